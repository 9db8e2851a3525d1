package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent template row keyed by (VTID, faultName), with PTID and a serialized message
 * definition as data columns; holds no lock of its own, so callers share cached instances.
 */
public  class ServiceFaultTemplateB extends TomTemplateBase implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

    private static final long serialVersionUID = 1L;

    ServiceFaultTemplateBPrimKey _pk;

    /**
     * Constructor.
     * @param pk the primary key object
     */
    ServiceFaultTemplateB(
      ServiceFaultTemplateBPrimKey pk,
      boolean isNewCreated, boolean isPersistent) {
        super(isNewCreated, isPersistent);
        this._pk = pk;
    }
    /**
     * Copy-Constructor.
     * @param o the object to be copied
     */
    public ServiceFaultTemplateB(
      ServiceFaultTemplateB o) {
        super(o);
        // The key is copied so that the copy and the source never share one mutable key object.
        this._pk = new ServiceFaultTemplateBPrimKey(o._pk);
        this.copyDataMember(o);
    }

    /**
     * @return false; there are no predefined query tables for this table,
     *         hence, it is never referenced by one.
     * @see com.ibm.bpe.database.TomObjectBase#isReferencedByPredefinedQueryTable()
     */
    public boolean isReferencedByPredefinedQueryTable() {
        return false;
    }

    /**
     * Select ServiceFaultTemplateB.
     * @param vtid transformation service template id
     * @param strFaultName name of the fault
     * @param bPersistent whether the object may be read from the database
     * @param cache template cache for this object type
     * @return tom object
     */
    static final ServiceFaultTemplateB get(
      Tom tom,
      VTID vtid,
      String strFaultName,
      boolean bPersistent,
      TomTemplateCache<ServiceFaultTemplateB> cache,
      boolean isCacheVisible) {

        ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey(
          vtid,
          strFaultName);


        ServiceFaultTemplateB tomObject = cache.get(pk);


        // A cached object created in this transaction counts as absent unless the caller may see
        // new objects; then the row is read from the database and replaces the cache entry.
        if ((tomObject == null) ||
            ((tomObject.isNewCreated()) &&
             (!isCacheVisible)))
        {
            if(bPersistent) {
                // Flags mark the object as read from the database (not new, persistent), so a
                // later delete removes the row too.
                tomObject = new ServiceFaultTemplateB(pk, false, true);
                try {
                    // A false result means no row exists; null is returned and the cache is left
                    // untouched.
                    if (!DbAccServiceFaultTemplateB.select(tom, pk, tomObject)) {
                        return null;
                    }
                    // The object actually held by the cache is returned, which may differ from the
                    // one just read.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                } catch (SQLException exc) {
                    throw new TomSQLException(exc.toString());
                }
            }
            else {
                // no persistent object and no cached one existing
                tomObject = null;
            }
        }

        return tomObject;
    }

    /**
     * Delete ServiceFaultTemplateB
     *
     * @param  p_vtid transformation service template id
     * @param  p_faultName name of the fault
     * @param  tomCache set of rows for this template
     * @param  bPersistent is this object persistent
     * @return rowsDeleted the number of deleted rows
     */
    static final int delete(
      Tom tom,
      VTID p_vtid,
      String p_faultName,
      TomTemplateCache<ServiceFaultTemplateB> tomCache,
      boolean bPersistent) {

        Assert.precondition(
          (p_vtid != null) && (p_faultName != null),
          "parameter(s) must not be null!");

        if (TraceLog.isTracing)  {
            TraceLog.entry(p_vtid + ", " + p_faultName);
        }

        ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey(
          p_vtid,
          p_faultName);

        int rowsDeleted = 0;
        boolean bDeleteInDb = true;
        ServiceFaultTemplateB tomObject = tomCache.get(pk);
        // An object created in this transaction has no row yet, so only the cache entry goes; a
        // cached object read from the database still needs its row deleted.
        if(tomObject != null)
        {
            if( tomCache.delete(pk) != null )
            {
                rowsDeleted = 1;
            }
            if(tomObject.isNewCreated())
            {
                bDeleteInDb = false;
            }
        }

        if (bDeleteInDb)
        {
            if (bPersistent)
            {
                try
                {
                    // When the database delete runs, its row count replaces the count of 1 taken
                    // from the cache.
                    rowsDeleted = DbAccServiceFaultTemplateB.delete(tom, pk);
                    if (rowsDeleted > 0)
                        // the current transaction has uncommitted updates
                        tom.notifyUncommittedUpdates();
                }
                catch (SQLException sqle)
                {
                    throw new TomSQLException(sqle);
                }
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }

    /** used by selectCacheByPTID: cache of already processed objects */
    private static TomSecondaryTemplateCache<ServiceFaultTemplateB> _secondaryCacheByPTID =
            new TomSecondaryTemplateCache<ServiceFaultTemplateB>();

    /** Select from cache by PTID. */
    static final List<ServiceFaultTemplateB> selectCacheByPTID(
        TomTemplateCache<ServiceFaultTemplateB> tomCache, PTID p_ptid, boolean isCacheVisible) {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] {p_ptid});
            List<ServiceFaultTemplateB> cachedResult = _secondaryCacheByPTID.get(sk);
            if (cachedResult != null)
            {
                // entry found in cache of sets; just return it
                return cachedResult;
            }
        }

        // A set is cached only when new objects are hidden and none exist; a set built while new
        // objects are visible, or while any exists, would not match later callers.
        boolean addToCache = !isCacheVisible;
    	List<ServiceFaultTemplateB> result =
    		Collections.emptyList();
    	for (int i = 0; i < tomCache.size(); i++) {
    		ServiceFaultTemplateB tomObj = tomCache.get(i);
    		if (tomObj.isNewCreated()) {
    			// set must not be added to cache because there is at least
    			// one new object in template cache
    			addToCache = false;
    		}
    		if ((!tomObj.isNewCreated() || isCacheVisible)) {
    		    if (tomObj.getPTID().equals(p_ptid)) {
    			    if (result.isEmpty()) {
    			    	result = new ArrayList<ServiceFaultTemplateB>();
    			    }
    			    result.add(tomObj);
    		    }
    		}
    	}

        // add created set to cache, if set is complete
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // The result is stored unmodifiable because every later caller with the same PTID gets
            // this same list.
            _secondaryCacheByPTID.put(sk, Collections.unmodifiableList(result));
        }

    	return result;
    }

    /**
     * Reads all rows with the given PTID; a single scratch object receives each fetched row and is
     * copied before being kept, so it must never be added to a result itself.
     */
    static final List<ServiceFaultTemplateB> selectDbByPTID(
        Tom tom,
        PTID p_ptid,
        TomTemplateCache<ServiceFaultTemplateB> cache)  {
        List<ServiceFaultTemplateB> result =
                Collections.emptyList();
        ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey();
        ServiceFaultTemplateB tomObject = new ServiceFaultTemplateB(pk, false, true);
        JdbcResource jr = null;

        try {
            jr = DbAccServiceFaultTemplateB.openFetchByPTID(
                                tom,
                                p_ptid);

            while (DbAccServiceFaultTemplateB.fetch(
                     tom.getDbSystem(),
                     jr,
                     tomObject)) {

                if (cache != null) {
                    // An object already cached wins over the fetched row, so changes made in this
                    // transaction are not overwritten.
                    ServiceFaultTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    // If object is already cached: ignore the same object from persistent store.
                    // Don't replace the object, in order to avoid lost updates.
                    if (cachedObject == null) {
                        cachedObject = new ServiceFaultTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(
                                cachedObject,
                                TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) {
                        result = new ArrayList<ServiceFaultTemplateB>();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ServiceFaultTemplateB>();
                    }
                    result.add(new ServiceFaultTemplateB(tomObject));
                }
            }
        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            // The fetch resource is closed even when fetching throws.
            if (jr != null)
                jr.close();
        }
        return result;
    }

    /** used by selectCacheByVTID: cache of already processed objects */
    private static TomSecondaryTemplateCache<ServiceFaultTemplateB> _secondaryCacheByVTID =
            new TomSecondaryTemplateCache<ServiceFaultTemplateB>();

    /** Select from cache by VTID. */
    static final List<ServiceFaultTemplateB> selectCacheByVTID(
        TomTemplateCache<ServiceFaultTemplateB> tomCache, VTID p_vtid, boolean isCacheVisible) {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] {p_vtid});
            List<ServiceFaultTemplateB> cachedResult = _secondaryCacheByVTID.get(sk);
            if (cachedResult != null)
            {
                // entry found in cache of sets; just return it
                return cachedResult;
            }
        }

        // Same caching rule as selectCacheByPTID: only complete sets with no new objects are
        // cached.
        boolean addToCache = !isCacheVisible;
    	List<ServiceFaultTemplateB> result =
    		Collections.emptyList();
    	for (int i = 0; i < tomCache.size(); i++) {
    		ServiceFaultTemplateB tomObj = tomCache.get(i);
    		if (tomObj.isNewCreated()) {
    			// set must not be added to cache because there is at least
    			// one new object in template cache
    			addToCache = false;
    		}
    		if ((!tomObj.isNewCreated() || isCacheVisible)) {
    		    if (tomObj.getVTID().equals(p_vtid)) {
    			    if (result.isEmpty()) {
    			    	result = new ArrayList<ServiceFaultTemplateB>();
    			    }
    			    result.add(tomObj);
    		    }
    		}
    	}

        // add created set to cache, if set is complete
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            _secondaryCacheByVTID.put(sk, Collections.unmodifiableList(result));
        }

    	return result;
    }

    /**
     * Same as selectDbByPTID, keyed by VTID.
     */
    static final List<ServiceFaultTemplateB> selectDbByVTID(
        Tom tom,
        VTID p_vtid,
        TomTemplateCache<ServiceFaultTemplateB> cache)  {
        List<ServiceFaultTemplateB> result =
                Collections.emptyList();
        ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey();
        ServiceFaultTemplateB tomObject = new ServiceFaultTemplateB(pk, false, true);
        JdbcResource jr = null;

        try {
            jr = DbAccServiceFaultTemplateB.openFetchByVTID(
                                tom,
                                p_vtid);

            while (DbAccServiceFaultTemplateB.fetch(
                     tom.getDbSystem(),
                     jr,
                     tomObject)) {

                if (cache != null) {
                    ServiceFaultTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    // If object is already cached: ignore the same object from persistent store.
                    // Don't replace the object, in order to avoid lost updates.
                    if (cachedObject == null) {
                        cachedObject = new ServiceFaultTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(
                                cachedObject,
                                TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) {
                        result = new ArrayList<ServiceFaultTemplateB>();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                        result = new ArrayList<ServiceFaultTemplateB>();
                    }
                    result.add(new ServiceFaultTemplateB(tomObject));
                }
            }
        } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } finally {
            if (jr != null)
                jr.close();
        }
        return result;
    }

    /** Delete from cache by PTID. */
    static final int deleteCacheByPTID(
    		TomTemplateCache<ServiceFaultTemplateB> tomCache,
    		PTID ptid) {
    	// Keys are collected first and deleted afterwards, because deleting inside the index loop
    	// would shift the positions being walked.
    	List<ServiceFaultTemplateBPrimKey> resultPks =
    		new ArrayList<ServiceFaultTemplateBPrimKey>();
    	for (int i = 0; i < tomCache.size(); i++) {
    		ServiceFaultTemplateB tomObj = tomCache.get(i);
    		if (tomObj.getPTID().equals(ptid)) {
    			resultPks.add(tomObj._pk);
    		}
    	}
    	int size = resultPks.size();
    	for (int i = 0; i < size; i++) {
    	    tomCache.delete(resultPks.get(i));
    	}
    	return size;
    }

    /** Delete by foreign key (includes delete by PTID). */
    static final int deleteByPTID(
    		Tom tom,
    		PTID ptid,
    		TomTemplateCache<ServiceFaultTemplateB> tomCache,
    		boolean isPersistent)
    {

    	Assert.precondition((ptid != null),
    						"parameter(s) must not be null! ");
        if (TraceLog.isTracing)  {
            TraceLog.entry(String.valueOf(ptid));
        }

        int rowsDeleted = 0;
        // The cache count is returned only for non-persistent use; with a database it is replaced
        // by the database row count.
        rowsDeleted = deleteCacheByPTID(tomCache,ptid);

        if (isPersistent) {
        try {
            rowsDeleted = DbAccServiceFaultTemplateB.deleteDbByPTID(tom, ptid);
        } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
        }
        }
        if (TraceLog.isTracing)  {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }

    	return rowsDeleted;

    }

    /** Clear the secondary cache. */
    static final void clearSecondaryCaches()
    {
        _secondaryCacheByPTID.clear();
        _secondaryCacheByVTID.clear();
    }

    /** Create prepared statement for DB insert. */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccServiceFaultTemplateB.newInsertStatement(dbCtx);
    }

    /** Insert instance value in object table.
     *  LOBs are updated separately for Oracle without batch update support.
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccServiceFaultTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);

        // the current transaction has uncommitted updates
        dbCtx.notifyUncommittedUpdates();

        // Oracle without batch updates gets LOB values written after the insert in a separate
        // step.
        if (dbCtx.getDbSystem().isOracle()
            && !dbCtx.getDbSystem().supportsBatchUpdates())
        {
            updateLobs4Oracle(dbCtx);
        }
    }

    /** Update LOB values. */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
        throws SQLException
    {
        Assert.assertion(dbCtx.getDbSystem().isOracle(),
                         "dbCtx.getDbSystem().isOracle()");
        DbAccServiceFaultTemplateB.updateLobs4Oracle(dbCtx, this);
    }

    /** Get value of attribute vTID.
     * @return VTID vTID
     */
    public VTID getVTID() {
        return _pk._idVTID;
    }

    /** Get value of attribute faultName.
     * @return String faultName
     */
    public String getFaultName() {
        return _pk._strFaultName;
    }
    /**
     * Order must match getColumnValues and the field indexes 0 and 1 passed to
     * writeAccessMandatoryField.
     */
    static final String[] aStrColumnNames = {
      "PTID",
      "messageDefinition"};

    PTID _idPTID;

    /** Get value of attribute PTID.
    * @return PTID PTID
    */
    public PTID getPTID() {
       return _idPTID;
    }

    Serializable _objMessageDefinition;
    byte[] _objMessageDefinitionByArr;

    /** Get value of attribute messageDefinition.
    * @return Serializable messageDefinition
    */
    public Serializable getMessageDefinition() {
        // The definition is deserialized lazily from the byte array and kept, so later calls reuse
        // the object.
        _objMessageDefinition = (Serializable)
                    TomObjectBase.deserializedObject(
                   _objMessageDefinition,
                   _objMessageDefinitionByArr);
    return _objMessageDefinition;
    }
    /**
     * Set value of attribute PTID.
     * @param p_value the new value
     * @throws TomFieldNullException if p_value is a null value.
     */
    public final void setPTID(PTID p_value)  {

        if (p_value == null) {
            throw new TomFieldNullException(getClassName()+".PTID");
        }

        // Marks bit 0 as set; the bit number must match the column order in aStrColumnNames.
        writeAccessMandatoryField(0);

        _idPTID = p_value;
    }

    /**
     * Set value of attribute messageDefinition.
     * @param p_value the new value
     * @throws TomFieldNullException if p_value is a null value.
     */
    public final void setMessageDefinition(Serializable p_value) {

        if (p_value == null) {
            throw new TomFieldNullException(getClassName()+".messageDefinition");
        }

        writeAccessMandatoryField(1);
        _objMessageDefinition = p_value;
        // The old bytes are dropped so they are serialized again from the new value and are not
        // stored stale.
        _objMessageDefinitionByArr = null;
    }

    /**
     * Set value of attribute messageDefinition and serialize it immediately.
     * @param p_value the new value
     * @throws TomFieldNullException if p_value is a null value.
     */
    public final void setMessageDefinitionSerialized(Serializable p_value) {
        if (p_value == null) {
            throw new TomFieldNullException(getClassName()+".messageDefinition");
        }

        writeAccessMandatoryField(1);
        _objMessageDefinition = p_value;
        _objMessageDefinitionByArr = null;
        // Serializes now, so the stored bytes reflect the value as it is at this call.
        _objMessageDefinitionByArr = TomObjectBase.serializedObject(
          _objMessageDefinition, _objMessageDefinitionByArr, true);
    }

    /**
     * Get primary key of this object.
     * @return primary key PK
     */
    final TomObjectPkBase getPrimKey() {
        return _pk;
    }

    /** Checks if the object is a template. */
    final boolean isTemplate() {
    	return true;
    }

    /** @return template version id or 0, if it is not versioned */
    final short getVersionId()
    {
        return 0;
    }

    /** Copy data member.  */
    final void copyDataMember(TomObjectBase t) {
        super.copyDataMember(t);

        ServiceFaultTemplateB o = (ServiceFaultTemplateB) t;

        this._idPTID = o._idPTID;
        this._objMessageDefinition = o._objMessageDefinition;
        this._objMessageDefinitionByArr = o._objMessageDefinitionByArr;
    }

    /**
     * @return Array of column names of this object; the array order will be
     * the same as the array getColumnValues.
     */
    public final String[] getColumnNames() {
        return aStrColumnNames;
    }

    /**
     * @return Array of column values of this object; the array order will be
     * the same as the array getColumnNames.
     */
    public final String[] getColumnValues() {
        String[] r = new String[2];
        r[0] = String.valueOf(_idPTID);
        if((_objMessageDefinition == null) &&
           (_objMessageDefinitionByArr == null)) {
            // Only a description of the definition is given, never its content: "null", not yet
            // serialized, or the byte length, e.g. "(ObjectType) Length: 42".
            r[1] = String.valueOf("null"); }
        else {
            if (_objMessageDefinitionByArr == null) {
            	r[1] = String.valueOf("(Object not serialized)"); }
            else {
            	r[1] = String.valueOf("(ObjectType) Length: " +
            	String.valueOf(_objMessageDefinitionByArr.length)); }
        }

        return r;
    }

    /**
     * @return Array of primary key column names of this object; the array order will be
     * the same as the array getPkColumnValues.
     */
    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    }

    /**
     * @return Array of primary key column values of this object; the array order will be
     * the same as the array getPkColumnNames.
     */
    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }

    /** Get mask to check whether all mandatory fields are set or not.*/
    protected final long getAllMandatoryFieldsSetMask() {
    	//get a number with all (N) the first bits > 0 (0000 1111 1111 -> 255)
    	return ((1L << 2) - 1); // 2 is number of fields here
    }
}
