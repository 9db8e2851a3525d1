package com.ibm.ws.sca.scdl.doclet;

import com.ibm.wsspi.sca.scdl.Transaction;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>EOperation Tags</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EOperationTags#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EOperationTags#getSecurityPermission <em>Security Permission</em>}</li>
 * </ul>
 *
 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getEOperationTags()
 * @model
 * @generated
 */
public interface EOperationTags extends EObject {
    
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Returns the value of the '<em><b>Transaction</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Transaction</em>' containment reference.
	 * @see #setTransaction(Transaction)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getEOperationTags_Transaction()
	 * @model containment="true"
	 * @generated
	 */
	Transaction getTransaction();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.EOperationTags#getTransaction <em>Transaction</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Transaction</em>' containment reference.
	 * @see #getTransaction()
	 * @generated
	 */
	void setTransaction(Transaction value);

	/**
	 * Returns the value of the '<em><b>Security Permission</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wsspi.sca.scdl.SecurityPermission}.
	 */
	List getSecurityPermission();

} // EOperationTags
