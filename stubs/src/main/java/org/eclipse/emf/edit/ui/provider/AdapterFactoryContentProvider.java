// Stand-in for EMF's edit UI (org.eclipse.emf.edit.ui of the current line is not served): a JFace content provider over the item providers an adapter factory makes; a viewer is refreshed on their notifications.
package org.eclipse.emf.edit.ui.provider;

import java.util.Collection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class AdapterFactoryContentProvider implements ITreeContentProvider, INotifyChangedListener {

	protected AdapterFactory adapterFactory;

	protected Viewer viewer;

	public AdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).addListener(this);
		}
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public Object[] getElements(Object object) {
		IStructuredItemContentProvider p = (IStructuredItemContentProvider) adapterFactory.adapt(object, IStructuredItemContentProvider.class);
		return p == null ? new Object[0] : p.getElements(object).toArray();
	}

	public Object[] getChildren(Object object) {
		ITreeItemContentProvider p = (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
		if (p == null) {
			return new Object[0];
		}
		Collection<?> children = p.getChildren(object);
		return children.toArray();
	}

	public Object getParent(Object object) {
		ITreeItemContentProvider p = (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
		return p == null ? null : p.getParent(object);
	}

	public boolean hasChildren(Object object) {
		ITreeItemContentProvider p = (ITreeItemContentProvider) adapterFactory.adapt(object, ITreeItemContentProvider.class);
		return p != null && p.hasChildren(object);
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

	/**
	 * The whole viewer is refreshed at once, on whatever thread sent the notification. EMF's
	 * provider instead queues the change and refreshes on the viewer's display asynchronously.
	 */
	public void notifyChanged(org.eclipse.emf.common.notify.Notification notification) {
		if (viewer != null && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
			viewer.refresh();
		}
	}

	public void dispose() {
		if (adapterFactory instanceof IChangeNotifier) {
			((IChangeNotifier) adapterFactory).removeListener(this);
		}
		viewer = null;
	}
}
