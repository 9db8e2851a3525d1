// Stand-in for the IDE's business-object editor (com.ibm.wbit.bo.ui.boeditor.layout): the layout of a node's attribute rows; the name label's header stays where the node put it, the attribute rows are stacked below it as wide as the node, each other child is placed by the subclass.
package com.ibm.wbit.bo.ui.boeditor.layout;

import java.util.Iterator;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;

public class BOAttributeLayout extends AbstractLayout {

	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		return container.getPreferredSize(wHint, hHint);
	}

	public void layout(IFigure parent) {
		org.eclipse.draw2d.geometry.Rectangle area = parent.getClientArea();
		int y = area.y;
		for (Iterator i = parent.getChildren().iterator(); i.hasNext();) {
			IFigure child = (IFigure) i.next();
			if (child instanceof com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure) {
				int height = child.isVisible() ? child.getPreferredSize(area.width, -1).height : 0;
				child.setBounds(new org.eclipse.draw2d.geometry.Rectangle(area.x, y, area.width, height));
				y += height;
			} else if (!(child instanceof Label)) {
				layoutUnhandled(parent, child);
			}
			if (child instanceof Label && child.isVisible()) {
				y = Math.max(y, child.getBounds().bottom());
			}
		}
	}

	/** Places a child that is not the header. */
	protected void layoutUnhandled(IFigure parent, IFigure child) {
	}
}
