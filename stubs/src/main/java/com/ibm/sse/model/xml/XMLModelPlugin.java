// Stand-in for the IDE's XML model plug-in (com.ibm.sse.model.xml): its preferences, of which the editors read the output code set (UTF-8).
package com.ibm.sse.model.xml;

import org.eclipse.core.runtime.Preferences;

public class XMLModelPlugin {

	private static XMLModelPlugin plugin;

	private final Preferences preferences = new Preferences();

	public XMLModelPlugin() {
		plugin = this;
		preferences.setDefault("outputCodeset", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static synchronized XMLModelPlugin getDefault() {
		if (plugin == null) {
			new XMLModelPlugin();
		}
		return plugin;
	}

	public Preferences getPluginPreferences() {
		return preferences;
	}
}
