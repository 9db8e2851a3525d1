// Stand-in for the IDE's human-task editor client generation (com.ibm.wbit.tel.editor.client.generation): a client generator registered with the task editor.
package com.ibm.wbit.tel.editor.client.generation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class GeneratorDefinition {

	private final IConfigurationElement element;

	private IGenerator generator;

	GeneratorDefinition(IConfigurationElement element) {
		this.element = element;
	}

	public String getId() {
		return element.getAttribute("id"); //$NON-NLS-1$
	}

	public String getName() {
		return element.getAttribute("name"); //$NON-NLS-1$
	}

	/** The generator, created from the extension's class the first time. */
	public IGenerator getGeneratorInterface() {
		if (generator == null) {
			try {
				generator = (IGenerator) element.createExecutableExtension("class"); //$NON-NLS-1$
			} catch (CoreException e) {
				throw new IllegalStateException(e);
			}
		}
		return generator;
	}
}
