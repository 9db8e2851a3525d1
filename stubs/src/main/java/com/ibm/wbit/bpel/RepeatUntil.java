// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface RepeatUntil extends Activity {

	Activity getActivity();

	Condition getCondition();

	String getName();
}
