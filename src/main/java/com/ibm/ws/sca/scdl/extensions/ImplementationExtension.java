package com.ibm.ws.sca.scdl.extensions;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Implementation Extension</b></em>'. <!--
 * end-user-doc -->
 * 
 */
public interface ImplementationExtension extends Extension {
	/**
	 * Implementation extension with an untyped implementation type; the EClass accessor describes
	 * the type's metadata, which can be absent.
	 */
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
	/**
	 * Returns the value of the '<em><b>Implementation Type</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Implementation Type</em>' attribute.
	 * @see #setImplementationType(Object)
	 */
	Object getImplementationType(); 

	/**
	 * Sets the value of the '{@link com.ibm.ws.sca.scdl.extensions.ImplementationExtension#getImplementationType
	 * <em>Implementation Type</em>}' attribute.
	 * @param value the new value of the '<em>Implementation Type</em>' attribute.
	 * @see #getImplementationType()
	 */
	void setImplementationType(Object value);
	EClass getImplementationTypeEClass();
} // ImplementationExtension
