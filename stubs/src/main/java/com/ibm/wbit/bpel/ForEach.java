// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface ForEach extends Activity {

	Activity getActivity();

	CompletionCondition getCompletionCondition();

	Variable getCounterName();

	Expression getFinalCounterValue();

	String getName();

	Expression getStartCounterValue();

	Boolean getParallel();
}
