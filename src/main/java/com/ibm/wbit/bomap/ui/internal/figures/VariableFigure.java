/*
 * Draws a variable as an image beside a referent object and works out where it goes. An input
 * variable is placed 25 pixels left of the referent's left edge, and an output variable 15 pixels
 * past its right edge, both level with its top. The figure also records whether it is an input and
 * which connection composite holds it. Its private layout reports the image's preferred size and
 * sets no bounds.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class VariableFigure extends ImageFigure {

	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		.intern();

	/**
	 * These offsets are public and not final, so a change made anywhere alters the placement
	 * computed for every variable.
	 */
	public static int OUTPUT_VARIABLE_OFFSET = 15;

	public static int INPUT_VARIABLE_OFFSET = 25;

	public static int DEFAULT_VARIABLE_WIDTH = 16;

	public static int DEFAULT_VARIABLE_HEIGHT = 16;

	protected Image fImage = null;

	protected boolean fIsInputVar = false;

	// The connection composite that holds this variable figure on the
	// diagram.
	protected ConnectionCompositeFigure fConnectionCompositeFigure = null;

	/**
	 * Create a new VariableFigure of the specified type.
	 */
	public VariableFigure(Image newImage, boolean isInputVariable) {
		super(newImage);
		this.setLayoutManager(new VariableFigureLayout(this));
		fIsInputVar = isInputVariable;
	}

	/**
	 * The size is taken as given, and only the location is derived. With the referent at x = 100
	 * and width 80, an input variable lands at x = 75 and an output at 100 + 80 + 15 = 195, both
	 * at the referent's y.
	 */
	public Rectangle computeVariableBounds(Dimension prefDimension,
			Rectangle referentObjectBounds) {
		// input variables sit left of the referent object, output variables right of it
		if (fIsInputVar) {
			int xloc = referentObjectBounds.x - (INPUT_VARIABLE_OFFSET);
			int yloc = referentObjectBounds.y;
			Point point = new Point(xloc, yloc);
			return new Rectangle(point, prefDimension);
		} else {
			int xloc = referentObjectBounds.x + referentObjectBounds.width
					+ OUTPUT_VARIABLE_OFFSET;
			int yloc = referentObjectBounds.y;
			Point point = new Point(xloc, yloc);
			return new Rectangle(point, prefDimension);
		}
	}

	public void setConnectionCompositeFigure(ConnectionCompositeFigure newValue) {
		fConnectionCompositeFigure = newValue;
	}

	public boolean isInputVariable() {
		return fIsInputVar;
	}

	public ConnectionCompositeFigure getAnchorConnectionFigure() {
		return fConnectionCompositeFigure;
	}

	private static class VariableFigureLayout extends AbstractLayout {
		final VariableFigure variableFigure;

		VariableFigureLayout(VariableFigure thisFigure) {
			variableFigure = thisFigure;
		}

		protected Dimension calculatePreferredSize(IFigure container,
				int hint, int hint2) {
			// Any ImageFigure reports its own preferred size, and any other container gives null.
			if (container instanceof ImageFigure)
				return ((ImageFigure) container).getPreferredSize(hint, hint2);
			else
				return null;
		}

		/**
		 * No bounds are set on either path, so the figure keeps whatever bounds it is given
		 * elsewhere.
		 */
		public void layout(IFigure container) {
			if (!(container instanceof ImageFigure))
				return;
		}
	}
}
