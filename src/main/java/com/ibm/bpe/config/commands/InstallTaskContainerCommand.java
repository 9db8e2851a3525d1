/*
 * Installs the task container application on the command's scope and writes its name into the
 * HumanTaskManager configuration object of that scope. initParameters picks the operation mode,
 * getAppName turns the mode and the inherited cluster, node and server names into the application
 * name, and performCommandLogic prepares the EAR, maps its modules to the scope, installs it and
 * records the name. The returned application name is the command's result.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.RetrievingObjectsByTypeFailedException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.Environment;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.io.Serializable;
import java.util.Hashtable;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Installs the human task manager's container application (TaskContainer_&lt;scope&gt;, or
 * TaskArchiveMgr_&lt;scope&gt; in archive mode) on the command's server or cluster, its modules mapped
 * to that target, and tells the human task manager of the scope the application's name.
 */
public class InstallTaskContainerCommand extends AbstractScopedCommand {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2012.\n\n";

  /** The operation mode ("runtime" unless given). */
  protected String _operationMode;

  public InstallTaskContainerCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
  }

  public InstallTaskContainerCommand(CommandMetadata metadata) {
    super(metadata);
  }

  protected void initParameters(BPCConfigHelper helper, Session session)
      throws InvalidParameterNameException, InvalidParameterException {
    // An absent operationMode parameter means runtime mode; any value other than the archive mode
    // string is treated like runtime by getAppName.
    _operationMode = listSetParams().contains("operationMode") ? (String) getParameter("operationMode")
        : Environment.OperationMode.RUNTIME.toString();
  }

  protected void validateParameters(BPCConfigHelper helper, Session session)
      throws CommandValidationException, BPCConfigException {
    // the scope parameters are checked by AbstractScopedCommand
  }

  /** The name of the task container application of the command's scope. */
  protected String getAppName() {
    // The check is an exact string match: archive mode gives the base name TaskArchiveMgr, every
    // other mode TaskContainer, and createAppName then adds the scope.
    String appName = Environment.OperationMode.ARCHIVE.toString().equals(_operationMode) ? "TaskArchiveMgr" : "TaskContainer";
    return BPCAppManagementUtils.createAppName(appName, clusterName, nodeName, serverName, null);
  }

  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { helper, session });
    }
    final String appName = getAppName();
    // The EAR name comes from task.ear and the scope part that createAppName builds from an empty
    // base name.
    final String earName = BPCAppManagementUtils.patchSCAModule("task.ear",
        BPCAppManagementUtils.createAppName("", clusterName, nodeName, serverName, null), null);

    final AppDeploymentController controller = BPCAppManagementUtils.getAppDeploymentController(
        helper, session, earName, new Hashtable<String, Object>());
    // Modules are mapped before saveAndClose, and the options passed to installApplication are the
    // saved results read after it, so they include this mapping.
    BPCAppManagementUtils.mapModulesToServers(helper, session, controller, currentScope);
    controller.saveAndClose();
    final Hashtable<String, Serializable> props = controller.getAppDeploymentSavedResults();
    BPCAppManagementUtils.installApplication(helper, session, earName, appName, props, currentScope, "*", false);

    // Tell the human task manager the task container application name
    final ObjectName[] htms = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", currentScope, false);
    // Exactly one HumanTaskManager must exist at the scope; none or several ends the command with
    // an exception, after the application has already been installed.
    if (htms == null || htms.length != 1) {
      throw new RetrievingObjectsByTypeFailedException(new Object[] { "HumanTaskManager", currentScope });
    }
    // A one-entry attribute list sets TaskContainerApplicationName to the same name the
    // application was installed under.
    final AttributeList attrs = new AttributeList(1);
    ConfigServiceHelper.setAttributeValue(attrs, "TaskContainerApplicationName", appName);
    BPCConfigServiceUtils.setAttributes(helper, session, htms[0], attrs);

    if (TraceLog.isTracing) {
      TraceLog.exit(appName);
    }
    return appName;
  }
}
