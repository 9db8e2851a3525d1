/*
 * Binds the number conversion of NLSNumbersJSFConverter to java.lang.Float by passing that class
 * name.
 */
package com.ibm.bpe.jsf.converter;

public class NLSFloatJSFConverter extends NLSNumbersJSFConverter {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

    public NLSFloatJSFConverter() {
        super(Float.class.getName());
    }
}
