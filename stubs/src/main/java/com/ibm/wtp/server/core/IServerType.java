// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a kind of server and the kind of runtime it runs on.
package com.ibm.wtp.server.core;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

public interface IServerType {
	String getId();

	IRuntimeType getRuntimeType();

	/** A new server of this type (its definition in the file, when one is given). */
	IServerWorkingCopy createServer(String id, IFile file, IRuntime runtime) throws CoreException;
}
