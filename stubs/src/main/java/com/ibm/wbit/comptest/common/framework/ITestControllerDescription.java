// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): a kind of test controller: the channel a client reaches it with and what is deployed for it.
package com.ibm.wbit.comptest.common.framework;

import java.util.List;

public interface ITestControllerDescription {
	IClientCommChannel getClientCommChannel();

	String getRuntimeCommChannelClassName();

	int getRuntimeCommChannelPort(String ipAddress, int defaultPort);

	List getRuntimeCommChannelArchives();

	List getTestControllerArchives();
}
