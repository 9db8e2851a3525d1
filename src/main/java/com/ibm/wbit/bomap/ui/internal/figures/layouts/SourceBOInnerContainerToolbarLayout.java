package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;
import com.ibm.wbit.bomap.ui.internal.figures.SourceTerminalFigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Lays out the data children as a toolbar, then places each source terminal just to the right of
 * the header of its owning figure.
 */
public class SourceBOInnerContainerToolbarLayout extends BOMapInnerContainerToolbarLayout {

	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();  //$NON-NLS-1$
	private BOMapEditor fEditor = null;
	/**
	 * Filled by getFilteredChildren during super.layout and read by layOutTerminals afterward, so
	 * the two must stay in that order.
	 */
	private List terminalChildren = new ArrayList();

	public SourceBOInnerContainerToolbarLayout(BOMapEditor boMapEditor, boolean stretchMinorAxis) {
		super(stretchMinorAxis);
		this.fEditor = boMapEditor;
	}

	protected void layOutTerminals(List terminalChildren) {
		// Counts the terminals per anchor figure so each one gets a 1-based position among its
		// siblings. It is rebuilt on every call.
		Map ownerFigureMap = new HashMap();
		for (int i = 0; i < terminalChildren.size(); i++) {
			SourceTerminalFigure suppliedFigure = (SourceTerminalFigure)terminalChildren.get(i);
			Rectangle suppliedFigureBounds = suppliedFigure.getBounds().getCopy();
			SourceTerminalType terminalType = (SourceTerminalType)suppliedFigure.getOwner().getModel();
			Object terminalAnchorObject = terminalType.getTerminalOwnerObject();
			Object terminalAnchorEditPart = this.fEditor.getGraphicalViewer().getEditPartRegistry().get(terminalAnchorObject);
			
			// Terminals whose owner has no graphical edit part keep their old bounds.
			if (terminalAnchorEditPart != null && terminalAnchorEditPart instanceof AbstractGraphicalEditPart) {
				IFigure anchorFigure = ((AbstractGraphicalEditPart)terminalAnchorEditPart).getFigure();
				Rectangle anchorBounds = LayoutUtils.getAnchorFigureBounds(anchorFigure);
				int currentTerminalCount = 1;
				Object ownerMapCount = ownerFigureMap.get(anchorFigure);
				if (ownerMapCount == null) {
					ownerMapCount = new Integer(currentTerminalCount);
				} else {
					currentTerminalCount = ((Integer)ownerMapCount).intValue();
					ownerMapCount = new Integer(currentTerminalCount+1);
				}
				ownerFigureMap.put(anchorFigure, ownerMapCount);
				
				int yValue = getTerminalYValue(suppliedFigure, anchorBounds, suppliedFigure.getPreferredSize(), ((Integer)ownerMapCount).intValue());
				// Terminals on data objects are moved 2 pixels further down.
				suppliedFigureBounds.y = yValue + ((anchorFigure instanceof MappingDataObjectFigure)?2:0);
				suppliedFigureBounds.x = anchorBounds.getRight().x;
				suppliedFigure.setBounds(suppliedFigureBounds);
			}
		}
	}
	
	/**
	 * Overrides the superclass implementation so that it can split the model elements based
	 * on its types. These 2 types are data object and terminals. The terminal child figures
	 * will be passed in as is into the {@link SourceBOInnerContainerToolbarLayout#layOutTerminals(List)}
	 * method. From there, each terminal figure will attach itself to each data object 
	 * the corresponding terminals were meant to, pointing to the source figure.
	 * 
	 * @param figure The figure whose layout is being managed
	 */
	public void layout(IFigure figure) {
		super.layout(figure);
		this.layOutTerminals(this.terminalChildren);
	}
	
	/**
	 * Overrides method from superclass to store the terminal children separately.
	 * 
	 * @param children The children to be layed out
	 */
	protected List getFilteredChildren(List children){
		List dataChildren = new ArrayList();
		// The list is replaced rather than cleared, so terminals from an earlier pass are not laid
		// out again.
		this.terminalChildren  = new ArrayList();
		for (int i = 0; i < children.size(); i++) {
			Object childObject = children.get(i);
			if (childObject instanceof SourceTerminalFigure) {
				terminalChildren.add(childObject);
			} else {
				dataChildren.add(childObject);
			}
		}
		return dataChildren;
	}
	
	/**
	 * Overrides method from superclass to specify the x offset of 0.
	 */
	protected int getHorizontalIndent() {
		return 0;
	}
	
	protected int getTerminalYValue(IFigure terminalFigure, Rectangle anchorBounds, Dimension preferredSize, int position) {
		int yValue = super.getTerminalYValue(terminalFigure, anchorBounds, preferredSize, position);
		// Only in transform order 1, each source terminal after the first is moved down by about
		// half of 17 pixels per earlier sibling, less 1. For example, position 3 gives (2*17)/2 -
		// 1, which is 16.
		if (position > 1 && this.fEditor.getTransformOrder() == 1 &&
		    terminalFigure instanceof SourceTerminalFigure)
			return yValue + (((position - 1)*17)/2) - 1;
		return yValue;
	}

}
