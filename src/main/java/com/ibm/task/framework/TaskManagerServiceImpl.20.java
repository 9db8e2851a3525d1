package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import com.ibm.websphere.security.WSSecurityHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Service implementation of the task manager API calls.
 */
public class TaskManagerServiceImpl {

    /*
     * Private data members
     */

    /** 
     * Execution context flag - has uncommitted DB updates 
     */
    private boolean _hasUncommittedDbUpdates = false;

    /*
     * MEP calls
     */
    /**
     * Gets escalation information for the task identified by <code>tkiid</code> synchronously
     * (GetEscalationInfo mep).  
     * 
     * @param tkiid Identifier of the task instance.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return EscalationInfo Information about the escalation.
     * @throws NotAuthorizedException if the caller of the given API is not authorized.
     * @throws IdWrongFormatException if the TKIID identifier was bad.
     * @throws UnexpectedFailureException if an unexpected exception occurred that could not be recovered from.
     * @throws ObjectDoesNotExistException if the requested object does not exist.
     * 
     */
    public EscalationInfo getEscalationInfo(TKIID tkiid,
            CallContext callContext) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException
    {
        // This runs before the trace entry and before any transaction work, so a missing call
        // context fails without opening anything that needs cleanup.
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }

        // Whether the transaction of this call is committed; any exception rolls it back
        boolean oktocommit = true;
        // Business Exception occurred
        boolean businessExceptionOccurred = false;
        // Workflow navigation flag in context - indicating that current transaction
        // is going to get rolled back
        boolean isWFNavigationRollbackSet = determineRollbackFlag(callContext);
        // Create the call context for this invocation
        CallContextImpl contextImpl = createCallContext(callContext);
        contextImpl.setMethodName("getEscalationInfo");

        try
        {
            // The context is set inside the try block, so the finally block always runs
            // resetContext, even when setup or validation fails.
            setContext();
            // The null check sits inside the try block rather than before it. A null ID then goes
            // through the IdWrongFormatException handler, which clears oktocommit and logs, and
            // the transaction is still completed in the finally block.
            if (tkiid == null)
            {
                throw new IdWrongFormatException(
                        new Object[]{ "TKIID" });   
            }
            // On a normal return oktocommit stays true, and the finally block commits.
            return TaskManagerCore.getEscalationInfo(tkiid,
                    contextImpl);
        }
        catch (IdWrongFormatException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt)
        {
            oktocommit = false;
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt)
        {
            oktocommit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt)
        {
            oktocommit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getEscalationInfo",
                            "12157", new Object[] { tkiid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } 
        finally
        {
            // The transaction is completed first, committing only if no handler cleared
            // oktocommit. The context is reset after that, and workflow navigation is handled
            // last, using the rollback flag captured before the call began.
            completeTransaction(oktocommit);
            resetContext();
            handleNavigationException(oktocommit, businessExceptionOccurred, isWFNavigationRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Gets an escalation template identified by <code>estid</code> synchronously
     * (GetEscalationTemplate mep).
     * 
     * @param estid Unique Identifier of the template.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return EscalationTemplate Escalation template.
     * @throws NotAuthorizedException if the caller of the given API is not authorized.
     * @throws IdWrongFormatException if the ESTID identifier was bad.
     * @throws IdWrongTypeException if the identifier is not an ESTID.
     * @throws UnexpectedFailureException if an unexpected exception occurred that could not be recovered from.
     * @throws ObjectDoesNotExistException if the ESTID does not refer to an existing escalation template.
     */
    public EscalationTemplate getEscalationTemplate(String estid,
            CallContext callContext) throws IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        try
        {
            // The string is parsed first so that a malformed ID and an ID of the wrong kind raise
            // different exceptions. No transaction or context is opened here; the typed overload
            // does that.
            OID oid = IdHelper.newOID(estid);
            // Any parsed ID that is not an ESTID, such as a TKIID, is rejected with the caller's
            // original string in the message.
            if (!(oid instanceof ESTID))
            {
                throw new IdWrongTypeException(
                        new Object[]{ estid});
            }
            // The typed overload handles tracing, the transaction and context cleanup, so this
            // wrapper only translates ID errors.
            return getEscalationTemplate((ESTID)oid,
                    callContext);
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(
                    new Object[]{ estid });       
        }
    }

    /**
     * Gets an escalation template identified by <code>estid</code> synchronously
     * (GetEscalationTemplate mep).
     * 
     * @param estid Unique Identifier of the template.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return EscalationTemplate Escalation template.
     * @throws NotAuthorizedException if the caller of the given API is not authorized.
     * @throws IdWrongFormatException if the ESTID identifier was bad.
     * @throws UnexpectedFailureException if an unexpected exception occurred that could not be recovered from.
     * @throws ObjectDoesNotExistException if the ESTID does not refer to an existing escalation template.
     */
    public EscalationTemplate getEscalationTemplate(ESTID estid,
            CallContext callContext) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("ESTID: " + estid);
        }

        // Whether the transaction of this call is committed; any exception rolls it back
        boolean oktocommit = true;
        // Business Exception occurred
        boolean businessExceptionOccurred = false;
        // Workflow navigation flag in context - indicating that current transaction
        // is going to get rolled back
        boolean isWFNavigationRollbackSet = determineRollbackFlag(callContext);
        // Create the call context for this invocation
        CallContextImpl contextImpl = createCallContext(callContext);
        contextImpl.setMethodName("getEscalationTemplate");
 
        try
        {
            // As in getEscalationInfo, the context is set inside the try block so that
            // resetContext in the finally block always pairs with it.
            setContext();
            // A null ESTID is thrown inside the try block so that it marks the transaction for
            // rollback and is logged like any other ID format error.
            if (estid == null)
            {
                throw new IdWrongFormatException(
                        new Object[]{ "ESTID" });
            }
            return TaskManagerCore.getEscalationTemplate(estid,
                    contextImpl);
        }
        catch (IdWrongFormatException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt)
        {
            oktocommit = false;
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt)
        {
            oktocommit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt)
        {
            oktocommit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getEscalationTemplate",
                            "12406", new Object[] { estid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } 
        finally
        {
            // The order is the same as in every typed call: complete the transaction, reset the
            // context, then handle navigation.
            completeTransaction(oktocommit);
            resetContext();
            handleNavigationException(oktocommit, businessExceptionOccurred, isWFNavigationRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * This operation gets the fault as <code>ClientObjectWrapper</code> identified by <code>tkiid</code> synchronously
     * (getFaultMessage mep).
     * 
     * @param tkiid The ID of the task to get a fault message for.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return ClientObjectWrapper A fault returned for the task identified by tkiid.
     * @throws IdWrongFormatException         if the ID has bad format.
     * @throws IdWrongTypeException           if a TKIID id is expected.
     * @throws ObjectDoesNotExistException    if the TKIID does not refer to an existing task.
     * @throws NotAuthorizedException         if the user is not authorized to call this operation.
     * @throws WrongStateException            if the task is in the wrong state.
     * @throws WrongKindException             if the task is of the wrong kind.
     * @throws DataHandlingException          if a failure occurred while the fault message is handled.
     * @throws UnexpectedFailureException     if an unexpected exception occurred that could not be recovered from.
     */
    public ClientObjectWrapper getFaultMessage(String tkiid,
            CallContext callContext) throws DataHandlingException, IdWrongFormatException,
            IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        try
        {
            ClientObjectWrapper faultMessage = null;
            // The wrong-type case is rejected here, before any transaction is opened by the typed
            // overload.
            OID oid = IdHelper.newOID(tkiid);
            if (!(oid instanceof TKIID))
            {
                throw new IdWrongTypeException(
                        new Object[]{ tkiid });
            }
            // The typed overload applies the application name to the wrapper and handles
            // transaction completion.
            faultMessage = getFaultMessage((TKIID)oid, callContext);
            return faultMessage;
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            // The parser's exception is translated into the task API's IdWrongFormatException,
            // carrying the string the caller passed.
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(
                    new Object[]{ tkiid });
        }
    }

    /**
     * This operation gets the fault as <code>ClientObjectWrapper</code> identified by <code>tkiid</code> synchronously
     * (getFaultMessage mep).
     * 
     * @param tkiid The ID of the task to get a fault message for.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return ClientObjectWrapper A fault returned for the task identified by tkiid.
     * @throws IdWrongFormatException         if the ID has bad format.
     * @throws ObjectDoesNotExistException    if the TKIID does not refer to an existing task.
     * @throws NotAuthorizedException         if the user is not authorized to call this operation.
     * @throws WrongStateException            if the task is in the wrong state.
     * @throws WrongKindException             if the task is of the wrong kind.
     * @throws DataHandlingException          if a failure occurred while the fault message is handled.
     * @throws UnexpectedFailureException     if an unexpected exception occurred that could not be recovered from.
     */
    public ClientObjectWrapper getFaultMessage(TKIID tkiid,
            CallContext callContext) throws DataHandlingException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }

        // Whether the transaction of this call is committed; any exception rolls it back
        boolean oktocommit = true;
        // Business Exception occurred
        boolean businessExceptionOccurred = false;
        // Workflow navigation flag in context - indicating that current transaction
        // is going to get rolled back
        boolean isWFNavigationRollbackSet = determineRollbackFlag(callContext);
        // Create the call context for this invocation
        CallContextImpl contextImpl = createCallContext(callContext);
        contextImpl.setMethodName("getFaultMessage");
 
        try
        {
            setContext();
            // A null TKIID fails inside the try block so that the rollback and cleanup path runs.
            if (tkiid == null)
            {
                throw new IdWrongFormatException(
                        new Object[]{ "TKIID" });
            }
            ClientObjectWrapper cow = TaskManagerCore.getFaultMessage(tkiid, contextImpl);
            // The fault wrapper is stamped with the current application name from this call's
            // context before it is returned.
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        }
        catch (DataHandlingException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt)
        {
            oktocommit = false;
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt)
        {
            oktocommit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt)
        {
            oktocommit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getFaultMessage",
                            "12566", new Object[] { tkiid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } 
        finally
        {
            completeTransaction(oktocommit);
            resetContext();
            handleNavigationException(oktocommit, businessExceptionOccurred, isWFNavigationRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Gets the fault names for a task or a task template identified by <code>identifier</code> synchronously
     * (getFaultNames mep).
     * 
     * @param identifier Identifies the task (<code>TKIID</code>) or task template (<code>TKTID</code>)
     *                   for which the fault names are returned.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return List of fault names.
     * @throws IdWrongFormatException     if the ID has bad format.
     * @throws IdWrongTypeException       if the identifier is neither a <code>TKIID</code> nor a <code>TKTID</code>.  
     * @throws NotAuthorizedException     if the requester does not have the necessary authority.
     * @throws ObjectDoesNotExistException if the task or task template does not exist.
     * @throws WrongKindException         if the object is of the wrong kind.
     * @throws WrongStateException        if the task is in the wrong state.
     * @throws UnexpectedFailureException if an unexpected exception occurred that could not be recovered from.
     */
    public List getFaultNames(String identifier, 
            CallContext callContext) throws
       IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
       WrongKindException, WrongStateException, UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        try
        {
            // The parsed type chooses the overload: a task instance ID goes to the TKIID version,
            // and a template ID goes to the TKTID version.
            OID oid = IdHelper.newOID(identifier);
            // switch according the type of the OID
            if (oid instanceof TKIID)
            {
                return getFaultNames((TKIID)oid,
                        callContext);
            }
            else if (oid instanceof TKTID)
            {
                return getFaultNames((TKTID)oid,
                        callContext);
            }
            else
            {
                // Any other ID kind, including a valid ESTID, is rejected here with the caller's
                // original string.
                throw new IdWrongTypeException(
                        new Object[]{ identifier });
            }
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            // The parser exception is translated to the task API type with the raw identifier as
            // the message argument.
            throw new IdWrongFormatException(
                            new Object[]{ identifier });
        }
    }

    /**
     * Gets the fault names for a task template identified by <code>ftkid</code> synchronously (getFaultNames mep).
     * 
     * @param ftkid Identifies the task template for which the fault names are returned.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return List of fault names.
     * @throws IdWrongFormatException      if the ID has bad format.  
     * @throws NotAuthorizedException      if the caller does not have the necessary authority.
     * @throws ObjectDoesNotExistException if the task template does not exist.
     * @throws WrongKindException          if the template is of the wrong kind.
     * @throws UnexpectedFailureException  if an unexpected exception occurred that could not be recovered from.
     */
    public List getFaultNames(TKTID ftkid,
            CallContext callContext) throws IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKTID: " + ftkid);
        }

        // Whether the transaction of this call is committed; any exception rolls it back
        boolean oktocommit = true;
        // Business Exception occurred
        boolean businessExceptionOccurred = false;
        // Workflow navigation flag in context - indicating that current transaction
        // is going to get rolled back
        boolean isWFNavigationRollbackSet = determineRollbackFlag(callContext);
        // Create the call context for this invocation
        CallContextImpl contextImpl = createCallContext(callContext);
        contextImpl.setMethodName("getFaultNames");
 
        try
        {
            setContext();
            // A null template ID is reported with the literal "TKTID" as its message argument,
            // because no ID text exists.
            if (ftkid == null)
            {
                throw new IdWrongFormatException(
                        new Object[]{ "TKTID" });
            }
            return TaskManagerCore.getFaultNames(ftkid, contextImpl);
        }
        catch (IdWrongFormatException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            // not expected for task templates; the branch is asserted as invalid
            Assert.assertion(false, "Invalid branch");
            // Unlike the other handlers, this branch leaves oktocommit true and returns instead of
            // rethrowing.
            return null;
        }
        catch (UnexpectedFailureException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt)
        {
            oktocommit = false;
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt)
        {
            oktocommit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt)
        {
            oktocommit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getFaultNames",
                            "12718", new Object[] { ftkid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } 
        finally
        {
            completeTransaction(oktocommit);
            resetContext();
            handleNavigationException(oktocommit, businessExceptionOccurred, isWFNavigationRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Gets the fault names for a task identified by <code>tkiid</code> synchronously (getFaultNames mep).
     * 
     * @param tkiid The ID of the task for which the fault names are returned.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return List of fault names.
     * @throws IdWrongFormatException     if the ID has bad format.
     * @throws WrongKindException         if the task is of the wrong kind. 
     * @throws WrongStateException        if the task is in the wrong state.
     * @throws NotAuthorizedException     if the caller does not have the necessary authority.
     * @throws ObjectDoesNotExistException if the task does not exist.
     * @throws UnexpectedFailureException if an unexpected exception occurred that could not be recovered from.
     */
    public List getFaultNames(TKIID tkiid, CallContext callContext) throws
       IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
       WrongKindException, WrongStateException, UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }

        // Whether the transaction of this call is committed; any exception rolls it back
        boolean oktocommit = true;
        // Business Exception occurred
        boolean businessExceptionOccurred = false;
        // Workflow navigation flag in context - indicating that current transaction
        // is going to get rolled back
        boolean isWFNavigationRollbackSet = determineRollbackFlag(callContext);
        // Create the call context for this invocation
        CallContextImpl contextImpl = createCallContext(callContext);
        contextImpl.setMethodName("getFaultNames");
 
        try
        {
            setContext();
            // A null task ID is reported with the literal "TKIID" inside the try block, so
            // rollback and cleanup still happen.
            if (tkiid == null)
            {
                throw new IdWrongFormatException(
                        new Object[]{ "TKIID" });
            }
            // Normal completion leaves oktocommit true, so the finally block commits.
            return TaskManagerCore.getFaultNames(tkiid,  contextImpl);
        }
        catch (IdWrongFormatException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            oktocommit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt)
        {
            oktocommit = false;
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt)
        {
            oktocommit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error =
                    new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt)
        {
            oktocommit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getFaultNames",
                            "12826", new Object[] { tkiid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } 
        finally
        {
            // Cleanup order matches the other typed calls: the transaction first, then the
            // context, then navigation handling.
            completeTransaction(oktocommit);
            resetContext();
            handleNavigationException(oktocommit, businessExceptionOccurred, isWFNavigationRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }

    // ----------------------------------------------------------------------
    // Info methods
    // ----------------------------------------------------------------------
    /**
     * Returns details about the passed groups, read from the groups directory.
     * 
     * @param groupNames The names of the groups.
     * @param groupProperties The names of the group properties to be filled in.
     * @param userProperties The properties of the assigned users to be filled in.
     * @param subGroupProperties The properties of the assigned subgroups to be filled in.
     * @param threshold The maximum number of members to be returned.
     * @param callContext CallContext Contains identity of the user and other details of the caller.
     * @return List A list containing group information.
     * @throws ParameterNullException if groupNames or one of its entries is null or empty.
     * @throws StaffServiceCannotAccessVMMException if the groups directory cannot be accessed.
     * @throws StaffServiceRuntimeException if there was a problem while reading the information from the groups directory.
     * @throws UnexpectedFailureException if an unexpected exception occurred that could not be recovered from.
     */
    public List getGroupDetails(final String[] groupNames,
            final String[] groupProperties, final String[] userProperties, 
            final String[] subGroupProperties, final Integer threshold, final CallContext callContext)
            throws ParameterNullException, StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException, UnexpectedFailureException {
        // Unlike the typed task calls, this method opens no transaction and sets no context, so
        // its finally block only writes the trace exit.
        Assert.assertion(callContext != null, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Group names: " + groupNames + " Group properties: "
                    + groupProperties + " User Properties: " + userProperties
                    + " Subgroup Properties: " + subGroupProperties);
        }
         // The uncommitted-updates flag is cleared at the start of this read-only directory call.
         _hasUncommittedDbUpdates = false;
        
        try {
            // A null array is rejected before the per-entry check, which would otherwise fail on
            // groupNames.length.
            if (groupNames == null) {
                throw new ParameterNullException(new Object[] { "groupNames",
                    "getGroupDetails" });
            }
            // Avoid group names that are "" or null
            for (int i = 0; i < groupNames.length; i++) {
                // Null or empty entries are rejected by position. For example, an empty third
                // entry is reported as "groupNames[2]", so the caller can locate it.
                if (groupNames[i] == null || groupNames[i].length() == 0) {
                    throw new ParameterNullException(new Object[] { "groupNames[" + i
                            + "]", "getGroupDetails" });
                }
            }
            // The property arrays and the threshold are passed through without checks here, and
            // the call context is not passed to the core.
            return TaskManagerCore.getGroupDetails(groupNames, groupProperties, userProperties, subGroupProperties, threshold);
         } catch (ParameterNullException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         }catch (StaffServiceCannotAccessVMMException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         } catch (StaffServiceRuntimeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
         } catch (RuntimeException xcpt) {
            FFDCFilter.processException(xcpt,
                    "com.ibm.task.framework.TaskManagerServiceImpl.getGroupDetails", "12911",
                    new Object[] { groupNames });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }   
        }
    }
    
    /**
     * Gets the names of the groups to which the caller belongs.
     * 
     * @param callContext CallContext Contains identity of the user (caller).
     * @return An array of Strings containing the group names.
     * @throws UserDoesNotExistException If the user is not found in the user registry
     * @throws UserRegistryException If another UserRegistryException but not UserDoesNotExistException
     *                  was thrown from the user registry
     * @throws UnexpectedFailureException If an unexpected error occurred that could not be recovered from.
     */
    public String[] getGroupNames(CallContext callContext)
            throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException {
        Assert.assertion(callContext != null, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry();
        }
        // The uncommitted-updates flag is cleared; this call only reads the user registry and
        // opens no transaction.
        _hasUncommittedDbUpdates = false;
        
        // The result is an empty array, not null, when group work items are disabled or server
        // security is off.
        try {
            List combinedGroups = new ArrayList();
            // Only if group work items are enabled
            if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
                // get groups for principal
                String[] userGroups = HTMUtils.EMPTY_STRING_ARRAY;
                // Registry lookups happen only with server security enabled. Otherwise both group
                // sources remain empty arrays.
                if (WSSecurityHelper.isServerSecurityEnabled()) {
                    // The first source is the groups of the principal named in the call context.
                    userGroups = UserRegistryProxy
                            .getGroupsForUser(callContext.getPrincipal());
                }
                // The principal's groups are added in registry order and are not deduplicated
                // among themselves.
                for (int i = 0; i < userGroups.length; i++) {
                    combinedGroups.add(userGroups[i]);
                }
                // get groups for current thread principal
                String[] dynGroups = HTMUtils.EMPTY_STRING_ARRAY;
                if (WSSecurityHelper.isServerSecurityEnabled()) {
                    // The second source is the groups of the identity on the current thread, which
                    // may differ from the principal in the call context.
                    dynGroups = UserRegistryProxy.getGroupsForCurrentUser();
                }
                // combine with no duplicates 
                for (int j = 0; j < dynGroups.length; j++) {
                    // A thread group already present from the principal's list is skipped. For
                    // example, principal groups {A, B} and thread groups {B, C} give {A, B, C}.
                    // The check is a linear list scan for each thread group.
                    if (!combinedGroups.contains(dynGroups[j])) {
                        combinedGroups.add(dynGroups[j]);
                    }
                }
            }
            // The array is sized exactly to the combined list, so toArray fills it in place and
            // the order is preserved.
            String[] groups = new String[combinedGroups.size()];
            combinedGroups.toArray(groups);
            return groups;
         } catch (UserDoesNotExistException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }catch (UserRegistryException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (RuntimeException xcpt) {
            // This probe is recorded without any argument objects, because this method takes no
            // input besides the call context.
            FFDCFilter.processException(xcpt,
                    "com.ibm.task.framework.TaskManagerServiceImpl.getGroupNames", "12986");
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }
}
