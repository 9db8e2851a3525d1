// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): moves the focus between direct-edit parts (tab, arrows); parts that take the focus in turn have the focus-traversable policy.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public abstract class DirectEditNavigationPolicy extends AbstractEditPolicy {

	public static final String NAVIGATION_ROLE = "NavigationRole"; //$NON-NLS-1$

	public static final String FOCUS_TRAVERSABLE_ROLE = "FocusTraversableRole"; //$NON-NLS-1$

	/** Marks a part that takes the focus when the user moves through the parts. */
	public static class FocusTraversableEditPolicy extends AbstractEditPolicy {
	}

	/** The part that gets the focus when moving from the part in the direction (PositionConstants). */
	public abstract EditPart getNextPart(EditPart part, int direction);

	/** Whether the part takes the focus in turn. */
	protected boolean isFocusTraversable(EditPart part) {
		return part instanceof DirectEditPart || part.getEditPolicy(FOCUS_TRAVERSABLE_ROLE) != null;
	}

	/** The host's first (or, going back, last) child that takes the focus, or null. */
	protected EditPart getFocusTraversableChild(boolean next) {
		java.util.List children = getHost().getChildren();
		for (int i = 0; i < children.size(); i++) {
			EditPart child = (EditPart) children.get(next ? i : children.size() - 1 - i);
			if (isFocusTraversable(child))
				return child;
		}
		return null;
	}
}
