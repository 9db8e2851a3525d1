/*
 * Stacks child figures top to bottom, aligned left and top with 2 pixel gaps, and keeps a separate
 * list of the children that are terminal figures. The add and remove overrides keep that list in
 * step with the children.
 */
package com.ibm.wbit.wiring.ui.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;

public class SCDLReferenceHolderFigure extends SCDLAbstractFigure {
	private static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.".intern();
	
	protected List terminalFigures;
	
	
	public SCDLReferenceHolderFigure() {
		super();
		
		// Initialize data
		terminalFigures = new ArrayList();
		
		FlowLayout layout = new FlowLayout();
		layout.setMinorAlignment(FlowLayout.ALIGN_LEFTTOP);
		layout.setHorizontal(false);
		layout.setMajorSpacing(2);
		layout.setMinorSpacing(2);
		setLayoutManager(layout);
	}
	
	
	/* 
	 * @see org.eclipse.draw2d.Figure#add(org.eclipse.draw2d.IFigure, java.lang.Object, int)
	 */
	public void add(IFigure figure, Object constraint, int index) {
		super.add(figure, constraint, index);
		
		if(figure instanceof SCDLTerminalFigure) {
			// Only terminal figures are tracked; other children live solely in the child list.
			terminalFigures.add(figure);
		}
	}

	
	/* 
	 * @see org.eclipse.draw2d.Figure#remove(org.eclipse.draw2d.IFigure)
	 */
	public void remove(IFigure figure) {
		super.remove(figure);
		
		if(figure instanceof SCDLTerminalFigure) {
			terminalFigures.remove(figure);
		}
	}


	protected List getTerminalFigures() {
		// Returns the live list, so callers see later adds and removes.
		return terminalFigures;
	}
}
