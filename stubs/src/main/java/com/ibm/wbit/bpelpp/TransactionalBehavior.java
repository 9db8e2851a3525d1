// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface TransactionalBehavior extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.TransactionalBehaviorEnum getTransactionalBehavior();

	void setTransactionalBehavior(com.ibm.wbit.wpc.TransactionalBehaviorEnum transactionalBehavior);

	/** Sets the value the process editor gives as String. */
	default void setTransactionalBehavior(String value) {
		setTransactionalBehavior(com.ibm.wbit.wpc.TransactionalBehaviorEnum.get(value));
	}
}
