// Stand-in for the application server's admin command framework: a step of a task command (made with the command, run after its main work).
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCommandStep implements CommandStep {
	protected AbstractTaskCommand taskCmd;
	private final String name;
	private final Map<String, Object> parameters = new HashMap<String, Object>();
	protected final Map<Integer, javax.management.AttributeList> rows = new java.util.TreeMap<Integer, javax.management.AttributeList>();

	public AbstractCommandStep(AbstractTaskCommand command, CommandMetadata metaData) {
		this(command, metaData.getName());
	}

	public AbstractCommandStep(AbstractTaskCommand command, CommandData commandData) throws CommandNotFoundException {
		this(command, commandData.getName());
	}

	private AbstractCommandStep(AbstractTaskCommand command, String name) {
		this.taskCmd = command;
		this.name = name;
		command.addStep(this);
	}

	protected abstract void executeStep();

	public String getName() {
		return name;
	}

	public Object getParameter(String n) {
		return parameters.get(n);
	}

	public void setParameter(String n, Object value) {
		parameters.put(n, value);
	}

	public void addRow(javax.management.AttributeList row, int index) {
		rows.put(index, new javax.management.AttributeList(row)); // the row's values as they are when added
	}

	public Session getConfigSession() {
		return taskCmd.getConfigSession();
	}

	public ConfigService getConfigService() {
		return ConfigServiceFactory.getConfigService();
	}
}
