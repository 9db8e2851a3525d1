package com.ibm.bpe.engine;

import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This factory creates the asynchronous response messages for
 * the caller
 */
public abstract class AsynchronousResponseMessageFactory
{
  /** Copyright statement */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2011.\n\n";

  /**
   * Creates an asynchronous response message 
   *
   * @param correlId
   * @param responseMessage
   * @return an asynchronous response message for the correlation id correlId,
   *         or <code>null</code> if no awaited invocation exists for it.
   */
  public static EngineMessage createAsynchronousResponseMessage (CorrelationId correlId, Object responseMessage)
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to create async response message for " + correlId);
    }

    //
    // Get tom
    //
    Tom tom = TomFactory.getInstance().getTom();
    // Failure here stops message creation before any lookup.
    Assert.precondition(tom != null, "tom != null");

    //
    // Look up the awaited invocation for the correlation id.
    //
    AwaitedInvocation awaitedInvocation = AwaitedInvocation.getByCorrelationIdWithUR(tom, correlId.getCorrelationIdAsBytes());

    //
    // Ignore messages without an awaited invocation.
    //
    if (awaitedInvocation == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No awaited invocation found ... ignoring message.");
      }
      // Callers must handle null, which means the response has no awaited invocation and is
      // dropped.
      return null;
    }

    //
    // create and return corresponding message
    else {
      // A reusable engine is acquired from the pool for every message built here.
      BpelAsynchronousResponseEngineMessage asynchronousResponseEngineMessage = new BpelAsynchronousResponseEngineMessage(correlId, responseMessage, awaitedInvocation, ProcessEnginePool.getInstance().acquireReusableEngine());
      return asynchronousResponseEngineMessage;
    }
  }
  
}
