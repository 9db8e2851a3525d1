// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a server being changed: its modules, saved and published.
package com.ibm.wtp.server.core;

import com.ibm.wtp.server.core.model.IModule;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IServerWorkingCopy {
	void modifyModules(IModule[] add, IModule[] remove, IProgressMonitor monitor) throws CoreException;

	/** Saves the changes; returns the server. */
	IServer save(IProgressMonitor monitor) throws CoreException;

	/** Saves the changes of the server and its configuration. */
	IServer saveAll(IProgressMonitor monitor) throws CoreException;

	boolean shouldPublish();

	void publish(IProgressMonitor monitor);

	void release();
}
