package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Cached persistent object for one variable snapshot row, keyed by SNID. It holds CTID, PIID, the
 * serialized data, a copy version and a version id used for the version check.
 */
public class VariableSnapshotB
    extends TomInstanceBase
    implements Serializable
{
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * VariableSnapshotB default constructor.
     * @param isNewCreated Boolean flag to indicate if this Object must be 
     *                     inserted in the database if the tom will be committed.    
     * @param isPersistent Boolean flag who indicated if this object 
     *                     is coming from or is stored in the database.    
     */
    VariableSnapshotB(VariableSnapshotBPrimKey pk, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }
    
    /**
     * Copy constructor.
     * @param o The object to be derived from.
     */
    public VariableSnapshotB(VariableSnapshotB o)
    {   
        super(o);
        // The key is copied instead of shared, so the copy and the source do not hold the same key
        // instance.
        _pk = new VariableSnapshotBPrimKey(o._pk);
        // The copy takes the source's serialized bytes and its deserialized object together, so
        // neither has to be rebuilt.
        copyDataMember(o);
    }
    
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }

    // obtain an exclusive lock on the database row by a dummy update
    public static final int getXLockOnDb(Tom tom, SNID snid)
    {
        // A SNID that is not persistent has no database row, so this returns 0 without going to
        // the database.
        int updatedRows = 0;
        
        if ( snid.isPersistent() )
        {
            VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey( snid );
            try
            {
                // The result is the number of rows hit by the dummy update; 0 means no row exists
                // to lock.
                updatedRows = DbAccVariableSnapshotB.doDummyUpdate(
                        tom, pk);

            } catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }
        return updatedRows;
    }
    
    /// 'get' method for primary key based select operations
    public static VariableSnapshotB get(Tom tom, SNID snid, boolean forUpdate )
    {
        Assert.precondition( snid != null, "(SNID != null)" );
        // Whether to go to the database follows the SNID's own persistence flag.
        return get( tom, snid, snid.isPersistent(), tom._instanceCaches._variableSnapshotBCache, forUpdate );
    }
    
    /**
     * Read the object into cache.
     * 
     * @param bPersistent To get the object from database it has to be possible that the object can be stored in a database.
     */
    final static VariableSnapshotB get( Tom tom, SNID snid, boolean bPersistent, TomInstanceCache<VariableSnapshotB> cache, boolean forUpdate )
    {
        VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(snid);
        VariableSnapshotB tomObject = cache.get(tom, pk, forUpdate);
        
        // The database is read again when nothing is cached, or when a lock is needed and the
        // cached object was read without one. Without the second case a caller asking for update
        // could get an unlocked copy.
        if (tomObject == null || (bPersistent && forUpdate && tomObject.isForUpdate() == false))
        {
            if (bPersistent)
            {
                // Table row couldn't be in any cache. Hence if there is also no database table row,
                // which means we also do not have to insert one, we simply do nothing...	
            	tomObject = new VariableSnapshotB(pk,false,true);                

                try
                {
                    // No row means there is nothing to return. Nothing is added to the cache, and
                    // no insert is queued, because the object was built as not new.
                    if (false == DbAccVariableSnapshotB.select(tom, pk, tomObject, forUpdate))
                    {
                        return null;
                    }

                    if (forUpdate)
                    {
                        tomObject.setForUpdate(true);
                    }  

                    // The object the cache hands back is returned, which may differ from the one
                    // passed in.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

                } catch (SQLException exc)
                {
                    throw new TomSQLException(exc.toString());
                }
            }
        } 


        return tomObject;
    }
    
    /**
     * Delete an object.
     */
    final static int delete(Tom tom, SNID snid, TomInstanceCache<VariableSnapshotB> tomCache, boolean isPersistent)
    {
        Assert.precondition(snid != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing)
        {
        	TraceLog.entry(String.valueOf(snid));
        }

        VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(snid);
        VariableSnapshotB tomObject = tomCache.get(tom, pk,false);


        int rowsDeleted = 0;
        boolean doDeleteInDb = true; // An object found in the transaction
                               // cache that is "NewCreated" was never
                               // written to the database, so the database
                               // delete is skipped for it. For any other
                               // object, the database delete is done.
        
        if (tomObject != null)
        {
            // A hit in the cache counts as one deletion. For a persistent object the database
            // count replaces it below.
            if (tomCache.delete(pk) != null)
            {
                rowsDeleted = 1;
            }
            // A new object was never written, so the database delete is skipped; the cache removal
            // alone undoes it.
            if (tomObject.isNewCreated())
            {
                doDeleteInDb = false;
            }
        }

        if (doDeleteInDb && isPersistent)
        {
            try
            {
                // The value returned is the database count, even when a cache entry was also
                // removed.
                rowsDeleted = DbAccVariableSnapshotB.delete(tom, pk);
                
                if (rowsDeleted > 0)
                {
                    /* mark the current tom as being changed (i.e. the
                     * in-memory representation and the database are
                     * potentially out of sync)
                     */
                    tom.notifyUncommittedUpdates();
                }
            } catch (SQLException sqle)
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
     * Get an List of this type given select parameter within the used FK attribute(s) !
     * 
     * CaN TOM cache implementation.
     */
    final static List<VariableSnapshotB> selectCacheByPIID(TomInstanceCache<VariableSnapshotB> tomCache, PIID piid, boolean forUpdate )
    {
    	// The shared immutable empty list is returned when nothing matches. A mutable list is made
    	// only on the first match, so callers must not add to an empty result.
    	List<VariableSnapshotB> result = Collections.emptyList();
    	int size = tomCache.size();
    	for (int i = 0; i < size; i++) 
    	{
			VariableSnapshotB tomObj = tomCache.get(i);

			// When a lock is requested, persistent objects read without one are left out. The
			// caller is expected to fetch those again from the database. Objects that were only
			// created here are always considered.
			if (tomObj.isPersistent() && forUpdate && tomObj.isForUpdate()==false)
				continue; // this object should not be part of the result, because it was not read for update

            if (tomObj.getPIID().equals(piid))
            {
            	// Matching objects are marked for update so that later lookups treat them as
            	// locked.
            	if ( forUpdate )
            		tomObj.setForUpdate(true);

            	if (result.isEmpty())
            		result = new ArrayList<VariableSnapshotB>();

            	result.add(tomObj);
            }
		}
    	return result;
    }
   
    /**
     * Get an List of this type given select parameter within the used FK attribute(s) !
     * 
     * Database read.
     */
    final static List<VariableSnapshotB> selectDbByPIID(Tom tom, PIID piid, TomInstanceCache<VariableSnapshotB> cache, boolean forUpdate )
    {
        List<VariableSnapshotB> result = Collections.emptyList();
        VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey();
    	// One scratch object receives every fetched row in turn. It is never put into the cache
    	// itself.
    	VariableSnapshotB tomObject = new VariableSnapshotB(pk,false,true);                
        
        JdbcResource jr = null;

        try 
        {
            jr = DbAccVariableSnapshotB.openFetchByPIID(tom, piid, forUpdate);
                
            while (DbAccVariableSnapshotB.fetch(tom.getDbSystem(), jr, tomObject))
            {

                VariableSnapshotB cachedObject = 
                	cache.get(tom, tomObject.getPrimKey(), forUpdate);
                
                // if object was not read for update, but it should be read for update, forget that we have found it in cache
                if (cachedObject != null && forUpdate && cachedObject.isForUpdate()==false)
                	cachedObject = null;
                
				// Rows already in the cache in a usable state are returned as the cached instance,
				// so local changes not yet written win over the database values.
				if (cachedObject == null)
				{
				    // create a new object from the fetched row
				    cachedObject = new VariableSnapshotB(tomObject);
				
				    if ( forUpdate )
					{
					    cachedObject.setForUpdate(true);
					}
				
				    // put the new Object into the cache
				    cachedObject = cache.addOrReplace(
				            cachedObject, TomCacheBase.MODE_ADD);

				}
                
                Assert.assertion(cachedObject != null, "cacheObject != null");

                // Now, a TOM-Cache-Object-Reference is put into the return list!
            	if (result.isEmpty())
            		result = new ArrayList<VariableSnapshotB>();
                // Every entry in the result is a reference into the cache, not a detached copy.
                result.add(cachedObject);
            }
            
    	}
    	catch (SQLException exc) 
        {
	            throw new TomSQLException(exc.toString());	
    	}
        finally
        {
            // The cursor is closed on every path, including when a fetch throws.
            if (jr != null)
            {
                jr.close();
            }        
        }
    	return result;
    }
    
    /**
     * Get an List of this type given select parameter within the used FK attribute(s) !
     * 
     * CaN TOM cache implementation.
     */
    final static List<VariableSnapshotB> selectCacheByCTIDPIID(TomInstanceCache<VariableSnapshotB> tomCache, CTID ctid, PIID piid, boolean forUpdate )
    {
    	List<VariableSnapshotB> result = Collections.emptyList();
    	int size = tomCache.size();
    	for (int i = 0; i < size; i++) 
    	{
			VariableSnapshotB tomObj = tomCache.get(i);

			if (tomObj.isPersistent() && forUpdate && tomObj.isForUpdate()==false)
				continue; // this object should not be part of the result, because it was not read for update

            // Both CTID and PIID must match. Either one alone is not enough.
            if (tomObj.getCTID().equals(ctid) && tomObj.getPIID().equals(piid))
            {
            	if ( forUpdate )
            		tomObj.setForUpdate(true);

            	if (result.isEmpty())
            		result = new ArrayList<VariableSnapshotB>();

            	result.add(tomObj);
            }
		}
    	return result;
    }
   
    /**
     * Get an List of this type given select parameter within the used FK attribute(s) !
     * 
     * Database read.
     */
    final static List<VariableSnapshotB> selectDbByCTIDPIID(Tom tom, CTID ctid, PIID piid, TomInstanceCache<VariableSnapshotB> cache, boolean forUpdate )
    {
        List<VariableSnapshotB> result = Collections.emptyList();
        VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey();
    	VariableSnapshotB tomObject = new VariableSnapshotB(pk,false,true);                
        
        JdbcResource jr = null;

        try 
        {
            // The same scheme as the PIID read, narrowed by CTID as well.
            jr = DbAccVariableSnapshotB.openFetchByCTIDPIID(tom, ctid, piid, forUpdate);
                
            while (DbAccVariableSnapshotB.fetch(tom.getDbSystem(), jr, tomObject))
            {

                VariableSnapshotB cachedObject = 
                	cache.get(tom, tomObject.getPrimKey(), forUpdate);
                
                // if object was not read for update, but it should be read for update, forget that we have found it in cache
                if (cachedObject != null && forUpdate && cachedObject.isForUpdate()==false)
                	cachedObject = null;
                
				if (cachedObject == null)
				{
				    // create a new object from the fetched row
				    cachedObject = new VariableSnapshotB(tomObject);
				
				    if ( forUpdate )
					{
					    cachedObject.setForUpdate(true);
					}
				
				    // put the new Object into the cache
				    cachedObject = cache.addOrReplace(
				            cachedObject, TomCacheBase.MODE_ADD);

				}
                
                Assert.assertion(cachedObject != null, "cacheObject != null");

                // Now, a TOM-Cache-Object-Reference is put into the return list!
            	if (result.isEmpty())
            		result = new ArrayList<VariableSnapshotB>();
                result.add(cachedObject);
            }
            
    	}
    	catch (SQLException exc) 
        {
	            throw new TomSQLException(exc.toString());	
    	}
        finally
        {
            if (jr != null)
            {
                jr.close();
            }        
        }
    	return result;
    }
    
    /**
     * Object deletion with 'cascade delete' support.
     * 
     * CAN TOM cache implementation.
     */
    final static int deleteCacheByPIID(TomInstanceCache<VariableSnapshotB> tomCache, PIID piid)
    {
        List<VariableSnapshotBPrimKey> resultPks = new ArrayList<VariableSnapshotBPrimKey>();
        int size = tomCache.size();
        int i;
        VariableSnapshotB tomObj;

        // Only the keys are gathered in this pass; the removal happens in the second pass.
        for (i = 0; i < size; i++) 
        {
            tomObj = tomCache.get(i);

            if (tomObj.getPIID().equals(piid))
            {
                // Use a list here, because tomCache.delete(pk) changes the cache,
                // which may lead to wrong i and/or size values (e.g. if cache
                // cleanup is executed).
                resultPks.add(tomObj._pk);
            }
        }
        
        // Now delete all found objects safely (cache-wise).
        size = resultPks.size();
        for (i = 0; i < size; i++) 
        {
            tomCache.delete(resultPks.get(i));
        }
        
        // The count is the number of cache entries removed, not the number of database rows.
        return size;
    }
        
    
    /**
     * Delete 'cascade delete' support.
     * 
     * Object deletion.
     */
    final static int deleteByPIID(Tom tom, PIID piid, TomInstanceCache<VariableSnapshotB> tomCache, boolean isPersistent)
    {
        Assert.precondition( piid != null, 
            "parameter(s) must not be null! ");

        if (TraceLog.isTracing)
        {
        	TraceLog.entry(String.valueOf(piid));
        }

        int rowsDeleted = 0;

        
        // first of all, delete all objects in the cache that have this object
        // referenced
        rowsDeleted = deleteCacheByPIID(tomCache, piid);
        
        if (isPersistent)
        {
        
	        try
	        {
	            // now delete all objects in the database
	        	rowsDeleted = DbAccVariableSnapshotB.deleteDbByPIID(tom, piid);
	        } catch (SQLException sqle)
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
     * Delete 'cascade delete' support.
     * 
     * CAN TOM cache implementation.
     */
    final static int deleteCacheBySNID(TomInstanceCache<VariableSnapshotB> tomCache, SNID snid)
    {
        List<VariableSnapshotBPrimKey> resultPks = new ArrayList<VariableSnapshotBPrimKey>();
        int size = tomCache.size();
        int i;
        VariableSnapshotB tomObj;

        for (i = 0; i < size; i++) 
        {
            tomObj = tomCache.get(i);

            if (tomObj.getSNID().equals(snid))
            {
                // Use a list here, because tomCache.delete(pk) changes the cache,
                // which may lead to wrong i and/or size values (e.g. if cache
                // cleanup is executed).
                resultPks.add(tomObj._pk);
            }
        }
        
        // Now delete all found objects safely (cache-wise).
        size = resultPks.size();
        for (i = 0; i < size; i++) 
        {
            tomCache.delete(resultPks.get(i));
        }
        
        return size;
    }
    
    /**
     * Object deletion.
     * 
     * Database delete.
     */
    final static int deleteBySNID(Tom tom, SNID snid, TomInstanceCache<VariableSnapshotB> tomCache, boolean isPersistent)
    {
        Assert.precondition( snid != null, 
            "parameter(s) must not be null! ");

        if (TraceLog.isTracing)
        {
        	TraceLog.entry(String.valueOf(snid));
        }

        int rowsDeleted = 0;

        
        // first of all, delete all objects in the cache that have this object
        // referenced
        rowsDeleted = deleteCacheBySNID(tomCache, snid);
        
        if (isPersistent)
        {
        
	        try
	        {
	            // now delete all objects in the database
	        	rowsDeleted = DbAccVariableSnapshotB.deleteDbBySNID(tom, snid);
	        } catch (SQLException sqle)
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
     * Return a new reusable PreparedStatement for inserts.
     * 
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccVariableSnapshotB.newInsertStatement(dbCtx);
    }
    
    /**
     * Fill an INSERT statement with parameter values.
     */
    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        Assert.assertion ( tom != null && pstmt != null, 
                "tom != null && pstmt != null");        
        DbAccVariableSnapshotB.setParametersForInsertStmt(tom, this, pstmt);
    }
    
    /**
     * Insert an object into database.
     */
    final void insertDb(DatabaseContext dbCtx)
        throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccVariableSnapshotB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        // The transaction is marked as having uncommitted changes only after the insert has run.
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
    
    	// On Oracle without batch update support, LOB columns are written in a separate step after
    	// the row insert.
    	if (dbCtx.getDbSystem().isOracle() && ! dbCtx.getDbSystem().supportsBatchUpdates() )
    	{
    		updateLobs4Oracle(dbCtx);
    	}
          
    }
    
    
    /**
     * Return a new reusable PreparedStatement for updates.
     */
    final TomPreparedStatement newUpdateStatement(Tom tom)
        throws SQLException
    {
        return DbAccVariableSnapshotB.newUpdateStatement(tom);
    }
    
    /*
     * Fill an UPDATE statement with parameter values.
     */
    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        DbAccVariableSnapshotB.setParametersForUpdateStmt(tom, this, pstmt);
    }


    /**
     * Compare the version id of the object (given by primary key) with the
     * database, locking the row depending on the forUpdate parameter.
     */
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) 
    throws SQLException
    {
        // The version held in memory is compared with the row. A mismatch means the row was
        // changed after this object was read.
        return DbAccVariableSnapshotB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }
    
    
    /**
     * Update the lobs of an object. Only used for Oracle databases.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
        throws SQLException
    {
        // Calling this on any other database system trips the assertion.
        Assert.assertion( dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()" );

        DbAccVariableSnapshotB.updateLobs4Oracle(dbCtx, this);           
    }     

    
    public SNID getSNID()
    {
        return _pk._idSNID;
    }


    public CTID getCTID()
    {
        return _idCTID;
    }


    public PIID getPIID()
    {
        return _idPIID;
    }


    public Serializable getData()
    {
        // deserialize on demand from the byte array
        _objData = (Serializable) TomObjectBase.deserializedObject(_objData, _objDataByArr);                                


        return _objData;
    }


    public short getCopyVersion()
    {
        return _sCopyVersion;
    }


    short getVersionId()
    {
        return _sVersionId;
    }


    public final void setCTID(CTID ctid)
    {
        if (ctid == null)
          throw new TomFieldNullException(getClassName()+".CTID");
        // Mandatory field indexes 0, 1 and 2 (CTID, PIID, copyVersion) match the bits of the mask
        // 0x7.
        writeAccessMandatoryField(0);
    
        
        _idCTID = ctid;
    
    }
    
    
    public final void setPIID(PIID piid)
    {
        if (piid == null)
          throw new TomFieldNullException(getClassName()+".PIID");
        writeAccessMandatoryField(1);
    
        
        _idPIID = piid;
    
    }
    
    
    public final void setData(Serializable data)
    {    
        // Data is optional, so it uses plain write access instead of a mandatory-field index.
        writeAccess();
    
        
        _objData = data;
        // The stale bytes are dropped so the new object is serialized again at write time.
        _objDataByArr = null;
    
    }

    /**
     * Set the data and serialize it into the byte array right away.
     */
    public final void setDataSerialized(Serializable data)
    {
        writeAccess();
        _objData = data;
        _objDataByArr = null;
        // The byte array is cleared just before this, so the bytes are built fresh from the new
        // object rather than reused.
        _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
    }

    public final void setCopyVersion(short copyVersion)
    {
        writeAccessMandatoryField(2);
    
        
        _sCopyVersion = copyVersion;
    
    }
    
    
    final void setVersionId(short versionId)
    {
        writeAccess();
    
        
        _sVersionId = versionId;
    
    }
    
    
    
    /**
     * Return the primary key object.
     * 
     * @return the primary key object
     */
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }
    
    // for any object which could be instanciated as TomObject
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        return new SecondaryKey[0];
    }

    /**
     * Handle a TOMObject when put into the interTxCache.
     * 
     */
    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {

    	if (resetByteArray) 
    		resetByteArray();
    	if (resetSerializable) 
    		resetSerializable();
    	// Both flags default to keeping the values; the cached relations are always reset.
    	resetCachedRelations();
    	
    }
    
    /**
     * Reset tomobject ByteArray values.
     * 
     */
    private final void resetByteArray()
    {        
        if (_objData != null)
        {
            // Only reset if object is set, because otherwise it would not
            // have been restored during deserialization. 
            _objDataByArr = null;
        }
    }
    
    /**
     * Reset tomobject Serializable values.
     * 
     */
    private final void resetSerializable()
    {        
        _objData = null;
    }

    /**
     * Check whether serializable data field corresponds to the
     * serialized data in the byte array.
     */
    final boolean compareSerializable()
    {
      	boolean compareResult = true;
      
    	byte[] b = null;
    	
    	// data compare
    	if ( compareResult && _objData != null)
    	{
    		// When the object was never deserialized, there is nothing to compare and the result
    		// stays true.
    		b = TomObjectBase.serializedObject(_objData, null, true);
    
    		// Any difference between the object's current bytes and the stored bytes makes the
    		// result false.
    		compareResult = Arrays.equals(b,_objDataByArr);
    	}
      			
    	return compareResult;
    }
    
    /**
     * Reset TOM object cached relations during intertransaction caching
     * <p>
     * If the object had a cached relation to some other object.
     * This reference has to reset. The needed relation
     * can be recreated from its relational field.
     */
    private final void resetCachedRelations()
    {
    }

    /**
     * Return whether this object is a template.
     * 
     * @return template flag
     */
    final boolean isTemplate()
    {
        return false;    
    }

    
    /**
     * Copy the data members from one object to another one.
     * 
     */
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);   
            
        VariableSnapshotB o = (VariableSnapshotB)t;
                
        _idCTID = o._idCTID;
        _idPIID = o._idPIID;
        // The data object is shared by reference with the source, not cloned.
        _objData = o._objData;
        _objDataByArr = o._objDataByArr;
        _sCopyVersion = o._sCopyVersion;
        _sVersionId = o._sVersionId;

    }  

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // TOM protected data members
    //////////////////////////////////////////////////////////////////////////////////////////////////
    static final String[] aStrColumnNames = new String[]
    {
        "CTID",
        "PIID",
        "data",
        "copyVersion",        
        "versionId"
    };

    VariableSnapshotBPrimKey _pk;

    private static final long serialVersionUID =                                                    1L;

    CTID _idCTID;
    PIID _idPIID;
            
    Serializable _objData;
    byte[] _objDataByArr;

    short _sCopyVersion;  

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // TOMObjectBase methods
    //////////////////////////////////////////////////////////////////////////////////////////////////
    
    public final String[] getColumnNames()
    {
        return VariableSnapshotB.aStrColumnNames;
    }
    
    public final String[] getColumnValues()
    {
        String[] r = new String[5];
        
        r[0] = String.valueOf(_idCTID);
        r[1] = String.valueOf(_idPIID);
        // This is for display only. The object is reported as null, unserialized, or by its byte
        // length, and is never deserialized.
        if(_objData == null && _objDataByArr == null)
            r[2] = "null";
        else
            if(_objDataByArr == null)
                r[2] = "(Object not serialized)";
            else
                r[2] = "(ObjectType) Length: " + _objDataByArr.length;
        r[3] =  String.valueOf(_sCopyVersion);
        r[4] = String.valueOf(_sVersionId);
        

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
    
    //////////////////////////////////////////////////////////////////////////////////////////////////
    // Helper methods
    //////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * @return - active fields mask for deferred update strategy
     */
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Bits 0 to 2 are the three mandatory fields CTID, PIID and copyVersion. 0x7 means all
        // three have been set.
        return 0x7;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // TOM Object specific infrastructure
    //////////////////////////////////////////////////////////////////////////////////////////////////
    short _sVersionId = 0;
}
