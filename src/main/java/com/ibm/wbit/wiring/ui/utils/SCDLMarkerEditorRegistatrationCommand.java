/*
 * Resource command whose init ignores its arguments and whose execute, whatever resource, delta or
 * context it is given, switches on the process marker listener and returns true.
 */
package com.ibm.wbit.wiring.ui.utils;

import com.ibm.wbit.wiring.ui.listeners.SCDLProcessMarkerListener;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public class SCDLMarkerEditorRegistatrationCommand implements ICommand {

	@Override
	public void init(Object[] args) {
		// nothing
	}

	@Override
	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext context) throws CoreException {
		SCDLProcessMarkerListener.enableSCDLProcessMarkerListener();
        return true;
	}

}
