// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui): a toolbar layout whose last child takes the room left along the major axis.
package com.ibm.wbit.br.cb.ui;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Rectangle;

public class StretchLayout extends ToolbarLayout {

	public StretchLayout(boolean horizontal) {
		super(horizontal);
	}

	public void layout(IFigure container) {
		super.layout(container);
		List<?> children = container.getChildren();
		if (children.isEmpty()) {
			return;
		}
		IFigure last = (IFigure) children.get(children.size() - 1);
		Rectangle area = container.getClientArea();
		Rectangle b = last.getBounds().getCopy();
		if (isHorizontal()) {
			b.width = Math.max(b.width, area.right() - b.x);
		} else {
			b.height = Math.max(b.height, area.bottom() - b.y);
		}
		last.setBounds(b);
	}
}
