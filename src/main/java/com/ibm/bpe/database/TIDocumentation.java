/*
 * Stores one documentation text per task instance and locale, keyed by a TIDocumentationPrimKey of
 * TKIID and locale, together with a mandatory containment context OID and a version number.
 * Single-row get and delete look in the transaction's TomInstanceCache before going to
 * DbAccTIDocumentation. The bulk deletes by containment context or by TKIID first clear matching
 * cache entries and then issue one database delete. getXLockOnDb locks a row with a dummy update
 * and leaves the cache alone. Instance methods supply insert, update and version-check hooks, and
 * on Oracle without batch updates the documentation is written in a second step after the insert.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * 
 * This class is a TOM class.
 * 
 * <p>
 */
public class TIDocumentation extends TomInstanceBase implements Serializable {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  
  /**
   * Stores pk by reference. isNewCreated marks objects that delete keeps out of the database.
   */
  TIDocumentation(TIDocumentationPrimKey pk, boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated,isPersistent);
    _pk = pk;
  }
  
  public TIDocumentation (TIDocumentation o) {
    super(o);
    // Builds a new key object from the source key, so the copy does not share the original's key
    // instance.
    _pk = new TIDocumentationPrimKey(o._pk);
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
   * For a persistent TKIID, issues a dummy update on the row so this transaction holds a write
   * lock on it. Returns the rows updated, which is 0 when the TKIID is not persistent or no row
   * matches.
   */
  public static final int getXLockOnDb(
    Tom tom, 
    TKIID tkiid,
    String locale
    )
  {
    int updatedRows = 0;
    if (tkiid.isPersistent()) {
      TIDocumentationPrimKey pk = new TIDocumentationPrimKey(tkiid, locale); 
      try {
        updatedRows = DbAccTIDocumentation.doDummyUpdate(tom, pk);
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  /**
   * get <code>TIDocumentation</code>-Object by tkiid and 
   * locale
   * 
   * @param tom      the TOM object
   * @param tkiid    tkiid (primary key)
   * @param locale   locale (primary key)
   * @return TIDocumentation  object
   */ 
  public static TIDocumentation get(
    Tom tom, TKIID tkiid,
    String locale,
    boolean forUpdate
    )
  {
    // Both key parts are required. Whether a database search is allowed follows from
    // tkiid.isPersistent(), and the cache used is the transaction's TIDocumentation cache.
    Assert.precondition(tkiid != null && locale != null,
                        "(TKIID != null) && (locale != null)");
    return get(tom, tkiid, locale, tkiid.isPersistent(), tom._instanceCaches._tIDocumentationCache, forUpdate);
  }



  static final TIDocumentation get(
    Tom tom,
    TKIID tkiid,
    String locale,
    boolean bPersistent,
    TomInstanceCache<TIDocumentation> cache,
    boolean bForUpdate
    )
  {
    TIDocumentationPrimKey pk = new TIDocumentationPrimKey(tkiid, locale);
    TIDocumentation tomObject = cache.get(tom, pk, bForUpdate);
    if (tomObject != null) {
      // A cached hit is used unless a persistent row is wanted for update and the cached copy
      // lacks the update lock. In that case the row is read again with the lock, e.g. bForUpdate
      // true and isForUpdate false goes to the database.
      if (bPersistent == false || bForUpdate == false || tomObject.isForUpdate() == true) {
        return tomObject; // has been found in the cache and rules are fulfilled
      }
    }
    // A non-persistent key can only be in the cache, so a miss ends with null and no query.
    if (bPersistent == true) {   // database search
      // Marked not new-created and persistent, so a later delete also removes the stored row.
      tomObject = new TIDocumentation(pk,false,true);
      try {
        if (DbAccTIDocumentation.select(tom, pk,
                                 tomObject, bForUpdate) == false)
          return null; // not found
        if (bForUpdate == true)
          tomObject.setForUpdate(true);
        // found in database, now add it to the cache or resolve from cache
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        // The cache may hand back an instance it already held, so the returned object, not the
        // freshly filled one, is what callers get.
        return tomObject;
      }
      catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return null; //not found
  }


    /**
   * Deletes a <code>TIDocumentation</code> in database and\or in cache.
   * 
   * @param tom                   TOM class for administration of the transaction connection
   * @param tkiid                 tkiid (primary key)
   * @param locale                locale (primary key)
   * @param isPersistent          <code>true</code> :  TIDocumentation is deleted in DB and cache.
   *                              <code>false</code> : TIDocumentation is deleted in cache only.
   */
  static final int delete(
    Tom tom,
    TKIID tkiid,
    String locale,
    TomInstanceCache<TIDocumentation> tomCache,
    boolean isPersistent
    )
  {
    // Returns the rows removed, 1 for a cache-only removal or the database count when the database
    // delete runs.
    Assert.precondition(tkiid != null && locale != null,  "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tkiid) + ", " + String.valueOf(locale));

    TIDocumentationPrimKey pk = new TIDocumentationPrimKey(tkiid, locale);
    TIDocumentation tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      // Counts the cache removal only when the cache reports that it deleted an entry.
      if (tomCache.delete(pk) != null) rowsDeleted = 1;
      // A new-created object skips the database delete, so the cache count is returned.
      if (tomObject.isNewCreated() == true) doDeleteInDb = false;
    }
    if (doDeleteInDb == true && isPersistent == true) {
      try {
        // Replaces the cache count with the database count, so an object both cached and stored
        // reports, e.g., 1 rather than 2.
        rowsDeleted = DbAccTIDocumentation.delete(tom, pk);
        // Uncommitted changes are signalled only when the database actually removed at least one
        // row.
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
   * Collects matching keys in a first pass and removes them in a second, so the positional scan
   * never runs over a cache that is changing underneath it. Returns the number of keys matched.
   */
  static final int deleteCacheByContainmentContextID(TomInstanceCache<TIDocumentation> tomCache,
                                                 OID containmentContextID) {
    List<TIDocumentationPrimKey> resultPks = new ArrayList<TIDocumentationPrimKey>();
    int size = tomCache.size();
    TIDocumentation tomObj;
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getContainmentContextID().equals(containmentContextID))
        resultPks.add(tomObj._pk);
    }
    size = resultPks.size();
    for (int i=0; i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }


  /**
   * Clears matching cache entries first, then, for persistent data, deletes every stored row of
   * that containment context. The database count replaces the cache count, e.g. 2 cached and 5
   * stored returns 5.
   */
  static final int deleteByContainmentContextID(Tom tom,
                                            final OID containmentContextID,
                                            TomInstanceCache<TIDocumentation> tomCache,
                                            boolean isPersistent
                                            ) {

    Assert.precondition(   containmentContextID != null,  "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(containmentContextID));

    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
    // Unlike the single-row delete, new-created state is not checked here, so the database delete
    // always runs when isPersistent is true.
    if (isPersistent) {
      try {
        rowsDeleted = DbAccTIDocumentation.deleteDbByContainmentContextID(tom, containmentContextID);
      } catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle); 
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


  

  /**
   * Same two-pass removal as the containment-context variant, matching on the key's TKIID, so all
   * locales of one task instance are removed from the cache.
   */
  static final int deleteCacheByTKIID(TomInstanceCache<TIDocumentation> tomCache,
                                                 TKIID tkiid) {
    List<TIDocumentationPrimKey> resultPks = new ArrayList<TIDocumentationPrimKey>();
    int size = tomCache.size();
    TIDocumentation tomObj;
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getTKIID().equals(tkiid))
        resultPks.add(tomObj._pk);
    }
    size = resultPks.size();
    for (int i=0; i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }


  /**
   * Removes every locale entry for the TKIID from the cache and, when persistent, from the
   * database. The returned count is the database count in that case and the cache count otherwise.
   */
  static final int deleteByTKIID(Tom tom,
                                            final TKIID tkiid,
                                            TomInstanceCache<TIDocumentation> tomCache,
                                            boolean isPersistent
                                            ) {

    Assert.precondition(   tkiid != null,  "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tkiid));

    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);
    if (isPersistent) {
      try {
        rowsDeleted = DbAccTIDocumentation.deleteDbByTKIID(tom, tkiid);
      } catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }


      
  /*****************************************************************************
   * abstract DBI members
   *****************************************************************************/

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccTIDocumentation.newInsertStatement(dbCtx);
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
    DbAccTIDocumentation.setParametersForInsertStmt( tom, this, pstmt);
  }


  /**
   * @see TomObjectBase#insertDb(DatabaseContext)
   */
  final void insertDb( DatabaseContext dbCtx ) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccTIDocumentation.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // The uncommitted change is recorded right after the insert. The row must exist before the
    // separate LOB update below can target it.
    dbCtx.notifyUncommittedUpdates();
    // on Oracle without batch update support, LOBs are written separately
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
      updateLobs4Oracle(dbCtx);
  }


  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccTIDocumentation.newUpdateStatement(tom);
  }


  /**
   * @see TomObjectBase#setParametersForUpdateStmt(Tom, TomPreparedStatement)
   */
  final void setParametersForUpdateStmt(
    Tom tom,
    TomPreparedStatement pstmt
    ) throws SQLException
  {
    DbAccTIDocumentation.setParametersForUpdateStmt(tom, this, pstmt);
  }


  /**
   * @see TomObjectBase#verifyVersionAndLock(DatabaseContext, boolean)
   */
  final boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    boolean bForUpdate
    ) throws SQLException
  {
    return DbAccTIDocumentation.verifyVersionAndLock(dbCtx, _pk, getVersionId(), bForUpdate);
  }

  final void updateLobs4Oracle(
    DatabaseContext dbCtx) throws SQLException {
    // Within this class it is reached only from insertDb when the database is Oracle without batch
    // updates. The assertion guards against a call on any other database.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccTIDocumentation.updateLobs4Oracle(dbCtx, this);
  }


  /*****************************************************************************
   * public access methods
   *****************************************************************************/

  public TKIID getTKIID()
  {
    return _pk._idTKIID;
  }

  public String getLocale() 
  {
    return _pk._strLocale;
  }

  public OID getContainmentContextID() {
    return _idContainmentContextID;
  }
  public String getDocumentation() {
    return _strDocumentation;
  }
  /*****************************************************************************
   * other access methods
   *****************************************************************************/

  short getVersionId() {
    return _sVersionId;
  }


  /*****************************************************************************
   * setters for mandatory fields
   *****************************************************************************/

  public final void setContainmentContextID(OID containmentContextID) {
    // Null is rejected with an exception naming the class and field. Mandatory-field index 0
    // corresponds to the bit value 1 that getAllMandatoryFieldsSetMask expects.
    if (containmentContextID == null)
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    writeAccessMandatoryField(0);
    _idContainmentContextID = containmentContextID;
  }



  /*****************************************************************************
   * setters for optional fields
   *****************************************************************************/

  public final void setDocumentation(String documentation) throws InvalidLengthException {
    // writeAccess runs before the length check, so it is invoked even when the value is then
    // rejected. Null is allowed, exactly 4096 characters is accepted, and a 5000-character text
    // throws with the text, 4096 and 5000.
    writeAccess();
    if (documentation != null && documentation.length() > 4096)
      throw new InvalidLengthException( new Object[] { documentation, new Integer(4096), new Integer(documentation.length()) } );
    _strDocumentation = documentation;
  }



  /*****************************************************************************
   * Version management
   *****************************************************************************/

  final void setVersionId(short versionId) {
    writeAccess();
    _sVersionId = versionId;
  }




  /*****************************************************************************
   * mandatory fields
   *****************************************************************************/
  protected final long getAllMandatoryFieldsSetMask() {
    return (long)1;  // containmentContextID is mandatory
  }


  /*****************************************************************************
   * interface to TomObjectBase
   *****************************************************************************/

  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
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
    super.copyDataMember(t);
    // The cast throws ClassCastException for any other type. The OID and the text are copied as
    // references, with the version copied by value.
    TIDocumentation o = (TIDocumentation)t;
    _idContainmentContextID = o._idContainmentContextID;
    _strDocumentation = o._strDocumentation;
    _sVersionId = o._sVersionId;
  }


  /*****************************************************************************
   * Columns to fill and to retrieve
   *****************************************************************************/
  static final String[] aStrColumnNames = {
    "containmentContextID", "documentation",
    "versionId"
  };

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }


  public final String[] getColumnValues() {
  // Index order must match aStrColumnNames. String.valueOf turns a null documentation or OID into
  // the text "null".
  String[] r = new String[3];
    r[0] = String.valueOf(_idContainmentContextID);
    r[1] = String.valueOf(_strDocumentation);
    r[2] = String.valueOf(_sVersionId);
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

  TIDocumentationPrimKey _pk;  // the primary key of this TOM object





  /*****************************************************************************
   * fields
   *****************************************************************************/

  OID _idContainmentContextID;
  /**
   * May be null; setDocumentation caps it at 4096 characters.
   */
  String _strDocumentation;
  short _sVersionId = 0;

  private static final long serialVersionUID = 1L;
}
