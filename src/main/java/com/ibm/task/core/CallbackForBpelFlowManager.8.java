package com.ibm.task.core;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.InvalidDurationException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskCompletionFailedException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import javax.xml.namespace.QName;

/**
 * Holds static API helper methods that restart tasks and set custom properties, expiration times,
 * fault messages and input/output messages on task instances.
 */
public class CallbackForBpelFlowManager
{
    /**
     * API Helper method to restart an administrative task.
     * 
     * Escalations of the task are reset, due times are calculated again, the
     * task is resumed and put back into state ready.
     * 
     * Only administrative tasks which are inline and completed can be
     * restarted.
     * 
     * @param tkiid
     *        of the administrative task instance to restart
     * @param context
     *        related to the action to perform
     * @exception ObjectDoesNotExistException
     *        thrown when the task instance referenced by tkiid does not exist
     * @exception UnexpectedFailureException
     *        thrown when the task instance cannot be restarted because of an
     *        internal error
     */
    public static void restartATask(TKIID tkiid, CallContext context) throws ObjectDoesNotExistException,
                                                                     UnexpectedFailureException
    {
        // The checks run only when a parameter is null, so the common path pays no cost for
        // building the assertion messages.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);

        // taskMethodBegin switches the context to the RESTARTTASK action. The original action is
        // saved here and restored in the finally block, so the caller's context is unchanged on
        // every exit path, including exceptions.
        int originalAction = context.getAction();

        try
        {
            TaskInstance taskInstance = null;
            try
            {
                // taskMethodBegin is called with check type NONE, so no authorization or state
                // checks are requested. The assertions below enforce inline, kind and state
                // instead, which is why the checked exceptions caught below are treated as
                // unreachable.
                taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                          true,
                                                          ETaskInstanceAction.RESTARTTASK,
                                                          CoreHelper.ECheckRequestType.NONE,
                                                          CoreHelper.DONT_SETUP_CLASSPATH,
                                                          context);

                // 1. has to be inline task
                Assert.assertion(taskInstance.getIsInline(), "To be called for inline tasks only");
                // 2. has to be admin task
                Assert.assertion(taskInstance.getKind() == 106,
                                 "To be called for administrative tasks only");
                // 3. has to be completed
                Assert.assertion(taskInstance.getState() == 5, "To be called for completed tasks only");

            }
            catch (IsNotTopLevelTaskException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4876",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }

            catch (NotAuthorizedException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4878",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4882",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4886",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }

            // Order matters. Escalations are reset before the due times are recalculated, and the
            // task is resumed before its state is set back. A failure in any step leaves the steps
            // after it undone.
            try
            {
                // now do the real work for restartTask
                EscalationManager.resetEscalations(taskInstance, context);

                // Due times are derived from the task's own duration settings. A bad duration
                // surfaces as InvalidDurationException and is wrapped below.
                TaskDurationDueTime dueTime = new TaskDurationDueTime(taskInstance, context);

                // calculate and schedule due times
                dueTime.calculate();

                CoreHelper.resume2(taskInstance, context);

                // reset escalated flag of the task
                TaskStateManager.setTaskEscalated(taskInstance, false);

                // reset task state to ready state
                TaskStateManager.setState(taskInstance, 2, context);

            }
            catch (InvalidDurationException e)
            { // should never happen
                // InvalidDurationException is not declared by this method, so it is wrapped in the
                // declared UnexpectedFailureException.
                throw new UnexpectedFailureException(new Object[0], e);
            }
            catch (ParallelRoutingTaskCompletionFailedException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".restartATask",
                                            "4914",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { taskInstance, context });
                Assert.assertion(false, "Invalid exception");
            }
            catch (SchedulingFailedException e)
            {
                // SchedulingFailedException is not in the throws clause. Because this compiles,
                // SchedulerError must be unchecked, and scheduling failures reach the caller
                // without being declared.
                throw new SchedulerError(new Object[0], e);
            }
        }
        finally
        {
            ((CallContextImpl) context).setAction(originalAction);
        }
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();

    }// end restartATask

    /**
     * API Helper method to set a custom property on the task instance. If the
     * custom property does not exist, then it will be created.
     * 
     * @param tkiid
     *        of the task instance
     * @param propertyName
     *        name of the custom property to be set
     * @param newPropertyValue
     *        new value of the custom property
     * @param context
     *        related to the action to perform
     * @throws UnexpectedFailureException
     *         if a unexpected failure occurred
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance with tkiid does not exist (anymore)
     * @throws InvalidLengthException
     *         thrown when new custom property name and/or value are too long
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setCustomProperty(TKIID tkiid,
                                         String propertyName,
                                         String newPropertyValue,
                                         CallContext context) throws ObjectDoesNotExistException, UnexpectedFailureException,
                                                             InvalidLengthException, ApplicationVetoException
    {
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, propertyName);

        // An empty property name is rejected just like a null one. If the assertions do not stop
        // execution, the method returns without making any change.
        if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null)
        {
            Assert.assertion(tkiid != null, "tkiid != null");
            Assert.assertion(propertyName != null && propertyName.length() > 0,
                             "propertyName == null || propertyName.length() == 0");
            Assert.assertion(context != null, "context != null");
            return;
        }

        // All reads and writes below go through the Tom of this call context.
        Tom tom = context.getTom();

        TaskInstance task = tom.getTaskInstance(tkiid, true);
        if (task == null)
        {
            // Task instance with TKIID: {0} has already been deleted.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                                                        + " has already been deleted. IGNORED!");
            // A missing task is reported as TaskDoesNotExistException, which the declared
            // ObjectDoesNotExistException covers, even though the trace text says "IGNORED".
            throw new TaskDoesNotExistException(new Object[]
            { tkiid });
        }

        TaskInstCProp customProperty = null;

        // security checks are made by the caller
        customProperty = tom.getCustomProperty(tkiid, propertyName, true);

        try
        {
            // The property is created only when none exists under this name. The containment
            // context ID is set only at creation, so an existing property keeps its original one.
            if (customProperty == null)
            {
                customProperty = tom.newTaskInstCProp(tkiid, propertyName);
                customProperty.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            // Value of parameter {0} (''{1}'') is too long. It must have have
            // length less or equal to {2}.
            throw new InvalidLengthException(new Object[]
            { "propertyName",
             "220",
             String.valueOf(propertyName.length()) }, e);
        }

        // The pre-event data stays null if the pre-event handler itself throws. Any post-event
        // call made after that receives null.
        EventManager.APIEventPreData preEventData = null;
        // handleAPIEventPreSetCustomProperty runs before the value is written. A checked
        // ApplicationVetoException from it is not caught here, so a veto propagates with no
        // post-event and no change to the value. Every failure after the pre-event is reported
        // once through the post-event handler and then rethrown.
        try
        {
            preEventData = EventManager.getInstance().handleAPIEventPreSetCustomProperty(task,
                                                                                         propertyName,
                                                                                         newPropertyValue,
                                                                                         context);

            // The value is written before the observers are notified, so observers see the new
            // value on the property passed to them.
            customProperty.setStringValue(newPropertyValue);

            // Task observers are notified only for non-inline tasks, and only when the runtime
            // version is at least 6.1.0.1.
            if (!task.getIsInline() && !Environment.isRuntimeVersionLessThan(6, 1, 0, 1))
            {
                // do not call the Task Observers for inline tasks
                EventManager.getInstance().handleObserverEventTaskCustomPropertySet(task, customProperty, context);
            }
        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            InvalidLengthException invLenExcpt = new InvalidLengthException(new Object[]
            { "newPropertyValue",
             "254",
             String.valueOf(newPropertyValue.length()) }, e);

            // Listeners receive the same exception instance that is thrown to the caller.
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                            newPropertyValue,
                                                                            invLenExcpt,
                                                                            preEventData,
                                                                            context);

            throw invLenExcpt;
        }
        catch (RuntimeException runTimeExcpt)
        {
            // Runtime exceptions and errors are wrapped in a TaskException only for the listener.
            // The original throwable is rethrown unchanged.
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                            newPropertyValue,
                                                                            new TaskException(null, runTimeExcpt),
                                                                            preEventData,
                                                                            context);
            throw runTimeExcpt;
        }
        catch (Error runTimeError)
        {
            EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                            newPropertyValue,
                                                                            new TaskException(null, runTimeError),
                                                                            preEventData,
                                                                            context);
            throw runTimeError;
        }

        // The modification time is updated only after a successful write. A failed or vetoed
        // update leaves it as it was.
        task.setLastModificationTime(new UTCDate());

        // A null exception tells listeners that the update succeeded.
        EventManager.getInstance().handleAPIEventPostSetCustomProperty(propertyName,
                                                                        newPropertyValue,
                                                                        null,
                                                                        preEventData,
                                                                        context);

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }// end setCustomProperty

    /**
     * API Helper method to set a binary custom property for a task instance. If
     * the property with the given name does not exist, it will be created. It
     * contains the value of a custom property and some meta-data: type and
     * query string
     * 
     * @param tkiid
     * @param newBCP
     *        to be set
     * @param context
     *        related to the action to perform
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance with tkiid does not exist (anymore)
     * @throws ParameterNullException
     *         thrown when a required value of newBCP is null
     * @throws IOException
     *         thrown when the value of the binary custom property cannot be read
     * @throws InvalidLengthException
     *         thrown when the custom property (meta-data) is too long
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setBinaryCustomProperty(TKIID tkiid, BinaryCustomProperty newBCP, CallContext context) throws ObjectDoesNotExistException,
                                                                                                             ParameterNullException,
                                                                                                             IOException,
                                                                                                             InvalidLengthException,
                                                                                                             ApplicationVetoException
    {
        // The pre-event data is declared before the parameter checks, but it is only assigned once
        // the task has been found.
        EventManager.APIEventPreData preEventData = null;
        TraceLog.refreshCachedSettings();

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(new Object[]
            { tkiid, newBCP, context });

        // If the assertions do not stop execution, null parameters make the method return without
        // changing anything.
        if (tkiid == null || newBCP == null || context == null)
        {
            Assert.assertion(tkiid != null, "tkiid!=null");
            Assert.assertion(newBCP != null, "newBCP!=null");
            Assert.assertion(context != null, "context != null");
            return;
        }

        newBCP.setName(newBCP.getName());
        newBCP.setDataType(newBCP.getDataType());
        newBCP.setQueryString(newBCP.getQueryString());

        Tom tom = context.getTom();

        // The binary value is read before the task lookup, so an IOException from reading it can
        // surface even when the task does not exist.
        byte[] newPropertyValue = newBCP.getValueAsByteArray();

        TaskInstance task = tom.getTaskInstance(tkiid, true);
        if (task == null)
        {
            // Task instance with TKIID: {0} has already been deleted.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                                                        + " has already been deleted. IGNORED!");
            throw new TaskDoesNotExistException(new Object[]
            { tkiid });

        }

        // Unlike setCustomProperty, the pre-event here is raised outside the try block. A veto or
        // other failure from it propagates before any property is read or created, and no
        // post-event is sent.
        preEventData = EventManager.getInstance().handleAPIEventPreSetBinaryCustomProperty(task, newBCP, context);

        TaskInstCProp customProperty = null;

        // security checks are made by the caller
        customProperty = tom.getCustomProperty(tkiid, newBCP.getName(), true);
        // Creating the property, writing its data, type and query string, and updating the
        // modification time all sit in one block. Any failure among them is reported to listeners
        // once and then rethrown.
        try
        {
            // An existing property with the same name is overwritten in place. Only a new one gets
            // a containment context ID.
            if (customProperty == null)
            { // custom property does not exist -> create it
                customProperty = tom.newTaskInstCProp(tkiid, newBCP.getName());
                customProperty.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(task, context));

            }
            customProperty.setData(newPropertyValue);
            customProperty.setDataType(newBCP.getDataType());
            // The query string of a binary property is stored in the string value column.
            customProperty.setStringValue(newBCP.getQueryString());

            task.setLastModificationTime(new UTCDate());

        }
        catch (com.ibm.bpe.api.InvalidLengthException e)
        {
            // The length exception carries no message parameters, so it does not say which field
            // was too long.
            InvalidLengthException invLenExcpt = new InvalidLengthException(new Object[0], e);
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP,
                                                                                  invLenExcpt,
                                                                                  preEventData,
                                                                                  context);
            throw invLenExcpt;
        }
        catch (RuntimeException runTimeExcpt)
        {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP,
                                                                                  new TaskException(null, runTimeExcpt),
                                                                                  preEventData,
                                                                                  context);
            throw runTimeExcpt;
        }
        catch (Error runTimeError)
        {
            EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP,
                                                                                  new TaskException(null, runTimeError),
                                                                                  preEventData,
                                                                                  context);
            throw runTimeError;
        }

        // A null exception tells listeners that the update succeeded.
        EventManager.getInstance().handleAPIEventPostSetBinaryCustomProperty(newBCP, null, preEventData, context);

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();

    }// end setBinaryCustomProperty

    /**
     * API Helper method to change the task instance expiration date.
     * 
     * @param tkiid
     *        TKIID of the task instance.
     * 
     * @param expires
     *        the new expiration date
     * 
     * @param callContext
     *        related to the call
     * 
     * @throws TaskDoesNotExistException
     *         if there is no task instance specified by the provided TKIID.
     * 
     * @throws UnexpectedFailureException
     *         if an unexpected failure occurred.
     */
    public static void setExpirationTime(TKIID tkiid, UTCDate expires, CallContext callContext) throws TaskDoesNotExistException,
                                                                                                UnexpectedFailureException

    {
        // The checks run only when a parameter is null. A null expires value is not checked here
        // and is passed on to setDeadline.
        if (tkiid == null || callContext == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, expires);

        // taskMethodBegin switches the context to the UPDATE action. The original action is
        // restored in the finally block on every exit path.
        int originalAction = callContext.getAction();

        try
        {
            TaskInstance taskInstance = null;

            try
            {
                // Check type NONE requests no authorization or state checks, so the checked
                // exceptions below are treated as unreachable.
                taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                          true,
                                                          ETaskInstanceAction.UPDATE,
                                                          CoreHelper.ECheckRequestType.NONE,
                                                          CoreHelper.DONT_SETUP_CLASSPATH,
                                                          callContext);
            }
            catch (IsNotTopLevelTaskException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5226",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }

            catch (NotAuthorizedException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5230",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongKindException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5234",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }
            catch (WrongStateException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5238",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, expires, callContext });
                Assert.assertion(false, "Invalid exception");
            }

            // set the new deadline directly instead of a duration
            TaskDurationExpiration tde = new TaskDurationExpiration(taskInstance, callContext);
            // The expiration is set as an absolute deadline, not derived from a duration.
            tde.setDeadline(expires);

            try
            {
                // The duration field is overwritten with a fixed marker string, so the stored
                // expiration no longer comes from a duration value.
                taskInstance.setDurationUntilExpires("DURATION_NOT_USED");
            }
            catch (com.ibm.bpe.api.InvalidLengthException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setExpirationTime",
                                            "5252",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { taskInstance, "DURATION_NOT_USED", callContext });
                // InvalidLengthException from the marker string is not declared, so it is reported
                // and wrapped in UnexpectedFailureException.
                throw new UnexpectedFailureException(new Object[0], e);
            }

        }
        finally
        {
            ((CallContextImpl) callContext).setAction(originalAction);
        }
        // Unlike the other helpers, the exit trace here records the tkiid.
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit(tkiid);

    }// end setExpirationTime

    /**
     * API Helper method to set fault message for a task instance.
     * 
     * @param tkiid
     * @param faultMessage
     * @param faultQName
     * @param context
     *        related to the action to perform
     * @throws InvalidQNameException
     *         thrown when the fault name is not a valid QName
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongKindException
     *         thrown when the task instance is of the wrong kind
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     * @throws WrongStateException
     *         thrown when the task instance is in the wrong state
     * @throws NotAuthorizedException
     *         thrown when the required operation is not authorized
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setFaultMessage(TKIID tkiid,
                                       Serializable faultMessage,
                                       QName faultQName,
                                       CallContext context) throws InvalidQNameException, ObjectDoesNotExistException,
                                                           WrongKindException, WrongMessageTypeException,
                                                           WrongStateException, NotAuthorizedException, ApplicationVetoException
    {
        // faultMessage may be null. Only tkiid, faultQName and context are checked.
        if (tkiid == null || faultQName == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(faultQName != null, "faultQName is null");
            Assert.precondition(context != null, "context is null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid, faultQName);
        // The public entry point always requests all checks. Only the private overload accepts
        // another check type.
        setFaultMessage(tkiid, faultMessage, faultQName, CoreHelper.ECheckRequestType.ALL, context);
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }

    /**
     * FOR INTERNAL USE ONLY - use {@link #setFaultMessage(TKIID, Serializable,
     * QName, CallContext)} from API Helper method to set fault message for a
     * task instance.
     * 
     * @param tkiid
     * @param faultMessage
     * @param faultQName
     * @param eCheckRequestType
     * @param context
     *        related to the action to perform
     * @throws InvalidQNameException
     *         thrown when the fault name is not a valid QName
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongKindException
     *         thrown when the task instance is of the wrong kind
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     * @throws WrongStateException
     *         thrown when the task instance is in the wrong state
     * @throws NotAuthorizedException
     *         thrown when the required operation is not authorized
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    private static void setFaultMessage(TKIID tkiid,
                                        Serializable faultMessage,
                                        QName faultQName,
                                        CoreHelper.ECheckRequestType eCheckRequestType,
                                        CallContext context) throws InvalidQNameException, ObjectDoesNotExistException,
                                                            WrongKindException, WrongMessageTypeException,
                                                            WrongStateException, NotAuthorizedException,
                                                            ApplicationVetoException
    {
        // The same checks are repeated here, so the private overload also guards itself.
        if (tkiid == null || faultQName == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(faultQName != null, "faultQName is null");
            Assert.precondition(context != null, "context is null");
        }

        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]
            { tkiid, faultQName, eCheckRequestType });

        // taskMethodBegin switches the context to the SETFAULTMESSAGE action. The original action
        // is restored in the finally block.
        int originalAction = context.getAction();
        try
        {
            TaskInstance taskInstance = null;

            try
            {
                // Unlike the other helpers, the caller's check type is passed through here.
                // Authorization, kind and state failures therefore reach the caller as the
                // declared exceptions, and only IsNotTopLevelTaskException is treated as
                // unreachable.
                taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                          true,
                                                          ETaskInstanceAction.SETFAULTMESSAGE,
                                                          eCheckRequestType,
                                                          CoreHelper.DONT_SETUP_CLASSPATH,
                                                          context);
            }
            catch (IsNotTopLevelTaskException e)
            { // should never happen
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setFaultMessage",
                                            "5226",
                                            CallbackForBpelFlowManager.class,
                                            new Object[]
                                                        { tkiid, context });
                Assert.assertion(false, "Invalid exception");
            }

            // Only the local part of the fault QName goes to the listeners and to the stored
            // fault. The namespace is not passed on.
            EventManager.APIEventPreData preEventData = EventManager.getInstance().handleAPIEventPreSetFaultMessage(taskInstance,
                                                                                                                    faultQName.getLocalPart(),
                                                                                                                    faultMessage,
                                                                                                                    context);

            // The observer notification follows the store, so observers are informed only after a
            // successful write.
            try
            {
                CoreHelper.setFaultMessage(taskInstance, faultQName.getLocalPart(), faultMessage, context);

                EventManager.getInstance().handleObserverEventTaskFaultMessageUpdated(taskInstance, context);
            }
            catch (UnexpectedFailureException e)
            { // should never happen
                // An UnexpectedFailureException at this point is reported and asserted, and it
                // produces no post-event.
                FFDCFilter.processException(e,
                                            CallbackForBpelFlowManager.class.getName() + ".setFaultMessage",
                                            "4814",
                                            CallbackForBpelFlowManager.class);
                Assert.assertion(false, "the UnexpectedFailureException should not happen here");

            }
            catch (RuntimeException e)
            {
                // Runtime exceptions and errors are reported to the listeners once, then rethrown
                // unchanged.
                EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultQName.getLocalPart(),
                                                                              faultMessage,
                                                                              new TaskException(e),
                                                                              preEventData,
                                                                              context);
                throw e;
            }
            catch (Error e)
            {
                EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultQName.getLocalPart(),
                                                                              faultMessage,
                                                                              new TaskException(e),
                                                                              preEventData,
                                                                              context);
                throw e;
            }

            // A null exception tells listeners that the fault message was set successfully.
            EventManager.getInstance().handleAPIEventPostSetFaultMessage(faultQName.getLocalPart(),
                                                                          faultMessage,
                                                                          null,
                                                                          preEventData,
                                                                          context);

        }
        finally
        {
            ((CallContextImpl) context).setAction(originalAction);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * API Helper method to set input message for a task instance.
     * 
     * @param tkiid
     * @param inputMessage
     *        (anything valid for defined input message type)
     * @param context
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     */
    public static void setInputMessage(TKIID tkiid, Serializable inputMessage, CallContext context) throws ObjectDoesNotExistException,

                                                                                                   WrongMessageTypeException
    {
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);

        // If the assertions return, execution continues with a null argument.
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid != null");
            Assert.precondition(context != null, "context != null");
        }

        Tom tom = context.getTom();

        // No taskMethodBegin call is made here, so the context action is not changed and no state
        // or kind checks are requested before the message is set.
        TaskInstance task = tom.getTaskInstance(tkiid, true);
        if (task == null)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Task instance with TKIID: " + tkiid
                                                        + " has already been deleted.");
            throw new TaskDoesNotExistException(new Object[]
            { tkiid });
        }

        // The exclusive database lock on the task is taken before validating and writing, so
        // concurrent updates of the same task are serialized from this point.
        TaskInstance.getXLockOnDb(tom, tkiid);

        // Validation against the defined input message type happens together with the write. A
        // type mismatch surfaces as WrongMessageTypeException.
        MessageHelper.validateAndSetInputMessage(task, inputMessage, context);

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }

    /**
     * API Helper method to set output message for a task instance.
     * 
     * @param tkiid
     *        identifier of the task instance
     * @param outputMessage
     * @param context
     *        related to the action to perform
     * @throws NotAuthorizedException
     *         thrown when the required operation is not authorized
     * @throws WrongStateException
     *         thrown when the task instance is in the wrong state
     * @throws ObjectDoesNotExistException
     *         thrown when the task instance does not exist (anymore)
     * @throws WrongKindException
     *         thrown when the task instance is of the wrong kind
     * @throws WrongMessageTypeException
     *         thrown when the message type that is passed from the client does
     *         not match with the one defined in TDT
     * @throws ApplicationVetoException
     *         thrown from application event listener
     */
    public static void setOuputMessage(TKIID tkiid, Serializable outputMessage, CallContext context) throws NotAuthorizedException,
                                                                                                    WrongStateException,
                                                                                                    ObjectDoesNotExistException,
                                                                                                    WrongKindException,
                                                                                                    WrongMessageTypeException,
                                                                                                    ApplicationVetoException
    {
        if (tkiid == null || context == null)
        {
            Assert.precondition(tkiid != null, "tkiid is null");
            Assert.precondition(context != null, "context is null");
        }
        TraceLog.refreshCachedSettings();
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry(tkiid);
        // The public entry point always requests all checks. The message work is done by the
        // overload that takes a check type.
        setOuputMessage(tkiid, outputMessage, CoreHelper.ECheckRequestType.ALL, context);
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
    }
}// end class
