/*
 * Reads and writes serializable values by string key; INSTANCE is a shared SessionAccessAdaptor
 * backing both calls.
 */
package com.ibm.ws.monitoring.session;

import java.io.Serializable;

interface SessionAccess {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
   
    public static final SessionAccess INSTANCE = new SessionAccessAdaptor();
    	
    Serializable getValue( String key);
    
    void setValue( String key, Serializable value);
}
