/*
 * Turns the XSD and WSDL files named by the config's dynamic packages into EPackages.
 * loadReferenceGraph first loads each file into the config's resource set. It then walks every
 * import, include and redefine directive in that set again and again, adding an edge from each
 * schema to the schema it points at, until no new directive appears. buildEPackages takes the
 * graph's sources and generates EPackages for their schemas with the nested XSD2Ecore builder. It
 * then drops the XML namespace package, swaps plain factories for dynamic SDO factories and
 * registers each package. XSD2Ecore reuses classifiers already in the config's package registry
 * before creating new ones.
 */
package com.ibm.ws.sca.internal.model.config.builder;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.resources.util.DirectedGraph;
import com.ibm.ws.sca.resources.util.URIUtil;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDRedefine;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaDirective;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDImportImpl;

public class SDOXSDEcoreBuilder implements EcoreBuilder {
    public static final String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

    private static final Log log = LogFactory.getLog(SDOXSDEcoreBuilder.class);

    /**
     * Has the same value as XSD_IMPORT.
     */
    public static final String WSDL_IMPORT = "import";

    /**
     * The XSD_ labels serve only to name the directive kind in the event log written by
     * loadReferenceGraph.
     */
    public static final String XSD_REDEFINE = "redefine";

    public static final String XSD_IMPORT = "import";

    public static final String XSD_INCLUDE = "include";

    public SDOXSDEcoreBuilder() {
    }

    /**
     * Converts a platform resource URI to a file URI, then loads it into the config's resource
     * set. Loading runs inside doPrivileged so the file or network reads are checked against this
     * code's permissions rather than the caller's.
     */
    private static Resource loadXSDResource(final Config config, final URI uri) {
        final ResourceSet resourceSet = config.getResourceSet();

        final URI platformConvertedURI =
            URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(uri);

        if (log.isEventEnabled()) {
            log.event("Loading XSD from: " + uri);
        }

        //				loading xsd and its dependencies

        Resource xsdResource =
            (Resource)AccessController.doPrivileged(new PrivilegedAction() {

                public Object run() {

                    Resource xsdResource =
                        resourceSet.getResource(platformConvertedURI, true);

                    return xsdResource;
                }
            });
        return xsdResource;
    }

    /**
     * Replaces the EFactory instance of the package with a dynamic SDO factory.
     * However, it should not be performed for EPackages that are not specific to this problem.
     * In particular, it should not be performed if the EFactory instance is a more
     * interesting subtype of EFactoryImpl.
     * It should also not be performed if the EFactory instance is not an instance of EFactoryImpl, 
     * since some kind of customization must have been applied in that case.
     */
    protected void setEFactoryInstance(EPackage ePackage) {

        // A null factory falls through and is replaced. The class test uses exact identity, so any
        // subclass of EFactoryImpl returns early.
        EFactory eFactory = ePackage.getEFactoryInstance();
        if (eFactory != null) {
            Class eFactoryClass = eFactory.getClass();
            if (eFactoryClass != EFactoryImpl.class)
                return;
        }

        ePackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());
    }

    /**
     * Returns target namespace to EPackage. The graph must be built first because its sources
     * decide which schemas are generated.
     */
    public Map buildEPackages(Config config) {

        if (log.isEntryEnabled()) {
            log.entry("buildEPackages");
        }

        try {
            //				 build reference graph first
            DirectedGraph referenceTree = loadReferenceGraph(config);

            //					finding the sources of the tree
            //					which should be the xsds that have package definition
            Collection sources = referenceTree.findSources();
            // Collections.EMPTY_MAP is immutable, unlike the generator's map returned further
            // down, which is modified by remove.
            if (sources.isEmpty())
                return Collections.EMPTY_MAP;

            ResourceSet resourceSet = config.getResourceSet();

            XSD2Ecore ecoreGenerator = new XSD2Ecore(config);

            for (Iterator iter = sources.iterator(); iter.hasNext();) {
                String uriString = (String)iter.next();
                URI uri = org.eclipse.emf.common.util.URI.createURI(uriString);
                // loadOnDemand is false, so the schema must already be in this resource set from
                // loadReferenceGraph, and the vertex string must match its URI.
                Resource xsd = resourceSet.getResource(uri, false);

                for (Iterator rootIter = xsd.getContents().iterator(); rootIter.hasNext();) {
                    Object xsdSchemaObj = rootIter.next();
                    if (xsdSchemaObj instanceof XSDSchema) {
                        XSDSchema schema = (XSDSchema)xsdSchemaObj;
                        if (log.isEventEnabled()) {
                            log.event(
                                "Building EPackages for namespace " + schema.getTargetNamespace()
                                    + " from " + schema.getSchemaLocation());
                        }
                        // The generator is shared across all sources, so its target-namespace map
                        // accumulates packages from every schema generated.
                        ecoreGenerator.generate(schema);
                    }
                }
            }
            Map ret = ecoreGenerator.getTargetNamespaceToEPackageMap();
            // The XML namespace package can enter the map when schemas refer to the xml namespace.
            // Removing it keeps it out of the result and spares it the factory swap and
            // registration below.
            ret.remove(
                org.eclipse.emf.ecore.xml.namespace.XMLNamespacePackage.eINSTANCE.getNsURI());
            // The factory is swapped before registration, so the package is registered with its
            // final factory.
            for (Iterator iter = ret.values().iterator(); iter.hasNext();) {
                EPackage pkg = (EPackage)iter.next();
                setEFactoryInstance(pkg);
                config.registerEPackage(pkg);
            }
            return ret;
        } finally {
            if (log.isEntryEnabled()) {
                log.exit("buildEPackages");
            }
        }
    }

    /**
     * Gathers every XSDSchemaDirective anywhere in the content trees of all resources in the set.
     * It is rerun after each pass because resolving an import can add resources and so add
     * directives.
     */
    private List getXSDSchemaDirectives(ResourceSet resolvedIndependentResourceSet) {
        final List xsdSchemaDirectives = new ArrayList();

        for (Iterator iter = resolvedIndependentResourceSet.getAllContents();
            iter.hasNext();) {
            Object obj = iter.next();
            if (obj instanceof XSDSchemaDirective) {
                xsdSchemaDirectives.add(obj);
            }
        }

        return xsdSchemaDirectives;
    }

    /**
     * Vertices are schema locations as file-URI strings; each edge runs from a schema to the
     * schema it imports, includes or redefines.
     */
    public DirectedGraph loadReferenceGraph(Config config) {

        final ResourceSet resourceSet = config.getResourceSet();

        DirectedGraph referenceTree = new DirectedGraph();
        //			 load all xsds
        for (Iterator iter = config.getDynamicPackages().iterator(); iter.hasNext();) {
            DynamicPackage dynamicPackage = (DynamicPackage)iter.next();
            if (log.isEventEnabled()) {
                log.event("Loading XSD for " + dynamicPackage);
            }

            // Only packages whose uri does not start with wsdl: and whose location ends in .xsd or
            // .wsdl are loaded. For example, uri wsdl:x with location a.wsdl is skipped, while uri
            // urn:x with the same location is loaded.
            if (!dynamicPackage.getUri().startsWith("wsdl:") //separate the WSDL from XSD
                && (dynamicPackage.getLocation().endsWith(".xsd") || dynamicPackage.getLocation()
                    .endsWith(".wsdl"))) {
                URI uri = dynamicPackage.getResolvedLocation();
                loadXSDResource(config, uri);
                //					 add the import and also the sources
                String platformNormalizedString =
                    URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(uri.toString());
                referenceTree.addVertex(platformNormalizedString);
            }
        }

        //			 resolving all the imports and include again
        //			 after the first xsds are loaded
        //			 so that we will resolve the import properly

        Collection xsdSchemaDirectives = getXSDSchemaDirectives(resourceSet);
        // Holds every directive already turned into an edge, across all passes, so later passes
        // handle only new ones.
        Set processedXSDSchemaDirectives = new HashSet();
        //			 continue resolving if there's any changes after resolving the imports
        while (!xsdSchemaDirectives.isEmpty()) {

            for (Iterator iter = xsdSchemaDirectives.iterator(); iter.hasNext();) {

                XSDSchemaDirective directive = (XSDSchemaDirective)iter.next();
                processedXSDSchemaDirectives.add(directive);

                // Include is the default label when the directive matches none of the three kinds.
                String directiveLabel = XSD_INCLUDE;

                if (directive instanceof XSDImport) {
                    directiveLabel = XSD_IMPORT;
                } else if (directive instanceof XSDRedefine) {
                    directiveLabel = XSD_REDEFINE;
                } else if (directive instanceof XSDInclude) {
                    directiveLabel = XSD_INCLUDE;
                }

                String sourceSchemaLocation =
                    directive.getSchema().getSchemaLocation();
                String resolvedSchemaLocation = null;

                XSDSchema resolvedSchema = directive.getResolvedSchema();
                // An unresolved import is resolved through importSchema, which may load the
                // imported schema into the resource set. That is where new directives for the next
                // pass can come from.
                if (resolvedSchema == null && directive instanceof XSDImportImpl) {
                    ((XSDImportImpl)directive).importSchema();
                    resolvedSchema = directive.getResolvedSchema();
                }

                if (resolvedSchema != null) {
                    resolvedSchemaLocation =
                        directive.getResolvedSchema().getSchemaLocation();
                } else {
                    if (log.isEventEnabled()) {
                        log.event("The XSD directive cannot be resolved: " + directive);
                    }
                    // Falls back to the location written in the directive; when that is null as
                    // well, no edge is added.
                    resolvedSchemaLocation = directive.getSchemaLocation();
                }

                if (resolvedSchemaLocation != null) {
                    if (log.isEventEnabled()) {
                        log.event(
                            "XSD: " + sourceSchemaLocation + " --" + directiveLabel + "--> "
                                + resolvedSchemaLocation);
                    }
                    // Both ends are converted so that a platform resource URI and a file URI for
                    // the same schema become one vertex.
                    sourceSchemaLocation =
                        URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(sourceSchemaLocation);
                    resolvedSchemaLocation =
                        URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(resolvedSchemaLocation);
                    referenceTree.addEdge(sourceSchemaLocation, resolvedSchemaLocation);
                }
            }

            xsdSchemaDirectives = getXSDSchemaDirectives(resourceSet);

            // An equal count means no directive appeared in this pass. For example, if a pass
            // handled 5 directives and an import loaded a schema with 2 more, 7 are found; since 7
            // is not 5, removeAll leaves the 2 new ones for the next pass.
            if (xsdSchemaDirectives.size() == processedXSDSchemaDirectives.size()) 
                break;

            xsdSchemaDirectives.removeAll(processedXSDSchemaDirectives);

        }

        return referenceTree;
    }

    /**
     * Builder from EMF's XSD support that checks packages already generated in this run and the
     * config's package registry before generating, so types that already exist are reused.
     */
    public static class XSD2Ecore extends org.eclipse.xsd.ecore.XSDEcoreBuilder {

        private Config config;

        protected XSD2Ecore(Config config) {
            this.config = config;
        }

        /**
         * Uses the config's resource set so schemas loaded here share it with those loaded by
         * loadReferenceGraph. When config is still null, the superclass default is used.
         */
        protected ResourceSet createResourceSet() {

            return config == null ? super.createResourceSet()
                            : config.getResourceSet();

        }

        /**
         * Returns null for a namespace that has no entry in the config's registry.
         */
        private EPackage getEPackage(String nsURI) {
            org.eclipse.emf.ecore.EPackage.Registry registry = config.getPackageRegistry();
            if (registry.containsKey(nsURI)) {
                return registry.getEPackage(nsURI);
            } else {
                return null;
            }

        }

        /**
         * Lookup order: packages generated in this run, then the config's registry, then the
         * superclass.
         */
        public EPackage getEPackage(
                                    org.eclipse.xsd.XSDNamedComponent xsdNamedComponent) {

            EPackage ePkg =
                targetNamespaceToEPackageMap.get(xsdNamedComponent.getTargetNamespace());
            if (ePkg != null) return ePkg;

            ePkg = getEPackage(xsdNamedComponent.getTargetNamespace());
            if (ePkg != null) return ePkg;
            return super.getEPackage(xsdNamedComponent);
        }

        /**
         * Result is cached in the component map, so a repeat call returns at the first check.
         */
        public EDataType getEDataType(XSDSimpleTypeDefinition xsdSimpleTypeDefinition) {
            EDataType eDataType =
                (EDataType)xsdComponentToEModelElementMap.get(xsdSimpleTypeDefinition);
            if (eDataType != null) {
                return eDataType;
            }
            EPackage ePkg =
                getEPackage(xsdSimpleTypeDefinition.getTargetNamespace());
            if (ePkg != null) {

                // The name is the ecore name attribute if present; otherwise it is the alias name
                // made valid with a capital first letter, so purchaseOrder is looked up as
                // PurchaseOrder.
                String name =
                    getEcoreAttribute(xsdSimpleTypeDefinition, "name");
                if (name == null) {
                    name = validName(xsdSimpleTypeDefinition.getAliasName(), true);
                }
                eDataType = (EDataType)ePkg.getEClassifier(name);
                if (eDataType != null) {
                    xsdComponentToEModelElementMap.put(xsdSimpleTypeDefinition, eDataType);
                    return eDataType;
                }

            }

            return super.getEDataType(xsdSimpleTypeDefinition);
        }

        /**
         * Same reuse as getEDataType but for any type definition: a classifier with the derived
         * name in a registered package is cached and returned, and only a miss falls to the
         * superclass.
         */
        protected EClassifier computeEClassifier(XSDTypeDefinition xsdTypeDefinition) {
            EClassifier ret = (EClassifier)xsdComponentToEModelElementMap.get(xsdTypeDefinition);
            if (ret != null) {
                return ret;
            }

            EPackage ePkg =
                getEPackage(xsdTypeDefinition.getTargetNamespace());
            if (ePkg != null) {

                String name =
                    getEcoreAttribute(xsdTypeDefinition, "name");
                if (name == null) {
                    name = validName(xsdTypeDefinition.getAliasName(), true);
                }
                ret = ePkg.getEClassifier(name);
                if (ret != null) {
                    xsdComponentToEModelElementMap.put(xsdTypeDefinition, ret);
                    return ret;
                }

            }

            return super.computeEClassifier(xsdTypeDefinition);
        }
    }
}
