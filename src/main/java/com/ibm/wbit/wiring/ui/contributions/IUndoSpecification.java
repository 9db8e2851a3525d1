package com.ibm.wbit.wiring.ui.contributions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * What a feature change replaced: the object, its feature and the value before.
 */
public interface IUndoSpecification {

	/**
	 * Together these three describe the value to put back on undo.
	 */
	EStructuralFeature getFeatureForUndo();

	EObject getObjectForUndo();

	Object getValueForUndo();
}
