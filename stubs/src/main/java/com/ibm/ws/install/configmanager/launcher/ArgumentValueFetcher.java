// Stand-in for the installer launcher's ArgumentValueFetcher: the launch arguments, given as system properties.
package com.ibm.ws.install.configmanager.launcher;

public class ArgumentValueFetcher {

    public static String getArgumentValue(String key) {
        return System.getProperty(key);
    }
}
