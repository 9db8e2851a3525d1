/*
 * Represents one scoped variable instance row: its template, process instance and scope instance
 * identifiers, optional event handler and for-each identifiers, a serializable payload held both
 * as an object and as bytes, three flags and a version number, keyed by a primary key built from
 * an SVIID. Static lookups first scan a TomInstanceCache and then read through
 * DbAccScopedVariableInstanceB, registering each row read with cache.addOrReplace so later lookups
 * get that cached object. On the lookup paths that take forUpdate, a cached persistent object not
 * yet marked for update is treated as absent when a locking read is asked for, so the row is read
 * again with a lock. Delete methods remove cached entries first and touch the database only for
 * persistent data. Instance methods supply insert and update statements, secondary keys for the
 * inter-transaction cache, and a column dump.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SerializerDeserializerCallback;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Persistent object for one scoped variable instance; the SerializerDeserializerCallback side
 * supplies the class loader used when the payload is turned into bytes and back.
 */
public class ScopedVariableInstanceB extends TomInstanceBase
		implements java.io.Serializable, SerializerDeserializerCallback
{
	public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011.\n\n";

	/**
	 * getSVIID reads the identifier from this key, and the copy constructor builds a new key
	 * object so a copy never shares it with its source.
	 */
	ScopedVariableInstanceBPrimKey _pk; // Primary Key based on SVIID
	/**
	 * Lazily filled by getVariableTemplateB and cleared by setCTID and resetCachedRelations;
	 * transient, so it is never written out with the object.
	 */
	transient VariableTemplateB _rVariableTemplateB;

	CTID _idCTID;
	PIID _idPIID;
	SIID _idSIID;
	EHIID _idEHIID;
	FEIID _idFEIID;
	/**
	 * Object form of the payload; getData rebuilds it from _objDataByArr when needed and keeps the
	 * result here.
	 */
	Serializable _objData;
	/**
	 * Serialized form of the payload; setData clears it, setDataSerialized fills it, and
	 * compareSerializable checks it against a fresh serialization of _objData.
	 */
	byte[] _objDataByArr;
	/**
	 * Field defaults match getIsActiveDefault, getIsInitializedDefault and getIsQueryableDefault.
	 */
	boolean _bIsActive = true;
	boolean _bIsInitialized = false;
	boolean _bIsQueryable = false;
	/**
	 * Passed to DbAccScopedVariableInstanceB.verifyVersionAndLock together with the primary key.
	 */
	short _sVersionId = 0;
	/**
	 * Transient, so it must be set again through setClassLoader after deserialization;
	 * compareSerializable asserts that it is set whenever a payload object is present.
	 */
	private transient ClassLoader _classloader = null;

	/**
	 * Used by the lookups with isNewCreated false and isPersistent true for rows read from the
	 * database.
	 */
	ScopedVariableInstanceB(ScopedVariableInstanceBPrimKey pk,
			boolean isNewCreated, boolean isPersistent)
	{
		super(isNewCreated, isPersistent);
		_pk = pk;
	}

	/**
	 * copy constructor
	 * extended shallow copy (deep for primary key, shallow for others)
	 */
	public ScopedVariableInstanceB(ScopedVariableInstanceB o)
	{
		super(o);
		_pk = new ScopedVariableInstanceBPrimKey(o._pk); // deep copy
		// Every data field, the payload object and its byte array included, is copied by
		// reference, so changing the array's contents through one object also changes the other.
		copyDataMember(o);
	}

	/**
	 * Is instance of table that is possibly referenced by the predefined query tables.
	 * 
	 */
	public boolean isReferencedByPredefinedQueryTable() {
		// Fixed answer for this type: it never reports a reference from the predefined query
		// tables.
		return false;
	}
	
	/**
	 * Lock object in the database.
	 * @param tom Database Context.
	 * @param sviid ScopedVariableInstanceB identification.
	 * @return <code>updatedRows</code> returns 1, if lock was successful, else 0.
	 */
	public static final int getXLockOnDb(Tom tom, SVIID sviid)
	{
		// Stays 0 for a transient SVIID, so no database work happens in that case.
		int updatedRows = 0;
		if(sviid.isPersistent() )
		{
			ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey(sviid);
			try
			{
				// A dummy update on the row takes the exclusive lock; the number of updated rows
				// (1 or 0) tells whether the row existed and was locked.
				updatedRows = DbAccScopedVariableInstanceB.doDummyUpdate(tom, pk);
			}
			catch(SQLException exc)
			{
				// The checked SQLException is rethrown as the unchecked TomSQLException built from
				// its text, which is why the method declares no throws clause.
				throw new TomSQLException(exc.toString());
			}
		}
		return updatedRows;
	}

	/**
	 * Read ScopedVariableInstanceB object identified by sviid from
	 * database.
	 * @param tom Database Context.
	 * @param sviid ScopedVariableInstanceB identification.
	 * @param forUpdate Read for update flag. ForUpdate asserts that the
	 * object is hold in connection cache.
	 * @return readed instance or <code>null</code> if the instance
	 * does not exist
	 */
	public static ScopedVariableInstanceB get(Tom tom, SVIID sviid, boolean forUpdate)
	{
		Assert.precondition(sviid != null, "(SVIID != null)");
		// The persistence flag comes from the SVIID itself, and the scoped variable cache of the
		// given Tom is used.
		return get(tom, sviid, sviid.isPersistent(), tom._instanceCaches._scopedVariableInstanceBCache, forUpdate);
	}

	static final ScopedVariableInstanceB get(Tom tom, SVIID sviid, boolean bPersistent, 
			TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey(sviid);
		ScopedVariableInstanceB tomObject = cache.get(tom, pk, forUpdate);
		// The database is read on a cache miss, or when a locking read is asked for on a
		// persistent id and the cached copy is not marked for update. Example: cached object
		// found, forUpdate true, isForUpdate false, bPersistent true, so the row is read again
		// with a lock.
		if (tomObject == null || (bPersistent && forUpdate && !tomObject.isForUpdate()))
		{		
			// For a transient id there is no row to read, so a cache miss simply returns null.
			if (bPersistent) //...try to read from database 
			{
				// Create ScopedVariableInstanceB object
				tomObject = new ScopedVariableInstanceB(pk, false, true);

				try
				{
					// select fills the new object's fields from the row; false means no row
					// matches the key.
					if (DbAccScopedVariableInstanceB.select(tom, pk, tomObject, forUpdate))
					{
						// ScopedVariableInstanceB exists in database
						if (forUpdate)
						{
							tomObject.setForUpdate(true);
						}
						// The returned object is kept, because the cache may hand back an instance
						// other than the one passed in.
						tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
					}
					else
					{
						// Null is returned when the row is missing, even if an unlocked cached
						// copy had been found above.
						tomObject = null;
					}									
				} 
				catch (SQLException exc)
				{
					throw new TomSQLException(exc.toString());
				}
			}
		}
		return tomObject;
	}

	static final int delete(Tom tom, SVIID sviid, TomInstanceCache<ScopedVariableInstanceB> tomCache,
				boolean isPersistent)
	{
		// Only the SVIID is checked; the cache must also be non-null, since it is read straight
		// away.
		Assert.precondition(sviid != null, "parameter(s) must not be null!");
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(sviid));
		}

		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey(sviid);
		// Read without a lock, only to find out whether a cached copy exists and whether it is
		// new.
		ScopedVariableInstanceB tomObject = tomCache.get(tom, pk, false);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;
		
		if (tomObject != null)
		{
			// Removing a cached entry counts as one deleted row, even when no database delete
			// follows.
			if (tomCache.delete(pk) != null)
			{
				rowsDeleted = 1;
			}
			// A newly created object was never inserted, so dropping it from the cache is enough.
			if (tomObject.isNewCreated())
			{
				// Note: We do not need to reset the flag "newCreated", because the
				// instance is still in cache!
				doDeleteInDb = false; // object was never in the database
			}
		}

		// For persistent data the database count replaces the cache count. Example: cached and
		// already stored, the cache delete gives 1 and the database delete gives 1, so 1 is
		// returned; not cached and transient, 0 is returned.
		if (doDeleteInDb && isPersistent )
		{
			try
			{
				rowsDeleted = DbAccScopedVariableInstanceB.delete(tom, pk);
				if (rowsDeleted > 0)  
				{
					// The context is told about pending changes only when a row was actually
					// removed.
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

	/* 
	 * Select only from cache
	 */
	static final List<ScopedVariableInstanceB> selectCacheByPIID(TomInstanceCache<ScopedVariableInstanceB> tomCache, PIID piid, boolean forUpdate)
	{		
	    // With no match the shared immutable empty list is returned; a new ArrayList is made only
	    // on the first match, so callers must not add to a result that may be empty.
	    List<ScopedVariableInstanceB> result = Collections.emptyList();
	    int size = tomCache.size();
	    for (int i = 0; i < size; ++i)
	    {
	    	ScopedVariableInstanceB tomObj = tomCache.get(i);	        
	        // On a locking request, persistent objects not marked for update are skipped, since
	        // only a locked row may be handed out; transient objects are taken and marked.
	        if(tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
	        	continue;
	        }
	        if (tomObj.getPIID().equals(piid))
	        {
	        	if (forUpdate)
	        	{
	        		// Selecting with forUpdate marks each matching cached object as locked, as a
	        		// side effect of the scan.
	        		tomObj.setForUpdate(true);
                }
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(tomObj);
	        }
	    }
		return result;
	}

	static final List<ScopedVariableInstanceB> selectDbByPIID(Tom tom, PIID piid, 
			TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{		
		// Stays the immutable empty list when the query returns no rows.
		List<ScopedVariableInstanceB> result = Collections.emptyList();
		// Create primary key instance for byPIID key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		// Kept outside the try so the finally block can close whatever was opened.
		JdbcResource jr = null;
		try
		{
			jr = DbAccScopedVariableInstanceB.openFetchByPIID(tom, piid, forUpdate);
			// fetch overwrites the scratch object, primary key included, for each row, so one
			// object serves the whole result set.
			while (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				// The row's own primary key finds any cached object for the same instance, so the
				// caller gets the cached instance rather than a second copy.
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				// A cached object not marked for update cannot serve a locking read, so it is
				// dropped and replaced from the freshly locked row.
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				// A copy goes into the cache because the scratch object is overwritten by the next
				// fetch; caching it directly would make every entry show the last row.
				if (cachedObject == null)
				{
	                // Add a copy of the object
	                cachedObject = new ScopedVariableInstanceB(tomObject);
	                if (forUpdate)
	                {
	                	cachedObject.setForUpdate(true);
	                }
					// The cache may return another instance than the copy passed in; that returned
					// object is the one added to the result.
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(cachedObject);
			}

		} 
		catch(SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		} 
		finally
		{
			// Closed on every path, including when fetch or the cache throws.
			if (jr != null)
			{
				jr.close();
			}
		}
		return result;
	}

	/* 
	 * Select only from cache
	 */
	static final List<ScopedVariableInstanceB> selectCacheBySIID(TomInstanceCache<ScopedVariableInstanceB> tomCache, SIID siid, boolean forUpdate)
	{		
	    // Same cache-only scan as selectCacheByPIID, matching on the scope instance identifier
	    // instead.
	    List<ScopedVariableInstanceB> result = Collections.emptyList();
	    int size = tomCache.size();
	    for (int i = 0; i < size; ++i)
	    {
	    	ScopedVariableInstanceB tomObj = tomCache.get(i);	        
	        if(tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
	        	continue;
	        }
	        if (tomObj.getSIID().equals(siid))
	        {
	        	if (forUpdate)
	        	{
	        		tomObj.setForUpdate(true);
                }
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(tomObj);
	        }
	    }
		return result;
	}

	static final List<ScopedVariableInstanceB> selectDbBySIID(Tom tom, SIID siid, 
			TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{		
		// Same fetch loop as selectDbByPIID, driven by the scope instance query; rows may be many,
		// so each one is copied before caching.
		List<ScopedVariableInstanceB> result = Collections.emptyList();
		// Create primary key instance for bySIID key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			jr = DbAccScopedVariableInstanceB.openFetchBySIID(tom, siid, forUpdate);
			while (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
	                // Add a copy of the object
	                cachedObject = new ScopedVariableInstanceB(tomObject);
	                if (forUpdate)
	                {
	                	cachedObject.setForUpdate(true);
	                }
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(cachedObject);
			}

		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final List<ScopedVariableInstanceB> selectCacheBySIIDCTID(TomInstanceCache<ScopedVariableInstanceB> tomCache, SIID siid, CTID ctid, boolean forUpdate)
	{		
	    // Cache-only scan where both the scope instance and template identifiers must match.
	    List<ScopedVariableInstanceB> result = Collections.emptyList();
	    int size = tomCache.size();
	    for (int i = 0; i < size; ++i)
	    {
	    	ScopedVariableInstanceB tomObj = tomCache.get(i);	        
	        if(tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
	        	continue;
	        }
	        if (tomObj.getSIID().equals(siid) &&
	        	tomObj.getCTID().equals(ctid))
	        {
	        	if (forUpdate)
	        	{
	        		tomObj.setForUpdate(true);
                }
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(tomObj);
	        }
	    }
		return result;
	}

	static final List<ScopedVariableInstanceB> selectDbBySIIDCTID(Tom tom, SIID siid, CTID ctid, 
			TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{		
		// Multi-row read by scope instance and template, following the same copy-then-cache steps
		// as selectDbByPIID.
		List<ScopedVariableInstanceB> result = Collections.emptyList();
		// Create primary key instance for bySIIDCTID key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			jr = DbAccScopedVariableInstanceB.openFetchBySIIDCTID(tom, siid, ctid, forUpdate);
			while (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
	                // Add a copy of the object
	                cachedObject = new ScopedVariableInstanceB(tomObject);
	                if (forUpdate)
	                {
	                	cachedObject.setForUpdate(true);
	                }
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(cachedObject);
			}

		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final List<ScopedVariableInstanceB> selectCacheByIsQueryable(TomInstanceCache<ScopedVariableInstanceB> tomCache, boolean isQueryable, boolean forUpdate)
	{		
	    // Cache-only scan keeping every object whose queryable flag equals the argument, true or
	    // false.
	    List<ScopedVariableInstanceB> result = Collections.emptyList();
	    int size = tomCache.size();
	    for (int i = 0; i < size; ++i)
	    {
	    	ScopedVariableInstanceB tomObj = tomCache.get(i);	        
	        if(tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
	        	continue;
	        }
	        if (tomObj.getIsQueryable() == isQueryable)
	        {
	        	if (forUpdate)
	        	{
	        		tomObj.setForUpdate(true);
                }
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(tomObj);
	        }
	    }
		return result;
	}

	static final List<ScopedVariableInstanceB> selectDbByIsQueryable(Tom tom, boolean isQueryable, 
			TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{		
		// Multi-row read by the queryable flag with the same lock handling and caching as the
		// other list reads.
		List<ScopedVariableInstanceB> result = Collections.emptyList();
		// Create primary key instance for byIsQueryable key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			jr = DbAccScopedVariableInstanceB.openFetchByIsQueryable(tom, isQueryable, forUpdate);
			while (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
	                // Add a copy of the object
	                cachedObject = new ScopedVariableInstanceB(tomObject);
	                if (forUpdate)
	                {
	                	cachedObject.setForUpdate(true);
	                }
					cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	    		if (result.isEmpty()) 
	    		{
					result = new ArrayList<ScopedVariableInstanceB>();
	    		}
	        	result.add(cachedObject);
			}

		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final ScopedVariableInstanceB selectCacheByPIIDCTIDEHIIDnullFEIIDActive(DatabaseContext dbCtx,
		TomInstanceCache<ScopedVariableInstanceB> tomCache, PIID piid, CTID ctid, FEIID feiid, boolean isActive, boolean forUpdate)
	{
		// The caller must supply an FEIID; the variant without a for-each instance is
		// selectCacheByPIIDCTIDEHIIDnullFEIIDnullActive.
		Assert.assertion(feiid != null, "FEIID != null");
		ScopedVariableInstanceB result = null;
		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
		    ScopedVariableInstanceB tomObj = tomCache.get(i);
			// Objects without an FEIID cannot match and are skipped, which also keeps the equals
			// call below off a null reference.
			if (tomObj.getFEIID() == null) {
				continue;
			}
		    if (tomObj.getPIID().equals(piid) && 
		    	tomObj.getCTID().equals(ctid) && 
		    	tomObj.getFEIID().equals(feiid) && 
		    	tomObj.getIsActive() == isActive && 
		    	tomObj.getEHIID() == null)
		    {
		    	// A match that is persistent but unlocked while a lock is asked for leaves result
		    	// null, yet the loop still stops at it, so the inter-transaction cache is tried
		    	// next.
		    	if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
		    	{
		        	if (forUpdate)
		        	{
		        		tomObj.setForUpdate(true);
                    }
		        	result = tomObj;
		    	}
		    	break;
		    }
		}
		// The wider cache is asked only when nothing usable was found, it is enabled, and the
		// process instance identifier is persistent.
		if (result == null && 
		    tomCache.isInterTransactionCacheEnabled() &&
			piid.isPersistent()) 
		{
			// Element order and nulls must match sKeys[0] in getSelectUniqueSecondaryKeys: PIID,
			// CTID, FEIID, isActive, then null for the missing EHIID.
			SecondaryKey sk = new SecondaryKey(
				new Object[] { piid, ctid, feiid, new Boolean(isActive), null });
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	/*
	 * returns null if no object is found in the database
	 */
	static final ScopedVariableInstanceB selectDbByPIIDCTIDEHIIDnullFEIIDActive(Tom tom, PIID piid, CTID ctid, FEIID feiid, boolean isActive, 
		TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		// Create primary key instance for byPIIDCTIDEHIIDnullFEIIDActive key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			jr = DbAccScopedVariableInstanceB.openFetchByPIIDCTIDEHIIDnullFEIIDActive(tom, piid, ctid, feiid, isActive, forUpdate);
			// One fetch only: the key is expected to be unique, so there is no loop.
			if (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					if (forUpdate)
					{
						tomObject.setForUpdate(true);
					}
					// With a single row there is no reuse of the scratch object, so it is cached
					// directly without a copy.
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	        	// Afterwards the raw result set is advanced once more, and the assertion fails if
	        	// a second row exists.
	        	result = cachedObject;
				// only one expected, check it
				Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopedVariableInstanceB");
			}
		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final ScopedVariableInstanceB selectCacheByPIIDCTIDEHIIDnullFEIIDnullActive(DatabaseContext dbCtx,
		TomInstanceCache<ScopedVariableInstanceB> tomCache, PIID piid, CTID ctid, boolean isActive, boolean forUpdate)
	{
		// Both optional identifiers must be null for a match, which separates this lookup from the
		// EHIID and FEIID variants.
		ScopedVariableInstanceB result = null;
		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
		    ScopedVariableInstanceB tomObj = tomCache.get(i);
		    if (tomObj.getPIID().equals(piid) && 
		    	tomObj.getCTID().equals(ctid) && 
		    	tomObj.getIsActive() == isActive && 
		    	tomObj.getEHIID() == null && 
		    	tomObj.getFEIID() == null)
		    {
		    	if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
		    	{
		        	if (forUpdate)
		        	{
		        		tomObj.setForUpdate(true);
                    }
		        	result = tomObj;
		    	}
		    	break;
		    }
		}
		if (result == null && 
		    tomCache.isInterTransactionCacheEnabled() &&
			piid.isPersistent()) 
		{
			// Matches sKeys[1]: PIID, CTID, isActive, then null for EHIID and null for FEIID.
			SecondaryKey sk = new SecondaryKey(
				new Object[] { piid, ctid, new Boolean(isActive), null, null });
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	/*
	 * returns null if no object is found in the database
	 */
	static final ScopedVariableInstanceB selectDbByPIIDCTIDEHIIDnullFEIIDnullActive(Tom tom, PIID piid, CTID ctid, boolean isActive, 
		TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		// Create primary key instance for byPIIDCTIDEHIIDnullFEIIDnullActive key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			// Single-row read for the instance with neither event handler nor for-each identifier;
			// a second row fails the uniqueness assertion.
			jr = DbAccScopedVariableInstanceB.openFetchByPIIDCTIDEHIIDnullFEIIDnullActive(tom, piid, ctid, isActive, forUpdate);
			if (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					if (forUpdate)
					{
						tomObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	        	result = cachedObject;
				// only one expected, check it
				Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopedVariableInstanceB");
			}
		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final ScopedVariableInstanceB selectCacheByPIIDCTIDEHIIDFEIIDActive(DatabaseContext dbCtx,
		TomInstanceCache<ScopedVariableInstanceB> tomCache, PIID piid, CTID ctid, EHIID ehiid, FEIID feiid, boolean isActive, boolean forUpdate)
	{
		// Both optional identifiers are required here; the cache scan compares them with equals.
		Assert.assertion(ehiid != null, "EHIID != null");
		Assert.assertion(feiid != null, "FEIID != null");
		ScopedVariableInstanceB result = null;
		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
		    ScopedVariableInstanceB tomObj = tomCache.get(i);
			// Either identifier being null rules the object out and avoids a null dereference in
			// the comparison below.
			if (tomObj.getEHIID() == null 
					|| tomObj.getFEIID() == null) {
				continue;
			}
		    if (tomObj.getPIID().equals(piid) && 
		    	tomObj.getCTID().equals(ctid) && 
		    	tomObj.getEHIID().equals(ehiid) && 
		    	tomObj.getFEIID().equals(feiid) && 
		    	tomObj.getIsActive() == isActive)
		    {
		    	if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
		    	{
		        	if (forUpdate)
		        	{
		        		tomObj.setForUpdate(true);
                    }
		        	result = tomObj;
		    	}
		    	break;
		    }
		}
		if (result == null && 
		    tomCache.isInterTransactionCacheEnabled() &&
			piid.isPersistent()) 
		{
			// Matches sKeys[2]: PIID, CTID, EHIID, FEIID, isActive.
			SecondaryKey sk = new SecondaryKey(
				new Object[] { piid, ctid, ehiid, feiid, new Boolean(isActive) });
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	/*
	 * returns null if no object is found in the database
	 */
	static final ScopedVariableInstanceB selectDbByPIIDCTIDEHIIDFEIIDActive(Tom tom, PIID piid, CTID ctid, EHIID ehiid, FEIID feiid, boolean isActive, 
		TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		// Create primary key instance for byPIIDCTIDEHIIDFEIIDActive key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			// Single-row read keyed by all five values, cached directly and checked for uniqueness
			// like the other single-row reads.
			jr = DbAccScopedVariableInstanceB.openFetchByPIIDCTIDEHIIDFEIIDActive(tom, piid, ctid, ehiid, feiid, isActive, forUpdate);
			if (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					if (forUpdate)
					{
						tomObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	        	result = cachedObject;
				// only one expected, check it
				Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopedVariableInstanceB");
			}
		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final ScopedVariableInstanceB selectCacheByPIIDCTIDEHIIDFEIIDnullActive(DatabaseContext dbCtx,
		TomInstanceCache<ScopedVariableInstanceB> tomCache, PIID piid, CTID ctid, EHIID ehiid, boolean isActive, boolean forUpdate)
	{
		// Event handler identifier required; the FEIID of the cached object must be null to match.
		Assert.assertion(ehiid != null, "EHIID != null");
		ScopedVariableInstanceB result = null;
		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
		    ScopedVariableInstanceB tomObj = tomCache.get(i);
			if (tomObj.getEHIID() == null) {
				continue;
			}
		    if (tomObj.getPIID().equals(piid) && 
		    	tomObj.getCTID().equals(ctid) && 
		    	tomObj.getEHIID().equals(ehiid) && 
		    	tomObj.getIsActive() == isActive && 
		    	tomObj.getFEIID() == null)
		    {
		    	if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
		    	{
		        	if (forUpdate)
		        	{
		        		tomObj.setForUpdate(true);
                    }
		        	result = tomObj;
		    	}
		    	break;
		    }
		}
		if (result == null && 
		    tomCache.isInterTransactionCacheEnabled() &&
			piid.isPersistent()) 
		{
			// Matches sKeys[3]: PIID, CTID, EHIID, isActive, then null for FEIID.
			SecondaryKey sk = new SecondaryKey(
				new Object[] { piid, ctid, ehiid, new Boolean(isActive), null });
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	/*
	 * returns null if no object is found in the database
	 */
	static final ScopedVariableInstanceB selectDbByPIIDCTIDEHIIDFEIIDnullActive(Tom tom, PIID piid, CTID ctid, EHIID ehiid, boolean isActive, 
		TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		// Create primary key instance for byPIIDCTIDEHIIDFEIIDnullActive key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			// Single-row read for an event handler scope without a for-each identifier.
			jr = DbAccScopedVariableInstanceB.openFetchByPIIDCTIDEHIIDFEIIDnullActive(tom, piid, ctid, ehiid, isActive, forUpdate);
			if (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					if (forUpdate)
					{
						tomObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	        	result = cachedObject;
				// only one expected, check it
				Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopedVariableInstanceB");
			}
		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final ScopedVariableInstanceB selectCacheByCTIDSIIDEHIIDDeactive(DatabaseContext dbCtx,
		TomInstanceCache<ScopedVariableInstanceB> tomCache, CTID ctid, SIID siid, EHIID ehiid, boolean isActive, boolean forUpdate)
	{
		// Keyed by template, scope instance and event handler; the FEIID is not compared here.
		Assert.assertion(ehiid != null, "EHIID != null");
		ScopedVariableInstanceB result = null;
		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
		    ScopedVariableInstanceB tomObj = tomCache.get(i);
			if (tomObj.getEHIID() == null) {
				continue;
			}
		    if (tomObj.getCTID().equals(ctid) && 
		    	tomObj.getSIID().equals(siid) && 
		    	tomObj.getEHIID().equals(ehiid) && 
		    	tomObj.getIsActive() == isActive)
		    {
		    	if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
		    	{
		        	if (forUpdate)
		        	{
		        		tomObj.setForUpdate(true);
                    }
		        	result = tomObj;
		    	}
		    	break;
		    }
		}
		// Unlike the PIID-based lookups, persistence is judged from the scope instance identifier.
		if (result == null && 
		    tomCache.isInterTransactionCacheEnabled() &&
			siid.isPersistent()) 
		{
			// Matches sKeys[4]: CTID, SIID, EHIID, isActive.
			SecondaryKey sk = new SecondaryKey(
				new Object[] { ctid, siid, ehiid, new Boolean(isActive) });
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	/*
	 * returns null if no object is found in the database
	 */
	static final ScopedVariableInstanceB selectDbByCTIDSIIDEHIIDDeactive(Tom tom, CTID ctid, SIID siid, EHIID ehiid, boolean isActive, 
		TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		// Create primary key instance for byCTIDSIIDEHIIDDeactive key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			// Single-row read by template, scope instance, event handler and active flag.
			jr = DbAccScopedVariableInstanceB.openFetchByCTIDSIIDEHIIDDeactive(tom, ctid, siid, ehiid, isActive, forUpdate);
			if (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					if (forUpdate)
					{
						tomObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	        	result = cachedObject;
				// only one expected, check it
				Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopedVariableInstanceB");
			}
		} 
		catch(SQLException exc)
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

	/* 
	 * Select only from cache
	 */
	static final ScopedVariableInstanceB selectCacheByCTIDSIIDEHIIDnullDeactive(DatabaseContext dbCtx,
		TomInstanceCache<ScopedVariableInstanceB> tomCache, CTID ctid, SIID siid, boolean isActive, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
		    ScopedVariableInstanceB tomObj = tomCache.get(i);
		    // Matches only objects with a null EHIID; the FEIID is not checked.
		    if (tomObj.getCTID().equals(ctid) && 
		    	tomObj.getSIID().equals(siid) && 
		    	tomObj.getIsActive() == isActive && 
		    	tomObj.getEHIID() == null)
		    {
		    	if(!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
		    	{
		        	if (forUpdate)
		        	{
		        		tomObj.setForUpdate(true);
                    }
		        	result = tomObj;
		    	}
		    	break;
		    }
		}
		if (result == null && 
		    tomCache.isInterTransactionCacheEnabled() &&
			siid.isPersistent()) 
		{
			// Matches sKeys[5]: CTID, SIID, isActive, then null for EHIID.
			SecondaryKey sk = new SecondaryKey(
				new Object[] { ctid, siid, new Boolean(isActive), null });
			result = tomCache.get(dbCtx, sk, forUpdate);
		}
		return result;
	}

	/*
	 * returns null if no object is found in the database
	 */
	static final ScopedVariableInstanceB selectDbByCTIDSIIDEHIIDnullDeactive(Tom tom, CTID ctid, SIID siid, boolean isActive, 
		TomInstanceCache<ScopedVariableInstanceB> cache, boolean forUpdate)
	{
		ScopedVariableInstanceB result = null;
		// Create primary key instance for byCTIDSIIDEHIIDnullDeactive key
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey();
		// create ScopedVariableInstanceB object
		ScopedVariableInstanceB tomObject = new ScopedVariableInstanceB(pk, false, true);

		JdbcResource jr = null;
		try
		{
			// Single-row read by template, scope instance and active flag for an instance with no
			// event handler.
			jr = DbAccScopedVariableInstanceB.openFetchByCTIDSIIDEHIIDnullDeactive(tom, ctid, siid, isActive, forUpdate);
			if (DbAccScopedVariableInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				ScopedVariableInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
				if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) 
				{
					// cached object has not been locked for update  
					cachedObject = null;
				}
				if (cachedObject == null)
				{
					if (forUpdate)
					{
						tomObject.setForUpdate(true);
					}
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				} 
				Assert.assertion(cachedObject != null, "cacheObject != null");
	        	result = cachedObject;
				// only one expected, check it
				Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopedVariableInstanceB");
			}
		} 
		catch(SQLException exc)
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

	static final int deleteCacheByPIID(TomInstanceCache<ScopedVariableInstanceB> tomCache, PIID piid)
	{
		// Keys are collected first and removed afterwards, so the indexed scan runs over a cache
		// that is not shrinking under it.
		List<ScopedVariableInstanceBPrimKey> resultPks = new ArrayList<ScopedVariableInstanceBPrimKey>();
		ScopedVariableInstanceBPrimKey tempPk = null;

		int size = tomCache.size();
		for (int i = 0; i < size; ++i)
		{
			ScopedVariableInstanceB tomObj = tomCache.get(i);
			if (tomObj.getPIID().equals(piid)) {
				tempPk = tomObj._pk;
				resultPks.add(tempPk);	
			}
		}

		// delete the object from cache
		size = resultPks.size(); // number of deleted objects
		// The return value is the number of matching keys found, whatever each delete call
		// returned.
		for (int i = 0 ; i < size; ++i)
		{
			tempPk = resultPks.get(i); 
			tomCache.delete(tempPk);
		}
			
		return size;
	}

	static final int deleteByPIID(Tom tom, PIID piid, TomInstanceCache<ScopedVariableInstanceB> tomCache, boolean isPersistent)
	{
		Assert.precondition(piid != null,"parameter(s) must not be null! ");
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(piid));
		}
		int rowsDeleted = 0;		
		// The cache is always cleared first, so no stale object for the process instance remains
		// cached after the database delete.
		rowsDeleted = deleteCacheByPIID(tomCache, piid);
		
		if (isPersistent)
		{
			try
			{
				// For persistent data the database row count replaces the cache count. Example:
				// three cached objects, one of them new, gives 3 from the cache; the database then
				// deletes 2, so 2 is returned.
				rowsDeleted = DbAccScopedVariableInstanceB.deleteDbByPIID(tom, piid);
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

	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		return DbAccScopedVariableInstanceB.newInsertStatement(dbCtx);
	}

	final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		// Both arguments must be present before the statement parameters are bound.
		Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
		DbAccScopedVariableInstanceB.setParametersForInsertStmt(tom, this, pstmt);
	}

	final void insertDb(DatabaseContext dbCtx) throws SQLException
	{
		// The statement is built, bound and run in that order; binding fills it from this object's
		// current fields.
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
		DbAccScopedVariableInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		pstmtInsert.executeUpdate(true);
		// Called right after a successful insert so the context knows it holds uncommitted work.
		dbCtx.notifyUncommittedUpdates();
		// On a database system that reports isOracle and lacks batch update support, the large
		// object columns are written in a second step after the insert.
		if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
			updateLobs4Oracle(dbCtx);
	}

	final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
	{
		return DbAccScopedVariableInstanceB.newUpdateStatement(tom);
	}

	final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
	{
		DbAccScopedVariableInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
	}

	final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
	{
		// The primary key and current version id are handed on; the boolean result comes straight
		// from DbAccScopedVariableInstanceB.
		return DbAccScopedVariableInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
	}
	
	final void updateLobs4Oracle(DatabaseContext dbCtx)	throws SQLException
	{
		// Only valid when the database system reports isOracle; insertDb calls this only under
		// that check.
		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
		
		DbAccScopedVariableInstanceB.updateLobs4Oracle(dbCtx, this);
	}

	/**
	 * Load the associated ProcessInstanceB object.
	 * 
	 * @param isForUpdate lock the ProcessInstanceB for update, if set to
	 *   <code>true</code>
	 * @return ProcessInstanceB
	 */
	public final ProcessInstanceB getProcessInstance(Tom tom, boolean isForUpdate)
	{
		// A null process instance identifier gives null without asking Tom; the result is not kept
		// on this object, so each call asks Tom again with the lock flag given.
		if (_idPIID == null)
			return null;
		else 
		{
			ProcessInstanceB tomObj = tom.getProcessInstanceB(_idPIID, isForUpdate);
			return tomObj;                
		}
	}

	/**
	 * Load the associated VariableTemplateB object.
	 * 
	 * @return VariableTemplateB
	 */
	public final VariableTemplateB getVariableTemplateB(Tom tom) 
	{
		// relationship cache available?
		if(_rVariableTemplateB == null)
		{
			// foreign key not null?
			if(_idCTID == null) 
			{
				// A missing template identifier gives null and leaves the relation cache empty.
				return null;
			} 
			else
			{
				// A template that is still new is returned but not remembered, so the next call
				// looks it up again until it is stored.
				VariableTemplateB tomObj = tom.getVariableTemplateB(_idCTID); 
				if (tomObj == null || tomObj.isNewCreated())
				{
					// No caching for newCreated objects!
					return tomObj;
				}
				// Initialize relationship cache
				_rVariableTemplateB = tomObj;
			}            
		}
		return _rVariableTemplateB;
	}

	/**
	 * Load the associated ScopeInstanceB object.
	 * 
	 * @param isForUpdate lock the ScopeInstanceB for update, if set to
	 *   <code>true</code>
	 * @return ScopeInstanceB
	 */
	public final ScopeInstanceB getScopeInstanceB(Tom tom, boolean isForUpdate)
	{
		// Same pattern as getProcessInstance: no local cache, null identifier gives null.
		if (_idSIID == null)
			return null;
		else 
		{
			ScopeInstanceB tomObj = tom.getScopeInstanceB(_idSIID, isForUpdate);
			return tomObj;                
		}
	}

	/**
	 * Returns Identifier.
	 * @return Identifier
	 */
	public SVIID getSVIID()
	{
		// The identifier lives in the primary key rather than in a field of its own.
		return _pk._idSVIID;
	}

	/**
	 * Returns Identifier.
	 * @return Identifier
	 */
	public CTID getCTID()
	{
		return _idCTID; 
	}

	/**
	 * Returns Identifier.
	 * @return Identifier
	 */
	public PIID getPIID()
	{
		return _idPIID; 
	}

	/**
	 * Returns Identifier.
	 * @return Identifier
	 */
	public SIID getSIID()
	{
		return _idSIID; 
	}

	/**
	 * Returns Identifier.
	 * @return Identifier
	 */
	public EHIID getEHIID()
	{
		return _idEHIID; 
	}

	/**
	 * Returns Identifier.
	 * @return Identifier
	 */
	public FEIID getFEIID()
	{
		return _idFEIID; 
	}

	public Serializable getData() 
	{
		// The rebuilt object is stored back in _objData, so later calls reuse it instead of
		// deserializing again.
		_objData = (Serializable)TomObjectBase.deserializedObject(this, _objData, _objDataByArr);
		return _objData;
	}

	/**
	 * Returns Flag.
	 * @return Flag
	 */
	public boolean getIsActive()
	{
		return _bIsActive;
	}

	/**
	 * Returns default value of Flag.
	 * @return Flag
	 */
	public static boolean getIsActiveDefault()
	{
		// Matches the initial value of _bIsActive.
		return true;
	}

	/**
	 * Returns Flag.
	 * @return Flag
	 */
	public boolean getIsInitialized()
	{
		return _bIsInitialized;
	}

	/**
	 * Returns default value of Flag.
	 * @return Flag
	 */
	public static boolean getIsInitializedDefault()
	{
		return false;
	}

	/**
	 * Returns Flag.
	 * @return Flag
	 */
	public boolean getIsQueryable()
	{
		return _bIsQueryable;
	}

	/**
	 * Returns default value of Flag.
	 * @return Flag
	 */
	public static boolean getIsQueryableDefault()
	{
		return false;
	}

	short getVersionId()
	{
		return _sVersionId;
	}

	/**
	 * Set value of Identifier.
	 * @param ctid Identifier
	 */
	public final void setCTID(CTID ctid)
	{
		// Template, process instance and scope instance identifiers are mandatory; null is
		// rejected with an exception naming the field.
		if (ctid == null) 
			throw new TomFieldNullException(getClassName() + ".CTID");
		// Mandatory field index 0; setPIID uses 1 and setSIID uses 2.
		writeAccessMandatoryField(0);
		// Clearing the cached relation makes getVariableTemplateB fetch the template for the new
		// identifier.
		_idCTID = ctid;
		// reset cached relation 
		_rVariableTemplateB = null;
	}

	/**
	 * Set value of Identifier.
	 * @param piid Identifier
	 */
	public final void setPIID(PIID piid)
	{
		if (piid == null) 
			throw new TomFieldNullException(getClassName() + ".PIID");
		writeAccessMandatoryField(1);
		_idPIID = piid;
	}

	/**
	 * Set value of Identifier.
	 * @param siid Identifier
	 */
	public final void setSIID(SIID siid)
	{
		if (siid == null) 
			throw new TomFieldNullException(getClassName() + ".SIID");
		writeAccessMandatoryField(2);
		_idSIID = siid;
	}

	/**
	 * Set value of Identifier.
	 * @param ehiid Identifier
	 */
	public final void setEHIID(EHIID ehiid)
	{
		// Null is accepted here; lookups with EHIIDnull in their names depend on the field being
		// null.
		writeAccess();
		_idEHIID = ehiid;
	}

	/**
	 * Set value of Identifier.
	 * @param feiid Identifier
	 */
	public final void setFEIID(FEIID feiid)
	{
		// Null is accepted; it marks an instance outside any for-each scope for the FEIIDnull
		// lookups.
		writeAccess();
		_idFEIID = feiid;
	}

	/**
	 * Set value of data.
	 * @param data data
	 */
	public final void setData(Serializable data) 
	{
		writeAccess();
		_objData = data;
		// The old bytes are dropped so they cannot outlive the new object; getColumnValues then
		// reports the payload as not serialized.
		_objDataByArr = null;
	}

	/**
	 * Set value and convert objData to byte array.
	 * @param data data
	 */
	public final void setDataSerialized(Serializable data) 
	{
		writeAccess();
		_objData = data;
		_objDataByArr = null;

		// Serializes at once with the same trailing arguments that compareSerializable uses for
		// its first comparison, so both forms agree afterwards.
		_objDataByArr = TomObjectBase.serializedObject(this, _objData, _objDataByArr, true, 2560);
	}

	/**
	 * Set value of Flag.
	 * @param isActive Flag
	 */
	public final void setIsActive(boolean isActive)
	{
		writeAccess();
		_bIsActive = isActive;
	}

	/**
	 * Set value of Flag.
	 * @param isInitialized Flag
	 */
	public final void setIsInitialized(boolean isInitialized)
	{
		writeAccess();
		_bIsInitialized = isInitialized;
	}

	/**
	 * Set value of Flag.
	 * @param isQueryable Flag
	 */
	public final void setIsQueryable(boolean isQueryable)
	{
		writeAccess();
		_bIsQueryable = isQueryable;
	}

	final void setVersionId(short versionId)
	{
		writeAccess();
		// Set through writeAccess like the other non-mandatory fields.
		_sVersionId = versionId;
	}

	/**
	 * Method for classification.
	 * @return primary key
	 */
	final TomObjectPkBase getPrimKey()
	{
		// The same key object used by the cache lookups and verifyVersionAndLock.
		return _pk;
	}

	final SecondaryKey[] getSelectUniqueSecondaryKeys() 
	{
		// One key per unique cache lookup, each in the element order its selectCache method
		// builds. Example: an instance with EHIID null and FEIID f gives sKeys[0] as PIID, CTID,
		// f, isActive, null, which equals the key selectCacheByPIIDCTIDEHIIDnullFEIIDActive
		// builds.
		SecondaryKey[] sKeys = new SecondaryKey[6];

		sKeys[0] = new SecondaryKey(
			new Object[] { _idPIID, _idCTID, _idFEIID, new Boolean(_bIsActive), _idEHIID });

		sKeys[1] = new SecondaryKey(
			new Object[] { _idPIID, _idCTID, new Boolean(_bIsActive), _idEHIID, _idFEIID });

		sKeys[2] = new SecondaryKey(
			new Object[] { _idPIID, _idCTID, _idEHIID, _idFEIID, new Boolean(_bIsActive) });

		sKeys[3] = new SecondaryKey(
			new Object[] { _idPIID, _idCTID, _idEHIID, new Boolean(_bIsActive), _idFEIID });

		sKeys[4] = new SecondaryKey(
			new Object[] { _idCTID, _idSIID, _idEHIID, new Boolean(_bIsActive) });

		sKeys[5] = new SecondaryKey(
			new Object[] { _idCTID, _idSIID, new Boolean(_bIsActive), _idEHIID });

		return sKeys;
	}

	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) 
	{
		if(resetByteArray)
		{
			// The caller chooses which payload form to drop before the object enters the shared
			// cache.
			resetByteArray();
		}
		if(resetSerializable)
		{
			resetSerializable();
		}
		// The template relation is always dropped so no cached object reference is held inside the
		// shared cache.
		resetCachedRelations();
	}

	/*
	 * Additional method for Serializable and SerializerDeserializerCallback
	 * reset the byte array if the Serializable is present
	 */
	private final void resetByteArray()
	{
		// Bytes are dropped only when the object form exists; otherwise they are the only copy of
		// the payload.
		if (_objData != null)
		{
			_objDataByArr = null;
		}
	}
	/*
	 * Additional method for Serializable and SerializerDeserializerCallback
	 * reset all Serializable
	 */
	private final void resetSerializable()
	{
		// The payload can still be rebuilt by getData from _objDataByArr when the bytes were kept.
		_objData = null;
	}

	/*
	 * Compare for Serializable and SerializerDeserializerCallback
	 */
	final boolean compareSerializable()
	{
		// True when there is no payload object, or when a fresh serialization of it equals the
		// stored bytes.
		boolean compareResult = true;
		byte[] b = null;
		if (compareResult)
		{
			if (_objData != null)
			{
				Assert.assertion(_classloader != null, "_classloader != null"); // Already created or loaded 
				// First attempt uses the same arguments as setDataSerialized.
				b = TomObjectBase.serializedObject(_classloader, _objData, null, true, 2560); 
				compareResult = Arrays.equals(b, _objDataByArr);
				 // Everything was serialized using the correct classloader?
				if (!compareResult) 
				{
					// If that differs, the shorter overload is tried, and its result decides the
					// comparison.
					b = TomObjectBase.serializedObject(_classloader, _objData, null, true); 
					compareResult = Arrays.equals(b, _objDataByArr);
				}
			}
		}
		return compareResult;
	}

	/*
	 * Additional method for Serializable and SerializerDeserializerCallback
	 * get classloader 
	 */
	public ClassLoader getClassLoader()
	{
		// Exposed for the serialization callback; null until setClassLoader is called.
		return _classloader;
	}

	/*
	 * Additional method for Serializable and SerializerDeserializerCallback
	 * set classloader 
	 */
	public void setClassLoader(ClassLoader classloader) 
	{
		_classloader = classloader;
	}

	private final void resetCachedRelations()
	{
		// Only the template relation is cached on this object, so it is the only one cleared.
		_rVariableTemplateB = null;
	}
	
	final boolean isTemplate()
	{
		// Instance data rather than a template, so false.
		return false;
	}

	/* 
	 * Shallow copy of base class + all my data fields
	 */
	final void copyDataMember(TomObjectBase t)
	{
		// The base class fields are copied first, then every data field of this type except the
		// primary key and the transient relation and class loader.
		super.copyDataMember(t);
		ScopedVariableInstanceB o = (ScopedVariableInstanceB)t;
		this._idCTID = o._idCTID;
		this._idPIID = o._idPIID;
		this._idSIID = o._idSIID;
		this._idEHIID = o._idEHIID;
		this._idFEIID = o._idFEIID;
		this._objData = o._objData;
		this._objDataByArr = o._objDataByArr;
		this._bIsActive = o._bIsActive;
		this._bIsInitialized = o._bIsInitialized;
		this._bIsQueryable = o._bIsQueryable;
		this._sVersionId = o._sVersionId;
	}

	/**
	 * Serialization version of this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ten names, in the same order as the indexes 0 to 9 filled by getColumnValues.
	 */
	static final String[] aStrColumnNames = {
		"CTID",
		"PIID",
		"SIID",
		"EHIID",
		"FEIID",
		"data",
		"isActive",
		"isInitialized",
		"isQueryable",
		"versionId",
	};
	public final String[] getColumnNames() 
	{
		return aStrColumnNames;
	}

	public final String[] getColumnValues() 
	{
		// String.valueOf turns a null identifier into the text "null".
		String[] r = new String[10];
		r[0] = String.valueOf(_idCTID);
		r[1] = String.valueOf(_idPIID);
		r[2] = String.valueOf(_idSIID);
		r[3] = String.valueOf(_idEHIID);
		r[4] = String.valueOf(_idFEIID);
		// The payload content is never shown, only its state. Example: a 40-byte serialized form
		// gives "(ObjectType) Length: 40".
		if (_objData == null && _objDataByArr == null)
		{
			r[5] = "null";
		} 
		else if (_objDataByArr == null)
		{
			r[5] = "(Object not serialized)";
		}
		else
		{
			r[5] = "(ObjectType) Length: " + _objDataByArr.length;
		}
		r[6] = String.valueOf(_bIsActive);
		r[7] = String.valueOf(_bIsInitialized);
		r[8] = String.valueOf(_bIsQueryable);
		r[9] = String.valueOf(_sVersionId);
		return r;
	}

	public final String[] getPkColumnNames() 
	{
		// Key columns come from the primary key object, separate from the data columns above.
		return _pk.getColumnNames();
	}

	public final String[] getPkColumnValues() 
	{
		return _pk.getColumnValues();
	}

	protected final long getAllMandatoryFieldsSetMask()
	{
		// The three low bits are set, the same count as the indexes 0, 1 and 2 passed by setCTID,
		// setPIID and setSIID.
		return 0x0000000000000007L;
	}

}
