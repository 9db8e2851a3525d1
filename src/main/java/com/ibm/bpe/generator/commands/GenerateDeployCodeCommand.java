/*
 * Build command for BPEL resources. For a non-BPEL resource it returns at once: false for files,
 * false for a folder named ".settings", and true for other folders. For a BPEL resource, the delta
 * decides two things. One is whether the generated deploy code is cleaned up. The other is whether
 * the resource is marked as created from BPEL. A removed resource is only cleaned up. A changed
 * resource with CONTENT or REPLACED is cleaned up and marked. An added resource, or one with a
 * null delta, is only marked. Other changes return without any action.
 */
package com.ibm.bpe.generator.commands;

import com.ibm.bpe.generator.BPEGenerator;
import com.ibm.bpe.generator.util.CodeGeneratorUtils;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;

/**
 * Cleans up generated deploy code of changed or removed BPEL files and marks BPEL files
 * as created from BPEL.
 */

public class GenerateDeployCodeCommand implements ICommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2009.\n\n"; //$NON-NLS-1$ 
    
  private static boolean _isTracing = false;
  
  
  static {
      // Evaluated once at class load: tracing is on only when the platform debug option equals
      // "true", ignoring case.
      String debugVal = Platform.getDebugOption("com.ibm.bpe.generator/trace/GenerateDeployCodeCommand"); //$NON-NLS-1$
      if (debugVal != null) {
          if (debugVal.equalsIgnoreCase("true")) { //$NON-NLS-1$
              _isTracing = true;
          }
      }
  }
  
  public void init(Object[] params) {
	  if (_isTracing) {
		  System.out.println("GenerateDeployCodeCommand.init() called"); //$NON-NLS-1$
	  }
  }

  public void clean(IProject project) {
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
   */
  public boolean execute(IResource res, IResourceDelta delta,
      ICommandContext context) throws CoreException {
   
    // A null resource returns false before any other check.
    if (res == null) {
      return false;
    }
    
    if(!CodeGeneratorUtils.isBPEL(res)){
    	if (_isTracing) {
    		System.out.println("skipping non-bpel resource"); //$NON-NLS-1$
    	}
    	if (res.getType() == IResource.FILE) {
    		return false;
    	} else {
    		if (".settings".equals(res.getName())) { //$NON-NLS-1$
    			return false;
    		} else {
    			return true;
    		}
    	}
    }          
    // Defaults for a null delta or an ADDED delta: no cleanup, but mark the resource.
    boolean doCleanup = false;
    boolean doSetProperties = true;
    
    if (delta != null) {
      int kind = delta.getKind();
      if (kind == IResourceDelta.REMOVED) {
        doCleanup = true;
        doSetProperties = false;
      }
      if (kind == IResourceDelta.ADDED) {
        doCleanup = false;
      }
      if (kind == IResourceDelta.CHANGED) {
        int flags = delta.getFlags();
        // Changes with neither the CONTENT flag nor the REPLACED flag, such as marker updates,
        // leave the generated code alone.
        if ((flags & IResourceDelta.CONTENT) == 0  &&
            (flags & IResourceDelta.REPLACED) == 0) {
          // a change we dont care about
          return true;
        }  
        doCleanup = true;
      }
    }
    
    if (doCleanup) {
      // Runs cleanupGeneratedDeployCode first and prepareCleanupDeployCodeDirectories second; the
      // delta is passed only to the first.
      BPEGenerator.cleanupGeneratedDeployCode(res, delta, context);
      BPEGenerator.prepareCleanupDeployCodeDirectories(res);
    }

    // mark the resource as created from BPEL if it is not marked yet
    if (doSetProperties) {
      // Checks for an existing mark first, so a resource that is already marked is not marked
      // again on each change.
      if (BPEGenerator.getCreatedFromBPEL(res) == null) {
        BPEGenerator.setCreatedToBPEL(res);
      }
    }

    return true;
  }

    
}
