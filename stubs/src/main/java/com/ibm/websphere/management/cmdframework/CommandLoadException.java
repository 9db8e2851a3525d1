// Stand-in for the application server's admin command framework: a saved command could not be loaded again.
package com.ibm.websphere.management.cmdframework;

public class CommandLoadException extends CommandException {
	public CommandLoadException(String message) {
		super(message);
	}
}
