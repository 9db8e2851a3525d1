// Stand-in for the installer's WSGlobalInstallConstants: custom install properties, given as system properties.
package com.ibm.ws.install.ni.ismp.actions;

public class WSGlobalInstallConstants {

    /** The custom property's value; "" when it is not set. */
    public static String getCustomProperty(String key) {
        return System.getProperty(key, "");
    }
}
