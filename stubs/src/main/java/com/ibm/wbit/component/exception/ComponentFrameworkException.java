// Stand-in for the IDE base's component framework (com.ibm.wbit.component.exception): a component handler's failure.
package com.ibm.wbit.component.exception;

public class ComponentFrameworkException extends Exception {

	public ComponentFrameworkException(String message) {
		super(message);
	}
}
