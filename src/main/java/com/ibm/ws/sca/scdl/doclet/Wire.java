package com.ibm.ws.sca.scdl.doclet;

/**
 * A representation of the model object '<em><b>Wire</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.Wire#getReference <em>Reference</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getWire()
 * @model
 * @generated
 */
public interface Wire extends com.ibm.wsspi.sca.scdl.Wire {
    
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Returns the value of the '<em><b>Reference</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reference</em>' attribute.
	 * @see #setReference(String)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getWire_Reference()
	 * @model
	 * @generated
	 */
	String getReference();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Wire#getReference <em>Reference</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reference</em>' attribute.
	 * @see #getReference()
	 * @generated
	 */
	void setReference(String value);

} // Wire
