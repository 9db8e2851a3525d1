/*
 * Saves the mediation editor as one workspace operation. It clears the load options on the diagram
 * file's resource info, then saves every resource through the edit-model client, which counts as
 * 70 of 100 work units. Next it saves marker changes. If the current property tab's first section
 * is a JavaPropertySection, it runs that section's generation command, and last it ends the edit
 * session through WIDEditManager.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.properties.JavaPropertySection;
import com.ibm.wbit.ui.WIDEditManager;
import com.ibm.xtools.common.ui.properties.internal.view.Tab;

import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.part.FileEditorInput;

final class MediationEditorClosure2 extends WorkspaceModifyOperation {
	MediationEditorClosure2(MediationEditor editor) {
		this.editor = editor;
	}

	/** {@inheritDoc} */
	protected void execute(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask(Messages.getString("editor.saving"), 100);

		IFile diagFile = ((FileEditorInput) editor.getEditorInput()).getFile();
		editor.editModelClient.getEditModel().getResourceInfo(diagFile).setLoadOptions(Collections.EMPTY_MAP);
		// A CoreException thrown here leaves execute before any of the later steps run.
		editor.editModelClient.saveAll(monitor);
		monitor.worked(70);

		// save problems
		try {
			// A failure saving markers is logged and shown in an error dialog, but the generation
			// and finish-edit steps still run.
			editor.markerManager.saveChanges();
		} catch (CoreException e) {
			MediationUIPlugin.logError(e, "editor.saving");
			MessageDialog.openError(editor.getSite().getShell(), "editor.save", e.getLocalizedMessage());
		}

		Tab selectedTab = editor.getPropertySheetPage().getCurrentTab();
		if (selectedTab != null) {
			// Only the first section of the tab is checked. The casts to Object let the instanceof
			// test compile whatever the declared section type is.
			if ((Object) selectedTab.getSections()[0] instanceof JavaPropertySection) {
				JavaPropertySection jps = (JavaPropertySection) (Object) selectedTab.getSections()[0];
				jps.executeGenerationCommand();
			}
		}

		WIDEditManager.INSTANCE.finishEdit(editor);

		monitor.done();
	}

	final MediationEditor	editor;
}
