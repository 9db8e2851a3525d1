// Stand-in for the application server's extension helper (transaction control): com.ibm.ws.extensionhelper.ExtensionHelper.
package com.ibm.ws.extensionhelper;

public interface ExtensionHelper {
}
