/*
 * A background job that loads the SCDL model and then installs it in the editor's UI. The worker
 * part holds the editor's lock while it checks for cancellation, waits out an edit model that is
 * still being disposed, and loads. The UI part runs through syncExec, again under the editor lock.
 * It hooks the editor to the edit model and its GEF command stack, sets the viewer contents, picks
 * the module state and schedules a refresh. It finally clears editor.loadJob under loadJobLock.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.listeners.SCDLActivationListener;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;

final class SCDLGraphicalEditorClosure13 extends Job {
	final SCDLGraphicalEditor editor;

	SCDLGraphicalEditorClosure13(SCDLGraphicalEditor editor, String taskName) {
		super(taskName);
		this.editor = editor;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		
		IProgressMonitor subMonitor = new SubProgressMonitor(monitor, 1, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK);
		// The total of 3 units matches worked(1) after loading plus worked(2) after the UI setup.
		monitor.beginTask(Messages.getString("Job.LOAD_TASK"), 3); //$NON-NLS-1$
		
		try {
			synchronized (editor) {
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				
				// If the edit model is still being disposed, try loading again later.
				SCAEditModel editModel = editor.getModelManager().getEditModel();
				// A model still in teardown causes the job to reschedule itself 1000 ms later and
				// return OK, so the load is retried instead of running against that model. This
				// path returns before the UI step, so loadJob is not cleared here.
				if (editModel != null && editModel.isDisposing()) {
					schedule(1000);
					return Status.OK_STATUS;
				}
					
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				}
				
				editor.getSCDLModelManager().load();
			}
			
			monitor.worked(1);
			if (monitor.isCanceled()) {				
				return Status.CANCEL_STATUS;
			}

			// Because syncExec blocks until the UI work completes, worked(2) reports progress only
			// after the contents are installed.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					synchronized (editor) {
						// A null model manager, which the disposal job sets, skips all UI setup.
						// loadJob is still cleared below.
						if (editor.modelManager != null) {
							if (editor.modelManager.getEditModel() instanceof com.ibm.wbit.sca.model.manager.ui.SCAEditModel) {
								com.ibm.wbit.sca.model.manager.ui.SCAEditModel uiEditModel = (com.ibm.wbit.sca.model.manager.ui.SCAEditModel) editor.modelManager.getEditModel();
								uiEditModel.addListener(editor);
								editor.getEditDomain().setCommandStack(uiEditModel.getGEFCommandStack());
								if (editor.getSite() != null) {
									editor.fActivationListener = new SCDLActivationListener(editor, uiEditModel);
								}
							}
							
							editor.setFirstLoad(true);
							
							ModuleEditPart contents = new ModuleEditPart();
							editor.getGraphicalViewer().setContents(contents);
							editor.getGraphicalViewer().setSelection(new StructuredSelection(contents));

							if (editor.getContentOutlinePage().getViewer().getContents() != null) {
								editor.getContentOutlinePage().getViewer().getContents().refresh();
							}
							// The state choice gives unknown contents priority over a newly
							// created model. When neither applies, the module state is left
							// unchanged.
							boolean hasUnknownContents = !editor.getSCDLModelManager().getUnknownVisibleContents().isEmpty() || !editor.getSCDLModelManager().getUnknownInvisibleContents().isEmpty();
							if (hasUnknownContents) {
								editor.getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
							}
							else {
								if (editor.getSCDLModelManager().isNewlyCreated()) {
									editor.getModuleEditPart().setState("state.new.model"); //$NON-NLS-1$
								}
							}
							editor.getCommandStack().addCommandStackListener(editor.getModuleEditPart());
							
							if (hasUnknownContents) {
								editor.layoutUnknownContents();
							}
							editor.scheduleRefresh();
						}
						// Locks are taken in the order editor, then loadJobLock.
						synchronized (editor.loadJobLock) {
							editor.loadJob = null;
						}
					}
				}
			});
			
			monitor.worked(2);
		}
		finally {
			subMonitor.done();
		}

		return Status.OK_STATUS;
	}
}
