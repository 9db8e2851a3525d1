// Stand-in for the application server's work area service: com.ibm.websphere.workarea.PropertyReadOnly.
package com.ibm.websphere.workarea;

public class PropertyReadOnly extends WorkAreaException {

	public PropertyReadOnly() {
	}

	public PropertyReadOnly(String message) {
		super(message);
	}
}
