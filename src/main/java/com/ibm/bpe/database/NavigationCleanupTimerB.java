package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Representation for the persistent class NavigationCleanupTimerB.
 */
public class NavigationCleanupTimerB extends TomInstanceBase implements Serializable
{
   /** The copyright statement */
   static final public String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   //Constructor getting a primary key, the "new created" and the "persistent"-flag
   //attention: primaryKey valid but not checked
   NavigationCleanupTimerB(NavigationCleanupTimerBPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy Constructor.
    */
   public NavigationCleanupTimerB(NavigationCleanupTimerB o)
   {
      super(o);
      //Copy the primary key.
      _pk = new NavigationCleanupTimerBPrimKey(o._pk);
      //Copy other data members.
      copyDataMember(o);
   }

   /**
    * Instances of this class are never referenced by a predefined query table.
    */
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Acquire exclusive lock on DB record.
    *
    * <p>The lock is only acquired if the given primary key is persistent.
    *
    * @param tom the TOM to use
    * @param pkid the primary key for the object to be locked
    * @return the number of updated rows, 0 if the primary key is not persistent.
    */
   static final public int getXLockOnDb(Tom tom, PKID pkid)
   {
      int updatedRows = 0;
      if (pkid.isPersistent())
      {
         // The dummy update takes the row lock; a non-persistent key has no row, so 0 is returned
         // without touching the database.
         final NavigationCleanupTimerBPrimKey pk = new NavigationCleanupTimerBPrimKey(pkid);
         try
         {
            updatedRows = DbAccNavigationCleanupTimerB.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   /**
    * Get an instance by the primary key information.
    * <p>
    * It obtains the object from a cache or creates it by select.
    *
    * @param tom the TOM to use
    * @param pkid the primary key for the object
    * @param forUpdate whether the object is requested for update
    * @return the object found or null
    * @throws TomSQLException if a DB error occurs.
    */
   final static public NavigationCleanupTimerB get(Tom tom, PKID pkid, boolean forUpdate)
   {
      Assert.precondition (pkid != null, "(PKID != null)");
      return get(tom, pkid, pkid.isPersistent(), tom._instanceCaches._navigationCleanupTimerBCache, forUpdate);
   }

   static final NavigationCleanupTimerB get(Tom tom, PKID pkid, boolean bPersistent,
                                            TomInstanceCache<NavigationCleanupTimerB> cache, boolean forUpdate)
   {
      final NavigationCleanupTimerBPrimKey pk = new NavigationCleanupTimerBPrimKey(pkid);

      NavigationCleanupTimerB tomObject = cache.get(tom, pk, forUpdate);
      // A cached copy serves the call unless a persistent row is wanted for update and the copy
      // was read without that lock; then it is re-read from the database so the row lock is taken.
      if (tomObject != null  && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      {
         return tomObject;
      }
      else //in case it does not exist in the cache or forUpdate is requested while the object
         // in cache only has forUpdate false.
      {
         if (bPersistent)
         {
            //create Tom instance and call select
            tomObject = new NavigationCleanupTimerB (pk, false, true);
            try
            {
               if(!DbAccNavigationCleanupTimerB.select(tom, pk, tomObject, forUpdate))
               {
                  // No row matched the key, so nothing is cached and the caller gets null.
                  return null;
               }
               //in case a row was selected, add to cache, else return null.
               if(forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               // addOrReplace may hand back a different instance than the one passed, so the
               // returned object is what callers must use.
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               return tomObject;
            }
            catch (SQLException exc)
            {
               throw new TomSQLException(exc.toString());
            }
         }
         else
         {
            // A non-persistent key is never looked up in the database; missing from cache means it
            // does not exist.
            return null;
         }

      }
   }

   //delete an instance by primary key information
   final static int delete(Tom tom, PKID pkid, TomInstanceCache<NavigationCleanupTimerB> tomCache, boolean isPersistent)
   {
      Assert.precondition(pkid != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(pkid));
      }
      final NavigationCleanupTimerBPrimKey pk = new NavigationCleanupTimerBPrimKey(pkid);
      final NavigationCleanupTimerB tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
         {
            rowsDeleted = 1;
         }
         // An object created in this transaction has no database row yet, so removing it from the
         // cache is the whole delete.
         if (tomObject.isNewCreated())
         {
            doDeleteInDb = false;
         }
      }

      // When the database delete runs, its row count replaces the cache count, so an object
      // removed from the cache but absent in the database reports 0.
      if (doDeleteInDb && isPersistent)
      {
         try
         {
            rowsDeleted = DbAccNavigationCleanupTimerB.delete(tom, pk); //delete in database
            if (rowsDeleted > 0)
            {
               // Only a delete that actually removed rows marks the transaction as having
               // uncommitted updates.
               tom.notifyUncommittedUpdates();
            }
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
      if(TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;

   }



   //select cache by all
   final static List<NavigationCleanupTimerB> selectCacheByAll(TomInstanceCache<NavigationCleanupTimerB> tomCache,
                                                               boolean forUpdate)
   {
      List<NavigationCleanupTimerB> result = Collections.emptyList();
      final int size = tomCache.size();
      NavigationCleanupTimerB tomObj;
      for (int i=0; i<size; ++i)
      {
         tomObj = tomCache.get(i);
         // Persistent objects not locked for update are skipped on a forUpdate request; new,
         // non-persistent objects are always returned and marked for update, since no database
         // lock applies to them.
         if (tomObj.isPersistent())
         {
            if(forUpdate && !tomObj.isForUpdate())
            {
               continue;
            }
         }
         if (forUpdate)
         {
            tomObj.setForUpdate(true);
         }
         // The shared empty list is returned when nothing matches, and a real list is allocated
         // only on the first hit.
         if(result.isEmpty())
         {
            result = new ArrayList<>();
         }
         result.add(tomObj);
      }
      return result;
   }

   //query database by all and search all rows not fetched from cache
   final static List<NavigationCleanupTimerB> selectDbByAll(Tom tom, TomInstanceCache<NavigationCleanupTimerB> cache,
                                                            boolean forUpdate)
   {
      List<NavigationCleanupTimerB> result = Collections.emptyList();

      final NavigationCleanupTimerBPrimKey pk = new NavigationCleanupTimerBPrimKey();
      // One scratch instance receives every fetched row; it is copied before caching, so it must
      // never be stored itself.
      final NavigationCleanupTimerB tomObject = new NavigationCleanupTimerB (pk, false, true);

      JdbcResource jr = null;
      try
      {
         jr = DbAccNavigationCleanupTimerB.openFetchByAll(tom, forUpdate);
         while (DbAccNavigationCleanupTimerB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            NavigationCleanupTimerB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // the check, if cacheObject has forUpdate is only required in case of forUpdate is true.
            if (cachedObject == null || (forUpdate && !cachedObject.isForUpdate()))
            {
               cachedObject = new NavigationCleanupTimerB (tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            if(result.isEmpty())
            {
               result = new ArrayList<>();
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
         // The cursor is closed on every path, including when fetch throws.
         if (jr != null)
         {
            jr.close();
         }
      }

      return result;
   }

   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
   {
      return DbAccNavigationCleanupTimerB.newInsertStatement(dbCtx);
   }

   @Override
   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccNavigationCleanupTimerB.setParametersForInsertStmt(tom, this, pstmt);
   }

   @Override
   final void insertDb(DatabaseContext dbCtx) throws SQLException
   {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccNavigationCleanupTimerB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      // Uncommitted updates are signalled only after the insert has executed without throwing.
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
   }

   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
   {
      return DbAccNavigationCleanupTimerB.newUpdateStatement(tom);
   }

   @Override
   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      DbAccNavigationCleanupTimerB.setParametersForUpdateStmt(tom, this, pstmt);
   }

   @Override
   final boolean verifyVersionAndLock
   (DatabaseContext dbCtx, boolean bExclusiveLock) throws SQLException
   {
      // Checks the stored version against this object's version, so a concurrent change is
      // detected before this object is written.
      return DbAccNavigationCleanupTimerB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), bExclusiveLock);
   }

   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx)
   {

   }

   //Getter for data members.
   public PKID getPKID ()
   {
      return _pk._idPKID;
   }

   public UTCDate getScheduledTime ()
   {
      return _tsScheduledTime;
   }

   public String getSchedulerId ()
   {
      return _strSchedulerId;
   }

   @Override
   short getVersionId ()
   {
      return _sVersionId;
   }

   //Setter for data members.
   public final void setScheduledTime (UTCDate ScheduledTime)
   {
      if(ScheduledTime == null)
      {
         throw new TomFieldNullException(getClassName() + ".ScheduledTime");
      }
      // Bit 0 of the mandatory-field mask; it must match the column order ScheduledTime,
      // schedulerId.
      writeAccessMandatoryField(0);
      _tsScheduledTime = ScheduledTime;
   }
   public final void setSchedulerId (String schedulerId) throws InvalidLengthException
   {
      if(schedulerId == null)
      {
         throw new TomFieldNullException(getClassName() + ".schedulerId");
      }
      // Bit 1 is recorded before the length check, so an over-long value still marks the field as
      // written even though it is rejected.
      writeAccessMandatoryField(1);
      // 254 is the column limit also exposed as STRSCHEDULERID_LENGTH; a 255-character id throws,
      // a 254-character id is stored.
      if (schedulerId.length() > 254)
      {
         throw new InvalidLengthException(new Object[]{schedulerId, new Integer(254), new Integer(schedulerId.length())});
      }
      _strSchedulerId = schedulerId;
   }


   final void setVersionId (short versionId)
   {
      writeAccess();
      // Plain writeAccess is used here because versionId is not a mandatory field and has no bit
      // in the mask.
      _sVersionId = versionId; //version management only internal use
   }

   //Implementation of abstract operation(s)
   @Override
   final TomObjectPkBase getPrimKey ()
   {
      return _pk;
   }

   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
      return new SecondaryKey[0];
   }

   //this method cares for a consistent state of this cached object before it
   //is added to a general cache by calling the corresponding cache method.
   @Override
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
   {
      if(resetByteArray)
      {
         resetByteArray();
      }

      if(resetSerializable)
      {
         resetSerializable();
      }

      // Runs on every add to the shared cache, whatever the reset flags say.
      resetCachedRelations();

   }

   //resets clone bytes
   //currently not implemented in template model
   final private void resetByteArray()
   {

   }

   //resets serializable clone fields
   //currently not implemented in template model
   final private void resetSerializable()
   {

   }

   //compares serializable fields for equalness (null or not)
   //and returns true, if all db columns equal
   //currently not implemented in template model
   @Override
   final boolean compareSerializable()
   {
      return true;
   }


   //reset all cached relations in case they are represented by id lists and implemented differently
   private final void resetCachedRelations()
   {

   }

   //returns true, if clone table
   //currently not implemented in template model
   @Override
   final boolean isTemplate()
   {
      return false;
   }



   //Copies the data members from t to this.
   @Override
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);
      // The cast assumes t is a NavigationCleanupTimerB; any other type throws ClassCastException.
      NavigationCleanupTimerB o = (NavigationCleanupTimerB)t;
      _tsScheduledTime = o._tsScheduledTime;
      _strSchedulerId = o._strSchedulerId;
      _sVersionId = o._sVersionId;
   }




   //Static members.
   static final String aStrColumnNames[] = {
      "ScheduledTime",
      "schedulerId",
      "versionId"};
   //Data members.
   NavigationCleanupTimerBPrimKey _pk;
   private static final long serialVersionUID = 1L;
   UTCDate _tsScheduledTime;
   String _strSchedulerId;
   public static final int STRSCHEDULERID_LENGTH = 254;

   @Override
   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   @Override
   public final String[] getColumnValues()
   {
      // Order must match aStrColumnNames; null fields appear as the text "null" via
      // String.valueOf.
      String r[] = new String[3];
      r[0] =  String.valueOf(_tsScheduledTime);
      r[1] =  String.valueOf(_strSchedulerId);
      r[2] = String.valueOf(_sVersionId);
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
    * @see TomObjectBase#getAllMandatoryFieldsSetMask()
    */
   @Override
   protected final long getAllMandatoryFieldsSetMask()
   {
      // Both mandatory fields set: bit 0 (ScheduledTime) plus bit 1 (schedulerId) gives 0x1 | 0x2
      // = 0x3.
      return 0x3;
   }


   short _sVersionId = 0;
}
