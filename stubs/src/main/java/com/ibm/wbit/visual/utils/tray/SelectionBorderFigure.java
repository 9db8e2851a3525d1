// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): a figure that draws a border while it is selected.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;

public class SelectionBorderFigure extends Figure {

	private boolean selected;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		repaint();
	}

	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		if (selected) {
			graphics.setForegroundColor(ColorConstants.menuBackgroundSelected);
			graphics.drawRectangle(getBounds().getResized(-1, -1));
		}
	}
}
