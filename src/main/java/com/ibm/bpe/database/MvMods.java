/*
 * Maps one database row with the three columns OID, modified and versionId, keyed by
 * MvModsPrimKey. The static get and delete methods check a TomInstanceCache first and fall back to
 * DbAccMvMods for SQL work. Instance methods supply insert and update statements, their
 * parameters, and a version check for the persistence layer. Setters record writes in the base
 * class, and the two mandatory fields map to the bits of getAllMandatoryFieldsSetMask.
 * SQLExceptions are rethrown as TomSQLException.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class MvMods extends TomInstanceBase implements Serializable {
  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Ltd 2001, 2008.\n\n";

  /**
   * The column order here must match the indices used in getColumnValues, where 0 is OID, 1 is
   * modified and 2 is versionId.
   */
  static final String[] aStrColumnNames =
    { "OID", "modified", "versionId" };

  MvModsPrimKey _pk;

  private final static long serialVersionUID = 1L;

  OID _idOID;
  UTCDate _tsModified;
  /**
   * Starts at 0 and is passed to verifyVersionAndLock as the expected row version.
   */
  short _sVersionId = 0;

  /**
   * Rows loaded by get use isNew false and isPersistent true; delete later reads isNewCreated to
   * decide whether a database delete is needed.
   */
  MvMods(MvModsPrimKey pk__, boolean isNew__, boolean isPersistent__) {
    super(isNew__, isPersistent__);
    _pk = pk__;
    }

  /**
   * Builds a new key object from the source key, then copies the base state and the three columns
   * through copyDataMember.
   */
  public MvMods(MvMods mvmods__) {
    super(mvmods__);
    _pk = new MvModsPrimKey(mvmods__._pk);

    copyDataMember(mvmods__);
    }

  public final static int getXLockOnDb(
    Tom tom__,
    PKID pkid__) {
    int iResults = 0;
    // A non-persistent id has no row to lock, so the method returns 0 without touching the
    // database.
    boolean mustReadFromDb = pkid__.isPersistent();

    if (mustReadFromDb)
      {
      MvModsPrimKey pk = new MvModsPrimKey(pkid__);
      try
        {
        // The dummy update takes an exclusive row lock; its update count is returned.
        iResults = DbAccMvMods.doDummyUpdate(tom__, pk);
        }
      catch (SQLException ex)
        {
        throw new TomSQLException(ex.toString());
        }
      }
    return iResults;
    }

  static final MvMods get(
    Tom tom__,
    PKID pkid__,
    boolean readFromDb__,
    TomInstanceCache tomInstanceCache__,
    boolean forUpdate__) {
    MvModsPrimKey pk = new MvModsPrimKey(pkid__);

    // A cache hit is used unless the caller asks to read for update and the cached copy was not
    // loaded for update. For example, with readFromDb true, forUpdate true and a cached
    // isForUpdate of false, the row is selected again with a lock and the cache entry is replaced.
    MvMods cacheObject =
      (MvMods)tomInstanceCache__.get(tom__, pk, forUpdate__);

    // Check if cache hit is sufficient
    if (cacheObject == null ||
          (readFromDb__ == true &&
            forUpdate__ == true &&
            cacheObject.isForUpdate() == false))
      {
      // if not, return cacheObject or hit the database
      if (readFromDb__)
        {
        MvMods tmpObject = new MvMods(pk, false, true);

        try
          {
          boolean b = DbAccMvMods.select(tom__, pk, tmpObject, forUpdate__);

          if (b)
            {
            // Marking the object lets a later get with forUpdate accept this cached copy without
            // another select.
            if (forUpdate__)
              tmpObject.setForUpdate(true);

            // add or replace the object and return it
            cacheObject = (MvMods)
              tomInstanceCache__.addOrReplace(tmpObject, TomCacheBase.MODE_ADD);
            }
          else
            {
            // A missing row yields null even if a stale cached copy existed.
            return null;
            }
          }
        catch (SQLException ex)
          {
          throw new TomSQLException(ex.toString());
          }

        }
      else // don't read from the database
        {
        // Reached only when there is no cache hit, so null means that the row is not known
        // locally.
        return null;
        }
      }
    return cacheObject;
    }

  static final int delete(
    Tom tom__,
    PKID pkid__,
    TomInstanceCache tomInstanceCache__,
    boolean deleteInDb__) {

    Assert.precondition(pkid__ != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(pkid__));

    int iDeleted = 0;
    MvModsPrimKey pk = new MvModsPrimKey(pkid__);

    // Stays true when there is no cached copy, so uncached rows are deleted in the database when
    // deleteInDb__ is set.
    boolean mustDeleteInDb = true;

    // check in cache
    MvMods cacheObject = (MvMods)tomInstanceCache__.get(tom__, pk, false);
    if (cacheObject != null) // found in cache
      {
      // delete in cache
      if (tomInstanceCache__.delete(pk) != null)
        {
        // This count of 1 is overwritten by the database count whenever the database delete runs.
        iDeleted = 1;
        }
      // delete in db only if not marked as new
      mustDeleteInDb = !cacheObject.isNewCreated();
      }

    if (mustDeleteInDb && deleteInDb__)
      {
      try
        {
        // delete in db
        iDeleted = DbAccMvMods.delete(tom__, pk);
        // The uncommitted-update notice is sent only when at least one row was actually removed.
        if (iDeleted > 0)
          tom__.notifyUncommittedUpdates();
        }
      catch (SQLException ex)
        {
        throw new TomSQLException(ex);
        }
      }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(iDeleted));

    return iDeleted;
    }

  final TomPreparedStatement newInsertStatement(DatabaseContext dbContext__)
    throws SQLException {
    return DbAccMvMods.newInsertStatement(dbContext__);
    }

  final void setParametersForInsertStmt(
    Tom tom__,
    TomPreparedStatement pstmt__)
    throws SQLException {
    Assert.assertion(
      tom__ != null && pstmt__ != null,
      "tom != null && pstmt != null");
    DbAccMvMods.setParametersForInsertStmt(tom__, this, pstmt__);
    }

  final void insertDb(DatabaseContext dbContext__) throws SQLException {
    TomPreparedStatement insStmt = newInsertStatement(dbContext__);
    // Parameters must be bound before executeUpdate, and the context is notified only after the
    // insert has run.
    DbAccMvMods.setParametersForInsertStmt(dbContext__, this, insStmt);
    insStmt.executeUpdate(false);
    dbContext__.notifyUncommittedUpdates();
    insStmt.close();
    }

  final TomPreparedStatement newUpdateStatement(Tom tom__)
    throws SQLException {
    return DbAccMvMods.newUpdateStatement(tom__);
    }

  final void setParametersForUpdateStmt(
    Tom tom__,
    TomPreparedStatement pstmt__)
    throws SQLException {
    DbAccMvMods.setParametersForUpdateStmt(tom__, this, pstmt__);
    }

  final boolean verifyVersionAndLock(
    DatabaseContext dbContext__,
    boolean activateTransactionLock)
    throws SQLException {
    // Passes the in-memory version so the database access layer can compare it with the stored row
    // and optionally take a transaction lock.
    return DbAccMvMods.verifyVersionAndLock(
      dbContext__,
      _pk,
      getVersionId(),
      activateTransactionLock);
    }

  final void updateLobs4Oracle(DatabaseContext dbContext__) {
    // nothing to update for this class
    }

  public PKID getPKID() {
    return _pk._idPKID;
    }

  public OID getOID() {
    return _idOID;
    }

  public UTCDate getModified() {
    return _tsModified;
    }

  short getVersionId() {
    return _sVersionId;
    }

  public final void setOID(OID idOID__) {
    if (idOID__ == null)
      throw new TomFieldNullException(getClassName() + "." + "OID");
    // Index 0 matches bit 0 of the 0x3 mask returned by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _idOID = idOID__;
    }

  public final void setModified(UTCDate tsModified__) {
    if (tsModified__ == null)
      throw new TomFieldNullException(getClassName() + "." + "modified");
    // Index 1 matches bit 1 of the same mask, so both setters must run before all mandatory fields
    // count as set.
    writeAccessMandatoryField(1);
    _tsModified = tsModified__;
    }

  final void setVersionId(short sVersionId__) {
    // The version is not mandatory, so it uses plain writeAccess and has no null check.
    writeAccess();
    _sVersionId = sVersionId__;
    }

  final TomObjectPkBase getPrimKey() {
    return _pk;
    }

  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    return new SecondaryKey[0];
    }

  final void resetByteArray() {
    }

  final void beforeAddToInterTransactionCache(boolean bAddEJB, boolean bUseSerializationInCluster) {
    // resetByteArray is empty here, so this call has no effect.
    if (bAddEJB)
      resetByteArray();
    }

  final boolean compareSerializable() {
    // no datamembers to be compared here
    return true;
    }

  final boolean isTemplate() {
    return false;
    }

  public boolean isReferencedByPredefinedQueryTable() {
    return false;
    }

  final void copyDataMember(TomObjectBase tomObjectBase__) {
    super.copyDataMember(tomObjectBase__);
    MvMods from = (MvMods)tomObjectBase__;
    _idOID = from._idOID;
    _tsModified = from._tsModified;
    _sVersionId = from._sVersionId;
    }

  public final String[] getColumnNames() {
    return aStrColumnNames;
    }

  public final String[] getColumnValues() {
    String[] aStr = new String[aStrColumnNames.length];
    // String.valueOf turns an unset OID or modified value into the text "null" instead of
    // throwing.
    aStr[0] = String.valueOf(_idOID);
    aStr[1] = String.valueOf(_tsModified);
    aStr[2] = String.valueOf(_sVersionId);
    return aStr;
    }

  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
    }

  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
    }

  final protected long getAllMandatoryFieldsSetMask() {
    return (long)0x3;
    }
  }
