package com.ibm.bpc.clientcore;

/**
 * StickySelection marker interface.
 */
public interface StickySelection {
    

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n";

}
