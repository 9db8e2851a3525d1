package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;

/**
 * A BPELValidationCommand is in charge to validate a specified
 * Eclipse IResource  (if is a BPEL document) using the
 * <code>validateBPELProcess</code> method from the class BPELValidation.
 * <p>
 * The constructor is free, there is no responsibility in the class
 * except the method execute.
 * <p>
 * 
 */
public class BPELValidationCommand implements ICommand {
  /** Copyrights */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

  /**
   * This constructor is not responsible to do anything.
   */
  public BPELValidationCommand() {
    super();
  }
  
  static {
  	// Runs once when the class is loaded, so the tools loader replaces the default before any
  	// validation runs through this command.
  	setBPELValidationToolsCALoader();
  }

  /**
   * Start the validation of a BPEL process the corresponding bpel and wsdl
   * files.
   * @param resource the resource to validate 
   * @param delta the resource delta, or null
   * @param commandContext the context passed on to the validation
   * @return false if the resource was removed, true otherwise
   */  
  public boolean execute (IResource resource, IResourceDelta delta, ICommandContext commandContext) {
    try {
    	if ( TraceLog.isTracing ) {
    		TraceLog.entry( new Object[] { resource, delta, commandContext } );
    	}

      // A null delta skips all filtering and validates the resource directly.
      if (delta != null) {
        int deltaKind = delta.getKind();
        int flags = delta.getFlags();
        
        if (deltaKind == IResourceDelta.REMOVED) {
          // Removed resources are reported as false so the caller can tell them apart; nothing is
          // validated.
          return false;
        }
        else if (deltaKind != IResourceDelta.CHANGED && deltaKind != IResourceDelta.ADDED) {
          // Any kind other than ADDED or CHANGED is ignored, but still reported as handled.
          return true;
        }
        else if (deltaKind == IResourceDelta.CHANGED
                  && ( ( flags & ( IResourceDelta.CONTENT | IResourceDelta.REPLACED ) ) == 0 )) {
          // A CHANGED delta without a content or replace flag, such as a marker-only change, needs
          // no revalidation.
          return true;
        }
        else if (resource.getType() != IResource.FILE) {
          // Folders and projects carry no BPEL content.
          return true;
        }
      }
      
      // Non-BPEL files pass through and still return true.
      if (BPELValidationUtils.isBPELResource(resource)) {
        BPELValidation.validateBPELProcess(resource, commandContext);
      }
      
      return true;
    } finally {
    	// Exit is traced in finally so that early returns and exceptions still balance the entry
    	// trace.
    	if ( TraceLog.isTracing ) {
    		TraceLog.exit();
    	}
    }
  }
  
  /**
   * The initialization not use in this case.
   * <p>
   * @param obj[] only for initialisation
   */
  public void init(Object[] obj) {    
    //Nothing to do here
  }
  
  /**
   * Sets the CA loader for BPEL within Eclipse Tools.
   */
  private static void setBPELValidationToolsCALoader() {
  	BPELValidationCALoader.setBPELValidationCALoader( new BPELValidationToolsCALoader() );
  }
}
