package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Checks whether the nodes of the deployment target support the application's version.
 * </p>
 */
public class TargetSupportsAppVersionRule implements VerificationRule { 

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2007." + "\n\n"; 

  private DeploymentTargetContext deploymentTargetContext = null;
  private VersionInfo appVersionInfo = null; 

  /**
   * <p>
   * Creates the rule for checking whether or not a runtime provider or all its
   * nodes supports the application's branch version.
   * </p>
   * 
   * @param deploymentTargetContext
   *            the deployment target context
   * @param appVersionInfo
   *            the application's branch version
   */
  public TargetSupportsAppVersionRule(DeploymentTargetContext deploymentTargetContext, 
                                      VersionInfo appVersionInfo) {

    if (TraceLog.isTracing) {
      TraceLog.entry(deploymentTargetContext, appVersionInfo);
    }
   
    this.deploymentTargetContext = deploymentTargetContext;
    this.appVersionInfo = appVersionInfo;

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
      TraceLog.entry();
    }
     
    // get the notification adapter
    AppMgmtNotificationAdapter notificationAdapter = this.deploymentTargetContext
        .getNotifcationAdapter();
        
    // Get node runtime version map
    Map<String, VersionInfo> nodeVersionMap = this.deploymentTargetContext
        .getNodeVersionMap();
    
    
    // An empty map means there are no nodes to check, so the rule passes.
    Set<String> nodeNames = nodeVersionMap.keySet();
    
    for (Iterator<String> iterator = nodeNames.iterator(); iterator.hasNext();) {
      String nodeName = iterator.next();
      VersionInfo targetNodeVersionInfo = nodeVersionMap.get(nodeName);
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "Comparing application version: " + this.appVersionInfo
                           + " with runtime version: " + targetNodeVersionInfo
                           + " of target node " + nodeName);
      }
      
      // compare versions
      int compareResult = this.appVersionInfo.compareTo(targetNodeVersionInfo);
      
      if (compareResult == 0) {
        // EAR generator version match runtime version
        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.LEVEL_FINEST,
                     "EAR generator version matches runtime version of target node: " + nodeName);
        }
      } else if (compareResult > 0) {
        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.LEVEL_FINEST,
                     "EAR generator version is higher than runtime version of target node: " + nodeName);
          // The exit trace is logged before the throw, so that path still gets an exit record.
          TraceLog.exit();
        }
        // EAR generator version is higher than runtime version
        notificationAdapter.throwAdminException(
          "Configuration.DmgrDeployTargetVersionMismatch",
          new String[] {this.appVersionInfo.toString(), targetNodeVersionInfo.toString()}, 
          null);
      } else {
        // EAR generator version is prior to runtime version
        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.LEVEL_FINEST,
                     "EAR generator version is prior to the runtime version of target node: " + nodeName);
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
