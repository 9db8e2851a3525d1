/*
 * Holds one task message row (kind input, output or fault, with message type, optional fault name
 * and payload) and moves it between a per-transaction cache and the database through
 * DbAccTaskMessageInstance. Lookups search the cache first and fall back to the database, adding
 * each fetched row to the cache so that later lookups return the cache's instance. A select for
 * update re-reads a persistent entry unless it is already marked for update, so the row lock is
 * taken. Deletes remove matching cache entries first and then, for persistent data, the database
 * rows. The payload is held as a Serializable object, its serialized bytes, or both, and is
 * converted lazily.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SerializerDeserializerCallback;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Instances are keyed by TaskMessageInstancePrimKey and also carry a unique secondary key of TKIID
 * plus kind, which the cache lookups rely on.
 */
public class TaskMessageInstance extends TomInstanceBase implements Serializable, SerializerDeserializerCallback {
	  

public static final String COPYRIGHT
= "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
    

    // Kind values of a task message instance
    public static final int KIND_INPUT                = 1;
    /**
     * Together with KIND_INPUT these are the only values setKind accepts, and the only ones
     * getKindAsString names.
     */
    public static final int KIND_OUTPUT               = 2;
    public static final int KIND_FAULT                = 3;
    
    
	//
	// TomObject framework - switch
	//

	@Override
	public boolean isReferencedByPredefinedQueryTable() {
		return false;
	}

	//
	// TomObject framework - select database
	//

	public static final int getXLockOnDb(final Tom tom, final TMIID tmiid) {
		// Locks the row exclusively by a no-op update and returns the affected row count, which is
		// 0 when the row is missing. Ids that are not persistent skip the database and also return
		// 0.
		int cntRows = 0;
		if (tmiid.isPersistent()) {
			TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey(tmiid);
            try {
            	cntRows = DbAccTaskMessageInstance.doDummyUpdate(tom, pk);
            } 
            catch (SQLException exc) {
                // Only the exception text is kept, in an unchecked TomSQLException.
                throw new TomSQLException(exc.toString());
            }
		}
		return cntRows;
	}
	
	
	    //--------------------------------------------------------------------------------------------------------
	// TomObject framework - select TMIID
	//--------------------------------------------------------------------------------------------------------
    public static TaskMessageInstance get(final Tom tom, final TMIID tmiid, boolean forUpdate) {
        Assert.precondition(tmiid != null, "(TMIID != null)"); 
        // The persistence flag comes from the id itself, and the instance cache comes from tom.
        return get(tom, tmiid, tmiid.isPersistent(), tom._instanceCaches._taskMessageInstanceCache, forUpdate);
    }

    static final TaskMessageInstance get(final Tom tom, final TMIID tmiid, boolean bPersistent,
        final TomInstanceCache<TaskMessageInstance> cache, boolean forUpdate)
    {

        final TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey(tmiid);

        // PRE: search instance in internal cache
        TaskMessageInstance tomObject = cache.get(tom, pk, forUpdate);

        // A cached entry is reused unless it is missing, or a lock is requested on a persistent
        // entry that was read without one. Example: an entry cached by a plain read, then
        // requested with forUpdate true, is selected again from the database with the lock.
        if ((tomObject == null) || (bPersistent && forUpdate && !tomObject.isForUpdate()))
        {
            // search instance in database
            if (bPersistent)
            {
                // The object is built as persistent and not newly created, because it mirrors an
                // existing row.
                tomObject = new TaskMessageInstance(pk, false, true);
                try
                {
                    if (DbAccTaskMessageInstance.select(tom, pk, tomObject, forUpdate))
                    {
                        if (forUpdate)
                            tomObject.setForUpdate(true);                           
                        // The cache's returned instance is used rather than the local one, so the
                        // caller gets the object the cache actually holds.
                        tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
                    } 
                    else
                        tomObject = null;   // object exists not in database
                } 
                catch (SQLException exc)
                {
                    throw new TomSQLException(exc.toString());
                }
            } 
            else
                tomObject = null; // object exists not in database
        }
        return tomObject;
    }    
    
    //--------------------------------------------------------------------------------------------------------
    // TomObject framework - delete TMIID
    //--------------------------------------------------------------------------------------------------------
    static final int delete(final Tom tom, final TMIID tmiid, TomInstanceCache<TaskMessageInstance> tomCache, boolean isPersistent){
        Assert.precondition(tmiid != null, "parameter(s) must not be null!");
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tmiid)); 
        
        TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey(tmiid);
        TaskMessageInstance tomObject = null;
        
        int rowsDeleted = 0;
        // PRE: delete all instances in internal cache 
        tomObject = tomCache.get(tom, pk, false);
        // An object created in this transaction is only known to the cache, so the database delete
        // is skipped for it.
        boolean doDeleteInDb = true;
        if (tomObject != null)
        {
            if (tomCache.delete(pk) != null) {
                // The cache removal counts as one row. A later database delete replaces this count
                // rather than adding to it.
                rowsDeleted = 1;
            }
            if (tomObject.isNewCreated())
                doDeleteInDb = false;
        }
        if (doDeleteInDb && isPersistent) {
            // delete in DB
            try {
                rowsDeleted = DbAccTaskMessageInstance.delete(tom, pk);
                if (rowsDeleted > 0) {
                    // The context is told about pending changes only when a row was really
                    // removed.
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

	
	//
	// TomObject framework - search

	//
	// Get's a list of objects out of the cache,
	// which assigned by TKIID.
	//
	static final List<TaskMessageInstance> selectCacheByTKIID(final TomInstanceCache<TaskMessageInstance> tomCache, final TKIID	tkiid, final boolean forUpdate) {
		// The shared immutable empty list is returned when nothing matches, and is swapped for an
		// ArrayList at the first match, so callers must not add to an empty result.
		List<TaskMessageInstance> result = Collections.emptyList();

		int size = tomCache.size();

		for (int i = 0; i < size; ++i) {
			TaskMessageInstance tomObj = tomCache.get(i);

			// object taken up only if no select for update or it is for update
			if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
				&&
				tomObj.getTKIID().equals(tkiid)) {
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty()) {
					result = new ArrayList<TaskMessageInstance>();
				}
				result.add(tomObj);
			}
		}
		return result;
	}

	// Get's a list of objects out of the db,
	// which assigned by TKIID.
	//
	static final List<TaskMessageInstance> selectDbByTKIID(
		final Tom							tom,
		final TKIID							tkiid,
		final TomInstanceCache<TaskMessageInstance>	cache,
		final boolean						forUpdate)
	{
		List<TaskMessageInstance> result = Collections.emptyList();

		TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey();
		// One scratch object receives every fetched row and is overwritten by each fetch.
		TaskMessageInstance tomObject = new TaskMessageInstance(pk, false, true);

		JdbcResource jr = null;
		try {
			jr = DbAccTaskMessageInstance.openFetchByTKIID(tom, tkiid, forUpdate);
			while (DbAccTaskMessageInstance.fetch(tom.getDbSystem(), jr, tomObject)) {
				TaskMessageInstance cachedObject 
						= cache.get( tom, tomObject.getPrimKey(), forUpdate);
				// for select for update the instance has to be also for update
				if (cachedObject != null && forUpdate && ! cachedObject.isForUpdate())
					cachedObject = null;
				if (cachedObject == null) {
					// The row is copied out of the scratch object before caching, since the next
					// fetch would otherwise change the cached instance.
					cachedObject = new TaskMessageInstance(tomObject);
					if ( forUpdate )
						cachedObject.setForUpdate( true ) ;
					cachedObject 
						   = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");
				if (result.isEmpty()) {
					result = new ArrayList<TaskMessageInstance>();
				}
				result.add(cachedObject);
			}
		}
		catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally {
			// The cursor is closed in finally, so it is released even when a fetch throws.
			if (jr != null)
				jr.close();
		}
		return result;
	}

	//
	// Get's a list of objects out of the cache,
	// which assigned by TMTID.
	//
	static final List<TaskMessageInstance> selectCacheByTMTID(final TomInstanceCache<TaskMessageInstance> tomCache, final TMTID	tmtid, final boolean forUpdate) {
		// Same scan as selectCacheByTKIID, but keyed by the message template id.
		Assert.assertion(tmtid != null, "TMTID != null");
		List<TaskMessageInstance> result = Collections.emptyList();

		int size = tomCache.size();

		for (int i = 0; i < size; ++i) {
			TaskMessageInstance tomObj = tomCache.get(i);

			// object taken up only if no select for update or it is for update
			if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
				&&
				tomObj.getTMTID() != null
				&&
				tomObj.getTMTID().equals(tmtid)) {
				if (forUpdate)
					tomObj.setForUpdate(true);
				if (result.isEmpty()) {
					result = new ArrayList<TaskMessageInstance>();
				}
				result.add(tomObj);
			}
		}
		return result;
	}

	// Get's a list of objects out of the db,
	// which assigned by TMTID.
	//
	static final List<TaskMessageInstance> selectDbByTMTID(
		final Tom							tom,
		final TMTID							tmtid,
		final TomInstanceCache<TaskMessageInstance>	cache,
		final boolean						forUpdate)
	{
		List<TaskMessageInstance> result = Collections.emptyList();

		TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey();
		// Same flow as selectDbByTKIID, with the same reused scratch object and copy per row.
		TaskMessageInstance tomObject = new TaskMessageInstance(pk, false, true);

		JdbcResource jr = null;
		try {
			jr = DbAccTaskMessageInstance.openFetchByTMTID(tom, tmtid, forUpdate);
			while (DbAccTaskMessageInstance.fetch(tom.getDbSystem(), jr, tomObject)) {
				TaskMessageInstance cachedObject = cache.get(
						  tom, tomObject.getPrimKey(), forUpdate);
				// for select for update the instance has to be also for update
				if (cachedObject != null && forUpdate && ! cachedObject.isForUpdate())
					cachedObject = null;
				if (cachedObject == null) {
					cachedObject = new TaskMessageInstance(tomObject);
					if ( forUpdate )
						cachedObject.setForUpdate( true ) ;
					cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");
				if (result.isEmpty()) {
					result = new ArrayList<TaskMessageInstance>();
				}
				result.add(cachedObject);
			}
		}
		catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally {
			if (jr != null)
				jr.close();
		}
		return result;
	}

	

	//
	// Get's the object out of the cache,
	// which is assigned by TKIID and kind.
	//
	static final TaskMessageInstance selectCacheByTKIIDKind(
			final DatabaseContext dbCtx,
			final TomInstanceCache<TaskMessageInstance> tomCache,
			final TKIID	tkiid,
			final int kind,
			final boolean forUpdate)
	{
		TaskMessageInstance result = null;

		int size = tomCache.size();
		int i = 0;
		while (i < size)
		{
			TaskMessageInstance tomObj = tomCache.get(i);

			// TKIID plus kind is unique, so the scan stops at the first match.
			if (tomObj.getTKIID().equals(tkiid)
					&&
					(tomObj.getKind() == kind) )
			{
				// If that match is persistent and not locked while a lock is requested, the result
				// stays null, so the caller falls through to the database.
				if ( !tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
					// object taken up only if no select for update or it is for update
				{
					if (forUpdate)
						tomObj.setForUpdate(true);
					result = tomObj;
				} 
				break;
			}
			++i;
		}

		// A miss may still be served from the inter-transaction cache through the secondary key
		// (TKIID, kind), the same key getSelectUniqueSecondaryKeys builds. This is tried only for
		// persistent task ids.
		if (result == null && tomCache.isInterTransactionCacheEnabled() && tkiid.isPersistent()) {
			SecondaryKey sk = new SecondaryKey(new Object[] { tkiid, new Integer(kind)});
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	// Get's the object out of the db,
	// which is assigned by TKIID and kind.
	//
	static final TaskMessageInstance selectDbByTKIIDKind(
		final Tom							tom,
		final TKIID							tkiid,
		final int							kind,
		final TomInstanceCache<TaskMessageInstance>	cache,
		final boolean						forUpdate)
	{
		TaskMessageInstance result = null;
		TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey();
		TaskMessageInstance tomObject = new TaskMessageInstance(pk, false, true);
		JdbcResource jr = null;
		try {
			jr = DbAccTaskMessageInstance.openFetchByTKIIDKind(tom, tkiid, kind, forUpdate);
			// At most one row is expected, so a single fetch is made instead of a loop.
			if ( DbAccTaskMessageInstance.fetch( tom.getDbSystem(), jr, tomObject ) ) {
				TaskMessageInstance cachedObject 
						= cache.get( tom, tomObject.getPrimKey(), forUpdate);
				// for select for update the instance has to be also for update
				if (cachedObject != null && forUpdate && ! cachedObject.isForUpdate())
					cachedObject = null;
				if (cachedObject == null) {
					if ( forUpdate )
						tomObject.setForUpdate( true ) ;
					// The fetched object itself is cached here, because no later fetch reuses it.
					cachedObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
				}
				Assert.assertion(cachedObject != null, "cacheObject != null");
				result = cachedObject ;
				// Reading a second row would mean the (TKIID, kind) key is not unique.
				Assert.assertion(! jr.getResultSet().next(), "Key not unique for TaskMessageInstance");
			}
		} 
		catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally {
			if (jr != null)
				jr.close();
		}
		return result;
	}

	
	
    //--------------------------------------------------------------------------------------------------------
	// TomObject framework - delete
	//--------------------------------------------------------------------------------------------------------

	//
	// This methods searches the cache for the given
	// containment context ID and deletes all objects in the cache
	// which are refer to this containment context ID.
	//
	static final int deleteCacheByContainmentContextID(final TomInstanceCache<TaskMessageInstance> tomCache, final OID containmentContextID) {

		// Keys are collected first and deleted afterwards, so removals do not disturb the
		// index-based scan. The return value is the number of entries removed.
		List<TaskMessageInstancePrimKey> resultPks = new ArrayList<TaskMessageInstancePrimKey>();
		int size = tomCache.size();

		for (int i = 0; i < size; ++i) {
			TaskMessageInstance tomObj = tomCache.get(i);

			if (tomObj.getContainmentContextID().equals(containmentContextID)) {
				resultPks.add(tomObj._pk);
			}
		}


		size = resultPks.size();

		for (int i = 0; i < size; ++i) {
			tomCache.delete(resultPks.get(i) );
		}
		return size;
	}


	//
	// This methods deletes all objects which are refer to this containment context ID
	// for the database and the given cache
	//
	static final int deleteByContainmentContextID(final Tom tom, final OID containmentContextID, TomInstanceCache<TaskMessageInstance> tomCache, boolean isPersitent) {
		Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(containmentContextID)); 

		int rowsDeleted = 0;
		//delete rows in cache
		rowsDeleted  = deleteCacheByContainmentContextID(tomCache, containmentContextID);

		//delete rows in database
		if (isPersitent) {
			try {
				// Unlike delete(), no notifyUncommittedUpdates call is made here.
				rowsDeleted = DbAccTaskMessageInstance.deleteDbByContainmentContextID(tom, containmentContextID);
			}
			catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));

		return rowsDeleted;
	}

	//
	// This methods searches the cache for the given
	// TKIID and deletes all objects in the cache
	// which are refer to this TKIID.
	//
	static final int deleteCacheByTKIID(final TomInstanceCache<TaskMessageInstance> tomCache, final TKIID tkiid) {

		// Same collect-then-delete pattern as deleteCacheByContainmentContextID, matching on
		// TKIID.
		List<TaskMessageInstancePrimKey> resultPks = new ArrayList<TaskMessageInstancePrimKey>();
		int size = tomCache.size();

		for (int i = 0; i < size; ++i) {
			TaskMessageInstance tomObj = tomCache.get(i);

			if (tomObj.getTKIID().equals(tkiid)) {
				resultPks.add(tomObj._pk);
			}
		}


		size = resultPks.size();

		for (int i = 0; i < size; ++i) {
			tomCache.delete(resultPks.get(i) );
		}
		return size;
	}


	//
	// This methods deletes all objects which are refer to this TKIID
	// for the database and the given cache
	//
	static final int deleteByTKIID(final Tom tom, final TKIID tkiid, TomInstanceCache<TaskMessageInstance> tomCache, boolean isPersitent) {
		Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(tkiid)); 

		int rowsDeleted = 0;
		//delete rows in cache
		rowsDeleted  = deleteCacheByTKIID(tomCache, tkiid);

		//delete rows in database
		if (isPersitent) {
			try {
				rowsDeleted = DbAccTaskMessageInstance.deleteDbByTKIID(tom, tkiid);
			}
			catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));

		return rowsDeleted;
	}

	//
	// This method searches the cache for the given
	// TKIID and deletes all objects in the cache
	// which are refer to this TKIID and the kind.
	//
	static final int deleteCacheByTKIIDKind(final TomInstanceCache<TaskMessageInstance>	tomCache, final TKIID	tkiid, final int kind)
	{
		// Both TKIID and kind must match, so at most the one unique entry per kind is expected.
		List<TaskMessageInstancePrimKey> resultPks = new ArrayList<TaskMessageInstancePrimKey>();
		int size = tomCache.size();

		for (int i = 0; i < size; ++i) {
			TaskMessageInstance tomObj = tomCache.get(i);

			if (tomObj.getTKIID().equals(tkiid) && tomObj.getKind() == kind) {
				resultPks.add(tomObj._pk);
			}
		}

		size = resultPks.size();

		for (int i = 0; i < size; ++i) {
			tomCache.delete(resultPks.get(i) );
		}
		return size;
	}


	//
	// This method searches the cache for the given
	// TKIID and deletes all objects in the cache and the database
	// which are refer to this TKIID and the kind.
	//
	static final int deleteByTKIIDKind(final Tom tom, final TKIID tkiid, final int kind, final TomInstanceCache<TaskMessageInstance> tomCache, boolean isPersitent)
	{
		Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
		if (TraceLog.isTracing)
			TraceLog.entry(String.valueOf(tkiid) + ", " + String.valueOf(kind)); 

		int rowsDeleted = 0;
		//delete rows in cache
		rowsDeleted  = deleteCacheByTKIIDKind(tomCache, tkiid, kind);

		//delete rows in database
		if (isPersitent) {
			try {
				rowsDeleted = DbAccTaskMessageInstance.deleteDbByTKIIDKind(tom, tkiid, kind);
			}
			catch (SQLException sqle) {
				throw new TomSQLException(sqle);
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(rowsDeleted));

		return rowsDeleted;
	}

	
    //--------------------------------------------------------------------------------------------------------
    // TomObject framework - database handling
    //--------------------------------------------------------------------------------------------------------
    
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return DbAccTaskMessageInstance.newInsertStatement(dbCtx);
    }

    @Override
    final void setParametersForInsertStmt(final Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
        DbAccTaskMessageInstance.setParametersForInsertStmt(tom, this, pstmt);
    }
    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
        // The row is inserted and the pending update is reported. On Oracle without batch updates,
        // the LOB columns are then written in a second step against the row that now exists.
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccTaskMessageInstance.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();

        if (dbCtx.getDbSystem().isOracle() &&
          !dbCtx.getDbSystem().supportsBatchUpdates())
          updateLobs4Oracle(dbCtx);
      }

    @Override
    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
    {
        return DbAccTaskMessageInstance.newUpdateStatement(tom);
    }

    @Override
    final void setParametersForUpdateStmt(final Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        DbAccTaskMessageInstance.setParametersForUpdateStmt(tom, this, pstmt);
    }  

    @Override
    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
    	// The current version id is passed so that the stored row's version can be compared before
    	// locking.
    	return DbAccTaskMessageInstance.verifyVersionAndLock(dbCtx, this._pk, getVersionId(), forUpdate);
    }
    
    
    /**
     * Update Lob fields exclusively for Oracle databases.
     * <br><br><b>Only internal use!</b>
     * 
     * @param dbCtx the object to get the connection from.
     * @throws SQLException if an error occurred.
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccTaskMessageInstance.updateLobs4Oracle(dbCtx, this);
    }


    public final TaskInstance getTaskInstance(Tom tom, boolean isForUpdate) {
        // Returns null while the TKIID is unset, rather than asking tom to resolve a null id.
        if (_idTKIID == null)
            return null;
        return tom.getTaskInstance(_idTKIID, isForUpdate);
    }
    


	//
	// Method implementations
	//
	
	

	public TMIID getTMIID() {
		return _pk._idTMIID;
	}
	
	
	public TMTID getTMTID() {
		return _idTMTID;
	}
	
	
	public TKIID getTKIID() {
		return _idTKIID;
	}
	
	
	public OID getContainmentContextID() {
		return _idContainmentContextID;
	}
	
	
	public String getFaultName() {
		return _strFaultName;
	}
	
	
	public int getKind() {
		return _enKind;
	}
	

    public static int getKindDefault()
    {
        // Matches the initial value of _enKind, which is KIND_INPUT.
        return 1;
    }
	
	
	public final String getKindAsString() {
		return getKindAsString(_enKind);
	}

	public final static String getKindAsString(final int value) {
		switch (value) {
			case 1:
				return "KIND_INPUT";
			case 2:
				return "KIND_OUTPUT";
			case 3:
				return "KIND_FAULT";
		}
		// Any value other than 1, 2 or 3 gives an empty string.
		return "";
	}
	
	
	public String getMessageTypeNS() {
		return _strMessageTypeNS;
	}
	
	
	public String getMessageTypeName() {
		return _strMessageTypeName;
	}
	
	
	public Serializable getData() {
		// Lazily turns the stored bytes back into an object and keeps it in _objData, so later
		// calls reuse it.
		_objData = (Serializable)TomObjectBase.deserializedObject( this, _objData, _objDataByArr );
		return _objData;
	}
	
	
	@Override
	short getVersionId() {
		return _sVersionId;
	}
	
	
	public final void setTMTID(TMTID tmtid) {
		writeAccess();
		_idTMTID = tmtid;
	}
	
	
	public final void setTKIID(TKIID tkiid) {
		if (tkiid == null) {
			throw new TomFieldNullException(getClassName() + ".TKIID");
		}
		// Index 0 in the mandatory-field mask. The other setters use 1, 2 and 3, giving the mask
		// 15 in getAllMandatoryFieldsSetMask.
		writeAccessMandatoryField(0);
		_idTKIID = tkiid;
	}
	
	
	public final void setContainmentContextID(OID idcontainmentcontextid) {
		if (idcontainmentcontextid == null) {
			throw new TomFieldNullException(getClassName() + ".containmentContextID");
		}
		writeAccessMandatoryField(1);
		_idContainmentContextID = idcontainmentcontextid;
	}
	
	
	public final void setFaultName(String faultname) throws InvalidLengthException {
		writeAccess();
		// A null fault name is allowed. The limit equals STRFAULTNAME_LENGTH. Example: a
		// 255-character name raises InvalidLengthException with the name, 254 and 255.
		if (faultname != null && faultname.length() > 254) {
			throw new InvalidLengthException(new Object[] { faultname, new Integer(254), new Integer(faultname.length()) });
		}
		_strFaultName = faultname;
	}
	
	
	public final void setKind(final int kind) {
		writeAccess();
		_enKind = kind ;
		// Only 1 to 3 are accepted; any other value raises TomEnumOutOfRangeException.
		if (kind < 1 || kind > 3)
			throw new TomEnumOutOfRangeException("class TaskMessageInstance, member: kind");
	}
	
	
	public final void setMessageTypeNS(String messagetypens) throws InvalidLengthException {
		if (messagetypens == null) {
			throw new TomFieldNullException(getClassName() + ".messageTypeNS");
		}
		// The null check runs before the mandatory bit is set, so a null never marks the field as
		// provided.
		writeAccessMandatoryField(2);
		// The limit equals STRMESSAGETYPENS_LENGTH.
		if (messagetypens.length() > 220) {
			throw new InvalidLengthException(new Object[] { messagetypens, new Integer(220), new Integer(messagetypens.length()) });
		}
		_strMessageTypeNS = messagetypens;
	}
	
	
	public final void setMessageTypeName(String messagetypename) throws InvalidLengthException {
		if (messagetypename == null) {
			throw new TomFieldNullException(getClassName() + ".messageTypeName");
		}
		writeAccessMandatoryField(3);
		// The limit equals STRMESSAGETYPENAME_LENGTH.
		if (messagetypename.length() > 220) {
			throw new InvalidLengthException(new Object[] { messagetypename, new Integer(220), new Integer(messagetypename.length()) });
		}
		_strMessageTypeName = messagetypename;
	}
	
	
	public final void setData(Serializable data) {
		writeAccess();
		_objData = data;
		// The byte array is dropped so it cannot still hold the previous value's serialized form.
		_objDataByArr = null;
	}

	
	/**
     * The object will be serialized immediately.
     * 
     * @param data a serializable object
     * @see TaskMessageInstance#setData(Serializable)
	 * @internal
     */
	public final void setDataSerialized(Serializable data) {
		writeAccess();
		_objData = data;
		_objDataByArr = null;
		// The bytes are produced now rather than on write, so the stored form reflects the object
		// as it is at this call.
		_objDataByArr = TomObjectBase.serializedObject( this, _objData, _objDataByArr, true );
	}
	
	
	final void setVersionId(final short versionId) {
		writeAccess();
		_sVersionId = versionId;
	}
	

	//
	// TomObject framework - some methods
	//
	@Override
	final TomObjectPkBase getPrimKey() {
		return _pk;
	}
	
	@Override
	final SecondaryKey[] getSelectUniqueSecondaryKeys()
	{
		SecondaryKey[] key = new SecondaryKey[1];
		// This (TKIID, kind) key is the one selectCacheByTKIIDKind builds for its
		// inter-transaction cache lookup.
		key[0] = new SecondaryKey(new Object[] { getTKIID(), new Integer(getKind()) } );
		return key;
	}


	//
	// TomObject framework - inter transaction cache
	//
    @Override
    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
    {
    // Drops the byte form and/or the object form of the payload before the instance is shared
    // across transactions.
    if (resetByteArray)
            resetByteArray();
    if (resetSerializable)
            resetSerializable();
        resetCachedRelations();
    }
    /**
     * This method drops the serialized form of the data
     * if the data object itself is present
     */
    private final void resetByteArray()
    {
        // The bytes are dropped only when the object is present, so the payload is never left with
        // neither form.
        if (_objData != null)
        {
            _objDataByArr = null;
        }
    }

    /**
     * This method drops the deserialized data object
     */
	private final void resetSerializable()
	{
    _objData = null;
	}
	  
	  //--------------------- check serializable---------------------------------------------------------
    /**
     * This method compares the serializable object with the
     * byte array  before the object is added to the cache
     * in order to check its serializable consistence 
     */
	 @Override
	 final boolean compareSerializable()
    {
      boolean compareResult = true;
      byte[] b = null;
      
      // Re-serializes the object with the stored class loader and compares the result byte for
      // byte with the stored array. It is true when no object is held.
      if (compareResult && _objData != null)
      {
          // setClassLoader must have been called first. The loader is transient, so it is lost
          // when the instance is serialized.
          Assert.assertion(_classloader != null, "_classloader != null");
          b = TomObjectBase.serializedObject(_classloader, this._objData, null, true);
          compareResult = Arrays.equals(b, this._objDataByArr);
      }
      return compareResult;
    }
    
    public ClassLoader getClassLoader(){
        return _classloader;
    }
    
    public void setClassLoader(ClassLoader classloader){
        _classloader = classloader;
    }
	
    
	 private final void resetCachedRelations()
    {

    }

	//
	// TomObject framework - some methods
	//
	@Override
	final boolean isTemplate() {
		return false;
	}

	// copy constructor: the primary key is copied, the data members are taken over
	public TaskMessageInstance(TaskMessageInstance toCopy) {
		super( toCopy ) ;
		// The key gets its own copy, while copyDataMember assigns the data fields by reference, so
		// the payload object is shared with the source.
		_pk = new TaskMessageInstancePrimKey( toCopy._pk ) ;
		copyDataMember( toCopy ) ;
	}
	
	TaskMessageInstance(final TaskMessageInstancePrimKey primkey, boolean isNewCreated, boolean isPersitent) {
		super( isNewCreated, isPersitent ) ;
		// The given key is stored as is, not copied.
		_pk = primkey;
	}
	
	@Override
	final void copyDataMember(final TomObjectBase t) {
		super.copyDataMember( t ) ;
		TaskMessageInstance o = (TaskMessageInstance) t;       
		this._idTMTID = o._idTMTID;
		this._idTKIID = o._idTKIID;
		this._idContainmentContextID = o._idContainmentContextID;
		this._strFaultName = o._strFaultName;
		this._enKind = o._enKind;
		this._strMessageTypeNS = o._strMessageTypeNS;
		this._strMessageTypeName = o._strMessageTypeName;
		this._objData = o._objData;
		// Both payload forms are taken over, so the copy needs no re-serialization.
		this._objDataByArr = o._objDataByArr;
		this._sVersionId = o._sVersionId;
	}

	// column names (internal representation)

	static final String[] aStrColumnNames = new String[] {
		"TMTID",
		"TKIID",
		"containmentContextID",
		"faultName",
		"kind",
		"messageTypeNS",
		"messageTypeName",
		"data",
		"versionId",
	};

	@Override
	public final String[] getColumnNames() {
		return aStrColumnNames;
	}


	@Override
	public final String[] getColumnValues() {
		// Values follow the order of aStrColumnNames. The data column shows only the payload
		// state, for example "(ObjectType) Length: 120" for a 120-byte array.
		String[] r = new String[9];
		r[0] = String.valueOf(_idTMTID);
		r[1] = String.valueOf(_idTKIID);
		r[2] = String.valueOf(_idContainmentContextID);
		r[3] = String.valueOf(_strFaultName);
		r[4] = getKindAsString();
		r[5] = String.valueOf(_strMessageTypeNS);
		r[6] = String.valueOf(_strMessageTypeName);
		if (_objData == null && _objDataByArr == null ) {
			r[7] = "null";
		} 
		else if ( _objDataByArr == null ) {
			r[7] = "(Object not serialized)";
		}
		else {
			r[7] = "(ObjectType) Length: " + _objDataByArr.length;
		}	
		r[8] = String.valueOf(_sVersionId);
		return r;
	}
		
	@Override
	public final String[] getPkColumnNames() {
		return _pk.getColumnNames();
	}
	
	@Override
	public final String[] getPkColumnValues() {
		return _pk.getColumnValues();
	}
	
	// bits of the four mandatory fields TKIID, containmentContextID, messageTypeNS and messageTypeName
	@Override
	final protected long getAllMandatoryFieldsSetMask() {
		// 15 is binary 1111, so each of the bits 0 to 3 from writeAccessMandatoryField must be
		// set.
		return 15L;
	}
	
	//
	// Data
	//

	TaskMessageInstancePrimKey _pk;
    private static final long serialVersionUID = 1L;
	TMTID _idTMTID;
	TKIID _idTKIID;
	OID _idContainmentContextID;
	String _strFaultName; 
	/**
	 * The setter length checks use the same numbers as these constants.
	 */
	public static final int STRFAULTNAME_LENGTH = 254;
	int _enKind = 1;
	String _strMessageTypeNS; 
	public static final int STRMESSAGETYPENS_LENGTH = 220;
	String _strMessageTypeName; 
	public static final int STRMESSAGETYPENAME_LENGTH = 220;
	/**
	 * The deserialized payload, rebuilt on demand by getData.
	 */
	Serializable _objData; 
	/**
	 * The serialized payload, filled by setDataSerialized and compared by compareSerializable.
	 */
	byte[] _objDataByArr;
	short _sVersionId = 0;
	
	/**
	 * Not serialized, so it must be set again after deserialization before compareSerializable
	 * runs.
	 */
	private transient ClassLoader _classloader = null;

}
