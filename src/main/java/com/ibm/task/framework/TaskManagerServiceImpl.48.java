package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategory;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.bc.BusinessCategoryManagerCore;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

// This file is an excerpt of a larger class. It holds the business category
// lookup and action-flag methods, which read categories by id or name, run
// them inside a call context, and finish with transaction and context cleanup.
// Members used here but declared elsewhere in the class:
//   private BusinessCategory getBusinessCategoryByName(String name, CallContext context) throws BusinessCategoryNotEnabledException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
//   private final void completeTransaction(boolean commit)
//   private CallContextImpl createCallContext(CallContext context)
//   private boolean determineRollbackFlag(CallContext context)
//   private void handleNavigationException(boolean commit, boolean isBusinessException, boolean isRollbackSet, CallContextImpl context) throws UnexpectedFailureException
//   public void resetContext()
//   public void setContext()
//   private void writeLogAndTraceEntry(TaskException xcpt)
//   private void writeLogAndTraceEntry(ProcessException xcpt)
public class TaskManagerServiceImpl {

  // ***************************** BUSINESS CATEGORY MANAGER
  // *****************************

  private WorkItem[] getAllWorkItemsForBusinessCategoryByName(String identifier, CallContext context)
      throws BusinessCategoryNotEnabledException, NotAuthorizedException,
      ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Business category name: " + identifier);
    }

    boolean commit = true;

    try {
      // This check runs before the call context is created, so when categories are disabled no
      // context is built and only the exception is logged.
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      // end-if business categories are not enabled

      CallContextImpl cc = createCallContext(context);
      // The method name recorded is the one for the public operation, not this ByName variant.
      cc.setMethodName("getAllWorkItemsForBusinessCategory");
      setContext();
      WorkItem[] wItems = BusinessCategoryManagerCore.getAllWorkItems(identifier, cc);

      return wItems;

    } catch (BusinessCategoryNotEnabledException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (WorkItemManagerException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (TomFactoryException xcpt) {
      commit = false;
      // Only the cause of the TOM exception is wrapped, not the exception itself.
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;

    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;

    } catch (RuntimeException xcpt) {

      // Any unchecked failure is recorded through FFDC with the identifier, then wrapped, so
      // callers only ever see the declared checked exceptions.
      commit = false;

      // unexpected runtime exception
      FFDCFilter.processException(xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAllWorkItemsForBusinessCategory",
          "27589", new Object[] { identifier });

      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(failureExc);
      throw failureExc;

    } finally {

      // This runs on every exit path. commit is false after every failure except a disabled
      // business category, so the transaction is then rolled back.
      completeTransaction(commit);

      // resets the call context
      resetContext();

      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // end-finally

  }

  // end-method: getAllWorkItemsForBusinessCategoryByName()
  public boolean[][] getAvailableActionFlagsForBusinessCategories(String[] identifiers,
      CallContext context) throws BusinessCategoryNotEnabledException, IdWrongFormatException,
      IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    // A null or empty array is rejected before any id is parsed, so the loop below always has an
    // element at index 0.
    if (identifiers == null || identifiers.length == 0) {
      throw new IdWrongFormatException(new Object[] { "identifiers" });
    }

    // all ids are of the same type, so validate the first one to determine it
    boolean needWIIDsOnly = false;

    BCID[] bcIds = new BCID[identifiers.length];
    for (int i = 0; i < identifiers.length; i++) {
      try {
        OID oid = IdHelper.newOID(identifiers[i]);
        // The first id fixes the kind for the whole array: a BCID at index 0 sets needWIIDsOnly,
        // and any later id that is not a BCID is rejected as the wrong type.
        if (i == 0 && (oid instanceof BCID)) {
          needWIIDsOnly = true;
        }
        if (oid instanceof BCID && needWIIDsOnly) {
          bcIds[i] = (BCID) oid;
        } else {
          throw new IdWrongTypeException(new Object[] { identifiers[i] });
        }

      } catch (IdWrongTypeException xcpt) {
        writeLogAndTraceEntry(xcpt);
        throw xcpt;
      } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {

        // An id that does not parse is taken as a category name unless it is null or empty; null
        // and empty are always rejected as malformed.
        if (identifiers[i] == null || identifiers[i].length() == 0) {
          writeLogAndTraceEntry(xcpt);
          throw new IdWrongFormatException(new Object[] { identifiers[i] });
        }

        // A name at index 0 clears needWIIDsOnly, so any later id that parses as a BCID falls to
        // the else branch and is rejected as the wrong type. Names after a BCID at index 0 are not
        // rejected here; they leave a null slot in bcIds.
        if (i == 0) {
          needWIIDsOnly = false;
        }

      }
      // end-try-catch (validate)
    }

    // Ids that are all BCIDs go to the BCID overload. In every other case the original strings,
    // names and all, go to the by-name lookup.
    if (needWIIDsOnly) {
      return getAvailableActionFlagsForBusinessCategories(bcIds, context);
    } else {
      return getAvailableActionFlagsForBusinessCategoriesByName(identifiers, context);
    }

  }

  // end-method: getAvailableActionFlagsForBusinessCategories(String[],
  // CallContext)
  public boolean[][] getAvailableActionFlagsForBusinessCategories(BCID[] bcIds, CallContext context)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException,
      ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry();
    }

    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is read before the call context is created, and handleNavigationException
    // in the finally block receives it unchanged.
    boolean isRollbackSet = determineRollbackFlag(context);

    // The context is built before the try block so that the finally block can pass it to
    // handleNavigationException.
    CallContextImpl cc = createCallContext(context);
    cc.setMethodName("getAvailableActionFlagsForBusinessCategories");

    try {

      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      // end-if business categories are not enabled

      setContext();

      // The bcIds check runs after setContext(), so an empty array still goes through
      // completeTransaction and resetContext in the finally block.
      if (bcIds == null || bcIds.length == 0) {
        throw new IdWrongFormatException(new Object[] { "bcids" });
      }
      boolean[][] actions = BusinessCategoryManagerCore.getAvailableActionFlags(bcIds, cc);

      // in archive mode the actions at index 3 and 4 are not offered
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
        // Each row is assumed to have at least five flags and one row per requested id. Only
        // columns 3 and 4 are cleared, and the rest of each row is left as returned.
        for (int i = 0; i < bcIds.length; i++) {
          actions[i][3] = false;
          actions[i][4] = false;
        }
      }

      return actions;

    } catch (BusinessCategoryNotEnabledException xcpt) {
      // The business exceptions here leave commit true and only mark isBusinessException.
      // ObjectDoesNotExistException and technical failures clear commit instead.
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (IdWrongFormatException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (RuntimeException xcpt) {
      commit = false;

      // unexpected runtime exception
      FFDCFilter.processException(xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionFlags", "27736",
          new Object[] { bcIds });

      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } finally {
      // Cleanup order: end the transaction with the collected commit flag, reset the context, then
      // let handleNavigationException act on the outcome, and finally trace the exit.
      completeTransaction(commit);
      // resets the call context
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, cc);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // end-finally

  }

  // end-method: getAvailableActionFlagsForBusinessCategories(BCID[],
  // CallContext)
  private boolean[][] getAvailableActionFlagsForBusinessCategoriesByName(String[] identifiers,
      CallContext context)
      throws BusinessCategoryNotEnabledException, ObjectDoesNotExistException,
      UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry();
    }

    boolean commit = true;

    try {
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      // end-if business categories are not enabled

      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("getAvailableActionFlagsForBusinessCategories");
      setContext();

      boolean[][] actions = BusinessCategoryManagerCore.getAvailableActionFlags(identifiers, cc);

      // in archive mode the actions at index 3 and 4 are not offered
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
        // Rows are matched to ids by index, so the core result must have one row per identifier
        // with at least five entries each.
        for (int i = 0; i < identifiers.length; i++) {
          actions[i][3] = false;
          actions[i][4] = false;
        }
      }

      return actions;

    } catch (BusinessCategoryNotEnabledException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (RuntimeException xcpt) {
      commit = false;

      // unexpected runtime exception
      FFDCFilter.processException(xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionFlags", "27799",
          new Object[] { identifiers });

      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } finally {
      completeTransaction(commit);
      // resets the call context
      resetContext();
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // end-finally

  }

  // end-method: getAvailableActionFlagsForBusinessCategoriesByName(String[],
  // CallContext)
  public int[] getAvailableActionsForBusinessCategory(String identifier, CallContext context)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
      ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    try {
      OID oid = IdHelper.newOID(identifier);
      if (oid instanceof BCID) {
        BCID bcId = (BCID) oid;
        return getAvailableActionsForBusinessCategory(bcId, context);
      } else {
        throw new IdWrongTypeException(new Object[] { identifier });
      }

    } catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {

      // Text that does not parse as an id is looked up as a category name; only null or empty text
      // is rejected as malformed.
      if (identifier == null || identifier.length() == 0) {
        writeLogAndTraceEntry(xcpt);
        throw new IdWrongFormatException(new Object[] { identifier });
      }

      // The by-name path runs its own transaction and context handling, so nothing is set up
      // before it here.
      return getAvailableActionsForBusinessCategoryByName(identifier, context);

    }
    // end-try-catch
  }

  // end-method: getAvailableActionsForBusinessCategory(String,
  // CallContext)
  public int[] getAvailableActionsForBusinessCategory(BCID bcId, CallContext context)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException,
      ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("BCID: " + bcId);
    }

    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);

    CallContextImpl cc = createCallContext(context);
    cc.setMethodName("getAvailableActionsForBusinessCategory");

    try {

      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      // end-if business categories are not enabled

      setContext();

      if (bcId == null) {
        throw new IdWrongFormatException(new Object[] { "BCID" });
      }

      int[] actions = BusinessCategoryManagerCore.getAvailableActions(bcId, cc);

      // in archive mode the actions 13003 and 13004 are removed
      if (Environment.getOperationMode() != Environment.OperationMode.ARCHIVE) {
        return actions;
      }
      // The size is counted first so the filtered array can be sized exactly. For example, actions
      // {13001, 13003, 13004, 13007} gives newSize 2 and the result {13001, 13007}.
      int newSize = actions.length;
      for (int i = 0; i < actions.length; i++) {
        int rAction = actions[i];
        if (rAction == 13003 || rAction == 13004) {
          newSize--;
        }
      }

      // When no action is removed, the array from the core call is returned as is rather than
      // copied.
      if (newSize == actions.length) {
        return actions;
      }

      int[] returnedActions = new int[newSize];
      int writeCursor = 0;
      for (int i = 0; i < actions.length; i++) {
        int rAction = actions[i];
        if (rAction != 13003 && rAction != 13004) {
          returnedActions[writeCursor] = rAction;
          writeCursor++;
        }
      }

      return returnedActions;

    } catch (BusinessCategoryNotEnabledException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (IdWrongFormatException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (RuntimeException xcpt) {
      commit = false;

      // unexpected runtime exception
      FFDCFilter.processException(xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions", "27914",
          new Object[] { bcId });

      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } finally {
      completeTransaction(commit);
      // resets the call context
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, cc);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // end-finally

  }

  // end-method: getAvailableActionsForBusinessCategory(BCID,
  // CallContext)
  private int[] getAvailableActionsForBusinessCategoryByName(String identifier, CallContext context)
      throws BusinessCategoryNotEnabledException, ObjectDoesNotExistException,
      UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Business category name: " + identifier);
    }

    boolean commit = true;

    try {
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      // end-if business categories are not enabled

      CallContextImpl cc = createCallContext(context);
      cc.setMethodName("getAvailableActionsForBusinessCategory");
      setContext();

      int[] actions = BusinessCategoryManagerCore.getAvailableActions(identifier, cc);

      // in archive mode the actions 13003 and 13004 are removed
      if (Environment.getOperationMode() != Environment.OperationMode.ARCHIVE) {
        return actions;
      }
      // The same two-pass filter as the BCID overload: count the kept entries, then copy them in
      // order. A duplicate 13003 lowers newSize once for each occurrence.
      int newSize = actions.length;
      for (int i = 0; i < actions.length; i++) {
        int rAction = actions[i];
        if (rAction == 13003 || rAction == 13004) {
          newSize--;
        }
      }

      // When nothing is removed, the original array is returned without a copy.
      if (newSize == actions.length) {
        return actions;
      }

      int[] returnedActions = new int[newSize];
      int writeCursor = 0;
      for (int i = 0; i < actions.length; i++) {
        int rAction = actions[i];
        if (rAction != 13003 && rAction != 13004) {
          returnedActions[writeCursor] = rAction;
          writeCursor++;
        }
      }

      return returnedActions;

    } catch (BusinessCategoryNotEnabledException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (RuntimeException xcpt) {
      commit = false;

      // unexpected runtime exception
      FFDCFilter.processException(xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions", "27977",
          new Object[] { identifier });

      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } finally {
      completeTransaction(commit);
      // resets the call context
      resetContext();

      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // end-finally

  }

  // end-method: getAvailableActionsForBusinessCategoryByName(String,
  // CallContext)
  public BusinessCategory getBusinessCategory(String identifier, CallContext context)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException,
      NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    try {
      OID oid = IdHelper.newOID(identifier);
      if (oid instanceof BCID) {
        BCID bcId = (BCID) oid;
        return getBusinessCategory(bcId, context);
      } else {
        throw new IdWrongTypeException(new Object[] { identifier });
      }

    } catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {

      if (identifier == null || identifier.length() == 0) {
        writeLogAndTraceEntry(xcpt);
        throw new IdWrongFormatException(new Object[] { identifier });
      }

      // Text that does not parse as an id is treated as a category name, as in
      // getAvailableActionsForBusinessCategory(String, CallContext).
      return getBusinessCategoryByName(identifier, context);

    }
    // end-try-catch (query)
  }

  // end-method: getBusinessCategory(String, CallContext)
  public BusinessCategory getBusinessCategory(BCID bcId, CallContext context)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException,
      ObjectDoesNotExistException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("BCID: " + bcId);
    }

    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);

    CallContextImpl cc = createCallContext(context);
    cc.setMethodName("getBusinessCategory");

    try {
      if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
        throw new BusinessCategoryNotEnabledException(null);
      }
      // end-if business categories are not enabled

      setContext();
      if (bcId == null) {
        throw new IdWrongFormatException(new Object[] { "BCID" });
      }

      return BusinessCategoryManagerCore.getBusinessCategory(bcId, cc);

    } catch (BusinessCategoryNotEnabledException xcpt) {
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (IdWrongFormatException xcpt) {
      // Unlike the other BCID methods, a malformed id here clears commit and leaves
      // isBusinessException false, so the transaction is rolled back.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } catch (RuntimeException xcpt) {
      commit = false;

      // unexpected runtime exception
      FFDCFilter.processException(xcpt,
          "com.ibm.task.framework.TaskManagerServiceImpl.getBusinessCategory", "28102",
          new Object[] { bcId });

      UnexpectedFailureException failureExc = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(failureExc);
      throw failureExc;
    } finally {
      completeTransaction(commit);
      // resets the call context
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, cc);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // end-finally

  }

  // end-method: getBusinessCategory(BCID, CallContext)
}

// end-class
