/*
 * Describes the J2EE test controller, whose client channel is an HTTP channel wrapped in
 * CommChannelDelegate. It searches for no port and adds no archives: the port is fixed, and both
 * archive methods return null, so callers must handle null lists.
 */
package com.ibm.wbit.comptest.core.controller.j2ee;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.ITestControllerDescription;
import com.ibm.wbit.comptest.core.client.commchannel.CommChannelDelegate;
import com.ibm.wbit.comptest.core.client.commchannel.http.HttpCommChannel;

import java.util.List;

public class J2EETestControllerDescription implements
				com.ibm.wbit.comptest.common.framework.ITestControllerDescription 
{
	private final String	COMMCHANNEL_CLASSNAME	= "com.ibm.wbit.comptest.core.client.commchannel.http.HttpCommChannel";

	public J2EETestControllerDescription()
	{

	}

	public IClientCommChannel getClientCommChannel() {
		return new CommChannelDelegate( HttpCommChannel.class );
	}

	public String getRuntimeCommChannelClassName() {
		return COMMCHANNEL_CLASSNAME;
	}

	public int getRuntimeCommChannelPort(String ipAddr, int defaultPort) 
	{
		// Both arguments are ignored; every call returns 9080.
		return 9080;
	}

	public List getRuntimeCommChannelArchives() 
	{
		return null;
	}

	public List getTestControllerArchives() {
		return null;
	}

}
