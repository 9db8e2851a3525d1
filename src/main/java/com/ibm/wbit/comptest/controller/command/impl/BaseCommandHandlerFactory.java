package com.ibm.wbit.comptest.controller.command.impl;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.utils.CommandUtils;
import com.ibm.wbit.comptest.common.utils.EMFUtils;
import com.ibm.wbit.comptest.common.utils.EventUtils;
import com.ibm.wbit.comptest.controller.framework.ICommandHandler;
import com.ibm.wbit.comptest.controller.framework.ICommandHandlerFactory;

/**
 * The BaseCommandHandlerFactory, when asked will return the BaseCommandHandler instance.
 */
public class BaseCommandHandlerFactory implements ICommandHandlerFactory {

	/**
	 * Created lazily and shared by every caller; the synchronized getter ensures only one instance
	 * is built.
	 */
	private BaseCommandHandler _handler = null;

	/**
	 * This method returns the BaseCommandHandler.
	 * @return the shared BaseCommandHandler instance.
	 */
	public synchronized ICommandHandler getCommandHandler(Command command) {

		// This factory offers its handler for any command, so unknown types are rejected through
		// the disposition instead of here.
		if (_handler == null) {
			_handler = new BaseCommandHandler();
		}

		return _handler;
	}

	/**
	 * This method de-serializes the command. It returns null if the text cannot be de-serialized.
	 * @return command
	 */
	public Command deserializeCommand(String commandText) {

		// initalize command and events package
		CommandUtils.initPackage();
		// Both packages are initialised before parsing because a command may embed event objects.
		EventUtils.initPackage();

		// de-serialize command
		Command command = null;

		try {
			// Any failure, including a cast failure on a non-command model, yields null so that
			// the next factory can try the text.
			command = (Command) EMFUtils.deserializeModelFromString(commandText);
		} catch (Throwable t1) {
			// not an EMF object likely
			command = null;
		}

		return command;
	}
}
