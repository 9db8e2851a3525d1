// Stand-in for the application server's configuration repository workspace: com.ibm.ws.sm.workspace.WorkSpaceException.
package com.ibm.ws.sm.workspace;

public class WorkSpaceException extends Exception {

	public WorkSpaceException() {
	}

	public WorkSpaceException(String message) {
		super(message);
	}
}
