// Stand-in for the IDE's EMF workbench UI (com.ibm.etools.emf.workbench.ui.listeners): on the activation of its editor, asks whether files changed outside it should be read again.
package com.ibm.etools.emf.workbench.ui.listeners;

import java.util.List;

import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;

import com.ibm.wtp.emf.workbench.validate.edit.ResourceStateValidator;

public abstract class ValidateEditListener implements IPartListener {

	protected final IWorkbenchPart part;

	protected final ResourceStateValidator validator;

	public ValidateEditListener(IWorkbenchPart part, ResourceStateValidator validator) {
		this.part = part;
		this.validator = validator;
	}

	public void partActivated(IWorkbenchPart activatedPart) {
		if (activatedPart == part) {
			handleActivation();
		}
	}

	/** Asks, when files of the model changed on disk, whether to read them again. */
	protected void handleActivation() {
		List changed = validator == null ? null : validator.getInconsistentResources();
		if (changed != null && !changed.isEmpty()) {
			promptForInconsistentFileRefresh(changed);
		}
	}

	public abstract boolean promptForInconsistentFileOverwrite(List changes);

	public abstract boolean promptForInconsistentFileRefresh(List changes);

	public void partBroughtToTop(IWorkbenchPart p) {
	}

	public void partClosed(IWorkbenchPart p) {
	}

	public void partDeactivated(IWorkbenchPart p) {
	}

	public void partOpened(IWorkbenchPart p) {
	}
}
