/*
 * Paints a group bracket: a vertical line down the left edge that bends into a quarter arc at the
 * bottom-left corner.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.resource.ColorRegistry;

public class GroupFigure extends Figure {
	/**
	 * Diameter of the corner arc, so its radius is 7.
	 */
	private static final int ARC = 2 * 7;

	public GroupFigure() {
	}

	@Override
	protected void paintFigure(Graphics g) {
		Rectangle rectBorder = getBounds().getCopy();
		rectBorder.crop(new Insets(0, 0, 1, 1));
		ColorRegistry colors = ActivityUIPlugin.getPlugin().getColorRegistry();

		int xOffset = 0;
		g.setForegroundColor(colors.get("activityBorder"));
		g.setBackgroundColor(colors.get("COLOR_WHITE"));
		// The line stops one radius above the bottom, e.g. a bottom-left of (0,49) ends it at
		// (0,42).
		Point cursor = rectBorder.getBottomLeft().translate(xOffset, -ARC / 2);
		g.drawLine(rectBorder.getTopLeft(), cursor);
		cursor.translate(xOffset, -ARC / 2);
		// Box (0,35,14,14): the arc from 180 to 270 degrees joins the line end to the bottom edge.
		g.drawArc(cursor.x, cursor.y, ARC, ARC, 180, 90);
	}
}
