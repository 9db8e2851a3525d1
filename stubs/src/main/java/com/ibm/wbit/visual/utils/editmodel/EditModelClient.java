// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): an editor's hold on the edit model of its file: the loaded resource, the shared command stack, saving (also to another file).
package com.ibm.wbit.visual.utils.editmodel;

import java.io.IOException;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorPart;

public class EditModelClient {

	private final EditModel editModel = new EditModel();

	private final EditModelCommandStack commandStack = new EditModelCommandStack();

	private final ResourceInfo primaryResourceInfo;

	private final IEditModelListener listener;

	public EditModelClient(IEditorPart editor, IFile primaryFile, IEditModelListener listener, Map options) {
		this.listener = listener;
		this.primaryResourceInfo = editModel.getResourceInfo(primaryFile);
		commandStack.addCommandStackListener(event -> {
			if (event instanceof EditModelCommandStack.SharedCommandStackChangedEvent && listener != null
					&& ((EditModelCommandStack.SharedCommandStackChangedEvent) event).getProperty() % 2 == 0) {
				listener.modelDirtyStateChanged(primaryResourceInfo);
			}
		});
	}

	public EditModel getEditModel() {
		return editModel;
	}

	public EditModelCommandStack getCommandStack() {
		return commandStack;
	}

	public ResourceInfo getPrimaryResourceInfo() {
		return primaryResourceInfo;
	}

	/** Saves each changed resource of the edit model and marks the stack saved; false when one cannot be written. */
	public boolean saveAll(IProgressMonitor monitor) {
		boolean saved = true;
		ResourceInfo[] infos = editModel.getResourceInfos();
		for (int i = 0; i < infos.length; i++) {
			if (infos[i].getResource().isModified()) {
				try {
					infos[i].getResource().save(null);
					infos[i].getResource().setModified(false);
				} catch (IOException e) {
					saved = false;
				}
			}
		}
		if (saved) {
			commandStack.markSaveLocation();
		}
		if (listener != null) {
			listener.modelDirtyStateChanged(primaryResourceInfo);
		}
		return saved;
	}

	/** Saves the primary resource to the other file, which becomes its file; false when it cannot be written. */
	public boolean savePrimaryResourceAs(IFile file, IProgressMonitor monitor) {
		org.eclipse.emf.ecore.resource.Resource resource = primaryResourceInfo.getResource();
		resource.setURI(org.eclipse.emf.common.util.URI.createPlatformResourceURI(file.getFullPath().toString(), true));
		try {
			resource.save(null);
		} catch (IOException e) {
			return false;
		}
		resource.setModified(false);
		primaryResourceInfo.setFile(file);
		commandStack.markSaveLocation();
		if (listener != null) {
			listener.modelDirtyStateChanged(primaryResourceInfo);
		}
		return true;
	}

	public void dispose() {
		commandStack.dispose();
	}
}
