// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.editmodel): the resources that editors of a file share, loaded in one resource set (by the parser the platform registers for their type, if any).
package com.ibm.wbit.visual.utils.editmodel;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;

public class EditModel {

	private final ResourceSet resourceSet = new ALResourceSetImpl();

	private final Map<IFile, ResourceInfo> infos = new LinkedHashMap<IFile, ResourceInfo>();

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	/** The file's resource, loaded on the first request (from the file's place on disk). */
	public ResourceInfo getResourceInfo(IFile file) {
		ResourceInfo info = infos.get(file);
		if (info == null) {
			// a file type whose parser the platform registers is read by that parser (the resource set reads others as XMI)
			Object parser = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().get(file.getFileExtension());
			if (parser != null && !resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().containsKey(file.getFileExtension())) {
				resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(file.getFileExtension(), parser);
			}
			URI uri = file.getLocation() != null ? URI.createFileURI(file.getLocation().toOSString())
					: URI.createPlatformResourceURI(file.getFullPath().toString(), true);
			Resource resource = resourceSet.createResource(uri);
			if (file.exists()) {
				try {
					resource.load(resourceSet.getLoadOptions());
				} catch (IOException e) {
					throw new IllegalStateException("Cannot load " + file.getFullPath(), e);
				}
			}
			resource.setTrackingModification(true);
			info = new ResourceInfo(file, resource);
			infos.put(file, info);
		}
		return info;
	}

	public ResourceInfo[] getResourceInfos() {
		return infos.values().toArray(new ResourceInfo[infos.size()]);
	}
}
