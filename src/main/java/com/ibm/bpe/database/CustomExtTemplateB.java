package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomExtTemplateB extends TomTemplateBase implements Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * Constructor.
     *
     * Creates a new CustomExtTemplateB object.
     *
     * @param  pk             Primary key
     * @param  isNewCreated   True, if this object is created by a constructor
     *                        call of the class. False, if it is restored from
     *                        the database.
     * @param  isPersistent   Is this instance persistent or transient
     *
     */
    CustomExtTemplateB(
        CustomExtTemplateBPrimKey pk,
        boolean isNewCreated,
        boolean isPersistent)
    {
        // initialise super class
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * Constructor
     *
     * copies all members and primary key
     */
    public CustomExtTemplateB(CustomExtTemplateB o)
    {
        super(o);
        // The key is copied so the copy does not share a mutable primary key object with the
        // source.
        _pk = new CustomExtTemplateBPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Does this table have table references to it from predefined
     * queries.
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        // No predefined query table refers to this table.
        return false;
    }

    /**
     * Get an CustomExtTemplateB object of a single table row.
     *
     * @param  tom Reference to Tom
     * @param  PKID CustomExtTemplate ID Primary key of the CustomExtTemplateB
     * @param  bPersistent Is the object persistent or transient
     * @param  cache        Cache for the TOM objects
     * @param  isCacheVisible Can the TOM object be read from cache even if inserted but not committed
     *
     * @return Retrieved instance of CustomExtTemplateB.
     *         <code>null</code>, if there is no such entry.
     */
    static final CustomExtTemplateB get(
        Tom tom,
        PKID PKID,
        boolean bPersistent,
        TomTemplateCache<CustomExtTemplateB> cache,
        boolean isCacheVisible)
    {
        CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey(PKID);
        CustomExtTemplateB tomObject = cache.get(pk);

        // The TOM object is only visible if it is not newCreated or if it is visible
        if(tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
        {
            return tomObject;
        }
        else
        { // TOM object is either not in cache or not visible , check in the DB if persistent
            if(bPersistent)
            {
                tomObject = new CustomExtTemplateB(pk, false, true);
                try
                {
                    // A false result means no row exists. Nothing is cached for a miss, so the
                    // next call queries again.
                    if(!DbAccCustomExtTemplateB.select(tom, pk, tomObject))
                    {// Query returned no result
                        return null;
                    }
                    // Read from the DB
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    return tomObject;
                }
                catch(SQLException exc)
                {
                    throw new TomSQLException(exc.toString());
                }
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Delete an CustomExtTemplateB object info.
     *
     * @param   tom  Reference to Tom
     * @param   PKID CustomExtTemplate ID Primary key of the CustomExtTemplateB
     * @param   tomCache The cache of CustomExtTemplateB objects
     * @param   isPersistent Is the object persistent or transient
     *
     * @return  Number of deleted instances of CustomExtTemplateB.
     */
    static final int delete(
        Tom tom,
        PKID PKID,
        TomTemplateCache<CustomExtTemplateB> tomCache,
        boolean isPersistent)
    {
        Assert.precondition(PKID != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(PKID));
        }

        CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey(PKID);
        CustomExtTemplateB tomObject = tomCache.get(pk);

        int rowsDeleted = 0;
        boolean doDeleteInDb = true;

        if(tomObject != null)
        {
            // If object has been found in cache then delete it from cache
            if( tomCache.delete(pk) != null )
            {
                rowsDeleted = 1;
            }
            // A new-created object has no row yet. Dropping it from the cache is the whole delete,
            // and rowsDeleted stays 1 from the cache removal.
            if(tomObject.isNewCreated())
            { // Object has not been added to the DB yet hence dont delete it!
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb && isPersistent)
        {
            try
            {
                rowsDeleted = DbAccCustomExtTemplateB.delete(tom, pk);
                // Uncommitted updates are signalled only when a row was actually removed.
                if(rowsDeleted > 0)
                {
                    tom.notifyUncommittedUpdates();
                }
            }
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

    private static TomSecondaryTemplateCache<CustomExtTemplateB> _secondaryCache0
    = new TomSecondaryTemplateCache<CustomExtTemplateB>();

    /**
     * Select all CustomExtTemplateB objects matching criteria specified by PTID
     *
     * @param  tomCache Cache for the TOM objects
     * @param  PTID Process Template ID
     * @param  isCacheVisible Can the TOM object be read from cache even if inserted but not committed
     *
     * @return List of CustomExtTemplateB objects
     */
    static final List<CustomExtTemplateB> selectCacheByPTID(
        TomTemplateCache<CustomExtTemplateB> tomCache, PTID PTID,
        boolean isCacheVisible)
    {
        SecondaryKey sk = null;
        // sk stays null while the secondary cache is disabled. The put below checks the same flag,
        // so a null key is never stored.
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] {PTID});
            List<CustomExtTemplateB> cachedResult = _secondaryCache0.get(sk);
            if (cachedResult != null)
            {
                // secondary cache has been successful
                return cachedResult;
            }
        }

        // Assume all objects are added to secondary cache
        boolean addToCache = !isCacheVisible;

        // When isCacheVisible is true, the result may contain uncommitted rows, so it is never put
        // in the secondary cache. Rows seen by all callers are only cached when they are limited
        // to committed ones. The shared empty list is immutable and is replaced by an ArrayList on
        // the first match.
        List<CustomExtTemplateB> result = Collections.emptyList();

        for (int i=0; i<tomCache.size(); i++)
        {
            CustomExtTemplateB tomObj = tomCache.get(i);
            // Any uncommitted row in the cache, even with another PTID, blocks filling the
            // secondary cache for this call.
            if (tomObj.isNewCreated())
            {
                // If new created entries exist, we cannot assume that all
                // entries are in
                // cache, hence we have to hit the database and add the result
                // to
                // secondary cache.
                addToCache = false;
            }

            // The TOM object is only visible if it is not newCreated or if it
            // is visible
            if ((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getPTID().equals(PTID))
            {
                if(result.isEmpty())
                {
                    result = new ArrayList<CustomExtTemplateB>();
                }
                result.add(tomObj);
            }
        }
        // The cached list is unmodifiable because later calls return it to all callers directly.
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // assumption enabled
            _secondaryCache0.put(sk, Collections.unmodifiableList(result));
        }

        return result;
    }

    /**
     * Select all CustomExtTemplateB objects matching criteria specified by PTID
     *
     * @param  tom Reference to Tom
     * @param  PTID Process Template ID
     * @param  cache Cache for the TOM objects
     *
     * @return List of CustomExtTemplateB objects
     */
    static final List<CustomExtTemplateB> selectDbByPTID(Tom tom, PTID PTID,
        TomTemplateCache<CustomExtTemplateB> cache)
    {
        List<CustomExtTemplateB> result = Collections.emptyList();

        CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey();
        // One buffer object is reused for every fetched row, so each row kept in the result or
        // cache must be a copy. Keeping tomObject itself would leave every entry showing the last
        // row.
        CustomExtTemplateB tomObject = new CustomExtTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccCustomExtTemplateB.openFetchByPTID(tom,  PTID);
            while(DbAccCustomExtTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {
                    CustomExtTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if(cachedObject == null)
                    {
                        //Not yet in cache, copy the object
                        cachedObject = new CustomExtTemplateB(tomObject);
                        // Use the instance the cache returns, which may be one another caller
                        // added first.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if(result.isEmpty())
                    {
                        result = new ArrayList<CustomExtTemplateB>();
                    }
                    result.add(cachedObject);
                }
                else
                {
                    if(result.isEmpty())
                    {
                        result = new ArrayList<CustomExtTemplateB>();
                    }
                    result.add(new CustomExtTemplateB(tomObject));
                }
            }
        }
        catch(SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            if (jr != null) { jr.close(); }
        }
        return result;
    }
    private static TomSecondaryTemplateCache<CustomExtTemplateB> _secondaryCache1
    = new TomSecondaryTemplateCache<CustomExtTemplateB>();

    /**
     * Select the CustomExtTemplateB object matching criteria specified by PTID, namespace and local name
     *
     * @param  tomCache Cache for the TOM objects
     * @param  PTID Process Template ID
     * @param  namespace namespace
     * @param  localname local name
     * @param  isCacheVisible Can the TOM object be read from cache even if inserted but not committed
     *
     * @return The matching CustomExtTemplateB object or <code>null</code>
     */
    static final CustomExtTemplateB selectCacheByPTIDNamespaceLocalname(
        TomTemplateCache<CustomExtTemplateB> tomCache, PTID PTID,
        String namespace, String localname,
        boolean isCacheVisible)
    {
        SecondaryKey sk = null;
        if (Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] {PTID, namespace, localname});
            List<CustomExtTemplateB> cachedResult = _secondaryCache1.get(sk);
            if (cachedResult != null)
            {
                // secondary cache has been successful
                Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
                return cachedResult.get(0);
            }
        }

        // Assume all objects are added to secondary cache
        boolean addToCache = !isCacheVisible;
        CustomExtTemplateB result = null;

        for (int i=0; i<tomCache.size(); i++)
        {
            CustomExtTemplateB tomObj = tomCache.get(i);

            if (tomObj.getPTID().equals(PTID) &&
                    tomObj.getNamespace().equals(namespace) &&
                    tomObj.getLocalname().equals(localname))
            {
                // Unlike the PTID scan, only a new-created row with the matching key blocks
                // caching here.
                if (tomObj.isNewCreated())
                {
                    // If new created entries exist, we cannot assume that all
                    // entries are in
                    // cache, hence we have to hit the database and add the result
                    // to
                    // secondary cache.
                    addToCache = false;
                }

                // The TOM object is only visible if it is not newCreated or if it
                // is visible
                if (!tomObj.isNewCreated() || isCacheVisible)
                {
                    result = tomObj; // There can be only one
                }
                // The key (PTID, namespace, localname) is unique, so the scan stops at the first
                // match even when that row is invisible to this caller. In that case the result is
                // null.
                break;
            }
        }
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
        {
            // assumption enabled
            List<CustomExtTemplateB> wl = new ArrayList<CustomExtTemplateB>();
            // A miss is cached too, as a one-element list holding null. That keeps the size-1
            // assertion on the read path true, and get(0) then returns null without scanning
            // again.
            wl.add(result);
            _secondaryCache1.put(sk, Collections.unmodifiableList(wl));
        }

        return result;
    }

    /**
     * Select the CustomExtTemplateB object matching criteria specified by PTID, namespace and local name
     *
     * @param  tom Reference to Tom
     * @param  PTID Process Template ID
     * @param  namespace namespace
     * @param  localname local name
     * @param  cache Cache for the TOM objects
     *
     * @return The matching CustomExtTemplateB object or <code>null</code>
     */
    static final CustomExtTemplateB selectDbByPTIDNamespaceLocalname(Tom tom, PTID PTID,
        String namespace, String localname,
        TomTemplateCache<CustomExtTemplateB> cache)
    {
        CustomExtTemplateB result = null;

        CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey();
        // Only one row is fetched here, so the buffer object can go into the cache or the result
        // directly, without a copy.
        CustomExtTemplateB tomObject = new CustomExtTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccCustomExtTemplateB.openFetchByPTIDNamespaceLocalname(tom,  PTID, namespace, localname);
            if(DbAccCustomExtTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                // Only one entry expected
                if (cache != null)
                {
                    CustomExtTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if(cachedObject == null)
                    {
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject;
                }
                else
                {
                    result = tomObject;
                }

                // This is the only entry expected with this key
                Assert.assertion(!jr.getResultSet().next(), "Key not unique for CustomExtTemplateB");
            }
        }
        catch(SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }
        finally
        {
            if (jr != null) { jr.close(); }
        }
        return result;
    }

    /**
     * Delete all cache objects matching criteria specified by PTID
     *
     * @param  tomCache Cache for the TOM objects
     * @param  PTID Process Template ID
     *
     * @return Number of objects deleted from the cache
     */
    static final int deleteCacheByPTID(
        TomTemplateCache<CustomExtTemplateB> tomCache, PTID PTID)
    {
        int rowsDeleted = 0;
        // Keys are collected first and deleted afterwards, because deleting inside the index loop
        // would shift the entries that follow and skip some of them.
        List<CustomExtTemplateBPrimKey> resultPks = new ArrayList<CustomExtTemplateBPrimKey>();

        for (int i=0; i<tomCache.size(); i++)
        {
            CustomExtTemplateB tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID))
            {
                resultPks.add(tomObj._pk);
            }
        }
        int size = resultPks.size();
        for(int i=0; i<size; i++)
        {
            //delete tom object from cache
            tomCache.delete(resultPks.get(i));
        }
        // This counts cache entries removed, including new-created ones that never reached the
        // database.
        rowsDeleted = size;

        return rowsDeleted;
    }


    /**
     * Deletes in the cache and the database by PTID.
     *
     * @param   tom  Reference to Tom
     * @param   PTID Process Template ID
     * @param   tomCache Cache for the TOM objects
     * @param   isPersistent Is the object persistent or transient
     *
     * @return  Number of deleted instances of CustomExtTemplateB.
     */
    static final int deleteByPTID(
        Tom tom,
        PTID PTID,
        TomTemplateCache<CustomExtTemplateB> tomCache,
        boolean isPersistent)
    {
        Assert.precondition(PTID != null, "parameter(s) must not be null! ");

        if (TraceLog.isTracing)
        {
          TraceLog.entry(String.valueOf(PTID));
        }

        int rowsDeleted = 0;

        rowsDeleted = deleteCacheByPTID(tomCache, PTID); // Delete items matching PTID from Cache
        if(isPersistent)
        {
            try
            {
                // When persistent, the database row count replaces the cache count, because the
                // database also holds rows that were never loaded. When transient, the cache count
                // is returned.
                rowsDeleted = DbAccCustomExtTemplateB.deleteDbByPTID(tom, PTID);
            }
            catch(SQLException sqle)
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

    /**
     * Clear the secondary caches
     */
    static final void clearSecondaryCaches()
    {
        _secondaryCache0.clear();
        _secondaryCache1.clear();
    }

    /**
     * Obtains a prepared SQL statement for SQL inserts.
     *
     * @param   dbCtx  Database context to use to get the database connection.
     *
     * @return  Prepared statement for SQL inserts
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
    {
        return DbAccCustomExtTemplateB.newInsertStatement(dbCtx);
    }

    /**
     * inserts the current instance in the table
     *
     * @param   dbCtx  Database context to use to get the database connection.
     */
    final void insertDb(DatabaseContext dbCtx)
      throws SQLException
    {
        // insert the instance in the database
        TomPreparedStatement pstmtInsert =
            newInsertStatement(dbCtx);
        DbAccCustomExtTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
        // Oracle without batch update support does not write the LOB columns through the plain
        // insert, so the serialized template and instance info are written in a second step. Other
        // systems, and Oracle with batching, rely on the insert alone.
        if (dbCtx.getDbSystem().isOracle() && ! dbCtx.getDbSystem().supportsBatchUpdates())
        {
            updateLobs4Oracle(dbCtx);
        }
    }

    /**
     * update the binary data for an inserted/ modified row for oracle dbs
     *
     * @param   dbCtx  Database context to use to get the database connection.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
      throws SQLException
    {
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
        DbAccCustomExtTemplateB.updateLobs4Oracle(dbCtx, this);
    }

    public PKID getPKID()
    {
        return _pk._idPKID;
    }

    public PTID getPTID()
    {
        return _idPTID;
    }

    public String getNamespace()
    {
        return _strNamespace;
    }

    public String getLocalname()
    {
        return _strLocalname;
    }

    public Serializable getTemplateInfo()
    {
        // The object is rebuilt from the serialized bytes when it is not held yet, and the result
        // is kept for later calls.
        _objTemplateInfo = (Serializable) TomObjectBase.deserializedObject(_objTemplateInfo, _objTemplateInfoByArr);
        return _objTemplateInfo;
    }

    public Serializable getInstanceInfo()
    {
        _objInstanceInfo = (Serializable) TomObjectBase.deserializedObject(_objInstanceInfo, _objInstanceInfoByArr);
        return _objInstanceInfo;
    }

    public final void setPTID(PTID PTID)
    {
        if(PTID == null)
        {
            throw new TomFieldNullException(getClassName() + ".PTID");
        }
        // Index 0 is the bit for PTID in getAllMandatoryFieldsSetMask.
        writeAccessMandatoryField(0);
        _idPTID = PTID;
    }

    public final void setNamespace(String namespace)
      throws InvalidLengthException
    {
        if(namespace == null)
        {
            throw new TomFieldNullException(getClassName() + ".namespace");
        }
        // Index 1 is the namespace bit. Lengths above 220 are rejected.
        writeAccessMandatoryField(1);
        if(namespace.length() > STRNAMESPACE_LENGTH)
        {
            throw new InvalidLengthException(
             new Object[] {namespace, new Integer(STRNAMESPACE_LENGTH), new Integer(namespace.length())});

        }
        _strNamespace = namespace;
    }

    public final void setLocalname(String localname)
      throws InvalidLengthException
    {
        if(localname == null)
        {
            throw new TomFieldNullException(getClassName() + ".localname");
        }
        // Index 2 is the localname bit. Lengths above 220 are rejected.
        writeAccessMandatoryField(2);
        if(localname.length() > STRLOCALNAME_LENGTH)
        {
            throw new InvalidLengthException(
             new Object[] {localname, new Integer(STRLOCALNAME_LENGTH), new Integer(localname.length())});

        }
        _strLocalname = localname;
    }

    public final void setTemplateInfo(Serializable templateInfo)
    {
        writeAccess();
        _objTemplateInfo = templateInfo;
        // Stale bytes are cleared so they can never disagree with the new object.
        _objTemplateInfoByArr = null;
    }
    public final void setTemplateInfoSerialized(Serializable templateInfo)
    {
        writeAccess();
        _objTemplateInfo = templateInfo;
        _objTemplateInfoByArr = null;
        // Unlike setTemplateInfo, this serializes at once, so the byte form exists before the
        // insert.
        _objTemplateInfoByArr = TomObjectBase.serializedObject(_objTemplateInfo, _objTemplateInfoByArr, true);
    }

    public final void setInstanceInfo(Serializable instanceInfo)
    {
        writeAccess();
        _objInstanceInfo = instanceInfo;
        _objInstanceInfoByArr = null;
    }
    public final void setInstanceInfoSerialized(Serializable instanceInfo)
    {
        writeAccess();
        _objInstanceInfo = instanceInfo;
        _objInstanceInfoByArr = null;
        // Unlike setInstanceInfo, this serializes at once, so the byte form exists before the
        // insert.
        _objInstanceInfoByArr = TomObjectBase.serializedObject(_objInstanceInfo, _objInstanceInfoByArr, true);
    }

	final TomObjectPkBase getPrimKey()
	{
	    return _pk;	
	}

    final boolean isTemplate()
    {
        return true;
    }
	
    /** get current version of schema */
    final short getVersionId()
    {
        // Schema version 0.
        return 0;
    }

    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);
        CustomExtTemplateB o = (CustomExtTemplateB)t;
        _idPTID = o._idPTID;
        _strNamespace = o._strNamespace;
        _strLocalname = o._strLocalname;
        _objTemplateInfo = o._objTemplateInfo;
        // Objects and byte arrays are copied by reference, so both instances share them.
        _objTemplateInfoByArr = o._objTemplateInfoByArr;
        _objInstanceInfo = o._objInstanceInfo;
        _objInstanceInfoByArr = o._objInstanceInfoByArr;
    }

    /**
     * The order must match getColumnValues and the mandatory-field bit positions.
     */
    static final String[] aStrColumnNames = {
         "PTID", "namespace", "localname", "templateInfo", "instanceInfo"};
    CustomExtTemplateBPrimKey _pk;
    private static final long serialVersionUID = 1l;
    PTID _idPTID; // Process Template ID
    String _strNamespace; // namespace
    public static final int STRNAMESPACE_LENGTH = 220;
    String _strLocalname; // local name
    public static final int STRLOCALNAME_LENGTH = 220;
    Serializable _objTemplateInfo; // The object in the column
    byte[] _objTemplateInfoByArr; // The object in the column serialized
    Serializable _objInstanceInfo; // The object in the column
    byte[] _objInstanceInfoByArr; // The object in the column serialized

    /**
     * See super class TomObjectBase
     */
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    /**
     * See super class TomObjectBase
     */
    public final String[] getColumnValues()
    {
        // Positions follow aStrColumnNames: PTID, namespace, localname, templateInfo,
        // instanceInfo.
        String[] r = new String[5];
        r[0] = String.valueOf(_idPTID);
        r[1] = String.valueOf(_strNamespace);
        r[2] = String.valueOf(_strLocalname);
        // Only the byte length is shown, so the text form never forces serialization. For a
        // 300-byte array this gives "(ObjectType) Length: 300".
        if (_objTemplateInfo == null && _objTemplateInfoByArr == null)
        {
            r[3] = "null";
        }
        else
        {
            // We do not serialize the Object just to show the column value
            if (_objTemplateInfoByArr == null)
            {
                r[3] = "(Object not serialized)";
            }
            else
            {
                r[3] = "(ObjectType) Length: " + _objTemplateInfoByArr.length;
            }
        }
        if (_objInstanceInfo == null && _objInstanceInfoByArr == null)
        {
            r[4] = "null";
        }
        else
        {
            // We do not serialize the Object just to show the column value
            if (_objInstanceInfoByArr == null)
            {
                r[4] = "(Object not serialized)";
            }
            else
            {
                r[4] = "(ObjectType) Length: " + _objInstanceInfoByArr.length;
            }
        }
        return r;
    }

    /**
     * See super class TomObjectBase
     */
    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }

    /**
     * See super class TomObjectBase
     */
    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }

    /**
     * Returns a long whose bit positions where set, represents the mandatory
     * fields of the Tom-Object. Each field has order as its position in the field
     * definition list. The order number also corresponds with the order in the
     * getColumnNames method of the Tom-Object class.
     *
     * @see com.ibm.bpe.database.TomObjectBase#getAllMandatoryFieldsSetMask()
     *
     * @return      bit mask of the mandatory fields.
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
       // PTID, namespace and localname are mandatory
       return 0x0000000000000007L;
    }

}
