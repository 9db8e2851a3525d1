// Stand-in for the application server's admin command framework: a provider that makes commands and steps by name (the base knows none).
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

public class SimpleCommandProvider {
	public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
		throw new CommandNotFoundException(metadata.getName());
	}

	public AbstractAdminCommand loadCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
		throw new CommandNotFoundException(data.getName());
	}

	public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName) throws CommandNotFoundException {
		throw new CommandNotFoundException(taskCmd.getName() + "." + stepName);
	}

	public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) throws CommandNotFoundException, CommandLoadException {
		throw new CommandNotFoundException(taskCmd.getName() + "." + stepData.getName());
	}

	/** The description of a step of the task command. */
	protected CommandMetadata getStepMetadata(AbstractTaskCommand taskCmd, String stepName) {
		return new CommandMetadata(stepName);
	}
}
