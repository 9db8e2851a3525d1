package com.ibm.wbit.wiring.ui.handlers;

import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.EditPart;

/**
 * The tool tip of a node's label: the part's display name and name.
 */
public class DisplayNameToolTipHandler extends SCDLToolTipHandler {

	public DisplayNameToolTipHandler(EditPart editPart) {
		super(editPart);
	}

	protected String getText() {
		// Models other than parts get no tool tip.
		if (!(editPart.getModel() instanceof Part))
			return null;
		Part part = (Part) editPart.getModel();
		// With no display name, or one equal to the name, the name is shown alone rather than
		// twice.
		if (part.getDisplayName() == null || part.getDisplayName().equals(part.getName()))
			return part.getName();
		return part.getDisplayName() + " (" + part.getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
