/*
 * Static entry points that hand an exception, its source id and its probe id to
 * AbstractFFDCFilter.processException, passing FFDCFilter.class as the caller object in the
 * overloads that take no caller.
 */
package com.ibm.task.ffdc;

import com.ibm.bpe.ffdc.AbstractFFDCFilter;

/**
 * Delegates FFDC processing to AbstractFFDCFilter, using this class as
 * the caller where none is given.
 */
public class FFDCFilter extends AbstractFFDCFilter{
    /** Copyright statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

    public static void processException(Throwable exception, String sourceId, String probeId) {
        AbstractFFDCFilter.processException(exception, sourceId, probeId, FFDCFilter.class);        
    }

    public static void processException(Throwable exception, String sourceId, String probeId, Object callerThis) {
        AbstractFFDCFilter.processException(exception, sourceId, probeId, callerThis);        
    }

    /**
     * A call with exactly one extra argument binds to the callerThis overload instead, because
     * Java tries non-varargs overloads first; wrap a lone data object in an array to reach this
     * one.
     */
    public static void processException(Throwable exception, String sourceId, String probeId, Object... objectArray) {
        AbstractFFDCFilter.processException(exception, sourceId, probeId, FFDCFilter.class, objectArray);        
    }

    /**
     * Caller and data array both pass through unchanged.
     */
    public static void processException(Throwable exception, String sourceId, String probeId, Object callerThis, Object... objectArray) {
        AbstractFFDCFilter.processException(exception, sourceId, probeId, callerThis, objectArray);        
    } 
}
