package com.ibm.task.framework;

import com.ibm.bpe.api.AIID;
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
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * This class constitutes the implementation part of the Task Manager Service.
 * It delegates calls to the core part of the Task Manager.
 */
public class TaskManagerServiceImpl
{
    /**
     * This is the entry point for the <code>deleteWorkItem()</code> call on the API layer.
     * The identifier is resolved to either a TKIID or an ESIID.
     *  
     * @param      identifier String representation of a TKIID or an ESIID.
     * 
     * @param      assignmentReason The reason why the work item is deleted.
     * 
     * @param      userID The user ID of the user who deletes the work item.
     * 
     * @param      context The call context to associate with the API call.
     * 
     * @exception  ApplicationVetoException       Exception thrown if a substitute and the group specified in the
     *                                            substitution rule that corresponds to the specified work item
     *                                            are associated.
     * 
     * @exception  ArchiveUnsupportedOperationException In case the engine is running in archive mode.  
     * 
     * @exception  EverybodyWorkItemException     Exception thrown if the specified work item is a work item for 
     *                                            Everybody.
     * 
     * @exception  GroupWorkItemException         Exception thrown if a work item is a public work item.
     * 
     * @exception  IdWrongFormatException         If the ID is invalid.
     * 
     * @exception  IdWrongTypeException           If the ID is neither a TKIID nor an ESIID.
     * 
     * @exception  InvalidAssignmentReasonException If the given assignment reason is not an allowed value.
     * 
     * @exception  InvalidLengthException         Exception thrown if the length of userID exceeds the maximum
     *                                            length of a user ID.
     * 
     * @exception  LastAdminWorkItemException     Exception thrown if the specified
     *                                            work item is the last administration work item.
     * 
     * @exception  NotAuthorizedException         Exception thrown if a user is not authorized to delete the
     *                                            work item.
     * 
     * @exception  ObjectDoesNotExistException    Thrown in case the object was not found on the server.
     * 
     * @exception  ParameterNullException         Exception thrown if a required input parameter is null,
     *                                            but must be filled.
     *                                             
     * @exception  TaskDelegationNotSupportedException Exception thrown if delegation of a work item is not supported.
     * 
     * @exception  WrongKindException             Exception thrown if a task is not a work item.
     * 
     * @exception  WorkItemDoesNotExistException  Exception thrown if the specified work item
     *                                            does not exist.
     * 
     * @exception  WorkItemManagerException       Exception thrown if a work item is manipulated by the work item
     *                                            manager.
     * 
     * @exception  WrongStateException            Exception thrown if a work item is in the wrong state (e.g. the work
     *                                            item already is deleted, has been skipped etc.).
     * 
     */
    public void deleteWorkItem(String identifier,
                               int assignmentReason,
                               String userID,
                               CallContext context)
        throws ApplicationVetoException,
               ArchiveUnsupportedOperationException,
               EverybodyWorkItemException,
               GroupWorkItemException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidAssignmentReasonException,
               InvalidLengthException,
               LastAdminWorkItemException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               TaskDelegationNotSupportedException,
               WorkItemDoesNotExistException,
               WorkItemManagerException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException
    {
        // Every entry point asserts a call context first, since the context supplies the principal
        // and the transaction state used by the typed overloads.
        Assert.assertion(context != null, "Principal not set!");

        // Only ID parsing and type dispatch happen here; the typed overload that is called owns
        // the transaction, context and error handling, so this method opens none of its own.
        try
        {
           // A malformed string makes IdHelper throw the com.ibm.bpe.api variant of
           // IdWrongFormatException, which is translated into the task API variant below.
           OID OID = IdHelper.newOID(identifier);
           // A valid ID that is neither a TKIID nor an ESIID (for example, a process-side OID)
           // ends in IdWrongTypeException instead of a format error.
           if (OID instanceof TKIID)
           {
               deleteWorkItem((TKIID)OID, assignmentReason, userID, context);
           }
           else
           {
               if (OID instanceof ESIID)
               {
                   deleteWorkItem((ESIID)OID, assignmentReason, userID, context);
               }
               else
               {
                   throw new IdWrongTypeException(new Object[] { identifier });                
               }
           }
        }
        catch (final IdWrongTypeException xcpt) {
            //$JL-EXC$
            writeLogAndTraceEntry(xcpt);
            // The exception is logged here and rethrown unchanged, so the caller still sees the
            // original identifier in it.
            throw xcpt;
        }
        catch (final com.ibm.bpe.api.IdWrongFormatException e) {
            //$JL-EXC$
            writeLogAndTraceEntry(e);
    	    // The original bpe exception is only logged; the caller gets a task API exception that
    	    // carries the raw identifier as its message parameter.
    	    throw new IdWrongFormatException(new Object[] { identifier });
        }
    }

    /**
     * This is the entry point for the <code>deleteWorkItem()</code> call on the API layer.
     *  
     * @param      tkiid The TKIID of the work item to delete.
     * 
     * @param      assignmentReason The reason why the work item is deleted. Allowed values are
     *             1 to 11, except 8 and 10.
     * 
     * @param      userID The user ID of the user who deletes the work item.
     * 
     * @param      context The call context to associate with the API call.
     * 
     * @exception  ApplicationVetoException       Exception thrown if a substitute and the group specified in the
     *                                            substitution rule that corresponds to the specified work item
     *                                            are associated.
     * 
     * @exception  ArchiveUnsupportedOperationException In case the engine is running in archive mode.  
     * 
     * @exception  EverybodyWorkItemException     Exception thrown if the specified work item is a work item for 
     *                                            Everybody.
     * 
     * @exception  GroupWorkItemException         Exception thrown if a work item is a public work item.
     * 
     * @exception  IdWrongFormatException         If the TKIID is invalid.
     * 
     * @exception  InvalidAssignmentReasonException If the given assignment reason is not an allowed value.
     * 
     * @exception  InvalidLengthException         Exception thrown if the length of userID exceeds the maximum
     *                                            length of a user ID.
     * 
     * @exception  LastAdminWorkItemException     Exception thrown if the specified
     *                                            work item is the last administration work item.
     * 
     * @exception  NotAuthorizedException         Exception thrown if a user is not authorized to delete the
     *                                            work item.
     * 
     * @exception  ObjectDoesNotExistException    Thrown in case the object was not found on the server.
     * 
     * @exception  ParameterNullException         Exception thrown if a required input parameter is null,
     *                                            but must be filled.
     *                                             
     * @exception  TaskDelegationNotSupportedException Exception thrown if delegation of a work item is not supported.
     * 
     * @exception  WorkItemDoesNotExistException  Exception thrown if the specified work item
     *                                            does not exist.
     * 
     * @exception  WorkItemManagerException       Exception thrown if a work item is manipulated by the work item
     *                                            manager.
     * 
     * @exception  WrongStateException            Exception thrown if a work item is in the wrong state (e.g. the work
     *                                            item already is deleted, has been skipped etc.).
     * 
     */
    public void deleteWorkItem(TKIID tkiid,
                               int assignmentReason,
                               String userID,
                               CallContext context)
        throws ApplicationVetoException,
               ArchiveUnsupportedOperationException,
               EverybodyWorkItemException,
               GroupWorkItemException,
               IdWrongFormatException,
               InvalidAssignmentReasonException,
               InvalidLengthException,
               LastAdminWorkItemException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               TaskDelegationNotSupportedException,
               WorkItemDoesNotExistException,
               WorkItemManagerException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException        
    {
        // This overload serves work items addressed by a task instance ID; the ESIID overload
        // below accepts a different assignment reason.
        Assert.assertion(context != null, "Principal not set!");
    
        if(APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: "+tkiid+" User ID: "+userID+" Reason: "+assignmentReason);
        } 

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is captured before any work is done, so handleNavigationException in
        // the finally block compares against the state the call started with.
        boolean isRollbackSet = determineRollbackFlag(context);
        // This check runs before the try block, so in archive mode the finally block is not
        // reached: no transaction is completed, no context is reset and no exit trace is written
        // for this call.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
        {
          final Object[] ols = new Object[] { "deleteWorkItem" };
          throw new ArchiveUnsupportedOperationException(ols);
        }
        
        // The call context built here is used by the core call and is also handed to
        // handleNavigationException after the transaction has completed.
        final CallContextImpl cc = createCallContext(context);
        cc.setMethodName("deleteWorkItem");
        try {
            // setContext runs inside the try block, so resetContext in the finally block always
            // pairs with it, even when validation fails straight away.
            setContext();    
                       
            // The parameters are validated inside the try block, so a rejected call also sets
            // commit to false and is logged like a failure reported by the core.
            if(tkiid == null)
            {
                // A null TKIID is reported as a format error that names the parameter kind, not
                // the value, because there is no value to show.
                throw new IdWrongFormatException(new Object[] { "TKIID" });
            }
            // Assignment reasons 1 to 11 are accepted, except 8 and 10.
            if (assignmentReason < 1
                || assignmentReason > 11 
                || assignmentReason == 8
                || assignmentReason == 10)
            {
                // The accepted set is 1 to 7, 9 and 11. Reason 10 belongs to the ESIID overload,
                // so passing 10 with a TKIID is rejected here.
                throw new InvalidAssignmentReasonException(null);
            }
            // An empty user ID is rejected the same way as a null one.
            if(userID == null || userID.length() == 0)
            {
                throw new ParameterNullException(new Object[] {"user ID", "deleteWorkItem"} );
            }
            
            // Length limits, authorization and work item state are checked by the core; those
            // failures reach the catch blocks below.
            TaskManagerCore.deleteWorkItem(tkiid, assignmentReason, userID, cc);
        }
        catch (final ApplicationVetoException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            // Each declared business exception sets commit to false, is logged once, and is
            // rethrown unchanged so the caller can tell the failure kinds apart.
            throw xcpt;
        }
        catch (final EverybodyWorkItemException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final GroupWorkItemException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final IdWrongFormatException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final InvalidAssignmentReasonException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final InvalidLengthException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final NotAuthorizedException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WorkItemDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final ObjectDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final ParameterNullException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TaskDelegationNotSupportedException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WorkItemManagerException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WrongKindException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WrongStateException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final UnexpectedFailureException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TomFactoryException tfxcpt) {
            // Only the cause of the TomFactoryException is kept in the wrapper, so the caller sees
            // the underlying failure and not the persistence wrapper.
            commit = false;
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tfxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final TomSQLException tsxcpt) {
            commit = false;
            // The full TomSQLException is traced at debug level first, because the wrapper built
            // next keeps only its cause.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsxcpt);
            }
            final UnexpectedFailureException uf =
                new UnexpectedFailureException(null, tsxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final RuntimeException xcpt) {
            commit = false;
            // Any runtime exception is reported to FFDC together with the call arguments and a
            // fixed probe ID, then turned into a checked UnexpectedFailureException that keeps the
            // runtime exception as its cause.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.deleteWorkItem", "7532", //$NON-NLS-1$
                                        new Object[] { tkiid, new Integer(assignmentReason), userID });
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        finally {
          // Order matters here: the transaction is completed, committing only if no exception was
          // caught, before the thread context is reset, and navigation handling runs only after
          // both.
          completeTransaction(commit);
          resetContext();

          // Navigation handling is given the commit outcome, the business exception flag and the
          // rollback flag captured at entry, so it can react to how the transaction ended.
          handleNavigationException(commit, isBusinessException, isRollbackSet, cc);

          if(APIBasicTraceLogger.isTracing) {
            // The exit trace is written on every path that got past the archive check, including
            // when an exception is thrown.
            APIBasicTraceLogger.exit();
          }
        }
    }

    /**
     * This is the entry point for the <code>deleteWorkItem()</code> call on the API layer.
     * 
     * @param      esiid The ESIID of the task to delete.
     * 
     * @param      assignmentReason The reason why the task is deleted. The only allowed value is 10.
     * 
     * @param      userID The user ID of the user who deletes the task or work item.
     * 
     * @param      context The call context to associate with the API call.
     * 
     * @exception  ApplicationVetoException       Exception thrown if a substitute and the group specified in the
     *                                            substitution rule that corresponds to the specified work item
     *                                            are associated.
     * 
     * @exception  ArchiveUnsupportedOperationException In case the engine is running in archive mode.  
     * 
     * @exception  EverybodyWorkItemException     Exception thrown if the specified work item is a work item for 
     *                                            Everybody.
     * 
     * @exception  GroupWorkItemException         Exception thrown if a work item is a public work item.
     * 
     * @exception  IdWrongFormatException         If the ESIID is invalid.
     * 
     * @exception  InvalidAssignmentReasonException If the given assignment reason is not an allowed value.
     * 
     * @exception  InvalidLengthException         Exception thrown if the length of userID exceeds the maximum
     *                                            length of a user ID.
     * 
     * @exception  LastAdminWorkItemException     Exception thrown if the specified
     *                                            work item is the last administration work item.
     * 
     * @exception  NotAuthorizedException         Exception thrown if a user is not authorized to delete the
     *                                            work item.
     * 
     * @exception  ObjectDoesNotExistException    Thrown in case the object was not found on the server.
     * 
     * @exception  ParameterNullException         Exception thrown if a required input parameter is null,
     *                                            but must be filled.
     *                                             
     * @exception  TaskDelegationNotSupportedException Exception thrown if delegation or a work item is not supported.
     * 
     * @exception  WorkItemDoesNotExistException  Exception thrown if the specified work item
     *                                            does not exist.
     * 
     * @exception  WorkItemManagerException       Exception thrown if a work item is manipulated by the work item
     *                                            manager.
     * 
     * @exception  WrongStateException            Exception thrown if a work item is in the wrong state (e.g. the work
     *                                            item already is deleted, has been skipped etc.).
     * 
     */
    public void deleteWorkItem(ESIID esiid,
                               int assignmentReason,
                               String userID,
                               CallContext context)
        throws ApplicationVetoException,
               ArchiveUnsupportedOperationException,
               EverybodyWorkItemException,
               GroupWorkItemException,
               IdWrongFormatException,
               InvalidAssignmentReasonException,
               InvalidLengthException,
               LastAdminWorkItemException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               ParameterNullException,
               TaskDelegationNotSupportedException,
               WorkItemDoesNotExistException,
               WorkItemManagerException,
               WrongKindException,
               WrongStateException,
               UnexpectedFailureException        
    {

        // This overload serves escalation instances; it shares the structure of the TKIID overload
        // but applies a different assignment reason rule.
        Assert.assertion(context != null, "Principal not set!");

        if(APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("ESIID: "+esiid+" User ID: "+userID+" Reason: "+assignmentReason);
        } 

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is captured before the core call, so later navigation handling sees
        // the state at entry and not the state after rollback.
        boolean isRollbackSet = determineRollbackFlag(context);
        // The archive mode check sits outside the try block, so in archive mode
        // completeTransaction, resetContext and the exit trace in the finally block are not run.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
        {
          final Object[] ols = new Object[] { "deleteWorkItem" };
          throw new ArchiveUnsupportedOperationException(ols);
        }
        
        final CallContextImpl cc = createCallContext(context);
        cc.setMethodName("deleteWorkItem");
        try {
            // setContext is called inside the try block so that resetContext in the finally block
            // pairs with it on every path.
            setContext();    
                       
            if(esiid == null)
            {
                // A null ESIID is reported as a format error that names the ID kind.
                throw new IdWrongFormatException(new Object[] { "ESIID"});
            }
            // Only assignment reason 10 is accepted for an ESIID.
            if (assignmentReason != 10)
            {
                throw new InvalidAssignmentReasonException(null);
            }
            // Null and empty user IDs are treated alike.
            if(userID == null || userID.length() == 0)
            {
                throw new ParameterNullException(new Object[] {"user ID", "deleteWorkItem"} );
            }
            
            // The core performs the authorization, length and state checks; its exceptions are
            // handled by the catch blocks below.
            TaskManagerCore.deleteWorkItem(esiid, assignmentReason, userID, cc);
        }
        catch (final ApplicationVetoException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final EverybodyWorkItemException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final GroupWorkItemException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final IdWrongFormatException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final InvalidAssignmentReasonException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final InvalidLengthException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final NotAuthorizedException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WorkItemDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final ObjectDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final ParameterNullException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TaskDelegationNotSupportedException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WorkItemManagerException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WrongKindException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final WrongStateException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final UnexpectedFailureException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TomFactoryException tfxcpt) {
            commit = false;
            // Only the cause is wrapped, which leaves the TomFactoryException itself out of the
            // exception the caller receives.
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tfxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final TomSQLException tsxcpt) {
            commit = false;
            // The full SQL exception goes to the debug trace because the wrapper keeps only its
            // cause.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsxcpt);
            }
            final UnexpectedFailureException uf =
                new UnexpectedFailureException(null, tsxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final RuntimeException xcpt) {
            commit = false;
            // The probe ID and argument array passed to FFDC identify this overload; the TKIID
            // overload uses its own probe ID.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.deleteWorkItem", "7727", //$NON-NLS-1$
                                        new Object[] { esiid, new Integer(assignmentReason), userID });
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        finally {
          // The transaction is completed before the context is reset; navigation handling comes
          // last and uses the same call context.
          completeTransaction(commit);
          resetContext();

          handleNavigationException(commit, isBusinessException, isRollbackSet, cc);

          if(APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.exit();
          }
        }
    }

    /**
     * Determines whether the caller is absent, using the case sensitive principal from the call context.
     * Alternatively, the method taking a user ID as input can be used.
     *  
     * @param       context The call context to associate with the API call.
     *
     * @return      <code>true</code> if the user is absent.
     * 
     * @exception   StaffServiceCannotAccessVMMException VMM cannot be accessed by Staff service.
     * 
     * @exception   StaffServiceSubstitutionNotEnabledException Substitution is not enabled in Staff service.
     * 
     * @exception   StaffServiceRuntimeException Native error from Staff service.
     * 
     * @exception   UserDoesNotExistException     Exception thrown if the user doesn't exist.
     * 
     */
    public boolean getAbsence(final CallContext context)
        throws StaffServiceCannotAccessVMMException,
               StaffServiceSubstitutionNotEnabledException,
               StaffServiceRuntimeException,
               UserDoesNotExistException,
               UnexpectedFailureException        
    {
        // This variant checks the absence of the caller, so it needs no user ID parameter and
        // throws no ParameterNullException.
        Assert.assertion(context != null, "Principal not set!");

        if(APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry();
        } 

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback state is recorded before the staff service is queried, for use by
        // handleNavigationException later.
        boolean isRollbackSet = determineRollbackFlag(context);
        final CallContextImpl cc = createCallContext(context);
        cc.setMethodName("getAbsence");
        try {
            setContext();

            // The case-sensitive principal is used so the staff lookup matches the caller's exact
            // user name.
            return TaskManagerCore.isAbsent(context.getCaseSensitivePrincipal(), cc);
        }
        catch (final NotAuthorizedException xcpt) {
            //$JL-EXC$
            Assert.assertion(false, "Invalid branch");
            return false;
        }
        catch (final StaffServiceCannotAccessVMMException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final StaffServiceSubstitutionNotEnabledException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final StaffServiceRuntimeException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final UserDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TomFactoryException tfxcpt) {
            // Persistence failures are reported as UnexpectedFailureException that carries only
            // the underlying cause.
            commit = false;
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tfxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final TomSQLException tsxcpt) {
            commit = false;
            // The SQL exception is traced in full before only its cause is wrapped.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsxcpt);
            }
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tsxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final RuntimeException xcpt) {
            commit = false;
            // No argument array goes to FFDC here because this variant has no input besides the
            // context.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAbsence", "7823"); //$NON-NLS-1$ //$NON-NLS-2$
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        finally {
            // The transaction is completed first, then the context is reset, then navigation
            // handling runs, as in the other entry points.
            completeTransaction(commit);
            resetContext();

            handleNavigationException(commit, isBusinessException, isRollbackSet, cc);

            if(APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Determines whether a user is absent, using a user ID.
     *  
     * @param       userID for which to check to see if user is absent.
     *  
     * @param       context The call context to associate with the API call.
     * 
     * @return      <code>true</code> if the user is absent.
     * 
     * @exception   NotAuthorizedException     Thrown if user is not authorized to invoke this method.
     * 
     * @exception   ParameterNullException     Exception thrown if a required input parameter is null,
     *                                         but must be filled.
     *                                          
     * @exception   StaffServiceCannotAccessVMMException VMM cannot be accessed by Staff service.
     * 
     * @exception   StaffServiceSubstitutionNotEnabledException Substitution is not enabled in Staff service.
     * 
     * @exception   StaffServiceRuntimeException Native error from Staff service.
     * 
     * @exception   UserDoesNotExistException     Exception thrown if the user doesn't exist.
     * 
     */
    public boolean getAbsence(final String userID, final CallContext context)
        throws NotAuthorizedException,
               ParameterNullException,
               StaffServiceCannotAccessVMMException,
               StaffServiceSubstitutionNotEnabledException,
               StaffServiceRuntimeException,
               UserDoesNotExistException,
               UnexpectedFailureException        
    {
        // Unlike the principal-based variant, this one can throw NotAuthorizedException, because
        // asking about another user's absence may be refused.
        Assert.assertion(context != null, "Principal not set!");
        if(APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("User ID: "+userID);
        } 

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback state is captured at entry for handleNavigationException.
        boolean isRollbackSet = determineRollbackFlag(context);
        final CallContextImpl cc = createCallContext(context);
        cc.setMethodName("getAbsence");
        try {
            setContext();

            // The check runs inside the try block, so a missing user ID is logged and commit is
            // set to false like any other failure.
            if(userID == null || userID.length() == 0)
            {
                throw new ParameterNullException(new Object[] { "userID", "getAbsence" });
            }

            // The user ID is passed on as given; no case normalization happens here.
            return TaskManagerCore.isAbsent(userID, cc);
        }
        catch (final NotAuthorizedException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final ParameterNullException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final StaffServiceCannotAccessVMMException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final StaffServiceSubstitutionNotEnabledException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final StaffServiceRuntimeException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final UserDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TomFactoryException tfxcpt) {
            commit = false;
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tfxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final TomSQLException tsxcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsxcpt);
            }
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tsxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final RuntimeException xcpt) {
            commit = false;
            // The user ID is passed to FFDC so the failing lookup can be identified.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAbsence", "7932", //$NON-NLS-1$ //$NON-NLS-2$
                                        new Object[] { userID });
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        finally {
            // The finally order matches the other entry points: complete the transaction, reset
            // the context, then handle navigation.
            completeTransaction(commit);
            resetContext();

            handleNavigationException(commit, isBusinessException, isRollbackSet, cc);

            if(APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Retrieves the ID of the activity instance that is the parent context of the given TKIID.
     *
     * @param      identifier String representation of a TKIID referring to a
     *             <code>com.ibm.task.api.TKIID</code>.
     *
     * @param      context The call context to associate with the API call.
     * 
     * @return     The activity instance ID of the parent context for the TKIID identifier.
     *             <code>null</code>, if the parent context is not an activity instance.
     * 
     * @exception  IdWrongFormatException Thrown if the TKIID is invalid.
     * 
     * @exception  IdWrongTypeException Thrown if identifier represents a valid ID but not a 
     *             TKIID.
     * 
     * @exception  NotAuthorizedException Thrown if the principal associated with the call context is 
     *             not authorized to perform this operation.
     * 
     * @exception  ObjectDoesNotExistException Thrown in case the task was not found on the server.
     * 
     */
    public AIID getActivityID(String identifier, CallContext context)
        throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        // The string is resolved first; only a TKIID is accepted, and an ESIID or any other ID
        // type is rejected with IdWrongTypeException.
        Assert.assertion(context != null, "Principal not set!");

        try
        {
		    // Parsing happens outside any transaction; the TKIID overload opens and completes its
		    // own.
		    OID OID = IdHelper.newOID(identifier);
		    if (OID instanceof TKIID) {
		    	return getActivityID((TKIID) OID, context);
		    }
		    throw new IdWrongTypeException(new Object[] { identifier });
        }
        catch (final IdWrongTypeException xcpt) {
            //$JL-EXC$
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final com.ibm.bpe.api.IdWrongFormatException e) {
            //$JL-EXC$
            writeLogAndTraceEntry(e);
    	    // The bpe format exception is translated into the task API variant that carries the
    	    // raw identifier.
    	    throw new IdWrongFormatException(new Object[] { identifier });
        }
    }

    /**
     * Retrieves the ID of the activity instance that is the parent context of the given TKIID.
     *
     * @param      tkiid refers to a 
     *             <code>com.ibm.task.api.TKIID</code>.
     *
     * @param      context The call context to associate with the API call.
     * 
     * @return     The activity instance ID of the parent context for the TKIID tkiid.
     *             <code>null</code>, if the parent context is not an activity instance.
     * 
     * @exception  IdWrongFormatException Thrown if the TKIID is invalid.
     * 
     * @exception  NotAuthorizedException Thrown if the principal associated with the call context is 
     *             not authorized to perform this operation.
     * 
     * @exception  ObjectDoesNotExistException Thrown in case the task was not found on the server.
     * 
     */
    public AIID getActivityID(TKIID tkiid, CallContext context)
        throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        // This overload reads the task and hands back its parent context ID only if that ID refers
        // to an activity instance.
        Assert.assertion(context != null, "Principal not set!");
    
        if(APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        } 

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback state is captured before the read, for navigation handling in the finally
        // block.
        boolean isRollbackSet = determineRollbackFlag(context);
        final CallContextImpl cc = createCallContext(context);
        cc.setMethodName("getActivityID");
        try {
            setContext();
            
            // A null TKIID is reported as a format error, the same way the delete overloads report
            // it.
            if(tkiid == null)
            {
                throw new IdWrongFormatException(new Object[] {"TKIID"});
            }
        
            // Authorization and existence are checked by the core when the task is loaded;
            // NotAuthorizedException and ObjectDoesNotExistException come from here.
            final Task task = TaskManagerCore.getTask(tkiid, cc);
            final OID OID = task.getParentContextID();
            // Parent contexts that are not activity instances, and a null parent ID (instanceof is
            // false for null), both give a null result and not an exception.
            if (OID instanceof AIID)
                return (AIID) OID;
            return null;
        }
        catch (final IdWrongFormatException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final NotAuthorizedException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final ObjectDoesNotExistException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final UnexpectedFailureException xcpt) {
            //$JL-EXC$
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (final TomFactoryException tfxcpt) {
            commit = false;
            // Only the cause of the factory exception is wrapped.
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tfxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final TomSQLException tsxcpt) {
            commit = false;
            // The SQL exception is traced in full before its cause is wrapped.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsxcpt);
            }
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, tsxcpt.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        catch (final RuntimeException xcpt) {
            commit = false;
            // The TKIID goes to FFDC as the only call argument.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getActivityID", "8068", //$NON-NLS-1$ //$NON-NLS-2$
                                        new Object[] { tkiid });
            final UnexpectedFailureException uf = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(uf);
            throw uf;
        }
        finally {
          // Even this read-only call completes its transaction here, committing unless an
          // exception was caught, before the context is reset and navigation is handled.
          completeTransaction(commit);
          resetContext();

          handleNavigationException(commit, isBusinessException, isRollbackSet, cc);

          if(APIBasicTraceLogger.isTracing) {
              APIBasicTraceLogger.exit();
          }
        }
    }

}
