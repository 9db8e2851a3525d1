// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import com.ibm.websphere.models.config.process.StateManageable;

public interface ProcessComponent extends SCDLComponent {
	/** The template's valid-from time in milliseconds. */
	long getValidFrom();

	void setValidFrom(long validFrom);

	StateManageable getStateManagement();

	void setStateManagement(StateManageable value);

	class Impl extends SCDLComponent.Impl implements ProcessComponent {
		private long validFrom;
		private StateManageable stateManagement;

		public long getValidFrom() {
			return validFrom;
		}

		/**
		 * These setters only store the value; unlike generated EMF model classes, they send no
		 * change notification to adapters.
		 */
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
