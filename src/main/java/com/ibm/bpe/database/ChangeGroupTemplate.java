/*
 * Keeps one change group template row, keyed by a CGTID, holding an MPTID, a source PTID, a
 * mandatory flag and a changes string. The static methods work cache first: get and the delete
 * methods consult the TomTemplateCache, and they reach DbAccChangeGroupTemplate only when the
 * caller asks for persistence. selectCacheByMPTID can also reuse lists from a static secondary
 * cache, which clearSecondaryCaches empties. Objects flagged as new-created exist only in the
 * cache, so delete skips the database for them and lookups hide them unless isCacheVisible is
 * true. Setters record writes to the three mandatory fields as bits 0 to 2, matched by the mask 7.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeGroupTemplate extends TomTemplateBase implements Serializable
{
   public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

   // package visibility
   ChangeGroupTemplate(ChangeGroupTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor that gives the copy its own primary key object and copies the data fields
    * through copyDataMember; selectDbByMPTID relies on it to detach each row from its reused fetch
    * buffer.
    */
   public ChangeGroupTemplate(ChangeGroupTemplate o)
   {
      super(o);
      _pk = new ChangeGroupTemplatePrimKey(o._pk);
      copyDataMember(o);
   }
   
   public boolean isReferencedByPredefinedQueryTable()
   {
        return false;
   }

   
   // standard methods for the Fastpath pattern:
   static final ChangeGroupTemplate get(Tom tom, CGTID CGTID, boolean bPersistent,
      TomTemplateCache<ChangeGroupTemplate> cache, boolean isCacheVisible)
   {
      ChangeGroupTemplatePrimKey pk = new ChangeGroupTemplatePrimKey(CGTID);
      ChangeGroupTemplate tomObject = cache.get(pk);
      // A cached object is returned unless it is new-created and the caller did not ask to see
      // new-created objects. Example: a new-created entry with isCacheVisible false falls through
      // to the database read when bPersistent is true, or yields null otherwise.
      if (tomObject != null &&
         (tomObject.isNewCreated() == false || isCacheVisible))
      {
         return tomObject;
      }
      else if (bPersistent)
      {
         tomObject = new ChangeGroupTemplate(pk, false, true);
         try
         {
            // select fills tomObject from the row; false means no row exists, so nothing is cached
            // and null is returned.
            if (DbAccChangeGroupTemplate.select(tom, pk, tomObject) == false)
            {
               return null;
            }
            else
            {
               // The caller receives whatever instance addOrReplace returns, not necessarily the
               // object just read.
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               return tomObject;
            }
         }
         catch (SQLException exc)
         {
            // Only the message text of the SQLException is carried into the TomSQLException.
            throw new TomSQLException(exc.toString());
         }
      }
      else
      {
         return null;
      }
   }

   // static DELETE methods for the Fastpath pattern:
   static final int delete(Tom tom, CGTID CGTID, TomTemplateCache<ChangeGroupTemplate> tomCache, boolean isPersistent)
   {
      Assert.precondition(CGTID != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(CGTID) );
      }

      ChangeGroupTemplatePrimKey pk = new ChangeGroupTemplatePrimKey(CGTID);
      // Removing a cached entry counts as one deleted row, even when the database step later runs
      // and overwrites that count.
      ChangeGroupTemplate tomObject = tomCache.get(pk);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      // delete row in cache:
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
         {
            rowsDeleted = 1;
         }
         // A new-created object has never been inserted, so once it leaves the cache there is no
         // database row to delete.
         if (tomObject.isNewCreated() == true) 
         { 
            // object deleted from tomcache and object is not persistent, 
            // hence nothing to delete in db
            doDeleteInDb = false; 
         }
      }

      if (doDeleteInDb && isPersistent)
      {
         try
         {
            // delete row in database:
            rowsDeleted = DbAccChangeGroupTemplate.delete(tom, pk);

            // register callback if delete was successful
            if (rowsDeleted > 0)
            {
               // Uncommitted updates are signalled only when the database actually lost a row.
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
         TraceLog.exit(String.valueOf(rowsDeleted) );
      }
      return rowsDeleted;
   }

    /**
     * Static, so one secondary cache is shared by every caller. It maps an MPTID key to the
     * unmodifiable result list of an earlier selectCacheByMPTID call.
     */
    private static TomSecondaryTemplateCache<ChangeGroupTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<ChangeGroupTemplate>();

   static final List<ChangeGroupTemplate> selectCacheByMPTID(TomTemplateCache<ChangeGroupTemplate> tomCache, MPTID MPTID, boolean isCacheVisible)
   {
        SecondaryKey sk = null;
        // When the secondary cache is disabled, sk stays null, and the put at the end is guarded
        // by the same flag.
        if(Tom._isSecondaryTemplateCacheEnabled)
        {
            sk = new SecondaryKey(new Object[] { MPTID });
            
            // check if cache contains entry:         
            List<ChangeGroupTemplate> cachedResult = _secondaryCache0.get(sk);
            if(null != cachedResult)
            {
                // cache contains entry => result was computed
                // during an earlier execution of
                // this method => return cached result:
                return cachedResult;
            }
        }  
        
        // A result is memoized only if the caller did not ask for new-created objects and the loop
        // finds no new-created object in the cache under any MPTID. Otherwise the list would
        // depend on uncommitted state.
        boolean addToCache = !isCacheVisible;
        
        // initialize result sets, actual size of lists is unknown
        // => begin with the empty list:
        List<ChangeGroupTemplate> result = Collections.<ChangeGroupTemplate>emptyList();

      for (int i = 0; i < tomCache.size(); i++)
      {
         ChangeGroupTemplate tomObj = tomCache.get(i);
         if(tomObj.isNewCreated()) 
         {            
            addToCache = false;
         }
         
         // New-created objects are included only when isCacheVisible is true, and the MPTID must
         // match exactly.
         if ((!tomObj.isNewCreated()  || isCacheVisible)
            && tomObj.getMPTID().equals(MPTID))
         {
                // initialize result lists on first add:
                if (result.isEmpty())
                {
                    result = new ArrayList<ChangeGroupTemplate>();
                }
                result.add(tomObj);
         }
      }

        // The secondary cache stores an unmodifiable wrapper, while this call returns result
        // itself. An empty result is also memoized, so a later call returns the cached empty list
        // without scanning.
        if(addToCache && Tom._isSecondaryTemplateCacheEnabled) {
            // create unmodifiable list:
            _secondaryCache0.put(sk, Collections.<ChangeGroupTemplate>unmodifiableList(result));
        }
        
      return result;
   }

   static final List<ChangeGroupTemplate> selectDbByMPTID(Tom tom, MPTID MPTID, TomTemplateCache<ChangeGroupTemplate> cache)
   {
      // initialize result sets, actual size of lists is unknown
      // => begin with the empty list:
      List<ChangeGroupTemplate> result = Collections.<ChangeGroupTemplate>emptyList();

      // One buffer object receives every fetched row in turn, so rows must be copied before they
      // are kept.
      ChangeGroupTemplatePrimKey pk = new ChangeGroupTemplatePrimKey();
      ChangeGroupTemplate tomObject 
         = new ChangeGroupTemplate(pk, false, true);
      JdbcResource jr = null;
      
      try
      {
         jr = DbAccChangeGroupTemplate.openFetchByMPTID(tom, MPTID);
         // fetch returns false when the cursor is exhausted; each true overwrites tomObject with
         // the next row.
         while (DbAccChangeGroupTemplate.fetch(tom.getDbSystem(), jr, tomObject) == true)
         {
            if (cache != null)
            {
               // If the cache already holds an object with this primary key, that cached instance
               // goes into the result and the freshly fetched values for that row are not used.
               ChangeGroupTemplate cachedObject = cache.get(tomObject.getPrimKey());
                if (cachedObject == null)
                {
                    // Uncached rows are copied out of the buffer and added to the cache, so later
                    // lookups find them.
                    cachedObject = new ChangeGroupTemplate(tomObject);
                    cachedObject = 
                       cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                // initialize result sets on first add:
                if (result.isEmpty())
                {
                   result = new ArrayList<ChangeGroupTemplate>();
                }
                result.add(cachedObject);
            }
            else
            {
               // initialize result sets on first add:
               if (result.isEmpty())
               {
                  result = new ArrayList<ChangeGroupTemplate>();
               }
               // Without a cache, each row is copied so that the list entries do not all alias the
               // buffer.
               result.add(new ChangeGroupTemplate(tomObject));
            }
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // The cursor is closed in every case, including when fetch throws.
         if (jr != null)
            jr.close();
      }
      return result;
   }

   static final int deleteCacheByMPTID(TomTemplateCache<ChangeGroupTemplate> tomCache, MPTID MPTID)
   {
      List<ChangeGroupTemplatePrimKey> resultPks = new ArrayList<ChangeGroupTemplatePrimKey>();
      // Matching keys are gathered first and deleted in a second pass, so the positional loop
      // never iterates over a cache that is shrinking beneath it.
      for (int i = 0; i < tomCache.size(); i++)
      {
         ChangeGroupTemplate tomObj = tomCache.get(i);
         if (tomObj.getMPTID().equals(MPTID))
         {
            resultPks.add(tomObj._pk);
         }
      }
      int size = resultPks.size();
      for (int i = 0; i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      // Returns how many cache entries matched and were deleted; zero when none match.
      return size;
   }

   static final int deleteByMPTID(Tom tom, MPTID MPTID, TomTemplateCache<ChangeGroupTemplate > tomCache, boolean isPersistent)
   {
      Assert.precondition(MPTID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(MPTID) );
      }

      int rowsDeleted = 0;
      // delete row in cache:
      rowsDeleted = deleteCacheByMPTID(tomCache, MPTID);

      if (isPersistent)
      {
         try
         {
            // delete row in database:
            rowsDeleted = DbAccChangeGroupTemplate.deleteDbByMPTID(tom, MPTID);
            } 
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(rowsDeleted) );
      }
      return rowsDeleted;
   }

   static final int deleteCacheBySourcePTID(TomTemplateCache<ChangeGroupTemplate> tomCache, PTID sourcePTID)
   {
      List<ChangeGroupTemplatePrimKey> resultPks = new ArrayList<ChangeGroupTemplatePrimKey>();
      // Same two-pass removal as deleteCacheByMPTID, matching on the source PTID instead.
      for (int i = 0; i < tomCache.size(); i++)
      {
         ChangeGroupTemplate tomObj = tomCache.get(i);
         if (tomObj.getSourcePTID().equals(sourcePTID))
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

   static final int deleteBySourcePTID(Tom tom, PTID sourcePTID, TomTemplateCache<ChangeGroupTemplate > tomCache, boolean isPersistent)
   {
      Assert.precondition(sourcePTID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(sourcePTID) );
      }

      int rowsDeleted = 0;
      // delete row in cache:
      rowsDeleted = deleteCacheBySourcePTID(tomCache, sourcePTID);

      if (isPersistent)
      {
         try
         {
            // delete row in database:
            rowsDeleted = DbAccChangeGroupTemplate.deleteDbBySourcePTID(tom, sourcePTID);
            } 
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(rowsDeleted) );
      }
      return rowsDeleted;
   }

   static final void clearSecondaryCaches() 
   {
         // Drops every memoized MPTID result, so the next selectCacheByMPTID call rescans the
         // template cache.
         _secondaryCache0.clear();        
   }


   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
         throws SQLException
   {         
      return DbAccChangeGroupTemplate.newInsertStatement(dbCtx);
   }

   // helper method for insert
   final void insertDb(DatabaseContext dbCtx) throws SQLException
   {
      // A new prepared statement is built for each insert and filled from this object's fields
      // before execution.
      TomPreparedStatement pstmtInsert  = newInsertStatement(dbCtx);
      DbAccChangeGroupTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);

      // Records that the context now holds uncommitted changes.
      dbCtx.notifyUncommittedUpdates();
      
      // especially for Oracle if batch updates are not supported
        if(dbCtx.getDbSystem().isOracle() 
            && !dbCtx.getDbSystem().supportsBatchUpdates())
        {
            // LOB columns are written separately on Oracle when batch updates are unavailable.
            updateLobs4Oracle(dbCtx);
        }          
   }
   
    final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
    {
        // Callers must only reach this path on Oracle; insertDb checks this before calling.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
        DbAccChangeGroupTemplate.updateLobs4Oracle(dbCtx, this);
    }     
   

   // getter / setter methods:

   public CGTID getCGTID()
   {
      return _pk._idCGTID;

   }

   public MPTID getMPTID()
   {
      return _idMPTID;

   }

   public PTID getSourcePTID()
   {
      return _idSourcePTID;

   }

   public boolean getMandatory()
   {
      return _bMandatory;
   }

   public static boolean getMandatoryDefault()
   {
      return false;
   }


   public String getChanges()
   {
      return _strChanges;
   }

   public final void setMPTID(MPTID MPTID)
   {
      // Null is rejected before the write is recorded, so a failed call leaves the mandatory bit
      // unset.
      if (MPTID == null)
      {
         throw new TomFieldNullException(getClassName() + ".MPTID");
      }
      // Marks bit 0 of the mandatory field mask.
      writeAccessMandatoryField(0);
      _idMPTID = MPTID;
   }


   public final void setSourcePTID(PTID sourcePTID)
   {
      if (sourcePTID == null)
      {
         throw new TomFieldNullException(getClassName() + ".sourcePTID");
      }
      // Marks bit 1 of the mandatory field mask.
      writeAccessMandatoryField(1);
      _idSourcePTID = sourcePTID;
   }


   public final void setMandatory(boolean mandatory)
   {
      // The mandatory flag is optional, so the write is recorded without setting a mask bit.
      writeAccess();
      _bMandatory = mandatory;
   }

   public final void setChanges(String changes) 
         throws InvalidLengthException 
   {
      if (changes == null)
      {
         throw new TomFieldNullException(getClassName() + ".changes");
      }
      // Marks bit 2 of the mandatory field mask.
      writeAccessMandatoryField(2);

      // At most 3993600 characters are allowed; the exception carries the value, the limit and the
      // actual length.
      if (changes.length() > 3993600)
      {
         throw new InvalidLengthException(new Object[] { changes,
                                                         new Integer(3993600),
                                                         new Integer(changes.length()) });
      }

      _strChanges = changes;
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
      // Always 0 for this class.
      return 0;
   }
   
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);
      // Field values are assigned directly from the source object; the primary key is left to the
      // caller.
      ChangeGroupTemplate o = (ChangeGroupTemplate)t;
      _idMPTID = o._idMPTID;
      _idSourcePTID = o._idSourcePTID;
      _bMandatory = o._bMandatory;
      _strChanges = o._strChanges;
   }

   // TomSearchIf
   
   static final String[] aStrColumnNames = { 
		   "MPTID",
		   "sourcePTID",
		   "mandatory",
		   "changes",      
   };
   
   /**
    * Primary key holding the CGTID; getCGTID reads it from here.
    */
   ChangeGroupTemplatePrimKey _pk;

    private final static long serialVersionUID = 1L;
   // instance data members

   MPTID _idMPTID;

   
   PTID _idSourcePTID;

   
   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }
   
   public final String[] getColumnValues()
   {
      // Values appear in the order of aStrColumnNames; a null field becomes the text "null"
      // through String.valueOf.
      String[] r = new String[4];
      r[0] = String.valueOf(_idMPTID);
      r[1] = String.valueOf(_idSourcePTID);
      r[2] = String.valueOf(_bMandatory);
      r[3] = String.valueOf(_strChanges);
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

   // bits of the mandatory fields MPTID, sourcePTID and changes
   protected final long getAllMandatoryFieldsSetMask()
   {
      // Bits 0, 1 and 2 (1 + 2 + 4 = 7) match the indexes passed to writeAccessMandatoryField by
      // the MPTID, sourcePTID and changes setters.
      return 7L;
   }

   // not a mandatory field
   boolean _bMandatory = false;
   
   // mandatory field
   String _strChanges;

}
