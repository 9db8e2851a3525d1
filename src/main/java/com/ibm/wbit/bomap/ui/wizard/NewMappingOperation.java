/*
 * Builds a new business object map file in the workspace from a map name, an optional target
 * folder, optional namespace URI and the selected input and output business objects. The caller
 * constructs the operation and runs it; execute resolves or creates the folder, computes the file
 * handle into fMapFile, then calls createMapStream, which needs fMapFile already set because it
 * names the EMF resource after that file. createMapStream fills the EMF map model held in root,
 * serializes it to an in-memory stream, and execute writes those bytes into the file. The getters
 * expose the resulting file, namespace and model once execute has run.
 */
package com.ibm.wbit.bomap.ui.wizard;

import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.ContainerGenerator;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * Operation class to create a Map file      
 */
public class NewMappingOperation extends WorkspaceModifyOperation {
	
	private final static String copyright = "Licensed Material - Property of Northwind " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Northwind Ltd 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA" + " ADP Schedule Contract with Northwind Ltd." ; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * One resource set serves both for loading schemas in getDataObjectFromFile and for holding
	 * the new map resource during serialization.
	 */
	protected ResourceSet fResourceSet = null;
	protected IProject fProject = null;	
	protected String fProjectRelativeFolderPath = null;
	protected String fMapFileName = null;
	protected IFile fMapFile = null;
	protected String fMapURI = null;
	
	protected ArtifactElement[] fInputBOs = null;
	protected ArtifactElement[] fOutputBOs = null;
	
	/**
	 * Stays null until createMapStream runs, so getBusinessObjectMap returns null before execute.
	 */
	protected BusinessObjectMap root;
		
	public NewMappingOperation(IProject project, String projectRelativeFolderPath, String mapFileName, ArtifactElement[] inputBOs, ArtifactElement[] outputBOs, String uri )
	{
		fProject = project;
		fProjectRelativeFolderPath = projectRelativeFolderPath;
		fMapFileName = mapFileName;
		fInputBOs = inputBOs;
		fOutputBOs = outputBOs;
		fResourceSet = new ResourceSetImpl();
		fMapURI = uri;		
		// A blank or whitespace-only URI is normalized to null, so later code only has to handle
		// null for "no target namespace".
		if (fMapURI != null) {
			if (fMapURI.trim().equals("")) { //$NON-NLS-1$
				fMapURI = null;
			}
		}
	}
	
	/**
	 * Loads the schema file through the shared resource set using a platform resource URI built
	 * from the workspace full path, then asks XSDUtils for the business object matching the given
	 * QName string.
	 */
	protected XSDComplexTypeDefinition getDataObjectFromFile(IFile fileHandle, String dataObjectQName) {
		URI uri = URI.createPlatformResourceURI(fileHandle.getFullPath().toString());
		XSDResourceImpl resourceImpl = null;
		try {
			resourceImpl = (XSDResourceImpl) fResourceSet.createResource(uri);
			resourceImpl.load(Collections.EMPTY_MAP);
		} 
		catch (IOException e) {
			// Load failures are only logged here; the method still goes on to read the schema from
			// the resource.
			BOMapUIPlugin.log(e);
		}
		return XSDUtils.getBO(resourceImpl.getSchema(),dataObjectQName);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.WorkspaceModifyOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
		try
		{
			// The task is sized at 100 units, of which 20 are handed to folder creation when the
			// folder is missing.
			monitor.beginTask(BOMapUIPlugin.getResourceString("wizard.generate.mapping.file"), 100); //$NON-NLS-1$
			
			IFolder folder = null;
			
			if (fProjectRelativeFolderPath != null) {
				folder = fProject.getFolder(fProjectRelativeFolderPath);
				if (!folder.exists()) {
					// if folder does not exist, attempt to create folder
					ContainerGenerator generator = new ContainerGenerator(folder.getFullPath());
					// ContainerGenerator creates every missing folder along the full workspace
					// path, not just the last segment.
					folder = (IFolder)generator.generateContainer(new SubProgressMonitor(monitor, 20));
				}
			}
			// Now create FILE path dependent on if Folder has been selected
			IPath path;
			// With no folder, the project's own project-relative path is the root, so a map named
			// "CustomerMap" becomes "CustomerMap.map"; with folder "maps" it becomes
			// "maps/CustomerMap.map".
			if (folder == null) {
				// Folder hasnt been set, so file is directly under Project
				path = fProject.getProjectRelativePath().append(fMapFileName).addFileExtension("map"); //$NON-NLS-1$
			} 
			else {
				// Folder has been set, so file goes in here
				path = folder.getProjectRelativePath().append(fMapFileName).addFileExtension("map"); //$NON-NLS-1$
			}			
			// fMapFile must be assigned before createMapStream, which builds its resource URI from
			// this handle.
			fMapFile = fProject.getFile(path);
			
			InputStream mapFileContents = createMapStream();
			
			// Write the contents to the file
			if (fMapFile.exists()) {
				// An existing file is overwritten (force false, keep history true) rather than
				// treated as a conflict.
				fMapFile.setContents(mapFileContents, false, true, new NullProgressMonitor());
			} 
			else {
				fMapFile.create(mapFileContents, false, new NullProgressMonitor());
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged and not rethrown, so the caller sees a normal return even when
			// creation failed.
			BOMapUIPlugin.log(e);
		}
		finally {
			// done runs in finally so the progress monitor is closed on both success and failure.
			monitor.done();
		}
	}
	
	/**
	 * Interprets the string as a full workspace path (project first) and returns a file handle,
	 * which may not exist yet.
	 */
	protected IFile getFileFromString(String fullPath) {
		IPath path= new Path( fullPath );
		return ResourcesPlugin.getWorkspace().getRoot().getFile(path);
	}

	protected InputStream createMapStream()
	{
		MapFactory factory = MapFactory.eINSTANCE;
		DocumentRoot docoRoot = factory.createDocumentRoot();
		EMap map = docoRoot.getXMLNSPrefixMap();
		root = factory.createBusinessObjectMap();
		docoRoot.setBusinessObjectMap(root);
				
		// Set namespace and name
		String nsPrefix = MappingUtils.putNSToMap(map,fMapFileName, fMapURI);
		
		XMLTypeUtil.createQName(fMapURI,fMapFileName,nsPrefix);
		root.setName(fMapFileName);
		root.setTargetNamespace(fMapURI);
		
		// Add the required namespaces to the DocumentRoot
		map.put("map", "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0");
		
		
		ExternalBusinessObjectReference boRef = null;
		ArtifactElement ae = null;
		// Add the Input Business Objects to the map
		if (fInputBOs != null && fInputBOs.length > 0) {
			EList inputBOs = null;
			// Each reference name comes from getUniqueBoName given root, which already holds the
			// references added on earlier passes.
			for (int i = 0; i < fInputBOs.length; i++) {
				ae = fInputBOs[i];
					boRef = factory.createExternalBusinessObjectReference();
					String displayName = ae.getDisplayName();
					// Setting name attribute
					boRef.setName(MappingUtils.getUniqueBoName(root,displayName));
					String ns = ae.getIndexQName().getNamespace();
					// A business object with no namespace is referenced by its bare display name;
					// otherwise its namespace is registered in the prefix map and the reference
					// becomes a prefixed QName.
					if (IIndexSearch.NULL_NAMESPACE.equals(ns)) {
						XMLTypeUtil.createQName(null,ae.getDisplayName(),null);
						boRef.setBusinessObjectRef(ae.getDisplayName());
					} else {
						String prefix = MappingUtils.putNSToMap(map,displayName, ns);
						Object impl = XMLTypeUtil.createQName(ns,ae.getDisplayName(),prefix);
						boRef.setBusinessObjectRef(impl);
					}
					inputBOs = root.getInputBusinessObjectVariable();
					inputBOs.add(boRef);
			}			
		}
		// Add the Output Business Objects to the map
		if (fOutputBOs != null && fOutputBOs.length > 0) {
			EList outputBOs = null;
			// Same steps as the input loop, but the references go into the output variable list of
			// the map.
			for (int i = 0; i < fOutputBOs.length; i++) {
				ae = fOutputBOs[i];
					boRef = factory.createExternalBusinessObjectReference();
					String displayName = ae.getDisplayName();
					// Setting name attribute
					boRef.setName(MappingUtils.getUniqueBoName(root,displayName));
					String ns = ae.getIndexQName().getNamespace();
					if (IIndexSearch.NULL_NAMESPACE.equals(ns)) {
						XMLTypeUtil.createQName(null,ae.getDisplayName(),null);
						boRef.setBusinessObjectRef(ae.getDisplayName());
					} else {
						String prefix = MappingUtils.putNSToMap(map,displayName, ns);
						Object impl = XMLTypeUtil.createQName(ns,ae.getDisplayName(),prefix);
						boRef.setBusinessObjectRef(impl);
					}
					outputBOs = root.getOutputBusinessObjectVariable();
					outputBOs.add(boRef);
			}			
		}		
		// The resource is named after the target file so the serialized document carries the
		// correct location, even though it is saved to memory rather than to disk.
		URI uri = URI.createPlatformResourceURI(fMapFile.getFullPath().toString());
		Resource resource = fResourceSet.createResource(uri);
		resource.getContents().add(docoRoot);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
		    Map options = new HashMap();
		    // The output encoding is taken from the XML model plugin's "outputCodeset" preference.
		    options.put("ENCODING", XMLModelPlugin //$NON-NLS-1$
					.getDefault().getPluginPreferences()
					.getString("outputCodeset")); //$NON-NLS-1$
			resource.save(baos, options);			
		} catch (Exception e) {
			BOMapUIPlugin.log(e);
			// On a save failure the error is logged and null is returned instead of a stream.
			return null;
		}
			
		// The serialized bytes are wrapped in a fresh input stream, the form IFile.create and
		// setContents take.
		return new ByteArrayInputStream(baos.toByteArray());	
	}
	
	/**
	 * Getter method for the Map file which was created      
	 * 
	 * @return the map file
	 */
	public IFile getMapFile()
	{
		// Null until execute has computed the file path.
		return fMapFile;
	}
	
	/**
	 * Getter method for the map's target namespace uri 
	 */
	public String getMapURI() {
		return fMapURI;
	}
	/**
	 * returns the underlying root
	 * @return the business object map
	 */
	public BusinessObjectMap getBusinessObjectMap(){
		return root;
	}

}
