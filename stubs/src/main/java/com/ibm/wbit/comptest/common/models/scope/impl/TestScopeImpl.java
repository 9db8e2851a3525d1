// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): the object of TestScope.
package com.ibm.wbit.comptest.common.models.scope.impl;

import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;
import com.ibm.wbit.comptest.common.models.scope.TestScope;

import org.eclipse.emf.common.util.EList;

public class TestScopeImpl extends CommonElementImpl implements TestScope {
	public TestScopeImpl() {
	}

	public EList getTestModules() {
		return list("testModules");
	}

	public boolean isStarted() {
		return bool("started");
	}

	public void setStarted(boolean value) {
		set("started", Boolean.valueOf(value));
	}

	public boolean isDirty() {
		return bool("dirty");
	}

	public void setDirty(boolean value) {
		set("dirty", Boolean.valueOf(value));
	}
}
