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

/**
  * This class serves as a helper class to start the service that is behind the OTaskMessage
  * which represents the task input.
  *
  * These methods are used for upward calls or service task or implementation level
  */
public class OTaskServiceLauncher
{

  // --- constants ---------------------------------------------------------------------------------

  /** Copyright */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  // --- static methods ----------------------------------------------------------------------------

  /**
   * Starts the service, that is found in the OTaskMessage, synchronously and update the
   * OTaskMessage and the task state if the service returns an output message
   * (either with onSuccess op or onError op). If this service only accepts async
   * calls a SCAServiceResultErrorException is thrown.
   *
   * @param tInstance tInstance object containing the information required to finish the task
   * @param inputMessage The input message of the task
   * @param replyHandler The callback to be called by SCA during the returnAsynchReply
   * @param callContext call context to access the HTM core backend
   *
   * @exception SCAServiceAccessFailureException Thrown on an error accessing SCA
   * @exception SCAServiceResultErrorException Thrown on an error in the called SCA service
   * @exception WrongMessageTypeException Thrown if the message required to finish the task none
   *                                      is not valid, according to its WSDL description
   */
  static final void startServiceSync(
    TaskInstance tInstance,
    Serializable inputMessage,
    ReplyHandler replyHandler,
    CallContext callContext)
    throws
      SCAServiceAccessFailureException,
      SCAServiceResultErrorException,
      WrongMessageTypeException
  {
    // trace the input
    if (TraceLog.isTracing)
    {
      // The entry trace dereferences tInstance and callContext before the assertions below run, so
      // with tracing on a null argument fails here with a NullPointerException instead of an
      // assertion.
      TraceLog.entry(new Object[]
      {
        "    input param: tkiid: " + tInstance.getTKIID(),
        "    input param: inputMessage: " + inputMessage,
        "    input param: replyHandler: " + replyHandler,
        "    input param: callContext: " + callContext.toString()
      });
    }

    // precondition
    Assert.assertion(
        tInstance != null,
        "tInstance != null");
    Assert.assertion(
        callContext != null, "callContext != null");

    // The Tom comes from the call context and is needed to read the template of this instance.
    Tom tom = callContext.getTom();

    Assert.assertion(
        tom != null, "tom != null");

    // read information on this task template
    TaskTemplate tTemplate = tInstance.getTaskTemplate(tom);
    Assert.assertion(
        tTemplate != null,
        "tTemplate != null");

    // Inline templates are started through the BFM launcher, all others through the SCA launcher;
    // both receive the template already read here so they need not read it again.
    if (tTemplate.getIsInline())
    {
      OTaskBFMServiceLauncher.startServiceSync(
        tInstance,
        tTemplate,
        inputMessage,
        replyHandler,
        callContext);
    }
    else
    {
      // delegate call to internal SCA service launcher class
      OTaskSCAServiceLauncher.startServiceSync(
        tInstance,
        tTemplate,
        inputMessage,
        replyHandler,
        callContext);
    }

    // Exit is traced only on normal return; an exception thrown by either launcher leaves the
    // method without an exit trace.
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
  * Starts the service, that is found in the OTaskMessage, asynchronously and returns control
  * to the caller immediately after the service has been started.
  *
  * @param tInstance tInstance object containing the information required to finish the task
  * @param inputMessage The input message of the task
  * @param replyHandler The callback to be called by SCA during the returnAsynchReply
  * @param callContext call context to access the HTM core backend
  *
  * @exception SCAServiceAccessFailureException Thrown on an error accessing SCA
  * @exception SCAServiceResultErrorException Thrown on an error in the called SCA service
  * @exception WrongMessageTypeException Thrown if the message required to finish the task none
  *                                      is not valid, according to its WSDL description
  */
  static final void startServiceAsync(
    TaskInstance tInstance,
    Serializable inputMessage,
    ReplyHandler replyHandler,
    CallContext callContext)
    throws
      SCAServiceAccessFailureException,
      SCAServiceResultErrorException,
      WrongMessageTypeException
  {
    // trace the input
    if (TraceLog.isTracing)
    {
      // As in startServiceSync, tracing runs before the null checks, so a null tInstance or
      // callContext throws a NullPointerException here when tracing is enabled.
      TraceLog.entry(new Object[]
      {
        "    input param: tkiid: " + tInstance.getTKIID(),
        "    input param: inputMessage: " + inputMessage,
        "    input param: replyHandler: " + replyHandler,
        "    input param: callContext: " + callContext.toString()
      });
    }

    // precondition
    Assert.assertion(
        tInstance != null,
        "tInstance != null");
    Assert.assertion(
        callContext != null, "callContext != null");

    Tom tom = callContext.getTom();

    Assert.assertion(
        tom != null, "tom != null");

    // read information on this task template
    TaskTemplate tTemplate = tInstance.getTaskTemplate(tom);
    Assert.assertion(
        tTemplate != null,
        "tTemplate != null");

    // Same inline/non-inline dispatch as the synchronous variant; the two methods must be kept in
    // step when either changes.
    if (tTemplate.getIsInline())
    {
      OTaskBFMServiceLauncher.startServiceAsync(
        tInstance,
        tTemplate,
        inputMessage,
        replyHandler,
        callContext);
    }
    else
    {
      // delegate call to internal SCA service launcher class
      OTaskSCAServiceLauncher.startServiceAsync(
        tInstance,
        tTemplate,
        inputMessage,
        replyHandler,
        callContext);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  // --- public methods -----------------------------------------------------------------------------

  /**
   * Used by HTM JCA to determine if an activation corresponds to a (nested)
   * Human Task launched by another implementation task
   *
   * @param tkiid Number of the TaskInstance launching the activation
   * @param activationId Number of the activation
   * @return True if the activation corresponds to an internal nested task
   */
  public static boolean isInternalCall(TKIID tkiid, long activationId)
  {
    // The decision is made entirely by OTaskServiceLauncherCommon; this class only exposes it
    // publicly.
    return OTaskServiceLauncherCommon.isInternalCall(tkiid, activationId);
  }
}
