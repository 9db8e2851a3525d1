/*
 * Finds a configuration's module artifacts and builds its EMF packages in a fixed order. discover
 * first runs the genmodel builder. It then adds a DynamicPackage entry for each WSDL file and each
 * metadata file of every module. After that it runs the xsd, wsdl and ecore builders over the
 * configuration. resolve turns a schema location or namespace into an absolute URI string.
 * getPackageRegistry picks the package registry for the configuration's class loader.
 */
package com.ibm.ws.sca.internal.resources.discovery.impl;

import com.ibm.ws.sca.internal.model.config.builder.EcoreBuilder;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.ws.sca.resources.discovery.ModuleResource;
import com.ibm.ws.sca.resources.discovery.ResourceDiscoverer;
import com.ibm.ws.sca.resources.loader.RegExpFilter;
import com.ibm.ws.sca.resources.loader.ResourceFilter;
import com.ibm.ws.sca.resources.loader.URLResource;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage.Registry;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;

public class ResourceDiscovererImpl implements ResourceDiscoverer {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; 

    private static final Log log = LogFactory.getLog(ResourceDiscovererImpl.class);

    /**
     * Does nothing; discover needs no prior setup from it.
     */
    public void init(Config config) throws IOException {
    }  

    public void discover(final Config modelRoot) throws IOException {
        if (log.isEntryEnabled()) log.entry("discover: " + modelRoot.getClassLoader());
        
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        
        // Build the packages for the genmodel
        EcoreBuilder ecoreBuilder = registry.getEcoreBuilder("genmodel");
        // Genmodel packages are built before any dynamic package entries are added by this method.
        ecoreBuilder.buildEPackages(modelRoot);
        
        List modules = ModuleDefinition.INSTANCE.createModuleDiscoverer(modelRoot.getClassLoader()).getModules();
        Iterator iter = modules.iterator();
        while (iter.hasNext()) {
            ModuleResource module = (ModuleResource)iter.next();

            // Artifacts selected by the WSDL_RESOURCES pattern (.*\.wsdl); each adds one entry,
            // and duplicates across modules are not checked.
            Iterator iter1 = module.getArtifacts(WSDL_RESOURCES).iterator();
            while (iter1.hasNext()) {
                URLResource urlResource = (URLResource)iter1.next();
                URL url = urlResource.getURL();
                
                // The target namespace is not known here, so any namespace is accepted
                DynamicPackage dynamicPackage = ConfigFactory.eINSTANCE.createDynamicPackage();
                dynamicPackage.setUri("wsdl:*");
                dynamicPackage.setLocation(url.toString());
                
                modelRoot.getDynamicPackages().add(dynamicPackage);
            }
            
            // Metadata artifacts get the plain wildcard URI "*" instead of "wsdl:*".
            iter1 = module.getArtifacts(ModuleDefinition.INSTANCE.getMetadataResourceFilter()).iterator();
            while (iter1.hasNext()) {
                URLResource urlResource = (URLResource)iter1.next();
                URL url = urlResource.getURL();
                
                DynamicPackage dynamicPackage = ConfigFactory.eINSTANCE.createDynamicPackage();
                dynamicPackage.setUri("*");
                dynamicPackage.setLocation(url.toString());
                
                modelRoot.getDynamicPackages().add(dynamicPackage);
            }
        }
        
        // Build the packages for xsd (first: its walk of the resource set would resolve the wsdl packages' part types)
        ecoreBuilder = registry.getEcoreBuilder("xsd");
        ecoreBuilder.buildEPackages(modelRoot);
        
        // Build the packages for wsdl
        ecoreBuilder = registry.getEcoreBuilder("wsdl");
        ecoreBuilder.buildEPackages(modelRoot);
        
        // Build the packages for ecore
        ecoreBuilder = registry.getEcoreBuilder("ecore");
        // Ecore packages are built last, after all xsd and wsdl packages exist.
        ecoreBuilder.buildEPackages(modelRoot);

        if (log.isEntryEnabled()) log.exit("discover");
    }  

    // Resolves a relative location (or the namespace, if no location is given)
    // against the base document URI.
    public String resolve(final Config config, final String baseDocumentURI, final String namespaceURI, final String locationURI) {
        // With neither a location nor a namespace there is nothing to resolve.
        if (locationURI == null && namespaceURI == null)
            return null;
        
        String resolvedLocation = locationURI != null ? locationURI : namespaceURI;

        final URI uri = URI.createURI(resolvedLocation);
        if (!uri.isRelative())
            return uri.toString();
        
        final String location = resolvedLocation;
        try {
            return (String)AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run() throws IOException {
                    URI baseUri = URI.createURI(baseDocumentURI);
                    // For example, location "types.xsd" with base "file:/app/x.wsdl" gives
                    // "file:/app/types.xsd"; if the base is relative or not hierarchical, the
                    // relative location is returned unchanged.
                    if (baseUri.isHierarchical() && !baseUri.isRelative()) {
                        URI resolvedLocation = uri.resolve(baseUri);
                        return resolvedLocation.toString();                
                    }
                    
                    return location;
                }
                
            });
        } catch (PrivilegedActionException e) {
            // The failure is logged through ffdc and the method falls through to return null.
            log.ffdc(e.getException(), getClass().getName(), "001");
        }
        
        return null;
    }
    
    public Registry getPackageRegistry(Config config) {
        // The registry depends only on the config's class loader.
        return EPackageRegistryImpl.getRegistry(config.getClassLoader());
    }
    
    /**
     * Used by discover to select each module's WSDL artifacts.
     */
    private static final ResourceFilter WSDL_RESOURCES = new RegExpFilter("(.*\\.wsdl)");
}
