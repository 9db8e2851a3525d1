// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Scope extends Activity {

	Activity getActivity();

	CompensationHandler getCompensationHandler();

	EventHandler getEventHandlers();

	FaultHandler getFaultHandlers();

	String getName();

	Variables getVariables();

	boolean getIsolated();

	com.ibm.wbit.bpel.CorrelationSets getCorrelationSets();

	boolean isSetIsolated();
}
