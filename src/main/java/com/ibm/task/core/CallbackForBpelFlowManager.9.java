package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.List;

public class CallbackForBpelFlowManager {

    /**
     * Sets a task's output message.
     * <P>
     * The call context's action is restored when the method returns.
     * 
     * @param tkiid  The unique identifier of the task to which the 
     * method should be applied.
     * @param outputMessage  The task's output message.
     * @param eCheckRequestType  Specifies if and which type of request checks are to be performed.
     * @param context  Specifies the system context in which the
     *        operation is to be performed and the options for running
     *        the operation.
     */
    private static void setOuputMessage(final TKIID tkiid, final Serializable outputMessage, final CoreHelper.ECheckRequestType eCheckRequestType, final CallContext context)
    throws NotAuthorizedException, WrongStateException, ObjectDoesNotExistException, WrongKindException,
           WrongMessageTypeException, ApplicationVetoException {
        
        // Check preconditions
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid);
        }
        
        // The action is saved before taskMethodBegin, which sets it to SETOUTPUTMESSAGE. The
        // finally block below puts it back.
        int originalAction = context.getAction();
        
        try{
            TaskInstance taskInstance = null;
            try {
                // The 'true' argument and the request-check type are passed through unchanged, so
                // authorization is decided by the caller's eCheckRequestType.
                taskInstance = CoreHelper.taskMethodBegin(tkiid, true,
                        ETaskInstanceAction.SETOUTPUTMESSAGE, eCheckRequestType,
                        CoreHelper.DONT_SETUP_CLASSPATH, context);
            }
            catch( IsNotTopLevelTaskException e ) {
                FFDCFilter.processException( e, CallbackForBpelFlowManager.class.getName() + ".setOutputMessage", "5527",
                        CallbackForBpelFlowManager.class, new Object[] { tkiid, context } );
                // taskMethodBegin is called with the top-level check enabled, yet this exception
                // is treated as impossible. If the assertion does not throw, taskInstance stays
                // null and the event handler below receives null.
                Assert.assertion(false, "Invalid exception");
            }
            
            // The pre-event data is handed to every post-event call below. A post event is
            // therefore fired exactly once, whether the update succeeds or fails with a runtime
            // exception or error. Checked exceptions other than UnexpectedFailureException
            // propagate without a post event.
            EventManager.APIEventPreData preEventData = EventManager.getInstance()
                    .handleAPIEventPreSetOutputMessage(taskInstance, outputMessage, context);
            
            try {
                // Now, set the output message
                CoreHelper.setOutputMessage(taskInstance, outputMessage, context);
                
                // Call the OBSERVER event handler
                EventManager.getInstance().handleObserverEventTaskOutputMessageUpdated(taskInstance, context);
            }
            catch (UnexpectedFailureException e) {
                FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".setOutputMessage", "5544",
                                  CallbackForBpelFlowManager.class);
                Assert.assertion(false, "the UnexpectedFailureException should not happen here");
            }
            catch(RuntimeException runtimeEx) {
                // The runtime exception is wrapped only so observers receive a TaskException. The
                // original exception is rethrown unchanged.
                EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, runtimeEx), preEventData, context);
                throw runtimeEx;
            }
            catch(Error error) {
                EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, new TaskException(null, error), preEventData, context);
                throw error;
            }
            
            EventManager.getInstance().handleAPIEventPostSetOutputMessage(outputMessage, null, preEventData, context);
        }
        finally {
            ((CallContextImpl) context).setAction(originalAction);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    }
    
    /**
     * Links the task to the given process instance and context, and creates its work items.
     */
    public static void setOTaskContext(TKIID tkiid, PIID piid, EIID eiid, CallContext context)
            throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException,
                   ObjectDoesNotExistException {

        // Trace settings are re-read on each entry, so a change to the trace level takes effect on
        // the next call.
        TraceLog.refreshCachedSettings();
        if( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.entry( new Object[] { tkiid, piid, eiid } );
        }

        // Check preconditions
        if (tkiid == null || eiid == null || piid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(eiid != null, "eiid != null");
            Assert.precondition(piid != null, "piid != null");
            Assert.precondition(context != null, "context != null");
        }

        Tom tom = context.getTom();

        // Get the task instance; it may already have been deleted.
        TaskInstance task = tom.getTaskInstance(tkiid, true);
        // A deleted task is traced at FINER and then still reported to the caller as
        // TaskDoesNotExistException. Despite the trace text, the case is not ignored silently.
        if (task == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                    + " has already been deleted. IGNORED!");
            }
            throw new TaskDoesNotExistException(new Object[] { tkiid });
        }

        // we now can update the context id of the task
        task.setParentContextID(eiid);

        // set type and ID of the invoked instance
        task.setInvokedInstanceType(1);
        task.setInvokedInstanceID(piid);

        // Create Associations
        AssignmentHandler.createInitialOTaskWorkItems(task, context);

        // Associations are created in three steps: the task inherits from its parent context, it
        // inherits from the process, and the context inherits from the process. Then the process
        // gets association work items for both the task and the context. Changing the order
        // changes which objects inherit which work items.
        AssignmentHandler.createInlineOTaskAssocWIs(tkiid, eiid, context);
        AssignmentHandler.createInheritedAssocWIs(tkiid, piid, context);

        // handle process instance association and its inherited ones
        AssignmentHandler.createInheritedAssocWIs(eiid, piid, context);
        BFMAssignmentHandler.createAssocWIs(piid, tkiid, context);
        BFMAssignmentHandler.createAssocWIs(piid, eiid, context);

        // update task's last modification time
        UTCDate now = new UTCDate();
        task.setLastModificationTime(now);

        if( APIBasicTraceLogger.isTracing ) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * Starts the task as invoked by the given process instance and creates its association work items.
     */
    public static void startOTask(final TKIID tkiid, PIID piid, EIID eiid,
        Serializable inputMessage, CallContext context)
        throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WrongKindException, WrongMessageTypeException, WrongStateException {
        int originalAction;

        // Check preconditions
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }

        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(new Object[] { tkiid, piid, eiid, inputMessage });
        }

        TaskInstance taskInstance = null;
        // The action is saved before taskMethodBegin changes it to STARTTASK. It is restored in
        // the finally block around the start logic.
        originalAction = context.getAction();
        try {
            // Request checks are NONE, so authorization and top-level exceptions cannot occur here
            // and are asserted away. If an assertion returns, taskInstance remains null and the
            // next call fails.
            taskInstance = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.STARTTASK,
                CoreHelper.ECheckRequestType.NONE, CoreHelper.DONT_SETUP_CLASSPATH, context);
        }
        catch (TaskNotAuthorizedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5386",
                CallbackForBpelFlowManager.class, new Object[] { tkiid });
            Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
        }
        catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5389",
                CallbackForBpelFlowManager.class, new Object[] { tkiid });
            Assert.assertion(false, "Invalid exception - request check shouldn't have been performed");
        }

        // invoke observer preStartTask event handler (unvetoeable)
        EventManager.APIEventPreData preEventData = EventManager.getInstance()
            .handleAPIEventPreStartTaskUnvetoeable(taskInstance, inputMessage, null, context);

        try {
            // now set type of invoked instance and store ID of instance
            taskInstance.setInvokedInstanceType(1);
            taskInstance.setInvokedInstanceID(piid);

            // Override modeled durations
            CoreHelper.overrideModeledDurations(taskInstance);

            // Start the task
            CoreHelper
                .startTask(taskInstance, null, inputMessage, CoreHelper.START_NONE, true /* performPrevalidation */, context);

            // Create Associations
            AssignmentHandler.createInlineOTaskAssocWIs(tkiid, eiid, context);

            AssignmentHandler.createInheritedAssocWIs(tkiid, piid, context);

            // handle process instance association and its inherited ones
            AssignmentHandler.createInheritedAssocWIs(eiid, piid, context);
            BFMAssignmentHandler.createAssocWIs(piid, tkiid, context);
            BFMAssignmentHandler.createAssocWIs(piid, eiid, context);

        }
        catch (AdministratorCannotBeResolvedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (CannotCreateWorkItemException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e) {
            // Handle event : POST startTask() Event
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            // Authorization failures are not expected with request checks disabled. They are
            // reported as an unexpected failure rather than passed to the caller.
            throw new UnexpectedFailureException(null, e);
        }
        catch (ParallelRoutingTaskException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5431",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            // The failure reaches FFDC, but no post-start event is fired for these asserted
            // exceptions.
            Assert.assertion(false, "Invalid exception!");
        }
        catch (SCAServiceAccessFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5434",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            Assert.assertion(false, "Invalid exception!");
        }
        catch (SCAServiceResultErrorException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5437",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            Assert.assertion(false, "Invalid exception!");
        }
        catch (SchedulingFailedException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e,
                preEventData, context);
            // A scheduling failure is rethrown as a SchedulerError, so the caller cannot handle it
            // as a checked exception.
            throw new SchedulerError( new Object[]{}, e);
        }
        catch (WrongMessageTypeException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5426",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, e, preEventData,
                context);
            throw e;
        }

        // catching other RuntimeException
        catch (RuntimeException e) {
            // Unlike setOuputMessage, unexpected runtime exceptions and errors are also logged to
            // FFDC before the post event and the rethrow.
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5450",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null,
                new TaskException(null, e), preEventData, context);
            throw e;
        }
        catch (Error error) {
            FFDCFilter.processException(error, CallbackForBpelFlowManager.class.getName() + ".startOTask()", "5452",
                CallbackForBpelFlowManager.class, new Object[] { taskInstance });
            EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null,
                new TaskException(null, error), preEventData, context);
            throw error;
        }
        finally {
            ((CallContextImpl) context).setAction(originalAction);
        }
        // Handle event : POST startTask() Event
        EventManager.getInstance().handleAPIEventPostStartTask(taskInstance, inputMessage, null, null, preEventData,
            context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

    /**
     * startTask 
     * <P>
     * Starts the specified task asynchronously and creates the association work items
     * for its parent context and for the given related objects.
     * 
     * @param tkiid  The unique identifier of the task to which the 
     * method should be applied.  
     * @param workitemObjectidList The object IDs of related objects, such as
     * process instances, activity instances or tasks; may be null.
     * @param inputMessage  The input message of the task.
     * @param context  Specifies the system context in which to perform the
     * operation and the options for running the operation.
     * 
     * @throws ObjectDoesNotExistException  There is no task associated with the specified task identifier.
     * @throws UnexpectedFailureException  An unexpected authorization failure occurred.
     */
    public static void startTask(final TKIID tkiid, final List<OID> workitemObjectidList,
            Serializable inputMessage, CallContext context)
            throws AdministratorCannotBeResolvedException, CannotCreateWorkItemException, InvalidLengthException,
            UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WrongMessageTypeException, ApplicationVetoException, ParallelRoutingTaskException {

        // Refresh the cached trace settings
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(tkiid);
        }

        // Check preconditions
        if (tkiid == null || context == null) {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }

        Tom tom = context.getTom();
        TaskInstance task = null;

        // Get the task; it may already have been deleted.
        task = tom.getTaskInstance(tkiid, true);
        if (task == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                        + " has already been deleted. IGNORED!");
            }
            throw new TaskDoesNotExistException(new Object[] { tkiid });
        }

        // invoke APIEventPreStartTask event handler
        EventManager.APIEventPreData preEventData = EventManager.getInstance()
                .handleAPIEventPreStartTask(task, inputMessage, null, context);
        try {
            // start task
            CoreHelper.startTask(task, null, inputMessage, CoreHelper.START_ASYNC,
                                 true /* performPrevalidation */, context);
            // The parent context ID is cast to AIID with no type check, so a task whose parent
            // context is not an activity instance fails here with a ClassCastException. That
            // exception is caught below as a RuntimeException, which reports the post-start event
            // and then rethrows.
            AIID aiid = (AIID)task.getParentContextID();
            AssignmentHandler.createInlineAssocWIs(tkiid, aiid, context);
            // Create association work items for the related objects
            if (workitemObjectidList != null) {
                for (OID oid : workitemObjectidList) {
                    // A related task is linked to both the started task and its parent activity. A
                    // related process is linked the same way. A related activity is linked only to
                    // the task.
                    if (oid instanceof TKIID) {
                        AssignmentHandler.createInlineAssocWIs((TKIID)oid, tkiid, context);
                        AssignmentHandler.createInlineAssocWIs((TKIID)oid, aiid, context);  
                    }        
                    else if (oid instanceof PIID) {
                       BFMAssignmentHandler.createAssocWIs((PIID)oid, tkiid, context);
                       BFMAssignmentHandler.createAssocWIs((PIID)oid, aiid, context);
                    }
                    else if (oid instanceof AIID) {
                        BFMAssignmentHandler.createAssocWIs((AIID)oid, tkiid, context);
                    }
                    else 
                        Assert.precondition(false, 
                            "This method is not implemented for this class: " + oid.getClass().getName());
                }
            }

        }
        catch (SCAServiceAccessFailureException e) {
            // The FFDC source label names restartATask even though this is startTask. Keep it as
            // it is when searching FFDC logs.
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".restartATask", "5368",
                task, new Object[] { tkiid, workitemObjectidList, inputMessage, context } );
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e,
                preEventData, context);
            // The post event is fired before the assertion, so observers still see the failed
            // start.
            Assert.assertion(false, "Invalid exception");
        }
        catch (SCAServiceResultErrorException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName() + ".restartATask", "5376",
                task, new Object[] { tkiid, workitemObjectidList, inputMessage, context } );
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e,
                preEventData, context);
            Assert.assertion(false, "Invalid exception");
        }
        catch (CannotCreateWorkItemException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (AdministratorCannotBeResolvedException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (InvalidLengthException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (NotAuthorizedException e) {
            // Handle event : POST startTask() Event
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData, context);

            throw new UnexpectedFailureException(null, e);
        }
        catch (WrongMessageTypeException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                context);
            throw e;
        }
        catch (ParallelRoutingTaskException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                    context);
            throw e;
        } 
        catch (SchedulingFailedException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, e, preEventData,
                                                                   context);
            throw new SchedulerError( new Object[]{}, e);
        }
        catch (RuntimeException e) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, 
                new TaskException( null, e), preEventData, context);
            throw e;
        }
        catch (Error error) {
            EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, 
                new TaskException( null, error), preEventData, context);
            throw error;
        }
        // Handle event : POST startTask() Event
        EventManager.getInstance().handleAPIEventPostStartTask(task, inputMessage, null, null, preEventData,
            context);

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
        }
    }

}
