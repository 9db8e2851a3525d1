package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each public operation follows the same pattern. It checks the context and archive mode, builds a
 * call context named after the method, runs the core call inside setContext and resetContext, and
 * maps every failure to a declared exception, so that the transaction is committed only when there
 * was no failure.
 */
public class TaskManagerServiceImpl {

    /**
     * <p>Suspends a task and performs a cancel claim on the suspended task.</p>
     *
     * @param tkiid identifies the task instance that is to be suspended and its claim cancelled.
     * @param deadline the suspension deadline; must not be null.
     * @param keepTaskData whether the task data is kept.
     * @param context (<code>CallContext</code>) holds the credential of the user.
     * @exception ApplicationVetoException
     * @exception WrongStateException
     */
    public void suspendAndCancelClaim(TKIID tkiid, Calendar deadline, boolean keepTaskData, CallContext context)
          throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
          NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
          WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.entry("TKIID: " + tkiid + " Deadline: " + deadline + " Keep data: " + keepTaskData);

        // commit starts as true and is set to false in every catch block. This means the finally
        // block completes the transaction as a commit only when the core call returned normally.
        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before the call context is created
        // and before any work is done. It is later passed to handleNavigationException together
        // with the commit outcome.
        boolean isRollbackSet = determineRollbackFlag(context);
        // This check runs before the try block, so the finally block does not run for it. No
        // transaction is completed, and no context is set or reset, when the call is rejected in
        // archive mode.
        if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode())
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {"suspendAndCancelClaim"});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("suspendAndCancelClaim");

        try {
            setContext();
            // A null TKIID is reported as a wrong format, not as a null parameter, while a null
            // deadline below is reported as a null parameter.
            if (tkiid == null)
                throw new IdWrongFormatException(new Object[] { tkiid });
            if (deadline == null)
                throw new ParameterNullException(new Object[] { "deadline", "suspendAndCancelClaim" });
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid + " Deadline: " + deadline + " KeepTaskData: "
                                                   + keepTaskData);

            // The core performs both steps, the suspension and the cancel claim, in the
            // transaction that is completed in the finally block.
            TaskManagerCore.suspendWithCancelClaim(tkiid, deadline, keepTaskData, contextImpl);

        } catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.suspendAndCancelClaim",
                  "21701", new Object[] { tkiid, deadline, new Boolean(keepTaskData)});
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
        }

    }

    /**
     * <p>Terminates the task identified by the given string.</p>
     *
     * @param tkiid String that identifies the task.
     * @param context CallContext
     * @exception ApplicationVetoException
     * @exception ArchiveUnsupportedOperationException
     * @exception IdWrongFormatException
     * @exception IdWrongTypeException
     * @exception NotAuthorizedException
     * @exception ObjectDoesNotExistException
     * @exception ParallelRoutingTaskException
     * @exception SchedulingFailedException
     * @exception UnexpectedFailureException
     * @exception WrongKindException
     * @exception WrongStateException
     */
    public void terminate(String tkiid, CallContext context) throws ApplicationVetoException,
          ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
          ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException,
          WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        try {
            // The string is parsed into a generic OID first. A well-formed identifier of another
            // object type passes parsing, so the instanceof check is what rejects it.
            OID aOID = IdHelper.newOID(tkiid);

            if (!(aOID instanceof TKIID)) {
                IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] { tkiid });
                throw xcpt;
            }

            terminate((TKIID) aOID, context);

        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            // The bpe api format exception is translated into the task api exception of the same
            // simple name, carrying the original string.
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { tkiid });
        }

    }

    /**
     * <p>Terminates the given task.</p>
     *
     * @param tkiid identifies the task that is to be terminated.
     * @param context (<code>CallContext</code>) holds the credential of the user.
     * @exception ApplicationVetoException
     * @exception WrongKindException
     * @exception WrongStateException
     * @exception ParallelRoutingTaskException
     * @exception SchedulingFailedException
     */
    public void terminate(TKIID tkiid, CallContext context) throws ApplicationVetoException,
          ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
          ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException,
          WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.entry("TKIID: " + tkiid);

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode())
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {"terminate"});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("terminate");

        try {
            setContext();
            // A null TKIID is rejected inside the try block, so the transaction is still completed
            // in the finally block, with commit set to false.
            if (tkiid == null)
                throw new IdWrongFormatException(new Object[] { tkiid });
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid);

            // Errors from parallel routing or scheduling during termination are passed on
            // unchanged after being logged, and the transaction is not committed.
            TaskManagerCore.terminate(tkiid, contextImpl);

        } catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ParallelRoutingTaskException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (SchedulingFailedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.terminate", "21858",
                  new Object[] { tkiid });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
        }

    }

    /**
     * <p>Transfers the tasks identified by the given identifiers to the specified work basket.</p>
     *
     * @param identifiers array of task identifiers (TKIIDs in string form).
     * @param workBasket the work basket to which the tasks are transferred.
     * @param context holds the credential of the user.
     * @return a list with one result per processed task; a failed result carries
     *         the exception that caused the failure.
     * @exception ArchiveUnsupportedOperationException
     * @exception InvalidLengthException
     * @exception InvalidParameterException
     * @exception UnexpectedFailureException
     */
    public List transferToWorkBasket(String[] identifiers, String workBasket, CallContext context)
          throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
          InvalidLengthException, InvalidParameterException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        // An empty or null array is rejected before any parsing, using the format exception rather
        // than a null parameter exception.
        if ((identifiers == null) || (identifiers.length == 0)) {
            throw new IdWrongFormatException(new Object[] { "identifiers" });
        }

        // The array has the same length as identifiers and is filled by index, so its order
        // matches the input order. Conversion stops at the first identifier that does not parse or
        // is not a TKIID, and no task is transferred in that case.
        TKIID[] tkiids = new TKIID[identifiers.length];
        try {
            for (int i = 0; i < identifiers.length; i++) {
                OID aOID = IdHelper.newOID(identifiers[i]);

                if (!(aOID instanceof TKIID)) {
                    IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] { identifiers[i] });
                    throw xcpt;
                }
                tkiids[i] = (TKIID) aOID;
            }

            return transferToWorkBasket(tkiids, workBasket, context);
        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            // The format exception from the bpe api package is replaced by the task api exception
            // of the same simple name, so callers only see the declared task exception type. Its
            // argument is the whole identifiers array, not the single entry that failed.
            throw new IdWrongFormatException(new Object[] { identifiers });
        }
    }

    /**
     * <p>Transfers the given tasks to the specified work basket.</p>
     *
     * @param tkiids array containing the identifiers of the tasks that are to be transferred.
     * @param workBasket the work basket to which the tasks are transferred.
     * @param context (<code>CallContext</code>) holds the credential of the user.
     * @return a list with one result per non-null task identifier; a failed result carries
     *         the exception that caused the failure.
     * @exception ArchiveUnsupportedOperationException
     * @exception InvalidLengthException
     * @exception InvalidParameterException
     */
    public List transferToWorkBasket(TKIID[] tkiids, String workBasket, CallContext context)
          throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
          InvalidParameterException, UnexpectedFailureException {
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.entry("Work basket: " + workBasket);

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode())
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {"transferToWorkBasket"});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("transferToWorkBasket");

        try {
            setContext();

            if (tkiids == null || tkiids.length == 0)
                throw new IdWrongFormatException(new Object[] { "TKIID[]" });

            // The list is sized for one result per array entry, but null entries are skipped below
            // and get no result. Three identifiers with a null in the middle give two results, so
            // callers cannot match results to input positions by index.
            List retResultList = new ArrayList(tkiids.length);
            for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++) {
                // reset the per-task context state before each transfer
                contextImpl.setAction(0);
                contextImpl.setApplicationName(null);
                contextImpl.setContainmentCtxId(null);
                contextImpl.setEventLocalCount(0L);
                if (tkiids[arrIdx] != null) {
                    TaskException curException = null;
                    // Business failures of a single task are caught here and stored in that task's
                    // result instead of being thrown. The loop then goes on with the next task,
                    // and commit stays true, so the transfers that succeeded are committed
                    // together with the failed results.
                    try {
                        TaskManagerCore.transferToWorkBasket(tkiids[arrIdx], workBasket, contextImpl);
                    } catch (ApplicationVetoException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    } catch (NotAuthorizedException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    } catch (ObjectDoesNotExistException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    } catch (TaskNotInWorkBasketException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    } catch (WrongTaskStateException xcpt) {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }

                    // A null curException marks a successful transfer; otherwise the result
                    // carries the exception that stopped this task.
                    TaskResult newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
                    retResultList.add(newTaskResult);
                }
            }

            return retResultList;

        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidLengthException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidParameterException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.transferToWorkBasket",
                  "24423", new Object[] { workBasket });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
        }

    }

    /**
     * <p>Transfers a work item from one owner to another.</p>
     * 
     * @param identifier identifies the task or work item that is to be transferred, as a
     *            <code>TKIID</code> or an <code>ESIID</code>.
     * @param assignmentReason indicates the purpose of this transfer.
     * @param fromOwner the current owner of the work item.
     * @param toOwner the new owner of the work item.
     * @param context the credential of the user.
     */
    public void transferWorkItem(String identifier, int assignmentReason, String fromOwner, String toOwner,
          CallContext context) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
          EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException,
          InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
          TaskDelegationNotSupportedException, UserDoesNotExistException, WorkItemDoesNotExistException,
          WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException {
        Assert.assertion(context != null, "Principal not set!");

        // parse identifier to ESIID or TKIID
        try {
            // The identifier may name either a task or a work item. Dispatch depends on the
            // runtime type of the parsed OID, and any other OID type is rejected as the wrong
            // type.
            OID aOID = IdHelper.newOID(identifier);

            if (aOID instanceof TKIID) {
                transferWorkItem((TKIID) aOID, assignmentReason, fromOwner, toOwner, context);
            } else if (aOID instanceof ESIID) {
                transferWorkItem((ESIID) aOID, assignmentReason, fromOwner, toOwner, context);
            } else {
                IdWrongTypeException xcpt = new IdWrongTypeException(new Object[] { identifier });
                throw xcpt;
            }

        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { identifier });
        }
    }

    /**
     * <p>Transfers a work item from one owner to another.</p>
     *
     * @param esiid identifies the work item that is to be transferred.
     * @param assignmentReason indicates the purpose of this transfer. Only the value 10 is accepted.
     * @param fromOwner the current owner of the work item; must not be null or empty.
     * @param toOwner the new owner of the work item; must not be null or empty.
     * @param context (<code>CallContext</code>) holds the credential of the user.
     * @exception ApplicationVetoException
     * @exception InvalidAssignmentReasonException
     * @exception EverybodyWorkItemException
     * @exception TaskDelegationNotSupportedException
     */
    public void transferWorkItem(ESIID esiid, int assignmentReason, String fromOwner, String toOwner,
          CallContext context) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
          EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException,
          InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
          TaskDelegationNotSupportedException, UserDoesNotExistException, WorkItemDoesNotExistException,
          WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException {
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.entry("ESIID: " + esiid + " Reason: " + assignmentReason + " From owner: " + fromOwner
                                  + " To owner: " + toOwner);

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode())
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {"transferWorkItem"});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("transferWorkItem");

        try {
            setContext();

            if (esiid == null)
                throw new IdWrongFormatException(new Object[] { "ESIID" });
            // Only assignment reason 10 is accepted. Every other value is rejected before the
            // owners are checked.
            if (assignmentReason != 10)
                throw new InvalidAssignmentReasonException(null);
            // An empty string is treated the same as null for both owners.
            if (fromOwner == null || fromOwner.length() == 0)
                throw new ParameterNullException(new Object[] { "fromOwner", "transferWorkItem" });
            if (toOwner == null || toOwner.length() == 0)
                throw new ParameterNullException(new Object[] { "toOwner", "transferWorkItem" });

            // The core receives the already validated reason and owners. Failures it raises roll
            // back the transfer because commit is cleared in the handlers.
            TaskManagerCore.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner, contextImpl);

        } catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidAssignmentReasonException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidLengthException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UserDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            // WorkItemDoesNotExistException is caught before ObjectDoesNotExistException. If one
            // of them is a subtype of the other, this order keeps the more specific handler
            // reachable. Both handlers do the same work.
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TaskDelegationNotSupportedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemManagerException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            // The assignment reason is boxed so it can be recorded in the FFDC argument array
            // together with the identifier and both owners.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.transferWorkItem", "22109",
                  new Object[] { esiid, new Integer(assignmentReason), fromOwner, toOwner });
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.exit();
        }

    }

}
