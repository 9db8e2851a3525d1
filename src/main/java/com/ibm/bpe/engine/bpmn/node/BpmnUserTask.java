/*
 * Drives a user task node through a human task kept by the human task manager plugin. invoke reads
 * the activity input, creates the task, stores its TKIID on the activity, resolves the description
 * and starts the task. onResponse later handles the task's outcome: it writes output and advances
 * node state, or raises an application fault. terminate, deleteActivityInstance and
 * prepareIteration act on the plugin task named by the activity's PTKIID before delegating to the
 * base class. Failures go through BpmnFaultHandler, and the transactional context decides whether
 * they are also logged as navigation exceptions or escalated to a rollback error.
 */
package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.EngineImplementationInvocationException;
import com.ibm.bpe.api.EngineRollbackOnlyError;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnFaultHandler;
import com.ibm.bpe.engine.bpmn.BpmnNodeState;
import com.ibm.bpe.engine.bpmn.BpmnVariableHandler;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the functionality of the Bpmn user task
 */
public final class BpmnUserTask extends BpmnNode
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  //////////////////////////////////////////////////////////////////////////////
  /////////////// Start of the implementation of the interface BpmnAbstractNode
  //////////////////////////////////////////////////////////////////////////////

  /**
   * @see BpmnAbstractNode#invoke(ActivityInstanceB, EngineNavigationContext)
   */
  @Override
  public void invoke(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());
    Tom tom = engine.getTom();
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
    List activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);
    // Exactly one activity service template is expected; its TKTID selects the task template used
    // when the task is created below.
    Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);

    // On a redelivered message, a navigation exception recorded by an earlier attempt fails the
    // activity at once, and no second task is created.
    if (engine.getMessageRetryCount() > 0)
    {
      // during retry we check if the navigation exception still exists
      BpelException bpelFault = BpmnFaultHandler.getInstance().getNavigationException(activity, engine);
      if (bpelFault != null)
      {
        // No we have to fail the activity immediately
        BpmnFaultHandler.getInstance().implementationFailed(activity, bpelFault, engine);
        // Error has been handled, we can immediately return
        if (TraceLog.isTracing)
          TraceLog.exit();
        return;
      }
    }

    // get the input
    Serializable inputMessage = null;
    try
    {
      inputMessage = BpmnVariableHandler.getInstance().getActivityInput(activity, engine);
    }
    catch (EngineDataAssociationFailureException exception)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
      // A failed input data association fails the activity and returns before the plugin is
      // called, so no task exists for it.
      BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(exception), engine);
      // Error has been handled, we can immediately return
      if (TraceLog.isTracing)
        TraceLog.exit();
      return;
    }

    try
    {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null");

      // create the task
      TKTID tktid = activityService.getTKTID();
      // A fresh plugin context is built for each plugin call in this class.
      TKIID tkiid = htm.createTask(tktid, activity.getPIID(), activity.getAIID(), inputMessage,
          new HumanTaskManagerPluginContext(engine));
      // The returned TKIID is kept as PTKIID, which terminate, deleteActivityInstance,
      // prepareIteration and description resolution use, and also as the invoked instance id.
      activity.setPTKIID(tkiid);
      activity.setInvokedInstanceID(tkiid);
      // the invoked instance is a human task instance
      activity.setInvokedInstanceType(1);

      // resolve the description
      getResolvedDescriptionFromHTM(activity, engine);

      // start the task
      ArrayList<OID> workObjectIdList = new ArrayList<OID>(10);
      htm.startTask(tkiid, workObjectIdList, inputMessage, new HumanTaskManagerPluginContext(engine));
      // set the expiration if defined
      if (activity.getExpires() != null)
      {
        htm.setExpirationTime(tkiid, activity.getExpires(), new HumanTaskManagerPluginContext(engine));
      }
      // resolve the description again after the task has been started
      getResolvedDescriptionFromHTM(activity, engine);
    }
    catch (TomSQLException tomSQLException)
    {
      // Database errors are rethrown as they are, without the rollback marking and navigation
      // logging applied to other runtime exceptions.
      throw tomSQLException;
    }
    catch (RuntimeException runtimeException)
    {
      // Other runtime exceptions mark the transaction rollback-only and then propagate; with no
      // transactional context they propagate without marking or logging.
      TransactionalContext txnContext = engine.getTransactionalContext();
      if (txnContext != null) {
        // Set the rollback only flag in transactional context
        txnContext.setRollbackOnly();
        // For exception type 2 the failure is recorded as navigation exception
        // before the runtime exception is rethrown.
        if (txnContext.getExceptionType() == 2) {
          ProcessException implFailed = new EngineImplementationInvocationException(
              new Object[] { actTempl.getName() }, runtimeException);
          RuntimeFaultException runtimeFault = new RuntimeFaultException(implFailed);
          BpmnFaultHandler.getInstance().logNavigationException(runtimeFault, activity, engine);
        }
      }
      throw runtimeException;
    }
    catch (Exception exception)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
      ProcessException implFailed = new EngineImplementationInvocationException(
          new Object[] { actTempl.getName() }, exception);
      RuntimeFaultException runtimeFault = new RuntimeFaultException(implFailed);

      TransactionalContext txnContext = engine.getTransactionalContext();
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transactional context is " + txnContext);
      // With no transactional context, rollbackRequired is false, so a checked failure only fails
      // the activity and invoke returns normally.
      boolean rollbackRequired = ( txnContext != null ) ? txnContext.isRollbackRequired() : false ;
      /*
       * The exception is only logged as navigation exception when the transaction
       * context is marked for rollback AND the exception type is 0 or 2.
       */
      if ( rollbackRequired && ( txnContext.getExceptionType() == 0 || txnContext.getExceptionType() == 2 ) ) {
        BpmnFaultHandler.getInstance().logNavigationException(runtimeFault, activity, engine);
      }
      // The activity is failed in every checked-exception case; when rollback is required, an
      // EngineRollbackOnlyError carrying the same fault is thrown afterwards.
      BpmnFaultHandler.getInstance().implementationFailed(activity, runtimeFault, engine);
      if (rollbackRequired) {
        throw new EngineRollbackOnlyError(new Object[] { actTempl.getName() }, runtimeFault);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * @see BpmnAbstractNode#onResponse(ActivityInstanceB, InvocationResultB, EngineNavigationContext)
   */
  @Override
  public void onResponse(final ActivityInstanceB activity, final InvocationResultB result, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());
    Tom tom = engine.getTom();

    // OUTPUT writes output and advances the node, FAULT builds an application fault, XCP does
    // nothing, and any other state fails an assertion.
    switch (result.state())
    {
    case InvocationResultB.OUTPUT:
      // The task has been completed successfully and delivered the outputmessage.
      // We set the output and update the node state.
      try
      {
        // If output association fails, the activity fails and postInvoke is skipped, so the node
        // does not advance.
        BpmnVariableHandler.getInstance().setActivityOutput(activity, result.getOutputMessage(), engine);
      }
      catch (ProcessException exception)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        BpmnFaultHandler.getInstance().implementationFailed(activity, new RuntimeFaultException(exception), engine);
        // Error has been handled, we can immediately return
        if (TraceLog.isTracing)
          TraceLog.exit();
        return;
      }
      BpmnNodeState.getInstance().postInvoke(activity, engine);

      break;
    case InvocationResultB.FAULT:
    {
      // The task has been completed with an error and delivered an application
      // fault. We handle the fault with the BPMN fault handler.
      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
      List activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);
      Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
      ServiceTemplateB service = activityService.getServiceTemplateB(tom);
      // The fault is typed by the port type UTID of the single service template behind this
      // activity.
      UTID faultUTID = service.getPortTypeUTID();

      // The fault name fills the first message parameter and the activity template name the
      // second; the fault message and its WSDL and XSD names are copied from the result unchanged.
      BpelException fault = new ApplicationFaultException2(
          new Object[] { result.getFaultName(), activity.getActivityTemplate(tom).getName() }, result.getFaultName(),
          faultUTID, result.getFaultMessage(), result.getFaultWSDLMessageNamespace(),
          result.getFaultWSDLMessageLocalName(), result.getFaultXSDElementNamespace(),
          result.getFaultXSDElementLocalName(), result.getFaultXSDTypeNamespace(), result.getFaultXSDTypeLocalName());
      BpmnFaultHandler.getInstance().implementationFailed(activity, fault, engine);
    }
      break;
    case InvocationResultB.XCP:
      // nothing to do
      break;
    default:
      Assert.assertion(false, "invalid branch");
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * @see BpmnAbstractNode#terminate(ActivityInstanceB, EngineNavigationContext)
   */
  @Override
  public boolean terminate(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity != null");
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());

    // Only a created task has a PTKIID; without one, only the base termination runs.
    if (activity.getPTKIID() != null)
    {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null");
      try
      {
        htm.terminateTask(activity.getPTKIID(), new HumanTaskManagerPluginContext(engine));
      }
      catch (Exception ignoreIt)
      {
        // A failure to terminate the plugin task is recorded through FFDC and traced, then
        // ignored, so the base termination still runs and decides the return value.
        FFDCFilter.processException(ignoreIt, "com.ibm.bpe.engine.bpmn.node.BpmnUserTask.terminate", "316",
            new Object[] { activity });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
      }
    }
    boolean terminated = super.terminate(activity, engine);
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(terminated));
    return terminated;
  }

  /**
   * @see BpmnAbstractNode#getActiveState()
   */
  @Override
  public int getActiveState()
  {
    return 2;
  }

  /**
   * @see BpmnAbstractNode#fireStateObserverEventOnActivation()
   */
  @Override
  public boolean fireStateObserverEventOnActivation()
  {
    return false;
  }

  /**
   * Replaces the activity description with text resolved by the plugin from the template's
   * description, which happens only when the activity's current description contains a percent
   * sign.
   */
  private void getResolvedDescriptionFromHTM(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity != null");
    Tom tom = engine.getTom();
    if (activity.getDescription() != null && (activity.getDescription().indexOf("%") >= 0))
    {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null, "htm != null");
      try
      {
        String descriptionFromHTM = htm.resolveDescription(activity.getPTKIID(),
            activity.getActivityTemplate(tom).getDescription(), new HumanTaskManagerPluginContext(engine));
        // Length is measured in UTF-8 bytes; for example, a 300-byte result is cut to 254 bytes,
        // so setDescription should not raise InvalidLengthException, and if it does the assertion
        // fails.
        if (StringUtilities.getLengthUTF8(descriptionFromHTM) > 254)
        {
          descriptionFromHTM = StringUtilities.truncateUTF8(descriptionFromHTM, 254);
        }
        try
        {
          activity.setDescription(descriptionFromHTM);
        }
        catch (InvalidLengthException e)
        {
          FFDCFilter.processException(e, "com.ibm.bpe.engine.bpmn.node.BpmnUserTask.getResolvedDescriptionFromHTM",
              "213", new Object[] { activity, descriptionFromHTM });
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          Assert.assertion(false, "Invalid branch");
        }
      }
      catch (ObjectDoesNotExistException e)
      {
        // A missing task is recorded and traced, and the previous description is left in place.
        FFDCFilter.processException(e, "com.ibm.bpe.engine.bpmn.node.BpmnUserTask.getResolvedDescriptionFromHTM",
            "222", new Object[] { activity });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // the navigation continues
      }
    }
  }

  /**
   * @see BpmnNode#forceComplete(ActivityInstanceB, Serializable, String, UTID, EngineNavigationContext)
   */
  @Override
  public void forceComplete(ActivityInstanceB activity, Serializable message, String faultName, UTID faultUTID,
      EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity!=null");
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());
    // Only tracing is added around the base behaviour; the plugin task is not touched here.
    super.forceComplete(activity, message, faultName, faultUTID, engine);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * @see BpmnAbstractNode#forceRetry(ActivityInstanceB, int, EngineNavigationContext)
   */
  @Override
  public void forceRetry(ActivityInstanceB activity, int expirationBehavior, EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity!=null");
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());
    // As with forceComplete, only tracing wraps the base retry.
    super.forceRetry(activity, expirationBehavior, engine);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * @see BpmnNode#hasNodeOutput()
   */
  @Override
  public boolean hasNodeOutput()
  {
    return true;
  }

  /**
   * @see BpmnNode#hasNodeInput()
   */
  @Override
  public boolean hasNodeInput()
  {
    return true;
  }

  /**
   * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#getNodeInputCTID(com.ibm.bpe.database.ActivityTemplateB,
   *      EngineNavigationContext)
   */
  @Override
  public CTID getNodeInputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext engine)
  {
    Tom tom = engine.getTom();
    // Service templates are read from Tom by the template's ATID and PTID, and exactly one is
    // expected; the input CTID comes from it.
    List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate
          .getATID(),activityTemplate.getPTID());
    Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);
    return activityServiceTemplate.getInputCTID();
  }

  /**
   * @see com.ibm.bpe.engine.bpmn.node.BpmnNode#getNodeOutputCTID(com.ibm.bpe.database.ActivityTemplateB,
   *      EngineNavigationContext)
   */
  @Override
  public CTID getNodeOutputCTID(ActivityTemplateB activityTemplate, EngineNavigationContext engine)
  {
    Tom tom = engine.getTom();
    List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(activityTemplate
          .getATID(),activityTemplate.getPTID());
    // Same single-template lookup as for the input CTID, returning the output CTID instead.
    Assert.assertion(activityServiceTemplates.size() == 1, "activityServiceTemplates.size() == 1");
    ActivityServiceTemplateB activityServiceTemplate = activityServiceTemplates.get(0);
    return ( activityServiceTemplate.getOutputCTID() );
  }

  /**
   * @see BpmnNode#deleteActivityInstance(ActivityInstanceB, EngineNavigationContext)
   */
  @Override
  public void deleteActivityInstance(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // The plugin must be present even when no task was created, because this assertion runs before
    // the PTKIID check.
    Assert.assertion(htm != null, "htm != null");
    if (activity.getPTKIID() != null)
    {
      try {
        // A ProcessException from deleting the task is traced and recorded through FFDC and does
        // not stop the base deletion.
        htm.deleteTask(activity.getPTKIID(), new HumanTaskManagerPluginContext(engine));
      } catch (ProcessException procExc) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, procExc);
        FFDCFilter.processException(procExc, "com.ibm.bpe.engine.bpmn.node.BpmnUserTask.deleteActivityInstance", "495",
            new Object[] { activity });
      }
    }
    super.deleteActivityInstance(activity, engine);
  }

  /**
   * @see BpmnNode#getActivityInstanceAttribute(ActivityInstanceB, String, EngineNavigationContext)
   */
  @Override
  public Object getActivityInstanceAttribute(ActivityInstanceB activity, String attributeName,
      EngineNavigationContext engine)
  {
    Assert.precondition(activity != null, "activity != null");
    Assert.precondition(attributeName != null, "attributeName != null");
    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID() + ", " + attributeName);
    Object result = null;
    if (attributeName.equals("actualOwner"))
    {
      // actualOwner is answered from the activity's owner; names other than the two checked here
      // go to the base class.
      result = activity.getOwner();
    }
    else if (attributeName.equals("taskPriority"))
    {
       throw new RuntimeException("Not yet implemeted");
    }
    else
    {
      result = super.getActivityInstanceAttribute(activity, attributeName, engine);
    }
    if (TraceLog.isTracing)
      TraceLog.exit(result);
    return result;
  }

  /**
   * @see BpmnNode#prepareIteration(ActivityInstanceB, EngineNavigationContext)
   */
  @Override
  public void prepareIteration(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    Assert.assertion(htm != null, "htm != null");
    // The previous iteration's task is deleted the same way as in deleteActivityInstance before
    // the base class prepares the iteration.
    if (activity.getPTKIID() != null)
    {
      try {
        htm.deleteTask(activity.getPTKIID(), new HumanTaskManagerPluginContext(engine));
      } catch (ProcessException procExc) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, procExc);
        FFDCFilter.processException(procExc, "com.ibm.bpe.engine.bpmn.node.BpmnUserTask.deleteActivityInstance", "495",
            new Object[] { activity });
      }
    }
    super.prepareIteration(activity, engine);
  }

  /**
   * @see BpmnNode#isValidRequest(int, ActivityTemplateB, EngineNavigationContext)
   */
  @Override
  public boolean isValidRequest(int request, ActivityTemplateB activityTemplate, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Integer.valueOf(request));
    boolean isValidRequest = super.isValidRequest(request, activityTemplate, engine);
    if (!isValidRequest)
    {
      // Requests the base class rejects are accepted here when they match one of the listed codes,
      // so this override only widens and never narrows the base result.
      isValidRequest = ((request == 3002) ||
                        (request == 3000) ||
                        (request == 3001) ||
                        (request == 3022) ||
                        (request == 3010) ||
                        (request == 3009) ||
                        (request == 3008) ||
                        (request == 3014) ||
                        (request == 3015) ||
                        (request == 3003) ||
            (request == 3026) ||
            (request == 3031) ||
            (request == 3032) ||
            (request == 3037) ||
            (request == 3044));
    }
    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.valueOf(isValidRequest));
    return isValidRequest;
  }
}
