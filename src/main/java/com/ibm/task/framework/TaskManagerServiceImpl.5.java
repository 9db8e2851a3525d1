package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;

public class TaskManagerServiceImpl {

    /**
     * Completes this task and creates a new (follow-on) task.
     *
     * @param id        - TKIID of the task to be completed.
     * @param name      - Name of the follow-on task (may be identical to the origin name)
     * @param namespace - Namespace of the model containing this task.
     * @param input - ClientObjectWrapper, Input message for the task, may be null
     * if no input message is required.
     * @param cx CallContext
     *
     * @throws IdWrongFormatException - if the format of the TKIID does not correspond to the expected format.
     * @throws ObjectDoesNotExistException - if the TKIID does not identify any existing work object.
     * @throws ParameterNullException - if a mandatory parameter is null.
     * @throws WrongStateException - if the state of the work object does not allow the operation to be executed.
     * @throws CannotCreateWorkItemException - if a follow-on task cannot be created.
     * @throws WrongMessageTypeException - if the format of the message does not comply with the messagetype of <code>input</code>
     * @throws WrongKindException - if the input parameter does not correspond to the TKIID.
     * @throws NotAuthorizedException - if the user is not authorized to launch a follow-on task for this task .
     * @throws FaultMessageDefinitionDoesNotMatchException
     * @throws OutputMessageDefinitionDoesNotMatchException
     * @throws SCAServiceAccessFailureException if the service invoke was not successful. Only applicable to Human Tasks.
     * @throws SCAServiceResultErrorException if execution of the target service was not successful. Only applicable to Human Tasks.
     * @throws InvalidApplicationStateException.
     * @throws ApplicationVetoException
     * @throws FollowOnTasksNotSupportedException  if Follow-On-Tasks are not supported
     * @throws InvalidLengthException if the name or the namespace exceeds the maximum allowed length
     * @throws ParallelRoutingTaskException - if this task is routed in parallel with other tasks.
     * @throws SchedulingFailedException - if an error occurs during the scheduling task.
     * @throws UserDoesNotExistException - if no user can be found for the specified user id.
     * @throws AdministratorCannotBeResolvedException - if no administrator can be resolved for the work item.
     */
    public void completeWithNewFollowOnTask(TKIID id, String name, String namespace, ClientObjectWrapper input,
                                            CallContext cx)
        throws
        AdministratorCannotBeResolvedException,
        ApplicationVetoException,
        ArchiveUnsupportedOperationException,
        CannotCreateWorkItemException,
        FaultMessageDefinitionDoesNotMatchException,
        FollowOnTasksNotSupportedException,
        IdWrongFormatException,
        InvalidApplicationStateException,
        InvalidLengthException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        OutputMessageDefinitionDoesNotMatchException,
        ParallelRoutingTaskException,
        ParameterNullException,
        SCAServiceAccessFailureException,
        SCAServiceResultErrorException,
        SchedulingFailedException,
        UserDoesNotExistException,
        WrongKindException,
        WrongMessageTypeException,
        WrongStateException,
        UnexpectedFailureException {

        // A null call context is treated as a programming error by the assertion, not reported as
        // a checked exception.
        Assert.assertion(cx != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing){
            APIBasicTraceLogger.entry("TKIID: " + id + " Follow-on name : " + name + " namespace: " + namespace);
        }
        boolean commitTx = true;
        boolean businessException = false;
        // Taken from the caller's context before anything else runs, and passed to
        // handleNavigationException in the finally block.
        boolean isRollback = determineRollbackFlag(cx);

        // This throws before the try block is entered, so in archive mode the finally block, with
        // its transaction completion and context reset, is skipped.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "completeWithFollowOnTask" });
        }

        CallContextImpl ctx = createCallContext(cx);
        ctx.setMethodName("completeWithNewFollowOnTask");

        try {
            setContext();

            // A null id gives IdWrongFormatException, not ParameterNullException.
            if (id == null) { throw new IdWrongFormatException(new Object[] { id }); }
            // An empty name is rejected exactly like a null one; a name of length zero is never
            // passed to the core.
            if (name == null || name.length()==0) { throw new ParameterNullException(new Object[] { "name", "completeWithNewFollowOnTask" }); }
            // Namespace follows the same rule as name: null or empty gives ParameterNullException
            // naming the parameter and this method.
            if (namespace == null || namespace.length()==0) { throw new ParameterNullException(new Object[] { "namespace", "completeWithNewFollowOnTask" }); }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name: " + name+ "Namespace: " + namespace);
            }

            // Both completing the current task and creating the follow-on happen in this single
            // core call, inside the transaction completed in the finally block.
            TaskManagerCore.completeWithNewFollowOnTask(id, name, namespace, input, ctx);
        }
        catch (AdministratorCannotBeResolvedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ApplicationVetoException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (CannotCreateWorkItemException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (FaultMessageDefinitionDoesNotMatchException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (FollowOnTasksNotSupportedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (InvalidApplicationStateException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (NotAuthorizedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SchedulingFailedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (OutputMessageDefinitionDoesNotMatchException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ParallelRoutingTaskException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ParameterNullException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SCAServiceAccessFailureException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SCAServiceResultErrorException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongKindException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongMessageTypeException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongStateException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (TomFactoryException e) {
            commitTx = false;
            // Only the cause of the factory exception is kept in the wrapper.
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        catch (TomSQLException e) {
            commitTx = false;
            if (TraceLog.isTracing) {
                // The persistence exception is traced whole here, because only its cause survives
                // in the rethrown wrapper.
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        catch (TaskException e) {
            commitTx = false;
            UnexpectedFailureException exc = new UnexpectedFailureException(null, e);
            writeLogAndTraceEntry(e);
            throw exc;
        }
        catch (RuntimeException e)
        {
            commitTx = false;
            // The id, name and namespace go to first-failure data capture as diagnostic data
            // before the exception is wrapped.
            FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl.completeWithNewFollowOnTask", "2836", new Object[] { id, name, namespace });
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        finally {
            // commitTx is false here whenever any catch clause ran. Every clause in this method
            // clears it, so only a normal return commits.
            completeTransaction(commitTx);
            resetContext();
            handleNavigationException(commitTx, businessException, isRollback, ctx);
            if (APIBasicTraceLogger.isTracing){
                APIBasicTraceLogger.exit();
            }
        }
    }

	/**
     * Completes this task and creates a new (follow-on) task from the given task model.
     *
     * @param tkiid     - TKIID of the task to be completed, as a string.
     * @param taskModel         - the TaskModel of the follow-on task.
     * @param applicationName   - name of the application
     * @param input     - ClientObjectWrapper, Input message for the task, may be null
     * if no input message is required.
     * @param callContext CallContext
     *
     * @throws IdWrongFormatException - if the format of the TKIID does not correspond to the expected format.
     * @throws ObjectDoesNotExistException - if the TKIID does not identify any existing work object.
     * @throws ParameterNullException - if a mandatory parameter is null.
     * @throws WrongStateException - if the state of the work object does not allow the operation to be executed.
     * @throws CannotCreateWorkItemException - if a follow-on task cannot be created.
     * @throws WrongMessageTypeException - if the format of the message does not comply with the messagetype of <code>input</code>
     * @throws WrongKindException - if the input parameter does not correspond to the TKIID.
     * @throws NotAuthorizedException - if the user is not authorized to launch a follow-on task for this task .
     * @throws FaultMessageDefinitionDoesNotMatchException
     * @throws OutputMessageDefinitionDoesNotMatchException
     * @throws ApplicationVetoException
     * @throws FollowOnTasksNotSupportedException - if Follow-On-Tasks are not supported.
     * @throws InvalidLengthException - if the name or the namespace of the TaskModel exceeds the maximum allowed length.
     * @throws ParallelRoutingTaskException - if this task is routed in parallel with other tasks.
     * @throws SchedulingFailedException - if an error occurs during the scheduling task.
     * @throws UserDoesNotExistException - if no user can be found for the specified user id.
     * @throws AdministratorCannotBeResolvedException
     * @throws IdWrongTypeException - if the id is not a TKIID.
     * @throws ArchiveUnsupportedOperationException
     * @throws TaskDeploymentException
     * @throws TELValidationException
     */
    public void completeWithNewFollowOnTask(String tkiid, TaskModel taskModel, String applicationName, ClientObjectWrapper input, CallContext callContext)
            throws
            AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException,
            ParameterNullException,
            SchedulingFailedException,
            UserDoesNotExistException,
            WrongKindException,
            WrongMessageTypeException,
            WrongStateException,
            TaskDeploymentException,
            TELValidationException,
            UnexpectedFailureException
    {
        // Only the conversion from string to task id happens here. Transaction handling, tracing
        // and the archive-mode check are left to the TKIID overload this delegates to.
        Assert.assertion(callContext != null, "Principal not set!");

        try {
            // IdHelper can parse ids of several kinds. A string that parses but names a different
            // kind of object (for example a template id) is rejected on the next line with
            // IdWrongTypeException.
            OID oid = IdHelper.newOID(tkiid);
            if (!(oid instanceof TKIID)) {
                throw new IdWrongTypeException(new Object[] { tkiid });
            }

            // This calls the TaskModel overload, not the name/namespace one, so a string id can
            // only be used with a task model.
            completeWithNewFollowOnTask((TKIID) oid, taskModel, applicationName, input, callContext);
        }
        catch (IdWrongTypeException e) {
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            writeLogAndTraceEntry(e);
            throw new IdWrongFormatException(new Object[] { tkiid });
        }
    }

    /**
     * Completes this task and creates a new (follow-on) task from the given task model.
     *
     * @param id     - task identifier (TKIID) of the task to be completed.
     * @param taskModel         - the TaskModel of the follow-on task.
     * @param applicationName   - name of the application
     * @param input     - ClientObjectWrapper, Input message for the task, may be null
     * if no input message is required.
     * @param cx CallContext
     * @throws IdWrongFormatException - if the format of the TKIID does not correspond to the expected format.
     * @throws ObjectDoesNotExistException - if the TKIID does not identify any existing work object.
     * @throws ParameterNullException - if a mandatory parameter is null.
     * @throws WrongStateException - if the state of the work object does not allow the operation to be executed.
     * @throws CannotCreateWorkItemException - if a follow-on task cannot be created.
     * @throws WrongMessageTypeException - if the format of the message does not comply with the messagetype of <code>input</code>
     * @throws WrongKindException - if the input parameter does not correspond to the TKIID.
     * @throws NotAuthorizedException - if the user is not authorized to launch a follow-on task for this task .
     * @throws FaultMessageDefinitionDoesNotMatchException
     * @throws OutputMessageDefinitionDoesNotMatchException
     * @throws ApplicationVetoException
     * @throws FollowOnTasksNotSupportedException - if Follow-On-Tasks are not supported.
     * @throws InvalidLengthException - if the name or the namespace of the TaskModel exceeds the maximum allowed length.
     * @throws ParallelRoutingTaskException - if this task is routed in parallel with other tasks.
     * @throws SchedulingFailedException - if an error occurs during the scheduling task.
     * @throws UserDoesNotExistException - if no user can be found for the specified user id.
     * @throws AdministratorCannotBeResolvedException - if no administrator can be resolved for the work item.
     * @throws ArchiveUnsupportedOperationException if the operation is not supported during BPC Archive Operation Mode
     * @throws TaskDeploymentException
     * @throws TELValidationException
     * @throws UnexpectedFailureException
     */
    public void completeWithNewFollowOnTask(TKIID id, TaskModel taskModel, String applicationName, ClientObjectWrapper input, CallContext cx)
            throws
            AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            FaultMessageDefinitionDoesNotMatchException,
            FollowOnTasksNotSupportedException,
            IdWrongFormatException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            OutputMessageDefinitionDoesNotMatchException,
            ParallelRoutingTaskException,
            ParameterNullException,
            SchedulingFailedException,
            UserDoesNotExistException,
            WrongKindException,
            WrongMessageTypeException,
            WrongStateException,
            TaskDeploymentException,
            TELValidationException,
            UnexpectedFailureException
    {
        // The remaining steps follow the same order as the name/namespace overload. The rules
        // noted there apply here as well.
        Assert.assertion(cx != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing){
            APIBasicTraceLogger.entry("TKIID: " + id + " Application : " + applicationName);
        }
        boolean commitTx = true;
        boolean businessException = false;
        // Read from the caller's context before the archive check, so it reflects the caller's
        // state on entry, not anything done by this call.
        boolean isRollback = determineRollbackFlag(cx);

        // This check happens before the call context is created and outside the try block. In
        // archive mode the finally block never runs: no transaction is completed, no context is
        // reset and the exit trace is not written.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "completeWithNewFollowOnTask" });
        }

        CallContextImpl ctx = createCallContext(cx);
        ctx.setMethodName("completeWithNewFollowOnTask");
        // From setContext onwards, every path out of this block goes through the finally block.
        // Any exception that reaches a catch clause clears commitTx, so the transaction completes
        // without commit.
        try {
            setContext();

            // A null id is reported as a format error rather than a null parameter. The exception
            // then carries null as its only insert.
            if (id == null) { throw new IdWrongFormatException(new Object[] { id }); }
            // This is the only check on the task model itself. applicationName and input are
            // passed on unchecked; input may legitimately be null when no input message is
            // required.
            if (taskModel == null) { throw new ParameterNullException(new Object[] { "TaskModel", "completeWithNewFollowOnTask" }); }

            TaskManagerCore.completeWithNewFollowOnTask(id, taskModel, applicationName, input, ctx);
        }
        catch (AdministratorCannotBeResolvedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ApplicationVetoException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (CannotCreateWorkItemException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (FaultMessageDefinitionDoesNotMatchException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (FollowOnTasksNotSupportedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (NotAuthorizedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SchedulingFailedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (UserDoesNotExistException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (OutputMessageDefinitionDoesNotMatchException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ParallelRoutingTaskException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ParameterNullException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongKindException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongMessageTypeException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongStateException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (TaskDeploymentException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (TELValidationException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (TomFactoryException e) {
            commitTx = false;
            // The wrapper is built from the cause of the persistence exception, not from the
            // exception itself. If that cause is null, the UnexpectedFailureException carries no
            // cause.
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        catch (TomSQLException e) {
            commitTx = false;
            // The full persistence exception is traced at debug level before its cause is
            // unwrapped, because the wrapper alone would lose it.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        catch (TaskException e) {
            commitTx = false;
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e);
            writeLogAndTraceEntry(e);
            throw ufe;
        }
        catch (RuntimeException e)
        {
            commitTx = false;
            FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl.completeWithNewFollowOnTask", "3120", new Object[] { id, applicationName  });
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        finally {
            // The transaction is completed first, with commit only while commitTx is still true.
            // The thread context is reset after that, and navigation exceptions are handled last,
            // using the flags gathered above.
            completeTransaction(commitTx);
            resetContext();
            handleNavigationException(commitTx, businessException, isRollback, ctx);
            if (APIBasicTraceLogger.isTracing){
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Creates a new Task from an existing TaskTemplate and calls it.
     *
     * @param tktid
     *            id of the task template to be used, as a string
     * @param input
     *            ClientObjectWrapper, Input message for the task, may be null
     *            if no input message is required.
     * @param cx
     *            CallContext
     * @return The response message as an ClientObjectWrapper
     * @throws ArchiveUnsupportedOperationException
     * @throws FaultReplyException
     *             - if a fault is returned by the target service.
     * @throws IdWrongFormatException
     *             - if the format of the TKTemplate-ID does not correspond to
     *             the expected TKTemplate-ID format.
     * @throws IdWrongTypeException
     *             - if the id is not a TKTID.
     * @throws InvalidLengthException
     * @throws ObjectDoesNotExistException
     *             - if the TKTID does not identify any existing work object.
     * @throws WrongMessageTypeException
     *             - if the format of the message does not comply with the
     *             messagetype of <code>input</code>
     * @throws WrongKindException
     * @throws WrongStateException
     *             - if the state of the work does not allow the operation to be
     *             executed.
     * @throws SCAServiceAccessFailureException
     *             if the service invoke was not successful.
     * @throws SCAServiceResultErrorException
     *             if execution of the target service was not successful.
     * @throws NotAuthorizedException
     *             - if the user is not authorized to create a work object from
     *             this task template.
     * @throws InvalidApplicationStateException.
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws SchedulingFailedException
     * @throws AdministratorCannotBeResolvedException
     */
    public ClientObjectWrapper createAndCallTask(String tktid, ClientObjectWrapper input, CallContext cx)
    throws
    AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    CannotCreateWorkItemException,
    FaultReplyException,
    IdWrongFormatException,
    IdWrongTypeException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException,
    UnexpectedFailureException {

        // String form of createAndCallTask. It only parses and type-checks the id, and the TKTID
        // overload does the rest.
        Assert.assertion(cx != null, "Principal not set!");

        try {
            OID oid = IdHelper.newOID(tktid);
            // A valid id of another kind, such as a TKIID, is rejected here with
            // IdWrongTypeException.
            if (!(oid instanceof TKTID)) {
                throw new IdWrongTypeException(new Object[] { tktid });
            }
            return createAndCallTask((TKTID) oid, input, cx);
        }
        catch (IdWrongTypeException e) {
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException e) {
            writeLogAndTraceEntry(e);
            throw new IdWrongFormatException(new Object[] { tktid });
        }
    }

    /**
     * Creates a new Task from an existing TaskTemplate and calls it.
     *
     * @param tktid
     *            id of the task template to be used
     * @param input
     *            ClientObjectWrapper, Input message for the task, may be null
     *            if no input message is required.
     * @param cx
     *            CallContext
     * @return The response message as an ClientObjectWrapper
     * @throws ArchiveUnsupportedOperationException
     * @throws FaultReplyException
     *             - if a fault is returned by the target service.
     * @throws IdWrongFormatException
     *             - if the TKTID is null or has the wrong format.
     * @throws InvalidLengthException
     * @throws ObjectDoesNotExistException
     *             - if the TKTID does not identify any existing work object.
     * @throws WrongMessageTypeException
     *             - if the format of the message does not comply with the
     *             messagetype of <code>input</code>
     * @throws WrongKindException
     * @throws WrongStateException
     *             - if the state of the work does not allow the operation to be
     *             executed.
     * @throws SCAServiceAccessFailureException
     *             if the service invoke was not successful.
     * @throws SCAServiceResultErrorException
     *             if execution of the target service was not successful.
     * @throws NotAuthorizedException
     *             - if the user is not authorized to create a work object from
     *             this task template.
     * @throws InvalidApplicationStateException.
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws SchedulingFailedException
     * @throws AdministratorCannotBeResolvedException
     */
    public ClientObjectWrapper createAndCallTask(TKTID tktid, ClientObjectWrapper input, CallContext cx)
    throws
    AdministratorCannotBeResolvedException,
    ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    CannotCreateWorkItemException,
    FaultReplyException,
    IdWrongFormatException,
    InvalidApplicationStateException,
    InvalidLengthException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    SCAServiceAccessFailureException,
    SCAServiceResultErrorException,
    SchedulingFailedException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException,
    UnexpectedFailureException {

        Assert.assertion(cx != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing){
            APIBasicTraceLogger.entry("TKTID: " + tktid);
        }
        boolean commitTx = true;
        boolean businessException = false;
        // Captured before the archive check and before the call context exists.
        boolean isRollback = determineRollbackFlag(cx);

        // As in the other overloads, this exits before the try block, so the finally block is not
        // run.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createAndCallTask" });
        }

        CallContextImpl ctx = createCallContext(cx);
        ctx.setMethodName("createAndCallTask");
        try {
            setContext();
            // Unlike the follow-on methods, the inserts here are the parameter and method names
            // rather than the id value.
            if (tktid == null) { throw new IdWrongFormatException(new Object[] { "tktid","createAndCallTask" }); }
            // The response is returned to the caller only after the application name from the call
            // context has been set on it.
            ClientObjectWrapper cow =  TaskManagerCore.createAndCall(tktid, input, ctx);
            return ClientObjectWrapperHelper.setApplicationName(cow, ctx.getCurrentApplicationName());
        }
        catch (AdministratorCannotBeResolvedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ApplicationVetoException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (CannotCreateWorkItemException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (FaultReplyException e) {
            // A fault reply marks a business exception and leaves commitTx true. The transaction
            // is therefore completed with commit, and handleNavigationException is told a business
            // exception occurred.
            businessException = true;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (IdWrongFormatException e) {
            // Handled like a fault reply: commitTx stays true and businessException is set. This
            // is unlike the follow-on methods, where a format error clears commitTx.
            businessException = true;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (InvalidApplicationStateException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (InvalidLengthException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (NotAuthorizedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SCAServiceAccessFailureException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SCAServiceResultErrorException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (SchedulingFailedException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongKindException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongMessageTypeException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (WrongStateException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (UnexpectedFailureException e) {
            commitTx = false;
            writeLogAndTraceEntry(e);
            throw e;
        }
        catch (TomFactoryException e) {
            commitTx = false;
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        catch (TomSQLException e) {
            commitTx = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        catch (RuntimeException e)
        {
            commitTx = false;
            // Diagnostic data for first-failure capture is just the template id.
            FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl.createAndCallTask", "4007", new Object[] { tktid });
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, e);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        }
        finally {
            // For a normal return, a fault reply or a format error, commitTx is still true at this
            // point. All other caught exceptions have cleared it.
            completeTransaction(commitTx);
            resetContext();
            // Runs after the context is reset. It receives both flags, so a business exception can
            // be told apart from a rollback.
            handleNavigationException(commitTx, businessException, isRollback, ctx);
            if (APIBasicTraceLogger.isTracing){
                APIBasicTraceLogger.exit();
            }
        }
    }

}
