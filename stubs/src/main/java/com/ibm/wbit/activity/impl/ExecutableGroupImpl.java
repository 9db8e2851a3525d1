// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ExecutableGroup.
package com.ibm.wbit.activity.impl;

import java.util.HashSet;

import org.eclipse.emf.common.util.EList;

import com.ibm.wbit.activity.*;

public class ExecutableGroupImpl extends ModelObjectImpl implements ExecutableGroup {
	public EList getExecutableElements() {
		return list("executableElements");
	}

	private final HashSet elementHashSet = new HashSet();

	public HashSet getElementHashSet() {
		return elementHashSet;
	}
}
