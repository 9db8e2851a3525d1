// Stand-in for the IDE's event definition editor (com.ibm.wbimonitor.edt.model.utils): loads an event definition file (.evd) through the event-definition model's own XML load.
package com.ibm.wbimonitor.edt.model.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.impl.EdSaveImpl;
import com.ibm.wbimonitor.xml.model.eventdefinition501.util.EdXMLLoadImpl;

public class ModelUtils {

	/** The event definition list of the file, loaded into the resource set; null when it cannot be read. */
	public static EventDefinitionListType loadModel(ResourceSet resourceSet, IFile file) {
		URI uri = file.getLocation() != null ? URI.createFileURI(file.getLocation().toOSString())
				: URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		XMLResource resource = new XMLResourceImpl(uri) {
			protected XMLLoad createXMLLoad() {
				return new EdXMLLoadImpl(createXMLHelper());
			}

			protected XMLSave createXMLSave() {
				return new EdSaveImpl(createXMLHelper());
			}
		};
		resourceSet.getResources().add(resource);
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		try {
			resource.load(options);
		} catch (IOException e) {
			return null;
		}
		return resource.getContents().isEmpty() ? null : ((DocumentRoot) resource.getContents().get(0)).getEventDefinitionList();
	}
}
