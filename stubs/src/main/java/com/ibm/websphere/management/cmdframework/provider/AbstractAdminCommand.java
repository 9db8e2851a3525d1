// Stand-in for the application server's admin command framework: the base of a command (its description, parameters, target, session, locale and result).
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.InvalidParameterValueException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractAdminCommand implements AdminCommand {
	private final CommandMetadata metadata;
	private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();
	private Session session;
	private Object target;
	private Locale locale;
	private CommandResult result;

	public AbstractAdminCommand(CommandMetadata metadata) {
		this.metadata = metadata;
	}

	/** A command made again from its saved data. */
	public AbstractAdminCommand(CommandData data) throws CommandNotFoundException {
		this(new CommandMetadata(data.getName()));
	}

	public String getName() {
		return metadata.getName();
	}

	public CommandMetadata getCommandMetadata() {
		return metadata;
	}

	public void setConfigSession(Session session) {
		this.session = session;
	}

	public Session getConfigSession() {
		return session;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}

	/**
	 * Sets a parameter that the command's description declares, its value converted to the declared type (a string through the
	 * type's valueOf; a Boolean only from true or false); a command whose description declares none takes any parameter as given.
	 */
	public void setParameter(String name, Object value) throws InvalidParameterNameException, InvalidParameterValueException {
		Map<String, Class<?>> declared = metadata.getParameters();
		Class<?> type = declared.get(name);
		if (!declared.isEmpty() && type == null)
			throw new InvalidParameterNameException("Command " + getName() + " has no parameter " + name + "; its parameters: " + declared.keySet());
		Object typed = value;
		if (type != null && value instanceof String && type != String.class) {
			String text = ((String) value).trim();
			try {
				typed = type == Boolean.class && !text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false") ? null
						: type.getMethod("valueOf", String.class).invoke(null, text);
			} catch (Exception e) {
				typed = null;
			}
		}
		if (type != null && value != null && !type.isInstance(typed))
			throw new InvalidParameterValueException("Command " + getName() + ": the value " + value + " of parameter " + name + " is not of type " + type.getSimpleName());
		parameters.put(name, typed);
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public Collection<String> listSetParams() {
		return new ArrayList<String>(parameters.keySet());
	}

	public void setTargetObject(Object target) {
		this.target = target;
	}

	public Object getTargetObject() {
		return target;
	}

	/** Checks the parameters against the command's description; setParameter has checked each one as it was set. */
	public void validate() throws CommandValidationException {
	}

	public void setCommandResult(CommandResult result) {
		this.result = result;
	}

	public CommandResult getCommandResult() {
		return result;
	}

	/** Writes the command and its parameters (for traces). */
	public void formatTo(PrintWriter pw) {
		pw.println(getName() + " " + parameters);
	}
}
