package com.ibm.wbiserver.relationship.validation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

/**
 * The Loader of relationship instance resource.
 */
public class RelinstanceLoader {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

	/* Relative path of the xsd file that defines relationship instance. */
	protected static final String URI_RELINSTANCE_XSD_LOCAL = "RelationshipInstance.xsd"; //$NON-NLS-1$
	
	/* Relative path of the xsd file that contains the root node for relationship instance. */
	protected static final String URI_RELINSTANCEROOT_XSD_LOCAL = "RelationshipInstanceRoot.xsd";//$NON-NLS-1$

	/* Relative path of the xsd file that contains the root node of the bg file for relationship instance. */
	protected static final String URI_RELINSTANCEBG_XSD_LOCAL = "RelationshipInstanceBG.xsd";//$NON-NLS-1$
	
	/* The global ResourceSet using for the loading relationship instance. */
	protected static final ResourceSet RESOURCE_SET;

	/* The global URIConverter using for the loading relationship instance. */
	protected static final URIConverter URI_CONVERTER;

	/**
	 * Guards registerEPackages so the three schemas are registered at most once. It is read
	 * without the lock in load, so a second thread may still enter registerEPackages, where the
	 * synchronized recheck stops a repeat.
	 */
	private static boolean isInitialized = false;

	/**
	 * Cached class handle, filled lazily by registerEPackages. It is package-visible and may be
	 * set from outside this class.
	 */
	static Class relinstanceLoaderClass;

	static {
		// First, creates the resource set solely for this loader.
		RESOURCE_SET = new ResourceSetImpl();

		// Second, creates and prepares a converter for resolving the location of a found resource.
		URI_CONVERTER = new URIConverterImpl(); 
	}

	/* No instance allowed. */
	private RelinstanceLoader()
	{
	}

	/* Registers the EPackage corresponding to the XSD file. */
	private static void registerEPackge(URI uriXSD)
	{
		// Transforms the resource of the xsd into a EPackage, and no special 
		// processing is made for the import.
		XSDResourceFactoryImpl factory = new XSDResourceFactoryImpl();
		// The XSD resource is built by its own factory, outside RESOURCE_SET, so loading the
		// schema never touches the shared set's resources.
		Resource resource = factory.createResource(uriXSD);
		try {
			// A load failure is only printed. The get(0) below then fails on an empty contents
			// list, so a missing schema surfaces as a runtime exception rather than an
			// IOException.
			resource.load(null);
		} catch (IOException e) {
			e.printStackTrace();
		}
		XSDSchema schema = (XSDSchema) resource.getContents().get(0);
		XSDEcoreBuilder xsdEcoreBuilder = new XSDEcoreBuilder();
		xsdEcoreBuilder.generate(schema);
		Map mapPackages = xsdEcoreBuilder.getTargetNamespaceToEPackageMap();
		// Only the package for the schema's own target namespace is registered. Packages the
		// builder makes for imported namespaces are dropped.
		EPackage ePackage = (EPackage)mapPackages.get(schema.getTargetNamespace());
		
		// Forces the EMF to use the EPackage for setting up the relationship instance file.
		RESOURCE_SET.getPackageRegistry().put(
				schema.getTargetNamespace(), ePackage);

		// Forces the EMF to find the corresponding location of xsd when parsing model xml file.
		URI_CONVERTER.getURIMap().put(
				URI.createURI(schema.getTargetNamespace()), uriXSD);
	}

	/* Registers the necessary EPackages for the EMF and that need be done only once. */
	private synchronized static void registerEPackages()
	{	
		// Repeated under the method lock because load checks the flag without it.
		if (isInitialized) return;
		
		/**
		 * All the steps in this method are fired just once and the outcome is kept 
		 * for further loading of relationship instance files.
		 */

		// First, get the locations of the xsd files next to this class.
		Class instanceLoaderClass = relinstanceLoaderClass;
		// Each of the three lookups reuses the cached class, so Class.forName runs at most once
		// per initialization. Its failure is rethrown as an Error, not as a checked exception.
		if ( instanceLoaderClass == null) {
			try {
				instanceLoaderClass = Class.forName("com.ibm.wbiserver.relationship.validation.RelinstanceLoader"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			relinstanceLoaderClass = instanceLoaderClass;
		}
		// getResource returns null when the XSD is not beside this class, which makes
		// toExternalForm throw a NullPointerException.
		URI uriInsXSD = URI.createURI(
			     instanceLoaderClass.getResource(URI_RELINSTANCE_XSD_LOCAL).toExternalForm());
		Class rootLoaderClass = relinstanceLoaderClass;
		if ( rootLoaderClass == null) {
			try {
				rootLoaderClass = Class.forName("com.ibm.wbiserver.relationship.validation.RelinstanceLoader"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			relinstanceLoaderClass = rootLoaderClass;
		}
		URI uriRootXSD = URI.createURI(
			     rootLoaderClass.getResource(URI_RELINSTANCEROOT_XSD_LOCAL).toExternalForm());

		Class bgLoaderClass = relinstanceLoaderClass;
		if ( bgLoaderClass == null) {
			try {
				bgLoaderClass = Class.forName("com.ibm.wbiserver.relationship.validation.RelinstanceLoader"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			relinstanceLoaderClass = bgLoaderClass;
		}
		URI uriBgXSD = URI.createURI(
			     bgLoaderClass.getResource(URI_RELINSTANCEBG_XSD_LOCAL).toExternalForm());
		
		// Register the EPackage for this resource.
		/* Need register three packages for relationship instance and relationship instance root and bg. */
		registerEPackge(uriInsXSD);
		// The order matters when namespaces collide: a later schema with the same target namespace
		// overwrites the earlier package and URI mapping.
		registerEPackge(uriRootXSD);
		registerEPackge(uriBgXSD);
		
		// Make the loading of an RI(Relationship Instance) file create a XMIResource.
		RESOURCE_SET.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ri", new XMIResourceFactoryImpl()); //$NON-NLS-1$

		// Set the converter on the resource set for the EMF to search the corresponding locations
		// for the required model xsd.
		RESOURCE_SET.setURIConverter(URI_CONVERTER);

		// Set last, so a failure in any earlier step leaves the loader uninitialized and the next
		// load retries everything.
		isInitialized = true;
	}

	/**
	 * Loads the special relationship instance resource file.
	 *
	 * @param uriFile
	 * 		the URI of relationship instance file.
	 *
	 * @return
	 * 		the top level resource that is the relationship instance resource.
	 */
	public static Resource load(URI uriFile)
	{
		if (uriFile == null) return null;

		// Unsynchronized fast path; registerEPackages rechecks under its lock.
		if (!isInitialized) registerEPackages();

		synchronized (RESOURCE_SET) {
			// Clears the resources previously loaded in the resource set.
			RESOURCE_SET.getResources().clear();
			
			// Sets the options for a normal loading of the specified XMI resource.
			RESOURCE_SET.getLoadOptions().put(XMLResource.OPTION_USE_XML_NAME_TO_FEATURE_MAP, new HashMap());
			// Set a convertable extended MetaData for necessary conversion. 
			RESOURCE_SET.getLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, 
					new BasicExtendedMetaData(RESOURCE_SET.getPackageRegistry()));

			// The second argument makes EMF load on demand and throw if the file cannot be read. The
			// returned resource belongs to the shared set and is dropped by the next load, so callers
			// must not keep it across calls.
			Resource resource = RESOURCE_SET.getResource(uriFile, true);
			return resource;
		}
	}
}
