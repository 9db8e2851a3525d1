// Stand-in for the IDE's rapid deployment tooling: installs an enterprise archive on a configured server; no WebSphere server is reachable from here.
package com.ibm.ws.rd.websphere.operations;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ArchiveInstallOperation {
	private final String archive;

	private final String serverId;

	public ArchiveInstallOperation(String archive, String serverId) {
		this.archive = archive;
		this.serverId = serverId;
	}

	public void execute() throws CoreException {
		// Always throws, unlike the tooling's install.
		throw new CoreException(new Status(IStatus.ERROR, "com.ibm.ws.rd.websphere", "cannot install " + archive + ": server " + serverId + " is not reachable"));
	}
}
