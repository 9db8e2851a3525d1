package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasket;
import com.ibm.task.api.WorkBasketNotEnabledException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketManagerCore;
import java.util.List;

/**
 * Task manager service implementation.
 */
public class TaskManagerServiceImpl
{

  private boolean[][] getAvailableActionFlagsForWorkBasketsByName(String[] workBasketNames, CallContext context) 
  throws ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException
  {
    // The caller must supply a call context; a null context fails this assertion before tracing
    // starts or any transaction work is done.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry();

    boolean commit = true;

    try
    {
      // The feature switch is checked before the call context is built or set. A disabled
      // installation therefore never reaches the core manager, yet the finally block still
      // completes the transaction and resets the context.
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        WorkBasketNotEnabledException e = new WorkBasketNotEnabledException(null);
        throw e;
      }

      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName("getAvailableActionFlagsForWorkBaskets");
      setContext();

      // The result holds one row of flags per entry in workBasketNames, in the same order. The
      // archive loop below relies on that row count.
      boolean[][] flags = WorkBasketManagerCore.getAvailableActionFlags(workBasketNames, contextImpl);
      // In archive mode these actions are switched off
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      {
        // This loop runs over workBasketNames.length, not flags.length. Each row must have at
        // least 30 entries, or the writes below throw ArrayIndexOutOfBoundsException, which the
        // RuntimeException handler turns into UnexpectedFailureException.
        for (int i = 0; i < workBasketNames.length; i++)
        {
          // Only the listed columns are cleared. Columns 20, 21, 22 and 26, and any column past
          // 29, keep whatever the core manager returned.
          flags[i][0] = false;
          flags[i][1] = false;
          flags[i][2] = false;
          flags[i][3] = false;
          flags[i][4] = false;
          flags[i][5] = false;
          flags[i][6] = false;
          flags[i][7] = false;
          flags[i][8] = false;
          flags[i][9] = false;
          flags[i][10] = false;
          flags[i][11] = false;
          flags[i][12] = false;
          flags[i][13] = false;
          flags[i][14] = false;
          flags[i][15] = false;
          flags[i][16] = false;
          flags[i][17] = false;
          flags[i][18] = false;
          flags[i][19] = false;
          flags[i][23] = false;
          flags[i][24] = false;
          flags[i][25] = false;
          flags[i][27] = false;
          flags[i][28] = false;
          flags[i][29] = false;
        }
      }
      return flags;
    }
    catch(ObjectDoesNotExistException e)
    {
      // A missing work basket sets commit to false, so the transaction is rolled back. A disabled
      // work basket feature keeps commit true.
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(WorkBasketNotEnabledException e)
    {
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomFactoryException e)
    {
      commit = false;
      // Only the cause of the factory exception is wrapped, not the factory exception itself.
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(TomSQLException e)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(RuntimeException e)
    {
      commit = false;
      // The location string and probe identifier label this catch site in first-failure data
      // capture. The names array is attached for diagnosis.
      FFDCFilter.processException(e,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionFlags",
          "24899",
          new Object[]
                       {
            workBasketNames
                       });
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      // The transaction is completed before the context is reset, on every exit path, including
      // the early throw for a disabled feature.
      completeTransaction(commit);
      resetContext();
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * Resolves the identifier as a work basket ID; if it is not in ID format, it is used as the work basket name.
   */
  public int[] getAvailableActionsForWorkBasket(String workBasketIdentifier, CallContext context)
  throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException,
  UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // A string that is not in ID format makes newOID throw the bpe-level IdWrongFormatException.
      // That exception, not a result value, is what sends the call to the name-based lookup below.
      OID oid = IdHelper.newOID(workBasketIdentifier);
      // A well-formed ID of another object type is rejected outright. It is never retried as a
      // name.
      if (!(oid instanceof WBID))
      {
        IdWrongTypeException e = new IdWrongTypeException(new Object[] { workBasketIdentifier });
        throw e;
      }
      return getAvailableActionsForWorkBasket((WBID)oid, context);
    }
    catch(IdWrongTypeException e)
    {
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(com.ibm.bpe.api.IdWrongFormatException e)
    {
      // id not of type WBID, normal workbasket name
      if (workBasketIdentifier != null && workBasketIdentifier.length() != 0)
      {
        // Any non-empty string that fails ID parsing is taken as a work basket name.
        return getAvailableActionsForWorkBasketByName(workBasketIdentifier, context);
      }
      else
      {
        // A null or empty identifier is neither a valid ID nor a usable name, so it is reported as
        // the api-level IdWrongFormatException.
        writeLogAndTraceEntry(e);
        throw new IdWrongFormatException(new Object[] { workBasketIdentifier });
      }
    }
  }

  public int[] getAvailableActionsForWorkBasket(WBID workBasketId, CallContext context)
  throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException,
  UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + workBasketId);

    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is read from the caller's context before any work is done. It is later
    // handed to handleNavigationException together with the commit and business-exception
    // outcomes.
    boolean isRollbackSet = determineRollbackFlag(context);

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAvailableActionsForWorkBasket");

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        WorkBasketNotEnabledException e = new WorkBasketNotEnabledException(null);
        throw e;
      }
      // The context is set only after the enablement check, but resetContext in the finally block
      // runs either way.
      setContext();

      // The null check comes after setContext, so even this early failure goes through the
      // transaction and context cleanup in the finally block.
      if (workBasketId == null)
      {
        IdWrongFormatException e = new IdWrongFormatException(new Object[] { "WBID" });
        throw e;
      }

      int[] actions = WorkBasketManagerCore.getAvailableActions(workBasketId, contextImpl);
      // Outside archive mode the core result is returned exactly as received, without filtering.
      if (Environment.getOperationMode() != Environment.OperationMode.ARCHIVE) return actions;

      // In archive mode these actions are filtered out
      int actionsSize = actions.length;

      for (int i = 0; i < actions.length; i++)
      {
        // First pass: this counts how many entries fall in the archive-blocked set so the result
        // can be sized exactly. For example, {12000, 12020, 12005} gives actionsSize 1.
        if (actions[i] == 12000 ||
            actions[i] == 12001 || actions[i] == 12002 ||
            actions[i] == 12003 ||
            actions[i] == 12004 ||
            actions[i] == 12005 ||
            actions[i] == 12006 ||
            actions[i] == 12007 ||
            actions[i] == 12008 ||
            actions[i] == 12009 ||
            actions[i] == 12010 ||
            actions[i] == 12011 ||
            actions[i] == 12012 ||
            actions[i] == 12013 ||
            actions[i] == 12014 ||
            actions[i] == 12015 ||
            actions[i] == 12016 ||
            actions[i] == 12017 ||
            actions[i] == 12018 ||
            actions[i] == 12019 ||
            actions[i] == 12023 ||
            actions[i] == 12024 ||
            actions[i] == 12025 ||
            actions[i] == 12027 ||
            actions[i] == 12028)
          {
          actionsSize -= 1;
          }
      }

      // If nothing is blocked, the original array is returned and no copy is made.
      if (actionsSize == actions.length)
      {
        return actions;
      }

      int[] archiveActions = new int[actionsSize];
      int index = 0;

      for (int i = 0; i < actions.length; i++)
      {
        // This set must match the first pass exactly. An extra value here leaves trailing zeros in
        // archiveActions; a missing value overruns it.
        boolean add = (actions[i] != 12000 &&
            actions[i] != 12001 &&
            actions[i] != 12002 &&
            actions[i] != 12003 &&
            actions[i] != 12004 &&
            actions[i] != 12005 &&
            actions[i] != 12006 &&
            actions[i] != 12007 &&
            actions[i] != 12008 &&
            actions[i] != 12009 &&
            actions[i] != 12010 &&
            actions[i] != 12011 &&
            actions[i] != 12012 &&
            actions[i] != 12013 &&
            actions[i] != 12014 &&
            actions[i] != 12015 &&
            actions[i] != 12016 &&
            actions[i] != 12017 &&
            actions[i] != 12018 &&
            actions[i] != 12019 &&
            actions[i] != 12023 &&
            actions[i] != 12024 &&
            actions[i] != 12025 &&
            actions[i] != 12027 &&
            actions[i] != 12028);

        if (add)
        {
          // The surviving actions keep their original relative order.
          archiveActions[index] = actions[i];
          index++;
        }
      }

      return archiveActions;
    }
    catch(IdWrongFormatException e)
    {
      // Business exceptions leave commit true, so the transaction is still committed. The flag
      // only changes what handleNavigationException receives.
      isBusinessException = true;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(ObjectDoesNotExistException e)
    {
      // A missing work basket sets commit to false and rolls back the transaction.
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(WorkBasketNotEnabledException e)
    {
      isBusinessException = true;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomFactoryException e)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(TomSQLException e)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionsForWorkBasket",
          "25014",
          new Object[]
                       {
            workBasketId
                       });
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      // This runs after the transaction is completed and the context is reset. Only the ID-based
      // variants call it; the name-based variants skip it.
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * This is reached only from the string overload, after ID parsing has failed on a non-empty
   * string. It applies the same archive filtering as the ID variant.
   */
  private int[] getAvailableActionsForWorkBasketByName(String workBasketName, CallContext context) 
  throws ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Work basket name: " + workBasketName);

    boolean commit = true;

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        WorkBasketNotEnabledException e = new WorkBasketNotEnabledException(null);
        throw e;
      }

      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName("getAvailableActionsForWorkBasket");
      setContext();

      // The lookup by name may throw ObjectDoesNotExistException, which rolls back the
      // transaction.
      int[] actions = WorkBasketManagerCore.getAvailableActions(workBasketName, contextImpl);
      if (Environment.getOperationMode() != Environment.OperationMode.ARCHIVE) return actions;

      // In archive mode these actions are filtered out
      int actionsSize = actions.length;

      for (int i = 0; i < actions.length; i++)
      {
        if (actions[i] == 12000 ||
            actions[i] == 12001 || actions[i] == 12002 ||
            actions[i] == 12003 || actions[i] == 12004 ||
            actions[i] == 12005 ||
            actions[i] == 12006 ||
            actions[i] == 12007 ||
            actions[i] == 12008 ||
            actions[i] == 12009 ||
            actions[i] == 12010 ||
            actions[i] == 12011 ||
            actions[i] == 12012 ||
            actions[i] == 12013 ||
            actions[i] == 12014 ||
            actions[i] == 12015 ||
            actions[i] == 12016 ||
            actions[i] == 12017 ||
            actions[i] == 12018 ||
            actions[i] == 12019 ||
            actions[i] == 12023 ||
            actions[i] == 12024 ||
            actions[i] == 12025 ||
            actions[i] == 12027 ||
            actions[i] == 12028)
          {
          actionsSize -= 1;
          }
      }

      // If nothing is blocked, the core array is returned unchanged, as in the ID variant.
      if (actionsSize == actions.length)
      {
        return actions;
      }

      int[] archiveActions = new int[actionsSize];
      int index = 0;
      for (int i = 0; i < actions.length; i++)
      {
        // This set must stay identical to the counting set above, or the copy misaligns with the
        // allocated size.
        boolean add = (actions[i] != 12000 &&
            actions[i] != 12001 &&
            actions[i] != 12002 &&
            actions[i] != 12003 &&
            actions[i] != 12004 &&
            actions[i] != 12005 &&
            actions[i] != 12006 &&
            actions[i] != 12007 &&
            actions[i] != 12008 &&
            actions[i] != 12009 &&
            actions[i] != 12010 &&
            actions[i] != 12011 &&
            actions[i] != 12012 &&
            actions[i] != 12013 &&
            actions[i] != 12014 &&
            actions[i] != 12015 &&
            actions[i] != 12016 &&
            actions[i] != 12017 &&
            actions[i] != 12018 &&
            actions[i] != 12019 &&
            actions[i] != 12023 &&
            actions[i] != 12024 &&
            actions[i] != 12025 &&
            actions[i] != 12027 &&
            actions[i] != 12028);

        if (add)
        {
          archiveActions[index] = actions[i];
          index++;
        }
      }

      return archiveActions;
    }
    catch(ObjectDoesNotExistException e)
    {
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(WorkBasketNotEnabledException e)
    {
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomFactoryException e)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(TomSQLException e)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionsForWorkBasket",
          "25077",
          new Object[]
                       {
            workBasketName
                       });
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * Resolves the identifier as a work basket ID; if it is not in ID format, it is used as the work basket name.
   */
  public java.util.List getDistributionTargets(String workBasketIdentifier, CallContext context)
  throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
  WorkBasketNotEnabledException, UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // This follows the same resolution rules as getAvailableActionsForWorkBasket(String,
      // CallContext): valid WBID, otherwise a non-empty name, otherwise a format error.
      OID oid = IdHelper.newOID(workBasketIdentifier);
      if (!(oid instanceof WBID))
      {
        IdWrongTypeException e = new IdWrongTypeException(new Object[] { workBasketIdentifier });
        throw e;
      }
      return getDistributionTargets((WBID)oid, context);
    }
    catch(IdWrongTypeException e)
    {
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(com.ibm.bpe.api.IdWrongFormatException e)
    {
      // id not of type WBID, normal workbasket name
      if (workBasketIdentifier != null && workBasketIdentifier.length() != 0)
      {
        return getDistributionTargetsByName(workBasketIdentifier, context);
      }
      else
      {
        writeLogAndTraceEntry(e);
        throw new IdWrongFormatException(new Object[] { workBasketIdentifier });
      }
    }
  }

  public List getDistributionTargets(WBID workBasketId, CallContext context)
  throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException,
  UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + workBasketId);

    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is captured before the try block so it is available in finally whatever
    // path is taken.
    boolean isRollbackSet = determineRollbackFlag(context);

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getDistributionTargets");

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        WorkBasketNotEnabledException e = new WorkBasketNotEnabledException(null);
        throw e;
      }
      setContext();

      if (workBasketId == null)
      {
        IdWrongFormatException e = new IdWrongFormatException(new Object[] { "WBID" });
        throw e;
      }

      return WorkBasketManagerCore.getDistributionTargets(workBasketId, contextImpl);
    }
    catch(IdWrongFormatException e)
    {
      isBusinessException = true;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(NotAuthorizedException e)
    {
      // An authorization failure rolls the transaction back, unlike the business exceptions above.
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(ObjectDoesNotExistException e)
    {
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(WorkBasketNotEnabledException e)
    {
      // A disabled feature counts as a business exception, so commit stays true.
      isBusinessException = true;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomFactoryException e)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(TomSQLException e)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e,
          "com.ibm.task.framework.TaskManagerServiceImpl.getDistributionTargets",
          "25201",
          new Object[]
                       {
            workBasketId
                       });
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * This is the name-based path behind the string overload. It does not track the rollback flag or
   * business exceptions.
   */
  private java.util.List getDistributionTargetsByName(String workBasketName, CallContext context) 
  throws NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException,
  UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Work basket name: " + workBasketName);

    boolean commit = true;

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        WorkBasketNotEnabledException e = new WorkBasketNotEnabledException(null);
        throw e;
      }

      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName("getDistributionTargets");
      setContext();

      // The list from the core manager is returned without further filtering, even in archive
      // mode.
      return WorkBasketManagerCore.getDistributionTargets(workBasketName, contextImpl);
    }
    catch(NotAuthorizedException e)
    {
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(ObjectDoesNotExistException e)
    {
      commit = false;
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(WorkBasketNotEnabledException e)
    {
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomFactoryException e)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(TomSQLException e)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch(RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e,
          "com.ibm.task.framework.TaskManagerServiceImpl.getDistributionTargets",
          "25272",
          new Object[]
                       {
            workBasketName
                       });
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * Resolves the identifier as a work basket ID; if it is not in ID format, it is used as the work basket name.
   */
  public WorkBasket getWorkBasket(String workBasketIdentifier, CallContext context) throws IdWrongFormatException,
  IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException,
  UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // A valid OID of the wrong type raises IdWrongTypeException. A non-ID string falls through
      // to the lookup by name.
      OID oid = IdHelper.newOID(workBasketIdentifier);
      if (!(oid instanceof WBID))
      {
        IdWrongTypeException e = new IdWrongTypeException(new Object[] { workBasketIdentifier });
        throw e;
      }
      return getWorkBasket((WBID)oid, context);
    }
    catch(IdWrongTypeException e)
    {
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch(com.ibm.bpe.api.IdWrongFormatException e)
    {
      // id not of type WBID, normal workbasket name
      if (workBasketIdentifier != null && workBasketIdentifier.length() != 0)
      {
        return getWorkBasketByName(workBasketIdentifier, context);
      }
      else
      {
        writeLogAndTraceEntry(e);
        // The message arguments carry the raw identifier, which may be null.
        throw new IdWrongFormatException(new Object[] { workBasketIdentifier });
      }
    }
  }

}
