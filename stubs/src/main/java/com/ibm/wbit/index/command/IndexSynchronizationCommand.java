// Stand-in for the IDE base's index command (com.ibm.wbit.index.command): a builder command that waits until the workspace index has taken in all pending changes.
package com.ibm.wbit.index.command;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

import com.ibm.wbit.command.ICommand;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.wbit.index.IIndexManager;

public class IndexSynchronizationCommand implements ICommand {

	public void init(Object[] params) {
	}

	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
		return IIndexManager.INSTANCE.waitForIndexUpdates(0, false, false);
	}

	public void clean(IProject project) {
	}
}
