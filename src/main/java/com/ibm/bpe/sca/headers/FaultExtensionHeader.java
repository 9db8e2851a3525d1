package com.ibm.bpe.sca.headers;

import javax.xml.namespace.QName;

/** 
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.bpe.sca.headers.FaultExtensionHeader#getFaultName <em>Fault Name</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FaultExtensionHeader#getFaultMessageNamespace <em>Fault Message Namespace</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.FaultExtensionHeader#getFaultMessageLocalName <em>Fault Message Local Name</em>}</li>
 *   </ul>
 * </p>
 */
public interface FaultExtensionHeader {
	
	/**
	 * The QName qualified header name for the FaultExtensionHeader.
	 */
	public static final QName HEADER_NAME = new QName("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers", "FaultExtensionHeader");
	
	/**
	 * This constant is inlined into every class that reads it, like the one in the family context
	 * header, so a changed text only reaches classes that are recompiled.
	 */
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright IBM Corporation 2005, 2010." +
		"\n\n"; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Fault Name</b></em>' attribute.
	 * @return the value of the '<em>Fault Name</em>' attribute.
	 * @see #setFaultName(String)
	 */
	String getFaultName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FaultExtensionHeader#getFaultName <em>Fault Name</em>}' attribute.
	 * @param value the new value of the '<em>Fault Name</em>' attribute.
	 * @see #getFaultName()
	 */
	void setFaultName(String value);

	/**
	 * Returns the value of the '<em><b>Fault Message Namespace</b></em>' attribute.
	 * @return the value of the '<em>Fault Message Namespace</em>' attribute.
	 * @see #setFaultMessageNamespace(String)
	 */
	String getFaultMessageNamespace();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FaultExtensionHeader#getFaultMessageNamespace <em>Fault Message Namespace</em>}' attribute.
	 * @param value the new value of the '<em>Fault Message Namespace</em>' attribute.
	 * @see #getFaultMessageNamespace()
	 */
	void setFaultMessageNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Fault Message Local Name</b></em>' attribute.
	 * @return the value of the '<em>Fault Message Local Name</em>' attribute.
	 * @see #setFaultMessageLocalName(String)
	 */
	String getFaultMessageLocalName();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.FaultExtensionHeader#getFaultMessageLocalName <em>Fault Message Local Name</em>}' attribute.
	 * @param value the new value of the '<em>Fault Message Local Name</em>' attribute.
	 * @see #getFaultMessageLocalName()
	 */
	void setFaultMessageLocalName(String value);

}
