package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;

import org.eclipse.draw2d.Button;

/**
 * The close button of the editor's indicator label.
 */
public class SCDLIndicatorButton extends Button {

	public SCDLIndicatorButton() {
		super(SCDLImageConstants.getImage(SCDLImageConstants.ICON_MINI_CLOSE, SCDLImageConstants.SIZE_16));
		setSize(getPreferredSize());
	}
}
