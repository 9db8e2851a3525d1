package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;

/**
 * Builder command for SCDL component files whose return value tells the caller whether to continue
 * with the next command for this resource.
 */
public class BPELSCDLValidationCommand implements ICommand {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

  public void init(Object context[]) {

  }
  
  public void clean(IProject project) {
  }

  public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) {
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { resource, delta, context });
      }

      // Resources named .settings are never validated and stop further processing here.
      if (".settings".equals(resource.getName())) { //$NON-NLS-1$
        //skip .settings in case of context change!
        return false;
      }
      // accept only added, removed or changed events
      if (delta != null) {
        int deltaKind = delta.getKind();
        // -> next command if this is a removal
        if (deltaKind == IResourceDelta.REMOVED) {
          // A removed resource has nothing left to validate, so false is returned.
          return false;
        }
        // no removal
        // -> next command if no addition or no change
        if ((deltaKind != IResourceDelta.ADDED)
            && (deltaKind != IResourceDelta.CHANGED)) {
          // Delta kinds other than added, changed or removed are passed on untouched.
          return true;
        }

        int deltaFlags = delta.getFlags();
        // -> next command if the change is neither a content change nor a replacement
        if ((deltaKind == IResourceDelta.CHANGED)
            && ((deltaFlags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0)) {
          // Changes only to markers or properties don't need a new validation run.
          return true;
        }
      }

      // skip folders
      if (resource.getType() != IResource.FILE) {
        // Returning true for folders and projects lets the traversal go on into their children.
        return true;
      }
      
      // only component files are validated
      if (!"component".equals(resource.getFileExtension())) { //$NON-NLS-1$
        return false;
      }

      IPath location = resource.getLocation();

      IWorkspace workspace = ResourcesPlugin.getWorkspace();
      IWorkspaceRoot root = workspace.getRoot();
      // The workspace file is looked up again from the resource's file system location.
      IFile file = root.getFileForLocation(location);

      //check if SCDL file contains a bpe implementation and validate it
      if (BPELSCDLValidation.isBPELSCDL(file, context.getResourceSet())) {
        // Non-BPEL components fall to the else branch, which clears old markers so stale results
        // don't stay after the context changes.
        BPELSCDLValidation.validateBPELSCDLonEMF(file, context.getResourceSet());        
      } else {
        // need to clear all validation markers in case of context change!         
        BPELSCDLValidation.clearMarkers(file);
      }

    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    // Reached only after a component file has been checked; a null delta counts as a full build
    // and always gets here.
    return true;
  }

}
