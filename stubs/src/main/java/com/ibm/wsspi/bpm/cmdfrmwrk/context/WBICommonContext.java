// Stand-in for the IDE's common build command framework (com.ibm.wsspi.bpm.cmdfrmwrk.context): the build context a task runs in.
package com.ibm.wsspi.bpm.cmdfrmwrk.context;

import com.ibm.wbit.command.ICommandContext;

import javax.tools.DiagnosticListener;

import org.eclipse.emf.ecore.resource.Resource;

public interface WBICommonContext extends ICommandContext {

	/** The listener the task reports its diagnostics on sources of the given type to. */
	<S> DiagnosticListener<S> getDiagnosticListener(Class<S> sourceType);

	/** The resource at targetURI (resolved against origResource's URI), loaded into the context's resource set. */
	Resource loadResource(Resource origResource, String targetURI);
}
