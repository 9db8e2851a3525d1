/*
 * Terminal figure for a reference bundle drawn as an image instead of shapes: 18 by 18 overall,
 * with a 14 by 10 terminal box at its centre that handles and decorations are sized from.
 * setConnectable swaps the image for the interaction state, and paintFigure draws the current
 * image centred in the bounds.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Reference Bundle的Figure
 * <p/>
 * 此Bundle使用图片显示
 */
public class SCDLReferenceBundleFigure extends SCDLTerminalFigure implements IDecorationFigure {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007" + " - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	protected Image image;

	protected static final int FIGURE_WIDTH = 14;

	protected static final int FIGURE_HEIGHT = 10;

	public SCDLReferenceBundleFigure() {

		super();

		image = ISCDLFigureConstants.IMAGE_REFERENCE_BUNDLE;

		setSize(16 + 2, 16 + 2);

	}

	/**
	 * 增加一个ToolTipHandler的构造函数
	 * 
	 * @param handler
	 */
	public SCDLReferenceBundleFigure(IToolTipHandler handler) {
		// After passing the handler up, sets the same default image and size as the no-argument
		// constructor.
		super(handler);
		image = ISCDLFigureConstants.IMAGE_REFERENCE_BUNDLE;
		setSize(16 + 2, 16 + 2);
	}

	/**
	 * 更改颜色（因为是图片，所以只能更改图片）
	 */
	public void setConnectable(String color) {

		Image image = null;

		// "normal" restores the default image; "hover" and "potential_target" load the hovered
		// icon, "selected" and "potential_target_hover" the selected icon.
		if ("normal".equals(color)) {
			image = ISCDLFigureConstants.IMAGE_REFERENCE_BUNDLE;
		} else if ("hover".equals(color)) {
			image = SCDLImageConstants.getImage("icon_hovered_reference_bundle", "_16");
		} else if ("selected".equals(color)) {
			image = SCDLImageConstants.getImage("icon_selected_reference_bundle", "_16");
		} else if ("potential_target".equals(color)) {
			image = SCDLImageConstants.getImage("icon_hovered_reference_bundle", "_16");
		} else if ("potential_target_hover".equals(color)) {
			image = SCDLImageConstants.getImage("icon_selected_reference_bundle", "_16");
		}

		// An unrecognised state leaves the local image null, so the current image stays and
		// nothing is repainted.
		if (image != null && !image.equals(this.image)) {
			this.image = image;
			repaint();
		}
	}

	public Rectangle getHandleBounds() {
		// The terminal box moved one pixel right and down.
		return getTerminalBounds().getTranslated(1, 1);
	}

	public Rectangle getDecorationBounds() {
		// The terminal box grown by one pixel in width and height, e.g. (2,4,14,10) gives
		// (2,4,15,11).
		return getTerminalBounds().getExpanded(new Insets(0, 0, 1, 1));
	}

	/**
	 * 返回终端的框
	 */
	public Rectangle getTerminalBounds() {
		// Example: bounds (0,0,18,18) have centre (9,9), giving a corner of (9-7,9-5) = (2,4) and
		// a box of (2,4,14,10).
		Point corner = getBounds().getCenter().getTranslated(-FIGURE_WIDTH / 2, -FIGURE_HEIGHT / 2);

		return new Rectangle(corner, new Dimension(FIGURE_WIDTH, FIGURE_HEIGHT));
	}

	/**
	 * 绘制图片
	 */
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);

		Point topLeft = getBounds().getCenter();
		// The image is centred on the bounds' centre and must be non-null here, since its image
		// data is read unconditionally.
		topLeft.translate(-image.getImageData().width / 2, -image.getImageData().height / 2);

		graphics.drawImage(image, topLeft);
	}

}
