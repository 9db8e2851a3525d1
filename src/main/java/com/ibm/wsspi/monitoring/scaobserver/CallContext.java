package com.ibm.wsspi.monitoring.scaobserver;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The CallContext interface provides a wrapper to be placed around an
 * SCA call.
 */  
public interface CallContext extends Serializable  {
    /**
     * Serializable, so every implementation and everything it holds has to be serializable as
     * well.
     */
    static final java.lang.String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
    /**
     * Called by the invocation mechanism to wrap an SCA call.
     *
     * @param self the Method being called.
     * @param args Object array containing the arguments of the call.
     * @return the result of the call
     */
    public Object perform (Method self, Object[] args)
        throws IllegalAccessException, InvocationTargetException;
}
