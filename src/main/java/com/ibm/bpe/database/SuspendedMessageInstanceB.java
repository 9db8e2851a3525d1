package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SerializerDeserializerCallback;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
* SuspendedMessageInstanceB
*/
public class SuspendedMessageInstanceB  extends TomInstanceBase implements Serializable,
                                                                      SerializerDeserializerCallback {

   /** Copyright */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Constructor of SuspendedMessageInstanceB
    */
   SuspendedMessageInstanceB(SuspendedMessageInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
      // The key is kept by reference, not copied.
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor of SuspendedMessageInstanceB
    */
   public SuspendedMessageInstanceB(SuspendedMessageInstanceB other) {
      super(other);
      // The copy gets its own key instance, so later changes to the source key do not affect the
      // copy.
      _pk = new SuspendedMessageInstanceBPrimKey(other._pk);
      copyDataMember(other);
   }

   ///////////  BEGIN / common methods /////////////////////////////////////////////////////////////////////////
   @Override
public boolean isReferencedByPredefinedQueryTable() {
      return false;
   }

   /**
    * Acquire an exclusive lock on the database row by a dummy update.
    */
   public final static int getXLockOnDb(Tom tom,
                                           PKID pkid) {
      int updatedRows = 0;
      // A transient key has no database row, so no update is issued and 0 is returned.
      if (pkid.isPersistent()) {
         SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey(pkid);
         try {
            updatedRows = DbAccSuspendedMessageInstanceB.doDummyUpdate(tom, pk);
         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
      }

      return updatedRows;
   }

   public static SuspendedMessageInstanceB get(Tom tom,
                                               PKID pkid,
                                               boolean forUpdate) {
      // The key's own persistence flag decides whether the database is consulted.
      Assert.precondition(pkid != null,
                          "(PKID != null)");
      return SuspendedMessageInstanceB.get(tom,
                                           pkid,
                                           pkid.isPersistent(),
                                           tom._instanceCaches._suspendedMessageInstanceBCache,
                                           forUpdate);
   }
   /**
    * read a SuspendedMessageInstanceB from the TOM cache and, if this object is not found,
    * read it from the database.
    */
   static final SuspendedMessageInstanceB get(Tom tom,
                                                     PKID pkid,
                                                     boolean bPersistent,
                                                     TomInstanceCache<SuspendedMessageInstanceB> cache,
                                                     boolean forUpdate) {
      SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey(pkid);
      SuspendedMessageInstanceB tomObject = cache.get(tom, pk, forUpdate);
      // A cached object is reused unless the caller wants a lock on a persistent row and the
      // cached copy was not read for update. In that case the row is read again with a lock.
      if ((tomObject != null) &&
          (! bPersistent || ! forUpdate || tomObject.isForUpdate())) {
         return tomObject;
      }
      if (bPersistent) {
         // The new object is marked as not newly created and persistent, because its data comes
         // from an existing row.
         tomObject = new SuspendedMessageInstanceB(pk, false, true);
         /* try to select it from database */
         try {
            if (!DbAccSuspendedMessageInstanceB.select(tom,
                                                              pk,
                                                              tomObject,
                                                              forUpdate)) {
               // No matching row means null, and nothing is added to the cache.
               return null;
            }
            if (forUpdate) {
               tomObject.setForUpdate(true);
            }
            // The caller gets whatever instance the cache holds afterwards, which is the one later
            // lookups will return.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            return tomObject;
         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
      }
      // A transient key that is not in the cache yields null without any database access.
      return null;
   }

   /**
    * This method removes the SuspendedMessageInstanceB from the transaction-cache and if necessary from
    * the inter-transaction cache.
    */
   static final int delete(Tom tom,
                           PKID pkid,
                           TomInstanceCache<SuspendedMessageInstanceB> tomCache,
                           boolean isPersistent) {
      Assert.precondition(pkid != null,
                          "parameter(s) must not be null!");
   
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(pkid));
      }
      SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey(pkid);
      SuspendedMessageInstanceB tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      if (tomObject != null) {
         // Counts one deletion when the cache held the object.
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // An object created in this transaction has no row yet, so it is deleted from the cache
         // only.
         if (tomObject.isNewCreated()) {
            doDeleteInDb = false;
         }
      }

      if (doDeleteInDb && isPersistent) {
         /* delete an existing SuspendedMessageInstanceB in database */
         try {
            // When the database is touched, its row count replaces the cache count.
            rowsDeleted = DbAccSuspendedMessageInstanceB.delete(tom, pk);
            if (rowsDeleted > 0) {
               // Rows were removed, so the Tom is told there are uncommitted changes.
               tom.notifyUncommittedUpdates();
            }
         } catch (SQLException sQLExce) {
            throw new TomSQLException(sQLExce);
         }
      }
      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   }

   /**
    * select SuspendedMessageInstanceB by piid from the inter transaction cache
    */
   static final List<SuspendedMessageInstanceB> selectCacheByPIID(TomInstanceCache<SuspendedMessageInstanceB> tomCache, PIID piid, boolean forUpdate) {
      // The shared immutable empty list is returned when nothing matches. A real list is created
      // only on the first hit, so callers must not add to an empty result.
      List<SuspendedMessageInstanceB> result = Collections.<SuspendedMessageInstanceB>emptyList();
      int size = tomCache.size();
      
      SuspendedMessageInstanceB tomObj;
      for(int i=0; i<size ;i++) {
         tomObj = tomCache.get(i);
         // The same reuse rule as in get: an unlocked copy of a persistent row is skipped when a
         // locked read is requested.
         if(    (! tomObj.isPersistent() || ! forUpdate || tomObj.isForUpdate())
             && tomObj.getPIID().equals(piid)) {
            if (forUpdate) {
               // Matching objects are marked as read for update, to reflect the lock the caller
               // asked for.
               tomObj.setForUpdate(true);
            }
            // Ensure availability of result list
            if (result.isEmpty()) {
               result = new ArrayList<SuspendedMessageInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * select SuspendedMessageInstanceB from database by piid
    */
   static final List<SuspendedMessageInstanceB> selectDbByPIID(Tom tom, PIID piid, TomInstanceCache<SuspendedMessageInstanceB> cache, boolean forUpdate) {
      List<SuspendedMessageInstanceB> result = Collections.<SuspendedMessageInstanceB>emptyList();
      // this primary key is filled by each fetch from the database
      SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey();
      // create a dummy instance
      SuspendedMessageInstanceB tomObject = new SuspendedMessageInstanceB(pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccSuspendedMessageInstanceB.openFetchByPIID(tom, piid, forUpdate);
         while ( DbAccSuspendedMessageInstanceB.fetch(tom.getDbSystem(), jr, tomObject) ) {
            //  get the instance from the cache
            SuspendedMessageInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // a cached object that is not locked for update is replaced by the fetched one
            if (cachedObject != null &&
                     forUpdate &&
                     ! cachedObject.isForUpdate()) {
               // Dropping the unlocked cached copy makes the freshly fetched, locked row replace
               // it.
               cachedObject = null;
            }
            if (cachedObject == null) {
               // The copy constructor clones the key, so the placeholder can be overwritten by the
               // next fetch.
               cachedObject = new SuspendedMessageInstanceB(tomObject);
               if (forUpdate) {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            // create the result list lazily to reduce memory consumption
            if (result.isEmpty()) {
               result = new ArrayList<SuspendedMessageInstanceB>();
            }
            result.add(cachedObject);
         }
      } catch (SQLException sQLExce) {
         throw new TomSQLException(sQLExce.toString());
      } finally {
         // The fetch resource is closed on every path, including after an SQL error.
         if (jr != null) {
            jr.close();
         }
      }
      return result;
   }

   /**
    * delete all SuspendedMessageInstanceB from the transaction-cache and if necessary from
    * the inter-transaction cache by PIID.
    */
   static final int deleteCacheByPIID(TomInstanceCache<SuspendedMessageInstanceB> tomCache, PIID piid) {
      // Keys are collected first and deleted afterwards, so the index-based scan never runs over a
      // cache that is shrinking.
      List<SuspendedMessageInstanceBPrimKey> resultPks = new ArrayList<SuspendedMessageInstanceBPrimKey>();
      int size = tomCache.size();
      SuspendedMessageInstanceB tomObj;
      
      for(int i=0; i<size ;i++) {
         tomObj = tomCache.get(i);
         if(tomObj.getPIID().equals(piid)) {
            resultPks.add(tomObj._pk);
         }
      }
      size = resultPks.size();
      for(int i=0; i<size ;i++) {
         tomCache.delete(resultPks.get(i));
      }
      // Returns the number of cache entries removed.
      return size;
   }

   /**
    * delete all SuspendedMessageInstanceB in the database and TOM cache by PIID.
    */
   static final int deleteByPIID(Tom tom,
                                 PIID piid,
                                 TomInstanceCache<SuspendedMessageInstanceB> tomCache,
                                 boolean isPersistent) {
      Assert.precondition(piid != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(piid));
      }
      int rowsDeleted = 0;
      // The cache is always cleared first. For persistent data the database row count then
      // replaces this number.
      rowsDeleted = deleteCacheByPIID(tomCache, piid);
      if (isPersistent) {
         try {
            rowsDeleted = DbAccSuspendedMessageInstanceB.deleteDbByPIID(tom, piid);
         } catch (SQLException sQLExce) {
            throw new TomSQLException(sQLExce);
         }
      }
      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   }

   ///////////  END / common methods /////////////////////////////////////////////////////////////////////////

   ///////////  begin of the overwritten TomObjectBase-methods ////////////////////////////////

   @Override
final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
      return DbAccSuspendedMessageInstanceB.newInsertStatement(dbCtx);
   }

   @Override
final void setParametersForInsertStmt(Tom tom,
                                                 TomPreparedStatement pstmt) throws SQLException {
      Assert.assertion(tom != null &&
                       pstmt != null,
                       "tom != null && pstmt != null");
      DbAccSuspendedMessageInstanceB.setParametersForInsertStmt(tom, this, pstmt);
   }

   @Override
final void insertDb(DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccSuspendedMessageInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      // On Oracle without batch update support, the LOB columns are written in a separate step
      // after the insert.
      if (dbCtx.getDbSystem().isOracle() &&
          !dbCtx.getDbSystem().supportsBatchUpdates()) {
         updateLobs4Oracle(dbCtx);
      }
   }

   @Override
final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
      return DbAccSuspendedMessageInstanceB.newUpdateStatement(tom);
   }

   @Override
final void setParametersForUpdateStmt(Tom tom,
                                                 TomPreparedStatement pstmt) throws SQLException {
      DbAccSuspendedMessageInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
   }

   @Override
final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                              boolean forUpdate) throws SQLException {
      return DbAccSuspendedMessageInstanceB.verifyVersionAndLock(dbCtx,
                                                                        _pk,
                                                                       getVersionId(),
                                                                       forUpdate);
   }

   /**
    * update the lob columns for Oracle
    */
   @Override
final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccSuspendedMessageInstanceB.updateLobs4Oracle(dbCtx, this);
   }

   ///////////  end of the overwritten TomObjectBase-methods ////////////////////////////////

   ///////////  BEGIN /getter /////////////////////////////////////////////////////////////////////////
   /**
    * Getter method for attribute SuspendedMessageInstanceB.PKID
    */
   public PKID getPKID() {
      return _pk._idPKID;
   }

   /**
    * Getter method for attribute SuspendedMessageInstanceB.piid
    */
   public PIID getPIID() {
      return _idPIID;
   }

   /**
    * Getter method for attribute SuspendedMessageInstanceB.engineMessage, deserialized on demand
    */
   public Serializable getEngineMessage() {
      // Deserializes from the byte array on first access and keeps the result, so later calls
      // reuse the same object.
      _objEngineMessage = (java.io.Serializable) TomObjectBase.deserializedObject(this,
                                                                               _objEngineMessage,
                                                                              _objEngineMessageByArr);
      return _objEngineMessage;
   }

   /**
    * Getter method for attribute SuspendedMessageInstanceB.versionId
    */
   @Override
short getVersionId() {
      return _sVersionId;
   }

   ///////////  END /getter /////////////////////////////////////////////////////////////////////////
   ///////////  BEGIN /setter /////////////////////////////////////////////////////////////////////////
   /**
    * Set the mandatory field piid
    */
   public final void setPIID(PIID piid) {
      if (piid == null) {
         throw new TomFieldNullException(getClassName() + ".PIID");
      }
      // Bit 0 of the mandatory field mask. It must match getAllMandatoryFieldsSetMask.
      writeAccessMandatoryField(0);
      _idPIID = piid;
   }

   /**
    * Set the mandatory field engineMessage
    */
   public final void setEngineMessage(Serializable engineMessage) {
      if (engineMessage == null) {
         throw new TomFieldNullException(getClassName() + ".engineMessage");
      }
      // Bit 1 of the mandatory field mask. It must match getAllMandatoryFieldsSetMask.
      writeAccessMandatoryField(1);
      _objEngineMessage = engineMessage;
      // Any earlier serialized form is dropped, so stale bytes are never written for the new
      // message.
      _objEngineMessageByArr = null;
   }

   /**
    * Set the mandatory field engineMessage and serialize it immediately
    */
   public final void setEngineMessageSerialized(Serializable engineMessage) {
      if (engineMessage == null) {
         throw new TomFieldNullException(getClassName() + ".engineMessage");
      }
      writeAccessMandatoryField(1);
      _objEngineMessage = engineMessage;
      // The bytes are cleared first so that serialization starts from the new object, not from old
      // bytes.
      _objEngineMessageByArr = null;
      _objEngineMessageByArr = TomObjectBase.serializedObject(this,
                                                           _objEngineMessage,
                                                          _objEngineMessageByArr,
                                                          true);
   }

   /**
    * Set the field versionId
    */
   final void setVersionId(short versionId) {
      writeAccess();
      _sVersionId = versionId;
   }

   ///////////  END /setter /////////////////////////////////////////////////////////////////////////

   @Override
final TomObjectPkBase getPrimKey() {
      return _pk;
   }

   @Override
final SecondaryKey[] getSelectUniqueSecondaryKeys() {
      // No unique secondary keys exist, so an empty array is returned instead of null.
      return new SecondaryKey[0];
   }

   ///////////  BEGIN / FLAG FOR CACHING RELATIONS  ////////////////////////////////////////////////
   /**
    * reset all relations to this object for caching, except the object itself.
    */
   @Override
final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
      // The flags choose which form of the engine message the cached copy keeps.
      if (resetByteArray)
         resetByteArray();
      if (resetSerializable)
         resetSerializable();
      // reset the back-relations to reduce the recursive-depth for cloning to 1.
      resetCachedRelations();
   }

   /**
    * reset all serialized byte arrays to null to keep only the serializable objects in the cache.
    */
   private final void resetByteArray() {
      // Bytes are dropped only when the object form exists, so at least one form of the message
      // always remains.
      if (_objEngineMessage != null) {
         _objEngineMessageByArr = null;
      }
   }

   /**
    * reset all serializable objects to null to keep only the byte arrays in the cache
    */
   private final void resetSerializable() {
      _objEngineMessage = null;
   }

   /**
    * compare the two versions of the serializable objects
    */
   @Override
final boolean compareSerializable() {
      boolean compareResult = true;
      byte [] b = null;

      // With no deserialized object there is nothing that could have changed, so the result stays
      // true.
      if (compareResult && _objEngineMessage != null) {
         Assert.assertion(_classloader != null,"_classloader != null");
         b = TomObjectBase.serializedObject(_classloader,
                                         _objEngineMessage,
                                         null,
                                         true);
         // Compares a fresh serialization of the current object with the stored bytes, which shows
         // whether the object was changed in place.
         compareResult = Arrays.equals(b, _objEngineMessageByArr);
      }

      return compareResult;
   }

   /**
    * provide the classloader of the object
    */
   public ClassLoader getClassLoader() {
      return _classloader;
   }

   /**
    * set the classloader of the object
    */
   public void setClassLoader(ClassLoader classloader) {
      _classloader = classloader;
   }
   ///////////  END / FLAG FOR CACHING RELATIONS  ////////////////////////////////////////////////

   ///////////  BEGIN /METHOD FOR CACHING RELATIONS  ////////////////////////////////////////////////
   /**
    * reset the back-relations before caching this tom-object; this object has none.
    */
   private final void resetCachedRelations() {
   }
   ///////////  END /METHOD FOR CACHING RELATIONS  ///////////////////////////////////////////////////

   /**
    * return true if this implementation is a template.
    */
   @Override
final boolean isTemplate() {
      return false;  // this is not a template
   }

   /**
    * copy the data members from the source into this class
    */
   @Override
final void copyDataMember(TomObjectBase tomObjectSource) {
      super.copyDataMember(tomObjectSource);
      // The cast assumes the source is of this same class.
      SuspendedMessageInstanceB tomObj = (SuspendedMessageInstanceB)tomObjectSource;
      _idPIID = tomObj._idPIID;
      // The message object and its bytes are shared with the source, not cloned.
      _objEngineMessage = tomObj._objEngineMessage;
      _objEngineMessageByArr = tomObj._objEngineMessageByArr;
      _sVersionId = tomObj._sVersionId;
   }
   ///////////////////////////////////////////////////////////////////////////
   //                                                                       //
   //   Debugging and tracing methods                                       //
   //                                                                       //
   ///////////////////////////////////////////////////////////////////////////

   static final String[] aStrColumnNames = { "PIID", "engineMessage", "versionId" };

   /**
       * get column names.
       */
   @Override
public final String[] getColumnNames() {
      return aStrColumnNames;
   }

   /**
       * get column values.
       */
   @Override
public final String[] getColumnValues() {
      String[] r = new String[3];
      r[0] = String.valueOf(_idPIID);
      // The message is shown only as a state or a byte length, never by its content.
      if(_objEngineMessage == null && _objEngineMessageByArr == null) {
         r[1] = "null";
      }
      else if(_objEngineMessageByArr == null) {
         r[1] = "(Object not serialized)";
      }
      else {
         r[1] = "(ObjectType) Length: " + _objEngineMessageByArr.length;
      }
      r[2] = String.valueOf(_sVersionId);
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

   /**
    * Return long with set bits for all mandatory fields.
    * SuspendedMessageInstanceB.PIID mandatory
    * SuspendedMessageInstanceB.engineMessage mandatory
    */
   @Override
protected final long getAllMandatoryFieldsSetMask() {
      // Bits 1 and 2, set by setPIID and the engine message setters, give a full mask of 3.
      long allMandatoryFieldsSetMask = 0L;
      // field SuspendedMessageInstanceB.piid are mandatory in all cases
      allMandatoryFieldsSetMask |= 1L;

      // field SuspendedMessageInstanceB.engineMessage are mandatory in all cases
      allMandatoryFieldsSetMask |= 2L;

      return allMandatoryFieldsSetMask;
   }

   /** Primary key for table SuspendedMessageInstanceB */
   SuspendedMessageInstanceBPrimKey _pk;
   /** Serial Version */
   private static final long serialVersionUID = 1L;  

   /** PIID */
   PIID _idPIID;
   /** ENGINEMESSAGE */
   Serializable _objEngineMessage;
    /**
     * Serialized form of the engine message. It may be null while only the object form is held.
     */
    byte[]                     _objEngineMessageByArr;

   /** VERSIONID */
   short _sVersionId = 0;

/**
 * Transient, so the class loader is not serialized with the object and must be set again after
 * deserialization.
 */
private transient ClassLoader _classloader = null;
}
