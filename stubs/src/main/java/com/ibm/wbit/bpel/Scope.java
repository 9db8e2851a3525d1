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

	void setActivity(Activity activity);

	void setVariables(Variables variables);

	void setFaultHandlers(FaultHandler faultHandlers);

	void setEventHandlers(EventHandler eventHandlers);

	void setCorrelationSets(com.ibm.wbit.bpel.CorrelationSets correlationSets);

	void setCompensationHandler(CompensationHandler compensationHandler);
}
