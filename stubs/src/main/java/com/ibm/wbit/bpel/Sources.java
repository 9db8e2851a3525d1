// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the outgoing link ends of an activity.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

public interface Sources {

	/** The {@link Source}s, fault sources among them. */
	EList getChildren();
}
