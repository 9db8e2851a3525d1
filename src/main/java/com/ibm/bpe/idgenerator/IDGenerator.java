package com.ibm.bpe.idgenerator;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.wbit.command.ICommandContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

/**
 * This is the utility that generates numeric ids for activities in the BPEL process runtime model
 * at deployment-time. The method {@link #execute(IResource, IResourceDelta, ICommandContext) 
 * execute} is invoked by Eclipse when a change occurs within the workspace.  If the change has
 * allowed numeric ids to be affected by the BPEL process plugin developer, then this method will 
 * call appropriate classes to generate their numeric ids, which can then be later used by other 
 * classes.
 */
public final class IDGenerator extends AbstractICommand {

  /**
   * Delivers the complete copyright.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright " 
      + "Example Vendor "
      + "2001, 2010.\n\n";

  /**
   * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
   */
  public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
    if (delta != null) {
      int deltaKind = delta.getKind();
      int deltaFlag = delta.getFlags();

      // Same delta filtering as DisplayIDGenerator, so both commands react to the same changes.
      if (deltaKind == IResourceDelta.REMOVED) {
          return false;
      }
      if ((deltaKind != IResourceDelta.ADDED) && (deltaKind != IResourceDelta.CHANGED)) {
          return true;
      }
      // 0x40100 combines IResourceDelta.CONTENT (0x100) and REPLACED (0x40000).
      if ((deltaKind == IResourceDelta.CHANGED) && ((deltaFlag & 0x40100)==0)) {
          // ignore changes that neither touch nor replace the content
          return true;
      }
      //process only file changes
      if (resource.getType() != IResource.FILE)
        return true;
    }

    if (isBPEL(resource))
    {
      com.ibm.wbit.bpel.Process process = null;
      try
      {
        clearIdGeneratorMarkers(resource); // before anything
        process = getProcess(resource, context);
        // Unlike DisplayIDGenerator, the generated ids are not put into the context.
        if (process != null)
          new ProcessIDGenerator(process).generateIds();
      }
      catch (DeploymentDuplicateDisplayIdException deplExc) {
        createIdGeneratorMarkers(resource, process, deplExc);
      }
      catch (DeploymentUnsupportedDisplayIdPrefixException deplExc) {
        createIdGeneratorMarkers(resource, process, deplExc);
      }
      catch (DeploymentUnsupportedDisplayIdFormatException deplExc) {
        createIdGeneratorMarkers(resource, process, deplExc);
      }
    }
    
    return true;
  }
}
