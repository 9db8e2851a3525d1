package com.ibm.bpe.management.application;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcserver.BPCConfigExtension;
import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager;
import com.ibm.websphere.models.config.topology.cluster.ClusterMember;
import com.ibm.websphere.models.config.topology.cluster.ServerCluster;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one deployment target (a single server or a cluster) with the scheduler and notification
 * adapter used while deploying to it, and caches lookups against the configuration repository.
 */
public class DeploymentTargetContext {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

  private DeploymentTarget deploymentTarget = null;
  
  private Map<String, VersionInfo> nodeVersionMap = null;
  
  private Scheduler scheduler = null;  
  
  private boolean isWebServer = false;
  
  private RepositoryContext configRepositoryContext = null;
  
  private AppMgmtNotificationAdapter notifcationAdapter = null;
  
  private HumanTaskManager humanTaskManager = null;

  private BPELFlowManager bpelFlowManager = null;

  /**
   * Constructor: Creating a new DeploymentTargetContext instance.
   * 
   * @param deploymentTarget a DeplymentTarget instance
   * @param scheduler a Scheduler instance
   * @param notifcationAdapter an AppMgmtNotificationAdapter instance
   */
  public DeploymentTargetContext(DeploymentTarget deploymentTarget, Scheduler scheduler, AppMgmtNotificationAdapter notifcationAdapter) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(deploymentTarget, scheduler);
    }
    if (scheduler == null) {
      throw new IllegalArgumentException("scheduler == null");
    }
    if (deploymentTarget == null) {
      throw new IllegalArgumentException("deploymentTarget == null");
    }
    if (notifcationAdapter == null) {
      throw new IllegalArgumentException("notificationAdapter == null");
    }
    this.deploymentTarget = deploymentTarget;
    this.scheduler = scheduler;    
    this.notifcationAdapter = notifcationAdapter;
    // The web-server flag must be computed before the node version map, because web-server targets
    // get an empty map instead of a per-node version lookup.
    this.isWebServer = initIsWebServer();
    
    // The map is always created, so getNodeVersionMap never returns null, even for web-server
    // targets where it stays empty.
    nodeVersionMap = new HashMap<String, VersionInfo>();
    if (!isWebServer) {
      initNodeVersionMap();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * Returns the AppMgmtNotificationAdapter instance that has been used for creating this DeploymentTargetContext instance.
   * 
   * @return the AppMgmtNotificationAdapter instance that has been used for creating this DeploymentTargetContext instance
   */
  public AppMgmtNotificationAdapter getNotifcationAdapter() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();   
      TraceLog.exit(notifcationAdapter);    
    }           
    return notifcationAdapter;
  }
  
  /**
   * Returns the Scheduler instance that has been used for creating this DeploymentTargetContext instance.
   * 
   * @return the Scheduler instance that has been used for creating this DeploymentTargetContext instance
   */ 
  public Scheduler getScheduler() {    
    if (TraceLog.isTracing) {           
      TraceLog.entry();   
      TraceLog.exit(scheduler);    
    }           
    return scheduler;
  }
  
  /**
   * Returns the DeploymentTarget instance that has been used for creating this DeploymentTargetContext instance.
   * 
   * @return the DeploymentTarget instance that has been used for creating this DeploymentTargetContext instance
   */  
  public DeploymentTarget getDeploymentTarget() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();   
      TraceLog.exit(deploymentTarget.getName());    
    }           
    return deploymentTarget;
  }    
  
  /**
   * Returns the RepositoryContext instance that belongs to the DeploymentTarget instance of this DeploymentTargetContext instance.
   * 
   * @return the RepositoryContext instance that belongs to the DeploymentTarget instance of this DeploymentTargetContext instance
   * @throws Exception if an exception occurred
   */   
  public RepositoryContext getRepositoryContext() throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // The context is resolved once and cached. A target that is neither a server nor a cluster
    // leaves it null, so a later call repeats the check and again returns null.
    if (configRepositoryContext == null) {
      if (isServerTarget()) {
        ServerTarget serverTarget = (ServerTarget) deploymentTarget;
        String nodeName = serverTarget.getNodeName();      
        configRepositoryContext = AppUtils.findContext("servers", 
            serverTarget.getName(), 
            nodeName, 
            scheduler.getCellContext(), 
            scheduler.getWorkSpace(), 
            false);        
      } else if (isClusteredTarget()) {
        // Clusters are looked up without a node name, since a cluster is not bound to a single
        // node.
        configRepositoryContext = AppUtils.findContext("clusters", 
            deploymentTarget.getName(), null, 
            scheduler.getCellContext(), 
            scheduler.getWorkSpace(), true);          
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(configRepositoryContext);
    } 
    return configRepositoryContext;
  }

  public Map<String, VersionInfo> getNodeVersionMap() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
      TraceLog.exit(nodeVersionMap.toString());
    }
    
    return nodeVersionMap;
  }

  public List<ClusterMember> getClusterMembers() throws Exception {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    List<ClusterMember> clusterMembers = new ArrayList<ClusterMember>();    
    if (isClusteredTarget()) {      
      ClusteredTarget target = (ClusteredTarget) deploymentTarget;      
      RepositoryContext targetContext = AppUtils.findContext("clusters", 
          target.getName(), 
          null, 
          scheduler.getCellContext(), 
          scheduler.getWorkSpace(), true);
      // This assumes cluster.xml holds the ServerCluster as its first root object. An empty file
      // makes get(0) throw.
      ServerCluster cluster = (ServerCluster) AppManagementUtils.loadDeploymentFile("cluster.xml", targetContext).getContents().get(0);      
      // On a cluster the returned list is the model's own member list, not a copy. For single
      // servers it is a fresh empty list.
      clusterMembers = cluster.getMembers();
    } else if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "The deployment target '" + deploymentTarget.getName() + "' is a single server.");
    }
    if (TraceLog.isTracing) {           
      TraceLog.exit(String.valueOf(clusterMembers.size()));
    }    
    return clusterMembers;
  }

  public BPELFlowManager getBPELFlowManager() throws AdminException {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    // The flow manager is loaded lazily and cached. A null result from the configuration is not
    // cached, so the next call loads it again.
    if (bpelFlowManager == null){
      try{ 
              RepositoryContext context =  getRepositoryContext();
              BPCConfigExtension bpcConfiguration = (BPCConfigExtension) AppManagementUtils.loadDeploymentFile("config-bpc.xml", context).getContents().get(0);
              bpelFlowManager = bpcConfiguration.getBpelFlowManager();
      }catch (Exception e){         
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage()); 
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
              }
        
        // Every failure while loading config-bpc.xml, including a missing context or an empty
        // file, is reported through the adapter as a configuration-access error.
        notifcationAdapter.throwAdminException("Configuration.WCCMACCESS.ERROR", new String[0], e);
      }          
    }
    if (TraceLog.isTracing) {           
        TraceLog.exit(bpelFlowManager);   
      }      
    return bpelFlowManager; 

  }

  
  
  public HumanTaskManager getHumanTaskManager() throws AdminException {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    // This follows the same lazy loading and error rules as getBPELFlowManager, and reads the same
    // config-bpc.xml file again.
    if (humanTaskManager == null){
      try{ 
              RepositoryContext context =  getRepositoryContext();
              BPCConfigExtension bpcConfiguration = (BPCConfigExtension) AppManagementUtils.loadDeploymentFile("config-bpc.xml", context).getContents().get(0);
              humanTaskManager = bpcConfiguration.getHumanTaskManager();
      }catch (Exception e){         
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage()); 
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
              }
        
        notifcationAdapter.throwAdminException("Configuration.WCCMACCESS.ERROR", new String[0], e);
      }          
    }
    if (TraceLog.isTracing) {           
        TraceLog.exit(humanTaskManager);   
      }      
    return humanTaskManager;   
  }

  /**
   * Returns a boolean indicating whether the corresponding DeploymentTarget of this DeploymentTargetContext instance is on the
   * WAS version of the given VersionInforn instance or not.
   * 
   * @param versionInfo a VersionInfo instance
   * @return true if the corresponding DeploymentTarget of this DeploymentTargetContext instance is on the
   * WAS version of the given VersionInforn instance, false otherwise
   * @throws Exception if an exception occurred
   */
  public boolean isDeploymentTargetOfVersion(VersionInfo versionInfo) throws Exception {
    if (TraceLog.isTracing) {           
      TraceLog.entry(versionInfo);
    }
    
    boolean isDeplymentTargetOfVersion = false;
    // The workspace user name serves as the configuration session ID for the per-node version
    // queries.
    String configSessionID = getWorkSpaceId();
    if (isServerTarget()) {
      if (TraceLog.isTracing) {           
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "DeploymentTarget is a single server");
      }    
      ServerTarget serverTarget = (ServerTarget) deploymentTarget;
      String nodeName = serverTarget.getNodeName();          
      isDeplymentTargetOfVersion = AppManagementUtils.isTargetNodeOfVersion(nodeName, versionInfo, true, configSessionID);
    } else if (isClusteredTarget()) {
      if (TraceLog.isTracing) {           
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "DeploymentTarget is a cluster ... checking the version of all members");
      }           
      // For a cluster, the target counts as being of the version only if every node checks true. A
      // cluster with no nodes gives 0 == 0 and so returns true.
      List<String> nodeNames = AppManagementUtils.getNodeNamesInCluster(getClusterMembers());     
      int count = 0;
      for (String nodeName : nodeNames) {
        if (AppManagementUtils.isTargetNodeOfVersion(nodeName, versionInfo, true, configSessionID)) {
          count++;
        } 
      }
      // Counting every match, instead of stopping at the first mismatch, queries every node even
      // after one has already failed.
      if (count == nodeNames.size()) {
        isDeplymentTargetOfVersion = true;
      }      
    }    
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(isDeplymentTargetOfVersion));
    }
       
    return isDeplymentTargetOfVersion;
  }
  
  /**
   * Returns a boolean indicating whether the DeploymentTarget instance of this DeploymentTargetContext instance is of type ServerTarget or not.
   * 
   * @return true if the DeploymentTarget instance of this DeploymentTargetContext instance is of type ServerTarget, false otherwise
   */
  public boolean isServerTarget() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    boolean isServerTarget = (deploymentTarget instanceof ServerTarget);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(isServerTarget));
    }
    
    return isServerTarget;
  }
  
  /**
   * Returns a boolean indicating whether the DeploymentTarget instance of this DeploymentTargetContext instance is of type ClusteredTarget or not.
   * 
   * @return true if the DeploymentTarget instance of this DeploymentTargetContext instance is of typeClusteredTarget, false otherwise
   */  
  public boolean isClusteredTarget() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    boolean isClusteredTarget = (deploymentTarget instanceof ClusteredTarget);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(isClusteredTarget));
    }
    
    return isClusteredTarget;
  }
  
  /**
   * Returns a boolean indicating whether the DeploymentTarget instance of this DeploymentTargetContext instance is a WebSphere Application Server web server or not.
   * 
   * @return true if the DeploymentTarget instance of this DeploymentTargetContext instance is a WebSphere Application Server web server, false otherwise
   */  
  public boolean isWebServerTarget() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    boolean result = isWebServer;
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result));
    }
    
    return result;
  }
  
  /**
   * Returns all RepositoryContext instances that belong to the cluster members of the cluster which corresponds to the DeploymentTarget instance of this DeploymentTargetContext instance.
   * 
   * @return all RepositoryContext instances that belong to the cluster members of the cluster which corresponds to the DeploymentTarget instance of this DeploymentTargetContext instance
   */  
  public List<RepositoryContext> getClusterMemberRepositoryContexts() throws Exception {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    // One context is returned per cluster member, in member order. Members that share a node each
    // still get their own server context.
    List<RepositoryContext> result = new ArrayList<RepositoryContext>();
    if (isClusteredTarget()) {             
      RepositoryContext context = getRepositoryContext();      
      ServerCluster cluster = (ServerCluster) AppManagementUtils.loadDeploymentFile("cluster.xml", context).getContents().get(0);
      List<ClusterMember> members = cluster.getMembers();
      ClusterMember member;
      for (int i = 0; i < members.size(); i++) {
        member = (ClusterMember) members.get(i);
        String nodeName = member.getNodeName();
        String serverName = member.getMemberName();
        // The variable that held the cluster context is reused here for each member's server
        // context.
        context = AppUtils.findContext("servers", 
          serverName, 
          nodeName, 
          scheduler.getCellContext(), 
          scheduler.getWorkSpace(), true);
        
        result.add(context);
      }        
    }
    if (TraceLog.isTracing) {
      // The member count is traced with an entry call here, not an exit call.
      TraceLog.entry(String.valueOf(result.size()));
    }                                                           
    return result;
  }

  /**
   * Returns the result of the comparison of the corresponding DeploymentTarget instances of this and the given DeploymentTargetContext instances as boolean.
   * 
   * @param dtContext a DeploymentTargetContext instance
   * @return a boolean with the result of the comparison of the corresponding DeploymentTarget instances of this and the given DeploymentTargetContext instances
   */   
  public boolean hasEqualDeploymentTarget(DeploymentTargetContext dtContext) {
    if (TraceLog.isTracing) {
      TraceLog.entry(dtContext);
    }
    
    boolean result = false;
    
    // A null argument always compares as unequal.
    if (dtContext != null) {
      DeploymentTarget dt1 = getDeploymentTarget();
      DeploymentTarget dt2 = dtContext.getDeploymentTarget();

      // Two servers are equal when both node and server name match. Two clusters are equal when
      // their names match. Mixed kinds are never equal.
      if (isServerTarget() && dtContext.isServerTarget()) {    
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "we have two server targets, let's check their server names and node names");      
        }
                
        ServerTarget target1 = (ServerTarget) dt1;
        ServerTarget target2 = (ServerTarget) dt2;
        
        if ((target1 != null) && (target2 != null)) {
          // This calls getNodeName and getName on the first target, so those values must not be
          // null there.
          result = target1.getNodeName().equals(target2.getNodeName()) && target1.getName().equals(target2.getName());
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, target1 + " <--> " + target2);      
        }
      } 
      
      // This is a separate if rather than an else-if. It cannot change a server result, because
      // one target cannot be both a server and a cluster.
      if (isClusteredTarget() && dtContext.isClusteredTarget()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "we have two clusterd targets, let's check their names");      
        }
        
        ClusteredTarget target1 = (ClusteredTarget) dt1;
        ClusteredTarget target2 = (ClusteredTarget) dt2;
        
        if ((target1 != null) && (target2 != null)) {
          result = target1.getName().equals(target2.getName());
        }
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, target1 + " <--> " + target2);      
        }
      }
    }
        
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result));
    }
    
    return result;
  }

  /**
   * Initializes the boolean indicating whether the DeploymentTarget instance of this DeploymentTargetConext instance is a web server or not.
   * 
   * @return true if the DeploymentTarget instance of this DeploymentTargetContext instance is a web server, false otherwise
   */  
  private boolean initIsWebServer() throws Exception {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    boolean result = false; 
    
    // The check is delegated with the scheduler because deciding whether a target is a web server
    // needs the configuration workspace.
    result = AppManagementUtils.isWebServerTarget(scheduler, getDeploymentTarget());
    
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }           
    
    return result;
  }
  
  /**
   * Initializes the node version map of this DeploymentTargetContext instance.
   */
  private void initNodeVersionMap() throws ProcessException, Exception {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    String configSessionID = getWorkSpaceId();
    
    // The node version lookups below require a session ID, so a workspace without a user name
    // fails here.
    Assert.assertion(configSessionID != null, "configSessionID");

    if (isServerTarget()) {
      ServerTarget serverTarget = (ServerTarget) deploymentTarget;
      String nodeName = serverTarget.getNodeName();

      String nodeVersionString = AppManagementUtils.getNodeRuntimeVersion(nodeName, configSessionID);

      // A node whose runtime version cannot be found is still put in the map, with a null value.
      // Callers must handle null values as well as missing keys.
      VersionInfo nodeVersionInfo = nodeVersionString == null ? null : new VersionInfo(nodeVersionString);
      nodeVersionMap.put(nodeName, nodeVersionInfo);
    } else if (isClusteredTarget()) {
      List<ClusterMember> clusterMembers = getClusterMembers();      
      // Node names come from the cluster members. If two members share a node, the same key is
      // written twice with the same lookup result.
      List<String> nodeNames = AppManagementUtils.getNodeNamesInCluster(clusterMembers);
      
      for (String nodeName : nodeNames) {
        String nodeVersionString = AppManagementUtils.getNodeRuntimeVersion(nodeName, configSessionID);

        VersionInfo nodeVersionInfo = nodeVersionString == null ? null : new VersionInfo(nodeVersionString);
        nodeVersionMap.put(nodeName, nodeVersionInfo);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }           
  }

  /**
   * Returns the workspace id associated with this DeploymentTargetContext instance.
   * 
   * @return the workspace id associated with this DeploymentTargetContext instance
   */
  public String getWorkSpaceId() {
    if (TraceLog.isTracing) {           
      TraceLog.entry();
    }
    
    // The ID is read fresh from the scheduler's workspace on every call and is not cached.
    String workspaceId = scheduler.getWorkSpace().getUserName();
    
    if (TraceLog.isTracing) {
      TraceLog.exit(workspaceId);
    }
    
    return workspaceId;
  }  
}
