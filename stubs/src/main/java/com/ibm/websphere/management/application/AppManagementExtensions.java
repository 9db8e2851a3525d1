// Stand-in for the application server's app-management extension points: the providers the host asks for the tasks of an install, edit, uninstall, update or node sync.
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.exception.AdminException;
import java.util.Hashtable;
import java.util.Vector;

public interface AppManagementExtensions {

	/** Adds the provider's task names (class names) to the task lists the host runs. */
	interface AppDeploymentTaskProvider {
		void getAppDeploymentTaskInfoToTaskMapping(Vector taskList, Hashtable mapping) throws AppDeploymentException;

		void provideClientDeploymentTasks(Vector taskList, AppDeploymentInfo deploymentInfo, Hashtable mapping) throws AppDeploymentException;

		void provideClientDeploymentTasksForEdit(Vector taskList, AppDeploymentInfo deploymentInfo, Hashtable mapping) throws AppDeploymentException;

		void provideExtensionsForInstallFailure(Vector taskList, InstallScheduler scheduler) throws AppDeploymentException;

		void provideExtensionsForUninstallFailure(Vector taskList, InstallScheduler scheduler) throws AppDeploymentException;

		void provideServerExtensionsForEdit(Vector taskList, Scheduler scheduler) throws AppDeploymentException;

		void provideServerInstallExtensions(Vector taskList, InstallScheduler scheduler) throws AppDeploymentException;

		void provideServerUninstallExtensions(Vector taskList, Scheduler scheduler) throws AppDeploymentException;
	}

	interface AppUpdateTaskProvider {
		void providePreUpdateTasks(Vector taskList, UpdateScheduler scheduler) throws AdminException;

		void provideUpdateTasks(Vector taskList, UpdateScheduler scheduler) throws AdminException;
	}

	/** Adds the sync task objects a node runs when an application is added, modified or removed. */
	interface AppSyncTaskProvider {
		void provideAppAddedSyncTasks(Vector tasks) throws AdminException;

		void provideAppModifiedSyncTasks(Vector tasks) throws AdminException;

		void provideAppRemovedSyncTasks(Vector tasks) throws AdminException;
	}
}
