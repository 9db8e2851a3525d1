// Stand-in for the application server's admin command framework: the saved data of a task command.
package com.ibm.websphere.management.cmdframework.commanddata;

public class TaskCommandData extends CommandData {
	public TaskCommandData(String name) {
		super(name);
	}
}
