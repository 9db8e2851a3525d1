// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface CompensationSphere extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.CompensationSphereEnum getCompensationSphere();

	void setCompensationSphere(com.ibm.wbit.wpc.CompensationSphereEnum value);

	/** Sets the value the process editor gives as String. */
	default void setCompensationSphere(String value) {
		setCompensationSphere(com.ibm.wbit.wpc.CompensationSphereEnum.get(value));
	}
}
