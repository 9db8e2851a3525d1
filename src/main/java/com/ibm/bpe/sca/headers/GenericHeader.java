package com.ibm.bpe.sca.headers;

import javax.xml.namespace.QName;

/** 
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.bpe.sca.headers.GenericHeader#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.bpe.sca.headers.GenericHeader#getMessageKind <em>Kind</em>}</li>
 *   </ul>
 * </p>
 */
public interface GenericHeader {
	
	/**
	 * The QName qualified header name for the GenericHeader.
	 */
	public static final QName HEADER_NAME = new QName("http://www.ibm.com/xmlns/prod/websphere/sca/headers/business-process/6.0.0/headers", "GenericHeader");
	
	/**
	 * This constant is inlined at compile time, so callers keep the old text until they are
	 * recompiled.
	 */
	public static final String COPYRIGHT = "\n\n" +
		"(C) Copyright IBM Corporation 2005, 2010." +
		"\n\n"; //$NON-NLS-1$

	/**
	 * Returns the value of the '<em><b>Content</b></em>' attribute.
	 * @return the value of the '<em>Content</em>' attribute.
	 * @see #setContent(Object)
	 */
	Object getContent();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.GenericHeader#getContent <em>Content</em>}' attribute.
	 * @param value the new value of the '<em>Content</em>' attribute.
	 * @see #getContent()
	 */
	void setContent(Object value);

	/**
	 * Returns the value of the '<em><b>Kind</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.bpe.sca.headers.MessageKind}.
	 * @return the value of the '<em>Kind</em>' attribute.
	 * @see com.ibm.bpe.sca.headers.MessageKind
	 * @see #isSetKind()
	 * @see #unsetKind()
	 * @see #setKind(MessageKind)
	 */
	MessageKind getMessageKind();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.sca.headers.GenericHeader#getMessageKind <em>Kind</em>}' attribute.
	 * @param value the new value of the '<em>Kind</em>' attribute.
	 * @see com.ibm.bpe.sca.headers.MessageKind
	 * @see #isSetKind()
	 * @see #unsetKind()
	 * @see #getMessageKind()
	 */
	void setKind(MessageKind value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.sca.headers.GenericHeader#getMessageKind <em>Kind</em>}' attribute.
	 * @see com.ibm.bpe.sca.headers.MessageKind
	 * @see #isSetKind()
	 * @see #getMessageKind()
	 * @see #setKind(MessageKind)
	 */
	void unsetKind();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.sca.headers.GenericHeader#getMessageKind <em>Kind</em>}' attribute is set.
	 * @return whether the value of the '<em>Kind</em>' attribute is set.
	 * @see com.ibm.bpe.sca.headers.MessageKind
	 * @see #unsetKind()
	 * @see #getMessageKind()
	 * @see #setKind(MessageKind)
	 */
	boolean isSetKind();

}
