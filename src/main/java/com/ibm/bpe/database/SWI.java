package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SWI extends SharedWorkItemAbstract implements Serializable {

  public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n" + "\n";

  /**
   * Constructor requesting SWI representing piece of data in DB.
   */
  SWI(SWIPrimKey pk, boolean bNewCreated, boolean bPersisted) {
    super(bNewCreated, bPersisted);
    _pk = pk;
  }

  /**
   * Copy constructor, creates transient SWI, not in a database, but with same data,
   * it is not added to the cache !
   */
  public SWI(SWI other) {
    super(other);
    // The key is copied, not shared, so the copy can be changed or cached without affecting the
    // source. The object is not added to the cache.
    _pk = new SWIPrimKey(other._pk);
    copyDataMember(other);
  }

  /**
   * This tom instace can be referenced by a predefined query table.<br>
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return true;
  }

  /*
   * static methods for accessing Database objects in SWI cache
   */
  
  public static final int getXLockOnDb(Tom tom, PKID PKID1) {
    int updatedRows = 0;
    // A non-persistent PKID has no database row to lock, so 0 rows are reported without touching
    // the database.
    if (PKID1.isPersistent()) {
      SWIPrimKey pk = new SWIPrimKey(PKID1);
      try {
        // This does an update only to take a row lock. The return value is the number of rows
        // touched, so 0 means the row does not exist.
        updatedRows = DbAccSWI.doDummyUpdate(tom, pk);
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }
  
  /**
   * Loads from DB only if the object is not found in the cache.
   */
  public static SWI get(Tom tom, PKID PKID1, boolean forUpdate) {
    Assert.precondition(PKID1 != null, "(PKID != null)");
    return
      get(tom, PKID1, PKID1.isPersistent(), tom._instanceCaches._sWICache, forUpdate);
  }


  static final SWI get(Tom tom, PKID PKID, boolean bPersistent, TomInstanceCache<SWI> cache, boolean forUpdate) {
    SWI tomObject = null;
    boolean newCreated = false;
    SWIPrimKey pk = new SWIPrimKey(PKID);

    /* first check if tom object is already in cache */
    tomObject = cache.get(tom, pk, forUpdate);
    // A cached object is returned as is unless it is persistent, the call is for update, and the
    // cached copy was not loaded for update. In that last case the row is read again with a lock
    // and the cached entry is replaced.
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
      return tomObject;      
    }
    
    // For a non-persistent PKID the database is never read, so a cache miss returns null.
    if (bPersistent) {
      /* tom object was not found in cache, load data from db */
      tomObject = new SWI(pk, newCreated, true);
      try {
        /* return null if not found in db */
        if (!DbAccSWI.select(tom, pk, tomObject, forUpdate)) {
          // When no row is found, null is returned and the cache is left unchanged.
          return null; 
        }
        if (forUpdate) {
          tomObject.setForUpdate(true);
        }
        /* now cache it */
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return tomObject;
  }

  /**
   * @param tom tom
   * @param PKID pkid
   * @param tomCache instances cache
   * @param isPersistent true if PKID is persistent
   * If it is contained in cache it is is deleted from there, also if  isPersistent is false.
   */
  static final int delete(Tom tom, PKID PKID, TomInstanceCache<SWI> tomCache, boolean isPersistent) {
    Assert.precondition(PKID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PKID));
    SWIPrimKey pk = new SWIPrimKey(PKID);

    // The lookup is not for update, so a cached copy is found whatever its lock state.
    SWI tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    
    if (tomObject != null) {
      // rowsDeleted becomes 1 even for an object that was only in the cache. When the database
      // delete runs below, it overwrites this with the database count.
      if (tomCache.delete(pk) != null) {//true if object was removed
        rowsDeleted = 1;
      }
      // An object created in this transaction has no row yet, so removing it from the cache is
      // enough and no SQL delete is issued.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    // When isPersistent is false only the cache is changed, which matches the javadoc.
    if (doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccSWI.delete(tom, pk);
        if (rowsDeleted > 0) {          //there was data in db
          // This only signals uncommitted work when a row really went away. A delete that hits
          // nothing leaves the transaction state unchanged.
          tom.notifyUncommittedUpdates();
        }
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  
  /*
   *	Start filter methods
   ***************************************************/
  
  /**
   * Selects data from cache and database with filter on given members.
   * Data is merged into cache.
   *
   * @param WSID WSID
   * @return list of matching objects
   */
  public static List<SWI> getByWSID(
    Tom tom, WSID WSID) {
    
    Assert.precondition(WSID != null, "(WSID != null)");
    // The database rows are merged into the cache first, and then the cache is filtered. The
    // result therefore also holds objects created or changed in this transaction but not yet
    // written. The return value of the database step is ignored on purpose.
    selectDbByWSID(tom, WSID, tom._instanceCaches._sWICache, false);
    return selectCacheByWSID(tom._instanceCaches._sWICache, WSID, false);
  }

  /**
   * Finds data in cache with filter on given members. 
   * Has to look at all elements in cache and can not use primary key index: therefore slow!
   * 
   * @param WSID WSID
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of matching objects
   */
  static final List<SWI> selectCacheByWSID(TomInstanceCache<SWI> tomCache, WSID WSID, boolean forUpdate) {
    // A shared immutable empty list is returned when nothing matches. An ArrayList is created only
    // on the first hit, so callers must not add to a result that may be empty.
    List<SWI> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      // For an update query, a persistent object not loaded for update is skipped. Transient
      // objects always qualify.
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && 
          tomObj.getWSID().equals(WSID)) {
        // Objects that match are marked for update as a side effect, even if the caller only reads
        // the list.
        if (forUpdate) tomObj.setForUpdate(true);
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(tomObj);
      }
    }
    return result;
  }
    
  /**
   * Loads data from DB with matching WSID and stores it into cache.
   * If objects with same primary key already exist in cache,
   * then these ones will be used otherwise whole object is added to cache.
   * Use method selectCacheByWSID to retrieve data from cache.
   *
   * @param tom tom
   * @param WSID WSID
   * @param cache cache
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of tom objects
   */
  static final List<SWI> selectDbByWSID(Tom tom, WSID WSID, TomInstanceCache<SWI> cache, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    SWIPrimKey pk = new SWIPrimKey();
    // One scratch instance is reused for every fetched row. It must never be put into the cache
    // itself, so each row is copied before caching.
    SWI tomObject = new SWI(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccSWI.openFetchByWSID(tom, WSID, forUpdate);
      // The loop ends when fetch returns false. An empty result set yields the shared empty list.
      while (DbAccSWI.fetch(tom.getDbSystem(), jr, tomObject)) {
        SWI cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // An unlocked cached copy cannot satisfy an update query, so it is treated as missing and
        // replaced by the freshly locked row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          // The copy constructor creates a separate key and data, so the next fetch into the
          // scratch object does not change the cached entry.
          cachedObject = new SWI(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          /* add the copy to the cache, replacing an older version if present */
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }   
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(cachedObject); 
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The cursor is closed on every path, including when a fetch throws.
      if (jr != null) jr.close();
    }
    return result;
  }

  /**
   * Selects data from cache and database with filter on given members.
   * Data is merged into cache.
   *
   * @param WSID WSID
   * @return list of matching objects
   */
  public static List<SWI> getParentWiByWSID(
    Tom tom, WSID WSID) {
    
    Assert.precondition(WSID != null, "(WSID != null)");
    // Same order as getByWSID: load into the cache first, then filter the cache so that unwritten
    // changes are included.
    selectDbParentWiByWSID(tom, WSID, tom._instanceCaches._sWICache, false);
    return selectCacheParentWiByWSID(tom._instanceCaches._sWICache, WSID, false);
  }

  /**
   * Finds data in cache with filter on given members. 
   * Has to look at all elements in cache and can not use primary key index: therefore slow!
   * 
   * @param WSID WSID
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of matching objects
   */
  static final List<SWI> selectCacheParentWiByWSID(TomInstanceCache<SWI> tomCache, WSID WSID, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && 
          tomObj.getWSID().equals(WSID) && tomObj.getParentWIID() == null) {
        if (forUpdate) tomObj.setForUpdate(true);
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(tomObj);
      }
    }
    return result;
  }
    
  /**
   * Loads data from DB with matching WSID and stores it into cache.
   * If objects with same primary key already exist in cache,
   * then these ones will be used otherwise whole object is added to cache.
   * Use method selectCacheParentWiByWSID to retrieve data from cache.
   *
   * @param tom tom
   * @param WSID WSID
   * @param cache cache
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of tom objects
   */
  static final List<SWI> selectDbParentWiByWSID(Tom tom, WSID WSID, TomInstanceCache<SWI> cache, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    SWIPrimKey pk = new SWIPrimKey();
    SWI tomObject = new SWI(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccSWI.openFetchParentWiByWSID(tom, WSID, forUpdate);
      // Same merge rules as selectDbByWSID. The scratch object is reused, and an unlocked cached
      // copy is replaced for update queries.
      while (DbAccSWI.fetch(tom.getDbSystem(), jr, tomObject)) {
        SWI cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new SWI(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          /* add the copy to the cache, replacing an older version if present */
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }   
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(cachedObject); 
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) jr.close();
    }
    return result;
  }

  /**
   * Selects data from cache and database with filter on given members.
   * Data is merged into cache.
   *
   * @param hashCode hashCode
   * @return list of matching objects
   */
  public static List<SWI> getByHashCodeUR(
    Tom tom, int hashCode) {
    
    // No null check is needed because hashCode is a primitive int.
    selectDbByHashCodeUR(tom, hashCode, tom._instanceCaches._sWICache, false);
    return selectCacheByHashCodeUR(tom._instanceCaches._sWICache, hashCode, false);
  }

  /**
   * Finds data in cache with filter on given members. 
   * Has to look at all elements in cache and can not use primary key index: therefore slow!
   * 
   * @param hashCode hashCode
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of matching objects
   */
  static final List<SWI> selectCacheByHashCodeUR(TomInstanceCache<SWI> tomCache, int hashCode, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && 
          tomObj.getHashCode() == hashCode) {
        if (forUpdate) tomObj.setForUpdate(true);
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(tomObj);
      }
    }
    return result;
  }
    
  /**
   * Loads data from DB with matching hashCode and stores it into cache.
   * If objects with same primary key already exist in cache,
   * then these ones will be used otherwise whole object is added to cache.
   * Use method selectCacheByHashCodeUR to retrieve data from cache.
   *
   * @param tom tom
   * @param hashCode hashCode
   * @param cache cache
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of tom objects
   */
  static final List<SWI> selectDbByHashCodeUR(Tom tom, int hashCode, TomInstanceCache<SWI> cache, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    SWIPrimKey pk = new SWIPrimKey();
    SWI tomObject = new SWI(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccSWI.openFetchByHashCodeUR(tom, hashCode, forUpdate);
      // Same merge rules as the other selectDb methods.
      while (DbAccSWI.fetch(tom.getDbSystem(), jr, tomObject)) {
        SWI cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new SWI(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          /* add the copy to the cache, replacing an older version if present */
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }   
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(cachedObject); 
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) jr.close();
    }
    return result;
  }

    /**
     * no filter 
     * 
     * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
     * @return list of matching objects
     */
    static final List<SWI> selectCacheByAll(TomInstanceCache<SWI> tomCache, boolean forUpdate) {
      List<SWI> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i=0; i<size; i++) {
        SWI tomObj = tomCache.get(i);
        // For an update query, only transient or already locked objects are returned.
        if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())) {
          if (forUpdate) tomObj.setForUpdate(true);
          if (result.isEmpty()) result = new ArrayList<SWI>();
          result.add(tomObj);
        }
      }
      return result;
    }
      
    /**
     * no filter
     * 
     * @param tom tom
     * @param cache cache
     * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
     * @return list of tom objects
     */
    static final List<SWI> selectDbByAll(Tom tom, TomInstanceCache<SWI> cache, boolean forUpdate) {
      List<SWI> result = Collections.emptyList();
      SWIPrimKey pk = new SWIPrimKey();
      SWI tomObject = new SWI(pk, false, true);
      JdbcResource jr = null;
      try {
        jr = DbAccSWI.openFetchByAll(tom, forUpdate);
        // Every row of the table is fetched and merged into the cache, so cost grows with the
        // table size.
        while (DbAccSWI.fetch(tom.getDbSystem(), jr, tomObject)) {
          SWI cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
          if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
            cachedObject = null;
          }
          if (cachedObject == null) {
            cachedObject = new SWI(tomObject);
            if (forUpdate) {
              cachedObject.setForUpdate(true);
            }
            /* add the copy to the cache, replacing an older version if present */
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }   
          Assert.assertion(cachedObject != null, "cacheObject != null");
          if (result.isEmpty()) result = new ArrayList<SWI>();
          result.add(cachedObject); 
        }
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
      finally {
        if (jr != null) jr.close();
      }
      return result;
    }

  /**
   * Selects data from cache and database with filter on given members.
   * Data is merged into cache.
   *
   * @param WIID WIID
   * @return list of matching objects
   */
  public static List<SWI> getByWIID(
    Tom tom, WIID WIID) {
    
    Assert.precondition(WIID != null, "(WIID != null)");
    selectDbByWIID(tom, WIID, tom._instanceCaches._sWICache, false);
    return selectCacheByWIID(tom._instanceCaches._sWICache, WIID, false);
  }

  /**
   * Finds data in cache with filter on given members. 
   * Has to look at all elements in cache and can not use primary key index: therefore slow!
   * 
   * @param WIID WIID
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of matching objects
   */
  static final List<SWI> selectCacheByWIID(TomInstanceCache<SWI> tomCache, WIID WIID, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && 
          tomObj.getWIID().equals(WIID)) {
        if (forUpdate) tomObj.setForUpdate(true);
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(tomObj);
      }
    }
    return result;
  }
    
  /**
   * Loads data from DB with matching WIID and stores it into cache.
   * If objects with same primary key already exist in cache,
   * then these ones will be used otherwise whole object is added to cache.
   * Use method selectCacheByWIID to retrieve data from cache.
   *
   * @param tom tom
   * @param WIID WIID
   * @param cache cache
   * @param forUpdate flag whether list is "for update", can only include instances loaded "for update" 
   * @return list of tom objects
   */
  static final List<SWI> selectDbByWIID(Tom tom, WIID WIID, TomInstanceCache<SWI> cache, boolean forUpdate) {
    List<SWI> result = Collections.emptyList();
    SWIPrimKey pk = new SWIPrimKey();
    SWI tomObject = new SWI(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccSWI.openFetchByWIID(tom, WIID, forUpdate);
      // Same merge rules as the other selectDb methods.
      while (DbAccSWI.fetch(tom.getDbSystem(), jr, tomObject)) {
        SWI cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        if (cachedObject == null) {
          cachedObject = new SWI(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          /* add the copy to the cache, replacing an older version if present */
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }   
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) result = new ArrayList<SWI>();
        result.add(cachedObject); 
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) jr.close();
    }
    return result;
  }

  /*
  *	END filter methods
  */

  /*
  * static unique index access methods
  */

  public static boolean existsByHashCode(Tom tom, int hashCode) {
	// The cache is checked first so that items not yet inserted are found. The database is asked
	// only on a miss, and it cannot see uncommitted cache state for deleted items.
	boolean exists = existCacheByHashCode(tom._instanceCaches._sWICache, hashCode);
	if (!exists) {
      try {
      	exists = DbAccSWI.existByHashCode(tom, hashCode);
      } catch (SQLException e) {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
		throw new TomSQLException(e);
	  }
	}
	return exists;
  }
  
  static final boolean existCacheByHashCode(TomInstanceCache<SWI> tomCache, int hashCode) {
	int size = tomCache.size();
	for (int i=0; i<size; i++) {
	  SWI tomObj = tomCache.get(i);
	  if (tomObj.getHashCode() == hashCode) {
		return true;
	  }
	}
	return false;
  }
  

  static final boolean existCacheByQIID(TomInstanceCache<SWI> tomCache, QIID QIID) {
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      Assert.assertion(QIID != null, "QIID != null");
      // A null QIID on an item never matches. The argument itself must not be null, and the
      // assertion enforces that on each pass.
      if (tomObj.getQIID() != null && tomObj.getQIID().equals(QIID)) {
        return true;
      }
    }
    return false;
  }
  
  
  static final boolean existCacheByWIID(TomInstanceCache<SWI> tomCache, WIID WIID, WSID WSID) {
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      // This is true only when another item with this WIID exists under a different WSID. Items
      // with the same WSID are ignored.
      if (tomObj.getWIID().equals(WIID) && !tomObj.getWSID().equals(WSID)) {
        return true;
      }
    }
    return false;
  }
  
  static final boolean existCacheByParentWIID(TomInstanceCache<SWI> tomCache, WIID parentWIID, WSID WSID) {
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      Assert.assertion(parentWIID != null, "parentWIID != null");
      // Like existCacheByWIID, but for the parent WIID. Items without a parent never match.
      if (tomObj.getParentWIID() != null && tomObj.getParentWIID().equals(parentWIID) && !tomObj.getWSID().equals(WSID)) {
        return true;
      }
    }
    return false;
  }
  

  /**
   * returns a count of all snapshot worklist items for objectType and reason
   * @param tom tom
   * @param objectType objectType
   * @param reason reason
   * @return count  
   */
  public static long getCountByObjectTypeReason(
    Tom tom, int objectType, int reason) {
    long count = 0;
    try {
      count = DbAccSWI.countByObjectTypeReason(
        tom,
        objectType,
        reason);
    }
    catch (SQLException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        throw new TomSQLException(e);
      }
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(count));
    return count;
  }

  /**
   * returns a count of all snapshot worklist items for objectType and reason and a given templateID
   * @param tom tom
   * @param objectType objectType
   * @param reason reason
   * @param templateID templateID
   * @return count  
   */
  public static long getCountByObjectTypeReasonTemplateID(
    Tom tom, int objectType, int reason, com.ibm.bpe.api.OID templateID) {
    long count = 0;
    try {
      count = DbAccSWI.countByObjectTypeReasonTemplateID(
        tom,
        objectType,
        reason,
        templateID);
    }
    catch (SQLException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        throw new TomSQLException(e);
      }
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,String.valueOf(count));
    return count;
  }
  
  /*
  * static methods for cache only
  */

  static final int deleteCacheByWSID(TomInstanceCache<SWI> tomCache, WSID WSID) {
    // Keys are collected first and deleted in a second pass, because deleting while walking the
    // cache by index would shift the positions.
    List<SWIPrimKey> resultPks = new ArrayList<SWIPrimKey>();
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      SWI tomObj = tomCache.get(i);
      if (tomObj.getWSID().equals(WSID)) {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i=0; i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }
  
  
  /**
   * delete all  'SharedWorkItem' records where WSID 
   * @param tom tom
   * @param WSID 
   * @param tomCache cache
   * @param isPersistent true if the records are also to be deleted in the database
   * @return no of deleted rows
   */
  static final int deleteByWSID(Tom tom, WSID WSID, TomInstanceCache<SWI> tomCache, boolean isPersistent) {
    Assert.precondition(WSID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(WSID));
    int rowsDeleted = 0;
    // The cache count is kept only when isPersistent is false. Otherwise it is replaced by the
    // database row count, and the cache removal still happens first either way.
    rowsDeleted = SWI.deleteCacheByWSID(tomCache, WSID);
    if (isPersistent) {
      try {
        // No notifyUncommittedUpdates is called here, unlike delete.
        rowsDeleted = DbAccSWI.deleteDbByWSID(tom, WSID);
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


  /*
   * methods for accessing database
   */

  /**
   * Create insert statement for SWI.
   *
   * @param dbCtx database context
   * @return the prepared statement
   *
   * @throws SQLException if an error occurs during setup of the statement
   */
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccSWI.newInsertStatement(dbCtx);
  }

  /**
   * Set parameter for insert statement for SWI.
   *
   * @param tom tom
   * @param pstmt prepared statement
   *
   * @throws SQLException if an error occurs during setup of the statement
   */
  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccSWI.setParametersForInsertStmt(tom, this, pstmt);
  }
  
  /**
   * Insert a new Object into database.
   *
   * @param dbCtx database context
   *
   * @throws SQLException if an error occurs during actual insert
   */
  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccSWI.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // notifyUncommittedUpdates runs only after executeUpdate returns. A failed insert throws
    // SQLException before the transaction is marked.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  /**
   * Create update statement for SWI.
   *
   * @param tom tom
   * @return the prepared statement
   *
   * @throws SQLException if an error occurs during setup of the statement
   */
  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccSWI.newUpdateStatement(tom);
  }

  /**
   * Set parameter for update statement for SWI.
   *
   * @param tom tom
   * @param pstmt prepared statement
   *
   * @throws SQLException if an error occurs during setup of the statement
   */
  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    DbAccSWI.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * check if version in database object corresponds to data member values of this object
   * and if it is allowed to lock object
   * @return true if object was found on database and an opimistic lock could be obtained
   */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
    // The stored version id is passed so that the database can detect a concurrent change. A false
    // result means the row is gone or the version differs.
    return DbAccSWI.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  /**
   * SWI has no lobs, nothing to update
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
    return;
  }

  /**
   * returns the primary key id field for the class
   */
  public PKID getPKID() {
    return _pk._idPKID;
  }

  /**
   * returns the worklist item identifier
   */
  public WIID getWIID() {
    return _idWIID;
  }

  /**
   * returns the container worklist item identifier
   */
  public WIID getParentWIID() {
    return _idParentWIID;
  }

  /**
   * returns the full qualified owner name, null if not necessary
   */
  public String getOwnerId() {
    return _strOwnerId;
  }

  /**
   * returns the full qualified group name, null if not necessary
   */
  public String getGroupName() {
    return _strGroupName;
  }

  /**
   * everybody is set to true, if grantee is everybody
   */
  public boolean getEverybody() {
    return _bEverybody;
  }
  /**
   * Default of everybody
   */
  public static boolean getEverybodyDefault() {
    return false;
  }

  /**
   * returns the question identifier
   */
  public QIID getQIID() {
    return _idQIID;
  }

  /**
   * returns the object type of the worklist item
   */
  public int getObjectType() {
    return _enObjectType;
  }
  /**
   * Default of objectType
   */
  public static int getObjectTypeDefault() {
    return OBJECT_TYPE_ACTIVITY;
  }
  /**
   * returns the object type of the worklist item
   */
  public final String getObjectTypeAsString() {
    return getObjectTypeAsString(_enObjectType);
  }
  public static final String getObjectTypeAsString(int value) {
    switch (value) {
      case OBJECT_TYPE_ACTIVITY :
        return "OBJECT_TYPE_ACTIVITY"; 
  
      case OBJECT_TYPE_PROCESS_TEMPLATE :
        return "OBJECT_TYPE_PROCESS_TEMPLATE"; 
  
      case OBJECT_TYPE_PROCESS_INSTANCE :
        return "OBJECT_TYPE_PROCESS_INSTANCE"; 
  
      case OBJECT_TYPE_EVENT :
        return "OBJECT_TYPE_EVENT"; 
  
      case OBJECT_TYPE_TASK_INSTANCE :
        return "OBJECT_TYPE_TASK_INSTANCE"; 
  
      case OBJECT_TYPE_TASK_TEMPLATE :
        return "OBJECT_TYPE_TASK_TEMPLATE"; 
  
      case OBJECT_TYPE_ESCALATION_INSTANCE :
        return "OBJECT_TYPE_ESCALATION_INSTANCE"; 
  
      case OBJECT_TYPE_ESCALATION_TEMPLATE :
        return "OBJECT_TYPE_ESCALATION_TEMPLATE"; 
  
      case OBJECT_TYPE_APPLICATION_COMPONENT :
        return "OBJECT_TYPE_APPLICATION_COMPONENT"; 
  
      case OBJECT_TYPE_WORK_BASKET :
        return "OBJECT_TYPE_WORK_BASKET"; 
  
      case OBJECT_TYPE_BUSINESS_CATEGORY :
        return "OBJECT_TYPE_BUSINESS_CATEGORY"; 
  
      case OBJECT_TYPE_STATE_MACHINE_INSTANCE :
        return "OBJECT_TYPE_STATE_MACHINE_INSTANCE"; 
  
      case OBJECT_TYPE_STATE_MACHINE_TEMPLATE :
        return "OBJECT_TYPE_STATE_MACHINE_TEMPLATE"; 
  
      case OBJECT_TYPE_STATE_MACHINE_EVENT :
        return "OBJECT_TYPE_STATE_MACHINE_EVENT"; 
  
      case OBJECT_TYPE_MAX :
        return "OBJECT_TYPE_MAX"; 
  
      default:
        return "";
    }      
  }


  /**
   * returns the reason for the worklist item
   */
  public int getReason() {
    return _enReason;
  }
  /**
   * Default of reason
   */
  public static int getReasonDefault() {
    return REASON_POTENTIAL_OWNER;
  }
  /**
   * returns the reason for the worklist item
   */
  public final String getReasonAsString() {
    return getReasonAsString(_enReason);
  }
  public static final String getReasonAsString(int value) {
    switch (value) {
      case REASON_POTENTIAL_OWNER :
        return "REASON_POTENTIAL_OWNER"; 
  
      case REASON_EDITOR :
        return "REASON_EDITOR"; 
  
      case REASON_READER :
        return "REASON_READER"; 
  
      case REASON_OWNER :
        return "REASON_OWNER"; 
  
      case REASON_POTENTIAL_STARTER :
        return "REASON_POTENTIAL_STARTER"; 
  
      case REASON_STARTER :
        return "REASON_STARTER"; 
  
      case REASON_ADMINISTRATOR :
        return "REASON_ADMINISTRATOR"; 
  
      case REASON_POTENTIAL_SENDER :
        return "REASON_POTENTIAL_SENDER"; 
  
      case REASON_ORIGINATOR :
        return "REASON_ORIGINATOR"; 
  
      case REASON_ESCALATION_RECEIVER :
        return "REASON_ESCALATION_RECEIVER"; 
  
      case REASON_POTENTIAL_INSTANCE_CREATOR :
        return "REASON_POTENTIAL_INSTANCE_CREATOR"; 
  
      case REASON_OPENER :
        return "REASON_OPENER"; 
  
      case REASON_DISTRIBUTOR :
        return "REASON_DISTRIBUTOR"; 
  
      case REASON_TRANSFER_INITIATOR :
        return "REASON_TRANSFER_INITIATOR"; 
  
      case REASON_APPENDER :
        return "REASON_APPENDER"; 
  
      case REASON_INHERITANCE_POTENTIAL_OWNER :
        return "REASON_INHERITANCE_POTENTIAL_OWNER"; 
  
      case REASON_INHERITANCE_EDITOR :
        return "REASON_INHERITANCE_EDITOR"; 
  
      case REASON_INHERITANCE_READER :
        return "REASON_INHERITANCE_READER"; 
  
      case REASON_INHERITANCE_ADMINISTRATOR :
        return "REASON_INHERITANCE_ADMINISTRATOR"; 
  
      case REASON_CUSTOMROLE_1 :
        return "REASON_CUSTOMROLE_1"; 
  
      case REASON_CUSTOMROLE_2 :
        return "REASON_CUSTOMROLE_2"; 
  
      case REASON_CUSTOMROLE_3 :
        return "REASON_CUSTOMROLE_3"; 
  
      case REASON_CUSTOMROLE_4 :
        return "REASON_CUSTOMROLE_4"; 
  
      case REASON_CUSTOMROLE_5 :
        return "REASON_CUSTOMROLE_5"; 
  
      case REASON_CUSTOMROLE_6 :
        return "REASON_CUSTOMROLE_6"; 
  
      case REASON_CUSTOMROLE_7 :
        return "REASON_CUSTOMROLE_7"; 
  
      case REASON_CUSTOMROLE_8 :
        return "REASON_CUSTOMROLE_8"; 
  
      case REASON_CUSTOMROLE_9 :
        return "REASON_CUSTOMROLE_9"; 
  
      case REASON_CUSTOMROLE_10 :
        return "REASON_CUSTOMROLE_10"; 
  
      case REASON_CUSTOMROLE_11 :
        return "REASON_CUSTOMROLE_11"; 
  
      case REASON_CUSTOMROLE_12 :
        return "REASON_CUSTOMROLE_12"; 
  
      case REASON_CUSTOMROLE_13 :
        return "REASON_CUSTOMROLE_13"; 
  
      case REASON_CUSTOMROLE_14 :
        return "REASON_CUSTOMROLE_14"; 
  
      case REASON_CUSTOMROLE_15 :
        return "REASON_CUSTOMROLE_15"; 
  
      case REASON_CUSTOMROLE_16 :
        return "REASON_CUSTOMROLE_16"; 
  
      case REASON_CUSTOMROLE_17 :
        return "REASON_CUSTOMROLE_17"; 
  
      case REASON_CUSTOMROLE_18 :
        return "REASON_CUSTOMROLE_18"; 
  
      case REASON_CUSTOMROLE_19 :
        return "REASON_CUSTOMROLE_19"; 
  
      case REASON_CUSTOMROLE_20 :
        return "REASON_CUSTOMROLE_20"; 
  
      case REASON_STATE_MACHINE_START :
        return "REASON_STATE_MACHINE_START"; 
  
      case REASON_STATE_MACHINE_EVENT_AVAILABLE :
        return "REASON_STATE_MACHINE_EVENT_AVAILABLE"; 
  
      case REASON_STATE_MACHINE_END :
        return "REASON_STATE_MACHINE_END"; 
  
      case REASON_MAX :
        return "REASON_MAX"; 
  
      default:
        return "";
    }      
  }


  /**
   * returns the kind of the worklist item
   */
  public int getKind() {
    return _enKind;
  }
  /**
   * Default of kind
   */
  public static int getKindDefault() {
    return KIND_STAFFQUERY;
  }
  /**
   * returns the kind of the worklist item
   */
  public final String getKindAsString() {
    return getKindAsString(_enKind);
  }
  public static final String getKindAsString(int value) {
    switch (value) {
      case KIND_STAFFQUERY :
        return "KIND_STAFFQUERY"; 
  
      case KIND_ADHOC :
        return "KIND_ADHOC"; 
  
      case KIND_PEOPLE_RESOURCE :
        return "KIND_PEOPLE_RESOURCE"; 
  
      default:
        return "";
    }      
  }


  /**
   * returns the authorization information
   */
  public int getAuthInfo() {
    return _enAuthInfo;
  }
  /**
   * Default of authInfo
   */
  public static int getAuthInfoDefault() {
    return AUTH_INFO_RETRIEVED_USER;
  }
  /**
   * returns the authorization information
   */
  public final String getAuthInfoAsString() {
    return getAuthInfoAsString(_enAuthInfo);
  }
  public static final String getAuthInfoAsString(int value) {
    switch (value) {
      case AUTH_INFO_RETRIEVED_USER :
        return "AUTH_INFO_RETRIEVED_USER"; 
  
      case AUTH_INFO_OWNER_ID :
        return "AUTH_INFO_OWNER_ID"; 
  
      case AUTH_INFO_EVERYBODY :
        return "AUTH_INFO_EVERYBODY"; 
  
      case AUTH_INFO_GROUP :
        return "AUTH_INFO_GROUP"; 
  
      case AUTH_INFO_RETRIEVED_GROUP :
        return "AUTH_INFO_RETRIEVED_GROUP"; 
  
      case AUTH_INFO_EMPTY :
        return "AUTH_INFO_EMPTY"; 
  
      case AUTH_INFO_RETRIEVED_USER_AND_GROUP :
        return "AUTH_INFO_RETRIEVED_USER_AND_GROUP"; 
  
      default:
        return "";
    }      
  }


  /**
   * returns the snapshot worklist pattern selector
   */
  public int getSharingPattern() {
    return _enSharingPattern;
  }
  /**
   * Default of sharingPattern
   */
  public static int getSharingPatternDefault() {
    return SHARING_PATTERN_1;
  }
  /**
   * returns the snapshot worklist pattern selector
   */
  public final String getSharingPatternAsString() {
    return getSharingPatternAsString(_enSharingPattern);
  }
  public static final String getSharingPatternAsString(int value) {
    switch (value) {
      case SHARING_PATTERN_1 :
        return "SHARING_PATTERN_1"; 
  
      case SHARING_PATTERN_2 :
        return "SHARING_PATTERN_2"; 
  
      default:
        return "";
    }      
  }


  /**
   * returns the access key
   */
  public int getAccessKey() {
    return _iAccessKey;
  }

  /**
   * returns the worklist summary identifier
   */
  public WSID getWSID() {
    return _idWSID;
  }

  /**
   * returns the hash code value of this item
   */
  public int getHashCode() {
    return _iHashCode;
  }

  /**
   * returns the summary worklist hash code
   */
  public Integer getWIS_hashCode() {
    return _iWIS_hashCode;
  }

  /**
   * returns the field for maintaining staff data inheritance
   */
  public Boolean getInherited() {
    return _bInherited;
  }

  /**
   * returns the template identifier
   */
  public OID getTemplateID() {
    return _idTemplateID;
  }

  /**
   * returns parameterA
   */
  public Integer getParameterA() {
    return _iParameterA;
  }

  /**
   * returns parameterB
   */
  public Integer getParameterB() {
    return _iParameterB;
  }

  /**
   * returns parameterC
   */
  public Integer getParameterC() {
    return _iParameterC;
  }

  /**
   * returns parameterD
   */
  public OID getParameterD() {
    return _idParameterD;
  }

  /**
   * returns parameterE
   */
  public UTCDate getParameterE() {
    return _tsParameterE;
  }

  /**
   * returns the version identifier
   */
  @Override
  short getVersionId() {
    return _sVersionId;
  }

  /**
   * set new value for the field WIID
   * @param WIID 
   */
  public final void setWIID(WIID WIID) {
    if (WIID == null) {
      throw new TomFieldNullException(getClassName() + ".WIID");
    }
    // Index 0 is bit 0 of the mask 15 from getAllMandatoryFieldsSetMask. The null check comes
    // first so that a rejected value never counts as set.
    writeAccessMandatoryField(0); 
    _idWIID = WIID;
  }

  /**
   * set new value for the optional field parentWIID
   * @param parentWIID 
   */
  public final void setParentWIID(WIID parentWIID) {
    writeAccess();
    _idParentWIID = parentWIID;
  }

  /**
   * set new value for the optional field ownerId
   * @param ownerId 
   * @throws InvalidLengthException if length is too long
   */
  public final void setOwnerId(String ownerId) throws InvalidLengthException {
    writeAccess();
    // Null is allowed and clears the field. Strings up to 128 characters are allowed, which is the
    // same limit as STROWNERID_LENGTH. A string of length 129 throws with the value, the limit and
    // the actual length.
    if ( !(ownerId == null || ownerId.length() <= 128) ) {
      throw new InvalidLengthException(
        new Object[] {
        ownerId, 
        new Integer(128), 
        new Integer(ownerId.length())});
    }
    _strOwnerId = ownerId;
  }

  /**
   * set new value for the optional field groupName
   * @param groupName 
   * @throws InvalidLengthException if length is too long
   */
  public final void setGroupName(String groupName) throws InvalidLengthException {
    writeAccess();
    // Same rule as ownerId: null or at most 128 characters, which matches STRGROUPNAME_LENGTH.
    if ( !(groupName == null || groupName.length() <= 128) ) {
      throw new InvalidLengthException(
        new Object[] {
        groupName, 
        new Integer(128), 
        new Integer(groupName.length())});
    }
    _strGroupName = groupName;
  }

  /**
   * set new value for the optional field everybody
   * @param everybody 
   */
  public final void setEverybody(boolean everybody) {
    writeAccess();
    _bEverybody = everybody;
  }

  /**
   * set new value for the optional field QIID
   * @param QIID 
   */
  public final void setQIID(QIID QIID) {
    writeAccess();
    _idQIID = QIID;
  }

  /**
   * set new value for the optional field objectType
   * @param objectType 
   */
  public final void setObjectType(int objectType) {
    writeAccess();
    // The value is stored before the range check. An out-of-range value such as 0 or 32001 is
    // still kept on the object when the exception is thrown, so callers catching it must not reuse
    // the object as if it were unchanged. The range 1 to 32000 also lets through numbers with no
    // named constant, for which getObjectTypeAsString returns "".
    _enObjectType = objectType;
    if (objectType < OBJECT_TYPE_ACTIVITY || objectType > OBJECT_TYPE_MAX) {
      throw new TomEnumOutOfRangeException("class SWI, member: objectType");
    }
  }

  /**
   * set new value for the optional field reason
   * @param reason 
   */
  public final void setReason(int reason) {
    writeAccess();
    // The value is stored before the check, so a rejected reason stays in the field. The check is
    // only 1 to 32000. A value like 50 passes even though it has no constant, and it shows as ""
    // in getColumnValues.
    _enReason = reason;
    if (reason < REASON_POTENTIAL_OWNER || reason > REASON_MAX) {
      throw new TomEnumOutOfRangeException("class SWI, member: reason");
    }
  }

  /**
   * set new value for the optional field kind
   * @param kind 
   */
  public final void setKind(int kind) {
    writeAccess();
    // Stored before validation. The range 0 to 2 matches exactly the three KIND constants.
    _enKind = kind;
    if (kind < KIND_STAFFQUERY || kind > KIND_PEOPLE_RESOURCE) {
      throw new TomEnumOutOfRangeException("class SWI, member: kind");
    }
  }

  /**
   * set new value for the optional field authInfo
   * @param authInfo 
   */
  public final void setAuthInfo(int authInfo) {
    writeAccess();
    // Stored before validation. The range 0 to 6 matches exactly the seven AUTH_INFO constants, so
    // the bounds must follow if a constant is added after AUTH_INFO_RETRIEVED_USER_AND_GROUP.
    _enAuthInfo = authInfo;
    if (authInfo < AUTH_INFO_RETRIEVED_USER || authInfo > AUTH_INFO_RETRIEVED_USER_AND_GROUP) {
      throw new TomEnumOutOfRangeException("class SWI, member: authInfo");
    }
  }

  /**
   * set new value for the optional field sharingPattern
   * @param sharingPattern 
   */
  public final void setSharingPattern(int sharingPattern) {
    writeAccess();
    // Stored before validation. Only 0 and 1 are accepted.
    _enSharingPattern = sharingPattern;
    if (sharingPattern < SHARING_PATTERN_1 || sharingPattern > SHARING_PATTERN_2) {
      throw new TomEnumOutOfRangeException("class SWI, member: sharingPattern");
    }
  }

  /**
   * set new value for the field accessKey
   * @param accessKey 
   */
  public final void setAccessKey(int accessKey) {
    // Index 1 of the mandatory mask. A primitive int cannot be null, so any value, 0 included,
    // counts as set.
    writeAccessMandatoryField(1); 
    _iAccessKey = accessKey;
  }

  /**
   * set new value for the field WSID
   * @param WSID 
   */
  public final void setWSID(WSID WSID) {
    if (WSID == null) {
      throw new TomFieldNullException(getClassName() + ".WSID");
    }
    // Index 2 of the mandatory mask. The null check comes first, so a null WSID leaves the bit
    // unset and the field unchanged.
    writeAccessMandatoryField(2); 
    _idWSID = WSID;
  }

  /**
   * set new value for the field hashCode
   * @param hashCode 
   */
  public final void setHashCode(int hashCode) {
    // Index 3 of the mandatory mask. Once all four indexes 0 to 3 are written, the mask 15 is
    // complete.
    writeAccessMandatoryField(3); 
    _iHashCode = hashCode;
  }

  /**
   * set new value for the optional field WIS_hashCode
   * @param WIS_hashCode 
   */
  public final void setWIS_hashCode(Integer WIS_hashCode) {
    writeAccess();
    _iWIS_hashCode = WIS_hashCode;
  }

  /**
   * set new value for the optional field inherited
   * @param inherited 
   */
  public final void setInherited(Boolean inherited) {
    writeAccess();
    _bInherited = inherited;
  }

  /**
   * set new value for the optional field templateID
   * @param templateID 
   */
  public final void setTemplateID(OID templateID) {
    writeAccess();
    _idTemplateID = templateID;
  }

  /**
   * set new value for the optional field parameterA
   * @param parameterA 
   */
  public final void setParameterA(Integer parameterA) {
    writeAccess();
    _iParameterA = parameterA;
  }

  /**
   * set new value for the optional field parameterB
   * @param parameterB 
   */
  public final void setParameterB(Integer parameterB) {
    writeAccess();
    _iParameterB = parameterB;
  }

  /**
   * set new value for the optional field parameterC
   * @param parameterC 
   */
  public final void setParameterC(Integer parameterC) {
    writeAccess();
    _iParameterC = parameterC;
  }

  /**
   * set new value for the optional field parameterD
   * @param parameterD 
   */
  public final void setParameterD(OID parameterD) {
    writeAccess();
    _idParameterD = parameterD;
  }

  /**
   * set new value for the optional field parameterE
   * @param parameterE 
   */
  public final void setParameterE(com.ibm.bpe.api.UTCDate parameterE) {
    writeAccess();
    // The value is copied into a new UTCDate flagged as a timestamp instead of keeping the
    // caller's instance. A null argument clears this optional field.
    _tsParameterE = (parameterE == null) ? null : new UTCDate(parameterE.getTime(), true /*timestamp*/);
  }

  /**
   * set new value for the version identifier
   * @param versionId new version id
   */
  final void setVersionId(short versionId) {
    writeAccess();
    _sVersionId = versionId;
  }

  @Override
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  /**
   * returns array of arrays with values for unique secondary indices
   */
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    // An empty array means there are no unique secondary keys to look up by.
    return new SecondaryKey[0];
  }

  /**
   * is called in TomObject before object is (again) put in transaction cache
   */
  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
    if (resetByteArray) resetByteArray();
    if (resetSerializable) resetSerializable();
    // Nothing here holds byte arrays, serializable data or relations, so all three resets do
    // nothing.
    resetCachedRelations();
  }

  private final void resetByteArray() {
    return;
  }

  private final void resetSerializable() {
    return;
  }

  @Override
  final boolean compareSerializable() {
      return true;
  }

  private final void resetCachedRelations() {
    return;
  }

  @Override
  final boolean isTemplate() {
      return false;
  }

  @Override
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);
    // A ClassCastException is thrown if t is not an SWI. Reference fields are shared with the
    // source object, not cloned.
    SWI o = (SWI) t;
    _idWIID = o._idWIID;
    _idParentWIID = o._idParentWIID;
    _strOwnerId = o._strOwnerId;
    _strGroupName = o._strGroupName;
    _bEverybody = o._bEverybody;
    _idQIID = o._idQIID;
    _enObjectType = o._enObjectType;
    _enReason = o._enReason;
    _enKind = o._enKind;
    _enAuthInfo = o._enAuthInfo;
    _enSharingPattern = o._enSharingPattern;
    _iAccessKey = o._iAccessKey;
    _idWSID = o._idWSID;
    _iHashCode = o._iHashCode;
    _iWIS_hashCode = o._iWIS_hashCode;
    _bInherited = o._bInherited;
    _idTemplateID = o._idTemplateID;
    _iParameterA = o._iParameterA;
    _iParameterB = o._iParameterB;
    _iParameterC = o._iParameterC;
    _idParameterD = o._idParameterD;
    // Unlike setParameterE, this shares the source's UTCDate instance.
    _tsParameterE = o._tsParameterE;
    _sVersionId = o._sVersionId;
  }

  /** values of objectType */
  public static final int OBJECT_TYPE_ACTIVITY =1;
  public static final int OBJECT_TYPE_PROCESS_TEMPLATE =2;
  public static final int OBJECT_TYPE_PROCESS_INSTANCE =3;
  public static final int OBJECT_TYPE_EVENT =4;
  public static final int OBJECT_TYPE_TASK_INSTANCE =5;
  public static final int OBJECT_TYPE_TASK_TEMPLATE =6;
  public static final int OBJECT_TYPE_ESCALATION_INSTANCE =7;
  public static final int OBJECT_TYPE_ESCALATION_TEMPLATE =8;
  public static final int OBJECT_TYPE_APPLICATION_COMPONENT =9;
  public static final int OBJECT_TYPE_WORK_BASKET =10;
  public static final int OBJECT_TYPE_BUSINESS_CATEGORY =11;
  public static final int OBJECT_TYPE_STATE_MACHINE_INSTANCE =1001;
  public static final int OBJECT_TYPE_STATE_MACHINE_TEMPLATE =1002;
  public static final int OBJECT_TYPE_STATE_MACHINE_EVENT =1003;
  /**
   * This value is the upper bound of setObjectType, and it also has its own name.
   */
  public static final int OBJECT_TYPE_MAX =32000;

  /** values of reason */
  public static final int REASON_POTENTIAL_OWNER =1;
  public static final int REASON_EDITOR =2;
  public static final int REASON_READER =3;
  public static final int REASON_OWNER =4;
  public static final int REASON_POTENTIAL_STARTER =5;
  public static final int REASON_STARTER =6;
  public static final int REASON_ADMINISTRATOR =7;
  public static final int REASON_POTENTIAL_SENDER =8;
  public static final int REASON_ORIGINATOR =9;
  public static final int REASON_ESCALATION_RECEIVER =10;
  public static final int REASON_POTENTIAL_INSTANCE_CREATOR =11;
  public static final int REASON_OPENER =12;
  public static final int REASON_DISTRIBUTOR =13;
  public static final int REASON_TRANSFER_INITIATOR =14;
  public static final int REASON_APPENDER =15;
  public static final int REASON_INHERITANCE_POTENTIAL_OWNER =101;
  public static final int REASON_INHERITANCE_EDITOR =102;
  public static final int REASON_INHERITANCE_READER =103;
  public static final int REASON_INHERITANCE_ADMINISTRATOR =107;
  public static final int REASON_CUSTOMROLE_1 =201;
  public static final int REASON_CUSTOMROLE_2 =202;
  public static final int REASON_CUSTOMROLE_3 =203;
  public static final int REASON_CUSTOMROLE_4 =204;
  public static final int REASON_CUSTOMROLE_5 =205;
  public static final int REASON_CUSTOMROLE_6 =206;
  public static final int REASON_CUSTOMROLE_7 =207;
  public static final int REASON_CUSTOMROLE_8 =208;
  public static final int REASON_CUSTOMROLE_9 =209;
  public static final int REASON_CUSTOMROLE_10 =210;
  public static final int REASON_CUSTOMROLE_11 =211;
  public static final int REASON_CUSTOMROLE_12 =212;
  public static final int REASON_CUSTOMROLE_13 =213;
  public static final int REASON_CUSTOMROLE_14 =214;
  public static final int REASON_CUSTOMROLE_15 =215;
  public static final int REASON_CUSTOMROLE_16 =216;
  public static final int REASON_CUSTOMROLE_17 =217;
  public static final int REASON_CUSTOMROLE_18 =218;
  public static final int REASON_CUSTOMROLE_19 =219;
  public static final int REASON_CUSTOMROLE_20 =220;
  public static final int REASON_STATE_MACHINE_START =1001;
  public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE =1002;
  public static final int REASON_STATE_MACHINE_END =1100;
  /**
   * This value is the upper bound of setReason.
   */
  public static final int REASON_MAX =32000;

  /** values of kind */
  public static final int KIND_STAFFQUERY =0;
  public static final int KIND_ADHOC =1;
  public static final int KIND_PEOPLE_RESOURCE =2;

  /** values of authInfo */
  public static final int AUTH_INFO_RETRIEVED_USER =0;
  public static final int AUTH_INFO_OWNER_ID =1;
  public static final int AUTH_INFO_EVERYBODY =2;
  public static final int AUTH_INFO_GROUP =3;
  public static final int AUTH_INFO_RETRIEVED_GROUP =4;
  public static final int AUTH_INFO_EMPTY =5;
  public static final int AUTH_INFO_RETRIEVED_USER_AND_GROUP =6;

  /** values of sharingPattern */
  public static final int SHARING_PATTERN_1 =0;
  public static final int SHARING_PATTERN_2 =1;

  private static final long serialVersionUID = 1;

  /** the column names of the db table */
  static final String[] aStrColumnNames = new String[] {
    "WIID",
    "parentWIID",
    "ownerId",
    "groupName",
    "everybody",
    "QIID",
    "objectType",
    "reason",
    "kind",
    "authInfo",
    "sharingPattern",
    "accessKey",
    "WSID",
    "hashCode",
    "WIS_hashCode",
    "inherited",
    "templateID",
    "parameterA",
    "parameterB",
    "parameterC",
    "parameterD",
    "parameterE",
    "versionId"
  };

  /** primary key */
  SWIPrimKey _pk;

  /** the column data of the db table */
  WIID _idWIID;
  WIID _idParentWIID;
  public static final int STROWNERID_LENGTH = 128;
  String _strOwnerId;
  public static final int STRGROUPNAME_LENGTH = 128;
  String _strGroupName;
  boolean _bEverybody = false;
  QIID _idQIID;
  int _enObjectType = SWI.OBJECT_TYPE_ACTIVITY;
  int _enReason = SWI.REASON_POTENTIAL_OWNER;
  int _enKind = SWI.KIND_STAFFQUERY;
  int _enAuthInfo = SWI.AUTH_INFO_RETRIEVED_USER;
  int _enSharingPattern = SWI.SHARING_PATTERN_1;
  int _iAccessKey;
  WSID _idWSID;
  int _iHashCode;
  Integer _iWIS_hashCode;
  Boolean _bInherited;
  OID _idTemplateID;
  Integer _iParameterA;
  Integer _iParameterB;
  Integer _iParameterC;
  OID _idParameterD;
  UTCDate _tsParameterE;
  short _sVersionId = 0;

  @Override
  public final String[] getColumnNames() {
    return aStrColumnNames; 
  }
  @Override
  public final String[] getColumnValues() {
    // The size must match the 23 entries of aStrColumnNames, and the positions must stay aligned
    // with them. Enum fields are written as their constant names, so an unnamed value gives "".
    String[] r = new String[23];
    r[0] = String.valueOf(_idWIID);
    r[1] = String.valueOf(_idParentWIID);
    r[2] = String.valueOf(_strOwnerId);
    r[3] = String.valueOf(_strGroupName);
    r[4] = String.valueOf(_bEverybody);
    r[5] = String.valueOf(_idQIID);
    r[6] = getObjectTypeAsString();
    r[7] = getReasonAsString();
    r[8] = getKindAsString();
    r[9] = getAuthInfoAsString();
    r[10] = getSharingPatternAsString();
    r[11] = String.valueOf(_iAccessKey);
    r[12] = String.valueOf(_idWSID);
    r[13] = String.valueOf(_iHashCode);
    r[14] = String.valueOf(_iWIS_hashCode);
    r[15] = String.valueOf(_bInherited);
    r[16] = String.valueOf(_idTemplateID);
    r[17] = String.valueOf(_iParameterA);
    r[18] = String.valueOf(_iParameterB);
    r[19] = String.valueOf(_iParameterC);
    r[20] = String.valueOf(_idParameterD);
    r[21] = String.valueOf(_tsParameterE);
    r[22] = String.valueOf(_sVersionId);
    return r;
  }
  @Override
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }
  @Override
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask() {
    // Bits 0 to 3 stand for the four mandatory fields WIID, accessKey, WSID and hashCode, matching
    // the indexes passed to writeAccessMandatoryField. 15 is binary 1111, so all four must be set.
    // A new mandatory field would need the next index and the mask raised to 31.
    return 15L;
  }

}
