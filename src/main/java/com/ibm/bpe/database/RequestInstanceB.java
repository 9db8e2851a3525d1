/*
 * Represents one stored row keyed by a RIID, with mandatory PIID, VTID and ATID references,
 * optional EHIID, TKIID and FEIID references, an instantiating flag, a reply context and a version
 * id. Lookups go through the Tom's instance cache first and read from the database through
 * DbAccRequestInstanceB only when no usable cached copy exists. Rows read from the database are
 * added to that cache, so later lookups in the same Tom return the same instance. Deletes remove
 * matching entries from the cache and then from the database when the data is persistent. The
 * reply context is held both as an object and as a serialized byte array, and the class keeps the
 * two in step.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.RIID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RequestInstanceB
                extends TomInstanceBase
                implements Serializable
{
   public final static String COPYRIGHT =
         "\n" +
         "\n" +
         "(C) Copyright IBM Corporation 2001, 2011.\n" +
         "\n";

   /**
    * isNewCreated marks an object that has not been inserted yet; delete uses it to skip the
    * database. isPersistent tells whether the object is stored at all. The key is kept by
    * reference, not copied.
    */
   RequestInstanceB(RequestInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * The key gets its own copy through the key's copy constructor. copyDataMember assigns the
    * remaining fields, so the reply context object and its byte array are shared with o.
    */
   public RequestInstanceB(RequestInstanceB o)
   {
      super(o);
      _pk = new RequestInstanceBPrimKey(o._pk);
      copyDataMember(o);
   }

   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Locks the row by issuing a dummy update and returns the number of rows updated. A
    * non-persistent RIID returns 0 without any database access. SQLExceptions are rethrown as
    * TomSQLException carrying only the message text.
    */
   public static final int getXLockOnDb(Tom tom, RIID riid)
   {
      int updatedRows = 0;
      if (riid.isPersistent())
      {
         RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey(riid);
         try
         {
            updatedRows = DbAccRequestInstanceB.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   /**
    * Takes the persistence flag from the RIID itself and always uses the Tom's request instance
    * cache.
    */
   public static RequestInstanceB get(Tom tom, RIID riid, boolean forUpdate)
   {
      Assert.precondition((riid != null), "(RIID != null)");
      return get(tom,
                 riid,
                 riid.isPersistent(),
                 tom._instanceCaches._requestInstanceBCache,
                 forUpdate);
   }

   static final RequestInstanceB get(Tom tom,
                                     RIID riid,
                                     boolean bPersistent,
                                     TomInstanceCache<RequestInstanceB> cache,
                                     boolean forUpdate)
   {
      RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey(riid);
      RequestInstanceB tomObject = cache.get(tom, pk, forUpdate);
      // A cached entry is reused when it is transient, when no lock is requested, or when it was
      // already read for update. Example: an entry cached by a plain read, then requested with
      // forUpdate=true and persistent, fails all three tests and is read again with a lock.
      if (tomObject != null &&
          (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      {
         /**
          * Object found in cache - reread from database is not necessary!
          */
         return tomObject;
      }
      else
      {
         // When the data is not persistent, the first branch already returns any cached entry, so
         // reaching here means the cache had none and null is returned.
         if (bPersistent)
         {
            tomObject = new RequestInstanceB(pk, false, true);
            try
            {
               // select fills the fresh object. False means no row exists, so null is returned and
               // the cache is left unchanged.
               if (!DbAccRequestInstanceB.select(tom, pk, tomObject, forUpdate))
               {
                  return null;
               }
               
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               
               // The instance returned by addOrReplace is the one handed back, so callers always
               // get the object the cache holds.
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            catch (SQLException exc)
            {
               throw new TomSQLException(exc.toString());
            }
         }
      }
      return tomObject;
   }

   static final int delete(Tom tom,
                           RIID riid,
                           TomInstanceCache<RequestInstanceB> tomCache,
                           boolean isPersistent)
   {
      Assert.precondition((riid != null), "parameter(s) must not be null!");
      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(riid));

      RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey(riid);
      // Removing a cached entry counts as one deleted row. An object still marked newly created
      // was never inserted, so only the cache entry goes.
      RequestInstanceB tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
            rowsDeleted = 1;
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }

      if (doDeleteInDb && isPersistent)
      {
         try
         {
            // For persistent data the database row count replaces the cache count. Uncommitted
            // updates are reported only when a row was actually removed.
            rowsDeleted = DbAccRequestInstanceB.delete(tom, pk);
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
   }  // delete

   /**
    * Scans the cache by index and keeps entries with the given PIID that pass the same lock test
    * as get. Matches get the forUpdate flag set when a lock was requested. With no match, the
    * shared immutable empty list is returned, so callers must not add to it; a mutable list is
    * created only on the first match.
    */
   static final List<RequestInstanceB>
                   selectCacheByPIID(TomInstanceCache<RequestInstanceB> tomCache,
                                     PIID piid,
                                     boolean forUpdate)
   {
      List<RequestInstanceB> result = Collections.emptyList();
      RequestInstanceB tomObj;
      int size = tomCache.size();
      for (int i = 0; i < size; ++i)
      {
         tomObj = tomCache.get(i);
         if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
             tomObj.getPIID().equals(piid))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               result = new java.util.ArrayList<RequestInstanceB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   static final List<RequestInstanceB>
                   selectDbByPIID(Tom tom,
                                  PIID piid,
                                  TomInstanceCache<RequestInstanceB> cache,
                                  boolean forUpdate)
   {
      // One scratch object is reused for every fetched row. Each row is therefore copied before it
      // is cached, because the next fetch overwrites the scratch object.
      List<RequestInstanceB> result = Collections.emptyList();
      RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey();
      RequestInstanceB tomObject = new RequestInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccRequestInstanceB.openFetchByPIID(tom, piid, forUpdate);
         while (DbAccRequestInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            RequestInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // check if cache object is not null and forUpdate if yes then check if cached object was retrieved with forUpdate
            if (cachedObject != null)
            {
                if (forUpdate && !(cachedObject.isForUpdate())){
                    // A cached copy read without a lock cannot satisfy a locking query. Dropping
                    // it here makes the freshly fetched, locked row replace it in the cache.
                    cachedObject = null; // raise object
                }
            }

            if (cachedObject == null)
            {
               cachedObject = new RequestInstanceB(tomObject);
               if (forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion((cachedObject != null), "cacheObject != null");
            if (result.isEmpty())
            {
               result = new java.util.ArrayList<RequestInstanceB>();
            }
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally {
         // The JdbcResource is closed in finally, so the cursor is released even when a fetch
         // throws.
         if (jr!= null){
            jr.close();
         }
      }
      return result;
   }

   /**
    * Returns the first cache entry matching both PIID and VTID. If that entry fails the lock test,
    * the loop still stops and null is returned, which sends the caller to the database.
    */
   static final RequestInstanceB
                   selectCacheByPIIDVTID(TomInstanceCache<RequestInstanceB> tomCache,
                                         PIID piid,
                                         VTID vtid,
                                         boolean forUpdate)
   {
      RequestInstanceB result = null;
      RequestInstanceB tomObj;
      int size = tomCache.size();
      for (int i = 0; i < size; ++i)
      {
         tomObj = tomCache.get(i);
         if (tomObj.getPIID().equals(piid) &&
             tomObj.getVTID().equals(vtid))
         {
            if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            {
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               result = tomObj;
            }
            break;
         }
      }
      return result;
   }

   /**
    * At most one row is expected. Because there is only one fetch, the scratch object itself can
    * go into the cache without copying.
    */
   static final RequestInstanceB
                   selectDbByPIIDVTID(Tom tom,
                                      PIID piid,
                                      VTID vtid,
                                      TomInstanceCache<RequestInstanceB> cache,
                                      boolean forUpdate)
   {
      RequestInstanceB result = null;
      RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey();
      RequestInstanceB tomObject = new RequestInstanceB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccRequestInstanceB.openFetchByPIIDVTID(tom, piid, vtid, forUpdate);
         if (DbAccRequestInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
         {
            RequestInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
            // check if cache object is not null and forUpdate if yes then check if cached object was retrieved with forUpdate
            if (cachedObject != null)
            {
                if (forUpdate && !(cachedObject.isForUpdate())){
                    cachedObject = null; // raise object
                }
            }
            
            if (cachedObject == null)
            {
               if (forUpdate)
               {
                  tomObject.setForUpdate(true);
               }
               cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion((cachedObject != null), "cacheObject != null");
            result = cachedObject;

            // Advancing the result set once more must find nothing; another row would mean two
            // rows share this PIID and VTID.
            Assert.assertion((jr.getResultSet().next() == false),
                             "Key not unique for RequestInstanceB");
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      } finally {
         if (jr!= null){
            jr.close();
         }
      }
      return result;
   }

   static final int
                   deleteCacheByPIIDVTID(TomInstanceCache<RequestInstanceB> tomCache,
                                         PIID piid,
                                         VTID vtid)
   {
      // Keys are collected first and deleted afterwards, because deleting during the indexed scan
      // would change the cache's size and positions. The count of matched entries is returned.
      List<RequestInstanceBPrimKey> resultPks = new java.util.ArrayList<RequestInstanceBPrimKey>();
      RequestInstanceB tomObj;
      int size = tomCache.size();
      for (int i = 0; i < size; ++i)
      {
         tomObj = tomCache.get(i);
         if (tomObj.getPIID().equals(piid) &&
             tomObj.getVTID().equals(vtid))
         {
            resultPks.add(tomObj._pk);
         }
      }
      size = resultPks.size();
      for (int i = 0; i < size; ++i)
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }  // deleteCacheByPIIDVTID

   static final int deleteByPIIDVTID(Tom tom,
                                     PIID piid,
                                     VTID vtid,
                                     TomInstanceCache<RequestInstanceB> tomCache,
                                     boolean isPersistent)
   {
      Assert.precondition((piid != null) && (vtid != null), "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(piid) + ", " + String.valueOf(vtid));

      int rowsDeleted = 0;
      // The cache count is replaced by the database count when the data is persistent. Unlike
      // delete, this method does not call notifyUncommittedUpdates.
      rowsDeleted = deleteCacheByPIIDVTID(tomCache, piid, vtid);
      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccRequestInstanceB.deleteDbByPIIDVTID(tom, piid, vtid);
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));
      
      return rowsDeleted;
   }  // deleteByPIIDVTID

   static final int deleteCacheByPIID(TomInstanceCache<RequestInstanceB> tomCache,
                                      PIID piid)
   {
      // Same two-pass approach as deleteCacheByPIIDVTID, matching on PIID only.
      List<RequestInstanceBPrimKey> resultPks = new java.util.ArrayList<RequestInstanceBPrimKey>();
      RequestInstanceB tomObj;
      int size = tomCache.size();
      for (int i = 0; i < size; ++i)
      {
         tomObj = tomCache.get(i);
         if (tomObj.getPIID().equals(piid))
         {
            resultPks.add(tomObj._pk);
         }
      }
      size = resultPks.size();
      for (int i = 0; i < size; ++i)
      {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }  // deleteCacheByPIID

   static final int deleteByPIID(Tom tom,
                                 PIID piid,
                                 TomInstanceCache<RequestInstanceB> tomCache,
                                 boolean isPersistent)
   {
      Assert.precondition(piid != null, "parameter(s) must not be null! ");
      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(piid));

      int rowsDeleted = 0;
      // The cache is cleared before the database. For non-persistent data the cache count is the
      // result.
      rowsDeleted = deleteCacheByPIID(tomCache, piid);
      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccRequestInstanceB.deleteDbByPIID(tom, piid);
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));
      
      return rowsDeleted;
   }  // deleteByPIID

   /***********************************************************************
    * <p>
    * Methods used by TomInstanceBase for insert into and update of the
    * database. They delegate to DbAccRequestInstanceB.
    * </p>
    *
    ***********************************************************************/

   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
   {
      return DbAccRequestInstanceB.newInsertStatement(dbCtx);
   }

   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      // Both arguments are asserted non-null before the parameters are bound.
      Assert.assertion(
            ((tom != null) && (pstmt != null)),
            "tom != null && pstmt != null");

      DbAccRequestInstanceB.setParametersForInsertStmt(tom, this, pstmt);
   }

   final void insertDb(DatabaseContext dbCtx) throws SQLException
   {
      // run insert
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      // The statement is bound and executed before the context is notified. On Oracle systems
      // without batch update support, LOB columns are written in a second step, after the row
      // exists.
      DbAccRequestInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      
      // execute lob updates in oracle database if batch update not supported
      if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
         updateLobs4Oracle(dbCtx);
   }

   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
   {
      return DbAccRequestInstanceB.newUpdateStatement(tom);
   }

   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      DbAccRequestInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
   }

   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
   {
      // Passes the key and the version id held in memory, so the database access layer can compare
      // them with the stored row.
      return DbAccRequestInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }
   
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
   {
      // Valid only on Oracle; the assertion enforces the same condition insertDb checks before
      // calling.
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccRequestInstanceB.updateLobs4Oracle(dbCtx, this);
   }
   /***********************************************************************
    * <p>
    * Getter methods
    * </p>
    *
    ***********************************************************************/
   
   public RIID getRIID()
   {
      return _pk._idRIID;
   }

   public PIID getPIID()
   {
      return _idPIID;
   }

   public VTID getVTID()
   {
      return _idVTID;
   }

   public ATID getATID()
   {
      return _idATID;
   }

   public EHIID getEHIID()
   {
      return _idEHIID;
   }

   public TKIID getTKIID()
   {
      return _idTKIID;
   }

   public FEIID getFEIID()
   {
      return _idFEIID;
   }

   public boolean getInstantiating()
   {
      return _bInstantiating;
   }

   /**
    * Also used as the initial value of _bInstantiating.
    */
   public static boolean getInstantiatingDefault()
   {
    return false;  
   }

   public Serializable getReplyContext()
   {
    // The object form is rebuilt from the byte array on demand. Whatever deserializedObject
    // returns is stored back, so later calls reuse it.
    _objReplyContext =
          (Serializable)TomObjectBase.deserializedObject(_objReplyContext,
                                                         _objReplyContextByArr);
    return _objReplyContext;
   }

   short getVersionId()
   {
      return _sVersionId;
   }

   /***********************************************************************
    * <p>
    * Setter methods
    * </p>
    *
    ***********************************************************************/
   public final void setPIID(PIID piid)
   {
      // PIID, VTID and ATID are mandatory fields 0, 1 and 2. They reject null with
      // TomFieldNullException naming the class and field, and they record the write through
      // writeAccessMandatoryField.
      if (piid == null)
      {
         throw new TomFieldNullException(getClassName() + ".PIID");
      }
      writeAccessMandatoryField(0);
      _idPIID = piid;
   }

   public final void setVTID(VTID vtid)
   {
      if (vtid == null)
      {
         throw new TomFieldNullException(getClassName() + ".VTID");
      }
      writeAccessMandatoryField(1);
      _idVTID = vtid;
   }

   public final void setATID(ATID atid)
   {
      if (atid == null)
      {
         throw new TomFieldNullException(getClassName() + ".ATID");
      }
      writeAccessMandatoryField(2);
      _idATID = atid;
   }

   public final void setEHIID(EHIID ehiid)
   {
      // Optional references accept null and need only a plain write access.
      writeAccess();
      _idEHIID = ehiid;
   }

   public final void setTKIID(TKIID tkiid)
   {
      writeAccess();
      _idTKIID = tkiid;
   }

   public final void setFEIID(FEIID feiid)
   {
      writeAccess();
      _idFEIID = feiid;
   }

   public final void setInstantiating(boolean instantiating)
   {
    writeAccess();
    _bInstantiating = instantiating;
   }

   public final void setReplyContext(Serializable replyContext)
   {
    writeAccess();
    // The byte array is cleared so that a serialized form of an older value is not kept.
    // Serialization is deferred.
    _objReplyContext = replyContext;
    _objReplyContextByArr = null;    
   }

   /**
    * Sets the reply context and serializes it to the byte array immediately.
    * 
    * @param replyContext
    */
   public final void setReplyContextSerialized(Serializable replyContext)
   {
    writeAccess();
    _objReplyContext = replyContext;
    // The old byte array is cleared first, so serializedObject receives null as the existing array
    // and builds a fresh one from the new value.
    _objReplyContextByArr = null; 
    _objReplyContextByArr = TomObjectBase.serializedObject(_objReplyContext,
                                                           _objReplyContextByArr,
                                                           true);   
   }

   final void setVersionId(short versionId)
   {
      writeAccess();
      _sVersionId = versionId;
   }

   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }
   
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
      return new SecondaryKey[0];
   }
   
   /**
    * The flags choose which form of the reply context is dropped before the object enters the
    * inter-transaction cache.
    */
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
   {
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

   private final void resetByteArray()
   {
      // The bytes are dropped only when the object form exists, so the reply context can still be
      // reproduced.
      if (_objReplyContext != null)
      {
        _objReplyContextByArr = null; 
      }
   }
   private final void resetSerializable()
   {
      // The object form is dropped unconditionally. The byte array remains, and getReplyContext
      // deserializes it again when needed.
      _objReplyContext = null;
   }

   /**
    * Returns true when there is no object form. Otherwise it serializes the current object and
    * compares the result with the stored bytes, so false means the object no longer matches its
    * byte array, or the bytes are absent.
    */
   final boolean compareSerializable()
   {
      boolean compareResult = true;
      byte[] b = null;
      

       // compareResult is always true at this point, so only the null check decides.
       if (compareResult && _objReplyContext != null) {
        b = TomObjectBase.serializedObject(_objReplyContext, 
                                           null,
                                           true);
        compareResult = Arrays.equals(b, _objReplyContextByArr);
      }

      return compareResult;
   }

   private final void resetCachedRelations()
   {
   }
   
   final boolean isTemplate()
   {
      return false;
   }

   /**
    * t must be a RequestInstanceB, or the cast fails. The key is not copied here; the copy
    * constructor handles it.
    */
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);
      RequestInstanceB o = (RequestInstanceB) t;

      _idPIID = o._idPIID;
      _idVTID = o._idVTID;
      _idATID = o._idATID;
      _idEHIID = o._idEHIID;
      _idTKIID = o._idTKIID;
      _idFEIID = o._idFEIID;
      _bInstantiating = o._bInstantiating;
      _objReplyContext = o._objReplyContext;
      _objReplyContextByArr = o._objReplyContextByArr;
      _sVersionId = o._sVersionId;
   }

   private static final long serialVersionUID = 1L;
   /**
    * This array of Strings contains the column names of the
    * attributes of the TOM Object.
    */
   final static String[] aStrColumnNames = new String[]
                                            {
         "PIID", "VTID", "ATID", "EHIID", "TKIID", "FEIID",
         "instantiating", "replyContext", "versionId" };

   /**
    * Holds the RIID; getRIID reads it from here.
    */
   RequestInstanceBPrimKey    _pk;
   
   PIID                       _idPIID;
   VTID                       _idVTID;
   ATID                       _idATID;
   EHIID                      _idEHIID;
   TKIID                      _idTKIID;
   FEIID                      _idFEIID;
   /**
    * Field initializers take effect before the constructor body runs, so new objects start with
    * instantiating false and version 0.
    */
   boolean                    _bInstantiating = getInstantiatingDefault();
   Serializable               _objReplyContext;
   byte[]                     _objReplyContextByArr;
   /**
    * Passed to verifyVersionAndLock when the row is checked and locked.
    */
   short                      _sVersionId = 0;
      /**
    * This method contains the name of the attributes of this
    * TOM object.
    * 
    * @return String[] names of the attributes
    */
   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   /**
    * This method contains the value of the attributes.
    * A null attribute is represented by the string "null".
    * 
    * @return String[] values of the attributes
    */
   public final String[] getColumnValues()
   {
      // The reply context is reported by its state, not its content. Example: a 120-byte array
      // gives "(ObjectType) Length: 120", and an object that is not yet serialized gives "(Object
      // not serialized)".
      String[] r;
      r = new String[9];
      r[0] = String.valueOf(_idPIID);
      r[1] = String.valueOf(_idVTID);
      r[2] = String.valueOf(_idATID);
      r[3] = String.valueOf(_idEHIID);
      r[4] = String.valueOf(_idTKIID);
      r[5] = String.valueOf(_idFEIID);
      r[6] = String.valueOf(_bInstantiating);
      if ((_objReplyContext == null) && (_objReplyContextByArr == null))
        r[7] = "null";
      else
        if (_objReplyContextByArr == null)
          r[7] = "(Object not serialized)";
        else
          r[7] = "(ObjectType) Length: " + _objReplyContextByArr.length;
      r[8] = String.valueOf(_sVersionId);
      return r;
   }

   final public String[] getPkColumnNames()
   {
      return _pk.getColumnNames();
   }

   final public String[] getPkColumnValues()
   {
      return _pk.getColumnValues();
   }
   
   protected final long getAllMandatoryFieldsSetMask()
   {
      // 7 is binary 111, covering the mandatory field indexes 0, 1 and 2 set by setPIID, setVTID
      // and setATID.
      return 7L;
   }
}
