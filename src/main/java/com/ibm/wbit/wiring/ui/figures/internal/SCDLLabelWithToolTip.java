/*
 * Label variant that fills the background color only behind its text before normal label painting,
 * and takes its tooltip from a pluggable IToolTipHandler when one is set.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;
import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.graphics.Image;

public class SCDLLabelWithToolTip extends Label {

	
	protected IToolTipHandler toolTipHandler;
	
	public SCDLLabelWithToolTip(){
		super();
	}
	
	public SCDLLabelWithToolTip(Image image){
		super(image);
	}
	
	public SCDLLabelWithToolTip(String text, Image image){
		super(text,image);
	}
	
	public SCDLLabelWithToolTip(String text){
		super(text);
	}
	
	protected void paintFigure(Graphics graphics) {
		graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_BACKGROUND);
		// Only the text bounds are filled, so the icon area keeps whatever lies beneath.
		graphics.fillRectangle(getTextBounds());
		super.paintFigure(graphics);
	}
	
	public IFigure getToolTip() {
		// A set handler takes precedence; with null, the tooltip assigned to the Label itself is
		// used.
		return (toolTipHandler != null) ? toolTipHandler.getToolTipFigure() : super.getToolTip();
	}

	public IToolTipHandler getToolTipHandler() {
		return toolTipHandler;
	}

	public void setToolTipHandler(IToolTipHandler toolTipHandler) {
		this.toolTipHandler = toolTipHandler;
	}
}
