package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.wbi.utils.NodeMetaData;

import java.io.IOException;
import java.util.List;

/**
 * The <code>TaskManagerServiceImpl</code> class implements the task manager
 * service methods.
 */
public class TaskManagerServiceImpl 
{

	public static final String COPYRIGHT = 
	"\n\n(C) Copyright Acme Software 2004, 2011.\n\n";

    private boolean _hasUncommittedDbUpdates = false; 
    
    /**
     * This evaluates to true.
     */
    private boolean _appContext = new Boolean("true").booleanValue(); 

    private ClassLoader _parentClassLoader = null;
    
    private static MessageLogger _messageLogger = null;

    /**
     * The object is static, so any synchronization on it is shared by all instances.
     */
    private static final Object semClaim = new Object();

    private static String _bundleVersion;
    private static String _implementationVersion;

    private static final String QT_PARAM_PROCESS_APP_ACRONYM = "PROCESS_APP_ACRONYM";
    
    /**
     * The versions are read once per class load. If reading the manifest or node data throws
     * IOException, the failure is recorded and any version not yet assigned stays null.
     */
    static 
    {
    	try
    	{
    	    _bundleVersion = new NodeMetaData().getCapabilityVersion(NodeMetaData.Capability.BPDE);
    	    _implementationVersion = JavaUtilities.getImplementationVersionFromManifest(TaskManagerServiceImpl.class);		
    	}
    	catch (IOException xcpt)
    	{
     		FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl", "180", (java.lang.Object)null, new Object[0]);
    	}
    	
    }  
    
    /**
     * Bulk transfers work items to a new owner. The identifiers must either
     * all be TKIIDs or all be ESIIDs; the call is delegated to the matching
     * variant.
     */
    public List bulkTransferWorkItem(String[] identifiers,
                                     int assignmentReason,
                                     String fromOwner,
                                     String toOwner,
                                     CallContext context)
        throws ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidAssignmentReasonException,
            ParameterNullException,
            UserDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException {
        
        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");
        
        // A null array is reported as a format error naming the parameter, not an identifier.
        // Without this check, reading identifiers.length would throw a NullPointerException.
        if (identifiers == null) {
            throw new IdWrongFormatException(new Object[]{"identifiers"});
        } // end if

        int i = 0;
        boolean allTKIIDs = false;
        // Both arrays are sized up front because the target kind is only known once index 0 has
        // been parsed.
        TKIID[] tkiids = new TKIID[identifiers.length];
        ESIID[] esiids = new ESIID[identifiers.length];

        try {
            for (; i < identifiers.length; i++) {

                OID oid = IdHelper.newOID(identifiers[i]);
       
                //
                // the type of the first identifier decides the type all others must have
                //
                if (oid instanceof TKIID && i == 0)    
                    allTKIIDs = true; 
       
                // This rejects any identifier that is neither a TKIID nor an ESIID, or whose kind
                // differs from the first. A mixed array never reaches the core, so only one of the
                // two arrays is ever passed on.
                if (!(oid instanceof TKIID || oid instanceof ESIID)
                    || ((allTKIIDs && !(oid instanceof TKIID))
                        || (!allTKIIDs && !(oid instanceof ESIID)))) {
                    throw new IdWrongTypeException(new Object[]{identifiers[i]});
                } // end if   
       
                // Both arrays use the same index as identifiers. The array of the kind not chosen
                // stays all null and is dropped.
                if (oid instanceof TKIID) {
                    tkiids[i] = (TKIID)oid;
                } // end if

                if (oid instanceof ESIID) {
                    esiids[i] = (ESIID)oid;
                } // end if
            } // end for   
       
            //
            // delegate to the TKIID or the ESIID variant.
            //
            if (allTKIIDs) {
                return bulkTransferWorkItem(tkiids,
                                            assignmentReason,
                                            fromOwner,
                                            toOwner,
                                            context);
            } // end if
            else {
                return bulkTransferWorkItem(esiids,
                                            assignmentReason,
                                            fromOwner,
                                            toOwner,
                                            context);
            } // end if
        } catch (IdWrongTypeException exc) {
            writeLogAndTraceEntry(exc);
            // The loop index lives outside the loop so this handler can name the identifier that
            // failed. For identifiers {task, escalation}, the second one fails the type rule with
            // i == 1, and the rebuilt exception names identifiers[1]. A type exception thrown
            // inside the loop is caught here too and rebuilt with the same identifier.
            throw new IdWrongTypeException(new Object[]{identifiers[i]});
        } catch (com.ibm.bpe.api.IdWrongFormatException exc) {
            writeLogAndTraceEntry(exc);
            // The format exception from IdHelper is a different type from the API
            // IdWrongFormatException. It is turned into the API type, naming the identifier at
            // index i. If the delegated call fails, i has already reached identifiers.length, so
            // this indexing would be past the end; only parsing failures inside the loop get here
            // with a valid index.
            throw new IdWrongFormatException(new Object[]{identifiers[i]});
        } // end try
   
    } // end of method bulkTransferWorkItem

    /**
     * Bulk transfers the work items of the given escalations to a new owner.
     */
    public List bulkTransferWorkItem(ESIID[] esiids,
                                     int assignmentReason,
                                     String fromOwner,
                                     String toOwner,
                                     CallContext context)
        throws ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            InvalidAssignmentReasonException,
            ParameterNullException,
            UserDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException {

        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Reason: " + assignmentReason +
                                      " From owner: " + fromOwner +
                                      " To owner: " + toOwner);
        }

        // The flag is cleared at the start of every call. State from an earlier call on this
        // instance does not carry over.
        _hasUncommittedDbUpdates = false; 

        // The archive check runs before the try block. The exception here therefore skips the
        // finally block, and resetContext is never called for a context that setContext never set.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object [] { "bulkTransferWorkItem" });
        }

        try {
            // The call context is built inside the try. If building it fails, the finally block
            // still runs resetContext and the trace exit.
            CallContextImpl ccImpl = createCallContextWithoutTomAndWIM(context);

            ccImpl.setMethodName("bulkTransferWorkItem");
            setContext();

            // The null check runs after setContext, so this failure is logged by the handler below
            // and the context is reset in finally.
            if (null == esiids) {
                throw new IdWrongFormatException(new Object[]{"ESIID[]"});
            } // end if
            
            //
            // escalations only accept assignment reason 10
            //
            if (assignmentReason != 10) {
                throw new InvalidAssignmentReasonException(null);
            } // end if

            // Null and empty owner names are both treated as missing. Both owners are checked
            // before the core is called, so no partial transfer starts on bad input.
            if (null == fromOwner || fromOwner.length() == 0) {
                throw new ParameterNullException(new Object[]{"fromOwner", "bulkTransferWorkItem"});
            }
            if (null == toOwner || toOwner.length() == 0) {
                throw new ParameterNullException(new Object[]{"toOwner", "bulkTransferWorkItem"});
            }

            return
                TaskManagerCore.bulkTransferWorkItem(esiids, assignmentReason,
                                                     fromOwner,
                                                     toOwner,
                                                     ccImpl);
        } catch (IdWrongFormatException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (InvalidAssignmentReasonException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (ParameterNullException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (UserDoesNotExistException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (WorkItemManagerException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (UnexpectedFailureException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (TomFactoryException exc) {
            // Only the cause of the database factory exception is wrapped, so the
            // UnexpectedFailureException carries the underlying error rather than the wrapper.
            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc.getCause());

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (TomSQLException exc) {
            // For SQL failures the original exception is traced at debug level before it is
            // replaced, because only its cause survives in the rethrown exception.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
            } // end if

            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc.getCause());

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException exc) {
            // Unchecked exceptions are recorded for first-failure data capture with the call
            // arguments. They are then converted, so callers only ever see the declared checked
            // exceptions.
            FFDCFilter.processException(exc, "com.ibm.task.framework.TaskManagerServiceImpl.bulkTransferWorkItem", "327",
                                        new Object[]{esiids,
                                                     new Integer(assignmentReason),
                                                     fromOwner,
                                                     toOwner});
            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc);

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            resetContext();

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            } // end if
        } // end try
    } // end of method bulkTransferWorkItem

    /**
     * Bulk transfers the given tasks to a new owner.
     */
    public List bulkTransferWorkItem(TKIID[] tkiids,
                                     int assignmentReason,
                                     String fromOwner,
                                     String toOwner,
                                     CallContext context)
        throws ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            InvalidAssignmentReasonException,
            ParameterNullException,
            UserDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException {

        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Reason: " + assignmentReason +
                                      " From owner: " + fromOwner +
                                      " To owner: " + toOwner);
        }

        _hasUncommittedDbUpdates = false; 

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object [] { "bulkTransferWorkItem" });
        }

        try {
            CallContextImpl ccImpl = createCallContextWithoutTomAndWIM(context);

            ccImpl.setMethodName("bulkTransferWorkItem");
            setContext();

            if (null == tkiids) {
                throw new IdWrongFormatException(new Object[]{"TKIID[]"});
            } // end if
            
            //
            // tasks accept the assignment reasons 1 to 11 except 8 and 10
            //
            if (assignmentReason < 1 || assignmentReason > 11
                || assignmentReason == 8 || assignmentReason == 10) {
                throw new InvalidAssignmentReasonException(null);
            } // end if

            //
            // check the string before we dive into the core
            //
            if (null == fromOwner || fromOwner.length() == 0) {
                throw new ParameterNullException(new Object[]{"fromOwner", "bulkTransferWorkItem"});
            }
            if (null == toOwner || toOwner.length() == 0) {
                throw new ParameterNullException(new Object[]{"toOwner", "bulkTransferWorkItem"});
            }

            return
                TaskManagerCore.bulkTransferWorkItem(tkiids, assignmentReason,
                                                     fromOwner,
                                                     toOwner,
                                                     ccImpl);
        } catch (IdWrongFormatException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (InvalidAssignmentReasonException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (ParameterNullException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (UserDoesNotExistException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (WorkItemManagerException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (UnexpectedFailureException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (TomFactoryException exc) {
            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc.getCause());

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (TomSQLException exc) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
            } // end if

            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc.getCause());

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException exc) {
            FFDCFilter.processException(exc, "com.ibm.task.framework.TaskManagerServiceImpl.bulkTransferWorkItem", "431",
                                        new Object[]{tkiids,
                                                     new Integer(assignmentReason),
                                                     fromOwner,
                                                     toOwner});
            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc);

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            resetContext();

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            } // end if
        } // end try
    } // end of method bulkTransferWorkItem

    /**
     * Calls the task identified by the given string, which must be a TKIID.
     */
    public ClientObjectWrapper callTask(String tkiid,
                                        ClientObjectWrapper input,
                                        CallContext context)
        throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            FaultReplyException,
            IdWrongFormatException,
            IdWrongTypeException,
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
        
        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");
        
        try {
            OID oid = IdHelper.newOID(tkiid);

            if (oid instanceof TKIID) {
                return callTask((TKIID)oid, input, context);
            } // end if
            else {
                // Identifiers that parse but are not TKIIDs, such as escalation identifiers, are
                // rejected here. This exception is logged by the handler directly below.
                throw new IdWrongTypeException(new Object[]{tkiid});
            } // end if

        } catch (IdWrongTypeException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (com.ibm.bpe.api.IdWrongFormatException exc) {
            writeLogAndTraceEntry(exc);
            // The library format exception is mapped to the API type, naming the string that could
            // not be parsed.
            throw new IdWrongFormatException(new Object[]{tkiid});
        } // end try
    } // end of method callTask

    /**
     * Calls the given task and returns its reply, tagged with the current
     * application name.
     */
    public ClientObjectWrapper callTask(TKIID tkiid,
                                        ClientObjectWrapper input,
                                        CallContext context)
        throws AdministratorCannotBeResolvedException,
            ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            FaultReplyException,
            IdWrongFormatException,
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
        
        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
        /// false if the transaction must not be committed
        boolean success = true; 

        ClientObjectWrapper output = null;
        
        /// true if a fault reply was received
        boolean businessException = false; 
        
        // The rollback flag is read from the caller's context before any work starts.
        // handleNavigationException in the finally block needs the value as it was on entry.
        boolean rollbackSet = determineRollbackFlag(context);

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object [] { "callTask" });
        }
                
        // The call context is created outside the try. If creating it fails, completeTransaction
        // and handleNavigationException are not run for this call.
        CallContextImpl ccImpl = createCallContext(context);
        ccImpl.setMethodName("callTask");
    	try
    	{ 
          setContext();	

            if (null == tkiid) {
              // A null TKIID is checked inside the try, so it is logged and the transaction is
              // completed with success false.
              throw new IdWrongFormatException(new Object[]{tkiid});
            } // end if

            //
            // trace task invocation info.
            //
            if (TraceLog.isTracing) 
    		  TraceLog.trace(TraceLogger.TYPE_DEBUG,"TKIID: " + tkiid);

            // The reply from the core is tagged with the name of the application current in this
            // call context before it is returned.
            output =
                ClientObjectWrapperHelper.setApplicationName(TaskManagerCore.call(tkiid, input, ccImpl),
                                                             ccImpl.getCurrentApplicationName());
        } catch (AdministratorCannotBeResolvedException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (ApplicationVetoException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (CannotCreateWorkItemException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (FaultReplyException exc) {
          // A fault reply is a business result, not a failure. success stays true, so
          // completeTransaction gets true, and businessException tells handleNavigationException
          // which case occurred.
          businessException = true;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (IdWrongFormatException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (InvalidLengthException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (NotAuthorizedException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (ObjectDoesNotExistException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (SCAServiceAccessFailureException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (SCAServiceResultErrorException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (SchedulingFailedException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (WrongKindException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (WrongMessageTypeException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (WrongStateException exc) {
          success = false;

            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (TomFactoryException exc) {
          success = false;

            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc.getCause());

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (TomSQLException exc) {
          success = false;

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
            } // end if

            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc.getCause());

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException exc) {
          success = false;

            // The first-failure data for this method is recorded with the task identifier as its
            // only argument.
            FFDCFilter.processException(exc, "com.ibm.task.framework.TaskManagerServiceImpl.call", "647",
                                        new Object[]{tkiid});
            UnexpectedFailureException unexpected =
                new UnexpectedFailureException(null, exc);

            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            // The order is: complete the transaction, reset the context, then handle navigation.
            // The transaction outcome is settled before handleNavigationException sees the flags.
            completeTransaction(success);
            		  
            resetContext();
            handleNavigationException(success,
                                      businessException,
                                      rollbackSet,
                                      ccImpl);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            } // end if
        } // end try
        // This is reached only when no exception was thrown, so output holds the tagged reply.
        return output;
    } // end of method call

    /**
     * Cancels the claim of the task identified by the given string, which
     * must be a TKIID. Task data is not kept.
     */
    public void cancelClaim(String tkiid,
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
        
        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");
        
        try {
            OID oid = IdHelper.newOID(tkiid);

            if (oid instanceof TKIID) {
                // The string form of cancelClaim without a flag always passes false, so task data
                // is not kept.
                cancelClaim((TKIID)oid, false, context);
            } // end if
            else {
                throw new IdWrongTypeException(new Object[]{tkiid});
            } // end if

        } catch (IdWrongTypeException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (com.ibm.bpe.api.IdWrongFormatException exc) {
            writeLogAndTraceEntry(exc);
            throw new IdWrongFormatException(new Object[]{tkiid});
        } // end try
    } // end of method cancelClaim

    /**
     * Cancels the claim of the given task. Task data is not kept.
     */
    public void cancelClaim(TKIID tkiid,
                            CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException {
        
        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
        // This delegates to the three-argument overload with keepTaskData false, so both overloads
        // without the flag behave the same.
        cancelClaim(tkiid, false, context);
    } // end of method cancelClaim

    /**
     * Cancels the claim of the task identified by the given string, which
     * must be a TKIID.
     *
     * @param keepTaskData whether the task data is kept
     */
    public void cancelClaim(String tkiid,
                            boolean keepTaskData,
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
        
        //
        // enforce that the context must be set
        //
        Assert.assertion(null != context, "Principal not set!");
        
        try {
            OID oid = IdHelper.newOID(tkiid);

            if (oid instanceof TKIID) {
                // keepTaskData is passed on unchanged. Only the identifier kind is checked at this
                // level.
                cancelClaim((TKIID)oid, keepTaskData, context);
            } // end if
            else {
                throw new IdWrongTypeException(new Object[]{tkiid});
            } // end if

        } catch (IdWrongTypeException exc) {
            writeLogAndTraceEntry(exc);
            throw exc;
        } catch (com.ibm.bpe.api.IdWrongFormatException exc) {
            writeLogAndTraceEntry(exc);
            throw new IdWrongFormatException(new Object[]{tkiid});
        } // end try
    } // end of method cancelClaim

}
