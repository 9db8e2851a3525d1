package com.ibm.wbit.bpel.refactor.changes.primary;

import com.ibm.wbit.bpel.refactor.BPELRefactorPlugin;
import com.ibm.wbit.bpel.refactor.util.ITelUpdater;
import com.ibm.wbit.lineage.StampHelper;
import com.ibm.wbit.refactor.IParticipantContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Carries the BPEL file's itel and bpelex companion files along when the BPEL file is renamed or
 * moved.
 */
public class RenameBPELFileHelper {
  
  public static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme Corporation 2007 - All Rights Reserved. " +
                                         "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
                                         "restricted by GSA ADP Schedule Contract with Acme Corp.".intern();;
  
  IFile oldBpelFile;
  
  IPath newBpelPath;
  
  IFile oldExtensionsFile;
  
  IParticipantContext context;
  
  IPath newBpelexPath;
  
  // The itel files generated from the BPEL file
  IFile [] referencedItels;
  
  // The itel resource models
  Resource[] itelResources;

  public RenameBPELFileHelper(IFile oldBpelFile, IPath newBpelPath, IParticipantContext context) {
    this.context = context;
    this.oldBpelFile = oldBpelFile;
    this.newBpelPath = newBpelPath;
    
    // The extensions file sits beside the BPEL file with the same base name, for example a.bpel
    // and a.bpelex.
    IPath oldExtensionsPath = oldBpelFile.getFullPath().removeFileExtension().addFileExtension("bpelex"); //$NON-NLS-1$
    oldExtensionsFile = ResourcesPlugin.getWorkspace().getRoot().getFile(oldExtensionsPath);
    newBpelexPath = newBpelPath.removeFileExtension().addFileExtension("bpelex"); //$NON-NLS-1$
    
    // Generated files are found and loaded here, before the BPEL file is moved, while the stamps
    // still point at the old location.
    referencedItels = findReferencedItels(oldBpelFile);
    // Entries stay null for any itel that fails to load; the error is logged.
    itelResources = loadReferencedItels();   
  }
  
  public void perform(IProgressMonitor monitor) throws CoreException {
 
      // Modify the references in the itel imports
      for (int i = 0; i < itelResources.length; i++) {
        // This may be null if loading failed in the constructor; the updater receives it
        // unchanged.
        Resource itelResource = itelResources[i];
        
        // Update the imports
        ITelUpdater.updateITelImport(itelResource, newBpelPath);
        
        // Update the stamp reference
        ITelUpdater.updateITelStamp(itelResource, newBpelPath);             
      }
      
      // If any itels were named after the old file, rename them
      String newBpelExtensionLessName = newBpelPath.removeFileExtension().lastSegment();
      for (int i = 0; i < referencedItels.length; i++) {
        IFile itelFile = referencedItels[i];
        // Itels that no longer exist are skipped.
        if (itelFile.exists()) {
          String oldBpelExtensionLessName = oldBpelFile.getFullPath().removeFileExtension().lastSegment();
          String oldItelName = itelFile.getName();
          // Only itels whose name starts with the old BPEL base name are renamed; others keep
          // their names but still get updated references.
          if ( oldItelName.startsWith(oldBpelExtensionLessName)) {
            // Compute proposed new name:
            // new bpel folder / new bpel name + rest of the old itel name
            IPath newPath = newBpelPath.removeLastSegments(1).append(newBpelExtensionLessName+ oldItelName.substring(oldBpelExtensionLessName.length())); 
            // Attempt rename
            try {
              // A failed itel rename is logged and the remaining files are still processed.
              moveFile(itelFile, newPath);          
            } catch (CoreException e) {
              BPELRefactorPlugin.log(e);
            }
          }
        }
        
      }
      
      // Move the bpelex extensions file if it exists
      if (oldExtensionsFile.exists()) {
        // A failure moving the bpelex file is not caught and propagates to the caller.
        moveFile(oldExtensionsFile, newBpelexPath);
      }
  }
      
  /**
   * Simple convenience operation to move a file.
   * @param file
   * @param newPath
   * @throws CoreException
   */
  protected void moveFile(IFile file, IPath newPath) throws CoreException {
      // Moving a file onto its own path does nothing, and the context is not updated.
      if (file.getFullPath().equals(newPath)) {
        return;
      }
    						
      // The old location must be read before the move, because afterwards the file handle points
      // at a path that no longer exists.
      URI oldUri = URI.createFileURI(file.getLocation().toOSString());
      
      // Move the file
      file.move(newPath, false, null);
      
      URI newUri = URI.createFileURI(ResourcesPlugin.getWorkspace().getRoot().getFile(newPath).getLocation().toOSString());
      
      // Update the URI in the participant context
      context.updateURI(oldUri, newUri);
	   					
  }
    
  /**
  * Utility to compute the itel files related to the BPEL
  */
  protected IFile[] findReferencedItels(IFile bpelFile) {
    // Copied into a list and back into a new array of the same contents.
    List itelFiles = new ArrayList(Arrays.asList(StampHelper.findGeneratedFiles(bpelFile)));
    return (IFile[]) itelFiles.toArray(new IFile[itelFiles.size()]);
  }
  
  protected Resource[] loadReferencedItels() {
    Resource[] ret = new Resource[referencedItels.length];
    for (int i = 0; i < referencedItels.length; i++) {
      try {
        ret[i] = context.loadResourceModel(referencedItels[i]); 
      } catch (WrappedException e) {
        BPELRefactorPlugin.log(e);
      } catch (IOException e) {
        BPELRefactorPlugin.log(e);
      }
    }
    return ret;
  }
  
}
