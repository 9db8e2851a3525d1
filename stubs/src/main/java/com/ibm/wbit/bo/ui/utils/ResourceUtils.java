// Stand-in for the IDE's business object tooling (com.ibm.wbit.bo.ui.utils): the workspace file of a model's resource, a schema file read into a resource set, the business object editor opened on a type.
package com.ibm.wbit.bo.ui.utils;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceImpl;

public class ResourceUtils {

	/** The workspace file the resource was read from, or null. */
	public static IFile getFile(Resource resource) {
		return resource == null ? null : com.ibm.wbit.model.utils.resource.ResourceUtils.getIFileForURI(resource.getURI());
	}

	/** The schema of the file, read into the resource set. */
	public static XSDSchema getSchemaFromFile(IFile file, ResourceSet resourceSet) {
		if (file == null)
			return null;
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource resource = resourceSet.getResource(uri, true);
		return resource instanceof XSDResourceImpl ? ((XSDResourceImpl) resource).getSchema() : null;
	}

	/** Opens the business object editor on the type; there is no business object editor here. */
	public static void openEditorForBO(XSDComplexTypeDefinition bo) {
	}
}
