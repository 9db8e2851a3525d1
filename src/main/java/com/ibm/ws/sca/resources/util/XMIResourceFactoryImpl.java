/*
 * Creates the XMI resources for SCA config files. Each resource reads through one shared parser
 * pool and writes UTF-8 by default.
 */
package com.ibm.ws.sca.resources.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Makes the XMI resources of the SCA config files (UTF-8, shared parser pool).
 */
public class XMIResourceFactoryImpl extends org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl {

    public static final XMIResourceFactoryImpl INSTANCE = new XMIResourceFactoryImpl();

    public Resource createResource(URI uri) {
        XMIResourceImpl result = new XMIResourceImpl(uri);
        // These are default options, so a load or save that passes its own values for these keys
        // overrides them.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_PARSER_POOL, XMLParserPoolImpl.INSTANCE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING, "UTF-8");
        return result;
    }
}
