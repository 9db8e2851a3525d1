package com.ibm.bpc.clientcore.util;

import java.util.Locale;

/**
 * <p>A LocalisedString is a localised string </p>
 * 
 */
public interface LocalisedString {
    /**
     * Implementations never return null from getString; an unsupported locale gives the empty
     * string.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Org 2005.\n\n";

    /**
     * Returns the string associated with the provided Locale
     * @param locale is the locale for which the string should become the localised representation
     * @return the localised string or the empty string, never to return null
     */
    String getString(Locale locale);
    
    /**
     * Checks if getString(Locale) will return a sting different from the empty string.
     * @param locale
     * @return returns true only if getString(locale) returns a not empty String
     */
    boolean isSupported(Locale locale);
}
