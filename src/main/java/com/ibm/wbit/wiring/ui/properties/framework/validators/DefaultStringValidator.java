/*
 * Accepts every value of a string property. validate ignores the value, the inserts, the object,
 * the feature and the path, and always returns the OK status.
 */
package com.ibm.wbit.wiring.ui.properties.framework.validators;

import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Any text is a valid string property.
 */
public class DefaultStringValidator implements IPropertyValidator {

	public IStatus validate(Object value, String[] insertData, EObject object, EStructuralFeature feature, EReference[] path) {
		return Status.OK_STATUS;
	}
}
