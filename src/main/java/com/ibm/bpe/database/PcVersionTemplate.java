/*
 * Keeps one persistent record per containment-context OID, with eleven string fields and an isTip
 * flag, and provides the static lookups and deletes that callers use to reach such records. Every
 * lookup comes in a pair: a selectCache method scans the in-memory TomTemplateCache, and a
 * selectDb method reads rows through DbAccPcVersionTemplate and merges them into that cache so
 * callers get the cached instance. A static secondary cache remembers the result of a lookup by
 * containment-context ID until clearSecondaryCaches empties it. Deletes remove matches from the
 * cache first and then, for persistent caches, from the database. Setters record write access with
 * the base class and enforce the column length limits before storing a value.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Record type whose only key is a PcVersionTemplatePrimKey holding the containment-context OID;
 * the new-created and persistent flags live in TomTemplateBase and decide whether the database is
 * consulted.
 */
public class PcVersionTemplate
   extends TomTemplateBase
   implements Serializable
{
  public static final String COPYRIGHT =
  "\n\n" +
  "(C) Copyright IBM Corporation 2001, 2011.\n\n";

///////////////////////////////////////////////////////////////////////////////

  PcVersionTemplate( PcVersionTemplatePrimKey pk,
                           boolean isNewCreated, boolean isPersistent)
  {
    // The key is stored as given, not copied, so the caller must not reuse the same key object for
    // another record.
    super( isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Builds a new key from the source's key and then copies the base-class state and all twelve
   * data fields through copyDataMember, so later fetches into the source do not change the copy.
   */
  public PcVersionTemplate( final PcVersionTemplate o)
  {
    super( o);
    _pk = new PcVersionTemplatePrimKey( o._pk);
    copyDataMember( o);
  }

  /**
   * Answers true unconditionally for this type.
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable() { return true; }

  /**
   * Returns the record for one containment-context ID, or null. A cache hit is returned if it is
   * committed, or if it is new and isCacheVisible is true. Otherwise a non-persistent cache gives
   * null, and a persistent one reads the row into a fresh object, registers it in the cache and
   * returns it.
   */
  static final PcVersionTemplate get( Tom tom, OID containmentContextID,
                                      boolean bPersistent,
                                      TomTemplateCache<PcVersionTemplate> cache,
                                      boolean isCacheVisible)
  {
    final PcVersionTemplatePrimKey pk =
      new PcVersionTemplatePrimKey( containmentContextID);

    PcVersionTemplate tomObject = cache.get( pk);

    // A new-created cached object is hidden when isCacheVisible is false, so control falls through
    // to the database path just as on a miss.
    if ( tomObject != null && (!tomObject.isNewCreated() || isCacheVisible) )
    {
      return tomObject;
    }
    // Without persistence the cache is the only store, so a miss here ends the lookup.
    if ( !bPersistent )
    {
      return null;
    }

    // Flags false and true mark the object as loaded from the database rather than created in this
    // unit of work.
    tomObject = new PcVersionTemplate( pk, false, true);

    try
    {
      // A false result means no row has that key, and the empty object is never placed in the
      // cache.
      if ( ! DbAccPcVersionTemplate.select( tom, pk, tomObject) )
      {
        return null;
      }

      // put the new object into the cache of committed objects
      tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
    }
    catch( java.sql.SQLException exc)
    {
      // Only the text of the SQL exception is carried into the TomSQLException.
      throw new TomSQLException( exc.toString());
    }
    return tomObject;
  }

  /**
   * Removes the record for one ID and returns the number of rows deleted. If the object was cached
   * and committed, both the cache and the database are cleared, and the database count replaces
   * the cache count. A new-created cached object counts as 1 and never reaches the database.
   */
  static final int delete( Tom tom, OID containmentContextID,
                           TomTemplateCache<PcVersionTemplate> tomCache,
                           boolean isPersistent)
  {
    Assert.precondition( containmentContextID != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)
    {
      TraceLog.entry( String.valueOf( containmentContextID) );
    }

    final PcVersionTemplatePrimKey pk =
      new PcVersionTemplatePrimKey( containmentContextID);

    PcVersionTemplate tomObject = tomCache.get( pk);

    int rowsDeleted = 0;
    // Stays true on a cache miss, so a record that was never loaded is still deleted in the
    // database.
    boolean doDeleteInDb = true;
    if ( tomObject != null )
    {
      if ( tomCache.delete( pk) != null )
      {
        // Counted only if the cache really removed an entry; a persistent delete later overwrites
        // this value.
        rowsDeleted = 1;
      }
      // if a new created object must be deleted from the cache then also delete in the database is not necessary
      if ( tomObject.isNewCreated() )
      {
        doDeleteInDb = false;
      }
    }
    // Example: committed cached object, persistent: cache gives 1, DB returns 1, result 1. Same
    // object non-persistent: result 1 with no SQL.
    if ( doDeleteInDb && isPersistent )
    {
      try
      {
        // pass on the delete to the database
        rowsDeleted = DbAccPcVersionTemplate.delete( tom, pk);

        // Uncommitted changes are reported only when a row actually went away; a delete that
        // matched nothing leaves the flag alone.
        if ( rowsDeleted > 0 )
        {
          // mark database of any change of the uncommited unit
          tom.notifyUncommittedUpdates();
        }
      }
      catch( java.sql.SQLException sqle)
      {
        // Unlike the lookups, this passes the exception object itself into the TomSQLException.
        throw new TomSQLException( sqle);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit( String.valueOf( rowsDeleted) );
    }
    return rowsDeleted;
  }

  /**
   * Linear scan of the cache by position that collects every visible object whose snapshot ID
   * equals the argument. The object's value is the receiver of equals, so a null argument simply
   * matches nothing.
   */
  static final List<PcVersionTemplate> selectCacheBySnapshotId(
                                             TomTemplateCache<PcVersionTemplate> tomCache,
                                             String snapshotId,
                                             boolean isCacheVisible)
  {
    // The shared immutable empty list is returned when nothing matches; an ArrayList is allocated
    // only on the first hit, so callers must not add to an empty result.
    List<PcVersionTemplate> result = Collections.emptyList();

    for( int i = 0; i < tomCache.size(); i++)
    {
      final PcVersionTemplate tomObj = tomCache.get( i);

      // New-created objects are skipped unless the caller asked to see uncommitted creations.
      if ( (tomObj.isNewCreated() && !isCacheVisible) )
      {
        continue;
      }

      if ( tomObj.getSnapshotId().equals( snapshotId) )
      {
        if ( result.isEmpty() )
        {
          result = new ArrayList<PcVersionTemplate>();
        }
        result.add( tomObj);
      }
    }

    return result;
  }

  /**
   * Streams every row with the given snapshot ID into one reusable scratch object. For each row an
   * already cached instance wins over the freshly read data; otherwise a copy is added to the
   * cache. Without a cache, detached copies are returned. The cursor is closed in finally even
   * when fetching throws.
   */
  static final List<PcVersionTemplate> selectDbBySnapshotId(
                                                              Tom tom, String snapshotId,
                                                              TomTemplateCache<PcVersionTemplate> cache)
  {
    List<PcVersionTemplate> result = Collections.emptyList();

    // Empty key that each fetch fills with the current row's ID.
    final PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey();

    // Scratch object overwritten by every fetch, so it must never be stored directly in the
    // result.
    PcVersionTemplate tomObject = new PcVersionTemplate( pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPcVersionTemplate.openFetchBySnapshotId( tom,
                                                                       snapshotId);

      while ( DbAccPcVersionTemplate.fetch( tom.getDbSystem(), jr, tomObject) )
      {
        if ( cache != null )
        {
          // Looks up the cache with the key just fetched; a hit means the stale cached state, not
          // the database row, is what the caller sees.
          PcVersionTemplate cachedObject = cache.get( tomObject.getPrimKey());

          if ( cachedObject == null )
          {
            // Copy needed because the next fetch overwrites tomObject; storing it directly would
            // make every entry the same object.
            cachedObject = new PcVersionTemplate( tomObject);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( cachedObject);
        }
        else
        {
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          // Same copy rule as above when no cache is passed.
          result.add( new PcVersionTemplate( tomObject));
        }
      }
    }
    catch( java.sql.SQLException exc)
    {
      throw new TomSQLException( exc.toString());
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * Same scan as the snapshot lookup but on the optional process app name; the argument must be
   * non-null, and objects with no name are never matched.
   */
  static final List<PcVersionTemplate> selectCacheByProcessAppName(
                                             TomTemplateCache<PcVersionTemplate> tomCache,
                                             String processAppName,
                                             boolean isCacheVisible)
  {
    Assert.assertion( processAppName != null, "processAppName != null");

    List<PcVersionTemplate> result = Collections.emptyList();

    for( int i = 0; i < tomCache.size(); i++)
    {
      final PcVersionTemplate tomObj = tomCache.get( i);

      if ( (tomObj.isNewCreated() && !isCacheVisible) )
      {
        continue;
      }

      // The null check comes first because this field may legitimately be null on a record.
      if ( tomObj.getProcessAppName() != null && tomObj.getProcessAppName().equals( processAppName) )
      {
        if ( result.isEmpty() )
        {
          result = new ArrayList<PcVersionTemplate>();
        }
        result.add( tomObj);
      }
    }

    return result;
  }

  /**
   * Database counterpart of the process app name scan, using the same fetch, cache merge and copy
   * steps as the snapshot lookup.
   */
  static final List<PcVersionTemplate> selectDbByProcessAppName(
                                                              Tom tom, String processAppName,
                                                              TomTemplateCache<PcVersionTemplate> cache)
  {
    List<PcVersionTemplate> result = Collections.emptyList();

    final PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey();

    PcVersionTemplate tomObject = new PcVersionTemplate( pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPcVersionTemplate.openFetchByProcessAppName( tom,
                                                                       processAppName);

      while ( DbAccPcVersionTemplate.fetch( tom.getDbSystem(), jr, tomObject) )
      {
        if ( cache != null )
        {
          PcVersionTemplate cachedObject = cache.get( tomObject.getPrimKey());

          if ( cachedObject == null )
          {
            cachedObject = new PcVersionTemplate( tomObject);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( cachedObject);
        }
        else
        {
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( new PcVersionTemplate( tomObject));
        }
      }
    }
    catch( java.sql.SQLException exc)
    {
      throw new TomSQLException( exc.toString());
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * Cache scan on the process app acronym; the argument is asserted non-null and objects without
   * an acronym are skipped.
   */
  static final List<PcVersionTemplate> selectCacheByProcessAppAcronym(
                                             TomTemplateCache<PcVersionTemplate> tomCache,
                                             String processAppAcronym,
                                             boolean isCacheVisible)
  {
    Assert.assertion( processAppAcronym != null, "processAppAcronym != null");

    List<PcVersionTemplate> result = Collections.emptyList();

    for( int i = 0; i < tomCache.size(); i++)
    {
      final PcVersionTemplate tomObj = tomCache.get( i);

      if ( (tomObj.isNewCreated() && !isCacheVisible) )
      {
        continue;
      }

      if ( tomObj.getProcessAppAcronym() != null && tomObj.getProcessAppAcronym().equals( processAppAcronym) )
      {
        if ( result.isEmpty() )
        {
          result = new ArrayList<PcVersionTemplate>();
        }
        result.add( tomObj);
      }
    }

    return result;
  }

  /**
   * Database lookup by process app acronym, merging rows into the cache exactly as the other
   * selectDb methods do.
   */
  static final List<PcVersionTemplate> selectDbByProcessAppAcronym(
                                                              Tom tom, String processAppAcronym,
                                                              TomTemplateCache<PcVersionTemplate> cache)
  {
    List<PcVersionTemplate> result = Collections.emptyList();

    final PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey();

    PcVersionTemplate tomObject = new PcVersionTemplate( pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPcVersionTemplate.openFetchByProcessAppAcronym( tom,
                                                                       processAppAcronym);

      while ( DbAccPcVersionTemplate.fetch( tom.getDbSystem(), jr, tomObject) )
      {
        if ( cache != null )
        {
          PcVersionTemplate cachedObject = cache.get( tomObject.getPrimKey());

          if ( cachedObject == null )
          {
            cachedObject = new PcVersionTemplate( tomObject);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( cachedObject);
        }
        else
        {
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( new PcVersionTemplate( tomObject));
        }
      }
    }
    catch( java.sql.SQLException exc)
    {
      throw new TomSQLException( exc.toString());
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * Cache scan on the top-level toolkit acronym with the same visibility and null rules as the
   * other optional-field scans.
   */
  static final List<PcVersionTemplate> selectCacheByTopLevelToolkitAcronym(
                                             TomTemplateCache<PcVersionTemplate> tomCache,
                                             String topLevelToolkitAcronym,
                                             boolean isCacheVisible)
  {
    Assert.assertion( topLevelToolkitAcronym != null, "topLevelToolkitAcronym != null");

    List<PcVersionTemplate> result = Collections.emptyList();

    for( int i = 0; i < tomCache.size(); i++)
    {
      final PcVersionTemplate tomObj = tomCache.get( i);

      if ( (tomObj.isNewCreated() && !isCacheVisible) )
      {
        continue;
      }

      if ( tomObj.getTopLevelToolkitAcronym() != null && tomObj.getTopLevelToolkitAcronym().equals( topLevelToolkitAcronym) )
      {
        if ( result.isEmpty() )
        {
          result = new ArrayList<PcVersionTemplate>();
        }
        result.add( tomObj);
      }
    }

    return result;
  }

  /**
   * Database lookup by top-level toolkit acronym with the shared fetch, cache merge and copy
   * pattern.
   */
  static final List<PcVersionTemplate> selectDbByTopLevelToolkitAcronym(
                                                              Tom tom, String topLevelToolkitAcronym,
                                                              TomTemplateCache<PcVersionTemplate> cache)
  {
    List<PcVersionTemplate> result = Collections.emptyList();

    final PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey();

    PcVersionTemplate tomObject = new PcVersionTemplate( pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPcVersionTemplate.openFetchByTopLevelToolkitAcronym( tom,
                                                                       topLevelToolkitAcronym);

      while ( DbAccPcVersionTemplate.fetch( tom.getDbSystem(), jr, tomObject) )
      {
        if ( cache != null )
        {
          PcVersionTemplate cachedObject = cache.get( tomObject.getPrimKey());

          if ( cachedObject == null )
          {
            cachedObject = new PcVersionTemplate( tomObject);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( cachedObject);
        }
        else
        {
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( new PcVersionTemplate( tomObject));
        }
      }
    }
    catch( java.sql.SQLException exc)
    {
      throw new TomSQLException( exc.toString());
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * Collects every visible cached object that has a process app name, then sorts the list
   * ascending by that name.
   */
  static final List<PcVersionTemplate> selectCacheByProcessAppNameNotNull(
                                             TomTemplateCache<PcVersionTemplate> tomCache,
                                             boolean isCacheVisible)
  {
    List<PcVersionTemplate> result = Collections.emptyList();

    for( int i = 0; i < tomCache.size(); i++)
    {
      final PcVersionTemplate tomObj = tomCache.get( i);

      if ( (tomObj.isNewCreated() && !isCacheVisible) )
      {
        continue;
      }

      if ( tomObj.getProcessAppName() != null ) // filter null
      {
        if ( result.isEmpty() )
        {
          result = new ArrayList<PcVersionTemplate>();
        }
        result.add( tomObj);
      }
    }

    // sort ascending by process app name
    final int size = result.size();
    for( int i = 0; i < size - 1; ++i)
    {
      PcVersionTemplate oi = result.get( i);

      // Starting j at i compares an element with itself once, which never swaps because compareTo
      // gives 0.
      for( int j = i; j < size; ++j)
      {
        PcVersionTemplate oj = result.get( j);

        if ( oi.getProcessAppName().compareTo( oj.getProcessAppName()) > 0 )
        {
          result.set( i, oj);
          result.set( j, oi);

          // Local variables follow the swap so oi always holds the element now at position i;
          // later comparisons in this pass depend on that.
          final PcVersionTemplate tmp = oi;
          oi = oj;
          oj = tmp;
        }
      }
    }

    return result;
  }

  /**
   * Database counterpart that returns all rows with a non-null process app name; this method does
   * no sorting of its own, so order is whatever the fetch delivers.
   */
  static final List<PcVersionTemplate> selectDbByProcessAppNameNotNull(
                                                              Tom tom,
                                                              TomTemplateCache<PcVersionTemplate> cache)
  {
    List<PcVersionTemplate> result = Collections.emptyList();

    final PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey();

    PcVersionTemplate tomObject = new PcVersionTemplate( pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPcVersionTemplate.openFetchByProcessAppNameNotNull( tom);

      while ( DbAccPcVersionTemplate.fetch( tom.getDbSystem(), jr, tomObject) )
      {
        if ( cache != null )
        {
          PcVersionTemplate cachedObject = cache.get( tomObject.getPrimKey());

          if ( cachedObject == null )
          {
            cachedObject = new PcVersionTemplate( tomObject);

            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( cachedObject);
        }
        else
        {
          if ( result.isEmpty() )
          {
            result = new ArrayList<PcVersionTemplate>();
          }
          result.add( new PcVersionTemplate( tomObject));
        }
      }
    }
    catch( java.sql.SQLException exc)
    {
      throw new TomSQLException( exc.toString());
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  }

///////////////////////////////////////////////////////////////////////////////
// template secondary cache management
///////////////////////////////////////////////////////////////////////////////

  private static TomSecondaryTemplateCache<PcVersionTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<PcVersionTemplate>(); // PK

  /**
   * Returns the one object with this ID, or null. With the secondary cache enabled, a remembered
   * result is returned first without scanning. Otherwise the first cached object with the ID is
   * examined, and the answer is remembered only when it cannot depend on uncommitted creations.
   */
  static final PcVersionTemplate selectCacheByContainmentContextID(
                                        TomTemplateCache<PcVersionTemplate> tomCache, OID containmentContextID,
                                        boolean isCacheVisible)
  {
    SecondaryKey sk = null;

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // look if this particular select is already cached
      sk = new SecondaryKey( new Object[] { containmentContextID });

      final List<PcVersionTemplate> cachedResult = _secondaryCache0.get( sk);

      if ( cachedResult != null )
      {
        // Entries are only ever stored as one-element lists, so any other size means the secondary
        // cache was corrupted.
        Assert.assertion( cachedResult.size() == 1, "cachedResult.size() == 1");
        // The element may be null: a remembered miss returns null without scanning the cache.
        return cachedResult.get( 0);
      }
    }

    // Results gathered while new objects are visible are never stored in the static cache, since
    // they may include uncommitted creations.
    boolean addToCache = !isCacheVisible;

    PcVersionTemplate result = null;
    for( int i = 0; i < tomCache.size(); i++)
    {
      final PcVersionTemplate tomObj = tomCache.get( i);

      if ( !tomObj.getContainmentContextID().equals( containmentContextID ) )
      {
        continue;
      }

      // A match created in this unit of work also blocks caching, even when it is hidden from the
      // caller.
      if ( tomObj.isNewCreated() )
      {
        addToCache = false;
      }

      // Example: isCacheVisible false and a committed match gives result = match, cached. The same
      // match newly created gives result null, not cached.
      if ( (!tomObj.isNewCreated() || isCacheVisible) )
      {
        result = tomObj;
      }
      // Stops at the first object with the ID, so at most one match is ever considered.
      break;
    }
    // add the result of this selection to the secondary cache unless new created objects
    // are visible or the matching object was created in this transaction
    if ( addToCache && Tom._isSecondaryTemplateCacheEnabled )
    {
      // A null result is also wrapped and stored, so later calls see the miss without a scan.
      List<PcVersionTemplate> wl = new ArrayList<PcVersionTemplate>();
      wl.add( result);

      _secondaryCache0.put( sk, Collections.unmodifiableList(wl));
    }

    return result;
  }

  /**
   * Reads at most one row for the ID. A cached instance takes precedence over the row; otherwise
   * the scratch object itself is registered, since no further fetch overwrites it. Returns null
   * when no row exists.
   */
  static final PcVersionTemplate selectDbByContainmentContextID(
                                                                  Tom tom, OID containmentContextID,
                                                                  TomTemplateCache<PcVersionTemplate> cache)
  {
    PcVersionTemplate result = null;

    final PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey();

    PcVersionTemplate tomObject = new PcVersionTemplate( pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPcVersionTemplate.openFetchByContainmentContextID( tom, containmentContextID);

      if ( DbAccPcVersionTemplate.fetch( tom.getDbSystem(), jr, tomObject) )
      {
        if ( cache != null )
        {
          PcVersionTemplate cachedObject = cache.get( tomObject.getPrimKey());

          if ( cachedObject == null )
          {
            // No copy is made here, unlike the list lookups, because the scratch object is not
            // reused after this fetch.
            cachedObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }
        // The argument is evaluated before the call, so the result set always advances once more
        // to check that the key matched a single row.
        Assert.assertion( ! jr.getResultSet().next(), "Key not unique for PcVersionTemplate");
      }
    }
    catch( java.sql.SQLException exc)
    {
      throw new TomSQLException( exc.toString());
    }
    finally
    {
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * Removes every cached object with the given ID, committed or new, and returns how many were
   * found. Keys are gathered first and deleted afterwards, so the index scan never runs over a
   * cache that is shrinking under it.
   */
  static final int deleteCacheByContainmentContextID(TomTemplateCache<PcVersionTemplate> tomCache,
                                                           OID containmentContextID)
  {
    List<PcVersionTemplatePrimKey> resultPks = new ArrayList<PcVersionTemplatePrimKey>();

    for( int i = 0; i < tomCache.size(); i++)
    {
      PcVersionTemplate tomObj = tomCache.get( i);
      // The ID is mandatory, so equals is called on the object's value without a null check.
      if ( tomObj.getContainmentContextID().equals( containmentContextID) ) // (mandatory field)
      {
        resultPks.add( tomObj._pk);
      }
    }

    final int size = resultPks.size();
    for( int i = 0; i < size; i++)
    {
      tomCache.delete( resultPks.get( i));
    }
    // The count is the number of matches found, not checked against what tomCache.delete reports.
    return size;
  }

  /**
   * Deletes all records with the ID from the cache and, if persistent, from the database. The
   * return value is the cache count for non-persistent caches, and the database row count
   * otherwise.
   */
  static final int deleteByContainmentContextID( Tom tom,
                                                 OID containmentContextID,
                                                 TomTemplateCache<PcVersionTemplate> tomCache,
                                                 boolean isPersistent )
  {
    Assert.precondition( containmentContextID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
    {
      TraceLog.entry( String.valueOf( containmentContextID) );
    }

    int rowsDeleted = 0;

    // delete the matching objects from the cache first
    rowsDeleted = deleteCacheByContainmentContextID( tomCache, containmentContextID);

    if ( isPersistent )
    {
      try
      {
        // The database count replaces the cache count, so rows that were never cached are still
        // counted.
        rowsDeleted = DbAccPcVersionTemplate.deleteDbByContainmentContextID( tom, containmentContextID);
      }
      catch( java.sql.SQLException sqle)
      {
        throw new TomSQLException( sqle);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit( String.valueOf( rowsDeleted) );
    }

    return rowsDeleted;
  }

  /**
   * The secondary cache is static and therefore shared by every caller; clearing it forces the
   * next lookup by ID to scan the cache again.
   */
  static final void clearSecondaryCaches()
  {
    _secondaryCache0.clear();
  }
///////////////////////////////////////////////////////////////////////////////

  @Override
  final TomPreparedStatement newInsertStatement( DatabaseContext dbCtx)
    throws java.sql.SQLException
  {
    // The statement text and parameter layout come entirely from DbAccPcVersionTemplate.
    return DbAccPcVersionTemplate.newInsertStatement( dbCtx);
  }

//-----------------------------------------------------------------------------

  @Override
  final void insertDb( DatabaseContext dbCtx)
    throws java.sql.SQLException
  {
    // Builds the insert statement, binds this object's fields, and executes it.
    final TomPreparedStatement pstmtInsert = newInsertStatement( dbCtx);

    DbAccPcVersionTemplate.setParametersForInsertStmt( dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate( true);

    // Reached only if executeUpdate did not throw, so a failed insert leaves the
    // uncommitted-updates flag unchanged.
    dbCtx.notifyUncommittedUpdates();
  }

//-----------------------------------------------------------------------------

  @Override
  final void updateLobs4Oracle( DatabaseContext dbCtx)
  {
    // no LOBs to update
  }

///////////////////////////////////////////////////////////////////////////////

  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Single bit 0, matching writeAccessMandatoryField(0) in setSnapshotId, so the snapshot ID is
    // the only field that must be set.
    return 1;
  }

///////////////////////////////////////////////////////////////////////////////
// field access
///////////////////////////////////////////////////////////////////////////////

  public OID getContainmentContextID()
  {
    // The ID is read from the primary key and has no setter, so it is fixed when the object is
    // built.
    return _pk._idContainmentContextID;
  }

  public String getSnapshotId()
  {
    return _strSnapshotId;
  }

  public String getSnapshotName()
  {
    return _strSnapshotName;
  }

  public String getTopLevelToolkitAcronym()
  {
    return _strTopLevelToolkitAcronym;
  }

  public String getTopLevelToolkitName()
  {
    return _strTopLevelToolkitName;
  }

  public String getTrackName()
  {
    return _strTrackName;
  }

  public String getProcessAppName()
  {
    return _strProcessAppName;
  }

  public String getProcessAppAcronym()
  {
    return _strProcessAppAcronym;
  }

  public String getToolkitSnapshotId()
  {
    return _strToolkitSnapshotId;
  }

  public String getToolkitSnapshotName()
  {
    return _strToolkitSnapshotName;
  }

  public String getToolkitName()
  {
    return _strToolkitName;
  }

  public String getToolkitAcronym()
  {
    return _strToolkitAcronym;
  }

  public boolean getIsTip()
  {
    return _bIsTip;
  }

  public static boolean getIsTipDefault ()
  {
    // Matches the initializer of _bIsTip.
    return false;
  }

  /**
   * Mandatory field: null is rejected before write access is recorded. Bit 0 is marked before the
   * length check, so a 255-character value marks the field as written, throws, and leaves the old
   * value in place.
   */
  public final void setSnapshotId( String snapshotId)
    throws InvalidLengthException
  {
    if ( snapshotId == null )
    {
      throw new TomFieldNullException( getClassName() + ".snapshotId");
    }
    writeAccessMandatoryField( 0); // mask = 1 << 0;

    if ( snapshotId.length() > STRSNAPSHOTID_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { snapshotId,
                                                       new Integer( STRSNAPSHOTID_LENGTH),
                                                       new Integer( snapshotId.length())});
    }
    _strSnapshotId = snapshotId;
  }

  public final void setSnapshotName( String snapshotName)
    throws InvalidLengthException
  {
    // Write access is recorded before validation, so a rejected value still counts as a change
    // attempt; null is accepted and clears the name.
    writeAccess();

    if ( snapshotName != null && snapshotName.length() > STRSNAPSHOTNAME_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { snapshotName,
                                                       new Integer( STRSNAPSHOTNAME_LENGTH),
                                                       new Integer( snapshotName.length())});
    }
    _strSnapshotName = snapshotName;
  }

  public final void setTopLevelToolkitAcronym( String topLevelToolkitAcronym)
    throws InvalidLengthException
  {
    // The acronym limit is 7: a 7-character value is stored, while an 8-character one throws
    // InvalidLengthException with the value, the limit and the actual length.
    writeAccess();

    if ( topLevelToolkitAcronym != null && topLevelToolkitAcronym.length() > STRTOPLEVELTOOLKITACRONYM_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { topLevelToolkitAcronym,
                                                       new Integer( STRTOPLEVELTOOLKITACRONYM_LENGTH),
                                                       new Integer( topLevelToolkitAcronym.length())});
    }
    _strTopLevelToolkitAcronym = topLevelToolkitAcronym;
  }

  public final void setTopLevelToolkitName( String topLevelToolkitName)
    throws InvalidLengthException
  {
    writeAccess();

    if ( topLevelToolkitName != null && topLevelToolkitName.length() > STRTOPLEVELTOOLKITNAME_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { topLevelToolkitName,
                                                       new Integer( STRTOPLEVELTOOLKITNAME_LENGTH),
                                                       new Integer( topLevelToolkitName.length())});
    }
    _strTopLevelToolkitName = topLevelToolkitName;
  }

  public final void setTrackName( String trackName)
    throws InvalidLengthException
  {
    // Nullable field with the 254-character limit used by most names here.
    writeAccess();

    if ( trackName != null && trackName.length() > STRTRACKNAME_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { trackName,
                                                       new Integer( STRTRACKNAME_LENGTH),
                                                       new Integer( trackName.length())});
    }
    _strTrackName = trackName;
  }

  public final void setProcessAppName( String processAppName)
    throws InvalidLengthException
  {
    writeAccess();

    if ( processAppName != null && processAppName.length() > STRPROCESSAPPNAME_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { processAppName,
                                                       new Integer( STRPROCESSAPPNAME_LENGTH),
                                                       new Integer( processAppName.length())});
    }
    _strProcessAppName = processAppName;
  }

  public final void setProcessAppAcronym( String processAppAcronym)
    throws InvalidLengthException
  {
    // Same 7-character limit as the other acronym fields.
    writeAccess();

    if ( processAppAcronym != null && processAppAcronym.length() > STRPROCESSAPPACRONYM_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { processAppAcronym,
                                                       new Integer( STRPROCESSAPPACRONYM_LENGTH),
                                                       new Integer( processAppAcronym.length())});
    }
    _strProcessAppAcronym = processAppAcronym;
  }

  public final void setToolkitSnapshotId( String toolkitSnapshotId)
    throws InvalidLengthException
  {
    writeAccess();

    if ( toolkitSnapshotId != null && toolkitSnapshotId.length() > STRTOOLKITSNAPSHOTID_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { toolkitSnapshotId,
                                                       new Integer( STRTOOLKITSNAPSHOTID_LENGTH),
                                                       new Integer( toolkitSnapshotId.length())});
    }
    _strToolkitSnapshotId = toolkitSnapshotId;
  }

  public final void setToolkitSnapshotName( String toolkitSnapshotName)
    throws InvalidLengthException
  {
    writeAccess();

    if ( toolkitSnapshotName != null && toolkitSnapshotName.length() > STRTOOLKITSNAPSHOTNAME_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { toolkitSnapshotName,
                                                       new Integer( STRTOOLKITSNAPSHOTNAME_LENGTH),
                                                       new Integer( toolkitSnapshotName.length())});
    }
    _strToolkitSnapshotName = toolkitSnapshotName;
  }

  public final void setToolkitName( String toolkitName)
    throws InvalidLengthException
  {
    writeAccess();

    if ( toolkitName != null && toolkitName.length() > STRTOOLKITNAME_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { toolkitName,
                                                       new Integer( STRTOOLKITNAME_LENGTH),
                                                       new Integer( toolkitName.length())});
    }
    _strToolkitName = toolkitName;
  }

  public final void setToolkitAcronym( String toolkitAcronym)
    throws InvalidLengthException
  {
    writeAccess();

    if ( toolkitAcronym != null && toolkitAcronym.length() > STRTOOLKITACRONYM_LENGTH )
    {
      throw new InvalidLengthException( new Object[] { toolkitAcronym,
                                                       new Integer( STRTOOLKITACRONYM_LENGTH),
                                                       new Integer( toolkitAcronym.length())});
    }
    _strToolkitAcronym = toolkitAcronym;
  }

  public final void setIsTip( boolean isTip)
  {
    // No validation applies; any boolean is stored after write access is recorded.
    writeAccess();

    _bIsTip = isTip;
  }

///////////////////////////////////////////////////////////////////////////////

  @Override
  final TomObjectPkBase getPrimKey()
  {
    // Returns the key object itself, so changes to it would alter this record's identity in the
    // cache.
    return _pk;
  }

//-----------------------------------------------------------------------------

  @Override
  final boolean isTemplate()
  {
    return true;
  }

//-----------------------------------------------------------------------------

  @Override
  final short getVersionId()
  {
    // Always 0 for this type.
    return 0;
  }

//-----------------------------------------------------------------------------

  @Override
  final void copyDataMember( TomObjectBase t)
  {
    // The cast throws ClassCastException for any other TomObjectBase type. The key is not copied
    // here; the copy constructor handles that separately.
    super.copyDataMember( t);
    final PcVersionTemplate o = (PcVersionTemplate) t;
    _strSnapshotId = o._strSnapshotId;
    _strSnapshotName = o._strSnapshotName;
    _strTopLevelToolkitAcronym = o._strTopLevelToolkitAcronym;
    _strTopLevelToolkitName = o._strTopLevelToolkitName;
    _strTrackName = o._strTrackName;
    _strProcessAppName = o._strProcessAppName;
    _strProcessAppAcronym = o._strProcessAppAcronym;
    _strToolkitSnapshotId = o._strToolkitSnapshotId;
    _strToolkitSnapshotName = o._strToolkitSnapshotName;
    _strToolkitName = o._strToolkitName;
    _strToolkitAcronym = o._strToolkitAcronym;
    _bIsTip = o._bIsTip;
  }

  /**
   * Column order matches the index order in getColumnValues; both have twelve entries, with isTip
   * last.
   */
  static final String aStrColumnNames[] = { "snapshotId",
					    "snapshotName",
					    "topLevelToolkitAcronym",
					    "topLevelToolkitName",
					    "trackName",
					    "processAppName",
					    "processAppAcronym",
					    "toolkitSnapshotId",
					    "toolkitSnapshotName",
					    "toolkitName",
					    "toolkitAcronym",
					    "isTip"
					  };

  /**
   * Holds the containment-context ID; the only key state of the record.
   */
  PcVersionTemplatePrimKey _pk;

  private static final long serialVersionUID = 1L;

  String _strSnapshotId;
  /**
   * Length limits checked by the setters; a value of exactly the limit is accepted.
   */
  public static final int STRSNAPSHOTID_LENGTH = 254;

  String _strSnapshotName;
  public static final int STRSNAPSHOTNAME_LENGTH = 254;
  String _strTopLevelToolkitAcronym;
  public static final int STRTOPLEVELTOOLKITACRONYM_LENGTH = 7;
  String _strTopLevelToolkitName;
  public static final int STRTOPLEVELTOOLKITNAME_LENGTH = 254;
  String _strTrackName;
  public static final int STRTRACKNAME_LENGTH = 254;
  String _strProcessAppName;
  public static final int STRPROCESSAPPNAME_LENGTH = 254;
  String _strProcessAppAcronym;
  public static final int STRPROCESSAPPACRONYM_LENGTH = 7;
  String _strToolkitSnapshotId;
  public static final int STRTOOLKITSNAPSHOTID_LENGTH = 254;
  String _strToolkitSnapshotName;
  public static final int STRTOOLKITSNAPSHOTNAME_LENGTH = 254;
  String _strToolkitName;
  public static final int STRTOOLKITNAME_LENGTH = 254;
  String _strToolkitAcronym;
  public static final int STRTOOLKITACRONYM_LENGTH = 7;

  @Override
  public final String[] getColumnNames()
  {
    return  aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    // String.valueOf turns an unset field into the text "null", and the flag becomes "true" or
    // "false".
    String[] r = new String[12];
    r[0] = String.valueOf( _strSnapshotId);
    r[1] = String.valueOf( _strSnapshotName);
    r[2] = String.valueOf( _strTopLevelToolkitAcronym);
    r[3] = String.valueOf( _strTopLevelToolkitName);
    r[4] = String.valueOf( _strTrackName);
    r[5] = String.valueOf( _strProcessAppName);
    r[6] = String.valueOf( _strProcessAppAcronym);
    r[7] = String.valueOf( _strToolkitSnapshotId);
    r[8] = String.valueOf( _strToolkitSnapshotName);
    r[9] = String.valueOf( _strToolkitName);
    r[10] = String.valueOf( _strToolkitAcronym);
    r[11] = String.valueOf( _bIsTip);
    return r;
  }

  @Override
  public final String[] getPkColumnNames()
  {
    // Key column names and values come from the key object so they stay consistent with it.
    return  _pk.getColumnNames();
  }

  @Override
  public final String[] getPkColumnValues()
  {
    return  _pk.getColumnValues();
  }

  /**
   * New records start with the flag false, the same value getIsTipDefault reports.
   */
  boolean _bIsTip = false;

}
