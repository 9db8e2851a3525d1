package com.ibm.wsspi.sca.scdl.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.ElementHandlerImpl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

/**
 * The resource factory of SCDL files (module, component, import, export, references): creates an
 * {@link SCDLResourceImpl} that reads and writes the XML names of the SCDL package.
 */
public class SCDLResourceFactoryImpl extends ResourceFactoryImpl {

    /**
     * Only the constructor touches the package, so the namespace is registered once a factory
     * exists and before any resource is loaded.
     */
    public SCDLResourceFactoryImpl() {
        super();
        // The package registers itself under its namespace when first used, so files that name
        // the namespace can be read before any model object was created.
        SCDLPackage.eINSTANCE.getNsURI();
    }

    /**
     * Options go into each resource's own default maps. Extended metadata on load and save makes
     * both read and write use the XML names the package declares, not the Ecore names.
     */
    public Resource createResource(URI uri) {
        XMLResource result = new SCDLResourceImpl(uri);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        // Saved files carry a schemaLocation for each namespace they use.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        // References across documents are written as attribute values holding the target's URI.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        // A module, component, import, export or reference set is written as the root element
        // that the package declares for its class.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_ELEMENT_HANDLER, new ElementHandlerImpl(false));
        // Lets the loader receive lexical events, such as CDATA sections, that a plain content
        // handler does not see.
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        // Written into the XML declaration of saved files.
        result.setEncoding("UTF-8");
        return result;
    }
}
