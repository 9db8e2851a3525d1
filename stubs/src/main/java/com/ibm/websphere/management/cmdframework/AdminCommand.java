// Stand-in for the application server's admin command framework: a command with parameters, run in a configuration session.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.Collection;
import java.util.Locale;

public interface AdminCommand {
	String getName();

	CommandMetadata getCommandMetadata();

	void setConfigSession(Session session);

	Session getConfigSession();

	void setLocale(Locale locale);

	Locale getLocale();

	void setParameter(String name, Object value) throws InvalidParameterNameException, InvalidParameterValueException;

	Object getParameter(String name) throws InvalidParameterNameException;

	/** The names of the parameters that were set. */
	Collection<String> listSetParams();

	void setTargetObject(Object target) throws InvalidParameterValueException;

	Object getTargetObject();

	/** Runs the command; a failure is kept in its result. */
	void execute();

	CommandResult getCommandResult();
}
