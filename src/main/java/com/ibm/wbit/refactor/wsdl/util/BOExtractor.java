package com.ibm.wbit.refactor.wsdl.util;

import com.ibm.etools.marshall.codegen.common.NamingUtils;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.sse.model.IModelManager;
import com.ibm.sse.model.ModelPlugin;
import com.ibm.sse.model.text.IStructuredDocument;
import com.ibm.sse.model.xml.format.FormatProcessorXML;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.resource.BaseURI;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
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
import org.eclipse.xsd.XSDSchemaDirective;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTerm;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class that will take a WSDL resource and extract the XSDs located in the types section of that
 * WSDL file into multiple external schema files. <br>
 * <br>
 * The resulting collection of schema files will be organized into folders if any of the supplied
 * file names contains a path separator. Otherwise, they will all be created in the same folder as
 * the WSDL file.
 */
public class BOExtractor 
{
    private static final String	 copyright	  = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Company 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Company.".intern();

    public static final String	 SOAP_ENCODING_URI	  = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String	 SOAP_ENCODING_ARRAY	  = "http://schemas.xmlsoap.org/soap/encoding/#Array";
    public static final String	 SOAP_ARRAY_TYPE	  = "arrayType";

    public static final String	 XSD_FILE_EXT		  = ".xsd";                                    //$NON-NLS-1$

    private WSDLResourceImpl	 wsdlFileResource_	  = null;
    private URI		         wsdlResourceURI_	  = null;
    private String		 wsdlFileBaseName_	  = null;
    private IPath		 workspacePath_		  = null;

    private ResourceSet		 resourceSet_		  = null;

    private HashMap		 containerSchemaMap_	  = new HashMap();

    //
    // Resources to save. The WSDL file Resource is always included, if only to reparent the
    // subelements of the appropriate xsd:type element in the WSDL file.
    //
    HashSet		 resourcesToSave_	  = new HashSet();

    // Save off namespaces we find along the way
    private HashMap		 targetNSToInlinedSchemaMap_	  = new HashMap();

    //
    // Case difference in the filenames would not matter on Windows but will matter on other
    // platforms. Make all comparisons
    // case-insensitive
    //
    private TreeSet boNameList_ = new TreeSet(new Comparator()
    {
	public int compare(Object o1, Object o2)
	{
	    return( ((String)o1).compareToIgnoreCase((String)o2));
	}
    });
    String		xmlEncoding_			 = "UTF-8";
    private boolean 	useDirectories_			 = false;
    private IProject 	containerProject_		 = null;

    @SuppressWarnings("unused")
    private BOExtractor()
    {
    }

    /**
     * @param wsdlFileResource
     * @param qNameToBoURIMap
     */
    public BOExtractor(WSDLResourceImpl wsdlFileResource, Map qNameToBoURIMap)
    {
	wsdlFileResource_ = wsdlFileResource;

	//
	// Grab the resource set.
	//
	resourceSet_ = wsdlFileResource_.getResourceSet();

	qNameToBoURIMap_ = qNameToBoURIMap;
	
	//
	// Put the filenames into a case-insensitive treeset to sort them. Check if any are
	// fully qualified, which would indicate
	// that we need to use subdirectories.
	//
	boNameList_.addAll(qNameToBoURIMap.values());
	// A path separator in any supplied name switches every generated file to project-relative
	// folders.
	for(Iterator iter = boNameList_.iterator(); iter.hasNext(); )
	{
	    String fileName = (String)iter.next();
	    if(fileName.indexOf("/") != -1 || fileName.indexOf("\\") != -1)
	    {
		useDirectories_ = true;
		break;
	    }
	}
	String wsdlFileLoc = wsdlFileResource_.getURI().toFileString();
	// A workspace-relative URI is resolved to the file's location.
	if(wsdlFileLoc == null && wsdlFileResource_.getURI().isPlatformResource())
	{
	    IPath location = ResourcesPlugin.getWorkspace().getRoot().getFile(
		    new Path(wsdlFileResource_.getURI().toPlatformString(true))).getLocation();
	    if(location != null)
		wsdlFileLoc = location.toString();
	}
	wsdlResourceURI_ = (wsdlFileLoc != null) ? URI.createFileURI(wsdlFileLoc) : wsdlFileResource_.getURI();
	// Only a file-based WSDL gets a project, encoding and folder. Other URIs leave these null, and
	// directory mode or container creation would then fail.
	if(wsdlFileLoc != null)
	{
		IPath path = new Path(wsdlFileLoc);
		IFile wsdlIFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(path);
		containerProject_ = wsdlIFile.getProject();
		xmlEncoding_ = WSDLRefactoringUtil.getWsdlFileEncoding(wsdlIFile, wsdlFileResource_);
		workspacePath_   = wsdlIFile.getParent().getFullPath();
	}
	
	//
	// Generate the complete paths for the schema files.
	//
	
	for(Iterator iter = qNameToBoURIMap.entrySet().iterator(); iter.hasNext(); )
	{
	    Map.Entry entry = (Map.Entry)iter.next();
	    QName qName = (QName)entry.getKey();
	    String fileName = (String)entry.getValue();
	    Object boURI;
	    if(useDirectories_)
	    {
	    	// In directory mode, names are resolved against the project root; otherwise they are
	    	// resolved against the WSDL folder.
	    	boURI = URI.createFileURI(containerProject_.getLocation().toString());
	    }
	    else
	    { 
	    	URI targetBOURI = wsdlResourceURI_.trimSegments(1);
	    	boURI = targetBOURI;
	    }
	    StringBuffer buf = new StringBuffer(((URI)boURI).toFileString());
	    if(!((URI)boURI).hasTrailingPathSeparator())
	    {
		    buf.append(File.separator);
	    }
	    buf.append(fileName);
	    // The caller's map is rewritten in place, so its values turn from file names into absolute
	    // file URIs.
	    entry.setValue(URI.createFileURI(buf.toString()));
	}
	
	
	
	//
	// We will modify the WSDL file instead of any external schema
	//
	resourcesToSave_.add(wsdlFileResource_);
	
	//
	// Save off the wsdl file base name to reuse in creating new XSD file names.
	//
	wsdlFileBaseName_ = wsdlResourceURI_.lastSegment();
	// The last dot is stripped, so "orders.v2.wsdl" gives "orders.v2".
	int extIndex = wsdlFileBaseName_.lastIndexOf(".");
	if(extIndex != -1)
	    wsdlFileBaseName_ = wsdlFileBaseName_.substring(0, extIndex);
    }

    /**
     * Method that takes the XSDSchema models for this WSDL resource and organizes them into
     * separate XSDSchema files.
     * 
     * @param monitor
     * @throws CoreException
     */
    public void externalizeInlinedXSDs(IProgressMonitor monitor) throws CoreException
    {
	if(monitor == null)
	    monitor = new NullProgressMonitor();

	monitor.beginTask(RefactoringPlugin.getResourceString("MOVE_BO_ELEMENT"),
		1000000); //$NON-NLS-1$

	//
	// Gather the named components in each schema. Reserve most of the ticks for processing the
	// resources.
	//
	HashMap schemaToNamedComponentsMap = new HashMap();

	List schemas = wsdlFileResource_.getDefinition().getETypes().getSchemas();

	//
	// We will walk through the types schemas first looking for nodes to externalize.
	//
	int ticks = 300000 / schemas.size();
	for(Iterator iter = schemas.iterator(); iter.hasNext();)
	{
	    if(monitor.isCanceled())
		return;

	    XSDSchema schema = (XSDSchema)iter.next();
	    // We are going to muck around in the DOM, just turn off incremental update.
	    schema.setIncrementalUpdate(false);
	    targetNSToInlinedSchemaMap_.put(schema.getTargetNamespace(), schema);

	    String[] args =
	    { schema.getTargetNamespace() };
	    monitor.subTask(RefactoringPlugin.getResourceString("ANALYZING_XSD", args)); //$NON-NLS-1$
	    monitor.worked(ticks);

	    List sortedItems = analyze(schema);

	    schemaToNamedComponentsMap.put(schema, sortedItems);
	}
	// This must run after every schema is analyzed, so placement sees referrers from all
	// namespaces.
	referenceOccuranceMap_ = createReferenceOccuranceMap(schemaReferenceToReferenceMap_);
	
	//
	// Analyze dependencies and externalize the items now.
	//
	HashMap namespaceToResourceSetMap = new HashMap();
	ArrayList allResources = new ArrayList();
	for(Iterator iter = schemas.iterator(); iter.hasNext();)
	{
	    if(monitor.isCanceled())
		return;

	    XSDSchema schema = (XSDSchema)iter.next();
	    Set resourceSet = new HashSet();
	    namespaceToResourceSetMap.put(schema.getTargetNamespace(), resourceSet);
	    
	    List components = (List) schemaToNamedComponentsMap.get(schema);
	    
	    for(Iterator iter2 = components.iterator(); iter2.hasNext();)
	    {
		if(monitor.isCanceled())
		    return;

		XSDNamedComponent component = (XSDNamedComponent)iter2.next();
		String[] cmpName = {component.getName()};
		monitor.subTask(RefactoringPlugin.getResourceString("EXTRACTING_XSD_COMPONENT",cmpName ));
		Resource docResource = processNamedComponent(component, monitor);
		if(docResource != null)
		    resourceSet.add(docResource);
	    }
	    allResources.addAll(resourceSet);
	    monitor.worked(ticks);
	}

	//
	// Include any newly created schema files from this schema into the WSDL Files types
	// section.
	//
	for(Iterator iter = namespaceToResourceSetMap.entrySet().iterator(); iter.hasNext();)
	{
	    if(monitor.isCanceled())
		return;

	    Map.Entry entry = (Map.Entry)iter.next();
	    String namespace = (String)entry.getKey();
	    Set resourceSet = (Set)entry.getValue();
	    XSDSchema schema = (XSDSchema)targetNSToInlinedSchemaMap_.get(namespace);

	    //
	    // Make sure any imports from the XSD are located before any include
	    //
	    ArrayList importList = new ArrayList();
	    // Imports are removed and re-added at index 0 after the includes, so they precede every
	    // include in the inline schema.
	    if(resourceSet.isEmpty() == false)
	    {
		//
		// Remove the import directives.
		//
		for(Iterator iter2 = schema.getContents().iterator(); iter2.hasNext();)
		{
		    Object ob = iter2.next();
		    if(ob instanceof XSDImport)
			importList.add((XSDImport)ob);
		}

		for(Iterator iter2 = importList.iterator(); iter2.hasNext();)
		{
		    schema.getContents().remove(iter2.next());
		}

	    }
	    // We have a resource set, add in the include and then the imports
	    for(Iterator fuit = resourceSet.iterator(); fuit.hasNext();)
	    {
		Resource fileURI = (Resource)fuit.next();
		String relativeLoc = getRelativeFileLocation(this.wsdlResourceURI_, fileURI.getURI());
		//
		// Add an include for the newly created schema file to the WSDL file.
		//
		XSDInclude include = XSDFactory.eINSTANCE.createXSDInclude();
		include.setSchemaLocation(relativeLoc);
		schema.getContents().add(0, include);
	    }
	    for(Iterator imit = importList.iterator(); imit.hasNext();)
	    {
		schema.getContents().add(0, (XSDImport)imit.next());
	    }
	    //
	    // Force the schema to update the dom document now.
	    //
	    schema.setIncrementalUpdate(true);
	}

	//
	// Now walk through each of these files that were created, ensuring that it imports any
	// dependencies it has. Reserve a portion of the ticks for processing the new xsd files
	//
	ticks = allResources.isEmpty() ? 0 : 200000 / allResources.size();
	for(Iterator rssit = allResources.iterator(); rssit.hasNext();)
	{
	    if(monitor.isCanceled())
		return;
	    
	    Resource newResource = (Resource) rssit.next();
	    String[] resourceName = {newResource.getURI().lastSegment()};
	    monitor.subTask(RefactoringPlugin.getResourceString("PROCESSING_SCHEMA", resourceName));
	
	    XSDSchema xsdSchema = (XSDSchema)newResource.getContents().get(0);
	    String schemaNameSpace = xsdSchema.getTargetNamespace();
	    URI schemaLoc = newResource.getURI();
	    
	    List namedComponents = gatherSchemaArtifactsInResource(xsdSchema, newResource);
	    Set referenceSet = new HashSet();
	    Set soapEncodingReferenceSet = new HashSet();

	    for(Iterator iter = namedComponents.iterator(); iter.hasNext();)
	    {
		XSDNamedComponent component = (XSDNamedComponent)iter.next();
		
		Reference reference = createReference(component);
		if(soapEncodedArrayReferenceToPrefixMap_.containsKey(reference))
		{
		    soapEncodingReferenceSet.add(reference);
		}
		// A file's dependencies are the union of the dependencies of everything now in it.
		// Same-namespace ones become includes and others become imports.
		Set dependenceSet = (Set)schemaReferenceToReferenceMap_.get(reference);
		if(dependenceSet != null && dependenceSet.isEmpty() == false)
		{
		    referenceSet.addAll(dependenceSet);
		}
	    }
	    //
	    // We have all the references to dependent schema files, group the references based
	    // on their namespace.
	    //
	    Set crossNamespaceReferencesSet = new HashSet();
	    Set sameNamespaceReferencesSet = new HashSet();
	    for(Iterator iter = referenceSet.iterator(); iter.hasNext();)
	    {
		Reference ref = (Reference)iter.next();
		if(schemaNameSpace.equals(ref.getQName().getNamespace()))
		    sameNamespaceReferencesSet.add(ref);
		else
		    crossNamespaceReferencesSet.add(ref);
	    }

	    //
	    // Include the schema files of the same namespace references.
	    //
	    Set resolvedSet = new HashSet();
	    for(Iterator iter = sameNamespaceReferencesSet.iterator(); iter.hasNext();)
	    {
		Reference refer = (Reference)iter.next();
		URI refLoc = getSchemaLocationForReference(refer);
		// Self-includes and repeated includes are skipped.
		if(schemaLoc.equals(refLoc) == false && resolvedSet.contains(refLoc) == false)
		{
		    XSDInclude include = XSDFactory.eINSTANCE.createXSDInclude();
		    String relativeLoc = getRelativeFileLocation(schemaLoc, refLoc);
		    include.setSchemaLocation(relativeLoc);
		    xsdSchema.getContents().add(0, include);
		    // Remember the included location
		    resolvedSet.add(refLoc);
		}
	    }
	    //
	    // Now do the cross namespace references. Group based on namespace for import
	    //
	    HashMap nsReferenceMap = new HashMap();
	    for(Iterator iter = crossNamespaceReferencesSet.iterator(); iter.hasNext();)
	    {
		Reference xref = (Reference)iter.next();
		Set hashSet = (Set) nsReferenceMap.get(xref.getQName().getNamespace());
		if(hashSet == null)
		{
		    hashSet = new HashSet();
		    nsReferenceMap.put(xref.getQName().getNamespace(), hashSet);
		}
		hashSet.add(xref);
	    }

	    //
	    // Now walk through this map and add the necessary import statements.
	    //
	    for(Iterator iter = nsReferenceMap.values().iterator(); iter.hasNext();)
	    {
		HashSet refSet = (HashSet)iter.next();
		addImportToSchema(xsdSchema, schemaNameSpace, schemaLoc, refSet, monitor);
	    }
	    //
	    // We need to add the well known dependencies of the SOAP encoding schema.
	    //
	    if(soapEncodingReferenceSet.size() != 0)
	    {
		addSoapAndWSDLImports(xsdSchema, soapEncodingReferenceSet);
	    }
	}

	// Saving runs in a workspace operation; its failures are unwrapped to CoreException.
	WorkspaceModifyOperation mops = new BOExtractorClosure2(this);
	try
	{
	    mops.run(new SubProgressMonitor(monitor, 100000));
	}
	catch(InvocationTargetException exc)
	{
	    Throwable t = exc.getCause();
	    if(t instanceof CoreException)
		throw (CoreException)t;
	    else
	    {
		String msg = (t.getLocalizedMessage() == null ? t.getClass().getName()
			: t.getLocalizedMessage());
		IStatus status = new Status(IStatus.ERROR, RefactoringPlugin.getDefault().getBundle()
			.getSymbolicName(), 0, msg, t);
		throw new CoreException(status);
	    }
	}
	catch(Exception e)
	{
	    if(e instanceof CoreException)
		throw (CoreException)e;
	    else
	    {
		String msg = (e.getLocalizedMessage() == null ? e.getClass().getName() : e
			.getLocalizedMessage());
		IStatus status = new Status(IStatus.ERROR, RefactoringPlugin.getDefault().getBundle()
			.getSymbolicName(), 0, msg, e);
		throw new CoreException(status);
	    }
	}
	//
	// Format all the updated resources now.
	//
	ticks = 100000 / resourcesToSave_.size();
	for(Iterator iter = resourcesToSave_.iterator(); iter.hasNext();)
	{
	    if(monitor.isCanceled())
		return;
	    try
	    {
		Resource res = (Resource)iter.next();
		if(res instanceof XSDResourceImpl)
		{
		    String[] resName = {res.getURI().lastSegment()};
		    monitor.subTask(RefactoringPlugin.getResourceString("FORMATTING_XSD", resName));
		    monitor.worked(ticks);
		    IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(
			    new Path(res.getURI().toFileString()));
		    IModelManager mm = ModelPlugin.getDefault().getModelManager();
		    IStructuredDocument strucDoc = mm.createStructuredDocumentFor(file);
		    FormatProcessorXML formatProcessor = new FormatProcessorXML();
		    formatProcessor.setProgressMonitor(monitor);
		    strucDoc.set(formatProcessor.formatContent(strucDoc.getText()));
		    // Save resource
		    mm.saveStructuredDocument(strucDoc, file);
		}
	    }
	    catch(IOException e)
	    {
		String msg = (e.getLocalizedMessage() == null ? e.getClass().getName() : e
			.getLocalizedMessage());
		IStatus status = new Status(IStatus.ERROR, RefactoringPlugin.getDefault().getBundle()
			.getSymbolicName(), 0, msg, e);
		throw new CoreException(status);
	    }
	}
	monitor.done();
    }

    /**
     * Adds an XSD import for a set of references in the namespace provided. We may have to create a
     * container include XSD if the schemas with the dependencies are located in multiple XSD files.
     * 
     * @param xsdSchema
     * @param schemaNamespace
     * @param schemaLoc
     * @param refSet
     * @param monitor
     * @throws CoreException
     */
    private void addImportToSchema(XSDSchema xsdSchema, String schemaNamespace, URI schemaLoc,
	    Set refSet, IProgressMonitor monitor) throws CoreException
    {
	// Several files for one foreign namespace cannot all be imported under that namespace, so a
	// container that includes them all is imported instead. A single file is imported directly.
	if(refSet.size() > 0)
	{
	    HashSet xsdResolvedSet = new HashSet();
	    for(Iterator refiter = refSet.iterator(); refiter.hasNext();)
	    {
		Reference ref = (Reference)refiter.next();
		URI refLoc = getSchemaLocationForReference(ref);
		if(refLoc != null)
		{
		    xsdResolvedSet.add(refLoc);
		}
	    }
	    if(xsdResolvedSet.isEmpty())
	    {
		return;
	    }
	    URI refLoc = null;
	    // Any reference serves for the namespace, because every entry in refSet shares one
	    // namespace.
	    Reference ref = (Reference)refSet.iterator().next();
	    //
	    // Now generate container file import if necessary
	    //
	    if(xsdResolvedSet.size() == 1)
	    {
		//
		// Single location for the imports, everything that depends on it will do so via an
		// import statement.
		//
		refLoc = getSchemaLocationForReference(ref);
	    }
	    else
	    {
		//
		// All relevant definitions are NOT located in the same document. We must now
		// create a container document that collects them
		// all.
		//
		refLoc = getImportContainerSchemaFile(xsdResolvedSet, ref.getQName().getNamespace(), schemaLoc, monitor);
	    }

	    XSDImport xsdImport = XSDFactory.eINSTANCE.createXSDImport();
	    xsdImport.setNamespace(ref.getQName().getNamespace());
	    String relativeLoc = getRelativeFileLocation(schemaLoc, refLoc);
	    xsdImport.setSchemaLocation(relativeLoc);
	    xsdSchema.getContents().add(0, xsdImport);
	    //
	    // Make sure that any prefixes from the original schema are in this file.
	    //
	    String ns = ref.getQName().getNamespace();

	    // Prefixes for the imported namespace come from the inline schema of the importing
	    // namespace.
	    addPrefixes((XSDSchema)targetNSToInlinedSchemaMap_.get(schemaNamespace), xsdSchema, ns);
	}
    }

    /**
     * Process a named component in a schema file. The DOM element behind the XSDComponent is
     * imported into the schema file it is assigned to.
     * 
     * @param component
     * @param monitor
     * @return Resource that contains the schema, or null if the component is left in place.
     * @throws CoreException
     */
    private Resource processNamedComponent(XSDNamedComponent component, IProgressMonitor monitor)
	    throws CoreException
    {
	// Decides the target file for a component from how many components reference it. One referrer
	// in the same namespace shares that referrer's file, a complex type with several referrers
	// gets its own file, and other shared components go to the namespace container. Returns null
	// for an unreferenced non-type, which stays in the WSDL.
	Reference ref = createReference(component);
	URI uri = (URI)referenceToBoURIMap_.get(ref);
	XSDSchema xsdSchema = null;
	
	if(uri == null)
	{
	    //
	    // This is the first seen from a previous schema.
	    // We need to generate the filename and stuff it in the map. If we have a
	    // complex schema object, then generate it into it's own unique XSD . Otherwise, look
	    // in the referencing set for an XSD complex type that is referencing it and put it in
	    // the same file as that type. If none, put it in the container xsd schema for the
	    // schema namespace.
	    //
	    Set referencingSet = (Set)referenceOccuranceMap_.get(ref);
	    // Types are always extracted even when unreferenced; other kinds stay inline.
	    if((referencingSet == null || referencingSet.size() == 0) && 
		    ref instanceof TypeReference == false)
	    {
		//
		// Unreferenced component that is not a type, leave it where it is.
		//
		return null;
	    }
	    else if(referencingSet != null && referencingSet.size() > 1)
	    {
		if(component instanceof XSDComplexTypeDefinition)
		{
		    //
		    // Occurs in multiple places, must get it's own file
		    //
		    uri = getUniqueURI(ref);
		}
		else
		{
		    //
		    // Put into namespace container file.
		    //
		    xsdSchema = getContainerSchemaForNamespace(ref.getQName().getNamespace(), monitor);
		    uri = xsdSchema.eResource().getURI();
		}
		referenceToBoURIMap_.put(ref, uri);
	    }
	    else
	    {
		//
		// One reference, if in the same namespace it belongs in that file
		// otherwise put it in it's own.
		//
		Set visitedReferences = new HashSet();
		visitedReferences.add(ref);
		while(uri == null && referencingSet != null && referencingSet.size() == 1)
		{
		    Reference referenceFrom = (Reference)referencingSet.iterator().next();
		    if(visitedReferences.add(referenceFrom) == false)
			break;
		    if(ref.getQName().getNamespace().equals(referenceFrom.getQName().getNamespace()))
		    {
			uri = (URI)referenceToBoURIMap_.get(referenceFrom);
			if(uri == null)
			    referencingSet = (Set)referenceOccuranceMap_.get(referenceFrom);
		    }
		    else
			break;
		}
		if(uri == null)
		{
		    if(!(component instanceof XSDComplexTypeDefinition))
		    {
			//
			// Unreferenced simple type from within the WSDLschema, just stick it in
			// the
			// namespace container XSD
			//
			xsdSchema = getContainerSchemaForNamespace(ref.getQName().getNamespace(),
				monitor);
			uri = xsdSchema.eResource().getURI();
		    }
		    else
		    {
			//
			// Complex type at the top level,
			//
			uri = getUniqueURI(ref);
		    }
		}
		referenceToBoURIMap_.put(ref, uri);
	    }
	}
	Resource docResource = null;
	if(xsdSchema == null)
	{
	    xsdSchema = (XSDSchema)URIToSchemaMap_.get(uri);

	    if(xsdSchema == null)
	    {
		//
		// Need to create the newly schema file now.
		//
		Path path = new Path(uri.toFileString());
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(
			path);
		// A stale file at this location is removed so the new resource starts empty.
		if(file.exists())
		{
		    //
		    // We are going to delete and add it back after all the contents are added
		    //
		    file.delete(true, monitor);
		}
		//
		// Create the Eobject schema now.
		//
		docResource = createSchemaResource(component.getSchema(), file, monitor);
		xsdSchema = (XSDSchema)docResource.getContents().get(0);
		URIToSchemaMap_.put(uri, xsdSchema);
	    }
	    else
	    {
		docResource = xsdSchema.eResource();
	    }
	}
	else
	{
	    docResource = xsdSchema.eResource();
	}
	//
	// Ensure that we have a valid Document node for this schema
	//
	if(xsdSchema.getElement() == null)
	    xsdSchema.updateElement(true);
	//
	// Turn off incremental updates while the DOM document is changed
	//
	
	xsdSchema.setIncrementalUpdate(false);
	//
	// Grab the XSD component and import the DOM node into its own document. We are not going
	// to update
	// the DOM's of the EObjects beneath this top level node, just the top level node itself.
	//
	Element eleX = component.getElement();
	Document doc = xsdSchema.getDocument();
	// A deep import copies the component's whole DOM subtree into the target document. update()
	// then rebuilds the model from the DOM.
	Node newNode = doc.importNode(eleX, true);
	xsdSchema.getElement().appendChild(newNode);
	//
	// Update the children's Elements as well as the schema's now.
	//
	xsdSchema.update();
	xsdSchema.setIncrementalUpdate(true);
	//
	// Remove this object now, we should delete all it's children as well
	//
	EcoreUtil.remove(component);
	return docResource;
    }

    /**
     * Inverts the dependency map so that each dependency maps to the set of components that
     * reference it. Dependencies nobody references get no entry at all.
     */
    private Map createReferenceOccuranceMap(Map input)
    {
	HashMap revMap = new HashMap();

	for(Iterator iter = input.entrySet().iterator(); iter.hasNext();)
	{
	    Map.Entry entry = (Map.Entry)iter.next();
	    Reference refer = (Reference)entry.getKey();
	    
	    Set depenSet = (Set)entry.getValue();
	    
	    for(Iterator iter2 = depenSet.iterator(); iter2.hasNext();)
	    {
		Reference dependentRefer = (Reference)iter2.next();
		
		Set referringReferenceSet = (Set)revMap.get(dependentRefer);
		if(referringReferenceSet != null)
		    referringReferenceSet.add(refer);
		else
		{
		    referringReferenceSet = new HashSet();
		    referringReferenceSet.add(refer);
		    revMap.put(dependentRefer, referringReferenceSet);
		}
	    }
	}
	return revMap;
    }

    /**
     * Analyze an XSD to see if there are any top level definitions that should be extracted into
     * separate schema files..
     * 
     * @param eObjectXSDSchema
     * @return
     */
    private List analyze(XSDSchema eObjectXSDSchema)
    {
	List sortedComponentArray = gatherSchemaArtifactsInResource(eObjectXSDSchema,
		wsdlFileResource_);

	// Records every component's direct dependencies. This must cover all schemas before the
	// occurrence map is built, because placement reads it.
	for(Iterator iter = sortedComponentArray.iterator(); iter.hasNext();)
	{
	    XSDNamedComponent component = (XSDNamedComponent)iter.next();

	    Reference reference = createReference(component);
	    HashSet referenceSet = new HashSet();
	    if(component instanceof XSDComplexTypeDefinition)
	    {
	    	findReferences((XSDComplexTypeDefinition)component, referenceSet);
		
		schemaReferenceToReferenceMap_.put(reference, referenceSet);
	    }
	    else if(component instanceof XSDSimpleTypeDefinition)
	    {
	    	findReferences((XSDSimpleTypeDefinition)component, referenceSet);
		
		schemaReferenceToReferenceMap_.put(reference, referenceSet);
	    }
	    else if(component instanceof XSDElementDeclaration)
	    {
		XSDElementDeclaration xsdEle = (XSDElementDeclaration)component;
		XSDTypeDefinition referredTypeDefn = xsdEle.getAnonymousTypeDefinition();
		if(referredTypeDefn != null && referredTypeDefn instanceof XSDComplexTypeDefinition)
		{
		    findReferences((XSDComplexTypeDefinition)referredTypeDefn, referenceSet);
		}
		else
		{
		    referredTypeDefn = xsdEle.getTypeDefinition();
		    //
		    // If the reference has an associated containing schema from a different
		    // resource, then it has been externalized into it's own file. Just reference
		    // it from the same resource set.
		    //
		    if(referredTypeDefn.eResource().getResourceSet() != XSDSchemaImpl
			    .getGlobalResourceSet() && referredTypeDefn.eContainer() instanceof XSDSchema)
			referenceSet.add(createReference(referredTypeDefn));
		}
		XSDElementDeclaration substitutionGroup = xsdEle.getSubstitutionGroupAffiliation();
		// A substitution head is a dependency, so its file must be imported or included.
		if(substitutionGroup != null && substitutionGroup != xsdEle)
		    referenceSet.add(createReference(substitutionGroup.getResolvedElementDeclaration()));
		
		schemaReferenceToReferenceMap_.put(reference, referenceSet);
	    }
	    else if(component instanceof XSDModelGroupDefinition)
	    {
		XSDModelGroupDefinition model = (XSDModelGroupDefinition)component;
		XSDModelGroup group = model.getModelGroup();

		findReferences(group, referenceSet);

		schemaReferenceToReferenceMap_.put(reference, referenceSet);
	    }
	    else if(component instanceof XSDAttributeGroupDefinition)
	    {
		//
		// Figure out anything other than the base type that is referenced from within it
		// schema.
		//		
		XSDAttributeGroupDefinition attGroupDef = (XSDAttributeGroupDefinition) component;
		
		attGroupDef.getContents();
		this.findReferencesInAttributeContent(attGroupDef.getContents(), referenceSet);
		
		schemaReferenceToReferenceMap_.put(reference, referenceSet);
	    }
	    else if(component instanceof XSDAttributeDeclaration)
	    {
		XSDAttributeDeclaration xsdAtt = (XSDAttributeDeclaration)component;
		XSDSimpleTypeDefinition referredTypeDefn = xsdAtt.getAnonymousTypeDefinition();
		// This branch is never taken, because an attribute's anonymous type is always simple;
		// control always reaches the named-type check below.
		if(referredTypeDefn != null && referredTypeDefn instanceof XSDComplexTypeDefinition)
		{
		    findReferences((XSDComplexTypeDefinition)referredTypeDefn, referenceSet);
		}
		else
		{
		    referredTypeDefn = xsdAtt.getTypeDefinition();
		    //
		    // If the reference has an associated containing schema from a different
		    // resource, then it has been externalized into it's own file. Just reference
		    // it from the same resource set.
		    //
		    if(referredTypeDefn.eResource().getResourceSet() != XSDSchemaImpl
			    .getGlobalResourceSet() && referredTypeDefn.eContainer() instanceof XSDSchema)
			referenceSet.add(createReference(referredTypeDefn));
		}
		schemaReferenceToReferenceMap_.put(reference, referenceSet);
	    }
	}
	return sortedComponentArray;
    }

    /**
     * @param cont
     * @param referenceSet
     */
    private void findReferencesInAttributeContent(EList cont, Set referenceSet)
    {
	ArrayList attributeUseList_ = new ArrayList();
	ArrayList attributeGroupDefinitionList_ = new ArrayList();

	for(Iterator iter = cont.iterator(); iter.hasNext();)
	{
	    XSDAttributeGroupContent elem = (XSDAttributeGroupContent)iter.next();
	    if(elem instanceof XSDAttributeUse)
	    {
	    	attributeUseList_.add(elem);
	    }
	    else if(elem instanceof XSDAttributeGroupDefinition)
	    {
	    	XSDAttributeGroupDefinition agDefn = (XSDAttributeGroupDefinition)elem;
	    	referenceSet.add(createReference(agDefn.getResolvedAttributeGroupDefinition()));
	    	attributeGroupDefinitionList_.add(agDefn.getResolvedAttributeGroupDefinition());
	    }
	}
	this.findReferencesInAttributeUses(attributeUseList_, referenceSet);
    }

    /**
     * @param secondary
     * @param namespace
     * @return URI
     * @throws CoreException
     */
    private URI getImportContainerSchemaFile(Set secondary, String namespace, URI originalLoc, IProgressMonitor monitor)
	    throws CoreException
    {
	//
	// Create the container file for the imports.
	//
	XSDSchema containerSchema = createContainerSchemaForImports(namespace, originalLoc, monitor);
	//
	// Now add or Include any missing locations from the secondary scructure
	//
	ArrayList xsdImportList = new ArrayList();

	// Directives already on the container are gathered so the same location is not included twice.
	// The container is rebuilt for each call, since createSchemaResource deletes any existing
	// file.
	for(Iterator directiveIter = containerSchema.getReferencingDirectives().iterator(); directiveIter
		.hasNext();)
	{
	    XSDSchemaDirective element = (XSDSchemaDirective)directiveIter.next();
	    if(element instanceof XSDInclude)
	    {
		xsdImportList.add(((XSDInclude)element).getResolvedSchema().eResource().getURI());
	    }
	}
	//
	// Ensure that the include is out there now, if not there add it
	//
	for(Iterator secit = secondary.iterator(); secit.hasNext();)
	{
	    URI loc = (URI)secit.next();
	    
	    if(xsdImportList.contains(loc) == false)
	    {
		XSDInclude xsdInclude = XSDFactory.eINSTANCE.createXSDInclude();
		String relativeLoc = getRelativeFileLocation(containerSchema.eResource().getURI(), loc);
		xsdInclude.setSchemaLocation(relativeLoc);
		containerSchema.getContents().add(0, xsdInclude);
		xsdImportList.add(loc);
	    }
	}
	return containerSchema.eResource().getURI();
    }

    /**
     * Creates the container XSD file for imports from a primary namespace to a secondary.
     * 
     * @param namespace
     * @param originalLoc
     * @throws CoreException
     */
    private XSDSchema createContainerSchemaForImports(String namespace, URI originalLoc, IProgressMonitor monitor) throws CoreException
    {
	//
	// The name is based on the file name of the importing schema.
	//
	String baseName = originalLoc.lastSegment();
	// This cuts at the first dot, so "a.b.xsd" gives "a". The constructor's WSDL base name cuts at
	// the last dot.
	int extIndex = baseName.indexOf(".");
	if(extIndex != -1)
	{
	    baseName = baseName.substring(0, extIndex);
	}
	String fileName = baseName;
	StringBuffer nameBuf = new StringBuffer();
	nameBuf.append(fileName);
	nameBuf.append("_imports");
	
	String filenameExt = nameBuf.toString();
	
	Resource resource = createSchemaResource(namespace, generateContainerSchemaLocation(namespace, filenameExt), monitor);
	XSDSchema schema = (XSDSchema)resource.getContents().get(0);

	return schema;
    }

    /**
     * Returns the URI for this reference, or a new unique URI if none has been assigned yet.
     * 
     * @param secondRef
     * @return
     */
    private URI getSchemaLocationForReference(Reference secondRef)
    {
	URI docResourceLoc = (URI)referenceToBoURIMap_.get(secondRef);
	if(docResourceLoc == null)
	{
	    docResourceLoc = getUniqueURI(secondRef);
	}
	return docResourceLoc;
    }

    /**
     * Return the schema of the container that encapsulates XSD types from the WSDL file's namespace.
     * Create it if necessary, using the same filename as the WSDL file and appending _namespace
     * of the namespace to ensure uniqueness
     * 
     * @param ns
     * @param monitor
     * @return
     * @throws CoreException
     */
    private XSDSchema getContainerSchemaForNamespace(String ns, IProgressMonitor monitor)
	    throws CoreException
    {
	XSDSchema schema = (XSDSchema)this.containerSchemaMap_.get(ns);

	if(schema != null)
	    return schema;
	// The container is named <wsdlBase>_<package-from-namespace>.xsd and is created at most once
	// per namespace through containerSchemaMap_.
	String fileName = generateContainerSchemaLocation(ns, this.wsdlFileBaseName_);
	//
	// Create the schema for the namespace container now.
	//
	IPath containerPath = null;
	if(useDirectories_)
	{
	    containerPath = containerProject_.getFullPath();
	    containerPath = containerPath.append(NamingUtils.getPackageNameFromNamespaceURI(ns)
		    .replace('.', '/'));
	}
	else
	{
	    containerPath = new Path(workspacePath_.toString());
	}
	IPath schemaPath = containerPath.append(fileName);
	IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(schemaPath);
	XSDSchema nsSchema = (XSDSchema)targetNSToInlinedSchemaMap_.get(ns);
	// This fails with a NullPointerException when the namespace has no inline schema, because
	// createSchemaResource reads the source schema's settings.
	Resource resource = createSchemaResource(nsSchema, file, monitor);
	schema = (XSDSchema)resource.getContents().get(0);
	containerSchemaMap_.put(ns, schema);
	return schema;
    }

    /**
     * @param ns
     * @param wsdlBaseName
     * @return
     */
    private String generateContainerSchemaLocation(String ns, String wsdlBaseName)
    {
	//
	// Create the schema for the namespace container now.
	//
	StringBuffer nsContBuf = new StringBuffer();
	
	nsContBuf.append(wsdlBaseName);
	nsContBuf.append("_");
	nsContBuf.append(NamingUtils.getPackageNameFromNamespaceURI(ns).replace('.', '_'));
	nsContBuf.append(BOExtractor.XSD_FILE_EXT);
	return nsContBuf.toString();
    }

    /**
     * Gather and wrap a list of XSDNamed components that are top level in the schema or contained
     * inside of the WSDL file in the Types section. Also maps associations from an XSDComponent to
     * the resource URI that it occurs in.
     * 
     * @param eObjectXSDSchema
     * @param res
     * @return
     */
    private List gatherSchemaArtifactsInResource(XSDSchema eObjectXSDSchema, Resource res)
    {
	ArrayList sortedComponentArray = new ArrayList();
	
	String namespace = eObjectXSDSchema.getTargetNamespace() == null ? "" : eObjectXSDSchema
		.getTargetNamespace();

	gatherArtifacts(res, sortedComponentArray, namespace, eObjectXSDSchema.getTypeDefinitions());
	gatherArtifacts(res, sortedComponentArray, namespace, eObjectXSDSchema
		.getModelGroupDefinitions());
	gatherArtifacts(res, sortedComponentArray, namespace, eObjectXSDSchema
		.getElementDeclarations());
	gatherArtifacts(res, sortedComponentArray, namespace, eObjectXSDSchema
		.getAttributeGroupDefinitions());
	gatherArtifacts(res, sortedComponentArray, namespace, eObjectXSDSchema
		.getAttributeDeclarations());

	return sortedComponentArray;
    }

    /**
     * Add in all the XSD components in the WSDL file that come from the toplevel WSDL schema since
     * it's not a BO.
     * 
     * @param res
     * @param sortedComponentArray
     * @param namespace
     * @param eTypes
     */
    private void gatherArtifacts(Resource res, ArrayList sortedComponentArray, String namespace,
	    EList eTypes)
    {
	for(Iterator iter = eTypes.iterator(); iter.hasNext();)
	{
	    XSDNamedComponent namedComp = (XSDNamedComponent)iter.next();
	    
	    Reference ref = createReference(namedComp);
	    
	    String targetNamespace = namedComp.getTargetNamespace() == null ? "" : namedComp
		    .getTargetNamespace();
	    // Components from another namespace are not extracted. When they come from another
	    // resource, their location is recorded so that references to them can be imported.
	    if(namespace.equals(targetNamespace) == false)
	    {
		//
		// We can't touch everything inside of it, but this has no dependencies on anything
		// other
		// then it's a leaf
		//
		Resource componentResource = namedComp.eResource();

		if(componentResource != res)
		{
		    referenceToBoURIMap_.put(ref, componentResource.getURI());
		}
	    }
	    else
	    {
		//
		// If it comes from the WSDL file resource, add it otherwise add it's parent
		// resource URI to the reference map.
		//
	    	if(namedComp.eResource() == res)
		{
	    	    sortedComponentArray.add(namedComp);
	    	    //
	    	    // Get the file loc and add it to the map.
	    	    //
	    	    URI uri = (URI)qNameToBoURIMap_.get(ref.getQName());
	    	    // Names chosen by the caller win over generated ones; the map was converted to
	    	    // absolute file URIs in the constructor.
	    	    if(uri != null)
	    	    {
	    	    	referenceToBoURIMap_.put(ref, uri);
	    	    }
		}
	    	else
	    	{
	    	    //
		    // Always add to the referenceToBoMap, even if not in the same file.
		    //
		    referenceToBoURIMap_.put(ref, namedComp.eResource().getURI());
		}
	    }
	}
    }

    /**
     * @param fromSchema
     * @param mainFile
     * @param monitor
     * @return
     */
    private Resource createSchemaResource(XSDSchema fromSchema, IFile mainFile, IProgressMonitor monitor)
	    throws CoreException
    {
	if(mainFile.exists())
	{
	    mainFile.delete(true, monitor);
	}
	URI fileURI = URI.createFileURI(mainFile.getLocation().toString());
	Resource resource = resourceSet_.createResource(fileURI);
	resourcesToSave_.add(resource);
	XSDSchema schema = XSDFactory.eINSTANCE.createXSDSchema();
	resource.getContents().add(schema);
	String ns = fromSchema.getTargetNamespace();
	schema.setTargetNamespace(ns);
	schema.setAttributeFormDefault(fromSchema.getAttributeFormDefault());
	schema.setElementFormDefault(fromSchema.getElementFormDefault());
	schema.setSchemaForSchemaQNamePrefix(fromSchema.getSchemaForSchemaQNamePrefix());
	String prefix = null;
	// The null key is the default namespace binding, which is copied as-is.
	String thisNs = fromSchema.getQNamePrefixToNamespaceMap().get(prefix);
	schema.getQNamePrefixToNamespaceMap().put(prefix, thisNs);

	addPrefixes(fromSchema, schema, fromSchema.getSchemaForSchemaNamespace());
	addPrefixes(fromSchema, schema, ns);

	return resource;
    }

    private void addPrefixes(XSDSchema fromSchema, XSDSchema schema, String targetNamespace)
    {
	ArrayList xnsList = new ArrayList();
	//
	// Collect the prefixes bound to the namespace in the source XSD
	//
	for(Iterator iter = fromSchema.getQNamePrefixToNamespaceMap().entrySet().iterator(); iter
		.hasNext();)
	{
	    Map.Entry entry = (Map.Entry)iter.next();
	    
	    String xns = (String)entry.getValue();
	    // Collects every non-default prefix bound to targetNamespace, with null matching null, and
	    // rebinds those prefixes in the new schema.
	    if((targetNamespace == null && xns == null)
		    || (targetNamespace != null && targetNamespace.equals(xns)))
	    {
		if(entry.getKey() != null)
		    xnsList.add(entry.getKey());
	    }
	}
	for(Iterator iter = xnsList.iterator(); iter.hasNext();)
	{
	    String pref = (String)iter.next();
	    schema.getQNamePrefixToNamespaceMap().put(pref, targetNamespace);
	}
    }

    /**
     * @param ns
     * @param nsContFileName
     * @param monitor
     * @return
     */
    private Resource createSchemaResource(String ns, String nsContFileName, IProgressMonitor monitor) throws CoreException
    {
	IPath containerPath = null;
	if(useDirectories_)
	{
	    containerPath = containerProject_.getFullPath();
	    containerPath = containerPath.append(NamingUtils.getPackageNameFromNamespaceURI(ns).replace('.', '/'));
	}
	else
	{
	    containerPath = new Path(workspacePath_.toString());
	}
	IPath schemaPath = containerPath.append(nsContFileName);
	IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(schemaPath);
	if(file.exists())
	{
	    //
	    // Replace any existing file
	    //
	    file.delete(true, monitor);
	}
	URI fileURI = URI.createFileURI(file.getLocation().toString());
	Resource resource = resourceSet_.createResource(fileURI);
	resourcesToSave_.add(resource);
	XSDSchema schema = XSDFactory.eINSTANCE.createXSDSchema();
	resource.getContents().add(schema);
	schema.setTargetNamespace(ns);
	// Import containers use fixed form defaults, not copies of the source schema's defaults.
	schema.setAttributeFormDefault(XSDForm.UNQUALIFIED_LITERAL);
	schema.setElementFormDefault(XSDForm.QUALIFIED_LITERAL);
	schema.getQNamePrefixToNamespaceMap().put(schema.getSchemaForSchemaQNamePrefix(),
		XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001);
	return resource;
    }

    /**
     * Schema file URI assigned to each reference.
     */
    private HashMap referenceToBoURIMap_		 = new HashMap();

    /**
     * Collection of references by their dependent(child) reference indexed by their parent
     * reference.
     */
    private HashMap schemaReferenceToReferenceMap_   = new HashMap();

    /**
     * Set of referencing (parent) references indexed by the reference they depend on. Built once
     * all the dependencies are known.
     */
    private Map referenceOccuranceMap_		 = null;

    /**
     * We have already created this schema Resource with this URI, we have more work to do on it
     * later, store it until we need it again
     */
    private HashMap URIToSchemaMap_			 = new HashMap();

    /**
     * Lists of SOAP encoding and WSDL prefixes indexed by the reference of a soap encoding array type
     */
    private HashMap soapEncodedArrayReferenceToPrefixMap_ = new HashMap();

    private Map qNameToBoURIMap_				 = null;

    /**
     * Map key for a named schema component. The type constants feed only into the hash, and
     * equality is decided by each implementing class.
     */
    private interface Reference
    {
	public static final int	 TYPE  = 1;
	public static final int	 ELEMENT  = 2;
	public static final int	 GROUP	 = 3;
	public static final int ATTRIBUTE_GROUP = 4;
	public static final int	 ATTRIBUTE  = 5;

	public int getType();

	public QName getQName();
    }

    /**
     * Base for the reference keys. A null QName is allowed; equals treats two null names as equal
     * and hashCode then uses the type code alone.
     */
    private abstract class SchemaReference implements Reference
    {
	protected QName qName_ = null;

	public SchemaReference()
	{
	}
	
	public SchemaReference(QName qName)
	{
	    qName_ = qName;
	}
	
	public QName getQName()
	{
	    return qName_;
	}
	
	public void setQName(QName qName)
	{
	    qName_ = qName;
	}
	
	public abstract int getType();
	
	/**
	 * Hash is the QName hash plus the type code; subclasses define equals by class and QName, so
	 * equal references always hash equally.
	 */
	public int hashCode()
	{
	    int ret_val = 0;
	    if(qName_ != null)
		ret_val += qName_.hashCode();
	    ret_val += getType();
	    return ret_val;
	}
    }
    
    private class TypeReference extends SchemaReference
    {
	public TypeReference()
	{
	    super();
	}
	
	public TypeReference(QName qName)
	{
	    super(qName);
	}

	public int getType()
	{
	    return Reference.TYPE;
	}
	public boolean equals(Object other)
	{
	    if(other == null)
	    {
		return false;
	    }
	    else if(this == other)
	    {
		return true;
	    }
	    else if(other instanceof TypeReference == false)
	    {
		return false;
	    }
	    TypeReference refOther = (TypeReference)other;
	    // Exactly one side null means unequal. Both null falls through to equal.
	    if(qName_ == null ^ refOther.qName_ == null)
	    {
		return false;
	    }
	    else if(qName_ != null && qName_.equals(refOther.qName_) == false)
	    {
		    return false;
	    }
	    return true;
	}

	public String toString()
	{
	    // Throws NullPointerException when the QName is null.
	    return "Type: " + qName_.toString();
	}
    }

    private class ElementReference extends SchemaReference
    {
	public ElementReference()
	{
	    super();
	}
	
	public ElementReference(QName qName)
	{
	    super(qName);
	}

	/**
	 * Returns TYPE rather than ELEMENT, so element references hash exactly like type references of
	 * the same QName. Equality still separates them by class.
	 */
	public int getType()
	{
	    return Reference.TYPE;
	}
	public boolean equals(Object other)
	{
	    if(other == null)
	    {
		return false;
	    }
	    else if(this == other)
	    {
		return true;
	    }
	    else if(other instanceof ElementReference == false)
	    {
		return false;
	    }
	    // Equality is by class and QName only, so an ElementReference never equals a TypeReference
	    // with the same QName even though both report TYPE and hash the same; they only share a
	    // hash bucket.
	    ElementReference refOther = (ElementReference)other;
	    if(qName_ == null ^ refOther.qName_ == null)
	    {
		return false;
	    }
	    else if(qName_ != null && qName_.equals(refOther.qName_) == false)
	    {
		    return false;
	    }
	    return true;
	}
	
	public String toString()
	{
	    return "Element: " + qName_.toString();
	}
    }

    private class GroupReference extends SchemaReference
    {
	public GroupReference()
	{
	    super();
	}
	
	public GroupReference(QName qName)
	{
	    super(qName);
	}

	public int getType()
	{
	    return Reference.GROUP;
	}
	public boolean equals(Object other)
	{
	    if(other == null)
	    {
		return false;
	    }
	    else if(this == other)
	    {
		return true;
	    }
	    else if(other instanceof GroupReference == false)
	    {
		return false;
	    }
	    GroupReference refOther = (GroupReference)other;
	    if(qName_ == null ^ refOther.qName_ == null)
	    {
		return false;
	    }
	    else if(qName_ != null && qName_.equals(refOther.qName_) == false)
	    {
		    return false;
	    }
	    return true;
	}

	public String toString()
	{
	    return "Group: " + qName_.toString();
	}
    }
    
    private class AttributeGroupReference extends SchemaReference
    {
	public AttributeGroupReference()
	{
	    super();
	}
	
	public AttributeGroupReference(QName qName)
	{
	    super(qName);
	}

	public int getType()
	{
	    return Reference.ATTRIBUTE_GROUP;
	}
	public boolean equals(Object other)
	{
	    if(other == null)
	    {
		return false;
	    }
	    else if(this == other)
	    {
		return true;
	    }
	    else if(other instanceof AttributeGroupReference == false)
	    {
		return false;
	    }
	    AttributeGroupReference refOther = (AttributeGroupReference)other;
	    if(qName_ == null ^ refOther.qName_ == null)
	    {
		return false;
	    }
	    else if(qName_ != null && qName_.equals(refOther.qName_) == false)
	    {
		    return false;
	    }
	    return true;
	}

	public String toString()
	{
	    return "AttributeGroup: " + qName_.toString();
	}
    }

    private class AttributeReference extends SchemaReference
    {
	public AttributeReference()
	{
	    super();
	}
	
	public AttributeReference(QName qName)
	{
	    super(qName);
	}

	public int getType()
	{
	    return Reference.ATTRIBUTE;
	}
	public boolean equals(Object other)
	{
	    if(other == null)
	    {
		return false;
	    }
	    else if(this == other)
	    {
		return true;
	    }
	    else if(other instanceof AttributeReference == false)
	    {
		return false;
	    }
	    AttributeReference refOther = (AttributeReference)other;
	    if(qName_ == null ^ refOther.qName_ == null)
	    {
		return false;
	    }
	    else if(qName_ != null && qName_.equals(refOther.qName_) == false)
	    {
		    return false;
	    }
	    return true;
	}

	public String toString()
	{
	    return "Attribute: " + qName_.toString();
	}
    }

    public void findReferences(XSDComplexTypeDefinition complexDef, Set referenceSet)
    {
	XSDTypeDefinition baseTypeDefn = complexDef.getBaseTypeDefinition();
	XSDTypeDefinition arrayItemType = this.getSOAPEncodingArrayItemType(complexDef);
	// For an encoded array, only the item type counts as a dependency; the Array base type and
	// attributes are skipped.
	if(arrayItemType != null)
	{
	    if(arrayItemType instanceof XSDComplexTypeDefinition)
	    {
		XSDComplexTypeDefinition refComplexType = (XSDComplexTypeDefinition)arrayItemType;
		if(refComplexType instanceof XSDComplexTypeDefinition
			&& XSDConstants.isAnyType(refComplexType) == false
			&& refComplexType != complexDef)
		    referenceSet.add(createReference(refComplexType));
	    }
	    else
	    {
		// Built-in schema types live in the global resource set and are never treated as
		// dependencies. Only top-level (schema-contained) definitions become references, because
		// anonymous types travel with their owner.
		if(arrayItemType.eResource().getResourceSet() != XSDSchemaImpl
			.getGlobalResourceSet() && arrayItemType.eContainer() instanceof XSDSchema)
		    referenceSet.add(createReference(arrayItemType));
	    }
	    return;
	}

	// anyType and self-derivation are excluded, so a type never depends on itself.
	if(baseTypeDefn instanceof XSDComplexTypeDefinition
		&& XSDConstants.isAnyType(baseTypeDefn) == false && baseTypeDefn != complexDef)
	    referenceSet.add(createReference(baseTypeDefn));

	//
	// Find the child references in the contents and attributes of the type
	//
	this.findReferencesInAttributeContent(complexDef.getAttributeContents(), referenceSet);

	XSDComplexTypeContent contents = complexDef.getContentType();
	if(contents instanceof XSDParticle)
	{
	    XSDParticle particle = (XSDParticle)contents;
	    if(particle.getContent() instanceof XSDModelGroupDefinition)
	    {
		XSDModelGroupDefinition grpDef = (XSDModelGroupDefinition)particle.getContent();
		referenceSet.add(createReference(grpDef.getResolvedModelGroupDefinition()));
	    }
	    else
	    {
		XSDTerm term = particle.getTerm();
		if(term instanceof XSDModelGroup)
		    this.findReferences((XSDModelGroup)term, referenceSet);
	    }
	}
	else if(contents instanceof XSDSimpleTypeDefinition)
	{
	    XSDSimpleTypeDefinition simpleDefn = (XSDSimpleTypeDefinition)contents;
	    if(simpleDefn.eResource().getResourceSet() != XSDSchemaImpl.getGlobalResourceSet()
		    && simpleDefn.eContainer() instanceof XSDSchema)
		referenceSet.add(createReference(simpleDefn));
	}
    }

    public void findReferences(XSDSimpleTypeDefinition simpleType, Set referenceSet)
    {
	XSDSimpleTypeDefinition baseTypeDefn = simpleType.getBaseTypeDefinition();
	if(baseTypeDefn.eResource().getResourceSet() != XSDSchemaImpl.getGlobalResourceSet()
		&& baseTypeDefn.eContainer() instanceof XSDSchema)
	    referenceSet.add(createReference(baseTypeDefn));
    }

    public void findReferences(XSDModelGroup modelGroup, Set referenceSet)
    {
	for(Iterator iter = modelGroup.getParticles().iterator(); iter.hasNext();)
	{
	    XSDParticle particle = (XSDParticle)iter.next();
	    XSDParticleContent cont = particle.getContent();
	    if(cont instanceof XSDModelGroupDefinition)
	    {
		XSDModelGroupDefinition grpDef = (XSDModelGroupDefinition)cont;
		referenceSet.add(createReference(grpDef.getResolvedModelGroupDefinition()));
	    }
	    else if(cont instanceof XSDElementDeclaration)
	    {
		XSDElementDeclaration currEle = (XSDElementDeclaration)cont;
		// For an element reference, the term is the resolved global element, and a dependency is
		// recorded on it. For a local element, its type is examined instead.
		XSDElementDeclaration term = (XSDElementDeclaration)particle.getTerm();
		if(currEle.isElementDeclarationReference())
		{
		    referenceSet.add(createReference(term));
		}
		else
		{
		    XSDElementDeclaration xsdEle = term;
		    XSDTypeDefinition referredTypeDefn = xsdEle.getAnonymousTypeDefinition();
		    if(referredTypeDefn != null
			    && referredTypeDefn instanceof XSDComplexTypeDefinition)
		    {
			this.findReferences((XSDComplexTypeDefinition)referredTypeDefn,
				referenceSet);

		    }
		    else
		    {
			referredTypeDefn = xsdEle.getTypeDefinition();
			//
			// If the reference has an associated containing schema from a
			// different resource, then it has been externalized into it's own file.
			// Just reference it from the same resource set.
			//
			if(referredTypeDefn.eResource().getResourceSet() != XSDSchemaImpl
				.getGlobalResourceSet()
				&& referredTypeDefn.eContainer() instanceof XSDSchema)
			    referenceSet.add(createReference(referredTypeDefn));
		    }
		}
	    }
	    else if(cont instanceof XSDModelGroup)
	    {
		this.findReferences((XSDModelGroup)cont, referenceSet);
	    }
	}
    }

    public void findReferencesInAttributeUses(List attrUses, Set referenceSet)
    {
	for(Iterator useIter = attrUses.iterator(); useIter.hasNext();)
	{
	    XSDAttributeUse use = (XSDAttributeUse)useIter.next();
	    // A ref="..." attribute depends on the global attribute declaration. A local attribute
	    // depends only on its named, non-built-in type.
	    if(use.getContent().isAttributeDeclarationReference())
	    {
		referenceSet.add(createReference(use.getContent().getResolvedAttributeDeclaration()));
	    }
	    else
	    {
		XSDSimpleTypeDefinition suTypeDef = use.getAttributeDeclaration().getTypeDefinition();
		if(suTypeDef.eResource().getResourceSet() != XSDSchemaImpl.getGlobalResourceSet()
			&& suTypeDef.eContainer() instanceof XSDSchema)
		    referenceSet.add(createReference(suTypeDef));
	    }
	}
    }

    public XSDTypeDefinition getSOAPEncodingArrayItemType(XSDComplexTypeDefinition complexDef)
    {
	// Only a base type whose URI is exactly the SOAP encoding Array URI is treated as an encoded
	// array.
	if(complexDef.getBaseTypeDefinition().getURI().equals(BOExtractor.SOAP_ENCODING_ARRAY))
	{
	    for(Iterator attrIter = complexDef.getAttributeContents().iterator(); attrIter.hasNext();)
	    {
		XSDAttributeUse attrDef = (XSDAttributeUse)attrIter.next();
		if(attrDef.getAttributeDeclaration().getURI().equals(BOExtractor.SOAP_ENCODING_URI + "#" + BOExtractor.SOAP_ARRAY_TYPE))
		{
		    Element ele = attrDef.getElement();
		    if(ele != null
			    && ele.hasAttributeNS("http://schemas.xmlsoap.org/wsdl/",
				    BOExtractor.SOAP_ARRAY_TYPE))
		    {
			String arrayAttrStr = ele.getAttributeNS("http://schemas.xmlsoap.org/wsdl/",
				BOExtractor.SOAP_ARRAY_TYPE);
			// The arrayType value has the form prefix:Name[dims]. Everything before the first '['
			// is the qualified item type, e.g. "tns:Item[]" gives "tns:Item", which is resolved
			// against the element's namespace bindings.
			int rIdx = arrayAttrStr.indexOf("[");
			if(rIdx != -1)
			{
			    String refTypePrefix = arrayAttrStr.substring(0, rIdx);
			    String typeURI = XSDConstants.lookupQName(ele, refTypePrefix);

			    XSDTypeDefinition refType = attrDef.resolveTypeDefinitionURI(typeURI);
			    // Index 0 holds the SOAP-encoding prefixes and index 1 holds the WSDL prefixes.
			    // addSoapAndWSDLImports reads them back in that order.
			    ArrayList encodingPrefixSet = new ArrayList();
			    ArrayList wsdlPrefixSet = new ArrayList();
			    for(Iterator iter = complexDef.getSchema().getQNamePrefixToNamespaceMap()
				    .entrySet().iterator(); iter.hasNext();)
			    {
				Map.Entry entry = (Map.Entry)iter.next();
				
				String prefix = (String)entry.getKey();
				String ns = (String)entry.getValue();
				if(BOExtractor.SOAP_ENCODING_URI.equals(ns))
				{
				    encodingPrefixSet.add(prefix);
				}
				else if("http://schemas.xmlsoap.org/wsdl/".equals(ns))
				{
				    wsdlPrefixSet.add(prefix);
				}
			    }
			    ArrayList prefixSetArray = new ArrayList();
			    prefixSetArray.add(encodingPrefixSet);
			    prefixSetArray.add(wsdlPrefixSet);
			    Reference refer = createReference(complexDef);
			    // This records the array type so that any extracted file containing it gets
			    // SOAP-encoding and WSDL imports and prefixes later.
			    soapEncodedArrayReferenceToPrefixMap_.put(refer, prefixSetArray);
			    return refType;
			}
		    }
		}
	    }
	}
	return null;
    }

    /**
     * @param xsdSchema
     * @param refSet
     */
    private void addSoapAndWSDLImports(XSDSchema xsdSchema, Set refSet)
    {
	// Sets merge the prefixes from every encoded array in this file. Existing bindings in the
	// schema are never overwritten.
	HashSet encodingPrefixSet = new HashSet();
	HashSet wsdlPrefixSet = new HashSet();
	for(Iterator iterator = refSet.iterator(); iterator.hasNext();)
	{
	    Object type = iterator.next();
	    List prefixSetArray = (List)soapEncodedArrayReferenceToPrefixMap_.get(type);
	    if(prefixSetArray == null)
		continue;
	    List el1 = (List)prefixSetArray.get(0);
	    List el2 = (List)prefixSetArray.get(1);
	    encodingPrefixSet.addAll(el1);
	    wsdlPrefixSet.addAll(el2);
	}
	Map prefMap = xsdSchema.getQNamePrefixToNamespaceMap();
	for(Iterator prefIter = encodingPrefixSet.iterator(); prefIter.hasNext();)
	{
	    String prefix = (String)prefIter.next();
	    if(prefMap.containsKey(prefix) == false)
		prefMap.put(prefix, SOAP_ENCODING_URI);
	}
	for(Iterator prefIter = wsdlPrefixSet.iterator(); prefIter.hasNext();)
	{
	    String prefix = (String)prefIter.next();
	    if(prefMap.containsKey(prefix) == false)
		prefMap.put(prefix, "http://schemas.xmlsoap.org/wsdl/");
	}

	// Imports without a schemaLocation; the processor must already know the SOAP encoding and WSDL
	// namespaces. Both are inserted at index 0, so the WSDL import ends up first.
	XSDImport soapImport = XSDFactory.eINSTANCE.createXSDImport();
	soapImport.setNamespace(SOAP_ENCODING_URI);

	xsdSchema.getContents().add(0, soapImport);

	//
	// Add a WSDL namespace import to this schema.
	//
	XSDImport wsdlImport = XSDFactory.eINSTANCE.createXSDImport();
	wsdlImport.setNamespace("http://schemas.xmlsoap.org/wsdl/");

	xsdSchema.getContents().add(0, wsdlImport);

    }

    /**
     * Create a refernce to this component so we wrap it in an internal class with a known hash and
     * equals code.
     * 
     * @param namedComp
     * @return
     */
    private Reference createReference(XSDNamedComponent namedComp)
    {
	if(namedComp == null)
	{
	    return null;
	}
	//
	// Construct a reference which will be used to index into the map and schemas to be
	// generated.
	String ns = namedComp.getTargetNamespace();
	if(ns == null)
	{
	    // A null target namespace is keyed as "[null]" so that QName construction and map lookups
	    // still work. The other paths key a null namespace as "" instead.
	    ns = "[null]"; //$NON-NLS-1$
	}
	QName qName = new QName(ns, namedComp.getName());
	if(namedComp instanceof XSDTypeDefinition)
	{
	    return new TypeReference(qName);
	}
	else if(namedComp instanceof XSDElementDeclaration)
	{
	    return new ElementReference(qName);
	}
	else if(namedComp instanceof XSDModelGroupDefinition)
	{
	    return new GroupReference(qName);
	}
	else if(namedComp instanceof XSDAttributeGroupDefinition)
	{
	    return new AttributeGroupReference(qName);
	}
	else if(namedComp instanceof XSDAttributeDeclaration)
	{
	    return new AttributeReference(qName);
	}
	else
	{
	    // Components of any other kind get no reference, and callers then use null as a map key.
	    return null;
	}
    }
    
    /**
     * Returns the relative location of the second file with respect to the first.
     * 
     * @param baseURI
     * @param importedURI
     * @return location String
     */
    private String getRelativeFileLocation(URI baseURI, URI importedURI) {
    	return new BaseURI(baseURI).getRelativeURI(importedURI);
    }

    /**
     * Returns a unique URI for the reference provided. Disambiguate if necessary.
     * 
     * @param secondRef
     * @return
     */
    private URI getUniqueURI(Reference secondRef)
    {
	//
	// Build the file name from the object name.
	//
	String fileName = secondRef.getQName().getLocalName() + BOExtractor.XSD_FILE_EXT;

	//
	// See if we already have a file of that name, if so use a slightly different name and
	// store it in the name list.
	//
	
	int dupIndex = 1;
	// The case-insensitive set makes "Foo.xsd" and "foo.xsd" collide. Each clash tries the next
	// suffix, e.g. "Foo_1.xsd" then "Foo_2.xsd", until the set accepts the name, so the name is
	// reserved as it is chosen.
	while(boNameList_.add(fileName) == false)
	{
	    StringBuffer nameBuf = new StringBuffer(secondRef.getQName().getLocalName());
	    nameBuf.append("_");
	    nameBuf.append(Integer.toString(dupIndex));
	    nameBuf.append(BOExtractor.XSD_FILE_EXT);
	    fileName = nameBuf.toString();
	    dupIndex++;
	}
	// Unique files always go beside the WSDL file, even when useDirectories_ is set.
	URI boURI = wsdlResourceURI_.trimSegments(1);
	boURI = boURI.appendSegment(fileName);
	return boURI;
    }
}
