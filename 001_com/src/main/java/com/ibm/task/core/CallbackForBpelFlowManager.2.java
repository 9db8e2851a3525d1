package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParallelRoutingTaskStartFailedException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.QName;

public class CallbackForBpelFlowManager
{
  /**
   * Creates and starts an administration task.
   */
  public static TKIID createAndStartAdminTask(TKTID templateTKTID, AIID activityServiceTemplateID, PIID processInstanceID, List<TKIID> startedSiblings, CallContext callContext) throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(templateTKTID, activityServiceTemplateID);
    }

    //is this an assertion? i.e. do we have to throw an application exception?
    if (templateTKTID == null || activityServiceTemplateID == null || processInstanceID == null || callContext == null)
    {
      Assert.assertion(templateTKTID != null, "tktid != null");
      Assert.assertion(activityServiceTemplateID != null, "aiid != null");
      Assert.assertion(processInstanceID != null, "piid != null");
      Assert.assertion(callContext != null, "context != null");
    }

    // get the task template and check that it still exists
    TaskTemplate taskInstTempl = callContext.getTom().getTaskTemplate(templateTKTID);
    // The template can be deleted between scheduling and this callback. Although the trace says
    // IGNORED, the call still fails with TaskTemplateDoesNotExistException, and no task is
    // created.
    if (taskInstTempl == null)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + 
                            templateTKTID + " has already been deleted. IGNORED!");
        }
        TaskTemplateDoesNotExistException ttdnee = new TaskTemplateDoesNotExistException(new Object[]{templateTKTID});
        throw ttdnee;
    }

    TaskInstance ti = null;
    try
    {
      // create the administrator task
      ti = CoreHelper.createTask(taskInstTempl, processInstanceID, activityServiceTemplateID, null, null, true, callContext);

      // START_ASYNC is used, and the last flag is false here, while the standalone overloads pass
      // true. Keep that difference when refactoring.
      CoreHelper.startTask(ti, null, null, CoreHelper.START_ASYNC, false, callContext);
    }
    catch (UserDoesNotExistException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "856", ti, new Object[] { templateTKTID, processInstanceID, activityServiceTemplateID, startedSiblings, callContext });
      // These checked exceptions are not expected for admin tasks. Each one is logged to FFDC with
      // its own probe ID and then reported through a failed assertion instead of being rethrown.
      Assert.assertion(false, "Invalid exception");
    }
    catch (WrongMessageTypeException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "866", ti, new Object[] { templateTKTID, processInstanceID, activityServiceTemplateID, startedSiblings, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceAccessFailureException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "875", ti, new Object[] { templateTKTID, processInstanceID, activityServiceTemplateID, startedSiblings, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceResultErrorException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "884", ti, new Object[] { templateTKTID, processInstanceID, activityServiceTemplateID, startedSiblings, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskStartFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e,CallbackForBpelFlowManager.class.getName()  + ".createAndStartAdminTask", "911", ti, new Object[] { templateTKTID, processInstanceID, activityServiceTemplateID, startedSiblings, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskCompletionFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e,CallbackForBpelFlowManager.class.getName()  + ".createAndStartAdminTask", "940", ti, new Object[] { templateTKTID, processInstanceID, activityServiceTemplateID, startedSiblings, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SchedulingFailedException e)
    {
      // scheduling failures are reported as an error
      throw new SchedulerError(new Object[]{}, e);
    }

    TKIID taskInstanceID = ti.getTKIID();

    // Create inline and inherited association work items.

    // Associate with activity service instance
    AssignmentHandler.createInlineAssocWIs(taskInstanceID, activityServiceTemplateID, callContext);

    // Associate with process instance, inherit from activity service instance
    AssignmentHandler.createInheritedAssocWIs(activityServiceTemplateID, processInstanceID, callContext);

    // Associate with task instance, inherit from process instance
    AssignmentHandler.createInheritedAssocWIs(taskInstanceID, processInstanceID, callContext);

    // Associate with all previously started sibling tasks
    if (startedSiblings != null)
    {
      // Each sibling that already started gets inline work items for both the new task and the
      // activity, so siblings and the new admin task share the same assignments. A null or empty
      // list adds nothing.
      for (Iterator<TKIID> it = startedSiblings.iterator(); it.hasNext(); )
      {
        TKIID siblingTaskID = it.next();
        AssignmentHandler.createInlineAssocWIs(siblingTaskID, taskInstanceID, callContext);
        AssignmentHandler.createInlineAssocWIs(siblingTaskID, activityServiceTemplateID, callContext);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return taskInstanceID;
  }

  /**
   * Creates and starts a standalone 'internal system task'.
   */
  public static TKIID createAndStartAdminTask(String kindOfTaskTemplate, String operationName, String targetNamespace, PIID rootInstanceID, CallContext callContext) throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
        TraceLog.entry(kindOfTaskTemplate, rootInstanceID);
    }

    //is this an assertion? i.e. do we have to throw an application exception?
    if (kindOfTaskTemplate == null || kindOfTaskTemplate.length() == 0 ||
        targetNamespace == null || targetNamespace.length() == 0 ||
        rootInstanceID == null || callContext == null)
    {
      Assert.assertion(kindOfTaskTemplate != null && kindOfTaskTemplate.length() > 0, "name != null || name.length() > 0");
      Assert.assertion(targetNamespace != null && targetNamespace.length() > 0, "applicationName != null || applicationName.length() > 0");
      Assert.assertion(rootInstanceID != null, "piid != null");
      Assert.assertion(callContext != null, "context != null");
      return null;
    }

    TaskInstance ti = null;
    try
    {
      //create the 'internal system task'
      ti = CoreHelper.createTask(106, 
                                 kindOfTaskTemplate, 
                                 operationName, 
                                 targetNamespace, 
                                 rootInstanceID, 
                                 null,
                                 null,
                                 null,
                                 true, 
                                 callContext);

      // set the parent context
      ti.setParentContextID(rootInstanceID);

      // start the new task
      CoreHelper.startTask(ti, null, null, CoreHelper.START_ASYNC, true, callContext);
    }
    catch (UserDoesNotExistException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "969", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      // These checked exceptions are not expected for a system task, so they are logged to FFDC
      // and reported through a failed assertion. Unlike the template-based overloads,
      // AdministratorCannotBeResolvedException is also caught here, because this method does not
      // declare it.
      Assert.assertion(false, "Invalid exception");
    }
    catch (WrongMessageTypeException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "973", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (AdministratorCannotBeResolvedException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "977", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceAccessFailureException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "981", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceResultErrorException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "985", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskStartFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "989", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskCompletionFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "993", ti, new Object[] { kindOfTaskTemplate, operationName, targetNamespace, rootInstanceID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SchedulingFailedException e)
    {
      // scheduling failures are reported as an error
      throw new SchedulerError(new Object[]{}, e);
    }

    // get the ID of the newly created task
    TKIID taskInstanceID = ti.getTKIID();
    // Associate standalone task with the process instance
    AssignmentHandler.createAssocProcessWIs(taskInstanceID, rootInstanceID, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return taskInstanceID;
  }
  
  /**
   * Creates and starts an administration task.
   */
  public static TKIID createAndStartAdminTask(TKTID templateTKTID, SIID eventHandlerID, PIID ownerPIID, CallContext callContext) throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(templateTKTID, eventHandlerID);
    }

    //is this an assertion? i.e. do we have to throw an application exception?
    if (templateTKTID == null || eventHandlerID == null || ownerPIID == null || callContext == null)
    {
      Assert.assertion(templateTKTID != null, "tktid != null");
      Assert.assertion(eventHandlerID != null, "siid != null");
      Assert.assertion(ownerPIID != null, "piid != null");
      Assert.assertion(callContext != null, "context != null");
      return null;
    }

    // get the task template and check that it still exists
    TaskTemplate taskInstTempl = callContext.getTom().getTaskTemplate(templateTKTID);
    // The template can be deleted between scheduling and this callback. Although the trace says
    // IGNORED, the call still fails with TaskTemplateDoesNotExistException, and no task is
    // created.
    if (taskInstTempl == null)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + 
                            templateTKTID + " has already been deleted. IGNORED!");
        }
        TaskTemplateDoesNotExistException ttdnee = new TaskTemplateDoesNotExistException(new Object[]{templateTKTID});
        throw ttdnee;
    }

    TaskInstance ti = null;
    try
    {
      // create the administrator task
      ti = CoreHelper.createTask(taskInstTempl, ownerPIID, eventHandlerID, null, null, true, callContext);

      // As in the activity-based overload, the last start flag is false. Only the standalone
      // overloads pass true.
      CoreHelper.startTask(ti, null, null, CoreHelper.START_ASYNC, false, callContext);
    }
    catch (UserDoesNotExistException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1092", ti, new Object[] { taskInstTempl, eventHandlerID, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (WrongMessageTypeException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1096", ti, new Object[] { taskInstTempl, eventHandlerID, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceAccessFailureException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1100", ti, new Object[] { taskInstTempl, eventHandlerID, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceResultErrorException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1104", ti, new Object[] { taskInstTempl, eventHandlerID, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskStartFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e,CallbackForBpelFlowManager.class.getName()  + ".createAndStartAdminTask", "1108", ti, new Object[] { taskInstTempl, eventHandlerID, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskCompletionFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e,CallbackForBpelFlowManager.class.getName()  + ".createAndStartAdminTask", "1112", ti, new Object[] { taskInstTempl, eventHandlerID, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SchedulingFailedException e)
    {
      // scheduling failures are reported as an error
      throw new SchedulerError(new Object[]{}, e);
    }

    TKIID taskInstanceID = ti.getTKIID();

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return taskInstanceID;
  }

  /**
   * Creates and starts a standalone administration task.
   */
  public static TKIID createAndStartAdminTask(TKTID templateTKTID, PIID ownerPIID, CallContext callContext) throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(templateTKTID, ownerPIID);
    }

    //is this an assertion? i.e. do we have to throw an application exception?
    if (templateTKTID == null || ownerPIID == null || callContext == null)
    {
      // Preconditions are used here instead of assertions, and there is no early return, so a null
      // argument goes on only if the precondition does not throw.
      Assert.precondition(templateTKTID != null, "tktid != null");
      Assert.precondition(ownerPIID != null, "piid != null");
      Assert.precondition(callContext != null, "context != null");
    }

    // get the task template and check that it still exists
    TaskTemplate taskInstTempl = callContext.getTom().getTaskTemplate(templateTKTID);
    // The template can be deleted between scheduling and this callback. Although the trace says
    // IGNORED, the call still fails with TaskTemplateDoesNotExistException, and no task is
    // created.
    if (taskInstTempl == null)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + 
                            templateTKTID + " has already been deleted. IGNORED!");
        }
        TaskTemplateDoesNotExistException ttdnee = new TaskTemplateDoesNotExistException(new Object[]{templateTKTID});
        throw ttdnee;
    }

    TaskInstance ti = null;

    try
    {
      // create the administrator task
      ti = CoreHelper.createTask(taskInstTempl, ownerPIID, ownerPIID, null, null, true, callContext);

      // This is a standalone task, so the last start flag is true, matching the
      // internal-system-task overload.
      CoreHelper.startTask(ti, null, null, CoreHelper.START_ASYNC, true, callContext);
    }
    catch (UserDoesNotExistException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1205", ti, new Object[] { taskInstTempl, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (WrongMessageTypeException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1211", ti, new Object[] { taskInstTempl, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceAccessFailureException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1217", ti, new Object[] { taskInstTempl, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SCAServiceResultErrorException e)
    {
      // invalid exception
      FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".createAndStartAdminTask", "1223", ti, new Object[] { taskInstTempl, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskStartFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e,CallbackForBpelFlowManager.class.getName()  + ".createAndStartAdminTask", "1227", ti, new Object[] { taskInstTempl, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (ParallelRoutingTaskCompletionFailedException e)
    {
      // invalid exception
      FFDCFilter.processException(e,CallbackForBpelFlowManager.class.getName()  + ".createAndStartAdminTask", "1231", ti, new Object[] { taskInstTempl, ownerPIID, callContext });
      Assert.assertion(false, "Invalid exception");
    }
    catch (SchedulingFailedException e)
    {
      // scheduling failures are reported as an error
      throw new SchedulerError(new Object[]{}, e);
    }

    TKIID taskInstanceID = ti.getTKIID();
    // Associate standalone task with the process instance
    AssignmentHandler.createAssocProcessWIs(taskInstanceID, ownerPIID, callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return taskInstanceID;
  }

  /**
   * Creates the fault message object for the given fault name.
   */
  public static Serializable createFaultMessage(TKIID taskID, QName faultQName, CallContext callContext) throws ObjectDoesNotExistException, WrongStateException, WrongKindException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
        TraceLog.entry(taskID, faultQName);
    }

    //is this an assertion? i.e. do we have to throw an application exception?
    if (taskID == null || faultQName == null || callContext == null)
    {
      Assert.precondition(taskID != null, "tkiid != null");
      Assert.precondition(faultQName != null, "faultQName != null");
      Assert.precondition(callContext != null, "callContext != null");
      return null;
    }

    Serializable faultMessage = null;
    TaskInstance ti = null;
    // The caller's action is captured before taskMethodBegin and put back in the finally block, so
    // the CallContext leaves this method with the action it came in with, whether the fault
    // message was built, NotAuthorizedException was caught, or another exception propagates.
    int savedAction = callContext.getAction();
    try
    {
      // begin the task method without request checks and without setting up the classpath
      ti = CoreHelper.taskMethodBegin(taskID, 3033, CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, callContext);

      // build the fault message for the local part of the fault name
      faultMessage = MessageHelper.createFaultMessage(ti, faultQName.getLocalPart(), callContext.getTom());
    }
    catch (NotAuthorizedException e)
    {
      FFDCFilter.processException(e, "CallbackForBpelFlowManager.createFaultMessage", "1672", ti, new Object[] { taskID, faultQName, callContext });
      Assert.assertion(false, "Unexpected Exception: " + e);
    }
    finally
    {
      ((CallContextImpl) callContext).setAction(savedAction);
    }

    if (TraceLog.isTracing)
    {
        TraceLog.exit();
    }

    return faultMessage;
  }

  /**
   * Creates an O task.
   */
  public static TKIID createOTask(TKTID templateTKTID, PIID activityServiceTemplateID, EIID parentEIID, CallContext callContext) throws CannotCreateWorkItemException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, ApplicationVetoException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{templateTKTID, activityServiceTemplateID, parentEIID});
    }

    //is this an assertion? i.e. do we have to throw an application exception?
    if (templateTKTID == null || activityServiceTemplateID == null || parentEIID == null || callContext == null)
    {
        Assert.assertion(templateTKTID != null, "tktid != null");
        Assert.assertion(parentEIID != null, "eiid != null");
        Assert.assertion(activityServiceTemplateID != null, "piid != null");
        Assert.assertion(callContext != null, "context != null");
    }

    // get the task template and check that it still exists
    TaskTemplate taskInstTempl = callContext.getTom().getTaskTemplate(templateTKTID);
    // The template is looked up before any event is raised, so a deleted template never triggers
    // the pre-create handler.
    if (taskInstTempl == null)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Task template with TKTID: " + 
                            templateTKTID + " has already been deleted. IGNORED!");
        }
        // Unlike the admin-task overloads, this exception carries the activity ID and the parent
        // EIID as well as the template ID.
        TaskTemplateDoesNotExistException ttdnee = new TaskTemplateDoesNotExistException(new Object[]{templateTKTID, activityServiceTemplateID, parentEIID});
        throw ttdnee;
    }

    TaskInstance ti = null;
    try
    {
        // PREPROCESSING
        EventManager.APIEventPreData apiEventPreData = EventManager.getInstance().handleAPIEventPreCreateTask(taskInstTempl,
            null,
            null,
            callContext);

        // create the O task
        ti = CoreHelper.createTask(taskInstTempl, activityServiceTemplateID, parentEIID, null, null, true, callContext);

        // Create inline association work items for the O task
        AssignmentHandler.createInlineOTaskAssocWIs(ti.getTKIID(), parentEIID, callContext);

        // set the invoked instance of this O task
        ti.setInvokedInstanceType(1);
        ti.setInvokedInstanceID(activityServiceTemplateID);

        // POSTPROCESSING
        EventManager.getInstance().handleAPIEventPostCreateTask(ti,
            null,
            null,
            null,
            apiEventPreData, callContext);

    }
    catch (WrongMessageTypeException e)
    {
      //invalid exception
      FFDCFilter.processException(e, "CallbackForBpelFlowManager.createOTask", "1631", taskInstTempl, new Object[] {
                        activityServiceTemplateID, parentEIID, callContext
                    });
      Assert.assertion(false, "Invalid exception");
      // Returning null lets callers tell a WrongMessageTypeException apart from a created task, in
      // case the assertion above does not end the call.
      return null;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(ti.getTKIID());
    }

    return ti.getTKIID();
  }

  /**
   * Creates a work item for the caller on the given process instance.
   */
  public static void createProcessStarterWorkItem(PIID uniqueProcessID, CallContext callContext) throws com.ibm.bpe.api.InvalidLengthException
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(uniqueProcessID);
    }

    //is this an assertion? i.e. do we really have to throw an application exception?
    if (uniqueProcessID == null || callContext == null)
    {
      Assert.assertion(uniqueProcessID != null, "piid != null");
      Assert.assertion(callContext != null, "context != null");
      return;
    }

    // create the WI
    callContext.getWIM().newWorkItem(3, //kind
        uniqueProcessID, // owner
        3, // OID type
        uniqueProcessID, // OID
        6, // WIType
        new String[] { callContext.getPrincipal() }, // the caller
        new UTCDate());

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Validates its arguments only and creates no work items. A null argument returns early after
   * the assertions.
   */
  public static void createProcessWorkitems(PIID uniqueProcessID, CallContext callContext)
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(uniqueProcessID);
    }

    // nothing to do here

    //is this an assertion? i.e. do we really have to throw an application exception?
    if (uniqueProcessID == null || callContext == null)
    {
      Assert.assertion(uniqueProcessID != null, "piid != null");
      Assert.assertion(callContext != null, "context != null");
      return;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Validates its arguments only. The template ID is checked but otherwise not used.
   */
  public static void createProcessWorkitems(TKTID templateTKTID, PIID uniqueProcessID, CallContext callContext)
  {
    TraceLog.refreshCachedSettings();

    if (TraceLog.isTracing)
    {
      TraceLog.entry(templateTKTID, uniqueProcessID);
    }

    // nothing to do here

    //is this an assertion? i.e. do we really have to throw an application exception?
    if (templateTKTID == null || uniqueProcessID == null || callContext == null)
    {
        Assert.assertion(templateTKTID != null, "tktid != null");
        Assert.assertion(uniqueProcessID != null, "piid != null");
        Assert.assertion(callContext != null, "context != null");
        return;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

}
