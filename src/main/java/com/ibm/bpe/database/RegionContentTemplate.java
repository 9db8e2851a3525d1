/*
 * Represents one region-content template row, keyed by an RTID plus a contained ATID and carrying
 * a mandatory PTID. Static methods look up, select and delete these objects in a transaction's
 * primary cache first, and then in the database through DbAccRegionContentTemplate. Objects read
 * from the database go into the passed cache, so later lookups reuse the cached instance. Three
 * static secondary caches store the cache-only query results by RTID, PTID and containedATID. They
 * are filled only when the primary cache holds no newly created object, and clearSecondaryCaches
 * empties them.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The template class for region content objects.
 * 
 * The members and methods of this template class are not part of the API.
 */
public class RegionContentTemplate extends TomTemplateBase implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Works 2001, 2011.\n\n";

  /**
   * Creates a template object for the given primary key.
   * 
   * @param pk
   */
  RegionContentTemplate(RegionContentTemplatePrimKey pk,
                        boolean isNewCreated,
                        boolean isPersistent) {
    // The flags go to the base class; get and the selectDb methods pass false and true, marking
    // objects loaded from the database rather than created in this transaction.
    super(isNewCreated,
          isPersistent);
    _pk = pk;
  }

  /**
   * Copy Constructor, copies the primary key and the data members of the argument.
   * 
   * @param o the RegionContentTemplate object to copy
   */
  public RegionContentTemplate(RegionContentTemplate o) {
    super(o);
    // A new key object is built, so the copy and the source never share one key instance; the RTID
    // and ATID references inside it are shared.
    _pk = new RegionContentTemplatePrimKey(o._pk);
    copyDataMember(o);
  }

  /**
   * Override parent method.
   * Return false, this object is never part of a pre-defined query table.
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  /*
   * get the template. the object is not only returned, but also added to cache.
   */
  static final RegionContentTemplate get(Tom tom,
                                         RTID RTID,
                                         ATID containedATID,
                                         boolean bPersistent,
                                         TomTemplateCache<RegionContentTemplate> cache,
                                         boolean isCacheVisible) {
    // The key is built from both ids, so the cache and the database are both searched for exactly
    // one object.
    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey(RTID,
                                                                       containedATID);
    RegionContentTemplate tomObject = cache.get(pk);
    if (tomObject != null) {
      // A cached object is returned unless it was created in this transaction and the caller may
      // not see such objects; e.g. with isCacheVisible false and a new object under this key, the
      // lookup falls through to the database.
      if (isCacheVisible || !tomObject.isNewCreated()) {
        return tomObject;
      }
    }

    // Without persistence the cache is the only source, so a miss or a hidden new object yields
    // null.
    if (bPersistent) {
      // A fresh object, flagged as persistent and not new, becomes the target that select fills
      // from the row matching the key.
      tomObject = new RegionContentTemplate(pk,
                                            false,
                                            true);
      try {
        boolean found = DbAccRegionContentTemplate.select(tom,
                                                          pk,
                                                          tomObject);
        if (found) {
          // The loaded object is added to the cache, and the instance the cache returns is handed
          // back, so callers work with the cached object.
          tomObject = cache.addOrReplace(tomObject,
                                         TomCacheBase.MODE_ADD);
          return tomObject;
        } else {
          return null;
        }
      } catch (SQLException exc) {
        // The method declares no checked exception, so SQL errors are rethrown as TomSQLException
        // carrying only the message text.
        throw new TomSQLException(exc.toString());
      }
    } else {
      return null;
    }
  }

  /**
   * Delete operation for object from class RegionContentTemplate. This method is supposed to be
   * used internally only.
   * 
   */
  static final int delete(Tom tom,
                          RTID RTID,
                          ATID containedATID,
                          TomTemplateCache<RegionContentTemplate> tomCache,
                          boolean isPersistent) {
    // check parameters
    Assert.precondition(RTID != null && containedATID != null,
                        "parameter(s) must not be null!");
    // Trace In
    if (TraceLog.isTracing)
      TraceLog.entry(RTID + ", " + containedATID);

    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey(RTID,
                                                                       containedATID);
    // The cache is checked first because an object created in this transaction has no database row
    // yet.
    RegionContentTemplate tomObject = tomCache.get(pk);
    int rowsDeleted = 0;

    // objects created in this transaction exist only in the cache
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      // A cached object is removed from the cache and counts as one row; if it is newly created,
      // the database delete is skipped and the result stays 1.
      rowsDeleted = tomCache.delete(pk) != null ? 1 : 0;
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    if (doDeleteInDb) {
      // For persistent templates the database delete decides the count and replaces the cache
      // count; e.g. a loaded object removed from the cache whose row is already gone reports 0.
      if (isPersistent) {
        // delete from db
        try {
          rowsDeleted = DbAccRegionContentTemplate.delete(tom,
                                                          pk);
          if (rowsDeleted > 0) {
            // Only a real row deletion marks the transaction as having uncommitted updates.
            tom.notifyUncommittedUpdates();
          }
        } catch (SQLException sqle) {
          throw new TomSQLException(sqle);
        }
      }
    }

    // Trace Out
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  // SECONDARY CACHE FOR METHOD selectCacheByRTID(TomTemplateCache<RegionContentTemplate> tomCache,
  // RTID RTID)
  private static TomSecondaryTemplateCache<RegionContentTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<RegionContentTemplate>();

  // select objects in CACHE by RTID
  static final List<RegionContentTemplate> selectCacheByRTID(TomTemplateCache<RegionContentTemplate> tomCache,
                                                             RTID RTID,
                                                             boolean isCacheVisible) {
    // secondary cache, secondary key
    SecondaryKey sk = null;

    // if secondary cache is enabled
    if (Tom._isSecondaryTemplateCacheEnabled) {

      // look up result in secondary cache
      sk = new SecondaryKey(new Object[] { RTID });
      // The secondary key wraps only the RTID, so a stored list is returned as is on later calls
      // with the same RTID until clearSecondaryCaches runs.
      List<RegionContentTemplate> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null) {
        // A stored list was wrapped as unmodifiable, so callers must not change it.
        return cachedResult; // return collection of RegionContentTemplate objects fetched by
                             // secondary key
      }
    }

    //
    // result not found in secondary cache, then iterate over primary cache
    //
    boolean addToCache = !isCacheVisible;
    // Starts as the immutable empty list and is swapped for an ArrayList on the first match, so a
    // result with no matches cannot be modified either.
    List<RegionContentTemplate> result = Collections.<RegionContentTemplate> emptyList();
    // Scans every primary-cache entry by index; any newly created entry, matching or not, stops
    // the result from being stored, because such an entry is hidden or shown depending on the
    // caller.
    for (int i = 0; i < tomCache.size(); ++i) {
      RegionContentTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      // With isCacheVisible false, objects created in this transaction are skipped; matching uses
      // equals on the RTID.
      if (isCacheVisible || !tomObj.isNewCreated()) {
        if (tomObj.getRTID().equals(RTID)) {
          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }
          result.add(tomObj);
        }
      }
    }

    // A result is stored only for callers that cannot see new objects and only when none exist, so
    // the stored list is what such a caller would compute; sk is non-null here because both steps
    // test the same flag.
    if (addToCache) {
      // store result in secondary cache
      if (Tom._isSecondaryTemplateCacheEnabled) {
        _secondaryCache0.put(sk,
                             Collections.unmodifiableList(result));
      }
    }

    return result;
  }

  // select objects in DB by RTID
  static final List<RegionContentTemplate> selectDbByRTID(Tom tom,
                                                          RTID RTID,
                                                          TomTemplateCache<RegionContentTemplate> cache) {
    // The key starts empty because each fetch overwrites it with the key of the row just read.
    List<RegionContentTemplate> result = Collections.<RegionContentTemplate> emptyList();
    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey();
    // This one object is the fetch target for every row, so each row must be matched or copied
    // before the next fetch overwrites it.
    RegionContentTemplate tomObject = new RegionContentTemplate(pk,
                                                                 false,
                                                                 true);
    JdbcResource jr = null;

    try {
      jr = DbAccRegionContentTemplate.openFetchByRTID(tom,
                                                      RTID);
      // Each call fills tomObject from the next row of the open result and returns false after the
      // last row, which ends the loop.
      while (DbAccRegionContentTemplate.fetch(tom.getDbSystem(),
                                              jr,
                                              tomObject)) {
        if (cache != null) {
          // An object already in the cache wins over the row just read, so changes made in this
          // transaction stay visible; only rows not yet cached are copied and added.
          RegionContentTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = new RegionContentTemplate(tomObject);
            // The instance returned by addOrReplace is the one kept in the result.
            cachedObject = cache.addOrReplace(cachedObject,
                                              TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }

          result.add(cachedObject);
        } else {
          // Without a cache each row becomes an independent copy, since tomObject itself is
          // reused.
          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }

          // add copy to result
          result.add(new RegionContentTemplate(tomObject));

        }
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // The JDBC resource is closed after both normal end and error; jr stays null if opening
      // failed, so nothing is closed then.
      if (jr != null)
        jr.close();
    }

    return result;
  }

  // SECONDARY CACHE FOR METHOD selectCacheByPTID(TomTemplateCache<RegionContentTemplate> tomCache,
  // PTID PTID)
  private static TomSecondaryTemplateCache<RegionContentTemplate> _secondaryCache1 = new TomSecondaryTemplateCache<RegionContentTemplate>();

  // select objects in CACHE by PTID
  static final List<RegionContentTemplate> selectCacheByPTID(TomTemplateCache<RegionContentTemplate> tomCache,
                                                             PTID PTID,
                                                             boolean isCacheVisible) {
    // secondary cache, secondary key
    SecondaryKey sk = null;

    // if secondary cache is enabled
    if (Tom._isSecondaryTemplateCacheEnabled) {

      // look up result in secondary cache
      sk = new SecondaryKey(new Object[] { PTID });
      // Same scheme as selectCacheByRTID, keyed by PTID in its own secondary cache; PTID is a data
      // field, not part of the key, so several objects can match.
      List<RegionContentTemplate> cachedResult = _secondaryCache1.get(sk);
      if (cachedResult != null) {
        return cachedResult; // return collection of RegionContentTemplate objects fetched by
                             // secondary key
      }
    }

    //
    // result not found in secondary cache, then iterate over primary cache
    //
    boolean addToCache = !isCacheVisible;
    List<RegionContentTemplate> result = Collections.<RegionContentTemplate> emptyList();
    for (int i = 0; i < tomCache.size(); ++i) {
      RegionContentTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      if (isCacheVisible || !tomObj.isNewCreated()) {
        if (tomObj.getPTID().equals(PTID)) {
          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }
          result.add(tomObj);
        }
      }
    }

    if (addToCache) {
      // store result in secondary cache
      if (Tom._isSecondaryTemplateCacheEnabled) {
        _secondaryCache1.put(sk,
                             Collections.unmodifiableList(result));
      }
    }

    return result;
  }

  // select objects in DB by PTID
  static final List<RegionContentTemplate> selectDbByPTID(Tom tom,
                                                          PTID PTID,
                                                          TomTemplateCache<RegionContentTemplate> cache) {
    List<RegionContentTemplate> result = Collections.<RegionContentTemplate> emptyList();
    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey();
    RegionContentTemplate tomObject = new RegionContentTemplate(pk,
                                                                 false,
                                                                 true);
    JdbcResource jr = null;

    try {
      // Same flow as selectDbByRTID, with rows chosen by PTID.
      jr = DbAccRegionContentTemplate.openFetchByPTID(tom,
                                                      PTID);
      while (DbAccRegionContentTemplate.fetch(tom.getDbSystem(),
                                              jr,
                                              tomObject)) {
        if (cache != null) {
          RegionContentTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = new RegionContentTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject,
                                              TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }

          result.add(cachedObject);
        } else {
          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }

          // add copy to result
          result.add(new RegionContentTemplate(tomObject));

        }
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }

    return result;
  }

  // SECONDARY CACHE FOR METHOD selectCacheByContainedATID(TomTemplateCache<RegionContentTemplate>
  // tomCache, ATID containedATID)
  private static TomSecondaryTemplateCache<RegionContentTemplate> _secondaryCache2 = new TomSecondaryTemplateCache<RegionContentTemplate>();

  // select objects in CACHE by containedATID
  static final List<RegionContentTemplate> selectCacheByContainedATID(TomTemplateCache<RegionContentTemplate> tomCache,
                                                                      ATID containedATID,
                                                                      boolean isCacheVisible) {
    // secondary cache, secondary key
    SecondaryKey sk = null;

    // if secondary cache is enabled
    if (Tom._isSecondaryTemplateCacheEnabled) {

      // look up result in secondary cache
      sk = new SecondaryKey(new Object[] { containedATID });
      // Same scheme as selectCacheByRTID, keyed by the contained ATID in the third secondary
      // cache.
      List<RegionContentTemplate> cachedResult = _secondaryCache2.get(sk);
      if (cachedResult != null) {
        return cachedResult; // return collection of RegionContentTemplate objects fetched by
                             // secondary key
      }
    }

    //
    // result not found in secondary cache, then iterate over primary cache
    //
    boolean addToCache = !isCacheVisible;
    List<RegionContentTemplate> result = Collections.<RegionContentTemplate> emptyList();
    for (int i = 0; i < tomCache.size(); ++i) {
      RegionContentTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      if (isCacheVisible || !tomObj.isNewCreated()) {
        if (tomObj.getContainedATID().equals(containedATID)) {
          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }
          result.add(tomObj);
        }
      }
    }

    if (addToCache) {
      // store result in secondary cache
      if (Tom._isSecondaryTemplateCacheEnabled) {
        _secondaryCache2.put(sk,
                             Collections.unmodifiableList(result));
      }
    }

    return result;
  }

  // select objects in DB by containedATID
  static final List<RegionContentTemplate> selectDbByContainedATID(Tom tom,
                                                                   ATID containedATID,
                                                                   TomTemplateCache<RegionContentTemplate> cache) {
    List<RegionContentTemplate> result = Collections.<RegionContentTemplate> emptyList();
    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey();
    RegionContentTemplate tomObject = new RegionContentTemplate(pk,
                                                                 false,
                                                                 true);
    JdbcResource jr = null;

    try {
      // Same flow as selectDbByRTID, with rows chosen by contained ATID.
      jr = DbAccRegionContentTemplate.openFetchByContainedATID(tom,
                                                               containedATID);
      while (DbAccRegionContentTemplate.fetch(tom.getDbSystem(),
                                              jr,
                                              tomObject)) {
        if (cache != null) {
          RegionContentTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = new RegionContentTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject,
                                              TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }

          result.add(cachedObject);
        } else {
          if (result.isEmpty()) {
            result = new ArrayList<RegionContentTemplate>();
          }

          // add copy to result
          result.add(new RegionContentTemplate(tomObject));

        }
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null)
        jr.close();
    }

    return result;
  }

  static final int deleteCacheByPTID(TomTemplateCache<RegionContentTemplate> tomCache,
                                     PTID PTID) {
    // Matching keys are collected first and deleted afterwards, so the index-based scan is not
    // disturbed by removals.
    List<RegionContentTemplatePrimKey> resultPks = new ArrayList<RegionContentTemplatePrimKey>();

    for (int i = 0; i < tomCache.size(); ++i) {
      RegionContentTemplate tomObj = tomCache.get(i);
      // Unlike the cache selects, this scan does not skip newly created objects; they are removed
      // too.
      if (tomObj.getPTID().equals(PTID)) {
        resultPks.add(tomObj._pk);
      }
    }

    int size = resultPks.size();
    for (int i = 0; i < size; ++i)
      tomCache.delete(resultPks.get(i));

    // The count is the number of matches found, e.g. three cached objects with this PTID give 3.
    return size; //returns the number of deleted objects
  }

  /**
   * Delete operation for class RegionContentTemplate by PTID. This method is supposed to be used
   * internally only.
   */
  static final int deleteByPTID(Tom tom,
                                PTID PTID,
                                TomTemplateCache<RegionContentTemplate> tomCache,
                                boolean isPersistent) {
    // check parameters
    Assert.precondition(PTID != null,
                        "parameter(s) must not be null! ");
    // Trace In
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(PTID));

    int rowsDeleted = 0; //number of deleted objects

    // Cache entries go first; for persistent templates the database count then replaces this
    // number, e.g. two cached objects, one of them new, plus three rows in the database give 3.
    rowsDeleted = deleteCacheByPTID(tomCache,
                                    PTID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccRegionContentTemplate.deleteDbByPTID(tom,
                                                                PTID);
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    // Trace Out
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Clears the contents of the secondary caches
   */
  static final void clearSecondaryCaches() {
    // No other method in this class removes stored lists from the secondary caches, so this is how
    // stale results are dropped.
    _secondaryCache0.clear();
    _secondaryCache1.clear();
    _secondaryCache2.clear();
  }

  // ----------------- PERSISTENCY METHODS START HERE -----------------

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccRegionContentTemplate.newInsertStatement(dbCtx);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    // Builds the insert statement, binds this object's values to it, executes it and then marks
    // the context as having uncommitted updates.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccRegionContentTemplate.setParametersForInsertStmt(dbCtx,
                                                          this,
                                                          pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
  }

  // ----------------- PERSISTENCY METHODS END HERE -----------------

  // ----------------- API METHODS START HERE -----------------
  public RTID getRTID() {
    // RTID and contained ATID live in the key and have no setters here, so they are fixed once the
    // object is created.
    return _pk._idRTID;
  }

  public ATID getContainedATID() {
    return _pk._idContainedATID;
  }

  public PTID getPTID() {
    return _idPTID;
  }

  public final void setPTID(PTID PTID) {
    // Null is rejected with TomFieldNullException naming the field; index 0 passed next matches
    // bit 0 in getAllMandatoryFieldsSetMask.
    if (PTID == null)
      throw new TomFieldNullException(getClassName() + ".PTID");

    writeAccessMandatoryField(0);
    _idPTID = PTID;
  }

  // ----------------- API METHODS END HERE -----------------

  // ----------------- PRIVATE METHODS START HERE -----------------
  @Override
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  @Override
  final boolean isTemplate() {
    return true;
  }

  @Override
  final short getVersionId() {
    return 0;
  }

  @Override
  final void copyDataMember(TomObjectBase t) {
    // The base class copies its own state first; the key is not touched here, and the copy
    // constructor copies it separately.
    super.copyDataMember(t);

    RegionContentTemplate o = (RegionContentTemplate) t;
    _idPTID = o._idPTID;
  }

  // ----------------- PRIVATE METHODS END HERE -----------------

  // FIELDS START HERE
  static final String[] aStrColumnNames = { "PTID" };

  /**
   * Composite key; getRTID and getContainedATID read their values through it.
   */
  RegionContentTemplatePrimKey _pk;

  private static final long serialVersionUID = 1L;

  /**
   * The only non-key column, listed as PTID in aStrColumnNames.
   */
  PTID _idPTID;

  @Override
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues() {
    final String r[] = new String[1];
    // String.valueOf yields the text null if PTID was never set.
    r[0] = String.valueOf(_idPTID);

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
    // Only bit 0 is set: one mandatory field, the PTID index used by setPTID.
    return 0x0000000000000001L;
  }
} // end class RegionContentTemplate
