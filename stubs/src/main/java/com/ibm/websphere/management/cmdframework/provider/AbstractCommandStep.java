// Stand-in for the application server's admin command framework: a step of a task command (made with the command, run after its main work); a table step holds rows.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.AttributeList;

public abstract class AbstractCommandStep extends AbstractAdminCommand implements CommandStep {
	protected AbstractTaskCommand taskCmd;
	protected final Map<Integer, AttributeList> rows = new TreeMap<Integer, AttributeList>();

	public AbstractCommandStep(AbstractTaskCommand command, CommandMetadata metaData) {
		super(metaData);
		this.taskCmd = command;
		command.addStep(this);
	}

	public AbstractCommandStep(AbstractTaskCommand command, CommandData commandData) throws CommandNotFoundException {
		this(command, new CommandMetadata(commandData.getName()));
	}

	protected abstract void executeStep();

	public void execute() {
		executeStep();
	}

	public void addRow(AttributeList row, int index) {
		rows.put(index, new AttributeList(row)); // the row's values as they are when added
	}

	public int getNumberOfRows() {
		return rows.size();
	}

	/** The value of a column in row i of a table step. */
	public Object getParameter(String name, int row) {
		AttributeList r = rows.get(row);
		if (r != null)
			for (Object o : r)
				if (((Attribute) o).getName().equals(name))
					return ((Attribute) o).getValue();
		return null;
	}

	public Session getConfigSession() {
		return taskCmd.getConfigSession();
	}

	public Locale getLocale() {
		return taskCmd.getLocale();
	}

	public ConfigService getConfigService() {
		return ConfigServiceFactory.getConfigService();
	}
}
