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

/**
 * This class will check, if a deployment target is consistent regarding dmgr node 
 * and target node versions. If the target nodes are higher then the dmgr node, a 
 * warning is issued, and if the terget nodes are lower then the dmgr node, an 
 * exception is thrown. In a single cell (Base) environment we do not check anything
 * and always return successfully.
 *  
 */
public class TargetSupportsDmgrVersionRule implements VerificationRule
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2010.\n\n";

  private DeploymentTargetContext deploymentTargetContext = null;

  /**
   * Constructor with a DeploymentTargetContext that is 
   * used during verification.
   */
  public TargetSupportsDmgrVersionRule(DeploymentTargetContext deploymentTargetContext)
  {
    this.deploymentTargetContext = deploymentTargetContext;
  }

  /**
   * Verifies if a target supports update to the given dmgr version.
   * If the target doesn't support the given dmgr version an AdminException is thrown.
   * 
   *  @throws AdminException: 
   *          "Configuration.MixedCellOperationsNotSupportedError" or
   *          "Configuration.TargetSupportsDmgrVersionVerificationError"  
   */
  public void verify() throws AdminException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    AppMgmtNotificationAdapter notificationAdapter = deploymentTargetContext.getNotifcationAdapter();
    // get the nodes and the versions that are used by the deployment target
    Map<String, VersionInfo> nodeVersionMapOfDeploymentTarget = deploymentTargetContext.getNodeVersionMap();
    Set<String> nodeNamesOfDeploymentTarget = nodeVersionMapOfDeploymentTarget.keySet();

    String dmgrNodeName = null;

    try
    {
      // Outside a Network Deployment cell there is no separate dmgr node, so the check ends here
      // and always succeeds.
      if (!AppManagementUtils.isRunningOnND())
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "We are not running in an ND environment. No dmgr version check necessary.");
          TraceLog.exit();
        }
        return;
      }

      ConfigService cs = AppManagementUtils.getConfigService();
      // Scope level 3 is set per node below; listing with a null name yields every node name in
      // the cell.
      ConfigScope scope = cs.createScope(3);

      // list the nodes of the cell
      String[] nodes = scope.list(null);

      // look for the deployment manager in each node
      for (int index = 0; nodes != null && index < nodes.length; index++)
      {
        // set the node name for this configuration scope
        scope.set(ConfigScope.NODE, nodes[index]);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Searching dmgr in serverindex.xml of node " + nodes[index] + ".");

        // query the objects for this scope
        List<?> documents = cs.getDocumentObjects(scope, "serverindex.xml");

        // it must be one descriptor
        ConfigObject serverIndex = (ConfigObject) documents.get(0);

        // get the list of server entries
        List<?> serverEntries = serverIndex.getObjectList("serverEntries");

        Iterator<?> iter = serverEntries.iterator();
        while (iter.hasNext())
        {
          ConfigObject serverEntry = (ConfigObject) iter.next();

          // check for the deployment manager server type
          if ("DEPLOYMENT_MANAGER".equals(serverEntry.getString("serverType", null)))
          {
            dmgrNodeName = nodes[index];

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Found serverType DEPLOYMENT_MANAGER in node " + dmgrNodeName + ".");

            // abort the outer loop
            index = nodes.length;

            // break the inner loop
            break;
          }
        }
      }
    }
    catch (Exception xcpt)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception occured when reading the configuration repository." +
        		                                   " Message: " + xcpt.getMessage());
        TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
      }
      // Any repository failure, including a bad cast or empty list, becomes a verification error
      // carrying the original message.
      notificationAdapter.throwAdminException(
          "Configuration.TargetSupportsDmgrVersionVerificationError", 
          new String[]{xcpt.getMessage()}, 
          xcpt);
    }

    // In ND a cell without a recognisable dmgr entry is treated as an error, not as a pass.
    if (dmgrNodeName == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Running in ND environment but dmgr node could not be found."
            + " Throwing exception.");
        TraceLog.exit();
      }
      notificationAdapter.throwAdminException(
          "Configuration.TargetSupportsDmgrVersionVerificationError", 
          new String[]{"Could not locate deployment manager node name."}, 
          null);
    }
    else
    {
      try
      {
        // get dmgr version for the cell revision
        String dmgrVersionString = AppManagementUtils.getNodeRuntimeVersion(
                                       dmgrNodeName, deploymentTargetContext.getWorkSpaceId());

        // build the version object
        VersionInfo dmgrVersionInfo = new VersionInfo(dmgrVersionString, false); 
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Dmgr version to compare to is: " + dmgrVersionInfo);
        
        int compareResult;
        VersionInfo targetNodeVersionInfo;
        
        // iterate over all target nodes        
        for (Iterator iterator = nodeNamesOfDeploymentTarget.iterator(); iterator.hasNext();)
        {
          // get the next node name        
          String nodeName = (String) iterator.next();
          targetNodeVersionInfo = nodeVersionMapOfDeploymentTarget.get(nodeName);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                "Checking the node: " + nodeName + " with version: " + targetNodeVersionInfo);
          // check if the dmgr version, and the target node version are equal
          compareResult = dmgrVersionInfo.compareTo(targetNodeVersionInfo);  
          if (compareResult == 0)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                  "Dmgr version: " + dmgrVersionInfo + " matches target node version: " 
                  + targetNodeVersionInfo);            
          }
          else if (compareResult > 0)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_EVENT, 
                  "Dmgr version: " + dmgrVersionInfo + " is higher then target node version: " 
                  + targetNodeVersionInfo + ". This is not supported. Throwing exception.");
              TraceLog.exit();
            }
            notificationAdapter.throwAdminException(
                "Configuration.MixedCellOperationsNotSupportedError",
                new String[]{nodeName, targetNodeVersionInfo.toString(), dmgrVersionInfo.toString()},
                null);          
          }        
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_EVENT, 
                  "Warning: Dmgr version: " + dmgrVersionInfo + " is less than the target node version: " 
                  + targetNodeVersionInfo);            
          }
        }//for  
      }
      catch (ProcessException e)
      {
        
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
              "ProcessException occured. Message: " + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          TraceLog.exit();
        } 
        notificationAdapter.throwAdminException(
            "Configuration.TargetSupportsDmgrVersionVerificationError", 
            new String[]{e.getMessage()}, 
            e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

}
