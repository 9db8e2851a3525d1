package com.ibm.bpe.idgenerator;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.wbit.bpel.extensions.IDGenerator.OptionsEnum;
import com.ibm.wbit.command.ICommandContext;

import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

/**
 * This is the utility that generates display ids for activities in the BPEL process runtime model
 * at deployment-time. The method {@link #execute(IResource, IResourceDelta, ICommandContext) 
 * execute} is invoked by Eclipse when a change occurs within the workspace.  If the change has
 * allowed display ids to be affected by the BPEL process plugin developer, then this method will 
 * call appropriate classes to generate their display ids and then make that information available
 * to the native generator builders via the ICommandContext object.
 */
public final class DisplayIDGenerator extends AbstractICommand
{

  /**
   * Delivers the complete copyright.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright "
      + "Example Vendor "
      + "2001, 2010.\n\n";

  /**
   * The key under which the display id map is placed in the command context's configuration
   * properties.
   */
  public static String DISPLAY_ID_MAP = "DISPLAY_ID_MAP";
  
  /**
   * @see com.ibm.wbit.command.ICommand#execute(org.eclipse.core.resources.IResource, org.eclipse.core.resources.IResourceDelta, com.ibm.wbit.command.ICommandContext)
   */
  public boolean execute( IResource resource, IResourceDelta delta, ICommandContext context )
      throws CoreException
  {
    Map displayIdMap = null;
    if (delta != null) {
      int deltaKind = delta.getKind();
      int deltaFlag = delta.getFlags();

      // Returning false for removed resources, and true in every other case, reports a different
      // outcome to the caller.
      if (deltaKind == IResourceDelta.REMOVED) {
        return false;
      }
      if ((deltaKind != IResourceDelta.ADDED) && (deltaKind != IResourceDelta.CHANGED)) {
        return true;
      }
      // 0x40100 combines IResourceDelta.CONTENT (0x100) and REPLACED (0x40000). A CHANGED delta
      // with neither flag, for example one that only changes markers, is skipped.
      if ((deltaKind == IResourceDelta.CHANGED) && ((deltaFlag & 0x40100) == 0)) {
        // ignore changes that neither touch nor replace the content
        return true;
      }
      //process only file changes
      if (resource.getType() != IResource.FILE)
        return true;
    }

    // With a null delta, as on a full build, every BPEL file is processed.
    if (isBPEL(resource)) {
      com.ibm.wbit.bpel.Process bpelProc = null;
      try {
        // Old markers are cleared first, so a build that succeeds leaves none, and a failing one
        // leaves only its own markers.
        clearIdGeneratorMarkers(resource); // before anything
        bpelProc = getProcess(resource, context);
        Map configProps = context.getConfigurationProperties();
        if (bpelProc != null) {
          // The map is stored only when generation succeeds. On a failure the old entry stays, and
          // a marker is created instead.
          displayIdMap = new ProcessIDGenerator(bpelProc).generateIds(null, OptionsEnum.GENERATE);
          configProps.put(DISPLAY_ID_MAP, displayIdMap); // used by the Native Code Generator
        }
      } catch (DeploymentDuplicateDisplayIdException deplExc) {
        createIdGeneratorMarkers(resource, bpelProc, deplExc);
      } catch (DeploymentUnsupportedDisplayIdPrefixException deplExc) {
        createIdGeneratorMarkers(resource, bpelProc, deplExc);
      } catch (DeploymentUnsupportedDisplayIdFormatException deplExc) {
        createIdGeneratorMarkers(resource, bpelProc, deplExc);
      }
    }

    return true;
  }
}
