// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): a runtime the client tests on (a server, a Java VM or the simulator), its life cycle and where its test controller listens.
package com.ibm.wbit.comptest.common.framework;

import java.util.List;

public interface IRuntimeInstance {
	String getName();

	String getHostName();

	int getPort();

	/** 0 started, 1 stopped, 2 starting, 3 stopping, 4 unknown. */
	int getStatus();

	/** 0 run, 1 debug, 2 profile. */
	void setMode(int mode);

	/** The test modules (ITestModule) the runtime runs. */
	void setTestModules(List testModules);

	/** The steps of a deployment, each given a progress monitor. */
	void predeploy(Object monitor) throws Exception;

	void startRuntime(Object monitor) throws Exception;

	void applicationDeploy(Object monitor) throws Exception;

	void systemDeploy(Object monitor) throws Exception;

	void startModules(Object monitor) throws Exception;

	void stopModules(Object monitor) throws Exception;

	void stopRuntime(Object monitor) throws Exception;
}
