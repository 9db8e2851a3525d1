package com.ibm.wbit.bpel.extensions.ui.builders.example;

import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

public class ExampleCommand implements ICommand {
	public static final String copyright =
			"Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
					+ "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$
	
	public ExampleCommand() {
	}
	
	public void init(Object[] args) {
	}
		
	/**
	 * Returns false for removed resources and for files that are not .bpel; true in every other
	 * case.
	 */
	public boolean execute(IResource resource, IResourceDelta delta, ICommandContext commandContext) throws CoreException {
		//if deltas are being traversed (incremental build), only handle ADDED and CHANGED associated files
		if (delta != null) {
			int deltaKind = delta.getKind();

			// Removals are rejected before the kind check so they never reach the file handling
			// below.
			if (deltaKind == IResourceDelta.REMOVED)
				return false;

			if (deltaKind == IResourceDelta.ADDED || deltaKind == IResourceDelta.CHANGED) {

				int flags = delta.getFlags();
				// A CHANGED delta with neither CONTENT nor REPLACED set, such as a marker-only
				// change, needs no work.
				if (deltaKind == IResourceDelta.CHANGED && (flags & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) == 0) {
					return true;
				}
			} else {
				//if not ADDED or CHANGED, it's an event we don't care about.
				return true;
			}
		}
		
		//if not a file, we're done.
		if (resource.getType() != IResource.FILE)
			return true;
		
		//if not bpel file, we're done
		if (!"bpel".equals(resource.getFileExtension())) //$NON-NLS-1$
			return false;
		
		//now do what you do, having validated that a bpel file has been changed

		commandContext.getResourceSet();

		return true;
	}
	
}
