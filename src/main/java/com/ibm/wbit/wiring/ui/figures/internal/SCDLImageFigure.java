/*
 * Shows an image at exactly the image's own size, and asks its handler for a fresh tool tip each
 * time one is requested.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.swt.graphics.Image;

/**
 * An image decoration (a marker's), whose tool tip its handler makes.
 */
public class SCDLImageFigure extends ImageFigure {

	protected IToolTipHandler toolTipHandler;

	public SCDLImageFigure(Image image, IToolTipHandler toolTipHandler) {
		super(image);
		this.toolTipHandler = toolTipHandler;
		// A null image leaves the figure at its default size.
		if (image != null)
			setSize(image.getBounds().width, image.getBounds().height);
	}

	/**
	 * Without a handler, the tool tip set on the figure directly is used; a handler that returns
	 * null means no tool tip.
	 */
	public IFigure getToolTip() {
		return toolTipHandler != null ? toolTipHandler.getToolTipFigure() : super.getToolTip();
	}
}
