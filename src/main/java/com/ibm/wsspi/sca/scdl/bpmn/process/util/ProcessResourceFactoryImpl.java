/*
 * Builds the XML resource for a URI and presets its default load and save options, so callers get
 * the same settings without passing options on each load or save.
 */
package com.ibm.wsspi.sca.scdl.bpmn.process.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class ProcessResourceFactoryImpl extends ResourceFactoryImpl {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    public Resource createResource(URI uri) {
        XMLResource result = new ProcessResourceImpl(uri);
        //set extended metadata and the schema location
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA,Boolean.TRUE);
        // Extended metadata is also enabled for loading, so documents are read with the same name
        // mapping they were written with.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION,Boolean.TRUE);
        //set the encoded attribute style
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE,Boolean.TRUE);
        // The lexical handler applies to loading only; save options are unaffected.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }

}
