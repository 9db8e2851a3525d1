package com.ibm.ws.sca.resources.util;

import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Calls the SCA runtime makes with its own permissions rather than the caller's.
 */
public class SCADoPrivilegedHelper {

    /** The current thread's context class loader. */
    public static ClassLoader getContextClassLoader() {
        // Runs with this class's permissions, so a caller without the right to read the context
        // class loader still gets it. The result can be null if none is set.
        return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                return Thread.currentThread().getContextClassLoader();
            }
        });
    }
}
