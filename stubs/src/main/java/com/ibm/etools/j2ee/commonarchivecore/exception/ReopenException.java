// Stand-in for the application server's common archive model: an archive could not be reopened.
package com.ibm.etools.j2ee.commonarchivecore.exception;

public class ReopenException extends Exception {
	public ReopenException(Throwable cause) {
		super(cause);
	}
}
