package com.ibm.bpe.database;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Business Object for an EventHandlerInstance.
 */
public class EventHandlerInstanceB extends TomInstanceBase
                                   implements Serializable
{
    // --------------------------------------------------------------
    // Constants - Constants - Constants - Constants - Constants - Co
    // --------------------------------------------------------------

    public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
    
    private static final long serialVersionUID = 1L;

    // -----------------------------------------------
    // Constructors - Constructors - Constructors - C
    // ----------------------------------------------- 

    /**
     * Constructs an empty EventHandlerInstanceB including
     * its corresponding primary key.
     * 
     * @param pk The primary key for this EventHandlerInstanceB.
     * @param isNewCreated true if this object is newly created.
     * @param isPersistent If true, this object will be stored in the database.
     */
     EventHandlerInstanceB(EventHandlerInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent)
     {
         super(isNewCreated, isPersistent);
         // set primary key
         _pk = pk;
     }
     
     /**
      * Copy constructor
      * @param o object to copy
      */
      public EventHandlerInstanceB(EventHandlerInstanceB o)
      {
          super(o);
          // create new primary key
          this._pk = new EventHandlerInstanceBPrimKey(o._pk);
          // copy data
          copyDataMember(o);
      }     
     
    // --------------------------------------------------------------
    // implementation of abstract TomObjectBase
    // --------------------------------------------------------------
      
    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomInstanceBase#isReferencedByPredefinedQueryTable()
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    /**
     * Sets an exclusive lock on this EventHandlerInstance instance in the database. 
     *
     * @param tom Current transaction object.
     * @param ehiid The event handler instance id.
     * @return Number of updated rows.
     */
    public static final int getXLockOnDb(Tom tom, EHIID ehiid)
    {
        int updatedRows = 0;
        // check if EventHandlerInstance is persistent
        if (ehiid.isPersistent()) {
            // create primary key for EventHandlerInstanceB to be locked
            EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey(ehiid);
            // exclusively lock EventHandlerInstanceB
            try {
                // The update changes nothing but takes an exclusive row lock; a non-persistent id
                // returns 0 without touching the database.
                updatedRows = DbAccEventHandlerInstanceB.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return updatedRows;
    }

    /**
     * Selects an EventHandler Instance with the specified id from the table 'EventHandlerInstanceB'.
     * @param tom the transaction, MUST be defined.
     * @param ehiid the EventHandler Instance id, must NOT be null!
     * @param forUpdate takes a lock on the selected row, if true.
     * @return the event handler instance business object or null
     */
    static public EventHandlerInstanceB get(Tom tom, EHIID ehiid, boolean forUpdate)
    {
        Assert.precondition(ehiid != null, "(EHIID != null)");
        return get(tom, ehiid, ehiid.isPersistent(), tom._instanceCaches._eventHandlerInstanceBCache, forUpdate);
    }

    /**
     * Selects an EventHandler Instance with the specified id from the table 'EventHandlerInstanceB'.
     * @param tom the transaction, MUST be defined.
     * @param ehiid the EventHandler Instance id, must NOT be null!
     * @param bPersistent if true the data are loaded from the DB else the cache is used only.
     * @param cache the cache the object should be added if it is not already contained.
     * @param forUpdate takes a lock on the selected row, if true.
     * @return the event handler instance business object or null
     */
    static final EventHandlerInstanceB get(Tom tom, EHIID ehiid, boolean bPersistent, TomInstanceCache<EventHandlerInstanceB> cache, boolean forUpdate)
    {
        // create a pk-object from EHIID
        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey(ehiid);

        // check, if the object is contained in the corresponding
        // cache: if need to be locked the data has to be fetched again
        // from the database too.
        EventHandlerInstanceB tomObject = cache.get(tom, pk, forUpdate);
        // A cached object is returned as is unless a lock is requested on a persistent object that
        // was not itself read for update; then the row is read again with forUpdate so the
        // database lock is actually taken.
        if (tomObject != null &&
            (!bPersistent || !forUpdate || tomObject.isForUpdate()))
        {
            return tomObject;
        }
        if (bPersistent) {
            tomObject = new EventHandlerInstanceB(pk, false, true);
            try {
                // When the select finds no row, null is returned and the cache is left untouched.
                if (!DbAccEventHandlerInstanceB.select(tom, pk, tomObject, forUpdate)) {
                    return null;
                }
                if ( forUpdate)                   
                    tomObject.setForUpdate(true);
                // The object in the cache after the call is used, not the freshly built one, so
                // callers share the instance that the cache holds.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
            return tomObject;
        }
        else return null;
    }
    
    // delete functions
    
    /**
     * Deletes an 'EventHandlerInstance' business object from the cache and database.
     * @param tom the transaction.
     * @param ehiid the oid of the business object specified; must <em>not</em> be null!
     * @param tomCache the cache to delete the object from.
     * @param isPersistent if true, the object is also deleted from the database.
     * @return the number of deleted rows: 0 or 1.
     */
    final static int delete(Tom tom, EHIID ehiid, TomInstanceCache<EventHandlerInstanceB> tomCache, boolean isPersistent)
    {
        Assert.precondition(ehiid != null, "parameter(s) must not be null!");
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(ehiid));
        }

        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey(ehiid);

        // delete from cache, if necessary
    
        EventHandlerInstanceB tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0; //number of rows deleted, 0 or 1
        boolean doDeleteInDb = true;
        if (tomObject != null) {
            // The cache hit counts as one deleted row, but a later database delete overwrites this
            // count with its own result.
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            // A newly created object has not been inserted yet, so there is no row to delete in
            // the database.
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        } 
            // delete from database
            // NOTE: the transaction object MUST be defined
            if(doDeleteInDb && isPersistent) {
                try {
                    rowsDeleted = DbAccEventHandlerInstanceB.delete(tom, pk);
                    // Only an actual row deletion marks the transaction as having uncommitted
                    // updates.
                    if (rowsDeleted > 0) {
                        // at least one row was deleted
                        // notify the tom object about the new state of the database
                        tom.notifyUncommittedUpdates();
                    }
                } catch (SQLException sqle) {
                    throw new TomSQLException(sqle);
                }
            }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        return rowsDeleted;
    }
    
    // PIID

    static final List<EventHandlerInstanceB> selectCacheByPIID(
        TomInstanceCache<EventHandlerInstanceB> tomCache,
        PIID piid,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // select all objects from the specified cache matching the specified attribute(-values)
        int size = tomCache.size();
        for (int i=0; i<size; i++) {
            EventHandlerInstanceB tomObj = tomCache.get(i);
            // Persistent objects not read for update are skipped when a lock is requested, so the
            // caller falls back to the database select, which takes the lock; non-persistent
            // objects always match because no row exists to lock.
            if (
                (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
                tomObj.getPIID().equals(piid))
            {
                // Matching objects are marked as locked because they are either non-persistent or
                // already read for update.
                if (forUpdate) {
                    tomObj.setForUpdate(true);
                }
                // The shared immutable empty list is returned when nothing matches; a mutable list
                // is only created for the first hit, so callers must not add to an empty result.
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(tomObj);
            }
        }
        return result;
    }
    
    static final List<EventHandlerInstanceB> selectDbByPIID(
        Tom tom,
        PIID piid,
        TomInstanceCache<EventHandlerInstanceB> cache,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // define the result object reference
        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey();
        // One scratch object receives every fetched row; each row is copied into a new instance
        // before it is cached, so the scratch object is never stored or returned.
        EventHandlerInstanceB tomObject = new EventHandlerInstanceB(pk, false, true);
        
        JdbcResource jr = null;
        try {
            jr = DbAccEventHandlerInstanceB.openFetchByPIID(tom, piid, forUpdate);
            // iterate through the cursor
            while (DbAccEventHandlerInstanceB.fetch(tom.getDbSystem(), jr, tomObject)) {
                // Has the object already been cached?
                EventHandlerInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                // A cached copy read without a lock is discarded when a lock is requested, so the
                // freshly fetched and locked row data replace it in the cache.
                if (null != cachedObject &&
                    forUpdate &&
                    !cachedObject.isForUpdate())
                {
                    // If locking has been requested we need to re-read data from DB
                    cachedObject = null;
                }
                if (null == cachedObject) {
                    // object has not been found in the cache
                    // => create it
                    cachedObject = new EventHandlerInstanceB(tomObject);
                    if (forUpdate) {
                        cachedObject.setForUpdate(true);
                    }
                    // => add it to the cache
                    cachedObject =
                        cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                // addOrReplace must always return an instance; the result list never holds null.
                Assert.assertion(
                    cachedObject != null,
                    "cacheObject != null");

                // add the object to the result list
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(cachedObject);
            }
        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            if (jr != null) {
                // The cursor is closed on every path, including when a SQLException is converted
                // to a TomSQLException.
                jr.close();
            }
        }
        return result;            
    }
    
    static final List<EventHandlerInstanceB> selectCacheByPIIDEHTID(
        TomInstanceCache<EventHandlerInstanceB> tomCache,
        PIID piid,
        EHTID ehtid,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // select all objects from the specified cache matching the specified attribute(-values)
        int size = tomCache.size();
        for (int i=0; i<size; i++) {
            EventHandlerInstanceB tomObj = tomCache.get(i);
            // The same lock rule as the PIID cache select applies; here both PIID and EHTID must
            // match.
            if (
                (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
                tomObj.getPIID().equals(piid) &&
                tomObj.getEHTID().equals(ehtid))
            {
                if (forUpdate) {
                    tomObj.setForUpdate(true);
                }
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(tomObj);
            }
        }
        return result;
    }
    
    static final List<EventHandlerInstanceB> selectDbByPIIDEHTID(
        Tom tom,
        PIID piid,
        EHTID ehtid,
        TomInstanceCache<EventHandlerInstanceB> cache,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // define the result object reference
        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey();
        EventHandlerInstanceB tomObject = new EventHandlerInstanceB(pk, false, true);
        
        JdbcResource jr = null;
        try {
            jr = DbAccEventHandlerInstanceB.openFetchByPIIDEHTID(tom, piid, ehtid, forUpdate);
            // iterate through the cursor
            while (DbAccEventHandlerInstanceB.fetch(tom.getDbSystem(), jr, tomObject)) {
                // Has the object already been cached?
                EventHandlerInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                // The same rule as the PIID select: an unlocked cached copy is replaced by the
                // locked row when forUpdate is set.
                if (null != cachedObject &&
                    forUpdate &&
                    !cachedObject.isForUpdate())
                {
                    // If locking has been requested we need to re-read data from DB
                    cachedObject = null;
                }
                if (null == cachedObject) {
                    // object has not been found in the cache
                    // => create it
                    cachedObject = new EventHandlerInstanceB(tomObject);
                    if (forUpdate) {
                        cachedObject.setForUpdate(true);
                    }
                    // => add it to the cache
                    cachedObject =
                        cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                Assert.assertion(
                    cachedObject != null,
                    "cacheObject != null");

                // add the object to the result list
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(cachedObject);
            }
        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            if (jr != null) {
                jr.close();
            }
        }
        return result;            
    }
    
    // SIID
    
    static final List<EventHandlerInstanceB> selectCacheBySIID(
        TomInstanceCache<EventHandlerInstanceB> tomCache,
        SIID siid,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // select all objects from the specified cache matching the specified attribute(-values)
        int size = tomCache.size();
        for (int i=0; i<size; i++) {
            EventHandlerInstanceB tomObj = tomCache.get(i);
            // The same lock rule as the PIID cache select applies, matching on SIID.
            if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
                tomObj.getSIID().equals(siid))
            {
                if (forUpdate) {
                    tomObj.setForUpdate(true);
                }
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(tomObj);
            }
        }
        return result;
    }
    
    static final List<EventHandlerInstanceB> selectDbBySIID(
        Tom tom,
        SIID siid,
        TomInstanceCache<EventHandlerInstanceB> cache,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // define the result object reference
        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey();
        EventHandlerInstanceB tomObject = new EventHandlerInstanceB(pk, false, true);
        
        JdbcResource jr = null;
        try {
            jr = DbAccEventHandlerInstanceB.openFetchBySIID(tom, siid, forUpdate);
            // iterate through the cursor
            while (DbAccEventHandlerInstanceB.fetch(tom.getDbSystem(), jr, tomObject)) {
                // Has the object already been cached?
                EventHandlerInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                // The same rule as the PIID select: an unlocked cached copy is replaced by the
                // locked row when forUpdate is set.
                if (null != cachedObject &&
                    forUpdate &&
                    !cachedObject.isForUpdate())
                {
                    // If locking has been requested we need to re-read data from DB
                    cachedObject = null;
                }
                if (null == cachedObject) {
                    // object has not been found in the cache
                    // => create it
                    cachedObject = new EventHandlerInstanceB(tomObject);
                    if (forUpdate) {
                        cachedObject.setForUpdate(true);
                    }
                    // => add it to the cache
                    cachedObject =
                        cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                Assert.assertion(
                    cachedObject != null,
                    "cacheObject != null");

                // add the object to the result list
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(cachedObject);
            }
        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            if (jr != null) {
                jr.close();
            }
        }
        return result;            
    }
    
    static final List<EventHandlerInstanceB> selectCacheBySIIDEHTID(
        TomInstanceCache<EventHandlerInstanceB> tomCache,
        SIID siid,
        EHTID ehtid,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // select all objects from the specified cache matching the specified attribute(-values)
        int size = tomCache.size();
        for (int i=0; i<size; i++) {
            EventHandlerInstanceB tomObj = tomCache.get(i);
            // The same lock rule as the PIID cache select applies; here both SIID and EHTID must
            // match.
            if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) && 
                tomObj.getSIID().equals(siid) &&
                tomObj.getEHTID().equals(ehtid))
            {
                if (forUpdate) {
                    tomObj.setForUpdate(true);
                }
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(tomObj);
            }
        }
        return result;
    }
    
    static final List<EventHandlerInstanceB> selectDbBySIIDEHTID(
        Tom tom,
        SIID siid,
        EHTID ehtid,
        TomInstanceCache<EventHandlerInstanceB> cache,
        boolean forUpdate)
    {
        List<EventHandlerInstanceB> result = Collections.emptyList();

        // define the result object reference
        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey();
        EventHandlerInstanceB tomObject = new EventHandlerInstanceB(pk, false, true);
        
        JdbcResource jr = null;
        try {
            jr = DbAccEventHandlerInstanceB.openFetchBySIIDEHTID(tom, siid, ehtid, forUpdate);
            // iterate through the cursor
            while (DbAccEventHandlerInstanceB.fetch(tom.getDbSystem(), jr, tomObject)) {
                // Has the object already been cached?
                EventHandlerInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                // The same rule as the PIID select: an unlocked cached copy is replaced by the
                // locked row when forUpdate is set.
                if (null != cachedObject &&
                    forUpdate &&
                    !cachedObject.isForUpdate())
                {
                    // If locking has been requested we need to re-read data from DB
                    cachedObject = null;
                }
                if (null == cachedObject) {
                    // object has not been found in the cache
                    // => create it
                    cachedObject = new EventHandlerInstanceB(tomObject);
                    if (forUpdate) {
                        cachedObject.setForUpdate(true);
                    }
                    // => add it to the cache
                    cachedObject =
                        cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                Assert.assertion(
                    cachedObject != null,
                    "cacheObject != null");

                // add the object to the result list
                if (result.isEmpty()) {
                    result = new ArrayList<EventHandlerInstanceB>();
                }
                result.add(cachedObject);
            }
        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            if (jr != null) {
                jr.close();
            }
        }
        return result;            
    }
    
    // delete functions
    
    static final int deleteCacheByPIID(
        TomInstanceCache<EventHandlerInstanceB> tomCache,
        PIID piid)
    {
        // Keys are collected first and deleted in a second pass, because deleting while indexing
        // the cache by position would shift the remaining entries.
        List<EventHandlerInstanceBPrimKey> resultPks = new ArrayList<EventHandlerInstanceBPrimKey>();

        // delete all objects from the specified cache matching the specified attribute(-values)
        int size = tomCache.size();
        for (int i=0; i<size; i++) {
            EventHandlerInstanceB tomObj = tomCache.get(i);
            if (tomObj.getPIID().equals(piid)) {
                resultPks.add(tomObj._pk);
            }
        }
        size = resultPks.size();
        for (int i=0; i<size; i++) {
            tomCache.delete(resultPks.get(i));
        }
        return size;
    }

    /**
     * Deletes all 'EventHandlerInstance' business object from the cache and database with the given piid.
     * @param tom the transaction.
     * @param piid process instance id of the business object specified; must <em>not</em> be null!
     * @param tomCache the cache to delete the objects from.
     * @param isPersistent if true, the objects are also deleted from the database.
     * @return the number of deleted rows in the database, or of deleted cache entries if not persistent.
     */
    final static int deleteByPIID(Tom tom, PIID piid, TomInstanceCache<EventHandlerInstanceB> tomCache, boolean isPersistent)
    {
        Assert.precondition(piid != null, "parameter(s) must not be null! ");
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(piid));
        }

        int rowsDeleted = 0;
        // Cache entries are removed first whether or not the object is persistent; for persistent
        // objects the database count then replaces the cache count.
        rowsDeleted = deleteCacheByPIID(tomCache, piid);

        if (isPersistent) {
            try {
                // delete rows from DB for the given piid
                rowsDeleted = DbAccEventHandlerInstanceB.deleteDbByPIID(tom, piid);
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }

        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        return rowsDeleted;
    }

    // --------------------------------------------------------------
    // DB functions - DB functions - DB functions - DB functions
    // --------------------------------------------------------------

    /**
     * Returns a prepared statement for the insertion of table 'EventHandlerInstance'.
     *
     * @param dbCtx the corresponding database context (transaction).
     * @return the database insertion statement
     * @throws SQLException if a database access error occurs.
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                                throws SQLException
    {
        return DbAccEventHandlerInstanceB.newInsertStatement(dbCtx);
    }

    /**
     * Sets the parameter for a given insert statement (table 'EventHandlerInstance').
     * <p>
     *
     * @param tom the corresponding database context (transaction).
     * @throws SQLException if a database access error occurs.
     */
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
                                throws SQLException
    {
        Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
        DbAccEventHandlerInstanceB.setParametersForInsertStmt(tom, this, pstmt);
    }

    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {     
        // Get the EventHandlerInstance insert statement
        TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx);
        DbAccEventHandlerInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

        // The insert is issued before the transaction is flagged with uncommitted updates.
        pstmtInsert.executeUpdate(true);
        // at least one row was inserted
        // notify the tom object about the new state of the database
        dbCtx.notifyUncommittedUpdates();      
    }

    /**
     * Returns a prepared statement for the update of table 'EventHandlerInstance'.
     *
     * @param tom the corresponding database context (transaction).
     * @return the database update statement
     * @throws SQLException if a database access error occurs.
     */
    final TomPreparedStatement newUpdateStatement(Tom tom)
                                throws SQLException
    {
        return DbAccEventHandlerInstanceB.newUpdateStatement(tom);
    }

    /**
     * Sets the parameter for a given update statement (table 'EventHandlerInstance').
     * <p>
     *
     * @param tom the corresponding database context (transaction)
     * @throws SQLException if a database access error occurs.
     */
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
                                throws SQLException
    {
        DbAccEventHandlerInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
    }

    /**
     * Verifies the version id. If requested, the corresponding database row
     * is locked as well.
     * <p>
     * @param dbCtx the database context
     * @param forUpdate if true, the database row is locked.
     * @throws SQLException if a database access error occurs.
     */
    final boolean verifyVersionAndLock( DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
        // The stored version id is checked against the database row, which detects a concurrent
        // change to the row since it was read.
        return DbAccEventHandlerInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }

    /**
     * Updates the large data objects in case the current database
     * is an Oracle database.
     * <p>
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
        // this table has no LOB columns
    }
     
    // --------------------------------------------------------------
    // get functions - get functions - get functions - get functions
    // --------------------------------------------------------------

    /**
    * returns the value in the EHIID column.
    */
   public EHIID getEHIID() { return _pk._idEHIID; }


    /**
    * returns the value in the EHTID column.
    */
   public EHTID getEHTID() { return _idEHTID; }


    /**
    * returns the value in the PIID column.
    */
   public PIID getPIID() { return _idPIID; }


    /**
    * returns the value in the SIID column.
    */
   public SIID getSIID() { return _idSIID; }


    /**
    * returns the value in the parentEHIID column.
    */
   public EHIID getParentEHIID() { return _idParentEHIID; }


    /**
    * returns the value in the FEIID column.
    */
   public FEIID getFEIID() { return _idFEIID; }


    /**
    * returns the value in the schedulerTaskId column.
    */
   public String getSchedulerTaskId() { return _strSchedulerTaskId; }


    /**
    * returns the value in the versionId column.
    */
   short getVersionId() { return _sVersionId; }
   
   
    // --------------------------------------------------------------
    // set functions  - set functions - set functions - set functions
    // --------------------------------------------------------------


    /**
    * sets the value in the EHTID column.
    *
    * @param value the value to put into the EHTID column
    * @throws TomFieldNullException if parameters have illegal value.
    */
   public final void setEHTID(EHTID value)
   {

       if (value == null)
       {
           throw new TomFieldNullException(getClassName() + ".EHTID");
       }     
       // Index 0 is bit 0 of the mask returned by getAllMandatoryFieldsSetMask.
       writeAccessMandatoryField(0);
       _idEHTID = value;

   }


    /**
    * sets the value in the PIID column.
    *
    * @param value the value to put into the PIID column
    * @throws TomFieldNullException if parameters have illegal value.
    */
   public final void setPIID(PIID value)
   {

       if (value == null)
       {
           throw new TomFieldNullException(getClassName() + ".PIID");
       }     
       // Index 1 is bit 1 of the mandatory field mask.
       writeAccessMandatoryField(1);
       _idPIID = value;

   }


    /**
    * sets the value in the SIID column.
    *
    * @param value the value to put into the SIID column
    * @throws TomFieldNullException if parameters have illegal value.
    */
   public final void setSIID(SIID value)
   {

       if (value == null)
       {
           throw new TomFieldNullException(getClassName() + ".SIID");
       }     
       // Index 2 is bit 2 of the mandatory field mask.
       writeAccessMandatoryField(2);
       _idSIID = value;

   }


    /**
    * sets the value in the parentEHIID column.
    *
    * @param value the value to put into the parentEHIID column
    */
   public final void setParentEHIID(EHIID value)
   {

       // parentEHIID is optional, so null is accepted and no mandatory bit is set.
       writeAccess();
       _idParentEHIID = value;

   }


    /**
    * sets the value in the FEIID column.
    *
    * @param value the value to put into the FEIID column
    */
   public final void setFEIID(FEIID value)
   {

       writeAccess();
       _idFEIID = value;

   }


    /**
    * sets the value in the schedulerTaskId column.
    *
    * @param value the value to put into the schedulerTaskId column
    * @throws InvalidLengthException the schedulerTaskId field is too long
    */
   public final void setSchedulerTaskId(String value)
       throws InvalidLengthException
   {

       // writeAccess runs before the length check, so a rejected value still goes through the
       // write access call, although the field keeps its old value.
       writeAccess();
       // null is allowed; a value longer than 254 characters is rejected, while exactly 254 is
       // accepted.
       if (value != null && value.length() > STRSCHEDULERTASKID_LENGTH)
       {
           throw
           new InvalidLengthException
           ( new Object[] { value, new Integer(STRSCHEDULERTASKID_LENGTH), new Integer(value.length()) }
           );
       }

       _strSchedulerTaskId = value;

   }


    /**
    * Write access to the field versionId.
    *
    * @param value the value to put into the versionId column
    */
   final void setVersionId(short value)
   {

       writeAccess();
       _sVersionId = value;

   }
   
   
   // --------------------------------------------------------------
   // implementation --- implementation --- implementation
   // --------------------------------------------------------------
   
   /**
    * @see com.ibm.bpe.database.TomObject#getPrimKey()
    */
   final TomObjectPkBase getPrimKey()
   {
       return _pk;
   }

    /**
     * Returns an array of secondary keys for this object type.
     * <p>
     * @return an array of secondary keys for this object type.
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        return new SecondaryKey[0];
    }


    // --------------------------------------------------------------
    // resetting --- resetting --- resetting
    // --------------------------------------------------------------
    /**
     * Performs the actions just before an object is added to the inter transaction cache.
     * The possible actions are defined by the boolean parameters.
     * @param resetByteArray if true the byte array is reset to improve the cache performance
     * @param resetSerializable If true, the serializable part is also reset.
     */
    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {
        if (resetByteArray) {
            resetByteArray();
        }
        if (resetSerializable) {
            resetSerializable();
        }
        // Cached relations are always reset; byte array and serializable resets depend on the
        // flags and have nothing to clear for this table.
        resetCachedRelations();
    }

    /**
     * Resets possible cached big data fields.
     */
     private final void resetByteArray() {
         // there are no byte array fields to reset
     }

    /**
     * Resets possible cached serializable fields.
     */
     private final void resetSerializable() {
         // there are no serializable fields to reset
     }

    // --------------------------------------------------------------
    // comparing --- comparing --- comparing --- comparing --- compar
    // --------------------------------------------------------------

     /**
      * Used to compare two EventHandlerInstanceB business objects with the same pk.
      * Even the serializable parts has to be compared.
      * @returns true if their serializable parts can be compared.
      */
     final boolean compareSerializable(){
         return true;
     }

     /**
      * Resets possible cached relations.
      */
     private final void resetCachedRelations()
     {
         // there are no cached relations at this level
     }

    // --------------------------------------------------------------
    // more --- more
    // --------------------------------------------------------------

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomObjectBase#isTemplate()
     */
    boolean isTemplate()
    {
        return false;
    }

    /**
     * Copies the data members of another object.
     * @param t the TomObjectBase to copy from, must be a EventHandlerInstanceB object
     */
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);
        // The cast fails with ClassCastException if t is not an EventHandlerInstanceB.
        EventHandlerInstanceB o = (EventHandlerInstanceB)t;

        _idEHTID = o._idEHTID;
        _idPIID = o._idPIID;
        _idSIID = o._idSIID;
        _idParentEHIID = o._idParentEHIID;
        _idFEIID = o._idFEIID;
        _strSchedulerTaskId = o._strSchedulerTaskId;
        _sVersionId = o._sVersionId;
    }

    // --------------------------------------------------------------
    // Attributes - Attributes - Attributes - Attributes - Attribute
    // --------------------------------------------------------------

    static final String[] aStrColumnNames =
    {
        "EHTID",
        "PIID",
        "SIID",
        "parentEHIID",
        "FEIID",
        "schedulerTaskId",
        "versionId"
    };

    EventHandlerInstanceBPrimKey _pk;

    EHTID _idEHTID;

    PIID _idPIID;

    SIID _idSIID;

    EHIID _idParentEHIID;

    FEIID _idFEIID;

    String _strSchedulerTaskId;

   /**     
    * length of the schedulerTaskId field.
    */
    public static final int STRSCHEDULERTASKID_LENGTH = 254;

    /**
     * the version id of the EventHandlerInstance row.
     */
    short _sVersionId = 0;

    // -----------------------------------------------
    // create --- create --- create --- create
    // -----------------------------------------------

    /**
     * Returns the column names of a tom object except for the primary key.
     * @return an array containing all column names except primary key
     */
    public final String[] getColumnNames() { return aStrColumnNames; }
    public final String[] getColumnValues()
    {
        // Values are in the same order as aStrColumnNames; null fields become the string "null"
        // through String.valueOf.
        String[] r = new String[7];
        r[0] = String.valueOf( _idEHTID );
        r[1] = String.valueOf( _idPIID );
        r[2] = String.valueOf( _idSIID );
        r[3] = String.valueOf( _idParentEHIID );
        r[4] = String.valueOf( _idFEIID );
        r[5] = String.valueOf( _strSchedulerTaskId );
        r[6] = String.valueOf( _sVersionId );
        return r;
    }

    /**
     * Returns the column names of the primary key in a tom object.
     * @return an array containing all the primary key column names
     */
    public final String[] getPkColumnNames() { return _pk.getColumnNames(); }
    public final String[] getPkColumnValues() { return _pk.getColumnValues(); }

    /**
     * Returns a bitmask to check, if all mandatory fields have been set.
     * @return the allFieldSetMask for the transient object in the database.
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Bits 0, 1 and 2 are set by setEHTID, setPIID and setSIID through
        // writeAccessMandatoryField, so 7 (binary 111) means all three mandatory fields have been
        // written; adding a mandatory field means a new index and a wider mask.
        return 7;
    }
}
