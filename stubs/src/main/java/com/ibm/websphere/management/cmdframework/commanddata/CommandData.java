// Stand-in for the application server's admin command framework: the saved data of a command step.
package com.ibm.websphere.management.cmdframework.commanddata;

public class CommandData {
	private final String name;

	public CommandData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
