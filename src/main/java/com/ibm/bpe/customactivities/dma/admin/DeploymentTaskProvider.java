package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.plugin.DataManagementActivity;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.application.client.AppDeploymentMessages;
import com.ibm.websphere.management.application.client.AppDeploymentTaskInfo;
import com.ibm.websphere.management.application.client.AppDeploymentTaskMessages;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Provides the client deployment tasks (via provideClientDeploymentTasks)
 * and the server install task for application install.
 *
 * @ibm-api
 */
public class DeploymentTaskProvider implements AppManagementExtensions.AppDeploymentTaskProvider
{

    /** copyright statement */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

    /** Logger */
    protected static Logger logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();
    private static final String CLASSNAME = DeploymentTaskProvider.class.getName();

    /** The name of the general deployment task editor message resource bundle */
    public static final String TASK_MESSAGE_BUNDLE_NAME =
        "com.ibm.bpe.customactivities.dma.DMANonMessages";

    /**
     * Creates the provider and initializes the EMF model.
     */
    public DeploymentTaskProvider()
    {
    	String METHODNAME = "<init>";
        logger.entering(CLASSNAME, METHODNAME);
        // The EMF model is initialized here, before any task helper or server task can parse ids
        // or dds content.
        DataManagementActivity.initializeEMFModelStatic();
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method is called when the deployment task editor is initialized for
     * application: {@link AppDeploymentInfo} is known by at this point.
     *
     * @param taskInfo Vector filled with custom deployment task info objects.
     * @param deploymentInfo AppDeploymentInfo object for the application
     *                       undergoing deployment.
     * @param options The deployment options Hashtable for the deployment session.
     *
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideClientDeploymentTasks(java.util.Vector,
     *      com.ibm.websphere.management.application.client.AppDeploymentInfo,
     *      java.util.Hashtable)
     */
    public void provideClientDeploymentTasks(Vector taskInfo,
                                             AppDeploymentInfo deploymentInfo,
                                             Hashtable options)
    {
    	// The traced method name differs from the real method name; trace filters that match on it
    	// must use this string.
    	final String METHODNAME = "provideClientDeploymentTaskInfo(Vector, AppDeploymentInfo, Hashtable)";
        logger.entering(CLASSNAME, METHODNAME);

        AppDeploymentMessages msgs =
            new AppDeploymentTaskMessages(TASK_MESSAGE_BUNDLE_NAME);
        // Both task infos share one EARFileAccessor, so the EAR is read at most once for this
        // deployment session, by whichever helper asks first.
        AppDeploymentTaskInfo info = null;
        /** local Vector of client tasks added */
        Vector clientTasks = new Vector();

        /** reader for retrieving .dds and .ids files from the EAR */
        EARFileAccessor eaf = new EARFileAccessor();

        // 1) Reference handling
        info = new AppDeploymentTaskInfo(SetReferenceTask.TASKNAME,
                                         new SetReferenceTaskHelper(eaf),
                                         null,
                                         msgs);
        logger.log(Level.FINE, "adding set reference task info object: {0}", info);
        // Each task is inserted at index 0, so the order is reversed: the data source task added
        // below ends up ahead of this reference task in taskInfo.
        clientTasks.add(0, info);


        // 2) Data Source handling
        info = new AppDeploymentTaskInfo("DataSourceDeclarationTask",
                                         new DataSourceTaskHelper(eaf),
                                         null,
                                         msgs);
        logger.log(Level.FINE, "adding data source task info object: {0}", info);
        // Inserted at index 0, this task comes first in clientTasks and therefore first among the
        // tasks appended to taskInfo.
        clientTasks.add(0, info);

        // add client tasks
        taskInfo.addAll(clientTasks);
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method is called as part of making Scheduler that will be used
     * during installation of the application. This needs to return list of
     * tasks that should perform server side processing during installation.
     *
     * @param installTasks a Vector of Strings that will contain the fully
     *                        qualified class names of deployment tasks that should
     *                        run in the server at the end of installation. This
     *                        Vector will be populated with values in the order they
     *                        should be run.
     * @param scheduler the InstallScheduler whose fields and methods can be used to
     *                        aid in the default processing.
     *
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerInstallExtensions(java.util.Vector,
     *      com.ibm.websphere.management.application.InstallScheduler)
     */
    public void provideServerInstallExtensions(Vector installTasks,
                                               InstallScheduler scheduler)
    {
    	String METHODNAME = "provideServerInstallExtensions(Vector,InstallScheduler)";
        logger.entering(CLASSNAME, METHODNAME);

        // The size is taken once before the loop; this is fine only because the loop breaks right
        // after the single insertion, which shifts later elements up by one.
        int size = installTasks.size();
        logger.log(Level.FINEST, "Number of tasks in installTasks Vector: " + size);

        // go through the Vector and find the configure task;
        // the new task is inserted right before it
        for (int i = 0; i < size; i++)
        {
            // Every element is cast to String; a non-String entry in installTasks throws
            // ClassCastException.
            String taskName = (String)installTasks.elementAt(i);
            logger.log(Level.FINE, "Server Task Name [" + i + "] is: " + taskName);
            // insert the new task into the list
            if (taskName.equals("com.ibm.ws.management.application.task.ConfigureTask"))
            {
                // Inserting at i puts the server task directly before the configure task, so it
                // runs first; if no configure task is present, nothing is added and the EAR
                // changes are never written back.
                installTasks.insertElementAt(ServerTask.class.getName(), i);
                logger.log(Level.FINE, "Found Task {0}", taskName);
                logger.log(Level.FINE, "Added server install Task");
                // Stop after the first match, so the task is inserted once even if the configure
                // task appears more than once.
                break;
            }
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method is called as part of making a Scheduler that will be used
     * for uninstalling an application. No server side processing is needed
     * during uninstall, so this does nothing.
     *
     * @param uninstallTasks a Vector of Strings that will contain the fully qualified class names
     *                       of deployment tasks that should run in the server at the end of uninstall.
     * @param scheduler the Scheduler object containing deployment information for
     *                       the application being uninstalled.
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerUninstallExtensions(java.util.Vector, com.ibm.websphere.management.application.Scheduler)
     */
    public void provideServerUninstallExtensions(Vector uninstallTasks,
                                                 Scheduler scheduler)
    {
    	String METHODNAME = "provideServerUninstallExtensions(Vector, Scheduler)";
        logger.entering(CLASSNAME, METHODNAME);
        // no-op
        logger.log(Level.FINE, "doing nothing");
        // Uninstall needs no extra server task, so the Vector is left unchanged.
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Provides no server tasks for an edit operation; does nothing.
     *
     * @param tasks Vector of server task class names.
     * @param scheduler the Scheduler for the edit operation.
     *
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideServerExtensionsForEdit(java.util.Vector,
     *      com.ibm.websphere.management.application.Scheduler)
     */
    public void provideServerExtensionsForEdit(Vector tasks,
                                               Scheduler scheduler)
    {
    	String METHODNAME = "provideServerExtensionsForEdit(Vector, Scheduler)";
        logger.entering(CLASSNAME, METHODNAME);
        // no-op
        logger.log(Level.FINE, "doing nothing");
        // Edit operations get no server task, so changed ids or dds files are written back only
        // during install.
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /*
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideExtensionsForInstallFailure(java.util.Vector, com.ibm.websphere.management.application.InstallScheduler)
     */
    public void provideExtensionsForInstallFailure(Vector tasks,
                                                   InstallScheduler scheduler)
    {
    	String METHODNAME = "provideExtensionsForInstallFailure(Vector, InstallScheduler)";
        logger.entering(CLASSNAME, METHODNAME);
        // no-op
        logger.log(Level.FINE, "doing nothing");
        // Nothing is undone after a failed install, because the modified EAR is saved to a
        // separate path.
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /*
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideExtensionsForUninstallFailure(java.util.Vector, com.ibm.websphere.management.application.InstallScheduler)
     */
    public void provideExtensionsForUninstallFailure(Vector tasks,
                                                     InstallScheduler scheduler)
    {
    	String METHODNAME = "provideExtensionsForUninstallFailure(Vector, InstallScheduler)";
        logger.entering(CLASSNAME, METHODNAME);
        // no-op
        logger.log(Level.FINE, "doing nothing");
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Provides no client deployment tasks for an edit operation; does nothing.
     *
     * @param tasks a Vector for adding tasks
     * @param deploymentInfo deployment information
     * @param options product specific options
     *
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppDeploymentTaskProvider#provideClientDeploymentTasksForEdit(java.util.Vector,
     *      com.ibm.websphere.management.application.client.AppDeploymentInfo,
     *      java.util.Hashtable)
     */
    public void provideClientDeploymentTasksForEdit(Vector tasks,
                                                    AppDeploymentInfo deploymentInfo,
                                                    Hashtable options)
    {
    	String METHODNAME = "provideClientDeploymentTaskForEdit(Vector, AppDeploymentInfo, Hashtable)";
        logger.entering(CLASSNAME, METHODNAME);
        // no-op
        logger.log(Level.FINE, "doing nothing");
        logger.exiting(CLASSNAME, METHODNAME);
    }

	/**
	 * Provides no task info to task mapping; does nothing.
	 */
	public void getAppDeploymentTaskInfoToTaskMapping(Vector taskInfo, Hashtable mapping) {
		// No mapping is added, so the Hashtable passed in is returned to the caller unchanged.
		final String METHODNAME = "getAppDeploymentTaskInfoToTaskMapping(Vector, Hashtable)";
	        logger.entering(CLASSNAME, METHODNAME);
	        // no-op
	        logger.log(Level.FINE, "doing nothing");
	        logger.exiting(CLASSNAME, METHODNAME);
	}

}
