// Stand-in for the IDE base's deploy command (com.ibm.wtp.emf.common.deploy): a command the deploy/validation builder runs on a changed resource.
package com.ibm.wtp.emf.common.deploy;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public interface ICommand {

	void init(Object[] objects);

	boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException;
}
