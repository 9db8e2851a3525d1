package com.ibm.wbit.wiring.ui.adapter.framework;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;

/**
 * The adapters plug-ins register to be told of the changes of the assembly editor's model, from
 * the adapterContribution extension point (adapter elements, by class).
 */
public class AdapterRegistry {

	public static final String EXTENSION_POINT = SCDLUIPlugin.PLUGIN_ID + ".adapterContribution"; //$NON-NLS-1$

	protected static List adapters;

	/**
	 * Built once, on first use, and kept for the life of the class; synchronized so that
	 * concurrent first calls read the extensions only once. Later contributions are not picked up.
	 */
	protected static synchronized List getAdapters() {
		if (adapters == null) {
			adapters = new ArrayList();
			IExtensionRegistry extensions = Platform.getExtensionRegistry();
			// Without an extension registry the list stays empty.
			if (extensions != null) {
				IConfigurationElement[] elements = extensions.getConfigurationElementsFor(EXTENSION_POINT);
				for (int i = 0; i < elements.length; i++) {
					try {
						adapters.add(elements[i].createExecutableExtension("class")); //$NON-NLS-1$
					} catch (CoreException e) {
						// a contribution whose class cannot be made is left out
					}
				}
			}
		}
		return adapters;
	}

	/** Tells the registered adapters of the model change. */
	public static void notifyAdapters(Notification notification) {
		List all = getAdapters();
		for (int i = 0; i < all.size(); i++) {
			// Contributions that are not EMF adapters are kept but never notified.
			if (all.get(i) instanceof Adapter)
				((Adapter) all.get(i)).notifyChanged(notification);
		}
	}
}
