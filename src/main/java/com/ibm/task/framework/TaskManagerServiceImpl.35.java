package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

/**
 * Public task-manager entry points. Each ID-based operation runs the same frame: assert a context,
 * reject ARCHIVE mode, build a CallContextImpl, do the work under setContext(), and in finally
 * complete the transaction, reset the context and call handleNavigationException. The overloads
 * that take symbolic string IDs only parse and type-check the ID, then delegate to the ID-typed
 * overload, which owns the transaction.
 */
public class TaskManagerServiceImpl {

    /**
     * Starts the task template specified by the tktid.
     * <p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param tktid the identifier of the task template
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a task template identifier is null or provided in incorrect form
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws WrongKindException thrown if the identified object is not a task template
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void startTaskTemplate(
        TKTID tktid,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {

        // A null context is a programming error rather than a caller input error, so it is
        // asserted instead of being reported as a checked exception.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKTID: "
                + tktid);

        // This stays true unless a catch block clears it, so an exception type with no catch here
        // still commits in finally. Every caught failure that must roll back has to set commit to
        // false before rethrowing.
        boolean commit = true;
        // This is never set in this method, so handleNavigationException always sees false here.
        // Only the bulk suspend sets it.
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before any work starts, so later
        // changes made during the call do not affect what handleNavigationException receives.
        boolean isRollbackSet = determineRollbackFlag(context);

        // This check runs before the try block, so in ARCHIVE mode no context is created,
        // setContext() is never called, and the finally block does not run. No transaction is
        // completed and no exit trace is written.
        if (Environment.getOperationMode()
            == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "startTaskTemplate" });
        }
        
        // The method name is recorded on the per-call context so that code further down can tell
        // which API operation is running.
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("startTaskTemplate");

        try {

            // setContext() is inside the try so that resetContext() in finally always pairs with
            // it, even when the parameter check below fails.
            setContext();

            // The parameter check
            if (tktid == null) {
                // A null ID is reported as a format error, with the null itself as the message
                // argument, rather than as a ParameterNullException.
                throw new IdWrongFormatException(new Object[] { tktid });
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKTID: " + tktid);

            // all the real work here
            com.ibm.task.core.TaskManagerCore.startTaskTemplate(tktid, contextImpl);
        }
        catch (ApplicationVetoException xcpt) {
            // Business exceptions are rethrown unchanged, but they still roll back any work
            // already done in this transaction.
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            // The string literal is the probe identifier for this FFDC site and must stay unique
            // per call site. Each method here uses a different one.
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.startTaskTemplate",
                "20338",
                new Object[] { tktid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            // commit, or roll back if an exception occurred.
            completeTransaction(commit);
            // Ensure to reset the context.
            resetContext();
            // This runs after the context is reset, and it runs whether the outcome was a commit
            // or a rollback. It is given the outcome flags and the per-call context.
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }

    /**
     * Stops the task template specified by the symbolic task identifier.
     * <p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param symbolicTaskId The symbolic task identifier of the task template.
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a symbolic task identifier is null or provided in incorrect form
     * @throws IdWrongTypeException thrown if the identifier is of a different type
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws WrongKindException thrown if the identified object is not a task template
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void stopTaskTemplate(
        String symbolicTaskId,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {
        
        // The context is asserted here as well as in the delegated overload, so a missing context
        // fails before the ID is parsed.
        Assert.assertion(context != null, "Principal not set!");
        
        try {
            // Parsing the string may throw the bpe-level IdWrongFormatException, which is
            // converted below into the task API type of the same name.
            OID oid = IdHelper.newOID(symbolicTaskId);

            // A well-formed ID of another object kind is rejected here with IdWrongTypeException,
            // before any transaction is started.
            if (!(oid instanceof TKTID)) {
                throw new IdWrongTypeException(new Object[] { symbolicTaskId});
            }
            // All transactional handling, tracing and ARCHIVE checking happen in the TKTID
            // overload. Exceptions from that call other than IdWrongTypeException pass through
            // this method unlogged here, because that overload already logs them.
            stopTaskTemplate((TKTID) oid, context);
        }
        catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            // The original bpe exception is logged, but only the raw string is carried into the
            // new exception, so the original cause is not attached.
            throw new IdWrongFormatException(new Object[] { symbolicTaskId });
        }
    }
    
    /**
     * Stops the task template specified by the tktid.
     * <p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param tktid the identifier of the task template
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a task template identifier is null or provided in incorrect form
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws WrongKindException thrown if the identified object is not a task template
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void stopTaskTemplate(
        TKTID tktid,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {

        // This has the same transactional frame as startTaskTemplate. Only the core call, the
        // method name and the FFDC probe ID differ.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKTID: "
                + tktid);

        boolean commit = true;
        boolean isBusinessException = false;
        // This is captured before the ARCHIVE check, but it is only used in finally, which that
        // check bypasses.
        boolean isRollbackSet = determineRollbackFlag(context);

        if (Environment.getOperationMode()
            == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "stopTaskTemplate" });
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("stopTaskTemplate");

        try {

            setContext();

            // The parameter check
            if (tktid == null) {
                throw new IdWrongFormatException(new Object[] { tktid });
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKTID: " + tktid);

            // all the real work here
            com.ibm.task.core.TaskManagerCore.stopTaskTemplate(tktid, contextImpl);
        }
        catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            // The FFDC probe identifier is distinct from the one used by startTaskTemplate.
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.stopTaskTemplate",
                "20487",
                new Object[] { tktid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            // commit, or roll back if an exception occurred.
            completeTransaction(commit);
            // Ensure to reset the context.
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }
    
    /**
     * Suspends the task instance specified by the symbolic task identifier.
     * <p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param symbolicTaskId The symbolic task identifier of the task instance.
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a symbolic task identifier is null or provided in incorrect form
     * @throws IdWrongTypeException thrown if the identifier is of a different type
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws WrongKindException thrown if the identified object is not a task instance
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void suspend(
        String symbolicTaskId,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");
        
        try {
            // A null or malformed string surfaces as the bpe format exception and is converted
            // below.
            OID oid = IdHelper.newOID(symbolicTaskId);

            // A well-formed template ID (TKTID) passed here is a type error, not a format error.
            if (!(oid instanceof TKIID)) {
                throw new IdWrongTypeException(new Object[] { symbolicTaskId});
            }
            suspend((TKIID) oid, context);
        }
        catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { symbolicTaskId });
        }
    }
    
    /**
     * Suspends the task instance identified by tkiid.
     * <p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param tkiid the identifier of the task
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a task instance identifier is null or provided in incorrect form
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws WrongKindException thrown if the identified object is not a task instance
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void suspend(
        TKIID tkiid,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {

        // This is the single-instance suspend. Its frame is identical to the template operations,
        // but it uses a TKIID.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: " + tkiid);

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is taken from the caller's context before any work, as in the other
        // operations.
        boolean isRollbackSet = determineRollbackFlag(context);

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "suspend" });
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("suspend");

        try {

            setContext();

            // The parameter check
            if (tkiid == null) {
                throw new IdWrongFormatException(new Object[] { tkiid });
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid);

            // all the real work here
            com.ibm.task.core.TaskManagerCore.suspend(tkiid, contextImpl);
        }
        catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
                "20636",
                new Object[] { tkiid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            // commit, or roll back if an exception occurred.
            completeTransaction(commit);
            // Ensure to reset the context.
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }
    
    /**
     * Suspends the task instances identified by the symbolic task identifiers.  
     * <p>
     * If a task instance cannot be suspended, the respective problem is indicated by an
     * exception object on its {@link TaskResult} object in the returned list.
     * </p><p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param symbolicTaskIds The symbolic task identifiers of the task instances.
     * @param context the call context associated with this call
     * @return a list of result objects containing the results for each specified task instance identifier.
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if the specified identifiers are null, empty or provided in incorrect format
     * @throws IdWrongTypeException thrown if one of the identifiers is of a different type
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public List suspend(
        String[] symbolicTaskIds,
        CallContext context)
        throws ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            IdWrongTypeException,
            UnexpectedFailureException {
        
        Assert.assertion(context != null, "Principal not set!");
        
        // A null array and an empty array are both rejected as a format error. The ID-typed
        // overload only rejects null, so an empty TKIID[] there returns an empty list instead.
        if (null == symbolicTaskIds || symbolicTaskIds.length == 0) {
            throw new IdWrongFormatException(new Object[] { "identifiers" });
        } 

        // All IDs are parsed and type-checked before anything is suspended. One bad entry aborts
        // the whole call, and no transaction is opened.
        TKIID[] tkiids = new TKIID[symbolicTaskIds.length];
        try {
            for (int i = 0; i < symbolicTaskIds.length; i++) {
                // A null element makes newOID fail with a format error here. The TKIID[] overload,
                // by contrast, skips nulls.
                OID oid = IdHelper.newOID(symbolicTaskIds[i]);

                if (!(oid instanceof TKIID)) {
                    throw new IdWrongTypeException(new Object[] { symbolicTaskIds[i] });
                }
                tkiids[i] = (TKIID) oid;
            }
            return suspend(tkiids, context);
        }
        catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            // The exception names the whole input array, not the element that failed.
            throw new IdWrongFormatException(new Object[] { symbolicTaskIds });
        }
    }
    
    /**
     * Suspends the task instances identified by the tkiids.  
     * <p>
     * If this method fails unexpectedly the entire suspend operation is rolled back. If 
     * a task instance cannot be suspended, the respective problem is indicated by an
     * exception object on its {@link TaskResult} object in the returned list.
     * Null identifiers are skipped.
     * </p><p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * 
     * @param tkiids the identifiers of the task instances
     * @param context the call context associated with this call
     * @return a list of result objects containing the results for each non-null task instance identifier.
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if the specified identifiers are null
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public List suspend(
        TKIID[] tkiids,
        CallContext context)
        throws ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            UnexpectedFailureException {

        // Per-instance business failures are collected into the result list rather than thrown.
        // Only format and unexpected failures abort the call, and the latter roll back every
        // suspension done so far.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry();

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "suspend" });
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("suspend");

        try {

            setContext();

            // The parameter check
            if (tkiids == null) {
                throw new IdWrongFormatException(new Object[] { "TKIID[]" });
            }

            // The list is sized for every ID. Skipped null IDs simply leave it shorter, so result
            // positions do not match input indices when nulls are present.
            List retResultList = new ArrayList(tkiids.length);

            for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++) {

                // Init all variables used during the processing of this
                // task id.
                contextImpl.setAction(0);
                contextImpl.setApplicationName(null);
                contextImpl.setContainmentCtxId(null);
                contextImpl.setEventLocalCount(0L);

                // Null identifiers are skipped
                if (tkiids[arrIdx] != null) {
                    // Remains null on success. A TaskResult with a null exception means that
                    // instance was suspended.
                    TaskException curException = null;

                    try {
                        // Only the business exceptions listed below are absorbed per instance.
                        // UnexpectedFailureException and persistence or runtime failures escape
                        // the loop and abort the whole batch.
                        com.ibm.task.core.TaskManagerCore.suspend(tkiids[arrIdx], contextImpl);
                    }
                    catch (ApplicationVetoException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (NotAuthorizedException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (ObjectDoesNotExistException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (WrongKindException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (WrongStateException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }

                    // A result is added for each non-null ID, whether it succeeded or failed, in
                    // input order.
                    TaskResult newTaskResult = new TaskResultImpl(tkiids[arrIdx],
                        curException);
                    retResultList.add(newTaskResult);
                }
            }

            return retResultList;
        }
        catch (IdWrongFormatException xcpt) {
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            // The FFDC data carries the whole ID array, because the failing element is not tracked
            // here.
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
                "24935",
                new Object[] { tkiids });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            // commit, or roll back if an exception occurred.
            completeTransaction(commit);
            // Ensure to reset the context.
            resetContext();
            // Only this bulk method can pass isBusinessException as true into
            // handleNavigationException.
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }
    
    /**
     * Suspends the task instance specified by the symbolic task identifier for the specified length of time. 
     * <p>
     * The principal under which the API operation is called must be
     * set on the {@link com.ibm.task.core.CallContext} before this method is called. 
     * </p>
     * @param symbolicTaskId the symbolic task identifier of the task instance
     * @param dur the length of time the task instance is suspended for
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a task instance identifier is null or provided in incorrect form
     * @throws IdWrongTypeException thrown if the identifier is of a different type
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws ParameterNullException thrown if the duration parameter is null or empty
     * @throws WrongKindException thrown if the identified object is not a task instance
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void suspend(
        String symbolicTaskId,
        String dur,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        try {
            // The duration string is not checked here. It is passed on to the TKIID overload,
            // which validates it.
            OID oid = IdHelper.newOID(symbolicTaskId);

            if (!(oid instanceof TKIID)) {
                throw new IdWrongTypeException(new Object[] { symbolicTaskId});
            }
            suspend((TKIID) oid, dur, context);
        }
        catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { symbolicTaskId });
        }
    }
    
    /**
     * Suspends the task instance identified by tkiid for the specified length of time.  
     * <p>
     * The principal under which the API operation is called must be set on 
     * the CallContext before this method is called.
     * </p>
     * @param tkiid the identifier of the task
     * @param dur the length of time the task instance is suspended for
     * @param context the call context associated with this call
     * @throws ApplicationVetoException thrown if the operation is not authorized by a provided task action callback handler
     * @throws ArchiveUnsupportedOperationException thrown if the operation is called in ARCHIVE operation mode.
     * @throws IdWrongFormatException thrown if a task instance identifier is null or provided in incorrect form
     * @throws NotAuthorizedException thrown if the caller is not authorized to perform the operation
     * @throws ObjectDoesNotExistException thrown if the identified object does not exist
     * @throws ParameterNullException thrown if the duration parameter is null or empty
     * @throws WrongKindException thrown if the identified object is not a task instance
     * @throws WrongStateException thrown if the identified object is not in a state that allows the operation
     * @throws UnexpectedFailureException thrown if an unexpected error occurs
     */
    public void suspend(
        TKIID tkiid,
        String dur,
        CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: " + tkiid + " Duration: " + dur);

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "suspend" });
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("suspend");

        try {

            setContext();

            // The parameter check
            if (tkiid == null) {
                throw new IdWrongFormatException(new Object[] { tkiid });
            }
            // An empty duration is treated the same as a null one. The content of the duration is
            // not parsed here; suspendFor interprets it.
            if (dur == null || dur.length() == 0) {
                // The message arguments name the parameter and the operation.
                throw new ParameterNullException(new Object[] { "duration", "suspend" });
            }

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid + " Duration: " + dur);

            // all the real work here
            com.ibm.task.core.TaskManagerCore.suspendFor(tkiid, dur, contextImpl);
        }
        catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.database.TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (com.ibm.bpe.database.TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
                "20810",
                new Object[] { tkiid, dur });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            // commit, or roll back if an exception occurred.
            completeTransaction(commit);
            // Ensure to reset the context.
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }
}
