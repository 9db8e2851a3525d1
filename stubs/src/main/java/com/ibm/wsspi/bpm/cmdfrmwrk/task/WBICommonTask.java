// Stand-in for the IDE's common build command framework (com.ibm.wsspi.bpm.cmdfrmwrk.task): a task the framework runs on each resource it builds.
package com.ibm.wsspi.bpm.cmdfrmwrk.task;

import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import org.eclipse.emf.ecore.resource.Resource;

public interface WBICommonTask {

	void execute(Resource resource, WBICommonContext context);
}
