/*
 * Supplies the title text for the mediation property sheet by mapping the selected element to one
 * of a fixed set of localized titles. getText unwraps a structured selection to its first element,
 * then tests it against groups of edit part types in a fixed order and returns the first matching
 * title. It returns an empty string when nothing matches. The titles are read from the message
 * bundle once, when the class is loaded.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceCanvasEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.outline.MediationOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterMappingOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.InterfaceMapEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.OperationMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.ParameterMappingEditPart;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

import org.eclipse.draw2d.Label;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;

public class MediationPropertySheetLabelProvider extends LabelProvider {

	public static final String TITLE_NO_SELECTION = Messages.getString("propertySheet.title.noSelection"); //$NON-NLS-1$
	public static final String TITLE_CONST_VAL = Messages.getString("propertySheet.title.constval"); //$NON-NLS-1$
	public static final String TITLE_PAR_MED = Messages.getString("propertySheet.title.parmed"); //$NON-NLS-1$
	public static final String TITLE_MEDIATION = Messages.getString("propertySheet.title.mediation"); //$NON-NLS-1$
	public static final String TITLE_INTERFACE = Messages.getString("propertySheet.title.interface"); //$NON-NLS-1$
	public static final String TITLE_PARAMETER = Messages.getString("propertySheet.title.parameter"); //$NON-NLS-1$
	
	/**
	 * Creates the label provider.
	 */
	public MediationPropertySheetLabelProvider() {
		super();
	}

	public String getText(Object element) {
		// Default result when no branch below matches, including when the element is null.
		String text = "";  //$NON-NLS-1$
		// Only the first element of a multi-element selection decides the title; an empty
		// selection yields null, which matches no test below.
		if (element instanceof IStructuredSelection) 
			element = ((IStructuredSelection)element).getFirstElement();
		// Branches are tested in this order and the first match wins, so an element that fits
		// several groups gets the earliest title.
		if ((element instanceof ParameterMediationEditPart) || (element instanceof ParameterMappingOutlineEditPart)) {
			text = TITLE_PAR_MED;
		} else if ((element instanceof InterfaceCanvasEditPart)||(element instanceof MediationOutlineEditPart)||(element instanceof InterfaceMapEditPart)) {
			text = TITLE_MEDIATION;
		} else if ((element instanceof InterfaceEditPart && !(element instanceof OperationEditPart)) ||
				((element instanceof TableLabelEditPart) &&
				(((TableLabelEditPart)element).getParent() instanceof OperationMappingEditPart) &&
				(((Label)((TableLabelEditPart)element).getFigure()).getIcon() == null) &&
				(((TableLabel)((TableLabelEditPart)element).getModel()).getCellRange().getStartRow() == 1))) {
			// Reached for an interface edit part that is not also an operation edit part, or for a
			// table label under an operation mapping that has no icon and whose cell range starts
			// at row 1; the casts assume such a label's figure is a draw2d Label and its model a
			// TableLabel.
			text = TITLE_INTERFACE;
		} else if (element instanceof ParameterEditPart || element instanceof ParameterOutlineEditPart ||
				((element instanceof TableLabelEditPart) &&
				(((TableLabelEditPart)element).getParent() instanceof ParameterMappingEditPart) &&
				(((Label)((TableLabelEditPart)element).getFigure()).getIcon() != null))) {
			// Reached for parameter edit parts and outline parameters, or for a table label under
			// a parameter mapping whose figure does show an icon, the reverse of the icon test
			// used for interface titles.
			text = TITLE_PARAMETER;
		}
		return text;
	}
	
}
