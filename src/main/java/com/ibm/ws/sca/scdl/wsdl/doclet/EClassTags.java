package com.ibm.ws.sca.scdl.wsdl.doclet;

import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>EClass Tags</b></em>': the namespace prefix, the
 * WSDL port type and the references of a class.
 */
public interface EClassTags extends EObject {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * The namespace and its prefix are held together as one NamespacePrefix object.
	 */
	NamespacePrefix getXmlns();

	void setXmlns(NamespacePrefix value);

	/**
	 * This holds the WSDL port type object itself, while Reference names a port type by string.
	 */
	WSDLPortType getPortType();

	void setPortType(WSDLPortType value);

	/**
	 * The list contents are of type {@link com.ibm.ws.sca.scdl.wsdl.doclet.Reference}.
	 */
	List getReference();

} //EClassTags
