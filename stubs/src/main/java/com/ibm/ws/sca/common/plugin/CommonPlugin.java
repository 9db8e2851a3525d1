// Stand-in for the SCA tools' common plug-in (com.ibm.ws.sca.common.plugin): its translated texts.
package com.ibm.ws.sca.common.plugin;

public class CommonPlugin {

	/** The text of the key; the plug-in's bundle is not here, so the key itself. */
	public static String getResourceString(String key) {
		return key;
	}

	/** The text of the key with its values; the bundle is not here, so the key followed by the values. */
	public static String getResourceString(String key, Object[] values) {
		return values == null || values.length == 0 ? key : key + " " + java.util.Arrays.asList(values); //$NON-NLS-1$
	}
}
