/*
 * Looks up migration messages by prefixing the key with "Migration." and passing up to three
 * further strings to the catalog as substitution arguments.
 */
package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.bpe.util.Catalog;

/**
 * This class provides access to the migration messages of the
 * message catalog.
 * 
 */ 

public class XSLTMessages {

    public static final String COPYRIGHT                         = "\n\n(C) Copyright IBM Corporation 2003, 2004.\n\n";

    private static Catalog catalog = new Catalog ();

    public static String read (String param) {
        return catalog.get ("Migration." + param);
    } // read

    /**
     * The extra strings are passed in order as an argument array, so param2 is the first
     * substitution value.
     */
    public static String read (String param, String param2) {
        return catalog.get ("Migration." + param, new String[] {param2});
    } // read

    public static String read (String param, String param2, String param3) {
        return catalog.get ("Migration." + param, new String[] {param2, param3});
    } // read

    public static String read (String param, String param2, String param3, String param4) {
        return catalog.get ("Migration." + param, new String[] {param2, param3, param4});
    } // read

} // XSLTMessages
