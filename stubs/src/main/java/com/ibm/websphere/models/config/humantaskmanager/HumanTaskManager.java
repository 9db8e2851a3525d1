// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager.
package com.ibm.websphere.models.config.humantaskmanager;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HumanTaskManager extends EObject {
	/** The configured state observers (their names). */
	EList getStateObserver();

	/** The container's staff resolution settings, or null. */
	StaffResolution getStaffResolution();

	/** The JNDI name of the mail session for escalation e-mails. */
	String getMailSession();

	/** The custom properties (Property). */
	EList getProperties();

	EMailService getEMailService();

	com.ibm.websphere.models.config.bpc.cleanupservice.CleanupService getCleanupService();
}
