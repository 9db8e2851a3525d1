package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The references of a business rule group.
 */
public interface ReferenceGroup extends EObject {

	/**
	 * The Reference objects of the reference elements; empty when there are none, never null.
	 */
	EList getReferences();
}
