// Stand-in for the IDE base (com.ibm.wbit.command).
package com.ibm.wbit.command;

import org.eclipse.core.runtime.IProgressMonitor;

import org.eclipse.emf.ecore.resource.ResourceSet;

public interface ICommandContext extends com.ibm.wtp.emf.common.deploy.ICommandContext {

	IProgressMonitor getProgressMonitor();

	ResourceSet getResourceSet();

	/** Settings the builder's commands hand on to each other during a build (e.g. the display id map). */
	java.util.Map getConfigurationProperties();
}
