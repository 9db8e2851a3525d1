// Stand-in for the application server's variable service: a ${NAME} variable that no variables.xml defines.
package com.ibm.wsspi.runtime.variable;

public class UndefinedVariableException extends IllegalArgumentException {
	public UndefinedVariableException(String message) {
		super(message);
	}
}
