package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.CompensationFailedException;
import com.ibm.ws.cscope.RetryCompensatorException;

/**
 * ResetStateCompensator - used to reset state information of the current atid/piid/ehiid/feiid combination
 * 
 * If the reset fails, a RetryCompensatorException is thrown.
 */
public class ResetStateCompensator extends BaseCompensator
{
    //--< Constants >--

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

	/** Serialization ID */
	private static final long serialVersionUID = 1L;
    
    //--< Attribs >--
	
    private ATID _atid = null;
    private PIID _piid = null;
    private EHIID _ehiid = null;
    private FEIID _feiid = null;
	

    //--< Methods >--

    /** 
     * Public constructor
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID the EHIID
     * @param theFEIID the FEIID
     */
    public ResetStateCompensator(ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID)
    {
        // EHIID and FEIID may be null, as for a top-level invoke.
        Assert.precondition((theATID != null && thePIID != null), "(atid != null) && (piid != null)");
        
        this._atid = theATID;
        this._piid = thePIID;
        this._ehiid = theEHIID;
        this._feiid = theFEIID;
    }

    /**
     * Implements compensate method from Compensator interface ...
     *
     * @param theCScope The CScope that causes the compensation
     * 
     * @see com.ibm.ws.cscope.Compensator#compensate(com.ibm.ws.cscope.CScope)
     */
    public void compensate(CScope theCScope) throws RetryCompensatorException, CompensationFailedException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(theCScope);
        // The same reset runs for compensate, postFailureCompensate and close, so whichever
        // outcome the scope reports, the state marker is removed.
        resetState(theCScope);
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    

    /**
     * Implements postFailureCompensate method from Compensator interface ...
     *
     * @param theCScope The CScope that causes the compensation
     * 
     * @see com.ibm.ws.cscope.Compensator#postFailureCompensate(com.ibm.ws.cscope.CScope)
     */
    @Override
    public void postFailureCompensate(CScope theCScope) throws RetryCompensatorException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(theCScope);
        resetState(theCScope);
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    

    /**
     * Implements close method from Compensator interface ...
     *
     * @param theCScope The CScope that caused the compensation
     * 
     * @see com.ibm.ws.cscope.Compensator#close(com.ibm.ws.cscope.CScope)
     */
    @Override
    public void close(CScope theCScope) throws RetryCompensatorException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(theCScope);
        // Close also resets, so after a commit the state row is cleared as well, not only after a
        // rollback.
        resetState(theCScope);
        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    /**
     * Resets the state ...
     *
     * @param theCScope The CScope causing this
     * 
     */
    private void resetState(CScope theCScope) throws RetryCompensatorException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("Reset the Recovery Handling State.");
        }
        
        try
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke ResetStateWork [ATID] [PIID][EHIID] [FEIID]", new Object[]{this._atid, this._piid, this._ehiid, this._feiid});

            // The work is run synchronously in the current thread
            ResetStateWork rsw = new ResetStateWork(this._atid, this._piid, this._ehiid, this._feiid);
            // run() is called directly in this thread and not handed to a work manager, so the
            // result can be checked right away.
            rsw.run();
            
            // ResetStateWork records the failure instead of throwing it, so its exception is lost
            // here except in the trace.
            if (!rsw.wasSuccessful())
            {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during ResetStateCompensator resetState. See previous exception stack.");
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
                }
                // Throwing RetryCompensatorException tells the compensation scope to call this
                // compensator again later.
                throw new RetryCompensatorException();
            }

        }
        finally
        {
            // Exit is traced in finally, so it is also written when the retry exception is thrown.
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }
}
