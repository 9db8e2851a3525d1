// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface FaultHandler extends EObject {

	EList getCatch();

	CatchAll getCatchAll();

	/** Whether the handler has a catch-all. */
	boolean isSetCatchAll();
}
