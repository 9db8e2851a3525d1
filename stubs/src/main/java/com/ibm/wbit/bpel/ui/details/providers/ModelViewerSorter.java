// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): orders model objects by their labels (the empty choice first).
package com.ibm.wbit.bpel.ui.details.providers;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class ModelViewerSorter extends ViewerSorter {

	private static final ModelViewerSorter INSTANCE = new ModelViewerSorter();

	private final ModelLabelProvider labels = new ModelLabelProvider();

	public static ModelViewerSorter getInstance() {
		return INSTANCE;
	}

	public int compare(Viewer viewer, Object e1, Object e2) {
		return getComparator().compare(labels.getText(e1), labels.getText(e2));
	}
}
