// Stand-in for Eclipse WTP's server core (org.eclipse.wst.server.core, not served): a server runtime.
package org.eclipse.wst.server.core;

import org.eclipse.core.runtime.IPath;

public interface IRuntime {

	/** The runtime's installation folder. */
	IPath getLocation();
}
