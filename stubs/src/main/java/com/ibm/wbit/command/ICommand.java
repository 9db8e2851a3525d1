// Stand-in for the IDE base (com.ibm.wbit.command): a builder command that the IDE's builder runs on each changed resource.
package com.ibm.wbit.command;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public interface ICommand {

	void init(Object[] params);

	boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException;

	void clean(IProject project);
}
