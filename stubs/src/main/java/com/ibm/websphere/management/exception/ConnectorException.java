// Stand-in for the application server's admin connector exception.
package com.ibm.websphere.management.exception;

public class ConnectorException extends AdminException {
	public ConnectorException(String message) {
		super(null, message);
	}
}
