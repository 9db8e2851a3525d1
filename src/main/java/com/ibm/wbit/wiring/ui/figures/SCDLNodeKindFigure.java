/*
 * Draws one kind icon centred in its bounds, 16 by 16 by default, and reports those bounds as the
 * area for decorations. The owning node swaps the icon through setImage, which repaints; a null
 * image paints nothing.
 */
package com.ibm.wbit.wiring.ui.figures;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * Node的Kind Label
 * <p>
 * Kind Label放一个图片
 */
public class SCDLNodeKindFigure extends SCDLAbstractFigure implements IDecorationFigure {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007" + " - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	protected Image image;

	public SCDLNodeKindFigure(Image image) {

		super();

		this.image = image;

		setSize(16, 16);

	}

	protected void paintFigure(Graphics graphics) {

		super.paintFigure(graphics);

		if (image != null) {

			Point middleCenter = getBounds().getCenter();

			// Centres the image on the bounds' centre: bounds (0,0,16,16) have centre (8,8), so a
			// 16x16 image is drawn at (0,0) and a 12x12 image at (2,2).
			middleCenter.translate(-image.getBounds().width / 2, -image.getBounds().height / 2);

			graphics.drawImage(image, middleCenter);
		}
	}

	public Rectangle getDecorationBounds() {
		return getBounds();
	}

	protected Image getImage() {
		return image;
	}

	protected void setImage(Image image) {
		this.image = image;
		repaint();

	}

}
