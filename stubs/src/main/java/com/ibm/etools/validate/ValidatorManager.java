// Stand-in for the validation framework (com.ibm.etools.validate): the manager that suspends and resumes all validation while files are created.
package com.ibm.etools.validate;

public class ValidatorManager {

	private static final ValidatorManager MANAGER = new ValidatorManager();

	private boolean suspended;

	public static ValidatorManager getManager() {
		return MANAGER;
	}

	public void suspendAllValidation(boolean suspend) {
		suspended = suspend;
	}

	public boolean isSuspended() {
		return suspended;
	}
}
