// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a task that runs on a server before it publishes (its id, status, modules).
package com.ibm.wtp.server.core;

import com.ibm.wtp.server.core.model.IModule;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IServerTask {
	String getId();

	/** The task's status for the modules it was given (4: the task is needed). */
	byte getTaskStatus();

	void init(IServer server, IServerConfiguration configuration, java.util.List parents, IModule[] modules);

	void execute(IProgressMonitor monitor) throws CoreException;
}
