/*
 * Checks that a container application of the chosen kind is deployed to the same deployment target
 * as the context given at construction. The constructor maps the container type to a name pattern
 * and an error key. verify then walks the application contexts in the scheduler's workspace. For
 * each one whose name matches the pattern, it loads that application's deployment.xml from the
 * cell configuration and compares each non-web-server deployment target with the checked one. The
 * first match ends both loops; no match, or an exception along the way, is reported through the
 * target's notification adapter.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * This rule verifies whether the corresponding container application is
 * configured on a deployment target.
 *
 */
public class TargetHasContainerConfiguredRule implements VerificationRule, AppManagementConstants {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n"; //$NON-NLS-1$
		
  /**
   * Message key reported for container type 2 when no matching container target is found.
   */
  private static final String HTM_NOT_CONFIGURED_KEY = "Configuration.HumanTaskManagerNotConfiguredError";

  /**
   * Message key for container type 1, and also the starting value of messageKey.
   */
  private static final String BFM_NOT_CONFIGURED_KEY = "Configuration.BPEContainerNotConfiguredError";
  
  /**
   * The constructor sets this in both accepted branches, and an unknown type throws first, so this
   * default is never the one used.
   */
  private String messageKey = BFM_NOT_CONFIGURED_KEY;
  
  /**
   * Regular expression that String.matches tests against the whole context name, so with the
   * trailing .* it works as a name-prefix test.
   */
  private String containerAppPrefix = null;
  
  private DeploymentTargetContext targetContext = null;
  
  /**
   * Constructor.
   * 
   * @param targetContext The deployment target to check.
   * @param containerType The container type: 1 for the BFM container, 2 for the HTM container.
   */
  public TargetHasContainerConfiguredRule(
    DeploymentTargetContext targetContext, int containerType) {
    
    if (TraceLog.isTracing) {
      TraceLog
        .entry(new Object[]{
            targetContext});
    }
  
    // Only 1 and 2 are accepted; any other value throws IllegalArgumentException before
    // targetContext is stored.
    if (1 == containerType) {
      containerAppPrefix = "BPEContainer_.*";
      if (TraceLog.isTracing) {
        TraceLog
          .trace(
            TraceLogger.TYPE_DEBUG,
            "Container is of type BFM container. Set Container application prefix to: " + containerAppPrefix);
      }
      messageKey = BFM_NOT_CONFIGURED_KEY;
    } else if (2 == containerType) {
      containerAppPrefix = "TaskContainer_.*";
      if (TraceLog.isTracing) {
        TraceLog
          .trace(
            TraceLogger.TYPE_DEBUG,
            "Container is of type HTM container. Set Container application prefix to: " + containerAppPrefix);
      }
      messageKey = HTM_NOT_CONFIGURED_KEY;
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Container type is unknown. Throw IllegalArgumentException.");
      }
      throw new IllegalArgumentException("unknown containertype");
    }
    
    this.targetContext = targetContext;
  
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Completes without reporting only when a matching container target was found; otherwise an
   * error goes through the notification adapter.
   */
  public void verify() throws AdminException {
 
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    boolean deplFound = false;
    Scheduler scheduler = targetContext.getScheduler();
    AppMgmtNotificationAdapter notifcationAdapter = targetContext.getNotifcationAdapter();

    // iterate over all apps, find the container app
    // and check if the current target is part of the deployment targets
    try {
      
      // Every context of the applications type in the current workspace is a candidate; an empty
      // collection skips the loop and leads straight to the not-configured error.
      Collection binContexts = scheduler.getWorkSpace()
        .findContext(AppManagementUtils.getContextType("applications"));

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, binContexts + " to be checked for container: " + containerAppPrefix);
      }

      Iterator iter = binContexts.iterator();
      // deplFound in both loop conditions stops the scan at the first matching target, so no
      // further deployment files are loaded.
      while (iter.hasNext() && (! deplFound)) {
      
        RepositoryContext binContext = (RepositoryContext) iter.next();
      
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking binContext: "
            + binContext.getName());
        }
      
        String name = binContext.getName();

        // With type 2, a context named TaskContainer_x.ear matches, while MyTaskContainer_x.ear
        // does not, because matches must cover the whole name.
        if (name.matches(containerAppPrefix)) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found ContainerApp: "
              + name + ". Checking deployment targets.");
          }
          
          // get current
          String currentName = name.substring(0,name.lastIndexOf("."));
          // currentName is the matched name with its last dot suffix removed, so
          // TaskContainer_x.ear gives TaskContainer_x, and that application's context is then
          // looked up in the cell configuration. A name without a dot makes the substring above
          // throw, which lands in the catch below.
          RepositoryContext currentContext = AppManagementUtils
            .findAppContextFromConfig(currentName, scheduler.getCellContext());

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking currentContext: "
              + currentContext.getName());
          }
          
          // load the deployment file of the container application
          Resource deploymentResource = AppManagementUtils.loadDeploymentFile("deployment.xml", currentContext);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Working with deployment resource (URI): "
              + deploymentResource.getURI());
          }

          // get deployment target list, and check if current
          // target is amongst those 
          Deployment deployment = (Deployment) deploymentResource.getContents().get(0);
          // The first root object of deployment.xml is taken as the Deployment, and its targets
          // are the ones the container application is installed on.
          List tDepls = deployment.getDeploymentTargets();
          Iterator iter2 = tDepls.iterator();
          while (iter2.hasNext() && (! deplFound)) {

            // pick the deployment target
            DeploymentTarget deplTarget = (DeploymentTarget) iter2.next();
          
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "checking containerTarget: " + deplTarget.getName());
            }

            // Each container target is wrapped in a context that shares the checked target's
            // scheduler and adapter, so the two can be compared with hasEqualDeploymentTarget.
            DeploymentTargetContext containerTargetContext = new DeploymentTargetContext(
              deplTarget, targetContext.getScheduler(), targetContext.getNotifcationAdapter());

            // ignore web server targets, and compare deployment target
            if ((! containerTargetContext.isWebServerTarget()) && (targetContext.hasEqualDeploymentTarget(containerTargetContext))) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                  "Found container application in "+ containerTargetContext.getDeploymentTarget().getName());
              }
              // Set only for a target that is not a web server and equals the checked one; this
              // ends both loops.
              deplFound = true;
            }
          }
        }
      }
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured. Message: " + e.getMessage());
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      // Any exception during the scan, including cast or lookup failures, is reported under a
      // general verification key, with its message as the insert and the exception itself as the
      // cause.
      notifcationAdapter.throwAdminException(
        "Configuration.TargetHasContainerConfiguredVerificationError",
        new String[] {e.getMessage()}, e);
    }

    // Did not find a container on the target
    // ---------------------------------------------
    if (! deplFound) {
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Could not find container application.");
      }
      
      // The checked target's name is the only insert of the type-specific not-configured message.
      String targetName = targetContext.getDeploymentTarget().getName();
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throw AdminException. Container application not found for deployment target: "
          + targetName);
      }

      
      
      notifcationAdapter.throwAdminException(this.messageKey,
        new String[] { targetName }, null); 
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
