// Stand-in for the tools platform's common plug-in (com.ibm.wtp.common.plugin): its error statuses.
package com.ibm.wtp.common.plugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class WTPCommonPlugin {

	public static final String PLUGIN_ID = "com.ibm.wtp.common"; //$NON-NLS-1$

	public static IStatus createErrorStatus(String message) {
		return createErrorStatus(message, null);
	}

	public static IStatus createErrorStatus(String message, Throwable exception) {
		return new Status(IStatus.ERROR, PLUGIN_ID, 0, message, exception);
	}
}
