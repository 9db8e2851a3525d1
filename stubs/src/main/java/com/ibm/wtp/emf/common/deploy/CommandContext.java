// Stand-in for the IDE base's deploy command context (com.ibm.wtp.emf.common.deploy): what a builder hands its commands, a resource set of its own, a progress monitor and build settings.
package com.ibm.wtp.emf.common.deploy;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class CommandContext implements com.ibm.wbit.command.ICommandContext {
	private final ResourceSet resourceSet;

	private final Map configurationProperties = new HashMap();

	private final IProgressMonitor monitor;

	public CommandContext() {
		this(new NullProgressMonitor());
	}

	public CommandContext(IProgressMonitor monitor) {
		this(monitor, null, new ResourceSetImpl());
	}

	/** A context on the caller's resource set, with the given settings. */
	public CommandContext(IProgressMonitor monitor, Map configurationData, ResourceSet resourceSet) {
		this.monitor = monitor;
		this.resourceSet = resourceSet;
		if (configurationData != null)
			configurationProperties.putAll(configurationData);
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public IProgressMonitor getProgressMonitor() {
		return monitor;
	}

	public Map getConfigurationProperties() {
		return configurationProperties;
	}
}
