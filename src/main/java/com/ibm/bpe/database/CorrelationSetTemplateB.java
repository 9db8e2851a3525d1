/*
 * Represents one correlation set template row, keyed by a COID and carrying a PTID, an STID, a
 * name and an optional displayIdExt, together with the static helpers that find and delete such
 * rows. Lookup and delete helpers check a per-Tom TomTemplateCache first and fall back to the
 * database through DbAccCorrelationSetTemplateB when asked to persist. The three list queries also
 * use static secondary caches, keyed by their arguments and shared by every caller, until
 * clearSecondaryCaches empties them. Setters reject bad values and mark field indexes as written,
 * so the base class can compare them with the 0x07 mask of mandatory fields.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CorrelationSetTemplateB
   extends TomTemplateBase 
   implements Serializable
{  
   /**
    * Always false: this type is not referenced by a predefined query table.
    */
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Used by the lookup helpers; the flags go to the base class and the given key object is stored
    * as is, not copied.
    */
   CorrelationSetTemplateB(CorrelationSetTemplateBPrimKey pk,
                         boolean isNewCreated, 
                         boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk  = pk;
   };

   /**
    * Copy constructor 
    */
   public CorrelationSetTemplateB(CorrelationSetTemplateB o)
   {
      super(o);
   
      // A new key instance is built from the source key, so the copy and the original never share
      // one key object.
      _pk = new CorrelationSetTemplateBPrimKey(o._pk);

      // copy the data members
      copyDataMember(o);
   } // CorrelationSetTemplateB(CorrelationSetTemplateB o)
   
   
   /**
    * Returns the cached instance unless it is newly created and isCacheVisible is false. Otherwise
    * it reads the row when bPersistent is true, and returns null when the row is missing or
    * bPersistent is false.
    */
   final static CorrelationSetTemplateB get(Tom tom, COID COID, boolean bPersistent,
          TomTemplateCache<CorrelationSetTemplateB> cache, boolean isCacheVisible) 
   {
      CorrelationSetTemplateBPrimKey pk = new CorrelationSetTemplateBPrimKey(COID);
      CorrelationSetTemplateB tomObject = cache.get(pk);
      if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible) )
         return tomObject;
   
      // Object not found in the cache, ask the persistence
      if (bPersistent)
      {
         // Flagged as not new and persistent because its content comes straight from a stored row.
         tomObject = new CorrelationSetTemplateB(pk, false, true);
         try
         {
            // select fills tomObject and returns false when no row has this COID, which makes the
            // method return null.
            if (!DbAccCorrelationSetTemplateB.select(tom, pk, tomObject))
               return null;
     
            // for template: notify the cache for update
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);   
            return tomObject;
         }
         catch(SQLException exc)
         {
            // Only the string form of the SQLException is passed on, not the exception object
            // itself.
            throw new TomSQLException(exc.toString());
         } 
      }
   
     return null;
   } // get(...)
       
   
   /**
    * Counts 1 if the cache held and removed the object. When the object is not newly created and
    * isPersistent is true, that count is replaced by the database row count.
    */
   final static int delete(Tom tom, COID COID, TomTemplateCache<CorrelationSetTemplateB> tomCache, 
         boolean isPersistent)
   {
      Assert.precondition(COID != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(COID));
       
      CorrelationSetTemplateBPrimKey pk = new CorrelationSetTemplateBPrimKey(COID);
       
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      CorrelationSetTemplateB tomObject = tomCache.get(pk);
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
            rowsDeleted = 1;
          
         // A newly created object has no row yet, so the database delete is skipped and the result
         // stays at the cache count.
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }
          
      if (doDeleteInDb && isPersistent)
      {
         // The object is not in memory. It may still be in the DB.
         try
         {
            rowsDeleted = DbAccCorrelationSetTemplateB.delete(tom, pk);
            // Uncommitted work is flagged only when a row really went away; a count of 0 leaves
            // the Tom untouched.
            if (rowsDeleted > 0)
               tom.notifyUncommittedUpdates();
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
    
      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));
   
      return rowsDeleted;
   } // delete(...)

   /**
    * Static, so one map of PTID query results is shared by every caller until clearSecondaryCaches
    * runs.
    */
   private static TomSecondaryTemplateCache<CorrelationSetTemplateB>  _secondaryCache0 = new TomSecondaryTemplateCache();
   
   /**
    * @param tomCache Tom specific cache
    * @param PTID
    * @param isCacheVisible
    * @return list of cached objects for join method.
    */
   final static List<CorrelationSetTemplateB> selectCacheByPTID(TomTemplateCache<CorrelationSetTemplateB> tomCache,
            PTID                PTID, boolean isCacheVisible) 
   {
      // Scans the per-Tom cache for objects with this PTID. A secondary-cache hit skips the scan
      // and returns the stored unmodifiable list.
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled)
      {
         sk = new SecondaryKey(new Object[]{PTID});
         List<CorrelationSetTemplateB> cachedResult =  _secondaryCache0.get(sk);
         if (cachedResult != null)
         {
            return cachedResult;
         }
      }
      // A result that may contain uncommitted, newly created objects must not be shared, so
      // visible lookups never fill the secondary cache.
      boolean addToCache = ! isCacheVisible;  
      
      // create copy of cached objects
      List<CorrelationSetTemplateB> result = Collections.emptyList();   
      
      for (int i=0; i<tomCache.size(); i++)
      {
         CorrelationSetTemplateB tomObj = tomCache.get(i);
         // A single newly created object anywhere in the cache blocks storing, even if its PTID
         // does not match.
         if (tomObj.isNewCreated())    // content is not complete ...
            addToCache = false;        // ... so don't add it to initial, secondary cache
         if ( (!tomObj.isNewCreated() || isCacheVisible)
              && tomObj.getPTID().equals(PTID))
         {
            // The result stays the immutable empty list until the first match. With no match,
            // callers get a list they cannot add to.
            if (result.isEmpty())   // create only if needed, so for null no object creation is required
            {
               result = new ArrayList();
            }
            result.add(tomObj);
         } 
      } // for 
      // An empty result is stored too. Because get then returns a non-null empty list, later calls
      // for that PTID return empty without scanning.
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
         _secondaryCache0.put(sk,  Collections.unmodifiableList(result));    // don't expose the object, internal!
      return result;
   } // selectCacheByPTID(...)
   
   
   /**
    * database access during select by PTID 
    * @param tom Tom
    * @param PTID process template id
    * @param cache How the data objects are cached
    * @return list of the selected objects
    */
   final static List<CorrelationSetTemplateB> selectDbByPTID(Tom tom, PTID PTID, 
            TomTemplateCache<CorrelationSetTemplateB> cache) 
   {
      // The loop reuses one instance as the fetch buffer for every row. Each row that is kept is
      // therefore a copy or an already cached instance, never tomObject itself.
      List<CorrelationSetTemplateB> result = Collections.emptyList();
   
      // The key starts empty; its value after each fetch is read back through getPrimKey for the
      // cache lookup.
      CorrelationSetTemplateBPrimKey pk = new CorrelationSetTemplateBPrimKey();
      CorrelationSetTemplateB tomObject = new CorrelationSetTemplateB(pk, false, true);
       
      JdbcResource jr = null;
      try
      {
          jr = DbAccCorrelationSetTemplateB.openFetchByPTID(tom, PTID);
          while (DbAccCorrelationSetTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
          {
             // With a cache, an instance already cached under the row's key wins over the fresh
             // row. Callers then share the object the cache holds, including its in-memory state.
             if (cache != null)
             {   // check cache for object" 
                 CorrelationSetTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                 if (cachedObject == null)
                 {   // not in cache, so add it
                     cachedObject = new CorrelationSetTemplateB(tomObject);
                     cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                 }
                 if (result.isEmpty())   // create only when needed -> no object creation for null list
                 {
                    result = new ArrayList();
                 }
                 result.add(cachedObject);
             }
             else
             {
                   // don't care of cache
                if (result.isEmpty())   // create only when needed -> no object creation for null list
                {
                   result = new ArrayList();
                }
                result.add(new CorrelationSetTemplateB(tomObject)); 
             }
          } // while more objects available
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // Closing in finally frees the cursor even when fetch throws.
         if (jr != null)
            jr.close();  // free used resources 
      }
      return result;
   } // selectDbByPTID
          
   /**
    * Static secondary cache for results keyed by both PTID and displayIdExt.
    */
   private static TomSecondaryTemplateCache<CorrelationSetTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache();
   
   /**
    * @param tomCache Tom specific cache
    * @return list of cached objects for join method.
    */
   final static List<CorrelationSetTemplateB> selectCacheByPTIDdispExt(TomTemplateCache<CorrelationSetTemplateB> tomCache,
            PTID                PTID,
            String                 displayIdExt,
            boolean isCacheVisible) 
   {
      // The argument must be non-null; cached objects whose own displayIdExt is null never match.
      Assert.assertion(displayIdExt != null, "displayIdExt != null");
      SecondaryKey sk= null;
      if (Tom._isSecondaryTemplateCacheEnabled)
      {
         sk = new SecondaryKey(new Object[]{PTID, displayIdExt});
         List<CorrelationSetTemplateB> cachedResult = _secondaryCache1.get(sk);
         if (cachedResult != null)
         {
            return cachedResult;
         }
      }
      // Same rule as the PTID lookup: only non-visible scans with no newly created object in the
      // cache may be stored.
      boolean addToCache = ! isCacheVisible;  

      List<CorrelationSetTemplateB> result = Collections.emptyList(); 
   
      for (int i=0; i<tomCache.size(); i++)
      {
         CorrelationSetTemplateB tomObj = tomCache.get(i);
         if (tomObj.isNewCreated())    // content is not complete ...
            addToCache = false;        // ... so don't add it to initial, secondary cache
         // The null check on getDisplayIdExt comes before equals, so objects without a
         // displayIdExt are skipped instead of failing.
         if ((!tomObj.isNewCreated() || isCacheVisible) &&
              (tomObj.getDisplayIdExt() != null) && tomObj.getPTID().equals(PTID) && 
             (tomObj.getDisplayIdExt().equals(displayIdExt))
             )
         {
            if (result.isEmpty())   // create only if needed, so for null no object creation is required
            {
               result = new ArrayList();
            }
           result.add(tomObj);
         } // if 
      } // for
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
         _secondaryCache1.put(sk, Collections.unmodifiableList(result));    // don't expose the object, internal!
      return result;
   } // selectCacheByPTIDdispExt(...) 
   
   /**
    * Works like selectDbByPTID, but the query is narrowed by displayIdExt as well.
    */
   final static List<CorrelationSetTemplateB> selectDbByPTIDdispExt(Tom tom, PTID PTID, 
            String displayIdExt, 
            TomTemplateCache<CorrelationSetTemplateB> cache) 
   {
      List<CorrelationSetTemplateB> result = Collections.emptyList();
      CorrelationSetTemplateBPrimKey pk = new CorrelationSetTemplateBPrimKey();
      CorrelationSetTemplateB tomObject = new CorrelationSetTemplateB(pk, false, true);
       
      JdbcResource jr = null;
      try
      {
          // The cursor comes from a fetch keyed by both arguments; fetch then fills tomObject one
          // row at a time.
          jr = DbAccCorrelationSetTemplateB.openFetchByPTIDdispExt(tom, PTID, displayIdExt);
          while (DbAccCorrelationSetTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
          {
             if (cache != null)
             {   // check cache for object" 
                 CorrelationSetTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                 if (cachedObject == null)
                 {   // not in cache, so add it
                     cachedObject = new CorrelationSetTemplateB(tomObject);
                     cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                 }
                 if (result.isEmpty())   // create only when needed -> no object creation for null list
                 {
                    result = new ArrayList();
                 }
                 result.add(cachedObject);
             }
             else
             {
                   // don't care of cache
                if (result.isEmpty())   // create only when needed -> no object creation for null list
                {
                   result = new ArrayList();
                }
                result.add(new CorrelationSetTemplateB(tomObject)); 
             }
          } // while more objects available
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if (jr != null)
            jr.close();  // free used resources 
      }
      return result;
   } // selectDbByPTIDdispExt(...)
   
   /**
    * Static secondary cache for results keyed by STID alone.
    */
   private static TomSecondaryTemplateCache<CorrelationSetTemplateB>  _secondaryCache2 = new TomSecondaryTemplateCache();
   
   
   /**
    * @param tomCache Tom specific cache
    * @param STID
    * @param isCacheVisible
    * @return list of cached objects for join method.
    */
   final static List<CorrelationSetTemplateB> selectCacheBySTID(TomTemplateCache<CorrelationSetTemplateB> tomCache,
            STID                STID, boolean isCacheVisible) 
   {
      // Same scan-and-store pattern as selectCacheByPTID, matching on STID instead.
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled)
      {
         sk = new SecondaryKey(new Object[]{STID});
         List<CorrelationSetTemplateB> cachedResult =  _secondaryCache2.get(sk);
         if (cachedResult != null)
         {
            return cachedResult;
         }
      }
      boolean addToCache = ! isCacheVisible;  
      
      List<CorrelationSetTemplateB> result = Collections.emptyList();
   
      for (int i=0; i<tomCache.size(); i++)
      {
         CorrelationSetTemplateB tomObj = tomCache.get(i);
         if (tomObj.isNewCreated())    // content is not complete ...
            addToCache = false;        // ... so don't add it to initial, secondary cache
         if ((!tomObj.isNewCreated() || isCacheVisible)
              &&
              tomObj.getSTID().equals(STID))
         {
            if (result.isEmpty())   // create only if needed, so for null no object creation is required
            {
               result = new ArrayList();
            }
           result.add(tomObj);
         } 
      } // for
      // For example, with isCacheVisible false and no newly created object in the cache, an STID
      // with two cached matches stores an unmodifiable two-element list here.
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
         _secondaryCache2.put(sk,  Collections.unmodifiableList(result));    // don't expose the object, internal!
      return result;
   } // selectCacheBySTID(...) 
   
   /**
    * Reads all rows with this STID and merges them with the cache exactly as selectDbByPTID does.
    */
   final static List<CorrelationSetTemplateB> selectDbBySTID(Tom tom, STID STID, 
            TomTemplateCache<CorrelationSetTemplateB> cache) {
      List<CorrelationSetTemplateB> result = Collections.emptyList();
       
      CorrelationSetTemplateBPrimKey pk = new CorrelationSetTemplateBPrimKey();
      CorrelationSetTemplateB tomObject = new CorrelationSetTemplateB(pk, false, true);
       
      JdbcResource jr = null;
      try
      {
          jr = DbAccCorrelationSetTemplateB.openFetchBySTID(tom, STID);
          while (DbAccCorrelationSetTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
          {
             if (cache != null)
             {   // check cache for object" 
                 CorrelationSetTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                 if (cachedObject == null)
                 {   // not in cache, so add it
                     cachedObject = new CorrelationSetTemplateB(tomObject);
                     cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                 }
                 if (result.isEmpty())   // create only when needed -> no object creation for null list
                 {
                    result = new ArrayList();
                 }
                 result.add(cachedObject);
             }
             else
             {
                   // don't care of cache
                if (result.isEmpty())   // create only when needed -> no object creation for null list
                {
                   result = new ArrayList();
                }
                result.add(new CorrelationSetTemplateB(tomObject)); 
             }
          } // while more objects available
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         if (jr != null)
            jr.close();  // free used resources 
      }
      return result;
   } // selectDbBySTID(...)
   


   /**
    * Keys are collected first and deleted in a second pass, because deleting during the
    * index-based scan could shift the positions still to be read. Newly created objects are
    * removed as well, and the count is the number of matches.
    */
   final static int deleteCacheByPTID(TomTemplateCache<CorrelationSetTemplateB> tomCache,
                                      PTID PTID)
   {
      List<CorrelationSetTemplateBPrimKey> resultPks = new ArrayList<CorrelationSetTemplateBPrimKey>();
      for (int i=0; i<tomCache.size(); i++)
      {
         CorrelationSetTemplateB tomObj = tomCache.get(i);
         if (tomObj.getPTID().equals(PTID))
         {
            resultPks.add(tomObj._pk);
         } 
      }
      int size = resultPks.size();
      for (int i=0; i<size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }   
      return size;
   } // deleteCacheByPTID(...)

   final static int deleteByPTID(Tom tom, PTID PTID, 
               TomTemplateCache<CorrelationSetTemplateB> tomCache, boolean isPersistent)
   {
      Assert.precondition(PTID != null, "parameter(s) must not be null! ");
      
      if ( TraceLog.isTracing )
         TraceLog.entry(String.valueOf(PTID));

      int rowsDeleted = 0;
      // The cache is always purged, whether or not the database is touched.
      rowsDeleted = deleteCacheByPTID(tomCache, PTID);
      if (isPersistent)
      {
         try
         {
            // When persistent, the database row count replaces the cache count. For example, 2
            // cached matches and 3 stored rows return 3.
            rowsDeleted = DbAccCorrelationSetTemplateB.deleteDbByPTID(tom, PTID);
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         } 
      }
      if ( TraceLog.isTracing )
         TraceLog.exit(String.valueOf(rowsDeleted));

      return rowsDeleted;
   } // deleteByPTID
        
   /**
    * Empties all three secondary caches, so the next list lookup for any key rescans the per-Tom
    * cache.
    */
   final static void clearSecondaryCaches()
   {
      _secondaryCache0.clear(); 
      _secondaryCache1.clear(); 
      _secondaryCache2.clear(); 
   } // clearSecondaryCaches

   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
      throws SQLException
   { 
      return DbAccCorrelationSetTemplateB.newInsertStatement(dbCtx);
   } // newInsertStatement

   final void     insertDb(DatabaseContext dbCtx) throws SQLException
   {
      // Builds the statement, binds this object's fields, executes it and then flags uncommitted
      // updates, in that order.
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccCorrelationSetTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
   } // insertDb
   
   /**
    * Empty body, so inserting this type involves no further step after insertDb.
    */
   final void updateLobs4Oracle(DatabaseContext dbCtx) { } // do nothing





   /**
    * PTID, STID and name are mandatory, with bit indexes 0, 1 and 2. displayIdExt is optional, so
    * it has no index.
    */
   PTID _idPTID; 
   STID _idSTID; 
   String         _strName;
   String         _strDisplayIdExt;

   
   
   /**
    * Holds the COID, the only key column; the copy constructor replaces it with a new instance.
    */
   CorrelationSetTemplateBPrimKey _pk;    

   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }
   
   final boolean isTemplate()
   {
      return true;
   }

   /**
    * Always 0 for this type.
    */
   final short getVersionId()
   {
      return 0;
   }
   
   
   /**
    * Loads the related correlation templates once and keeps them as an unmodifiable list. With no
    * COID set it returns an empty list without remembering it.
    */
   public final List<CorrelationTemplateB> getCorrelationTemplatesB(Tom tom)
   { 
      if (_rvCorrelationTemplatesB == null)
      { 
         if (_pk._idCOID == null)
         {
            // no key set, just return unmodifiable empty list. 
            return Collections.emptyList();
         }
 
         List<CorrelationTemplateB> list = tom.getCorrelationTemplatesB(_pk._idCOID, _idPTID);
         // A list holding newly created objects is returned but not kept, so the next call queries
         // again and picks up later changes.
         if (hasNewObjects(list))
            return list;
         _rvCorrelationTemplatesB = Collections.unmodifiableList(list); 
      }
      return _rvCorrelationTemplatesB;
   }
   /**
    * Transient, so it is not serialized; after deserialization the first call reloads it.
    */
   transient List<CorrelationTemplateB> _rvCorrelationTemplatesB;

   
   public COID getCOID() { return _pk._idCOID; }
   public PTID getPTID() { return _idPTID; }
   public STID getSTID() { return _idSTID; }
   public String getName() { return _strName; }
   public String getDisplayIdExt() { return _strDisplayIdExt; }
   
   /**
    * null is rejected before writeAccessMandatoryField records bit PTID_INDEX.
    */
   public final void setPTID(PTID PTID)
   { 
      if (PTID == null)
         throw new TomFieldNullException(getClassName() + ".PTID");
      writeAccessMandatoryField(PTID_INDEX);
      _idPTID = PTID;
   } // setPTID(PTID)
   
   /**
    * Same order as setPTID, recording bit STID_INDEX.
    */
   public final void setSTID(STID STID)
   { 
      if (STID == null)
         throw new TomFieldNullException(getClassName() + ".STID");
      writeAccessMandatoryField(STID_INDEX);
      _idSTID = STID;
   } // setSTID(STID)
   
   /**
    * The field is marked written before the length check. A 256-character name therefore throws
    * InvalidLengthException with arguments name, 255 and 256 after the mark, and leaves _strName
    * unchanged.
    */
   public final void setName(String name) throws InvalidLengthException
   { 
      if (name == null)
         throw new TomFieldNullException(getClassName() + ".name");
      writeAccessMandatoryField(NAME_INDEX);
      if ( name.length() > STRNAME_LENGTH)
      {
         throw new InvalidLengthException(
         new Object[]{name, new Integer(STRNAME_LENGTH), new Integer(name.length())});
      }
      _strName = name;
   } // setName(String name)
   
   public static final int STRNAME_LENGTH = 255;
   
   /**
    * null is allowed and only writeAccess is called, because this field is not mandatory. A
    * 33-character value throws with arguments value, 32 and 33.
    */
   public final void setDisplayIdExt(String displayIdExt) throws InvalidLengthException
   { 
      writeAccess(); 
      
      if ((displayIdExt != null) && (displayIdExt.length() > STRDISPLAYIDEXT_LENGTH))
      {
      	throw new InvalidLengthException(
      	new Object[]{displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH), new Integer(displayIdExt.length())});
      }
      
      _strDisplayIdExt = displayIdExt;
   } // setDisplayIdExt(String displayIdExt)
   
   public static final int STRDISPLAYIDEXT_LENGTH = 32;
   
   /**
    * t must be a CorrelationSetTemplateB or the cast throws ClassCastException. The key is not
    * copied here; the copy constructor copies it separately.
    */
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);

      CorrelationSetTemplateB o = (CorrelationSetTemplateB) t;

      _idPTID = o._idPTID;
      _idSTID = o._idSTID;
      _strName = o._strName;
      _strDisplayIdExt = o._strDisplayIdExt;

   } // copyDataMember(TomObjectBase t)
   
   /**
    * Order matches getColumnValues, one entry per non-key field.
    */
   final static String[] aStrColumnNames =
   {
      "PTID",
      "STID",
      "name",
      "displayIdExt",
   }; // aStrColumnNames 
   
   /**
    * Returns the shared static array itself, not a copy.
    */
   public final String[] getColumnNames()
   {
       return aStrColumnNames;
   } 

   /**
    * String.valueOf turns an unset field into the text "null", so the array always has four
    * non-null entries.
    */
   public final String[] getColumnValues()
   {
      String[] r = new String[4];
      int i = 0;
      r[i++] = String.valueOf(_idPTID);
      r[i++] = String.valueOf(_idSTID);
      r[i++] = String.valueOf(_strName);
      r[i++] = String.valueOf(_strDisplayIdExt);
      return r;
   } // getColumnValues(...)
   
   public final String[] getPkColumnNames()
   {
      return _pk.getColumnNames();
   } // getPkColumnNames(...)
   
   public final String[] getPkColumnValues()
   {
      return _pk.getColumnValues();
   } // getPkColumnValues(...)
   
   private static final long serialVersionUID = 1L; 

   
   /**
    * Bit positions in the mandatory-field mask; displayIdExt has none.
    */
   final static int PTID_INDEX = 0;
   final static int STID_INDEX = 1;
   final static int NAME_INDEX = 2;

   /**
    * Bits 0, 1 and 2 give 1 + 2 + 4 = 7, the three mandatory fields PTID, STID and name.
    */
   protected final long getAllMandatoryFieldsSetMask()  
   {
      return 0x07L;
   }

} // CorrelationSetTemplateB
