// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the object of StopClientCommand.
package com.ibm.wbit.comptest.common.models.command.impl;

import com.ibm.wbit.comptest.common.models.command.StopClientCommand;

public class StopClientCommandImpl extends CommandImpl implements StopClientCommand {
	public StopClientCommandImpl() {
	}
}
