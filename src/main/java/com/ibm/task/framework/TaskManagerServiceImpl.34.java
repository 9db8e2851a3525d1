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
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.SubstitutionInvalidParametersException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

public class TaskManagerServiceImpl
{

  /**
   * Stores substitution details for one user in a single transaction. Both arguments must be
   * non-null, and the user ID must also be non-empty. The call is refused in archive mode.
   */
  public void setUserSubstitutionDetail(String userID,
                                        UserSubstitutionDetail substitutionDetail,
                                        CallContext context)
  throws ArchiveUnsupportedOperationException,
         NotAuthorizedException,
         ParameterNullException,
         StaffServiceCannotAccessVMMException,
         StaffServiceRuntimeException,
         StaffServiceSubstitutionNotEnabledException,
         SubstitutionInvalidParametersException,
         UserDoesNotExistException,
         UnexpectedFailureException
  {
  	Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("User ID: " + userID + substitutionDetail);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is read from the caller's context before any work starts and is passed
    // unchanged to handleNavigationException in the finally block.
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = null;
    // The archive-mode check sits before the try block, so this exception skips the transaction
    // and context cleanup in finally. No context has been set or created at this point, so there
    // is nothing to undo.
    if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode()) {
      throw new ArchiveUnsupportedOperationException(new Object[] {"setUserSubstitutionDetail"});
    }
    contextImpl = createCallContext(context);
    contextImpl.setMethodName("setUserSubstitutionDetail");    
    try {
      setContext();
      //Check parameter
      if (userID == null || userID.length() == 0) {
        throw new ParameterNullException(new Object[] {"userID", "setUserSubstitutionDetail"});
      }
      if (substitutionDetail == null) {
        throw new ParameterNullException(new Object[] {"substitutionDetail","setUserSubstitutionDetail"});
      }
      TaskManagerCore.setUserSubstitutionDetail(userID, substitutionDetail, contextImpl);
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ParameterNullException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (StaffServiceCannotAccessVMMException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (StaffServiceSubstitutionNotEnabledException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (StaffServiceRuntimeException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (SubstitutionInvalidParametersException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UserDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      // Only the cause of the factory exception is kept in the wrapper, so callers see
      // UnexpectedFailureException with the underlying cause and not the persistence-layer type.
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } catch (TomSQLException xcpt) {
      commit = false;
      // The SQL exception itself is traced at debug level before it is replaced. Only its cause
      // travels on in the wrapper, so this trace is the only place the original exception is
      // recorded.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt,
         "com.ibm.task.framework.TaskManagerServiceImpl.getUserSubstitutionDetail",
         "20281",
         new Object[] { userID } );
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } finally {
      completeTransaction(commit);
      resetContext();
      // The finally block always completes the transaction first, then clears the thread context,
      // and only then runs navigation exception handling, so the handler sees a finished
      // transaction and no context. The commit flag is false whenever any catch block ran, so the
      // work is rolled back on every failure path shown here.
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl); 
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Accepts the task instance ID as a string, converts it, and hands off to the TKIID overload.
   * That overload owns the transaction, context and rollback handling, so this method adds only ID
   * parsing errors.
   */
  public void startTask(String tkiid,
                        ClientObjectWrapper input,
                        ReplyHandlerWrapper replyHandler,
                        CallContext context)
  throws AdministratorCannotBeResolvedException,
         ApplicationVetoException,
         ArchiveUnsupportedOperationException,
         CannotCreateWorkItemException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidLengthException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParallelRoutingTaskException,
         SCAServiceAccessFailureException,
         SCAServiceResultErrorException,
         SchedulingFailedException,
         UserDoesNotExistException,
         WrongKindException,
         WrongMessageTypeException,
         WrongStateException,
         UnexpectedFailureException
  {
  	Assert.assertion(context != null, "Principal not set!");
    try
    {
      // convert the string ID to an OID
      OID oid = IdHelper.newOID(tkiid);
      
      // is the provided ID not of the correct type?
      if( !(oid instanceof TKIID))
        throw new IdWrongTypeException(new Object[] { tkiid });
      
      startTask((TKIID) oid, input, replyHandler, context);
    }
    catch( IdWrongTypeException exc ) {
      writeLogAndTraceEntry(exc);
      throw exc;
    }
    catch( com.ibm.bpe.api.IdWrongFormatException exc ) {
      writeLogAndTraceEntry(exc);
      throw new IdWrongFormatException( new Object[] { tkiid } );
    }

  }
  
  /**
   * Starts an existing task instance. It runs in its own transaction, and all failures roll it
   * back. Input and reply handler are passed through to the core without checks here.
   */
  public void startTask(TKIID tkiid,
                        ClientObjectWrapper input,
                        ReplyHandlerWrapper replyHandler,
                        CallContext context)
  throws AdministratorCannotBeResolvedException,
         ApplicationVetoException,
         ArchiveUnsupportedOperationException,
         CannotCreateWorkItemException,
         IdWrongFormatException,
         InvalidLengthException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParallelRoutingTaskException,
         SCAServiceAccessFailureException,
         SCAServiceResultErrorException,
         SchedulingFailedException,
         UserDoesNotExistException,
         WrongKindException,
         WrongMessageTypeException,
         WrongStateException,
         UnexpectedFailureException
  {
  	Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKIID: " + tkiid);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = null;    
    if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode()) {
      throw new ArchiveUnsupportedOperationException(new Object[] {"startTask"});
    }
    contextImpl = createCallContext(context);    
    contextImpl.setMethodName("startTask");
    try {
      setContext();
      // Check parameters
      if (tkiid == null) {
        throw new IdWrongFormatException(new Object[] {tkiid});
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid);
      TaskManagerCore.startTask(tkiid, input, replyHandler, contextImpl);
    } catch (AdministratorCannotBeResolvedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ApplicationVetoException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (CannotCreateWorkItemException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (IdWrongFormatException xcpt) { 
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
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ParallelRoutingTaskException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (SCAServiceAccessFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (SCAServiceResultErrorException xcpt) {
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
    } catch (WrongMessageTypeException xcpt) {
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
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.startTask",
        "19918",
        new Object[] { tkiid } );
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(exUnexpected); 
      throw exUnexpected;
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * String form of the subtask start. Both IDs must parse and must both be task instance IDs; the
   * parent is checked after the subtask ID.
   */
  public void startTaskAsSubTask(String tkiid,
                                 String parentTaskID,
                                 ClientObjectWrapper inputMsg,
                                 CallContext context)
  throws AdministratorCannotBeResolvedException,
         ApplicationVetoException,
         ArchiveUnsupportedOperationException,
         CannotCreateWorkItemException,
         IdWrongFormatException,
         IdWrongTypeException,
         InvalidApplicationStateException,
         InvalidLengthException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParallelRoutingTaskException,
         SCAServiceAccessFailureException,
         SCAServiceResultErrorException,
         SchedulingFailedException,
         SubTasksNotSupportedException,
         UserDoesNotExistException,
         WrongKindException,
         WrongMessageTypeException,
         WrongStateException,
         UnexpectedFailureException
  {
  	Assert.assertion(context != null, "Principal not set!");
    try {
      // convert the string ID to an OID
      OID oidTkiid = IdHelper.newOID(tkiid);
      OID oidParentTaskID = null;
      
      // is the provided ID not of the correct type?
      if ( !(oidTkiid instanceof TKIID) ) {
        throw new IdWrongTypeException( new Object[] { tkiid });
      }

      // The parent ID is parsed in its own try block so that a format error names the parent
      // string. The outer handler would report the subtask ID instead.
      try {
        oidParentTaskID = IdHelper.newOID(parentTaskID);
      }
      catch( com.ibm.bpe.api.IdWrongFormatException exc ) {
        writeLogAndTraceEntry(exc);
        throw new IdWrongFormatException( new Object[] { parentTaskID });
      }

      // is the provided ID not of the correct type?
      if ( !(oidParentTaskID instanceof TKIID) ) {
        throw new IdWrongTypeException( new Object[] { parentTaskID });
      }
      
      startTaskAsSubTask((TKIID) oidTkiid, (TKIID) oidParentTaskID, inputMsg, context);
    }
    catch( IdWrongTypeException exc ) {
      writeLogAndTraceEntry(exc);
      throw exc;
    }
    catch( com.ibm.bpe.api.IdWrongFormatException exc ) {
      writeLogAndTraceEntry(exc);
      throw new IdWrongFormatException( new Object[] { tkiid });
    }
  }
  
  /**
   * Starts a task as a subtask of the given parent task. Both IDs must be non-null. The call is
   * refused in archive mode and, like startTask, runs in a transaction that every failure rolls
   * back.
   */
  public void startTaskAsSubTask(TKIID tkiid,
                                 TKIID parentTaskID,
                                 ClientObjectWrapper inputMsg,
                                 CallContext context)
  throws AdministratorCannotBeResolvedException,
         ApplicationVetoException,
         ArchiveUnsupportedOperationException,
         CannotCreateWorkItemException,
         IdWrongFormatException,
         InvalidApplicationStateException,
         InvalidLengthException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         ParallelRoutingTaskException,
         SCAServiceAccessFailureException,
         SCAServiceResultErrorException,
         SchedulingFailedException,
         SubTasksNotSupportedException, 
         UserDoesNotExistException,
         WrongKindException,
         WrongMessageTypeException,
         WrongStateException,
         UnexpectedFailureException
  {
  	Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKIID: " + tkiid + " Parent TKIID: " + parentTaskID);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    
    boolean isRollbackSet = determineRollbackFlag(context);

    CallContextImpl contextImpl = null;    
    if (Environment.OperationMode.ARCHIVE == Environment.getOperationMode()) {
      throw new ArchiveUnsupportedOperationException(new Object[] {"startTaskAsSubTask"});
    }
    contextImpl = createCallContext(context);        
    contextImpl.setMethodName("startTaskAsSubTask");
    
    try {
      setContext();
      // Check parameters
      if (tkiid == null) {
        throw new IdWrongFormatException(new Object[] {tkiid});
      }
      if (parentTaskID == null) {
        throw new IdWrongFormatException(new Object[] {parentTaskID});
      }
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subtask ID: " + tkiid + "Parent Task ID: " + parentTaskID);
      }
      // The core method takes the parent ID first and the subtask ID second, the reverse of this
      // method's parameter order.
      TaskManagerCore.startTaskAsSubtask(parentTaskID, tkiid, inputMsg, contextImpl);
    } catch (AdministratorCannotBeResolvedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ApplicationVetoException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (CannotCreateWorkItemException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (InvalidApplicationStateException xcpt) {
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
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ParallelRoutingTaskException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (SCAServiceAccessFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt; 
    } catch (SCAServiceResultErrorException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (SchedulingFailedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (SubTasksNotSupportedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (WrongKindException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (WrongMessageTypeException xcpt) {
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
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.startTaskAsSubTask",
        "20189",
        new Object[] { tkiid, parentTaskID });
      UnexpectedFailureException exUnexpected = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(exUnexpected);
      throw exUnexpected;
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * String form of starting a task template. The ID must parse as a template ID (TKTID), not an
   * instance ID. The work is delegated to the TKTID overload, which is expected to own the
   * transaction handling.
   */
  public void startTaskTemplate(String tktid, CallContext context)
  throws ApplicationVetoException,
         ArchiveUnsupportedOperationException,
         IdWrongFormatException,
         IdWrongTypeException,
         NotAuthorizedException,
         ObjectDoesNotExistException,
         WrongKindException,
         WrongStateException,
         UnexpectedFailureException
  {
  	Assert.assertion(context != null, "Principal not set!");
    try
    {
      // convert the string ID to an OID
      OID oid = IdHelper.newOID(tktid);
      // is the provided ID not of the correct type?
      if( !(oid instanceof TKTID) )
        throw new IdWrongTypeException(new Object[] { tktid });
      // forward to the method that takes OIDs
      startTaskTemplate((TKTID) oid, context);
    }
    catch (IdWrongTypeException exc ) {
      writeLogAndTraceEntry(exc);
      throw exc;
    }
    catch( com.ibm.bpe.api.IdWrongFormatException exc ) {
      writeLogAndTraceEntry(exc);
      throw new IdWrongFormatException( new Object[] { tktid });
    }
  }
}
