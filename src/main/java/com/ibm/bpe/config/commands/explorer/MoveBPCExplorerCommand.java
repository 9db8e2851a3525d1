package com.ibm.bpe.config.commands.explorer;

import com.ibm.bpe.config.commands.AbstractBPCRefactoringCommand;
import com.ibm.bpe.config.exception.ApplicationAlreadyExistsOnTargetException;
import com.ibm.bpe.config.exception.ApplicationNotInstalledOnTargetException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * <p>
 * This command moves a WBI Business Process Choreographer Explorer
 * application to a new deployment target.
 * </p>
 * <p>
 * The following optional parameters can be specified:
 * <ul>
 * <li><code>applicationName</code>: name of application to move.
 * If this parameter is omitted, all applications on the source are moved to the target.</li>
 * </ul>
 * </p>
 * <p>If an application with the new name is already installed on the target,
 * the move fails.</p>
 */
public class MoveBPCExplorerCommand
    extends AbstractBPCRefactoringCommand
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";

    // the name of the application to move (optional)
    private String _applicationName = null;

    public MoveBPCExplorerCommand(CommandData inCommandData)
        throws CommandNotFoundException
    {
        super(inCommandData);
    }

    /**
     * Constructor of the MoveBPCExplorerCommand
     * <p> 
     * Create a new command with a CommandMetadata object.
     * @param metadata      meta data object describing the command
     */
    public MoveBPCExplorerCommand(CommandMetadata metadata) {
        super(metadata);
    }
    
    @Override
    protected void initParameters(BPCConfigHelper configHelper, Session session)
        throws InvalidParameterNameException, InvalidParameterException
    {   
        // check for all optional parameters if they were set
        Collection<?> setParams = listSetParams();

        // Only set when given; a null name means every explorer on the source is moved.
        if (setParams.contains("applicationName"))
            _applicationName = (String) getParameter("applicationName");
    }

    @Override
    protected Object performCommandLogic(BPCConfigHelper configHelper, Session session)
        throws Exception
    {
        /*
         * Get a list with all available explorer applications on the source.
         */
        List<?> explorersOnFromTarget = (List<?>) BPCCommandUtils.executeCommand(configHelper, session,
                                                                                 "listInstalledBPCExplorers", fromScope, null);

        /*
         * Check if the application is installed on the source. If
         * so move this application to the target. If no application is specified
         * by the user, move all available applications to the target.
         */
        if (_applicationName != null) {
            // check first if application is installed on the source
            if (!explorersOnFromTarget.contains(_applicationName))
                throw new ApplicationNotInstalledOnTargetException( new Object[] {_applicationName, fromScope} );

            // move the explorer application from the source to the target.
            moveExplorerApplication(configHelper, session, _applicationName);
        }
        else {
            // move all applications from the source to the target
            for (Iterator<?> iterator = explorersOnFromTarget.iterator(); iterator.hasNext();) {
                // Each application is moved in turn; a failure aborts the loop and leaves earlier
                // moves done and later ones untouched.
                String appName = (String) iterator.next();
                moveExplorerApplication(configHelper, session, appName);
            }
        }

        // The command has no result value; outcome is reported only through notifications.
        return null;
    }

    /**
     * Move a Business Process Choreographer Explorer application
     * from a old target to a new target.
     * 
     * @param configHelper instance of the BPCConfigHepler helper class.
     * @param session      an AdminService session object
     * @param appName      the name of the application to move.
     *
     * @throws BPCConfigException         an error occurred during
     *                                    configuration processing
     * @throws AppDeploymentException     an error occurred during
     *                                    processing of the application
     *                                    deployment task
     */
    private void moveExplorerApplication(BPCConfigHelper configHelper, Session session, String appName)
        throws BPCConfigException, AppDeploymentException 
    {
        // Entry and exit are traced only when tracing is on; an exception skips the exit trace.
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {configHelper, session, appName});

        // create common parameter array for notification.
        Object[] parameters = new Object[] { appName, fromScopeName, toScopeName };

        // Inform user about status of the move step.
        sendNotification(Level.INFO, "configuration.status.movingComponent", parameters);

        /*
         * Get the module-to-servers (target) mappings of the explorer application 
         * to move. These mappings will be used to configure 
         * the new deployment targets for the new explorer application.
         */
        String[][] oldTargetMappings = getOldTargetMappings(configHelper, session, appName);

        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Target mapping of new explorer application " + appName + " : "+ oldTargetMappings);        
        
        /*
         * Get the configuration parameters of the explorer application to remove.
         */
        AttributeList showParams = new AttributeList(1);
        // showBPCExplorer is run without a scope because the application name alone identifies the
        // explorer.
        ConfigServiceHelper.setAttributeValue(showParams, "appName", appName);
        Map oldExplorerAttributes = (Map)BPCCommandUtils.executeCommand(configHelper, session, "showBPCExplorer",
                                                                        null, showParams);

        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Configuration properties of old explorer application: " + oldExplorerAttributes);        

        /*
         * Determine the name of the new explorer application and make sure
         * it is not yet installed on the target.
         */
        String contextRoot = (String) oldExplorerAttributes.get("contextRoot");        
        // The context root "/bpc" is passed as null so the generated name carries no context-root
        // part; any other root is folded into the name, keeping several explorers on one target
        // apart.
        String newAppName = BPCAppManagementUtils.createAppName("BPCExplorer", 
                                                                toClusterName, toNodeName, toServerName, contextRoot.equals("/bpc") ? null : contextRoot);

        // Checked before anything is removed or installed, so a name clash leaves the source
        // application untouched.
        if(BPCAppManagementUtils.isApplicationInstalledOnTarget( configHelper, session, toNodeName, toServerName, toClusterName,  newAppName))
            throw new ApplicationAlreadyExistsOnTargetException(new Object[] {appName, fromScopeName, toScopeName, newAppName });

        // remove the old target parameter from the attribute list, because we want to use a new targets.
        if (oldExplorerAttributes.containsKey("clusterName"))        
            oldExplorerAttributes.remove("clusterName");
        else {
            // Only one kind of target is dropped: a cluster key means the old application was on a
            // cluster, otherwise on a node and server, as the show command reports exactly one of
            // the two.
            oldExplorerAttributes.remove("serverName");
            oldExplorerAttributes.remove("nodeName");   
        }

        // set the remote bpc we were just moving from as the new bpc for the explorer
        if (!oldExplorerAttributes.containsKey("remoteServerName") 
            && !oldExplorerAttributes.containsKey("remoteClusterName")) {
            // Runs only when the old explorer named no remote BPC of its own, so an explicit
            // remote setting always survives the move; the source scope then becomes the remote
            // BPC.
            if (fromClusterName != null)
                oldExplorerAttributes.put("remoteClusterName", fromClusterName);
            else {
                oldExplorerAttributes.put("remoteNodeName", fromNodeName);
                oldExplorerAttributes.put("remoteServerName", fromServerName);
            }
        }
       
        AttributeList configureParams = new AttributeList(oldExplorerAttributes.size());
        
        /* 
         * Create a attribute list from the old explorer
         * attributes and remove all null values.
         */
        for (Iterator iter = oldExplorerAttributes.entrySet().iterator(); iter.hasNext();) {
            Map.Entry attribute = (Map.Entry) iter.next();
            // Null values are dropped because the show command puts every key, even when a value
            // could not be read, and the install command would otherwise get null parameters.
            if (attribute.getValue() != null) {
                // The show command returns maxListEntries as a String but install expects an
                // Integer; a non-numeric value throws NumberFormatException here, before anything
                // is installed.
                if (attribute.getKey().equals("maxListEntries")) {
                   ConfigServiceHelper.setAttributeValue(configureParams, (String) attribute.getKey(),
                                                          Integer.valueOf((String) attribute.getValue()));
                }
                else  
                   ConfigServiceHelper.setAttributeValue(configureParams, (String) attribute.getKey(),
                                                         attribute.getValue());
            }
        }
      
        // install the new explorer application.
        BPCCommandUtils.executeCommand(configHelper, session, "installBPCExplorer", toScope, configureParams);
        
        // remove old explorer application.
        AttributeList removeParams = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(removeParams, "appName", appName);
        // Removal comes after the install, so a failed install leaves the old explorer in place;
        // if removal fails, both applications stay installed.
        BPCCommandUtils.executeCommand(configHelper, session, "removeBPCExplorer", null, removeParams);

        /*
         * Restore the old module-to-servers mapping for the new explorer application.
         */
        Vector newTasks = BPCAppManagementUtils.getApplicationInfo(configHelper, session, newAppName);
        Iterator taskIterator = newTasks.iterator();
        while (taskIterator.hasNext()) {
            AppDeploymentTask task = (AppDeploymentTask) taskIterator.next();
            // If the old application had no MapModulesToServers task, oldTargetMappings is null
            // and that null is written into the new task data.
            if (task.getName().equals("MapModulesToServers")) {
                // set the task data with our old task data
                task.setTaskData(oldTargetMappings);
            }
        }

        // save the new updated task list
        BPCAppManagementUtils.setApplicationInfo(configHelper, session, newAppName, newTasks);

        /*
         * Inform the user about the move operation of the explorer application.
         */
        sendNotification(Level.WARNING, "Configuration.MoveExplorer.ExplorerURL", 
                         new Object[] { toScope}, true);
        // Each warning is sent both as a notification and to the message log so it reaches
        // interactive and scripted callers alike.
        _logger.message(MessageLogger.LEVEL_WARNING, "Configuration.MoveExplorer.ExplorerURL", 
                        new Object[] { toScope});
        sendNotification(Level.WARNING, "Configuration.MoveExplorer.CustomJSP", 
                         new Object[] {toScope}, true);        
        _logger.message(MessageLogger.LEVEL_WARNING, "Configuration.MoveExplorer.CustomJSP", 
                        new Object[] {toScope});        
        
        // Inform user about status of the move step.
        sendNotification(Level.INFO, "configuration.status.movingComponentSucessfully", parameters);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Get the module-to-servers (target) mapping values from a list of 
     * AppDeploymentTasks for a given explorer application. The returned
     * target data always contains at least the target of this move operation.
     * Besides this target, the data list contains only valid existing targets of
     * the given explorer application, except the source of the move.
     * 
     * @param configHelper instance of the BPCConfigHepler helper class.
     * @param session      an AdminService session object
     * @param appName      the name of the explorer application to move.
     * @return a <code>String</code> array with all MapModulesToServers module 
     *         information. Can be null, in case the queried application does not 
     *         have the MapModulesToServers task.
     * @throws BPCConfigException an error occurred during processing of the
     *                            application deployment task
     */
    private String[][] getOldTargetMappings(BPCConfigHelper configHelper, Session session, String appName) 
        throws BPCConfigException 
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {configHelper, session, appName});

        // initialize result to null, in case asking a application
        // that do not have the MapModulesToServers tasks.
        String[][] result = null;

        // The rows are edited in place on the task objects, so the caller gets the rewritten
        // mapping of the old application, not a copy.
        List tasks = BPCAppManagementUtils.getApplicationInfo(configHelper, session, appName);
        Iterator iter = tasks.iterator();

        while (iter.hasNext()) {
            AppDeploymentTask task = (AppDeploymentTask) iter.next();

            if (!task.getName().equals("MapModulesToServers")) {
                continue;
            }

            // Get column names.
            String[] colNames = task.getColumnNames();

            // Will be filled with column indices.
            int colServers = -1;
            int colModule = -1;

            for (int i = 0; i < colNames.length; i++) {
                // If the task has no "server" column, colServers stays -1 and indexing the rows
                // throws ArrayIndexOutOfBoundsException.
                if ("server".equals(colNames[i]))
                    colServers = i;
                else if ("module".equals(colNames[i]))
                    colModule = i;
            }

            /*
             * Determine the target list from the old explorer. The targets of the old
             * explorer that still exist, apart from the source of the move, are kept
             * for the new explorer application together with the target of the move.
             */
            String scopeInfo = BPCAppManagementUtils.createScopeInfo(configHelper, session, toScope, new Hashtable<>());
            
            // Get the target data.
            String[][] taskData = task.getTaskData();
            // Every row's server value becomes the move target first, then each old target that
            // still exists and is not the source is appended with "+". For example "A+B" with A
            // the source and B still present gives "<toScope>+B".
            for (int i = 0; i < taskData.length; i++) {
                // determine targets data of given explorer
                String[] targets = taskData[i][colServers].split("\\+");

                // Replace current value with the target of the move operation.
                taskData[i][colServers] = scopeInfo;

                // check if old targets are still valid. If yes add them
                // to the list of targets for the new explorer.
                for(int j=0; (targets != null) && (j < targets.length); j++) {
                    // The last argument is false, so a target that no longer exists comes back as
                    // null here and is skipped.
                    ObjectName targetObject = BPCConfigServiceUtils.getObject(configHelper, session, targets[j], false);

                    // Check if the given target is still valid (still exists).
                    if (targetObject == null) {
                        // We'll not copy this target, since it no longer exists.
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.LEVEL_FINER, 
                                           "Removing invalid target mapping " 
                                           + targets[j] 
                                           + " for module " + taskData[i][colModule] + ".");
                    } else if(!targetObject.equals(fromScope)){
                        // Add the old explorer target to the list of valid old targets.
                        taskData[i][colServers] = taskData[i][colServers] + "+" + targets[j];
                    }
                }
            }

            // Only the first MapModulesToServers task is used; any later one is ignored.
            result = taskData;
            break;
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
        return result;
    }
    
    @Override
    protected void validateParameters(BPCConfigHelper configHelper, Session session)
        throws CommandValidationException, BPCConfigException
    {}
}
