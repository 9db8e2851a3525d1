package com.ibm.wbit.comptest.controller.command;

import com.ibm.wbit.comptest.common.models.command.Command;

/**
 * This interface describes the command processing function responsible for either processing commands requests or
 * passing them to a more appropriate processor if such exist.
 */
public interface ICommandProcessor {
	
	/**
	 * This method fans out the request to appropriate command processor extension, if one exist, to process the command.
	 * 
	 * @param serializedCommand
	 * @return response command
	 */
	public String doCommand(String serializedCommand);
	
	/**
	 * This method fans out the command that has already been de-serialized to the appropriate command processor.
	 * @param command
	 * @return the return processed command object
	 */
	public Command doCommand(Command command);
	
	/**
	 * Indicates if the command processor is processing a command
	 * @return true or false
	 */
	public boolean isProcessing();
}
