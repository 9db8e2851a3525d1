/*
 * Builds the figure for a toggle cell in the table. When the ToggleWrapper names an edit part, the
 * figure is a PlusMinusToggle seeded with the wrapper's selected state and wired to a
 * ToggleHandler for that part. Otherwise it is a plain Clickable with no listener attached.
 */
package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.wbit.mediation.ui.editor.table.figures.PlusMinusToggle;
import com.ibm.wbit.mediation.ui.editor.table.figures.ToggleHandler;
import com.ibm.wbit.mediation.ui.editor.table.model.ToggleWrapper;

import org.eclipse.draw2d.Clickable;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Toggle;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * ToggleEditPart represents a multi-functional Toggle in TableView.
 *
 */
public class ToggleEditPart extends AbstractGraphicalEditPart {

	public static final String copyright = "Licensed Material - Property of Acme Widgets " + " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();

	protected IFigure createFigure() {
		IFigure figure = null;
		ToggleWrapper wrapper = (ToggleWrapper)getModel();
		if (wrapper.getPart() == null) {
			figure = new Clickable();
		} else {
			Toggle toggle = new PlusMinusToggle();
			toggle.setSelected(wrapper.isSelected());
			toggle.setBorder(new MarginBorder(2, 0, 0, 0));
			// On each click the handler pushes the toggle's expanded state to the part and
			// refreshes it.
			toggle.addActionListener(new ToggleHandler(wrapper.getPart()));
			figure = toggle;
		}
		// Both kinds of figure ask for the same 10×10 size, so a cell without a part still takes
		// the same space as one with a toggle.
		figure.setPreferredSize(new Dimension(10, 10));
		return figure;
	}

	protected void createEditPolicies() {
	}
}
