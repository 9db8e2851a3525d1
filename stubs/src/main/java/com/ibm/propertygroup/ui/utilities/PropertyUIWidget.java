// Stand-in for the adapter tools' property groups (com.ibm.propertygroup.ui.utilities): the widget of one property, with its state (an IStatus severity) and error.
package com.ibm.propertygroup.ui.utilities;

import org.eclipse.core.runtime.IStatus;

public class PropertyUIWidget {

	private int status = IStatus.OK;

	private String errorMessage;

	public int getStatus() {
		return status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/** Sets the widget in error with the message, or back to OK with null. */
	public void setError(String message) {
		errorMessage = message;
		status = message == null ? IStatus.OK : IStatus.ERROR;
	}
}
