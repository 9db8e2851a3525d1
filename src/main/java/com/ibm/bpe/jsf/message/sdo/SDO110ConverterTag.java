/*
 * JSP tag that obtains the converter registered under "GenericMessageConverter" and hands it the
 * tag's node and to attributes.
 */
package com.ibm.bpe.jsf.message.sdo;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.webapp.ConverterELTag;
import javax.servlet.jsp.JspException;

/**
 * Tag support for the converter
 */
public class SDO110ConverterTag extends ConverterELTag {
	private static final long serialVersionUID = 1L;
	/**
	 * EL expression for the message item context, passed to the converter's setContextBinding.
	 */
	private String node = null;
	private String to = null;
	
	/**
	 * Constructor for SDO110ConverterTag.
	 */
	public SDO110ConverterTag() {
		super();
	}

	/**
	 * @see javax.faces.webapp.ConverterELTag#createConverter()
	 */
	protected Converter createConverter() throws JspException {
		FacesContext context = FacesContext.getCurrentInstance();
		final Application application = context.getApplication();
		// The cast requires that this converter id is registered to SDO110Converter.
		SDO110Converter converter = (SDO110Converter) application
				.createConverter("GenericMessageConverter");
		converter.setContextBinding(node);
		converter.setTo(to);
		return converter;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}
	
	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public static final String COPYRIGHT = 
		"\n" +
		"\n(C) Copyright Sample Vendor 2005, 2012." + 
		"\n\n";
}
