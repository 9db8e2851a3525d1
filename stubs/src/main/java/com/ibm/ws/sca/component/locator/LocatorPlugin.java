// Stand-in for the IDE's SCA component locator plug-in (com.ibm.ws.sca.component.locator.LocatorPlugin).
package com.ibm.ws.sca.component.locator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;

public class LocatorPlugin {

	private static final LocatorPlugin DEFAULT = new LocatorPlugin();

	/** No reference index runs outside the IDE, so no file is found to reference another. */
	private final ComponentLocator locator = new ComponentLocator() {
		public IResource[] findReferences(IFile file, String fileExtension) {
			return null;
		}
	};

	public static LocatorPlugin getDefault() {
		return DEFAULT;
	}

	public ComponentLocator getComponentLocator() {
		return locator;
	}
}
