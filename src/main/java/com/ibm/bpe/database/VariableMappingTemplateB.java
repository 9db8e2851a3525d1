/*
 * Represents one variable-mapping template row, identified by a five-part key and carrying one
 * mandatory string parameter, and supplies static helpers that read and delete these rows through
 * a per-type template cache and the database. get looks in the primary cache first and falls back
 * to a select by key whose row is then added to the cache. The selectCache* methods scan the
 * primary cache and may memoize their answers in three static secondary caches, while the
 * selectDb* methods fetch rows and merge them into the cache. Deletes remove cache entries first
 * and then, for persistent data, database rows; clearSecondaryCaches drops every memoized list.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//CHECKSTYLE:OFF
public class VariableMappingTemplateB extends TomTemplateBase implements
      Serializable {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Constructor for VariableMappingTemplateB.
    * */
   VariableMappingTemplateB(VariableMappingTemplateBPrimKey pk,
      boolean isNewCreated, boolean isPersistent) {
      // The key is stored by reference, not copied, so the caller must not reuse this key instance
      // for another object.
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copyconstructor
    * 
    * @param o
    *           the object to copy
    */
   public VariableMappingTemplateB(VariableMappingTemplateB o) {
      super(o);
      // A new key object is built so the copy does not share the source's key instance; the
      // selectDb* methods rely on this because their scratch object is refilled on every fetch.
      _pk = new VariableMappingTemplateBPrimKey(o._pk);
      copyDataMember(o);
   }

   @Override
   public boolean isReferencedByPredefinedQueryTable() {
      return false;
   }

   // cache methods

   /**
    * The method <code>get</code> is responsible for calculating
    * the primary key and find the instance in the cache or in the
    * database.
    * 
    * @param tom
    *           the database system.
    * @param PTID
    *           the identity of the process template under which the information
    *           is requested
    *@param ATID
    *           the identity of the activity template
    *@param VTID
    *           the identity of the variable template
    *@param sourceCTID
    *           the source CTID
    *@param targetCTID
    *           the target CTID       
    * @param bPersistent.
    *           The information on persistency.
    * @param cache.
    *           The tom template cache for this template.
    * @param isCacheVisible
    *           whether newly created cache entries are visible.
    * @return
    *      the instance, or <code>null</code> if it was not found
    */

   static final VariableMappingTemplateB get(Tom tom, PTID PTID, OID ATID,
      VTID VTID, CTID sourceCTID, CTID targetCTID, boolean bPersistent,
      TomTemplateCache<VariableMappingTemplateB> cache, boolean isCacheVisible) {

      VariableMappingTemplateBPrimKey pk =
         new VariableMappingTemplateBPrimKey(PTID, ATID, VTID, sourceCTID,
            targetCTID);

      // A cache entry is used as is unless it is newly created (not yet in the database) and the
      // caller asked not to see such entries; then the database decides.
      VariableMappingTemplateB tomObject = cache.get(pk);

      if ((tomObject == null)
         || (tomObject.isNewCreated() && !isCacheVisible)) {
         // For non-persistent templates there is nothing to read, so a miss or a hidden new entry
         // yields null.
         if (bPersistent) {
            tomObject = new VariableMappingTemplateB(pk, false, true);

            try {
               // A false return means no row exists for this key, so null is returned and nothing
               // is cached.
               if (!DbAccVariableMappingTemplateB.select(tom, pk, tomObject)) {
                  return null;
               }
               // The instance returned by addOrReplace is what the caller gets, so the caller
               // receives whatever instance the cache keeps for this key.
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch (SQLException exc) {
               // Only the exception text is carried into the unchecked TomSQLException, not the
               // SQLException itself.
               throw new TomSQLException(exc.toString());
            }
         }
         else {
            return null;
         }
      }

      return tomObject;
   }

   static final int delete(Tom tom, PTID PTID, OID ATID, VTID VTID,
      CTID sourceCTID, CTID targetCTID,
      TomTemplateCache<VariableMappingTemplateB> tomCache, boolean isPersistent) {
      // All five key parts are required because the key's equals and hashCode dereference each of
      // them.
      Assert
         .precondition(PTID != null && ATID != null && VTID != null
            && sourceCTID != null && targetCTID != null,
            "parameter(s) must not be null!");
      if (TraceLog.isTracing) {
         TraceLog.entry(PTID + ", " + ATID + ", " + VTID + ", " + sourceCTID
            + ", " + targetCTID);
      }

      VariableMappingTemplateBPrimKey pk =
         new VariableMappingTemplateBPrimKey(PTID, ATID, VTID, sourceCTID,
            targetCTID);
      VariableMappingTemplateB tomObject = tomCache.get(pk);

      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      // A cache hit counts as one deleted row only if the cache actually removed it.
      if (tomObject != null) { // object is in cache
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // A newly created entry was never written to the database, so no SQL delete is issued and
         // the result stays at 1.
         if (tomObject.isNewCreated()) {
            doDeleteInDb = false; // no further handling will be necessary
         }
      }

      // The database count replaces the cache count: a cached, persisted entry whose row is
      // already gone returns 0, not 1.
      if (doDeleteInDb && isPersistent) {
         try {
            rowsDeleted = DbAccVariableMappingTemplateB.delete(tom, pk);
            if (rowsDeleted > 0) {
               // The transaction is told about uncommitted changes only when a row was really
               // removed.
               tom.notifyUncommittedUpdates();
            }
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
    * Memoizes selectCacheByPTID results, keyed by the PTID.
    */
   private static TomSecondaryTemplateCache<VariableMappingTemplateB> _secondaryCache0 =
      new TomSecondaryTemplateCache<VariableMappingTemplateB>();

   static final List<VariableMappingTemplateB> selectCacheByPTID(
      TomTemplateCache<VariableMappingTemplateB> tomCache, PTID PTID,
      boolean isCacheVisible) {

      SecondaryKey sk = null;
      // The key sk is built only when secondary caching is on; the later put is guarded by the
      // same flag, so a null sk is never stored.
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey(new Object[] { PTID });
         List<VariableMappingTemplateB> cachedResult =
            _secondaryCache0.get(sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }

      // Results are memoized only when new entries are hidden and the cache holds no newly created
      // entry at all, so a stored list never depends on uncommitted objects.
      boolean addToCache = !isCacheVisible;

      // The shared immutable empty list is returned when nothing matches; a modifiable list is
      // created on the first match only.
      List<VariableMappingTemplateB> result = Collections.emptyList();
   
      VariableMappingTemplateB tomObj;      
      int i;

      for (i = 0; i < tomCache.size(); i++) {
         tomObj = tomCache.get(i);
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }

         // Newly created entries are included only when isCacheVisible is true.
         if ( (!tomObj.isNewCreated() || isCacheVisible) 
            && tomObj.getPTID().equals(PTID) ) {
            if (result.isEmpty()) {
               result = new ArrayList<VariableMappingTemplateB>();
            }
            result.add(tomObj);
         }
      }

      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         // The memoized copy is unmodifiable, so later hits return an unmodifiable list, while
         // this first call returns the modifiable one.
         _secondaryCache0.put(sk, Collections.unmodifiableList(result));
      }
      return result;
   }

   /**
    * Fetches all rows for a PTID; each row is returned as the instance already cached for its key
    * when there is one, so cached data wins over fetched data.
    */
   static final List<VariableMappingTemplateB> selectDbByPTID(Tom tom,
      PTID PTID, TomTemplateCache<VariableMappingTemplateB> cache) {

      List<VariableMappingTemplateB> result = Collections.emptyList();
      VariableMappingTemplateB cachedObject = null;
      // One scratch object with an empty key is filled by every fetch call and is never put into
      // the result itself.
      VariableMappingTemplateBPrimKey pk = new VariableMappingTemplateBPrimKey();
      VariableMappingTemplateB tomObject = new VariableMappingTemplateB(pk,
         false, true);
      JdbcResource jr = null;

      try {
         jr = DbAccVariableMappingTemplateB.openFetchByPTID(tom, PTID);

         while (DbAccVariableMappingTemplateB.fetch(tom.getDbSystem(), jr,
            tomObject)) {
            
            if (cache != null) {
               cachedObject = cache.get(tomObject.getPrimKey());
               // Absent from cache: a copy is added, because the scratch object will be
               // overwritten by the next row.
               if (cachedObject == null) {
                  cachedObject = new VariableMappingTemplateB(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<VariableMappingTemplateB>();
               }

               result.add(cachedObject);
            }
            else {
               if (result.isEmpty()) {
                  result = new ArrayList<VariableMappingTemplateB>();
               }
               // With no cache, each row is copied into its own independent instance.
               result.add(new VariableMappingTemplateB(tomObject));               
            }
         }
      }
      catch (SQLException exc) {
         throw new TomSQLException(exc.toString());
      }
      finally {
         // The fetch resource is closed on every path, including when a fetch throws.
         if (jr != null) {
            jr.close();
         }
      }

      return result;
   }

   /**
    * Memoizes selectCacheBySourceCTID results, keyed by ATID, VTID and source CTID; PTID is not
    * part of this key.
    */
   private static TomSecondaryTemplateCache<VariableMappingTemplateB>
      _secondaryCache1 =
         new TomSecondaryTemplateCache<VariableMappingTemplateB>();

   /**
    * Same scan and memoization rules as selectCacheByPTID, matching on ATID, VTID and source CTID
    * instead of PTID.
    */
   static final List<VariableMappingTemplateB> selectCacheBySourceCTID(
      TomTemplateCache<VariableMappingTemplateB> tomCache, OID ATID,
      VTID VTID, CTID sourceCTID, boolean isCacheVisible) {

      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey(new Object[] { ATID, VTID, sourceCTID });
         List<VariableMappingTemplateB> cachedResult =
            _secondaryCache1.get(sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }
      boolean addToCache = !isCacheVisible;

      List<VariableMappingTemplateB> result = Collections.emptyList();
      
      VariableMappingTemplateB tomObj;
      int i;

      for (i = 0; i < tomCache.size(); i++) {
         tomObj = tomCache.get(i);

         if (tomObj.isNewCreated()) {
            addToCache = false;
         }

         if ( (!tomObj.isNewCreated() || isCacheVisible) 
            && tomObj.getATID().equals(ATID) 
            && tomObj.getVTID().equals(VTID)
            && tomObj.getSourceCTID().equals(sourceCTID)) {
            if (result.isEmpty()) {
               result = new ArrayList<VariableMappingTemplateB>();
            }
            result.add(tomObj);
         }
      }

      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         _secondaryCache1
            .put(sk, Collections.unmodifiableList(result));
      }
      return result;
   }

   /**
    * Same fetch-and-merge scheme as selectDbByPTID, with the query selecting by ATID, VTID and
    * source CTID.
    */
   static final List<VariableMappingTemplateB> selectDbBySourceCTID(Tom tom,
      OID ATID, VTID VTID, CTID sourceCTID,
      TomTemplateCache<VariableMappingTemplateB> cache) {

      List<VariableMappingTemplateB> result = Collections.emptyList();
      VariableMappingTemplateB cachedObject = null;
      VariableMappingTemplateBPrimKey pk = new VariableMappingTemplateBPrimKey();
      VariableMappingTemplateB tomObject = new VariableMappingTemplateB(pk,
         false, true);
      JdbcResource jr = null;

      try {
         jr = DbAccVariableMappingTemplateB.openFetchBySourceCTID(tom, ATID,
            VTID, sourceCTID);
         
         while (DbAccVariableMappingTemplateB.fetch(tom.getDbSystem(), jr,
            tomObject)) {
            
            if (cache != null) {
               cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null) {
                  cachedObject = new VariableMappingTemplateB(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<VariableMappingTemplateB>();
               }

               result.add(cachedObject);
            }
            else {
               if (result.isEmpty()) {
                  result = new ArrayList<VariableMappingTemplateB>();
               }
               result.add(new VariableMappingTemplateB(tomObject));               
            }
         }
      }
      catch (SQLException exc) {
         throw new TomSQLException(exc.toString());
      }
      finally {
         if (jr != null) {
            jr.close();
         }
      }

      return result;
   }

   /**
    * Memoizes selectCacheByTargetCTID results, keyed by ATID, VTID and target CTID.
    */
   private static TomSecondaryTemplateCache<VariableMappingTemplateB>
      _secondaryCache2 =
         new TomSecondaryTemplateCache<VariableMappingTemplateB>();

   /**
    * Same scan and memoization rules as selectCacheByPTID, matching on ATID, VTID and target CTID.
    */
   static final List<VariableMappingTemplateB> selectCacheByTargetCTID(
      TomTemplateCache<VariableMappingTemplateB> tomCache, OID ATID,
      VTID VTID, CTID targetCTID, boolean isCacheVisible) {

      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey(new Object[] { ATID, VTID, targetCTID });
         List<VariableMappingTemplateB> cachedResult =
            _secondaryCache2.get(sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }
      boolean addToCache = !isCacheVisible;

      List<VariableMappingTemplateB> result = Collections.emptyList();

      VariableMappingTemplateB tomObj;         
      int i;

      for (i = 0; i < tomCache.size(); i++) {
         tomObj = tomCache.get(i);

         if (tomObj.isNewCreated()) {
            addToCache = false;
         }

         if ( (!tomObj.isNewCreated() || isCacheVisible) 
            && tomObj.getATID().equals(ATID) 
            && tomObj.getVTID().equals(VTID)
            && tomObj.getTargetCTID().equals(targetCTID)) {
            if (result.isEmpty()) {
               result = new ArrayList<VariableMappingTemplateB>();
            }
            result.add(tomObj);
         }
      }

      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         _secondaryCache2
            .put(sk, Collections.unmodifiableList(result));
      }
      return result;
   }

   /**
    * Same fetch-and-merge scheme as selectDbByPTID, with the query selecting by ATID, VTID and
    * target CTID.
    */
   static final List<VariableMappingTemplateB> selectDbByTargetCTID(
      Tom tom, OID ATID, VTID VTID, CTID targetCTID,
      TomTemplateCache<VariableMappingTemplateB> cache) {

      List<VariableMappingTemplateB> result = Collections.emptyList();
      VariableMappingTemplateB cachedObject = null;
      VariableMappingTemplateBPrimKey pk = new VariableMappingTemplateBPrimKey();
      VariableMappingTemplateB tomObject = new VariableMappingTemplateB(pk,
         false, true);
      JdbcResource jr = null;

      try {
         jr = DbAccVariableMappingTemplateB.openFetchByTargetCTID(tom, ATID,
            VTID, targetCTID);

         while (DbAccVariableMappingTemplateB.fetch(tom.getDbSystem(), jr,
            tomObject)) {
            
            if (cache != null) {
               cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null) {
                  cachedObject = new VariableMappingTemplateB(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<VariableMappingTemplateB>();
               }

               result.add(cachedObject);

            }
            else {
               if (result.isEmpty()) {
                  result = new ArrayList<VariableMappingTemplateB>();
               }
               result.add(new VariableMappingTemplateB(tomObject));               
            }
         }
      }
      catch (SQLException exc) {
         throw new TomSQLException(exc.toString());
      }
      finally {
         if (jr != null) {
            jr.close();
         }
      }

      return result;
   }

   static final int deleteCacheByPTID(
      TomTemplateCache<VariableMappingTemplateB> tomCache, PTID PTID) {
      // Matching keys are collected first and deleted in a second pass, so removals cannot disturb
      // the index-based scan of the cache.
      List<VariableMappingTemplateBPrimKey> resultPks =
         new ArrayList<VariableMappingTemplateBPrimKey>();
      VariableMappingTemplateB tomObj;
      for (int i = 0; i < tomCache.size(); i++) {
         tomObj = tomCache.get(i);
         if (tomObj.getPTID().equals(PTID)) {
            resultPks.add(tomObj._pk);
         }
      }
      int size = resultPks.size();
      for (int i = 0; i < size; i++) {
            tomCache.delete(resultPks.get(i));
      }

      // Returns the number of matching entries found, whatever each delete call reports.
      return size;
   }

   static final int deleteByPTID(Tom tom, PTID PTID,
      TomTemplateCache<VariableMappingTemplateB> tomCache, boolean isPersistent) {
      Assert.precondition(PTID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(PTID));
      }

      int rowsDeleted = 0;

      // Matching entries are removed from the cache whether or not they are newly created.
      rowsDeleted = deleteCacheByPTID(tomCache, PTID);

      if (isPersistent) {
         try {
            // For persistent data the database row count replaces the cache count; e.g. three
            // cached entries and two database rows return 2.
            rowsDeleted = DbAccVariableMappingTemplateB.deleteDbByPTID(tom,
               PTID);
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
    * Empties the memoized lists of all three secondary caches at once.
    */
   static final void clearSecondaryCaches() {
      _secondaryCache0.clear();
      _secondaryCache1.clear();
      _secondaryCache2.clear();
   }

   // access methods

   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException {
      return DbAccVariableMappingTemplateB.newInsertStatement(dbCtx);
   }

   final void insertDb(DatabaseContext dbCtx) throws SQLException {
      // A fresh statement is built per insert, bound to this object's key and parameter, and
      // executed.
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccVariableMappingTemplateB.setParametersForInsertStmt(dbCtx,
         this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      // Records in the context that the transaction now holds uncommitted changes.
      dbCtx.notifyUncommittedUpdates();
   }

   final void updateLobs4Oracle(DatabaseContext dbCtx) {
      // Nothing to do: the only data column is a string of at most 254 characters.
      return; // do nothing
   }

   /**
    * Get and set methods
    */

   public PTID getPTID() {
      // Every key part is read from _pk, so these values change only if the key object does.
      return _pk._idPTID;
   }

   public OID getATID() {
      return _pk._idATID;
   }

   public VTID getVTID() {
      return _pk._idVTID;
   }

   public CTID getSourceCTID() {
      return _pk._idSourceCTID;
   }

   public CTID getTargetCTID(){
      return _pk._idTargetCTID;
   }

   public String getParameter() {
      return _strParameter;
   }

   public final void setParameter(String parameter) throws InvalidLengthException { 
   
      // A null value throws TomFieldNullException naming the class and field; otherwise the
      // mandatory field is marked as written before the length check, so an overlong value still
      // marks it while leaving _strParameter unchanged.
      if (parameter == null)
         throw new TomFieldNullException(getClassName()+".parameter");
      else
      
     writeAccessMandatoryField(COL_STR_PARAMETER);
         
      // E.g. a 255-character value exceeds the 254 limit and throws, reporting the value, the
      // limit and the actual length 255.
      if ( parameter.length() > STRPARAMETER_LENGTH )
         throw new InvalidLengthException(new Object[]
                  { parameter, new Integer(STRPARAMETER_LENGTH), new Integer(parameter.length())} );
      
      
      _strParameter = parameter;
   }

   // base methods
   final TomObjectPkBase getPrimKey() {
      return _pk;
   }

   final boolean isTemplate() {
      return true;
   }

   final short getVersionId() {
      return versionId;
   }

   final void copyDataMember(TomObjectBase t) {
      super.copyDataMember(t);
      // The cast requires t to be a VariableMappingTemplateB; any other type throws
      // ClassCastException.
      VariableMappingTemplateB o = (VariableMappingTemplateB) t;
      _strParameter = o._strParameter;
   }

   /** members */

   static final String[] aStrColumnNames = { "parameter" };
   static final short versionId = 0;

   // prim.key
   VariableMappingTemplateBPrimKey _pk;

   private static final long serialVersionUID = 1L;

   /**
    * Value of the one data column; it stays null until setParameter succeeds.
    */
   String _strParameter;

   /**
    * Upper bound on the parameter's length enforced by setParameter.
    */
   public static final int STRPARAMETER_LENGTH = 254;
   
   public final String[] getColumnNames() {
      return aStrColumnNames;
   }

   public final String[] getColumnValues() {
      String[] r = new String[1];
      // An unset parameter is reported as the text "null" by String.valueOf.
      r[COL_STR_PARAMETER] = String.valueOf(_strParameter);
      return r;
   }

   public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
   }

   public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
   }

   protected final long getAllMandatoryFieldsSetMask() {
      // Only one field is mandatory, so the mask has just bit 0 set, matching column index
      // COL_STR_PARAMETER.
      return  COL_STR_PARAMETER_MANDATORY_MASK;
   }
   
   // constants
   static final int COL_STR_PARAMETER = 0;

   static final long COL_STR_PARAMETER_MANDATORY_MASK = 0x01; 

}
