/*
 * Base for terminal figures that places connection anchors at the midpoints of the left and right
 * edges of the box a subclass reports from getTerminalBounds. The connection argument is ignored,
 * feedback covers the whole figure bounds, and no separate feedback figure is supplied.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.handlers.IToolTipHandler;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;

public abstract class SCDLTerminalFigure extends SCDLAbstractFigure implements IConnectableFigure {
	private static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.".intern();
	
	public SCDLTerminalFigure() {
		super();
	}
	
	
	public SCDLTerminalFigure(IToolTipHandler toolTipHandler) {
		super(toolTipHandler);
	}


	/* 
	 * @see com.ibm.wbit.wiring.ui.figures.IConnectableFigure#getFeedbackFigureBounds()
	 */
	public Rectangle getFeedbackFigureBounds() {
		return getBounds();
	}

	
	/*
	 * @see com.ibm.wbit.wiring.ui.figures.IConnectableFigure#getFeedbackFigure()
	 */
	public IFigure getFeedbackFigure() {
		return null;
	}
	
	
	/* 
	 * @see com.ibm.wbit.wiring.ui.figures.IConnectableFigure#getLeftAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public Point getLeftAnchor(ConnectionEditPart connection) {
		// For a reference figure at (0,0,18,18) the box is (2,4,15,10), so the left anchor is
		// (2,9) and the right one is (17,9).
		return getTerminalBounds().getLeft();
	}

	
	/* 
	 * @see com.ibm.wbit.wiring.ui.figures.IConnectableFigure#getRightAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public Point getRightAnchor(ConnectionEditPart connection) {
		return getTerminalBounds().getRight();
	}


	/**
	 * Returns the bounds of the terminal shape, used for the connection anchors.
	 */
	public abstract Rectangle getTerminalBounds();
}
