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
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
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
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

/**
 * Service facade for task operations: each method checks its arguments, sets up the call context,
 * delegates to TaskManagerCore and maps each failure to a logged API exception.
 */
public class TaskManagerServiceImpl
{

    /**
     * Flag used to set uncommitted DB updates.
     */
    private boolean _hasUncommittedDbUpdates = false;

    /**
     * String-id variant: parses the id and delegates to the TKIID overload; any id that does not
     * parse to a TKIID is rejected with IdWrongTypeException.
     */
    public void restart(String tkiid, ClientObjectWrapper input,
                        boolean keepResultMessages, CallContext context)
        throws AdministratorCannotBeResolvedException,
               ApplicationVetoException, ArchiveUnsupportedOperationException,
               CannotCreateWorkItemException,
               IdWrongFormatException, IdWrongTypeException,
               InvalidApplicationStateException, InvalidLengthException,
               NotAuthorizedException, ObjectDoesNotExistException,
               ParallelRoutingTaskException,
               SCAServiceAccessFailureException,
               SCAServiceResultErrorException, SchedulingFailedException,
               UserDoesNotExistException, WrongKindException,
               WrongMessageTypeException, WrongStateException,
               UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        try
        {
            OID oid = IdHelper.newOID(tkiid);

            // Parsing can give another OID kind, which this API does not accept.
            if (oid instanceof TKIID)
                restart((TKIID) oid, input, keepResultMessages, context);
            else
                // wrong OID type
                throw new IdWrongTypeException(new Object[]{tkiid});
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw new com.ibm.task.api
                .IdWrongFormatException(new Object[]{tkiid});
        }
    }

    /**
     * Restarts one task inside its own transaction; keepResultMessages is passed on unchanged to
     * the core restart.
     */
    public void restart(TKIID tkiid, ClientObjectWrapper input,
                        boolean keepResultMessages,
                        CallContext context) throws AdministratorCannotBeResolvedException,
                                                    ApplicationVetoException, ArchiveUnsupportedOperationException,
                                                    CannotCreateWorkItemException,
                                                    IdWrongFormatException,
                                                    InvalidApplicationStateException, InvalidLengthException,
                                                    NotAuthorizedException, ObjectDoesNotExistException,
                                                    ParallelRoutingTaskException,
                                                    SCAServiceAccessFailureException,
                                                    SCAServiceResultErrorException, SchedulingFailedException,
                                                    UserDoesNotExistException, WrongKindException,
                                                    WrongMessageTypeException, WrongStateException,
                                                    UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry(
                "TKIID: " + tkiid + " keep: " + keepResultMessages); //$NON-NLS-1$ //$NON-NLS-2$ 
        }

        // Any exception caught below sets commit to false, so the finally block rolls back; only a
        // normal return commits. isBusinessException is never changed in this method and always
        // reaches handleNavigationException as false.
        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before any work is done, so
        // handleNavigationException in the finally block sees the state as it was on entry.
        boolean isRollbackSet = determineRollbackFlag(context);
        // This check comes before createCallContext and outside the try, so in archive mode
        // nothing is set up and neither completeTransaction nor resetContext runs for this call.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[]{"restart"}); //$NON-NLS-1$
        CallContextImpl tlContext = createCallContext(context);
        tlContext.setMethodName("restart"); //$NON-NLS-1$

        try
        {
            setContext();

            // Checked inside the try so that the failure also runs the finally block and completes
            // the transaction with commit false.
            if (tkiid == null)
                throw new IdWrongFormatException(new Object[]{tkiid});

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid); //$NON-NLS-1$
            }

            TaskManagerCore.restartTask(tkiid, input, keepResultMessages, tlContext);
        }
        catch (AdministratorCannotBeResolvedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ApplicationVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (CannotCreateWorkItemException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidApplicationStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidLengthException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UserDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParallelRoutingTaskException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SCAServiceAccessFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SCAServiceResultErrorException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SchedulingFailedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongMessageTypeException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;
            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        catch (TomSQLException xcpt)
        {
            // Unlike the factory case, the SQL exception itself is traced at debug level before it
            // is wrapped, because the wrapper keeps only its cause.
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        catch (RuntimeException xcpt)
        {
            // Any other runtime failure is reported to first-failure data capture with the call
            // arguments, then wrapped, so callers never see a raw RuntimeException.
            commit = false;
            FFDCFilter.processException(xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.restart", //$NON-NLS-1$
                "17698", new Object[]{tkiid, new Boolean (keepResultMessages)}); //$NON-NLS-1$

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, tlContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }    // restart(TKIID tkiid, ...)

    /**
     * String-id variant of resume; same parsing and exception mapping as restart.
     */
    public void resume(String tkiid, CallContext context)
        throws ApplicationVetoException,
               ArchiveUnsupportedOperationException, IdWrongFormatException,
               IdWrongTypeException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException,
               WrongStateException, UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$
        
        try
        {
            OID oid = IdHelper.newOID(tkiid);

            if (oid instanceof TKIID)
                resume((TKIID) oid, context);
            else
                // wrong OID type
                throw new IdWrongTypeException(new Object[]{tkiid});
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt )
        {
            writeLogAndTraceEntry(xcpt);
            throw new com.ibm.task.api
                .IdWrongFormatException(new Object[]{tkiid});
        }
    }

    public void resume(TKIID tkiid, CallContext context)
        throws ApplicationVetoException,
               ArchiveUnsupportedOperationException, IdWrongFormatException,
               NotAuthorizedException, ObjectDoesNotExistException,
               WrongKindException, WrongStateException,
               UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry(
                "TKIID: " + tkiid); //$NON-NLS-1$
        }
        
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] {"resume"}); //$NON-NLS-1$
        CallContextImpl tlContext = createCallContext(context);
        tlContext.setMethodName("resume"); //$NON-NLS-1$

        try
        {
            setContext();
            
            if (tkiid == null)
                throw new IdWrongFormatException(new Object[]{tkiid});
                
            if (TraceLog.isTracing)
            {                
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "TKIID: " + tkiid); //$NON-NLS-1$
            }
                
            TaskManagerCore.resume(tkiid, tlContext);
        }
        catch (ApplicationVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;
            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            FFDCFilter.processException(xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.resume", //$NON-NLS-1$
                "17848", new Object[]{tkiid}); //$NON-NLS-1$

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, tlContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }    // resume(TKIID tkiid, ...)
    
    /**
     * Converts every id before anything is resumed, so one id of the wrong type or format fails
     * the whole batch and no task is resumed.
     */
    public List resume(String[] ids, CallContext context)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException,
               IdWrongTypeException, UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        // An empty array is rejected here, while the TKIID[] overload would accept it and return
        // an empty list.
        if (ids == null || ids.length == 0)
            throw new IdWrongFormatException(new Object[]{"identifiers"}); //$NON-NLS-1$

        TKIID[] tkiids = new TKIID[ids.length];

        try
        {
            for (int i = 0; i < ids.length; i++)
            {
                OID oid = IdHelper.newOID(ids[i]);

                if (oid instanceof TKIID)
                    tkiids[i] = (TKIID) oid;
                else
                    // wrong OID type
                    throw new IdWrongTypeException(new Object[]{ids[i]});
            }
            
            return resume(tkiids, context);
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            // The exception carries the whole array, since the loop does not say which entry
            // failed.
            writeLogAndTraceEntry(xcpt);
            throw new com.ibm.task.api
                .IdWrongFormatException(new Object[]{ids});
        }
    }

    /**
     * Resumes several tasks in one transaction and returns one TaskResult for each non-null id,
     * holding the exception for that task or null when it succeeded.
     */
    public List resume(TKIID[] tkiids, CallContext context)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException,
               UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry();
        }
        
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] {"resume"}); //$NON-NLS-1$
        CallContextImpl tlContext = createCallContext(context);
        tlContext.setMethodName("resume"); //$NON-NLS-1$
        List retResultList;

        try
        {
            setContext();
            
            if (tkiids == null)
                throw new IdWrongFormatException(new Object[]{"TKIID[]"}); //$NON-NLS-1$
                
            // Sized for the input array; it may hold fewer entries when some ids are null.
            retResultList = new ArrayList(tkiids.length);
            TaskException curException;
            TaskResult newTaskResult;
            
            for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++)
            {
                // reset the per-task properties of the shared context
                tlContext.setAction(0);
                tlContext.setApplicationName(null);
                tlContext.setContainmentCtxId(null);
                tlContext.setEventLocalCount(0L);
                
                // Null entries are skipped without adding a result, so the returned list can be
                // shorter than the input array and its indexes need not match the input positions.
                if (tkiids[arrIdx] != null)
                {
                    curException = null;
                    
                    try
                    {
                        TaskManagerCore.resume(tkiids[arrIdx], tlContext);
                    }
                    catch (ApplicationVetoException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (NotAuthorizedException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (ObjectDoesNotExistException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (WrongKindException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    catch (WrongStateException xcpt)
                    {
                        writeLogAndTraceEntry(xcpt);
                        curException = xcpt;
                    }
                    
                    // A null curException marks success for this task.
                    newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
                    retResultList.add(newTaskResult);
                }
            }
            
            return retResultList;
        }
        catch (IdWrongFormatException xcpt)
        {
            // A null array is a business error rather than a failure: the flag goes to
            // handleNavigationException while commit stays true, so the transaction is still
            // completed with commit.
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;
            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            FFDCFilter.processException(xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.resume", //$NON-NLS-1$
                "20846", new Object[]{tkiids}); //$NON-NLS-1$

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, tlContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }    // resume(TKIID[] tkiids, ...)

    /**
     * Directory lookup only: no transaction is opened here, so there is no commit handling and no
     * finally beyond the exit trace.
     */
    public List searchGroupDetails(String searchCondition,
                                   String[] groupProperties, String[] userProperties, String[] subGroupProperties, Integer maxSearchResults,
                                   CallContext context)
        throws ParameterNullException,
               StaffServiceCannotAccessVMMException,
               StaffServiceRuntimeException,
               UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("Search condition: " + searchCondition //$NON-NLS-1$
                + " Group properties: " + groupProperties //$NON-NLS-1$
                + " User Properties: " + userProperties + " Subgroup Properties: " + subGroupProperties); //$NON-NLS-1$ //$NON-NLS-2$
        }
           
        // Set to false because this call makes no database updates.
        _hasUncommittedDbUpdates = false;

        try
        {
            // An empty condition is treated the same as null.
            if (searchCondition == null || searchCondition.length() == 0)
                throw new ParameterNullException(new Object[]{
                    "searchCondition", "searchGroupDetails"}); //$NON-NLS-1$ //$NON-NLS-2$

            return TaskManagerCore.searchGroupDetails(searchCondition,
                    groupProperties, userProperties, subGroupProperties, maxSearchResults);
        }
        catch (ParameterNullException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (StaffServiceCannotAccessVMMException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (StaffServiceRuntimeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            FFDCFilter.processException(xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.searchGroupDetails", //$NON-NLS-1$
                "17925", new Object[]{searchCondition}); //$NON-NLS-1$

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        finally
        {
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }    // searchGroupDetails
    
    /**
     * Same pattern as searchGroupDetails, for users only.
     */
    public List searchUserDetails(String searchCondition,
                                  String[] userProperties, Integer maxSearchResults, CallContext context)
        throws ParameterNullException,
               StaffServiceCannotAccessVMMException,
               StaffServiceRuntimeException,
               UnexpectedFailureException
    {
        Assert.assertion (context != null,
            "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("Search condition: " + searchCondition //$NON-NLS-1$
                + " User Properties: " + userProperties); //$NON-NLS-1$
        }

        _hasUncommittedDbUpdates = false;

        try
        {
            if (searchCondition == null || searchCondition.length() == 0)
                throw new ParameterNullException(new Object[]{
                    "searchCondition", "searchUserDetails"}); //$NON-NLS-1$ //$NON-NLS-2$

            return TaskManagerCore.searchUserDetails(searchCondition,
                    userProperties, maxSearchResults);
        }
        catch (ParameterNullException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (StaffServiceCannotAccessVMMException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (StaffServiceRuntimeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            FFDCFilter.processException(xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.searchUserDetails", //$NON-NLS-1$
                "17991", new Object[]{searchCondition}); //$NON-NLS-1$

            UnexpectedFailureException uff =
                new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uff);
            throw uff;
        }
        finally
        {
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }
}
