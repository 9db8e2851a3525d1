package com.ibm.ws.sca.scdl.doclet;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Export</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.ws.sca.scdl.doclet.Export#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getExport()
 * @model
 * @generated
 */
public interface Export extends EObject {
    
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage#getExport_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.doclet.Export#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // Export
