// Stand-in for the application server's app-management factory: reading an archive for install needs the J2EE archive support, which is not here.
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;

import java.util.Hashtable;
import java.util.Vector;

public class AppManagementFactory {
	public static AppDeploymentController readArchive(String ear, Hashtable prefs) throws AppDeploymentException {
		throw new AppDeploymentException("No J2EE archive support here: cannot read " + ear, null);
	}

	public static AppDeploymentController readArchiveForRedeployment(String ear, Hashtable prefs, Vector oldTasks) throws AppDeploymentException {
		throw new AppDeploymentException("No J2EE archive support here: cannot read " + ear, null);
	}
}
