package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class ProcessContext which represents the row of the corresponding table.
 */
public class ProcessContext extends TomInstanceBase implements Serializable {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011." + "\n\n";

    /**
     * ProcessContext.
     * @param pk            _pk
     * @param isNewCreated  isNewCreated
     * @param isPersistent  isPersistent
     */
    ProcessContext(ProcessContextPrimKey pk, boolean isNewCreated, boolean isPersistent) {
        // must invoke super() first
        super(isNewCreated, isPersistent);

        // process members
        _pk = pk;
    }

    /**
     * copy ProcessContext (for tests and cloning).
     * @param o   ProcessContext.
     */
    public ProcessContext(ProcessContext o) {
        // must invoke super() first
        super(o);
        
        // process members
        _pk = new ProcessContextPrimKey(o._pk);
        copyDataMember(o);
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomInstanceBase#isReferencedByPredefinedQueryTable()
     */
    public boolean isReferencedByPredefinedQueryTable() {
        return false;
    }

    /**
     * getXLockOnDb
     * Get the exclusive lock without read data.
     * And the lock is kept until the transaction is committed or rollbacked.
     * 
     * @param tom
     * @param piid
     * @return int   number of selected/locked rows
     */
    public final static int getXLockOnDb(Tom tom, final PIID piid) {
        int updatedRows = 0;

        // Non-persistent instances have no row, so no lock is taken and 0 is returned.
        if (piid.isPersistent()) {
            // create key for search
            final ProcessContextPrimKey pk = new ProcessContextPrimKey(piid);

            try {
                // update without changed columns to get the lock
                updatedRows = DbAccProcessContext.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return updatedRows;
    }

    /**
     * get.
     * Retrieves/Select a previously stored ProcessContext, by using its primary key.
     * @param  tom    Current Tom.
     * @param  piid
     * @param  forUpdate 
     * @return ProcessContext.
     */
    public static ProcessContext get(Tom tom, final PIID piid, boolean forUpdate) {
        Assert.precondition(piid != null,"(PIID != null)");
        return get(tom, piid, piid.isPersistent(),
                   tom._instanceCaches._processContextCache, forUpdate);
    }


    /**
     * get.
     * Retrieves/Select a previously stored ProcessContext, by using its primarykey fields.
     * @param tom           Current Tom.
     * @param PIID        _pk
     * @param bPersistent   bPersistent
     * @param cache    _instanceCaches._processContextCache
     * @param forUpdate 
     * @return ProcessContext
     */
    final static ProcessContext get(
        Tom tom,
        final PIID PIID, 
        boolean bPersistent,
        final TomInstanceCache<ProcessContext> cache, 
        boolean forUpdate) {

        // create key for search
        final ProcessContextPrimKey pk = new ProcessContextPrimKey(PIID);

        // check the cache
        ProcessContext tomObject = cache.get(tom, pk, forUpdate);
        // A cached hit is only good enough if it was loaded for update when an update lock is
        // requested; otherwise the row is read again from the database with the lock.
        if (tomObject != null) {
          if (bPersistent && forUpdate && !tomObject.isForUpdate())
            // forUpdate Object not found but required, so reload from db
            tomObject = null;
          else
            return tomObject;
        }

        // if not found in cache save entry in cache and return entry
        if (bPersistent) {
            // create new, but not persistent instance
            tomObject = new ProcessContext(pk,false,true);

            // get it from db with primary key
            try {
                // returns false if not found, else true
                if (!DbAccProcessContext.select(tom, pk, tomObject, forUpdate))
                    return null;
    
                // Assumed the primary key is unique!
                // more rows does not matter, use the first for insert in cache

                // supply for cache handling
                if (forUpdate)
                    tomObject.setForUpdate(true);
                    
                // add the entry to cache
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                return tomObject;
            } 
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        // A non-persistent key that is not in the cache has no database row to look up.
        return null; // not persistent, nothing to do
    }

    /**
     * delete
     * Delete this object from cache and from database.
     * @param tom           Current Tom.  
     * @param PIID        given PIID.
     * @param tomCache      The cache of the Tom objects.
     * @param isPersistent  true for persistent objects
     * @return number of deleted rows
     **/
    final static int delete(Tom tom, final PIID PIID,
                            final TomInstanceCache<ProcessContext>
                            tomCache, boolean isPersistent) {
        Assert.precondition(PIID != null, "parameter(s) must not be null!");
        
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(PIID));

        // check cache
        // create key for search
        final ProcessContextPrimKey pk = new ProcessContextPrimKey(PIID);
        ProcessContext tomObject = tomCache.get(tom,pk,false);
        
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        // The cached copy is removed first; a newly created instance was never inserted, so no
        // database delete is issued for it.
        if (tomObject != null) {
            if (tomCache.delete(pk) != null) 
                rowsDeleted = 1;
            // if it is new created there is nothing to delete
            if (tomObject.isNewCreated())
                doDeleteInDb = false;
        }

        // delete also from db
        // enlist the entry for delete in DB
        if (doDeleteInDb && isPersistent) {
            try {
                // This overwrites the cache count, so the result is the database row count
                // whenever the database delete runs.
                rowsDeleted = DbAccProcessContext.delete(tom, pk);
                if (rowsDeleted > 0) {
                    // Only a delete that really removed rows marks the transaction as holding
                    // uncommitted updates.
                    tom.notifyUncommittedUpdates();
                }
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));
        
        return rowsDeleted;
    }

    /**
     * selectCacheByPIIDWithUR.
     * Select ProcessContext from cache with given unique secondary key.
     *
     * @param tomCache      The cache of the Tom objects.
     * @param PIID        given PIID.
     * @param forUpdate
     * @return ProcessContext    If object was not found returns null. 
     */
    /*package*/ final static ProcessContext selectCacheByPIIDWithUR(final TomInstanceCache<ProcessContext> tomCache,
                          PIID PIID, boolean forUpdate) {
        ProcessContext result = null;

        int size = tomCache.size();
        
        // Linear scan by index over the cache; the first instance with a matching PIID decides the
        // result.
        for (int i = 0; i < size; i++) {
            ProcessContext tomObj = tomCache.get(i);

            if (tomObj.getPIID().equals(PIID)) {
                // A persistent match that is not held for update cannot serve a for-update
                // request; null makes the caller read from the database.
                if (tomObj.isPersistent() && forUpdate &&
                    !tomObj.isForUpdate()) {
                    // object not found but required, so reload from db
                    break; // result is always null
                }
                if (forUpdate)
                    tomObj.setForUpdate(true);
                result = tomObj;
                break;
            }
        }

        return result;
    }

    /**
     * selectDbByPIIDWithUR.
     * Select ProcessContext from database with given unique secondary key.
     * Hint: getXXX methods get as result a list of objects, this method returns 
     *       only the found object.
     *
     * @param tom           Current Tom.
     * @param PIID        given PIID.
     * @param cache         The cache of the Tom objects.
     * @param forUpdate
     * @return ProcessContext    If object was not found returns null.
     */
    static final ProcessContext selectDbByPIIDWithUR(Tom tom,
                                                              PIID PIID,
                                                              final TomInstanceCache<ProcessContext>
                                                              cache,
                                                              boolean forUpdate) {
        ProcessContext result = null;
        
        // create dummy key, since we do not select with primKey!
        // this will not be used any other way
        final ProcessContextPrimKey pk = new ProcessContextPrimKey();
        // Placeholder instance that the fetch fills in, including its real primary key, before the
        // cache lookup.
        ProcessContext tomObject = new ProcessContext(pk,false,true);


        // select ProcessContext with given secondary key from database, using PIID
        JdbcResource jr = null;
        try {
            jr = DbAccProcessContext.openFetchByPIIDWithUR(tom,PIID,
                                                  forUpdate);
            
            // Assume that secondary key is always unique.
            // If not, the first found entry is always used
            if (DbAccProcessContext.fetch(tom.getDbSystem(), jr, tomObject)) {
                // check if the object is already in cache, use it
                ProcessContext cachedObject =
                    cache.get(tom, tomObject.getPrimKey(), forUpdate);
                    
                if (cachedObject != null) {
                    // A cached copy that is not held for update is dropped and replaced by the row
                    // just fetched with the lock.
                    if (forUpdate && !cachedObject.isForUpdate())
                        // object updated in another tom&tom, not allowed!
                        cachedObject = null;
                }
                if (cachedObject == null) {
                    // supply for cache handling
                    if (forUpdate)
                        tomObject.setForUpdate(true);
                    // save it in cache
                    cachedObject =
                        cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

                }
                // maybe some other tom&tom was faster, so use the existing cached object
                Assert.assertion(cachedObject != null, "cacheObject != null");
                // return entry from cache
                result = cachedObject;

                // check if the fetched ProcessContext is the only one
                Assert.assertion(!jr.getResultSet().next(),
                                 "Key not unique for ProcessContext");
            }
        } 
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            // close fetch connection again
            if (jr != null)
                jr.close();
        }

        return result;
    }
	
    /**
     * existsByPIID
     * checking a ProcessContext object from tom cache and DB, by using the PIID.
     * @param  tom    Current Tom.
     * @param  piid
     * @return boolean  true if the ProcessContext exists
     */
	public static boolean existsByPIID(Tom tom, final PIID piid) {

        Assert.precondition(piid != null,"(PIID != null)");

        boolean exists = existCacheByPIID(tom._instanceCaches._processContextCache, piid);

		// The database is asked only when the cache has no match and the PIID is persistent.
		if (!exists && piid.isPersistent()) {
			try {
				exists = DbAccProcessContext.existByPIID(tom, piid);
			} catch (SQLException e) {
	            if (TraceLog.isTracing) 
	            	TraceLog.trace(TraceLogger.TYPE_DEBUG,e); 
	            throw new TomSQLException(e);
	        }
        }
        return exists;
    }

	
    /**
     * existCacheByPIID.
     * Check, if a ProcessContext exists.
     *
     * @param tomCache      The cache of the Tom objects.
     * @param PIID        given PIID.
     * @return boolean
     */
    static final boolean existCacheByPIID(final TomInstanceCache<ProcessContext>
                          tomCache, PIID PIID) {

        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            ProcessContext tomObj = tomCache.get(i);

            if (tomObj.getPIID().equals(PIID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * deleteCacheByPIID.
     * Delete all ProcessContexts from cache with given unique secondary key.
     *
     * @param tomCache      The cache of the Tom objects.
     * @param PIID        given PIID.
     * @return int    number of objects deleted from cache
     */
    /*package*/ final static int deleteCacheByPIID(
                    final TomInstanceCache<ProcessContext>
                    tomCache, PIID PIID) {

        // Keys are collected first and deleted in a second pass, so the cache is not changed while
        // it is being scanned by index.
        List<ProcessContextPrimKey> resultPks = new ArrayList<ProcessContextPrimKey>();
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            ProcessContext tomObj = tomCache.get(i);

            if (tomObj.getPIID().equals(PIID)) {
                resultPks.add(tomObj._pk);
            }
        }

        size = resultPks.size();
        for (int i = 0; i < size; i++) {
            tomCache.delete((TomObjectPkBase)resultPks.get(i));
        } 

        return size;
    }

    /**
     * deleteByPIID.
     * Deletes ProcessContext from cache and database, by using the PIID for the delete.
     * Hint: do not use it inside ProcessContext.class, use instead deleteCacheByPIID()
     *       if TOMs are involved!
     * @param  tom          Current Tom.
     * @param  PIID       given PIID.
     * @param  tomCache     The dedicated cache of the Tom objects.
     * @param  isPersistent true for persistent objects
     * @return int    number deleted rows in db
     */
    final static int deleteByPIID(Tom tom, 
                                final PIID PIID,
                                final TomInstanceCache<ProcessContext>
                                tomCache, boolean isPersistent) {
        Assert.precondition(PIID != null,"parameter(s) must not be null! ");    
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(PIID));

        // check cache
        int rowsDeleted = 0;
        // When persistent, this cache count is replaced by the database row count, so the two
        // counts are not added.
        rowsDeleted = deleteCacheByPIID(tomCache, PIID);

        // delete also from db
        if (isPersistent) {
            try {
                rowsDeleted = DbAccProcessContext.deleteDbByPIID(tom, PIID);
            }
            catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));
        
        return rowsDeleted;    
    }

    /**
     * insertDb.
     * Insert this ProcessContext to database.
     *
     * @param  dbCtx  Current db context.
     * @throws SQLException 
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccProcessContext.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        // The uncommitted-update notice follows a successful executeUpdate; an exception skips it.
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();

        // Oracle without batch updates needs the LOBs written separately
        if (dbCtx.getDbSystem().isOracle() &&
            !dbCtx.getDbSystem().supportsBatchUpdates())
            updateLobs4Oracle(dbCtx);
    }

    
    /**
    * newInsertStatement.
    * Returns an new insert statement for a/this ProcessContext, create it from
    * the prepared statement cache, where the statement-string is built
    * by using all the fields of ProcessContext (insert scheme: replyContext,serviceContext,starterExpires,versionId).
    *
    * @param  dbCtx  Current db context;
    * @return PreparedStatement.
    */

    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException {
        
        return DbAccProcessContext.newInsertStatement(dbCtx);
    }


    /**
    * setParameterForInsertStmt.
    * Insert-Statement is built by using the given ProcessContext
    * See also insertDb and newInsertStatement.
    *
    * @param  tom      Current Tom.
    * @param  pstmt    Current prepared statement
    */
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException {
        Assert.assertion(tom != null && pstmt != null,
                         "tom != null && pstmt != null");

        DbAccProcessContext.setParametersForInsertStmt(tom, this, pstmt);

    }


    /**
    * newUpdateStatement.
    * Returns an new update statement for a/this ProcessContext, create it from
    * the prepared statement cache, where the statement-string is built
    * by using all the fields of ProcessContext (starterExpires,versionId).
    *
    * @param  tom  Current tom;
    * @return PreparedStatement
    */
    final TomPreparedStatement newUpdateStatement(Tom tom)
        throws SQLException {
        return DbAccProcessContext.newUpdateStatement(tom);
    }
        
    /**
    * setParametersForUpdateStmt
    * Update-Statement is built by using the given ProcessContext
    * (only modified fields are used).
    * See also newUpdateStatement.
    * 
    * @param  tom      Current Tom.
    * @param  pstmt    Current prepared statement
    */
   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException {
        DbAccProcessContext.setParametersForUpdateStmt(tom, this, pstmt);
    }
    
    /**
     *  verifyVersionAndLock.
     *  Verify versionId from cache and read lock owner.
     *
     * @param  dbCtx        Current db context
     * @param  forUpdate
     * @return boolean      result from acc
     */
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
        throws SQLException {
        return DbAccProcessContext.verifyVersionAndLock(dbCtx, 
                                                        _pk, getVersionId(),
                                                        forUpdate);
    }
    
    /**
     * updateLobs4Oracle.
     * JDBC-driver for Oracle requires empty LOB object as non-default value,
     * before setting the object.
     * This is only applicable to an insert on a connection to an Oracle database.
     *
     * @param  dbCtx  Database connection.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
        throws SQLException {
        
        Assert.assertion(dbCtx.getDbSystem().isOracle(),
                         "dbCtx.getDbSystem().isOracle()");
        
        DbAccProcessContext.updateLobs4Oracle(dbCtx, this);
    }


    /**
     * getPIID.
     *
     * @return PIID
     */
    public PIID getPIID() {
        return _pk._idPIID;
    }

    /**
     * getReplyContext.
     *
     * @return Serializable
     */
    public Serializable getReplyContext() {
        // The object is rebuilt from its byte array on demand, and the result is kept so later
        // calls reuse it.
        _objReplyContext = (Serializable)
                    TomObjectBase.deserializedObject(
                    _objReplyContext, _objReplyContextByArr);
        return _objReplyContext;
        
    }
    
    /**
     * getServiceContext.
     *
     * @return Serializable
     */
    public Serializable getServiceContext() {
        _objServiceContext = (Serializable)
                    TomObjectBase.deserializedObject(
                    _objServiceContext, _objServiceContextByArr);
        return _objServiceContext;        
    }
    
    /**
     * getStarterExpires.
     *
     * @return UTCDate
     */
    public UTCDate getStarterExpires() {
        return _tsStarterExpires;
    }

    /**
     * getVersionId.
     * Read optimistic version ID.
     *
     * @return short 
     */
    short getVersionId() {
        return _sVersionId;
    }

    /**
     * setReplyContext.
     * NOTE: SerializedObject isn't set by this method! See setReplyContextSerialized
     *
     * @param replyContext       replyContext
     */
    public final void setReplyContext(Serializable replyContext) {
        // write access event
        writeAccess();
        _objReplyContext = replyContext;
        // reset cached
        _objReplyContextByArr = null;
    }

    /**
     * setReplyContextSerialized.
     * Same method like setReplyContext()
     * NOTE: SerializedObject is set by this method! See setReplyContext
     *
     * @param replyContext       replyContext
     */
    public final void setReplyContextSerialized(Serializable replyContext) {
        // write access event
        writeAccess();
        _objReplyContext = replyContext;
        // reset cached
        _objReplyContextByArr = null;
        // set serialized
        _objReplyContextByArr = TomObjectBase.serializedObject(_objReplyContext,
                    _objReplyContextByArr, true);
    }
    
    /**
     * setServiceContext.
     * NOTE: SerializedObject isn't set by this method! See setServiceContextSerialized
     *
     * @param serviceContext       serviceContext
     */
    public final void setServiceContext(Serializable serviceContext) {
        // write access event
        writeAccess();
        _objServiceContext = serviceContext;
        // reset cached
        _objServiceContextByArr = null;
    }

    /**
     * setServiceContextSerialized.
     * Same method like setServiceContext()
     * NOTE: SerializedObject is set by this method! See setServiceContext
     *
     * @param serviceContext       serviceContext
     */
    public final void setServiceContextSerialized(Serializable serviceContext) {
        // write access event
        writeAccess();
        _objServiceContext = serviceContext;
        // reset cached
        _objServiceContextByArr = null;
        // set serialized
        _objServiceContextByArr = TomObjectBase.serializedObject(_objServiceContext,
                    _objServiceContextByArr, true);
    }

    /**
     * setStarterExpires.
     *
     * @param starterExpires       starterExpires
     */
    public final void setStarterExpires(UTCDate starterExpires) {
        // write access event
        writeAccess();
        this._tsStarterExpires = starterExpires;
    }

    /**
     * setVersionId.
     *
     * @param versionId
     */
    final void setVersionId(short versionId) {
        // write access event
        writeAccess();
        this._sVersionId = versionId;
    }

    /**
     * get primary key (for access by TomInstanceCache only).
     * @return TomObjectPkBase   primary key
     */
    /*package*/ final TomObjectPkBase getPrimKey() {
        return _pk;
    }

    /**
     * getUniqueSecondaryKeys.
     * Get the secondary key (for internal use only).
     *
     * @return array of secondary keys
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys() {
        // no secondary keys:
        // can be inserted/removed to/from global-cache anytime
        return new SecondaryKey[0]; 
    }

    
    /**
    * beforeAddToInterTransactionCache
    * Is executed before add to inter transaction cache.
    * if the object was stored in database without exceptions
    *
    * @param  resetByteArr    true = reset cached byte array and serialized content
    * @param  resetSerializable true = reset instance's serialized content
    */
    final void beforeAddToInterTransactionCache(final boolean resetByteArr, 
                                                       final boolean resetSerializable) {
        // reset serialized flags, that the last TOM&TOM always had to serialize!
        // resetSerializable:
        //      only set it to false, if no rollback occured. In this case we will
        //      set updated to 'null' and avoid reserialization.
        // resetByteArr:
        //      we always set it to False, if own TOM&TOM is the last updated.The 
        //      transient value is not available anymore and we safe deserialization.
        // an other TOM&TOM always has to serialize the new updated value,
        // because of reset of byte array
        if (resetByteArr)
            resetByteArray();
        // Dropping the live objects means the next reader deserializes from the stored bytes.
        if (resetSerializable)
            resetSerializable();
        // reset cached relations are read again.
        resetCachedRelations();
    }
    
    /**
     * resetByteArray
     */
    private final void resetByteArray() 
    {
        // A byte array with no live object is the only copy of the value and is kept.
        if (_objReplyContext != null) // reset instance's serialized object
            _objReplyContextByArr = null;
        if (_objServiceContext != null) // reset instance's serialized object
            _objServiceContextByArr = null;
    }
    
    /**
    * resetSerializable.
    * Set all serializable objects of ProcessContext to null.
    * (used by Tom before her TransactionRollback-cycle)
    */
    private final void resetSerializable()
    {
        // only OTM serializable objects
        _objReplyContext = null;
        _objServiceContext = null;
    }
    
    
    /**
     * compareSerializable.
     * Compare serialized objects whether they are still the same as
     * stored in byte-array.
     * (used by Tom before her TransactionCommit-cycle in order to
     *  verify whether a serializable objects have changed)
     *
     * @return    true = compared successful  
     */
    final boolean compareSerializable() {
        boolean compareResult = true;
        byte[] b = null; // used for comparing serialized
        
        // only OTM serializable objects
        if (compareResult && (_objReplyContext != null)) {
            b = TomObjectBase.serializedObject(
                this._objReplyContext, null, true);
            // Arrays.equals also returns true when both sides are null.
            compareResult = Arrays.equals(b, _objReplyContextByArr);
        }
        
        if (compareResult && (_objServiceContext != null)) {
            b = TomObjectBase.serializedObject(
                this._objServiceContext, null, true);
            compareResult = Arrays.equals(b, _objServiceContextByArr);
        }

        return compareResult;
    }
    
    /**
    * resetCachedRelations
    * If local object(s) still reference common object(s) (e.g. a relation),
    * then it will be set to null. afterTransactionRollback will fetch them again from DB. 
    */
    private final void resetCachedRelations() {
        // all relations are supported with additional calls to getXXX
    }

    // Template methods of TomInstanceBase
    final boolean isTemplate() {
        return false; // impossible
    }

    // Template methods of TomObjectBase
    final void copyDataMember(TomObjectBase t) {
        // set a base member, which belong to TomObjectBase
        super.copyDataMember(t);
        
        // Throws ClassCastException if t is not a ProcessContext.
        ProcessContext o = (ProcessContext) t;
        
        // copy members (no writeAccess() required in copy CTOR!)
        this._objReplyContext = o._objReplyContext;
        this._objReplyContextByArr = o._objReplyContextByArr;
        this._objServiceContext = o._objServiceContext;
        this._objServiceContextByArr = o._objServiceContextByArr;
        this._tsStarterExpires = o._tsStarterExpires;
        this._sVersionId = o._sVersionId;
    }

    /**
    * Column names.
    */
    final static String[] aStrColumnNames = {
        "replyContext",  // NON NLS
        "serviceContext",  // NON NLS
        "starterExpires",  // NON NLS
        "versionId",  // NON NLS
    };
    
    /**
    * The primary key of the ProcessContext object.
    */
    ProcessContextPrimKey _pk;


    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // data members of ProcessContext
    Serializable _objReplyContext;
    byte[] _objReplyContextByArr;
    Serializable _objServiceContext;
    byte[] _objServiceContextByArr;
    UTCDate _tsStarterExpires;

    public final String[] getColumnNames() {
        return aStrColumnNames;
    }
    
    public final String[] getColumnValues() {
        String[] r = new String[4];

        // Neither form is set, so the value is null.
        if (this._objReplyContext == null &&
            this._objReplyContextByArr == null)
            r[0] = "null";
        else if (this._objReplyContextByArr == null)
            r[0] = "(Object not serialized)";
        else {
            r[0] = "(ObjectType) Length: " +
                this._objReplyContextByArr.length;
        }
        if (this._objServiceContext == null &&
            this._objServiceContextByArr == null)
            r[1] = "null";
        else if (this._objServiceContextByArr == null)
            r[1] = "(Object not serialized)";
        else {
            r[1] = "(ObjectType) Length: " +
                this._objServiceContextByArr.length;
        }
        r[2] = String.valueOf(_tsStarterExpires);
        r[3] = String.valueOf(_sVersionId);
        return r;
    }

    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }
    
    /**
     * getAllMandatoryFieldsSetMask.
     * (used by TomInstanceBase).
     * @return bitmap mask for validation
     */
    protected final long getAllMandatoryFieldsSetMask() {
        // ~1 & 0 is always 0, so no field counts as mandatory.
        return 
            ~((1))&
            0;
    }
    
    /**
    * The optimistic locking version ID of processContext.
    */
    short _sVersionId = 0;
}
