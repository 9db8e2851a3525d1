/*
 * Reinstalls the BPC Explorer application from the shipped bpcexplorer.ear and carries over the
 * settings of the copy that is already installed. performCommandLogic first calls
 * readExistingConfiguration. It reads the installed application's context root and the remote
 * node, server or cluster named in its EJB reference JNDI names. Then updateBPCExplorerApplication
 * edits a temporary copy of the shipped EAR and reinstalls it on the same deployment target. The
 * instance fields are the shared state between these steps. Values set by initParameters must be
 * in place before performCommandLogic runs, because each later step fills a field only while it is
 * still null or empty.
 */
package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractBPCAdminCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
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

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class UpdateBPCExplorerCommand extends AbstractBPCAdminCommand {
    
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Corporation 2006, 2013" + "\n\n";
    
    /**
     * Both constructors only hand their argument to the base command; every field below stays
     * unset until initParameters and readExistingConfiguration run.
     */
    public UpdateBPCExplorerCommand(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
    }

    public UpdateBPCExplorerCommand(CommandMetadata metadata) {
        super(metadata);
    }
    
    /**
     * Required application name. It is used to look up the installed EAR, its deployment tasks and
     * its deployment target, and as the name for the reinstall.
     */
    private String _appName;
    /**
     * Taken from the contextRoot parameter, or else from the explorer row of the installed
     * CtxRootForWebMod task; while null, the new EAR's own context root is kept.
     */
    private String _explorerContextRoot;
    /**
     * Explicit REST URL from the command. When null or empty, the value comes from the old EAR's
     * env entry, and then from the default endpoint command.
     */
    private String _bfmRESTAPIURL = null;
    private String _htmRESTAPIURL = null;
    /**
     * Kept as text because it is written as a context param; when no source gives a value, the
     * default is "10000".
     */
    private String _maxListEntries = null;
    /**
     * Not read from command parameters here; it is only copied from the old EAR when an entry
     * exists there.
     */
    private String _logoutExitPage = null;
    /**
     * Read from the installed EAR's web module and written unchanged into the new EAR.
     */
    private boolean _remoteInit;
    /**
     * The three remote fields are parsed from the JNDI name of the ejb/BusinessProcessHome
     * reference. When any of them is non-null, they replace the deployment target's own topology.
     */
    private String _remoteNodeName;
    private String _remoteServerName;
    private String _remoteClusterName;
    /**
     * Like _logoutExitPage, this is only carried over from the old EAR.
     */
    private String _boVersion = null;
   
    /*
     * Update the BPC Explorer application.
     * 
     * @param helper the helper to use
     * @param session the session to use
     * @throws BPCConfigException if something goes wrong
     * @throws AppDeploymentException if the deployment fails
     */
    private void updateBPCExplorerApplication(BPCConfigHelper helper, Session session) throws BPCConfigException, AppDeploymentException {
        // Each setting below is settled in the same order: the command value first, then the value
        // in the currently installed EAR, then a default where one exists. All writes go to the
        // temporary EAR; exportedEar is only read.
        if (TraceLog.isTracing)
            TraceLog.entry();

        // copy EAR file to temporary location
        String earName = BPCTopologyUtils.getWBIHome() + "/ProcessChoreographer/internal/" + "bpcexplorer.ear";
        // The shipped EAR is copied to a temporary path. That path is reused later for the
        // deployment controller and for installApplication, so the saved copy is what gets
        // installed.
        String tempEarFilePath = BPCAppManagementUtils.createTempEarFile(helper, session, earName, _appName);
        EARFile tempEarFile =  BPCAppManagementUtils.openEarFile(tempEarFilePath);

        //Get a reference to the old ear file
        EARFile exportedEar = BPCAppManagementUtils.getEARFileFromConfig(helper, session, _appName); 

        //Get the remote init parameter from the current application and apply to the new one
        _remoteInit = BPCAppManagementUtils.getRemoteInitParam(helper, session, exportedEar, "bpcexplorer.war");

        // Get the maxListEntries parameter (from command and/or from old application)
        if (_maxListEntries == null || _maxListEntries.length() == 0) {
            // Only reached when the command gave no value. The context param is read from the
            // installed web module, and "10000" is used if it is absent there too.
            _maxListEntries = BPCAppManagementUtils.getContextParamValue(helper, session, exportedEar,
            		"bpcexplorer.war", "maxListEntries");
            if ((_maxListEntries == null || _maxListEntries.length() == 0)) {
                _maxListEntries = "10000";
            }
        }
        // Written on every run, so the new EAR always carries a maxListEntries value, whichever
        // source supplied it.
        BPCAppManagementUtils.setContextParam(helper, session, tempEarFile, "bpcexplorer.war", "maxListEntries",
                "maximum number of list entries the BPC Explorer displays", _maxListEntries);
 
        String bpcNodeName=null;
        String bpcServerName=null;
        String bpcClusterName = null;
        // The installed application's single deployment target; it gives the local topology when
        // no remote names were found.
        ObjectName deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(helper, session, _appName);
        // Local topology is used only when readExistingConfiguration set none of the three remote
        // fields. For example, a reference JNDI name of "cell/clusters/C1/..." sets
        // _remoteClusterName to C1, and the else branch copies it.
        if (_remoteClusterName == null && _remoteNodeName == null && _remoteServerName == null) {
        	if (BPCTopologyUtils.isCluster(helper, session, deploymentTarget)) {
        		bpcClusterName = BPCTopologyUtils.getClusterName(helper, session, deploymentTarget);
        	} else {
        		bpcNodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, deploymentTarget);
        		bpcServerName= BPCTopologyUtils.getServerName(helper, session, deploymentTarget);
        	}
        } else {
            bpcNodeName = _remoteNodeName;
            bpcServerName = _remoteServerName;
            bpcClusterName = _remoteClusterName;
        }
        
        // The scope name appears only in warning messages. It is the cluster name when one is
        // known, otherwise "node/server", for example "Node1/server1".
        String bpcScopeName = null;
        if (bpcClusterName != null) {
        	bpcScopeName = bpcClusterName;
        } else {
        	bpcScopeName = bpcNodeName + "/" + bpcServerName; 
        }
        
        // Parameters for the default-endpoint commands. Usually either the cluster name or the
        // node and server pair is null, depending on the branch above.
        AttributeList params = new AttributeList(3);
        ConfigServiceHelper.setAttributeValue(params, "nodeName", bpcNodeName);
        ConfigServiceHelper.setAttributeValue(params, "serverName", bpcServerName);
        ConfigServiceHelper.setAttributeValue(params, "clusterName", bpcClusterName);
        
        // Get the bfmRESTAPIURL parameter (from command and/or from old application)
        if (_bfmRESTAPIURL == null || _bfmRESTAPIURL.length() == 0) {
            _bfmRESTAPIURL = BPCAppManagementUtils.getEnvEntryForWebModule(helper, session, exportedEar,
                    "bpcexplorer.war", "bfmRESTAPIURL");
            if ((_bfmRESTAPIURL == null || _bfmRESTAPIURL.length() == 0)) {
                // A localized component name, used only inside the warning messages below.
                String bfmComponent = getMessage("configuration.component.WBI_BPC_BFM", null, false);
                // A null result from the default endpoint command means no default could be found.
                // Either way a warning is both sent as a notification and logged, so the user
                // learns which URL, if any, was chosen.
                _bfmRESTAPIURL = (String) BPCCommandUtils.executeCommand(helper, session, "getDefaultBFMContainerRESTEndpoint", null, params);
                if (_bfmRESTAPIURL == null) {
                    {
                        Object parameters[] = {_appName, bfmComponent, bpcScopeName};
                        sendNotification(Level.WARNING, "explorerConfig.defaultRESTAPIURL.cluster", parameters, true);
                        _logger.message(MessageLogger.LEVEL_WARNING, "explorerConfig.defaultRESTAPIURL.cluster", parameters);
                    }
                } else {
                    Object parameters[] = {_appName, _bfmRESTAPIURL, bfmComponent, bpcScopeName};
                    sendNotification(Level.WARNING, "explorerConfig.defaultRESTAPIURL", parameters, true);
                    _logger.message(MessageLogger.LEVEL_WARNING, "explorerConfig.defaultRESTAPIURL", parameters);
                }
            }
        }
        // The env entry is written with whatever value the chain above produced.
        BPCAppManagementUtils.setEnvEntryForWebModule(helper, session, tempEarFile, 
                "bpcexplorer.war", "bfmRESTAPIURL","URL of the REST API for Business Flow Manager. Change this value if to fit your virtual host settings." , _bfmRESTAPIURL);

 
        // Get the htmRESTAPIURL parameter (from command and/or from old application)
        if (_htmRESTAPIURL == null || _htmRESTAPIURL.length() == 0) {
            // The HTM URL goes through the same chain as the BFM URL, but uses the task container
            // endpoint command.
            _htmRESTAPIURL = BPCAppManagementUtils.getEnvEntryForWebModule(helper, session, exportedEar,
                    "bpcexplorer.war", "htmRESTAPIURL");
            if ((_htmRESTAPIURL == null || _htmRESTAPIURL.length() == 0)) {
                String htmComponent = getMessage("configuration.component.WBI_BPC_HTM", null, false);
                // Uses the same topology params as the BFM lookup, so both defaults are resolved
                // for the same scope.
                _htmRESTAPIURL = (String) BPCCommandUtils.executeCommand(helper, session, "getDefaultTaskContainerRESTEndpoint", null, params);
                if (_htmRESTAPIURL == null) {
                    {
                        Object parameters[] = {_appName, htmComponent, bpcScopeName};
                        sendNotification(Level.WARNING, "explorerConfig.defaultRESTAPIURL.cluster", parameters, true);
                        _logger.message(MessageLogger.LEVEL_WARNING, "explorerConfig.defaultRESTAPIURL.cluster", parameters);
                    }
                } else {
                    Object parameters[] = {_appName, _htmRESTAPIURL, htmComponent, bpcScopeName};
                    sendNotification(Level.WARNING, "explorerConfig.defaultRESTAPIURL", parameters, true);
                    _logger.message(MessageLogger.LEVEL_WARNING, "explorerConfig.defaultRESTAPIURL", parameters);
                }
            }
        }
        // Written with whatever value the chain above produced.
        BPCAppManagementUtils.setEnvEntryForWebModule(helper, session, tempEarFile, 
                "bpcexplorer.war", "htmRESTAPIURL","URL of the REST API for Human Task Manager. Change this value if to fit your virtual host settings." , _htmRESTAPIURL);

        // BO_VERSION has no default; the new EAR gets the entry only when the old EAR has a
        // non-empty one. If the field was already non-empty, nothing is written here.
        if (_boVersion == null || _boVersion.length() == 0) {
            _boVersion = BPCAppManagementUtils.getEnvEntryForWebModule(helper, session, exportedEar,
                    "bpcexplorer.war", "BO_VERSION");
            if (_boVersion != null && _boVersion.length() != 0) {
                BPCAppManagementUtils.setEnvEntryForWebModule(helper, session, tempEarFile,
                        "bpcexplorer.war", "BO_VERSION", "BO Runtime Version used by the BPC Explorer.",
                        _boVersion);
            }
        }
        
        // This follows the BO_VERSION rule: the entry is copied only when the installed EAR has a
        // non-empty value, and there is no fallback.
        if (_logoutExitPage == null || _logoutExitPage.length() == 0) {
            _logoutExitPage = BPCAppManagementUtils.getEnvEntryForWebModule(helper, session, exportedEar,
                    "bpcexplorer.war", "logoutExitPage");
            if (_logoutExitPage != null && _logoutExitPage.length() > 0) {
                BPCAppManagementUtils.setEnvEntryForWebModule(helper, session, tempEarFile,
                        "bpcexplorer.war", "logoutExitPage", "The logout exit page used by BPC Explorer.",
                        _logoutExitPage);
            }
        }
        	
        //Close the old ear file
        BPCAppManagementUtils.closeEarFile(exportedEar);

        //Set the remote init param on the new application
        BPCAppManagementUtils.setRemoteInitParam(helper, session, tempEarFile, "bpcexplorer.war", _remoteInit);

        //Save then new earFile
        BPCAppManagementUtils.saveEarFile(tempEarFile);

        // set installation options
        Hashtable<String, Object> prefs = null;

        // create access to AppDeploymentController for modules
        AppDeploymentController controller = BPCAppManagementUtils.getAppDeploymentController(
                helper, session, _appName,
                tempEarFilePath, prefs);
        
        // Must run after the controller is created on the saved temporary EAR. It puts the kept or
        // requested context root into that controller's CtxRootForWebMod task.
        this.ctxRootForWebMethod(controller);

        // map modules to servers in same scope as the existing configuration
        ObjectName scope = BPCAppManagementUtils.getUniqueDeploymentTarget(helper, session, _appName);
        // Modules are mapped to the same unique target the installed application uses, so the
        // reinstall stays in the existing scope.
        BPCAppManagementUtils.mapModulesToServers(helper, session, controller, scope);

        // apply the role mappings
        mapRolesToUsers(controller);
        
        // save data back to config
        controller.saveAndClose();

        // The options collected by the controller after saveAndClose are passed to
        // installApplication together with the temporary EAR path and scope.
        Hashtable<String, Serializable> props = controller.getAppDeploymentSavedResults();
        BPCAppManagementUtils.installApplication(helper, session, tempEarFilePath, _appName, props, scope, null, true);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#initParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
     */
    @Override
    protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {
        // Only parameters reported by listSetParams are copied. All others stay null, which lets
        // updateBPCExplorerApplication fall back to the installed EAR's values.
        if (TraceLog.isTracing)
            TraceLog.entry();

        // determine which optional parameters are set
        Collection<?> setParams = listSetParams();

        // get required parameters
        _appName = (String) getParameter("appName");

        // overwrite optional parameters with command parameters
        // if they are set, assign old values otherwise.
        if (setParams.contains("maxListEntries")) {
            // String.valueOf turns a non-string parameter into text, for example an Integer 500
            // into "500", so it can be written as a context param.
            _maxListEntries =  String.valueOf(getParameter("maxListEntries"));
        }

        // overwrite optional parameters with command parameters
        if (setParams.contains("bfmRESTAPIURL")) {
            _bfmRESTAPIURL = (String) getParameter("bfmRESTAPIURL");
        }

        // overwrite optional parameters with command parameters
        if (setParams.contains("htmRESTAPIURL")) {
            _htmRESTAPIURL = (String) getParameter("htmRESTAPIURL");
        }

        // get the context root
        if (setParams.contains("contextRoot")) {
            // A context root set here wins, because readExistingConfiguration only takes the
            // installed value while _explorerContextRoot is still null.
            _explorerContextRoot = (String) getParameter("contextRoot");
        }
                
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    private void readExistingConfiguration(BPCConfigHelper helper, Session session) throws BPCConfigException {
        // Reads the deployment tasks of the installed application to fill _explorerContextRoot and
        // the remote node, server and cluster fields. In every task loop here, the rows are read
        // from index 1, and row 0 is skipped.
        if (TraceLog.isTracing)
            TraceLog.entry(helper, session);

        // One AppDeploymentTask per deployment step of the installed application. Only the two
        // task names tested below are used.
        List<AppDeploymentTask> applicationInfo = BPCAppManagementUtils.getApplicationInfo(helper, session, _appName);
        Iterator<AppDeploymentTask> iter = applicationInfo.iterator();
        while (iter.hasNext()) {
            AppDeploymentTask task = iter.next();
            String taskName = task.getName();
            if (taskName.equals("CtxRootForWebMod")) {
                // Columns are found by name rather than by fixed position.
                String[] ctxRootForWebMethodColNames = task.getColumnNames();
                int column = 0;
                int uriColumn = -1;
                for (int i = 0; i < ctxRootForWebMethodColNames.length; i++) {
                    if ("web.contextroot".equals(ctxRootForWebMethodColNames[i])) {
                        column = i;
                    } else if ("uri".equals(ctxRootForWebMethodColNames[i])) {
                        uriColumn = i;
                    }
                }
                String[][] txRootForWebMethodData = task.getTaskData();
                for (int i = 1; i < txRootForWebMethodData.length; i++ ) {
                    // Only the explorer web module's row is used, and only while no context root
                    // is set. This keeps a value given by the command.
                    if (txRootForWebMethodData[i][uriColumn].equals("bpcexplorer.war,WEB-INF/web.xml") && _explorerContextRoot == null) {
                        _explorerContextRoot = txRootForWebMethodData[i][column];
                    }
                }
            } else if (taskName.equals("MapEJBRefToEJB")) {
                int moduleColumn = 0;
                int uriColumn = 0;
                int referenceBindingColumn = 0;
                int jndiColumn = 0;
                // The four column indexes default to 0 when a name is not found among the column
                // names.
                String colNames[] = task.getColumnNames();
                for (int i = 0; i < colNames.length; i++) {
                    if ("module".equals(colNames[i])) {
                        moduleColumn = i;
                    } else if ("uri".equals(colNames[i])) {
                        uriColumn = i;
                    } else if ("referenceBinding".equals(colNames[i])) {
                        referenceBindingColumn = i;
                    } else if ("JNDI".equals(colNames[i])) {
                        jndiColumn = i;
                    }
                }
                String data[][] = task.getTaskData();
                for (int i = 1; i < data.length; i++ ) {
                    // The module and uri cells of each row are overwritten in the array returned
                    // by getTaskData.
                    data[i][moduleColumn] = "BPCExplorer";
                    data[i][uriColumn] = "bpcexplorer.war,WEB-INF/web.xml";
                    if (data[i][referenceBindingColumn].equals("ejb/BusinessProcessHome")) {
                        String jndiName = data[i][jndiColumn];
                        // Example: "cell/nodes/N1/servers/S1/..." splits into cell, nodes, N1,
                        // servers, S1, so elements[2] is the node and elements[4] is the server.
                        // "cell/clusters/C1/..." gives the cluster C1 at elements[2].
                        String elements[] = jndiName.split("/");
                        if (jndiName.startsWith("cell/clusters")) {
                            _remoteClusterName = elements[2];
                        } else if (jndiName.startsWith("cell/nodes")) {
                            _remoteNodeName = elements[2];
                            _remoteServerName = elements[4];
                        }
                    }
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
     }

    /**
     * Sets the context root of the BPC Explorer web module, if one is known.
     * 
     * @param controller
     * @throws AppDeploymentException
     */
    private void ctxRootForWebMethod(AppDeploymentController controller) throws AppDeploymentException {
        // The task comes from the controller built on the new EAR. Only the explorer row's context
        // root cell is replaced, and only when _explorerContextRoot is known; otherwise the EAR's
        // own value stays.
        AppDeploymentTask ctxRootForWebMethodTask = controller.getTaskByName("CtxRootForWebMod");
        String[] rootColumnNames = ctxRootForWebMethodTask.getColumnNames();
        int rootColumn = -1;
        int uriColumn = -1;
        for (int i = 0; i < rootColumnNames.length; i++) {
            if ("web.contextroot".equals(rootColumnNames[i])) {
                rootColumn = i;
            } else if ("uri".equals(rootColumnNames[i])) {
                uriColumn = i;
            }
        }

        String taskData[][] = ctxRootForWebMethodTask.getTaskData();
        for (int i = 1; i < taskData.length; i++ ) {
            // Any other web module rows in the task keep their context roots.
            if (taskData[i][uriColumn].equals("bpcexplorer.war,WEB-INF/web.xml") && _explorerContextRoot != null) {
                taskData[i][rootColumn] = _explorerContextRoot;
            }
        }
        
        // write changes to task in controller
        ctxRootForWebMethodTask.setTaskData(taskData);
    }

    /**
     * Writes the task data of the MapRolesToUsers task (or TAMMapRolesToUsers) back to the task.
     * 
     * @param controller
     * @throws AppDeploymentException
     */
    private void mapRolesToUsers(AppDeploymentController controller) throws AppDeploymentException {
        if (TraceLog.isTracing)
            TraceLog.entry(controller);

        // When the controller has no MapRolesToUsers task, the TAMMapRolesToUsers task is used
        // instead.
        AppDeploymentTask mapRolesToUserTask = controller.getTaskByName("MapRolesToUsers");
        if(mapRolesToUserTask==null)
        {
        	// try the TAM version of the Task - in case TAM role mapping is required.
        	if (TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.LEVEL_FINEST, "MapRolesToUsers Task is null, using TAMMapRolesToUsers.");
        	mapRolesToUserTask = controller.getTaskByName("TAMMapRolesToUsers");
        }

        // The task data is read and set back unchanged, so the role mappings the controller
        // already holds for the new EAR are kept as they are.
        String[][] taskData = mapRolesToUserTask.getTaskData();

        mapRolesToUserTask.setTaskData(taskData);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    
    /**
     * Main method.
     * 
     * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#performCommandLogic(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
     */
    @Override
    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {

        // read in current configuration for later use
        readExistingConfiguration(helper, session);

        // Must follow readExistingConfiguration, since the update relies on the context root and
        // remote topology fields that it fills.
        updateBPCExplorerApplication(helper, session);

        // The command produces no result value.
        return null;
    }


	/*
	 * (non-Javadoc)
	 * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
	 */
	@Override
	protected void validateParameters(BPCConfigHelper helper,
			Session session) throws CommandValidationException, BPCConfigException {
		// NOP (do not validate anything)		
	}
    
}
