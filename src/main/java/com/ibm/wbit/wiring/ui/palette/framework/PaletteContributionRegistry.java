package com.ibm.wbit.wiring.ui.palette.framework;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The component types plug-ins put on the palette, from the paletteContribution extension point
 * (paletteEntry elements), by the type's QName.
 */
public class PaletteContributionRegistry {

	public static final String EXTENSION_POINT = SCDLUIPlugin.PLUGIN_ID + ".paletteContribution"; //$NON-NLS-1$

	protected Map entries = new HashMap();

	/**
	 * The registry read from the platform's plug-ins.
	 */
	public static PaletteContributionRegistry getPropertiesContributionRegistry() {
		// Nothing is cached: each call builds a new registry and reads the extension registry
		// again.
		PaletteContributionRegistry registry = new PaletteContributionRegistry();
		IExtensionRegistry extensions = Platform.getExtensionRegistry();
		if (extensions != null) {
			IConfigurationElement[] elements = extensions.getConfigurationElementsFor(EXTENSION_POINT);
			for (int i = 0; i < elements.length; i++) {
				PaletteContributionEntry entry = PaletteContributionEntry.create(elements[i]);
				// When two elements name the same namespace and type name, the later one replaces
				// the earlier. The HashMap keeps no order.
				registry.entries.put(new QName(entry.getComponentTypeNamespace(), entry.getComponentTypeName()), entry);
			}
		}
		return registry;
	}

	/** The entries by the QName of their type. */
	public Map getEntries() {
		return entries;
	}

	public PaletteContributionEntry getEntry(String namespace, String typeName) {
		// QName equality compares the namespace and the local part, so a fresh QName finds the
		// stored entry.
		return (PaletteContributionEntry) entries.get(new QName(namespace, typeName));
	}
}
