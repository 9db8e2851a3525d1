// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface Autonomy extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.AutonomyEnum getAutonomy();

	void setAutonomy(com.ibm.wbit.wpc.AutonomyEnum value);

	/** Sets the value the process editor gives as String. */
	default void setAutonomy(String value) {
		setAutonomy(com.ibm.wbit.wpc.AutonomyEnum.get(value));
	}
}
