package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryTableRef extends TomInstanceBase implements Serializable
{
  /** Copyright statement. **/
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  /**
   * Constructor
   * Do not call this constructor, call get() instead.
   * @param pk The primary key of this instance.
   * @param isNewCreated <code>true</code> if this instance was created new, otherwise <code>false</code> 
   * @param isPersistent <code>true</code> if this instance is persistent, otherwise <code>false</code>
   */
  QueryTableRef(QueryTableRefPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * CopyConstructor.
   * @param o The queryTableRef object.
   */
  public QueryTableRef(QueryTableRef o)
  {
    super(o);
    _pk = new QueryTableRefPrimKey(o._pk); 
    copyDataMember(o);
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /**
   * Get or select object. This call does implicitly a select.
   * This call does not consider uncommitted updates to the database.
   * @param tom the current TOM context.
   * @param referee 
   * @param source 
   * @param forUpdate
   * @return queryTableRef a queryTableRef instance or null, if not found.
   */
  static public QueryTableRef get(Tom tom,
                  String referee,
                  String source,
                  boolean forUpdate)
  {
    Assert.precondition( referee != null &&
                         source != null,
                         "(referee != null) && (source != null)" );

    // select in database if not already found in cache
    return get(tom, referee, source, true, tom._instanceCaches._queryTableRefCache, forUpdate);
  }

   /**
   * Get or select object. This call does implicitly a select.
   * This call does not consider uncommitted updates to the database.
   * @param tom the current TOM context.
   * @param referee 
   * @param source 
   * @param bPersistent Flag for persistence, true for Database otherwise false.
   * @param tomCache the cache to look up and to add the object to
   * @param forUpdate True if for update, otherwise false.
   * @return an object instance or null, if not found.
   */
  static final QueryTableRef get(Tom tom,
                  String referee,
                  String source,
                  boolean bPersistent,
                  TomInstanceCache<QueryTableRef> tomCache,
                  boolean forUpdate)
  {
    QueryTableRefPrimKey pk = new QueryTableRefPrimKey(referee, source);
    QueryTableRef tomObject = tomCache.get(tom, pk, forUpdate);
    // A cached object is reused unless locking is needed and the cached copy was not read for
    // update; then it is selected again.
    if(tomObject == null || (bPersistent && forUpdate && !tomObject.isForUpdate()))
    {
      if(bPersistent)
      {
        // select in database if not already found in cache
        // or when locking is required and it was not selected for update
        tomObject = new QueryTableRef(pk, false, true);
        try
        {
          // With forUpdate set the select is issued with a lock; when no row is found null is
          // returned and the cache is left unchanged.
          if(!DbAccQueryTableRef.select(tom, pk, tomObject, forUpdate))
          {
            return null;
          }
          // lock set if exclusive lock set
          if(forUpdate)
          {
            tomObject.setForUpdate(true);
          }
          // if already in cache this reference is skipped, else object added to cache
          tomObject = tomCache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        catch(SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      }
      else
      {
        // A non-persistent lookup answers from the cache only.
        return null;
      }
    }
    return tomObject;
  }

  static final int delete(Tom tom, String referee, String source, TomInstanceCache<QueryTableRef> tomCache, boolean isPersistent)
  {
    Assert.precondition(referee != null && source != null, "parameter(s) must not be null!");

    if(TraceLog.isTracing)
      TraceLog.entry(String.valueOf(referee) + ", " + String.valueOf(source));


    QueryTableRefPrimKey pk = new QueryTableRefPrimKey(referee, source);
    QueryTableRef tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if(tomObject != null)
    {
      // delete from cache if this can be found
      if(tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // no need to delete in db, if tomObject is newCreated
      //the command queue does it
      if(tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }

    if(doDeleteInDb && isPersistent)
    {
      try
      {
        // The database count replaces the cache count, so the result reflects rows actually
        // deleted.
        rowsDeleted = DbAccQueryTableRef.delete(tom, pk);
        if (rowsDeleted > 0)
            tom.notifyUncommittedUpdates(); 
      }
      catch(SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if(TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }
  
  static final List<QueryTableRef> selectCacheByReferee(TomInstanceCache<QueryTableRef> tomCache, String referee, boolean forUpdate) {
     List<QueryTableRef> result = Collections.emptyList();
     
     final int size = tomCache.size();
     for (int i=0; i<size; i++) {
        final QueryTableRef tomObj = tomCache.get(i);
        // Persistent objects not read for update are skipped when locking is requested, so only
        // entries that already hold the lock are returned.
        if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && tomObj.getReferee().equals(referee)) {
              if (forUpdate) 
                  tomObj.setForUpdate(true);
              // The shared immutable empty list is replaced by a real list only when the first
              // match is found.
              if (result.isEmpty() )
                  result = new ArrayList<QueryTableRef>();
             result.add(tomObj);
         }
     }
     return result;
  }  

  static final List<QueryTableRef> selectDbByReferee(Tom tom, String referee, TomInstanceCache<QueryTableRef> cache, boolean forUpdate) {
    List<QueryTableRef> result = Collections.emptyList();
    QueryTableRef cachedObject; // the saved object in the cache if found.
    
    QueryTableRefPrimKey pk = new QueryTableRefPrimKey();
    // One instance is reused as a fetch buffer for every row; a copy is made before it goes into
    // the cache.
    QueryTableRef tomObject = new QueryTableRef(pk, false, true);
    
    JdbcResource jr = null;
    try {
      jr = DbAccQueryTableRef.openFetchByReferee(tom, referee, forUpdate);
      while (DbAccQueryTableRef.fetch(tom.getDbSystem(), jr, tomObject)) {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // get(Tom, tomPK, forUpdate) does not guarantee that the cache fetches the object
        // with locking! Check this
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
            cachedObject = null;
        }
        if(cachedObject == null) {
          cachedObject = new QueryTableRef(tomObject);
          if (forUpdate)
              cachedObject.setForUpdate(true);
          // if object already in the cache no further actions
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD /* simulate an original fetch */ );
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        
        if (result.isEmpty())
            result = new ArrayList<QueryTableRef>();
        result.add(cachedObject);
      }  
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The result set is closed even when fetching fails.
      if(jr != null)
        jr.close();
    }
    return result;
  }  
  
  static final int deleteCacheBySource(TomInstanceCache<QueryTableRef> tomCache, String source) {
    // Keys are gathered first and removed afterwards, so deleting does not shift the indexes being
    // scanned.
    List<QueryTableRefPrimKey> resultPks = new ArrayList<QueryTableRefPrimKey>();
    final int size_before = tomCache.size();
    for (int i=0; i<size_before; i++) {
       QueryTableRef tomObj = tomCache.get(i);
       if (tomObj.getSource().equals(source)) {
           resultPks.add(tomObj._pk);
       }
    }
    final int size = resultPks.size();
    for (int i=0; i<size; i++) 
       tomCache.delete(resultPks.get(i));

    return size;
  } 

  static final int deleteBySource(Tom tom, String source, TomInstanceCache<QueryTableRef> tomCache, boolean isPersistent) {
    Assert.precondition( source != null, "parameter(s) must not be null! ");
    if(TraceLog.isTracing)
        TraceLog.entry(String.valueOf(source));
       
    int rowsDeleted = 0;
    rowsDeleted = deleteCacheBySource(tomCache, source);
    if (isPersistent) {
        try {
            // When persistent, the database row count replaces the cache count.
            rowsDeleted = DbAccQueryTableRef.deleteDbBySource(tom, source);
        } catch(SQLException sqle) {
          throw new TomSQLException(sqle);
        } 
    }
    if(TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  } 

  /**
   * Prepare a "standard" insert statement for this object type.
   * @param dbCtx
   * @return pstmt
   * @throws SQLException
   */
  @Override
  final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException
  {
    return DbAccQueryTableRef.newInsertStatement(dbCtx);
  }

  /**
   *  This method is called for setting statement parameters for an executed insert.
   *  @param tom the context of this instance.
   *  @param pstmt The prepared statement for for inserting data into DB.
   *  @throws SQLException
   */
  @Override
  final void setParametersForInsertStmt(final Tom tom, final TomPreparedStatement pstmt) throws SQLException {
       Assert.assertion( tom != null  && pstmt != null, "tom != null && pstmt != null");
       DbAccQueryTableRef.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Insert a single object into Db.
   * @param dbCtx the context of this instance.
   * @throws SQLException if the insert statement fails.
   */
  @Override
  final void insertDb(final DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx); 
      // Unlike setParametersForInsertStmt, no null check is made on the context or statement here.
      DbAccQueryTableRef.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true); 

      dbCtx.notifyUncommittedUpdates();
  }

   /**
   * This method returns a prepared statement for updating this object type. 
   * @param tom the context of this instance.
   * @throws SQLException if the statement cannot be created.
   * @return pstmt The prepared statement for update DB.
   */
  @Override
  final TomPreparedStatement newUpdateStatement(final Tom tom) throws SQLException
  {
    return DbAccQueryTableRef.newUpdateStatement(tom);
  }

  /**
   * Sets the parameter for a prepared statement statement.
   * @param tom the context of this instance.
   * @param pstmt The prepared statement for update.
   * @throws SQLException if at least one occurs.
   */
  @Override
  final void setParametersForUpdateStmt(final Tom tom, final TomPreparedStatement pstmt) throws SQLException
  {
    DbAccQueryTableRef.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Verifies the version-id and lock the object in the DB.
   * @param dbCtx the context of this instance.
   * @param isExclusiveLock Set it to <code>true</code> in order to determine a pessimistic locking.
   * @return true if versionId of this instance could locked in the DB, otherwise false.
   */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean isExclusiveLock) throws SQLException  {
     return DbAccQueryTableRef.verifyVersionAndLock(dbCtx, this._pk, getVersionId(), isExclusiveLock);
  }

  /** 
   * Update LOB's with an extra a LOB locator statement.This method has no implementation at current time.
   * @param dbCtx the context of this object.
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) {
  }

  // PROPERTY GETTER
  public String getReferee()
  {
    return _pk._strReferee;
  }

  public String getSource()
  {
    return _pk._strSource;
  }

  
  // PROPERTY GETTER & SETTER

  /**
   * Get the versionId.
   * @return The versionId
   */
  @Override
  short getVersionId()
  {
    return _sVersionId;
  }
  /**
   * Set the version-id.
   * @param sVersionId new version-id 
   */
  final void setVersionId(short sVersionId)
  {
    // check if the object is managed.
    writeAccess();

    // set the version again
    _sVersionId = sVersionId;
  }

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    String[] r = new String[1];

    // The version id is the only non-key column, matching aStrColumnNames.
    r[0] = String.valueOf(_sVersionId);
    return r;
  }

  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  @Override
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  @Override
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }
  
  static final String[] aStrColumnNames =
  {
    "versionId"
  };

  
  // SECONDARY KEYS
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return new SecondaryKey[0];
  }

  @Override
  final void beforeAddToInterTransactionCache(boolean bWithByteArray, boolean bWithSerializable)
  {
    // resets all byte array data members, does NOT check if it is managed or not.
    if(bWithByteArray)
      resetByteArray();
    // resets all serializable data members, does NOT check if it is managed or not.
    if(bWithSerializable)
      resetSerializable();
    // resets all cached relations, does NOT check if it is managed or not.
    resetCachedRelations();
  }

  private final void resetByteArray()
  {
  }

  private final void resetSerializable()
  {
  }

  @Override
  final boolean compareSerializable()
  {
    return true;
  }

  private final void resetCachedRelations()
  {
  }


  @Override
  final boolean isTemplate()
  {
    return false;
  }

  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);

    QueryTableRef o = (QueryTableRef) t;
    _sVersionId = o._sVersionId;
  }
  
  // PRIMARY KEY: primKey fields/columns

  QueryTableRefPrimKey _pk;

  /** serialVersionUid (see JDK SDK javadoc) */
  private static final long serialVersionUID = 1L;

  /**
   * The version id of this instance.
   */
  short _sVersionId = 0;

  /**
   * Return a bit mask of combined ORed selectors for all mandatory fields/members of this object.
   * This object has no mandatory fields.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    return 0L;
  }

}
