/*
 * Asks, in a question dialog, for an interface map name, with the text field prefilled by a
 * mediation name made unique through the model manager. OK, button 0, reads the field and checks
 * it with the part-name rule for a new component. An invalid name shows that rule's message in an
 * error dialog and keeps this dialog open with focus on the field. Other buttons close without a
 * check. getInterfaceMapName gives the name last stored: the entered text after an OK, or the
 * unique proposal if nothing was read.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMediateDialog;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for the name of the interface map that mediates a wire between parts whose interfaces
 * differ. The name must be valid for a new component of the module.
 */
public class MediateDialog extends MessageDialog implements IMediateDialog {

	protected Text fInterfaceMapNameText = null;
	protected String fInterfaceMapName = null;
	protected SCDLModelManager fSCDLModelManager = null;

	public MediateDialog(Shell parentShell, String dialogTitle, String interfaceMapName, SCDLModelManager modelManager) {
		super(parentShell, dialogTitle, null, Messages.getString("MediateDialog.message"), MessageDialog.QUESTION, //$NON-NLS-1$
				new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
		fInterfaceMapName = interfaceMapName;
		fSCDLModelManager = modelManager;
	}

	protected Control createCustomArea(Composite parent) {
		Composite nameComp = new Composite(parent, SWT.NONE);
		nameComp.setLayout(new GridLayout(2, false));
		nameComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label mappingNameLabel = new Label(nameComp, SWT.NONE);
		mappingNameLabel.setText(Messages.getString("InsertOrMediateDialog.interfaceMapName")); //$NON-NLS-1$
		fInterfaceMapNameText = new Text(nameComp, SWT.SINGLE | SWT.BORDER);
		fInterfaceMapNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The unique proposal replaces the passed name and is stored, so a cancel before any OK
		// leaves getInterfaceMapName returning it.
		fInterfaceMapName = SCDLModelUtils.createUniqueMediationName(fSCDLModelManager, fInterfaceMapName);
		fInterfaceMapNameText.setText(fInterfaceMapName);
		// Selecting all of the text lets typing replace the proposal at once.
		fInterfaceMapNameText.setSelection(0, fInterfaceMapName.length());
		fInterfaceMapNameText.setFocus();
		return nameComp;
	}

	protected void buttonPressed(int id) {
		if (id == 0) {
			fInterfaceMapName = fInterfaceMapNameText.getText();
			// The name is checked as that of a newly created component, with empty strings for the
			// other name arguments.
			IStatus status = RenamePartCommand.validatePartName("", fInterfaceMapName, "", SCDLFactory.eINSTANCE.createComponent(), fSCDLModelManager); //$NON-NLS-1$ //$NON-NLS-2$
			if (status.getSeverity() != IStatus.OK) {
				new MessageDialog(getShell(), Messages.getString("InsertOrMediateDialog.invalidInterfaceMapName"), null, status.getMessage(), //$NON-NLS-1$
						MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0).open();
				fInterfaceMapNameText.setFocus();
				// Returning before super.buttonPressed keeps the dialog open for another try.
				return;
			}
		}
		super.buttonPressed(id);
	}

	public String getInterfaceMapName() {
		return fInterfaceMapName;
	}
}
