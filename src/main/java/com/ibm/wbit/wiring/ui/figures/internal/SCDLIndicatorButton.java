package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;

import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Image;

/**
 * The close button of the editor's indicator label: its image within the button's border (sized
 * from the image, as the button has no font before it is shown).
 */
public class SCDLIndicatorButton extends Button {

	public SCDLIndicatorButton() {
		this(SCDLImageConstants.getImage(SCDLImageConstants.ICON_MINI_CLOSE, SCDLImageConstants.SIZE_16));
	}

	private SCDLIndicatorButton(Image image) {
		super(image);
		// A missing image still gets a 16 by 16 area.
		org.eclipse.swt.graphics.Rectangle bounds = image == null ? new org.eclipse.swt.graphics.Rectangle(0, 0, 16, 16) : image.getBounds();
		Insets insets = getInsets();
		// The border's insets are added to the image size: insets of 2 on each side make a
		// 16-pixel image into a 20 by 20 button.
		setSize(bounds.width + insets.getWidth(), bounds.height + insets.getHeight());
	}
}
