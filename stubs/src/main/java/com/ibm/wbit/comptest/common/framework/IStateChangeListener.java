// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): told when a runtime's state changes.
package com.ibm.wbit.comptest.common.framework;

public interface IStateChangeListener {
	void stateChanged(int oldState, int newState);
}
