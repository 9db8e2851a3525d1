package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Persistent instance of a RestartEventB record.
 */
public class RestartEventB extends TomInstanceBase implements Serializable{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

    /**
     * Constructor.
     */
    RestartEventB(RestartEventBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * Copy constructor.
     */
    public RestartEventB(RestartEventB o) {
        super(o);
        _pk = new RestartEventBPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Inquire if object can be referenced by a predefined query table.
     */
    @Override
    public boolean isReferencedByPredefinedQueryTable() {
        return false;
    }

	/**
	 * Dummy updates object with the given key<br>
	 * This lets us select it for update later on.
	 */
	public static final int getXLockOnDb(Tom tom, PKID pkid) {
		// Returns 0 without touching the database for a non-persistent key; otherwise it returns
		// the row count of the dummy update, which takes the row lock.
		int updatedRows = 0;
		if (pkid.isPersistent()) {
			RestartEventBPrimKey pk = new RestartEventBPrimKey(pkid);
			try {
				updatedRows = DbAccRestartEventB.doDummyUpdate(tom, pk);
			} catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}
		}
		return updatedRows;
	}


    /**
     * Get a RestartEventB object by the primary key.
     * <p>
     * If not found, null is returned.
     * 
     * @param pkid pkid for the specified object.
     * @param forUpdate lock object for update or not.
     * @return the requested object or null if the object has
     *         not been found in the database.
     */
    public static RestartEventB get(Tom tom, PKID pkid, boolean forUpdate) {

        Assert.precondition(pkid != null, "(PKID != null)");

        return get(
                         tom,
                         pkid,
                         pkid.isPersistent(),
                         tom._instanceCaches._restartEventBCache,
                         forUpdate);
    }


    /**
     * Gets the requested object from the database or cache.
     *
     * @param pkid PKID for the requested object.
     * @param bPersistent <CODE>true</CODE> requested from database too,
     *                    <CODE>false</CODE> requested from cache only.
     * @param cache type specific cache containing the requested object.
     * @param forUpdate do a lock on the found objects, else only a read lock is set
     * @return the requested object, or null if it has not been found.
     */
    static final RestartEventB get(Tom tom,
                                   PKID pkid,
                                   boolean bPersistent,
                                   TomInstanceCache<RestartEventB> cache,
                                   boolean forUpdate) {

        RestartEventBPrimKey pk =
            new RestartEventBPrimKey(pkid);

        RestartEventB tomObject =
            cache.get(tom, pk, forUpdate);

        // not found in cache or we need a lock on database!
        // a new instance is always forUpdate
        // in the database it's different
        if (    tomObject != null
             && (     !bPersistent
                   || !forUpdate
                   || tomObject.isForUpdate())) {
            return tomObject;
        }

        if (bPersistent) {
            tomObject = new RestartEventB(pk, false, true);           // true: in database!!

            try {
                if (!DbAccRestartEventB.select(tom, pk, tomObject, forUpdate)) {
                    // A missing row yields null without touching the cache.
                    return null;
                }

                if (forUpdate) {
                    tomObject.setForUpdate(true);
                }

                // The freshly read object may replace a cached copy taken without a lock; the
                // returned instance is the one the cache keeps, so callers must use it rather than
                // the local one.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                return tomObject;

            } catch (SQLException exc) {
                throw new TomSQLException(exc.toString());

            }

        } else {
            return null;
        }
    }



    /**
     * Delete a RestartEventB object.
     * <p>
     * If not found, nothing is done.
     * 
     * @param pkid PKID of the specified object to be deleted.
     * @return the number of deleted objects.
     */
    static final int delete(Tom tom,
                            PKID pkid,
                            TomInstanceCache<RestartEventB> tomCache,
                            boolean isPersistent) {

        Assert.precondition(pkid != null,
                            "parameter(s) must not be null!");

        if (TraceLog.isTracing) TraceLog.entry( String.valueOf(pkid) );

        RestartEventBPrimKey pk =
            new RestartEventBPrimKey(pkid);

        RestartEventB tomObject =
            tomCache.get(tom, pk, false);

        int rowsDeleted = 0;

        boolean doDeleteInDb = true;


        if (tomObject != null) {
            // object found and deleted from cache
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }

            // Objects created in this transaction were never inserted, so deleting them from the
            // database would find nothing.
            if (tomObject.isNewCreated()) {
                // Don't delete in database, the object only exists in the cache!
                doDeleteInDb = false;
            }

            // If the object is in the database
            //    delete normally in the database.
            // Otherwise object was newCreated:
            //    do not delete in database, because the object
            //    does not exist in the database.
        }

        if (doDeleteInDb && isPersistent) {
            try {
                // For a persistent delete the database count overwrites the cache count, so the
                // result reflects rows removed in the database.
                rowsDeleted = DbAccRestartEventB.delete(tom, pk);

                if (rowsDeleted > 0) {
                    // Uncommitted updates are flagged only when a row was actually removed.
                    tom.notifyUncommittedUpdates();
                }

            } catch (java.sql.SQLException sqle) {
                // Map SQL exception to TOM exception
                throw new TomSQLException(sqle);
            }

        }

        if (TraceLog.isTracing) TraceLog.exit( String.valueOf(rowsDeleted) );

        return rowsDeleted;
    }




    /**
     * Select all RestartEventB objects by piid
     *
     * @param tomCache cache with object types, which we search through
     *                 for the piid
     * @param piid piid which is the selection parameter
     * @param forUpdate lock one by one all selected objects for update or not
     * @return List of selected objects 
     */
    static final List<RestartEventB> selectCacheByPIID(TomInstanceCache<RestartEventB> tomCache,
                                                     PIID piid,
                                                     boolean forUpdate) {
        // The shared empty list avoids allocation when nothing matches; it is immutable, so a real
        // list is created on the first match before adding.
        List<RestartEventB> result = Collections.emptyList();

        // for all objects in cache
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            RestartEventB tomObj =
                tomCache.get(i);

            //  not already in the requested mode present?
            if (     (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
                  // check if piid condition is satisfied!
                  && tomObj.getPIID().equals(piid)) {

                if (forUpdate) {
                    // Marking the object forUpdate here records the requested mode on the cached
                    // instance itself.
                    tomObj.setForUpdate(true);
                }

                if(result.isEmpty())
                {
                    result = new ArrayList<RestartEventB>();
                }

                result.add(tomObj);
            }
        }

        return result;
    }



    /**
     * Select all RestartEventB objects by piid
     *
     * @param cache cache where to add the selected objects
     * @param piid piid of the selection
     * @param forUpdate select all objects for update or not
     * @return List of selected RestartEventB objects
     */
    static final List<RestartEventB> selectDbByPIID(Tom tom,
                                                  PIID piid,
                                                  TomInstanceCache<RestartEventB> cache,
                                                  boolean forUpdate) {
        List<RestartEventB> result = Collections.emptyList();

        RestartEventBPrimKey pk =
            new RestartEventBPrimKey();

        // One scratch object is reused as the fetch target for every row; each match is copied
        // before it is cached, so the scratch instance is never put into the cache.
        RestartEventB tomObject =
            new RestartEventB(pk, false, true); // true: in database!!
        JdbcResource jr = null;

        try {
            //
            // Execute SQL select joining results with cache 
            // 
            jr = DbAccRestartEventB.openFetchByPIID(tom, piid, forUpdate);

            // fetches records as long as there are more records available
            while (DbAccRestartEventB.fetch(tom.getDbSystem(),jr,tomObject)) {

                //
                // Check if record found in database is already in cache
                // If yes, use cache data otherwise use database data.
                //
                RestartEventB cachedObject =
                    cache.get(tom, tomObject.getPrimKey(), forUpdate);

                // A cached copy without an update lock is discarded when a locked read was
                // requested, so the freshly fetched and locked row replaces it.
                if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
                    // clean up the cache for a forUpdate access
                    cachedObject = null;
                }

                // A row already cached in the requested mode keeps its cached data, which may hold
                // uncommitted changes newer than the database.
                if (cachedObject == null) {
                    // not found in cache 
                    cachedObject = new RestartEventB(tomObject);
                    if (forUpdate) {
                        cachedObject.setForUpdate(true);
                    }
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }

                Assert.assertion(cachedObject != null, "cacheObject != null");

                // add it to the end of the already returned objects

                if(result.isEmpty())
                {
                    result = new ArrayList<RestartEventB>();
                }

                result.add(cachedObject);
            }

        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            // The fetch cursor is closed on both normal exit and SQL failure.
            if (jr != null) {
                jr.close();
            }
        }

        return result;
    }



    /**
     * Delete all RestartEventB objects with piid
     *
     * @param tomCache cache containing the RestartEventB objects
     * @param piid piid of the objects to be deleted
     * @return number of deleted objects
     */
    static final int deleteCacheByPIID(TomInstanceCache<RestartEventB> tomCache,
                                       PIID piid) {
        // collect the matching primary keys first, then delete them
        List<RestartEventBPrimKey> resultPks =
            new ArrayList<RestartEventBPrimKey>();

        // Consider all objects in the cache
        //  if one matches the condition add the primary key
        //  to the internal list!
        int size = tomCache.size();

        for (int i = 0; i < size; i++) {
            RestartEventB tomObj =
                tomCache.get(i);

            //  check if piid condition is satisfied!
            if(tomObj.getPIID().equals(piid)) {
                resultPks.add(tomObj._pk);
            }
        }

        // after that walk through the collected primary keys
        // delete the corresponding objects from the cache
        size = resultPks.size();
        for(int i=0; i < size; ++i) {
            tomCache.delete(resultPks.get(i));
        }

        // Returns the count of matching cached objects, which equals the number of keys collected.
        return size; // number of deleted RestartEventB objects
    }



    /**
     * Delete all RestartEventB objects in cache and database with piid.
     *
     * @param tomCache cache containing the objects
     * @param piid piid required for delete
     * @return number of deleted objects
     */
    static final int deleteByPIID(Tom tom,
                                  PIID piid,
                                  TomInstanceCache<RestartEventB> tomCache,
                                  boolean isPersistent) {

        Assert.precondition(piid != null,
                            "parameter(s) must not be null! ");

        if (TraceLog.isTracing) TraceLog.entry( String.valueOf(piid) );

        int rowsDeleted = 0;

        // Cache entries are always removed; for a persistent delete the database row count then
        // replaces this count.
        rowsDeleted = deleteCacheByPIID(tomCache,
                                        piid);

        if (isPersistent) {
            try {
                // The returned count comes from the database alone, so objects only present in the
                // cache are not counted here.
                rowsDeleted = DbAccRestartEventB.deleteDbByPIID(tom,piid);

            } catch (java.sql.SQLException sqle) {
                // Map SQL exception to TOM exception
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit( String.valueOf(rowsDeleted) );

        return rowsDeleted;
    }

    /**
     * Return new insert statement for this class:
     */
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
        return DbAccRestartEventB.newInsertStatement(dbCtx);
    }

    /**
     * Set parameters to the pstmtInsert of this object.
     */
    @Override
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {

        Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");

        DbAccRestartEventB.setParametersForInsertStmt(tom, this, pstmt);

    }


    /**
     * Insert this instance into the database.
     *
     * @param dbCtx database context for the db operation.
     */
    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException {

        TomPreparedStatement pstmtInsert = null;

        // Parameters are bound through the database context rather than the public setter, which
        // takes a Tom.
        pstmtInsert = newInsertStatement(dbCtx);

        DbAccRestartEventB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

        /* we explicitly want to skip any batch related logic. */
        pstmtInsert.executeUpdate(true);
        /* Handling of uncommitted updates */
        dbCtx.notifyUncommittedUpdates();

        // Handling for Oracle only:
        if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
            updateLobs4Oracle(dbCtx);
        }
    }


    /**
     * Return new update statement for this class.
     */
    @Override
    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
        return DbAccRestartEventB.newUpdateStatement(tom);
    }

    /**
     * Set parameters for update to the pstmtUpdate of this object.
     */
    @Override
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {

        DbAccRestartEventB.setParametersForUpdateStmt(tom, this, pstmt);
    }


    /**
     * Check timestamp (or versionid) of the appl. object with db mirror.
     */
    @Override
    final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                       boolean forUpdate) throws SQLException {

        return DbAccRestartEventB.verifyVersionAndLock(dbCtx,
                                                        this._pk,
                                                        getVersionId(),
                                                        forUpdate);
    }

    /**
     * Update lobs with empty lob-locator, only relevant for Oracle db
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {

        // Only valid for Oracle; callers must check the database system first.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

        DbAccRestartEventB.updateLobs4Oracle(dbCtx,this);

    }


     /* Access methods */

    /**
     * Get method for attribute PKID.
     */
    public PKID getPKID() {
        return _pk._idPKID;
    }

    /**
     * Get method for attribute PIID.
     */
    public PIID getPIID() {
        return _idPIID;
    }

    /**
     * Get method for attribute portType.
     */
    public String getPortType() {
        return _strPortType;
    }

    /**
     * Get method for attribute operation.
     */
    public String getOperation() {
        return _strOperation;
    }

    /**
     * Get method for attribute namespace.
     */
    public String getNamespace() {
        return _strNamespace;
    }

    /**
     * Get method for attribute inputMessage.
     */
    public Serializable getInputMessage() {
        // The object is rebuilt from its byte array only when needed; the result is kept so later
        // calls reuse it.
        _objInputMessage =
            (Serializable)TomObjectBase.deserializedObject(_objInputMessage,
                                                           _objInputMessageByArr);
        return _objInputMessage;
    }

    /**
     * Get method for attribute replyCtx.
     */
    public Serializable getReplyCtx() {
        // Same lazy deserialization as the input message.
        _objReplyCtx =
            (Serializable)TomObjectBase.deserializedObject(_objReplyCtx,
                                                           _objReplyCtxByArr);
        return _objReplyCtx;
    }

    /**
     * Get  value from internal field versionId.
     */
    @Override
    short getVersionId() {
        return _sVersionId;
    }


    /**
     * Set method for attribute PIID.
     */
    public final void setPIID( PIID piid ) {

        // PIID is mandatory and may not be null; writing it sets mandatory bit 0 of the mask
        // checked against getAllMandatoryFieldsSetMask.
        if (piid == null) {
            throw new TomFieldNullException(getClassName() + ".PIID");
        }

        // mandatory field bit 0
        writeAccessMandatoryField(0);

        //
        // Set field value
        //
        _idPIID = piid;
    }

    /**
     * Set method for attribute portType.
     */
    public final void setPortType( String portType )
        throws InvalidLengthException {

        if (portType == null) {
            throw new TomFieldNullException(getClassName() + ".portType");
        }

        // mandatory field bit 1
        writeAccessMandatoryField(1);

        //
        // Validate length
        //
        if (portType.length() > STRPORTTYPE_LENGTH) {

            throw new InvalidLengthException(new Object[]{
                portType,
                     new Integer(254),
                     new Integer(portType.length())
            });
        }

        //
        // Set field value
        //

        _strPortType = portType;
    }

    /**
     * Set method for attribute operation.
     */
    public final void setOperation( String operation )
        throws InvalidLengthException {

        if (operation == null) {
            throw new TomFieldNullException(getClassName() + ".operation");
        }

        // mandatory field bit 2
        writeAccessMandatoryField(2);

        //
        // Validate length
        //
        if (operation.length() > STROPERATION_LENGTH) {

            throw new InvalidLengthException(new Object[]{
                operation,
                     new Integer(254),
                     new Integer(operation.length())
            });
        }

        //
        // Set field value
        //

        _strOperation = operation;
    }

    /**
     * Set method for attribute namespace.
     */
    public final void setNamespace( String namespace )
        throws InvalidLengthException {

        if (namespace == null) {
            throw new TomFieldNullException(getClassName() + ".namespace");
        }

        // mandatory field bit 3
        writeAccessMandatoryField(3);

        //
        // Validate length
        //
        if (namespace.length() > STRNAMESPACE_LENGTH) {

            throw new InvalidLengthException(new Object[]{
                namespace,
                     new Integer(254),
                     new Integer(namespace.length())
            });
        }

        //
        // Set field value
        //

        _strNamespace = namespace;
    }

    /**
     * Set method for attribute inputMessage.
     */
    public final void setInputMessage(Serializable inputMessage ) {

        writeAccess();

        //
        // Set field value
        //

        _objInputMessage = inputMessage;
        // Clearing the byte array marks the stored serialized form as stale so it is rebuilt from
        // the new object.
        _objInputMessageByArr = null;
    }

    /**
     * Set method for attribute inputMessage.
     */
    public final void setInputMessageSerialized(Serializable inputMessage ) {

        writeAccess();

        //
        // Set field value
        //

        _objInputMessage = inputMessage;
        // The byte array is cleared first so serialization starts from the new object, then it is
        // filled immediately instead of lazily.
        _objInputMessageByArr = null;

        _objInputMessageByArr =
            TomObjectBase.serializedObject(_objInputMessage,
                                           _objInputMessageByArr,
                                           true);
    }

    /**
     * Set method for attribute replyCtx.
     */
    public final void setReplyCtx(Serializable replyCtx ) {

        writeAccess();

        //
        // Set field value
        //

        _objReplyCtx = replyCtx;
        _objReplyCtxByArr = null;
    }

    /**
     * Set method for attribute replyCtx.
     */
    public final void setReplyCtxSerialized(Serializable replyCtx ) {

        writeAccess();

        //
        // Set field value
        //

        _objReplyCtx = replyCtx;
        // Same eager serialization as setInputMessageSerialized.
        _objReplyCtxByArr = null;

        _objReplyCtxByArr =
            TomObjectBase.serializedObject(_objReplyCtx,
                                           _objReplyCtxByArr,
                                           true);
    }

    /**
     * Sets value to internal field versionId.
     */
    final void setVersionId(short versionId) {
        writeAccess();
        _sVersionId = versionId;
    }


    /**
     * Returns the primary key object of this instance.
     */
    @Override
    final TomObjectPkBase getPrimKey() {

        return _pk;
    }


    /**
     * Returns an array of all unique secondary keys of this object. The unique
     * secondary keys are used by the select-method to access the object.
     */
    @Override
    final SecondaryKey[] getSelectUniqueSecondaryKeys() {

        return new SecondaryKey[0];
    }




    /**
     * Prepares the object for the inter-transaction cache; with both flags set, only the byte
     * array forms remain when the objects were set, otherwise only the objects remain.
     */
    @Override
    final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                                boolean resetSerializable) {

        if (resetByteArray) {
            resetByteArray();
        }

        if (resetSerializable)
        {
            resetSerializable();
        }

        resetCachedRelations();
    }

    /**
     * Reset all byte array attributes
     */
    private final void resetByteArray() {

        // A byte array is dropped only when the object is present, so the value can always be
        // rebuilt from one of the two forms.
        if (_objInputMessage != null) {
            /* inputMessage */
            _objInputMessageByArr = null;
        }
        if (_objReplyCtx != null) {
            /* replyCtx */
            _objReplyCtxByArr = null;
        }

        return;
    }

    /**
     * Reset all serializable objects
     */
    private final void resetSerializable() {

        _objInputMessage = null;
        _objReplyCtx = null;

        return;
    }


    /**
     * Compares the serializable objects of this instance with the byte arrays.
     * Returns true if every set serializable object matches its byte array.
     */
    @Override
    final boolean compareSerializable() {

        boolean compareResult = true;
        byte[] b = null;

        // Each object is serialized again and compared byte for byte with the stored array; a
        // mismatch means the object was changed in place after it was serialized.
        if (compareResult && _objInputMessage != null) {
            b = TomObjectBase.serializedObject(_objInputMessage, null, true);
            compareResult = Arrays.equals(b , _objInputMessageByArr);
        }
        if (compareResult && _objReplyCtx != null) {
            b = TomObjectBase.serializedObject(_objReplyCtx, null, true);
            compareResult = Arrays.equals(b , _objReplyCtxByArr);
        }

        return compareResult;

    }

    /**
     * Resets all cached relations (after committing transaction)
     */
    private final void resetCachedRelations() {

    }


    /**
     * Returns true if this instance represents a template.
     */
    @Override
    final boolean isTemplate() {
        return false;
    }

    /**
     * Copies all data member in the specified object into this instance
     * All data fields MUST be copied to the new instance!<p>
     */
    @Override
    final void copyDataMember(TomObjectBase t) {

        super.copyDataMember(t);

        RestartEventB o = (RestartEventB) t;

        this._idPIID = o._idPIID;
        this._strPortType = o._strPortType;
        this._strOperation = o._strOperation;
        this._strNamespace = o._strNamespace;
        // Serializable objects and byte arrays are shared by reference with the source, not
        // duplicated.
        this._objInputMessage = o._objInputMessage;
        this._objInputMessageByArr = o._objInputMessageByArr;
        this._objReplyCtx = o._objReplyCtx;
        this._objReplyCtxByArr = o._objReplyCtxByArr;
        this._sVersionId = o._sVersionId;
    }

    // Column names of this object's attributes
    static final String aStrColumnNames[] = { "PIID", "portType", "operation", "namespace", "inputMessage", "replyCtx", "versionId" };


    /**
     * Internal primary key fields.
     */
    RestartEventBPrimKey _pk;


    private static final long serialVersionUID = 1L;

    /**
     * Field PIID.
     */
    PIID _idPIID;


    /**
     * Field portType.
     */
    String _strPortType;

    public static final int STRPORTTYPE_LENGTH = 254;



    /**
     * Field operation.
     */
    String _strOperation;

    public static final int STROPERATION_LENGTH = 254;



    /**
     * Field namespace.
     */
    String _strNamespace;

    public static final int STRNAMESPACE_LENGTH = 254;



    /**
     * The inputMessage object is transient, the byte[] is the persistent
     * representation of the serializable inputMessage object.
     */
    Serializable _objInputMessage;

    byte[] _objInputMessageByArr;



    /**
     * The replyCtx object is transient, the byte[] is the persistent
     * representation of the serializable replyCtx object.
     */
    Serializable _objReplyCtx;

    byte[] _objReplyCtxByArr;




    /**
     * Returns a string array containing the attribute names of this object.
     */
    @Override
    public final String[] getColumnNames() {

        return aStrColumnNames;
    }

    /**
     * Returns a string array containing the attribute values of this object.
     */
    @Override
    public final String[] getColumnValues() {

        // The seven entries follow the order of aStrColumnNames.
        String[] r = new String[7];

        r[0] = String.valueOf(_idPIID);
        r[1] = String.valueOf(_strPortType);
        r[2] = String.valueOf(_strOperation);
        r[3] = String.valueOf(_strNamespace);
        // Serialized objects are shown only by byte length; an object with no byte array yet is
        // reported as not serialized.
        if (_objInputMessage == null && _objInputMessageByArr == null) {
            r[4] = "null";
        } else if (_objInputMessageByArr == null) {
            r[4] = "(Object not serialized)";
        } else  {
            r[4] = "(ObjectType) Length: " + _objInputMessageByArr.length;
        }
        if (_objReplyCtx == null && _objReplyCtxByArr == null) {
            r[5] = "null";
        } else if (_objReplyCtxByArr == null) {
            r[5] = "(Object not serialized)";
        } else  {
            r[5] = "(ObjectType) Length: " + _objReplyCtxByArr.length;
        }
        r[6] = String.valueOf(_sVersionId);

        return r;
    }

    /**
     * Returns a string array containing the names of the primary key attributes of this object.
     */
    @Override
    public final String[] getPkColumnNames() {

        return _pk.getColumnNames();
    }

    /**
     * Returns a string array containing the values of the primary key attributes of this
     * object.
     */
    @Override
    public final String[] getPkColumnValues() {

        return _pk.getColumnValues();
    }



    /**
     * Returns a bit mask containing a bit set for each mandatory field.
     */
    @Override
    protected final long getAllMandatoryFieldsSetMask() {

        // Bits 0 to 3 stand for PIID, portType, operation and namespace, the four setters that
        // call writeAccessMandatoryField; 0x0F is all four set.
        return 0x0000000F;
    }


    /**
     * Field versionId.
     */

    short _sVersionId = 0;


}
