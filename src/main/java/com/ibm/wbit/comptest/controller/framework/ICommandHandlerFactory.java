package com.ibm.wbit.comptest.controller.framework;

import com.ibm.wbit.comptest.common.models.command.Command;

/**
 * Picks the command handler for a command and rebuilds commands from their serialized string form.
 */
public interface ICommandHandlerFactory 
{
    /**
     * Retrieves a command handler suitable for the given command.
     * @return The command handler.
     */
    public ICommandHandler getCommandHandler(Command command);

    /**
     * Converts a serialized command into a command object
     * @param serializedCommand the serialized command.
     * @return Command object.
     */
    public Command deserializeCommand(String serializedCommand);
}
