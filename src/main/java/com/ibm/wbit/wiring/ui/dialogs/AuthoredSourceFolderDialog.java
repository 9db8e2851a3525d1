package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionDialog;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/**
 * Lets the user choose the folder of a module in which a new implementation is written; the
 * result is the chosen container.
 */
public class AuthoredSourceFolderDialog extends ContainerSelectionDialog implements ISelectionDialog {

	protected IProject project;

	public AuthoredSourceFolderDialog(Shell parent, IProject project) {
		// No new folder name may be typed, so the result is always an existing container.
		super(parent, project, false, null);
		this.project = project;
		// With no validator, any selected folder is accepted.
		setValidator(null);
	}

	/**
	 * The chosen folder as a container of the workspace (the base dialog answers paths).
	 */
	public Object[] getResult() {
		// Null on cancel and empty on no choice are passed through unchanged.
		Object[] paths = super.getResult();
		if (paths == null || paths.length == 0)
			return paths;
		// The base result holds workspace paths; only the first counts.
		IContainer container = (IContainer) project.getWorkspace().getRoot().findMember((org.eclipse.core.runtime.IPath) paths[0]);
		// A path with no workspace member gives an empty result, not null.
		return container == null ? new Object[0] : new Object[] { container };
	}
}
