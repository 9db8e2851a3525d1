/*
 * Listens on a PlusMinusToggle and, on each action, copies the toggle's expanded state to the edit
 * part it was built for. It then refreshes that part, which rebuilds the part's children and row
 * heights.
 */
package com.ibm.wbit.mediation.ui.editor.table.figures;

import com.ibm.wbit.mediation.ui.editor.table.editparts.OperationMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.ParameterMappingEditPart;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * ToggleHandler handles clicks on the multi-functional toggles in TableView.
 * 
 *
 */
public class ToggleHandler implements ActionListener {

	public static final String copyright = "Licensed Material - Property of Acme Widgets " + " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();

	private AbstractGraphicalEditPart fPart;

	public ToggleHandler(AbstractGraphicalEditPart part) {
		// Rejected at construction, so actionPerformed can call refresh without a null check.
		if (part == null) {
			throw new IllegalArgumentException("part cannot be null");
		}
		fPart = part;
	}

	public void actionPerformed(ActionEvent event) {

		// The cast relies on this listener being attached only to a PlusMinusToggle, as
		// ToggleEditPart does; any other source throws ClassCastException.
		PlusMinusToggle toggle  = (PlusMinusToggle) event.getSource();		

		if (fPart instanceof OperationMappingEditPart) {
			((OperationMappingEditPart)fPart).setExpanded(toggle.isExpanded());
		} else if (fPart instanceof ParameterMappingEditPart) {
			((ParameterMappingEditPart)fPart).setExpanded(toggle.isExpanded());
		}
		
		// Runs for any part type, so a part that is neither kind above is still refreshed without
		// its state changing.
		fPart.refresh();
		
	}
}
