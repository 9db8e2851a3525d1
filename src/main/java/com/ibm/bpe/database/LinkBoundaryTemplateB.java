package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent template row keyed by source ATID, target ATID and boundary STID, carrying a
 * mandatory PTID and an outmost-boundary flag; instances live in a TomTemplateCache and are
 * written through DbAccLinkBoundaryTemplateB.
 */
public class LinkBoundaryTemplateB extends TomTemplateBase implements Serializable {
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
   
   /**
    * constructs the container object
    * @param primKey the prim key for the container object
    */
   LinkBoundaryTemplateB(LinkBoundaryTemplateBPrimKey primKey, boolean isNewCreated, boolean isPersistent) {
      super(isNewCreated, isPersistent);
      _pk = primKey;
   }
    
   /** 
    * Copy constructor
    * Don't use this method outside the tom cache
    * 
    * @param o the source object for the copy operation
    */
   public LinkBoundaryTemplateB (LinkBoundaryTemplateB o) {
      super(o);
      // The key is copied into a new key object, so changing the copy's key fields leaves the
      // source's key as it was.
      _pk = new LinkBoundaryTemplateBPrimKey (o._pk);
      copyDataMember (o);
   }

   /**
    * detects whether this template class is referenced by a predefined query table
    *
    * @return true if it is referenced, otherwise false
    */
   public boolean isReferencedByPredefinedQueryTable() {
      return false;
   }

   /**
    * get an object from the cache or the database
    * @param tom reference to the tom object
    * @param sourceATID the primary key field of this object
    * @param targetATID the primary key field of this object
    * @param boundarySTID the primary key field of this object
    * @param bPersistent true if database access shall happen, false if only the cache controls the persistence
    * @param cache the object cache
    * @param isCacheVisible true if also unsaved objects shall show up, otherwise false
    * @return null if nothing has been found, otherwise the first object (with the primary key = the input parameters)
    */
   static final LinkBoundaryTemplateB get(Tom tom, ATID sourceATID, ATID targetATID, STID boundarySTID, boolean bPersistent, TomTemplateCache<LinkBoundaryTemplateB> cache, boolean isCacheVisible) {

      LinkBoundaryTemplateBPrimKey pk = new LinkBoundaryTemplateBPrimKey(sourceATID, targetATID, boundarySTID);

      // The cache is consulted first; a cached entry that is new and unsaved is returned only when
      // isCacheVisible is true, otherwise the database is read.
      LinkBoundaryTemplateB tomObject = cache.get(pk);
      if (tomObject != null) {
         if (!tomObject.isNewCreated() || isCacheVisible) {
            return tomObject;
         }
      }
      // When bPersistent is false the cache alone decides, so a miss, or a hidden unsaved entry,
      // yields null.
      if (bPersistent) {
         tomObject = new LinkBoundaryTemplateB (pk, false, true);
         try {
            if (! DbAccLinkBoundaryTemplateB.select (tom, pk, tomObject)) {
               return null;
            }

            // change the object in the cache

            tomObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD);
            return tomObject;
         } catch (java.sql.SQLException exc) {
            // Only the message text of the SQLException is passed on, not the exception as cause.
            throw new TomSQLException (exc.toString());
         }
      }
      return null;
   } 

   /**
    * delete an object from the cache or the database
    * @param tom reference to the tom object
    * @param sourceATID the primary key field of this object
    * @param targetATID the primary key field of this object
    * @param boundarySTID the primary key field of this object
    * @param tomCache the tom object cache
    * @param isPersistent is the object persistent true or false
    * 
    * @return the number of deleted objects
    */
   static final int delete (Tom tom, ATID sourceATID, ATID targetATID, STID boundarySTID, TomTemplateCache<LinkBoundaryTemplateB>tomCache, boolean isPersistent) {
      // All three key parts must be non-null, because the key's equals and hashCode call methods
      // on each of them.
      com.ibm.bpe.util.Assert.precondition (sourceATID != null && targetATID != null && boundarySTID != null, "parameter(s) must not be null!");

      if (com.ibm.bpe.util.TraceLog.isTracing) {
         com.ibm.bpe.util.TraceLog.entry ( String.valueOf (sourceATID)+ ", "+ String.valueOf (targetATID)+ ", "+ String.valueOf (boundarySTID));
      } 

      // the primary key
      LinkBoundaryTemplateBPrimKey pk = new LinkBoundaryTemplateBPrimKey(sourceATID, targetATID, boundarySTID);

      // get the object from the cache
      LinkBoundaryTemplateB tomObject = tomCache.get(pk);

      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      // delete the object in the cache
      if (tomObject != null) {
         // A hit in the cache counts as one deleted row even if no database delete follows.
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // An object that was created in this unit of work was never inserted, so there is no row
         // to remove in the database.
         if (tomObject.isNewCreated()) {
            doDeleteInDb = false;
         }
      }
      // delete the object in the database
      if (doDeleteInDb && isPersistent) {
         try {
            // delete is done on the cache and on the database
            rowsDeleted = DbAccLinkBoundaryTemplateB.delete (tom, pk);
            if (rowsDeleted > 0) {
               // Pending changes are reported only when a row was really removed, so a delete that
               // matches nothing leaves the transaction state untouched.
               tom.notifyUncommittedUpdates ();
            }
         } catch (java.sql.SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (com.ibm.bpe.util.TraceLog.isTracing) {
         com.ibm.bpe.util.TraceLog.exit (String.valueOf (rowsDeleted));
      } 

      return rowsDeleted;
   } 

   /** used secondary cache */
   private static TomSecondaryTemplateCache <LinkBoundaryTemplateB> _secondaryCacheByPTID = new TomSecondaryTemplateCache <LinkBoundaryTemplateB> ();

   /**
    * get a list of objects from the cache
    * @param tomCache the cache to search in
    * @param PTID the primary key field of this object
    * @param isCacheVisible true if also unsaved objects shall show up, otherwise false
    * @return List containing the resulting objects of the request or emtpty
    */
   static final List<LinkBoundaryTemplateB> selectCacheByPTID(TomTemplateCache<LinkBoundaryTemplateB> tomCache, PTID PTID, boolean isCacheVisible) {

      SecondaryKey sk = null;
      // With the secondary cache enabled, a stored result for this PTID is returned at once, and
      // it is unmodifiable.
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey (new Object [] {PTID});
         List<LinkBoundaryTemplateB>cachedResult = _secondaryCacheByPTID.get (sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }
      // A result is stored only when unsaved objects are hidden, so a list that may hold
      // uncommitted objects is never kept for later callers.
      boolean addToCache = (!isCacheVisible);

      // An empty result is the shared immutable empty list, and a real ArrayList is made only at
      // the first match.
      List<LinkBoundaryTemplateB> result = Collections.emptyList();

      for (int i=0; i<tomCache.size(); i++) {
         LinkBoundaryTemplateB tomObj = tomCache.get(i);
         // One unsaved object anywhere in the cache, even with another PTID, prevents the result
         // from being stored.
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }
         if (!tomObj.isNewCreated() || isCacheVisible) {
            if (tomObj.getPTID().equals(PTID)) {
               if (result.isEmpty()) {
                  result = new ArrayList<LinkBoundaryTemplateB> ();
               }
               result.add(tomObj);
            }
         }
      }
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         // An empty match is stored as well, so a later lookup for the same PTID is answered from
         // the secondary cache.
         _secondaryCacheByPTID.put (sk, java.util.Collections.unmodifiableList (result));
      }

      return result;
   }
   
   /**
    * get a list of objects from the database
    * 
    * @param tom reference to the Tom object
    * @param PTID the primary key field of this object
    * @param cache optional pointer to a cache object; if null no objects are stored to the cache
    * @return List containing the resulting objects of the request or empty
    */
   static final List<LinkBoundaryTemplateB> selectDbByPTID (Tom tom, PTID PTID, TomTemplateCache<LinkBoundaryTemplateB> cache) {
      List<LinkBoundaryTemplateB> result = Collections.emptyList();
      // One working object is refilled by every fetch, so each row must be copied before it goes
      // into the result or the cache.
      LinkBoundaryTemplateBPrimKey pk = new LinkBoundaryTemplateBPrimKey ();
      LinkBoundaryTemplateB tomObject = new LinkBoundaryTemplateB (pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccLinkBoundaryTemplateB.openFetchByPTID (tom, PTID);
         while (DbAccLinkBoundaryTemplateB.fetch (tom.getDbSystem(), jr, tomObject)) {
            if (cache != null) {
               // An object already in the cache wins over the fetched row, so changes not yet
               // written are not overwritten by database values.
               LinkBoundaryTemplateB cachedObject = cache.get (tomObject.getPrimKey());
               if (cachedObject == null) {
                  cachedObject = new LinkBoundaryTemplateB(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<LinkBoundaryTemplateB> ();
               }
               result.add (cachedObject);
            } else {
               if (result.isEmpty()) {
                  result = new ArrayList<LinkBoundaryTemplateB> ();
               }
               result.add (new LinkBoundaryTemplateB(tomObject));
            }
         }
      } catch (java.sql.SQLException exc) {
         throw new TomSQLException (exc.toString());
      } finally {
         // The fetch resource is closed on every path, including when the SQLException is
         // rethrown.
         if (jr != null) {
            jr.close();
         }
      }
      return result;
   }


   /** used secondary cache */
   private static TomSecondaryTemplateCache <LinkBoundaryTemplateB> _secondaryCacheBySTID = new TomSecondaryTemplateCache <LinkBoundaryTemplateB> ();

   /** associated object, set by getter */
   transient LinkTemplateB _rLinkTemplateB;

   /**
    * get a list of objects from the cache
    * @param tomCache the cache to search in
    * @param boundarySTID the primary key field of this object
    * @param isCacheVisible true if also unsaved objects shall show up, otherwise false
    * @return List containing the resulting objects of the request or emtpty
    */
   static final List<LinkBoundaryTemplateB> selectCacheBySTID(TomTemplateCache<LinkBoundaryTemplateB> tomCache, STID boundarySTID, boolean isCacheVisible) {

      // Same rules as selectCacheByPTID, here with the boundary STID as secondary key.
      SecondaryKey sk = null;
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey (new Object [] {boundarySTID});
         List<LinkBoundaryTemplateB>cachedResult = _secondaryCacheBySTID.get (sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }
      boolean addToCache = (!isCacheVisible);

      List<LinkBoundaryTemplateB> result = Collections.emptyList();

      for (int i=0; i<tomCache.size(); i++) {
         LinkBoundaryTemplateB tomObj = tomCache.get(i);
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }
         if (!tomObj.isNewCreated() || isCacheVisible) {
            if (tomObj.getBoundarySTID().equals(boundarySTID)) {
               if (result.isEmpty()) {
                  result = new ArrayList<LinkBoundaryTemplateB> ();
               }
               result.add(tomObj);
            }
         }
      }
      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         _secondaryCacheBySTID.put (sk, java.util.Collections.unmodifiableList (result));
      }

      return result;
   }
   
   /**
    * get a list of objects from the database
    * 
    * @param tom reference to the Tom object
    * @param boundarySTID the primary key field of this object
    * @param cache optional pointer to a cache object; if null no objects are stored to the cache
    * @return List containing the resulting objects of the request or empty
    */
   static final List<LinkBoundaryTemplateB> selectDbBySTID (Tom tom, STID boundarySTID, TomTemplateCache<LinkBoundaryTemplateB> cache) {
      List<LinkBoundaryTemplateB> result = Collections.emptyList();
      LinkBoundaryTemplateBPrimKey pk = new LinkBoundaryTemplateBPrimKey ();
      // One working object is refilled by every fetch; rows are copied before use, and objects
      // already cached take precedence.
      LinkBoundaryTemplateB tomObject = new LinkBoundaryTemplateB (pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccLinkBoundaryTemplateB.openFetchBySTID (tom, boundarySTID);
         while (DbAccLinkBoundaryTemplateB.fetch (tom.getDbSystem(), jr, tomObject)) {
            if (cache != null) {
               LinkBoundaryTemplateB cachedObject = cache.get (tomObject.getPrimKey());
               if (cachedObject == null) {
                  cachedObject = new LinkBoundaryTemplateB(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<LinkBoundaryTemplateB> ();
               }
               result.add (cachedObject);
            } else {
               if (result.isEmpty()) {
                  result = new ArrayList<LinkBoundaryTemplateB> ();
               }
               result.add (new LinkBoundaryTemplateB(tomObject));
            }
         }
      } catch (java.sql.SQLException exc) {
         throw new TomSQLException (exc.toString());
      } finally {
         if (jr != null) {
            jr.close();
         }
      }
      return result;
   }


   /**
    * delete multiple objects from the cache
    * 
    * @param tomCache tom object cache
    * @param PTID the primary key field of this object
    * @return the number of deleted objects
    */
   static final int deleteCacheByPTID(TomTemplateCache<LinkBoundaryTemplateB> tomCache, PTID PTID) {
      // The keys are gathered first and deleted afterwards, because removing entries while looping
      // by index would skip objects.
      List<LinkBoundaryTemplateBPrimKey> resultPks = new ArrayList<LinkBoundaryTemplateBPrimKey>();

      for (int i = 0; i < tomCache.size(); i++) {
         LinkBoundaryTemplateB tomObj = tomCache.get(i);
         if (tomObj.getPTID().equals(PTID)) {
            resultPks.add(tomObj._pk);
         } 
      } 
      int size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      } 
      return size;
   } 

   /**
    * delete multiple objects from the db and cache
    * 
    * @param tom reference to the Tom object
    * @param PTID the primary key field of this object
    * @param tomCache the tom object cache
    * @param isPersistent is the object persistent true or false
    *
    * @return the number of deleted objects
    */
   static final int deleteByPTID (Tom tom, PTID PTID, TomTemplateCache<LinkBoundaryTemplateB>tomCache, boolean isPersistent) {
      com.ibm.bpe.util.Assert.precondition( PTID != null  , "parameter(s) must not be null! ");

      if (com.ibm.bpe.util.TraceLog.isTracing) {
         com.ibm.bpe.util.TraceLog.entry (String.valueOf (PTID));
      } 

      int rowsDeleted = 0;

      // delete the objects in the cache
      rowsDeleted = deleteCacheByPTID (tomCache, PTID);
      if (isPersistent) {
         try {
            // delete is done on the database
            rowsDeleted = DbAccLinkBoundaryTemplateB.deleteDbByPTID (tom, PTID);

         } catch (java.sql.SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (com.ibm.bpe.util.TraceLog.isTracing) {
         com.ibm.bpe.util.TraceLog.exit (String.valueOf (rowsDeleted));
      } 

      return rowsDeleted;
   }
   

   /**
    * Clear the secondary caches
    */
   static final void clearSecondaryCaches() {
      // Both secondary caches must be cleared together after changes, or stale lists could be
      // returned by selectCacheByPTID or selectCacheBySTID.
      _secondaryCacheByPTID.clear();
      _secondaryCacheBySTID.clear();
   }

   /**
    * get INSERT statement
    * @param dbCtx database context object 
    */
   final TomPreparedStatement newInsertStatement ( DatabaseContext dbCtx) 
      throws java.sql.SQLException {

      return DbAccLinkBoundaryTemplateB.newInsertStatement (dbCtx);
   }
      
      
   /**
    * insert object in the database
    * @param dbCtx database context object 
    */
   final void insertDb (DatabaseContext dbCtx) 
      throws java.sql.SQLException {

      TomPreparedStatement pstmtInsert = newInsertStatement (dbCtx);
      DbAccLinkBoundaryTemplateB.setParametersForInsertStmt (dbCtx, this, pstmtInsert );
      // The insert is reported as an uncommitted update only after executeUpdate has returned
      // without an exception.
      pstmtInsert.executeUpdate (true);
      dbCtx.notifyUncommittedUpdates();
   }


   /**
    * update LOBs in the database
    * @param dbCtx database context object 
    */
   final void updateLobs4Oracle (DatabaseContext dbCtx){
      // no lobs in this table
   }
    
   /**
    * Get associated LinkTemplateB
    * If member cannot be accessed the method returns null.
    * @param tom instance of the Tom Object
    * @return reference to the associate object
    */
   public final LinkTemplateB getLinkTemplateB(Tom tom) {
      // The associated object is looked up by the source and target key parts plus this object's
      // PTID.
      if (_rLinkTemplateB == null) {
         if (_pk._idSourceATID == null ||
             _pk._idTargetATID == null) {

            return null;
         }
         LinkTemplateB tomObj = tom.getLinkTemplateB(_pk._idSourceATID, _pk._idTargetATID, _idPTID);
         // A missing or unsaved LinkTemplateB is returned but not remembered, so it is looked up
         // again on the next call.
         if (tomObj == null || tomObj.isNewCreated()) {
            return tomObj;
         } else {
            _rLinkTemplateB = tomObj;
         }
      }
      return _rLinkTemplateB;
   }
   
   /**
    *
    * get method 'SourceATID'
    * @return the SourceATID; can be null if not set only!
    */
   public ATID getSourceATID() {
      return _pk._idSourceATID;
   }
    
   /**
    *
    * get method 'TargetATID'
    * @return the TargetATID; can be null if not set only!
    */
   public ATID getTargetATID() {
      return _pk._idTargetATID;
   }
    
   /**
    *
    * get method 'BoundarySTID'
    * @return the BoundarySTID; can be null if not set only!
    */
   public STID getBoundarySTID() {
      return _pk._idBoundarySTID;
   }
    
   /**
    *
    * get method 'PTID'
    * @return the PTID; can be null if not set only!
    */
   public PTID getPTID() {
      return _idPTID;
   }
    
   /**
    *
    * get method 'isOutmostBoundary'
    * @return the isOutmostBoundary
    */
   public boolean getIsOutmostBoundary() {
      return _bIsOutmostBoundary;
   }
    
   /**
    * get default value for 'isOutmostBoundary'
    * @return the isOutmostBoundary
    */
   public static boolean getIsOutmostBoundaryDefault() {
      return false;
   }
    

   /////////////////////////////////////////////////////////////////////////////////////
   // set methods are available for non primary key member fields
   /////////////////////////////////////////////////////////////////////////////////////
   
   
   /**
    * 
    * set method 'PTID'
    * @param PTID the new PTID
    */
   public final void setPTID(PTID PTID) {
      // PTID is mandatory, and null is refused before the field changes.
      if (PTID == null){
         throw new TomFieldNullException(getClassName()+".PTID");
      }
      // mandatory field : bit 0
      writeAccessMandatoryField(0);
    
      _idPTID = PTID;
   }
    
   /**
    * 
    * set method 'isOutmostBoundary'
    * @param isOutmostBoundary the new isOutmostBoundary
    */
   public final void setIsOutmostBoundary(boolean isOutmostBoundary) {
      writeAccess();
    
      _bIsOutmostBoundary = isOutmostBoundary;
   }
    
   
   
   /**
    * access pk of the object
    * @return the primary key object
    */
   final TomObjectPkBase getPrimKey() {
      return _pk;
   }
   
   /**
    * detects, the object is a template
    * @return true
    */
   final boolean isTemplate () {
      return true;
   }
   
   /**
    * returns the version id of this template class
    * @return the instance version id
    */
   final short getVersionId() {
      return 0;
   }

   /** 
    * copy all fields from the source object to this object
    * @param t the source object for the copy operation
    */
   final void copyDataMember(TomObjectBase t) {
      super.copyDataMember(t);

      LinkBoundaryTemplateB o = (LinkBoundaryTemplateB) t;

      _idPTID = o._idPTID;
      _bIsOutmostBoundary = o._bIsOutmostBoundary;
   }
      
   /**
    * The order of names must match the order of values in getColumnValues.
    */
   static final String [] aStrColumnNames = {"PTID", "isOutmostBoundary"}; 
    
   /** pk object */
   LinkBoundaryTemplateBPrimKey _pk;

   private static final long serialVersionUID = 1L; 
        
   /**
    * get all column names of this table
    * @return the column names
    */
   public final String[] getColumnNames() {
      return aStrColumnNames;
   }
   
   /**
    * get all values of this object
    * The values are returned as String objects. 
    * This method is the preparation to implement the XML transfer interface
    * and is currently used by the XML implementations
    * @return the column values
    */
   public final String[] getColumnValues() {
      // Values are given in the order of aStrColumnNames; a null PTID turns into the text "null".
      String r[] = new String[2];
      
      r[0] =  String.valueOf(_idPTID); 
      r[1] =  String.valueOf(_bIsOutmostBoundary); 
      return r;
   }

       
   /**
    * get all column names for the pk column values of this table
    * @return the column names
    */
   public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
   }

   /**
    * get all pk column values of this object
    * The values are returned as String objects.
    * This method is the preparation to implement the XML transfer interface
    * and is currently used by the XML implementations
    * @return the column values
    */
   public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
   }
 
   /**
    * get mask for mandatory field bits
    * @return the mask
    */
   protected final long getAllMandatoryFieldsSetMask() {
      // One bit for one mandatory field, PTID, bit 0; a new mandatory field would need another bit
      // here.
      return 0x00000001;
   }

 
   /** mandatory field 'PTID' */
   PTID _idPTID; 

   /** 'isOutmostBoundary' is set to false by default */
   boolean _bIsOutmostBoundary = false; 

}
