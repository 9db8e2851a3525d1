/*
 * Exception-handler variant of the conditional composite figure, with a 6-pixel left border and
 * its virtual terminal placed on that border.
 */
package com.ibm.wbit.activity.ui.figures;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class ExceptionHandlerFigure extends ConditionalCompositeActivityFigure {

	public ExceptionHandlerFigure(EditPart ownerPart) {
		super(ownerPart);
	}

	public Insets getBorderInsets() {
		return new org.eclipse.draw2d.geometry.Insets(0, 6, 0, 0);
	}

	@Override
	public Point getVirtualTerminalOffset() {
		Rectangle rect = getBounds().getCopy();
		rect.crop(new Insets(0, 0, 1, 1));
		rect.crop(getBorderInsets());
		Point pt = rect.getTopLeft();
		// Moves from the inside corner 6 pixels left, back onto the outer edge, and centres the
		// terminal vertically in the header band.
		pt.translate(-6, (headerHeight - ConnectableElementFigure.getDimensionsTerminal().height) / 2);
		return pt;
	}

}
