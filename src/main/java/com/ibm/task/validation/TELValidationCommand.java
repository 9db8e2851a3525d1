package com.ibm.task.validation;

import com.ibm.task.util.TELUtilities;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;

/**
 * validates the tel files
 */
public class TELValidationCommand implements ICommand {

  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
  	"(C) Copyright Example Vendor 2004, 2009.\n\n";  //$NON-NLS-1$

  public void clean(IProject project) {
  }

  /**
   * validates the given TEL resource if it was added or its content changed
   * 
   * @param xresource
   *          IResource type
   * @param delta
   *          IResourceDelta
   * @param commandContext
   *          ICommandContext
   * @return false for removed resources, otherwise true
   */
  public boolean execute(IResource xresource, IResourceDelta delta,
      ICommandContext commandContext) {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { xresource, delta, commandContext });
      }

      // for added files, the provided delta is null
      // this is handled seperately
      if (delta != null) {
        int deltaKind = delta.getKind();
        int deltaFlags = delta.getFlags();

        // for removed files do nothing
        if (deltaKind == IResourceDelta.REMOVED) {
          // Removed resources return false, the only path that does; everything else returns true.
          return false;
        }

        // for added or changed files continue processing
        if ((deltaKind == IResourceDelta.ADDED)
            || (deltaKind == IResourceDelta.CHANGED)) {
          // for changed elements handle only the changes that are
          // related to content
          // ignore changed markers,sync, etc
          if (deltaKind == IResourceDelta.CHANGED) {
            // A change without CONTENT or REPLACED, for example a marker-only change, is ignored.
            if ((deltaFlags
                & (IResourceDelta.CONTENT
                    | IResourceDelta.REPLACED)) == 0) {
              // no interest in other kinds of changes
              return true;
            }
          }
          // we only handle non-directory files
          if (xresource.getType() != IResource.FILE) {
            return true;
          }
        } else {
          // For all other cases return without processing
          return true;
        }
      }

      // obtain the resource and validate the TEL file
      IPath fullPath = xresource.getLocation();
      IFile resourcePath = ResourcesPlugin.getWorkspace().getRoot()
          .getFileForLocation(fullPath);
      if (TELUtilities.isTELResource(xresource)) {
        TELValidation.validateTEL(resourcePath, commandContext);
      }
      return true;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

  }

  public void init(Object[] parameters) {
  }

}
