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
import com.ibm.task.api.FaultReplyException;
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
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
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

/**
 * Public entry points for creating tasks. Each one checks its preconditions, converts lower-level
 * and unchecked failures into UnexpectedFailureException, and in its finally block passes a commit
 * flag plus business/rollback flags on to transaction completion.
 */
public class TaskManagerServiceImpl 
{

  /**
   * Creates a task from its name and namespace, calls it, and returns its output with the current
   * application name set. A null or empty name or namespace raises ParameterNullException; name is
   * checked first.
   */
  public ClientObjectWrapper createAndCallTask(String name, String namespace, 
      ClientObjectWrapper input, CallContext context) 
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, 
      FaultReplyException, InvalidApplicationStateException, 
      InvalidLengthException, NotAuthorizedException, 
      ObjectDoesNotExistException, ParameterNullException, 
      SCAServiceAccessFailureException, SCAServiceResultErrorException, 
      SchedulingFailedException, WrongKindException, WrongMessageTypeException,
      WrongStateException, UnexpectedFailureException  {
    // never ever call this method with context = null!!
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {      
      APIBasicTraceLogger.entry("Name: "+name+" namespace : "+namespace);
    }
    
    ClientObjectWrapper cow = null;
    
    boolean commit = true;
    boolean isBusinessException = false;
    // Read from the caller's context before any other work, so the value reflects the context as
    // passed in, not as changed by this call.
    boolean isRollbackSet = determineRollbackFlag(context);
    
    // verify whether the function can be carried out at all, 
    // i.e. are we in ARCHIVE mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       ArchiveUnsupportedOperationException xcpt = new ArchiveUnsupportedOperationException(
             new Object[]{"createAndCallTask"});
       throw xcpt; 
    }
    // The internal context is created outside the try, so it exists when the finally block passes
    // it to handleNavigationException.
    CallContextImpl intCtx = createCallContext(context);
    intCtx.setMethodName("createAndCallTask");
    try
    {
      // setContext is the first statement in the try, so every path after it, including parameter
      // failures, reaches resetContext in the finally block.
      setContext();
      
      // checking for string parameters
      if (name == null || name.length() == 0)
        throw new ParameterNullException(new Object[] { "name", "createAndCallTask" });
      else if (namespace == null || namespace.length() == 0)
        throw new ParameterNullException(new Object[] { "namespace", "createAndCallTask" });

      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name: "+name+"Namespace: "+namespace);
        
      // The reference is reassigned with the result of setApplicationName, so the returned wrapper
      // is the one from that call.
      cow = TaskManagerCore.createAndCall(name, namespace, input, intCtx);
      // set the application name
      cow = ClientObjectWrapperHelper.setApplicationName(cow, 
         intCtx.getCurrentApplicationName());
      
      // Returning from inside the try still runs the finally block, with commit still true.
      return cow;
    }
    catch (AdministratorCannotBeResolvedException xcpt)
    {
      // Every failure branch clears commit before logging and rethrowing, so the finally block
      // completes the transaction with commit=false.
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
    catch (FaultReplyException xcpt)
    {
      // FaultReplyException is the one case here that leaves commit true. It only marks
      // isBusinessException, so the transaction is still completed with commit=true, and the flag
      // goes to handleNavigationException.
      isBusinessException = true;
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
    catch (ObjectDoesNotExistException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ParameterNullException xcpt)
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
      // The Tom exception itself is dropped. Only its cause is carried into the
      // UnexpectedFailureException the caller receives.
      commit = false;
      // it's only a wrapper!
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
        null, xcpt.getCause());
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    catch (TomSQLException xcpt)
    {
      // The full TomSQLException is traced before being reduced to its cause, so the wrapper stays
      // visible in debug traces.
      commit = false;
      // it's only a wrapper!
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
        null, xcpt.getCause());
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    catch (RuntimeException xcpt)
    { 
      // This catches any unchecked exception not handled above. Its context (method name,
      // arguments) is recorded through FFDCFilter, and it is rethrown wrapped, so callers only see
      // the declared checked types.
      commit = false; 
      
      String methodName 
        = "com.ibm.task.framework.TaskManagerServiceImpl.createAndCallTask";
      FFDCFilter.processException(xcpt,
                                  methodName, 
                                  "3310", 
                                  new Object[] { name, namespace } );
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
         null, xcpt);
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    finally
    {
      // Order matters: the transaction is completed first, then the context is reset, and only
      // then does handleNavigationException receive the final commit, business and rollback flags.
      completeTransaction(commit);
      resetContext();
      
      handleNavigationException(commit, isBusinessException, isRollbackSet, intCtx);

      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
    }

  } // createAndCallTask(String, String, ClientObjectWrapper, CallContext)

  /**
   * Accepts the template id as a string. The string is parsed into an OID, and the call delegates
   * to the TKTID overload only if the parsed id is a TKTID. This overload has no transaction
   * handling of its own; that happens in the delegate.
   */
  public TKIID createAndStartTask(String tktid, ClientObjectWrapper input, 
      ReplyHandlerWrapper replyHandler, CallContext context) 
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, 
      IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
      InvalidLengthException, NotAuthorizedException,
      ObjectDoesNotExistException, ParallelRoutingTaskException, 
      SCAServiceAccessFailureException, SCAServiceResultErrorException, 
      SchedulingFailedException, WrongKindException, WrongMessageTypeException, 
      WrongStateException, UnexpectedFailureException  {
    // never ever call this method with context = null!!
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // A malformed string surfaces here as the bpe IdWrongFormatException. It is caught below and
      // rethrown as the task API IdWrongFormatException, carrying the original string.
      OID helpId = IdHelper.newOID(tktid);
      if (helpId instanceof TKTID)
      {
        return createAndStartTask((TKTID)helpId, input, 
          replyHandler, context);
      }
      // A well-formed id of any other type ends up here. The exception is caught by the handler
      // just below, which logs it and rethrows it unchanged.
      throw new IdWrongTypeException(new Object[]{tktid});
    }
    catch (IdWrongTypeException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{tktid});
    }
  } // createAndStartTask(String, ClientObjectWrapper, ...)

  /**
   * Creates and starts a task from a template id and returns the new instance id. A null tktid
   * raises IdWrongFormatException.
   */
  public TKIID createAndStartTask(TKTID tktid, ClientObjectWrapper input, 
      ReplyHandlerWrapper replyHandler, CallContext context) 
    throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, 
      IdWrongFormatException, InvalidApplicationStateException, 
      InvalidLengthException, NotAuthorizedException, 
      ObjectDoesNotExistException, ParallelRoutingTaskException, 
      SCAServiceAccessFailureException, SCAServiceResultErrorException, 
      SchedulingFailedException, WrongKindException, WrongMessageTypeException, 
      WrongStateException, UnexpectedFailureException  {
    // never ever call this method with context = null!!
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {      
      APIBasicTraceLogger.entry("TKTID: "+tktid);
    }
    
    TKIID tkiid = null;
    
    boolean commit = true;
    boolean isBusinessException = false;
    // Read from the caller's context before the archive check and before the internal context
    // exists.
    boolean isRollbackSet = determineRollbackFlag(context);
    
    // verify whether the function can be carried out at all, 
    // i.e. are we in ARCHIVE mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       ArchiveUnsupportedOperationException xcpt = new ArchiveUnsupportedOperationException(
             new Object[]{"createAndStartTask"});
       throw xcpt; 
    }
    CallContextImpl intCtx = createCallContext(context);
    intCtx.setMethodName("createAndStartTask");
    try
    {
      setContext();
      
      // The null check sits inside the try, after setContext, so the thrown exception goes through
      // the catch blocks and the finally block.
      if (tktid == null)
        throw new IdWrongFormatException(new Object[] { "tktid", "createAndStartTask" });
        
      tkiid = TaskManagerCore.createAndStartTask(tktid, input, replyHandler, intCtx);

      return tkiid;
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
      // IdWrongFormatException, including the one thrown for a null tktid, only marks a business
      // exception. commit stays true, so the transaction is still completed with commit=true.
      isBusinessException = true;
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
      // As with the other overloads, the caller receives only the cause, wrapped in
      // UnexpectedFailureException.
      commit = false;
      // it's only a wrapper!
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
        null, xcpt.getCause());
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      // it's only a wrapper!
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
        null, xcpt.getCause());
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    catch (RuntimeException xcpt)
    {
      // Any other unchecked exception is recorded with the template id and rethrown wrapped as
      // UnexpectedFailureException.
      commit = false;
      
      String methodName 
        = "com.ibm.task.framework.TaskManagerServiceImpl.createAndStartTask";
      FFDCFilter.processException(xcpt,
                                  methodName, 
                                  "4478", 
                                  new Object[] { tktid } );
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
         null, xcpt);
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    finally
    {
      // Same order as in the other methods: complete the transaction, reset the context, then pass
      // the flags to handleNavigationException.
      completeTransaction(commit);
      resetContext();
      
      handleNavigationException(commit, isBusinessException, isRollbackSet, intCtx);

      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
    }

  } // createAndStartTask(TKTID, ClientObjectWrapper, ...)
  
  /**
   * Creates and starts a task from its name and namespace. Unlike the TKTID overload, this one
   * also handles UserDoesNotExistException, and it has no business-exception path: every handled
   * failure sets commit=false, so isBusinessException always stays false.
   */
  public TKIID createAndStartTask(String name, String namespace, 
      ClientObjectWrapper input, ReplyHandlerWrapper replyHandler, 
      CallContext context)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
        ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
        InvalidApplicationStateException, InvalidLengthException, 
        NotAuthorizedException, 
        ObjectDoesNotExistException, ParallelRoutingTaskException, 
        ParameterNullException, SCAServiceAccessFailureException, 
        SCAServiceResultErrorException, SchedulingFailedException, 
        UserDoesNotExistException, WrongKindException, WrongMessageTypeException, 
        WrongStateException, UnexpectedFailureException  {
    // never ever call this method with context = null!!
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {      
      APIBasicTraceLogger.entry("Name: "+name+" namespace : "+namespace);
    }
    
    TKIID tkiid = null;
    
    boolean commit = true;
    boolean isBusinessException = false;
    // Read from the caller's context before the archive check, as in the other overloads.
    boolean isRollbackSet = determineRollbackFlag(context);
    
    // verify whether the function can be carried out at all, 
    // i.e. are we in ARCHIVE mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       ArchiveUnsupportedOperationException xcpt = new ArchiveUnsupportedOperationException(
             new Object[]{"createAndStartTask"});
       throw xcpt; 
    }
    CallContextImpl intCtx = createCallContext(context);
    intCtx.setMethodName("createAndStartTask");
    try
    {
      // The context is set before validation, so a ParameterNullException still passes through
      // resetContext in the finally block.
      setContext();
      
      // checking for string parameters
      if (name == null || name.length() == 0)
        throw new ParameterNullException(new Object[] { "name", "createAndStartTask" });
      else if (namespace == null || namespace.length() == 0)
        throw new ParameterNullException(new Object[] { "namespace", "createAndStartTask" });
      else if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Name: "+name+
        "Namespace: "+namespace);
        
      // Reached only when both name and namespace are non-empty. The debug trace above is part of
      // the same if/else chain, so it is likewise written only for valid input.
      tkiid = TaskManagerCore.createAndStartTask(name, 
        namespace, input, replyHandler, intCtx);

      return tkiid;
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
    catch (ParallelRoutingTaskException xcpt)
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
    catch (ParameterNullException xcpt)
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
      // it's only a wrapper!
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
        null, xcpt.getCause());
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    catch (TomSQLException xcpt)
    {
      // The original TomSQLException is traced before only its cause is kept in the wrapper.
      commit = false;
      // it's only a wrapper!
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);

      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
        null, xcpt.getCause());
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    catch (RuntimeException xcpt)
    {
      // Catch-all for unchecked exceptions: it records the name and namespace, then rethrows
      // wrapped so that only declared checked types escape.
      commit = false;
      
      String methodName 
        = "com.ibm.task.framework.TaskManagerServiceImpl.createAndStartTask";
      FFDCFilter.processException(xcpt,
                                  methodName, 
                                  "3508", 
                                  new Object[] { name, namespace } );
      UnexpectedFailureException tXcpt = new UnexpectedFailureException(
         null, xcpt);
      writeLogAndTraceEntry(tXcpt);
      throw tXcpt;
    }
    finally
    {
      // The finally block runs on every path after the archive check, including the success
      // return, where commit is still true.
      completeTransaction(commit);
      resetContext();
      
      handleNavigationException(commit, isBusinessException, isRollbackSet, intCtx);

      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
    }

  } // createAndStartTask(String, String, ClientObjectWrapper, ...)

}
