package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.token.FileRefCookieToken;
import com.ibm.wbit.index.search.token.FileRefToken;
import com.ibm.wbit.index.search.token.NamespaceToken;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.model.resolver.ResolverAdapterFactory;
import com.ibm.wbit.project.builder.WIDURIConverter;
import com.ibm.wbit.project.nature.WBINatureUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Several utility functions to return properties and metadata of a {@link IResource}.
 */
public class ResourceUtils {
	
    private static final String copyright = new StringBuffer(
            "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
                    + "restricted by GSA ADP Schedule Contract with Acme Corp.".intern()) //$NON-NLS-1$
                    .toString();
	
	/** Default / root locale */
	private static Locale fgRootLocale = null;

    /** Reference to the class, necessary to make static logger methods work */
	static Class resourceUtilsClass;
	
	/**
	 * This method provides a data type independent / persistable value to use as
	 * a document name.
	 * 
	 * @param file_p The file to use for lookup.
	 * @return String The document name to use for storing / lookup in the index.
	 */
	public static String createDocumentName(IFile file_p) 
	{
		// IIndexSearch.ANY_FILE is compared by identity and maps to the wildcard name "*"; any
		// other file uses its workspace-relative full path, for example "/Proj/folder/a.xsd".
		String docName = "*"; //$NON-NLS-1$
		if (file_p != IIndexSearch.ANY_FILE)
		{
			docName = file_p.getFullPath().toString();
		}
		return docName;
	}

	/**
	 * NOTE: This will return a LOCAL file timestamp (not a platform URI).
	 * 
	 * @param file
	 * @return the last modification date of the local file, or null if it does not exist
	 */
	public static Date getFileTimestamp(IFile file)
	{
		Date timestamp = null;
		
		// Null is returned when the workspace file is missing, has no local location, or the local
		// file is absent, so callers must handle a null date.
		if (file.exists())
		{
			IPath path = file.getLocation();
			if (path != null)
			{
				File ioFile = path.toFile();
				if (ioFile.exists()) {
					timestamp = new Date(ioFile.lastModified());
				}
			}
		}
		
		return timestamp;
	}

	public static URI getPlatformURI(IFile file) {
		return URI.createPlatformResourceURI(file.getFullPath().toString());
	}
	
	public static URI getFileURI(IFile file) {
		// getLocation may return null for a file with no local file system location, and this call
		// does not check it.
		return URI.createFileURI(file.getLocation().toString());
	}
	
	/**
	 * Parse a model from disk.  This code silently catches everything from standard EMF loading and throws 
	 * the more specific IndexException if something fails.
	 *  
	 * @param adaptedResourceSet_p
	 * @return
	 * @throws IndexException
	 */
	public static Resource loadModel(IFile file, ResourceSet adaptedResourceSet_p) throws IndexException
	{
		return loadModel(getFileURI(file), adaptedResourceSet_p);	
	}
	
	/**
	 * Parse a model from disk.  This code silently catches everything from standard EMF loading and throws 
	 * the more specific IndexException if something fails.
	 * 	 
	 * @param uri_p Simple URI that points to the model.
	 * @param mustHaveAdapters_p Resource set to load into; if null, a temporary adapted resource set is used
	 *        and cleared afterwards.
	 * @return
	 * @throws IndexException
	 */
	public static Resource loadModel(URI uri_p, ResourceSet mustHaveAdapters_p) throws IndexException
	{
		// A null resource set means a temporary adapted set is built and emptied in the finally
		// block; the returned resource then belongs to a cleared set.
		ResourceSet rs = mustHaveAdapters_p;
		if (rs == null) {
			rs = ResourceUtils.getAdaptedResourceSet();
		}
		
		Resource result = null;
		
		try {
			// getResource with load set to true already loads the resource; the explicit load call
			// that follows is a no-op on an already loaded resource.
			Resource res = rs.getResource(uri_p, true);
			res.load(Collections.EMPTY_MAP);
			result = res;
			res = null;
		} 
		catch (IOException iox_p) {
			String message = MessageUtils.getMessageText("%wbit.index.fileLoading_EXC_", uri_p); //$NON-NLS-1$
			throw new IndexException(message, iox_p);
		}
		catch (Throwable t_p) {
			String message = MessageUtils.getMessageText("%wbit.index.fileLoading_EXC_", uri_p); //$NON-NLS-1$
			throw new IndexException(message, t_p);			
		}
		finally {
			// Only a resource set created here is cleared; a caller-supplied set keeps its
			// resources so its adapters and loaded models stay usable.
			if (mustHaveAdapters_p == null && rs !=null) {
				rs.getResources().clear();
				rs = null;
			}
		}
		
		return result;
	}
	
	public static ResourceSet getAdaptedResourceSet()
	{
		long startTime = 0;

		// Tracing setup
		if (Options.fgTimingTraceAddFiles) {
			startTime = System.currentTimeMillis();
		}
		// End tracing setup
		
		ResourceSet rs = new ResourceSetImpl();
		ResolverAdapterFactory.addFactory(rs);
		
		rs.setURIConverter(new WIDURIConverter());
		
		// Tracing logpoint
		if (Options.fgTimingTraceAddFiles) {
			long endTime = System.currentTimeMillis();
			long delta = endTime - startTime;
			// Only calls slower than 100 ms are logged, and only while timing tracing is on.
			if (delta > 100) {
				String className = "Index timing: ResourceUtils.getAdaptedResourceSet()"; //$NON-NLS-1$
				StringBuffer logMessage = new StringBuffer();
				logMessage.append("              Slow resource set init = "); //$NON-NLS-1$
				logMessage.append(String.valueOf(delta));
				logMessage.append(" ms"); //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						// The class object is looked up once by name and cached in
						// resourceUtilsClass for the logger; a lookup failure is rethrown as
						// NoClassDefFoundError.
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logInfo(clazz, "getAdaptedResourceSet", //$NON-NLS-1$
						new String[] { className, logMessage.toString() });			
			}
		}
		// End tracing logpoint
		
		return rs;
	}
	
	/**
	 * Utility function to validate refs based on target namespace ref matching.  This function
	 * will take a list of referencing IFiles and run them against the specified repository index.
	 * @param refs
	 * @param targetNamespaceRef
	 * @param index
	 * @return
	 */
	public static IFile[] validateNamespaceRefs(List refs, String targetNamespaceRef, String index, IFile rootFile) {
		List files = new ArrayList();
		
		// Null entries and files in closed or deleted projects are dropped before scoping, so a
		// null or empty list still reaches the scoping call as an empty list.
		if (refs != null && !refs.isEmpty()) {
			// Strip out any closed or deleted
			for (Iterator i=refs.iterator(); i.hasNext(); ) {
				IFile f = (IFile)i.next();
				if (f != null && f.getProject().isAccessible()) { 
					files.add(f);
				}
			}
		}
		
		List filteredFiles = com.ibm.wbit.al.util.ResourceUtils.scopeReferencingResources(files, targetNamespaceRef, index, rootFile);
		
		return (IFile[])filteredFiles.toArray(new IFile[filteredFiles.size()]);
	}

	/**
	 * Utility function to validate refs based on target namespace ref matching.  This function
	 * will take a list of referencing IFiles and run them against the specified repository index.
	 * @param refs
	 * @param targetNamespaceRef
	 * @param index
	 * @return
	 */
	private static IFile[] validateNamespaceRefsImpl(List refs, String targetNamespaceRef, String namespaceHierarchyEntry, IFile rootFile) {
		List validFiles = com.ibm.wbit.al.util.ResourceUtils.scopeReferencingResources(refs, targetNamespaceRef, namespaceHierarchyEntry, rootFile);	
		return (IFile[])validFiles.toArray(new IFile[validFiles.size()]);
	}

	/**
	 * Utility function to validate refs based on target namespace ref matching.  This function
	 * will take a list of referencing IFiles and run them against the specified repository index.
	 * @param refs
	 * @param targetNamespaceRef
	 * @param index
	 * @return
	 */
	public static IFile[] validateNamespaceRefs(IFile[] refs, String targetNamespaceRef, String index, IFile rootFile) {
		// Arrays.asList wraps the array, so a null array fails here rather than being treated as
		// empty.
		return validateNamespaceRefs(Arrays.asList(refs), targetNamespaceRef, index, rootFile);
	}

	/**
	 * Utility function to validate refs based on target namespace ref matching.  This function
	 * will take a list of referencing IFiles and run them against the specified repository index.
	 * @param refs
	 * @param targetNamespaceRef
	 * @param index
	 * @return
	 */
	public static boolean validateNamespaceRef(IFile ref, String targetNamespaceRef, String namespaceHierarchyEntry, IFile rootFile) {
		boolean isValid = false;
		if (ref != null) {
			// A closed or missing project makes the reference invalid without running the scoping
			// check.
			if (!ref.getProject().isAccessible()) {
				// NO-OP (Fail fast if a project is closed)
			}
			else {
				IFile[] filtered = validateNamespaceRefsImpl(Collections.singletonList(ref), targetNamespaceRef, namespaceHierarchyEntry, rootFile);
				isValid = (filtered.length > 0);
			}
		}
		
		return isValid;
	}
	
	/**
	 * Not strictly a filter of the workspace (although it is getting all of the projects
	 * based on the nature).
	 * 
	 * @return
	 */
	public static IProject[] getProjectsToIndex()
	{
		List result = new ArrayList();

		// Tracing setup
		long startTime = 0;
		if (Options.fgTimingTraceAddFiles) {
			startTime = System.currentTimeMillis();
		}
		// End tracing setup
		
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		IProject[] allProjects = workspaceRoot.getProjects();
		for (int i=0; i < allProjects.length; i++) 
		{
			IProject p = allProjects[i];
			// Only projects that WBINatureUtils reports as module projects are returned, in
			// workspace order.
			if (WBINatureUtils.isWBIModuleProject(p)) 
			{
				result.add(p);
			}
		}
		
		// Tracing logpoint
		if (Options.fgTimingTraceAddFiles) {
			long endTime = System.currentTimeMillis();
			long delta = endTime - startTime;
			if (delta > 100) {
				StringBuffer logMessage = new StringBuffer();
				logMessage.append("Index timing: ResourceUtils.getProjectsToIndex() = "); //$NON-NLS-1$
				logMessage.append(String.valueOf(delta));
				logMessage.append(" ms"); //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logInfo(clazz, "getProjectsToIndex", logMessage.toString()); //$NON-NLS-1$			
			}
		}
		// End tracing logpoint
	
		return (IProject[]) result.toArray(new IProject[result.size()]);
	}
	
	/**
	 * Recurse the resources in the container and count all of the file resources
	 * 
	 * @param parent_p
	 * @return
	 */
	public static int getFileCount(IContainer parent_p) {
		int count = 0;
		IResource[] resources = new IResource[0];
		try {
			resources = parent_p.members();
			for (int i=0; i < resources.length; i++) 
			{
				IResource r = resources[i];
				switch (r.getType()) 
				{
					case IResource.FILE :
						// Handle a file
						count++;		
						break;
	
					case IResource.PROJECT :
					case IResource.FOLDER :
						// Folders and projects are walked recursively; only files are counted.
						count += getFileCount((IContainer)r);
						break;
										
					default :
						break;
				}
			}
		} 
		catch (CoreException cex_p) {
			String message = MessageUtils.getMessageText("%wbit.index.iterateWorkspace_EXC_"); //$NON-NLS-1$
			Class clazz = null;
			if (resourceUtilsClass != null) {
				clazz = resourceUtilsClass;
			}
			else {
				try {
					clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
				} catch (ClassNotFoundException cnfe_p) {
					throw new NoClassDefFoundError(cnfe_p.getMessage());
				}
				resourceUtilsClass = clazz;
			}
			LoggingUtils.logException(clazz, "getFileCount", 4, message, cex_p); //$NON-NLS-1$			
		}
	
		return count;
	}
	
	/**
	 * This utility will quickly scan a project's referenced package fragment roots and extract the resources that they
	 * correspond to. 
	 * 
	 * @param project
	 * @return
	 */
	public static IContainer[] getSourceFolders(IProject project) 
	{
		List folders = new ArrayList();
		
		IJavaProject jProject = JavaCore.create(project);
		if (jProject.exists()) {
			try {
				IPackageFragmentRoot[] roots = jProject.getPackageFragmentRoots();
				for (int i=0; i < roots.length; i++) {
					// Resources must be directly accessible via the file system
					IResource r = roots[i].getCorrespondingResource();
					if (r != null) {
						switch (r.getType()) {
							case IResource.FOLDER :
							case IResource.PROJECT :
								folders.add(r);
								break;
						}
					}
				}
			}
			catch (JavaModelException jmex_p) {
				String message = MessageUtils.getMessageText("%wbit.index.findSourceFolders_EXC_", project.getFullPath()); //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "getSourceFolders", 4, message, jmex_p); //$NON-NLS-1$
			}
		}
		
		return (IContainer[]) folders.toArray(new IContainer[folders.size()]);
	}
	
	/**
	 * Determines whether the resource lies in a Java output folder that is nested deeper
	 * than any source folder of the project containing the resource.
	 * 
	 * @param r
	 * @return
	 */
	public static boolean isOutputResource(IResource r)
	{
		boolean isOutputResource = false;
		int deepestOutputFolder = 0;
		int deepestSourceFolder = 0;
		
		// Tracing setup
		long startTime = 0;
		long lastTime = 0;
		
		IProject project = r.getProject();
		
		if (Options.fgTimingTraceAddFiles) {
			startTime = System.currentTimeMillis();
		}
		// End tracing setup

		IJavaProject jProject = JavaCore.create(project);
		
		// Tracing logpoint
		if (Options.fgTimingTraceAddFiles) {
			long nowTime = System.currentTimeMillis();
			long delta = nowTime - startTime;
			if (delta > 100) {
				String className = "Index timing: ResourceUtils.isOutputResource()"; //$NON-NLS-1$
				StringBuffer logMessage = new StringBuffer();
				logMessage.append("              Slow call to JavaCore.create() = "); //$NON-NLS-1$
				logMessage.append(String.valueOf(delta));
				logMessage.append(" ms for "); //$NON-NLS-1$
				logMessage.append(r.getFullPath().toString());
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logInfo(clazz, "isOutputResource", //$NON-NLS-1$
						new String[] { className, logMessage.toString() });			
			}
		}
		// End tracing logpoint

		if (jProject.exists()) {
			try {
				
				// Tracing setup
				if (Options.fgTimingTraceAddFiles) {
					lastTime = System.currentTimeMillis();
				}
				// End tracing setup
				
				IPath resourcePath = r.getFullPath();
				IPath rootOutputPath = jProject.getOutputLocation();

				// Tracing logpoint
				if (Options.fgTimingTraceAddFiles) {
					long nowTime = System.currentTimeMillis();
					long delta = nowTime - lastTime;
					if (delta > 100) {
						String className = "Index timing: ResourceUtils.isOutputResource()"; //$NON-NLS-1$
						StringBuffer logMessage = new StringBuffer();
						logMessage.append("              Slow call to IJavaProject.getOutputLocation() = "); //$NON-NLS-1$
						logMessage.append(String.valueOf(delta));
						logMessage.append(" ms for "); //$NON-NLS-1$
						logMessage.append(r.getFullPath().toString());
						Class clazz = null;
						if (resourceUtilsClass != null) {
							clazz = resourceUtilsClass;
						}
						else {
							try {
								clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
							} catch (ClassNotFoundException cnfe_p) {
								throw new NoClassDefFoundError(cnfe_p.getMessage());
							}
							resourceUtilsClass = clazz;
						}
						LoggingUtils.logInfo(clazz, "isOutputResource", //$NON-NLS-1$
								new String[] { className, logMessage.toString() });			
					}
				}
				// End tracing logpoint
				
				if (rootOutputPath != null) {
					// The project's default output location counts only if it is a full prefix of
					// the resource path, recording its segment count as the output depth.
					int matchCount = resourcePath.matchingFirstSegments(rootOutputPath);
					if (matchCount == rootOutputPath.segmentCount()) {
						deepestOutputFolder = matchCount;
					}
				}

				// Tracing setup
				if (Options.fgTimingTraceAddFiles) {
					lastTime = System.currentTimeMillis();
				}
				// End tracing setup

				IPackageFragmentRoot[] roots = jProject.getPackageFragmentRoots();
				
				// Tracing logpoint
				if (Options.fgTimingTraceAddFiles) {
					long nowTime = System.currentTimeMillis();
					long delta = nowTime - lastTime;
					if (delta > 100) {
						String className = "Index timing: ResourceUtils.isOutputResource()"; //$NON-NLS-1$
						StringBuffer logMessage = new StringBuffer();
						logMessage.append("              Slow call to IJavaProject.getPackageFragmentRoots() = "); //$NON-NLS-1$
						logMessage.append(String.valueOf(delta));
						logMessage.append(" ms for "); //$NON-NLS-1$
						logMessage.append(r.getFullPath().toString());
						Class clazz = null;
						if (resourceUtilsClass != null) {
							clazz = resourceUtilsClass;
						}
						else {
							try {
								clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
							} catch (ClassNotFoundException cnfe_p) {
								throw new NoClassDefFoundError(cnfe_p.getMessage());
							}
							resourceUtilsClass = clazz;
						}
						LoggingUtils.logInfo(clazz, "isOutputResource", //$NON-NLS-1$
								new String[] { className, logMessage.toString() });			
					}
				}
				// End tracing logpoint

				// Tracing setup
				if (Options.fgTimingTraceAddFiles) {
					lastTime = System.currentTimeMillis();
				}
				// End tracing setup

				for (int i=0; i < roots.length; i++) {
					IResource sourceFolder = roots[i].getCorrespondingResource();
					// Source roots from other projects are ignored, so only this project's folders
					// compete for depth.
					if (sourceFolder != null && project.equals(sourceFolder.getProject())) {
						switch (sourceFolder.getType()) {
						case IResource.PROJECT :
						case IResource.FOLDER :
							IPath sourcePath = sourceFolder.getFullPath();
							
							// Test for source folder/resource path match
							int matchCount = resourcePath.matchingFirstSegments(sourcePath);
							// The deepest matching source folder wins; for "/P/src/gen/A.java"
							// with roots "/P/src" and "/P/src/gen" the depth is 3.
							if (matchCount == sourcePath.segmentCount() && matchCount > deepestSourceFolder) {
								deepestSourceFolder = matchCount;
							}

							// Test the specific output folder of the source path element (if any).
							IClasspathEntry entry = JavaCore.getResolvedClasspathEntry(
									roots[i].getRawClasspathEntry());
							IPath outputPath = entry.getOutputLocation();
							if (outputPath != null) {
								int outputMatchCount = resourcePath.matchingFirstSegments(outputPath);
								// A per-entry output folder that encloses the resource replaces
								// the output depth even when it is shallower than one found
								// earlier.
								if (outputMatchCount == outputPath.segmentCount()) {
									deepestOutputFolder = outputMatchCount;
								}									
							}
							break;
						}
					}					
				}
				
				// Tracing logpoint
				if (Options.fgTimingTraceAddFiles) {
					long nowTime = System.currentTimeMillis();
					long delta = nowTime - lastTime;
					if (delta > 100) {
						String className = "Index timing: ResourceUtils.isOutputResource()"; //$NON-NLS-1$
						StringBuffer logMessage = new StringBuffer();
						logMessage.append("              Slow parsing of package fragment roots = "); //$NON-NLS-1$
						logMessage.append(String.valueOf(delta));
						logMessage.append(" ms for "); //$NON-NLS-1$
						logMessage.append(r.getFullPath().toString());
						Class clazz = null;
						if (resourceUtilsClass != null) {
							clazz = resourceUtilsClass;
						}
						else {
							try {
								clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
							} catch (ClassNotFoundException cnfe_p) {
								throw new NoClassDefFoundError(cnfe_p.getMessage());
							}
							resourceUtilsClass = clazz;
						}
						LoggingUtils.logInfo(clazz, "isOutputResource", //$NON-NLS-1$
								new String[] { className, logMessage.toString() });			
					}
				}
				// End tracing logpoint

			}
			catch (JavaModelException jmex_p) {
				String message = MessageUtils.getMessageText("%wbit.index.findSourceFolders_EXC_", project.getFullPath()); //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "isOutputResource", 4, message, jmex_p); //$NON-NLS-1$
			}
		}
		
		if (deepestOutputFolder > deepestSourceFolder) {
			isOutputResource = true;
		}
		
		return isOutputResource;
	}
	
	public static void storeFileRefProperties(IFile file, IndexEntry entry) 
	{
		int propertyIndexCount = 0;
		
		// Each token is rewritten into property fileReference0, fileReference1, and so on; a token
		// whose property cannot be set is logged and skipped, but its index still counts toward
		// the stored total.
		String refStrings = entry.getValue("com.ibm.wbit.index.references.fileRefs"); //$NON-NLS-1$
		if (refStrings != null) {
			String[] refTokens = IndexUtils.splitStringToTokens(refStrings);
			// The count is the number of tokens, not the number of successfully written
			// properties.
			propertyIndexCount = refTokens.length;

			for (int i=0; i < propertyIndexCount; i++) {
				try {				
					FileRefToken refToken = new FileRefToken(refTokens[i]);
					FileRefCookieToken indexToken = new FileRefCookieToken(
							refToken.getReferenceType(),
							refToken.getReferenceValue(),
							refToken.getHints(),
							refToken.getNamespace(),
							refToken.getProperties());
	
					QualifiedName name = new QualifiedName(
							"com.ibm.wbit.index.property", "fileReference" + String.valueOf(i)); //$NON-NLS-1$ //$NON-NLS-2$
					file.setPersistentProperty(name, indexToken.getToken());
				} 
				catch (CoreException ce_p) {
					String message = "WID indexing error setting persistent property"; //$NON-NLS-1$
					Class clazz = null;
					if (resourceUtilsClass != null) {
						clazz = resourceUtilsClass;
					}
					else {
						try {
							clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
						} catch (ClassNotFoundException cnfe_p) {
							throw new NoClassDefFoundError(cnfe_p.getMessage());
						}
						resourceUtilsClass = clazz;
					}
					LoggingUtils.logException(clazz, "storeFileRefProperty", 4, message, ce_p); //$NON-NLS-1$					
				}
			}
		}
		
		// Clean up old properties
		cleanUpFileRefProperties(propertyIndexCount, file);
		
		// Set the current count of reference properties
		if (propertyIndexCount > 0) {
			try {
				QualifiedName qname = new QualifiedName(
						"com.ibm.wbit.index.property", "fileReferenceIndexCount"); //$NON-NLS-1$ //$NON-NLS-2$
				file.setPersistentProperty(qname, String.valueOf(propertyIndexCount));
			} 
			catch (CoreException ce_p) {
				String message = "WID indexing error setting persistent property"; //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "storeFileRefProperty", 4, message, ce_p); //$NON-NLS-1$					
			}			
		}
	}

	/**
	 * Persists the target namespace of an index entry in a persistent property.
	 * 
	 * @param file
	 * @param entry
	 */
	public static void storeTargetNamespaceProperty(IFile file, IndexEntry entry) 
	{
		boolean tnsPropertySet = false;
		
		String tnsTokenString = entry.getValue("com.ibm.wbit.index.references.targetNamespace"); //$NON-NLS-1$
		if (tnsTokenString != null) {
			
			// Only the first token is used
			String[] tnsTokens = IndexUtils.splitStringToTokens(tnsTokenString);
			if (tnsTokens.length > 0) {
				
				// Only the first token is used; further tokens are ignored.
				String tnsToken = tnsTokens[0];
				NamespaceToken ptnsToken = new NamespaceToken(tnsToken);		
				String tns = ptnsToken.getNamespace();
				
				try {
					QualifiedName qname = new QualifiedName(
							"com.ibm.wbit.index.property", "targetNamespace"); //$NON-NLS-1$ //$NON-NLS-2$
					file.setPersistentProperty(qname, tns);
					tnsPropertySet = true;
				} catch (CoreException ce_p) {
					String message = "WID indexing error setting persistent property"; //$NON-NLS-1$
					Class clazz = null;
					if (resourceUtilsClass != null) {
						clazz = resourceUtilsClass;
					}
					else {
						try {
							clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
						} catch (ClassNotFoundException cnfe_p) {
							throw new NoClassDefFoundError(cnfe_p.getMessage());
						}
						resourceUtilsClass = clazz;
					}
					LoggingUtils.logException(clazz, "storeTargetNamespaceProperty", 4, message, ce_p); //$NON-NLS-1$					
				}
			}
		}
	
		// Any path that did not write a namespace, including a missing value, an empty token list
		// or a failed write, clears the old property so a stale namespace is not left behind.
		if (!tnsPropertySet) {
			cleanUpTargetNamespaceProperty(file);
		}
	}
	
	public static void cleanUpFileRefProperties(int propertyIndexCount, IFile file) 
	{
		// A file that no longer exists has no properties to clean, so this returns before any
		// property access that could fail.
		if (file.exists() == false) {
			return;
		}

		// Check properties and clean up the old ones if the indices do not match
		int oldPropertyIndexCount = -1;
		try { 
			QualifiedName qname = new QualifiedName(
					"com.ibm.wbit.index.property", "fileReferenceIndexCount"); //$NON-NLS-1$ //$NON-NLS-2$
			String value = file.getPersistentProperty(qname);
			if (value != null) {
				// A stored count that is not a number aborts the whole cleanup after logging,
				// leaving any stale fileReferenceN properties in place.
				oldPropertyIndexCount = Integer.valueOf(value).intValue();
			}
		} 
		catch (NumberFormatException nfe_p) {
			String message = "WID indexing error querying persistent property"; //$NON-NLS-1$
			Class clazz = null;
			if (resourceUtilsClass != null) {
				clazz = resourceUtilsClass;
			}
			else {
				try {
					clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
				} catch (ClassNotFoundException cnfe_p) {
					throw new NoClassDefFoundError(cnfe_p.getMessage());
				}
				resourceUtilsClass = clazz;
			}
			LoggingUtils.logException(clazz, "cleanUpFileRefProperty", 4, message, nfe_p); //$NON-NLS-1$					
			return;
		}
		catch (CoreException ce_p) {
			String message = "WID indexing error querying persistent property"; //$NON-NLS-1$
			Class clazz = null;
			if (resourceUtilsClass != null) {
				clazz = resourceUtilsClass;
			}
			else {
				try {
					clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
				} catch (ClassNotFoundException cnfe_p) {
					throw new NoClassDefFoundError(cnfe_p.getMessage());
				}
				resourceUtilsClass = clazz;
			}
			LoggingUtils.logException(clazz, "cleanUpFileRefProperty", 4, message, ce_p); //$NON-NLS-1$					
			return;
		}
		
		// The loop is inclusive of oldPropertyIndexCount, so with 3 new references and a stored
		// count of 5 it clears fileReference3, fileReference4 and fileReference5; when no count is
		// stored (-1) the loop does not run.
		for (int i=propertyIndexCount; i <= oldPropertyIndexCount; i++) {
			try {
				// Setting a null value removes the property
				QualifiedName qname = new QualifiedName(
						"com.ibm.wbit.index.property", "fileReference" + String.valueOf(i)); //$NON-NLS-1$ //$NON-NLS-2$
				file.setPersistentProperty(qname, null);
			} 
			catch (CoreException ce_p) {
				String message = "WID indexing error clearing persistent property"; //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "cleanUpFileRefProperty", 4, message, ce_p); //$NON-NLS-1$					
			}
		}
		
		// Reset the indexed property count
		if (propertyIndexCount == 0) {
			try {
				QualifiedName qname = new QualifiedName(
						"com.ibm.wbit.index.property", "fileReferenceIndexCount"); //$NON-NLS-1$ //$NON-NLS-2$
				file.setPersistentProperty(qname, null);
			} 
			catch (CoreException ce_p) {
				String message = "WID indexing error clearing persistent property"; //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "cleanUpFileRefProperty", 4, message, ce_p); //$NON-NLS-1$					
			}			
		}
	}

	public static void cleanUpTargetNamespaceProperty(IFile file) 
	{
		if (file.exists() == false) {
			return;
		}

		try {
			QualifiedName qname = new QualifiedName(
					"com.ibm.wbit.index.property", "targetNamespace"); //$NON-NLS-1$ //$NON-NLS-2$
			file.setPersistentProperty(qname, null);
		} 
		catch (CoreException ce_p) {
			String message = "WID indexing error clearing persistent property"; //$NON-NLS-1$
			Class clazz = null;
			if (resourceUtilsClass != null) {
				clazz = resourceUtilsClass;
			}
			else {
				try {
					clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
				} catch (ClassNotFoundException cnfe_p) {
					throw new NoClassDefFoundError(cnfe_p.getMessage());
				}
				resourceUtilsClass = clazz;
			}
			LoggingUtils.logException(clazz, "cleanUpTargetNamespaceProperty", 4, message, ce_p); //$NON-NLS-1$					
		}
	}
	
	private static final QualifiedName INDEXED_TIMESTAMP_PROPERTY = new QualifiedName(
			"com.ibm.wbit.index","indexedTimestamp"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static void setIndexedTimestamp(IFile file, Date timestamp) {
		setSessionProperty(file, INDEXED_TIMESTAMP_PROPERTY, timestamp);
	}
	
	private static final QualifiedName INDEXED_PATH_PROPERTY = new QualifiedName(
			"com.ibm.wbit.index","indexedPath"); //$NON-NLS-1$ //$NON-NLS-2$
	
	public static void setIndexedPath(IFile file, IPath path) {
		setSessionProperty(file, INDEXED_PATH_PROPERTY, path);
	}
	
	private static void setSessionProperty(IFile file, QualifiedName propertyName, Object obj) {
		// Setting and reading are skipped for files that do not exist, so a read returns null and
		// a write is silently dropped.
		if (file.exists()) {
			try {
				file.setSessionProperty(propertyName, obj);
			}
			catch (CoreException ce_p) {
				String message = "WID indexing error setting session property"; //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "setSessionProperty", 4, message, ce_p); //$NON-NLS-1$				
			}
		}
	}
	
	public static Date getIndexedTimestamp(IFile file) {
		Object obj = getSessionProperty(file, INDEXED_TIMESTAMP_PROPERTY);
		Date date = null;
		if (obj instanceof Date) {
			date = (Date)obj;
		}
		return date;
	}
	
	public static IPath getIndexedPath(IFile file) {
		Object obj = getSessionProperty(file, INDEXED_PATH_PROPERTY);
		IPath path = null;
		if (obj instanceof IPath) {
			path = (IPath)obj;
		}
		return path;
	}
	
	private static Object getSessionProperty(IFile file, QualifiedName propertyName) {
		Object timestampProperty = null;
		if (file.exists()) {
			try {
				timestampProperty = file.getSessionProperty(propertyName);
			}
			catch (CoreException ce_p) {
				String message = "WID indexing error getting session property"; //$NON-NLS-1$
				Class clazz = null;
				if (resourceUtilsClass != null) {
					clazz = resourceUtilsClass;
				}
				else {
					try {
						clazz = Class.forName("com.ibm.wbit.index.internal.ResourceUtils"); //$NON-NLS-1$
					} catch (ClassNotFoundException cnfe_p) {
						throw new NoClassDefFoundError(cnfe_p.getMessage());
					}
					resourceUtilsClass = clazz;
				}
				LoggingUtils.logException(clazz, "getSessionProperty", 4, message, ce_p); //$NON-NLS-1$			
			}
		}
		return timestampProperty;
	}
	
	public static boolean isFileMarkedAsIndexed(IFile file) {
		boolean isIndexed = false;	
		
		// Compare the stored timestamp against the physical one
		if (file != null) {
			Date fileRealTimestamp = getFileTimestamp(file);
			Date fileMarkedTimestamp = getIndexedTimestamp(file);
			// A file counts as indexed only when its local timestamp equals the recorded one and
			// its recorded path equals its current path; a move or rename therefore forces
			// reindexing.
			if (fileRealTimestamp != null && fileRealTimestamp.equals(fileMarkedTimestamp)) {
				
				// Make sure we haven't gotten out of sync on the path		
				IPath fileRealPath = file.getFullPath();
				IPath fileMarkedPath = getIndexedPath(file);
				if (fileRealPath.equals(fileMarkedPath)) {
					isIndexed = true;
				}				
			}
		}

		return isIndexed;
	}
	
	public static void markFileAsIndexed(IFile file) {
		if (file != null && file.exists()) {
			Date fileTimestamp = getFileTimestamp(file);
			// When the local timestamp is unavailable no timestamp is recorded, so
			// isFileMarkedAsIndexed stays false even though the path is set.
			if (fileTimestamp != null) {
				setIndexedTimestamp(file, fileTimestamp);
			}
			
			IPath filePath = file.getFullPath();
			setIndexedPath(file, filePath);
		}
	}
	
	public static void markFileAsUnIndexed(IFile file) {
		if (file != null && file.exists()) {
			// Session properties are in memory only, so these marks do not survive a workspace
			// restart; setting null clears them.
			setIndexedTimestamp(file, null);
			setIndexedPath(file, null);
		}
	}
	
	/**
	 * @return Java root locale (the default locale)
	 */
	public static Locale getRootLocale()
	{
		if (fgRootLocale == null)
		{
			// The root locale has an empty language and country; the lazy initialisation is
			// unsynchronised but every thread builds an equal value.
			fgRootLocale = new Locale("", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return fgRootLocale;
	}
	
	
	public static boolean isBuildThread() {
		boolean isBuildThread = false;
		
		Job job = Job.getJobManager().currentJob();
		if (job != null) {
			
			// Check for builds
			if (job.belongsTo(ResourcesPlugin.FAMILY_AUTO_BUILD)
					|| job.belongsTo(ResourcesPlugin.FAMILY_MANUAL_BUILD)) {
				isBuildThread = true;
			}
		}
		return isBuildThread;
	}

	public static boolean isBuildConflictingJob() {
		boolean isBuildConflicting = false;
		
		Job job = Job.getJobManager().currentJob();
		if (job != null) {
			ISchedulingRule rule = job.getRule();
			if (rule != null) {
				// This checks whether the current job's scheduling rule conflicts with the
				// workspace build rule, which is broader than belonging to a build family.
				if (rule.isConflicting(ResourcesPlugin.getWorkspace().getRuleFactory().buildRule())) {
					isBuildConflicting = true;
				}
			}
		}
		return isBuildConflicting;
	}
}
