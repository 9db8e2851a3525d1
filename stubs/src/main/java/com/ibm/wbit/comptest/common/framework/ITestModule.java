// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): TODO.
package com.ibm.wbit.comptest.common.framework;

public interface ITestModule {
}
