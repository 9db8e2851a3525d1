// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.util): a module made from a workspace project (named after it).
package com.ibm.wtp.server.core.util;

import com.ibm.wtp.server.core.model.IProjectModule;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

public abstract class ProjectModule implements IProjectModule {
	/** The location of the module's content. */
	protected IPath root;

	public abstract IProject getProject();

	public String getName() {
		return getProject().getName();
	}
}
