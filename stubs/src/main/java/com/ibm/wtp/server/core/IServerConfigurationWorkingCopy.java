// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a server's configuration being changed.
package com.ibm.wtp.server.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IServerConfigurationWorkingCopy {
	Object getWorkingCopyDelegate();

	IServerConfiguration save(IProgressMonitor monitor) throws CoreException;

	void release();
}
