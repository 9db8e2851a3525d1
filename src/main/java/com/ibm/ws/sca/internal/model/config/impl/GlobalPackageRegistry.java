package com.ibm.ws.sca.internal.model.config.impl;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Roots the per-class-loader package registries (EPackageRegistryImpl.getRegistry) in the global
 * registry: the registry of a class loader delegates to its parent's, and the last one to this
 * root, so a module's config sees the built-in packages (XML types, Ecore, SDO); in it the XML
 * Schema namespace names the XML type package, so WSDL parts typed xsd:string etc. resolve.
 */
final class GlobalPackageRegistry extends EPackageRegistryImpl {

    private GlobalPackageRegistry() {
        // Lookups this root cannot answer fall through to EMF's global EPackage.Registry.INSTANCE.
        super(EPackage.Registry.INSTANCE);
        put(XMLResource.XML_SCHEMA_URI, XMLTypePackage.eINSTANCE);
    }

    /**
     * The null key is the root every class loader's chain ends in. Installing twice keeps the
     * first root, and synchronization stops two threads from both putting one.
     */
    static synchronized void install() {
        if (!classLoaderToRegistryMap.containsKey(null))
            classLoaderToRegistryMap.put(null, new GlobalPackageRegistry());
    }
}
