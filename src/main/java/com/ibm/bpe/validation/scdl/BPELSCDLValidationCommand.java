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
 * Build command that validates BPEL-SCDL content of .component files whenever a resource delta
 * reaches it.
 */
public class BPELSCDLValidationCommand implements ICommand {

  public static final String COPYRIGHT=
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
  
  public void clean(IProject project) {
  }

  public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) {
	
    boolean retVal=true;
    
    try {
      if (TraceLog.isTracing)
        TraceLog.entry( new Object[] { resource, delta, context } );

      //filter the relevant resources
      //1. .settings: always
      if (".settings".equals(resource.getName()))
        return false;

      //2. resource's delta kind: reject REMOVED, only ADDED and CHANGED are validated
      if (delta != null)
      {
        // Only ADDED and CHANGED deltas go on to validation; any other kind returns true at once.
        int kind = delta.getKind();
        if(kind == IResourceDelta.REMOVED)
        	return false;
        else if((kind == IResourceDelta.CHANGED) || (kind == IResourceDelta.ADDED))
        {
	        // Flags matter only for CHANGED deltas. A change with neither CONTENT nor REPLACED
	        // set, such as a marker-only change, returns true without validating.
	        int flags = delta.getFlags();	
	
			//the purpose of this filter is to reduce the number of validations
			if( 
					(kind == IResourceDelta.CHANGED) && 
					  ((flags & (IResourceDelta.CONTENT |
							IResourceDelta.REPLACED    ))== 0))
			{

				return true;

			}
        }
        else
        	return true;
      }

      //nothing to validate if the resource is not a file
      if (resource.getType() != IResource.FILE)
      {
        // Non-file resources return true, while .settings, removed resources and non-component
        // files return false.
        return retVal;
      }
      //return if the file is no .component file
      if (! "component".equals(resource.getFileExtension()))
      {
        return false;
      }

      IPath          location = resource.getLocation();
      IWorkspace     workspace = ResourcesPlugin.getWorkspace();
      IWorkspaceRoot root      = workspace.getRoot();
      // The file is resolved again through the workspace root from its file system location, so it
      // is null if the location lies outside the workspace.
      IFile file   = root.getFileForLocation(location);
      
      // Check if this is a BPEL-SCDL .component file and if yes perform validation
      if (BPELSCDLValidation.isBPELSCDL(file, context.getResourceSet())) {
          // Problems found here are reported through the validation class; this command itself
          // always returns true once it reaches this point.
          BPELSCDLValidation.validateBPELSCDLonEMF(file, context.getResourceSet());
      } else {
          //clear the markers if a previous .component file is now declared as non bpel
    	  BPELSCDLValidation.clearMarkers(file);
      }

    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
    // Reached only after a .component file has been validated or had its markers cleared.
    return retVal;
  }
    
  public void init(Object[] data) {
	  
  }

}
