// Stand-in for the application server's work area service: com.ibm.websphere.workarea.NotOriginator.
package com.ibm.websphere.workarea;

public class NotOriginator extends WorkAreaException {

	public NotOriginator() {
	}

	public NotOriginator(String message) {
		super(message);
	}
}
