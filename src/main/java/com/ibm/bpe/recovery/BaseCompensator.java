package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLog;

/**
 * Base for compensators; supplies no-op close, post-failure and heuristic hooks and an ordering
 * that puts reset state compensators first.
 */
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
        
        // Result depends only on the argument's type, never on this object, so two non-reset
        // compensators compare as 1 both ways and equal objects never yield 0.
        if (obj instanceof com.ibm.bpe.recovery.ResetStateCompensator) {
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
        // Always reports false, whether commit is true or false.
        if (TraceLog.isTracing) { TraceLog.entry(); TraceLog.exit(new Boolean(false)); }
        return false;
    }

    /**
     * @category com.ibm.ws.cscope.Compensator implementation
     */
    public String getName() {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        // Class.toString prefixes "class " or "interface ", so the name is the full class name
        // with that prefix, not a per-instance value.
        String name = this.getClass().toString();
        if (TraceLog.isTracing) { TraceLog.exit(name); }
        return name;
    }
}
