package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent row of one activity instance attribute, keyed by AIID plus attribute key; the value,
 * PIID and version are the non-key columns.
 */
public class ActivityInstanceAttribute extends TomObjectBase
  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2005.\n\n";

  /* names of columns used in SELECT/INSERT/UPDATE/DELETE */
  static final String[] aStrColumnNames = {"value", "PIID", "versionId"};

  /**
   * @return the names of columns used in SELECT/INSERT/UPDATE/DELETE
   */
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /**
   * @return the values of all fields/columns NOT part of the PrimKey
   */
  public final String[] getColumnValues() {
    // Order must match aStrColumnNames; a null value becomes the string "null" through
    // String.valueOf.
    String[] astrColumnValues = {String.valueOf(_strValue),
      String.valueOf(_idPIID), String.valueOf(_sVersionId)};
    return astrColumnValues;
  }

  /**
   * @return Returns the names of PK columns.
   */
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  /**
   * @return Returns the values of PK fields/columns.
   */
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  /**
   * @return Returns the bit-mask with the bits of all mandatory fields set.
   */
  protected final long getAllMandatoryFieldsSetMask() {
    // Only bit 0 is mandatory, and setPIID sets it through writeAccessMandatoryField(0), so an
    // object is complete only once its PIID has been set.
    return 1L;
  } // METHOD

  /**
   * Create the Attribute instance with the given PK, which contains the AIID.
   * <p>
   *
   * @param pk
   * @param fNew
   * @param fPersistent
   */
  ActivityInstanceAttribute(ActivityInstanceAttributePrimKey pk, boolean fNew,
    boolean fPersistent) {
    super(fNew, fPersistent);

    _pk = pk;
  } // ctor

  /**
   * Copy Constructor for cloning.
   * <p>
   *
   * @param objectSource
   */
  public ActivityInstanceAttribute(ActivityInstanceAttribute objectSource) {
    super(objectSource);
    // The key is copied rather than shared, so setting the AIID or attribute key on the clone
    // leaves the source's key unchanged.
    _pk = new ActivityInstanceAttributePrimKey(objectSource._pk);
    copyDataMember(objectSource);
  } // ctor

  /**
   * Issues a dummy update on the DB row with the specified AIID and Key to
   * obtain an exclusive lock on it.
   * <p>
   *
   * @param tom
   * @param idAIID
   * @param strKey
   * @return result of the dummy update
   */
  public static final int getXLockOnDb(Tom tom, AIID idAIID, String strKey) {
    // A key is built from the arguments only, so no cached object is needed to lock the row.
    final ActivityInstanceAttributePrimKey pk = new ActivityInstanceAttributePrimKey(
      idAIID, strKey);
    try {
      return DbAccActivityInstanceAttribute.doDummyUpdate(tom, pk);
    } catch (SQLException sqle) {
      throw new TomSQLException(sqle.toString());
    }
  } // getXLockOnDb (static)

  /**
   * Get an Attribute from the CACHE having the specified AIID and Key or, if
   * <code>create == true</code>, read it from the DB into the cache.
   * Static method.
   * <p>
   *
   * @param tom
   * @param idAIID
   * @param strKey
   * @param create
   * @param cache
   *          cache to be searched
   * @param forUpdate
   * @return Attribute - object from cache OR <br>
   *         null, if Attribute not found in cache and <code>create == false</code>
   *         OR <br>
   *         null, if Attribute not found in the DB
   */
  static final ActivityInstanceAttribute get(Tom tom,
    AIID idAIID, String strKey, boolean create, TomCacheBase cache,
    boolean forUpdate) {
    final ActivityInstanceAttributePrimKey pk = new ActivityInstanceAttributePrimKey(
      idAIID, strKey);
    ActivityInstanceAttribute cacheObject = (ActivityInstanceAttribute)cache
      .get(tom, pk, forUpdate);
    // A cached object serves every request except create together with forUpdate, where it must
    // already be marked for update; otherwise the row is read again so that the DB lock is taken.
    if ((cacheObject != null) && (!create || !forUpdate || (create && forUpdate && cacheObject
      .isForUpdate()))) {
      // getting an existing object requested and Attribute
      // found in cache
      return cacheObject;
    } else {
      // search for Attribute in DB

      if (create) {
        // Built as not new and persistent, because it is filled from an existing row.
        ActivityInstanceAttribute attrCreate = new ActivityInstanceAttribute(
          pk, false, true);

        try {
          if (DbAccActivityInstanceAttribute.select(tom, pk, attrCreate,
            forUpdate)) {
            // attribute already exists in DB, add to cache ...
            if (forUpdate) {
              attrCreate.setForUpdate(true);
            } // if
            // ... add/replace in cache
            cacheObject = (ActivityInstanceAttribute)cache.addOrReplace(
              attrCreate, 1);
          } else {
            // No such row exists, so null is returned even though a cached object may have been
            // found.
            return null;
          }
        } catch (SQLException sqle) {
          throw new TomSQLException(sqle.toString());
        }
      }
    }
    return cacheObject;
  } // get (static)

  /**
   * Delete the ActivityInstanceAttribute instance with the specified PK from
   * the CACHE and, if requested, from the database.
   * <p>
   *
   * @param tom
   * @param idAIID
   * @param strKey
   * @param cache
   *          cache to be searched
   * @param check
   *          Indicates if the DB-entry should be deleted as well.
   */
  static final void delete(Tom tom, AIID idAIID, String strKey,
    TomCacheBase cache, boolean check) {
    Assert.precondition((idAIID != null) && (strKey != null),
      "parameter(s) must not be null!");
    // ... entry trace
    if (TraceLog.isTracing) {
      TraceLog.entry(idAIID + ", " + strKey);
    } // if

    int deleted = 0; // count of deleted entries
    boolean needsDel = true; // DB delete required ?
    final ActivityInstanceAttributePrimKey pk = new ActivityInstanceAttributePrimKey(
      idAIID, strKey);
    // look first into cache ...
    final ActivityInstanceAttribute attrToDel = (ActivityInstanceAttribute)cache
      .get(tom, pk, false);
    // ... and remove from cache
    if (attrToDel != null) {
      // Deleted stays 0 when the cache reports nothing removed; the count is used only for the
      // exit trace.
      if (cache.delete(pk)) {
        deleted = 1;
      } // if

      // a newly created Attribute has not been written to the DB yet
      if (attrToDel.isNewCreated()) {
        // no DELETE
        needsDel = false;
      } // if
    } // if

    // A newly created object was never inserted, so the DELETE is skipped even when check is true.
    if (needsDel && check) {
      try {
        // delete all Attributes with specified AIID and Key
        deleted = DbAccActivityInstanceAttribute.delete(tom, pk);
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      } // try - catch
    } // if

    // ... exit trace
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(deleted));
    } // if
  } // delete (static)

  /**
   * Get a List of ActivityInstanceAttribute instances having the specified AIID
   * from the CACHE.
   * <p>
   *
   * @param cache
   *          cache to be searched
   * @param idAIID
   * @param forUpdate
   *          indicates whether to select for update or not; persistent
   *          objects not yet marked for update are skipped
   * @return List of ActivityInstanceAttribute
   */
  static final List selectCacheByAIID(TomCacheBase cache, AIID idAIID,
    boolean forUpdate) {
    final List list = new ArrayList();
    // The size is read once, so the loop assumes the cache does not grow or shrink while it runs.
    final int iSize = cache.size();

    int i = 0;
    ActivityInstanceAttribute cacheObject = null;
    while (i < iSize) {
      cacheObject = (ActivityInstanceAttribute)cache.getActiveObjects().get(i);
      // Non-persistent objects always match; persistent ones are skipped for a forUpdate request
      // unless they are already marked for update.
      if (cacheObject.getAIID().equals(idAIID)
        && (!cacheObject.isPersistent() || (!forUpdate || forUpdate
          && cacheObject.isForUpdate()))) {
        // Every returned object is marked for update when forUpdate is set, including
        // non-persistent ones.
        if (forUpdate) {
          cacheObject.setForUpdate(true);
        } // if
        list.add(cacheObject);
      } // if
      i++;
    } // while

    return list;
  } // selectCacheByAIID (list)

  /**
   * Get a List of ActivityInstanceAttribute instances having the specified AIID
   * from the DB.
   * <p>
   *
   * @param tom
   * @param idAIID
   * @param cache
   * @param forUpdate
   * @return List of ActivityInstanceAttribute
   */
  static final List selectDbByAIID(Tom tom, AIID idAIID, TomCacheBase cache,
    boolean forUpdate) {
    final List list = new ArrayList();
    ActivityInstanceAttributePrimKey pk = new ActivityInstanceAttributePrimKey();
    // One scratch object is reused for every fetched row, so it must never be put into the cache
    // itself.
    ActivityInstanceAttribute attr = new ActivityInstanceAttribute(pk,
      false, true);

    ActivityInstanceAttribute cacheObject = null;

    DbAccFetchContext context = null;
    try {
      // select using reader/fetch ...
      context = DbAccActivityInstanceAttribute.openFetchByAIID(tom, idAIID,
        forUpdate);

      // to read from DB to a temporary object, then put into
      // cache
      while (DbAccActivityInstanceAttribute.fetch(context, attr)) {
        // check if exists in cache...
        cacheObject = (ActivityInstanceAttribute)cache.get(tom, attr.getPrimKey(),
          forUpdate);
        // A cached copy not marked for update is replaced by the freshly locked row, so callers
        // see the state read under the lock.
        if ((cacheObject != null) && forUpdate && !cacheObject.isForUpdate()) {
          cacheObject = null;
        } // if
        // ... add to cache unless already found
        if (cacheObject == null) {
          // Cloned because attr is overwritten by the next fetch.
          cacheObject = new ActivityInstanceAttribute(attr); // Note:
          // cloning because cacheObject will be added to cache
          // below!
          if (forUpdate) {
            cacheObject.setForUpdate(true);
          } // if
          // The cache may hand back a different instance than the one passed, so the returned one
          // is what is listed.
          cacheObject = (ActivityInstanceAttribute)cache.addOrReplace(cacheObject,
            1);
        } // if

        Assert.assertion(cacheObject != null, "cacheObject != null");
        // add object from cache to result
        list.add(cacheObject);
      } // while
    } catch (SQLException sqle) {
      throw new TomSQLException(sqle.toString());
    } finally {
      // The fetch context is always closed, even when fetching fails; an error on close replaces
      // any earlier exception.
      if (context != null) {

        try {
          context.close();
        } catch (SQLException e) {
          throw new TomSQLException(e.toString());
        } // catch
      }
    } // finally

    return list;
  } // selectDbByAIID

  /* ----- delete methods ------------------------------------------------------------------   */

  /**
   * Delete all Attribute from the Cache with the specified PIID.
   * <p>
   *
   * @param cache
   *          cache to be searched
   * @param idPIID
   * @return count of deleted instances (including those marked deleted!)
   */
  static final int deleteCacheByPIID(TomCacheBase cache, PIID idPIID) {
    // Keys are collected first and deleted afterwards, so the cache is not changed while its
    // active objects are being iterated.
    final ArrayList pksToRemove = new ArrayList();
    final int iSize = cache.size();

    int i = 0;
    ActivityInstanceAttribute cacheObject = null;
    while (i < iSize) {
      cacheObject = (ActivityInstanceAttribute)cache.getActiveObjects().get(i);

      if (cacheObject.getPIID().equals(idPIID)) {
        // add to remove list
        pksToRemove.add(cacheObject._pk);
      } // if
      i++;
    } // while

    final int iSizeToRemove = pksToRemove.size();
    for (int j = 0; j < iSizeToRemove; j++) {
      cache.delete((ActivityInstanceAttributePrimKey)pksToRemove.get(j));
    } // for
    // Returns the number of matches found, whatever cache.delete reported for each one.
    return iSizeToRemove;
  } // deleteCacheByPIID (int)

  /**
   * Delete all Attribute with the specified PIID from the Cache and, if
   * requested, from the DB.
   * <p>
   *
   * @param tom
   * @param piid
   * @param cache
   *          cache to be searched
   * @param check
   *          Indicates if the DB-entry should be deleted as well.
   */
  static final void deleteByPIID(Tom tom, PIID piid, TomCacheBase cache,
    boolean check) {
    Assert.precondition(piid != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(piid));
    }

    int deleted = deleteCacheByPIID(cache, piid);

    if (check) {
      try {
        // With check set, the DB row count overwrites the cache count in the exit trace.
        deleted = DbAccActivityInstanceAttribute.deleteDbByPIID(tom, piid);
      } catch (SQLException e) {
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(deleted));
    }
  }

  /**
   * Delete all Attribute from the Cache with the specified AIID.
   * <p>
   *
   * @param cache
   *          cache to be searched
   * @param idAIID
   * @return count of deleted instances (including those marked deleted!)
   */
  static final int deleteCacheByAIID(TomCacheBase cache, AIID idAIID) {
    // Same two-pass removal as deleteCacheByPIID, matching on the AIID instead.
    final ArrayList pksToRemove = new ArrayList();
    final int iSize = cache.size();

    int i = 0;
    ActivityInstanceAttribute cacheObject = null;
    while (i < iSize) {
      cacheObject = (ActivityInstanceAttribute)cache.getActiveObjects().get(i);

      if (cacheObject.getAIID().equals(idAIID)) {
        // add to remove list
        pksToRemove.add(cacheObject._pk);
      }
      i++;
    } // while

    final int iSizeToRemove = pksToRemove.size();
    for (int j = 0; j < iSizeToRemove; j++) {
      cache.delete((ActivityInstanceAttributePrimKey)pksToRemove.get(j));
    } // for
    return iSizeToRemove;
  } // deleteCacheByAIID (int)

  /**
   * Delete all Attribute with the specified AIID from the Cache and, if
   * requested, from the DB.
   * <p>
   *
   * @param tom
   * @param aiid
   * @param cache
   *          cache to be searched
   * @param check
   *          Indicates if the DB-entry should be deleted as well.
   */
  static final void deleteByAIID(Tom tom, AIID aiid, TomCacheBase cache,
    boolean check) {
    Assert.precondition(aiid != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(aiid));
    }

    int deleted = deleteCacheByAIID(cache, aiid);

    if (check) {
      try {
        // With check set, the DB row count overwrites the cache count in the exit trace.
        deleted = DbAccActivityInstanceAttribute.deleteDbByAIID(tom, aiid);
      } catch (SQLException e) {
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(deleted));
    }
  }

  // Instance methods
  /**
   * @param tom
   *          reference to Tom
   * @return <code>PreparedStatement</code> for INSERT to DB
   * @throws SQLException
   */
  final PreparedStatement newInsertStatement(Tom tom) throws SQLException
  {
    return DbAccActivityInstanceAttribute.newInsertStatement(tom);
  } // newInsertStatement

  /**
   * @param tom
   *          reference to Tom
   * @return <code>PreparedStatement</code> for UPDATE to DB
   * @throws SQLException
   */
  final PreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccActivityInstanceAttribute.newUpdateStatement(tom);
  } // newUpdateStatement

  /**
   * Insert the Attribute instance into the DB using the given PreparedStatement.
   * <p>
   *
   * @param tom
   *          reference to Tom
   * @param pstmt
   *          that should be reused
   * @throws SQLException
   */
  final void insertDb(Tom tom, PreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null,
      "tom != null && pstmt != null");

    DbAccActivityInstanceAttribute.insert(tom, this, pstmt);
  } // insertDb

  /**
   * Insert the Attribute instance into the DB.
   * <p>
   *
   * @param tom
   *          reference to Tom
   * @throws SQLException
   */
  final void insertDb(Tom tom) throws SQLException
  {
    // The statement is closed only on success; an exception from insert or executeUpdate leaves it
    // open.
    PreparedStatement pstmtIns = newInsertStatement(tom);
    DbAccActivityInstanceAttribute.insert(tom, this, pstmtIns);
    pstmtIns.executeUpdate();
    pstmtIns.close();
  } // insertDb

  /**
   * Update the Attribute instance in the DB.
   * <p>
   *
   * @param tom
   *          reference to Tom
   * @param pstmtUpdate
   *          PreparedStatement to be reused
   * @throws SQLException
   */
  final void updateDb(Tom tom, PreparedStatement pstmtUpdate)
    throws SQLException {
    DbAccActivityInstanceAttribute.update(tom, _pk, this, pstmtUpdate);
  } // updateDb

  /**
   * Verify that the version in the DB is the same as in the cache, optionally
   * locking the row for update. Returns <code>false</code> in case they are
   * different.
   * <p>
   *
   * @param tom
   *          reference to Tom
   * @param forUpdate
   * @return boolean
   * @throws SQLException
   */
  final boolean verifyVersionAndLock(Tom tom, boolean forUpdate)
    throws SQLException {
    // The version held by this object is compared with the stored one; false means the row changed
    // since it was read.
    return DbAccActivityInstanceAttribute.verifyVersionAndLock(tom, _pk,
      getVersionId(), forUpdate);
  } // verifyVersionAndLock

  /**
   * @return <code>false</code>, this object has no LOB columns
   */
  static final boolean hasLobColumns() {
    return false;
  } // hasLobColumns

  /**
   * Update the Lob columns for Oracle. Nothing to do, as this object has no
   * LOB columns.
   * <p>
   *
   * @param tom
   *          reference to Tom
   * @throws SQLException
   */
  final void updateLobs4Oracle(Tom tom) throws SQLException
  {
  } // updateLobs4Oracle

  /* ----- Getter methods ------------------------------------------------------------------   */

  /**
   * @return AIID
   */
  public AIID getAIID() {
    return _pk._idAIID;
  }

  /**
   * @return String
   */
  public String getAttrKey() {
    return _pk._strAttrKey;
  }

  /**
   * @return String
   */
  public String getValue() {
    return _strValue;
  }

  /**
   * @return PIID
   */
  public PIID getPIID() {
    return _idPIID;
  }

  /**
   * @return short
   */
  short getVersionId() {
    return _sVersionId;
  }

  /* ----- Setter methods ------------------------------------------------------------------   */

  /**
   * @param idAIID
   */
  final void setAIID(AIID idAIID) {
    if (idAIID == null) {
      // The AIID is part of the key and must never be null.
      throw new TomFieldNullException(getClassName() + ".AIID");
    }
    writeAccess();
    _pk._idAIID = idAIID;
  }

  /**
   * Handled like a PK attribute
   * <p>
   *
   * @param strAttrKey
   * @exception InvalidLengthException
   */
  final void setAttrKey(String strAttrKey) throws InvalidLengthException {
    Object[] paramsFP;

    if (strAttrKey == null) {
      throw new TomFieldNullException(getClassName() + ".attrKey");
    }
    writeAccess();

    // The limit of 220 characters applies to the key; for example, a key of 221 characters fails
    // with the parameters (key, 220, 221). The null test is always true here.
    if ((strAttrKey != null) &&
      (strAttrKey.length() > 220)) {
      paramsFP = new Object[3];
      paramsFP[0] = strAttrKey;
      paramsFP[1] = new Integer(220);
      paramsFP[2] = new Integer(strAttrKey.length());
      throw new InvalidLengthException(paramsFP);
    } // if
    _pk._strAttrKey = strAttrKey;
  } // setAttrKey

  /**
   * @param strValue
   * @exception InvalidLengthException
   */
  final public void setValue(String strValue) throws
    InvalidLengthException {
    Object[] paramsFP;

    // writeAccess runs before the length check, so a rejected value still counts as a write
    // attempt.
    writeAccess();

    // Null is allowed; only values longer than STRVALUE_LENGTH (254) are rejected.
    if ((strValue != null) &&
      (strValue.length() > STRVALUE_LENGTH)) {
      paramsFP = new Object[3];
      paramsFP[0] = strValue;
      paramsFP[1] = new Integer(STRVALUE_LENGTH);
      paramsFP[2] = new Integer(strValue.length());
      throw new InvalidLengthException(paramsFP);
    } // if
    _strValue = strValue;
  } // setValue

  /**
   * @param idPIID
   */
  final public void setPIID(PIID idPIID) {
    if (idPIID == null) {
      throw new TomFieldNullException(getClassName() + ".PIID");
    }
    writeAccessMandatoryField(0);
    _idPIID = idPIID;
  }

  /**
   * @param sVersionId
   */
  final void setVersionId(short sVersionId) {
    writeAccess();
    _sVersionId = sVersionId;
  }

  /**
   * @return the primary key of ActivityInstanceAttribute (AIID + AttrKey)
   */
  final TomObjectPkBase getPrimKey() {
    return _pk;
  } // getPrimKey

  /**
   * Is template?
   * <p>
   *
   * @return boolean
   */
  final boolean isTemplate() {
    return false;
  } // isTemplate

  /**
   * Copy non intrinsic data members, i.e. all member expect PK.
   * <p>
   *
   * @param objectSource
   */
  final void copyDataMember(TomObjectBase objectSource) {
    // The key is not copied here; the copy constructor copies it separately.
    super.copyDataMember(objectSource);
    ActivityInstanceAttribute cdrObject = (ActivityInstanceAttribute)objectSource;
    _strValue = cdrObject._strValue;
    _idPIID = cdrObject._idPIID;
    _sVersionId = cdrObject._sVersionId;
  } // copyDataMember

  /* ----- private data members ---------------------------------------------------------------- */
  ActivityInstanceAttributePrimKey _pk; // instrinsic

  // non-intrinsic data members:
  String _strValue; // nullable
  public static final int STRVALUE_LENGTH = 254;

  PIID _idPIID; // NOT NULL
  short _sVersionId = 0; // current version

} // ActivityInstanceAttribute
