// Stand-in for the application server's admin command framework: the description of a command or step.
package com.ibm.websphere.management.cmdframework.commandmetadata;

public class CommandMetadata {
	private final String name;

	public CommandMetadata(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
