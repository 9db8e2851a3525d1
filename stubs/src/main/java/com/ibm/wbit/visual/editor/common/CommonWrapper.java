// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): a visual model object (not a domain object) shown by a part: the edit policies its part gets and whether it may be edited.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CommonWrapper {

	private EObject eObject;

	private EStructuralFeature feature;

	/** Where the model's figure goes in its parent's layout (e.g. a table's cells). */
	private Object layoutConstraint;

	public CommonWrapper() {
	}

	/** A visual model of a feature of a model object. */
	public CommonWrapper(EObject eObject, EStructuralFeature feature) {
		this.eObject = eObject;
		this.feature = feature;
	}

	public EObject getEObject() {
		return eObject;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public Object getLayoutConstraint() {
		return layoutConstraint;
	}

	public void setLayoutConstraint(Object layoutConstraint) {
		this.layoutConstraint = layoutConstraint;
	}

	private final EditPoliciesHolder editPolicies = new EditPoliciesHolder();

	private boolean readOnly;

	public EditPoliciesHolder getEditPoliciesHolder() {
		return editPolicies;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}
}
