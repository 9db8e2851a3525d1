// Stand-in for the IDE's SCA model manager UI (com.ibm.wbit.sca.model.manager.ui): the module's edit model with the GEF command stack its editors share, and the save check against files changed outside the editor.
package com.ibm.wbit.sca.model.manager.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

import com.ibm.etools.emf.workbench.ui.listeners.ValidateEditListener;
import com.ibm.wbit.sca.model.manager.ui.util.GEFToEMFCommandStack;

public class SCAEditModel extends com.ibm.wbit.sca.model.manager.SCAEditModel {

	private final GEFToEMFCommandStack commandStack = new GEFToEMFCommandStack();

	public SCAEditModel(IFile moduleFile) {
		super(moduleFile);
	}

	public GEFToEMFCommandStack getGEFCommandStack() {
		return commandStack;
	}

	/**
	 * Whether saving may go on: where files changed on disk, the listener asks to overwrite them
	 * (a file that cannot be made writable would end it with CoreException).
	 */
	public boolean checkSave(ValidateEditListener listener) throws CoreException {
		java.util.List changed = getInconsistentResources();
		return changed.isEmpty() || listener == null || listener.promptForInconsistentFileOverwrite(changed);
	}
}
