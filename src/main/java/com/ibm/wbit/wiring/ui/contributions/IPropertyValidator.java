package com.ibm.wbit.wiring.ui.contributions;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Checks a value entered for a property; insertData are the inserts of the refusal's message.
 */
public interface IPropertyValidator {

	/**
	 * @return the OK status when the value is valid, else an error status that tells why not
	 */
	IStatus validate(Object value, String[] insertData, EObject object, EStructuralFeature feature, EReference[] path);
}
