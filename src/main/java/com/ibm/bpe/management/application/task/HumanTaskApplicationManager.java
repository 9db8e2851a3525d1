package com.ibm.bpe.management.application.task;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.management.application.AbstractApplicationManager;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeployedBPCApplication;
import com.ibm.bpe.management.application.UpdateSyncInfo;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.wbit.tel.TTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.al.ALFactory;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.sca.scdl.Component;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * Provides methods for the installation of task templates. This class handles
 * the installation or removal of new or updated human task applications.
 */
public class HumanTaskApplicationManager extends AbstractApplicationManager {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

	// reference to the task administration service implementation
	private com.ibm.task.admin.AdminService _taskAdminService = null;

	/**
	 * Process-wide registry keyed by application name, holding the TaskContexts last installed or
	 * registered for it. It is static, so every manager instance shares it, and it is created
	 * lazily by getTaskApplications.
	 */
	private static Hashtable<String,List<TaskContext>> taskApplications = null;

	/** 
	 * Installs a human task application by installing all associated task components.
	 * 
	 * @param applicationName the name of the application to install.
	 * @throws AdminException if the task installation fails.
	 * @see com.ibm.bpe.management.application.AbstractApplicationManager#installApplication(java.lang.String)
	 */
	public void installApplication(String applicationName)
			throws AdminException {

		if (TraceLog.isTracing)
			TraceLog.entry(applicationName);

		// Wraps the name in a DeployedBPCApplication and delegates, so both entry points share the
		// same early exits and cleanup.
		installApplication(new DeployedBPCApplication(applicationName));

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Creates the TaskContext objects for the individual task components
	 * and installs them in the DB.
	 * @param deployedApp Information about the deployed BPC application.
	 * @throws AdminException if a problem occurs during installation.
	 */
	protected void installApplication(DeployedBPCApplication deployedApp)
		throws AdminException {
		
		if (TraceLog.isTracing)
			TraceLog.entry(deployedApp);
		
		String applicationName = deployedApp.getApplicationName();
		
		// If this is not a BPC app at all, quit right away
		if (!deployedApp.isBPCDeploymentFileFound()) {
			return;
		}
		
		// If deployment.xml doesn't contain anything for us, there's nothing to do
		if (!deployedApp.hasTaskComponentsConfigured()) {
			return;
		}

		String earFilePath = null;
		EARFile earFile = deployedApp.getEARFile();
		String earFileName = earFile.getName();
		Archive scaModuleArchive = null;
		try 
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Registering " + earFileName + " with AL.");

			// The EAR must stay registered with AL for as long as the SCA archive and task
			// contexts are read from it. The finally block deregisters it on every path, success
			// or failure.
			ALFactory.create(earFile);

			scaModuleArchive = deployedApp.getSCAModuleArchive();
			
			// First get the SCA archive
			TaskSCAArchive scaArchive = new TaskSCAArchive(
				earFile,
				scaModuleArchive,
				getCellName(),
				false,
				null,
				new DeploymentExtensionValidFromCreationStrategy(deployedApp.getTaskComponents()),
				this);
			
			// Now create the TaskContext objects from the SCA archive
			List<TaskContext> taskContexts = scaArchive.getTaskContexts();

			// The contexts are recorded before the DB install runs. If installation fails
			// afterwards, the entry stays in the registry.
			getTaskApplications().put(applicationName, taskContexts);
			
			earFilePath = earFile.getBinariesPath();
			
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINE,
					"Ear file path: " + earFilePath);
			
			File earDir = new File(earFilePath);
			// get Workspace subdirectories
			File[] wsDirs = AppManagementUtils.getWorkSpaceDirectories(earFilePath);
			// A null result from getWorkSpaceDirectories becomes an empty list, so
			// TaskInstallContext always receives a non-null workspace list.
			List<File> workspaceList =
			    wsDirs != null ? Arrays.asList(wsDirs) : new ArrayList<File>();
			
			// create the TaskInstallContext
			TaskInstallContext installContext = 
				new TaskInstallContext(earDir, applicationName, taskContexts,
						workspaceList,
						scaArchive.getEARFileVersionInfo());

			installContext.setGroupWorkItemEnabled(CommonHTMEnvironment.isGroupWorkItemsEnabled() );
	
			// pass the resource set and the HTM state observers
			installContext.setResourceSet(scaArchive.getResourceSet());
			installContext.setStateObservers(Environment.getHTMStateObservers());
			
			installContext.setStaffJndiContext(Collections.EMPTY_LIST);
	
			
			// The schema is checked just before the DB write, after the archive has been parsed. A
			// missing schema surfaces as an AdminException, which the catch below rethrows
			// unchanged.
			if (!getTaskAdminService().isSchemaAvailable()) {
				throwAdminException("Configuration.UnableToAccessDBTables",
						new String[]{}, null);
			}
			
			getTaskAdminService().installTaskComponent(installContext);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"installTaskComponent successfully");
			
			
		}

		catch (AdminException e) 
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Got AdminException: " + e.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Rethrowing.");
				TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
			}
			throw e;
		}
		
		catch (Throwable t) {

			if (TraceLog.isTracing) {

				TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + t.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
			}

			throw new AdminException(t);

		}
		
		finally
		{
			// earFile was already dereferenced above, so this check only matters if getEARFile
			// returned null. In that case the earlier NPE becomes an AdminException and no cleanup
			// is attempted.
			if (earFile != null) 
			{
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Deregistering " + earFileName + " from AL.");
				
				ALFactory.remove(earFile);
				deployedApp.closeEARFile();
			}
		}
		
		
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
	}

	/**
	 * 
	 * Uninstalls a task application (i.e., all its task components)
	 * @param applicationName The name of the application to uninstall.
	 * @param removeInstances 
	 * @exception AdminException if a problem occurs during uninstallation.
	 */
	public void uninstallApplication(String applicationName, boolean removeInstances)
			throws AdminException {

		if (TraceLog.isTracing)
			TraceLog.entry(applicationName, String.valueOf(removeInstances));


		// Templates are found from the DB, not from deployment.xml. Ad hoc and inline templates
		// are excluded, so they are never dropped here.
		List<TaskContext> taskContexts = getTaskContextsForUninstall(applicationName);

		// If no task templates for this application could be identified from DB,
		// check if there are any registered ones we have to flush
		if (!taskContexts.isEmpty())
		{
			dropTaskApplication(applicationName, taskContexts, removeInstances);
	
			// Remove the Application from the Hashtable
			getTaskApplications().remove(applicationName);
		}
		else
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"The application '" + applicationName + 
						"' doesn't seem to have task templates associated. " +
						"Flushing template cache.");

			// Without DB templates, the cache is flushed using whatever contexts were registered
			// in memory. That argument may be null if the application was never registered.
			getTaskAdminService().flushTaskTemplateCache(getTaskApplications().get(applicationName));

			getTaskApplications().remove(applicationName);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
 	}

	/**
	 * Updates the provided application. Two modes are possible: the whole
	 * application is updated or only some files (WSDL files) of one or several
	 * task components. On receiving this request from the notifier, the method
	 * detects the components to be updated, and removes them from the runtime.
	 * A subsequent call to executePendingDBUpdates will detect those missing
	 * components and install them.
	 * 
	 * @param applicationName
	 *            The name of the application to update.
	 * @param changedFiles
	 *            List of URIs relative to the BPC root folder of affected files.
	 * @param removeInstances 
	 * @throws AdminException
	 *             if the application couldn't be updated
	 */
	public void updateApplication(String applicationName,
			List changedFiles, boolean removeInstances) throws AdminException {

		if (TraceLog.isTracing) {
			TraceLog.entry(applicationName, changedFiles);
		}

		// A null result means the change set does not concern this manager, so nothing is dropped.
		UpdateSyncInfo updateSyncInfo = extractUpdateSyncInfo(changedFiles);
		
		if (updateSyncInfo == null) {
			return;
		}
		
		// A lone changed file that is not a full update is ignored. Only full updates, or two or
		// more changed files, go on to the drop-and-reinstall path.
		if (changedFiles.size() == 1 && !updateSyncInfo.isFullUpdate()) {
			return;
		}

		List<TaskContext> taskContexts = new ArrayList<TaskContext>();
		
		DeployedBPCApplication deployedApp = new DeployedBPCApplication(applicationName);
		if (deployedApp.isBPCDeploymentFileFound()
			&& deployedApp.hasTaskComponentsConfigured())
		{
			List<ConfigObject> taskComponents = deployedApp.getTaskComponents();
			Iterator<ConfigObject> taskComponentIt = taskComponents.iterator();
			// for every task component in deployment.xml
			while (taskComponentIt.hasNext()) 
			{
				// create a TaskContext
				ConfigObject taskComponent = taskComponentIt.next();
				// On a full update every configured component is dropped, whatever files changed.
				if (updateSyncInfo.isFullUpdate()) {
                    TaskContext taskContext = getTaskContextForUninstall(taskComponent, applicationName);
                    taskContexts.add(taskContext);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                            "Refreshing updated task component: " +  taskContext);
                    continue;
				}
				
				// if only one or more files are to be updated, look at the 
				// implementation/comp uri property - if that points to one of the
				// changed files, then that's the task component to be refreshed
				List taskComponentProperties = taskComponent.getObjectList("properties");				
				Iterator<ConfigObject> taskComponentPropertiesIt = taskComponentProperties.iterator();
				
                // Iterate through the properties of the component
				while (taskComponentPropertiesIt.hasNext()) {

					ConfigObject taskComponentProperty = taskComponentPropertiesIt.next();

					String taskPropName = taskComponentProperty.getString("name", null);
					
					// A component is selected when either its component URI or its implementation
					// URI appears in changedFiles.
					if (("bpc.component.uri".equals(taskPropName)) || ("bpc.implementation.uri".equals(taskPropName))) {

						String nextVal = taskComponentProperty.getString("value", null);
						if (changedFiles.contains(nextVal)) {
                            TaskContext taskContext = getTaskContextForUninstall(taskComponent, applicationName);
                            taskContexts.add(taskContext);
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                    "Refreshing updated task component: " + taskContext);
                            // This continue only moves to the next property, not the next
                            // component. If both URIs match, the same component is added twice.
                            continue;
						}
					}					
				}
			
			}
		}

		
		
		// only check for existing instances if they are not to be removed anyway
		if (!removeInstances) {
    		try {
                checkIfTaskApplicationRemovable(taskContexts);
            } catch (AdminException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, 
                            "AdminException occured: " + e.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
                
                throw e;
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
                
                throw new AdminException(e);
            }
		}

		
		// Components are dropped first. executePendingDBUpdates then sees them missing from the DB
		// and reinstalls them, but only when a binary URL is available.
		dropTaskApplication(applicationName, taskContexts, removeInstances);
		if (updateSyncInfo.getBinURL() != null) {
			executePendingDBUpdates(applicationName, updateSyncInfo.getBinURL());
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	}

	/**
	 * Checks if one or more task instances associated with the application
	 * exist in the Task database. If any are found, throw an exception to
	 * prevent application removal.
	 * 
	 * @param applicationName The name of the BPC application to remove.
	 * @exception AdminException if a problem occurs during uninstallation.
	 */
	public void checkIfApplicationRemovable(String applicationName)
		throws AdminException
	{
		if (TraceLog.isTracing)
			TraceLog.entry(applicationName);
		
		// Builds contexts from deployment.xml, not from the DB. An application with no BPC
		// deployment file or no task components always passes.
		DeployedBPCApplication deployedApp = new DeployedBPCApplication(applicationName);
		if (deployedApp.isBPCDeploymentFileFound()
			&& deployedApp.hasTaskComponentsConfigured())
		{
			List<ConfigObject> taskComponents = deployedApp.getTaskComponents();
			Iterator<ConfigObject> taskComponentIt = taskComponents.iterator();
			List<TaskContext> taskContexts = new ArrayList<TaskContext>();

			while (taskComponentIt.hasNext())
			{
				ConfigObject taskComponent = taskComponentIt.next();

				TaskContext taskContext = getTaskContextForUninstall(taskComponent, applicationName);
				taskContexts.add(taskContext);
			}

			try {
				checkIfTaskApplicationRemovable(taskContexts);
			} catch (AdminException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, 
							"AdminException occured: " + e.getMessage());
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}

				throw e;
			} catch (Exception e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, 
							"Exception occured: " + e.getMessage());
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}

				throw new AdminException(e);
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Synchronizes the task templates in the database with the task components
	 * configured for the application and refreshes the template cache.
	 */
	public void executePendingDBUpdates(String applicationName, String binURL) throws AdminException
	{
		if (TraceLog.isTracing)
			TraceLog.entry(applicationName, binURL);
		
		DeployedBPCApplication deployedApp = new DeployedBPCApplication(applicationName, binURL);
		
		// If this is not a BPC app at all, quit right away
		if (!deployedApp.isBPCDeploymentFileFound()) {
			if (TraceLog.isTracing) {
				TraceLog.exit("This is not a BPC application. Nothing to do.");
			}
			return;
		}
			
		// Refreshes the in-memory registry from deployment.xml before the DB is reconciled.
		registerTaskApplication(deployedApp);

		Map<String,ConfigObject> configuredTasks = new HashMap<String,ConfigObject>();
		Map<String,TaskTemplate> dbTemplates = new HashMap<String,TaskTemplate>();
		List<ConfigObject> deltaList = new ArrayList<ConfigObject>();
		
		
		try {
			// load all configured task components..
			Iterator<ConfigObject> taskComponentsConfigured = deployedApp.getTaskComponents().iterator();
			while (taskComponentsConfigured.hasNext()) 
			{
				
				ConfigObject taskComponent = taskComponentsConfigured.next();
		
				String taskTemplateName = taskComponent.getString("name", null);
				String taskNamespace = taskComponent.getString("namespace", null);
				UTCDate taskValidFrom = new UTCDate(taskComponent.getLong("validFrom", 0));

				// The key is "{namespace}name#validFrom", for example "{urn:a}T1#" followed by the
				// XSD form of the date. Configured and DB entries match only if all three parts
				// are equal. A missing validFrom falls back to 0.
				configuredTasks.put("{" + taskNamespace + "}" + taskTemplateName + "#" + taskValidFrom.toXsdString(), taskComponent);
			}

			
			// ..load all existing task templates
			Iterator<TaskTemplate> installedTemplates = getTaskAdminService().getTaskTemplatesForApplication(applicationName).iterator();
			while (installedTemplates.hasNext()) 
			{
				TaskTemplate template = installedTemplates.next();

				// Ad hoc and inline templates have no deployment.xml counterpart. Skipping them
				// keeps them from being reported or auto-deleted as unconfigured.
				if (template.getIsAdHoc() || template.getIsInline())
					continue;
				String templateName = template.getName();
				String templateNamespace = template.getNamespace();
				UTCDate validFrom = template.getValidFrom();			
				dbTemplates.put("{" + templateNamespace + "}" + templateName + "#" + validFrom.toXsdString(), template);
				
			}
	
			// build delta
			Iterator<String> configuredTasksIt = configuredTasks.keySet().iterator();
			while (configuredTasksIt.hasNext()) 
			{
				String configuredTaskDescription = configuredTasksIt.next();
				
				if (!dbTemplates.containsKey(configuredTaskDescription))
				{				
					ConfigObject deltaObject = configuredTasks.get(configuredTaskDescription);
					
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "The following task template is not yet installed in the BPEDB: " +
							"{" + deltaObject.getString("namespace", null) + "}" + deltaObject.getString("name", null) + " validFrom: " +
							deltaObject.getLong("validFrom", 0));
		
					
					deltaList.add(configuredTasks.get(configuredTaskDescription));
				}
			}
			
			/* Now do the reverse: templates in the DB that are not configured in WCCM */
			Iterator<String> dbTemplatesIt = dbTemplates.keySet().iterator();
			while (dbTemplatesIt.hasNext()) 
			{
				String dbTemplateDescription = dbTemplatesIt.next();
				// A DB template with no configured counterpart is dropped only when it has no
				// instances. Otherwise only a warning is logged and it stays in the DB.
				if (!configuredTasks.containsKey(dbTemplateDescription))
				{
					TaskTemplate dbTemplate = dbTemplates.get(dbTemplateDescription);
					String templateName = dbTemplate.getName();
					// The warning and instance check use getTargetNamespace, while the key and
					// dropTask use getNamespace.
					String namespace = dbTemplate.getTargetNamespace();
					UTCDate validFrom = dbTemplate.getValidFrom();
					
					// The version does not exist in WCCM
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "The task template : {" +
							namespace + "}" + templateName + 
							" valid from: " + validFrom.toXsdString() + 
							" seems to be invalid, as it is not configured in WCCM.");
					
					if (!getTaskAdminService().hasTaskInstances(templateName, validFrom, namespace))
					{
						getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.ZombieAutoDelete",
								new Object[]{ namespace, templateName, validFrom.toXsdString() });							
						getTaskAdminService(). dropTask(dbTemplate.getName(), dbTemplate.getValidFrom(), dbTemplate.getNamespace(), getCellName());
					}
					else
					{
						getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.ZombieWithInstances",
								new Object[]{ namespace, templateName, validFrom.toXsdString() });							
					}
				}
			}
	
			
			// install pending task templates
			if (!deltaList.isEmpty()) {
				
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "Detected pending template install for: " + deltaList);
				// Installs the whole application, not just the delta. Any missing template
				// triggers a full install run.
				installApplication(deployedApp);
			}

		
		
		
			// ..and load all task templates again (reflect installation)
			Iterator<TaskTemplate> templates = getTaskAdminService().getTaskTemplatesForApplication(applicationName).iterator();
			while (templates.hasNext()) 
			{
				TaskTemplate template = templates.next();
				
				// update the TemplateCache
				getTaskAdminService().addTaskTemplateToCache(template.getName(), template.getNamespace(), template.getValidFrom(), template.getTKTID());
			}
			
		} catch (Throwable t) {

			if (TraceLog.isTracing) {

				TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + t.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, t);
			}

			throw new AdminException(t);

		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	public String getCatalogName() {
		return "com.ibm.task.catalog.Messages";
	}
	
	/**
	 * @return Returns the taskAdminService.
	 */
	protected com.ibm.task.admin.AdminService getTaskAdminService() 
	{
		// The admin service is created lazily on first use, unless one was injected through
		// setTaskAdminService.
		if (_taskAdminService == null)
			setTaskAdminService(new com.ibm.task.admin.AdminService());
		
		return _taskAdminService;
	}
	
	/**
	 * @param taskAdminService The taskAdminService to set.
	 */
	protected void setTaskAdminService(
			com.ibm.task.admin.AdminService taskAdminService) {
		_taskAdminService = taskAdminService;
	}
	
	

	/**
	 * Contexts are checked in order. The first one that still has instances stops the check with
	 * an exception, and the remaining contexts are not examined.
	 */
	private void checkIfTaskApplicationRemovable(List<TaskContext> taskContexts)
		throws Exception
	{
		if (TraceLog.isTracing)
			TraceLog.entry(taskContexts);
		
		Iterator<TaskContext> taskContextsIt = taskContexts.iterator();

		
		while (taskContextsIt.hasNext())
		{
			TaskContext taskContext = taskContextsIt.next();
			
			// Read necessary information from the TaskContext
			String taskName = taskContext.getName();
			String taskNamespace = taskContext.getTargetNamespaceUri().toString();
			UTCDate taskValidFrom = taskContext.getValidFrom();

			
			
			// A template that is still running only produces a warning and is not a reason to
			// refuse removal.
			if (!getTaskAdminService().isTaskStopped(taskName, taskValidFrom, taskNamespace))
			{
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_EVENT, "WARNING: Task template not stopped: <" + taskName + ">, <" + taskValidFrom + ">, <" + taskNamespace + ">. This should not occur! Ignoring anyway.");
				}
				
				getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.NotStoppedTemplateFound", new Object[]{taskName, taskValidFrom, taskNamespace});
			}
			
			
			if (getTaskAdminService().hasTaskInstances(taskName, taskValidFrom, taskNamespace))
			{
				// The failure is reported as status before the exception is raised, so the status
				// is recorded even if the caller discards the exception.
				reportStatus("Configuration.TaskWithInstancesError", new String[]{taskName, taskValidFrom.toString(), taskNamespace}, false);
				throwAdminException("Configuration.TaskWithInstancesError",
						new String[]{taskName, taskValidFrom.toString(), taskNamespace},
						null);
			}
		}
	
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Drops the task specified by a list of TaskContexts
	 *
	 * @param taskContexts
	 */
	private void dropTaskApplication(String applicationName, List<TaskContext> taskContexts, boolean removeInstances)
			throws AdminException 
	{
		if (TraceLog.isTracing)
			TraceLog.entry(taskContexts);

		// The same HTM state observers as at install are passed, so they are notified of the
		// uninstall too.
		TaskInstallContext uninstallContext = new TaskInstallContext(taskContexts, applicationName);
		uninstallContext.setStateObservers(Environment.getHTMStateObservers());
		
		try
		{
			getTaskAdminService().uninstallTaskComponent(uninstallContext, removeInstances);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"uninstallTaskComponent successfully");
		}
		catch (Exception e)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_EVENT,
					"Exception occured: " + e.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			
			// Every uninstall failure is rethrown as a Configuration.TaskRemovalError that carries
			// the original cause.
			throwAdminException("Configuration.TaskRemovalError", new String[]{e.getMessage()}, e);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	public Hashtable<String,List<TaskContext>> getTaskApplications()
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		// Lazy creation is unsynchronized. Concurrent first calls can each create a table, and the
		// puts made into one table can be lost when the other replaces it.
		if (taskApplications == null)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Creating new taskApplications Map.");
			
			taskApplications = new Hashtable<String, List<TaskContext>>();
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return taskApplications;
	}

	/**
	 * @param deployedApp
	 */
	private void registerTaskApplication(DeployedBPCApplication deployedApp) {
		if (TraceLog.isTracing)
			TraceLog.entry(deployedApp);
		
		String applicationName = deployedApp.getApplicationName();
		List<ConfigObject> taskComponents = deployedApp.getTaskComponents();
		Iterator<ConfigObject> taskComponentIt = taskComponents.iterator();
		List<TaskContext> taskContexts = new ArrayList<TaskContext>();
		while (taskComponentIt.hasNext())
        {
		    ConfigObject taskComponent = taskComponentIt.next();
		    TaskContext taskContext = getTaskContextForUninstall(taskComponent, applicationName);
            taskContexts.add(taskContext);
        }
		
		getTaskApplications().put(applicationName, (taskContexts));
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * @param applicationName
	 * @throws AdminException
	 */
	private List<TaskContext> getTaskContextsForUninstall(String applicationName) throws AdminException {
		if (TraceLog.isTracing)
			TraceLog.entry(applicationName);
		
		
		// Get a list of the tasktemplates associated to this app, i.e., we're only looking for
		// non-inline templates
		List<TaskTemplate> taskTemplates = null;
		
		try 
		{
			taskTemplates = getTaskAdminService().getTaskTemplatesForApplication(applicationName);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
					"Task templates scheduled for uninstall: " + taskTemplates);
		} 
		catch (Exception e) 
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);				
			}
			
			throwAdminException("Configuration.TaskRemovalError", new String[]{e.getMessage()}, e);
		}

		// Now create the list of TaskContexts
		
		List<TaskContext> taskContexts = new ArrayList<TaskContext>();
		
		Iterator<TaskTemplate> taskTemplateIt = taskTemplates.iterator();
		
		while (taskTemplateIt.hasNext())
		{
			TaskTemplate tt = taskTemplateIt.next();
			// We do not allow AHTs and inline templates to be uninstalled using the application management
			// interfaces
			if ((tt.getIsInline() || tt.getIsAdHoc()))
				continue;
				
			// Contexts built from DB templates carry no application name, unlike those built from
			// deployment.xml.
			TaskContext taskContext = new TaskContext(tt.getName(), tt.getValidFrom(), URI.createURI(tt.getNamespace()), null);
            taskContext.setCellName(getCellName());
            taskContexts.add(taskContext);
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit(taskContexts);
		
		return taskContexts;	
	}

	/**
	 * @param taskComponent
	 */
	private TaskContext getTaskContextForUninstall(ConfigObject taskComponent, String applicationName) {
		if (TraceLog.isTracing)
			TraceLog.entry(taskComponent);
		
		// A component without validFrom gets a UTCDate built from 0, the same default used by the
		// reconciliation keys.
		TaskContext taskContext = new TaskContext(taskComponent.getString("name", null),
			new UTCDate(taskComponent.getLong("validFrom",0)),
			URI.createURI(taskComponent.getString("namespace", null)),
			null); 

		taskContext.setCellName(getCellName());
		taskContext.setApplicationName(applicationName);
		
		if (TraceLog.isTracing)
			TraceLog.exit(taskContext);
		
		return taskContext;
	}
	
	/**
     * Private implementation of the ValidFromCreationStrategy interface that strictly uses the deployment extensions
     * for calculation of the validFrom date. If we don't find a matching task component contained in the deployment 
     * extensions of the application, we'll return <code>null</code>.
     */
    private class DeploymentExtensionValidFromCreationStrategy implements TaskSCAArchive.ValidFromCreationStrategy {
        
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
        
        // list of ConfigObject instances that represent the task components configured in the EAR's deployment.xml
        private List<ConfigObject> configuredTaskComponents = null;
        
        /**
         * Constructs a new DeploymentExtensionValidFromCreationStrategy instance with the specified "configured task components".
         * @param configuredTaskComponents the list with the corresponding "configured task components"
         */
        private DeploymentExtensionValidFromCreationStrategy(List<ConfigObject> configuredTaskComponents) {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            
            this.configuredTaskComponents = configuredTaskComponents;
            
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        /**
         * Implements the ValidFromCreationStrategy interface by returning an validFrom date determined exclusively from the
         * corresponding deployment extensions.
         * 
         * @param sca the current SCA object, provided in case additional information is needed. We don't use it here.
         * @param compURI the component URI for which to create the validFrom
         * @param implURI the implementation URI for which to create the validFrom
         * @param task the TTask artifact, as a source for determining validFrom. We don't use it here.
         * @return the calculated validFrom date or null.
         */
        public UTCDate getValidFrom(
                Component sca, String compURI, String implURI, TTask task) {

            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] { sca, compURI, implURI, task });
            }
            
            UTCDate validFrom = null;
            
            for ( ConfigObject taskComponent : configuredTaskComponents) {

                // The first matching component wins. Later components with the same URIs are
                // ignored.
                if (validFrom != null) {
                    break;
                }

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                            "Checking: " + taskComponent + " name = " 
                            + taskComponent.getString("name", null));
                }
                List taskComponentProperties = taskComponent.getObjectList("properties");
                
                boolean hasImpl = false;
                boolean hasComp = false;

                // Let's walk through the properties of the component
                for (Iterator j = taskComponentProperties.iterator(); j.hasNext();) {

                    ConfigObject taskComponentProperty = (ConfigObject) j.next();

                    String taskPropName = taskComponentProperty.getString("name", null);
                    if ("bpc.component.uri".equals(taskPropName)) {
                        String value = taskComponentProperty.getString("value", null);
                        if (value != null && value.equals(compURI)) {
                            hasComp = true;
                        }
                    }                   
                    
                    if ("bpc.implementation.uri".equals(taskPropName)) {
                        String value = taskComponentProperty.getString("value", null);
                        if (value != null && value.equals(implURI)) {
                            hasImpl = true;
                        }
                    }
                }
                
                // found a matching task component from the deployment extensions
                if (hasImpl && hasComp) {
                    UTCDate deploymentDate = new UTCDate(taskComponent.getLong("validFrom", 0));
                    validFrom = deploymentDate;
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found matching configured task component - corresponding validFrom: " + validFrom.toXsdString());
                    }

                }
            }
            
            if (TraceLog.isTracing) {
                TraceLog.exit(validFrom);
            }
            return validFrom;
        }
    }
}
