package com.ibm.ws.sca.scdl.extensions;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Qualifier Extension</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p> Describes a QualifierExtension, an extension point which allows the inclusion of proprietary characteristics
 * (interaction qualifiers) on a contract. All clients and services that conform to the contract must
 * be able to understand the extensions listed in order to interoperate - the extensions become part of the interaction
 * contract. </p>
 * 
 */
public interface QualifierExtension extends Extension {
	/**
	 * A qualifier extension's type becomes part of the interaction contract, so both ends must
	 * understand it to interoperate.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
	/**
	 * Returns the value of the '<em><b>Qualifier Type</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Qualifier Type</em>' attribute.
	 * @see #setQualifierType(Object)
	 */
	Object getQualifierType(); 

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.extensions.QualifierExtension#getQualifierType <em>Qualifier Type</em>}'
	 * attribute.
	 * @param value the new value of the '<em>Qualifier Type</em>' attribute.
	 * @see #getQualifierType()
	 */
	void setQualifierType(Object value);
	EClass getQualifierTypeEClass();
} // QualifierExtension
