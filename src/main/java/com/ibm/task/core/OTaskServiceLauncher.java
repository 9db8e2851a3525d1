package com.ibm.task.core;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

public class OTaskServiceLauncher
{
  /**
   * Linefeeds so that the COPYRIGHT is printed into the java doc and does not get lost.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * Start the service synchronously with the indicated input Message.
   * Inline task templates are started via BFM, all others via SCA.
   *
   * @param tInstance the task instance
   * @param inputMessage the input message
   * @param replyHandler the reply handler
   * @param callContext the context of the current transaction
   *
   * @throws SCAServiceAccessFailureException
   * @throws SCAServiceResultErrorException
   * @throws WrongMessageTypeException
   */
  static final  void  startServiceSync(TaskInstance tInstance,
                                       Serializable inputMessage,
                                       ReplyHandler replyHandler,
                                       CallContext  callContext)
    throws SCAServiceAccessFailureException, SCAServiceResultErrorException,
           WrongMessageTypeException
  {
    // Tracing runs before the assertions below and dereferences tInstance and callContext, so a
    // null argument fails here with a NullPointerException rather than with the assertion message.
    if(TraceLog.isTracing) {
      TraceLog.entry( new Object[] {
        "    input param: tkiid: " + tInstance.getTKIID(),
        "    input param: inputMessage: " +  inputMessage,
        "    input param: replyHandler: " + replyHandler ,
        "    input param: callContext: " + callContext.toString() } );
    }

    Assert.assertion(tInstance != null, "tInstance != null");
    Assert.assertion(callContext != null, "callContext != null");
    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom != null");


    // The template is loaded through the Tom of the current call context, so it is read within the
    // caller's transaction.
    TaskTemplate tTemplate = tInstance.getTaskTemplate(tom);
    Assert.assertion(tTemplate != null, "tTemplate != null");

    // The template decides the route: inline templates go through the BFM launcher, all others
    // through the SCA launcher; exactly one of the two is called.
    if (tTemplate.getIsInline() ) {
      // GENERIC BFM CASE
      OTaskBFMServiceLauncher.startServiceSync( tInstance,
                                                tTemplate,
                                                inputMessage,
                                                replyHandler,
                                                callContext);
    }
    else {
        // NORMAL SCA CASE
        OTaskSCAServiceLauncher.startServiceSync( tInstance,
                                                  tTemplate,
                                                  inputMessage,
                                                  replyHandler,
                                                  callContext);
       }

    // Exit is traced only on normal return; an exception from either launcher propagates without
    // an exit trace.
    if(TraceLog.isTracing) {
         TraceLog.exit();
    }
  }

  /**
   * Start the service asynchronously with the indicated input Message.
   * Inline task templates are started via BFM, all others via SCA.
   *
   * @param tInstance the task instance
   * @param inputMessage the input message
   * @param replyHandler the reply handler
   * @param callContext the context of the current transaction
   *
   * @throws SCAServiceAccessFailureException
   * @throws SCAServiceResultErrorException
   * @throws WrongMessageTypeException
   */
  static final void  startServiceAsync(TaskInstance tInstance,
                                        Serializable inputMessage,
                                        ReplyHandler replyHandler,
                                        CallContext  callContext)
  throws SCAServiceAccessFailureException, SCAServiceResultErrorException,
         WrongMessageTypeException
  {
    // As in the synchronous variant, tracing dereferences tInstance and callContext ahead of the
    // null assertions.
    if(TraceLog.isTracing) {
      TraceLog.entry( new Object[] {
        "    input param: tkiid: " + tInstance.getTKIID(),
        "    input param: inputMessage: " +  inputMessage,
        "    input param: replyHandler: " + replyHandler ,
        "    input param: callContext: " + callContext.toString() } );
    }

    Assert.assertion(tInstance != null, "tInstance != null");
    Assert.assertion(callContext != null, "callContext != null");
    Tom tom = callContext.getTom();
    Assert.assertion(tom != null, "tom != null");


    TaskTemplate tTemplate = tInstance.getTaskTemplate(tom);
    Assert.assertion(tTemplate != null, "tTemplate != null");

    // Same routing rule as startServiceSync: inline templates go to BFM, others to SCA, differing
    // only in the asynchronous launcher calls.
    if (tTemplate.getIsInline() ) {
      // GENERIC BFM CASE
      OTaskBFMServiceLauncher.startServiceAsync( tInstance,
                                                 tTemplate,
                                                 inputMessage,
                                                 replyHandler,
                                                 callContext);
    }
    else {
        // NORMAL SCA CASE
        OTaskSCAServiceLauncher.startServiceAsync( tInstance,
                                                   tTemplate,
                                                   inputMessage,
                                                   replyHandler,
                                                   callContext);
    }

    if(TraceLog.isTracing) {
         TraceLog.exit();
    }
  }

   /**
    * Checks from the tkiid and the context token whether this is an internal service call.
    *
    * @param tkiid
    * @param contextToken
    * @return true if this is an internal call, false if not.
    */

  public static boolean isInternalCall (TKIID tkiid, long contextToken) {
    // Delegates unchanged to the shared helper.
    return OTaskServiceLauncherCommon.isInternalCall(tkiid, contextToken);
  } // isInternalCall
  

}
