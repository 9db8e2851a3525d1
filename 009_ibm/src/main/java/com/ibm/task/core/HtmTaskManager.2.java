package com.ibm.task.core;
import com.ibm.bpe.api.EngineGetTypeError;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;

/**
 * Static entry points for completing human tasks. Each method follows the same order: argument
 * preconditions, trace entry, task method begin, message unwrapping, the "pre" API event, the
 * internal CoreHelper call, then exactly one "post" API event (with the failure, or with null on
 * success) and trace exit. Keep that pairing when adding a catch clause or a new method, so every
 * pre event gets one matching post event.
 */
public class HtmTaskManager {

   // ******************************************************************************************************************
   // PUBLIC HTM TASKMANAGER APIS
   // ******************************************************************************************************************

   public static void complete(final TKIID tkiid, final ClientObjectWrapper outputMessageCOW, final CallContext context)
         throws ApplicationVetoException, NotAuthorizedException, ObjectDoesNotExistException,
         ParallelRoutingTaskException, SchedulingFailedException, UnexpectedFailureException, WrongKindException,
         WrongMessageTypeException, WrongStateException {
      // Method enter
      if ((tkiid == null) || (context == null)) {
         // The Assert calls sit inside the null test, so the normal path with valid arguments pays
         // only for the single combined check.
         Assert.precondition(tkiid != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }

      if (TraceLog.isTracing)
         TraceLog.entry(tkiid);

      TaskInstance taskInstance = null;
      try {
         // Task method begin
         taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.COMPLETE,
               CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".complete", "963",
               HtmTaskManager.class, new Object[] {tkiid, context});
         // IsNotTopLevelTaskException is not in this method's throws clause. It is recorded
         // through FFDC and then turned into an assertion failure instead of being propagated.
         Assert.assertion(false, "Invalid exception");
      }
      // Unpack the output data if a message wrapped in a client object wrapper was provided.
      Serializable outputMessage = CoreHelper.extractMessage(outputMessageCOW);

      // Method enter extension
      EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreComplete(taskInstance,
            context);

      try {
         // Call the internal instance method.
         CoreHelper.complete(taskInstance, true, null, null, outputMessage, context);
      } catch (WrongMessageTypeException wmtEx) {
         // Checked exceptions go to the post event unchanged and are then rethrown, so listeners
         // see the same exception the caller gets. Failures raised before preEventData exists
         // (task method begin, message extraction, the pre event itself) produce no post event.
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, wmtEx,
               preEventData, context);
         throw wmtEx;
      } catch (ParallelRoutingTaskException prtExc) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, prtExc,
               preEventData, context);
         throw prtExc;
      } catch (SchedulingFailedException sfExc) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, sfExc,
               preEventData, context);
         throw sfExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, ufExc,
               preEventData, context);
         throw ufExc;
      } catch (RuntimeException rtExc) {
         // The post event handler takes a TaskException, so RuntimeException and Error are wrapped
         // only for the event. The original throwable is rethrown unchanged, so callers never see
         // the wrapper.
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null,
               new TaskException(null, rtExc), preEventData, context);
         throw rtExc;
      } catch (Error err) {
         EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null,
               new TaskException(null, err), preEventData, context);
         throw err;
      }
      // Method exit extension
      EventManager.getInstance().handleAPIEventPostComplete(taskInstance, outputMessage, null, null, null,
            preEventData, context);

      // Trace exit is written only on normal return. An exception leaves the method without a
      // matching exit record.
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   public static void completeWithFollowOnTask(final TKIID predecessorTKIID, final TKIID followOnTKIID,
         final ClientObjectWrapper inputMessageCOW, final CallContext context)
         throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException,
         InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
         ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
         SchedulingFailedException, UnexpectedFailureException, WrongMessageTypeException, WrongKindException,
         WrongStateException, FollowOnTasksNotSupportedException, OutputMessageDefinitionDoesNotMatchException,
         FaultMessageDefinitionDoesNotMatchException {
      // Method enter
      if ((predecessorTKIID == null) || (followOnTKIID == null) || (context == null)) {
         // All three preconditions are checked in turn, so the first failing Assert names which
         // argument was null.
         Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
         Assert.precondition(followOnTKIID != null, "followOnTKIID is null");
         Assert.precondition(context != null, "context is null");
      }

      if (TraceLog.isTracing)
         TraceLog.entry(predecessorTKIID, followOnTKIID);

      // task method begin for the predecessor task
      TaskInstance predecessorTask = null;
      try {
         // The predecessor is begun with no request check and without classpath setup. The
         // follow-on task begin below does set up the classpath, and it runs last, before any
         // message is unwrapped.
         predecessorTask = CoreHelper.taskMethodBegin(predecessorTKIID, true,
               ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK, CoreHelper.ECheckRequestType.NONE,
               CoreHelper.DONT_SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".completeWithFollowOnTask",
               "1081", HtmTaskManager.class, new Object[] {predecessorTKIID, context});
         Assert.assertion(false, "Invalid exception");
      }

      // The follow-on capability is checked before the follow-on task is touched, so an
      // unsupported predecessor fails without beginning the second task. This method passes the
      // predecessor TKIID as the message argument, while completeWithNewFollowOnTask passes the
      // task name.
      if (!predecessorTask.getSupportsFollowOnTask()) {
         throw new FollowOnTasksNotSupportedException(new Object[] {predecessorTKIID});
      }
      TaskInstance followOnTask = null;
      try {
         // The follow-on task is begun with the same action as the predecessor,
         // COMPLETEWITHFOLLOWONTASK, so both tasks are checked for the one combined operation.
         followOnTask = CoreHelper.taskMethodBegin(followOnTKIID, true, ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK,
               CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".completeWithFollowOnTask",
               "1099", HtmTaskManager.class, new Object[] {followOnTKIID, context});
         Assert.assertion(false, "Invalid exception");
      }

      // unwrap the input message
      final Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

      // Method enter extension
      EventManager.APIEventPreData preEventData = EventManager.getInstance()
            .handleAPIEventPreCompleteWithFollowOnTask(followOnTask, predecessorTask, context);

      // begin horizontal trace for the follow-on task
      if (HorizontalTraceHandler.isEnabled()) {
         // Horizontal trace begins outside the try block, but its end is in the finally clause. A
         // begin is therefore always followed by an end, even when the internal call throws.
         // isEnabled is checked again at the end.
         HorizontalTraceHandler.begin(followOnTKIID);
      }
      try {
         // call the internal instance method
         CoreHelper.completeWithFollowOnTask(predecessorTask, followOnTask, inputMessage, context);
      } catch (SCAServiceAccessFailureException saSrvExc) {
         // Every failure of the internal call is reported against the follow-on task, not the
         // predecessor, matching the pre event which also names the follow-on task first.
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, saSrvExc, preEventData,
               context);
         throw saSrvExc;
      } catch (SCAServiceResultErrorException saRsltExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, saRsltExc, preEventData,
               context);
         throw saRsltExc;
      } catch (ParallelRoutingTaskException prtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, prtExc, preEventData,
               context);
         throw prtExc;
      } catch (SchedulingFailedException sfExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, sfExc, preEventData,
               context);
         throw sfExc;
      } catch (UserDoesNotExistException usrExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, usrExc, preEventData,
               context);
         throw usrExc;
      } catch (AdministratorCannotBeResolvedException admExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, admExc, preEventData,
               context);
         throw admExc;
      } catch (WrongMessageTypeException wmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, wmtExc, preEventData,
               context);
         throw wmtExc;
      } catch (CannotCreateWorkItemException ccwiExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, ccwiExc, preEventData,
               context);
         throw ccwiExc;
      } catch (InvalidLengthException ileExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, ileExc, preEventData,
               context);
         throw ileExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, ufExc, preEventData,
               context);
         throw ufExc;
      } catch (RuntimeException rtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask,
               new TaskException(null, rtExc), preEventData, context);
         throw rtExc;
      } catch (Error err) {
         EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask,
               new TaskException(null, err), preEventData, context);
         throw err;
      } finally {
         // end of horizontal trace
         if (HorizontalTraceHandler.isEnabled()) {
            // Runs after the catch clauses, so any post event for a failure is sent while the
            // horizontal trace is still open.
            HorizontalTraceHandler.end(followOnTKIID);
         }
      }
      // Method exit extension
      EventManager.getInstance().handleAPIEventPostCompleteWithFollowOnTask(followOnTask, null, preEventData, context);

      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   public static TKIID completeWithNewFollowOnTask(final TKIID predecessorTKIID,
         final TaskTemplate followOnTaskTemplate, final ClientObjectWrapper inputMessageCOW,
         final CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
         CannotCreateWorkItemException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
         ObjectDoesNotExistException, ParallelRoutingTaskException, UnexpectedFailureException,
         WrongMessageTypeException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
         WrongKindException, WrongStateException, FollowOnTasksNotSupportedException,
         InvalidApplicationStateException, FaultMessageDefinitionDoesNotMatchException,
         OutputMessageDefinitionDoesNotMatchException, SchedulingFailedException {
      // Method enter
      if ((predecessorTKIID == null) || (followOnTaskTemplate == null) || (context == null)) {
         Assert.precondition(predecessorTKIID != null, "predecessorTKIID is null");
         Assert.precondition(followOnTaskTemplate != null, "followOnTaskTemplate is null");
         Assert.precondition(context != null, "context is null");
      }

      if (TraceLog.isTracing)
         TraceLog.entry(predecessorTKIID, followOnTaskTemplate);

      // task method begin for the predecessor task
      TaskInstance predecessorTask = null;
      try {
         predecessorTask = CoreHelper.taskMethodBegin(predecessorTKIID, true,
               ETaskInstanceAction.COMPLETEWITHFOLLOWONTASK, CoreHelper.ECheckRequestType.ALL,
               CoreHelper.SETUP_CLASSPATH, context);
      } catch (IsNotTopLevelTaskException isnttlExc) {
         // The FFDC probe id differs per call site so each failure location can be told apart.
         FFDCFilter.processException(isnttlExc, HtmTaskManager.class.getName() + ".completeWithNewFollowOnTask",
               "1247", HtmTaskManager.class, new Object[] {predecessorTKIID, context});
         Assert.assertion(false, "Invalid exception");
      }

      if (!predecessorTask.getSupportsFollowOnTask()) {
         // Unlike completeWithFollowOnTask, the message argument here is the predecessor's name.
         throw new FollowOnTasksNotSupportedException(new Object[] {predecessorTask.getName()});
      }

      // task template method begin
      CoreHelper.taskTemplateMethodBegin(followOnTaskTemplate, ETaskTemplateAction.COMPLETEWITHNEWFOLLOWONTASK,
            CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);

      // unwrap the input message
      final Serializable inputMessage = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

      // Method enter extension
      EventManager.APIEventPreData preEventData = EventManager.getInstance()
            .handleAPIEventPreCompleteWithNewFollowOnTask(followOnTaskTemplate, predecessorTask, context);

      // create the follow-on task from the template
      TaskInstance followOnTask = null;
      try {
         // The new follow-on task is created in the predecessor's containment context. If creation
         // fails, followOnTask is still null when the post event is raised, so listeners receive
         // no task for these four failures.
         followOnTask = CoreHelper.createTask(followOnTaskTemplate, predecessorTask.getContainmentContextID(), null,
               null, null, false, context);
      } catch (CannotCreateWorkItemException ccwiExc) {
         // Only the exceptions createTask can raise are reported here. The larger catch list below
         // covers the completion step.
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ccwiExc,
               preEventData, context);
         throw ccwiExc;
      } catch (InvalidLengthException ileExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ileExc,
               preEventData, context);
         throw ileExc;
      } catch (WrongMessageTypeException wmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wmtExc,
               preEventData, context);
         throw wmtExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ufExc,
               preEventData, context);
         throw ufExc;
      }

      // begin horizontal trace for the follow-on task
      if (HorizontalTraceHandler.isEnabled()) {
         // Horizontal trace can start only after creation, because it is keyed by the TKIID of the
         // newly created task.
         HorizontalTraceHandler.begin(followOnTask.getTKIID());
      }
      try {
         CoreHelper.completeWithFollowOnTask(predecessorTask, followOnTask, inputMessage, context);
      } catch (SCAServiceAccessFailureException saSrvExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, saSrvExc,
               preEventData, context);
         throw saSrvExc;
      } catch (SCAServiceResultErrorException saRsltExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, saRsltExc,
               preEventData, context);
         throw saRsltExc;
      } catch (UserDoesNotExistException usrExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, usrExc,
               preEventData, context);
         throw usrExc;
      } catch (AdministratorCannotBeResolvedException admExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, admExc,
               preEventData, context);
         throw admExc;
      } catch (WrongMessageTypeException wmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wmtExc,
               preEventData, context);
         throw wmtExc;
      } catch (CannotCreateWorkItemException ccwiExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ccwiExc,
               preEventData, context);
         throw ccwiExc;
      } catch (InvalidLengthException ileExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ileExc,
               preEventData, context);
         throw ileExc;
      } catch (ObjectDoesNotExistException odneExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, odneExc,
               preEventData, context);
         throw odneExc;
      } catch (ParallelRoutingTaskException prtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, prtExc,
               preEventData, context);
         throw prtExc;
      } catch (SchedulingFailedException sfExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, sfExc,
               preEventData, context);
         throw sfExc;
      } catch (UnexpectedFailureException ufExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, ufExc,
               preEventData, context);
         throw ufExc;
      } catch (OutputMessageDefinitionDoesNotMatchException omtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, omtExc,
               preEventData, context);
         throw omtExc;
      } catch (FaultMessageDefinitionDoesNotMatchException fmtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, fmtExc,
               preEventData, context);
         throw fmtExc;
      } catch (NotAuthorizedException nauthExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, nauthExc,
               preEventData, context);
         throw nauthExc;
      } catch (WrongKindException wkndExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wkndExc,
               preEventData, context);
         throw wkndExc;
      } catch (WrongStateException wstExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, wstExc,
               preEventData, context);
         throw wstExc;
      } catch (RuntimeException rtExc) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage,
               new TaskException(null, rtExc), preEventData, context);
         // The post event is sent first. For an EngineGetTypeError, the application name of the
         // follow-on template is then logged before the original error is rethrown.
         if (rtExc instanceof EngineGetTypeError) {
            // a type of the application could not be resolved: log which application's data is missing
            CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core." + "ApplicationDataNotFound", new Object[] {
            followOnTaskTemplate.getApplicationName()}, null);
         }
         throw rtExc;
      } catch (Error err) {
         EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage,
               new TaskException(null, err), preEventData, context);
         throw err;
      } finally {
         // end of horizontal trace
         if (HorizontalTraceHandler.isEnabled()) {
            HorizontalTraceHandler.end(followOnTask.getTKIID());
         }
      }

      // Method exit extension
      EventManager.getInstance().handleAPIEventPostCompleteWithNewFollowOnTask(followOnTask, inputMessage, null,
            preEventData, context);

      if (TraceLog.isTracing)
         TraceLog.exit(followOnTask.getTKIID());

      // Returns the identifier of the task created from the template. The predecessor identifier
      // passed in is not returned.
      return followOnTask.getTKIID();
   }
}
