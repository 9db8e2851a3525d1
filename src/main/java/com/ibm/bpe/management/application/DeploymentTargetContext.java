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

import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class stores current configuration context of a deployment target. If the
 * deployment target is a cluster, the configuration context of the cluster data
 * are combined.<p>
 * 
 * Additionally a map of versions of the nodes in the clusters is stored.
 */
public class DeploymentTargetContext {
	
	public static final String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
	
    //the deployment target
    private DeploymentTarget deploymentTarget = null;
    
    //maps nodename to VersionInfo
    private Map<String, VersionInfo> nodeVersionMap = null;
    
    //the scheduler instance
    private Scheduler scheduler = null;
    
    //true, if the deployment target is a web server
    private boolean isWebServer = false;
    
    //lazily determined repository context of the deployment target
    private RepositoryContext configRepositoryContext = null; 
    
    //Stub to send notifications to
    private AppMgmtNotificationAdapter notifcationAdapter = null;
    
    //lazily loaded human task manager configuration
    private HumanTaskManager humanTaskManager = null;
    
    //lazily loaded BPEL flow manager configuration
    private BPELFlowManager bpelFlowManager = null; 
    
    /**
     * Creates a new DeploymentTargetContext.<p>
     * 
     * @param deploymentTarget the deployment target
     * @param scheduler the scheduler
     * @param notificationAdapter the notification adapter
     * 
     * @throws Exception if the version of the specified deployment target can not be determined
     */
    public DeploymentTargetContext(DeploymentTarget deploymentTarget,
            Scheduler scheduler,
            AppMgmtNotificationAdapter notificationAdapter) 
        throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(deploymentTarget, scheduler);
        }
        
        // The scheduler is checked before the target so that a call with both missing reports the
        // scheduler first; all three arguments are required because later methods use them without
        // null checks.
        if (null == scheduler) {
            throw new IllegalArgumentException("scheduler == null");
        }
        if (null == deploymentTarget) {
            throw new IllegalArgumentException("deploymentTarget == null");
        }
        if (null == notificationAdapter) {
            throw new IllegalArgumentException("notificationAdapter == null");
        }
        this.deploymentTarget = deploymentTarget;
        this.scheduler = scheduler;
        this.notifcationAdapter = notificationAdapter;

        // Must run after the three fields are assigned, because the web-server check reads the
        // scheduler and the deployment target through this instance.
        isWebServer = initIsWebServer();
        
        // The map is created even for web server targets, so getNodeVersionMap never returns null;
        // for a web server it simply stays empty.
        nodeVersionMap = new HashMap<String, VersionInfo>();
        
        if (!isWebServer) {
            // node versions are only determined for non web server targets
            initNodeVersionMap();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Returns the notification adapter.<p>
     * 
     * @return com.ibm.bpe.management.application.AppMgmtNotificationAdapter
     */
    public AppMgmtNotificationAdapter getNotifcationAdapter() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(this.notifcationAdapter);
        }
        return this.notifcationAdapter;
    }

    /**
     * Returns the scheduler instance.
     * 
     * @return Scheduler
     */
    public Scheduler getScheduler() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(this.scheduler);
        }
        return this.scheduler;
    }
    
    /**
     * Returns the corresponding deployment target.<p>
     * 
     * @return DeploymentTarget
     */
    public DeploymentTarget getDeploymentTarget() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
            // Traces only the target name rather than the whole model object.
            TraceLog.exit(this.deploymentTarget.getName());
        }
        return this.deploymentTarget;
    }
    
    /**
     * Returns the RepositoryContext.<p>
     * 
     * @return RepositoryContext
     * 
     * @throws Exception if the context can not be determined 
     */
    public RepositoryContext getRepositoryContext() 
        throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // The context is resolved on first use and then cached; if the target is neither a server
        // nor a cluster, it stays null and the lookup is retried on every call.
        if (null == this.configRepositoryContext) {
            if (isServerTarget()) {
                ServerTarget serverTarget = (ServerTarget) this.deploymentTarget;
                // servername, nodename, cellname, scheduler.getWorkSpace()
                String nodeName = serverTarget.getNodeName();
                // Server contexts are looked up under "servers" by server and node name, with the
                // last argument false, unlike the cluster lookups, which pass true.
                configRepositoryContext = AppUtils.findContext("servers", serverTarget.getName(), nodeName,                
                        this.scheduler.getCellContext(), this.scheduler.getWorkSpace(), false);            
            }
            else if (isClusteredTarget()) {
                configRepositoryContext = AppUtils.findContext("clusters", deploymentTarget.getName(), null,
                        this.scheduler.getCellContext(), this.scheduler.getWorkSpace(), true);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(this.configRepositoryContext);            
        }
        return this.configRepositoryContext;
    }
    
    /**
     * Provides a map with (nodeName, versionInfo) entries. Single server have exactly one entries
     * 
     * @return Map<String, VersionInfo> 
     */
    public Map<String, VersionInfo> getNodeVersionMap() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
            // The map is returned as a live reference, so changes made by callers are seen by this
            // context.
            TraceLog.exit(this.nodeVersionMap.toString());
        }
        return this.nodeVersionMap;
    }
    
    /**
     * Returns the cluster members. If the current target is no cluster, an empty
     * list is returned.<p>
     * 
     * @return List<ClusterMember> multiple cluster members, if the target is an cluster
     *         empty list, if the target is a single server 
     *  
     * @throws Exception if cluster member information can not be determined
     */
    public List<ClusterMember> getClusterMembers() 
        throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        List<ClusterMember> members = new ArrayList<ClusterMember>();
        if (isClusteredTarget()) {
            String clusterName = ((ClusteredTarget) this.deploymentTarget).getName();
            // This looks up the cluster context directly rather than through getRepositoryContext,
            // so it does not fill or use the cached context.
            RepositoryContext clusterContext = AppUtils.findContext("clusters", clusterName, null, 
                    this.scheduler.getCellContext(), this.scheduler.getWorkSpace(), true);
            
            Resource clusterResource = AppManagementUtils.loadDeploymentFile("cluster.xml", clusterContext);
            // The cluster configuration is assumed to have the ServerCluster as the first root
            // object of cluster.xml.
            ServerCluster cluster = (ServerCluster) clusterResource.getContents().get(0);
            // The member list comes directly from the loaded cluster model, so the returned list
            // is not the fresh ArrayList created above and should not be changed by callers.
            members = cluster.getMembers();

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "The deployment target '" 
                        + this.deploymentTarget.getName() + "' is a single server.");
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(members.size()));
        }
        return members;
    }
    
    /**
     * Returns the BPELFlowManager.<p>
     * 
     * @return BPELFlowManager 
     * 
     * @throws AdminException if the BPEL flow manager can not be determined 
     */
    public BPELFlowManager getBPELFlowManager() 
        throws AdminException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // The flow manager is loaded from config-bpc.xml only once; a null result from the
        // extension is not cached, so the file is read again on the next call.
        if (null == this.bpelFlowManager) {
            
            try { 
                Resource res =
                    AppManagementUtils.loadDeploymentFile(
                            "config-bpc.xml",
                            getRepositoryContext());
                
                BPCConfigExtension serverExtension = (BPCConfigExtension)
                    res.getContents().get(0);
                
                this.bpelFlowManager = serverExtension.getBpelFlowManager();

            } catch (Exception xcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " 
                            + xcpt.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
                }
                // Any failure while loading or casting the configuration, including a missing
                // repository context, is turned into an AdminException with the WCCMACCESS message
                // key and the original exception as its cause.
                this.notifcationAdapter.throwAdminException
                    ("Configuration.WCCMACCESS.ERROR", new String[0], xcpt);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(this.bpelFlowManager);            
        }
        return this.bpelFlowManager;
    }
    
    /**
     * Returns the HumanTaskManager.<p>
     * 
     * @return HumanTaskManager 
     * 
     * @throws AdminException if the the human task manager can not be determined 
     */
    public HumanTaskManager getHumanTaskManager() 
        throws AdminException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Same lazy loading as getBPELFlowManager, from the same config-bpc.xml; each manager
        // reads the file on its own, so loading both reads the file twice.
        if (null == this.humanTaskManager) {
            
            try { 
                Resource res =
                    AppManagementUtils.loadDeploymentFile(
                            "config-bpc.xml",
                            this.getRepositoryContext());
                
                BPCConfigExtension serverExtension = (BPCConfigExtension)
                    res.getContents().get(0);
                
                this.humanTaskManager = serverExtension.getHumanTaskManager();

            } catch (Exception xcpt) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " 
                            + xcpt.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
                }
                // Reports the failure through the notification adapter, which is expected to
                // throw; if it returned, the method would return a null manager.
                this.notifcationAdapter.throwAdminException
                    ("Configuration.WCCMACCESS.ERROR", new String[0], xcpt);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(this.humanTaskManager);            
        }
        return this.humanTaskManager;
    }
    
    /**
     * Returns TRUE, if the current deployment target has the specified version.<p>
     * 
     * @param version the expected version
     * 
     * @return boolean
     *  
     * @throws Exception if the version of the target can not be determined
     */
    public boolean isDeploymentTargetOfVersion(VersionInfo version) 
        throws Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry(version);
        }

        boolean result = false;
        // The workspace id is read before the target type is checked, so it is needed even for
        // targets that are neither servers nor clusters, which always return false.
        String workSpaceID = getWorkSpaceId();
 
        if (isServerTarget()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "DeploymentTarget is a single server");
            }
            ServerTarget serverTarget = (ServerTarget) this.deploymentTarget;
            result = AppManagementUtils.isTargetNodeOfVersion(
                    serverTarget.getNodeName(), version, true, workSpaceID);
        }
        
        else if (isClusteredTarget()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "DeploymentTarget is a cluster ... checking the version of all members");
            }
            // check the version of all members of the cluster
            List<String> nodesNames = AppManagementUtils.getNodeNamesInCluster(this.getClusterMembers());
            int successCount = 0;
            for (String nodeName : nodesNames) {
                if (AppManagementUtils.isTargetNodeOfVersion(nodeName, version, true, workSpaceID)) {
                    successCount++;
                }
            }
            // The cluster matches only if every node has the version; a cluster with no nodes
            // gives 0 == 0 and therefore counts as matching.
            if (successCount == nodesNames.size()) {
                result = true;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }

    /**
     * Returns true, if a single server is the deployment target.<p>
     * 
     * @return boolean
     */
    public boolean isServerTarget() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean result = this.deploymentTarget instanceof ServerTarget;
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));            
        }
        
        return result;
    }
    
    /**
     * Returns true, if a cluster of servers is the deployment target.<p>
     * 
     * @return boolean
     */
    public boolean isClusteredTarget() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean result = this.deploymentTarget instanceof ClusteredTarget;
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }
    
    /**
     * Returns true, if a web server is this deployment target.<p>
     * 
     * @return boolean
     */
    public boolean isWebServerTarget() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        boolean result = this.isWebServer;
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }
    
    /**
     * Returns the RepositoryContexts of the Servers within
     * a cluster. If the current deployment target is a single
     * server, an empty list is returned. 
     * 
     * @return List<RepositoryContext>
     * 
     * @throws Exception if context information can not be determined
     */
    public List<RepositoryContext> getClusterMemberRepositoryContexts()
        throws Exception {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        List<RepositoryContext> contexts = new ArrayList<RepositoryContext>();
        if (isClusteredTarget()) {

            // Unlike getClusterMembers, this goes through the cached repository context, which for
            // a cluster is the same "clusters" lookup.
            RepositoryContext cc = this.getRepositoryContext();
            Resource clusterResource = AppManagementUtils.loadDeploymentFile("cluster.xml", cc);
            ServerCluster cluster = (ServerCluster) clusterResource.getContents().get(0);
            List<ClusterMember> members = cluster.getMembers();
            
            for (int j = 0; j < members.size(); j++) {
                ClusterMember member = members.get(j);
                
                String nodeName = member.getNodeName();
                String serverName = member.getMemberName();
                // One context is added per member in member order, so two members on the same node
                // give two entries.
                RepositoryContext rc = 
                    AppUtils.findContext("servers", serverName, nodeName, this.scheduler.getCellContext(), 
                            this.scheduler.getWorkSpace(), true);
                contexts.add(rc);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(contexts.size()));            
        }
        return contexts;
    }
    
    /**
     * Checks whether the given DeploymentTargetContext points to the same deployment
     * target as this context.
     * Return false when comparing two cluster deployment targets with different cluster names.
     * Return false when comparing two server deployment targets with different node names or servernames.
     * 
     * @param comparingContext
     * @return boolean
     */
    public boolean hasEqualDeploymentTarget(DeploymentTargetContext comparingContext) {

        if (TraceLog.isTracing) {
            TraceLog.entry(comparingContext);
        }
        
        boolean result = false;
        // A null context, or targets of different kinds (server against cluster), always compare
        // as not equal.
        if (comparingContext != null) {

            // check target names, do not compare context objects
            DeploymentTarget myDeploymentTarget  = this.getDeploymentTarget();
            DeploymentTarget hisDeploymentTarget = comparingContext.getDeploymentTarget();
    
            // check server names
            // check server node names
            if (this.isServerTarget() && comparingContext.isServerTarget()) {
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                            "we have two server targets, let's check their server names and node names");
                }

                ServerTarget myServerTarget  = (ServerTarget) myDeploymentTarget;
                ServerTarget hisServerTarget = (ServerTarget) hisDeploymentTarget;
    
                // The deployment target can never be null here because the constructor rejects it,
                // so these checks only guard against a failed cast, which the instanceof tests
                // above already exclude.
                if ((null != myServerTarget) && (null != hisServerTarget)) {
                    
                    // Both node name and server name must match, because server names are only
                    // unique within a node.
                    result = myServerTarget.getNodeName().equals(hisServerTarget.getNodeName()) &&
                        myServerTarget.getName().equals(hisServerTarget.getName());
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, myServerTarget + " <--> " + hisServerTarget);
                }
            }
            
            // check cluster names
            if (this.isClusteredTarget() && comparingContext.isClusteredTarget()) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "we have two clusterd targets, let's check their names");
                }

                ClusteredTarget myClusteredTarget  = (ClusteredTarget) myDeploymentTarget;
                ClusteredTarget hisClusteredTarget = (ClusteredTarget) hisDeploymentTarget;
    
                if ((null != myClusteredTarget) && (null != hisClusteredTarget)) {
                    result = myClusteredTarget.getName().equals(hisClusteredTarget.getName());
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, myClusteredTarget + " <--> " + hisClusteredTarget);
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
            
        return result;
    }
    
    
    
    //private methods follow
    
    
    /**
     * This method checks, if this deployment target is a Web-Server.
     * 
     * @return boolean true, if the deployment target is a web server. 
     * 
     * @throws Exception if deployment target name can not be determined
     */
    private boolean initIsWebServer() 
        throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean isWebServer = false; 
            
        // Reads the deployment target through its getter, which is why the target field must be
        // set before this method is called from the constructor.
        isWebServer = AppManagementUtils.isWebServerTarget(this.scheduler, this.getDeploymentTarget());
      
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isWebServer));            
        }
        return isWebServer;
    }
    
    /**
     * Initializes the nodeVersionMap.<p>
     * 
     * @throws Exception if cluster information can not be determined 
     */
    private void initNodeVersionMap() 
        throws ProcessException, Exception {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        String workSpaceID = getWorkSpaceId();
        // The workspace user name serves as the configuration session id for the node version
        // lookups below; a null id fails the assertion here instead of failing later inside those
        // lookups.
        Assert.assertion(null != workSpaceID, "configSessionID");

        if (this.isServerTarget()) {
            ServerTarget serverTarget = (ServerTarget) this.deploymentTarget;
            String nodeName = serverTarget.getNodeName();
            String versionString = AppManagementUtils.getNodeRuntimeVersion(nodeName, workSpaceID);
            // A node whose runtime version cannot be read is still recorded, with a null
            // VersionInfo, so callers must expect null values in the map and not only missing
            // keys.
            VersionInfo version = (null == versionString) ? 
                    null : new VersionInfo(versionString);
            this.nodeVersionMap.put(nodeName, version);
            
        } else if (this.isClusteredTarget()) {
            // If the node names come back with a duplicate, the later put overwrites the earlier
            // one with an equal lookup result, so the map holds one entry per distinct node.
            List<String> nodeNames = AppManagementUtils.getNodeNamesInCluster(getClusterMembers());
            for (String nodeName : nodeNames) {
                String versionString = AppManagementUtils
                    .getNodeRuntimeVersion(nodeName, workSpaceID);
                VersionInfo version = (null == versionString) ? 
                        null : new VersionInfo(versionString);
                this.nodeVersionMap.put(nodeName, version);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Returns the configuration workspace-Id of the current
     * deployment target.<p>
     * 
     * @return String The workspace-Id of the current
     *         deployment target
     */
    public String getWorkSpaceId() {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // The workspace user name is used as the configuration session id; the repository contexts
        // above are all taken from this same workspace.
        String workSpaceID = this.scheduler.getWorkSpace().getUserName();
        
        if (TraceLog.isTracing) {
            TraceLog.exit(workSpaceID);
        }
        return workSpaceID;
    }
}
