// Stand-in for the monitor model editor (com.ibm.wbimonitor.xml.editor): the editing domain of an open monitor model, its document root and monitor details model, and the listeners told when the model is synchronized with its file.
package com.ibm.wbimonitor.xml.editor.ui.rcp;

import com.ibm.wbimonitor.xml.model.mm.DocumentRoot;
import com.ibm.wbimonitor.xml.model.mm.MonitorDetailsModelType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

public class MMEEditingDomain extends AdapterFactoryEditingDomain {

	private final Resource resource;

	private final List<IModelSynchronizationListener> listeners = new ArrayList<IModelSynchronizationListener>();

	public MMEEditingDomain(AdapterFactory adapterFactory, Resource resource) {
		super(adapterFactory, new BasicCommandStack());
		this.resource = resource;
	}

	public Resource getResource() {
		return resource;
	}

	public DocumentRoot getDocumentRoot() {
		return (DocumentRoot) resource.getContents().get(0);
	}

	public MonitorDetailsModelType getMonitorDetailsModel() {
		return getDocumentRoot().getMonitor().getMonitorDetailsModel();
	}

	public void addModelSynchornizationListener(IModelSynchronizationListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeModelSynchornizationListener(IModelSynchronizationListener listener) {
		listeners.remove(listener);
	}

	/** Reloads the model from its file, telling the listeners before and after. */
	public void synchronize() throws java.io.IOException {
		for (IModelSynchronizationListener l : new ArrayList<IModelSynchronizationListener>(listeners)) {
			l.modelAboutToBeSynchronized();
		}
		resource.unload();
		resource.load(null);
		for (IModelSynchronizationListener l : new ArrayList<IModelSynchronizationListener>(listeners)) {
			l.modelHasBeenSynchronized();
		}
	}
}
