package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UndoActionB extends TomInstanceBase implements Serializable {
    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /** Constructor for creating a new object or reading the persistent one from db. */
  UndoActionB(UndoActionBPrimKey pk,
            boolean isNewCreated,
            boolean isPersistent) {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /** Copy constructor
    * @param tpl the TOM template.
    */
  public UndoActionB(UndoActionB tpl) {
    super(tpl);
    // The key is copied so the two objects do not share one key.
    _pk = new UndoActionBPrimKey(tpl._pk);
    copyDataMember(tpl);
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable() { return false; }


  /** Executes a dummy update on the ACTION_ instance with the specified PKID to lock it in the db.
   * @param tom the transaction
   * @param PKID the primary key of the instance
   * @return the number of updated rows
   * @exception com.ibm.bpe.database.TomSQLException */
  public static final int getXLockOnDb(Tom tom, PKID PKID) {
      int updatedRows = 0;

      //Just in case it was created in this tx..
      if (PKID.isPersistent()) {
          UndoActionBPrimKey pk = new UndoActionBPrimKey(PKID);

          try { updatedRows = DbAccUndoActionB.doDummyUpdate(tom, pk); }
          catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
      }

      return updatedRows;
  } // getXLockOnDb()


  /** Gets the ACTION_ instance with the specified PKID.
   * @param tom the transaction
   * @param PKID the primary key of the instance
   * @param forUpdate specifies if this object should be selected for update e.g. to test-and-set the object.
   * @return the existing or newly loaded/cached ACTION_ instance, otherwise 'null'
   * @exception com.ibm.bpe.database.TomSQLException */
  public static UndoActionB get(Tom tom, PKID PKID, boolean forUpdate) {
    Assert.precondition(PKID != null, "(PKID != null)");
    return get(tom,
               PKID,
               PKID.isPersistent(),
               tom._instanceCaches._undoActionBCache,
               forUpdate);
  } // get()

  static final UndoActionB get(Tom tom
                               ,PKID PKID
                               ,boolean bPersistent
                               ,TomInstanceCache<UndoActionB> cache
                               ,boolean forUpdate) {
    UndoActionBPrimKey pk = new UndoActionBPrimKey(PKID);

    UndoActionB tomObject = cache.get(tom, pk, forUpdate);

    // A cache hit is reused unless a lock is needed: for a persistent key with forUpdate set, an
    // entry that was read without a lock is ignored and reloaded with a locking select.
    if ((tomObject != null) && (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
        return tomObject;
    }

    if (bPersistent) {
        tomObject = new UndoActionB(pk, false, true);

        try {
            // A missing row yields null and nothing is cached.
            if (!DbAccUndoActionB.select(tom, pk, tomObject, forUpdate)) {
                return null;
            }

            if (forUpdate) {
                tomObject.setForUpdate(true);
            }

            // The freshly selected copy may replace an older unlocked entry under the same key;
            // the returned object is the one the cache holds afterwards.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

            return tomObject;
        } // try
        catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
        } // catch
    } // if persistent

    // A non-persistent key that is not in the cache cannot be in the database, so null is returned
    // without a select.
    return null;
} // get()


  /** Deletes the ACTION_ instance with the specified PKID.
   * @param tom the transaction
   * @param PKID the primary key of the instance
   * @param tomCache the TOM cache to work on
   * @param isPersistent specifies if the instance is also deleted in the db
   * @return the number of deleted instances
   * @exception com.ibm.bpe.database.TomSQLException */
  static final int delete(Tom tom, PKID PKID, TomInstanceCache<UndoActionB>tomCache, boolean isPersistent) {
      Assert.precondition(PKID!= null, "parameter(s) must not be null!");

      if (TraceLog.isTracing)
        { TraceLog.entry(String.valueOf(PKID)); }

      UndoActionBPrimKey pk = new UndoActionBPrimKey(PKID);

      //First the cache case.
      UndoActionB tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      if ( tomObject != null ) {
          if (tomCache.delete(pk) != null ) {
              rowsDeleted = 1 ;
          }
          // An instance created in this transaction has no row yet, so only the cache entry is
          // removed and no DELETE is issued.
          if ( tomObject.isNewCreated() ) {
              doDeleteInDb = false;
          }
      }

      //Second the Db case.
      if (doDeleteInDb && isPersistent) {
          try {
              // When the db delete runs, its row count replaces the cache count, so a row in both
              // places is counted once.
              rowsDeleted = DbAccUndoActionB.delete(tom, pk);
              if(rowsDeleted > 0) {
                  // Only a delete that actually removed rows flags the transaction as holding
                  // uncommitted changes.
                  tom.notifyUncommittedUpdates();
              }
          } catch(SQLException sqle) {
              throw new TomSQLException(sqle);
          }
      }

      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(rowsDeleted)); }

      return rowsDeleted;
  } // delete()

  /** Query implementation used for query GET_UNDO_ACTION_B_BY_CSCOPEID on the cache.
   * @param cscopeId specifies a compensation scope
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   */
  static final List<UndoActionB> selectCacheByCscopeId( TomInstanceCache<UndoActionB> tomCache
                                               , String cscopeId
                                               ,boolean forUpdate) {
    /*
        The result list is created lazily by the first insert operation.
    */
    List<UndoActionB> result = Collections.emptyList();

    int size = tomCache.size();

    for(int i = 0; i < size; i++) {
        UndoActionB tomObj = tomCache.get(i);

        // Entries that are persistent but were read without a lock are skipped when forUpdate is
        // set; entries created in this transaction always qualify. A matching entry is marked for
        // update as a side effect.
        if((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate()) && tomObj.getCscopeId().equals(cscopeId)) {
            if(forUpdate) tomObj.setForUpdate(true);
            // The shared empty list is immutable, so a real ArrayList is made on the first match;
            // with no match the caller gets the immutable empty list and must not add to it.
            if(result.isEmpty()) result = new ArrayList<>();
            result.add(tomObj);
        }
    }

    return result;
  } // selectCacheByCscopeId()

  /** Native SQL query implementation used for query GET_UNDO_ACTION_B_BY_CSCOPEID on the database.
   * @param tom the transaction
   * @param cscopeId specifies a compensation scope
   * @param cache specifies the cache used for current transaction
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   * @exception com.ibm.bpe.database.TomSQLException
   */
  static final List<UndoActionB> selectDbByCscopeId(Tom tom
                                             , String cscopeId
                                             , TomInstanceCache<UndoActionB> cache
                                             , boolean forUpdate ) {

    List<UndoActionB> result = Collections.emptyList();

    // One scratch object with an empty key is refilled by each fetch; only copies of it go into
    // the cache, so it is never shared.
    UndoActionBPrimKey pk = new UndoActionBPrimKey();
    UndoActionB tomObject = new UndoActionB(pk,false,true);
    JdbcResource jr = null;

    try {
        jr = DbAccUndoActionB.openFetchByCscopeId(tom, cscopeId, forUpdate);
        while( DbAccUndoActionB.fetch(tom.getDbSystem(), jr, tomObject)) {
            // The fetched row's key is looked up in the cache so the caller gets the transaction's
            // own instance, keeping its unsaved changes rather than the row values.
            UndoActionB cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

            // A cached instance that was read without a lock is dropped in favour of the
            // just-fetched row, which was read with the lock.
            if(cachedObject != null && forUpdate && ! cachedObject.isForUpdate())  {
                cachedObject = null;
            }


            if(cachedObject == null) {
                // A copy is needed because tomObject is overwritten by the next fetch.
                cachedObject = new UndoActionB(tomObject);
                if(forUpdate) cachedObject.setForUpdate(true);
                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null , "cacheObject != null");

            if(result.isEmpty()) result = new ArrayList<>();

            result.add(cachedObject);
        } // while
    } // try
    catch( SQLException exc ) {
        throw new TomSQLException(exc.toString());
    }
    finally {
        // The cursor is closed on every path, including when a TomSQLException is thrown from the
        // loop.
        if(jr != null) jr.close();
    }

    return result;
  } // selectDbByCscopeId()

  /** Query implementation used on the cache.
   * @param cscopeId specifies a compensation scope
   * @param doOpWasTxnal specifies if this 'DO' operation is part of a transaction
   * @param forUpdate specifies if this object should be selected for update.
   * <br>Note1 : it returns data sorted by UUID.
   * @return a list of undo action objects
   * @see UndoActionB#selectDbByCscopeIdDoOpWasTxnalOrdered(Tom, String, boolean, TomInstanceCache, boolean)
   */
  static final List<UndoActionB> selectCacheByCscopeIdDoOpWasTxnalOrdered( TomInstanceCache<UndoActionB> tomCache
                                               , String cscopeId
                                               , boolean doOpWasTxnal
                                               , boolean forUpdate) {
    /*
        The result list is created lazily by the first insert operation.
    */
    List<UndoActionB> result = Collections.emptyList();

    int size = tomCache.size();

    for(int i = 0; i < size; i++) {
        UndoActionB tomObj = tomCache.get(i);

        if((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate()) 
                && tomObj.getCscopeId().equals(cscopeId) 
                && (tomObj.getDoOpWasTxnal() == doOpWasTxnal)) {
            if(forUpdate) tomObj.setForUpdate(true);
            if(result.isEmpty()) result = new ArrayList<>();
            result.add(tomObj);
        }
    }

    //sort
    size = result.size();
    // Selection-style sort by UUID in ascending order, matching the order of the db variant;
    // O(n^2), so it fits the small per-transaction cache. For UUIDs "c","a","b" the first pass
    // puts "a" first, the next gives "a","b","c".
    for (int i=0; i < (size - 1); i++)
    {
        UndoActionB oi = result.get(i);
        for (int j=i; j < size; j++)
        {
            UndoActionB oj = result.get(j);
            if( oi.getUUID().compareTo(oj.getUUID()) > 0 )
            {
                result.set(i, oj); result.set(j, oi); 
                // oi must follow the swap so later comparisons in this pass use the new smallest
                // element at position i.
                UndoActionB tmp = oi; oi = oj; oj = tmp;
            }
        }
    }

    return result;
  } // selectCacheByCscopeIdDoOpWasTxnalOrdered()

  /** Native SQL query implementation used on the database.
   * @param tom the transaction
   * @param cscopeId specifies a compensation scope
   * @param doOpWasTxnal specifies if this 'DO' operation is part of a transaction
   * @param cache specifies the cache used for current transaction
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   * @exception com.ibm.bpe.database.TomSQLException
   * @see UndoActionB#selectCacheByCscopeIdDoOpWasTxnalOrdered
   */
  static final List<UndoActionB> selectDbByCscopeIdDoOpWasTxnalOrdered( Tom tom
                                             , String cscopeId
                                             , boolean doOpWasTxnal
                                             , TomInstanceCache<UndoActionB> cache
                                             , boolean forUpdate ) {

    List<UndoActionB> result = Collections.emptyList();

    UndoActionBPrimKey pk = new UndoActionBPrimKey();
    UndoActionB tomObject = new UndoActionB(pk,false,true);
    JdbcResource jr = null;

    try {
        jr = DbAccUndoActionB.openFetchByCscopeIdDoOpWasTxnalOrdered(tom, cscopeId, doOpWasTxnal, forUpdate);
        while( DbAccUndoActionB.fetch(tom.getDbSystem(), jr, tomObject)) {
            UndoActionB cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

            if(cachedObject != null && forUpdate && ! cachedObject.isForUpdate())  {
                cachedObject = null;
            }


            if(cachedObject == null) {
                cachedObject = new UndoActionB(tomObject);
                if(forUpdate) cachedObject.setForUpdate(true);
                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null , "cacheObject != null");

            if(result.isEmpty()) result = new ArrayList<>();

            result.add(cachedObject);
        } // while
    } // try
    catch( SQLException exc ) {
        throw new TomSQLException(exc.toString());
    }
    finally {
        if(jr != null) jr.close();
    }

    return result;
  } // selectDbByCscopeIdDoOpWasTxnalOrdered()

  /** Query implementation used for query GET_UNDO_ACTION_B_BY_AIID_STATE on the cache.
   * @param parentAIID the activity instance ID
   * @param state the compensations state
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   */
  static final List<UndoActionB> selectCacheByAIIDStateOrdered(TomInstanceCache<UndoActionB> tomCache
      , AIID parentAIID
      , int state
      , boolean forUpdate) {
      /*
      The result list is created lazily by the first insert operation.
      */
      List<UndoActionB> result = Collections.emptyList();
      // Only parentAIID must be non-null; cached entries with a null parentAIID never match.
      Assert.assertion(parentAIID != null, "parentAIID != null");

      int size = tomCache.size();

      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);

          if((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate())
                  && ( tomObj.getParentAIID() !=null && tomObj.getParentAIID().equals(parentAIID) )
                  && tomObj.getState() == state ) {
              if(forUpdate) tomObj.setForUpdate(true);
              if(result.isEmpty()) result = new ArrayList<>();
              result.add(tomObj);
          }
      }

      //sort
      size = result.size();
      for (int i=0; i < (size - 1); i++)
      {
          UndoActionB oi = result.get(i);
          for (int j=i; j < size; j++)
          {
              UndoActionB oj = result.get(j);
              if( oi.getUUID().compareTo(oj.getUUID()) > 0 )
              {
                  result.set(i, oj); result.set(j, oi); 
                  UndoActionB tmp = oi; oi = oj; oj = tmp;
              }
          }
      }

      return result;
  } // selectCacheByAIIDStateOrdered()

  /** Native SQL query implementation used for query GET_UNDO_ACTION_B_BY_AIID_STATE on the database.
   * @param tom the transaction
   * @param parentAIID the activity instance ID
   * @param state the compensations state
   * @param cache specifies the cache used for current transaction
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   * @exception com.ibm.bpe.database.TomSQLException
   */
  static final List<UndoActionB> selectDbByAIIDStateOrdered(
      Tom tom
      , AIID parentAIID
      , int state
      , TomInstanceCache<UndoActionB> cache
      , boolean forUpdate ) {

      List<UndoActionB> result = Collections.emptyList();

      UndoActionBPrimKey pk = new UndoActionBPrimKey();
      UndoActionB tomObject = new UndoActionB(pk,false,true);
      JdbcResource jr = null;

      try {
          jr = DbAccUndoActionB.openFetchByAIIDStateOrdered(tom, parentAIID, state, forUpdate);
          while( DbAccUndoActionB.fetch(tom.getDbSystem(), jr, tomObject)) {
              UndoActionB cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

              if(cachedObject != null && forUpdate && ! cachedObject.isForUpdate())  {
                  cachedObject = null;
              }


              if(cachedObject == null) {
                  cachedObject = new UndoActionB(tomObject);
                  if(forUpdate) cachedObject.setForUpdate(true);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              }

              Assert.assertion(cachedObject != null , "cacheObject != null");

              if(result.isEmpty()) result = new ArrayList<>();

              result.add(cachedObject);
          } // while
      } // try
      catch( SQLException exc ) {
          throw new TomSQLException(exc.toString());
      }
      finally {
          if(jr != null) jr.close();
      }

      return result;
  } // selectDbByAIIDStateOrdered()

  /** Query implementation used for query GET_UNDO_ACTION_B_BY_CSCOPEID_STATE on the cache.
   * @param cscopeId specifies a compensation scope
   * @param state the compensations state
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   */
  static final List<UndoActionB> selectCacheByCscopeIdStateOrdered(TomInstanceCache<UndoActionB> tomCache
      , String cscopeId
      , int state
      , boolean forUpdate) {
      /*
      The result list is created lazily by the first insert operation.
      */
      List<UndoActionB> result = Collections.emptyList();

      int size = tomCache.size();

      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);

          if((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate())
                  && tomObj.getCscopeId().equals(cscopeId)
                  && tomObj.getState() == state ) {
              if(forUpdate) tomObj.setForUpdate(true);
              if(result.isEmpty()) result = new ArrayList<>();
              result.add(tomObj);
          }
      }

      //sort
      size = result.size();
      for (int i=0; i < (size - 1); i++)
      {
          UndoActionB oi = result.get(i);
          for (int j=i; j < size; j++)
          {
              UndoActionB oj = result.get(j);
              if( oi.getUUID().compareTo(oj.getUUID()) > 0 )
              {
                  result.set(i, oj); result.set(j, oi); 
                  UndoActionB tmp = oi; oi = oj; oj = tmp;
              }
          }
      }

      return result;
  } // selectCacheByCscopeIdStateOrdered()

  /** Native SQL query implementation used for query GET_UNDO_ACTION_B_BY_CSCOPEID_STATE on the database.
   * @param tom the transaction
   * @param cscopeId specifies a compensation scope
   * @param state the compensations state
   * @param cache specifies the cache used for current transaction
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   * @exception com.ibm.bpe.database.TomSQLException
   */
  static final List<UndoActionB> selectDbByCscopeIdStateOrdered(
      Tom tom
      , String cscopeId
      , int state
      , TomInstanceCache<UndoActionB> cache
      , boolean forUpdate ) {

      List<UndoActionB> result = Collections.emptyList();

      UndoActionBPrimKey pk = new UndoActionBPrimKey();
      UndoActionB tomObject = new UndoActionB(pk,false,true);
      JdbcResource jr = null;

      try {
          jr = DbAccUndoActionB.openFetchByCscopeIdStateOrdered(tom, cscopeId, state, forUpdate);
          while( DbAccUndoActionB.fetch(tom.getDbSystem(), jr, tomObject)) {
              UndoActionB cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

              if(cachedObject != null && forUpdate && ! cachedObject.isForUpdate())  {
                  cachedObject = null;
              }


              if(cachedObject == null) {
                  cachedObject = new UndoActionB(tomObject);
                  if(forUpdate) cachedObject.setForUpdate(true);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              }

              Assert.assertion(cachedObject != null , "cacheObject != null");

              if(result.isEmpty()) result = new ArrayList<>();

              result.add(cachedObject);
          } // while
      } // try
      catch( SQLException exc ) {
          throw new TomSQLException(exc.toString());
      }
      finally {
          if(jr != null) jr.close();
      }

      return result;
  } // selectDbByCscopeIdStateOrdered()

  /** Query implementation used for query GET_UNDO_ACTION_B_BY_STATE_AND_FDATA on the cache.
   * @param state the compensations state
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   */
  static final List<UndoActionB> selectCacheByStateFaultData(TomInstanceCache<UndoActionB> tomCache
      , int state
      , boolean forUpdate) {
      /*
      The result list is created lazily by the first insert operation.
      */
      List<UndoActionB> result = Collections.emptyList();

      int size = tomCache.size();

      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);

          if((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate())
                  && tomObj.getState() == state && tomObj.getFaultData() != null ) {
              if(forUpdate) tomObj.setForUpdate(true);
              if(result.isEmpty()) result = new ArrayList<>();
              result.add(tomObj);
          }
      }

      return result;
  } // selectCacheByStateFaultData()

  /** Native SQL query implementation used for query GET_UNDO_ACTION_B_BY_STATE_AND_FDATA on the database.
   * @param tom the transaction
   * @param state the compensations state
   * @param cache specifies the cache used for current transaction
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   * @exception com.ibm.bpe.database.TomSQLException
   */
  static final List<UndoActionB> selectDbByStateFaultData(
      Tom tom
      , int state
      , TomInstanceCache<UndoActionB> cache
      , boolean forUpdate ) {

      List<UndoActionB> result = Collections.emptyList();

      UndoActionBPrimKey pk = new UndoActionBPrimKey();
      UndoActionB tomObject = new UndoActionB(pk,false,true);
      JdbcResource jr = null;

      try {
          jr = DbAccUndoActionB.openFetchByStateFaultData(tom, state, forUpdate);
          while( DbAccUndoActionB.fetch(tom.getDbSystem(), jr, tomObject)) {
              UndoActionB cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

              if(cachedObject != null && forUpdate && ! cachedObject.isForUpdate())  {
                  cachedObject = null;
              }


              if(cachedObject == null) {
                  cachedObject = new UndoActionB(tomObject);
                  if(forUpdate) cachedObject.setForUpdate(true);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              }

              Assert.assertion(cachedObject != null , "cacheObject != null");

              if(result.isEmpty()) result = new ArrayList<>();

              result.add(cachedObject);
          } // while
      } // try
      catch( SQLException exc ) {
          throw new TomSQLException(exc.toString());
      }
      finally {
          if(jr != null) jr.close();
      }

      return result;
  } // selectDbByStateFaultData()

  /** Query implementation used for query GET_UNDO_ACTION_BS_BY_STATE_ISVISIBLE on the cache.
   * @param state the compensations state
   * @param isVisible the compensations is visible flag
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   */
  static final List<UndoActionB> selectCacheByStateIsVisible(TomInstanceCache<UndoActionB> tomCache
      , int state
      , boolean isVisible
      , boolean forUpdate) {
      /*
      The result list is created lazily by the first insert operation.
      */
      List<UndoActionB> result = Collections.emptyList();

      int size = tomCache.size();

      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);

          if((!tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate())
                  && tomObj.getState() == state && tomObj.getIsVisible() == isVisible ) {
              if(forUpdate) tomObj.setForUpdate(true);
              if(result.isEmpty()) result = new ArrayList<>();
              result.add(tomObj);
          }
      }

      return result;
  } // selectCacheByStateIsVisible()

  /** Native SQL query implementation used for query GET_UNDO_ACTION_BS_BY_STATE_ISVISIBLE on the database.
   * @param tom the transaction
   * @param state the compensations state
   * @param isVisible the compensations is visible flag
   * @param cache specifies the cache used for current transaction
   * @param forUpdate specifies if this object should be selected for update.
   * @return a list of undo action objects
   * @exception com.ibm.bpe.database.TomSQLException
   */
  static final List<UndoActionB> selectDbByStateIsVisible(
      Tom tom
      , int state
      , boolean isVisible
      , TomInstanceCache<UndoActionB> cache
      , boolean forUpdate ) {

      List<UndoActionB> result = Collections.emptyList();

      UndoActionBPrimKey pk = new UndoActionBPrimKey();
      UndoActionB tomObject = new UndoActionB(pk,false,true);
      JdbcResource jr = null;

      try {
          jr = DbAccUndoActionB.openFetchByStateIsVisible(tom, state, isVisible, forUpdate);
          while( DbAccUndoActionB.fetch(tom.getDbSystem(), jr, tomObject)) {
              UndoActionB cachedObject = cache.get( tom, tomObject.getPrimKey(), forUpdate );

              if(cachedObject != null && forUpdate && ! cachedObject.isForUpdate())  {
                  cachedObject = null;
              }


              if(cachedObject == null) {
                  cachedObject = new UndoActionB(tomObject);
                  if(forUpdate) cachedObject.setForUpdate(true);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              }

              Assert.assertion(cachedObject != null , "cacheObject != null");

              if(result.isEmpty()) result = new ArrayList<>();

              result.add(cachedObject);
          } // while
      } // try
      catch( SQLException exc ) {
          throw new TomSQLException(exc.toString());
      }
      finally {
          if(jr != null) jr.close();
      }

      return result;
  } // selectDbByStateIsVisible()

  /** Deletes all cached instances with the specified PTID.
   * @param tomCache the TOM cache to work on
   * @param PTID the process template ID of the instances
   * @return the number of deleted instances */

  static final int deleteCacheByPTID(TomInstanceCache<UndoActionB>tomCache, PTID PTID) {
      // Keys are gathered first and removed in a second loop because deleting while walking the
      // cache by index would shift the positions still to visit.
      List<UndoActionBPrimKey> resultPks = new ArrayList<>();
      int size = tomCache.size();
      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);
          if(tomObj.getPTID().equals(PTID)) {
              resultPks.add(tomObj._pk);
          }
      }

      size = resultPks.size();
      for(int i = 0; i < size; i++) {
          tomCache.delete(resultPks.get(i));
      }

      // Returns the number of cache entries removed.
      return size;
  } // deleteCacheByPTID()

  /** Deletes all instances from cache and db with the specified PTID.
   * @param tom the transaction
   * @param PTID the process template ID of the action instances
   * @return the number of deleted rows
   * @exception com.ibm.bpe.database.TomSQLException */
  static final int deleteByPTID(Tom tom, PTID PTID, TomInstanceCache<UndoActionB>tomCache, boolean isPersistent) {

      Assert.precondition(PTID != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
        { TraceLog.entry(String.valueOf(PTID)); }

      int rowsDeleted = 0;

      // The cache count is returned only when isPersistent is false; otherwise the db row count
      // replaces it.
      rowsDeleted = deleteCacheByPTID(tomCache, PTID);

      if (isPersistent) {
          try
          {
            rowsDeleted = DbAccUndoActionB.deleteDbByPTID(tom, PTID);
          }
          catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }

      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(rowsDeleted)); }

      return rowsDeleted;
    } // deleteByPTID()

  /** Deletes all cached instances with the specified parentPIID.
   * @param tomCache the TOM cache to work on
   * @param parentPIID the parent process instance ID of the instances
   * @return the number of deleted instances */

  static final int deleteCacheByPIID(TomInstanceCache<UndoActionB>tomCache, PIID parentPIID) {
      List<UndoActionBPrimKey> resultPks = new ArrayList<>();
      int size = tomCache.size();
      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);
          if( tomObj.getParentPIID() != null && tomObj.getParentPIID().equals(parentPIID)) {
              resultPks.add(tomObj._pk);
          }
      }

      size = resultPks.size();
      for(int i = 0; i < size; i++) {
          tomCache.delete(resultPks.get(i));
      }

      return size;
  } // deleteCacheByPIID()

  /** Deletes all instances from cache and db with the specified parentPIID.
   * @param tom the transaction
   * @param parentPIID the parent process instance ID of the action instances
   * @return the number of deleted rows
   * @exception com.ibm.bpe.database.TomSQLException */
  static final int deleteByPIID(Tom tom, PIID parentPIID, TomInstanceCache<UndoActionB>tomCache, boolean isPersistent) {

      Assert.precondition(parentPIID != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
        { TraceLog.entry(String.valueOf(parentPIID)); }

      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByPIID(tomCache, parentPIID);

      if (isPersistent) {
          try
          {
            rowsDeleted = DbAccUndoActionB.deleteDbByPIID(tom, parentPIID);
          }
          catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }

      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(rowsDeleted)); }

      return rowsDeleted;
    } // deleteByPIID()

  /** Deletes all cached instances with the specified cscopeId.
   * @param tomCache the TOM cache to work on
   * @param cscopeId the compensation scope of the instances
   * @return the number of deleted instances */

  static final int deleteCacheByCscopeId(TomInstanceCache<UndoActionB>tomCache, String cscopeId) {
      List<UndoActionBPrimKey> resultPks = new ArrayList<>();
      int size = tomCache.size();
      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);
          if(tomObj.getCscopeId().equals(cscopeId)) {
              resultPks.add(tomObj._pk);
          }
      }

      size = resultPks.size();
      for(int i = 0; i < size; i++) {
          tomCache.delete(resultPks.get(i));
      }

      return size;
  } // deleteCacheByCscopeId()

  /** Deletes all instances from cache and db with the specified cscopeId.
   * @param tom the transaction
   * @param cscopeId the compensation scope of the action instances
   * @return the number of deleted rows
   * @exception com.ibm.bpe.database.TomSQLException */
  static final int deleteByCscopeId(Tom tom, String cscopeId, TomInstanceCache<UndoActionB>tomCache, boolean isPersistent) {

      Assert.precondition(cscopeId != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
        { TraceLog.entry(String.valueOf(cscopeId)); }

      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByCscopeId(tomCache, cscopeId);

      if (isPersistent) {
          try
          {
            rowsDeleted = DbAccUndoActionB.deleteDbByCscopeId(tom, cscopeId);
          }
          catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }

      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(rowsDeleted)); }

      return rowsDeleted;
    } // deleteByCscopeId()

  /** Deletes all cached instances with the specified parentAIID.
   * @param tomCache the TOM cache to work on
   * @param parentAIID the parent activity instance ID of the instances
   * @return the number of deleted instances */

  static final int deleteCacheByParentAIID(TomInstanceCache<UndoActionB>tomCache, AIID parentAIID) {
      List<UndoActionBPrimKey> resultPks = new ArrayList<>();
      int size = tomCache.size();
      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);
          if( tomObj.getParentAIID() != null && tomObj.getParentAIID().equals(parentAIID)) {
              resultPks.add(tomObj._pk);
          }
      }

      size = resultPks.size();
      for(int i = 0; i < size; i++) {
          tomCache.delete(resultPks.get(i));
      }

      return size;
  } // deleteCacheByParentAIID()

  /** Deletes all instances from cache and db with the specified parentAIID.
   * @param tom the transaction
   * @param parentAIID the parent activity instance ID of the action instances
   * @return the number of deleted rows
   * @exception com.ibm.bpe.database.TomSQLException */
  static final int deleteByParentAIID(Tom tom, AIID parentAIID, TomInstanceCache<UndoActionB>tomCache, boolean isPersistent) {

      Assert.precondition(parentAIID != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
        { TraceLog.entry(String.valueOf(parentAIID)); }

      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByParentAIID(tomCache, parentAIID);

      if (isPersistent) {
          try
          {
            rowsDeleted = DbAccUndoActionB.deleteDbByParentAIID(tom, parentAIID);
          }
          catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }

      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(rowsDeleted)); }

      return rowsDeleted;
    } // deleteByParentAIID()

  /** Deletes all cached instances with the specified PTID, ATID, cscopeId, UUID, compCreationTime.
   * @param tomCache the TOM cache to work on
   * @param PTID the process template ID of the instances
   * @param ATID the activity template ID of the instances
   * @param cscopeId the compensation scope of the instances
   * @param UUID the UUID of the instances
   * @param compCreationTime the creation time of the instances
   * @return the number of deleted instances */

  static final int deleteCacheByPTIDATIDCscopeIdUUIDCompCreationTime(TomInstanceCache<UndoActionB>tomCache, PTID PTID, ATID ATID, String cscopeId, String UUID, UTCDate compCreationTime) {
      List<UndoActionBPrimKey> resultPks = new ArrayList<>();
      int size = tomCache.size();
      for(int i = 0; i < size; i++) {
          UndoActionB tomObj = tomCache.get(i);
          // All five values must be equal; a cached entry with any of them null would throw
          // NullPointerException here.
          if(tomObj.getPTID().equals(PTID) && tomObj.getATID().equals(ATID) && tomObj.getCscopeId().equals(cscopeId) && tomObj.getUUID().equals(UUID) && tomObj.getCompCreationTime().equals(compCreationTime)) {
              resultPks.add(tomObj._pk);
          }
      }

      size = resultPks.size();
      for(int i = 0; i < size; i++) {
          tomCache.delete(resultPks.get(i));
      }

      return size;
  } // deleteCacheByPTIDATIDCscopeIdUUIDCompCreationTime()

  /** Deletes all instances from cache and db with the specified PTID, ATID, cscopeId, UUID, compCreationTime.
   * @param tom the transaction
   * @param PTID the process template ID of the action instances
   * @param ATID the activity template ID of the action instances
   * @param cscopeId the compensation scope of the action instances
   * @param UUID the UUID of the action instances
   * @param compCreationTime the creation time of the action instances
   * @return the number of deleted rows
   * @exception com.ibm.bpe.database.TomSQLException */
  static final int deleteByPTIDATIDCscopeIdUUIDCompCreationTime(Tom tom, PTID PTID, ATID ATID, String cscopeId, String UUID, UTCDate compCreationTime, TomInstanceCache<UndoActionB>tomCache, boolean isPersistent) {

      Assert.precondition(PTID != null && ATID != null && cscopeId != null && UUID != null && compCreationTime != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
        { TraceLog.entry(String.valueOf(PTID) + ", " + String.valueOf(ATID) + ", " + String.valueOf(cscopeId) + ", " + String.valueOf(UUID) + ", " + String.valueOf(compCreationTime)); }

      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByPTIDATIDCscopeIdUUIDCompCreationTime(tomCache, PTID, ATID, cscopeId, UUID, compCreationTime);

      if (isPersistent) {
          try
          {
            rowsDeleted = DbAccUndoActionB.deleteDbByPTIDATIDCscopeIdUUIDCompCreationTime(tom, PTID, ATID, cscopeId, UUID, compCreationTime);
          }
          catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
      }

      if (TraceLog.isTracing)
        { TraceLog.exit(String.valueOf(rowsDeleted)); }

      return rowsDeleted;
  } // deleteByPTIDATIDCscopeIdUUIDCompCreationTime()

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
  {
      return DbAccUndoActionB.newInsertStatement(dbCtx);
  } // newInsertStatement()


  @Override
  final void setParametersForInsertStmt(Tom tom
                                        ,TomPreparedStatement pstmt)
      throws SQLException
  {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccUndoActionB.setParametersForInsertStmt(tom, this, pstmt);
  } // setParametersForInsertStmt()


  /** Inserts this instance
    * @param dbCtx The database context
    * @exception java.sql.SQLException
    */
  @Override
  final void insertDb(DatabaseContext dbCtx)
      throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

    DbAccUndoActionB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate(true);

    dbCtx.notifyUncommittedUpdates();

    // On Oracle without batch updates the LOB columns are written in a separate step after the row
    // exists.
    if(dbCtx.getDbSystem().isOracle()
        && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }  // if
  } // insertDb()

  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccUndoActionB.newUpdateStatement(tom);
  } // newUpdateStatement()


  @Override
  final void setParametersForUpdateStmt(Tom tom,
                                        TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccUndoActionB.setParametersForUpdateStmt(tom, this, pstmt);
  } // setParametersForUpdateStmt()

  /** Verifies if the version id of the tom object equals to
    * the version id of the corresponding entry in the database table.
    * If they are equal, the database entry is locked.
    * @param dbCtx The database context
    * @param forUpdate  True - the database entry is locked, False - no locking is done
    * @return <br>True - Version Ids of the object and database entry are equal.
    * <br>False - Version Ids are different. Optimistic locking error occurs.
    * @exception java.sql.SQLException
    */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
      return DbAccUndoActionB.verifyVersionAndLock(dbCtx
                                                  ,_pk
                                                  ,getVersionId()
                                                  ,forUpdate);
  } // verifyVersionAndLock


  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
    throws SQLException
  {
      // Only valid on Oracle connections.
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

      DbAccUndoActionB.updateLobs4Oracle(dbCtx, this);

  } // updateLobs4Oracle()


  /** Returns the 'PKID' field of this tom object. */
  public PKID getPKID() { return _pk._idPKID; }

  /** Returns the 'PTID' field of this tom object. */
  public PTID getPTID() { return _idPTID; }

  /** Returns the 'ATID' field of this tom object. */
  public ATID getATID() { return _idATID; }

  /** Returns the 'parentATID' field of this tom object. */
  public ATID getParentATID() { return _idParentATID; }

  /** Returns the 'parentPIID' field of this tom object. */
  public PIID getParentPIID() { return _idParentPIID; }

  /** Returns the 'parentAIID' field of this tom object. */
  public AIID getParentAIID() { return _idParentAIID; }

  /** Returns the 'parentEHIID' field of this tom object. */
  public EHIID getParentEHIID() { return _idParentEHIID; }

  /** Returns the 'parentFEIID' field of this tom object. */
  public FEIID getParentFEIID() { return _idParentFEIID; }

  /** Returns the 'processName' field of this tom object. */
  public String getProcessName() { return _strProcessName; }

  /** Returns the 'cscopeId' field of this tom object. */
  public String getCscopeId() { return _strCscopeId; }

  /** Returns the 'UUID' field of this tom object. */
  public String getUUID() { return _strUUID; }

  /** Returns the 'compCreationTime' field of this tom object. */
  public UTCDate getCompCreationTime() { return _tsCompCreationTime; }

  /** Returns the 'doOpWasTxnal' field of this tom object. */
  public boolean getDoOpWasTxnal() { return _bDoOpWasTxnal; }

  /** Returns the 'state' field of this tom object. */
  public int getState() { return _enState; }

  /** Returns the default for 'state'. */
  public static int getStateDefault() { return STATE_NOT_IN_PROCESS; }

  public final String getStateAsString() { return getStateAsString(_enState); }
  public static final String getStateAsString(int value)
  {
    switch (value)
    {
      case STATE_NOT_IN_PROCESS:     return "STATE_NOT_IN_PROCESS";
      case STATE_IN_REPAIR_PROCESS:  return "STATE_IN_REPAIR_PROCESS";
      // Unknown values map to an empty string.
      default: return "";
    }
  }

  /** Returns the 'inputData' field of this tom object. */
  public Serializable getInputData() {
    // The object is rebuilt from the stored bytes on first read and kept, so later calls return
    // the same instance.
    _objInputData =
    (Serializable) TomObjectBase.deserializedObject(
          _objInputData,
          _objInputDataByArr);
    return _objInputData;
  } // getInputData()


  /** Returns the 'faultData' field of this tom object. */
  public Serializable getFaultData() {
    _objFaultData =
    (Serializable) TomObjectBase.deserializedObject(
          _objFaultData,
          _objFaultDataByArr);
    return _objFaultData;
  } // getFaultData()


  /** Returns the 'created' field of this tom object. */
  public int getCreated() { return _enCreated; }

  /** Returns the default for 'created'. */
  public static int getCreatedDefault() { return CREATED_ON_ROLLBACK; }

  public final String getCreatedAsString() { return getCreatedAsString(_enCreated); }
  public static final String getCreatedAsString(int value)
  {
    switch (value)
    {
      case CREATED_ON_ROLLBACK:  return "CREATED_ON_ROLLBACK";
      case CREATED_ON_COMMIT:  return "CREATED_ON_COMMIT";
      default: return "";
    }
  }

  /** Returns the 'processAdmin' field of this tom object. */
  public String getProcessAdmin() { return _strProcessAdmin; }

  /** Returns the 'isVisible' field of this tom object. */
  public boolean getIsVisible() { return _bIsVisible; }

  /** Returns the default for 'isVisible'. */
  public static boolean getIsVisibleDefault() { return false; }

  @Override
  short getVersionId() { return _sVersionId; }

  /** Sets the 'PTID' field of this tom object. */
  public final void setPTID(PTID PTID) {
    if (PTID == null) {
       throw new TomFieldNullException(getClassName() + ".PTID");
    }

    // Index 0 of the mandatory-field mask; each mandatory setter uses its own fixed index, and the
    // null check runs before the field is marked as written.
    writeAccessMandatoryField(0);

    _idPTID = PTID;
  } // setPTID()


  /** Sets the 'ATID' field of this tom object. */
  public final void setATID(ATID ATID) {
    if (ATID == null) {
       throw new TomFieldNullException(getClassName() + ".ATID");
    }

    writeAccessMandatoryField(1);

    _idATID = ATID;
  } // setATID()


  /** Sets the 'parentATID' field of this tom object. */
  public final void setParentATID(ATID parentATID) {
    writeAccess();

    _idParentATID = parentATID;
  } // setParentATID()


  /** Sets the 'parentPIID' field of this tom object. */
  public final void setParentPIID(PIID parentPIID) {
    writeAccess();

    _idParentPIID = parentPIID;
  } // setParentPIID()


  /** Sets the 'parentAIID' field of this tom object. */
  public final void setParentAIID(AIID parentAIID) {
    writeAccess();

    _idParentAIID = parentAIID;
  } // setParentAIID()


  /** Sets the 'parentEHIID' field of this tom object. */
  public final void setParentEHIID(EHIID parentEHIID) {
    writeAccess();

    _idParentEHIID = parentEHIID;
  } // setParentEHIID()


  /** Sets the 'parentFEIID' field of this tom object. */
  public final void setParentFEIID(FEIID parentFEIID) {
    writeAccess();

    _idParentFEIID = parentFEIID;
  } // setParentFEIID()


  /** Sets the 'processName' field of this tom object. */
  public final void setProcessName(String processName)
    throws InvalidLengthException
  {
    if (processName == null) {
       throw new TomFieldNullException(getClassName() + ".processName");
    }

    writeAccessMandatoryField(2);

    // Length is checked after the field is marked as written, so a too-long value still counts as
    // set although it is not stored.
    if ( processName.length() > STRPROCESSNAME_LENGTH )
    {
        throw new InvalidLengthException(new Object[]
                                          {processName,new Integer(STRPROCESSNAME_LENGTH),new Integer(processName.length())});
    }

    _strProcessName = processName;
  } // setProcessName()


  /** Sets the 'cscopeId' field of this tom object. */
  public final void setCscopeId(String cscopeId)
    throws InvalidLengthException
  {
    if (cscopeId == null) {
       throw new TomFieldNullException(getClassName() + ".cscopeId");
    }

    writeAccessMandatoryField(3);

    if ( cscopeId.length() > STRCSCOPEID_LENGTH )
    {
        throw new InvalidLengthException(new Object[]
                                          {cscopeId,new Integer(STRCSCOPEID_LENGTH),new Integer(cscopeId.length())});
    }

    _strCscopeId = cscopeId;
  } // setCscopeId()


  /** Sets the 'UUID' field of this tom object. */
  public final void setUUID(String UUID)
    throws InvalidLengthException
  {
    if (UUID == null) {
       throw new TomFieldNullException(getClassName() + ".UUID");
    }

    writeAccessMandatoryField(4);

    if ( UUID.length() > STRUUID_LENGTH )
    {
        throw new InvalidLengthException(new Object[]
                                          {UUID,new Integer(STRUUID_LENGTH),new Integer(UUID.length())});
    }

    _strUUID = UUID;
  } // setUUID()


  /** Sets the 'compCreationTime' field of this tom object. */
  public final void setCompCreationTime(UTCDate compCreationTime) {
    if (compCreationTime == null) {
       throw new TomFieldNullException(getClassName() + ".compCreationTime");
    }

    writeAccessMandatoryField(5);

    _tsCompCreationTime = compCreationTime;
  } // setCompCreationTime()


  /** Sets the 'doOpWasTxnal' field of this tom object. */
  public final void setDoOpWasTxnal(boolean doOpWasTxnal) {

    writeAccessMandatoryField(6);

    _bDoOpWasTxnal = doOpWasTxnal;
  } // setDoOpWasTxnal()


  /** Sets the 'state' field of this tom object. */
  public final void setState(int state) {
    writeAccess();
    _enState = state;
    // The value is stored before the range check, so an out-of-range state stays in the object
    // even though the exception is thrown; only 1 and 2 are accepted.
    if ( !(state >= STATE_NOT_IN_PROCESS && state <= STATE_IN_REPAIR_PROCESS) )
    {
        throw new TomEnumOutOfRangeException("class UndoActionB, member: state");
    }
  } // setState()


  /** Sets the 'inputData' field of this tom object. */
  public final void setInputData(Serializable inputData) {
    if (inputData == null) {
       throw new TomFieldNullException(getClassName() + ".inputData");
    }

    writeAccessMandatoryField(7);

    _objInputData = inputData;
    _objInputDataByArr = null;
  } // setInputData()

  /** Sets the 'inputData' field of this tom object and serializes it. */
  public final void setInputDataSerialized(Serializable inputData) {
    if (inputData == null) {
       throw new TomFieldNullException(getClassName() + ".inputData");
    }

    writeAccessMandatoryField(7);

    _objInputData = inputData;
    _objInputDataByArr = null;
    // The bytes are reset first so serializedObject builds a fresh array rather than reusing the
    // old one.
    _objInputDataByArr = TomObjectBase.serializedObject(_objInputData,_objInputDataByArr,true);
  } // setInputDataSerialized()


  /** Sets the 'faultData' field of this tom object. */
  public final void setFaultData(Serializable faultData) {
    writeAccess();
    _objFaultData = faultData;
    _objFaultDataByArr = null;
  } // setFaultData()

  /** Sets the 'faultData' field of this tom object and serializes it. */
  public final void setFaultDataSerialized(Serializable faultData) {
    writeAccess();
    _objFaultData = faultData;
    _objFaultDataByArr = null;
    _objFaultDataByArr = TomObjectBase.serializedObject(_objFaultData,_objFaultDataByArr,true);
  } // setFaultDataSerialized()


  /** Sets the 'created' field of this tom object. */
  public final void setCreated(int created) {
    writeAccess();
    _enCreated = created;
    // As with setState, the value is assigned before the check, so a rejected value such as 0 or 3
    // is still held in _enCreated after the exception.
    if ( !(created >= CREATED_ON_ROLLBACK && created <= CREATED_ON_COMMIT) )
    {
        throw new TomEnumOutOfRangeException("class UndoActionB, member: created");
    }
  } // setCreated()


  /** Sets the 'processAdmin' field of this tom object. */
  public final void setProcessAdmin(String processAdmin)
    throws InvalidLengthException
  {
    if (processAdmin == null) {
       throw new TomFieldNullException(getClassName() + ".processAdmin");
    }

    writeAccessMandatoryField(8);

    if ( processAdmin.length() > STRPROCESSADMIN_LENGTH )
    {
        throw new InvalidLengthException(new Object[]
                                          {processAdmin,new Integer(STRPROCESSADMIN_LENGTH),new Integer(processAdmin.length())});
    }

    _strProcessAdmin = processAdmin;
  } // setProcessAdmin()


  /** Sets the 'isVisible' field of this tom object. */
  public final void setIsVisible(boolean isVisible) {
    writeAccess();
    _bIsVisible = isVisible;
  } // setIsVisible()


  final void setVersionId(short versionId) {
      writeAccess();
      _sVersionId = versionId;
  } // setVersionId


  //Returns this object's primary key
  @Override
  final TomObjectPkBase getPrimKey()
  { return _pk; }


  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  { return new SecondaryKey[0]; }


  /** Resets the serialized and/or deserialized data before the object is added to the inter transaction cache.
    * @param resetByteArray
    * @param resetSerializable
    */
  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable ) {
      // The byte arrays are dropped only where the object form exists, so the data can always be
      // rebuilt from one of the two forms.
      if(resetByteArray) resetByteArray();
      if(resetSerializable) resetSerializable();

      resetCachedRelations();
  } // beforeAddToInterTransactionCache()

  private final void resetByteArray() {
      if (_objInputData != null) {
      _objInputDataByArr = null;
    } // if not null
    if (_objFaultData != null) {
      _objFaultDataByArr = null;
    } // if not null
  } // resetByteArray()


  private final void resetSerializable() {
      _objInputData = null;
      _objFaultData = null;
  } // resetSerializable()


  @Override
  final boolean compareSerializable() {
      // Returns false when an object's current serialization differs from its stored bytes, i.e.
      // the object was changed in place after it was read or serialized.
      boolean compareResult=true;
      byte[] b = null;

      if(compareResult && _objInputData != null) {
          b = TomObjectBase.serializedObject(_objInputData,null,true);
          compareResult = Arrays.equals(b, _objInputDataByArr );
      }

      if(compareResult && _objFaultData != null) {
          b = TomObjectBase.serializedObject(_objFaultData,null,true);
          compareResult = Arrays.equals(b, _objFaultDataByArr );
      }

      return compareResult;
  } // compareSerializable()


  /** This method must be used from beforeAddToInterTransactionCache()
      to reset temporarily cached relations to default state.
  */
  private final void resetCachedRelations() {
     // Nothing to do here.
  } // resetCachedRelations()

  @Override
  final boolean isTemplate() { return false; }

  @Override
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);

    UndoActionB o = (UndoActionB) t;

    // Clone all fields of the original tom object
    _idPTID = o._idPTID;
    _idATID = o._idATID;
    _idParentATID = o._idParentATID;
    _idParentPIID = o._idParentPIID;
    _idParentAIID = o._idParentAIID;
    _idParentEHIID = o._idParentEHIID;
    _idParentFEIID = o._idParentFEIID;
    _strProcessName = o._strProcessName;
    _strCscopeId = o._strCscopeId;
    _strUUID = o._strUUID;
    _tsCompCreationTime = o._tsCompCreationTime;
    _bDoOpWasTxnal = o._bDoOpWasTxnal;
    _enState = o._enState;
    _objInputData = o._objInputData;
    _objInputDataByArr = o._objInputDataByArr;
    _objFaultData = o._objFaultData;
    _objFaultDataByArr = o._objFaultDataByArr;
    _enCreated = o._enCreated;
    _strProcessAdmin = o._strProcessAdmin;
    _bIsVisible = o._bIsVisible;
    _sVersionId = o._sVersionId;
  } // copyDataMember


  /**
   * The order must match getColumnValues, index for index.
   */
  static final String[] aStrColumnNames =
  {
    "PTID",
    "ATID",
    "parentATID",
    "parentPIID",
    "parentAIID",
    "parentEHIID",
    "parentFEIID",
    "processName",
    "cscopeId",
    "UUID",
    "compCreationTime",
    "doOpWasTxnal",
    "state",
    "inputData",
    "faultData",
    "created",
    "processAdmin",
    "isVisible",
    "versionId"
  };

  UndoActionBPrimKey _pk; // The primary key of all undo action instances.

  private static final long serialVersionUID = 1L;

  public static final int STATE_NOT_IN_PROCESS = 1;
  public static final int STATE_IN_REPAIR_PROCESS = 2;

  public static final int CREATED_ON_ROLLBACK = 1;
  public static final int CREATED_ON_COMMIT = 2;

  // MANDATORY fields (else: NOT NULL constraint is violated).
  PTID _idPTID;
  ATID _idATID;
  ATID _idParentATID;
  PIID _idParentPIID;
  AIID _idParentAIID;
  EHIID _idParentEHIID;
  FEIID _idParentFEIID;
  String _strProcessName;
  public static final int STRPROCESSNAME_LENGTH = 220;
  String _strCscopeId;
  public static final int STRCSCOPEID_LENGTH = 100;
  String _strUUID;
  public static final int STRUUID_LENGTH = 100;
  UTCDate _tsCompCreationTime;
  boolean _bDoOpWasTxnal;
  int _enState = STATE_NOT_IN_PROCESS;
  Serializable _objInputData;
  byte[] _objInputDataByArr;
  Serializable _objFaultData;
  byte[] _objFaultDataByArr;
  int _enCreated = CREATED_ON_ROLLBACK;
  String _strProcessAdmin;
  public static final int STRPROCESSADMIN_LENGTH = 128;
  boolean _bIsVisible = false;
  short _sVersionId = 0;

  @Override
  public final String[] getColumnNames()
  { return aStrColumnNames; }

  @Override
  public final String[] getColumnValues() {
      // Nineteen entries, one for each name in aStrColumnNames.
      String[] r = new String[19];

      r[0] = String.valueOf(_idPTID);
      r[1] = String.valueOf(_idATID);
      r[2] = String.valueOf(_idParentATID);
      r[3] = String.valueOf(_idParentPIID);
      r[4] = String.valueOf(_idParentAIID);
      r[5] = String.valueOf(_idParentEHIID);
      r[6] = String.valueOf(_idParentFEIID);
      r[7] = String.valueOf(_strProcessName);
      r[8] = String.valueOf(_strCscopeId);
      r[9] = String.valueOf(_strUUID);
      r[10] = String.valueOf(_tsCompCreationTime);
      r[11] = String.valueOf(_bDoOpWasTxnal);
      r[12] = getStateAsString();
      // Serialized data is shown only by its length, never by its contents.
      if(_objInputData == null && _objInputDataByArr == null) {
          r[13] = "null";
      } else {
          if(_objInputDataByArr == null) {
              r[13] = "(Object not serialized)";
          } else {
              r[13] = "(ObjectType) Length: " + _objInputDataByArr.length;
          }
      }

      if(_objFaultData == null && _objFaultDataByArr == null) {
          r[14] = "null";
      } else {
          if(_objFaultDataByArr == null) {
              r[14] = "(Object not serialized)";
          } else {
              r[14] = "(ObjectType) Length: " + _objFaultDataByArr.length;
          }
      }

      r[15] = getCreatedAsString();
      r[16] = String.valueOf(_strProcessAdmin);
      r[17] = String.valueOf(_bIsVisible);
      r[18] = String.valueOf(_sVersionId);

      return r;
  } // getColumnValues()

  @Override
  public final String[] getPkColumnNames()
  { return _pk.getColumnNames(); }

  @Override
  public final String[] getPkColumnValues()
  { return _pk.getColumnValues(); }

  /**
   * Bits 0..8 stand for the nine fields set through writeAccessMandatoryField(0..8): PTID, ATID,
   * processName, cscopeId, UUID, compCreationTime, doOpWasTxnal, inputData and processAdmin; 0x1FF
   * is those nine bits set. A new mandatory field needs the next index and a wider mask, e.g. ten
   * fields give 0x3FF.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask() {return 0x000001FFL;}
}
