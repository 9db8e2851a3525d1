package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.IsNotDistributionTargetException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEnabledException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketManagerCore;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the task manager service operations.
 */
public class TaskManagerServiceImpl {

  /**
   * Distributes the collection of tasks to the given work basket.
   * 
   * <p>Errors of single tasks are reported individually in the returned
   * TaskResult objects; tasks that are <code>null</code> are skipped.</p>
   * 
   * @param tkiids
   *    the tasks to distribute, neither <code>null</code> nor empty
   * @param wbid
   *    the target work basket
   * @param context
   *    not <code>null</code>
   * @return
   *    a list of <code>TaskResult</code> objects, one for each non-null
   *    entry in tkiids
   */
  public List distributeTasksToWorkBasket(TKIID[] tkiids, WBID wbid, CallContext context)
    throws 
      ArchiveUnsupportedOperationException,
      IdWrongFormatException,
      WorkBasketDoesNotExistException, 
      WorkBasketNotEnabledException, 
      UnexpectedFailureException {

		// The context is checked before tracing or any other work, so a missing principal fails at
		// once with no transaction or trace entry started.
		Assert.assertion( context != null, "Principal not set!" );

    if (APIBasicTraceLogger.isTracing)
    	APIBasicTraceLogger.entry("WBID: " + wbid);
    
    // unexpected exceptions, business exceptions or "ok"
    CallContextImpl contextImpl = null;
    // These three flags decide how the finally block ends the call. commit is cleared for failures
    // that must not be committed, and isBusinessException marks the expected failures that are
    // still committed. isRollbackSet holds the caller's rollback state and is passed on to
    // handleNavigationException.
    boolean isRollbackSet = false;
    boolean commit = true;
    boolean isBusinessException = false;
    
    // The rollback flag is read from the caller's context before the archive check and before the
    // new call context is created.
    isRollbackSet = determineRollbackFlag(context);

    // The archive check sits outside the try block, so in archive mode the exception leaves before
    // any transaction is ended, the context is reset or the exit trace is written.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(
        new Object[] {"distributeTasksToWorkBasket"});
    }

    // virtual call context
    contextImpl = createCallContext(context);
    // Both distribute variants record the same method name, so the name-based variant looks
    // identical to this one in the call context.
    contextImpl.setMethodName("distributeTasksToWorkBasket");

    try {
      try {
        // The enabled check comes before setContext(), so a disabled feature fails before any
        // context is set up. The finally block still resets it.
        if (!CommonHTMEnvironment.isWorkBasketEnabled()){
          throw new WorkBasketNotEnabledException(null);
        }
        setContext();
        // A null or empty array is rejected after setContext(). This IdWrongFormatException is
        // caught below and clears commit.
        if (tkiids == null || tkiids.length == 0) {
          throw new IdWrongFormatException(new Object[] { "TKIID[]" });
        }
        // The list is sized for the whole array, but it holds fewer entries when some array
        // elements are null.
        List retResultList = new ArrayList(tkiids.length);
        for (int i = 0; i < tkiids.length; i++) {
          // The per-task fields of the shared call context are cleared before every entry.
          // Otherwise state left by one task's distribution would carry over to the next.
          contextImpl.setAction(0);
          contextImpl.setApplicationName(null);
          contextImpl.setContainmentCtxId(null);
          contextImpl.setEventLocalCount(0L);
          // Null entries produce no TaskResult, so the result list does not line up index by index
          // with tkiids. For example, [t1, null, t3] returns two results, for t1 and t3.
          if (tkiids[i] != null) {        
            TaskException curException = null;
            // Only these five per-task failures are turned into a result entry. They are logged,
            // and the loop goes on with the next task. Any other exception ends the whole call and
            // reaches the outer handlers.
            try {
              WorkBasketManagerCore.distributeToWorkBasket(tkiids[i], wbid, contextImpl);
            }
            catch (IsNotDistributionTargetException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (TaskDoesNotExistException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (TaskNotInWorkBasketException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (WorkBasketNotAuthorizedException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (WrongTaskStateException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            // A null curException marks a successful distribution of this task.
            TaskResult newTaskResult = new TaskResultImpl(tkiids[i], curException);
            retResultList.add(newTaskResult);
          }
        }
        return retResultList;
      }
      // -------------- START EXCEPTION HANDLING ----------------------------
      catch (IdWrongFormatException xcpt) {
        // A malformed argument clears commit, so the transaction is not committed.
        commit = false;
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (WorkBasketDoesNotExistException xcpt) {
        commit = false;
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (WorkBasketNotEnabledException xcpt) {
        // A disabled feature counts as a business exception. commit stays true, and
        // handleNavigationException is told the failure was expected.
        isBusinessException = true;
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt) {
        commit = false;
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (TomFactoryException xcpt) {
        commit = false;
        UnexpectedFailureException error =
          new UnexpectedFailureException(null, xcpt.getCause());
        writeLogAndTraceEntry(error);
        throw error;
      }
      catch (TomSQLException xcpt) {
        commit = false;
        // The SQL exception is traced in full here because only its cause is kept in the rethrown
        // error.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        UnexpectedFailureException error =
          new UnexpectedFailureException(null, xcpt.getCause());
        writeLogAndTraceEntry(error);
        throw error;
      }
      // RuntimeException
      catch (RuntimeException xcpt) {
        commit = false;
        FFDCFilter.processException(
          xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.distributeTasksToWorkBasket",
          "24325",
          new Object[] { wbid });
        UnexpectedFailureException error =
          new UnexpectedFailureException(null, xcpt);
        writeLogAndTraceEntry(error);
        throw error;
      } // -------------- END EXCEPTION HANDLING ----------------------------
    }
    finally {
      // Order matters here: the transaction is ended first, then the thread context is reset, and
      // only then is the navigation outcome handled with the final commit and business-exception
      // flags.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, 
        isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing)
      	APIBasicTraceLogger.exit();
    }
  }
  
  /**
   * Distributes the collection of tasks to the work basket specified by name.
   * Errors of single tasks are reported in the returned TaskResult objects,
   * so tasks can be distributed partly.
   * 
   * @param tkiids 
   * The tasks to distribute, neither <code>null</code> nor empty.
   * 
   * @param name 
   * The name of the target work basket.
   * 
   * @param context 
   * Not <code>null</code>.
   * 
   * @return 
   * A list of TaskResult objects, one for each non-null entry in tkiids.
   * 
   * @exception IdWrongFormatException
   * Thrown if tkiids is null or empty.
   * 
   * @exception WorkBasketDoesNotExistException
   * Thrown if the given work basket couldn't be found.
   * 
   * @exception ArchiveUnsupportedOperationException
   * Thrown in archive mode.
   * @exception WorkBasketNotEnabledException
   * If work baskets are not enabled.
   * @exception UnexpectedFailureException 
   * Unexpected exception, cannot be prevented in application code.
   */
  private List distributeTasksToWorkBasketByName(TKIID[] tkiids, String name, CallContext context) 
    throws
      ArchiveUnsupportedOperationException,
      IdWrongFormatException, 
      WorkBasketDoesNotExistException, 
      WorkBasketNotEnabledException, 
      UnexpectedFailureException {

    // Unlike the WBID variant, this method reads no rollback flag and never calls
    // handleNavigationException in its finally block.
    Assert.assertion( context != null, "Principal not set!" );

    if (APIBasicTraceLogger.isTracing)
    	APIBasicTraceLogger.entry("Work Basket name: " + name);
    
    // unexpected exceptions, business exceptions or "ok"
    CallContextImpl contextImpl = null;
    boolean commit = true;

    // As in the WBID variant, archive mode is rejected before the try block, so no transaction
    // handling happens in that case.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      throw new ArchiveUnsupportedOperationException(new Object[] {"distributeTasksToWorkBasket"});
    }

    try {
      try {
        if (!CommonHTMEnvironment.isWorkBasketEnabled()){
          throw new WorkBasketNotEnabledException(null);
        }
        // Here the call context is created inside the try block, after the enabled check. When
        // work baskets are disabled, contextImpl stays null.
        contextImpl = createCallContext(context);
        contextImpl.setMethodName("distributeTasksToWorkBasket");
        setContext();
        // A null or empty array is caught by no handler in this method. It leaves with commit
        // still true.
        if (tkiids == null || tkiids.length == 0) {
          throw new IdWrongFormatException(new Object[] { "TKIID[]" });
        }
        List retResultList = new ArrayList(tkiids.length);
        for (int i = 0; i < tkiids.length; i++) {
          contextImpl.setAction(0);
          contextImpl.setApplicationName(null);
          contextImpl.setContainmentCtxId(null);
          contextImpl.setEventLocalCount(0L);
          if (tkiids[i] != null) { 
            TaskException curException = null;
            try {
              // Distributes one task to the work basket looked up by name rather than by ID.
              WorkBasketManagerCore.distributeToWorkBasket(tkiids[i], name, contextImpl);
            }
            catch (IsNotDistributionTargetException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (TaskDoesNotExistException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (TaskNotInWorkBasketException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (WorkBasketNotAuthorizedException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            catch (WrongTaskStateException xcpt) {
              writeLogAndTraceEntry(xcpt);
              curException = xcpt;
            }
            TaskResult newTaskResult = new TaskResultImpl(tkiids[i], curException);
            retResultList.add(newTaskResult);
          }
        }
        return retResultList;
      }
      // -------------- START EXCEPTION HANDLING ----------------------------
      catch (WorkBasketDoesNotExistException xcpt) {
        commit = false;
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (WorkBasketNotEnabledException xcpt) {
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt) {
        commit = false;
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (TomFactoryException xcpt) {
        commit = false;
        UnexpectedFailureException error =
          new UnexpectedFailureException(null, xcpt.getCause());
        writeLogAndTraceEntry(error);
        throw error;
      }
      catch (TomSQLException xcpt) {
        commit = false;
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        UnexpectedFailureException error =
          new UnexpectedFailureException(null, xcpt.getCause());
        writeLogAndTraceEntry(error);
        throw error;
      }
      // RuntimeException
      catch (RuntimeException xcpt) {
        commit = false;
        FFDCFilter.processException(
          xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.distributeTasksToWorkBasket",
          "24460",
          new Object[] { name });
        UnexpectedFailureException error =
          new UnexpectedFailureException(null, xcpt);
        writeLogAndTraceEntry(error);
        throw error;
      } // -------------- END EXCEPTION HANDLING ----------------------------
    }
    finally {
      completeTransaction(commit);
      resetContext();
      if (APIBasicTraceLogger.isTracing)
      	APIBasicTraceLogger.exit();
    }
  }
  
  /**
   * Returns the collection of all work items that are currently in the
   * given work basket.
   * 
   * @param identifier
   * A work basket ID string or a work basket name.
   * 
   * @param context
   * The user context.
   * 
   * @exception IdWrongFormatException
   * Thrown if the identifier is null or empty.
   * 
   * @exception IdWrongTypeException 
   * Thrown if the identifier is an OID, but not a WBID.
   * 
   * @exception NotAuthorizedException
   * @exception ObjectDoesNotExistException
   * @exception WorkBasketNotEnabledException
   * Thrown when work baskets are not enabled.
   * @exception WorkItemManagerException
   * @exception UnexpectedFailureException
   * Unexpected exception, cannot be prevented in application code.
   * 
   * @return
   * The array containing all WorkItem objects that are
   * in the given work basket.
   */
  public WorkItem[] getAllWorkItemsForWorkBasket(String identifier, CallContext context)
    throws 
      IdWrongFormatException, 
      IdWrongTypeException, 
      NotAuthorizedException, 
      ObjectDoesNotExistException, 
      WorkBasketNotEnabledException,
      WorkItemManagerException, 
      UnexpectedFailureException {
    
    // The identifier may be a work basket ID string or a work basket name. It is tried as an ID
    // first.
    Assert.assertion( context != null, "Principal not set!" );
    
    try
    {
      OID oid = IdHelper.newOID(identifier);
      // An identifier that parses as some other kind of OID is rejected rather than treated as a
      // name.
      if(oid instanceof WBID)
      {
        return getAllWorkItemsForWorkBasket((WBID)oid, context);
      }
      else
      {
        throw new IdWrongTypeException(new Object[] {identifier});
      }
    }
    // creating OID with an id of a wrong kind of type
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    // creating OID from a String holding no Id
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      // Only a null or empty identifier counts as malformed. Any other string that is not an ID is
      // taken to be a work basket name.
      if (identifier==null || identifier.length()==0)
      {
        writeLogAndTraceEntry(xcpt);
        // The library's format exception is replaced by the task API exception, with the offending
        // identifier as its argument.
        throw new IdWrongFormatException(new Object[] { identifier });
      } else {
        // it was not an Id at all, so handle it as name of a work basket now
        return getAllWorkItemsForWorkBasketByName(identifier, context);
      }
    }
  }
  
  /**
   * Returns the collection of all work items that are currently in the
   * specified work basket.
   * 
   * @param wbid
   * identifies a work basket.
   * 
   * @param context
   * The user context.
   * 
   * @exception IdWrongFormatException
   * Thrown if wbid is null.
   * 
   * @exception NotAuthorizedException
   * @exception ObjectDoesNotExistException
   * @exception WorkBasketNotEnabledException
   * Thrown when work baskets are not enabled.
   * @exception WorkItemManagerException
   * @exception UnexpectedFailureException
   * Unexpected exception, cannot be prevented in application code.
   * 
   * @return
   * The collection of WorkItem objects that are in the specified 
   * work basket.
   */
  public WorkItem[] getAllWorkItemsForWorkBasket(WBID wbid, CallContext context)
    throws
      IdWrongFormatException,
      NotAuthorizedException, 
      ObjectDoesNotExistException,
      WorkBasketNotEnabledException,
      WorkItemManagerException, 
      UnexpectedFailureException
  {
    Assert.assertion( context != null, "Principal not set!" );
    
    if (APIBasicTraceLogger.isTracing)
    	APIBasicTraceLogger.entry("WBID: " + wbid);
    
    // unexpected exceptions, business exceptions or "ok"
    CallContextImpl contextImpl = null;
    boolean isRollbackSet = false;
    boolean commit = true;
    boolean isBusinessException = false;
    
    // The rollback state is captured before the call context is created, so it reflects the
    // caller's context.
    isRollbackSet = determineRollbackFlag(context);
    
    // virtual call context
    contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAllWorkItemsForWorkBasket");

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled()){
        throw new WorkBasketNotEnabledException(null);
      }
      // The null check on wbid comes after setContext(), so even a null argument passes through
      // the finally block's transaction and context handling.
      setContext();
      //check param wbid
      if (wbid == null)
      {
        throw new IdWrongFormatException(new Object[]{"WBID"});
      }
      WorkItem[] retItems = WorkBasketManagerCore.getAllWorkItems(wbid, contextImpl);
      return retItems;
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
    catch (WorkBasketNotEnabledException xcpt) {
      // A disabled feature is treated as a business exception and leaves commit true.
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WorkItemManagerException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.getAllWorkItems",
        "24595", new Object[] { wbid });
      UnexpectedFailureException error = new UnexpectedFailureException(null,
        xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction( commit );
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet,
        contextImpl);
      if (APIBasicTraceLogger.isTracing)
      	APIBasicTraceLogger.exit();
    }
  }
  
  /**
   * Returns the collection of all work items that are currently in the
   * work basket with the given name.
   * 
   * @param name
   * The work basket name to get items from
   * 
   * @param context
   * The user context.
   * 
   * @exception NotAuthorizedException
   * @exception ObjectDoesNotExistException
   * @exception WorkBasketNotEnabledException
   * If work baskets are not enabled.
   * @exception WorkItemManagerException
   * @exception UnexpectedFailureException
   * Unexpected exception, cannot be prevented in application code.
   * 
   * @return
   * The collection of WorkItem objects that are in the 
   * given work basket.
   */
  private WorkItem[] getAllWorkItemsForWorkBasketByName(String name, CallContext context)
    throws 
      NotAuthorizedException, 
      ObjectDoesNotExistException,
      WorkBasketNotEnabledException,
      WorkItemManagerException,
      UnexpectedFailureException {
    
    Assert.assertion( context != null, "Principal not set!" );
    
    if (APIBasicTraceLogger.isTracing)
    	APIBasicTraceLogger.entry("Work Basket name: " + name);
    
    // unexpected exceptions, business exceptions or "ok"
    CallContextImpl contextImpl = null;
    boolean commit = true;

    // No rollback flag is read and handleNavigationException is not called, unlike the WBID
    // variant.
    try {
      if (!CommonHTMEnvironment.isWorkBasketEnabled()){
        throw new WorkBasketNotEnabledException(null);
      }
      // virtual call context
      contextImpl = createCallContext( context );
      contextImpl.setMethodName("getAllWorkItemsForWorkBasket");
      
      setContext();
      // the work basket name is not checked here
      WorkItem[] retItems = WorkBasketManagerCore.getAllWorkItems(name, contextImpl);
      return retItems;
    }
    // -------------- START EXCEPTION HANDLING ----------------------------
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
    catch (WorkBasketNotEnabledException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WorkItemManagerException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.getAllWorkItemsForWorkBasket",
        "24674", new Object[] { name });
      UnexpectedFailureException error = new UnexpectedFailureException(null,
        xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    } // -------------- END EXCEPTION HANDLING ----------------------------
    finally
    {
      completeTransaction( commit );
      resetContext();
      if (APIBasicTraceLogger.isTracing)
      	APIBasicTraceLogger.exit();
    }
  }
  
  /**
   * Returns the available action flags for the given work baskets.
   * If the first identifier is a work basket ID, all identifiers must be
   * work basket IDs; otherwise the identifiers are handled as work basket names.
   * 
   * @param wbIds 
   * Work basket ID strings or work basket names.
   * 
   * @param context 
   * The user context.
   * 
   * @exception IdWrongFormatException
   * Thrown if wbIds or one of its entries is null or empty.
   * @exception IdWrongTypeException
   * Thrown if an identifier is an OID, but not a WBID, or the identifiers are mixed.
   * @exception ObjectDoesNotExistException
   * @exception WorkBasketNotEnabledException
   * Thrown when work baskets are not enabled.
   * @exception UnexpectedFailureException
   * 
   * @return The action flags, one array for each work basket.
   */
  public boolean[][] getAvailableActionFlagsForWorkBaskets(String[] wbIds, CallContext context)
	throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException {
		
		Assert.assertion( context != null, "Principal not set!" );
		
		// Only a null array is rejected here. An empty array passes the loop and goes to the
		// name-based variant.
		if (wbIds == null) {
			throw new IdWrongFormatException(new Object[] { "identifiers" });
		}
		
		// memory intense, but ONLY needed if an array with WBIDs was passed
		boolean allWBIDs = false;
		// The converted WBIDs are collected as the loop runs, so the ID path can use them without
		// parsing the strings again.
		WBID[] wbids = new WBID[wbIds.length];
		for (int i = 0; i < wbIds.length; i++)
		{
			try
			{
				OID oid = IdHelper.newOID(wbIds[i]);
				// The first entry decides the mode. If it is a WBID, every later entry must also
				// be a WBID.
				if (i==0 && oid instanceof WBID) {
					allWBIDs = true;
				}
				// This throws for any OID that is not a WBID. It also throws for a WBID that
				// follows a first entry given as a name. For example, a name followed by a WBID
				// string fails with IdWrongTypeException.
				if (!(oid instanceof WBID) || !allWBIDs) {
					throw new IdWrongTypeException(new Object[] {wbIds[i]});
				} else {
					wbids[i] = (WBID)oid;
				}
			}
			// creating OID with an id of a wrong kind of type
			catch (IdWrongTypeException xcpt)
			{
				writeLogAndTraceEntry(xcpt);
				throw xcpt;
			}
			// creating OID from a String holding no Id
			catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
				// A null or empty entry at any position is rejected. A non-empty string that is
				// not an ID is accepted as a name and leaves wbids[i] unset.
				if (wbIds[i]==null || wbIds[i].length()==0)
				{
					writeLogAndTraceEntry(xcpt);
					throw new IdWrongFormatException(new Object[] { wbIds[i] });
				} else {
					// the first entry is not an Id, so the entries are handled as work basket names
					if (i==0) {allWBIDs = false;}
				}
			}
		}
		
		// The original strings are passed on in name mode, and the converted array in ID mode.
		if (allWBIDs){
			return getAvailableActionFlagsForWorkBaskets(wbids, context);
		}else{
			return getAvailableActionFlagsForWorkBasketsByName(wbIds, context);
		}
	}
  
  /**
   * Returns the available action flags for the given work baskets.
   * In archive mode, the modifying actions are reported as not available.
   * 
   * @param wbId 
   * The work basket IDs, neither <code>null</code> nor empty.
   * 
   * @param context 
   * The user context.
   * 
   * @exception IdWrongFormatException
   * Thrown if wbId is null or empty.
   * @exception ObjectDoesNotExistException
   * @exception WorkBasketNotEnabledException
   * Thrown when work baskets are not enabled.
   * @exception UnexpectedFailureException
   * 
   * @return The action flags, one array for each work basket.
   */
  public boolean[][] getAvailableActionFlagsForWorkBaskets(WBID[] wbId,
    CallContext context) 
  	throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException {
    
    Assert.assertion( context != null, "Principal not set!" );
    
    if (APIBasicTraceLogger.isTracing)
    	APIBasicTraceLogger.entry();
    
    // unexpected exceptions, business exceptions or "ok"
    CallContextImpl contextImpl = null;
    boolean isRollbackSet = false;
    boolean commit = true;
    boolean isBusinessException = false;
    
    // The rollback state is read before the call context is created.
    isRollbackSet = determineRollbackFlag(context);
    
    // virtual call context
    contextImpl = createCallContext( context );
    contextImpl.setMethodName("getAvailableActionFlagsForWorkBaskets");
    
    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled()){
        throw new WorkBasketNotEnabledException(null);
      }
      setContext();
      //check param wbid
      if ( wbId==null || wbId.length==0) {
        // A null or empty array is rejected after setContext(). Below it is handled as a business
        // exception, so commit stays true.
        throw new IdWrongFormatException(new Object[] {"wbids"}); }      
      //execute in manager
      boolean[][] actions = WorkBasketManagerCore.getAvailableActionFlags(wbId, contextImpl);
      // In archive mode, the flags returned by the manager are overridden after the call. One row
      // is expected per work basket, with at least 30 entries.
      if( com.ibm.bpe.util.Environment.getOperationMode() == com.ibm.bpe.util.Environment.OperationMode.ARCHIVE)
      {
        for ( int i = 0; i < wbId.length; i++)
        {
          // Positions 0 to 19, 23 to 25 and 27 to 29 are cleared. Positions 20 to 22 and 26 keep
          // the manager's value.
          actions[i][0] = false;
          actions[i][1] = false;
          actions[i][2] = false;
          actions[i][3] = false;
          actions[i][4] = false;
          actions[i][5] = false;
          actions[i][6] = false;
          actions[i][7] = false;
          actions[i][8] = false;
          actions[i][9] = false;
          actions[i][10] = false;
          actions[i][11] = false;
          actions[i][12] = false;
          actions[i][13] = false;
          actions[i][14] = false;
          actions[i][15] = false;
          actions[i][16] = false;
          actions[i][17] = false;
          actions[i][18] = false;
          actions[i][19] = false;
          actions[i][23] = false;
          actions[i][24] = false;
          actions[i][25] = false;
          actions[i][27] = false;
          actions[i][28] = false;
          actions[i][29] = false;
        }
      }
      return actions;
    }
    catch (IdWrongFormatException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WorkBasketNotEnabledException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TaskException xcpt) {
      commit = false;
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }    
    catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException error =
        new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      // The FFDC record carries the array reference itself as data.
      commit = false;
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionFlags",
        "24836", new Object[] { wbId });
      UnexpectedFailureException error = new UnexpectedFailureException(null,
        xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction( commit );
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet,
        contextImpl);
      if (APIBasicTraceLogger.isTracing)
      	APIBasicTraceLogger.exit();
    }
  }
}
