// Stand-in for the IDE base's UI (com.ibm.wbit.ui.internal.navigationview): a figure with a text, sized to it in the dialog font, whose tooltip is its text.
package com.ibm.wbit.ui.internal.navigationview;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Font;

public class WBITooltipFigure extends Figure {

	protected String fText;

	protected Font fFont;

	public WBITooltipFigure(String text) {
		fText = text;
		fFont = JFaceResources.getDialogFont();
		setFont(fFont);
		Dimension size = FigureUtilities.getTextExtents(text, fFont);
		setSize(size);
		if (text.length() > 0) {
			setToolTip(new Label(text));
		}
	}

	public String getText() {
		return fText;
	}
}
