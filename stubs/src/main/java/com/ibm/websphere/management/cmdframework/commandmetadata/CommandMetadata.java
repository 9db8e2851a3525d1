// Stand-in for the application server's admin command framework: the description of a command or step (its name, its parameters and their types).
package com.ibm.websphere.management.cmdframework.commandmetadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandMetadata {
	private final String name;
	private final Map<String, Class<?>> parameters = new LinkedHashMap<String, Class<?>>();

	public CommandMetadata(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Declares a parameter and the type of its value. */
	public void addParameter(String name, Class<?> type) {
		parameters.put(name, type);
	}

	/** The declared parameters with their types; empty when the description declares none (then any parameter is taken as given). */
	public Map<String, Class<?>> getParameters() {
		return parameters;
	}
}
