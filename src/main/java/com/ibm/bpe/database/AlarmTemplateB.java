package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tom template object "AlarmTemplateB" with its cache and database access methods.
 */
public class AlarmTemplateB extends TomTemplateBase implements Serializable
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
	/**
	 * Database template constructor of tom object AlarmTemplateB.
	 */
	AlarmTemplateB( AlarmTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent )
	{
		super(isNewCreated,isPersistent);
		_pk = pk;
	}//AlarmTemplateB( AlarmTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent )
	
	/* 
	 * copy constructor, used to clone tom objects for the cache
	 */
	public AlarmTemplateB( AlarmTemplateB o )
	{
		super(o);
		// The primary key is copied rather than shared, so the clone in the cache does not change
		// when the source object's key changes.
		_pk = new AlarmTemplateBPrimKey(o._pk);
		copyDataMember(o);
	}//AlarmTemplateB( AlarmTemplateB o )
	
	// -----------------------------------------------------------------------
	// Methods for Different Tom Templates		BEGIN
	// -----------------------------------------------------------------------

	/**
	 * @see TomTemplateBase#isReferencedByPredefinedQueryTable()
	 */
	@Override
	public boolean isReferencedByPredefinedQueryTable()
	{
		return false;
	}//isReferencedByPredefinedQueryTable()
	
	/**
	 * =DB= Get an tom object of class AlarmTemplateB either from database or cache.
	 * 
	 * @param tom The tom instance to be used for database access.
	 * @param XTID The primary key of the tom object to get.
	 * @param bPersistent If true, a record is read from the database if not found in the cache.
	 * @param cache The tom object related tom cache.
	 * @param isCacheVisible True if newly created objects shall be visible.
	 * @return the tom object with matching XTID or null if none was found
	 */
	static final AlarmTemplateB get(Tom tom, XTID XTID, boolean bPersistent,
									TomTemplateCache<AlarmTemplateB> cache, boolean isCacheVisible)
	{
		AlarmTemplateB tomObject;
		// Primary key of the tom object.
		final AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey(XTID);
	
		tomObject = cache.get(pk);
		// A cached object created in this unit of work is returned only when isCacheVisible is
		// true. Otherwise the database is asked, which normally has no row for it yet.
		if( tomObject != null && ( ! tomObject.isNewCreated() || isCacheVisible ) )
		{
			return tomObject;
		}
		if( bPersistent )
		{
			// New instance marked as not newly created and persistent, since its data comes from
			// an existing database row.
			tomObject = new AlarmTemplateB(pk, false, true);
			try
			{
				// No row means no object; nothing is added to the cache in that case.
				if( ! DbAccAlarmTemplateB.select(tom, pk, tomObject) )
					return null;
			}
			catch (SQLException exc)
			{
				// SQLException is checked; it is wrapped so callers need no throws clause. Only
				// the message text is kept, not the cause.
				throw(new TomSQLException(exc.toString()));
			}
			// The cache's returned instance is used, since addOrReplace may keep a different
			// object for this key.
			tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
			return tomObject;
		}
		return null;
	}// AlarmTemplateB get(Tom tom, XTID XTID, boolean bPersistent, TomTemplateCache<AlarmTemplateB> cache, boolean isCacheVisible)

	/**
	 * =DB= Delete an object of class AlarmTemplateB (either from database or cache) using primary key.
	 * 
	 * @param tom The tom instance to be used for database access.
	 * @param XTID The primary key of the tom object to delete.
	 * @param tomCache Cache to delete the object from.
	 * @param isPersistent if true a delete database access takes place to delete the data from database.
	 * @return number of rows deleted.
	 */
	static final int delete(	Tom tom,
	                        	XTID XTID,
								TomTemplateCache<AlarmTemplateB> tomCache, 
								boolean isPersistent)
	{
		// A null key is rejected before a primary key object is built from it.
		Assert.precondition( XTID != null, "parameter(s) must not be null!");
	
		if( TraceLog.isTracing )	TraceLog.entry( String.valueOf(XTID) );
		
		final AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey(XTID);
		
		AlarmTemplateB tomObject = tomCache.get(pk);
		int rowsDeleted = 0;
		boolean doDeleteInDb = true;
		if( tomObject != null )
		{
			// A row counts as deleted from the cache only when the cache actually removed it. The
			// database count below overwrites this number when a database delete runs.
			if ( tomCache.delete(pk) != null )
				rowsDeleted = 1;
			// An object created in this unit of work has no database row yet, so no SQL delete is
			// issued for it.
			if( tomObject.isNewCreated() )
				doDeleteInDb = false;
		}
		if( doDeleteInDb && isPersistent) 
		{
			try
			{
				rowsDeleted = DbAccAlarmTemplateB.delete(tom, pk);
				if( rowsDeleted > 0 )
				{
					// Pending database changes are reported only when rows were actually removed.
					tom.notifyUncommittedUpdates();
				}						
			}
			catch ( SQLException sqle )
			{
				TomSQLException tomExc = new TomSQLException(sqle);
				throw tomExc;
			}
		}
		if( TraceLog.isTracing )	TraceLog.exit( String.valueOf(rowsDeleted) );
		return rowsDeleted;
	}// int delete(	Tom tom, XTID XTID, TomTemplateCache<AlarmTemplateB> tomCache, boolean isPersistent)
	
	// tom secondary cache for selections by "PTID"
	private static TomSecondaryTemplateCache<AlarmTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<AlarmTemplateB>();  

	/**
	 * Select cached tom objects identified by the secondary key "PTID".
	 * This is an in memory only operation on the passed cache.  
	 * 
	 * @param tomCache Cache to be searched in. Should never be null.
	 * @param PTID Selection criteria to be used for cache search.
	 * @param isCacheVisible True if new created objects shall be visible.
	 * @return List with all found tom objects of the given template list.
	 */
	static final List<AlarmTemplateB> selectCacheByPTID(TomTemplateCache<AlarmTemplateB> tomCache, PTID PTID,
																  boolean isCacheVisible)
	{
		SecondaryKey sk = null;
		//secondary cache support
		if(Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[]{PTID});
			List<AlarmTemplateB> cachedResult = _secondaryCache0.get(sk);
			if(cachedResult != null)
				return cachedResult;
		}
		// A result is only stored in the secondary cache when new objects are hidden and the cache
		// holds no newly created object at all. A result that depends on uncommitted objects would
		// otherwise be served to later callers.
		boolean addToCache = (!isCacheVisible); 
		List<AlarmTemplateB> result = Collections.emptyList();
	
		for (int i=0; i<tomCache.size(); i++)
		{
			AlarmTemplateB tomObj = tomCache.get(i);
			// Any newly created object anywhere in the cache disables caching of this result, even
			// when that object does not match the PTID.
			if (tomObj.isNewCreated())
				addToCache = false;
				
			if ( (! tomObj.isNewCreated() || isCacheVisible) && tomObj.getPTID().equals(PTID) )
			{
				// The shared empty list is replaced by a fresh ArrayList only on the first match,
				// so a call with no match allocates nothing and returns an immutable empty list
				// that callers must not add to.
				if (result.isEmpty())
					result = new ArrayList<AlarmTemplateB>();
				result.add(tomObj);
			}
		}
		if(addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			// The cached list is unmodifiable because the same instance is handed to every later
			// caller that hits this key.
			_secondaryCache0.put(sk, Collections.unmodifiableList(result));
		}		
		return result;
	
	}// selectCacheByPTID(TomTemplateCache<AlarmTemplateB> tomCache, PTID PTID, boolean isCacheVisible)
	
	/**
	 * Select matching objects from database matching the given selection criteria.
	 * For newly found objects a cache add will be performed.
	 * In case of a matching cache entry the database version will be ignored.
	 * 
	 * @param tom The tom instance to be used for database access.
	 * @param PTID Selection criteria to be used for database search.
	 * @param cache Cache to be searched in. No cache add will be done if null.
	 * @return List with all found tom objects of the given template list.
	 */
	static final List<AlarmTemplateB> selectDbByPTID(Tom tom, PTID PTID,
													  TomTemplateCache<AlarmTemplateB> cache)
	{
		List<AlarmTemplateB> result = Collections.emptyList();
		AlarmTemplateB tomObject;
		AlarmTemplateB cachedObject;
		AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey();
		tomObject = new AlarmTemplateB(pk, false, true);
		JdbcResource jr = null;
		
		// DB access: select rows by PTID
		try
		{
			// A single tomObject is refilled by each fetch, so every row kept in the result must
			// be a clone or the cached instance. Adding tomObject itself would leave all entries
			// pointing at the last row.
			for (jr = DbAccAlarmTemplateB.openFetchByPTID(tom, PTID);
				DbAccAlarmTemplateB.fetch(tom.getDbSystem(), jr, tomObject); )
			{
				if( cache != null )
				{
					// An object already in the cache wins over the database row, so uncommitted
					// changes made in this unit of work stay visible.
					cachedObject = cache.get(tomObject.getPrimKey());	// take the tom object from the cache ...
					if( cachedObject == null )
					{
						cachedObject = new AlarmTemplateB(tomObject);	// clone the tom object
						// addOrReplace may return a different instance than the one passed in, so
						// its return value, not the clone, goes into the result.
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);	// add the cloned tom object to cache
					}
					if (result.isEmpty())
						result = new ArrayList<AlarmTemplateB>();
					result.add(cachedObject);
				}
				else
				{
					if (result.isEmpty())
						result = new ArrayList<AlarmTemplateB>();
					result.add(new AlarmTemplateB(tomObject));	// clone the tom object
				}
			}
		}
		catch (SQLException exc)
		{
			throw(new TomSQLException(exc.toString()));
		}
		finally // close result set
		{
			// jr is null when openFetchByPTID threw, and only an opened resource is closed.
			if( jr != null )
				jr.close();
		}
		return result;
	
	}// selectDbByPTID(Tom tom, PTID PTID, TomTemplateCache<AlarmTemplateB> cache)
	
	// tom secondary cache for selections by "ATID"
	private static TomSecondaryTemplateCache<AlarmTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<AlarmTemplateB>();  

	/**
	 * Select cached tom objects identified by the secondary key "ATID".
	 * This is an in memory only operation on the passed cache.  
	 * 
	 * @param tomCache Cache to be searched in. Should never be null.
	 * @param ATID Selection criteria to be used for cache search.
	 * @param isCacheVisible True if new created objects shall be visible.
	 * @return List with all found tom objects of the given template list.
	 */
	static final List<AlarmTemplateB> selectCacheByATID(TomTemplateCache<AlarmTemplateB> tomCache, ATID ATID,
																  boolean isCacheVisible)
	{
		SecondaryKey sk = null;
		//secondary cache support
		if(Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[]{ATID});
			List<AlarmTemplateB> cachedResult = _secondaryCache1.get(sk);
			if(cachedResult != null)
				return cachedResult;
		}
		boolean addToCache = (!isCacheVisible); 
		List<AlarmTemplateB> result = Collections.emptyList();
	
		for (int i=0; i<tomCache.size(); i++)
		{
			AlarmTemplateB tomObj = tomCache.get(i);
			if (tomObj.isNewCreated())
				addToCache = false;
				
			if ( (! tomObj.isNewCreated() || isCacheVisible) && tomObj.getATID().equals(ATID) )
			{
				if (result.isEmpty())
					result = new ArrayList<AlarmTemplateB>();
				result.add(tomObj);
			}
		}
		if(addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			_secondaryCache1.put(sk, Collections.unmodifiableList(result));
		}		
		return result;
	
	}// selectCacheByATID(TomTemplateCache<AlarmTemplateB> tomCache, ATID ATID, boolean isCacheVisible)
	
	/**
	 * Select matching objects from database matching the given selection criteria.
	 * For newly found objects a cache add will be performed.
	 * In case of a matching cache entry the database version will be ignored.
	 * 
	 * @param tom The tom instance to be used for database access.
	 * @param ATID Selection criteria to be used for database search.
	 * @param cache Cache to be searched in. No cache add will be done if null.
	 * @return List with all found tom objects of the given template list.
	 */
	static final List<AlarmTemplateB> selectDbByATID(Tom tom, ATID ATID,
													  TomTemplateCache<AlarmTemplateB> cache)
	{
		List<AlarmTemplateB> result = Collections.emptyList();
		AlarmTemplateB tomObject;
		AlarmTemplateB cachedObject;
		AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey();
		tomObject = new AlarmTemplateB(pk, false, true);
		JdbcResource jr = null;
		
		// DB access: select rows by ATID
		try
		{
			for (jr = DbAccAlarmTemplateB.openFetchByATID(tom, ATID);
				DbAccAlarmTemplateB.fetch(tom.getDbSystem(), jr, tomObject); )
			{
				if( cache != null )
				{
					cachedObject = cache.get(tomObject.getPrimKey());	// take the tom object from the cache ...
					if( cachedObject == null )
					{
						cachedObject = new AlarmTemplateB(tomObject);	// clone the tom object
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);	// add the cloned tom object to cache
					}
					if (result.isEmpty())
						result = new ArrayList<AlarmTemplateB>();
					result.add(cachedObject);
				}
				else
				{
					if (result.isEmpty())
						result = new ArrayList<AlarmTemplateB>();
					result.add(new AlarmTemplateB(tomObject));	// clone the tom object
				}
			}
		}
		catch (SQLException exc)
		{
			throw(new TomSQLException(exc.toString()));
		}
		finally // close result set
		{
			if( jr != null )
				jr.close();
		}
		return result;
	
	}// selectDbByATID(Tom tom, ATID ATID, TomTemplateCache<AlarmTemplateB> cache)
	
	// tom secondary cache for selections by "ATID","kind"
	private static TomSecondaryTemplateCache<AlarmTemplateB> _secondaryCache2 = new TomSecondaryTemplateCache<AlarmTemplateB>();  

	/**
	 * Select cached tom objects identified by the secondary key "ATID","kind".
	 * This is an in memory only operation on the passed cache.  
	 * 
	 * @param tomCache Cache to be searched in. Should never be null.
	 * @param ATID Selection criteria to be used for cache search.
	 * @param kind Selection criteria to be used for cache search.
	 * @param isCacheVisible True if new created objects shall be visible.
	 * @return List with all found tom objects of the given template list.
	 */
	static final List<AlarmTemplateB> selectCacheByKind(TomTemplateCache<AlarmTemplateB> tomCache, ATID ATID, int kind,
																  boolean isCacheVisible)
	{
		SecondaryKey sk = null;
		//secondary cache support
		if(Tom._isSecondaryTemplateCacheEnabled)
		{
			// int kind is boxed so it can take part in the key array; the key order ATID, kind
			// must stay the same for get and put.
			sk = new SecondaryKey(new Object[]{ATID, new Integer(kind)});
			List<AlarmTemplateB> cachedResult = _secondaryCache2.get(sk);
			if(cachedResult != null)
				return cachedResult;
		}
		boolean addToCache = (!isCacheVisible); 
		List<AlarmTemplateB> result = Collections.emptyList();
	
		for (int i=0; i<tomCache.size(); i++)
		{
			AlarmTemplateB tomObj = tomCache.get(i);
			if (tomObj.isNewCreated())
				addToCache = false;
				
			if ( (! tomObj.isNewCreated() || isCacheVisible) && tomObj.getATID().equals(ATID) && tomObj.getKind() == kind )
			{
				if (result.isEmpty())
					result = new ArrayList<AlarmTemplateB>();
				result.add(tomObj);
			}
		}
		if(addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			_secondaryCache2.put(sk, Collections.unmodifiableList(result));
		}		
		return result;
	
	}// selectCacheByKind(TomTemplateCache<AlarmTemplateB> tomCache, ATID ATID, int kind, boolean isCacheVisible)
	
	/**
	 * Select matching objects from database matching the given selection criteria.
	 * For newly found objects a cache add will be performed.
	 * In case of a matching cache entry the database version will be ignored.
	 * 
	 * @param tom The tom instance to be used for database access.
	 * @param ATID Selection criteria to be used for database search.
	 * @param kind Selection criteria to be used for database search.
	 * @param cache Cache to be searched in. No cache add will be done if null.
	 * @return List with all found tom objects of the given template list.
	 */
	static final List<AlarmTemplateB> selectDbByKind(Tom tom, ATID ATID, int kind,
													  TomTemplateCache<AlarmTemplateB> cache)
	{
		List<AlarmTemplateB> result = Collections.emptyList();
		AlarmTemplateB tomObject;
		AlarmTemplateB cachedObject;
		AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey();
		tomObject = new AlarmTemplateB(pk, false, true);
		JdbcResource jr = null;
		
		// DB access: select rows by ATID and kind
		try
		{
			for (jr = DbAccAlarmTemplateB.openFetchByKind(tom, ATID, kind);
				DbAccAlarmTemplateB.fetch(tom.getDbSystem(), jr, tomObject); )
			{
				if( cache != null )
				{
					cachedObject = cache.get(tomObject.getPrimKey());	// take the tom object from the cache ...
					if( cachedObject == null )
					{
						cachedObject = new AlarmTemplateB(tomObject);	// clone the tom object
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);	// add the cloned tom object to cache
					}
					if (result.isEmpty())
						result = new ArrayList<AlarmTemplateB>();
					result.add(cachedObject);
				}
				else
				{
					if (result.isEmpty())
						result = new ArrayList<AlarmTemplateB>();
					result.add(new AlarmTemplateB(tomObject));	// clone the tom object
				}
			}
		}
		catch (SQLException exc)
		{
			throw(new TomSQLException(exc.toString()));
		}
		finally // close result set
		{
			if( jr != null )
				jr.close();
		}
		return result;
	
	}// selectDbByKind(Tom tom, ATID ATID, int kind, TomTemplateCache<AlarmTemplateB> cache)
	
	// tom secondary cache for selections by "PTID","displayIdExt"
	private static TomSecondaryTemplateCache<AlarmTemplateB> _secondaryCache3 = new TomSecondaryTemplateCache<AlarmTemplateB>();  

	static final AlarmTemplateB selectCacheByPTIDdispExt( TomTemplateCache<AlarmTemplateB> tomCache, PTID PTID, String displayIdExt, boolean isCacheVisible )
	{
		// A null displayIdExt is not allowed because the match below uses equals on it.
		Assert.assertion(displayIdExt != null, "displayIdExt != null");
		
		SecondaryKey sk = null;
		//secondary cache support
		if(Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[]{PTID,displayIdExt});
			List<AlarmTemplateB> cachedResult = _secondaryCache3.get(sk);
			if(cachedResult != null)
			{
				// Every entry put under this key wraps exactly one element, which may be null when
				// no match was found.
				Assert.assertion((cachedResult.size() == 1), "cachedResult.size() == 1");
				return cachedResult.get(0);
			}
		}
		boolean addToCache = (!isCacheVisible); 
		AlarmTemplateB result = null;

		AlarmTemplateB tomObj;
		
		// Search the cache for the first matching object.
		for (int i=0; i<tomCache.size(); i++)
		{
			tomObj = tomCache.get(i);
			// Objects with a null displayIdExt never match, and the null check guards the equals
			// call.
			if (tomObj.getDisplayIdExt() != null &&
				tomObj.getPTID().equals(PTID) &&
				tomObj.getDisplayIdExt().equals(displayIdExt) 
			   )
			{
				// Only the first object matching PTID and displayIdExt counts; the search stops
				// there even when that object is hidden because it is newly created, so a later
				// match is never returned.
				if (tomObj.isNewCreated())
					addToCache = false;
					
				if ( (! tomObj.isNewCreated() || isCacheVisible) )
				{
					result = tomObj;
				}
				break;
			}
		}
		
		if(addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			// A null result is cached as well.
			List<AlarmTemplateB> wl = new ArrayList<AlarmTemplateB>();
			wl.add(result);
			_secondaryCache3.put(sk, Collections.unmodifiableList(wl));
		}		
		return result;
	
	}// selectCacheByPTIDdispExt(TomTemplateCache<AlarmTemplateB> tomCache, PTID PTID, String displayIdExt, boolean isCacheVisible)
	
	static final AlarmTemplateB selectDbByPTIDdispExt(  Tom tom,
											   			PTID PTID,
														String displayIdExt,
														TomTemplateCache<AlarmTemplateB> cache)
	{
		AlarmTemplateB result = null;
	
		AlarmTemplateB tomObject = null;
	
		AlarmTemplateB cachedObject = null;
		final AlarmTemplateBPrimKey pk = new AlarmTemplateBPrimKey();
		tomObject = new AlarmTemplateB(pk, false, true);
	
		JdbcResource jr = null;
	
		// DB access: select row by PTID and displayIdExt
		try
		{
			jr = DbAccAlarmTemplateB.openFetchByPTIDdispExt(tom, PTID, displayIdExt);
			if( DbAccAlarmTemplateB.fetch(tom.getDbSystem(), jr, tomObject) )
			{
				if( cache != null )
				{
					cachedObject = cache.get(tomObject.getPrimKey());	// take the tom object from the cache ...
					if( cachedObject == null )
					{
						// Unlike the list selects, the fetched object itself goes into the cache
						// without a clone. This is only possible because at most one row is
						// expected and tomObject is not reused for another fetch.
						cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);	// add the fetched tom object to cache
					}
					result = cachedObject;
				}
				else
				{
					result = tomObject;
				}
				// One more row after the first would mean PTID plus displayIdExt is not unique.
				// This check reads the result set directly, so it must run before the finally
				// block closes jr.
				Assert.assertion (!(jr.getResultSet().next()), "Key not unique for AlarmTemplateB");
			}
		}
		catch ( SQLException exc )
		{
			throw(new TomSQLException(exc.toString()));
		}
		finally
		{
			// close result set
			if( jr != null )
				jr.close();
		}
		return result;
	}//AlarmTemplateB selectDbByPTIDdispExt( Tom tom, PTID PTID, String displayIdExt, TomTemplateCache<AlarmTemplateB> cache)

	/**
	 * Delete objects in cache matching the given selection criteria.
	 * 
	 * @param tomCache Cache to be modified.
	 * @param PTID Deletion criteria.
	 * @return Count of objects deleted in cache.
	 */
	
	static final int deleteCacheByPTID(TomTemplateCache<AlarmTemplateB> tomCache, PTID PTID)
	{
		List<AlarmTemplateBPrimKey> resultPks = new ArrayList<AlarmTemplateBPrimKey>();
		// gather primary keys for later delete operation	
		for (int i=0; i<tomCache.size(); i++)
		{
			AlarmTemplateB tomObj = tomCache.get(i);
			if ( tomObj.getPTID().equals(PTID) )
			{
				// Keys are collected first and deleted in a second loop because deleting while
				// iterating by index would shift positions and skip entries.
				resultPks.add(tomObj._pk);
			}
		}
		int size = resultPks.size();
		// delete objects
		for (int i=0; i<size; i++)
		{
			tomCache.delete(resultPks.get(i));
		}
		return size;
	}
	
	static final int deleteByPTID( Tom tom, PTID PTID, TomTemplateCache<AlarmTemplateB> tomCache, boolean isPersistent)
	{
		// Unlike deleteCacheByPTID, a null PTID is rejected here; the cache method would throw on
		// getPTID().equals if an entry had a null PTID, but not on a null argument.
		Assert.precondition( PTID != null,
					  "parameter(s) must not be null! ");
	
		if( TraceLog.isTracing )   TraceLog.entry( String.valueOf(PTID) );
	
		int rowsDeleted = 0;
		
		// Cache entries are always deleted
		rowsDeleted = deleteCacheByPTID(tomCache, PTID);
		
		// In case of persistent data: Perform SQL delete
		if( isPersistent )
		{
			try
			{
				rowsDeleted = DbAccAlarmTemplateB.deleteDbByPTID(	tom, PTID );
			}
			catch ( SQLException sqle )
			{
				throw new TomSQLException(sqle);
			}
		}
		if( TraceLog.isTracing )	TraceLog.exit( String.valueOf(rowsDeleted) );
		return rowsDeleted;
	}//deleteByPTID(Tom tom, PTID PTID, TomTemplateCache<AlarmTemplateB> tomCache, boolean isPersistent)

	/**
	 * Clear all secondary caches of tom object.
	 */
	static final void clearSecondaryCaches()
	{
		// These static caches hold results for all callers; they must be cleared whenever cached
		// objects change, or stale lists are served.
		_secondaryCache0.clear();
		_secondaryCache1.clear();
		_secondaryCache2.clear();
		_secondaryCache3.clear();
	}//clearSecondaryCaches()

	@Override
	final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) 
	throws SQLException
	{
		return DbAccAlarmTemplateB.newInsertStatement(dbCtx);
	}// TomPreparedStatement newInsertStatement( DatabaseContext dbCtx ) 
	
	@Override
	final void insertDb( DatabaseContext dbCtx )
	throws SQLException
	{
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
		DbAccAlarmTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
		pstmtInsert.executeUpdate(true);
		dbCtx.notifyUncommittedUpdates();
		
		// LOB columns are written separately on Oracle only when batch updates are not supported;
		// otherwise insert parameters carry them.
		if( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
		{
			updateLobs4Oracle(dbCtx);
		}
	}// void insertDb( DatabaseContext dbCtx )

	@Override
	final void updateLobs4Oracle( DatabaseContext dbCtx )
	throws SQLException
	{
		// Callers must only invoke this on an Oracle database system.
		Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
		DbAccAlarmTemplateB.updateLobs4Oracle(dbCtx, this);
	}//updateLobs4Oracle( DatabaseContext dbCtx )
	
	// -----------------------------------------------------------------------
	// Methods for Different Tom Templates		END
	// -----------------------------------------------------------------------
	
	// ######################################################################
	// get Methods for data members
	// ######################################################################

	
	public XTID getXTID()
	{
		return _pk._idXTID;
	}
	public ATID getATID()
	{
		return _idATID;
	}
	
	public int getKind()
	{
		return _enKind;
	}
	
	public static int getKindDefault()
	{
		return(0);
	}
	
	/**
	* Get symbolic name of enumeration value.
	*
	* @return Symbolic name or an empty string for undefined enumeration values.
	*/
	public final String getKindAsString()
	{
		return( getKindAsString(_enKind) );
	}
	
	/**
	* Get symbolic name of enumeration value.
	*
	* @param value: enumeration value.
	* @return Symbolic name or an empty string for undefined enumeration values.
	*/
	public static final String getKindAsString(int value)
	{
		// Unknown values give an empty string rather than an exception, so output from
		// getColumnValues never fails on a bad kind.
		switch(value)
		{
			case KIND_NOT_SET: return("KIND_NOT_SET");
			case KIND_DURATION: return("KIND_DURATION");
			case KIND_DEADLINE: return("KIND_DEADLINE");
			case KIND_DEADLINE_JAVA: return("KIND_DEADLINE_JAVA");
			case KIND_DURATION_JAVA: return("KIND_DURATION_JAVA");
			case KIND_CALENDAR: return("KIND_CALENDAR");
			default: return("");
		}
	}
	
	public PTID getPTID()
	{
		return _idPTID;
	}
	
	public Serializable getExpression()
	{
		// The object is deserialized from the byte array on first access and kept in the field, so
		// later calls skip deserialization.
		_objExpression = (Serializable) TomObjectBase.deserializedObject(_objExpression, _objExpressionByArr);
		return _objExpression;
	}
	
	public String getExpressionName()
	{
		return _strExpressionName;
	}
	
	public String getDuration()
	{
		return _strDuration;
	}
	
	public String getCalendar()
	{
		return _strCalendar;
	}
	
	public String getCalendarJndiName()
	{
		return _strCalendarJndiName;
	}
	
	public int getRepeatKind()
	{
		return _enRepeatKind;
	}
	
	public static int getRepeatKindDefault()
	{
		return(0);
	}
	
	/**
	* Get symbolic name of enumeration value.
	*
	* @return Symbolic name or an empty string for undefined enumeration values.
	*/
	public final String getRepeatKindAsString()
	{
		return( getRepeatKindAsString(_enRepeatKind) );
	}
	
	/**
	* Get symbolic name of enumeration value.
	*
	* @param value: enumeration value.
	* @return Symbolic name or an empty string for undefined enumeration values.
	*/
	public static final String getRepeatKindAsString(int value)
	{
		switch(value)
		{
			case REPEAT_KIND_NOT_SET: return("REPEAT_KIND_NOT_SET");
			case REPEAT_KIND_DURATION: return("REPEAT_KIND_DURATION");
			case REPEAT_KIND_DURATION_JAVA: return("REPEAT_KIND_DURATION_JAVA");
			default: return("");
		}
	}
	
	public Serializable getRepeatExpression()
	{
		_objRepeatExpression = (Serializable) TomObjectBase.deserializedObject(_objRepeatExpression, _objRepeatExpressionByArr);
		return _objRepeatExpression;
	}
	
	public String getRepeatExpName()
	{
		return _strRepeatExpName;
	}
	
	public Integer getOnAlarmOrderNumber()
	{
		return _iOnAlarmOrderNumber;
	}
	
	public Serializable getExpressionMap()
	{
		_objExpressionMap = (Serializable) TomObjectBase.deserializedObject(_objExpressionMap, _objExpressionMapByArr);
		return _objExpressionMap;
	}
	
	public Serializable getRepeatExpressionMap()
	{
		_objRepeatExpressionMap = (Serializable) TomObjectBase.deserializedObject(_objRepeatExpressionMap, _objRepeatExpressionMapByArr);
		return _objRepeatExpressionMap;
	}
	
	public String getDisplayIdExt()
	{
		return _strDisplayIdExt;
	}
	
	// ######################################################################
	// set Methods for data members (non-primary-key-attributes only!!)
	// ######################################################################
	
	public final void setATID( ATID ATID )
	{
		// Precondition: object will not be null for mandatory fields
		if( ATID == null )
		{
			throw( new TomFieldNullException(getClassName() + ".ATID") );
		}
		// Marks bit 0 of the mandatory-field mask as set; see getAllMandatoryFieldsSetMask.
		writeAccessMandatoryField(0);
		_idATID = ATID;
	}
	
	public final void setKind( int kind )
	{
		writeAccess();
		_enKind = kind;
		// The value is stored before the range check, so an out-of-range kind stays in the object
		// even though the exception is thrown. The valid range 0..5 matches
		// KIND_NOT_SET..KIND_CALENDAR and must follow any new constant.
		if( kind < 0 || kind > 5 ) {
			throw( new TomEnumOutOfRangeException("class AlarmTemplateB, member: kind") );
		}
	}
	
	public final void setPTID( PTID PTID )
	{
		// Precondition: object will not be null for mandatory fields
		if( PTID == null )
		{
			throw( new TomFieldNullException(getClassName() + ".PTID") );
		}
		// Marks bit 1 of the mandatory-field mask as set.
		writeAccessMandatoryField(1);
		_idPTID = PTID;
	}
	
	public final void setExpression( Serializable expression )
	{
		writeAccess();
		_objExpression = expression;
		// Setting the object drops the serialized bytes, so the bytes are rebuilt from the new
		// object and never stay out of date.
		_objExpressionByArr = null;
	}
	
	public final void setExpressionSerialized( Serializable expression )
	{
		writeAccess();
		_objExpression = expression;
		_objExpressionByArr = null;
		// The bytes are cleared first, so serializedObject builds them from the new object instead
		// of reusing the old array.
		_objExpressionByArr = TomObjectBase.serializedObject(_objExpression, _objExpressionByArr, true);
	}
	
	public final void setExpressionName( String expressionName )
		throws InvalidLengthException
	{
		writeAccess();
		// Length check
		if( (expressionName != null) && (expressionName.length() > STREXPRESSIONNAME_LENGTH) )
			throw(new InvalidLengthException(new Object[]
					{	expressionName, new Integer(STREXPRESSIONNAME_LENGTH), new Integer(expressionName.length())}));
		_strExpressionName = expressionName;
	}
	
	public final void setDuration( String duration )
		throws InvalidLengthException
	{
		writeAccess();
		// Length check
		if( (duration != null) && (duration.length() > STRDURATION_LENGTH) )
			throw(new InvalidLengthException(new Object[]
					{	duration, new Integer(STRDURATION_LENGTH), new Integer(duration.length())}));
		_strDuration = duration;
	}
	
	public final void setCalendar( String calendar )
		throws InvalidLengthException
	{
		writeAccess();
		// Length check
		if( (calendar != null) && (calendar.length() > STRCALENDAR_LENGTH) )
			throw(new InvalidLengthException(new Object[]
					{	calendar, new Integer(STRCALENDAR_LENGTH), new Integer(calendar.length())}));
		_strCalendar = calendar;
	}
	
	public final void setCalendarJndiName( String calendarJndiName )
		throws InvalidLengthException
	{
		writeAccess();
		// Length check
		if( (calendarJndiName != null) && (calendarJndiName.length() > STRCALENDARJNDINAME_LENGTH) )
			throw(new InvalidLengthException(new Object[]
					{	calendarJndiName, new Integer(STRCALENDARJNDINAME_LENGTH), new Integer(calendarJndiName.length())}));
		_strCalendarJndiName = calendarJndiName;
	}
	
	public final void setRepeatKind( int repeatKind )
	{
		writeAccess();
		_enRepeatKind = repeatKind;
		// As with kind, the value is assigned before validation; the valid range 0..2 matches
		// REPEAT_KIND_NOT_SET..REPEAT_KIND_DURATION_JAVA.
		if( repeatKind < 0 || repeatKind > 2 ) {
			throw( new TomEnumOutOfRangeException("class AlarmTemplateB, member: repeatKind") );
		}
	}
	
	public final void setRepeatExpression( Serializable repeatExpression )
	{
		writeAccess();
		_objRepeatExpression = repeatExpression;
		_objRepeatExpressionByArr = null;
	}
	
	public final void setRepeatExpressionSerialized( Serializable repeatExpression )
	{
		writeAccess();
		_objRepeatExpression = repeatExpression;
		_objRepeatExpressionByArr = null;
		_objRepeatExpressionByArr = TomObjectBase.serializedObject(_objRepeatExpression, _objRepeatExpressionByArr, true);
	}
	
	public final void setRepeatExpName( String repeatExpName )
		throws InvalidLengthException
	{
		writeAccess();
		// Length check
		if( (repeatExpName != null) && (repeatExpName.length() > STRREPEATEXPNAME_LENGTH) )
			throw(new InvalidLengthException(new Object[]
					{	repeatExpName, new Integer(STRREPEATEXPNAME_LENGTH), new Integer(repeatExpName.length())}));
		_strRepeatExpName = repeatExpName;
	}
	
	public final void setOnAlarmOrderNumber( Integer onAlarmOrderNumber )
	{
		writeAccess();
		_iOnAlarmOrderNumber = onAlarmOrderNumber;
	}
	
	public final void setExpressionMap( Serializable expressionMap )
	{
		writeAccess();
		_objExpressionMap = expressionMap;
		_objExpressionMapByArr = null;
	}
	
	public final void setExpressionMapSerialized( Serializable expressionMap )
	{
		writeAccess();
		_objExpressionMap = expressionMap;
		_objExpressionMapByArr = null;
		_objExpressionMapByArr = TomObjectBase.serializedObject(_objExpressionMap, _objExpressionMapByArr, true);
	}
	
	public final void setRepeatExpressionMap( Serializable repeatExpressionMap )
	{
		writeAccess();
		_objRepeatExpressionMap = repeatExpressionMap;
		_objRepeatExpressionMapByArr = null;
	}
	
	public final void setRepeatExpressionMapSerialized( Serializable repeatExpressionMap )
	{
		writeAccess();
		_objRepeatExpressionMap = repeatExpressionMap;
		_objRepeatExpressionMapByArr = null;
		_objRepeatExpressionMapByArr = TomObjectBase.serializedObject(_objRepeatExpressionMap, _objRepeatExpressionMapByArr, true);
	}
	
	public final void setDisplayIdExt( String displayIdExt )
		throws InvalidLengthException
	{
		writeAccess();
		// Length check
		if( (displayIdExt != null) && (displayIdExt.length() > STRDISPLAYIDEXT_LENGTH) )
			throw(new InvalidLengthException(new Object[]
					{	displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH), new Integer(displayIdExt.length())}));
		_strDisplayIdExt = displayIdExt;
	}
	
	// ######################################################################
	// General Tom table methods
	// ######################################################################
	@Override
	final TomObjectPkBase getPrimKey()
	{
		return _pk;
	}
	
	/**
	 * Flag in tom object base.
	 */
	@Override
	final boolean isTemplate()
	{
		return true;
	}
	
	@Override
	final short getVersionId()
	{
		return 0;
	}
	
	// ######################################################################
	// Member data
	// ######################################################################
	/**
	 * Data member copy 
	 * 
	 * @param t object to be copied into this object 
	 */
	@Override
	final void copyDataMember(TomObjectBase t)
	{
		// copy base class data
		super.copyDataMember(t);
		// Caller must pass an AlarmTemplateB; any other type fails on this cast. Data fields are
		// copied by reference, so serialized arrays and objects are shared with the source.
		AlarmTemplateB o = (AlarmTemplateB) t;
		_idATID  = o._idATID;
		_enKind  = o._enKind;
		_idPTID  = o._idPTID;
		_objExpression  = o._objExpression;
		_objExpressionByArr  = o._objExpressionByArr;
		_strExpressionName  = o._strExpressionName;
		_strDuration  = o._strDuration;
		_strCalendar  = o._strCalendar;
		_strCalendarJndiName  = o._strCalendarJndiName;
		_enRepeatKind  = o._enRepeatKind;
		_objRepeatExpression  = o._objRepeatExpression;
		_objRepeatExpressionByArr  = o._objRepeatExpressionByArr;
		_strRepeatExpName  = o._strRepeatExpName;
		_iOnAlarmOrderNumber  = o._iOnAlarmOrderNumber;
		_objExpressionMap  = o._objExpressionMap;
		_objExpressionMapByArr  = o._objExpressionMapByArr;
		_objRepeatExpressionMap  = o._objRepeatExpressionMap;
		_objRepeatExpressionMapByArr  = o._objRepeatExpressionMapByArr;
		_strDisplayIdExt  = o._strDisplayIdExt;
	}
	
	/**
	 * Same order as getColumnValues; the primary key columns come from _pk and are not listed
	 * here.
	 */
	static final String[] aStrColumnNames =
		{	"ATID", "kind", "PTID", "expression", "expressionName", "duration", 
			"calendar", "calendarJndiName", "repeatKind", "repeatExpression", 
			"repeatExpName", "onAlarmOrderNumber", "expressionMap", "repeatExpressionMap", 
			"displayIdExt" };
	
	@Override
	public final String[] getColumnNames()
	{
		return aStrColumnNames;
	}
	
	@Override
	public final String[] getColumnValues()
	{
		// Order of entries must match aStrColumnNames one by one; the array size 15 is the number
		// of column names.
		String[] r = new String[15];
		r[0] = String.valueOf(_idATID);
		r[1] = getKindAsString();
		
		r[2] = String.valueOf(_idPTID);
		// Serializable columns are shown by state, not content: "null" when neither object nor
		// bytes are set, a marker when only the object exists, otherwise the byte length.
		if( _objExpression == null && _objExpressionByArr == null ) 
			r[3] = "null";
		else if( _objExpressionByArr == null )
			r[3] = "(Object not serialized)";
		else
			r[3] = "(ObjectType) Length: " + _objExpressionByArr.length;
		r[4] = String.valueOf(_strExpressionName);
		r[5] = String.valueOf(_strDuration);
		r[6] = String.valueOf(_strCalendar);
		r[7] = String.valueOf(_strCalendarJndiName);
		r[8] = getRepeatKindAsString();
		
		if( _objRepeatExpression == null && _objRepeatExpressionByArr == null ) 
			r[9] = "null";
		else if( _objRepeatExpressionByArr == null )
			r[9] = "(Object not serialized)";
		else
			r[9] = "(ObjectType) Length: " + _objRepeatExpressionByArr.length;
		r[10] = String.valueOf(_strRepeatExpName);
		r[11] = String.valueOf(_iOnAlarmOrderNumber);
		if( _objExpressionMap == null && _objExpressionMapByArr == null ) 
			r[12] = "null";
		else if( _objExpressionMapByArr == null )
			r[12] = "(Object not serialized)";
		else
			r[12] = "(ObjectType) Length: " + _objExpressionMapByArr.length;
		if( _objRepeatExpressionMap == null && _objRepeatExpressionMapByArr == null ) 
			r[13] = "null";
		else if( _objRepeatExpressionMapByArr == null )
			r[13] = "(Object not serialized)";
		else
			r[13] = "(ObjectType) Length: " + _objRepeatExpressionMapByArr.length;
		r[14] = String.valueOf(_strDisplayIdExt);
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

	/**
	 * Bit mask of the mandatory fields that must all be set; 0x3 covers bit 0 (ATID, set via
	 * writeAccessMandatoryField(0)) and bit 1 (PTID, set via writeAccessMandatoryField(1)). A new
	 * mandatory field needs its own bit here and in its setter.
	 */
	@Override
	final protected long getAllMandatoryFieldsSetMask()
	{
		return 0x3L;
	}

	public static final int KIND_NOT_SET = 0;
	public static final int KIND_DURATION = 1;
	public static final int KIND_DEADLINE = 2;
	public static final int KIND_DEADLINE_JAVA = 3;
	public static final int KIND_DURATION_JAVA = 4;
	public static final int KIND_CALENDAR = 5;
	public static final int REPEAT_KIND_NOT_SET = 0;
	public static final int REPEAT_KIND_DURATION = 1;
	public static final int REPEAT_KIND_DURATION_JAVA = 2;
	/**
	 * Longest permitted string for the matching setter; longer values raise
	 * InvalidLengthException, null is allowed.
	 */
	public static final int STREXPRESSIONNAME_LENGTH = 254;
	public static final int STRDURATION_LENGTH = 254;
	public static final int STRCALENDAR_LENGTH = 254;
	public static final int STRCALENDARJNDINAME_LENGTH = 254;
	public static final int STRREPEATEXPNAME_LENGTH = 254;
	/**
	 * Longest permitted displayIdExt; setDisplayIdExt rejects longer values with
	 * InvalidLengthException.
	 */
	public static final int STRDISPLAYIDEXT_LENGTH = 32;
	// Primary key.
	AlarmTemplateBPrimKey _pk;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Table column: ATID
	 */
	ATID _idATID;
	
	/**
	 * Table column: kind
	 */
	int _enKind = KIND_NOT_SET;
	
	/**
	 * Table column: PTID
	 */
	PTID _idPTID;
	
	/**
	 * Table column: expression
	 */
	Serializable _objExpression;
	/**
	 * Serialized form of _objExpression; either this or the object may be null, and getExpression
	 * deserializes on demand.
	 */
	byte[] _objExpressionByArr;
	
	/**
	 * Table column: expressionName
	 */
	String _strExpressionName;
	
	/**
	 * Table column: duration
	 */
	String _strDuration;
	
	/**
	 * Table column: calendar
	 */
	String _strCalendar;
	
	/**
	 * Table column: calendarJndiName
	 */
	String _strCalendarJndiName;
	
	/**
	 * Table column: repeatKind
	 */
	int _enRepeatKind = REPEAT_KIND_NOT_SET;
	
	/**
	 * Table column: repeatExpression
	 */
	Serializable _objRepeatExpression;
	byte[] _objRepeatExpressionByArr;
	
	/**
	 * Table column: repeatExpName
	 */
	String _strRepeatExpName;
	
	/**
	 * Table column: onAlarmOrderNumber
	 */
	Integer _iOnAlarmOrderNumber;
	
	/**
	 * Table column: expressionMap
	 */
	Serializable _objExpressionMap;
	byte[] _objExpressionMapByArr;
	
	/**
	 * Table column: repeatExpressionMap
	 */
	Serializable _objRepeatExpressionMap;
	byte[] _objRepeatExpressionMapByArr;
	
	/**
	 * Table column: displayIdExt
	 */
	String _strDisplayIdExt;
	
}// class AlarmTemplateB extends TomTemplateBase
