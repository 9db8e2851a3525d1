// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): a module under test as a runtime sees it (its workspace project).
package com.ibm.wbit.comptest.common.framework;

public interface ITestModule {
	/** The workspace project of the module. */
	Object getContainer();
}
