// Stand-in for the IDE's component framework (com.ibm.wbit.component.internal): its plug-in, which hands out its translated texts.
package com.ibm.wbit.component.internal;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ComponentActivator {

	private static final ComponentActivator ACTIVATOR = new ComponentActivator();

	public static ComponentActivator getActivator() {
		return ACTIVATOR;
	}

	/** The text of the key ("%key" as in a plug-in descriptor), or the key where the bundle lacks it. */
	public String getResourceString(String key) {
		String k = key.startsWith("%") ? key.substring(1) : key; //$NON-NLS-1$
		try {
			return ResourceBundle.getBundle("com.ibm.wbit.component.internal.component").getString(k); //$NON-NLS-1$
		} catch (MissingResourceException e) {
			return k;
		}
	}
}
