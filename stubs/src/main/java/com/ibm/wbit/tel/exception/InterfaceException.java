// Stand-in for the IDE base (com.ibm.wbit.tel.exception).
package com.ibm.wbit.tel.exception;

public class InterfaceException extends RuntimeException {

	public InterfaceException(String message) {
		super(message);
	}
}
