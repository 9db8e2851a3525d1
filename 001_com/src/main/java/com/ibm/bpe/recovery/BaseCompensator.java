package com.ibm.bpe.recovery;

import com.ibm.bpe.util.TraceLog;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.Compensator;
import com.ibm.ws.cscope.OrderedCompensator;
import com.ibm.ws.cscope.RetryCompensatorException;

/**
 * BaseCompensator - compensates for a transaction failure
 */
public  abstract  class BaseCompensator implements Compensator, OrderedCompensator
{
    //--< Constants >--

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";
    
	/** Serialization ID */
	private static final long serialVersionUID = 1L;

    //--< Methods >--

    /** 
     * Protected constructor
     * 
     */
    protected BaseCompensator()
    {
    	// Do nothing
    }

    /**
     * Implements compareTo for ordering the compensators ...
     * 
     * @param theCompensator The compensator to compare with
     * 
     * @return -1 if theCompensator is a ResetStateCompensator, 1 otherwise
     */
    public int compareTo(Object theCompensator)
    {
    	// compareTo never returns 0, not even for itself, and ignores what kind this compensator
    	// is: any argument that is a ResetStateCompensator yields -1, everything else 1.
    	if (TraceLog.isTracing)
    		TraceLog.entry(theCompensator);
    	
    	// Always overwritten below; the 0 start value is never returned.
    	int sortingValue = 0;
    	
    	// Determine executionOrder of Compensators
    	// A ResetStateCompensator is always ordered after the other compensators
    	if (theCompensator instanceof ResetStateCompensator)
    		sortingValue = -1;
    	else
    		sortingValue = 1;
    	
    	if (TraceLog.isTracing)
    		TraceLog.exit(new Integer(sortingValue));
    	
    	// Because the result depends only on the argument, a.compareTo(b) and b.compareTo(a) can
    	// both be 1, so the order comes from how the caller applies this value and not from a
    	// consistent total order.
    	return sortingValue;
    }
    
    
    /**
     * Implements postFailureCompensate method from Compensator interface ...
     * Default implementation does nothing ...
     * Replace on your subclass ...
     *
     * @param theCScope The CScope that causes the compensation
     * 
     * @see com.ibm.ws.cscope.Compensator#postFailureCompensate(com.ibm.ws.cscope.CScope)
     */
    public void postFailureCompensate(CScope theCScope) throws RetryCompensatorException
    {
        // Entry and exit are traced together, so the trace shows the call even though nothing is
        // done.
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
    }
    

    /**
     * Implements close method from Compensator interface ...
     * Default implementation does nothing ...
     * 
     * @param theCScope The CScope that caused the compensation
     * 
     * @see com.ibm.ws.cscope.Compensator#close(com.ibm.ws.cscope.CScope)
     */
    public void close(CScope theCScope) throws RetryCompensatorException
    {
        // Empty default; subclasses that hold state to undo override this.
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
    }

    /**
     * Implements heuristicEnd method from Compensator interface ...
     * Default implementation does nothing and returns false ...
     *
     * @param theMarkOnlyFlag flag passed in by the caller
     *
     * @param theCScope The CScope concerned
     *
     * @see com.ibm.ws.cscope.Compensator#heuristicEnd(boolean, com.ibm.ws.cscope.CScope)
     */
    public boolean heuristicEnd(boolean theMarkOnlyFlag, CScope theCScope) throws RetryCompensatorException
    {
        // Returning false for every flag value means this compensator reports no heuristic outcome
        // unless a subclass overrides it.
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(new Boolean(false));
        }
        return false;
    }

    /**
     * Returns a name of the class for logging ...
     * 
     */
    public String getName()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // Class.toString() gives "class " plus the fully qualified name of the runtime subclass,
        // so the name differs per subclass without any override.
        String result = this.getClass().toString();
        if (TraceLog.isTracing)
            TraceLog.exit(result);
        return result;
    }
}
