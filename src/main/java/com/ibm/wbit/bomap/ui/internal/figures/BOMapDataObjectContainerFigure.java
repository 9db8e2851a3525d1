/*
 * Adds a fixed 13 pixels of width to the inherited container sizing, uses 20 pixels of vertical
 * spacing, and flattens the figure tree into one list. getAnchorChildren walks the direct
 * GenericBOFigure children depth first. It appends each one and then everything
 * getDataObjectFigureChildren and addAttributeChildren collect beneath it.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure;
import com.ibm.wbit.bo.ui.figures.GenericBOFigure;
import com.ibm.wbit.bomap.ui.internal.editparts.AbstractContainerEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;

public class BOMapDataObjectContainerFigure extends BOMapContainerFigure {
	public static final String copyright = "Licensed Material - Property of Sample Vendor - All Rights Reserved."; //$NON-NLS-1$
	

	public BOMapDataObjectContainerFigure(AbstractContainerEditPart owner) {
		super(owner);
	}
	
	public Dimension getMinimumSize(int hint, int hint2) {
		// The inherited size is copied before widening, so a base width of 200 becomes 213 on the
		// copy only.
		Dimension dim = super.getMinimumSize(hint, hint2).getCopy();
		dim.width += 13;
		return dim;
	}
	
	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension dim = super.getPreferredSize(wHint, hHint).getCopy();
		dim.width += 13;
		return dim;
	}
	
	/**
	 * Children that are not GenericBOFigure instances, such as terminal figures, are left out. The
	 * result is a new list in depth-first order, empty when no such child exists.
	 */
	public List getAnchorChildren(){
		List anchorChildren = new ArrayList();
		
		List children = getChildren();
		for (int i = 0; i < children.size(); i++){
			Object child = children.get(i);
			if (child instanceof GenericBOFigure){
				GenericBOFigure dataObjectFigure = (GenericBOFigure)child;
				anchorChildren.add(dataObjectFigure);
				anchorChildren.addAll(getDataObjectFigureChildren(dataObjectFigure));
			}
		}
		return anchorChildren;
	}
	
	
	/**
	 * Every direct child is added, whatever its type. Attribute figures then contribute their
	 * nested attributes and MappingDataObjectFigure children are recursed into, so each parent
	 * precedes its descendants in the list.
	 */
	private List getDataObjectFigureChildren(GenericBOFigure dataObjectFigure){
		List children = dataObjectFigure.getChildren();
		List anchorChildren = new ArrayList();
		Iterator it = children.iterator();
		while (it.hasNext()){
			Object child = it.next();
			anchorChildren.add(child);
			if (child instanceof GenericBOAttributeFigure){
				addAttributeChildren((GenericBOAttributeFigure)child, anchorChildren);
			} else if (child instanceof MappingDataObjectFigure){
				anchorChildren.addAll(getDataObjectFigureChildren((MappingDataObjectFigure)child));
			}
		}
		return anchorChildren;
	}
	
	/**
	 * Nested attributes are collected only from an ExpandableBOAttributeFigure whose expansion
	 * state is 3; any other state, or a plain attribute figure, adds nothing. Only
	 * GenericBOAttributeFigure children are added, each followed by its own nested attributes.
	 */
	private void addAttributeChildren(GenericBOAttributeFigure attFigure, List anchorChildren){
		if (attFigure instanceof ExpandableBOAttributeFigure){
			ExpandableBOAttributeFigure expandableAttFigure = (ExpandableBOAttributeFigure)attFigure;
			if (expandableAttFigure.getExpansionState() == 3){
				List children = attFigure.getChildren();
				Iterator it = children.iterator();
				while (it.hasNext()){
					Object child = it.next();
					if (child instanceof GenericBOAttributeFigure){
						anchorChildren.add(child);
						addAttributeChildren((GenericBOAttributeFigure)child, anchorChildren);
					}
				}
				return;
			}
		}
	}

	public int getDefaultVerticalSpacing() {
		return 20;
	}
}
