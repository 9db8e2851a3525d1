// Stand-in for the IDE's extension model (com.ibm.wbit.extension.model.adapters): the adapter that holds the extension object of a model object.
package com.ibm.wbit.extension.model.adapters;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

public class ExtendedObjectUserAdapter extends AdapterImpl {

	private final Object extension;

	public ExtendedObjectUserAdapter(Object extension) {
		this.extension = extension;
	}

	/** The extension object of the adapted object. */
	public Object get(Object object) {
		return extension;
	}
}
