// Stand-in for the application server's admin command framework: a task command; execute() does its own work, then runs each step in order.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTaskCommand extends AbstractAdminCommand implements TaskCommand {
	private final List<AbstractCommandStep> steps = new ArrayList<AbstractCommandStep>();
	private final TaskCommandResultImpl result = new TaskCommandResultImpl();

	protected AbstractTaskCommand(String name) {
		super(new CommandMetadata(name));
	}

	public AbstractTaskCommand(TaskCommandMetadata metadata) {
		super(metadata);
	}

	public AbstractTaskCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
		super(data);
	}

	/** The command's own work, before its steps; a failure is kept in the result. */
	protected abstract void beforeStepsExecuted() throws Exception;

	void addStep(AbstractCommandStep step) {
		steps.add(step);
	}

	public CommandStep getCommandStep(String stepName) {
		for (AbstractCommandStep s : steps)
			if (s.getName().equals(stepName))
				return s;
		return null;
	}

	public void execute() {
		try {
			beforeStepsExecuted();
		} catch (Exception e) {
			result.setException(e);
		}
		for (AbstractCommandStep s : new ArrayList<AbstractCommandStep>(steps))
			s.executeStep();
	}

	public CommandResult getCommandResult() {
		return result;
	}

	public CommandResult getTaskCommandResult() {
		return result;
	}
}
