// Stand-in for the application server's admin command manager: makes commands by name, from the commands registered with it,
// the server's own (ServerCommandProvider) or the command providers on the class path (META-INF/services), whose commands are
// described in META-INF/admin-commands.properties: task commands with their steps ("task.NAME=step,step"), the steps added to
// other task commands ("steps.NAME=step,step"; "step.STEP=class" names a step's class, made with the task command and the
// step's description), the parameters of a command ("params.NAME=name,name:Type"; a type of java.lang, String when none given).
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;
import com.ibm.ws.management.commands.ServerCommandProvider;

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
		// In this stub the client argument is ignored and the one in-process manager comes back;
		// the server's method reaches the command manager of the connected process through the
		// client.
		return INSTANCE;
	}

	/** What a command provider does at server start: make its command known under a name. */
	public synchronized void registerCommand(String name, Function<String, AdminCommand> provider) {
		providers.put(name, provider);
	}

	private synchronized List<SimpleCommandProvider> commandProviders() {
		if (commandProviders == null) {
			commandProviders = new ArrayList<SimpleCommandProvider>();
			commandProviders.add(new ServerCommandProvider());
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
			for (String parameter : names("params." + name)) {
				String[] nameType = parameter.split(":");
				try {
					metadata.addParameter(nameType[0], nameType.length == 1 ? String.class : Class.forName("java.lang." + nameType[1]));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException("the description of " + name + " names an unknown type: " + parameter, e);
				}
			}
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
				addStep((AbstractTaskCommand) command, step, all);
		return command;
	}

	/** Adds a step to the task command: of the class its description names, else made by the first provider that knows it. */
	private void addStep(AbstractTaskCommand command, String step, List<SimpleCommandProvider> all) {
		String className = descriptions.getProperty("step." + step);
		if (className != null) {
			try {
				Class.forName(className).getConstructor(AbstractTaskCommand.class, CommandMetadata.class).newInstance(command, new CommandMetadata(step));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot make the step " + step + " of " + command.getName() + ": " + e, e);
			}
			return;
		}
		for (SimpleCommandProvider p : all) {
			try {
				p.createCommandStep(command, step);
				return;
			} catch (CommandNotFoundException e) {
				// the next provider may know it
			}
		}
	}
}
