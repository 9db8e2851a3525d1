/*
 * Keeps result aggregation records both in a per-Tom instance cache and in the database, with
 * DbAccResultAggregationInstance doing all SQL. Static lookups check the cache first and read the
 * database only on a miss or when a row lock is needed but the cached copy lacks one; loaded rows
 * are added back to the cache. Deletes by key, TKIID or containment context ID always clear cache
 * entries first and then database rows when persistent. Three Serializable attributes are kept as
 * an object and a byte array, with getters deserializing lazily and setters discarding the stale
 * form. Every setter calls writeAccess or writeAccessMandatoryField before storing a value.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.RAIID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One row keyed by a RAIID and tied to a CMIID, a TKIID and a containment context OID. Its five
 * mandatory setters pass indices 0 to 4 to writeAccessMandatoryField, and
 * getAllMandatoryFieldsSetMask returns 0x1f, which has exactly bits 0 through 4 set (1+2+4+8+16 =
 * 31).
 */
public class ResultAggregationInstance extends TomInstanceBase implements
        Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Works 2001, 2011.\n\n";

    // Constructors ////////////////////////////////////////////////////////

    /** Constructor */
    ResultAggregationInstance( ResultAggregationInstancePrimKey pk,
            boolean isNewCreated,
            boolean isPersistent )
    {
        // isNewCreated is read back by delete(): an object still marked new is only removed from
        // the cache, and no database delete is issued for it.
        super( isNewCreated, isPersistent );
        _pk = pk;
    }

    /** Copy Constructor */
    public ResultAggregationInstance( ResultAggregationInstance o )
    {
        super( o );
        // The key is rebuilt through its own copy constructor, while copyDataMember below copies
        // every data member by reference, including the Serializable objects and their byte
        // arrays.
        _pk = new ResultAggregationInstancePrimKey( o._pk );
        copyDataMember( o );
    }

    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    // Methods for reading objects cache and db ////////////////////////////
    /**
     * Get exclusive lock via an update statement on the ResultAggregationInstance.
     */
    public final static int getXLockOnDb( Tom tom, RAIID raiid )
    {
        // A non-persistent RAIID returns 0 at once without touching the database; otherwise the
        // result is the row count of the dummy update, so 0 also means no row exists for the key.
        int updatedRows = 0;
        if ( raiid.isPersistent() )
        {
            ResultAggregationInstancePrimKey pk = new ResultAggregationInstancePrimKey(raiid);
            try
            {
                updatedRows = DbAccResultAggregationInstance.doDummyUpdate(tom, pk);
            }
            catch ( SQLException exc )
            {
                // The checked SQLException becomes a TomSQLException carrying only its text;
                // because no throws clause is declared, TomSQLException must be unchecked.
                throw new com.ibm.bpe.database.TomSQLException(exc.toString());
            }
        }

        return updatedRows;
    }

    /**
     * Returns the ResultAggregationInstance with the specified RAIID. If the
     * object could not be found in cache or database, null is returned.
     * 
     * @param tom
     *            execution context object
     * @param raiid
     *            the RAIID
     * @param forUpdate
     *            if true exclusive lock is acquired
     * 
     * @return the object or null if object isn't found
     * 
     * @see RAIID
     */
    public static ResultAggregationInstance get ( Tom tom,
            RAIID raiid,
            boolean forUpdate )
    {
        Assert.precondition(raiid != null, "(RAIID != null)");
        // Persistence is taken from the RAIID itself and the cache from the Tom's instance caches,
        // so public callers cannot pass a different cache.
        return get(tom,
                raiid,
                raiid.isPersistent(),
                tom._instanceCaches._resultAggregationInstanceCache,
                forUpdate);
    }

    final static ResultAggregationInstance get ( Tom tom,
            RAIID raiid,
            boolean bPersistent,
            TomInstanceCache<ResultAggregationInstance> cache,
            boolean forUpdate )
    {
        ResultAggregationInstancePrimKey pk = new ResultAggregationInstancePrimKey( raiid );
        ResultAggregationInstance tomObject = cache.get( tom, pk, forUpdate );
        // A cache hit is enough when the object is not persistent, no lock is asked for, or it
        // already holds one. Example: a persistent object cached by an earlier plain read, now
        // requested with forUpdate true, fails the test and is re-read with a lock.
        if ( tomObject != null &&
            (!bPersistent || !forUpdate || tomObject.isForUpdate()) )
            return tomObject;

        // When bPersistent is false and the cache missed, tomObject is still null here, so null is
        // returned without a database read.
        if ( bPersistent )
        {
            tomObject = new ResultAggregationInstance( pk, false, true );
            try
            {
                if ( DbAccResultAggregationInstance.select( tom, pk, tomObject, forUpdate ) )
                {
                    // The lock flag is set before the object goes into the cache, so later cache
                    // hits with forUpdate see it as locked.
                    if (forUpdate)
                    	{ tomObject.setForUpdate( true ); }
                    // The instance handed back by addOrReplace, not the freshly selected one, is
                    // returned to the caller.
                    tomObject = cache.addOrReplace( tomObject,
                            TomCacheBase.MODE_ADD );
                }
                else
                {
                    tomObject = null;
                }
            }
            catch ( SQLException exc )
            {
                throw new com.ibm.bpe.database.TomSQLException(exc.toString());
            }
        }

        return tomObject;
    }

    /** Delete ResultAggregationInstance object for the same RAIID if existing in database */
    static final int delete( Tom tom,
            RAIID raiid,
            TomInstanceCache<ResultAggregationInstance> tomCache,
            boolean isPersistent )
    {
        Assert.precondition(raiid != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing) { TraceLog.entry(String.valueOf(raiid)); }

        // delete the corresponding object from the cache
        ResultAggregationInstancePrimKey pk = new ResultAggregationInstancePrimKey(raiid);
        // The cache lookup passes forUpdate false, so it never asks for a lock just to delete.
        ResultAggregationInstance tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;

        if (tomObject != null)
        {
            // rowsDeleted is 1 only if the cache actually removed an entry; a later database
            // delete replaces it with the database's own count.
            if (tomCache.delete(pk) != null) {rowsDeleted = 1;}
            // An object created in this transaction has no row yet, so issuing a database delete
            // for it is skipped.
            if (tomObject.isNewCreated()) {doDeleteInDb = false;} // RAIID wasn't yet persisted
        }

        // Delete object in the DB, if necessary
        if (doDeleteInDb && isPersistent)
        {
            try
            {
                rowsDeleted = DbAccResultAggregationInstance.delete(tom, pk);
                // The Tom is told about pending updates only when the database really removed a
                // row; a count of 0 leaves it untouched.
                if (rowsDeleted > 0) {tom.notifyUncommittedUpdates();}
            }
            catch ( SQLException sqle )
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(rowsDeleted)); }
        return rowsDeleted;
    } // delete

    /**
     * Return the tomCached  object for the given CMIID
     */
    final static List<ResultAggregationInstance> selectCacheByCMIID( TomInstanceCache<ResultAggregationInstance> tomCache,
            CMIID cmiid,
            boolean forUpdate )
    {
        // Starts as the shared immutable empty list and is replaced by an ArrayList on the first
        // match, so a caller getting no matches must not add to the result.
        List<ResultAggregationInstance> result = Collections.emptyList();
        int size = tomCache.size();
        for (int i = 0; i < size; ++i)
        {
            ResultAggregationInstance tomObj = tomCache.get(i);
            // Uses the same rule as get(): when forUpdate is set, persistent entries that are not
            // yet locked are skipped, leaving them for selectDbByCMIID to lock in the database.
            if ((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate())
             		&& tomObj.getCMIID().equals(cmiid))
            {
                // Only matches that are non-persistent or already locked reach this line when
                // forUpdate is set, so setting the flag takes no database lock.
                if (forUpdate) {tomObj.setForUpdate(true);}
                if (result.isEmpty()) {result = new ArrayList<ResultAggregationInstance>();}
                result.add(tomObj);
            }
        }


        // Sort the result by order number.

        size = result.size();
        // Exchange sort by ascending order number, quadratic in the match count. Trace for order
        // numbers [3,1,2]: i=0 swaps with j=1 giving [1,3,2]; i=1 swaps with j=2 giving [1,2,3].
        // Since j starts at i, the first comparison is with itself and never swaps.
        for (int i = 0; i < size - 1; ++i)
        {
            ResultAggregationInstance oi = result.get(i);

            for (int j = i; j < size; ++j)
            {
                ResultAggregationInstance oj = result.get(j);
                if (oi.getOrderNumber() > oj.getOrderNumber())
                {
                    result.set(i, oj);
                    result.set(j, oi);
                    // oi and oj are swapped too, so later comparisons in the inner loop use the
                    // new smallest value now held at position i.
                    ResultAggregationInstance tmp = oi;
                    oi = oj;
                    oj = tmp;
                }

            }
        }

        return result;
    } /* selectCacheByCMIID() */

    /**
     * Return the object for the given CMIID
     * from database and cache.
     */
    final static List<ResultAggregationInstance> selectDbByCMIID( Tom tom,
            CMIID cmiid,
            TomInstanceCache<ResultAggregationInstance> cache,
            boolean forUpdate )
    {
    	// Like selectCacheByCMIID, returns the immutable empty list when no row matches.
    	List<ResultAggregationInstance> result = Collections.emptyList();

        ResultAggregationInstancePrimKey pk = new ResultAggregationInstancePrimKey();
        // Create and initialize a object for serialized data
        ResultAggregationInstance tomObject = new ResultAggregationInstance(pk,false,true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccResultAggregationInstance.openFetchByCMIID( tom , cmiid , forUpdate);

            while ( DbAccResultAggregationInstance.fetch( tom.getDbSystem(), jr , tomObject ) )
            {
                ResultAggregationInstance cachedObject = cache.get( tom ,
                        tomObject.getPrimKey() , forUpdate );

                // A cached copy that is not locked cannot satisfy a locking fetch, so it is
                // dropped and the freshly locked row replaces it.
                if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
                { cachedObject = null; }

                if ( cachedObject == null )
                {
                    // The scratch row is copied before caching, because storing tomObject itself
                    // would let the next fetch overwrite the cached entry.
                    cachedObject = new ResultAggregationInstance( tomObject );
                    if ( forUpdate ) {cachedObject.setForUpdate( true );}

                    cachedObject = cache.addOrReplace( cachedObject , TomCacheBase.MODE_ADD );
                }

                Assert.assertion( cachedObject != null, "cacheObject != null" );

                // When a valid cached copy exists, it is returned as it stands and the values just
                // read from the database for that key are ignored.
                if (result.isEmpty()) {result = new ArrayList<ResultAggregationInstance>();}
                result.add(cachedObject);
            }
        }
        catch ( SQLException exc )
        {
            throw new com.ibm.bpe.database.TomSQLException(exc.toString());
        }
        finally
        {
            // The cursor is closed on every path, including after a wrapped SQLException.
            if ( jr != null ) {jr.close();}
        }

        return result;
    } /* selectDbByCMIID() */

    final static int deleteCacheByTKIID( TomInstanceCache<ResultAggregationInstance> tomCache,
            TKIID tkiid)
    {
        // Keys are collected in a first pass and deleted in a second, so the index-based scan runs
        // over a cache that is not changing beneath it.
        List<ResultAggregationInstancePrimKey> resultPks = new ArrayList<ResultAggregationInstancePrimKey>();
        int size = tomCache.size();
        for (int i = 0 ; i < size ; ++i)
        {
            ResultAggregationInstance tomObj = tomCache.get(i);
            if (tomObj.getTKIID().equals(tkiid))
            {
                resultPks.add(tomObj._pk);
            }
        }
        size = resultPks.size();
        for (int i = 0 ; i < size ; ++i)
        {
            tomCache.delete(resultPks.get(i));
        }

        // The count is the number of matching keys found, not the number of successful cache
        // deletions.
        return size;
    } /* deleteCacheByTKIID() */

    final static int deleteByTKIID( Tom tom,
            TKIID tkiid,
            TomInstanceCache<ResultAggregationInstance> tomCache,
            boolean isPersistent )
    {
        Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
        if (TraceLog.isTracing) { TraceLog.entry(String.valueOf(tkiid)); }

        // Remove all objects from the cache and from the persistent database
        int rowsDeleted = 0;
        // The cache count is returned only when not persistent; for persistent data it is
        // overwritten by the database row count.
        rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);

        if (isPersistent)
        {
            try
            {
                rowsDeleted = DbAccResultAggregationInstance.deleteDbByTKIID(tom, tkiid);
            }
            catch ( SQLException sqle )
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(rowsDeleted)); }
        return rowsDeleted;
    } /* deleteByTKIID() */

    final static int deleteCacheByContainmentContextID( TomInstanceCache<ResultAggregationInstance> tomCache,
            OID containmentContextID)
    {
        List<ResultAggregationInstancePrimKey> resultPks = new ArrayList<ResultAggregationInstancePrimKey>();
        int size = tomCache.size();
        for (int i = 0 ; i < size ; ++i)
        {
            ResultAggregationInstance tomObj = tomCache.get(i);
            if (tomObj.getContainmentContextID().equals(containmentContextID))
            {
                resultPks.add(tomObj._pk);
            }
        }
        size = resultPks.size();
        for (int i = 0 ; i < size ; ++i)
        {
            tomCache.delete(resultPks.get(i));
        }

        return size;
    } /* deleteCacheByContainmentContextID() */

    final static int deleteByContainmentContextID( Tom tom,
            OID containmentContextID,
            TomInstanceCache<ResultAggregationInstance> tomCache,
            boolean isPersistent )
    {
        Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
        if (TraceLog.isTracing) { TraceLog.entry(String.valueOf(containmentContextID)); }

        // Remove all objects from the cache and from the persistent database
        int rowsDeleted = 0;
        // Same two-step removal as deleteByTKIID: the cache count stands for non-persistent data,
        // and the database count replaces it otherwise.
        rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

        if (isPersistent)
        {
            try
            {
                rowsDeleted = DbAccResultAggregationInstance.deleteDbByContainmentContextID(tom, containmentContextID);
            }
            catch ( SQLException sqle )
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) { TraceLog.exit(String.valueOf(rowsDeleted)); }
        return rowsDeleted;
    } /* deleteByContainmentContextID() */


    /**
     * Return a new prepared statement to insert the object
     * in the database.
     */
    final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx )
        throws SQLException
    {
        return DbAccResultAggregationInstance.newInsertStatement( dbCtx );
    }

    /**
     * Sets the parameters for insert into db.
     * 
     * @see #newInsertStatement(DatabaseContext)
     */
    final void setParametersForInsertStmt( Tom tom, TomPreparedStatement pstmt )
    		throws SQLException
    {
        Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
        DbAccResultAggregationInstance.setParametersForInsertStmt( tom, this, pstmt );
    }

    /**
     * Insert the object in the database, and update all the
     * lob fields if necessary.
     * On Oracle databases without batch update support the lob
     * fields are updated separately.
     */
    final void insertDb( DatabaseContext dbCtx ) throws SQLException
    {
        // Order matters: the row is inserted and the Tom notified before the Oracle-only LOB
        // update, which writes to a row that must already exist.
        TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx );
        DbAccResultAggregationInstance.setParametersForInsertStmt( dbCtx, this, pstmtInsert );
        pstmtInsert.executeUpdate( true );
        dbCtx.notifyUncommittedUpdates();

        // The separate LOB write happens only for Oracle without batch update support; any other
        // database gets just the insert.
        if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
        {
            updateLobs4Oracle( dbCtx );
        }
    }

    /**
     * Return a new prepared statement to update the object
     * in the database.
     */
    final TomPreparedStatement newUpdateStatement( Tom tom ) throws SQLException
    { return DbAccResultAggregationInstance.newUpdateStatement( tom ); }

    /**
     * @see #newUpdateStatement(Tom tom) .
     */
    final void setParametersForUpdateStmt( Tom tom, TomPreparedStatement pstmt )
        throws SQLException
    {
        DbAccResultAggregationInstance.setParametersForUpdateStmt( tom, this, pstmt );
    }

    final boolean verifyVersionAndLock( DatabaseContext dbCtx, boolean forUpdate )
    		throws SQLException
    {
        // Sends the key together with the version id currently held in this object, so a caller
        // must not change _sVersionId before verifying.
        return DbAccResultAggregationInstance.verifyVersionAndLock( dbCtx, _pk, getVersionId(), forUpdate );
    }

    /**
     * Update all the lob fields of Oracle database.
     * To be done in special case when Batch Update is not supported on Oracle.
     */
    final void updateLobs4Oracle( DatabaseContext dbCtx )
        throws SQLException
    {
        // Guards against calling the Oracle-only LOB path on any other database system.
        Assert.assertion( dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()" );
        DbAccResultAggregationInstance.updateLobs4Oracle( dbCtx, this );
    }


    // Getters for attributes ///////////////////////////////////////////////

    /**
     * Returns the primary key of the ResultAggregationInstance
     * 
     * @return the RAIID
     */
    public RAIID getRAIID()
    { return _pk._idRAIID ; }

    /**
     * Returns the value of the OrderNumber member.
     * 
     * @return value of OrderNumber
     */
    public int getOrderNumber ()
    { return _iOrderNumber ; }

    /**
     * Returns the value of the CMIID number member.
     * 
     * @return value of CMIID number
     */
    public CMIID getCMIID ()
    { return _idCMIID ; }

    /**
     * Returns the value of the TKIID member.
     * 
     * @return value of TKIID
     */
    public TKIID getTKIID ()
    { return _idTKIID ; }

    /**
     * Returns the value of the containment context ID member.
     * 
     * @return value of the containment context ID
     */
    public OID getContainmentContextID ()
    { return _idContainmentContextID ; }

    public String getAggrPart ()
    { return _strAggrPart ; }

    public Serializable getAggrLocation ()
    {
    	// If the object form is absent it is rebuilt from the byte array, and the result is stored
    	// back in the field so later calls reuse it.
    	_objAggrLocation = (Serializable) TomObjectBase.deserializedObject( _objAggrLocation,
                _objAggrLocationByArr );
        return _objAggrLocation ;
    }

    public String getAggrFunction ()
    { return _strAggrFunction ; }

    public Serializable getAggrCondition ()
    {
    	_objAggrCondition = (Serializable) TomObjectBase.deserializedObject( _objAggrCondition,
                _objAggrConditionByArr );
        return _objAggrCondition ;
    }

    public Serializable getPrefixMap ()
    {
    	_objPrefixMap = (Serializable) TomObjectBase.deserializedObject( _objPrefixMap,
                _objPrefixMapByArr );
        return _objPrefixMap ;
    }

    short getVersionId()
    { return _sVersionId ; }


    // Setters for attributes ////////////////////////////////////////////////
    /**
     * Sets the order number.
     * 
     * @param orderNumber
     *            the orderNumber
     */
    public final void setOrderNumber( int orderNumber )
    {
        // Index 0 marks order number as set within the mandatory mask; the other mandatory setters
        // use 1 to 4.
        writeAccessMandatoryField(0);
        _iOrderNumber = orderNumber;
    }

    /**
     * Sets the CMIID value.
     * 
     * @param cmiid
     *            the cmiid
     */
    public final void setCMIID( CMIID cmiid )
    {
    	// The null check runs before writeAccessMandatoryField, so a rejected value never reaches
    	// it and the field keeps its old value.
    	if ( cmiid == null ) {throw new TomFieldNullException(getClassName() + ".CMIID");}
        writeAccessMandatoryField(1);
        _idCMIID = cmiid;
    }

    /**
     * Sets the TKIID value.
     * 
     * @param tkiid
     *            the TKIID
     */
    public final void setTKIID( TKIID tkiid )
    {
    	if ( tkiid == null ) {throw new TomFieldNullException(getClassName() + ".TKIID");}
        writeAccessMandatoryField(2);
        _idTKIID = tkiid;
    }

    /**
     * Sets the containmentContextID value.
     * 
     * @param containmentContextID
     *            the containmentContextID value
     */
    public final void setContainmentContextID( OID containmentContextID )
    {
    	if ( containmentContextID == null ) {throw new TomFieldNullException(getClassName() + ".containmentContextID");}
        writeAccessMandatoryField(3);
        _idContainmentContextID = containmentContextID;
    }

    /**
     * Sets the aggregation part.
     * 
     * @param aggrPart
     *            the aggrPart
     * 
     * @throws InvalidLengthException
     *             if aggrPart is longer than STRAGGRPART_LENGTH
     */
    public final void setAggrPart( String aggrPart )
        throws InvalidLengthException
    {
        // writeAccess runs before the length check, so an over-long value still goes through
        // writeAccess even though the field is left unchanged. Null is allowed here, which makes
        // this field optional.
        writeAccess();
        // Exactly 254 characters is accepted; 255 throws with arguments value, 254 and 255.
        if ( aggrPart != null && aggrPart.length() > STRAGGRPART_LENGTH )
        {
            throw new InvalidLengthException( new Object[] {
            		aggrPart ,
                    new Integer(STRAGGRPART_LENGTH) ,
                    new Integer(aggrPart.length())
            } );
        }
        _strAggrPart = aggrPart;
    }

    /**
     * Sets the aggregation location.
     * 
     * @param aggrLocation
     *            the aggrLocation
     */
    public final void setAggrLocation( Serializable aggrLocation )
    {
        writeAccess();
        _objAggrLocation = aggrLocation;
        // The old byte array is dropped so it can no longer describe the new object.
        _objAggrLocationByArr = null;
    }

    public final void setAggrLocationSerialized( Serializable aggrLocation )
    {
        writeAccess();
        _objAggrLocation = aggrLocation;
        _objAggrLocationByArr = null;
        // The array is cleared first so serializedObject starts from null, producing fresh bytes
        // that match the object just set.
        _objAggrLocationByArr = TomObjectBase.serializedObject( _objAggrLocation, _objAggrLocationByArr, true );
    }

    /**
     * Sets the aggregation function.
     * 
     * @param aggrFunction
     *            the aggrFunction
     * 
     * @throws InvalidLengthException
     *             if aggrFunction is longer than STRAGGRFUNCTION_LENGTH
     */
    public final void setAggrFunction( String aggrFunction )
        throws InvalidLengthException
    {

        // Unlike aggrPart this field is mandatory: null is refused before any write access is
        // recorded.
        if ( aggrFunction == null )
        { throw new TomFieldNullException( getClassName() + ".aggrFunction" ); }

        writeAccessMandatoryField(4);
        // The length check comes after writeAccessMandatoryField, so a too-long function still
        // counts as a write to mandatory field 4 even though it throws.
        if ( aggrFunction.length() > STRAGGRFUNCTION_LENGTH )
        {
            throw new InvalidLengthException( new Object[] {
                    aggrFunction,
                    new Integer(STRAGGRFUNCTION_LENGTH),
                    new Integer(aggrFunction.length())
           } );
        }
        _strAggrFunction = aggrFunction;
    }

    /**
     * Sets the aggregation condition.
     * 
     * @param aggrCondition
     *            the aggrCondition
     */
    public final void setAggrCondition( Serializable aggrCondition )
    {
        writeAccess();
        _objAggrCondition = aggrCondition;
        _objAggrConditionByArr = null;
    }

    public final void setAggrConditionSerialized( Serializable aggrCondition )
    {
        writeAccess();
        _objAggrCondition = aggrCondition;
        _objAggrConditionByArr = null;
        _objAggrConditionByArr = TomObjectBase.serializedObject( _objAggrCondition, _objAggrConditionByArr, true );
    }

    /**
     * Sets the prefix map.
     * 
     * @param prefixMap
     *            the prefixMap
     */
    public final void setPrefixMap( Serializable prefixMap )
    {
        writeAccess();
        _objPrefixMap = prefixMap;
        _objPrefixMapByArr = null;
    }

    public final void setPrefixMapSerialized( Serializable prefixMap )
    {
        writeAccess();
        _objPrefixMap = prefixMap;
        _objPrefixMapByArr = null;
        _objPrefixMapByArr = TomObjectBase.serializedObject( _objPrefixMap, _objPrefixMapByArr, true );
    }

    /**
     * Package-private, so only code in this package can move the version used by
     * verifyVersionAndLock.
     */
    final void setVersionId(short versionId)
    {
		  writeAccess();
        _sVersionId  = versionId;
    }


    /**
     * Returns the primary key of this object.
     * 
     * @return the primary key of this object
     */
    final TomObjectPkBase getPrimKey()
    { return _pk; }

    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // no secondary key
        return (new SecondaryKey[0]) ;
    } 

    final void beforeAddToInterTransactionCache( boolean resetByteArray,
            boolean resetSerializable )
    {
        // resetByteArray runs before resetSerializable, and cached relations are always reset
        // whatever the flags are.
        if ( resetByteArray ) {resetByteArray();}
        if ( resetSerializable ) {resetSerializable();}
        resetCachedRelations();
    }

    private final void resetByteArray()
    {
        // A byte array is dropped only where the object form exists, so a field held only in
        // serialized form keeps its bytes.
        if (_objAggrLocation != null) {_objAggrLocationByArr = null;}
        if (_objAggrCondition != null) {_objAggrConditionByArr = null;}
        if (_objPrefixMap != null) {_objPrefixMapByArr = null;}
    }
    
	private final void resetSerializable()
	{
		_objAggrLocation = null;
		_objAggrCondition = null;
		_objPrefixMap = null;
	}

    final boolean compareSerializable()
    {
        boolean compareResult = true;
        byte[] b = null;

        // Each field with an object form is serialized again and compared with its stored bytes;
        // checking stops at the first mismatch. Fields whose object is null are not checked, so
        // with no object forms the result is true.
        if (compareResult && _objAggrLocation != null)
        { 
            b = TomObjectBase.serializedObject(_objAggrLocation, null, true);
            compareResult = Arrays.equals(b, _objAggrLocationByArr);
        }
        if (compareResult && _objAggrCondition != null)
        { 
            b = TomObjectBase.serializedObject(_objAggrCondition, null, true);
            compareResult = Arrays.equals(b, _objAggrConditionByArr);
        }
        if (compareResult && _objPrefixMap != null)
        { 
            b = TomObjectBase.serializedObject(_objPrefixMap, null, true);
            compareResult = Arrays.equals(b, _objPrefixMapByArr);
        }
        return compareResult;
    }

    private final void resetCachedRelations()
    {
        // No cached relations to reset.
    }

    final boolean isTemplate()
    { return false; }

    /**
     * Copies all data members, including the serialized versions,
     * from the other object.
     */
    final void copyDataMember( TomObjectBase t )
    {
        super.copyDataMember( t );

        // The cast makes any other TomObjectBase subclass fail with a ClassCastException.
        ResultAggregationInstance o = (ResultAggregationInstance) t;

        _iOrderNumber = o._iOrderNumber;
        _idCMIID = o._idCMIID;
        _idTKIID = o._idTKIID;

        _idContainmentContextID = o._idContainmentContextID;
        _strAggrPart = o._strAggrPart;

        _objAggrLocation = o._objAggrLocation;
        _objAggrLocationByArr = o._objAggrLocationByArr;
        _strAggrFunction = o._strAggrFunction;
        _objAggrCondition = o._objAggrCondition;
        _objAggrConditionByArr = o._objAggrConditionByArr;
        _objPrefixMap = o._objPrefixMap;
        _objPrefixMapByArr = o._objPrefixMapByArr;

        _sVersionId = o._sVersionId;
    }

/////////////////////////////////////////////////////////////////////////////
// Attributes of the ResultAggregationInstance
/////////////////////////////////////////////////////////////////////////////

    static final String[] aStrColumnNames = {
        "orderNumber",
        "CMIID" ,
        "TKIID" ,
        "containmentContextID" ,
        "aggrPart" ,
        "aggrLocation" ,
        "aggrFunction" ,
        "aggrCondition" ,
        "prefixMap" ,
        "versionId" 
    } ;

    /**
     * Holds the RAIID returned by getRAIID and is what the cache and database calls use as the
     * key.
     */
    ResultAggregationInstancePrimKey _pk;

    /** Unique stream identifier. */
    private static final long serialVersionUID = 1L;

    int _iOrderNumber;
    
    CMIID _idCMIID;
    TKIID _idTKIID;

    OID _idContainmentContextID;
    String _strAggrPart; //: wrapped length=254
    public static final int STRAGGRPART_LENGTH = 254;
    Serializable _objAggrLocation; //:  byte array
    byte[] _objAggrLocationByArr;
    String _strAggrFunction; //: wrapped length=254
    public static final int STRAGGRFUNCTION_LENGTH = 254;
    Serializable _objAggrCondition; //:  byte array
    byte[] _objAggrConditionByArr;
    Serializable _objPrefixMap; //:  byte array
    byte[] _objPrefixMapByArr;

    /**
     * Returns the static array itself, not a copy, so writing into it changes it for every
     * instance.
     */
    public final String[] getColumnNames () {
        return aStrColumnNames;
    }

    public final String[] getColumnValues () {
        String[] r = new String[10];
        r[0] = String.valueOf( _iOrderNumber );
        r[1] = String.valueOf( _idCMIID );
        r[2] = String.valueOf( _idTKIID );
        r[3] = String.valueOf( _idContainmentContextID );
        r[4] = String.valueOf( _strAggrPart );
        
        // Serializable columns show "null" when both forms are absent, "(Object not serialized)"
        // when only the object exists, and otherwise the byte count, such as "(ObjectType) Length:
        // 12" for a 12-byte array.
        if (_objAggrLocation == null && _objAggrLocationByArr == null) { r[5] = "null"; }
        else
        {
            if (_objAggrLocationByArr == null) { r[5] = "(Object not serialized)"; }
            else { r[5] = "(ObjectType) Length: " + _objAggrLocationByArr.length; }
        }
        r[6] = String.valueOf( _strAggrFunction );
        
        if (_objAggrCondition == null && _objAggrConditionByArr == null) { r[7] = "null"; }
        else
        {
            if (_objAggrConditionByArr == null) { r[7] = "(Object not serialized)"; }
            else { r[7] = "(ObjectType) Length: " + _objAggrConditionByArr.length; }
        }
        if (_objPrefixMap == null && _objPrefixMapByArr == null) { r[8] = "null"; }
        else
        {
            if (_objPrefixMapByArr == null) { r[8] = "(Object not serialized)"; }
            else { r[8] = "(ObjectType) Length: " + _objPrefixMapByArr.length; }
        }
        
        r[9] = String.valueOf( _sVersionId );
        return r;
    }

    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }

    protected final long getAllMandatoryFieldsSetMask()
    { return 0x000000000000001fL; }


    /**
     * New instances start at version 0 until setVersionId or copyDataMember sets another value.
     */
    short _sVersionId = 0;
}
