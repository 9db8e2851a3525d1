// Stand-in for the adapter tools' logging base: writes a plug-in's statuses to the platform log, or to standard error outside the platform.
package com.ibm.adapter.plugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;

public abstract class AbstractLogFacility {

	public static void logErrorMessage(IStatus status) {
		if (Platform.isRunning()) {
			Platform.getLog(AbstractLogFacility.class).log(status);
		} else {
			System.err.println(status);
			if (status.getException() != null) {
				status.getException().printStackTrace();
			}
		}
	}
}
