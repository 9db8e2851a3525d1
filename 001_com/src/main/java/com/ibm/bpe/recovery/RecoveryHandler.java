package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.compensation.TxHelperServiceImpl;
import com.ibm.bpe.compensation.TxHelperWork;
import com.ibm.bpe.database.InvokeResult2B;
import com.ibm.bpe.database.InvokeResultB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.CompensationUtilities;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * RecoveryHandler - supports recovery mechanism.
 */
public class RecoveryHandler
{
    //--< Constants >--

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";
    
    
    
    /** Persistent max. number of retries for BPC during recovery from environment */
    private static Integer _maxTryCount = null;

    /** Persistent sleep time between two retries during recovery from environment */
    private static Integer _timeToSleep = null;

    /** Constants to control recovery */
    protected final static int STATE_UNKNOWN                   = -1;
    /**
     * Used when the transaction is already marked for rollback, so the table was not read; matches
     * no case in the switch below, so no row is written and ROLLBACK_ONGOING is returned.
     */
    protected final static int STATE_NO_TRANSACTION            = -2;
    
    /**
     * Following constants represent return values of getRollbackStatus
     */
    public final static int ROLLBACK_COMPLETED = 5;
    /**
     * The stored state was 2, so a saved invoke result exists and the engine can continue with it.
     */
    public final static int ROLLBACK_COMPLETED_INCL_RESULT = 6;
    /**
     * Default return value, also for a state still 1 after the last try.
     */
    public final static int ROLLBACK_ONGOING = 7;
    
    //--< Methods >--

    /**
     * Gets rollback status from the invoke result table.
     * <p>
     * While the stored state is 1 (STATE_INVOKE_ONGOING) the state is read again after
     * sleeping, until the configured max. number of tries is reached (0 means no limit).
     * If the transaction is already marked for rollback, the table is not read.
     * <p>
     * For the states -1 (no row) and 0 a ResetStateCompensator is registered and the state is
     * set to 1 (STATE_INVOKE_ONGOING); ROLLBACK_COMPLETED is returned then.
     * For state 2 (STATE_INVOKE_TO_SKIP) ROLLBACK_COMPLETED_INCL_RESULT is returned,
     * otherwise ROLLBACK_ONGOING.
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID the EHIID (null for top level)
     * @param theFEIID the FEIID
     * @param theEngineNavigationContext the EngineNavigationContext with the
     *                                   transactionalContext
     * 
     * @return the RollbackStatus ...
     */
    public static int getRollbackStatus( ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, EngineNavigationContext theEngineNavigationContext) throws EngineRecoveryFailedException
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theEngineNavigationContext != null, "engineNavigationContext != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{theATID, thePIID, theEHIID, theFEIID});
        }
        
        InvokeResult2B invokeResult2B = null;
        
        int tmpRollbackStatus = RecoveryHandler.ROLLBACK_ONGOING; // the default value
        int tmpStatus = RecoveryHandler.STATE_UNKNOWN;
        
        // 0 means retry without limit while the state stays 1.
        int maxTryCount = RecoveryHandler.getMaxTryCount();
        // Milliseconds between reads, 30 unless configured.
        int timeToSleep = RecoveryHandler.getTimeToSleep();
        int tryCount = 0;
        
        // The body always runs at least once, so even with maxTryCount 1 the table is read once,
        // and the sleep happens once before the loop stops.
        do
        {
            tryCount++;
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tryCount+". try to get the current state from database.");
            
            // Is the transaction already marked for rollback?
            if (theEngineNavigationContext.getTransactionalContext().isRollbackRequired())
            {
                tmpStatus = RecoveryHandler.STATE_NO_TRANSACTION;
            }
            else
            {
                try
                {
                    // Reads through the helper service, separately from the current transaction's
                    // Tom.
                    tmpStatus =  TxHelperServiceImpl.getInstance().getRollbackStatus(theATID, thePIID, theEHIID, theFEIID);
                }
                catch(UnexpectedFailureException ufe)
                {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
                    }
                    FFDCFilter.processException(ufe,
                                                "com.ibm.bpe.recovery.RecoveryHandler.getRollbackStatus",
                                                "220" );
                    // Any failure to read the state ends recovery; no retry is made for
                    // exceptions.
                    throw new EngineRecoveryFailedException(null,ufe);
                }
                catch(EJBException ee)
                {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT, ee);
                    }
                    FFDCFilter.processException(ee,
                                                "com.ibm.bpe.recovery.RecoveryHandler.getRollbackStatus",
                                                "181" );
                    throw new EngineRecoveryFailedException(null,ee);
                }
                
                // State 1 (STATE_INVOKE_ONGOING): wait before reading the state again.
                if(tmpStatus == 1)
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "State is STATE_INVOKE_ONGOING, so sleep for milliseconds: " + timeToSleep);
                    try
                    {
                        // Thread.sleep takes milliseconds.
                        Thread.sleep(timeToSleep);
                    }
                    catch(InterruptedException ie)
                    {
                        // The interrupt is only traced; the thread's interrupted flag is not
                        // restored and the loop goes on.
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Cannot interrupt processing for "+timeToSleep+". [InterruptedException]");
                            TraceLog.trace(TraceLogger.TYPE_EVENT, ie);
                        }
                    }
                }
            }  
        } // end of do loop ...
        while(tmpStatus == 1 && (maxTryCount == 0 || tryCount < maxTryCount));
        
        
        // Leaving the loop with state 1 means the retries are used up while another transaction
        // still holds the invoke.
        if(tmpStatus == 1)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "State is STATE_INVOKE_ONGOING: means global transaction may timed out; return that state.");
            tmpRollbackStatus = RecoveryHandler.ROLLBACK_ONGOING; 
        }
                
        
        // The state is about to be set, so register a compensator that resets it on rollback ...
        if (tmpStatus == RecoveryHandler.STATE_UNKNOWN || tmpStatus == 0)
        {
            // Add a ResetStateCompensator to the cscope to reset our state again ...
            CScope cScope = CompensationUtilities.getCScope();
            ResetStateCompensator rsc = new ResetStateCompensator(theATID, thePIID, theEHIID, theFEIID);

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						"Register compensator to undo state change in case of transaction rollback. [ATID] [PIID] [EHIID] [FEIID] [Compensator] "
						, new Object[]{theATID, thePIID, theEHIID, theFEIID, rsc.toString()});
			
			// The second argument is false for both compensators registered in this class.
			cScope.addCompensator(rsc, false);

        }
        
        // switch states and set it in the table
        switch (tmpStatus) {
        	// No row: insert one with state 1 so concurrent callers see the invoke as ongoing.
        	case STATE_UNKNOWN: // No row found, so let's insert the line with our current ATID, PIID, EHIID, FEIID
        	    try
        	    {
        	        // State 1 is the value the do loop waits on.
        	        TxHelperServiceImpl.getInstance().newRollbackStatus(theATID, thePIID, theEHIID, theFEIID, 1);
        	        tmpRollbackStatus = RecoveryHandler.ROLLBACK_COMPLETED;
        	    }
        	    catch(UnexpectedFailureException ufe)
        	    {
        	        if (TraceLog.isTracing) {
        	            TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
        	        }
        	        FFDCFilter.processException(ufe,
        	                                    "com.ibm.bpe.recovery.RecoveryHandler.newRollbackStatus",
        	                                    "290" );
        	        throw new EngineRecoveryFailedException(null,ufe);

        	    }
        	    catch(EJBException ee)
        	    {
        	        if (TraceLog.isTracing) {
        	            TraceLog.trace(TraceLogger.TYPE_EVENT, ee);
        	        }
        	        FFDCFilter.processException(ee,
        	                                    "com.ibm.bpe.recovery.RecoveryHandler.newRollbackStatus",
        	                                    "258" );
        	        throw new EngineRecoveryFailedException(null, ee);
        	    }

        	    break;
        	// The state is not changed here, so the stored result stays available.
        	case 2: // STATE_INVOKE_TO_SKIP
        		// Set the tmpRollbackStatus to completed_incl_result ...
        		if (TraceLog.isTracing)
        			TraceLog.trace(TraceLogger.TYPE_DEBUG,"State is STATE_INVOKE_TO_SKIP, engine can go on with stored result.");
        		tmpRollbackStatus = RecoveryHandler.ROLLBACK_COMPLETED_INCL_RESULT;
        		break;
        	// An existing row in state 0 is switched to 1 instead of being inserted again, which
        	// avoids a second row for the same key.
        	case 0:
        		// The row exists already, so update its state to STATE_INVOKE_ONGOING
        		// and set the tmpRollbackStatus to completed.
        		try
        		{
        			TxHelperServiceImpl.getInstance().updateRollbackStatus(theATID, thePIID, theEHIID, theFEIID, 1);
        			tmpRollbackStatus = RecoveryHandler.ROLLBACK_COMPLETED;
        		}
        		catch(UnexpectedFailureException ufe)
        		{
        			if (TraceLog.isTracing) {
        				TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
        			}
        			FFDCFilter.processException(ufe,
        					"com.ibm.bpe.recovery.RecoveryHandler.updateRollbackStatus",
        			"329" );
        			throw new EngineRecoveryFailedException(null,ufe);
        		}
        		catch(EJBException ee)
        		{
        			if (TraceLog.isTracing) {
        				TraceLog.trace(TraceLogger.TYPE_EVENT, ee);
        			}
        			FFDCFilter.processException(ee,
        					"com.ibm.bpe.recovery.RecoveryHandler.updateRollbackStatus",
        			"290" );
        			throw new EngineRecoveryFailedException(null, ee);
        		}
        		break;
        	// State 1 after the retries, STATE_NO_TRANSACTION and any other value keep
        	// ROLLBACK_ONGOING and write nothing.
        	default:
        		break;
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(Integer.toString(tmpRollbackStatus));
       
        return tmpRollbackStatus;
    }

    
    /**
     * Gets rollback status from table.
     * <p>
     * The State field in the INVOKE_RESULT_2B is read; STATE_UNKNOWN is returned
     * if no row is found.
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theFEIID the FEIID
     * @param theEHIID EHIID
     * @param theTOM Tom
     * @return the RollbackStatus ...
     */
    public static int getRollbackStatus( ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, Tom theTOM )
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theTOM != null, "tom != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{thePIID, theATID, theEHIID, theFEIID});
        }
        
        // forUpdate false: a plain read, but for schema versions below 602 this call may still
        // move an old InvokeResultB into a new InvokeResult2B row.
        InvokeResult2B tmpInvokeResult2B = RecoveryHandler.getInvokeResult2B(theATID, thePIID, theEHIID, theFEIID, theTOM, false);
        int tmpState;
        
        // No row yields -1, the same value as STATE_UNKNOWN in the caller.
        if (tmpInvokeResult2B == null) {
            tmpState = RecoveryHandler.STATE_UNKNOWN;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got no state from database, set State to STATE_UNKNOWN.");
        } else {
            tmpState = tmpInvokeResult2B.getSTATE();
            if (TraceLog.isTracing) 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got state <"+tmpState+"> from database.");
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
        
        return tmpState;

    }    
    
    
    
    /**
     * Creates a new line within the invoke result table ...
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID the EHIID (null for top level)
     * @param theFEIID the FEIID
     * @param theStateToInsert the state we want to set 
     * @param theTOM Tom
     */
    public static void newRollbackStatus( ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, int theStateToInsert, Tom theTOM )
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theTOM != null, "tom != null");
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{theATID, thePIID, theEHIID, theFEIID, new Integer(theStateToInsert), theTOM});

        //create the invoke result record with the state as last result
        InvokeResult2B invokeResult2B=theTOM.newInvokeResult2B(thePIID);
        invokeResult2B.setATID(theATID);
        if (theEHIID != null) {
            invokeResult2B.setEHIID(theEHIID);
        }
        if (theFEIID != null) {
            invokeResult2B.setFEIID(theFEIID);
        }
        invokeResult2B.setSTATE(theStateToInsert);
                
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
 
    
    /**
     * Updates an existing line within the invoke result table ...
     * <p>
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID the EHIID (null for top level)
     * @param theFEIID the FEIID
     * @param theStateToUpdate the state we want to set 
     * @param theTOM Tom
     */
    public static void updateRollbackStatus( final ATID theATID, final PIID thePIID, final EHIID theEHIID, final FEIID theFEIID, final int theStateToUpdate, final Tom theTOM )
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theTOM != null, "tom != null");
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{theATID, thePIID, theEHIID, theFEIID, new Integer(theStateToUpdate), theTOM});
        
        
        // forUpdate true, so the row is read for update; no null check follows, so the row must
        // already exist.
        InvokeResult2B invokeResult2B=RecoveryHandler.getInvokeResult2B(theATID, thePIID, theEHIID, theFEIID, theTOM, true);
        
		invokeResult2B.setSTATE(theStateToUpdate);
                
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    
    
    /**
     * Registers the compensator to save the result of a transactional activity
     * in the engine's invoke result table.
     *
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theResult the result to be stored
     * @param theEngineNavigationContext the EngineNavigationContext
     */
    public static void registerResult( ATID theATID, PIID thePIID, Serializable theResult, EngineNavigationContext theEngineNavigationContext ) throws EngineRecoveryFailedException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{theATID, thePIID, theResult});

        // Top-level variant: EHIID and FEIID are passed as null.
        RecoveryHandler.registerResult(theATID, thePIID, null, null, theResult, theEngineNavigationContext);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Registers the compensator to save the result of a transactional activity
     * in the engine's invoke result table.
     *
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID the EHIID to be set
     * @param theFEIID the FEIID to be set
     * @param theResult the result to be stored
     * @param theEngineNavigationContext EngineNavigationContext of navigation frame
     * 
     */
    public static void registerResult( ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, Serializable theResult, EngineNavigationContext theEngineNavigationContext ) throws EngineRecoveryFailedException
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theEngineNavigationContext != null, "engineNavigationContext != null");

        
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{theATID, thePIID, theResult});
        
        
         try
         {
            // Only checks that an InitialContext can be obtained; the result is not used, but a
            // NamingException ends registration before the compensator is added.
            theEngineNavigationContext.getInitialContext();
         }
         catch(NamingException ne){
            
             if (TraceLog.isTracing)
             {
                 TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Could not obtain InitialContext from EngineNavigationContext. [NamingException]");
                 TraceLog.trace(TraceLogger.TYPE_EVENT, ne);
             }
             FFDCFilter.processException(ne,
                                         "com.ibm.bpe.recovery.RecoveryHandler.registerResult",
                                         "565" );
             throw new EngineRecoveryFailedException(null, ne);
         }
             

        // The result is written only when this compensator is driven by the compensation scope,
        // not at this point.
        SaveInvokeResultCompensator saveInvokeResult = new SaveInvokeResultCompensator(theATID, thePIID, theEHIID, theFEIID, theResult);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Register compensator to save result, if necessary. [ATID] [PIID] [Compensator] ", new Object[]{theATID, thePIID, theEHIID, theFEIID,saveInvokeResult.toString()});

        CScope cScope = CompensationUtilities.getCScope();
        cScope.addCompensator(saveInvokeResult, false);
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }    
	
    /**
     * Returns the invoke result stored in the database for a transactional activity.
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theFEIID the FEIID     
     * @param theEHIID EHIID
     * @param theEngineNavigationContext EngineNavigationContext of navigation frame
     */
    public static Serializable getResult( ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, EngineNavigationContext theEngineNavigationContext ) throws EngineRecoveryFailedException
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theEngineNavigationContext != null, "engineNavigationContext != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{theATID, thePIID, theEHIID, theFEIID});
        }
        
        InvokeResultB invokeResultB = null;
        Serializable result = null;
        
        // A Tom is required here, unlike getRollbackStatus, which reads through the helper
        // service.
        Tom tom = theEngineNavigationContext.getTom();
        Assert.assertion(tom != null, "tom != null");
        
        final Object tmpResult = null;
        // Not null-checked: when no row exists, the privileged block fails on invokeResult2B.
        final InvokeResult2B invokeResult2B=RecoveryHandler.getInvokeResult2B(theATID, thePIID, theEHIID, theFEIID, tom, false);
        
        // Read the stored result within a privileged block ...
        result = (Serializable) AccessController.doPrivileged(new PrivilegedAction()
                    {
                        public Object run()
                        {
                            return invokeResult2B.getInvokeResult();
                        }
                    });
        
        if (TraceLog.isTracing)
            TraceLog.exit(result);
        
        return result;
    }
       
    /**
     * Removes the invoke result.
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID EHIID
     * @param theFEIID the FEIID
     * @param theEngineNavigationContext EngineNavigationContext of a frame
     */
    public static void remove(ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, EngineNavigationContext theEngineNavigationContext)
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theEngineNavigationContext != null, "engineNavigationContext != null");
        
        Tom tom = theEngineNavigationContext.getTom();
        // Checked as a precondition, because the private remove needs a non-null Tom.
        Assert.precondition(tom != null, "tom != null");
        
        remove(theATID, thePIID, theEHIID, theFEIID, tom);
        
    }
    
    /**
     * Removes the invoke result within a separate transaction and then
     * within the current one.
     * 
     * @param theATID the ATID
     * @param thePIID the PIID
     * @param theEHIID the EHIID
     * @param theFEIID the FEIID
     * @param theEngineNavigationContext EngineNavigationContext of a frame
     * @throws UnexpectedFailureException. In case the removal failed.
     */
    public static void removeInNewTx(ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, EngineNavigationContext theEngineNavigationContext) throws UnexpectedFailureException
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theEngineNavigationContext != null, "engineNavigationContext != null");
        
        Tom tom = theEngineNavigationContext.getTom();
        Assert.precondition(tom != null, "tom != null");

        
        /** Work for invoke result removal */
        class InvokeResultRemover implements TxHelperWork
        {
        	/**
        	 * Fields are copied because the work runs later in another transaction; the outer
        	 * method's parameters are not used there.
        	 */
        	public InvokeResultRemover(final ATID atid, final PIID piid, final EHIID ehiid, final FEIID feiid)
            {
                this.atid = atid;
                this.piid = piid;
                this.ehiid = ehiid;
                this.feiid = feiid;
            }

            /**
             * The Tom passed in belongs to the helper transaction, not to the caller's.
             */
            public void execute(final Tom tom) throws UnexpectedFailureException
            {
                RecoveryHandler.remove(this.atid, this.piid, this.ehiid, this.feiid, tom);
            }

            public ATID getATID()
            {
                return this.atid;
            }
            
            private ATID atid = null;
            private PIID piid = null;
            private EHIID ehiid = null;
            private FEIID feiid = null;
        }
        
        final InvokeResultRemover rt = new InvokeResultRemover(theATID, thePIID, theEHIID, theFEIID);
        try
        {
            // The row is deleted in a separate transaction first, so that deletion does not depend
            // on the caller's outcome.
            TxHelperServiceImpl.getInstance().execute(rt);
        }
        catch(UnexpectedFailureException ufe)
        {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
            }
            FFDCFilter.processException(ufe,
                                        "com.ibm.bpe.recovery.RecoveryHandler.removeInNewTx",
                                        "722", new Object[]{theATID, thePIID, theEHIID, theFEIID} );
            // UnexpectedFailureException is rethrown unchanged; any other Throwable, including
            // Errors, is wrapped below.
            throw ufe;   
        }
        catch(Throwable t)
        {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, t);
            }
            FFDCFilter.processException(t,
                                        "com.ibm.bpe.recovery.RecoveryHandler.removeInNewTx",
                                        "730", new Object[]{theATID, thePIID, theEHIID, theFEIID} );
            throw new UnexpectedFailureException(null,t);   
        }
        
        // The second deletion runs in the caller's transaction; no row may be left there after the
        // first, and remove then does nothing.
        remove(theATID, thePIID, theEHIID, theFEIID, tom);
    }
    

    /**
    * Removes the invoke result.
    * 
    * @param theATID the ATID
    * @param thePIID the PIID
    * @param theEHIID the EHIID
    * @param theFEIID the FEIID
    *
    * @param theTOM Tom
    */
    private static void remove(ATID theATID, PIID thePIID, EHIID theEHIID, FEIID theFEIID, Tom theTOM)
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theTOM != null, "tom != null");
               
        if (TraceLog.isTracing) {
            TraceLog.entry(theATID, thePIID);
        }

        // Reads for update before deleting; a missing row is not an error.
        InvokeResult2B invokeResult2B = RecoveryHandler.getInvokeResult2B(theATID, thePIID, theEHIID, theFEIID, theTOM, true);
        
        if (invokeResult2B != null)
        {
            theTOM.deleteInvokeResult2B(invokeResult2B.getIRID());
        } 
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    
    
    
    
    /**
     * Returns the max try count for the recovery handler from environment ...
     * 
     * @return the max_try_count
     */
    private static synchronized int getMaxTryCount()
    {
        // Read lazily once and cached; synchronized so concurrent first calls do not read the
        // setting twice.
        if (RecoveryHandler._maxTryCount == null) {
            RecoveryHandler._maxTryCount = Environment.getInteger("RecoveryHandlerMaxRetryCount");
            if (RecoveryHandler._maxTryCount == null) {
                // A missing setting means 0, so the retry loop has no limit.
                RecoveryHandler._maxTryCount = new Integer(0);
            }
        }
        return RecoveryHandler._maxTryCount.intValue();
    }

    /**
     * Returns the sleep time for the recovery handler from environment ...
     * 
     * @return theTimeToSleep
     */
    private static synchronized int getTimeToSleep()
    {
        if (RecoveryHandler._timeToSleep == null) {
            RecoveryHandler._timeToSleep = Environment.getInteger("RecoveryHandlerTimeToSleep");
            if (RecoveryHandler._timeToSleep == null) {
                // A missing setting means 30 ms between retries.
                RecoveryHandler._timeToSleep = new Integer(30);
            }
        }
        return RecoveryHandler._timeToSleep.intValue();
    }
    
    /**
     * Returns schema version of the process template of the activity template
     * 
     * @param theATID Activity Template Identifier
     * @param theTOM Tom
     *
     * @return schema version
     */
	public static int getSchemaVersion(final com.ibm.bpe.api.ATID theATID, com.ibm.bpe.database.Tom theTOM)
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(theTOM != null, "tom != null");       
        
        if (TraceLog.isTracing)
        	TraceLog.entry(theATID);
       
        int schemaVersion = 0;
        
        // No null check: an unknown ATID or a template without a process template fails with a
        // NullPointerException.
        schemaVersion = theTOM.getActivityTemplateB(theATID).getProcessTemplateB(theTOM).getSchemaVersion();
		
   		if (TraceLog.isTracing)
    		TraceLog.exit();

    	return schemaVersion;
    }
    
    
    /**
     * Get invokeResult2B
     * 
     * <p>
     * 
     * For schema versions below 602 an existing InvokeResultB is moved to a new InvokeResult2B.
     * 
     * @param theATID Activity Template Identifier
     * @param thePIID the PIID
     * @param theFEIID the FEIID
     * @param theEHIID EHIID
     * @param theTOM Tom
     * @param forUpdate forUpdate flag
     *
     * @return invokeResult2B
     * 
     */
    
	public static com.ibm.bpe.database.InvokeResult2B getInvokeResult2B(final com.ibm.bpe.api.ATID theATID, final PIID thePIID, EHIID theEHIID, final com.ibm.bpe.api.FEIID theFEIID, com.ibm.bpe.database.Tom theTOM, boolean forUpdate)
    {
        Assert.precondition(theATID != null, "atid != null");
        Assert.precondition(thePIID != null, "piid != null");
        Assert.precondition(theTOM != null, "tom != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{theATID, thePIID, theEHIID, theFEIID, Boolean.valueOf(forUpdate)});
        }
        
        InvokeResultB invokeResultB = null;
        final Object tmpResult = null;
        InvokeResult2B invokeResult2B = theTOM.getInvokeResult2B(thePIID, theATID, theEHIID, theFEIID, forUpdate);
        
        // The schema version is looked up only when no new-format row is found, saving the
        // template read in the common case.
        if ( invokeResult2B == null && (RecoveryHandler.getSchemaVersion(theATID, theTOM) < 602 ))
        { 
            // The old row is read for update regardless of forUpdate, because it is deleted below.
            invokeResultB = theTOM.getInvokeResultB(thePIID, theATID, true);
            
            if (invokeResultB != null)
            {  // Table transfer to InvokeResult2B
                invokeResult2B=theTOM.newInvokeResult2B(thePIID);
                invokeResult2B.setATID(theATID);
            	if (theEHIID != null) {
            	    invokeResult2B.setEHIID(theEHIID);
            	}
            	if (theFEIID != null) {
            	    invokeResult2B.setFEIID(theFEIID);
            	}
            	// The key of the new row comes from the arguments; state and result are copied
            	// from the old row.
            	invokeResult2B.setSTATE(invokeResultB.getSTATE());
                invokeResult2B.setInvokeResult(invokeResultB.getInvokeResult());
            	// The old row is deleted only after its values are copied, so state and result are
            	// kept.
            	theTOM.deleteInvokeResultB(invokeResultB);
            } else { // No InvokeResultB found, therefore read invokeresult2b again
                // The second read repeats the first with the same arguments.
                invokeResult2B = theTOM.getInvokeResult2B(thePIID, theATID, theEHIID, theFEIID, forUpdate );
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
        
        return invokeResult2B;
    }
    
}
