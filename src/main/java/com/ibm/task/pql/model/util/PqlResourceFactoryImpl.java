package com.ibm.task.pql.model.util;

import com.ibm.task.pql.model.PqlPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The resource factory of people-query documents (".pql"): plain XML read and written through
 * the package's XML names.
 */
public class PqlResourceFactoryImpl extends ResourceFactoryImpl {

	public PqlResourceFactoryImpl() {
		super();
	}

	public Resource createResource(URI uri) {
		// the package registers itself on first use (outside the IDE no plug-in registry does)
		PqlPackage.eINSTANCE.eClass();
		XMLResource result = new XMLResourceImpl(uri);
		// Extended metadata makes load and save use the XML names of the package annotations
		// rather than the EMF feature names.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		// Saving writes xsi:schemaLocation.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		// Loading through a lexical handler lets CDATA sections be recognised.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}
}
