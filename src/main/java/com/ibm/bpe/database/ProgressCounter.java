package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

//------------------------------------------------------------------------------------
/**
 * ProgressCounter.
 * 
 * <p>
 * TOM object <code>ProgressCounter</code> - non read-only table.
 * </p>
 */
public class ProgressCounter extends TomInstanceBase implements Serializable
{
   private static final long serialVersionUID = 1L; 
  /**
   * COPYRIGHT
   */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$
  
  /** The primary key of this table. */
  ProgressCounterPrimKey _pk;

  /** The columns. */
  long _lCounter = 0;
  short _sVersionId = 0;  

  /** Column names. */
  static final String[] aStrColumnNames = { 
    "counter", //$NON-NLS-1$
    "versionId" //$NON-NLS-1$
  };

  /** Prevent direct instantiation by a user. */
  ProgressCounter(ProgressCounterPrimKey pk, boolean isNewCreated, boolean isPersistent) 
  { 
    super(isNewCreated, isPersistent);
    _pk = pk;
  }
  
  /** Copy constructor. */
  public ProgressCounter(ProgressCounter that) { 
  	super(that);
  	// The key gets its own object so the copy does not share the key instance, though the PIID
  	// reference inside it is shared.
  	_pk = new ProgressCounterPrimKey(that._pk); 
  	copyDataMember(that);
  }

  
  
  /**
   * Gets an X-Lock on the instance in the data base without reading it.
   * @param middleware the middleware stack
   * @param subject the subject of the instance
   * @return the update count for the locked record
   */
  public static final int getXLockOnDb(Tom middleware, 
  																		 PIID   subject)
  {
    // Stays 0 for a transient subject, because such an instance has no row to lock.
    int resultParam       = 0;
    if (subject.isPersistent()) {
      ProgressCounterPrimKey pk = 
        new ProgressCounterPrimKey(subject);
      
      try { 
        // The update that changes nothing still takes the row's exclusive lock; the count is 0
        // when no row exists.
        resultParam = DbAccProgressCounter.doDummyUpdate(middleware, pk); 
      }
      catch (SQLException e) { throw new TomSQLException(e.toString()); }
    }
    return resultParam;
  }

  
  
  /** Load a single object by its primary key.
   * @param middleware the middleware stack
   * @param subject the PIID
   * @param useDb Use the database if cache lookup fails
   * @param cache the cache object
   * @param forUpdate lock the cache object and the database row.
   * @return the object or null if it does not exist
   */
  static final ProgressCounter get(Tom middleware, 
                                   PIID subject,
                                   boolean useDb,
                                   TomInstanceCache cache,
                                   boolean forUpdate) 
  {             
    ProgressCounterPrimKey pk = 
      new ProgressCounterPrimKey(subject);
    
    // Access the cache 
    ProgressCounter resultParam = (ProgressCounter)cache.get(middleware, pk, forUpdate);

    // A cached instance is returned when no database access was asked for, no lock is needed, or
    // it already holds the update lock; otherwise the row is read again so that the lock is taken
    // in the database.
    if (resultParam != null             &&           // instance is in cache:
        (!useDb || !forUpdate ||                     // and no db access needed
         resultParam.isForUpdate())) {               // or it is locked for an update
      return resultParam;
    }
    
    // cache access failed or cache is not locked
    // access the database if requested by the caller
    if (useDb) {
      // Built as persistent and not new, since it mirrors a row that already exists; the select
      // fills its columns.
      ProgressCounter dbObject = new ProgressCounter(pk, false, true);
      try {
        boolean found = 
          DbAccProgressCounter.select(middleware, pk, dbObject, forUpdate);
        if (found) {
          // The flag records that the row lock is held, so a later get with forUpdate can answer
          // from the cache.
          if (forUpdate) {
            dbObject.setForUpdate(true);
          }
          // add db object to cache
          resultParam = (ProgressCounter)cache.addOrReplace(dbObject, TomCacheBase.MODE_ADD);
        }
        else {
          // A row that is missing yields null even when a stale, unlocked cache entry was found
          // before.
          resultParam = null;
        }
      }
      catch (SQLException e) { throw new TomSQLException(e.toString()); }
    }

    return resultParam;
  }


  // -----------------------------------------------------------------------------------

  static final int delete (Tom middleware, PIID subject,
  												 TomInstanceCache cache, boolean ifNotNull) 
  {
  	Assert.precondition(subject != null,
      "parameter(s) must not be null!");
    
  	if (TraceLog.isTracing) { TraceLog.entry(String.valueOf(subject)); }
  	
  	int affectedRows = 0;
  	ProgressCounterPrimKey pk =
  		new ProgressCounterPrimKey(subject);
  	
    // save type of instance loaded
  	boolean deleteInstance = true;
  
    // The cache is read without a lock, so deleting does not first acquire one on the cache entry.
    ProgressCounter cacheObj = 
      (ProgressCounter)cache.get(middleware, pk, false);
    
    if (cacheObj != null) {
      
      // delete cache object
      if (cache.delete(pk) != null) {
        affectedRows = 1;
      }
      
      // a 'new created' instance was only in the cache
      if (cacheObj.isNewCreated()) {
        // An instance created but never inserted has no row, so the database delete is skipped.
        deleteInstance = false;
      }
    }
    
  	// delete db object if it exist
    if (deleteInstance && ifNotNull) {
      try { 
        // The database count replaces the cache count, so the result reflects rows actually
        // removed.
        affectedRows = DbAccProgressCounter.delete 
                           (middleware, pk);
        // Only a real delete marks the transaction as holding uncommitted work.
        if (affectedRows > 0) {
          middleware.notifyUncommittedUpdates();
        }
      }
      catch (SQLException e) { throw new TomSQLException(e); } 
    }
    
   	if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(affectedRows));}
   	return affectedRows;
  }
  
  
  /**
   * Gets <code>TomCache</code>-objects setting lock on the objects
   * when <code>forUpdate=true</code>.
   * @param cache the cache object
   * @param subject the subject
   * @param forUpdate a lock is set if this flag is equals <code>true</code>
   * @return objects satisfying this selection
   */
  static final List selectCacheByPIID (TomCacheBase cache, PIID subject,
                                       boolean forUpdate) {
    List resultParam = new ArrayList(); // returns an empty list if no matches are found

    int size = cache.size();
    for (int i=0; i < size; i++) {
      ProgressCounter pcounter = (ProgressCounter) cache.get(i);
      if (pcounter.getPIID().equals(subject)) {
        // if forUpdate is set only tom objects with 'isForUpdate' flag is considered
        if (!pcounter.isPersistent() || !forUpdate || pcounter.isForUpdate()) {
          // mark the returned read-only objects with 'forUpdate' flag if requested
          if (forUpdate) {
            // Marks every returned entry as locked, including transient ones.
            pcounter.setForUpdate(true);
          }      
          resultParam.add(pcounter);
        }
      }
    }  
    return resultParam;
  }
  
  
  /**
   * Select from database. The fetched instances are put into the cache.
   * @param middleware the middleware stack
   * @param subject the subject
   * @param cache The cache object for the select. The search results are put into the cache.
   * @param forUpdate flag which is propagated to the cache and set when
   * instances are added to the cache.
   * @return The selected instances in form of a list where each list item is of type <code>ProgressCounter</code>.
   */
  static final List selectDbByPIID(Tom middleware, PIID subject, 
                                   TomInstanceCache cache,
                                   boolean forUpdate) 
  {
    List resultParam = new ArrayList(); 
    
    ProgressCounterPrimKey fetchPrimKey = 
      new ProgressCounterPrimKey();
    // One fetch target is reused for every row, so each row is copied before it goes into the
    // cache.
    ProgressCounter fetchObj = 
      new ProgressCounter(fetchPrimKey, false, true);
    
    JdbcResource fetchContext = null;
    
    try {
      fetchContext = 
        DbAccProgressCounter.openFetchByPIID(middleware, subject, forUpdate);

      while ( DbAccProgressCounter.fetch(middleware.getDbSystem(), fetchContext, fetchObj) ) {
        // search in share cache whether instance is already there
        ProgressCounter pcounter = 
          (ProgressCounter)cache.get(middleware, fetchObj.getPrimKey(), forUpdate);
        // An unlocked cache entry cannot serve a locking read; it is replaced by the freshly
        // fetched row.
        if (pcounter != null && forUpdate && !pcounter.isForUpdate()) {
          pcounter = null;
        }
      
        // put instance into cache
        if (pcounter == null) {
          // copy the fetched contents into a new cache object
          ProgressCounter cacheObj = new ProgressCounter(fetchObj);
          if (forUpdate) {
            cacheObj.setForUpdate(true);
          }
          pcounter = (ProgressCounter)cache.addOrReplace(cacheObj, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(pcounter != null, "cacheObject != null"); //$NON-NLS-1$
        resultParam.add(pcounter);
      }
    }
    catch (SQLException e) { throw new TomSQLException(e.toString()); }
    finally {
      // The cursor is closed on every path.
      if (fetchContext != null) {
        fetchContext.close();
      }
    }
    return resultParam;
  }

  /** Deletes all cache object based on the subject constraint.
   *  @param cache the cache
   *  @param subject the subject
   */
  static final int deleteCacheByPIID( TomCacheBase cache, PIID subject) 
  {
    // Keys are gathered first and deleted afterwards, since deleting while walking the cache by
    // index would shift positions and skip entries.
    ArrayList pkList = new ArrayList();
    
    // iterate over table cache instances and determine
    // which ones have to be removed from cache
    int size = cache.size();
    for (int i=0; i < size; i++) {
      ProgressCounter progCounter = (ProgressCounter) cache.get(i);
      if (progCounter.getPIID().equals(subject)) {
        pkList.add(progCounter._pk);
      }
    };
    
    // remove instances with these primary keys from cache
    int nrDeleted = pkList.size();
    for (int i=0; i < nrDeleted; i++) {
      ProgressCounterPrimKey pk = (ProgressCounterPrimKey) pkList.get(i);
      cache.delete(pk);
    }
    return nrDeleted;
  }
  

  // ------------------------------------------------------------------------------------------------------


  static final int deleteByPIID(Tom middleware, PIID subject,
                                TomCacheBase cache, boolean ifNotNull) 
  { 
  	Assert.precondition(subject != null,
      "parameter(s) must not be null! "); //$NON-NLS-1$

  	if (TraceLog.isTracing) { TraceLog.entry(String.valueOf(subject)); }
  
    int affectedRows = 0;

    // The cache count is returned only when the database delete is skipped; otherwise it is
    // replaced by the database row count.
    affectedRows = deleteCacheByPIID(cache, subject);

    if (ifNotNull) {
      try {  affectedRows = DbAccProgressCounter.deleteDbByPIID (middleware, subject); }
      catch (SQLException e) { throw new TomSQLException(e); }
    }

    if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(affectedRows)); }
    return affectedRows;
  }
  
  
  // ------------------------------------------------------------------------------------------------------
  
  
  
  // Insert Statement
  /**
	 * @see com.ibm.bpe.database.TomInstanceBase#newInsertStatement(DatabaseContext)
	 */
	final TomPreparedStatement newInsertStatement(DatabaseContext middleware) throws SQLException {
	  return DbAccProgressCounter.newInsertStatement(middleware);
	}
  
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null"); //$NON-NLS-1$
    DbAccProgressCounter.setParametersForInsertStmt(tom, this, pstmt);
  }

  final void insertDb(DatabaseContext middleware) 
    throws SQLException 
  {
  	 final TomPreparedStatement statement =
  		newInsertStatement (middleware);
  	 
    DbAccProgressCounter.setParametersForInsertStmt(middleware, this, statement);
    // The statement is not closed when executeUpdate throws.
    statement.executeUpdate(false);

    // Called only after the insert succeeded, so a failed insert never marks the transaction
    // dirty.
    middleware.notifyUncommittedUpdates();

    statement.close();
  }
  
  
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
    return DbAccProgressCounter.newUpdateStatement(tom);
  }
  
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccProgressCounter.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext tom, 
                                     boolean updateOracleLob)
    throws SQLException
  { 
    // Compares the in-memory version with the row's version and locks the row; a mismatch shows a
    // concurrent change.
    return DbAccProgressCounter.verifyVersionAndLock(tom, _pk, 
                                                     getVersionId(), updateOracleLob);
  }
  
  final void updateLobs4Oracle(DatabaseContext middleware) {
    // no lob columns in progress counter table
  }

  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
    // no byte array or serializable columns in progress counter table
  }

  final boolean compareSerializable() {
    // no serializable columns to be compared
    return true;
  }

  
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }
  
  public PIID getPIID() {
  	return _pk._idPIID;
  }

  
  /**
   * @see com.ibm.bpe.database.TomInstanceBase#getSelectUniqueSecondaryKeys()
   */
   final SecondaryKey[] getSelectUniqueSecondaryKeys() {
     // table has no secondary keys
     return new SecondaryKey[0]; 
   }
  
  public long getCounter() {
  	return _lCounter;
  }

  public static long getCounterDefault() {
  	return 0;
  }
  
  // ------------------------------------------------------------------------------------------------------
  
  
  /*
   * Protected methods.
   */
  
  
  /**
   * @see com.ibm.bpe.database.TomInstanceBase#getAllMandatoryFieldsSetMask()
   */
  protected final long getAllMandatoryFieldsSetMask() {
    // No mandatory-field bits are demanded, so the instance may be written with its default column
    // values.
    return 0;
  }   
  
  /**
   * @see com.ibm.bpe.database.TomInstanceBase#resetByteArray()
   */
  final void resetByteArray() { }
  
  
  /**
   * @see com.ibm.bpe.database.TomInstanceBase#isTemplate()
   */
  final boolean isTemplate() { return false; }
  
  short getVersionId(){
  	return _sVersionId;
  }

  
  final void setVersionId(short sNewValue) {
  	// writeAccess runs before the field changes, so the write is checked and recorded first.
  	writeAccess();
  	_sVersionId = sNewValue;
  }

  
  public final void setCounter( long p1 ) {
  	writeAccess();
  	_lCounter = p1;
  }

  
  // ------------------------------------------------------------------------------------------------------
  
  
  
	/**
	 * @see com.ibm.bpe.database.TomObjectBase#copyDataMember(com.ibm.bpe.database.TomObjectBase)
	 */
	final void copyDataMember(TomObjectBase o) {
		super.copyDataMember (o);
		// The cast fails with ClassCastException for any other type; only ProgressCounter
		// instances may be copied.
		ProgressCounter that = (ProgressCounter) o;                             
		_lCounter = that._lCounter;
		_sVersionId = that._sVersionId;
	}

	
  // -----------------------------------------------------------------------------------

  /**
   * getColumnNames
   */
  public final String[] getColumnNames () {
    return aStrColumnNames;
  }
  // ---------------------------------------------------------------------------------------
  
  /** Returns the values of the columns as string.
   *  @return the values
   */
  public final String[] getColumnValues() {
    // The order must match aStrColumnNames: counter first, then versionId.
    String[] availableParam = new String[2];  
    int i = 0;
    availableParam[i++] = String.valueOf(_lCounter);
    availableParam[i++] = String.valueOf(_sVersionId);
  
  return availableParam;
  }

  // ---------------------------------------------------------------------------------------

  /** Get the column names of the primary key. */
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  // ---------------------------------------------------------------------------------------

  /** Get the values of the primary key columns. */
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }
  
}
