package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.websphere.sca.Ticket;

/**
 * Calls the correct static callback methods to end a service or human task using
 * the given invocation state.
 */
public class OTaskCallbackHandler {
  /** Defines the copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

  /**
   * Invoked when a service provider terminates the service task.
   * 
   * @param ticket
   *          A correlation id of the recent request.
   * @param result
   *          The call result, message or the runtime exception.
   */
  public static void onStartServiceResponse(Ticket ticket,
      InvocationResultB result) {
    // Responses correlated by SCA ticket are routed to the SCA launcher, which looks up the task
    // instance itself.
    OTaskSCAServiceLauncher.onStartServiceResponse(ticket, result);
  }

  /**
   * Invoked when a service provider completes a business flow manager service.
   * 
   * @param tInstance
   *          The current human task instance.
   * @param result
   *          The invocation state.
   * @param callContext
   *          The current call context.
   */
  public static void onStartServiceResponse(TaskInstance tInstance,
      InvocationResultB result,
      CallContext callContext) {
    // Responses from the flow manager already carry the task instance and call context, so they go
    // to the BFM launcher.
    OTaskBFMServiceLauncher.onStartServiceResponse(tInstance, result, callContext);
  }
}
