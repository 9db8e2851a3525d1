// Stand-in for the IDE base (com.ibm.wbit.bpel.compare.exception).
package com.ibm.wbit.bpel.compare.exception;

public class ProcessIDNotEqualException extends Exception {

	public ProcessIDNotEqualException(String message) {
		super(message);
	}
}
