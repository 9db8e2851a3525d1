/*
 * A job that tears down the editor's model resources under the editor lock. It detaches the editor
 * as edit model listener, disposes and nulls modelManager, and disposes and nulls
 * interfaceOperationsManager. The null modelManager is what the load job's UI step checks before
 * setting anything up.
 */
package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

final class SCDLGraphicalEditorClosure6 extends Job {
	final SCDLGraphicalEditor editor;

	SCDLGraphicalEditorClosure6(SCDLGraphicalEditor editor, String name) {
		super(name);
		this.editor = editor;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			synchronized (editor) {
				if (editor.modelManager != null) {
					editor.modelManager.getEditModel().removeListener(editor);
					editor.modelManager.dispose();
				}
				editor.modelManager = null;
				editor.interfaceOperationsManager.dispose();
				editor.interfaceOperationsManager = null;
			}
			
		} finally {
			monitor.done();
		}
		return Status.OK_STATUS;
	}
}
