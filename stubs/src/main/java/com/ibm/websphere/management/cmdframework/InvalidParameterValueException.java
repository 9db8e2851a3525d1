// Stand-in for the application server's admin command framework: a parameter's value is not valid.
package com.ibm.websphere.management.cmdframework;

public class InvalidParameterValueException extends CommandValidationException {
	public InvalidParameterValueException(String message) {
		super(message);
	}

	public InvalidParameterValueException(String command, String parameter, Object value) {
		super("Command " + command + ": the value " + value + " is not valid for parameter " + parameter);
	}
}
