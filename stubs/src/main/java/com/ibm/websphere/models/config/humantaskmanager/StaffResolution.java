// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.humantaskmanager.StaffResolution.
package com.ibm.websphere.models.config.humantaskmanager;

import org.eclipse.emf.ecore.EObject;

public interface StaffResolution extends EObject {
	/** Whether the human task container creates work items for groups. */
	boolean isEnableGroupWorkItems();

	/** The schedule (cron-like text) of the staff query refresh. */
	String getStaffQueryRefreshSchedule();

	boolean isRestrictSubstituteManagment();

	/** Seconds a staff query result stays valid. */
	int getStaffQueryResultTimeout();

	boolean isEnableSubstitution();
}
