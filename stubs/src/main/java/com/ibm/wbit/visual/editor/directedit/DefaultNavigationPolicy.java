// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): moves to the next or previous focus-traversable part of the viewer, in the order of the parts.
package com.ibm.wbit.visual.editor.directedit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.EditPart;

public class DefaultNavigationPolicy extends DirectEditNavigationPolicy {

	public EditPart getNextPart(EditPart part, int direction) {
		List<EditPart> parts = new ArrayList<EditPart>();
		collect(part.getRoot(), parts);
		int index = parts.indexOf(part);
		boolean back = direction == PositionConstants.WEST || direction == PositionConstants.NORTH;
		int next = index + (back ? -1 : 1);
		return next >= 0 && next < parts.size() ? parts.get(next) : null;
	}

	private static void collect(EditPart part, List<EditPart> parts) {
		if (part instanceof DirectEditPart || part.getEditPolicy(FOCUS_TRAVERSABLE_ROLE) != null) {
			parts.add(part);
		}
		for (Iterator i = part.getChildren().iterator(); i.hasNext();) {
			collect((EditPart) i.next(), parts);
		}
	}
}
