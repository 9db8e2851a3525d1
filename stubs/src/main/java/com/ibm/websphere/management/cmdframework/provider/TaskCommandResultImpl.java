// Stand-in for the application server's admin command framework: a task command's result, with the results of its steps.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandResult;

import java.util.LinkedHashMap;
import java.util.Map;

public class TaskCommandResultImpl extends CommandResultImpl {
	private final Map<String, CommandResult> stepResults = new LinkedHashMap<String, CommandResult>();

	public void setStepResult(String stepName, CommandResult result) {
		stepResults.put(stepName, result);
	}

	public CommandResult getStepResult(String stepName) {
		return stepResults.get(stepName);
	}
}
