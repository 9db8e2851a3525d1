// Stand-in for the application server's admin command manager: makes commands by name from the providers registered with it.
package com.ibm.websphere.management.cmdframework;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class CommandMgr {
	private static final CommandMgr INSTANCE = new CommandMgr();

	private final Map<String, Function<String, AdminCommand>> providers = new HashMap<String, Function<String, AdminCommand>>();

	public static CommandMgr getCommandMgr() {
		return INSTANCE;
	}

	/** What a command provider does at server start: make its command known under a name. */
	public synchronized void registerCommand(String name, Function<String, AdminCommand> provider) {
		providers.put(name, provider);
	}

	public synchronized AdminCommand createCommand(String name) throws CommandNotFoundException {
		Function<String, AdminCommand> provider = providers.get(name);
		if (provider == null)
			throw new CommandNotFoundException(name);
		return provider.apply(name);
	}
}
