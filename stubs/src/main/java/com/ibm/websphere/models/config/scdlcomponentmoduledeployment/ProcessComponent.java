// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import com.ibm.websphere.models.config.process.StateManageable;

public interface ProcessComponent extends SCDLComponent {
	/** The template's valid-from time in milliseconds. */
	long getValidFrom();

	StateManageable getStateManagement();
}
