/*
 * Represents one row holding a process instance id, source and target activity template ids, an
 * optional EHIID and FEIID, a three-state condition value, a description and a version id, and
 * moves it between an instance cache and the database. Lookups try the cache first. The static
 * selectCache methods scan the cache linearly, while their selectDb counterparts run a query
 * through DbAccCrossingLinkInstanceB and merge each fetched row into the cache, so an object that
 * is already cached is returned in place of the fresh row. The forUpdate flag runs through every
 * lookup path: matches are marked as read for update, and a persistent cached copy without that
 * mark counts as a miss when a lock is wanted. Deletes remove objects from the cache and, for
 * persistent keys, from the database, while insert, update and version checks are delegated to the
 * same access class.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Instances are mutable and shared through the cache, so the read-for-update mark that a select
 * sets on a cached object is seen by every later lookup of that key.
 */
public class CrossingLinkInstanceB
  extends TomInstanceBase
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * These are the three legal condition values. setConditionValue rejects anything outside 0 to
     * 2, and getConditionValueAsString maps each of them to its own constant name.
     */
    public static final int CONDITION_VALUE_NOT_SET = 0;
    public static final int CONDITION_VALUE_TRUE = 1;
    public static final int CONDITION_VALUE_FALSE = 2;

  /**
   * Stores the given key object without copying it. Every select and get path in this class builds
   * rows read from the database with isNewCreated false and isPersistent true.
   */
  CrossingLinkInstanceB( CrossingLinkInstanceBPrimKey pk,
                                  boolean isNewCreated,
                                  boolean isPersistent )
  {
    super( isNewCreated, isPersistent );
    _pk = pk;
  }

  /**
   * The key is duplicated into a new key object, while the identifier fields are copied by
   * reference through copyDataMember. The list selects depend on this copy, because they fill one
   * scratch object row after row and must cache an independent object for each row.
   */
  public CrossingLinkInstanceB( CrossingLinkInstanceB o )
  {
    super( o );
    _pk = new CrossingLinkInstanceBPrimKey ( o._pk );
    copyDataMember( o );
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

   /**
    * Locks the row identified by the argument on the DB by a dummy update.
    * Nothing is done if the argument is not persistent.
    * @param PKID (in) reference to the key.
    * @return number of updated rows.
    */
  static final public int getXLockOnDb ( Tom tom, PKID PKID )
  {
    // Stays 0 for a key that is not persistent, because no database row exists to lock.
    int updatedRows = 0;
    // the argument must be persistent
    if ( PKID.isPersistent() )
    {
      CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey( PKID );
      try
      {
        updatedRows = DbAccCrossingLinkInstanceB.doDummyUpdate( tom, pk );
      }
      catch( SQLException exc )
      {
        // Only the text of the SQLException is kept. TomSQLException must be unchecked here, since
        // this method declares no throws clause.
        throw new TomSQLException( exc.toString() );
      }
    }
    return updatedRows;
  }

  /**
   * Gets the Db or cache object identified by the primary key.
   */
  static public CrossingLinkInstanceB get(Tom tom, PKID PKID, boolean forUpdate)
  {
    // Checked before the isPersistent call below, which would otherwise fail with
    // NullPointerException on a null key.
    Assert.precondition(PKID != null, "(PKID != null)");

    // Uses the key's own persistence flag and this type's cache in tom's instance caches.
    return get( tom,
                PKID,
                PKID.isPersistent(),
                tom._instanceCaches._crossingLinkInstanceBCache,
                forUpdate);
  }

  /**
   * The cache is tried first. A hit is returned as is unless three things hold together: the key
   * is persistent, a lock is wanted, and the cached copy lacks the read-for-update mark. In that
   * case the row is read again with forUpdate and the new object is added to the cache. Example: a
   * cached copy without the mark, bPersistent true and forUpdate true runs the select, marks the
   * fresh object with setForUpdate(true) and stores it through addOrReplace. Null is returned when
   * the select finds no row, or when a non-persistent key is not cached.
   */
  static final CrossingLinkInstanceB get( Tom tom,
                                        PKID PKID,
                                        boolean bPersistent,
                                        TomInstanceCache<CrossingLinkInstanceB> cache,
                                        boolean forUpdate)
  {
      CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey( PKID );
    CrossingLinkInstanceB tomObject = cache.get( tom, pk, forUpdate );
    if ( tomObject == null ||
         ( bPersistent &&
           forUpdate &&
            !tomObject.isForUpdate() ) )
    {
      if ( bPersistent )
      {
        tomObject = new CrossingLinkInstanceB( pk,
                                                false,
                                                true );
        try
        {
          // A false result means no row exists for this key. Null is returned at once and nothing
          // is added to the cache.
          if (DbAccCrossingLinkInstanceB.select( tom, pk, tomObject, forUpdate) == false)
          {
            return null;
          }
          else if ( forUpdate )
          {
            tomObject.setForUpdate( true );
          }
          // The caller receives the object that addOrReplace returns, not necessarily the local
          // variable that was passed in.
          tomObject = cache.addOrReplace( tomObject,
                                          TomCacheBase.MODE_ADD );
        }
        catch( SQLException exc )
        {
          throw new TomSQLException( exc.toString() );
        }
      }
      else
      {
        // This branch is only reached with tomObject null: a non-persistent key has no row to fall
        // back on, so a cache miss is final.
        return( null );
      }
    }

    return tomObject;
  }

  /**
   * Delete the Db or cache object identified by the primary key.
   */
  static final int delete(Tom tom,
                          PKID PKID,
                          TomInstanceCache<CrossingLinkInstanceB> tomCache,
                          boolean isPersistent)
  {
    Assert.precondition(PKID != null, "parameter(s) must not be null!");
    // Entry and exit trace calls are guarded by isTracing, so String.valueOf runs only while
    // tracing is on.
    if (com.ibm.bpe.util.TraceLog.isTracing) com.ibm.bpe.util.TraceLog.entry(String.valueOf(PKID));

    int rowsDeleted = 0;

    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey( PKID );

    // Looked up without forUpdate, because the object is only needed for its new-created flag
    // before it is removed.
    CrossingLinkInstanceB tomObject = tomCache.get(tom, pk, false);

    boolean doDeleteInDb = true;

    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }

      // An object flagged as newly created is removed from the cache only, and no DB delete
      // follows. The result is then 1 if the cache delete returned an object, or 0 otherwise.
      if (tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }

    // For a persistent key the DB count replaces the cache count. A row removed from both places
    // reports 1, the DB count, not 2. A key that is not cached but exists in the DB still reports
    // the DB count.
    if (doDeleteInDb && isPersistent)
    {
      try
      {
         rowsDeleted = DbAccCrossingLinkInstanceB.delete( tom, pk );

         // The notification is skipped when the DB delete matched no row.
         if ( rowsDeleted > 0 )
         {
            tom.notifyUncommittedUpdates();
         }
      }
      catch( SQLException sqle )
      {
        // Unlike get, this passes the SQLException object itself to TomSQLException rather than
        // only its text.
        throw new TomSQLException(sqle);
      }
    }

    if (com.ibm.bpe.util.TraceLog.isTracing)
    {
      com.ibm.bpe.util.TraceLog.exit( String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  /**
   * Selects the matching instances from the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectCacheByPIIDATIDEHIIDnullFEIIDnull
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID targetATID,
    boolean forUpdate
  )
  {
    // Starts as the immutable empty list and is replaced by an ArrayList only on the first match,
    // so a caller must not add to a result that came back empty.
    java.util.List<CrossingLinkInstanceB> result = Collections.emptyList();
    int size = tomCache.size();
    // Scans every cached object by index, so the cost grows with the cache size rather than with
    // the number of matches.
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      // With forUpdate set, a persistent object that lacks the read-for-update mark does not
      // qualify. Only the DB variant can return such a row with the mark set. Non-persistent
      // objects always pass that first test. EHIID and FEIID must both be null on the object.
      if ( (!tomObj.isPersistent() ||
            !forUpdate ||
            tomObj.isForUpdate() ) &&
           tomObj.getPIID().equals(PIID) &&
           tomObj.getTargetATID().equals(targetATID) &&
           tomObj.getEHIID() == null &&
           tomObj.getFEIID() == null
         )
      {
        // Marks each match so that later forUpdate lookups of the same key, in get and in these
        // selects, accept this cached copy without reading the DB again.
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( tomObj );
      }
    }
    return(result);
  }

  /**
   * Selects the matching instances from the DB and puts them into the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectDbByPIIDATIDEHIIDnullFEIIDnull
  ( Tom tom,
    PIID PIID,
    ATID targetATID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Same lazy-list rule as the cache variant: the immutable empty list is returned when the
    // query yields no row.
    java.util.List<CrossingLinkInstanceB> result = Collections.emptyList();
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(  );
    // A single scratch object, starting with an empty key, receives each fetched row in turn. It
    // is never cached itself, only copied.
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB( pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDATIDEHIIDnullFEIIDnull
           ( tom,
             PIID,
             targetATID,
             forUpdate
           );
      // fetch overwrites tomObject from the next result row and returns false once the rows are
      // exhausted.
      while (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        // An object already cached under the fetched key takes precedence over the row just read,
        // so values held in memory win over the DB values.
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          // Copied because tomObject is overwritten by the next fetch. Caching tomObject itself
          // would make every entry in the list the same object holding the last row.
          cachedObject = new CrossingLinkInstanceB( tomObject );
          if ( forUpdate )
          {
            cachedObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( cachedObject,
                                             TomCacheBase.MODE_ADD );
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( cachedObject );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      // Closes the fetch resource on every exit, including when a TomSQLException is thrown from
      // the loop.
      if ( jr != null )
      {
        jr.close();
      }
    }
    return(result);
  }

  /**
   * Selects the matching instances from the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectCacheByPIIDATIDEHIIDnullFEIID
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID targetATID,
    FEIID FEIID,
    boolean forUpdate
  )
  {
    // This variant needs a non-null FEIID. Objects with a null FEIID are matched by the FEIIDnull
    // variants instead.
    Assert.assertion(FEIID != null, "FEIID != null");

    java.util.List<CrossingLinkInstanceB> result  = Collections.emptyList();
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      // getFEIID() is tested for null before equals, so cached objects without an FEIID are
      // skipped instead of throwing NullPointerException.
      if ( ( !tomObj.isPersistent() ||
             !forUpdate ||
             tomObj.isForUpdate()
           ) &&
           (
             tomObj.getFEIID() != null &&
             tomObj.getPIID().equals(PIID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getFEIID().equals(FEIID) &&
             tomObj.getEHIID() == null
           )
      )
      {
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( tomObj );
      }
    }
    return( result );
  }

  /**
   * Selects the matching instances from the DB and puts them into the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectDbByPIIDATIDEHIIDnullFEIID
  ( Tom tom,
    PIID PIID,
    ATID targetATID,
    FEIID FEIID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Follows the same row-merge rules as selectDbByPIIDATIDEHIIDnullFEIIDnull, with FEIID added
    // to the query criteria.
    java.util.List<CrossingLinkInstanceB> result = java.util.Collections.emptyList();
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(   );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB(  pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDATIDEHIIDnullFEIID
           ( tom,
             PIID,
             targetATID,
             FEIID,
             forUpdate
           );
      while (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          // A separate copy is needed for each row because the scratch object is reused by the
          // next fetch.
          cachedObject = new CrossingLinkInstanceB( tomObject );
          if ( forUpdate )
          {
            cachedObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( cachedObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( cachedObject );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Selects the matching instances from the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectCacheByPIIDATIDEHIIDFEIIDnull
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID targetATID,
    EHIID EHIID,
    boolean forUpdate
  )
  {
    // This variant needs a non-null EHIID and matches only objects whose FEIID is null.
    Assert.assertion(EHIID != null, "EHIID != null");

    java.util.List<CrossingLinkInstanceB> result  = Collections.emptyList();
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      // The null check on getEHIID() guards the equals call below against cached objects that have
      // no EHIID.
      if ( ( !tomObj.isPersistent() ||
             !forUpdate ||
             tomObj.isForUpdate()
           ) &&
           (
             tomObj.getEHIID() != null &&
             tomObj.getPIID().equals(PIID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getEHIID().equals(EHIID) &&
             tomObj.getFEIID() == null
           )
      )
      {
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( tomObj );
      }
    }
    return( result );
  }

  /**
   * Selects the matching instances from the DB and puts them into the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectDbByPIIDATIDEHIIDFEIIDnull
  ( Tom tom,
    PIID PIID,
    ATID targetATID,
    EHIID EHIID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Follows the same merge rules as the other list queries: cached objects win, unless a lock is
    // wanted and the cached copy lacks the mark.
    java.util.List<CrossingLinkInstanceB> result = java.util.Collections.emptyList();
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(   );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB(  pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDATIDEHIIDFEIIDnull
           ( tom,
             PIID,
             targetATID,
             EHIID,
             forUpdate
           );
      while (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          cachedObject = new CrossingLinkInstanceB( tomObject );
          if ( forUpdate )
          {
            cachedObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( cachedObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( cachedObject );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Selects the matching instances from the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectCacheByPIIDATIDEHIIDFEIID
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID targetATID,
    EHIID EHIID,
    FEIID FEIID,
    boolean forUpdate
  )
  {
    // Both optional ids must be given here. Objects where either id is null never match.
    Assert.assertion(EHIID != null, "EHIID != null");
    Assert.assertion(FEIID != null, "FEIID != null");

    java.util.List<CrossingLinkInstanceB> result  = Collections.emptyList();
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      // Both null checks come before the equals calls, so an object with either id missing is
      // skipped without an exception.
      if ( ( !tomObj.isPersistent() ||
             !forUpdate ||
             tomObj.isForUpdate()
           ) &&
           (
             tomObj.getEHIID() != null &&
             tomObj.getFEIID() != null &&
             tomObj.getPIID().equals(PIID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getEHIID().equals(EHIID) &&
             tomObj.getFEIID().equals(FEIID)
           )
      )
      {
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( tomObj );
      }
    }
    return( result );
  }

  /**
   * Selects the matching instances from the DB and puts them into the cache.
   */
  static final java.util.List<CrossingLinkInstanceB> selectDbByPIIDATIDEHIIDFEIID
  ( Tom tom,
    PIID PIID,
    ATID targetATID,
    EHIID EHIID,
    FEIID FEIID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Same scratch-object and merge pattern as the other list queries, with both EHIID and FEIID
    // in the criteria.
    java.util.List<CrossingLinkInstanceB> result = java.util.Collections.emptyList();
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(   );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB(  pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDATIDEHIIDFEIID
           ( tom,
             PIID,
             targetATID,
             EHIID,
             FEIID,
             forUpdate
           );
      while (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          cachedObject = new CrossingLinkInstanceB( tomObject );
          if ( forUpdate )
          {
            cachedObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( cachedObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        if ( result.isEmpty() )
        {
          result = new ArrayList<CrossingLinkInstanceB>();
        }
        result.add( cachedObject );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Selects the first matching instance from the cache.
   */
  static final CrossingLinkInstanceB selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIID
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    FEIID FEIID,
    boolean forUpdate
  )
  {
    Assert.assertion(FEIID != null, "FEIID != null");

    // Stays null when nothing matches, or when the first match cannot serve a locking request.
    CrossingLinkInstanceB result  = null;
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      if (
           (
             tomObj.getFEIID() != null &&
             tomObj.getPIID().equals(PIID) &&
             tomObj.getSourceATID().equals(sourceATID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getFEIID().equals(FEIID) &&
             tomObj.getEHIID() == null
           )
      )
      {
        // The first match decides the result. If that match is persistent and unmarked while a
        // lock is wanted, the scan stops and returns null instead of trying later objects, so a
        // null result can also mean the cached copy was unusable for update.
        if ( tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate() )
        {
          break;
        }
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        result = tomObj ;
        // Stops at the first match. The DB variant asserts that these criteria select at most one
        // row.
        break;
      }
    }
    return( result );
  }

  /**
   * Selects the unique matching instance from the DB and puts it into the cache.
   */
  static final CrossingLinkInstanceB selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIID
  ( Tom tom,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    FEIID FEIID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    CrossingLinkInstanceB result = null;
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(  );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB( pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDSourceATIDTargetATIDEHIIDnullFEIID
           ( tom,
             PIID,
             sourceATID,
             targetATID,
             FEIID,
             forUpdate
           );
      // Only the first row is merged. A second row fails the uniqueness assertion below.
      if (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          if ( forUpdate )
          {
            tomObject.setForUpdate( true );
          }
          // Here the scratch object itself is cached, because no further fetch will overwrite it.
          cachedObject = cache.addOrReplace( tomObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        result = cachedObject;
        // The next() call runs even when the assertion passes, since Java evaluates the argument
        // before the call. It moves the cursor, but jr is closed in the finally block right after
        // and nothing reads from it again.
        Assert.assertion( jr.getResultSet().next() == false,
                          "Key not unique for CrossingLinkInstanceB" );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Selects the first matching instance from the cache.
   */
  static final CrossingLinkInstanceB selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    boolean forUpdate
  )
  {
    // Null is returned when there is no match, or when the matching object cannot serve a locking
    // request.
    CrossingLinkInstanceB result  = null;
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      if (
           (
             tomObj.getPIID().equals(PIID) &&
             tomObj.getSourceATID().equals(sourceATID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getEHIID() == null &&
             tomObj.getFEIID() == null
           )
      )
      {
        // Same rule as the other single-result cache selects: an unmarked persistent match under
        // forUpdate makes the method return null.
        if ( tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate() )
        {
          break;
        }
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        result = tomObj ;
        break;
      }
    }
    return(result);
  }

  /**
   * Selects the unique matching instance from the DB and puts it into the cache.
   */
  static final CrossingLinkInstanceB selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull
  ( Tom tom,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Holds the single merged object, or stays null when the query returns no row.
    CrossingLinkInstanceB result = null;
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(  );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB( pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull
           ( tom,
             PIID,
             sourceATID,
             targetATID,
             forUpdate
           );
      if (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          if ( forUpdate )
          {
            tomObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( tomObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        result = cachedObject;
        // Checks that PIID, sourceATID, targetATID and two null ids identify at most one row.
        Assert.assertion( jr.getResultSet().next() == false,
                          "Key not unique for CrossingLinkInstanceB" );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Selects the first matching instance from the cache.
   */
  static final CrossingLinkInstanceB selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIID
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    EHIID EHIID,
    FEIID FEIID,
    boolean forUpdate
  )
  {
    // Both optional ids are required for this exact-match variant.
    Assert.assertion(EHIID != null, "EHIID != null");
    Assert.assertion(FEIID != null, "FEIID != null");

    CrossingLinkInstanceB result  = null;
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      if (
           (
             tomObj.getEHIID() != null &&
             tomObj.getFEIID() != null &&
             tomObj.getPIID().equals(PIID) &&
             tomObj.getSourceATID().equals(sourceATID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getEHIID().equals(EHIID) &&
             tomObj.getFEIID().equals(FEIID)
           )
      )
      {
        // A persistent match without the read-for-update mark cannot satisfy a locking request, so
        // null is returned.
        if ( tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate() )
        {
          break;
        }
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        result = tomObj ;
        break;
      }
    }
    return(result);
  }

  /**
   * Selects the unique matching instance from the DB and puts it into the cache.
   */
  static final CrossingLinkInstanceB selectDbByPIIDSourceATIDTargetATIDEHIIDFEIID
  ( Tom tom,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    EHIID EHIID,
    FEIID FEIID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Holds the single merged object for the full five-value key, or stays null when the query
    // returns no row.
    CrossingLinkInstanceB result = null;
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(  );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB( pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDSourceATIDTargetATIDEHIIDFEIID
           ( tom,
             PIID,
             sourceATID,
             targetATID,
             EHIID,
             FEIID,
             forUpdate
           );
      if (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          if ( forUpdate )
          {
            tomObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( tomObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        result = cachedObject;
        // Asserts that the five given values select a single row.
        Assert.assertion( jr.getResultSet().next() == false,
                          "Key not unique for CrossingLinkInstanceB" );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Selects the first matching instance from the cache.
   */
  static final CrossingLinkInstanceB selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIIDnull
  ( TomInstanceCache<CrossingLinkInstanceB> tomCache,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    EHIID EHIID,
    boolean forUpdate
  )
  {
    // This variant needs a non-null EHIID and matches only objects whose FEIID is null.
    Assert.assertion(EHIID != null, "EHIID != null");

    CrossingLinkInstanceB result  = null;
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      if (
           (
             tomObj.getEHIID() != null &&
             tomObj.getPIID().equals(PIID) &&
             tomObj.getSourceATID().equals(sourceATID) &&
             tomObj.getTargetATID().equals(targetATID) &&
             tomObj.getEHIID().equals(EHIID) &&
             tomObj.getFEIID() == null
           )
      )
      {
        // As in the sibling methods, the scan stops here without a result if a lock is wanted and
        // the cached persistent copy lacks the mark.
        if ( tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate() )
        {
          break;
        }
        if ( forUpdate )
        {
          tomObj.setForUpdate(true);
        }
        result = tomObj ;
        break;
      }
    }
    return(result);
  }

  /**
   * Selects the unique matching instance from the DB and puts it into the cache.
   */
  static final CrossingLinkInstanceB selectDbByPIIDSourceATIDTargetATIDEHIIDFEIIDnull
  ( Tom tom,
    PIID PIID,
    ATID sourceATID,
    ATID targetATID,
    EHIID EHIID,
    TomInstanceCache<CrossingLinkInstanceB> cache,
    boolean forUpdate
  )
  {
    // Same single-row merge as the other unique DB selects, keyed by EHIID with a null FEIID.
    CrossingLinkInstanceB result = null;
    CrossingLinkInstanceBPrimKey pk = new CrossingLinkInstanceBPrimKey(  );
    CrossingLinkInstanceB tomObject =  new CrossingLinkInstanceB( pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccCrossingLinkInstanceB.openFetchByPIIDSourceATIDTargetATIDEHIIDFEIIDnull
           ( tom,
             PIID,
             sourceATID,
             targetATID,
             EHIID,
             forUpdate
           );
      if (DbAccCrossingLinkInstanceB.fetch( tom.getDbSystem(), jr, tomObject))
      {
        CrossingLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // a cached copy not read for update is replaced by the locked DB content
          cachedObject = null;
        }
        if ( cachedObject == null )
        {
          if ( forUpdate )
          {
            tomObject.setForUpdate( true );
          }
          cachedObject = cache.addOrReplace( tomObject,
                                             TomCacheBase.MODE_ADD);
        }
        Assert.assertion( cachedObject != null, "cacheObject != null" );
        result = cachedObject;
        // Reads ahead once to confirm that the query selected a single row.
        Assert.assertion( jr.getResultSet().next() == false,
                          "Key not unique for CrossingLinkInstanceB" );
      }
    }
    catch( SQLException exc )
    {
      throw new TomSQLException( exc.toString() );
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return( result );
  }

  /**
   * Removes every cached object of the given process instance and returns how many keys were
   * collected. The keys are gathered in a first pass and deleted in a second, so the index-based
   * scan runs over a cache that has not changed yet. Example: a cache of 5 objects, 2 of them with
   * this PIID, returns 2.
   */
  static final int deleteCacheByPIID( TomInstanceCache<CrossingLinkInstanceB> tomCache, PIID PIID )
  {
    java.util.List<CrossingLinkInstanceBPrimKey> resultPks = new ArrayList<CrossingLinkInstanceBPrimKey>();
    int size = tomCache.size();
    for( int i = 0; i < size; i++ )
    {
      CrossingLinkInstanceB tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(PIID))
      {
        resultPks.add( tomObj._pk );
      }
    }
    size = resultPks.size();
    for( int i = 0; i < size; i++ )
    {
      tomCache.delete( resultPks.get(i) );
    }
    // The count is the number of matches found, not the number of delete calls that returned an
    // object.
    return( size );
  }

  static final int deleteByPIID( Tom tom,
                                 PIID PIID,
                                 TomInstanceCache<CrossingLinkInstanceB> tomCache,
                                 boolean isPersistent)
  {
    // The precondition runs before the cache scan, so a null PIID stops the method before any
    // cache change.
    Assert.precondition(PIID != null,
                        "parameter(s) must not be null! ");

    if (com.ibm.bpe.util.TraceLog.isTracing) com.ibm.bpe.util.TraceLog.entry(String.valueOf(PIID));
    int rowsDeleted = 0;
    // The cache is always cleared first. For a persistent instance the DB count then replaces this
    // number, so 2 cached objects and 3 DB rows give 3.
    rowsDeleted = deleteCacheByPIID( tomCache, PIID );

    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccCrossingLinkInstanceB.deleteDbByPIID( tom, PIID);
      }
      catch( SQLException sqle )
      {
        throw new TomSQLException(sqle);
      }
    }
    if (com.ibm.bpe.util.TraceLog.isTracing)
    {
      com.ibm.bpe.util.TraceLog.exit( String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }


  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return( DbAccCrossingLinkInstanceB.newInsertStatement(dbCtx) );
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    // Both arguments are handed straight to the access class, so they are checked here.
    Assert.assertion((( tom != null ) && ( pstmt != null )), "tom != null && pstmt != null");

    DbAccCrossingLinkInstanceB.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Prepares, binds and runs one insert for this object, then calls notifyUncommittedUpdates on
   * the context, as delete does on tom after a DB delete that removed rows.
   */
  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccCrossingLinkInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);

    dbCtx.notifyUncommittedUpdates();
  }

  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return( DbAccCrossingLinkInstanceB.newUpdateStatement(tom) );
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    // All column binding for updates lives in the access class; this object only supplies itself.
    DbAccCrossingLinkInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
    // Passes this object's key and in-memory version id to the access class, along with forUpdate;
    // the boolean result is passed back unchanged.
    return(DbAccCrossingLinkInstanceB.verifyVersionAndLock( dbCtx, _pk, getVersionId(), forUpdate));
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    return;
  }

  /**
   * @return PKID - the primary key.
   */
  public PKID getPKID()
  {
    return( _pk._idPKID );
  }

  /**
   * @return PIID - the process instance id.
   */
  public PIID getPIID()
  {
    return( _idPIID );
  }

  /**
   * @return ATID - the source activity template id.
   */
  public ATID getSourceATID()
  {
    return( _idSourceATID );
  }

  /**
   * @return ATID - the target activity template id.
   */
  public ATID getTargetATID()
  {
    return( _idTargetATID );
  }

  /**
   * @return EHIID - the event handler instance id, may be null.
   */
  public EHIID getEHIID()
  {
    return( _idEHIID );
  }

  /**
   * @return FEIID - the fragment execution instance id, may be null.
   */
  public FEIID getFEIID()
  {
    return( _idFEIID );
  }

  /**
   * @return int - conditionValue.
   */
  public int getConditionValue()
  {
    return( _enConditionValue );
  }

  /**
   * @return The default value.
   */
  static public int getConditionValueDefault ()
  {
    return( CONDITION_VALUE_NOT_SET );
  }

  /**
   * @return String - for getConditionValue().
   */
  final public String getConditionValueAsString()
  {
    return(getConditionValueAsString (_enConditionValue));
  }

  /**
   * @param value value for which the string is to be returned.
   * @return String - for getConditionValue(). Empty string, if value is illegal.
   */
  static final public String getConditionValueAsString (int value )
  {
    switch (value)
    {
      case CONDITION_VALUE_NOT_SET : return ( "CONDITION_VALUE_NOT_SET" );
      case CONDITION_VALUE_TRUE : return ( "CONDITION_VALUE_TRUE" );
      case CONDITION_VALUE_FALSE : return ( "CONDITION_VALUE_FALSE" );
    }
    return ( "" );
  }

  /**
   * @return String - description.
   */
  public String getDescription()
  {
    return( _strDescription );
  }

  /**
   * @return short - versionId.
   */
  short getVersionId()
  {
    return( _sVersionId );
  }

  /**
   * @param PIID (in) - this is the value which will be set.
   * @throws     TomFieldNullException if PIID is null.
   * @see        #getPIID()
   */
  final public void setPIID(PIID PIID)
  {
    // PIID, sourceATID and targetATID are mandatory. A null value is rejected before
    // writeAccessMandatoryField runs, so a rejected call leaves both the field and that
    // bookkeeping call untouched.
    if (PIID == null)
    {
      throw new TomFieldNullException(getClassName() + ".PIID");
    }

    // Index 0 is this field's bit in the mask 7 returned by getAllMandatoryFieldsSetMask;
    // setSourceATID uses 1 and setTargetATID uses 2.
    writeAccessMandatoryField(0);
    _idPIID = PIID;
  }

  /**
   * @param sourceATID (in) - this is the value which will be set.
   * @throws     TomFieldNullException if sourceATID is null.
   * @see        #getSourceATID()
   */
  final public void setSourceATID(ATID sourceATID)
  {
    if (sourceATID == null)
    {
      throw new TomFieldNullException(getClassName() + ".sourceATID");
    }

    writeAccessMandatoryField(1);
    _idSourceATID = sourceATID;
  }

  /**
   * @param targetATID (in) - this is the value which will be set.
   * @throws     TomFieldNullException if targetATID is null.
   * @see        #getTargetATID()
   */
  final public void setTargetATID(ATID targetATID)
  {
    if (targetATID == null)
    {
      throw new TomFieldNullException(getClassName() + ".targetATID");
    }

    writeAccessMandatoryField(2);
    _idTargetATID = targetATID;
  }

  /**
   * @param EHIID (in) - this is the value which will be set.
   * @see        #getEHIID()
   */
  final public void setEHIID(EHIID EHIID)
  {
    // Null is accepted here, and a null EHIID is exactly what the EHIIDnull select variants match
    // on.
    writeAccess();
    _idEHIID = EHIID;
  }

  /**
   * @param FEIID (in) - this is the value which will be set.
   * @see        #getFEIID()
   */
  final public void setFEIID(FEIID FEIID)
  {
    // Null is accepted here, and a null FEIID is what the FEIIDnull select variants look for.
    writeAccess();
    _idFEIID = FEIID;
  }

  /**
   * @param conditionValue (in) - this is the value which will be set.
   * @see        #getConditionValue()
   */
  final public void setConditionValue(int conditionValue)
  {
    writeAccess();

    _enConditionValue = conditionValue;
    // The valid range 0 to 2 covers exactly the three CONDITION_VALUE constants.
    if ( ( conditionValue < 0 ) ||
         ( conditionValue > 2)
       )
    {
      throw new TomEnumOutOfRangeException("class CrossingLinkInstanceB, member: conditionValue");
    }
  }

  /**
   * @param description (in) - this is the value which will be set.
   * @see        #getDescription()
   */
  final public void setDescription(String description)
    throws InvalidLengthException
  {
    writeAccess();
    // Null is allowed. Only non-null text longer than STRDESCRIPTION_LENGTH is rejected: a
    // 255-character text throws with the arguments text, 254 and 255.
    if (( description != null ) && ( description.length() > STRDESCRIPTION_LENGTH ))
    {
      throw new InvalidLengthException (new Object[] { description, new Integer(STRDESCRIPTION_LENGTH),
                                                                    new Integer( description.length() )});
    }

    _strDescription = description;
  }

  /**
   * @param versionId (in) - this is the value which will be set.
   * @see        #getVersionId()
   */
  final void setVersionId(short versionId)
  {
    // Package-private. The value set here is what verifyVersionAndLock passes to the database
    // check.
    writeAccess();
    _sVersionId = versionId;
  }

  final TomObjectPkBase getPrimKey()
  {
    return( _pk );
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // This type has no unique secondary keys, so the array is always empty.
    return( new SecondaryKey[ 0 ] );
  }

  /**
   * Calls the selected resets and then resetCachedRelations. All three reset methods are empty in
   * this class, so the object is left unchanged.
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    if (resetByteArray)
    {
      resetByteArray() ;
    }
    if (resetSerializable)
    {
      resetSerializable() ;
    }
    resetCachedRelations();
  }

 /**
  * Empty: this class has no byte array members.
  */
  private final void resetByteArray() {
    return;
  }

 /**
  * Empty: this class has no serializable members.
  */
  private final void resetSerializable(){
    return;
  }

  /**
   * This class has no serializable members, so this always returns <code>true</code>.
   */
  final boolean compareSerializable()
  {
    return(true);
  }

  /**
   * Empty: this class caches no relations.
   */
  private final void resetCachedRelations() {
    return;
  }

  /**
  * Instances of this class are never templates.
  */
  final boolean isTemplate()
  {
    return( false );
  }

  /**
   * Copies the base-class state, then every data field by plain assignment. The key is not copied
   * here, which is why the copy constructor duplicates _pk itself. The cast throws
   * ClassCastException if t is another type.
   */
  final void copyDataMember( TomObjectBase t )
  {
    super.copyDataMember( t );
    CrossingLinkInstanceB o = (CrossingLinkInstanceB)t;

    _idPIID = o._idPIID;
    _idSourceATID = o._idSourceATID;
    _idTargetATID = o._idTargetATID;
    _idEHIID = o._idEHIID;
    _idFEIID = o._idFEIID;
    _enConditionValue = o._enConditionValue;
    _strDescription = o._strDescription;
    _sVersionId = o._sVersionId;
  }

  /**
   * The order matches the values produced by getColumnValues, index for index.
   */
  final static String[] aStrColumnNames = { "PIID", "sourceATID", "targetATID", "EHIID", "FEIID", "conditionValue", "description", "versionId" };

  /**
   * Set by the constructors. getPrimKey returns it, and verifyVersionAndLock and deleteCacheByPIID
   * use it.
   */
  CrossingLinkInstanceBPrimKey _pk;
  private static final long serialVersionUID = 1;
public final String[] getColumnNames ()
{
	return aStrColumnNames;
}

public final  String[] getColumnValues()
{
   // Eight entries, one for each name in aStrColumnNames. A null field becomes the text null
   // through String.valueOf, and the condition value is given as its constant name.
   String[] r = new String[8];

   r[0] = String.valueOf(_idPIID);
   r[1] = String.valueOf(_idSourceATID);
   r[2] = String.valueOf(_idTargetATID);
   r[3] = String.valueOf(_idEHIID);
   r[4] = String.valueOf(_idFEIID);
   r[5] = getConditionValueAsString();
   r[6] = String.valueOf(_strDescription);
   r[7] = String.valueOf(_sVersionId);


	 return r;
}

public final  String[] getPkColumnNames( )
{
	return _pk.getColumnNames ();
}

public final  String[] getPkColumnValues()
{
	return _pk.getColumnValues();
}
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 7 is binary 111: bits 0, 1 and 2, the indexes passed to writeAccessMandatoryField by the
    // PIID, sourceATID and targetATID setters.
    return(7L);
  }

  /**
   * Mandatory identifiers. Their setters reject null, yet a newly constructed object holds null in
   * them until they are set.
   */
  PIID _idPIID ;
  ATID _idSourceATID ;
  ATID _idTargetATID ;
  /**
   * Optional identifiers. A null value is itself a selection criterion in the null-named select
   * variants.
   */
  EHIID _idEHIID ;
  FEIID _idFEIID ;
  /**
   * Starts as CONDITION_VALUE_NOT_SET, the same value getConditionValueDefault reports.
   */
  int _enConditionValue = CONDITION_VALUE_NOT_SET  ;
  String _strDescription ;
  /**
   * Maximum description length that setDescription enforces.
   */
  public static final int STRDESCRIPTION_LENGTH = 254;
  /**
   * Starts at 0. copyDataMember carries the value into copies, and verifyVersionAndLock sends it
   * to the database.
   */
  short _sVersionId = 0  ;
}
