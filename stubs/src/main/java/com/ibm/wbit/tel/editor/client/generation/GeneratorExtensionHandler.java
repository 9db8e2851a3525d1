// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation): the generators of the task editor's extension point, by id.
package com.ibm.wbit.tel.editor.client.generation;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class GeneratorExtensionHandler {

	public static final String EXTENSION_POINT = "com.ibm.wbit.tel.editor.clientGenerators"; //$NON-NLS-1$

	/** The registered generators by id; none where no platform runs. */
	public Map<String, GeneratorDefinition> getAllGenerators() {
		Map<String, GeneratorDefinition> generators = new LinkedHashMap<String, GeneratorDefinition>();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (registry != null) {
			for (IConfigurationElement element : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
				GeneratorDefinition definition = new GeneratorDefinition(element);
				generators.put(definition.getId(), definition);
			}
		}
		return generators;
	}
}
