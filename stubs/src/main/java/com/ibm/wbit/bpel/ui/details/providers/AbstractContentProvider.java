// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): a content provider whose subclass lists the elements.
package com.ibm.wbit.bpel.ui.details.providers;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public abstract class AbstractContentProvider implements IStructuredContentProvider {

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
