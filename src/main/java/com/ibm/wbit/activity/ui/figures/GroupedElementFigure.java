/*
 * Element figure that also carries a list of group figures, created empty on first request.
 */
package com.ibm.wbit.activity.ui.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;

public class GroupedElementFigure extends ElementFigure implements IGroupFigure {
	ArrayList listGroups;

	public GroupedElementFigure(EditPart ownerPart, Label label) {
		super(ownerPart, label);
	}

	public GroupedElementFigure(EditPart ownerPart, Label label, boolean isCollapsed) {
		super(ownerPart, label, isCollapsed);
	}

	@Override
	public List getGroupFigures() {
		if (listGroups == null) {
			listGroups = new ArrayList();
		}
		// The same live list is returned each time, so callers fill it directly.
		return listGroups;
	}

	@Override
	public Point getDebugLocation() {
		return null;
	}
}
