// Stand-in for the J2EE tools' navigator (com.ibm.etools.j2ee.ejb.provider): a Java class shown in the navigator, adaptable to its source file.
package com.ibm.etools.j2ee.ejb.provider;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;

public class J2EEJavaClassProviderHelper implements IAdaptable {

	private final IResource resource;

	public J2EEJavaClassProviderHelper(IResource resource) {
		this.resource = resource;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter.isInstance(resource) ? adapter.cast(resource) : null;
	}
}
