/*
 * Declares the single operation of a command handler, which takes a command plus a disposition to
 * mark and returns a command.
 */
package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.command.Command;

public interface ICommandHandler 
{
    /**
     * Executes a command
     */
    public Command doCommand(Command command, HandlerDisposition hd);
}
