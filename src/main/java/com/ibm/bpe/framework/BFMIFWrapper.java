/*
 * Routes SCA invocations to the business flow API. Synchronous requests go to a new BFMIFImpl, and
 * asynchronous requests, which carry a callback and a ticket, go to a new BFMIFAsyncImpl. Each
 * call gets its own instance, and the wrapper holds no state.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceCallback;
import com.ibm.websphere.sca.Ticket;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.ServiceImplAsyncLazyAware;
import com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware;

public class BFMIFWrapper implements ServiceImplSyncLazyAware, ServiceImplAsyncLazyAware {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Works 2008, 2010.\n\n";

  public BFMIFWrapper() {
    if (TraceLog.isTracing) {
      TraceLog.entry("Default constructor is called.");
    }
  }

  /*
   * Synchronous invocations are delegated to a new BFMIFImpl.
   *
   * @see com.ibm.wsspi.sca.message.ServiceImplSyncLazyAware#invoke(com.ibm.websphere.sca.scdl.OperationType,
   *      com.ibm.wsspi.sca.message.Message)
   */
  public Object invoke(OperationType operationType, Message input) throws ServiceBusinessException {
    // A new implementation object is built for every request, so nothing carries over between
    // synchronous calls.
    BFMIFImpl wsapi = new BFMIFImpl();
    return wsapi.invoke(operationType, input);
  }

  /*
   * Asynchronous invocations are delegated to a new BFMIFAsyncImpl.
   *
   * @see com.ibm.wsspi.sca.message.ServiceImplAsyncLazyAware#invoke(com.ibm.websphere.sca.scdl.OperationType,
   *      com.ibm.wsspi.sca.message.Message, com.ibm.websphere.sca.ServiceCallback,
   *      com.ibm.websphere.sca.Ticket)
   */
  public void invoke(OperationType operationType, Message input, ServiceCallback callback, Ticket ticket) {
    // Using BFMIFAsyncImpl means its call override runs, so started processes answer through an
    // asynchronous reply context instead of a return value.
    BFMIFAsyncImpl wsapi = new BFMIFAsyncImpl();
    wsapi.invoke(operationType, input, callback, ticket);
  }
}
