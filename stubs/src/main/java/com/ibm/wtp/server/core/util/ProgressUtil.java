// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.util): progress monitors.
package com.ibm.wtp.server.core.util;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class ProgressUtil {
	/** The monitor, or one that reports nowhere when there is none. */
	public static IProgressMonitor getMonitorFor(IProgressMonitor monitor) {
		return monitor == null ? new NullProgressMonitor() : monitor;
	}
}
