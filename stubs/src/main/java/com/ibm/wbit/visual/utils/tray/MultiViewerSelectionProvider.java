// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): one selection provider over an editor's viewers (diagram and tray): the selection is the last one made in any of them.
package com.ibm.wbit.visual.utils.tray;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

public class MultiViewerSelectionProvider implements ISelectionProvider {

	private final List<ISelectionProvider> viewers = new ArrayList<ISelectionProvider>();

	private final ListenerList listeners = new ListenerList();

	private ISelection selection = StructuredSelection.EMPTY;

	public void addViewer(ISelectionProvider viewer) {
		viewers.add(viewer);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				selection = event.getSelection();
				fire(new SelectionChangedEvent(MultiViewerSelectionProvider.this, selection));
			}
		});
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	public ISelection getSelection() {
		return selection;
	}

	/** Sets the selection in each viewer. */
	public void setSelection(ISelection selection) {
		for (ISelectionProvider viewer : viewers) {
			viewer.setSelection(selection);
		}
	}

	private void fire(SelectionChangedEvent event) {
		Object[] all = listeners.getListeners();
		for (int i = 0; i < all.length; i++) {
			((ISelectionChangedListener) all[i]).selectionChanged(event);
		}
	}
}
