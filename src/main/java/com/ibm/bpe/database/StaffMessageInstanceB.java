package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SerializerDeserializerCallback;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Message data of an activity instance, keyed by activity instance and message kind.
 */
public class StaffMessageInstanceB extends TomInstanceBase implements Serializable,
   SerializerDeserializerCallback
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   public static final int KIND_INPUT = 1;
   public static final int KIND_OUTPUT = 2;
   public static final int KIND_FAULT = 3;

   /**
    * Creates an instance for the given primary key.
    */
   StaffMessageInstanceB(StaffMessageInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Constructor used for cloning.
    * This copy-constructor is designed to be used by
    * the cloning implementation of inheriting classes.
    */
   public StaffMessageInstanceB(StaffMessageInstanceB o) {
      super(o);
      // The key is copied so the clone and the original never share a mutable key object.
      _pk = new StaffMessageInstanceBPrimKey(o._pk);
      copyDataMember(o);
   }

   /**
    * Tells whether this type is referenced by predefined query tables.
    */
   @Override
   public boolean isReferencedByPredefinedQueryTable() {
     return false;
   }

   /**
    * Locks exactly that row in the db-table that represents this instance
    * by performing a dummy update.
    *
    * @param tom
    * @param aiid primary key part
    * @param kind primary key part
    * @return Count of number of updated rows.
    */
   static final public int getXLockOnDb(final Tom tom, final AIID aiid, final int kind) {
      int updatedRows = 0;
      // Transient instances have no row, so nothing is locked and 0 is returned.
      if (aiid.isPersistent()) {
         final StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey(aiid, kind);
         try {
            updatedRows = DbAccStaffMessageInstanceB.doDummyUpdate(tom, pk);
         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
      }

      return updatedRows;
   }

   // ------------------------------------------------------------------
   // GET 
   // ------------------------------------------------------------------

   static public StaffMessageInstanceB get(Tom tom, final AIID aiid, final int kind, final boolean forUpdate) {

      Assert.precondition(aiid != null, "(AIID != null)");

      return get(tom, aiid, kind, aiid.isPersistent(), 
                 tom._instanceCaches._staffMessageInstanceBCache, forUpdate);

   } // get (Tom, AIID, int, boolean)

   static final StaffMessageInstanceB get(Tom tom, final AIID AIID, 
      final int kind, final boolean bPersistent,
      final TomInstanceCache<StaffMessageInstanceB> cache,
      final boolean forUpdate) {

      final StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey(AIID, kind);
      StaffMessageInstanceB tomObject = cache.get(tom, pk, forUpdate);

      // singleton -->
      if ( ( tomObject != null) 
         && ( (bPersistent == false) || (forUpdate == false) || (tomObject.isForUpdate() == true) ) ) {
         return tomObject;
      }
      // <-- singleton

      if (bPersistent == true) {
         {
         tomObject = new StaffMessageInstanceB(pk, false, true);
         try {
            // A missing row yields null and nothing is added to the cache.
            if (DbAccStaffMessageInstanceB.select(tom, pk, tomObject, forUpdate) == false) {
               return null;
            }
            // singleton -->
            if (forUpdate == true) tomObject.setForUpdate(true);
            // <-- singleton
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            return tomObject;
         } catch (SQLException exc) {
            final String msg = exc.toString();
            throw new TomSQLException(msg);
         }
         }
      } 

      // Transient keys that are not in the cache give null without any database access.
      return null;

   } // get (Tom, AIID, int, boolean, TomInstanceCache, boolean)

   // ------------------------------------------------------------------
   // DELETE 
   // ------------------------------------------------------------------

   /** 
    * Deletes the instance directly from the repository
    */
   static final int delete(Tom tom, final AIID AIID, final int kind,
       TomInstanceCache<StaffMessageInstanceB> tomCache, 
       boolean isPersistent) {

      Assert.precondition(AIID != null, "parameter(s) must not be null!");
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(AIID) +", " + String.valueOf(kind));
      }

      final StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey(AIID, kind);
      StaffMessageInstanceB tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      // Removing a cached entry counts as one deleted row even when the database is not touched.
      if ( tomObject != null) {
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // An object created in this transaction has no row yet, so only the cache entry is
         // dropped.
         if (tomObject.isNewCreated()) {
            doDeleteInDb = false;
         }
      }
      if (doDeleteInDb == true && isPersistent) {
         try {
            // The database count replaces the cache count, so a row removed from both is reported
            // once.
            rowsDeleted = DbAccStaffMessageInstanceB.delete(tom, pk);
            // The transaction is told about pending changes only when a row was actually removed.
            if (rowsDeleted > 0) {
               tom.notifyUncommittedUpdates();
            }
         } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   } // delete(Tom, AIID, int, TomInstanceCache, boolean)

   /** 
    * Deletes all instances of certain primary key prefixes from cache
    * @return Count of number of instances affected by delete
    */
   static final int deleteCacheByAIIDKind(final TomInstanceCache<StaffMessageInstanceB> tomCache,
      final AIID AIID, final int kind) {

      // copy all keys to avoid concurrent modifications.
      List<StaffMessageInstanceBPrimKey> resultPks = new ArrayList<StaffMessageInstanceBPrimKey>();
      // Matching keys are collected first and deleted in a second pass, because deleting while
      // indexing by position would shift the remaining entries and skip some.
      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
         StaffMessageInstanceB tomObj = tomCache.get(i);
            if ((tomObj.getAIID().equals(AIID)) &&
                (tomObj.getKind() == kind)) {
            resultPks.add(tomObj._pk);
            
         }
      }
      // Delete all objects that belongs to found keys.
      size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }

      return size;
   } // deleteCacheByAIIDKind

   /** 
    * Deletes all instances of certain primary key prefixes from repository
    * @return Count of number of instances affected by delete 
    */
   static final int deleteByAIIDKind(Tom tom, final AIID AIID, 
         final int kind, 
         final TomInstanceCache<StaffMessageInstanceB> tomCache, 
         final boolean isPersistent) {

      Assert.precondition(AIID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(AIID) +", " + String.valueOf(kind));
      }

      int rowsDeleted = 0;
      // For persistent data the database count overrides the cache count; for transient data the
      // cache count is returned.
      rowsDeleted = deleteCacheByAIIDKind(tomCache, AIID, kind);

      if (isPersistent) {
         try {
            rowsDeleted = DbAccStaffMessageInstanceB.deleteDbByAIIDKind(tom, AIID, kind);
         } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   } // deleteByAIIDKind

   /** 
    * Deletes all instances of certain primary key prefixes from cache
    * @return Count of number of instances affected by delete
    */
   static final int deleteCacheByPIID(final TomInstanceCache<StaffMessageInstanceB> tomCache,
      final PIID PIID) {

      // copy all keys to avoid concurrent modifications.
      List<StaffMessageInstanceBPrimKey> resultPks = new ArrayList<StaffMessageInstanceBPrimKey>();
      int size = tomCache.size();
      for (int i = 0; i < size; i++) {
         StaffMessageInstanceB tomObj = tomCache.get(i);
            if (tomObj.getPIID().equals(PIID)) {
            resultPks.add(tomObj._pk);
            
         }
      }
      // Delete all objects that belongs to found keys.
      size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }

      return size;
   } // deleteCacheByPIID

   /** 
    * Deletes all instances of certain primary key prefixes from repository
    * @return Count of number of instances affected by delete 
    */
   static final int deleteByPIID(Tom tom, final PIID PIID, 
         final TomInstanceCache<StaffMessageInstanceB> tomCache, 
         final boolean isPersistent) {

      Assert.precondition(PIID != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(PIID));
      }

      int rowsDeleted = 0;
      // Cache entries go first, so no stale object survives the bulk database delete; for
      // persistent data the database count is the result.
      rowsDeleted = deleteCacheByPIID(tomCache, PIID);

      if (isPersistent) {
         try {
            rowsDeleted = DbAccStaffMessageInstanceB.deleteDbByPIID(tom, PIID);
         } catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   } // deleteByPIID

   /**
    * Returns the prepared statement which inserts the current instance 
    * into the database. 
    */
   @Override
   final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx) throws SQLException {
      return DbAccStaffMessageInstanceB.newInsertStatement(dbCtx);
   }
   /**
    * Sets the parameters of the INSERT SQL statement for the current instance 
    * but doesn't execute the statement.
    * @param pstmt parameters will be added to this object
    */
   @Override
   final void setParametersForInsertStmt(Tom tom, final TomPreparedStatement pstmt) throws SQLException {
      Assert.assertion( (tom != null) && (pstmt != null), "tom != null && pstmt != null");
      DbAccStaffMessageInstanceB.setParametersForInsertStmt(tom, this, pstmt);
   }
   /** Inserts this object into the DB immediately */
   @Override
   final void insertDb(final DatabaseContext dbCtx) throws SQLException {

      // Fill the PreparedStatement with the data

      final TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccStaffMessageInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

      pstmtInsert.executeUpdate(true);

      dbCtx.notifyUncommittedUpdates();
      // On Oracle without batch updates the LOB data is written in a separate step after the
      // insert.
      if (dbCtx.getDbSystem().isOracle() && (dbCtx.getDbSystem().supportsBatchUpdates() == false) ) {
         updateLobs4Oracle(dbCtx);
      }

   } // insertDb

   /**
    * Returns the prepared statement which updates the current instance 
    * into the database. 
    */
   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
      return DbAccStaffMessageInstanceB.newUpdateStatement(tom);
   }
   /**
    * Sets the parameters of the UPDATE SQL statement for the current instance 
    * but doesn't execute the statement.
    * @param pstmt parameters will be added to this object
    */
   @Override
   final void setParametersForUpdateStmt(Tom tom, final TomPreparedStatement pstmt) throws SQLException {
      DbAccStaffMessageInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
   }

   /** 
    * Verifies that this instance is version is up-to-date 
    * and locks this instance in the database.
    * @param lock whether the row is selected for update
    */
   @Override
   final boolean verifyVersionAndLock(final DatabaseContext dbCtx, boolean lock) throws SQLException {
      return DbAccStaffMessageInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), lock);
   } // verifyVersionAndLock

   @Override
   final void updateLobs4Oracle(final DatabaseContext dbCtx) throws SQLException {
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccStaffMessageInstanceB.updateLobs4Oracle(dbCtx, this);
   }

   // ------------------------------------------------------------------
   // relations
   // ------------------------------------------------------------------
   
   /**
    * Get relationship method
    */
   public final ProcessInstanceB getProcessInstance(final Tom tom, final boolean isForUpdate) {

      if (_idPIID == null) return null;
      return tom.getProcessInstanceB(_idPIID, isForUpdate);
   } // getProcessInstance

   public AIID getAIID() {
        return _pk._idAIID;
   }

   public int getKind() {
        return _pk._enKind;
   }

   public static int getKindDefault() {
      return 1;
   }

   /**
    * Tells what enumeration value the enumeration dataobject represents.
    *
    */ 
   public final String getKindAsString() {
      return getKindAsString(_pk._enKind);
   }

   public final static String getKindAsString(int value) {
      switch (value) {
      case 1: return "KIND_INPUT";

      case 2: return "KIND_OUTPUT";

      case 3: return "KIND_FAULT";

      }
      return "";
   }

   public PIID getPIID() {
        return _idPIID;
   }

   /**
    * Returns the data, deserializing it first if needed.
    */ 
   public Serializable getData() {
     // Deserializes lazily from the byte array when no object is held yet, and keeps the result
     // for later calls.
     _objData = (Serializable)TomObjectBase.deserializedObject(this, _objData, _objDataByArr);
     return _objData;
   }

   /**
    * Returns the version id of this instance
    */
   @Override
   short getVersionId() {
      return _sVersionId;
   }

   /**
    * @param data the data to set
    */
   public final void setData(Serializable data) {
      writeAccess();
      this._objData = data;
      // Dropping the byte array marks the serialized form as stale so it is rebuilt from the new
      // object.
      this._objDataByArr = null;
   }

   /**
    * Sets the data and serializes it immediately.
    * @param data The data to set (get serialized)
    */
   public final void setDataSerialized(Serializable data)
   {
      writeAccess();
      _objData = data;
      _objDataByArr = null;
      // Serializes at once so the byte array is current before the next database write.
      _objDataByArr = TomObjectBase.serializedObject(this, _objData, _objDataByArr, true);
   }


   // ------------------------------------------------------------------
   // setter functions
   // ------------------------------------------------------------------
   
   /**
    * @param PIID PIID
    */ 
   public final void setPIID(PIID PIID) {
      if (PIID == null) throw new TomFieldNullException(getClassName()+".PIID");
      // Index 0 is the only mandatory field; getAllMandatoryFieldsSetMask returns 1L, the bit for
      // this index.
      writeAccessMandatoryField(0);
      this._idPIID = PIID;
   }

   /**
    * Sets the version id of this instance
    */
   final void setVersionId(short versionId) {
      writeAccess();
      this._sVersionId = versionId;
   }

   // ------------------------------------------------------------------
   // various Tom functions
   // ------------------------------------------------------------------

   /**
    * Overwrite method of TomObjectBase.
    */
   @Override
   final TomObjectPkBase getPrimKey() {
      return _pk;
   }

   
   /** 
    * Returns the secondary keys for selecting an instance by unique constraints;
    * this class has none.
    */
   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys() {

      SecondaryKey[] r = {
      };

      return r;
      
   }

   /**
    * Perform additional actions before adding instance to InterTransactionCache.
    * @param resetByteArray deletes serialized data
    */
   @Override
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
   {      
      // Serialized bytes are dropped only when the object is still held, so the data can always be
      // rebuilt from one of the two forms.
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

   /** 
    * Deletes the serialized data if the object data is present.
    */
   private final void resetByteArray() {
      if (_objData != null) {
         _objDataByArr = null;
      }
   }

   /**
    * Resets the object data
    */
   private final void resetSerializable()
   {
      _objData = null;
   }

   /** 
    * Compares the current object data with its serialized form.
    * @return result True, if the serialized data still matches the object data.
    */
   @Override
   final boolean compareSerializable()
   {
      boolean compareResult = true;
      byte[] b = null;

      // Without an object there is nothing that could have changed, so the result stays true.
      // Otherwise the object is serialized again and compared byte by byte, which detects in-place
      // changes to a mutable data object.
      if (compareResult && (_objData != null)) {
         Assert.assertion( (_classloader != null),  "_classloader != null");
         b = TomObjectBase.serializedObject(_classloader, _objData, null, true);
         compareResult = Arrays.equals(b, _objDataByArr);
      }

      return compareResult;
   }

   /**
    * get the ClassLoader
    */
   public ClassLoader getClassLoader() {
      return _classloader;
   }
   /**
    * set the ClassLoader
    */
   public void setClassLoader(ClassLoader classloader) {
      this._classloader = classloader;
   }

  /**
    * Deletes the cached relations
    */
   private final void resetCachedRelations() {
   }

   /**
    * Returns whether this class represents an object in the templates table or not.
    * @return true only if this class represents an object in the templates table.
    */
   @Override
   final boolean isTemplate() {
      return false;
   }

   /**
    * Copies all database data from one instance to another.
    * @param t instance where from to copy.
    */
   @Override
   final void copyDataMember(TomObjectBase t) {

      super.copyDataMember(t);
      final StaffMessageInstanceB o = (StaffMessageInstanceB)t;
      this._idPIID = o._idPIID;
      // Data object and byte array are shared by reference, not deep copied.
      this._objData = o._objData;
      this._objDataByArr = o._objDataByArr;
      this._sVersionId = o._sVersionId;
   }

   // ------------------------------------------------------------------
   // various Utility functions
   // ------------------------------------------------------------------

   /**
    * Column names of the repository.
    */  
   static final String[] aStrColumnNames = { "PIID", "data", "versionId"
             };  

   /**
    * Returns the colum names of the repository.
    * @return Column names
    */  
   @Override
   public final String[] getColumnNames(){
      return aStrColumnNames;
   }

   /**
    * Returns the colum values of the instance.
    * @return Column values
    */  
   @Override
   public final String[] getColumnValues(){

      String[] r = new String[3];

      r[0] = String.valueOf(_idPIID);
      // Data is shown only as a state or length, never as its content.
      if ( ( (_objData == null) && (_objDataByArr == null) ) ) {
         r[1] = "null";
      } else if (_objDataByArr == null) {
         // _objData != null, has not been serialized
         r[1] = "(Object not serialized)";
      } else {
         r[1] = "(ObjectType) Length: " + _objDataByArr.length;
      }
      r[2] = String.valueOf(_sVersionId);

      return r;
   } // getColumnValues

   /**
    * Returns the primary key names of the instance.
    * @return Primary key names
    */  
   @Override
   public final String[] getPkColumnNames(){
      return _pk.getColumnNames();
   }

   /**
    * Returns the primary key values of the instance.
    * @return Primary key values
    */  
   @Override
   public final String[] getPkColumnValues(){
      return _pk.getColumnValues();
   }

   // ------------------------------------------------------------------
   // data members
   // ------------------------------------------------------------------

   static private final long serialVersionUID = 1L;	

   /** Object representing own primary key */
   StaffMessageInstanceBPrimKey _pk;

   /**
    * Bit mask of mandatory fields; one bit, matching the PIID field set in setPIID.
    */
   @Override
   protected final long getAllMandatoryFieldsSetMask() {
      return 1L;
   }

   /**
    * Process Instance identifier
    *
    */
   PIID _idPIID;

   /**
    * A Java object containing data.
    * Is serialized for insertion in the database.
    *
    */
   Serializable _objData;

   /**
    * Serialized form of the data.
    *
    */
   byte[] _objDataByArr;

   short _sVersionId = 0;

   /**
    * ClassLoader used to serialize the data.
    */
   private transient ClassLoader _classloader = null;

  }
