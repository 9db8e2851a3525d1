// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent (a human-task component of a module).
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import com.ibm.websphere.models.config.process.StateManageable;

public interface TaskComponent extends SCDLComponent {
	String getNamespace();

	void setNamespace(String namespace);

	/** The template's valid-from time in milliseconds. */
	long getValidFrom();

	void setValidFrom(long validFrom);

	StateManageable getStateManagement();

	void setStateManagement(StateManageable value);

	/**
	 * Impl keeps plain fields: a setter notifies no listeners, unlike an EMF-generated model
	 * object's setter.
	 */
	class Impl extends SCDLComponent.Impl implements TaskComponent {
		private String namespace;
		private long validFrom;
		private StateManageable stateManagement;

		public String getNamespace() {
			return namespace;
		}

		public void setNamespace(String namespace) {
			this.namespace = namespace;
		}

		public long getValidFrom() {
			return validFrom;
		}

		public void setValidFrom(long validFrom) {
			this.validFrom = validFrom;
		}

		public StateManageable getStateManagement() {
			return stateManagement;
		}

		public void setStateManagement(StateManageable value) {
			stateManagement = value;
		}
	}
}
