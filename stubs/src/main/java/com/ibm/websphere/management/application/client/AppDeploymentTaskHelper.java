// Stand-in for the application server's client-side install task helper: creates a task, fills its table before the user sees it, and takes the values back.
package com.ibm.websphere.management.application.client;

public interface AppDeploymentTaskHelper {
	AppDeploymentTask createTask(AppDeploymentController controller, String taskName);

	void prepareTask(AppDeploymentInfo info, AppDeploymentTask task) throws AppDeploymentException;

	void completeTask(AppDeploymentInfo info, AppDeploymentTask task) throws AppDeploymentException;
}
