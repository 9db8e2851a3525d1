/*
 * Creates an XML resource for each URI. It sets the resource's default load and save options so
 * relationship and role documents are mapped through extended metadata.
 */
package com.ibm.wbiserver.relationship.util;

import com.ibm.wbiserver.relationship.RelationshipPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The resource factory of relationship (.rel) and role (.rol) files: XML resources read and written by the
 * package's extended metadata.
 */
public class RelationshipResourceFactoryImpl extends XMLResourceFactoryImpl {

	/**
	 * The registry both load and save use to map XML names to the model's features; subclasses can
	 * replace it.
	 */
	protected ExtendedMetaData extendedMetaData = ExtendedMetaData.INSTANCE;

	public RelationshipResourceFactoryImpl() {
		// Forces the package singleton to be initialised before any resource is created; the name
		// itself is discarded.
		RelationshipPackage.eINSTANCE.getName();
	}

	public Resource createResource(URI uri) {
		XMLResource result = new XMLResourceImpl(uri);
		// Save and load get the same metadata, so a saved document reads back into the same
		// features.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
		// Saved documents carry a schema location, and references are written in encoded attribute
		// style.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		// Loading uses a lexical handler, so CDATA sections and comments in the mixed content are
		// reported to the loader.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}
} // RelationshipResourceFactoryImpl
