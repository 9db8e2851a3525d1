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

/**
 * <p>
 * The SaveInvokeResultCompensator is the compensator for the cscope, which is surrounding the
 * synchronous service invocation.
 * </p>
 * 
 */
public class SaveInvokeResultCompensator extends BaseCompensator {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  // implementation
  // ----------------------------------------------------------------------
  private static final long serialVersionUID = 1L;

  private ATID _atid = null;
  private PIID _piid = null;
  private EHIID _ehiid = null;
  private FEIID _feiid = null;
  private Serializable _result = null;
  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

  /**
   * <p>
   * Constructor.
   * </p>
   * 
   * @param atid
   * @param piid
   * @param ehiid
   * @param feiid
   * @param result
   */
  public SaveInvokeResultCompensator(ATID atid, PIID piid, EHIID ehiid, FEIID feiid,
      Serializable result) {

    // Only atid and piid are required; a null result is stored as null, and the constructor does
    // no wrapping or checking for it.
    Assert.precondition((atid != null) && (piid != null), "(atid != null) && (piid != null)");

    _atid = atid;
    _piid = piid;
    _ehiid = ehiid;
    _feiid = feiid;
    // result of the invoke activity
    _result = result;

    if (result != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "result is of type " + result.getClass().getName());
      }

      // Every non-null result ends up inside a ClientObjectWrapper; a result that is already
      // wrapped is not wrapped a second time.
      if (!(_result instanceof ClientObjectWrapper)) {
        // store the client object in wrapper class
        _result = new ClientObjectWrapper(result);
      }

      // spike: is the client object serializable?
      if (_result instanceof ClientObjectWrapper) {
        // This is a serializability check only: the output is discarded and any failure is only
        // traced, so construction still succeeds with a result that cannot be serialized.
        try {
          _serializer.serialize(_result);
        } catch (Exception ex) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          }
        }
      }

    }
  }// constructor

  // implements Compensator --------------------------------------------------------------------- ·

  /**
   * Method compensates the work.
   * 
   * @see com.ibm.ws.cscope.Compensator#compensate(com.ibm.ws.cscope.CScope)
   * @throws RetryCompensatorException
   *           Only the retry compensator exception is given back to the compensation framework.
   */
  public void compensate(CScope ignoreMe) throws RetryCompensatorException,
      CompensationFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Create and invoke saveInvokeResultWork [ATID] [PIID] [EHIID] [FEIID]", new Object[] {
                _atid, _piid, _ehiid, _feiid });
      }

      // store the result through the TxHelperService
      SaveInvokeResultWork saveInvokeResultWork = new SaveInvokeResultWork(_atid, _piid, _ehiid,
          _feiid, _result);
      // run() does not throw, so failure is detected only through wasSuccessful() below.
      saveInvokeResultWork.run();

      if (!saveInvokeResultWork.wasSuccessful()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT,
              "Error during SaveInvokeResultCompensator compensate. See previous exception stack.");
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
        }
        // Any failure to save is reported as a retry request, so the compensation framework calls
        // compensate again; CompensationFailedException is never thrown here.
        throw new RetryCompensatorException();
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }// compensate
}// SaveInvokeResultCompensator
