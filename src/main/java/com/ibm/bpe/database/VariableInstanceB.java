package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Persistent row object for one variable instance, keyed by the (CTID, PIID) pair; data is held
 * both as an object and as its serialized bytes.
 */
public class VariableInstanceB extends TomInstanceBase implements Serializable {

    public final static String COPYRIGHT =
                                "\n\n" +
                                "(C) Copyright Northwind Software 2001, 2011.\n\n";
    // Data Member for Table
    VariableInstanceBPrimKey _pk;

    /**
     * Only the two non-key columns; key column names come from the primary key class.
     */
    static final String[] aStrColumnNames = { "data", "versionId" };

    private static final long serialVersionUID = 1L;

    // cached relation to the variable template
    transient VariableTemplateB _rVariableTemplateB;

    // Constructor
    VariableInstanceB(VariableInstanceBPrimKey pk,
                      boolean bNewCreated,
                      boolean bPersistent) {
        super(bNewCreated, bPersistent);
        _pk = pk;
    } // end VariableInstanceB

    //copy-constructor
    public VariableInstanceB(VariableInstanceB o) {
        super(o);
        // The key is copied so later changes to the source key do not alter this instance's key.
        _pk = new VariableInstanceBPrimKey(o._pk);
        copyDataMember(o);
    }

    public boolean isReferencedByPredefinedQueryTable() {
        return false;
    }

    /**
     * Locks the corresponding row in the persistent datastore by performing
     * a dummy update on the row whose primary key matches the supplied ids.
     *
     * @param tom the Tom used for the database access.
     * @param ctid the CTID of the input instance.
     * @param piid the PIID of the input instance.
     * @return the number of updated rows; 0 if no row was locked or the
     *         ids are not persistent.
     * @throws TomSQLException if the database access failed.
     */
    public static final int getXLockOnDb(Tom tom,
                                         CTID ctid,
                                         PIID piid)
    {
        int iNumOfUpd = 0;
        // Rows with a non-persistent id cannot exist in the datastore, so no update is attempted
        // and 0 is returned.
        if (ctid.isPersistent() && piid.isPersistent())
        {
            VariableInstanceBPrimKey pk =
                new VariableInstanceBPrimKey(ctid, piid);
            try {
                iNumOfUpd = DbAccVariableInstanceB.doDummyUpdate(tom, pk);
            }
            catch (java.sql.SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return iNumOfUpd;
    }

    // Read Single Method for Tom Object
    public static VariableInstanceB get(Tom tom,
                                        CTID ctid,
                                        PIID piid,
                                        boolean forUpdate) {
        
        // Both ids are required because they form the primary key.
        Assert.precondition(ctid != null &&
                            piid != null,
                            "(CTID != null) && (PIID != null)");
        // Persistence follows the PIID alone; the CTID's state is not consulted here.
        boolean bPersistent = piid.isPersistent();
        return get(tom,
                   ctid, piid,
                   bPersistent, tom._instanceCaches._variableInstanceBCache, forUpdate);
    } // end get

    static final VariableInstanceB get(Tom tom,
                                       CTID ctid, PIID piid,
                                       boolean bPersistent,
                                       TomInstanceCache<VariableInstanceB> cache,
                                       boolean forUpdate) {

        VariableInstanceBPrimKey pk = new VariableInstanceBPrimKey(ctid, piid);

        // try specified cache
        VariableInstanceB tomObject = cache.get(tom, pk, forUpdate);
        
        // A cached hit is used unless it is persistent, the caller wants a lock, and the cached
        // copy was not read for update; in that case the database is read again to take the lock.
        if (tomObject != null && 
           (!bPersistent || !forUpdate || tomObject.isForUpdate())){
        	return tomObject;
        }
        // try database
        if (bPersistent) {
            // first, create a new Tom Object and initialize with pk
            tomObject = new VariableInstanceB(pk, false, true);

            try {
                // second, retrieve persistent data with Da method for Tom Object
                if (! DbAccVariableInstanceB.select(tom, pk, tomObject, forUpdate))
                {
                    // Null here means the row is absent from the datastore, even if a cached copy
                    // without a lock existed.
                    return null; //NOT FOUND
                }

            	// The for-update flag is set before caching so later lookups with forUpdate can
            	// reuse this copy.
            	if (forUpdate) {
            		tomObject.setForUpdate(true);
            	}
                
                // third, put into corresponding cache and return Tom Object
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch (java.sql.SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }

        // in case tomObject == null it was NOT FOUND, so return tomObject
        // it may be null (not existing in cache or DB) or not null (existing in DB).
        return tomObject;
    } // end get

    // Delete Single Method for Tom Object from Tom Cache and database if it
    // is persistent
    static final int delete(Tom tom,
                            CTID ctid, PIID piid,
                            TomInstanceCache<VariableInstanceB> tomCache,
                            boolean isPersistent) {
        Assert.precondition(ctid != null && piid != null,
                            "parameter(s) must not be null!");

        if (TraceLog.isTracing) TraceLog.entry(ctid + ", " + piid);

        VariableInstanceBPrimKey pk = new VariableInstanceBPrimKey(ctid, piid);
        // The lookup is made without forUpdate, so any cached copy counts for removal.
        VariableInstanceB tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        
        if (tomObject != null) {
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            // A newly created object has no row yet, so the database delete is skipped and the
            // count stays the cache count.
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb) {

            if (isPersistent) {
                try {
                    // When the database is used, its row count replaces the cache count instead of
                    // adding to it.
                    rowsDeleted = DbAccVariableInstanceB.delete(tom, pk);

                    if (rowsDeleted > 0) {
                        // Only an actual row deletion marks the transaction as having uncommitted
                        // work.
                        tom.notifyUncommittedUpdates();
                    }
                }
                catch (java.sql.SQLException sqle) {
                    throw new TomSQLException(sqle);
                }
            }

        }

        if (TraceLog.isTracing) TraceLog.exit("" + rowsDeleted);

        return rowsDeleted;
    } // end delete

    // Read Multiple Method for Tom Object from specified Tom Cache
    static final List<VariableInstanceB> selectCacheByPIID(
            TomInstanceCache<VariableInstanceB> tomCache,
            PIID piid, boolean forUpdate)
    {
        List<VariableInstanceB> result = Collections.emptyList(); //lazy init
        int size = tomCache.size();
        VariableInstanceB tomObj;
        // try specified cache
        for (int i = 0; i < size; ++i) {
            tomObj = tomCache.get(i);
            // Persistent entries without a lock are skipped when a locked read is requested, so
            // the caller falls back to the database.
            if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()){
	            if (tomObj.getPIID().equals(piid)) {
	            	if (forUpdate){
	            		// The flag is set on an already matching entry; for persistent entries it
	            		// is already set, so only non-persistent ones change.
	            		tomObj.setForUpdate(true);
					}
	                // The shared empty list is immutable and is swapped for a real list on the
	                // first match, so an empty result costs no allocation.
	                if (result.isEmpty()) {
	                    result = new ArrayList<VariableInstanceB>(); //lazy init
	                }
	                result.add(tomObj);
	            }
            }
        }
        return result;
    } // end selectCacheByPIID


    // Read Multiple Method for Tom Object from database
    static final List<VariableInstanceB> selectDbByPIID(Tom tom,
                                                        PIID piid,
                                                        TomInstanceCache<VariableInstanceB> cache,
                                                        boolean forUpdate)
    {
        List<VariableInstanceB> result = Collections.emptyList(); //lazy init
        VariableInstanceB cachedObject;

        // first process elements from database
        VariableInstanceBPrimKey pk = new VariableInstanceBPrimKey();
        // One holder object is reused for every fetched row; each row is copied before it is
        // cached, because the holder is overwritten on the next fetch.
        VariableInstanceB tomObject = new VariableInstanceB(pk, false, true);
        JdbcResource jr = null;
        try {
            jr = DbAccVariableInstanceB.openFetchByPIID(tom,
                                                        piid,
                                                        forUpdate);
            while (DbAccVariableInstanceB.fetch(tom.getDbSystem(), jr,
                                                tomObject)) {
                cachedObject = cache.get(tom, tomObject.getPrimKey(),
                                         forUpdate);
                // A cached copy read without a lock is discarded so the freshly locked row
                // replaces it.
                if(cachedObject != null && forUpdate && !cachedObject.isForUpdate() ){
                    cachedObject = null;
                }
                if (cachedObject == null) {
                    // Copy of the holder, since the holder's key and data change with the next
                    // fetch.
                    cachedObject = new VariableInstanceB(tomObject);
                    if(forUpdate){
                        cachedObject.setForUpdate(true);
                    }
                        cachedObject = cache.addOrReplace(
                            cachedObject, TomCacheBase.MODE_ADD);

                }
                Assert.assertion(cachedObject!=null, "cacheObject != null");
                if (result.isEmpty()) {
                    result = new ArrayList<VariableInstanceB>(); //lazy init
                }
                result.add(cachedObject);
            }
        }
        catch (java.sql.SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if (jr != null) {
                // The cursor is closed on every path, including when a fetch throws.
                jr.close();
            }
        }
        return result;
    } // end selectDbByPIID

    // Delete Multiple Method for Tom Object in Tom Cache
    static final int deleteCacheByPIID(TomInstanceCache<VariableInstanceB> tomCache,
                                       PIID piid) {
        // Keys are gathered first and deleted in a second pass, so the cache is not altered while
        // it is walked by index.
        List<VariableInstanceBPrimKey> resultPks =
            new ArrayList<VariableInstanceBPrimKey>();
        int size = tomCache.size();
        // try specified cache
        for (int i = 0; i < size; i++) {
            VariableInstanceB tomObj = tomCache.get(i);
            if (tomObj.getPIID().equals(piid)) {
                resultPks.add(tomObj._pk);
            }
        }

        // delete all by given pk's
        size = resultPks.size();
        for (int i = 0; i < size; i++) {
            tomCache.delete(resultPks.get(i));
        } // end for
        return size;
    } // end deleteCacheByPIID

    static final int deleteByPIID(Tom tom,
                                  PIID piid,
                                  TomInstanceCache<VariableInstanceB> tomCache,
                                  boolean isPersistent) {
        Assert.precondition(piid != null,
                            "parameter(s) must not be null! ");

        if (TraceLog.isTracing) TraceLog.entry("" + piid);

        int rowsDeleted = 0;

        rowsDeleted = deleteCacheByPIID(tomCache, piid);

        if (isPersistent) {
            try {
                // The database row count replaces the cache count; cached entries may also exist
                // in the datastore, so adding both would count twice.
                rowsDeleted = DbAccVariableInstanceB.deleteDbByPIID(tom, piid);
            }
            catch (java.sql.SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit("" + rowsDeleted);
        return rowsDeleted;
    } // end deleteByPIID

    // return new created PreparedStatement with SQL text for Insert
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException {
        return DbAccVariableInstanceB.newInsertStatement(dbCtx);
    } // end newInsertStatement

    // set all parameters of VariableInstanceB in PreparedStatement for Insert
    final void setParametersForInsertStmt(Tom tom,
                                          TomPreparedStatement pstmt) throws
        SQLException {
        Assert.assertion(tom != null && pstmt != null,
                         "tom != null && pstmt != null");
        DbAccVariableInstanceB.setParametersForInsertStmt(tom, this, pstmt);
    } // end setParametersForInsertStmt

    // insert VariableInstanceB in datastore; on Oracle without batch updates
    // the LOBs are written separately afterwards.
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccVariableInstanceB.setParametersForInsertStmt(dbCtx, this,
            pstmtInsert);
        pstmtInsert.executeUpdate(true);

        dbCtx.notifyUncommittedUpdates();

        // Oracle without batch updates gets its LOB columns written after the insert.
        if( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
            updateLobs4Oracle(dbCtx);
    } // end insertDb

    // return new created PreparedStatement with SQL text for Update
    final TomPreparedStatement newUpdateStatement(Tom tom) throws
        SQLException {
        return DbAccVariableInstanceB.newUpdateStatement(tom);
    } // end newUpdateStatement

    // set all non-pk parameters of VariableInstanceB in PreparedStatement for Update
    final void setParametersForUpdateStmt(Tom tom,
                                          TomPreparedStatement pstmt)
        throws SQLException {
        DbAccVariableInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
    } // end setParametersForUpdateStmt


	/**
     * @return the names of the non-pk columns
     */
    public final String[] getColumnNames() {
        return aStrColumnNames;
    } // end getColumnNames

    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
        throws SQLException {
        // The row's current version id is passed so a concurrent change can be detected while
        // locking.
        return DbAccVariableInstanceB.verifyVersionAndLock(dbCtx, _pk, this
            .getVersionId(), forUpdate);
    }

    final void updateLobs4Oracle(DatabaseContext dbCtx)
        throws SQLException {
        Assert.assertion(dbCtx.getDbSystem().isOracle(),
            "dbCtx.getDbSystem().isOracle()");
        DbAccVariableInstanceB.updateLobs4Oracle(dbCtx, this);
    }


    // Relation Methods
    public final ProcessInstanceB getProcessInstance(Tom tom, boolean isForUpdate) {
        if (_pk._idPIID == null) {
            return null;
        }
        return tom.getProcessInstanceB(_pk._idPIID, isForUpdate);
    }
    
    public final VariableTemplateB getVariableTemplateB(Tom tom) {
        if (_rVariableTemplateB == null) {
            if (_pk._idCTID == null) {
                return null;
            }
            VariableTemplateB tomObj = tom.getVariableTemplateB(_pk._idCTID);
            // Null or newly created templates are returned but not cached, so a later call fetches
            // the stored template again.
            if (tomObj == null || tomObj.isNewCreated()) {
                return tomObj;
            }
            _rVariableTemplateB = tomObj;
        }
        return _rVariableTemplateB;
    }

    // Getter Methods of VariableInstanceB
    public CTID getCTID() { return _pk._idCTID; }

    public PIID getPIID() { return _pk._idPIID; }

    public Serializable getData() {
        // Deserializes from the byte form only when needed and keeps the result.
        _objData = (Serializable) TomObjectBase.deserializedObject(_objData, _objDataByArr); 
        return _objData; 
    }

    /**
     * @return the _sVersionId
     */
    short getVersionId() {
        return _sVersionId;
    }

    // Setter Methods of VariableInstanceB
    public final void setData(Serializable data) {
        writeAccess();
        _objData = data;
        // The stale byte form is dropped so it is rebuilt from the new object.
        _objDataByArr = null;
    }

    public final void setDataSerialized(Serializable data) {
        writeAccess();
        _objData = data;
        _objDataByArr = null;
        // Bytes are produced at once from the new value, so both forms agree right after the call.
        _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
    }

    /**
     * @param versionId the new version id
     */
    final void setVersionId(short versionId){
        writeAccess();
        _sVersionId = versionId;
    }

    final TomObjectPkBase getPrimKey() {
        return _pk;
    }

    final SecondaryKey[] getSelectUniqueSecondaryKeys() {
        return new SecondaryKey[0];
    }

    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
        // The bytes are only dropped when an object form exists to rebuild them from; otherwise
        // the data would be lost.
        if(resetByteArray) resetByteArray();
        if(resetSerializable) resetSerializable();
        resetCachedRelations();
    }

    private final void resetByteArray() {
        if( _objData!=null )
            _objDataByArr = null;
    }

    private final void resetSerializable() {
        if( _objDataByArr!=null )
            _objData = null;
    }

    /**
     * True when the object form still serializes to the stored bytes, or when there is no object
     * form; false means the object was changed in place after it was serialized.
     */
    final boolean compareSerializable() {
        boolean bResult = true;
        byte[] by = null;

        {
            if( bResult && _objData!=null){
                by = TomObjectBase.serializedObject( _objData,
                                                            null,
                                                            true );
                bResult = Arrays.equals( by , _objDataByArr );
            }
        }

        return bResult;
    }

    private final void resetCachedRelations() {
        _rVariableTemplateB = null;
    }

    final boolean isTemplate() {
        return false;
    }

    // Data members

    Serializable _objData;

    byte[] _objDataByArr;

    /**
     * A version ID used for record version checking.
     */
    short _sVersionId = 0;

    // methods from TomObjectBase
    final void copyDataMember(TomObjectBase t) {
        super.copyDataMember(t);
        VariableInstanceB o = (VariableInstanceB)t;
        // Data fields are shared with the source, not deep-copied.
        _objData = o._objData;
        _objDataByArr = o._objDataByArr;
        _sVersionId = o._sVersionId;
    } // end copyDataMember

    public final String[] getColumnValues() {
        String[] r = new String[2];

        // Values are descriptive labels for tracing, not the stored data.
        if (_objData == null && _objDataByArr == null) {
            r[0] = "null";
        }
        else if (_objDataByArr == null) {
            r[0] = "(Object not serialized)";
        }
        else {
            r[0] = "(ObjectType) Length: " +
                _objDataByArr.length;
        }

        r[1] = String.valueOf(_sVersionId);

        return r;

    } // end getColumnValues


    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    } // end getPkColumnNames

    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    } // end getPkColumnValues

    protected final long getAllMandatoryFieldsSetMask() {
        return (long) 0;
    } // end getAllMandatoryFieldsSetMask

}
