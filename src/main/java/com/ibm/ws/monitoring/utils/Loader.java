/*
 * Turns three XML schemas on the class path into EMF packages, registers each one in a resource
 * set under its target namespace, and then loads model resources through that set. The first load
 * calls registerEPackages once. That method reads each schema in registerEPackge, builds its
 * package with XSDEcoreBuilder, relinks cross-package types with relinkEPackage and maps the
 * namespace to the schema location. PLUG_IN chooses between the shared resource set, whose
 * registered packages are reused, and a private set with an XMI factory and the artifact URI
 * converter.
 */
package com.ibm.ws.monitoring.utils;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.ar.ArtifactURIConverter;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

public class Loader implements MessageConstants {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	/**
	 * These locations are resolved with Loader.class.getResource, so the leading slash means the
	 * root of the class path.
	 */
	protected static final String URI_MONITOR_XSD_LOCAL = "/models/types4emf/monitor.xsd";
	protected static final String URI_MES_XSD_LOCAL = "/models/types4emf/mes.xsd";
	protected static final String URI_ES_XSD_LOCAL = "/models/types4emf/es.xsd";

    /**
     * In plug-in mode every load call replaces resourceSet with this set, so it must be assigned
     * before the first load.
     */
    public static ResourceSet sharedresource = null;
	protected static ResourceSet resourceSet = new ResourceSetImpl();

    protected static final URIConverter uriConverter = ArtifactURIConverter.INSTANCE;

	private static boolean isInitialized = false;  
	
	// True when the global EMF package registry is exactly EPackageRegistryImpl.
	public static final boolean PLUG_IN = 
		(Loader.epackageRegistryImplClass == null ? Loader.epackageRegistryImplClass = classForName("org.eclipse.emf.ecore.impl.EPackageRegistryImpl") : Loader.epackageRegistryImplClass) == EPackage.Registry.INSTANCE.getClass();
	
	/**
	 * The PLUG_IN initializer fills this field earlier in class initialization, and because it has
	 * no initializer of its own, it keeps that value.
	 */
	static Class epackageRegistryImplClass; 

	/**
	 * Renames classifiers and features, inherited ones included, to their XML names. A feature
	 * whose type belongs to another package is retyped to the classifier of the same name in the
	 * registered package for that namespace; for example, a feature typed T from namespace N gets
	 * the registered package's T. If N or T isn't registered, the type is left unchanged.
	 */
	private static void relinkEPackage(EPackage.Registry registry, EPackage ePackage) {
		for (Iterator cs = ePackage.getEClassifiers().iterator(); cs.hasNext(); ) {
			EClassifier classifier = (EClassifier)cs.next();
			classifier.setName(ExtendedMetaData.INSTANCE.getName(classifier));
			if (classifier instanceof EClass) {
				for (Iterator fs = ((EClass)classifier).getEAllStructuralFeatures().iterator(); fs.hasNext(); ) {
					EStructuralFeature feature = (EStructuralFeature)fs.next();
					feature.setName(ExtendedMetaData.INSTANCE.getName(feature));
					EClassifier eClassifier = feature.getEType();
					if (eClassifier.getEPackage() != ePackage) {
						String namespace = eClassifier.getEPackage().getNsURI();
						String name = ExtendedMetaData.INSTANCE.getName(eClassifier);
						EPackage otherEPackage = registry.getEPackage(namespace);
						if (otherEPackage != null) {
							EClassifier otherEClassifier = otherEPackage.getEClassifier(name);
							if (otherEClassifier != null) {
								feature.setEType(otherEClassifier);
							}
						}
					}
				}
			}
		}
	}
	
	private static void registerEPackge(URI uri) {
		Resource xsdResource = new XSDResourceFactoryImpl().createResource(uri);
		try {
			xsdResource.load(null);
		} catch (IOException e) {
			FFDCFilter.processException(e, "com.ibm.ws.monitoring.utils.Loader.registerEPackge", "119");
			e.printStackTrace();
		}
		XSDSchema xsdSchema = (XSDSchema)xsdResource.getContents().get(0);
		// In the platform the tooling's model plug-ins register the generated packages of these files,
		// whose typed objects the tooling reads: a registered package is used, not built again.
		if (PLUG_IN && resourceSet.getPackageRegistry().getEPackage(xsdSchema.getTargetNamespace()) != null) return;
		XSDEcoreBuilder xsdEcoreBuilder = new XSDEcoreBuilder();
		xsdEcoreBuilder.generate(xsdSchema);
		EPackage ePackage = xsdEcoreBuilder.getTargetNamespaceToEPackageMap().get(xsdSchema.getTargetNamespace());
		relinkEPackage(resourceSet.getPackageRegistry(), ePackage);
		// Once registered, this package becomes the lookup target when schemas registered later
		// are relinked.
		resourceSet.getPackageRegistry().put(xsdSchema.getTargetNamespace(), ePackage);
		if(PLUG_IN){
			// Mapping the namespace URI to the schema file lets EMF resolve references by
			// namespace. Plug-in mode uses the set's own converter; otherwise it uses the shared
			// converter that the set adopts below.
			resourceSet.getURIConverter().getURIMap().put(URI.createURI(xsdSchema.getTargetNamespace()), uri);	
		} else {
			uriConverter.getURIMap().put(URI.createURI(xsdSchema.getTargetNamespace()), uri);
		}
	}
	
	private static synchronized void registerEPackages() {
		if (isInitialized == true) return;
 
	   // This runs privileged so that reading class-path resources and loading the schemas use
	   // this code's permissions under a security manager.
	   AccessController.doPrivileged(new PrivilegedAction() {
		   public Object run() {
			   URI uri_es_xsd = URI.createURI(Loader.class.getResource(URI_ES_XSD_LOCAL).toExternalForm());
			   URI uri_mes_xsd = URI.createURI(Loader.class.getResource(URI_MES_XSD_LOCAL).toExternalForm());
			   URI uri_monitor_xsd = URI.createURI(Loader.class.getResource(URI_MONITOR_XSD_LOCAL).toExternalForm());
			   // Each schema can relink only to packages already registered, so this order lets
			   // mes and monitor resolve against the ones before them.
			   registerEPackge(uri_es_xsd);
			   registerEPackge(uri_mes_xsd);
			   registerEPackge(uri_monitor_xsd);
			return null;
		   }
	   });
	   
		if (!PLUG_IN) {
					   // "*" maps every file extension to the XMI factory.
					   resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
			resourceSet.setURIConverter(uriConverter);
		}	

		isInitialized = true;
	}
	
	/**
	 * Loads a resource
	 * @param uriFile
	 * @return null when it can't load
	 */
	public static Resource load(final URI uriFile) {
		try {
	        
	    	if (PLUG_IN)
	    		resourceSet = sharedresource;
			if (uriFile == null) return null;
			
			if(isInitialized == false){
				registerEPackages();	
			}
			// With true, getResource loads the resource on first demand and returns the cached
			// resource for the same URI afterwards.
			return (Resource)AccessController.doPrivileged(
					new PrivilegedAction() {
						public Object run() {
							return resourceSet.getResource(uriFile, true);
						}
					});
		} catch (Exception e) {
			// Any failure, including one during registration, is reported and logged as SEVERE,
			// and the caller gets null.
			FFDCFilter.processException(e, new StringBuffer().append((loaderClass == null ? loaderClass = classForName("com.ibm.ws.monitoring.utils.Loader") : loaderClass).getName()).append("load").toString(), "176");
			LOGGER.log(LR.severe(modelLocatorClass == null ? modelLocatorClass = classForName("com.ibm.ws.monitoring.utils.ModelLocator") : modelLocatorClass, "load", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
			return null;
		}
	}

	/**
	 * Loads a class by name, failing with NoClassDefFoundError when it is missing.
	 */
	static Class classForName(String param0) {
		try {
			return Class.forName(param0);
		}
		catch (ClassNotFoundException x) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
		}
	}
	
	static Class loaderClass;
	static Class modelLocatorClass;
}
