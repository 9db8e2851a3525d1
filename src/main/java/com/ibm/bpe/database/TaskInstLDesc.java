package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent description of a TaskInstance in a specific locale. The field
 * containmentContextID is the referencing OID of the owning object, in this
 * case the TaskInstance object. The field containmentContextID is needed to be
 * able to navigate from the TaskInstLDesc object to the owning TaskInstance and
 * to persist the containment dependancy of the objects.
 */
public class TaskInstLDesc extends TomInstanceBase implements Serializable
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2001, 2011.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * The order must match getColumnValues index for index.
     */
    static final String[] aStrColumnNames = {
      "containmentContextID",
      "displayName",
      "description",
      "versionId",
	 };
	
    TaskInstLDescPrimKey _pk;  // primary key
    
    
    /**
     * Hidden constructor.
     */
    TaskInstLDesc(TaskInstLDescPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        
        _pk = pk;
    }
      
    
    /**
     * Copy constructor.
     * @param   o   Instance of this class.
     */
    public TaskInstLDesc(TaskInstLDesc o)
    {
        super(o);
        _pk = new TaskInstLDescPrimKey(o._pk);
        copyDataMember(o);
    }
    
    
    /**
     * The table for this object type is referenced by at least one OQT.
     */
    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }
    
    
    /**
     * Getting a database lock on this object.
     */
    public static final int getXLockOnDb(Tom tom, TKIID tkiid, String locale)
    {
        int updatedRows = 0;
        
        // Objects not yet in the database have no row to lock, so 0 is returned without a
        // statement.
        if (tkiid.isPersistent()) {
            TaskInstLDescPrimKey pk = new TaskInstLDescPrimKey(tkiid, locale);
            
            try {
                // The dummy update takes a row lock; the return value is the number of rows hit, 0
                // or 1.
                updatedRows = DbAccTaskInstLDesc.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        
        return updatedRows;
    }
    
    
    /**
     * Returns the TaskInstLDesc object of the specified new created TaskInstLDesc.
     * If such an object does not exist, and not new created, it will be selected 
     * from the database. The object will be replaced if exist already in the cache.
     * @param forUpdate  If true, the object will be selected for update.
     * @return TaskInstLDesc object
     */
    public static TaskInstLDesc get(Tom tom, TKIID tkiid, String locale, boolean forUpdate)
    {
		Assert.precondition((tkiid != null) && (locale != null), 
            "(TKIID != null) && (locale != null)");
        
        return get(tom, tkiid, locale, tkiid.isPersistent(), tom._instanceCaches._taskInstLDescCache, forUpdate);
    }

    
    /**
     * Gets the object from the cache or, if persistent, from the database.
     * @param forUpdate  If true, the object will be selected for update, if the "for update" feature is used.
     */
    final static TaskInstLDesc get(Tom tom, TKIID tkiid, String locale, boolean bPersistent, TomInstanceCache<TaskInstLDesc> cache, boolean forUpdate)
    {
        TaskInstLDescPrimKey pk = new TaskInstLDescPrimKey(tkiid, locale);
				
		// A cached hit is reused unless a lock was asked for on a persistent row that was not read
		// for update; then the row is read again from the database.
		TaskInstLDesc tomObject = cache.get(tom, pk, forUpdate);
		// Transient objects live only in the cache, so a miss for them returns null without any
		// database access.
		if ((tomObject != null) && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
			
			return tomObject;
		}	            
                
		if (bPersistent) {
			tomObject = new TaskInstLDesc(pk, false, true);
                        
			try {
				// A false result means no row for this key and locale; nothing is cached in that
				// case.
				if (!DbAccTaskInstLDesc.select(tom, pk, tomObject, forUpdate)) {
                    
					return null;
				}
                
				if (forUpdate) {
					tomObject.setForUpdate(true);
				}
                
				// The fresh database image replaces any cached copy that was read without the
				// lock, so callers share one instance per key.
				tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
			}
			catch (SQLException exc) {
                
				throw new TomSQLException(exc.toString());
			}
            
			return tomObject;
		}

		return null;
    }
    
    
    /**
     * Deletes the specified object from the cache and the database.
     * @param   tom             Tom.
     * @param   tkiid           1st part of the primary key.
     * @param   tomCache        Instance to the cache for the search condition.
     * @param   isPersistent    If false, we have not to delete it in db.
     * @return  The number of deleted objects for this object ID in the cache and database.
     */
    final static int delete(Tom tom, TKIID tkiid, String locale, TomInstanceCache<TaskInstLDesc> tomCache, boolean isPersistent)
    {
        Assert.precondition((tkiid != null) && (locale != null), "parameter(s) must not be null!");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tkiid) + ", " + String.valueOf(locale));
        }
        
        TaskInstLDescPrimKey pk = new TaskInstLDescPrimKey(tkiid, locale);
        TaskInstLDesc tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        
        if (tomObject != null) {
            // The cache entry counts as one deletion only if the cache actually held it.
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            
            // An object created in this transaction has no row yet, so the database delete is
            // skipped.
            if (tomObject.isNewCreated()) {
                doDeleteInDb = false;
            }
        }
        
        if (doDeleteInDb && isPersistent) {
            try {
                // When the database delete runs, its count replaces the cache count rather than
                // adding to it.
                rowsDeleted = DbAccTaskInstLDesc.delete(tom, pk);
                
                if (rowsDeleted > 0) {
                    // Only a real row change marks the transaction as having uncommitted updates.
                    tom.notifyUncommittedUpdates();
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
    
    
    /**
     * Searches for matching objects in the cache.
     * @param   tomCache        Instance of the cache for the search condition.
     * @param   tkiid           TaskInstance ID.
     * @param   forUpdate       If true, search for object(s) to update, if "for update" is supported.
     * @return  List of TaskInstLDesc objects for the specified select condition.
     */
    final static List<TaskInstLDesc> selectCacheByTKIID(TomInstanceCache<TaskInstLDesc> tomCache, TKIID tkiid, boolean forUpdate)
    {
        List<TaskInstLDesc> result = Collections.<TaskInstLDesc> emptyList();
        int size = tomCache.size();
        
        for (int i = 0; i < size; i++) {
            TaskInstLDesc tomObj = tomCache.get(i);
            
            // Persistent objects match a for-update search only if already read for update; such
            // misses are left for the database search.
            if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
                tomObj.getTKIID().equals(tkiid)) {
                
                if (forUpdate) {
                    // Marking a match as for update here also covers transient objects, which have
                    // no row to lock.
                    tomObj.setForUpdate(true);
                }
                
                // The shared empty list is swapped for a mutable one only on the first match, so a
                // search with no hits allocates nothing.
                if (result.isEmpty()) {
                     result = new ArrayList<TaskInstLDesc>();
                }

                result.add(tomObj);
            }
        }
        
        return result;
    }
    
    
    /**
     * Searches the database for matching objects.
     * @param tom  Tom.
     * @param forUpdate  If true, search for update, if "for update" is supported.
     * @return List of TaskInstLDesc objects, which can be empty.
     */
    final static List<TaskInstLDesc> selectDbByTKIID(Tom tom, TKIID tkiid, TomInstanceCache<TaskInstLDesc> cache, boolean forUpdate)
    {
        List<TaskInstLDesc> result = Collections.<TaskInstLDesc> emptyList();
        TaskInstLDescPrimKey pk = new TaskInstLDescPrimKey();
        // One scratch object is refilled by each fetch, so it is copied before caching; caching it
        // directly would alias every row to it.
        TaskInstLDesc tomObject = new TaskInstLDesc(pk, false, true);
        JdbcResource jr = null;
        
        try {
            jr = DbAccTaskInstLDesc.openFetchByTKIID(tom, tkiid, forUpdate);
            
            while (DbAccTaskInstLDesc.fetch(tom.getDbSystem(), jr, tomObject)) {
                TaskInstLDesc cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
                
                // A cached copy read without the lock is dropped so the locked database image
                // replaces it.
                if ((cachedObject != null) && forUpdate) {
                    if (!cachedObject.isForUpdate()) {
                        cachedObject = null;
                    }
                }
                
                if (cachedObject == null) {
                    cachedObject = new TaskInstLDesc(tomObject);
                    
                    if (forUpdate) {
                        cachedObject.setForUpdate(true);
                    }

                    // The cache may hand back a different instance than the one passed in, so its
                    // result is the one collected.
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                
                Assert.assertion(cachedObject != null, "cacheObject != null");

                if (result.isEmpty()) {
                    result = new ArrayList<TaskInstLDesc>();
                }
                
                result.add(cachedObject);
            }
        }
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        }
        finally {
            // The cursor is closed on every path, including a failed fetch.
            if (jr != null) {
                jr.close();
            }
        }
        
        return result;
    }
    
    
    /**
     * Delete the cached objects with the specified features.
     * @param   tomCache                Cache.
     * @param   containmentContextID    Search condition.
     * @return  The number of deleted objects for this table-ID in the cache.
     */
    final static int deleteCacheByContainmentContextID(TomInstanceCache<TaskInstLDesc> tomCache, OID containmentContextID)
    {
        List<TaskInstLDescPrimKey> resultPks = new ArrayList<TaskInstLDescPrimKey>();
        int size = tomCache.size();
        
        // Keys are gathered first and deleted in a second loop, since deleting while indexing the
        // cache would shift positions and skip entries.
        for (int i = 0; i < size; i++) {
            TaskInstLDesc tomObj = tomCache.get(i);
            
            if (tomObj.getContainmentContextID().equals(containmentContextID)) {
                resultPks.add(tomObj._pk);
            }
        }
        
        size = resultPks.size();
            
        for (int i = 0; i < size; i++) {
                tomCache.delete(resultPks.get(i));
        }
        
        return size;
    }
    
    
    /**
     * Deletes the objects with the specified select condition from the cache and the database.
     * @param   tom                     Tom.
     * @param   containmentContextID    Search condition.
     * @param   tomCache                Instance to the cache for the search condition.
     * @param   isPersistent            If false, we have not to delete it in db.
     * @return  The number of deleted objects for this object ID in the cache and database.
     */
    final static int deleteByContainmentContextID(Tom tom, OID containmentContextID, TomInstanceCache<TaskInstLDesc> tomCache, boolean isPersistent)
    {
        Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(containmentContextID));
        }
        
        int rowsDeleted = 0;

        // cache
        rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

        // For persistent owners the database count replaces the cache count, so the result is not
        // a sum of both.
        if (isPersistent) {
            try {
                // database
                rowsDeleted = DbAccTaskInstLDesc.deleteDbByContainmentContextID(tom, containmentContextID);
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
    
    
    /**
     * Delete the cached objects with the specified features.
     * @param   tomCache    Cache.
     * @param   tkiid       TKIID
     * @return  The number of deleted objects for this table-ID in the cache.
     */
    final static int deleteCacheByTKIID(TomInstanceCache<TaskInstLDesc> tomCache, TKIID tkiid)
    {
        List<TaskInstLDescPrimKey> resultPks = new ArrayList<TaskInstLDescPrimKey>();
        int size = tomCache.size();
        
        // Keys are gathered first and deleted in a second loop, so removing entries does not
        // disturb the indexed scan.
        for (int i = 0; i < size; i++) {
            TaskInstLDesc tomObj = tomCache.get(i);
            
            if (tomObj.getTKIID().equals(tkiid)) {
                resultPks.add(tomObj._pk);
            }
        }
        
        size = resultPks.size();
            
        for (int i = 0; i < size; i++) {
                tomCache.delete(resultPks.get(i));
        }
        
        return size;
    }
    
    
    /**
     * Deletes the objects with the specified select condition from the cache and the database.
     * @param   tom             Tom.
     * @param   tkiid           1st part of the primary key.
     * @param   tomCache        Instance to the cache for the search condition.
     * @param   isPersistent    If false, we have not to delete it in db.
     * @return  The number of deleted objects for this object ID in the cache and database.
     */
    final static int deleteByTKIID(Tom tom, TKIID tkiid, TomInstanceCache<TaskInstLDesc> tomCache, boolean isPersistent)
    {
        Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tkiid));
        }
        
        int rowsDeleted = 0;

        // cache
        rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);

        // For persistent tasks the database count replaces the cache count.
        if (isPersistent) {
            try {
                // database
                rowsDeleted = DbAccTaskInstLDesc.deleteDbByTKIID(tom, tkiid);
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
    
    
    /**
     * Returns an instance to the PreparedStatement of a SQL INSERT.
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return DbAccTaskInstLDesc.newInsertStatement(dbCtx);
    }
    
    
    /**
     * Set method for a SQL INSERT statement.
     */
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
        
        DbAccTaskInstLDesc.setParametersForInsertStmt(tom, this, pstmt);
    }
    
    
    /**
     * Inserts this object in the database.
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        
        // The insert is not executed until every parameter is bound from this object's fields.
        DbAccTaskInstLDesc.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

        pstmtInsert.executeUpdate(true);

        // The transaction is told there are uncommitted changes only after the insert has run.
        dbCtx.notifyUncommittedUpdates();
    }
    
    
    /**
     * UpdateLobs on Oracle.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
        // nothing to do
    }
    
    
    /**
     * Returns an instance to the PreparedStatement of a SQL UPDATE.
     */
    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
    {
        return DbAccTaskInstLDesc.newUpdateStatement(tom);
    }
    
    
    /**
     * The method provides the set methods for the PreparedStatement of a SQL
     * UPDATE statement.
     */
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        DbAccTaskInstLDesc.setParametersForUpdateStmt(tom, this, pstmt);
    }
    
    
    /**
     * Verifies the versionId and update the lock status.
     */
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
        // The check uses the version this object holds, so a row changed by another transaction
        // since it was read fails the check.
        return DbAccTaskInstLDesc.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }
    
    
    /**
     * Returns the TIDocumentation related to this object.
     * 
     * @return TIDocumentation, or <code>null</code> if the primary key is
     *         incomplete.
     */
    public final TIDocumentation getDocumentation(Tom tom, boolean isForUpdate)
    {
        // A key made by the default constructor has null parts; null is returned then instead of
        // searching for it.
        if ((_pk._idTKIID != null) && (_pk._strLocale != null)) {
            return tom.getTIDocumentation(_pk._idTKIID, _pk._strLocale, isForUpdate);
        }
        
        return null;
    }
    
    
    /****
     * GET -ACCESS-METHODS *
     ****/
    public TKIID getTKIID()
    {
        return _pk._idTKIID;
    }
    // end of method
    
    
    public String getLocale()
    {
        return _pk._strLocale;
    }
    // end of method
    
    
    /**
     * The method returns the field value.
     */
    public OID getContainmentContextID()
    {
        return _idContainmentContextID;
    } // end of method
    
    
    public String getDisplayName()
    {
        return _strDisplayName;
    } 
    
    
    public String getDescription()
    {
        return _strDescription;
    } 
    
    
    short getVersionId()
    {
        return _sVersionId;
    }
     // end of method
    
    
    /****
     * SET -ACCESS-METHODS *
     ****/
    // --------------------------------------------------
    public final void setContainmentContextID(OID containmentContextID)
    {
        // containmentContextID is the only mandatory field; null is rejected before the mandatory
        // bit is set.
        if (containmentContextID == null) {
            throw new TomFieldNullException(getClassName()+".containmentContextID");
        }
        
        // Bit 0 is this field's flag in the mandatory mask; it must match the value 1 in
        // getAllMandatoryFieldsSetMask.
        writeAccessMandatoryField((byte) 0);
        
        _idContainmentContextID = containmentContextID;
    } // end of method
    
    
    public final void setDisplayName(String displayName) throws com.ibm.bpe.api.InvalidLengthException
    {
        writeAccess();
        
        if (displayName != null) {
            // Null is allowed; longer than 64 characters is rejected and the old value is kept. A
            // 65 character name fails.
            if (displayName.length() > STRDISPLAYNAME_LENGTH) {
                throw new InvalidLengthException(new Object[] {displayName,new Integer(STRDISPLAYNAME_LENGTH),new Integer(displayName.length())});
            }
        }
        
        _strDisplayName = displayName;
    } // end of method
    
    
    public final void setDescription(String description) throws com.ibm.bpe.api.InvalidLengthException
    {
        writeAccess();
        
        if (description != null) {
            // Null is allowed; more than 254 characters is rejected and the old value is kept.
            if (description.length() > STRDESCRIPTION_LENGTH) {
                throw new InvalidLengthException(new Object[] {description,new Integer(STRDESCRIPTION_LENGTH),new Integer(description.length())});
            }
        }
        
        _strDescription = description;
    } // end of method
    
    
    final void setVersionId(short versionId)
    {
        writeAccess();
        
        _sVersionId = versionId;
    } 
    

    /****
     * METHODS FOR INTERNAL USE *
     ****/
    // Returns the primary key of the bean.
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    } // end of method
    
    
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        // There are no unique secondary keys, so an empty array is returned, never null.
        return new SecondaryKey[0];
    }
     // end of method
    
    
    /**
     * The Method is to reset fields, which are used self during the TX.
     */
    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {
        if (resetByteArray) {
            resetByteArray();
        }
        
        if (resetSerializable) {
            resetSerializable();
        }
        
        resetCachedRelations();
    }
    
    
    /**
     * This object has no LOB or BLOB references to reset.
     */
    private final void resetByteArray()
    {
        // nothing to do
    } 
    
    
    /**
     * This object has no serializable references to reset.
     */
    private final void resetSerializable()
    {
        // nothing to do
    } 
    
    
    /**
     * There are no serializable fields to compare.
     */
    final boolean compareSerializable()
    {
        return true;
    } 
    
    
    /**
     * The cached references will be reseted.
     */
    private final void resetCachedRelations()
    {
    } 
    
    
    final boolean isTemplate()
    {
        return false;
    } 
    
    
    final void copyDataMember(TomObjectBase t)
    {
        // Base fields are copied first, then the four columns of this class.
        super.copyDataMember(t);
        TaskInstLDesc o = (TaskInstLDesc) t;
        
        _idContainmentContextID = o._idContainmentContextID;
        _strDisplayName = o._strDisplayName;
        _strDescription = o._strDescription;
        _sVersionId = o._sVersionId;
    }
    
    
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    
    public final String[] getColumnValues()
    {
        // Values follow the order of aStrColumnNames; nulls become the text "null".
        String[] r = new String[4];
        
        r[0] = String.valueOf(_idContainmentContextID);
        r[1] = String.valueOf(_strDisplayName);
        r[2] = String.valueOf(_strDescription);
        r[3] = String.valueOf(_sVersionId);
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
    
    
    /****
     * CLASS DATA *
     ****/
    OID _idContainmentContextID;
    String _strDisplayName;
    public static final int STRDISPLAYNAME_LENGTH = 64;
    String _strDescription;
    public static final int STRDESCRIPTION_LENGTH = 254;
    short _sVersionId = 0;
    
    
    /****  
     * CHECK- *  
     ****/
    /**
     * The method returns a bit mask of all mandatory fields, which all set to
     * getter/setter.
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Bit 0, set by setContainmentContextID, is the only mandatory field; adding one means
        // adding a bit here.
        return 1;  // all mandatory (not nullable) fields are set
    }
    
    
}
