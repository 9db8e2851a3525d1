package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProcessInstanceB extends TomInstanceBase implements java.io.Serializable, WorkItemEntity
{
  public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  transient ProcessTemplateB _rProcessTemplate;

  // valid states of a process
  public static final int STATE_DELETED = 0;
  public static final int STATE_READY = 1;
  public static final int STATE_RUNNING = 2;
  public static final int STATE_FINISHED = 3;
  public static final int STATE_COMPENSATING = 4;
  public static final int STATE_FAILED = 5;
  public static final int STATE_TERMINATED = 6;
  public static final int STATE_COMPENSATED = 7;
  public static final int STATE_TERMINATING = 8;
  public static final int STATE_FAILING = 9;
  public static final int STATE_INDOUBT = 10;
  public static final int STATE_SUSPENDED = 11;
  public static final int STATE_COMPENSATION_FAILED = 12;

  // states of request which should be handled after an asynchronous situation
  public static final int PENDING_REQUEST_NONE = 0;
  public static final int PENDING_REQUEST_TERMINATE = 1;
  public static final int PENDING_REQUEST_CANCEL = 2;
  public static final int PENDING_REQUEST_TERMINATE_ACTIVITY = 3;
  public static final int PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE = 4;
  public static final int PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE_COMPLETED = 5;

  public static final int CREATED_WITH_VERSION_NOT_SET = 0;
  public static final int CREATED_WITH_VERSION_7_0 = 700;
  public static final int CREATED_WITH_VERSION_7_5_0 = 7500;
  public static final int CREATED_WITH_VERSION_7_5_1 = 7510;

  ProcessInstanceBPrimKey _pk;
  
  private static final long      serialVersionUID = 1L;

  ProcessInstanceB(ProcessInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  public ProcessInstanceB(ProcessInstanceB o)
  {
    super(o);
    // The primary key is copied so that the two objects do not share one key object.
    _pk = new ProcessInstanceBPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  /**
   * Runs a dummy update on the row so the transaction holds an exclusive lock on it. Returns the
   * number of rows touched: 0 for a non-persistent PIID or a missing row.
   */
  public static final int getXLockOnDb(Tom tom, PIID piid) {
    int updatedRows = 0;

    if (piid.isPersistent()) {
      ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(piid);

      try {
        updatedRows = DbAccProcessInstanceB.doDummyUpdate(tom, pk);
      } catch (SQLException exc) {
        // The SQLException is wrapped in the unchecked TomSQLException, so callers do not declare
        // it. Only its text is kept.
        throw new TomSQLException(exc.toString());
      }
    }

    return updatedRows;
  };
  
  ///
  /// @param tom The cache to be used for access.
  /// @param PIID reference to the desired ProcessInstanceB table instance.
  /// @param forUpdate Must this instance be modified?
  /// @return reference to the found object or null if no such object exists.
  /// @throws TomSQLException
  ///
  public static ProcessInstanceB get(Tom tom, PIID PIID, boolean forUpdate)
  {
    // A null PIID fails the precondition before any cache or database lookup.
    Assert.precondition(PIID != null, "(PIID != null)");

    return get(tom, PIID, PIID.isPersistent(),
               tom._instanceCaches._processInstanceBCache, forUpdate);
  }
  ///
  /// get.
  ///
  /// @param tom The cache to be used for access.
  /// @param PIID reference to the desired ProcessInstanceB table instance.
  /// @param bPersistent reference could have an database entry in any case.
  /// @return reference to the found object or null if no such object exists.
  /// @throws TomSQLException
  ///
  static final ProcessInstanceB get(Tom tom, PIID PIID, boolean bPersistent, TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(PIID);
    ProcessInstanceB        tomObject = cache.get(tom, pk, forUpdate);

    // Go to the database on a cache miss. Also go there when a persistent row is wanted for update
    // but the cached copy was read without the update flag, so the row is read again under the
    // update lock.
    if (tomObject == null ||
           (   bPersistent
            && forUpdate
            && !tomObject.isForUpdate()
            )
       ) {
      if (bPersistent) {
        // Built as not new and persistent, because its contents come from an existing row.
        tomObject = new ProcessInstanceB(pk, false, true);
        try {
          if (DbAccProcessInstanceB.select(tom, pk, tomObject, forUpdate)) {
            if (forUpdate) {tomObject.setForUpdate(true);}
            // The freshly read object replaces any stale cached copy, and the instance kept by the
            // cache is returned.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          } else {
            tomObject = null;
          }
        } catch (SQLException exc) {
          throw new TomSQLException(exc.toString());
        }
      } else {
        // A non-persistent id can only live in the cache, so a cache miss means the instance does
        // not exist.
        tomObject = null;
      }
    }
    return tomObject;
  }
  
  ///
  /// delete.
  ///
  /// @param tom The cache to be used for access.
  /// @param PIID reference to the ProcessInstanceB table instance to be deleted.
  /// @param tomCache The cache to be used for access.
  /// @throws TomSQLException
  ///
  static final int delete(Tom tom, PIID PIID, TomInstanceCache<ProcessInstanceB> tomCache, boolean isPersistent)
  {
    Assert.precondition(PIID != null,
                        "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(PIID));
      }

    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(PIID);
    ProcessInstanceB cachedObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    // The cache entry is removed first and counted as one deleted row. The database count below
    // then replaces it.
    if (cachedObject != null)
      {
        Object o = tomCache.delete(pk);

        if (o != null)
          {
            ++rowsDeleted;
          }

        // An object created in this transaction has no row yet, so only the cache entry has to go.
        if (cachedObject.isNewCreated())
          {
            doDeleteInDb = false;
          }
      }

    // For a row that is in the database, the count returned is the database count, not the cache
    // count.
    if (doDeleteInDb && isPersistent)
      {
        try
          {
            rowsDeleted = DbAccProcessInstanceB.delete(tom, pk);
            
            if (rowsDeleted > 0) {
              // Only a real row deletion marks the transaction as holding uncommitted updates.
              tom.notifyUncommittedUpdates();
            }
          }
        catch(SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }

    if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(rowsDeleted));
      }

    return rowsDeleted;
  }

  ///
  /// Looks up the cached instances with the given PTID.
  ///
  /// @param tomCache The cache which will be checked.
  /// @param PTID the process template ID to search for.
  /// @return the matching instances, or an empty list.
  ///
  static final List<ProcessInstanceB> selectCacheByPTID(TomInstanceCache<ProcessInstanceB> tomCache, PTID PTID, boolean forUpdate)
  {
    // The shared empty list is kept until the first match, so a search with no hits allocates
    // nothing. Callers must not add to the result.
    List<ProcessInstanceB> result = Collections.emptyList();
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        // Under forUpdate, persistent entries read without the update flag are skipped. The caller
        // must fetch them from the database with a lock instead of using the unlocked copy.
        if (!(   forUpdate
              && tomObj.isPersistent()
              && !tomObj.isForUpdate()))
          {
            if (tomObj.getPTID().equals(PTID))
              {
                if (forUpdate)
                  {
                    // Matched entries are marked for update here. A later lookup then treats them
                    // as locked in this transaction.
                    tomObj.setForUpdate(true);
                  }

                if (result.isEmpty())
                  {
                    result = new ArrayList<ProcessInstanceB>();
                  }

                result.add(tomObj);
              }
          }
      }

    return result;
  }

  ///
  /// Selects the instances with the given PTID from the database and adds them to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param PTID the process template ID to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instances, or an empty list.
  /// @throws TomSQLException
  ///
  static final List<ProcessInstanceB> selectDbByPTID(Tom tom,    PTID PTID,    TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();

    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    // A single scratch object is reused for every fetched row. Each row is copied before it goes
    // into the cache, so the scratch object is never stored.
    ProcessInstanceB        tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB        cachedObject = null;
    JdbcResource            jr = null;

    try {
      jr = DbAccProcessInstanceB.openFetchByPTID(tom, PTID, forUpdate);

      while (DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // When a usable cached copy exists, it is returned and the fetched row is ignored.
        // Uncommitted changes made in this transaction therefore win over the database values.
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // A cached copy without the update flag cannot satisfy a locked read. It is dropped so the
        // just-fetched locked row replaces it.
        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate()) {
          cachedObject = null;}

        if (cachedObject == null) {
          // The row is copied because tomObject is overwritten by the next fetch.
          cachedObject = new ProcessInstanceB(tomObject);
          if (forUpdate) {
             cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null,
                         "cacheObject != null");

        if (result.isEmpty()) {result = new ArrayList<ProcessInstanceB>();}
        result.add(cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The JDBC resource is closed on every path, including failure. This releases the cursor and
      // statement.
      if (jr != null)
          jr.close();
    }
    return result;
  }

  ///
  /// Looks up the cached instances with the given top level PIID.
  ///
  /// @param tomCache The cache which will be checked.
  /// @param topLevelPIID the top level process instance ID to search for.
  /// @return the matching instances, or an empty list.
  ///
  static final List<ProcessInstanceB> selectCacheByTopLevelPIID(TomInstanceCache<ProcessInstanceB> tomCache, PIID topLevelPIID, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (!(   forUpdate
              && tomObj.isPersistent()
              && !tomObj.isForUpdate()))
          {
            if (tomObj.getTopLevelPIID().equals(topLevelPIID))
              {
                if (forUpdate)
                  {
                    tomObj.setForUpdate(true);
                  }

                if (result.isEmpty())
                  {
                    result = new ArrayList<ProcessInstanceB>();
                  }

                result.add(tomObj);
              }
          }
      }

    return result;
  }

  ///
  /// Selects the instances with the given top level PIID from the database and adds them to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param topLevelPIID the top level process instance ID to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instances, or an empty list.
  /// @throws TomSQLException
  ///
  static final List<ProcessInstanceB> selectDbByTopLevelPIID(Tom tom,    PIID topLevelPIID,    TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();

    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    ProcessInstanceB        tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB        cachedObject = null;
    JdbcResource            jr = null;

    try {
      jr = DbAccProcessInstanceB.openFetchByTopLevelPIID(tom, topLevelPIID, forUpdate);

      while (DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // Same reuse of the cached instance as in selectDbByPTID. A cached copy without the update
        // flag is replaced when forUpdate is requested.
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate()) {
          cachedObject = null;}

        if (cachedObject == null) {
          // Copied because the scratch object is refilled on every iteration.
          cachedObject = new ProcessInstanceB(tomObject);
          if (forUpdate) {
             cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null,
                         "cacheObject != null");

        if (result.isEmpty()) {result = new ArrayList<ProcessInstanceB>();}
        result.add(cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
          jr.close();
    }
    return result;
  }

  ///
  /// Looks up the cached instances with the given top level PIID.
  ///
  /// @param tomCache The cache which will be checked.
  /// @param topLevelPIID the top level process instance ID to search for.
  /// @return the matching instances, or an empty list.
  ///
  static final List<ProcessInstanceB> selectCacheByTopLevelPIIDUncommitted(TomInstanceCache<ProcessInstanceB> tomCache, PIID topLevelPIID, boolean forUpdate)
  {
    // The cache pass for the uncommitted query matches on the same field as
    // selectCacheByTopLevelPIID. Only the database query differs.
    List<ProcessInstanceB> result = Collections.emptyList();
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (!(   forUpdate
              && tomObj.isPersistent()
              && !tomObj.isForUpdate()))
          {
            if (tomObj.getTopLevelPIID().equals(topLevelPIID))
              {
                if (forUpdate)
                  {
                    tomObj.setForUpdate(true);
                  }

                if (result.isEmpty())
                  {
                    result = new ArrayList<ProcessInstanceB>();
                  }

                result.add(tomObj);
              }
          }
      }

    return result;
  }

  ///
  /// Selects the instances with the given top level PIID from the database (uncommitted read)
  /// and adds them to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param topLevelPIID the top level process instance ID to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instances, or an empty list.
  /// @throws TomSQLException
  ///
  static final List<ProcessInstanceB> selectDbByTopLevelPIIDUncommitted(Tom tom,    PIID topLevelPIID,    TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();

    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    ProcessInstanceB        tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB        cachedObject = null;
    JdbcResource            jr = null;

    try {
      // Reads through the uncommitted-read fetch, so rows written by other transactions that are
      // not yet committed can also be returned.
      jr = DbAccProcessInstanceB.openFetchByTopLevelPIIDUncommitted(tom, topLevelPIID, forUpdate);

      while (DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate()) {
          cachedObject = null;}

        if (cachedObject == null) {
          cachedObject = new ProcessInstanceB(tomObject);
          if (forUpdate) {
             cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null,
                         "cacheObject != null");

        if (result.isEmpty()) {result = new ArrayList<ProcessInstanceB>();}
        result.add(cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
          jr.close();
    }
    return result;
  }

  ///
  /// Looks up the cached instances with the given top level PIID and state.
  ///
  /// @param tomCache The cache which will be checked.
  /// @param topLevelPIID the top level process instance ID to search for.
  /// @param state the state to search for.
  /// @return the matching instances, or an empty list.
  ///
  static final List<ProcessInstanceB> selectCacheByTopLevelPIIDState(TomInstanceCache<ProcessInstanceB> tomCache, PIID topLevelPIID, int state, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (!(   forUpdate
              && tomObj.isPersistent()
              && !tomObj.isForUpdate()))
          {
            // Both the top-level PIID and the state must match.
            if (tomObj.getTopLevelPIID().equals(topLevelPIID)
             && (tomObj.getState() == state))
              {
                if (forUpdate)
                  {
                    tomObj.setForUpdate(true);
                  }

                if (result.isEmpty())
                  {
                    result = new ArrayList<ProcessInstanceB>();
                  }

                result.add(tomObj);
              }
          }
      }

    return result;
  }

  ///
  /// Selects the instances with the given top level PIID and state from the database
  /// and adds them to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param topLevelPIID the top level process instance ID to search for.
  /// @param state the state to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instances, or an empty list.
  /// @throws TomSQLException
  ///
  static final List<ProcessInstanceB> selectDbByTopLevelPIIDState(Tom tom,    PIID topLevelPIID,    int state, TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();

    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    ProcessInstanceB        tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB        cachedObject = null;
    JdbcResource            jr = null;

    try {
      jr = DbAccProcessInstanceB.openFetchByTopLevelPIIDState(tom, topLevelPIID, state, forUpdate);

      while (DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate()) {
          cachedObject = null;}

        if (cachedObject == null) {
          cachedObject = new ProcessInstanceB(tomObject);
          if (forUpdate) {
             cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null,
                         "cacheObject != null");

        if (result.isEmpty()) {result = new ArrayList<ProcessInstanceB>();}
        result.add(cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
          jr.close();
    }
    return result;
  }

  ///
  /// Looks up the cached instances with the given parent PIID.
  ///
  /// @param tomCache The cache which will be checked.
  /// @param parentPIID the parent process instance ID to search for.
  /// @return the matching instances, or an empty list.
  ///
  static final List<ProcessInstanceB> selectCacheByParentPIID(TomInstanceCache<ProcessInstanceB> tomCache, PIID parentPIID, boolean forUpdate)
  {
    // A null parentPIID fails the assertion. Cached entries whose parentPIID is null are never
    // matched.
    Assert.assertion(parentPIID != null, "parentPIID != null");

    List<ProcessInstanceB> result = Collections.emptyList();
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (!(   forUpdate
              && tomObj.isPersistent()
              && !tomObj.isForUpdate()))
          {
            // The null check is needed because parentPIID is optional; top-level instances have
            // none.
            if (tomObj.getParentPIID() != null &&
                tomObj.getParentPIID().equals(parentPIID))
              {
                if (forUpdate)
                  {
                    tomObj.setForUpdate(true);
                  }

                if (result.isEmpty())
                  {
                    result = new ArrayList<ProcessInstanceB>();
                  }

                result.add(tomObj);
              }
          }
      }

    return result;
  }

  ///
  /// Selects the instances with the given parent PIID from the database and adds them to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param parentPIID the parent process instance ID to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instances, or an empty list.
  /// @throws TomSQLException
  ///
  static final List<ProcessInstanceB> selectDbByParentPIID(Tom tom,    PIID parentPIID,    TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    List<ProcessInstanceB> result = Collections.emptyList();

    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    ProcessInstanceB        tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB        cachedObject = null;
    JdbcResource            jr = null;

    try {
      jr = DbAccProcessInstanceB.openFetchByParentPIID(tom, parentPIID, forUpdate);

      while (DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate()) {
          cachedObject = null;}

        if (cachedObject == null) {
          cachedObject = new ProcessInstanceB(tomObject);
          if (forUpdate) {
             cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null,
                         "cacheObject != null");

        if (result.isEmpty()) {result = new ArrayList<ProcessInstanceB>();}
        result.add(cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
          jr.close();
    }
    return result;
  }

  ///
  /// Looks up the cached instance with the given parent AIID.
  ///
  /// @param dbCtx The database context used for the inter-transaction cache lookup.
  /// @param tomCache The cache which will be checked.
  /// @param parentAIID the parent activity instance ID to search for.
  /// @return the matching instance, or null.
  ///
  static final ProcessInstanceB selectCacheByParentAIID(DatabaseContext dbCtx, TomInstanceCache<ProcessInstanceB> tomCache, AIID parentAIID, boolean forUpdate)
  {
    // parentAIID is a unique secondary key, so the cache scan stops at the first entry whose
    // parentAIID equals it.
    Assert.assertion(parentAIID != null, "parentAIID != null");
    ProcessInstanceB result = null;
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (   tomObj.getParentAIID() != null &&
               tomObj.getParentAIID().equals(parentAIID))
          {
            // If the match is unusable because it lacks the update lock, result stays null even
            // though the loop breaks. The inter-transaction cache is then tried, and otherwise the
            // caller goes to the database.
            if (!(   forUpdate
                  && tomObj.isPersistent()
                  && !tomObj.isForUpdate()))
              {
                  if (forUpdate)
                    {
                      tomObj.setForUpdate(true);
                    }
                  result = tomObj;
              }
            break;
          }
      } // for all instances of the selftable

    // The inter-transaction cache is consulted only for persistent keys and only after this
    // transaction's cache has no usable match.
    if ( result == null &&
         tomCache.isInterTransactionCacheEnabled() &&
         parentAIID.isPersistent() )
            {
              // Step 2 of the query algorithm: If the lookup of the object with this key has been
              //                                unsuccessful, perform the query on the intertransaction cache.
              SecondaryKey sk = new SecondaryKey(new Object[] { parentAIID } );
              result = tomCache.get(dbCtx, sk, forUpdate);
            }
    return result;
  }

  ///
  /// Selects the instance with the given parent AIID from the database and adds it to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param parentAIID the parent activity instance ID to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instance, or null.
  /// @throws TomSQLException
  ///
  static final ProcessInstanceB selectDbByParentAIID(Tom tom,    AIID parentAIID,    TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    ProcessInstanceB result = null;
    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    // This scratch object is not reused. On a cache miss it is stored directly instead of copied,
    // since only one row is read.
    ProcessInstanceB tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB cachedObject = null;
    JdbcResource jr = null;
    
    try {
      jr = DbAccProcessInstanceB.openFetchByParentAIID(tom, parentAIID, forUpdate);
      
      if ( DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject) )
        {
          cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

          if (cachedObject != null &&
              forUpdate &&
              !cachedObject.isForUpdate()) {
            cachedObject = null;
          }

          if (cachedObject == null)
            {
              if (forUpdate) {
                tomObject.setForUpdate(true);
              }
              cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
          Assert.assertion(cachedObject != null, "cacheObject != null");
          result = cachedObject;
          // parentAIID must identify at most one row. A second row fails the assertion.
          Assert.assertion(jr.getResultSet().next() == false, "Key not unique for ProcessInstanceB");
        }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        jr.close();
      }
    }
    return result;
  }

  ///
  /// Looks up the cached instance with the given name.
  ///
  /// @param dbCtx The database context used for the inter-transaction cache lookup.
  /// @param tomCache The cache which will be checked.
  /// @param name the process instance name to search for.
  /// @return the matching instance, or null.
  ///
  static final ProcessInstanceB selectCacheByName(DatabaseContext dbCtx, TomInstanceCache<ProcessInstanceB> tomCache, String name, boolean forUpdate)
  {
    ProcessInstanceB result = null;
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        // The name is unique among instances. getName() is called on every cached entry, so each
        // entry is expected to have its mandatory name set.
        if (tomObj.getName().equals(name))
          {
            if (!(   forUpdate
                  && tomObj.isPersistent()
                  && !tomObj.isForUpdate()))
              {
                  if (forUpdate)
                    {
                      tomObj.setForUpdate(true);
                    }
                  result = tomObj;
              }
            break;
          }
      }

    // Unlike the parentAIID lookup, there is no persistence check here, because a name carries no
    // persistence flag.
    if ( result == null &&
         tomCache.isInterTransactionCacheEnabled() )
            {
              // Step 2 of the query algorithm: If the lookup of the object with this key has been
              //                                unsuccessful, perform the query on the intertransaction cache.
              SecondaryKey sk = new SecondaryKey(new Object[] { name } );
              result = tomCache.get(dbCtx, sk, forUpdate);
            }
    return result;
  }

  ///
  /// Selects the instance with the given name from the database and adds it to the cache.
  ///
  /// @param tom The database access to be used.
  /// @param name the process instance name to search for.
  /// @param cache The cache which will be checked and filled.
  /// @return the matching instance, or null.
  /// @throws TomSQLException
  ///
  static final ProcessInstanceB selectDbByName(Tom tom,    String name,    TomInstanceCache<ProcessInstanceB> cache, boolean forUpdate)
  {
    ProcessInstanceB result = null;
    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey();
    ProcessInstanceB tomObject = new ProcessInstanceB(pk, false, true);
    ProcessInstanceB cachedObject = null;
    JdbcResource jr = null;
    
    try {
      jr = DbAccProcessInstanceB.openFetchByName(tom, name, forUpdate);
      
      if ( DbAccProcessInstanceB.fetch(tom.getDbSystem(), jr, tomObject) )
        {
          cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

          if (cachedObject != null &&
              forUpdate &&
              !cachedObject.isForUpdate()) {
            cachedObject = null;
          }

          if (cachedObject == null)
            {
              if (forUpdate) {
                tomObject.setForUpdate(true);
              }
              cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
          Assert.assertion(cachedObject != null, "cacheObject != null");
          result = cachedObject;
          // Instance names are unique. A second row with the same name fails the assertion.
          Assert.assertion(jr.getResultSet().next() == false, "Key not unique for ProcessInstanceB");
        }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        jr.close();
      }
    }
    return result;
  }

  ///
  /// Checks whether the cache holds an instance of the given process template.
  ///
  /// @param tomCache The cache which will be checked.
  /// @param PTID the process template ID to search for.
  ///
  static final boolean existCacheByProcessTemplate(TomInstanceCache<ProcessInstanceB> tomCache, PTID PTID)
  {
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (tomObj.getPTID().equals(PTID))
          {
            return true;
          }
      }

    return false;
  }

  static final boolean existCacheByPIID(TomInstanceCache<ProcessInstanceB> tomCache, PIID PIID)
  {
    final int size = tomCache.size();

    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);

        if (tomObj.getPIID().equals(PIID))
          {
            return true;
          }
      }
    return false;
  }

  /**
   * Returns true when an instance other than the given PIID already uses the name. This allows a
   * uniqueness check that ignores the instance being renamed.
   */
  static final boolean existCacheByNameNotPIID(TomInstanceCache<ProcessInstanceB> tomCache,
                                               String name, PIID PIID)
  {
    final int size = tomCache.size();
    for (int i = 0; i < size; i++)
      {
        ProcessInstanceB tomObj = tomCache.get(i);
        if (tomObj.getName().equals(name) &&
            !tomObj.getPIID().equals(PIID))
          {
            return true;
          }
      }
    return false;
  }

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccProcessInstanceB.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null  &&
                     pstmt != null, "tom != null && pstmt != null");
    DbAccProcessInstanceB.setParametersForInsertStmt(tom, this, pstmt);
  }

  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccProcessInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    // On Oracle without batch updates, the LOB columns are written in a separate step after the
    // insert.
    if (dbCtx.getDbSystem().isOracle()) {
      if (!dbCtx.getDbSystem().supportsBatchUpdates()) {
        updateLobs4Oracle(dbCtx);
      }
    }
  }

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccProcessInstanceB.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccProcessInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    // Checks the row against this object's versionId as an optimistic version check, and locks it
    // when forUpdate is set.
    return DbAccProcessInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccProcessInstanceB.updateLobs4Oracle(dbCtx, this);
  }

  public final List<VariableInstanceB> getVariableInstancesB(Tom tom)
  {
    // An object without a primary key id has no dependent rows, so an empty immutable list is
    // returned.
    if (_pk._idPIID == null) {return Collections.emptyList();}
    return tom.getVariableInstancesB51x(_pk._idPIID);
  }

  public final List<SuspendedMessageInstanceB> getSuspendedMessageInstancesB(Tom tom)
  {
    if (_pk._idPIID == null) {return Collections.emptyList();}
    return tom.getSuspendedMessageInstancesB(_pk._idPIID);
  }
  public final List<EventInstanceB> getEventInstancesB(Tom tom)
  {
    if (_pk._idPIID == null) {return Collections.emptyList();}
    return tom.getEventInstancesB(_pk._idPIID);
  }

  ///
  /// gets a table instance of ProcessTemplateB, represented by the relation "PTID -> PTID".
  ///
  /// @param tom The cache which will be checked.
  /// @see Tom#getProcessTemplateB
  ///
  public final ProcessTemplateB getProcessTemplate(Tom tom)
  {
    if (_rProcessTemplate == null)
      {
        if (_idPTID == null) {return null;}

        ProcessTemplateB tomObj = tom.getProcessTemplateB(_idPTID);

        // Templates that are missing or newly created are returned without being remembered. Only
        // a template already in the database is kept in _rProcessTemplate.
        if (tomObj == null || tomObj.isNewCreated())
          {
            return tomObj;
          }

        _rProcessTemplate  = tomObj;
      }

    return _rProcessTemplate;
  }

  
  ///
  /// gets a table instance of ActivityInstanceB, represented by the relation "parentAIID -> AIID".
  ///
  /// @param tom The cache which will be checked.
  /// @see Tom#getActivityInstanceB
  ///
  public final ActivityInstanceB getParentActivityInstanceB(Tom tom, boolean isForUpdate)
  {
    if (_idParentAIID == null) {return null;}
    return tom.getActivityInstanceB(_idParentAIID, isForUpdate);
  }

  ///
  /// gets a table instance of ProcessInstanceB, represented by the relation "parentPIID -> PIID".
  ///
  /// @param tom The cache which will be checked.
  /// @see Tom#getProcessInstanceB
  ///
  public final ProcessInstanceB getParentProcessInstanceB(Tom tom, boolean isForUpdate)
  {
    if (_idParentPIID == null) {return null;}
    return tom.getProcessInstanceB(_idParentPIID, isForUpdate);
  }

  ///
  /// attribute 'PIID'.
  ///
  /// @return attribute value of 'PIID' in the current selected table instance.
  ///
  public PIID getPIID()
  {
     return _pk._idPIID;
  }

  ///
  /// attribute 'PTID'.
  ///
  /// @return attribute value of 'PTID' in the current selected table instance.
  ///
  public PTID getPTID()
  {
     return _idPTID;
  }

  ///
  /// attribute 'state'.
  ///
  /// @return attribute value of 'state' in the current selected table instance.
  ///
  public int getState()
  {
     return _enState;
  }

  ///
  /// attribute 'state'.
  ///
  /// @return default value of 'state'.
  ///
  static public int getStateDefault()
  {
     return 0;
  }
  /**
   * Gets the names for enum class state.
   *
   * @return Name of object.
   */
  public final String getStateAsString()
  {
    return getStateAsString(_enState);
  }

  /**
   * Gets the name for enum class state.
   *
   * @param value of object..
   * @return Name of object.
   */
  static public final String getStateAsString(int value)
  {
    // An unknown value maps to "", not to an exception.
    switch (value) {
     case ProcessInstanceB.STATE_DELETED:
       return "STATE_DELETED";
     case ProcessInstanceB.STATE_READY:
       return "STATE_READY";
     case ProcessInstanceB.STATE_RUNNING:
       return "STATE_RUNNING";
     case ProcessInstanceB.STATE_FINISHED:
       return "STATE_FINISHED";
     case ProcessInstanceB.STATE_COMPENSATING:
       return "STATE_COMPENSATING";
     case ProcessInstanceB.STATE_FAILED:
       return "STATE_FAILED";
     case ProcessInstanceB.STATE_TERMINATED:
       return "STATE_TERMINATED";
     case ProcessInstanceB.STATE_COMPENSATED:
       return "STATE_COMPENSATED";
     case ProcessInstanceB.STATE_TERMINATING:
       return "STATE_TERMINATING";
     case ProcessInstanceB.STATE_FAILING:
       return "STATE_FAILING";
     case ProcessInstanceB.STATE_INDOUBT:
       return "STATE_INDOUBT";
     case ProcessInstanceB.STATE_SUSPENDED:
       return "STATE_SUSPENDED";
     case ProcessInstanceB.STATE_COMPENSATION_FAILED:
       return "STATE_COMPENSATION_FAILED";
    }
    return "";
  }

  ///
  /// states of request which should be handled after an asynchronous situation.
  ///
  public int getPendingRequest()
  {
     return _enPendingRequest;
  }

  ///
  /// states of request which should be handled after an asynchronous situation.
  ///
  /// @return default value of 'pendingRequest'.
  ///
  static public int getPendingRequestDefault()
  {
     return 0;
  }
  /**
   * Gets the name for enum class pendingRequest.
   *
   * @return Name of object.
   */
  public final String getPendingRequestAsString()
  {
    return getPendingRequestAsString(_enPendingRequest);
  }

  /**
   * Gets the name for enum class pendingRequest.
   *
   * @param value of object..
   * @return Name of object.
   */
  static public final String getPendingRequestAsString(int value)
  {
    switch (value) {
     case ProcessInstanceB.PENDING_REQUEST_NONE:
       return "PENDING_REQUEST_NONE";
     case ProcessInstanceB.PENDING_REQUEST_TERMINATE:
       return "PENDING_REQUEST_TERMINATE";
     case ProcessInstanceB.PENDING_REQUEST_CANCEL:
       return "PENDING_REQUEST_CANCEL";
     case ProcessInstanceB.PENDING_REQUEST_TERMINATE_ACTIVITY:
       return "PENDING_REQUEST_TERMINATE_ACTIVITY";
     case ProcessInstanceB.PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE:
       return "PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE";
     case ProcessInstanceB.PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE_COMPLETED:
       return "PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE_COMPLETED";
    }
    return "";
  }

  ///
  /// attribute 'created'.
  ///
  /// @return attribute value of 'created' in the current selected table instance.
  ///
  public UTCDate getCreated()
  {
     return _tsCreated;
  }

  ///
  /// attribute 'started'.
  ///
  /// @return attribute value of 'started' in the current selected table instance.
  ///
  public UTCDate getStarted()
  {
     return _tsStarted;
  }

  ///
  /// attribute 'completed'.
  ///
  /// @return attribute value of 'completed' in the current selected table instance.
  ///
  public UTCDate getCompleted()
  {
     return _tsCompleted;
  }

  ///
  /// attribute 'lastStateChange'.
  ///
  /// @return attribute value of 'lastStateChange' in the current selected table instance.
  ///
  public UTCDate getLastStateChange()
  {
     return _tsLastStateChange;
  }

  ///
  /// attribute 'lastModified'.
  ///
  /// @return attribute value of 'lastModified' in the current selected table instance.
  ///
  public UTCDate getLastModified()
  {
     return _tsLastModified;
  }

  ///
  /// attribute 'name'.
  ///
  /// @return attribute value of 'name' in the current selected table instance.
  ///
  public String getName()
  {
     return _strName;
  }

  ///
  /// attribute 'parentName'.
  ///
  /// @return attribute value of 'parentName' in the current selected table instance.
  ///
  public String getParentName()
  {
     return _strParentName;
  }

  ///
  /// attribute 'topLevelName'.
  ///
  /// @return attribute value of 'topLevelName' in the current selected table instance.
  ///
  public String getTopLevelName()
  {
     return _strTopLevelName;
  }

  ///
  /// attribute 'compensationSphereName'.
  ///
  /// @return attribute value of 'compensationSphereName' in the current selected table instance.
  ///
  public String getCompensationSphereName()
  {
     return _strCompensationSphereName;
  }

  ///
  /// attribute 'starter'.
  ///
  /// @return attribute value of 'starter' in the current selected table instance.
  ///
  public String getStarter()
  {
     return _strStarter;
  }

  ///
  /// attribute 'description'.
  ///
  /// @return attribute value of 'description' in the current selected table instance.
  ///
  public String getDescription()
  {
     return _strDescription;
  }

  ///
  /// attribute 'inputSNID'.
  ///
  /// @return attribute value of 'inputSNID' in the current selected table instance.
  ///
  public OID getInputSNID()
  {
     return _idInputSNID;
  }

  ///
  /// attribute 'inputATID'.
  ///
  /// @return attribute value of 'inputATID' in the current selected table instance.
  ///
  public ATID getInputATID()
  {
     return _idInputATID;
  }

  ///
  /// attribute 'inputVTID'.
  ///
  /// @return attribute value of 'inputVTID' in the current selected table instance.
  ///
  public VTID getInputVTID()
  {
     return _idInputVTID;
  }

  ///
  /// attribute 'outputSNID'.
  ///
  /// @return attribute value of 'outputSNID' in the current selected table instance.
  ///
  public SNID getOutputSNID()
  {
     return _idOutputSNID;
  }

  ///
  /// attribute 'outputATID'.
  ///
  /// @return attribute value of 'outputATID' in the current selected table instance.
  ///
  public ATID getOutputATID()
  {
     return _idOutputATID;
  }

  ///
  /// attribute 'outputVTID'.
  ///
  /// @return attribute value of 'outputVTID' in the current selected table instance.
  ///
  public VTID getOutputVTID()
  {
     return _idOutputVTID;
  }

  ///
  /// attribute 'faultName'.
  ///
  /// @return attribute value of 'faultName' in the current selected table instance.
  ///
  public String getFaultName()
  {
     return _strFaultName;
  }

  ///
  /// attribute 'topLevelPIID'.
  ///
  /// @return attribute value of 'topLevelPIID' in the current selected table instance.
  ///
  public PIID getTopLevelPIID()
  {
     return _idTopLevelPIID;
  }

  ///
  /// attribute 'parentPIID'.
  ///
  /// @return attribute value of 'parentPIID' in the current selected table instance.
  ///
  public PIID getParentPIID()
  {
     return _idParentPIID;
  }

  ///
  /// attribute 'parentAIID'.
  ///
  /// @return attribute value of 'parentAIID' in the current selected table instance.
  ///
  public AIID getParentAIID()
  {
     return _idParentAIID;
  }

  ///
  /// attribute 'TKIID'.
  ///
  /// @return attribute value of 'TKIID' in the current selected table instance.
  ///
  public TKIID getTKIID()
  {
     return _idTKIID;
  }

  ///
  /// attribute 'terminOnRec'.
  ///
  /// @return attribute value of 'terminOnRec' in the current selected table instance.
  ///
  public boolean getTerminOnRec()
  {
     return _bTerminOnRec;
  }

  ///
  /// attribute 'terminOnRec'.
  ///
  /// @return default value of 'terminOnRec'.
  ///
  static public boolean getTerminOnRecDefault()
  {
     return false;
  }
  ///
  /// attribute 'awaitedSubProc'.
  ///
  /// @return attribute value of 'awaitedSubProc' in the current selected table instance.
  ///
  public short getAwaitedSubProc()
  {
     return _sAwaitedSubProc;
  }

  ///
  /// attribute 'awaitedSubProc'.
  ///
  /// @return default value of 'awaitedSubProc'.
  ///
  static public short getAwaitedSubProcDefault()
  {
     return 0;
  }
  ///
  /// attribute 'isCreating'.
  ///
  /// @return attribute value of 'isCreating' in the current selected table instance.
  ///
  public boolean getIsCreating()
  {
     return _bIsCreating;
  }

  ///
  /// attribute 'isCreating'.
  ///
  /// @return default value of 'isCreating'.
  ///
  static public boolean getIsCreatingDefault()
  {
     return true;
  }
  ///
  /// attribute 'previousState'.
  ///
  /// @return attribute value of 'previousState' in the current selected table instance.
  ///
  public Integer getPreviousState()
  {
     return _iPreviousState;
  }

  ///
  /// attribute 'executingIsolatedScope'.
  ///
  /// @return attribute value of 'executingIsolatedScope' in the current selected table instance.
  ///
  public boolean getExecutingIsolatedScope()
  {
     return _bExecutingIsolatedScope;
  }

  ///
  /// attribute 'executingIsolatedScope'.
  ///
  /// @return default value of 'executingIsolatedScope'.
  ///
  static public boolean getExecutingIsolatedScopeDefault()
  {
     return false;
  }
  ///
  /// attribute 'schedulerTaskId'.
  ///
  /// @return attribute value of 'schedulerTaskId' in the current selected table instance.
  ///
  public String getSchedulerTaskId()
  {
     return _strSchedulerTaskId;
  }

  ///
  /// attribute 'resumes'.
  ///
  /// @return attribute value of 'resumes' in the current selected table instance.
  ///
  public UTCDate getResumes()
  {
     return _tsResumes;
  }

  ///
  /// attribute 'pendingSkipRequest'.
  ///
  /// @return attribute value of 'pendingSkipRequest' in the current selected table instance.
  ///
  public boolean getPendingSkipRequest()
  {
     return _bPendingSkipRequest;
  }

  ///
  /// attribute 'pendingSkipRequest'.
  ///
  /// @return default value of 'pendingSkipRequest'.
  ///
  static public boolean getPendingSkipRequestDefault()
  {
     return false;
  }
  ///
  /// attribute 'isMigrated'.
  ///
  /// @return attribute value of 'isMigrated' in the current selected table instance.
  ///
  public boolean getIsMigrated()
  {
     return _bIsMigrated;
  }

  ///
  /// attribute 'isMigrated'.
  ///
  /// @return default value of 'isMigrated'.
  ///
  static public boolean getIsMigratedDefault()
  {
     return false;
  }
  ///
  /// attribute 'unhandledException'.
  ///
  /// @return attribute value of 'unhandledException' in the current selected table instance.
  ///
  public Serializable getUnhandledException()
  {
        // The stored bytes are turned back into the object on first read. The result is then kept
        // in _objUnhandledException.
        _objUnhandledException = (Serializable) TomObjectBase.deserializedObject(_objUnhandledException, _objUnhandledExceptionByArr);
     return _objUnhandledException;
  }

  ///
  /// attribute 'errorEventATID'.
  ///
  /// @return attribute value of 'errorEventATID' in the current selected table instance.
  ///
  public ATID getErrorEventATID()
  {
     return _idErrorEventATID;
  }

  ///
  /// attribute 'createdWithVersion'.
  ///
  /// @return attribute value of 'createdWithVersion' in the current selected table instance.
  ///
  public int getCreatedWithVersion()
  {
     return _enCreatedWithVersion;
  }

  ///
  /// attribute 'createdWithVersion'.
  ///
  /// @return default value of 'createdWithVersion'.
  ///
  static public int getCreatedWithVersionDefault()
  {
     return 0;
  }
  /**
   * Gets the names for enum class createdWithVersion.
   *
   * @return Name of object.
   */
  public final String getCreatedWithVersionAsString()
  {
    return getCreatedWithVersionAsString(_enCreatedWithVersion);
  }

  /**
   * Gets the name for enum class createdWithVersion.
   *
   * @param value of object..
   * @return Name of object.
   */
  static public final String getCreatedWithVersionAsString(int value)
  {
    switch (value) {
     case ProcessInstanceB.CREATED_WITH_VERSION_NOT_SET:
       return "CREATED_WITH_VERSION_NOT_SET";
     case ProcessInstanceB.CREATED_WITH_VERSION_7_0:
       return "CREATED_WITH_VERSION_7_0";
     case ProcessInstanceB.CREATED_WITH_VERSION_7_5_0:
       return "CREATED_WITH_VERSION_7_5_0";
     case ProcessInstanceB.CREATED_WITH_VERSION_7_5_1:
       return "CREATED_WITH_VERSION_7_5_1";
    }
    return "";
  }

  ///
  /// attribute 'WSID_1'.
  ///
  /// @return attribute value of 'WSID_1' in the current selected table instance.
  ///
  public WSID getWSID_1()
  {
     return _idWSID_1;
  }

  ///
  /// attribute 'WSID_1Hc'.
  ///
  /// @return attribute value of 'WSID_1Hc' in the current selected table instance.
  ///
  public Integer getWSID_1Hc()
  {
     return _iWSID_1Hc;
  }

  ///
  /// attribute 'WSID_2'.
  ///
  /// @return attribute value of 'WSID_2' in the current selected table instance.
  ///
  public WSID getWSID_2()
  {
     return _idWSID_2;
  }

  ///
  /// attribute 'WSID_2Hc'.
  ///
  /// @return attribute value of 'WSID_2Hc' in the current selected table instance.
  ///
  public Integer getWSID_2Hc()
  {
     return _iWSID_2Hc;
  }

  ///
  /// attribute 'customText1'.
  ///
  /// @return attribute value of 'customText1' in the current selected table instance.
  ///
  public String getCustomText1()
  {
     return _strCustomText1;
  }

  ///
  /// attribute 'customText2'.
  ///
  /// @return attribute value of 'customText2' in the current selected table instance.
  ///
  public String getCustomText2()
  {
     return _strCustomText2;
  }

  ///
  /// attribute 'customText3'.
  ///
  /// @return attribute value of 'customText3' in the current selected table instance.
  ///
  public String getCustomText3()
  {
     return _strCustomText3;
  }

  ///
  /// attribute 'customText4'.
  ///
  /// @return attribute value of 'customText4' in the current selected table instance.
  ///
  public String getCustomText4()
  {
     return _strCustomText4;
  }

  ///
  /// attribute 'customText5'.
  ///
  /// @return attribute value of 'customText5' in the current selected table instance.
  ///
  public String getCustomText5()
  {
     return _strCustomText5;
  }

  ///
  /// attribute 'customText6'.
  ///
  /// @return attribute value of 'customText6' in the current selected table instance.
  ///
  public String getCustomText6()
  {
     return _strCustomText6;
  }

  ///
  /// attribute 'customText7'.
  ///
  /// @return attribute value of 'customText7' in the current selected table instance.
  ///
  public String getCustomText7()
  {
     return _strCustomText7;
  }

  ///
  /// attribute 'customText8'.
  ///
  /// @return attribute value of 'customText8' in the current selected table instance.
  ///
  public String getCustomText8()
  {
     return _strCustomText8;
  }

  ///
  /// attribute 'versionId'.
  ///
  /// @return attribute value of 'versionId' in the current selected table instance.
  ///
  short getVersionId()
  {
     return _sVersionId;
  }

  ///
  /// set attribute 'PTID'.
  ///
  /// @param PTID the new attribute value to set.
  /// @throws TomFieldNullException when PTID is null
  ///
  public final void setPTID(PTID PTID)
  {
    if (PTID == null)
      {
        // PTID is mandatory, so null is rejected before any write access is recorded.
        throw new TomFieldNullException(getClassName() + ".PTID");
      }
    // Records that mandatory field 0 has been set, as bit 1 in the mask checked by
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _idPTID = PTID;
    // The cached template reference is cleared because it belongs to the old PTID.
    templateIDChanged();
    _rProcessTemplate = null;
  }

  ///
  /// set attribute 'state'.
  ///
  /// @param state the new attribute value to set.
  /// @throws TomEnumOutOfRangeException
  ///
  public final void setState(int state)
  {
    writeAccess();
    _enState = state;

    // The allowed range 0 to 12 matches STATE_DELETED to STATE_COMPENSATION_FAILED.
    if (state < 0 || state > 12)
      {
        throw new TomEnumOutOfRangeException("class ProcessInstanceB, member: state");
      }
  }

  ///
  /// set attribute 'pendingRequest'.
  ///
  /// @param pendingRequest the new attribute value to set.
  /// @throws TomEnumOutOfRangeException
  ///
  public final void setPendingRequest(int pendingRequest)
  {
    writeAccess();
    _enPendingRequest = pendingRequest;

    // The allowed range 0 to 5 matches PENDING_REQUEST_NONE to
    // PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE_COMPLETED.
    if (pendingRequest < 0 || pendingRequest > 5)
      {
        throw new TomEnumOutOfRangeException("class ProcessInstanceB, member: pendingRequest");
      }
  }

  ///
  /// set attribute 'created'.
  ///
  /// @param created the new attribute value to set.
  ///
  public final void setCreated(UTCDate created)
  {
    writeAccess();
    _tsCreated = created;
  }

  ///
  /// set attribute 'started'.
  ///
  /// @param started the new attribute value to set.
  ///
  public final void setStarted(UTCDate started)
  {
    writeAccess();
    _tsStarted = started;
  }

  ///
  /// set attribute 'completed'.
  ///
  /// @param completed the new attribute value to set.
  ///
  public final void setCompleted(UTCDate completed)
  {
    writeAccess();
    _tsCompleted = completed;
  }

  ///
  /// set attribute 'lastStateChange'.
  ///
  /// @param lastStateChange the new attribute value to set.
  ///
  public final void setLastStateChange(UTCDate lastStateChange)
  {
    writeAccess();
    _tsLastStateChange = lastStateChange;
  }

  ///
  /// set attribute 'lastModified'.
  ///
  /// @param lastModified the new attribute value to set.
  ///
  public final void setLastModified(UTCDate lastModified)
  {
    writeAccess();
    _tsLastModified = lastModified;
  }

  ///
  /// set attribute 'name'.
  ///
  /// @param name the new attribute value to set.
  /// @throws TomFieldNullException when name is null
  ///
  public final void setName(String name)
    throws InvalidLengthException
  {
    if (name == null)
      {
        throw new TomFieldNullException(getClassName() + ".name");
      }
    writeAccessMandatoryField(1);

    // The limit is 220 characters, the same as STRNAME_LENGTH. The exception carries the value,
    // the limit and the actual length.
    if (name.length() > 220)
      {
        throw new InvalidLengthException(new Object[]{name, 220, name.length()});
      }
    _strName = name;
  }

  ///
  /// set attribute 'parentName'.
  ///
  /// @param parentName the new attribute value to set.
  ///
  public final void setParentName(String parentName)
    throws InvalidLengthException
  {
    writeAccess();

    // A null parentName is allowed. Only non-null values are length-checked.
    if ((parentName != null) && (parentName.length() > 220))
      {
        throw new InvalidLengthException(new Object[]{parentName, 220, parentName.length()});
      }
    _strParentName = parentName;
  }

  ///
  /// set attribute 'topLevelName'.
  ///
  /// @param topLevelName the new attribute value to set.
  /// @throws TomFieldNullException when topLevelName is null
  ///
  public final void setTopLevelName(String topLevelName)
    throws InvalidLengthException
  {
    if (topLevelName == null)
      {
        throw new TomFieldNullException(getClassName() + ".topLevelName");
      }
    writeAccessMandatoryField(2);

    if (topLevelName.length() > 220)
      {
        throw new InvalidLengthException(new Object[]{topLevelName, 220, topLevelName.length()});
      }
    _strTopLevelName = topLevelName;
  }

  ///
  /// set attribute 'compensationSphereName'.
  ///
  /// @param compensationSphereName the new attribute value to set.
  ///
  public final void setCompensationSphereName(String compensationSphereName)
    throws InvalidLengthException
  {
    writeAccess();

    // The limit is 100 characters, the same as STRCOMPENSATIONSPHERENAME_LENGTH.
    if ((compensationSphereName != null) && (compensationSphereName.length() > 100))
      {
        throw new InvalidLengthException(new Object[]{compensationSphereName, 100, compensationSphereName.length()});
      }
    _strCompensationSphereName = compensationSphereName;
  }

  ///
  /// set attribute 'starter'.
  ///
  /// @param starter the new attribute value to set.
  ///
  public final void setStarter(String starter)
    throws InvalidLengthException
  {
    writeAccess();

    // The limit is 128 characters, the same as STRSTARTER_LENGTH.
    if ((starter != null) && (starter.length() > 128))
      {
        throw new InvalidLengthException(new Object[]{starter, 128, starter.length()});
      }
    _strStarter = starter;
  }

  ///
  /// set attribute 'description'.
  ///
  /// @param description the new attribute value to set.
  ///
  public final void setDescription(String description)
    throws InvalidLengthException
  {
    writeAccess();

    if ((description != null) && (description.length() > 254))
      {
        throw new InvalidLengthException(new Object[]{description, 254, description.length()});
      }
    _strDescription = description;
  }

  ///
  /// set attribute 'inputSNID'.
  ///
  /// @param inputSNID the new attribute value to set.
  ///
  public final void setInputSNID(OID inputSNID)
  {
    writeAccess();
    _idInputSNID = inputSNID;
  }

  ///
  /// set attribute 'inputATID'.
  ///
  /// @param inputATID the new attribute value to set.
  ///
  public final void setInputATID(ATID inputATID)
  {
    writeAccess();
    _idInputATID = inputATID;
  }

  ///
  /// set attribute 'inputVTID'.
  ///
  /// @param inputVTID the new attribute value to set.
  ///
  public final void setInputVTID(VTID inputVTID)
  {
    writeAccess();
    _idInputVTID = inputVTID;
  }

  ///
  /// set attribute 'outputSNID'.
  ///
  /// @param outputSNID the new attribute value to set.
  ///
  public final void setOutputSNID(SNID outputSNID)
  {
    writeAccess();
    _idOutputSNID = outputSNID;
  }

  ///
  /// set attribute 'outputATID'.
  ///
  /// @param outputATID the new attribute value to set.
  ///
  public final void setOutputATID(ATID outputATID)
  {
    writeAccess();
    _idOutputATID = outputATID;
  }

  ///
  /// set attribute 'outputVTID'.
  ///
  /// @param outputVTID the new attribute value to set.
  ///
  public final void setOutputVTID(VTID outputVTID)
  {
    writeAccess();
    _idOutputVTID = outputVTID;
  }

  ///
  /// set attribute 'faultName'.
  ///
  /// @param faultName the new attribute value to set.
  ///
  public final void setFaultName(String faultName)
    throws InvalidLengthException
  {
    writeAccess();

    if ((faultName != null) && (faultName.length() > 254))
      {
        throw new InvalidLengthException(new Object[]{faultName, 254, faultName.length()});
      }
    _strFaultName = faultName;
  }

  ///
  /// set attribute 'topLevelPIID'.
  ///
  /// @param topLevelPIID the new attribute value to set.
  /// @throws TomFieldNullException when topLevelPIID is null
  ///
  public final void setTopLevelPIID(PIID topLevelPIID)
  {
    if (topLevelPIID == null)
      {
        throw new TomFieldNullException(getClassName() + ".topLevelPIID");
      }
    // Mandatory field 3 is bit 8 in the mask of 15.
    writeAccessMandatoryField(3);
    _idTopLevelPIID = topLevelPIID;
  }

  ///
  /// set attribute 'parentPIID'.
  ///
  /// @param parentPIID the new attribute value to set.
  ///
  public final void setParentPIID(PIID parentPIID)
  {
    writeAccess();
    _idParentPIID = parentPIID;
  }

  ///
  /// set attribute 'parentAIID'.
  ///
  /// @param parentAIID the new attribute value to set.
  ///
  public final void setParentAIID(AIID parentAIID)
  {
    writeAccess();
    _idParentAIID = parentAIID;
  }

  ///
  /// set attribute 'TKIID'.
  ///
  /// @param TKIID the new attribute value to set.
  ///
  public final void setTKIID(TKIID TKIID)
  {
    writeAccess();
    _idTKIID = TKIID;
  }

  ///
  /// set attribute 'terminOnRec'.
  ///
  /// @param terminOnRec the new attribute value to set.
  ///
  public final void setTerminOnRec(boolean terminOnRec)
  {
    writeAccess();
   _bTerminOnRec = terminOnRec;
  }

  ///
  /// set attribute 'awaitedSubProc'.
  ///
  /// @param awaitedSubProc the new attribute value to set.
  ///
  public final void setAwaitedSubProc(short awaitedSubProc)
  {
    writeAccess();
   _sAwaitedSubProc = awaitedSubProc;
  }

  ///
  /// set attribute 'isCreating'.
  ///
  /// @param isCreating the new attribute value to set.
  ///
  public final void setIsCreating(boolean isCreating)
  {
    writeAccess();
   _bIsCreating = isCreating;
  }

  ///
  /// set attribute 'previousState'.
  ///
  /// @param previousState the new attribute value to set.
  ///
  public final void setPreviousState(Integer previousState)
  {
    writeAccess();
    _iPreviousState = previousState;
  }

  ///
  /// set attribute 'executingIsolatedScope'.
  ///
  /// @param executingIsolatedScope the new attribute value to set.
  ///
  public final void setExecutingIsolatedScope(boolean executingIsolatedScope)
  {
    writeAccess();
   _bExecutingIsolatedScope = executingIsolatedScope;
  }

  ///
  /// set attribute 'schedulerTaskId'.
  ///
  /// @param schedulerTaskId the new attribute value to set.
  ///
  public final void setSchedulerTaskId(String schedulerTaskId)
    throws InvalidLengthException
  {
    writeAccess();

    if ((schedulerTaskId != null) && (schedulerTaskId.length() > 254))
      {
        throw new InvalidLengthException(new Object[]{schedulerTaskId, 254, schedulerTaskId.length()});
      }
    _strSchedulerTaskId = schedulerTaskId;
  }

  ///
  /// set attribute 'resumes'.
  ///
  /// @param resumes the new attribute value to set.
  ///
  public final void setResumes(UTCDate resumes)
  {
    writeAccess();
    _tsResumes = resumes;
  }

  ///
  /// set attribute 'pendingSkipRequest'.
  ///
  /// @param pendingSkipRequest the new attribute value to set.
  ///
  public final void setPendingSkipRequest(boolean pendingSkipRequest)
  {
    writeAccess();
   _bPendingSkipRequest = pendingSkipRequest;
  }

  ///
  /// set attribute 'isMigrated'.
  ///
  /// @param isMigrated the new attribute value to set.
  ///
  public final void setIsMigrated(boolean isMigrated)
  {
    writeAccess();
   _bIsMigrated = isMigrated;
  }

  ///
  /// set attribute 'unhandledException'.
  ///
  /// @param unhandledException the new attribute value to set.
  ///
  public final void setUnhandledException(java.io.Serializable unhandledException)
  {
    writeAccess();
    _objUnhandledException = unhandledException;
    // The old byte form is discarded so it cannot stand in for the new object. It is produced
    // again when needed.
    _objUnhandledExceptionByArr = null;
  }

  ///
  /// set attribute 'unhandledException' and serialize it immediately.
  ///
  /// @param unhandledException the new attribute value to set.
  ///
  public final void setUnhandledExceptionSerialized(java.io.Serializable unhandledException)
  {
    writeAccess();
    _objUnhandledException = unhandledException;
    _objUnhandledExceptionByArr = null;
    // Serializes at once, so the stored bytes reflect the object as it is now, even if the object
    // is changed later.
    _objUnhandledExceptionByArr = TomObjectBase.serializedObject(_objUnhandledException, _objUnhandledExceptionByArr, true);
  }

  ///
  /// set attribute 'errorEventATID'.
  ///
  /// @param errorEventATID the new attribute value to set.
  ///
  public final void setErrorEventATID(ATID errorEventATID)
  {
    writeAccess();
    _idErrorEventATID = errorEventATID;
  }

  ///
  /// set attribute 'createdWithVersion'.
  ///
  /// @param createdWithVersion the new attribute value to set.
  /// @throws TomEnumOutOfRangeException
  ///
  public final void setCreatedWithVersion(int createdWithVersion)
  {
    writeAccess();
    _enCreatedWithVersion = createdWithVersion;

    // Only the bounds 0 and 7510 are checked, so a value between two constants, such as 100, is
    // accepted. getCreatedWithVersionAsString returns "" for such a value.
    if (createdWithVersion < 0 || createdWithVersion > 7510)
      {
        throw new TomEnumOutOfRangeException("class ProcessInstanceB, member: createdWithVersion");
      }
  }

  ///
  /// set attribute 'WSID_1'.
  ///
  /// @param WSID_1 the new attribute value to set.
  ///
  public final void setWSID_1(WSID WSID_1)
  {
    writeAccess();
    _idWSID_1 = WSID_1;
  }

  ///
  /// set attribute 'WSID_1Hc'.
  ///
  /// @param WSID_1Hc the new attribute value to set.
  ///
  public final void setWSID_1Hc(Integer WSID_1Hc)
  {
    writeAccess();
    _iWSID_1Hc = WSID_1Hc;
  }

  ///
  /// set attribute 'WSID_2'.
  ///
  /// @param WSID_2 the new attribute value to set.
  ///
  public final void setWSID_2(WSID WSID_2)
  {
    writeAccess();
    _idWSID_2 = WSID_2;
  }

  ///
  /// set attribute 'WSID_2Hc'.
  ///
  /// @param WSID_2Hc the new attribute value to set.
  ///
  public final void setWSID_2Hc(Integer WSID_2Hc)
  {
    writeAccess();
    _iWSID_2Hc = WSID_2Hc;
  }

  ///
  /// set attribute 'customText1'.
  ///
  /// @param customText1 the new attribute value to set.
  ///
  public final void setCustomText1(String customText1)
    throws InvalidLengthException
  {
    writeAccess();

    // Each custom text field is limited to 64 characters, matching the STRCUSTOMTEXTn_LENGTH
    // constants.
    if ((customText1 != null) && (customText1.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText1, 64, customText1.length()});
      }
    _strCustomText1 = customText1;
  }

  ///
  /// set attribute 'customText2'.
  ///
  /// @param customText2 the new attribute value to set.
  ///
  public final void setCustomText2(String customText2)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText2 != null) && (customText2.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText2, 64, customText2.length()});
      }
    _strCustomText2 = customText2;
  }

  ///
  /// set attribute 'customText3'.
  ///
  /// @param customText3 the new attribute value to set.
  ///
  public final void setCustomText3(String customText3)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText3 != null) && (customText3.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText3, 64, customText3.length()});
      }
    _strCustomText3 = customText3;
  }

  ///
  /// set attribute 'customText4'.
  ///
  /// @param customText4 the new attribute value to set.
  ///
  public final void setCustomText4(String customText4)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText4 != null) && (customText4.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText4, 64, customText4.length()});
      }
    _strCustomText4 = customText4;
  }

  ///
  /// set attribute 'customText5'.
  ///
  /// @param customText5 the new attribute value to set.
  ///
  public final void setCustomText5(String customText5)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText5 != null) && (customText5.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText5, 64, customText5.length()});
      }
    _strCustomText5 = customText5;
  }

  ///
  /// set attribute 'customText6'.
  ///
  /// @param customText6 the new attribute value to set.
  ///
  public final void setCustomText6(String customText6)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText6 != null) && (customText6.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText6, 64, customText6.length()});
      }
    _strCustomText6 = customText6;
  }

  ///
  /// set attribute 'customText7'.
  ///
  /// @param customText7 the new attribute value to set.
  ///
  public final void setCustomText7(String customText7)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText7 != null) && (customText7.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText7, 64, customText7.length()});
      }
    _strCustomText7 = customText7;
  }

  ///
  /// set attribute 'customText8'.
  ///
  /// @param customText8 the new attribute value to set.
  ///
  public final void setCustomText8(String customText8)
    throws InvalidLengthException
  {
    writeAccess();

    if ((customText8 != null) && (customText8.length() > 64))
      {
        throw new InvalidLengthException(new Object[]{customText8, 64, customText8.length()});
      }
    _strCustomText8 = customText8;
  }

  ///
  /// set attribute 'versionId'.
  ///
  /// @param versionId the new attribute value to set.
  ///
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }

  public final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // These are the unique lookup keys: parentAIID and name. They match the SecondaryKey arrays
    // built in selectCacheByParentAIID and selectCacheByName, so the order and contents must stay
    // aligned with those.
    return new SecondaryKey[] {
        new SecondaryKey(new Object[] { _idParentAIID }),
        new SecondaryKey(new Object[] { _strName }) };
  }

  /**
   * Called before the object is shared across transactions. Depending on the flags, it drops the
   * byte or object form of the unhandled exception, and it always drops the cached template
   * reference.
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    if (resetByteArray) {resetByteArray();}
    if (resetSerializable) {resetSerializable();}
    resetCachedRelations();
  }

  private final void resetByteArray()
  {
    // The bytes are dropped only when the object form still exists. Otherwise the value would be
    // lost.
    if (_objUnhandledException != null) {_objUnhandledExceptionByArr = null;}
  }

  private final void resetSerializable()
  {
    _objUnhandledException = null;
  }

  // Using this method, the integrity of fields that are initialized lazily (byte arrays/LOBs/subobjects)
  // but haven't been accessed through their get method, can be checked.
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte[] b = null;

    if (compareResult &&
        _objUnhandledException != null) {
      b = TomObjectBase.serializedObject(_objUnhandledException, null, true);
      compareResult = Arrays.equals(b, _objUnhandledExceptionByArr);}

    return compareResult;
  }

  private final void resetCachedRelations()
  {
    _rProcessTemplate = null;
  }
  
  public OID getOID()
  {
    return _pk._idPIID;
  }
  
  public OID getTemplateID()
  {
    return _idPTID;
  }
  
  public int getObjectType()
  {
    // The object type code this entity reports through WorkItemEntity.
    return 3;
  }
  
  public Integer getWSID_HC(int sharingPattern)
  {
    // sharingPattern 0 selects the WSID_1 pair and 1 selects the WSID_2 pair. Any other value
    // throws IllegalArgumentException.
    if (sharingPattern == 0)
    {
      return _iWSID_1Hc;
    } else if (sharingPattern == 1)
    {
      return _iWSID_2Hc;
    } else {
      throw new IllegalArgumentException("sharingPattern" + sharingPattern);
    }
  }
  
  public WSID getWSID(int sharingPattern)
  {
    if (sharingPattern == 0)
    {
      return _idWSID_1;
    } else if (sharingPattern == 1)
    {
      return _idWSID_2;
    } else {
      throw new IllegalArgumentException("sharingPattern" + sharingPattern);
    }
  }

  public void setWSID(WSID WSID, int sharingPattern)
  {
    if (sharingPattern == 0)
    {
      setWSID_1(WSID);
    } else if (sharingPattern == 1)
    {
      setWSID_2(WSID);
    } else {
      throw new IllegalArgumentException("sharingPattern" + sharingPattern);
    }
  }

  public void setWSID_HC(Integer hc, int sharingPattern)
  {
    if (sharingPattern == 0)
    {
      setWSID_1Hc(hc);
    } else if (sharingPattern == 1)
    {
      setWSID_2Hc(hc);
    } else {
      throw new IllegalArgumentException("sharingPattern" + sharingPattern);
    }
  }

  final boolean isTemplate()
  {
    return false;
  }

  /**
   * This is a field-by-field copy. Reference values, including the exception object and its byte
   * array, are shared with the source, not duplicated.
   */
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    ProcessInstanceB o = (ProcessInstanceB)t;
    _idPTID = o._idPTID;
    _enState = o._enState;
    _enPendingRequest = o._enPendingRequest;
    _tsCreated = o._tsCreated;
    _tsStarted = o._tsStarted;
    _tsCompleted = o._tsCompleted;
    _tsLastStateChange = o._tsLastStateChange;
    _tsLastModified = o._tsLastModified;
    _strName = o._strName;
    _strParentName = o._strParentName;
    _strTopLevelName = o._strTopLevelName;
    _strCompensationSphereName = o._strCompensationSphereName;
    _strStarter = o._strStarter;
    _strDescription = o._strDescription;
    _idInputSNID = o._idInputSNID;
    _idInputATID = o._idInputATID;
    _idInputVTID = o._idInputVTID;
    _idOutputSNID = o._idOutputSNID;
    _idOutputATID = o._idOutputATID;
    _idOutputVTID = o._idOutputVTID;
    _strFaultName = o._strFaultName;
    _idTopLevelPIID = o._idTopLevelPIID;
    _idParentPIID = o._idParentPIID;
    _idParentAIID = o._idParentAIID;
    _idTKIID = o._idTKIID;
    _bTerminOnRec = o._bTerminOnRec;
    _sAwaitedSubProc = o._sAwaitedSubProc;
    _bIsCreating = o._bIsCreating;
    _iPreviousState = o._iPreviousState;
    _bExecutingIsolatedScope = o._bExecutingIsolatedScope;
    _strSchedulerTaskId = o._strSchedulerTaskId;
    _tsResumes = o._tsResumes;
    _bPendingSkipRequest = o._bPendingSkipRequest;
    _bIsMigrated = o._bIsMigrated;
    _objUnhandledException = o._objUnhandledException;
    _objUnhandledExceptionByArr = o._objUnhandledExceptionByArr;
    _idErrorEventATID = o._idErrorEventATID;
    _enCreatedWithVersion = o._enCreatedWithVersion;
    _idWSID_1 = o._idWSID_1;
    _iWSID_1Hc = o._iWSID_1Hc;
    _idWSID_2 = o._idWSID_2;
    _iWSID_2Hc = o._iWSID_2Hc;
    _strCustomText1 = o._strCustomText1;
    _strCustomText2 = o._strCustomText2;
    _strCustomText3 = o._strCustomText3;
    _strCustomText4 = o._strCustomText4;
    _strCustomText5 = o._strCustomText5;
    _strCustomText6 = o._strCustomText6;
    _strCustomText7 = o._strCustomText7;
    _strCustomText8 = o._strCustomText8;
    _sVersionId = o._sVersionId;
  }

  /**
   * The order must match the indices filled in getColumnValues, from 0 to 49.
   */
  static final String[] aStrColumnNames = { "PTID", "state", "pendingRequest", "created",
                                            "started", "completed", "lastStateChange", "lastModified",
                                            "name", "parentName", "topLevelName", "compensationSphereName",
                                            "starter", "description", "inputSNID", "inputATID",
                                            "inputVTID", "outputSNID", "outputATID", "outputVTID",
                                            "faultName", "topLevelPIID", "parentPIID", "parentAIID",
                                            "TKIID", "terminOnRec", "awaitedSubProc", "isCreating",
                                            "previousState", "executingIsolatedScope", "schedulerTaskId", "resumes",
                                            "pendingSkipRequest", "isMigrated", "unhandledException", "errorEventATID",
                                            "createdWithVersion", "WSID_1", "WSID_1Hc", "WSID_2",
                                            "WSID_2Hc", "customText1", "customText2", "customText3",
                                            "customText4", "customText5", "customText6", "customText7",
                                            "customText8", "versionId" };

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    // 50 entries, one per entry in aStrColumnNames.
    String[] r = new String[50];
    r[0] = String.valueOf(_idPTID);

    r[1] = getStateAsString();

    r[2] = getPendingRequestAsString();

    r[3] = String.valueOf(_tsCreated);

    r[4] = String.valueOf(_tsStarted);

    r[5] = String.valueOf(_tsCompleted);

    r[6] = String.valueOf(_tsLastStateChange);

    r[7] = String.valueOf(_tsLastModified);

    r[8] = String.valueOf(_strName);

    r[9] = String.valueOf(_strParentName);

    r[10] = String.valueOf(_strTopLevelName);

    r[11] = String.valueOf(_strCompensationSphereName);

    r[12] = String.valueOf(_strStarter);

    r[13] = String.valueOf(_strDescription);

    r[14] = String.valueOf(_idInputSNID);

    r[15] = String.valueOf(_idInputATID);

    r[16] = String.valueOf(_idInputVTID);

    r[17] = String.valueOf(_idOutputSNID);

    r[18] = String.valueOf(_idOutputATID);

    r[19] = String.valueOf(_idOutputVTID);

    r[20] = String.valueOf(_strFaultName);

    r[21] = String.valueOf(_idTopLevelPIID);

    r[22] = String.valueOf(_idParentPIID);

    r[23] = String.valueOf(_idParentAIID);

    r[24] = String.valueOf(_idTKIID);

    r[25] = String.valueOf(_bTerminOnRec);

    r[26] = String.valueOf(_sAwaitedSubProc);

    r[27] = String.valueOf(_bIsCreating);

    r[28] = String.valueOf(_iPreviousState);

    r[29] = String.valueOf(_bExecutingIsolatedScope);

    r[30] = String.valueOf(_strSchedulerTaskId);

    r[31] = String.valueOf(_tsResumes);

    r[32] = String.valueOf(_bPendingSkipRequest);

    r[33] = String.valueOf(_bIsMigrated);

    // The exception is never deserialized for display; only its serialized length is shown, when
    // it exists.
    if (_objUnhandledException != null || _objUnhandledExceptionByArr != null)
      {
        if (_objUnhandledExceptionByArr == null)
          {
            r[34] = "(Object not serialized)";
          }
          else
          {
            r[34] = "(ObjectType) Length: " + _objUnhandledExceptionByArr.length;
          }
      }
    else
      {
        r[34] = "null";
      }
    r[35] = String.valueOf(_idErrorEventATID);

    r[36] = getCreatedWithVersionAsString();

    r[37] = String.valueOf(_idWSID_1);

    r[38] = String.valueOf(_iWSID_1Hc);

    r[39] = String.valueOf(_idWSID_2);

    r[40] = String.valueOf(_iWSID_2Hc);

    r[41] = String.valueOf(_strCustomText1);

    r[42] = String.valueOf(_strCustomText2);

    r[43] = String.valueOf(_strCustomText3);

    r[44] = String.valueOf(_strCustomText4);

    r[45] = String.valueOf(_strCustomText5);

    r[46] = String.valueOf(_strCustomText6);

    r[47] = String.valueOf(_strCustomText7);

    r[48] = String.valueOf(_strCustomText8);

    r[49] = String.valueOf(_sVersionId);

    return r;
  }

  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  protected final long getAllMandatoryFieldsSetMask()
  {
    // Bits 0 to 3 stand for the four mandatory fields passed to writeAccessMandatoryField: PTID
    // (0), name (1), topLevelName (2) and topLevelPIID (3). 1 + 2 + 4 + 8 = 15, so all four must
    // be set before the mask is complete. A new mandatory field needs the next bit and a larger
    // mask.
    return (long)15;
  }

  PTID  _idPTID;

  int           _enState = 0;
  int           _enPendingRequest = 0;
  UTCDate       _tsCreated;
  UTCDate       _tsStarted;
  UTCDate       _tsCompleted;
  UTCDate       _tsLastStateChange;
  UTCDate       _tsLastModified;
  String        _strName;
  public static final int STRNAME_LENGTH = 220;
  String        _strParentName;
  public static final int STRPARENTNAME_LENGTH = 220;
  String        _strTopLevelName;
  public static final int STRTOPLEVELNAME_LENGTH = 220;
  String        _strCompensationSphereName;
  public static final int STRCOMPENSATIONSPHERENAME_LENGTH = 100;
  String        _strStarter;
  public static final int STRSTARTER_LENGTH = 128;
  String        _strDescription;
  public static final int STRDESCRIPTION_LENGTH = 254;
  OID           _idInputSNID;
  ATID          _idInputATID;
  VTID          _idInputVTID;
  SNID          _idOutputSNID;
  ATID          _idOutputATID;
  VTID          _idOutputVTID;
  String        _strFaultName;
  public static final int STRFAULTNAME_LENGTH = 254;
  PIID          _idTopLevelPIID;
  PIID          _idParentPIID;
  AIID          _idParentAIID;
  TKIID         _idTKIID;
  boolean       _bTerminOnRec = false;
  short         _sAwaitedSubProc = 0;
  boolean       _bIsCreating = true;
  Integer       _iPreviousState;
  boolean       _bExecutingIsolatedScope = false;
  String        _strSchedulerTaskId;
  public static final int STRSCHEDULERTASKID_LENGTH = 254;
  UTCDate       _tsResumes;
  boolean       _bPendingSkipRequest = false;
  boolean       _bIsMigrated = false;
  Serializable  _objUnhandledException;
  byte[]        _objUnhandledExceptionByArr;
  ATID          _idErrorEventATID;
  int           _enCreatedWithVersion = 0;
  WSID          _idWSID_1;
  Integer       _iWSID_1Hc;
  WSID          _idWSID_2;
  Integer       _iWSID_2Hc;
  String        _strCustomText1;
  public static final int STRCUSTOMTEXT1_LENGTH = 64;
  String        _strCustomText2;
  public static final int STRCUSTOMTEXT2_LENGTH = 64;
  String        _strCustomText3;
  public static final int STRCUSTOMTEXT3_LENGTH = 64;
  String        _strCustomText4;
  public static final int STRCUSTOMTEXT4_LENGTH = 64;
  String        _strCustomText5;
  public static final int STRCUSTOMTEXT5_LENGTH = 64;
  String        _strCustomText6;
  public static final int STRCUSTOMTEXT6_LENGTH = 64;
  String        _strCustomText7;
  public static final int STRCUSTOMTEXT7_LENGTH = 64;
  String        _strCustomText8;
  public static final int STRCUSTOMTEXT8_LENGTH = 64;
  short         _sVersionId = 0;
}
