/*
 * Rejects deployment when the cell's deployment manager runs a newer version than a node of the
 * target. Outside a network deployment environment, verify returns without checking. Otherwise it
 * scans each node's serverindex.xml in the configuration repository for a server entry of type
 * DEPLOYMENT_MANAGER and reads that node's runtime version. It then compares that version with
 * each entry of the target's node-version map: an equal version passes, a lower manager version
 * passes with a warning trace, and a higher one is reported as an unsupported mixed-cell
 * operation. A repository read failure or a missing manager node is also reported through the
 * target's notification adapter.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TargetSupportsDmgrVersionRule implements VerificationRule {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Supplies the notification adapter, the node-to-version map and the workspace id used by
   * verify.
   */
  private DeploymentTargetContext deploymentTargetContext = null;

  /**
   * Constructor
   * 
   * @param deploymentTargetContext The deployment target where deployment is 
   *   supposed to happen on.
   */
  public TargetSupportsDmgrVersionRule(DeploymentTargetContext deploymentTargetContext) {    
    this.deploymentTargetContext = deploymentTargetContext;
  }

  public void verify() throws AdminException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    AppMgmtNotificationAdapter notifcationAdapter = deploymentTargetContext.getNotifcationAdapter();

    // Maps node name to VersionInfo for the target's nodes; an empty map means no comparison is
    // made, and the check passes once the manager node is found.
    Map nodeVersionMap = deploymentTargetContext.getNodeVersionMap();
    
    Set nodeVersionMapKeys = nodeVersionMap.keySet();
    
    String dmgrNodeName = null;

    // Find dmgr node
    // --------------
    try {
      
      // Determine wether the BPE is running in ND mode. Get config service.
      
      if (! AppManagementUtils.isRunningOnND()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
          "We are not running in an ND environment. No dmgr version check necessary.");
          TraceLog.exit();
        }
        return;
      }
      
      ConfigService configService = AppManagementUtils.getConfigService();
      
      
      // locate serverentry in every node, which serverType attribute is equal to 
      // DEPLOYMENT_MANAGER. This is the dmgr node
      
      ConfigScope configScope = configService.createScope(3);

      // Each returned id is treated as a node name; a null result skips the loop and ends with the
      // manager-not-found error.
      String ids[] = configScope.list(null);

      for (int i = 0; ids != null && i < ids.length; ++i)
      {
        
        // Points the scope at one node, so the document read that follows is that node's
        // serverindex.xml.
        configScope.set(3, ids[i]);
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
          "Searching dmgr in serverindex.xml of node " + ids[i] + ".");
        }
        List objects = configService.getDocumentObjects(configScope, "serverindex.xml");
        
        // Only the first document object is used as the server index.
        ConfigObject serverIndex = (ConfigObject) objects.get(0);
        
        List servers = serverIndex.getObjectList("serverEntries");
        
        Iterator serverIterator = servers.iterator();
        while (serverIterator.hasNext()) {
          
          ConfigObject server = (ConfigObject) serverIterator.next();
          String serverType = server.getString("serverType", null);
        
          if ("DEPLOYMENT_MANAGER".equals(serverType)) {
            dmgrNodeName = ids[i];
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,
              "Found serverType DEPLOYMENT_MANAGER in node " + dmgrNodeName + ".");
            }
            // Setting i to ids.length and then breaking leaves both loops, because the increment
            // pushes i past the length. For ids [nodeA, nodeB] with the manager in nodeB,
            // dmgrNodeName becomes nodeB and no later node is read.
            i = ids.length;
            break;
          }
        } 
      }
    } catch (Exception e) {
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
          "Exception occured when reading the configuration repository. Message: "
            + e.getMessage());
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      // Any exception from the network deployment check or the repository scan is reported with
      // its message as the insert and the exception as the cause.
      notifcationAdapter.throwAdminException(
        "Configuration.TargetSupportsDmgrVersionVerificationError",
        new String[] {e.getMessage()}, e);
    }
    
    // Reached only in network deployment mode, since the other path has already returned.
    if (dmgrNodeName == null) {
      
      // Did not find the dmgr, although we are running in ND mode
      // ---------------------------------------------------------
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT,
          "Running in ND environment but dmgr node could not be found. Throwing exception.");
        TraceLog.exit();
      }
      notifcationAdapter.throwAdminException(
        "Configuration.TargetSupportsDmgrVersionVerificationError",
        new String[] {"Could not locate deployment manager node name."}, null);
    
    } else {

      try {
        // Get the version of the dmgr node
        // --------------------------------
        String versionInfoString = AppManagementUtils.getNodeRuntimeVersion(dmgrNodeName, 
          deploymentTargetContext.getWorkSpaceId());
        // The manager node's version string from the workspace is parsed into a VersionInfo so it
        // can be compared with each node entry.
        VersionInfo dmgrVersionInfo = new VersionInfo(versionInfoString, false);
  
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Dmgr version to compare to is: " + dmgrVersionInfo);
        }
  
        Iterator iter = nodeVersionMapKeys.iterator();
        while (iter.hasNext()) {
          
          String nodeName = (String) iter.next();
          VersionInfo versionInfo = (VersionInfo) nodeVersionMap.get(nodeName);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "Checking the node: " + nodeName + " with version: " + versionInfo);
          }
          // A positive result means the manager is newer than this node, which is the only
          // rejected case; zero or negative lets the loop continue.
          int result = dmgrVersionInfo.compareTo(versionInfo);
          if (result == 0) {
            
            // dmgr is the same version
    
            if (TraceLog.isTracing) {
              TraceLog
                  .trace(
                          TraceLogger.LEVEL_FINEST,
                          "Dmgr version: " + dmgrVersionInfo
                              + " matches target node version: " + versionInfo);
            }
    
          } else if (result > 0) {
            
            // The inserts for the mixed-cell error are the node name, the node's version and the
            // manager's version, in that order.
            if (TraceLog.isTracing) {
              TraceLog
                .trace(
                  TraceLogger.TYPE_EVENT,
                  "Dmgr version: " + dmgrVersionInfo + " is higher then target node version: " + versionInfo
                  + ". This is not supported. Throwing exception.");
              TraceLog.exit();
            }
  
            // dmgr is higher version
            notifcationAdapter.throwAdminException(
        
              "Configuration.MixedCellOperationsNotSupportedError", //$NON-NLS-1$
              new String[] {nodeName, versionInfo.toString(), dmgrVersionInfo.toString()}, null);
  
          } else {
            
            if (TraceLog.isTracing) {
              TraceLog
                .trace(
                  TraceLogger.TYPE_EVENT,
                  "Warning: Dmgr version: " + dmgrVersionInfo + " is less than the target node version: " + versionInfo);
            }
  
            // dmgr is lower version => allow deployment
          }
        }
      } catch (ProcessException e) {
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "ProcessException occured. Message: " + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          TraceLog.exit();
        }
        
        // A ProcessException from this block reuses the general verification key used for
        // repository failures, with the exception as the cause.
        notifcationAdapter.throwAdminException(
          "Configuration.TargetSupportsDmgrVersionVerificationError",
          new String[] {e.getMessage()}, e);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
}
