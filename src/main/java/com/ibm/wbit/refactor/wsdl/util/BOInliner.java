package com.ibm.wbit.refactor.wsdl.util;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Types;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.etools.wsdl.XSDSchemaExtensibilityElement;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeGroupContent;
import org.eclipse.xsd.XSDAttributeGroupDefinition;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeContent;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDForm;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDModelGroupDefinition;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTerm;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BOInliner 
{	
	private static final String copyright = "Licensed Material - Property of Acme Widgets  "  //$NON-NLS-1$
        + "5724-I66 (C) Copyright Acme Widgets 2006, 2007 - All Rights "
        + "Reserved. Note to U.S. Government Users Restricted Rights - Use, "
        + "duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with Acme Widgets." //$NON-NLS-1$
        .intern();
	
	private WSDLResourceImpl wsdlFileResource_ = null;
	private boolean saveWSDLResource_ = false;
		
	/**
	 * locations of the local schemas that were inlined into the .wsdl file
	 */
	private ArrayList localSchemaLocations_ = new ArrayList();;
	
	
	
	/**
	 * A simple scope structure to contain the default form values for a target namespace 
	 */
	private class SchemaFormDefaults
	{
		public XSDForm attributeFormDefault;
		public XSDForm elementFormDefault;
		public String xmlNS;
		
		public SchemaFormDefaults()
		{
			attributeFormDefault = XSDForm.UNQUALIFIED_LITERAL;
			elementFormDefault = XSDForm.UNQUALIFIED_LITERAL;
			xmlNS = "";//$NON-NLS-1$
		}
		
		/**
		 * Two instances are equal when both forms and the namespace match, with null equal only to
		 * null. hashCode is not overridden.
		 */
		public boolean equals(Object obj)
		{
			if(obj == null)
				return false;
			
			if(this == obj) 
				return true;
			
			if(!(obj instanceof SchemaFormDefaults))
				return false;
			
			SchemaFormDefaults sfd = (SchemaFormDefaults) obj;
			if(attributeFormDefault == null ^ sfd.attributeFormDefault == null)
				return false;
			
			if(attributeFormDefault != null && !(attributeFormDefault.equals(sfd.attributeFormDefault)))
				return false;
				
			if(elementFormDefault == null ^ sfd.elementFormDefault == null)
				return false;
			
			if(elementFormDefault != null && !(elementFormDefault.equals(sfd.elementFormDefault)))
				return false;
			
			if(xmlNS == null ^ sfd.xmlNS == null)
				return false;
				
			if(xmlNS != null && !(xmlNS.equals(sfd.xmlNS)))
				return false;

			return true;
		}
	}

	/**
	 * A map with target namespace as the key and SchemaFormDefaults instance as the value
	 */
	private HashMap targetNSToFormDefaultMap_ = new HashMap();
	


	private BOInliner()
	{	
	}
	

	/**
	 * @param wsdlFileResource: The .wsdl that imports or includes Business Object .xsds 
	 * @param writeOut: Set this to true if you want the WSDLResource changes to be written out to disk, 
	 * otherwise set this to false and manually save the wsdlFileResource as desired
	 * 
	 * This class is used to inline external Business Object schemas directly into the WSDL Types Section in order that they be visible to users.
	 * It changes the following structure:
	 * 
	 * <wsdl:types>
	 *    <xsd:schema xmlns:BOSCHEMA="BONamespace" targetNamespace="WSDLTNS">
	 *        <xsd:import namespace="BONamespace" schemaLocation="BOSCHEMALOCATION"/>
	 *    </xsd:schema>       
	 * </wsdl:types>
	 * 
	 * here the prefix "BOSCHEMA" corresponds to the target namespace <BONamespace> of the Business Object(BO).
	 * 
	 * Into:
	 * 
	 * <wsdl:types>
	 *    <xsd:schema xmlns:BOSCHEMA="BONamespace" targetNamespace="WSDLTNS">
	 *        <xsd:import namespace="BONamespace"/>
	 *    </xsd:schema>
	 *    <xsd:schema targetNamespace="BONamespace">
	 *      ... [contents of reference BOSCHEMALOCATION file go here] 	 
	 *    </xsd:schema>  
	 * </wsdl:types>
	 * 
	 * where BOSCHEMALOCATION is the contents of the import/include @schemaLocation of the Business Object.
	 *   
	 * Presently inlining is only supported on local Business Object .xsd. 	
	 * 
	 */
	public BOInliner(WSDLResourceImpl wsdlFileResource, boolean writeOut)
	{
		wsdlFileResource_ = wsdlFileResource;
		saveWSDLResource_ = writeOut;
	}
	
	
	/**
	 * Inline the WSDL file resource for which this instance was built.
	 * 
	 * @param progressMonitor
	 */
	public void inlineExternalXSDs(IProgressMonitor progressMonitor)
		throws CoreException, InterruptedException
	{
		if (progressMonitor == null) {
			progressMonitor = new NullProgressMonitor();
		}
		
		// Iterate through all the currently loaded resources.  Put the ones
		// that represent XSD resources into a collection (processedXSDs).  
		// Additionally, group the schemas for each target namespace into a list
		// (schemasByNamespace).  This map will be used later to determine the
		// form defaults of a schema created for a namespace.
		ArrayList processedXSDs = new ArrayList();
		HashMap schemasByNamespace = new HashMap();   
		Iterator iter = wsdlFileResource_.getResourceSet().getResources().iterator();
		while (iter.hasNext()) {
			Resource resource = (Resource)iter.next();
			
			//ignore Non-XSD, look only at XSD
			if(!(resource instanceof XSDResourceImpl))
				continue;
								
			URI resourceURI = resource.getURI();
			String scheme = resourceURI.scheme();
			// Only file: and platform: URIs count as local. Schemas from other schemes stay
			// referenced by their imports and are never copied in.
			if (scheme != null && ("file".equals(scheme) || "platform".equals(scheme))) {  //$NON-NLS-1$  //$NON-NLS-2$
				//we only want to inline local resources --> file:/ or platform:/resource/...
				
				XSDSchema resourceSchema = ((XSDResourceImpl)resource).getSchema();
				String targetNS = resourceSchema.getTargetNamespace();
		        // If the target namespace is "", it indicates that the schema doesn't utilize XML
		        // namespaces and thus cannot be inlined.  An error is thrown.
		        if(targetNS == null || targetNS.equals(""))
		        {
		           String errorString = RefactoringPlugin.getResourceString("CANNOT_INLINE_SCHEMA", new String[] {resourceURI.toFileString()});
		           IStatus status = new Status(IStatus.ERROR, "com.ibm.wbit.refactor.wsdl", 0, errorString, null); //$NON-NLS-1$
		           throw new CoreException(status);
		        }

				processedXSDs.add(resource);					
								
				ArrayList schemas = (ArrayList) schemasByNamespace.get(resourceSchema.getTargetNamespace());
				if (schemas == null) {
					schemas = new ArrayList();
					schemasByNamespace.put(resourceSchema.getTargetNamespace(), schemas);
				}
				schemas.add(resourceSchema);
				
				// get the local schema locations(logical URIs)
				if(resource.getURI() != null)
				{
					URI logicalURI = resource.getURI();
					if(logicalURI != null)	
						localSchemaLocations_.add(logicalURI);
				}
			}
		}

		// Collect the schemas already present in the WSDL types section.
		Definition processedDefinition = wsdlFileResource_.getDefinition();
		Types processedTypes = processedDefinition.getETypes();
		List processedWSDLSchemas = Collections.EMPTY_LIST;
		if (processedTypes != null) 
			processedWSDLSchemas = processedTypes.getSchemas();

		/*
		 * Map of all schemas in the wsdl.  Target namespaces are keys, schemas are values
		 */
		HashMap targetNamespaceToSchemaInWSDLMap = new HashMap();
		
		// One unit of work is counted for each local schema, matching the single worked(1) call at
		// the end of each schema's loop.
		progressMonitor.beginTask("", processedXSDs.size());  //$NON-NLS-1$

		for (Iterator iterator = processedWSDLSchemas.iterator(); iterator.hasNext();) {
			XSDSchema processedWSDLSchema = (XSDSchema)iterator.next();
			String targetNamespace = processedWSDLSchema.getTargetNamespace();
			targetNamespaceToSchemaInWSDLMap.put(targetNamespace, processedWSDLSchema);
			SchemaFormDefaults schemaFormDefaults = new SchemaFormDefaults();
			schemaFormDefaults.attributeFormDefault = processedWSDLSchema.getAttributeFormDefault();
			schemaFormDefaults.elementFormDefault = processedWSDLSchema.getElementFormDefault();
			targetNSToFormDefaultMap_.put(targetNamespace,schemaFormDefaults);
			// Incremental updates are suspended so that the many DOM appends below do not trigger
			// a model rebuild each time. They are re-enabled in the cleanup loop.
			processedWSDLSchema.setIncrementalUpdate(false);
		}

		HashMap targetNamespaceToImportsInSchemaMap = new HashMap();
		//iterate over all BONs (inline in WSDL, ignore otherwise)		
		for (Iterator iterator = processedXSDs.iterator(); iterator.hasNext();) {
			if (progressMonitor.isCanceled()) {
				throw(new InterruptedException());
			}

			XSDResourceImpl xsdResource = (XSDResourceImpl)iterator.next();
			progressMonitor.subTask(RefactoringPlugin.getResourceString("PROCESSING_SCHEMA", new String[]{xsdResource.getURI().lastSegment()})); //$NON-NLS-1$
			XSDSchema sourceSchema = xsdResource.getSchema();

			HashSet schemaElements = new HashSet();
			gatherSchemaElements(sourceSchema, schemaElements);

			// Find the schema in the WSDL file with the same target namespace as the source schema
			String namespace = sourceSchema.getTargetNamespace();	
			XSDSchema targetSchema = (XSDSchema)targetNamespaceToSchemaInWSDLMap.get(namespace);
		
			// When the WSDL already holds a schema for this namespace, the components are merged
			// into it and its existing form defaults apply. Otherwise, a new schema is created
			// with defaults derived from every local schema in that namespace.
			if (targetSchema != null) 
			{
				// Copy over any annotations from the source (Business Object) schema to the target
				copySchemaAnnotations(sourceSchema, targetSchema);
				updatePrefixMap(targetSchema, sourceSchema);
				
				// The set of imported namespaces for each target schema is built once, from that
				// schema's own imports, and then grows as each source schema is merged, so
				// duplicates across several source schemas are caught.
				HashSet involvedNamepsaces = (HashSet)targetNamespaceToImportsInSchemaMap.get(namespace);
				if (involvedNamepsaces == null) {
					involvedNamepsaces = new HashSet();
					targetNamespaceToImportsInSchemaMap.put(namespace, involvedNamepsaces);

					// Gather up the imports from the target schema
					Iterator targetSchemaContentsIterator = targetSchema.getContents().iterator();
					while (targetSchemaContentsIterator.hasNext()) {
						Object obj = targetSchemaContentsIterator.next();
						// 	 Handle X+1 import:
						if (obj instanceof XSDImport) {
							XSDImport imp = (XSDImport)obj;
							involvedNamepsaces.add(imp.getNamespace());
						}
					}
				}

				// merge in the source schema imports
				Iterator sourceSchemaContentsIterator = sourceSchema.getContents().iterator();
				while (sourceSchemaContentsIterator.hasNext()) {
					Object obj = sourceSchemaContentsIterator.next();
					// 	 Copy Import, or merge import from same namespace
					if (obj instanceof XSDImport) {
						XSDImport originalImportDecl = (XSDImport)obj;
						// The first import seen for a namespace is copied. A repeat import is
						// looked at further only when it points to a non-local schema, because the
						// location of a local schema is cleared later anyway.
						if (involvedNamepsaces.add(originalImportDecl.getNamespace())) {
							copyImport(targetSchema, originalImportDecl);
						}
						else if (!(isSchemaLocationLocal(originalImportDecl))) {
							
							if(originalImportDecl.getSchemaLocation() != null)
							{
								//Figure out whether to overwrite the schemaLocation on the existing import
								//Note: We only overwrite the schemaLocation if no existing import of this namespace already uses it
								
								//first find imports that have the same namespace as the one we are trying to copy
								ArrayList matchingImports = new ArrayList();
								iter = targetSchema.getContents().iterator();
								while(iter.hasNext())
								{
									Object content = iter.next();
									if(content instanceof XSDImport)
									{
										XSDImport currentImport = (XSDImport)content;
										if(currentImport.getNamespace().equals(originalImportDecl.getNamespace()))
										{
											matchingImports.add(currentImport);
										}
									}
								}
								
								boolean schemaLocationAlreadySet = false;
								XSDImport existingWithNullSchemLocaion = null;
								XSDImport importWithMatchingSchemLocaion = null;
								
								//search through the candidates
								iter = matchingImports.iterator();
								while(iter.hasNext())
								{
									XSDImport existingImport = (XSDImport)iter.next();
									if(existingImport.getSchemaLocation() != null)
									{
										if(existingImport.getSchemaLocation().equals(originalImportDecl.getSchemaLocation()))
											importWithMatchingSchemLocaion = originalImportDecl;
									}
									else
									{
										existingWithNullSchemLocaion = existingImport;
										if(originalImportDecl.getSchemaLocation() == null)
										{
											importWithMatchingSchemLocaion = originalImportDecl;
											break;
										}
									}
								}
								
								if(importWithMatchingSchemLocaion != null)
									schemaLocationAlreadySet = true;
								
								// An existing import is reused by filling in its missing
								// schemaLocation, and a new import is added only when every
								// matching import already has a different location.
								if(!schemaLocationAlreadySet)																		
								{
									//overwrite the last import that has a null schema location with the schema location we want
									if(existingWithNullSchemLocaion != null)
									{											
										existingWithNullSchemLocaion.setSchemaLocation(originalImportDecl.getSchemaLocation());																					
									}		
									else 
									{
										//not import at all, create one
										copyImport(targetSchema, originalImportDecl);
									}
								}								
							}
						}					
					}
				}
			}

			else {

			    // Create a schema in the WSDL File
				targetSchema = createInlinedSchema(sourceSchema, determineSchemaDefaults((ArrayList) schemasByNamespace.get(sourceSchema.getTargetNamespace())), processedDefinition);
				targetNamespaceToSchemaInWSDLMap.put(sourceSchema.getTargetNamespace(), targetSchema);
				targetSchema.setIncrementalUpdate(false);
			}


			// Now we can insert any components from the incoming schema into 
			// our designated schema in the WSDL file
			Iterator eleIter = schemaElements.iterator();
			while (eleIter.hasNext()) {
				if (progressMonitor.isCanceled()) {
					throw(new InterruptedException());
				}
				XSDNamedComponent component = (XSDNamedComponent)eleIter.next();
				inlineSchemaElement(component,targetSchema);
			}
			progressMonitor.worked(1);
		}

		/*
		 *  All of the schemas in the WSDL file will be added in.  
		 *  We need to remove all of the schemaLocations for the imports, 
		 *  Only if they are dealing with a namespace that will be Inlined 
		 *  or included but we need to remove the actual include tags.
		 */ 
		Set targetNamespaceSet = targetNamespaceToSchemaInWSDLMap.keySet();
		XSDSchema schema;
		ArrayList elementsToRemoveFromSchema = new ArrayList(); //List of components to remove from the schema

		Iterator wsdlSchemaIterator = targetNamespaceToSchemaInWSDLMap.values().iterator();
		while(wsdlSchemaIterator.hasNext())
		{
			if (progressMonitor.isCanceled()) {
				throw(new InterruptedException());
			}
			schema = (XSDSchema)wsdlSchemaIterator.next();
			//For Each Schema, iterate over it's children
			iter = schema.getContents().iterator();
			while(iter.hasNext())
			{
				Object child = iter.next();
				if(child instanceof XSDImport)
				{
					//Check if the namespace's referenced are included in what was originally a BON
					XSDImport schemaImport = (XSDImport)child;
					if (targetNamespaceSet.contains(schemaImport.getNamespace()))
						schemaImport.setSchemaLocation(null);
				}			
				else if (child instanceof XSDInclude) {
					elementsToRemoveFromSchema.add(child);
				}		
			}
			
			// remove includes after so we don't get co-modification exception:
			iter = elementsToRemoveFromSchema.iterator(); 
			while(iter.hasNext())
			{
				XSDInclude xsdInclude =	(XSDInclude)iter.next();
				schema.getContents().remove(xsdInclude);
			}
			// Incremental update was switched off for every WSDL schema while DOM nodes were
			// appended. Turning it back on here, after all edits, lets each model resync once.
			schema.setIncrementalUpdate(true);
		}

		if(saveWSDLResource_)
		{
			if (progressMonitor.isCanceled()) {
				throw(new InterruptedException());
			}			
			progressMonitor.subTask(RefactoringPlugin.getResourceString("SAVING_WSDL", new String[]{wsdlFileResource_.getURI().lastSegment()})); //$NON-NLS-1$
			
			try {					
								
				//Map variable to store save options(namely encoding)
				Map options = new HashMap();
									
				// The save encoding is looked up only when the resource maps to a file path. The
				// first workspace file for that location is used, or null if there is none.
				String nodeFile = wsdlFileResource_.getURI().toFileString();
				if(nodeFile != null)
				{
					Path filePath = new Path(nodeFile);
					IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocation(filePath);
					
					IFile file = null;
					if(files.length > 0)
					{
						file = files[0];
					} 
					
					String encoding = WSDLRefactoringUtil.getWsdlFileEncoding(file, wsdlFileResource_);
					options.put(WSDLResourceImpl.WSDL_ENCODING, encoding);
				}
			
				wsdlFileResource_.save(options);
				
			} catch (IOException e) {
				IStatus status = new Status(IStatus.ERROR,
										    RefactoringPlugin.getDefault().getBundle().getSymbolicName(), 
										    0,
										    e.getLocalizedMessage(),
										    e);				
				throw new CoreException(status);
			}
		}
		progressMonitor.done();
	}
	

	
	/**
	 * Helper function
	 * @param schema
	 * @param originalImportDecl
	 */
	private void copyImport(XSDSchema schema, XSDImport originalImportDecl)
	{
		XSDImport newImportDecl = XSDFactory.eINSTANCE.createXSDImport();
		newImportDecl.setNamespace(originalImportDecl.getNamespace());
		newImportDecl.setSchemaLocation(originalImportDecl.getSchemaLocation());
		newImportDecl.setResolvedSchema(originalImportDecl.getResolvedSchema());
		// The import is inserted at index 0 because XML Schema requires imports to come before
		// other top-level components.
		schema.getContents().add(0, newImportDecl);
	}


	/**
	 * Adds to the set the global types, groups, elements and attributes that are declared in this
	 * schema's resource and in its target namespace, with a null namespace compared as empty.
	 */
	private void gatherSchemaElements(XSDSchema schema, HashSet schemaElements)
	{
		String tns = schema.getTargetNamespace() == null ? "" : schema.getTargetNamespace();//$NON-NLS-1$

		ArrayList temp = new ArrayList();
		temp.addAll(schema.getTypeDefinitions());
		temp.addAll(schema.getModelGroupDefinitions());
		temp.addAll(schema.getElementDeclarations());
		temp.addAll(schema.getAttributeGroupDefinitions());
		temp.addAll(schema.getAttributeDeclarations());

		Iterator tmpIter = temp.iterator();
		while (tmpIter.hasNext()) {
			XSDNamedComponent schemaElement = (XSDNamedComponent)tmpIter.next();
			String itemTNS = schemaElement.getTargetNamespace() == null ? "" : schemaElement.getTargetNamespace(); //$NON-NLS-1$
			if (tns.equals(itemTNS)) {
				// Only components declared in this schema's own resource are gathered. Components
				// brought in by includes or imports belong to other resources and are handled when
				// those resources are processed.
				if(schemaElement.eResource() == schema.eResource())
					schemaElements.add(schemaElement);
			}
		}
	}


	/**
	 * Appends a DOM copy of the component to the target schema. First, any local element or
	 * attribute declarations whose form would change under the target's defaults are given an
	 * explicit form.
	 */
	private void inlineSchemaElement(XSDNamedComponent component, XSDSchema existingSchema)
	{
		// Make sure the target schema has a DOM element to append to
		if (existingSchema.getElement() == null)
			existingSchema.updateElement(true);
		SchemaFormDefaults sfd = (SchemaFormDefaults) targetNSToFormDefaultMap_.get(component.getTargetNamespace());
						
		XSDForm componentElementFormDefault = component.getSchema().getElementFormDefault();
		// The form on each local declaration is pinned only when the component's home schema
		// default differs from the default recorded for its namespace; declarations with an
		// explicit form keep it. This keeps their meaning the same once they sit under the inlined
		// schema's defaults.
		if(!componentElementFormDefault.equals(sfd.elementFormDefault))
		{
			HashSet elementList = new HashSet();
			gatherElementOccurances(component, elementList);
			Iterator elementIt = elementList.iterator();
			while(elementIt.hasNext())
			{
				XSDElementDeclaration xsdElementDecl = (XSDElementDeclaration) elementIt.next();
				if(!xsdElementDecl.isSetForm())
					xsdElementDecl.setForm(componentElementFormDefault);
			}
			// The component's DOM element is regenerated so the forms just set appear in the
			// element that gets copied below.
			component.updateElement(true);
		}
		XSDForm componentAttributeFormDefault = component.getSchema().getAttributeFormDefault();
		if(!componentAttributeFormDefault.equals(sfd.attributeFormDefault))
		{
			HashSet attributeList = new HashSet();
			gatherAttributeOccurances(component, attributeList);
			Iterator attributeIt = attributeList.iterator();
			while(attributeIt.hasNext())
			{
				XSDAttributeDeclaration xsdAttrDecl = (XSDAttributeDeclaration) attributeIt.next();
				if(!xsdAttrDecl.isSetForm())
					xsdAttrDecl.setForm(componentAttributeFormDefault);
			}
			component.updateElement(true);
		}

		Element import_me = component.getElement();
		// The DOM element is imported into the WSDL document before appending, because a node
		// owned by another document cannot be appended directly.
		Node copy = existingSchema.getDocument().importNode(import_me, true);
		existingSchema.getElement().appendChild(copy);
	}


	private void updatePrefixMap(XSDSchema schemaToUpdate, XSDSchema schemaToGetPrefixesFrom)
	{
		Map existingMap = schemaToUpdate.getQNamePrefixToNamespaceMap();
		Map incomingMap = schemaToGetPrefixesFrom.getQNamePrefixToNamespaceMap();
		Set keys = incomingMap.keySet();
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String prefix = (String) iter.next();
			// skip the default namespace (null prefix)
			if (prefix == null) {
				continue;
			}
			// A prefix already bound in the target schema keeps its binding. An incoming prefix
			// that is bound to a different namespace is therefore dropped.
			if (!existingMap.containsKey(prefix)) {
				existingMap.put(prefix, incomingMap.get(prefix));
			}
		}
	}


	/**
	 * Builds a new schema in the WSDL types section for the source schema's namespace, using the
	 * given defaults. It copies the prefixes, annotations and imports of the first source schema,
	 * creating the types section if needed.
	 */
	private XSDSchema createInlinedSchema(XSDSchema firstSchemaEncountered, SchemaFormDefaults sfd, Definition processedDefinition)
	{
        // create a schema
        XSDSchema wsdlSchema = XSDFactory.eINSTANCE.createXSDSchema();
        wsdlSchema.setTargetNamespace(firstSchemaEncountered.getTargetNamespace());
       
        // stash away any relevant information from the first encountered schema
        wsdlSchema.setAttributeFormDefault(sfd.attributeFormDefault);
        wsdlSchema.setElementFormDefault(sfd.elementFormDefault);
        wsdlSchema.setSchemaForSchemaQNamePrefix(firstSchemaEncountered.getSchemaForSchemaQNamePrefix());
        // The null key sets the default namespace of the new schema to the one chosen by
        // determineSchemaDefaults.
        wsdlSchema.getQNamePrefixToNamespaceMap().put(null, sfd.xmlNS);
        
        updatePrefixMap(wsdlSchema, firstSchemaEncountered);
        
        // The schema is given the WSDL's DOM document so that later imported nodes and its own
        // element belong to the same document.
        wsdlSchema.setDocument(processedDefinition.getDocument());
        wsdlSchema.updateElement(true);
 
        // now stash it in the WSDL file
        XSDSchemaExtensibilityElement xsdSchemaEE = WSDLFactory.eINSTANCE.createXSDSchemaExtensibilityElement();        
        xsdSchemaEE.setSchema(wsdlSchema);
        
        // create the types section if the WSDL has none
        javax.wsdl.Types wsdlTypes = processedDefinition.getTypes();        
        if (wsdlTypes == null)
          wsdlTypes = processedDefinition.createTypes();
          
        wsdlTypes.addExtensibilityElement(xsdSchemaEE);        

        copySchemaAnnotations(firstSchemaEncountered, wsdlSchema);

        HashSet allImportsInSchema = new HashSet();
		// Add the imports
		Iterator iter = firstSchemaEncountered.getContents().iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			// 	 Handle X+1 import:
			if (obj instanceof XSDImport) {
				XSDImport originalImportDecl = (XSDImport)obj;
				
				// An import is copied the first time its namespace is seen. Repeats are copied as
				// well when they do not resolve to one of the local schemas being inlined, so
				// imports of external schemas keep their locations.
				if ((allImportsInSchema.add(originalImportDecl.getNamespace())) || !(isSchemaLocationLocal(originalImportDecl))) {
					XSDImport newImportDecl = XSDFactory.eINSTANCE.createXSDImport();
					newImportDecl.setNamespace(originalImportDecl.getNamespace());
					newImportDecl.setSchemaLocation(originalImportDecl.getSchemaLocation());
					newImportDecl.setResolvedSchema(originalImportDecl.getResolvedSchema());
					// New imports go to the front of the contents, as XML Schema requires imports
					// to come before the other top-level components.
					wsdlSchema.getContents().add(0, newImportDecl);
				}
			}
		}
		// The model is re-synced after the imports were added so the new schema resolves its
		// references.
		wsdlSchema.update();
		return wsdlSchema;
	}	
	
	/* 
	 * Returns true if the current import is a local file
	 */
	private boolean isSchemaLocationLocal(XSDImport xsdImport)
	{
		// Check the schema of the import.  If the import is not resolved
		// to a valid schema, then return false.
		if( xsdImport.getResolvedSchema() == null)	
			return false;
				
		if (localSchemaLocations_.contains(xsdImport.getResolvedSchema().eResource().getURI()))
			return true;
		
		return false;
	}
	

	/**
	 * function to copy the annotations defined in the source schema's resource to the target schema, appending them to the schema element
	 * 
	 * @param firstSchemaEncountered source Schema
	 * @param wsdlSchema target WSDL Schema
	 */
	private void copySchemaAnnotations(XSDSchema firstSchemaEncountered,
			XSDSchema wsdlSchema) {
		//Add the annotations if any.
		Iterator annotationIt = firstSchemaEncountered.getAnnotations().iterator();
		while (annotationIt.hasNext())
		{
			XSDAnnotation annotation = (XSDAnnotation) annotationIt.next();
			// Only annotations from the source schema's own resource are copied. Annotations that
			// arrive through includes come from other resources.
			if(annotation.eResource() == firstSchemaEncountered.eResource())
			{			
				Element import_me = annotation.getElement(); 
				Node copy = wsdlSchema.getDocument().importNode(import_me, true);
				wsdlSchema.getElement().appendChild(copy);				
			}
		}
	}

	//This code performs a simple check for each schema's targetNS so we can determine if a schema's would be catagorized as 'unqualified' or 'qualified'.
	//If this global counter returns the same # of qualified and unqualified schemas in the WSDL, then we will set ours to 'unqualified'
	private SchemaFormDefaults determineSchemaDefaults(ArrayList schemas)
	{
		SchemaFormDefaults sfd = new SchemaFormDefaults();
		XSDSchema xsdSchema = null;
		
		// With two or more schemas for one namespace, a majority vote picks each form default, and
		// a tie falls back to unqualified. For example, two qualified and two unqualified element
		// defaults leave elementFormDefault unqualified, while three against one makes it
		// qualified. The default namespace is taken from the last schema that declares a non-empty
		// one.
		if(schemas.size() >= 2)
		{
			int q = 0;	
			int uq = 0;
			int qualifiedAttribDefaults = 0;
			int unqualifiedAttribDefaults = 0;
			
			Iterator schemaIterator = schemas.iterator();
			while(schemaIterator.hasNext())
			{
				xsdSchema = (XSDSchema) schemaIterator.next();
				
				//count the form defaults
				if(xsdSchema.getElementFormDefault().getValue() == XSDForm.UNQUALIFIED)
					uq++;
				else
					q++;			
			
				//count the attribute defaults
				if(xsdSchema.getAttributeFormDefault().getValue() == XSDForm.UNQUALIFIED)
					unqualifiedAttribDefaults++;
				else 
					qualifiedAttribDefaults++;
				
				String attrValue = xsdSchema.getQNamePrefixToNamespaceMap().get(null);
				if(attrValue != null && !"".equals(attrValue))
				{
					sfd.xmlNS = attrValue;
				}				
			}	
					
			if(q > uq)
				sfd.elementFormDefault = XSDForm.QUALIFIED_LITERAL;
			if((qualifiedAttribDefaults > unqualifiedAttribDefaults))
				sfd.attributeFormDefault = XSDForm.QUALIFIED_LITERAL;			
		}
		else	
		{
			// A single schema has its defaults copied unchanged, including a default namespace
			// that may be absent.
			xsdSchema = (XSDSchema) schemas.get(0);
			sfd.attributeFormDefault = xsdSchema.getAttributeFormDefault();
			sfd.elementFormDefault = xsdSchema.getElementFormDefault();
			sfd.xmlNS = xsdSchema.getQNamePrefixToNamespaceMap().get(null);
		}		
		// The result is recorded under the namespace so that later component inlining for this
		// namespace compares against the same defaults the new schema was created with.
		targetNSToFormDefaultMap_.put(xsdSchema.getTargetNamespace(),sfd);					
		return sfd;
	}	
	
	
	/**
	 * When a schema is inlined into a WSDL file.  The inline schemas' element and attribute qualification defaults, 
	 * may not apply to the inlined schema's elements/attributes, the most basic of which are those defined on the inlined schema.  
	 * This function gathers the local element declarations of the component so their qualification can be set if it is missing
	 * @param component: the component to examine for element declarations
	 * @param collected: receives the element declarations found
	 */
	private void gatherElementOccurances(XSDNamedComponent component, Collection collected)
	{
		// Attribute declarations, attribute groups and simple types contain no element
		// declarations, so there is nothing to gather from them.
		if((component instanceof XSDAttributeDeclaration) || (component instanceof XSDAttributeGroupDefinition) ||
		   (component instanceof XSDSimpleTypeDefinition))
			return;
		
		if (component instanceof XSDComplexTypeDefinition)
			gatherElementOccurances((XSDComplexTypeDefinition) component, collected);
		else if (component instanceof XSDElementDeclaration)
			gatherElementOccurances((XSDElementDeclaration) component, collected);
		else if (component instanceof XSDModelGroupDefinition)
			gatherElementOccurances((XSDModelGroupDefinition) component, collected);			
	}
	
	
	private void gatherElementOccurances(XSDComplexTypeDefinition xsdComplexElementDeclaration, Collection collected)
	{
		XSDComplexTypeContent complexTypeContent = xsdComplexElementDeclaration.getContentType();
		if (complexTypeContent instanceof XSDParticle)
		{
			XSDParticle xsdParticle = (XSDParticle) complexTypeContent;
			
			// The may be in a Ref call (ModelGroupElement/ComplexTypeDefinition), so just ignore it OOB.
			if(xsdParticle.getContent() instanceof XSDModelGroupDefinition)
				return;
			XSDTerm xsdTerm = xsdParticle.getTerm();
			if (xsdTerm instanceof XSDModelGroup)
				gatherElementOccurances((XSDModelGroup) xsdTerm, collected);
		}		
	}
	
	private void gatherElementOccurances(XSDElementDeclaration  xsdElementDeclaration, Collection collected)
	{		
		XSDTypeDefinition xsdTypeDefinition = xsdElementDeclaration.getAnonymousTypeDefinition();
		if (xsdTypeDefinition != null && xsdTypeDefinition instanceof XSDComplexTypeDefinition)
				gatherElementOccurances((XSDComplexTypeDefinition) xsdTypeDefinition, collected);			
	}	
	
	private void gatherElementOccurances(XSDModelGroupDefinition xsdModelGroupDefinition, Collection collected)
	{
		gatherElementOccurances(xsdModelGroupDefinition.getModelGroup(), collected);		
	}
	
	private void gatherElementOccurances(XSDModelGroup xsdModelGroup, Collection collected)
	{		
		Iterator particleIterator = xsdModelGroup.getParticles().iterator();
		while (particleIterator.hasNext()) {
			XSDParticle xsdParticle = (XSDParticle) particleIterator.next();
			XSDParticleContent particleContent = xsdParticle.getContent();
			if (particleContent instanceof XSDElementDeclaration) {
				XSDElementDeclaration element = (XSDElementDeclaration) particleContent;
				XSDElementDeclaration refElement = (XSDElementDeclaration) xsdParticle.getTerm();
				// Element references are skipped, because the form of a referenced global element
				// is not governed by formDefault. Local declarations are collected, and their
				// anonymous types are descended into.
				if(!element.isElementDeclarationReference())
				{
					collected.add(element);
					gatherElementOccurances(refElement, collected);					
				}
			}
			else if (particleContent instanceof XSDModelGroup) {
				gatherElementOccurances((XSDModelGroup) particleContent, collected);
			}
		}
	}
	
	
	
	
	/**
	 * When a schema is inlined into a WSDL file.  The inline schemas' element and attribute qualification defaults, 
	 * may not apply to the inlined schema's elements/attributes, the most basic of which are those defined on the inlined schema.  
	 * This function gathers the attribute declarations of the component so their qualification can be set if it is missing
	 * 
	 * To this end, this function implements the following logic:
	 *   1.) Gather a list of all complexTypes that define the attributes  
	 *       1.a) XSDElementDeclarations: 
	 *       1.b) Directly from ComplexTypes. 
	 *       1.c) From ModelGroups (go to 1.a) 
	 *       1.d) From AttributeGroupDefinitions
	 *   2.) Add the attribute declarations of each attribute use found to the collected list
	 * 
	 * @param component
	 * @param collected
	 */
	private void gatherAttributeOccurances(XSDNamedComponent component, Collection collected)
	{
		// Attribute groups are handled here, unlike the element walk, because they hold attribute
		// uses whose forms may need to be pinned.
		if((component instanceof XSDAttributeDeclaration) || (component instanceof XSDSimpleTypeDefinition))
			return;
		
		if (component instanceof XSDComplexTypeDefinition)
			gatherAttributeOccurances((XSDComplexTypeDefinition) component, collected);
		else if (component instanceof XSDElementDeclaration)
			gatherAttributeOccurances((XSDElementDeclaration) component, collected);
		else if (component instanceof XSDModelGroupDefinition)
			gatherAttributeOccurances((XSDModelGroupDefinition) component, collected);			
		else if(component instanceof XSDAttributeGroupDefinition)
			gatherAttributeOccurances((XSDAttributeGroupDefinition) component, collected);	
	}
	
	private void gatherAttributeOccurances(XSDComplexTypeDefinition xsdComplexElementDeclaration, Collection collected)
	{	
		// Attribute uses declared directly on the type are collected before the content model is
		// walked for nested anonymous types.
		gatherAttributeOccurances(xsdComplexElementDeclaration.getAttributeContents(),collected);
		XSDComplexTypeContent complexTypeContent = xsdComplexElementDeclaration.getContentType();
		if (complexTypeContent instanceof XSDParticle)
		{
			XSDParticle xsdParticle = (XSDParticle) complexTypeContent;			
			// The may be in a Ref call (ModelGroup/ComplexTypeDefinition), so just ignore it OOB.
			if(xsdParticle.getContent() instanceof XSDModelGroupDefinition)
				return;
			XSDTerm xsdTerm = xsdParticle.getTerm();
			if (xsdTerm instanceof XSDModelGroup)
				gatherAttributeOccurances((XSDModelGroup) xsdTerm, collected);
		}		
	}
	
	private void gatherAttributeOccurances(XSDElementDeclaration  xsdElementDeclaration, Collection attributeOccurances)
	{		
		XSDTypeDefinition xsdTypeDefinition = xsdElementDeclaration.getAnonymousTypeDefinition();
		if (xsdTypeDefinition != null && xsdTypeDefinition instanceof XSDComplexTypeDefinition)
				gatherAttributeOccurances((XSDComplexTypeDefinition) xsdTypeDefinition, attributeOccurances);			
	}

	private void gatherAttributeOccurances(XSDModelGroupDefinition xsdModelGroupDefinition, Collection collected)
	{
		gatherAttributeOccurances(xsdModelGroupDefinition.getModelGroup(), collected);		
	}
	
	private void gatherAttributeOccurances(XSDModelGroup  xsdModelGroup, Collection attributeOccurences)
	{		
		Iterator particleIterator = xsdModelGroup.getParticles().iterator();
		while (particleIterator.hasNext()) {
			XSDParticle xsdParticle = (XSDParticle) particleIterator.next();
			XSDParticleContent particleContent = xsdParticle.getContent();
			if (particleContent instanceof XSDElementDeclaration) {
				XSDElementDeclaration element = (XSDElementDeclaration) particleContent;
				XSDElementDeclaration refElement = (XSDElementDeclaration) xsdParticle.getTerm();
				if(!element.isElementDeclarationReference())
					gatherAttributeOccurances(refElement, attributeOccurences);
			}
			else if (particleContent instanceof XSDModelGroup) {
				gatherAttributeOccurances((XSDModelGroup) particleContent, attributeOccurences);
			}
		}
	}		

	private void gatherAttributeOccurances(XSDAttributeGroupDefinition  xsdAttributeGroupDefinition, Collection attributeOccurences)
	{
		gatherAttributeOccurances(xsdAttributeGroupDefinition.getContents(), attributeOccurences);		
	}
	
	private void gatherAttributeOccurances(EList attributeGroupContents, Collection attributeOccurences)
	{
		Iterator it = attributeGroupContents.iterator();
		while(it.hasNext())
		{
			XSDAttributeGroupContent xsdAttributeGroupContent = (XSDAttributeGroupContent)it.next();
			// Attribute group references are not followed. Only attribute uses declared in these
			// contents are collected.
			if(xsdAttributeGroupContent instanceof XSDAttributeUse)
			{
				XSDAttributeUse xsdAttributeUse = (XSDAttributeUse)xsdAttributeGroupContent;
				attributeOccurences.add(xsdAttributeUse.getAttributeDeclaration());
			}			
		}
	}
}
