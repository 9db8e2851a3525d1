// Stand-in for the SCA rapid-deploy tool's asynchronous interface builder (com.ibm.ws.sca.rapiddeploy.commands): a deploy command that generates nothing here.
package com.ibm.ws.sca.rapiddeploy.commands;

import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public class AsyncInterfaceBuilderCommand implements ICommand {

	public void init(Object[] objects) {
	}

	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
		return true;
	}
}
