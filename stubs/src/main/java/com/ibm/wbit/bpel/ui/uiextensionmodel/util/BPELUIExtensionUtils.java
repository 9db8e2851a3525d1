// Stand-in for the IDE's BPEL editor extension model (com.ibm.wbit.bpel.ui.uiextensionmodel.util): finds the editor's extension of a model object.
package com.ibm.wbit.bpel.ui.uiextensionmodel.util;

import com.ibm.wbit.extension.model.ExtensionMap;
import com.ibm.wbit.extension.model.ExtensionmodelFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class BPELUIExtensionUtils {

	private static final String NAMESPACE = "http://com.ibm.wbit.bpel.ui/";

	/** The editor's extension of the object, from the extension map among the resources of its resource set (or its own resource); null if it has none. */
	public static EObject getExtension(EObject extendedObject) {
		Resource resource = extendedObject.eResource();
		if (resource == null) {
			return null;
		}
		List<Resource> resources = new ArrayList<Resource>();
		resources.add(resource);
		if (resource.getResourceSet() != null) {
			resources.addAll(resource.getResourceSet().getResources());
		}
		for (Resource r : resources) {
			ExtensionMap map = ExtensionmodelFactory.eINSTANCE.findExtensionMap(NAMESPACE, r.getContents());
			if (map != null && map.get(extendedObject) != null) {
				return (EObject) map.get(extendedObject);
			}
		}
		return null;
	}
}
