// Stand-in for the application server's configuration model initializer (registers the extension config packages).
package com.ibm.websphere.models.config.init;

public class PMEConfigInit {
    /** The stand-in models are plain interfaces: there is no model package to register. */
    public static void init() {
    }
}
