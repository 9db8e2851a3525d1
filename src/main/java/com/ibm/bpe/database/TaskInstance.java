package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TaskInstance, instantiation of a human task.
 * 
 * A task instance is a node in the hierarchy tree of tasks where one
 * task, the top task, is root of the tree and the nodes in the tree
 * denote sub-tasks. Consequently, a task instance references the ID
 * of its parent task instance. The id of the root task instance, of
 * top task instance, is also referenced to be able to efficiently
 * query for all tasks of the tree.
 */

public class TaskInstance extends TomInstanceBase 
  implements Serializable, WorkItemEntity 
{
  private static final long serialVersionUID = 1L; // Serializable ID
  
  public static final String 
    COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // **************************** Class Attributes ***************************

  // ************************* Begin enumerations ***************************

  /**
   * State.
   * 
   * The following states exist in the lifecycle of a task instance.
   */
  
  
  /** The task is inactive. */
  public static final int STATE_INACTIVE = 1;
  /** The task is ready to be claimed. */
  public static final int STATE_READY = 2;
  /** The task is running. */
  public static final int STATE_RUNNING = 3;
  /** The task is finished. */
  public static final int STATE_FINISHED = 5;
  /** The task is in state failed. */
  public static final int STATE_FAILED = 6;
  /** The task is in state terminated. */
  public static final int STATE_TERMINATED = 7;
  /** The task is claimed by a user. */
  public static final int STATE_CLAIMED = 8;
  /** The task is in state expired. */
  public static final int STATE_EXPIRED = 12;
  /** The task is in state forwarded. */
  public static final int STATE_FORWARDED = 101;

  
  /**
   * Kind.
   * 
   * The following kinds of tasks exist.
   */
  
  
  /** A task whose TKTID denotes a human task template. */
  public static final int KIND_HUMAN = 101;
  /** A task whose TKTID denotes an outbound staff activity. */
  public static final int KIND_WPC_STAFF_ACTIVITY = 102;
  /** The task is the originating task of a task pair. */
  public static final int KIND_ORIGINATING = 103;
  /** The task is the participating task of a task pair. */
  public static final int KIND_PARTICIPATING = 105;
  /** The task is an administrative task. */
  public static final int KIND_ADMINISTRATIVE = 106;


  /**
   * Auto Delete Mode.
   * 
   * The following auto delete modes of the task instance exist.
   */
  
  
  /** The task is auto deleted on completion. */
  public static final int AUTO_DELETE_ON_COMPLETION = 1;
  /** The task is auto deleted on successful completion only. */
  public static final int AUTO_DELETE_ON_SUCCESSFUL_COMPLETION = 2;


  /**
   * TaskInstance hierarchy position.
   * 
   * The following positions of a task instance within the task hierarchy
   * exist, determining the relationships of a task instance to other task instances.
   */
  
  
  /** The tasks is a top task. */
  public static final int HIERARCHY_POSITION_TOP_TASK = 0;
  /** The task is a sub-task. */
  public static final int HIERARCHY_POSITION_SUB_TASK = 1;
  /** The task is a follow on task. */
  public static final int HIERARCHY_POSITION_FOLLOW_ON_TASK = 2;


  
  
  /**
   * Authorization level of the context
   *
   * The following authorization levels for the context exist
   */
  
  
  /** No authorization */ 
  public static final int AUTH_NONE = 0;
  /** Reader i.e. can get context  */
  public static final int AUTH_READER = 3;
  


  /**
   * Substitution Policy.
   * 
   * The following policies for selecting a user in case of substitute presence
   * exist.
   */
  
  
  /** No substitution. */
  public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION = 0;
  /** Select substitute user if present. */
  public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT = 1;
  /** Return all users as admin and reader but select primary or substitute as
   * single potential owner. */
  public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;

  
  /**
   * Assignment Type
   *
   * The following assignment types for bpc
   */
  
  
  /** Single: Assign everything to one participant */ 
  public static final int ASSIGNMENT_TYPE_SINGLE = 0;
  /** Parallel: Assign parallel to multiple participants */ 
  public static final int ASSIGNMENT_TYPE_PARALLEL = 1;
  

  /**
   * Inherited Authorization
   *
   * The following indicators for inherited authorization
   */
  
  
  /** Nothing gets inherited */ 
  public static final int INHERITED_AUTH_NONE = 0;
  /** Business administrators inherited */ 
  public static final int INHERITED_AUTH_ADMINISTRATOR = 1;
  /** Everything inherited */ 
  public static final int INHERITED_AUTH_ALL = 2;
  

  /**
   * Parallel Inherited Authorization
   *
   * The following indicators for inherited authorization in sub-tasks for a parallel task
   */
  
  
  /** Nothing gets inherited */ 
  public static final int PARALLEL_INHERITED_AUTH_NONE = 0;
  /** Business administrators inherited */ 
  public static final int PARALLEL_INHERITED_AUTH_ADMINISTRATOR = 1;
  /** Everything inherited */ 
  public static final int PARALLEL_INHERITED_AUTH_ALL = 2;


  /** Invoked Instance Type not set */
  public static final int INVOKED_INSTANCE_TYPE_NOT_SET = 0;
  /** Invoked Instance is process */
  public static final int INVOKED_INSTANCE_TYPE_PROCESS = 1;
  /** Invoked Instance is activity */
  public static final int INVOKED_INSTANCE_TYPE_ACTIVITY = 2;
  /** Invoked Instance is task */
  public static final int INVOKED_INSTANCE_TYPE_TASK = 3;
  /** Invoked Instance is event */
  public static final int INVOKED_INSTANCE_TYPE_EVENT = 4;
  
  
  /** Unspecified creation version */ 
  public static final int CREATED_WITH_VERSION_NOT_SET = 0;
  /** Task was created with BPE 7.0 */
  public static final int CREATED_WITH_VERSION_7_0 = 700;
  /** Task was created with BPE 7.5 */
  public static final int CREATED_WITH_VERSION_7_5_0 = 7500;
  /** Task was created with BPE 7.5.1 */
  public static final int CREATED_WITH_VERSION_7_5_1 = 7510;  

  
  // ************************** End enumerations ****************************

  
  // ********************** END of Class Attributes *************************

  /**
   * DO NOT USE THIS CONSTRUCTOR! Instances of this class should
   * only be created via tom.newInstance().
   * 
   * @param pk primary key
   * @param isNewCreated flag indicating if this object is a new created one.
   * @param isPersistent flag indicating if this object is persistent already
   */
  TaskInstance(TaskInstancePrimKey pk, boolean isNewCreated, boolean isPersistent) {
    // The new and persistent flags let delete skip the database row for objects that were never
    // inserted. They also let get decide whether the database may be read.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Deep-copies the primary key so that the copy does not share a key object with the source. This
   * matters because the fetch buffer's key is overwritten on every row.
   */
  public TaskInstance(TaskInstance source) {
    super(source);
    // A new key object is made, because the select methods reuse the source's key for each fetched
    // row.
    _pk = new TaskInstancePrimKey(source._pk);
    copyDataMember(source);
  }

  /**
   * @return true if this object is referenced by a predefined query table or view.
   */
  public boolean isReferencedByPredefinedQueryTable() {
	  // Always true for task instances.
	  return true;
  }

  
  /**
   * A dummy update on the row takes an exclusive database lock on it for the rest of the
   * transaction. Returns the number of rows updated: 0 when the row is absent or the ID is not
   * persistent.
   */
  public static final int getXLockOnDb(Tom tom, TKIID tkiid) { 
    int updatedRows = 0; 
    // A non-persistent ID has no row to lock, so 0 is returned without database access.
    if (tkiid.isPersistent()) { 
      TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid); 
      try { 
        updatedRows = DbAccTaskInstance.doDummyUpdate(tom, pk); 
      } 
      catch (SQLException exc) { 
        throw new TomSQLException(exc.toString()); 
      } 
    } 
    return updatedRows; 
  }


  /**
   * Looks up a task instance, first in the transaction cache and then in the database. Persistence
   * of the ID decides whether the database may be read. Returns null if the task is not found.
   */
  public static TaskInstance get(Tom tom,
                                TKIID tkiid,
                                boolean forUpdate) {
    Assert.precondition(tkiid != null, "(TKIID != null)");

    return get(tom, tkiid, tkiid.isPersistent(), tom._instanceCaches._taskInstanceCache, forUpdate);
  }


  /**
   * bPersistent saves a database round trip for IDs of objects that were never stored. forUpdate
   * requests a row lock for persistent objects.
   */
  static final TaskInstance get(Tom tom,
                                TKIID tkiid,
                                /** hint to save database */
                                boolean bPersistent,
                                TomInstanceCache<TaskInstance> cache,
                                boolean forUpdate) 
  {
    TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);
    TaskInstance tomObject = cache.get(tom, pk, forUpdate);

    // not found in the cache or not locked sufficiently
    if ( tomObject == null
         || (bPersistent && forUpdate && tomObject.isForUpdate() == false)
       )
    {
      // Transient objects exist only in the cache, so a miss with bPersistent false returns null
      // without any database access.
      if (bPersistent) {
        // Transient Objects can only be in the Cache
        tomObject = new TaskInstance(pk, false, true);
        try {
          // If the row does not exist, the method returns null and nothing is added to the cache.
          if (DbAccTaskInstance.select(tom, pk, tomObject, forUpdate) == false) {
            return null;
          }
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // addOrReplace may hand back a different instance than the one passed in. The returned
          // reference is the one the cache keeps, so callers must use it.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        catch (SQLException exc) {
          throw new TomSQLException(exc.toString());
        }
      }
      else {
        // not found in cache and transient object
        return null;
      }
    } // if( tomObject == null

    return tomObject;
  }


  /**
   * Delete the given object either cached and persisted or only transient
   * cached dependend on the existence on the database always __without release__.
   * 
   * @param tom TOM reference
   * @param tkiid TKIID identifying the object to be removed
   * @param tomCache TomInstanceCache<TaskInstance> TaskInstance specific reference to the cache
   * @param isPersistent flag to indicates if an entry in the database is to be deleted
   * @return number of deleted rows in database
   */
  static final int delete(Tom tom,
                          TKIID tkiid, /** object identifier*/
                          TomInstanceCache<TaskInstance> tomCache /** cache */
                         ,boolean isPersistent /** flag to access the database*/ )
  {
    Assert.precondition(tkiid != null, "parameter(s) must not be null!");
    
    if (TraceLog.isTracing)
      TraceLog.entry( String.valueOf(tkiid) );

    TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);

    // The cache lookup never asks for a lock, because the object is being removed rather than
    // changed.
    TaskInstance tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    /* An object to be deleted, which has never been persisted,
     * does not have to be deleted in the database.
     * So in this case there is only the delete from cache.
     */
    boolean doDeleteInDb = true;

    if (tomObject != null) {
      // The row count starts at 1 for a cache-only removal. A later database delete replaces it
      // with the database row count, so the sum is never reported twice.
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // A newly created object was never inserted, so a database DELETE would find no row. Only
      // the cache entry is dropped.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    // The database is touched only when the caller marks the ID as persistent and the cached copy,
    // if any, is not newly created. With no cached copy, the database delete still runs.
    if (doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccTaskInstance.delete(tom, pk);
        if (rowsDeleted > 0) {
          // Only an actual row deletion marks the context as holding uncommitted work. A delete
          // that matched nothing leaves that state unchanged.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit( String.valueOf(rowsDeleted) );

    return rowsDeleted;
  }



  // *****************************************************************************
  //
  //                               select
  //
  // *****************************************************************************

  /**
   * Select only from cache.
   * 
   * @param tomCache reference to Tom data cache
   * @param tktid template id of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list (empty if not selected)
   */
  static final List<TaskInstance> selectCacheByTKTID(TomInstanceCache<TaskInstance> tomCache,
                                                     TKTID tktid,
                                                     boolean forUpdate )
  {
    Assert.assertion(tktid != null, "TKTID != null");

    // The shared immutable empty list is returned when nothing matches, so no list is allocated.
    // Callers must not add to the result without checking for it first.
    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // Transient objects pass the check regardless of lock state, because they have no database
      // row to lock.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        // not enough
        continue;
      }
      if (tomObj.getTKTID() != null && tomObj.getTKTID().equals(tktid)) {
        // Setting the flag on a transient or already-locked entry records that it now serves
        // update processing.
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for

    return result;
  } // method: selectCacheByTKTID


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param tktid template id of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list with only non cache selected database objects (empty if not selected)
   */
  static final List<TaskInstance> selectDbByTKTID(Tom tom,
                                                  TKTID tktid,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    // Returns the immutable empty list when no row matches. Otherwise the list holds cached
    // instances, which may come from earlier cache content instead of the fetched row.
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByTKTID(tom, tktid, forUpdate);

      // Each row is read into the same buffer object. The primary key is then used to prefer an
      // instance already in the cache, so changes not yet written in this transaction are not
      // overwritten by the database row.
      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The cursor is closed on every path, including when a SQLException is converted to
      // TomSQLException.
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByTKTID


  /**
   * Select only from cache.
   * 
   * @param tomCache reference to Tom data cache
   * @param applicationDefaultsID application defaults id of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list (empty if not selected)
   */
  static final List<TaskInstance> selectCacheByApplicationDefaultsID(TomInstanceCache<TaskInstance> tomCache,
                                                     ACOID applicationDefaultsID,
                                                     boolean forUpdate )
  {
    Assert.assertion(applicationDefaultsID != null, "applicationDefaultsID != null");

    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        // not enough
        continue;
      }
      if (tomObj.getApplicationDefaultsID() != null && tomObj.getApplicationDefaultsID().equals(applicationDefaultsID)) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for

    return result;
  } // method: selectCacheByApplicationDefaultsID


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param applicationDefaultsID application defaults id of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list with only non cache selected database objects (empty if not selected)
   */
  static final List<TaskInstance> selectDbByApplicationDefaultsID(Tom tom,
                                                  ACOID applicationDefaultsID,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByApplicationDefaultsID(tom, applicationDefaultsID, forUpdate);

      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByApplicationDefaultsID


  /**
   * Select only from cache.
   * 
   * @param tomCache reference to Tom data cache
   * @param containmentContextID containment context id of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list (empty if not selected)
   */
  static final List<TaskInstance> selectCacheByContainmentContextID(TomInstanceCache<TaskInstance> tomCache,
                                                     OID containmentContextID,
                                                     boolean forUpdate )
  {
    Assert.assertion(containmentContextID != null, "containmentContextID != null");

    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        // not enough
        continue;
      }
      if (tomObj.getContainmentContextID() != null && tomObj.getContainmentContextID().equals(containmentContextID)) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for

    return result;
  } // method: selectCacheByContainmentContextID


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param containmentContextID containment context id of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list with only non cache selected database objects (empty if not selected)
   */
  static final List<TaskInstance> selectDbByContainmentContextID(Tom tom,
                                                  OID containmentContextID,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByContainmentContextID(tom, containmentContextID, forUpdate);

      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByContainmentContextID


  /**
   * Select only from cache.
   * 
   * @param tomCache reference to Tom data cache
   * @param parentContextID parent context id of the task instance
   * @param hierarchyPosition hierarchy position of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list (empty if not selected)
   */
  static final List<TaskInstance> selectCacheByParentContextIDHierarchy(TomInstanceCache<TaskInstance> tomCache,
                                                     OID parentContextID,
                                                     int hierarchyPosition,
                                                     boolean forUpdate )
  {
    Assert.assertion(parentContextID != null, "parentContextID != null");

    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        // not enough
        continue;
      }
      if (tomObj.getParentContextID() != null && tomObj.getParentContextID().equals(parentContextID) && tomObj.getHierarchyPosition() == hierarchyPosition ) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for

    return result;
  } // method: selectCacheByParentContextIDHierarchy


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param parentContextID parent context id of the task instance
   * @param hierarchyPosition hierarchy position of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list with only non cache selected database objects (empty if not selected)
   */
  static final List<TaskInstance> selectDbByParentContextIDHierarchy(Tom tom,
                                                  OID parentContextID,
                                                  int hierarchyPosition,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByParentContextIDHierarchy(tom, parentContextID, hierarchyPosition, forUpdate);

      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByParentContextIDHierarchy


  /**
   * @see TaskInstance#selectCacheByParentContextIDHierarchy
   * @param tomCache TOM cache on task instances.
   * @param parentContextID OID parent context ID.
   * @param hierarchyPosition Hierarchy position
   * @param forUpdate true for update, false otherwise.
   * 
   * @return List Resulting list of selected TaskInstance object.
   */
  static final List<TaskInstance> selectCacheByParentContextIDHierarchy_UR(TomInstanceCache<TaskInstance> tomCache,
                                                     OID parentContextID,
                                                     int hierarchyPosition,
                                                     boolean forUpdate )
  {
    // assertions
    Assert.assertion(parentContextID != null, "parentContextID != null");

    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      if (tomObj.isPersistent() && forUpdate && tomObj.isForUpdate() == false) {
        // not enough
        continue;
      }
      if (tomObj.getParentContextID() != null && tomObj.getParentContextID().equals(parentContextID) && tomObj.getHierarchyPosition() == hierarchyPosition ) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for int i

    return result;
  } // method: selectCacheByParentContextIDHierarchy_UR


  /**
   * @see TaskInstance#selectCacheByParentContextIDHierarchy
   */
  static final List<TaskInstance> selectDbByParentContextIDHierarchy_UR(Tom tom,
                                                  OID parentContextID,
                                                  int hierarchyPosition,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      // The only difference from selectDbByParentContextIDHierarchy is the _UR fetch variant of
      // the query. The merge with the cache is identical.
      jr = DbAccTaskInstance.openFetchByParentContextIDHierarchy_UR(tom, parentContextID, hierarchyPosition, forUpdate);

      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByParentContextIDHierarchy_UR


  /**
   * Selects participating task instances from the cache by containment
   * context ID and isChild flag.
   * 
   * @param tomCache shall be the TaskInstance TOM cache
   * @param containmentContextID
   * @param isChild
   * @param forUpdate
   * @return if-empty-then-nothing or a list of task instances, which table can be
   *         further filtered with corresponding methods
   */
  static final List<TaskInstance> selectCacheByContCtxIsChild(TomInstanceCache<TaskInstance> tomCache,
                                                     OID containmentContextID,
                                                     boolean isChild,
                                                     boolean forUpdate )
  {
    Assert.assertion(containmentContextID != null, "containmentContextID != null");

    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();
    
    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // Only tasks of kind PARTICIPATING are matched. This narrows the cache scan to the same set
      // that the database query by containment context and child flag is expected to return.
      int kind = tomObj.getKind();
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        // not enough
        continue;
      }
      if (tomObj.getContainmentContextID() != null && tomObj.getContainmentContextID().equals(containmentContextID) && tomObj.getIsChild() == isChild && kind == KIND_PARTICIPATING) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for
    return result;
  }


  static final List<TaskInstance> selectDbByContCtxIsChild(Tom tom,
                                                  OID containmentContextID,
                                                  boolean isChild,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByContCtxIsChild(tom, containmentContextID, isChild, forUpdate);

      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  }
  
  /**
   * Select only from cache.
   * 
   * @param tomCache reference to Tom data cache
   * @param parentContextID parent context id of the task instance
   * @param isChild child flag of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list (empty if not selected)
   */
  static final List<TaskInstance> selectCacheByParentCtxIsChild(TomInstanceCache<TaskInstance> tomCache,
                                                     OID parentContextID,
                                                     boolean isChild,
                                                     boolean forUpdate )
  {
    Assert.assertion(parentContextID != null, "parentContextID != null");

    List<TaskInstance> result = Collections.emptyList();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      int kind = tomObj.getKind();
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        // not enough
        continue;
      }
      // As in selectCacheByContCtxIsChild, only PARTICIPATING tasks are matched here.
      if (tomObj.getParentContextID() != null && tomObj.getParentContextID().equals(parentContextID) && tomObj.getIsChild() == isChild && kind == KIND_PARTICIPATING) {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(tomObj);
      }
    } // for

    return result;
  } // method: selectCacheByParentCtxIsChild


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param parentContextID parent context id of the task instance
   * @param isChild child flag of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance list with only non cache selected database objects (empty if not selected)
   */
  static final List<TaskInstance> selectDbByParentCtxIsChild(Tom tom,
                                                  OID parentContextID,
                                                  boolean isChild,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    List<TaskInstance> result = Collections.emptyList();
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByParentCtxIsChild(tom, parentContextID, isChild, forUpdate);

      while (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          cachedObject = new TaskInstance( tomObject );
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty()) {
          result = new ArrayList<TaskInstance>();
        }
        result.add(cachedObject);
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByParentCtxIsChild


  /**
   * Select only from cache.
   * 
   * @param dbCtx database context used for the inter transaction cache lookup
   * @param tomCache reference to Tom data cache
   * @param parentContextID parent context id of the task instance
   * @param kind of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance (null if not selected)
   */
  static final TaskInstance selectCacheByParentContextIDKind(DatabaseContext dbCtx, TomInstanceCache<TaskInstance> tomCache,
                                                     OID parentContextID,
                                                     int kind,
                                                     boolean forUpdate )
  {
    Assert.assertion(parentContextID != null, "parentContextID != null");

    TaskInstance result = null;
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // (parentContextID, kind) is unique, so the first cache match ends the scan. If that match
      // is persistent but not locked while forUpdate is requested, it is not returned. The
      // inter-transaction cache is then consulted instead of a later entry.
      if (tomObj.getParentContextID() != null && tomObj.getParentContextID().equals(parentContextID) && tomObj.getKind() == kind) {
        if (tomObj.isPersistent() == false || !forUpdate || tomObj.isForUpdate()) {
          // SUCCESS
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }

          result = tomObj;
        } // if
        // This break runs whether or not the match qualified, because no second entry can carry
        // the same unique key.
        break;
      } // if
    } // for

    if (result != null ) {
      return result;
    }

    // Without the inter-transaction cache, the transaction cache is the only place to look. A miss
    // here is final for the cache-only search, and the caller must fall back to the database
    // query.
    if (!tomCache.isInterTransactionCacheEnabled()) {
      // query will not have any more SUCCESS
      return null;
    }

    // legal,but must execute an indexed query,
    SecondaryKey sk = new SecondaryKey(new Object[]{parentContextID,new Integer(kind)});
    result = tomCache.get( dbCtx, sk, forUpdate);

    return result;
  } // method: selectCacheByParentContextIDKind


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param parentContextID parent context id of the task instance
   * @param kind of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance with only non cache selected database objects (null if not selected)
   */
  static final TaskInstance selectDbByParentContextIDKind(Tom tom,
                                                  OID parentContextID,
                                                  int kind,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    TaskInstance result = null;
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByParentContextIDKind(tom, parentContextID, kind, forUpdate);

      // Only one row is fetched because (parentContextID, kind) is unique. The assertion after the
      // cache merge checks that the result set holds no second row.
      if (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not enough
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // The fetch buffer itself is cached here, with no copy made. This is safe because the
          // buffer is read only once in this method. The multi-row selects must copy instead,
          // because they reuse the buffer on each loop pass.
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        result = cachedObject;

        // This asserts the uniqueness of the key by checking that the cursor holds no second row.
        // A duplicate in the database makes the assertion fail after the first row has already
        // been cached.
        Assert.assertion(jr.getResultSet().next() == false, "Key not unique for TaskInstance");
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByParentContextIDKind


  /**
   * Select only from cache.
   * 
   * @param dbCtx database context used for the inter transaction cache lookup
   * @param tomCache reference to Tom data cache
   * @param serviceTicket service ticket of the task instance
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance (null if not selected)
   */
  static final TaskInstance selectCacheByServiceTicket(DatabaseContext dbCtx, TomInstanceCache<TaskInstance> tomCache,
                                                     String serviceTicket,
                                                     boolean forUpdate )
  {
    Assert.assertion(serviceTicket != null, "serviceTicket != null");

    TaskInstance result = null;
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // The service ticket is a unique key, so the scan stops at the first equal ticket even when
      // the lock level is too low.
      if (tomObj.getServiceTicket() != null && tomObj.getServiceTicket().equals(serviceTicket)) {
        if (tomObj.isPersistent() == false || !forUpdate || tomObj.isForUpdate()) {
          // SUCCESS
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }

          result = tomObj;
        } // if
        break;
      } // if
    } // for

    if (result != null ) {
      return result;
    }

    if (!tomCache.isInterTransactionCacheEnabled()) {
      // query will not have any more SUCCESS
      return null;
    }

    // legal,but must execute an indexed query,
    SecondaryKey sk = new SecondaryKey(new Object[]{serviceTicket});
    result = tomCache.get( dbCtx, sk, forUpdate);

    return result;
  } // method: selectCacheByServiceTicket


  /**
   * Select only from database.
   * 
   * @param tom reference to Tom context
   * @param serviceTicket service ticket of the task instance
   * @param cache reference to task instance data cache
   * @param forUpdate true if an exclusive resource lock shall be estabished in case of a RBA mode
   * @return task instance with only non cache selected database objects (null if not selected)
   */
  static final TaskInstance selectDbByServiceTicket(Tom tom,
                                                  String serviceTicket,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    TaskInstance result = null;
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByServiceTicket(tom, serviceTicket, forUpdate);

      // Single-row fetch: the service ticket identifies at most one task instance.
      if (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not enough
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // The fetch buffer is handed straight to the cache, as in selectDbByParentContextIDKind,
          // because no further rows will overwrite it.
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        result = cachedObject;

        Assert.assertion(jr.getResultSet().next() == false, "Key not unique for TaskInstance");
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByServiceTicket


  /**
   * @see TaskInstance#selectCacheByServiceTicket
   */
  static final TaskInstance selectCacheByServiceTicket_UR(TomInstanceCache<TaskInstance> tomCache,
                                                     String serviceTicket,
                                                     boolean forUpdate )
  {
    // assertions
    Assert.assertion(serviceTicket != null, "serviceTicket != null");

    
    // Unlike selectCacheByServiceTicket, this variant never consults the inter-transaction cache.
    // A miss here returns null.
    TaskInstance result = null;
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      if (tomObj.getServiceTicket() != null && tomObj.getServiceTicket().equals(serviceTicket)) {
        if (tomObj.isPersistent() == false || !forUpdate || tomObj.isForUpdate()) {
          // SUCCESS
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }
          result = tomObj;
        } // if
        break;
      } // if
    } // for int i

    return result;
  } // method: selectCacheByServiceTicket_UR


  /**
   * @see TaskInstance#selectDbByServiceTicket
   */
  static final TaskInstance selectDbByServiceTicket_UR(Tom tom,
                                                  String serviceTicket,
                                                  TomInstanceCache<TaskInstance> cache,
                                                  boolean forUpdate )
  {
    TaskInstance result = null;
    TaskInstancePrimKey pk = new TaskInstancePrimKey();
    TaskInstance tomObject = new TaskInstance( pk, false, true);
    DbAccFetchContext jr = null;

    try {
      jr = DbAccTaskInstance.openFetchByServiceTicket_UR(tom, serviceTicket, forUpdate);

      if (DbAccTaskInstance.fetch(jr, tomObject)) {
        TaskInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // the cached object takes precedence over the database row,
          // but it might be not sufficient
          if (forUpdate && cachedObject.isForUpdate() == false) {
            // not fit for update processing
            cachedObject = null;
          }
        }

        if (cachedObject == null) {
          // brand new in the transaction or within another transaction
          // only selections ->
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        result = cachedObject;

        Assert.assertion(jr.getResultSet().next() == false, "Key not unique for TaskInstance");
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        try { jr.close(); } catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }
    }

    return result;
  } // method: selectDbByServiceTicket_UR


  // *****************************************************************************
  //
  //                             exist check
  //
  // *****************************************************************************

  static final boolean existCacheByTKTID(TomInstanceCache<TaskInstance> tomCache,
                                         TKTID tktid) {
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // The argument check runs inside the loop, so with an empty cache a null tktid is not
      // detected and false is returned.
      Assert.assertion(tktid != null, "TKTID != null");
      if (tomObj.getTKTID() != null && tomObj.getTKTID().equals(tktid)) {
        return true;
      }
    }
    return false;
  } // method: existCacheByTKTID


  static final boolean existCacheByTKIID(TomInstanceCache<TaskInstance> tomCache,
                                         TKIID tkiid) {
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // getTKIID is dereferenced without a null check, so every cached entry is expected to carry
      // a primary key ID.
      if (tomObj.getTKIID().equals(tkiid)) {
        return true;
      }
    }
    return false;
  } // method: existCacheByTKIID


  static final boolean existCacheByTKTIDTopTKIID(TomInstanceCache<TaskInstance> tomCache,
                                         TKTID tktid) {
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      Assert.assertion(tktid != null, "TKTID != null");
      // Matches only instances of the template that are not their own top task. An instance whose
      // top TKIID equals its own TKIID is the root of its hierarchy.
      if (tomObj.getTKTID() != null && tomObj.getTKTID().equals(tktid) && !tomObj.getTopTKIID().equals(tomObj.getTKIID())) {
        return true;
      }
    }
    return false;
  } // method: existCacheByTKTIDTopTKIID


  static final boolean existCacheByContainmentContextID(TomInstanceCache<TaskInstance> tomCache,
                                         OID containmentContextID) {
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      Assert.assertion(containmentContextID != null, "containmentContextID != null");
      if (tomObj.getContainmentContextID() != null && tomObj.getContainmentContextID().equals(containmentContextID)) {
        return true;
      }
    }
    return false;
  } // method: existCacheByContainmentContextID


  static final boolean existCacheByType(TomInstanceCache<TaskInstance> tomCache,
                                         String type) {
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      Assert.assertion(type != null, "type != null");
      if (tomObj.getType() != null && tomObj.getType().equals(type)) {
        return true;
      }
    }
    return false;
  } // method: existCacheByType


  static final boolean existCacheByWorkBasket(TomInstanceCache<TaskInstance> tomCache,
                                         String workBasket) {
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      Assert.assertion(workBasket != null, "workBasket != null");
      if (tomObj.getWorkBasket() != null && tomObj.getWorkBasket().equals(workBasket)) {
        return true;
      }
    }
    return false;
  } // method: existCacheByWorkBasket


  // *****************************************************************************
  //
  //                               delete
  //
  // *****************************************************************************


  static final int deleteCacheByContainmentContextID(TomInstanceCache<TaskInstance> tomCache,
                                                     OID containmentContextID) {

    // Keys are collected first and deleted in a second pass. Deleting while iterating by index
    // would shift later entries and skip some of them.
    List<TaskInstancePrimKey> resultPks = new ArrayList<TaskInstancePrimKey>();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      if (tomObj.getContainmentContextID() != null && tomObj.getContainmentContextID().equals(containmentContextID)) {
        resultPks.add(tomObj._pk);
      }
    }

    size = resultPks.size();
    for (int i = 0; i < size; ++i) {
      tomCache.delete( resultPks.get(i) );
    }

    return size;
  }


  static final int deleteByContainmentContextID(Tom tom,
                                                OID containmentContextID,
                                                TomInstanceCache<TaskInstance> tomCache /** cache */
                         ,boolean isPersistent /** flag to access the database*/ )
  {
    Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry( String.valueOf(containmentContextID) );

    int rowsDeleted = 0;

    // The cache count is overwritten by the database count when isPersistent is set. The return
    // value is then the number of database rows, not the number of cache entries removed.
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccTaskInstance.deleteDbByContainmentContextID(tom, containmentContextID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit( String.valueOf(rowsDeleted) );

    return rowsDeleted;
  }


  static final int deleteCacheByTopTKIID(TomInstanceCache<TaskInstance> tomCache,
                                         TKIID topTKIID) {

    // Two passes for the same reason as deleteCacheByContainmentContextID. The cache is indexed by
    // position, so removal during the scan would skip entries.
    List<TaskInstancePrimKey> resultPks = new ArrayList<TaskInstancePrimKey>();
    int size = tomCache.size();

    for (int i = 0; i < size; ++i) {
      TaskInstance tomObj = tomCache.get(i);
      // getTopTKIID is dereferenced without a null check. Every cached instance is expected to
      // have a top task ID, since topTKIID is a mandatory field.
      if (tomObj.getTopTKIID().equals(topTKIID)) {
        resultPks.add(tomObj._pk);
      }
    }

    size = resultPks.size();
    for (int i = 0; i < size; ++i) {
      tomCache.delete( resultPks.get(i) );
    }

    return size;
  }


  static final int deleteByTopTKIID(Tom tom,
                                    TKIID topTKIID,
                                    TomInstanceCache<TaskInstance> tomCache /** cache */
                         ,boolean isPersistent /** flag to access the database*/ )
  {
    Assert.precondition(topTKIID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry( String.valueOf(topTKIID) );

    int rowsDeleted = 0;

    // The cache count is replaced by the database row count when isPersistent is set.
    rowsDeleted = deleteCacheByTopTKIID(tomCache, topTKIID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccTaskInstance.deleteDbByTopTKIID(tom, topTKIID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit( String.valueOf(rowsDeleted) );

    return rowsDeleted;
  }


  // *****************************************************************************
  //                       XLOCK
  // *****************************************************************************

  /**
   * Locks the task instance row in the database if it is in state ready.
   * 
   * @param tom shall be the Tom context.
   * @param tkiid shall be the id of the task instance.
   * @return if the dummy update was successful (1) else (0)
   */
  public static final int getXLockOnDbByStateReady(Tom tom, TKIID tkiid) {
    // Like getXLockOnDb, but the update only matches while the task is in state READY. A result of
    // 0 therefore also means the task has left that state.
    int updatedRows = 0;

    if (tkiid.isPersistent()) {
      TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);
      try {
        updatedRows = DbAccTaskInstance.doDummyUpdateByStateReady(tom, pk);
      } catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    // else, no need for a dummy update on an object
    // which is not in the database!!!

    return updatedRows;
  }

      
  // ****************************************************************************
  //                        insert into database
  // ****************************************************************************

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccTaskInstance.newInsertStatement(dbCtx);
  } // method: newInsertStatement


  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");

    DbAccTaskInstance.setParametersForInsertStmt(tom, this, pstmt);
  } // method: setParametersForInsertStmt


  /**
   * Inserts this object's row and flags the context as holding uncommitted updates, so that a
   * later commit or rollback covers it.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccTaskInstance.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  } // method: insertDb


  // ****************************************************************************
  //                          update database
  // ****************************************************************************

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccTaskInstance.newUpdateStatement(tom);
  } // method: newUpdateStatement


  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    DbAccTaskInstance.setParametersForUpdateStmt(tom, this, pstmt);
  } // method: setParametersForUpdateStmt




  // ****************************************************************************
  //                          verify version in database
  // ****************************************************************************

  /**
   * @param dbCtx        database context
   * @param forUpdate    flag to set a resource lock
   * @return boolean     flag whether the entity in the DB is equal to this
   *                     instance on the factorable database columns
   *                     (i.e. excluding CLBs or BLOBs)
   * @throws SQLException
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException {

    // The row's version column is compared with _sVersionId for optimistic locking. A false result
    // means another transaction changed the row after this copy was read.
    return DbAccTaskInstance.verifyVersionAndLock( dbCtx, _pk, getVersionId(), forUpdate);

  } // method: verifyVersionAndLock



  // ****************************************************************************
  //                          update database LOBs for Oracle
  // ****************************************************************************

  /**
   * No LOBs in TaskInstance. This method does nothing.
   * 
   * @param dbCtx shall be the database context to access the physical database.
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
    // This entity has no LOB columns, so there is nothing to write after the main update.
    return;
  } // method: updateLobs4Oracle




  // *****************************************************************************
  //
  //                           relation get methods
  //
  // *****************************************************************************


  // One to Many Relation getter methods to follow...

  /**
   * 
   * Get all sub task instances of this task instance via the task instance ID.
   * (_pk._idTKIID)
   *
   * @param tom shall be the Tom context.
   * @return List<TaskInstance> shall be the result from the Tom context.
   *      If no sub tasks are present, then the empty list is returned! 
   */
  public final List<TaskInstance> getSubTaskInstances(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      // An instance without a primary key ID can own no sub-tasks. The empty list is returned
      // without asking the Tom context.
      return Collections.emptyList();
    }

    return tom.getSubTaskInstances(_pk._idTKIID);
  } // method getSubTaskInstances



  /**
    * Get all task instance locale descriptions of this task instance via the task instance ID.
    * (_pk._idTKIID)
    *
    * @param tom shall be the Tom context.
    * @return List<TaskInstLDesc> shall be the result from the Tom context.
    *      If no task instance locale descriptions are present, then the
    *      empty list is returned! 
    */
  public final List<TaskInstLDesc> getLDescriptions(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      return Collections.emptyList();
    }

    return tom.getLDescriptions(_pk._idTKIID);
  } // method getLDescriptions



  /**
    * Get all task message instances of this task instance via the task instance ID.
    * (_pk._idTKIID)
    *
    * @param tom shall be the Tom context.
    * @return List<TaskMessageInstance> shall be the result from the Tom context.
    *      If no task message instances are present, then the empty list is returned! 
    */
  public final List<TaskMessageInstance> getTaskMessageInstances(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      return Collections.emptyList();
    }

    return tom.getTaskMessageInstances(_pk._idTKIID);
  } // method getTaskMessageInstances


  /**
   * Get all task instance custom properties of this task instance via the task instance ID.
   * (_pk._idTKIID)
   *
   * @param tom shall be the Tom context.
   * @return List<TaskInstCProp> shall be the result from the Tom context.
   *      If no task instance custom properties are present, then the empty list is returned! 
   */
  public final List<TaskInstCProp> getCustomProperties(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      return Collections.emptyList();
    }

    return tom.getCustomProperties(_pk._idTKIID);
  } // method getCustomProperties



  /**
    * Get all escalation instances of this task instance via the task instance ID.
    * (_pk._idTKIID)
    *
    * @param tom shall be the Tom context.
    * @return List<EscalationInstance> shall be the result from the Tom context.
    *      If no escalation instances are present, then the empty list is returned! 
    */
  public final List<EscalationInstance> getEscalationInstances(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      return Collections.emptyList();
    }

    return tom.getEscalationInstances(_pk._idTKIID);
  } // method getEscalationInstances




  /**
    * Get all completion instances of this task instance via the task instance ID.
    * (_pk._idTKIID)
    *
    * @param tom shall be the Tom context.
    * @return List<CompletionInstance> shall be the result from the Tom context.
    *      If no completion instances are present, then the empty list is returned! 
    */
  public final List<CompletionInstance> getCompletionInstances(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      return Collections.emptyList();
    }

    return tom.getCompletionInstances(_pk._idTKIID);
  } // method getCompletionInstances




  /**
    * Get all timers of this task instance via the task instance ID.
    * (_pk._idTKIID)
    *
    * @param tom shall be the Tom context.
    * @return List<TaskTimer> shall be the result from the Tom context.
    *      If no timers are present, then the empty list is returned! 
    */
  public final List<TaskTimer> getTaskTimers(Tom tom) {
    // Preconditions
    if (_pk._idTKIID == null ) {
      return Collections.emptyList();
    }

    return tom.getTaskTimers(_pk._idTKIID);
  } // method getTaskTimers




  // Many to One relations.


  /**
   * Get the one with role top for this task instance via the topTKIID.
   *
   * @param tom shall be the Tom context.
   * @return TaskInstance shall be the resulting task instance from the Tom context.
   *      If the top task instance is not present, then null is returned! 
   */
  public final TaskInstance getTopTaskInstance(Tom tom, boolean isForUpdate) {
    // With no top task ID there is nothing to resolve, so null is returned without asking the Tom
    // context.
    if (_idTopTKIID == null) {
      return null;
    }

    return tom.getTaskInstance(_idTopTKIID, isForUpdate);
  } // method getTopTaskInstance



  /**
   * Get the one with role parent for this task instance via the parentContextID.
   *
   * @param tom shall be the Tom context.
   * @return TaskInstance shall be the resulting task instance from the Tom context.
   *      If the parent task instance is currently not present, then null is returned! 
   */
  public final TaskInstance getParentTaskInstance(Tom tom, boolean isForUpdate) {
    // The parent context ID is used directly as a task instance ID for the lookup.
    if (_idParentContextID == null) {
      return null;
    }

    return tom.getTaskInstance(_idParentContextID, isForUpdate);
  } // method getParentTaskInstance




  /**
   * Gets the ApplicationComponent for this TaskInstance.
   * The result is kept in this object unless it is newly created.
   *
   * @param tom shall be the Tom context.
   * @return ApplicationComponent shall be the resulting application component from the Tom context.
   *      If the application component is currently not present, then null is returned! 
   */
  public final ApplicationComponent getApplicationComponent(Tom tom) {
    // The template object is cached in this instance only when it is no longer newly created. A
    // new component is fetched again on every call, so later changes to it stay visible.
    if (_rApplicationComponent == null) {
      if (_idApplicationDefaultsID == null) {
        return null;
      }
      ApplicationComponent tomObj = tom.getApplicationComponent(_idApplicationDefaultsID);
      if (tomObj == null || tomObj.isNewCreated()) {
        return tomObj;
      }
      _rApplicationComponent = tomObj;
    } // if _rApplicationComponent == null
    return _rApplicationComponent;
  } // method getApplicationComponent




  /**
   * Get the one IServiceDescription for this taskInstance via the SVTID.
   *
   * @param tom shall be the Tom context.
   * @return IServiceDescription shall be the resulting service description from the Tom context.
   *      If the IServiceDescription is not present, then null is returned! 
   */
  public final IServiceDescription getIServiceDescription(Tom tom, boolean isForUpdate) {
    if (_idSVTID == null) {
      return null;
    }

    return tom.getIServiceDescription(_idSVTID, isForUpdate);
  } // method getIServiceDescription




  /**
   * Gets the TaskTemplate for this taskInstance.
   * The result is kept in this object unless it is newly created.
   *
   * @param tom shall be the Tom context.
   * @return TaskTemplate shall be the resulting task template from the Tom context.
   *      If the TaskTemplate is currently not present, then null is returned! 
   */
  public final TaskTemplate getTaskTemplate(Tom tom) {
    // As in getApplicationComponent, a newly created template is returned but not kept. Only a
    // persistent template is cached in _rTaskTemplate.
    if (_rTaskTemplate == null) {
      if (_idTKTID == null) {
        return null;
      }
      TaskTemplate tomObj = tom.getTaskTemplate(_idTKTID);
      if (tomObj == null || tomObj.isNewCreated()) {
        return tomObj;
      }
      _rTaskTemplate = tomObj;
    } // if _rTaskTemplate == null
    return _rTaskTemplate;
  } // method getTaskTemplate




  /**
   * Get contact queries for this TaskInstance via the task instance ID.
   * (_pk._idTKIID)
   *
   * @param tom shall be the Tom context.
   * @param isForUpdate IndicatesWhether to lock the returned object.
   * @return ContactQueries shall be the result from the Tom context.
   *      If no contact queries for this TaskInstance is present, then null is returned!
   */
  public final ContactQueries getContactQueries(Tom tom, boolean isForUpdate) {
    // Precondition
    if (_pk._idTKIID == null ) {
      return null;
    }

    return tom.getContactQueries(_pk._idTKIID, isForUpdate);
  } // method getContactQueries



  /**
   * Get the one reply handler for this TaskInstance via the task instance ID.
   * (_pk._idTKIID)
   *
   * @param tom shall be the Tom context.
   * @return ReplyHandler shall be the result from the Tom context.
   *      If no reply handler for this TaskInstance is present, then null is returned!
   */
  public final ReplyHandler getReplyHandler(Tom tom, boolean isForUpdate) {
    // Precondition
    if (_pk._idTKIID == null ) {
      return null;
    }

    return tom.getReplyHandler(_pk._idTKIID, isForUpdate);
  } // method getReplyHandler



  /**
   * Gets the UI settings for this TaskInstance.
   *
   * @param isForUpdate indicates whether to lock the returned object.
   * @param tom shall be the Tom context.
   * @return UISettings shall be the resulting user interface settings from the Tom context.
   *      If the corresponding UISettings object is currently not present, then null is returned! 
   */
  public final UISettings getUiSettings(Tom tom, boolean isForUpdate) {
    // Precondition
    if (_pk._idTKIID == null ) {
      return null;
    }

    return tom.getUISettings(_pk._idTKIID, isForUpdate);
  } // method getUiSettings


  /**
    * Gets the Task context for this task instance, which is a container hosting
    * information related to this task instance.
    *
    * @param tom shall be the Tom context.
    * @param isForUpdate indicates  whether to lock the returned object.
    * @return TaskContext shall be the resulting Task context from the Tom context.
    *      If the corresponding Context object is currently not present, then null is returned! 
    */
  public final TaskContext getTaskContext(Tom tom, boolean isForUpdate) {
    // Precondition
    if (_pk._idTKIID == null ) {
      return null;
    }

    return tom.getTaskContext(_pk._idTKIID, isForUpdate);
  } // method getTaskContext


  // *****************************************************************************
  //
  //                               getter methods
  //
  // *****************************************************************************

  public TKIID getTKIID() {
    return _pk._idTKIID;
  }


    /**
     * Get field name.
     * 
     * <i>Searchable property</i>.
     * 
     * @return java.lang.String shall be the field.
     */
    public String getName() {
        return _strName;
    }

    /**
     * Get field: namespace.
     * 
     * @return String
     */
    public String getNamespace() {
        return _strNamespace;
    }

    /**
     * Template id.
     * 
     * Foreign key that denotes the task template from which the tasks was
     * created.
     * 
     * @return com.ibm.task.api.TKTID shall be the field.
     */
    public TKTID getTKTID() {
        return _idTKTID;
    }

    /**
     * Top task instance id.
     * 
     * Foreign key, reflects the root task of a hierarchy in which
     * this task takes part.
     * 
     * @return com.ibm.task.api.TKIID shall be the field.
     */
    public TKIID getTopTKIID() {
        return _idTopTKIID;
    }

    /**
     * Task instance id of the follow on task.
     * @nullable
     * 
     * @return com.ibm.task.api.TKIID shall be the field.
     */
    public TKIID getFollowOnTKIID() {
        return _idFollowOnTKIID;
    }

    /**
     * Specifies the name of the application that created the task
     * instance. Nullable
     * 
     * <i>Searchable property</i>.
     * 
     * @return java.lang.String shall be the field.
     */
    public String getApplicationName() {
        return _strApplicationName;
    }

    /**
     * Application defaults id.
     * 
     * Id of the application defaults (application component) of the task
     * instance. Nullable.
     * 
     * @return ACOID shall be the field.
     */
    public ACOID getApplicationDefaultsID() {
        return _idApplicationDefaultsID;
    }

    /**
     * Context id.
     * 
     * The context ID where the corresponding containment context can be
     * accessed.
     * 
     * @return OID shall be the field.
     */
    public OID getContainmentContextID() {
        return _idContainmentContextID;
    }

    /**
     * Parent context id.
     * Nullable.
     * 
     * @return OID shall be the field.
     */
    public OID getParentContextID() {
        return _idParentContextID;
    }

    /**
     * State of the Task Instance.
     * Allowed values see Constants for Task State
     * 
     * @return int shall be the field.
     */
    public int getState() {
        return _enState;
    }

    /**
     * get default value for property <i>state</i>
     * 
     * @see #getState
     */
    public static int getStateDefault() {
        return STATE_INACTIVE;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>state</i>.
     * 
     * @see #getState
     */
    public final String getStateAsString() {
        return getStateAsString(_enState);
    }

    /**
     * get String representation for specific value of
     * property <i>state</i>.
     * {@see #getState}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getStateAsString(int source) {
        // Maps a state value to its constant name. Any value without a constant yields "", which
        // getColumnValues then reports as the state.
        switch(source) {
            case STATE_INACTIVE: return "STATE_INACTIVE";  // 1
            case STATE_READY   : return "STATE_READY";     // 2
            case STATE_RUNNING : return "STATE_RUNNING";   // 3
            case STATE_FINISHED: return "STATE_FINISHED";  // 5
            case STATE_FAILED  : return "STATE_FAILED";    // 6
            case STATE_TERMINATED: return "STATE_TERMINATED"; // 7
            case STATE_CLAIMED : return "STATE_CLAIMED";   // 8
            case STATE_EXPIRED : return "STATE_EXPIRED";   // 12
            case STATE_FORWARDED : return "STATE_FORWARDED";   // 101
        }
        return "";
    }

    /**
     * Task Instance kind.
     * Allowed values see Constants for KIND e.g. KIND_HUMAN
     * 
     * @return int shall be the field.
     */
    public int getKind() {
        return _enKind;
    }

    /**
     * get default value for property <i>kind</i>
     * 
     * @see #getKind
     */
    public static int getKindDefault() {
        return KIND_HUMAN;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>kind</i>.
     * 
     * @see #getKind
     */
    public final String getKindAsString() {
        return getKindAsString(_enKind);
    }

    /**
     * get String representation for specific value of
     * property <i>kind</i>.
     * {@see #getKind}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getKindAsString(int source) {
        switch(source) {
            case KIND_HUMAN           : return "KIND_HUMAN";   // 101
            case KIND_WPC_STAFF_ACTIVITY : return "KIND_WPC_STAFF_ACTIVITY";   // 102
            case KIND_ORIGINATING     : return "KIND_ORIGINATING";   // 103
            case KIND_PARTICIPATING   : return "KIND_PARTICIPATING";   // 105
            case KIND_ADMINISTRATIVE  : return "KIND_ADMINISTRATIVE";   // 106
        }
        return "";
    }

    /**
     * Specifies what kind of delete mode this task instance supports.
     * Allowed values see Constants for AUTO_DELETE
     * 
     * @return int shall be the field.
     */
    public int getAutoDeleteMode() {
        return _enAutoDeleteMode;
    }

    /**
     * get default value for property <i>autoDeleteMode</i>
     * 
     * @see #getAutoDeleteMode
     */
    public static int getAutoDeleteModeDefault() {
        return AUTO_DELETE_ON_SUCCESSFUL_COMPLETION;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>autoDeleteMode</i>.
     * 
     * @see #getAutoDeleteMode
     */
    public final String getAutoDeleteModeAsString() {
        return getAutoDeleteModeAsString(_enAutoDeleteMode);
    }

    /**
     * get String representation for specific value of
     * property <i>autoDeleteMode</i>.
     * {@see #getAutoDeleteMode}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getAutoDeleteModeAsString(int source) {
        switch(source) {
            case AUTO_DELETE_ON_COMPLETION : return "AUTO_DELETE_ON_COMPLETION";   // 1
            case AUTO_DELETE_ON_SUCCESSFUL_COMPLETION : return "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";   // 2
        }
        return "";
    }

    /**
     * Hierarchy position of this task. Can be top, sub or follow-on.
     * Allowed values see Constants for HIERARCHY_POSITION e.g. HIERARCHY_POSITION_TOP_TASK
     * 
     * @return int shall be the field.
     */
    public int getHierarchyPosition() {
        return _enHierarchyPosition;
    }

    /**
     * get default value for property <i>hierarchyPosition</i>
     * 
     * @see #getHierarchyPosition
     */
    public static int getHierarchyPositionDefault() {
        return HIERARCHY_POSITION_TOP_TASK;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>hierarchyPosition</i>.
     * 
     * @see #getHierarchyPosition
     */
    public final String getHierarchyPositionAsString() {
        return getHierarchyPositionAsString(_enHierarchyPosition);
    }

    /**
     * get String representation for specific value of
     * property <i>hierarchyPosition</i>.
     * {@see #getHierarchyPosition}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getHierarchyPositionAsString(int source) {
        switch(source) {
            case HIERARCHY_POSITION_TOP_TASK : return "HIERARCHY_POSITION_TOP_TASK";   // 0
            case HIERARCHY_POSITION_SUB_TASK : return "HIERARCHY_POSITION_SUB_TASK";   // 1
            case HIERARCHY_POSITION_FOLLOW_ON_TASK : return "HIERARCHY_POSITION_FOLLOW_ON_TASK";   // 2
        }
        return "";
    }

    /**
     * Type of the task.
     * 
     * <i>Searchable property</i>.
     * 
     * @return java.lang.String shall be the field.
     */
    public String getType() {
        return _strType;
    }

    /**
     * Id of the service description of this task instance.
     * Nullable.
     * 
     * @return com.ibm.task.api.SVTID shall be the field.
     */
    public SVTID getSVTID() {
        return _idSVTID;
    }

    /**
     * Denotes whether a claim-suspended transition is supported by this task
     * instance. Default = false.
     * 
     * @return boolean shall be the field.
     */
    public boolean getSupportsClaimSuspended() {
        return _bSupportsClaimSuspended;
    }

    /**
     * get default value for property <i>supportsClaimSuspended</i>
     * 
     * @see #getSupportsClaimSuspended
     */
    public static boolean getSupportsClaimSuspendedDefault() {
        return false;
    }

    /**
     * Denotes whether an auto-claim transition is supported by this task
     * instance.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getSupportsAutoClaim() {
        return _bSupportsAutoClaim;
    }

    /**
     * get default value for property <i>supportsAutoClaim</i>
     * 
     * @see #getSupportsAutoClaim
     */
    public static boolean getSupportsAutoClaimDefault() {
        return false;
    }

    /**
     * Denotes whether a follow on task is supported by this task instance.
     * Default = true
     * 
     * @return boolean shall be the field.
     */
    public boolean getSupportsFollowOnTask() {
        return _bSupportsFollowOnTask;
    }

    /**
     * get default value for property <i>supportsFollowOnTask</i>
     * 
     * @see #getSupportsFollowOnTask
     */
    public static boolean getSupportsFollowOnTaskDefault() {
        return true;
    }

    /**
     * Indicates whether the task was created as an ad hoc task.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsAdHoc() {
        return _bIsAdHoc;
    }

    /**
     * get default value for property <i>isAdHoc</i>
     * 
     * @see #getIsAdHoc
     */
    public static boolean getIsAdHocDefault() {
        return false;
    }

    /**
     * Indicates whether an escalation event occurred on this task.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsEscalated() {
        return _bIsEscalated;
    }

    /**
     * get default value for property <i>isEscalated</i>
     * 
     * @see #getIsEscalated
     */
    public static boolean getIsEscalatedDefault() {
        return false;
    }

    /**
     * Denotes an inline task.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsInline() {
        return _bIsInline;
    }

    /**
     * get default value for property <i>isInline</i>
     * 
     * @see #getIsInline
     */
    public static boolean getIsInlineDefault() {
        return false;
    }

    /**
     * Indicates whether the task is currently suspended.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsSuspended() {
        return _bIsSuspended;
    }

    /**
     * get default value for property <i>isSuspended</i>
     * 
     * @see #getIsSuspended
     */
    public static boolean getIsSuspendedDefault() {
        return false;
    }

    /**
     * Indicates whether the task is waiting for one of its subtasks to be finished.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsWaitingForSubtask() {
        return _bIsWaitingForSubtask;
    }

    /**
     * get default value for property <i>isWaitingForSubtask</i>
     * 
     * @see #getIsWaitingForSubtask
     */
    public static boolean getIsWaitingForSubtaskDefault() {
        return false;
    }

    /**
     * Indicates whether the current task supports delegation.
     * Implicit default = true
     * 
     * @return boolean shall be the field.
     */
    public boolean getSupportsDelegation() {
        return _bSupportsDelegation;
    }

    /**
     * get default value for property <i>supportsDelegation</i>
     * 
     * @see #getSupportsDelegation
     */
    public static boolean getSupportsDelegationDefault() {
        return true;
    }

    /**
     * Denotes whether a subtask is supported by this task instance.
     * Implicit default = true
     * 
     * @return boolean shall be the field.
     */
    public boolean getSupportsSubTask() {
        return _bSupportsSubTask;
    }

    /**
     * get default value for property <i>supportsSubTask</i>
     * 
     * @see #getSupportsSubTask
     */
    public static boolean getSupportsSubTaskDefault() {
        return true;
    }

    /**
     * Child flag of the task instance.
     * Implicit default = false
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsChild() {
        return _bIsChild;
    }

    /**
     * get default value for property <i>isChild</i>
     * 
     * @see #getIsChild
     */
    public static boolean getIsChildDefault() {
        return false;
    }

    /**
     * Whether escalations exist for this task. Nullable.
     * 
     * @return Boolean shall be the field.
     */
    public Boolean getHasEscalations() {
        return _bHasEscalations;
    }

    /**
     * Time where a task has been started and entered state RUNNING.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getStartTime() {
        return _tsStartTime;
    }

    /**
     * Time when the task was activated.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getActivationTime() {
        return _tsActivationTime;
    }

    /**
     * Time when the task was modified last for whatever reason.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getLastModificationTime() {
        return _tsLastModificationTime;
    }

    /**
     * Time of the last state change of the task.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getLastStateChangeTime() {
        return _tsLastStateChangeTime;
    }

    /**
     * Time when the task was completed.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getCompletionTime() {
        return _tsCompletionTime;
    }

    /**
     * Time until the task must be finished.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getDueTime() {
        return _tsDueTime;
    }

    /**
     * Time when the task will expire.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getExpirationTime() {
        return _tsExpirationTime;
    }

    /**
     * Time of first activation of the task.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getFirstActivationTime() {
        return _tsFirstActivationTime;
    }

    /**
     * JAVA default Locale, which means a valid Java locale!
     * 
     * @return String shall be the field.
     */
    public String getDefaultLocale() {
        return _strDefaultLocale;
    }

    /**
     * Duration until the task is deleted, as a duration string.
     * 
     * @return String shall be the field.
     */
    public String getDurationUntilDeleted() {
        return _strDurationUntilDeleted;
    }

    /**
     * Duration until the task is due, as a duration string.
     * 
     * @return String shall be the field.
     */
    public String getDurationUntilDue() {
        return _strDurationUntilDue;
    }

    /**
     * Duration until the task expires, as a duration string.
     * 
     * @return String shall be the field.
     */
    public String getDurationUntilExpires() {
        return _strDurationUntilExpires;
    }

    /**
     * Calendar Name optionally identifying a calendar in the TIMER to be used for calendar conversions
     * 
     * @return String shall be the field.
     */
    public String getCalendarName() {
        return _strCalendarName;
    }

    /**
     * JNDI name of the calendar provider to be used for calendar conversions
     * 
     * @return String shall be the field.
     */
    public String getJndiNameCalendar() {
        return _strJndiNameCalendar;
    }

    /**
     * JNDI name of the staff query mechanism provider to be used for users query
     * 
     * @return String shall be the field.
     */
    public String getJndiNameStaffProvider() {
        return _strJndiNameStaffProvider;
    }

    /**
     * Specifies whether to authorize members of the context.
     * Allowed values see Constants for AUTH e.g. AUTH_NONE
     * 
     * @return int shall be the field.
     */
    public int getContextAuthorization() {
        return _enContextAuthorization;
    }

    /**
     * get default value for property <i>contextAuthorization</i>
     * 
     * @see #getContextAuthorization
     */
    public static int getContextAuthorizationDefault() {
        return AUTH_NONE;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>contextAuthorization</i>.
     * 
     * @see #getContextAuthorization
     */
    public final String getContextAuthorizationAsString() {
        return getContextAuthorizationAsString(_enContextAuthorization);
    }

    /**
     * get String representation for specific value of
     * property <i>contextAuthorization</i>.
     * {@see #getContextAuthorization}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getContextAuthorizationAsString(int source) {
        switch(source) {
            case AUTH_NONE : return "AUTH_NONE";   // 0
            case AUTH_READER : return "AUTH_READER";   // 3
        }
        return "";
    }

    /**
     * Originator of the task.
     * 
     * @return String shall be the field.
     */
    public String getOriginator() {
        return _strOriginator;
    }

    /**
     * Starter of the task.
     * 
     * @return String shall be the field.
     */
    public String getStarter() {
        return _strStarter;
    }

    /**
     * Owner of the task.
     * 
     * @return String shall be the field.
     */
    public String getOwner() {
        return _strOwner;
    }

    /**
     * This is the ID of the QueryTable which describes the admin of a task
     * instance
     * 
     * @return OID shall be the field.
     */
    public OID getAdminQTID() {
        return _idAdminQTID;
    }

    /**
     * This is the ID of the QueryTable which describes the editor of a task
     * instance
     * 
     * @return OID shall be the field.
     */
    public OID getEditorQTID() {
        return _idEditorQTID;
    }

    /**
     * This is the ID of the QueryTable which describes the potential owner of a
     * task instance
     * 
     * @return OID shall be the field.
     */
    public OID getPotentialOwnerQTID() {
        return _idPotentialOwnerQTID;
    }

    /**
     * This is the ID of the QueryTable which describes the potential starter of a task
     * instance
     * 
     * @return OID shall be the field.
     */
    public OID getPotentialStarterQTID() {
        return _idPotentialStarterQTID;
    }

    /**
     * This is the ID of the QueryTable which describes the readers of a task
     * instance
     * 
     * @return OID shall be the field.
     */
    public OID getReaderQTID() {
        return _idReaderQTID;
    }

    /**
     * The priority of the task
     * 
     * @return Integer shall be the field.
     */
    public Integer getPriority() {
        return _iPriority;
    }

    /**
     * Context id of the scheduler service
     * 
     * @return String shall be the field.
     */
    public String getSchedulerID() {
        return _strSchedulerID;
    }

    /**
     * The service ticket of the task instance
     * 
     * @return String shall be the field.
     */
    public String getServiceTicket() {
        return _strServiceTicket;
    }

    /**
     * Name of the event handler of the task.
     * 
     * @return String shall be the field.
     */
    public String getEventHandlerName() {
        return _strEventHandlerName;
    }

    /**
     * Business relevance field of the task, which indicates whether the task is relevant for business administrators.
     * 
     * @return boolean shall be the field.
     */
    public boolean getBusinessRelevance() {
        return _bBusinessRelevance;
    }

    /**
     * get default value for property <i>businessRelevance</i>
     * 
     * @see #getBusinessRelevance
     */
    public static boolean getBusinessRelevanceDefault() {
        return false;
    }

    /**
     * Resumes time of the task.
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getResumes() {
        return _tsResumes;
    }

    /**
     * The policy for selecting a user in case of substitute presence
     * Allowed values see Constants for SubstitutionPolicy
     * 
     * @return int shall be the field.
     */
    public int getSubstitutionPolicy() {
        return _enSubstitutionPolicy;
    }

    /**
     * get default value for property <i>substitutionPolicy</i>
     * 
     * @see #getSubstitutionPolicy
     */
    public static int getSubstitutionPolicyDefault() {
        return SUBSTITUTION_POLICY_NO_SUBSTITUTION;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>substitutionPolicy</i>.
     * 
     * @see #getSubstitutionPolicy
     */
    public final String getSubstitutionPolicyAsString() {
        return getSubstitutionPolicyAsString(_enSubstitutionPolicy);
    }

    /**
     * get String representation for specific value of
     * property <i>substitutionPolicy</i>.
     * {@see #getSubstitutionPolicy}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getSubstitutionPolicyAsString(int source) {
        switch(source) {
            case SUBSTITUTION_POLICY_NO_SUBSTITUTION : return "SUBSTITUTION_POLICY_NO_SUBSTITUTION";   // 0
            case SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT : return "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";   // 1
            case SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT : return "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";   // 2
        }
        return "";
    }

    /**
     * The date and time when the task is scheduled be deleted from persistent storage
     * 
     * @return UTCDate shall be the field.
     */
    public UTCDate getDeletionTime() {
        return _tsDeletionTime;
    }

    /**
     * Assignment type of this task
     * Existing assignment types see Constants for assignment types
     * 
     * @return int shall be the field.
     */
    public int getAssignmentType() {
        return _enAssignmentType;
    }

    /**
     * get default value for property <i>assignmentType</i>
     * 
     * @see #getAssignmentType
     */
    public static int getAssignmentTypeDefault() {
        return ASSIGNMENT_TYPE_SINGLE;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>assignmentType</i>.
     * 
     * @see #getAssignmentType
     */
    public final String getAssignmentTypeAsString() {
        return getAssignmentTypeAsString(_enAssignmentType);
    }

    /**
     * get String representation for specific value of
     * property <i>assignmentType</i>.
     * {@see #getAssignmentType}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getAssignmentTypeAsString(int source) {
        switch(source) {
            case ASSIGNMENT_TYPE_SINGLE : return "ASSIGNMENT_TYPE_SINGLE";   // 0
            case ASSIGNMENT_TYPE_PARALLEL : return "ASSIGNMENT_TYPE_PARALLEL";   // 1
        }
        return "";
    }

    /**
     * Parameter, to decide if people with auth Admin or Reader get also inherited to subtasks
     * 
     * @return int shall be the field.
     */
    public int getInheritedAuth() {
        return _enInheritedAuth;
    }

    /**
     * get default value for property <i>inheritedAuth</i>
     * 
     * @see #getInheritedAuth
     */
    public static int getInheritedAuthDefault() {
        return INHERITED_AUTH_ALL;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>inheritedAuth</i>.
     * 
     * @see #getInheritedAuth
     */
    public final String getInheritedAuthAsString() {
        return getInheritedAuthAsString(_enInheritedAuth);
    }

    /**
     * get String representation for specific value of
     * property <i>inheritedAuth</i>.
     * {@see #getInheritedAuth}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getInheritedAuthAsString(int source) {
        switch(source) {
            case INHERITED_AUTH_NONE : return "INHERITED_AUTH_NONE";   // 0
            case INHERITED_AUTH_ADMINISTRATOR : return "INHERITED_AUTH_ADMINISTRATOR";   // 1
            case INHERITED_AUTH_ALL : return "INHERITED_AUTH_ALL";   // 2
        }
        return "";
    }

    /**
     * The same as inherited auth but only for subsets of the parallel subtasks.
     * 
     * @return int shall be the field.
     */
    public int getParallelInheritedAuth() {
        return _enParallelInheritedAuth;
    }

    /**
     * get default value for property <i>parallelInheritedAuth</i>
     * 
     * @see #getParallelInheritedAuth
     */
    public static int getParallelInheritedAuthDefault() {
        return PARALLEL_INHERITED_AUTH_ALL;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>parallelInheritedAuth</i>.
     * 
     * @see #getParallelInheritedAuth
     */
    public final String getParallelInheritedAuthAsString() {
        return getParallelInheritedAuthAsString(_enParallelInheritedAuth);
    }

    /**
     * get String representation for specific value of
     * property <i>parallelInheritedAuth</i>.
     * {@see #getParallelInheritedAuth}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getParallelInheritedAuthAsString(int source) {
        switch(source) {
            case PARALLEL_INHERITED_AUTH_NONE : return "PARALLEL_INHERITED_AUTH_NONE";   // 0
            case PARALLEL_INHERITED_AUTH_ADMINISTRATOR : return "PARALLEL_INHERITED_AUTH_ADMINISTRATOR";   // 1
            case PARALLEL_INHERITED_AUTH_ALL : return "PARALLEL_INHERITED_AUTH_ALL";   // 2
        }
        return "";
    }

    /**
     * ID of the invoked instance
     * 
     * @return OID shall be the field.
     */
    public OID getInvokedInstanceID() {
        return _idInvokedInstanceID;
    }

    /**
     * Type of the invoked instance.
     * Allowed values see Constants for INVOKED_INSTANCE_TYPE
     * 
     * @return int shall be the field.
     */
    public int getInvokedInstanceType() {
        return _enInvokedInstanceType;
    }

    /**
     * get default value for property <i>invokedInstanceType</i>
     * 
     * @see #getInvokedInstanceType
     */
    public static int getInvokedInstanceTypeDefault() {
        return INVOKED_INSTANCE_TYPE_NOT_SET;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>invokedInstanceType</i>.
     * 
     * @see #getInvokedInstanceType
     */
    public final String getInvokedInstanceTypeAsString() {
        return getInvokedInstanceTypeAsString(_enInvokedInstanceType);
    }

    /**
     * get String representation for specific value of
     * property <i>invokedInstanceType</i>.
     * {@see #getInvokedInstanceType}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getInvokedInstanceTypeAsString(int source) {
        switch(source) {
            case INVOKED_INSTANCE_TYPE_NOT_SET : return "INVOKED_INSTANCE_TYPE_NOT_SET";   // 0
            case INVOKED_INSTANCE_TYPE_PROCESS : return "INVOKED_INSTANCE_TYPE_PROCESS";   // 1
            case INVOKED_INSTANCE_TYPE_ACTIVITY : return "INVOKED_INSTANCE_TYPE_ACTIVITY";   // 2
            case INVOKED_INSTANCE_TYPE_TASK : return "INVOKED_INSTANCE_TYPE_TASK";   // 3
            case INVOKED_INSTANCE_TYPE_EVENT : return "INVOKED_INSTANCE_TYPE_EVENT";   // 4
        }
        return "";
    }

    /**
     * Work basket of the task instance.
     * 
     * <i>Searchable property</i>.
     * 
     * @return java.lang.String shall be the field.
     */
    public String getWorkBasket() {
        return _strWorkBasket;
    }

    /**
     * Read flag of the task instance.
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsRead() {
        return _bIsRead;
    }

    /**
     * get default value for property <i>isRead</i>
     * 
     * @see #getIsRead
     */
    public static boolean getIsReadDefault() {
        return false;
    }

    /**
     * Whether the task was transferred to a work basket.
     * 
     * @return boolean shall be the field.
     */
    public boolean getIsTransferredToWorkBasket() {
        return _bIsTransferredToWorkBasket;
    }

    /**
     * get default value for property <i>isTransferredToWorkBasket</i>
     * 
     * @see #getIsTransferredToWorkBasket
     */
    public static boolean getIsTransferredToWorkBasketDefault() {
        return false;
    }

    /**
     * Version of the release that created the task.
     *
     * @return int shall be the field.
     */
    public int getCreatedWithVersion() {
      return _enCreatedWithVersion;
    }

    /**
     * get default value for property <i>createdWithVersion</i>
     * 
     * @see #getCreatedWithVersion()
     */
    public static int getCreatedWithVersionDefault() {
      return CREATED_WITH_VERSION_NOT_SET;
    }

    /**
     * get String representation of the current state of this
     * object's property <i>createdWithVersion</i>.
     *
     * @see #getCreatedWithVersion
     */
    public final String getCreatedWithVersionAsString()
    {
      return getCreatedWithVersionAsString(_enCreatedWithVersion);
    }

    /**
     * get String representation for specific value of
     * property <i>createdWithVersion</i>.
     * {@see #getCreatedWithVersion}
     * @param source integer to convert
     * @return Stringified value of source
     */
    static public final String getCreatedWithVersionAsString(int source) {
      switch(source) {
        case CREATED_WITH_VERSION_NOT_SET : return "CREATED_WITH_VERSION_NOT_SET";   // 0
        case CREATED_WITH_VERSION_7_0     : return "CREATED_WITH_VERSION_7_0";       // 700
        case CREATED_WITH_VERSION_7_5_0   : return "CREATED_WITH_VERSION_7_5_0";     // 7500
        case CREATED_WITH_VERSION_7_5_1   : return "CREATED_WITH_VERSION_7_5_1";     // 7510
      }
      return "";
    }


    /**
     * WSID (1st)
     * 
     * @return WSID shall be the field.
     */
    public WSID getWSID_1() {
        return _idWSID_1;
    }

    /**
     * hash code of WSID_1.
     * 
     * @return Integer shall be the field.
     */
    public Integer getWSID_1Hc() {
        return _iWSID_1Hc;
    }

    /**
     * WSID (2nd)
     * 
     * @return WSID shall be the field.
     */
    public WSID getWSID_2() {
        return _idWSID_2;
    }

    /**
     * hash code of WSID_2.
     * 
     * @return Integer shall be the field.
     */
    public Integer getWSID_2Hc() {
        return _iWSID_2Hc;
    }

    /**
     * customText1
     * 
     * @return String shall be the field.
     */
    public String getCustomText1() {
        return _strCustomText1;
    }

    /**
     * customText2
     * 
     * @return String shall be the field.
     */
    public String getCustomText2() {
        return _strCustomText2;
    }

    /**
     * customText3
     * 
     * @return String shall be the field.
     */
    public String getCustomText3() {
        return _strCustomText3;
    }

    /**
     * customText4
     * 
     * @return String shall be the field.
     */
    public String getCustomText4() {
        return _strCustomText4;
    }

    /**
     * customText5
     * 
     * @return String shall be the field.
     */
    public String getCustomText5() {
        return _strCustomText5;
    }

    /**
     * customText6
     * 
     * @return String shall be the field.
     */
    public String getCustomText6() {
        return _strCustomText6;
    }

    /**
     * customText7
     * 
     * @return String shall be the field.
     */
    public String getCustomText7() {
        return _strCustomText7;
    }

    /**
     * customText8
     * 
     * @return String shall be the field.
     */
    public String getCustomText8() {
        return _strCustomText8;
    }

    /**
     * Extension attribute.
     * 
     * @return Integer shall be the field.
     */
    public Integer getExtAttr() {
        return _iExtAttr;
    }




/** get the system column _sVersionId */
    short getVersionId()
    {
        return _sVersionId;
    }



    public final void setName(String name)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      // Name is one of the three mandatory fields, with bit 0 of the mask. Null is rejected before
      // the write is recorded.
      if (name == null) {
        throw new TomFieldNullException(this.getClassName() + ".name");
      }
      // Write access on a mandatory field by non Tom methods!
      writeAccessMandatoryField(0);
      
      // The length is checked after writeAccessMandatoryField. A value that is too long still
      // counts as a mandatory write attempt, but the field keeps its old value.
      if (name.length() > STRNAME_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { name, new Integer( STRNAME_LENGTH ), new Integer( name.length() ) });
      }
      _strName = name;
    }




    public final void setNamespace(String namespace)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      if (namespace == null) {
        throw new TomFieldNullException(this.getClassName() + ".namespace");
      }
      // Write access on a mandatory field by non Tom methods!
      writeAccessMandatoryField(1);
      
      if (namespace.length() > STRNAMESPACE_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { namespace, new Integer( STRNAMESPACE_LENGTH ), new Integer( namespace.length() ) });
      }
      _strNamespace = namespace;
    }




    public final void setTKTID(TKTID tktid)
    {
      writeAccess();
      _idTKTID = tktid;

      // The template ID change is reported and the cached template link is dropped, so
      // getTaskTemplate resolves the new ID instead of returning the old template.
      templateIDChanged();
      _rTaskTemplate = null;
    }

    public final void setTopTKIID(TKIID topTKIID)
    {
      if (topTKIID == null) {
        throw new TomFieldNullException(this.getClassName() + ".topTKIID");
      }
      // Write access on a mandatory field by non Tom methods!
      writeAccessMandatoryField(2);
      
      _idTopTKIID = topTKIID;
    }

    public final void setFollowOnTKIID(TKIID followOnTKIID)
    {
      writeAccess();
      _idFollowOnTKIID = followOnTKIID;
    }

    public final void setApplicationName(String applicationName)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (applicationName != null && applicationName.length() > STRAPPLICATIONNAME_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { applicationName, new Integer( STRAPPLICATIONNAME_LENGTH ), new Integer( applicationName.length() ) });
      }
      _strApplicationName = applicationName;
    }




    public final void setApplicationDefaultsID(ACOID applicationDefaultsID)
    {
      writeAccess();
      _idApplicationDefaultsID = applicationDefaultsID;

      // The cached component is dropped because it belongs to the previous defaults ID.
      _rApplicationComponent = null;
    }

    public final void setContainmentContextID(OID containmentContextID)
    {
      writeAccess();
      _idContainmentContextID = containmentContextID;
    }

    public final void setParentContextID(OID parentContextID)
    {
      writeAccess();
      _idParentContextID = parentContextID;
    }

    public final void setState(int state)
    {
      writeAccess();
      _enState = state;

      // The range check accepts any value between the lowest and highest constant, including
      // numbers with no constant, such as 4. getStateAsString returns "" for such values.
      if( !( STATE_INACTIVE <= state && state <= STATE_FORWARDED ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: state"); }
    }

    public final void setKind(int kind)
    {
      writeAccess();
      _enKind = kind;

      if( !( KIND_HUMAN <= kind && kind <= KIND_ADMINISTRATIVE ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: kind"); }
    }

    public final void setAutoDeleteMode(int autoDeleteMode)
    {
      writeAccess();
      _enAutoDeleteMode = autoDeleteMode;

      if( !( AUTO_DELETE_ON_COMPLETION <= autoDeleteMode && autoDeleteMode <= AUTO_DELETE_ON_SUCCESSFUL_COMPLETION ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: autoDeleteMode"); }
    }

    public final void setHierarchyPosition(int hierarchyPosition)
    {
      writeAccess();
      _enHierarchyPosition = hierarchyPosition;

      if( !( HIERARCHY_POSITION_TOP_TASK <= hierarchyPosition && hierarchyPosition <= HIERARCHY_POSITION_FOLLOW_ON_TASK ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: hierarchyPosition"); }
    }

    public final void setType(String type)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (type != null && type.length() > STRTYPE_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { type, new Integer( STRTYPE_LENGTH ), new Integer( type.length() ) });
      }
      _strType = type;
    }

    public final void setSVTID(SVTID svtid)
    {
      writeAccess();
      _idSVTID = svtid;
    }

    public final void setSupportsClaimSuspended(boolean supportsClaimSuspended)
    {
      writeAccess();
      _bSupportsClaimSuspended = supportsClaimSuspended;
    }

    public final void setSupportsAutoClaim(boolean supportsAutoClaim)
    {
      writeAccess();
      _bSupportsAutoClaim = supportsAutoClaim;
    }

    public final void setSupportsFollowOnTask(boolean supportsFollowOnTask)
    {
      writeAccess();
      _bSupportsFollowOnTask = supportsFollowOnTask;
    }

    public final void setIsAdHoc(boolean isAdHoc)
    {
      writeAccess();
      _bIsAdHoc = isAdHoc;
    }

    public final void setIsEscalated(boolean isEscalated)
    {
      writeAccess();
      _bIsEscalated = isEscalated;
    }

    public final void setIsInline(boolean isInline)
    {
      writeAccess();
      _bIsInline = isInline;
    }

    public final void setIsSuspended(boolean isSuspended)
    {
      writeAccess();
      _bIsSuspended = isSuspended;
    }

    public final void setIsWaitingForSubtask(boolean isWaitingForSubtask)
    {
      writeAccess();
      _bIsWaitingForSubtask = isWaitingForSubtask;
    }

    public final void setSupportsDelegation(boolean supportsDelegation)
    {
      writeAccess();
      _bSupportsDelegation = supportsDelegation;
    }

    public final void setSupportsSubTask(boolean supportsSubTask)
    {
      writeAccess();
      _bSupportsSubTask = supportsSubTask;
    }

    public final void setIsChild(boolean isChild)
    {
      writeAccess();
      _bIsChild = isChild;
    }

    public final void setHasEscalations(Boolean hasEscalations)
    {
      writeAccess();
      _bHasEscalations = hasEscalations;
    }

    public final void setStartTime(UTCDate startTime)
    {
      writeAccess();
      _tsStartTime = startTime;
    }

    public final void setActivationTime(UTCDate activationTime)
    {
      writeAccess();
      _tsActivationTime = activationTime;
    }

    public final void setLastModificationTime(UTCDate lastModificationTime)
    {
      writeAccess();
      _tsLastModificationTime = lastModificationTime;
    }

    public final void setLastStateChangeTime(UTCDate lastStateChangeTime)
    {
      writeAccess();
      _tsLastStateChangeTime = lastStateChangeTime;
    }

    public final void setCompletionTime(UTCDate completionTime)
    {
      writeAccess();
      _tsCompletionTime = completionTime;
    }

    public final void setDueTime(UTCDate dueTime)
    {
      writeAccess();
      _tsDueTime = dueTime;
    }

    public final void setExpirationTime(UTCDate expirationTime)
    {
      writeAccess();
      _tsExpirationTime = expirationTime;
    }

    public final void setFirstActivationTime(UTCDate firstActivationTime)
    {
      writeAccess();
      _tsFirstActivationTime = firstActivationTime;
    }

    public final void setDefaultLocale(String defaultLocale)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (defaultLocale != null && defaultLocale.length() > STRDEFAULTLOCALE_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { defaultLocale, new Integer( STRDEFAULTLOCALE_LENGTH ), new Integer( defaultLocale.length() ) });
      }
      _strDefaultLocale = defaultLocale;
    }

    public final void setDurationUntilDeleted(String durationUntilDeleted)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (durationUntilDeleted != null && durationUntilDeleted.length() > STRDURATIONUNTILDELETED_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { durationUntilDeleted, new Integer( STRDURATIONUNTILDELETED_LENGTH ), new Integer( durationUntilDeleted.length() ) });
      }
      _strDurationUntilDeleted = durationUntilDeleted;
    }

    public final void setDurationUntilDue(String durationUntilDue)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (durationUntilDue != null && durationUntilDue.length() > STRDURATIONUNTILDUE_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { durationUntilDue, new Integer( STRDURATIONUNTILDUE_LENGTH ), new Integer( durationUntilDue.length() ) });
      }
      _strDurationUntilDue = durationUntilDue;
    }

    public final void setDurationUntilExpires(String durationUntilExpires)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (durationUntilExpires != null && durationUntilExpires.length() > STRDURATIONUNTILEXPIRES_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { durationUntilExpires, new Integer( STRDURATIONUNTILEXPIRES_LENGTH ), new Integer( durationUntilExpires.length() ) });
      }
      _strDurationUntilExpires = durationUntilExpires;
    }

    public final void setCalendarName(String calendarName)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (calendarName != null && calendarName.length() > STRCALENDARNAME_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { calendarName, new Integer( STRCALENDARNAME_LENGTH ), new Integer( calendarName.length() ) });
      }
      _strCalendarName = calendarName;
    }

    public final void setJndiNameCalendar(String jndiNameCalendar)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (jndiNameCalendar != null && jndiNameCalendar.length() > STRJNDINAMECALENDAR_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { jndiNameCalendar, new Integer( STRJNDINAMECALENDAR_LENGTH ), new Integer( jndiNameCalendar.length() ) });
      }
      _strJndiNameCalendar = jndiNameCalendar;
    }

    public final void setJndiNameStaffProvider(String jndiNameStaffProvider)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (jndiNameStaffProvider != null && jndiNameStaffProvider.length() > STRJNDINAMESTAFFPROVIDER_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { jndiNameStaffProvider, new Integer( STRJNDINAMESTAFFPROVIDER_LENGTH ), new Integer( jndiNameStaffProvider.length() ) });
      }
      _strJndiNameStaffProvider = jndiNameStaffProvider;
    }

    public final void setContextAuthorization(int contextAuthorization)
    {
      writeAccess();
      _enContextAuthorization = contextAuthorization;

      if( !( AUTH_NONE <= contextAuthorization && contextAuthorization <= AUTH_READER ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: contextAuthorization"); }
    }

    public final void setOriginator(String originator)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (originator != null && originator.length() > STRORIGINATOR_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { originator, new Integer( STRORIGINATOR_LENGTH ), new Integer( originator.length() ) });
      }
      _strOriginator = originator;
    }

    public final void setStarter(String starter)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (starter != null && starter.length() > STRSTARTER_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { starter, new Integer( STRSTARTER_LENGTH ), new Integer( starter.length() ) });
      }
      _strStarter = starter;
    }

    public final void setOwner(String owner)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (owner != null && owner.length() > STROWNER_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { owner, new Integer( STROWNER_LENGTH ), new Integer( owner.length() ) });
      }
      _strOwner = owner;
    }

    public final void setAdminQTID(OID adminQTID)
    {
      writeAccess();
      _idAdminQTID = adminQTID;
    }

    public final void setEditorQTID(OID editorQTID)
    {
      writeAccess();
      _idEditorQTID = editorQTID;
    }

    public final void setPotentialOwnerQTID(OID potentialOwnerQTID)
    {
      writeAccess();
      _idPotentialOwnerQTID = potentialOwnerQTID;
    }

    public final void setPotentialStarterQTID(OID potentialStarterQTID)
    {
      writeAccess();
      _idPotentialStarterQTID = potentialStarterQTID;
    }

    public final void setReaderQTID(OID readerQTID)
    {
      writeAccess();
      _idReaderQTID = readerQTID;
    }

    public final void setPriority(Integer priority)
    {
      writeAccess();
      _iPriority = priority;
    }

    public final void setSchedulerID(String schedulerID)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (schedulerID != null && schedulerID.length() > STRSCHEDULERID_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { schedulerID, new Integer( STRSCHEDULERID_LENGTH ), new Integer( schedulerID.length() ) });
      }
      _strSchedulerID = schedulerID;
    }

    public final void setServiceTicket(String serviceTicket)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (serviceTicket != null && serviceTicket.length() > STRSERVICETICKET_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { serviceTicket, new Integer( STRSERVICETICKET_LENGTH ), new Integer( serviceTicket.length() ) });
      }
      _strServiceTicket = serviceTicket;
    }

    public final void setEventHandlerName(String eventHandlerName)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (eventHandlerName != null && eventHandlerName.length() > STREVENTHANDLERNAME_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { eventHandlerName, new Integer( STREVENTHANDLERNAME_LENGTH ), new Integer( eventHandlerName.length() ) });
      }
      _strEventHandlerName = eventHandlerName;
    }

    public final void setBusinessRelevance(boolean businessRelevance)
    {
      writeAccess();
      _bBusinessRelevance = businessRelevance;
    }

    public final void setResumes(UTCDate resumes)
    {
      writeAccess();
      _tsResumes = resumes;
    }

    public final void setSubstitutionPolicy(int substitutionPolicy)
    {
      writeAccess();
      _enSubstitutionPolicy = substitutionPolicy;

      if( !( SUBSTITUTION_POLICY_NO_SUBSTITUTION <= substitutionPolicy && substitutionPolicy <= SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: substitutionPolicy"); }
    }

    public final void setDeletionTime(UTCDate deletionTime)
    {
      writeAccess();
      _tsDeletionTime = deletionTime;
    }

    public final void setAssignmentType(int assignmentType)
    {
      writeAccess();
      _enAssignmentType = assignmentType;

      if( !( ASSIGNMENT_TYPE_SINGLE <= assignmentType && assignmentType <= ASSIGNMENT_TYPE_PARALLEL ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: assignmentType"); }
    }

    public final void setInheritedAuth(int inheritedAuth)
    {
      writeAccess();
      _enInheritedAuth = inheritedAuth;

      if( !( INHERITED_AUTH_NONE <= inheritedAuth && inheritedAuth <= INHERITED_AUTH_ALL ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: inheritedAuth"); }
    }

    public final void setParallelInheritedAuth(int parallelInheritedAuth)
    {
      writeAccess();
      _enParallelInheritedAuth = parallelInheritedAuth;

      if( !( PARALLEL_INHERITED_AUTH_NONE <= parallelInheritedAuth && parallelInheritedAuth <= PARALLEL_INHERITED_AUTH_ALL ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: parallelInheritedAuth"); }
    }

    public final void setInvokedInstanceID(OID invokedInstanceID)
    {
      writeAccess();
      _idInvokedInstanceID = invokedInstanceID;
    }

    public final void setInvokedInstanceType(int invokedInstanceType)
    {
      writeAccess();
      _enInvokedInstanceType = invokedInstanceType;

      if( !( INVOKED_INSTANCE_TYPE_NOT_SET <= invokedInstanceType && invokedInstanceType <= INVOKED_INSTANCE_TYPE_EVENT ))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: invokedInstanceType"); }
    }

    public final void setWorkBasket(String workBasket)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (workBasket != null && workBasket.length() > STRWORKBASKET_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { workBasket, new Integer( STRWORKBASKET_LENGTH ), new Integer( workBasket.length() ) });
      }
      _strWorkBasket = workBasket;
    }

    public final void setIsRead(boolean isRead)
    {
      writeAccess();
      _bIsRead = isRead;
    }

    public final void setIsTransferredToWorkBasket(boolean isTransferredToWorkBasket)
    {
      writeAccess();
      _bIsTransferredToWorkBasket = isTransferredToWorkBasket;
    }

    public final void setCreatedWithVersion(int createdWithVersion)
    {
      writeAccess();
      _enCreatedWithVersion = createdWithVersion;

      // The upper bound is the highest version constant, so a new version constant must also raise
      // this bound.
      if( !( CREATED_WITH_VERSION_NOT_SET <= createdWithVersion && createdWithVersion <= CREATED_WITH_VERSION_7_5_1))
      { throw new TomEnumOutOfRangeException( "class TaskInstance, member: createdWithVersion"); }
    }

    public final void setWSID_1(WSID WSID_1)
    {
      writeAccess();
      _idWSID_1 = WSID_1;
    }

    public final void setWSID_1Hc(Integer WSID_1Hc)
    {
      writeAccess();
      _iWSID_1Hc = WSID_1Hc;
    }

    public final void setWSID_2(WSID WSID_2)
    {
      writeAccess();
      _idWSID_2 = WSID_2;
    }

    public final void setWSID_2Hc(Integer WSID_2Hc)
    {
      writeAccess();
      _iWSID_2Hc = WSID_2Hc;
    }

    public final void setCustomText1(String customText1)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText1 != null && customText1.length() > STRCUSTOMTEXT1_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText1, new Integer( STRCUSTOMTEXT1_LENGTH ), new Integer( customText1.length() ) });
      }
      _strCustomText1 = customText1;
    }

    public final void setCustomText2(String customText2)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText2 != null && customText2.length() > STRCUSTOMTEXT2_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText2, new Integer( STRCUSTOMTEXT2_LENGTH ), new Integer( customText2.length() ) });
      }
      _strCustomText2 = customText2;
    }

    public final void setCustomText3(String customText3)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText3 != null && customText3.length() > STRCUSTOMTEXT3_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText3, new Integer( STRCUSTOMTEXT3_LENGTH ), new Integer( customText3.length() ) });
      }
      _strCustomText3 = customText3;
    }

    public final void setCustomText4(String customText4)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText4 != null && customText4.length() > STRCUSTOMTEXT4_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText4, new Integer( STRCUSTOMTEXT4_LENGTH ), new Integer( customText4.length() ) });
      }
      _strCustomText4 = customText4;
    }

    public final void setCustomText5(String customText5)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText5 != null && customText5.length() > STRCUSTOMTEXT5_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText5, new Integer( STRCUSTOMTEXT5_LENGTH ), new Integer( customText5.length() ) });
      }
      _strCustomText5 = customText5;
    }

    public final void setCustomText6(String customText6)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText6 != null && customText6.length() > STRCUSTOMTEXT6_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText6, new Integer( STRCUSTOMTEXT6_LENGTH ), new Integer( customText6.length() ) });
      }
      _strCustomText6 = customText6;
    }

    public final void setCustomText7(String customText7)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText7 != null && customText7.length() > STRCUSTOMTEXT7_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText7, new Integer( STRCUSTOMTEXT7_LENGTH ), new Integer( customText7.length() ) });
      }
      _strCustomText7 = customText7;
    }

    public final void setCustomText8(String customText8)
      throws com.ibm.bpe.api.InvalidLengthException
    {
      writeAccess();
      if (customText8 != null && customText8.length() > STRCUSTOMTEXT8_LENGTH ) {
        throw new InvalidLengthException
          ( new Object[] { customText8, new Integer( STRCUSTOMTEXT8_LENGTH ), new Integer( customText8.length() ) });
      }
      _strCustomText8 = customText8;
    }

    public final void setExtAttr(Integer extAttr)
    {
      writeAccess();
      _iExtAttr = extAttr;
    }

  /**
   * set column _sVersionId to given parameter versionId only used in DbAcc
   */
    final void setVersionId(short versionId)
    {
        writeAccess();
        _sVersionId = versionId;
    } // set versionId


    // *********************** system functionality ************************



    public final TomObjectPkBase getPrimKey() {
        return _pk;
    }


    /**
     * Each key lists the fields that identify at most one task instance: the pair
     * (parentContextID, kind) and the serviceTicket alone. The key layouts must stay the same as
     * those built in selectCacheByParentContextIDKind and selectCacheByServiceTicket, so that
     * inter-transaction cache lookups by secondary key find these entries.
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys() {
      // unique secondary keys:
      // - (parentContextID, kind)
      // - serviceTicket
      return
        new SecondaryKey[] {
            new SecondaryKey(new Object[] { _idParentContextID, new Integer(_enKind) }),
            new SecondaryKey(new Object[] { _strServiceTicket })
      };
    }


    /**
     * to be invoked before an add to inter transaction cache (TOM context copy)
     * Transient fields from ByteArray or Serializable will be reset
     * @param resetByteArray     true if the ByteArray transient data have to be reset
     * @param resetSerializable  true if the serializable transient data have to be reset
     */
    final void beforeAddToInterTransactionCache( boolean resetByteArray,
                                                 boolean resetSerializable)
    {
      // Clears data that must not be shared between transactions before the copy enters the
      // inter-transaction cache. Cached relation objects are always dropped, because they belong
      // to the Tom context that loaded them.
      if( resetByteArray )
      {
      resetByteArray();
      }

      if( resetSerializable)
      {
        resetSerializable();
      }

      // Without this reset, the shared cache copy would keep references to objects of the
      // transaction that loaded it.
      resetCachedRelations();
    } // beforeAddToInterTransactionCache

    /**
     * reset the "transient" fields, which are normally saved in a
     * byte array to spare the storage space in the database
     */
    private final void resetByteArray() {
    } // resetByteArray

    /**
     * reset the "transient" fields, which are normally saved in
     * serializable blobs or Sting lobs.
     */
    private final void resetSerializable() {
    } // resetSerializable

    /**
     * Reserved method.
     * This will be called for objects which store serializable data in the database
     * (byte arrays are handled separately).
     * @return true if all bytes in the cache copy could be compared successfuly to the DB objects's value.
     */
    final boolean compareSerializable() {
      // This entity has no serializable LOBs, so the comparison always succeeds.
      boolean isOk = true; // there are no serializable lobs

      return isOk;
    } // method: compareSerializable


    /*
     * Drops the cached related objects, so that no links to other contexts remain.
     */
    private final void resetCachedRelations() {
      _rApplicationComponent = null;
      _rTaskTemplate = null;
    } // resetCachedRelations

    /**
     * Transient relation links are not serialized. They are cleared before the object enters the
     * inter-transaction cache.
     */
    transient ApplicationComponent _rApplicationComponent;

    transient TaskTemplate _rTaskTemplate;

    public OID getOID() {
      return _pk._idTKIID;
    }
    public OID getTemplateID() {
      return _idTKTID;
    }
    public int getObjectType() {
      return 5;
    }

    /**
     * returns the hash code of the classifying WSID.
     * 
     * @return the hash code of the classifying WSID, or null, if not set.
     */
    public Integer getWSID_HC( final int sharingPattern ) {
      // Sharing pattern 0 selects the first WSID slot and 1 selects the second. Any other value
      // throws IllegalArgumentException, and the same mapping is used by getWSID, setWSID and
      // setWSID_HC.
      if (sharingPattern == 0) {
        return getWSID_1Hc();
      }
      else if (sharingPattern == 1) {
        return getWSID_2Hc();
      }
      else {
          throw new IllegalArgumentException("sharingPattern"+sharingPattern);
      }
    }

    /**
     * returns the WSID
     * 
     * @return the WSID, or null, if not set.
     */
    public WSID getWSID( final int sharingPattern ) {
      if (sharingPattern == 0) {
        return getWSID_1();
      }
      else if (sharingPattern == 1) {
        return getWSID_2();
      }
      else {
          throw new IllegalArgumentException("sharingPattern"+sharingPattern);
      }
    }

   /**
    * sets the WSID for the given sharing pattern.
    * 
    * @param wsid the WSID, which may be null.
    * @param sharingPattern the sharing pattern (0 or 1).
    */
    public void setWSID( final WSID wsid, final int sharingPattern ) {
      // The pattern-to-slot mapping must stay the same as in getWSID and getWSID_HC.
      if (sharingPattern == 0) {
        setWSID_1(wsid);
      }
      else if (sharingPattern == 1) {
        setWSID_2(wsid);
      }
      else {
          throw new IllegalArgumentException("sharingPattern"+sharingPattern);
      }
    }

   /**
    * sets the WSID hash code for the given sharing pattern.
    * 
    * @param hc the hash code for the given wsid, or null, if the wsid is null.
    * @param sharingPattern the sharing pattern (0 or 1).
    */
    public void setWSID_HC( final Integer hc, final int sharingPattern ) {
      if (sharingPattern == 0) {
        setWSID_1Hc(hc);
      }
      else if (sharingPattern == 1) {
        setWSID_2Hc(hc);
      }
      else {
          throw new IllegalArgumentException("sharingPattern"+sharingPattern);
      }
    }


    /**
     * Return value will be used during optimistic locking to determine
     * if the template data are valid at runtime.<br>
     * A task instance is no template.
     */
    final boolean isTemplate() {
        // Always false, so optimistic locking treats this as instance data rather than template
        // data.
        return false;
    } // isTemplate




    /**
     * Copies every persistent field, including the version ID. The copy constructor depends on
     * this to produce an independent cache entry from the fetch buffer. A new field must be added
     * here, in aStrColumnNames and in getColumnValues.
     */
    final void copyDataMember(TomObjectBase source)
    {
      super.copyDataMember(source);
      // The cast assumes the source is a TaskInstance. Any other subclass of TomObjectBase throws
      // ClassCastException.
      TaskInstance other = (TaskInstance) source;
      _strName = other._strName;
      _strNamespace = other._strNamespace;
      _idTKTID = other._idTKTID;
      _idTopTKIID = other._idTopTKIID;
      _idFollowOnTKIID = other._idFollowOnTKIID;
      _strApplicationName = other._strApplicationName;
      _idApplicationDefaultsID = other._idApplicationDefaultsID;
      _idContainmentContextID = other._idContainmentContextID;
      _idParentContextID = other._idParentContextID;
      _enState = other._enState;
      _enKind = other._enKind;
      _enAutoDeleteMode = other._enAutoDeleteMode;
      _enHierarchyPosition = other._enHierarchyPosition;
      _strType = other._strType;
      _idSVTID = other._idSVTID;
      _bSupportsClaimSuspended = other._bSupportsClaimSuspended;
      _bSupportsAutoClaim = other._bSupportsAutoClaim;
      _bSupportsFollowOnTask = other._bSupportsFollowOnTask;
      _bIsAdHoc = other._bIsAdHoc;
      _bIsEscalated = other._bIsEscalated;
      _bIsInline = other._bIsInline;
      _bIsSuspended = other._bIsSuspended;
      _bIsWaitingForSubtask = other._bIsWaitingForSubtask;
      _bSupportsDelegation = other._bSupportsDelegation;
      _bSupportsSubTask = other._bSupportsSubTask;
      _bIsChild = other._bIsChild;
      _bHasEscalations = other._bHasEscalations;
      _tsStartTime = other._tsStartTime;
      _tsActivationTime = other._tsActivationTime;
      _tsLastModificationTime = other._tsLastModificationTime;
      _tsLastStateChangeTime = other._tsLastStateChangeTime;
      _tsCompletionTime = other._tsCompletionTime;
      _tsDueTime = other._tsDueTime;
      _tsExpirationTime = other._tsExpirationTime;
      _tsFirstActivationTime = other._tsFirstActivationTime;
      _strDefaultLocale = other._strDefaultLocale;
      _strDurationUntilDeleted = other._strDurationUntilDeleted;
      _strDurationUntilDue = other._strDurationUntilDue;
      _strDurationUntilExpires = other._strDurationUntilExpires;
      _strCalendarName = other._strCalendarName;
      _strJndiNameCalendar = other._strJndiNameCalendar;
      _strJndiNameStaffProvider = other._strJndiNameStaffProvider;
      _enContextAuthorization = other._enContextAuthorization;
      _strOriginator = other._strOriginator;
      _strStarter = other._strStarter;
      _strOwner = other._strOwner;
      _idAdminQTID = other._idAdminQTID;
      _idEditorQTID = other._idEditorQTID;
      _idPotentialOwnerQTID = other._idPotentialOwnerQTID;
      _idPotentialStarterQTID = other._idPotentialStarterQTID;
      _idReaderQTID = other._idReaderQTID;
      _iPriority = other._iPriority;
      _strSchedulerID = other._strSchedulerID;
      _strServiceTicket = other._strServiceTicket;
      _strEventHandlerName = other._strEventHandlerName;
      _bBusinessRelevance = other._bBusinessRelevance;
      _tsResumes = other._tsResumes;
      _enSubstitutionPolicy = other._enSubstitutionPolicy;
      _tsDeletionTime = other._tsDeletionTime;
      _enAssignmentType = other._enAssignmentType;
      _enInheritedAuth = other._enInheritedAuth;
      _enParallelInheritedAuth = other._enParallelInheritedAuth;
      _idInvokedInstanceID = other._idInvokedInstanceID;
      _enInvokedInstanceType = other._enInvokedInstanceType;
      _strWorkBasket = other._strWorkBasket;
      _bIsRead = other._bIsRead;
      _bIsTransferredToWorkBasket = other._bIsTransferredToWorkBasket;
      _enCreatedWithVersion = other._enCreatedWithVersion;
      _idWSID_1 = other._idWSID_1;
      _iWSID_1Hc = other._iWSID_1Hc;
      _idWSID_2 = other._idWSID_2;
      _iWSID_2Hc = other._iWSID_2Hc;
      _strCustomText1 = other._strCustomText1;
      _strCustomText2 = other._strCustomText2;
      _strCustomText3 = other._strCustomText3;
      _strCustomText4 = other._strCustomText4;
      _strCustomText5 = other._strCustomText5;
      _strCustomText6 = other._strCustomText6;
      _strCustomText7 = other._strCustomText7;
      _strCustomText8 = other._strCustomText8;
      _iExtAttr = other._iExtAttr;
      _sVersionId = other._sVersionId;
    }


    /**
     * The order must match getColumnValues index by index: 82 names for values 0 to 81, with
     * versionId last.
     */
    static final String[] aStrColumnNames = {
        "name",
        "namespace",
        "TKTID",
        "topTKIID",
        "followOnTKIID",
        "applicationName",
        "applicationDefaultsID",
        "containmentContextID",
        "parentContextID",
        "state",
        "kind",
        "autoDeleteMode",
        "hierarchyPosition",
        "type",
        "SVTID",
        "supportsClaimSuspended",
        "supportsAutoClaim",
        "supportsFollowOnTask",
        "isAdHoc",
        "isEscalated",
        "isInline",
        "isSuspended",
        "isWaitingForSubtask",
        "supportsDelegation",
        "supportsSubTask",
        "isChild",
        "hasEscalations",
        "startTime",
        "activationTime",
        "lastModificationTime",
        "lastStateChangeTime",
        "completionTime",
        "dueTime",
        "expirationTime",
        "firstActivationTime",
        "defaultLocale",
        "durationUntilDeleted",
        "durationUntilDue",
        "durationUntilExpires",
        "calendarName",
        "jndiNameCalendar",
        "jndiNameStaffProvider",
        "contextAuthorization",
        "originator",
        "starter",
        "owner",
        "adminQTID",
        "editorQTID",
        "potentialOwnerQTID",
        "potentialStarterQTID",
        "readerQTID",
        "priority",
        "schedulerID",
        "serviceTicket",
        "eventHandlerName",
        "businessRelevance",
        "resumes",
        "substitutionPolicy",
        "deletionTime",
        "assignmentType",
        "inheritedAuth",
        "parallelInheritedAuth",
        "invokedInstanceID",
        "invokedInstanceType",
        "workBasket",
        "isRead",
        "isTransferredToWorkBasket",
        "createdWithVersion",
        "WSID_1",
        "WSID_1Hc",
        "WSID_2",
        "WSID_2Hc",
        "customText1",
        "customText2",
        "customText3",
        "customText4",
        "customText5",
        "customText6",
        "customText7",
        "customText8",
        "extAttr",
        "versionId"
      };


    public final String[] getColumnNames()
    { return aStrColumnNames; }


    public final String[] getColumnValues()
    {
        // The array size 82 must equal aStrColumnNames.length. A new column needs both the array
        // size and the index sequence extended.
        String[] values = new String[82];

        values[0] = String.valueOf( _strName);
        values[1] = String.valueOf( _strNamespace);
        values[2] = String.valueOf( _idTKTID);
        values[3] = String.valueOf( _idTopTKIID);
        values[4] = String.valueOf( _idFollowOnTKIID);
        values[5] = String.valueOf( _strApplicationName);
        values[6] = String.valueOf( _idApplicationDefaultsID);
        values[7] = String.valueOf( _idContainmentContextID);
        values[8] = String.valueOf( _idParentContextID);
        // Enum fields are shown by constant name rather than number. A value with no constant is
        // shown as "".
        values[9] = getStateAsString();
        values[10] = getKindAsString();
        values[11] = getAutoDeleteModeAsString();
        values[12] = getHierarchyPositionAsString();
        values[13] = String.valueOf( _strType);
        values[14] = String.valueOf( _idSVTID);
        values[15] = String.valueOf( _bSupportsClaimSuspended);
        values[16] = String.valueOf( _bSupportsAutoClaim);
        values[17] = String.valueOf( _bSupportsFollowOnTask);
        values[18] = String.valueOf( _bIsAdHoc);
        values[19] = String.valueOf( _bIsEscalated);
        values[20] = String.valueOf( _bIsInline);
        values[21] = String.valueOf( _bIsSuspended);
        values[22] = String.valueOf( _bIsWaitingForSubtask);
        values[23] = String.valueOf( _bSupportsDelegation);
        values[24] = String.valueOf( _bSupportsSubTask);
        values[25] = String.valueOf( _bIsChild);
        values[26] = String.valueOf( _bHasEscalations);
        values[27] = String.valueOf( _tsStartTime);
        values[28] = String.valueOf( _tsActivationTime);
        values[29] = String.valueOf( _tsLastModificationTime);
        values[30] = String.valueOf( _tsLastStateChangeTime);
        values[31] = String.valueOf( _tsCompletionTime);
        values[32] = String.valueOf( _tsDueTime);
        values[33] = String.valueOf( _tsExpirationTime);
        values[34] = String.valueOf( _tsFirstActivationTime);
        values[35] = String.valueOf( _strDefaultLocale);
        values[36] = String.valueOf( _strDurationUntilDeleted);
        values[37] = String.valueOf( _strDurationUntilDue);
        values[38] = String.valueOf( _strDurationUntilExpires);
        values[39] = String.valueOf( _strCalendarName);
        values[40] = String.valueOf( _strJndiNameCalendar);
        values[41] = String.valueOf( _strJndiNameStaffProvider);
        values[42] = getContextAuthorizationAsString();
        values[43] = String.valueOf( _strOriginator);
        values[44] = String.valueOf( _strStarter);
        values[45] = String.valueOf( _strOwner);
        values[46] = String.valueOf( _idAdminQTID);
        values[47] = String.valueOf( _idEditorQTID);
        values[48] = String.valueOf( _idPotentialOwnerQTID);
        values[49] = String.valueOf( _idPotentialStarterQTID);
        values[50] = String.valueOf( _idReaderQTID);
        values[51] = String.valueOf( _iPriority);
        values[52] = String.valueOf( _strSchedulerID);
        values[53] = String.valueOf( _strServiceTicket);
        values[54] = String.valueOf( _strEventHandlerName);
        values[55] = String.valueOf( _bBusinessRelevance);
        values[56] = String.valueOf( _tsResumes);
        values[57] = getSubstitutionPolicyAsString();
        values[58] = String.valueOf( _tsDeletionTime);
        values[59] = getAssignmentTypeAsString();
        values[60] = getInheritedAuthAsString();
        values[61] = getParallelInheritedAuthAsString();
        values[62] = String.valueOf( _idInvokedInstanceID);
        values[63] = getInvokedInstanceTypeAsString();
        values[64] = String.valueOf( _strWorkBasket);
        values[65] = String.valueOf( _bIsRead);
        values[66] = String.valueOf( _bIsTransferredToWorkBasket);
        values[67] = getCreatedWithVersionAsString();
        values[68] = String.valueOf( _idWSID_1);
        values[69] = String.valueOf( _iWSID_1Hc);
        values[70] = String.valueOf( _idWSID_2);
        values[71] = String.valueOf( _iWSID_2Hc);
        values[72] = String.valueOf( _strCustomText1);
        values[73] = String.valueOf( _strCustomText2);
        values[74] = String.valueOf( _strCustomText3);
        values[75] = String.valueOf( _strCustomText4);
        values[76] = String.valueOf( _strCustomText5);
        values[77] = String.valueOf( _strCustomText6);
        values[78] = String.valueOf( _strCustomText7);
        values[79] = String.valueOf( _strCustomText8);
        values[80] = String.valueOf( _iExtAttr);
        values[81] = String.valueOf( _sVersionId);

      return values;
    }


    public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
    }


    // *****************************************************************************
    //                               data members
    // *****************************************************************************

    TaskInstancePrimKey
      _pk;

    String
      _strName; // AEX_STR
    public static final int
      STRNAME_LENGTH = 220;

    String
      _strNamespace; // AEX_STR
    public static final int
      STRNAMESPACE_LENGTH = 254;

    TKTID
      _idTKTID;

    TKIID
      _idTopTKIID;

    TKIID
      _idFollowOnTKIID;

    String
      _strApplicationName; // AEX_STR
    public static final int
      STRAPPLICATIONNAME_LENGTH = 220;

    ACOID
      _idApplicationDefaultsID;

    OID
      _idContainmentContextID;

    OID
      _idParentContextID;

    /**
     * The mask has one bit for each mandatory field marked by writeAccessMandatoryField: name is
     * bit 0 (1), namespace is bit 1 (2) and topTKIID is bit 2 (4), so 1 + 2 + 4 = 7. Adding a
     * mandatory field means adding its bit here.
     */
    protected final long getAllMandatoryFieldsSetMask() { return 7;}

    int
      _enState =
      STATE_INACTIVE;

    int
      _enKind =
      KIND_HUMAN;

    int
      _enAutoDeleteMode =
      AUTO_DELETE_ON_SUCCESSFUL_COMPLETION;

    int
      _enHierarchyPosition =
      HIERARCHY_POSITION_TOP_TASK;

    String
      _strType; // AEX_STR
    public static final int
      STRTYPE_LENGTH = 254;

    SVTID
      _idSVTID;

    boolean
      _bSupportsClaimSuspended =
false      ;

    boolean
      _bSupportsAutoClaim =
false      ;

    boolean
      _bSupportsFollowOnTask =
true      ;

    boolean
      _bIsAdHoc =
false      ;

    boolean
      _bIsEscalated =
false      ;

    boolean
      _bIsInline =
false      ;

    boolean
      _bIsSuspended =
false      ;

    boolean
      _bIsWaitingForSubtask =
false      ;

    boolean
      _bSupportsDelegation =
true      ;

    boolean
      _bSupportsSubTask =
true      ;

    boolean
      _bIsChild =
false      ;

    Boolean
      _bHasEscalations;

    UTCDate
      _tsStartTime;

    UTCDate
      _tsActivationTime;

    UTCDate
      _tsLastModificationTime;

    UTCDate
      _tsLastStateChangeTime;

    UTCDate
      _tsCompletionTime;

    UTCDate
      _tsDueTime;

    UTCDate
      _tsExpirationTime;

    UTCDate
      _tsFirstActivationTime;

    String
      _strDefaultLocale; // AEX_STR
    public static final int
      STRDEFAULTLOCALE_LENGTH = 32;

    String
      _strDurationUntilDeleted; // AEX_STR
    public static final int
      STRDURATIONUNTILDELETED_LENGTH = 254;

    String
      _strDurationUntilDue; // AEX_STR
    public static final int
      STRDURATIONUNTILDUE_LENGTH = 254;

    String
      _strDurationUntilExpires; // AEX_STR
    public static final int
      STRDURATIONUNTILEXPIRES_LENGTH = 254;

    String
      _strCalendarName; // AEX_STR
    public static final int
      STRCALENDARNAME_LENGTH = 254;

    String
      _strJndiNameCalendar; // AEX_STR
    public static final int
      STRJNDINAMECALENDAR_LENGTH = 254;

    String
      _strJndiNameStaffProvider; // AEX_STR
    public static final int
      STRJNDINAMESTAFFPROVIDER_LENGTH = 254;

    int
      _enContextAuthorization =
      AUTH_NONE;

    String
      _strOriginator; // AEX_STR
    public static final int
      STRORIGINATOR_LENGTH = 128;

    String
      _strStarter; // AEX_STR
    public static final int
      STRSTARTER_LENGTH = 128;

    String
      _strOwner; // AEX_STR
    public static final int
      STROWNER_LENGTH = 128;

    OID
      _idAdminQTID;

    OID
      _idEditorQTID;

    OID
      _idPotentialOwnerQTID;

    OID
      _idPotentialStarterQTID;

    OID
      _idReaderQTID;

    Integer
      _iPriority;

    String
      _strSchedulerID; // AEX_STR
    public static final int
      STRSCHEDULERID_LENGTH = 254;

    String
      _strServiceTicket; // AEX_STR
    public static final int
      STRSERVICETICKET_LENGTH = 254;

    String
      _strEventHandlerName; // AEX_STR
    public static final int
      STREVENTHANDLERNAME_LENGTH = 64;

    boolean
      _bBusinessRelevance =
false      ;

    UTCDate
      _tsResumes;

    int
      _enSubstitutionPolicy =
      SUBSTITUTION_POLICY_NO_SUBSTITUTION;

    UTCDate
      _tsDeletionTime;

    int
      _enAssignmentType =
      ASSIGNMENT_TYPE_SINGLE;

    int
      _enInheritedAuth =
      INHERITED_AUTH_ALL;

    int
      _enParallelInheritedAuth =
      PARALLEL_INHERITED_AUTH_ALL;

    OID
      _idInvokedInstanceID;

    int
      _enInvokedInstanceType =
      INVOKED_INSTANCE_TYPE_NOT_SET;

    String
      _strWorkBasket; // AEX_STR
    public static final int
      STRWORKBASKET_LENGTH = 254;

    boolean
      _bIsRead =
false      ;

    boolean
      _bIsTransferredToWorkBasket =
false      ;

    int
      _enCreatedWithVersion =
      CREATED_WITH_VERSION_NOT_SET;

    WSID
      _idWSID_1;

    Integer
      _iWSID_1Hc;

    WSID
      _idWSID_2;

    Integer
      _iWSID_2Hc;

    String
      _strCustomText1; // AEX_STR
    public static final int
      STRCUSTOMTEXT1_LENGTH = 64;

    String
      _strCustomText2; // AEX_STR
    public static final int
      STRCUSTOMTEXT2_LENGTH = 64;

    String
      _strCustomText3; // AEX_STR
    public static final int
      STRCUSTOMTEXT3_LENGTH = 64;

    String
      _strCustomText4; // AEX_STR
    public static final int
      STRCUSTOMTEXT4_LENGTH = 64;

    String
      _strCustomText5; // AEX_STR
    public static final int
      STRCUSTOMTEXT5_LENGTH = 64;

    String
      _strCustomText6; // AEX_STR
    public static final int
      STRCUSTOMTEXT6_LENGTH = 64;

    String
      _strCustomText7; // AEX_STR
    public static final int
      STRCUSTOMTEXT7_LENGTH = 64;

    String
      _strCustomText8; // AEX_STR
    public static final int
      STRCUSTOMTEXT8_LENGTH = 64;

    Integer
      _iExtAttr;

    short
      _sVersionId = 0;
} // class com.ibm.bpe.database.TaskInstance
