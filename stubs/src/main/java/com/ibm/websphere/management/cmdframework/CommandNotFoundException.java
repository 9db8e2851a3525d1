// Stand-in for the application server's admin command framework: no command of that name.
package com.ibm.websphere.management.cmdframework;

public class CommandNotFoundException extends CommandException {
	public CommandNotFoundException(String name) {
		super("Command not found: " + name);
	}
}
