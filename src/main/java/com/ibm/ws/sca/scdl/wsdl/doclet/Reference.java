package com.ibm.ws.sca.scdl.wsdl.doclet;

/**
 * A representation of the model object '<em><b>Reference</b></em>': an SCDL doclet reference
 * that names its WSDL port type.
 */
public interface Reference extends com.ibm.ws.sca.scdl.doclet.Reference {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * The port type is named here as a plain string, not held as a WSDLPortType object.
	 */
	String getPortType();

	void setPortType(String value);

} //Reference
