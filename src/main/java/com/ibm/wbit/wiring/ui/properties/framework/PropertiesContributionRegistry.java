package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The properties contributions of the platform's plug-ins (propertiesContribution elements of the
 * {@value #EXTENSION_POINT} extension point), by the namespace and name of the model class each
 * is for. Read once; code can register more entries.
 */
public class PropertiesContributionRegistry {

	public static final String EXTENSION_POINT = SCDLUIPlugin.PLUGIN_ID + ".propertiesContribution"; //$NON-NLS-1$

	/** The platform debug option that makes contributions build their controls every time. */
	public static final String DEBUG_OPTION = SCDLUIPlugin.PLUGIN_ID + "/debug/properties"; //$NON-NLS-1$

	private static PropertiesContributionRegistry registry;

	/** Entries by {namespace}typeName, in the order they were read. */
	protected Map entries = new LinkedHashMap();

	public static synchronized PropertiesContributionRegistry getPropertiesContributionRegistry() {
		// Made and read once, on the first call, under the class lock.
		if (registry == null) {
			registry = new PropertiesContributionRegistry();
			registry.read();
		}
		return registry;
	}

	/** Whether the properties debug option is on (contributions rebuild their handlers). */
	public static boolean isDebugging() {
		// The option is null when unset, and then the result is false.
		return "true".equalsIgnoreCase(Platform.getDebugOption(DEBUG_OPTION)); //$NON-NLS-1$
	}

	protected void read() {
		IExtensionRegistry extensions = Platform.getExtensionRegistry();
		// Without an extension registry the map stays empty, but register still works.
		if (extensions == null) {
			return;
		}
		IConfigurationElement[] elements = extensions.getConfigurationElementsFor(EXTENSION_POINT);
		for (int i = 0; i < elements.length; i++) {
			// Elements of other names under the extension point are not made into entries.
			if ("propertiesContribution".equals(elements[i].getName())) { //$NON-NLS-1$
				register(new PropertiesContributionEntry(elements[i]));
			}
		}
	}

	protected static String key(String namespaceURI, String typeName) {
		// Namespace "ns" and name "Component" give "{ns}Component". A null namespace gives
		// "{null}Component".
		return "{" + namespaceURI + "}" + typeName; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Adds the entry, replacing one for the same class. */
	public synchronized void register(PropertiesContributionEntry entry) {
		// The later entry wins. LinkedHashMap keeps the key's first position when its value is
		// replaced.
		entries.put(key(entry.getNamespaceURI(), entry.getTypeName()), entry);
	}

	/** The entries by {namespace}typeName. */
	public Map getEntries() {
		// This is the live map, read without the lock.
		return entries;
	}

	/** The entry of the model class of the namespace and name, or null. */
	public PropertiesContributionEntry getEntry(String namespaceURI, String typeName) {
		return (PropertiesContributionEntry) entries.get(key(namespaceURI, typeName));
	}

	/** The entry of the class or, failing that, of the nearest of its super types that has one. */
	public PropertiesContributionEntry getEntry(EClass eClass) {
		if (eClass == null) {
			return null;
		}
		// The class's own entry wins over any super type's.
		PropertiesContributionEntry entry = getEntry(eClass.getEPackage().getNsURI(), eClass.getName());
		// Depth first: the first super type and all its ancestors are tried before the second
		// super type. The loop stops at the first entry found.
		for (Iterator superTypes = eClass.getESuperTypes().iterator(); entry == null && superTypes.hasNext();) {
			entry = getEntry((EClass) superTypes.next());
		}
		return entry;
	}

	/** The entry of the object's class (see {@link #getEntry(EClass)}), or null for null. */
	public PropertiesContributionEntry getEntry(EObject object) {
		return object == null ? null : getEntry(object.eClass());
	}
}
