// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): the client stops.
package com.ibm.wbit.comptest.common.models.command;

public interface StopClientCommand extends Command {
}
