/*
 * Represents one row keyed by an ESTID and a name. The row has a mandatory TKTID and containment
 * context ID, plus an optional string value, data type and serializable data. Package-level static
 * methods read and delete such rows through a TomTemplateCache and the DbAccEscTemplCProp database
 * accessor. Key lookups try the cache first and reach the database only when asked to, caching
 * what they fetch. Lookups by ESTID or TKTID come in two forms: a cache scan whose results may be
 * memoized in one of two static secondary caches until clearSecondaryCaches runs, and a database
 * fetch that prefers already-cached instances. Deletes remove from the cache first and then from
 * the database when persistent.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tom implementation for business object type EscTemplCProp
 * 
 */
public class EscTemplCProp extends TomTemplateBase implements Serializable
{

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * Constructor.
     * 
     */
    EscTemplCProp( EscTemplCPropPrimKey pk, boolean isNewCreated, boolean isPersistent )
    {
        // The key is stored by reference, so get builds a fresh key for each new object.
        super( isNewCreated, isPersistent );
        _pk = pk;
    }

    /**
     * Constructor. Constructs a clone of the given EscTemplCProp object. (independent
     * copy)
     * 
     */
    public EscTemplCProp( EscTemplCProp o )
    {
        // The key gets its own EscTemplCPropPrimKey instance, but copyDataMember assigns
        // references, so the clone shares the data object and its byte array with o.
        super( o );
        _pk = new EscTemplCPropPrimKey( o._pk );
        copyDataMember( o );
    }

    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }

    /**
     * Framework method for "get" operation. fetches (if not in cache) the object specified by
     * key. Returns null, if the object wasn't found.
     * 
     */
    static final EscTemplCProp get( Tom tom, ESTID estid, String name, boolean bPersistent, TomTemplateCache<EscTemplCProp> cache, boolean isCacheVisible )
    {
        // 1. create PrimKey
        EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey( estid, name );
        // 2. try to get object from cache
        EscTemplCProp tomObject = cache.get( pk );
        // A cached object is returned only if it is not newly created, or if the caller may see
        // newly created objects. For example, a newly created cached entry with isCacheVisible
        // false and bPersistent false makes this method return null.
        if ( (tomObject) != null && ((!tomObject.isNewCreated()) || isCacheVisible))
        {
            // FOUND object within cache -> return object
            return tomObject;
        }

        // Without bPersistent the database is never consulted, so a cache miss ends in null.
        if ( bPersistent )
        {
            // 3. try to fetch object from database
            tomObject = new EscTemplCProp( pk, false, true );
            try
            {
                // select fills tomObject in place and returns false when no row matches the key.
                if ( !DbAccEscTemplCProp.select( tom, pk, tomObject ) )
                    return null;  // object not found
            }
            catch ( java.sql.SQLException exc )
            {
                // Only the text of the SQLException is carried into the TomSQLException.
                throw new TomSQLException( exc.toString() );
            }

            // 4. if fetch was successful, update cache
            tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );

            // 5. return tomObject
            return tomObject;
        }
        else
        {
            // object not found
            return null;
        }
    }

    /**
     * Framework method for "delete" operation.
     * 
     */
    static final int delete( Tom tom, ESTID estid, String name, TomTemplateCache<EscTemplCProp> tomCache, boolean isPersistent )
    {
        // Both key parts are required here, although get does not check them.
        Assert.precondition( (estid != null) && (name != null),
                             "parameter(s) must not be null!" );
        if ( TraceLog.isTracing )
          TraceLog.entry( String.valueOf( estid ) + ", " + String.valueOf( name ));

        // 1. create PrimKey
        EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey( estid, name );
        // 2. delete object from cache
        EscTemplCProp tomObject = tomCache.get( pk );
        // If the cached copy is removed, the count starts at 1, and a database delete below
        // replaces it.
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        if (tomObject != null) {
        	if ( tomCache.delete( pk ) != null )
        	{
        		rowsDeleted = 1;
        	}
            // A newly created object has never been written, so the database is skipped and the
            // method returns 1 from the cache removal alone.
            if (tomObject.isNewCreated()) {
            	doDeleteInDb = false;
            }
        }

        // 3. delete object from database
        if ( doDeleteInDb && isPersistent )
        {
            try
            {
                // The database count overwrites the cache count rather than adding to it, so a
                // persisted cached row deleted from both places yields 1, not 2.
                rowsDeleted = DbAccEscTemplCProp.delete( tom, pk );
                // Uncommitted updates are reported only when rows were actually removed.
                if ( rowsDeleted > 0 )
                    tom.notifyUncommittedUpdates();
            }
            catch ( SQLException sqle )
            {
                throw new TomSQLException( sqle );
            }
        }

        if ( TraceLog.isTracing )
          TraceLog.exit( String.valueOf( rowsDeleted ));
        return rowsDeleted;
    }

    /**
     * Framework method for "select" operation.
     * 
     */
    private static TomSecondaryTemplateCache<EscTemplCProp> _secondaryCache0
       = new TomSecondaryTemplateCache<EscTemplCProp>();


    /**
     * Returns the cached objects whose ESTID equals estid, scanning the primary cache by index.
     */
    static final List<EscTemplCProp> selectCacheByESTID( TomTemplateCache<EscTemplCProp> tomCache, ESTID estid, boolean isCacheVisible )
    {
        SecondaryKey sk = null;
        // When secondary caching is on, a memoized unmodifiable list for this ESTID is returned
        // without scanning. Within this class, only clearSecondaryCaches empties that memo.
        if (Tom._isSecondaryTemplateCacheEnabled) {
              sk = new SecondaryKey( new Object[]{ estid} ); // for cache

            List<EscTemplCProp> cachedResult = _secondaryCache0.get( sk );
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        // A result is memoized only if isCacheVisible is false and no newly created object is in
        // the cache at all, matching or not, since such objects could later change what the scan
        // sees.
        boolean addToCache = ! isCacheVisible; // temp. assignment

        // iterate over cache and return all Objects who match the given search values.
        List<EscTemplCProp> result = Collections.emptyList();
        for ( int i = 0; i < tomCache.size(); i++ )
        {
            EscTemplCProp tomObj = tomCache.get( i );
            if (tomObj.isNewCreated()) {
               addToCache = false;
            }
            // Newly created objects count only when isCacheVisible is true.
            if (((!tomObj.isNewCreated()) || isCacheVisible ) &&  (((tomObj.getESTID().equals( estid ) ))))
            {
                // object matches search values
                if (result.isEmpty()) {
                  // The result starts as the shared immutable empty list and is replaced on the
                  // first match, so an empty result allocates nothing and must not be added to.
                  result = new ArrayList<EscTemplCProp>();
                }
                result.add( tomObj );
            }
        }
        // The list is stored unmodifiable because later calls return this same instance to every
        // caller.
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache0.put( sk, Collections.unmodifiableList( result ) );
        }
        return result;
    }

    /**
     * Framework method for "select" operation.
     * 
     */
    static final List<EscTemplCProp> selectDbByESTID( Tom tom, ESTID estid, TomTemplateCache<EscTemplCProp> cache )
    {
        // Returns every database row with the given ESTID, preferring instances already in cache
        // when a cache is given.
        List<EscTemplCProp> result = Collections.emptyList();
        EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey();  // null primKey
        // One scratch object receives each fetched row in turn, so every kept entry must be a copy
        // or a cached instance; keeping tomObject itself would make all entries alias the last
        // row.
        EscTemplCProp tomObject = new EscTemplCProp( pk, false, true );

        JdbcResource jr = null;

        try
        {
            jr = DbAccEscTemplCProp.openFetchByESTID( tom, estid);
            while ( DbAccEscTemplCProp.fetch
                    ( tom.getDbSystem(), jr, tomObject ) )
            {
                // An instance already cached for the same key wins over the fetched values, so the
                // returned object carries the cached state.
                if ( cache != null )
                {
                    // keep instances in db cache and return only references into cache.
                    EscTemplCProp cachedObject = cache.get( tomObject.getPrimKey());
                    if (cachedObject == null) {
                        // A copy is added because tomObject is overwritten by the next fetch.
                        cachedObject = new EscTemplCProp( tomObject );
                        cachedObject = cache.addOrReplace( cachedObject,  TomCacheBase.MODE_ADD );
                    }
                    if (result.isEmpty()) {
                      result = new ArrayList<EscTemplCProp>();
                    }
                    result.add( cachedObject );
                } else {
                    if (result.isEmpty()) {
                      result = new ArrayList<EscTemplCProp>();
                    }
                    result.add( new EscTemplCProp( tomObject ) );
                }
            }
        }
        catch ( java.sql.SQLException exc )
        {
            throw new TomSQLException( exc.toString() );
        }
        finally
        {
            // The fetch resource is closed on success and on failure; jr stays null if
            // openFetchByESTID throws.
            if ( jr != null )
                jr.close();
        }

        return result;
    }


    /**
     * Framework method for "select" operation.
     * 
     */
    private static TomSecondaryTemplateCache<EscTemplCProp> _secondaryCache1
       = new TomSecondaryTemplateCache<EscTemplCProp>();

    /**
     * Same as selectCacheByESTID, but it matches on TKTID and memoizes in _secondaryCache1.
     */
    static final List<EscTemplCProp> selectCacheByTKTID( TomTemplateCache<EscTemplCProp> tomCache, TKTID tktid, boolean isCacheVisible )
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled) {
              sk = new SecondaryKey( new Object[]{ tktid} ); // for cache

            List<EscTemplCProp> cachedResult = _secondaryCache1.get( sk );
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        // As for the ESTID scan, any newly created object in the cache, or isCacheVisible true,
        // keeps this result out of the memo.
        boolean addToCache = ! isCacheVisible; // temp. assignment

        // iterate over cache and return all Objects who match the given search values.
        List<EscTemplCProp> result = Collections.emptyList();
        for ( int i = 0; i < tomCache.size(); i++ )
        {
            EscTemplCProp tomObj = tomCache.get( i );
            if (tomObj.isNewCreated()) {
               addToCache = false;
            }
            if (((!tomObj.isNewCreated()) || isCacheVisible ) &&  (((tomObj.getTKTID().equals( tktid ) ))))
            {
                // object matches search values
                if (result.isEmpty()) {
                  result = new ArrayList<EscTemplCProp>();
                }
                result.add( tomObj );
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            _secondaryCache1.put( sk, Collections.unmodifiableList( result ) );
        }
        return result;
    }

    /**
     * Framework method for "select" operation.
     * 
     */
    static final List<EscTemplCProp> selectDbByTKTID( Tom tom, TKTID tktid, TomTemplateCache<EscTemplCProp> cache )
    {
        // Same as selectDbByESTID, but the rows come from openFetchByTKTID; the scratch object,
        // copying and closing rules are the same.
        List<EscTemplCProp> result = Collections.emptyList();
        EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey();  // null primKey
        EscTemplCProp tomObject = new EscTemplCProp( pk, false, true );

        JdbcResource jr = null;

        try
        {
            jr = DbAccEscTemplCProp.openFetchByTKTID( tom, tktid);
            while ( DbAccEscTemplCProp.fetch
                    ( tom.getDbSystem(), jr, tomObject ) )
            {
                // Cached instances again replace fetched values for keys already present.
                if ( cache != null )
                {
                    // keep instances in db cache and return only references into cache.
                    EscTemplCProp cachedObject = cache.get( tomObject.getPrimKey());
                    if (cachedObject == null) {
                        cachedObject = new EscTemplCProp( tomObject );
                        cachedObject = cache.addOrReplace( cachedObject,  TomCacheBase.MODE_ADD );
                    }
                    if (result.isEmpty()) {
                      result = new ArrayList<EscTemplCProp>();
                    }
                    result.add( cachedObject );
                } else {
                    if (result.isEmpty()) {
                      result = new ArrayList<EscTemplCProp>();
                    }
                    result.add( new EscTemplCProp( tomObject ) );
                }
            }
        }
        catch ( java.sql.SQLException exc )
        {
            throw new TomSQLException( exc.toString() );
        }
        finally
        {
            if ( jr != null )
                jr.close();
        }

        return result;
    }


    /**
     * Framework method for "delete" operation.
     * Implementation of predefined <b>dependent</b> containment relationship.
     */
    static final int deleteCacheByContainmentContextID( TomTemplateCache<EscTemplCProp> tomCache, OID containmentContextID )
    {
        // iterate over cache and delete all tomObjects matching the given parent OID
        List<EscTemplCPropPrimKey> resultPks = new ArrayList<EscTemplCPropPrimKey>();
        // Keys are collected first and deleted in a second loop, so the cache is not changed while
        // it is walked by index.
        for ( int i = 0; i < tomCache.size(); i++ )
        {
            EscTemplCProp tomObj = tomCache.get( i );
            if ( tomObj.getContainmentContextID().equals( containmentContextID ) )
                resultPks.add( tomObj._pk );
        }
        int size = resultPks.size();
        for ( int i = 0; i < size; i++ )
        {
            tomCache.delete( resultPks.get( i ));
        }

        // Counts cached objects removed, newly created ones included.
        return size;
    }


    /**
     * Removes every object whose containment context ID matches, first from the cache, then from
     * the database when isPersistent is set.
     */
    static final int deleteByContainmentContextID( Tom tom, OID containmentContextID,
                                  TomTemplateCache<EscTemplCProp> tomCache, boolean isPersistent )
    {
        Assert.precondition( containmentContextID != null,
                "parameter(s) must not be null! " );

        if ( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( containmentContextID ));

        int rowsDeleted = 0;

        rowsDeleted = deleteCacheByContainmentContextID( tomCache, containmentContextID );

        if ( isPersistent )
        {
            try
            {
                // When persistent, the database count replaces the cache count. For example, 3
                // cached matches and 2 stored rows return 2.
                rowsDeleted = DbAccEscTemplCProp.deleteDbByContainmentContextID( tom,
                           containmentContextID);
            }
            catch ( SQLException sqle )
            {
                throw new TomSQLException( sqle );
            }

        }

        if ( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( rowsDeleted ));
        return rowsDeleted;
    }

    /**
     * Framework method for "clear secondary caches" operation.
     */
    static final void clearSecondaryCaches() {

        // Drops both memoized lookup results so the next selectCacheByESTID or selectCacheByTKTID
        // scans the primary cache again.
        _secondaryCache0.clear();
        _secondaryCache1.clear();
    }

    /*
     * Framework method for database related "insert" operation.
     * 
     */
    final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) throws SQLException
    {
        return DbAccEscTemplCProp.newInsertStatement( dbCtx );
    }

    /**
     * Framework method for database related "insert" operation.
     * 
     */
    final void insertDb( DatabaseContext dbCtx ) throws SQLException
    {
        // create prepared statement
        TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx );

        // set parameters
        DbAccEscTemplCProp.setParametersForInsertStmt( dbCtx, this, pstmtInsert );

        // execute insert statement
        pstmtInsert.executeUpdate( true );
        // After the insert runs, uncommitted updates are reported. On Oracle without batch update
        // support, LOB columns are then written by a separate update.
        dbCtx.notifyUncommittedUpdates();

        // update LOB columns (if dbSystem is Oracle)
        if ( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
            updateLobs4Oracle( dbCtx );
    }

    /**
     * Framework method for database related "update" operation.
     * 
     */
    final void updateLobs4Oracle( DatabaseContext dbCtx ) throws SQLException
    {
        // Callers must only use this on an Oracle database system.
        Assert.assertion(dbCtx.getDbSystem().isOracle(),
        		         "dbCtx.getDbSystem().isOracle()");

        DbAccEscTemplCProp.updateLobs4Oracle( dbCtx, this );
    }


    public ESTID getESTID()
    {

        // Both key parts come from _pk, not from fields of this object.
        return _pk._idESTID;
    }

    public String getName()
    {

        return _pk._strName;
    }

    public TKTID getTKTID()
    {

        return _idTKTID;
    }

    public OID getContainmentContextID()
    {

        return _idContainmentContextID;
    }

    public String getStringValue()
    {

        return _strStringValue;
    }

    public String getDataType()
    {

        return _strDataType;
    }

    public java.io.Serializable getData()
    {

         // The data is deserialized from _objDataByArr through TomObjectBase and stored back in
         // _objData before it is returned.
         _objData = (Serializable)com.ibm.bpe.database.TomObjectBase.deserializedObject(_objData, _objDataByArr);

        return _objData;
    }

    /**
     * Setter Method.
     * 
     */
    public final void setTKTID( TKTID tktid )
    {

        // Null is rejected before writeAccessMandatoryField is called.
        if (tktid == null) throw new TomFieldNullException( getClassName() + "." + "TKTID" );
        writeAccessMandatoryField( _TKTID_INDEX );
        _idTKTID  = tktid;
    }

    /**
     * Setter Method.
     * 
     */
    public final void setContainmentContextID( OID containmentContextID )
    {

        // As with setTKTID, the null check precedes the write-access call for index 1.
        if (containmentContextID == null) throw new TomFieldNullException( getClassName() + "." + "containmentContextID" );
        writeAccessMandatoryField( _CONTAINMENTCONTEXTID_INDEX );
        _idContainmentContextID  = containmentContextID;
    }

    /**
     * Setter Method.
     * 
     */
    public final void setStringValue( String stringValue ) throws InvalidLengthException
    {

        writeAccess();
        // writeAccess runs before the check, so it happens even if the value is rejected. Null is
        // allowed. A 300-character value throws with the arguments value, 254 and 300, and leaves
        // the field unchanged.
        if (stringValue != null && stringValue.length() > 254) throw new InvalidLengthException( new Object [] { stringValue,  new Integer(254), new Integer(stringValue.length()) }  );
        _strStringValue  = stringValue;
    }

    /**
     * Setter Method.
     * 
     */
    public final void setDataType( String dataType ) throws InvalidLengthException
    {

        writeAccess();
        // Same 254-character rule as setStringValue, matching STRDATATYPE_LENGTH.
        if (dataType != null && dataType.length() > 254) throw new InvalidLengthException( new Object [] { dataType,  new Integer(254), new Integer(dataType.length()) }  );
        _strDataType  = dataType;
    }

    /**
     * Setter Method WITHOUT Serialization.
     * 
     */
    public final void setData( java.io.Serializable data )
    {

        writeAccess();
        // Clearing the byte array leaves only the object, which getColumnValues then reports as
        // "(Object not serialized)".
        _objData  = data;
        _objDataByArr = null;
    }

    /**
     * Setter Method.
     * 
     */
    public final void setDataSerialized( java.io.Serializable data )
    {

        writeAccess();
        _objData  = data;
        // The byte array is cleared first, so serializedObject receives null and builds bytes from
        // the new object.
        _objDataByArr = null; // invalidate cached byte array
        _objDataByArr = com.ibm.bpe.database.TomObjectBase.serializedObject(_objData, _objDataByArr, true);
    }

    /**
     * Getter Method.
     * 
     */
    final TomObjectPkBase getPrimKey()
    {

        return _pk;
    }

    final boolean isTemplate()
    {

        return true;
    }

    final short getVersionId()
    {

        return 0;
    }

    /**
     * Framework method to copy the data members for the objects clone() method.
     */
    final   void copyDataMember( TomObjectBase t )
    {

        // Fields are copied by reference, so mutable data stays shared between the copies.
        super.copyDataMember(t);
        EscTemplCProp o = (EscTemplCProp) t;
       _idTKTID  =  o._idTKTID;
       _idContainmentContextID  =  o._idContainmentContextID;
       _strStringValue  =  o._strStringValue;
       _strDataType  =  o._strDataType;
       _objData  =  o._objData;
       _objDataByArr  =  o._objDataByArr;
    }


    /**
     * Returns the column names.
     * (Conform to CE SQL92 name space)
     * 
     */
    public final String [] getColumnNames()
    {

        return aStrColumnNames;
    }
    /**
     * The order matches the indexes 0 to 4 of getColumnValues; the key columns come from
     * getPkColumnNames.
     */
    static final String[] aStrColumnNames = { "TKTID","containmentContextID","stringValue","dataType","data" };

    /**
     * Returns the column values.
     * 
     */
    public final String [] getColumnValues()
    {

        String [] r = new String[5];
        // String.valueOf turns a null field into the text "null".
        r[0] = String.valueOf( _idTKTID );
        r[1] = String.valueOf( _idContainmentContextID );
        r[2] = String.valueOf( _strStringValue );
        r[3] = String.valueOf( _strDataType );
        // The data column shows "null" when both forms are null, a placeholder when only the
        // object is set, and otherwise the byte length. A 12-byte array gives "(ObjectType)
        // Length: 12".
        if (_objData == null && _objDataByArr == null) {
           r[4] = "null";
        } else if (_objDataByArr == null){
           r[4] = "(Object not serialized)";
        } else {
           r[4] = "(ObjectType) Length: " + _objDataByArr.length;
        }
        return r;
    }


    /**
     * Returns the pk attribute names of this business object.
     * (Conform to CE SQL92 name space)
     * 
     */
    public final String [] getPkColumnNames()
    {

        return _pk.getColumnNames();
    }

    /**
     * Returns the pk column values.
     * 
     */
    public final String [] getPkColumnValues()
    {

        return _pk.getColumnValues();
    }




    /**
     * Bit mask of all mandatory fields.
     * 
     */
    protected final long getAllMandatoryFieldsSetMask()
    {

        // 0x3 is binary 11, one bit for each of the two mandatory fields, whose indices are 0 and
        // 1.
        return 0x3L;
    }

    EscTemplCPropPrimKey _pk;
    private static final long serialVersionUID = 1L;
    TKTID _idTKTID;
    static final int _TKTID_INDEX = 0;

    OID _idContainmentContextID;
    static final int _CONTAINMENTCONTEXTID_INDEX = 1;

    String _strStringValue;
    /**
     * 254 is the same limit that setStringValue checks as a literal.
     */
    public static final int STRSTRINGVALUE_LENGTH = 254;


    String _strDataType;
    public static final int STRDATATYPE_LENGTH = 254;


    /**
     * The data is held as an object, as serialized bytes, or both. setData clears the bytes, and
     * setDataSerialized fills both.
     */
    Serializable _objData;
    byte [] _objDataByArr;

}
