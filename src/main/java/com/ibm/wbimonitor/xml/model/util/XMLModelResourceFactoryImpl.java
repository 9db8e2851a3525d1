package com.ibm.wbimonitor.xml.model.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The base of the monitor's XML models' resource factories: a resource reads and writes its file
 * by the models' XML names (extended metadata), cross references as attributes of URIs, in UTF-8.
 */
public abstract class XMLModelResourceFactoryImpl extends XMLResourceFactoryImpl {

    public Resource createResource(URI uri) {
        XMLResource result = new XMLResourceImpl(uri);
        // Extended metadata is used on both save and load, so the XML names and namespaces the
        // packages set are used instead of the Ecore names.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // Writes xsi:schemaLocation for the packages in use.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        // Cross references are written as "uri#fragment" in attributes.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        // The lexical handler lets the loader see comments and CDATA sections.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        result.setEncoding("UTF-8"); //$NON-NLS-1$
        return result;
    }
}
