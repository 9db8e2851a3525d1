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
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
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
import java.util.Calendar;

/**
 * Entry points for suspending human tasks: single or batch, by string id or TKIID, for a duration
 * or until a deadline. The typed overloads run one unit of work each and always end it in their
 * finally block, committing or rolling back.
 */
public class TaskManagerServiceImpl
{
  
  // **************************************************************
  //
  //                      suspend    TASK
  //
  // **************************************************************

  public void suspend (String tkiid,
                       int duration,
                       CallContext context) throws
                                            ApplicationVetoException,
                                            ArchiveUnsupportedOperationException,
                                            IdWrongFormatException,
                                            IdWrongTypeException,
                                            InvalidParameterException,
                                            NotAuthorizedException,
                                            ObjectDoesNotExistException,
                                            WrongKindException,
                                            WrongStateException,
                                            UnexpectedFailureException
  {
    // A missing call context is a programming error and is reported through an assertion, not a
    // task exception.
    Assert.assertion (context != null, "Principal not set!");
    try
    {
      // The string may parse to any OID kind; only a TKIID is accepted, so ids of other object
      // kinds are rejected with IdWrongTypeException.
      OID oid = IdHelper.newOID (tkiid);
      if (oid instanceof TKIID)
      {
        this.suspend ((TKIID) oid, duration, context);
        return;
      }
      else
        throw new IdWrongTypeException(new Object[] {tkiid});
    }
    catch (IdWrongTypeException xcpt)
    {
      // Logged here because the typed overload is never reached for a wrong-kind id.
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      // The bpe-level format exception is translated into the task API's IdWrongFormatException,
      // carrying the raw string so the caller sees what was rejected.
      throw new IdWrongFormatException(new Object[] {tkiid});
    }
  } // public void suspend


  /**
   * Suspends one task for a positive duration. Any failure sets commit to false, so nothing done
   * by suspendFor is kept.
   */
  public void suspend (TKIID tkiid,
                       int duration,
                       CallContext context) throws
                                            ApplicationVetoException,
                                            ArchiveUnsupportedOperationException,
                                            IdWrongFormatException,
                                            InvalidParameterException,
                                            NotAuthorizedException,
                                            ObjectDoesNotExistException,
                                            WrongKindException,
                                            WrongStateException,
                                            UnexpectedFailureException
  {
    Assert.assertion (context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("TKIID: " + tkiid  + " Duration: " + duration);
    
    // These three flags drive the finally block: commit decides completeTransaction, and with the
    // other two it decides handleNavigationException.
    boolean commit = true;
    boolean isBusinessException = false;
    // Read before anything else runs so the caller's rollback setting is captured even if
    // validation throws.
    boolean isRollbackSet = determineRollbackFlag(context);
    // Archive mode is checked before the call context is built and before the try block, so this
    // exception skips completeTransaction and resetContext entirely.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       throw new ArchiveUnsupportedOperationException(new Object[] {"suspend" });
    }    
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("suspend");
    try
    {
      
      // Set inside the try so that resetContext in finally always pairs with it, even when
      // validation fails.
      setContext();  
      if (tkiid == null)
      {
        throw new IdWrongFormatException(new Object[] {tkiid});
      }
      
      // Zero and negative durations are rejected; for example, 0 and -5 both raise
      // InvalidParameterException naming "duration".
      if (duration <= 0)
      {
        throw new InvalidParameterException(new Object[] {"duration"});
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid  + " Duration: " + duration);
      TaskManagerCore.suspendFor(tkiid, duration, contextImpl);
   
    }
    catch (ApplicationVetoException xcpt)
    {
      // Every business exception in the single-task path rolls back, unlike the batch overloads,
      // which commit after a validation failure.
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
    catch (InvalidParameterException xcpt)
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
    catch (UnexpectedFailureException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      // Only the cause of the persistence exception is wrapped, so the Tom wrapper does not reach
      // the caller.
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // Unexpected runtime failures are recorded for first-failure data capture with the task id
      // and duration before being wrapped.
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
         "20984", new Object[] {tkiid, new Integer(duration)});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      // Order matters: the transaction is completed before the environment is reset, and
      // navigation exception handling comes last, using the final commit flag.
      completeTransaction(commit);
      // reset environment data
      resetContext();
      handleNavigationException(commit,
                                isBusinessException,
                                isRollbackSet,
                                contextImpl);
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  } // public void suspend


  /**
   * Batch form with a string duration. The ids are converted first, so one malformed or wrong-kind
   * id aborts the whole batch before any task is suspended.
   */
  public java.util.List suspend (String[] identifiers,
                                String duration,
                                CallContext context) throws
                                                    ArchiveUnsupportedOperationException,                                                   
                                                    IdWrongFormatException,
                                                    IdWrongTypeException,
                                                    ParameterNullException,
                                                    UnexpectedFailureException
  {
    java.util.List result = null;    
    Assert.assertion (context != null, "Principal not set!");
               // A null or empty array is reported as a format error, not as a null parameter.
               if (identifiers == null || identifiers.length == 0)
      throw new IdWrongFormatException(new Object[] {
        "identifiers" });
    else
    {
      // Each index matches the input index; the array is passed on only once every entry
      // converted.
      TKIID[] tkiids = new TKIID[identifiers.length];
      try
      {
        for (int i = 0; i < identifiers.length; i++)
        {
          OID oid = IdHelper.newOID (identifiers[i]);
          if (oid instanceof TKIID)
            tkiids[i] = (TKIID) oid;
          else
            throw new IdWrongTypeException(new Object[] { identifiers[i] });
        }
        result = this.suspend (tkiids, duration, context);        
      }
      catch (IdWrongTypeException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        // The whole identifiers array is reported, because the failing element is not tracked
        // here.
        throw new IdWrongFormatException(new Object[] { identifiers });
      }      
    }
    return result;
  } // public java.util.List suspend


  /**
   * Suspends each task separately and returns one TaskResult per non-null TKIID, in input order.
   * Null entries are skipped silently, so the list can be shorter than the input.
   */
  public java.util.List suspend (TKIID[] tkiids,
                                String duration,
                                CallContext context) throws
                                            ArchiveUnsupportedOperationException,
                                            IdWrongFormatException,                                                     
                                            ParameterNullException,
                                            UnexpectedFailureException
  {
    Assert.assertion (context != null, "Principal not set!");
    java.util.List retResultList = null;
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry();
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       throw new ArchiveUnsupportedOperationException(new Object[] {"suspend" });
    }    
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("suspend");
    try
    {
      
      setContext();       
      if (tkiids == null)
      {
        throw new IdWrongFormatException(new Object[] {"TKIID[]"});
      }
      
      // A string duration must be non-empty; its format is left to suspendFor.
      if (duration == null || duration.length() == 0)
      {
        throw new ParameterNullException
          (new Object[] {"duration", "suspend"});
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration: " + duration);
      // The capacity is sized for the best case where no entry is null.
      retResultList = new ArrayList(tkiids.length);
      for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx ++)
      {
        // reset the per-task call context data
        contextImpl.setAction(0);
        // The context is reused across tasks; without this reset, the application name,
        // containment id and event count from one task would carry into the next.
        contextImpl.setApplicationName (null);
        contextImpl.setContainmentCtxId(null);
        contextImpl.setEventLocalCount(0L);  
        TaskResult newTaskResult = null;
        if (tkiids[arrIdx] != null)
        {
          // Per-task business failures are caught and stored in the result, so one failing task
          // does not stop the batch or roll back the tasks already suspended.
          TaskException curException = null; //null means success
          try
          {
            TaskManagerCore.suspendFor(tkiids[arrIdx], duration, contextImpl);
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
          // Success and failure both produce a result entry; a null exception marks success.
          newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
          retResultList.add(newTaskResult);
        }
      }   
    }
    catch (IdWrongFormatException xcpt)    
    {
    	 // Validation failures keep commit true, but they are flagged as business exceptions so
    	 // handleNavigationException can tell them apart from rollbacks.
    	 isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ParameterNullException xcpt)    
    {
    	 isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UnexpectedFailureException xcpt)
    {
      // UnexpectedFailureException, persistence errors and runtime errors from any task end the
      // batch and roll back every suspension in it.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
         "25524", new Object[] {tkiids});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      completeTransaction(commit);
      // reset environment data
      resetContext();
      handleNavigationException(commit,
                                isBusinessException,
                                isRollbackSet,
                                contextImpl);
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
    // The list is returned only on normal completion; every failure path throws.
    return retResultList;
  } // public java.util.List suspend


  /**
   * Same conversion as the string-duration batch, but for an integer duration, which is checked
   * for a positive value later.
   */
  public java.util.List suspend (String[] identifiers,
                                int duration,
                                CallContext context) throws
                                                    ArchiveUnsupportedOperationException,
                                                    IdWrongFormatException,
                                                    IdWrongTypeException,
                                                    InvalidParameterException,                                                    
                                                    UnexpectedFailureException
  {
    java.util.List result = null;
    Assert.assertion (context != null, "Principal not set!");
                 if (identifiers == null || identifiers.length == 0)
      throw new IdWrongFormatException(new Object[] {
        "identifiers" });
    else
    {
      TKIID[] tkiids = new TKIID[identifiers.length];
      try
      {
        for (int i = 0; i < identifiers.length; i++)
        {
          OID oid = IdHelper.newOID (identifiers[i]);
          if (oid instanceof TKIID)
            tkiids[i] = (TKIID) oid;
          else
            throw new IdWrongTypeException(new Object[] { identifiers[i] });
        }
        // Dispatches to the TKIID[] overload with the int duration.
        result = this.suspend (tkiids, duration, context);        
      }
      catch (IdWrongTypeException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        throw new IdWrongFormatException(new Object[] { identifiers });
      }        
    }
    return result;
  } // public java.util.List suspend


  /**
   * Integer-duration batch. It has the same per-task isolation and commit rules as the
   * string-duration batch.
   */
  public java.util.List suspend (TKIID[] tkiids,
                                int duration,
                                CallContext context) throws
                                            ArchiveUnsupportedOperationException,
                                            IdWrongFormatException,                                                     
                                            InvalidParameterException,
                                            UnexpectedFailureException
  {
    Assert.assertion (context != null, "Principal not set!");
    java.util.List retResultList = null;
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry();
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       throw new ArchiveUnsupportedOperationException(new Object[] {"suspend" });
    }    
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("suspend");
    try
    {
      
      setContext();      
       
      if (tkiids == null)
      {
        throw new IdWrongFormatException(new Object[] {"TKIID[]"});
      }
      
      // The duration is validated once for the whole batch, so a non-positive value fails before
      // any task is touched.
      if (duration <= 0)
      {
        throw new InvalidParameterException(new Object[] {"duration"});
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Duration: " + duration);
      retResultList = new ArrayList(tkiids.length);
      for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx ++)
      {
        // reset the per-task call context data
        contextImpl.setAction(0);
        contextImpl.setApplicationName (null);
        contextImpl.setContainmentCtxId(null);
        contextImpl.setEventLocalCount(0L);  
        TaskResult newTaskResult = null;
        // Null entries yield no result; callers matching results to inputs should use the TKIID in
        // each result rather than the list position.
        if (tkiids[arrIdx] != null)
        {
          // A null value records success for this task.
          TaskException curException = null; //null means success
          try
          {
            TaskManagerCore.suspendFor(tkiids[arrIdx], duration, contextImpl);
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
          newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
          retResultList.add(newTaskResult);
        }
      }
      
    }
    catch (IdWrongFormatException xcpt)    
    {
    	// Flagged as a business exception, and commit stays true.
    	isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (InvalidParameterException xcpt)    
    {
    	isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UnexpectedFailureException xcpt)
    {
      // A failure that is not a business error aborts the whole batch and rolls back all
      // suspensions.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
         "25733", new Object[] {tkiids});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      completeTransaction(commit);
      // reset environment data
      resetContext();
      handleNavigationException(commit,
                                isBusinessException,
                                isRollbackSet,
                                contextImpl);
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
    return retResultList;
  } // public java.util.List suspend


  /**
   * Deadline variant with a string id; the id is converted, then the TKIID overload is called.
   */
  public void suspend (String tkiid,
                       Calendar deadline,
                       CallContext context) throws
                                            ApplicationVetoException,
                                            ArchiveUnsupportedOperationException,
                                            IdWrongFormatException,
                                            IdWrongTypeException,
                                            NotAuthorizedException,
                                            ObjectDoesNotExistException,
                                            ParameterNullException,
                                            WrongKindException,
                                            WrongStateException,
                                            UnexpectedFailureException
  {
    Assert.assertion (context != null, "Principal not set!");
    try
    {
      OID oid = IdHelper.newOID (tkiid);
      if (oid instanceof TKIID)
      {
        // The deadline is passed on unchecked; the TKIID overload rejects null.
        this.suspend ((TKIID) oid, deadline, context);
        return;
      }
      else
        throw new IdWrongTypeException(new Object[] {tkiid});
    }    
    catch (IdWrongTypeException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[] {tkiid});
    }
  } // public void suspend


  /**
   * Suspends one task until an absolute deadline. A null deadline raises ParameterNullException
   * rather than InvalidParameterException.
   */
  public void suspend (TKIID tkiid,
                       Calendar deadline,
                       CallContext context) throws
                                            ApplicationVetoException,
                                            ArchiveUnsupportedOperationException,
                                            IdWrongFormatException,
                                            NotAuthorizedException,
                                            ObjectDoesNotExistException,
                                            ParameterNullException,
                                            WrongKindException,
                                            WrongStateException,
                                            UnexpectedFailureException
  {
    Assert.assertion (context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("TKIID: " + tkiid  + " Deadline: " + deadline);
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    // As in the other overloads, this check lies outside the try block, so no transaction
    // completion or context reset follows it.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
       throw new ArchiveUnsupportedOperationException(new Object[] {"suspend" });
    }    
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("suspend");
    try
    {
      
      setContext();      
        
      if (tkiid == null)
      {
        throw new IdWrongFormatException(new Object[] {tkiid});
      }
      
      // Whether the deadline lies in the past is not checked here; that is left to suspendUntil.
      if (deadline == null)
      {
        throw new ParameterNullException
          (new Object[] {"deadline", "suspend"});
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid  + " Deadline: " + deadline);
      // Unlike the duration forms, this calls suspendUntil with the Calendar directly.
      TaskManagerCore.suspendUntil(tkiid, deadline, contextImpl);
      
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
    catch (ParameterNullException xcpt)
    {
      // Null-deadline failures also roll back in the single-task path.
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
    catch (UnexpectedFailureException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
         "21158", new Object[] {tkiid, deadline});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      // Completes the transaction first, then resets the context, then handles navigation
      // exceptions.
      completeTransaction(commit);
      // reset environment data
      resetContext();
      handleNavigationException(commit,
                                isBusinessException,
                                isRollbackSet,
                                contextImpl);
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  } // public void suspend


  /**
   * Batch deadline form. It converts the ids and delegates to a TKIID[]-with-Calendar overload.
   */
  public java.util.List suspend (String[] identifiers,
                                java.util.Calendar deadline,
                                CallContext context) throws
                                                    ArchiveUnsupportedOperationException,
                                                    IdWrongFormatException,
                                                    IdWrongTypeException,
                                                    ParameterNullException,
                                                    UnexpectedFailureException
  {
    java.util.List result = null;
    Assert.assertion (context != null, "Principal not set!");
               if (identifiers == null || identifiers.length == 0)
      throw new IdWrongFormatException(new Object[] {
        "identifiers" });
    else
    {
      TKIID[] tkiids = new TKIID[identifiers.length];
      try
      {
        for (int i = 0; i < identifiers.length; i++)
        {
          OID oid = IdHelper.newOID (identifiers[i]);
          if (oid instanceof TKIID)
            tkiids[i] = (TKIID) oid;
          else
            throw new IdWrongTypeException(new Object[] { identifiers[i] });
        }
        // One malformed id prevents this call, so no task in the batch is suspended.
        result = this.suspend (tkiids, deadline, context);        
      }
      catch (IdWrongTypeException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        throw new IdWrongFormatException(new Object[] { identifiers });
      }
    }    
    return result;
  } // public java.util.List suspend

  
} // public class TaskManagerServiceImpl
