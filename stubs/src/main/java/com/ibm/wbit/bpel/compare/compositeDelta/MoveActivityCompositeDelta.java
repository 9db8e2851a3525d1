// Stand-in for the IDE base (com.ibm.wbit.bpel.compare.compositeDelta).
package com.ibm.wbit.bpel.compare.compositeDelta;

import org.eclipse.emf.common.util.EList;

public interface MoveActivityCompositeDelta {

	EList getDeltas();
}
