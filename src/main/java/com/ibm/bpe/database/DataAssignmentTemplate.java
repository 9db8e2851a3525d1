package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class represents a row in the data assignment template table.
 * It mainly contains the definition of the input and output data associations.
 */
public class DataAssignmentTemplate
        extends TomTemplateBase
        implements Serializable
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Primary key for this object.
     */
    DataAssignmentTemplatePrimKey _pk;

    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * 
     * @param pk PrimaryKey of template
     * @param isNewCreated true, if template is newly created
     * @param isPersistent true, if template is persistent (not only newly created)
     */
    DataAssignmentTemplate(DataAssignmentTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * Copy constructor.
     * Creates copy of passed object, including PK and data fields.
     * 
     * @param o passed object
     */
    public DataAssignmentTemplate(DataAssignmentTemplate o)
    {
        super(o);
        // Copy the PK.
        _pk = new DataAssignmentTemplatePrimKey(o._pk);
        // Copy the data members.
        copyDataMember(o);
    }

    /**
     * Is this template referenced by this table?
     * @return false
     */
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    /**
     * Returns the DataAssignmentTemplate specified in the primary key
     * <p>
     * If it is not present in the database cache, it tries to load it
     * from the database.
     * @param tom Tom to access database objects
     * @param PKID primary key of template
     * @param bPersistent true if object is persistent in the database
     * @param cache template Cache to be used for caching
     * @param isCacheVisible true if associated object are visible to cache
     * @return template if it is found, otherwise null
     */
    final static DataAssignmentTemplate get(
        Tom tom,
        PKID PKID,
        boolean bPersistent,
        TomTemplateCache<DataAssignmentTemplate> cache, boolean isCacheVisible) {
        DataAssignmentTemplatePrimKey pk = new DataAssignmentTemplatePrimKey(PKID);
        // If the template is already in the template cache then return the
        // template.
        DataAssignmentTemplate tomObject = cache.get(pk);
        // A cached template that was newly created in this unit of work is returned only when the
        // caller may see uncommitted objects; otherwise the lookup falls through to the database.
        if (tomObject != null  &&
            (!tomObject.isNewCreated() || isCacheVisible)) { 
            return tomObject;
        }
        // If the template was not found in the cache and if the object can
        // be in the database then try to load it form the database.
        if (bPersistent) {
            // Fresh holder filled by the select; it is marked persistent and not new because its
            // contents come from the database.
            tomObject = new DataAssignmentTemplate(pk, false, true);
            try {
                if (DbAccDataAssignmentTemplate.select(tom, pk, tomObject)) {
                    // Add or replace the template to the cache.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    return tomObject;
                } else
                    return null;
            } catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return null;    
    }

    /**
     * Deletes DataAssignmentTemplate in the cache and in the database by primary
     * key.
     * 
     * @param tom Tom to access database objects
     * @param PKID primary key of template
     * @param tomCache used template cache
     * @param isPersistent true if object is persistent in the database
     * @return rows deleted
     */
    final static int delete(
        Tom tom,
        PKID PKID,
        TomTemplateCache<DataAssignmentTemplate> tomCache,
        boolean isPersistent) {
        Assert.precondition(
            PKID != null,
            "parameter(s) must not be null!");
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(PKID));
        }
        DataAssignmentTemplatePrimKey pk = new DataAssignmentTemplatePrimKey(PKID);
        DataAssignmentTemplate tomObject = tomCache.get(pk);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        // A template found in the cache counts as one deleted row. If it was newly created it has
        // never reached the database, so no database delete is issued.
        if (tomObject != null) {
            if (tomCache.delete(pk) != null){
                rowsDeleted++;
            }
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        }
        if (doDeleteInDb && isPersistent) {
            // Delete template in database
            try {
                // When the database delete runs, its count replaces the cache count instead of
                // adding to it, so a row present in both places is counted once.
                rowsDeleted = DbAccDataAssignmentTemplate.delete(tom, pk);
                if (rowsDeleted > 0) {
                    // Only an actual row deletion marks the transaction as having uncommitted
                    // updates.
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

    /** 
     * Secondary cache for index  0 - selectCacheByATIDDataAssocTypeOrdered
     */
    private static TomSecondaryTemplateCache<DataAssignmentTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<DataAssignmentTemplate>();

    /**
     * Select cache by ATID and data association type.
     * This method looks in the cache.
     * @param tomCache cache to be queried
     * @param ATID ATID to be searched for
     * @param dataAssociationType data association type to be searched for
     * @param isCacheVisible true if objects in the cache are visible to the user
     * @return list of objects found in cache
     */
    static final List<DataAssignmentTemplate> selectCacheByATIDDataAssocTypeOrdered(
        TomTemplateCache<DataAssignmentTemplate> tomCache,
        ATID ATID,
        int dataAssociationType, boolean isCacheVisible) {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[] {ATID, new Integer(dataAssociationType)});
            List<DataAssignmentTemplate> cachedResult = _secondaryCache0.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        // The result is stored in the secondary cache only when it was built without visible new
        // objects and the primary cache held no newly created entries at all, so a cached list
        // never holds or depends on uncommitted templates.
        boolean addToCache = !isCacheVisible;
        // Starts as the shared immutable empty list and is replaced by an ArrayList only on the
        // first match, so a search with no match allocates nothing and returns a list that cannot
        // be added to.
        List<DataAssignmentTemplate> result = Collections.emptyList();
        DataAssignmentTemplate oi;
        DataAssignmentTemplate oj;
        for (int i = 0; i < tomCache.size(); i++) {
            DataAssignmentTemplate tomObj = tomCache.get(i);
            // A single newly created template anywhere in the cache blocks storing the result,
            // even if that template does not match ATID or type.
            if (tomObj.isNewCreated()) {
                addToCache = false;
            }
            if ((!tomObj.isNewCreated() || isCacheVisible) && 
                 tomObj.getATID().equals(ATID) &&
                 tomObj.getDataAssociationType() == dataAssociationType)
            {
                if (result.isEmpty()) {
                    result = new ArrayList<DataAssignmentTemplate>();
                }
                result.add(tomObj);
            }
        }

        // sort by order number
        int size = result.size();
        // Selection-style sort by order number: after pass i, position i holds the smallest
        // remaining order number. oi and oj are swapped along with the list slots so oi keeps
        // naming whatever now sits at position i. Example: order numbers 3,1,2 become 1,3,2 after
        // pass 0 and 1,2,3 after pass 1. Equal order numbers are never swapped.
        for (int i = 0; i < size-1; i++) {
            oi = result.get(i);
            for (int j = i; j < size; j++) {
                oj = result.get(j);
                if (oi.getOrderNumber() > oj.getOrderNumber()) {
                    result.set(i, oj);
                    result.set(j, oi);
                    DataAssignmentTemplate tmp = oi;
                    oi = oj;
                    oj = tmp;
                }
            }
        }

        // The stored list is unmodifiable, so callers that get a cached hit must not change it; a
        // freshly built list returned on a miss is modifiable unless it is the shared empty list.
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }

    /**
     * Selects all DataAssignmentTemplate rows by using 0 - selectDbByATIDDataAssocTypeOrdered
     * from the database.
     * @param tom Tom to access database objects
     * @param ATID ATID to be searched for
     * @param dataAssociationType data association type to be searched for
     * @param cache cache to add the found objects to, or null to return uncached copies
     * @return list of objects found in database
     */ 
    static final List<DataAssignmentTemplate> selectDbByATIDDataAssocTypeOrdered(
        Tom tom,
        ATID ATID,
        int dataAssociationType,
        TomTemplateCache<DataAssignmentTemplate> cache)
    {
        // Open a cursor and fetch every row until end of cursor sets.
        List<DataAssignmentTemplate> result = Collections.emptyList();
        DataAssignmentTemplatePrimKey pk = new DataAssignmentTemplatePrimKey();

        // A single holder is reused for every fetched row, so each row must be copied before it is
        // kept; storing tomObject itself would leave every list entry with the last row's values.
        DataAssignmentTemplate tomObject = new DataAssignmentTemplate(pk, false, true);
        JdbcResource jr = null;
        try {
            jr = DbAccDataAssignmentTemplate.openFetchByATIDDataAssocTypeOrdered(tom, ATID, dataAssociationType);
            while (DbAccDataAssignmentTemplate.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    // An object already in the cache wins over the freshly fetched row, so cached
                    // changes not yet written are not overwritten by database contents.
                    DataAssignmentTemplate cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) {
                        cachedObject = new DataAssignmentTemplate(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) {
                        result = new ArrayList<DataAssignmentTemplate>();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                        result = new ArrayList<DataAssignmentTemplate>();
                    }
                    result.add(new DataAssignmentTemplate(tomObject));
                }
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

    /** 
     * Secondary cache for index  1 - selectCacheByPTID
     */
    private static TomSecondaryTemplateCache<DataAssignmentTemplate> _secondaryCache1 = new TomSecondaryTemplateCache<DataAssignmentTemplate>();

    public static final int DATA_ASSOCIATION_TYPE_INPUT = 1;
    public static final int DATA_ASSOCIATION_TYPE_OUTPUT = 2;

    /**
     * Select cache by PTID.
     * This method looks in the cache.
     * @param tomCache cache to be queried
     * @param PTID PTID to be searched for
     * @param isCacheVisible true if objects in the cache are visible to the user
     * @return list of objects found in cache
     */
    static final List<DataAssignmentTemplate> selectCacheByPTID(
        TomTemplateCache<DataAssignmentTemplate> tomCache,
        PTID PTID, boolean isCacheVisible) {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[] {PTID});
            List<DataAssignmentTemplate> cachedResult = _secondaryCache1.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        // Same rule as in the ATID search: the secondary cache only keeps results built while no
        // newly created template exists in the primary cache.
        boolean addToCache = !isCacheVisible;
        List<DataAssignmentTemplate> result = Collections.emptyList();
        DataAssignmentTemplate tomObj;
        for (int i = 0; i < tomCache.size(); i++) {
            tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) {
                addToCache = false;
            }
            if ((!tomObj.isNewCreated() || isCacheVisible) && 
                 tomObj.getPTID().equals(PTID))
            {
                if (result.isEmpty()) {
                    result = new ArrayList<DataAssignmentTemplate>();
                }
                result.add(tomObj);
            }
        }

        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache1.put(sk, Collections.unmodifiableList(result));
        }
        return result;
    }

    /**
     * Selects all DataAssignmentTemplate rows by using 1 - selectDbByPTID
     * from the database.
     * @param tom Tom to access database objects
     * @param PTID PTID to be searched for
     * @param cache cache to add the found objects to, or null to return uncached copies
     * @return list of objects found in database
     */ 
    static final List<DataAssignmentTemplate> selectDbByPTID(
        Tom tom,
        PTID PTID,
        TomTemplateCache<DataAssignmentTemplate> cache)
    {
        // Open a cursor and fetch every row until end of cursor sets.
        List<DataAssignmentTemplate> result = Collections.emptyList();
        DataAssignmentTemplatePrimKey pk = new DataAssignmentTemplatePrimKey();

        // Reused fetch holder, as in the ATID database query: each row is copied before being
        // stored.
        DataAssignmentTemplate tomObject = new DataAssignmentTemplate(pk, false, true);
        JdbcResource jr = null;
        try {
            jr = DbAccDataAssignmentTemplate.openFetchByPTID(tom, PTID);
            while (DbAccDataAssignmentTemplate.fetch(tom.getDbSystem(), jr, tomObject)) {
                if (cache != null) {
                    // The cached instance is preferred over the fetched row so pending in-memory
                    // changes survive.
                    DataAssignmentTemplate cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) {
                        cachedObject = new DataAssignmentTemplate(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
                    if (result.isEmpty()) {
                        result = new ArrayList<DataAssignmentTemplate>();
                    }
                    result.add(cachedObject);
                } else {
                    if (result.isEmpty()) {
                        result = new ArrayList<DataAssignmentTemplate>();
                    }
                    result.add(new DataAssignmentTemplate(tomObject));
                }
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

    /**
     * Deletes DataAssignmentTemplate in cache by PTID
     * @param tomCache cache to delete from
     * @param PTID search criterion
     * @return number of object deleted
     */
    static final int deleteCacheByPTID(TomTemplateCache<DataAssignmentTemplate> tomCache, PTID PTID){
        // Keys are collected first and deleted afterwards because removing entries while walking
        // the cache by index would shift the positions still to be visited.
        List<DataAssignmentTemplatePrimKey> resultPks =
             new ArrayList<DataAssignmentTemplatePrimKey>();
        DataAssignmentTemplate tomObj;
        for (int i = 0; i < tomCache.size(); i++) {
            tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID)) {
                resultPks.add(tomObj._pk);
            }
        }
        int size = resultPks.size();
        for (int i = 0; i < size; i++) {
            tomCache.delete(resultPks.get(i));
        }
        return size;
    }

    /**
     * Deletes all DataAssignmentTemplate rows with the given PTID
     * from the cache and the database.
     * @param tom Tom to access database objects
     * @param PTID PTID to be searched for
     * @param tomCache used template cache
     * @param isPersistent true if object is persistent in the database
     * @return rows deleted
     */ 
    static final int deleteByPTID(
        Tom tom,
        PTID PTID,
        TomTemplateCache<DataAssignmentTemplate> tomCache,
        boolean isPersistent)
    {
        Assert.precondition(
            PTID != null,
            "parameter(s) must not be null! ");
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(PTID));
        }
        int rowsDeleted = 0;
        // When the database delete runs, its count replaces the cache count, so the returned
        // number is the database count for persistent templates.
        rowsDeleted = deleteCacheByPTID(tomCache, PTID);
        if (isPersistent) {
            try {
                // Now delete in database.
                rowsDeleted = DbAccDataAssignmentTemplate.deleteDbByPTID(tom, PTID);
            } catch (SQLException sqle) {
                throw new TomSQLException(sqle);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        return rowsDeleted;
    }

    /**
     * Clear Secondary Caches.
     */
    static final void clearSecondaryCaches() {
        // Both secondary caches are cleared together because each holds lists derived from the
        // same primary cache contents.
        _secondaryCache0.clear();
        _secondaryCache1.clear();
    }

    /**
     * Create a prepared statement for inserting template to database.
     * @param dbCtx Database context
     * @return prepared statement
     * @throws SQLException
     */
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException 
    {
        return DbAccDataAssignmentTemplate.newInsertStatement(dbCtx);    
    }

    /**
     * Inserts template into database.
     * @param dbCtx Database context
     * @throws SQLException
     */
    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException 
    { 
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

        DbAccDataAssignmentTemplate.setParametersForInsertStmt(dbCtx, this,  pstmtInsert);

        // The insert is executed before uncommitted updates are reported, so the notification
        // follows only a completed statement.
        pstmtInsert.executeUpdate(true); 
        dbCtx.notifyUncommittedUpdates();
        // On Oracle without batch updates the large-object columns are written in a separate step
        // after the row exists.
        if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) { 
            updateLobs4Oracle(dbCtx);
        }
    }

    /**
     * Update lobs for Oracle databases.
     * @param dbCtx Database context
     * @throws SQLException
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException 
    {
        // call functions in generated DbAcc-class according to member properties
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
        DbAccDataAssignmentTemplate.updateLobs4Oracle(dbCtx, this);
    } 

    /**
     * Returns primary key.
     * @return primary key
     */
    public PKID getPKID() {
        return _pk._idPKID;
    }

    /*
	 * Data members / Get methods
	 */


    // Data member _idATID.
	ATID _idATID;

    /**
     * Returns activity template ID.
     * @return activity template identifier
     */
	public ATID getATID(){
            return _idATID;
    }

    // Data member _iOrderNumber.
	int _iOrderNumber;

    /**
     * Returns order number.
     * @return order number
     */
	public int getOrderNumber(){
            return _iOrderNumber;
    }

    // Data member _idPTID.
	PTID _idPTID;

    /**
     * Returns process template ID.
     * @return process template identifier
     */
	public PTID getPTID(){
            return _idPTID;
    }

    // Data member _enDataAssociationType.
	int _enDataAssociationType = DATA_ASSOCIATION_TYPE_INPUT;

    /**
     * Returns data association type.
     * @return data association type: input or output
     */
	public int getDataAssociationType(){
            return _enDataAssociationType;
    }

    /**
     * Returns default value for data association type.
     * @return default data assignment type: input
     */
	public static int getDataAssociationTypeDefault(){
            return DATA_ASSOCIATION_TYPE_INPUT;
    }

    /**
     * Returns data association type as string.
     * See also @{link #getDataAssociationType()}.
     * @return data association type as string
     */
	public final String getDataAssociationTypeAsString(){
            return getDataAssociationTypeAsString(_enDataAssociationType);
    }

    /**
     * Returns data association type as string.
     * See also @{link #getDataAssociationType()}.
     * @param value data association type
     * @return data association type as string
     */
	public final static String getDataAssociationTypeAsString(int value){
        switch(value){
            case DATA_ASSOCIATION_TYPE_INPUT:
                return "DATA_ASSOCIATION_TYPE_INPUT";
            case DATA_ASSOCIATION_TYPE_OUTPUT:
                return "DATA_ASSOCIATION_TYPE_OUTPUT";
			default:
    			// Unknown values map to an empty string rather than an exception.
    			return "";
            }
    }

    // Data member _idSourceRefCTID.
	CTID _idSourceRefCTID;

    /**
     * Returns source container type ID (CTID).
     * @return source container type ID (CTID)
     */
	public CTID getSourceRefCTID(){
            return _idSourceRefCTID;
    }

    // Data member _idTargetRefCTID.
	CTID _idTargetRefCTID;

    /**
     * Returns target container type ID (CTID).
     * @return target container type ID (CTID)
     */
	public CTID getTargetRefCTID(){
            return _idTargetRefCTID;
    }

    // Data member _objFromExpression.
	Serializable _objFromExpression;
	byte[] _objFromExpressionByArr;

    /**
     * Returns the from expression, deserializing it if needed.
     * @return expression from data assignment 
     */
	public Serializable getFromExpression(){
            // Deserializes lazily from the byte array when needed and keeps the object, so later
            // calls reuse it.
            _objFromExpression =
                (Serializable) TomObjectBase.deserializedObject(_objFromExpression, _objFromExpressionByArr);
            return _objFromExpression; 
    }

    // Data member _objFromExpressionMap.
	Serializable _objFromExpressionMap;
	byte[] _objFromExpressionMapByArr;

    /**
     * Returns the from expression map, deserializing it if needed.
     * @return expressionMap from data assignment 
     */
	public Serializable getFromExpressionMap(){
            _objFromExpressionMap =
                (Serializable) TomObjectBase.deserializedObject(_objFromExpressionMap, _objFromExpressionMapByArr);
            return _objFromExpressionMap; 
    }

    // Data member _objToExpression.
	Serializable _objToExpression;
	byte[] _objToExpressionByArr;

    /**
     * Returns the to expression, deserializing it if needed.
     * @return expression to data assignment 
     */
	public Serializable getToExpression(){
            _objToExpression =
                (Serializable) TomObjectBase.deserializedObject(_objToExpression, _objToExpressionByArr);
            return _objToExpression;
    }

    // Data member _objToExpressionMap.
	Serializable _objToExpressionMap;
	byte[] _objToExpressionMapByArr;

    /**
     * Returns the to expression map, deserializing it if needed.
     * @return expressionMap to data assignment 
     */
	public Serializable getToExpressionMap(){
            _objToExpressionMap =
                (Serializable) TomObjectBase.deserializedObject(_objToExpressionMap, _objToExpressionMapByArr);
            return _objToExpressionMap;
    }

	/*
	 * Data members / Set methods
	 */

    /**
     * Sets ATID.
     * @param ATID activity template identifier
     */
	public final void setATID(ATID ATID){
        if (ATID == null) {
            throw new TomFieldNullException(getClassName() + ".ATID");
        }
        writeAccessMandatoryField(0);
        _idATID = ATID;
    }

    /**
     * Sets order number .
     * @param orderNumber order number
     */
	public final void setOrderNumber(int orderNumber){
        writeAccessMandatoryField(1);
        _iOrderNumber = orderNumber;
    }

    /**
     * Sets PTID.
     * @param PTID process template identifier
     */
	public final void setPTID(PTID PTID){
        if (PTID == null) {
            throw new TomFieldNullException(getClassName() + ".PTID");
        }
        writeAccessMandatoryField(2);
        _idPTID = PTID;
    }

    /**
     * Set data association type.
     * @param dataAssociationType data association type (in or output)
     */
	public final void setDataAssociationType(int dataAssociationType){
        writeAccess();
        _enDataAssociationType = dataAssociationType;
        // The value is stored before the range check, so an out-of-range type stays in the field
        // even though the exception is thrown. Valid values are 1 (input) and 2 (output).
        if (dataAssociationType < DATA_ASSOCIATION_TYPE_INPUT || 
            dataAssociationType > DATA_ASSOCIATION_TYPE_OUTPUT) {
            throw new TomEnumOutOfRangeException("class DataAssignmentTemplate, member: dataAssociationType");
       	}
    }

    /**
     * Sets source container id.
     * @param sourceRefCTID source container id
     */
	public final void setSourceRefCTID(CTID sourceRefCTID){
        writeAccess();
        _idSourceRefCTID = sourceRefCTID;
    }

    /**
     * Sets target container id.
     * @param targetRefCTID target container id
     */
	public final void setTargetRefCTID(CTID targetRefCTID){
        writeAccess();
        _idTargetRefCTID = targetRefCTID;
    }

    /**
     * Sets from expression.
     * @param fromExpression from expression
     */
	public final void setFromExpression(Serializable fromExpression){
        writeAccess();
        _objFromExpression = fromExpression;
        // Clearing the byte array drops any stale serialized form that would otherwise still
        // describe the previous expression.
        _objFromExpressionByArr = null;
    }

    /**
     * Sets from expression where object is serialized.
     * @param fromExpression from expression
     */
	public final void setFromExpressionSerialized(Serializable fromExpression){
        writeAccess();
        _objFromExpression = fromExpression;
        // Cleared first so the serializer builds the byte array from the new object instead of
        // reusing the old bytes.
        _objFromExpressionByArr = null;
        _objFromExpressionByArr =
            TomObjectBase.serializedObject(_objFromExpression, _objFromExpressionByArr, true);
    }

    /**
     * Set from expressionMap.
     * @param fromExpressionMap from expression map
     */
	public final void setFromExpressionMap(Serializable fromExpressionMap){
        writeAccess();
        _objFromExpressionMap = fromExpressionMap;
        _objFromExpressionMapByArr = null;
    }

    /**
     * Set from expressionMap where object is serialized.
     * @param fromExpressionMap from expression map
     */
	public final void setFromExpressionMapSerialized(Serializable fromExpressionMap){
        writeAccess();
        _objFromExpressionMap = fromExpressionMap;
        // Cleared first so the serialized form is rebuilt from the new map.
        _objFromExpressionMapByArr = null;
        _objFromExpressionMapByArr =
            TomObjectBase.serializedObject(_objFromExpressionMap, _objFromExpressionMapByArr, true);
    }

    /**
     * Set to expression.
     * @param toExpression to expression
     */
	public final void setToExpression(Serializable toExpression){
        writeAccess();
        _objToExpression = toExpression;
        _objToExpressionByArr = null;
    }

    /**
     * Set to expression where object is serialized.
     * @param toExpression to expression
     */
	public final void setToExpressionSerialized(Serializable toExpression){
        writeAccess();
        _objToExpression = toExpression;
        // Cleared first so the serialized form is rebuilt from the new expression.
        _objToExpressionByArr = null;
        _objToExpressionByArr =
            TomObjectBase.serializedObject(_objToExpression, _objToExpressionByArr, true);
    }

    /**
     * Set to expressionMap.
     * @param toExpressionMap to expression map
     */
	public final void setToExpressionMap(Serializable toExpressionMap){
        writeAccess();
        _objToExpressionMap = toExpressionMap;
        _objToExpressionMapByArr = null;
    }

    /**
     * Set to expressionMap where object is serialized.
     * @param toExpressionMap to expression map
     */
	public final void setToExpressionMapSerialized(Serializable toExpressionMap){
        writeAccess();
        _objToExpressionMap = toExpressionMap;
        // Cleared first so the serialized form is rebuilt from the new map.
        _objToExpressionMapByArr = null;
        _objToExpressionMapByArr =
            TomObjectBase.serializedObject(_objToExpressionMap, _objToExpressionMapByArr, true);
    }

    /* The columns of this table. */
	static final String[] aStrColumnNames = {
		"ATID",
		"orderNumber",
		"PTID",
		"dataAssociationType",
		"sourceRefCTID",
		"targetRefCTID",
		"fromExpression",
		"fromExpressionMap",
		"toExpression",
		"toExpressionMap"
    };

    /**
     * {@inheritDoc}
     * @see com.ibm.bpe.database.TomObjectBase#getPrimKey() getPrimKey
     */
    @Override
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }

    /**
     * Is this object a template?
     * @return true
     */
    @Override
    final boolean isTemplate()
    {
        return true;
    }

    /**
     * Gets the version ID.
     * @return version ID
     */
    @Override
    final short getVersionId(){
        // Templates carry no version, so the version ID is always 0.
        return 0;
    }

    /**
     * Copies all data members of another TomObjectBase object.
     * Overwrites copyDataMember() of super class.
     * @param t template object to be copied
     */
    @Override
    final void copyDataMember(TomObjectBase t) {
        super.copyDataMember(t);
        DataAssignmentTemplate o = (DataAssignmentTemplate) t;
        _idATID = o._idATID;
        _iOrderNumber = o._iOrderNumber;
        _idPTID = o._idPTID;
        _enDataAssociationType = o._enDataAssociationType;
        _idSourceRefCTID = o._idSourceRefCTID;
        _idTargetRefCTID = o._idTargetRefCTID;
        // Object and byte-array forms are copied together by reference, so the copy shares the
        // same instances and keeps both forms consistent with each other.
        _objFromExpression = o._objFromExpression;
        _objFromExpressionByArr = o._objFromExpressionByArr;
        _objFromExpressionMap = o._objFromExpressionMap;
        _objFromExpressionMapByArr = o._objFromExpressionMapByArr;
        _objToExpression = o._objToExpression;
        _objToExpressionByArr = o._objToExpressionByArr;
        _objToExpressionMap = o._objToExpressionMap;
        _objToExpressionMapByArr = o._objToExpressionMapByArr;
    }

    /**
     * Get the name of the columns.
     * 
     * @return columns of the corresponding table as string array 
     */
	@Override
	public final String[] getColumnNames(){
		return 	aStrColumnNames;
	}

    /**
     * Get the values of the columns.
     * 
     * @return string representation of values of the columns 
     */
	@Override
	public final String[] getColumnValues(){
		// Ten values, in the same order as aStrColumnNames. Serialized members show only their
		// byte length; an object without bytes yet is reported as not serialized.
		String[] r = new String[10];
		r[0] = String.valueOf(_idATID);
		r[1] = String.valueOf(_iOrderNumber);
		r[2] = String.valueOf(_idPTID); 
		r[3] = getDataAssociationTypeAsString(); 
		r[4] = String.valueOf(_idSourceRefCTID);
		r[5] = String.valueOf(_idTargetRefCTID);
        if ( _objFromExpression == null && _objFromExpressionByArr == null ) {
            r[6] = "null";
        } else {
            if ( _objFromExpressionByArr == null ) {
                r[6] = "(Object not serialized)";
            } else {
                r[6] = "(ObjectType) Length: " + _objFromExpressionByArr.length;
            }
        }
        if ( _objFromExpressionMap == null && _objFromExpressionMapByArr == null ) {
            r[7] = "null";
        } else {
            if ( _objFromExpressionMapByArr == null ) {
                r[7] = "(Object not serialized)";
            } else {
                r[7] = "(ObjectType) Length: " + _objFromExpressionMapByArr.length;
            }
        }
        if ( _objToExpression == null && _objToExpressionByArr == null ) {
            r[8] = "null";
        } else {
            if ( _objToExpressionByArr == null ) {
                r[8] = "(Object not serialized)";
            } else {
                r[8] = "(ObjectType) Length: " + _objToExpressionByArr.length;
            }
        }
        if ( _objToExpressionMap == null && _objToExpressionMapByArr == null ) {
            r[9] = "null";
        } else {
            if ( _objToExpressionMapByArr == null ) {
                r[9] = "(Object not serialized)";
            } else {
                r[9] = "(ObjectType) Length: " + _objToExpressionMapByArr.length;
            }
        }
		return r;
	}

    /**
     * Get the names of the primary key columns.
     * 
     * @return primary key columns of the corresponding table as string array 
     */
	@Override
	public final String[] getPkColumnNames(){
		return 	_pk.getColumnNames();
	}

    /**
     * Get the values of the primary key columns.
     * 
     * @return string representation of values of the primary key columns 
     */
	@Override
	public final String[] getPkColumnValues(){
		return 	_pk.getColumnValues();
	}

    /**
     * Bitmask for all mandatory fields.
     * 
     * @return bitmask for all mandatory fields of this object
     */
    @Override
    protected final long getAllMandatoryFieldsSetMask() {
        // Bits 0, 1 and 2 (value 7) match the writeAccessMandatoryField indices used by setATID,
        // setOrderNumber and setPTID; adding a mandatory field means a new index there and a wider
        // mask here.
        return 7L;
    }

}
