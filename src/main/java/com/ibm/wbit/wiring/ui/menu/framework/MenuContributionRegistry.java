/*
 * Holds the context menu contributions in one shared registry that is built on first use. The
 * first call reads every menuEntry element of the menuContribution extension point into entries
 * keyed by id. Later calls return the same registry without reading the extensions again.
 */
package com.ibm.wbit.wiring.ui.menu.framework;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The context menu actions plug-ins add, from the menuContribution extension point (menuEntry
 * elements), by id.
 */
public class MenuContributionRegistry {

	public static final String EXTENSION_POINT = SCDLUIPlugin.PLUGIN_ID + ".menuContribution"; //$NON-NLS-1$

	protected static MenuContributionRegistry instance;

	/**
	 * A LinkedHashMap keeps the entries in the order the extension registry returned their
	 * elements.
	 */
	protected Map entries = new LinkedHashMap();

	public static synchronized MenuContributionRegistry getMenuContributionRegistry() {
		if (instance == null) {
			instance = new MenuContributionRegistry();
			IExtensionRegistry extensions = Platform.getExtensionRegistry();
			if (extensions != null) {
				IConfigurationElement[] elements = extensions.getConfigurationElementsFor(EXTENSION_POINT);
				for (int i = 0; i < elements.length; i++) {
					MenuContributionEntry entry = new MenuContributionEntry(elements[i]);
					// For a repeated id, the later entry replaces the value but keeps the position
					// where that id was first put.
					instance.entries.put(entry.getId(), entry);
				}
			}
		}
		return instance;
	}

	/** The entries by id. */
	public Map getEntries() {
		return entries;
	}
}
