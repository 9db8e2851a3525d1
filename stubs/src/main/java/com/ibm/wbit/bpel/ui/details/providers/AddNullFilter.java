// Stand-in for the process editor's details providers (com.ibm.wbit.bpel.ui.details.providers): a filter that puts an empty (null) choice before a viewer's elements.
package com.ibm.wbit.bpel.ui.details.providers;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class AddNullFilter extends ViewerFilter {

	private static final AddNullFilter INSTANCE = new AddNullFilter();

	public static AddNullFilter getInstance() {
		return INSTANCE;
	}

	public Object[] filter(Viewer viewer, Object parent, Object[] elements) {
		Object[] result = new Object[elements.length + 1];
		System.arraycopy(elements, 0, result, 1, elements.length);
		return result;
	}

	public boolean select(Viewer viewer, Object parent, Object element) {
		return true;
	}
}
