package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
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
 * Tom class representing
 * database table ScopeInstanceB
 *
 */
public class ScopeInstanceB extends TomInstanceBase implements Serializable
{
   /**
    * Internal white box constructor.
    */
   ScopeInstanceB(ScopeInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }
   
   /**
    * Copy constructor.
    */
   public ScopeInstanceB(ScopeInstanceB o)
   {
      super(o);
      // The primary key is copied so that the new instance does not share a mutable key with the
      // source.
      _pk = new ScopeInstanceBPrimKey(o._pk);
      copyDataMember(o);
   }

   /**
    * Internal helper method to check if this class is referenced by
    * a predefined query table.
    */
   @Override
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Acquire a X lock on db record with given primary key
    * if record exists in database.
    * If persistence is disabled lock will not be requested!
    * @return number of rows found in db
    */
   public static final int getXLockOnDb(Tom tom, SIID SIID)
   {
      int updatedRows = 0;
      // request x lock only if object is persistent.
      if (SIID.isPersistent())
      {
         // Takes the lock through a dummy UPDATE on the row. The return value is 0 when the row is
         // absent or SIID is not persistent.
         ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(SIID);
         try
         {
            updatedRows = DbAccScopeInstanceB.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   /**
    * Method get
    *
    * Note that returned object always needs to be used within
    * calling transaction. A cache "on demand" database read is
    * done automatically if necessary.
    *
    * Returned object can be null if object with given key has
    * not been found.
    *
    * For object of persistent classes the forUpdate parameter
    * specifies whether the transaction wants to update the
    * Java Bean attributes.
    *
    * @param tom    Tom with database context this object belongs to
    * @param SIID    primary key of ScopeInstanceB object to be returned
    * @param forUpdate if true attribute setters may be called
    * @return the ScopeInstanceB object requested
    * @throws TomSQLException if error occured reading database,
    *          e.g. not allowed in current database context.
    */
   public static ScopeInstanceB get(Tom tom, SIID SIID,
         boolean forUpdate)
   {
      Assert.precondition(SIID != null, "(SIID != null)");
      return get(tom, SIID, SIID.isPersistent(), tom._instanceCaches._scopeInstanceBCache, forUpdate);
   }

   /**
    * Internal (hidden) get method
    *
    * @param tom    Tom with database context this object belongs to
    * @param SIID    primary key of ScopeInstanceB object to be returned
    * @param bPersistent true if persistent objects are requested
    * @param cache cache to use
    * @param forUpdate if true attribute setters may be called
    * @return the ScopeInstanceB object requested
    * @throws TomSQLException if error occured reading database,
    *          e.g. not allowed in current database context.
    */
   final static ScopeInstanceB get(Tom tom, SIID SIID,
         boolean bPersistent, TomInstanceCache<ScopeInstanceB> cache, boolean forUpdate)
   {
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(SIID);
      ScopeInstanceB tomObject = cache.get(tom, pk, forUpdate);
      // found cached object that matches update request ->
      // use this cached object, otherwise continue
      if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      {
         return tomObject;
      }
      if (bPersistent)
      {
         // A fresh holder is flagged as not new and persistent, because its data comes from an
         // existing row.
         tomObject = new ScopeInstanceB(pk, false, true);
         try
         {
            // select object from db
            if (DbAccScopeInstanceB.select(tom, pk, tomObject, forUpdate))
            {
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               // remove older cache entry and add new from db
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            else
            {
               return null;
            }
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      else
      {
         // Transient objects live only in the cache, so a cache miss means there is no such
         // object.
         return null;
      }
      return tomObject;
   }

   /**
    * Delete method
    * @param tom TomDatabaseContext in which action is done.
    * @param SIID         PK field 'SIID'
    * @exception TomSQLException When locking of database record could not
    *            be done in this transaction context.
    * @return Number of deleted table rows
    */
   final static int delete(Tom tom, SIID SIID, TomInstanceCache<ScopeInstanceB> tomCache,
         boolean isPersistent)
   {
      // This and deleteByPIID return a row count. Here it is 1 when only the cache entry is
      // removed. When a DB delete runs, its row count overrides that value.
      Assert.precondition(SIID != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(SIID));
      }

      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(SIID);
      ScopeInstanceB tomObject = tomCache.get(tom, pk, false);

      int rowsDeleted = 0;
      boolean doDeleteInDb = true;                           
      if (tomObject != null)
      {
         //always update the cache in case of delete too.
         if (tomCache.delete(pk) != null)
         {
            rowsDeleted = 1;
         }
         //if the object is new we do not need to delete from DB
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }                                                                            
      // delete db record if object is persistent
      // exception will be thrown if locking failed
      if (doDeleteInDb && isPersistent)
      {
         try
         {
            //delete db record
            rowsDeleted = DbAccScopeInstanceB.delete(tom, pk);
            // we have uncommitted updates here, notify!
            if (rowsDeleted > 0)
            {
               // The transaction is notified only when a row was actually removed, so a delete
               // that matched nothing leaves no uncommitted-update mark.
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

   /**
    * select ScopeInstanceByParentSIID from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param parentSIID column 'parentSIID', not null
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDParentSIID(TomInstanceCache<ScopeInstanceB> tomCache,
      PIID PIID, SIID parentSIID, boolean forUpdate)
   {
      Assert.assertion(parentSIID != null, "parentSIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getParentSIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getParentSIID().equals(parentSIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            // The immutable empty list is replaced only on the first match, so queries with no
            // matches allocate nothing. Callers must not add to an empty result.
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByParentSIID from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param parentSIID column 'parentSIID', not null
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDParentSIID(Tom tom,
      PIID PIID, SIID parentSIID, TomInstanceCache<ScopeInstanceB> cache, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      // A single scratch object is refilled by every fetch. It must be copied before caching,
      // otherwise every cached entry would alias the last row.
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDParentSIID
               (tom, PIID, parentSIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               // The copy constructor detaches the row from the reused fetch buffer.
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
         // The cursor is closed on every path, including a TomSQLException thrown from the catch
         // block.
         if (jr != null)
         {
            jr.close();
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceBByParent from cache
    *
    * @param tomCache cache to select from
    * @param parentCompSIID not null of parent ScopeInstance object
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByParentCompSIID(TomInstanceCache<ScopeInstanceB> tomCache,
      SIID parentCompSIID, boolean forUpdate)
   {
      Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getParentCompSIID() != null
            && tomObj.getParentCompSIID().equals(parentCompSIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceBByParent from db
    *
    * @param tom the Tom object
    * @param parentCompSIID not null of parent ScopeInstance object
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByParentCompSIID(Tom tom,
      SIID parentCompSIID, TomInstanceCache<ScopeInstanceB> cache, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByParentCompSIID
               (tom, parentCompSIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByCompBackwards from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param EHIID column 'EHIID'
    * @param enclosingFEIID column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, EHIID EHIID,
      FEIID enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // State is read once per object. Only the four compensation states COMPENSATED,
         // COMPENSATING, COMPENSATION_FAILED and COMPENSATION_FAILING (7, 4, 8, 11) qualify.
         int state = tomObj.getState();
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEHIID() != null
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID)
            && (state == STATE_COMPENSATED || state == STATE_COMPENSATING || 
               state == STATE_COMPENSATION_FAILED || state == STATE_COMPENSATION_FAILING))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByCompBackwards from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param EHIID column 'EHIID'
    * @param enclosingFEIID column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(Tom tom,
      PIID PIID, STID STID, EHIID EHIID, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIID
               (tom, PIID, STID, EHIID, enclosingFEIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByCompBackwards from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param EHIID column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, EHIID EHIID,
      boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEHIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID() == null
            && (state == STATE_COMPENSATED || state == STATE_COMPENSATING || 
               state == STATE_COMPENSATION_FAILED || state == STATE_COMPENSATION_FAILING))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByCompBackwards from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param EHIID column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(Tom tom,
      PIID PIID, STID STID, EHIID EHIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull
               (tom, PIID, STID, EHIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByCompBackwards from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param enclosingFEIID column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, FEIID enclosingFEIID,
      boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID)
            && tomObj.getEHIID() == null
            && (state == STATE_COMPENSATED || state == STATE_COMPENSATING || 
               state== STATE_COMPENSATION_FAILED|| state == STATE_COMPENSATION_FAILING))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByCompBackwards from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param enclosingFEIID column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(Tom tom,
      PIID PIID, STID STID, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID
               (tom, PIID, STID, enclosingFEIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByCompBackwards from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getEHIID() == null
            && tomObj.getEnclosingFEIID() == null
            && (state == STATE_COMPENSATED || state == STATE_COMPENSATING || 
               state == STATE_COMPENSATION_FAILED || state == STATE_COMPENSATION_FAILING))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByCompBackwards from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(Tom tom,
      PIID PIID, STID STID, TomInstanceCache<ScopeInstanceB> cache, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull
               (tom, PIID, STID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIState from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDenclosingFEIID(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, EHIID EHIID,
      FEIID enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEHIID() != null
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIState from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDenclosingFEIID(Tom tom,
      PIID PIID, STID STID, int state, EHIID EHIID, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDenclosingFEIID
               (tom, PIID, STID, state, EHIID, enclosingFEIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIState from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnull(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, EHIID EHIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEHIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID() == null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIState from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnull(Tom tom,
      PIID PIID, STID STID, int state, EHIID EHIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDenclosingFEIIDnull
               (tom, PIID, STID, state, EHIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIState from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIID(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, FEIID enclosingFEIID,
      boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID)
            && tomObj.getEHIID() == null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIState from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIID(Tom tom,
      PIID PIID, STID STID, int state, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIID
               (tom, PIID, STID, state, enclosingFEIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIState from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEHIID() == null
            && tomObj.getEnclosingFEIID() == null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIState from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(Tom tom,
      PIID PIID, STID STID, int state, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull
               (tom, PIID, STID, state, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIStateEOData from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, EHIID EHIID,
      FEIID enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEHIID() != null
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }

      // Sort list by scopeComplNumber
      int size2 = result.size();
      // Swap sort by scopeComplNumber in ascending order. Each element i is compared with every
      // later j, and oi/oj are swapped locally so that oi always holds the current minimum for
      // slot i. With n matches this does about n*n/2 comparisons, which is acceptable for the
      // small cache result lists. Equal numbers are never swapped.
      for (int i = 0; i < (size2 - 1); i++)
      {
         ScopeInstanceB oi = result.get(i);
         for (int j = i; j < size2; j++)
         {
            ScopeInstanceB oj = result.get(j);
            if (oi.getScopeComplNumber() > oj.getScopeComplNumber())
            {
               result.set(i, oj);
               result.set(j, oi);
               ScopeInstanceB tmp = oi;
               oi = oj;
               oj = tmp;
            }
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIStateEOData from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(Tom tom,
      PIID PIID, STID STID, int state, EHIID EHIID, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDenclosingFEIIDOrdered
               (tom, PIID, STID, state, EHIID, enclosingFEIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIStateEOData from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, EHIID EHIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEHIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID() == null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }

      // Sort list by scopeComplNumber
      int size2 = result.size();
      // Sorts ascending by scopeComplNumber so that the cache result has the same order as the
      // ordered DB fetch.
      for (int i = 0; i < (size2 - 1); i++)
      {
         ScopeInstanceB oi = result.get(i);
         for (int j = i; j < size2; j++)
         {
            ScopeInstanceB oj = result.get(j);
            if (oi.getScopeComplNumber() > oj.getScopeComplNumber())
            {
               result.set(i, oj);
               result.set(j, oi);
               ScopeInstanceB tmp = oi;
               oi = oj;
               oj = tmp;
            }
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIStateEOData from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param EHIID optional column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(Tom tom,
      PIID PIID, STID STID, int state, EHIID EHIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered
               (tom, PIID, STID, state, EHIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIStateEOData from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, FEIID enclosingFEIID,
      boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID)
            && tomObj.getEHIID() == null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }

      // Sort list by scopeComplNumber
      int size2 = result.size();
      // Sorts ascending by scopeComplNumber so that the cache result has the same order as the
      // ordered DB fetch.
      for (int i = 0; i < (size2 - 1); i++)
      {
         ScopeInstanceB oi = result.get(i);
         for (int j = i; j < size2; j++)
         {
            ScopeInstanceB oj = result.get(j);
            if (oi.getScopeComplNumber() > oj.getScopeComplNumber())
            {
               result.set(i, oj);
               result.set(j, oi);
               ScopeInstanceB tmp = oi;
               oi = oj;
               oj = tmp;
            }
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIStateEOData from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(Tom tom,
      PIID PIID, STID STID, int state, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered
               (tom, PIID, STID, state, enclosingFEIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIStateEOData from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, int state, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getState() == state
            && tomObj.getEHIID() == null
            && tomObj.getEnclosingFEIID() == null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }

      // Sort list by scopeComplNumber
      int size2 = result.size();
      // Sorts ascending by scopeComplNumber so that the cache result has the same order as the
      // ordered DB fetch.
      for (int i = 0; i < (size2 - 1); i++)
      {
         ScopeInstanceB oi = result.get(i);
         for (int j = i; j < size2; j++)
         {
            ScopeInstanceB oj = result.get(j);
            if (oi.getScopeComplNumber() > oj.getScopeComplNumber())
            {
               result.set(i, oj);
               result.set(j, oi);
               ScopeInstanceB tmp = oi;
               oi = oj;
               oj = tmp;
            }
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIStateEOData from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(Tom tom,
      PIID PIID, STID STID, int state, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered
               (tom, PIID, STID, state, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPIState from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDState(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, int state, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && tomObj.getState() == state)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPIState from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDState(Tom tom,
      PIID PIID, int state, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDState
               (tom, PIID, state, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceB by PIID and STID from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDSTID(TomInstanceCache<ScopeInstanceB> tomCache,
      PIID PIID, STID STID, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceB by PIID and STID from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDSTID(Tom tom,
      PIID PIID, STID STID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTID
               (tom, PIID, STID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceB by PIID from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIID(TomInstanceCache<ScopeInstanceB> tomCache,
      PIID PIID, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceB by PIID from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIID(Tom tom,
      PIID PIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIID
               (tom, PIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select active ScopeInstanceB (failing, running, compensating) by PIID from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDincludeActiveState(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && (state == STATE_FAILING || state == STATE_RUNNING || state == STATE_COMPENSATING))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select active ScopeInstanceB by PIID from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDincludeActiveState(Tom tom,
      PIID PIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDincludeActiveState
               (tom, PIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByParent from cache
    *
    * @param tomCache cache to select from
    * @param parentCompSIID not null of parent ScopeInstance object
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByParentCompSIIDStateOrdered(
      TomInstanceCache<ScopeInstanceB> tomCache, SIID parentCompSIID, int state, boolean forUpdate)
   {
      Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getParentCompSIID() != null
            && tomObj.getParentCompSIID().equals(parentCompSIID)
            && tomObj.getState() == state)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }

      // Sort list by scopeComplNumber
      int size2 = result.size();
      // Same ascending swap sort by scopeComplNumber as in the other cache selects. For example,
      // input numbers 5, 2, 7 become 2, 5, 7. The DB variant relies on the ordering from
      // openFetch...Ordered instead of sorting in Java.
      for (int i = 0; i < (size2 - 1); i++)
      {
         ScopeInstanceB oi = result.get(i);
         for (int j = i; j < size2; j++)
         {
            ScopeInstanceB oj = result.get(j);
            if (oi.getScopeComplNumber() > oj.getScopeComplNumber())
            {
               result.set(i, oj);
               result.set(j, oi);
               ScopeInstanceB tmp = oi;
               oi = oj;
               oj = tmp;
            }
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByParent from db
    *
    * @param tom the Tom object
    * @param parentCompSIID not null of parent ScopeInstance object
    * @param state column 'state'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByParentCompSIIDStateOrdered(Tom tom,
      SIID parentCompSIID, int state, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByParentCompSIIDStateOrdered
               (tom, parentCompSIID, state, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByParentFinished from cache
    *
    * @param tomCache cache to select from
    * @param parentCompSIID not null of parent ScopeInstance object
    * @param STID column 'STID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByParentCompSIIDSTIDFinishedOrdered(
      TomInstanceCache<ScopeInstanceB> tomCache, SIID parentCompSIID, STID STID, boolean forUpdate)
   {
      Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getParentCompSIID() != null
            && tomObj.getParentCompSIID().equals(parentCompSIID)
            && tomObj.getSTID().equals(STID)
            && state == STATE_FINISHED)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }

      // Sort list by scopeComplNumber
      int size2 = result.size();
      // Sorts ascending by scopeComplNumber so that the cache result has the same order as the
      // ordered DB fetch.
      for (int i = 0; i < (size2 - 1); i++)
      {
         ScopeInstanceB oi = result.get(i);
         for (int j = i; j < size2; j++)
         {
            ScopeInstanceB oj = result.get(j);
            if (oi.getScopeComplNumber() > oj.getScopeComplNumber())
            {
               result.set(i, oj);
               result.set(j, oi);
               ScopeInstanceB tmp = oi;
               oi = oj;
               oj = tmp;
            }
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByParentFinished from db
    *
    * @param tom the Tom object
    * @param parentCompSIID not null of parent ScopeInstance object
    * @param STID column 'STID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByParentCompSIIDSTIDFinishedOrdered(Tom tom,
      SIID parentCompSIID, STID STID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByParentCompSIIDSTIDFinishedOrdered
               (tom, parentCompSIID, STID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByLastComp from cache
    *
    * @param tomCache cache to select from
    * @param lastCompSIID not null of last Compensation ScopeInstance object
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByLastCompSIID(
      TomInstanceCache<ScopeInstanceB> tomCache, SIID lastCompSIID, boolean forUpdate)
   {
      Assert.assertion(lastCompSIID != null, "lastCompSIID != null");
      
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getLastCompSIID() != null
            && tomObj.getLastCompSIID().equals(lastCompSIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByLastComp from db
    *
    * @param tom the Tom object
    * @param lastCompSIID not null of last Compensation ScopeInstance object
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByLastCompSIID(Tom tom,
      SIID lastCompSIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByLastCompSIID
               (tom, lastCompSIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByPINotNullATKIID from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param forUpdate indicates, that it is select for update.
    * @return List with entries matching the search condition.
    */
   final static List<ScopeInstanceB> selectCacheByPIIDAdminNotNull(
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) 
         		&& tomObj.getPIID().equals(PIID)
            && tomObj.getATKIID() != null)
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select ScopeInstanceByPINotNullATKIID from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param forUpdate indicates, that it is select for update.
    * @param cache the cache to add objects not found in the cache yet
    * @return List with entries matching the search condition.
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static List<ScopeInstanceB> selectDbByPIIDAdminNotNull(Tom tom,
      PIID PIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result collection
      List<ScopeInstanceB> result = Collections.emptyList();
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDAdminNotNull
               (tom, PIID, forUpdate);
         while (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               cachedObject = new ScopeInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // and add to result collection
            if (result.isEmpty())
            {
               result = new ArrayList<ScopeInstanceB>();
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
   }

   /**
    * select ScopeInstanceByTopLevel from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param isActive column 'isActive'
    * @param forUpdate indicates, that it is select for update.
    * @return an entry matching the search condition or null if no entry found
    */
   final static ScopeInstanceB selectCacheByTopLevelIsActive(DatabaseContext dbCtx,
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, boolean isActive, boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if (tomObj.getPIID().equals(PIID)
            && tomObj.getIsActive() == isActive
            && tomObj.getParentSIID() == null)
         {
            // Unlike the list selects, the key match is checked first. If the single match is
            // persistent but not loaded for update, the loop still breaks and result stays null,
            // so the caller falls back to the DB.
            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            // Stops at the first key match, since the key is treated as unique.
            break;
         }
      }

      // if secondary index is supported by cache and not found
      // in cache right now -> search in cache based on unique key
      if (result == null && tomCache.isInterTransactionCacheEnabled() && PIID.isPersistent())
      {
         // The secondary key layout must match the first entry of getSelectUniqueSecondaryKeys:
         // PIID, isActive and parentSIID, where null means top level.
         SecondaryKey sk = new SecondaryKey(new Object[]{PIID, new Boolean(isActive), null});
         result = tomCache.get(dbCtx, sk, forUpdate);
      }

      return result;
   }

   /**
    * select ScopeInstanceByTopLevel from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param isActive column 'isActive'
    * @param forUpdate indicates, that it is selected for update
    * @param cache cache to add object not found in the cache yet
    * @return an entry matching the search condition or null if no entry found
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static ScopeInstanceB selectDbByTopLevelIsActive(Tom tom,
      PIID PIID, boolean isActive, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByTopLevelIsActive
               (tom, PIID, isActive, forUpdate);
         if (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               // Here the fetch buffer itself is cached without copying. This is possible because
               // at most one row is read and the buffer is not reused afterwards.
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;
            // check if unique
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopeInstanceB");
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

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param EHIID column 'EHIID'
    * @param enclosingFEIID column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return an entry matching the search condition or null if no entry found
    */
   final static ScopeInstanceB selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIID(DatabaseContext dbCtx,
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, boolean isActive, EHIID EHIID,
      FEIID enclosingFEIID, boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result field
      ScopeInstanceB result = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if (tomObj.getEHIID() != null
         		&& tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getIsActive() == isActive
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID))
         {
            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            break;
         }
      }

      // if secondary index is supported by cache and not found
      // in cache right now -> search in cache based on unique key
      if (result == null && tomCache.isInterTransactionCacheEnabled() && PIID.isPersistent())
      {
         // Key order is PIID, STID, isActive, EHIID, enclosingFEIID. It must stay in step with
         // getSelectUniqueSecondaryKeys.
         SecondaryKey sk = new SecondaryKey(new Object[]{PIID, STID, new Boolean(isActive), EHIID, enclosingFEIID});
         result = tomCache.get(dbCtx, sk, forUpdate);
      }

      return result;
   }

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param EHIID column 'EHIID'
    * @param enclosingFEIID column 'enclosingFEIID'
    * @param forUpdate indicates, that it is selected for update
    * @param cache cache to add object not found in the cache yet
    * @return an entry matching the search condition or null if no entry found
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static ScopeInstanceB selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIID(Tom tom,
      PIID PIID, STID STID, boolean isActive, EHIID EHIID, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDIsActiveEHIIDenclosingFEIID
               (tom, PIID, STID, isActive, EHIID, enclosingFEIID, forUpdate);
         if (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;
            // check if unique
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopeInstanceB");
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

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param EHIID column 'EHIID'
    * @param forUpdate indicates, that it is select for update.
    * @return an entry matching the search condition or null if no entry found
    */
   final static ScopeInstanceB selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(DatabaseContext dbCtx,
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, boolean isActive, EHIID EHIID,
      boolean forUpdate)
   {
      Assert.assertion(EHIID != null, "EHIID != null");
      
      // result field
      ScopeInstanceB result = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if (tomObj.getEHIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getIsActive() == isActive
            && tomObj.getEHIID().equals(EHIID)
            && tomObj.getEnclosingFEIID() == null)
         {
            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            break;
         }
      }

      // if secondary index is supported by cache and not found
      // in cache right now -> search in cache based on unique key
      if (result == null && tomCache.isInterTransactionCacheEnabled() && PIID.isPersistent())
      {
         SecondaryKey sk = new SecondaryKey(new Object[]{PIID, STID, new Boolean(isActive), EHIID, null});
         result = tomCache.get(dbCtx, sk, forUpdate);
      }

      return result;
   }

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param EHIID column 'EHIID'
    * @param forUpdate indicates, that it is selected for update
    * @param cache cache to add object not found in the cache yet
    * @return an entry matching the search condition or null if no entry found
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static ScopeInstanceB selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(Tom tom,
      PIID PIID, STID STID, boolean isActive, EHIID EHIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull
               (tom, PIID, STID, isActive, EHIID, forUpdate);
         if (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;
            // check if unique
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopeInstanceB");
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

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is select for update.
    * @return an entry matching the search condition or null if no entry found
    */
   final static ScopeInstanceB selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(DatabaseContext dbCtx,
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, boolean isActive, FEIID enclosingFEIID,
      boolean forUpdate)
   {
      Assert.assertion(enclosingFEIID != null, "enclosingFEIID != null");
      
      // result field
      ScopeInstanceB result = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if (tomObj.getEnclosingFEIID() != null
            && tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getIsActive() == isActive
            && tomObj.getEnclosingFEIID().equals(enclosingFEIID)
            && tomObj.getEHIID() == null)
         {
            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            break;
         }
      }

      // if secondary index is supported by cache and not found
      // in cache right now -> search in cache based on unique key
      if (result == null && tomCache.isInterTransactionCacheEnabled() && PIID.isPersistent())
      {
         // This variant puts enclosingFEIID in the fourth position and null in the fifth. That
         // matches the fourth secondary key, whose order differs from the others.
         SecondaryKey sk = new SecondaryKey(new Object[]{PIID, STID, new Boolean(isActive), enclosingFEIID, null});
         result = tomCache.get(dbCtx, sk, forUpdate);
      }

      return result;
   }

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param enclosingFEIID optional column 'enclosingFEIID'
    * @param forUpdate indicates, that it is selected for update
    * @param cache cache to add object not found in the cache yet
    * @return an entry matching the search condition or null if no entry found
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static ScopeInstanceB selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(Tom tom,
      PIID PIID, STID STID, boolean isActive, FEIID enclosingFEIID, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID
               (tom, PIID, STID, isActive, enclosingFEIID, forUpdate);
         if (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;
            // check if unique
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopeInstanceB");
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

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from cache
    *
    * @param tomCache cache to select from
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param forUpdate indicates, that it is select for update.
    * @return an entry matching the search condition or null if no entry found
    */
   final static ScopeInstanceB selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(DatabaseContext dbCtx,
      TomInstanceCache<ScopeInstanceB> tomCache, PIID PIID, STID STID, boolean isActive,
      boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // check if correct object
         if (tomObj.getPIID().equals(PIID)
            && tomObj.getSTID().equals(STID)
            && tomObj.getIsActive() == isActive
            && tomObj.getEHIID() == null
            && tomObj.getEnclosingFEIID() == null)
         {
            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            break;
         }
      }

      // if secondary index is supported by cache and not found
      // in cache right now -> search in cache based on unique key
      if (result == null && tomCache.isInterTransactionCacheEnabled() && PIID.isPersistent())
      {
         // Both optional ids are null in the key, which matches scopes with neither an event
         // handler nor an enclosing forEach.
         SecondaryKey sk = new SecondaryKey(new Object[]{PIID, STID, new Boolean(isActive), null, null});
         result = tomCache.get(dbCtx, sk, forUpdate);
      }

      return result;
   }

   /**
    * select ScopeInstanceByPIIDSTIDEndedCompByERScope from db
    *
    * @param tom the Tom object
    * @param PIID column 'PIID'
    * @param STID column 'STID'
    * @param isActive column 'isActive'
    * @param forUpdate indicates, that it is selected for update
    * @param cache cache to add object not found in the cache yet
    * @return an entry matching the search condition or null if no entry found
    * @throws TomSQLException thrown in case of unexpected DB error.
    */   
   final static ScopeInstanceB selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(Tom tom,
      PIID PIID, STID STID, boolean isActive, TomInstanceCache<ScopeInstanceB> cache,
      boolean forUpdate)
   {
      // result field
      ScopeInstanceB result = null;
      ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey();
      ScopeInstanceB tomObject = new ScopeInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccScopeInstanceB.openFetchByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull
               (tom, PIID, STID, isActive, forUpdate);
         if (DbAccScopeInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            ScopeInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // found object in cache but forUpdate was requested and cache object was
            // not loaded for update -> don't use cached instance
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }
            // and add db object to cache
            if (cachedObject == null)
            {
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            result = cachedObject;
            // check if unique
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ScopeInstanceB");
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

   /**
    * Delete all entries from cache with matching PIID.
    *
    * @param tomCache cache to use
    * @param PIID column 'PIID'
    * @return Number of deleted cache entries
    */
   final static int deleteCacheByPIID(TomInstanceCache<ScopeInstanceB> tomCache,
      PIID PIID)
   {
      // result collection
      List<ScopeInstanceBPrimKey> resultPks = new ArrayList<ScopeInstanceBPrimKey>();
      // PKs are collected first and deleted in a second loop, because deleting inside the index
      // loop would shift cache positions and skip entries.
      int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ScopeInstanceB tomObj = tomCache.get(i);
         // add PK to result list if keys matches
         if (tomObj.getPIID().equals(PIID))
         {
            resultPks.add(tomObj._pk);
         }
      }
      // delete found objects from cache
      size = resultPks.size();
      for (int i = 0; i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }

   /**
    * Delete all entries from cache and db with matching PIID.
    *
    * @param tom          Tom object for deleting on DB
    * @param PIID column 'PIID'
    * @return Number of deleted table rows
    */
   final static int deleteByPIID(Tom tom, PIID PIID,
          TomInstanceCache<ScopeInstanceB> tomCache, boolean isPersistent)
   {
      Assert.precondition(PIID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(PIID));
      }

      int rowsDeleted = 0;

      // The cache count is overwritten by the DB count when isPersistent is set. The returned
      // value is therefore the cache count only for transient data.
      rowsDeleted = deleteCacheByPIID(tomCache, PIID);

      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccScopeInstanceB.deleteDbByPIID(tom, PIID);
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

   // *** Tom INTERNAL Methods ***

   /**
    * Internal method:
    * Create the INSERT statement.
    */
   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
   {
      return DbAccScopeInstanceB.newInsertStatement(dbCtx);
   }

   /**
    * Internal method:
    * Set parameters for precompiled INSERT statement.
    */
   @Override
   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
      throws SQLException
   {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccScopeInstanceB.setParametersForInsertStmt(tom, this, pstmt);
   }

   /**
    * Internal method:
    * Execute precompiled INSERT statement.
    */
   @Override
   final void insertDb(DatabaseContext dbCtx)
      throws SQLException
   {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccScopeInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      // we have uncommitted updates here, notify!
      dbCtx.notifyUncommittedUpdates();                                                        
      // On Oracle without batch updates, LOB columns are written in a separate step after the row
      // exists.
      if (dbCtx.getDbSystem().isOracle()
            && !dbCtx.getDbSystem().supportsBatchUpdates())
      {
         updateLobs4Oracle(dbCtx);
      }   
   }

   /**
    * Internal method:
    * Access for DDL generated UPDATE statement.
    */
   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom)
      throws SQLException
   {
      return DbAccScopeInstanceB.newUpdateStatement(tom);
   }

   /**
    * Internal method:
    * Access to DDL generated UPDATE statement.
    */
   @Override
   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
      throws SQLException
   {
      DbAccScopeInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
   }


   /**
    * Internal method:
    * Make sure that DB record can be updated in this tx.
    */
   @Override
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
      throws SQLException
   {
      return DbAccScopeInstanceB.verifyVersionAndLock
         (dbCtx, _pk, getVersionId(), forUpdate);
   }

   /**
    * Internal method:
    * Update LOB columns on ORACLE platform.
    */
   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx)
      throws SQLException
   {
      // Only valid on Oracle. The assertion guards callers that skip the platform check.
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccScopeInstanceB.updateLobs4Oracle(dbCtx, this);
   }


   // *** Association Support ***

   /**
    * @return the scope instances enclosed by this scope instance
    */
   public final List<ScopeInstanceB> getEnclosedScopeInstancesB(Tom tom)
   {
      // query not possible if PIID is null or SIID is null
      if (_idPIID == null || _pk._idSIID == null)
      {
         return Collections.emptyList();
      }
      return tom.getEnclosedScopeInstancesB(_idPIID, _pk._idSIID);
   }


   /**
    * @return the compensable scope instances enclosed by this scope instance
    */
   public final List<ScopeInstanceB> getEnclosedCompensableScopeInstancesB(Tom tom)
   {
      // query not possible if SIID is null
      if (_pk._idSIID == null)
      {
         return Collections.emptyList();
      }
      return tom.getEnclosedCompensableScopeInstancesB(_pk._idSIID);
   }


   /**
    * @return the activity instances enclosed by this scope instance
    */
   public final List<ActivityInstanceB> getEnclosedActivityInstancesB(Tom tom)
   {
      // query not possible if SIID is null
      if (_pk._idSIID == null)
      {
         return Collections.emptyList();
      }
      return tom.getEnclosedActivityInstancesB(_pk._idSIID);
   }


   /**
    * @return the not compensable scope instances enclosed by this scope instance
    */
   public final List<ScopeInstanceB> getEnclosedNotCompensableScopeInstancesB(Tom tom)
   {
      // query not possible if SIID is null
      if (_pk._idSIID == null)
      {
         return Collections.emptyList();
      }
      return tom.getEnclosedNotCompensableScopeInstancesB(_pk._idSIID);
   }


   /**
    * @see #getEnclosedScopeInstancesB
    */
   public final ScopeInstanceB getParentScopeInstanceB(Tom tom, boolean isForUpdate)
   {
      // a null reference of attribute 'parentSIID' denotes that we do not have a parent
      if (_idParentSIID == null)
      {
         return null;
      }
      return tom.getParentScopeInstanceB(_idParentSIID, isForUpdate);
   }


   /**
    * @see #getEnclosedCompensableScopeInstancesB
    */
   public final ScopeInstanceB getParentCompensableScopeInstanceB(Tom tom, boolean isForUpdate)
   {
      // no parent compensable scope instance if 'parentCompSIID' is null
      if (_idParentCompSIID == null)
      {
         return null;
      }
      return tom.getParentCompensableScopeInstanceB(_idParentCompSIID, isForUpdate);
   }


   /**
    * @return Related ScopeTemplateB object. May be null.
    */
   public final ScopeTemplateB getScopeTemplateB(Tom tom)
   {
      if (_rScopeTemplateB == null)
      {
         // query not possible if STID is null
         if (_idSTID == null)
         {
            return null;
         }
         ScopeTemplateB tomObj = tom.getScopeTemplateB(_idSTID);
         // New or missing templates are not cached in _rScopeTemplateB, so a later call looks them
         // up again.
         if (tomObj == null || tomObj.isNewCreated())
         {
            return tomObj;
         }
         // attach relation to entity
         _rScopeTemplateB = tomObj;
      }
      return _rScopeTemplateB;
   }


   // *** Accessors ***

   public SIID getSIID()
   {
      return _pk._idSIID;
   }


   public SIID getParentSIID()
   {
      return _idParentSIID;
   }
   

   public STID getSTID()
   {
      return _idSTID;
   }


   public PIID getPIID()
   {
      return _idPIID;
   }


   public EHIID getEHIID()
   {
      return _idEHIID;
   }


   public FEIID getEnclosingFEIID()
   {
      return _idEnclosingFEIID;
   }


   public AIID getEnclosingForEachEndAIID()
   {
      return _idEnclosingForEachEndAIID;
   }


   public AIID getCompensateAIID()
   {
      return _idCompensateAIID;
   }


   public SIID getParentCompSIID()
   {
      return _idParentCompSIID;
   }


   public SIID getLastCompSIID()
   {
      return _idLastCompSIID;
   }


   public int getRunningEventHandlers()
   {
      return _iRunningEventHandlers;
   }

   /**
    * DEFAULT value of attribute
    */
   public static int getRunningEventHandlersDefault() { return 0; }

   public int getState()
   {
      return _enState;
   }

   /**
    * DEFAULT value of attribute
    */
   public static int getStateDefault() { return STATE_READY; }

   /**
    * State numbers (Tom enumeration)
    */
   public static final int STATE_READY = 1;
   public static final int STATE_RUNNING = 2;
   public static final int STATE_FINISHED = 3;
   public static final int STATE_COMPENSATING = 4;
   public static final int STATE_FAILED = 5;
   public static final int STATE_TERMINATED = 6;
   public static final int STATE_COMPENSATED = 7;
   public static final int STATE_COMPENSATION_FAILED = 8;
   public static final int STATE_FAILING = 9;
   public static final int STATE_SKIPPED = 10;
   public static final int STATE_COMPENSATION_FAILING = 11;
   public static final int STATE_FAULTHANDLER_FAILING = 12;
   public static final int STATE_FINISHING = 13;
   public static final int STATE_STOPPED = 14;

   public final String getStateAsString()
   {
      return getStateAsString(_enState);
   }

   public final static String getStateAsString(int value)
   {
      switch (value)
      {
         case STATE_READY: return "STATE_READY";
         case STATE_RUNNING: return "STATE_RUNNING";
         case STATE_FINISHED: return "STATE_FINISHED";
         case STATE_COMPENSATING: return "STATE_COMPENSATING";
         case STATE_FAILED: return "STATE_FAILED";
         case STATE_TERMINATED: return "STATE_TERMINATED";
         case STATE_COMPENSATED: return "STATE_COMPENSATED";
         case STATE_COMPENSATION_FAILED: return "STATE_COMPENSATION_FAILED";
         case STATE_FAILING: return "STATE_FAILING";
         case STATE_SKIPPED: return "STATE_SKIPPED";
         case STATE_COMPENSATION_FAILING: return "STATE_COMPENSATION_FAILING";
         case STATE_FAULTHANDLER_FAILING: return "STATE_FAULTHANDLER_FAILING";
         case STATE_FINISHING: return "STATE_FINISHING";
         case STATE_STOPPED: return "STATE_STOPPED";
         default: return "";
      }
   }


   public boolean getNotifyParent()
   {
      return _bNotifyParent;
   }

   /**
    * DEFAULT value of attribute
    */
   public static boolean getNotifyParentDefault() { return false; }

   public int getAwaitedScopes()
   {
      return _iAwaitedScopes;
   }

   /**
    * DEFAULT value of attribute
    */
   public static int getAwaitedScopesDefault() { return 0; }

   public int getAwaitedSubProcesses()
   {
      return _iAwaitedSubProcesses;
   }

   /**
    * DEFAULT value of attribute
    */
   public static int getAwaitedSubProcessesDefault() { return 0; }

   /**
    * Obj serializable field/column
    */
   public Serializable getBpelException()
   {
      // Deserializes lazily from the byte array on first access. Afterwards the object is kept in
      // _objBpelException.
      _objBpelException = (Serializable)deserializedObject(_objBpelException, _objBpelExceptionByArr);
      return _objBpelException;
   }


   public boolean getIsActive()
   {
      return _bIsActive;
   }

   /**
    * DEFAULT value of attribute
    */
   public static boolean getIsActiveDefault() { return true; }

   public boolean getInitiatedComp()
   {
      return _bInitiatedComp;
   }

   /**
    * DEFAULT value of attribute
    */
   public static boolean getInitiatedCompDefault() { return false; }

   public boolean getIsTerminationFromForEach()
   {
      return _bIsTerminationFromForEach;
   }

   /**
    * DEFAULT value of attribute
    */
   public static boolean getIsTerminationFromForEachDefault() { return false; }

   public long getTotalComplNumber()
   {
      return _lTotalComplNumber;
   }

   /**
    * DEFAULT value of attribute
    */
   public static long getTotalComplNumberDefault() { return 0L; }

   public long getScopeComplNumber()
   {
      return _lScopeComplNumber;
   }

   /**
    * DEFAULT value of attribute
    */
   public static long getScopeComplNumberDefault() { return 0L; }


   public TKIID getATKIID()
   {
      return _idATKIID;
   }


   public boolean getHasCompensationWork()
   {
      return _bHasCompensationWork;
   }

   /**
    * DEFAULT value of attribute
    */
   public static boolean getHasCompensationWorkDefault() { return true; }

   /**
    * Column for Optimistic Locking
    */
   @Override
   short getVersionId()
   {
      return _sVersionId;
   }


   // *** Mutators ***

   public final void setParentSIID(SIID parentSIID)
   {
      writeAccess();
      _idParentSIID = parentSIID;
   }


   public final void setSTID(STID STID)
   {
      if (STID == null)
      {
         throw new TomFieldNullException(getClassName() + ".STID");
      }
      // Index 0 is the mandatory-field bit for STID. Together with PIID at index 1 this makes the
      // mask 0x3 in getAllMandatoryFieldsSetMask.
      writeAccessMandatoryField(0);
      _idSTID = STID;
      // remove cached related entity (will be reloaded next time accessed)
      _rScopeTemplateB = null;
   }


   public final void setPIID(PIID PIID)
   {
      if (PIID == null)
      {
         throw new TomFieldNullException(getClassName() + ".PIID");
      }
      // Index 1 is the mandatory-field bit for PIID.
      writeAccessMandatoryField(1);
      _idPIID = PIID;
   }


   public final void setEHIID(EHIID EHIID)
   {
      writeAccess();
      _idEHIID = EHIID;
   }


   public final void setEnclosingFEIID(FEIID enclosingFEIID)
   {
      writeAccess();
      _idEnclosingFEIID = enclosingFEIID;
   }


   public final void setEnclosingForEachEndAIID(AIID enclosingForEachEndAIID)
   {
      writeAccess();
      _idEnclosingForEachEndAIID = enclosingForEachEndAIID;
   }


   public final void setCompensateAIID(AIID compensateAIID)
   {
      writeAccess();
      _idCompensateAIID = compensateAIID;
   }


   public final void setParentCompSIID(SIID parentCompSIID)
   {
      writeAccess();
      _idParentCompSIID = parentCompSIID;
   }


   public final void setLastCompSIID(SIID lastCompSIID)
   {
      writeAccess();
      _idLastCompSIID = lastCompSIID;
   }


   public final void setRunningEventHandlers(int runningEventHandlers)
   {
      writeAccess();
      _iRunningEventHandlers = runningEventHandlers;
   }


   public final void setState(int state)
   {
      writeAccess();
      _enState = state;
      // The field is assigned before the range check, so an out-of-range value such as 0 or 15
      // stays stored in _enState even though TomEnumOutOfRangeException is thrown. Only 1 through
      // 14, STATE_READY through STATE_STOPPED, pass the check.
      if (!(state >= 1 && state <= 14))
      {
         throw new TomEnumOutOfRangeException("class ScopeInstanceB, member: state");
      }
   }


   public final void setNotifyParent(boolean notifyParent)
   {
      writeAccess();
      _bNotifyParent = notifyParent;
   }


   public final void setAwaitedScopes(int awaitedScopes)
   {
      writeAccess();
      _iAwaitedScopes = awaitedScopes;
   }


   public final void setAwaitedSubProcesses(int awaitedSubProcesses)
   {
      writeAccess();
      _iAwaitedSubProcesses = awaitedSubProcesses;
   }


   /**
    * Setter for OBJ field bpelException.
    *
    * No serialization of data is done.
    * To ensure that data is persisted use method setBpelExceptionSerialized.
    */
   public final void setBpelException(Serializable bpelException)
   {
      writeAccess();
      _objBpelException = bpelException;
      // The byte array is cleared so that it cannot persist a stale serialization. The object is
      // only serialized later, or by setBpelExceptionSerialized.
      _objBpelExceptionByArr = null;
   }


   /**
    * Setter for OBJ field bpelException.
    *
    * Serialization of data is done within this method to ensure data consistence
    * between Java Bean and internal Java object structure.
    */
   public final void setBpelExceptionSerialized(Serializable  bpelException)
   {
      writeAccess();
      _objBpelException = bpelException;
      _objBpelExceptionByArr = null;
      // Serializes immediately so that the bean and the byte array stay consistent.
      _objBpelExceptionByArr = TomObjectBase.serializedObject(_objBpelException, 
         _objBpelExceptionByArr, true);
   }

   public final void setIsActive(boolean isActive)
   {
      writeAccess();
      _bIsActive = isActive;
   }


   public final void setInitiatedComp(boolean initiatedComp)
   {
      writeAccess();
      _bInitiatedComp = initiatedComp;
   }


   public final void setIsTerminationFromForEach(boolean isTerminationFromForEach)
   {
      writeAccess();
      _bIsTerminationFromForEach = isTerminationFromForEach;
   }


   public final void setTotalComplNumber(long totalComplNumber)
   {
      writeAccess();
      _lTotalComplNumber = totalComplNumber;
   }


   public final void setScopeComplNumber(long scopeComplNumber)
   {
      writeAccess();
      _lScopeComplNumber = scopeComplNumber;
   }


   public final void setATKIID(TKIID aTKIID)
   {
      writeAccess();
      _idATKIID = aTKIID;
   }


   public final void setHasCompensationWork(boolean hasCompensationWork)
   {
      writeAccess();
      _bHasCompensationWork = hasCompensationWork;
   }


   // *** Tom system only Accessors/Mutators ***

   /**
    * Set optimistic locking column value.
    */
   final void setVersionId(short versionId)
   {
      writeAccess();
      _sVersionId = versionId;
   }

   // *** META DATA ***

   /**
    * @return primary key of this class
    */
   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }


   /**
    * @return unique secondary key(s) of this class
    */
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
      // The second, third and fifth keys are identical. The fourth swaps EHIID and enclosingFEIID
      // to match the lookup in selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID. Order within
      // each key matters for matching.
      return new SecondaryKey[]{
         new SecondaryKey(new Object[]{_idPIID, new Boolean(_bIsActive), _idParentSIID}),
         new SecondaryKey(new Object[]{_idPIID, _idSTID, new Boolean(_bIsActive), _idEHIID, _idEnclosingFEIID}),
         new SecondaryKey(new Object[]{_idPIID, _idSTID, new Boolean(_bIsActive), _idEHIID, _idEnclosingFEIID}),
         new SecondaryKey(new Object[]{_idPIID, _idSTID, new Boolean(_bIsActive), _idEnclosingFEIID, _idEHIID}),
         new SecondaryKey(new Object[]{_idPIID, _idSTID, new Boolean(_bIsActive), _idEHIID, _idEnclosingFEIID})
         };
   }


   /**
    * @see com.ibm.bpe.database.TomObjectBase#beforeAddToInterTransactionCache
    */
   final void beforeAddToInterTransactionCache
      (boolean resetByteArray, boolean resetSerializable)
   {
      if (resetByteArray)
      {
         resetByteArray();
      }
      if (resetSerializable)
      {
         resetSerializable();
      }
      resetCachedRelations();
   }


   /**
    * Reset/clear data buffered in internal ByteArray representation.
    */
   private final void resetByteArray()
   {
      // The byte array is dropped only when the object form exists, so the data can still be
      // re-serialized.
      if (_objBpelException != null)
      {
         _objBpelExceptionByArr = null;
      }
   }


   /**
    * Reset/clear data buffered in SERIALIZED internal representation.
    */
    private final void resetSerializable()
   {
      // After this the object is rebuilt from the byte array by getBpelException.
      _objBpelException = null;
   }


   /**
    * Check if SERIALIZED data in Java Beans are still in sync.
    */
   final boolean compareSerializable()
   {
      boolean compareResult = true;
      byte[] b = null;
      if (compareResult && _objBpelException != null)
      {
         // Re-serializes the current object and compares it with the stored bytes. The result is
         // true when no object is loaded.
         b = TomObjectBase.serializedObject(_objBpelException, b, true);
         compareResult = java.util.Arrays.equals(b, _objBpelExceptionByArr);
      }
      return compareResult;
   }

   /**
    * Resets the related Java Beans which are buffered
    * (relation to templates).
    */
   private final void resetCachedRelations()
   {
      _rScopeTemplateB = null;
   }


   /**
    * @return false, instances of this class are not templates
    */
   final boolean isTemplate()
   {
      return false;
   }

   /**
    * Internal Method:
    * Copies all data members from the given object.
    */
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);
      // The cast assumes t is a ScopeInstanceB; any other type throws ClassCastException. Ids and
      // the exception object are shared by reference.
      ScopeInstanceB o = (ScopeInstanceB)t;
      _idParentSIID = o._idParentSIID;
      _idSTID = o._idSTID;
      _idPIID = o._idPIID;
      _idEHIID = o._idEHIID;
      _idEnclosingFEIID = o._idEnclosingFEIID;
      _idEnclosingForEachEndAIID = o._idEnclosingForEachEndAIID;
      _idCompensateAIID = o._idCompensateAIID;
      _idParentCompSIID = o._idParentCompSIID;
      _idLastCompSIID = o._idLastCompSIID;
      _iRunningEventHandlers = o._iRunningEventHandlers;
      _enState = o._enState;
      _bNotifyParent = o._bNotifyParent;
      _iAwaitedScopes = o._iAwaitedScopes;
      _iAwaitedSubProcesses = o._iAwaitedSubProcesses;
      _objBpelException = o._objBpelException;
      _objBpelExceptionByArr = o._objBpelExceptionByArr;
      _bIsActive = o._bIsActive;
      _bInitiatedComp = o._bInitiatedComp;
      _bIsTerminationFromForEach = o._bIsTerminationFromForEach;
      _lTotalComplNumber = o._lTotalComplNumber;
      _lScopeComplNumber = o._lScopeComplNumber;
      _idATKIID = o._idATKIID;
      _bHasCompensationWork = o._bHasCompensationWork;
      _sVersionId = o._sVersionId;
   }

   static final String[] aStrColumnNames =
      {
      "parentSIID",
      "STID",
      "PIID",
      "EHIID",
      "enclosingFEIID",
      "enclosingForEachEndAIID",
      "compensateAIID",
      "parentCompSIID",
      "lastCompSIID",
      "runningEventHandlers",
      "state",
      "notifyParent",
      "awaitedScopes",
      "awaitedSubProcesses",
      "bpelException",
      "isActive",
      "initiatedComp",
      "isTerminationFromForEach",
      "totalComplNumber",
      "scopeComplNumber",
      "aTKIID",
      "hasCompensationWork",
      "versionId" };

   ScopeInstanceBPrimKey _pk;

   /**
    * Serialisation id
    */
      private static final long serialVersionUID = 1;

   // *** Attributes ***

   /**
    * Cached related scope template, not serialized.
    */
   transient ScopeTemplateB _rScopeTemplateB;

   SIID _idParentSIID;

   STID _idSTID;

   PIID _idPIID;

   EHIID _idEHIID;

   FEIID _idEnclosingFEIID;

   AIID _idEnclosingForEachEndAIID;

   AIID _idCompensateAIID;

   SIID _idParentCompSIID;

   SIID _idLastCompSIID;

   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   public final String[] getColumnValues()
   {
      // There are 23 entries, one for each name in aStrColumnNames, in the same order. For the
      // state entry, an out-of-range value yields an empty string.
      String[] r = new String[23];
      r[0] = String.valueOf(_idParentSIID);
      r[1] = String.valueOf(_idSTID);
      r[2] = String.valueOf(_idPIID);
      r[3] = String.valueOf(_idEHIID);
      r[4] = String.valueOf(_idEnclosingFEIID);
      r[5] = String.valueOf(_idEnclosingForEachEndAIID);
      r[6] = String.valueOf(_idCompensateAIID);
      r[7] = String.valueOf(_idParentCompSIID);
      r[8] = String.valueOf(_idLastCompSIID);
      r[9] = String.valueOf(_iRunningEventHandlers);
      r[10] = getStateAsString();
      r[11] = String.valueOf(_bNotifyParent);
      r[12] = String.valueOf(_iAwaitedScopes);
      r[13] = String.valueOf(_iAwaitedSubProcesses);
      // The LOB content is never printed; only whether it is present, whether it is serialized,
      // and its byte length.
      if (_objBpelException == null && _objBpelExceptionByArr == null)
      {
         r[14] = "null";
      }
      else if (_objBpelExceptionByArr == null)
      {
         r[14] = "(Object not serialized)";
      }
      else
      {
         r[14] = "(ObjectType) Length: " + _objBpelExceptionByArr.length;
      }
      r[15] = String.valueOf(_bIsActive);
      r[16] = String.valueOf(_bInitiatedComp);
      r[17] = String.valueOf(_bIsTerminationFromForEach);
      r[18] = String.valueOf(_lTotalComplNumber);
      r[19] = String.valueOf(_lScopeComplNumber);
      r[20] = String.valueOf(_idATKIID);
      r[21] = String.valueOf(_bHasCompensationWork);
      r[22] = String.valueOf(_sVersionId);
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
      // Bits 0 and 1 stand for STID and PIID, the two fields whose setters reject null.
      return 0x0000000000000003L;
   }

   // *** Attributes ***

   int _iRunningEventHandlers = 0;

   /**
    * STATE OF THIS SCOPE INSTANCE.
    */
   int _enState = STATE_READY;

   boolean _bNotifyParent = false;

   int _iAwaitedScopes = 0;

   int _iAwaitedSubProcesses = 0;

   Serializable _objBpelException;

   byte[] _objBpelExceptionByArr;

   boolean _bIsActive = true;

   boolean _bInitiatedComp = false;

   boolean _bIsTerminationFromForEach = false;

   long _lTotalComplNumber = 0;

   long _lScopeComplNumber = 0;

   TKIID _idATKIID;

   boolean _bHasCompensationWork = true;

   /**
    * For optimistic locking
    */
   short _sVersionId = 0;
}
