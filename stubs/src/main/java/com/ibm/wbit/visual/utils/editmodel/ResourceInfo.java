// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): a file of an edit model and its loaded resource.
package com.ibm.wbit.visual.utils.editmodel;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;

public class ResourceInfo {

	private IFile file;

	private final Resource resource;

	public ResourceInfo(IFile file, Resource resource) {
		this.file = file;
		this.resource = resource;
	}

	public IFile getFile() {
		return file;
	}

	/** The file the resource is saved to from now on (save as). */
	void setFile(IFile file) {
		this.file = file;
	}

	public Resource getResource() {
		return resource;
	}

	private java.util.Map loadOptions;

	/** The options its resource is read with when it is read again. */
	public void setLoadOptions(java.util.Map loadOptions) {
		this.loadOptions = loadOptions;
	}

	public boolean isDirty() {
		return resource.isModified();
	}
}
