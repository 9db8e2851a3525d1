/*
 * Border that draws an optional image at the left, centered vertically, and to its right a
 * bracket: a vertical line with short ticks at the top and bottom. The insets are padding on all
 * four sides, and the ticks are padding pixels long.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class BranchBorder extends AbstractBorder {

	private int padding = 2;
	private Image image;
	private int imageWidth;
	private int imageHeight;
	
	public BranchBorder(IFigure figure, Image imageIn) {
		setImage(imageIn);
	}
	
	public Insets getInsets(IFigure figure) {
		return new Insets(padding,padding,padding,padding);
	}
	/**
	 * paint the image and the bracket line to its right
	 */

	public void paint(IFigure figure, Graphics graphics, Insets insets) {
		Rectangle rect = figure.getBounds().getCopy();
		// Shrinks by one pixel so that the lines on the bottom edge fall inside the figure's
		// bounds.
		rect.width--;
		rect.height--;
		graphics.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("activityBorder")); //$NON-NLS-1$
		
		if (image != null) {
			graphics.drawImage(image, 
					rect.x,
					rect.y + (rect.height-imageHeight)/2);
		}

		// Moves the bracket past the image; with no image, imageWidth is 0 and the bracket sits on
		// the left edge.
		rect.crop(new Insets(0,imageWidth,0,0));
		graphics.drawLine(rect.getTopLeft(), rect.getBottomLeft());
		graphics.drawLine(rect.getTopLeft(), rect.getTopLeft().translate(padding,0));
		graphics.drawLine(rect.getBottomLeft(), rect.getBottomLeft().translate(padding,0));
	}
	
	
	public void setImage(Image imageIn) {
		this.image = imageIn;
		if (imageIn != null) {
			org.eclipse.swt.graphics.Rectangle r = imageIn.getBounds();
			imageWidth = r.width;
			imageHeight = r.height;
		} else {
			// Clearing the size keeps a removed image from still pushing the bracket to the right.
			imageWidth = 0;
			imageHeight = 0;
		}
	}
}
