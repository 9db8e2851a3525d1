package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.utils.templates.CommonLeadJythonJET;

/**
 * The administrative script (InstallAdministrativeObjects.py) being built during a migration: the
 * common lead code that defines the script's functions, then the code the migrators add in order.
 */
public class JythonBuffer {

    /**
     * There is one script per JVM. Migrations in the same process share it unless init is called
     * in between.
     */
    public static final JythonBuffer INSTANCE = new JythonBuffer();

    private StringBuffer buffer = new StringBuffer();

    private JythonBuffer() {
        init();
    }

    /**
     * Starts a new script with the common lead code.
     */
    public void init() {
        // Any code added before is discarded. The lead code generator takes no argument.
        buffer = new StringBuffer(new CommonLeadJythonJET().generate(null));
    }

    /**
     * Appends code to the script.
     */
    public void addCode(String code) {
        // Code lands in the script in call order, after the lead code that defines its functions.
        buffer.append(code);
    }

    public String toString() {
        return buffer.toString();
    }
}
