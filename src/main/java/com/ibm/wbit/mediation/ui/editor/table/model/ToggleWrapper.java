/*
 * Holds the state of a toggle control in a table: the graphical edit part it stands for, the first
 * and last rows it spans, and whether it is selected. All fields are plain values set through the
 * constructor or setters. No check here relates the start row to the end row or keeps them in step
 * with the part.
 */
package com.ibm.wbit.mediation.ui.editor.table.model;

import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Toggle wrapper for use in a table model.
 *
 */
public class ToggleWrapper {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor "
        + " "
        + "5724-I66"
        + " "
        + "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved."
        + " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
                .intern()
                + "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/* graphical part represented by this object */
	protected AbstractGraphicalEditPart part; 
	
	/* range of this control's row in the table*/
	protected int startRow;
	/**
	 * Stored as given, with no check against startRow.
	 */
	protected int endRow;
		
	/* selection state of this wrapper */
	protected boolean selected;
	
	/**
	 * The selected flag is not taken here, so it starts as false.
	 */
	public ToggleWrapper(AbstractGraphicalEditPart part, int start, int end) {
		this.part = part;
		this.startRow = start;
		this.endRow = end;
	}

	public int getEndRow() {
		return endRow;
	}

	public void setEndRow(int endRow) {
		this.endRow = endRow;
	}

	public AbstractGraphicalEditPart getPart() {
		return part;
	}

	public void setPart(AbstractGraphicalEditPart part) {
		this.part = part;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}
