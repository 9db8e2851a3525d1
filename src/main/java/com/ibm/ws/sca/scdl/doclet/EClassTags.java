package com.ibm.ws.sca.scdl.doclet;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>EClass Tags</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getComponent <em>Component</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getWire <em>Wire</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getSecurityPermission <em>Security Permission</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getSecurityIdentity <em>Security Identity</em>}</li>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getExport <em>Export</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getEClassTags()
 * @model
 * @generated
 */
public interface EClassTags extends EObject {
	
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Returns the value of the '<em><b>Component</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Component</em>' containment reference.
	 * @see #setComponent(Component)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getEClassTags_Component()
	 * @model containment="true"
	 * @generated
	 */
	Component getComponent();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getComponent <em>Component</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Component</em>' containment reference.
	 * @see #getComponent()
	 * @generated
	 */
	void setComponent(Component value);

	/**
	 * Returns the value of the '<em><b>Wire</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.ws.sca.scdl.doclet.Wire}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Wire</em>' containment reference list.
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getEClassTags_Wire()
	 * @model type="com.ibm.ws.sca.scdl.doclet.Wire" containment="true"
	 * @generated
	 */
	List getWire();

	/**
	 * Returns the value of the '<em><b>Transaction</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wsspi.sca.scdl.Transaction}.
	 */
	List getTransaction();

	/**
	 * Returns the value of the '<em><b>Security Permission</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wsspi.sca.scdl.SecurityPermission}.
	 */
	List getSecurityPermission();

	/**
	 * Returns the value of the '<em><b>Security Identity</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Security Identity</em>' containment reference.
	 * @see #setSecurityIdentity(SecurityIdentity)
	 * @generated
	 */
	SecurityIdentity getSecurityIdentity();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getSecurityIdentity <em>Security Identity</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Security Identity</em>' containment reference.
	 * @see #getSecurityIdentity()
	 * @generated
	 */
	void setSecurityIdentity(SecurityIdentity value);

	/**
	 * Returns the value of the '<em><b>Export</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Export</em>' containment reference.
	 * @see #setExport(Export)
	 * @generated
	 */
	Export getExport();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.EClassTags#getExport <em>Export</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Export</em>' containment reference.
	 * @see #getExport()
	 * @generated
	 */
	void setExport(Export value);

} // EClassTags
