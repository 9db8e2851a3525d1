package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.component.IConversationCallback;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Shell;

/**
 * How the component framework asks the user of the assembly editor: files it changes are made
 * writable through the workspace (the user may refuse), with the editor's shell and dialogs.
 */
public class SCDLConversationCallback implements IConversationCallback {

	/**
	 * The workspace's edit validation uses this as its parent shell when it needs to ask the user.
	 */
	protected Shell shell;

	protected ISCDLDialogFactory dialogFactory;

	public SCDLConversationCallback(Shell shell, ISCDLDialogFactory dialogFactory) {
		this.shell = shell;
		this.dialogFactory = dialogFactory;
	}

	public Shell getShell() {
		return shell;
	}

	public ISCDLDialogFactory getDialogFactory() {
		return dialogFactory;
	}

	/**
	 * Asks the workspace to let the files be changed; a refusal interrupts the framework's change.
	 */
	public void validateEdit(IFile[] files) throws InterruptedException {
		// Passing the shell lets the workspace ask the user, for example to check files out. Any
		// status other than OK stops the change, warnings included, and its message becomes the
		// exception's message.
		IStatus status = ResourcesPlugin.getWorkspace().validateEdit(files, shell);
		if (!status.isOK())
			throw new InterruptedException(status.getMessage());
	}
}
