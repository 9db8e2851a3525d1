package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScopeTemplateB
      extends TomTemplateBase implements Serializable {
   public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   ScopeTemplateB (ScopeTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
      super (isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor.
    */
   public ScopeTemplateB (ScopeTemplateB o) {
      super (o);
      _pk = new ScopeTemplateBPrimKey (o._pk);
      copyDataMember (o);
   }
   //not used by predefined query tables
   public boolean isReferencedByPredefinedQueryTable() {
     // Scope templates never back a predefined query table.
     return false; 
   }

   /** get a ScopeTemplateB object
    * @param tom tom
    * @param STID primary key
    * @param bPersistent check persistence layer
    * @param cache cache
    * @return the matching ScopeTemplateB object, or null if no object matches
    * @throws TomSQLException
    */
   final static ScopeTemplateB get (Tom tom, STID STID, boolean bPersistent, TomTemplateCache<ScopeTemplateB> cache, boolean isCacheVisible) {
      // get object from cache
      ScopeTemplateBPrimKey pk = new ScopeTemplateBPrimKey (STID);
      ScopeTemplateB tomObject = cache.get (pk);
      // A newly created object is hidden from callers that cannot see the cache, so for them the
      // lookup falls through to the database as if the object were absent.
      if ( tomObject == null || (tomObject.isNewCreated () && !isCacheVisible) ) {
         // get object from DB
         if (bPersistent) {
            // Objects read from the database are marked persistent and not new, so later lookups,
            // deletes and secondary caches treat them as committed rows.
            tomObject = new ScopeTemplateB (pk, false, true);
            try {
               if ( !DbAccScopeTemplateB.select (tom, pk, tomObject) )
                  // no matching row in the database
                  return null;
               // if database object isn't visible in cache, we have to add it
               else
                  tomObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD);
            }
            catch (SQLException exc) {
               throw new TomSQLException (exc.toString()); // $NON-NLS-1$
            }
         }
         else
            return null;
      } 

      return tomObject;
   }

   /** Deletes this object from cache and from database (if isPersistant param is true)<br>
    * @param tom Tom
    * @param STID primary key
    * @param tomCache tomCache
    * @param isPersistent if false the object will only be deleted in cache
    * @return row count<br>
    *          1: object found and deleted<br>
    *          0: object not found<br>
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   final static int delete (Tom tom, STID STID, TomTemplateCache<ScopeTemplateB> tomCache, boolean isPersistent) {
      Assert.precondition (STID != null, "parameter(s) must not be null!"); //$NON-NLS-1$

      if (TraceLog.isTracing)
         TraceLog.entry (String.valueOf(STID));

      // if object exists in cache, remove it               
      ScopeTemplateBPrimKey pk = new ScopeTemplateBPrimKey (STID);
      ScopeTemplateB tomObject = tomCache.get (pk);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null) {
         // rowsDeleted becomes 1 only if the cache really held the key; a later database delete
         // overwrites this count with the database row count.
         if (tomCache.delete (pk) != null) // if object was really deleted
            rowsDeleted = 1;

         // if object was never persistent, don't delete it from DB
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }

      // remove from DB (if it exists)
      if (doDeleteInDb && isPersistent) {
         try {
            rowsDeleted = DbAccScopeTemplateB.delete (tom, pk);
            // The transaction is marked as modified only when a row was actually removed, so a
            // delete that matches no row leaves it unmarked.
            if (rowsDeleted>0)
               tom.notifyUncommittedUpdates(); // mark tom as modified
         }
         catch (SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit (String.valueOf(rowsDeleted));

      return rowsDeleted;
   }

   /** secondary cache selectByPTID */
   private  static TomSecondaryTemplateCache<ScopeTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<ScopeTemplateB>(); 
   /**
    * Selects all ScopeTemplateB objects matching the given PTID.<br>
    * @param tomCache tomCache
    * @param PTID PTID
    * @param isCacheVisible is cache visible?
    * @return the matching ScopeTemplateB list
    */
   final static List<ScopeTemplateB> selectCacheByPTID(TomTemplateCache<ScopeTemplateB> tomCache, PTID PTID, boolean isCacheVisible) {      
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey (new Object[]{PTID});

         // get List from secondary template cache
         List<ScopeTemplateB> cachedResult = _secondaryCache0.get (sk);
         if (cachedResult != null) {
           // A hit returns the shared, unmodifiable list cached earlier; callers must not try to
           // add to or remove from it.
           return cachedResult;
         }
      }      
      // The secondary cache is filled only when callers cannot see uncommitted objects and every
      // cached object is persistent; one newly created object anywhere in the primary cache
      // disables filling, because that object could later join or leave the result.
      boolean addToCache = !isCacheVisible; 
      List<ScopeTemplateB> result = Collections.emptyList();
      for (int i=0; i<tomCache.size(); i++) {
         ScopeTemplateB tomObj = tomCache.get (i);
         // secondary index cache can be filled 
         // only if all fills in list are persistent 
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }
         if ( (!tomObj.isNewCreated() || isCacheVisible) && tomObj.getPTID().equals(PTID) ) {
            // collect data if not new created or cache is visible
            if (result.isEmpty())
               result = new ArrayList<ScopeTemplateB>();
            result.add (tomObj);
         }
      } 
      
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         // The stored list is unmodifiable because later calls return this same instance to every
         // caller until clearSecondaryCaches runs.
         _secondaryCache0.put (sk, Collections.unmodifiableList(result));
      }
      
      return result;
   }

   /** get all ScopeTemplateB objects matching the given PTID from persistence layer.<br>
    * @param tom Tom
    * @param PTID PTID
    * @param cache template cache to checked before creating new objects. New valid tom objects
    *              are added to the cache.
    * @return the matching PBO list (empty list if no tom object matches)
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   final static List<ScopeTemplateB> selectDbByPTID (Tom tom, PTID PTID, TomTemplateCache<ScopeTemplateB> cache) {
      List<ScopeTemplateB> result = Collections.emptyList();

      // One scratch object receives every fetched row; each result entry must be a copy or a
      // cached instance, never this object itself.
      ScopeTemplateBPrimKey pk = new ScopeTemplateBPrimKey ();
      ScopeTemplateB tomObject = new ScopeTemplateB (pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccScopeTemplateB.openFetchByPTID (tom, PTID);
         while ( DbAccScopeTemplateB.fetch (tom.getDbSystem (), jr, tomObject) ) {
            // check if equivalent ScopeTemplateB object is already in cache
            if (cache != null) {
               ScopeTemplateB cachedObject = cache.get (tomObject.getPrimKey ());
               if (cachedObject == null) {
                  // cache new object. Note that we use tom copy constructor to
                  // clone the object because tomObject object must be re-used for
                  // the next fetch statement -> we need a separate object instance per
                  // result item.
                  cachedObject = new ScopeTemplateB (tomObject);
                  // Keep the instance returned by addOrReplace so the result and the cache share
                  // the same object.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               } 
               if (result.isEmpty())
                  result = new ArrayList<ScopeTemplateB>();
               // An object already in the cache wins over the freshly fetched row, so changes made
               // to the cached object stay in effect and the row's values are dropped.
               result.add (cachedObject);
            }
            else {
               if (result.isEmpty())
                  result = new ArrayList<ScopeTemplateB>();
               result.add (new ScopeTemplateB (tomObject));
            }
         }
      }
      catch (SQLException exc) {
         throw new TomSQLException (exc.toString ()); // $NON-NLS-1$
      }
      finally {
         // The cursor is closed on every path, including when a fetch throws, so JDBC resources
         // are not leaked.
         if (jr != null) {
            jr.close ();
         }
      }

      return result;
   }

   /** secondary cache selectByParentSTID */
   private  static TomSecondaryTemplateCache<ScopeTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<ScopeTemplateB>(); 
   /**
    * Selects all ScopeTemplateB objects matching the given parentSTID.<br>
    * @param tomCache tomCache
    * @param parentSTID parentSTID
    * @return the matching ScopeTemplateB list
    */
   final static List<ScopeTemplateB> selectCacheByParentSTID(TomTemplateCache<ScopeTemplateB> tomCache, STID parentSTID, boolean isCacheVisible) {

      // A null parentSTID is rejected here; cached objects without a parent are skipped in the
      // loop below rather than compared.
      Assert.assertion (parentSTID != null, "parentSTID != null"); //$NON-NLS-1$
      
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey (new Object[]{parentSTID});

         // get List from secondary template cache
         List<ScopeTemplateB> cachedResult = _secondaryCache1.get (sk);
         if (cachedResult != null) {
           return cachedResult;
         }
      }      
      boolean addToCache = !isCacheVisible; 
      List<ScopeTemplateB> result = Collections.emptyList();
      for (int i=0; i<tomCache.size(); i++) {
         ScopeTemplateB tomObj = tomCache.get (i);
         // secondary index cache can be filled 
         // only if all fills in list are persistent 
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }
         // getParentSTID may be null for a root scope, so it is checked before equals is called.
         if ( (!tomObj.isNewCreated() || isCacheVisible) 
               && tomObj.getParentSTID() != null && tomObj.getParentSTID().equals(parentSTID)) {
            // collect data if not new created or cache is visible
            if (result.isEmpty())
               result = new ArrayList<ScopeTemplateB>();
            result.add (tomObj);
         }
      } 
      
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         _secondaryCache1.put (sk, Collections.unmodifiableList(result));
      }
      
      return result;
   }

   /** get all ScopeTemplateB objects matching the given parentSTID from persistence layer.<br>
    * @param tom Tom
    * @param parentSTID parentSTID
    * @param cache template cache to checked before creating new objects. New valid tom objects
    *              are added to the cache.
    * @return the matching PBO list (empty list if no tom object matches)
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   final static List<ScopeTemplateB> selectDbByParentSTID (Tom tom, STID parentSTID, TomTemplateCache<ScopeTemplateB> cache) {
      List<ScopeTemplateB> result = Collections.emptyList();

      // Same single-buffer fetch pattern as selectDbByPTID: each result entry is a copy or a
      // cached instance.
      ScopeTemplateBPrimKey pk = new ScopeTemplateBPrimKey ();
      ScopeTemplateB tomObject = new ScopeTemplateB (pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccScopeTemplateB.openFetchByParentSTID (tom, parentSTID);
         while ( DbAccScopeTemplateB.fetch (tom.getDbSystem (), jr, tomObject) ) {
            // check if equivalent ScopeTemplateB object is already in cache
            if (cache != null) {
               ScopeTemplateB cachedObject = cache.get (tomObject.getPrimKey ());
               if (cachedObject == null) {
                  // cache new object. Note that we use tom copy constructor to
                  // clone the object because tomObject object must be re-used for
                  // the next fetch statement -> we need a separate object instance per
                  // result item.
                  cachedObject = new ScopeTemplateB (tomObject);
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               } 
               if (result.isEmpty())
                  result = new ArrayList<ScopeTemplateB>();
               result.add (cachedObject);
            }
            else {
               if (result.isEmpty())
                  result = new ArrayList<ScopeTemplateB>();
               result.add (new ScopeTemplateB (tomObject));
            }
         }
      }
      catch (SQLException exc) {
         throw new TomSQLException (exc.toString ()); // $NON-NLS-1$
      }
      finally {
         if (jr != null) {
            jr.close ();
         }
      }

      return result;
   }

   /** Delete all ScopeTemplateB tom objects matching the given PTID from cache.<br>
    * This method is only used internally!
    * @param tomCache tomCache
    * @param PTID PTID
    * @return the number of deleted tom objects
    */
   final static int deleteCacheByPTID (TomTemplateCache<ScopeTemplateB> tomCache, PTID PTID) {
      // Primary keys are collected first and deleted in a second pass, because deleting during the
      // indexed loop would shift the positions still to be visited.
      List<ScopeTemplateBPrimKey> resultPks = new ArrayList<ScopeTemplateBPrimKey> ();
      for (int i=0; i<tomCache.size(); i++) {
         ScopeTemplateB tomObj = tomCache.get (i);
        if ( tomObj.getPTID().equals(PTID) )
           resultPks.add (tomObj._pk);
      }

      int size = resultPks.size ();
      for (int i=0; i<size; i++)
         tomCache.delete (resultPks.get(i));

      return size;
  }

   /** Delete all ScopeTemplateB tom objects matching the given PTID from cache and DB.
    * @param tom Tom
    * @param PTID PTID
    * @param tomCache tomCache
    * @param isPersistent delete from DB too?
    * @return the number of deleted rows
    */
   final static int deleteByPTID (Tom tom, PTID PTID, TomTemplateCache<ScopeTemplateB> tomCache, boolean isPersistent) {
      Assert.precondition (PTID != null, "parameter(s) must not be null! "); //$NON-NLS-1$

      if (TraceLog.isTracing)
         TraceLog.entry (String.valueOf(PTID));

      int rowsDeleted = 0;
      // When isPersistent is true, the cache count is replaced by the database row count, so the
      // return value reports database rows; otherwise it reports removed cache entries.
      rowsDeleted = ScopeTemplateB.deleteCacheByPTID(tomCache, PTID);
      if (isPersistent) {
         try {
            rowsDeleted = DbAccScopeTemplateB.deleteDbByPTID (tom, PTID);
         }
         catch (SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit (String.valueOf(rowsDeleted));

      return rowsDeleted;
   }

   /** This method clears all cached queries
    */
   final static void clearSecondaryCaches () {
      // clear secondary template caches for all cached queries
      _secondaryCache0.clear();
      _secondaryCache1.clear();
   }

   /**
    * Get a new PrepStmt for insertDb operation.
    */
   final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) throws SQLException {
      return DbAccScopeTemplateB.newInsertStatement (dbCtx);
   }


   /**
    * Executes insertDb operation.
    */
   final void insertDb (DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement (dbCtx);
      DbAccScopeTemplateB.setParametersForInsertStmt (dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates(); // mark tom as modified
   }

   final void updateLobs4Oracle (DatabaseContext dbCtx) {
      // ScopeTemplateB has no LOBs
   }

   // the template objects point to a list of their related template objects
   transient List<FaultHandlerTemplateB> _rvFaultHandlerTemplatesB;

   /** Get faultHandlerTemplatesB
    * @param tom tom
    * @return list of FaultHandlerTemplateB
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   public final List<FaultHandlerTemplateB> getFaultHandlerTemplatesB (Tom tom) {
      // An empty list is cached only when the object has an STID and no newly created object is
      // reachable; until then every call goes back to tom.
      if (_rvFaultHandlerTemplatesB == null) {
         // Note that we call the DB here, since there might be new persistent 
         // FaultHandlerTemplateB objects that aren't in the cache (yet)
         if (_pk._idSTID == null) {
            return Collections.emptyList();
         }
         List<FaultHandlerTemplateB> list = tom.getFaultHandlerTemplatesBOrdered (_pk._idSTID, _idPTID);
         // check new objects
         if (hasNewObjects (list)) {
            // don't cache list if there are reachable objects that were created within the current transaction.
            return list;
         }
         // performance: create unmodifiable list backed by retrieved list
         _rvFaultHandlerTemplatesB = Collections.unmodifiableList (list);
      }

      return _rvFaultHandlerTemplatesB;
   }

   // the template objects point to a list of their related template objects
   transient List<LinkBoundaryTemplateB> _rvLinkBoundaryTemplatesB;

   /** Get linkBoundaryTemplatesB
    * @param tom tom
    * @return list of LinkBoundaryTemplateB
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   public final List<LinkBoundaryTemplateB> getLinkBoundaryTemplatesB (Tom tom) {
      if (_rvLinkBoundaryTemplatesB == null) {
         // Note that we call the DB here, since there might be new persistent 
         // LinkBoundaryTemplateB objects that aren't in the cache (yet)
         if (_pk._idSTID == null) {
            return Collections.emptyList();
         }
         List<LinkBoundaryTemplateB> list = tom.getLinkBoundaryTemplatesB (_pk._idSTID, _idPTID);
         // check new objects
         if (hasNewObjects (list)) {
            // don't cache list if there are reachable objects that were created within the current transaction.
            return list;
         }
         // performance: create unmodifiable list backed by retrieved list
         _rvLinkBoundaryTemplatesB = Collections.unmodifiableList (list);
      }

      return _rvLinkBoundaryTemplatesB;
   }

   // the template objects point to their related template objects
   transient ScopeTemplateB _rParentScopeTemplateB;

   /** Get parentScopeTemplateB
    * @param tom tom
    * @return ScopeTemplateB
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   public final ScopeTemplateB getParentScopeTemplateB (Tom tom) {
      if (_rParentScopeTemplateB == null) {
         // Note that we call the DB here, since there might be a new persistent 
         // ScopeTemplateB object that isn't in the cache (yet)
         if (_idParentSTID == null) {
            return null;
         }
         // Only persistent, non-null parents are kept in the field; a null or new result triggers
         // a fresh lookup on the next call.
         ScopeTemplateB tomObj = tom.getParentScopeTemplateB (_idParentSTID, _idPTID);
         if ( tomObj == null || tomObj.isNewCreated() ) {
            // don't cache null or new created tom objects 
            return tomObj;
         }
         _rParentScopeTemplateB = tomObj;
      }

      return _rParentScopeTemplateB;
   }
   // the template objects point to their related template objects
   transient ActivityTemplateB _rScopeBeginActivityTemplateB;

   /** Get scopeBeginActivityTemplateB
    * @param tom tom
    * @return ActivityTemplateB
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   public final ActivityTemplateB getScopeBeginActivityTemplateB (Tom tom) {
      if (_rScopeBeginActivityTemplateB == null) {
         // Note that we call the DB here, since there might be a new persistent 
         // ActivityTemplateB object that isn't in the cache (yet)
         if (_pk._idSTID == null) {
            return null;
         }
         ActivityTemplateB tomObj = tom.getScopeBeginActivityTemplateB (_pk._idSTID, _idPTID);
         if ( tomObj == null || tomObj.isNewCreated() ) {
            // don't cache null or new created tom objects 
            return tomObj;
         }
         _rScopeBeginActivityTemplateB = tomObj;
      }

      return _rScopeBeginActivityTemplateB;
   }
   // the template objects point to their related template objects
   transient ProcessTemplateB _rProcessTemplateB;

   /** Get processTemplateB
    * @param tom tom
    * @return ProcessTemplateB
    * @throws TomSQLException If an SQL operation fails. The wrapped cause indicates the concrete error.
    */
   public final ProcessTemplateB getProcessTemplateB (Tom tom) {
      if (_rProcessTemplateB == null) {
         // Note that we call the DB here, since there might be a new persistent 
         // ProcessTemplateB object that isn't in the cache (yet)
         if (_idPTID == null) {
            return null;
         }
         ProcessTemplateB tomObj = tom.getProcessTemplateB (_idPTID);
         if ( tomObj == null || tomObj.isNewCreated() ) {
            // don't cache null or new created tom objects 
            return tomObj;
         }
         _rProcessTemplateB = tomObj;
      }

      return _rProcessTemplateB;
   }

   public STID getSTID () {
      return _pk._idSTID;
   }
   public STID getParentSTID () {
      return _idParentSTID;
   }
   public PTID getPTID () {
      return _idPTID;
   }
   public ATID getCompHandlerATID () {
      return _idCompHandlerATID;
   }
   public EHTID getImplementsEHTID () {
      return _idImplementsEHTID;
   }
   public ATID getForEachATID () {
      return _idForEachATID;
   }
   public int getDisplayId () {
      return _iDisplayId;
   }
   public static  int getDisplayIdDefault() {
      return 0;
   }
   public String getDisplayIdExt () {
      return _strDisplayIdExt;
   }
   public boolean getIsolated () {
      return _bIsolated;
   }
   public static  boolean getIsolatedDefault() {
      return false;
   }
   public boolean getIsCompensable () {
      return _bIsCompensable;
   }
   public static  boolean getIsCompensableDefault() {
      return true;
   }
   public boolean getBusinessRelevance () {
      return _bBusinessRelevance;
   }
   public static  boolean getBusinessRelevanceDefault() {
      return true;
   }
   public TKTID getATKTID () {
      return _idATKTID;
   }
   public boolean getIsImplicit () {
      return _bIsImplicit;
   }
   public static  boolean getIsImplicitDefault() {
      return false;
   }
   public boolean getHasCompensationHandler () {
      return _bHasCompensationHandler;
   }
   public static  boolean getHasCompensationHandlerDefault() {
      return true;
   }

   public final void setParentSTID (STID parentSTID) {
      writeAccess ();
      _idParentSTID = parentSTID;
   }
   /**
    * PTID is the only mandatory field; its bit is index 0 in the mask returned by
    * getAllMandatoryFieldsSetMask.
    */
   public final void setPTID (PTID PTID) {
      // check for null
      if (PTID == null)
         throw new TomFieldNullException(getClassName() + "." + "PTID"); //$NON-NLS-1$ //$NON-NLS-2$

      // PTID is mandatory field number 0
      writeAccessMandatoryField (0);

      _idPTID = PTID;
   }
   public final void setCompHandlerATID (ATID compHandlerATID) {
      writeAccess ();
      _idCompHandlerATID = compHandlerATID;
   }
   public final void setImplementsEHTID (EHTID implementsEHTID) {
      writeAccess ();
      _idImplementsEHTID = implementsEHTID;
   }
   public final void setForEachATID (ATID forEachATID) {
      writeAccess ();
      _idForEachATID = forEachATID;
   }
   public final void setDisplayId (int displayId) {
      writeAccess ();
      _iDisplayId = displayId;
   }
   public final void setDisplayIdExt (String displayIdExt) throws InvalidLengthException {
      writeAccess ();
      // The limit of 32 matches STRDISPLAYIDEXT_LENGTH; null is allowed and skips the check. For
      // example, a 33-character value raises InvalidLengthException with the arguments (value, 32,
      // 33).
      if (displayIdExt != null && displayIdExt.length () > 32) {
         throw new InvalidLengthException (new Object[] { displayIdExt, new Integer (32), new Integer (displayIdExt.length ())}); // $NON-NLS-1$
      }
      _strDisplayIdExt = displayIdExt;
   }
   public final void setIsolated (boolean isolated) {
      writeAccess ();
      _bIsolated = isolated;
   }
   public final void setIsCompensable (boolean isCompensable) {
      writeAccess ();
      _bIsCompensable = isCompensable;
   }
   public final void setBusinessRelevance (boolean businessRelevance) {
      writeAccess ();
      _bBusinessRelevance = businessRelevance;
   }
   public final void setATKTID (TKTID aTKTID) {
      writeAccess ();
      _idATKTID = aTKTID;
   }
   public final void setIsImplicit (boolean isImplicit) {
      writeAccess ();
      _bIsImplicit = isImplicit;
   }
   public final void setHasCompensationHandler (boolean hasCompensationHandler) {
      writeAccess ();
      _bHasCompensationHandler = hasCompensationHandler;
   }

   final TomObjectPkBase getPrimKey () {
      return _pk;
   }
   final boolean isTemplate () {
      return true;
   }
   final short getVersionId () {
     // Templates are not versioned, so the version id stays at its initial value.
     return 0; // return initial version Id
   }

   /**
    * Copies every data field except the primary key, which each constructor sets itself; a new
    * field must be added here or copies will lose its value.
    */
   final void copyDataMember (TomObjectBase t) {
      super.copyDataMember (t);
      ScopeTemplateB o = (ScopeTemplateB) t;
      _idParentSTID = o._idParentSTID;
      _idPTID = o._idPTID;
      _idCompHandlerATID = o._idCompHandlerATID;
      _idImplementsEHTID = o._idImplementsEHTID;
      _idForEachATID = o._idForEachATID;
      _iDisplayId = o._iDisplayId;
      _strDisplayIdExt = o._strDisplayIdExt;
      _bIsolated = o._bIsolated;
      _bIsCompensable = o._bIsCompensable;
      _bBusinessRelevance = o._bBusinessRelevance;
      _idATKTID = o._idATKTID;
      _bIsImplicit = o._bIsImplicit;
      _bHasCompensationHandler = o._bHasCompensationHandler;

   }

   // Since these arrays are the same for all ScopeTemplateB objects, they are defined
   // as static. This reduces also the footprint consumption.
   static final String[] aStrColumnNames =

   new String[] { "parentSTID" /* _idParentSTID */, "PTID" /* _idPTID */,
                  "compHandlerATID" /* _idCompHandlerATID */, "implementsEHTID" /* _idImplementsEHTID */, 
                  "forEachATID" /* _idForEachATID */, "displayId" /* _iDisplayId */, "displayIdExt" /* _strDisplayIdExt */, 
                  "isolated" /* _bIsolated */, "isCompensable" /* _bIsCompensable */, 
                  "businessRelevance" /* _bBusinessRelevance */, "aTKTID" /* _idATKTID */, 
                  "isImplicit" /* _bIsImplicit */, "hasCompensationHandler" /* _bHasCompensationHandler */};

   public final String[] getColumnNames () {
      return aStrColumnNames;
   }

   public final String[] getColumnValues () { 
      String[] r = new String[aStrColumnNames.length];

      // String.valueOf turns a null field into the text "null" instead of throwing.
      r[0] = String.valueOf (_idParentSTID);
      r[1] = String.valueOf (_idPTID);
      r[2] = String.valueOf (_idCompHandlerATID);
      r[3] = String.valueOf (_idImplementsEHTID);
      r[4] = String.valueOf (_idForEachATID);
      r[5] = String.valueOf (_iDisplayId);
      r[6] = String.valueOf (_strDisplayIdExt);
      r[7] = String.valueOf (_bIsolated);
      r[8] = String.valueOf (_bIsCompensable);
      r[9] = String.valueOf (_bBusinessRelevance);
      r[10] = String.valueOf (_idATKTID);
      r[11] = String.valueOf (_bIsImplicit);
      r[12] = String.valueOf (_bHasCompensationHandler);

      return r;
   }



   public final String[] getPkColumnNames () {
      return _pk.getColumnNames ();
   }

   public final String[] getPkColumnValues () {
      return _pk.getColumnValues ();
   }

   protected final long getAllMandatoryFieldsSetMask () {
      // only PTID is mandatory
      return 1L;
   }

   private static final long serialVersionUID = 1L;

   // primary key
   ScopeTemplateBPrimKey _pk;

   // declare every member
   STID _idParentSTID;
   PTID _idPTID;
   ATID _idCompHandlerATID;
   EHTID _idImplementsEHTID;
   ATID _idForEachATID;
   int _iDisplayId = 0; // default value
   String _strDisplayIdExt;
   public final static int STRDISPLAYIDEXT_LENGTH = 32;
   boolean _bIsolated = false; // default value
   boolean _bIsCompensable = true; // default value
   boolean _bBusinessRelevance = true; // default value
   TKTID _idATKTID;
   boolean _bIsImplicit = false; // default value
   boolean _bHasCompensationHandler = true; // default value
}
