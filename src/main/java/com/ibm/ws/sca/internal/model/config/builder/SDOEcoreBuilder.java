/*
 * Collects EPackages from every .ecore artifact in the modules found through the config's class
 * loader. Each artifact URL becomes an EMF URI, which is normalized by the resource set's URI
 * converter and loaded into the config's resource set. Each root EPackage of a loaded resource is
 * registered with the config and added to the returned map, keyed by namespace URI. No reference
 * graph is built.
 */
package com.ibm.ws.sca.internal.model.config.builder;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.ws.sca.resources.discovery.ModuleResource;
import com.ibm.ws.sca.resources.loader.RegExpFilter;
import com.ibm.ws.sca.resources.loader.ResourceFilter;
import com.ibm.ws.sca.resources.loader.URLResource;
import com.ibm.ws.sca.resources.util.DirectedGraph;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class SDOEcoreBuilder implements EcoreBuilder {
    public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

    /**
     * Filter for picking .ecore artifacts out of each module; the escaped backslash makes the dot
     * literal.
     */
    private static final ResourceFilter ECORE_RESOURCES =

    new RegExpFilter("(.*\\.ecore)");

    public SDOEcoreBuilder() {
    }

    /**
     * Returns null because packages here come straight from .ecore files, so there are no schema
     * references to track.
     */
    public DirectedGraph loadReferenceGraph(Config config) {
        return null;
    }

    public Map buildEPackages(Config config) {
        Map ret = new HashMap();

        List moduleDefList =
            ModuleDefinition.INSTANCE.createModuleDiscoverer(config.getClassLoader())
                                                   .getModules();

        ResourceSet resourceSet = config.getResourceSet();

        for (Iterator moduleDefIter =
            moduleDefList.iterator();
             moduleDefIter.hasNext();) {
            ModuleResource module = (ModuleResource)moduleDefIter.next();

            for (Iterator moduleResourceIter =
                module.getArtifacts(ECORE_RESOURCES).iterator();
                 moduleResourceIter.hasNext();) {

                URLResource resource = (URLResource)moduleResourceIter.next();
                //load the resource
                URL url = resource.getURL();

                URI uri = URI.createURI(url.toString());
                // Normalizing through the resource set's own converter applies any URI mappings
                // the set holds before the resource is looked up or loaded.
                uri = resourceSet.getURIConverter().normalize(uri);

                //loading ecore
                Resource ecore = resourceSet.getResource(uri, true);
                // A null resource is skipped so the remaining artifacts are still processed.
                if (ecore == null) 
                    continue;

                //loading packages from ecore
                for (Iterator iter =
                    ecore.getContents().iterator();
                     iter.hasNext();) {
                    Object root = iter.next();
                    if (root instanceof EPackage) {
                        EPackage pkg = (EPackage)root;
                         config.registerEPackage(pkg);
                        
                        // Keyed by nsURI; if two packages share an nsURI, the later one replaces
                        // the earlier one in the map, even though both were registered with the
                        // config.
                        ret.put(pkg.getNsURI(), pkg);
                    }
                }
            }

        }

        return ret;
    }
}
