package com.ibm.bpe.customactivities.dma.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Creates the resources of the model's documents (the setup documents .dds and .ids): XML read and written with the
 * model's extended metadata.
 */
public class DmaResourceFactoryImpl extends ResourceFactoryImpl {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * Each call returns a new resource. These are default options only, so options passed to load
	 * or save override them.
	 */
	public Resource createResource(URI uri) {
		XMLResource result = new XMLResourceImpl(uri);
		// Extended metadata maps features to the XML names and namespaces the model declares. Load
		// and save must both use it or documents will not round-trip.
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		return result;
	}
}
