package com.ibm.wbit.comptest.controller.command.impl;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.controller.command.ICommandProcessor;
import com.ibm.wbit.comptest.controller.extension.ServiceType;
import com.ibm.wbit.comptest.controller.framework.HandlerDisposition;
import com.ibm.wbit.comptest.controller.framework.ICommandHandler;
import com.ibm.wbit.comptest.controller.framework.ICommandHandlerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;

import java.util.List;

/**
 * This class is the default implementation of the ICommandProcessor interface. It is responsible
 * for de-serializing the command and fanning out the command to a more specialized command processor if so.
 */
public class CommandProcessor implements ICommandProcessor {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Guards updates to counter, which records how many object-level doCommand calls are in
	 * progress.
	 */
	private Object monitor = new Object();
	private int counter = 0;

	/**
	 * The implementation of the doCommand will de-serialize the command and
	 * fan out the command to another command processor, if there is one registered,
	 * and return the command returned by that command processor or the current command
	 * if no other command processor is registered.
	 * @param command
	 * @return return the serialized latest version of the command
	 */
	public String doCommand(String command) {

		// GetEventsCommand text is left out of the log because that command is sent so often.
		if (command != null && command.indexOf("GetEventsCommand") == -1) {

			// log command
			Log.log(5, "Command Processor processing: " + command); //$NON-NLS-1$
		}

		String returnString = null;

		// de-serialize the command
		Command commandObject = deserializeCommand(command);

		// if we have a command object, check if we can fan out
		if (commandObject != null) {
			// fan out the command processing
			commandObject = doCommand(commandObject);

			// only serialize the result of a non-asynch call, otherwise return null
			if (commandObject != null && !commandObject.isAsynch()) {
				// Asynchronous commands get a null reply even after they have been processed.
				returnString = EMFUtils.serializeModelToString(commandObject);
			}
		}

		// Line breaks are stripped before the comparison, so a reply that only re-serialises the
		// request unchanged is not logged.
		if (returnString != null && !returnString.replaceAll("\r\n", "").equals(command)) {
			Log.log(5, "CommandProcessor Done processing command. Returned command is: " + returnString); //$NON-NLS-1$
		}

		return returnString;
	}

	/**
	 * This method fans out the command that has already been de-serialized to an appropriate command processor.
	 * @param command
	 * @return the return processed command object
	 */
	public Command doCommand(Command command) {

		HandlerDisposition disposition = new HandlerDisposition();
		disposition.setHandled(false);

		// get all command handler factories registered via extension
		List commandHandlerFactories = GeneralUtils
				.getTestControllerExtensionFactories(ServiceType.COMMAND_PROCESSOR_LITERAL.getName());

		// With no factories registered the command comes back untouched and the counter is never
		// raised.
		if (commandHandlerFactories == null) {
			return command;
		}

		// The counter is raised only around the handler loop; an exception thrown by a handler
		// skips the decrement and leaves isProcessing true.
		incrementCounter();
		
		ICommandHandler commandHandler = null;
		// The first handler that marks the disposition handled wins, and later factories are not
		// consulted.
		for (ICommandHandlerFactory factory : (List<ICommandHandlerFactory>)commandHandlerFactories) {

			// check if this command can be handled
			commandHandler = factory.getCommandHandler(command);

			// if we can handle then process command
			if (commandHandler != null) {

				// fan out the command processing
				command = commandHandler.doCommand(command, disposition);

				// command has been handled so leave
				if (disposition.isHandled()) {
					break;
				}
			}
		}
		
		// The factory list is cleared after use, so each call depends on getting a fresh list
		// back.
		commandHandlerFactories.clear();
		commandHandlerFactories = null;
		
		decrementCounter();

		return command;
	}

	/**
	 * This method de-serializes the command into a command object and returns it. Note that
	 * the return command can be any generic command type.
	 * @return command
	 */
	private Command deserializeCommand(String command) {

		// de-serialize command
		Command commandObject = null;

		if (command != null) {

			// get all commands registered via extension
			List commandHandlerFactories = GeneralUtils
					.getTestControllerExtensionFactories(ServiceType.COMMAND_PROCESSOR_LITERAL.getName());

			if (commandHandlerFactories == null) {
				return null;
			}

			// The first factory that can parse the text decides the command type; null means no
			// factory understood it.
			for (ICommandHandlerFactory factory : (List<ICommandHandlerFactory>)commandHandlerFactories) {
				// check if this command can be de-serialized
				commandObject = factory.deserializeCommand(command);
				if (commandObject != null) {
					break;
				}
			}
			
			commandHandlerFactories.clear();
			commandHandlerFactories = null;
		}

		return commandObject;
	}
	
	private void incrementCounter() {
		synchronized(monitor){
			counter++;
		}
	}
	
	private void decrementCounter() {
		synchronized(monitor){
			// The counter never drops below zero, even if decrements outnumber increments.
			if (counter > 0) {
				counter--;
			}
		}
	}
	
	public boolean isProcessing() {
		
		// The counter is read without the monitor, so the answer may lag behind an update made on
		// another thread.
		if (counter > 0) {
			return true;
		}
		
		return false;
		
	}

}
