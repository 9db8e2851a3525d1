package com.ibm.wbiserver.migration.ics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Constants shared by the translators and templates.
 */
public final class Constants {

    /**
     * The line separator of generated code and log lines.
     */
    public static final String NEWLINE = System.getProperty("line.separator");

    /**
     * The simple Java types of repository variables and attributes (those with a typed getter and
     * setter, e.g. getInt/setInt, and a schema type of the same name).
     */
    public static final Set javaSimpleTypes =
        new HashSet(Arrays.asList(new String[] {"boolean", "double", "float", "int", "long"}));

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private Constants() {
    }
}
