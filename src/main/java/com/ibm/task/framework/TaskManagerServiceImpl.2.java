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
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Provides a human task manager service implementation using the <b>TaskManagerCore</b>.
 * </p>
 * <p>
 * The framework layer starts and completes transactions and does exception handling.
 * </p>
 */
public class TaskManagerServiceImpl
{
    /**
     * <p>
     * Cancels the claim of the specified task (identified by its tkiid).
     * </p>
     * @param tkiid
     *            The tkiid of the task.
     * @param keepTaskData Passed on to the core to indicate whether the task data is kept.
     * @param context the call context passed in by the framework.
     * @exception ApplicationVetoException
     *                The operation is vetoed by the application.
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception IdWrongFormatException
     *                The tkiid is null.
     * @exception NotAuthorizedException
     *                The caller is not allowed to perform the operation.
     * @exception ObjectDoesNotExistException
     *                The specified task does not exist.
     * @exception WrongKindException
     *                The task to operate on is of the wrong kind.
     * @exception WrongStateException
     *                The task to operate on was not in the correct state for the
     *                requested operation.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     */
    public void cancelClaim(
                TKIID tkiid, 
                boolean keepTaskData, 
                CallContext context
    ) throws  ApplicationVetoException, 
              ArchiveUnsupportedOperationException, 
              IdWrongFormatException, 
              NotAuthorizedException, 
              ObjectDoesNotExistException, 
              WrongKindException, 
              WrongStateException, 
              UnexpectedFailureException
    {
        // The context is asserted before anything else because every later step, from the rollback
        // flag to the call context, is derived from it.
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        // This name is stamped on the call context and used in the archive-mode exception and the
        // FFDC source id, so it must stay equal to the public operation name.
        final String METHODNAME = "cancelClaim";

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: " + tkiid + " Keep data: " + keepTaskData);

        //
        // assume commit unless an exception arises
        //
        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before any work starts. It is handed
        // to handleNavigationException only after this transaction has been completed.
        boolean isRollbackSet = determineRollbackFlag(context);
        
        // This check runs before the try block, so a rejected archive-mode call never reaches
        // setContext, completeTransaction or resetContext. Moving it into the try would make the
        // finally block complete a transaction this call never used.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {METHODNAME});
        }

        // The framework context is wrapped in a fresh CallContextImpl so the core sees the method
        // name and per-call state without changing the caller's object.
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(METHODNAME);
        
        // Every catch below sets commit to false before rethrowing, because the finally block
        // decides between commit and rollback from this flag alone. A new catch clause must do the
        // same, or a failed call would commit.
        try
        {
            //
            // make preparations in the component
            //
            setContext();
            
            //
            // Check if valid parameter
            //
            if (tkiid == null)
            {
                // A null tkiid is rejected inside the try, after setContext, so it still goes
                // through the rollback, context reset and trace exit in the finally block.
                throw new IdWrongFormatException(new Object[] {"TKIID"});
            }

            // The keepTaskData flag is passed through unchanged; this overload is the only one
            // that lets the caller choose it.
            TaskManagerCore.cancelClaim(
                    tkiid, 
                    keepTaskData, 
                    contextImpl
            );
        }
        catch(ApplicationVetoException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(IdWrongFormatException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(NotAuthorizedException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(ObjectDoesNotExistException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(WrongKindException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(WrongStateException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(UnexpectedFailureException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(TomFactoryException xcpt)
        {
            commit = false;

            // Only the cause of the factory exception is kept, so callers see the underlying
            // failure as an UnexpectedFailureException rather than the persistence layer type.
            UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

            //
            // This exception will be handled like an unexpected exception
            //
            writeLogAndTraceEntry(error);

            throw error;
        }
        catch(TomSQLException xcpt)
        {
            commit = false;

            // The SQL exception itself is traced at debug level before it is replaced, because
            // only its cause is carried in the exception that reaches the caller.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);

            UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

            //
            // This exception will be handled like an unexpected exception
            //
            writeLogAndTraceEntry(error);

            throw error;
        }
        catch(RuntimeException xcpt)
        {
            // Any runtime failure is reported through FFDC with the call's arguments and then
            // surfaced as an UnexpectedFailureException, so callers only ever see the declared
            // checked exceptions.
            commit = false;

            // Log unexpected exception
            FFDCFilter.processException(
                    xcpt,
                    "com.ibm.task.framework.TaskManagerServiceImpl." + METHODNAME,
                    "867",
                    new Object[] {tkiid, new Boolean(keepTaskData)}
            ); 

            // Here the runtime exception itself is kept as the cause, unlike the persistence
            // exceptions above, where only their cause is kept.
            UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt);

            writeLogAndTraceEntry(error);

            throw error;
        }
        finally
        {
            ////////////////////////////////////////////////////////////////////////////////////
            // POST ACTIONS SECTION
            ////////////////////////////////////////////////////////////////////////////////////

            //
            // Complete this transaction:
            // commit if there were no exceptions and
            // rollback if there was an exception
            //
            completeTransaction(commit);
            
            // cleanup in component
            resetContext();

            // This runs after the transaction is complete and the component context is reset. It
            // receives the final commit flag and the rollback flag read at entry.
            handleNavigationException(
                    commit, 
                    isBusinessException, 
                    isRollbackSet, 
                    contextImpl
            );

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // public void cancelClaim(TKIID tkiid, boolean keepTaskData, CallContext context)

    /**
     * Provides an array of string tkiids as input and
     * delegates the request to the corresponding <code>cancelClaim()</code> method to cancel
     * the claim of all tasks specified by their tkiid.
     * @param identifiers array of tkiids as strings.
     * @param context the call context passed in by the framework.
     * @return one result per task, holding the exception if the operation failed for that task
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception IdWrongFormatException
     *                The array is null or empty, or at least one of the provided tkiids is not a valid tkiid-string.
     * @exception IdWrongTypeException
     *                A provided tkiid was not of the expected type TKIID
     *                but of any other type.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     *
     **/
    public List cancelClaim(
                String[] identifiers, 
                CallContext context
    ) throws  ArchiveUnsupportedOperationException,
              IdWrongFormatException,
              IdWrongTypeException,
              UnexpectedFailureException
    {
        // The string overload has no transaction of its own; the TKIID[] overload it delegates to
        // opens and completes it.
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        // A null or empty array is rejected here, while the TKIID[] overload accepts an empty
        // array and returns an empty list. Callers passing strings therefore always name at least
        // one task.
        if ((identifiers == null) || (identifiers.length == 0))
        {        
            throw new IdWrongFormatException(new Object[] {"identifiers"});             
        }
        
        // All strings are parsed before any task is touched. One malformed or wrongly typed id
        // fails the whole call and no claim is cancelled.
        final TKIID tkiids[] = new TKIID[identifiers.length];
        
        try 
        {       
            for (int i = 0; i < identifiers.length; i++)
            {                
                OID oid = IdHelper.newOID(identifiers[i]);
                
                // An id can parse as a valid OID of another kind, such as a process id; only
                // TKIIDs are accepted.
                if (!(oid instanceof TKIID))
                {
                    throw new IdWrongTypeException(new Object[] {identifiers[i]});
                }
                
                tkiids[i] = (TKIID) oid;
            }
            
            // Array positions are preserved here. The delegate may still return fewer results,
            // because it skips null entries.
            return cancelClaim(tkiids, context);
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);

            // The format exception from the bpe layer is replaced by the task API type and carries
            // the whole input array, not only the bad entry.
            throw new IdWrongFormatException(new Object[] {identifiers});    
        }        
    } // cancelClaim(String[] identifiers, CallContext context)

    /**
     * <p>
     * Cancels the claim on all tasks specified by their tkiids under the same transaction.
     * <br><br>
     * The operation tries to cancel the claim on each task whose tkiid is contained in the array.
     * If the operation fails for a task, it continues with the remaining tasks and stores
     * the exception in the result for that task. Null entries are skipped.
     * </p>
     * @param tkiids tkiids identifying the tasks.
     * @param context the call context passed in by the framework.
     * @return one result per non-null tkiid, holding the exception if the operation failed for that task
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception IdWrongFormatException
     *                The array is null.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     */
    public List cancelClaim(
                TKIID[] tkiids, 
                CallContext context
    ) throws ArchiveUnsupportedOperationException, 
             IdWrongFormatException, 
             UnexpectedFailureException
    {
        // All tasks in the array are handled in one transaction. Per-task business failures are
        // recorded in the results and do not roll it back. Any other failure rolls back the work
        // done for every task.
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        final String METHODNAME = "cancelClaim";
        
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry();
        
        //
        // assume commit unless an exception arises
        //
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
                
        // As in the single-task overload, archive mode is rejected before the try, so no
        // transaction completion or context reset happens for that case.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {METHODNAME});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(METHODNAME);
        
        try
        {
            // The inner try holds the catch clauses that set commit to false. The outer try exists
            // only so the finally block also covers them.
            try
            {
                //
                // make preparations in the component
                //
                setContext();

                //
                // Check if valid parameter
                //
                if (tkiids == null)
                {
                    throw new IdWrongFormatException(new Object[] {"TKIID[]"});
                }
                
                // The capacity is an upper bound: null entries are skipped, so the list can be
                // shorter than the array. For example, an array of 3 with one null gives 2
                // results, and a result's index need not match its array index.
                List retResultList = new ArrayList(tkiids.length);
                
                for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++)
                {
                    // The per-task fields of the shared context are cleared before each task, so
                    // state left by the previous task does not leak into the next. This is done
                    // even for entries that are skipped below.
                    contextImpl.setAction(0);
                    contextImpl.setApplicationName(null);
                    contextImpl.setContainmentCtxId(null);
                    contextImpl.setEventLocalCount(0L);

                    //
                    // Check if valid parameter
                    //
                    if (tkiids[arrIdx] == null)
                    {
                        // A null entry produces no result at all rather than a result with an
                        // exception.
                        continue;
                    }
                    
                    TaskException curException = null;
                    
                    try
                    {
                        // Batch cancellation always passes false for keepTaskData; only the
                        // single-task overload lets the caller keep the task data.
                        TaskManagerCore.cancelClaim(
                                tkiids[arrIdx], 
                                false, 
                                contextImpl
                        );
                    }
                    catch(ApplicationVetoException xcpt)
                    {
                        // These business exceptions are logged but swallowed, and commit stays
                        // true. The remaining tasks are still processed and the successful ones
                        // are committed with the batch.
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(NotAuthorizedException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(ObjectDoesNotExistException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(WrongKindException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(WrongStateException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
        
                    // A null exception in the result marks a successful cancellation for that
                    // task.
                    TaskResult newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
                    retResultList.add(newTaskResult);
                }
                
                return retResultList;
            }
            catch(IdWrongFormatException xcpt)
            {
                // Only failures caught at this level, not the per-task ones, set commit to false
                // and roll back the whole batch.
                commit = false;

                writeLogAndTraceEntry(xcpt);

                throw xcpt;
            }
            catch(UnexpectedFailureException xcpt)
            {
                commit = false;

                writeLogAndTraceEntry(xcpt);

                throw xcpt;
            }
            catch(TomFactoryException xcpt)
            {
                commit = false;

                UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

                //
                // This exception will be handled like an unexpected exception
                //
                writeLogAndTraceEntry(error);

                throw error;
            }
            catch(TomSQLException xcpt)
            {
                commit = false;

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
     
                UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

                //
                // This exception will be handled like an unexpected exception
                //
                writeLogAndTraceEntry(error);

                throw error;
            }
            catch(RuntimeException xcpt)
            {
                commit = false;

                // Log unexpected exception
                FFDCFilter.processException(
                        xcpt,
                        "com.ibm.task.framework.TaskManagerServiceImpl." + METHODNAME,                        
                        "1044",
                        new Object[] {tkiids}
                ); 
                
                UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt);

                writeLogAndTraceEntry(error);

                throw error;
            }
        }
        finally
        {
            ////////////////////////////////////////////////////////////////////////////////////
            // POST ACTIONS SECTION
            ////////////////////////////////////////////////////////////////////////////////////

            //
            // Complete this transaction:
            // commit if there were no exceptions and
            // rollback if there was an exception
            //
            completeTransaction(commit);
            
            // cleanup in component
            resetContext();

            // This is called once for the whole batch, after the single transaction has been
            // completed.
            handleNavigationException(
                    commit, 
                    isBusinessException, 
                    isRollbackSet, 
                    contextImpl
            );

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // cancelClaim(TKIID[] tkiids, CallContext context)
    
    /**
     * <p>
     * Parses the given string as a tkiid and claims the specified task.
     * </p>
     * @param tkiid
     *            The tkiid of the task as a string.
     * @param context the call context passed in by the framework.
     * @return The {@link ClientObjectWrapper} returned by the claim, with the current application name set.
     * @exception ApplicationVetoException
     *                The operation is vetoed by the application.
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception CannotCreateWorkItemException
     *                A work item could not be created.
     * @exception IdWrongFormatException
     *                The parameter is not a valid tkiid-string.
     * @exception IdWrongTypeException
     *                The parameter tkiid is not of the expected type TKIID but of any other type.
     * @exception NotAuthorizedException
     *                The caller is not allowed to perform the operation.
     * @exception ObjectDoesNotExistException
     *                The specified task does not exist.
     * @exception SchedulingFailedException
     *                Scheduling failed.
     * @exception WrongKindException
     *                The task to operate on is of the wrong kind.
     * @exception WrongStateException
     *                The task to operate on was not in the correct state for the
     *                requested operation.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     */
    public ClientObjectWrapper claim(
                String tkiid, 
                CallContext context
    ) throws  ApplicationVetoException, 
              ArchiveUnsupportedOperationException, 
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              NotAuthorizedException, 
              ObjectDoesNotExistException, 
              SchedulingFailedException,
              WrongKindException, 
              WrongStateException, 
              UnexpectedFailureException
    {
        // The string overload has no transaction of its own; claim(TKIID, CallContext) opens and
        // completes it.
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        try 
        {
        	// A null or unparseable string surfaces as a bpe IdWrongFormatException and is
        	// converted below.
        	OID oid = IdHelper.newOID(tkiid);
            
        	// A valid OID of another kind, such as a process id, is rejected; only TKIIDs can be
        	// claimed.
        	if (!(oid instanceof TKIID))
        	{
        		throw new IdWrongTypeException(new Object[] {tkiid});
        	}
            
            return claim((TKIID) oid, context);
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);

        	throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);

        	// The bpe-layer format exception is replaced by the task API type that names the
        	// offending string.
        	throw new IdWrongFormatException(new Object[] {tkiid});
        }
    } // claim(String tkiid, CallContext context)

    /**
     * <p>
     * Claims the specified task (identified by its tkiid).
     * </p>
     * @param tkiid
     *            The tkiid of the task.
     * @param context the call context passed in by the framework.
     * @return The {@link ClientObjectWrapper} returned by the claim, with the current application name set.
     * @exception ApplicationVetoException
     *                The operation is vetoed by the application.
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception CannotCreateWorkItemException
     *                A work item could not be created.
     * @exception IdWrongFormatException
     *                The tkiid is null.
     * @exception NotAuthorizedException
     *                The caller is not allowed to perform the operation.
     * @exception ObjectDoesNotExistException
     *                The specified task does not exist.
     * @exception SchedulingFailedException
     *                Scheduling failed.
     * @exception WrongKindException
     *                The task to operate on is of the wrong kind.
     * @exception WrongStateException
     *                The task to operate on was not in the correct state for the
     *                requested operation.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     */
    public ClientObjectWrapper claim(
                TKIID tkiid, 
                CallContext context
    ) throws  ApplicationVetoException, 
              ArchiveUnsupportedOperationException, 
              CannotCreateWorkItemException,
              IdWrongFormatException,
              NotAuthorizedException, 
              ObjectDoesNotExistException, 
              SchedulingFailedException,
              WrongKindException, 
              WrongStateException, 
              UnexpectedFailureException
    {
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        // This name appears on the call context, in the archive-mode exception and in the FFDC
        // source id.
        final String METHODNAME = "claim";
        
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        
        //
        // assume commit unless an exception arises
        //
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
                
        // This check sits outside the try, so no transaction completion or context reset follows
        // this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {METHODNAME});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(METHODNAME);
        
        try
        {
            //
            // make preparations in the component
            //
            setContext();
            
            //
            // Check if valid parameter
            //
            if (tkiid == null)
            {
                throw new IdWrongFormatException(new Object[] {"TKIID"});
            }

            // The wrapper returned by the core is passed on with the application name from the
            // call context, read after the core call so that it reflects the context as that call
            // left it.
            ClientObjectWrapper cow = TaskManagerCore.claim(tkiid, contextImpl);
            
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        }
        catch(ApplicationVetoException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(CannotCreateWorkItemException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(IdWrongFormatException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(NotAuthorizedException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(ObjectDoesNotExistException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(SchedulingFailedException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(WrongKindException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(WrongStateException xcpt)
        {
            commit = false;

            // rethrown without log and trace entry
            throw xcpt;
        }
        catch(UnexpectedFailureException xcpt)
        {
            commit = false;

            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch(TomFactoryException xcpt)
        {
            commit = false;

            // Only the cause is carried forward, so the persistence exception type does not reach
            // the caller.
            UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

            //
            // This exception will be handled like an unexpected exception
            //
           writeLogAndTraceEntry(error);

            throw error;
        }
        catch(TomSQLException xcpt)
        {
            commit = false;

            // The SQL exception is traced before being replaced, because the caller sees only its
            // cause.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
     
            UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

            //
            // This exception will be handled like an unexpected exception
            //
            writeLogAndTraceEntry(error);

            throw error;
        }
        catch(RuntimeException xcpt)
        {
            commit = false;

            // Log unexpected exception
            FFDCFilter.processException(
                    xcpt,
                    "com.ibm.task.framework.TaskManagerServiceImpl." + METHODNAME,
                    "1220",
                    new Object[] {tkiid}
            ); 
             
            // The runtime exception is kept whole as the cause here, unlike the persistence
            // exceptions.
            UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt);

            writeLogAndTraceEntry(error);

            throw error;
        }
        finally
        {
            ////////////////////////////////////////////////////////////////////////////////////
            // POST ACTIONS SECTION
            ////////////////////////////////////////////////////////////////////////////////////

            //
            // Complete this transaction:
            // commit if there were no exceptions and
            // rollback if there was an exception
            //
            completeTransaction(commit);
            
            // cleanup in component
            resetContext();

            // This runs after completeTransaction and resetContext, with the final commit flag and
            // the rollback flag read at entry.
            handleNavigationException(
                    commit, 
                    isBusinessException, 
                    isRollbackSet, 
                    contextImpl
            );

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // claim(TKIID tkiid, CallContext context)

   
    
  /**
     * Provides an array of string tkiids as input and
     * delegates the request to the corresponding <code>claim()</code> method to claim
     * all tasks specified by their tkiids.
     * @param identifiers array of tkiids as strings.
     * @param context the call context passed in by the framework.
     * @return one result per task, holding the exception if the operation failed for that task
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception CannotCreateWorkItemException
     *                A work item could not be created.
     * @exception IdWrongFormatException
     *                The array is null or empty, or at least one of the provided tkiids is not a valid tkiid-string.
     * @exception IdWrongTypeException
     *                A provided tkiid was not of the expected type TKIID.
     * @exception SchedulingFailedException
     *                Scheduling failed.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     *
     **/
    public List claim(
                String[] identifiers, 
                CallContext context
    ) throws  ArchiveUnsupportedOperationException,
              CannotCreateWorkItemException,
              IdWrongFormatException,
              IdWrongTypeException,
              SchedulingFailedException,
              UnexpectedFailureException
    {
        // The string array overload has no transaction of its own; the TKIID[] overload opens it.
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        // A null or empty array is rejected here, even though the TKIID[] overload would return an
        // empty list for an empty array.
        if ((identifiers == null) || (identifiers.length == 0))
        {        
            throw new IdWrongFormatException(new Object[] {"identifiers"});             
        }
        
        // Every string is parsed before any claim is made, so one bad id fails the call with no
        // task claimed.
        final TKIID tkiids[] = new TKIID[identifiers.length];
        
        try 
        {           
            for (int i = 0; i < identifiers.length; i++)
            {                
                OID oid = IdHelper.newOID(identifiers[i]);
                
                if (!(oid instanceof TKIID))
                {
                    throw new IdWrongTypeException(new Object[] {identifiers[i]});
                }
                
                tkiids[i] = (TKIID) oid;
            }
            
            // The delegate skips null entries, so the result list can be shorter than the input.
            return claim(tkiids, context);
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);

            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);

            // The converted exception carries the whole array rather than only the entry that
            // failed to parse.
            throw new IdWrongFormatException(new Object[] {identifiers});    
        }        
    } // claim(String[] identifiers, CallContext context)

    /**
     * <p>
     * Claims all tasks specified by their tkiids under the same transaction.
     * <br><br>
     * The operation tries to claim each task whose tkiid is contained in the array.
     * If the operation fails for a task, it continues with the remaining tasks and stores
     * the exception in the result for that task. Null entries are skipped.
     * </p>
     * @param tkiids tkiids identifying the tasks.
     * @param context the call context passed in by the framework.
     * @return one result per non-null tkiid, holding the claimed object or the exception
     * @exception ArchiveUnsupportedOperationException
     *                The method is not supported in <i>Archive Mode</i>.
     * @exception CannotCreateWorkItemException
     *                A work item could not be created.
     * @exception IdWrongFormatException
     *                The array is null.
     * @exception SchedulingFailedException
     *                Scheduling failed.
     * @exception UnexpectedFailureException
     *                Any other failure during the performance of the request.
     * 
     */
    public List claim(
                TKIID[] tkiids, 
                CallContext context
    ) throws ArchiveUnsupportedOperationException, 
             CannotCreateWorkItemException,
             IdWrongFormatException, 
             SchedulingFailedException,
             UnexpectedFailureException
    {
        // All claims share one transaction. Per-task business failures go into the results and
        // keep commit true. Work-item, scheduling and runtime failures roll back every claim in
        // the batch.
        Assert.assertion(
                context != null,
                "Principal not set!"
        );
        
        final String METHODNAME = "claim";
                
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry();
        
        //
        // assume commit unless an exception arises
        //
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
                
        // Archive mode is rejected before the try, so neither the transaction nor the component
        // context is touched.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
        {
            throw new ArchiveUnsupportedOperationException(new Object[] {METHODNAME});
        }

        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(METHODNAME);
        
        try
        {
            try
            {

                //
                // make preparations in the component
                //
                setContext();

                //
                // Check if valid parameter
                //
                if (tkiids == null)
                {
                    throw new IdWrongFormatException(new Object[] {"TKIID[]"});
                }
                
                // The capacity is an upper bound, since null entries yield no result.
                List retResultList = new ArrayList(tkiids.length);
                
                for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++)
                {
                    // The per-task fields of the shared context are cleared first, so each claim
                    // starts without the application name or action of the previous one. The
                    // application name read after the claim then belongs to this task.
                    contextImpl.setAction(0);
                    contextImpl.setApplicationName(null);
                    contextImpl.setContainmentCtxId(null);
                    contextImpl.setEventLocalCount(0L);

                    // null entries wouldn't be added to the result
                    if (tkiids[arrIdx] == null)
                        continue;
                    
                    TaskException curException = null;
                    // This stays null when the claim fails, so a failed result holds an exception
                    // and no wrapper.
                    ClientObjectWrapper curInputMsg = null;
                    
                    try
                    {
                        // CannotCreateWorkItemException and SchedulingFailedException are not
                        // caught per task. Either one aborts the loop and rolls back every claim
                        // already made in this batch.
                        curInputMsg = TaskManagerCore.claim(tkiids[arrIdx], contextImpl);
                    }
                    catch(ApplicationVetoException xcpt)
                    {
                        // These business exceptions are logged and stored in the result, and the
                        // loop continues with the next task.
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(NotAuthorizedException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(ObjectDoesNotExistException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(WrongKindException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    catch(WrongStateException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        
                        curException = xcpt;
                    }
                    
                    // This also runs for a task whose claim failed, so the current application
                    // name is applied to whatever the claim left in curInputMsg.
                    curInputMsg = ClientObjectWrapperHelper.setApplicationName(curInputMsg, contextImpl.getCurrentApplicationName());
        
                    // Each result pairs the tkiid with either the exception or the claimed
                    // wrapper.
                    ClaimResult newClaimResult = new ClaimResultImpl(
                        tkiids[arrIdx], 
                        curException,
                        curInputMsg
                    );
     
                    retResultList.add(newClaimResult);
                }
                
                return retResultList;
            }
            catch(CannotCreateWorkItemException xcpt)
            {
                // A work-item failure for any single task rolls back the whole batch, including
                // tasks claimed earlier in the loop.
                commit = false;

                writeLogAndTraceEntry(xcpt);

                throw xcpt;
            }
            catch(IdWrongFormatException xcpt)
            {
                commit = false;

                writeLogAndTraceEntry(xcpt);

                throw xcpt;
            }
            catch(SchedulingFailedException xcpt)
            {
                // A scheduling failure is likewise fatal for the batch rather than being recorded
                // for one task.
                commit = false;

                writeLogAndTraceEntry(xcpt);

                throw xcpt;
            }
            catch(UnexpectedFailureException xcpt)
            {
                commit = false;

                writeLogAndTraceEntry(xcpt);

                throw xcpt;
            }
            catch(TomFactoryException xcpt)
            {
                commit = false;

                UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

                //
                // This exception will be handled like an unexpected exception
                //
                writeLogAndTraceEntry(error);

                throw error;
            }
            catch(TomSQLException xcpt)
            {
                commit = false;

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                 
                UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());

                //
                // This exception will be handled like an unexpected exception
                //
                writeLogAndTraceEntry(error);

                throw error;
            }
            catch(RuntimeException xcpt)
            {
                commit = false;

                // Log unexpected exception
                FFDCFilter.processException(
                        xcpt,
                        "com.ibm.task.framework.TaskManagerServiceImpl." + METHODNAME,
                        "1407",
                        new Object[] {tkiids}
                ); 
                
                UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt);

                writeLogAndTraceEntry(error);

                throw error;
            }
        }
        finally
        {
            ////////////////////////////////////////////////////////////////////////////////////
            // POST ACTIONS SECTION
            ////////////////////////////////////////////////////////////////////////////////////
         
            //
            // Complete this transaction:
            // commit if there were no exceptions and
            // rollback if there was an exception
            //
            completeTransaction(commit);

            // cleanup in component
            resetContext();

            // This is called once for the batch, after the single transaction has been completed.
            handleNavigationException(
                    commit, 
                    isBusinessException, 
                    isRollbackSet, 
                    contextImpl
            );

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // claim(TKIID[] tkiids, CallContext context)

    
}
