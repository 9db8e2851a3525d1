package com.ibm.bpe.idgenerator;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Base for the builder commands. init and clean do nothing, and subclasses supply only execute.
 */
public abstract class AbstractICommand implements ICommand {

  /**
   * Delivers the complete copyright.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright " 
      + "Example Vendor "
      + "2005, 2010.\n\n";

  protected static final String BPEL_ID_GENERATOR_MARKER = "com.ibm.bpe.idgenerator.bpelIdGeneratorMarker"; //$NON-NLS-1$

  /**
   * @see com.ibm.wbit.command.ICommand#init(java.lang.Object[])
   */
  public void init(Object[] parms) {
  }

  /**
   * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
   */
  public abstract boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException;

  /**
   * @see com.ibm.wbit.command.ICommand#clean(org.eclipse.core.resources.IProject)
   */
  public void clean(IProject project) {
  }

  /**
   * Returns the first BPEL process contained in the given ecore resource.
   * @param resource the ecore resource in question. 
   * @return the first object of type com.ibm.wbit.bpel.Process under resource, or null if there is none.
   */
  protected com.ibm.wbit.bpel.Process getProcess(Resource resource) {
    // Scans the top-level contents in order and returns the first Process found, or null when
    // there is none or the contents list is empty.
    EList contents = resource.getContents();

    for (int i = 0; i < contents.size(); i++) {
      if (contents.get(i) instanceof com.ibm.wbit.bpel.Process) {
        return (com.ibm.wbit.bpel.Process) contents.get(i);
      }
    }

    return null;
  }

  /**
   * Obtains the resource from the resource set, loading it on demand
   * @param uri uri of the resource to load
   * @param resourceSet resourceset
   * @return resource
   */
  protected Resource loadResource(URI uri, ResourceSet resourceSet) {
    // The second argument, true, makes the resource set load the resource if it is not already
    // loaded.
    return resourceSet.getResource(uri, true);
  }

  /**
   * Returns whether or not the passed in IR is BPEL
   * @param resource the IResource to be considered
   * @return whether or not the passed in IR is BPEL
   */
  public static boolean isBPEL(IResource resource) {
    // The extension check is case-insensitive, so "X.BPEL" counts. Folders and files without an
    // extension never match.
    if (resource.getType() == IResource.FILE && resource.getFileExtension() != null
        && resource.getFileExtension().equalsIgnoreCase("bpel")) { //$NON-NLS-1$
      return true;
    }

    return false;
  }

  /**
   * Gets the first com.ibm.wbit.bpel.Process object contained in the BPEL file that corresponds to resource
   * @param ir the workspace resource of the BPEL file
   * @param context eclipse command context
   * @return first com.ibm.wbit.bpel.Process object contained in the BPEL file that corresponds to resource if it exists, if it does not, returns 
   * null 
   */
  protected com.ibm.wbit.bpel.Process getProcess(IResource ir, ICommandContext context) {
    // Builds a platform resource URI from the workspace path, so the resource is looked up by its
    // workspace path rather than its file system location.
    URI uri = URI.createPlatformResourceURI(ir.getFullPath().toString());
    ResourceSet resourceSet = context.getResourceSet();
    Resource bpelResource = resourceSet.getResource(uri, true);

    // The fallback repeats the same load-on-demand lookup, so it only helps if getResource
    // returned null without throwing.
    if (bpelResource == null) {
      bpelResource = loadResource(uri, resourceSet);
    }

    return (bpelResource != null) ? getProcess(bpelResource) : null;
  }

  /**
   * Clear all markers added by BPEL Id generator builder.
   * @param resource the IResource of interest.
   */
  protected void clearIdGeneratorMarkers(IResource resource) {
    try {
      IPath bpelLoc = resource.getLocation();
      // Resolves the file from its absolute location. Deletion covers only this file's own markers
      // of this type and subtypes, at depth zero.
      IFile domFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(bpelLoc);
      domFile.deleteMarkers( BPEL_ID_GENERATOR_MARKER, true, IResource.DEPTH_ZERO );
    } catch (CoreException ce) {
    }
  }

  /**
   * Create a bpel id generator marker with given message.
   * @param resource the IResource of interest.
   * @param process the BPEL process of interest.
   * @param exception the ProcessDeploymentException exception thrown.
   */
  protected void createIdGeneratorMarkers(IResource resource,
                                                 com.ibm.wbit.bpel.Process process,
                                                 ProcessDeploymentException exception) {
    try {
      IPath bpelLoc = resource.getLocation();
      // Markers are attached to the file found by location, the same file that
      // clearIdGeneratorMarkers clears.
      IResource domFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(bpelLoc);
      
      //create or update the marker appropriately
      IMarker marker = domFile.createMarker( BPEL_ID_GENERATOR_MARKER );

      // need to info both the error icon accompanied with a meaningful error msg
      marker.setAttribute(IMarker.MESSAGE,exception.getLocalizedMessage().substring(12) );
      // The message drops the first 12 characters of the localized message, so a message shorter
      // than that throws StringIndexOutOfBoundsException.
      marker.setAttribute("anchorPoint", "TOP_RIGHT"); //$NON-NLS-1$ //$NON-NLS-2$

      if (process != null) { // the process can be null
        // identifies the process the marker belongs to
        marker.setAttribute("com.ibm.wbit.model.utils.modelMarker.objectId", process.eResource().getURIFragment(process)); //$NON-NLS-1$
      }

      // The error severity makes the marker show as an error in the workspace.
      marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);

      marker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
      // The second call overrides the first, so the marker ends up with normal priority.
      marker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_NORMAL);

    } catch (CoreException ce) { // do nothing; swallow it
    }
  }
}
