// Stand-in for the application server's admin scripting SPI: com.ibm.wsspi.scripting.ScriptingExtensionHelper.
package com.ibm.wsspi.scripting;

public class ScriptingExtensionHelper {
}
