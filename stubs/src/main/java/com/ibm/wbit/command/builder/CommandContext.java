// Stand-in for the IDE base's builder (com.ibm.wbit.command.builder): the context a builder command runs in: its progress monitor, resource set and the settings the build's commands share.
package com.ibm.wbit.command.builder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.command.ICommandContext;

public class CommandContext implements ICommandContext {

	private final IProgressMonitor monitor;

	private final ResourceSet resourceSet;

	private final Map configurationProperties = new HashMap();

	public CommandContext(IProgressMonitor monitor) {
		this(monitor, null, null);
	}

	public CommandContext(IProgressMonitor monitor, Object builder, ResourceSet resourceSet) {
		this.monitor = monitor;
		this.resourceSet = resourceSet != null ? resourceSet : new ALResourceSetImpl();
	}

	public IProgressMonitor getProgressMonitor() {
		return monitor;
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public Map getConfigurationProperties() {
		return configurationProperties;
	}
}
