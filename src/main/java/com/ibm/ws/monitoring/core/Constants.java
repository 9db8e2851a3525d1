/*
 * Declares an interface whose only member is a string constant.
 */
package com.ibm.ws.monitoring.core;

public interface Constants {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

    
}
