/*
 * Applies one Config's settings to that Config's ResourceSet. process() hands URI mappings, then
 * resource factories, then generated packages, then dynamic packages to the matching private
 * overload. URI mappings go into the URI converter's map. Resource factories go into the factory
 * registry's extension and protocol maps as ResourceFactoryDescriptor entries. The package
 * overloads only trace entry and exit. ConfigRegistryImpl.start runs this once every config file
 * has been merged into the Config, and ConfigRegistryImpl.stop removes the same keys again.
 */
package com.ibm.ws.sca.internal.model.config.impl;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.GeneratedPackage;
import com.ibm.ws.sca.model.config.ResourceFactory;
import com.ibm.ws.sca.model.config.URIMapping;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * An instance of this class will process a single configuration
 * 
 */
public class ConfigProcessor {

    public static final String COPYRIGHT =
        "(C) Copyright Example Corporation 2004, 2006.";

    private static final Log log = LogFactory.getLog(ConfigProcessor.class);

    /**
     * Source of every list read by process() and owner of the ResourceSet and package registry
     * that the overloads change.
     */
    private Config config;

    ConfigProcessor(Config config) {
        this.config = config;
    }

    /**
     * The resource set to use
     */
    private ResourceSet getResourceSet() {
        // Every map this class changes is reached through this ResourceSet, so changes stay local
        // to the Config's own set.
        return config.getResourceSet();
    }

    /**
     * Register the package descriptor
     * 
     * @param uri
     * @param descriptor
     */
    private void register(String uri, EPackage.Descriptor descriptor) {
        // Goes through basicRegister so an existing, different package descriptor under the same
        // URI is kept.
        basicRegister(config.getPackageRegistry(), uri, descriptor);
    }

    /**
     * Register the package in the given registry
     * 
     * @param registry
     * @param uri
     * @param pkg
     */
    private void basicRegister(
        EPackage.Registry registry,
        String uri,
        Object pkg) {
        // The first registration wins. With nothing under the URI, or the very same object, the
        // put goes ahead. A different object that is equal to the existing one is skipped
        // silently.
        Object original = registry.get(uri);
        if (original == null || original == pkg) {
            registry.put(uri, pkg);
        } else if (!original.equals(pkg)) {
            // A different, unequal object is dropped, and the clash shows only in the debug log.
            if (log.isDebugEnabled()) {
                log.debug(new StringBuffer("Duplicate registration: ").append(
                    uri).toString());
            }

        }
    }

    /**
     * Process the config configuration
     */
    void process() throws IOException {

        if (log.isEntryEnabled()) {
            log.entry("process");
        }

        // Process URI mappings
        {
            // Mappings are applied in list order, so a later mapping with the same source URI
            // replaces the earlier target in the URI map.
            List mappings = config.getUriMappings();
            int size = mappings.size();
            for (int x = 0; x < size; x++) {
                URIMapping mapping = (URIMapping) mappings.get(x);
                process(mapping);
            }
        }

        // Process resource factories (protocols and extensions)
        {
            // A factory may carry an extension, a protocol, both or neither, and each present key
            // is handled on its own in process(ResourceFactory).
            List resourceFactories = config.getResourceFactories();
            int size = resourceFactories.size();
            for (int x = 0; x < size; x++) {
                ResourceFactory extension = (ResourceFactory) resourceFactories
                    .get(x);
                process(extension);
            }
        }

        // Process generated packages
        {
            // Each generated package is passed to an overload that only writes entry and exit
            // trace.
            List generatedPackages = config.getGeneratedPackages();
            int size = generatedPackages.size();
            for (int x = 0; x < size; x++) {
                GeneratedPackage generatedPackage = (GeneratedPackage) generatedPackages
                    .get(x);
                process(generatedPackage);
            }
        }

        // Process resource packages
        {
            // Dynamic packages are handled the same way: the overload below only traces.
            List resourcePackages = config.getDynamicPackages();
            int size = resourcePackages.size();
            for (int x = 0; x < size; x++) {
                DynamicPackage resourcePackage = (DynamicPackage) resourcePackages
                    .get(x);
                process(resourcePackage);
            }
        }

        if (log.isEntryEnabled()) {
            log.exit("process");
        }

    }

    /**
     * Process URIMapping
     * 
     * @param mapping
     */
    private void process(URIMapping mapping) {
        if (log.isEntryEnabled()) {
            log.entry("process", mapping);
        }

        // Source and target strings become EMF URIs because the URI converter map is keyed by URI
        // objects, which is why stop removes entries by URI too.
        URI sourceURI = URI.createURI(mapping.getSource());
        URI targetURI = URI.createURI(mapping.getTarget());

        // This changes the ResourceSet's live map, so later URI normalisation in that set
        // redirects the source to the target.
        Map uriMap = getResourceSet().getURIConverter().getURIMap();
        uriMap.put(sourceURI, targetURI);

        if (log.isEntryEnabled()) {
            log.exit("process");
        }

    }

    /**
     * Process ResourceFactory
     * 
     * @param resourceFactory
     */
    private void process(ResourceFactory resourceFactory) {
        if (log.isEntryEnabled()) {
            log.entry("process", resourceFactory);
        }

        // Each present key gets its own descriptor instance. A factory with both an extension and
        // a protocol therefore ends up as two entries. A later factory with the same key replaces
        // the earlier one.
        if (resourceFactory.getExtension() != null) {
            ResourceFactoryDescriptor descriptor = new ResourceFactoryDescriptor(resourceFactory);
            Map extensionMap = getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap();
            extensionMap.put(resourceFactory.getExtension(), descriptor);
        }
        if (resourceFactory.getProtocol() != null) {
            ResourceFactoryDescriptor descriptor = new ResourceFactoryDescriptor(resourceFactory);
            Map protocolMap = getResourceSet().getResourceFactoryRegistry().getProtocolToFactoryMap();
            protocolMap.put(resourceFactory.getProtocol(), descriptor);
        }

        if (log.isEntryEnabled()) {
            log.exit("process");
        }

    }

    /**
     * Process GeneratedPackage
     * 
     * @param generatedPackage
     */
    private void process(GeneratedPackage generatedPackage) {
        // Generated and dynamic packages have no registration step here. stop still removes their
        // URIs from the package registry.
        if (log.isEntryEnabled()) {
            log.entry("process", generatedPackage);
        }

        if (log.isEntryEnabled()) {
            log.exit("process");
        }

    }

    /**
     * Process DynamicPackage
     * 
     * @param dynamicPackage
     */
    private void process(DynamicPackage dynamicPackage) {
        if (log.isEntryEnabled()) {
            log.entry("process", dynamicPackage);
        }

        if (log.isEntryEnabled()) {
            log.exit("process");
        }

    }

}
