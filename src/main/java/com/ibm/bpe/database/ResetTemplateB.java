package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>Template class for reset templates.</p>
 */
public class ResetTemplateB extends TomTemplateBase implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

// ---------------------------------------------------------------------------

  /**
   * Constructor
   * @param pkT              primary key
   * @param isNewCreated     true for newly to be inserted objects
   * @param isPersistent     if false then no connection is required
   */
  ResetTemplateB(ResetTemplateBPrimKey pkT,
                 boolean isNewCreated, boolean isPersistent) {

    super(isNewCreated, isPersistent);
    this._pk = pkT;
  } // end constructor

// ---------------------------------------------------------------------------

  /**
   * Copy constructor
   * @param  o
   */
  public ResetTemplateB(ResetTemplateB o) {
    super(o);
    // The key is copied, so the copy has its own key object, while the ATID values inside it are
    // shared.
    this._pk = new ResetTemplateBPrimKey(o._pk);

    // The data members are copied after the key, because copyDataMember copies only PTID, kind and
    // the base fields.
    copyDataMember(o);
  } // end copy constructor

// ---------------------------------------------------------------------------

  /**
   *  @return false because not referenced by PredefQT
   */
  public boolean isReferencedByPredefinedQueryTable() {
    // Constant false, so this type is never treated as used by the predefined query table.
    return false;
  } // end isReferencedByPredefinedQueryTable

// ---------------------------------------------------------------------------

  /**
   * get by PK<br>
   *
   * Flag isCacheVisible allows reading not yet committed data from the cache.
   *
   * @param tom            the tom reference
   * @param loopEntryATID idLoopEntryATID
   * @param loopBodyATID  idLoopBodyATID
   * @return object
   */
  static final ResetTemplateB get(Tom tom, 
                                  ATID loopEntryATID, ATID loopBodyATID,
                                  boolean bPersistent,
                                  TomTemplateCache<ResetTemplateB> cache,
                                  boolean isCacheVisible) {

    ResetTemplateBPrimKey pk =
      new ResetTemplateBPrimKey(loopEntryATID, loopBodyATID);

    // check if object is in cache
    ResetTemplateB o = cache.get(pk);

    // CACHE HIT
    if (o != null && (!o.isNewCreated() || isCacheVisible) ) {
    
      // return object found in cache
      return o;
      
    } else if ( bPersistent ) {
    
      // CACHE MISS: read objects with pk from database
      o = new ResetTemplateB(pk, false, true); // newCreated = false

      try {
          if ( DbAccResetTemplateB.select(tom, pk, o) ) {
          // select returns true
          // if row with pk found in DB set non-key fields into o
          // return read object o found in database
          o = cache.addOrReplace(o, TomCacheBase.MODE_ADD);
          return o;
        } else {
          // entry NOT found in DB return null
          return null;
        }
      } catch (SQLException exc) {
        throw new TomSQLException( exc.toString() );
      } // catch

    } // else

    // Reached on a cache miss, or on an invisible hit, when bPersistent is false; no database
    // access is made.
    return null; // non found

  } // end get

// ---------------------------------------------------------------------------

  /**
   * get by PK (idLoopEntryATID, idLoopBodyATID)<br><br>
   * delete from cache if exist
   * delete from DB unless the object is newly created
   * @param tom            the tom reference
   * @param loopEntryATID idLoopEntryATID
   * @param loopBodyATID  idLoopBodyATID
   * @param tomCache       the cache-reference
   * @return int number of deleted rows
   */
  static final int delete(Tom tom,
                          ATID loopEntryATID, ATID loopBodyATID,
                          TomTemplateCache<ResetTemplateB> tomCache, boolean isPersistent) {
    // preconditions
    Assert.precondition(loopEntryATID != null && loopBodyATID != null,
                        "parameter(s) must not be null!");

    // String.valueOf keeps the trace text free of exceptions even for null ids.
    if ( TraceLog.isTracing ) {
      TraceLog.entry(   String.valueOf(loopEntryATID) + ", "
                      + String.valueOf(loopBodyATID));
    } // if

    //
    // create re-usable primary key object
    //
    ResetTemplateBPrimKey pk =
        new ResetTemplateBPrimKey(loopEntryATID, loopBodyATID);

    //ask cache first
    ResetTemplateB tomObject = tomCache.get(pk);

    //initialize return value for DB delete..
    int rowsDeleted = 0;

    //
    // only delete from DB if entry is not only cached
    //
    // for this job we need to know if the object exists in the cache or in
    // the database
    boolean doDeleteInDb = true;
    // Removing the object from the cache counts as one deleted row. If the database delete runs
    // afterwards, its row count replaces this value instead of adding to it.
    if (tomObject != null) {
        // the object represented by given PK is cached:
        // make sure that that object is deleted from cache
        if (tomCache.delete(pk) != null ) {
          rowsDeleted = 1; // in general 1 is returned
        } // if
        // A new-created object has never been inserted, so a database delete would find no row and
        // is skipped.
        if (tomObject.isNewCreated() ) {
            //the object is not yet in db, so don't try to delete in db
            doDeleteInDb = false;
        } // if
    } // if

    // when DB is persistent do delete otherwise nothing happens ...
    //
    // the object represented by given PK may be in database
    // -> delete from database
    if (doDeleteInDb && isPersistent) {

      try {
          // The returned count overwrites the cache count, so a row that was cached and also
          // deleted in the database is reported once.
          rowsDeleted = DbAccResetTemplateB.delete(tom, pk);
          // Uncommitted changes are reported only when a row was actually deleted.
          if (rowsDeleted > 0) {
              // delete done & notify about uncommitted updates
              tom.notifyUncommittedUpdates();
          } // if
      } // try
      catch (SQLException sqle) {
        // delete failed if SQLException so throw TomSQLException
        throw new TomSQLException(sqle);
      } // catch
    } // if

    if ( TraceLog.isTracing ) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    } // if

    return rowsDeleted;
  }

// ---------------------------------------------------------------------------


 private static TomSecondaryTemplateCache<ResetTemplateB> _secondaryCache0 =
    new TomSecondaryTemplateCache<ResetTemplateB>();

  /**
   * Uses secondary cache and selects data from cache by idPTID into a list..
   * @return List, may be empty Collections.emptyList()
   */
  static final List<ResetTemplateB> selectCacheByPTID(TomTemplateCache<ResetTemplateB> tomCache,
                                      PTID PTID
                                    , boolean isCacheVisible
                                    ) {

    final SecondaryKey sk;
    if ( Tom._isSecondaryTemplateCacheEnabled ) {
        sk = new SecondaryKey(new Object[] { PTID });

        // A hit returns without scanning the primary cache, so the result is correct only while
        // the secondary caches are cleared whenever the primary cache changes;
        // clearSecondaryCaches does this.
        List<ResetTemplateB> cachedResult = _secondaryCache0.get(sk);
        if (cachedResult != null) {
            // secondary cache hit -> return cached result
            return cachedResult;
        } // if
    } else {
        // The key is only needed to store a result, and storing is also guarded by the same flag,
        // so a null key is never used.
        sk = null;
    } // else

    // secondary cache miss -> compute result
    // flag to decide if result should be cached
    // if isCacheVisible no cache insert is done!
    boolean addToCache = (!isCacheVisible);

    //initialize result..
    List<ResetTemplateB> result = Collections.emptyList();
    for (int i=0 ; i<tomCache.size(); i++) {
        ResetTemplateB tomObj = tomCache.get(i);

        // if one element NewCreated addToCache is false!!
        if (tomObj.isNewCreated()) {
          // A single new-created object anywhere in the cache blocks storing this result, even
          // when that object does not match the PTID.
          addToCache = false;
        }

        // A new-created object is matched only when isCacheVisible is set; committed objects
        // always match. The PTID comparison calls equals on the cached value, so every cached
        // object is expected to have a non-null PTID.
        if (   // if isCacheVisible work with non committed cached data ...
               ((tomObj.isNewCreated() && isCacheVisible)
             || (!tomObj.isNewCreated())
            )
            // check if idPTID equal
            && tomObj.getPTID().equals(PTID)) {

           // The shared empty list is replaced by a real ArrayList on the first match only. A miss
           // therefore costs no allocation, and callers get Collections.emptyList(), which cannot
           // be modified.
           if (result.isEmpty()) {
               result = new ArrayList<ResetTemplateB>();
           } // if

           result.add(tomObj);
        } // if
    } // for

    if ( addToCache && Tom._isSecondaryTemplateCacheEnabled ) {
        // update secondary cache with computed result
        _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    } // if

    return result;
  } // end selectCacheByPTID
// ---------------------------------------------------------------------------

 /**
  * selects objects from DB  by idPTID
  *
  * @return List, maybe empty.. Collections.emptyList()
  */
  static final List<ResetTemplateB> selectDbByPTID(Tom tom, PTID PTID,
                                                                TomTemplateCache<ResetTemplateB> cache) {

      // initialize result..
      List<ResetTemplateB> result = Collections.emptyList();

      // create resuable instances
      ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey();
      // One key and one object are reused for every fetched row. Each row is therefore copied with
      // the copy constructor before it is kept; adding tomObject itself would leave every list
      // entry pointing at the last row.
      ResetTemplateB tomObject = new ResetTemplateB(pk, false, true);                

      JdbcResource jr = null;

      try {
          // open cursor by idPTID
          jr = DbAccResetTemplateB.openFetchByPTID(tom, PTID);

          // loop over all rows of cursor until all rows are fetched..
          while ( DbAccResetTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {


            if (cache != null) {
                // if a cache is given ..
                // at first try to find an object in the cache with same PK, if found,
                // this one will be returned, otherwise the newly fetched will
                // be put into the cache!!

              ResetTemplateB cachedObject = cache.get( tomObject.getPrimKey() );
              // A cached instance with the same key takes precedence over the fetched row, so
              // callers share the cached state, including uncommitted changes. Only rows not yet
              // cached are copied and added.
              if (cachedObject == null) {
                cachedObject = new ResetTemplateB (tomObject);
                // The instance returned by addOrReplace is the one kept in the list.
                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              } // if

              //copy into List
              if (result.isEmpty()) {
                  result = new ArrayList<ResetTemplateB>();
              } // if
              result.add(cachedObject);

            } else {
                // just copy object into List
                if (result.isEmpty()) {
                    result = new ArrayList<ResetTemplateB>();
                } // if
                // With no cache, every row is still copied, because tomObject is overwritten by
                // the next fetch.
                result.add(new ResetTemplateB(tomObject));
            } // else
          } // while

      } // try
      catch (SQLException exc) {
          // Only the message text of the SQLException is kept in the new exception.
          throw new TomSQLException(exc.toString());
      } // catch
      finally {
          // The cursor is closed on normal completion and on failure; jr stays null if opening it
          // threw.
          if (jr != null) {
              jr.close();
          } // if
      } // finally
      return result;

    } // end selectDbByPTID


// ---------------------------------------------------------------------------


 private static TomSecondaryTemplateCache<ResetTemplateB> _secondaryCache1 =
    new TomSecondaryTemplateCache<ResetTemplateB>();


  /**
   * Select by cache idLoopEntryATID<br><br>
   *
   * PARTICULARITIES:<br>
   *
   * The returned cache list could not be modified, because the list is used for
   * secondary object cache (means the returned list is not a copy!).
   */
  static final List<ResetTemplateB> selectCacheByLoopEntryATID(TomTemplateCache<ResetTemplateB> tomCache,
                                      ATID loopEntryATID
                                    , boolean isCacheVisible
                                    ) {

    final SecondaryKey sk;
    if ( Tom._isSecondaryTemplateCacheEnabled ) {
        sk = new SecondaryKey(new Object[] { loopEntryATID });

        List<ResetTemplateB> cachedResult = _secondaryCache1.get(sk);
        if (cachedResult != null) {
            // secondary cache hit -> return cached result
            return cachedResult;
        } // if
    } else {
        sk = null;
    } // else

    // secondary cache miss -> compute result
    // flag to decide if result should be cached
    // if isCacheVisible no cache insert is done!
    boolean addToCache = (!isCacheVisible);

    //initialize result..
    List<ResetTemplateB> result = Collections.emptyList();
    for (int i=0 ; i<tomCache.size(); i++) {
        ResetTemplateB tomObj = tomCache.get(i);

        // if one element NewCreated addToCache is false!!
        if (tomObj.isNewCreated()) {
          // Any new-created object in the cache prevents the result from being stored.
          addToCache = false;
        }

        // Visibility follows the same rules as selectCacheByPTID: new-created objects match only
        // when isCacheVisible is set.
        if (   // if isCacheVisible work with non committed cached data ...
               ((tomObj.isNewCreated() && isCacheVisible)
             || (!tomObj.isNewCreated())
            )
            // check if idLoopEntryATID equal
            && tomObj.getLoopEntryATID().equals(loopEntryATID)) {

           if (result.isEmpty()) {
               result = new ArrayList<ResetTemplateB>();
           } // if

           result.add(tomObj);
        } // if
    } // for

    // The list is stored unmodifiable and is returned as is on later hits.
    if ( addToCache && Tom._isSecondaryTemplateCacheEnabled ) {
        // update secondary cache with computed result
        _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    } // if

    return result;
  } // end selectCacheByLoopEntryATID
// ---------------------------------------------------------------------------

/**
   * Select by Db idLoopEntryATID<br>
   *
   * @return List, maybe empty.. Collections.emptyList()
   */
  static final List<ResetTemplateB> selectDbByLoopEntryATID(Tom tom, ATID loopEntryATID,
                                                                TomTemplateCache<ResetTemplateB> cache) {

      // initialize result..
      List<ResetTemplateB> result = Collections.emptyList();

      // create resuable instances
      ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey();
      // One key and one object are reused for every fetched row, so each row is copied before it
      // is kept.
      ResetTemplateB tomObject = new ResetTemplateB(pk, false, true);                

      JdbcResource jr = null;

      try {
          // open cursor by idLoopEntryATID
          jr = DbAccResetTemplateB.openFetchByLoopEntryATID(tom, loopEntryATID);

          // loop over all rows of cursor until all rows are fetched..
          while ( DbAccResetTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {


            if (cache != null) {
                // if a cache is given ..
                // at first try to find an object in the cache with same PK, if found,
                // this one will be returned, otherwise the newly fetched will
                // be put into the cache!!

              ResetTemplateB cachedObject = cache.get( tomObject.getPrimKey() );
              // A cached instance with the same key wins over the fetched row; otherwise a copy is
              // added to the cache and the returned instance is used.
              if (cachedObject == null) {
                cachedObject = new ResetTemplateB (tomObject);
                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              } // if

              //copy into List
              if (result.isEmpty()) {
                  result = new ArrayList<ResetTemplateB>();
              } // if
              result.add(cachedObject);

            } else {
                // just copy object into List
                if (result.isEmpty()) {
                    result = new ArrayList<ResetTemplateB>();
                } // if
                result.add(new ResetTemplateB(tomObject));
            } // else
          } // while

      } // try
      catch (SQLException exc) {
          throw new TomSQLException(exc.toString());
      } // catch
      finally {
          // The cursor is closed on every exit path, if it was opened.
          if (jr != null) {
              jr.close();
          } // if
      } // finally
      return result;

    } // end selectDbByLoopEntryATID


// ---------------------------------------------------------------------------


 private static TomSecondaryTemplateCache<ResetTemplateB> _secondaryCache2 =
    new TomSecondaryTemplateCache<ResetTemplateB>();


  /**
   * Select by cache idLoopBodyATID<br><br>
   *
   * PARTICULARITIES:<br>
   *
   * The returned cache list could not be modified, because the list is used for
   * secondary object cache (means the returned list is not a copy!).
   */
  static final List<ResetTemplateB> selectCacheByLoopBodyATID(TomTemplateCache<ResetTemplateB> tomCache,
                                      ATID loopBodyATID
                                    , boolean isCacheVisible
                                    ) {

    final SecondaryKey sk;
    if ( Tom._isSecondaryTemplateCacheEnabled ) {
        sk = new SecondaryKey(new Object[] { loopBodyATID });

        List<ResetTemplateB> cachedResult = _secondaryCache2.get(sk);
        if (cachedResult != null) {
            // secondary cache hit -> return cached result
            return cachedResult;
        } // if
    } else {
        sk = null;
    } // else

    // secondary cache miss -> compute result
    // flag to decide if result should be cached
    // if isCacheVisible no cache insert is done!
    boolean addToCache = (!isCacheVisible);

    //initialize result..
    List<ResetTemplateB> result = Collections.emptyList();
    for (int i=0 ; i<tomCache.size(); i++) {
        ResetTemplateB tomObj = tomCache.get(i);

        // if one element NewCreated addToCache is false!!
        if (tomObj.isNewCreated()) {
          // Any new-created object in the cache prevents the result from being stored.
          addToCache = false;
        }

        // Visibility follows the same rules as selectCacheByPTID: new-created objects match only
        // when isCacheVisible is set.
        if (   // if isCacheVisible work with non committed cached data ...
               ((tomObj.isNewCreated() && isCacheVisible)
             || (!tomObj.isNewCreated())
            )
            // check if idLoopBodyATID equal
            && tomObj.getLoopBodyATID().equals(loopBodyATID)) {

           if (result.isEmpty()) {
               result = new ArrayList<ResetTemplateB>();
           } // if

           result.add(tomObj);
        } // if
    } // for

    // The list is stored unmodifiable and is returned as is on later hits.
    if ( addToCache && Tom._isSecondaryTemplateCacheEnabled ) {
        // update secondary cache with computed result
        _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    } // if

    return result;
  } // end selectCacheByLoopBodyATID
// ---------------------------------------------------------------------------

/**
   * Select by Db idLoopBodyATID<br>
   *
   * @return List, maybe empty.. Collections.emptyList()
   */
  static final List<ResetTemplateB> selectDbByLoopBodyATID(Tom tom, ATID loopBodyATID,
                                                                TomTemplateCache<ResetTemplateB> cache) {

      // initialize result..
      List<ResetTemplateB> result = Collections.emptyList();

      // create resuable instances
      ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey();
      // One key and one object are reused for every fetched row, so each row is copied before it
      // is kept.
      ResetTemplateB tomObject = new ResetTemplateB(pk, false, true);                

      JdbcResource jr = null;

      try {
          // open cursor by idLoopBodyATID
          jr = DbAccResetTemplateB.openFetchByLoopBodyATID(tom, loopBodyATID);

          // loop over all rows of cursor until all rows are fetched..
          while ( DbAccResetTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {


            if (cache != null) {
                // if a cache is given ..
                // at first try to find an object in the cache with same PK, if found,
                // this one will be returned, otherwise the newly fetched will
                // be put into the cache!!

              ResetTemplateB cachedObject = cache.get( tomObject.getPrimKey() );
              // A cached instance with the same key wins over the fetched row; otherwise a copy is
              // added to the cache and the returned instance is used.
              if (cachedObject == null) {
                cachedObject = new ResetTemplateB (tomObject);
                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              } // if

              //copy into List
              if (result.isEmpty()) {
                  result = new ArrayList<ResetTemplateB>();
              } // if
              result.add(cachedObject);

            } else {
                // just copy object into List
                if (result.isEmpty()) {
                    result = new ArrayList<ResetTemplateB>();
                } // if
                result.add(new ResetTemplateB(tomObject));
            } // else
          } // while

      } // try
      catch (SQLException exc) {
          throw new TomSQLException(exc.toString());
      } // catch
      finally {
          // The cursor is closed on every exit path, if it was opened.
          if (jr != null) {
              jr.close();
          } // if
      } // finally
      return result;

    } // end selectDbByLoopBodyATID


// ---------------------------------------------------------------------------


 private static TomSecondaryTemplateCache<ResetTemplateB> _secondaryCache3 =
    new TomSecondaryTemplateCache<ResetTemplateB>();

    /**
     * wPathKind
     */
    public static final int KIND_PATH_STANDARD = 1;

    /**
     * wPathKind
     */
    public static final int KIND_PATH_COMPENSATION = 2;


  /**
   * Select by cache idLoopEntryATIDKind<br><br>
   *
   * PARTICULARITIES:<br>
   *
   * The returned cache list could not be modified, because the list is used for
   * secondary object cache (means the returned list is not a copy!).
   */
  static final List<ResetTemplateB> selectCacheByLoopEntryATIDKind(TomTemplateCache<ResetTemplateB> tomCache,
                                      ATID loopEntryATID
                                      , int kind
                                    , boolean isCacheVisible
                                    ) {

    final SecondaryKey sk;
    if ( Tom._isSecondaryTemplateCacheEnabled ) {
        // The key holds both values, so each (loopEntryATID, kind) pair has its own cached list.
        sk = new SecondaryKey(new Object[] { loopEntryATID, new Integer(kind) });

        List<ResetTemplateB> cachedResult = _secondaryCache3.get(sk);
        if (cachedResult != null) {
            // secondary cache hit -> return cached result
            return cachedResult;
        } // if
    } else {
        sk = null;
    } // else

    // secondary cache miss -> compute result
    // flag to decide if result should be cached
    // if isCacheVisible no cache insert is done!
    boolean addToCache = (!isCacheVisible);

    //initialize result..
    List<ResetTemplateB> result = Collections.emptyList();
    for (int i=0 ; i<tomCache.size(); i++) {
        ResetTemplateB tomObj = tomCache.get(i);

        // if one element NewCreated addToCache is false!!
        if (tomObj.isNewCreated()) {
          // Any new-created object in the cache prevents the result from being stored.
          addToCache = false;
        }

        // Matching requires the same loop-entry id and the same kind number. Visibility follows
        // the same rules as the other cache selects.
        if (   // if isCacheVisible work with non committed cached data ...
               ((tomObj.isNewCreated() && isCacheVisible)
             || (!tomObj.isNewCreated())
            )
            // check if idLoopEntryATID and kind equal
            && tomObj.getLoopEntryATID().equals(loopEntryATID)&& tomObj.getKind() == kind) {

           if (result.isEmpty()) {
               result = new ArrayList<ResetTemplateB>();
           } // if

           result.add(tomObj);
        } // if
    } // for

    // The list is stored unmodifiable and is returned as is on later hits.
    if ( addToCache && Tom._isSecondaryTemplateCacheEnabled ) {
        // update secondary cache with computed result
        _secondaryCache3.put(sk, Collections.unmodifiableList(result));
    } // if

    return result;
  } // end selectCacheByLoopEntryATIDKind
// ---------------------------------------------------------------------------

/**
   * Select by Db idLoopEntryATIDKind<br>
   *
   * @return List, maybe empty.. Collections.emptyList()
   */
  static final List<ResetTemplateB> selectDbByLoopEntryATIDKind(Tom tom, ATID loopEntryATID
                                                  , int kind
                                                , TomTemplateCache<ResetTemplateB> cache) {

      // initialize result..
      List<ResetTemplateB> result = Collections.emptyList();

      // create resuable instances
      ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey();
      // One key and one object are reused for every fetched row, so each row is copied before it
      // is kept.
      ResetTemplateB tomObject = new ResetTemplateB(pk, false, true);                

      JdbcResource jr = null;

      try {
          // open cursor by idLoopEntryATIDKind
          jr = DbAccResetTemplateB.openFetchByLoopEntryATIDKind(tom, loopEntryATID
                                                                                           , kind
                                                                   );

          // loop over all rows of cursor until all rows are fetched..
          while ( DbAccResetTemplateB.fetch(tom.getDbSystem(), jr, tomObject) ) {


            if (cache != null) {
                // if a cache is given ..
                // at first try to find an object in the cache with same PK, if found,
                // this one will be returned, otherwise the newly fetched will
                // be put into the cache!!

              ResetTemplateB cachedObject = cache.get( tomObject.getPrimKey() );
              // A cached instance with the same key wins over the fetched row; otherwise a copy is
              // added to the cache and the returned instance is used.
              if (cachedObject == null) {
                cachedObject = new ResetTemplateB (tomObject);
                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              } // if

              //copy into List
              if (result.isEmpty()) {
                  result = new ArrayList<ResetTemplateB>();
              } // if
              result.add(cachedObject);

            } else {
                // just copy object into List
                if (result.isEmpty()) {
                    result = new ArrayList<ResetTemplateB>();
                } // if
                result.add(new ResetTemplateB(tomObject));
            } // else
          } // while

      } // try
      catch (SQLException exc) {
          throw new TomSQLException(exc.toString());
      } // catch
      finally {
          // The cursor is closed on every exit path, if it was opened.
          if (jr != null) {
              jr.close();
          } // if
      } // finally
      return result;

    } // end selectDbByLoopEntryATIDKind

    
// ---------------------------------------------------------------------------

/**
 * deletes all cache template objects with idPTID
 * @param tomCache  cached resettemplatebs
 * @param PTID  process template id
 * @return int  number of deleted entries
 */
static final int  deleteCacheByPTID(TomTemplateCache<ResetTemplateB> tomCache,
                                      PTID PTID
                                    ) {
  // The keys are collected first and deleted in a second loop, because deleting while iterating by
  // index would shift the remaining entries and skip some.
  List<ResetTemplateBPrimKey> resultPks = new ArrayList<ResetTemplateBPrimKey>();

  // collect primary keys of objects to be deleted
  for (int i=0; i< tomCache.size(); i++) {
    ResetTemplateB tomObj = tomCache.get(i);

      // compare idPTID
      // isNewCreated is not tested!

      if (tomObj.getPTID().equals(PTID)) {
           // add object to collection of objects to be deleted
           resultPks.add(tomObj._pk);
      } // if
  } // for

  // delete objects
  int size = resultPks.size();
  for (int i=0; i< size; i++) {
    // New-created and committed objects are removed alike; the count is the number of matches, not
    // the number the cache confirmed.
    tomCache.delete ( resultPks.get(i) );
  } // for

  return size;
} // end deleteCacheByPTID

// ---------------------------------------------------------------------------

  /**
   * delete by idPTID
   *
   * @return      int     number of deleted entries
   */
  static final int deleteByPTID(Tom tom, PTID PTID, TomTemplateCache<ResetTemplateB> tomCache,
                                                                boolean isPersistent) {

      // preconditions
      Assert.precondition(   PTID != null
                           , "parameter(s) must not be null! ");

      if ( TraceLog.isTracing ) {
          TraceLog.entry(   String.valueOf(PTID));
      } // if

      // at first delete in cache
      // remember rows deleted
      int rowsDeleted=0;
      // The cache is cleared first. With persistence, the database row count replaces this value,
      // so the result reports database rows only.
      rowsDeleted = ResetTemplateB.deleteCacheByPTID(tomCache,
              PTID );

      // when DB is persistent do delete otherwise nothing happens ...
      if ( isPersistent ) {

        try {
              // Unlike the single delete, no uncommitted-update notification is sent here.
              rowsDeleted = DbAccResetTemplateB.deleteDbByPTID(tom, PTID );
          } // try
          catch (SQLException sqle) {
             // delete failed if SQLException so throw TomSQLException
             throw new TomSQLException(sqle);
          } // catch
      } // if


      if ( TraceLog.isTracing ) {
          TraceLog.exit(String.valueOf(rowsDeleted));
      } // if

      return rowsDeleted;
  } // end deleteByPTID

// ---------------------------------------------------------------------------

  /**
   * clear all (on Caching) secondary caches of this TomObject
   */
  static final void clearSecondaryCaches() {
    //clear selectCacheByPTID
    _secondaryCache0.clear();

    //clear selectCacheByLoopEntryATID
    _secondaryCache1.clear();

    //clear selectCacheByLoopBodyATID
    _secondaryCache2.clear();

    //clear selectCacheByLoopEntryATIDKind
    _secondaryCache3.clear();


} // clearSecondaryCaches

  /**
   * @param dbCtx
   * @return pstmtInsert
   * @throws SQLException
   * @see com.ibm.bpe.database.TomTemplateBase#newInsertStatement(com.ibm.bpe.database.DatabaseContext)
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
      return DbAccResetTemplateB.newInsertStatement(dbCtx);
  }

  /**
   * @param dbCtx
   * @throws SQLException
   * @see com.ibm.bpe.database.TomTemplateBase#insertDb(com.ibm.bpe.database.DatabaseContext)
   */
 final void insertDb(DatabaseContext dbCtx) throws SQLException {
   
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccResetTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      // flush obj into db
      pstmtInsert.executeUpdate(true);
      // Recorded only after executeUpdate returns; if it throws, the SQLException propagates and
      // nothing is recorded.
      dbCtx.notifyUncommittedUpdates();

    return;
} // insertDb


  final void updateLobs4Oracle(DatabaseContext dbCtx) {
    // no lobs
  }

// ---------------------------------------------------------------------------

  public ATID getLoopEntryATID() {
      return _pk._idLoopEntryATID;
  } // end getLoopEntryATID

// ---------------------------------------------------------------------------

  public ATID getLoopBodyATID() {
      return _pk._idLoopBodyATID;
  } // end getLoopBodyATID

// ---------------------------------------------------------------------------


  public PTID getPTID() {
      return _idPTID;
  } // end getPTID

// ---------------------------------------------------------------------------


  /**
   *  @return number of meaning representing (possibly invalid) value for wpathkind
   */
  public int getKind() {
      return _enKind;
  } // end getKind

// ---------------------------------------------------------------------------

  /**
   * @return number of meaning representing (possibly invalid) value for wpathkind
   */
  public static int getKindDefault() {
    // Equal to KIND_PATH_STANDARD and to the initial value of _enKind.
    return 1;
  }

// ---------------------------------------------------------------------------
  /**
   * @return String kind in readable form
   */
  public final String getKindAsString() {
    return getKindAsString(_enKind);
  }

  /**
   * Get enum-value in readable form
   * @return String kind in readable form
   */
  public static final String getKindAsString(int value) {
    switch(value) {
      case 1:
        return "KIND_PATH_STANDARD";
      case 2:
        return "KIND_PATH_COMPENSATION";
      default:
        // Values outside 1 and 2 give an empty string rather than an exception, so getColumnValues
        // also works for an out-of-range kind.
        return "";
    }
  }

// ---------------------------------------------------------------------------

  public final void setPTID(PTID PTID) {
    // value null must not be set
    if (PTID == null) {
      throw new TomFieldNullException(
                    getClassName() + ".PTID");
    } // if

    // Mandatory field number 0 is marked as set. This matches the mask value 0x1 returned by
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);

    this._idPTID = PTID;
  } // end setPTID

// ---------------------------------------------------------------------------

  /**
   * set the wpathkind for resetting template.<br>
   * The value is stored before the range check.
   * @param kind  KIND_PATH_STANDARD or KIND_PATH_COMPENSATION
   */
  public final void setKind(int kind) {
    // writeAccess runs before the assignment, so the change is registered even when the range
    // check then throws.
    writeAccess();

    this._enKind = kind;
    // The field is assigned before the range check, so after the exception the object keeps the
    // out-of-range value. Only 1 and 2 are accepted.
    if ( kind < 1 || kind > 2 ) {
      throw new TomEnumOutOfRangeException(
                  "class ResetTemplateB"
                + ", member: kind");
    } // if

  } // end setKind

// ---------------------------------------------------------------------------


    /**
     * @see com.ibm.bpe.database.TomObjectBase#getPrimKey()
     */
    final TomObjectPkBase getPrimKey() {
        return this._pk;
    } // getPrimKey

// ---------------------------------------------------------------------------

    /**
     * @see com.ibm.bpe.database.TomObjectBase#isTemplate()
     */
    final boolean isTemplate() {
        return true;
    } // isTemplate

// ---------------------------------------------------------------------------

    /**
     * @see com.ibm.bpe.database.TomObjectBase#getVersionId()
     */
    final short getVersionId() {
        // Constant 0: template rows carry no version counter.
        return 0;
    } //getVersionId

// ---------------------------------------------------------------------------

    /**
     * @see com.ibm.bpe.database.TomObjectBase#copyDataMember(com.ibm.bpe.database.TomObjectBase)
     */
    final void copyDataMember(TomObjectBase t) {

      super.copyDataMember(t);
      // The cast fails with ClassCastException if t is not a ResetTemplateB.
      ResetTemplateB o = (ResetTemplateB) t;

        this._idPTID = o._idPTID;

        this._enKind = o._enKind;

    } // copyDataMember

// ---------------------------------------------------------------------------

  /** strColumnNames */
  static final String[] aStrColumnNames = new String[] {
      "PTID" // DeKey
    , "kind" // DeEnum
    }; // aStrColumnNames


  /** Primary key (idLoopEntryATID, idLoopBodyATID)  */
  ResetTemplateBPrimKey _pk;

    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

  /** PTID */
  PTID _idPTID;

  /**
   * wpathkind, default KIND_PATH_STANDARD<br>
   * KIND_PATH_STANDARD = 1<br>
   * KIND_PATH_COMPENSATION = 2<br>
   */
  int _enKind = 1;


    /**
   * Return the names of the columns without PK columns
   * @return
   * @see com.ibm.bpe.database.TomObjectBase#getColumnNames()
   */
  public final String[] getColumnNames() {

    // The shared static array is returned, so callers must not modify it.
    return aStrColumnNames;
  } // getColumnNames


  /**
   * Return the values of the columns without PK columns
   * @return
   * @see com.ibm.bpe.database.TomObjectBase#getColumnValues()
   */
  public final String[] getColumnValues() {

    String[] r = new String[2];
    // String.valueOf gives "null" for a PTID that was never set, instead of throwing.
    r[0] = String.valueOf(_idPTID);
    // The kind is shown by name, so an out-of-range kind shows as an empty string.
    r[1] = getKindAsString();
    return r;
  }

  /**
   * Return the names of the columns of the PrimaryKey
   * @return
   * @see com.ibm.bpe.database.TomObjectBase#getPkColumnNames()
   */
  public final String[] getPkColumnNames() {

    return _pk.getColumnNames();
  }

  /**
   * Return the values of the columns of the Primary Key
   * @return
   * @see com.ibm.bpe.database.TomObjectBase#getPkColumnValues()
   */
  public final String[] getPkColumnValues() {

    return _pk.getColumnValues();
  } // getPkColumnValues

// ---------------------------------------------------------------------------

  /**
   * @see com.ibm.bpe.database.TomObjectBase#getAllMandatoryFieldsSetMask()
   */
  protected final long getAllMandatoryFieldsSetMask() {
    // Bit 0 alone, for PTID, the only mandatory non-key field; kind has a default.
    return 0x1L;
  } // end getAllMandatoryFieldsSetMask

} // end class ResetTemplateB
