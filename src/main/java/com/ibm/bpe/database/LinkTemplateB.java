package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is the implementation class of a TomTemplateBase.
 */
public class LinkTemplateB extends TomTemplateBase implements Serializable
{
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";



    /**
     * Constructor for TOM; outside TOM use the appropriate get... method to obtain a TOM object.
     *
     * @param primKey parameter primary key
     * @param isNewCreated parameter indicates that a persistent get or select delivered no result
     * @param isPersistent parameter indicates that the TOM is cached or persistent
     */
    LinkTemplateB (LinkTemplateBPrimKey primKey, boolean isNewCreated, boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = primKey;
    }



    /**
     * Constructor by reference
     *
     * Creates a copy of the given object.
     *
     * @param o the object to copy from
     */
    public LinkTemplateB (LinkTemplateB o)
    {
        super(o);
        // The key is copied so that this object and the source object do not share one mutable
        // key.
        _pk = new LinkTemplateBPrimKey(o._pk);

        copyDataMember(o);
    }



    /**
     * Method checks if the table is used as base for tables of predefined queries.
     * @return indicates that the table is a base table for tables of predefined Queries
     */
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }



    //
    // Get (default)
    //
    static final LinkTemplateB get(
    Tom tom,
    ATID sourceATID_i,
    ATID targetATID_i,
    boolean bPersistent,
    TomTemplateCache<LinkTemplateB> cache,
    boolean isCacheVisible)
    {
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey(sourceATID_i, targetATID_i);

        LinkTemplateB tomObject = cache.get(pk);
        // A new-created cached object is returned only when the caller may see uncommitted
        // objects. Otherwise the database is read, and the row replaces the cached entry.
        if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
        {
            return tomObject;
        }

        if (bPersistent)
        {
            tomObject = new LinkTemplateB(pk, false, true);
            try
            {
                // No database row means null, and nothing is cached for the key.
                if (!DbAccLinkTemplateB.select(tom, pk, tomObject))
                {
                    return null;
                }

                // inserts or replaces the object in the cache
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }
        else
        {
            // Without persistence only the cache is consulted, so a miss gives null.
            return null;
        }
        return tomObject;
    }



    /**
     * Method static delete
     *
     * @param sourceATID_i           parameter sourceATID_i
     * @param targetATID_i           parameter targetATID_i
     * @param isPersistent          indicates that the delete has to be done persistent
     * @return                      number of deleted rows
     */
    final static int delete(
    Tom tom,
    // key parameter
    final ATID sourceATID_i,
    final ATID targetATID_i,
    TomTemplateCache<LinkTemplateB> tomCache,
    final boolean isPersistent)
    {
        Assert.precondition(sourceATID_i != null && targetATID_i != null,
            "parameter(s) must not be null!");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(sourceATID_i + ", " + targetATID_i);
        }

        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey(sourceATID_i, targetATID_i);

        LinkTemplateB tomObject = tomCache.get(pk);

        int rowsDeleted = 0;
        boolean doDeleteInDb = true;

        if (tomObject != null)
        {
            // Removing the object from the cache counts as one deleted row, since at most one
            // instance exists for the key.
            if (tomCache.delete(pk) != null)
            {
                rowsDeleted = 1; // only one instance per JVM can exist
            }

            // An object that was never persisted has no database row, so the database delete is
            // skipped and the returned count stays 1.
            if (tomObject.isNewCreated())
            {
                doDeleteInDb = false; // no need to delete in DB
            }
        }

        if (doDeleteInDb && isPersistent)
        {
            try
            {
                // The database count replaces the cache count, so a row found both in the cache
                // and in the database is counted once.
                rowsDeleted = DbAccLinkTemplateB.delete(tom, pk);
                if (rowsDeleted > 0)
                {
                    // notify only if there was a persistent object in DB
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByPTID =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache PTID
    //
    static final List<LinkTemplateB> selectCacheByPTID(TomTemplateCache<LinkTemplateB> tomCache,
			final PTID PTID_i,
			final boolean isCacheVisible)
    {
        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { PTID_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheByPTID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden from the caller and the
        // cache contains no new-created object at all, so an uncommitted insert can never leak
        // into the shared secondary cache.
        boolean addToCache = !isCacheVisible;

        // This stays the shared immutable empty list until the first match, so an empty result
        // allocates nothing. Callers must therefore not add to a returned empty list.
        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			// Any new-created object in the cache, even one that does not match the key, disables
			// caching of this result.
			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getPTID().equals(PTID_i))
			{
                if (result.isEmpty()) {
		                result = new ArrayList<LinkTemplateB>();
	            }
				result.add(tomObj);
			}
        }

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	// The list is wrapped as unmodifiable because the same instance is handed out to every
        	// later caller with the same key.
        	_secondaryCacheByPTID.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database PTID
    //
    static final List<LinkTemplateB> selectDbByPTID(Tom tom,
	final PTID PTID_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        // One holder object is reused for every fetched row, so each row has to be copied before
        // it is kept. Otherwise all result entries would share the last row's values.
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByPTID(tom,
			    PTID_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        // The holder is copied before it is handed to the cache, because the next
                        // fetch overwrites the holder's fields.
                        cachedObject = new LinkTemplateB(tomObject);
                        // The object returned by addOrReplace is used rather than the copy passed
                        // in, because the cache may deliver a different instance.
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
			}
		}
		catch (SQLException exc)
		{
			throw new TomSQLException(exc.toString());
		}
		finally
		{
			// The JDBC resource is closed on every path, including when fetch throws, and jr stays
			// null if opening failed.
			if (jr != null)
            {
				jr.close();
            }
		}

        return result;
    }



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByName =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache name
    //
    static final List<LinkTemplateB> selectCacheByName(TomTemplateCache<LinkTemplateB> tomCache,
			final String name_i,
			final PTID PTID_i,
			final boolean isCacheVisible)
    {
        Assert.assertion(name_i != null, "name != null");

        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { name_i, PTID_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheByName.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden and none exist in the cache
        // at all.
        boolean addToCache = !isCacheVisible;

        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getName() != null && tomObj.getName().equals(name_i))
			{
				if (tomObj.getPTID().equals(PTID_i))
				{
                    if (result.isEmpty()) {
			                result = new ArrayList<LinkTemplateB>();
		            }
					result.add(tomObj);
				}
			}
        }

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	_secondaryCacheByName.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database name
    //
    static final List<LinkTemplateB> selectDbByName(Tom tom,
	final String name_i,
	final PTID PTID_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByName(tom,
			    name_i,
			    PTID_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        cachedObject = new LinkTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheBySourceATID =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache sourceATID
    //
    static final List<LinkTemplateB> selectCacheBySourceATID(TomTemplateCache<LinkTemplateB> tomCache,
			final ATID sourceATID_i,
			final boolean isCacheVisible)
    {
        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { sourceATID_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheBySourceATID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden and none exist in the cache
        // at all.
        boolean addToCache = !isCacheVisible;

        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getSourceATID().equals(sourceATID_i))
			{
                if (result.isEmpty()) {
		                result = new ArrayList<LinkTemplateB>();
	            }
				result.add(tomObj);
			}
        }

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	_secondaryCacheBySourceATID.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database sourceATID
    //
    static final List<LinkTemplateB> selectDbBySourceATID(Tom tom,
	final ATID sourceATID_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchBySourceATID(tom,
			    sourceATID_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        cachedObject = new LinkTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByTargetATID =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache targetATID
    //
    static final List<LinkTemplateB> selectCacheByTargetATID(TomTemplateCache<LinkTemplateB> tomCache,
			final ATID targetATID_i,
			final String name_i,
			final boolean isCacheVisible)
    {
        Assert.assertion(name_i != null, "name != null");

        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { targetATID_i, name_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheByTargetATID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden and none exist in the cache
        // at all.
        boolean addToCache = !isCacheVisible;

        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getName() != null && tomObj.getTargetATID().equals(targetATID_i) && tomObj.getName().equals(name_i))
			{
                if (result.isEmpty()) {
		                result = new ArrayList<LinkTemplateB>();
	            }
				result.add(tomObj);
			}
        }

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	_secondaryCacheByTargetATID.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database targetATID
    //
    static final List<LinkTemplateB> selectDbByTargetATID(Tom tom,
	final ATID targetATID_i,
	final String name_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByTargetATID(tom,
			    targetATID_i,
			    name_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        cachedObject = new LinkTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheBySourceATIDOrdered =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache sourceATID order
    //
    static final List<LinkTemplateB> selectCacheBySourceATIDOrdered(TomTemplateCache<LinkTemplateB> tomCache,
			final ATID sourceATID_i,
			final boolean isCacheVisible)
    {
        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { sourceATID_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheBySourceATIDOrdered.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden and none exist in the cache
        // at all.
        boolean addToCache = !isCacheVisible;

        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getSourceATID().equals(sourceATID_i))
			{
                if (result.isEmpty()) {
		                result = new ArrayList<LinkTemplateB>();
	            }
				result.add(tomObj);
			}
        }

        // sort list
        // simple exchange sort by orderNumber
		int size = result.size();
		// The inner loop starts at j=i, so it first compares an element with itself, which never
		// swaps. Sorting runs in place on the result, so the list is already ordered when it is
		// stored in the secondary cache.
		for (i = 0; i < (size - 1); i += 1){
		    LinkTemplateB oi = result.get(i);
		    for (int j = i; j < size; j += 1){
		        LinkTemplateB oj = result.get(j);
	            if ((oi.getOrderNumber() > oj.getOrderNumber()) )
		        {
			        result.set(i, oj);
			        // oi is swapped as well so that the later comparisons in this pass use the new
			        // smallest element at position i.
			        result.set(j, oi);
			        LinkTemplateB tmp = oi;
			        oi= oj;
			        oj = tmp;
	   		    }
			}
		}

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	_secondaryCacheBySourceATIDOrdered.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database sourceATID order
    //
    static final List<LinkTemplateB> selectDbBySourceATIDOrdered(Tom tom,
	final ATID sourceATID_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchBySourceATIDOrdered(tom,
			    sourceATID_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        cachedObject = new LinkTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByTargetATIDOrdered =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache targetATID order
    //
    static final List<LinkTemplateB> selectCacheByTargetATIDOrdered(TomTemplateCache<LinkTemplateB> tomCache,
			final ATID targetATID_i,
			final boolean isCacheVisible)
    {
        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { targetATID_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheByTargetATIDOrdered.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden and none exist in the cache
        // at all.
        boolean addToCache = !isCacheVisible;

        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getTargetATID().equals(targetATID_i))
			{
                if (result.isEmpty()) {
		                result = new ArrayList<LinkTemplateB>();
	            }
				result.add(tomObj);
			}
        }

        // sort list
        // simple exchange sort by sequenceNumber
		int size = result.size();
		for (i = 0; i < (size - 1); i += 1){
		    LinkTemplateB oi = result.get(i);
		    for (int j = i; j < size; j += 1){
		        LinkTemplateB oj = result.get(j);
	            if ((oi.getSequenceNumber() > oj.getSequenceNumber()) )
		        {
			        result.set(i, oj);
			        result.set(j, oi);
			        LinkTemplateB tmp = oi;
			        oi= oj;
			        oj = tmp;
	   		    }
			}
		}

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	_secondaryCacheByTargetATIDOrdered.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database targetATID order
    //
    static final List<LinkTemplateB> selectDbByTargetATIDOrdered(Tom tom,
	final ATID targetATID_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByTargetATIDOrdered(tom,
			    targetATID_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        cachedObject = new LinkTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByOutboundATID =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache outboundATID
    //
    static final List<LinkTemplateB> selectCacheByOutboundATID(TomTemplateCache<LinkTemplateB> tomCache,
			final ATID outboundATID_i,
			final boolean isCacheVisible)
    {
        Assert.assertion(outboundATID_i != null, "outboundATID != null");

        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { outboundATID_i });
			List<LinkTemplateB> cachedResult = _secondaryCacheByOutboundATID.get(sk);
			if (cachedResult != null)
			{
				return cachedResult;
			}
		}

        // A result is cached only when new-created objects are hidden and none exist in the cache
        // at all.
        boolean addToCache = !isCacheVisible;

        List<LinkTemplateB> result = Collections.emptyList();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.isNewCreated())
            {
                addToCache = false;
            }

            if (tomObj.isNewCreated() && !isCacheVisible) {
                continue;
            }

			if (tomObj.getOutboundATID() != null && tomObj.getOutboundATID().equals(outboundATID_i))
			{
                if (result.isEmpty()) {
		                result = new ArrayList<LinkTemplateB>();
	            }
				result.add(tomObj);
			}
        }

        // store the result in cache
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	_secondaryCacheByOutboundATID.put(sk, Collections.unmodifiableList(result));
        }
		return result;
    }



    //
    // select by database outboundATID
    //
    static final List<LinkTemplateB> selectDbByOutboundATID(Tom tom,
	final ATID outboundATID_i,
	TomTemplateCache<LinkTemplateB> cache)
    {
        List<LinkTemplateB> result = Collections.emptyList();
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByOutboundATID(tom,
			    outboundATID_i);

			while (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {   // there was no cached object thus the shallow cloned object takes over
                        cachedObject = new LinkTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }

                    if (result.isEmpty()) {
	                    result = new ArrayList<LinkTemplateB>();
                    }
                    result.add(cachedObject); // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with a copy of the from db read object
                    if (result.isEmpty()) {
                        result = new ArrayList<LinkTemplateB>();
                    }
					result.add(new LinkTemplateB(tomObject));
                }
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByPTIDDisplayId =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache PTIDdispId
    //
    static final LinkTemplateB selectCacheByPTIDDisplayId(TomTemplateCache<LinkTemplateB> tomCache,
		final PTID PTID_i,
		final int displayId_i,
		final boolean isCacheVisible)
    {
        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { PTID_i,
			    new Integer(displayId_i)
			});
			List<LinkTemplateB> cachedResult = _secondaryCacheByPTIDDisplayId.get(sk);
			if (cachedResult != null)
			{
				// A secondary-cache hit for a unique key always holds exactly one entry, because
				// the miss path stores a one-element list. That element can be null when the last
				// cache scan found no match, so a cached "not found" is returned as null without
				// scanning again.
				Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
				return cachedResult.get(0);
			}
		}

        boolean addToCache = !isCacheVisible;

        LinkTemplateB result = null;

        for(int i=0; i < tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.getPTID().equals(PTID_i) && tomObj.getDisplayId() == displayId_i)
            {
                // A matching new-created object anywhere in the cache stops the result from being
                // stored in the secondary cache. This is decided before the visibility check, so
                // an invisible new object still blocks caching.
                if (tomObj.isNewCreated())
                {
                    addToCache = false;
                }
				if (!tomObj.isNewCreated() || isCacheVisible)
                {
                result = tomObj;
                }
                // The scan stops at the first match, because PTID and displayId are treated as a
                // unique key. If that first match is new-created and not visible, the result is
                // null even when another entry would match.
                break;
            }
        }

		// A miss is cached as a one-element list holding null, so later lookups for the same key
		// return null straight from the secondary cache until the caches are cleared.
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	List<LinkTemplateB> wl = new ArrayList<LinkTemplateB>();
			wl.add(result);
        	_secondaryCacheByPTIDDisplayId.put(sk, Collections.unmodifiableList(wl));
        }
		return result;
    }



    //
    // select by database PTIDdispId
    //
    static final LinkTemplateB selectDbByPTIDDisplayId(Tom tom,
		final PTID PTID_i,
		final int displayId_i,
		TomTemplateCache<LinkTemplateB> cache)
    {
        LinkTemplateB result = null;
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByPTIDDisplayId(tom,
			    PTID_i,
			    displayId_i);

            if (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {
                        // The holder is put into the cache directly, without a copy, because only
                        // one row is fetched, so nothing overwrites it afterwards.
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject; // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with the freshly from db read object
                    result = tomObject;
                }

                // This reads one row past the match to verify that PTID and displayId select at
                // most one database row. Note that this consumes a result-set row.
                Assert.assertion(jr.getResultSet().next() == false, "Key not unique for LinkTemplateB");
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



    // Secondary Cache for select commands
    private static TomSecondaryTemplateCache<LinkTemplateB> _secondaryCacheByPTIDdispExt =
        new TomSecondaryTemplateCache<LinkTemplateB>();

    //
    // select by cache PTIDdispIdExt
    //
    static final LinkTemplateB selectCacheByPTIDdispExt(TomTemplateCache<LinkTemplateB> tomCache,
		final PTID PTID_i,
		final String displayIdExt_i,
		final boolean isCacheVisible)
    {
        Assert.assertion(displayIdExt_i != null, "displayIdExt != null");

        SecondaryKey sk = null;
		if (Tom._isSecondaryTemplateCacheEnabled)
		{
			// check if secondary cache contains an entry
			sk = new SecondaryKey(new Object[] { PTID_i,
			    displayIdExt_i
			});
			List<LinkTemplateB> cachedResult = _secondaryCacheByPTIDdispExt.get(sk);
			if (cachedResult != null)
			{
				// A secondary-cache hit for a unique key always holds exactly one entry, because
				// the miss path stores a one-element list. That element can be null when the last
				// cache scan found no match.
				Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
				return cachedResult.get(0);
			}
		}

        boolean addToCache = !isCacheVisible;

        LinkTemplateB result = null;

        for(int i=0; i < tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			if (tomObj.getDisplayIdExt() != null && tomObj.getPTID().equals(PTID_i) && tomObj.getDisplayIdExt().equals(displayIdExt_i))
            {
                // A matching new-created object stops the result from being stored in the
                // secondary cache, even when that object is itself hidden from the caller.
                if (tomObj.isNewCreated())
                {
                    addToCache = false;
                }
				if (!tomObj.isNewCreated() || isCacheVisible)
                {
                result = tomObj;
                }
                // The scan stops at the first match, because PTID and displayIdExt are treated as
                // a unique key. A hidden new-created first match gives null.
                break;
            }
        }

		// A miss is cached as a one-element list holding null, so later lookups for the same key
		// return null straight from the secondary cache until the caches are cleared.
		if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
		{
        	List<LinkTemplateB> wl = new ArrayList<LinkTemplateB>();
			wl.add(result);
        	_secondaryCacheByPTIDdispExt.put(sk, Collections.unmodifiableList(wl));
        }
		return result;
    }



    //
    // select by database PTIDdispIdExt
    //
    static final LinkTemplateB selectDbByPTIDdispExt(Tom tom,
		final PTID PTID_i,
		final String displayIdExt_i,
		TomTemplateCache<LinkTemplateB> cache)
    {
        LinkTemplateB result = null;
        LinkTemplateBPrimKey pk = new LinkTemplateBPrimKey();
        LinkTemplateB tomObject = new LinkTemplateB(pk, false, true);

        JdbcResource jr = null;
        try
        {
            jr = DbAccLinkTemplateB.openFetchByPTIDdispExt(tom,
			    PTID_i,
			    displayIdExt_i);

            if (DbAccLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
            {
                if (cache != null)
                {   // there is a caching area
                    // the cached object may be more up to date than the db row
                    LinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());

                    if (cachedObject == null)
                    {
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject; // deliver access to the maybe more up to date object
                }
                else
                {   // there is no caching area
                    // we work with the freshly from db read object
                    result = tomObject;
                }

                // This verifies that PTID and displayIdExt select at most one database row.
                Assert.assertion(jr.getResultSet().next() == false, "Key not unique for LinkTemplateB");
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





    //
    // delete by cache PTID
    //
    static final int deleteCacheByPTID(TomTemplateCache<LinkTemplateB> tomCache,
			final PTID PTID_i)
    {
		// The keys are collected first and deleted afterwards, because deleting during the
		// index-based scan would shift the indexes and skip entries.
		List<LinkTemplateBPrimKey> resultPks = new ArrayList<LinkTemplateBPrimKey>();

        int i;
        for (i=0; i<tomCache.size(); i++)
        {
			final LinkTemplateB tomObj = tomCache.get(i);

			// Unlike the select methods, this deletes new-created objects as well.
			if (tomObj.getPTID().equals(PTID_i))
			{
				resultPks.add(tomObj._pk);
			}
        }

        int size = resultPks.size();
        for (i=0; i<size; i++)
        {
			tomCache.delete(resultPks.get(i));
		}

		return size;
    }



    /**
     * Method static delete
     *
     * @param PTID_i                parameter PTID_i
     * @param isPersistent          indicates that the delete has to be done persistent
     * @return                      number of deleted rows
     */
    final static int deleteByPTID(Tom tom,
        // key parameter
        final PTID PTID_i,
        TomTemplateCache<LinkTemplateB> tomCache,
        final boolean isPersistent)
    {
        Assert.precondition(PTID_i != null, "parameter(s) must not be null! ");

        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(PTID_i));
        }

        int rowsDeleted = 0; // number of deleted objects from the cache, or from the db if persistent

        rowsDeleted = deleteCacheByPTID(tomCache,
											PTID_i);

        if (isPersistent)
        {
            try
            {
				// With persistence the database count overwrites the cache count, because database
				// rows include those that were cached.
				rowsDeleted =
                    DbAccLinkTemplateB.deleteDbByPTID(tom,
											PTID_i);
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



    // clear all secondary caches
    final static void clearSecondaryCaches()
    {
        // Every secondary cache has to be cleared whenever the primary data changes. Otherwise the
        // selects would return stale lists, including cached null misses.
        _secondaryCacheByPTID.clear();

        _secondaryCacheByName.clear();

        _secondaryCacheBySourceATID.clear();

        _secondaryCacheByTargetATID.clear();

        _secondaryCacheBySourceATIDOrdered.clear();

        _secondaryCacheByTargetATIDOrdered.clear();

        _secondaryCacheByOutboundATID.clear();

        _secondaryCacheByPTIDDisplayId.clear();

        _secondaryCacheByPTIDdispExt.clear();

    }



    /**
     * delivers a prepared statement for insert
     * @param dbCtx     context to get DBAccess and other stuff
     */
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return DbAccLinkTemplateB.newInsertStatement(dbCtx);
    } // newInsertStatement()



    /**
     * Method inserts the object into the database.
     * Sets the parameter in the statement for insert
     *
     * @param  dbCtx                    context to get DBAccess and other stuff
     * @throws SQLException             database access error occurs
     */
    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccLinkTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        // execute
        pstmtInsert.executeUpdate(true);
		dbCtx.notifyUncommittedUpdates();

        // LOB columns are written in a second step on Oracle only when batch updates are not
        // supported. The insert must already have happened so that the row exists.
        if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() )
        {
            updateLobs4Oracle(dbCtx);
        }
    } // insertDb


    // Writes the LOB columns separately on Oracle
    //
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx)  throws SQLException
    {
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

        DbAccLinkTemplateB.updateLobs4Oracle(dbCtx, this);
    }


//
//
// access methods for foregein tables
//
//
//


    //
    // cached reference to the source activity template
    //
    transient ActivityTemplateB _rSourceActivityTemplateB;

    //
    // Method getSourceActivityTemplateB
    //
    /**
     * Get source activityTemplateB
     *
     * @param  tom
     *                the TOM context
     *
     * @return the object sourceActivityTemplateB
     */
    public final ActivityTemplateB getSourceActivityTemplateB(Tom tom)
    {
        if (_rSourceActivityTemplateB == null)
        {
            // A null source key gives null without calling tom.
            if (_pk._idSourceATID == null)
            {
                return null;
            }

            ActivityTemplateB tomObj =
                tom.getSourceActivityTemplateB(_pk._idSourceATID, _idPTID);

            // newly created objects are not kept as reference
            if (tomObj == null || tomObj.isNewCreated())
            {
                return tomObj;
            }

            _rSourceActivityTemplateB = tomObj;
        }

        return _rSourceActivityTemplateB;
    } // getSourceActivityTemplateB



    //
    // cached reference to the target activity template
    //
    transient ActivityTemplateB _rTargetActivityTemplateB;

    //
    // Method getTargetActivityTemplateB
    //
    /**
     * Get target activityTemplateB
     *
     * @param  tom
     *                the TOM context
     *
     * @return the object targetActivityTemplateB
     */
    public final ActivityTemplateB getTargetActivityTemplateB(Tom tom)
    {
        if (_rTargetActivityTemplateB == null)
        {
            if (_pk._idTargetATID == null)
            {
                return null;
            }

            ActivityTemplateB tomObj =
                tom.getTargetActivityTemplateB(_pk._idTargetATID, _idPTID);

            // newly created objects are not kept as reference
            if (tomObj == null || tomObj.isNewCreated())
            {
                return tomObj;
            }

            _rTargetActivityTemplateB = tomObj;
        }

        return _rTargetActivityTemplateB;
    } // getTargetActivityTemplateB



    //
    // cached reference to the flow begin activity template
    //
    transient ActivityTemplateB _rFlowBeginActivityTemplateB;

    //
    // Method getFlowBeginActivityTemplateB
    //
    /**
     * get the flowBeginActivityTemplateB for the appropriate attribute flowBeginATID
     *
     * @param  tom
     *                the TOM context
     *
     * @return the object ActivityTemplateB
     */
    public final ActivityTemplateB getFlowBeginActivityTemplateB(Tom tom)
    {
        if (_rFlowBeginActivityTemplateB == null)
        {
            if (_idFlowBeginATID == null)
            {
                return null;
            }

            ActivityTemplateB tomObj =
                tom.getFlowBeginActivityTemplateB(_idFlowBeginATID, _idPTID);

            // newly created objects are not kept as reference
            if (tomObj == null || tomObj.isNewCreated())
            {
                return tomObj;
            }

            _rFlowBeginActivityTemplateB = tomObj;
        }

        return _rFlowBeginActivityTemplateB;
    } // getFlowBeginActivityTemplateB





//
//
// Attributes of this class
//
//
//



    //
    // Method getSourceATID
    //
    /**
     * Get sourceATID
     *
     * @return the object data member sourceATID
     */
    public ATID getSourceATID()
    {
        return _pk._idSourceATID;
    } // getSourceATID



    //
    // Method getTargetATID
    //
    /**
     * Get targetATID
     *
     * @return the object data member targetATID
     */
    public ATID getTargetATID()
    {
        return _pk._idTargetATID;
    } // getTargetATID



    //
    // Method getFlowBeginATID
    //
    /**
     * Gets the FlowBeginATID
     *
     * @return The flowBeginATID, may be null
     */
    public ATID getFlowBeginATID()
    {
        return _idFlowBeginATID;
    } // getFlowBeginATID



    //
    // Method getEnclosingForEachATID
    //
    /**
     * Get enclosingForEachATID
     *
     * @return the object data member enclosingForEachATID
     */
    public ATID getEnclosingForEachATID()
    {
        return _idEnclosingForEachATID;
    } // getEnclosingForEachATID



    //
    // Method getDisplayId
    //
    /**
     * Get displayId
     *
     * @return the object data member displayId
     */
    public int getDisplayId()
    {
        return _iDisplayId;
    } // getDisplayId



    //
    // Method getDisplayIdDefault
    //
    /**
     * Get displayIdDefault
     *
     * @return the default value of displayId
     */
    public static int getDisplayIdDefault()
    {
            return 0;
    } // getDisplayIdDefault



    //
    // Method getDisplayIdExt
    //
    /**
     * Get displayIdExt
     *
     * @return the object data member displayIdExt
     */
    public String getDisplayIdExt()
    {
        return _strDisplayIdExt;
    } // getDisplayIdExt



    //
    // Method getName
    //
    /**
     * Get name
     *
     * @return the object data member name
     */
    public String getName()
    {
        return _strName;
    } // getName



    //
    // Method getPTID
    //
    /**
     * Get PTID
     *
     * @return the object data member PTID
     */
    public PTID getPTID()
    {
        return _idPTID;
    } // getPTID



    // possible values for attribute Kind



    /** flow link        */
    public final static int KIND_FLOW_LINK = 1;



    /** generated link        */
    public final static int KIND_GENERATED_LINK = 2;



    /** loop back link        */
    public final static int KIND_LOOP_BACK_LINK = 3;



    /** split link        */
    public final static int KIND_SPLIT_LINK = 4;



    /** generated split link        */
    public final static int KIND_GENERATED_SPLIT_LINK = 5;



    /** sequence flow        */
    public final static int KIND_SEQUENCE_FLOW = 6;



    //
    // Method getKind
    //
    /**
     * Gets the ENUM attribute kind
     *
     * @return  the ENUM attribute data member kind as int
     */
    public int getKind()
    {
        return _enKind;
    }



    //
    // Method getKindDefault
    //
    /**
     * Gets the ENUM default value KIND_FLOW_LINK
     * (KIND_FLOW_LINK is the default value of the attribute kind)
     * @return  the ENUM attribute data member KIND_FLOW_LINK as int
     */
    public static int getKindDefault()
    {
        return KIND_FLOW_LINK;
    } // getKindDefault

    //
    // Method getKindAsString
    //
    /**
     * Gets the ENUM attribute kind as String
     *
     * @return  the ENUM attribute data member kind as String
     */
    public final String getKindAsString()
    {
        return getKindAsString(_enKind);
    }  // getKindAsString



    //
    // Method getKindAsString
    //
    /**
     * Gets the ENUM attribute kind as String
     *
     * @param   iKind       ENUM attribute data member value
     * @return  the ENUM attribute data member iKind as String
     */
    public final static String getKindAsString(int iKind)
    {
        switch(iKind)
        {
        case KIND_FLOW_LINK:
            return "KIND_FLOW_LINK";
        case KIND_GENERATED_LINK:
            return "KIND_GENERATED_LINK";
        case KIND_LOOP_BACK_LINK:
            return "KIND_LOOP_BACK_LINK";
        case KIND_SPLIT_LINK:
            return "KIND_SPLIT_LINK";
        case KIND_GENERATED_SPLIT_LINK:
            return "KIND_GENERATED_SPLIT_LINK";
        case KIND_SEQUENCE_FLOW:
            return "KIND_SEQUENCE_FLOW";
        }
        // An unknown value gives an empty string rather than throwing an exception.
        return "";
    } // getKindAsString(iKind)



    // possible values for attribute Lifetime



    /** transient link        */
    public final static int TYPE_TRANSIENT_LINK = 1;



    /** transient link for the DPE        */
    public final static int TYPE_TRANSIENT_DPE_LINK = 2;



    /** persistent link        */
    public final static int TYPE_PERSISTENT_LINK = 3;



    /** transient TNS link        */
    public final static int TYPE_TRANSIENT_TNS_LINK = 4;



    //
    // Method getLifetime
    //
    /**
     * Gets the ENUM attribute lifetime
     *
     * @return  the ENUM attribute data member lifetime as int
     */
    public int getLifetime()
    {
        return _enLifetime;
    }



    //
    // Method getLifetimeDefault
    //
    /**
     * Gets the ENUM default value TYPE_TRANSIENT_LINK
     * (TYPE_TRANSIENT_LINK is the default value of the attribute lifetime)
     * @return  the ENUM attribute data member TYPE_TRANSIENT_LINK as int
     */
    public static int getLifetimeDefault()
    {
        return TYPE_TRANSIENT_LINK;
    } // getLifetimeDefault

    //
    // Method getLifetimeAsString
    //
    /**
     * Gets the ENUM attribute lifetime as String
     *
     * @return  the ENUM attribute data member lifetime as String
     */
    public final String getLifetimeAsString()
    {
        return getLifetimeAsString(_enLifetime);
    }  // getLifetimeAsString



    //
    // Method getLifetimeAsString
    //
    /**
     * Gets the ENUM attribute lifetime as String
     *
     * @param   iLifetime       ENUM attribute data member value
     * @return  the ENUM attribute data member iLifetime as String
     */
    public final static String getLifetimeAsString(int iLifetime)
    {
        switch(iLifetime)
        {
        case TYPE_TRANSIENT_LINK:
            return "TYPE_TRANSIENT_LINK";
        case TYPE_TRANSIENT_DPE_LINK:
            return "TYPE_TRANSIENT_DPE_LINK";
        case TYPE_PERSISTENT_LINK:
            return "TYPE_PERSISTENT_LINK";
        case TYPE_TRANSIENT_TNS_LINK:
            return "TYPE_TRANSIENT_TNS_LINK";
        }
        // An unknown value gives an empty string.
        return "";
    } // getLifetimeAsString(iLifetime)



    // possible values for attribute TransitionCondition



    /** no transition condition */
    public final static int TRANSITION_CONDITION_NONE = 1;



    /** transition condition false */
    public final static int TRANSITION_CONDITION_FALSE = 2;



    /** transition condition true */
    public final static int TRANSITION_CONDITION_TRUE = 3;



    /** transition condition otherwise */
    public final static int TRANSITION_CONDITION_OTHERWISE = 4;



    /** Java Transition        */
    public final static int TRANSITION_CONDITION_JAVA = 5;



    /** XPath transition condition */
    public final static int TRANSITION_CONDITION_XPATH = 6;



    /** for-each transition condition        */
    public final static int TRANSITION_CONDITION_FOR_EACH = 7;



    /** fault transition condition */
    public final static int TRANSITION_CONDITION_FAULT = 8;



    //
    // Method getTransitionCondition
    //
    /**
     * Gets the ENUM attribute transitionCondition
     *
     * @return  the ENUM attribute data member transitionCondition as int
     */
    public int getTransitionCondition()
    {
        return _enTransitionCondition;
    }



    //
    // Method getTransitionConditionDefault
    //
    /**
     * Gets the ENUM default value TRANSITION_CONDITION_TRUE
     * (TRANSITION_CONDITION_TRUE is the default value of the attribute transitionCondition)
     * @return  the ENUM attribute data member TRANSITION_CONDITION_TRUE as int
     */
    public static int getTransitionConditionDefault()
    {
        return TRANSITION_CONDITION_TRUE;
    } // getTransitionConditionDefault

    //
    // Method getTransitionConditionAsString
    //
    /**
     * Gets the ENUM attribute transitionCondition as String
     *
     * @return  the ENUM attribute data member transitionCondition as String
     */
    public final String getTransitionConditionAsString()
    {
        return getTransitionConditionAsString(_enTransitionCondition);
    }  // getTransitionConditionAsString



    //
    // Method getTransitionConditionAsString
    //
    /**
     * Gets the ENUM attribute transitionCondition as String
     *
     * @param   iTransitionCondition       ENUM attribute data member value
     * @return  the ENUM attribute data member iTransitionCondition as String
     */
    public final static String getTransitionConditionAsString(int iTransitionCondition)
    {
        switch(iTransitionCondition)
        {
        case TRANSITION_CONDITION_NONE:
            return "TRANSITION_CONDITION_NONE";
        case TRANSITION_CONDITION_FALSE:
            return "TRANSITION_CONDITION_FALSE";
        case TRANSITION_CONDITION_TRUE:
            return "TRANSITION_CONDITION_TRUE";
        case TRANSITION_CONDITION_OTHERWISE:
            return "TRANSITION_CONDITION_OTHERWISE";
        case TRANSITION_CONDITION_JAVA:
            return "TRANSITION_CONDITION_JAVA";
        case TRANSITION_CONDITION_XPATH:
            return "TRANSITION_CONDITION_XPATH";
        case TRANSITION_CONDITION_FOR_EACH:
            return "TRANSITION_CONDITION_FOR_EACH";
        case TRANSITION_CONDITION_FAULT:
            return "TRANSITION_CONDITION_FAULT";
        }
        // An unknown value gives an empty string.
        return "";
    } // getTransitionConditionAsString(iTransitionCondition)



    //
    // Method getTransitionConditionName
    //
    /**
     * Get transitionConditionName
     *
     * @return the object data member transitionConditionName
     */
    public String getTransitionConditionName()
    {
        return _strTransitionConditionName;
    } // getTransitionConditionName



    //
    // Method getOrderNumber
    //
    /**
     * Get orderNumber
     *
     * @return the object data member orderNumber
     */
    public int getOrderNumber()
    {
        return _iOrderNumber;
    } // getOrderNumber



    //
    // Method getSequenceNumber
    //
    /**
     * Get sequenceNumber
     *
     * @return the object data member sequenceNumber
     */
    public int getSequenceNumber()
    {
        return _iSequenceNumber;
    } // getSequenceNumber



    //
    // Method getBusinessRelevance
    //
    /**
     * Get businessRelevance
     *
     * @return the object data member businessRelevance
     */
    public boolean getBusinessRelevance()
    {
        return _bBusinessRelevance;
    } // getBusinessRelevance



    //
    // Method getBusinessRelevanceDefault
    //
    /**
     * Get businessRelevanceDefault
     *
     * @return the default value of businessRelevance
     */
    public static boolean getBusinessRelevanceDefault()
    {
            return false;
    } // getBusinessRelevanceDefault



    //
    // Method getDescription
    //
    /**
     * Get description
     *
     * @return the object data member description
     */
    public String getDescription()
    {
        return _strDescription;
    } // getDescription



    //
    // Method getDocumentation
    //
    /**
     * Gets documentation
     *
     * @return the object data member documentation
     */
    public String getDocumentation()
    {
        return _strDocumentation;
    } // getDocumentation



    //
    // Method getExpression
    //
    /**
     * Get expression
     *
     * @return the object data member expression
     */
    public String getExpression()
    {
        return _strExpression;
    } // getExpression



    //
    // Method getIsInboundLink
    //
    /**
     * Get isInboundLink
     * Indicator if this is an inbound link
     *
     * @return the object data member isInboundLink
     */
    public boolean getIsInboundLink()
    {
        return _bIsInboundLink;
    } // getIsInboundLink



    //
    // Method getIsInboundLinkDefault
    //
    /**
     * Get isInboundLinkDefault
     *
     * @return the default value of isInboundLink
     */
    public static boolean getIsInboundLinkDefault()
    {
            return false;
    } // getIsInboundLinkDefault



    //
    // Method getOutboundATID
    //
    /**
     * Get outboundATID
     *
     * @return the object data member outboundATID
     */
    public ATID getOutboundATID()
    {
        return _idOutboundATID;
    } // getOutboundATID



    //
    // Method getExpressionMap
    //
    /**
     * Gets the expression map; it is deserialized from its byte form if needed.
     *
     * @return the object data member expressionMap
     */
    public Serializable getExpressionMap()
    {
        // The map is deserialized lazily from its byte form, and the result is kept in the field
        // so later calls reuse it.
        _objExpressionMap = (Serializable) TomObjectBase.deserializedObject(_objExpressionMap, _objExpressionMapByArr);

        return _objExpressionMap;
    } // getExpressionMap



    //
    // Method getGeneratedBy
    //
    /**
     * Get generatedBy
     *
     * @return the object data member generatedBy
     */
    public String getGeneratedBy()
    {
        return _strGeneratedBy;
    } // getGeneratedBy



    //
    // Method getRTID
    //
    /**
     * Get RTID
     *
     * @return the object data member RTID
     */
    public RTID getRTID()
    {
        return _idRTID;
    } // getRTID





//
//
// Set-functions
// Set-functions only set the data member if the state of the object allow an update
//
//
//



    //
    // Method setFlowBeginATID
    //
    /**
     * sets the attribute flowBeginATID
     *
     * @param flowBeginATID the new flowBeginATID
     */
    public final void setFlowBeginATID(final ATID flowBeginATID)
    {
        writeAccess();

        _idFlowBeginATID = flowBeginATID;
    } // setFlowBeginATID



    //
    // Method setEnclosingForEachATID
    //
    /**
     * sets the attribute enclosingForEachATID
     *
     * @param enclosingForEachATID the new enclosingForEachATID
     */
    public final void setEnclosingForEachATID(final ATID enclosingForEachATID)
    {
        writeAccess();

        _idEnclosingForEachATID = enclosingForEachATID;
    } // setEnclosingForEachATID



    //
    // Method setDisplayId
    //
    /**
     * sets the attribute displayId
     *
     * @param displayId the new displayId
     */
    public final void setDisplayId(final int displayId)
    {
        writeAccess();

        _iDisplayId = displayId;
    } // setDisplayId



    //
    // Method setDisplayIdExt
    //
    /**
     * sets the attribute displayIdExt
     *
     * @param displayIdExt the new displayIdExt
     *
     * @throws InvalidLengthException
     */
    public final void setDisplayIdExt(final String displayIdExt)
    throws InvalidLengthException
    {
        writeAccess();

        // A null value is allowed. Lengths up to 32 are accepted, for example 32 characters pass
        // and 33 are rejected.
        if (displayIdExt != null && displayIdExt.length() > 32)
        {
            throw new InvalidLengthException(
                new Object[] {
                    displayIdExt,
                    new Integer(32),
                    new Integer(displayIdExt.length())
                }
            );
        }

        _strDisplayIdExt = displayIdExt;
    } // setDisplayIdExt



    //
    // Method setName
    //
    /**
     * sets the attribute name
     *
     * @param name the new name
     *
     * @throws InvalidLengthException
     */
    public final void setName(final String name)
    throws InvalidLengthException
    {
        writeAccess();

        // A null name is allowed, and the limit of 254 matches STRNAME_LENGTH.
        if (name != null && name.length() > 254)
        {
            throw new InvalidLengthException(
                new Object[] {
                    name,
                    new Integer(254),
                    new Integer(name.length())
                }
            );
        }

        _strName = name;
    } // setName



    //
    // Method setPTID
    //
    /**
     * sets the attribute PTID
     *
     * @param PTID              the new PTID
     *
     * @throws  TomFieldNullException
     *                          if the parameter PTID is null
     */
    public final void setPTID(final PTID PTID)
    {
        // The null check comes before writeAccessMandatoryField, so a rejected null never marks
        // the mandatory field as set.
        if (PTID == null) // only allow non-null value
        {
            throw new TomFieldNullException(getClassName() + ".PTID");
        }

        // Bit 0 of the mandatory-field mask (7L) records that PTID was set. orderNumber uses bit 1
        // and sequenceNumber uses bit 2.
        writeAccessMandatoryField(0);

        _idPTID = PTID;
    } // setPTID



    //
    // Method setKind
    //
    /**
     * sets the attribute kind
     *
     * @param  kind the new kind
     */
    public final void setKind(final int kind)
    {
        writeAccess();

        // The value is stored before the range check, so an out-of-range kind stays in the field
        // even though the exception is thrown. Valid values are 1 to 6.
        _enKind = kind;

        if (kind < KIND_FLOW_LINK || kind > KIND_SEQUENCE_FLOW)
        {
            // the value is stored before the check; a value out of the enum range
            // raises a Tom exception
            throw new TomEnumOutOfRangeException("class LinkTemplateB, member: kind");
        }
    } // setKind



    //
    // Method setLifetime
    //
    /**
     * sets the attribute lifetime
     *
     * @param  lifetime the new lifetime
     */
    public final void setLifetime(final int lifetime)
    {
        writeAccess();

        // The value is stored before the range check, so an invalid value remains in the field
        // after the exception. Valid values are 1 to 4.
        _enLifetime = lifetime;

        if (lifetime < TYPE_TRANSIENT_LINK || lifetime > TYPE_TRANSIENT_TNS_LINK)
        {
            // the value is stored before the check; a value out of the enum range
            // raises a Tom exception
            throw new TomEnumOutOfRangeException("class LinkTemplateB, member: lifetime");
        }
    } // setLifetime



    //
    // Method setTransitionCondition
    //
    /**
     * sets the attribute transitionCondition
     *
     * @param  transitionCondition the new transitionCondition
     */
    public final void setTransitionCondition(final int transitionCondition)
    {
        writeAccess();

        // The value is stored before the range check, so an invalid value remains in the field
        // after the exception. Valid values are 1 to 8.
        _enTransitionCondition = transitionCondition;

        if (transitionCondition < TRANSITION_CONDITION_NONE || transitionCondition > TRANSITION_CONDITION_FAULT)
        {
            // the value is stored before the check; a value out of the enum range
            // raises a Tom exception
            throw new TomEnumOutOfRangeException("class LinkTemplateB, member: transitionCondition");
        }
    } // setTransitionCondition



    //
    // Method setTransitionConditionName
    //
    /**
     * sets the attribute transitionConditionName
     *
     * @param transitionConditionName the new transitionConditionName
     *
     * @throws InvalidLengthException
     */
    public final void setTransitionConditionName(final String transitionConditionName)
    throws InvalidLengthException
    {
        writeAccess();

        if (transitionConditionName != null && transitionConditionName.length() > 254)
        {
            throw new InvalidLengthException(
                new Object[] {
                    transitionConditionName,
                    new Integer(254),
                    new Integer(transitionConditionName.length())
                }
            );
        }

        _strTransitionConditionName = transitionConditionName;
    } // setTransitionConditionName



    //
    // Method setOrderNumber
    //
    /**
     * sets the attribute orderNumber
     *
     * @param  orderNumber the new orderNumber
     */
    public final void setOrderNumber(final int orderNumber)
    {
        writeAccessMandatoryField(1);

        _iOrderNumber = orderNumber;
    } // setOrderNumber



    //
    // Method setSequenceNumber
    //
    /**
     * sets the attribute sequenceNumber
     *
     * @param  sequenceNumber the new sequenceNumber
     */
    public final void setSequenceNumber(final int sequenceNumber)
    {
        writeAccessMandatoryField(2);

        _iSequenceNumber = sequenceNumber;
    } // setSequenceNumber



    //
    // Method setBusinessRelevance
    //
    /**
     * sets the attribute businessRelevance
     *
     * @param businessRelevance the new businessRelevance
     */
    public final void setBusinessRelevance(final boolean businessRelevance)
    {
        writeAccess();

        _bBusinessRelevance = businessRelevance;
    } // setBusinessRelevance



    //
    // Method setDescription
    //
    /**
     * sets the attribute description
     *
     * @param description the new description
     *
     * @throws InvalidLengthException
     */
    public final void setDescription(final String description)
    throws InvalidLengthException
    {
        writeAccess();

        if (description != null && description.length() > 254)
        {
            throw new InvalidLengthException(
                new Object[] {
                    description,
                    new Integer(254),
                    new Integer(description.length())
                }
            );
        }

        _strDescription = description;
    } // setDescription



    //
    // Method setDocumentation
    //
    /**
     * sets the attribute documentation
     *
     * @param documentation the new documentation
     *
     * @throws InvalidLengthException
     */
    public final void setDocumentation(final String documentation)
    throws InvalidLengthException
    {
        writeAccess();

        // Documentation may be up to 4096 characters long. No length constant is declared for it.
        if (documentation != null && documentation.length() > 4096)
        {
            throw new InvalidLengthException(
                new Object[] {
                    documentation,
                    new Integer(4096),
                    new Integer(documentation.length())
                }
            );
        }

        _strDocumentation = documentation;
    } // setDocumentation



    //
    // Method setExpression
    //
    /**
     * sets the attribute expression
     *
     * @param expression the new expression
     *
     * @throws InvalidLengthException
     */
    public final void setExpression(final String expression)
    throws InvalidLengthException
    {
        writeAccess();

        if (expression != null && expression.length() > 3993600)
        {
            throw new InvalidLengthException(
                new Object[] {
                    expression,
                    new Integer(3993600),
                    new Integer(expression.length())
                }
            );
        }

        _strExpression = expression;
    } // setExpression



    //
    // Method setIsInboundLink
    //
    /**
     * sets the attribute isInboundLink
     *
     * @param isInboundLink the new isInboundLink
     */
    public final void setIsInboundLink(final boolean isInboundLink)
    {
        writeAccess();

        _bIsInboundLink = isInboundLink;
    } // setIsInboundLink



    //
    // Method setOutboundATID
    //
    /**
     * sets the attribute outboundATID
     *
     * @param outboundATID the new outboundATID
     */
    public final void setOutboundATID(final ATID outboundATID)
    {
        writeAccess();

        _idOutboundATID = outboundATID;
    } // setOutboundATID



    //
    // Method setExpressionMap
    //
    /**
     * sets the attribute expressionMap
     *
     * @param expressionMap the new expressionMap
     */
    public final void setExpressionMap(final Serializable expressionMap)
    {
        writeAccess();

        _objExpressionMap = expressionMap;
        // Dropping the serialized bytes makes them be produced again from the new object, so stale
        // bytes are never written.
        _objExpressionMapByArr = null;
    } // setExpressionMap



    //
    // Method setExpressionMapSerialized
    //
    /**
     * sets the attribute expressionMap serialized
     *
     * @param expressionMap the new expressionMap
     */
    public final void setExpressionMapSerialized(final Serializable expressionMap)
    {
        writeAccess();

        _objExpressionMap = expressionMap;
        _objExpressionMapByArr = null;
        // The bytes are cleared before serializing so that the serialization works from the new
        // object and not from old bytes.
        _objExpressionMapByArr = TomObjectBase.serializedObject(_objExpressionMap, _objExpressionMapByArr, true);
    } // setExpressionMapSerialized



    //
    // Method setGeneratedBy
    //
    /**
     * sets the attribute generatedBy
     *
     * @param generatedBy the new generatedBy
     *
     * @throws InvalidLengthException
     */
    public final void setGeneratedBy(final String generatedBy)
    throws InvalidLengthException
    {
        writeAccess();

        // The limit of 220 matches STRGENERATEDBY_LENGTH.
        if (generatedBy != null && generatedBy.length() > 220)
        {
            throw new InvalidLengthException(
                new Object[] {
                    generatedBy,
                    new Integer(220),
                    new Integer(generatedBy.length())
                }
            );
        }

        _strGeneratedBy = generatedBy;
    } // setGeneratedBy



    //
    // Method setRTID
    //
    /**
     * sets the attribute RTID
     *
     * @param RTID the new RTID
     */
    public final void setRTID(final RTID RTID)
    {
        writeAccess();

        _idRTID = RTID;
    } // setRTID



    /**
     * delivers the PK object to this one (no clone delivered but the reference itself)
     *
     * @return PK object
     */
    @Override
    final TomObjectPkBase getPrimKey()
    {
        // The key itself is returned, so changing it alters this object's identity in the cache.
        return _pk;
    } // getPrimKey



    /**
     * indicates that this object is a template
     */
    @Override
    final boolean isTemplate()
    {
        return true;
    } // isTemplate



    /**
     * delivers the table version
     */
    @Override
    final short getVersionId()
    {
        return 0; // our version actually is default 0
    } // getVersionId



    /**
     * Method creates a shallow copy of a given object t
     * Assumes that t is of the same class than this object
     * Copies every data member form t to this object
     *
     * @param t                         Object which holds the data members for copy
     */
    @Override
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);

        LinkTemplateB o = (LinkTemplateB) t;

        _idFlowBeginATID = o._idFlowBeginATID;
        _idEnclosingForEachATID = o._idEnclosingForEachATID;
        _iDisplayId = o._iDisplayId;
        _strDisplayIdExt = o._strDisplayIdExt;
        _strName = o._strName;

        _idPTID = o._idPTID;

        _enKind = o._enKind;
        _enLifetime = o._enLifetime;
        _enTransitionCondition = o._enTransitionCondition;
        _strTransitionConditionName = o._strTransitionConditionName;
        _iOrderNumber = o._iOrderNumber;
        _iSequenceNumber = o._iSequenceNumber;
        _bBusinessRelevance = o._bBusinessRelevance;
        _strDescription = o._strDescription;
        _strDocumentation = o._strDocumentation;
        _strExpression = o._strExpression;
        _bIsInboundLink = o._bIsInboundLink;
        _idOutboundATID = o._idOutboundATID;
        _objExpressionMap = o._objExpressionMap;
        _objExpressionMapByArr = o._objExpressionMapByArr;

        _strGeneratedBy = o._strGeneratedBy;

        _idRTID = o._idRTID;
    } // copyDataMember(TomObjectBase)



    //
    // Method getColumnNames
    //
    /**
     * Returns the names of all columns as a String array
     *
     * @return column names in column order
     */
    @Override
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    } // getColumnNames


    final static String[] aStrColumnNames =
        {
        "flowBeginATID",
        "enclosingForEachATID",
        "displayId",
        "displayIdExt",
        "name",
        "PTID",
        "kind",
        "lifetime",
        "transitionCondition",
        "transitionConditionName",
        "orderNumber",
        "sequenceNumber",
        "businessRelevance",
        "description",
        "documentation",
        "expression",
        "isInboundLink",
        "outboundATID",
        "expressionMap",
        "generatedBy",
        "RTID"
        };



    //
    // Method getColumnValues
    //
    /**
     * Returns the values of all columns as a String array
     *
     * @return column values in column order
     */
    @Override
    public final String[] getColumnValues()
    {
        // The array order has to match aStrColumnNames, 21 entries with index 0 for flowBeginATID
        // through index 20 for RTID.
        String[] r = new String[21];

        r[0] = String.valueOf(_idFlowBeginATID);
        r[1] = String.valueOf(_idEnclosingForEachATID);
        r[2] = String.valueOf(_iDisplayId);
        r[3] = String.valueOf(_strDisplayIdExt);
        r[4] = String.valueOf(_strName);
        r[5] = String.valueOf(_idPTID);
        r[6] = getKindAsString();
        r[7] = getLifetimeAsString();
        r[8] = getTransitionConditionAsString();
        r[9] = String.valueOf(_strTransitionConditionName);
        r[10] = String.valueOf(_iOrderNumber);
        r[11] = String.valueOf(_iSequenceNumber);
        r[12] = String.valueOf(_bBusinessRelevance);
        r[13] = String.valueOf(_strDescription);
        r[14] = String.valueOf(_strDocumentation);
        r[15] = String.valueOf(_strExpression);
        r[16] = String.valueOf(_bIsInboundLink);
        r[17] = String.valueOf(_idOutboundATID);
        // The map is shown only by its state or byte length, never by its content, so no
        // deserialization happens here.
        if (_objExpressionMap == null && _objExpressionMapByArr == null)
        {
            r[18] = "null";
        }
        else if (_objExpressionMapByArr == null)
        {
            r[18] = "(Object not serialized)";
        }
        else
        {
            r[18] = "(ObjectType) Length: " + _objExpressionMapByArr.length;
        }
        r[19] = String.valueOf(_strGeneratedBy);
        r[20] = String.valueOf(_idRTID);

        return r;
    } // getColumnValues



    //
    // Method getPkColumnNames
    //
    /**
     * Returns the names of the primary key columns as a String array
     *
     * @return primary key column names
     */
    @Override
    public final String[] getPkColumnNames()
    {
        return _pk.getColumnNames();
    } // getPkColumnNames



    //
    // Method getPkColumnValues
    //
    /**
     * Returns the values of the primary key columns as a String array
     *
     * @return primary key column values
     */
    @Override
    public final String[] getPkColumnValues()
    {
        return _pk.getColumnValues();
    } // getPkColumnValues



    /**
     * Returns the bitmask for check of all mandatory fields
     *
     * @return bitmask with a bit set for each mandatory field
     */
    @Override
    protected final long getAllMandatoryFieldsSetMask()
    {
        // 7L is binary 111, one bit each for PTID (bit 0), orderNumber (bit 1) and sequenceNumber
        // (bit 2), matching the writeAccessMandatoryField indexes.
        return 7L; // PTID, orderNumber, sequenceNumber
    } // getAllMandatoryFieldsSetMask



//
//
// data members of this class
//
//
//



    //
    // primary key
    //
    LinkTemplateBPrimKey _pk;

    private static final long serialVersionUID = 1L;

    //
    // data member flowBeginATID
    //
    ATID _idFlowBeginATID;

    //
    // data member enclosingForEachATID
    //
    ATID _idEnclosingForEachATID;

    //
    // data member displayId
    //
    int _iDisplayId = 0;

    //
    // data member displayIdExt
    //
    String _strDisplayIdExt;

    public final static int STRDISPLAYIDEXT_LENGTH = 32;

    //
    // data member name
    //
    String _strName;

    public final static int STRNAME_LENGTH = 254;

    //
    // data member PTID
    //
    PTID _idPTID;

    //
    // data member kind
    //
    int _enKind = KIND_FLOW_LINK;

    //
    // data member lifetime
    //
    int _enLifetime = TYPE_TRANSIENT_LINK;

    //
    // data member transitionCondition
    //
    int _enTransitionCondition = TRANSITION_CONDITION_TRUE;

    //
    // data member transitionConditionName
    //
    String _strTransitionConditionName;

    public final static int STRTRANSITIONCONDITIONNAME_LENGTH = 254;

    //
    // data member orderNumber
    //
    int _iOrderNumber;

    //
    // data member sequenceNumber
    //
    int _iSequenceNumber;

    //
    // data member businessRelevance
    //
    boolean _bBusinessRelevance = false;

    //
    // data member description
    //
    String _strDescription;

    public final static int STRDESCRIPTION_LENGTH = 254;

    //
    // data member documentation
    //
    String _strDocumentation;

    //
    // data member expression
    //
    String _strExpression;

    //
    // data member isInboundLink
    //
    boolean _bIsInboundLink = false;

    //
    // data member outboundATID
    //
    ATID _idOutboundATID;

    //
    // data member expressionMap
    //
    Serializable _objExpressionMap;
    byte[] _objExpressionMapByArr;

    //
    // data member generatedBy
    //
    String _strGeneratedBy;

    public final static int STRGENERATEDBY_LENGTH = 220;

    //
    // data member RTID
    //
    RTID _idRTID;



}
