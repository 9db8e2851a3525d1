package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stores the serialized contacts query table IDs for a task instance.
 */
public class ContactQueries extends TomInstanceBase implements Serializable {

   public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems 2001, 2011.\n\n";

   /* Serial version UID */
   private static final long serialVersionUID = 1L;


   // -------------------------------------------------------
   // Tom infrastructure
   // -------------------------------------------------------
   @Override
   public boolean isReferencedByPredefinedQueryTable() { 
		return false;
   }
   
   @Override
   final TomObjectPkBase getPrimKey() { return _pk; }

   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys() {
      return new SecondaryKey[0]; // no secondary key defined
   }

   @Override
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
      if (resetByteArray) {
         resetByteArray();
      }
      if (resetSerializable) {
         resetSerializable();
      }
      resetCachedRelations();
   }
   
   final private void resetByteArray() {
      // The byte form is dropped only while the object form is set, so the value always survives
      // in one of the two fields.
      if (_objContactsQTIDs != null)  _objContactsQTIDsByArr = null; 
   }
   
   final private void resetSerializable() {
      _objContactsQTIDs = null; 
   }
   
   @Override
   final boolean compareSerializable() {
      boolean compareResult = true;
      byte[] b = null;

      // Returns true when no object form is held, since the byte array is then the only copy and
      // cannot differ from itself.
      if (compareResult && (_objContactsQTIDs != null)) {
          // Reserializes the current object and compares it with the stored bytes, so an in-place
          // change to the deserialized object shows up as a difference.
          b = TomObjectBase.serializedObject(_objContactsQTIDs, null, true);
          compareResult = Arrays.equals(b, _objContactsQTIDsByArr);
       }

      return compareResult;
   }

   final private void resetCachedRelations() {
 
   }

   // TOM information
   final static String [] aStrColumnNames = {
                           "containmentContextID",
                           "contactsQTIDs",
                           "versionId"
                        }; 
   
   @Override
   final public String[] getColumnNames()            { return aStrColumnNames;                      }
   @Override
   final public String[] getColumnValues()           { 
	   String[] r = new String[3];
	   r[0] = String.valueOf(_idContainmentContextID);
      // The serialized value is reported only by its state or byte length, never by its content.
      if (_objContactsQTIDs == null && _objContactsQTIDsByArr == null) {
         r[1] = "null";
      }
      else if (_objContactsQTIDsByArr == null) {
         r[1] = "(Object not serialized)";
      }
      else {
         r[1] = "(ObjectType) Length: " + _objContactsQTIDsByArr.length;
      }
	   r[2] = String.valueOf(_sVersionId);
	   return r; }
   @Override
   final public String[] getPkColumnNames()   { return _pk.getColumnNames(); }
   @Override
   final public String[] getPkColumnValues()  { return _pk.getColumnValues(); }
   // end of TOM information
   
   // constructor
   ContactQueries(ContactQueriesPrimKey pk, boolean isNewCreated, boolean isPersistent) {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy-Constructor (with new PK)
    */
   public ContactQueries(ContactQueries other) {
      super(other);
      // The copy gets its own key object so changes to one key do not affect the other.
      _pk = new ContactQueriesPrimKey(other._pk);    // create own PK-object
      copyDataMember(other);
   }

   // class methods

   /**
    * Get the row for the given TKIID from the database and lock it 
    * as X-lock. The corresponding entity might not exist. 
    * So this method locks only rows which exist.
    *
    * @param   tom
    * @param   tkiid   primary key of the table
    * @return  int     the number of the locked rows in DB
    */
   public static final int getXLockOnDb(Tom tom, TKIID tkiid) {
         int updatedRows = 0;

         // Only persistent keys can have a DB row; for others 0 is returned without touching the
         // DB.
         if (tkiid.isPersistent()) {
            ContactQueriesPrimKey pk = new ContactQueriesPrimKey(tkiid);
            try {
               // lock returns the number of updated rows
               // for the unique key it is 0 or 1
               updatedRows = DbAccContactQueries.doDummyUpdate(tom, pk);
            }
            catch (SQLException exc) {
               throw new TomSQLException(exc.toString());
            }
         }

         return updatedRows;
   }
   
   /**
    * Get ContactQueries entity.
    *
    * @param   tom         TOM
    * @param   tkiid       primary key of the table
    * @param   forUpdate   lock the entity in the db
    * @return  ContactQueries           an entity
    */
   public static ContactQueries get(Tom tom, TKIID tkiid, boolean forUpdate) {
      Assert.precondition(tkiid != null, "(TKIID != null)");
      return get(tom, tkiid, tkiid.isPersistent(), tom._instanceCaches._contactQueriesCache, forUpdate);
   }
   
   /**
    * Get ContactQueries entity.
    *
    * @param   tom         TOM
    * @param   tkiid       primary key of the table
    * @param   bPersistent true: select from DB, else: select only from TOM cache
    * @param   cache       cache
    * @param   forUpdate   lock the entity in the db
    * @return  ContactQueries           an entity
    */
   final static ContactQueries get(Tom tom, TKIID tkiid, boolean bPersistent, TomInstanceCache<ContactQueries> cache, boolean forUpdate) {

      ContactQueriesPrimKey pk = new ContactQueriesPrimKey(tkiid);
      ContactQueries tomObject = cache.get(tom, pk, forUpdate);

      // A cached entry is returned unless the caller wants a DB lock on a persistent row and the
      // cached copy was not read for update; then the row is reselected with the lock and replaces
      // the cached copy.
      if ( tomObject != null && 
            (!bPersistent || 
             !forUpdate   || 
              tomObject.isForUpdate()) ) {
         return tomObject;
      }

      if (bPersistent) {
         tomObject = new ContactQueries(pk, false, true);
         try {
            if (DbAccContactQueries.select(tom, pk, tomObject, forUpdate)) {
               if (forUpdate) {tomObject.setForUpdate(true);}
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               return tomObject;
            }
         }
         catch( SQLException exc ) {
           throw new TomSQLException(exc.toString());
         }
      }
      return null;
   }
   
   final static int delete(Tom tom, TKIID tkiid, TomInstanceCache<ContactQueries> tomCache, boolean isPersistent) {
      Assert.precondition(tkiid != null, "parameter(s) must not be null!");

      if (TraceLog.isTracing) { 
         TraceLog.entry(String.valueOf(tkiid)); 
      }

      ContactQueriesPrimKey pk = new ContactQueriesPrimKey(tkiid);
      ContactQueries tomObject = tomCache.get(tom, pk, false);

      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null) {
         if (tomCache.delete(pk) != null)
            rowsDeleted = 1;
         // An entry created in this transaction has no DB row yet, so only the cache removal is
         // counted and no delete statement is issued.
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }
      // When a DB delete runs, its row count replaces the cache count, so the result is not the
      // sum of both.
      if (doDeleteInDb && isPersistent) {
         try {
            rowsDeleted = DbAccContactQueries.delete(tom, pk);
            if (rowsDeleted > 0) {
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
   
   // selectCacheByTKIID, selectDbByTKIID
   
   /**
    * Selects the cached entities with the given TKIID.
    * 
    * @param   tomCache      cache
    * @param   tkiid         primary key
    * @param   forUpdate     lock the entities in the db
    * @return  list of tom objects
    */
   static final List<ContactQueries> selectCacheByTKIID(TomInstanceCache<ContactQueries> tomCache, TKIID tkiid, boolean forUpdate) {
      List<ContactQueries> result = Collections.emptyList();

      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
         ContactQueries tomObj = tomCache.get(i);
         // A persistent entry not yet read for update is skipped when a lock is asked for, so the
         // caller reads it from the DB with the lock instead.
         if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
            continue;
         if (tomObj.getTKIID().equals(tkiid)) {
            if (forUpdate) {tomObj.setForUpdate(true);}
            if (result.isEmpty())
               result = new ArrayList<ContactQueries>();
            result.add(tomObj);
         }
      }

      return result;
   }
   
   /**
    * Selects the entities with the given TKIID from the database and adds them to the cache.
    * 
    * @param   tom           The TOM
    * @param   tkiid         primary key
    * @param   cache         Tom-cache
    * @param   forUpdate     lock the entities in the db
    * @return  list of entities
    */
   static final List<ContactQueries> selectDbByTKIID(Tom tom, TKIID tkiid, TomInstanceCache<ContactQueries> cache, boolean forUpdate) {
      List<ContactQueries> result = Collections.emptyList();

      ContactQueriesPrimKey pk = new ContactQueriesPrimKey();
      // One scratch object is filled by each fetch and copied into a new cache entry, so the
      // scratch instance itself is never cached.
      ContactQueries tomObject = new ContactQueries(pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccContactQueries.openFetchByTKIID(tom, tkiid, forUpdate);
         while (DbAccContactQueries.fetch(tom.getDbSystem(), jr, tomObject)) {
            ContactQueries cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // A cached copy without the lock is replaced by the freshly fetched, locked row.
            if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
               cachedObject = null;
            if (cachedObject == null)
            {
               cachedObject = new ContactQueries(tomObject);
               if (forUpdate) {cachedObject.setForUpdate(true);}
               // The cache may return another instance than the one given, so the returned one is
               // used.
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            if (result.isEmpty())
               result = new ArrayList<ContactQueries>();
            result.add(cachedObject);
         }
      } 
      catch( SQLException exc ) { 
         throw new TomSQLException( exc.toString() );
      }
      finally {
         // The fetch resource is closed on every path, including when a SQLException is rethrown.
         if (jr != null) {
            jr.close();
         }
      }
      return result;
   }
   
   // deleteCacheByContainmentContextID, deleteByContainmentContextID
   
   /**
    * delete function called by family table to delete all entries of the family table indicated by the containmentContextID in the tom cache
    * 
    * @param tomCache
    *           is the tom cache of the ContactQueries table
    * @param containmentContextID
    *           is the containmentContextID used to select the entries to be deleted from cache
    * @return int which is the number of deleted members
    */
   final static int deleteCacheByContainmentContextID(TomInstanceCache<ContactQueries> tomCache, OID containmentContextID) {
      // Keys are gathered first and deleted in a second pass, since deleting while indexing the
      // cache by position would shift the entries still to be visited.
      List<ContactQueriesPrimKey> resultPks = new ArrayList<ContactQueriesPrimKey>();

      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
         ContactQueries member = tomCache.get(i);
         // if containmentContextID in Cache-Data is equal to the refering containmentContextID
         // add member to member list
         if (member.getContainmentContextID().equals(containmentContextID)) {
            resultPks.add(member._pk);
         }
      }

      size = resultPks.size();

      // call delete for each member to assure, that TOM is able to handle this deletion appropriately
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }

      return size;
   }

   /**
    * delete function called by family table to delete all entries of the family table indicated by the containmentContextID in the tom cache and data base if applicable
    * 
    * @param tom
    *           is the TOM
    * @param containmentContextID
    *           is the containmentContextID used to select and delete the entries to be deleted
    * @param tomCache
    *           is the TOM cache for the family table ContactQueries
    * @param isPersistent
    *           indicates whether object is persistent
    * @return int which is the number of deleted members
    */
   final static int deleteByContainmentContextID(Tom tom, OID containmentContextID, TomInstanceCache<ContactQueries> tomCache, boolean isPersistent) {

      Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(containmentContextID));
      }

      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

      // delete table members in data base too
      if (isPersistent) {
         try {
            // As in delete, the DB count replaces the cache count when persistent.
            rowsDeleted = DbAccContactQueries.deleteDbByContainmentContextID(tom, containmentContextID);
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
   
   // deleteCacheByTKIID, deleteByTKIID
   
   /**
    * delete function called by family table to delete all entries of the family
    * table indicated by the tkiid parameter in the tom cache
    * 
    * @param tomCache
    *           is the tom cache of the ContactQueries table
    * @param tkiid
    *           is the tkiid used as TKIID column to select the entries to
    *           be deleted from cache
    * @return int which is the number of deleted members
    */
   final static int deleteCacheByTKIID(TomInstanceCache<ContactQueries> tomCache, TKIID tkiid) {
      // remove objects with same TKIID from cache
      // - if TKIID in cached objects is equal parameter TKIID
      List<ContactQueriesPrimKey> resultPks = new ArrayList<ContactQueriesPrimKey>();

      // Same two-pass removal as deleteCacheByContainmentContextID, for the same reason.
      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
    	  ContactQueries member = tomCache.get(i);
         // if TKIID in Cache-Data is equal to the TKIID (primary key)
         // add ContactQueries to ContactQueries list
         if (member.getTKIID().equals(tkiid)) {
            resultPks.add(member._pk);
         }
      }

      size = resultPks.size();

      // call delete for each ContactQueries to assure, that TOM is able to handle this deletion appropriately
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }

      return size;
   }

   /**
    * delete function called by family table to delete all entries of the family
    * table indicated by the tkiid parameter in the tom cache and data base if
    * applicable
    * 
    * @param tom
    *           is the TOM
    * @param tkiid
    *           is the tkiid used to select and delete the entries to be
    *           deleted
    * @param tomCache
    *           is the TOM cache for the family table ContactQueries
    * @param isPersistent
    *           indicates whether object is persistent
    * @return int which is the number of deleted members
    */
   final static int deleteByTKIID(Tom tom, TKIID tkiid, TomInstanceCache<ContactQueries> tomCache, boolean isPersistent) {

      Assert.precondition(tkiid != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(tkiid));
      }

      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);

      // delete table members in data base too
      if (isPersistent) {
         try {
            // The DB count replaces the cache count when persistent.
            rowsDeleted = DbAccContactQueries.deleteDbByTKIID(tom, tkiid);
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
   
   // instance methods
   
   // insert
   
   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException { 
	   return DbAccContactQueries.newInsertStatement(dbCtx); 
   }

   @Override
   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
      DbAccContactQueries.setParametersForInsertStmt(tom, this, pstmt);
   }

   @Override
   final void insertDb(DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccContactQueries.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      // On Oracle without batch updates, LOB columns are written in a separate step after the
      // insert row exists.
      if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
         updateLobs4Oracle(dbCtx);
      }
   }

   // update
   
   /**
    * Creates the update statement used for optimistic locking.
    *
    * @param   tom
    * @return  TomPreparedStatement
    */
   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException{
      return DbAccContactQueries.newUpdateStatement(tom);
         }
         
   @Override
   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException {
      DbAccContactQueries.setParametersForUpdateStmt(tom, this, pstmt);
   }
   
   @Override
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
      return DbAccContactQueries.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
      }
      
   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccContactQueries.updateLobs4Oracle(dbCtx, this);
   }
         
   // get-methods

   public TKIID getTKIID() {
      return _pk._idTKIID;
      }

   public OID getContainmentContextID() {
      return _idContainmentContextID;
      }

   public Serializable getContactsQTIDs() { 
      // Rebuilds the object from the stored bytes when only the byte form is held, and keeps the
      // result so later calls skip deserialization.
      _objContactsQTIDs = (Serializable) TomObjectBase.deserializedObject(_objContactsQTIDs, _objContactsQTIDsByArr);
      return _objContactsQTIDs;
      }

   @Override
   short getVersionId() {
      return _sVersionId;
   }

   // set-methods
   
   public final void setContainmentContextID(OID containmentContextID) {
      // The field is mandatory; bit 0 set by writeAccessMandatoryField matches the mask 1 returned
      // by getAllMandatoryFieldsSetMask.
      if (containmentContextID == null) throw new TomFieldNullException(getClassName() + ".containmentContextID");
      writeAccessMandatoryField(0);
      _idContainmentContextID = containmentContextID;
   }
   
   public final void setContactsQTIDs(Serializable contactsQTIDs ) {
      writeAccess();

      _objContactsQTIDs = contactsQTIDs; 
      // Clears the stale byte form; bytes are produced again from the object when needed, and
      // compareSerializable sees no byte array to match.
      _objContactsQTIDsByArr = null;
   }

   public final void setContactsQTIDsSerialized(Serializable contactsQTIDs ) {
      writeAccess();

      // Unlike setContactsQTIDs, this serializes at once, so the byte form is fixed at set time
      // and later changes to the object are detected against it.
      _objContactsQTIDs = contactsQTIDs;
      _objContactsQTIDsByArr = null;
      _objContactsQTIDsByArr = TomObjectBase.serializedObject(_objContactsQTIDs, _objContactsQTIDsByArr, true);
   }

   final void setVersionId(short versionId) {writeAccess(); _sVersionId = versionId; }

   @Override
   protected final long getAllMandatoryFieldsSetMask() {
      // Only containmentContextID (bit 0) is mandatory.
      return 1;
   }
   
   @Override
   final boolean isTemplate() {
      return false;
   }
   
   /**
    * copy data members
    */    
   @Override
   final void copyDataMember (TomObjectBase t) {
      super.copyDataMember(t);

      ContactQueries o = (ContactQueries)t; 
      _idContainmentContextID  = o._idContainmentContextID;
      _objContactsQTIDs  = o._objContactsQTIDs;
      // Both forms are shared with the source, not copied, so the same object or array is
      // referenced by both instances.
      _objContactsQTIDsByArr  = o._objContactsQTIDsByArr;
      _sVersionId = o._sVersionId;
   }

   // instance data members
   ContactQueriesPrimKey  _pk;
   OID  _idContainmentContextID;
   Serializable  _objContactsQTIDs;
   byte[]  _objContactsQTIDsByArr;
   short _sVersionId = 0;

}
