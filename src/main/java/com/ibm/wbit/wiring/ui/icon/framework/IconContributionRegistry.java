/*
 * Collects the icons plug-ins contribute for component, import and export types. Each call to the
 * factory builds a new registry: it reads every icon element of the iconContribution extension
 * point and turns each into an entry. It stores each entry under the QName of its namespace and
 * type name. getEntry looks entries up by that same pair.
 */
package com.ibm.wbit.wiring.ui.icon.framework;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The icons plug-ins give types, from the iconContribution extension point (icon elements).
 */
public class IconContributionRegistry {

	public static final String EXTENSION_POINT = SCDLUIPlugin.PLUGIN_ID + ".iconContribution"; //$NON-NLS-1$

	protected Map entries = new HashMap();

	public static IconContributionRegistry getIconContributionRegistry() {
		IconContributionRegistry registry = new IconContributionRegistry();
		IExtensionRegistry extensions = Platform.getExtensionRegistry();
		if (extensions != null) {
			IConfigurationElement[] elements = extensions.getConfigurationElementsFor(EXTENSION_POINT);
			for (int i = 0; i < elements.length; i++) {
				IconContributionEntry entry = IconContributionEntry.createIcon(elements[i]);
				// Two elements with the same namespace and type name give the same key, so the one
				// read later replaces the earlier one.
				registry.entries.put(new QName(entry.getComponentTypeNamespace(), entry.getComponentTypeName()), entry);
			}
		}
		return registry;
	}

	public IconContributionEntry getEntry(String namespace, String typeName) {
		return (IconContributionEntry) entries.get(new QName(namespace, typeName));
	}
}
