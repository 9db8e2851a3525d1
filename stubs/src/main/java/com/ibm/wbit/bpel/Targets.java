// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the incoming link ends of an activity.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Targets extends org.eclipse.wst.wsdl.ExtensibleElement {

	/** The {@link Target}s. */
	EList getChildren();

	Condition getJoinCondition();

	void setJoinCondition(Condition joinCondition);
}
