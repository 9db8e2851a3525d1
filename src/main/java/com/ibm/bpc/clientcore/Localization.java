package com.ibm.bpc.clientcore;

import java.util.Locale;

/**
 * Localization.java
 *
 * Interface Localization defines methods needed to 
 * resolve localized resource strings 
 */

public interface Localization {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
    
    /**
     * set the locale to resolve localized resources
     * 
     * @param locale
     */
    public abstract void setLocale(Locale locale) ;
    
    
    /**
     * return the locale used to resolve resources
     * 
     * @return the locale
     */
    public abstract Locale getLocale() ;

}
