// Stand-in for the messaging bus client API: com.ibm.websphere.sib.exception.SIDataGraphFormatMismatchException (the data graph does not fit the format asked for).
package com.ibm.websphere.sib.exception;

public class SIDataGraphFormatMismatchException extends SIDataGraphException {
	public SIDataGraphFormatMismatchException(String message) {
		super(message);
	}
}
