/*
 * Loads business object map documents from workspace files and finds the workspace files behind
 * maps, submaps and relationships. getDocumentRoot turns a file into an EMF resource and returns
 * the first DocumentRoot in it. The getAllVisible methods ask IndexSystemUtils for maps or
 * relationships in the project that owns a model object's file. They fall back to a search with a
 * null project when the object has no resource, resource set or file. The submap and relationship
 * lookups scan those results for a matching namespace and local name, and getFile with
 * getPlatformFile map EMF URIs to workspace files.
 */
package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.IndexSystemUtils.IElementSearchCallback;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.wbit.ui.logicalview.model.RelationshipArtifact;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class ResourceUtils {
	
	private static final String copyright = 
        "Licensed Material - Property of Example Corp. All Rights Reserved.";
	
	/**
	 * Segment removed from URI paths in getPlatformFile, so "/resource/P/a.map" becomes
	 * "/P/a.map".
	 */
	protected static final String PLATFORM_RESOURCE = "resource";

	public static DocumentRoot getDocumentRoot(ResourceSet resourceSet, IFile file) {
		// Builds a platform resource URI from the file's full path, for example /P/x.map gives
		// platform:/resource/P/x.map; loadOnDemand makes the set load the resource if it is not
		// loaded yet.
		Resource resource = resourceSet.getResource(URI.createURI("platform:/resource"+file.getFullPath()), true/*loadOnDemand*/);
		return getDocumentRoot(resource);		
	}
	
	public static DocumentRoot getDocumentRoot(Resource resource) {
		try {
			// A load failure is logged rather than thrown, so the contents are still scanned and
			// null comes back when no DocumentRoot is present.
			resource.load(Collections.EMPTY_MAP);
		} catch (IOException iox) {
			IStatus status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "getDocumentRoot", iox);
			BOMapUIPlugin.getDefault().getLog().log(status);
		}
		// Returns the first top-level DocumentRoot and skips any other kind of content.
		for (Iterator it = resource.getContents().iterator(); it.hasNext();) {
			Object content = it.next();
			if (content instanceof DocumentRoot) {
				DocumentRoot docRoot = (DocumentRoot) content;
				return docRoot;
			}
		}
		return null;
	}
	
	public static void getAllVisibleBOMaps(EObject eObject, final IElementSearchCallback callback) {
		// An object outside any resource set takes the null-input path, which searches with a null
		// project.
		if (eObject == null || eObject.eResource() == null || eObject.eResource().getResourceSet() == null) {
			getAllVisibleBOMaps(null, null, callback);
			return;
		} 
		
		getAllVisibleBOMaps(com.ibm.wbit.bo.ui.utils.ResourceUtils.getFile(eObject.eResource()), 
				eObject.eResource().getResourceSet(), callback);
	}
	
	
	/**
	 * Only the input's project sets the search scope; resourceSet is not read here.
	 */
	public static void getAllVisibleBOMaps(IResource input, ResourceSet resourceSet, final IElementSearchCallback callback) {
		if (input == null) {
			// for non-wb resources
			IndexSystemUtils.getBusinessObjectMaps(null, true, callback);
			return;
		} 
		
		IndexSystemUtils.getBusinessObjectMaps(input.getProject(), true, callback);
	}
	
	/**
	 * Uses the same scope choice as the callback variant but returns the array, and also falls
	 * back to a null project when the resource maps to no file.
	 */
	public static BusinessObjectMapArtifact [] getAllVisibleBOMaps (EObject eObject) {
		if (eObject == null || eObject.eResource() == null || eObject.eResource().getResourceSet() == null) {
			return IndexSystemUtils.getBusinessObjectMaps(null, true);
		} 
		
		IFile file = com.ibm.wbit.bo.ui.utils.ResourceUtils.getFile(eObject.eResource());
		if (file == null) {
			return IndexSystemUtils.getBusinessObjectMaps(null, true); 
		}
		
		return IndexSystemUtils.getBusinessObjectMaps(file.getProject(), true);
	}
	
	/**
	 * Mirrors the map variant for relationships, falling back to the null-input search when the
	 * object has no resource set.
	 */
	public static void getAllVisibleRelationships(EObject eObject, final IElementSearchCallback callback) {
		if (eObject == null || eObject.eResource() == null || eObject.eResource().getResourceSet() == null) {
			getAllVisibleRelationships(null, null, callback);
			return;
		} 
		
		getAllVisibleRelationships(com.ibm.wbit.bo.ui.utils.ResourceUtils.getFile(eObject.eResource()), 
				eObject.eResource().getResourceSet(), callback);
	}	
	
	
	/**
	 * As with maps, a null input searches with a null project, and resourceSet is not read.
	 */
	public static void getAllVisibleRelationships(IResource input, ResourceSet resourceSet, final IElementSearchCallback callback) {
		if (input == null) {
			// for non-wb resources
			IndexSystemUtils.getRelationships(null, true, callback);
			return;
		} 
		
		IndexSystemUtils.getRelationships(input.getProject(), true, callback);
	}	
	
	/**
	 * Scope falls back to a null project when the object has no resource set or its resource maps
	 * to no file.
	 */
	public static RelationshipArtifact [] getAllVisibleRelationships (EObject eObject) {
		if (eObject == null || eObject.eResource() == null || eObject.eResource().getResourceSet() == null) {
			return IndexSystemUtils.getRelationships(null, true);
		} 
		
		IFile file = com.ibm.wbit.bo.ui.utils.ResourceUtils.getFile(eObject.eResource());
		if (null == file) {
			return IndexSystemUtils.getRelationships(null, true); 
		}
		return IndexSystemUtils.getRelationships(file.getProject(), true);
	}	
	
	/**
	 * Retrieve the IFile pointed to by the submap 
	 * 
	 * @param submap the submap who's BOMap file we are looking for 
	 * @return the IFile or null if the submap doesn't point to an existing file
	 */
	public static IFile getBOMapFileFromSubmap(Submap submap) {
		// The submap name is an XML QName object, so it is split into its namespace and local part
		// for comparison with index entries.
		Object submapQNameObject = submap.getSubmapName();

		String submapURN = XMLTypeUtil.getQNameNamespaceURI(submapQNameObject);
		String submapName = XMLTypeUtil.getQNameLocalPart(submapQNameObject);
		BusinessObjectMapArtifact matchedArtifact = null;

		// get handle to all the visible BOMaps
		BusinessObjectMapArtifact[] bomaps = getAllVisibleBOMaps(submap);
		// The first artifact whose index QName matches both namespace and local part wins, and its
		// primary file is returned; with no match the result is null.
		for (int i = 0; i < bomaps.length; i++) {
			BusinessObjectMapArtifact artifact = bomaps[i];					
			String urn = artifact.getIndexQName().getNamespace();
			String name = artifact.getIndexQName().getLocalName();
			if (submapURN.equals(urn) && submapName.equals(name)) {
				matchedArtifact = artifact;
				break;
			}
		}
		if (matchedArtifact != null) {
			return matchedArtifact.getPrimaryFile();
		} else {
			return null;
		}
	}
	
	public static IFile getRelationshipFileFromRelationship(Relationship relationship) {
		// Uses the same QName match as the submap lookup, applied to the relationship definition
		// against visible relationship artifacts.
		Object relationshipQNameObject = relationship.getRelationshipDef();

		String relationshipURN = XMLTypeUtil.getQNameNamespaceURI(relationshipQNameObject);
		String relationshipName = XMLTypeUtil.getQNameLocalPart(relationshipQNameObject);
		RelationshipArtifact matchedArtifact = null;

		// get handle to all the visible relationships
		RelationshipArtifact[] artifacts = getAllVisibleRelationships(relationship);
		for (int i = 0; i < artifacts.length; i++) {
			RelationshipArtifact artifact = artifacts[i];					
			String urn = artifact.getIndexQName().getNamespace();
			String name = artifact.getIndexQName().getLocalName();
			if (relationshipURN.equals(urn) && relationshipName.equals(name)) {
				matchedArtifact = artifact;
				break;
			}
		}
		if (matchedArtifact != null) {
			return matchedArtifact.getPrimaryFile();
		} else {
			return null;
		}
	}	
	
	/**
	 * Tries the resource URI directly first. If that yields no file, it normalizes the URI with
	 * the resource set's converter and retries only when normalization changed it.
	 */
	public static IFile getFile(Resource resource) {
		if (resource != null) {
			URI uri = resource.getURI();
			IFile file = getPlatformFile(uri);
			if (file != null)
				return file;
			ResourceSet rset = resource.getResourceSet();
			if (rset != null) {
				URIConverter converter = rset.getURIConverter();
				URI normalizedURI = converter.normalize(uri);
				if (!uri.equals(normalizedURI))
					return getPlatformFile(normalizedURI);
			}
		}
		return null;
	}
	
	/**
	 * Builds a workspace file handle from the URI path after dropping a leading "/resource"
	 * segment; any other path is used as it stands.
	 */
	public static IFile getPlatformFile(URI uri) {
		String path = uri.path();
		if (path.startsWith("/" + PLATFORM_RESOURCE + "/")) {
			path = path.substring(PLATFORM_RESOURCE.length() + 1);
		}
		return ResourcesPlugin.getWorkspace().getRoot().
		        getFile(new Path(path));		
	}
}
