// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a server defined in the workspace, its state, modules and listeners.
package com.ibm.wtp.server.core;

import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IServerDelegate;
import com.ibm.wtp.server.core.model.IServerListener;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;

public interface IServer {
	String getName();

	String getHostname();

	/** The server's state: 1 starting, 2 started, 3 started for debugging, 4 started for profiling, 5 stopping, 6 stopped; 0 unknown. */
	byte getServerState();

	IServerType getServerType();

	/** The server's implementation by its server type. */
	IServerDelegate getDelegate();

	/** The modules configured on the server. */
	IModule[] getModules();

	/** The state of the module on the server (as the server's states). */
	byte getModuleState(IModule module);

	/** The launch that runs the server, or null. */
	ILaunch getExistingLaunch();

	/** Starts the server in the launch mode (run, debug or profile). */
	void start(String launchMode, IProgressMonitor monitor) throws CoreException;

	IServerWorkingCopy getWorkingCopy();

	void addServerListener(IServerListener listener);

	void removeServerListener(IServerListener listener);
}
