/*
 * Loads XSD and WSDL resources into an EMF resource set and pulls out their schemas.
 * registerFactories installs the WSDL and XSD resource factories, a schema locator adapter factory
 * and location tracking on a set. It returns the factories it replaced so that unregisterFactories
 * can put them back, so the two calls bracket loading as a pair. loadResource reuses or creates a
 * resource and loads it, getSchemas collects schemas from an XSD resource or from a WSDL
 * definition's types section, and forceResolve loads imports left unresolved. getTypedComponent
 * turns a named component into a kind code and a name.
 */
package com.ibm.websphere.bo.validation;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Types;
import com.ibm.etools.wsdl.util.WSDLResourceFactoryImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaContent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.impl.XSDImportImpl;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * Helper methods for loading and resolving XSD schemas.
 * 
 * 
 *  
 */
public class XSDSchemaHelper implements ValidatorConstants {

	/**
	 * Kind codes that getTypedComponent passes to Namespace.TypedComponent; each of the four
	 * component classes gets its own code.
	 */
	public final static int XSD_ELEMENT = 0;

	public final static int XSD_ATTRIBUTE = 1;

	public final static int XSD_COMPLEX_TYPE = 2;

	public final static int XSD_SIMPLE_TYPE = 3;

	/**
	 * Imports every schema that the given schema imports but that is not
	 * resolved yet.
	 * 
	 * @param schema
	 */
	public static void forceResolve(XSDSchema schema) {
		schema.setSchemaLocation(schema.getSchemaLocation());

		// This program has dependency on the XSD impl class.
		Iterator contents = schema.getContents().iterator();
		while (contents.hasNext()) {
			XSDSchemaContent xsdSchemaContent = (XSDSchemaContent) contents.next();
			if (xsdSchemaContent instanceof XSDImport) {
				XSDImport xsdImport = (XSDImport) xsdSchemaContent;

				// Only imports with no resolved schema are loaded; because of the cast, an import
				// that is not the implementation class throws ClassCastException.
				if (xsdImport.getResolvedSchema() == null) {
					((XSDImportImpl) xsdImport).importSchema();
				}
			}
		}
	}

	public static List getSchemas(Resource resource) {
		EList contents = resource.getContents();
		// An empty resource gives null, while a resource with contents but no schemas gives an
		// empty list, so callers must handle both.
		if (contents.isEmpty())
			return null;

		List schemas = new ArrayList();
		for (int i = 0; i < contents.size(); i++) {
			Object element = contents.get(i);
			if (element instanceof XSDSchema)
				schemas.add(element);
			else if (element instanceof Definition) {
				Definition definition = (Definition) element;
				Types types = (Types) definition.getTypes();
				// A WSDL definition without a types section adds nothing.
				if (types != null)
					schemas.addAll(types.getSchemas());
			}
		}

		return schemas;
	}

	/**
	 * Loads a resource.
	 * 
	 * @param set
	 *            The resource set.
	 * @param uri
	 *            The URI of the resource
	 * @precondition none
	 * @postcondition none
	 */
	public static Resource loadResource(ResourceSet set, URI uri) {
		Resource eRes = null;
		if (ValidationPlugin.getDefault().isDebugging())
			ValidationPlugin.debug("Loading resource " + uri);

		// Passing false looks up an existing resource without loading it, and load is then called
		// in either case.
		eRes = set.getResource(uri, false);
		if (eRes != null) {
			if (ValidationPlugin.getDefault().isDebugging())
				ValidationPlugin.debug("The resource is already loaded: " + uri);
		} else {
			eRes = set.createResource(uri);
		}

		try {
			eRes.load(set.getLoadOptions());
		} catch (IOException e) {
			// On an I/O failure the error is logged and null is returned; the resource created for
			// the URI stays in the set.
			ValidationPlugin.logError("ERR_LOAD_IOEXCEPTION", new Object[] { uri.toString(), e.getMessage() });

			eRes = null;
		}

		return eRes;
	}

	public static Map registerFactories(ResourceSet set) {
		Map originalMap = new HashMap(2);

		Map extMap = set.getResourceFactoryRegistry().getExtensionToFactoryMap();

		// Map.put returns the factory previously bound to the extension, and only a non-null one
		// is recorded, so after unregisterFactories an extension that had none keeps the factory
		// installed here. For example, if xsd was bound to F, the map is {xsd: F} and F comes back
		// on restore.
		Object original = extMap.put(WSDL, new WSDLResourceFactoryImpl());
		if (original != null)
			originalMap.put(WSDL, original);

		original = extMap.put(XSD, new XSDResourceFactoryImpl());
		if (original != null)
			originalMap.put(XSD, original);

		// Inserting at index 0 puts the locator ahead of the adapter factories already on the set;
		// the load option set next is not removed by unregisterFactories.
		set.getAdapterFactories().add(0, PluginSchemaLocator.FACTORY);
		set.getLoadOptions().put(XSDResourceImpl.XSD_TRACK_LOCATION, Boolean.TRUE);

		return originalMap;
	}

	public static void unregisterFactories(ResourceSet set, Map originalMap) {
		Map extMap = set.getResourceFactoryRegistry().getExtensionToFactoryMap();

		// Restores previous factories
		if (originalMap != null)
			extMap.putAll(originalMap);

		set.getAdapterFactories().remove(PluginSchemaLocator.FACTORY);
	}

	/**
	 * Complex types, element declarations, attribute declarations and simple types each map to
	 * their kind code and name; null and any other object give null.
	 */
	public static Namespace.TypedComponent getTypedComponent(Object xsdComponent) {
		if (xsdComponent == null)
			return null;

		if (xsdComponent instanceof XSDComplexTypeDefinition) {
			return new Namespace.TypedComponent(XSDSchemaHelper.XSD_COMPLEX_TYPE, ((XSDNamedComponent) xsdComponent).getName());
		} else if (xsdComponent instanceof XSDElementDeclaration) {
			return new Namespace.TypedComponent(XSDSchemaHelper.XSD_ELEMENT, ((XSDNamedComponent) xsdComponent).getName());
		} else if (xsdComponent instanceof XSDAttributeDeclaration) {
			return new Namespace.TypedComponent(XSDSchemaHelper.XSD_ATTRIBUTE, ((XSDNamedComponent) xsdComponent).getName());
		} else if (xsdComponent instanceof XSDSimpleTypeDefinition) {
			return new Namespace.TypedComponent(XSDSchemaHelper.XSD_SIMPLE_TYPE, ((XSDNamedComponent) xsdComponent).getName());
		} else
			return null;
	}
}
