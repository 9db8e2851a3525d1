/*
 * Runs the human task manager as a server service and exposes its administration operations
 * through two MBeans. initialize reads the service configuration object and copies email, staff
 * resolution, cleanup and custom property settings into static environment holders. It then pulls
 * JMS bindings from the container application, registers this object for deployment events and
 * activates the MBeans, and start afterwards registers ad hoc templates and releases the scheduler
 * bean. Most MBean operations delegate to a fresh MBeanUtil or to one lazily created
 * HumanTaskApplicationManager. The deployment callbacks let an application start only if its
 * pending database updates succeed, and refuse a stop while it has live task instances; cleanup
 * jobs live in one shared CleanupConfiguration that the cleanup operations read and edit in place.
 */
package com.ibm.task.mbean;

import com.ibm.bpe.admin.BPCService;
import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFormatter;
import com.ibm.bpe.framework.cleanup.CleanupScheduler;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.management.application.DeployedBPCApplication;
import com.ibm.bpe.management.application.task.HumanTaskApplicationManager;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.CleanupConfiguration;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.HumanTaskCleanupJob;
import com.ibm.bpe.util.LocalEJBCache;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TemplateForDeletion;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.MessageDrivenBeanBinding;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBModuleRef;
import com.ibm.ffdc.config.FfdcConfigurator;
import com.ibm.task.admin.MBeanUtil;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.RefreshTimeoutInvalidException;
import com.ibm.task.api.SenderAddressInvalidException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TaskInstanceActiveException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.TaskTemplateNotStoppedException;
import com.ibm.task.api.TimeIntervalInvalidException;
import com.ibm.task.api.URLInvalidException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.EventManager;
import com.ibm.task.core.scheduler.HTMSchedulerMDB;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpc.cleanupservice.CleanupJob;
import com.ibm.websphere.models.config.bpc.cleanupservice.CleanupService;
import com.ibm.websphere.models.config.bpc.cleanupservice.State;
import com.ibm.websphere.models.config.bpc.cleanupservice.Template;
import com.ibm.websphere.models.config.humantaskmanager.EMailService;
import com.ibm.websphere.models.config.humantaskmanager.StaffResolution;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.runtime.deploy.DeployedApplication;
import com.ibm.ws.runtime.deploy.DeployedApplicationFilter;
import com.ibm.ws.runtime.deploy.DeployedObject;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.MessageDriven;

/**
 * Serves both as the service lifecycle object (initialize, start, stop, destroy) and, through
 * DeployedApplicationFilter, as the point consulted before an application may start or stop.
 */
public class HumanTaskManager
                            extends BPCService
                            implements DeployedApplicationFilter
{

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software 2005, 2010.\n\n";

    // MBean IDs
    public static final String MBEAN_ID = "TaskManager";
    public static final String INTERNAL_MBEAN_ID = "InternalTaskManager";

    /**
     * Cell name captured in initialize; start passes it to ad hoc template registration and most
     * methods add it to their FFDC records.
     */
    private String              _cellName;

    /**
     * Created on first use by getHumanTaskApplicationManager and then reused for every install,
     * uninstall, update, removability check and listing call.
     */
    private HumanTaskApplicationManager _applicationManager = null;

    /**
     * Stays null until an initialize call has activated both MBeans and registered the FFDC
     * formatter; getInstance hands out this value.
     */
    private static HumanTaskManager _instance;

    public void initialize( Object config ) throws
                                            ComponentDisabledException,
                                            ConfigurationWarning,
                                            ConfigurationError
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry( config.getClass().getName() + " '" + config + "'" );
        }

        // The admin service supplies the process type, name and cell; on the deployment manager
        // the service disables itself, so no MBean is activated there.
        AdminService adminSvc = AdminServiceFactory.getAdminService();

        if( adminSvc.getProcessType().equals( "DeploymentManager" ) )
        {
            if ( TraceLog.isTracing ) {
                TraceLog.exit( "Not activating TaskManager MBean on Dmgr" );
            }
            throw new ComponentDisabledException();
        }
        else {
	    // _serverName is compared later against serverindex.xml entries in
	    // deleteInvalidTaskTemplate and is reported in the not-configured warning.
	    _serverName = adminSvc.getProcessName();
            _cellName   = adminSvc.getCellName();
            EnvironmentInitializer environment = null;
            // A null or foreign configuration object falls through to the ConfigurationError in
            // the else branch, before anything is registered.
            if ( config != null && config instanceof com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager)
            {

                // get parameters from config object
                com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager emCfg = ( com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager ) config;

                // Values collected here reach environment.update() only at the very end; any
                // exception on the way skips that call, so none of them is applied.
                environment = new EnvironmentInitializer();
                environment.add("HTMStateObservers",getStateObservers(emCfg.getStateObserver()) );
                environment.add("MailSession"        ,emCfg.getMailSession());

                List props        = emCfg.getProperties();
                if (props!=null)
                {
                    // Each custom property has its ${...} tokens expanded before it is stored both
                    // as a console property and in the environment, so both hold the same resolved
                    // text; a value 'a${X}b' becomes 'a', the expansion of ${X}, then 'b'.
                    for (int i=0;i<props.size();i++)
                    {
                	Property prop         = (Property)props.get(i);
                		String   replacedVal = replaceWASVariables(prop.getValue());
                		CommonHTMEnvironment.setConsoleProperty(prop.getName(),replacedVal);
                		environment.add(prop.getName(), replacedVal);
                     }
                }

                // Unlike the environment entries, these email and staff settings go straight into
                // static holders, so they are already in place if initialization fails afterwards.
                EMailService emailService = emCfg.getEMailService();
                HTMEnvironment.setSenderEMailAddress(emailService.getSenderEMailAddress());
                HTMEnvironment.setAdministratorURLPrefix(emailService.getAdministratorURLPrefix());
                HTMEnvironment.setEscalationURLPrefix(emailService.getEscalationURLPrefix());
                HTMEnvironment.setTaskURLPrefix(emailService.getTaskURLPrefix());
                HTMEnvironment.setBPCExplorerURLPrefix(emailService.getExplorerURLPrefix());

                StaffResolution staffResolution = emCfg.getStaffResolution();
                
                HTMEnvironment.setStaffQueryRefreshInterval(staffResolution.getStaffQueryRefreshSchedule());
                HTMEnvironment.setRestrictSubstituteManagementToAdminsEnabled(staffResolution.isRestrictSubstituteManagment());
                CommonHTMEnvironment.setStaffQueryResultTimeout(staffResolution.getStaffQueryResultTimeout());
                CommonHTMEnvironment.setGroupWorkItemsEnabled(staffResolution.isEnableGroupWorkItems(), null);
                CommonHTMEnvironment.setSubstitutionEnabled(staffResolution.isEnableSubstitution());
                // The cleanup configuration is built from the config's cleanup section before the
                // container application is read, so it exists even when the service is disabled
                // below.
                setCleanupServiceConfiguration(emCfg);

                // Both runtime services are fetched as required services; the application manager
                // is needed for handler registration and the repository is handed to the parameter
                // reader.
                ApplicationMgr appMgr = (ApplicationMgr)WsServiceRegistry.getRequiredService(this, ApplicationMgr.class);
                Repository repository = (Repository)WsServiceRegistry.getRequiredService(this, Repository.class);

                try
                {
                    // read the configured attributes from the container application
                    if ( ! populateEnvWithAppParameters(environment, repository) ) {
                        throw new ComponentDisabledException();
                    }
                    // register callback interface, where we will receive the deploy events
                    appMgr.addDeployedObjectHandler(this);
                    appMgr.addDeployedApplicationFilter(this);
                }
                catch(ComponentDisabledException cde)
                {
                    throw cde;
                }
                catch(Exception npe)
                {
                    FFDCFilter.processException(npe, "initialize()" , "231", this, new Object[] { config });
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Can't open Application: " + npe.getMessage() );
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, npe );
                    }
                    // A ConfigurationWarning, which populateEnvWithAppParameters throws when the
                    // HTMScheduler bean is missing, keeps its type; every other failure disables
                    // the component with the cause attached.
                    if ( npe instanceof ConfigurationWarning ) {
                        throw (ConfigurationWarning) npe;
                    }
                    throw new ComponentDisabledException( npe );
                }
            }
            else
            {
                throw new ConfigurationError( "Wrong WCCM object fed into HumanTaskManager service " + config );
            }

            MBeanFactory mbf = AdminServiceFactory.getMBeanFactory();

            // instanciate the mbean itself
            // make it visible for the outside world
            DefaultRuntimeCollaborator collab = new DefaultRuntimeCollaborator( this, MBEAN_ID );
            DefaultRuntimeCollaborator internalCollab = new DefaultRuntimeCollaborator( this, INTERNAL_MBEAN_ID );
            try {
                ObjectName mBeanName = mbf.activateMBean( MBEAN_ID,
                        collab,
                        MBEAN_ID,
                        "META-INF/mbean/descriptors/TaskManager.xml" );

                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "activated MBean " + mBeanName );
                }
                mBeanName = mbf.activateMBean( INTERNAL_MBEAN_ID,
                        internalCollab,
                        INTERNAL_MBEAN_ID,
                        "META-INF/internal/mbean/descriptors/InternalTaskManager.xml" );

                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "activated MBean " + mBeanName );
                }
            }
            catch(AdminException ae)
            {
                // An MBean activation failure is fatal: ConfigurationError is raised, and because
                // _instance and environment.update() come later, neither of them runs.
                FFDCFilter.processException( ae, "initialize()", "258", this, new Object[] { config } );
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ae);
                }
                // fail to initialize HumanTaskManager if mbean fails to activate
                throw new ConfigurationError( ae );
            }

            // register Formatter class with FFDC, so exceptions can be traced appropriately
            FfdcConfigurator.register(new FFDCFormatter());
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.TYPE_EVENT, "Registered FFDC formatter for Human Task Manager." );
            }

            // Publishing the instance and applying the collected environment happen last, in this
            // order, once every earlier step has succeeded.
            _instance = this;
            environment.update();
        }

        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    } // initialize()

    public void start() throws RuntimeError, RuntimeWarning
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }

        try
        {
            // register all ad hoc task templates
            try {
                // A registration failure becomes RuntimeWarning, and since the throw skips the
                // next statement the scheduler bean is then never told that components are
                // initialized.
                getAdminUtility().registerAdHocTemplates( _cellName );
            }
            catch (Exception e) {
                FFDCFilter.processException(e, getClass().getName() + ".start", "280", this, new Object[] { _cellName } );
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new RuntimeWarning( e.getMessage(), e );
            }

            // notify the scheduler bean that Components are initialized and ready to process
            HTMSchedulerMDB.setComponentsAreInitialized(true);
        }
        finally {
            if ( TraceLog.isTracing ) {
                TraceLog.exit();
            }
        }

    } // start()

    /**
     * Only traces; nothing is released or reset on service stop.
     */
    public void stop()
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
            TraceLog.exit();
        }
    } // stop()

    /**
     * Only traces, like stop; the static instance and the caches are left as they are.
     */
    public void destroy()
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
            TraceLog.exit();
        }
    } // destroy()

    /**
     * Retrieves the state of a task template.
     */
    public Boolean getTaskTemplateState(String taskTemplateName,
                                       Long taskTemplateValidFrom,
                                       String namespace)
            throws Exception {
        // Gives the same answer as isTaskTemplateStarted, which refreshes the trace settings a
        // second time on this path.
        TraceLog.refreshCachedSettings();
        return isTaskTemplateStarted(taskTemplateName, taskTemplateValidFrom, namespace);
    }

    /**
     * Checks if a task template has been started.
     *
     * Return value: true = template is started false = template is stopped.
     */
    public Boolean isTaskTemplateStarted(String taskTemplateName, Long taskTemplateValidFrom, String namespace) throws Exception {
        TraceLog.refreshCachedSettings();
        // validFrom arrives as a Long and is wrapped in UTCDate; a null Long fails with
        // NullPointerException before the utility is reached.
        UTCDate date = new UTCDate(taskTemplateValidFrom.longValue());
        return new Boolean(getAdminUtility().isTaskTemplateStarted(taskTemplateName, date, namespace));
    }

    /**
     * Changes the state of a task template to "started".
     *
     * Returns void
     */
    public void startTaskTemplate(String taskTemplateName, Long taskTemplateValidFrom, String namespace) throws Exception {
        TraceLog.refreshCachedSettings();
        UTCDate date = new UTCDate(taskTemplateValidFrom.longValue());
        // The trailing false selects the start transition; stopTaskTemplate passes true to the
        // same call.
        getAdminUtility().changeTaskTemplateState(taskTemplateName, date, namespace, false);
    }

    /**
     * Takes the same name, validFrom and namespace key as stopTaskTemplate but delegates to the
     * utility's forced stop-and-delete operation instead of a plain state change.
     */
    public void stopTaskTemplateAndDeleteInstancesForced(String taskTemplateName, Long taskTemplateValidFrom, String namespace) throws Exception {
        TraceLog.refreshCachedSettings();
        UTCDate date = new UTCDate(taskTemplateValidFrom.longValue());
        getAdminUtility().stopTaskTemplateAndDeleteInstancesForced(taskTemplateName, date, namespace);
    }

    /**
     * Changes the state of a task template to "stopped".
     *
     * Returns void
     */
    public void stopTaskTemplate(String taskTemplateName, Long taskTemplateValidFrom, String namespace) throws Exception {
        TraceLog.refreshCachedSettings();
        UTCDate date = new UTCDate(taskTemplateValidFrom.longValue());
        getAdminUtility().changeTaskTemplateState(taskTemplateName, date, namespace, true);
    }

    /**
     * Retrieves the number of messages in the error hold queue.
     */
    public Integer getNumberOfMessagesInHoldQueue() throws Exception {
        // Like most operations here, builds a new MBeanUtil for the call, so no utility state
        // carries over between MBean invocations.
        return getAdminUtility().getNumberOfMessagesInHoldQueue();
    }

    /**
     * Replays all available messages in the error queue.
     */
    public void replayHoldQueueMessages() throws Exception {
        getAdminUtility().replayHoldQueueMessages();
    }

    /**
     * Performs a refresh of the staff query.
     * @throws Exception
     */
    public void refreshStaffQuery(String applicationName, String queryName) throws Exception {
        // Passes null as the third argument, leaving that option unset when a single query is
        // refreshed.
        getAdminUtility().refreshStaffQuery(applicationName, queryName, null);
    }

    /**
     * Refreshes the staff query
     *
     * @param queryNames the set of queries to refresh in the form applicationName/staffQueryName (e.g. TellerApp/GetAllCustomers)
     * @throws Exception
     */
    public void refreshStaffQuery(String queryNames[]) throws Exception {
        // Each entry is expected as applicationName/staffQueryName and the whole array is handed
        // to the utility in one call.
        getAdminUtility().refreshStaffQuery(queryNames);
    }

    /**
     * Performs a refresh of all staff queries.
     * @return the number of staff query instances to be refreshed
     * @throws Exception
     */
    public int refreshStaffQuery() throws Exception {
        // The returned count comes straight from the utility and is the number of query instances
        // scheduled for refresh.
        return getAdminUtility().refreshStaffQuery();
    }

    /**
     * Deletes unused staff query instances
     */
    public int cleanupUnusedStaffQueryInstances() {
        // Unlike most delegates here, declares no checked exception, so only unchecked failures
        // can reach the caller.
        return getAdminUtility().cleanupUnusedStaffQueryInstances();
    }

    /**
     * Deletes audit log entries.
     * @param applicationName
     * @param taskTemplateName
     * @param olderThanInMinutes
     * @throws Exception
     */
    public int deleteAuditLog(String applicationName, String taskTemplateName, Integer olderThanInMinutes) throws Exception {
        // olderThanInMinutes is passed as given, together with the application and template
        // filters; the count of deleted entries comes back from the utility.
        return getAdminUtility().deleteAuditLog(applicationName, taskTemplateName, olderThanInMinutes);
    }

    /**
     * Adds a StateObserver by name.
     */
    public void addStateObserver(String observerName) {
        TraceLog.refreshCachedSettings();
    	// The name 'AuditLog' is an alias that is registered as 'DatabaseAuditB'; any other name
    	// is passed on unchanged.
    	if( observerName.equals("AuditLog") ) {
    	    Environment.addHTMStateObserver("DatabaseAuditB");
    	}
    	else {
            Environment.addHTMStateObserver(observerName);
    	}
    }
    
    /**
     * Removes a StateObserver by name.
     */
    public void removeStateObserver(String observerName) {
        TraceLog.refreshCachedSettings();
    	// Uses the same alias mapping as addStateObserver, so an observer added as 'AuditLog' is
    	// also removed as 'AuditLog'.
    	if( observerName.equals("AuditLog") ){
    	    Environment.removeHTMStateObserver("DatabaseAuditB");
    	}
    	else {
            Environment.removeHTMStateObserver(observerName);
    	}
    }

    /**
     * Registers a process application/task template with the task container.
     */
    public void registerApplicationComponent(
                         String taskTemplateName,
                         String taskTemplateValidFrom,
                         Boolean changeFlagChanged,
                         Boolean changeFlagObjectChanged,
                         String applicationSnapshotName,
                         String processTemplateName,
                         String namespace,
                         String applicationState,
                         Boolean completingEnabled,
    					 Boolean clearStaffCacheEnable,
                         Boolean adHoc) throws UnexpectedFailureException {
        // Forwards applicationSnapshotName in the fifth slot and fills the eighth, twelfth and
        // fourteenth slots with null.
        getAdminUtility().registerApplicationComponent(taskTemplateName, taskTemplateValidFrom,
        		                                       changeFlagChanged, changeFlagObjectChanged, applicationSnapshotName,
        		                                       processTemplateName,namespace, null,
        		                                       applicationState, completingEnabled, clearStaffCacheEnable, null, adHoc, null);
    }

    /**
     * Registers a process application/task template with the task container.
     */
    public void registerApplicationComponent(
                         String taskTemplateName,
                         String taskTemplateValidFrom,
                         Boolean changeFlagChanged,
                         Boolean changeFlagObjectChanged,
                         String processTemplateName,
                         String namespace,
                         String applicationState,
                         Boolean completingEnabled,
    					 Boolean clearStaffCacheEnable,
                         Boolean adHoc) throws UnexpectedFailureException {
        // Same argument mapping as the overload above, but with null in place of the snapshot
        // name.
        getAdminUtility().registerApplicationComponent(taskTemplateName, taskTemplateValidFrom,
                changeFlagChanged, changeFlagObjectChanged, null, processTemplateName, namespace, null,
                applicationState, completingEnabled, clearStaffCacheEnable, null, adHoc, null);
    }

    /**
     * Registers a process application/task template with the task container.
     */
    public void registerApplicationComponent(
                         String taskTemplateName,
                         String taskTemplateValidFrom,
                         Boolean changeFlagChanged,
                         Boolean changeFlagObjectChanged,
                         String applicationName,
                         String contossName,
                         String applicationState,
                         String applicationSnapshotName,
                         Boolean completingEnabled,
    					 Boolean clearStaffCacheEnable,
                         Boolean additionalFlag,
                         Boolean adHoc,
                         Integer adHocValueTypeId
    											) throws UnexpectedFailureException {
        // The only overload that supplies additionalFlag and adHocValueTypeId; here the fifth slot
        // stays null and applicationSnapshotName moves to the eighth.
        getAdminUtility().registerApplicationComponent(taskTemplateName, taskTemplateValidFrom, changeFlagChanged,
        											   changeFlagObjectChanged, null, applicationName, contossName,
        											   applicationSnapshotName, applicationState, completingEnabled,
   					   clearStaffCacheEnable, additionalFlag, adHoc, adHocValueTypeId);
    }

    /**
     * Unregisters a process application/task template from the task container.
     * @param deploymentId
     */
    public void unregisterApplicationComponent(String deploymentId) throws ApplicationVetoException, TaskTemplateNotStoppedException, TaskInstanceActiveException, ChildTaskInstanceActiveException {
        // The checked exceptions from the utility are passed to the caller, so a template that is
        // not stopped or still has instances blocks the unregistration.
        getAdminUtility().unregisterApplicationComponent(deploymentId);
    }

    /**
     * Force Delete of all Instances.
     *
     * @param appId The application name whose task instances will be deleted
     */
    public void forceDeleteAll( String appId ) throws ApplicationVetoException, ChildTaskInstanceActiveException {
        // Deletes by application name; ApplicationVetoException and
        // ChildTaskInstanceActiveException from the utility propagate unchanged.
        getAdminUtility().forceDeleteAll( appId );
    }

    /**
     * Force delete any task template and instances that are owned by invalid application
     *
     * @param name
     * @param validFromString
     * @param namespace
     * @throws Exception
     */
    public void deleteInvalidTaskTemplate(String name, String validFromString, String namespace) throws Exception{
        TraceLog.refreshCachedSettings();
        if( TraceLog.isTracing ) {
            TraceLog.entry(name + " " + validFromString + " " + namespace);
        }

        // The logger writes each error to the server log while the catalog builds the same text
        // for the exception, so every check reports twice with one message key.
        MessageLogger ml = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
        Catalog catalog = new Catalog("com.ibm.task.catalog.Messages");

        // Checks run in the order name, namespace, validFrom; the first null one aborts with
        // ConfigurationError before any lookup.
        if (name == null){
            ml.message(MessageLogger.TYPE_ERROR, "Core.TemplateNameIsNull");
            String msg = catalog.get("Core.TemplateNameIsNull");
            throw new ConfigurationError(msg);
        }
        if (namespace == null){
            ml.message(MessageLogger.TYPE_ERROR, "Core.NameSpaceIsNull");
            String msg = catalog.get("Core.NameSpaceIsNull");
            throw new ConfigurationError(msg);
        }
        if (validFromString == null){
            ml.message(MessageLogger.TYPE_ERROR, "Core.ValidFromIsNull");
            String msg = catalog.get("Core.ValidFromIsNull");
            throw new ConfigurationError(msg);
        }
        UTCDate utcValidFrom = null;
        try{
            // validFrom is parsed from text; a malformed string is rethrown as ConfigurationError
            // with the ParseException as its cause.
            utcValidFrom = new UTCDate(validFromString);
        }catch(ParseException pe){
            FFDCFilter.processException(pe, getClass().getName() + ".deleteInvalidTaskTemplate", "737", this,
                                        new Object[] { _cellName, name, validFromString, namespace });
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, pe);
            }
            ml.message(MessageLogger.TYPE_ERROR, "Core.InvalidFormatForValidFrom", new Object[]{validFromString});
            String msg = catalog.get("Core.InvalidFormatForValidFrom", new Object[]{validFromString});
            throw new ConfigurationError(msg, pe);
        }
        // A null appName means no owning application was found; the scan below is then skipped and
        // dropTask runs with a null application name.
        String appName = getAdminUtility().getApplicationName(name, utcValidFrom, namespace);
        if( appName != null ) {
            ConfigService configService = (ConfigService)WsServiceRegistry.getRequiredService(this, ConfigService.class);

            // Reads serverindex.xml from the scope returned by getScope(3) and takes its first
            // document object, whose serverEntries list is searched for this server's name.
            ConfigScope nodeConfigScope = configService.getScope(3);
            List docList = configService.getDocumentObjects(nodeConfigScope, "serverindex.xml");
            ConfigObject defaultNodeObj = (ConfigObject) docList.get(0);

            List serverEntries = defaultNodeObj.getObjectList("serverEntries");
            Iterator itServers = serverEntries.iterator();
            while(itServers.hasNext()) {
                ConfigObject configObject = (ConfigObject) itServers.next();
                String serverName = configObject.getString("serverName", null);
                if (_serverName.equals(serverName)) {
                    List deployedApps = configObject.getStringList("deployedApplications");
                    Iterator itDeployedApp = deployedApps.iterator();
                    while(itDeployedApp.hasNext()) {
                        String deployedApp = (String)itDeployedApp.next();
                        // Matching is by path suffix: with appName 'Orders' an entry ending in
                        // '/Orders' qualifies, while one ending in '/MyOrders' does not, because
                        // the slash must come right before the name.
                        if (deployedApp.endsWith("/" + appName)) {
                            ConfigScope appScope = configService.createScope(1);
                            appScope.set(1, deployedApp);

                            // Only applications that ship a deployment-bpc.xml are inspected
                            // further; without that file no component can stop the drop.
                            File deploymentFile = new File(appScope.getAbsolutePath("deployment-bpc.xml"));
                            if( TraceLog.isTracing ) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking existence " + deploymentFile.getAbsolutePath());
                            }
                            if (deploymentFile.exists()) {
                                if( TraceLog.isTracing ) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Application contains scdl components");
                                }
                                // time to check the scdl components in the application file
                                List appDocList = configService.getDocumentObjects(appScope, "deployment-bpc.xml");
                                ConfigObject configObjectApp = (ConfigObject) appDocList.get(0);
                                List scdlComponentList = configObjectApp.getObject("modules").getObjectList("scdlComponents");
                                Iterator itSCDL = scdlComponentList.iterator();
                                while(itSCDL.hasNext()) {
                                    ConfigObject scdlComp = (ConfigObject)itSCDL.next();
                                    String type = scdlComp.getTypeName();
                                    // A TaskComponent that matches all three keys shows the
                                    // template still belongs to a deployed application, and the
                                    // drop is refused with ConfigurationError; a component without
                                    // validFrom is compared as time zero.
                                    if ("TaskComponent".equals(type)) {
                                        String compName = scdlComp.getString("name", null);
                                        UTCDate compValidFrom = new UTCDate(scdlComp.getLong("validFrom", 0L));
                                        String compNamespace = scdlComp.getString("namespace", null);
                                        if (name.equals(compName) &&
                                            utcValidFrom.equals(compValidFrom) &&
                                            namespace.equals(compNamespace)) {
                                            ml.message(MessageLogger.TYPE_ERROR, "Core.GenericTask", new Object[]{"The task component belongs to a valid application"});
                                            String msg = catalog.get("Core.GenericTask", appName, "The task component belongs to a valid application");
                                            throw new ConfigurationError(msg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when no matching component was found; the drop uses the task admin service
        // class, not the server admin service used in initialize.
        com.ibm.task.admin.AdminService adminService = new com.ibm.task.admin.AdminService();
        adminService.dropTask(name, utcValidFrom, namespace, appName);

    }

    /**
     * Handles the start event of a deployed object. For EAR files it flushes the message-type
     * cache for that application and resets the event manager's caches. Failures are only recorded. This
     * always returns false.
     */
    public boolean start( DeployedObjectEvent ev ) throws RuntimeError,
                                                          RuntimeWarning
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry(ev);
        }

        boolean started = false;

        DeployedObject deployedObj = ev.getDeployedObject();
        String appName = deployedObj.getName();

        // only EAR applications are handled
        if ( deployedObj.getModuleFile().isEARFile() ) {
            try
            {
                // The message-type cache is flushed for this application before the event manager
                // is reset; any Throwable from either step is recorded and then swallowed, so the
                // deployment event itself never fails here.
                getAdminUtility().flushTaskTemplateMessageTypeCache(appName);
                EventManager.getInstance().reset();

            }
            catch(Throwable e)
            {
                FFDCFilter.processException(e, getClass().getName() + ".start", "817",
                                            this, new Object[] {_cellName, appName, ev});
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
            }
        }

        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
        return started;
    } // start()

    public void stop(DeployedObjectEvent ev)
    {
        // Clears the whole local EJB cache whichever object stopped, so later lookups rebuild
        // entries for every application.
        LocalEJBCache.clear();
        if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed all entries in ejb cache.");
        }
    } // stop()

    /**
     * @see com.ibm.bpe.admin.BPCService#getSysAppPrefix()
     */
    protected String getSysAppPrefix()
    {
        // Returned to the base class as this service's system application prefix.
        return "TaskContainer_";
    } // getSysAppPrefix()

    /**
     * Reads the container application's task EJB module and fills environment with the scheduler's
     * connection factory and queue JNDI names. Returns false only when the container application
     * cannot be found; a missing HTMScheduler bean throws ConfigurationWarning instead.
     */
    private boolean populateEnvWithAppParameters(final EnvironmentInitializer environment, Repository repository) throws Exception
    {
        EARFile eo = null;

        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }

        try
        {
            // The EAR handle opened here is closed in the finally block on every path, including
            // the early false return and any exception.
            eo = getContainerApp();
            if ( eo == null ) {
                MessageLogger ml = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
                ml.message(MessageLogger.TYPE_WARNING, "Configuration.HumanTaskManagerNotConfigured", new Object[] { _serverName });
                return false;
            }

            // find the task ejb module
            List modRefs = eo.getEJBModuleRefs();
            for(int i=0; i<modRefs.size(); i++)
            {
                EJBModuleRef modRef = (EJBModuleRef)modRefs.get(i);
                // Only the module whose URI is exactly taskejb.jar is examined; if none matches,
                // the method still returns true without adding any entry.
                if ( modRef.getUri().equals("taskejb.jar") )
                {
                     EJBJarBinding bnd = modRef.getEJBJarBinding();
                     EJBJar ejb = modRef.getEJBJar();
                     if ( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + ejb.getEnterpriseBeans() );
                     }
                     MessageDriven privateMdb = (MessageDriven)ejb.getEnterpriseBeanNamed( "HTMScheduler" );
                     if ( privateMdb == null ) {
                         throw new ConfigurationWarning( "MDB  of HumanTaskmanager not found: HTMScheduler" );
                     }
                     MessageDrivenBeanBinding mdbBinding = (MessageDrivenBeanBinding)bnd.getEJBBinding(privateMdb);

                     // MDB binding
                     List residRefs = mdbBinding.getResRefBindings();
                     // Only a ConnectionFactory reference named jms/HTMCF contributes; its
                     // binding's JNDI name becomes HTMInternalConnectionFactoryJNDIName.
                     for (int j=0;j<residRefs.size();j++)
                     {
                        ResourceRefBinding resBinding = (ResourceRefBinding)residRefs.get(j);
                        ResourceRef        resRef     = resBinding.getBindingResourceRef();
                        if (resRef.getType().equals("javax.jms.ConnectionFactory"))
                        {
                            if (resRef.getName().equals("jms/HTMCF") ) {
                                environment.add("HTMInternalConnectionFactoryJNDIName",resBinding.getJndiName());
                            }
                        }
                     }

                     // the target queue
                     String activationName = mdbBinding.getActivationSpecJndiName();
                     // With a non-empty activation spec the queue name comes from the binding;
                     // with neither an activation spec nor a listener port name, HTMSchedulerQueue
                     // is not added at all.
                     if ( activationName!=null && !activationName.equals("") )
                     {
                         // try to get binding directly
                         environment.add("HTMSchedulerQueue",mdbBinding.getDestinationJndiName());
                     }
                     else
                     {
                         // otherwise resolve the queue via the listener port
                         String portName = mdbBinding.getListenerInputPortName();
                         if ( portName != null )
                         {
                             List ports = getMessageListenerService().getObjectList("listenerPorts");
                             // Every listener port whose name matches adds its
                             // destinationJNDIName; a matching port without that attribute adds
                             // null.
                             for(Iterator portIt = ports.iterator(); portIt!=null && portIt.hasNext();)
                             {
                                 ConfigObject part = (ConfigObject)portIt.next();
                                 if ( portName.equals(part.getString("name",null))) {
                                     environment.add("HTMSchedulerQueue",part.getString("destinationJNDIName",null));
                                 }
                             }
                         }
                     }

                }
            }
        }
        finally
        {
            if ( eo != null ) {
                eo.close();
            }
            if ( TraceLog.isTracing ) {
                TraceLog.exit();
            }
        }

        // success
        return true;
    } // populateEnvWithAppParameters()

    /**
     * Returns a new MBeanUtil per call after refreshing trace settings, so callers never share a
     * utility instance; the lock covers only the refresh and the creation.
     */
    private synchronized MBeanUtil getAdminUtility()
    {
        TraceLog.refreshCachedSettings();
        return new MBeanUtil();
    }

    /**
     * Executes pending database updates for the application. The application
     * may start unless these updates fail.
     */
    public boolean applicationMayStart(DeployedApplication deployedApplication) {

        if (TraceLog.isTracing) {
            TraceLog.entry(deployedApplication);
        }

        boolean start = true;

        // The binaries URL is the location handed to the application manager for the pending
        // database updates.
        String appConfigPath = deployedApplication.getApplicationDeployment().getBinariesURL();
        String appName = deployedApplication.getName();

        // only EAR applications
        if ( deployedApplication.getModuleFile().isEARFile() ) {
            try {
                HumanTaskApplicationManager htmAppManager =  getHumanTaskApplicationManager();
                htmAppManager.executePendingDBUpdates(appName, appConfigPath);
            }
            catch (AdminException e) {
                FFDCFilter.processException(e, getClass().getName() + ".applicationMayStart", "967",
                                            this, new Object[] {_cellName, appName, appConfigPath, deployedApplication});
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                //DO not start the application
                start = false;
                //Log the error
                MessageLogger ml = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
                ml.message(MessageLogger.TYPE_ERROR, "Configuration.PendingUpdatesError", new Object [] { appName , e });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(start));
        }

        return start;
    }


    /**
     * Check if the application contains task component, for which there are instances
     */
    public boolean applicationMayStop(DeployedApplication deployedApplication) {
        String appName = deployedApplication.getName();
        if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Checking if application can be stopped: " + appName );
        }

        // manual installing of application when server is running in DEVELOPMENT mode should not attempt checks
        if (Environment.isServerInDevelopmentMode()){
            if (TraceLog.isTracing) {
                TraceLog.trace( TraceLogger.LEVEL_FINE, "Server is running in DEVELOPMENT MODE, skipping checks");
                TraceLog.exit(String.valueOf(true));
            }
            return true;
        }

        boolean stop = true;
        MessageLogger ml = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
        try {
            // Instances are counted only for applications whose BPC deployment file configures
            // task components; all other applications may stop.
            final DeployedBPCApplication application = new DeployedBPCApplication(appName);
            if (application.isBPCDeploymentFileFound() && application.hasTaskComponentsConfigured()) {
                List taskComponents = application.getTaskComponents();
                // The lookup runs in a new one-phase-commit transaction context from the
                // infrastructure services; the runnable collects a 'name namespace validFrom'
                // string for each component that still has task instances.
                List instanceList = InfrastructureServicesFactory.getInstance()
                .getInfrastructureService(2)
                .runInNew1PCTxContextWithException(null, new InfrastructureRunnableWithException<List<String>>() {
                    public List<String> run() throws Exception {
                        List<String> instanceList = new ArrayList<String>();
                        for (Iterator it = taskComponents.iterator(); it.hasNext();) {
                            ConfigObject component = (ConfigObject) it.next();
                            String name = component.getString("name", null);
                            String namespace = component.getString("namespace", null);
                            UTCDate validFrom = new UTCDate(component.getLong("validFrom", 0));
                            try {
                                MBeanUtil adminUtility = getAdminUtility();
                                // For example, a component Approve in namespace urn:a that still
                                // has instances adds 'Approve urn:a' followed by its validFrom
                                // date to the list.
                                if (adminUtility.hasTaskInstances(name, namespace, validFrom)) {
                                    instanceList.add(name + " " + namespace + " " + validFrom);
                                }
                            }
                            catch (Exception e) {
                                FFDCFilter.processException(e, getClass().getName() + ".applicationMayStop", "1028",
                                                            this, new Object[] {_cellName, appName, name, namespace, validFrom, component});
                                if( TraceLog.isTracing ) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage(), new Object [] {_cellName, appName, name, namespace, validFrom, component, e});
                                }
                                // rethrown; the caller issues a warning
                                throw e;
                            }
                        }
                        return instanceList;
                    }
                });
                // Any entry in the list refuses the stop, and all offending components are logged
                // together in one error message.
                if (instanceList.size() > 0) {
                    ml.message(MessageLogger.TYPE_ERROR, "Configuration.ExistingInstancesError", new Object [] { instanceList });
                    stop = false;
                }
            }
        }
        catch (Throwable t) {
            FFDCFilter.processException(t, getClass().getName() + ".applicationMayStop", "1046",
                                        this, new Object[] {_cellName, appName, deployedApplication});
            if( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, t);
            }
            ml.message(MessageLogger.TYPE_WARNING, "Configuration.CannotCheckInstancesError", t);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(stop));
        }

        return stop;
    }

    /**
     * Expands each ${...} token in v by calling expandVariable on an AdminOperations MBean of this
     * node and process, keeping the text between tokens as it is. Any JMX failure returns v
     * unchanged.
     */
    private String replaceWASVariables(String v) {

        if (TraceLog.isTracing) {
            TraceLog.entry(v);
        }

        int strLength     = 0;
        int beginPosition = 0;
        int endPosition   = 0;

        String value = null;

        value = v;
        // check for occurrences of varName,varValue pairs and replace loop style
        try {
            // Text without '${' skips the MBean query completely and is returned as given.
            beginPosition = value.indexOf("${");
            if (beginPosition > -1) {
                strLength = 0;
                AdminService adminService = AdminServiceFactory.getAdminService();
                String node = adminService.getNodeName();
                String server = adminService.getProcessName();

                //call the WebSphere Variable Map
                StringBuffer newString = new StringBuffer();
                // The query is scoped to this node and process; the first name in the result set
                // is used for every token.
                Set mbeans = adminService.queryNames(new ObjectName("*:*,type=AdminOperations,node=" + node + ",process=" + server), null);
                // Trace for 'x${A}y${B': the first pass finds begin 1 and end 4, appends 'x' and
                // the expansion of '${A}', and sets strLength to 5; the second pass finds '${' at
                // 6 but no '}', so the loop ends and 'y${B' is appended literally.
                while ( beginPosition > -1 ) {
                    endPosition = value.indexOf("}", beginPosition + 1);
                    if (endPosition < 0 )
                    {
                        beginPosition = -1;
                        continue;
                    }
                    newString.append(value.substring(strLength,beginPosition));
                    String token = value.substring(beginPosition, endPosition+1);
                    String resolvedValue = (String) adminService.invoke(((ObjectName) mbeans.iterator().next()), "expandVariable", new Object[] { token }, new String[] { "java.lang.String" });
                    // A result equal to the token counts as unresolved: it is only traced, and the
                    // token text stays in the output.
                    if (resolvedValue.equals(token)) {
                        if ( TraceLog.isTracing ) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error resolving WAS variable '" + token + "'");
                        }
                    }
                    newString.append(resolvedValue);
                    // strLength marks where the next literal segment starts, just past the closing
                    // brace.
                    strLength = endPosition + 1;
                    beginPosition = value.indexOf("${",strLength);
                }
                newString.append(value.substring(strLength));
                value = newString.toString();
            }
        } catch (MalformedObjectNameException mfoe) {
            FFDCFilter.processException(mfoe, getClass().getName() + ".replaceWASVariables", "1151", this,
                                        new Object[] {_cellName, v, beginPosition, endPosition, strLength});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,"Error resolving WAS variable: " + mfoe);
                TraceLog.trace(TraceLogger.LEVEL_FINE,mfoe);
            }
            value = v;
        } catch (InstanceNotFoundException infe) {
            FFDCFilter.processException(infe, getClass().getName() + ".replaceWASVariables", "1163", this,
                                        new Object[] {_cellName, v, beginPosition, endPosition, strLength});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,"Error resolving WAS variable: " + infe);
                TraceLog.trace(TraceLogger.LEVEL_FINE,infe);
            }
            value = v;
        } catch (MBeanException mbe) {
            FFDCFilter.processException(mbe, getClass().getName() + ".replaceWASVariables", "1175", this,
                                        new Object[] {_cellName, v, beginPosition, endPosition, strLength});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,"Error resolving WAS variable: " + mbe);
                TraceLog.trace(TraceLogger.LEVEL_FINE,mbe);
            }
            value = v;
        } catch (ReflectionException rfe) {
            FFDCFilter.processException(rfe, getClass().getName() + ".replaceWASVariables", "1187", this,
                                        new Object[] {_cellName, v, beginPosition, endPosition, strLength});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,"Error resolving WAS variable: " + rfe);
                TraceLog.trace(TraceLogger.LEVEL_FINE,rfe);
            }
            value = v;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(value);
        }

        return value;
    }

    /**
     * The getters and setters below each delegate to a fresh MBeanUtil; setters pass the utility's
     * validation exceptions on to the MBean caller.
     */
    public String getSenderEMailAddress() {
        return getAdminUtility().getSenderEMailAddress();
    }

    public void setSenderEMailAddress(String senderEMailAddress) throws SenderAddressInvalidException {
        getAdminUtility().setSenderEMailAddress(senderEMailAddress);
    }
    
    public String getEscalationURLPrefix() {
        return getAdminUtility().getEscalationURLPrefix();
    }

    public void setEscalationURLPrefix(String escalationURLPrefix) throws URLInvalidException {
        getAdminUtility().setEscalationURLPrefix(escalationURLPrefix);
    }
    
    public String getTaskURLPrefix() {
        return getAdminUtility().getTaskURLPrefix();
    }

    public void setTaskURLPrefix(String taskURLPrefix) throws URLInvalidException {
        getAdminUtility().setTaskURLPrefix(taskURLPrefix);
    }
    
    public String getAdminURLPrefix() {
        return getAdminUtility().getAdminURLPrefix();
    }

    public void setAdminURLPrefix(String adminURLPrefix) throws URLInvalidException {
        getAdminUtility().setAdminURLPrefix(adminURLPrefix);
    }
    
    public String getStaffQueryRefreshDaemonRunInterval() {
        return getAdminUtility().getStaffQueryRefreshDaemonRunInterval();
    }
    
    /**
     * Unlike the other setters this one returns the utility's String result; it delegates to
     * setStaffQueryRefreshDaemonRunInterval.
     */
    public String updateStaffQueryRefreshDaemonRunInterval(String interval) throws TimeIntervalInvalidException {
        return getAdminUtility().setStaffQueryRefreshDaemonRunInterval(interval);
    }

    public String getStaffQueryResultTimeout() {
        return getAdminUtility().getStaffQueryResultTimeout();
    }
    
    public void setStaffQueryResultTimeout(String staffQueryTimeoutInterval) throws RefreshTimeoutInvalidException {
        getAdminUtility().setStaffQueryResultTimeout(staffQueryTimeoutInterval);
    }
    
    public String getStaffQueryRefreshDaemonNextRun() {
        return getAdminUtility().getStaffQueryRefreshDaemonNextRun();
    }
    
    /**
     * Reads whether substitution of the current user is enabled.
     *
     * Might throw unchecked exceptions.
     *
     * @return boolean <code>true</code> if substitution is enabled, <code>false</code>
     *         otherwise.
     */
    public boolean isSubstitutionEnabled() {
        return getAdminUtility().isSubstitutionEnabled();
    }

    /**
     * Update whether substitution of the current user is enabled.
     *
     * @param enable
     * @throws StaffServiceRuntimeException
     */
    public void updateSubstitutionEnabled(boolean enable) throws StaffServiceRuntimeException {
        // Delegates to the utility's setSubstitutionsEnabled; a StaffServiceRuntimeException from
        // it reaches the caller.
        getAdminUtility().setSubstitutionsEnabled(enable);
    }    

    public boolean isGroupWorkItemsEnabled() {
        return getAdminUtility().isGroupWorkItemsEnabled();
    }    
    
    /**
     * Update the Group Work Items setting.
     * 
     * @param enable Whether group work items is to be enabled (or disabled)
     * @return String null if successfully updated, the error string if it fails
     */
    public String updateGroupWorkItemsEnabled(boolean enable) {
        return getAdminUtility().setGroupWorkItemsEnabled(enable);
    }

    /**
     * Update the Group Work Items setting.
     *
     * @param enable Whether group work items is to be enabled (or disabled)
     * @return boolean True if successful, false if not
     */    
    public boolean setGroupWorkItemsEnabled(boolean enable) {
        // Turns the String result into a boolean: null means success, so any returned error text
        // becomes false.
        String result = updateGroupWorkItemsEnabled(enable);
        
        if (result == null) {
            return true;
        } else {
            return false;
        }
        
    }
    
    public String getBPCExplorerURLPrefix() {
        return getAdminUtility().getBPCExplorerURLPrefix();
    }
    
    public void setBPCExplorerURLPrefix(String bpcExplorerURLPrefix) throws URLInvalidException {
        getAdminUtility().setBPCExplorerURLPrefix(bpcExplorerURLPrefix);
    }

    public boolean isRestrictSubstituteManagementToAdminsEnabled() {
        return getAdminUtility().isRestrictSubstituteManagementToAdminsEnabled();
    }

    public void setRestrictSubstituteManagementToAdminsEnabled(boolean enabled) {
        getAdminUtility().setRestrictSubstituteManagementToAdminsEnabled(enabled);
    }    
    
    /**
     * These three flags are read from the utility on each call and are not cached here.
     */
    public boolean isAuditLoggingEnabled() {
        return getAdminUtility().isAuditLogEnabled();
    }
    
    public boolean isCEILogginEnabled() {
        return getAdminUtility().isCEILoggingEnabled();
    }
    
    public boolean isTaskHistoryLogginEnabled() {
        return getAdminUtility().isTaskHistoryLogEnabled();
    }
    
    public String[] getStateObservers() {
        TraceLog.refreshCachedSettings();
        // Returns a new array of the current observer names; an observer added as 'AuditLog' shows
        // up here as 'DatabaseAuditB'.
        List observers = Environment.getHTMStateObservers();
        return (String[])observers.toArray(new String[observers.size()]);
    }    
    
    
	/**
	 * Method for validating the sender E-Mail address for compliance with the expected E-mail syntax.
	 *
	 * @param senderEMailAddress E-Mail Address to be used as the default sender E-Mail address.
	 * @return the exception if the E-Mail address is not properly formatted, otherwise null.
	 */
	public SenderAddressInvalidException validateSenderEMailAddressFormat(String senderEMailAddress){
		// The validation exception is recorded and then returned rather than thrown, so a null
		// result means the address passed the check.
		try {
			getAdminUtility().validateSenderEMailAddress(senderEMailAddress);
		} catch (SenderAddressInvalidException e) {
            FFDCFilter.processException(e, getClass().getName() + ".validateSenderEMailAddressFormat", "1600", this, new Object[] {_cellName, senderEMailAddress});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
			return e;
		}
		return null;
	}
    
	/**
	 * Method for validating URL prefix for compliance with the expected format.
	 *
	 * @param URLprefix URL prefix value to be set within the product configuration.
	 * @return the exception if the URL is not properly formatted, otherwise null.
	 */
	public URLInvalidException validateURLPrefixFormat(String URLprefix){
		// Same pattern as the address check: a format failure is recorded and returned, and null
		// means the prefix is accepted.
		try {
			getAdminUtility().validateURLPrefixFormat(URLprefix);
		} catch (URLInvalidException e) {
            FFDCFilter.processException(e, getClass().getName() + ".validateURLPrefixFormat", "1621", this, new Object[] {_cellName, URLprefix});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
			return e;
		}
		return null;
	}

	/**
	 * Method for validating the time interval set for how often the staff query
     * refresh daemon runs.
	 *
	 * @param timeInterval string indicating how often the staff query refresh daemon runs.
	 *
	 * @return the exception if the time interval setting is invalid, otherwise null.
	 */
	public TimeIntervalInvalidException validateStaffQueryRefreshDaemonRunIntervalFormat(String timeInterval) throws UnexpectedFailureException {
		// Same returned-exception pattern; UnexpectedFailureException from the utility is not
		// caught and propagates.
		try {
			getAdminUtility().validateStaffQueryRefreshDaemonRunInterval(timeInterval);
		} catch (TimeIntervalInvalidException e) {
            FFDCFilter.processException(e, getClass().getName() + ".validateStaffQueryRefreshDaemonRunIntervalFormat", "1641", this, new Object[] {_cellName, timeInterval});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }			
			return e;
		}
		return null;
	}

	/**
	 * Method for validating the time interval set for how long a staff query can take to execute before it is timed out.
	 *
	 * @param timeInterval string indicating how long a staff query can take to execute before it is timed out.
	 *
	 * @return the exception if the time interval setting is invalid, otherwise null.
	 */
	public RefreshTimeoutInvalidException validateStaffQueryResultTimeoutFormat(String timeInterval){
		// Same returned-exception pattern for the query timeout value; null means the value is
		// accepted.
		try {
			getAdminUtility().validateStaffQueryResultTimeout(timeInterval);
		} catch (RefreshTimeoutInvalidException e) {
            FFDCFilter.processException(e, getClass().getName() + ".validateStaffQueryResultTimeoutFormat", "1661", this, new Object[] {_cellName, timeInterval});
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }			
			return e;
		}
		return null;
	}

	/**
	 * Method for validating the group work item setting
	 *
	 * @param enabled True if group work items are enabled, False otherwise.
	 *
	 * @return String the result of the validation
	 */
	public String validateGroupWorkItemSetting(boolean enabled){
		// Passes the utility's String result through unchanged.
		return getAdminUtility().validateGroupWorkItemSetting(enabled);
	}
    
	/**
	 * Method for validating the substitution setting.
     *
	 * @param enabled True if substitutions are enabled, False otherwise.
	 */
	public void validateSubstitutionSetting(boolean enabled) throws StaffServiceRuntimeException {
		// Unlike the other validators this one throws: a StaffServiceRuntimeException from the
		// utility propagates.
		getAdminUtility().validateSubstitutionSetting(enabled);
	}    
	
    /**
     * Gets the map of task applications.
     *
     * @return map of tasks
     */
    public  Map<?, ?> getTaskApplications()
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        // Delegates to the lazily created application manager; the resulting map is traced on
        // exit.
        Map<?, ?> taskMap = getHumanTaskApplicationManager().getTaskApplications();
        if ( TraceLog.isTracing ) {
            TraceLog.exit(taskMap);
        }
        return taskMap;
    }
    /**
     * Install a physical EAR file.
     *
     * @param pathToEarFile The full, unparsed path to the ear file
     * @throws AdminException If the file is not installable
     */
    public  void installApplication( String pathToEarFile) throws AdminException, ParseException
    {
        TraceLog.refreshCachedSettings();
        if ( TraceLog.isTracing ) {
            TraceLog.entry(pathToEarFile);
        }
        // The path is handed over unparsed; AdminException and ParseException from the manager
        // propagate to the caller.
        getHumanTaskApplicationManager().installApplication(pathToEarFile);
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    /**
     * Uninstalls task applications
     *
     * @param appName name of the application
     * @throws AdminException if the application cannot be uninstalled
     */
    public void uninstallApplication( String appName ) throws AdminException
    {
        TraceLog.refreshCachedSettings();
        if ( TraceLog.isTracing ) {
            TraceLog.entry(appName);
        }

        // Development mode forces the uninstall; otherwise the manager is told not to force it.
        boolean forceUninstall = false;
        if (Environment.isServerInDevelopmentMode()) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "running in development mode, forcing uninstall" );
                }
                forceUninstall = true;
        }
        getHumanTaskApplicationManager().uninstallApplication(appName, forceUninstall);
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    /**
     * Checks if an application can be removed. If the application is not removable, an AdminException
     * is thrown.
     *
     * @param appName the application to be checked
     * @throws AdminException
     */
    public void checkIfTaskApplicationRemovable(String appName) throws AdminException
    {
        TraceLog.refreshCachedSettings();
        if ( TraceLog.isTracing ) {
            TraceLog.entry(appName);
        }
        // Returns normally when the application is removable; the result is signalled only by
        // AdminException.
        getHumanTaskApplicationManager().checkIfApplicationRemovable( appName );
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    /**
     * Updates an application.
     *
     * @param oldAppName the application to be replaced
     * @param files      the files of the update
     */
    public void updateApplication( String oldAppName, List<?> files) throws AdminException
    {
        TraceLog.refreshCachedSettings();
        if ( TraceLog.isTracing ) {
            TraceLog.entry(oldAppName, files);
        }

        // Same development-mode rule as uninstallApplication: the update forces the uninstall of
        // the old application only there.
        boolean forceUninstall = false;
        if (Environment.isServerInDevelopmentMode()) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "running in development mode, forcing uninstall" );
                }
                forceUninstall = true;
        }
        getHumanTaskApplicationManager().updateApplication(oldAppName, files, forceUninstall);
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    /**
     * Returns the instance published at the end of initialize, or null before that has happened.
     */
    public static HumanTaskManager getInstance() {
        return _instance;
    }

    private HumanTaskApplicationManager getHumanTaskApplicationManager()
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        // lazy creation
        if (_applicationManager == null) {
            if ( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.LEVEL_FINEST , "lazy create HumanTaskApplicationManager" );
            }
            // The manager is created on the first call and then kept in the field for every later
            // call.
            _applicationManager = new HumanTaskApplicationManager();
        }
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
        return _applicationManager;
    }

    /**
     * Copies the cleanup section of the service configuration into a new CleanupConfiguration, one
     * HumanTaskCleanupJob per configured job, and installs it as the shared configuration.
     */
    private void setCleanupServiceConfiguration(com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager emCfg)
    {
        if ( TraceLog.isTracing ) {
            TraceLog.entry();
        }
        CleanupService cleanupService = emCfg.getCleanupService();
        CleanupConfiguration cleanupConfiguration = new CleanupConfiguration();

        cleanupConfiguration.setIsEnabled(cleanupService.isEnabled());
        cleanupConfiguration.setMaxDuration(cleanupService.getMaxDuration());
        cleanupConfiguration.setFrequency(cleanupService.getFrequency());
        // The slice per transaction is copied both to the configuration and to every job built
        // below.
        int slice = cleanupService.getSlicePerTransaction();
        cleanupConfiguration.setSlice(slice);

        List cleanupJobs = cleanupService.getCleanupJobs();

        for( int i = 0; i < cleanupJobs.size(); i++ )
        {
            CleanupJob cleanupJob = (CleanupJob) cleanupJobs.get(i);

            HumanTaskCleanupJob cleanupJobCfg = new HumanTaskCleanupJob();
            cleanupJobCfg.setDisplayName(cleanupJob.getDisplayName());
            cleanupJobCfg.setSlice(slice);
            cleanupJobCfg.setDeleteOlderThan(cleanupJob.getDeleteOlderThan());
            cleanupJobCfg.setOrderNumber(cleanupJob.getOrderNumber());
            List states =  cleanupJob.getStatesForDeletion();
            // State names are joined with commas and no spaces: states finished and failed give
            // 'finished,failed', and an empty list gives an empty string.
            String statesStr = "";
            for(int l = 0 ; l < states.size(); l++)
            {
                if( l != 0 ) {
                    statesStr+=",";
                }
                statesStr+=((State)states.get(l)).getStateName();
            }
            cleanupJobCfg.setStates(statesStr);
            List templates = cleanupJob.getTemplatesForDeletion();
            for( int t = 0 ; t < templates.size(); t++ ) {
                Template humanTaskTemplate = (Template)templates.get(t);
                // Each template is added namespace first (getTns) and name second, with null as
                // the third argument.
                cleanupJobCfg.addTemplateForDeletion(humanTaskTemplate.getTns(), humanTaskTemplate.getTemplateName(), null);
            }
            cleanupConfiguration.addCleanupJob(cleanupJobCfg);
        }
        // The finished configuration becomes the shared one that the cleanup MBean operations
        // below read and edit.
        CommonHTMEnvironment.setCleanupServiceConfiguration(cleanupConfiguration);
        if ( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }

    /**
     * Changes the shared configuration in place and calls startTaskCleanupService only after all
     * four values are set.
     */
    public void setHTMCleanupServiceSettings(Boolean enabled,java.lang.String frequency , java.lang.Integer maxDuration, java.lang.Integer slice ){
        TraceLog.refreshCachedSettings();
        CleanupConfiguration cleanupConfig  = CommonHTMEnvironment.getCleanupServiceConfiguration();

        cleanupConfig.setIsEnabled(enabled);
        cleanupConfig.setFrequency(frequency);
        cleanupConfig.setMaxDuration(maxDuration);
        cleanupConfig.setSlice(slice);
        CleanupScheduler.startTaskCleanupService();
    }

    public java.util.Map<?, ?> getHTMCleanupServiceSettings(){
        TraceLog.refreshCachedSettings();
        // Builds a new map with the keys enabled, frequency, maxDuration and slicePerTransaction
        // from the shared configuration.
        Map settings = new HashMap();
        CleanupConfiguration cleanupConfig  = CommonHTMEnvironment.getCleanupServiceConfiguration();

        settings.put("enabled",cleanupConfig.isEnabled());
        settings.put("frequency",cleanupConfig.getFrequency());
        settings.put("maxDuration",new Integer(cleanupConfig.getMaxDuration()));
        settings.put("slicePerTransaction",new Integer(cleanupConfig.getSlice()));

        return settings;
    }

   /**
    * Builds a new job from the arguments and adds it to the shared configuration; each
    * templateObjects row is {name, namespace}, the same layout getHTMCleanupJob returns.
    */
   public void setHTMCleanupJob(java.lang.String name ,
                                 java.lang.String deleteOlderThan,
                                 java.lang.Integer order,
                                 java.lang.String[][] templateObjects,
                                 java.lang.String[] states){

       TraceLog.refreshCachedSettings();
       CleanupConfiguration cleanupConfig  = CommonHTMEnvironment.getCleanupServiceConfiguration();
       HumanTaskCleanupJob cleanupJob = new HumanTaskCleanupJob();
       cleanupJob.setDisplayName(name);
       cleanupJob.setDeleteOlderThan(deleteOlderThan);
       cleanupJob.setOrderNumber(order);
       for (int i=0; i<templateObjects.length; i++)
       {
           // Element 1 of the row is passed as the namespace and element 0 as the name, matching
           // the namespace-first order of addTemplateForDeletion.
           cleanupJob.addTemplateForDeletion(templateObjects[i][1], templateObjects[i][0],  null);
       }
       StringBuffer concatedStates = new StringBuffer();
       // Joins states with commas and no trailing comma: {expired, failed} becomes
       // 'expired,failed'.
       for (int i=0; i<states.length; i++)
       {
           concatedStates.append(states[i]);
           if (i<states.length-1)
               concatedStates.append(",");
       }

       cleanupJob.setStates(concatedStates.toString());

       cleanupConfig.addCleanupJob(cleanupJob);
   }

   public java.util.Map<?, ?> getHTMCleanupJob(java.lang.String name){
        TraceLog.refreshCachedSettings();
        Map settings = new HashMap();
        CleanupConfiguration cleanupConfig  = CommonHTMEnvironment.getCleanupServiceConfiguration();
        // The job is looked up by display name, and deleteOlderThan is returned in its display
        // form rather than as the raw string setHTMCleanupJob stored.
        HumanTaskCleanupJob cleanupJob = (HumanTaskCleanupJob)cleanupConfig.getCleanupJob(name);
        settings.put("displayName",name);
        settings.put("deleteOlderThan", cleanupJob.getDeleteOlderThanDisplayString());
        settings.put("orderNumber", new Integer(cleanupJob.getOrderNumber()));

        List templates = cleanupJob.getTemplates();

        // Templates become an n by 2 array of {name, namespace}; states below become an n by 1
        // array, one state per row.
        String[][] templateArray = new String[templates.size()][2];
        int i = 0;
        for (Iterator iter = templates.iterator(); iter.hasNext();) {
            TemplateForDeletion template = (TemplateForDeletion)iter.next();
            templateArray[i][0] = template.getName();
            templateArray[i][1] = template.getNamespace();
            i++;
        }
        settings.put("templatesForDeletion", templateArray);

        List states = cleanupJob.getStates();

        String[][] stateArray = new String[states.size()][1];
        i = 0;
        for (Iterator iter = states.iterator(); iter.hasNext();) {
            String state = (String)iter.next();
            stateArray[i][0] = state;
            i++;
        }
        settings.put("statesForDeletion", stateArray);

        return settings;
    }

    /**
     * Removes the job by display name from the shared configuration.
     */
    public void deleteHTMCleanupJob(java.lang.String name){
        TraceLog.refreshCachedSettings();
        CleanupConfiguration cleanupConfig  = CommonHTMEnvironment.getCleanupServiceConfiguration();
        cleanupConfig.removeCleanupJob(name);

    }

    /**
     * Returns the display names of all jobs in the order the shared configuration lists them.
     */
    public java.util.List<?> listHTMCleanupJobs(){
        TraceLog.refreshCachedSettings();
        List result = new ArrayList();
        CleanupConfiguration cleanupConfig  = CommonHTMEnvironment.getCleanupServiceConfiguration();
        List jobs = cleanupConfig.getCleanupJobs();
        for (Iterator it = jobs.iterator(); it.hasNext();) {
           HumanTaskCleanupJob job = (HumanTaskCleanupJob) it.next();
           result.add(job.getDisplayName());
        }
        return result;
    }

    /**
     * Deletes the task instances with the status failed, terminated, finished or expired with given attributes speciffied by filters.
     *
     * @param state the list of task instance states to be deleted
     * @param taskTemplateName the name of the Task for which to delete Task instances
     * @param namespace the namespace of the Task for which to delete Task instances
     * @param taskTemplateValidFrom the validFrom date of the Task for which to delete Task instances
     * @param completedAfter completion of the Task instances after
     * @param completedBefore completion of the Task instances before
     * @param owner the owner of the Task instances
     * @return the number of deleted task instances
     * @throws DatabaseException
     * @throws UnexpectedFailureException
     * @throws TaskTemplateDoesNotExistException
     */
    public int deleteCompletedTaskInstances(String[] state, String taskTemplateName,
    										String namespace, String taskTemplateValidFrom,
    										String completedAfter, String completedBefore, String owner )
    throws DatabaseException, UnexpectedFailureException, TaskTemplateDoesNotExistException
    {
    	TraceLog.refreshCachedSettings();

        // A null state array is treated like an empty one, which below selects all four completed
        // states.
        List states = Arrays.asList(state == null ? new String[0] : state);

        if (TraceLog.isTracing) {
            String[] temp = { states.toString(), taskTemplateName, namespace,taskTemplateValidFrom, completedAfter, completedBefore, owner };
            TraceLog.entry( temp );
        }

        MessageLogger ml = MessageLogger.newMessageLogger(getClass().getName(), "com.ibm.task.catalog.Messages");
        Catalog catalog = new Catalog("com.ibm.task.catalog.Messages");
        int[] stateShort = null;
        UTCDate tempoStart = null;
        UTCDate tempoStop = null;
        UTCDate validFrom = null;

        // Converts into the new format: expired, finished, failed, terminated
        if (states.size() == 0) {
            // Empty input selects codes 12, 5, 6 and 7, the same codes that expired, finished,
            // failed and terminated map to one by one below.
            stateShort = new int[] {12, 5, 6, 7};
        }else {
            // Each name maps to one code in order, so {finished, expired} becomes {5, 12}; any
            // other name, including a different spelling or case such as 'Expired', is logged and
            // throws IllegalArgumentException.
            stateShort = new int[states.size()];
            for (int i=0; i<states.size(); i++) {
                String test = (String) states.get(i);

                if ("expired".equals(test)) {
                    stateShort[i] = 12;
                } else if ("finished".equals(test)) {
                    stateShort[i] = 5;
                } else if ("failed".equals(test)) {
                    stateShort[i] = 6;
                } else if ("terminated".equals(test)) {
                    stateShort[i] = 7;
                } else {
                    ml.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "state", test } );
                    String msg = catalog.get("Configuration.InvalidArgument", "state", test);
                    throw new IllegalArgumentException(msg);
                }
            }
        }

        // Template name and namespace must be given together: a name without a namespace, or a
        // namespace without a name, is rejected, and empty strings count as absent.
        if (taskTemplateName != null && taskTemplateName.length() > 0
                && (namespace == null || namespace.length() == 0)) {
            ml.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "nameSpace", namespace } );
            String msg = catalog.get("Configuration.InvalidArgument", "nameSpace", namespace);
            throw new IllegalArgumentException(msg);
        }

        if (namespace != null && namespace.length() > 0
                && (taskTemplateName == null || taskTemplateName.length() == 0)) {
            ml.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "templateName", taskTemplateName } );
            String msg = catalog.get("Configuration.InvalidArgument", "templateName", taskTemplateName);
            throw new IllegalArgumentException(msg);
        }

        // A validFrom is accepted only together with a template name; it is parsed first, so a
        // malformed date is reported before a missing name.
        if(taskTemplateValidFrom != null && taskTemplateValidFrom.length() > 0) {
            try
            {
            	validFrom = new UTCDate(taskTemplateValidFrom);
            }
            catch (ParseException pe )
            {
                FFDCFilter.processException( pe, getClass().getName() + ".deleteCompletedTaskInstances", "2093", this, new Object[] { _cellName, state, taskTemplateName, namespace, taskTemplateValidFrom } );
                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.LEVEL_FINE, pe );
                }
                ml.message( MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "validFrom", taskTemplateValidFrom } );
                String msg = catalog.get( "Configuration.InvalidArgument", "validFrom", taskTemplateValidFrom );
                throw new IllegalArgumentException( msg, pe );
            }
            if (taskTemplateName == null || taskTemplateName.length() == 0) {
                ml.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "templateName", taskTemplateName } );
                String msg = catalog.get("Configuration.InvalidArgument", "templateName", taskTemplateName);
                throw new IllegalArgumentException(msg);
            } 
        }


        // completedAfter and completedBefore are optional; null or empty leaves the date null, and
        // a malformed value throws IllegalArgumentException with the ParseException as its cause.
        if (completedAfter != null && completedAfter.length() > 0) {
            try {
            	tempoStart = new UTCDate(completedAfter);
            } catch (ParseException pe) {
                FFDCFilter.processException(pe, getClass().getName() + ".deleteCompletedTaskInstances", "2117", this, new Object[] {_cellName, state, taskTemplateName, namespace, taskTemplateValidFrom, completedAfter});
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, pe);
                }
                ml.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "completedAfter", completedAfter } );
                String msg = catalog.get("Configuration.InvalidArgument", "completedAfter", completedAfter);
                throw new IllegalArgumentException(msg, pe);
            }
        }

        if (completedBefore != null && completedBefore.length() > 0) {
            try {
            	tempoStop = new UTCDate(completedBefore);
            } catch (ParseException pe) {
                FFDCFilter.processException(pe, getClass().getName() + ".deleteCompletedTaskInstances", "2134", this, new Object[] {_cellName, state, taskTemplateName, namespace, taskTemplateValidFrom, completedBefore});
                if( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, pe);
                }
                ml.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "completedBefore", completedBefore } );
                String msg = catalog.get("Configuration.InvalidArgument", "completedBefore", completedBefore);
                throw new IllegalArgumentException(msg, pe);
            }
        }
        
        int nbrDeletedInstances = 0;
        // An empty owner is turned into null, so the utility receives null for both an empty and a
        // missing owner.
        if ( "".equals(owner)) { owner=null; } 
        try
        {
            // The utility receives the completedBefore date (tempoStop) ahead of the
            // completedAfter date (tempoStart), after validFrom and owner.
            nbrDeletedInstances = getAdminUtility().deleteCompletedTaskInstances (stateShort, taskTemplateName, namespace,
            																validFrom, owner, tempoStop, tempoStart );
        }
        catch (TaskTemplateDoesNotExistException te)
        {
            FFDCFilter.processException( te, getClass().getName() + ".deleteCompletedTaskInstances", "2155", this,
            		new Object[] { _cellName, stateShort, taskTemplateName, namespace,validFrom, owner, tempoStop, tempoStart } );
            if( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.LEVEL_FINE, te );
            }
            throw te;
        }
        catch (DatabaseException dbe)
        {
            FFDCFilter.processException( dbe, getClass().getName() + ".deleteCompletedTaskInstances", "2162", this,
            		new Object[] { _cellName, stateShort, taskTemplateName, namespace,validFrom, owner, tempoStop, tempoStart } );
            if( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.LEVEL_FINE, dbe );
            }
            throw dbe;
        }
        catch (UnexpectedFailureException ufe)
        {
            FFDCFilter.processException( ufe, getClass().getName() + ".deleteCompletedTaskInstances", "2169", this,
            		new Object[] { _cellName, stateShort, taskTemplateName, namespace,validFrom, owner, tempoStop, tempoStart } );
            if( TraceLog.isTracing ) {
                TraceLog.trace( TraceLogger.LEVEL_FINE, ufe );
            }
            throw ufe;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Deleted task instances: " + nbrDeletedInstances);
        }
        return nbrDeletedInstances;

    }

}
