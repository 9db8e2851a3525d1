package com.ibm.ws.sca.scdl.wsdl.doclet;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Namespace Prefix</b></em>': a namespace and the
 * prefix that stands for it.
 */
public interface NamespacePrefix extends EObject {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * Namespace and prefix are set separately, and nothing here keeps them paired.
	 */
	String getNamespace();

	void setNamespace(String value);

	String getPrefix();

	void setPrefix(String value);

} //NamespacePrefix
