// Stand-in for the application server's admin scripting SPI: com.ibm.wsspi.scripting.ScriptingExtensionHelper (no scripting client runs in this VM).
package com.ibm.wsspi.scripting;

import com.ibm.websphere.management.AdminClient;

public class ScriptingExtensionHelper {

	public static AdminClient getCurrentScriptingAdminClient() {
		return null;
	}
}
