/*
 * Compensator that, when its scope compensates, persists a captured invoke result by running a
 * SaveInvokeResultWork in the calling thread. The constructor requires atid and piid, and wraps
 * any non-null result in a ClientObjectWrapper before trying to serialize it. compensate throws
 * RetryCompensatorException whenever the work reports failure, so the scope can run it again.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.CompensationFailedException;
import com.ibm.ws.cscope.RetryCompensatorException;

import java.io.Serializable;

public class SaveInvokeResultCompensator extends BaseCompensator
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
  private static final long serialVersionUID = 1L;

  private ATID _atid = null;
  private PIID _piid = null;
  private EHIID _ehiid = null;
  private FEIID _feiid = null;
  /**
   * After construction this is either null or a ClientObjectWrapper, and it is passed to
   * SaveInvokeResultWork in that form.
   */
  private Serializable _result = null;

  /** Serializer/Deserializer for ClientObjectWrapper 
   */
  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

  public SaveInvokeResultCompensator(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, Serializable result)
  {
    Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");
    this._atid = atid;
    this._piid = piid;
    this._ehiid = ehiid;
    this._feiid = feiid;
    this._result = result;
    if (_result != null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "result is of type " + _result.getClass().getName());

      // A result that is already a ClientObjectWrapper is kept as is, so it is never wrapped
      // twice.
      if (!(_result instanceof ClientObjectWrapper))
      {
        _result = new ClientObjectWrapper(_result);
      }
      // serialize the wrapped result once; failures are only traced
      if( _result instanceof ClientObjectWrapper ) {
        try {
          // Whatever serialize produces is not stored, so a failure here changes nothing but the
          // trace output.
          _serializer.serialize(_result);
        } catch( Exception e ) {
          if (TraceLog.isTracing)        
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);       
        }
      }
    }   
  }
  
  /**
   * A new SaveInvokeResultWork is built on each call, so a retried compensation reads the record
   * afresh.
   */
  public void compensate(CScope cscope)
    throws RetryCompensatorException, CompensationFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    try
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Create and invoke saveInvokeResultWork [ATID] [PIID] [EHIID] [FEIID]",
                       new Object[]{_atid, _piid, _ehiid, _feiid});

      SaveInvokeResultWork saveInvokeResultWork = new SaveInvokeResultWork(_atid, _piid, _ehiid, _feiid, _result);
      // run() captures its own failures instead of throwing them, so the outcome is read from
      // wasSuccessful().
      saveInvokeResultWork.run();
      
      // If the work attempt was not successful. Retry the compensator.
      if (!saveInvokeResultWork.wasSuccessful())
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during SaveInvokeResultCompensator compensate. See previous exception stack.");
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");        
        }

        // No other exception escapes this method for a failed save; the finally block still traces
        // the exit.
        throw new RetryCompensatorException();
      }      
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
