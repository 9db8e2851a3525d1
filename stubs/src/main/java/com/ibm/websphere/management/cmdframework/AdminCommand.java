// Stand-in for the application server's admin command framework: a command with parameters, run in a configuration session.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;

public interface AdminCommand {
	String getName();

	void setConfigSession(Session session);

	Session getConfigSession();

	void setParameter(String name, Object value);

	Object getParameter(String name);

	void setTargetObject(Object target);

	Object getTargetObject();

	void execute() throws CommandException;

	CommandResult getCommandResult();
}
