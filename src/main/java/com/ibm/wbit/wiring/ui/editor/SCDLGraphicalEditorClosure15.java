/*
 * A second-phase load job that marks the second load and refreshes every interface-related edit
 * part, first in the graphical viewer and then in the outline viewer. Both refreshes run under the
 * editor lock. A cancellation seen after the first refresh skips the outline refresh. Each refresh
 * is done on the UI thread through syncExec, so the job waits for it.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.InterfaceTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.InterfacesEditPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.swt.widgets.Display;

final class SCDLGraphicalEditorClosure15 extends Job {
	final SCDLGraphicalEditor editor;

	SCDLGraphicalEditorClosure15(SCDLGraphicalEditor editor, String taskName) {
		super(taskName);
		this.editor = editor;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		
		IProgressMonitor subMonitor = new SubProgressMonitor(monitor, 1, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK);
		// Two units: one per viewer refreshed.
		monitor.beginTask(Messages.getString("Job.LOAD_TASK"), 2); //$NON-NLS-1$
		
		try {
			synchronized (editor) {
				editor.setSecondLoad(true);

				// Refresh the interface edit parts of the graphical viewer, then of the outline viewer:
				refresh(editor.getGraphicalViewer());
				
				monitor.worked(1);
				if (monitor.isCanceled()) {				
					return Status.CANCEL_STATUS;
				}

				refresh(editor.getContentOutlinePage().getViewer());
				
				monitor.worked(1);
			}
		}
		finally {
			subMonitor.done();
		}

		return Status.OK_STATUS;
	}

	protected void refresh(final EditPartViewer viewer) {
		Display.getDefault().syncExec(new Runnable() {
			@SuppressWarnings("rawtypes")
			public void run() {
				// The registry values are copied first so that refreshes which register or
				// unregister edit parts do not disturb the iteration. Only InterfacesEditPart and
				// InterfaceTreeEditPart instances are refreshed.
				Collection coll = new ArrayList(viewer.getEditPartRegistry().values());
				
				for (Iterator it = coll.iterator(); it.hasNext(); ) {
					EditPart editPart = (EditPart)it.next();
					
					if (editPart instanceof InterfacesEditPart) {
						editPart.refresh();
					}					
					else if (editPart instanceof InterfaceTreeEditPart ) {
						editPart.refresh();
					}					
				}	
			}
		});
	}
}
