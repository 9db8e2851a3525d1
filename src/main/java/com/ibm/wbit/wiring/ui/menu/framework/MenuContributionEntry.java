package com.ibm.wbit.wiring.ui.menu.framework;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.action.IAction;

/**
 * An action a plug-in adds to the assembly editor's context menu: its id, label, the model class
 * (namespace and name, or none for any) and the selections (single, multiple) it serves; the
 * action itself is the contribution's class.
 */
public class MenuContributionEntry {

	protected IConfigurationElement element;

	public MenuContributionEntry(IConfigurationElement element) {
		this.element = element;
	}

	public String getId() {
		return element.getAttribute("id"); //$NON-NLS-1$
	}

	public String getLabel() {
		return element.getAttribute("label"); //$NON-NLS-1$
	}

	public String getNamespace() {
		return element.getAttribute("namespace"); //$NON-NLS-1$
	}

	public String getTypeName() {
		return element.getAttribute("typeName"); //$NON-NLS-1$
	}

	public boolean isSingleSelection() {
		// Single selection is on unless the attribute is exactly "false", so a missing attribute
		// means on.
		return !"false".equals(element.getAttribute("singleSelection")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isMultipleSelection() {
		// Multiple selection is off unless the attribute is exactly "true".
		return "true".equals(element.getAttribute("multipleSelection")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The contributed action, or null where its class cannot be made. */
	public IAction createAction() {
		// A new instance is made on each call. A failure to create it gives null, but a class that
		// is not an IAction throws ClassCastException.
		try {
			return (IAction) element.createExecutableExtension("class"); //$NON-NLS-1$
		} catch (CoreException e) {
			return null;
		}
	}
}
