/*
 * Enabled for a single selected Interface or Reference. Running it passes that object, the editor,
 * an EditorHandler for the workbench part and the action's text to CommandUtils.selectInterface,
 * which does the choosing and changing.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.properties.framework.EditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.commands.CommandUtils;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Reference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Lets the user choose another interface for the selected interface or reference.
 */
public class SelectInterfaceAction extends SCDLAbstractAction {

	public SelectInterfaceAction(IWorkbenchPart part) {
		super(part);
		setId("select_interface"); //$NON-NLS-1$
		setText(Messages.getString("SelectInterfaceAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		// With more than one selected object, selected is null and both instanceof tests fail, so
		// the action is disabled.
		EObject selected = getSelectedObjects().size() == 1 ? getSingleSelectedEObject() : null;
		return selected instanceof Interface || selected instanceof Reference;
	}

	public void run() {
		CommandUtils.selectInterface(getSingleSelectedEObject(), getSCDLGraphicalEditor(), new EditorHandler(getWorkbenchPart()), getText());
	}
}
