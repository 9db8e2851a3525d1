/*
 * When the watched job is done, hides the module's progress indicator. asyncExec queues this UI
 * update without blocking the completing thread.
 */
package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Display;

final class SCDLGraphicalEditorClosure17 extends JobChangeAdapter {
	final SCDLGraphicalEditor editor;

	SCDLGraphicalEditorClosure17(SCDLGraphicalEditor editor) {
		this.editor = editor;
	}

	@Override
	public void done(IJobChangeEvent event) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// Hide the progress state
				editor.getModuleEditPart().setProgressState("progressstate.no.show"); //$NON-NLS-1$
			}
		});
	}
}
