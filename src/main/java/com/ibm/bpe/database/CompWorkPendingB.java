package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// ***********************************************************
// This class provides create, read, update and delete
// operations for the work pending database table
// and for instances in work manager cache.
// ***********************************************************
public class CompWorkPendingB extends TomInstanceBase implements Serializable
{
    // ############### START OF CLASS ATTRIBUTES #####################

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

    /**
     * The order of these names matches the array built by getColumnValues. Both must change
     * together.
     */
    static final String[] aStrColumnNames = { "parentPIID", "parentATID", "parentEHIID", "parentFEIID"
                                              , "state", "cscopeId", "versionId" };


   /**
    * Represents the primary key object.
    */
   CompWorkPendingBPrimKey _pk;

   /**
    * This value must stay unchanged while serialized forms with the current field layout are
    * expected to stay readable.
    */
   private static final long serialVersionUID = 1L;

   // ################ END OF CLASS ATTRIBUTES ######################

   // ################ ATTRIBUTES - START ###########################
      
   /**
    * MANDATORY FIELD(S): parentPIID
    * ID of the instance this work pending belong to.
    */
   
    /**
    * Stores the value of this attribute for write cache / read cache.
    */
   PIID _idParentPIID;
   
   /**
    * MANDATORY FIELD(S): parentATID
    * Activity type id of the work pending belong to. 
    */
   
    /**
    * Stores the value of this attribute for write cache / read cache.
    */
   ATID _idParentATID;
   
    /**
    * OPTIONAL FIELD(S): parentEHIID
    * ID of the event handler this work pending belong to. If null work pending 
    * belongs to the activity/service instance.
    */
   
    /**
    * Stores the value of this attribute for write cache / read cache.
    */
   EHIID _idParentEHIID;
   
    /**
    * OPTIONAL FIELD(S): parentFEIID
    * ID of the fault handler this work pending belong to. If null work pending 
    * belongs to the activity/service instance.
    */
   
    /**
    * Stores the value of this attribute for write cache / read cache.
    */
   FEIID _idParentFEIID;
   
   /**
    * State of the work pending.
    */
   int _enState = 1;
      	
          	      /**
       * Work pending state, just created not yet being out to work yet. 
       */
      public static final int STATE_WORK_PENDING = 1;
           
          	      /**
       * Work pending state, work complete. 
       */
      public static final int STATE_WORK_COMPLETE = 2;
        
               
    /**
     * MANDATORY FIELD(S): cscopeId
     * CSCOPE PI ID
     */
     
     /**
      * Stores the value of this attribute for write cache / read cache.
      */
     String _strCscopeId;
         /**
          * This is the maximum length of cscopeId in chars, enforced by setCscopeId.
          */
         public static final int STRCSCOPEID_LENGTH = 100;
      
             
      // ---------------------------------------------------

    // ------------------------------------------------------------------------

   /**
    * Stores the versionId attribute for write cache / read cache.
    * See {@link TomObjectBase}
    */
   short _sVersionId = 0; 

   // ################ ATTRIBUTES - END ###########################              
   
   // ################ START C'TOR, STATIC INIT METHODS ##############################

   /**
    * Constructor called by create or read method.
    */
   CompWorkPendingB(CompWorkPendingBPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor that can be used to create non-cache instances
    * from a cached instance.
    * See {@link TomObjectBase#TomObjectBase(TomObjectBase)}
    */
   public CompWorkPendingB(CompWorkPendingB o)
   {
      super(o);
      // The primary key is copied into a new key object, so the copy and the cached original do
      // not share one key instance.
      _pk = new CompWorkPendingBPrimKey(o._pk);
      // copyDataMember copies every column field including versionId, so the copy verifies against
      // the same row version as the source.
      copyDataMember(o);
   }
   
   // ################ END C'TOR, STATIC INIT METHODS ##############################

   
   // ################ START OF ALL PUBLIC METHODS ##############################

   /**
    * @see com.ibm.bpe.database.TomObjectBase#isReferencedByPredefinedQueryTable()
    */
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;    
   }
   
   
   /**
    * Executes a dummy update on the database row of this instance
    * and thereby locks it.
    *
    * @param tom tom
    * @param pkid primary key
    * 
    * @return count of database rows found and locked
    */
   public static final int getXLockOnDb(Tom tom, PKID pkid)
   {
      int updatedRows = 0;
      // A non-persistent key has no database row to lock, so 0 is returned without touching the
      // database.
      if (pkid.isPersistent())
      {
         CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey(pkid);
         try
         {
            updatedRows = DbAccCompWorkPendingB.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc)
         {
            // The checked SQLException is rethrown as TomSQLException carrying only the text of
            // the original exception.
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }
   
   // -----------------------------------------------------------

   /**
    * Reads the CompWorkPendingB entry according to primary key PKID,
    * first from the cache and, if needed, from the database.
    *
    * @param tom tom
    * @param PKID PKID primary key
    * @param forUpdate if true this means that we want to use the returned object for update,
    *        so we want to make sure this instance receives an X lock on the DB row.
    *
    * @return CompWorkPendingB cached INSTANCE reference, or null if not found
    */
   public static CompWorkPendingB  get (Tom tom, PKID PKID, boolean forUpdate)
   {
      Assert.precondition(PKID != null, "(PKID != null)");

      // The persistence of the key decides whether a cache miss may fall through to the database.
      // A non-persistent key that is not in the cache yields null.
      return get(tom, PKID, PKID.isPersistent(), tom._instanceCaches._compWorkPendingBCache, forUpdate);
   }
   
   // -----------------------------------------------------------

   static final CompWorkPendingB  get (Tom tom, PKID PKID, boolean bPersistent, TomInstanceCache<CompWorkPendingB> cache, boolean forUpdate)
   {
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey(PKID);

      // fetch from cache 
      // if this cache object is only read (forUpdate == false) then
      // we are also happy if the same object has a better lock status (forUpdate == true)
      CompWorkPendingB tomObject = cache.get(tom, pk, forUpdate);

      // A cached object that was only read is not good enough when a persistent object is
      // requested for update. It is discarded here so that the row is selected again with an X
      // lock instead of handing back an unlocked copy.
      if (tomObject != null && (bPersistent == true && forUpdate == true) == true && tomObject.isForUpdate() == false)
         tomObject = null;

      if (tomObject == null)
      {
         if (bPersistent)
         {
            // fetch from database
            tomObject = new CompWorkPendingB(pk, false, true);

            try
            {
               // A false result means the row does not exist. Null is returned, and the new object
               // built above is never added to the cache.
               if (DbAccCompWorkPendingB.select(tom, pk, tomObject, forUpdate) == false)
                  return null;

               // the instance was obtained via the DB select with for update flag,
               // so set the for update flag as indicator in the cache entry to enable
               // our for update logic to compare later
               if (forUpdate)
                  tomObject.setForUpdate(true);
                              
               // addOrReplace may return an object other than the one passed in, so the returned
               // reference is the one to use. Callers then always work on the cache instance.
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);               
                  
               return tomObject;
            }
            catch (SQLException exc)
            {
               throw new TomSQLException(exc.toString());
            }
         }
         else
            return null;
      }
      else
      {
         // fetch from cache
         return tomObject;
      }
   }



   // -----------------------------------------------------------
   
   /**
    * Deletes the object identified by its primary key and removes
    * it from the cache.
    * See {@link TomInstanceBase}
    *
    * @param tom context
    * @param PKID primary key
    * @return number of deleted db rows
    */
   static final int delete(Tom tom, PKID PKID, TomInstanceCache<CompWorkPendingB> tomCache, boolean isPersistent)
   {
      Assert.precondition(PKID != null,
                "parameter(s) must not be null!");
                
      if(TraceLog.isTracing)
         TraceLog.entry(String.valueOf(PKID));
         
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey(PKID);         

      CompWorkPendingB tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
            rowsDeleted = 1;

         // A newly created object has never been written to the database, so removing it from the
         // cache is enough. A DB delete would find no row, and rowsDeleted keeps the value 1 from
         // the cache removal.
         if (((tomObject).isNewCreated() == true))
            doDeleteInDb = false;
      }

      if ((doDeleteInDb == true) && (isPersistent))
      {
         try
         {
            // When the DB delete runs it overwrites the cache count, so the result is the number
            // of DB rows and not cache entries plus rows.
            rowsDeleted = DbAccCompWorkPendingB.delete(tom, pk);
            // Uncommitted updates are reported only if a row was actually removed. A delete that
            // matched nothing leaves the transaction state unchanged.
            if (rowsDeleted > 0)
               tom.notifyUncommittedUpdates();
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
      
      if(TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));
         
      return rowsDeleted;
   }   
   
   
   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
	* @param parentEHIID 
	* @param parentFEIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	                  	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDCscopeIdEHIIDFEIID(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                     PIID parentPIID
		, ATID parentATID
		, String cscopeId
		, EHIID parentEHIID
		, FEIID parentFEIID 
      , boolean forUpdate)
   {                     

      // The EHIID and FEIID arguments must be non-null because the variants with the "null" suffix
      // handle a missing parent. Passing null here would match nothing, since the cache filter
      // requires non-null parent ids.
      Assert.assertion(parentEHIID != null, "parentEHIID != null");
Assert.assertion(parentFEIID != null, "parentFEIID != null");

      List<CompWorkPendingB> result = Collections.emptyList();
      
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentEHIID() != null
       && tomObj.getParentFEIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getCscopeId().equals(cscopeId))
       && ((tomObj).getParentEHIID().equals(parentEHIID)) 
       && ((tomObj).getParentFEIID().equals(parentFEIID)) 
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            // A matching entry is marked for update only after it passed the lock check, so a
            // persistent entry never gains the flag here without already holding it.
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            // The shared immutable empty list is replaced by a real list only on the first match.
            // A search with no hits allocates nothing and returns an immutable list, which callers
            // must not add to.
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
	* @param parentEHIID 
	* @param parentFEIID 
    * @param cache cache to operate on
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDCscopeIdEHIIDFEIID(Tom tom,
                                                                                   PIID parentPIID 
		, ATID parentATID 
		, String cscopeId 
		, EHIID parentEHIID 
		, FEIID parentFEIID 
                                                                                 , TomInstanceCache<CompWorkPendingB> cache
                                                                                  , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      // A single scratch object is reused as the fetch target for every row. It must never be put
      // into the cache or the result itself; each row is copied first.
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDCscopeIdEHIIDFEIID(tom
		              , parentPIID 
		       , parentATID 
		       , cscopeId 
		       , parentEHIID 
		       , parentFEIID 
		, forUpdate);
                  
         // Each fetch overwrites the scratch object, so anything stored from it must be a copy
         // taken within the same iteration.
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            // A cached instance found under the fetched key wins over the fetched row, because the
            // caller may already have changed it in this transaction.
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            // As in get, a read-only cache entry is not reused for a for-update request. The row
            // fetched under lock replaces it in the cache.
            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // The fetch resource is closed on every path, including after a TomSQLException, and jr
         // stays null if opening the fetch itself failed.
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have no parentFEIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
	* @param parentEHIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDCscopeIdEHIIDFEIIDnull(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                           PIID parentPIID
		, ATID parentATID
		, String cscopeId
		, EHIID parentEHIID 
      , boolean forUpdate)
   {                     

      // Only EHIID is required here. FEIID is matched as null by the filter below.
      Assert.assertion(parentEHIID != null, "parentEHIID != null");

      List<CompWorkPendingB> result = Collections.emptyList(); 
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentEHIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getCscopeId().equals(cscopeId))
       && ((tomObj).getParentEHIID().equals(parentEHIID)) 
       && ((tomObj).getParentFEIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
	* @param parentEHIID 
      * @param cache cache to operate on
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDCscopeIdEHIIDFEIIDnull(Tom tom,
                                                                                  PIID parentPIID 
		, ATID parentATID 
		, String cscopeId 
		, EHIID parentEHIID 
                                       	               , TomInstanceCache<CompWorkPendingB> cache
                                                                                 , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      // The key is empty here and only serves the scratch object that the fetch fills.
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDCscopeIdEHIIDFEIIDnull(tom
		              , parentPIID 
		       , parentATID 
		       , cscopeId 
		       , parentEHIID 
		, forUpdate);
                  
         // The scratch object is reused for every row, so only the copy made below may enter the
         // cache.
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            // A cache entry without a for-update mark is dropped here and replaced by the locked
            // row.
            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have no parentEHIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
	* @param parentFEIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDCscopeIdEHIIDnullFEIID(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                           PIID parentPIID
		, ATID parentATID
		, String cscopeId
		, FEIID parentFEIID 
      , boolean forUpdate)
   {                     

      // Only FEIID is required here. EHIID is matched as null by the filter below.
      Assert.assertion(parentFEIID != null, "parentFEIID != null");

      List<CompWorkPendingB> result = Collections.emptyList();
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentFEIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getCscopeId().equals(cscopeId))
       && ((tomObj).getParentFEIID().equals(parentFEIID)) 
       && ((tomObj).getParentEHIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
	* @param parentFEIID 
      * @param cache cache to operate on                                                            
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDCscopeIdEHIIDnullFEIID(Tom tom,
                                                                                       PIID parentPIID 
		, ATID parentATID 
		, String cscopeId 
		, FEIID parentFEIID 
                                              	    , TomInstanceCache<CompWorkPendingB> cache
                                                                                  , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDCscopeIdEHIIDnullFEIID(tom
		              , parentPIID 
		       , parentATID 
		       , cscopeId 
		       , parentFEIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            // A cache entry found under the fetched key is returned as is, keeping any changes
            // already made to it.
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have
    * neither parentEHIID nor parentFEIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDCscopeIdEHIIDnullFEIIDnull(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                             PIID parentPIID
		, ATID parentATID
		, String cscopeId
                                                                                                                       , boolean forUpdate)
   {                     

      // No parent handler id is passed because this query matches only entries whose EHIID and
      // FEIID are both null.
      List<CompWorkPendingB> result = Collections.emptyList();
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getCscopeId().equals(cscopeId))
       && ((tomObj).getParentEHIID() == null)  
       && ((tomObj).getParentFEIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param cscopeId
      * @param cache cache to operate on                                                                     
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDCscopeIdEHIIDnullFEIIDnull(Tom tom,
                                                                                           PIID parentPIID 
		, ATID parentATID 
		, String cscopeId 
                                                   , TomInstanceCache<CompWorkPendingB> cache
                                                                                  , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDCscopeIdEHIIDnullFEIIDnull(tom
		              , parentPIID 
		       , parentATID 
		       , cscopeId 
                                                , forUpdate);
                  
         // The scratch object is overwritten by each fetch.
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
	* @param parentFEIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	                  	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDFEIID(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                               PIID parentPIID
		, ATID parentATID
		, EHIID parentEHIID
		, FEIID parentFEIID 
      , boolean forUpdate)
   {                     

      // This query has no cscopeId argument, so entries match across all cscopeId values for the
      // given parents.
      Assert.assertion(parentEHIID != null, "parentEHIID != null");
Assert.assertion(parentFEIID != null, "parentFEIID != null");

      List<CompWorkPendingB> result = Collections.emptyList();
      
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentEHIID() != null
       && tomObj.getParentFEIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentEHIID().equals(parentEHIID)) 
       && ((tomObj).getParentFEIID().equals(parentFEIID)) 
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
	* @param parentFEIID 
    * @param cache cache to operate on
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDFEIID(Tom tom,
                                                                           PIID parentPIID 
		, ATID parentATID 
		, EHIID parentEHIID 
		, FEIID parentFEIID 
                                                 , TomInstanceCache<CompWorkPendingB> cache
                                                                                , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         // The DB query is opened with forUpdate so that rows come back locked when the caller
	         // intends to update them.
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDFEIID(tom
		              , parentPIID 
		       , parentATID 
		       , parentEHIID 
		       , parentFEIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have no parentFEIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDFEIIDnull(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                   PIID parentPIID
		, ATID parentATID
		, EHIID parentEHIID
                                                                                                              , boolean forUpdate)
   {                     

      // EHIID must be given, while FEIID is matched as null.
      Assert.assertion(parentEHIID != null, "parentEHIID != null");

      List<CompWorkPendingB> result = Collections.emptyList(); 
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentEHIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentEHIID().equals(parentEHIID)) 
       && ((tomObj).getParentFEIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
      * @param cache cache to operate on                                                                
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDFEIIDnull(Tom tom,
                                                                                PIID parentPIID 
		, ATID parentATID 
		, EHIID parentEHIID 
                                            	, TomInstanceCache<CompWorkPendingB> cache
                                                                               , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDFEIIDnull(tom
		              , parentPIID 
		       , parentATID 
		       , parentEHIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have no parentEHIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param parentFEIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDnullFEIID(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                   PIID parentPIID
		, ATID parentATID
		, FEIID parentFEIID
                                                                                                              , boolean forUpdate)
   {                     

      // FEIID must be given, while EHIID is matched as null.
      Assert.assertion(parentFEIID != null, "parentFEIID != null");

      List<CompWorkPendingB> result = Collections.emptyList();
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentFEIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentFEIID().equals(parentFEIID)) 
       && ((tomObj).getParentEHIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param parentFEIID 
      * @param cache cache to operate on                                                                
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDnullFEIID(Tom tom,
                                                                                PIID parentPIID 
		, ATID parentATID 
		, FEIID parentFEIID 
                                             	, TomInstanceCache<CompWorkPendingB> cache
                                                                               , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDnullFEIID(tom
		              , parentPIID 
		       , parentATID 
		       , parentFEIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have
    * neither parentEHIID nor parentFEIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDnullFEIIDnull(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                         PIID parentPIID
		, ATID parentATID
                                                                                                                    , boolean forUpdate)
   {                     

      // Both handler ids must be null, and there is no cscopeId filter.
      List<CompWorkPendingB> result = Collections.emptyList();
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentEHIID() == null)  
       && ((tomObj).getParentFEIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Reads CompWorkPendingB rows from the database and returns the
	* corresponding cache objects.
	* - If no cache object exists, a copy of the fetched row is added to the cache.
	* - If the cache object already exists we leave the original object as is,
	*   since the cache object might already have been modified by the caller,
	*   unless forUpdate is requested and the cache object is not yet for update.
	*   Finally we return the cache object which is either the new created or
	*   the existing one.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
      * @param cache cache to operate on                                                                   
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDnullFEIIDnull(Tom tom,
                                                                               PIID parentPIID 
		, ATID parentATID 
                                                   , TomInstanceCache<CompWorkPendingB> cache
                                                                                  , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDnullFEIIDnull(tom
		              , parentPIID 
		       , parentATID 
                                                , forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
	* @param parentFEIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	                  	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDFEIID_UR(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                  PIID parentPIID
		, ATID parentATID
		, EHIID parentEHIID
		, FEIID parentFEIID 
      , boolean forUpdate)
   {                     

      // The cache filter is identical to selectCacheByPIIDATIDEHIIDFEIID. Only the DB counterpart
      // uses the _UR query.
      Assert.assertion(parentEHIID != null, "parentEHIID != null");
Assert.assertion(parentFEIID != null, "parentFEIID != null");

      List<CompWorkPendingB> result = Collections.emptyList();
      
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentEHIID() != null
       && tomObj.getParentFEIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentEHIID().equals(parentEHIID)) 
       && ((tomObj).getParentFEIID().equals(parentFEIID)) 
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Same as selectDbByPIIDATIDEHIIDFEIID, but uses the corresponding
	* _UR database query.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
	* @param parentFEIID 
    * @param cache cache to operate on
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDFEIID_UR(Tom tom,
                                                                              PIID parentPIID 
		, ATID parentATID 
		, EHIID parentEHIID 
		, FEIID parentFEIID 
                                                 , TomInstanceCache<CompWorkPendingB> cache
                                                                                , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         // The query differs from the non-_UR variant only in the _UR statement used on the DB
	         // side. Cache handling is identical.
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDFEIID_UR(tom
		              , parentPIID 
		       , parentATID 
		       , parentEHIID 
		       , parentFEIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have no parentFEIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDFEIIDnull_UR(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                      PIID parentPIID
		, ATID parentATID
		, EHIID parentEHIID
                                                                                                              , boolean forUpdate)
   {                     

      // The cache filter is the same as the non-_UR variant.
      Assert.assertion(parentEHIID != null, "parentEHIID != null");

      List<CompWorkPendingB> result = Collections.emptyList(); 
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentEHIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentEHIID().equals(parentEHIID)) 
       && ((tomObj).getParentFEIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Same as selectDbByPIIDATIDEHIIDFEIIDnull, but uses the corresponding
	* _UR database query.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param parentEHIID 
      * @param cache cache to operate on                                                                
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDFEIIDnull_UR(Tom tom,
                                                                                   PIID parentPIID 
		, ATID parentATID 
		, EHIID parentEHIID 
                                            	, TomInstanceCache<CompWorkPendingB> cache
                                                                               , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDFEIIDnull_UR(tom
		              , parentPIID 
		       , parentATID 
		       , parentEHIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have no parentEHIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
	* @param parentFEIID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDnullFEIID_UR(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                      PIID parentPIID
		, ATID parentATID
		, FEIID parentFEIID
                                                                                                              , boolean forUpdate)
   {                     

      // The cache filter is the same as the non-_UR variant.
      Assert.assertion(parentFEIID != null, "parentFEIID != null");

      List<CompWorkPendingB> result = Collections.emptyList();
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && tomObj.getParentFEIID() != null
       && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentFEIID().equals(parentFEIID)) 
       && ((tomObj).getParentEHIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Same as selectDbByPIIDATIDEHIIDnullFEIID, but uses the corresponding
	* _UR database query.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
	* @param parentFEIID 
      * @param cache cache to operate on                                                                
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDnullFEIID_UR(Tom tom,
                                                                                   PIID parentPIID 
		, ATID parentATID 
		, FEIID parentFEIID 
                                             	, TomInstanceCache<CompWorkPendingB> cache
                                                                               , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDnullFEIID_UR(tom
		              , parentPIID 
		       , parentATID 
		       , parentFEIID 
		, forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------

   /**
    * Searches the cache for CompWorkPendingB objects in state
    * STATE_WORK_PENDING that match the given attributes and have
    * neither parentEHIID nor parentFEIID.
    *
    * @param tomCache cache to operate on
    	* @param parentPIID 
	* @param parentATID 
    * @param forUpdate
    *        if true, persistent objects are only returned if they are already
    *        for update, and returned objects are marked for update.
	*
	* @return list of all matching cached CompWorkPendingB objects
	*/	             	     	        
   static final List<CompWorkPendingB>  selectCacheByPIIDATIDEHIIDnullFEIIDnull_UR(TomInstanceCache<CompWorkPendingB> tomCache,
                                                                                            PIID parentPIID
		, ATID parentATID
                                                                                                                    , boolean forUpdate)
   {                     

      // The cache filter is the same as the non-_UR variant, with no cscopeId filter.
      List<CompWorkPendingB> result = Collections.emptyList();
        
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         CompWorkPendingB tomObj = tomCache.get(i);
         int state = tomObj.getState();
         // we fetch the tomObject object if
         // no update lock is requested, or the object is not persistent,
         // or the cache object is already for update
         if (((forUpdate == false || tomObj.isPersistent() == false) ||
               tomObj.isForUpdate())
         // Expression for select cache condition -- START
                  && ((tomObj).getParentPIID().equals(parentPIID))
       && ((tomObj).getParentATID().equals(parentATID))
       && ((tomObj).getParentEHIID() == null)  
       && ((tomObj).getParentFEIID() == null)  
        && (state == STATE_WORK_PENDING)
         // Expression for select cache condition -- END  
         )                  
         {
            if(forUpdate)
               tomObj.setForUpdate(true);
            
            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
                  
            result.add(tomObj);
         }
      }

      return result;
   }
      

   // -----------------------------------------------------------

/**

    * Same as selectDbByPIIDATIDEHIIDnullFEIIDnull, but uses the corresponding
	* _UR database query.
    *
    * @param tom tom
    	* @param parentPIID 
	* @param parentATID 
      * @param cache cache to operate on                                                                   
    * @param forUpdate
    *        if true this means that we want to use the returned object for update;
    *        new cache objects are marked for update.
	*
	* @return list of all CompWorkPendingB objects found in db,
	*         in the cache's core reference type
	*/
	static final List<CompWorkPendingB>  selectDbByPIIDATIDEHIIDnullFEIIDnull_UR(Tom tom,
                                                                                  PIID parentPIID 
		, ATID parentATID 
                                                   , TomInstanceCache<CompWorkPendingB> cache
                                                                                  , boolean forUpdate)
	{
      List<CompWorkPendingB> result = Collections.emptyList();
                     
      CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey();
      CompWorkPendingB tomObject = new CompWorkPendingB(pk, false, true);
      JdbcResource jr = null;
      try
      {
	         // The _UR statement is opened, and the merge with the cache below matches the other
	         // DB selects.
	         jr = DbAccCompWorkPendingB.openFetchByPIIDATIDEHIIDnullFEIIDnull_UR(tom
		              , parentPIID 
		       , parentATID 
                                                , forUpdate);
                  
         while(DbAccCompWorkPendingB.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            CompWorkPendingB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            if(cachedObject != null && forUpdate == true && cachedObject.isForUpdate() == false)
               cachedObject = null;

            if(cachedObject == null)
            {
               // then no cache instance available: then copy the object into the cache
               cachedObject = new CompWorkPendingB(tomObject);                  

               if(forUpdate)
                  cachedObject.setForUpdate(true);

               // add entry to cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            Assert.assertion(cachedObject != null, ("cacheObject != null"));

            if(result.isEmpty())
               result = new ArrayList<CompWorkPendingB>();
            
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if(jr != null)
            jr.close();
      }
      
      return result;
	}


   // -----------------------------------------------------------
   /**
    * Deletes CompWorkPendingB entries in the cache 
    * corresponding to the parameter list.
    * <p>
    * See {@link TomInstanceCache}
    *             	
    * @param tomCache cache on which to perform the deletion
    * @param parentPIID 
    *
    * @return the number of matching cache objects 
    */ 
   static final int deleteCacheByPIID(TomInstanceCache<CompWorkPendingB> tomCache, 
    PIID parentPIID    )
   {
      // collect the primary keys of the matching entries
      List<CompWorkPendingBPrimKey> resultPks = new ArrayList<CompWorkPendingBPrimKey>();  
      
      int size = tomCache.size();
      
      for (int i = 0; i < size; ++i)
      {
         // Matching here ignores state and lock status. Every entry of the instance is removed,
         // including completed and new ones.
         CompWorkPendingB tomObj = tomCache.get(i);
          // Expression for select cache condition -- START
                  if(
        ((tomObj).getParentPIID().equals(parentPIID))
    )
         {          
            // Keys are collected first and deleted afterwards, because deleting inside the
            // index-based loop would shift the remaining entries and skip some of them.
            resultPks.add(tomObj._pk);          
         }
      }

      // delete in cache   
      size = resultPks.size();
      for (int i = 0; i < size; ++i)                   
         tomCache.delete(resultPks.get(i));

      // The number of keys collected is returned, not a count confirmed by the cache deletes.
      return size;                       
   }   


   // -----------------------------------------------------------

   /**
    * Deletes CompWorkPendingB entries in cache and in DB; for details see cache and DB method. 
    * See {@link TomInstanceCache} and {@link com.ibm.bpe.database.TomInstanceBase}
    *             	
    * @param tom context
    * @param parentPIID 
    * @param tomCache cache for which its cache entries will be deleted
    * @param isPersistent if true, the rows are also deleted in the DB
    *   
    * @return the number of deleted DB rows if persistent, otherwise
    *         the number of deleted cache entries
    *
    * @exception TomSQLException in case of DB error
    */
   static final int deleteByPIID(Tom tom,
    PIID parentPIID    
               , TomInstanceCache<CompWorkPendingB> tomCache, boolean isPersistent)
   {
      Assert.precondition(parentPIID != null,
                "parameter(s) must not be null! "); 

      if(TraceLog.isTracing)
         TraceLog.entry(String.valueOf(parentPIID            ));
         
      int rowsDeleted = 0;
      
      // first clear cache
      rowsDeleted = deleteCacheByPIID(tomCache, parentPIID    );

      if (isPersistent)
      {
         try
         {
            // For persistent use the DB row count replaces the cache count. Unlike the single
            // delete, no uncommitted-update notification is issued here.
            rowsDeleted = DbAccCompWorkPendingB.deleteDbByPIID(tom, parentPIID    );         
          }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
      
      if(TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));
           
      return rowsDeleted;
   }

         
   // -----------------------------------------------------------

   /**
    * See {@link TomInstanceBase#newInsertStatement(DatabaseContext dbCtx)  }
    */
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
   {
      return DbAccCompWorkPendingB.newInsertStatement(dbCtx);
   }    

   // -----------------------------------------------------------

   /**
    * See {@link TomInstanceBase#setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt )  }
    */
   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccCompWorkPendingB.setParametersForInsertStmt(tom, this, pstmt);
   }   

   // -----------------------------------------------------------

   /**
    * Inserts contents to DB
    */
   final void insertDb(DatabaseContext dbCtx) throws SQLException
   {
      // A new statement is prepared for each insert, filled with this object's fields, and
      // executed. The uncommitted-update notification is issued only after executeUpdate completed
      // without an exception.
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccCompWorkPendingB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);    
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
   }   

   // -----------------------------------------------------------

   /**
    * See {@link TomInstanceBase#newUpdateStatement(Tom)} }
    */
   final TomPreparedStatement newUpdateStatement(Tom tom)  throws  SQLException
   {
      return DbAccCompWorkPendingB.newUpdateStatement(tom);
   }

   // -----------------------------------------------------------

   /**
    * See {@link TomInstanceBase#setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)}
    */
   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws  SQLException
   {
      DbAccCompWorkPendingB.setParametersForUpdateStmt(tom, this, pstmt);
   }

   // -----------------------------------------------------------

   /**
    * See {@link TomInstanceBase#verifyVersionAndLock(DatabaseContext, boolean)}
    */
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
   {
      // The version held by this object is passed so that the row can be checked for changes made
      // since it was read.
      return DbAccCompWorkPendingB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }

   // -----------------------------------------------------------
   
   /**
    * @see com.ibm.bpe.database.TomInstanceBase#updateLobs4Oracle(com.ibm.bpe.database.DatabaseContext)
    */
   final void updateLobs4Oracle(final DatabaseContext dbCtx)
   {
      // This table has no LOB columns, so there is nothing to update for Oracle.
      return;
   }
   
   // -----------------------------------------------------------

   public PKID getPKID()
   {
      return _pk._idPKID;
   }
         
   /**
    * Gets the attribute parentPIID.
    * Primary key of the parent PIID
    * 
    * (Read Access on database object and in cache)
    *
    * @return 	attribute parentPIID
    **/	
   public  PIID getParentPIID() 
   {

         return _idParentPIID;         
      
   }

   /**
    * Gets the attribute parentATID.
    * Activity type ID
    * 
    * (Read Access on database object and in cache)
    *
    * @return 	attribute parentATID
    **/	
   public  ATID getParentATID() 
   {

         return _idParentATID;         
      
   }

   /**
    * Gets the attribute parentEHIID.
    * Primary key of the parent EHIID
    * 
    * (Read Access on database object and in cache)
    *
    * @return 	attribute parentEHIID
    **/	
   public  EHIID getParentEHIID() 
   {

         return _idParentEHIID;         
      
   }

   /**
    * Gets the attribute parentFEIID.
    * Primary key of the parent FEIID
    * 
    * (Read Access on database object and in cache)
    *
    * @return 	attribute parentFEIID
    **/	
   public  FEIID getParentFEIID() 
   {

         return _idParentFEIID;         
      
   }
      
   /**
    * Gets the attribute state.
    * State of the work pending.
    * 
    * (Read Access on database object and in cache)
    *
    * @return 	attribute state
    **/	
   public  int getState() 
   {

         return _enState;         
      
   }
   
   	/**
    * Gets the default value of the attribute state.
    * This value is always 1
    **/  
   
   public static int getStateDefault()
   {
    // This matches the field initialiser of _enState and the value of STATE_WORK_PENDING.
    return 1;
   }
   
     
   /**
    * Gets the state as a string.
    *
    * @return 	attribute state as a string.
    **/  
   
   public final String getStateAsString()
   {
     return getStateAsString(_enState);
   }
   
   /**
    * Returns the default return string for the specified value of this enumeration.
    * This should be used to obtain the name of the symbolic constants, as defined
    * in this class, for the given value. 
    *
    * @param value enumeration value
    *
    * @return 	name of the symbolic constant for the enumeration value, "" if not found.
    **/  
    
   public static final String getStateAsString(int value)
   {
      switch (value)
      {
         case STATE_WORK_PENDING:
            return "STATE_WORK_PENDING"; 
         case STATE_WORK_COMPLETE:
            return "STATE_WORK_COMPLETE"; 
         default:
            // An unknown value yields an empty string rather than an exception, so getColumnValues
            // never fails on an out-of-range state.
            return "";
      }
   }
   
       
   /**
    * Gets the attribute cscopeId.
    * CSCOPE PI ID
    * 
    * (Read Access on database object and in cache)
    *
    * @return 	attribute cscopeId
    **/	
   public  String getCscopeId() 
   {

      return _strCscopeId;         
      
   }
      



   /**
    * Gets the current version of the database row represented by this object.
    *
    * @return the version id
    */ 
   short getVersionId()
   {
      return _sVersionId; 
   }
      

     
   
   /**
    * Null is rejected before writeAccessMandatoryField, so a failed call does not mark the field
    * as set.
    */
   public final void setParentPIID(PIID parentPIID) 
   {      
      if (parentPIID == null)
         throw new TomFieldNullException( getClassName() + "." + "parentPIID");

        
     	             
         // Index 0 corresponds to bit 0 of the mask returned by getAllMandatoryFieldsSetMask.
         writeAccessMandatoryField(0);      

            _idParentPIID = parentPIID;

	                                                                           
			
         
   }

   public final void setParentATID(ATID parentATID) 
   {      
      if (parentATID == null)
         throw new TomFieldNullException( getClassName() + "." + "parentATID");

        
     	             
         // Index 1 corresponds to bit 1 of the mandatory field mask.
         writeAccessMandatoryField(1);      

            _idParentATID = parentATID;

	                                                                           
			
         
   }

   /**
    * EHIID is optional. Null is accepted and means the entry belongs to the activity or service
    * instance.
    */
   public final void setParentEHIID(EHIID parentEHIID) 
   {      
      writeAccess();
         
            _idParentEHIID = parentEHIID;

	                                                                           
			
         
   }

   /**
    * FEIID is optional, and null is accepted in the same way.
    */
   public final void setParentFEIID(FEIID parentFEIID) 
   {      
      writeAccess();
         
            _idParentFEIID = parentFEIID;

	                                                                           
			
         
   }


   
   /**
    * The value is assigned before the range check, so an out-of-range state such as 3 stays stored
    * in the object even though TomEnumOutOfRangeException is thrown.
    */
   public final void setState(int state) 
   {      
      writeAccess();
         
            _enState = state;

	                                                        
                                           
      
      // check if state is in legal range
      if (state < 1 ||
          state > 2)
         throw new TomEnumOutOfRangeException("class CompWorkPendingB, member: state");

         
   }        
   



   
   public final void setCscopeId(String cscopeId)
      throws InvalidLengthException
   {   
    
      if (cscopeId == null)
         throw new TomFieldNullException( getClassName() + "." + "cscopeId"); 
       
      // The mandatory bit 2 is set before the length check, so a value longer than 100 characters
      // marks the field as written while the old value is kept.
      writeAccessMandatoryField(2);      
                    
      // The length is counted in Java chars. A 101-character value is rejected, while exactly 100
      // is accepted.
      if (cscopeId.length() > STRCSCOPEID_LENGTH)
         throw new InvalidLengthException( new Object[]{cscopeId, new Integer(STRCSCOPEID_LENGTH),new Integer(cscopeId.length())});
             
   	             _strCscopeId = cscopeId;            	 
	                                                                 
         
   }




   
      
   /**
    * Set the current version of the database row represented by this object.
    * This method should only be used by the database reading code.
    */     
          
   final void setVersionId(short versionId)
   {
      // writeAccess is called even though only database reading code is meant to use this method,
      // so setting the version goes through the same write path as the other setters.
      writeAccess();    
      
      _sVersionId = versionId;      
   }

   // ################ END OF ALL PUBLIC METHODS ######################

   // ################ START OF PACKAGE PROTECTED METHODS ############   
      
   // -------------------------------------------------------------------------

   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }
    
   // -------------------------------------------------------------------------


   /**
    * Get the aray of SK's for the instance table.
    * In case of no secondary key an empty SK array is returned.
    *
    * @return An empty SK array since this table has no secondary keys
    */
    
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
      // This table has no unique secondary keys, so an empty array is returned.
      return new SecondaryKey[0];   
   }


   // -------------------------------------------------------------------------
      
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) 
   {
      if (resetByteArray)
         resetByteArray();

      if (resetSerializable)
         resetSerializable();
         
      // The reset methods have empty bodies because this class holds no byte arrays, serializable
      // fields or cached relations.
      resetCachedRelations();
   }   
           
   // -------------------------------------------------------------------------

   private final void resetByteArray()
   {
   }
   
   // -------------------------------------------------------------------------

   private final void resetSerializable()
   {
   }
   
   // -------------------------------------------------------------------------
   
   final boolean compareSerializable()
   {
      boolean isEqual = true;
         
      // There are no serializable fields to compare, so the result is always true.
      return isEqual;
   }


   // -------------------------------------------------------------------------

   private final void resetCachedRelations()
   {
         
   }
   
   // -------------------------------------------------------------------------


   final boolean isTemplate()
   {
      return false;
   }

   // -------------------------------------------------------------------------
   
   final void copyDataMember(TomObjectBase t)
   {         
      super.copyDataMember(t);
      // The cast fails if t is not a CompWorkPendingB. Callers must pass the same type.
      final CompWorkPendingB o = (CompWorkPendingB)t;

      _idParentPIID = o._idParentPIID;
      _idParentATID = o._idParentATID;
      _idParentEHIID = o._idParentEHIID;
      _idParentFEIID = o._idParentFEIID;
      _enState = o._enState;
      _strCscopeId = o._strCscopeId;

      _sVersionId = o._sVersionId;
   }   

   // ################ END OF PACKAGE PROTECTED METHODS ############   

   // ################ START OF PREDEFINED METHOD SECTION ###################

   /**
    * Get the column names of this object.
    */  
   
   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }      

   /**
    * Gets the values of the attributes in the sequence of the column names.
    */  
    
   public final String[] getColumnValues()
   {
      // The array size 7 and the order of assignments must match aStrColumnNames.
      String[] r = new String[7];

      int i = 0;

      // String.valueOf turns a null id into the text "null" instead of throwing.
      r[i++] = String.valueOf(_idParentPIID);
      r[i++] = String.valueOf(_idParentATID);
      r[i++] = String.valueOf(_idParentEHIID);
      r[i++] = String.valueOf(_idParentFEIID);
      // The state is given by its constant name, not its number. For example, 2 gives
      // "STATE_WORK_COMPLETE", and an unknown value gives an empty string.
      r[i++] = getStateAsString();
      r[i++] = String.valueOf(_strCscopeId);
      r[i++] = String.valueOf(_sVersionId);

      return r;
   }
      
   /**
    * Get the primary key column names of this object.
    */  
         
   public final String[] getPkColumnNames()
   {
      return _pk.getColumnNames();   
   }
   
   /**
    * Get the primary key column values of this object.
    */  
   
   public final String[] getPkColumnValues()
   {
   	  return _pk.getColumnValues();
   }
   
   /**
    * Bitmask that indicates if all mandatory attributes have been set.
    *
    * @return bit mask with one bit per mandatory attribute
    */  
    
   protected final long getAllMandatoryFieldsSetMask()
   {
              
            // Mask 0x7 sets bits 0, 1 and 2, matching the writeAccessMandatoryField indices used
            // by setParentPIID (0), setParentATID (1) and setCscopeId (2). Adding a mandatory
            // field means extending this mask and giving the new setter the next index, for
            // example 0xF with index 3.
            return 0x7;
      
                  
   }   
               
   // ################ END OF PREDEFINED METHOD SECTION ###################  
      
}
