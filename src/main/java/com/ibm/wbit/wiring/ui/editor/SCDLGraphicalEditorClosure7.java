/*
 * A workspace operation that saves the model and then resets the editor's dirty tracking. The save
 * location, the cleared component tracker and the dirty flag are updated only after save returns.
 */
package com.ibm.wbit.wiring.ui.editor;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

final class SCDLGraphicalEditorClosure7 extends WorkspaceModifyOperation {
	final SCDLGraphicalEditor editor;

	SCDLGraphicalEditorClosure7(SCDLGraphicalEditor editor) {
		this.editor = editor;
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
    	try {
    		editor.getSCDLModelManager().save(Collections.EMPTY_MAP, true);
			editor.getCommandStack().markSaveLocation();
			editor.fComponentTracker = null;
			editor.setDirty(false);
		} catch (IOException e1) {
			// An IOException is wrapped in an ERROR status carrying the wiring UI plug-in id and
			// rethrown as CoreException. An UnsupportedOperationException is swallowed, which
			// skips the save-location and dirty-flag updates.
			Status error = new Status(IStatus.ERROR, "com.ibm.wbit.wiring.ui", IStatus.ERROR, //$NON-NLS-1$
	        	e1.getMessage(), e1);

	      throw new CoreException(error);

		} catch (UnsupportedOperationException e1) {
			// Ignored.
			return;
		}
	}
}
