// Stand-in for the application server's admin command framework: the command has no parameter of that name.
package com.ibm.websphere.management.cmdframework;

public class InvalidParameterNameException extends CommandValidationException {
	public InvalidParameterNameException(String message) {
		super(message);
	}
}
