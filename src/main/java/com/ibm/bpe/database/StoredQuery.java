/*
 * Holds one stored query record (kind, name, owner, select/where/order clauses, threshold,
 * timezone, creator, type and an optional serializable property) and gives static helpers that
 * find, lock and delete such records through a per-Tom instance cache backed by DbAccStoredQuery.
 * Lookups check the cache first and go to the database only when the cached copy is missing or
 * cannot serve a for-update request. Rows read from the database are put into the cache through
 * addOrReplace, and the instance it returns is the one handed back. Deletes remove the cache entry
 * and also issue a database delete unless the cached object is newly created; a positive database
 * count triggers notifyUncommittedUpdates. The insert, update, version-check and LOB hooks
 * inherited from TomInstanceBase all delegate to DbAccStoredQuery, while setters check write
 * access and column length limits before assigning.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.SQID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StoredQuery extends TomInstanceBase implements Serializable
{
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
    
    private static final long serialVersionUID = 1L;
    
    
    
    /**
     * KIND_PRIVATE and KIND_PUBLIC bound the range setKind accepts; the _enKind initializer and
     * getKindDefault both use 1, which is KIND_PRIVATE.
     */
    public static final int    KIND_PRIVATE = 1;
    
    
    public static final int    KIND_PUBLIC = 2;
    
    
    /**
     *  Copying constructor: copies the primary key and all data members of the given object.
     *  @param o
     */
    public
    StoredQuery(StoredQuery o)
    {
        // Base state is copied first, then a new key object is built from o's key, and
        // copyDataMember assigns every data field by reference, so _objProperty and
        // _objPropertyByArr are shared with o.
        super(o);
        _pk = new StoredQueryPrimKey(o._pk);
        copyDataMember(o);
    }
    
    
    /**
     * The flags go to the base class; delete later reads isNewCreated to skip the database delete,
     * and the key object is kept by reference, not copied.
     */
    StoredQuery( StoredQueryPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        
        _pk = pk;
        
    }
    
    
    /**
     * Locks the row of the given primary key in the database by a dummy update.
     * @return the number of updated rows, 0 for a transient SQID
     */
    public static final int   getXLockOnDb(Tom tom, SQID sqid)
    {
        // A non-persistent SQID returns 0 without any database access; otherwise the row count of
        // the dummy update is returned as is.
        int updatedRows = 0;
        if (sqid.isPersistent())
        {
            StoredQueryPrimKey pk = new StoredQueryPrimKey(sqid);
            try
            { 
                updatedRows = DbAccStoredQuery.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc)
            { 
                // Only the message text of the SQLException is carried into the TomSQLException.
                throw new TomSQLException(exc.toString());
            }
        }
        
        return updatedRows;
    }
    
    
    /**
     *
     * get StoredQuery using primarykey - handles locking, potentially from db aquired
     * @return non null value if record aquired from DB, null otherwise
     */
    public static StoredQuery get(Tom tom, SQID sqid, boolean forUpdate)
    {
        // Persistence is taken from the SQID itself and the cache is the Tom's own StoredQuery
        // cache.
        Assert.precondition( sqid != null, "(SQID != null)");
        
        // get the instanceCache from the tom
        return StoredQuery.get(tom, sqid, sqid.isPersistent(), tom._instanceCaches._storedQueryCache, forUpdate);
    }
    
    
    /**
     *
     * get StoredQuery using primarykey - handles locking, potentially from db aquired 
     * 
     * get value using primarykey
     * @return non null value if record aquired from DB, null otherwise
     */
    static final StoredQuery get(Tom tom, SQID sqid, boolean bPersistent, TomInstanceCache<StoredQuery> cache, boolean forUpdate)
    {
        StoredQueryPrimKey pk = new StoredQueryPrimKey(sqid);
        // The cached object is returned when the key is transient, when no lock is requested, or
        // when it is already marked for update; e.g. persistent key, forUpdate true, cached copy
        // with isForUpdate false falls through and is re-read from the database with a lock.
        StoredQuery tomObject = cache.get(tom,  pk, forUpdate);
        
        // shall persistent and locking status for update harmonize
        if (    tomObject != null
                && (    (bPersistent == false)
                        ||  (bPersistent == true && forUpdate == false)
                        ||  (tomObject.isForUpdate() == true)
                )
           )
        {
            // the cached object can be used: no lock is needed
            // or it is already locked for update
            return tomObject;
        }
        
        // A transient key missing from the cache is never looked up in the database.
        if (bPersistent == false)
        {
            //  this is a transient object and we have not found it in the cache 
            return null;
        }
        
        // not usable from the cache, read it from the db
        tomObject = new StoredQuery(pk, false, true);
        
        try
        {
            // A false result means no row matched; null is returned and nothing is added to the
            // cache.
            if (!DbAccStoredQuery.select( tom, pk, tomObject, forUpdate)) 
            {
                // the tom couldn't be selected!
                // stop operation
                return null;
            }        
            
            if (forUpdate == true)
            {
                // Marking the object lets a later for-update get return it from the cache instead
                // of selecting again.
                tomObject.setForUpdate(true);
            }
            
            // The instance returned by addOrReplace, not the local one, becomes the result.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);    
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        
        return tomObject;
    }
    
    
    static final int delete(Tom tom, SQID sqid, TomInstanceCache<StoredQuery> tomCache, boolean isPersistent)
    {
        // Traced entry and exit wrap the whole delete; the returned count comes from the cache or
        // the database as traced below.
        Assert.precondition( sqid != null, "parameter(s) must not be null!");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(sqid));
        }
        
        StoredQueryPrimKey pk = new StoredQueryPrimKey(sqid);
        
        // remove the tomObject from the instanceCache, too
        // don't set it to invalid
        StoredQuery tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        
        if (tomObject != null)
        {
            // A cache removal counts as 1 row; for a persistent object that is not new this value
            // is overwritten by the database count.
            if (tomCache.delete(pk) != null)
            {
                rowsDeleted = 1;
            }
            
            // don't perform a delete, since tomObject has been created within this
            // transaction!
            if (tomObject.isNewCreated() == true)
            {
                // An object created in this transaction is only removed from the cache; e.g. a new
                // persistent object returns 1 with no database delete.
                doDeleteInDb = false;
            }
        }
        
        // Both flags must hold; a transient SQID never reaches the database, and a transient key
        // absent from the cache returns 0.
        if ((doDeleteInDb == true) && (isPersistent == true))
        {
            try
            { 
                rowsDeleted = DbAccStoredQuery.delete( tom, pk);
                if ( rowsDeleted > 0 )
                {
                    // notify that an uncommitted delete statement is pending
                    tom.notifyUncommittedUpdates();
                }
            }
            catch ( SQLException sqle )
            { 
                throw new TomSQLException(sqle);
            }
        }
        
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        return rowsDeleted;
    }
    
    static final List<StoredQuery> selectCacheByKindOwner( TomInstanceCache<StoredQuery> tomCache, int kind, String ownerId, boolean forUpdate)
    {
        // The shared immutable empty list is returned when nothing matches, and an ArrayList is
        // created on the first match only, so callers must not add to an empty result.
        List<StoredQuery> result = Collections.emptyList();
        
        
        int size = tomCache.size();
        for (int i = 0; i < size; ++i)
        {
            // The cache is scanned by index over the size read before the loop.
            StoredQuery tomObj = tomCache.get(i);
            
            // don't return an object which can't be locked!
            // (but not _all_ objects in the cache!)
            if ((tomObj.isPersistent() == false) || (forUpdate == false) || (tomObj.isForUpdate() == true))
            {
                
                
                // Persistent objects not yet locked are skipped when forUpdate is set, so a caller
                // needing them must also query the database; matching is on kind and owner only.
                if (
                    tomObj.getKind() == kind
                    && tomObj.getOwnerId().equals(ownerId)
                    
                )
                {
                    if (forUpdate == true)
                    {
                        // This flag is set only on objects that passed the filter, i.e. transient
                        // ones or ones already marked for update.
                        tomObj.setForUpdate(true);
                    }
                    
                    if (result.isEmpty())
                    {
                        result = new ArrayList<StoredQuery>();
                    }
                    
                    result.add(tomObj);
                    
                }
                
            }
        }
        return result;
    }
    
    
    
    static final List<StoredQuery> selectDbByKindOwner( Tom tom, int kind, String ownerId, TomInstanceCache<StoredQuery> cache, boolean forUpdate)
    {

        List<StoredQuery> result = Collections.emptyList();
        // One StoredQuery serves as the fetch buffer for every row; each row is copied out before
        // the next fetch overwrites it.
        StoredQueryPrimKey pk = new StoredQueryPrimKey();
        StoredQuery tomObject = new StoredQuery(pk, false, true);
        
        JdbcResource jr = null;
        
        try
        { 
            
            // The cursor is opened with the forUpdate flag, so the database applies the lock while
            // reading.
            jr = DbAccStoredQuery.openFetchByKindOwner(tom, kind, ownerId, forUpdate);
            
            while (DbAccStoredQuery.fetch(tom.getDbSystem(), jr, tomObject))
            {
                // The cache is checked by the key of the row just fetched, so an object already
                // cached keeps its identity in the result.
                StoredQuery cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                
                if (cachedObject != null)
                {
                    // A cached object not marked for update cannot satisfy a for-update query, so
                    // it is dropped and replaced by the freshly fetched row.
                    if (    (forUpdate == true) 
                            &&  (cachedObject.isForUpdate() == false)
                    )
                    {
                        // the cached object is not locked for update,
                        // so the fetched row replaces it
                        cachedObject = null;
                    }
                }
                
                if (cachedObject == null)
                {
                    // The copy is needed because tomObject is reused as the buffer for the next
                    // row.
                    cachedObject = new StoredQuery(tomObject);
                    
                    if (forUpdate == true)
                    {
                        cachedObject.setForUpdate(true);
                    }
                    
                    // MODE_ADD puts the copy into the cache; the returned instance is what the
                    // result list holds.
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);                    
                }
                
                Assert.assertion(cachedObject != null, "cacheObject != null");
                
                // add the cachedObject to the result
                if (result.isEmpty())
                {
                    result = new ArrayList<StoredQuery>();
                }
                
                result.add(cachedObject);
            }
            
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            // The cursor is closed even when fetching throws.
            if (jr != null)
            {
                jr.close();
            }
        }
        
        return result;
    }
    
    
    
    static final StoredQuery selectCacheByKindOwnerName( TomInstanceCache<StoredQuery> tomCache, int kind, String ownerId, String name, boolean forUpdate)
    {
        StoredQuery result = null;
        
        
        // The scan stops at the first object matching kind, owner and name.
        for (int i = 0, size = tomCache.size(); i < size; ++i)
        {
            StoredQuery tomObj = tomCache.get(i);
            
            if (
                tomObj.getKind() == kind
                && tomObj.getOwnerId().equals(ownerId)
                && tomObj.getName().equals(name)
                
            )
            {
                // don't return an object which can't be locked!
                // (but not _all_ objects in the cache!)
                if ((tomObj.isPersistent() == false) || (forUpdate == false) || (tomObj.isForUpdate() == true))
                {
                    if (forUpdate == true)
                    {
                        tomObj.setForUpdate(true);
                    }
                    result = tomObj;
                }
                
                break;
            }
        }
        return result;
    }
    
    
    
    static final StoredQuery selectDbByKindOwnerName( Tom tom, int kind, String ownerId, String name, TomInstanceCache<StoredQuery> cache, boolean forUpdate)
    {
        
        StoredQuery result = null;
        StoredQueryPrimKey pk = new StoredQueryPrimKey();
        // Only one row is read here, so the fetch buffer itself is cached rather than a copy.
        StoredQuery tomObject = new StoredQuery(pk, false, true);
        
        JdbcResource jr = null;
        
        try
        { 
            
            
            jr = DbAccStoredQuery.openFetchByKindOwnerName( tom, kind, ownerId, name, forUpdate);
            
            if (DbAccStoredQuery.fetch( tom.getDbSystem(), jr, tomObject))
            {
                // Same rule as the multi-row fetch: an unlocked cached object is discarded for a
                // for-update request.
                StoredQuery cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                
                if (cachedObject != null)
                {
                    if (    (forUpdate == true) 
                            &&  (cachedObject.isForUpdate() == false)
                    )
                    {
                        // the cached object is not locked for update,
                        // so the fetched row replaces it
                        cachedObject = null;
                    }
                }
                
                
                if (cachedObject == null)
                {   
                    if (forUpdate == true)
                    {
                        tomObject.setForUpdate(true);
                    }
                    // The instance returned by addOrReplace is the one handed back.
                    cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);                    
                }
                
                Assert.assertion(cachedObject != null, "cacheObject != null");
                result = cachedObject;
                // The argument is evaluated before Assert.assertion is called, so next() is always
                // run; a second row for kind, owner and name fails the assertion.
                Assert.assertion(!jr.getResultSet().next(), "Key not unique for StoredQuery");
            }
        } // try
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            if (jr != null)
            {
                jr.close();
            }
        }
        
        
        return result;
    }
    
    
    /**
     * Purge objects from memory.
     */
    static final int deleteCacheByKindOwnerName(TomInstanceCache<StoredQuery> tomCache, int kind, String ownerId, String name)
    {
        // Keys are collected first and deleted afterwards so the cache is not changed while it is
        // being indexed.
        List<StoredQueryPrimKey> resultPks = new ArrayList<StoredQueryPrimKey>();
        
        for (int i = 0, size = tomCache.size(); i < size; ++i)
        {
            StoredQuery tomObj = tomCache.get(i);        
            if
            (
              tomObj.getKind() == kind
              && tomObj.getOwnerId().equals(ownerId)
              && tomObj.getName().equals(name)
            )
            {
                resultPks.add(tomObj._pk);
            }
        }
        
        // remove the objects just found
        for (int i = 0, size = resultPks.size(); i < size; ++i)
        {
            tomCache.delete(resultPks.get(i));
        }
        // The count is the number of matching cached objects removed.
        return resultPks.size();
    }
    
    
    /**
     * Delete objects db.
     */
    static final int deleteByKindOwnerName(    
        Tom tom, 
        int kind,
        String ownerId,
        String name, 
        TomInstanceCache<StoredQuery> tomCache, 
        boolean isPersistent)
    {
        // ownerId and name must be non-null; kind is an int and is not checked.
        Assert.precondition( (ownerId != null  && name != null)               ,"parameter(s) must not be null! ");
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(kind)+", "+String.valueOf(ownerId)+", "+String.valueOf(name));
        }
        int rowsDeleted = 0;
        
        // remove the tomObject from the instanceCache, too
        // don't set it to invalid
        rowsDeleted = deleteCacheByKindOwnerName(tomCache, kind, ownerId, name);
        // For persistent data the database count replaces the cache count; e.g. one cached match
        // and two deleted rows returns 2, while a transient call returns only the cache count.
        if (isPersistent)
        {
            try
            { 
                rowsDeleted = DbAccStoredQuery.deleteDbByKindOwnerName( 
                  tom,
                  kind,
                  ownerId,
                  name
                );
                if ( rowsDeleted > 0 )
                {
                    // notify that an uncommitted delete statement is pending
                    tom.notifyUncommittedUpdates();
                }
                
            } // try
            catch (SQLException sqle)
            { 
                throw new TomSQLException(sqle);
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        return rowsDeleted;
    } 
    
    
    
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        // The statement comes from DbAccStoredQuery; this class only binds its values.
        return DbAccStoredQuery.newInsertStatement(dbCtx);
    }
    
    
    @Override
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        Assert.assertion( tom != null && pstmt != null, "tom != null && pstmt != null");
        // This variant binds parameters from a Tom, while insertDb binds them from a
        // DatabaseContext.
        DbAccStoredQuery.setParametersForInsertStmt(tom, this, pstmt);
    }
    
    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        // The row is inserted and notifyUncommittedUpdates called before any LOB handling.
        TomPreparedStatement pstmtInsert = this.newInsertStatement(dbCtx);        
        
        DbAccStoredQuery.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
        
        // Only on a database system reporting isOracle() without batch update support are LOB
        // columns written in a separate step after the insert.
        if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
        {
            this.updateLobs4Oracle(dbCtx);
        }
    }
    
    @Override
    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
    {
        return DbAccStoredQuery.newUpdateStatement(tom);
    }
    
    @Override
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        DbAccStoredQuery.setParametersForUpdateStmt(tom, this, pstmt);
    }
    
    
    @Override
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
        // The current _sVersionId is passed with the key so the database access layer can compare
        // it with the stored version.
        return DbAccStoredQuery.verifyVersionAndLock(dbCtx, this._pk, this.getVersionId(), forUpdate);
    }
    
    
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
    {
        // Callers must only invoke this on a system reporting isOracle(); insertDb checks that
        // before calling.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
        DbAccStoredQuery.updateLobs4Oracle(dbCtx, this);
    }
    
    
    
    /** 'StoredQuery' Class Getter Functions: **/
    
    public SQID getSQID()
    {
        return _pk._idSQID;
    }
    
    
    public int getKind()
    {
        return _enKind;
    }
    
    public static int getKindDefault()
    {
        // Matches KIND_PRIVATE and the initial value of _enKind.
        return 1;
    }
    
    public final String getKindAsString()
    {
        return StoredQuery.getKindAsString( _enKind);
    }
    public static final String getKindAsString( int value)
    {
        // Values other than 1 or 2 yield the empty string, which getColumnValues then reports for
        // the kind column.
        String output = "";
        
        switch(value)
        {
        case KIND_PRIVATE :
            output = "KIND_PRIVATE";
            break;
        case KIND_PUBLIC :
            output = "KIND_PUBLIC";
            break;
        
        default:break;
        
        }
        return output;
    }
    
    
    public String getName()
    {
        return _strName;
    }
    
    public String getOwnerId()
    {
        return _strOwnerId;
    }
    
    public String getSelectClause()
    {
        return _strSelectClause;
    }
    
    public String getWhereClause()
    {
        return _strWhereClause;
    }
    
    public String getOrderClause()
    {
        return _strOrderClause;
    }
    
    public Integer getThreshold()
    {
        return _iThreshold;
    }
    
    public String getTimezone()
    {
        return _strTimezone;
    }
    
    public String getCreator()
    {
        return _strCreator;
    }
    
    public String getType()
    {
        return _strType;
    }
    
    
    public Serializable getProperty() 
    {
        // TomObjectBase.deserializedObject receives the current object and its byte form; its
        // result is stored back into _objProperty and returned.
        _objProperty = (Serializable)TomObjectBase.deserializedObject(_objProperty, _objPropertyByArr);
        return _objProperty;
    }
    
    
    
    @Override
    /*package*/ short getVersionId()
    {
        return _sVersionId;
    }
    
    
    /**  'StoredQuery' Class Setter Functions: **/
    
    
    public final void setKind(int aKind)
    {
        writeAccess();
        _enKind = aKind;
        
        // Accepts only 1 through 2; e.g. setKind(3) throws TomEnumOutOfRangeException.
        if (aKind < KIND_PRIVATE || aKind > KIND_PUBLIC)
        {
            throw new TomEnumOutOfRangeException("class StoredQuery, member: kind");
        }
        
        return;
    }
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setName(String name) throws InvalidLengthException
    {
        // Null is rejected before the access check; index 0 is this field's slot among the three
        // mandatory fields.
        if ( name == null )
        {
            throw(new TomFieldNullException(getClassName()+".name"));
        }
        writeAccessMandatoryField( 0);
        
        // check length
        if ( name.length() > STRNAME_LENGTH )
        {
            // A name of 65 characters exceeds the 64 limit; the exception carries the value, the
            // limit and the actual length.
            throw new InvalidLengthException( new Object[]{name, new Integer(STRNAME_LENGTH), new Integer(name.length())});
        }
        _strName = name;
        
        return;
    }
    
    
    public static final int  STRNAME_LENGTH = 64;
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setOwnerId(String ownerId) throws InvalidLengthException
    {
        if ( ownerId == null )
        {
            throw(new TomFieldNullException(getClassName()+".ownerId"));
        }
        writeAccessMandatoryField( 1);
        
        // check length
        if ( ownerId.length() > STROWNERID_LENGTH )
        {
            throw new InvalidLengthException( new Object[]{ownerId, new Integer(STROWNERID_LENGTH), new Integer(ownerId.length())});
        }
        _strOwnerId = ownerId;
        
        return;
    }
    
    
    public static final int  STROWNERID_LENGTH = 128;
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setSelectClause(String selectClause) throws InvalidLengthException
    {
        if ( selectClause == null )
        {
            throw(new TomFieldNullException(getClassName()+".selectClause"));
        }
        // Mandatory field slot 2; the select clause limit is 20480 characters and has no named
        // constant.
        writeAccessMandatoryField( 2);
        
        // check length
        if ( selectClause.length() > 20480 )
        {
            throw new InvalidLengthException( new Object[]{selectClause, new Integer(20480), new Integer(selectClause.length())});
        }
        _strSelectClause = selectClause;
        
        return;
    }
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setWhereClause(String whereClause) throws InvalidLengthException
    {
        
        // Unlike the mandatory setters, null is allowed and stored, and plain writeAccess is used.
        writeAccess();
        // check length
        if ( whereClause != null && whereClause.length() > 20480 )
        {
            throw new InvalidLengthException( new Object[]{whereClause, new Integer(20480), new Integer(whereClause.length())});
        }
        _strWhereClause = whereClause;
        
        return;
    }
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setOrderClause(String orderClause) throws InvalidLengthException
    {
        
        writeAccess();
        // check length
        if ( orderClause != null && orderClause.length() > STRORDERCLAUSE_LENGTH )
        {
            throw new InvalidLengthException( new Object[]{orderClause, new Integer(STRORDERCLAUSE_LENGTH), new Integer(orderClause.length())});
        }
        _strOrderClause = orderClause;
        
        return;
    }
    
    
    public static final int  STRORDERCLAUSE_LENGTH = 254;
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setThreshold(Integer threshold)
    {
        
        writeAccess();
        
        // No range check is made; null clears the threshold.
        _iThreshold = threshold;
        
        return;
    }
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setTimezone(String timezone) throws InvalidLengthException
    {
        
        writeAccess();
        // check length
        if ( timezone != null && timezone.length() > STRTIMEZONE_LENGTH )
        {
            throw new InvalidLengthException( new Object[]{timezone, new Integer(STRTIMEZONE_LENGTH), new Integer(timezone.length())});
        }
        _strTimezone = timezone;
        
        return;
    }
    
    
    public static final int  STRTIMEZONE_LENGTH = 63;
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setCreator(String creator) throws InvalidLengthException
    {
        
        writeAccess();
        // check length
        if ( creator != null && creator.length() > STRCREATOR_LENGTH )
        {
            throw new InvalidLengthException( new Object[]{creator, new Integer(STRCREATOR_LENGTH), new Integer(creator.length())});
        }
        _strCreator = creator;
        
        return;
    }
    
    
    public static final int  STRCREATOR_LENGTH = 128;
    
    
    
    /**
     *  set value, use writeAccess() to check access 
     */
    public final void setType(String type) throws InvalidLengthException
    {
        
        writeAccess();
        // check length
        if ( type != null && type.length() > STRTYPE_LENGTH )
        {
            throw new InvalidLengthException( new Object[]{type, new Integer(STRTYPE_LENGTH), new Integer(type.length())});
        }
        _strType = type;
        
        return;
    }
    
    
    public static final int  STRTYPE_LENGTH = 128;
    
    
    
    public final void setProperty(Serializable obj) 
    {
        writeAccess();
        // The byte form is cleared so it no longer reflects an earlier object.
        _objProperty = obj;
        _objPropertyByArr = null;
        return;
    }
    
    public final void setPropertySerialized(Serializable obj) 
    {
        writeAccess();
        _objProperty = obj; 
        _objPropertyByArr = null;
        // The byte form is rebuilt right away from the new object, with null passed as the
        // previous bytes.
        _objPropertyByArr = TomObjectBase.serializedObject(_objProperty, _objPropertyByArr, true);
        return;    
    }
    
    
    /*package*/ final void setVersionId( short versionId)
    {
        // Package-private; the version id feeds verifyVersionAndLock.
        writeAccess();
        _sVersionId = versionId;
        
        return;
    }
    
    
    
    /* --- overwritten methods of TomObjectBase --- */
    
    @Override
    final TomObjectPkBase getPrimKey()
    {    
        return _pk;
    }
    
    
    @Override
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {    
        // StoredQuery has no unique secondary keys
        SecondaryKey[] aRet = new SecondaryKey[0];
        
        
        
        // An empty array signals that no unique secondary key lookup exists.
        return aRet;
    }   
    
    
    
    /**
     * called before this TOM instance is added to the interTxCache.
     *    
     */
    @Override
    final void beforeAddToInterTransactionCache( boolean resetByteArray, boolean resetSerializable)
    {
        // Each flag drops one form of the property before the object enters the inter-transaction
        // cache.
        if (resetByteArray == true)
        {
            resetByteArray();
        }
        if (resetSerializable == true)
        {
            resetSerializable();
        }
        resetCachedRelations();
    }
    
    private final void resetByteArray()
    {
        // Bytes are dropped only when the object form exists, so getProperty can still return the
        // property.
        if ( _objProperty != null )
        {
            _objPropertyByArr = null;
        }
    }
    
    private final void resetSerializable()
    {
        // Reinitialize the serializable
        _objProperty = null;
    }
    
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    @Override
    final boolean compareSerializable()
    {
        // With no object form the result is true; otherwise the object is re-serialized and
        // compared byte by byte, so a property changed after its bytes were made compares false.
        boolean compareResult = true;
        byte[]  b = null;
        
        if ( compareResult && _objProperty != null)
        {
            b = TomObjectBase.serializedObject(_objProperty, null, true);
            compareResult = Arrays.equals(b, _objPropertyByArr);
        }
        return compareResult;
    }
    
    private final void resetCachedRelations()
    {
        // <- nothing to be done
    }
    
    /**
     * Overwrites method in TomObjectBase. 
     * StoredQuery can't be a template.
     */
    @Override
    final boolean isTemplate()
    {
        return false;
    }
    
    
    /**
     *  Copies the data members of the given object.
     *    
     */
    @Override
    /*package*/ final void copyDataMember(TomObjectBase t) 
    {    
        // Base fields are copied first; the cast requires t to be a StoredQuery and throws
        // ClassCastException otherwise.
        super.copyDataMember(t);
        // copy data member fields
        StoredQuery o = (StoredQuery) t;
        
        _enKind = o._enKind;
        _strName = o._strName;
        _strOwnerId = o._strOwnerId;
        _strSelectClause = o._strSelectClause;
        _strWhereClause = o._strWhereClause;
        _strOrderClause = o._strOrderClause;
        _iThreshold = o._iThreshold;
        _strTimezone = o._strTimezone;
        _strCreator = o._strCreator;
        _strType = o._strType;
        _objProperty = o._objProperty;
        _objPropertyByArr = o._objPropertyByArr;
        
        // The version id is copied too, so the copy keeps the same version for
        // verifyVersionAndLock.
        _sVersionId = o._sVersionId;
    } 
    
    
    
    /**
     * String array to get column names.
     *    
     */
    
    final static String[] aStrColumnNames =
    {
        "kind",
        "name",
        "ownerId",
        "selectClause",
        "whereClause",
        "orderClause",
        "threshold",
        "timezone",
        "creator",
        "type",
        "property",
        "versionId"
    };
    
    
    
    /**
     * String array to get the column names.
     *    
     */
    @Override
    public final String[] getColumnNames()
    {
        // The static array itself is returned, so changes by a caller would affect every instance.
        return aStrColumnNames;
    }
    
    
    /**
     * String array to get the column values as strings.
     *    
     */
    @Override
    public final String[] getColumnValues()
    {
        // Twelve entries, in the same order as aStrColumnNames; String.valueOf turns null fields
        // into "null".
        String[] r = new String[12];
        
        r[0] = getKindAsString();
        r[1] = String.valueOf( _strName);
        r[2] = String.valueOf( _strOwnerId);
        r[3] = String.valueOf( _strSelectClause);
        r[4] = String.valueOf( _strWhereClause);
        r[5] = String.valueOf( _strOrderClause);
        r[6] = String.valueOf( _iThreshold);
        r[7] = String.valueOf( _strTimezone);
        r[8] = String.valueOf( _strCreator);
        r[9] = String.valueOf( _strType);
        // Both forms null gives "null", an object without bytes gives a marker text, and bytes
        // give their length, e.g. 300 bytes shows "(ObjectType) Length: 300".
        if ( _objProperty == null && _objPropertyByArr == null)
        {
            r[10] = "null";
        }
        else if ( _objPropertyByArr == null)
        {
            r[10] = "(Object not serialized)";
        }            
        else
        {
            r[10] = new StringBuffer().append("(ObjectType) Length: ").append(_objPropertyByArr.length).toString();
        }
        r[11] = String.valueOf( _sVersionId);
        
        return r;
    }
    
    
    /**
     * String array to get the primary key column names.
     *    
     */
    @Override
    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }
    
    
    /**
     * String array to get the primary key column values
     *    
     */
    @Override
    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }
    
    
    /**
     *    
     */
    @Override
    final protected long getAllMandatoryFieldsSetMask()
    {
        // 7 is binary 111, covering slots 0, 1 and 2 passed to writeAccessMandatoryField by
        // setName, setOwnerId and setSelectClause.
        return 7; // one bit for each mandatory field: name, ownerId, selectClause
    }
    
    
    
    // data fields
    
    int _enKind = 1; 
    
    
    /**
     * Mandatory; set only through setName, limited to STRNAME_LENGTH characters.
     */
    String _strName;
    
    
    String _strOwnerId;
    
    
    String _strSelectClause;
    
    
    String _strWhereClause;
    
    
    String _strOrderClause;
    
    
    /**
     * Optional; null means no threshold set.
     */
    Integer _iThreshold;
    
    
    String _strTimezone;
    
    
    String _strCreator;
    
    
    String _strType;
    
    
    /**
     * Object form of the property; it may be null while _objPropertyByArr holds the bytes, and
     * getProperty rebuilds it from them.
     */
    Serializable _objProperty;
    
    
    /**
     * Byte form of the property, compared by compareSerializable and measured by getColumnValues.
     */
    byte[] _objPropertyByArr;
    
    
    /**
     * Starts at 0 for a new object; select and copyDataMember replace it with the stored value.
     */
    short _sVersionId = 0;
    
    /*package*/ StoredQueryPrimKey _pk;
    
    
} // class StoredQuery
