// Stand-in for the application server's work area service: com.ibm.websphere.workarea.NoWorkArea.
package com.ibm.websphere.workarea;

public class NoWorkArea extends WorkAreaException {

	public NoWorkArea() {
	}

	public NoWorkArea(String message) {
		super(message);
	}
}
