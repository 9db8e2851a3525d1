// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.decorator): places each decoration of a figure at its corner or edge.
package com.ibm.wbit.visual.utils.decorator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class DecorationLayout extends AbstractLayout {

	protected IFigure topLeft, top, topRight, left, right, bottomLeft, bottom, bottomRight;

	private final Map<IFigure, Integer> constraints = new HashMap<IFigure, Integer>();

	public void setConstraint(IFigure child, Object constraint) {
		int position = constraint instanceof Integer ? ((Integer) constraint).intValue() : PositionConstants.NORTH_WEST;
		constraints.put(child, Integer.valueOf(position));
		switch (position) {
		case PositionConstants.NORTH_WEST: topLeft = child; break;
		case PositionConstants.NORTH: top = child; break;
		case PositionConstants.NORTH_EAST: topRight = child; break;
		case PositionConstants.WEST: left = child; break;
		case PositionConstants.EAST: right = child; break;
		case PositionConstants.SOUTH_WEST: bottomLeft = child; break;
		case PositionConstants.SOUTH: bottom = child; break;
		default: bottomRight = child; break;
		}
	}

	public Object getConstraint(IFigure child) {
		return constraints.get(child);
	}

	public void remove(IFigure child) {
		constraints.remove(child);
	}

	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		return new Dimension(wHint, hHint);
	}

	/** The top-left point of a decoration of that size at the position in the figure's client area. */
	protected Point calculateLocation(int constraint, IFigure f, Dimension decorSize) {
		Rectangle area = f.getClientArea();
		int x = area.x, y = area.y;
		if ((constraint & PositionConstants.EAST) != 0) {
			x = area.right() - decorSize.width;
		} else if ((constraint & PositionConstants.WEST) == 0) {
			x = area.x + (area.width - decorSize.width) / 2;
		}
		if ((constraint & PositionConstants.SOUTH) != 0) {
			y = area.bottom() - decorSize.height;
		} else if ((constraint & PositionConstants.NORTH) == 0) {
			y = area.y + (area.height - decorSize.height) / 2;
		}
		return new Point(x, y);
	}

	public void layout(IFigure container) {
		for (Iterator i = container.getChildren().iterator(); i.hasNext();) {
			IFigure child = (IFigure) i.next();
			Integer constraint = constraints.get(child);
			if (constraint != null && child.isVisible()) {
				Dimension size = child.getPreferredSize(-1, -1);
				child.setBounds(new Rectangle(calculateLocation(constraint.intValue(), container, size), size));
			}
		}
	}
}
