package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.ecore.EObject;

/**
 * The port type of a reference, by its QName.
 */
public interface ReferencePortType extends EObject {

	/**
	 * Typed Object because the value is whatever EMF's XML type QName holds.
	 */
	Object getName();
}
