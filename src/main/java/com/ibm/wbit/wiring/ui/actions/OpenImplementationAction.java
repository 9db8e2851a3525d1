/*
 * Asks the component manager for the implementation files of a single selected component and opens
 * the first one in the editor the workbench assigns to it. getImplementationFile runs once for
 * enabling and again in run, so the file opened is the one found at run time. Enabling also
 * requires that file to exist.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

/**
 * Opens the implementation file of the selected component in its editor.
 */
public class OpenImplementationAction extends SCDLAbstractAction {

	public OpenImplementationAction(IWorkbenchPart part) {
		super(part);
		setId("open_implementation"); //$NON-NLS-1$
		setText(Messages.getString("OpenImplementationAction.TITLE")); //$NON-NLS-1$
	}

	/** The selected component's implementation file, or null. */
	protected IFile getImplementationFile() {
		if (getSelectedObjects().size() != 1 || !(getSingleSelectedEObject() instanceof Component))
			return null;
		try {
			IFile[] files = IComponentManager.INSTANCE.getImplementationFor((Component) getSingleSelectedEObject());
			// Only the first file is used, and a null or empty array gives null.
			return files != null && files.length > 0 ? files[0] : null;
		} catch (ComponentFrameworkException e) {
			// A framework failure counts as having no implementation, which leaves the action
			// disabled.
			return null;
		}
	}

	protected boolean calculateEnabled() {
		IFile file = getImplementationFile();
		return file != null && file.exists();
	}

	public void run() {
		try {
			IDE.openEditor(getWorkbenchPart().getSite().getPage(), getImplementationFile());
		} catch (PartInitException e) {
			// A failure to open the editor is logged, not shown to the user.
			SCDLLogger.logError(this, "run", e); //$NON-NLS-1$
		}
	}
}
