/*
 * Combo box edit part for the map editor. It uses map-specific text editing and shows it in a
 * non-opaque MapTypeEditableFigure. It adds selection feedback except when the model is an order
 * or transform combo box wrapper.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.figures.MapTypeEditableFigure;
import com.ibm.wbit.bomap.ui.internal.table.BOMapComboBoxText;
import com.ibm.wbit.bomap.ui.internal.table.OrderComboBoxWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformComboBoxWrapper;
import com.ibm.wbit.visual.editor.combobox.ComboBoxEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.selection.FieldSelectionEditPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;

public class BOMapComboBoxEditPart extends ComboBoxEditPart {

	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 " + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. "
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.".intern();
    
	protected DirectEditText createExpressionText() {
        return new BOMapComboBoxText(this);
    }
	 
	protected void createEditPolicies() {
		// Base policies are installed first, so the early return below skips only the feedback
		// policy.
		super.createEditPolicies();
		// order and transform combo boxes get no selection feedback policy
		if (getModel()!=null && (getModel() instanceof OrderComboBoxWrapper || getModel() instanceof TransformComboBoxWrapper)){
			return;
		}
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new FieldSelectionEditPolicy());
	}

    protected IFigure createFigure() {
        // Wraps the inherited text field; a non-opaque figure lets the parent's background show
        // through.
        IFigure comboBoxFigure = new MapTypeEditableFigure(text);
        comboBoxFigure.setOpaque(false);
        return comboBoxFigure;
    }
}
