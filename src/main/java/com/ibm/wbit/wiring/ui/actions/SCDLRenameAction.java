/*
 * Renames a selected Part by asking its edit part to start direct editing; it is enabled only when
 * the selection holds exactly one object and that object is a Part.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * A rename action accepts SCDL selection.
 */

public class SCDLRenameAction extends SCDLAbstractAction {
    private static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$
    
    public SCDLRenameAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);
		setId(ActionFactory.RENAME.getId());
		setText(Messages.getString("SCDLRenameAction.TITLE")); //$NON-NLS-1$
	}
    
	protected boolean calculateEnabled() {
		
		if (getSelectedObjects().size() != 1) return false;
		if (getSingleSelectedEObject() instanceof Part) return true;
		return false;
	}

	public void run() {
		EditPart editPart = getSingleSelectedEditPart();
		// With no edit part for the selection nothing happens; otherwise a SelectionRequest of
		// type REQ_DIRECT_EDIT is sent, and the edit part decides how to begin editing.
		if (editPart != null) {
			SelectionRequest request = new SelectionRequest();
			request.setType(RequestConstants.REQ_DIRECT_EDIT);			
			editPart.performRequest(request);
		}
	}
}
