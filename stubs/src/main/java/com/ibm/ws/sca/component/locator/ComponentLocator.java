// Stand-in for the IDE's SCA component locator (com.ibm.ws.sca.component.locator): finds the files that reference a file.
package com.ibm.ws.sca.component.locator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;

public interface ComponentLocator {
	/** The files with the given extension that reference the file, or null if there are none. */
	IResource[] findReferences(IFile file, String fileExtension);
}
