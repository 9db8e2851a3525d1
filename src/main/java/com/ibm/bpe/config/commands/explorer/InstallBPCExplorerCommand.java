package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.OperationModeMismatchException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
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

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Command to install the BPCExplorer application.
 */
public class InstallBPCExplorerCommand extends AbstractScopedCommand {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2012\n\n"; //$NON-NLS-1$

	private String _remoteNodeName;
	private String _remoteServerName;
	private String _remoteClusterName;

	private String _operationMode;
	private String _virtualHost;
	private String _contextRoot;

	private boolean _precompileJSPS;
	/**
	 * This is the default number of list entries, used when maxListEntries is not set.
	 */
	private String _maxListEntries = "10000"; //$NON-NLS-1$

	/**
	 * These fields stay null unless the parameter is set. Null later means "query the default
	 * endpoint".
	 */
	private String _bfmRESTAPIURL = null;
	private URL _bfmRESTEndpoint = null;
	private String _htmRESTAPIURL = null;
	private URL _htmRESTEndpoint = null;

	private boolean _systemApp = false;

	private ObjectName _bpcScope;

	/**
	 * Create InstallBPCExplorerCommand with given CommandData.
	 * 
	 * @param inCommandData
	 * @throws CommandNotFoundException
	 */
	public InstallBPCExplorerCommand(CommandData inCommandData) throws CommandNotFoundException {
		super(inCommandData);
	}

	/**
	 * Create InstallBPCExplorerCommand with given CommandMetadata.
	 * 
	 * @param metadata
	 * @throws CommandNotFoundException
	 */
	public InstallBPCExplorerCommand(CommandMetadata metadata) throws CommandNotFoundException {
		super(metadata);
	}

	// private methods that assemble the application EAR file according to the
	// settings
	// ///////////////////////////////////////////////////////////////////////
	/**
	 * Build the application EAR file and install it.
	 * 
	 * @param helper
	 * @param session
	 * @param appName
	 * @throws BPCConfigException
	 * @throws AppDeploymentException
	 * @throws AdminException
	 */
	private void installExplorerApplication(BPCConfigHelper helper, Session session, String appName) throws BPCConfigException, AppDeploymentException, AdminException {
		if (TraceLog.isTracing) {
			// entry
			TraceLog.entry(appName);
		}

		// get the installable EAR file
		String earName;
		// System application installs use the BPCExplorer.ear from systemApps. All other installs
		// use the internal bpcexplorer.ear under ProcessChoreographer.
		if (_systemApp) {
			// EAR file in system application format
			earName = BPCTopologyUtils.getWBIHome() + "/systemApps/BPCExplorer.ear"; //$NON-NLS-1$
		} else {
			earName = BPCTopologyUtils.getWBIHome() + "/ProcessChoreographer/internal/" + "bpcexplorer.ear"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Work is done on a temporary copy named after the application, so the shipped EAR is
		// never modified.
		String tempEarFilePath = BPCAppManagementUtils.createTempEarFile(helper, session, earName, appName);
		EARFile tempEarFile = BPCAppManagementUtils.openEarFile(tempEarFilePath);

		// set the deployment parameters
		if ((_remoteServerName != null && !_remoteServerName.equals(serverName)) || (_remoteNodeName != null && !_remoteNodeName.equals(nodeName)) || (_remoteClusterName != null && !_remoteClusterName.equals(clusterName))) {
			// install to a remote scope
			BPCAppManagementUtils.setRemoteInitParam(helper, session, tempEarFile, "bpcexplorer.war", true); //$NON-NLS-1$ 
		} else {
			// install to the same or local scope --> don't mark servlets
			// as remote
			BPCAppManagementUtils.setRemoteInitParam(helper, session, tempEarFile, "bpcexplorer.war", false); //$NON-NLS-1$ 
		}

		// The list limit is written as text, which is why _maxListEntries is stored as a String.
		BPCAppManagementUtils.setContextParam(helper, session, tempEarFile, "bpcexplorer.war", "maxListEntries", "maximum number of list entries the BPC Explorer displays", _maxListEntries); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
		BPCAppManagementUtils.setEnvEntryForWebModule(helper, session, tempEarFile, "bpcexplorer.war", "bfmRESTAPIURL", "URL of the REST API for Business Flow Manager. Change this value if to fit your virtual host settings.", _bfmRESTAPIURL); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
		BPCAppManagementUtils.setEnvEntryForWebModule(helper, session, tempEarFile, "bpcexplorer.war", "htmRESTAPIURL", "URL of the REST API for Human Task Manager. Change this value if to fit your virtual host settings.", _htmRESTAPIURL); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 

		// The EAR must be saved before the deployment controller is created from its path.
		// Otherwise the init parameters, context parameter and env entries would not be in the
		// archive the controller reads.
		BPCAppManagementUtils.saveEarFile(tempEarFile);

		// set the installation options
		Hashtable<String, Object> prefs = null;

		// create AppDeployment controller
		AppDeploymentController controller = BPCAppManagementUtils.getAppDeploymentController(helper, session, tempEarFilePath, prefs);

		// These calls only fill task tables in memory. They take effect when saveAndClose below is
		// called.
		setJSPCompileOptions(controller);
		mapWebModToVH(controller);
		mapRolesToUsers(controller);
		mapEJBRefToEJB(controller);
		setCtxRootForWebMethod(controller);

		// save settings and close the AppDeploymentController
		controller.saveAndClose();

		// set the installation task data
		Hashtable<String, Serializable> appDeploymentTaskData = controller.getAppDeploymentSavedResults();

		if (_systemApp) {
			// A system application's final EAR location is pinned under the install root, matching
			// the systemApps source used above.
			appDeploymentTaskData.put("installed.ear.destination.final", "$(WAS_INSTALL_ROOT)/systemApps/BPCExplorer.ear"); //$NON-NLS-1$ //$NON-NLS-2$

			// trigger installation as system application
			BPCAppManagementUtils.installAsSystemApplication(helper, session, tempEarFilePath, appName, appDeploymentTaskData, currentScope, "*", true); //$NON-NLS-1$
		} else {
			// trigger installation as normal application
			BPCAppManagementUtils.installApplication(helper, session, tempEarFilePath, appName, appDeploymentTaskData, currentScope, "*", true); //$NON-NLS-1$
		}

		if (TraceLog.isTracing) {
			// exit
			TraceLog.exit();
		}
	}

	private void setCtxRootForWebMethod(AppDeploymentController controller) throws AppDeploymentException {
		AppDeploymentTask ctxRootForWebMethodTask = controller.getTaskByName("CtxRootForWebMod"); //$NON-NLS-1$
		String[] ctxRootForWebMethodColNames = ctxRootForWebMethodTask.getColumnNames();
		int column = 0;
		int uriColumn = 0;
		for (int i = 0; i < ctxRootForWebMethodColNames.length; i++) {
			if ("web.contextroot".equals(ctxRootForWebMethodColNames[i])) //$NON-NLS-1$
				column = i;
			else if ("uri".equals(ctxRootForWebMethodColNames[i])) //$NON-NLS-1$
				uriColumn = i;
		}
		String[][] ctxRootForWebMethodData = ctxRootForWebMethodTask.getTaskData();
		// Row 0 holds the column headers, so data rows start at index 1. Only the explorer web
		// module row gets the context root.
		for (int i = 1; i < ctxRootForWebMethodData.length; i++) {
			// 1. row is header
			if (ctxRootForWebMethodData[i][uriColumn].equals("bpcexplorer.war,WEB-INF/web.xml")) { //$NON-NLS-1$
				ctxRootForWebMethodData[i][column] = _contextRoot;
			}
		}
		ctxRootForWebMethodTask.setTaskData(ctxRootForWebMethodData);
	}

	/**
	 * Fill the mapEJBRefToEJB task from the "Install new application" wizard.
	 * 
	 * @param controller
	 * @throws AppDeploymentException
	 *             if access to the task is not possible.
	 */
	private void mapEJBRefToEJB(AppDeploymentController controller) throws AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { controller });
		}

		AppDeploymentTask task = controller.getTaskByName("MapEJBRefToEJB"); //$NON-NLS-1$

		int moduleColumn = 0;
		int uriColumn = 0;
		int referenceBindingColumn = 0;
		int classColumn = 0;
		int jndiColumn = 0;

		String[] colNames = task.getColumnNames();
		for (int i = 0; i < colNames.length; i++) {
			if ("module".equals(colNames[i])) { //$NON-NLS-1$
				moduleColumn = i;
			} else if ("uri".equals(colNames[i])) { //$NON-NLS-1$
				uriColumn = i;
			} else if ("referenceBinding".equals(colNames[i])) { //$NON-NLS-1$
				referenceBindingColumn = i;
			} else if ("class".equals(colNames[i])) { //$NON-NLS-1$
				classColumn = i;
			} else if ("JNDI".equals(colNames[i])) { //$NON-NLS-1$
				jndiColumn = i;
			}
		}

		String jndiPrefix = ""; //$NON-NLS-1$
		// The JNDI prefix stays empty for a local install, so the EJB references resolve to the
		// plain home names. For a remote target, the prefix built from the remote names is put in
		// front of each home name.
		if ((_remoteServerName != null && !_remoteServerName.equals(serverName)) || (_remoteNodeName != null && !_remoteNodeName.equals(nodeName)) || (_remoteClusterName != null && !_remoteClusterName.equals(clusterName))) {
			jndiPrefix = BPCTopologyUtils.getJndiPrefix(_remoteNodeName, _remoteServerName, _remoteClusterName);
		}

		String[][] data = task.getTaskData();
		for (int i = 1; i < data.length; i++) {
			// 1 is header
			data[i][moduleColumn] = "BPCExplorer"; //$NON-NLS-1$
			data[i][uriColumn] = "bpcexplorer.war,WEB-INF/web.xml"; //$NON-NLS-1$

			// Rows are matched on their reference binding. Rows with any other binding keep their
			// class and JNDI values, but the module and uri columns of every row are still
			// overwritten.
			if (data[i][referenceBindingColumn].equals("ejb/BusinessProcessHome")) { //$NON-NLS-1$
				data[i][classColumn] = "com.ibm.bpe.api.BusinessFlowManager"; //$NON-NLS-1$
				data[i][jndiColumn] = jndiPrefix + "com/ibm/bpe/api/BusinessFlowManagerHome"; //$NON-NLS-1$
			} else if (data[i][referenceBindingColumn].equals("ejb/LocalBusinessProcessHome")) { //$NON-NLS-1$
				data[i][classColumn] = "com.ibm.bpe.api.LocalBusinessFlowManager"; //$NON-NLS-1$
				data[i][jndiColumn] = jndiPrefix + "com/ibm/bpe/api/BusinessFlowManagerHome"; //$NON-NLS-1$
			} else if (data[i][referenceBindingColumn].equals("ejb/HumanTaskManagerEJB")) { //$NON-NLS-1$
				data[i][classColumn] = "com.ibm.task.api.HumanTaskManager"; //$NON-NLS-1$
				data[i][jndiColumn] = jndiPrefix + "com/ibm/task/api/HumanTaskManagerHome"; //$NON-NLS-1$
			} else if (data[i][referenceBindingColumn].equals("ejb/LocalHumanTaskManagerEJB")) { //$NON-NLS-1$
				data[i][classColumn] = "com.ibm.task.api.LocalHumanTaskManager"; //$NON-NLS-1$
				data[i][jndiColumn] = jndiPrefix + "com/ibm/task/api/HumanTaskManagerHome"; //$NON-NLS-1$
			} else if (data[i][referenceBindingColumn].equals("ejb/CompensationRepairHome")) { //$NON-NLS-1$
				data[i][classColumn] = "com.ibm.bpe.api.CompensationRepair"; //$NON-NLS-1$
				data[i][jndiColumn] = jndiPrefix + "com/ibm/bpe/api/CompensationRepairHome"; //$NON-NLS-1$
			} else if (data[i][referenceBindingColumn].equals("ejb/LocalCompensationRepairHome")) { //$NON-NLS-1$
				data[i][classColumn] = "com.ibm.bpe.api.LocalCompensationRepair"; //$NON-NLS-1$
				data[i][jndiColumn] = jndiPrefix + "com/ibm/bpe/api/CompensationRepairHome"; //$NON-NLS-1$
			}
		}

		task.setTaskData(data);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Fill the mapRolesToUser task from the "Assign users to roles" wizard.
	 * 
	 * @param controller
	 * @throws AppDeploymentException
	 */
	private void mapRolesToUsers(AppDeploymentController controller) throws AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { controller });
		}
		AppDeploymentTask mapRolesToUserTask = controller.getTaskByName("MapRolesToUsers"); //$NON-NLS-1$
		// When the standard role task is absent, the TAM variant is used. That is why the column
		// scan below accepts both the plain and the "tam."-prefixed column names.
		if (mapRolesToUserTask == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "MapRolesToUsers Task is null, using TAMMapRolesToUsers."); //$NON-NLS-1$
			}
			mapRolesToUserTask = controller.getTaskByName("TAMMapRolesToUsers"); //$NON-NLS-1$
		}

		String[] mapRolesToUserColNames = mapRolesToUserTask.getColumnNames();
		int roleColumn = -1;
		int everyoneColumn = -1;
		int allAuthUserColumn = -1;
		int roleUserColumn = -1;
		int roleGroupColumn = -1;
		for (int i = 0; i < mapRolesToUserColNames.length; i++) {
			if ("role".equals(mapRolesToUserColNames[i]) || "tam.role".equals(mapRolesToUserColNames[i])) { //$NON-NLS-1$ //$NON-NLS-2$
				roleColumn = i;
			} else if ("role.everyone".equals(mapRolesToUserColNames[i]) || "tam.role.everyone".equals(mapRolesToUserColNames[i])) { //$NON-NLS-1$ //$NON-NLS-2$
				everyoneColumn = i;
			} else if ("role.all.auth.user".equals(mapRolesToUserColNames[i]) || "tam.role.all.auth.user".equals(mapRolesToUserColNames[i])) { //$NON-NLS-1$ //$NON-NLS-2$
				allAuthUserColumn = i;
			} else if ("role.user".equals(mapRolesToUserColNames[i]) || "tam.role.user".equals(mapRolesToUserColNames[i])) { //$NON-NLS-1$ //$NON-NLS-2$
				roleUserColumn = i;
			} else if ("role.group".equals(mapRolesToUserColNames[i]) || "tam.role.group".equals(mapRolesToUserColNames[i])) { //$NON-NLS-1$ //$NON-NLS-2$
				roleGroupColumn = i;
			}
		}

		String[][] mapRolesToUserData = mapRolesToUserTask.getTaskData();
		// Every role row is set to WebClientUser, granted to all authenticated users but not to
		// everyone. Explicit user and group lists are cleared.
		for (int i = 1; i < mapRolesToUserData.length; i++) {
			// 1. row is header
			mapRolesToUserData[i][roleColumn] = "WebClientUser"; //$NON-NLS-1$
			mapRolesToUserData[i][everyoneColumn] = "AppDeploymentOption.No"; //$NON-NLS-1$
			mapRolesToUserData[i][allAuthUserColumn] = "AppDeploymentOption.Yes"; //$NON-NLS-1$
			mapRolesToUserData[i][roleUserColumn] = ""; //$NON-NLS-1$
			mapRolesToUserData[i][roleGroupColumn] = ""; //$NON-NLS-1$
		}

		mapRolesToUserTask.setTaskData(mapRolesToUserData);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Fill the mapWebModToVH task from the "Map virtual hosts for Web modules"
	 * wizard.
	 * 
	 * @param controller
	 * @throws AppDeploymentException
	 */
	private void mapWebModToVH(AppDeploymentController controller) throws AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { controller });
		}

		// open the task to enrich it with data
		AppDeploymentTask mapWebModToVHTask = controller.getTaskByName("MapWebModToVH"); //$NON-NLS-1$

		String[] mapWebModToVHColNames = mapWebModToVHTask.getColumnNames();

		int webModuleColumn = 0;
		int uriColumn = 0;
		int virtualHostColumn = 0;
		for (int i = 0; i < mapWebModToVHColNames.length; i++) {
			if ("webModule".equals(mapWebModToVHColNames[i])) //$NON-NLS-1$
				webModuleColumn = i;
			else if ("uri".equals(mapWebModToVHColNames[i])) //$NON-NLS-1$
				uriColumn = i;
			else if ("virtualHost".equals(mapWebModToVHColNames[i])) //$NON-NLS-1$
				virtualHostColumn = i;
		}

		String[][] mapWebModToVHData = mapWebModToVHTask.getTaskData();
		for (int i = 1; i < mapWebModToVHData.length; i++) {
			// 1. row is header
			mapWebModToVHData[i][webModuleColumn] = "BPCExplorer"; //$NON-NLS-1$
			mapWebModToVHData[i][uriColumn] = "bpcexplorer.war,WEB-INF/web.xml"; //$NON-NLS-1$
			mapWebModToVHData[i][virtualHostColumn] = _virtualHost;
		}

		mapWebModToVHTask.setTaskData(mapWebModToVHData);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Fill the JSPCompileOptions task from the "Precompile JSPs" wizard.
	 * 
	 * @param controller
	 * @throws AppDeploymentException
	 */
	private void setJSPCompileOptions(AppDeploymentController controller) throws AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { controller });
		}

		String key = _precompileJSPS ? "AppDeploymentOption.Yes" : "AppDeploymentOption.No"; //$NON-NLS-1$ //$NON-NLS-2$

		// open the task to enrich it with data
		AppDeploymentTask jspCompileOptionsTask = controller.getTaskByName("JSPCompileOptions"); //$NON-NLS-1$

		String[] preCompileColNames = jspCompileOptionsTask.getColumnNames();
		int precompileJSPsColumn = 0;
		for (int i = 0; i < preCompileColNames.length; i++) {
			if ("preCompileJSPs".equals(preCompileColNames[i])) //$NON-NLS-1$
				precompileJSPsColumn = i;
		}

		String[][] precompileJSPsData = jspCompileOptionsTask.getTaskData();
		for (int i = 1; i < precompileJSPsData.length; i++) {
			// 1. row is header
			precompileJSPsData[i][precompileJSPsColumn] = key;
		}

		jspCompileOptionsTask.setTaskData(precompileJSPsData);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/*------------------------------------------------------------------------------
	 * Implementation of the AbstractScopedCommand contract
	 *------------------------------------------------------------------------------*/

	/**
	 * Returns the allowed values of the given parameter.
	 */
	public Object[] getChoices(String paramName) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Object[] params = null;

		// Only precompileJSPs has a fixed choice list. All other parameters return null.
		if (paramName.equals("precompileJSPs")) { //$NON-NLS-1$
			params = new Object[] { "y", "n" }; // yes, no //$NON-NLS-1$ //$NON-NLS-2$
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(params);
		}

		return params;
	}

	/**
	 * Initialize the parameters for the command execution.
	 * 
	 * @param helper
	 * @param session
	 * @throws InvalidParameterNameException
	 * @throws InvalidParameterException
	 */
	@Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {
		Collection<?> setParams = listSetParams();

		// command specific parameters
		_remoteServerName = (String) getParameter("remoteServerName"); //$NON-NLS-1$
		_remoteNodeName = (String) getParameter("remoteNodeName"); //$NON-NLS-1$
		_remoteClusterName = (String) getParameter("remoteClusterName"); //$NON-NLS-1$

		// set the operation mode based on the input of the user
		// if none is given use runtime mode
		if (setParams.contains("operationMode")) { //$NON-NLS-1$
			_operationMode = (String) getParameter("operationMode"); //$NON-NLS-1$
		} else {
			_operationMode = Environment.OperationMode.RUNTIME.toString();
		}

		if (setParams.contains("virtualHost")) { //$NON-NLS-1$
			_virtualHost = (String) getParameter("virtualHost"); //$NON-NLS-1$
		} else {
			_virtualHost = "default_host"; //$NON-NLS-1$
		}

		// An explicit context root wins. Otherwise archive mode uses "/bpcarchive" so it does not
		// collide with a runtime explorer at "/bpc".
		if (setParams.contains("contextRoot")) { //$NON-NLS-1$
			_contextRoot = (String) getParameter("contextRoot"); //$NON-NLS-1$
		} else if (Environment.OperationMode.ARCHIVE.toString().equals(_operationMode)) {
			// for archive mode we also install the explorer as archive mode
			// explorer with a different context root
			_contextRoot = "/bpcarchive"; //$NON-NLS-1$
		} else {
			_contextRoot = "/bpc"; //$NON-NLS-1$
		}
		// ensure that the context root starts with a slash.
		if (!_contextRoot.startsWith("/")) { //$NON-NLS-1$
			_contextRoot = "/" + _contextRoot; //$NON-NLS-1$
		}

		// determine whether we should precompile the jsps when installing the
		// application
		_precompileJSPS = true;
		if (setParams.contains("precompileJSPs")) { //$NON-NLS-1$
			String precompile = (String) getParameter("precompileJSPs"); //$NON-NLS-1$
			// The check is case-insensitive. Any value other than y, yes or true, such as "n" or
			// "no", turns precompilation off. When the parameter is not set, precompilation stays
			// on.
			if (precompile.equalsIgnoreCase("y") || precompile.equalsIgnoreCase("yes") || precompile.equalsIgnoreCase("true")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				_precompileJSPS = true;
			} else {
				_precompileJSPS = false;
			}
		}

		if (setParams.contains("maxListEntries")) { //$NON-NLS-1$
			// String.valueOf accepts whatever type the parameter arrives as, such as a number or a
			// string.
			_maxListEntries = String.valueOf(getParameter("maxListEntries")); //$NON-NLS-1$
		}

		if (setParams.contains("bfmRESTAPIURL")) { //$NON-NLS-1$
			_bfmRESTAPIURL = (String) getParameter("bfmRESTAPIURL"); //$NON-NLS-1$
		}

		if (setParams.contains("htmRESTAPIURL")) { //$NON-NLS-1$
			_htmRESTAPIURL = (String) getParameter("htmRESTAPIURL"); //$NON-NLS-1$
		}

		if (setParams.contains("systemApp")) { //$NON-NLS-1$
			// The value is only read when the parameter was set. Otherwise the field keeps its
			// default of false.
			Boolean systemApp = (Boolean) getParameter("systemApp"); //$NON-NLS-1$
			_systemApp = systemApp.booleanValue();
		}
	}

	/**
	 * @see com.ibm.bpe.config.commands.AbstractScopedCommand#performCommandLogic(BPCConfigHelper,
	 *      Session)
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
		String component = getMessage("configuration.component.WBI_BPCExplorer", null, false); //$NON-NLS-1$
		sendNotification(Level.INFO, "configuration.status.configuringComponent", new Object[] { component, currentScopeName }); //$NON-NLS-1$

		String appName = null;
		String dfltContextRoot = null;
		if (Environment.OperationMode.ARCHIVE.toString().equals(_operationMode)) {
			appName = "BPCArchiveExplorer"; //$NON-NLS-1$
			dfltContextRoot = "/bpcarchive"; //$NON-NLS-1$
		} else {
			appName = "BPCExplorer"; //$NON-NLS-1$
			dfltContextRoot = "/bpc"; //$NON-NLS-1$

		}

		// The context root is appended to the application name only when it differs from the
		// mode's default. This lets several explorers with different roots coexist at one scope,
		// while a default install keeps the plain name.
		appName = BPCAppManagementUtils.createAppName(appName, clusterName, nodeName, serverName
				// a non-default context root was specified --> append to app
				// name
				, _contextRoot.equals(dfltContextRoot) ? null : _contextRoot);

		String bpcNodeName = null;
		String bpcServerName = null;
		String bpcClusterName = null;
		
		// determine on which server we install the explorer
		if (_remoteClusterName == null && _remoteNodeName == null && _remoteServerName == null) {
			// set to local scope if no remote scope was specified
			bpcNodeName = nodeName;
			bpcServerName = serverName;
			bpcClusterName = clusterName;
		} else {
			bpcNodeName = _remoteNodeName;
			bpcServerName = _remoteServerName;
			bpcClusterName = _remoteClusterName;
		}
		String bpcScopeName = null;
		// The scope name appears only in the warning messages. It is the cluster name when one is
		// set, otherwise "node/server".
		if (bpcClusterName != null) {
			bpcScopeName = bpcClusterName;
		} else {
			bpcScopeName = bpcNodeName+"/"+bpcServerName; //$NON-NLS-1$
		}

		AttributeList params = new AttributeList(3);
		ConfigServiceHelper.setAttributeValue(params, "nodeName", bpcNodeName); //$NON-NLS-1$
		ConfigServiceHelper.setAttributeValue(params, "serverName", bpcServerName); //$NON-NLS-1$
		ConfigServiceHelper.setAttributeValue(params, "clusterName", bpcClusterName); //$NON-NLS-1$
		
		// retrieve the URL of the BFM REST interface
		if (_bfmRESTAPIURL == null) {
			// let it retrieve the default
			String bfmComponent = getMessage("configuration.component.WBI_BPC_BFM", null, false); //$NON-NLS-1$
			_bfmRESTAPIURL = (String) BPCCommandUtils.executeCommand(helper, session, "getDefaultBFMContainerRESTEndpoint", null, params); //$NON-NLS-1$
			
			String hostNameResource;
			// The query can return null, for example on a cluster. Then the ".cluster" message
			// with three arguments is sent, and the env entry is written with a null value.
			if (_bfmRESTAPIURL == null) {
				hostNameResource = "explorerConfig.defaultRESTAPIURL.cluster"; //$NON-NLS-1$
				Object[] parameters = new Object[] { appName, bfmComponent, bpcScopeName };
				sendNotification(Level.WARNING, hostNameResource, parameters, true);
				_logger.message(MessageLogger.LEVEL_WARNING, hostNameResource, parameters);
			}else {

				hostNameResource = "explorerConfig.defaultRESTAPIURL"; //$NON-NLS-1$

				Object[] parameters = new Object[] { appName, _bfmRESTAPIURL, bfmComponent, bpcScopeName };
				sendNotification(Level.WARNING, hostNameResource, parameters, true);
				_logger.message(MessageLogger.LEVEL_WARNING, hostNameResource, parameters);
			}
		} else if (_bfmRESTEndpoint != null) {
			// append the default context root to bfmRESTAPIURL
			String path = _bfmRESTEndpoint.getPath();
			if (path == null || path.length() <= 0 || path.equals("/")) { //$NON-NLS-1$
				String defaultURL = (String) BPCCommandUtils.executeCommand(helper, session, "getDefaultBFMContainerRESTEndpoint", null, params); //$NON-NLS-1$
				if (defaultURL != null) {
					URL url = new URL(defaultURL);
					_bfmRESTAPIURL = _bfmRESTAPIURL + url.getPath();
				}
			}
		}

		// retrieve the URL of the HTM REST interface
		if (_htmRESTAPIURL == null) {
			// let it retrieve the default
			String htmComponent = getMessage("configuration.component.WBI_BPC_HTM", null, false); //$NON-NLS-1$
			_htmRESTAPIURL = (String) BPCCommandUtils.executeCommand(helper, session, "getDefaultTaskContainerRESTEndpoint", null, params); //$NON-NLS-1$
			
			String hostNameResource;
			if (_htmRESTAPIURL == null) {
				hostNameResource = "explorerConfig.defaultRESTAPIURL.cluster"; //$NON-NLS-1$
				Object[] parameters = new Object[] { appName, htmComponent, bpcScopeName };
				sendNotification(Level.WARNING, hostNameResource, parameters, true);
				_logger.message(MessageLogger.LEVEL_WARNING, hostNameResource, parameters);
			}else {
				
				hostNameResource = "explorerConfig.defaultRESTAPIURL"; //$NON-NLS-1$

				Object[] parameters = new Object[] { appName, _htmRESTAPIURL, htmComponent, bpcScopeName };
				sendNotification(Level.WARNING, hostNameResource, parameters, true);
				_logger.message(MessageLogger.LEVEL_WARNING, hostNameResource, parameters);
			}
		} else if(_htmRESTEndpoint != null) {
			// append the default context root to htmRESTAPIURL
			String path = _htmRESTEndpoint.getPath();
			if (path == null || path.length() <= 0 || path.equals("/")) { //$NON-NLS-1$
				String defaultURL = (String) BPCCommandUtils.executeCommand(helper, session, "getDefaultTaskContainerRESTEndpoint", null, params); //$NON-NLS-1$
				if (defaultURL != null) {
					URL url = new URL(defaultURL);
					_htmRESTAPIURL = _htmRESTAPIURL + url.getPath();
				}
			}
		}

		// install the application
		installExplorerApplication(helper, session, appName);
		
		// update the BPC explorer URL attribute of the EmailService
		setBPCExplorerURL(helper, session);

		// return the new application name
		return appName;
	}

	/**
	 * Set the URL attribute of the BPC Explorer
	 * 
	 * @param helper
	 * @param session
	 * @throws BPCConfigException
	 */
	private void setBPCExplorerURL(BPCConfigHelper helper, Session session) throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session });
		}

		// determine the proper configuration object to set the attribute
		// compute the URL of the explorer the new installed application will need.

		// 	obtain the general host settings
		String explorerHost = BPCAppManagementUtils.getEndpointURL(helper, session, _virtualHost, nodeName, serverName, clusterName);
		// The explorer URL is built from the local node, server and cluster, even when the REST
		// endpoints point to a remote scope. With the default host and root, it is the endpoint
		// URL followed by "/bpc".
		String explorerURL = explorerHost + _contextRoot;
		
		ObjectName[] htms = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", _bpcScope, true); //$NON-NLS-1$
		// The e-mail prefixes are set only when a HumanTaskManager exists in the scope. Only the
		// first manager found and its first EMailService are updated.
		if (htms != null && htms.length > 0) {
			ObjectName htm = htms[0];			
			
			ObjectName[] eMailServices = BPCConfigServiceUtils.getObjects(helper, session, "EMailService", htm, true); //$NON-NLS-1$
			ObjectName eMailService = eMailServices[0];
			AttributeList emailServiceAttrs = new AttributeList(2);
			ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "explorerURLPrefix", explorerURL); //$NON-NLS-1$
			// The same URL serves as both the explorer prefix and the administrator prefix in
			// generated e-mails.
			ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "administratorURLPrefix", explorerURL); //$NON-NLS-1$
			BPCConfigServiceUtils.setDefaultAttributes(helper, session, eMailService, emailServiceAttrs);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * @see com.ibm.bpe.config.commands.AbstractScopedCommand#validateParameters(BPCConfigHelper,
	 *      Session)
	 */
	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {
		// The scope defaults to the command's own scope and is replaced by the remote cluster or
		// server when one is given. setBPCExplorerURL reads this field later, so this method must
		// run before performCommandLogic.
		_bpcScope = currentScope;
		if (_remoteServerName != null || _remoteNodeName != null || _remoteClusterName != null) {
			// scope is specified -> validate it
			BPCCommandUtils.validateScopeParameters(helper, session, _remoteServerName, _remoteNodeName, _remoteClusterName);

			if (_remoteClusterName != null) {
				_bpcScope = BPCTopologyUtils.getCluster(helper, session, _remoteClusterName);
			} else {
				_bpcScope = BPCTopologyUtils.getServer(helper, session, _remoteNodeName, _remoteServerName);
			}
		}

		// check whether the operation mode has changed.
		if (_bpcScope != null) {
			ObjectName[] bfms = BPCConfigServiceUtils.getObjects(helper, session, "BPELFlowManager", _bpcScope, true); //$NON-NLS-1$
			// Each scope is expected to hold exactly one BPELFlowManager. The operation mode check
			// below reads its custom property and attributes from that single object.
			Assert.assertion(bfms.length == 1, "exactly one BPELFlowManager found"); //$NON-NLS-1$
			AttributeList attrs = new AttributeList();
			ConfigServiceHelper.setAttributeValue(attrs, "name", "OperationMode"); //$NON-NLS-1$ //$NON-NLS-2$
			String operationMode = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", bfms[0], attrs); //$NON-NLS-1$
			String containerName = (String) BPCConfigServiceUtils.getAttribute(helper, session, bfms[0], "BPEContainerApplicationName"); //$NON-NLS-1$
			// A mode mismatch only counts when a BPE container application name is recorded,
			// meaning a container is already configured. On a scope without a container, any
			// requested mode is accepted.
			if (containerName != null && containerName.length() > 0 && !_operationMode.equals(operationMode)) {
				// operation mode has changed -> throw error
				throw new OperationModeMismatchException(new Object[] { operationMode, _operationMode });
			}
		}

		// Validate URL
		if (_bfmRESTAPIURL != null && _bfmRESTAPIURL.length() > 0) {
			try {
				// The parsed endpoint is kept only for a non-empty URL that parses.
				// performCommandLogic uses it to decide whether the default REST path must be
				// appended.
				_bfmRESTEndpoint = new URL(_bfmRESTAPIURL);
			} catch (MalformedURLException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid URL");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}

				// The parameter name goes into the exception so the message points to the rejected
				// input. The malformed value itself is passed only to FFDC.
				FFDCFilter.processException(e, "InstallBPCExplorerCommand.validateParameters()", "669", this, new Object[] { _bfmRESTAPIURL });
				throw new InvalidParameterException(new Object[] { "bfmRESTAPIURL" }, e);
			}
		}

		// Validate URL
		if (_htmRESTAPIURL != null && _htmRESTAPIURL.length() > 0) {
			try {
				// This mirrors the BFM URL check. A non-null _htmRESTEndpoint means an explicit
				// HTM URL was supplied and is well formed.
				_htmRESTEndpoint = new URL(_htmRESTAPIURL);
			} catch (MalformedURLException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid URL");
					TraceLog.trace(TraceLogger.LEVEL_FINE, e);
				}

				FFDCFilter.processException(e, "InstallBPCExplorerCommand.validateParameters()", "678", this, new Object[] { _htmRESTAPIURL });
				throw new InvalidParameterException(new Object[] { "htmRESTAPIURL" }, e);
			}
		}

	}
}
