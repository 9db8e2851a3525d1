/*
 * Draws a source terminal as a figure with no content of its own whose preferred size is fixed at
 * 0 by 0, whatever hints are passed. A private layout sets the figure's bounds to that size on
 * each layout pass and keeps the location. The owning edit part is stored so callers can get it
 * through getOwner.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.editparts.SourceTerminalEditPart;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class SourceTerminalFigure extends Figure {

	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		.intern();

	/**
	 * Both the width and the height of the preferred size come from this value, so the terminal
	 * always reports an empty 0 by 0 size.
	 */
	private final int FIG_DIMENSION = 0;

	protected SourceTerminalEditPart fOwner;

	/**
	 * Construct a new SourceTerminalFigure.
	 */
	public SourceTerminalFigure(SourceTerminalEditPart newOwner) {
		super();
		fOwner = newOwner;
		this.setLayoutManager(new SourceTerminalLayout(this));
	}

	public SourceTerminalEditPart getOwner() {
		return fOwner;
	}

	/*
	 * @see IFigure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int hint, int hint2) {
		return new Dimension(FIG_DIMENSION, FIG_DIMENSION);
	}

	private static class SourceTerminalLayout extends AbstractLayout {
		final SourceTerminalFigure terminalFigure;

		SourceTerminalLayout(SourceTerminalFigure thisFigure) {
			terminalFigure = thisFigure;
		}

		protected Dimension calculatePreferredSize(IFigure container,
				int hint, int hint2) {
			// Only a SourceTerminalFigure has a size to report here, and any other container gives
			// null.
			if (container instanceof SourceTerminalFigure)
				return ((SourceTerminalFigure) container).getPreferredSize(
						hint, hint2);
			else
				return null;
		}

		public void layout(IFigure container) {
			if (!(container instanceof SourceTerminalFigure))
				return;

			Rectangle bounds = container.getBounds();
			// Hints of -1 mean no constraint, so the result is the figure's fixed 0 by 0 size, and
			// only the size of the bounds changes.
			Dimension prefSize = calculatePreferredSize(container, -1, -1);
			if (bounds.getSize() != prefSize)
				bounds.setSize(prefSize);
		}
	}
}
