// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.selection): the selection feedback of a part inside another (a table's): the part draws none of its own; its enclosing part's selection shows.
package com.ibm.wbit.visual.editor.selection;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class ForwardingSelectionEditPolicy extends SelectionEditPolicy {

	/** The enclosing part's selection policy (null when it has none). */
	protected SelectionEditPolicy getForwardTarget() {
		EditPart parent = getHost() == null ? null : getHost().getParent();
		EditPolicy policy = parent == null ? null : parent.getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
		return policy instanceof SelectionEditPolicy ? (SelectionEditPolicy) policy : null;
	}

	protected void showSelection() {
	}

	protected void hideSelection() {
	}
}
