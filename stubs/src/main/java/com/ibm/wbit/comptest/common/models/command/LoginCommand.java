// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): log the client in to a secured server.
package com.ibm.wbit.comptest.common.models.command;

public interface LoginCommand extends Command {
	String getUsername();
	void setUsername(String value);
	String getPassword();
	void setPassword(String value);
	String getServerAdminHostname();
	String getServerAdminPortNum();
	String getServerConnectionType();
}
