/*
 * Creates relationship XML resources as RelationshipResourceImpl, so that the source line of each
 * loaded object is recorded. It also applies the inherited extendedMetaData to both load and save.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.util.RelationshipResourceFactoryImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Resource factory creating resources that capture line number information.
 */
public class RelationshipResourceFactoryImplementation extends RelationshipResourceFactoryImpl {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$
	
	public Resource createResource(URI uri) {
		// RelationshipResolverUtil registers this factory for the rel extension, so relationship
		// documents it loads during lookups are created here.
		XMLResource result = new RelationshipResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, extendedMetaData);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
	
		return result;
	}
}
