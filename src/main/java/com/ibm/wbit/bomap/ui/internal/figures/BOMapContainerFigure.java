/*
 * Computes the size of an abstract container figure from its children: minimum and preferred size
 * both ignore the hints and return calculateSize. That method uses the widest child preferred
 * width, never less than fMinimumWidth, and stacks child heights, each followed by the subclass's
 * getDefaultVerticalSpacing.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.internal.editparts.AbstractContainerEditPart;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Dimension;

public abstract class BOMapContainerFigure extends Figure {
	public static final String copyright = "Licensed Material - Property of Sample Vendor - All Rights Reserved."; //$NON-NLS-1$
	
	protected int fMinimumWidth = 200;
	protected AbstractContainerEditPart fOwner;
	
	public BOMapContainerFigure(AbstractContainerEditPart owner){
		super();
		this.fOwner = owner;
	}
	
	public Dimension getMinimumSize(int hint, int hint2) {
		return calculateSize();
	}
	
	public Dimension getPreferredSize(int wHint, int hHint) {
		return calculateSize();
	}
	
	/**
	 * Example with spacing 20 and counted children of 150x30 and 250x40: width is max(200, 150,
	 * 250) = 250 and height is 30+20+40+20 = 110. With no counted children the result is
	 * fMinimumWidth by 0.
	 */
	protected Dimension calculateSize(){
		int width = this.fMinimumWidth;
		int height = 0;
		int totalHeight = 0;
		List children = getChildren();
		for (int i = 0; i < children.size(); i++){
			Figure child = (Figure)children.get(i);
			//terminal figures are special cased and don't determine boundary size
			if (child instanceof SourceTerminalFigure || child instanceof TargetTerminalFigure){
				continue;
			}
			Dimension childPrefSize = child.getPreferredSize();
			width = Math.max(width, childPrefSize.width);
			totalHeight += (childPrefSize.height + getDefaultVerticalSpacing());
		}
		height = Math.max(height, totalHeight);
		Dimension size = new Dimension(width, height);
		return size;
	}
	
	public abstract int getDefaultVerticalSpacing();


}
