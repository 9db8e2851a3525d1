package com.ibm.bpe.recovery;

import com.ibm.websphere.asynchbeans.Work;

/**
 * BaseWork - base class for work items that record an exception thrown during their run
 */
public abstract class BaseWork implements Work
{
    //--< Constants >--

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";
    
	/** Serialization ID */
	private static final long serialVersionUID = 1L;

    //--< Attribs >-- 
    
    protected Exception _exceptionDuringRun    = null;

    //--< Methods >-- 
    
    /**
     * Returns, if the run before was successful ...
     * 
     */
    public boolean wasSuccessful()
    {
        // Success means only that no exception was recorded; a work that was never run also
        // reports true.
        return (this._exceptionDuringRun == null);
    }
    

    /**
     * Returns the exception that was thrown during the run ...
     * 
     */
    public Exception getException()
    {
        // Null after a successful run or before any run.
        return this._exceptionDuringRun;
    }
    
}
