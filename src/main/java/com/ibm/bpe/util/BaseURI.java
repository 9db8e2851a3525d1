package com.ibm.bpe.util;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * Resolves URI strings against a base URI and maps Eclipse platform URLs to workspace files.
 */
public class BaseURI
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
    
    /**
     * Base against which relative URIs are resolved; stays null with the no-argument constructor.
     */
    private URI uriObject;

    

    protected static final String fileProtocol = "file";

  
	/**
	 * Create a BaseURI without any default prefix set for URIs 
	 *
	 */
	public BaseURI() {}
	
	public BaseURI( URI uri )
	{
		this.uriObject = uri;
	}
	
	public BaseURI(String uri) 
	{
		uriObject = URI.createURI(uri);
	}
	public BaseURI(URL url) 
	{
		uriObject = URI.createURI(url.toString());
	}
    /**
     * Get the absolute URI value
     * @param uri the URI to resolve against the base URI
     * @return the absolute URI
     */
    public String getAbsoluteURI(URI uri) {
        return getAbsoluteURI(uri.toString());
    }   
    /**
     * Creates a URL; strings without a protocol (or with a drive letter) are treated as file URLs.
     * @param uriString the string to convert
     * @return the URL, or null if it is malformed
     */
    public static URL makeURL(String uriString){
        // Returns null rather than throwing when the string cannot form a URL.
        URL newURL = null;
        int index = uriString.indexOf(":");     
        // No colon means no scheme, and a colon at index 1 is a drive letter, so "C:/a.xsd"
        // becomes "file:C:/a.xsd" rather than a URL with scheme "C".
        if ( index == -1 || index == 1 )
            uriString = fileProtocol + ":" + uriString;
        try {
            newURL = new URL( uriString );
        } catch (Exception xcpt) {
        }
        return newURL;
    }
    public String getAbsoluteURI(String uri) { 
        
        // First apply the uri mappings if there are any
        uri = URIMappingRegistry.getInstance().applyMapping(uri);
        
        URL url = null;
        try {
            URL baseURL;
            baseURL= uriObject == null ? null : makeURL(uriObject.toString());
            // A relative uri is resolved against the base URL; an absolute uri replaces the base.
            url = new URL(baseURL, uri);
        } catch ( MalformedURLException ex ) {
            // If the string cannot be resolved, the mapped uri is returned unchanged.
            return uri;
        }   
        // Check here if it is a platform URL 
        if ( "platform".equals(url.getProtocol())) {

            // If this is a resource locate the workspace file,
            // plug-in URLs are returned as they are
            try {
                IPath path = new Path(url.getFile());
                IFile file = null;
                // Only "/resource/<project>/..." paths with more than two segments are looked up
                // as workspace files.
                if ( path.segmentCount() > 2 && "resource".equals(path.segment(0)))
                    file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(Platform.resolve(url).getFile()));
                // Plug-in URLs point into installed bundles, not the workspace, so they are
                // returned as resolved.
                if ( path.segmentCount() > 2 && "plugin".equals(path.segment(0))) {
                    return url.toString();
                }
               
                // Absolute paths are resolved against the project of the base URI
                if ( path.segmentCount() > 0 && uri.startsWith("/")) {
                    try {
                        // A leading "/" is taken as relative to the project that holds the base
                        // URI, not to the workspace root.
                        IProject project = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(Platform.resolve(makeURL(uriObject.toString())).getFile())).getProject();
                        file = project.getFile(path);
                    } catch (Throwable xcpt ){}
                    
                    // With no project found, the path is still returned in the platform resource
                    // form.
                    if ( file == null ) 
                        return "platform:/resource" + path.toString();
                }
                if ( file != null ) {
                    // The file is kept only if it, or the same relative path under a source
                    // folder, exists.
                    IFile testFile = resolve(file); 
                    if ( testFile != null )
                        return "platform:/resource" + testFile.getFullPath(); 
                }
            } catch ( Throwable xcpt ) {}
        }   
        // Map other platform URLs to platform:/resource
        try {
            if ( "platform".equals(url.getProtocol()))
            {
                IPath path = new Path(url.getFile());
                // Platform URLs not already under "resource" are rewritten to "platform:/resource"
                // plus their path.
                if ( !"resource".equals(path.segment(0))) { 
                    return "platform:/resource" + path;
                }
            }
        } catch ( Throwable xcpt ) {}
        return url.toString();
    }     
    /**
     * Returns an existing file in the project that matches the file's path, or null if none is
     * found.
     */
    public IFile resolve (IProject project, IFile file) {
        if ( file == null )
            return null;
        // first check if there is a direct match 
        IPath relativePath = file.getProjectRelativePath();
        try {
            IFile candidateFile = project.getFile(relativePath);
            if ( candidateFile.exists() )
                return candidateFile;
        } catch ( Exception xcpt ) {}

        // Make the path relative to its package fragment root
        try {
            // For a file in a Java package, the parent is a package fragment whose own parent is
            // the source folder.
            IJavaElement element = JavaCore.create(file.getParent()); 
            if ( element instanceof IPackageFragment )
                element = element.getParent();
            if ( element instanceof IPackageFragmentRoot ) {
                IPath prefix = element.getUnderlyingResource().getProjectRelativePath();
                int matchingSegments = relativePath.matchingFirstSegments(prefix);
                // Strips the source folder prefix, so "src/a/b.xsd" becomes "a/b.xsd" and can be
                // found under another source folder.
                relativePath = relativePath.removeFirstSegments(matchingSegments);
            }
        } catch ( Throwable xcpt ) {}
        
        // Look for the path in all package fragment roots of the project
        try{
            IJavaProject jProject = JavaCore.create(project);
            IPackageFragmentRoot[] roots = jProject.getAllPackageFragmentRoots();
            if ( roots != null ) {
                for ( int i=0; i < roots.length; i++ ) {
                    try {
                        // A failing root is skipped so the remaining roots are still searched.
                        IFile candidateFile = ResourcesPlugin.getWorkspace().getRoot().getFile(roots[i].getCorrespondingResource().getFullPath().append(relativePath));                        
                        if ( candidateFile.exists() )
                            return candidateFile;
                    } catch ( Throwable xcpt ) {}
                }
            }
        } catch ( Throwable xcpt ) {
            return null;
        }
        return null;
    }
    public IFile resolve(IFile file) {
        // Search the associated project
        IProject project = file.getProject();
        return resolve(project,file);
    }
}
