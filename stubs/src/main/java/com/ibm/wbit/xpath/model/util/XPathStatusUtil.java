// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.util): statuses of XPath checks.
package com.ibm.wbit.xpath.model.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class XPathStatusUtil {

	public static final String PLUGIN_ID = "com.ibm.wbit.xpath.model"; //$NON-NLS-1$

	public static IStatus createOkStatus(String message) {
		return new Status(IStatus.OK, PLUGIN_ID, message);
	}

	public static IStatus createErrorStatus(String message) {
		return new Status(IStatus.ERROR, PLUGIN_ID, message);
	}
}
