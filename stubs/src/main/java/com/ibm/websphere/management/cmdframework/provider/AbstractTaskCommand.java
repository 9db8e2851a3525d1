// Stand-in for the application server's admin command framework: a task command; execute() does its own work, then runs each step in order.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.TaskCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractTaskCommand implements TaskCommand {
	private final String name;
	private final Map<String, Object> parameters = new HashMap<String, Object>();
	private final List<AbstractCommandStep> steps = new ArrayList<AbstractCommandStep>();
	private final TaskCommandResultImpl result = new TaskCommandResultImpl();
	private Session session;
	private Object target;

	protected AbstractTaskCommand(String name) {
		this.name = name;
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

	public void execute() throws CommandException {
		try {
			beforeStepsExecuted();
		} catch (Exception e) {
			result.setException(e);
		}
		for (AbstractCommandStep s : steps)
			s.executeStep();
	}

	public String getName() {
		return name;
	}

	public CommandResult getCommandResult() {
		return result;
	}

	public CommandResult getTaskCommandResult() {
		return result;
	}

	public void setConfigSession(Session session) {
		this.session = session;
	}

	public Session getConfigSession() {
		return session;
	}

	public void setParameter(String n, Object value) {
		parameters.put(n, value);
	}

	public Object getParameter(String n) {
		return parameters.get(n);
	}

	public void setTargetObject(Object target) {
		this.target = target;
	}

	public Object getTargetObject() {
		return target;
	}
}
