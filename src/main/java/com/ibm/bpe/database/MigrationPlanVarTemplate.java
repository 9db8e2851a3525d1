/*
 * Holds one migration-plan variable record, keyed by a migration plan id and a target CTID, with
 * two mandatory fields: a target STID and a source PTID. The static methods read and delete these
 * records through the template cache passed in, and reach the database through
 * DbAccMigrationPlanVarTemplate when the persistent flag is set. Objects flagged newCreated exist
 * only in the cache, so lookups hide them unless the caller asks for cache visibility, and deletes
 * skip the database for them. A static secondary cache keeps per-MPTID result lists built from the
 * template cache, and clearSecondaryCaches empties it.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MigrationPlanVarTemplate extends TomTemplateBase implements Serializable {

   public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


   /*--------------------------------------------------------------------
    * C o n s t r u c t o r s
    *--------------------------------------------------------------------*/

   /**
    * Standard-constructor
    */
   /* package */ MigrationPlanVarTemplate(
      MigrationPlanVarTemplatePrimKey pk,
      boolean                         isNewCreated,
      boolean                         isPersistent
   ) {
      // The flags tell lookups and deletes whether this object exists only in the cache
      // (newCreated) or has a database row.
      super(isNewCreated,isPersistent);
      _pk = pk;
   }

   /**
    * Copy-constructor
    */
   public MigrationPlanVarTemplate(MigrationPlanVarTemplate o) {
      super(o);
      // A new key object is built so the copy never shares the key instance with the original; the
      // two id values inside it are assigned, not cloned.
      _pk = new MigrationPlanVarTemplatePrimKey(o._pk);
      copyDataMember(o);
   }

   /*--------------------------------------------------------------------
    * M e m b e r - M e t h o d s
    *--------------------------------------------------------------------*/

   public boolean isReferencedByPredefinedQueryTable() {
      return false;
   }

   /**
    * Checks the cache first and reads the database only on a miss. It returns null when the row is
    * absent or when bPersistent is false and the cache gave nothing usable.
    */
   static final MigrationPlanVarTemplate get (
      Tom      tom,
      MPTID    mptid,
      CTID     targetCTID,
      boolean  bPersistent,
      TomTemplateCache<MigrationPlanVarTemplate> cache,
      boolean isCacheVisible
   ) {
      MigrationPlanVarTemplate tomObject = null;
      MigrationPlanVarTemplatePrimKey pk
         = new MigrationPlanVarTemplatePrimKey(mptid,targetCTID);
      tomObject = cache.get(pk); // do NOT synchronize cache here!
      if (tomObject != null) {
         // Example: an entry created in this work (isNewCreated true) with isCacheVisible false
         // counts as a miss, so the code goes on to read the database.
         if ((! tomObject.isNewCreated()) || isCacheVisible) { // Cache hit
            return tomObject;
         }
      }

      if (bPersistent) {
         // The object is flagged not new and persistent because its data comes from an existing
         // row.
         tomObject = new MigrationPlanVarTemplate(pk,false,true);
         try {
            if (! DbAccMigrationPlanVarTemplate.select(tom,pk,tomObject)) {
               return null; // NOT FOUND
            }
            // DB-hit:
            tomObject = cache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
            return tomObject;
         } catch (SQLException exc) {
           // Only the message text of the SQLException goes into the TomSQLException.
           throw new TomSQLException(exc.toString());
         }
      }
      return null; // NOT FOUND
   }

   /**
    * Returns the number of records removed. The cache count is kept unless a database delete runs,
    * in which case the database count replaces it.
    */
   static final int delete (
      Tom      tom,
      MPTID    mptid,
      CTID     targetCTID,
      TomTemplateCache<MigrationPlanVarTemplate> tomCache,
      boolean  isPersistent
   ) {
      Assert.precondition(((mptid != null) && (targetCTID != null)), "parameter(s) must not be null!") ;

      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(mptid)+", "+String.valueOf(targetCTID));
      }
      
      MigrationPlanVarTemplatePrimKey pk =
         new MigrationPlanVarTemplatePrimKey(mptid,targetCTID);

      MigrationPlanVarTemplate tomObject = tomCache.get(pk); // do NOT synchronize cache here!
      boolean doDeleteInDb   = true;
      int     rowsDeleted    = 0;

      if (tomObject != null) {         // Cache hit
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // A newCreated object never reached the database, so removing it from the cache is enough
         // and rowsDeleted stays 1.
         if (tomObject.isNewCreated()) {
            doDeleteInDb = false;
         }
      }

      // Is newCreated or does it exist in DB?
      if (doDeleteInDb) {
         if(isPersistent) {
            try {
               // Example: a cached, stored object gives 1 from the cache and then 1 from the
               // database, so the result is 1. With isPersistent false only the cache count is
               // returned.
               rowsDeleted = DbAccMigrationPlanVarTemplate.delete(tom,pk);
               if (rowsDeleted > 0) {
                  // The transaction is told about pending changes only when a row was actually
                  // removed.
                  tom.notifyUncommittedUpdates();
               }
            } catch (SQLException sqle) {
               throw new TomSQLException(sqle);
            }
         }
      }

      if (TraceLog.isTracing){
          TraceLog.exit(String.valueOf(rowsDeleted));
      }

      return rowsDeleted;
   }

   /**
    * Static, so one set of MPTID lists is shared by every caller. Entries are only added in
    * selectCacheByMPTID and are never removed except by clearSecondaryCaches.
    */
   private static TomSecondaryTemplateCache<MigrationPlanVarTemplate> _secondaryCache0 =
      new TomSecondaryTemplateCache<MigrationPlanVarTemplate>();

   /**
    * Scans every entry of the template cache and collects those whose MPTID matches.
    */
   static final List<MigrationPlanVarTemplate> 
      selectCacheByMPTID(TomTemplateCache<MigrationPlanVarTemplate> tomCache, MPTID mptid, boolean isCacheVisible) {

      SecondaryKey sk = null;

      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey(new Object[] { mptid });
         List<MigrationPlanVarTemplate> cachedResult = _secondaryCache0.get(sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }

      MigrationPlanVarTemplate tomObj = null;
      // A list is stored in the secondary cache only when isCacheVisible is false and the cache
      // holds no newCreated entry for any MPTID. Example: three entries, one of them newCreated,
      // means nothing is stored.
      boolean addToCache          = ! isCacheVisible;
      // The shared empty list cannot be modified, so it is swapped for an ArrayList on the first
      // match and returned as is when nothing matches.
      List<MigrationPlanVarTemplate>   result  = Collections.emptyList();

      for (int i=0; i<tomCache.size(); i++) {
         tomObj = tomCache.get(i);
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }
         if ((! tomObj.isNewCreated()) || isCacheVisible) {
            if (tomObj.getMPTID().equals(mptid)) {
               if (result.isEmpty()) {result = new ArrayList<MigrationPlanVarTemplate>();}
               result.add(tomObj);
            }
         }
      }
      if (addToCache) {
         if (Tom._isSecondaryTemplateCacheEnabled) {
            // sk was built above under the same flag. Storing an unmodifiable view keeps callers
            // from changing a list that later calls will return.
            _secondaryCache0.put(sk,Collections.unmodifiableList(result));
         }
      }

      return result;
   }

   /**
    * Fetches every database row for the MPTID. When a cache is given, each row becomes a cache
    * entry, and an object already cached wins over the fetched values.
    */
   static final List<MigrationPlanVarTemplate> 
      selectDbByMPTID(Tom tom, MPTID mptid, TomTemplateCache<MigrationPlanVarTemplate> cache) {

      List<MigrationPlanVarTemplate> result = Collections.emptyList();
      MigrationPlanVarTemplatePrimKey pk = new MigrationPlanVarTemplatePrimKey();
      // This single buffer object is refilled for every fetched row, so anything kept in the
      // result or the cache must be a copy of it.
      MigrationPlanVarTemplate tomObject = new MigrationPlanVarTemplate(pk,false,true);
      JdbcResource jr = null;

      try {
         jr = DbAccMigrationPlanVarTemplate.openFetchByMPTID(tom,mptid);
         while (DbAccMigrationPlanVarTemplate.fetch(tom.getDbSystem(),jr,tomObject)) {
            if (cache!=null) {
               MigrationPlanVarTemplate cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null) {
                  // Copied because tomObject is overwritten by the next fetch.
                  cachedObject = new MigrationPlanVarTemplate (tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<MigrationPlanVarTemplate>();
               }
               result.add(cachedObject);
            } else { //cache disabled
               if (result.isEmpty()) {
                  result = new ArrayList<MigrationPlanVarTemplate>();
               }
               result.add(new MigrationPlanVarTemplate (tomObject));  
            }
         }
      }
      catch (SQLException exc) {
         throw new TomSQLException(exc.toString());
      } finally {
         // The close is in finally, so the cursor is released on a normal end and when a
         // SQLException is thrown.
         if (jr != null) {
            jr.close();
         }
      }

      return result;
   }

   /**
    * Keys are gathered in a first pass and removed in a second, so the indexed scan runs over an
    * unchanged cache. The count includes newCreated entries.
    */
   static final int deleteCacheByMPTID(TomTemplateCache<MigrationPlanVarTemplate> tomCache, MPTID mptid) {

      // sync the cache
      MigrationPlanVarTemplate tomObj = null;
      List<MigrationPlanVarTemplatePrimKey> resultPks = new ArrayList<MigrationPlanVarTemplatePrimKey>();
      for (int i=0; i<tomCache.size(); i++) {
         tomObj = tomCache.get(i);
         if (tomObj.getMPTID().equals(mptid)) {
            resultPks.add(tomObj._pk);
         }
      }

      int size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }

   static final int deleteByMPTID(Tom tom, MPTID mptid, TomTemplateCache<MigrationPlanVarTemplate> tomCache, boolean isPersistent) {

      Assert.precondition((mptid != null), "parameter(s) must not be null! ") ;

      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(mptid));
      } 
      int rowsDeleted = 0;

      // This cache count is the result only when isPersistent is false; otherwise the database row
      // count replaces it.
      rowsDeleted = deleteCacheByMPTID(tomCache, mptid);

      if (isPersistent) {
         try {
            rowsDeleted = DbAccMigrationPlanVarTemplate.deleteDbByMPTID(tom, mptid);
         }
         catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   }

   /**
    * Same two-pass removal as deleteCacheByMPTID, but it matches on the non-key source PTID field.
    */
   static final int deleteCacheBySourcePTID(TomTemplateCache<MigrationPlanVarTemplate> tomCache, PTID sourcePTID) {

      // sync the cache
      MigrationPlanVarTemplate tomObj = null;
      List<MigrationPlanVarTemplatePrimKey> resultPks = new ArrayList<MigrationPlanVarTemplatePrimKey>();
      for (int i=0; i<tomCache.size(); i++) {
         tomObj = tomCache.get(i);
         if (tomObj.getSourcePTID().equals(sourcePTID)) {
            resultPks.add(tomObj._pk);
         }
      }

      int size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }

   static final int deleteBySourcePTID(Tom tom, PTID sourcePTID, TomTemplateCache<MigrationPlanVarTemplate> tomCache, boolean isPersistent) {

      Assert.precondition((sourcePTID != null), "parameter(s) must not be null! ") ;

      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(sourcePTID));
      } 
      int rowsDeleted = 0;

      rowsDeleted = deleteCacheBySourcePTID(tomCache, sourcePTID);

      if (isPersistent) {
         try {
            rowsDeleted = DbAccMigrationPlanVarTemplate.deleteDbBySourcePTID(tom, sourcePTID);
         }
         catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   }

   static final void clearSecondaryCaches() {
      _secondaryCache0.clear();
   }

   @Override
   /* package */ final TomPreparedStatement
   newInsertStatement(DatabaseContext dbCtx) throws SQLException {
      return DbAccMigrationPlanVarTemplate.newInsertStatement(dbCtx);
   }

   @Override
   /* package */ final void
   insertDb(DatabaseContext dbCtx) throws SQLException {
      // The steps run in this order: build the statement, bind this object's fields, execute, and
      // then mark the transaction as having uncommitted updates.
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccMigrationPlanVarTemplate.setParametersForInsertStmt(dbCtx,this,pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
   }

   @Override
   /* package */ final void
   updateLobs4Oracle(DatabaseContext dbCtx) {
      // nothing to do
   }

   /**
    * The MPTID and target CTID are read from the primary key, not from fields of their own.
    */
   public MPTID getMPTID() {
      return _pk._idMPTID;
   }
   public CTID getTargetCTID() {
      return _pk._idTargetCTID;
   }
   public STID getTargetSTID() {
      return _idTargetSTID;
   }
   public PTID getSourcePTID() {
      return _idSourcePTID;
   }


   @SuppressWarnings("hiding")
   public final void setTargetSTID(STID targetSTID) {
      // Null is rejected before the field is flagged as written, so a failed call leaves both the
      // mask bit and the value unchanged.
      if (targetSTID == null) {
         throw new TomFieldNullException(getClassName()+".targetSTID");
      }

      // Sets bit 0 in the mandatory-field tracking. getAllMandatoryFieldsSetMask expects bits 0
      // and 1 to both be set.
      writeAccessMandatoryField(const_targetSTIDIndex);

      _idTargetSTID = targetSTID;
   }
   @SuppressWarnings("hiding")
   public final void setSourcePTID(PTID sourcePTID) {
      if (sourcePTID == null) {
         throw new TomFieldNullException(getClassName()+".sourcePTID");
      }

      writeAccessMandatoryField(const_sourcePTIDIndex);

      _idSourcePTID = sourcePTID;
   }

   @Override
   /* package */ final TomObjectPkBase getPrimKey() {
      return _pk;
   }

   @Override
   /* package */ final boolean isTemplate() {
      return true;
   }

   @Override
   /* package */ final short getVersionId() {
      return 0;
   }

   /**
    * Copies only the two non-key fields; the key is handled by the copy constructor.
    */
   @Override
   /* package */ final void copyDataMember (TomObjectBase t) {
      super.copyDataMember(t);
      MigrationPlanVarTemplate o = (MigrationPlanVarTemplate) t;
      _idTargetSTID = o._idTargetSTID;
      _idSourcePTID = o._idSourcePTID;
   }


   /*--------------------------------------------------------------------
    * M e m b e r - V a r i a b l e s
    *--------------------------------------------------------------------*/

   static final String   [] aStrColumnNames    = { "targetSTID","sourcePTID" };
   /**
    * The lookup identity: get, delete and the cache scans all compare objects through this key.
    */
   MigrationPlanVarTemplatePrimKey _pk;
   private static final long serialVersionUID = 1L;

   STID                     _idTargetSTID;
   PTID                     _idSourcePTID;

   /*--------------------------------------------------------------------
    * O v e r r i d n g   m e t h o d s
    *--------------------------------------------------------------------*/

   @Override
   public final String[] getColumnNames() {
      return aStrColumnNames;
   }

   @Override
   public final String[] getColumnValues() {
      // Values follow the order of aStrColumnNames; an unset field appears as the text "null".
      String[] r  = new String[2];

      r[0]=String.valueOf(_idTargetSTID);
      r[1]=String.valueOf(_idSourcePTID);
      
      return r;
   }

   @Override
   public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
   }

   @Override
   public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
   }

   @Override
   protected final long getAllMandatoryFieldsSetMask() {
      // 0x3 is 1 << const_targetSTIDIndex | 1 << const_sourcePTIDIndex, that is 1 | 2, so both
      // setters must have run.
      return 0x00000003L;
   }

   /*--------------------------------------------------------------------
    * C o n s t a n t s
    *--------------------------------------------------------------------*/

   // bit indices of the mandatory fields
   static final int const_targetSTIDIndex = 0;
   static final int const_sourcePTIDIndex = 1;

}
