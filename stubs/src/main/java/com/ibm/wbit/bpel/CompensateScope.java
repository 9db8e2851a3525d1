// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

public interface CompensateScope extends com.ibm.wbit.bpel.Activity {

	/** The scope or invoke to compensate. */
	Object getTarget();
}
