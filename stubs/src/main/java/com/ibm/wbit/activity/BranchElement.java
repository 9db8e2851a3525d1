// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a choice among its conditional activities.
package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

public interface BranchElement extends ExecutableElement {
	/** ConditionalActivity */
	EList getConditionalActivities();
}
