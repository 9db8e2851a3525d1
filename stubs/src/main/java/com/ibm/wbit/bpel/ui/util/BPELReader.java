// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): reads a process file into a resource set.
package com.ibm.wbit.bpel.ui.util;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class BPELReader {

	private com.ibm.wbit.bpel.Process process;

	/** Reads the file (its resource in the set, loaded once); the process is null if it holds none. */
	public void read(IFile file, ResourceSet resourceSet, boolean reload) {
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource resource = resourceSet.getResource(uri, false);
		if (resource == null)
			resource = new com.ibm.wbit.bpel.resource.BPELResourceImpl(uri);
		if (!resourceSet.getResources().contains(resource))
			resourceSet.getResources().add(resource);
		try {
			if (reload)
				resource.unload();
			if (!resource.isLoaded())
				resource.load(resourceSet.getLoadOptions());
		} catch (java.io.IOException e) {
			throw new org.eclipse.emf.common.util.WrappedException(e);
		}
		process = resource.getContents().isEmpty() || !(resource.getContents().get(0) instanceof com.ibm.wbit.bpel.Process) ? null
				: (com.ibm.wbit.bpel.Process) resource.getContents().get(0);
	}

	public com.ibm.wbit.bpel.Process getProcess() {
		return process;
	}
}
