// Stand-in for the process editor's adapters (com.ibm.wbit.bpel.ui.adapters): the adapter of an activity an extension element makes (a Java snippet, a staff or event invoke).
package com.ibm.wbit.bpel.ui.adapters;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

public class CustomActivityAdapter extends AdapterImpl {

	/** The adapter serves a type it is an instance of. */
	public boolean isAdapterForType(Object type) {
		return type instanceof Class && ((Class<?>) type).isInstance(this);
	}
}
