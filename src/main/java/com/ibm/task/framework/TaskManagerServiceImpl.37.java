package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.IdWrongFormatException;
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
import java.util.Date;
import java.util.List;

public class TaskManagerServiceImpl
{
  /**
   * Suspends each task until the given deadline and returns one TaskResult per non-null id, in
   * array order. Per-task business failures are stored in the result instead of being thrown. Null
   * entries are skipped, so the list can be shorter than the array. All tasks share one
   * transaction, which completeTransaction commits or rolls back in the finally block.
   */
  public List suspend(com.ibm.task.api.TKIID[] tkiids, java.util.Calendar deadline, CallContext context)
       throws com.ibm.task.api.ArchiveUnsupportedOperationException, com.ibm.task.api.IdWrongFormatException,
              com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");
    if( APIBasicTraceLogger.isTracing )
      APIBasicTraceLogger.entry();

    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is read before any work starts, so handleNavigationException sees the
    // state the caller passed in.
    boolean isRollbackSet = determineRollbackFlag(context);

    // This check sits before the try block, so in archive mode no context is set and no
    // transaction is completed in the finally block.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(new Object[] { "suspend" });
    }

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("suspend");

    try
    {
      setContext();

      // Do input validation within the try block, to keep the proper
      // recovery logic in the case of business exceptions or system exceptions.
      if (tkiids == null) {
        throw new IdWrongFormatException(new Object[] {"TKIID[]"});
      }
      if (deadline == null) {
        throw new ParameterNullException(new Object[] { "deadline", "suspend"});
      }

      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " Deadline: "+deadline);
      }
      
      // Create list with the same size as tkiids.
      // Fill the expected result list in all cases
      List retResultList ;
      retResultList = new ArrayList(tkiids.length);

      for(int arrIdx=0; arrIdx < tkiids.length; arrIdx++)
      {
        // The shared context is cleared before each task so that values set for one task do not
        // carry over to the next.
        contextImpl.setAction(0);
        contextImpl.setApplicationName(null);
        contextImpl.setContainmentCtxId(null);
        contextImpl.setEventLocalCount(0L);

        if (tkiids[arrIdx] != null)
        {
          // A null exception stands for a successful suspend in the TaskResult.
          TaskException curException = null;
          try
          {
            TaskManagerCore.suspendUntil(tkiids[arrIdx], deadline, contextImpl);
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

          // Add the created task result to the list
          TaskResult newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
          retResultList.add(newTaskResult);
        }// end if
      }// end loop

      return retResultList;
    } catch (IdWrongFormatException xcpt) {
      // Validation errors mark a business exception but keep commit true. Because tkiids and
      // deadline are checked before the loop runs, these can only come from that validation.
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ParameterNullException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UnexpectedFailureException xcpt) {
      // Exceptions outside the per-task catches end the whole call and roll back the shared
      // transaction, including tasks already suspended in this call.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      // Only the cause of the TOM exception is wrapped. The TOM exception itself is not chained.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }

      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(
      xcpt,
      "com.ibm.task.framework.TaskManagerServiceImpl.suspend",
      "26132",
      new Object[] {tkiids});

      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      // This order is needed: the transaction is completed first, then the context is reset, then
      // handleNavigationException runs with the final commit outcome.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

      if( APIBasicTraceLogger.isTracing )
        APIBasicTraceLogger.exit();
    }
  }
  
  /**
   * Parses each string id into a TKIID and hands the array to the TKIID overload. The array keeps
   * the same length and order as identifiers, so the loop index i also points at the identifier
   * that failed. A null identifiers array fails before any parsing.
   */
  public List<TaskResult> bulkSuspend(String[] identifiers, String duration, String deadline, CallContextImpl context)
      throws Exception
  {
    Assert.assertion(context != null, "Principal not set!");

    if (identifiers == null)
    {
      throw new com.ibm.task.api.IdWrongFormatException(new Object[]
                                                                    { "identifiers" });
    } // end if

    // Build a new list of TKIIDs
    int i = 0;

    // Generate the new list of TKIIDs but make the same size as identifiers (parameter list)
    // to get the same index in it in the case of exception
    TKIID[] tkiids = new TKIID[identifiers.length];
    try
    {
      // i is declared outside the loop so the catch blocks can still read it and name the
      // identifier that failed. The first id that is not a TKIID, or cannot be parsed at all,
      // stops the whole call before any task is suspended.
      for (; i < identifiers.length; i++)
      {
        OID oid = IdHelper.newOID(identifiers[i]);
        if (oid instanceof TKIID)
        {
          tkiids[i] = (TKIID)oid;
        } // end if
        else
        {
          throw new com.ibm.task.api.IdWrongTypeException(new Object[]
                                                                        { identifiers[i] });
        } // end else
      } // end loop
      
      // forward the new list
      return bulkSuspend(tkiids, duration, deadline, context);
    }// end try
    catch (com.ibm.task.api.IdWrongTypeException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      // The exception is rebuilt with the identifier at index i, which is the string that failed.
      throw new com.ibm.task.api.IdWrongTypeException(new Object[]
                                                                  { identifiers[i] });
    }// end catch
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      // The format error comes from the bpe layer and is rethrown as the task API type, with the
      // failing identifier as its parameter.
      throw new com.ibm.task.api.IdWrongFormatException(new Object[]
                                                                    { identifiers[i] });
    }// end catch
  } // end bulkSuspend(String[], String, String, CallContextImpl) 
  
  /**
   * Bulk suspend a list of tasks.
   * If the deadline is set it is used otherwise the duration.
   * 
   * If a task cannot be suspended this will be reported in the result.
   * 
   * @param tkiids The array of task ids to suspend.
   * @param duration The java.lang.String that represents how long the task
   * should be suspended in Duration ISO 8601 format.
   * Can be <code>null</code> if deadline should be used.
   * @param deadline A java.lang.String that represents the deadline 
   * in DateTime ISO 8601 format to suspend the task.
   * Must be <code>null</code> if duration should be used.
   * @param context The context that contains the call details as the caller 
   * identifier, the client locale, etc.
   * @return Returns a list with the results of the tasks that could not be
   * suspended as a <code>java.util.List</code> of <code>TaskResult</code> objects.
   * @throws Exception.
   */
  public List<TaskResult> bulkSuspend(TKIID[] tkiids, String duration, String deadline, CallContextImpl context)
      throws Exception
  {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("TKIIDs: "+tkiids+" Duration: "+duration+" Deadline: "+deadline);

    // Holds a result for each task that could not be suspended
    List<TaskResult> retResultList ;
    // The list only receives tasks that failed, so an all-success run returns an empty list. The
    // null check here only sizes the list, because validation happens inside the try block below.
    retResultList = new ArrayList<TaskResult>(tkiids == null ? 0 : tkiids.length);

    try
    {

      // Do input validation within the try block, to keep the proper
      // recovery logic in the case of business exceptions or system exceptions.
      if (tkiids == null)
      {
        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, tkiids + " == null");

        throw new IdWrongFormatException(new Object[]
        { "identifiers" });
      }// end if

      // This check is always true, because the null case threw just above.
      if (tkiids != null)
      {

        //set local variables
        int durationAsInt = -1;
        Calendar calendar = null;

        // check deadline and duration
        if(deadline!=null)
        {
          if(!Iso8601ToJavaConverter.isDateTime(deadline))
          {
            throw new InvalidParameterException(new Object[]{"deadline: "+deadline});            
          } //end if

          // The Calendar starts in the default time zone and locale, then setTime replaces its
          // instant with the parsed deadline.
          calendar = Calendar.getInstance();
          Date d = (Date)Iso8601ToJavaConverter.dateTime2date(deadline);
          calendar.setTime(d);
          
        } // end if

        else if(duration!=null)
        {
          if(!Iso8601ToJavaConverter.isDuration(duration))
          {
            throw new InvalidParameterException(new Object[]{"duration: "+duration});            
          } // end if

          // The duration is passed on in whole seconds, so any milliseconds below one second are
          // dropped. For example, "PT1M30.5S" gives 90500 ms, which becomes 90.
          long dur = Iso8601ToJavaConverter.duration2Millis(duration);
          durationAsInt = (int)(dur/1000L);
        } // end if

        for (int i = 0; i < tkiids.length; i++)
        {
          
          // Reset the task context before processing it 
          context.setAction(0);
          context.setApplicationName(null);
          context.setContainmentCtxId(null);
          context.setEventLocalCount(0L);

          if (tkiids[i] != null)
          {
            try
            {
              // Create a new local TOM for each task
              TomFactory.getInstance().createLocalTom();

              // call single method
              if (deadline != null)
              {
                // The branch chosen here matches the parsing branch above. When neither deadline
                // nor duration is set, the plain single-task suspend overload is used.
                suspend(tkiids[i], calendar, context);
              }// end if
              else if (duration != null)
              {
                suspend(tkiids[i], durationAsInt, context);
              } // end if
              else
              {
                suspend(tkiids[i], context);            
              }// end else
              // Commits this task's local TOM only when the single-task suspend returned normally.
              TomFactory.getInstance().completeLocalTom(true);
            }// end try
            catch (Exception exception)
            {
              if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);

              // If a task cannot be suspended we will not throw an exception.
              // The result object will hold the exception
              TaskResult newTaskResult = new TaskResultImpl(tkiids[i], (TaskException)exception);
              retResultList.add(newTaskResult);

              // Rolls back only this task's local TOM. Earlier successes are already committed.
              TomFactory.getInstance().completeLocalTom(false);
            }// end catch
          }// end if (tkiids[i] != null)
        }// end loop
      }// end if (tkiids != null)

      return retResultList;
    }// end try
    catch (Exception xcpt)
    {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      throw xcpt;
    }// end catch
    finally {
      if ( TraceLog.isTracing )
        TraceLog.exit(retResultList);
    }
  }// end method bulkSuspend(TKIID[], String, String, CallContextImpl) 
  
  /**
   * Parses the string id and delegates to the TKIID overload. A parsed OID of another kind raises
   * IdWrongTypeException, and a parse failure is rethrown as the task API IdWrongFormatException.
   */
  public void suspendAndCancelClaim(
      String tkiid,
      String duration,
      boolean keepTaskData,
      CallContext context)
    throws
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.ArchiveUnsupportedOperationException,
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException {
    
    Assert.assertion(context != null, "Principal not set!");

    try
    {
      OID oid = IdHelper.newOID(tkiid);
      if (oid instanceof TKIID)
        suspendAndCancelClaim((TKIID) oid, duration, keepTaskData, context);
      else
        throw new com.ibm.task.api.IdWrongTypeException(new Object[] { tkiid });
    }
    catch (com.ibm.task.api.IdWrongTypeException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw new com.ibm.task.api.IdWrongFormatException(new Object[] { tkiid });
    }
  }
  
  /**
   * Suspends the task for an ISO 8601 duration string and cancels its claim. A null or empty
   * duration is rejected with ParameterNullException. Unlike suspend, every caught exception,
   * business ones included, sets commit to false, so the transaction rolls back.
   */
  public void suspendAndCancelClaim(
      TKIID tkiid, 
      String duration,
      boolean keepTaskData,
      CallContext context)
    throws
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.ArchiveUnsupportedOperationException,
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException{
    
    Assert.assertion(context != null, "Principal not set!");

    if( APIBasicTraceLogger.isTracing )
      APIBasicTraceLogger.entry("TKIID: "+tkiid+" Duration: "+duration+ " Keep data: "+keepTaskData);

    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is captured before the archive check and before any work, for use in the
    // finally block.
    boolean isRollbackSet = determineRollbackFlag(context);

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(new Object[] { "suspendAndCancelClaim" });
    }

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("suspendAndCancelClaim");
    
    try
    {
      setContext();

      // Do input validation within the try block, to keep the proper
      // recovery logic in the case of business exceptions or system exceptions.

      if (tkiid == null) {
        // The parameter passed to the exception is the null tkiid itself, not a parameter name.
        throw new IdWrongFormatException(new Object[] {tkiid});
      }
      if (duration == null || duration.length() == 0) {
        throw new ParameterNullException(new Object[] { "duration", "suspendAndCancelClaim"});
      }

      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "TKIID: "+tkiid
              +" Duration: "+duration+" KeepTaskData: "+keepTaskData );

      } // end if

      TaskManagerCore.suspendWithCancelClaim(tkiid, duration, keepTaskData, contextImpl);
      
    }
    catch (com.ibm.task.api.ApplicationVetoException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } 
    catch (com.ibm.task.api.IdWrongFormatException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.NotAuthorizedException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.ParameterNullException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.WrongKindException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.WrongStateException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.UnexpectedFailureException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      } // end if
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(
          xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.suspendAndCancelClaim",
          "21339",
          new Object[] { tkiid, duration, new Boolean(keepTaskData) });

      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally {
      // The transaction is completed before the context is reset, and handleNavigationException
      // runs last with the final commit outcome.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

      if( APIBasicTraceLogger.isTracing )
        APIBasicTraceLogger.exit();
    }

  }
  
  public void suspendAndCancelClaim(
      String tkiid,
      int duration,
      boolean keepTaskData,
      CallContext context)
    throws
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.ArchiveUnsupportedOperationException,
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.InvalidParameterException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");
    
    try
    {
      OID oid = IdHelper.newOID(tkiid);
      if (oid instanceof TKIID)
        suspendAndCancelClaim((TKIID)oid, duration, keepTaskData, context);
      else
        throw new com.ibm.task.api.IdWrongTypeException(new Object[] { tkiid });
    }
    catch (com.ibm.task.api.IdWrongTypeException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw new com.ibm.task.api.IdWrongFormatException(new Object[] { tkiid });
    }
  }
  
  /**
   * Suspends the task for a duration given as an int and cancels its claim. Zero and negative
   * durations are rejected with InvalidParameterException. Every caught exception rolls back the
   * transaction.
   */
  public void suspendAndCancelClaim(
      TKIID tkiid, 
      int duration,
      boolean keepTaskData,
      CallContext context)
    throws
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.ArchiveUnsupportedOperationException,
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.InvalidParameterException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!");

    if( APIBasicTraceLogger.isTracing )
      APIBasicTraceLogger.entry("TKIID: "+tkiid+" Duration: "+duration+" Keep data: "+keepTaskData);
      
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(new Object[] { "suspendAndCancelClaim" });
    }

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("suspendAndCancelClaim");
    
    try
    {
      setContext();

      // Do input validation within the try block, to keep the proper
      // recovery logic in the case of business exceptions or system exceptions.
      if (tkiid == null) {
        throw new IdWrongFormatException(new Object[] {tkiid});
      }
      // This overload rejects durations of zero or below, while the String overload only rejects
      // null or empty values.
      if (duration <= 0) {
        throw new InvalidParameterException(new Object[] {"duration"});
      }

      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "TKIID: "+tkiid+" Duration: "+duration+" KeepTaskData: "+keepTaskData );
      } // end if

      TaskManagerCore.suspendWithCancelClaim(tkiid, duration, keepTaskData, contextImpl);
    }
    catch (com.ibm.task.api.ApplicationVetoException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.IdWrongFormatException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.InvalidParameterException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.NotAuthorizedException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.WrongKindException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.WrongStateException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.task.api.UnexpectedFailureException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      } // end if
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(
          xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.suspendAndCancelClaim",
          "21520",
          new Object[] { tkiid, new Integer(duration), new Boolean(keepTaskData) });
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

      if( APIBasicTraceLogger.isTracing )
        APIBasicTraceLogger.exit();
    }
  }
  
  /**
   * Parses the string id and delegates to the Calendar deadline overload, which is called by this
   * method. Id type and format errors are reported the same way as in the other string-id
   * overloads.
   */
  public void suspendAndCancelClaim(
      String tkiid,
      Calendar deadline,
      boolean keepTaskData,
      CallContext context)
    throws
    com.ibm.task.api.ApplicationVetoException,
    com.ibm.task.api.ArchiveUnsupportedOperationException,
    com.ibm.task.api.IdWrongFormatException,
    com.ibm.task.api.IdWrongTypeException,
    com.ibm.task.api.NotAuthorizedException,
    com.ibm.task.api.ObjectDoesNotExistException,
    com.ibm.task.api.ParameterNullException,
    com.ibm.task.api.WrongKindException,
    com.ibm.task.api.WrongStateException,
    com.ibm.task.api.UnexpectedFailureException {
    
    Assert.assertion(context != null, "Principal not set!");
    
    try
    {
      OID oid = IdHelper.newOID(tkiid);
      if (oid instanceof TKIID)
        suspendAndCancelClaim((TKIID) oid, deadline, keepTaskData, context);
      else
        throw new com.ibm.task.api.IdWrongTypeException(new Object[] { tkiid });
    }
    catch (com.ibm.task.api.IdWrongTypeException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw new com.ibm.task.api.IdWrongFormatException(new Object[] { tkiid });
    }
  }

}
