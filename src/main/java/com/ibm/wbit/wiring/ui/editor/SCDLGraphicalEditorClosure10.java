/*
 * A job listener that moves the editor to a stored marker once the watched job finishes. syncExec
 * runs the navigation on the UI thread and blocks the completing thread until it returns.
 */
package com.ibm.wbit.wiring.ui.editor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Display;

final class SCDLGraphicalEditorClosure10 extends JobChangeAdapter {
	final SCDLGraphicalEditor editor;
	private final IMarker gotoMarker;

	SCDLGraphicalEditorClosure10(SCDLGraphicalEditor editor, IMarker gotoMarker) {
		this.editor = editor;
		this.gotoMarker = gotoMarker;
	}
	
	@Override
	public void done(IJobChangeEvent event) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				editor.gotoMarker1(gotoMarker);
			}
		});
	}
}
