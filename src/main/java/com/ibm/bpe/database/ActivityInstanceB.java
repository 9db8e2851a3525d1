package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class is part of the object model (TOM) and represents an activity instance.
 */

public class ActivityInstanceB extends TomInstanceBase implements Serializable , WorkItemEntity {

   /** Copyright Information */
   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /////////////////////////////////////////////////////////

   /**
    * Constructor
    * @param isNewCreated
    * @param isPersistent
    */
   ActivityInstanceB(ActivityInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
      super(isNewCreated,isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor
    * @param o
    */
   public ActivityInstanceB(ActivityInstanceB o) {
      super(o);
      _pk = new ActivityInstanceBPrimKey(o._pk);
      copyDataMember(o);
   }

   public boolean isReferencedByPredefinedQueryTable() {
      return true;
   }

   /** Locks the database row of the activity instance by performing a dummy update.
    *
    * @param t
    * @param aiid
    * @return updatedRows
    */
   public static final int getXLockOnDb(Tom t, AIID aiid)
   {
      int updatedRows = 0;
      // A transient id has no database row, so no lock is taken and 0 is returned.
      if ( aiid.isPersistent() )
      {
         ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey(aiid);
         try
         {
            // The dummy update takes an exclusive row lock that lasts until the transaction ends;
            // the return value is the number of rows touched, 0 when no row exists.
            updatedRows = DbAccActivityInstanceB.doDummyUpdate(t, pk);
         }
         catch (SQLException exc)
         {
            // The SQL failure is rethrown unchecked with only its text, so callers need not
            // declare SQLException.
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   /**
     * Input:
     *      AIID       -  Primary key
     * Result:  Selects a TOm Object from the cache or the Data Base
     *          Inserts it into its Cache
     *
     * @param t
     * @param AIID
     * @param forUpdate
     * @return ActivityInstanceB
     */
   public static ActivityInstanceB get(Tom t, AIID AIID, boolean forUpdate) {
      Assert.precondition(AIID != null, "(AIID != null)");
      // The id itself decides whether the database is consulted, and the transaction's own
      // activity instance cache is always used.
      return get(t, AIID, AIID.isPersistent(), t._instanceCaches._activityInstanceBCache, forUpdate);
   }// get

   /**
    * Input:
    *         AIID             -  primary key
    *         tomCache         -  Instance Cache parent of the TOM Object created
    * Result: Selects this TOm Object from the Cache
    *         If not found, selects this TOm Object from the Data Base
    *         Inserts it into its Cache
    * @param t
    * @param AIID
    * @param bPersistent
    * @param tomCache
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB get(Tom t, AIID AIID,
         boolean bPersistent, TomInstanceCache<ActivityInstanceB> tomCache, boolean forUpdate) {

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey(AIID);

      ActivityInstanceB tomObject = tomCache.get(t,pk,forUpdate);

      // A cached copy is reused unless a persistent row is wanted for update and the copy was not
      // read for update; in that case the row is read again so the database lock is taken.
      if ((tomObject != null) && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
         return tomObject;

      // A transient id that is not in the cache gives null here, because only persistent ids are
      // looked up in the database.
      if (bPersistent) {

         // The fresh object is marked as not newly created and persistent, because its state comes
         // from an existing database row.
         tomObject = new ActivityInstanceB(pk, false, true);

         try {
            // No matching row gives null, not an exception, so callers must handle a missing
            // activity instance.
            if (!DbAccActivityInstanceB.select(t,pk,tomObject,forUpdate)) {
               return null;
            }

            if (forUpdate) {
               tomObject.setForUpdate(true);
            }

            // addOrReplace may return an object other than the one passed in, so the returned
            // reference is the one kept and handed back.
            tomObject = tomCache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);

         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
      }
      return tomObject;
   }// get


   /**
    * Input:
    *         AIID    - primary key
    *         tomCache       -  Instance Cache parent of the TOM Object created
    *         isPersistent
    * Result: Deletes this TOm Object from the cache and the Data base
    *                              If the object has only been newly created in the cache, no delete
    *                              in the Data base has to be performed
    *
    * @param t
    * @param AIID
    * @param tomCache
    * @param isPersistent
    * @return int
    */
   final static int delete(Tom t, AIID AIID, TomInstanceCache<ActivityInstanceB> tomCache,
         boolean isPersistent) {
      Assert.precondition(AIID != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(AIID));
      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey(AIID);
      // The cache lookup is not for update, so an entry is found whatever its lock state.
      ActivityInstanceB tomObject = tomCache.get(t,pk,false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null) {
         // Counts 1 when the entry was removed from the cache; a later database delete overwrites
         // this count.
         if (tomCache.delete(pk) != null){
            rowsDeleted = 1;
         }
         // An object created in this transaction has no row yet, so only its cache entry is
         // removed.
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }
      // The database is touched only for persistent objects that were not newly created in this
      // transaction.
      if (doDeleteInDb && isPersistent) {
         try {
            rowsDeleted = DbAccActivityInstanceB.delete(t,pk);
            if (rowsDeleted > 0) {
               // The transaction is told it holds uncommitted changes only when a row was really
               // deleted.
               t.notifyUncommittedUpdates();
            }
         } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   } // delete

   /**
    *
    * @param tomCache
    * @param PIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID          PIID, boolean forUpdate)
   {
      // The shared empty list is returned when nothing matches and is replaced by a new list on
      // the first hit, so callers must not add to an empty result.
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         // Rule shared by all cache scans: transient objects and plain reads always qualify, but a
         // persistent object qualifies for an update read only if it was already read for update,
         // so its row lock is known to be held.
         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getPIID().equals(PIID))
            {
               // A matching object is flagged for update so later lookups in this transaction
               // treat its lock as held.
               if (forUpdate) {
                  tomObj.setForUpdate(true);
               }

               if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
               result.add(tomObj);
            }
         }
      }
      return result;
   } // selectCacheByPIID

   /**
    *
    * @param t
    * @param PIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIID(
         Tom          t,
         PIID          PIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean      forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      // One scratch object is reused for every fetched row; each row that is cached is copied
      // first so that cached objects never share this instance.
      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIID(t,
               PIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            // A cached copy that was not read for update is ignored on an update read and replaced
            // by the freshly locked row.
            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               // The copy constructor gives the cache its own object, so the next fetch into the
               // scratch object does not overwrite it.
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               // addOrReplace may keep an existing entry and return it, so its return value is the
               // object added to the result.
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // The JDBC resource is closed on every path, including when fetch throws.
         if (jr != null)
         {
            jr.close();
         }
      }
     return result;
   } // selectDbByPIID


   /**
    *
    * @param tomCache
    * @param SIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheBySIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         SIID          SIID, boolean forUpdate)
   {
      // Callers must pass a non-null SIID; cached objects whose SIID is null never match.
      Assert.assertion(SIID != null, "SIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            // The null check comes first because SIID is optional on an activity instance.
            if (tomObj.getSIID() != null)
            {
               if (tomObj.getSIID().equals(SIID))
               {
                  if (forUpdate) {
                     tomObj.setForUpdate(true);
                  }

                  if(result.isEmpty()) {
                        result = new ArrayList<ActivityInstanceB>();
                     }
                   result.add(tomObj);
               }
            }
         }
      }
      return result;
   } // selectCacheBySIID

   /**
    *
    * @param t
    * @param SIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbBySIID(
         Tom          t,
         SIID          SIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean      forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchBySIID(t,
               SIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbBySIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param state
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDState(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID          PIID,
         int           state, boolean forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getPIID().equals(PIID))
            {
               if (tomObj.getState() == state)
               {
                  if (forUpdate) {
                     tomObj.setForUpdate(true);
                  }

                  if(result.isEmpty()) {
                        result = new ArrayList<ActivityInstanceB>();
                     }
                   result.add(tomObj);
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDState

   /**
    *
    * @param t
    * @param PIID
    * @param state
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDState(
         Tom          t,
         PIID          PIID,
         int           state,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean      forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDState(t,
               PIID, state, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDState


   /**
   *
   * Input:
   * Result: selects the activity instances of the given process instance
   *         which are in one of the states ready, running, waiting, claimed or stopped.
   *
   * @param tomCache
   * @param PIID
   * @param forUpdate
   * @return List
   */
  final static List<ActivityInstanceB> selectCacheByPIIDincludeActiveStates(TomInstanceCache<ActivityInstanceB> tomCache,
        PIID PIID, boolean forUpdate)
  {
     List<ActivityInstanceB> result = Collections.emptyList();
     ActivityInstanceB tomObj = null;
     int size = tomCache.size();
     // The starting value is overwritten on each loop pass before it is read.
     int state = ActivityInstanceB.STATE_INACTIVE;

     for (int i=0; i < size; i++){
        tomObj = tomCache.get(i);

        state = tomObj.getState();

        if ( (!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate())){
           if (tomObj.getPIID().equals(PIID)){

              // Active means ready, running, waiting, claimed or stopped; terminating is not
              // included here, unlike the parent-AIID scan.
              if ( state == ActivityInstanceB.STATE_READY ||
                 state == ActivityInstanceB.STATE_RUNNING ||
                 state == ActivityInstanceB.STATE_WAITING ||
                 state == ActivityInstanceB.STATE_CLAIMED ||
                 state == ActivityInstanceB.STATE_STOPPED
              ) {
                 if (forUpdate) {
                    tomObj.setForUpdate(true);
                 }

                 if(result.isEmpty()) {
                       result = new ArrayList<ActivityInstanceB>();
                    }
                  result.add(tomObj);
              }
           }
        }
     }
     return result;
  } // selectCacheByPIIDincludeActiveStates

  /**
   * Selects from the database the activity instances of the given process instance
   * which are in an active state.
   *
   * @param t
   * @param PIID
   * @param tomCache
   * @param forUpdate
   * @return List
   */
  final static List<ActivityInstanceB> selectDbByPIIDincludeActiveStates(
        Tom t,
        PIID PIID,
        TomInstanceCache<ActivityInstanceB> tomCache,
        boolean forUpdate)
  {
     List<ActivityInstanceB> result = Collections.emptyList();

     ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
     ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
     JdbcResource      jr = null;

     try
     {
        // The state filter for this query is applied by the database access layer; the cache scan
        // above applies its own list, and both lists must stay in step.
        jr = DbAccActivityInstanceB.openFetchByPIIDincludeActiveStates(t,PIID,forUpdate);

        while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
        {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
  } // selectDbByPIIDincludeActiveStates


   /**
    *
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDATID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                      PIID,
         ATID          ATID,
         boolean forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getPIID().equals(PIID))
            {
               if (tomObj.getATID().equals(ATID))
               {
                  if (forUpdate) {
                     tomObj.setForUpdate(true);
                  }

                  if(result.isEmpty()) {
                        result = new ArrayList<ActivityInstanceB>();
                     }
                   result.add(tomObj);
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDATID

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDATID(
         Tom          t,
         PIID
                      PIID,
         ATID
                      ATID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATID(t,
               PIID, ATID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDATID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param EHIID
    * @param enclosingFEIID
    * @param ATID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDATIDListEHIIDenclosingFEIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID,
         ATID[]           ATID, boolean forUpdate)
   {
      // Both ids are required here; variants ending in "null" handle an absent EHIID or enclosing
      // FEIID.
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            // Optional ids are null-checked before equals; objects lacking either id never match
            // this variant.
            if (tomObj.getEHIID() != null)
            {
               if (tomObj.getEnclosingFEIID() != null)
               {
                  if (tomObj.getPIID().equals(PIID))
                  {
                     if (tomObj.getEHIID().equals(EHIID))
                     {
                        if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                        {
                           // The ATID must be one of the given array; an empty array matches
                           // nothing.
                           if (TomObjectBase.contains(ATID,
                                 tomObj.getATID()))
                           {
                              if (forUpdate) {
                                 tomObj.setForUpdate(true);
                              }

                              if(result.isEmpty()) {
                                    result = new ArrayList<ActivityInstanceB>();
                                 }
                               result.add(tomObj);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDATIDListEHIIDenclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param EHIID
    * @param enclosingFEIID
    * @param ATID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDATIDListEHIIDenclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID,
         ATID[]           ATID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDListEHIIDenclosingFEIID(t,
               PIID, EHIID, enclosingFEIID, ATID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDATIDListEHIIDenclosingFEIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param EHIID
    * @param ATID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDATIDListEHIIDenclosingFEIIDnull(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         EHIID                              EHIID,
         ATID[]           ATID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getEHIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getEHIID().equals(EHIID))
                  {
                     // This variant matches only objects with no enclosing FEIID, so it and the
                     // FEIID variant never return the same object.
                     if (tomObj.getEnclosingFEIID() == null)
                     {
                        if (TomObjectBase.contains(ATID,
                              tomObj.getATID()))
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }

                           if(result.isEmpty()) {
                                 result = new ArrayList<ActivityInstanceB>();
                              }
                            result.add(tomObj);
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDATIDListEHIIDenclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param EHIID
    * @param ATID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDATIDListEHIIDenclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         EHIID                              EHIID,
         ATID[]           ATID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDListEHIIDenclosingFEIIDnull(t,
               PIID, EHIID, ATID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDATIDListEHIIDenclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param PIID
    * @param enclosingFEIID
    * @param ATID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDATIDListEHIIDnullEnclosingFEIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         FEIID                              enclosingFEIID,
         ATID[]           ATID, boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getEnclosingFEIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                  {
                     // Only objects without an EHIID match, keeping this variant apart from the
                     // EHIID variants.
                     if (tomObj.getEHIID() == null)
                     {
                        if (TomObjectBase.contains(ATID,
                              tomObj.getATID()))
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }

                           if(result.isEmpty()) {
                                 result = new ArrayList<ActivityInstanceB>();
                              }
                            result.add(tomObj);
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDATIDListEHIIDnullEnclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param enclosingFEIID
    * @param ATID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDATIDListEHIIDnullEnclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         FEIID                              enclosingFEIID,
         ATID[]           ATID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDListEHIIDnullEnclosingFEIID(t,
               PIID, enclosingFEIID, ATID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDATIDListEHIIDnullEnclosingFEIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDATIDListEHIIDnullEnclosingFEIIDnull(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         ATID[]           ATID, boolean forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getPIID().equals(PIID))
            {
               // Both optional ids must be absent for a match.
               if (tomObj.getEHIID() == null)
               {
                  if (tomObj.getEnclosingFEIID() == null)
                  {
                     if (TomObjectBase.contains(ATID,
                           tomObj.getATID()))
                     {
                        if (forUpdate) {
                           tomObj.setForUpdate(true);
                        }

                        if(result.isEmpty()) {
                              result = new ArrayList<ActivityInstanceB>();
                           }
                         result.add(tomObj);
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDATIDListEHIIDnullEnclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDATIDListEHIIDnullEnclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         ATID[]           ATID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDListEHIIDnullEnclosingFEIIDnull(t,
               PIID, ATID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDATIDListEHIIDnullEnclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param PIID
    * @param displayIdExt
    * @param EHIID
    * @param enclosingFEIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDisplayEHIIDenclosingFEIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         String                    displayIdExt,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID, boolean forUpdate)
   {
      // The display id extension is optional on objects, so it must be given here and is
      // null-checked on each object before comparing.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getDisplayIdExt() != null)
            {
               if (tomObj.getEHIID() != null)
               {
                  if (tomObj.getEnclosingFEIID() != null)
                  {
                     if (tomObj.getPIID().equals(PIID))
                     {
                        if (tomObj.getDisplayIdExt().equals(displayIdExt))
                        {
                           if (tomObj.getEHIID().equals(EHIID))
                           {
                              if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                              {
                                 if (forUpdate) {
                                    tomObj.setForUpdate(true);
                                 }

                                 if(result.isEmpty()) {
                                       result = new ArrayList<ActivityInstanceB>();
                                    }
                                  result.add(tomObj);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDisplayEHIIDenclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param displayIdExt
    * @param EHIID
    * @param enclosingFEIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDisplayEHIIDenclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         String                    displayIdExt,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDisplayEHIIDenclosingFEIID(t,
               PIID, displayIdExt, EHIID, enclosingFEIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDisplayEHIIDenclosingFEIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param displayIdExt
    * @param EHIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDisplayEHIIDenclosingFEIIDnull(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         String                    displayIdExt,
         EHIID                              EHIID, boolean forUpdate)
   {
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      Assert.assertion(EHIID != null, "EHIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getDisplayIdExt() != null)
            {
               if (tomObj.getEHIID() != null)
               {
                  if (tomObj.getPIID().equals(PIID))
                  {
                     if (tomObj.getDisplayIdExt().equals(displayIdExt))
                     {
                        if (tomObj.getEHIID().equals(EHIID))
                        {
                           if (tomObj.getEnclosingFEIID() == null)
                           {
                              if (forUpdate) {
                                 tomObj.setForUpdate(true);
                              }

                              if(result.isEmpty()) {
                                    result = new ArrayList<ActivityInstanceB>();
                                 }
                               result.add(tomObj);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDisplayEHIIDenclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param displayIdExt
    * @param EHIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDisplayEHIIDenclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         String                    displayIdExt,
         EHIID                              EHIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDisplayEHIIDenclosingFEIIDnull(t,
               PIID, displayIdExt, EHIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDisplayEHIIDenclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param PIID
    * @param displayIdExt
    * @param enclosingFEIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDisplayEHIIDnullEnclosingFEIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         String                    displayIdExt,
         FEIID                              enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getDisplayIdExt() != null)
            {
               if (tomObj.getEnclosingFEIID() != null)
               {
                  if (tomObj.getPIID().equals(PIID))
                  {
                     if (tomObj.getDisplayIdExt().equals(displayIdExt))
                     {
                        if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                        {
                           if (tomObj.getEHIID() == null)
                           {
                              if (forUpdate) {
                                 tomObj.setForUpdate(true);
                              }

                              if(result.isEmpty()) {
                                    result = new ArrayList<ActivityInstanceB>();
                                 }
                               result.add(tomObj);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDisplayEHIIDnullEnclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param displayIdExt
    * @param enclosingFEIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDisplayEHIIDnullEnclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         String                    displayIdExt,
         FEIID                              enclosingFEIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDisplayEHIIDnullEnclosingFEIID(t,
               PIID, displayIdExt, enclosingFEIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDisplayEHIIDnullEnclosingFEIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param displayIdExt
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDisplayEHIIDnullEnclosingFEIIDnull(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         String                    displayIdExt, boolean forUpdate)
   {
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getDisplayIdExt() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getDisplayIdExt().equals(displayIdExt))
                  {
                     if (tomObj.getEHIID() == null)
                     {
                        if (tomObj.getEnclosingFEIID() == null)
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }

                           if(result.isEmpty()) {
                                 result = new ArrayList<ActivityInstanceB>();
                              }
                            result.add(tomObj);
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDisplayEHIIDnullEnclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param displayIdExt
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDisplayEHIIDnullEnclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         String                    displayIdExt,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDisplayEHIIDnullEnclosingFEIIDnull(t,
               PIID, displayIdExt, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDisplayEHIIDnullEnclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param PIID
    * @param EHIID
    * @param enclosingFEIID
    * @param displayIdExt
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDispIdExtListEHIIDenclosingFEIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID,
         String[]         displayIdExt, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getEHIID() != null)
            {
               if (tomObj.getEnclosingFEIID() != null)
               {
                  if (tomObj.getPIID().equals(PIID))
                  {
                     if (tomObj.getEHIID().equals(EHIID))
                     {
                        if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                        {
                           // The display id extension must be one of the given array; objects with
                           // a null extension are passed to contains as they stand.
                           if (TomObjectBase.contains(displayIdExt,
                                 tomObj.getDisplayIdExt()))
                           {
                              if (forUpdate) {
                                 tomObj.setForUpdate(true);
                              }

                              if(result.isEmpty()) {
                                    result = new ArrayList<ActivityInstanceB>();
                                 }
                               result.add(tomObj);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDispIdExtListEHIIDenclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param EHIID
    * @param enclosingFEIID
    * @param displayIdExt
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDispIdExtListEHIIDenclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID,
         String[]         displayIdExt,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDispIdExtListEHIIDenclosingFEIID(t,
               PIID, EHIID, enclosingFEIID, displayIdExt, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDispIdExtListEHIIDenclosingFEIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param EHIID
    * @param displayIdExt
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDispIdExtListEHIIDenclosingFEIIDnull(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         EHIID                              EHIID,
         String[]         displayIdExt, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getEHIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getEHIID().equals(EHIID))
                  {
                     if (tomObj.getEnclosingFEIID() == null)
                     {
                        if (TomObjectBase.contains(displayIdExt,
                              tomObj.getDisplayIdExt()))
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }

                           if(result.isEmpty()) {
                                 result = new ArrayList<ActivityInstanceB>();
                              }
                            result.add(tomObj);
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDispIdExtListEHIIDenclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param EHIID
    * @param displayIdExt
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDispIdExtListEHIIDenclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         EHIID                              EHIID,
         String[]         displayIdExt,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDispIdExtListEHIIDenclosingFEIIDnull(t,
               PIID, EHIID, displayIdExt, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDispIdExtListEHIIDenclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param PIID
    * @param enclosingFEIID
    * @param displayIdExt
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         FEIID                              enclosingFEIID,
         String[]         displayIdExt, boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getEnclosingFEIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                  {
                     if (tomObj.getEHIID() == null)
                     {
                        if (TomObjectBase.contains(displayIdExt,
                              tomObj.getDisplayIdExt()))
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }

                           if(result.isEmpty()) {
                                 result = new ArrayList<ActivityInstanceB>();
                              }
                            result.add(tomObj);
                        }
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param enclosingFEIID
    * @param displayIdExt
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         FEIID                              enclosingFEIID,
         String[]         displayIdExt,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDispIdExtListEHIIDnullEnclosingFEIID(t,
               PIID, enclosingFEIID, displayIdExt, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIID


   /**
    *
    * @param tomCache
    * @param PIID
    * @param displayIdExt
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         String[]         displayIdExt, boolean forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getPIID().equals(PIID))
            {
               if (tomObj.getEHIID() == null)
               {
                  if (tomObj.getEnclosingFEIID() == null)
                  {
                     if (TomObjectBase.contains(displayIdExt,
                           tomObj.getDisplayIdExt()))
                     {
                        if (forUpdate) {
                           tomObj.setForUpdate(true);
                        }

                        if(result.isEmpty()) {
                              result = new ArrayList<ActivityInstanceB>();
                           }
                         result.add(tomObj);
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param displayIdExt
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         String[]         displayIdExt,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(t,
               PIID, displayIdExt, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param ICIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDATIDICIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         ATID ATID,
         ICIID                              ICIID, boolean forUpdate)
   {
      // ICIID is required; cached objects without an ICIID never match.
      Assert.assertion(ICIID != null, "ICIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getICIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getATID().equals(ATID))
                  {
                     if (tomObj.getICIID().equals(ICIID))
                     {
                        if (forUpdate) {
                           tomObj.setForUpdate(true);
                        }

                        if(result.isEmpty()) {
                              result = new ArrayList<ActivityInstanceB>();
                           }
                         result.add(tomObj);
                     }
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDATIDICIID

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param ICIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDATIDICIID(
         Tom          t,
         PIID
                           PIID,
         ATID ATID,
         ICIID                              ICIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDICIID(t,
               PIID, ATID, ICIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDATIDICIID


   /**
    *
    * @param tomCache
    * @param ICIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByICIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         ICIID          ICIID, boolean forUpdate)
   {
      Assert.assertion(ICIID != null, "ICIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getICIID() != null)
            {
               if (tomObj.getICIID().equals(ICIID))
               {
                  if (forUpdate) {
                     tomObj.setForUpdate(true);
                  }

                  if(result.isEmpty()) {
                        result = new ArrayList<ActivityInstanceB>();
                     }
                   result.add(tomObj);
               }
            }
         }
      }
      return result;
   } // selectCacheByICIID

   /**
    *
    * @param t
    * @param ICIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByICIID(
         Tom          t,
         ICIID          ICIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByICIID(t,
               ICIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByICIID

   /**
    * Selects the child activity instances of the given parent activity instance
    * which are in one of the states ready, running, waiting, claimed, stopped or terminating.
    *
    * @param tomCache
    * @param parentAIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByParentAIIDActiveStates(
         TomInstanceCache<ActivityInstanceB> tomCache,
         AIID          parentAIID, boolean forUpdate)
   {
      // Children are matched by parent AIID, which is optional, so the parent must be given.
      Assert.assertion(parentAIID != null, "parentAIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      // Despite its name this holds the current state of each scanned object.
      int previousState = 0;

      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         previousState = tomObj.getState();

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getParentAIID() != null)
            {
               if (tomObj.getParentAIID().equals(parentAIID))
               {

                 // Active here means ready, running, waiting, claimed, stopped or terminating.
                 if ( previousState == ActivityInstanceB.STATE_READY ||
                    previousState == ActivityInstanceB.STATE_RUNNING ||
                    previousState == ActivityInstanceB.STATE_WAITING ||
                    previousState == ActivityInstanceB.STATE_CLAIMED ||
                    previousState == ActivityInstanceB.STATE_STOPPED ||
                    previousState == ActivityInstanceB.STATE_TERMINATING ) {

                     if (forUpdate) {
                        tomObj.setForUpdate(true);
                     }

                     if(result.isEmpty()) {
                           result = new ArrayList<ActivityInstanceB>();
                        }
                      result.add(tomObj);
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByParentAIIDActiveStates

   /**
    * See also selectCacheByParentAIIDActiveStates
    *
    * @param t
    * @param parentAIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByParentAIIDActiveStates(
         Tom          t,
         AIID          parentAIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByParentAIIDActiveStates(t,
               parentAIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByParentAIIDActiveStates

   /**
    *
    * @param tomCache
    * @param PIID
    * @param targetIORAIID
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectCacheByPIIDtargetIORAIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                            PIID,
         AIID           targetIORAIID, boolean forUpdate)
   {
      // Target id is required; objects without a target id never match.
      Assert.assertion(targetIORAIID != null, "targetIORAIID != null");
      List<ActivityInstanceB> result = Collections.emptyList();
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if ( (!tomObj.isPersistent()) ||
               (!forUpdate)            ||
               (tomObj.isForUpdate()))
         {
            if (tomObj.getTargetIORAIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getTargetIORAIID().equals(targetIORAIID))
                  {
                     if (forUpdate) {
                        tomObj.setForUpdate(true);
                     }

                     if(result.isEmpty()) {
                           result = new ArrayList<ActivityInstanceB>();
                        }
                      result.add(tomObj);
                  }
               }
            }
         }
      }
      return result;
   } // selectCacheByPIIDtargetIORAIID

   /**
    *
    * @param t
    * @param PIID
    * @param targetIORAIID
    * @param tomCache
    * @param forUpdate
    * @return List
    */
   final static List<ActivityInstanceB> selectDbByPIIDtargetIORAIID(
         Tom          t,
         PIID
                            PIID,
         AIID           targetIORAIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      List<ActivityInstanceB> result = Collections.emptyList();

      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDtargetIORAIID(t,
               PIID, targetIORAIID, forUpdate);

         while ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               cachedObject = new ActivityInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(cachedObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");

            if(result.isEmpty()) {
                  result = new ArrayList<ActivityInstanceB>();
               }
             result.add(cachedObject);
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
   } // selectDbByPIIDtargetIORAIID


   /**
    * <li>1 loops cache<br>
    * <li>2 if nothing found and the inter-transaction cache is enabled, looks up the inter-transaction cache<br>
    * @param dbCtx
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param EHIID
    * @param enclosingFEIID
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectCacheByPIIDATIDEHIIDenclosingFEIID(
         DatabaseContext dbCtx,
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         ATID ATID,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      ActivityInstanceB result = null;
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         // Unlike the list scans, the key fields are matched first and the lock rule is tested
         // afterwards, because this key identifies at most one object.
         if (tomObj.getEHIID() != null)
         {
            if (tomObj.getEnclosingFEIID() != null)
            {
               if (tomObj.getPIID().equals(PIID))
               {
                  if (tomObj.getATID().equals(ATID))
                  {
                     if (tomObj.getEHIID().equals(EHIID))
                     {
                        if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                        {
                           // The first key match ends the scan; if its lock state does not fit an
                           // update read the result stays null and the inter-transaction cache is
                           // tried.
                           if ( (!tomObj.isPersistent()) ||
                                 (!forUpdate)            ||
                                 (tomObj.isForUpdate()))
                           {
                              if (forUpdate) {
                                 tomObj.setForUpdate(true);
                              }
                              result = tomObj;
                           }
                           break;
                        }
                     }
                  }
               }
            }
         }
      }

      // look additionally in the inter-transaction cache, if entry not already found in the transaction cache
      if (result==null)
      {
         // The inter-transaction cache is consulted only for persistent process instances, because
         // transient ones are never stored there.
         if (tomCache.isInterTransactionCacheEnabled()
               && PIID.isPersistent())
         {
            // The secondary key lists PIID, ATID, EHIID and enclosing FEIID in that order; it must
            // match the order used when the object was stored.
            SecondaryKey sk = new SecondaryKey( new Object[] { PIID, ATID, EHIID, enclosingFEIID } );
            result = tomCache.get(dbCtx, sk,forUpdate);
         }
      }

      return result;
   } // selectCacheByPIIDATIDEHIIDenclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param EHIID
    * @param enclosingFEIID
    * @param tomCache
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectDbByPIIDATIDEHIIDenclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         ATID ATID,
         EHIID                              EHIID,
         FEIID                              enclosingFEIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      ActivityInstanceB result = null;


      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDEHIIDenclosingFEIID(t,
               PIID, ATID, EHIID, enclosingFEIID, forUpdate);

         // A single fetch is enough because this key selects at most one row.
         if ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               // Here the scratch object itself is cached, without a copy, because it is not
               // reused for further rows.
               if (forUpdate) {
                  tomObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;

            // A second row means the key is not unique, which this lookup asserts against.
            Assert.assertion(jr.getResultSet().next()==false, "Key not unique for ActivityInstanceB");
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
   } // selectDbByPIIDATIDEHIIDenclosingFEIID



   /**
    * <li>1 loops cache<br>
    * <li>2 if nothing found and the inter-transaction cache is enabled, looks up the inter-transaction cache<br>
    * @param dbCtx
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param EHIID
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectCacheByPIIDATIDEHIIDenclosingFEIIDnull(
         DatabaseContext dbCtx,
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         ATID ATID,
         EHIID                              EHIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      ActivityInstanceB result = null;
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if (tomObj.getEHIID() != null)
         {
            if (tomObj.getPIID().equals(PIID))
            {
               if (tomObj.getATID().equals(ATID))
               {
                  if (tomObj.getEHIID().equals(EHIID))
                  {
                     if (tomObj.getEnclosingFEIID() == null)
                     {
                        if ( (!tomObj.isPersistent()) ||
                              (!forUpdate)            ||
                              (tomObj.isForUpdate()))
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }
                           result = tomObj;
                        }
                        break;
                     }
                  }
               }
            }
         }
      }

      // look additionally in the inter-transaction cache, if entry not already found in the transaction cache
      if (result==null)
      {
         if (tomCache.isInterTransactionCacheEnabled()
               && PIID.isPersistent() )
         {
            // The absent enclosing FEIID is given as null in the last position of the key.
            SecondaryKey sk = new SecondaryKey( new Object[] { PIID, ATID, EHIID, null } );
            result = tomCache.get(dbCtx, sk,forUpdate);
         }
      }

      return result;
   } // selectCacheByPIIDATIDEHIIDenclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param EHIID
    * @param tomCache
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectDbByPIIDATIDEHIIDenclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         ATID ATID,
         EHIID                              EHIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      ActivityInstanceB result = null;


      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDEHIIDenclosingFEIIDnull(t,
               PIID, ATID, EHIID, forUpdate);

         if ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               if (forUpdate) {
                  tomObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;

            Assert.assertion(jr.getResultSet().next()==false, "Key not unique for ActivityInstanceB");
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
   } // selectDbByPIIDATIDEHIIDenclosingFEIIDnull



   /**
    * <li>1 loops cache<br>
    * <li>2 if nothing found and the inter-transaction cache is enabled, looks up the inter-transaction cache<br>
    * @param dbCtx
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param enclosingFEIID
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectCacheByPIIDATIDEHIIDnullEnclosingFEIID(
         DatabaseContext dbCtx,
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         ATID ATID,
         FEIID                              enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      ActivityInstanceB result = null;
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if (tomObj.getEnclosingFEIID() != null)
         {
            if (tomObj.getPIID().equals(PIID))
            {
               if (tomObj.getATID().equals(ATID))
               {
                  if (tomObj.getEnclosingFEIID().equals(enclosingFEIID))
                  {
                     if (tomObj.getEHIID() == null)
                     {
                        if ( (!tomObj.isPersistent()) ||
                              (!forUpdate)            ||
                              (tomObj.isForUpdate()))
                        {
                           if (forUpdate) {
                              tomObj.setForUpdate(true);
                           }
                           result = tomObj;
                        }
                        break;
                     }
                  }
               }
            }
         }
      }

      // look additionally in the inter-transaction cache, if entry not already found in the transaction cache
      if (result==null)
      {
         if (tomCache.isInterTransactionCacheEnabled()
               && PIID.isPersistent() )
         {
            // For this variant the enclosing FEIID sits in the third position and null in the
            // fourth, unlike the EHIID variant.
            SecondaryKey sk = new SecondaryKey( new Object[] { PIID, ATID, enclosingFEIID, null } );
            result = tomCache.get(dbCtx, sk,forUpdate);
         }
      }

      return result;
   } // selectCacheByPIIDATIDEHIIDnullEnclosingFEIID

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param enclosingFEIID
    * @param tomCache
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectDbByPIIDATIDEHIIDnullEnclosingFEIID(
         Tom          t,
         PIID
                           PIID,
         ATID ATID,
         FEIID                              enclosingFEIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      ActivityInstanceB result = null;


      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDEHIIDnullEnclosingFEIID(t,
               PIID, ATID, enclosingFEIID, forUpdate);

         if ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               if (forUpdate) {
                  tomObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;

            Assert.assertion(jr.getResultSet().next()==false, "Key not unique for ActivityInstanceB");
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
   } // selectDbByPIIDATIDEHIIDnullEnclosingFEIID



   /**
    * <li>1 loops cache<br>
    * <li>2 if nothing found and the inter-transaction cache is enabled, looks up the inter-transaction cache<br>
    * @param dbCtx
    * @param tomCache
    * @param PIID
    * @param ATID
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectCacheByPIIDATIDEHIIDnullEnclosingFEIIDnull(
         DatabaseContext dbCtx,
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID
                           PIID,
         ATID ATID, boolean forUpdate)
   {
      ActivityInstanceB result = null;
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         if (tomObj.getPIID().equals(PIID))
         {
            if (tomObj.getATID().equals(ATID))
            {
               if (tomObj.getEHIID() == null)
               {
                  if (tomObj.getEnclosingFEIID() == null)
                  {
                     if ( (!tomObj.isPersistent()) ||
                           (!forUpdate)            ||
                           (tomObj.isForUpdate()))
                     {
                        if (forUpdate) {
                           tomObj.setForUpdate(true);
                        }
                        result = tomObj;
                     }
                     break;
                  }
               }
            }
         }
      }

      // look additionally in the inter-transaction cache, if entry not already found in the transaction cache
      if (result==null)
      {
         if (tomCache.isInterTransactionCacheEnabled()
               && PIID.isPersistent() )
         {
            // With both optional ids absent the key ends with two nulls.
            SecondaryKey sk = new SecondaryKey( new Object[] { PIID, ATID, null, null } );
            result = tomCache.get(dbCtx, sk,forUpdate);
         }
      }

      return result;
   } // selectCacheByPIIDATIDEHIIDnullEnclosingFEIIDnull

   /**
    *
    * @param t
    * @param PIID
    * @param ATID
    * @param tomCache
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectDbByPIIDATIDEHIIDnullEnclosingFEIIDnull(
         Tom          t,
         PIID
                           PIID,
         ATID ATID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      ActivityInstanceB result = null;


      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         jr = DbAccActivityInstanceB.openFetchByPIIDATIDEHIIDnullEnclosingFEIIDnull(t,
               PIID, ATID, forUpdate);

         if ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               if (forUpdate) {
                  tomObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;

            Assert.assertion(jr.getResultSet().next()==false, "Key not unique for ActivityInstanceB");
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
   } // selectDbByPIIDATIDEHIIDnullEnclosingFEIIDnull


   /**
    *
    * @param tomCache
    * @param AIID
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectCacheByAIIDWithUR(
         TomInstanceCache<ActivityInstanceB> tomCache,
         AIID          AIID, boolean forUpdate)
   {
      ActivityInstanceB result = null;
      ActivityInstanceB  tomObj       = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         // The first object with this AIID ends the scan; if it fails the lock rule, null is
         // returned.
         if (tomObj.getAIID().equals(AIID))
         {
            if ( (!tomObj.isPersistent()) ||
                  (!forUpdate)            ||
                  (tomObj.isForUpdate()))
            {
               if (forUpdate) {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            break;
         }
      }
      return result;
   } // selectCacheByAIIDWithUR

   /**
    *
    * @param t
    * @param AIID
    * @param tomCache
    * @param forUpdate
    * @return ActivityInstanceB
    */
   final static ActivityInstanceB selectDbByAIIDWithUR(
         Tom          t,
         AIID          AIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                                        forUpdate)
   {
      ActivityInstanceB result = null;


      ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
      ActivityInstanceB tomObject = new ActivityInstanceB(pk, false, true);
      JdbcResource      jr = null;

      try
      {
         // The query name suggests an uncommitted read, but the rows are handled like any other
         // fetch.
         jr = DbAccActivityInstanceB.openFetchByAIIDWithUR(t,
               AIID, forUpdate);

         if ( DbAccActivityInstanceB.fetch(t.getDbSystem(),jr,tomObject) )
         {
            ActivityInstanceB cachedObject = tomCache.get(t,
                  tomObject.getPrimKey(),forUpdate);

            if ( (cachedObject != null) && forUpdate && !cachedObject.isForUpdate() )
            {
               cachedObject = null;
            }

            if (cachedObject == null)
            {
               if (forUpdate) {
                  tomObject.setForUpdate(true);
               }
               cachedObject = tomCache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;

            Assert.assertion(jr.getResultSet().next()==false, "Key not unique for ActivityInstanceB");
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
   } // selectDbByAIIDWithUR

   /**
    *
    * @param tomCache
    * @param PTID
    * @return boolean
    */
   final static boolean existCacheByPTID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PTID          PTID)
   {
      ActivityInstanceB  tomObj;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         // True as soon as one cached instance of the process template is found; the database is
         // not consulted.
         if (tomObj.getPTID().equals(PTID))
         {
            return true;
         }
      }
      return false;
   } // existCacheByPTID

   /**
    *
    * @param tomCache
    * @param PIID
    * @return int
    */
   final static int deleteCacheByPIID(
         TomInstanceCache<ActivityInstanceB> tomCache,
         PIID          PIID)
   {
      // Keys are collected first and deleted afterwards, because deleting while iterating by index
      // would shift later entries.
      List<ActivityInstanceBPrimKey> resultPks = new ArrayList<ActivityInstanceBPrimKey>();

      ActivityInstanceB tomObj;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);
         if (tomObj.getPIID().equals(PIID))
         {
            resultPks.add(tomObj._pk);
         }
      }

      size = resultPks.size();
      for (int i = 0; i < size; i++){
         tomCache.delete(resultPks.get(i));
      }

      // Returns the number of cache entries removed.
      return size;
   } // deleteCacheByPIID

   /**
    *
    * @param t
    * @param PIID
    * @param tomCache
    * @param isPersistent
    * @return int
    */
   final static int deleteByPIID(
         Tom          t,
         PIID          PIID,
         TomInstanceCache<ActivityInstanceB> tomCache,
         boolean                            isPersistent)
   {
      Assert.precondition(PIID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PIID));
      int rowsDeleted = 0;
      // The cache count is returned only for transient objects; for persistent ones it is replaced
      // by the database row count.
      rowsDeleted = deleteCacheByPIID(tomCache,PIID);
      if (isPersistent) {
         try
         {
            // The database delete removes rows for the process instance even when they were never
            // loaded into the cache.
            rowsDeleted = DbAccActivityInstanceB.deleteDbByPIID(t,PIID);
         } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   } // deleteByPIID

   /**
    * @param dbCtx
    * @return
    * @throws SQLException
    */
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
      return DbAccActivityInstanceB.newInsertStatement(dbCtx);
   }

   /**
    * @param tom
    * @param pstmt
    * @throws SQLException
    */
   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccActivityInstanceB.setParametersForInsertStmt(tom,this,pstmt);
   }

   /**
    * @param dbCtx
    * @throws SQLException
    */
   final void insertDb(DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccActivityInstanceB.setParametersForInsertStmt(dbCtx,this,pstmtInsert);

      // Uncommitted updates are reported only after the insert has executed without throwing.
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      // On Oracle without batch updates the LOB columns are written in a second step after the row
      // exists.
      if(    dbCtx.getDbSystem().isOracle()
         && !dbCtx.getDbSystem().supportsBatchUpdates()
        ) {
         updateLobs4Oracle(dbCtx);
      }
   }

   /**
    * @param t
    * @return
    * @throws SQLException
    */
   final TomPreparedStatement newUpdateStatement(Tom t) throws SQLException {
      return DbAccActivityInstanceB.newUpdateStatement(t);
   }

   /**
    * @param t
    * @param pstmt
    * @throws SQLException
    */
   final void setParametersForUpdateStmt(Tom t, TomPreparedStatement pstmt) throws SQLException {
      DbAccActivityInstanceB.setParametersForUpdateStmt(t,this,pstmt);
   }

   /**
    * @param dbCtx
    * @param forUpdate
    * @throws SQLException
    */
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
         throws SQLException
   {
      // The stored version id is compared against the row to detect changes made by other
      // transactions since this object was read.
      return DbAccActivityInstanceB.verifyVersionAndLock(
            dbCtx,_pk,getVersionId(),forUpdate);
   }

   /**
    * Updates the LOB columns separately (Oracle only).
    * @param dbCtx
    * @throws SQLException
    */
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
      // Asserts that only Oracle reaches this path.
      Assert.assertion(dbCtx.getDbSystem().isOracle(),"dbCtx.getDbSystem().isOracle()");
      DbAccActivityInstanceB.updateLobs4Oracle(dbCtx,this);
   }


   ///////////////////////////////////////////////////////////////////////////
   //
   //  Foreign Key handling
   //
   ///////////////////////////////////////////////////////////////////////////



   /**
    * @param tom
    * @return
    */
   public final ActivityTemplateB getActivityTemplate(Tom tom)
   {
      // The template reference is cached lazily and cleared when the ATID changes or the object
      // enters the inter-transaction cache.
      if (_rActivityTemplate == null)
      {
         if ( _idATID != null )
         {
            ActivityTemplateB tomObj = tom.getActivityTemplateB(_idATID);
            // A missing or newly created template is returned but not cached, so it is fetched
            // again next time.
            if (tomObj == null || tomObj.isNewCreated())
               return tomObj;
            _rActivityTemplate = tomObj;
         }
         else
         {
            return null;
         }
      }
      return _rActivityTemplate;
   }

   /**
    * @param tom
    * @param isForUpdate
    * @return
    */
   public final ScopeInstanceB getScopeInstanceB(Tom tom, boolean isForUpdate)
   {
      // SIID is optional, so an instance without a scope gives null without a lookup.
      if ( _idSIID == null )
        return null;

      return tom.getScopeInstanceB(
                    _idSIID, isForUpdate);
   }

   /**
    * @param tom
    * @param isForUpdate
    * @return
    */
   public final ProcessInstanceB getProcessInstanceB(Tom tom, boolean isForUpdate)
   {
      if ( _idPIID == null )
        return null;
      return tom.getProcessInstanceB(
                    _idPIID, isForUpdate);
   }


   ///////////////////////////////////////////////////////////////////////////
   //
   //   Get - Methods
   //
   ///////////////////////////////////////////////////////////////////////////
   /** Gets the AIID(primary key) of this ActivityInstance
    *
    * Field type: AIID
    * @return AIID  Can not be null
    */
   public AIID getAIID()
   {
      return _pk._idAIID;
   }

   /** Gets the ATID of this ActivityInstance
    *
    * Field type: ATID
    * @return ATID
    */
   public ATID getATID()
   {
      return _idATID;
   }

   /** Gets the SIID of this ActivityInstance
    *
    * Field type: SIID
    * @return SIID
    */
   public SIID getSIID()
   {
      return _idSIID;
   }

   /** Gets the PIID of this ActivityInstance
    *
    * Field type: PIID
    * @return PIID
    */
   public PIID getPIID()
   {
      return _idPIID;
   }

   /** Gets the PTID of this ActivityInstance
    *
    * Field type: PTID
    * @return PTID
    */
   public PTID getPTID()
   {
      return _idPTID;
   }

   /** Gets the EHIID of this ActivityInstance
    *
    * Field type: EHIID
    * @return EHIID
    */
   public EHIID getEHIID()
   {
      return _idEHIID;
   }

   /** Gets the enclosing FEIID of this ActivityInstance
    *
    * Field type: FEIID
    * @return FEIID
    */
   public FEIID getEnclosingFEIID()
   {
      return _idEnclosingFEIID;
   }

   /** Gets the ICIID of this ActivityInstance
    *
    * Field type: ICIID
    * @return ICIID
    */
   public ICIID getICIID()
   {
      return _idICIID;
   }

   /** Gets the parent AIID of this ActivityInstance
    *
    * Field type: AIID
    * @return parent AIID
    */
   public AIID getParentAIID()
   {
      return _idParentAIID;
   }

   /** Gets the error event ATID.
    *
    * Field type: ATID
    * @return error event ATID
    */
   public ATID getErrorEventATID()
   {
      return _idErrorEventATID;
   }

   /** Gets the PTKIID of this ActivityInstance
    *
    * Field type: TKIID
    * @return TKIID
    */
   public TKIID getPTKIID()
   {
      return _idPTKIID;
   }

   /** Gets the ATKIID of this ActivityInstance
    *
    * Field type: TKIID
    * @return TKIID .
    */
   public TKIID getATKIID()
   {
      return _idATKIID;
   }

   /** Gets the invoked instance ID
    * The invoked instance ID can be an invoked task ID or
    * an invoked process instance ID. This depends
    * on the invoked instance type.
    *
    * Field type: com.ibm.bpe.api.OID
    * @return OID Can be null
    */
   public OID getInvokedInstanceID()
   {
      return _idInvokedInstanceID;
   }

   /** Gets the invoked instance type.
    *
    * Field type: small int
    * @return enumeration type (0=INVOKED_INSTANCE_TYPE_NOT_SET, 1=INVOKED_INSTANCE_TYPE_INLINE_TASK, 2=INVOKED_INSTANCE_TYPE_CHILD_TASK, 3=INVOKED_INSTANCE_TYPE_CHILD_PROCESS)
    */
   public int getInvokedInstanceType()
   {
      return _enInvokedInstanceType;
   }

   /**
    * Get the default of invoked instance type member variable.
    *
    * Default value: INVOKED_INSTANCE_TYPE_NOT_SET
    * @return default value of invoked instance type
    */
   public static int getInvokedInstanceTypeDefault()
   {
      return INVOKED_INSTANCE_TYPE_NOT_SET;
   }

   /**
    * Gets the invoked instance type as string
    * @return the invoked instance type as string
    */
   public final String getInvokedInstanceTypeAsString()
   {
      return getInvokedInstanceTypeAsString(_enInvokedInstanceType);
   }

   /**
    * Convert the invokedInstanceType to string
    * @param invokedInstanceType
    */
   public static final String getInvokedInstanceTypeAsString(int invokedInstanceType)
   {
      switch (invokedInstanceType)
      {
         case INVOKED_INSTANCE_TYPE_NOT_SET:
            return "INVOKED_INSTANCE_TYPE_NOT_SET";
         case INVOKED_INSTANCE_TYPE_INLINE_TASK:
            return "INVOKED_INSTANCE_TYPE_INLINE_TASK";
         case INVOKED_INSTANCE_TYPE_CHILD_TASK:
            return "INVOKED_INSTANCE_TYPE_CHILD_TASK";
         case INVOKED_INSTANCE_TYPE_CHILD_PROCESS:
            return "INVOKED_INSTANCE_TYPE_CHILD_PROCESS";
         default:
            break;
      }
      // Unknown values give an empty string rather than an exception.
      return "";
   }

   /** Gets the ActivityState.
    *
    * Field type: small int
    * @return enumeration type (1=STATE_INACTIVE, 2=STATE_READY, 3=STATE_RUNNING, 4=STATE_SKIPPED, 5=STATE_FINISHED, 6=STATE_FAILED, 7=STATE_TERMINATED, 8=STATE_CLAIMED, 9=STATE_TERMINATING, 10=STATE_FAILING, 11=STATE_WAITING, 12=STATE_EXPIRED, 13=STATE_STOPPED, 14=STATE_PROCESSING_UNDO)
    */
   public int getState()
   {
      return _enState;
   }

   /**
    *  Get the default of state member variable.
    *
    * Default value: STATE_INACTIVE
    * @return default value of state
    */
   public static int getStateDefault()
   {
      return STATE_INACTIVE;
   }

   /**
    * Gets the state as string
    * @return the state as string
    */
   public final String getStateAsString()
   {
      return getStateAsString(_enState);
   }

   /**
    * Convert the state to string
    * @param state
    */
   public static final String getStateAsString(int state)
   {
      switch (state)
      {
         case STATE_INACTIVE:
            return "STATE_INACTIVE";
         case STATE_READY:
            return "STATE_READY";
         case STATE_RUNNING:
            return "STATE_RUNNING";
         case STATE_SKIPPED:
            return "STATE_SKIPPED";
         case STATE_FINISHED:
            return "STATE_FINISHED";
         case STATE_FAILED:
            return "STATE_FAILED";
         case STATE_TERMINATED:
            return "STATE_TERMINATED";
         case STATE_CLAIMED:
            return "STATE_CLAIMED";
         case STATE_TERMINATING:
            return "STATE_TERMINATING";
         case STATE_FAILING:
            return "STATE_FAILING";
         case STATE_WAITING:
            return "STATE_WAITING";
         case STATE_EXPIRED:
            return "STATE_EXPIRED";
         case STATE_STOPPED:
            return "STATE_STOPPED";
         case STATE_PROCESSING_UNDO:
            return "STATE_PROCESSING_UNDO";
         default:
            break;
      }
      return "";
   }


   /** Gets the BpmnState.
    *
    * Field type: small int
    * @return enumeration type (0=BPMN_STATE_NOT_APPLICABLE, 1=BPMN_STATE_INACTIVE, 2=BPMN_STATE_READY, 3=BPMN_STATE_ACTIVE, 4=BPMN_STATE_COMPLETING, 5=BPMN_STATE_COMPLETED, 6=BPMN_STATE_FAILED, 7=BPMN_STATE_TERMINATED, 8=BPMN_STATE_COMPENSATING, 9=BPMN_STATE_COMPENSATED, 10=BPMN_STATE_WITHDRAWN)
    */
   public int getBpmnState()
   {
      return _enBpmnState;
   }

   /**
    *  Get the default of BpmnState member variable.
    *
    * Default value: BPMN_STATE_NOT_APPLICABLE
    * @return default value of bpmnState
    */
   public static int getBpmnStateDefault()
   {
      return BPMN_STATE_NOT_APPLICABLE;
   }

   /**
    * Gets the bpmnState as string
    * @return the bpmnState as string
    */
   public final String getBpmnStateAsString()
   {
      return getBpmnStateAsString(_enBpmnState);
   }

   /**
    * Convert the bpmnState to string
    * @param bpmnState
    */
   public static final String getBpmnStateAsString(int bpmnState)
   {
      switch (bpmnState)
      {
         case BPMN_STATE_NOT_APPLICABLE:
            return "BPMN_STATE_NOT_APPLICABLE";
         case BPMN_STATE_INACTIVE:
            return "BPMN_STATE_INACTIVE";
         case BPMN_STATE_READY:
            return "BPMN_STATE_READY";
         case BPMN_STATE_ACTIVE:
            return "BPMN_STATE_ACTIVE";
         case BPMN_STATE_COMPLETING:
            return "BPMN_STATE_COMPLETING";
         case BPMN_STATE_COMPLETED:
            return "BPMN_STATE_COMPLETED";
         case BPMN_STATE_FAILED:
            return "BPMN_STATE_FAILED";
         case BPMN_STATE_TERMINATED:
            return "BPMN_STATE_TERMINATED";
         case BPMN_STATE_COMPENSATING:
            return "BPMN_STATE_COMPENSATING";
         case BPMN_STATE_COMPENSATED:
            return "BPMN_STATE_COMPENSATED";
         case BPMN_STATE_WITHDRAWN:
            return "BPMN_STATE_WITHDRAWN";

         default:
            break;
      }
      return "";
   }

   /** Gets the transition condition values of this activity instance.
    *
    * Field type: TriStateArray
    * @return TriStateArray Can not be null
    */
   public TriStateArray getTransCondValues()
   {
      return _triTransCondValues;
   }

   /** Gets the numberLinksEvaluated of this ActivityInstance
    *
    * Field type: integer
    * @return int
    */
   public int getNumberLinksEvaluated()
   {
      return _iNumberLinksEvaluated;
   }

   /**
    *  Get the default of numberLinksEvaluated member variable.
    *
    * Default value: 0
    * @return default value of numberLinksEvaluated
    */
   public static int getNumberLinksEvaluatedDefault()
   {
      return 0;
   }


   /** The timestamp when the execution of the activity is finished.
    *
    * Field type: UTCDate
    * @return UTCDate
    */
   public UTCDate getFinished()
   {
      return _tsFinished;
   }

   /**
    *  The timestamp when the ActivityInstance was activated.
    *
    * Field type: UTCDate
    * @return UTCDate
    */
   public UTCDate getActivated()
   {
      return _tsActivated;
   }

   /**
    *  The timestamp of the first time an ActivityInstance activation has happened.
    *
    * Field type: UTCDate
    * @return UTCDate
    */
   public UTCDate getFirstActivated()
   {
      return _tsFirstActivated;
   }

   /**
    *  The timestamp when the ActivityInstance execution was started.
    *
    * Field type: UTCDate
    * @return UTCDate
    */
   public UTCDate getStarted()
   {
      return _tsStarted;
   }

   /** The timestamp of the last time an ActivityInstance was modified.
    *
    * Field type: UTCDate
    * @return UTCDate
    */
   public UTCDate getLastModified()
   {
      return _tsLastModified;
   }

   /** The timestamp of the last state change of the ActivityInstance.
    *
    * Field type: com.ibm.bpe.api.UTCDate
    * @return UTCDate
    */
   public UTCDate getLastStateChange()
   {
      return _tsLastStateChange;
   }

   /**
    * The owner of the activity instance.
    *  Field type: String
    * @return String Can be null
    */
   public String getOwner()
   {
      return _strOwner;
   }

   /**
    *  Returns the description of the activity instance.
    * Field type: String
    * @return String Can be null
    */
   public String getDescription()
   {
      return _strDescription;
   }

   /**
    * Returns the link order number of the activity instance.
    *  Field type: Integer
    * @return Integer Can be null
    */
   public Integer getLinkOrderNumber()
   {
      return _iLinkOrderNumber;
   }

   /**
    * Returns the scheduler task id of the activity instance
    * Field type: String
    * @return String Can be null .
    */
   public String getSchedulerTaskId()
   {
      return _strSchedulerTaskId;
   }

   /**
    * Returns the expiration time of the activity instance
    * Field type: UTCDate
    * @return UTCDate Can be null
    */
   public UTCDate getExpires()
   {
      return _tsExpires;
   }

   /**
    *  Returns the value of the continue on error flag
    * Field type: boolean
    * @return boolean
    */
   public boolean getContinueOnError()
   {
      return _bContinueOnError;
   }

   /** This returns the unhandled exception member, deserialized if needed.
    *
    * Field type: Serializable
    * @return Serializable Can be null
    */
   public Serializable getUnhandledException()
   {
      // The object is deserialized from its byte form on first access and kept for later calls.
      _objUnhandledException = (Serializable)TomObjectBase.deserializedObject(_objUnhandledException, _objUnhandledExceptionByArr);
      return _objUnhandledException;
   }


   /** Gets the StopReason.
    *
    * Field type: small int
    * @return enumeration type (1=STOP_REASON_UNSPECIFIED, 2=STOP_REASON_ACTIVATION_FAILED, 3=STOP_REASON_IMPLEMENTATION_FAILED, 4=STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED, 5=STOP_REASON_EXIT_CONDITION_FALSE)
    */
   public int getStopReason()
   {
      return _enStopReason;
   }

   /**
    *  Get the default of stopReason member variable.
    *
    * Default value: STOP_REASON_UNSPECIFIED
    * @return default value of stopReason
    */
   public static int getStopReasonDefault()
   {
      return STOP_REASON_UNSPECIFIED;
   }

   /**
    * Gets the stopReason as string
    * @return the stopReason as string
    */
   public final String getStopReasonAsString()
   {
      return getStopReasonAsString(_enStopReason);
   }

   /**
    * Convert the stopReason to string
    * @param stopReason
    */
   public static final String getStopReasonAsString(int stopReason)
   {
      switch (stopReason)
      {
         case STOP_REASON_UNSPECIFIED:
            return "STOP_REASON_UNSPECIFIED";
         case STOP_REASON_ACTIVATION_FAILED:
            return "STOP_REASON_ACTIVATION_FAILED";
         case STOP_REASON_IMPLEMENTATION_FAILED:
            return "STOP_REASON_IMPLEMENTATION_FAILED";
         case STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED:
            return "STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED";
         case STOP_REASON_EXIT_CONDITION_FALSE:
            return "STOP_REASON_EXIT_CONDITION_FALSE";
         default:
            break;
      }
      return "";
   }


   /** This returns the previous state value.
    *
    *  Field type: Integer
    * @return Integer Can be null
    */
   public Integer getPreviousState()
   {
      return _iPreviousState;
   }

   /**
    * This returns the invocation counter.
    *
    * Field type: integer
    * @return int
    */
   public int getInvocationCounter()
   {
      return _iInvocationCounter;
   }

   /**
    *  Get the default of invocationCounter member variable.
    *
    * Default value: 0
    * @return default value of invocationCounter
    */
   public static int getInvocationCounterDefault()
   {
      return 0;
   }

   /** This returns the start counter value for ForEach activities.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachStartCounterValue()
   {
      return _lForEachStartCounterValue;
   }

   /** This returns the final counter value for ForEach activities.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachFinalCounterValue()
   {
      return _lForEachFinalCounterValue;
   }

   /** This returns the current counter value for ForEach activities.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachCurrentCounterValue()
   {
      return _lForEachCurrentCounterValue;
   }

   /** This returns the counter of completed branches of a ForEach.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachCompletedBranches()
   {
      return _lForEachCompletedBranches;
   }

   /** This returns the counter of failed branches of a ForEach.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachFailedBranches()
   {
      return _lForEachFailedBranches;
   }

   /** This returns the maximum number of completed branches of a ForEach.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachMaxComplBranches()
   {
      return _lForEachMaxComplBranches;
   }

   /** This returns the number of awaited branches of a ForEach.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getForEachAwaitedBranches()
   {
      return _lForEachAwaitedBranches;
   }

   /** This returns true if the activity is a BPEL 5.1 activity
    *
    * Field type: boolean
    * @return boolean
    */
   public boolean getIs51Activity()
   {
      return _bIs51Activity;
   }

   /**
    *  Get the default of is51Activity member variable.
    *
    * Default value: true
    * @return default value of is51Activity
    */
   public static boolean getIs51ActivityDefault()
   {
      return true;
   }


   /**
    * This returns true if the activity may have a sub process instance related to it.
    * Field type: Boolean
    * @return Boolean - Can be null
    */
   public Boolean getMayHaveSubprocess()
   {
      return _bMayHaveSubprocess;
   }

   /**
    * This returns true if a skip of the activity has been requested.
    * Field type: boolean
    * @return boolean
    */
   public boolean getSkipRequested()
   {
      return _bSkipRequested;
   }

   /**
    *  Get the default of skipRequested member variable.
    *
    * Default value: false
    * @return default value of skipRequested
    */
   public static boolean getSkipRequestedDefault()
   {
      return false;
   }

   /**
    * This returns the jump target ATID.
    * Field type: com.ibm.bpe.api.ATID
    * @return ATID - Can be null.
    */
   public ATID getJumpTargetATID()
   {
      return _idJumpTargetATID;
   }

   /** This returns the current Sub - State of this activity instance. This is a refinement of the state information.
    *
    * Field type: integer
    * @return int
    */
   public int getSubState()
   {
      return _enSubState;
   }

   /**
    *  Get the default of subState member variable.
    *
    * Default value: SUB_STATE_NONE
    * @return default value of subState
    */
   public static int getSubStateDefault()
   {
      return SUB_STATE_NONE;
   }

   /**
    * Gets the subState as string
    * @return the subState as string
    */
   public final String getSubStateAsString()
   {
      return getSubStateAsString(_enSubState);
   }

   /**
    * Convert the subState to string
    * @param subState
    */
   public static final String getSubStateAsString(int subState)
   {
      switch (subState)
      {
         case SUB_STATE_NONE:
            return "SUB_STATE_NONE";
         case SUB_STATE_EXPIRING:
            return "SUB_STATE_EXPIRING";
         case SUB_STATE_SKIPPING:
            return "SUB_STATE_SKIPPING";
         case SUB_STATE_RESTARTING:
            return "SUB_STATE_RESTARTING";
         case SUB_STATE_FINISHING:
            return "SUB_STATE_FINISHING";
         case SUB_STATE_FAILING:
            return "SUB_STATE_FAILING";
         default:
            break;
      }
      return "";
   }

   /** This returns the pending request data member, deserialized if needed.
    *
    * Field type: Serializable
    * @return Serializable
    */
   public Serializable getPendingRequestData()
   {
      _objPendingRequestData = (Serializable)TomObjectBase.deserializedObject(_objPendingRequestData, _objPendingRequestDataByArr);
      return _objPendingRequestData;
   }

   /**
    * Gets the XTID of this activity instance.
    * Field type: com.ibm.bpe.api.XTID
    * @return XTID - Can be null
    */
   public XTID getXTID()
   {
      return _idXTID;
   }

   /**
    * Gets the expiration counter
    * Field type: Integer
    * @return Integer Can be null
    */
   public Integer getExpirationCounter()
   {
      return _iExpirationCounter;
   }

   /**
    * Gets the time of last expiration
    * Field type: UTCDate
    * @return UTCDate Can be null
    */
   public UTCDate getPreviousExpirationDate()
   {
      return _tsPreviousExpirationDate;
   }

   /**
    * Gets the target AIID.
    * Field type: com.ibm.bpe.api.AIID
    * @return AIID Can be null
    */
   public AIID getTargetIORAIID()
   {
      return _idTargetIORAIID;
   }

   /**
    * This returns the displayId extension value of the activity instance.
    *
    * Field type: String
    * @return String Can be null
    */
   public String getDisplayIdExt()
   {
      return _strDisplayIdExt;
   }

   /** This returns the max compensation number.
    *
    * Field type: Long
    * @return Long Can be null
    */
   public Long getMaxCompensationNumber()
   {
      return _lMaxCompensationNumber;
   }

   /**
    * Gets the key that specifies the workspace 1
    * associated with the activity instance.
    *
    * Field type: com.ibm.bpe.api.WSID
    * @return WSID Can be null
    */
   public WSID getWSID_1()
   {
      return _idWSID_1;
   }

   /**
    * Gets the hash code of workspace 1
    * Field type: Integer
    * @return Integer Can be null
    */
   public Integer getWSID_1Hc()
   {
      return _iWSID_1Hc;
   }

   /**
    * Gets the key that specifies the workspace 2
    * associated with the activity instance.
    *
    * Field type: com.ibm.bpe.api.WSID
    * @return WSID Can be null
    */
   public WSID getWSID_2()
   {
      return _idWSID_2;
   }

   /**
    * Gets the hash code of workspace 2
    * Field type: Integer
    * @return Integer Can be null
    */
   public Integer getWSID_2Hc()
   {
      return _iWSID_2Hc;
   }

   /** Gets the loop counter of this activity instance.
    *
    * Field type: Integer
    * @return Integer Can be null
    */
   public Integer getLoopCounter()
   {
      return _iLoopCounter;
   }

   /** Gets the number of awaited activities.
    *
    * Field type: Integer
    * @return int       Can not be null
    */
   public int getAwaitedActivities()
   {
      return _iAwaitedActivities;
   }

   /**
    *  Get the default of awaitedActivities member variable.
    *
    * Default value: 0
    * @return default value of awaitedActivities
    */
   public static int getAwaitedActivitiesDefault()
   {
      return 0;
   }


   /** The version id used for optimistic locking (see verifyVersionAndLock)
    *
    * Field type: small int
    * @return      Can not be null
    */
   short getVersionId()
   {
      return _sVersionId;
   }



   ///////////////////////////////////////////////////////////////////////////
   //
   //  Set - Methods
   //
   ///////////////////////////////////////////////////////////////////////////

   /**
    * Set the member which is a foreign key
    * @param ATID
    */
   public final void setATID(ATID ATID) {
      if (ATID == null)
      {
         // ATID is mandatory; null is rejected before any write access is recorded.
         throw new TomFieldNullException(getClassName() + ".ATID");
      }
      // Index 0 of the mandatory-field mask; ATID, PIID, PTID, transCondValues and continueOnError
      // use bits 0 to 4, which sum to 31.
      writeAccessMandatoryField(0);
      _idATID = ATID;
      // Clearing the cached template forces getActivityTemplate to load the template for the new
      // ATID.
      templateIDChanged();
      _rActivityTemplate = null;
   }


   /**
    * Sets the reference to the related parent SIID
    * @param SIID @@ Can be null
    */
   public final void setSIID(SIID SIID) {
      writeAccess();
      _idSIID = SIID;
   }

   /**
    * Set the member which is a foreign key
    * @param PIID
    */
   public final void setPIID(PIID PIID) {
      if (PIID == null)
      {
         throw new TomFieldNullException(getClassName() + ".PIID");
      }
      writeAccessMandatoryField(1);
      _idPIID = PIID;
   }

   /**
    * Sets the process template ID PTID.
    * @param PTID
    */
   public final void setPTID(PTID PTID) {
      if (PTID == null)
      {
         throw new TomFieldNullException(getClassName() + ".PTID");
      }
      writeAccessMandatoryField(2);
      _idPTID = PTID;
   }

   /**
    * Sets the EHIID.
    * @param EHIID @@ Can be null
    */
   public final void setEHIID(EHIID EHIID) {
      writeAccess();
      _idEHIID = EHIID;
   }

   /**
    * Sets the FEIID of the enclosing for each instance.
    * @param enclosingFEIID @@ Can be null
    */
   public final void setEnclosingFEIID(FEIID enclosingFEIID) {
      writeAccess();
      _idEnclosingFEIID = enclosingFEIID;
   }

   /**
    * Sets the ICIID.
    * @param ICIID @@ Can be null
    */
   public final void setICIID(ICIID ICIID) {
      writeAccess();
      _idICIID = ICIID;
   }

   /**
    * Sets the reference parent activity instance ID.
    * @param parentAIID @@ Can be null
    */
   public final void setParentAIID(AIID parentAIID) {
      writeAccess();
      _idParentAIID = parentAIID;
   }

   /**
    * Sets the errorEventATID.
    * @param errorEventATID @@ Can be null
    */
   public final void setErrorEventATID(ATID errorEventATID) {
      writeAccess();
      _idErrorEventATID = errorEventATID;
   }

   /**
    * Sets the PTKIID.
    * @param pTKIID @@ Can be null
    */
   public final void setPTKIID(TKIID pTKIID) {
      writeAccess();
      _idPTKIID = pTKIID;
   }

   /**
    * Sets the ATKIID.
    * @param aTKIID @@ Can be null
    */
   public final void setATKIID(TKIID aTKIID) {
      writeAccess();
      _idATKIID = aTKIID;
   }

   /**
    * Sets the invoked instance ID
    * @param invokedInstanceID @@ Can be null
    */
   public final void setInvokedInstanceID(OID invokedInstanceID) {
      writeAccess();
      _idInvokedInstanceID = invokedInstanceID;
   }


   /**
    * Set the invokedInstanceType
    * @param invokedInstanceType
    */
   public final void setInvokedInstanceType(int invokedInstanceType) {
      writeAccess();
      _enInvokedInstanceType = invokedInstanceType;
      // Valid values run from 0 (not set) to 3 (child process).
      if (invokedInstanceType < INVOKED_INSTANCE_TYPE_NOT_SET || invokedInstanceType > INVOKED_INSTANCE_TYPE_CHILD_PROCESS)
      {
         throw new TomEnumOutOfRangeException("class ActivityInstanceB, member: invokedInstanceType");
      }
   }

   /**
    * Sets the state.
    * @param state
    */
   public final void setState(int state) {
      writeAccess();
      _enState = state;
      // Valid states run from 1 (inactive) to 14 (processing undo).
      if (state < STATE_INACTIVE || state > STATE_PROCESSING_UNDO)
      {
         throw new TomEnumOutOfRangeException("class ActivityInstanceB, member: state");
      }
   }

   /**
    * Sets the bpmnState
    * @param bpmnState
    */
   public final void setBpmnState(int bpmnState) {
      writeAccess();
      _enBpmnState = bpmnState;
      // Valid BPMN states run from 0 (not applicable) to 10 (withdrawn).
      if (bpmnState < BPMN_STATE_NOT_APPLICABLE || bpmnState > BPMN_STATE_WITHDRAWN)
      {
         throw new TomEnumOutOfRangeException("class ActivityInstanceB, member: bpmnState");
      }
   }

   /**
    * Set the member which is a mandatory field.
    * @param transCondValues @@
    * @throws InvalidLengthException
    */
   public final void setTransCondValues(TriStateArray transCondValues) throws InvalidLengthException {
      if (transCondValues == null)
      {
         throw new TomFieldNullException(getClassName() + ".transCondValues");
      }
      writeAccessMandatoryField(3);
      // Arrays longer than 256 entries are rejected.
      if ((transCondValues).length() > 256) {
         throw new InvalidLengthException(new Object[] {transCondValues, new Integer(66), new Integer((transCondValues).length())});
      } else {
         // A clone is stored so later changes to the caller's array do not alter this object.
         _triTransCondValues = (TriStateArray)(transCondValues.clone());
      }
   }

   /**
    * @param numberLinksEvaluated
    */
   public final void setNumberLinksEvaluated(int numberLinksEvaluated) {
      writeAccess();
      _iNumberLinksEvaluated = numberLinksEvaluated;
   }

   /**
    * Sets the finished
    * @param finished @@ Can be null
    */
   public final void setFinished(UTCDate finished) {
      writeAccess();
      _tsFinished = finished;
   }

   /**
    * @param activated
    */
   public final void setActivated(UTCDate activated) {
      writeAccess();
      _tsActivated = activated;
   }

   /**
    * @param firstActivated
    */
   public final void setFirstActivated(UTCDate firstActivated) {
      writeAccess();
      _tsFirstActivated = firstActivated;
   }

   /**
    * Sets the started
    * @param started @@ Can be null
    */
   public final void setStarted(UTCDate started) {
      writeAccess();
      _tsStarted = started;
   }

   /**
    * @param lastModified
    */
   public final void setLastModified(UTCDate lastModified) {
      writeAccess();
      _tsLastModified = lastModified;
   }

   /**
    * Time stamp of last activity state change.
    * @param lastStateChange @@ Can be null
    */
   public final void setLastStateChange(UTCDate lastStateChange) {
      writeAccess();
      _tsLastStateChange = lastStateChange;
   }

   /**
    * Set the member which is an optional field.
    * @param owner
    * @throws InvalidLengthException
    */
   public final void setOwner(String owner) throws InvalidLengthException {
      writeAccess();
      // Null is allowed; non-null owners longer than 128 characters are rejected and the field is
      // left unchanged.
      if (owner != null && owner.length() > STROWNER_LENGTH) {
         throw new InvalidLengthException(new Object[] {owner, new Integer(STROWNER_LENGTH), new Integer(owner.length())});
      } else {
         _strOwner = owner;
      }
   }


   /**
    * Sets the description of the activity instance.
    * @param description @@ Can be null
    * @throws InvalidLengthException
    */
   public final void setDescription(String description) throws InvalidLengthException {
      writeAccess();
      if (description != null && description.length() > STRDESCRIPTION_LENGTH) {
         throw new InvalidLengthException(new Object[] {description, new Integer(STRDESCRIPTION_LENGTH), new Integer(description.length())});
      } else {
         _strDescription = description;
      }
   }

   /**
    * Sets the link order number of the activity instance.
    * @param linkOrderNumber
    */
   public final void setLinkOrderNumber(Integer linkOrderNumber) {
      writeAccess();
      _iLinkOrderNumber = linkOrderNumber;
   }

   /**
    * @param schedulerTaskId @@ Can be null
    * @throws InvalidLengthException
    */
   public final void setSchedulerTaskId(String schedulerTaskId) throws InvalidLengthException {
      writeAccess();
      if (schedulerTaskId != null && schedulerTaskId.length() > STRSCHEDULERTASKID_LENGTH) {
         throw new InvalidLengthException(new Object[] {schedulerTaskId, new Integer(STRSCHEDULERTASKID_LENGTH), new Integer(schedulerTaskId.length())});
      } else {
         _strSchedulerTaskId = schedulerTaskId;
      }
   }

   /**
    * @param expires @@ Can be null
    */
   public final void setExpires(UTCDate expires) {
      writeAccess();
      _tsExpires = expires;
   }

   /**
    * This set method sets the member which is part of the set of mandatory fields.
    * @param continueOnError
    */
   public final void setContinueOnError(boolean continueOnError) {
      writeAccessMandatoryField(4);
      _bContinueOnError = continueOnError;
   }

   /**
    * Sets the unhandled exception and resets its serialized form.
    * @param unhandledException
    */
   public final void setUnhandledException(Serializable unhandledException) {
      writeAccess();
      _objUnhandledException = unhandledException;
      // The byte form is dropped so it is rebuilt from the new object rather than reusing stale
      // bytes.
      _objUnhandledExceptionByArr = null;
   }


   /**
    * Sets the unhandled exception and serializes it immediately.
    * @param unhandledException           Can be null
    */
   public final void setUnhandledExceptionSerialized(Serializable unhandledException) {
      writeAccess();
      _objUnhandledException      = unhandledException;
      _objUnhandledExceptionByArr = null;
      // The byte form is produced at once, so later changes to the object are not reflected until
      // it is set again.
      _objUnhandledExceptionByArr = TomObjectBase.serializedObject(_objUnhandledException, _objUnhandledExceptionByArr, true);
   }


   /**
    * This method sets the stopReason of this activity instance.
    * @param stopReason
    */
   public final void setStopReason(int stopReason) {
      writeAccess();
      _enStopReason = stopReason;
      // Valid stop reasons run from 1 to 5.
      if (stopReason < STOP_REASON_UNSPECIFIED || stopReason > STOP_REASON_EXIT_CONDITION_FALSE)
      {
         throw new TomEnumOutOfRangeException("class ActivityInstanceB, member: stopReason");
      }
   }

   /** The previous activity state.
    * @param previousState                           Can be null
    */
   public final void setPreviousState(Integer previousState) {
      writeAccess();
      _iPreviousState = previousState;
   }

   /** Sets the invocation counter.
    * @param invocationCounter
    */
   public final void setInvocationCounter(int invocationCounter) {
      writeAccess();
      _iInvocationCounter = invocationCounter;
   }

   /**
    * Sets the start counter value for ForEach activities
    * @param forEachStartCounterValue                 Can be null
    */
   public final void setForEachStartCounterValue(Long forEachStartCounterValue) {
      writeAccess();
      _lForEachStartCounterValue = forEachStartCounterValue;
   }

   /**
    * Sets the final counter value for ForEach activities.
    * @param forEachFinalCounterValue                 Can be null
    */
   public final void setForEachFinalCounterValue(Long forEachFinalCounterValue) {
      writeAccess();
      _lForEachFinalCounterValue = forEachFinalCounterValue;
   }

   /** Set the current counter value for ForEach activities.
    * @param forEachCurrentCounterValue               Can be null
    */
   public final void setForEachCurrentCounterValue(Long forEachCurrentCounterValue) {
      writeAccess();
      _lForEachCurrentCounterValue = forEachCurrentCounterValue;
   }

   /**
    * Sets the total number of completed branches for ForEach activities.
    * @param forEachCompletedBranches                 Can be null
    */
   public final void setForEachCompletedBranches(Long forEachCompletedBranches) {
      writeAccess();
      _lForEachCompletedBranches = forEachCompletedBranches;
   }

   /**
    * Sets the total number of failed branches for ForEach activities
    * @param forEachFailedBranches                    Can be null
    */
   public final void setForEachFailedBranches(Long forEachFailedBranches) {
      writeAccess();
      _lForEachFailedBranches = forEachFailedBranches;
   }

   /**
    * Sets the maximum number of completed branches for ForEach activities
    * @param forEachMaxComplBranches                  Can be null
    */
   public final void setForEachMaxComplBranches(Long forEachMaxComplBranches) {
      writeAccess();
      _lForEachMaxComplBranches = forEachMaxComplBranches;
   }

   /**
    * Sets the awaited branches of the ForEach activity
    * @param forEachAwaitedBranches                   Can be null
    */
   public final void setForEachAwaitedBranches(Long forEachAwaitedBranches) {
      writeAccess();
      _lForEachAwaitedBranches = forEachAwaitedBranches;
   }

   /** Sets whether the activity is a BPEL 5.1 activity.
    * @param is51Activity
    */
   public final void setIs51Activity(boolean is51Activity) {
      writeAccess();
      _bIs51Activity = is51Activity;
   }

   /***
    * This flag indicates if the activity may have a sub process instance associated.
    * @param mayHaveSubprocess                        Can be null
    */
   public final void setMayHaveSubprocess(Boolean mayHaveSubprocess) {
      writeAccess();
      _bMayHaveSubprocess = mayHaveSubprocess;
   }

   /** Sets whether a skip of the activity has been requested.
    * @param skipRequested
    */
   public final void setSkipRequested(boolean skipRequested) {
      writeAccess();
      _bSkipRequested = skipRequested;
   }

   /** Sets the jump target ATID.
    * @param jumpTargetATID                           @@ Can be null
    */
   public final void setJumpTargetATID(ATID jumpTargetATID) {
      writeAccess();
      _idJumpTargetATID = jumpTargetATID;
   }

   /** This method sets the subState of this activity instance.
    * @param subState
    */
   public final void setSubState(int subState) {
      writeAccess();
      _enSubState = subState;
      // Valid sub states run from 0 (none) to 5 (failing).
      if (subState < SUB_STATE_NONE || subState > SUB_STATE_FAILING)
      {
         throw new TomEnumOutOfRangeException("class ActivityInstanceB, member: subState");
      }
   }


   /**
    * Sets the pending request data and resets its serialized form.
    * @param pendingRequestData
    */
   public final void setPendingRequestData(Serializable pendingRequestData) {
      writeAccess();
      _objPendingRequestData = pendingRequestData;
      _objPendingRequestDataByArr = null;
   }


   /**
    * Sets the pending request data and serializes it immediately.
    * @param pendingRequestData           Can be null
    */
   public final void setPendingRequestDataSerialized(Serializable pendingRequestData) {
      writeAccess();
      _objPendingRequestData      = pendingRequestData;
      _objPendingRequestDataByArr = null;
      // The byte form is produced at once from the new value.
      _objPendingRequestDataByArr = TomObjectBase.serializedObject(_objPendingRequestData, _objPendingRequestDataByArr, true);
   }


   /**
    * @param XTID @@ Can be null
    */
   public final void setXTID(XTID XTID) {
      writeAccess();
      _idXTID = XTID;
   }

   /**
    * @param expirationCounter                        Can be null
    */
   public final void setExpirationCounter(Integer expirationCounter) {
      writeAccess();
      _iExpirationCounter = expirationCounter;
   }

   /**
    * Time of last expiration
    * @param previousExpirationDate                   Can be null
    */
   public final void setPreviousExpirationDate(UTCDate previousExpirationDate) {
      writeAccess();
      _tsPreviousExpirationDate = previousExpirationDate;
   }

   /**
    * Sets the target activity instance ID.
    * @param targetIORAIID                            @@ Can be null
    */
   public final void setTargetIORAIID(AIID targetIORAIID) {
      writeAccess();
      _idTargetIORAIID = targetIORAIID;
   }

   /**
    * This sets the displayId extension value of the activity instance.
    * @param displayIdExt                             @@ Can be null
    * @throws InvalidLengthException
    */
   public final void setDisplayIdExt(String displayIdExt) throws InvalidLengthException {
      writeAccess();
      // Display id extensions are limited to 32 characters.
      if (displayIdExt != null && displayIdExt.length() > STRDISPLAYIDEXT_LENGTH) {
         throw new InvalidLengthException(new Object[] {displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH), new Integer(displayIdExt.length())});
      } else {
         _strDisplayIdExt = displayIdExt;
      }
   }

   /**
    * @param maxCompensationNumber                    Can be null
    */
   public final void setMaxCompensationNumber(Long maxCompensationNumber) {
      writeAccess();
      _lMaxCompensationNumber = maxCompensationNumber;
   }

   /**
    * Sets the key that specifies the workspace 1
    * associated with the activity instance.
    * @param WSID_1                                   @@ Can be null
    */
   public final void setWSID_1(WSID WSID_1) {
      writeAccess();
      _idWSID_1 = WSID_1;
   }

   /**
    * @param WSID_1Hc                                 Can be null
    */
   public final void setWSID_1Hc(Integer WSID_1Hc) {
      writeAccess();
      _iWSID_1Hc = WSID_1Hc;
   }

   /**
    * Sets the key that specifies the workspace 2
    * associated with the activity instance.
    * @param WSID_2                                   @@ Can be null
    */
   public final void setWSID_2(WSID WSID_2) {
      writeAccess();
      _idWSID_2 = WSID_2;
   }

   /**
    * @param WSID_2Hc                                 Can be null
    */
   public final void setWSID_2Hc(Integer WSID_2Hc) {
      writeAccess();
      _iWSID_2Hc = WSID_2Hc;
   }

   /** Sets the loop counter of this activity instance.
    * @param loopCounter                              Can be null
    */
   public final void setLoopCounter(Integer loopCounter) {
      writeAccess();
      _iLoopCounter = loopCounter;
   }

   /** Sets the number of awaited activities.
    * @param awaitedActivities
    */
   public final void setAwaitedActivities(int awaitedActivities) {
      writeAccess();
      _iAwaitedActivities = awaitedActivities;
   }

   /**
    * Sets the version id used for optimistic locking.
    * This set method is needed by the TOM only, internal use only
    * DO NOT USE
    * @param versionId
    */
   final void setVersionId(short versionId) {
      // Changing the version id marks the object as written like any other field.
      writeAccess();
      _sVersionId = versionId;
   }




   ///////////////////////////////////////////////////////////////////////////
   //
   //  Keys
   //
   ///////////////////////////////////////////////////////////////////////////

   /** Gets the primary key of this ActivityInstance object.
    *
    * @return the primary key of the ActivityInstance object
    */
   public final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }

   final SecondaryKey[] getSelectUniqueSecondaryKeys() {
      // These keys must list the ids in the same order as the inter-transaction cache lookups,
      // which build keys from PIID, ATID and the optional ids.
      return new SecondaryKey[] {new SecondaryKey( new Object[] {_idPIID, _idATID, _idEHIID, _idEnclosingFEIID}),
                               new SecondaryKey(new Object[] { _idPIID, _idATID, _idEHIID, _idEnclosingFEIID, }),
                               new SecondaryKey(new Object[] { _idPIID, _idATID, _idEnclosingFEIID, _idEHIID, }),
                               new SecondaryKey( new Object[] {_idPIID, _idATID, _idEHIID, _idEnclosingFEIID})};
   }

   /**
    * When object gets put into tom cache, reset the byte arrays if any in related data fields,
    * to save memory.
    * @param resetByteArray
    * @param resetSerializable    Reset also the deserialized data
    */
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
   {
      // Dropping bytes keeps only the deserialized object; dropping the object as well leaves only
      // whatever bytes remain.
      if (resetByteArray)
      {
         resetByteArray();
      }

      if (resetSerializable)
      {
         resetSerializable();
      }

      // The template reference is not kept across transactions.
      resetCachedRelations();
   }

   /**
    * reset the byte arrays in related data fields, to save memory.
    */
   private final void resetByteArray()
   {
      // Bytes are dropped only when the deserialized object exists, so the value can still be
      // restored.
      if (_objUnhandledException != null)
      {
          _objUnhandledExceptionByArr = null;
      }
      if (_objPendingRequestData != null)
      {
          _objPendingRequestDataByArr = null;
      }
   }

   /**
    * Reset deserialized data in fields
    */
   private final void resetSerializable()
   {
      _objUnhandledException            = null;
      _objPendingRequestData            = null;
   }

   /**
    * @return  false if any difference
    */
   final boolean compareSerializable()
   {
      // Returns false when an object's fresh serialization differs from its stored bytes, which
      // shows the object changed after it was read; fields with no deserialized object are treated
      // as equal.
      boolean compareResult = true;
      byte[] b = null;

      // unhandledException
      if (compareResult)
      {
         if (_objUnhandledException != null)
         {
            b = TomObjectBase.serializedObject(_objUnhandledException, null, true);
            compareResult = Arrays.equals(b, _objUnhandledExceptionByArr);
         }
      }

      // pendingRequestData
      if (compareResult)
      {
         if (_objPendingRequestData != null)
         {
            b = TomObjectBase.serializedObject(_objPendingRequestData, null, true);
            compareResult = Arrays.equals(b, _objPendingRequestDataByArr);
         }
      }

      return compareResult;
   }



   private final void resetCachedRelations()
   {
      _rActivityTemplate  = null;
   }



   ///////////////////////////////////////////////////////////////////////////
   //
   //  WorkItemEntity entity methods - implementation
   //
   ///////////////////////////////////////////////////////////////////////////

   /**
    * Returns the OID, that means the AIID of this activity instance
    * @return
    */
   public OID getOID()
   {
      return _pk._idAIID;
   }

   /**
    * Returns the ATID as the TemplateID.
    * @return
    */
   public OID getTemplateID()
   {
      return _idATID;
   }

   /**
    * Returns the objecttype of the OID.
    * @return
    */
   public int getObjectType()
   {
      // Object type 1 marks an activity instance in work item handling.
      return 1;
   }

   /**
    * Returns the hashcode reference for the instance.
    * @param pattern
    * @return
    */
   public Integer getWSID_HC(int pattern)
   {
      // Pattern 0 selects workspace 1 and pattern 1 workspace 2; any other value throws.
      if (pattern == 0)
         return _iWSID_1Hc;
      else
      if (pattern == 1)
         return _iWSID_2Hc;
      throw new IllegalArgumentException("sharingPattern" + pattern);
   }

   /**
    * Returns the workspace reference for the instance.
    * @param pattern
    * @return
    */
   public WSID getWSID(int pattern)
   {
      if (pattern == 0)
         return _idWSID_1;
      else
      if (pattern == 1)
         return _idWSID_2;
      throw new IllegalArgumentException("sharingPattern" + pattern);
   }

   /**
    * Set the workspace reference for the instance
    * @param wsid Reference for the work space
    * @param pattern
    */
   public void setWSID(WSID wsid, int pattern)
   {
      if (pattern == 0)
         setWSID_1(wsid);
      else
      if (pattern == 1)
         setWSID_2(wsid);
      else
         throw new IllegalArgumentException("sharingPattern" + pattern);
   }

   /**
    * Set the hashcode reference for the instance
    * @param hc Hashcode for the workspace set
    * @param pattern
    */
   public void setWSID_HC(Integer hc, int pattern)
   {
      if (pattern == 0)
         setWSID_1Hc(hc);
      else
      if (pattern == 1)
         setWSID_2Hc(hc);
      else
         throw new IllegalArgumentException("sharingPattern" + pattern);
   }

   final boolean isTemplate()
   {
      return false;
   }


   ///////////////////////////////////////////////////////////////////////////
   //
   //  Others
   //
   ///////////////////////////////////////////////////////////////////////////
   final void copyDataMember(TomObjectBase t) {

      super.copyDataMember(t);
      ActivityInstanceB o = (ActivityInstanceB) t;
      _idATID = o._idATID;
      _idSIID = o._idSIID;
      _idPIID = o._idPIID;
      _idPTID = o._idPTID;
      _idEHIID = o._idEHIID;
      _idEnclosingFEIID = o._idEnclosingFEIID;
      _idICIID = o._idICIID;
      _idParentAIID = o._idParentAIID;
      _idErrorEventATID = o._idErrorEventATID;
      _idPTKIID = o._idPTKIID;
      _idATKIID = o._idATKIID;
      _idInvokedInstanceID = o._idInvokedInstanceID;
      _enInvokedInstanceType = o._enInvokedInstanceType;
      _enState = o._enState;
      _enBpmnState = o._enBpmnState;
      // The array is cloned so the copy and the source never share it; serialized fields are
      // shared as they stand.
      _triTransCondValues = (TriStateArray)(o._triTransCondValues.clone());
      _iNumberLinksEvaluated = o._iNumberLinksEvaluated;
      _tsFinished = o._tsFinished;
      _tsActivated = o._tsActivated;
      _tsFirstActivated = o._tsFirstActivated;
      _tsStarted = o._tsStarted;
      _tsLastModified = o._tsLastModified;
      _tsLastStateChange = o._tsLastStateChange;
      _strOwner = o._strOwner;
      _strDescription = o._strDescription;
      _iLinkOrderNumber = o._iLinkOrderNumber;
      _strSchedulerTaskId = o._strSchedulerTaskId;
      _tsExpires = o._tsExpires;
      _bContinueOnError = o._bContinueOnError;
      _objUnhandledException      = o._objUnhandledException;
      _objUnhandledExceptionByArr = o._objUnhandledExceptionByArr;
      _enStopReason = o._enStopReason;
      _iPreviousState = o._iPreviousState;
      _iInvocationCounter = o._iInvocationCounter;
      _lForEachStartCounterValue = o._lForEachStartCounterValue;
      _lForEachFinalCounterValue = o._lForEachFinalCounterValue;
      _lForEachCurrentCounterValue = o._lForEachCurrentCounterValue;
      _lForEachCompletedBranches = o._lForEachCompletedBranches;
      _lForEachFailedBranches = o._lForEachFailedBranches;
      _lForEachMaxComplBranches = o._lForEachMaxComplBranches;
      _lForEachAwaitedBranches = o._lForEachAwaitedBranches;
      _bIs51Activity = o._bIs51Activity;
      _bMayHaveSubprocess = o._bMayHaveSubprocess;
      _bSkipRequested = o._bSkipRequested;
      _idJumpTargetATID = o._idJumpTargetATID;
      _enSubState = o._enSubState;
      _objPendingRequestData            = o._objPendingRequestData;
      _objPendingRequestDataByArr       = o._objPendingRequestDataByArr;
      _idXTID = o._idXTID;
      _iExpirationCounter = o._iExpirationCounter;
      _tsPreviousExpirationDate = o._tsPreviousExpirationDate;
      _idTargetIORAIID = o._idTargetIORAIID;
      _strDisplayIdExt = o._strDisplayIdExt;
      _lMaxCompensationNumber = o._lMaxCompensationNumber;
      _idWSID_1 = o._idWSID_1;
      _iWSID_1Hc = o._iWSID_1Hc;
      _idWSID_2 = o._idWSID_2;
      _iWSID_2Hc = o._iWSID_2Hc;
      _iLoopCounter = o._iLoopCounter;
      _iAwaitedActivities = o._iAwaitedActivities;
      _sVersionId = o._sVersionId;
   }

   final static String [] aStrColumnNames =
   {
      "ATID", "SIID", "PIID", "PTID", "EHIID", "enclosingFEIID", "ICIID", "parentAIID",
      "errorEventATID", "pTKIID", "aTKIID", "invokedInstanceID", "invokedInstanceType", "state",
      "bpmnState", "transCondValues", "numberLinksEvaluated", "finished", "activated",
      "firstActivated", "started", "lastModified", "lastStateChange", "owner", "description",
      "linkOrderNumber", "schedulerTaskId", "expires", "continueOnError", "unhandledException",
      "stopReason", "previousState", "invocationCounter", "forEachStartCounterValue",
      "forEachFinalCounterValue", "forEachCurrentCounterValue", "forEachCompletedBranches",
      "forEachFailedBranches", "forEachMaxComplBranches", "forEachAwaitedBranches",
      "is51Activity", "mayHaveSubprocess", "skipRequested", "jumpTargetATID", "subState",
      "pendingRequestData", "XTID", "expirationCounter", "previousExpirationDate",
      "targetIORAIID", "displayIdExt", "maxCompensationNumber", "WSID_1", "WSID_1Hc", "WSID_2",
      "WSID_2Hc", "loopCounter", "awaitedActivities", "versionId"
   };

   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   public final String[] getColumnValues()
   {
      // Size 59 matches the column names array; both must change together when a column is added.
      String[] r = new String[59];
      r[0] = String.valueOf(_idATID);
      r[1] = String.valueOf(_idSIID);
      r[2] = String.valueOf(_idPIID);
      r[3] = String.valueOf(_idPTID);
      r[4] = String.valueOf(_idEHIID);
      r[5] = String.valueOf(_idEnclosingFEIID);
      r[6] = String.valueOf(_idICIID);
      r[7] = String.valueOf(_idParentAIID);
      r[8] = String.valueOf(_idErrorEventATID);
      r[9] = String.valueOf(_idPTKIID);
      r[10] = String.valueOf(_idATKIID);
      r[11] = String.valueOf(_idInvokedInstanceID);
      r[12] = getInvokedInstanceTypeAsString();
      r[13] = getStateAsString();
      r[14] = getBpmnStateAsString();
      r[15] = String.valueOf(_triTransCondValues);
      r[16] = String.valueOf(_iNumberLinksEvaluated);
      r[17] = String.valueOf(_tsFinished);
      r[18] = String.valueOf(_tsActivated);
      r[19] = String.valueOf(_tsFirstActivated);
      r[20] = String.valueOf(_tsStarted);
      r[21] = String.valueOf(_tsLastModified);
      r[22] = String.valueOf(_tsLastStateChange);
      r[23] = String.valueOf(_strOwner);
      r[24] = String.valueOf(_strDescription);
      r[25] = String.valueOf(_iLinkOrderNumber);
      r[26] = String.valueOf(_strSchedulerTaskId);
      r[27] = String.valueOf(_tsExpires);
      r[28] = String.valueOf(_bContinueOnError);
         // Serialized fields show only their state or byte length, never their content.
         if ( _objUnhandledException == null && _objUnhandledExceptionByArr == null )
         {
            r[29] = "null";
         }
         else
         if (_objUnhandledExceptionByArr == null)
         {
            r[29] = "(Object not serialized)";
         }
         else
         {
            r[29] = "(ObjectType) Length: " + _objUnhandledExceptionByArr.length;
         }
      r[30] = getStopReasonAsString();
      r[31] = String.valueOf(_iPreviousState);
      r[32] = String.valueOf(_iInvocationCounter);
      r[33] = String.valueOf(_lForEachStartCounterValue);
      r[34] = String.valueOf(_lForEachFinalCounterValue);
      r[35] = String.valueOf(_lForEachCurrentCounterValue);
      r[36] = String.valueOf(_lForEachCompletedBranches);
      r[37] = String.valueOf(_lForEachFailedBranches);
      r[38] = String.valueOf(_lForEachMaxComplBranches);
      r[39] = String.valueOf(_lForEachAwaitedBranches);
      r[40] = String.valueOf(_bIs51Activity);
      r[41] = String.valueOf(_bMayHaveSubprocess);
      r[42] = String.valueOf(_bSkipRequested);
      r[43] = String.valueOf(_idJumpTargetATID);
      r[44] = getSubStateAsString();
         if ( _objPendingRequestData == null && _objPendingRequestDataByArr == null )
         {
            r[45] = "null";
         }
         else
         if (_objPendingRequestDataByArr == null)
         {
            r[45] = "(Object not serialized)";
         }
         else
         {
            r[45] = "(ObjectType) Length: " + _objPendingRequestDataByArr.length;
         }
      r[46] = String.valueOf(_idXTID);
      r[47] = String.valueOf(_iExpirationCounter);
      r[48] = String.valueOf(_tsPreviousExpirationDate);
      r[49] = String.valueOf(_idTargetIORAIID);
      r[50] = String.valueOf(_strDisplayIdExt);
      r[51] = String.valueOf(_lMaxCompensationNumber);
      r[52] = String.valueOf(_idWSID_1);
      r[53] = String.valueOf(_iWSID_1Hc);
      r[54] = String.valueOf(_idWSID_2);
      r[55] = String.valueOf(_iWSID_2Hc);
      r[56] = String.valueOf(_iLoopCounter);
      r[57] = String.valueOf(_iAwaitedActivities);
      r[58] = String.valueOf(_sVersionId);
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
      // 31 is binary 11111, meaning all five mandatory fields, indices 0 to 4, must be set.
      return 31L;
   }

   transient ActivityTemplateB _rActivityTemplate;

   // values for member abstraction of type invokedInstanceType.
   public static final int INVOKED_INSTANCE_TYPE_NOT_SET = 0;
   public static final int INVOKED_INSTANCE_TYPE_INLINE_TASK = 1;
   public static final int INVOKED_INSTANCE_TYPE_CHILD_TASK = 2;
   public static final int INVOKED_INSTANCE_TYPE_CHILD_PROCESS = 3;

   // values for member abstraction of type state.
   public static final int STATE_INACTIVE = 1;
   public static final int STATE_READY = 2;
   public static final int STATE_RUNNING = 3;
   public static final int STATE_SKIPPED = 4;
   public static final int STATE_FINISHED = 5;
   public static final int STATE_FAILED = 6;
   public static final int STATE_TERMINATED = 7;
   public static final int STATE_CLAIMED = 8;
   public static final int STATE_TERMINATING = 9;
   public static final int STATE_FAILING = 10;
   public static final int STATE_WAITING = 11;
   public static final int STATE_EXPIRED = 12;
   public static final int STATE_STOPPED = 13;
   public static final int STATE_PROCESSING_UNDO = 14;
   // the same state values under the names the BPMN navigation uses.
   public static final int STATE_INITIAL = STATE_INACTIVE;
   public static final int STATE_CANCELED = STATE_SKIPPED;
   public static final int STATE_COMPLETED = STATE_FINISHED;
   public static final int STATE_EVENTWAIT = STATE_WAITING;

   // values for member abstraction of type bpmnState.
   public static final int BPMN_STATE_NOT_APPLICABLE = 0;
   public static final int BPMN_STATE_INACTIVE = 1;
   public static final int BPMN_STATE_READY = 2;
   public static final int BPMN_STATE_ACTIVE = 3;
   public static final int BPMN_STATE_COMPLETING = 4;
   public static final int BPMN_STATE_COMPLETED = 5;
   public static final int BPMN_STATE_FAILED = 6;
   public static final int BPMN_STATE_TERMINATED = 7;
   public static final int BPMN_STATE_COMPENSATING = 8;
   public static final int BPMN_STATE_COMPENSATED = 9;
   public static final int BPMN_STATE_WITHDRAWN = 10;

   // values for member abstraction of type stopReason.
   public static final int STOP_REASON_UNSPECIFIED = 1;
   public static final int STOP_REASON_ACTIVATION_FAILED = 2;
   public static final int STOP_REASON_IMPLEMENTATION_FAILED = 3;
   public static final int STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED = 4;
   public static final int STOP_REASON_EXIT_CONDITION_FALSE = 5;

   // values for member abstraction of type subState.
   public static final int SUB_STATE_NONE = 0;
   public static final int SUB_STATE_EXPIRING = 1;
   public static final int SUB_STATE_SKIPPING = 2;
   public static final int SUB_STATE_RESTARTING = 3;
   public static final int SUB_STATE_FINISHING = 4;
   public static final int SUB_STATE_FAILING = 5;

   /** TomObjectPkBase object for primary key of type ActivityInstanceB
    */
   ActivityInstanceBPrimKey _pk;

   private static final long serialVersionUID = 1L;

   /** regular column */
   ATID _idATID;

   /** regular column */
   SIID _idSIID;

   /** regular column */
   PIID _idPIID;

   /** regular column */
   PTID _idPTID;

   /** regular column */
   EHIID _idEHIID;

   /** regular column */
   FEIID _idEnclosingFEIID;

   /** regular column */
   ICIID _idICIID;

   /** regular column */
   AIID _idParentAIID;

   /** regular column */
   ATID _idErrorEventATID;

   /** regular column */
   TKIID _idPTKIID;

   /** regular column */
   TKIID _idATKIID;

   /** regular column */
   OID _idInvokedInstanceID;

   /** regular column */
   int _enInvokedInstanceType = INVOKED_INSTANCE_TYPE_NOT_SET;

   /** regular column */
   int _enState = STATE_INACTIVE;

   /** regular column */
   int _enBpmnState = BPMN_STATE_NOT_APPLICABLE;

   /** regular column */
   TriStateArray _triTransCondValues;

   /** regular column */
   int _iNumberLinksEvaluated = 0;

   /** regular column */
   UTCDate _tsFinished;

   /** regular column */
   UTCDate _tsActivated;

   /** regular column */
   UTCDate _tsFirstActivated;

   /** regular column */
   UTCDate _tsStarted;

   /** regular column */
   UTCDate _tsLastModified;

   /** regular column */
   UTCDate _tsLastStateChange;

   /** regular column */
   String _strOwner;

   /**
    * Length limits are counted in characters of the Java string.
    */
   public static final int STROWNER_LENGTH = 128;

   /** regular column */
   String _strDescription;

   public static final int STRDESCRIPTION_LENGTH = 254;

   /** regular column */
   Integer _iLinkOrderNumber;

   /** regular column */
   String _strSchedulerTaskId;

   public static final int STRSCHEDULERTASKID_LENGTH = 254;

   /** regular column */
   UTCDate _tsExpires;

   /** regular column */
   boolean _bContinueOnError;

   /** regular column */
   Serializable _objUnhandledException;

   byte[] _objUnhandledExceptionByArr;

   /** regular column */
   int _enStopReason = STOP_REASON_UNSPECIFIED;

   /** regular column */
   Integer _iPreviousState;

   /** regular column */
   int _iInvocationCounter = 0;

   /** regular column */
   Long _lForEachStartCounterValue;

   /** regular column */
   Long _lForEachFinalCounterValue;

   /** regular column */
   Long _lForEachCurrentCounterValue;

   /** regular column */
   Long _lForEachCompletedBranches;

   /** regular column */
   Long _lForEachFailedBranches;

   /** regular column */
   Long _lForEachMaxComplBranches;

   /** regular column */
   Long _lForEachAwaitedBranches;

   /** regular column */
   boolean _bIs51Activity = true;

   /** regular column */
   Boolean _bMayHaveSubprocess;

   /** regular column */
   boolean _bSkipRequested = false;

   /** regular column */
   ATID _idJumpTargetATID;

   /** regular column */
   int _enSubState = SUB_STATE_NONE;

   /** regular column */
   Serializable _objPendingRequestData;

   byte[] _objPendingRequestDataByArr;

   /** regular column */
   XTID _idXTID;

   /** regular column */
   Integer _iExpirationCounter;

   /** regular column */
   UTCDate _tsPreviousExpirationDate;

   /** regular column */
   AIID _idTargetIORAIID;

   /** regular column */
   String _strDisplayIdExt;

   public static final int STRDISPLAYIDEXT_LENGTH = 32;

   /** regular column */
   Long _lMaxCompensationNumber;

   /** regular column */
   WSID _idWSID_1;

   /** regular column */
   Integer _iWSID_1Hc;

   /** regular column */
   WSID _idWSID_2;

   /** regular column */
   Integer _iWSID_2Hc;

   /** regular column */
   Integer _iLoopCounter;

   /** regular column */
   int _iAwaitedActivities = 0;

   /** optimistic locking column */
   short _sVersionId = 0;
}
