package com.ibm.bpe.validation.scdl;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;

/**
 * Implementation of the ICommand interface
 */
public class BPELSCDLValidationCommand implements ICommand 
  {
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2005, 2006.\n\n";

  public void init(Object[] args) {
    }
    
  /**
   * Returns false for the .settings folder and for removed resources, so the caller skips them;
   * true means the walk goes on, including for unrelated kinds and unchanged content.
   */
  public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { resource, delta, context });
        }
      
      // exclude the ".settings" folder
      if (".settings".equals (resource.getName())) {
        return false;
        }
      
      // a null delta means the resource is visited without change information
      if (delta != null) {
        // exclude removed resources 
        int kind = delta.getKind();
        if (kind == IResourceDelta.REMOVED) {
          return false;
          }
        // consider only added or changed resources 
        if (kind == IResourceDelta.ADDED || kind == IResourceDelta.CHANGED) {
          } else {
          // Delta kinds other than ADDED, CHANGED or REMOVED are not validated but still return
          // true.
          return true;
          }
        // exclude changed resources that have no content change and were not replaced
        int flags = delta.getFlags(); 
        if (kind == IResourceDelta.CHANGED) {
          // A CHANGED delta with only marker or property flags is ignored; it must carry CONTENT
          // or REPLACED to be revalidated.
          if ((flags & (IResourceDelta.CONTENT | 
                        IResourceDelta.REPLACED))
              == 0) {
            return true;
            }
          }
        }
        
      // exclude folders
      if (resource.getType() != IResource.FILE) {
        // Folders return true so their children are still visited, unlike .settings, which returns
        // false.
        return true;
        }

      // exclude resources without the ".component" extension
      if (!"component".equals(resource.getFileExtension())) {
        return false;
        }
      
      // clear and set markers for resources with BPEL or SCDL content 
      if (BPELSCDLValidation.isBPELSCDL(resource, context)) {
        BPELSCDLValidation.validateBPELSCDLonEMF(resource, context);
        } else {
        // remove markers from resources without BPEL or SCDL content 
        BPELSCDLValidation.clearMarkers(resource);
        }
      return true;
      } finally {
      // Runs on every return path, so each traced entry gets a matching exit.
      if (TraceLog.isTracing) {
        TraceLog.exit();
        }
      }

    }
  }
