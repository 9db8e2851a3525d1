// Stand-in for the IDE base's UI (com.ibm.wbit.ui): the selection dialog of interfaces (WSDL port types or Java interfaces) of a project.
package com.ibm.wbit.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Shell;

import com.ibm.wbit.index.util.QName;

public class InterfaceSelectionDialog extends SelectionDialog {

	public static final int DISPLAY_ALL = 0, DISPLAY_WSDL = 1, DISPLAY_JAVA = 2;

	protected int preferredDisplay = DISPLAY_ALL;

	protected boolean allowCreateNewArtifact;

	protected boolean exitAfterNew = true;

	public InterfaceSelectionDialog(Shell shell, QName type, IProject project) {
		super(shell, type, project);
	}

	public void setPreferredDisplay(int display) {
		preferredDisplay = display;
	}

	public void setAllowCreateNewArtifact(boolean allow) {
		allowCreateNewArtifact = allow;
	}

	/** Whether the dialog closes once a new interface is created from it. */
	public void setExitAfterNew(boolean exit) {
		exitAfterNew = exit;
	}

	/** Sets the dialog's title and message. */
	protected void setDialogLabels() {
		setTitle("Interface"); //$NON-NLS-1$
		setMessage("Select an interface"); //$NON-NLS-1$
	}

	public void create() {
		setDialogLabels();
		super.create();
	}
}
