package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Table object mapping (TOM) for queryable variable instances.
 */
public class QueryableVariableInstance 
    extends TomInstanceBase
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * Creates an instance with the given primary key and state flags.
     */
    QueryableVariableInstance(
        QueryableVariableInstancePrimKey    pk,
        boolean                             bNewCreated,
        boolean                             bPersistent
    )
    {
        super(bNewCreated, bPersistent);
        _pk = pk;
    }
    
    /**
     * Copy constructor.
     * 
     * <p>NOTE: Since all internal objects (members) are constants, we don't 
     * need to copy them, i.e. copying the reference is enough.</p>
     */
    public QueryableVariableInstance(QueryableVariableInstance o)
    {
        super(o);
        _pk = new QueryableVariableInstancePrimKey(o._pk);
        copyDataMember(o);
    }


    // This object is used by predefined query tables.
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }


    /**
     * 
     * @return        number of rows touched by the dummy SQL update
     */
    public static final int getXLockOnDb(
            Tom pTom,
            PKID pPKID
    )
        throws
            TomSQLException
    {
        int updatedRows = 0;
        if (pPKID.isPersistent()) {
            QueryableVariableInstancePrimKey pk = new QueryableVariableInstancePrimKey(pPKID);

            try {
                updatedRows = DbAccQueryableVariableInstance.doDummyUpdate(pTom, pk);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }

        return updatedRows;
    }

    /**
     * Select from cache and database exact one entry depending on pPKID.
     * 
     * @param pTom          TOM for select's execution
     * @param pPKID         expected pk which identifies row uniquely
     * @return              selected TOM instance or null if no instance was found
     */
    public static QueryableVariableInstance get(
        Tom             pTom,
        PKID            pPKID,
        boolean         pForUpdate
    )
    {
        Assert.precondition((pPKID != null), "(PKID != null)");

        return get(pTom, pPKID, pPKID.isPersistent(), pTom._instanceCaches._queryableVariableInstanceCache, pForUpdate);        
    }

    /**
     * Select from cache and database exact one entry depending on pPKID.
     * 
     * @param pTom          TOM for select's execution
     * @param pPKID         expected pk which identifies row uniquely
     * @param pIsPersistent PKID denotes if the object is persistent or not
     * @param pTomCache     cache used for caching
     * @return              selected TOM instance or null if no instance was found
     */
    static final QueryableVariableInstance get(
        Tom             pTom,
        PKID            pPKID,
        boolean         pIsPersistent,
        TomInstanceCache<QueryableVariableInstance> pTomCache,
        boolean         pForUpdate
    )
    {
        QueryableVariableInstance    tomObject;
        QueryableVariableInstancePrimKey  pk;
        pk = new QueryableVariableInstancePrimKey(pPKID);

        tomObject = pTomCache.get(pTom, pk, pForUpdate);
        
        // Return the cached object unless a persistent lookup needs an exclusive lock the cached
        // copy lacks. A transient object, or a read without update, is always good enough from
        // cache.
        if ((tomObject != null) 
            && (pIsPersistent == false || pForUpdate == false || tomObject.isForUpdate())) {
            // instance found in cache
            return tomObject;
        }

        // select from database
        if (pIsPersistent) {
            // Fresh holder for the row; bNewCreated=false and bPersistent=true so it counts as an
            // unmodified copy of an existing row, not as a pending insert.
            tomObject = new QueryableVariableInstance(pk, false, true);
            try {
                if (DbAccQueryableVariableInstance.select(pTom, pk, tomObject, pForUpdate) == false) {
                    // object could not be found in database!
                    return null;
                }

                // object found in database
                // NOTE: tomObject's state is UNMODIFIED!
                
                if (pForUpdate) {
                    tomObject.setForUpdate(true);
                }

                // addOrReplace may return the instance already held in cache rather than
                // tomObject, so the returned reference is what callers must use to share one
                // object per key.
                tomObject = pTomCache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }

            return tomObject;
        }

        // A non-persistent key that is not in cache does not exist anywhere, so the database is
        // not queried.
        return null;
    }

    /**
     * Delete entry from cache and database depending on pPKID.
     * 
     * <p>Preconditions: (pPKID != null)</p>
     * 
     * @param pTom     TOM for delete's execution
     * @param pPKID         expected pk which identifies row uniquely
     * @param pTomCache     cache used for caching
     * @param pIsPersistent PKID denotes if the object is persistent or not
     * @return              number of deleted rows
     */
    static final int delete(
        Tom             pTom,
        PKID            pPKID,
        TomInstanceCache<QueryableVariableInstance> pTomCache,
        boolean         pIsPersistent
    )
        throws
            TomSQLException
    {
        Assert.precondition(pPKID != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(pPKID));
        }
        QueryableVariableInstancePrimKey  pk = new QueryableVariableInstancePrimKey(pPKID);

        // delete in cache
        QueryableVariableInstance tomObject = pTomCache.get(pTom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        if (tomObject != null) { // found in cache
            // rowsDeleted reports 1 for a cache-only removal; a later database delete overwrites
            // it with the real row count.
            if (pTomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            // An object created in this transaction and not yet inserted has no row, so deleting
            // it from the database would be pointless.
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        }

        // Both conditions must hold: the cached copy must not be new, and the key must denote a
        // persistent object.
        if (doDeleteInDb && pIsPersistent) {
            // delete in database
            try {
                rowsDeleted = DbAccQueryableVariableInstance.delete(pTom, pk);
                if (rowsDeleted > 0) {
                    // unlock at the end of current transaction
                    pTom.notifyUncommittedUpdates();
                }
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

    static final List<QueryableVariableInstance> selectCacheByPIIDCTID(
            TomInstanceCache<QueryableVariableInstance> pTomCache,
            PIID pPIID,
            CTID pCTID,
            boolean pForUpdate
    )
    {
        // select multiple entry from cache
        List<QueryableVariableInstance> result = Collections.emptyList();
    
        int size = pTomCache.size();
        QueryableVariableInstance  tomObj;
        for (int i = 0; i < size; i++) {
            
            tomObj = pTomCache.get(i);

            // Same cache-hit rule as in get: persistent objects only qualify for an update request
            // if they already carry the update lock. The key fields are compared only after that
            // check.
            if ((tomObj.isPersistent() == false || pForUpdate == false || tomObj.isForUpdate())
                && tomObj.getPIID().equals(pPIID) && tomObj.getCTID().equals(pCTID)) {

                if (pForUpdate) {
                    // Marks the shared cached instance itself, so every holder of it now sees it
                    // as locked for update.
                    tomObj.setForUpdate(true);
                }

                // The shared empty list is immutable; a real list is allocated only on the first
                // match, so no match returns the empty list without allocating.
                if (result.isEmpty()) {
                    result = new ArrayList<QueryableVariableInstance>();
                }
                result.add(tomObj);
            }
        }
    
        return result;
    }

    static final List<QueryableVariableInstance> selectDbByPIIDCTID(
            Tom pTom,
            PIID pPIID,
            CTID pCTID,
            TomInstanceCache<QueryableVariableInstance> pTomCache,
            boolean pForUpdate
    )
    {
        List<QueryableVariableInstance> result = Collections.emptyList();
        // One scratch object is reused for every fetched row, so it must never be put into the
        // cache directly.
        QueryableVariableInstancePrimKey  pk = new QueryableVariableInstancePrimKey();
        QueryableVariableInstance        tomObject = new QueryableVariableInstance(pk, false, true);
    
        // select from database
        JdbcResource jr = null;
        try {
    
            jr = DbAccQueryableVariableInstance.openFetchByPIIDCTID(pTom, pPIID, pCTID, pForUpdate);
    
            // Loops over all rows; each one is merged with the cache before it is added to the
            // result.
            while (DbAccQueryableVariableInstance.fetch(pTom.getDbSystem(), jr, tomObject)) {
                // object found in database
                // NOTE: tomObject's state is UNMODIFIED!
    
                QueryableVariableInstance cachedObject = pTomCache.get(pTom, tomObject.getPrimKey(), pForUpdate);
    
                // The object may exist in cache, but EXCLUSIVE_LOCK is not yet set. If we already
                // ensured that EXCLUSIVE_LOCK is on database, we now have to rewrite the object into
                // cache with the new data including EXCLUSIVE_LOCK.
                if (cachedObject != null && pForUpdate && cachedObject.isForUpdate() == false) {
                    // Dropping the stale cached copy forces it to be replaced by the freshly
                    // fetched row that holds the database lock.
                    cachedObject = null;
                }
    
                if (cachedObject == null) {
                    // we will change the object state --> we must clone it !!!
                    cachedObject = new QueryableVariableInstance(tomObject);
            
                    if (pForUpdate) {
                        cachedObject.setForUpdate(true);
                    }
                    // The cache may hand back a different instance for this key; the result must
                    // hold that one.
                    cachedObject = pTomCache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
    
                Assert.assertion(cachedObject != null, "cacheObject != null");
                
                if (result.isEmpty()) {
                    result = new ArrayList<QueryableVariableInstance>();
                }
                result.add(cachedObject);
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

    /**
     * Select from cache one entry.
     * 
     * @param pTomCache       cache used for caching
     * @param pPIID
     * @param pCTID
     * @param pPAID
     * @return the found TOM.
     */
    static final QueryableVariableInstance selectCacheByPIIDCTIDPAID(
            TomInstanceCache<QueryableVariableInstance> pTomCache,
            PIID pPIID,
            CTID pCTID,
            PAID pPAID,
            boolean pForUpdate
    )
    {
        // select one entry from cache
        QueryableVariableInstance result = null;
    
        int size = pTomCache.size();
        QueryableVariableInstance  tomObj;
        for (int i = 0; i < size; i++) {
            
            tomObj = pTomCache.get(i);

            // Stops at the first key match. If that match is persistent but lacks the update lock
            // when one is required, null is returned so the caller goes to the database.
            if (tomObj.getPIID().equals(pPIID) && tomObj.getCTID().equals(pCTID) && tomObj.getPAID().equals(pPAID)) {

                if (tomObj.isPersistent() == false || pForUpdate == false || tomObj.isForUpdate()) {
                    if (pForUpdate) {
                        tomObj.setForUpdate(true);
                    }
                    result = tomObj;
                }
                break;
            }
        }
    
        return result;
    }

    /**
     * Select from database one entry.
     * 
     * @param pTom
     * @param pPIID
     * @param pCTID
     * @param pPAID
     * @param pTomCache      cache used for caching
     * @param pForUpdate     flag for 'for update'
     * @return               tom object found in db
     */
    static final QueryableVariableInstance selectDbByPIIDCTIDPAID(
            Tom pTom,
            PIID pPIID,
            CTID pCTID,
            PAID pPAID,
            TomInstanceCache<QueryableVariableInstance> pTomCache,
            boolean pForUpdate
    )
    {
        QueryableVariableInstance result = null;
        QueryableVariableInstancePrimKey  pk = new QueryableVariableInstancePrimKey();
        // Unlike selectDbByPIIDCTID, at most one row is fetched, so this object can be cached
        // without a copy.
        QueryableVariableInstance        tomObject = new QueryableVariableInstance(pk, false, true);
    
        // select from database
        JdbcResource jr = null;
        try {
    
            jr = DbAccQueryableVariableInstance.openFetchByPIIDCTIDPAID(pTom, pPIID, pCTID, pPAID, pForUpdate);
    
            if (DbAccQueryableVariableInstance.fetch(pTom.getDbSystem(), jr, tomObject)) {
                // object found in database
                // NOTE: tomObject's state is UNMODIFIED!
    
                // ensure uniqueness of returning object and optimize
                // caching behaviour:
                //     - store value in cache if not already cached
                //     - make all value objects referencing the same object in memory for writing 
                QueryableVariableInstance cachedObject = pTomCache.get(pTom, tomObject.getPrimKey(), pForUpdate);
    
                // The object may exist in cache, but EXCLUSIVE_LOCK is not yet set. If we already
                // ensured that EXCLUSIVE_LOCK is on database, we now have to rewrite the object into
                // cache with the new data including EXCLUSIVE_LOCK.
                if (cachedObject != null && pForUpdate && cachedObject.isForUpdate() == false) {
                    cachedObject = null;
                }
    
                if (cachedObject == null) {
                    if (pForUpdate) {
                        tomObject.setForUpdate(true);
                    }
                    cachedObject = pTomCache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
    
                Assert.assertion(cachedObject != null, "cacheObject != null");
                result = cachedObject;
                // The trio (PIID, CTID, PAID) must match at most one row; a second row from the
                // cursor violates that. The check calls next() on the result set, so it advances
                // the cursor.
                Assert.assertion(
                    jr.getResultSet().next() == false, 
                    "Key not unique for QueryableVariableInstance");
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

    /**
     * Delete entries from cache depending on pPIID.
     * 
     * @param pTomCache     cache used for caching
     * @param pPIID input
     * @return              number of deleted entries
     */
    static final int deleteCacheByPIID(
            TomInstanceCache<QueryableVariableInstance> pTomCache,
            PIID pPIID
    )
    {
        // delete in cache
        List<QueryableVariableInstancePrimKey> resultPks = new ArrayList<QueryableVariableInstancePrimKey>();
        // Keys are collected first and deleted in a second loop, because deleting during the
        // indexed scan would shift entries and skip some of them.
        int size = pTomCache.size();
        QueryableVariableInstance  tomObj;
        for (int i = 0; i < size; i++) {
            
            tomObj = pTomCache.get(i);

            if (tomObj.getPIID().equals(pPIID)) {
                resultPks.add(tomObj._pk);
            }
        }
        
        size = resultPks.size();
        QueryableVariableInstancePrimKey   pk;
        for (int i = 0; i < size; i++) {
            
            pk = resultPks.get(i);
            pTomCache.delete(pk);
        }

        // return number of deleted entries
        return size;
    }


    /**
     * Delete entries from cache and database depending on pPIID.
     * 
     * @param pTom          TOM for delete's execution
     * @param pPIID input
     * @param pTomCache              cache used for caching
     * @param pIsPersistent          flag determine where the delete should be called
     * @return                       number of deleted rows
     */
    static final int deleteByPIID(
        Tom                 pTom,
        PIID pPIID,
        TomInstanceCache<QueryableVariableInstance> pTomCache,
        boolean                pIsPersistent
    )
        throws
            TomSQLException
    {
        Assert.precondition(pPIID != null, "parameter(s) must not be null! ");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(pPIID));
        }

        int rowsDeleted = 0;

        // delete in cache
        rowsDeleted = deleteCacheByPIID(pTomCache, pPIID);
        if (pIsPersistent) {
            // delete in database
            try {
                rowsDeleted = DbAccQueryableVariableInstance.deleteDbByPIID(pTom, pPIID);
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




    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext pDbCtx)
        throws SQLException
    {
        return DbAccQueryableVariableInstance.newInsertStatement(pDbCtx);
    }

    @Override
    final void setParametersForInsertStmt(
        Tom pTom,
        TomPreparedStatement pPstmt
    )
        throws SQLException
    {
        Assert.assertion(pTom != null && pPstmt != null, "tom != null && pstmt != null");
        DbAccQueryableVariableInstance.setParametersForInsertStmt(pTom, this, pPstmt);
    }

    @Override
    final void insertDb(DatabaseContext pDbCtx)
        throws SQLException
    {
        // Inserts straight away instead of batching, then marks the context as holding uncommitted
        // updates.
        TomPreparedStatement pstmtInsert = newInsertStatement(pDbCtx);
        DbAccQueryableVariableInstance.setParametersForInsertStmt(pDbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        pDbCtx.notifyUncommittedUpdates();
    }

    @Override
    final TomPreparedStatement newUpdateStatement(Tom pTom)
        throws SQLException
    {
        return DbAccQueryableVariableInstance.newUpdateStatement(pTom);
    }
    
    @Override
    final void setParametersForUpdateStmt(
        Tom pTom,
        TomPreparedStatement pPstmt
    )
        throws SQLException
    {
        DbAccQueryableVariableInstance.setParametersForUpdateStmt(pTom, this, pPstmt);
    }

    @Override
    final boolean verifyVersionAndLock(DatabaseContext pDbCtx, boolean pForUpdate)
        throws SQLException
    {
        // Optimistic check: compares the in-memory version with the row's version for this key
        // and, when pForUpdate is set, locks it.
        return DbAccQueryableVariableInstance.verifyVersionAndLock(
            pDbCtx, _pk, getVersionId(), pForUpdate);
    }

    /**
     * This table has no LOB columns, so there is nothing to patch for Oracle.
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext pDbCtx) {
    }




    /**
     * Get the value of pKID.
     * @return Value of pKID.
     */
    public PKID getPKID()
    {
        return _pk._idPKID;
    }
    
    /**
     * Get the value of cTID.
     * @return Value of cTID.
     */
    public CTID getCTID()
    {
        return _idCTID;
    }

    /**
     * Get the value of pIID.
     * @return Value of pIID.
     */
    public PIID getPIID()
    {
        return _idPIID;
    }

    /**
     * Get the value of pAID.
     * @return Value of pAID.
     */
    public PAID getPAID()
    {
        return _idPAID;
    }

    /**
     * Get the value of variableName.
     * @return Value of variableName.
     */
    public String getVariableName()
    {
        return _strVariableName;
    }

    /**
     * Get the value of propertyName.
     * @return Value of propertyName.
     */
    public String getPropertyName()
    {
        return _strPropertyName;
    }

    /**
     * Get the value of propertyNamespace.
     * @return Value of propertyNamespace.
     */
    public String getPropertyNamespace()
    {
        return _strPropertyNamespace;
    }

    /**
     * Get the value of type.
     * @return Value of type.
     */
    public int getType()
    {
        return _enType;
    }

    /**
     * Get the default value for enum type.
     * @return The default value for type.
     */
    public static int getTypeDefault()
    {
        return TYPE_GENERIC;
    }

    /**
     * Get the value of type as String.
     * @return Value of type as String.
     */
    public final String getTypeAsString()
    {
        return getTypeAsString(_enType);
    }

    /**
     * Get the value of type for value as String.
     * @param pValue The enum value.
     * @return Value of type as String.
     */
    public static final String getTypeAsString(int pValue)
    {
        switch (pValue) {
            case TYPE_GENERIC: return "TYPE_GENERIC";
            case TYPE_STRING: return "TYPE_STRING";
            case TYPE_NUMBER: return "TYPE_NUMBER";
            case TYPE_DECIMAL: return "TYPE_DECIMAL";
            case TYPE_TIMESTAMP: return "TYPE_TIMESTAMP";
            default:
            {
                return "";
            }
        }
    }
    /**
     * Get the value of genericValue.
     * @return Value of genericValue.
     */
    public String getGenericValue()
    {
        return _strGenericValue;
    }

    /**
     * Get the value of stringValue.
     * @return Value of stringValue.
     */
    public String getStringValue()
    {
        return _strStringValue;
    }

    /**
     * Get the value of numberValue.
     * @return Value of numberValue.
     */
    public Long getNumberValue()
    {
        return _lNumberValue;
    }

    /**
     * Get the value of decimalValue.
     * @return Value of decimalValue.
     */
    public Double getDecimalValue()
    {
        return _dDecimalValue;
    }

    /**
     * Get the value of timestampValue.
     * @return Value of timestampValue.
     */
    public UTCDate getTimestampValue()
    {
        return _tsTimestampValue;
    }

    /**
     * Get the value of versionId.
     * @return Value of versionId.
     */
    @Override
    short getVersionId()
    {
        return _sVersionId;
    }

    public final void setCTID(CTID pCTID)
        throws TomFieldNullException
    {
        if (pCTID == null) {
            throw new TomFieldNullException(getClassName() + ".CTID");
        }
        // Index 0 of the mandatory-field mask; indexes 0 to 5 must all be set before
        // getAllMandatoryFieldsSetMask is satisfied.
        writeAccessMandatoryField(0);
        _idCTID = pCTID;
    }

    public final void setPIID(PIID pPIID)
        throws TomFieldNullException
    {
        if (pPIID == null) {
            throw new TomFieldNullException(getClassName() + ".PIID");
        }
        writeAccessMandatoryField(1);
        _idPIID = pPIID;
    }

    public final void setPAID(PAID pPAID)
        throws TomFieldNullException
    {
        if (pPAID == null) {
            throw new TomFieldNullException(getClassName() + ".PAID");
        }
        writeAccessMandatoryField(2);
        _idPAID = pPAID;
    }

    /**
     * Set the value of variableName.
     * @param pVariableName Value to assign to this.variableName.
     * @exception com.ibm.bpe.api.InvalidLengthException Thrown if parameter length is larger than 254
     * @exception TomFieldNullException Thrown if parameter is null.
     */
    public final void setVariableName(String pVariableName)
        throws
            InvalidLengthException,
            TomFieldNullException
    {
        if (pVariableName == null) {
            throw new TomFieldNullException(getClassName() + ".variableName");
        }
        writeAccessMandatoryField(3);
        // The limit counts Java chars, so 254 is the largest accepted length; 255 characters
        // throws.
        if (pVariableName.length() > STRVARIABLENAME_LENGTH) {
            throw new InvalidLengthException(
                new Object[] {
                    pVariableName, 
                    new Integer(STRVARIABLENAME_LENGTH), 
                    new Integer(pVariableName.length())
                }
            );
        }
        _strVariableName = pVariableName;
    }

    /**
     * Set the value of propertyName.
     * @param pPropertyName Value to assign to this.propertyName.
     * @exception com.ibm.bpe.api.InvalidLengthException Thrown if parameter length is larger than 255
     * @exception TomFieldNullException Thrown if parameter is null.
     */
    public final void setPropertyName(String pPropertyName)
        throws
            InvalidLengthException,
            TomFieldNullException
    {
        if (pPropertyName == null) {
            throw new TomFieldNullException(getClassName() + ".propertyName");
        }
        writeAccessMandatoryField(4);
        if (pPropertyName.length() > STRPROPERTYNAME_LENGTH) {
            throw new InvalidLengthException(
                new Object[] {
                    pPropertyName, 
                    new Integer(STRPROPERTYNAME_LENGTH), 
                    new Integer(pPropertyName.length())
                }
            );
        }
        _strPropertyName = pPropertyName;
    }

    /**
     * Set the value of propertyNamespace.
     * @param pPropertyNamespace Value to assign to this.propertyNamespace.
     * @exception com.ibm.bpe.api.InvalidLengthException Thrown if parameter length is larger than 254
     * @exception TomFieldNullException Thrown if parameter is null.
     */
    public final void setPropertyNamespace(String pPropertyNamespace)
        throws
            InvalidLengthException,
            TomFieldNullException
    {
        if (pPropertyNamespace == null) {
            throw new TomFieldNullException(getClassName() + ".propertyNamespace");
        }
        writeAccessMandatoryField(5);
        if (pPropertyNamespace.length() > STRPROPERTYNAMESPACE_LENGTH) {
            throw new InvalidLengthException(
                new Object[] {
                    pPropertyNamespace, 
                    new Integer(STRPROPERTYNAMESPACE_LENGTH), 
                    new Integer(pPropertyNamespace.length())
                }
            );
        }
        _strPropertyNamespace = pPropertyNamespace;
    }

    /**
     * Set the value of type.
     * @param pType Value to assign to this.type.
     * @exception TomEnumOutOfRangeException Thrown if value does not match any enum value.
     */
    public final void setType(int pType)
    {
        writeAccess();
        // The value is stored before the range check, so an out-of-range value stays in the object
        // even though the exception is thrown.
        _enType = pType;
        // Valid range is TYPE_GENERIC (0) to TYPE_TIMESTAMP (4); relies on the constants being
        // contiguous.
        if (pType < TYPE_GENERIC || pType > TYPE_TIMESTAMP) {
            throw new TomEnumOutOfRangeException("class QueryableVariableInstance, member: type");
        }
    }

    /**
     * Set the value of genericValue.
     * @param pGenericValue Value to assign to this.genericValue.
     * @exception com.ibm.bpe.api.InvalidLengthException Thrown if parameter length is larger than 512
     */
    public final void setGenericValue(String pGenericValue)
        throws InvalidLengthException
    {
        writeAccess();
        // Null is allowed here, unlike the mandatory name fields; only non-null values are checked
        // against 512.
        if (pGenericValue != null && pGenericValue.length() > STRGENERICVALUE_LENGTH) {
            throw new InvalidLengthException(
                new Object[] {
                    pGenericValue, 
                    new Integer(STRGENERICVALUE_LENGTH), 
                    new Integer(pGenericValue.length())
                }
            );
        }
        _strGenericValue = pGenericValue;
    }

    /**
     * Set the value of stringValue.
     * @param pStringValue Value to assign to this.stringValue.
     * @exception com.ibm.bpe.api.InvalidLengthException Thrown if parameter length is larger than 512
     */
    public final void setStringValue(String pStringValue)
        throws InvalidLengthException
    {
        writeAccess();
        if (pStringValue != null && pStringValue.length() > STRSTRINGVALUE_LENGTH) {
            throw new InvalidLengthException(
                new Object[] {
                    pStringValue, 
                    new Integer(STRSTRINGVALUE_LENGTH), 
                    new Integer(pStringValue.length())
                }
            );
        }
        _strStringValue = pStringValue;
    }

    /**
     * Set the value of numberValue.
     * @param pNumberValue Value to assign to this.numberValue.
     */
    public final void setNumberValue(Long pNumberValue)
    {
        writeAccess();
        _lNumberValue = pNumberValue;
    }

    /**
     * Set the value of decimalValue.
     * @param pDecimalValue Value to assign to this.decimalValue.
     */
    public final void setDecimalValue(Double pDecimalValue)
    {
        writeAccess();
        _dDecimalValue = pDecimalValue;
    }

    /**
     * Set the value of timestampValue.
     * @param pTimestampValue Value to assign to this.timestampValue.
     */
    public final void setTimestampValue(UTCDate pTimestampValue)
    {
        writeAccess();
        _tsTimestampValue = pTimestampValue;
    }

    /**
     * Set the value of versionId.
     * @param pVersionId Value to assign to this.versionId.
     */
    final void setVersionId(short pVersionId)
    {
        writeAccess();
        _sVersionId = pVersionId;
    }


    @Override
    final TomObjectPkBase getPrimKey() 
    { 
        return _pk; 
    }



    @Override
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // This table has no unique secondary keys.
        return new SecondaryKey[]{ };
    }


    /**
     * Prepare this object which is ready to put this object into cache.
     */
    @Override
    final void beforeAddToInterTransactionCache(boolean pIsOnServer, boolean pGiveBinaryCopy)
    {
        // On the server, byte-array forms of fields are not kept in the shared cache.
        if (pIsOnServer) {
            // release unnecessary values from memory field
            resetByteArray();
        }
        if (pGiveBinaryCopy) {
            // release unnecessary values from memory field
            resetSerializable();
        }
        resetCachedRelations();
    }
    
    /**
     * Release the byte array representing the binary values of the fields of this object.
     */
    private final void resetByteArray()
    {
    }    
    
    /**
     * Release the input stream used by serialization. Using deserialization we never reassign this field,
     * so we delete the reference to the data.
     */
    private final void resetSerializable()
    {
    }    
    

    
    
    @Override
    final boolean compareSerializable()
    {
        return true;
    }



    /**
     * Release the cached relations.
     */
    private final void resetCachedRelations()
    {
    }    
    


    @Override
    final boolean isTemplate()
    {
        return false;
    }

    

    /**
     * Copies only the non static fields to this instance. Used from copy constructor
     * 
     * @param pOther            the source object
     */
    @Override
    final void copyDataMember(TomObjectBase pOther)
    {
        // Base-class state is copied first, then the columns; key fields are not copied here
        // because the copy constructor builds _pk separately.
        super.copyDataMember(pOther);

        // Callers must pass a QueryableVariableInstance; any other type fails with
        // ClassCastException.
        QueryableVariableInstance o = (QueryableVariableInstance)pOther;

        _idCTID = o._idCTID;
        _idPIID = o._idPIID;
        _idPAID = o._idPAID;
        _strVariableName = o._strVariableName;
        _strPropertyName = o._strPropertyName;
        _strPropertyNamespace = o._strPropertyNamespace;
        _enType = o._enType;
        _strGenericValue = o._strGenericValue;
        _strStringValue = o._strStringValue;
        _lNumberValue = o._lNumberValue;
        _dDecimalValue = o._dDecimalValue;
        _tsTimestampValue = o._tsTimestampValue;
        _sVersionId = o._sVersionId;
    }

    // Column names, in the order of getColumnValues().
    static final String[] aStrColumnNames = { 
        "CTID", 
        "PIID", 
        "PAID", 
        "variableName", 
        "propertyName", 
        "propertyNamespace", 
        "type", 
        "genericValue", 
        "stringValue", 
        "numberValue", 
        "decimalValue", 
        "timestampValue", 
        "versionId"
    };


    QueryableVariableInstancePrimKey _pk;  // the PK as an object


    // Member fields.
    CTID  _idCTID;
    PIID  _idPIID;
    PAID  _idPAID;
    String  _strVariableName;
    public static final int STRVARIABLENAME_LENGTH = 254;
    String  _strPropertyName;
    public static final int STRPROPERTYNAME_LENGTH = 255;
    String  _strPropertyNamespace;
    public static final int STRPROPERTYNAMESPACE_LENGTH = 254;

    @Override
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    @Override
    public final String[] getColumnValues()
    {
        // Size 13 matches aStrColumnNames; both arrays must keep the same order and length.
        String[] r = new String[13];
        r[0] = String.valueOf(_idCTID);
        r[1] = String.valueOf(_idPIID);
        r[2] = String.valueOf(_idPAID);
        r[3] = String.valueOf(_strVariableName);
        r[4] = String.valueOf(_strPropertyName);
        r[5] = String.valueOf(_strPropertyNamespace);
        // The enum column is shown by name; an unknown code yields an empty string.
        r[6] = getTypeAsString();
        r[7] = String.valueOf(_strGenericValue);
        r[8] = String.valueOf(_strStringValue);
        r[9] = String.valueOf(_lNumberValue);
        r[10] = String.valueOf(_dDecimalValue);
        r[11] = String.valueOf(_tsTimestampValue);
        // String.valueOf renders null fields as "null" rather than failing.
        r[12] = String.valueOf(_sVersionId);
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

    // Bits 0..5: CTID, PIID, PAID, variableName, propertyName, propertyNamespace.
    @Override
    protected final long getAllMandatoryFieldsSetMask()
    {
        // 0x3f is six low bits set, one each for the writeAccessMandatoryField indexes 0 to 5.
        return 0x000000000000003f;
    }
    
    // Enum constants (not member fields!!!).
    public static final int TYPE_GENERIC   = 0;
    public static final int TYPE_STRING    = 1;
    public static final int TYPE_NUMBER    = 2;
    public static final int TYPE_DECIMAL   = 3;
    /**
     * setType rejects anything outside 0..4, so a new constant must extend that check and
     * getTypeAsString.
     */
    public static final int TYPE_TIMESTAMP = 4;

    // Member fields.
    int  _enType = TYPE_GENERIC;
    String  _strGenericValue;
    public static final int STRGENERICVALUE_LENGTH = 512;
    String  _strStringValue;
    public static final int STRSTRINGVALUE_LENGTH = 512;
    Long  _lNumberValue;
    Double  _dDecimalValue;
    UTCDate  _tsTimestampValue;
    short  _sVersionId = 0;
}
