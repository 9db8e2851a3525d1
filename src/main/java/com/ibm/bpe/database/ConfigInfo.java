package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigInfo extends TomInstanceBase implements Serializable  {
  
  /** COPYRIGHT STATEMENT */
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  /** CONSTRUCTOR
   * @param pk primary key
   * @param bNewlyCreated true only if object is newly created by constructor
   * @param bPersistent true only if object is persistent version
   */
  ConfigInfo(ConfigInfoPrimKey pk, boolean bNewlyCreated, boolean bPersistent) {
    super(bNewlyCreated, bPersistent);
    //
    _pk = pk;
  } //_ctor

  /** COPY CONSTRUCTOR
   * @param o
   */
  public ConfigInfo(ConfigInfo o) {
    super(o);
    //
    _pk = new ConfigInfoPrimKey(o._pk);
    copyDataMember(o);
  } //_ctor

  /**  
   * @return false
   * @see TomObjectBase#isReferencedByPredefinedQueryTable()
   */
  public boolean isReferencedByPredefinedQueryTable() { 
    return false;
  } //isReferencedByPredefinedQueryTable

  /** GET instance of this class
   * @param tom
   * @param identifier primary key
   * @param bPersistent indicates caller's demand to get the persistent instance.
   * @param cache cache of persistent instances
   * @param bForUpdate
   * @return instance of ConfigInfo - cached one if available, otherwise the one read from db if <code>bPersistent==true</code>
   */
  static final ConfigInfo get(Tom tom, String identifier, boolean bPersistent,
                      TomInstanceCache<ConfigInfo> cache, boolean bForUpdate)
  {
    ConfigInfoPrimKey pk = new ConfigInfoPrimKey(identifier);
    ConfigInfo tomObject = cache.get(tom, pk, bForUpdate);

    // A cached instance is usable unless the caller wants the persistent instance for update and
    // the cached one is not yet write-locked; in that case it is reread from the database with a
    // lock.
    if (!(tomObject != null && (!bPersistent || !bForUpdate || tomObject.isForUpdate()))) {
      // caller wants the persistent instance, but cache contains no usable instance => create one!
      if (bPersistent) {
        tomObject = new ConfigInfo(pk, false, true);
        try {
          // read from database
          if (!DbAccConfigInfo.select(tom, pk, tomObject, bForUpdate)) {
            // entry could not be found in db => return null
            return null;
          }
          if (bForUpdate) {
            tomObject.setForUpdate(true);
          }
          // Whatever instance the cache returns, which may be one already held there rather than
          // the new one, is what gets returned.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        catch (SQLException exc) {
          throw new TomSQLException (exc.toString());
        }
      } else { // !bPersistent
        // A non-persistent request never reads the database, so a cache miss means there is no
        // instance.
        return null;
      } // else
    } // if

    return tomObject;
  } //get

  /** deletes an instance of this class
   * @param tom
   * @param strIdentifier primary key
   * @param tomCache the cache
   * @param bPersistent true if the instance is to be deleted from the database as well
   * @return number of instances deleted
   */
  static final int delete (Tom tom, String strIdentifier, TomInstanceCache<ConfigInfo> tomCache, boolean bPersistent) {

    Assert.precondition ( strIdentifier != null,
      "parameter(s) must not be null!");

    /*TRACE*/
    if (TraceLog.isTracing)
      TraceLog.entry (String.valueOf (strIdentifier));

    ConfigInfoPrimKey pk = new ConfigInfoPrimKey(strIdentifier);

    // 1. delete instance from cache
    ConfigInfo tomObject = tomCache.get (tom, pk, false);
    int nRowsDeleted = 0;
    boolean bDeleteInDb = true;
    if (tomObject != null) {
      if ( tomCache.delete (pk) != null )
        nRowsDeleted = 1;
      // An instance newly created in this transaction has no row in the database yet, so only its
      // cache entry is removed.
      if (tomObject.isNewCreated()) {
        bDeleteInDb = false;
      }
    }
    
    // 2. delete from DB if required
    if (bDeleteInDb && bPersistent) {
      try {
        // When the database is hit, the returned count comes from the delete there and replaces
        // the count from the cache step.
        nRowsDeleted = DbAccConfigInfo.delete ( tom, pk );
        // Uncommitted updates are reported only when a row was actually deleted.
        if ( nRowsDeleted > 0 )
          tom.notifyUncommittedUpdates();
      } catch ( SQLException sqle ) {
        throw new TomSQLException(sqle);
      }
    }

    /*TRACE*/
    if (TraceLog.isTracing)
      TraceLog.exit (String.valueOf(nRowsDeleted));

    return nRowsDeleted;
  } //delete


  /** selects all instances of this class in TomCache
   *        and optionally write-locks them. The select conditions are:
   * @param tomCache cache of persistent instances
   * @param strDescription description to match
   * @param lCounter counter to match
   * @param bForUpdate will all the selected instances subsequently be write-locked?
   * @return all selected instances
   */
  static final List<ConfigInfo> selectCacheByDescriptionCounter (TomInstanceCache<ConfigInfo> tomCache,
                                                      String strDescription,
                                                      Long lCounter,
                                                      boolean bForUpdate) {
    Assert.assertion ( strDescription != null,
               "description != null" );
    Assert.assertion ( lCounter != null,
               "counter != null" );
    // The shared empty list is returned on no match, so no list is allocated; callers must not add
    // to the result in that case.
    List<ConfigInfo> result = Collections.emptyList();
    ConfigInfo tomObj = null;

    for (int i=0, size=tomCache.size(); i<size; i++)
    {
      tomObj = tomCache.get(i);

      // skip persistent instances not locked for update if a write lock is requested
      if ((tomObj.isPersistent() && bForUpdate && !tomObj.isForUpdate())
          || tomObj.getDescription() == null
          || tomObj.getCounter() == null
          || !tomObj.getDescription().equals(strDescription)
          || !tomObj.getCounter().equals(lCounter))
        continue;

      // Matching non-persistent instances are marked for update as well, so everything returned is
      // consistent with the lock request.
      if (bForUpdate)
        tomObj.setForUpdate(true);
      if (result.isEmpty())
        result = new ArrayList<>();
      result.add(tomObj);
    } //for
    return result;
  } //selectCacheByDescriptionCounter

  /** selects all persistent instances of this class in database
   *       or from TomCache if still contained in TomCache
   *       and optionally write-locks them. The select conditions are:
   * @param tom
   * @param strDescription description to match
   * @param lCounter counter to match
   * @param tomCache cache of persistent instances
   * @param bForUpdate will all the selected instances subsequently be write-locked?
   * @return all selected instances
   */
  static final List<ConfigInfo> selectDbByDescriptionCounter (Tom tom,
                                                      String strDescription,
                                                      Long lCounter,
                                                      TomInstanceCache<ConfigInfo> tomCache,
                                                      boolean bForUpdate) {

    List<ConfigInfo> result = Collections.emptyList();
    // One scratch instance is reused for every fetched row; each row is copied before it goes into
    // the cache, so later fetches cannot overwrite cached state.
    ConfigInfoPrimKey pk = new ConfigInfoPrimKey();
    ConfigInfo tomObject = new ConfigInfo(pk, false, true);
    JdbcResource jr = null;
    ConfigInfo cachedObject;
    try
    {
      // read from db
      jr = DbAccConfigInfo.openFetchByDescriptionCounter(tom, strDescription, lCounter, bForUpdate);

      while (DbAccConfigInfo.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // A cached instance wins over the fetched row, which keeps uncommitted changes made in
        // this transaction visible.
        cachedObject = tomCache.get(tom, tomObject.getPrimKey(), bForUpdate);
        if (cachedObject != null) {
          // A cached instance without a write lock cannot satisfy an update request, so the
          // freshly fetched and locked row replaces it.
          if (bForUpdate && !cachedObject.isForUpdate())
            cachedObject = null;
        }
        if (cachedObject == null)
        {
          cachedObject = new ConfigInfo(tomObject);
          if (bForUpdate)
            cachedObject.setForUpdate(true);
          // The instance kept by the cache is what is added to the result, so callers share the
          // cached copy.
          cachedObject = tomCache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        } //if
        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
          result = new ArrayList<>();
        result.add(cachedObject);
      } //while
    }//try
    catch (SQLException exc)
    {
      throw new TomSQLException (exc.toString());
    }
    finally
    {
      // The cursor is closed on every path, including when fetch throws.
      if (jr != null)
        jr.close();
    }

    return result;
  } //selectDbByDescriptionCounter

  /** create an empty insert statement
   * @see TomInstanceBase#newInsertStatement()
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccConfigInfo.newInsertStatement(dbCtx);
  } //newInsertStatement

  /** sets the values into insert statement
   * @param tom
   * @param pstmt insert statement to be executed
   * @throws SQLException
   */
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    Assert.assertion(tom != null && pstmt != null,
                     "tom != null && pstmt != null");
    DbAccConfigInfo.setParametersForInsertStmt(tom, this, pstmt);
  } //setParametersForInsertStmt
  
  
  /** insert a record
   * @param dbCtx transaction context
   * @throws SQLException
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert =
        newInsertStatement(dbCtx);
    // The database context is passed here as the Tom argument, unlike in
    // setParametersForInsertStmt.
    DbAccConfigInfo.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    //
    pstmtInsert.executeUpdate(true);
    // Called only after executeUpdate returns, so a failed insert records no pending update.
    dbCtx.notifyUncommittedUpdates();
  } //insertDb
  
  
  /** create an update statement for this class
   * @see TomInstanceBase#newUpdateStatement()
   */
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccConfigInfo.newUpdateStatement(tom);
  } //newUpdateStatement

  /** sets the values into update statement
   * @param tom
   * @param pstmt update statement to be executed
   * @throws SQLException
   */
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
    DbAccConfigInfo.setParametersForUpdateStmt(tom, this, pstmt);
  } //setParametersForUpdateStmt

  /** selects & locks the row in db to verify the versionID is still up to date
   *  @param dbCtx this will be forwarded to dbAcc statements in order to adhere to transaction scope(s).
   *  @param bWriteLock
   *  @return true only if version is up to date
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean bWriteLock) throws SQLException {
    // The primary key and the in-memory versionId select the row; a false result means another
    // transaction has changed the row since it was read.
    return DbAccConfigInfo.verifyVersionAndLock(dbCtx, _pk, getVersionId(), bWriteLock);
  } //verifyVersionAndLock

  /** update lobs for oracle databases - not applicable for ConfigInfo
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
  } //updateLobs4Oracle

  // application access
  /** GET attribute
   * @return identifier
   */
  public String getIdentifier() { return _pk._strIdentifier; }
  /** GET attribute
   * @return description
   */
  public String getDescription() { return _strDescription; }
  /** GET attribute
   * @return property
   */
  public Integer getProperty() { return _iProperty; }
  /** GET attribute
   * @return counter
   */
  public Long getCounter() { return _lCounter; }

  // TOM internal access
  /** GET attribute
   * @return versionId
   */
  short getVersionId() { return _sVersionId; }

  // application access
  /** SET attribute
   * @param description
   */
  public final void setDescription(String description)
    throws InvalidLengthException
  {
    // writeAccess is called before the value changes, so the object is flagged as modified before
    // any field is set.
    writeAccess();

    // A null description is allowed. The limit counts Java chars: 128 fits, and a 129-char string
    // throws with the value, the limit and the actual length.
    if (description != null && description.length() > STRDESCRIPTION_LENGTH) {
      throw new InvalidLengthException(new Object[] {description, new Integer(STRDESCRIPTION_LENGTH), new Integer(description.length())});
    }

    _strDescription = description;

  } //setDescription

  /** SET attribute
   * @param property
   */
  public final void setProperty(Integer property)
  {
    writeAccess();

    _iProperty = property;

  } //setProperty

  /** SET attribute
   * @param counter
   */
  public final void setCounter(Long counter)
  {
    writeAccess();

    _lCounter = counter;

  } //setCounter

  // TOM internal access
  /** SET attribute
   * @param versionId
   */
  final void setVersionId(short versionId)
  {
    writeAccess();

    _sVersionId = versionId;

  } //setVersionId


  // general fixed methods
  final TomObjectPkBase getPrimKey() { return _pk; }
  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
    // ConfigInfo has no unique secondary keys, so lookups go by primary key only.
    return new SecondaryKey[0];
  } //getSelectUniqueSecondaryKeys

  
  /**
   * These resets run before the instance is shared across transactions; for ConfigInfo each one is
   * empty because it holds no byte arrays, serialized state or cached relations.
   */
  final void beforeAddToInterTransactionCache(boolean bAddEJB, boolean bUseSerializationInCluster) {
    if (bAddEJB)
      resetByteArray();
    if (bUseSerializationInCluster)     
      resetSerializable();
    //
    resetCachedRelations();
  } //beforeAddToInterTransactionCache

  private final void resetByteArray() {
  } //resetByteArray

  private final void resetSerializable() {
  } //resetSerializable

  final boolean compareSerializable() {
    // no datamembers to be compared here
    return true;  
  } //compareSerializable

  private final void resetCachedRelations() { // no cachable relations to reset
  } //resetCachedRelations

  /** not used for ConfigInfo
   *  @return false
   */
  final boolean isTemplate() {
    return false;
  } //isTemplate

  final void copyDataMember (TomObjectBase t) {
    // The base state is copied first, then the data fields; the primary key is not copied here and
    // is set by the constructor.
    super.copyDataMember(t);
    ConfigInfo o = (ConfigInfo)t;
    _strDescription = o._strDescription;
    _iProperty = o._iProperty;
    _lCounter = o._lCounter;
    _sVersionId = o._sVersionId;
  } //copyDataMember

  // DataMembers

  /** ConfigInfo's primary key */
  ConfigInfoPrimKey _pk;

  /** serial version id */
  private static final long serialVersionUID= 1L;
  /**
   * description of the data
   */
  String _strDescription;
  /**
   * constant to describe maximal size for description
   */
  public static final int STRDESCRIPTION_LENGTH = 128;
  /**
   * property value
   */
  Integer _iProperty;
  /**
   * counter value
   */
  Long _lCounter;

  /** column names, in the order of getColumnValues */
  static final String[] aStrColumnNames =
  { "description" , "property" , "counter" , "versionId"  };

  /*REFLECT*/
  public final String[] getColumnNames() { return aStrColumnNames; }

  /*REFLECT*/
  public final String[] getColumnValues() { String[] r = new String[4];
    // String.valueOf turns null fields into the text "null", so these values are for display and
    // not for writing back.
    r[0] = String.valueOf(_strDescription);
    r[1] = String.valueOf(_iProperty);
    r[2] = String.valueOf(_lCounter);
    r[3] = String.valueOf(_sVersionId);
    return r;
  }

  /*REFLECT*/
  public final String[] getPkColumnNames() { return _pk.getColumnNames(); }

  /*REFLECT*/
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues(); }

  /** returns a mask that identifies all mandatory fields of this object to be set
   * @return mask to check all mandatory bits in case there are any
   */
  protected final long getAllMandatoryFieldsSetMask() { return 0L; } //getAllMandatoryFieldsSetMask

  /** versionId is used for optimistic locking: it is compared to the
   *  versionId in the database to detect modifications done in other
   *  transactions.
   */
  short _sVersionId = 0;
}
