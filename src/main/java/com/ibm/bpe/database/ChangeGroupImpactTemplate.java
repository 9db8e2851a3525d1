/*
 * Represents one persistent record keyed by a CGTID and source ATID pair, carrying an MPTID, a
 * source PTID and a relationship code from 0 to 5. The static get, select and delete methods check
 * the primary TomTemplateCache first and fall back to DbAccChangeGroupImpactTemplate. Rows read
 * from the database are added to that cache, so later lookups return the shared cached instance.
 * Three static secondary caches store the results of the cache-only queries by CGTID, by MPTID and
 * by MPTID plus ATID. They keep those results until clearSecondaryCaches empties them.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeGroupImpactTemplate extends TomTemplateBase implements
      Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Package-private constructor. The two flags go to the base class, and the key object is stored
    * as given rather than copied.
    */
   ChangeGroupImpactTemplate(ChangeGroupImpactTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Gives the copy its own key object, so the copy and o never share a key instance.
    * copyDataMember then copies the base-class state and the three data fields.
    */
   public ChangeGroupImpactTemplate(ChangeGroupImpactTemplate o)
   {
      super(o);
      _pk = new ChangeGroupImpactTemplatePrimKey(o._pk);
      copyDataMember(o);
   }

   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Returns the cached instance unless it is newly created and the caller cannot see the cache.
    * In that case, or on a cache miss, it reads the row only when bPersistent is set. It returns
    * null if no row matches or if bPersistent is false.
    */
   static final ChangeGroupImpactTemplate get(Tom tom,
                                              CGTID CGTID, ATID sourceATID,
                                              boolean bPersistent,
                                              TomTemplateCache<ChangeGroupImpactTemplate> cache,
                                              boolean isCacheVisible)
   {
      ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey(CGTID, sourceATID);
      ChangeGroupImpactTemplate tomObject = cache.get(pk);

      if (tomObject != null)
      {
         if (!tomObject.isNewCreated() || isCacheVisible) // must not return dirty data
         {
            return tomObject;
         }
      }

      if (bPersistent)
      {
         // The object is flagged not newly created and persistent because its contents come
         // straight from an existing row, which select fills in.
         tomObject = new ChangeGroupImpactTemplate(pk, false, true);
         try
         {
            if (!DbAccChangeGroupImpactTemplate.select(tom, pk, tomObject))
            {
               return null;
            }
            // The instance returned by addOrReplace is the one handed back, so the caller gets
            // whatever object the cache holds for this key.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
         }
         catch (SQLException exc)
         {
            // Only the exception's text is kept in the TomSQLException.
            throw new TomSQLException(exc.toString());
         }
         return tomObject;
      }
      return null;
   }

   /**
    * Removes the object from the cache and, when needed, from the database. The count starts at 1
    * if the cache held the key. A database delete, when it runs, replaces that count with its row
    * count. For example, an object loaded earlier and deleted persistently returns 1 from the
    * cache, then 1 from the database. A newly created object returns 1 without any SQL.
    */
   static final int delete(Tom tom,
                           CGTID CGTID, ATID sourceATID,
                           TomTemplateCache<ChangeGroupImpactTemplate> tomCache,
                           boolean isPersistent)
   {
      Assert.precondition(CGTID != null && sourceATID != null,
                          "parameter(s) must not be null!");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(CGTID) + ", " +
                        String.valueOf(sourceATID)
                       );
      }
      ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey(CGTID, sourceATID);
      ChangeGroupImpactTemplate tomObject = tomCache.get(pk);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
         {
            rowsDeleted = 1;
         }
         // A newly created object has not been inserted yet, so there is no row to delete.
         if (tomObject.isNewCreated())
         {
            doDeleteInDb = false;
         }
      }

      if (doDeleteInDb && isPersistent)
      {
         try
         {
            rowsDeleted = DbAccChangeGroupImpactTemplate.delete(tom, pk);
            if (rowsDeleted > 0)
            {
               // The Tom instance is told about pending uncommitted changes only when a row was
               // actually removed.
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
    * Stores selectCacheByCGTID results keyed by CGTID. The field is static, so all callers share
    * it.
    */
   private static TomSecondaryTemplateCache<ChangeGroupImpactTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<ChangeGroupImpactTemplate>();

   /**
    * Scans the primary cache by index for objects with an equal CGTID. Unless an earlier stored
    * result is returned, no matches yield the shared empty list.
    */
   static final List<ChangeGroupImpactTemplate> selectCacheByCGTID(TomTemplateCache<ChangeGroupImpactTemplate> tomCache, CGTID CGTID, boolean isCacheVisible)
   {
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled)
      {
         sk = new SecondaryKey(new Object[] { CGTID });
         List<ChangeGroupImpactTemplate> cachedResult = _secondaryCache0.get(sk);
         if (cachedResult != null)
            return cachedResult;
      }

      // A result is stored only when the caller cannot see uncommitted objects. This keeps the
      // stored lists from depending on isCacheVisible.
      boolean addToCache = !isCacheVisible;
      List<ChangeGroupImpactTemplate> result = Collections.emptyList();
      ChangeGroupImpactTemplate tomObj;
      int primaryCacheSize = tomCache.size();
      for (int i = 0; i < primaryCacheSize; i++)
      {
        tomObj = tomCache.get(i);
        // Any newly created object in the cache disables storing, even one that does not match.
        // The stored list must stay valid once those objects are inserted.
        if (tomObj.isNewCreated())
        {
           addToCache = false;
        }

         if (!tomObj.isNewCreated() || isCacheVisible) // must not return dirty data
         {
            if (tomObj.getCGTID().equals(CGTID))
            {
               // The ArrayList is allocated only on the first match, so a search with no matches
               // allocates nothing.
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(tomObj);
            }
         }
      }

      if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
      {
         // sk was built above under the same flag check. The stored copy is wrapped as
         // unmodifiable because later callers share it.
         _secondaryCache0.put(sk, Collections.unmodifiableList(result));
      }

      return result;
   }

   /**
    * Runs the CGTID query and turns each row into a result entry. One scratch object with an empty
    * key is reused for every row, and fetch overwrites it each time. With a cache, a key already
    * cached is returned as that cached instance and the fetched data is not used. Without a cache,
    * each row is copied into a new object.
    */
   static final List<ChangeGroupImpactTemplate> selectDbByCGTID(Tom tom, CGTID CGTID, TomTemplateCache<ChangeGroupImpactTemplate> cache)
   {
      List<ChangeGroupImpactTemplate> result = Collections.emptyList();

      ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey();
      ChangeGroupImpactTemplate tomObject = new ChangeGroupImpactTemplate(pk, false, true);

      JdbcResource jr = null;

      try
      {
         jr = DbAccChangeGroupImpactTemplate.openFetchByCGTID(tom, CGTID);
         while (DbAccChangeGroupImpactTemplate.fetch(tom.getDbSystem(), jr, tomObject))
         {
            if (cache != null)
            {

               // The key was just filled by fetch for the current row.
               ChangeGroupImpactTemplate cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // A copy is required because tomObject is overwritten by the next fetch.
                  cachedObject = new ChangeGroupImpactTemplate(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }

               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(new ChangeGroupImpactTemplate(tomObject));
            }
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // The fetch resource is released even when fetch or the cache calls throw.
         if (jr != null)
         {
            jr.close();
         }
      }
      return result;
   }

   /**
    * Stores selectCacheByMPTID results keyed by MPTID.
    */
   private static TomSecondaryTemplateCache<ChangeGroupImpactTemplate> _secondaryCache1 = new TomSecondaryTemplateCache<ChangeGroupImpactTemplate>();

   /**
    * Works like selectCacheByCGTID but matches on MPTID, with the same rule that any newly created
    * object prevents storing the result.
    */
   static final List<ChangeGroupImpactTemplate> selectCacheByMPTID(TomTemplateCache<ChangeGroupImpactTemplate> tomCache, MPTID MPTID, boolean isCacheVisible)
   {
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled)
      {
         sk = new SecondaryKey(new Object[] { MPTID });
         List<ChangeGroupImpactTemplate> cachedResult = _secondaryCache1.get(sk);
         if (cachedResult != null)
            return cachedResult;
      }

      boolean addToCache = !isCacheVisible;
      List<ChangeGroupImpactTemplate> result = Collections.emptyList();
      ChangeGroupImpactTemplate tomObj;
      int primaryCacheSize = tomCache.size();
      for (int i = 0; i < primaryCacheSize; i++)
      {
        tomObj = tomCache.get(i);
        if (tomObj.isNewCreated())
        {
           addToCache = false;
        }

         if (!tomObj.isNewCreated() || isCacheVisible) // must not return dirty data
         {
            if (tomObj.getMPTID().equals(MPTID))
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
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
    * Works like selectDbByCGTID, fetching by MPTID and preferring instances already in the cache.
    */
   static final List<ChangeGroupImpactTemplate> selectDbByMPTID(Tom tom, MPTID MPTID, TomTemplateCache<ChangeGroupImpactTemplate> cache)
   {
      List<ChangeGroupImpactTemplate> result = Collections.emptyList();

      ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey();
      ChangeGroupImpactTemplate tomObject = new ChangeGroupImpactTemplate(pk, false, true);

      JdbcResource jr = null;

      try
      {
         jr = DbAccChangeGroupImpactTemplate.openFetchByMPTID(tom, MPTID);
         while (DbAccChangeGroupImpactTemplate.fetch(tom.getDbSystem(), jr, tomObject))
         {
            if (cache != null)
            {

               ChangeGroupImpactTemplate cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  cachedObject = new ChangeGroupImpactTemplate(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }

               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(new ChangeGroupImpactTemplate(tomObject));
            }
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
    * Stores selectCacheByMPTIDATID results keyed by the MPTID and source ATID pair, in that order.
    */
   private static TomSecondaryTemplateCache<ChangeGroupImpactTemplate> _secondaryCache2 = new TomSecondaryTemplateCache<ChangeGroupImpactTemplate>();

   /**
    * An object matches only when both its MPTID and its source ATID are equal to the arguments.
    */
   static final List<ChangeGroupImpactTemplate> selectCacheByMPTIDATID(TomTemplateCache<ChangeGroupImpactTemplate> tomCache, MPTID MPTID, ATID sourceATID, boolean isCacheVisible)
   {
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled)
      {
         sk = new SecondaryKey(new Object[] { MPTID, sourceATID });
         List<ChangeGroupImpactTemplate> cachedResult = _secondaryCache2.get(sk);
         if (cachedResult != null)
            return cachedResult;
      }

      boolean addToCache = !isCacheVisible;
      List<ChangeGroupImpactTemplate> result = Collections.emptyList();
      ChangeGroupImpactTemplate tomObj;
      int primaryCacheSize = tomCache.size();
      for (int i = 0; i < primaryCacheSize; i++)
      {
        tomObj = tomCache.get(i);
        if (tomObj.isNewCreated())
        {
           addToCache = false;
        }

         if (!tomObj.isNewCreated() || isCacheVisible) // must not return dirty data
         {
            if (tomObj.getMPTID().equals(MPTID) && tomObj.getSourceATID().equals(sourceATID))
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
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
    * Works like selectDbByCGTID, fetching rows that match both MPTID and source ATID.
    */
   static final List<ChangeGroupImpactTemplate> selectDbByMPTIDATID(Tom tom, MPTID MPTID, ATID sourceATID, TomTemplateCache<ChangeGroupImpactTemplate> cache)
   {
      List<ChangeGroupImpactTemplate> result = Collections.emptyList();

      ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey();
      ChangeGroupImpactTemplate tomObject = new ChangeGroupImpactTemplate(pk, false, true);

      JdbcResource jr = null;

      try
      {
         jr = DbAccChangeGroupImpactTemplate.openFetchByMPTIDATID(tom, MPTID, sourceATID);
         while (DbAccChangeGroupImpactTemplate.fetch(tom.getDbSystem(), jr, tomObject))
         {
            if (cache != null)
            {

               ChangeGroupImpactTemplate cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  cachedObject = new ChangeGroupImpactTemplate(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }

               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupImpactTemplate>();
               }
               result.add(new ChangeGroupImpactTemplate(tomObject));
            }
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
    * Keys are collected before anything is deleted, so the indexed scan runs over an unchanged
    * cache. Returns the number of cache entries removed, including newly created ones.
    */
   static final int deleteCacheByMPTID(TomTemplateCache<ChangeGroupImpactTemplate> tomCache, MPTID MPTID)
   {
      List<ChangeGroupImpactTemplatePrimKey> resultPks = new ArrayList<ChangeGroupImpactTemplatePrimKey>();
      ChangeGroupImpactTemplate tomObj;
      int primaryCacheSize = tomCache.size();
      for (int i = 0; i < primaryCacheSize; i++)
      {
         tomObj = tomCache.get(i);
         if(tomObj.getMPTID().equals(MPTID))
         {
            resultPks.add(tomObj._pk);
         }
      }
      int size = resultPks.size();
      for (int i = 0; i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }

   /**
    * Clears matching cache entries first. When persistent, the database row count replaces the
    * cache count. For example, 2 cached matches and 3 matching rows return 3, while a
    * non-persistent call returns 2.
    */
   static final int deleteByMPTID(Tom tom, MPTID MPTID, TomTemplateCache<ChangeGroupImpactTemplate> tomCache, boolean isPersistent)
   {
      Assert.precondition(MPTID != null,
                          "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(MPTID));
      }
      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByMPTID(tomCache, MPTID);

      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccChangeGroupImpactTemplate.deleteDbByMPTID(tom, MPTID);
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
    * Works like deleteCacheByMPTID but selects entries by source PTID, which is a data field, not
    * part of the key.
    */
   static final int deleteCacheBySourcePTID(TomTemplateCache<ChangeGroupImpactTemplate> tomCache, PTID sourcePTID)
   {
      List<ChangeGroupImpactTemplatePrimKey> resultPks = new ArrayList<ChangeGroupImpactTemplatePrimKey>();
      ChangeGroupImpactTemplate tomObj;
      int primaryCacheSize = tomCache.size();
      for (int i = 0; i < primaryCacheSize; i++)
      {
         tomObj = tomCache.get(i);
         if(tomObj.getSourcePTID().equals(sourcePTID))
         {
            resultPks.add(tomObj._pk);
         }
      }
      int size = resultPks.size();
      for (int i = 0; i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }

   /**
    * Works like deleteByMPTID for source PTID. A persistent call returns the database row count,
    * otherwise it returns the cache count.
    */
   static final int deleteBySourcePTID(Tom tom, PTID sourcePTID, TomTemplateCache<ChangeGroupImpactTemplate> tomCache, boolean isPersistent)
   {
      Assert.precondition(sourcePTID != null,
                          "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(sourcePTID));
      }
      int rowsDeleted = 0;

      rowsDeleted = deleteCacheBySourcePTID(tomCache, sourcePTID);

      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccChangeGroupImpactTemplate.deleteDbBySourcePTID(tom, sourcePTID);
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
    * Empties all three secondary caches. Nothing else in this class clears them, so stored lists
    * persist across calls until this runs.
    */
   static final void clearSecondaryCaches()
   {
      _secondaryCache0.clear();
      _secondaryCache1.clear();
      _secondaryCache2.clear();

   }


   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
   {
      return DbAccChangeGroupImpactTemplate.newInsertStatement(dbCtx);
   }

   /**
    * Builds the insert statement, binds this object's fields to it, executes it, and then tells
    * the context that uncommitted updates are pending.
    */
   final void insertDb(DatabaseContext dbCtx)
      throws SQLException
   {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccChangeGroupImpactTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
   }

   final void updateLobs4Oracle(DatabaseContext dbCtx)
   {
   }

   public CGTID getCGTID()
   {
      return _pk._idCGTID;
   }


   public ATID getSourceATID()
   {
      return _pk._idSourceATID;
   }


   public MPTID getMPTID()
   {
      return _idMPTID;
   }


   public PTID getSourcePTID()
   {
      return _idSourcePTID;
   }


   /**
    * Returns the raw code. getRelationshipAsString gives its constant name.
    */
   public int getRelationship()
   {
      return _enRelationship;
   }

   /**
    * The codes form the contiguous range 0 to 5 that setRelationship checks.
    */
   public static final int RELATIONSHIP_BEFORE_CRITICAL_REGION = 0;
   public static final int RELATIONSHIP_START_OF_CRITICAL_REGION = 1;
   public static final int RELATIONSHIP_IN_CRITICAL_REGION = 2;
   public static final int RELATIONSHIP_END_OF_CRITICAL_REGION = 3;
   public static final int RELATIONSHIP_AFTER_CRITICAL_REGION = 4;
   public static final int RELATIONSHIP_UNRELATED_TO_CRITICAL_REGION = 5;

   /**
    * Matches the initial value of _enRelationship.
    */
   public static int getRelationshipDefault()
   {
      return RELATIONSHIP_BEFORE_CRITICAL_REGION;
   }


   public final String getRelationshipAsString()
   {
      return getRelationshipAsString(_enRelationship);
   }

   /**
    * Any value outside 0 to 5 yields an empty string rather than an exception.
    */
   public final static String getRelationshipAsString(int value)
   {
      switch (value)
      {
         case RELATIONSHIP_BEFORE_CRITICAL_REGION:
            return "RELATIONSHIP_BEFORE_CRITICAL_REGION";

         case RELATIONSHIP_START_OF_CRITICAL_REGION:
            return "RELATIONSHIP_START_OF_CRITICAL_REGION";

         case RELATIONSHIP_IN_CRITICAL_REGION:
            return "RELATIONSHIP_IN_CRITICAL_REGION";

         case RELATIONSHIP_END_OF_CRITICAL_REGION:
            return "RELATIONSHIP_END_OF_CRITICAL_REGION";

         case RELATIONSHIP_AFTER_CRITICAL_REGION:
            return "RELATIONSHIP_AFTER_CRITICAL_REGION";

         case RELATIONSHIP_UNRELATED_TO_CRITICAL_REGION:
            return "RELATIONSHIP_UNRELATED_TO_CRITICAL_REGION";

         default:
            return "";
      }
   }


   /**
    * Null is rejected before writeAccessMandatoryField runs, so a refused value never reaches the
    * write hook. Index 0 is bit 0 of the mask returned by getAllMandatoryFieldsSetMask.
    */
   public final void setMPTID(MPTID MPTID)
   {
      if (MPTID == null)
      {
         throw new TomFieldNullException(getClassName() + ".MPTID");
      }
      writeAccessMandatoryField(0); // MPTID
      _idMPTID = MPTID;
   }


   /**
    * Null is rejected before the write hook, the same as in setMPTID. Index 1 is bit 1 of the
    * mandatory-field mask.
    */
   public final void setSourcePTID(PTID sourcePTID)
   {
      if (sourcePTID == null)
      {
         throw new TomFieldNullException(getClassName() + ".sourcePTID");
      }
      writeAccessMandatoryField(1); // sourcePTID
      _idSourcePTID = sourcePTID;
   }


   /**
    * Accepts codes 0 through 5. For example, 5 is stored, while 6 or -1 throws
    * TomEnumOutOfRangeException.
    */
   public final void setRelationship(int relationship)
   {
      // note that "int" does not support the value null
      writeAccess();
      _enRelationship = relationship;


      if (relationship >= RELATIONSHIP_BEFORE_CRITICAL_REGION && relationship <= RELATIONSHIP_UNRELATED_TO_CRITICAL_REGION)
      {
         // legal value supplied
      }
      else
      {
         // illegal value supplied:
         throw new TomEnumOutOfRangeException("class ChangeGroupImpactTemplate, member: relationship");
      }

   }

   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }

   final boolean isTemplate()
   {
      return true;
   }

   final short getVersionId()
   {
      return 0;
   }

   /**
    * t must be a ChangeGroupImpactTemplate, otherwise the cast throws ClassCastException. The key
    * is not copied here, and the copy constructor handles it separately.
    */
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);
      ChangeGroupImpactTemplate o = (ChangeGroupImpactTemplate) t;
      _idMPTID = o._idMPTID;
      _idSourcePTID = o._idSourcePTID;
      _enRelationship = o._enRelationship;
   }

   /**
    * These names are in the same order as the values built by getColumnValues.
    */
   static final String[] aStrColumnNames = { "MPTID", "sourcePTID", "relationship" };
   ChangeGroupImpactTemplatePrimKey _pk;
   private static final long serialVersionUID = 1L;
   MPTID _idMPTID;
   PTID _idSourcePTID;
   int _enRelationship = RELATIONSHIP_BEFORE_CRITICAL_REGION;

   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   /**
    * The relationship appears as its constant name, or as an empty string when the code is out of
    * range.
    */
   public final String[] getColumnValues()
   {
      String[] r = new String[3];
      r[0] = String.valueOf(_idMPTID);
      r[1] = String.valueOf(_idSourcePTID);
      r[2] = getRelationshipAsString();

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

   /**
    * Binary 11 sets bits 0 and 1, the indexes that setMPTID and setSourcePTID pass to
    * writeAccessMandatoryField.
    */
   protected final long getAllMandatoryFieldsSetMask()
   {
      return 3L;
   }

}
