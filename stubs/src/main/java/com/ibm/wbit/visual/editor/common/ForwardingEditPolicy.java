// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): an edit policy of a role that hands requests to the parent part's policy of that role (a text inside a table is deleted as the table's row is).
package com.ibm.wbit.visual.editor.common;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public class ForwardingEditPolicy extends AbstractEditPolicy {

	private final Object role;

	public ForwardingEditPolicy(Object role) {
		this.role = role;
	}

	public Object getRole() {
		return role;
	}

	private EditPolicy target() {
		EditPart parent = getHost() == null ? null : getHost().getParent();
		return parent == null ? null : parent.getEditPolicy(role);
	}

	public Command getCommand(Request request) {
		EditPolicy target = target();
		return target == null ? null : target.getCommand(request);
	}

	public boolean understandsRequest(Request request) {
		EditPolicy target = target();
		return target != null && target.understandsRequest(request);
	}

	public EditPart getTargetEditPart(Request request) {
		EditPolicy target = target();
		return target == null ? null : target.getTargetEditPart(request);
	}
}
