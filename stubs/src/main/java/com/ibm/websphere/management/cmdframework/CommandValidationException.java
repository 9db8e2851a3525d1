// Stand-in for the application server's admin command framework: a command's parameters are not valid.
package com.ibm.websphere.management.cmdframework;

public class CommandValidationException extends CommandException {
	public CommandValidationException(String message) {
		super(message);
	}
}
