// Stand-in for the SCA tools' common plug-in (com.ibm.ws.sca.common.plugin): its translated texts.
package com.ibm.ws.sca.common.plugin;

public class CommonPlugin {

	/** The text of the key; the plug-in's bundle is not here, so the key itself. */
	public static String getResourceString(String key) {
		return key;
	}
}
