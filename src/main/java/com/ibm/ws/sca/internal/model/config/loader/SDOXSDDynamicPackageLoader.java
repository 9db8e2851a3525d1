/*
 * Lazily turns an XML schema at a given location into an EMF package for one namespace, acting as
 * an EPackage descriptor. getEPackage runs demandLoad once under privileges and caches the result.
 * demandLoad adds an XSD resource to the shared resource set, loads it from the URL, and generates
 * packages for every schema in it, keyed by target namespace. When the requested namespace is
 * among them, it registers that package and points the other packages at their registered copies.
 * It then relinks feature types to registered classifiers and gives each package a dynamic SDO
 * factory where it has no specific one.
 */
package com.ibm.ws.sca.internal.model.config.loader;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.URIValue;
import com.ibm.ws.sca.resources.util.FixedURLInputStream;
import com.ibm.ws.sca.resources.util.XSDResourceFactoryImpl;

import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EPackage.Registry;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;

public class SDOXSDDynamicPackageLoader implements EPackage.Descriptor {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

    private static final Log log = LogFactory.getLog(SDOXSDDynamicPackageLoader.class);
    
    /**
     * Set only by the DynamicPackage constructor; with the three-argument constructor it stays
     * null and LocationHandler writes locations back unresolved.
     */
    protected Config config;
    
    protected ResourceSet resourceSet;
    protected String namespace;
    protected URI location;
    
    /**
     * Cached result of demandLoad; null until the first successful load.
     */
    protected EPackage ePackage;

    public SDOXSDDynamicPackageLoader(ResourceSet resourceSet, String namespace, URI location) {
        super();
        this.resourceSet = resourceSet;
        this.namespace = namespace;
        this.location = location;
    }
    
    public SDOXSDDynamicPackageLoader(DynamicPackage dynamicPackage) {
        super();
        this.config = dynamicPackage.getConfig();
        this.resourceSet = dynamicPackage.getConfig().getResourceSet(); 
        this.namespace = dynamicPackage.getUri();
        this.location = dynamicPackage.getResolvedLocation();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public EPackage getEPackage() {
        // Loads only while nothing is cached; a null result is not cached, so each later call runs
        // demandLoad again and then throws.
        if (ePackage == null) 
            ePackage = (EPackage)AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    return demandLoad();
                }        
            });
        
        if (ePackage == null) 
            throw new IllegalArgumentException("No package found in " + location);
        
        return ePackage;
    }
    
    /**
     * Calling this triggers the same lazy load as getEPackage, so it can throw in the same cases.
     */
    public org.eclipse.emf.ecore.EFactory getEFactory() {
      return getEPackage().getEFactoryInstance();
    }

    @SuppressWarnings("unchecked")    
    private EPackage demandLoad() {
        if (log.isEntryEnabled()) log.entry("demandLoad"); 
        try {
            URI resolvedLocation = location;
    
            String locationString = resolvedLocation.toString();
            if (log.isDebugEnabled()) log.debug("Location: " + locationString);
            Resource resource = XSDResourceFactoryImpl.INSTANCE.createResource(org.eclipse.emf.common.util.URI.createURI(locationString)); 
            resourceSet.getResources().add(resource);
            
            // Each run of demandLoad adds another factory to the resource set; it adapts only
            // URIValue notifiers and returns null for everything else.
            resourceSet.getAdapterFactories().add(new AdapterFactoryImpl() {
                
                protected Adapter createAdapter(Notifier notifier) {
                    if (notifier instanceof URIValue) {
                        return new LocationHandler((URIValue)notifier);
                    }
                    return null;
                }
    
                public boolean isFactoryForType(Object type) {
                    return type == LocationHandler.class;
                }
                
                // Resolves location changes of a URI value against the config
                class LocationHandler extends AdapterImpl {
                    URIValue uriValue;
                    
                    public LocationHandler(URIValue uriValue) {
                        this.uriValue = uriValue;
                    }

                    public boolean isAdapterForType(Object type) {
                        return type == LocationHandler.class;
                    }

                    public void notifyChanged(Notification notification) {
                        switch(notification.getFeatureID(URIValue.class)) {
                        // A new location URI is resolved against config with a null base document
                        // URI, and the result overwrites the value's text.
                        case ConfigPackage.URI_VALUE__LOCATION_URI: {
                            String substringLocation = (String)notification.getNewValue();
                            
                            if (config != null) {
                                substringLocation = ConfigRegistry.INSTANCE.resolve(config, null, namespace, substringLocation);
                            }
                            
                            uriValue.setText(substringLocation);
                            break;
                        }
                        }
                    }
                }
            });
            
            URL url = new URL(resolvedLocation.toString());
            if (log.isDebugEnabled()) log.debug("Loading XSD from: " + url);
            // The stream is closed in the finally block, so a failed load still releases it.
            InputStream is = new FixedURLInputStream(url);
            try {
                resource.load(is, resourceSet.getLoadOptions());
            } finally {
                is.close();
            }
            
            // Maps target namespace to generated package; putAll means a later schema's entry for
            // the same namespace replaces the earlier one.
            Map ePackages = new HashMap();
            XSDEcoreBuilder xsdEcoreBuilder = createXsdEcoreBuilder();
            Iterator iter = resource.getContents().iterator();
            while (iter.hasNext()) {
                Object rootEObject = iter.next();
                if (rootEObject instanceof XSDSchema) {
                	XSDSchema xsdSchema = (XSDSchema)rootEObject;
                	
                    if (log.isDebugEnabled()) log.debug("Loading schema: " + xsdSchema.getTargetNamespace() + " from " + url);
                    
                	// Generate packages for this schema
                	xsdEcoreBuilder.generate((XSDSchema)rootEObject); 
                    Map ePackages1 = xsdEcoreBuilder.getTargetNamespaceToEPackageMap();
                    if (log.isDebugEnabled()) log.debug("EMF Packages: ", ePackages1);
                    ePackages.putAll(ePackages1);
                }
            }

            // Relink packages using the registry, so that references point to
            // the registered packages.
            EPackage ePackage = (EPackage)ePackages.get(namespace);
            // If the requested namespace was not generated, nothing is registered or relinked and
            // the method returns null, which getEPackage turns into an IllegalArgumentException.
            if (ePackage != null) {
                Registry registry1 = resourceSet.getPackageRegistry();
                // Registering first means a later remapEPackage lookup of this namespace finds
                // this package.
                registry1.put(namespace, ePackage);
                
                Iterator ePackagesEntryIter = ePackages.entrySet().iterator();
                while (ePackagesEntryIter.hasNext()) {
                    Map.Entry entry = (Map.Entry)ePackagesEntryIter.next();
                    // Null-safe key comparison skips the requested package so that it is never
                    // replaced by an entry already in the registry.
                    if (((entry.getKey() == null) && (namespace == null)) || (entry.getKey() != null && entry.getKey().equals(namespace)))
                        continue;
                    // For example, an imported namespace that is already registered is replaced in
                    // the map by the registered package, so the factory step below works on that
                    // package.
                    entry.setValue(remapEPackage(registry1, (EPackage)entry.getValue()));
                }
                
                relinkEPackage(registry1, ePackage);
            }

            // Runs whether or not the requested namespace was found.
            iter = ePackages.values().iterator();
            while (iter.hasNext()) {
                EPackage ePackage1 = (EPackage)iter.next();
                setEFactoryInstance(ePackage1);
            }
            
            // Same entry as before, since the remapping loop skips this key.
            ePackage = (EPackage)ePackages.get(namespace);
            if (log.isDebugEnabled()) log.debug("Returning EMF Package: ", ePackage);
            return ePackage;
        } catch (Exception e) {
            // Checked and unchecked failures alike leave as an unchecked WrappedException.
            throw new WrappedException(e);
        }
        finally {
            if (log.isEntryEnabled()) log.exit("demandLoad");  
        }
    }

    protected void setEFactoryInstance(EPackage ePackage1) {
        EFactory eFactoryInstance = ePackage1.getEFactoryInstance();
        // Replaces only a missing factory or one whose class is exactly EFactoryImpl; a subclass
        // factory is kept.
        if (eFactoryInstance == null || eFactoryInstance.getClass() == EFactoryImpl.class) {
            ePackage1.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());
        }
    }
    
    /**
     * Overridable hook; demandLoad makes one builder and reuses it for every schema in the
     * resource.
     */
    protected XSDEcoreBuilder createXsdEcoreBuilder() {
        return new XSDEcoreBuilder();
    }

    private EPackage remapEPackage(Registry registry, EPackage ePackage) {
        // Returns the registry's package for the same nsURI if there is one, otherwise the
        // argument unchanged.
        EPackage remappedPackage = registry.getEPackage(ePackage.getNsURI());
        if (remappedPackage != null) {
            return remappedPackage;
        } else {
            return ePackage;
        }
    }
    
    /**
     * Renames each classifier and feature to its ExtendedMetaData name. For features typed by
     * another package, it swaps in the same-named classifier from the registered package for that
     * nsURI, keeping the old type when either lookup fails. getEAllStructuralFeatures includes
     * inherited features, so supertype features are renamed and retyped too.
     */
    private void relinkEPackage(Registry registry, EPackage ePackage) {
        Iterator i = ePackage.getEClassifiers().iterator();
        while (i.hasNext()) {
            EClassifier eClassifier = (EClassifier)i.next();
            eClassifier.setName(ExtendedMetaData.INSTANCE.getName(eClassifier));

            if (eClassifier instanceof EClass) {
                EClass eClass = (EClass)eClassifier;
                List list = eClass.getEAllStructuralFeatures();
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    EStructuralFeature eStructuralFeature = (EStructuralFeature)iter.next();
                    eStructuralFeature.setName(ExtendedMetaData.INSTANCE.getName(eStructuralFeature));
                    
                    EClassifier eType = eStructuralFeature.getEType();
                    if (eType.getEPackage() != ePackage) {
                        String nsUri = eType.getEPackage().getNsURI();
                        String name = ExtendedMetaData.INSTANCE.getName(eType);
                        EPackage ePackage1 = registry.getEPackage(nsUri);
                        if (ePackage1 != null) {
                            EClassifier eClassifier1 = ePackage1.getEClassifier(name);
                            if (eClassifier1 != null) {
                                eStructuralFeature.setEType(eClassifier1);
                            }
                        }
                    }
                }
            }
        }
    }
}
