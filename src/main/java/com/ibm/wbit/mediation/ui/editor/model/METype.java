/*
 * Describes a parameter's type: a type string, a qualified name held as a plain Object, an import
 * location, whether it names an element, and an optional XSD type definition. getQname can build
 * the qualified name lazily from that definition.
 */
package com.ibm.wbit.mediation.ui.editor.model;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDTypeDefinition;

public class METype {

	private static final String copyright = "Licensed Material - Property of Acme "  //$NON-NLS-1$
	+ " 5724-I66 (C) Copyright Acme Inc 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	+ "restricted by GSA ADP Schedule Contract with Acme Inc.".intern(); //$NON-NLS-1$ 
		
	private String type;
	private Object qname;
	private String importURL;
	private boolean isElement =false;
	private XSDTypeDefinition xsdDef;
	
	
	public METype(String sType, Object qName){
		this.type = sType;
		this.qname=qName;
	}
	public String getImportURL() {
		return importURL;
	}
	public void setImportURL(String importURL) {
		this.importURL = importURL;

	}
	/**
	 * When no qualified name was given, one is built from the XSD definition's namespace and name,
	 * with the name also used as the prefix, and then cached. With neither set, null is returned.
	 */
	public Object getQname() {
		if(qname == null && xsdDef != null){
			qname = XMLTypeUtil.createQName(xsdDef.getTargetNamespace(), xsdDef.getName(), xsdDef.getName());
		}
		return qname;
	}
	public void setQname(Object qname) {
		this.qname = qname;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public boolean isElement() {
	return isElement;
	}

	public void setElement(boolean isElement) {
	this.isElement = isElement;
	}
	public XSDTypeDefinition getXsdDef() {
		return xsdDef;
	}
	public void setXsdDef(XSDTypeDefinition xsdDef) {
		this.xsdDef = xsdDef;
	}	
}
