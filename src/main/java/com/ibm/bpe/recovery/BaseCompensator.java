/*
 * Supplies shared defaults for compensators registered with the cscope service: an ordering that
 * places reset state compensators ahead of all other compensators, and callbacks for failure
 * compensation, close and heuristic end that only trace. Subclasses inherit these and may override
 * any of them. Each method writes entry and exit traces only while TraceLog.isTracing is set.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLog;

public abstract class BaseCompensator implements com.ibm.ws.cscope.Compensator, com.ibm.ws.cscope.OrderedCompensator {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor " + "2004, 2009" + ".\n\n";
    
    private static final long serialVersionUID = 1L;


    /**
     * Constructor
     */
    protected BaseCompensator() {
    }

    /**
     * Orders reset state compensators before all others.
     * 
     * @category com.ibm.ws.cscope.OrderedCompensator methods
     */
    public int compareTo(final Object obj) {
        if (TraceLog.isTracing) { TraceLog.entry(obj); }
        int ret = 0;
        
        // Result depends on whether each side is a reset state compensator; two compensators
        // of the same kind compare as 0.
        boolean thisReset = this instanceof com.ibm.bpe.recovery.ResetStateCompensator;
        boolean objReset = obj instanceof com.ibm.bpe.recovery.ResetStateCompensator;
        // Worked cases: a reset state compensator compared with a plain one gives -1, so it sorts
        // first, and the reverse gives 1. A null obj is never an instance, so it counts as a plain
        // compensator.
        if (thisReset == objReset) {
            ret = 0;
        } else if (thisReset) {
            ret = -1;
        } else {
            ret = 1;
        }
        
        if (TraceLog.isTracing) { TraceLog.exit(new Integer(ret)); }
        return ret;
    }

    /**
     * @category com.ibm.ws.cscope.Compensator implementation
     */
    public void postFailureCompensate(
            com.ibm.ws.cscope.CScope cScope) 
        throws com.ibm.ws.cscope.RetryCompensatorException {
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(); }
    }
    
    /**
     * @category com.ibm.ws.cscope.Compensator implementation
     */
    public void close(
            com.ibm.ws.cscope.CScope cScope) 
        throws com.ibm.ws.cscope.RetryCompensatorException {
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(); }
    }
    
    /**
     * @category com.ibm.ws.cscope.Compensator implementation
     */
    public boolean heuristicEnd(
            boolean commit, 
            com.ibm.ws.cscope.CScope cScope) 
        throws com.ibm.ws.cscope.RetryCompensatorException {
        // Returns false for both commit values without looking at the scope.
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(new Boolean(false)); }
        return false;
    }

    /**
     * @category com.ibm.ws.cscope.Compensator implementation
     */
    public String getName() {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        // Class.toString yields the runtime class name prefixed with "class ", so each subclass
        // gets a distinct name without overriding this method.
        String name = this.getClass().toString();
        if (TraceLog.isTracing) { TraceLog.exit(name); }
        return name;
    }
}
