/*
 * Shows a target terminal as an image whose preferred size is always the image's own pixel size,
 * and the hints play no part in it. A private layout sets the figure's bounds size to that
 * preferred size on each pass and keeps the location chosen by the parent. The owning edit part is
 * stored for lookup through getOwner.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.editparts.TargetTerminalEditPart;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;

public class TargetTerminalFigure extends ImageFigure {

	public final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
		.intern();

	/**
	 * Owner edit part.
	 */
	TargetTerminalEditPart fOwner;

	/**
	 * Construct a new TargetTerminalFigure figure using the image passed
	 * into the constructor. The image is expected to be a terminal image
	 */
	public TargetTerminalFigure(TargetTerminalEditPart newOwner, Image newImage) {
		super(newImage);
		fOwner = newOwner;
		this.setLayoutManager(new TargetTerminalLayout(this));
	}

	public TargetTerminalEditPart getOwner() {
		return fOwner;
	}

	/*
	 * @see IFigure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int hint, int hint2) {

		// The SWT image bounds give the pixel size, so a 16 by 16 image yields a preferred size of
		// 16 by 16. The image must not be null here, because its bounds are read directly.
		Rectangle stamp = getImage().getBounds();
		return new Dimension(stamp.width, stamp.height);

	}

	private static class TargetTerminalLayout extends AbstractLayout {
		final TargetTerminalFigure terminalFigure;

		TargetTerminalLayout(TargetTerminalFigure thisFigure) {
			terminalFigure = thisFigure;
		}

		protected Dimension calculatePreferredSize(IFigure container,
				int hint, int hint2) {
			// Any ImageFigure is accepted here, not only this class, and any other container gives
			// null.
			if (container instanceof ImageFigure)
				return ((ImageFigure) container).getPreferredSize(hint, hint2);
			else
				return null;
		}

		public void layout(IFigure container) {
			if (!(container instanceof ImageFigure))
				return;

			org.eclipse.draw2d.geometry.Rectangle bounds = container.getBounds();
			// The no-hint preferred size is used. Only the width and height change, so the
			// position set by the parent is kept.
			Dimension prefSize = container.getPreferredSize();
			bounds.setSize(prefSize.width, prefSize.height);
		}
	}

}
