// Stand-in for the installer framework's ClassPathModifier.
package com.ibm.ws.install.ni.framework.utils;

import java.io.IOException;
import java.net.URL;

public class ClassPathModifier {

    /** The runtime classes the installer would load from that jar are on this build's class path already. */
    public static void addURLToClassPath(URL url) throws IOException {
    }
}
