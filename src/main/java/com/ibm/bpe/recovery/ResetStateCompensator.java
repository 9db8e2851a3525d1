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
 * This compensator resets the recovery handling state of an invoke.
 */

public class ResetStateCompensator extends BaseCompensator {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	private static final long serialVersionUID = 1L;

	private ATID _atid = null;
	private PIID _piid = null;
	private EHIID _ehiid = null;
	private FEIID _feiid = null;

	/**
	 * Constructor.
	 * 
	 * @param atid ATID of the invoke result entry
	 * @param piid PIID of the invoke result entry
	 * @param ehiid EHIID of the invoke result entry
	 * @param feiid FEIID of the invoke result entry
	 */
	public ResetStateCompensator(ATID atid, PIID piid, EHIID ehiid, FEIID feiid) {

		// EHIID and FEIID may be null, matching invokes outside event handlers and forEach scopes.
		Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");
		_atid = atid;
		_piid = piid;
		_ehiid = ehiid;
		_feiid = feiid;
	}

	/**
	 * Resets the state when the scope is compensated.
	 * 
	 * @param cscope the current compensation scope
	 */
	public void compensate(CScope cscope) throws RetryCompensatorException, CompensationFailedException {
	  
		if (TraceLog.isTracing) {
			TraceLog.entry(cscope);
		}

		resetState(cscope);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	 /**
	   * {@inheritDoc}
	   */
	@Override
	public void postFailureCompensate(CScope cscope) throws RetryCompensatorException {
	  
	  if (TraceLog.isTracing) {
      TraceLog.entry(cscope);
    }
	  
	  resetState(cscope);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  
	}

	  /**
	   * {@inheritDoc}
	   */
	@Override
	public void close(CScope cscope) throws RetryCompensatorException {
	  
	  if (TraceLog.isTracing) {
      TraceLog.entry(cscope);
    }
	  
	  resetState(cscope);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
	  
	}
	
	private void resetState(CScope cscope) throws RetryCompensatorException{
	
	  String methodName = "resetState";
	  if (TraceLog.isTracing) {
      TraceLog.entry("Reset the Recovery Handling State.");
    }
	  
    try{    
  	  if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke ResetStateWork [ATID] [PIID][EHIID] [FEIID]",
            new Object[] { _atid, _piid, _ehiid, _feiid });
  	  }
  
  		final ResetStateWork resetStateWork = new ResetStateWork(_atid, _piid, _ehiid, _feiid);
  		// Runs synchronously on the calling thread; failure is reported through wasSuccessful
  		// rather than an exception.
  		resetStateWork.run();
  
  		if (resetStateWork.wasSuccessful() == false) {
  			if (TraceLog.isTracing) {
  				TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during ResetStateCompensator resetState. See previous exception stack.");
  				TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
  			}
  			// Asks the compensation service to retry this compensator later, so a reset that fails
  			// for now is not lost.
  			throw new RetryCompensatorException();
  		}
		}finally{
	    if (TraceLog.isTracing) {
        TraceLog.exit();
      }
		}
	}
}
