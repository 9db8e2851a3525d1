package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CompletionInstance extends TomInstanceBase implements java.io.Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

   /*
    * Constructor    
    */

   CompletionInstance(CompletionInstancePrimKey pk,
                      boolean isNewCreated,
                      boolean isPersistent)
   {
      super( isNewCreated, isPersistent );
      _pk = pk;
   }


   public CompletionInstance(CompletionInstance o)
   {
      super( o );
      _pk = new CompletionInstancePrimKey( o._pk );
      copyDataMember( o );
   }

   @Override
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Locks this object in the database with a dummy update, but does not read it.
    * 
    * @param tom the TOM
    * @param cmiid the key
    *
    * @return the number of objects that were locked, so 0 or 1 for containment relationship 
    */
   public static final int getXLockOnDb(Tom tom,
                                        CMIID cmiid)
   {
      int updatedRows = 0;

      // A non-persistent id has no row to lock, so 0 is returned without touching the database.
      if (cmiid.isPersistent())
      { // lock in DB
         CompletionInstancePrimKey pk = new CompletionInstancePrimKey(cmiid);
         try
         {
            updatedRows = DbAccCompletionInstance.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   /*
    * Selects an object specified by cmiid.
    * 
    * @param tom        the TOM
    * @param cmiid      the id of the CMI
    * @param forUpdate  X-locks the object if true
    * @return           the object with the specified key or null
    */
   public static CompletionInstance get(Tom tom,
                                        CMIID cmiid,
                                        boolean forUpdate)
   {
      Assert.precondition( cmiid != null, "(CMIID != null)" );
      return get( tom, cmiid, cmiid.isPersistent(), tom._instanceCaches._completionInstanceCache, forUpdate );
   }
   
   /*
    * Selects an object specified by cmiid and search in cache before Database.
    * The object found in database will be set into the cache before returned.
    * 
    * @param tom        the TOM
    * @param cmiid      the id of the CMI
    * @param bPersistent           true - object is persistent and should be get from database
    * @param cache      the cache to look for the instance in
    * @param forUpdate  X-locks the object if true and read it under intra-locking before
    * @return           the object with the specified key or null
    */
   static final CompletionInstance get(Tom tom,
                                       CMIID cmiid,
                                       boolean bPersistent, 
                                       TomInstanceCache<CompletionInstance> cache,
                                       boolean forUpdate)
   {
      CompletionInstancePrimKey pk = new CompletionInstancePrimKey(cmiid);

      CompletionInstance tomObject = cache.get(tom, pk, forUpdate);
      // A cached object is reused unless the caller wants a lock on a persistent object that was
      // cached without one. In that case the row is read again under lock and replaces the cached
      // copy.
      if (tomObject == null || ( bPersistent && forUpdate && !tomObject.isForUpdate() ) )
      {
         if ( bPersistent )
         {
            tomObject = new CompletionInstance(pk, false, true);
            try
            {
                if ( ! DbAccCompletionInstance.select(tom, pk, tomObject, forUpdate) ) {
                   // No row was found, so null is returned and nothing is added to the cache.
                   return null;
                }
            }
            catch (SQLException exc)
            {
               throw new TomSQLException(exc.toString());
            }

            if ( forUpdate )
            {
               tomObject.setForUpdate( forUpdate );
            }

            // add the new created object to the SessionCache:
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
         }
         else
         {
            // new objects are not persistent and are only cached
            tomObject = null;
         }
      }
      else
      {
         // object already in session cache
      }
      
      return tomObject;
   }

   static final int delete(Tom tom, 
                           CMIID cmiid, 
                           TomInstanceCache<CompletionInstance> tomCache, 
                           boolean isPersistent)
   {
      Assert.precondition(cmiid != null, "parameter(s) must not be null!");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(cmiid));
      }
      
      CompletionInstancePrimKey pk = new CompletionInstancePrimKey(cmiid);

      // Reading with forUpdate false avoids a lock when the object is only being looked up for
      // removal.
      CompletionInstance tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;  
      if (tomObject != null)
      { // delete the object if it is in the cache
          
        if ( tomCache.delete(pk) != null )
        {
           rowsDeleted = 1;
        }
        // a new created object is not deleted from DB, but only from cache (see above)
        if ( tomObject.isNewCreated() )
        {
           doDeleteInDb = false;
        }
      }
      
      if (doDeleteInDb && isPersistent)
      {
         try
         {
            // For persistent objects the database count replaces the cache count, so the result is
            // 0 when the row is already gone, even if a cache entry was removed.
            rowsDeleted = DbAccCompletionInstance.delete(tom, pk);
            if (rowsDeleted > 0)
            {
               // The session is told about uncommitted changes only when a row was actually
               // deleted.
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

   static final List<CompletionInstance> selectCacheByTKIID(final TomInstanceCache<CompletionInstance> tomCache,
                                                            TKIID tkiid,
                                                            boolean forUpdate)
   {
     // The immutable empty list is returned when nothing matches. A mutable list is made only on
     // the first match, so callers must not add to an empty result.
     List<CompletionInstance> result = Collections.emptyList();
      
     // check the cache first
     int size = tomCache.size();
     for (int i = 0; i < size; i++) {
        CompletionInstance tomObj = tomCache.get(i);
        // verify
        if ( ! tomObj.isPersistent()
            || ! forUpdate
            || tomObj.isForUpdate() ) {
           // verify foreign key
           if ( tomObj.getTKIID().equals(tkiid) ) {
              if ( forUpdate ) {
                 // Non-persistent matches are flagged for update as well, so later lookups treat
                 // them as locked.
                 tomObj.setForUpdate(true);
              }
              if (result.isEmpty()) {
                 result = new ArrayList<CompletionInstance>();
              }
              result.add(tomObj);
           }
        }
     }
     /* sort by order number */
     size = result.size();
     for ( int i = 0; i < (size - 1); i++ ) { 
         CompletionInstance oi = result.get(i);
         // Selection sort over order numbers ascending. j starts at i, so comparing oi with itself
         // never swaps. oi and oj are swapped locally too, so oi always holds the current minimum
         // for slot i. Equal order numbers are not swapped, so their cache order is kept only
         // where no smaller value moved them.
         for ( int j = i; j < size; j++ ) {        
             CompletionInstance oj = result.get(j);
             if ( oi.getOrderNumber() > oj.getOrderNumber() ) {
                // change i and j
                result.set(i, oj);
                result.set(j, oi);
                CompletionInstance tmp = oi;
                oi = oj;
                oj = tmp;
             }
         }
     }
     return result;
   }

   static final List<CompletionInstance> selectDbByTKIID(Tom tom,
                                                          TKIID tkiid,
                                                          final TomInstanceCache<CompletionInstance> cache,
                                                          boolean forUpdate)
   {
      List<CompletionInstance> result = Collections.emptyList();
      
      CompletionInstancePrimKey pk = new CompletionInstancePrimKey();
      
      // One scratch object is reused for every fetched row. Each row is copied into a fresh
      // CompletionInstance before caching, so cached entries never share the scratch object.
      CompletionInstance tomObject = new CompletionInstance(pk, false, true);
      JdbcResource jr = null;

      try 
      {
         jr = DbAccCompletionInstance.openFetchByTKIID(tom, tkiid, forUpdate);
         while (DbAccCompletionInstance.fetch(tom.getDbSystem(), jr, tomObject)) // read object field by field
         { 
            CompletionInstance cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            // A cached copy without the lock is dropped so that the fetched, locked row replaces
            // it when forUpdate is true.
            if ( cachedObject != null && forUpdate ) {
               if ( ! cachedObject.isForUpdate() ) {
                  // already cached but not for update
                  cachedObject = null;      // read the object again (for update)
            }
            }
            if ( cachedObject == null ) {
                  // new object read from DB
               cachedObject = new CompletionInstance(tomObject);
               if ( forUpdate )
                  {
                  cachedObject.setForUpdate(forUpdate);
                  }
                  // overwrites the old object (if any) in the cache
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               Assert.assertion(cachedObject != null, "cacheObject != null");
            // successfully picked up from cache
               if (result.isEmpty()) {
               result = new ArrayList<CompletionInstance>();
            }
            result.add( cachedObject );
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // The fetch resource is closed on every path, including when a SQLException is turned
         // into a TomSQLException.
         if ( jr != null ) {
            jr.close();
         }
      }
      return result;
   }

   static final int deleteCacheByTKIID(TomInstanceCache<CompletionInstance> tomCache,
                                       TKIID tkiid)
   {
      // check the cache first
      List<CompletionInstancePrimKey> resultPks = new ArrayList<CompletionInstancePrimKey>();
      
      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
         CompletionInstance tomObj = tomCache.get(i);
         // verify foreign key
         if ( tomObj.getTKIID().equals(tkiid) ) {
            resultPks.add( tomObj._pk );
         }
      }
      
      // ### FIXME ###
      // Hier sollte man eigentlich anhand des Flags isDefaultCompletion nur das default Completion
      // löschen bzw. wenn das das 'tobedeleted' ist, dann neuen default generieren
      
      size = resultPks.size();
      for ( int i = 0; i < size; i++ )
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;         
   }
   
   static final int deleteByTKIID(Tom tom, 
                                  TKIID tkiid, 
                                  TomInstanceCache<CompletionInstance> tomCache, 
                                  boolean isPersistent)
   {
      Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(tkiid));
      }

      int rowsDeleted = 0;
      
      // When isPersistent is true, the cache count is overwritten by the database row count.
      // Otherwise the number of cache entries removed is returned.
      rowsDeleted = CompletionInstance.deleteCacheByTKIID(tomCache, tkiid);
      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccCompletionInstance.deleteDbByTKIID(tom, tkiid);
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

   static final int deleteCacheByContainmentContextID(TomInstanceCache<CompletionInstance> tomCache,
                                                      OID containmentContextID)
   {
      // check the cache first
      List<CompletionInstancePrimKey> resultPks = new ArrayList<CompletionInstancePrimKey>();
      
      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
         CompletionInstance tomObj = tomCache.get(i);
         // verify foreign key
         if ( tomObj.getContainmentContextID().equals(containmentContextID) ) {
            resultPks.add( tomObj._pk );
         }
      }
      
      // ### FIXME ###
      // Hier sollte man eigentlich anhand des Flags isDefaultCompletion nur das default Completion
      // löschen bzw. wenn das das 'tobedeleted' ist, dann neuen default generieren
      
      size = resultPks.size();
      for ( int i = 0; i < size; i++ )
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;         
   }
   
   static final int deleteByContainmentContextID(Tom tom, 
                                                 OID containmentContextID, 
                                                 TomInstanceCache<CompletionInstance> tomCache, 
                                                 boolean isPersistent)
   {
      Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(containmentContextID));
      }

      int rowsDeleted = 0;
      
      // Same count rule as deleteByTKIID: the database row count wins for persistent objects.
      rowsDeleted = CompletionInstance.deleteCacheByContainmentContextID(tomCache, containmentContextID);
      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccCompletionInstance.deleteDbByContainmentContextID(tom, containmentContextID);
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
   
   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
   {
      return DbAccCompletionInstance.newInsertStatement(dbCtx);
   }

   @Override
   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccCompletionInstance.setParametersForInsertStmt(tom, this, pstmt);
   }
   
   @Override
   final void insertDb(DatabaseContext dbCtx) throws SQLException
   {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccCompletionInstance.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      // Rows are marked uncommitted only after the insert succeeds.
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      /*
       * insert into columns of the tom which type are lobs, if they are not inserted.
       */
      if ( dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates() ) {
         updateLobs4Oracle(dbCtx);
      }
   }
   
   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
   {
      return DbAccCompletionInstance.newUpdateStatement(tom);
   }

   @Override
   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      DbAccCompletionInstance.setParametersForUpdateStmt(tom, this, pstmt);
   }
   
   @Override
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
   {
      return DbAccCompletionInstance.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }
   
   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
   {
      Assert.assertion( dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccCompletionInstance.updateLobs4Oracle(dbCtx, this);
   }
   
   public final List<ResultAggregationInstance> getResultAggregationInstances(Tom tom)
   {
      // A missing CMIID means there is no key to look up related aggregations, so an empty
      // immutable list is returned.
      if (_pk._idCMIID == null)
      { // not persistent
         return Collections.emptyList();
      }

      return tom.getResultAggregationInstances(_pk._idCMIID);
   }


   /*
    * Methods to get the SB instance fields (also for aggregations)   
    */
   /**
    * Access method for the cMIID property.
    *
    * @return   the property value
    */
   public CMIID getCMIID()
   {
      return _pk._idCMIID;
   }


   public int getOrderNumber()
   {
      return _iOrderNumber;
   }


   public TKIID getTKIID()
   {
      return _idTKIID;
   }


   public OID getContainmentContextID()
   {
       return _idContainmentContextID;
   }


   /**
    * Access method for the complCondition property. 
    * 
    * If the object has been deserialized this operation will be done lazily
    * e.g. the deserialization is done at the time the value is requested.
    *
    * @return   the property value
    */
   public Serializable getComplCondition()
   {
      // Each call converts between the live object and its byte form through deserializedObject
      // and stores the result back in the field.
      _objComplCondition = (Serializable)TomObjectBase.deserializedObject( _objComplCondition,
                                                                           _objComplConditionByArr );
      return _objComplCondition;
   }


   public String getCriterionFor()
   {
      return _strCriterionFor;
   }


   public UTCDate getCriterionForTime()
   {
      return _tsCriterionForTime;
   }


   /*
    * Access method for the completionName property.   
    *
    * @return   the property value
    */
   public String getCompletionName()
   {
      return _strCompletionName;
   }

   public boolean getIsDefaultCompletion()
   {
      return _bIsDefaultCompletion;
   }

    /**
      * Return the default value of field isDefaultCompletion.
     */
   public static boolean getIsDefaultCompletionDefault()
   {
      return true;
   }

   /**
    * Access method for the prefixMap property.
    * 
    * If the object has been deserialized this operation will be done lazily
    * e.g. the deserialization is done at the time the value is requested.
   *
   * @return   the property value
   */
  public Serializable getPrefixMap()
  {
     _objPrefixMap = (Serializable)TomObjectBase.deserializedObject( _objPrefixMap,
                                                                           _objPrefixMapByArr );
     return _objPrefixMap;
  }
  

   public boolean getUseDefaultResultConstruct()
   {
      return _bUseDefaultResultConstruct;
   }


    /**
      * Return the default value of field useDefaultResultConstruct.
     */
   public static boolean getUseDefaultResultConstructDefault()
   {
      return true;
   }


   /*
    * Access method for the schedulerId property.   
    *
    * @return   the property value
    */
   public String getSchedulerId()
   {
      return _strSchedulerId;
   }

   /**
    * Get versionId for this object.
    * 
    * @return   the current versionId
    */
   @Override
   short getVersionId()
   {
      return _sVersionId;
   }


   /*
    * Methods to set the SB instance fields (also for aggregations)   
    */


   public final void setOrderNumber(int orderNumber)
   {
      // The indices 0, 1 and 2 passed to writeAccessMandatoryField for orderNumber, TKIID and
      // containmentContextID match the mask 7 returned by getAllMandatoryFieldsSetMask.
      writeAccessMandatoryField( 0 );
      _iOrderNumber = orderNumber;
   }


   /*
    * Method to set tkiid property and other (n:1)-relationship properties.
    */
   public final void setTKIID(TKIID tkiid)
   {
      // TKIID is mandatory. Null is rejected before the field is marked as written, so a failed
      // call leaves the mandatory state unchanged.
      if ( tkiid == null )
      {
         throw new TomFieldNullException( getClassName() + ".TKIID" );
      }

      writeAccessMandatoryField( 1 );
      _idTKIID = tkiid;
   }


   public final void setContainmentContextID(OID containmentContextID)
   {
      if ( containmentContextID == null )
      {
         throw new TomFieldNullException( getClassName() + ".containmentContextID" );
      }

      writeAccessMandatoryField( 2 );
      _idContainmentContextID = containmentContextID;
   }


   /**
    * Set method for complCondition.
    * 
    * The serialized form is reset; serialization is not done here.
    */
   public final void setComplCondition(Serializable complCondition)
   {
      writeAccess();
      _objComplCondition = complCondition;
      _objComplConditionByArr = null;
   }


   public final void setComplConditionSerialized(Serializable complCondition)
   {
      writeAccess();
      _objComplCondition = complCondition;
      // The byte form is cleared before serializing, so serializedObject builds it from the new
      // value instead of reusing the old bytes.
      _objComplConditionByArr = null;
      _objComplConditionByArr = TomObjectBase.serializedObject( _objComplCondition,
                                                                        _objComplConditionByArr, true );
   }


   public final void setCriterionFor(String criterionFor) throws InvalidLengthException
   {
      writeAccess();
      // Null is allowed. Only a non-null value longer than 254 characters is rejected, and then
      // the field keeps its old value.
      if (criterionFor != null && criterionFor.length() > STRCRITERIONFOR_LENGTH) {
         throw new InvalidLengthException(new Object[]{criterionFor, Integer.valueOf(STRCRITERIONFOR_LENGTH), Integer.valueOf(criterionFor.length())});
      }
      _strCriterionFor = criterionFor;
   }


   public final void setCriterionForTime(UTCDate criterionForTime)
   {
      writeAccess();
      _tsCriterionForTime = criterionForTime;
   }


   /*
    * Set method for completionName.   
    */
   public final void setCompletionName(String completionName) throws InvalidLengthException
   {
      writeAccess();
      // Null is allowed. A name longer than 220 characters is rejected and the old value is kept.
      if (completionName != null && completionName.length() > STRCOMPLETIONNAME_LENGTH) {
         throw new InvalidLengthException(new Object[]{completionName, Integer.valueOf(STRCOMPLETIONNAME_LENGTH), Integer.valueOf(completionName.length())});
      }
      _strCompletionName = completionName;
   }
   
   public final void setIsDefaultCompletion(boolean isDefaultCompletion)
   {
      writeAccess();
      _bIsDefaultCompletion = isDefaultCompletion;
   }
   /**
    * Set method for prefixMap.
    * 
    * The serialized form is reset; serialization is not done here.
    */
   public final void setPrefixMap(Serializable prefixMap)
   {
      writeAccess();
      _objPrefixMap = prefixMap;
      _objPrefixMapByArr = null;
   }

   public final void setPrefixMapSerialized(Serializable prefixMap)
   {
      writeAccess();
      _objPrefixMap = prefixMap;
      _objPrefixMapByArr = null;
      _objPrefixMapByArr = TomObjectBase.serializedObject( _objPrefixMap,
                                                                        _objPrefixMapByArr, true );
   }

   public final void setUseDefaultResultConstruct(boolean useDefaultResultConstruct)
   {
      writeAccess();
      _bUseDefaultResultConstruct = useDefaultResultConstruct;
   }


   /*
    * Set method for schedulerId.   
    */
   public final void setSchedulerId(String schedulerId) throws InvalidLengthException
   {
      writeAccess();
      // Null is allowed. A value longer than 254 characters is rejected and the old value is kept.
      if (schedulerId != null && schedulerId.length() > STRSCHEDULERID_LENGTH) {
         throw new InvalidLengthException(new Object[]{schedulerId, Integer.valueOf(STRSCHEDULERID_LENGTH), Integer.valueOf(schedulerId.length())});
      }
      _strSchedulerId = schedulerId;
   }

   final void setVersionId(short versionId)
   {
      writeAccess();
      _sVersionId = versionId;
   }

   @Override
   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }


   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
      { return new SecondaryKey[0]; }


   @Override
   final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                               boolean resetSerializable)
   {
      // resetByteArray drops the bytes only where a live object exists, and resetSerializable
      // drops the live objects. If both flags are true, the live objects are dropped after their
      // bytes, which leaves both forms null.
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


   private final void resetByteArray()
   {
      // Bytes are dropped only where the live object can regenerate them, so a field held only as
      // bytes keeps its data.
      if (_objComplCondition != null)
      {
         _objComplConditionByArr = null;
      }
      if (_objPrefixMap != null)
      {
         _objPrefixMapByArr = null;
      }
   }


   private final void resetSerializable()
   {
      _objComplCondition = null;
      _objPrefixMap = null;
   }


   @Override
   final boolean compareSerializable()
   {
      boolean compareResult = true;
      byte b [] = null;

      // Each live object is serialized again and compared with the stored bytes. A difference
      // means the object was changed in place without going through a setter. A null live object
      // counts as unchanged.
      if ( compareResult && _objComplCondition != null )
      {
         b = TomObjectBase.serializedObject( _objComplCondition, null, true );
         compareResult = Arrays.equals( b, _objComplConditionByArr );
      }
      if ( compareResult && _objPrefixMap != null )
      {
         b = TomObjectBase.serializedObject( _objPrefixMap, null, true );
         compareResult = Arrays.equals( b, _objPrefixMapByArr );
      }
      return compareResult;
   }


   private final void resetCachedRelations()
   {
   }


   @Override
   final boolean isTemplate()
   {
      return false;
   }


   @Override
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember( t );
      CompletionInstance o = ( CompletionInstance )t;

      _iOrderNumber = o._iOrderNumber;
      _idTKIID = o._idTKIID;
      _idContainmentContextID = o._idContainmentContextID;
      // Serializable values and byte arrays are shared with the source object, not deep-copied.
      _objComplCondition = o._objComplCondition;
      _objComplConditionByArr = o._objComplConditionByArr;
      _strCriterionFor = o._strCriterionFor;
      _tsCriterionForTime = o._tsCriterionForTime;
      _strCompletionName = o._strCompletionName;
      _bIsDefaultCompletion = o._bIsDefaultCompletion;
      _objPrefixMap = o._objPrefixMap;
      _objPrefixMapByArr = o._objPrefixMapByArr;
      _bUseDefaultResultConstruct = o._bUseDefaultResultConstruct;
      _strSchedulerId = o._strSchedulerId;
      _sVersionId = o._sVersionId;
   }

   private static final long serialVersionUID = 1L;

  /*
   * BEGIN: Members
   */
   CompletionInstancePrimKey _pk;

   int _iOrderNumber;

   TKIID _idTKIID;

   OID _idContainmentContextID;

   Serializable _objComplCondition;
   byte[] _objComplConditionByArr;

   String _strCriterionFor;

   public static final int STRCRITERIONFOR_LENGTH = 254;

   UTCDate _tsCriterionForTime;

   String _strCompletionName;

   public static final int STRCOMPLETIONNAME_LENGTH = 220;

   /**
    * New objects start as the default completion, which matches getIsDefaultCompletionDefault.
    */
   boolean _bIsDefaultCompletion = true;

   Serializable _objPrefixMap;
   byte[] _objPrefixMapByArr;

   /**
    * Starts as true, which matches getUseDefaultResultConstructDefault.
    */
   boolean _bUseDefaultResultConstruct = true;

   String _strSchedulerId;

   public static final int STRSCHEDULERID_LENGTH = 254;

   short _sVersionId = 0;

   /**
    * The order must match the indices used in getColumnValues.
    */
   static final String[] aStrColumnNames =
   {
      "orderNumber",
      "TKIID",
      "containmentContextID",
      "complCondition",
      "criterionFor",
      "criterionForTime",
      "completionName",
      "isDefaultCompletion",
      "prefixMap",
      "useDefaultResultConstruct",
      "schedulerId",
      "versionId",
   };

   @Override
   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   @Override
   public final String[] getColumnValues()
   {
      // There are 12 entries, one for each name in aStrColumnNames and in the same order.
      // Serialized fields show only their byte length, not their content.
      String [] r = new String[12];
      r[0] = String.valueOf( _iOrderNumber );
      r[1] = String.valueOf( _idTKIID );
      r[2] = String.valueOf( _idContainmentContextID );
      if ( _objComplCondition == null && _objComplConditionByArr == null )
      {
         r[3] = "null";
      }
      else if ( _objComplConditionByArr == null )
      {
         r[3] = "(Object not serialized)";         
      }
      else
      {
         r[3] = "(ObjectType) Length: " + _objComplConditionByArr.length;         
      }

      r[4] = String.valueOf( _strCriterionFor );
      r[5] = String.valueOf( _tsCriterionForTime );
      r[6] = String.valueOf( _strCompletionName );
      r[7] = String.valueOf( _bIsDefaultCompletion );
      if ( _objPrefixMap == null && _objPrefixMapByArr == null )
      {
         r[8] = "null";
      }
      else if ( _objPrefixMapByArr == null )
      {
         r[8] = "(Object not serialized)";         
      }
      else
      {
         r[8] = "(ObjectType) Length: " + _objPrefixMapByArr.length;         
      }

      r[9] = String.valueOf( _bUseDefaultResultConstruct );
      r[10] = String.valueOf( _strSchedulerId );
      r[11] = String.valueOf( _sVersionId );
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

   @Override
   protected final long getAllMandatoryFieldsSetMask()
   {
      // Bits 0 to 2 are set, so 7 means all three mandatory fields (orderNumber, TKIID and
      // containmentContextID) must be written before the object is complete.
      return 7;
   }

   /*
  * END: Members
  */
}
