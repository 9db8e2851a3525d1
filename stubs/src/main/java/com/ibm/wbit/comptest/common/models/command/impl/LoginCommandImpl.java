// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of LoginCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.LoginCommand;

public class LoginCommandImpl extends CommandImpl implements LoginCommand {
	public LoginCommandImpl() {
	}

	public String getUsername() {
		return (String) get("username");
	}

	public void setUsername(String value) {
		set("username", value);
	}

	public String getPassword() {
		return (String) get("password");
	}

	public void setPassword(String value) {
		set("password", value);
	}

	public String getServerAdminHostname() {
		return (String) get("serverAdminHostname");
	}

	public String getServerAdminPortNum() {
		return (String) get("serverAdminPortNum");
	}

	public String getServerConnectionType() {
		return (String) get("serverConnectionType");
	}
}
