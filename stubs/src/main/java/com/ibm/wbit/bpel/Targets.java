// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): the incoming link ends of an activity.
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

public interface Targets {

	/** The {@link Target}s. */
	EList getChildren();
}
