/*
 * Lays out the target side of the map. The inherited toolbar layout places the data children, then
 * source and target terminal figures are pinned to the left edge of the figure they belong to.
 * getFilteredChildren holds the terminals back in two list fields, and layout positions them with
 * target terminals first. Each terminal's anchor is found through the editor's edit-part registry
 * from the owner object of the terminal's model, and its header-row bounds come from LayoutUtils.
 * Terminals sharing an anchor are numbered 1, 2, 3 in order, and that number feeds
 * getTerminalYValue.
 */
package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.SourceTerminalEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;
import com.ibm.wbit.bomap.ui.internal.figures.SourceTerminalFigure;
import com.ibm.wbit.bomap.ui.internal.figures.TargetTerminalFigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class TargetBOInnerContainerToolbarLayout extends BOMapInnerContainerToolbarLayout {

	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
	/**
	 * Supplies the edit-part registry and the model manager used to resolve anchors and matching
	 * source terminals.
	 */
	private BOMapEditor fEditor = null;
	/**
	 * Both lists are replaced on each getFilteredChildren call, so they hold only the terminals
	 * found by the most recent filtering.
	 */
	private List sourceTerminalChildren = new ArrayList();
	private List targetTerminalChildren = new ArrayList();
	
	public TargetBOInnerContainerToolbarLayout(BOMapEditor boMapEditor, boolean stretchMinorAxis) {
		super(stretchMinorAxis);
		this.fEditor = boMapEditor;
	}
	
	/**
	 * Everything that is not a terminal is returned for the superclass to stack; terminals are
	 * kept back for layOutTerminals.
	 */
	protected List getFilteredChildren(List children) {
		List dataChildren = new ArrayList();
		this.sourceTerminalChildren = new ArrayList();
		this.targetTerminalChildren = new ArrayList();
		for (int i = 0; i < children.size(); i++) {
			Object childObject = children.get(i);
			if (childObject instanceof SourceTerminalFigure) {
				sourceTerminalChildren.add(childObject);
			} else if (childObject instanceof TargetTerminalFigure) {
				targetTerminalChildren.add(childObject);
			} else {
				dataChildren.add(childObject);
			}
		}
		return dataChildren;
	}
	
	protected void layOutTerminals(List terminalChildren) {
		// Keyed by anchor figure; the value is how many terminals have been placed against that
		// anchor so far.
		Map ownerFigureMap = new HashMap();
		for (int i = 0; i < terminalChildren.size(); i++) {
			Figure suppliedFigure = (Figure)terminalChildren.get(i);
			Rectangle suppliedFigureBounds = suppliedFigure.getBounds().getCopy();
			Object terminalAnchorObject = getAnchorEditPart(suppliedFigure);
			// A terminal whose owner has no registered graphical edit part keeps its previous
			// bounds.
			if (terminalAnchorObject != null && terminalAnchorObject instanceof AbstractGraphicalEditPart) {
				IFigure anchorFigure = ((AbstractGraphicalEditPart)terminalAnchorObject).getFigure();
				Rectangle anchorBounds = LayoutUtils.getAnchorFigureBounds(anchorFigure);
				int currentTerminalCount = 1;
				// The first terminal for an anchor gets 1, the next gets 2, and so on, so
				// terminals stacked on one anchor get increasing positions.
				Object ownerMapCount = ownerFigureMap.get(anchorFigure);
				if (ownerMapCount == null) {
					ownerMapCount = new Integer(currentTerminalCount);
				} else {
					currentTerminalCount = ((Integer)ownerMapCount).intValue();
					ownerMapCount = new Integer(currentTerminalCount+1);
				}
				ownerFigureMap.put(anchorFigure, ownerMapCount);
				
				Dimension size = suppliedFigure.getPreferredSize();
				int yValue = getTerminalYValue(suppliedFigure, anchorBounds, size, ((Integer)ownerMapCount).intValue());
				// Target terminals next to a data object move 2 pixels lower; source terminals do
				// not.
				suppliedFigureBounds.y = yValue + ((anchorFigure instanceof MappingDataObjectFigure && suppliedFigure instanceof TargetTerminalFigure)?2:0);
				// The terminal's right edge meets the anchor's left edge: an anchor at x 200 and a
				// terminal width of 12 give x 188.
				suppliedFigureBounds.x = anchorBounds.getLeft().x - size.width;
				suppliedFigure.setBounds(suppliedFigureBounds);
			}
		}
	}
	
	public void layout(IFigure figure) {
		// The superclass runs first so the data figures have their bounds before terminals are
		// placed against them.
		super.layout(figure);
		// lay out the target terminal figures before the source terminal figures
		List terminals = new ArrayList();
		// Target terminals are numbered before source terminals, so on a shared anchor a target
		// terminal takes position 1.
		terminals.addAll(this.targetTerminalChildren);
		terminals.addAll(this.sourceTerminalChildren);
		this.layOutTerminals(terminals);
	}

	/**
	 * Returns null for any other figure type, or when the owner object has no registered edit
	 * part.
	 */
	protected Object getAnchorEditPart(Figure suppliedFigure) {
		Object terminalAnchorObject = null;
		Object terminalAnchorEditPart = null;
		if (suppliedFigure instanceof SourceTerminalFigure) {
			SourceTerminalType terminalType = (SourceTerminalType)((SourceTerminalFigure)suppliedFigure).getOwner().getModel();
			terminalAnchorObject = terminalType.getTerminalOwnerObject();
			terminalAnchorEditPart = this.fEditor.getGraphicalViewer().getEditPartRegistry().get(terminalAnchorObject);
		} else if (suppliedFigure instanceof TargetTerminalFigure){
			TargetTerminalType terminalType = (TargetTerminalType)((TargetTerminalFigure)suppliedFigure).getOwner().getModel();
			terminalAnchorObject = terminalType.getTerminalOwnerObject();
			terminalAnchorEditPart = this.fEditor.getGraphicalViewer().getEditPartRegistry().get(terminalAnchorObject);
		}
		
		return terminalAnchorEditPart;
	}
	
	protected int getHorizontalIndent() {
		return 5;
	}
	
	protected int getTerminalYValue(IFigure terminalFigure, Rectangle anchorBounds, Dimension preferredSize, int position) {
		int yValue = super.getTerminalYValue(terminalFigure, anchorBounds, preferredSize, position);
		// Only target terminals after the first are shifted down: position 2 adds 17/2-1 = 7 to
		// the superclass value, and position 3 adds 34/2-1 = 16.
		if (position > 1 && terminalFigure instanceof TargetTerminalFigure) {
			return yValue + (((position - 1)*17)/2) - 1;
		}
		
		return yValue;
	}
	
	
	/**
	 * Places a source terminal with the superclass y rule, without the extra spacing this class
	 * adds for target terminals.
	 */
	protected void layOutSourceTerminal(SourceTerminalFigure suppliedFigure, Rectangle anchorBounds, int position) {
		Dimension size = suppliedFigure.getPreferredSize();
		Rectangle suppliedFigureBounds = suppliedFigure.getBounds().getCopy();
		int yValue = super.getTerminalYValue(suppliedFigure, anchorBounds, size, position);
		suppliedFigureBounds.y = yValue;
		suppliedFigureBounds.x = anchorBounds.getLeft().x - size.width;
		suppliedFigure.setBounds(suppliedFigureBounds);
	}
	
	/**
	 * Tries to center the target terminal on the y of its matching source terminal, and falls back
	 * to the position-based rule when that point lies outside the anchor's vertical band.
	 */
	protected void layOutTargetTerminal(TargetTerminalFigure suppliedFigure, IFigure anchorFigure, Rectangle anchorBounds, int position) {
		Dimension size = suppliedFigure.getPreferredSize();
		Rectangle suppliedFigureBounds = suppliedFigure.getBounds().getCopy();
		
		//Try to replicate the source terminal figure's position if possible
		int sourceTerminalYValue = this.getMatchingSourceTerminalYValue(suppliedFigure);
		// When there is no matching source terminal, the -1 becomes -1 minus half the height, and
		// isValidYPosition rejects that for any anchor whose y is 0 or more.
		int yValue = this.getMidPointYValue(suppliedFigure, sourceTerminalYValue);
		
		if (isValidYPosition(yValue, position, anchorFigure)) {
			suppliedFigureBounds.y = yValue;
		} else {
			//If not possible use the regular terminal position calculation
			yValue = getTerminalYValue(suppliedFigure, anchorBounds, size, position);
			suppliedFigureBounds.y = yValue;
		}
		
		suppliedFigureBounds.x = anchorBounds.getLeft().x - size.width;
		
		suppliedFigure.setBounds(suppliedFigureBounds);
	}

	/**
	 * Follows the target terminal's connection to its source terminal model through the model
	 * manager, then to that model's edit part; returns null when that edit part is missing or is
	 * not a SourceTerminalEditPart.
	 */
	protected IFigure getSourceTerminalFigureFromTargetTerminalFigure(TargetTerminalFigure targetTerminalFigure) {
		IFigure sourceTerminalFigure = null;
		TargetTerminalType targetTerminalType = (TargetTerminalType)targetTerminalFigure.getOwner().getModel();
		
		SingleConnectionType ct = targetTerminalType.getConnectionType();
		SourceTerminalType sourceTerminalType = this.fEditor.getModelManager().getSourceTerminalType(ct);
		
		Object terminalAnchorEditPart = this.fEditor.getGraphicalViewer().getEditPartRegistry().get(sourceTerminalType);
		if(terminalAnchorEditPart != null && terminalAnchorEditPart instanceof SourceTerminalEditPart)
			sourceTerminalFigure = ((SourceTerminalEditPart)terminalAnchorEditPart).getFigure();

		return sourceTerminalFigure;
	}
	
	/**
	 * 
	 * @param targetTerminalFigure
	 * @return The y position of the matching source terminal figure, or -1 if there is none
	 */
	protected int getMatchingSourceTerminalYValue(TargetTerminalFigure targetTerminalFigure) {
		int yInt = -1;
		
		IFigure sourceTerminalFig = this.getSourceTerminalFigureFromTargetTerminalFigure(targetTerminalFigure);
		if(sourceTerminalFig != null)
			yInt = sourceTerminalFig.getBounds().y;
		
		return yInt;
	}
	
	/**
	 * 
	 * @param figure
	 * @return The y position value determined through calculating the midpoint of the figure's height 
	 * subtracted off the figure's origin value. 
	 */
	protected int getFigureMidPointYValue(IFigure figure) {
		// Example: y 100 and height 20 give 90.
		int y = figure.getBounds().y - (figure.getSize().height/2);
		return y;
	}
	
	/**
	 * 
	 * @param yValue - the origin of a figure
	 * @param figure - the figure whose height will used to perform the calculation
	 * @return  The y position value determined through calculating the midpoint of the 
	 * height subtracted off the figure's origin value;
	 */
	protected int getMidPointYValue(IFigure figure, int yValue) {
		// Example: a source y of 120 and a figure height of 10 give 115.
		return yValue - (figure.getSize().height /2);
	}
	
	protected boolean isValidYPosition(int yValue, int position, IFigure anchorFigure) {
		//If calculation is within the data figure, then valid
		int topLimit = (anchorFigure.getBounds().y) + 3;
		int bottomLimit = (anchorFigure.getBounds().getCopy().bottom()) - 3;
		if (yValue > topLimit && yValue < bottomLimit)
			return true;
		else
			return false;
	}
}
