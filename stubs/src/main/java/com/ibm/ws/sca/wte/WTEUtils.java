// Stand-in for the SCA runtime's application-management helpers.
package com.ibm.ws.sca.wte;

import com.ibm.websphere.management.application.Scheduler;

public class WTEUtils {
	/** Scheduler properties that hold the lists of added, updated and deleted file URIs. */
	public static final String[] changeKeys = { "addedFiles", "updatedFiles", "deletedFiles" };

	/** Scheduler property set when the application is to be restarted after the update. */
	public static final String RESTART_KEY = "restartApp";

	public static boolean configuredToRestart(Scheduler scheduler) {
		return Boolean.TRUE.equals(scheduler.getProperties().get(RESTART_KEY));
	}

	public static void restartApp(Scheduler scheduler) {
		scheduler.getProperties().put(RESTART_KEY, Boolean.TRUE);
	}
}
