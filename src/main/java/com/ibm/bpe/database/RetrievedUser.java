package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent row keyed by a QIID plus an owner ID, with reason, kind, an optional associated OID
 * and a version ID; instances are shared through the per-Tom inter-transaction cache.
 */
public class RetrievedUser extends TomInstanceBase implements Serializable {

  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Always true for this type, so rows of this table are treated as referenced by the predefined
   * query table.
   */
  public boolean isReferencedByPredefinedQueryTable() {
    return true;
  }

  /**
   * Takes an exclusive lock on the database row by a dummy update.
   * @return the number of updated rows, 0 for non-persistent objects
   */
  public static final int getXLockOnDb(Tom tom,
                                       QIID qiid,
                                       String ownerId) {
    int updatedRows = 0;
    // Non-persistent QIIDs have no database row, so the method returns 0 without touching the
    // database.
    if (qiid.isPersistent()) {
      RetrievedUserPrimKey pk = new RetrievedUserPrimKey(qiid, ownerId);
      try {
        updatedRows = DbAccRetrievedUser.doDummyUpdate(tom, pk);
      } catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  public static RetrievedUser get(
      Tom tom,
      QIID qiid,
      String ownerId,
      boolean forUpdate) {
    com.ibm.bpe.util.Assert.precondition(qiid != null && ownerId != null, "(QIID != null) && (ownerId != null)");
    // Persistence is taken from the QIID itself and the lookup always goes to the retrieved-user
    // cache of this Tom.
    return get(tom, qiid, ownerId, qiid.isPersistent(), tom._instanceCaches._retrievedUserCache, forUpdate);
  }

  /**
   * 'get' function:
   * Checks for first the existence of the object (incl. an internal lock on
   * object level) in the inter transaction cache and returns it if it exists.
   * If the requested object inclusive the needed lock state exists in memory only.
   * Otherwise the database will be read with lock on object table level and
   * if the object exists there, it will be created in memory as well and the
   * internal lock will be set on object level
   * @param qiid
   * @param ownerId
   * @return 'null' if the requested object
   * - doesn't exist in memory (after applying specified lock state,if any)
   *   and doesn't exist in the database (after applying specified lock state,if any)
   *   or the given parameter - if any - has not been set,
   * - a reference to the object in memory, if exists there
   *   (after applying specified lock state,if any) with the specified lock state.
   */
  final static RetrievedUser get(
      Tom tom,
      QIID qiid,
      String ownerId,
      boolean    bPersistent,
      TomInstanceCache<RetrievedUser> cache,
      boolean forUpdate) {
    RetrievedUserPrimKey pk = new RetrievedUserPrimKey(qiid, ownerId);

    RetrievedUser tomObject = cache.get(tom, pk, forUpdate);

   // A cached object is enough unless a persistent row is wanted for update and the cached copy is
   // not yet locked; in that case the database is read again so the row lock is really taken.
   if (tomObject != null &&
        (!bPersistent || !forUpdate || tomObject.isForUpdate()))
     return tomObject;

    // Do a lookup in the database
    if (bPersistent) {
      // Filled by select; marked as not new and persistent because it mirrors an existing row.
      tomObject = new RetrievedUser(pk, false, true);
      try {
        if (! DbAccRetrievedUser.select(tom, pk, tomObject, forUpdate))
          return null;

        // Flagged before caching so that later cache hits with forUpdate are served without
        // another database read.
        if (forUpdate)
          tomObject.setForUpdate(true);
        // The cache may hand back a different instance than the one passed in, so callers must use
        // the returned reference.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    } // if

   // A non-persistent object that is missing from the cache does not exist anywhere.
   return null;
  } // static RetrievedUser get(...)

  /**
   * Delete a persistent RetrievedUser.
   */
  final static int delete(
    Tom tom,
    QIID qiid,
    String ownerId,
    TomInstanceCache<RetrievedUser> tomCache,
    boolean isPersistent) {
    Assert.precondition(qiid!= null && ownerId != null,
      "parameter(s) must not be null!");

    if (TraceLog.isTracing)
        TraceLog.entry(String.valueOf(qiid) + ", " + String.valueOf(ownerId));

    RetrievedUserPrimKey pk = new RetrievedUserPrimKey(qiid,ownerId);

    // Read without a lock request because the entry is only removed.
    RetrievedUser tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null) {
      // Counts 1 for the cache removal; if the database delete runs, its row count replaces this
      // value.
      if (tomCache.delete(pk) != null)
        rowsDeleted = 1;

      // A newly created object has not been written to the database yet
      if (tomObject.isNewCreated())
        doDeleteInDb = false;
    }

    // Delete on database if necessary
    if (doDeleteInDb && isPersistent) {
      try {
        // Only rows deleted here count as uncommitted updates; a cache-only removal does not
        // notify.
        rowsDeleted = DbAccRetrievedUser.delete(tom, pk);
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
   * Fetch all objects from the intertrans cache which fulfill QIID
   * @param tomCache
   * @param qiid
   * @return the result list with all required objects
   */
  final static List<RetrievedUser> selectCacheByQIID(TomInstanceCache<RetrievedUser> tomCache,
                                       QIID qiid, boolean forUpdate) {

    // The shared empty list stands in until the first match, so nothing is allocated when nothing
    // matches; it is immutable and callers must not add to it.
    List<RetrievedUser> result = Collections.emptyList();
    RetrievedUser tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      tomObj = tomCache.get(i);
      //it was this way only for update, then we have to take care that our
      //object is already lock in database, means in "forUpdate" state
      if ( (tomObj.isPersistent() == false ||
            forUpdate == false ||
            tomObj.isForUpdate() == true) &&
            tomObj.getQIID().equals(qiid)) {
        // Matches are marked locked in place, which changes the shared cached objects.
        if (forUpdate)
          tomObj.setForUpdate(true);

        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * Fetch all objects from the database which fulfill QIID.
   * This method has to be called only if what is already
   * inside the the cache takes forUpdate into account.
   * If forUpdate is true, the returned objects will be additionally locked (also in the db)
   * @param cache
   * @param qiid
   * @param forUpdate at database tuple level
   * @return the result list with all required objects
   */
  final static List<RetrievedUser> selectDbByQIID(Tom tom,
                                    QIID qiid,
                                    TomInstanceCache<RetrievedUser> cache,
                                    boolean forUpdate) {

    List<RetrievedUser> result = Collections.emptyList();
    // One scratch object is reused for every fetched row; each kept row is copied, because the
    // next fetch overwrites it.
    RetrievedUserPrimKey pk = new RetrievedUserPrimKey();
    RetrievedUser tomObject = new RetrievedUser(pk, false, true);

    JdbcResource jr = null;
    try {
      jr = DbAccRetrievedUser.openFetchByQIID(tom, qiid, forUpdate);

      while (DbAccRetrievedUser.fetch(tom.getDbSystem(), jr, tomObject)) {

        RetrievedUser cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);

        //Problem: cachedObject can be found in cache, but it is not locked as we need it
        //in other words it is a candidate for update, for that reason it has
        //to be taken out from result set and has to be replaced with a new
        //version in the cache.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
          cachedObject = null;

        if (cachedObject == null) {
          cachedObject = new RetrievedUser(tomObject);

          //need update on this element then we have to lock also the db
          //version of it
          if (forUpdate)
            cachedObject.setForUpdate(true);

          // Take the instance returned by the cache, which may be one that is already there.
          cachedObject =
            cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
          result = new ArrayList<>();
          // Every fetched row is added, whether it came from the cache or was copied.
          result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The cursor is closed on every path, including a failed fetch.
      if (jr != null)
        jr.close();
    }
    return result;
  }

  /**
   * Check if an object with specified primary key exists in the cache.
   * @param tomCache
   * @param qiid
   * @param ownerId
   * @return <code>true</code> if object with given pk exists exist in the cache
   */
  final static boolean existCacheByQIIDOwner(TomInstanceCache<RetrievedUser> tomCache,
                                        QIID qiid, String ownerId) {

    RetrievedUser tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getQIID().equals(qiid) &&
          tomObj.getOwnerId().equals(ownerId))
        return true;
    }
    return false;
  }

  /**
   * Delete an objects from the cache which fulfill QIID
   * @param tomCache
   * @param qiid
   * @return the number of deleted objects inside the cache
   */
  final static int deleteCacheByQIID(TomInstanceCache<RetrievedUser> tomCache,
                                       QIID qiid ) {
    // Keys are collected first and deleted in a second pass, because deleting while indexing by
    // position would shift the later entries.
    List<RetrievedUserPrimKey> resultPks = new ArrayList<>();

    RetrievedUser tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getQIID().equals(qiid))
        resultPks.add(tomObj._pk);
    }

    size = resultPks.size();
    for (int i=0; i < size; i++)
      tomCache.delete(resultPks.get(i));

     return size;
  }

  /**
   * Delete all persistent RetrievedUser specified by query params of the index.
   * Be aware of removing of all already created objects in buffer-cache for the intertransaction cache
   * without deleting them in database
   */
  final static int deleteByQIID(Tom tom,
    QIID qiid,
    TomInstanceCache<RetrievedUser> tomCache,
    boolean isPersistent) {

    Assert.precondition(qiid!= null,
      "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(qiid));

    int rowsDeleted = 0;
    // Cache entries go first, including new objects never written to the database.
    rowsDeleted = deleteCacheByQIID(tomCache,qiid);

    if (isPersistent) {
      // Do a delete in the database.
      try {
        // For persistent data, the database row count replaces the cache count as the result.
        rowsDeleted = DbAccRetrievedUser.deleteDbByQIID(tom,qiid);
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
   * Delete all objects from the intertrans cache which fulfill ASSOCIATEDOID
   * @param tomCache
   * @param associatedOid
   * @return the number of deleted objects inside the cache
   */
  final static int deleteCacheByAssociatedOid(TomInstanceCache<RetrievedUser> tomCache,
                                       OID associatedOid ) {
    List<RetrievedUserPrimKey> resultPks = new ArrayList<>();

    RetrievedUser tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      tomObj = tomCache.get(i);
      // Entries without an associated OID never match, and the null check avoids calling equals on
      // null.
      if (tomObj.getAssociatedOid() != null &&
          tomObj.getAssociatedOid().equals(associatedOid))
        resultPks.add(tomObj._pk);
    }

    size = resultPks.size();
    for (int i=0; i < size; i++)
      tomCache.delete(resultPks.get(i));

     return size;
  }

  /**
   * Delete all persistent RetrievedUser specified by query params of the index.
   * Be aware of removing of all already created objects in buffer-cache for the intertransaction cache
   * without deleting them in database
   */
  final static int deleteByAssociatedOid(Tom tom,
    OID associatedOid,
    TomInstanceCache<RetrievedUser> tomCache,
    boolean isPersistent) {

    Assert.precondition(associatedOid!= null,
      "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(associatedOid));

    int rowsDeleted = 0;
    // Cache removal happens whether or not the database is touched; for persistent data the
    // database count becomes the result.
    rowsDeleted = deleteCacheByAssociatedOid(tomCache,associatedOid);

    if (isPersistent) {
      // Do a delete in the database.
      try {
        rowsDeleted = DbAccRetrievedUser.deleteDbByAssociatedOid(tom,associatedOid);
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
   * Delete all objects from the intertrans cache which fulfill QIIDs
   * @param tomCache
   * @param qiids
   * @return the number of deleted objects inside the cache
   */
  final static int deleteCacheByQIIDs(TomInstanceCache<RetrievedUser> tomCache, QIID [] qiids) {
    List<RetrievedUserPrimKey> resultPks = new ArrayList<>();

    RetrievedUser tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; i++) {
      tomObj = tomCache.get(i);
      // Matches any QIID in the array; an empty array matches nothing.
      if (TomObjectBase.contains(qiids, tomObj.getQIID()))
        resultPks.add(tomObj._pk);
    }

    size = resultPks.size();
    for (int i=0; i < size; i++)
      tomCache.delete(resultPks.get(i));

     return size;
  }

  /**
   * Delete all persistent RetrievedUser specified by query params of the index QIIDs.
   * Be aware of removing of all already created objects in buffer-cache for the intertransaction cache
   * without deleting them in database
   */
  final static int deleteByQIIDs(Tom tom,
    QIID [] qiids,
    TomInstanceCache<RetrievedUser> tomCache,
    boolean isPersistent) {

    Assert.precondition(qiids!= null,
      "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry();

    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByQIIDs(tomCache,qiids);

    if (isPersistent) {
      // Do a delete in the database.
      try {
        rowsDeleted = DbAccRetrievedUser.deleteDbByQIIDs(tom,qiids);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /** Insert preparedStatement for a persistent object */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException {
    return DbAccRetrievedUser.newInsertStatement(dbCtx);
  }

  /** Provides implementation for insertDb(). */
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
                                       throws SQLException {
    com.ibm.bpe.util.Assert.assertion(tom !=null && pstmt != null, "tom != null && pstmt != null");
    DbAccRetrievedUser.setParametersForInsertStmt(tom, this, pstmt);
  }

  /** Insert persistent object. */
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    // Parameters are bound with the database context, not a Tom, unlike the two-argument helper
    // above.
    DbAccRetrievedUser.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // Uncommitted work is reported only after the insert has run, so a failed insert does not
    // report an update.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  /** Update preparedStatement for an persistent object */
  final TomPreparedStatement newUpdateStatement(Tom tom)
      throws SQLException {
    return DbAccRetrievedUser.newUpdateStatement(tom);
  }

  /**
   * Sets parameter in the prepared update statement.
   */
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
                                       throws SQLException {
    DbAccRetrievedUser.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
      throws SQLException {
    // The version ID held in memory is checked against the row, which is optimistic locking; with
    // forUpdate the row is also locked.
    return DbAccRetrievedUser
           .verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  /**
   * For Oracle only, update all lobs
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
  }

  /** Create a new object for the table RETRIEVEDUSER. */
  RetrievedUser(RetrievedUserPrimKey pk, boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /** Create a new object for the table RETRIEVEDUSER (Copy constructor) */
  public RetrievedUser(RetrievedUser o) {
    super(o);
    // The key object is copied so the two objects do not share one key instance; the QIID and
    // owner ID inside it are still shared references.
    _pk = new RetrievedUserPrimKey(o._pk);
    copyDataMember(o);
  }

  /** query a QIID. */
  public QIID getQIID() { return _pk._idQIID; }

  /** query a ownerId. */
  public String getOwnerId() { return _pk._strOwnerId; }

  /** query a reason. */
  public int getReason() { return _enReason; }

  public static int getReasonDefault() {
    return 1;
  }

  public final String getReasonAsString() {
    return getReasonAsString(_enReason);
  }

  public static final int REASON_QUERY = 1;
  public static final int REASON_SUBST = 2;

  public static final String getReasonAsString (int value) {
    switch (value) {
      case 1:
        return "REASON_QUERY";

      case 2:
        return "REASON_SUBST";

      default:
        // Values outside the known reasons give an empty string rather than an error.
        return "";
    }
  }

  /** query a associatedOid. */
  public OID getAssociatedOid() { return _idAssociatedOid; }

  /** query a kind. */
  public int getKind() { return _enKind; }

  public static int getKindDefault() {
    return 0;
  }

  public final String getKindAsString() {
    return getKindAsString(_enKind);
  }

  public static final int KIND_ADHOC_OR_STAFFQUERY = 0;
  public static final int KIND_PEOPLE_RESOURCE = 2;

  public static final String getKindAsString (int value) {
    switch (value) {
      case 0:
        return "KIND_ADHOC_OR_STAFFQUERY";

      case 2:
        return "KIND_PEOPLE_RESOURCE";

      default:
        return "";
    }
  }

  /** query a versionId. */
  short getVersionId() { return _sVersionId; }
  /** modify a reason. */
  public final void setReason(int reason) {
    writeAccess();

    // The value is assigned before the range check, so an out-of-range reason stays stored even
    // though the exception is thrown; the valid range is 1 to 2.
    _enReason = reason;
    if (reason < REASON_QUERY || reason > REASON_SUBST)
      throw new TomEnumOutOfRangeException("class RetrievedUser, member: reason");
  }

  /** modify a associatedOid. */
  public final void setAssociatedOid(OID associatedOid) {
    writeAccess();

    _idAssociatedOid = associatedOid;
  }

  /** modify a kind. */
  public final void setKind(int kind) {
    writeAccess();

    // Assigned before the range check as well. The range 0 to 2 also accepts 1, which has no
    // constant and reads as an empty string.
    _enKind = kind;
    if (kind < KIND_ADHOC_OR_STAFFQUERY || kind > KIND_PEOPLE_RESOURCE)
      throw new TomEnumOutOfRangeException("class RetrievedUser, member: kind");
  }

  /** modify a versionId. */
  final void setVersionId(short versionId) {
    writeAccess();

    _sVersionId = versionId;
  }

  /** Return the primary key. */
  final TomObjectPkBase getPrimKey() { return _pk; }

  /**
   * Return the secondary key for the selectUnique statement.
   * If no such statement exists, an array with size '0' is returned.
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys() { return new SecondaryKey[0]; }

  /** Before object is added or replaced in the intertransaction cache. */
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
    // Both reset hooks are empty for this table, so only the flags' callers see any effect.
    if (resetByteArray)
      resetByteArray();

    if (resetSerializable)
      resetSerializable();

    resetCachedRelations();
  }

  /**
   * Resets byte array variables
   */
  private final void resetByteArray() {
  }

  /**
   * Resets Serializable variables
   */
  private final void resetSerializable() {
  }

  /**
   * Used to compare the values of Serializable members
   * returns TRUE if they are equal, FALSE otherwise
   */
  final boolean compareSerializable() {
    return true;

  }

  /**
   * Cached relations have just been removed.
   */
  private final void resetCachedRelations() {
  }

  final boolean isTemplate() { return false; }

  /** Copy data member from target object to new created object. */
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);
    RetrievedUser o = (RetrievedUser)t;
    _enReason = o._enReason;
    // The OID reference is shared with the source object, not cloned.
    _idAssociatedOid = o._idAssociatedOid;
    _enKind = o._enKind;
    _sVersionId = o._sVersionId;
  }

  /**
   Primary key.
  */
  RetrievedUserPrimKey _pk;

  /**
   Reason.
  */
  int _enReason = REASON_QUERY;

  /**
   Associated Oid.
  */
  OID _idAssociatedOid;

  /**
   Kind.
  */
  int _enKind = KIND_ADHOC_OR_STAFFQUERY;

  /**
   Version ID for optimistic locking.
  */
  short _sVersionId = 0;

  /**
   Column Names.
  */
  final static String[] aStrColumnNames = {
                 "reason",
                 "associatedOid",
                 "kind",
                 "versionId"
             };

  private static final long serialVersionUID = 1L;

  /**
   * For debugging purposes only.
   */
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /** For debugging purposes only. */
  public final String[] getColumnValues() {
    // The order must match aStrColumnNames: reason, associatedOid, kind, versionId.
    String[] r = new String[4];
    r[0] =getReasonAsString();
    r[1] =String.valueOf(_idAssociatedOid);
    r[2] =getKindAsString();
    r[3] =String.valueOf(_sVersionId);
    return r;
  }

  /**
   * For debugging purposes only.
   */
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  /** For debugging purposes only. */
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  /**
   * Getter for internal usage only.
   */
  protected final long getAllMandatoryFieldsSetMask() { return 0l; }

}
