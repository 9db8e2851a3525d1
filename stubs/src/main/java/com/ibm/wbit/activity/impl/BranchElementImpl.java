// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of BranchElement.
package com.ibm.wbit.activity.impl;

import org.eclipse.emf.common.util.EList;

import com.ibm.wbit.activity.*;

public class BranchElementImpl extends ExecutableElementImpl implements BranchElement {
	public EList getConditionalActivities() {
		return list("conditionalActivities");
	}
}
