// Stand-in for the application server's admin command framework: the description of a task command, with the names of its steps.
package com.ibm.websphere.management.cmdframework.commandmetadata;

import java.util.Arrays;
import java.util.List;

public class TaskCommandMetadata extends CommandMetadata {
	private final List<String> steps;

	public TaskCommandMetadata(String name, String... steps) {
		super(name);
		this.steps = Arrays.asList(steps);
	}

	public List<String> getSteps() {
		return steps;
	}
}
