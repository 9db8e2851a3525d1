// Stand-in for Eclipse WTP's server core (org.eclipse.wst.server.core, not served): a server the workspace defines.
package org.eclipse.wst.server.core;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IServer {

	String getId();

	String getName();

	/** The runtime the server runs on. */
	IRuntime getRuntime();

	/** The server's adapter of the given type (e.g. its application server delegate), or null. */
	Object loadAdapter(Class adapter, IProgressMonitor monitor);
}
