// Stand-in for the application server's admin command framework: a command failed to run.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.exception.AdminException;

public class CommandException extends AdminException {
	public CommandException(String message) {
		super(null, message);
	}
}
