package com.ibm.ws.sca.scdl.doclet;

import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;

/**
 * A representation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.Reference#getReliability <em>Reliability</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.Reference#getRequestExpiration <em>Request Expiration</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.Reference#getResponseExpiration <em>Response Expiration</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getReference()
 * @model
 * @generated
 */
public interface Reference extends com.ibm.wsspi.sca.scdl.Reference {
    
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Returns the value of the '<em><b>Reliability</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.wsspi.sca.scdl.ReliabilityAttribute}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reliability</em>' attribute.
	 * @see com.ibm.wsspi.sca.scdl.ReliabilityAttribute
	 * @see #isSetReliability()
	 * @see #unsetReliability()
	 * @see #setReliability(ReliabilityAttribute)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getReference_Reliability()
	 * @model unsettable="true"
	 * @generated
	 */
	ReliabilityAttribute getReliability();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getReliability <em>Reliability</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reliability</em>' attribute.
	 * @see com.ibm.wsspi.sca.scdl.ReliabilityAttribute
	 * @see #isSetReliability()
	 * @see #unsetReliability()
	 * @see #getReliability()
	 * @generated
	 */
	void setReliability(ReliabilityAttribute value);

	/**
	 * Unsets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getReliability <em>Reliability</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetReliability()
	 * @see #getReliability()
	 * @see #setReliability(ReliabilityAttribute)
	 * @generated
	 */
	void unsetReliability();

	/**
	 * Returns whether the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getReliability <em>Reliability</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Reliability</em>' attribute is set.
	 * @see #unsetReliability()
	 * @see #getReliability()
	 * @see #setReliability(ReliabilityAttribute)
	 * @generated
	 */
	boolean isSetReliability();

	/**
	 * Returns the value of the '<em><b>Request Expiration</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Request Expiration</em>' attribute.
	 * @see #isSetRequestExpiration()
	 * @see #unsetRequestExpiration()
	 * @see #setRequestExpiration(long)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getReference_RequestExpiration()
	 * @model unsettable="true"
	 * @generated
	 */
	long getRequestExpiration();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getRequestExpiration <em>Request Expiration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Request Expiration</em>' attribute.
	 * @see #isSetRequestExpiration()
	 * @see #unsetRequestExpiration()
	 * @see #getRequestExpiration()
	 * @generated
	 */
	void setRequestExpiration(long value);

	/**
	 * Unsets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getRequestExpiration <em>Request Expiration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRequestExpiration()
	 * @see #getRequestExpiration()
	 * @see #setRequestExpiration(long)
	 * @generated
	 */
	void unsetRequestExpiration();

	/**
	 * Returns whether the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getRequestExpiration <em>Request Expiration</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Request Expiration</em>' attribute is set.
	 * @see #unsetRequestExpiration()
	 * @see #getRequestExpiration()
	 * @see #setRequestExpiration(long)
	 * @generated
	 */
	boolean isSetRequestExpiration();

	/**
	 * Returns the value of the '<em><b>Response Expiration</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Response Expiration</em>' attribute.
	 * @see #isSetResponseExpiration()
	 * @see #unsetResponseExpiration()
	 * @see #setResponseExpiration(long)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getReference_ResponseExpiration()
	 * @model unsettable="true"
	 * @generated
	 */
	long getResponseExpiration();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getResponseExpiration <em>Response Expiration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Response Expiration</em>' attribute.
	 * @see #isSetResponseExpiration()
	 * @see #unsetResponseExpiration()
	 * @see #getResponseExpiration()
	 * @generated
	 */
	void setResponseExpiration(long value);

	/**
	 * Unsets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getResponseExpiration <em>Response Expiration</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetResponseExpiration()
	 * @see #getResponseExpiration()
	 * @see #setResponseExpiration(long)
	 * @generated
	 */
	void unsetResponseExpiration();

	/**
	 * Returns whether the value of the '{@link com.ibm.ws.sca.scdl.doclet.Reference#getResponseExpiration <em>Response Expiration</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Response Expiration</em>' attribute is set.
	 * @see #unsetResponseExpiration()
	 * @see #getResponseExpiration()
	 * @see #setResponseExpiration(long)
	 * @generated
	 */
	boolean isSetResponseExpiration();

} // Reference
