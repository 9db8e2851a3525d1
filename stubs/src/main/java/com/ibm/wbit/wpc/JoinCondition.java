// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc).
package com.ibm.wbit.wpc;

import com.ibm.wbit.bpel.Condition;

import org.eclipse.emf.ecore.EObject;

public interface JoinCondition extends Condition {
}
