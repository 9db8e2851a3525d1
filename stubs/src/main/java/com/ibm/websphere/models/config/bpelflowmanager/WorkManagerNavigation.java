// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpelflowmanager.WorkManagerNavigation.
package com.ibm.websphere.models.config.bpelflowmanager;

import org.eclipse.emf.ecore.EObject;

public interface WorkManagerNavigation extends EObject {
	String getWorkManagerJNDIName();

	String getMessagePoolSize();

	int getMaxAgeForStalledMessages();

	String getRecoveryIntervalForStalledMessages();

	int getMaxProcessTimeOnThread();
}
