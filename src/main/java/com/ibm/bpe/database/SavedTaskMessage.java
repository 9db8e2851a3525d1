package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.STMID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SavedTaskMessage
   extends TomInstanceBase
   implements Serializable    
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /*##########################################################################*/ 
  /* Constants for the enums                                                  */ 
  /*##########################################################################*/ 

  /**
   * No kind set.
   */
  public static final int KIND_NOT_SET = 0;
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message or exception occurred
   * during a task activity execution that shall cause the resumption of the task.
   * relatedOID is set to the task OID, that shall be resumed.  
   */
  public static final int KIND_TASK_RESUMPTION = 1;
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message with a task deletion command.
   * relatedOID is set to the task OID, that shall be deleted.  
   */
  public static final int KIND_TASK_DELETION = 2;

  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message with a task expiration command.
   * relatedOID is set to the task OID, that shall be used to register an expiration timer.  
   */
  public static final int KIND_TASK_EXPIRATION = 3;
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the result of a parallel 
   * started task. The parent task, identified by relatedOID is resumed.  
   */
  public static final int KIND_TASK_PARALLEL_COMPLETION = 4;


  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to fire an escalation.
   * relatedOID is set to the OID of the escalation that shall be fired.  
   */
  public static final int KIND_ESCALATION_FIRE = 5;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to fire a repeating escalation.
   * relatedOID is set to the OID of the escalation that shall be fired.  
   */
  public static final int KIND_ESCALATION_FIRE_REPEATED = 6;


  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to refresh a staff query.
   * relatedOID is set to the OID of the staff query that shall be refreshed.  
   */
  public static final int KIND_STAFF_QUERY_REFRESH = 7;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to clean up mail tasks.
   * relatedOID is set to the OID of the process or task instance that implies the clean up.  
   */
  public static final int KIND_CLEANUP_MAIL = 8;


  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to partition the email report generation into chunks.
   * relatedOID is set to the OID of the email report notification work item.
   */
  public static final int KIND_SEND_EMAIL = 9;

  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to clean up shared work items.
   */
  public static final int KIND_CLEANUP_SHARED_WORK_ITEM = 10;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to refresh a staff query daemon.
   * relatedOID is set to the OID of the staff query that shall be refreshed.  
   */
  public static final int KIND_STAFF_QUERY_REFRESH_DAEMON = 11;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to clean up work items 
   * belonging to work item daemon.
   * relatedOID is set to the OID that shall be cleaned up.  
   */
  public static final int KIND_CLEANUP_WORK_ITEM_DAEMON = 12;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to clean up mail tasks 
   * belonging to mail daemon.
   * relatedOID is set to the OID that shall be cleaned up.  
   */
  public static final int KIND_CLEANUP_MAIL_DAEMON = 13;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to refresh a whole dataset of 
   * a people resolution cache
   * relatedOID is set to the OID of the people tag, whose cache shall be updated.  
   */
  public static final int KIND_PEOPLE_RESOLUTION_REFRESH_DAEMON = 14;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to refresh a people resolution cache.
   * relatedOID is set to the OID of the people tag, whose cache shall be updated.  
   */
  public static final int KIND_PEOPLE_RESOLUTION_REFRESH = 15;
  
  
  /**
   * May be used in Task scenarios.
   * A saved message of this kind holds a tokenized message containing the command to clean up unused staff query instances 
   * belonging to work item daemon.
   * relatedOID is set to the work item OID that staff query instances shall be cleaned up.  
   */
  public static final int KIND_CLEANUP_UNUSED_STAFF_QUERY_INSTANCES = 16;
  
  /**
   * A saved message of this kind holds a tokenized message containing a work item update command.  
   */
  public static final int KIND_WORK_ITEM_UPDATE = 17;
  
  /*##########################################################################*/ 
  /* Construction                                                             */ 
  /*##########################################################################*/ 
  
  /*
   * c'tor for SavedTaskMessage
   */
  SavedTaskMessage(SavedTaskMessagePrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }
  
  /*
   * Copy Constructor.
   */
  public SavedTaskMessage(SavedTaskMessage o)
  {
    super(o);
    // The key is copied so the two objects do not share one key instance.
    _pk = new SavedTaskMessagePrimKey(o._pk);
    copyDataMember(o);
  }
  
  /*##########################################################################*/
  /* Implemntation of abstract Methods for TomObjectBase			      	    */
  /*##########################################################################*/ 

  /**
   * SavedTaskMessage is not referenced by a table with a predefined query ordering.
   * 
   * @return <code>false</code>
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return(false);
  }

  /*##########################################################################*/ 
  /* Implementation of CRUD methods                                           */ 
  /*##########################################################################*/ 

  /**
   * Acquires an exclusive lock on the database row of the given saved task message
   * by a dummy update.
   * 
   * @return number of updated rows, 0 if the id is not persistent
   */
  public static final int getXLockOnDb(Tom tom, STMID stmid)
  {
    int updatedRows = 0;
    
    // A non-persistent id has no row to lock, so 0 is returned without touching the database.
    if ( stmid.isPersistent() ) {
      SavedTaskMessagePrimKey pk = new SavedTaskMessagePrimKey(stmid);
      try {
        updatedRows = DbAccSavedTaskMessage.doDummyUpdate(tom, pk);
      } catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }  
    }
   
    return updatedRows;
  }
  
  /**
   * Returns the saved task message with the given id, or <code>null</code> if none exists.
   */
  public static SavedTaskMessage get(Tom tom, STMID stmid, boolean forUpdate)
  {
    Assert.precondition( stmid != null, "(STMID != null)");

    return get(tom, stmid, stmid.isPersistent(), tom._instanceCaches._savedTaskMessageCache, forUpdate);
  }
  
  /**
   * Looks up the saved task message in the cache and reads it from the database
   * if it is not cached or not locked as required.
   */
  final static SavedTaskMessage get(Tom tom, STMID STMID, boolean bPersistent, TomInstanceCache<SavedTaskMessage> cache, boolean forUpdate)
  {
    SavedTaskMessagePrimKey pk = new SavedTaskMessagePrimKey(STMID);
    SavedTaskMessage tomObject = cache.get(tom, pk, forUpdate);

		// A cached object is reused unless the caller wants a lock on a persistent row and the
		// cached copy was not read with one; then the row is read again with the lock and replaces
		// the cached copy.
		if(tomObject == null || (bPersistent && forUpdate && !tomObject.isForUpdate())) {
        // A non-persistent id can only live in the cache, so a cache miss means no such message
        // exists.
        if (bPersistent) {
        	tomObject = new SavedTaskMessage(pk, false, true);
             try {
             	if(DbAccSavedTaskMessage.select(tom, pk, tomObject, forUpdate) == false) {
                                 return(null);
                }
                if (forUpdate) {
                    tomObject.setForUpdate(true);
                }
                // addOrReplace may hand back an object other than the one passed in, so the
                // returned reference is the one kept and returned.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        	}
            catch (SQLException exc) {
            	throw new TomSQLException(exc.toString());
            }
        }
        else {
        	return(null);
        }
     }
        
        return(tomObject);    
  }   
        
  /**
   * Deletes the SavedTaskMessage belonging to STMID.
   * 
   * @param tom
   *                 caller
   * @param STMID
   * @param tomCache
   *                 the saved task message cache
   * @param isPersistent
   *                 whether the database representation shall be deleted too
   * @return number of rows deleted
   */
  final static int delete(Tom tom, STMID STMID, TomInstanceCache<SavedTaskMessage> tomCache, boolean isPersistent)
  {
    Assert.precondition(STMID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(STMID));

    SavedTaskMessagePrimKey pk = new SavedTaskMessagePrimKey(STMID);
    SavedTaskMessage tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      // delete removes the object from the cache or sets the state of the
      // 'cachedObject' to
      // "deleted". The next get will then return a 'null' value.
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // A newly created object was never written to the database, so removing it from the cache is
      // enough.
      if (tomObject.isNewCreated()) {
        // the saved task message was not stored in the DB so we don't have to
        // delete it in the DB.
        doDeleteInDb = false;
      }
    }

    // When the database delete runs, its row count replaces the count of 1 from the cache delete.
    if (doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccSavedTaskMessage.delete(tom, pk);
				// Uncommitted updates are reported only when a row was actually removed.
				if (rowsDeleted > 0) {
					tom.notifyUncommittedUpdates();
				}
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }
  
  /**
   * Returns all saved task messages with the given relatedOID.
   */
  public static List<SavedTaskMessage> getByRelatedOID(Tom tom, OID relatedOID) {
    Assert.precondition(relatedOID != null, "(relatedOID != null)");
 
    // For a persistent relatedOID the database rows are loaded into the cache first; the result
    // always comes from the cache, so it also holds messages that were created but not yet
    // inserted.
    if (relatedOID.isPersistent()) {
      selectDbByRelatedOID(tom, relatedOID, tom._instanceCaches._savedTaskMessageCache, false);
    }
    
    return selectCacheByRelatedOID(tom._instanceCaches._savedTaskMessageCache, relatedOID, false);
  }
  
  /**
   * Selects all cached saved task messages with the given relatedOID.
   */
  final static List<SavedTaskMessage> selectCacheByRelatedOID(TomInstanceCache<SavedTaskMessage> tomCache, OID relatedOID, boolean forUpdate)
  {
		int size = 0;
    	List<SavedTaskMessage> result = Collections.emptyList();
    

		size = tomCache.size();
		for (int i = 0; i < size; i++) {
			SavedTaskMessage tomObj = tomCache.get(i);
			// Unless the caller asks for locked objects, every cached entry is a candidate; with
			// forUpdate, a persistent entry only qualifies if it was read with a lock, while new
			// entries always qualify.
			if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
				if (tomObj.getRelatedOID().equals(relatedOID)) {
					if (forUpdate) {
						tomObj.setForUpdate(true);
					}
					// The shared empty list is immutable, so a real list is created only on the
					// first match; a call without matches returns the empty list without
					// allocating.
					if (result.isEmpty()) {
						result = new ArrayList<SavedTaskMessage>();
					}
					result.add(tomObj);
				}
			}
		}
    
    return result;
  }
  
  /**
   * Reads all saved task messages with the given relatedOID from the database
   * and adds them to the cache.
   */
  final static List<SavedTaskMessage> selectDbByRelatedOID(Tom tom, OID relatedOID, TomInstanceCache<SavedTaskMessage> cache, boolean forUpdate)
  {
    List<SavedTaskMessage> result = Collections.emptyList();

    SavedTaskMessagePrimKey pk = new SavedTaskMessagePrimKey();
    // One scratch object is filled by each fetch and reused for every row; each hit that goes into
    // the cache is a copy of it, never the scratch object itself.
    SavedTaskMessage tomObject = new SavedTaskMessage(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccSavedTaskMessage.openFetchByRelatedOID(tom, relatedOID, forUpdate);
      while (DbAccSavedTaskMessage.fetch(tom.getDbSystem(), jr, tomObject)) {
        // The object was successfully retrieved from the database;
        // Check, whether an object with this key was already in cache. If
        // yes, return the cached object; if no add the new object to the
        // cache
        SavedTaskMessage cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy that is not locked cannot satisfy a forUpdate read, so it is replaced by
        // the freshly fetched, locked row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null; // cached object is not locked
        }
        if (cachedObject == null) {
          // object not in cache or cached object is not locked
          // add object retrieved from db to cache (or replace cached
          // object if not locked)
          cachedObject = new SavedTaskMessage(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");

				if (result.isEmpty()) {
					result = new ArrayList<SavedTaskMessage>();
				}
        result.add(cachedObject);
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The fetch resource is closed on every path, including when a fetch throws.
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  }
  
  /**
   * Returns all saved task messages with the given relatedOID and kind.
   */
  public static List<SavedTaskMessage> getByRelatedOIDAndKind(Tom tom, OID relatedOID, int kind) {
    Assert.precondition(relatedOID != null, "(relatedOID != null)");
 
    if (relatedOID.isPersistent()) {
      selectDbByRelatedOIDAndKind(tom, relatedOID, kind, tom._instanceCaches._savedTaskMessageCache, false);
    }
    
    return selectCacheByRelatedOIDAndKind(tom._instanceCaches._savedTaskMessageCache, relatedOID, kind, false);
  }
  
  /**
   * Selects all cached saved task messages with the given relatedOID and kind.
   */
  final static List<SavedTaskMessage> selectCacheByRelatedOIDAndKind(TomInstanceCache<SavedTaskMessage> tomCache, OID relatedOID, int kind, boolean forUpdate)
  {
		int size = 0;
    	List<SavedTaskMessage> result = Collections.emptyList();
    

		size = tomCache.size();
		for (int i = 0; i < size; i++) {
			SavedTaskMessage tomObj = tomCache.get(i);
			// Same candidate rule as in selectCacheByRelatedOID: with forUpdate, persistent
			// entries must already be locked.
			if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
				if ((tomObj.getRelatedOID().equals(relatedOID) && tomObj.getKind() == kind)) {
					if (forUpdate) {
						tomObj.setForUpdate(true);
					}
					if (result.isEmpty()) {
						result = new ArrayList<SavedTaskMessage>();
					}
					result.add(tomObj);
				}
			}
		}
    
    return result;
  }
  
  /**
   * Reads all saved task messages with the given relatedOID and kind from the
   * database and adds them to the cache.
   */
  final static List<SavedTaskMessage> selectDbByRelatedOIDAndKind(Tom tom, OID relatedOID, int kind, TomInstanceCache<SavedTaskMessage> cache, boolean forUpdate)
  {
    List<SavedTaskMessage> result = Collections.emptyList();

    SavedTaskMessagePrimKey pk = new SavedTaskMessagePrimKey();
    SavedTaskMessage tomObject = new SavedTaskMessage(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccSavedTaskMessage.openFetchByRelatedOIDAndKind(tom, relatedOID, kind, forUpdate);
      while (DbAccSavedTaskMessage.fetch(tom.getDbSystem(), jr, tomObject)) {
        // The object was successfully retrieved from the database;
        // Check, whether an object with this key was already in cache. If
        // yes, return the cached object; if no add the new object to the
        // cache
        SavedTaskMessage cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy that is not locked cannot satisfy a forUpdate read, so it is replaced by
        // the freshly fetched, locked row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null; // cached object is not locked
        }
        if (cachedObject == null) {
          // object not in cache or cached object is not locked
          // add object retrieved from db to cache (or replace cached
          // object if not locked)
          cachedObject = new SavedTaskMessage(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");

				if (result.isEmpty()) {
					result = new ArrayList<SavedTaskMessage>();
				}
        result.add(cachedObject);
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  }
  
  /**
   * Checks whether the cache contains a saved task message with the given relatedOID and kind.
   */
  final static boolean existCacheByROIDKind(TomInstanceCache<SavedTaskMessage> tomCache, OID relatedOID, int kind) {    
      
      int size = 0;
      
      // get all SavedTaskMessage from cache
      size = tomCache.size();
      for (int i = 0; i < size; i++) {
        SavedTaskMessage tomObj = tomCache.get(i);
        if (tomObj.getRelatedOID().equals(relatedOID)) {
          if (tomObj.getKind() == kind) {
            
            // we have found one
            return true;
          }
        }
      }
      
      return false;
  }

  /**
   * Deletes all saved task messages with the given relatedOID out of the cache.
   * 
   * @return the number of deleted SavedTaskMessages
   */
  final static int deleteCacheByROID(TomInstanceCache<SavedTaskMessage> tomCache, OID relatedOID) {    
    
    List<SavedTaskMessagePrimKey> resultPks = new ArrayList<SavedTaskMessagePrimKey>();
    
    int size = 0;
    
    size = tomCache.size();
    // Keys are collected first and deleted in a second loop, because deleting while indexing the
    // cache by position could shift entries and skip some.
    for (int i = 0; i < size; i++) {
      SavedTaskMessage tomObj = tomCache.get(i);
      if (tomObj.getRelatedOID().equals(relatedOID)) {
        resultPks.add(tomObj._pk);
      }
    }
    
    // delete now
    size = resultPks.size();
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
  
    return size;
  }
  
  /**
   * Deletes all saved task messages with the given relatedOID from the cache and,
   * if persistent, from the database.
   */
  final static int deleteByROID(Tom tom, OID relatedOID, TomInstanceCache<SavedTaskMessage> tomCache, boolean isPersistent)
  {
    Assert.precondition(relatedOID != null,  "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(relatedOID));
    
    int rowsDeleted = 0;
    
    // Calling this method must ensure that the cache will not contain any SavedTaskMessages which do not exist in the database anymore.

    rowsDeleted = deleteCacheByROID(tomCache, relatedOID);
    
    if (isPersistent) {
      try {
        // For persistent ids the returned count is the database row count, not the number of cache
        // entries removed.
        rowsDeleted = DbAccSavedTaskMessage.deleteDbByROID(tom, relatedOID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    
    
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    
    return rowsDeleted;
  }

  
  /**
   * Deletes all saved task messages with the given relatedOID and kind out of the cache.
   * 
   * @return the number of deleted SavedTaskMessages
   */
  final static int deleteCacheByROIDKind(TomInstanceCache<SavedTaskMessage> tomCache, OID relatedOID, int kind) {    
    
    List<SavedTaskMessagePrimKey> resultPks = new ArrayList<SavedTaskMessagePrimKey>();
    
    int size = 0;
    
    size = tomCache.size();
    for (int i = 0; i < size; i++) {
      SavedTaskMessage tomObj = tomCache.get(i);
      if (tomObj.getRelatedOID().equals(relatedOID)) {
        if ( tomObj.getKind() == kind) {
          resultPks.add(tomObj._pk);
        }
      }
    }
    
    // delete now
    size = resultPks.size();
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
  
    return size;
  }
  
  /**
   * Deletes all saved task messages with the given relatedOID and kind from the
   * cache and, if persistent, from the database.
   */
  final static int deleteByROIDKind(Tom tom, OID relatedOID, int kind, TomInstanceCache<SavedTaskMessage> tomCache, boolean isPersistent)
  {
    Assert.precondition(relatedOID != null,  "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(relatedOID) + ", " +
                      String.valueOf(kind));
    
    int rowsDeleted = 0;
    
    // Calling this method must ensure that the cache will not contain any SavedTaskMessages which do not exist in the database anymore.

    rowsDeleted = deleteCacheByROIDKind(tomCache, relatedOID, kind);
    
    if (isPersistent) {
      try {
        rowsDeleted = DbAccSavedTaskMessage.deleteDbByROIDKind(tom, relatedOID, kind);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    
    
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    
    return rowsDeleted;
  }

  /**
   * Delete all SavedTaskMessages by context ID out of the cache.
   * 
   * @param tomCache
   * @param containmentContextID
   * @return int The number of deleted SavedTaskMessages.
   */
  final static int deleteCacheByContainmentContextID(TomInstanceCache<SavedTaskMessage> tomCache, OID containmentContextID) {    
    
    List<SavedTaskMessagePrimKey> resultPks = new ArrayList<SavedTaskMessagePrimKey>();
    
    // get all SavedTaskMessage from cache
    int size = 0;
    
    size = tomCache.size();
    for (int i = 0; i < size; i++) {   
      
      SavedTaskMessage tomObj = tomCache.get(i);
      if (tomObj.getContainmentContextID().equals(containmentContextID)) {
          resultPks.add(tomObj._pk);
      }
    }
    
    size = resultPks.size();
    
    // the rest on this list must now be deleted.
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    
    return size;
  }
  
  /**
   * Deletes all saved task messages with the given containment context ID from the
   * cache and, if persistent, from the database.
   */
  final static int deleteByContainmentContextID(Tom tom, OID containmentContextID, TomInstanceCache<SavedTaskMessage> tomCache, boolean isPersistent)
  {
    Assert.precondition(containmentContextID != null,  "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(containmentContextID));
    
    int rowsDeleted = 0;
    
    // It is necessary to remove all SavedTaskMessages from cache, 
    // which are deleted later in this method. 

    // The cache delete is separated from the DB delete 
    // so that the cache does not contain the deleted data at all.
    
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
    
    if (isPersistent) {
      try {
        rowsDeleted = DbAccSavedTaskMessage.deleteDbByContainmentContextID(tom, containmentContextID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    
    
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    
    return rowsDeleted;
  }
  /*##########################################################################*/ 
  /* CRUD Methods                                                             */ 
  /*##########################################################################*/ 

  /* @see TomObjectBase#newInsertStatement(DatabaseContext) */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccSavedTaskMessage.newInsertStatement(dbCtx);
  }
  
  /* @see TomObjectBase#setParametersForInsertStmt(Tom, TomPreparedStatement) */
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
  throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null"); 
    DbAccSavedTaskMessage.setParametersForInsertStmt(tom, this, pstmt);
  }

  /* see TomObjectBase#insertDb(DatabaseContext) */  
  final void insertDb(DatabaseContext dbCtx) 
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    
    // Bind the parameters to the prepared statement.
    DbAccSavedTaskMessage.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    
    // Update the LOB/CLOB values (only Oracle).
    if(dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) { 
      updateLobs4Oracle(dbCtx);
    }
  }

  /* @see TomObjectBase#newUpdateStatement(Tom) */
  final TomPreparedStatement newUpdateStatement(Tom tom)
  throws SQLException
  {
    return DbAccSavedTaskMessage.newUpdateStatement(tom);
  }

  /* @see TomObjectBase#setParametersForUpdateStmt(Tom, TomPreparedStatement) */
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
  	throws SQLException
  {
  	DbAccSavedTaskMessage.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /* @see TomObjectBase#verifyVersionAndLock(DatabaseContext, boolean) */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
  	throws SQLException
  {
    return DbAccSavedTaskMessage.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  /**
   * Updates the LOB fields of this object on Oracle.
   * 
   * @param dbCtx = the database context
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
    // we call this method only with Oracle.
    Assert.assertion(
      dbCtx.getDbSystem().isOracle(),
      "dbCtx.getDbSystem().isOracle()");
    DbAccSavedTaskMessage.updateLobs4Oracle(dbCtx, this);
  }

  /*##########################################################################*/ 
  /* Primary key getter                                                       */ 
  /*##########################################################################*/ 
  
  /** Returns the primary key.
   *
   *  \return primary key 
   */
  public STMID getSTMID()
  {
    return _pk._idSTMID;
  } 

  /*##########################################################################*/ 
  /* Data field getter                                                        */ 
  /*##########################################################################*/ 
  
  /** Returns the relatedOID.
   *
   *  \return the identifier of a related entity 
   */
  public OID getRelatedOID()
  {
    return _idRelatedOID;
  } 

  /** Returns the containmentContextID.
   *
   *  \return the identifier of the containment context of the SavedTaskMessage. 
   */
  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  } 

  /** Returns the kind.
   *
   *  \return the kind as int
   */
  public int getKind()
  {
    return _enKind;
  }
  
  /** Return default value of kind.
   *  \return the kind as int
   */
  public static int getKindDefault()
  {
    return KIND_NOT_SET;
  }
  
  /** Returns the kind as string.
   *
   *  \return the kind as string
   */
  public final String getKindAsString()
  {
    return getKindAsString(_enKind);
  } 


  /** Returns the kind as string for the given int value.
   *
   *  \param value int
   *  \return the kind as string
   */
  public static final String getKindAsString(int value)
  {
    switch (value) {
      case 0:
    	  return "KIND_NOT_SET";
  	  case 1:
    	  return "KIND_TASK_RESUMPTION";
  	  case 2:
    	  return "KIND_TASK_DELETION";
  	  case 3:
    	  return "KIND_TASK_EXPIRATION";
  	  case 4:
          return "KIND_TASK_PARALLEL_COMPLETION";
  	  case 5:
          return "KIND_ESCALATION_FIRE";
  	  case 6:
          return "KIND_ESCALATION_FIRE_REPEATED";
  	  case 7:
          return "KIND_STAFF_QUERY_REFRESH";
  	  case 8:
          return "KIND_CLEANUP_MAIL";
  	  case 9:
          return "KIND_SEND_EMAIL";
  	  case 10:
          return "KIND_CLEANUP_SHARED_WORK_ITEM";
  	  case 11:
          return "KIND_STAFF_QUERY_REFRESH_DAEMON";
  	  case 12:
          return "KIND_CLEANUP_WORK_ITEM_DAEMON";
  	  case 13:
          return "KIND_CLEANUP_MAIL_DAEMON";
  	  case 14:
          return "KIND_PEOPLE_RESOLUTION_REFRESH_DAEMON";
  	  case 15:
          return "KIND_PEOPLE_RESOLUTION_REFRESH";
  	  case 16:
          return "KIND_CLEANUP_UNUSED_STAFF_QUERY_INSTANCES";
  	  case 17:
          return "KIND_WORK_ITEM_UPDATE";
    	  	  

        default:
      // Values outside 0 to 17 yield an empty string instead of an exception.
      return "";
    }
  } 
  
  public String getSchedulerID() {
    return _strSchedulerID;
  }

  public UTCDate getCreationTime()
  {
    return _tsCreationTime;
  } 

  public UTCDate getExpectedArrivalTime()
  {
    return _tsExpectedArrivalTime;
  } 

  /**
   * Returns the message, deserializing it if necessary.
   */
  public Serializable getMessage()
  {
    // The object is deserialized from the byte array only when it is not yet held in memory; the
    // result is kept so later calls reuse it.
    _objMessage = (Serializable) TomObjectBase.deserializedObject(
      _objMessage,
      _objMessageByArr);
    return _objMessage;
  } 

  /* see TomObjectBase#getVersionId(); */  
  short getVersionId()
  {
    return _sVersionId;
  }

  
  /*##########################################################################*/ 
  /* Field setter                                                             */ 
  /*##########################################################################*/ 
  
  /**
  * Sets the relatedOID.
  */
 public final void setRelatedOID(OID relatedOID)
  {
    if (relatedOID == null) {
      throw new TomFieldNullException(getClassName() + ".relatedOID");
    }
     writeAccessMandatoryField(0); 
     _idRelatedOID = relatedOID;
  } 

  /**
  * Sets the containmentContextID.
  * @param containmentContextID
  */
  public final void setContainmentContextID(OID containmentContextID)
  {
    if (containmentContextID == null) {
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    }
     writeAccessMandatoryField(1); 
     _idContainmentContextID = containmentContextID;
  } 

  /**
  * Sets the kind; throws if it is not one of the KIND_ constants.
  */
  public final void setKind(int kind)
  {
    writeAccess(); 
    _enKind = kind;
    // The kind is stored before the range check, so an out-of-range value stays in _enKind even
    // though the exception is thrown; the upper bound 17 must follow the highest KIND_ constant
    // and the cases in getKindAsString.
    if (kind < 0 || kind > 17) {
      throw new TomEnumOutOfRangeException("class SavedTaskMessage, member: kind");
    }
  } 

  public final void setSchedulerID(String schedulerID)
    throws InvalidLengthException
  {
    writeAccess(); 
    // A null scheduler ID is accepted; only a string longer than 254 characters is rejected, and
    // the field keeps its old value then.
    if (schedulerID != null && schedulerID.length() > STRSCHEDULERID_LENGTH)
    {
      throw new InvalidLengthException(
        new Object[] { schedulerID, new Integer(STRSCHEDULERID_LENGTH),
            new Integer(schedulerID.length())});
    }
    _strSchedulerID = schedulerID;
  } 

  /**
   * Sets the creationTime.
   */
  public final void setCreationTime(UTCDate creationTime)
  {
    if (creationTime == null) {
      throw new TomFieldNullException(getClassName() + ".creationTime");
    }
    writeAccessMandatoryField(2); 
    _tsCreationTime = creationTime;
  } 

  /**
   * Sets the expectedArrivalTime.
   */
  public final void setExpectedArrivalTime(UTCDate expectedArrivalTime)
  {
    if (expectedArrivalTime == null) {
      throw new TomFieldNullException(getClassName() + ".expectedArrivalTime");
    }
    writeAccessMandatoryField(3); 
    _tsExpectedArrivalTime = expectedArrivalTime;
  } 


  /**
   * Sets the message; the serialized form is discarded.
   */
  public final void setMessage(Serializable message)
  {
    writeAccess();
    _objMessage = message;
    // The stale byte array is dropped so the new object is serialized again instead of the old
    // bytes being stored.
    _objMessageByArr = null;
  } 

  /**
   * Sets the message and serializes it immediately.
   */
  public final void setMessageSerialized(Serializable message)
  {
    writeAccess();
    _objMessage = message;
    _objMessageByArr = null;
    // Serializes now so that _objMessageByArr matches the new message; the 2560 argument is passed
    // unchanged to serializedObject, as in compareSerializable.
    _objMessageByArr = TomObjectBase.serializedObject(_objMessage, _objMessageByArr, true, 2560);
  } 

   /* see TomObjectBase#setVersionId(short); */  
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }

  /*##########################################################################*/ 
  /* Overrides of TomInstanceBase/TomItem methods                             */ 
  /*##########################################################################*/ 
  
  /* see TomObjectBase#getPrimKey() */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  /**
   * Returns an array of secondary keys containing one SecondaryKey object for 
   * all applicable unique indices.
   * 
   * @return a sec key array
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return new SecondaryKey[0];
  }
  
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // releasing byte array references
    if (resetByteArray)
      resetByteArray();
    // releasing serialized references
    if (resetSerializable)
      resetSerializable();
    // releasing relations (in/out)
    resetCachedRelations();
  }
  
  /**
   * Restets byte arrays.
   */
  private final void resetByteArray()
  {  
    // The bytes are dropped only when the object itself is still held, so the message can always
    // be rebuilt from one of the two.
    if( _objMessage != null) {
      _objMessageByArr = null;
    } 
    
  }

  /**
   * Resets Serializables.
   */
  private final void resetSerializable()
  {
 	  _objMessage = null;
  }
  
  /**
   * compares all ByteArrays and Serializables of this object against their serialized counterparts
   * @return true if all fields are the same, false otherwise
   */
  final boolean compareSerializable() 
  {
     boolean compareResult = true;
     byte[] serialized = null;
     
     
      
    if (compareResult) {     
      if( _objMessage != null)
        {
          // The object is serialized again with the same arguments as setMessageSerialized, so an
          // unchanged message gives equal bytes; with no in-memory object the fields count as
          // equal.
          serialized = TomObjectBase.serializedObject(_objMessage, null, true, 2560);
          compareResult = Arrays.equals(serialized, _objMessageByArr);          
        }
    }
     
     
     
     return compareResult;
  }   
  
  /**
   * Frees all in-memory relations (in/out).
   * Is called by <code>beforeAddToInterTransactionCache</code> only.
   */
  private final void resetCachedRelations()
  {
    
  } 
  
  final boolean isTemplate()
  {
    return false;
  }
  
    /**
   * Copies all data members of t (also private and protected data fields) to 
   * 'this' object.
   * Should always cover all fields of the class and always run up to 
   * TomObjectBase.
   * 
   * @param t the TomObject of which all data fields must be copied.
   */
  final void copyDataMember(TomObjectBase t) 
  {
    // run up
    super.copyDataMember(t);
    // sup: _pk should not be copied.

    SavedTaskMessage o = (SavedTaskMessage) t;

    // copy data fields
    _idRelatedOID = o._idRelatedOID;
    _idContainmentContextID = o._idContainmentContextID;
    _enKind = o._enKind;
    _strSchedulerID = o._strSchedulerID;
    _tsCreationTime = o._tsCreationTime;
    _tsExpectedArrivalTime = o._tsExpectedArrivalTime;
    // The message object and byte array are shared with the source, not copied.
    _objMessage = o._objMessage;
    _objMessageByArr = o._objMessageByArr;
    _sVersionId = o._sVersionId;
    
  }
  
  /*##########################################################################*/ 
  /* Data field definition and initialization                                 */ 
  /*##########################################################################*/ 

  static final String[] aStrColumnNames =
  {
	"relatedOID", 
	"containmentContextID", 
	"kind", 
	"schedulerID", 
	"creationTime", 
	"expectedArrivalTime", 
	"message", 
    "versionId" 
  };
  
  /* primary key */
  SavedTaskMessagePrimKey _pk;

  /* Suid for this class */
  private static final long serialVersionUID = 1;

  OID _idRelatedOID;
  OID _idContainmentContextID;
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  
  public final String[] getColumnValues()
  {
    String[] r = new String[aStrColumnNames.length];
    r[0] = String.valueOf(_idRelatedOID);
    r[1] = String.valueOf(_idContainmentContextID);
    r[2] = getKindAsString();
    r[3] = String.valueOf(_strSchedulerID);
    r[4] = String.valueOf(_tsCreationTime);
    r[5] = String.valueOf(_tsExpectedArrivalTime);
    // The message appears only as a marker or a byte length, never with its content, so an unread
    // message is not deserialized.
    if (_objMessage == null && _objMessageByArr == null) {
      r[6] = "null";
    } else if (_objMessageByArr == null) {
      r[6] = "(Object not serialized)";
    } else {
      r[6] = "(ObjectType) Length: " + _objMessageByArr.length;
}
    r[7] = String.valueOf(_sVersionId);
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
  
	/** hook method to indicate, which fields have to be set or not null */
	protected final long getAllMandatoryFieldsSetMask()
	{
	  // Bits 0 to 3 match the indexes passed to writeAccessMandatoryField by setRelatedOID,
	  // setContainmentContextID, setCreationTime and setExpectedArrivalTime; the mask is 1 | 2 | 4
	  // | 8 = 15, so all four must be set before the object counts as complete.
	  return 0L | 1L << 0 | 1L << 1 | 1L << 2 | 1L << 3 ;
	}


  int _enKind = KIND_NOT_SET;
  String _strSchedulerID;
	public static final  int STRSCHEDULERID_LENGTH = 254; 

  UTCDate _tsCreationTime;
  UTCDate _tsExpectedArrivalTime;
  Serializable _objMessage;
  byte[] _objMessageByArr;
  short _sVersionId = 0;
};
