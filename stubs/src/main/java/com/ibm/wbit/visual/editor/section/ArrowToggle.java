// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.section): a small toggle drawn as an arrow (down while selected, right otherwise) that expands and collapses.
package com.ibm.wbit.visual.editor.section;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Toggle;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class ArrowToggle extends Toggle {

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle r = getClientArea();
		PointList arrow = new PointList();
		if (isSelected()) {
			arrow.addPoint(r.x, r.y);
			arrow.addPoint(r.right(), r.y);
			arrow.addPoint(r.x + r.width / 2, r.bottom());
		} else {
			arrow.addPoint(r.x, r.y);
			arrow.addPoint(r.right(), r.y + r.height / 2);
			arrow.addPoint(r.x, r.bottom());
		}
		graphics.setBackgroundColor(getForegroundColor());
		graphics.fillPolygon(arrow);
	}
}
