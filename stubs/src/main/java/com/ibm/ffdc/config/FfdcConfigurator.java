// Stand-in for the application server's first-failure data capture (com.ibm.ffdc.config): the registry of the
// formatters incidents are written with.
package com.ibm.ffdc.config;

import java.util.ArrayList;
import java.util.List;

public class FfdcConfigurator {
    private static final List<Formatter> formatters = new ArrayList<Formatter>();

    public static synchronized void register(Formatter formatter) {
        formatters.add(formatter);
    }
}
