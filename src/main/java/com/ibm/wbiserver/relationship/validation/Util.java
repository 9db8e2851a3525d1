package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.validation.ValidationConstants.FileExtention;
import com.ibm.wbiserver.relationship.validation.ValidationConstants.Strings;
import com.ibm.wbit.project.preference.namespace.WIDNamespaceUtils;
import com.ibm.wsspi.al.ArtifactLoader;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Utililty class that provides general utility methods such as logging error, getting Eobject's property and creating IFILE from URL etc.
 */
public class Util  implements FileExtention, Strings{
	 
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006."; //$NON-NLS-1$
	
	private static ILog platformLog = 
	Platform.getLog(Platform.getBundle("com.ibm.wbiserver.relationship.validation")); //$NON-NLS-1$

	/**
	 * construct an IFile from an URL
	 * @param url The URL
	 * @param project The project for the URL
	 * @return The IFile object corresponding to the URL
	 */
	static public IFile createIFile(URL url, IProject project) {
		IFile resource = null;
		String path = url.toExternalForm();
	    // Platform URLs look like "platform:/resource/P/f.rel". Cutting at the first colon and
	    // dropping "/resource" leaves "/P/f.rel", a path relative to the workspace root.
	    if (path.startsWith("platform")){ //$NON-NLS-1$
	    	int index = path.indexOf(COLON);
	    	if (index != -1)
			{
	    		path = path.substring(index+1);
			}
	    	if (path.startsWith("/resource")) //$NON-NLS-1$
	    		path = path.substring("/resource".length()); //$NON-NLS-1$
	    	
			resource = project.getWorkspace().getRoot()
				.getFile(new Path(path));
		} else {
			// Other URLs are taken as file URLs. Stripping "file:" from "file:/C:/w/f.rel" leaves
			// "/C:/w/f.rel", an absolute filesystem location.
			path = path.substring("file:".length()); //$NON-NLS-1$
			resource = project.getWorkspace().getRoot()
				.getFileForLocation(new Path(path));
		}
		return resource;
	}
	
	/**
	 * Construct an IFile from a URI
	 * @param path The URI in String form
	 * @param project the project for the URI
	 * @return the IFile object corresponding to the URI. 
	 */
	static public IFile createIFile(String path, IProject project) {
		IFile resource = null;
	    	// Same handling as the platform branch, but applied to any string. Without a colon,
	    	// the whole string is kept as the workspace path.
	    	int index = path.indexOf(COLON);
	    	if (index != -1)
			{
	    		path = path.substring(index+1);
			}
	    	if (path.startsWith("/resource")) //$NON-NLS-1$
	    		path = path.substring("/resource".length()); //$NON-NLS-1$
				resource = project.getWorkspace().getRoot()
					.getFile(new Path(path));
		return resource;
	}
	
	/**
	 * Prepares a platform error for the plug-in.
	 *
	 * @param errorMsg
	 * 		The message to be logged.
	 */
	public static void logError(String errorMsg) {
		IStatus status = null;
		status = new Status(IStatus.ERROR,
					"com.ibm.wbiserver.relationship.validation", //$NON-NLS-1$
					0, errorMsg, null);
		platformLog.log(status);
	}
	
	/* Returns the value of the named feature of an EObject, or null if there is no such feature. */
	public static Object getProperty(EObject eObj, String propertyName) {
		Object obj = null;
		EStructuralFeature sf = eObj.eClass().getEStructuralFeature(propertyName);
		if (sf != null) {
			obj = eObj.eGet(sf);
		}

		return obj;
	}

	/*
	 * Collects all rel and role files from the same project as the file being validated, except the file itself.
	 */
	public static List getFileList(IFile file) {

		List fileList = new ArrayList();

		IProject project = file.getProject(); // Get the project information.

		// Extract the rel file list
		Collection relURLColl = ArtifactLoader.INSTANCE.queryURLs(FileExtention.REL_MIME_TYPE,
				ASTERISK, project);
		// Extract the role file list
		Collection roleURLColl = ArtifactLoader.INSTANCE.queryURLs(FileExtention.ROLE_MIME_TYPE,
				ASTERISK, project);

		// If there are rel files, convert the URLs to IFiles. Then put it into a List	
		if (relURLColl != null) {
			Iterator it = relURLColl.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				IFile fileRun = null;
				if (obj instanceof URL) {
					fileRun = Util.createIFile((URL) obj, project);
				} else {
					fileRun = Util.createIFile(obj.toString(),project);
				}
				// Paths are compared ignoring case, so the validated file is skipped even when its
				// case differs. getFileForLocation may return null for files outside the
				// workspace, and those are skipped too.
				if (fileRun != null
						&& !fileRun.toString()
								.equalsIgnoreCase(file.toString())) {
					fileList.add(fileRun);
				}
			}
		}

		// If there are role files, convert the URLs to IFiles. Then put it into a List	
		if (roleURLColl != null) {
			Iterator it = roleURLColl.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				IFile fileRun = null;
				if (obj instanceof URL) {
					fileRun = Util.createIFile((URL) obj, project);
				} else {
					fileRun = Util.createIFile(obj.toString(),project);
				}
				if (fileRun != null
						&& !fileRun.toString()
								.equalsIgnoreCase(file.toString())) {
					fileList.add(fileRun);
				}
			}
		} else {
			return fileList;
		}

		return fileList; // return the list
	}
	
	
	/**
	 * Drops the suffix of each segment from its last dot, or else from its last bracket. For
	 * example, "a.b/c[2]/d" becomes "a/c/d". An empty path yields "".
	 */
	public static String normalizePath(String path) {
		String nNamespace = EMPTY_SPACE;

		String[] subpaths = path.split(SLASH);
		int pathBegin = 0;
		for (int i=0; i<subpaths.length; i++){
			String subpath = subpaths[i];
			String normalizedSubpath = subpath;
			int index = -1;
			
			if ((index=subpath.lastIndexOf(DOT))>-1) {
				normalizedSubpath = subpath.substring(0, index);
			} else if ((index=subpath.lastIndexOf(LEFT_BRACKET))>-1) {
				normalizedSubpath = subpath.substring(0, index);
			}
			
			if (pathBegin>0) {
				nNamespace = nNamespace+SLASH+normalizedSubpath;
			} else {
				nNamespace = nNamespace+normalizedSubpath;
			}
			pathBegin++;
		}
		return nNamespace;
	}
	
	public static String normalizePath(String path, XSDComplexTypeDefinition ct) {
		String nNamespace = EMPTY_SPACE;
		    
			String[] subpaths = path.split(SLASH);
			int pathBegin = 0;
			for (int i=0; i<subpaths.length; i++){
				String subpath = subpaths[i];
				String normalizedSubpath = subpath;
				int index = -1;
				int bIndex = -1;
				
				XSDFeature matchingFeature=null;
				// Here a bracket is checked before a dot, and a dotted segment keeps its dot when
				// the current type has a feature with that full name.
				if ((bIndex=subpath.lastIndexOf(LEFT_BRACKET))>-1) {
					normalizedSubpath = subpath.substring(0, bIndex);
				} else if ((index=subpath.lastIndexOf(DOT))>-1) {
					matchingFeature = BOResolverUtil.getNextBOFeature(ct, subpath);
					if (matchingFeature == null) {
						normalizedSubpath = subpath.substring(0, index);
					} else {
						normalizedSubpath = subpath;
					}
				}
				
				if (pathBegin>0) {
					nNamespace = nNamespace+SLASH+normalizedSubpath;
				} else {
					nNamespace = nNamespace+normalizedSubpath;
				}
				pathBegin++;
				
				// Descends into the matched feature's complex type so the next segment is looked
				// up one level deeper. For a simple type, or no match, ct stays unchanged.
				if (matchingFeature==null){
					matchingFeature = BOResolverUtil.getNextBOFeature(ct, normalizedSubpath);
				}
				if (matchingFeature != null) {
					XSDTypeDefinition type  = matchingFeature.getType();
					if (type instanceof XSDComplexTypeDefinition) {
						ct = (XSDComplexTypeDefinition)type;
					}
				}
			}
		return nNamespace;
	}
	
	public static String transformRelationshipName(String namespace, String relationshipName) {
		// Fallback value: if conversion throws, the raw namespace is used, and the failure is only
		// logged.
		String qName = namespace+SLASH+relationshipName;
		try {
			qName = WIDNamespaceUtils.convertUriToNamespace(namespace)+SLASH+relationshipName;
		} catch (Throwable exp){
			logError(exp.getLocalizedMessage());
		}
		return qName;
	}
	
	/**
	 * Returns the path with the most slashes. On a tie the earlier path wins. A list whose paths
	 * have no slash returns the first path, and an empty list returns null.
	 */
	public static String getDeepestKeyAttribute(List list){
	    String resultString = null;
	    int amount = 0;
	    
	    for (Iterator i = list.iterator(); i.hasNext();)
	    {
	        KeyAttribute item = (KeyAttribute) i.next();
	        String path = item.getPath();
	        
	        if (resultString == null)
	        {
	            resultString = path;
	        }
	        int tempAmount = 0;
	        
	        for (int j = 0; j < path.length(); j++)
	        {
	            char tempChar = path.charAt(j);

	            if (tempChar == SLASH_CHAR)
	            {
	                tempAmount++;
	            }
	        }
	        
	        if (tempAmount > amount)
	        {
	            amount = tempAmount;
	            
	            resultString = path;
	        }  
	    }   
	    return resultString;
	}
}
