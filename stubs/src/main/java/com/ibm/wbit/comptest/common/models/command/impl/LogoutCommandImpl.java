// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of LogoutCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.LogoutCommand;

public class LogoutCommandImpl extends CommandImpl implements LogoutCommand {
	public LogoutCommandImpl() {
	}
}
