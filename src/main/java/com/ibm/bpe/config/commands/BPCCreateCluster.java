/*
 * Runs as one step of a cluster-creation task command and moves Process Choreographer
 * configuration from the server being converted to a cluster member onto the cluster. executeStep
 * reads the cluster, server and node names from the earlier clusterConfig and convertServer steps.
 * initScopes resolves them to configuration objects. The BPCConfigExtension objects and the
 * BPC_REMOTE_DESTINATION_LOCATION variable are then moved to cluster scope and removed from the
 * cluster member template. If exactly one bus named like BPC.*.Bus exists and the server belongs
 * to it, the server's messaging engine is migrated to the cluster, and the connection factories
 * and variables of the BPEContainer, HumanTaskManager and TaskContainer applications are
 * retargeted. Every helper method relies on the helper, session, name and scope fields that
 * executeStep fills first.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCBusesFoundException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * The bpcCreateCluster command-pipe step.<br>
 * Moves the Process Choreographer configuration of a server that is converted
 * to a cluster member from the server to the cluster.
 */
public class BPCCreateCluster extends AbstractCommandStep {

  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2006, 2007.\n\n"; //$NON-NLS-1$

  /**
   * Set at the start of each executeStep run and passed to every configuration utility call, so no
   * private method may run before executeStep sets them.
   */
  private BPCConfigHelper helper;
  private Session session;

  /**
   * Names read from the earlier steps, each paired with the configuration object that initScopes
   * resolves for it.
   */
  private String _serverName;
  private ObjectName serverScope;
  private String _nodeName;
  private ObjectName nodeScope;
  private String _clusterName;
  private ObjectName clusterScope; 

  /**
   * Cache for getBPCBusname; it stays null while no matching bus has been found, so each call
   * scans again until one is found.
   */
  private String bpcBusname;

  /**
   * Constructs the bpcCreateCluster command-pipe step.
   */
  public BPCCreateCluster(AbstractTaskCommand taskcmd, CommandData commanddata)
      throws CommandNotFoundException {
    super(taskcmd, commanddata);
  }

  /**
   * Constructs the bpcCreateCluster command-pipe step.
   */
  public BPCCreateCluster(AbstractTaskCommand taskcmd, CommandMetadata commandmetadata) {
    super(taskcmd, commandmetadata);
  }

  /**
   * Executes the bpcCreateCluster command-pipe step. The step is skipped if the task command
   * already failed. The messaging engine and resources are only moved if the converted server
   * is member of the BPC JMS Bus.
   */
  protected void executeStep() {

    if (com.ibm.bpe.util.TraceLog.isTracing)
      TraceLog.entry();

    // All outcome reporting goes through this shared result: a failed earlier step is detected
    // here, and an exception from this step is stored here.
    TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();

    // A failure recorded by an earlier step makes this step a no-op, so nothing is moved onto a
    // partly built cluster.
    if (!result.isSuccessful()) {
      if (com.ibm.bpe.util.TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task command failed, skipping bpcCreateCluster step");
      return;
    }

    try {
      helper = BPCConfigHelper.getInstance();
      session = getConfigSession();

      // get the parameters
      CommandStep cs = taskCmd.getCommandStep("clusterConfig");
      // The cluster name may be null here; initScopes then leaves clusterScope null instead of
      // rejecting it.
      _clusterName = (String) cs.getParameter("clusterName");
      if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.trace(TraceLogger.LEVEL_FINEST,  _clusterName);

      // The same variable is reused for the convertServer step, which supplies both the server
      // name and its node.
      cs = taskCmd.getCommandStep("convertServer");
      _serverName = (String) cs.getParameter("serverName");

      if (com.ibm.bpe.util.TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _serverName);
      // A missing server or node name ends the step quietly, without an exception, so the task
      // result stays successful.
      if (_serverName == null) {
        if (com.ibm.bpe.util.TraceLog.isTracing)
          TraceLog.exit();
        return;
      }
      _nodeName = (String) cs.getParameter("serverNode");

      if (com.ibm.bpe.util.TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _nodeName);

      if (_nodeName == null) {
        if (com.ibm.bpe.util.TraceLog.isTracing)
          TraceLog.exit();
        return;
      }

      // Must run before the move calls below, because they read serverScope and clusterScope
      // rather than the names.
      initScopes();

      moveBPCExtensions();
      // The extensions and this variable are moved even when no BPC bus is found, because both
      // moves come before the bus check.
      moveVariable("BPC_REMOTE_DESTINATION_LOCATION", serverScope, clusterScope);
      // A null bus name means that no bus matches BPC.*.Bus, and all messaging work is skipped.
      String busname = getBPCBusname();
      if (null != busname) {
        // check that the server is member of the bus
        boolean serverIsMemberOfBus = BPCJMSConfigUtils.checkServerIsMemberOfBus(helper, session, busname,
            _nodeName, _serverName);
        // The engine migration and resource changes happen only for a bus member, so a server
        // outside the bus keeps its messaging setup untouched.
        if (serverIsMemberOfBus) {

          // migrate the messaging engine of the server to the cluster
          moveBPCBus(_clusterName, _serverName, _nodeName);
          
        // modify resources referencing modules on the converted server 
          modifyResources();
        }
      }

    } catch (Exception e) {
      if (com.ibm.bpe.util.TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception during execution of bpcCreateCluster setp");
        TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
      }
      // The exception is recorded on the result rather than rethrown, so the step returns normally
      // and the task command reports the failure.
      result.setException(e);
    }
    if (com.ibm.bpe.util.TraceLog.isTracing)
      TraceLog.exit();

  }

  /**
   * Points the remote destination variable at the cluster in the given scope. For example,
   * clusterName C1 stores the value WebSphere:cluster=C1. modifyResources calls it once for each
   * selected application target.
   */
  private void modifyVariables(ObjectName scope) throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {});
	
	BPCConfigServiceUtils.setVariable(helper, session, "BPC_REMOTE_DESTINATION_LOCATION",
	        "WebSphere:cluster=" + _clusterName, "Process Choreographer message engine cluster", scope);
	  
	if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  /**
   * Copies the value and description of the variable from oldScope into newScope, then deletes the
   * original. If oldScope has no such variable, nothing is created.
   */
  private void moveVariable(String variableName, ObjectName oldScope, ObjectName newScope) throws BPCConfigException {
	  if (com.ibm.bpe.util.TraceLog.isTracing)
			TraceLog.entry(new Object[] {});
		
    // get the old variable
    ObjectName oldVar = BPCConfigServiceUtils.getVariable(helper, session, variableName, oldScope);
    if (oldVar != null) {

      String oldValue = (String) BPCConfigServiceUtils.getAttribute(helper, session, oldVar, "value");
      String oldDescription = (String) BPCConfigServiceUtils.getAttribute(helper, session, oldVar, "description");

      // create the new variable
      BPCConfigServiceUtils.setVariable(helper, session, variableName, oldValue, oldDescription, newScope);

      // delete old
      BPCConfigServiceUtils.deleteObject(helper, session, oldVar);
    }

    // This cleanup runs whether or not a variable was moved, and it uses the clusterScope field
    // rather than newScope, so the cluster member template loses its own copy in every case.
    ObjectName clusterTemplate = BPCTopologyUtils.getServerTemplateForClusterMember(helper, session, clusterScope);
    ObjectName var = BPCConfigServiceUtils.getVariable(helper, session, variableName, clusterTemplate);
    if (var != null)
      BPCConfigServiceUtils.deleteObject(helper, session, var);

    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  /**
   * Only the first extension found at server scope is moved. Its attributes either overwrite the
   * cluster's first existing extension or seed a newly created one, and the server's copy is then
   * deleted.
   */
  private ObjectName moveBPCExtensions() throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {});
	
	ObjectName newScope = null;
	
    // move the first extension object from the server to the cluster

    ObjectName[] oldExtensions = BPCConfigServiceUtils.getObjects(helper, session,
        "BPCConfigExtension", serverScope, true);
    if (oldExtensions != null && oldExtensions.length > 0) {
      // The attributes are read before the server object is deleted below, because the copy needs
      // them.
      AttributeList oldAttributes = BPCConfigServiceUtils.getAttributes(helper, session, oldExtensions[0], null, true);
      ObjectName[] clusterExtensions = BPCConfigServiceUtils.getObjects(helper, session,
          "BPCConfigExtension", clusterScope, true);
      // copy attributes or create new extension
      if (clusterExtensions.length > 0) {
        // An extension that already exists at cluster scope is reused and overwritten, so the
        // cluster never gets a second one from this step.
        newScope = clusterExtensions[0];
        BPCConfigServiceUtils.setAttributes(helper, session, newScope, oldAttributes);
      } else
        // create extension object with old attributes
        newScope = BPCConfigServiceUtils.createConfigObject(helper, session, clusterScope,
            "BPCConfigExtension", "BPCConfigExtension",
            oldAttributes);
      // delete BPCConfigExtensions from server
      BPCConfigServiceUtils.deleteObject(helper, session, oldExtensions[0]);
    }

    // delete BPCConfigExtensions from serverTemplate
    ObjectName clusterTemplate = BPCTopologyUtils.getServerTemplateForClusterMember(helper, session, clusterScope);
    // Every extension in the cluster member template is deleted, even when the server had none to
    // move.
    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session,
        "BPCConfigExtension", clusterTemplate, true);
    for (int i = 0; i < extensions.length; i++) {
      BPCConfigServiceUtils.deleteObject(helper, session, extensions[i]);
    }    
    
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit(newScope);
    
    // Returns the cluster-scope extension, or null when the server had none; executeStep ignores
    // this value.
    return newScope;
  }

  private void moveBPCBus(String clusterName, String serverName, String nodeName) throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {clusterName, serverName, nodeName});
	
    // The message store check runs before the migration command, so an exception thrown here stops
    // the move before the engine is touched.
    BPCJMSConfigUtils
        .validateMessageStoreForND(helper, session, serverName, nodeName, clusterName, getBPCBusname());

    // Parameters for the migrateServerMEtoCluster admin command. The second getBPCBusname call
    // returns the cached name rather than querying again.
    AttributeList attList = new AttributeList();
    ConfigServiceHelper.setAttributeValue(attList, "bus", getBPCBusname());
    ConfigServiceHelper.setAttributeValue(attList, "node", nodeName);
    ConfigServiceHelper.setAttributeValue(attList, "server", serverName);
    ConfigServiceHelper.setAttributeValue(attList, "cluster", clusterName);
    ConfigServiceHelper.setAttributeValue(attList, "rename", Boolean.TRUE);
    BPCCommandUtils.executeCommand(helper, session, "migrateServerMEtoCluster",
        null, // no target object
        attList);

    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  private String getBPCBusname() throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {});
	
    // All buses in the cell are listed only while no name is cached. After one name is found,
    // later calls reuse it.
    if (bpcBusname == null) {
      // get all busses in this cell
      ObjectName[] busObjs = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session,
          "listSIBuses", null, null);
      List busnames = new ArrayList();
      // filter busses to match pattern BPC.*.Bus
      String pattern = "BPC.*.Bus";

      for (int i = 0; i < busObjs.length; i++) {
        ObjectName busObj = busObjs[i];
        String busname = (String) BPCConfigServiceUtils.getAttribute(helper, session, busObj,
            "name");
        if (busname.matches(pattern)) {
          busnames.add(busname);
        }
      }

      // More than one match is an error rather than a choice, because the step cannot tell which
      // bus belongs to Process Choreographer.
      if (busnames.size() > 1)
        throw new MultipleBPCBusesFoundException(new Object[] { pattern, busnames });

      // No match only traces and leaves the cache null, so callers receive null and skip the
      // messaging work.
      if (busnames.size() == 0) {
        if (com.ibm.bpe.util.TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINEST,  "No BPC Bus found with pattern {0}", new Object[] {pattern});
      } else {
        bpcBusname = (String) busnames.get(0);
      }
    }

    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit(bpcBusname);
    return bpcBusname;
  }

  /**
   * Each non-null name is turned into its configuration object, and a name that resolves to
   * nothing raises InvalidParameterException. executeStep has already returned for a null server
   * or node, so only the cluster name can still be null here.
   */
  private void initScopes() throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry();
    
    if (_clusterName != null) {
      clusterScope = BPCTopologyUtils.getCluster(helper, session, _clusterName);
      if (clusterScope == null) {
        if (com.ibm.bpe.util.TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINER,  "Invalid value passed for clusterName: " + _clusterName);
        throw new InvalidParameterException(new Object[] { _clusterName });
      }
    }

    if (_nodeName != null) {
      nodeScope = BPCTopologyUtils.getNode(helper, session, _nodeName);
      if (nodeScope == null) {
        if (com.ibm.bpe.util.TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINER,  "Invalid value passed for nodeName: " + _nodeName);
        throw new InvalidParameterException(new Object[] { _nodeName });
      }
    }

    if (_serverName != null) {
      // A server is looked up by node and server name together, because the server name alone is
      // not used to identify it here.
      serverScope = BPCTopologyUtils.getServer(helper, session, _nodeName, _serverName);
      if (serverScope == null) {
        if (com.ibm.bpe.util.TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINER,  "Invalid value passed for serverName: " + _serverName);
        throw new InvalidParameterException(new Object[] { _serverName });
      }
    }
    
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  /**
   * Retargets to the cluster every SIB JMS connection factory at the given scope whose JNDI name
   * is in cfJNDINames and whose target is the converted server.
   */
  private void modifyConnectionFactories(Set cfJNDINames, ObjectName scope) throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {cfJNDINames});
	
	AttributeList listAttrList = new AttributeList();
	// The type value all makes the listing return connection factories of every kind, not just one
	// subtype.
	ConfigServiceHelper.setAttributeValue(listAttrList, "type", "all"); 
    ObjectName[] connectionFactories = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session,
            "listSIBJMSConnectionFactories", // cmdName
            scope, // target
            listAttrList);          // attribute list
    for (int i = 0; i < connectionFactories.length; i++) {

      Map attrs =  (Map) BPCCommandUtils.executeCommand(helper, session,
              "showSIBJMSConnectionFactory", // cmdName
              connectionFactories[i], // target
              null);          // attribute map
      // Connection factories whose JNDI name the binding scan did not collect are left alone.
      String jndiName = (String) attrs.get("jndiName");
      if (cfJNDINames.contains(jndiName)) {
        String oldTarget = (String) attrs.get("target");
        // change the target only if the old target is the converted server
        // (node.server); otherwise the connection factory does not point to
        // the converted server
        String oldNodeName = _nodeName;
        String oldServerName = _serverName;
        // The target is compared in node.server form. For example, node N1 and server S1 give
        // N1.S1, and only a factory with exactly that target is changed.
        if ((oldNodeName + "." + oldServerName).equals(oldTarget)) {
          if (com.ibm.bpe.util.TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "Change target of ConnectionFactory {0} from {1} to {2}.", new Object[]{
                  connectionFactories[i], oldTarget, _clusterName});

          AttributeList attrList = new AttributeList();
          ConfigServiceHelper.setAttributeValue(attrList, "target", _clusterName);
          BPCCommandUtils.executeCommand(helper, session,
                  "modifySIBJMSConnectionFactory", connectionFactories[i],
                  attrList);
        } else if (com.ibm.bpe.util.TraceLog.isTracing){
          TraceLog
          .trace(
              TraceLogger.LEVEL_FINEST,

              "Target {0} of ConnectionFactory {1} is not the first cluster member.", 
              new Object[]{oldTarget, connectionFactories[i]});
        }
      }
    }

    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  /**
   * Visits the Process Choreographer applications, identified by name prefix, that relate to the
   * converted server or the cluster. For each one it collects the connection factory JNDI names
   * from its bindings, then retargets those factories and the remote destination variable at the
   * application's deployment target.
   */
  private void modifyResources() throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {});
	
	List apps = BPCAppManagementUtils.listApplications(helper, session);

    Iterator iter = apps.iterator();

    while (iter.hasNext()) {
      String appName = (String) iter.next();
      if (appName.startsWith("BPEContainer") || appName.startsWith("HumanTaskManager")
          || appName.startsWith("TaskContainer")) {

        // get application scope
        ObjectName target = BPCAppManagementUtils.getUniqueDeploymentTarget(helper, session, appName);
        String remoteDestination = BPCConfigServiceUtils.getVariableValue(helper, session,
            "BPC_REMOTE_DESTINATION_LOCATION", target);

        // check if application modules run on the converted cluster member
        // if module does not run on converted cluster member skip this application
        if (!("WebSphere:node=" + _nodeName + ",server=" + _serverName).equals(remoteDestination)
            && !("WebSphere:cluster=" + _clusterName).equals(remoteDestination)
            && !BPCAppManagementUtils.isApplicationInstalledOnTarget(helper, session, null, null, _clusterName, appName)) {
          continue; // check next application
        }
        
        // A fresh set for each application keeps one application's JNDI names from retargeting
        // factories at another application's scope.
        Set cfJNDINames = new HashSet();

        // get resource reference mapping information of BusinessFlowManager
        // to get the JNDI names of the module connection factories
        if (appName.startsWith("BPEContainer")) {
          getBFMBindings(appName, cfJNDINames);
        }

        // get resource reference mapping information of HumanTaskManager
        // to get the JNDI names of the module connection factories
        else if (appName.startsWith("HumanTaskManager") || appName.startsWith("TaskContainer")) {
          getHTMBindings(appName, cfJNDINames);
        }

        // change the target of connection factories if the JNDI name is part of the list 
        modifyConnectionFactories(cfJNDINames, target);

        // change variables
        modifyVariables(target);
      }
    }

    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  /**
   * Scans the MapResRefToEJB deployment task of the application and adds the JNDI name of each
   * reference whose binding starts with jms/BPECF to the caller's set. Duplicate names collapse in
   * the set.
   */
  private void getBFMBindings(String appName, Set cfJNDINames) throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {appName, cfJNDINames});
	
	List tasks = BPCAppManagementUtils.getApplicationInfo(helper, session, appName);
    Iterator iter = tasks.iterator();
    while (iter.hasNext()) {
      AppDeploymentTask task = (AppDeploymentTask) iter.next();
      if (task.getName().equals("MapResRefToEJB")) {
        String[] colNames = task.getColumnNames();
        // Both columns default to 0, so a missing header makes the scan read the first column
        // instead of failing.
        int jndiNameColum = 0;
        int referenceBindingColumn = 0;
        for (int i = 0; i < colNames.length; i++) {
          if ("JNDI".equals(colNames[i])) {
            jndiNameColum = i;
          } else if ("referenceBinding".equals(colNames[i])) {
            referenceBindingColumn = i;
          }
        }
        String[][] taskData = task.getTaskData();
        // row 0 holds the column headers
        for (int i = 1; i < taskData.length; i++) {
          // Rows are matched by the referenceBinding prefix, and the value collected is taken from
          // the JNDI column of the same row.
          if (taskData[i][referenceBindingColumn].startsWith("jms/BPECF")) {
            cfJNDINames.add(taskData[i][jndiNameColum]);
          }
        }
      }
    }
    
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }

  /**
   * Same scan as getBFMBindings, but it collects references whose binding starts with jms/HTMCF,
   * which is used for both HumanTaskManager and TaskContainer applications.
   */
  private void getHTMBindings(String appName, Set cfJNDINames) throws BPCConfigException {
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.entry(new Object[] {appName, cfJNDINames});
	
	List tasks = BPCAppManagementUtils.getApplicationInfo(helper, session, appName);
    Iterator iter = tasks.iterator();
    while (iter.hasNext()) {
      AppDeploymentTask task = (AppDeploymentTask) iter.next();
      if (task.getName().equals("MapResRefToEJB")) {
        String[] colNames = task.getColumnNames();
        // As in getBFMBindings, a missing header leaves its column index at 0.
        int jndiNameColum = 0;
        int referenceBindingColumn = 0;
        for (int i = 0; i < colNames.length; i++) {
          if ("JNDI".equals(colNames[i])) {
            jndiNameColum = i;
          } else if ("referenceBinding".equals(colNames[i])) {
            referenceBindingColumn = i;
          }
        }
        String[][] taskData = task.getTaskData();
        // row 0 holds the column headers
        for (int i = 1; i < taskData.length; i++) {
          // The prefix here is the only difference from getBFMBindings.
          if (taskData[i][referenceBindingColumn].startsWith("jms/HTMCF")) {
            cfJNDINames.add(taskData[i][jndiNameColum]);
          }
        }
      }
    }
    
    if (com.ibm.bpe.util.TraceLog.isTracing)
		TraceLog.exit();
  }
}
