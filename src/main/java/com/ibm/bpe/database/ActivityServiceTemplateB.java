/*
 * Holds one persistent activity service template row, keyed by a composite primary key of ATID,
 * VTID and kind, and loads, caches and deletes such rows. Static lookups check a TomTemplateCache
 * first and then read rows through DbAccActivityServiceTemplateB, putting fetched rows into that
 * cache. The selectCache methods scan the primary cache and store their results in five static
 * secondary caches keyed by the query parameters, which only clearSecondaryCaches empties here.
 * Delete methods remove entries from the cache and, when persistent, from the database. Instance
 * getters resolve related templates through Tom on demand, and every setter calls a write-access
 * hook before changing a field.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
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
 * The related-template references further down are transient, so a serialized copy carries only
 * the key and data columns and resolves those references again after deserialization.
 */
public  class ActivityServiceTemplateB 
extends TomTemplateBase
implements Serializable
{
  /**
   * The copyright string.
   **/
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * ActivityServiceTemplateB PrimKey
   */
  ActivityServiceTemplateBPrimKey _pk;

  /**
   * <p>The version of the class.</p>
   **/
  private static final long serialVersionUID = 1L;
  
  /**
   * Constructor for Activity Service Template.
   * 
   * @param isNewCreated
   * @param isPersistent
   * @param primKey
   *            The primary key
   */

  ActivityServiceTemplateB( ActivityServiceTemplateBPrimKey primKey, 
  				boolean isNewCreated, 
  				boolean isPersistent )
  {
    // Rows read from the database are built with isNewCreated false and isPersistent true. The key
    // object is stored as given, not copied.
    super( isNewCreated, isPersistent );
    this._pk = primKey;
  }
  
  /**
   * Copies the key into a new key object, then copyDataMember assigns every data field by
   * reference, so the undo template object and its byte array are shared with the source.
   */
  public ActivityServiceTemplateB(ActivityServiceTemplateB t)
  {
    super(t);
    this._pk = new ActivityServiceTemplateBPrimKey(t._pk);
    copyDataMember(t);
  }  
  
  /**
   * Always false for this type.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  /**
   * Lookup order is primary cache first, then database. Returns null on a database miss or when
   * bPersistent is false and the cache gave nothing usable.
   */
  static final ActivityServiceTemplateB get( Tom tom,
                                   ATID ATID,
                                   VTID VTID,
                                   int kind,
                                   boolean bPersistent,
                                   TomTemplateCache<ActivityServiceTemplateB> cache,
                                   boolean isCacheVisible)
  {
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey( ATID, VTID, kind);
    ActivityServiceTemplateB tomObject = cache.get(pk);

    if (tomObject != null)
    {
      // A cached object that was created but not yet stored is returned only when isCacheVisible
      // is set. Otherwise the lookup falls through and, if persistent, reads the stored row
      // instead.
      if(!tomObject.isNewCreated() || isCacheVisible){  
        return tomObject;
      }
    }
    // not found in cache -> read from db
    if (bPersistent)
    {
      // This object is filled by select and, on success, handed to the cache. The caller gets
      // whatever addOrReplace returns in MODE_ADD.
      tomObject = new ActivityServiceTemplateB(pk, false, true);
      
      try
      {
        if (DbAccActivityServiceTemplateB.select(tom, pk, tomObject) == false)
        {
          // not found in db
          return null;
        }
        else
        {
          tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      }
      catch(SQLException exc)
      {
        // Only the message text of the SQLException goes into the TomSQLException, unlike delete,
        // which passes the exception itself.
        throw new TomSQLException(exc.toString());
      } 
    }
    
    return null;
  }

  
  /**
   * Returns the number of removed entries. For example, a cached object still flagged as new is
   * removed from the cache and yields 1 with no database call, while a stored row with
   * isPersistent set yields the database row count, which replaces the cache count.
   */
  static final int delete( Tom tom,
                          ATID ATID,
                          VTID VTID,
                          int kind,
                          TomTemplateCache<ActivityServiceTemplateB> tomCache,
                          boolean isPersistent)
  { 
    int rowCountDeleted = 0;
    
    // Only the two IDs are checked; kind is an int and always has a value.
    Assert.precondition(ATID != null && VTID != null ,
                        "parameter(s) must not be null!");

    if(TraceLog.isTracing)
    {
      TraceLog.entry( String.valueOf(ATID)+ ", " +
                      String.valueOf(VTID)+ ", " +
                      String.valueOf(kind));
    }
    
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey(ATID, VTID, kind);
    ActivityServiceTemplateB tomObject = tomCache.get(pk);
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // The count becomes 1 only if the cache reports that it actually removed an entry for this
      // key.
      if(tomCache.delete(pk)!= null)
      {
        rowCountDeleted = 1;
      }
      // A new object was never written, so a database delete would find nothing.
      if (tomObject.isNewCreated())
      {  // Tom object is not stored in db
        doDeleteInDb = false;
      }
    }
    
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // The database count overwrites the cache count, so a stored row counts once, not twice.
        rowCountDeleted = DbAccActivityServiceTemplateB.delete(tom, pk);
        if (rowCountDeleted > 0)
        {
          // Signals pending changes only when at least one row was really removed.
          tom.notifyUncommittedUpdates();
        }
      }
      catch(SQLException sqle)
      {
        throw new TomSQLException(sqle);
      } 
    }
      
    if(TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowCountDeleted));
    }

    return rowCountDeleted;
  }

  /**
   * Secondary cache for the results of selectCacheByPTID.
   */
  private static TomSecondaryTemplateCache<ActivityServiceTemplateB> _secondaryCache0 = 
    new TomSecondaryTemplateCache<ActivityServiceTemplateB>();
 
  /**
   * Scans the primary cache for objects with the given PTID and, when allowed, remembers the
   * result in _secondaryCache0 under the PTID. A stored result is kept only if isCacheVisible was
   * false and no new object was in the cache during the scan, so the remembered list never depends
   * on unsaved objects.
   */
  static final List<ActivityServiceTemplateB> selectCacheByPTID( TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                                  PTID PTID,
                                                  boolean isCacheVisible)
  {
    // With isCacheVisible set, the result may contain new objects, so it is never stored.
    boolean addToCache = !isCacheVisible;
    SecondaryKey sk = null;
        
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // sk stays null when the secondary cache is disabled. The later put is guarded by the same
      // flag, so it never sees a null key.
      sk = new SecondaryKey(new Object[] {PTID});
      List<ActivityServiceTemplateB> cachedResult = _secondaryCache0.get(sk);

      if (cachedResult != null)
      {
        // A stored list is returned as is. This method never refreshes it, so later cache changes
        // show only after clearSecondaryCaches.
        return cachedResult;
      }
    }
    // Starts as the shared immutable empty list and is replaced by an ArrayList at the first
    // match, so a caller must not add to an empty result.
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    for( int i = 0; i< tomCache.size(); i++)
    {
      ActivityServiceTemplateB tomObj = tomCache.get(i);
      // Any new object, even one with another PTID, prevents storing this result.
      if (tomObj.isNewCreated() )
        addToCache = false;
      if(!tomObj.isNewCreated() || isCacheVisible){
        if ( tomObj.getPTID().equals(PTID))
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      // The stored list is an unmodifiable view, while the first caller gets the plain ArrayList.
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  /**
   * Reads all rows with the given PTID into one reusable buffer object. Each row is either
   * replaced by the instance already in the cache or copied into a new object, so no two result
   * entries share the buffer.
   */
  static final List<ActivityServiceTemplateB> selectDbByPTID( Tom tom,
                                                PTID PTID,
                                                TomTemplateCache<ActivityServiceTemplateB> cache)
  {
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey();
    // This buffer is overwritten by every fetch. Its empty key is filled from each row.
    ActivityServiceTemplateB tomObject = new ActivityServiceTemplateB(pk, false, true);
    JdbcResource jr = null;
    
    try
    {
      jr = DbAccActivityServiceTemplateB.openFetchByPTID(tom, PTID);
      while( DbAccActivityServiceTemplateB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        if (null != cache)
        {
          // If the cache already holds this key, the cached instance, with its possibly changed
          // fields, goes into the result instead of the fetched values.
          ActivityServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // A copy is needed because the next fetch overwrites the buffer. The instance that
            // addOrReplace returns is the one kept.
            cachedObject = new ActivityServiceTemplateB(tomObject); // create new Tom object 
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(cachedObject); 
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          // Without a cache, every row becomes an independent copy of the buffer.
          result.add(new ActivityServiceTemplateB(tomObject)); // create new Tom object 
        }
      } // while
    } // try
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    } 
    finally
    {
      if( jr != null)    
      {
        // Runs also when fetch throws, so the JDBC resource is released on every path.
        jr.close(); 
      }
    }
    return result;
  }
  
  /**
   * Secondary cache for the results of selectCacheByVTID.
   */
  private static TomSecondaryTemplateCache<ActivityServiceTemplateB> _secondaryCache1 = 
    new TomSecondaryTemplateCache<ActivityServiceTemplateB>();
 
  /**
   * Same scheme as selectCacheByPTID, matching on VTID and storing in _secondaryCache1.
   */
  static final List<ActivityServiceTemplateB> selectCacheByVTID( TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                                  VTID VTID,
                                                  boolean isCacheVisible)
  {
    // A stored result must not contain unsaved objects, so visibility of new objects disables
    // storing.
    boolean addToCache = !isCacheVisible;
    SecondaryKey sk = null;
        
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[] {VTID});
      List<ActivityServiceTemplateB> cachedResult = _secondaryCache1.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    for( int i = 0; i< tomCache.size(); i++)
    {
      ActivityServiceTemplateB tomObj = tomCache.get(i);
      // A single new object anywhere in the cache prevents the put below.
      if (tomObj.isNewCreated() )
        addToCache = false;
      if(!tomObj.isNewCreated() || isCacheVisible){
        if ( tomObj.getVTID().equals(VTID))
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  /**
   * Same row-by-row scheme as selectDbByPTID, using the VTID cursor.
   */
  static final List<ActivityServiceTemplateB> selectDbByVTID( Tom tom,
                                                VTID VTID,
                                                TomTemplateCache<ActivityServiceTemplateB> cache)
  {
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey();
    ActivityServiceTemplateB tomObject = new ActivityServiceTemplateB(pk, false, true);
    JdbcResource jr = null;
    
    try
    {
      jr = DbAccActivityServiceTemplateB.openFetchByVTID(tom, VTID);
      while( DbAccActivityServiceTemplateB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        if (null != cache)
        {
          ActivityServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // Copy first, because the buffer is refilled by the next fetch.
            cachedObject = new ActivityServiceTemplateB(tomObject); // create new Tom object 
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(cachedObject); 
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(new ActivityServiceTemplateB(tomObject)); // create new Tom object 
        }
      } // while
    } // try
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    } 
    finally
    {
      if( jr != null)    
      {
        jr.close(); 
      }
    }
    return result;
  }
  
  /**
   * Secondary cache for the results of selectCacheByATID.
   */
  private static TomSecondaryTemplateCache<ActivityServiceTemplateB> _secondaryCache2 = 
    new TomSecondaryTemplateCache<ActivityServiceTemplateB>();
 
  /**
   * Same scheme as selectCacheByPTID, matching on ATID and storing in _secondaryCache2.
   */
  static final List<ActivityServiceTemplateB> selectCacheByATID( TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                                  ATID ATID,
                                                  boolean isCacheVisible)
  {
    boolean addToCache = !isCacheVisible;
    SecondaryKey sk = null;
        
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[] {ATID});
      List<ActivityServiceTemplateB> cachedResult = _secondaryCache2.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    for( int i = 0; i< tomCache.size(); i++)
    {
      ActivityServiceTemplateB tomObj = tomCache.get(i);
      // Any new object in the cache keeps this result out of _secondaryCache2.
      if (tomObj.isNewCreated() )
        addToCache = false;
      if(!tomObj.isNewCreated() || isCacheVisible){
        if ( tomObj.getATID().equals(ATID))
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  /**
   * Same row-by-row scheme as selectDbByPTID, using the ATID cursor.
   */
  static final List<ActivityServiceTemplateB> selectDbByATID( Tom tom,
                                                ATID ATID,
                                                TomTemplateCache<ActivityServiceTemplateB> cache)
  {
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey();
    ActivityServiceTemplateB tomObject = new ActivityServiceTemplateB(pk, false, true);
    JdbcResource jr = null;
    
    try
    {
      jr = DbAccActivityServiceTemplateB.openFetchByATID(tom, ATID);
      while( DbAccActivityServiceTemplateB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        if (null != cache)
        {
          ActivityServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // Copy first, because the buffer is refilled by the next fetch.
            cachedObject = new ActivityServiceTemplateB(tomObject); // create new Tom object 
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(cachedObject); 
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(new ActivityServiceTemplateB(tomObject)); // create new Tom object 
        }
      } // while
    } // try
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    } 
    finally
    {
      if( jr != null)    
      {
        jr.close(); 
      }
    }
    return result;
  }
  
  /**
   * Secondary cache for the results of selectCacheByATIDKind.
   */
  private static TomSecondaryTemplateCache<ActivityServiceTemplateB> _secondaryCache3 = 
    new TomSecondaryTemplateCache<ActivityServiceTemplateB>();
 
  /**
   * Matches both ATID and kind. Results for each kind are stored separately in _secondaryCache3.
   */
  static final List<ActivityServiceTemplateB> selectCacheByATIDKind( TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                                  ATID ATID,
                                                  int kind,
                                                  boolean isCacheVisible)
  {
    boolean addToCache = !isCacheVisible;
    SecondaryKey sk = null;
        
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // The int kind is boxed so that it can be part of the Object array that forms the key.
      sk = new SecondaryKey(new Object[] {ATID,  new Integer(kind)});
      List<ActivityServiceTemplateB> cachedResult = _secondaryCache3.get(sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    for( int i = 0; i< tomCache.size(); i++)
    {
      ActivityServiceTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated() )
        addToCache = false;
      if(!tomObj.isNewCreated() || isCacheVisible){
        // Both parts must match. For example, ATID a with KIND_COMPENSATION (2) does not match an
        // object with a and KIND_PRIMARY (1).
        if ( tomObj.getATID().equals(ATID) && tomObj.getKind() == kind)
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache3.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  /**
   * Same row-by-row scheme as selectDbByPTID, using the ATID-and-kind cursor.
   */
  static final List<ActivityServiceTemplateB> selectDbByATIDKind( Tom tom,
                                                ATID ATID,
                                                int kind,
                                                TomTemplateCache<ActivityServiceTemplateB> cache)
  {
    List<ActivityServiceTemplateB> result = Collections.emptyList();
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey();
    ActivityServiceTemplateB tomObject = new ActivityServiceTemplateB(pk, false, true);
    JdbcResource jr = null;
    
    try
    {
      jr = DbAccActivityServiceTemplateB.openFetchByATIDKind(tom, ATID, kind);
      while( DbAccActivityServiceTemplateB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        if (null != cache)
        {
          ActivityServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // Copy first, because the buffer is refilled by the next fetch.
            cachedObject = new ActivityServiceTemplateB(tomObject); // create new Tom object 
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(cachedObject); 
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<ActivityServiceTemplateB>();
          }
          result.add(new ActivityServiceTemplateB(tomObject)); // create new Tom object 
        }
      } // while
    } // try
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    } 
    finally
    {
      if( jr != null)    
      {
        jr.close(); 
      }
    }
    return result;
  }
  
  
  
  /**
   * Secondary cache for the results of selectCacheByPTIDdispExt.
   */
  private static TomSecondaryTemplateCache<ActivityServiceTemplateB> _secondaryCache4 = 
    new TomSecondaryTemplateCache<ActivityServiceTemplateB>();
 
  /**
   * Finds the single object with the given PTID and display ID extension. Unlike the list
   * variants, only a new matching object prevents storing, and a miss is stored too, as a
   * one-element list holding null, so a later hit returns null without scanning.
   */
  static final ActivityServiceTemplateB selectCacheByPTIDdispExt( TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                                  PTID PTID,
                                                  String displayIdExt,
                                                  boolean isCacheVisible)
  {
    // Must be non-null, because the scan compares with equals against stored values.
    Assert.assertion( (displayIdExt != null), "displayIdExt != null");
    boolean addToCache = !isCacheVisible;
    ActivityServiceTemplateB result = null;
    SecondaryKey sk = null;

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[] {PTID, displayIdExt});
      List<ActivityServiceTemplateB> cachedResult = _secondaryCache4.get(sk);

      if (cachedResult != null)
      {
        // Each entry is put below as a list of exactly one element, which may be null.
        Assert.assertion( cachedResult.size() == 1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }

    for( int i = 0; i < tomCache.size(); i++)
    {
      ActivityServiceTemplateB tomObj = tomCache.get(i);
      // Objects without a display ID extension are skipped before equals is called on it.
      if ( tomObj.getDisplayIdExt() != null && tomObj.getPTID().equals(PTID) && tomObj.getDisplayIdExt().equals(displayIdExt))
      {
        if (tomObj.isNewCreated() )
          addToCache = false;
        // A new match that is not visible leaves result null, and the break below stops the search
        // at it anyway.
        if(!tomObj.isNewCreated() || isCacheVisible){
          result = tomObj;
        }
        break;
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      List<ActivityServiceTemplateB> wl = new ArrayList<ActivityServiceTemplateB>();
      // result may be null here, which stores the miss.
      wl.add(result);
      _secondaryCache4.put(sk, Collections.unmodifiableList(wl));
    }
    return result;
  }
  
  /**
   * Expects at most one row. No row gives null, and a second row fails the assertion after the
   * first is processed.
   */
  static final ActivityServiceTemplateB selectDbByPTIDdispExt( Tom tom,
                                                PTID PTID,
                                                String displayIdExt,
                                                TomTemplateCache<ActivityServiceTemplateB> cache)
  {
    ActivityServiceTemplateB result = null;
    ActivityServiceTemplateBPrimKey pk = new ActivityServiceTemplateBPrimKey();
    ActivityServiceTemplateB tomObject = new ActivityServiceTemplateB(pk, false, true);
    JdbcResource jr = null;
    
    try
    {
      jr = DbAccActivityServiceTemplateB.openFetchByPTIDdispExt(tom, PTID, displayIdExt);
      if( DbAccActivityServiceTemplateB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        if (null != cache)
        {
          ActivityServiceTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // tomObject is new -> add the new object to the cache 
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }
        // Calling next moves the cursor to look for a second row. Any extra row means the PTID and
        // display ID extension pair is not unique.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for ActivityServiceTemplateB");
      }
    } // try
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    } 
    finally
    {
      if( jr != null)    
      {
        jr.close(); 
      }
    }
    return result;
  }
  
  /**
   * Removes every cached object with the given PTID and returns how many matched, counted from the
   * collected keys rather than from what delete reports.
   */
  static final int deleteCacheByPTID( TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                      PTID PTID)
  {
    List<ActivityServiceTemplateBPrimKey> resultPks = new ArrayList<ActivityServiceTemplateBPrimKey>();
    for( int i = 0; i < tomCache.size(); i++)
    {
      ActivityServiceTemplateB tomObj = tomCache.get(i);
      if ( tomObj.getPTID().equals(PTID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    // the deletion in the tom cache is done separately, because deleting
    // while iterating over the cache would shift the cache indices
    int size = resultPks.size();
    // Keys are collected first, so no index shifts while the cache is scanned.
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }
  
  /**
   * Always clears matching cache entries, including new ones. When persistent, the returned count
   * is the database row count, which replaces the cache count.
   */
  static final int deleteByPTID( Tom tom,
                                 PTID PTID,
                                 TomTemplateCache<ActivityServiceTemplateB> tomCache,
                                 boolean isPersistent)
  {
    int rowCountDeleted = 0;
    
    // Guards the equals calls in deleteCacheByPTID and the database delete.
    Assert.precondition(PTID != null,
                        "parameter(s) must not be null! ");

    if(TraceLog.isTracing)
    {
      TraceLog.entry( String.valueOf(PTID));
    }
    
    rowCountDeleted = deleteCacheByPTID(tomCache, PTID);
    if (isPersistent)
    {
      try
      {
        rowCountDeleted = DbAccActivityServiceTemplateB.deleteDbByPTID( tom, PTID);
      }
      catch(SQLException sqle)
      {
        throw new TomSQLException(sqle);
      } 
    }
      
    if(TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowCountDeleted));
    }

    return rowCountDeleted;
  }

  /**
   * Empties all five secondary result caches. Stored query results in this class are dropped only
   * here.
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
   * The statement comes from the data access class, which also binds the values in insertDb.
   */
  final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx)  throws SQLException
  {
    return DbAccActivityServiceTemplateB.newInsertStatement( dbCtx);
  }

  /**
   * Builds the statement, binds this object's values, runs the insert and reports pending changes.
   * On a database system without batch updates, the large objects are written in an extra step
   * afterwards.
   */
  final void insertDb( DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx);

    // set Parameter for db insert
    DbAccActivityServiceTemplateB.setParametersForInsertStmt( dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    
    // On Oracle without batch update support the LOBs are written
    // in a separate step.
    if (dbCtx.getDbSystem().isOracle()
        && (!dbCtx.getDbSystem().supportsBatchUpdates()))
    {
       // Only reached when the system is Oracle, which satisfies the assertion in
       // updateLobs4Oracle.
       updateLobs4Oracle( dbCtx);
    }
  }
  /**
   * Callers must check for Oracle first; the assertion rejects other systems.
   */
  final void updateLobs4Oracle( DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion( dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccActivityServiceTemplateB.updateLobs4Oracle( dbCtx, this);
  }
  
  // transient reference on related objects
  transient PartnerLinkTemplateB _rPartnerLinkTemplateB;
  /**
   * These references are filled on first use by the getters below and are not serialized.
   */
  transient ServiceTemplateB _rServiceTemplateB;
  transient ActivityTemplateB _rActivityTemplateB;
  transient ProcessTemplateB _rProcessTemplateB;

  
  /**
   * Needs both PTID and partner link name to look up the partner link. A missing or new result is
   * returned but not kept, so later calls look it up again, and a kept reference is not refreshed
   * when PTID or the name changes later.
   */
  public final PartnerLinkTemplateB getPartnerLinkTemplateB( Tom tom)
  {
    if (_rPartnerLinkTemplateB == null)
    {
      if (_idPTID == null || _strPartnerLinkName == null)
        return null;
      PartnerLinkTemplateB tomObj = tom.getPartnerLinkTemplateB(_idPTID,_strPartnerLinkName);
      if (tomObj == null || tomObj.isNewCreated())
        return tomObj;
    
      _rPartnerLinkTemplateB = tomObj;
    }
    return _rPartnerLinkTemplateB;
  }  
  
  /**
   * Resolves through the VTID in the primary key. Only a stored, non-new service template is kept
   * in the field.
   */
  public final ServiceTemplateB getServiceTemplateB( Tom tom)
  {
    if (_rServiceTemplateB == null)
    {
      if (_pk._idVTID == null)
        return null;
      ServiceTemplateB tomObj = tom.getServiceTemplateB(_pk._idVTID);
      if (tomObj == null || tomObj.isNewCreated())
        return tomObj;
    
      _rServiceTemplateB = tomObj;
    }
    return _rServiceTemplateB;
  }
  
  /**
   * Resolves through the ATID in the primary key. A new or missing template is returned without
   * being kept.
   */
  public final ActivityTemplateB getActivityTemplateB( Tom tom)
  {
    if (_rActivityTemplateB == null)
    {
      if (_pk._idATID == null)
        return null;
      ActivityTemplateB tomObj = tom.getActivityTemplateB(_pk._idATID);
      if (tomObj == null || tomObj.isNewCreated())
        return tomObj;
    
      _rActivityTemplateB = tomObj;
    }
    return _rActivityTemplateB;
  }

  /**
   * Resolves through the non-key PTID field. The reference is kept only once the template is no
   * longer new.
   */
  public final ProcessTemplateB getProcessTemplateB( Tom tom)
  {
    if (_rProcessTemplateB == null)
    {
      if (_idPTID == null)
        return null;
      ProcessTemplateB tomObj = tom.getProcessTemplateB(_idPTID);
      if (tomObj == null || tomObj.isNewCreated())
        return tomObj;

      _rProcessTemplateB = tomObj;
    }
    return _rProcessTemplateB;
  }

  
  // data members
  PTID _idPTID;
  /**
   * At most STRPARTNERLINKNAME_LENGTH characters, enforced by setPartnerLinkName; null is allowed.
   */
  String _strPartnerLinkName;
  public static final int STRPARTNERLINKNAME_LENGTH = 220;
  CTID _idInputCTID;
  CTID _idOutputCTID;
  /**
   * A boxed Integer, so a missing link order number is null rather than 0.
   */
  Integer _iLinkOrderNumber;
  QTID _idPotentialOwnerQTID;
  QTID _idReaderQTID;
  QTID _idEditorQTID;
      
  TKTID _idTKTID;

  /**
   * The undo template is held in object form, in serialized form, or in both. getUndoMsgTemplate
   * and the two setters keep the two in step.
   */
  Serializable _objUndoMsgTemplate;
  byte[] _objUndoMsgTemplateByArr;
  /**
   * At most STRDISPLAYIDEXT_LENGTH characters. It is used with PTID as a unique lookup key in
   * selectDbByPTIDdispExt.
   */
  String _strDisplayIdExt;
  public static final int STRDISPLAYIDEXT_LENGTH = 32;
  
  // kind constants
  public static final int KIND_PRIMARY = 1;
  /**
   * Kind is part of the primary key, so one ATID and VTID pair can have one primary and one
   * compensation entry.
   */
  public static final int KIND_COMPENSATION = 2;

  
  public ATID getATID()
  {
    return _pk._idATID;
  }
  public VTID getVTID()
  {
    return _pk._idVTID;
  }
  public int getKind()
  {
    return _pk._enKind;
  }
  /**
   * The primary kind, 1, is the default.
   */
  public static int getKindDefault()
  {
    return ActivityServiceTemplateB.KIND_PRIMARY;
  }
  public final String getKindAsString()
  {
    return getKindAsString( _pk._enKind);
  }
  /**
   * Maps 1 to "KIND_PRIMARY" and 2 to "KIND_COMPENSATION". Any other value, such as 3, gives an
   * empty string.
   */
  public static final String getKindAsString(int value)
  {
    String strRet = "";
    switch (value)
    { 
      case ActivityServiceTemplateB.KIND_PRIMARY:
          strRet = "KIND_PRIMARY";
        break;
      case ActivityServiceTemplateB.KIND_COMPENSATION:
          strRet = "KIND_COMPENSATION";
        break;
    }
    return strRet;
  }
  public PTID getPTID()
  {
    return _idPTID;
  }
  public String getPartnerLinkName()
  {
    return _strPartnerLinkName;
  }
  public CTID getInputCTID()
  {
    return _idInputCTID;
  }
  public CTID getOutputCTID()
  {
    return _idOutputCTID;
  }
  public Integer getLinkOrderNumber()
  {
    return _iLinkOrderNumber;
  }

  public QTID getPotentialOwnerQTID()
  {
    return _idPotentialOwnerQTID;
  }
  
  public QTID getReaderQTID()
  {
    return _idReaderQTID;
  }

  public QTID getEditorQTID()
  {
    return _idEditorQTID;
  }
  
  public TKTID getTKTID()
  {
    return _idTKTID;
  }
  
  public Serializable getUndoMsgTemplate()
  {
    // The result is written back into the object field, so reading the template also updates this
    // object's state.
    _objUndoMsgTemplate = (Serializable) TomObjectBase.deserializedObject( _objUndoMsgTemplate, _objUndoMsgTemplateByArr );
    return _objUndoMsgTemplate;
  }
  
  
  public String getDisplayIdExt()
  {
    return _strDisplayIdExt;
  }
  
  /**
   * PTID is mandatory, so null is rejected before any write access. Index 0 corresponds to the
   * single bit in the mask 1L that getAllMandatoryFieldsSetMask returns.
   */
  public final void setPTID( PTID PTID)
  {
    if (PTID == null)
      throw new TomFieldNullException(getClassName() + ".PTID");
    writeAccessMandatoryField( 0);
    _idPTID = PTID;
  }
  /**
   * writeAccess runs before the check, so a rejected value still counts as an access. For example,
   * a 221-character name throws with the value, the limit 220 and the length 221, and the field
   * keeps its old value.
   */
  public final void setPartnerLinkName( String partnerLinkName) throws InvalidLengthException
  {
    writeAccess();
    if (partnerLinkName != null && partnerLinkName.length() > STRPARTNERLINKNAME_LENGTH)
      throw new InvalidLengthException( new Object[] {partnerLinkName, new Integer(STRPARTNERLINKNAME_LENGTH),
          new Integer(partnerLinkName.length())});
    _strPartnerLinkName = partnerLinkName;
  }
  public final void setInputCTID( CTID inputCTID)
  {
    writeAccess();
    _idInputCTID = inputCTID;
  }
  public final void setOutputCTID( CTID outputCTID)
  {
    writeAccess();
    _idOutputCTID = outputCTID;
  }
  public final void setLinkOrderNumber( Integer linkOrderNumber)
  {
    writeAccess();
    _iLinkOrderNumber = linkOrderNumber;
  }

  public final void setPotentialOwnerQTID( QTID potentialOwnerQTID)
  {
    writeAccess();
    _idPotentialOwnerQTID = potentialOwnerQTID;
  }

  public final void setReaderQTID( QTID readerQTID)
  {
    writeAccess();
    _idReaderQTID = readerQTID;
  }

  public final void setEditorQTID( QTID editorQTID)
  {
    writeAccess();
    _idEditorQTID = editorQTID;
  }
  
  public final void setTKTID( TKTID TKTID)
  {
    writeAccess();
    _idTKTID = TKTID;
  }
  
  /**
   * Dropping the byte form prevents an old serialized value from being used in place of the new
   * object.
   */
  public final void setUndoMsgTemplate( Serializable undoMsgTemplate)
  {
    writeAccess();
    _objUndoMsgTemplate = undoMsgTemplate;
    _objUndoMsgTemplateByArr = null;
  }
  /**
   * Serializes the new object at once, so the byte form is ready without a later conversion.
   */
  public final void setUndoMsgTemplateSerialized( Serializable undoMsgTemplate)
  {
    writeAccess();
    _objUndoMsgTemplate = undoMsgTemplate;
    _objUndoMsgTemplateByArr = null;
    _objUndoMsgTemplateByArr = TomObjectBase.serializedObject( _objUndoMsgTemplate, _objUndoMsgTemplateByArr, true);
  }
  
  
  /**
   * The limit is 32 characters; longer values throw and leave the field unchanged.
   */
  public final void setDisplayIdExt( String displayIdExt) throws InvalidLengthException
  {
    writeAccess();
    if (displayIdExt != null && displayIdExt.length() > STRDISPLAYIDEXT_LENGTH)
      throw new InvalidLengthException( new Object[] {displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH),
          new Integer(displayIdExt.length())});
    _strDisplayIdExt = displayIdExt;
  }

  // butterfly methods
  //
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  final boolean isTemplate()
  {
      return true;
  }
  
  /**
   * This type always reports version 0.
   */
  final short getVersionId()
  {
    return (short)0;
  }
  
  /**
   * Copies every non-key field by reference after the base class fields. The argument must be an
   * ActivityServiceTemplateB, or the cast fails.
   */
  final void copyDataMember( TomObjectBase t)
  {
    super.copyDataMember(t);
    ActivityServiceTemplateB o = (ActivityServiceTemplateB) t;
    _idPTID   = o._idPTID;
    _strPartnerLinkName = o._strPartnerLinkName;
    _idInputCTID = o._idInputCTID;
    _idOutputCTID = o._idOutputCTID;
    _iLinkOrderNumber = o._iLinkOrderNumber;
    _idPotentialOwnerQTID = o._idPotentialOwnerQTID;
    _idReaderQTID = o._idReaderQTID;
    _idEditorQTID = o._idEditorQTID;
    _idTKTID = o._idTKTID;

    _objUndoMsgTemplate = o._objUndoMsgTemplate;
    _objUndoMsgTemplateByArr = o._objUndoMsgTemplateByArr;
    _strDisplayIdExt = o._strDisplayIdExt;
  }
  
  /**
   * The order here must match the indexes that getColumnValues fills, 0 through 10. Key columns
   * come from the primary key object instead.
   */
  static final String[] aStrColumnNames = {
    "PTID",  
    "partnerLinkName",  
    "inputCTID",  
    "outputCTID",  
    "linkOrderNumber",  
    "potentialOwnerQTID",  
    "readerQTID",  
    "editorQTID",  
    "TKTID",  
    "undoMsgTemplate",  
    "displayIdExt"  
    };
   /**
    * Returns the column names of all non primary key fields.
    * @return String []
    */
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
   /**
    * Gets the column values of all non primary key fields as a string array.
    * @return String []
    */
  public final String[] getColumnValues()
  {
    // Eleven entries, one per name in aStrColumnNames. String.valueOf turns a null field into
    // "null".
    String[] r = new String[11];
    r[0] = String.valueOf( this._idPTID);
    r[1] = String.valueOf( this._strPartnerLinkName);
    r[2] = String.valueOf( this._idInputCTID);
    r[3] = String.valueOf( this._idOutputCTID);
    r[4] = String.valueOf( this._iLinkOrderNumber);
    r[5] = String.valueOf( this._idPotentialOwnerQTID);
    r[6] = String.valueOf( this._idReaderQTID);
    r[7] = String.valueOf( this._idEditorQTID);
    r[8] = String.valueOf( this._idTKTID);
    // The undo template is never converted to text; only its state is shown. For example, 128
    // stored bytes show as "(ObjectType) Length: 128".
    if ((_objUndoMsgTemplate == null) && (_objUndoMsgTemplateByArr == null))
      r[9] = "null";
    else if ( _objUndoMsgTemplateByArr == null)
      r[9] = "(Object not serialized)";
    else 
      r[9] = "(" + "ObjectType" + ")" + " Length: " + _objUndoMsgTemplateByArr.length;
    r[10] = String.valueOf( this._strDisplayIdExt);
    return r;
  }

   /**
    * Gets the column names of the primary key fields.
    * @return String []
    */
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

   /**
    * Gets the column values of the primary key fields as a string array.
    * @return String []
    */
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  /**
   * The single bit matches index 0 from setPTID, marking PTID as the one mandatory field.
   */
  final protected long getAllMandatoryFieldsSetMask()
  {
    return 1L;
  }
}
