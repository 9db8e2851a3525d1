package com.ibm.wbit.ie.refactor.utils;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Import;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.etools.wsdl.XSDSchemaExtensibilityElement;
import com.ibm.etools.wsdl.impl.WSDLFactoryImpl;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.xsd.ImportInfo;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.utils.OrganizeImportsSaveParticipant;

import java.util.Iterator;
import java.util.Map;

import javax.wsdl.Types;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaCompositor;
import org.eclipse.xsd.XSDSchemaDirective;

/**
 * Utilities for interface refactoring
 * 
 */
public class InterfaceRefactorUtils {
	public static final String copyright = new StringBuffer("Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Corporation 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Sample Vendor Corp.".intern()).toString();
	
	
	/**
	 * Creates a schema with the definition's target namespace, registers the
	 * "xsd" and "tns" prefixes on it and adds it to the definition's types.
	 * 
	 */
	public static XSDSchema addSchemaToDefinition (Definition def) {
		WSDLFactory wsdlFactory = new WSDLFactoryImpl();
		Types t = null;
		XSDSchemaExtensibilityElement see = null;
		XSDSchema xs = null; 
		xs = XSDFactory.eINSTANCE.createXSDSchema();
		xs.setTargetNamespace(WSDLUtils.getTargetNamespace(def));
		
		Map nsmap = xs.getQNamePrefixToNamespaceMap();
		xs.setSchemaForSchemaQNamePrefix("xsd");
		nsmap.put(xs.getSchemaForSchemaQNamePrefix(), "http://www.w3.org/2001/XMLSchema");
		nsmap.put("tns", WSDLUtils.getTargetNamespace(def));

		see = wsdlFactory.createXSDSchemaExtensibilityElement();
		t = def.createTypes();
		see.setSchema(xs);
		t.addExtensibilityElement(see);
		def.setTypes(t);
		
		// Called after the prefix map and types are set, so the schema's DOM element is refreshed
		// with them.
		xs.updateElement(true);
		
		return xs;
	}

	
	
	/**
	 * Remove all imports that import the given file.  This needs
	 *  to be done via the SaveParticipant.
	 * @param def
	 */
	public static void delayedRemoveOldImport (Resource modelResource, Definition def, IFile file, IParticipantContext context) {
		URI uri;
		
		Iterator itor = def.getEImports().iterator();
		while (itor.hasNext()) {
			Import i = (Import)itor.next();
			URI u = null;
			// Imports without a location cannot be resolved to a file and are skipped.
			if( i.getLocationURI() == null ){
				continue;
			}
			else{
				u = URI.createURI( i.getLocationURI() );
			}
				
			uri = ResourceUtils.createAbsoluteURI( modelResource, u );
			IFile importedFile = ResourceUtils.getIFileForURI(uri );
			if (null != importedFile && importedFile.equals(file)) {
				OrganizeImportsSaveParticipant osp =
					(OrganizeImportsSaveParticipant)context.getSaveParticipant(modelResource);
				// Removal is only queued with the save participant, so the import list is not
				// changed while it is being iterated.
				osp.delayedRemoveUnusedImport (i);
			}
		}
	}

	
	/**
	 * To the schema object in the definition, delete the
	 * xsd:import directive.  Return the index where the directive was in the
	 * list of directives (e.g., xsd:element) so that on undo checkpoint, we can recreate it.
	 * 
	 * For the Namespace, return the NS prefix that is removed as well.  Again for recreating 
	 * it later on undo
	 */
	public static ImportInfo forciblyRemoveImportAndPrefix (XSDSchema xsd, 
			String targetNamespace,	String schemaLocation) {
		ImportInfo ii = null;
		XSDImport xi;
		Object obj;
		XSDSchemaDirective xsd_directive = null;
		
		// Remove it from schema directives list
		Iterator iterator = xsd.getContents().iterator();
		// Only the first matching directive is removed; later duplicates stay in the schema.
		while (iterator.hasNext()) {
			obj = iterator.next();
			if (obj instanceof XSDImport) {
				xi = (XSDImport)obj;
				if ( null == schemaLocation ||
						(! schemaLocation.equals(xi.getSchemaLocation())) ) {
					continue;
				}
				// An import matches only on an equal schemaLocation and an equal namespace, where
				// null on both sides counts as equal; a null on just one side never matches.
				if ( (null != xi.getNamespace() || null != targetNamespace) &&
					( null == targetNamespace ||
						(! targetNamespace.equals(xi.getNamespace()))) ) {
							continue;
				}
				xsd_directive = xi;
				break;	// success!  no need to continue
			} 
			// Includes and redefines carry no namespace, so they match on schemaLocation alone.
			if (obj instanceof XSDSchemaCompositor) {
				// don't constrain based on NS
				if (null == schemaLocation || 
						(! schemaLocation.equals(((XSDSchemaCompositor)obj).getSchemaLocation()))) {
					continue;
				}
				else {
					xsd_directive = (XSDSchemaCompositor)obj;
					break;	// Success!  no need to continue
				}
			}
		}
		if (null == xsd_directive) {
			// A null schemaLocation always ends here, and the prefix map is left untouched.
			return null;		// we didn't find it, nothing to do
		}

		// The index is taken before removal so undo can reinsert the directive at the same
		// position.
		int index = xsd.getContents().indexOf(xsd_directive);
		xsd.getContents().remove(xsd_directive);
		
		// Get rid of the "bons" prefix bound to this namespace
		String prefix_for_ns = null;
		Map prefixToNsMap = xsd.getQNamePrefixToNamespaceMap();
		if (null != targetNamespace && 
				prefixToNsMap.values().contains(targetNamespace)) {
			// The keys are copied to an array so an entry can be removed from the map without
			// disturbing the iteration.
			Object prefix_array[] = prefixToNsMap.keySet().toArray();
			for (int i=0;i<prefix_array.length;i++) {
					if (! targetNamespace.equals(prefixToNsMap.get(prefix_array[i]))) {
						continue;
					}
					if (null == prefix_array[i]) {
						continue;
					}
					// Only a prefix starting with "bons" is removed, and only the first one found;
					// other prefixes bound to the same namespace stay.
					if (! ((String)prefix_array[i]).startsWith("bons"))
						continue;
					prefixToNsMap.remove(prefix_array[i]);
					prefix_for_ns = (String)prefix_array[i];
					break;
			}
		}
		
		
		ii = new ImportInfo();
		ii.directive = xsd_directive;
		ii.directiveIndex = index;
		ii.namespacePrefix = prefix_for_ns;
		ii.namespace = targetNamespace;
		
		return ii;
	}
}
