/*
 * Stores one message definition (input, output or fault) that belongs to a task instance, and
 * looks it up, creates and deletes it through an instance cache backed by database access in
 * DbAccITaskMessageDefinition. The static selectCache* methods only walk the cache passed in. The
 * selectDb* methods run a database query and merge each fetched row into that cache, so callers
 * get the cached instance for a key rather than a fresh duplicate. Delete methods clear cache
 * entries first and then, for persistent data, the matching rows. Setters check nulls, lengths and
 * kind range and report writes to the base class, while the payload is held both as an object and
 * as its serialized bytes.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Row object keyed by _pk; the new, persistent and for-update flags it queries through
 * isNewCreated, isPersistent and isForUpdate come from TomInstanceBase.
 */
public class ITaskMessageDefinition extends TomInstanceBase implements Serializable
{    
    public static final String COPYRIGHT =
    "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";
    

    /**
     * Keeps the given key object itself rather than a copy; data fields start at their declared
     * defaults, kind KIND_INPUT and version 0.
     */
    ITaskMessageDefinition(ITaskMessageDefinitionPrimKey pk,
                               boolean isNewCreated,
                               boolean isPersistent)
    {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * Builds a new key from the source's key, but copyDataMember copies field references, so the
     * payload object and its byte array are shared with the source; the selectDb* list methods use
     * this to detach a row from their reused fetch buffer.
     */
    public ITaskMessageDefinition(ITaskMessageDefinition o)
    {
        super(o);
        _pk = new ITaskMessageDefinitionPrimKey(o._pk);
        copyDataMember(o);
    }

    public boolean isReferencedByPredefinedQueryTable()
    {
        return false;
    }
    
    
    /**
     * For a persistent id, issues a dummy update on the row so the current transaction holds an
     * exclusive lock, and returns the updated row count (0 or 1). Non-persistent ids return 0
     * without touching the database. SQL errors are rethrown as TomSQLException carrying only the
     * message text.
     */
    public static final int getXLockOnDb(Tom tom, TMTID tmtid)
    {
        int updatedRows = 0;
          
        if (tmtid.isPersistent()) {
            ITaskMessageDefinitionPrimKey pk =
                new ITaskMessageDefinitionPrimKey(tmtid);
        
            try {
                updatedRows = DbAccITaskMessageDefinition.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return updatedRows;
    }
    
    public static ITaskMessageDefinition get(Tom tom, TMTID tmtid, boolean forUpdate)
    {
        // A null id fails here, before its isPersistent flag is read below.
        Assert.precondition((tmtid != null), "(TMTID != null)");
    
        return get(tom,tmtid, tmtid.isPersistent(),
                   tom._instanceCaches._iTaskMessageDefinitionCache, forUpdate);
    }

    /**
     * Returns a cached object when the request is not persistent, not for update, or the cached
     * copy is already locked; otherwise a persistent request re-reads the row, with a lock if
     * forUpdate. Example: forUpdate true with a cached, persistent but unlocked object selects
     * again, marks the result locked and puts it in the cache. A non-persistent miss returns null
     * without a query.
     */
    static final ITaskMessageDefinition get(Tom tom,
                                                TMTID tmtid,
                                                boolean bPersistent,
                                                TomInstanceCache<ITaskMessageDefinition> cache, boolean forUpdate)
    {
        ITaskMessageDefinitionPrimKey pk =
            new ITaskMessageDefinitionPrimKey(tmtid);
        ITaskMessageDefinition tomObject = cache.get(tom, pk, forUpdate);

        if (tomObject != null &&
            (!bPersistent || !forUpdate || tomObject.isForUpdate()))
            return tomObject;

        if (bPersistent)
        {
            // Fresh holder marked not new and persistent; select fills its fields from the row.
            tomObject = new ITaskMessageDefinition(pk, false, true);
            try
            {
                if (DbAccITaskMessageDefinition.select(tom, pk, tomObject, forUpdate)) {
                    // remember that the tray Object is locked
                    if (forUpdate)
                        tomObject.setForUpdate(true);
                    // add tomObject to the cache; if another Thread added a new tomObject concurrently then tomObject is replaced with that new object.  
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                else {
                    // A missing row yields null even when an unlocked cached object was found
                    // above; that object is not returned.
                    tomObject = null;
                }
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc.toString());
            }
        }

        return tomObject;
    }

    /**
     * Returns how many entries were removed. A cache hit counts as 1; an object created in this
     * transaction is only in the cache, so no database delete runs for it. Otherwise a persistent
     * delete runs and its row count replaces the cache count, and the context is told of
     * uncommitted changes only when at least one row went.
     */
    static final int delete(Tom tom,
                                TMTID tmtid,
                                TomInstanceCache<ITaskMessageDefinition> tomCache,
                                boolean isPersistent)
    {
        Assert.precondition(tmtid != null,
                            "parameter(s) must not be null!");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tmtid));
        }

        ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey(tmtid);
        ITaskMessageDefinition tomObject = tomCache.get(tom, pk, false);
        int rowsDeleted = 0;
        // Stays true on a cache miss, so a row that was never loaded into the cache is still
        // deleted from the database.
        boolean doDeleteInDb = true;

        if (tomObject != null)
        {
            if (tomCache.delete(pk) != null)
                rowsDeleted = 1;

            if (tomObject.isNewCreated())
                doDeleteInDb = false;
        }
        
        if (doDeleteInDb && isPersistent)
        {
            try {
                // Overwrites the cache count: with the entry both cached and stored, the result is
                // the database count, not 2.
                rowsDeleted = DbAccITaskMessageDefinition.delete(tom, pk);
                if (rowsDeleted > 0) {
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
     * Kinds are the consecutive values 1 to 3; setKind relies on this by checking only the two
     * ends of the range.
     */
    public static final int KIND_INPUT = 1;
    public static final int KIND_OUTPUT = 2;
    public static final int KIND_FAULT = 3;
    /**
     * Linear scan of the cache by index for entries of the given task instance. With forUpdate, a
     * persistent entry that is not yet locked is skipped, so that the caller can read it from the
     * database with a lock. Matches are marked locked when forUpdate is set.
     */
    static final List<ITaskMessageDefinition> selectCacheByTKIID(TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                                     TKIID tkiid,
                                                                     boolean forUpdate)
    {
        Assert.assertion(tkiid != null, "TKIID != null");
    
        ITaskMessageDefinition tomObj;
        // The shared empty list is immutable; a list is only allocated on the first match, so
        // callers must not add to a result that may still be empty.
        List<ITaskMessageDefinition> result = Collections.emptyList();
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          // Entries whose TKIID is null are skipped before equals is called.
          if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
              && tomObj.getTKIID() != null
              && tomObj.getTKIID().equals(tkiid))
          {
             // remember, that the tray Object is locked
              if (forUpdate)
                  tomObj.setForUpdate(true);
              if (result.isEmpty())
                  result = new ArrayList<ITaskMessageDefinition>();
              result.add(tomObj);
          }
        }
        return result;
    }


    /**
     * Runs a query for all rows of the task instance and fetches each into one reusable buffer
     * object. For each row, the cached instance with the same primary key is used when it exists
     * and is locked where forUpdate needs it; otherwise a copy of the buffer is added to the
     * cache. The list therefore holds cache instances, and it is the shared empty list when no row
     * matches.
     */
    static final List<ITaskMessageDefinition> selectDbByTKIID(Tom tom,
                                                                  TKIID tkiid,
                                                                  TomInstanceCache<ITaskMessageDefinition> cache,
                                                                  boolean forUpdate)
    {
        ITaskMessageDefinition tomObject;
        ITaskMessageDefinition cachedObject;
        List<ITaskMessageDefinition> result = Collections.emptyList();
        // Empty key object; fetch overwrites it and the other fields on every row.
        ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey();
        tomObject = new ITaskMessageDefinition(pk, false, true);
            
        JdbcResource jr = null;
        try
        {
            jr = DbAccITaskMessageDefinition.openFetchByTKIID(tom, tkiid, forUpdate);
            while (DbAccITaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject))
            {
                cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
    
                // A cached object that is not locked cannot serve a for-update read; dropping it
                // here makes the freshly locked row replace it below.
                if (cachedObject != null && forUpdate) {
                   // if tomObject cached is not lockedXLOCK, the new one shall be used 
                   if (!cachedObject.isForUpdate()) 
                       cachedObject = null;
                }

                if (cachedObject == null) {
                   // tomObject is reused for the next fetch, so a copy is cached
                   cachedObject = new ITaskMessageDefinition(tomObject);
                   if (forUpdate)
                       cachedObject.setForUpdate(true);
                   // add tomObject to the cache; if another Thread added a new object concurrently then cachedObject is replaced with that new object
                   cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                
                Assert.assertion(cachedObject != null, "cacheObject != null");
    
                if (result.isEmpty())
                    result = new ArrayList<ITaskMessageDefinition>();
                result.add(cachedObject);
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        } 
        finally
        {
            // The cursor is closed on every path, including when fetch throws and the exception is
            // wrapped below.
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

    
    /**
     * Same cache scan as selectCacheByTKIID, with the kind compared as an int in addition to the
     * task instance.
     */
    static final List<ITaskMessageDefinition> selectCacheByTKIIDKind(TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                                     TKIID tkiid,
                                                                     int kind,
                                                                     boolean forUpdate)
    {
        Assert.assertion(tkiid != null, "TKIID != null");
    
        ITaskMessageDefinition tomObj;
        List<ITaskMessageDefinition> result = Collections.emptyList();
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
              && tomObj.getTKIID() != null
              && tomObj.getTKIID().equals(tkiid)
              && tomObj.getKind() == kind)
          {
             // remember, that the tray Object is locked
              if (forUpdate)
                  tomObj.setForUpdate(true);
              if (result.isEmpty())
                  result = new ArrayList<ITaskMessageDefinition>();
              result.add(tomObj);
          }
        }
        return result;
    }


    /**
     * Same fetch-and-merge loop as selectDbByTKIID, with the query also restricted to the given
     * kind.
     */
    static final List<ITaskMessageDefinition> selectDbByTKIIDKind(Tom tom,
                                                                  TKIID tkiid,
                                                                  int kind,
                                                                  TomInstanceCache<ITaskMessageDefinition> cache,
                                                                  boolean forUpdate)
    {
        ITaskMessageDefinition tomObject;
        ITaskMessageDefinition cachedObject;
        List<ITaskMessageDefinition> result = Collections.emptyList();
        ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey();
        tomObject = new ITaskMessageDefinition(pk, false, true);
        
        JdbcResource jr = null;
        try
        {
            jr = DbAccITaskMessageDefinition.openFetchByTKIIDKind(tom, tkiid, kind, forUpdate);
            while (DbAccITaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject))
            {
                cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

                if (cachedObject != null && forUpdate) {
                   // if tomObject cached is not lockedXLOCK, the new one shall be used 
                   if (!cachedObject.isForUpdate()) 
                       cachedObject = null;
                }

                if (cachedObject == null) {
                   // tomObject is reused for the next fetch, so a copy is cached
                   cachedObject = new ITaskMessageDefinition(tomObject);
                   if (forUpdate)
                       cachedObject.setForUpdate(true);
                   // add tomObject to the cache; if another Thread added a new object concurrently then cachedObject is replaced with that new object
                   cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                
                Assert.assertion(cachedObject != null, "cacheObject != null");
    
                if (result.isEmpty())
                    result = new ArrayList<ITaskMessageDefinition>();
                result.add(cachedObject);
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }    
        finally
        {
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

    
    /**
     * Cache scan matching task instance, namespace and type name; the names are compared with
     * equals, so a null argument matches no entry.
     */
    static final List<ITaskMessageDefinition> selectCacheByTKIIDMessageTypeNSMessageTypeName(TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                                     TKIID tkiid,
                                                                     String messageTypeNS,
                                                                     String messageTypeName,
                                                                     boolean forUpdate)
    {
        Assert.assertion(tkiid != null, "TKIID != null");
    
        ITaskMessageDefinition tomObj;
        List<ITaskMessageDefinition> result = Collections.emptyList();
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
              && tomObj.getTKIID() != null
              && tomObj.getTKIID().equals(tkiid)
              && tomObj.getMessageTypeNS().equals(messageTypeNS)
              && tomObj.getMessageTypeName().equals(messageTypeName))
          {
             // remember, that the tray Object is locked
              if (forUpdate)
                  tomObj.setForUpdate(true);
              if (result.isEmpty())
                  result = new ArrayList<ITaskMessageDefinition>();
              result.add(tomObj);
          }
        }
        return result;
    }

    /**
     * Fetch-and-merge loop as in selectDbByTKIID, with the query restricted to namespace and type
     * name.
     */
    static final List<ITaskMessageDefinition> selectDbByTKIIDMessageTypeNSMessageTypeName(Tom tom,
                                                                  TKIID tkiid,
                                                                  String messageTypeNS,
                                                                  String messageTypeName,
                                                                  TomInstanceCache<ITaskMessageDefinition> cache,
                                                                  boolean forUpdate)
    {
        ITaskMessageDefinition tomObject;
        ITaskMessageDefinition cachedObject;
        List<ITaskMessageDefinition> result = Collections.emptyList();
        ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey();
        tomObject = new ITaskMessageDefinition(pk, false, true);
        
        JdbcResource jr = null;
        try
        {
            jr = DbAccITaskMessageDefinition.openFetchByTKIIDMessageTypeNSMessageTypeName(tom, tkiid, messageTypeNS, messageTypeName, forUpdate);
            while (DbAccITaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject))
            {
                cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

                if (cachedObject != null && forUpdate) {
                   // if tomObject cached is not lockedXLOCK, the new one shall be used 
                   if (!cachedObject.isForUpdate()) 
                       cachedObject = null;
                }

                if (cachedObject == null) {
                   // tomObject is reused for the next fetch, so a copy is cached
                   cachedObject = new ITaskMessageDefinition(tomObject);
                   if (forUpdate)
                       cachedObject.setForUpdate(true);
                   // add tomObject to the cache; if another Thread added a new object concurrently then cachedObject is replaced with that new object
                   cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                
                Assert.assertion(cachedObject != null, "cacheObject != null");
    
                if (result.isEmpty())
                    result = new ArrayList<ITaskMessageDefinition>();
                result.add(cachedObject);
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }    
        finally
        {
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

    
    /**
     * Lookup by the unique key (task instance, kind, namespace, name), returning one object or
     * null. The scan stops at the first entry matching the key; if that entry is persistent and
     * unlocked while forUpdate is asked, the result stays null. A null result then falls back to
     * the inter-transaction cache when it is enabled and the task instance is persistent.
     */
    static final ITaskMessageDefinition selectCacheByTKIIDKindType(DatabaseContext dbCtx, TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                                     TKIID tkiid,
                                                                     int kind,
                                                                     String messageTypeNS,
                                                                     String messageTypeName,
                                                                     boolean forUpdate)
    {
        Assert.assertion(tkiid != null, "TKIID != null");
    
        ITaskMessageDefinition tomObj;
        ITaskMessageDefinition result = null;
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          if (tomObj.getTKIID() != null
              && tomObj.getTKIID().equals(tkiid)
              && tomObj.getKind() == kind
              && tomObj.getMessageTypeNS().equals(messageTypeNS)
              && tomObj.getMessageTypeName().equals(messageTypeName))
          {
             if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
                // remember, that the tray Object is locked
	                 if (forUpdate)
	                     tomObj.setForUpdate(true);
	                 result = tomObj;
             }
             break;
          }
        }
  
         if (result == null && tomCache.isInterTransactionCacheEnabled() && tkiid.isPersistent()) {
             // look up the object in the inter-transaction cache
             SecondaryKey sk = new SecondaryKey(new Object[]{tkiid, new Integer(kind), messageTypeNS, messageTypeName});
             result = tomCache.get(dbCtx, sk, forUpdate);
         }
         
        return result;
    }


    /**
     * Reads at most one row for the unique key (task instance, kind, namespace, name) and returns
     * null when there is none. Unlike the list variants, no copy is made: the holder is not
     * reused, so it is put in the cache directly when no usable cached instance exists.
     */
    static final ITaskMessageDefinition selectDbByTKIIDKindType(Tom tom,
                                                                  TKIID tkiid,
                                                                  int kind,
                                                                  String messageTypeNS,
                                                                  String messageTypeName,
                                                                  TomInstanceCache<ITaskMessageDefinition> cache,
                                                                  boolean forUpdate)
    {
        ITaskMessageDefinition tomObject;
        ITaskMessageDefinition cachedObject;
        ITaskMessageDefinition result = null;
        ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey();
        tomObject = new ITaskMessageDefinition(pk, false, true);
        
        JdbcResource jr = null;
        try
        {
                jr = DbAccITaskMessageDefinition.openFetchByTKIIDKindType(tom, tkiid, kind, messageTypeNS, messageTypeName, forUpdate);
                 if (DbAccITaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject))
                {
                     cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

                    if (cachedObject != null && forUpdate) {
                        // if tomObject cached is not lockedXLOCK, the new one shall be used  
                        if (!cachedObject.isForUpdate()) 
	                            cachedObject = null;
                    }
   
                    if (cachedObject == null)
                    {
		                    if (forUpdate)
		                        tomObject.setForUpdate(true);
                        // If another thread cached the key first, the returned object replaces the
                        // fetched holder as the result.
                        cachedObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
                    }
                 Assert.assertion(cachedObject != null, "cacheObject != null");
                result = cachedObject;
                // Calling next advances the cursor one more row; any second row means the key is
                // not unique and fails the assertion.
                Assert.assertion(!jr.getResultSet().next(), "Key not unique for " +"ITaskMessageDefinition");
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }    
        finally
        {
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

    
    /**
     * Lookup by the unique key (task instance, kind, fault name). Entries with no fault name are
     * skipped before equals runs. It has the same stop at the first match and the same
     * inter-transaction fallback as selectCacheByTKIIDKindType.
     */
    static final ITaskMessageDefinition selectCacheByTKIIDKindFaultname(DatabaseContext dbCtx, TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                                     TKIID tkiid,
                                                                     int kind,
                                                                     String faultName,
                                                                     boolean forUpdate)
    {
        Assert.assertion(tkiid != null, "TKIID != null");
// A null fault name would never match a cached entry, since those are filtered on a non-null fault
// name.
Assert.assertion(faultName != null, "faultName != null");
    
        ITaskMessageDefinition tomObj;
        ITaskMessageDefinition result = null;
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          if (tomObj.getTKIID() != null
              && tomObj.getFaultName() != null
              && tomObj.getTKIID().equals(tkiid)
              && tomObj.getKind() == kind
              && tomObj.getFaultName().equals(faultName))
          {
             if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) {
                // remember, that the tray Object is locked
	                 if (forUpdate)
	                     tomObj.setForUpdate(true);
	                 result = tomObj;
             }
             break;
          }
        }
  
         if (result == null && tomCache.isInterTransactionCacheEnabled() && tkiid.isPersistent()) {
             // look up the object in the inter-transaction cache
             SecondaryKey sk = new SecondaryKey(new Object[]{tkiid, new Integer(kind), faultName});
             result = tomCache.get(dbCtx, sk, forUpdate);
         }
         
        return result;
    }


    /**
     * Single-row database read for the fault-name key; it caches the holder itself and asserts
     * uniqueness like selectDbByTKIIDKindType.
     */
    static final ITaskMessageDefinition selectDbByTKIIDKindFaultname(Tom tom,
                                                                  TKIID tkiid,
                                                                  int kind,
                                                                  String faultName,
                                                                  TomInstanceCache<ITaskMessageDefinition> cache,
                                                                  boolean forUpdate)
    {
        ITaskMessageDefinition tomObject;
        ITaskMessageDefinition cachedObject;
        ITaskMessageDefinition result = null;
        ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey();
        tomObject = new ITaskMessageDefinition(pk, false, true);
        
        JdbcResource jr = null;
        try
        {
                jr = DbAccITaskMessageDefinition.openFetchByTKIIDKindFaultname(tom, tkiid, kind, faultName, forUpdate);
                 if (DbAccITaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject))
                {
                     cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

                    if (cachedObject != null && forUpdate) {
                        // if tomObject cached is not lockedXLOCK, the new one shall be used  
                        if (!cachedObject.isForUpdate()) 
	                            cachedObject = null;
                    }
   
                    if (cachedObject == null)
                    {
		                    if (forUpdate)
		                        tomObject.setForUpdate(true);
                        cachedObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD );
                    }
                 Assert.assertion(cachedObject != null, "cacheObject != null");
                result = cachedObject;
                Assert.assertion(!jr.getResultSet().next(), "Key not unique for " +"ITaskMessageDefinition");
            }
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc.toString());
        }    
        finally
        {
            if (jr != null) {
                jr.close();
            }
        }
    
        return result;
    }

        
    /**
     * Removes every cached entry of the given containment context and returns how many keys were
     * removed. Keys are gathered first and deleted afterwards, so the index walk up to the
     * starting size does not run over a cache that changes while it is being walked.
     */
    static final int deleteCacheByContainmentContextID(TomInstanceCache<ITaskMessageDefinition> tomCache,OID containmentContextID)
    {
        ITaskMessageDefinition tomObj;
        List<ITaskMessageDefinitionPrimKey> resultPks = new ArrayList<ITaskMessageDefinitionPrimKey>();
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          // Calls equals on the entry's value, which setContainmentContextID never allows to be
          // null.
          if (tomObj.getContainmentContextID().equals(containmentContextID))
          {
              resultPks.add(tomObj._pk);
          }
        }
        size = resultPks.size();
        for (int i = 0; i < size ; i++)
        {
          tomCache.delete(resultPks.get(i));
        }
    
        return size;
    }

    /**
     * Deletes corresponding cache entries and database rows.
     
     @param containmentContextID
     */
    static final int deleteByContainmentContextID(Tom tom,
                                                      OID containmentContextID,
                                                      TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                      boolean isPersistent)
    {
        // The cache is cleared first, new entries included, and a persistent delete still always
        // runs. Its row count then replaces the cache count. No uncommitted-update notification is
        // sent here, unlike in delete.
        Assert.precondition(containmentContextID != null,
                            "parameter(s) must not be null! ");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(containmentContextID));
        }

        int rowsDeleted = 0;
    
        rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
        
        if ( isPersistent )
        {
            try {
                rowsDeleted = DbAccITaskMessageDefinition.deleteDbByContainmentContextID(tom, containmentContextID);
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        
        return rowsDeleted;
    }

        
    /**
     * Same two-pass cache removal keyed on the task instance; entries with a null TKIID are
     * skipped.
     */
    static final int deleteCacheByTKIID(TomInstanceCache<ITaskMessageDefinition> tomCache,TKIID tkiid)
    {
        ITaskMessageDefinition tomObj;
        List<ITaskMessageDefinitionPrimKey> resultPks = new ArrayList<ITaskMessageDefinitionPrimKey>();
        int size = tomCache.size();
    
        for (int i = 0; i < size ; i++)
        {
          tomObj  = tomCache.get(i);
    
          if (tomObj.getTKIID() != null
              && tomObj.getTKIID().equals(tkiid))
          {
              resultPks.add(tomObj._pk);
          }
        }
        size = resultPks.size();
        for (int i = 0; i < size ; i++)
        {
          tomCache.delete(resultPks.get(i));
        }
    
        return size;
    }

    /**
     * Deletes corresponding cache entries and database rows.
     
     @param tkiid
     */
    static final int deleteByTKIID(Tom tom,
                                                      TKIID tkiid,
                                                      TomInstanceCache<ITaskMessageDefinition> tomCache,
                                                      boolean isPersistent)
    {
        // Same order as deleteByContainmentContextID: cache entries go first, then for persistent
        // data the database count becomes the result.
        Assert.precondition(tkiid != null,
                            "parameter(s) must not be null! ");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tkiid));
        }

        int rowsDeleted = 0;
    
        rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);
        
        if ( isPersistent )
        {
            try {
                rowsDeleted = DbAccITaskMessageDefinition.deleteDbByTKIID(tom, tkiid);
            }
            catch (SQLException sqle)
            {
                throw new TomSQLException(sqle);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(rowsDeleted));
        }
        
        return rowsDeleted;
    }

    /**
     * The statement comes from DbAccITaskMessageDefinition; setParametersForInsertStmt fills it
     * from this object.
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return DbAccITaskMessageDefinition.newInsertStatement(dbCtx);
    }

    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        // Both arguments are asserted non-null before the parameters are filled from this object's
        // fields.
        Assert.assertion(
           tom != null && pstmt != null, "tom != null && pstmt != null");
    
        DbAccITaskMessageDefinition.setParametersForInsertStmt(tom, this, pstmt);
    }

    /**
     * Inserts a tuple into the database using a given db connection.
     
     @param dbCtx
     @throws SQLException
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        // Builds, fills and executes the insert, then marks the context as having uncommitted
        // updates.
        TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx );
        DbAccITaskMessageDefinition.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        
        dbCtx.notifyUncommittedUpdates();
        
        // On Oracle without batch-update support, the LOB fields are written by a second update
        // once the row exists.
        if (dbCtx.getDbSystem().isOracle() && 
            !dbCtx.getDbSystem().supportsBatchUpdates()) {
            this.updateLobs4Oracle(dbCtx);
        }
    }

    final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
    {
        return DbAccITaskMessageDefinition.newUpdateStatement(tom);
    }

    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
    {
        DbAccITaskMessageDefinition.setParametersForUpdateStmt(tom, this, pstmt);
    }

    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
    {
       // Passes the primary key and the version id held in this object, so the check compares
       // against the version last read or set.
       return DbAccITaskMessageDefinition.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
    }

    /**
     * Writes the LOB fields of this object to an Oracle database in a separate step.
     
     @param dbCtx
     @throws SQLException
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
    {
        // Asserted because updateLobs4Oracle is only meant for Oracle connections; insertDb checks
        // this before calling it.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

        DbAccITaskMessageDefinition.updateLobs4Oracle(dbCtx, this);
    }

    /**
     * Gets TMT Id of this message definition
     
     */
    public TMTID getTMTID()
    {
        return _pk._idTMTID;
    }

    /**
     * Gets TKIID of this message definition
     
     */
    public TKIID getTKIID()
    {
        return _idTKIID;
    }

    /**
     * Gets containmentContextID of this message definition
     
     */
    public OID getContainmentContextID()
    {
        return _idContainmentContextID;
    }

    /**
     * Gets faultName of this message definition
     
     */
    public String getFaultName()
    {
        return _strFaultName;
    }

    /**
     * Gets kind of this message definition
     
     */
    public int getKind()
    {
        return _enKind;
    }
    
    /**
     * Gets default of kind field
     
     */
    public static int getKindDefault()
    {
        // Matches the initial value of _enKind.
        return KIND_INPUT;
    }
    
    /**
     * Gets kind of this message definition as String
     
     */
    public final String getKindAsString()
    {
        return getKindAsString(_enKind);
    }

    /**
     * Gets kind of a message definition as String
     
     */
    public static final String getKindAsString(int value)
    {
        // Values outside 1 to 3 give an empty string, which getColumnValues then shows for the
        // kind.
        switch (value)
        {
          case KIND_INPUT :
            return "KIND_INPUT";
    
          case KIND_OUTPUT :
            return "KIND_OUTPUT";
    
          case KIND_FAULT :
            return "KIND_FAULT";
    
          default:
             return "";
        }
    }

    
    /**
     * Gets messageTypeNS of this message definition
     
     */
    public String getMessageTypeNS()
    {
        return _strMessageTypeNS;
    }

    /**
     * Gets messageTypeName of this message definition
     
     */
    public String getMessageTypeName()
    {
        return _strMessageTypeName;
    }

    /**
     * Gets messageDefinition of this message definition
     
     */
    public Serializable getMessageDefinition()
    {
        // Both forms go to deserializedObject and its result is stored back in
        // _objMessageDefinition, so later calls reuse the object rather than rebuilding it from
        // the bytes.
        _objMessageDefinition = (Serializable)TomObjectBase.deserializedObject(_objMessageDefinition, _objMessageDefinitionByArr);
        return _objMessageDefinition;
    }

    short getVersionId()
    {
        return _sVersionId;
    }

    /** 
     * Sets TKIID of this message definition
     
     */
    public final void setTKIID(TKIID tkiid)
    {
        writeAccess();
        _idTKIID = tkiid;
    }

    /** 
     * Sets containmentContextID of this message definition
     
     */
    public final void setContainmentContextID(OID containmentContextID)
    {
        // Null is rejected before writeAccessMandatoryField runs for this field.
        if (containmentContextID == null)
        {
            throw new TomFieldNullException(
                              getClassName() + ".containmentContextID");
        }
        
        // Mandatory field index 0; indices 0, 1 and 2 used by the three mandatory setters are the
        // bits of the mask 0x7 from getAllMandatoryFieldsSetMask.
        writeAccessMandatoryField(0);
        _idContainmentContextID = containmentContextID;
    }

    /** 
     * Sets faultName of this message definition
     
     */
    public final void setFaultName(String faultName) throws InvalidLengthException
    {
        writeAccess();

        // Null is allowed for this optional field. A 255-character name exceeds the 254 limit and
        // throws with the value, 254 and 255.
        if (faultName != null && faultName.length() > STRFAULTNAME_LENGTH)
            throw new InvalidLengthException(
              new Object[] {faultName, new Integer(STRFAULTNAME_LENGTH), new Integer(faultName.length())});

        _strFaultName =  faultName;
    }

    /** 
     * Sets kind of this message definition
     
     */
    public final void setKind(int kind)
    {
        writeAccess();
        _enKind = kind;
      
          // Only 1, 2 and 3 are accepted; 0 or 4 throws TomEnumOutOfRangeException.
          if( (kind <  KIND_INPUT) || (kind > KIND_FAULT)) {
              throw new TomEnumOutOfRangeException("class "+
                                                    "ITaskMessageDefinition"+", member: kind");
          }
      
    }

    /** 
     * Sets messageTypeNS of this message definition
     
     */
    public final void setMessageTypeNS(String messageTypeNS) throws InvalidLengthException
    {
        if (messageTypeNS == null)
        {
            throw new TomFieldNullException(
                              getClassName() + ".messageTypeNS");
        }
        
        // Mandatory field index 1, after the null check.
        writeAccessMandatoryField(1);

        // The limit is 220 characters; the exception carries the value, the limit and the actual
        // length.
        if (messageTypeNS.length() > STRMESSAGETYPENS_LENGTH)
            throw new InvalidLengthException(
              new Object[] {messageTypeNS, new Integer(STRMESSAGETYPENS_LENGTH), new Integer(messageTypeNS.length())});

        _strMessageTypeNS =  messageTypeNS;
    }

    /** 
     * Sets messageTypeName of this message definition
     
     */
    public final void setMessageTypeName(String messageTypeName) throws InvalidLengthException
    {
        if (messageTypeName == null)
        {
            throw new TomFieldNullException(
                              getClassName() + ".messageTypeName");
        }
        
        // Mandatory field index 2; the same 220-character limit applies as for the namespace.
        writeAccessMandatoryField(2);

        if (messageTypeName.length() > STRMESSAGETYPENAME_LENGTH)
            throw new InvalidLengthException(
              new Object[] {messageTypeName, new Integer(STRMESSAGETYPENAME_LENGTH), new Integer(messageTypeName.length())});

        _strMessageTypeName =  messageTypeName;
    }

    /** 
     * Sets messageDefinition of this message definition
     
     */
    public final void setMessageDefinition(Serializable messageDefinition)
    {
        writeAccess();
        _objMessageDefinition = messageDefinition;
        // Clearing the bytes drops any serialized form of an earlier payload, so old bytes cannot
        // be read back by getMessageDefinition or compared in compareSerializable.
        _objMessageDefinitionByArr = null;
    }

    /** 
     * Sets messageDefinition of this message definition in Serialized form
     
     */
    public final void setMessageDefinitionSerialized(Serializable messageDefinition)
    {
        writeAccess();
        _objMessageDefinition = messageDefinition;
        _objMessageDefinitionByArr = null;
        // Unlike setMessageDefinition, the byte form is computed at once from the new object,
        // starting from a null array.
        _objMessageDefinitionByArr = TomObjectBase.serializedObject(_objMessageDefinition, _objMessageDefinitionByArr, true);
    }

    final void setVersionId(short versionId) 
    {
        writeAccess();
        _sVersionId = versionId;
    }

    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }
    
    /**
     * The two unique keys: (task instance, kind, namespace, name) and (task instance, kind, fault
     * name). Their value order must stay in step with the SecondaryKey arrays built in the two
     * selectCache lookups.
     */
    final SecondaryKey[] getSelectUniqueSecondaryKeys()
    {
        return new SecondaryKey[]{ new SecondaryKey(new Object[]{_idTKIID, new Integer(_enKind), _strMessageTypeNS, _strMessageTypeName})
                                        , new SecondaryKey(new Object[]{_idTKIID, new Integer(_enKind), _strFaultName})};
    }

    /**
     * Before entering the shared cache, the object can drop its byte form, its object form or
     * both, as the flags ask; cached relations are always reset.
     */
    final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
        if (resetByteArray)
            resetByteArray();
        if (resetSerializable)
            resetSerializable();
        resetCachedRelations();
    }
    
    private final void resetByteArray() {
        // Bytes are dropped only when the object form exists, so a payload held only as bytes is
        // kept.
        if (_objMessageDefinition != null)
            _objMessageDefinitionByArr = null;
    }

    private final void resetSerializable()
	{
        _objMessageDefinition = null;
	}
	
	/**
	 * Serializes the current payload object and compares it with the stored bytes. This returns
	 * false when the object differs from what the bytes hold, or when the bytes are missing while
	 * the object is not. With no object the result is true.
	 */
	final boolean compareSerializable() {
	    boolean compareResult = true;
      byte[] b = null;
	
      if (compareResult && _objMessageDefinition != null) {
	        b = TomObjectBase.serializedObject(_objMessageDefinition, null, true);
          compareResult = Arrays.equals(b, _objMessageDefinitionByArr);
       }
      
       return compareResult;
    }
    
    /**
     * This type keeps no cached relations, so there is nothing to clear.
     */
    private final void resetCachedRelations() {
    }
    
    final boolean isTemplate() {
        return false;
    }
    
    /**
     * Copies references only: the TKIID, the ids, the payload object and the byte array end up
     * shared between source and copy.
     */
    final void copyDataMember(TomObjectBase source) {
        super.copyDataMember(source);
        ITaskMessageDefinition o = (ITaskMessageDefinition)source;
        _idTKIID = o._idTKIID;
        _idContainmentContextID = o._idContainmentContextID;
        _strFaultName = o._strFaultName;
        _enKind = o._enKind;

        _strMessageTypeNS = o._strMessageTypeNS;
        _strMessageTypeName = o._strMessageTypeName;
        _objMessageDefinition = o._objMessageDefinition;
        _objMessageDefinitionByArr = o._objMessageDefinitionByArr;
        _sVersionId = o._sVersionId;
    }
    
    /**
     * Column order matches the indexes 0 to 7 filled in getColumnValues.
     */
    static final String aStrColumnNames[] =
    {
          "TKIID"
        , "containmentContextID"
        , "faultName"
        , "kind"
        , "messageTypeNS"
        , "messageTypeName"
        , "messageDefinition"
        , "versionId"
    };
    
    ITaskMessageDefinitionPrimKey _pk;
        private static final long serialVersionUID = 1L;

    public final String[] getColumnNames()
    {
        return aStrColumnNames;  
    }
    
    /**
     * Gives display strings in the order of aStrColumnNames, where String.valueOf turns nulls into
     * "null". The payload is summarised rather than shown: "null" when both forms are absent, a
     * not-serialized note when only the object exists, else the byte length, for example
     * "(ObjectType) Length: 120" for 120 bytes.
     */
    public final String[] getColumnValues()
    {
        String r[] = new String[8];
        r[0] = String.valueOf(_idTKIID);
        r[1] = String.valueOf(_idContainmentContextID);
        r[2] = String.valueOf(_strFaultName);
        r[3] = getKindAsString();
        r[4] = String.valueOf(_strMessageTypeNS);
        r[5] = String.valueOf(_strMessageTypeName);
        if (_objMessageDefinition == null && _objMessageDefinitionByArr == null) {
            r[6] = "null";
        }
        else {
            if (_objMessageDefinitionByArr == null) {
                r[6] = "(Object not serialized)";
            }
            else {
                r[6] = "(ObjectType) Length: " + _objMessageDefinitionByArr.length;
            }
        }
        r[7] = String.valueOf(_sVersionId);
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
        // Binary 111: one bit for each of the mandatory fields containmentContextID, messageTypeNS
        // and messageTypeName.
        return (long)0x7;
    }
    
    TKIID _idTKIID;
    OID _idContainmentContextID;
    /**
     * Maximum fault name length checked in setFaultName.
     */
    public final static int STRFAULTNAME_LENGTH = 254;
    String _strFaultName;
    /**
     * Defaults to KIND_INPUT, the value getKindDefault reports.
     */
    int _enKind = KIND_INPUT;
    public final static int STRMESSAGETYPENS_LENGTH = 220;
    String _strMessageTypeNS;
    public final static int STRMESSAGETYPENAME_LENGTH = 220;
    String _strMessageTypeName;
    /**
     * The payload as an object; it can be null while _objMessageDefinitionByArr holds its bytes,
     * and getMessageDefinition rebuilds it from those.
     */
    Serializable _objMessageDefinition;
    /**
     * Serialized form of the payload, set by setMessageDefinitionSerialized and cleared by
     * setMessageDefinition.
     */
    byte[] _objMessageDefinitionByArr;
    /**
     * Version passed to verifyVersionAndLock; it starts at 0 and changes only through setVersionId
     * or copyDataMember.
     */
    short _sVersionId = 0;
}
