package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.AppManagementFailedException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.MissingParameterException;
import com.ibm.bpe.config.exception.RetrievingObjectsByTypeFailedException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.util.ws.BPCWSUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.management.application.dfltbndngs.Preferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Installs the business flow application into the current scope, maps its roles, run-as users,
 * context roots and virtual host, and then records the installed name on the single
 * BPELFlowManager object of that scope.
 */
public class InstallBFMContainerCommand extends AbstractScopedCommand {

  /**
   * Copyright notice.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2012.\n\n";

  /**
   * Mode used to deploy the BPEContainer application
   * (via the "operationMode" parameter).
   */
  private String _operationMode;

  /**
   * Security settings
   */
  private String adminUsers;

  private String adminGroups;

  private String monitorUsers;

  private String monitorGroups;

  private String jmsAPIUser;

  private String jmsAPIPassword;

  private String adminJobUser;

  private String adminJobPassword;

  /**
   * Applied by mapWebModToVH to every web module row; it stays "default_host" unless the
   * virtualHost parameter is set.
   */
  private String virtualHost = "default_host";

  private String bfmWSAPIContextRoot;

  private String bfmRESTAPIContextRoot;

  /**
   * BFM REST API endpoint URL<br>
   * Default: null<br>
   * Allowed values: any full URL<br>
   * Required: no, default value will be used if not provided
   */
  private String _bfmRESTAPIURL = null;

  private String bfmJAXWSAPIContextRoot;

  /**
   * Constructor used by the command framework.
   * 
   * @param inCommandData
   *          the CommandData object created for this command.
   * 
   * @throws CommandNotFoundException
   *           if the CommandData object does not refer to a valid BPC
   *           command.
   */

  public InstallBFMContainerCommand(CommandData inCommandData)
      throws CommandNotFoundException {

    super(inCommandData);

  }

  /**
   * Constructor used for creating command instance from an other command
   * instance.
   * 
   * @param metadata
   *          the command metadata.
   */

  public InstallBFMContainerCommand(CommandMetadata metadata) {
    super(metadata);
  }

  /**
   * Initializes the parameters.
   * 
   * @param helper
   *          provides configuration data.
   * @param session
   *          the current WAS session.
   */

  protected void initParameters(BPCConfigHelper helper, Session session)
      throws InvalidParameterNameException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Only parameters that were explicitly set are read, so unset optional values keep their field
    // defaults.
    final Collection<?> setParams = this.listSetParams();
    // We are checking for the operation mode parameter
    if (setParams.contains("operationMode")) {
      this._operationMode = (String) getParameter("operationMode");
    } else {
      // With no operationMode parameter the command uses runtime mode, which also triggers the
      // REST endpoint configuration in performCommandLogic.
      this._operationMode = Environment.OperationMode.RUNTIME.toString();
    }
    /*
     * Admin User and Group
     */
    if (setParams.contains("adminUsers")) {
      this.adminUsers = (String) getParameter("adminUsers");
    }

    if (setParams.contains("adminGroups")) {
      this.adminGroups = (String) getParameter("adminGroups");
    }
    /*
     * Monitor User and Group
     */
    if (setParams.contains("monitorUsers")) {
      this.monitorUsers = (String) getParameter("monitorUsers");
    }

    if (setParams.contains("monitorGroups")) {
      this.monitorGroups = (String) getParameter("monitorGroups");
    }

    /*
     * JMSAPIUser and Password
     */
    this.jmsAPIUser = (String) getParameter("jmsAPIUser");
    this.jmsAPIPassword = (String) getParameter("jmsAPIPassword");

    /*
     * Admin Job User and Password
     */
    if (setParams.contains("adminJobUser")) {
      this.adminJobUser = (String) getParameter("adminJobUser");
    }
    if (setParams.contains("adminJobPassword")) {
      this.adminJobPassword = (String) getParameter("adminJobPassword");
    }
    /*
     * HostName
     */
    if (setParams.contains("virtualHost")) {
      this.virtualHost = (String) getParameter("virtualHost");
    }
    /*
     * Context Roots
     */
    if (setParams.contains("bfmWSAPIContextRoot")) {
      this.bfmWSAPIContextRoot = (String) getParameter("bfmWSAPIContextRoot");
    }

    if (setParams.contains("bfmRESTAPIContextRoot")) {
      this.bfmRESTAPIContextRoot = (String) getParameter("bfmRESTAPIContextRoot");
    } else {
      // The REST and JAX-WS context roots always get a value, so ctxRootForWebMethod can assign
      // them unconditionally; the WS API root may stay null and is then left as deployed.
      this.bfmRESTAPIContextRoot = "/rest/bpm/bfm";
    }

    /*
     * BFM REST API endpoint URL
     */
    if (setParams.contains("bfmRESTAPIURL")) {
      this._bfmRESTAPIURL = (String) getParameter("bfmRESTAPIURL");
    }

    if (setParams.contains("bfmJAXWSAPIContextRoot")) {
      this.bfmJAXWSAPIContextRoot = (String) getParameter("bfmJAXWSAPIContextRoot");
    } else {
      this.bfmJAXWSAPIContextRoot = "/BFMJAXWSAPI";
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }

  /**
   * Executes a command to check if the environment fulfills the prereqs.
   * 
   * @param helper
   *          the current config service helper.
   * @param session
   *          the current WAS session.
   */

  private void checkForPrereqs(BPCConfigHelper helper, Session session)
      throws BPCConfigException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    final AttributeList params = new AttributeList();

    ConfigServiceHelper.setAttributeValue(params, "serverName", this.serverName);
    ConfigServiceHelper.setAttributeValue(params, "nodeName", this.nodeName);
    ConfigServiceHelper.setAttributeValue(params, "clusterName", this.clusterName);
    @SuppressWarnings("unchecked")
    final List<BPCConfigException> exceptions = (List<BPCConfigException>) BPCCommandUtils
        .executeCommand(helper, session, "checkBPCPrerequisites", null, params);
    // Only the first reported prerequisite failure is thrown; any further ones are dropped.
    if (!exceptions.isEmpty()) {
      throw (BPCConfigException) exceptions.get(0);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

  }

  /**
   * Installs the BPEContainer application.
   * 
   * @param helper
   *          the current configservice helper.
   * @param session
   *          the current WAS session.
   */
  private void installBFMContainerApplication(BPCConfigHelper helper, Session session)
      throws BPCConfigException, AppDeploymentException, AdminException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Resolves the path of the container EAR for this target, and the file must exist before any
    // deployment task is touched.
    final String earName = BPCAppManagementUtils.patchSCAModule("bpecontainer.ear",
        BPCAppManagementUtils.createAppName("", this.clusterName, this.nodeName, this.serverName,
            null), null);
    String appName = null;
    // Archive mode installs the same EAR under a different application name; either name is then
    // qualified with cluster, node and server.
    if (Environment.OperationMode.ARCHIVE.toString().equals(this._operationMode)) {
      appName = "BPArchiveMgr";
    } else {
      appName = "BPEContainer";
    }
    appName = BPCAppManagementUtils.createAppName(appName, this.clusterName, this.nodeName,
        this.serverName, null);
    if (!(new File(earName).isFile())) {
      throw new AppManagementFailedException(new Object[] { appName }, new FileNotFoundException(
          earName));
    }

    try {
      final Hashtable<String, Object> prefs = new Hashtable<String, Object>();
      final Preferences dbPrefs = new Preferences();
      // Default bindings get the "ejb/bpe" JNDI prefix for the EJBs that the explicit task edits
      // below do not bind.
      dbPrefs.setEjbJndiPrefix("ejb/bpe");
      prefs.put("usedefaultbindings", dbPrefs);

      final AppDeploymentController controller = BPCAppManagementUtils.getAppDeploymentController(
          helper, session, earName, prefs);

      // call respective task methods
      bindJNDIForEJBMessageBinding(controller);
      mapRolesToUsers(controller);
      mapRunAsRolesToUsers(controller);
      ctxRootForWebMethod(controller);
      mapWebModToVH(controller);

      // All task data is edited before saveAndClose, because the saved results are what the
      // install uses.
      BPCAppManagementUtils.mapModulesToServers(helper, session, controller, this.currentScope);
      // In case of an upgrade set BPC options
      if (BPCAppManagementUtils.checkIfApplicationExists(helper, session, appName)) {
        UpdateBFMContainerCommand.setBPCOptions(controller);
      }

      controller.saveAndClose();

      final Hashtable<String, Serializable> props = controller.getAppDeploymentSavedResults();

      // call install
      BPCAppManagementUtils.installApplication(helper, session, earName,
          appName, props, this.currentScope, "*", false);

      // Tell the BFM the BPEContainer application name
      final ObjectName[] bfms = BPCConfigServiceUtils.getObjects(helper, session,
          "BPELFlowManager", this.currentScope, false);
      // The name must be stored on exactly one BPELFlowManager, so zero or several matches in the
      // scope are treated as failures.
      if (bfms == null || bfms.length != 1) {
        throw new RetrievingObjectsByTypeFailedException(new Object[] { "BPELFlowManager",
            this.currentScope });
      }

      final AttributeList attrs = new AttributeList(1);
      ConfigServiceHelper.setAttributeValue(attrs, "BPEContainerApplicationName",
          appName);

      BPCConfigServiceUtils.setAttributes(helper, session, bfms[0], attrs);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }

    }
  }

  /**
   * Performs the bindJNDIForEJBMessageBinding step.
   * 
   * @param controller
   *          the controller to be used to manipulate the installation task data.
   */

  private void bindJNDIForEJBMessageBinding(AppDeploymentController controller)
      throws AppDeploymentException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { controller });
    }
    // Column indices are looked up by name because the task's column order is not fixed; a missing
    // column leaves -1 and fails on first use.
    int ejbColumn = -1;
    int listenerColumn = -1;
    int jndiColumn = -1;
    int destJndiColumn = -1;
    int authAliasColumn = -1;
    final AppDeploymentTask task = controller.getTaskByName("BindJndiForEJBMessageBinding");
    final String[] columnNames = task.getColumnNames();
    for (int i = 0; i < columnNames.length; i++) {
      if ("EJB".equals(columnNames[i])) {
        ejbColumn = i;
      } else if ("listenerPort".equals(columnNames[i])) {
        listenerColumn = i;
      } else if ("JNDI".equals(columnNames[i])) {
        jndiColumn = i;
      } else if ("jndi.dest".equals(columnNames[i])) {
        destJndiColumn = i;
      } else if ("actspec.auth".equals(columnNames[i])) {
        authAliasColumn = i;
      }
    }
    final String taskData[][] = task.getTaskData();
    // For every row in the TaskData set the specified parameters
    for (int i = 1; i < taskData.length; i++) {
      // The activation-spec auth alias is cleared on every row, including message beans not
      // matched below.
      taskData[i][authAliasColumn] = "";
      if (taskData[i][ejbColumn].equals("ProcessContainerMDB")) {
        taskData[i][listenerColumn] = null;
        taskData[i][jndiColumn] = "eis/BPEInternalActivationSpec";
        taskData[i][destJndiColumn] = "jms/BPEIntQueue";
      } else if (taskData[i][ejbColumn].equals("GenericProcessChoreographerJMSAPI")) {
        taskData[i][listenerColumn] = null;
        taskData[i][jndiColumn] = "eis/BPEApiActivationSpec";
        taskData[i][destJndiColumn] = "jms/BPEApiQueue";
      }
    }
    // Set the data to the task so that the controller can work with that changes
    task.setTaskData(taskData);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Performs mapRolesToUsers step.
   * 
   * @param controller
   *          the controller to be used to manipulate the installation task data.
   */

  private void mapRolesToUsers(AppDeploymentController controller) throws AppDeploymentException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { controller });
    }
    // Fall back to the TAM variant of the task if the standard one is not available
    AppDeploymentTask mapRolesToUserTask = controller.getTaskByName("MapRolesToUsers");
    if (mapRolesToUserTask == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "MapRolesToUsers Task is null, using TAMMapRolesToUsers.");
      }
      mapRolesToUserTask = controller.getTaskByName("TAMMapRolesToUsers");
    }
    final String[] columnNames = mapRolesToUserTask.getColumnNames();
    int roleColumn = -1;
    int everyoneColumn = -1;
    int allAuthUserColumn = -1;
    int roleUserColumn = -1;
    int roleGroupColumn = -1;
    for (int i = 0; i < columnNames.length; i++) {
      if (("role").equals(columnNames[i]) || ("tam.role").equals(columnNames[i])) {
        roleColumn = i;
      } else if (("role.everyone").equals(columnNames[i])
          || ("tam.role.everyone").equals(columnNames[i])) {
        everyoneColumn = i;
      } else if (("role.all.auth.user").equals(columnNames[i])
          || ("tam.role.all.auth.user").equals(columnNames[i])) {
        allAuthUserColumn = i;
      } else if (("role.user").equals(columnNames[i]) || ("tam.role.user").equals(columnNames[i])) {
        roleUserColumn = i;
      } else if (("role.group").equals(columnNames[i])
          || ("tam.role.group").equals(columnNames[i])) {
        roleGroupColumn = i;
      }
    }
    final String taskData[][] = mapRolesToUserTask.getTaskData();
    // For every row in the TaskData set the specified parameters
    for (int i = 1; i < taskData.length; i++) {
      // Each role is reset to no special subject and no users or groups first, so only the
      // branches below grant access.
      taskData[i][everyoneColumn] = "AppDeploymentOption.No";
      taskData[i][allAuthUserColumn] = "AppDeploymentOption.No";
      taskData[i][roleUserColumn] = null;
      taskData[i][roleGroupColumn] = null;
      if (taskData[i][roleColumn].equals("BPEAPIUser")) {
        // BPC API User -> all authenticated
        taskData[i][allAuthUserColumn] = "AppDeploymentOption.Yes";
      } else if (taskData[i][roleColumn].equals("BPESystemAdministrator")) {
        // BPC System Administrator -> configured admin users and groups
        if (this.adminUsers != null) {
          taskData[i][roleUserColumn] = this.adminUsers;
        }
        if (this.adminGroups != null) {
          taskData[i][roleGroupColumn] = this.adminGroups;
        }
      } else if (taskData[i][roleColumn].equals("BPESystemMonitor")) {
        // BPC Monitor Role -> configured monitor users and groups, else all authenticated
        if (this.monitorUsers == null && this.monitorGroups == null) {
          taskData[i][allAuthUserColumn] = "AppDeploymentOption.Yes";
        }
        if (this.monitorUsers != null) {
          taskData[i][roleUserColumn] = this.monitorUsers;
        }
        if (this.monitorGroups != null) {
          taskData[i][roleGroupColumn] = this.monitorGroups;
        }
      } else if (taskData[i][roleColumn].equals("JMSAPIUser")) {
        // JMS API Access User -> all authenticated
        taskData[i][allAuthUserColumn] = "AppDeploymentOption.Yes";
      } else if (taskData[i][roleColumn].equals("AdminJobUser")) {
        // Admin Job User -> all authenticated
        taskData[i][allAuthUserColumn] = "AppDeploymentOption.Yes";
      } else if (taskData[i][roleColumn].equals("JAXWSAPIUser")) {
        // WS API Access User -> Everyone
        taskData[i][everyoneColumn] = "AppDeploymentOption.Yes";
      }
    }
    // Set the data to the task so that the controller can work with that changes
    mapRolesToUserTask.setTaskData(taskData);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Performs mapRunAsRolesToUsers step.
   * 
   * @param controller
   *          the controller to be used to manipulate the installation task data.
   */

  private void mapRunAsRolesToUsers(AppDeploymentController controller)
      throws AppDeploymentException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { controller });
    }
    final AppDeploymentTask mapRolesToUserTask = controller.getTaskByName("MapRunAsRolesToUsers");
    final String[] columnNames = mapRolesToUserTask.getColumnNames();
    int roleColumn = -1;
    int userColumn = -1;
    int passwordColumn = -1;
    for (int i = 0; i < columnNames.length; i++) {
      if (("role").equals(columnNames[i])) {
        roleColumn = i;
      } else if (("userName").equals(columnNames[i])) {
        userColumn = i;
      } else if (("password").equals(columnNames[i])) {
        passwordColumn = i;
      }
    }
    final String taskData[][] = mapRolesToUserTask.getTaskData();
    // For every row in the TaskData set the specified parameters
    for (int i = 1; i < taskData.length; i++) {
      // Run-as identities are set only for the JMS API and admin job roles; other rows keep what
      // the EAR supplies.
      if (taskData[i][roleColumn].equals("JMSAPIUser")) {
        taskData[i][userColumn] = this.jmsAPIUser;
        taskData[i][passwordColumn] = this.jmsAPIPassword;
      } else if (taskData[i][roleColumn].equals("AdminJobUser")) {
        taskData[i][userColumn] = this.adminJobUser;
        taskData[i][passwordColumn] = this.adminJobPassword;
      }
    }
    // Set the data to the task so that the controller can work with that changes
    mapRolesToUserTask.setTaskData(taskData);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Performs CtxRootForWebMethod step.
   * 
   * @param controller
   *          the controller to be used to manipulate the installation task data.
   */

  private void ctxRootForWebMethod(AppDeploymentController controller) throws AppDeploymentException {
    final AppDeploymentTask ctxRootForWebMethodTask = controller.getTaskByName("CtxRootForWebMod");
    final String[] rootColumnNames = ctxRootForWebMethodTask.getColumnNames();
    int rootColumn = -1;
    int uriColumn = -1;
    for (int i = 0; i < rootColumnNames.length; i++) {
      if (("web.contextroot").equals(rootColumnNames[i])) {
        rootColumn = i;
      } else if (("uri").equals(rootColumnNames[i])) {
        uriColumn = i;
      }
    }
    // Determine rows
    String taskData[][] = ctxRootForWebMethodTask.getTaskData();
    // set the context root
    for (int i = 1; i < taskData.length; i++) {
      // Rows are matched by "war,descriptor" URI; the WS API root is overridden only when it was
      // given, while REST and JAX-WS always receive their defaulted values.
      if (taskData[i][uriColumn].equals("b.war,WEB-INF/web.xml")) {
        if (this.bfmWSAPIContextRoot != null) {
          taskData[i][rootColumn] = this.bfmWSAPIContextRoot;
        }
      } else if (taskData[i][uriColumn].equals("bfmrestapi.war,WEB-INF/web.xml")) {
        taskData[i][rootColumn] = this.bfmRESTAPIContextRoot;
      } else if (taskData[i][uriColumn].equals("bfmjaxws.war,WEB-INF/web.xml")) {
        taskData[i][rootColumn] = this.bfmJAXWSAPIContextRoot;
      }
    }

    // Set the data to the task so that the controller can work with that changes
    ctxRootForWebMethodTask.setTaskData(taskData);
  }

  /**
   * Performs MapWebModToVH step.
   * 
   * @param controller
   *          the controller to be used to manipulate the installation task data.
   */

  private void mapWebModToVH(AppDeploymentController controller) throws AppDeploymentException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { controller });
    }
    final AppDeploymentTask mapWebModToVHTask = controller.getTaskByName("MapWebModToVH");
    final String[] columnNames = mapWebModToVHTask.getColumnNames();
    int virtualHostColumn = -1;
    for (int i = 0; i < columnNames.length; i++) {
      if (("virtualHost").equals(columnNames[i])) {
        virtualHostColumn = i;
      }
    }
    final String taskData[][] = mapWebModToVHTask.getTaskData();
    // Map all web modules to this virtual host
    for (int i = 1; i < taskData.length; i++) {
      taskData[i][virtualHostColumn] = this.virtualHost;
    }
    // Set the data to the task so that the controller can work with that changes
    mapWebModToVHTask.setTaskData(taskData);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Overrides the performCommandLogic method.
   * 
   * @param helper
   *          the current configservice helper.
   * @param session
   *          the current WAS session.
   */

  protected Object performCommandLogic(BPCConfigHelper helper, Session session)
      throws Exception {

    /*
     * Primary Operations
     */
    checkForPrereqs(helper, session);

    // Install the BPC policy sets for web services.
    BPCWSUtils.installPolicySets(helper, session);
    installBFMContainerApplication(helper, session);

    // The REST endpoint configuration is created only in runtime mode; bfmRESTAPIURL may be null,
    // and the called command handles its own default.
    if (Environment.OperationMode.RUNTIME.toString().equals(this._operationMode)) {
      // call command
      final AttributeList params = new AttributeList(1);

      ConfigServiceHelper.setAttributeValue(params, "operationMode", this._operationMode);
      ConfigServiceHelper.setAttributeValue(params, "bfmRESTAPIURL", this._bfmRESTAPIURL);

      BPCCommandUtils.executeCommand(helper, session, "createBFMRESTEndpointConfiguration",
          this.currentScope, params);
    }

    return null;
  }

  /**
   * Validates all the parameters.
   * 
   * @param helper
   *          the current configservice helper.
   * @param session
   *          the current WAS session.
   */

  protected void validateParameters(BPCConfigHelper helper, Session session)
      throws CommandValidationException, BPCConfigException {

    // Either adminUser or adminGroup or both need to be specified.
    if (this.adminUsers == null && this.adminGroups == null) {
      final String[] missingParms = new String[] { "adminUsers", "adminGroups" };
      throw new MissingParameterException(new Object[] { Arrays.asList(missingParms) });
    }

  }
}
