// Stands in for the scripting tool's AdminTask in local mode: runs an admin command by its name through the command framework
// against a configuration folder and saves the configuration when the command succeeded.
package com.ibm.ws.scripting;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Usage: AdminTaskRunner config-folder command [-target Type=name:Type=name] [-parameter value]... [-step '[-parameter value ...]']...
 * <p>
 * A parameter's value goes to the command as given when the command's description declares its
 * parameters (the command converts it to the declared type and refuses a value that does not convert
 * and a name it does not declare); else it is typed by its form: true or false a Boolean, a whole
 * number an Integer, else a String. A step of a task command takes its parameters in brackets, each
 * time it is given also a row of a table step. The result is printed (a map as sorted key=value lines,
 * an array value as its rows, a list one element a line); a command that is not found, is refused or
 * fails prints its exception and exits with 1.
 */
public class AdminTaskRunner {
	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.out.println("usage: AdminTaskRunner config-folder command [-target Type=name:Type=name] [-parameter value]... [-step '[-parameter value ...]']...");
			System.exit(2);
		}
		System.setProperty("was.repository.root", args[0]); // as the scripting tool's start sets it
		Properties local = new Properties();
		local.setProperty("location", "local");
		local.setProperty("was.repository.root", args[0]);
		ConfigService configService = ConfigServiceFactory.createConfigService(true, local);
		Session session = new Session();
		AdminCommand command = null;
		Map<String, Integer> rows = new HashMap<String, Integer>();
		try {
			command = CommandMgr.getCommandMgr().createCommand(args[1]);
			command.setConfigSession(session);
			command.setLocale(Locale.getDefault());
			for (int i = 2; i + 1 < args.length; i += 2) {
				String name = args[i].substring(1);
				CommandStep step = command instanceof TaskCommand ? ((TaskCommand) command).getCommandStep(name) : null;
				if (name.equals("target")) {
					ObjectName[] found = configService.resolve(session, args[i + 1]);
					if (found.length != 1)
						throw new IllegalArgumentException("target " + args[i + 1] + ": " + found.length + " objects");
					command.setTargetObject(found[0]);
				} else if (step != null) {
					String[] values = args[i + 1].replaceAll("^\\s*\\[|\\]\\s*$", "").trim().split("\\s+");
					AttributeList row = new AttributeList();
					for (int j = 0; j + 1 < values.length; j += 2) {
						set(step, values[j].substring(1), values[j + 1]);
						row.add(new Attribute(values[j].substring(1), step.getParameter(values[j].substring(1))));
					}
					step.addRow(row, rows.merge(name, 1, Integer::sum) - 1);
				} else {
					set(command, name, args[i + 1]);
				}
			}
		} catch (CommandException e) {
			System.out.println("failed: " + e);
			System.exit(1);
		}
		command.execute();
		CommandResult result = command.getCommandResult();
		if (!result.isSuccessful()) {
			System.out.println("failed: " + result.getException());
			System.exit(1);
		}
		// Saves the session's changes after every successful command, unlike the scripting tool's
		// AdminTask, whose changes stay unsaved until AdminConfig.save is called.
		configService.save(session, false);
		print(result.getResult());
	}

	private static void set(AdminCommand command, String name, String value) throws CommandException {
		command.setParameter(name, command.getCommandMetadata().getParameters().isEmpty() ? typed(value) : value);
	}

	private static Object typed(String value) {
		if (value.equals("true") || value.equals("false"))
			return Boolean.valueOf(value);
		if (value.matches("-?\\d{1,9}"))
			return Integer.valueOf(value);
		return value;
	}

	private static void print(Object result) {
		if (result instanceof Map) {
			for (Map.Entry<?, ?> e : new TreeMap<Object, Object>((Map<?, ?>) result).entrySet())
				System.out.println(e.getKey() + "=" + (e.getValue() instanceof Object[] ? Arrays.deepToString((Object[]) e.getValue()) : e.getValue()));
		} else if (result instanceof Collection) {
			for (Object o : (Collection<?>) result)
				System.out.println(o);
		} else if (result instanceof Object[]) {
			for (Object o : (Object[]) result)
				System.out.println(o);
		} else if (result != null) {
			System.out.println(result);
		}
	}
}
