// Stand-in for the IDE's business object tooling (com.ibm.wbit.bo.ui.utils): where an attribute row of a node goes: below the node's header and the rows before it.
package com.ibm.wbit.bo.ui.utils;

import java.util.Iterator;

import org.eclipse.draw2d.IFigure;

import com.ibm.wbit.bo.ui.figures.GenericBOFigure;

public class GEFUtils {

	public static int getYPositionForAttribute(IFigure child) {
		IFigure parent = child.getParent();
		int y = parent.getBounds().y;
		if (parent instanceof GenericBOFigure) {
			y += ((GenericBOFigure) parent).getHeaderHeight();
		}
		for (Iterator i = parent.getChildren().iterator(); i.hasNext();) {
			IFigure sibling = (IFigure) i.next();
			if (sibling == child) {
				break;
			}
			if (!(sibling instanceof org.eclipse.draw2d.Label)) {
				y += sibling.getPreferredSize().height;
			}
		}
		return y;
	}
}
