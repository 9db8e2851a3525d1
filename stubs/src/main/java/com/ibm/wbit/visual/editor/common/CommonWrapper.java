// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): a visual model object (not a domain object) shown by a part: the edit policies its part gets and whether it may be edited.
package com.ibm.wbit.visual.editor.common;

public class CommonWrapper {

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
