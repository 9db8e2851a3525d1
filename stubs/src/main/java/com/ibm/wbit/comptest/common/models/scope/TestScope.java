// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): a test scope: the modules under test.
package com.ibm.wbit.comptest.common.models.scope;

import com.ibm.wbit.comptest.common.models.CommonElement;

import org.eclipse.emf.common.util.EList;

public interface TestScope extends CommonElement {
	EList getTestModules();
	boolean isStarted();
	void setStarted(boolean value);
	boolean isDirty();
	void setDirty(boolean value);
}
