/*
 * Persists a row keyed by one string identifier that holds only a version number. The static get
 * and delete methods look in the transaction's TomInstanceCache first and use DbAccSync for the
 * database. get adds every row it reads to the cache. delete removes any cached copy and then
 * decides whether the database also needs a delete. The instance methods supply the insert, update
 * and version-check hooks named by their @see references to TomObjectBase, and the column-name and
 * column-value arrays line up by index.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

public class Sync extends TomInstanceBase implements Serializable {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  
  /**
   * Stores pk by reference. Objects built with isNewCreated true are the ones delete keeps out of
   * the database.
   */
  Sync(SyncPrimKey pk, boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated,isPersistent);
    _pk = pk;
  }
  
  /**
   * Builds a new SyncPrimKey from the source key, so the copy and the original hold distinct key
   * instances. copyDataMember then copies the base state and the version.
   */
  public Sync (Sync o) {
    super(o);
    _pk = new SyncPrimKey(o._pk);
    copyDataMember(o);
  }



  /*****************************************************************************
   * public interface
   *****************************************************************************/
  
  public boolean isReferencedByPredefinedQueryTable()
  {
	  return false;
  }

  /**
   * loads a <code>Sync</code> from the database.<br>
   * Depending on the specified parameter, <code>Sync</code> is<ul>
   * <li>inserted into the intra-transaction cache </li>
   * <li>locked on database level</li></ul></p>
   *
   * @param tom               Tom transaction for database connection and caching
   * @param identifier        identifier (primary key)
   * @param bForUpdate        should Sync be loaded with XLOCK (<code>true</code>) or LOCK (<code>false</code>) on database level
   */
  static final Sync get(
    Tom tom,
    String identifier,
    boolean bPersistent,
    TomInstanceCache<Sync> cache,
    boolean bForUpdate
    )
  {
    // Cache first: a cached object is returned at once unless the caller wants a persistent row
    // for update and the cached copy was not loaded for update. For example, with bPersistent
    // true, bForUpdate true and a cached copy whose isForUpdate is false, the row is read again
    // from the database with the update lock.
    SyncPrimKey pk = new SyncPrimKey(identifier);
    Sync tomObject = cache.get(tom, pk, bForUpdate);
    if (tomObject != null) {
      if (bPersistent == false || bForUpdate == false || tomObject.isForUpdate() == true) {
        return tomObject; // has been found in the cache and rules are fulfilled
      }
    }
    // A non-persistent object can only live in the cache, so a cache miss returns null without any
    // database query.
    if (bPersistent == true) {   // database search
      // Flagged as not new-created and persistent, so a later delete of this object also runs
      // against the database.
      tomObject = new Sync(pk,false,true);
      try {
        if (DbAccSync.select(tom, pk, tomObject, bForUpdate) == false)
          return null; // not found
        if (bForUpdate == true)
          tomObject.setForUpdate(true);
        // found in database, now add it to the cache or resolve from cache
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        // addOrReplace may return an instance that was already cached rather than the one just
        // filled, so callers must use the returned object.
        return tomObject;
      }
      catch (java.sql.SQLException exc) {
        // Only the exception text is carried into TomSQLException here, while delete passes the
        // exception itself.
        throw new TomSQLException(exc.toString());
      }
    }
    return null; //not found
  }


  /**
   * Returns the number of rows removed. The result is 1 for a cache-only removal, and the database
   * count whenever the database delete runs.
   */
  static final int delete(
    Tom tom,
    String identifier,
    TomInstanceCache<Sync> tomCache,
    boolean isPersistent
    )
  {
    Assert.precondition(identifier!=null,  "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(identifier));

    SyncPrimKey pk = new SyncPrimKey(identifier);
    Sync tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      // Counts the cache removal only if the cache actually returned a deleted entry.
      if (tomCache.delete(pk) != null) rowsDeleted = 1;
      // An object flagged new-created skips the database delete, and the cache count is what gets
      // returned.
      if (tomObject.isNewCreated() == true) doDeleteInDb = false;
    }
    if (doDeleteInDb == true && isPersistent == true) {
      try {
        // Overwrites the cache count, so an object that was both cached and stored reports the
        // database count, e.g. 1 rather than 2.
        rowsDeleted = DbAccSync.delete(tom, pk);
        // The transaction is told about uncommitted changes only when the database really removed
        // a row.
        if (rowsDeleted > 0) tom.notifyUncommittedUpdates();
      } catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


  

  /**
   * Linear scan of the cache by position, comparing identifiers with equals. It never queries the
   * database, and an empty cache or a null identifier yields false.
   */
  static final boolean existCacheByIdentifier(
    TomInstanceCache<Sync> tomCache,
    String identifier)
  {
    int size = tomCache.size();
    Sync tomObj;
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getIdentifier().equals(identifier))
        return true;
    }
    return false;
  }


      
  /*****************************************************************************
   * abstract DBI members
   *****************************************************************************/

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccSync.newInsertStatement(dbCtx);
  }

  /**
   * @see TomObjectBase#setParametersForInsertStmt(Tom, TomPreparedStatement)
   */
  final void setParametersForInsertStmt(
    Tom tom,
    TomPreparedStatement pstmt
    ) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccSync.setParametersForInsertStmt( tom, this, pstmt);
  }


  /**
   * @see TomObjectBase#insertDb(DatabaseContext)
   */
  final void insertDb( DatabaseContext dbCtx ) throws SQLException
  {
    // Creates the statement, binds this object's values, executes it and then records the
    // uncommitted change. There is no LOB step, since updateLobs4Oracle does nothing for this
    // class.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccSync.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }


  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccSync.newUpdateStatement(tom);
  }


  /**
   * @see TomObjectBase#setParametersForUpdateStmt(Tom, TomPreparedStatement)
   */
  final void setParametersForUpdateStmt(
    Tom tom,
    TomPreparedStatement pstmt
    ) throws SQLException
  {
    DbAccSync.setParametersForUpdateStmt(tom, this, pstmt);
  }


  /**
   * @see TomObjectBase#verifyVersionAndLock(DatabaseContext, boolean)
   */
  final boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    boolean bForUpdate
    ) throws SQLException
  {
    // Passes the in-memory version id together with the key, so DbAccSync can check it against the
    // stored row while taking the requested lock.
    return DbAccSync.verifyVersionAndLock(dbCtx, _pk, getVersionId(), bForUpdate);
  }

  /**
   * The only data column is versionId, so there is no large object to write separately.
   */
  final void updateLobs4Oracle(
    DatabaseContext dbCtx) {
    // do nothing
  }


  /*****************************************************************************
   * public access methods
   *****************************************************************************/

  public String getIdentifier() {
    return _pk._strIdentifier;
  }


  /*****************************************************************************
   * other access methods
   *****************************************************************************/

  short getVersionId() {
    return _sVersionId;
  }






  /*****************************************************************************
   * Version management
   *****************************************************************************/

  final void setVersionId(short versionId) {
    writeAccess();
    _sVersionId = versionId;
  }




  /*****************************************************************************
   * interface to TomObjectBase
   *****************************************************************************/

  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    // A fresh empty array on each call means no secondary key can be used to look up this object.
    return new SecondaryKey[0];
  }

  final void beforeAddToInterTransactionCache(
    boolean resetByteArray,
    boolean resetSerializable)
  {
    if (resetByteArray == true)
      resetByteArray();
    if (resetSerializable == true)
      resetSerializable();
    // For this class all three reset methods have empty bodies, so preparing for the
    // inter-transaction cache changes no state.
    resetCachedRelations();
  }



  /*****************************************************************************
   * reset methods, returning to the initial state
   *****************************************************************************/

  private final void resetByteArray() {
  }

  private final void resetSerializable() {
  }

  final boolean compareSerializable() {
    // With no serializable fields there is nothing to compare, so the result is always true.
    return true;
  }

  private final void resetCachedRelations() {
  }


  /*****************************************************************************
   * other methods
   *****************************************************************************/


  final boolean isTemplate() {
    return false;
  }

  final void copyDataMember(TomObjectBase t) {
    // Base state is copied first. The cast throws ClassCastException if t is not a Sync.
    super.copyDataMember(t);
    Sync o = (Sync)t;
    _sVersionId = o._sVersionId;
  }


  /*****************************************************************************
   * Columns to fill and to retrieve
   *****************************************************************************/

  static final String[] aStrColumnNames = {
    "versionId"
  };

  public final String[] getColumnNames()
  {
    // Returns the shared static array itself, so a caller that writes into it changes the column
    // names for every instance.
    return aStrColumnNames;
  }


  public final String[] getColumnValues() {
  // Index order must match aStrColumnNames. A version of 3 becomes the single value "3".
  String[] r = new String[1];
    r[0] = String.valueOf(_sVersionId);
    return r;
  }

  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }


  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  /*****************************************************************************
   * Primary Key
   *****************************************************************************/

  SyncPrimKey _pk;  // the primary key of this TOM object






  /*****************************************************************************
   * mandatory field rules
   *****************************************************************************/
  protected final long getAllMandatoryFieldsSetMask() {
    // A zero mask means no mandatory-field bits have to be set before the object counts as
    // complete.
    return (long)0;  // no fields mandatory
  }

  /*****************************************************************************
   * fields
   *****************************************************************************/
  short _sVersionId = 0;

  private static final long serialVersionUID = 1L;
}
