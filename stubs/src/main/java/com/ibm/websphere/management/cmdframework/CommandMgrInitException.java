// Stand-in for the application server's admin command framework: the command manager could not be set up.
package com.ibm.websphere.management.cmdframework;

public class CommandMgrInitException extends CommandException {
	public CommandMgrInitException(String message) {
		super(message);
	}
}
