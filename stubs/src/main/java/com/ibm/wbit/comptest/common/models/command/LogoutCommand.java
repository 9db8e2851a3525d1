// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.command): log the client out.
package com.ibm.wbit.comptest.common.models.command;

public interface LogoutCommand extends Command {
}
