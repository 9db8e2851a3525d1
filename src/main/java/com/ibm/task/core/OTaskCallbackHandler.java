/*
 * Routes the response of an asynchronous service call to the launcher that started it, choosing by
 * whether a ticket or a task instance arrives.
 */
package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.websphere.sca.Ticket;

/**
 * A callback handler facade which dispatches the service invocation response to
 * the appropriate launcher
 * 
 */

public class OTaskCallbackHandler {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";

  /**
   * A null ticket or a ticket matching no task is only logged, and the call returns without error.
   */
  public static void onStartServiceResponse(Ticket ticket, InvocationResultB result) {
	  OTaskSCAServiceLauncher.onStartServiceResponse(ticket, result);
  }
  
  /**
   * No lookup is needed because the caller already holds the task instance and call context.
   */
  public static void onStartServiceResponse(TaskInstance tInstance, InvocationResultB result, CallContext callContext) {
	  OTaskBFMServiceLauncher.onStartServiceResponse(tInstance, result, callContext);
  }

}
