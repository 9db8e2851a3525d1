/*
 * Holds one row keyed by a query-instance id and a group name, with a kind and a version id, and
 * keeps it in step between a per-transaction instance cache and the database. Lookups check the
 * cache first and fall back to DbAccRetrievedGroup selects, adding each fetched row to the cache
 * so later lookups return the cached object. Deletes remove cache entries first and then, for
 * persistent ids, database rows. Inserts, updates and version checks are passed to
 * DbAccRetrievedGroup, with this object supplying the values. A forUpdate flag on cached objects
 * records that the row was read with a lock, and for persistent ids an unflagged object is not
 * reused for a locking read.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetrievedGroup extends TomInstanceBase implements java.io.Serializable
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * setKind range-checks against these two bounds, so any value from 0 through 2 is stored.
     */
    public static final int KIND_ADHOC_OR_STAFFQUERY = 0;
    public static final int KIND_PEOPLE_RESOURCE = 2;
    
    /**
     * isNewCreated is what delete uses to decide whether a database row may exist; a newly created
     * object is only dropped from the cache.
     */
    RetrievedGroup(RetrievedGroupPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * The copy gets its own key object, but copyDataMember on the key shares the QIID and group
     * name references with o.
     */
    public RetrievedGroup(RetrievedGroup o)
    {
        super(o);
        _pk = new RetrievedGroupPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * Returns true unconditionally.
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }

    RetrievedGroupPrimKey _pk;

    /**
     * Issues a no-op update on the row so the database takes an exclusive lock, returning the
     * count from doDummyUpdate. For a non-persistent QIID no SQL runs and 0 is returned.
     * SQLException is rethrown as TomSQLException, which needs no throws clause.
     */
    public static final int getXLockOnDb(Tom tom, QIID qiid, String groupName)
    {
        int ret = 0;
        if (qiid.isPersistent())
        {
            RetrievedGroupPrimKey pk = new RetrievedGroupPrimKey(qiid, groupName);
            try
            {
                ret = DbAccRetrievedGroup.doDummyUpdate(tom, pk);
            } catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }
        return ret;
    }
    public static RetrievedGroup get(Tom tom, QIID qiid, String groupName, boolean forUpdate)
    {
        Assert.precondition(qiid != null && groupName != null, "(QIID != null) && (groupName != null)");

        // Persistence is taken from the QIID, and the cache is the transaction's retrieved-group
        // cache.
        return RetrievedGroup.get(tom, qiid, groupName, qiid.isPersistent(), tom._instanceCaches._retrievedGroupCache, forUpdate);
    }

    final static RetrievedGroup get(Tom tom, QIID qiid, String groupName, boolean bPersistent, TomInstanceCache<RetrievedGroup> cache, boolean forUpdate)
    {
        RetrievedGroupPrimKey pk = new RetrievedGroupPrimKey(
                                        qiid, groupName);
        RetrievedGroup tomObject = cache.get(tom, pk, forUpdate);
        // A cached hit is enough unless the id is persistent, a lock is wanted and the cached copy
        // was not read with one. Example: persistent, forUpdate true, cached isForUpdate false, so
        // the row is re-read with a lock.
        if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
        {
            return tomObject;
        }
        if (bPersistent)
        {
            tomObject = new RetrievedGroup(pk, false, true);
            try
            {
                // No matching row means null is returned and nothing is cached.
                if (!DbAccRetrievedGroup.select(tom, pk, tomObject, forUpdate))
                    return null;

                if (forUpdate)
                {
                    tomObject.setForUpdate(true);
                }
                // The object returned by addOrReplace is used, not the one just built.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            } catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
            return tomObject;
        }
        // Non-persistent ids live only in the cache, so a cache miss gives null.
        return null;
    }


    /**
     * A cache hit counts one row. If the cached object was newly created, there is no database row
     * and no SQL runs. Otherwise, for persistent ids the database count replaces it. Example: not
     * cached and non-persistent gives 0.
     */
    final static int delete(Tom tom, QIID qiid, String groupName, 
            TomInstanceCache<RetrievedGroup> tomCache, boolean isPersistent)
    {
    	Assert.precondition(qiid != null && groupName != null, 
    			"parameter(s) must not be null!");
    	if (TraceLog.isTracing)
    		TraceLog.entry(
    				String.valueOf(qiid)
    				+ ", " + String.valueOf(groupName));
    	        
        RetrievedGroupPrimKey pk = new RetrievedGroupPrimKey(qiid, groupName);
        RetrievedGroup tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        if (tomObject != null)
        {
            if (tomCache.delete(pk) != null)
                rowsDeleted = 1;
            if (tomObject.isNewCreated())
                doDeleteInDb = false;
        }
        if (doDeleteInDb && isPersistent) {

	        try
	        {
	            rowsDeleted = DbAccRetrievedGroup.delete(tom, pk);
	            // Uncommitted updates are reported only when a row was actually removed.
	            if (rowsDeleted > 0)
	            	tom.notifyUncommittedUpdates();
	        } catch (SQLException sqle)
	        {
	            throw new TomSQLException(sqle);
	        }
        }

        if (TraceLog.isTracing)
        	TraceLog.exit(
        			String.valueOf(rowsDeleted));
    
        return rowsDeleted;
    }

    /**
     * Scans the cache by index. With forUpdate, every match is flagged as locked, including
     * non-persistent ones. With no match the immutable empty list is returned, so callers must not
     * add to it; a mutable list is created at the first match.
     */
    final static List<RetrievedGroup> selectCacheByQIID(TomInstanceCache<RetrievedGroup> tomCache, QIID qiid, boolean forUpdate)
    {
        List<RetrievedGroup> result = Collections.emptyList();
        int size = tomCache.size();
        for (int i = 0; i < size; i++)
        {
            RetrievedGroup tomObj = tomCache.get(i);
            if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
                tomObj.getQIID().equals(qiid))
            {               
                if (forUpdate)
                    tomObj.setForUpdate(true);
                if(result.isEmpty()) result = new ArrayList<RetrievedGroup>();
                result.add(tomObj);
            }
        }
        return result;
    }

    final static List<RetrievedGroup> selectDbByQIID(Tom tom, QIID qiid, TomInstanceCache<RetrievedGroup> cache, boolean forUpdate)
    {
        List<RetrievedGroup> result = Collections.emptyList();
        RetrievedGroupPrimKey pk = new RetrievedGroupPrimKey();
        // One scratch object receives each fetched row in turn, so every row is copied before
        // caching and the scratch is never cached itself.
        RetrievedGroup tomObject = new RetrievedGroup(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccRetrievedGroup.openFetchByQIID(tom, qiid, forUpdate);
            while (DbAccRetrievedGroup.fetch(tom.getDbSystem(), jr, tomObject))
            {
                RetrievedGroup cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                // A cached copy without a lock is replaced by the locked row just fetched when
                // forUpdate is set.
                if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
                    cachedObject = null;

                if (cachedObject == null)
                {
                    cachedObject = new RetrievedGroup(tomObject);
                    if (forUpdate)
                        cachedObject.setForUpdate(true);

                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                Assert.assertion(cachedObject != null, "cacheObject != null");

                if(result.isEmpty()) result = new ArrayList<RetrievedGroup>();
                result.add(cachedObject);
            }

        } catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        } finally
        {
            // The cursor is closed on success and on SQLException alike.
            if (jr != null)
                jr.close();
        }
        return result;
    }

    /**
     * Checks the cache only; rows that exist only in the database are not seen.
     */
    final static boolean existCacheByQIIDGrName(TomInstanceCache<RetrievedGroup> tomCache, QIID qiid, String groupName)
    {
        int size = tomCache.size();
        for (int i = 0; i < size; i++)
        {
            RetrievedGroup tomObj = tomCache.get(i);
            if (tomObj.getQIID().equals(qiid) && tomObj.getGroupName().equals(groupName))
            {               
                return true;
            }
        }
        return false;
    }

    /**
     * Keys are gathered first so the cache is not changed during the index-based scan; the return
     * value is the number of keys removed.
     */
    final static int deleteCacheByQIID(TomInstanceCache<RetrievedGroup> tomCache, QIID qiid)
    {
        List<RetrievedGroupPrimKey> resultPks = new ArrayList<RetrievedGroupPrimKey>();
        int size = tomCache.size();
        for (int i = 0; i < size; i++)
        {
            RetrievedGroup tomObj = tomCache.get(i);
            if (tomObj.getQIID().equals(qiid))
                resultPks.add(tomObj._pk);
        }

        size = resultPks.size();
        for (int i = 0; i < size; i++)
        {
            tomCache.delete(resultPks.get(i));
        }
        return size;
    }

    final static int deleteByQIID(Tom tom, QIID qiid,
            TomInstanceCache<RetrievedGroup> tomCache, boolean isPersistent)
    {
        Assert.precondition(qiid != null, 
               "parameter(s) must not be null! ");
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(qiid));

        int rowsDeleted = 0;
        // For persistent ids the cache count is replaced by the database row count, so the result
        // counts database rows.
        rowsDeleted = RetrievedGroup.deleteCacheByQIID(tomCache, qiid);
        if (isPersistent) {        
            try
            {
                rowsDeleted = DbAccRetrievedGroup.deleteDbByQIID(tom, qiid);
            } catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;
    }
    /**
     * Same two-pass removal as deleteCacheByQIID, but matches any QIID in the array via
     * TomObjectBase.contains.
     */
    final static int deleteCacheByQIIDs(TomInstanceCache<RetrievedGroup> tomCache, QIID[] qiids)
    {
        List<RetrievedGroupPrimKey> resultPks = new ArrayList<RetrievedGroupPrimKey>();
        int size = tomCache.size();
        for (int i = 0; i < size; i++)
        {
            RetrievedGroup tomObj = tomCache.get(i);
            if (TomObjectBase.contains(qiids, tomObj.getQIID()))
                resultPks.add(tomObj._pk);
        }

        size = resultPks.size();
        for (int i = 0; i < size; i++)
        {
            tomCache.delete(resultPks.get(i));
        }
        return size;
    }

    final static int deleteByQIIDs(Tom tom, QIID[] qiids,
            TomInstanceCache<RetrievedGroup> tomCache, boolean isPersistent)
    {
        Assert.precondition(qiids != null, 
               "parameter(s) must not be null! ");
        if (TraceLog.isTracing)
            TraceLog.entry();

        int rowsDeleted = 0;
        rowsDeleted = RetrievedGroup.deleteCacheByQIIDs(tomCache, qiids);
        if (isPersistent) {        
            try
            {
                rowsDeleted = DbAccRetrievedGroup.deleteDbByQIIDs(tom, qiids);
            } catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;
    }

    final TomPreparedStatement newInsertStatement(
                DatabaseContext dbCtx) throws SQLException
    {
        return DbAccRetrievedGroup.newInsertStatement(dbCtx);
    }
    
    final void setParametersForInsertStmt(Tom tom,
                    TomPreparedStatement pstmt) throws SQLException
    {
        Assert.assertion(
            (tom != null) && (pstmt != null),
            "tom != null && pstmt != null");
        
        DbAccRetrievedGroup.setParametersForInsertStmt(tom, this, pstmt);
    }

    /**
     * Builds the insert statement, fills it from this object, executes it, then tells the context
     * that uncommitted changes exist.
     */
    final void insertDb(
            DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement pstmtInsert = this.newInsertStatement(dbCtx);
        DbAccRetrievedGroup.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
            
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
    }
    
    final TomPreparedStatement newUpdateStatement(
            Tom tom) throws SQLException
    {
        return DbAccRetrievedGroup.newUpdateStatement(tom);
    }
    
    final void setParametersForUpdateStmt(Tom tom, 
                TomPreparedStatement pstmt) throws SQLException
    {
        DbAccRetrievedGroup.setParametersForUpdateStmt(tom, this, pstmt);
    }

    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
        // The stored version id is passed so the database check can compare it with the row's
        // current version.
        return DbAccRetrievedGroup.verifyVersionAndLock(dbCtx, this._pk, this.getVersionId(), forUpdate);
    }

    final void updateLobs4Oracle(DatabaseContext dbCtx) {
        // There are no lobs to update
    }
    
    /**
     * Non-key column names, in the same order as the values from getColumnValues.
     */
    final static String[] aStrColumnNames =
    {
        "kind",
        "versionId"
    };  
    
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    public final String[] getColumnValues()
    {
        String[] r = new String[2]; 
        // The kind goes out as its constant name, for example 2 gives "KIND_PEOPLE_RESOURCE".
        r[0] = this.getKindAsString();
        r[1] = String.valueOf(this._sVersionId);

        return r;
    }

    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }
    
    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    }

    protected final long getAllMandatoryFieldsSetMask() 
    {
        // A zero mask means no field must be set before the object is stored.
        return 0;
    }

    public QIID getQIID()
    {
        return _pk._idQIID;
    }

    public String getGroupName()
    {
        return _pk._strGroupName;
    }

//  attention: default initialize all data member
    int _enKind = 0;
    /**
     * Version id, set through setVersionId and checked by verifyVersionAndLock.
     */
    short _sVersionId = 0;

    public int getKind()
    {
        return _enKind;
    }

    public static int getKindDefault()
    {
        return KIND_ADHOC_OR_STAFFQUERY;
    }

    public final String getKindAsString()
    {
        return getKindAsString(_enKind);
    }

    /**
     * Values other than the two constants map to an empty string, for example 1.
     */
    public static final String getKindAsString(int value)
    {
        switch (value)
        {
            case KIND_ADHOC_OR_STAFFQUERY:
                return "KIND_ADHOC_OR_STAFFQUERY";
            case KIND_PEOPLE_RESOURCE:
                return "KIND_PEOPLE_RESOURCE";
            default:
                return "";
        }
    }

    short getVersionId()
    {
        return this._sVersionId;
    }

    public final void setKind(int kind)
    {
        // writeAccess runs first; the value is then stored before the range check, so an
        // out-of-range kind throws TomEnumOutOfRangeException after the field is already set.
        writeAccess();
        this._enKind = kind;
        if (kind < KIND_ADHOC_OR_STAFFQUERY ||
            kind > KIND_PEOPLE_RESOURCE)
            throw new TomEnumOutOfRangeException("class RetrievedGroup, member: kind");
    }

    final void setVersionId(short versionId)
    {
        writeAccess();
        this._sVersionId = versionId;
    }
    
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }
    
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // No unique secondary keys exist, so an empty array is returned.
        SecondaryKey[] keys = new SecondaryKey[0];
        return keys;
    }

    /**
     * All three reset methods called here have empty bodies, so the call changes no state.
     */
    final void beforeAddToInterTransactionCache(boolean resetByteArray, 
    			boolean resetSerializable)
    {
        if (resetByteArray)
            this.resetByteArray();
        if (resetSerializable)
            this.resetSerializable();
        this.resetCachedRelations();
    }

    private final void resetByteArray()
    {
    }

    private final void resetSerializable()
    {
    }

    /**
     * Copies the base state and then kind and version; the key is not copied here, which is why
     * the copy constructor builds it separately. Throws ClassCastException if t is not a
     * RetrievedGroup.
     */
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);
        RetrievedGroup o = (RetrievedGroup)t;
        this._enKind = o._enKind;
        this._sVersionId = o._sVersionId;
    }

    final boolean compareSerializable()
    {
        // No serializable members exist, so the comparison always reports equal.
        boolean isEqual = true;
        return isEqual;
    }

//  initialize all relationship members in here
    private final void resetCachedRelations()
    {
    }

    private static final long serialVersionUID = 1L;

    final boolean isTemplate()
    {
        return false;
    }
}
