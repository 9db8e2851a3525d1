/*
 * Binds the number conversion of NLSNumbersJSFConverter to java.lang.Integer by passing that class
 * name.
 */
package com.ibm.bpe.jsf.converter;

public class NLSIntegerJSFConverter extends NLSNumbersJSFConverter {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

    public NLSIntegerJSFConverter() {
        super(Integer.class.getName());
    }
}
