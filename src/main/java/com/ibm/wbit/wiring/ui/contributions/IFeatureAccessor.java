package com.ibm.wbit.wiring.ui.contributions;

import org.eclipse.emf.ecore.EObject;

/**
 * Reads and changes one feature of an object reached from a target object, and undoes the change.
 */
public interface IFeatureAccessor {

	/** The feature's value. */
	Object access();

	/** Sets the feature's value; the returned specification undoes it. */
	IUndoSpecification update(Object value);

	/**
	 * Takes the specification that update returned.
	 */
	void undo(Object value, IUndoSpecification spec);

	/**
	 * The object from which the feature is reached.
	 */
	EObject getTargetObject();

	void setTargetObject(EObject object);
}
