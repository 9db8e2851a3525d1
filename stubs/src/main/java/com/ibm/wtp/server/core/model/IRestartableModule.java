// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a server that restarts modules.
package com.ibm.wtp.server.core.model;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IRestartableModule {
	boolean canRestartModule(IModule module);

	void restartModule(IModule module, IProgressMonitor monitor) throws CoreException;
}
