package com.ibm.wbit.br.core.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The resource factory of rule files (.ruleset, .dtable): XML resources read and written with the rule model's
 * extended metadata (the document root's element, features as attributes and elements).
 */
public class ModelResourceFactoryImpl extends XMLResourceFactoryImpl {

	public Resource createResource(URI uri) {
		// Reading eINSTANCE forces the model package's initialization before any document is
		// loaded against it.
		ModelPackage.eINSTANCE.getName();
		XMLResource result = new XMLResourceImpl(uri);
		// Load and save both use extended metadata, so elements and attributes map to features the
		// same way in both directions.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, ExtendedMetaData.INSTANCE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, ExtendedMetaData.INSTANCE);
		return result;
	}
}
