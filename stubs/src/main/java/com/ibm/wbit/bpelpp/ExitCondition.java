// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.bpel.Condition;

import org.eclipse.emf.ecore.EObject;

public interface ExitCondition extends Condition {

	com.ibm.wbit.wpc.ExecuteAtEnum getExecuteAt();
}
