package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Usage: WIS object meta data
 */
public class WIS_MetaData
   extends TomInstanceBase
   implements Serializable
{
   public  static final String  COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  public static final int OBJECT_TYPE_ACTIVITY = 1;
  public static final int OBJECT_TYPE_PROCESS_TEMPLATE = 2;
  public static final int OBJECT_TYPE_PROCESS_INSTANCE = 3;
  public static final int OBJECT_TYPE_EVENT = 4;
  public static final int OBJECT_TYPE_TASK_INSTANCE = 5;
  public static final int OBJECT_TYPE_TASK_TEMPLATE = 6;
  public static final int OBJECT_TYPE_ESCALATION_INSTANCE = 7;
  public static final int OBJECT_TYPE_ESCALATION_TEMPLATE = 8;
  public static final int OBJECT_TYPE_APPLICATION_COMPONENT = 9;
  public static final int OBJECT_TYPE_WORK_BASKET = 10;
  public static final int OBJECT_TYPE_BUSINESS_CATEGORY = 11;
  public static final int OBJECT_TYPE_STATE_MACHINE_INSTANCE = 1001;
  public static final int OBJECT_TYPE_STATE_MACHINE_TEMPLATE = 1002;
  public static final int OBJECT_TYPE_STATE_MACHINE_EVENT = 1003;
  public static final int OBJECT_TYPE_MAX = 32000;
  public static final int SHARING_PATTERN_1 = 0;
  public static final int SHARING_PATTERN_2 = 1;

   
  WIS_MetaData(WIS_MetaDataPrimKey primKey,
                          boolean     isNewCreated,
                          boolean     isPersistent)
  {
    super(isNewCreated,
          isPersistent);

    _pk = primKey;
  }


  
  /**
   * Constructs a new WIS_MetaData as copy of
   * the original.
   * 
   * @param original
   *          WIS_MetaData object to be copied
   */
  public WIS_MetaData(WIS_MetaData original)
  {
    super(original);

    _pk = new WIS_MetaDataPrimKey(original._pk);

    copyDataMember(original);
  }



  /**
   * @return <code>false</code>, no predefined query for WIS_MetaData
   * @see com.ibm.bpe.database.TomInstanceBaseCommon#isReferencedByPredefinedQueryTable()
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }



  /**
   * Performs a dummy update in the database. This method can be used to
   * get an exclusive lock for the specified WIS_MetaData instance.
   * 
   * @param tom        Tom
   * @param WSID        workitem identifier
   * @return number of affected rows
   */
  public static final int getXLockOnDb(Tom tom, WSID WSID)
  {
    int updatedRows = 0;

    if (WSID.isPersistent()) {
      WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey(WSID);

      try {
        updatedRows = DbAccWIS_MetaData.doDummyUpdate(tom, pk);
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }

    return updatedRows;
  }


  /**
   * Returns the WIS_MetaData object with the given WSID.<br>
   * The WIS_MetaData object will be placed in the <code>tom</code>'s cache. This
   * cache will be cleared by the next <code>tom.commit()</code> or
   * <code>tom.rollback()</code>.
   * 
   * @param tom        Tom
   * @param WSID        workitem identifier
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return instance of <code>WIS_MetaData</code>, or null
   *     if no WIS_MetaData with this WSID exists.
   */
  public static WIS_MetaData get(Tom tom, WSID WSID, boolean forUpdate)
  {
    Assert.precondition((WSID != null), "(WSID != null)");

    return get(tom,
               WSID,
               WSID.isPersistent(),
               tom._instanceCaches._wIS_MetaDataCache,
               forUpdate);
  }


  /**
   * @see com.ibm.bpe.database.WIS_MetaData#get(Tom,WSID,boolean)
   * @param tom        Tom
   * @param WSID        workitem identifier
   * @param bPersistent <code>true</code> if <code>WSID.isPersistent()</code>
   *                     else <code>false</code>
   * @param cache       <code>tom._instanceCaches._wIS_MetaDataCache</code>.
   * @param forUpdate if <code>true</code> the WIS_MetaData object has to be
   *     read exclusive lock for update the WIS_MetaData object otherwise
   *     only a shared lock and can <i>not</i> be updated.
   * @return instance of <code>WIS_MetaData</code>, or null
   *     if no WIS_MetaData with this WSID exists.
   */
  static final WIS_MetaData get(Tom                           tom,
                                             WSID             WSID,
                                             boolean                 bPersistent,
                                             TomInstanceCache<WIS_MetaData> cache,
                                             boolean                 forUpdate)
  {
    // primary key
    WIS_MetaDataPrimKey _pk = new WIS_MetaDataPrimKey(WSID);
    WIS_MetaData tomObject = cache.get(tom, _pk, forUpdate);
    // A cached hit is good enough unless a locked persistent read is asked for and the cached copy
    // was read without the lock; then it is reread from the database so the exclusive lock is
    // really taken.
    if ( tomObject != null &&
         (!bPersistent || !forUpdate || tomObject.isForUpdate()) ) 
    {
      return tomObject;
    } 
    
    // A transient key never goes to the database, so a cache miss returns null for it.
    if (bPersistent) {
      tomObject = new WIS_MetaData(_pk, false, true);

      try {
        if (!DbAccWIS_MetaData.select( tom, _pk, tomObject, forUpdate) ) {
          return null;
        }

        if ( forUpdate ){
          tomObject.setForUpdate(true);
        }

        // The cache may hand back a different instance than the one passed in; callers must use
        // the returned object, not the freshly read one.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }

    return tomObject;
  } // end of get(Tom, WSID, boolean, TomInstanceCache, boolean)


  /**
   * Deletes <code>WIS_MetaData</code> with the given <code>WSID</code>.
   * 
   * @param tom        Tom
   * @param WSID          OID
   * @param tomCache  Tom cache
   * @param bPersistent indicating if WIS_MetaData is persistent
   * @return number of deleted instances
   */
  static final int delete( Tom                           tom,
                           WSID                           WSID,
                           TomInstanceCache<WIS_MetaData> tomCache,
                           boolean                 bPersistent )
  {
    Assert.precondition(   (   WSID != null
                               ),
                           "parameter(s) must not be null!" );

    if( TraceLog.isTracing ){
      TraceLog.entry(  String.valueOf( WSID ) );
    }

    // primary key
    WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey(WSID);
    
    // try to delete object in cache
    WIS_MetaData tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) 
    {
      // Only a successful cache removal counts as a deleted row; a database delete below
      // overwrites this count.
      if (tomCache.delete(pk) != null) 
      {
        rowsDeleted = 1;
      }
      
      // An object created in this transaction has no row yet, so removing it from the cache is the
      // whole delete.
      if (tomObject.isNewCreated()) 
      {
        doDeleteInDb = false;
      } 
    }

    // check if in persistent storage
    if( doDeleteInDb && bPersistent ){
      try{
        rowsDeleted = DbAccWIS_MetaData.delete( tom, pk  );

        if( rowsDeleted > 0 ){
          // Tom is told only when a row really went away, so a delete of a missing key leaves no
          // pending work to commit.
          tom.notifyUncommittedUpdates();
        }
      } catch( SQLException sqle ){
        throw new TomSQLException(sqle);
      }
    }

    if( TraceLog.isTracing ){
      TraceLog.exit(  String.valueOf( rowsDeleted ));
    }

    return rowsDeleted;
  }


  /**
   * Returns all list of <code>WIS_MetaData<code>s which match the
   * given <code>int</code>.<br>
   * The <code>WIS_MetaData<code>s will be placed in the
   * <code>tom</code>'s cache. This cache will be cleared by the
   * next <code>tom.commit()</code> or <code>tom.rollback()</code>.<br>
   *
   * @param tom     Tom
   * @param column    column value
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return List of WIS_MetaData objects
   */
  public static List<WIS_MetaData> getByHashCode(Tom tom, int column, boolean forUpdate)
  {
    // The database pass loads every matching row into the cache first; the cache pass then also
    // picks up new objects that have not been inserted yet, so the returned list is built from the
    // cache, not from the database result.
    selectDbByHashCode(tom,
                       column,
                       tom._instanceCaches._wIS_MetaDataCache,
                       forUpdate);
    return selectCacheByHashCode(tom._instanceCaches._wIS_MetaDataCache, column, forUpdate);
  }


  /**
   * Searches for <code>WIS_MetaData<code> instances matching the
   * the specified attributes and returns the found objects in
   * a list.
   *
   * @param tomCache cache of the requested instances.
   * @param column    column value
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return list containing <code>WIS_MetaData<code> objects
   *     or an empty list but never null
   */
  static final List<WIS_MetaData>
      selectCacheByHashCode(TomInstanceCache<WIS_MetaData> tomCache,
                            int column,
                            boolean forUpdate)
  {
    // Starts with the shared immutable empty list and switches to an ArrayList only on the first
    // match, so a search with no hits allocates nothing and its result must not be modified.
    List<WIS_MetaData> result = Collections.emptyList();

    int size = tomCache.size();
    for(int i = 0; i < size; i++) {
      WIS_MetaData tomObj = tomCache.get(i);

      // A persistent object read without a lock is skipped when a locked read is asked for; the
      // database pass is expected to have replaced it with a locked copy.
      if ( !tomObj.isPersistent() ||
           !forUpdate                  ||
           tomObj.isForUpdate() ) 
      {
        if(tomObj.getHashCode() == column) {
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }

          if (result.isEmpty()) {
            result = new ArrayList<WIS_MetaData>();
          }

          result.add(tomObj);
        }
      }
    }

    return result;
  } // end of selectCacheByHashCode(TomInstanceCache, int, boolean);


  /**
   * Searches the database for <code>WIS_MetaData<code> instances matching the
   * the specified attributes and returns the found objects in
   * a list.
   *
   * @param tom       Tom
   * @param cache     cache for requested instances.
   * @param column    column value
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return list containing <code>WIS_MetaData<code> objects
   *     or an empty list but never null
   */
  static final List<WIS_MetaData>
      selectDbByHashCode(Tom tom,
                         int column,
                         TomInstanceCache<WIS_MetaData> cache,
                         boolean forUpdate)
  {
    List<WIS_MetaData> result = Collections.emptyList();

    // One scratch object is reused for every fetched row; a copy is cached, never the scratch
    // itself, since the next fetch overwrites it.
    WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey();
    WIS_MetaData tomObject = new WIS_MetaData(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = DbAccWIS_MetaData.openFetchByHashCode(tom, column, forUpdate);

      while (DbAccWIS_MetaData.fetch(tom.getDbSystem(), jr, tomObject) ) {
        WIS_MetaData cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy read without the exclusive lock cannot serve a locked request, so it is
        // replaced by the freshly fetched, locked row.
        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate() )
        {
          cachedObject = null;
        }

        if (cachedObject == null) {
          cachedObject = new WIS_MetaData(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }

          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion((cachedObject != null), "cacheObject != null");

        if (result.isEmpty() ) {
          result = new ArrayList<WIS_MetaData>();
        }

        result.add(cachedObject);
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) {
        // The result set is closed on every path, including a failed fetch.
        jr.close();
      }
    }

    return result;
  } // end of selectDbByHashCode(Tom, int, TomInstanceCache, boolean);


  /**
   * Returns a list of all <code>WIS_MetaData<code>s.<br>
   * The <code>WIS_MetaData<code>s will be placed in the
   * <code>tom</code>'s cache. This cache will be cleared by the
   * next <code>tom.commit()</code> or <code>tom.rollback()</code>.<br>
   *
   * @param tom     Tom
   * @return List of WIS_MetaData objects
   */
  public static List<WIS_MetaData> getByAll(Tom tom)
  {
    // Reads the whole table without locks, then returns every cached object, including ones
    // created in this transaction and not yet inserted.
    selectDbByAll(tom,
                  tom._instanceCaches._wIS_MetaDataCache,
                  false);
    return selectCacheByAll(tom._instanceCaches._wIS_MetaDataCache, false);
  }


  /**
   * Searches for <code>WIS_MetaData<code> instances matching the
   * the specified attributes and returns the found objects in
   * a list.
   *
   * @param tomCache cache of the requested instances.
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return list containing <code>WIS_MetaData<code> objects
   *     or an empty list but never null
   */
  static final List<WIS_MetaData>
      selectCacheByAll(TomInstanceCache<WIS_MetaData> tomCache,
                       boolean forUpdate)
  {
    List<WIS_MetaData> result = Collections.emptyList();

    int size = tomCache.size();
    for(int i = 0; i < size; i++) {
      WIS_MetaData tomObj = tomCache.get(i);

      if ( !tomObj.isPersistent() ||
           !forUpdate                  ||
           tomObj.isForUpdate() ) 
      {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }

        if (result.isEmpty()) {
          result = new ArrayList<WIS_MetaData>();
        }

        result.add(tomObj);
      }
    }

    return result;
  } // end of selectCacheByAll(TomInstanceCache, boolean);


  /**
   * Searches the database for <code>WIS_MetaData<code> instances matching the
   * the specified attributes and returns the found objects in
   * a list.
   *
   * @param tom       Tom
   * @param cache     cache for requested instances.
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return list containing <code>WIS_MetaData<code> objects
   *     or an empty list but never null
   */
  static final List<WIS_MetaData>
      selectDbByAll(Tom tom,
                    TomInstanceCache<WIS_MetaData> cache,
                    boolean forUpdate)
  {
    List<WIS_MetaData> result = Collections.emptyList();

    WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey();
    WIS_MetaData tomObject = new WIS_MetaData(pk, false, true);
    JdbcResource jr = null;

    try {
      jr = DbAccWIS_MetaData.openFetchByAll(tom, forUpdate);

      while (DbAccWIS_MetaData.fetch(tom.getDbSystem(), jr, tomObject) ) {
        WIS_MetaData cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate() )
        {
          cachedObject = null;
        }

        if (cachedObject == null) {
          cachedObject = new WIS_MetaData(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }

          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion((cachedObject != null), "cacheObject != null");

        if (result.isEmpty() ) {
          result = new ArrayList<WIS_MetaData>();
        }

        result.add(cachedObject);
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) {
        jr.close();
      }
    }

    return result;
  } // end of selectDbByAll(Tom, TomInstanceCache, boolean);


  /**
   * Returns <code>WIS_MetaData<code>
   * by the given <code>WSID</code> object.<br>
   * The <code>WIS_MetaData<code> will be placed
   * in the <code>tom</code>'s cache. This cache will be cleared by
   * the next <code>tom.commit()</code> or <code>tom.rollback()</code>.<br>
   *
   * @param tom        Tom
   * @param WSID WSID
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return the requested WIS_MetaData instance or null if non exists in DB
   */
  public static WIS_MetaData getByWSID
     ( Tom                           tom,
       WSID                   WSID,
       boolean                       forUpdate)
  {
    WIS_MetaData tomObj;
    Assert.precondition(   (   WSID != null
                               ),
                           "(WSID != null)");

    // The cache is searched first; the database is only queried when no usable cached object
    // exists.
    tomObj = selectCacheByWSID( tom._instanceCaches._wIS_MetaDataCache, WSID, forUpdate);
    if (tomObj == null) {
      tomObj = selectDbByWSID
         ( tom,
           WSID,
           tom._instanceCaches._wIS_MetaDataCache,
           forUpdate);
    }

    return tomObj;
  } // end of getByWSID(Tom, WSID, boolean);


  /**
   * Searches for <code>WIS_MetaData<code>s with the
   * given unique key <code>WSID</code> in the cache.
   * Can <code>null</code>.
   * <p>
   * If <code>forUpdate</code> is <code>true</code>, the XLock'd instance is
   * returned only if is was requested for update (i.e. Obj.isForUpdate() ==
   * <code>true</code>). Otherwise <code>null</code> has been returned.
   *
   * @param tomCache cache of the requested instances.
   * @param WSID unique column <code>WSID</code>.
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return the cached instance or <code>null</code>
   */
  static final WIS_MetaData
     selectCacheByWSID( TomInstanceCache<WIS_MetaData>  tomCache,
                        WSID                    WSID,
                        boolean                        forUpdate)
  {
    WIS_MetaData result = null;

    WIS_MetaData tomObj;
    for(int i = 0, size = tomCache.size(); i < size; i++) {
      tomObj = tomCache.get(i);

      // The key is unique, so the scan stops at the first match even when that match is rejected
      // because it lacks the needed lock.
      if( tomObj.getWSID().equals(WSID) ){
        if ( !tomObj.isPersistent() ||
             !forUpdate                  ||
             tomObj.isForUpdate() )
        {
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }

          result = tomObj;
        }

        break;
      }
    }

    return result;
  } // end of selectCacheByWSID(TomInstanceCache, WSID, boolean);


  /**
   * Searches the database for the single <code>WIS_MetaData<code>
   * with the given <code>WSID</code> unique key.
   * and returns the found object.<br>
   * If the object has previously loaded it's not loaded again.
   * If <code>forUpdate == true</code> the object is locked exclusively.
   *
   * @param tom      Tom
   * @param WSID unique key, attribute <code>WSID</code>
   * @param cache   cache for requested instances.
   * @param forUpdate if <code>true</code> an exclusive lock is got otherwise
   *                     a shared lock is got.
   * @return The requested WIS_MetaData instance or <code>null</code>
   *   if non exists in DB
   */
  static final WIS_MetaData
      selectDbByWSID
         ( Tom                            tom,
           WSID                    WSID,
           TomInstanceCache<WIS_MetaData>  cache,
           boolean                        forUpdate )
  {
    WIS_MetaData result = null;

    // Unlike the list searches, the fetched object itself goes into the cache, because only one
    // row is read and the scratch object is not reused.
    WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey();
    WIS_MetaData tomObject = new WIS_MetaData(pk, false, true);
    JdbcResource jr = null;

    try { 
      jr = DbAccWIS_MetaData.openFetchByWSID(tom, WSID, forUpdate);

      if( DbAccWIS_MetaData.fetch(tom.getDbSystem(), jr, tomObject) ) {
        WIS_MetaData cachedObject = 
           cache.get( tom, 
                      tomObject.getPrimKey(), 
                      forUpdate);

        if (cachedObject != null &&
            forUpdate &&
            !cachedObject.isForUpdate() )
        {
          cachedObject = null;
        }

        if (cachedObject == null) {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion( (cachedObject != null), "cacheObject != null" );

        result = cachedObject;

        // Reading a second row proves the key is unique; this moves the cursor, so it must stay
        // after the first row has been used.
        Assert.assertion(   !jr.getResultSet().next()
                              ,
                            "Key not unique for WIS_MetaData" );
      } 
    } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) {
        jr.close();
      } 
    }

    return result;
  }


  /**
   * Returns true if any <code>WIS_MetaData</code> exists.
   * 
   * @param tom        Tom
   * @return <code>true</code> if any object exits
   *  else <code>false</code>
   */
  public static boolean existsByAll( Tom tom )
  {
    // A cached object, even one not yet inserted, is enough to answer true without a database
    // round trip.
    boolean exists = existCacheByAll( tom._instanceCaches._wIS_MetaDataCache );

    if( !exists ){
      try{
        exists = DbAccWIS_MetaData.existByAll( tom );
      } catch( SQLException sqle ){
        if( TraceLog.isTracing ){
          TraceLog.trace( TraceLogger.TYPE_DEBUG, sqle );
        }
        throw new TomSQLException(sqle);
      }
    }

    return exists;
  }


  /**
   * Check if any <code>WIS_MetaData</code>s exists in cache
   * 
   * @param tomCache tom cache
   * @return <code>true</code> if any object exits
   *             else <code>false</code>
   */
  static final boolean existCacheByAll( TomInstanceCache<WIS_MetaData>    tomCache )
  {
      // Any cached instance counts, including ones that may have been deleted in the database but
      // are still cached.
      return tomCache.size() > 0;
  }
  
  
  /**
   * According to the super class method definition.
   * 
   * @param dbCtx the database context.
   * @return a new <code>TomPreparedStatement</code> for an insert statement
   * @throws java.sql.SQLException
   * @see com.ibm.bpe.database.TomObjectBase#newInsertStatement(com.ibm.bpe.database.DatabaseContext)
   */
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws java.sql.SQLException
  {
    return DbAccWIS_MetaData.newInsertStatement(dbCtx);
  }
    
  
  /**
   * Set value(s) for insert statement.
   * @param tom
   *                Tom
   * @param insPstmt
   *                Insert PreparedStatement.
   */
  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement insPstmt)
      throws java.sql.SQLException
  {
    Assert.assertion((tom != null && insPstmt != null),
        "tom != null && pstmt != null");

    DbAccWIS_MetaData.setParametersForInsertStmt(tom, this, insPstmt);
  }
  

  /**
   * Insert <code>WIS_MetaData</code> into database.
   * 
   * @param dbCtx the DatabaseContext.
   */
  @Override
  final void insertDb(DatabaseContext dbCtx) throws java.sql.SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccWIS_MetaData.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

    // Insert happens outside the cache path, so uncommitted work is signalled here explicitly.
    pstmtInsert.executeUpdate(true);

    // notify tom that insert was successfull
    dbCtx.notifyUncommittedUpdates();
  }

    
  /**
   * Constructs and returns update statement for this type.
   * 
   * @param tom handle to the persistence layer
   * @return update statement for this <code>WIS_MetaData</code>.
   * @see com.ibm.bpe.database.TomInstanceBase#newUpdateStatement(com.ibm.bpe.database.Tom)
   */
  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws java.sql.SQLException
  {
    return DbAccWIS_MetaData.newUpdateStatement(tom);
  }


  /**
   * Set value(s) for update statement.
   * 
   * @param tom handle to the persistence layer
   * @param updPstmt <code>PreparedStatement</code> for update.
   * @throws java.sql.SQLException
   * @see com.ibm.bpe.database.TomInstanceBase#setParametersForUpdateStmt(com.ibm.bpe.database.Tom, com.ibm.bpe.database.TomPreparedStatement)
   */
  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement updPstmt)
      throws java.sql.SQLException
  {
    DbAccWIS_MetaData.setParametersForUpdateStmt(tom, this, updPstmt);
  }
  
  
  /**
   * Check whether the object version in the <code>WIS_MetaData</code> table
   * is same as the version of the object in memory.
   * 
   * @param dbCtx              handle to the persistence layer
   * @param bLockExclusively lock table exclusively
   * @return <code>true</code> if the version ids are different,
   *         otherwise <code>false</code>. <br>
   *         <code>false</code> will be returned if an optimistic check is
   *         not needed.
   * @throws java.sql.SQLException
   */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean bLockExclusively)
      throws java.sql.SQLException
  {
    // Compares the in-memory version number with the stored one to detect a concurrent update
    // before writing.
    return DbAccWIS_MetaData.verifyVersionAndLock(dbCtx, _pk, getVersionId(), bLockExclusively);
  }  
  

  /**
   * Empty, this class has no LOBs to update.
   * 
   * @param dbCtx the database context
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  }
  
  
  /** 
   * Primary key of <code>WIS_MetaData</code>.
   * 
   * @uniqueKey unique key.
   * @nullable <code>false</code>.
   * @persistent <code>true</code>.
   * @primaryKey <code>true</code>.
   */
  public WSID getWSID()
  {
    return _pk._idWSID;
  }
  
  
  /** <p><b>TCM general type:</b> int</p>
   * 
   * This hash value is calculated from the WIS object identifier (WSID)
   * to increase the performance of lookups for all
   * WIS objects which have custom properties
   * (e.g. for <code>exists()</code> requests to a complete set of
   *  WIS objects).
   * 
   */
  public int getHashCode()
  {
    return _iHashCode;
  }
  
  /** <p><b>TCM general type:</b> int</p>
   * 
   * Type of the WIS object.
   * Possible values are
   * <ul>
   * <li> {@link #OBJECT_TYPE_ACTIVITY}
   * <li> {@link #OBJECT_TYPE_PROCESS_TEMPLATE}
   * <li> {@link #OBJECT_TYPE_PROCESS_INSTANCE}
   * <li> {@link #OBJECT_TYPE_EVENT}
   * <li> {@link #OBJECT_TYPE_TASK_INSTANCE}
   * <li> {@link #OBJECT_TYPE_TASK_TEMPLATE}
   * <li> {@link #OBJECT_TYPE_ESCALATION_INSTANCE}
   * <li> {@link #OBJECT_TYPE_ESCALATION_TEMPLATE}
   * <li> {@link #OBJECT_TYPE_APPLICATION_COMPONENT}
   * <li> {@link #OBJECT_TYPE_WORK_BASKET}
   * <li> {@link #OBJECT_TYPE_BUSINESS_CATEGORY}
   * <li> {@link #OBJECT_TYPE_STATE_MACHINE_INSTANCE}
   * <li> {@link #OBJECT_TYPE_STATE_MACHINE_TEMPLATE}
   * <li> {@link #OBJECT_TYPE_STATE_MACHINE_EVENT}
   * <li> {@link #OBJECT_TYPE_MAX}
   * </ul>
   * 
   * @see #getObjectTypeDefault()
   */
  public int getObjectType()
  {
    return _enObjectType;
  }
  public static int getObjectTypeDefault()
    {
      return (OBJECT_TYPE_ACTIVITY);
    }
 



  /** <p><b>TCM general type:</b> String</p>
   * 
   * Type of the WIS object as string.
   * 
   */
  public final String getObjectTypeAsString()
  {
    return getObjectTypeAsString(_enObjectType);
  }



  /**
   * This method converts static values of the
   * objectType attribute into their string representation
   * 
   * @see #getObjectType
   * 
   * @param  value representation of the current objectType attribute value.
   * @return String  representation of the given objectType value (e.g. "OBJECT_TYPE_ACTIVITY" if WIS_MetaData.OBJECT_TYPE_ACTIVITY).
   */
  public static final String getObjectTypeAsString(int value)
  {
    switch (value) {

      case OBJECT_TYPE_ACTIVITY:
        return "OBJECT_TYPE_ACTIVITY";
      case OBJECT_TYPE_PROCESS_TEMPLATE:
        return "OBJECT_TYPE_PROCESS_TEMPLATE";
      case OBJECT_TYPE_PROCESS_INSTANCE:
        return "OBJECT_TYPE_PROCESS_INSTANCE";
      case OBJECT_TYPE_EVENT:
        return "OBJECT_TYPE_EVENT";
      case OBJECT_TYPE_TASK_INSTANCE:
        return "OBJECT_TYPE_TASK_INSTANCE";
      case OBJECT_TYPE_TASK_TEMPLATE:
        return "OBJECT_TYPE_TASK_TEMPLATE";
      case OBJECT_TYPE_ESCALATION_INSTANCE:
        return "OBJECT_TYPE_ESCALATION_INSTANCE";
      case OBJECT_TYPE_ESCALATION_TEMPLATE:
        return "OBJECT_TYPE_ESCALATION_TEMPLATE";
      case OBJECT_TYPE_APPLICATION_COMPONENT:
        return "OBJECT_TYPE_APPLICATION_COMPONENT";
      case OBJECT_TYPE_WORK_BASKET:
        return "OBJECT_TYPE_WORK_BASKET";
      case OBJECT_TYPE_BUSINESS_CATEGORY:
        return "OBJECT_TYPE_BUSINESS_CATEGORY";
      case OBJECT_TYPE_STATE_MACHINE_INSTANCE:
        return "OBJECT_TYPE_STATE_MACHINE_INSTANCE";
      case OBJECT_TYPE_STATE_MACHINE_TEMPLATE:
        return "OBJECT_TYPE_STATE_MACHINE_TEMPLATE";
      case OBJECT_TYPE_STATE_MACHINE_EVENT:
        return "OBJECT_TYPE_STATE_MACHINE_EVENT";
      case OBJECT_TYPE_MAX:
        return "OBJECT_TYPE_MAX";
      default:
        return "";
    }
  }
  
  /** <p><b>TCM general type:</b> UTCDate</p>
   * 
   * Time the custom property was last checked.
   * 
   */
  public UTCDate getLastCheck()
  {
    return _tsLastCheck;
  }
  
  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * Flag indicating if the custom properties are unused.
   * 
   * @see #getUnusedDefault()
   */
  public boolean getUnused()
  {
    return _bUnused;
  }
  public static boolean getUnusedDefault()
    {
      return (false);
    }
 
  
  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * WIS object meta data may contain also
   * WIS object permission information. This flag
   * indicates that the user name associated with
   * the WIS object is included in the related
   * permission record contained in the meta
   * data entry.
   * Possible values are
   * <ul>
   * <li> <code>true</code> User name is contained in the meta data permission information.
   * <li> <code>false</code> User name is <i>not</i> contained in the meta data permission information.
   * </ul>
   * 
   * @see #getAuthInfoRetrievedUserDefault()
   */
  public boolean getAuthInfoRetrievedUser()
  {
    return _bAuthInfoRetrievedUser;
  }
  public static boolean getAuthInfoRetrievedUserDefault()
  {
    return (false);
  }
 

  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * WIS object meta data may contain also
   * WIS object permission information. This flag
   * indicates that the owner of the WIS object is included in the related
   * permission record contained in the meta
   * data entry.
   * Possible values are
   * <ul>
   * <li> <code>true</code> Object owner is contained in the meta data permission information.
   * <li> <code>false</code> Object owner is <i>not</i> contained in the meta data permission information.
   * </ul>
   * 
   * @see #getAuthInfoOwnerIdDefault()
   */
  public boolean getAuthInfoOwnerId()
  {
    return _bAuthInfoOwnerId;
  }
  public static boolean getAuthInfoOwnerIdDefault()
  {
    return (false);
  }
  
  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * WIS object meta data may contain also
   * WIS object permission information. This flag
   * indicates that the label "Everybody" for the WIS object is 
   * included in the related
   * permission record contained in the meta
   * data entry.
   * Possible values are
   * <ul>
   * <li> <code>true</code> Everybody is contained in the meta data permission information.
   * <li> <code>false</code> Everybody is <i>not</i> contained in the meta data permission information.
   * </ul>
   * 
   * @see #getAuthInfoEverybodyDefault()
   */
  public boolean getAuthInfoEverybody()
  {
    return _bAuthInfoEverybody;
  }
  public static boolean getAuthInfoEverybodyDefault()
  {
    return (false);
  }
 
  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * WIS object meta data may contain also
   * WIS object permission information. This flag
   * indicates that the name of the group associated with
   * the WIS object is included in the related
   * permission record contained in the meta
   * data entry.
   * Possible values are
   * <ul>
   * <li> <code>true</code> Group name is contained in the meta data permission information.
   * <li> <code>false</code> Group name is <i>not</i> contained in the meta data permission information.
   * </ul>
   * 
   * @see #getAuthInfoGroupDefault()
   */
  public boolean getAuthInfoGroup()
  {
    return _bAuthInfoGroup;
  }
  public static boolean getAuthInfoGroupDefault()
  {
    return (false);
  }


  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * WIS object meta data may contain also
   * WIS object permission information. This flag
   * indicates that the list with participating users
   * of the group associated with
   * the WIS object is included in the related
   * permission record contained in the meta
   * data entry.
   * Possible values are
   * <ul>
   * <li> <code>true</code> User list of the group is contained in the meta data permission information.
   * <li> <code>false</code> User list of the group is <i>not</i> contained in the meta data permission information.
   * </ul>
   * 
   * @see #getAuthInfoRetrievedGroupDefault()
   */
  public boolean getAuthInfoRetrievedGroup()
  {
    return _bAuthInfoRetrievedGroup;
  }
  public static boolean getAuthInfoRetrievedGroupDefault()
  {
    return (false);
  }


  /** <p><b>TCM general type:</b> boolean</p>
   * 
   * WIS object meta data may contain also
   * WIS object permission information. This flag
   * indicates that the permission record contained in the 
   * WIS object meta data is <i>empty</i>.
   * Possible values are
   * <ul>
   * <li> <code>true</code> Permission record is <i>empty</i>.
   * <li> <code>false</code> Permission record is <i>not</i> <i>empty</i>.
   * </ul>
   * 
   * @see #getAuthInfoEmptyDefault()
   */
  public boolean getAuthInfoEmpty()
  {
    return _bAuthInfoEmpty;
  }
  public static boolean getAuthInfoEmptyDefault()
  {
    return (false);
  }


  /** <p><b>TCM general type:</b> int</p>
   * 
   * Pattern how the WIS object is shared between custom property instances.
   * Possible values are
   * <ul>
   * <li> {@link #SHARING_PATTERN_1}
   * <li> {@link #SHARING_PATTERN_2}
   * </ul>
   * 
   * @see #getSharingPatternDefault()
   */
  public int getSharingPattern()
  {
    return _enSharingPattern;
  }
  public static int getSharingPatternDefault()
    {
      return (SHARING_PATTERN_1);
    }
 



  /** <p><b>TCM general type:</b> String</p>
   * 
   * Pattern how the WIS object is shared between custom property instances
   * as string.
   * 
   */
  public final String getSharingPatternAsString()
  {
    return getSharingPatternAsString(_enSharingPattern);
  }



  /**
   * This method converts static values of the
   * sharingPattern attribute into their string representation
   * 
   * @see #getSharingPattern
   * 
   * @param  value representation of the current sharingPattern attribute value.
   * @return String  representation of the given sharingPattern value (e.g. "SHARING_PATTERN_1" if WIS_MetaData.SHARING_PATTERN_1).
   */
  public static final String getSharingPatternAsString(int value)
  {
    switch (value) {

      case SHARING_PATTERN_1:
        return "SHARING_PATTERN_1";
      case SHARING_PATTERN_2:
        return "SHARING_PATTERN_2";
      default:
        return "";
    }
  }
  
  /** <p><b>TCM general type:</b> byte[]</p>
   * 
   * This attribute contains bitwise encoded information to explain the WIS object meta
   * data references.
   * 
   */
  public byte[] getReasons()
  {
    return _biReasons;
  }
  
  /** <p><b>TCM general type:</b> Integer</p>
   * 
   * Custom property value A.<br>
   * The meaning and value of this propery is dependent on
   * attribute <code>objectType</code>.
   * A <code>null</code> value indicates that there is
   * no such custom property.
   * 
   */
  public Integer getParameterA()
  {
    return _iParameterA;
  }
  
  /** <p><b>TCM general type:</b> Integer</p>
   * 
   * Custom property value B.<br>
   * The meaning and value of this propery is dependent on
   * attribute <code>objectType</code>.
   * A <code>null</code> value indicates that there is
   * no such custom property.
   * 
   */
  public Integer getParameterB()
  {
    return _iParameterB;
  }
  
  /** <p><b>TCM general type:</b> Integer</p>
   * 
   * Custom property value C.<br>
   * The meaning and value of this propery is dependent on
   * attribute <code>objectType</code>.
   * A <code>null</code> value indicates that there is
   * no such custom property.
   * 
   */
  public Integer getParameterC()
  {
    return _iParameterC;
  }
  
  /** <p><b>TCM general type:</b> OID</p>
   * 
   * Custom property value D.<br>
   * The meaning and value of this propery is dependent on
   * attribute <code>objectType</code>.
   * A <code>null</code> value indicates that there is
   * no such custom property.
   * 
   */
  public OID getParameterD()
  {
    return _idParameterD;
  }
  
  /** <p><b>TCM general type:</b> UTCDate</p>
   * 
   * Custom property value E.<br>
   * The meaning and value of this propery is dependent on
   * attribute <code>objectType</code>.
   * A <code>null</code> value indicates that there is
   * no such custom property.
   * 
   */
  public UTCDate getParameterE()
  {
    return _tsParameterE;
  }
  
   /**
   * Returns whether this object is referenced by a template table.
   * 
   * @return always <code>false</code>
   */
  @Override
  final boolean isTemplate()
  {
    return false;
  }  
  
    
  /**
   * Returns the pointer of the version id to detect concurrent updates.
   * @return the pointer of the version id
   */
  @Override
  short getVersionId()
  {
    return _sVersionId;
  }
  
   
  /**
   * Sets the given value for the field 'hashCode'.
   * @param hashCode
   *                the value for the field 'hashCode'
   */
  public final void setHashCode(final int hashCode)
  {
    // Bit 0 of the mandatory-field mask; see getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
  
    _iHashCode = hashCode;
  }
     
     
  /**
   * Sets the given value for the field 'objectType'.
   * @param objectType
   *                the value for the field 'objectType'
   */
  public final void setObjectType(final int objectType)
  {
    writeAccess();
  
    // The value is stored before the range check, so an out-of-range call still leaves the bad
    // value in the field when the exception is thrown.
    _enObjectType = objectType;
    // Accepts 1 through OBJECT_TYPE_MAX (32000), not just the named constants; for example 500
    // passes while 0 is rejected.
    if ( !(objectType >= 1 && objectType <= 32000) ) {
        throw new TomEnumOutOfRangeException("class WIS_MetaData, member: objectType");
    }
  }
     
     
  /**
   * Sets the given value for the field 'lastCheck'.
   * @param lastCheck
   *                the value for the field 'lastCheck'
   */
  public final void setLastCheck(final UTCDate lastCheck)
  {
    if (lastCheck == null)
    {
      throw new TomFieldNullException(getClassName() + ".lastCheck");
    }
    // Bit 1 of the mandatory-field mask; null is rejected before the field is marked as set.
    writeAccessMandatoryField(1);
  
    _tsLastCheck = lastCheck;
  }
     
     
  /**
   * Sets the given value for the field 'unused'.
   * @param unused
   *                the value for the field 'unused'
   */
  public final void setUnused(final boolean unused)
  {
    writeAccess();
  
    _bUnused = unused;
  }
     
     
  /**
   * Sets the given value for the field 'authInfoRetrievedUser'.
   * @param authInfoRetrievedUser
   *                the value for the field 'authInfoRetrievedUser'
   */
  public final void setAuthInfoRetrievedUser(final boolean authInfoRetrievedUser)
  {
    writeAccess();
  
    _bAuthInfoRetrievedUser = authInfoRetrievedUser;
  }
     
     
  /**
   * Sets the given value for the field 'authInfoOwnerId'.
   * @param authInfoOwnerId
   *                the value for the field 'authInfoOwnerId'
   */
  public final void setAuthInfoOwnerId(final boolean authInfoOwnerId)
  {
    writeAccess();
  
    _bAuthInfoOwnerId = authInfoOwnerId;
  }
     
     
  /**
   * Sets the given value for the field 'authInfoEverybody'.
   * @param authInfoEverybody
   *                the value for the field 'authInfoEverybody'
   */
  public final void setAuthInfoEverybody(final boolean authInfoEverybody)
  {
    writeAccess();
  
    _bAuthInfoEverybody = authInfoEverybody;
  }
     
     
  /**
   * Sets the given value for the field 'authInfoGroup'.
   * @param authInfoGroup
   *                the value for the field 'authInfoGroup'
   */
  public final void setAuthInfoGroup(final boolean authInfoGroup)
  {
    writeAccess();
  
    _bAuthInfoGroup = authInfoGroup;
  }
     
     
  /**
   * Sets the given value for the field 'authInfoRetrievedGroup'.
   * @param authInfoRetrievedGroup
   *                the value for the field 'authInfoRetrievedGroup'
   */
  public final void setAuthInfoRetrievedGroup(final boolean authInfoRetrievedGroup)
  {
    writeAccess();
  
    _bAuthInfoRetrievedGroup = authInfoRetrievedGroup;
  }
     
     
  /**
   * Sets the given value for the field 'authInfoEmpty'.
   * @param authInfoEmpty
   *                the value for the field 'authInfoEmpty'
   */
  public final void setAuthInfoEmpty(final boolean authInfoEmpty)
  {
    writeAccess();
  
    _bAuthInfoEmpty = authInfoEmpty;
  }
     
     
  /**
   * Sets the given value for the field 'sharingPattern'.
   * @param sharingPattern
   *                the value for the field 'sharingPattern'
   */
  public final void setSharingPattern(final int sharingPattern)
  {
    writeAccess();
  
    // The value is stored before the range check, so a rejected value still stays in the field.
    _enSharingPattern = sharingPattern;
    // Only 0 and 1 are valid, matching SHARING_PATTERN_1 and SHARING_PATTERN_2.
    if ( !(sharingPattern >= 0 && sharingPattern <= 1) ) {
        throw new TomEnumOutOfRangeException("class WIS_MetaData, member: sharingPattern");
    }
  }
     
     
  /**
   * Sets the given value for the field 'reasons'.
   * @param reasons
   *                the value for the field 'reasons', at most 32 bytes
   */
  public final void setReasons
          ( final byte[] reasons)
          throws InvalidLengthException
  {
    if (reasons == null)
    {
      throw new TomFieldNullException(getClassName() + ".reasons");
    }
    // Bit 2 of the mandatory-field mask; this is marked before the length check, so an oversized
    // array still counts the field as written.
    writeAccessMandatoryField(2);
  
    // At most 32 bytes; an array of 33 bytes throws with the limit 32 and the actual length 33.
    if (reasons.length > 32)
    {
      throw new InvalidLengthException(
                                        new Object[] {reasons,
                                                      Integer.valueOf(32),
                                                      Integer.valueOf(reasons.length)} );
    }
  
    // Stores a private copy, so later changes to the caller's array do not reach this object.
    _biReasons = new byte[reasons.length];
    System.arraycopy(reasons, 0, _biReasons, 0, reasons.length);
  }
     
     
  /**
   * Sets the given value for the field 'parameterA'.
   * @param parameterA
   *                the value for the field 'parameterA'
   */
  public final void setParameterA(final Integer parameterA)
  {
    writeAccess();
  
    _iParameterA = parameterA;
  }
     
     
  /**
   * Sets the given value for the field 'parameterB'.
   * @param parameterB
   *                the value for the field 'parameterB'
   */
  public final void setParameterB(final Integer parameterB)
  {
    writeAccess();
  
    _iParameterB = parameterB;
  }
     
     
  /**
   * Sets the given value for the field 'parameterC'.
   * @param parameterC
   *                the value for the field 'parameterC'
   */
  public final void setParameterC(final Integer parameterC)
  {
    writeAccess();
  
    _iParameterC = parameterC;
  }
     
     
  /**
   * Sets the given value for the field 'parameterD'.
   * @param parameterD
   *                the value for the field 'parameterD'
   */
  public final void setParameterD(final OID parameterD)
  {
    writeAccess();
  
    _idParameterD = parameterD;
  }
     
     
  /**
   * Sets the given value for the field 'parameterE'.
   * @param parameterE
   *                the value for the field 'parameterE'
   */
  public final void setParameterE(final UTCDate parameterE)
  {
    writeAccess();
  
    // Stores a copy of the date so the caller cannot change it afterwards; null clears the
    // property.
    _tsParameterE = (parameterE == null) ? null : new UTCDate(parameterE.getTime(), true);
  }
     
   
  /**
   * Sets the pointer to versionId. This method is necessary 
   * for the <code>DbAccWIS_MetaData</code> object, which contains the implementations
   * for queries and needs access from the different packages.
   * @param pSVersionId version number
   */
  final void setVersionId(short pSVersionId)
  {
    writeAccess();
    _sVersionId = pSVersionId;
  }  
  
    
  /**
   * Returns the primary key object of <code>WIS_MetaData</code>.
   * @return the primary key object
   */
  @Override
  final TomObjectPkBase
          getPrimKey()
  {
    return _pk;
  }


   /** Returns always an empty array as this class has no unique secondary keys.
    *  @return an empty array as this class has no unique secondary keys
    */
   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
         return new SecondaryKey[0];
   }

   /**
    * Sets some attributes of the current instance depending on the
    * transaction boundaries before adding the instance to the
    * inter transaction cache.
    *
    * @param resetByteArray   if <code>true</code> ByteArray of this instances are
    *                         reset to prepare this instance for insertion into
    *                         the inter transaction cache.
    * @param resetSerializable if <code>true</code> serializable objects are reset
    */
   @Override
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
   {
      if (resetByteArray) {
         resetByteArray();
      }

      if (resetSerializable) {
         resetSerializable();
      } 

      // Called regardless of the flags.
      resetCachedRelations();
   }


   private final void resetByteArray()
   {
        
   }



   private final void resetSerializable()
   {
        
   }    
   
  
   /**
    * This class has no serializable members to compare.
    * 
    * @return always <code>true</code>
    */
   @Override
   final boolean compareSerializable()
   {
        return true;
   }


   /**
     * Resets all relations from this instance to other instances.
     * This class has no relations, so nothing is reset.
     */
    private final void resetCachedRelations()
    {
    }

  /**
   * Copies all attribute values of the given
   * object into the current instance.
   *
   * @param t original object
   */
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);

    WIS_MetaData o = (WIS_MetaData) t;

    _iHashCode = o._iHashCode;
    _enObjectType = o._enObjectType;
    _tsLastCheck = o._tsLastCheck;
    _bUnused = o._bUnused;
    _bAuthInfoRetrievedUser = o._bAuthInfoRetrievedUser;
    _bAuthInfoOwnerId = o._bAuthInfoOwnerId;
    _bAuthInfoEverybody = o._bAuthInfoEverybody;
    _bAuthInfoGroup = o._bAuthInfoGroup;
    _bAuthInfoRetrievedGroup = o._bAuthInfoRetrievedGroup;
    _bAuthInfoEmpty = o._bAuthInfoEmpty;
    _enSharingPattern = o._enSharingPattern;
    // The reasons array is copied, not shared; this fails with a NullPointerException when the
    // source has never had reasons set.
    _biReasons = new byte[o._biReasons.length];
    System.arraycopy(o._biReasons, 0, _biReasons, 0, o._biReasons.length);
    _iParameterA = o._iParameterA;
    _iParameterB = o._iParameterB;
    _iParameterC = o._iParameterC;
    _idParameterD = o._idParameterD;
    _tsParameterE = o._tsParameterE;
    _sVersionId = o._sVersionId;
  } // end copyDataMember(t);


  
  // ------------------------------------------------------------------------------
  // attributes of WIS_MetaData
  // ------------------------------------------------------------------------------

  static final String[] aStrColumnNames =
    new String[] {"hashCode",
                  "objectType",
                  "lastCheck",
                  "unused",
                  "authInfoRetrievedUser",
                  "authInfoOwnerId",
                  "authInfoEverybody",
                  "authInfoGroup",
                  "authInfoRetrievedGroup",
                  "authInfoEmpty",
                  "sharingPattern",
                  "reasons",
                  "parameterA",
                  "parameterB",
                  "parameterC",
                  "parameterD",
                  "parameterE",
                  "versionId"};

  /**
   * Primary key object of this <code>WIS_MetaData</code>.
   */
  WIS_MetaDataPrimKey _pk;
  
  private static final long serialVersionUID = 1L;
  
  
  /** 
  * Gets the names of all columns without primary key columns
  * of <code>WIS_MetaData</code>
  */
  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  
  /** 
  * Gets the values of all columns without primary key columns
  * of <code>WIS_MetaData</code>
  */
  @Override
  public final String[] getColumnValues()
  {
    // Values are in the same order as aStrColumnNames; both must change together.
    String[] r = new String[18];
    r[ 0] = String.valueOf(_iHashCode);
    r[ 1] = this.getObjectTypeAsString();
    r[ 2] = String.valueOf(_tsLastCheck);
    r[ 3] = String.valueOf(_bUnused);
    r[ 4] = String.valueOf(_bAuthInfoRetrievedUser);
    r[ 5] = String.valueOf(_bAuthInfoOwnerId);
    r[ 6] = String.valueOf(_bAuthInfoEverybody);
    r[ 7] = String.valueOf(_bAuthInfoGroup);
    r[ 8] = String.valueOf(_bAuthInfoRetrievedGroup);
    r[ 9] = String.valueOf(_bAuthInfoEmpty);
    r[10] = this.getSharingPatternAsString();
    // The array's identity string is written here, not its contents.
    r[11] = String.valueOf(_biReasons);
    r[12] = String.valueOf(_iParameterA);
    r[13] = String.valueOf(_iParameterB);
    r[14] = String.valueOf(_iParameterC);
    r[15] = String.valueOf(_idParameterD);
    r[16] = String.valueOf(_tsParameterE);
    r[17] = String.valueOf(_sVersionId);
  
    return r;
  }

  
  /** 
  * Gets the names of all primary key columns
  * of <code>WIS_MetaData</code>
  */
  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  
  /** 
  * Gets the values of all primary key columns
  * of <code>WIS_MetaData</code>
  */
  @Override
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  
  /**
 * Used by the super class to get a long which has 
 * all mandatory fields set.
 * 
 * @see  com.ibm.bpe.database.TomInstanceBase#getAllMandatoryFieldsSetMask()
 * @return  long with all mandatory fields set 
 */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // bits 0..2: hashCode, lastCheck, reasons
    return 7L;

  }
  /**
   * Mandatory; has no default and must be set before the object is complete.
   */
  int                     _iHashCode;

  int                     _enObjectType = WIS_MetaData.getObjectTypeDefault();

  UTCDate                 _tsLastCheck;

  boolean                 _bUnused = WIS_MetaData.getUnusedDefault();

  boolean                 _bAuthInfoRetrievedUser =
    WIS_MetaData.getAuthInfoRetrievedUserDefault();

  boolean                 _bAuthInfoOwnerId =
    WIS_MetaData.getAuthInfoOwnerIdDefault();

  boolean                 _bAuthInfoEverybody =
    WIS_MetaData.getAuthInfoEverybodyDefault();

  boolean                 _bAuthInfoGroup = WIS_MetaData.getAuthInfoGroupDefault();

  boolean                 _bAuthInfoRetrievedGroup =
    WIS_MetaData.getAuthInfoRetrievedGroupDefault();

  boolean                 _bAuthInfoEmpty =
    WIS_MetaData.getAuthInfoEmptyDefault();

  int                     _enSharingPattern =
    WIS_MetaData.getSharingPatternDefault();

  /**
   * Mandatory; null until setReasons is called.
   */
  byte[]                  _biReasons;

  Integer                 _iParameterA = null;

  Integer                 _iParameterB = null;

  Integer                 _iParameterC = null;

  OID                     _idParameterD = null;

  UTCDate                 _tsParameterE = null;

  short                   _sVersionId = 0;
}
