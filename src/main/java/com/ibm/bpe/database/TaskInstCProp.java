/*
 * Represents one named custom property of a task instance (the key is a task instance ID plus a
 * property name) and keeps it consistent between the per-transaction instance cache and the
 * database. Reads check the cache first and fall back to a database fetch, adding each fetched row
 * to the cache. Deletes remove cache entries first and then, for persistent instances, the
 * database rows. SQL and column mapping are delegated to DbAccTaskInstCProp. The data value is
 * held as a Serializable object, its serialized byte array, or both, and getters and setters move
 * between the two forms lazily.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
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

public class TaskInstCProp extends TomInstanceBase implements Serializable
{

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /** 
    * Constructor for use with primary key.
    * Called in get().
    */
   TaskInstCProp(
      TaskInstCPropPrimKey pk, 
      boolean isNewCreated,
      boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
    
      _pk = pk;
   }

   /**
    * Copy constructor.
    * Called in selectDbByTKIID().
    */
   public TaskInstCProp(TaskInstCProp o)
   {
      super(o);
    
      // The key is copied because selectDbByTKIID passes a scratch object whose key is overwritten
      // by each fetched row.
      _pk = new TaskInstCPropPrimKey(o._pk);
      copyDataMember(o);
   }

   public boolean isReferencedByPredefinedQueryTable()
   {
      return true;
   }
   
   /**
    * Opens one cursor over all rows of the task instance and reuses a single scratch object that
    * each fetch overwrites. For each row, an existing cache entry is used unless an update lock is
    * wanted and that entry was not read for update. In that case, or on a cache miss, a copy of
    * the scratch object is added to the cache. Returns an immutable empty list when no rows match.
    */
   static final List<TaskInstCProp> selectDbByTKIID (
      Tom tom, 
      TKIID TKIID,
      TomInstanceCache<TaskInstCProp> cache,
      boolean forUpdate)
   {
      List<TaskInstCProp> result = Collections.emptyList();
      TaskInstCProp tomObject = null;
      TaskInstCPropPrimKey pk = null;

      pk = new TaskInstCPropPrimKey();
      tomObject = new TaskInstCProp(pk, false, true);

      JdbcResource jr = null;
      try
      {
         jr = DbAccTaskInstCProp.openFetchByTKIID(tom, TKIID, forUpdate);
         while (DbAccTaskInstCProp.fetch(tom.getDbSystem(), jr, tomObject))
         {
            TaskInstCProp cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

            // check forUpdate
            if(cachedObject != null)
            {
               if (forUpdate && !cachedObject.isForUpdate())
               {
                  // Dropping a cached entry that was read without a lock makes the row be cached
                  // again from the locked fetch instead.
                  cachedObject = null;
               }
            }

            if (cachedObject == null)
            {
               // Copying is required because the next fetch overwrites tomObject; caching the
               // scratch object itself would leave every result pointing at the last row.
               cachedObject = new TaskInstCProp(tomObject);
               if(forUpdate)
               {
                  cachedObject.setForUpdate(true);
               }
               // The object returned by the cache, not the new copy, is the one used from here on.
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            if (result.isEmpty())
            {
               // OPTIMIZATION: Don't allocate list unecessarily.
               result = new ArrayList<TaskInstCProp>();
            }
            result.add(cachedObject);
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally
      {
         // The cursor is closed on success, on SQLException and on any other exception alike.
         if (jr != null)
         {
            jr.close();
         }
      }

      return result;
   }

   /**
    * Scans only the cache and does no database access. When forUpdate is set, persistent entries
    * not already read for update are skipped, while transient entries still qualify. Each match is
    * then marked for update, so the call changes cache state as well as reading it.
    */
   static final List<TaskInstCProp> selectCacheByTKIID (
      TomInstanceCache<TaskInstCProp> tomCache,
      TKIID TKIID,
      boolean forUpdate)
   {
      List<TaskInstCProp> result = Collections.emptyList();
      for(int i = 0, size = tomCache.size(); i < size; i++)
      {
         TaskInstCProp tomObj = tomCache.get(i);
         if (tomObj.isPersistent() && forUpdate)
         {
            if (!tomObj.isForUpdate())
            {
               continue;
            }
         }
         if (tomObj.getTKIID().equals(TKIID))
         {
            if (forUpdate)
            {
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
               // OPTIMIZATION: Don't allocate list unecessarily.
               result = new ArrayList<TaskInstCProp>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }

   /**
    * Returns 1 when only the cache entry was removed and the row is not deleted in the database.
    * Otherwise it returns the database delete count, which replaces the cache count, so 0 is
    * possible even after a cache hit.
    */
   static final int delete(Tom tom, TKIID TKIID, String name, TomInstanceCache<TaskInstCProp> tomCache, boolean isPersistent)
   {

      Assert.precondition( (TKIID != null) && (name != null), "parameter(s) must not be null!");

      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(TKIID) + ", " + String.valueOf(name));
      }

      TaskInstCPropPrimKey pk = new TaskInstCPropPrimKey(TKIID, name);
      TaskInstCProp tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
         {
            rowsDeleted = 1;
         }
         // a newly created instance has not been written to the database yet
         if (tomObject.isNewCreated())
         {
            doDeleteInDb = false;
         }
      }

      if (doDeleteInDb && isPersistent)
      {
         try
         {
            rowsDeleted = DbAccTaskInstCProp.delete(tom, pk);
            if (rowsDeleted > 0)
            {
               // Only an actual row removal is reported to tom as a pending change.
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
         TraceLog.exit(String.valueOf(rowsDeleted));
      }

      return rowsDeleted;
   }

   /**
    * Collects matching keys in a first pass and removes them in a second, so no removal happens
    * during the index scan whose size was fixed before the loop. Returns the number of cache
    * entries removed.
    */
   static final int deleteCacheByTKIID(TomInstanceCache<TaskInstCProp> tomCache, TKIID TKIID)
   {
      List<TaskInstCPropPrimKey> resultPks = new ArrayList<TaskInstCPropPrimKey>();
      for(int i = 0, size = tomCache.size(); i < size; i++)
      {
         TaskInstCProp tomObj = tomCache.get(i);
         if (tomObj.getTKIID().equals(TKIID))
         {
            resultPks.add(tomObj._pk);
         }
      }
      for(int i = 0, size = resultPks.size(); i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      return resultPks.size();
   }

   static final int deleteByTKIID(Tom tom, TKIID TKIID, TomInstanceCache<TaskInstCProp> tomCache, boolean isPersistent)
   {

      Assert.precondition(TKIID != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(TKIID));
      }

      // For persistent instances the result is overwritten by the database row count. Transient
      // instances return the number of cache entries removed.
      int rowsDeleted = 0;
      rowsDeleted = deleteCacheByTKIID(tomCache, TKIID);
      
      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccTaskInstCProp.deleteDbByTKIID(tom, TKIID);
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }

      return rowsDeleted;
   }

   /**
    * Same two-pass cache removal as deleteCacheByTKIID, but matches on the containment context ID
    * instead of the task instance ID.
    */
   static final int deleteCacheByContainmentContextID(TomInstanceCache<TaskInstCProp> tomCache, OID containmentContextID)
   {
      List<TaskInstCPropPrimKey> resultPks = new ArrayList<TaskInstCPropPrimKey>();
      for(int i = 0, size = tomCache.size(); i < size; i++)
      {
         TaskInstCProp tomObj = tomCache.get(i);
         if (tomObj.getContainmentContextID().equals(containmentContextID))
         {
            resultPks.add(tomObj._pk);
         }
      }
      for(int i = 0, size = resultPks.size(); i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      return resultPks.size();
   }

   static final int deleteByContainmentContextID(Tom tom, OID containmentContextID, TomInstanceCache<TaskInstCProp> tomCache, boolean isPersistent)
   {

      Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(containmentContextID));
      }

      int rowsDeleted = 0;
      rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
      
      if (isPersistent)
      {
         try
         {
            rowsDeleted = DbAccTaskInstCProp.deleteDbByContainmentContextID(tom, containmentContextID);
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }

      return rowsDeleted;
   }

   /**
    * Runs an update that changes no values so the database takes an exclusive lock on the row. For
    * a transient tkiid nothing is executed and 0 is returned. A return of 0 for a persistent tkiid
    * means no row matched.
    */
   public static final int getXLockOnDb(Tom tom, TKIID tkiid, String name)
   {
      int updatedRows = 0;

      if (tkiid.isPersistent())
      {
         TaskInstCPropPrimKey pk = new TaskInstCPropPrimKey(tkiid, name);

         try
         {
            // just do an update without setting any values in order to get an X-lock:
            updatedRows = DbAccTaskInstCProp.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   public static TaskInstCProp get(Tom tom, TKIID TKIID, String name, boolean forUpdate)
   {
      Assert.precondition( (TKIID != null) && (name != null), "(TKIID != null) && (name != null)");

      // Persistence is taken from the TKIID itself, and the transaction's own cache for this type
      // is used.
      return get(tom, TKIID, name, TKIID.isPersistent(), tom._instanceCaches._taskInstCPropCache, forUpdate);
   }

   /**
    * A cache hit is returned directly for transient instances, or when no lock is needed, or when
    * the entry was already read for update. Otherwise a persistent instance is selected again from
    * the database, with a lock if requested, and replaces the cache entry. The method returns null
    * when no row exists, and also on a cache miss for a transient instance.
    */
   final static TaskInstCProp get(Tom tom, TKIID TKIID, String name, boolean bPersistent, TomInstanceCache<TaskInstCProp> cache, boolean forUpdate)
   {
      TaskInstCPropPrimKey pk = new TaskInstCPropPrimKey(TKIID, name);
      TaskInstCProp tomObject = cache.get(tom, pk, forUpdate);

      if (tomObject != null)
      {
         if (!bPersistent)
         {
            return tomObject;
         }
         if (!forUpdate || tomObject.isForUpdate())
         {
            return tomObject;
         }
      }

      if (bPersistent)
      {
         tomObject = new TaskInstCProp(pk, false, true);
         try
         {
            // Select the object from the database
            if (!DbAccTaskInstCProp.select( tom, pk, tomObject, forUpdate))
            {
               return null;
            }
            // The flag is set before caching so that later forUpdate lookups accept this entry
            // without selecting it again.
            if(forUpdate) tomObject.setForUpdate(true);

            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      return tomObject;
   }

   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
   {
      return DbAccTaskInstCProp.newInsertStatement(dbCtx);
   }

   final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
     Assert.assertion(tom != null && pstmt != null ,"tom != null && pstmt != null");
     DbAccTaskInstCProp.setParametersForInsertStmt(tom, this, pstmt);
   }

   /**
    * The insert runs first and is reported to dbCtx as an uncommitted change. LOB columns are
    * written afterwards, only on Oracle systems without batch update support.
    */
   final void insertDb(DatabaseContext dbCtx) throws SQLException
   {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccTaskInstCProp.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);

      dbCtx.notifyUncommittedUpdates();
      if (dbCtx.getDbSystem().isOracle() && (!dbCtx.getDbSystem().supportsBatchUpdates()))
      {
         updateLobs4Oracle(dbCtx);
      }
   }

   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
   {
      return DbAccTaskInstCProp.newUpdateStatement(tom);
   }

   final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
   {
      DbAccTaskInstCProp.setParametersForUpdateStmt(tom, this, pstmt);
   }

   /**
    * Passes the in-memory version ID so the data-access layer can compare it with the stored row
    * while locking it.
    */
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
   {
      return DbAccTaskInstCProp.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }

   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
   {
      Assert.assertion(dbCtx.getDbSystem().isOracle(),"dbCtx.getDbSystem().isOracle()");
      DbAccTaskInstCProp.updateLobs4Oracle(dbCtx, this);
   }

   public TKIID getTKIID() 
   {
      return _pk._idTKIID;
   }
  
   public String getName() 
   {
      return _pk._strName;
   }
  
   public OID getContainmentContextID() 
   {
      return _idContainmentContextID;
   }
  
   public String getDataType() 
   {
      return _strDataType;
   }
  
   public String getStringValue() 
   {
      return _strStringValue;
   }
  
   /**
    * Lazily deserializes from the byte array and keeps the result in _objData, so later calls
    * reuse the same object.
    */
   public Serializable getData() 
   {
    _objData = (Serializable)(TomObjectBase.deserializedObject(_objData, _objDataByArr));
    return _objData;
   }
  
   short getVersionId() 
   {
      return _sVersionId;
   }


   final public void setContainmentContextID(OID containmentContextID) 
   {
      if (containmentContextID == null)
      {
         throw new TomFieldNullException(getClassName() + ".containmentContextID");
      }
      // Marks mandatory field 0 as set. getAllMandatoryFieldsSetMask returns 1L, which is bit 0,
      // so this is the only mandatory field.
      writeAccessMandatoryField(0);
    
    
      _idContainmentContextID = containmentContextID;
   }
  
   final public void setDataType(String dataType) throws InvalidLengthException 
   {
      writeAccess();
    
    
      // Null is allowed. For example, a 255-character value exceeds STRDATATYPE_LENGTH (254) and
      // throws with the arguments {value, 254, 255}.
      if (dataType != null && dataType.length() > STRDATATYPE_LENGTH)
      {
         throw new InvalidLengthException(new Object[] { dataType,
                                                         new Integer(STRDATATYPE_LENGTH),
                                                         new Integer(dataType.length()) });
      }
      _strDataType = dataType;
   }
  
   final public void setStringValue(String stringValue) throws InvalidLengthException 
   {
      writeAccess();
    
    
      // Same rule as setDataType: null passes, and anything longer than 254 characters is rejected
      // before the field changes.
      if (stringValue != null && stringValue.length() > STRSTRINGVALUE_LENGTH)
      {
         throw new InvalidLengthException(new Object[] { stringValue,
                                                         new Integer(STRSTRINGVALUE_LENGTH),
                                                         new Integer(stringValue.length()) });
      }
      _strStringValue = stringValue;
   }

   final public void setData(Serializable  data) 
   {
      writeAccess();
      _objData = data;
      // The old byte array is cleared so that a stale serialized form is never used in place of
      // the new object.
      _objDataByArr = null;
   }

   final public void setDataSerialized(Serializable  data) 
   {
      writeAccess();
      
      
      _objData = data;
      _objDataByArr = null;
      // Serializes at once, so both forms are set and agree after this call.
      _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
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
    * Called before the instance is shared beyond the transaction. Either form of the data can be
    * dropped to save memory, and cached relations are reset as well.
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

   private void resetByteArray()
   {
      // The bytes are dropped only when the object form exists, so the value is never left with
      // neither form.
      if(_objData != null)
      {
         _objDataByArr = null;
      }
   }

   private void resetSerializable()
   {
      _objData = null;
   }

   /**
    * Returns true when there is no object form. Otherwise it reserializes the object and compares
    * the result byte for byte with the stored array, which detects changes made inside the object
    * since it was last serialized.
    */
   final boolean compareSerializable()
   { 
      boolean compareResult = true;
      byte[] b = null;
      if (compareResult && _objData != null)
      {
         b = TomObjectBase.serializedObject(_objData, null, true);
         compareResult = Arrays.equals(b, _objDataByArr);
      }
      return compareResult;
   }

   private void resetCachedRelations()
   {
   }

   public final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   /**
    * The values are in the same order as aStrColumnNames. The data column is summarized rather
    * than printed; for example, a 40-byte serialized form shows as "(ObjectType) Length: 40".
    */
   public final String[] getColumnValues()
   {
      String[] r = new String[5];

      r[0] = String.valueOf(_idContainmentContextID);
      r[1] = String.valueOf(_strDataType);
      r[2] = String.valueOf(_strStringValue);
      if(_objData == null && _objDataByArr == null)
      {
         r[3] = "null";
      }
      else if(_objDataByArr == null)
      {
         r[3] = "(Object not serialized)";
      }
      else
      {
         r[3] = "(ObjectType) Length: " + _objDataByArr.length;
      }
      r[4] = String.valueOf(_sVersionId);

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

   protected final long getAllMandatoryFieldsSetMask()
   {
      return 1L;
   }

   final boolean isTemplate()
   {
      return false;
   }

   /**
    * The data object and byte array are assigned by reference, so the source and the copy share
    * the same instances.
    */
   final void copyDataMember(TomObjectBase t)
   {
      super.copyDataMember(t);
    
      TaskInstCProp o = (TaskInstCProp)t;
    
      _idContainmentContextID = o._idContainmentContextID;
      _strDataType = o._strDataType;
      _strStringValue = o._strStringValue;
      _objData = o._objData;
      _objDataByArr = o._objDataByArr;
    
      _sVersionId = o._sVersionId;
    
   }
  
   private static final long serialVersionUID = 1L;
   /**
    * Column order must match the indexes used in getColumnValues.
    */
   static final String[] aStrColumnNames = new String[] {
      "containmentContextID",
      "dataType",
      "stringValue",
      "data",
      "versionId"
   };

   TaskInstCPropPrimKey _pk;
  
   OID _idContainmentContextID;

   String _strDataType;
   public static final int STRDATATYPE_LENGTH = 254;

   String _strStringValue;
   public static final int STRSTRINGVALUE_LENGTH = 254;

   Serializable   _objData;
   byte[]  _objDataByArr;


   /**
    * The version ID is compared against the database row in verifyVersionAndLock.
    */
   short _sVersionId = 0;

}
