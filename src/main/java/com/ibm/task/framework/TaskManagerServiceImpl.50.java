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
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.BusinessCategoryParentCircularException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.bc.BusinessCategoryManagerCore;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

public class TaskManagerServiceImpl
{
  /**
   * Assigns a business category to an array of tasks.
   * 
   * @param tkiids:       array of TKIIDs of the tasks for which the business category is set.
   * @param bcid:         the ID of the business category.
   * @param context:      optional CallContext.
   * @return List:        a list of TaskResult elements. The sequence of the entrys is equivalent to param tkiids.
   *                      Every element provides the link to the task. 
   *                      If the operation was successfull the exception reference is null.
   * @throws ArchiveUnsupportedOperationException: the function is not supported in the current operation mode.
   * @throws BusinessCategoryDoesNotExistException: the specified business category ID does not refer to an existing business category object.
   * @throws BusinessCategoryNotEnabledException  the feature is not enabled.
   * @throws IdWrongFormatException: tkiids is null or empty.
   */
  public List setBusinessCategoryOnTasks( TKIID[] tkiids,
                                          BCID bcid,
                                          CallContext context )
    throws ArchiveUnsupportedOperationException,
           BusinessCategoryDoesNotExistException,
           BusinessCategoryNotEnabledException,
           IdWrongFormatException,
           UnexpectedFailureException

  {
    // The context must be non-null even though the Javadoc calls it optional. This assertion runs
    // before any tracing or transaction handling starts.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("BCID: "+bcid);
    }
    // commit stays true for per-task failures, so tasks already updated are kept when others fail.
    // Only the exceptions caught below set it to false and roll back the whole batch.
    boolean commit = true;
    boolean isBusinessException = false;
    // This is read from the caller's context before anything else runs. The finally block uses it
    // to decide how navigation exceptions are handled.
    boolean isRollbackSet = determineRollbackFlag(context);

    // The archive check is outside the try block. On an archive, the finally block never runs, so
    // no transaction is completed and no context is reset.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      throw new ArchiveUnsupportedOperationException(new Object[]{"setBusinessCategoryOnTasks"});
    }

    // One CallContextImpl is shared by every task in the loop. Its per-call fields are cleared at
    // the start of each iteration.
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("setBusinessCategoryOnTasks");

    try
    {
      // The feature check comes before setContext(). Throwing here still reaches the finally
      // block, which calls completeTransaction and resetContext.
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled())
      {
        throw new BusinessCategoryNotEnabledException(null);
      }
      setContext();

      // An empty array is rejected like null. Callers get IdWrongFormatException, not an empty
      // result list.
      if (tkiids == null || tkiids.length == 0)
      {
        throw new IdWrongFormatException(new Object[]{"TKIID[]"});
      }

      // The list is sized to the input array. Null entries are skipped without adding an element,
      // so the list can be shorter than tkiids. For [a, null, b], it holds results for a and b
      // only.
      List retResultList = new ArrayList(tkiids.length);
      TaskResult newTaskResult = null;
      TaskException curException = null;
      for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++)
      {
        // These fields are reset so that values set while processing one task do not carry over to
        // the next.
        contextImpl.setAction(0);
        contextImpl.setApplicationName(null);
        contextImpl.setContainmentCtxId(null);
        contextImpl.setEventLocalCount(0L);
        if (tkiids[arrIdx] != null)
        {
          // This is cleared per task so a success after a failure gets a null exception in its
          // TaskResult.
          curException = null;
          try
          {
            BusinessCategoryManagerCore.setBusinessCategoryOnTask(tkiids[arrIdx], bcid, contextImpl);
          }
          catch (ApplicationVetoException xcpt)
          {
            writeLogAndTraceEntry(xcpt);
            curException = xcpt;
          }
          catch (BusinessCategoryDoesNotExistException xcpt)
          {
            // An unknown category applies to every task, so it aborts the whole batch. The outer
            // handler sets commit to false, which also discards updates already made to earlier
            // tasks.
            throw xcpt;
          }
          catch (ObjectDoesNotExistException xcpt)
          {
            writeLogAndTraceEntry(xcpt);
            curException = xcpt;
          }
          catch (NotAuthorizedException xcpt)
          {
            writeLogAndTraceEntry(xcpt);
            curException = xcpt;
          }
          catch (PropertyVetoException xcpt)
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
          // Each non-null TKIID yields exactly one result. On success the exception is null; on
          // failure it is the per-task exception caught above.
          newTaskResult = new TaskResultImpl(tkiids[arrIdx], curException);
          retResultList.add(newTaskResult);
        }
      }
      return retResultList;
    }
    catch (BusinessCategoryDoesNotExistException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (BusinessCategoryNotEnabledException xcpt)
    {
      // This is a business exception, so the transaction is still committed (commit stays true).
      // handleNavigationException is told about it through isBusinessException.
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (IdWrongFormatException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      // Only the cause of the factory exception is wrapped, not the factory exception itself.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
      {
        // The full SQL exception is traced at debug level. The rethrown error carries only its
        // cause.
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // This is a first-failure data capture. The label and bcid identify the call site; the code
      // string is passed as it stands.
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setBusinessCategoryOnTasks",
                                  "28805", new Object[]{bcid});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      // The order is fixed: the transaction is finished first, then the context is reset, then
      // navigation exceptions are handled using the commit outcome.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing)
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Sets a business category to an array of tasks.
   * 
   * @param tkiids:       array of TKIIDs of the tasks for which the business category is set.
   * @param name:         the internal name of the business category.
   * @param context:      optional CallContext.
   * @return List:        a list of TaskResult elements. The sequence of the entrys is equivalent to param tkiids.
   *                      Every element provides the link to the task. 
   *                      If the operation was successfull the exception reference is null.
   * @throws ArchiveUnsupportedOperationException: the function is not supported in the current operation mode.
   * @throws BusinessCategoryDoesNotExistException: the specified business category name does not refer to an existing
   *                                                business category.
   * @throws BusinessCategoryNotEnabledException  the feature is not enabled.
   * @throws IdWrongFormatException inputParameter tkiids is null or empty
   */
  private List setBusinessCategoryOnTasksByName( TKIID[] tkiids,
                                                 String name,
                                                 CallContext context )
    throws ArchiveUnsupportedOperationException,
           BusinessCategoryDoesNotExistException,
           BusinessCategoryNotEnabledException,
           IdWrongFormatException,
           UnexpectedFailureException
  {
    // This is the name-based twin of setBusinessCategoryOnTasks. It differs in that the call
    // context is created inside the try block and there is no rollback or navigation handling in
    // finally.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("Business category name: "+name);
    }
    boolean commit = true;

    // The archive check runs before the try block, so the finally block does not run in archive
    // mode.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      throw new ArchiveUnsupportedOperationException(
        new Object[]{"setBusinessCategoryOnTasks"});
    }

    try
    {
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled())
      {
        throw new BusinessCategoryNotEnabledException(null);
      }

      // The method name is reported as setBusinessCategoryOnTasks, the same as the BCID variant.
      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName("setBusinessCategoryOnTasks");

      setContext();

      if (tkiids == null || tkiids.length == 0)
      {
        throw new IdWrongFormatException(new Object[]{"TKIID[]"});
      }

      List retResultList = new ArrayList(tkiids.length);
      TaskResult newTaskResult = null;
      TaskException curException = null;
      for (int arrIdx = 0; arrIdx < tkiids.length; arrIdx++)
      {
        contextImpl.setAction(0);
        contextImpl.setApplicationName(null);
        contextImpl.setContainmentCtxId(null);
        contextImpl.setEventLocalCount(0L);
        if (tkiids[arrIdx] != null)
        {
          curException = null;
          try
          {
            BusinessCategoryManagerCore.setBusinessCategoryOnTask(tkiids[arrIdx], name, contextImpl);
          }
          catch (ApplicationVetoException xcpt)
          {
            writeLogAndTraceEntry(xcpt);
            curException = xcpt;
          }
          catch (BusinessCategoryDoesNotExistException xcpt)
          {
            // A nonexistent category name aborts the batch and rolls back, as in the BCID variant.
            throw xcpt;
          }
          catch (ObjectDoesNotExistException xcpt)
          {
            writeLogAndTraceEntry(xcpt);
            curException = xcpt;
          }
          catch (NotAuthorizedException xcpt)
          {
            writeLogAndTraceEntry(xcpt);
            curException = xcpt;
          }
          catch (PropertyVetoException xcpt)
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
      return retResultList;
    }
    catch (BusinessCategoryDoesNotExistException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (BusinessCategoryNotEnabledException xcpt)
    {
      // commit stays true here as well, but no business-exception flag exists in this variant.
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (IdWrongFormatException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setBusinessCategoryOnTasks",
                                  "28949", new Object[]{name});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      if (APIBasicTraceLogger.isTracing)
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Sets the parent business category of a business category.<br>
   * If the new parent business category is null, the business category with the specified identifier
   * will become a root business category.<br>
   * If the identifier is no ID, both identifiers are treated as names.
   * 
   * @param identifier         identifier of the business category to be updated
   * @param parentIdentifier   identifier of the new parent business category or null to make this business
   *                           category a root business category
   * @param context            call context - optional parameter
   * @throws ArchiveUnsupportedOperationException
   *                           operation not allowed on an archive
   * @throws BusinessCategoryParentCircularException
   *                           the new business category parent would make the hierarchy circular
   * @throws BusinessCategoryNotEnabledException
   *                           business categories not enabled
   * @throws IdWrongFormatException
   *                           identifier or parent identifier has a wrong format
   * @throws IdWrongTypeException
   *                           identifier or parent identifier does not refer to a business category
   * @throws NotAuthorizedException
   *                           the user is not authorized to set the business category.
   * @throws ObjectDoesNotExistException
   *                           object with specified identifier does not exist.
   */
  public void setParentBusinessCategory(String identifier, String parentIdentifier, CallContext context)
    throws ArchiveUnsupportedOperationException,
           BusinessCategoryParentCircularException,
           BusinessCategoryNotEnabledException,
           IdWrongFormatException,
           IdWrongTypeException,
           NotAuthorizedException,
           ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    
    // This method dispatches on the identifier's format. A parsable OID goes to the BCID variant;
    // anything else is treated as a name, and the parent must then also be a name.
    OID oid1 = null; 
    try
    {
      try
      {
        oid1 = IdHelper.newOID(identifier);
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
        // An identifier that is null or empty is a format error and never a name.
        if (identifier == null || identifier.length() == 0)
        {
          throw new IdWrongFormatException(new Object[]{identifier});
        }
        else
        {
          // identifier is a name, so the parent must be a name as well
          try 
          {
            // If the parent parses as an OID while the identifier is a name, the mix is rejected.
            // Successful parsing reaches the throw on the next line.
            IdHelper.newOID(parentIdentifier);
            throw new IdWrongFormatException(new Object[]{parentIdentifier});
          }
          catch (com.ibm.bpe.api.IdWrongFormatException excp)
          {
            // Only a parent that fails to parse as an OID reaches the name-based path. This
            // includes a null parent, which is passed on as the name of the new parent.
            setParentBusinessCategoryByName(identifier, parentIdentifier, context);
            return;
          }
        }
      }
      // A well-formed OID of another kind, such as a task ID, is rejected by type, not by format.
      if (!(oid1 instanceof BCID))
      {
        throw new IdWrongTypeException(new Object[]{identifier});
      }
  
      OID oid2 = null; 
      try
      {
        oid2 = IdHelper.newOID(parentIdentifier);
      }
      catch (com.ibm.bpe.api.IdWrongFormatException excp)
      {
        // A null parent that cannot be parsed leaves oid2 null, which makes the category a root.
        // Any other unparsable parent is a format error.
        if (parentIdentifier != null) 
          {
          throw new IdWrongFormatException(new Object[]{parentIdentifier});
          }
      }
  
      // A parent that parses to a non-BCID OID is rejected. A null oid2 passes through as the root
      // case.
      if ((oid2 != null) && ! (oid2 instanceof BCID))
      {
        throw new IdWrongTypeException(new Object[]{parentIdentifier});
      }
  
      setParentBusinessCategory((BCID)oid1, (BCID)oid2, context);
    }
    catch (IdWrongTypeException xcpt)
    {
      // Only ID errors are logged here. Other exceptions come from the called variants, which log
      // them themselves.
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (IdWrongFormatException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
  }

  /**
   * Sets the parent business category of a business category.<br>
   * If the new parent business category is null, the business category with the specified identifier
   * will become a root business category.
   * 
   * @param bcid          identifier of the business category to be updated
   * @param parentBCID    identifier of the new parent business category or null to make this business
   *                      category a root business category
   * @param context       call context - optional parameter
   * @throws ArchiveUnsupportedOperationException
   *                      operation not allowed on an archive
   * @throws BusinessCategoryParentCircularException
   *                      the new business category parent would make the hierarchy circular
   * @throws BusinessCategoryNotEnabledException
   *                      business categories not enabled
   * @throws IdWrongFormatException
   *                      bcid is null
   * @throws NotAuthorizedException
   *                      the user is not authorized to set the business category.
   * @throws ObjectDoesNotExistException
   *                      object with specified identifier does not exist.
   */
  public void setParentBusinessCategory( BCID bcid,
                                         BCID parentBCID,
                                         CallContext context )
    throws ArchiveUnsupportedOperationException,
           BusinessCategoryParentCircularException,
           BusinessCategoryNotEnabledException,
           IdWrongFormatException,
           NotAuthorizedException,
           ObjectDoesNotExistException,
           UnexpectedFailureException

  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("BCID: "+bcid+" Parent BCID: "+parentBCID);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    // This is read before the archive check, which throws before the try block, so finally never
    // runs in archive mode.
    boolean isRollbackSet = determineRollbackFlag(context);
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      throw new ArchiveUnsupportedOperationException(new Object[]{"setParentBusinessCategory"});
    }

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("setParentBusinessCategory");

    try
    {
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled())
      {
        throw new BusinessCategoryNotEnabledException(null);
      }
      setContext();

      // A null bcid is rejected, but a null parentBCID is allowed and means the category becomes a
      // root.
      if (bcid == null)
      {
        throw new IdWrongFormatException(new Object[]{"BCID"});
      }

      BusinessCategoryManagerCore.setParentBusinessCategory(bcid, parentBCID, contextImpl);
    }
    catch (BusinessCategoryNotEnabledException xcpt)
    {
      // As in setBusinessCategoryOnTasks, a disabled feature keeps commit true and flags a
      // business exception for handleNavigationException.
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (BusinessCategoryParentCircularException xcpt)
    {
      // A circular parent assignment rolls back, so the hierarchy is left unchanged.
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
    catch (TomFactoryException xcpt)
    {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setParentBusinessCategory",
                                  "29138", new Object[]{bcid, parentBCID});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      // The transaction is completed before the context is reset, and navigation handling then
      // sees the final commit value.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing)
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Sets the parent business category of a business category.<br>
   * If the new parent business category is null, the business category with the specified name
   * will become a root business category.
   * 
   * @param name               internal name of the business category to be updated
   * @param parentName         internal name of the new parent business category or null to make this business
   *                           category a root business category
   * @param context            call context - optional parameter
   * @throws ArchiveUnsupportedOperationException
   *                           operation not allowed on an archive
   * @throws BusinessCategoryParentCircularException
   *                           the new business category parent would make the hierarchy circular
   * @throws BusinessCategoryNotEnabledException
   *                           business categories not enabled
   * @throws NotAuthorizedException
   *                           the user is not authorized to set the business category.
   * @throws ObjectDoesNotExistException
   *                           object with specified name does not exist.
   */
  private void setParentBusinessCategoryByName( String name,
                                                String parentName,
                                                CallContext context )
    throws ArchiveUnsupportedOperationException,
           BusinessCategoryParentCircularException,
           BusinessCategoryNotEnabledException,
           NotAuthorizedException,
           ObjectDoesNotExistException,
           UnexpectedFailureException

  {
    // This variant is reached only from the String overload, after both values were found not to
    // parse as OIDs.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("Business category name: "+name+"Parent name: "+parentName);
    }
    boolean commit = true;

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      throw new ArchiveUnsupportedOperationException(new Object[]{"setParentBusinessCategory"});
    }

    try
    {
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled())
      {
        throw new BusinessCategoryNotEnabledException(null);
      }

      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName("setParentBusinessCategory");

      setContext();

      // The core resolves the names. An unknown name surfaces as ObjectDoesNotExistException and
      // rolls back.
      BusinessCategoryManagerCore.setParentBusinessCategory(name, parentName, contextImpl);
    }
    catch (BusinessCategoryNotEnabledException xcpt)
    {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (BusinessCategoryParentCircularException xcpt)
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
    catch (TomFactoryException xcpt)
    {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setParentBusinessCategory",
                                  "29219", new Object[]{name, parentName});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      if (APIBasicTraceLogger.isTracing)
      {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Sets the values of priority of an array of business categories.
   * The first identifier decides whether all identifiers are treated as BCIDs or as names.
   * 
   * @param identifiers:      identifiers of business categories to be updated (BCIDs or names (string)).
   * @param priority:         the priority value that is set for the specified business categories.
   * @param context:          optional CallContext
   * @throws BusinessCategoryNotEnabledException
   *                          the feature is not enabled.
   * @throws IdWrongFormatException
   *                          the identifiers or one of the identifiers are null or empty.
   * @throws IdWrongTypeException
   *                          the identifier has the wrong type.
   * @throws InvalidPropertyValueException
   *                          the provided priority value is invalid.
   * @throws ArchiveUnsupportedOperationException
   *                          operation not allowed on an archive
   */
  public List setPriorityOfBusinessCategories( String[] identifiers,
                                                Integer priority,
                                                CallContext context )
    throws ArchiveUnsupportedOperationException,
           BusinessCategoryNotEnabledException,
           IdWrongFormatException,
           IdWrongTypeException,
           InvalidPropertyValueException,
           UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    // Null or empty input is rejected before any parsing.
    if (identifiers == null || identifiers.length == 0)
    {
      throw new IdWrongFormatException(new Object[]{"identifiers"});
    }

    // The first identifier decides the mode. If it parses as a BCID, every later one must also be
    // a BCID. If it is a name, an OID at a later position is rejected by type.
    boolean allBCIDs = false;

    OID oid;
    BCID bcids[] = new BCID[identifiers.length];
    for (int i = 0; i < identifiers.length; i++)
    {
      try
      {
        oid = IdHelper.newOID(identifiers[i]);
        // Only index 0 can set allBCIDs to true, so a BCID appearing after a leading name never
        // switches the mode. For ["n1", <BCID>], index 1 throws IdWrongTypeException.
        if (i == 0 && oid instanceof BCID)
        {
          allBCIDs = true;
        }
        if (oid instanceof BCID && allBCIDs)
        {
          bcids[i] = (BCID)oid;
        }
        else
        {
          // This covers a non-BCID OID at any position and a BCID once name mode is in effect.
          throw new IdWrongTypeException(new Object[]{identifiers[i]});
        }
      }
      catch (IdWrongTypeException xcpt)
      {
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
      {
        // A null or empty entry is a format error at any position. Other unparsable strings are
        // taken as names.
        if (identifiers[i] == null || identifiers[i].length() == 0)
        {
          writeLogAndTraceEntry(xcpt);
          throw new IdWrongFormatException(new Object[]{identifiers[i]});
        }
        // A name at index 0 fixes name mode for the rest of the array.
        if (i == 0)
        {
          allBCIDs = false;
        }
      }
    }
    if (allBCIDs)
    {
      // In BCID mode, bcids holds the parsed IDs in input order. In name mode, the raw strings are
      // passed on unchanged.
      return setPriorityOfBusinessCategories(bcids, priority, context);
    }
    else
    {
      return setPriorityOfBusinessCategoriesByName(identifiers, priority, context);
    }
  }

}
