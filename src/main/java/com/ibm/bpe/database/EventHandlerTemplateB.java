package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent template object for an event handler, with the columns
 * PTID, STID, implATID, VTID, inputCTID, TKTID, kind and displayIdExt.
 */
public class EventHandlerTemplateB extends TomTemplateBase
   implements Serializable
{
	private static final long serialVersionUID = 1L;

	public final static String COPYRIGHT =
	"\n\n" +
	"(C) Copyright IBM Corporation 2001, 2011.\n" +
	"\n";

	EventHandlerTemplateB(EventHandlerTemplateBPrimKey bpmPrimaryKey,
		boolean newly,
		boolean isPersistent)
	{
		super(newly, isPersistent);
		_pk = bpmPrimaryKey;
	}

	/**
	 * Copy constructor.
	 */
	public EventHandlerTemplateB(EventHandlerTemplateB other)
	{
      super(other);
      // The copy gets its own key object rather than sharing other's.
      _pk = new EventHandlerTemplateBPrimKey(other._pk);
     	copyDataMember(other);
	}

	public boolean isReferencedByPredefinedQueryTable()
	{
		return false;
	}

	// ------------------------------------------------------------
	// Get object from DB and Cache
	// ------------------------------------------------------------

	/**
	 * Get a EventHandlerTemplateB in tom cache or read from DB.
	 */
	static final EventHandlerTemplateB get(Tom tom, EHTID ehtid,
		boolean isPersistent, TomTemplateCache<EventHandlerTemplateB> tomCache, boolean isUncommitted)
	{
		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(ehtid);

		// first check the tom cache
		EventHandlerTemplateB tomObject = tomCache.get(pk);

		// A cached object that is newly created is returned only to uncommitted readers. Other
		// callers fall through and read the committed row from the database.
		if (tomObject != null &&
		    (!tomObject.isNewCreated() || isUncommitted))
		{
			return tomObject;
		}

		// if not found and tom is persistent, read it from the db
		if (isPersistent)
		{
			tomObject = new EventHandlerTemplateB(pk, false, true);

			try
			{
				if (!DbAccEventHandlerTemplateB.select(tom, pk, tomObject))
				{
					return null; // object not found
				}

			} catch (SQLException exc) {
				throw new TomSQLException(exc.toString());
			}

			// add the element to the tom cache, in case cache has been modified
			tomObject = tomCache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

			return tomObject;

		} else {
			return null;
		}
	}

	//------------------------------------------------------------
	// DELETE from DB and Cache
	//------------------------------------------------------------
	static final int delete(Tom tom, EHTID ehtid,
		TomTemplateCache<EventHandlerTemplateB> tomCache, boolean isPersistent)
	{
		// ehtid must not be null
		Assert.precondition(ehtid != null, "parameter(s) must not be null!");

		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(ehtid));
		}

		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(ehtid);

		// first remove object from tom cache
		EventHandlerTemplateB tomObject = tomCache.get(pk); // object removed from cache (can be null)

		int rowsDeleted = 0;
		boolean doDeleteInDb = true;

		if (tomObject != null)
		{
			// rowsDeleted becomes 1 when the cache held the object. If the object was newly
			// created, no DELETE is issued and 1 is returned. Otherwise the database count
			// replaces it.
			if (tomCache.delete(pk) != null)
			{
				rowsDeleted = 1;
			}

			if (tomObject.isNewCreated())
			{
				// definitely we don't need to go to db
				doDeleteInDb = false;
			}
		}

		// decide also based on persistence state
		if (doDeleteInDb)
		{
			if (isPersistent)
			{
				// emit DELETE for table EventHandlerTemplateB
				try
				{
					rowsDeleted = DbAccEventHandlerTemplateB.delete(tom, pk);

					// Uncommitted updates are reported only when a row was actually removed.
					if (rowsDeleted > 0)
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

	// ------------------------------------------------------------
	// SELECT secondary index read access: cacheBySTID
	// ------------------------------------------------------------
	private static TomSecondaryTemplateCache<EventHandlerTemplateB> _secondaryCacheBySTID =
		new TomSecondaryTemplateCache<EventHandlerTemplateB>();

	/**
	 * Select EventHandlerTemplateB secondary index read access: cacheBySTID
	 * from list of elements in the tom cache.
	 */
	static final List<EventHandlerTemplateB> selectCacheBySTID(
		TomTemplateCache<EventHandlerTemplateB> tomCache,
		STID stid, boolean isUncommitted)
	{
		SecondaryKey sk = null;

		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// sk stays null when the secondary cache is disabled. Every put is guarded by the same
			// flag, so a null key is never stored.
			sk = new SecondaryKey(new Object[] {stid});

			List<EventHandlerTemplateB> cachedResult = _secondaryCacheBySTID.get(sk);
			if (cachedResult != null)
			{
				// A cached empty list is returned as well, meaning no match, without scanning
				// tomCache.
				return cachedResult;
			}
		}

                 // Results from an uncommitted read are never stored in the secondary cache, so a
                 // later committed read cannot get them.
                 boolean addToCache = !isUncommitted;
                 // The empty list is shared and immutable, and an ArrayList is created only on the
                 // first match. Callers must not add to the returned list; results from the
                 // secondary cache are unmodifiable as well.
                 List<EventHandlerTemplateB> result = Collections.emptyList();

		for (int i=0; i < tomCache.size(); i++)
		{
			EventHandlerTemplateB tomObj = tomCache.get(i);

			// Any newly created object in the cache stops the result from being stored, even one
			// that does not match. The secondary cache then holds only results computed over
			// committed objects.
			if (tomObj.isNewCreated())
			{
				addToCache = false;
			}

                        if (tomObj.isNewCreated() && !isUncommitted)
				continue;

			if (tomObj.getSTID().equals(stid))
			{
                       if (result.isEmpty())
                            result = new ArrayList<EventHandlerTemplateB>();

                     	result.add(tomObj);
			}
		}

		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			_secondaryCacheBySTID.put(sk, Collections.unmodifiableList(result));
		}

		return result;
	}

	static final List<EventHandlerTemplateB> selectDbBySTID(Tom tom, STID stid,
		TomTemplateCache<EventHandlerTemplateB> cache)
	{
		List<EventHandlerTemplateB> result = Collections.emptyList();

		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(); // no PK for select
		EventHandlerTemplateB tomObject = new EventHandlerTemplateB(pk, false, true);
		JdbcResource jr = null;

		try
		{
			// open fetch:
			jr = DbAccEventHandlerTemplateB.openFetchBySTID(tom, stid);

			// fetch and add all Tom objects to the result collection
			while (DbAccEventHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				// An object already in the cache is returned in place of the fetched row, so
				// callers share the cached instance.
				if (cache != null)
				{
					// check if template is already in the tom cache:
					EventHandlerTemplateB cachedObject = cache.get(tomObject.getPrimKey());
					// The lookup relies on fetch having filled the primary key of tomObject, which
					// was created without one.
					if (cachedObject == null)
					{
						// create a new tom object and add it to the tom cache
						cachedObject = new EventHandlerTemplateB(tomObject); // make a copy
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
					}
					if (result.isEmpty())
						               result = new ArrayList<EventHandlerTemplateB>();
				

				result.add(cachedObject);
				} else {
             if (result.isEmpty())
                       result = new ArrayList<EventHandlerTemplateB>();

			// The fetch reuses tomObject as its buffer for every row, so each row must be copied
			// before it is stored. Without the copy, every list entry would be the same object,
			// holding the last row's values.
			result.add(new EventHandlerTemplateB(tomObject));  //make a copy
			 }
			}

		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			// The fetch resource is closed on every path, including when fetch or the cache update
			// throws.
			if (jr != null)
				jr.close();
		}

      return result;

		}

	// ------------------------------------------------------------
	// SELECT secondary index read access: cacheByPTID
	// ------------------------------------------------------------
	private static TomSecondaryTemplateCache<EventHandlerTemplateB> _secondaryCacheByPTID =
		new TomSecondaryTemplateCache<EventHandlerTemplateB>();

	/**
	 * Select EventHandlerTemplateB secondary index read access: cacheByPTID
	 * from list of elements in the tom cache.
	 */
	static final List<EventHandlerTemplateB> selectCacheByPTID(
		TomTemplateCache<EventHandlerTemplateB> tomCache,
		PTID ptid, boolean isUncommitted)
	{
		SecondaryKey sk = null;

		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[] {ptid});

			List<EventHandlerTemplateB> cachedResult = _secondaryCacheByPTID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

                    boolean addToCache = !isUncommitted;
                    List<EventHandlerTemplateB> result = Collections.emptyList();

		for (int i=0; i < tomCache.size(); i++)
		{
			EventHandlerTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
			{
				addToCache = false;
			}

                        if (tomObj.isNewCreated() && !isUncommitted)
                                                continue;

			if (tomObj.getPTID().equals(ptid))
			{
                 	if (result.isEmpty())
                           result = new ArrayList<EventHandlerTemplateB>();

                                                        result.add(tomObj);
			}
		}

		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			_secondaryCacheByPTID.put(sk, Collections.unmodifiableList(result));
		}

		return result;
	}
	static final List<EventHandlerTemplateB> selectDbByPTID(Tom tom, PTID ptid,
		TomTemplateCache<EventHandlerTemplateB> cache)
	{
		List<EventHandlerTemplateB> result = Collections.emptyList();

		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(); // no PK for select
		EventHandlerTemplateB tomObject = new EventHandlerTemplateB(pk, false, true);
		JdbcResource jr = null;

		try
		{
			// open fetch:
			jr = DbAccEventHandlerTemplateB.openFetchByPTID(tom, ptid);

			// fetch and add all Tom objects to the result collection
			while (DbAccEventHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				if (cache != null)
				                      {
					// check if template is already in the tom cache:
					EventHandlerTemplateB cachedObject = cache.get(tomObject.getPrimKey());
					if (cachedObject == null)
					{
						// create a new tom object and add it to the tom cache
						cachedObject = new EventHandlerTemplateB(tomObject); // make a copy
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
					}

			if (result.isEmpty())
				result = new ArrayList<EventHandlerTemplateB>();

				result.add(cachedObject);
				} else {
             if (result.isEmpty())
                    result = new ArrayList<EventHandlerTemplateB>();

			result.add(new EventHandlerTemplateB(tomObject)); //make a copy
				                    }
			}

		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null)
				jr.close();
		}

		return result;
	}
	// ------------------------------------------------------------
	// SELECT secondary index read access: cacheByVTID
	// ------------------------------------------------------------
	private static TomSecondaryTemplateCache<EventHandlerTemplateB> _secondaryCacheByVTID =
		new TomSecondaryTemplateCache<EventHandlerTemplateB>();

	/**
	 * Select EventHandlerTemplateB secondary index read access: cacheByVTID
	 * from list of elements in the tom cache.
	 */
	static final List<EventHandlerTemplateB> selectCacheByVTID(
		TomTemplateCache<EventHandlerTemplateB> tomCache,
		VTID vtid, boolean isUncommitted)
	{
		// VTID is asserted non-null here because the cache scan compares against it.
		Assert.assertion(vtid != null, "VTID != null");

		SecondaryKey sk = null;

		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[] {vtid});

			List<EventHandlerTemplateB> cachedResult = _secondaryCacheByVTID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

      boolean addToCache = !isUncommitted;
      List<EventHandlerTemplateB> result = Collections.emptyList();

		for (int i=0; i < tomCache.size(); i++)
		{
			EventHandlerTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
			{
				addToCache = false;
			}

                        if (tomObj.isNewCreated() && !isUncommitted)
                                                continue;

			// VTID is optional (setVTID accepts null), so entries without one are skipped before
			// equals is called.
			if (tomObj.getVTID() != null)
			{
				if (tomObj.getVTID().equals(vtid))
				{
                      	if (result.isEmpty())
                              result = new ArrayList<EventHandlerTemplateB>();

				 result.add(tomObj);
				}
			}
		}

		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			_secondaryCacheByVTID.put(sk, Collections.unmodifiableList(result));
		}

		return result;
		}
	static final List<EventHandlerTemplateB> selectDbByVTID(Tom tom, VTID vtid,
		TomTemplateCache<EventHandlerTemplateB> cache)
	{
		List<EventHandlerTemplateB> result = Collections.emptyList();

		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(); // no PK for select
		EventHandlerTemplateB tomObject = new EventHandlerTemplateB(pk, false, true);
		JdbcResource jr = null;

		try
		{
			// open fetch:
			jr = DbAccEventHandlerTemplateB.openFetchByVTID(tom, vtid);

			// fetch and add all Tom objects to the result collection
			while (DbAccEventHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				if (cache != null)
				{
					// check if template is already in the tom cache:
					EventHandlerTemplateB cachedObject = cache.get(tomObject.getPrimKey());
					if (cachedObject == null)
					{
						// create a new tom object and add it to the tom cache
						cachedObject = new EventHandlerTemplateB(tomObject); // make a copy
						cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
					}

				if (result.isEmpty())
					 result = new ArrayList<EventHandlerTemplateB>();

				result.add(cachedObject);
				} else {
				  if (result.isEmpty())
				    result = new ArrayList<EventHandlerTemplateB>();

				  result.add(new EventHandlerTemplateB(tomObject)); //make a copy

				}
			}

		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null)
				jr.close();
		}

		return result;
	}

	// ------------------------------------------------------------
	// SELECT secondary index read access: cacheByImplATID
	// ------------------------------------------------------------
	private static TomSecondaryTemplateCache<EventHandlerTemplateB> _secondaryCacheByImplATID =
		new TomSecondaryTemplateCache<EventHandlerTemplateB>();

	/**
	 * Select EventHandlerTemplateB secondary index read access: cacheByImplATID
	 * from list of elements in the tom cache.
	 */
	static final EventHandlerTemplateB selectCacheByImplATID(TomTemplateCache<EventHandlerTemplateB> tomCache,
		ATID implATID, boolean isUncommitted)
	{
		SecondaryKey sk = null;

		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[] {implATID});

			List<EventHandlerTemplateB> cachedResult = _secondaryCacheByImplATID.get(sk);
			if (cachedResult != null)
			{
				// Entries in this cache are always stored as one-element lists by the code below.
				Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");

				return cachedResult.get(0);
			}
		}

                        boolean addToCache = !isUncommitted;
                        EventHandlerTemplateB result = null;

		for (int i=0; i < tomCache.size(); i++)
		{
			EventHandlerTemplateB tomObj = tomCache.get(i);

			if (tomObj.getImplATID().equals(implATID))
			{
				// Unlike the list selects, only a newly created matching object blocks caching
				// here. New objects that do not match leave the result cacheable.
				if (tomObj.isNewCreated())
				{
					addToCache = false;
				}

                            if (!tomObj.isNewCreated() || isUncommitted)
                                    result = tomObj;

				// The scan stops at the first match. If that match is newly created and
				// isUncommitted is false, the result stays null and no later entry is examined.
				break;
			}
		}

		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			// A miss is cached too, as a one-element list holding null. That keeps the size-1
			// assertion true on later hits, and get(0) then returns null without scanning again.
			List<EventHandlerTemplateB> singleton = new ArrayList<EventHandlerTemplateB>();
                       singleton.add(result);
			_secondaryCacheByImplATID.put(sk, Collections.unmodifiableList(singleton));
		}

		return result;
	}
	static final EventHandlerTemplateB selectDbByImplATID(Tom tom, ATID implATID,
		TomTemplateCache<EventHandlerTemplateB> cache)
	{
		EventHandlerTemplateB result = null;

		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(); // no PK for select
		EventHandlerTemplateB tomObject = new EventHandlerTemplateB(pk, false, true);
		JdbcResource jr = null;

		try
		{
		// open fetch:
		jr = DbAccEventHandlerTemplateB.openFetchByImplATID(tom, implATID);

		if (DbAccEventHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
		{
			if (cache != null)
			{
				// check if template is already in the tom cache:
				EventHandlerTemplateB cachedObject = cache.get(tomObject.getPrimKey());
				if (cachedObject == null)
				{
					// add the fetched tom object to the tom cache
					cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
				}

				result = cachedObject;
			} else {
                         result = tomObject;
				}

			// This runs only when a row was found. It reads past that row to check that the index
			// returned at most one row.
			Assert.assertion(!jr.getResultSet().next(), "Key not unique for EventHandlerTemplateB");
		}

		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null)
				jr.close();
		}

      return result;

		}

	// ------------------------------------------------------------
	// SELECT secondary index read access: cacheByPTIDdispExt
	// ------------------------------------------------------------
	private static TomSecondaryTemplateCache<EventHandlerTemplateB> _secondaryCacheByPTIDdispExt =
		new TomSecondaryTemplateCache<EventHandlerTemplateB>();

	/**
	 * Select EventHandlerTemplateB secondary index read access: cacheByPTIDdispExt
	 * from list of elements in the tom cache.
	 */
	static final EventHandlerTemplateB selectCacheByPTIDdispExt(TomTemplateCache<EventHandlerTemplateB> tomCache,
		PTID ptid, String displayIdExt, boolean isUncommitted)
	{
		// displayIdExt is asserted non-null because it is part of the secondary key and of the
		// comparison.
		Assert.assertion(displayIdExt != null, "displayIdExt != null");

		SecondaryKey sk = null;

		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			sk = new SecondaryKey(new Object[] {ptid, displayIdExt});

			List<EventHandlerTemplateB> cachedResult = _secondaryCacheByPTIDdispExt.get(sk);
			if (cachedResult != null)
			{
				Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");

				return cachedResult.get(0);
			}
		}

                     boolean addToCache = !isUncommitted;
                     EventHandlerTemplateB result = null;

		for (int i=0; i < tomCache.size(); i++)
		{
			EventHandlerTemplateB tomObj = tomCache.get(i);

			// displayIdExt is optional, so entries without one can never match and are skipped.
			if (tomObj.getDisplayIdExt() != null)
			{
				if (tomObj.getPTID().equals(ptid) &&
				    tomObj.getDisplayIdExt().equals(displayIdExt))
				{
					if (tomObj.isNewCreated())
					{
						addToCache = false;
					}

                            if (!tomObj.isNewCreated() || isUncommitted)
                                  result = tomObj;

					break;
				}
			}
		}

		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
			List<EventHandlerTemplateB> singleton = new ArrayList<EventHandlerTemplateB>();
                     singleton.add(result);
			_secondaryCacheByPTIDdispExt.put(sk, Collections.unmodifiableList(singleton));
		}

		return result;
	}
	static final EventHandlerTemplateB selectDbByPTIDdispExt(Tom tom, PTID ptid,
		String displayIdExt, TomTemplateCache<EventHandlerTemplateB> cache)
	{
		EventHandlerTemplateB result = null;

		EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(); // no PK for select
		EventHandlerTemplateB tomObject = new EventHandlerTemplateB(pk, false, true);
		JdbcResource jr = null;

		try
		{
			// open fetch:
			jr = DbAccEventHandlerTemplateB.openFetchByPTIDdispExt(tom, ptid, displayIdExt);

			if (DbAccEventHandlerTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
			{
				if (cache != null)
				{
					// check if template is already in the tom cache:
					EventHandlerTemplateB cachedObject = cache.get(tomObject.getPrimKey());
					if (cachedObject == null)
					{
						// add the fetched tom object to the tom cache
						cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
					}

					result = cachedObject;
				} else {
                                        result = tomObject;
				}

				Assert.assertion(!jr.getResultSet().next(), "Key not unique for EventHandlerTemplateB");
			}

		} catch (SQLException exc) {
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			if (jr != null)
				jr.close();
		}

		return result;
	}

	//------------------------------------------------------------
	// DELETE FROM TABLE WHERE: index: secondaryCacheByPTID
	//------------------------------------------------------------
	// delete object(s) from the tom cache which belong to the same process template ID
	static final int deleteCacheByPTID(TomTemplateCache<EventHandlerTemplateB> tomCache,
		PTID ptid)
	{
                     List<EventHandlerTemplateBPrimKey> resultPks = new ArrayList<EventHandlerTemplateBPrimKey>();

		// Keys are collected first and deleted in a second loop, because deleting while walking
		// tomCache by position could shift the indexes and skip entries.
		for (int i=0; i < tomCache.size(); i++)
		{
			EventHandlerTemplateB tomObj = tomCache.get(i);

			if (tomObj.getPTID().equals(ptid))
			{
				resultPks.add(tomObj._pk);
			}
		}

    	 int size = resultPks.size();
               for (int i=0; i < size; i++)
               {
                  tomCache.delete(resultPks.get(i));
                     }

		// This returns the number of matching keys found, not the number the cache reports as
		// deleted.
		return size;
	}

	static final int deleteByPTID(Tom tom, PTID ptid,
		TomTemplateCache<EventHandlerTemplateB> tomCache, boolean isPersistent)
	{
		// ptid must not be null
		Assert.precondition(ptid != null, "parameter(s) must not be null! ");

		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(ptid));
		}

		int rowsDeleted = 0;

		// first delete object from tom cache (can be more than one)
		rowsDeleted = deleteCacheByPTID(tomCache, ptid);

		if (isPersistent)
		{
			// emit DELETE for table EventHandlerTemplateB
			try
			{
				// When persistent, the database row count replaces the cache count as the return
				// value.
				rowsDeleted = DbAccEventHandlerTemplateB.deleteDbByPTID(tom, ptid);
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

	// clear (all) secondary cache references to tom objects
	static final void clearSecondaryCaches()
	{
		// All five secondary caches are static, so clearing them affects every Tom instance in
		// this class loader.
		_secondaryCacheBySTID.clear();
		_secondaryCacheByPTID.clear();
		_secondaryCacheByVTID.clear();
		_secondaryCacheByImplATID.clear();
		_secondaryCacheByPTIDdispExt.clear();
	}

	/**
	 * new insert statement
	 */
	final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
		throws SQLException
	{
		return DbAccEventHandlerTemplateB.newInsertStatement(dbCtx);
	}

	/**
	 * Inserts the data member to the DB
	 */
	final void insertDb(DatabaseContext dbCtx)
		throws SQLException
	{
		TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

		DbAccEventHandlerTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

		pstmtInsert.executeUpdate( true );

		// notify TOM about new created entry in uncommitted state
		dbCtx.notifyUncommittedUpdates();
	}

	/**
	 * Update LOB (Large Object) columns for Oracle; nothing to do here.
	 */
	final void updateLobs4Oracle(DatabaseContext dbCtx)
	{}

	/**
	 * This is a resolve method for service template ServiceTemplateB.
	 */
	public final ServiceTemplateB getServiceTemplateB(Tom tom)
	{
		if (_rServiceTemplateB == null)
		{
			if (_idVTID == null)
				return null;

			ServiceTemplateB tomObj = tom.getServiceTemplateB(_idVTID);

     // A missing or newly created template is returned but not memoized, so the next call looks it
     // up again. Only committed templates are kept in _rServiceTemplateB.
     if (tomObj == null || tomObj.isNewCreated())
        return tomObj;

    _rServiceTemplateB = tomObj;
		}

		return _rServiceTemplateB;
	}

	/**
	 * Transient, so after deserialization the reference is null and is resolved again on first
	 * use.
	 */
	transient ServiceTemplateB _rServiceTemplateB;

	/**
	 * This is a resolve method for process template ProcessTemplateB.
	 */
	public final ProcessTemplateB getProcessTemplateB(Tom tom)
	{
		if (_rProcessTemplateB == null)
		{
			if (_idPTID == null)
				return null;

			ProcessTemplateB tomObj = tom.getProcessTemplateB(_idPTID);

                 // As with the service template, only a committed process template is memoized.
                 if (tomObj == null || tomObj.isNewCreated())
		return tomObj;

              _rProcessTemplateB = tomObj;
		}

		return _rProcessTemplateB;
	}

	transient ProcessTemplateB _rProcessTemplateB;

	// ------------------------------------------------------------
	// Getter functions from EventHandlerTemplateB
	// ------------------------------------------------------------

	/**
	 * Returns the EHTID attribute value
	 * @return the EHTID attribute value
	 */
	public EHTID getEHTID()
	{
		return _pk._idEHTID;
	}

	/**
	 * Returns the PTID attribute value
	 * @return the PTID attribute value
	 */
	public PTID getPTID()
	{
		return _idPTID;
	}

	/**
	 * Returns the STID attribute value
	 * @return the STID attribute value
	 */
	public STID getSTID()
	{
		return _idSTID;
	}

	/**
	 * Returns the implATID attribute value
	 * @return the implATID attribute value
	 */
	public ATID getImplATID()
	{
		return _idImplATID;
	}

	/**
	 * Returns the VTID attribute value
	 * @return the VTID attribute value
	 */
	public VTID getVTID()
	{
		return _idVTID;
	}

	/**
	 * Returns the inputCTID attribute value
	 * @return the inputCTID attribute value
	 */
	public CTID getInputCTID()
	{
		return _idInputCTID;
	}

	/**
	 * Returns the TKTID attribute value
	 * @return the TKTID attribute value
	 */
	public TKTID getTKTID()
	{
		return _idTKTID;
	}

	public final static int KIND_ON_MESSAGE = 1;
	public final static int KIND_ON_ALARM = 2;
	public final static int KIND_ON_ALARM_REPEATING = 3;

	/**
	 * Returns the kind attribute value
	 * @return the kind attribute value
	 */
	public int getKind()
	{
		return _enKind;
	}

	/**
	 * Gets enum default: kind: KIND_ON_MESSAGE
	 *
	 * Returns the kind attribute value of type int
	 */
	public static int getKindDefault()
	{
		return KIND_ON_MESSAGE;

	}

	/**
	 * Returns the kind attribute value as a String representation
	 * @return kind as a String value
	 */
	public final String getKindAsString()
	{
		return EventHandlerTemplateB.getKindAsString(_enKind);
	}

	/**
	 * Get String representation
	 *
	 * @return a TomObject String representation
	 */
	public final static String getKindAsString(int value)
	{
		String ret = "";

		switch( value )
		{
			case KIND_ON_MESSAGE:
				ret = "KIND_ON_MESSAGE";
				break;
			case KIND_ON_ALARM:
				ret = "KIND_ON_ALARM";
				break;
			case KIND_ON_ALARM_REPEATING:
				ret = "KIND_ON_ALARM_REPEATING";
				break;
			// Values outside 1 to 3 give an empty string.
			default:
				// shall never happen
				break;
		}

		return ret;

	}

	/**
	 * Returns the displayIdExt attribute value
	 * @return the displayIdExt attribute value
	 */
	public String getDisplayIdExt()
	{
		return _strDisplayIdExt;
	}

	// ------------------------------------------------------------
	// Setter functions from EventHandlerTemplateB
	// ------------------------------------------------------------

	/**
	 * Sets the PTID attribute value
	 * @param ptid the new PTID attribute value
	 */
	public final void setPTID(PTID ptid)
	{
		if( ptid == null )
		{
			throw new TomFieldNullException( getClassName() + ".PTID" );
		}

		// Index 0 is bit 0 of the mask returned by getAllMandatoryFieldsSetMask.
		writeAccessMandatoryField(0); // field idPTID is mandatory

		_idPTID = ptid;
	}

	/**
	 * Sets the STID attribute value
	 * @param stid the new STID attribute value
	 */
	public final void setSTID(STID stid)
	{
		if( stid == null )
		{
			throw new TomFieldNullException( getClassName() + ".STID" );
		}

		// Index 1 is bit 1 of the mandatory-field mask.
		writeAccessMandatoryField(1); // field idSTID is mandatory

		_idSTID = stid;
	}

	/**
	 * Sets the implATID attribute value
	 * @param implATID the new implATID attribute value
	 */
	public final void setImplATID(ATID implATID)
	{
		if( implATID == null )
		{
			throw new TomFieldNullException( getClassName() + ".implATID" );
		}

		// Index 2 is bit 2 of the mandatory-field mask.
		writeAccessMandatoryField(2); // field idImplATID is mandatory

		_idImplATID = implATID;
	}

	/**
	 * Sets the VTID attribute value
	 * @param vtid the new VTID attribute value
	 */
	public final void setVTID(VTID vtid)
	{
		// VTID, inputCTID, TKTID, kind and displayIdExt are optional, so their setters use plain
		// writeAccess and set no mask bit.
		writeAccess();

		_idVTID = vtid;
	}

	/**
	 * Sets the inputCTID attribute value
	 * @param inputCTID the new inputCTID attribute value
	 */
	public final void setInputCTID(CTID inputCTID)
	{
		writeAccess();

		_idInputCTID = inputCTID;
	}

	/**
	 * Sets the TKTID attribute value
	 * @param tktid the new TKTID attribute value
	 */
	public final void setTKTID(TKTID tktid)
	{
		writeAccess();

		_idTKTID = tktid;
	}

	/**
	 * Sets the kind attribute value
	 * @param kind the new kind attribute value
	 */
	public final void setKind(int kind)
	{
		writeAccess();

		_enKind = kind;

		// Valid kinds are 1 to 3, the KIND_ constants above.
		if ( kind < 1 || kind > 3 )
		{
			throw new TomEnumOutOfRangeException("class EventHandlerTemplateB, member: kind");
		}
	}

	/**
	 * Sets the displayIdExt attribute value
	 * @param displayIdExt the new displayIdExt attribute value
	 */
	public final void setDisplayIdExt(String displayIdExt)
		throws InvalidLengthException
	{
		writeAccess();

		// null is accepted. Non-null values longer than STRDISPLAYIDEXT_LENGTH (32) characters are
		// rejected, for example a 33-character string.
		if (displayIdExt != null && displayIdExt.length() > STRDISPLAYIDEXT_LENGTH)
		{
			throw new InvalidLengthException( new Object[] {
				displayIdExt, new Integer( STRDISPLAYIDEXT_LENGTH ),
				new Integer( displayIdExt.length() ) } );
		}

		_strDisplayIdExt = displayIdExt;
	}

	// ------------------------------------------------------------
	// Template specific methods
	// ------------------------------------------------------------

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
	 * Copy data member.
	 */
	final void copyDataMember(TomObjectBase other)
	{
		super.copyDataMember(other);

		EventHandlerTemplateB o = (EventHandlerTemplateB) other;
		_idPTID = o._idPTID;
		_idSTID = o._idSTID;
		_idImplATID = o._idImplATID;
		_idVTID = o._idVTID;
		_idInputCTID = o._idInputCTID;
		_idTKTID = o._idTKTID;
		_enKind = o._enKind;
		_strDisplayIdExt = o._strDisplayIdExt;
	}

	static final String[] aStrColumnNames = new String[]
	{
		"PTID", "STID", "implATID", "VTID", "inputCTID", "TKTID",
		"kind", "displayIdExt"
	};

	public final String[] getColumnNames()
	{
		return aStrColumnNames;
	}

	public final String[] getColumnValues()
	{
		// The order must match aStrColumnNames. Null fields come out as the string "null" through
		// String.valueOf.
		String[] r = new String[8];

		r[0] = String.valueOf(_idPTID);
		r[1] = String.valueOf(_idSTID);
		r[2] = String.valueOf(_idImplATID);
		r[3] = String.valueOf(_idVTID);
		r[4] = String.valueOf(_idInputCTID);
		r[5] = String.valueOf(_idTKTID);
		// kind is shown by name, not number, and an out-of-range value shows as an empty string.
		r[6] = getKindAsString();
		r[7] = String.valueOf(_strDisplayIdExt);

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

	EventHandlerTemplateBPrimKey _pk;
	PTID _idPTID;
	STID _idSTID;
	ATID _idImplATID;
	VTID _idVTID;
	CTID _idInputCTID;
	TKTID _idTKTID;
	/**
	 * New objects default to KIND_ON_MESSAGE, the value getKindDefault reports.
	 */
	int _enKind = KIND_ON_MESSAGE;

	public static final int STRDISPLAYIDEXT_LENGTH = 32;

	String _strDisplayIdExt;

	protected final long getAllMandatoryFieldsSetMask()
	{
		// Bits 0, 1 and 2 match the indexes passed to writeAccessMandatoryField by setPTID,
		// setSTID and setImplATID. 0x07 is binary 111, so the mask is complete only after all
		// three mandatory fields have been written.
		return 0x07;
	}
}
