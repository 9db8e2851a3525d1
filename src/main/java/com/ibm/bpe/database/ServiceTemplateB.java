/*
 * Holds one service template row, keyed by a VTID, and keeps it consistent across three places: a
 * per-caller template cache, five static caches of query results, and database access helpers.
 * Single-key get and delete check the primary cache first and use the database only when
 * persistent. Each query has a cache-scan method and a database-fetch method, and the fetch merges
 * rows into the primary cache so callers share one instance per key. Cache scans hide newly
 * created objects unless the caller asks for them, and they store only results that involve no
 * such objects. Setters enforce non-null mandatory fields, length limits and the enum range.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceTemplateB extends TomTemplateBase implements Serializable 
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";
  
    /**
     * Codes for transactionBehavior. setTransactionBehavior accepts only these four values, and
     * getTransactionBehaviorAsString maps each one back to its constant name.
     */
    public static final int NOT_SET = 0;
  
    public static final int TRANSACTION = 1;
  
    public static final int NEW_TRANSACTION = 2;
  
    public static final int NO_TRANSACTION = 3;
  
    /**
     * Used by the loaders below. Both flags go to the base class, and the data fields keep their
     * initializer defaults until they are set.
     */
    ServiceTemplateB(ServiceTemplateBPrimKey pk,boolean isNewCreated,boolean isPersistent) {
        super(isNewCreated,isPersistent);
        _pk = pk;
    }
  
    /**
     * Builds a new key object through the key's copy constructor, so the two instances do not
     * share a key, and copyDataMember copies the field references.
     */
    public ServiceTemplateB(ServiceTemplateB o) {
        super(o);
        _pk = new ServiceTemplateBPrimKey(o._pk);
        copyDataMember(o);
    }
  
    @Override
    public boolean isReferencedByPredefinedQueryTable()
    {
        return true;
    }
  
    /**
     * Looks up one template by VTID. A cached object is returned as is unless it is newly created
     * and the caller cannot see new objects. In that case, or on a miss, a persistent lookup reads
     * the row into a fresh object and adds it to the cache, returning whatever instance
     * addOrReplace gives back. A missing row, or a non-persistent lookup, gives null. SQL errors
     * are rethrown as TomSQLException carrying the message text.
     */
    static final ServiceTemplateB get(Tom tom,VTID VTID,boolean bPersistent,TomTemplateCache<ServiceTemplateB> cache,boolean isCacheVisible) 
    {
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey(VTID);
        ServiceTemplateB tomObject = cache.get(pk);
        
        if (tomObject == null || (tomObject.isNewCreated() && !isCacheVisible)) 
        {
            if (bPersistent) 
            {
                // The flags false and true mark the object as read from the database rather than
                // newly created.
                tomObject = new ServiceTemplateB(pk,false,true);
                
                try 
                {
                    if (DbAccServiceTemplateB.select(tom,pk,tomObject)) 
                    {
                        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    else
                    {
                        tomObject = null;
                    }
                }catch (SQLException exc) 
                {
                    throw new TomSQLException(exc.toString());
                }
            }
            else
            {
                tomObject = null;
            }
        }
        return tomObject;
    }
  
    /**
     * Removes one template by VTID and returns a row count. A cache hit counts as one row. If the
     * cached entry was newly created, it has no database row, so the database delete is skipped.
     * Otherwise, when persistent, the count is replaced by the database's own count.
     */
    static final int delete(Tom tom, VTID VTID,TomTemplateCache<ServiceTemplateB> tomCache,boolean isPersistent) 
    {   
        Assert.precondition(
            (VTID != null), 
            "parameter(s) must not be null!"
        );
        
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(VTID));
        
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey(VTID);
        ServiceTemplateB tomObject = tomCache.get(pk);
        
        int rowsDeleted = 0;
        boolean doDeleteInDb = true;
        
        if (tomObject != null) 
        {
            if (tomCache.delete(pk) != null) 
            {
                rowsDeleted = 1;    
            }
            
            if (tomObject.isNewCreated())
            {
                doDeleteInDb = false;
            }
        }
      
        if (doDeleteInDb && isPersistent)
        {// deleting persistent objects from database
            try
            {
                rowsDeleted = DbAccServiceTemplateB.delete(tom,pk);
           
                if (rowsDeleted > 0) 
                {
                    // Only a nonzero count marks the Tom as holding uncommitted updates. Deleting
                    // nothing leaves that state as it was.
                    tom.notifyUncommittedUpdates();
                }
            } catch (SQLException sqle) 
            {
                throw new TomSQLException(sqle);
            }
        } //if
        
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
        
        return rowsDeleted;
    } 
  
    /**
     * Stored results of selectCacheByPTID, keyed by PTID. The field is static, so it is shared by
     * every caller of this class, and within this class only clearSecondaryCaches empties it.
     */
    private static TomSecondaryTemplateCache<ServiceTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<ServiceTemplateB>();
  
    /**
     * Scans the primary cache for templates with the given PTID. With secondary caching on, a
     * stored result is returned directly as an unmodifiable list. A computed result is stored only
     * when the caller did not ask for new objects and the cache holds no newly created object at
     * all, because either would tie the list to uncommitted state. Example: with three cached
     * objects, one of them new, isCacheVisible true includes the new one if it matches,
     * isCacheVisible false skips it, and neither case stores the result.
     */
    static final List<ServiceTemplateB> selectCacheByPTID(TomTemplateCache<ServiceTemplateB> tomCache,PTID PTID,boolean isCacheVisible) 
    {
        SecondaryKey sk = null;
        
        if (Tom._isSecondaryTemplateCacheEnabled) 
        {
            sk = new SecondaryKey(new Object[]{PTID});
            List<ServiceTemplateB> cachedResult = _secondaryCache0.get(sk);
            
            if (cachedResult != null) 
            {
                return cachedResult;
            }
        }
        
        boolean addToCache = true;
    
        if (isCacheVisible) 
        {
            addToCache = false;
        }
        
        // Starts as the shared immutable empty list and is replaced by an ArrayList on the first
        // match, so an empty result allocates nothing. Callers must not add to the returned list.
        List<ServiceTemplateB> result = Collections.emptyList();
    
        for (int i=0;i<tomCache.size();i++) 
        {
            ServiceTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) 
            {
                addToCache = false;
            }
          
            // Newly created objects are skipped unless the caller can see them.
            if (!tomObj.isNewCreated() || isCacheVisible) 
            {
                if (tomObj.getPTID().equals(PTID)) 
                {
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(tomObj);
                }
            }
        }
        
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        {
            _secondaryCache0.put(sk,Collections.unmodifiableList(result));
        }
      
        return result;
    }
  
    /**
     * Fetches every row with the given PTID into one reused buffer object, which each fetch
     * overwrites. With a cache, an instance already cached under the row's key is preferred so
     * callers share it; otherwise a copy of the buffer is added. Without a cache, each row is
     * returned as its own copy. The JDBC resource is closed in the finally block even when
     * fetching fails.
     */
    static final List<ServiceTemplateB> selectDbByPTID(Tom tom,PTID PTID,TomTemplateCache<ServiceTemplateB> cache) 
    {
        List<ServiceTemplateB> result = Collections.emptyList();
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey();
        ServiceTemplateB tomObject = new ServiceTemplateB(pk,false,true);
        JdbcResource jr = null;
    
        try 
        {
            jr = DbAccServiceTemplateB.openFetchByPTID(tom,PTID);
            while(DbAccServiceTemplateB.fetch(tom.getDbSystem(),jr,tomObject)) 
            {
                if (cache != null) 
                {
                    ServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) 
                    {
                        // The copy is needed because the next fetch would overwrite the buffer
                        // that the cache would otherwise hold.
                        cachedObject = new ServiceTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
        
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(cachedObject);
                } 
                else 
                {
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(new ServiceTemplateB(tomObject));
                }
            } //while
        }catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        }finally 
        {
            if (jr != null) 
            {
                jr.close();
            }
        } 
    
        return result;
    }
  
    /**
     * Stored results of selectCacheBYPTIDPortType, keyed by PTID, port type UTID and port type
     * name together.
     */
    private static TomSecondaryTemplateCache<ServiceTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<ServiceTemplateB>();
  
    /**
     * Uses the same scan and storage rules as selectCacheByPTID, but an object matches only when
     * all three of PTID, port type UTID and port type name are equal.
     */
    static final List<ServiceTemplateB> selectCacheBYPTIDPortType(TomTemplateCache<ServiceTemplateB> tomCache,PTID PTID,UTID portTypeUTID,String portTypeName,boolean isCacheVisible) 
    {
        SecondaryKey sk = null;
        
        if (Tom._isSecondaryTemplateCacheEnabled) 
        {
            sk = new SecondaryKey(new Object[]{PTID,portTypeUTID,portTypeName});
            List<ServiceTemplateB> cachedResult = _secondaryCache1.get(sk);
            
            if (cachedResult != null) 
            {
                return cachedResult;
            }
        }
        
        boolean addToCache = true;
    
        if (isCacheVisible) 
        {
            addToCache = false;
        }
        
        List<ServiceTemplateB> result = Collections.emptyList();
    
        for (int i=0;i<tomCache.size();i++) 
        {
            ServiceTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) 
            {
                addToCache = false;
            }
          
            if (!tomObj.isNewCreated() || isCacheVisible) 
            {
                if (tomObj.getPTID().equals(PTID) && tomObj.getPortTypeUTID().equals(portTypeUTID) && tomObj.getPortTypeName().equals(portTypeName)) 
                {
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(tomObj);
                }
            }
        }
        
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        {
            _secondaryCache1.put(sk,Collections.unmodifiableList(result));
        }
      
        return result;
    }
  
    /**
     * Database counterpart of selectCacheBYPTIDPortType. It follows the same buffer, copy and
     * cache-merge steps as selectDbByPTID.
     */
    static final List<ServiceTemplateB> selectDbBYPTIDPortType(Tom tom,PTID PTID,UTID portTypeUTID,String portTypeName,TomTemplateCache<ServiceTemplateB> cache) 
    {
        List<ServiceTemplateB> result = Collections.emptyList();
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey();
        ServiceTemplateB tomObject = new ServiceTemplateB(pk,false,true);
        JdbcResource jr = null;
    
        try 
        {
            jr = DbAccServiceTemplateB.openFetchBYPTIDPortType(tom,PTID,portTypeUTID,portTypeName);
            while(DbAccServiceTemplateB.fetch(tom.getDbSystem(),jr,tomObject)) 
            {
                if (cache != null) 
                {
                    ServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) 
                    {
                        cachedObject = new ServiceTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
        
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(cachedObject);
                } 
                else 
                {
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(new ServiceTemplateB(tomObject));
                }
            } //while
        }catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        }finally 
        {
            if (jr != null) 
            {
                jr.close();
            }
        } 
    
        return result;
    }
  
    /**
     * Stored results of selectCacheByPTIDReceivceActs, keyed by PTID and the receive-activity
     * count, boxed as an Integer.
     */
    private static TomSecondaryTemplateCache<ServiceTemplateB> _secondaryCache2 = new TomSecondaryTemplateCache<ServiceTemplateB>();
  
    /**
     * Follows the scan and storage rules of selectCacheByPTID, with an added test on the object's
     * number of receive activities.
     */
    static final List<ServiceTemplateB> selectCacheByPTIDReceivceActs(TomTemplateCache<ServiceTemplateB> tomCache,PTID PTID,int numberOfReceiveActs,boolean isCacheVisible) 
    {
        SecondaryKey sk = null;
        
        if (Tom._isSecondaryTemplateCacheEnabled) 
        {
            sk = new SecondaryKey(new Object[]{PTID,new Integer(numberOfReceiveActs)});
            List<ServiceTemplateB> cachedResult = _secondaryCache2.get(sk);
            
            if (cachedResult != null) 
            {
                return cachedResult;
            }
        }
        
        boolean addToCache = true;
    
        if (isCacheVisible) 
        {
            addToCache = false;
        }
        
        List<ServiceTemplateB> result = Collections.emptyList();
    
        for (int i=0;i<tomCache.size();i++) 
        {
            ServiceTemplateB tomObj = tomCache.get(i);
            if (tomObj.isNewCreated()) 
            {
                addToCache = false;
            }
          
            if (!tomObj.isNewCreated() || isCacheVisible) 
            {
                if (tomObj.getPTID().equals(PTID) && tomObj.getNumberOfReceiveActs() != numberOfReceiveActs) 
                {
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(tomObj);
                }
            }
        }
        
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        {
            _secondaryCache2.put(sk,Collections.unmodifiableList(result));
        }
      
        return result;
    }
  
    /**
     * Database counterpart reading through openFetchByPTIDReceivceActs. Its row handling matches
     * selectDbByPTID.
     */
    static final List<ServiceTemplateB> selectDbByPTIDReceivceActs(Tom tom,PTID PTID,int numberOfReceiveActs,TomTemplateCache<ServiceTemplateB> cache) 
    {
        List<ServiceTemplateB> result = Collections.emptyList();
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey();
        ServiceTemplateB tomObject = new ServiceTemplateB(pk,false,true);
        JdbcResource jr = null;
    
        try 
        {
            jr = DbAccServiceTemplateB.openFetchByPTIDReceivceActs(tom,PTID,numberOfReceiveActs);
            while(DbAccServiceTemplateB.fetch(tom.getDbSystem(),jr,tomObject)) 
            {
                if (cache != null) 
                {
                    ServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) 
                    {
                        cachedObject = new ServiceTemplateB(tomObject);
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                    }
        
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(cachedObject);
                } 
                else 
                {
                    if (result.isEmpty()) 
                    {
                        result = new ArrayList<ServiceTemplateB>();
                    }
                    result.add(new ServiceTemplateB(tomObject));
                }
            } //while
        }catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        }finally 
        {
            if (jr != null) 
            {
                jr.close();
            }
        } 
    
        return result;
    }
  
    /**
     * Stored single-object results of selectCacheByPTIDPortTypeOperation, each kept as a
     * one-element list.
     */
    private static TomSecondaryTemplateCache<ServiceTemplateB> _secondaryCache3 = new TomSecondaryTemplateCache<ServiceTemplateB>();
  
    /**
     * Finds the one template matching PTID, port type UTID, port type name and operation name. The
     * scan stops at the first match. A newly created match prevents storing, and it is returned
     * only when the caller can see new objects; otherwise the result is null. Unlike the list
     * queries, unrelated new objects do not prevent storing. When stored, even a miss is kept as a
     * list holding null, so later lookups return null without scanning.
     */
    static final ServiceTemplateB selectCacheByPTIDPortTypeOperation(TomTemplateCache<ServiceTemplateB> tomCache,PTID PTID,UTID portTypeUTID,String portTypeName,String operationName,boolean isCacheVisible) 
    {
        SecondaryKey sk = null;
        
        if (Tom._isSecondaryTemplateCacheEnabled) 
        {
            sk = new SecondaryKey(new Object[]{PTID,portTypeUTID,portTypeName,operationName});
            List<ServiceTemplateB> cachedResult = _secondaryCache3.get(sk);
            
            if (cachedResult != null) 
            {
                // A stored entry always holds exactly one element, which may be null for a
                // remembered miss.
                Assert.assertion(cachedResult.size() == 1,"cachedResult.size() == 1");
                return cachedResult.get(0);
            }
        }
        
        boolean addToCache = true;
    
        if (isCacheVisible) 
        {
            addToCache = false;
        }
        
        ServiceTemplateB result = null;
    
        for (int i=0;i<tomCache.size();i++) 
        {
            ServiceTemplateB tomObj = tomCache.get(i);
      
            if (tomObj.getPTID().equals(PTID) && tomObj.getPortTypeUTID().equals(portTypeUTID) && tomObj.getPortTypeName().equals(portTypeName) && tomObj.getOperationName().equals(operationName)) 
            {
                result = tomObj;
                if (result.isNewCreated()) 
                {
                    addToCache = false;
                }
                if (!result.isNewCreated() || isCacheVisible) 
                {
                    result = tomObj;
                } else 
                {
                    result = null;
                }
                break;
            }
        }
        
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        {
            List<ServiceTemplateB> wl = new ArrayList<ServiceTemplateB>();
            wl.add(result);
            _secondaryCache3.put(sk,Collections.unmodifiableList(wl));
        }
      
        return result;
    }
  
    /**
     * Reads at most one row for the four-part key. The buffer itself can become the result because
     * no later fetch overwrites it. With a cache, an instance already cached under that key is
     * preferred. After the first row, the assertion requires that the result set has no further
     * row, so the key must be unique.
     */
    static final ServiceTemplateB selectDbByPTIDPortTypeOperation(Tom tom,PTID PTID,UTID portTypeUTID,String portTypeName,String operationName,TomTemplateCache<ServiceTemplateB> cache) 
    {
        ServiceTemplateB result = null;
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey();
        ServiceTemplateB tomObject = new ServiceTemplateB(pk,false,true);
        JdbcResource jr = null;
    
        try 
        {
            jr = DbAccServiceTemplateB.openFetchByPTIDPortTypeOperation(tom,PTID,portTypeUTID,portTypeName,operationName);
            if (DbAccServiceTemplateB.fetch(tom.getDbSystem(),jr,tomObject)) 
            {
                if (cache != null) 
                {
                    ServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) 
                    {
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject;
                } 
                else 
                {
                    result = tomObject;
                }
        
                Assert.assertion(!jr.getResultSet().next(),"Key not unique for ServiceTemplateB");
            }
        }catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        }finally 
        {
            if (jr != null) 
            {
                jr.close();
            }
        } 
    
        return result;
    }
  
    /**
     * Stored results of selectCacheByName, keyed by PTID and name.
     */
    private static TomSecondaryTemplateCache<ServiceTemplateB> _secondaryCache4 = new TomSecondaryTemplateCache<ServiceTemplateB>();
  
    /**
     * A name lookup with the same single-result rules as selectCacheByPTIDPortTypeOperation. The
     * requested name must not be null. Cached objects whose name is null are skipped, because
     * setName allows null.
     */
    static final ServiceTemplateB selectCacheByName(TomTemplateCache<ServiceTemplateB> tomCache,PTID PTID,String name,boolean isCacheVisible) 
    {
        Assert.assertion(name != null,"name != null");
        SecondaryKey sk = null;
        
        if (Tom._isSecondaryTemplateCacheEnabled) 
        {
            sk = new SecondaryKey(new Object[]{PTID,name});
            List<ServiceTemplateB> cachedResult = _secondaryCache4.get(sk);
            
            if (cachedResult != null) 
            {
                Assert.assertion(cachedResult.size() == 1,"cachedResult.size() == 1");
                return cachedResult.get(0);
            }
        }
        
        boolean addToCache = true;
    
        if (isCacheVisible) 
        {
            addToCache = false;
        }
        
        ServiceTemplateB result = null;
    
        for (int i=0;i<tomCache.size();i++) 
        {
            ServiceTemplateB tomObj = tomCache.get(i);
            
            if (tomObj.getName() != null) 
            {
                if (tomObj.getPTID().equals(PTID) && tomObj.getName().equals(name)) 
                {
                    result = tomObj;
                    if (result.isNewCreated()) 
                    {
                        addToCache = false;
                    }
                    if (!result.isNewCreated() || isCacheVisible) 
                    {
                        result = tomObj;
                    } else 
                    {
                        result = null;
                    }
                    break;
                }
            }
        }
        
        if (addToCache && Tom._isSecondaryTemplateCacheEnabled) 
        {
            List<ServiceTemplateB> wl = new ArrayList<ServiceTemplateB>();
            wl.add(result);
            _secondaryCache4.put(sk,Collections.unmodifiableList(wl));
        }
      
        return result;
    }
  
    /**
     * Database counterpart of selectCacheByName. It uses the same single-row, cache-preferring and
     * uniqueness-check steps as selectDbByPTIDPortTypeOperation.
     */
    static final ServiceTemplateB selectDbByName(Tom tom,PTID PTID,String name,TomTemplateCache<ServiceTemplateB> cache) 
    {
        ServiceTemplateB result = null;
        ServiceTemplateBPrimKey pk = new ServiceTemplateBPrimKey();
        ServiceTemplateB tomObject = new ServiceTemplateB(pk,false,true);
        JdbcResource jr = null;
    
        try 
        {
            jr = DbAccServiceTemplateB.openFetchByName(tom,PTID,name);
            if (DbAccServiceTemplateB.fetch(tom.getDbSystem(),jr,tomObject)) 
            {
                if (cache != null) 
                {
                    ServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                    if (cachedObject == null) 
                    {
                        cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                    }
                    result = cachedObject;
                } 
                else 
                {
                    result = tomObject;
                }
        
                Assert.assertion(!jr.getResultSet().next(),"Key not unique for ServiceTemplateB");
            }
        }catch (SQLException exc) 
        {
            throw new TomSQLException(exc.toString());
        }finally 
        {
            if (jr != null) 
            {
                jr.close();
            }
        } 
    
        return result;
    }
  
    /**
     * Removes every cached template with the given PTID, newly created or not, and returns how
     * many keys matched. Keys are gathered in a first pass and deleted in a second, so nothing is
     * removed while the index loop is still walking the cache.
     */
    static final int deleteCacheByPTID(TomTemplateCache<ServiceTemplateB> tomCache,PTID PTID) 
    {
        List<ServiceTemplateBPrimKey> resultPks = new ArrayList<ServiceTemplateBPrimKey>();
    
        for (int i=0;i<tomCache.size();i++) 
        {
            ServiceTemplateB tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID)) 
            {
                resultPks.add(tomObj._pk);
            }
        }
    
        int size = resultPks.size();
        for (int i=0;i<size;i++) 
        {
            tomCache.delete(resultPks.get(i));
        }
    
        return size;
    } 
    
    /**
     * Deletes all templates of a PTID from the cache, then from the database when persistent.
     * Non-persistent callers get the cache count. Persistent callers get the database row count
     * instead, which excludes newly created objects that existed only in the cache.
     */
    static final int deleteByPTID(Tom tom, PTID PTID,TomTemplateCache<ServiceTemplateB> tomCache,boolean isPersistent) {
    
        Assert.precondition(
            (PTID != null), 
            "parameter(s) must not be null! "
        );
        
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PTID));
        
        int rowsDeleted = 0;
        rowsDeleted = deleteCacheByPTID(tomCache,PTID);
      
        if (isPersistent) 
        {// deleting persistent objects from database
            try
            {
                rowsDeleted = DbAccServiceTemplateB.deleteDbByPTID(tom, PTID);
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
     * Empties all five static result caches. Their entries otherwise stay for as long as the class
     * is loaded.
     */
    static final void clearSecondaryCaches() 
    {
        _secondaryCache0.clear();
        _secondaryCache1.clear();
        _secondaryCache2.clear();
        _secondaryCache3.clear();
        _secondaryCache4.clear();
    }
  
    
    /**
     * creates a new INSERT statement for a prepared statement
     */
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
    {
        return DbAccServiceTemplateB.newInsertStatement(dbCtx);
    }
    
    /**
     * insert this tom object into the db
     * 
     */
    @Override
    final void insertDb(DatabaseContext dbCtx) throws SQLException
    {
        // Builds the prepared INSERT, binds this object's fields into it, executes it, and then
        // marks the database context as holding uncommitted work.
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccServiceTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
    } 
    
    /**
     * 
     * If there are blobs and the underlying DBMS is Oracle, they have to be
     * written to db after doing
     * INSERT .. EMPTY_BLOB() [EMPTY_CLOB(), EMPTY_NCLOB()] 
     * 
     */
    @Override
    final void updateLobs4Oracle(DatabaseContext dbCtx) 
    {
    } 
    
    /**
     * The VTID is read from the primary key, not from a data field.
     */
    public VTID getVTID()
    {
        return _pk._idVTID;
    }
    
    public String getPortTypeName()
    {
        return _strPortTypeName;
    }
    
    public UTID getPortTypeUTID()
    {
        return _idPortTypeUTID;
    }
    
    public String getOperationName()
    {
        return _strOperationName;
    }
    
    public String getName()
    {
        return _strName;
    }
    
    public PTID getPTID()
    {
        return _idPTID;
    }
    
    public int getTransactionBehavior()
    {
        return _enTransactionBehavior;
    }
    
    /**
     * Together with getIsTwoWayDefault and getNumberOfReceiveActsDefault, this matches the field
     * initializers: NOT_SET (0), not two-way, and zero receive activities.
     */
    public static int getTransactionBehaviorDefault()
    {
        return 0;
    }
    
    public final String getTransactionBehaviorAsString()
    {
        return getTransactionBehaviorAsString(_enTransactionBehavior);
    }
    
    /**
     * Maps each code from 0 to 3 to its constant name. Any other code yields an empty string.
     */
    public static final String getTransactionBehaviorAsString(int value)
    {
        switch (value)
        {
            case 0:
                return "NOT_SET";
            case 1:
                return "TRANSACTION";
            case 2:
                return "NEW_TRANSACTION";
            case 3:
                return "NO_TRANSACTION";
            default:
                return "";
        }
    }
    
    public boolean getIsTwoWay()
    {
        return _bIsTwoWay;
    }
    
    public static boolean getIsTwoWayDefault()
    {
        return false;
    }
    
    public int getNumberOfReceiveActs()
    {
        return _iNumberOfReceiveActs;
    }
    
    public static int getNumberOfReceiveActsDefault()
    {
        return 0;
    }
    
    /**
     * Mandatory field with index 0 among the four counted by getAllMandatoryFieldsSetMask. A null
     * value throws TomFieldNullException naming the field. Example: a 300-character value throws
     * InvalidLengthException carrying the value, 254 and 300.
     */
    public final void setPortTypeName(String portTypeName) throws InvalidLengthException
    {
        if (portTypeName == null)
        {
            throw new TomFieldNullException(getClassName() + ".portTypeName");
        }
        writeAccessMandatoryField(0);
        if (portTypeName.length() > 254)
        {
            throw new InvalidLengthException(new Object[]{portTypeName, new Integer(254), new Integer(portTypeName.length())});
        }
        _strPortTypeName = portTypeName;
    }
    
    /**
     * Mandatory field with index 1. No length limit applies to a UTID.
     */
    public final void setPortTypeUTID(UTID portTypeUTID)
    {
        if (portTypeUTID == null)
        {
            throw new TomFieldNullException(getClassName() + ".portTypeUTID");
        }
        writeAccessMandatoryField(1);
        _idPortTypeUTID = portTypeUTID;
    }
    
    /**
     * Mandatory field with index 2. Like the port type name, it is limited to
     * STROPERATIONNAME_LENGTH (254) characters.
     */
    public final void setOperationName(String operationName) throws InvalidLengthException
    {
        if (operationName == null)
        {
            throw new TomFieldNullException(getClassName() + ".operationName");
        }
        writeAccessMandatoryField(2);
        if (operationName.length() > 254)
        {
            throw new InvalidLengthException(new Object[]{operationName, new Integer(254), new Integer(operationName.length())});
        }
        _strOperationName = operationName;
    }
    
    /**
     * Optional field. Null is allowed and skips the length check, and writeAccess is used instead
     * of a mandatory-field mark.
     */
    public final void setName(String name) throws InvalidLengthException
    {
        writeAccess();
        if (name != null && name.length() > 254)
        {
            throw new InvalidLengthException(new Object[]{name, new Integer(254), new Integer(name.length())});
        }
        _strName = name;
    }
    
    /**
     * Mandatory field with index 3, the last of the four bits that make up the mask value 15.
     */
    public final void setPTID(PTID PTID)
    {
        if (PTID == null)
        {
            throw new TomFieldNullException(getClassName() + ".PTID");
        }
        writeAccessMandatoryField(3);
        _idPTID = PTID;
    }
    
    /**
     * Accepts only the codes 0 to 3 defined by the constants above. Any other code raises
     * TomEnumOutOfRangeException.
     */
    public final void setTransactionBehavior(int transactionBehavior)
    {
        writeAccess();
        _enTransactionBehavior = transactionBehavior;
        if (transactionBehavior >= 0 && transactionBehavior <= 3)
        {
            return;
        }
        throw new TomEnumOutOfRangeException("class ServiceTemplateB, member: transactionBehavior");
    }
    
    public final void setIsTwoWay(boolean isTwoWay)
    {
        writeAccess();
        _bIsTwoWay = isTwoWay;
    }
    
    /**
     * There is no range check, so any int, including a negative one, is stored.
     */
    public final void setNumberOfReceiveActs(int numberOfReceiveActs)
    {
        writeAccess();
        _iNumberOfReceiveActs = numberOfReceiveActs;
    }
    
    @Override
    final TomObjectPkBase getPrimKey()
    {
        return _pk;
    }
    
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
    
    /**
     * Copies every data field from another instance of this class after the base class has copied
     * its own. The cast fails for any other type. The primary key is not copied here; the copy
     * constructor handles it.
     */
    @Override
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);
        ServiceTemplateB o = (ServiceTemplateB) t;
        _strPortTypeName = o._strPortTypeName;
        _idPortTypeUTID = o._idPortTypeUTID;
        _strOperationName = o._strOperationName;
        _strName = o._strName;
        _idPTID = o._idPTID;
        _enTransactionBehavior = o._enTransactionBehavior;
        _bIsTwoWay = o._bIsTwoWay;
        _iNumberOfReceiveActs = o._iNumberOfReceiveActs;
    }
    
    /**
     * Column names in the same order in which getColumnValues fills its array, so the two must
     * stay aligned.
     */
    static final String[] aStrColumnNames = {"portTypeName", "portTypeUTID", "operationName", "name", "PTID", "transactionBehavior", "isTwoWay", "numberOfReceiveActs"};
    
    /**
     * Primary key holding the VTID. getVTID, getPrimKey and the key-column methods all read it.
     */
    ServiceTemplateBPrimKey _pk;
    
    private static final long serialVersionUID = 1L;
    
    String _strPortTypeName;
    
    /**
     * Length limits matching the literal 254 checked in the string setters.
     */
    public static final int STRPORTTYPENAME_LENGTH = 254;
    
    UTID _idPortTypeUTID;
    
    String _strOperationName;
    
    public static final int STROPERATIONNAME_LENGTH = 254;
    
    String _strName;
    
    public static final int STRNAME_LENGTH = 254;
    
    PTID _idPTID;
    
    @Override
    public final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    @Override
    public final String[] getColumnValues()
    {
        // Eight slots, one per name in aStrColumnNames. String.valueOf turns a null field into the
        // text null, and the behavior code appears as its name, such as TRANSACTION for 1.
        String[] r = new String[8];
        r[0] = String.valueOf(_strPortTypeName);
        r[1] = String.valueOf(_idPortTypeUTID);
        r[2] = String.valueOf(_strOperationName);
        r[3] = String.valueOf(_strName);
        r[4] = String.valueOf(_idPTID);
        r[5] = getTransactionBehaviorAsString();
        r[6] = String.valueOf(_bIsTwoWay);
        r[7] = String.valueOf(_iNumberOfReceiveActs);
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
     * one bit per mandatory field (portTypeName, portTypeUTID, operationName, PTID)
     */
    @Override
    protected final long getAllMandatoryFieldsSetMask()
    {
        // Binary 1111, so bits 0 to 3 are set, matching the indices that the four mandatory
        // setters pass to writeAccessMandatoryField.
        return 15L;
    }
    
    /**
     * These defaults match the get...Default methods: NOT_SET, false and 0.
     */
    int _enTransactionBehavior = 0;
    
    boolean _bIsTwoWay = false;
    
    int _iNumberOfReceiveActs = 0;
    
} //endof: ServiceTemplateB
