// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of CompositeActivity.
package com.ibm.wbit.activity.impl;

import org.eclipse.emf.common.util.EList;

import com.ibm.wbit.activity.*;

public class CompositeActivityImpl extends ActivityImpl implements CompositeActivity {
	public EList getExecutableElements() {
		return list("executableElements");
	}

	public EList getLocalVariables() {
		return list("localVariables");
	}

	public EList getExecutableGroups() {
		return list("executableGroups");
	}

	public boolean isCollapsed() {
		return bool("collapsed");
	}

	public void setCollapsed(boolean value) {
		set("collapsed", Boolean.valueOf(value));
	}

	public boolean isRoot() {
		return !(eContainer() instanceof Element);
	}
}
