package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.properties.Property;

import java.util.Iterator;
import java.util.List;

/**
 * Checks whether the deployment target supports the operation mode; only runtime operation mode is supported
 *
 */
public class TargetOperationModeSupportedRule implements VerificationRule, AppManagementConstants {
  
  public static final String COPYRIGHT = "\n"
    + "\n Copyright IBM Corporation 2010." 
    + "\n\n";
  
  private DeploymentTargetContext targetContext = null;

  
  /**
   * <p>
   * Creates the rule for checking whether the deployment target's operation mode is supported.
   * </p>
   * 
   * @param context
   *            the deployment target context
   */
  public TargetOperationModeSupportedRule(DeploymentTargetContext context) {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {context});
    }
   
    this.targetContext = context;

    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.management.application.VerificationRule#verify()
   */
  public void verify() throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[0]);
    }
    
    String operationMode = null;

    // get the notification adapter
    AppMgmtNotificationAdapter notificationAdapter = this.targetContext
        .getNotifcationAdapter();
    
    // Lookup operation mode on BPELFlowManager

    String deploymentTargetName = this.targetContext.getDeploymentTarget().getName();
    BPELFlowManager bpelFlowManager = this.targetContext.getBPELFlowManager();
    // A null property list is tolerated and treated as having no OperationMode set.
    List customProperties = bpelFlowManager.getProperties();

    if (customProperties != null) {
      for (Iterator iterator = customProperties.iterator(); iterator.hasNext();) {
        Property p = (Property) iterator.next();
        String name = p.getName();
        String value = p.getValue();
        // The first property named OperationMode wins; any later duplicates are ignored.
        if ("OperationMode".equals(name)) {
          operationMode = value;
          break;
        }
      }    
    }
    
    // if the operation mode field is empty, we assume it to be RUNTIME defaulting

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deployment target: " + deploymentTargetName
                                               + " has operation mode: " + operationMode);
    }

    // Only the runtime operation mode is supported
    if (operationMode != null && !"RUNTIME".equals(operationMode)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT,
                       "Operation mode is " + operationMode + ". Throwing exception.");
      }
      // Error: operation mode not supported
      notificationAdapter.throwAdminException(
          "Configuration.OperationModeNotSupportedError", new String[] {
              deploymentTargetName, operationMode
          }, null);
    } 
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
