// Stand-in for the application server's admin command manager: makes commands by name, from the commands registered with it
// or from the command providers on the class path (META-INF/services), whose task commands and the steps they add to other
// task commands are described in META-INF/admin-commands.properties ("task.NAME=step,step", "steps.NAME=step,step").
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.function.Function;

public class CommandMgr {
	private static final CommandMgr INSTANCE = new CommandMgr();

	private final Map<String, Function<String, AdminCommand>> providers = new HashMap<String, Function<String, AdminCommand>>();
	private List<SimpleCommandProvider> commandProviders;
	private final Properties descriptions = new Properties();

	public static CommandMgr getCommandMgr() {
		return INSTANCE;
	}

	/** The command manager of the process an admin client is connected to: the commands run in this VM. */
	public static CommandMgr getClientCommandMgr(AdminClient client) throws CommandMgrInitException {
		return INSTANCE;
	}

	/** What a command provider does at server start: make its command known under a name. */
	public synchronized void registerCommand(String name, Function<String, AdminCommand> provider) {
		providers.put(name, provider);
	}

	private synchronized List<SimpleCommandProvider> commandProviders() {
		if (commandProviders == null) {
			commandProviders = new ArrayList<SimpleCommandProvider>();
			for (SimpleCommandProvider p : ServiceLoader.load(SimpleCommandProvider.class))
				commandProviders.add(p);
			try {
				Enumeration<URL> e = CommandMgr.class.getClassLoader().getResources("META-INF/admin-commands.properties");
				while (e.hasMoreElements())
					try (InputStream in = e.nextElement().openStream()) {
						descriptions.load(in);
					}
			} catch (IOException e) {
				throw new IllegalStateException("cannot read the command descriptions: " + e, e);
			}
		}
		return commandProviders;
	}

	private String[] names(String key) {
		String value = descriptions.getProperty(key, "").trim();
		return value.length() == 0 ? new String[0] : value.split("\\s*,\\s*");
	}

	public AdminCommand createCommand(String name) throws CommandNotFoundException {
		List<SimpleCommandProvider> all = commandProviders();
		Function<String, AdminCommand> registered;
		synchronized (this) {
			registered = providers.get(name);
		}
		AdminCommand command = null;
		SimpleCommandProvider provider = null;
		if (registered != null) {
			command = registered.apply(name);
		} else {
			String[] steps = names("task." + name);
			CommandMetadata metadata = descriptions.containsKey("task." + name) ? new TaskCommandMetadata(name, steps) : new CommandMetadata(name);
			for (SimpleCommandProvider p : all) {
				try {
					command = p.createCommand(metadata);
					provider = p;
					break;
				} catch (CommandNotFoundException e) {
					// the next provider may know it
				}
			}
			if (command == null)
				throw new CommandNotFoundException(name);
			for (String step : steps)
				provider.createCommandStep((AbstractTaskCommand) command, step);
		}
		// the steps that providers add to this task command
		if (command instanceof AbstractTaskCommand)
			for (String step : names("steps." + name))
				for (SimpleCommandProvider p : all) {
					try {
						p.createCommandStep((AbstractTaskCommand) command, step);
						break;
					} catch (CommandNotFoundException e) {
						// the next provider may know it
					}
				}
		return command;
	}
}
