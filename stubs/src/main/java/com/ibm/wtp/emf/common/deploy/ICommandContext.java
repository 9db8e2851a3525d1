// Stand-in for the IDE base's deploy command context (com.ibm.wtp.emf.common.deploy): the resource set a deploy-time command works in.
package com.ibm.wtp.emf.common.deploy;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;

public interface ICommandContext {

	ResourceSet getResourceSet();

	IProgressMonitor getProgressMonitor();

	/** The settings of the command's run (e.g. "buildKind", the kind of the build that runs it). */
	java.util.Map getConfigurationProperties();
}
