// Stand-in for the IDE base's component framework (com.ibm.wbit.component.exception): a component handler's failure.
package com.ibm.wbit.component.exception;

public class ComponentFrameworkException extends Exception {

	private static final long serialVersionUID = 1L;

	public ComponentFrameworkException(String message) {
		super(message);
	}

	public ComponentFrameworkException(Throwable cause) {
		super(cause);
	}

	public ComponentFrameworkException(String message, Throwable cause) {
		super(message, cause);
	}
}
