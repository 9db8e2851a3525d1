// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): a runtime the client tests on (a server, a Java VM or the simulator), its life cycle and where its test controller listens.
package com.ibm.wbit.comptest.common.framework;

public interface IRuntimeInstance {
	String getHostName();

	int getPort();
}
