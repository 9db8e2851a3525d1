// Stand-in for the application server's admin command framework: the saved data of a step of a task command.
package com.ibm.websphere.management.cmdframework.commanddata;

public class CommandStepData extends CommandData {
	public CommandStepData(String name) {
		super(name);
	}
}
