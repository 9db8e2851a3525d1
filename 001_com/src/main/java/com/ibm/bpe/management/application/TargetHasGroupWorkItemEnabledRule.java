/*
 * Blocks deployment to a target that has group work items disabled when at least one task template
 * needs them. verify first scans the validation contexts and returns at once if none requires
 * group work items, so an empty list passes. Only then does it read the staff resolution settings
 * of the target's human task manager. If the feature is off, it reports an AdminException through
 * the target's notification adapter.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.humantaskmanager.StaffResolution;

import java.util.Iterator;
import java.util.List;

/**
 * This rule verifies whether group work items are enabled on a deployment target
 * when any of the validation contexts requires them.
 * 
 */
public class TargetHasGroupWorkItemEnabledRule implements VerificationRule {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
	
  public List<ValidationContext> validationContexts = null;

  private DeploymentTargetContext deploymentTargetContext = null;

  /**
   * Constructor.
   * 
   * @param deploymentTargetContext The target to check the group work item capability.
   * @param validationContexts The validation contexts of the task templates.
   */
  public TargetHasGroupWorkItemEnabledRule(DeploymentTargetContext deploymentTargetContext, List<ValidationContext> validationContexts) {
    this.deploymentTargetContext = deploymentTargetContext;
    this.validationContexts = validationContexts;
  }

  public void verify() throws AdminException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    AppMgmtNotificationAdapter notifcationAdapter = deploymentTargetContext.getNotifcationAdapter();
    DeploymentTarget deploymentTarget = deploymentTargetContext.getDeploymentTarget();
    // The name is read before the requirement scan, so the context must hold a deployment target
    // even when the check ends early.
    String deplTargetName = deploymentTarget.getName();

    boolean groupWorkItemIsRequired = false;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,"Checking whether group work items need to be enabled.");
    }
    // The list must be non-null; the loop stops at the first context that requires group work
    // items, since one is enough.
    Iterator iterator = validationContexts.iterator();
    while (iterator.hasNext()) {
      ValidationContext validationContext = (ValidationContext) iterator.next();
      if (validationContext.isGroupWorkItemRequired()) {
        groupWorkItemIsRequired = true;
        break;
      }
    }

    if (groupWorkItemIsRequired == false) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,"No need to have group work items enabled. Nothing to do.");
        TraceLog.exit();
      }
      return;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,"Checking whether deployment target: "
        + deplTargetName + " has group work item functionality enabled.");
    }
    StaffResolution staffResolution = deploymentTargetContext.getHumanTaskManager().getStaffResolution();
    boolean groupWorkItemIsEnabled = false; // Default is deactivated
    // A missing staff resolution counts as group work items disabled, so it fails the check the
    // same way as an explicit false.
    if (staffResolution != null) {
      groupWorkItemIsEnabled = staffResolution.isEnableGroupWorkItems();
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST,"Deployment target: "
        + deplTargetName
        + " has group work item enabled: " + groupWorkItemIsEnabled);
    }

    if (groupWorkItemIsEnabled == false) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT,"Group work item not enabled although required. Throwing exception.");
      }
      // The target name is the only message insert, and no cause exception is attached.
      notifcationAdapter.throwAdminException("Configuration.GroupWorkItemNotEnabledError", new String[] { deplTargetName }, null);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
