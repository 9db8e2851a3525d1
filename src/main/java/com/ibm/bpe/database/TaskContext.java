/*
 * Holds one task context row, keyed by a task instance ID (TKIID), with a containment context OID,
 * a service context kept both as a live Serializable and as serialized bytes, and a version
 * number. Static lookups check the TomInstanceCache first and fall back to DbAccTaskContext SQL
 * calls, adding rows read from the database to the cache. Deletes clear matching cache entries and
 * then, for persistent keys, the database rows. Instance methods supply insert and update
 * statements, version checks and Oracle LOB updates, and every SQLException is rethrown as an
 * unchecked TomSQLException.
 */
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

public class TaskContext extends TomInstanceBase implements Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  // Unique Secondary Key Column Names: NONE
  // Logical Unique Secondary Key Column Names: NONE
  public final String[] getColumnValues()
  {
    // One entry per name in aStrColumnNames, in the same order. The service context is never
    // printed: it shows as "null" when both forms are absent, as not serialized when only the live
    // object exists, and otherwise by its byte length.
    String[] r = new String[3];
    r[0] = String.valueOf(_idContainmentContextID);
    if ((_objServiceContext == null) && (_objServiceContextByArr == null))
    {
      r[1] = "null";
    }
    else if (_objServiceContextByArr == null)
    {
      r[1] = "(Object not serialized)";
    }
    else
    {
      r[1] = "(ObjectType) Length: " + _objServiceContextByArr.length;
    }
    r[2] = String.valueOf(_sVersionId);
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
    // Only bit 0 is set, matching CONTAINMENTCONTEXTID_FIELD_NUM, so the containment context ID is
    // the single mandatory field that must be written before the object counts as complete.
    return ALL_MANDATORY_FIELDS_SET_MASK;
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

// constructor

  TaskContext(TaskContextPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    // The key is stored by reference, so the caller must not reuse or change it afterwards.
    _pk = pk;
  }

  // copy constructor
  public TaskContext( TaskContext o )
  {
    super( o );
    // The key gets its own copy, but copyDataMember copies references, so both objects share the
    // same service context object and byte array.
    _pk = new TaskContextPrimKey( o._pk );
    copyDataMember( o );
  }

  static final public int getXLockOnDb(Tom tom, TKIID tkiid)
  {
    int updatedRows = 0;
    // A transient ID has no row, so 0 is returned without touching the database.
    if (tkiid.isPersistent() == false)
    {
      return updatedRows;
    }
    TaskContextPrimKey pk = new TaskContextPrimKey(tkiid);
    try
    {
      // A dummy update takes an exclusive row lock without changing data; the result is the number
      // of rows touched, 0 when no row exists.
      updatedRows = DbAccTaskContext.doDummyUpdate(tom, pk);
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    return updatedRows;
  }

  // primary db select by primary key
  public static TaskContext get(Tom tom, TKIID tkiid, boolean forUpdate)
  {

    Assert.precondition(tkiid != null, "(TKIID != null)");

    // Persistence comes from the ID itself, and the transaction's own task context cache is used.
    return get(tom, tkiid, tkiid.isPersistent(), tom._instanceCaches._taskContextCache, forUpdate);
  }

  static final TaskContext get(Tom tom, TKIID tkiid, boolean bPersistent,
          TomInstanceCache<TaskContext> cache, boolean forUpdate)
  {
    TaskContextPrimKey pk = new TaskContextPrimKey(tkiid);

    TaskContext tomObject = cache.get(tom, pk, forUpdate);

    // accept object when: not persistent or not forUpdate of if forUpdate then there should be a lock
    if (tomObject != null
            && (!bPersistent || !forUpdate || (forUpdate && tomObject.isForUpdate())))
    {
      return tomObject;
    }
    if (bPersistent)
    {
      tomObject = new TaskContext(pk, false, true);
      try
      {
        if (!DbAccTaskContext.select(tom, pk, tomObject, forUpdate))
        {
          // No row in the database gives null rather than an exception.
          return null;
        }
        if (forUpdate)
        {
          tomObject.setForUpdate(true);
        }
        // The object that addOrReplace returns is the one handed back, not necessarily the one
        // just built.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);        
        return tomObject;
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    // object not found in cache and not persistent -> no further search required
    return null;
  }


  
  static final int delete(Tom tom, TKIID tkiid, TomInstanceCache<TaskContext> tomCache, boolean isPersistent)
  {
    Assert.precondition(tkiid != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(tkiid));
    }
    TaskContextPrimKey pk = new TaskContextPrimKey(tkiid);
    
    // The cache is searched without asking for a lock, because the entry is only being removed.
    TaskContext tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
      {
        // A cache hit counts as one row, but for persistent keys that count is replaced by the
        // database count below.
        rowsDeleted = 1;
      }
      // A newly created object has never been inserted, so issuing a DELETE for it is skipped.
      if (tomObject.isNewCreated())
      {
        // object is newly created -> it was therefore not persisted
        doDeleteInDb = false;
      }
    }
    
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccTaskContext.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // The transaction is told of pending changes only when the database actually lost a row.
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
    
  
  
  static final List<TaskContext> selectCacheByTKIID
     (TomInstanceCache<TaskContext> tomCache, TKIID tkiid, boolean forUpdate)
  {
    // The shared empty list is immutable, so a list is allocated only on the first match, and
    // callers must not add to an empty result.
    List<TaskContext> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
    TaskContext tomObj = tomCache.get(i);
      // Same acceptance rule as get: transient, read-only, or already locked objects match, and
      // only those with the given TKIID are returned.
      if (  (!tomObj.isPersistent() || !forUpdate || (forUpdate && tomObj.isForUpdate())) && tomObj.getTKIID().equals(tkiid))
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty())
        {
          result = new ArrayList<TaskContext>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  static final List<TaskContext> selectDbByTKIID
     (Tom tom, TKIID tkiid, TomInstanceCache<TaskContext> cache, boolean forUpdate)
  {
    List<TaskContext> result = Collections.emptyList();
    // One scratch object receives every fetched row in turn, so each row must be copied before it
    // is kept.
    TaskContextPrimKey pk = new TaskContextPrimKey();
    TaskContext tomObject = new TaskContext(pk, false, true);    
    JdbcResource jr = null;
    try
    {
      jr = DbAccTaskContext.openFetchByTKIID(tom, tkiid, forUpdate);
      while(DbAccTaskContext.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // object found in db, maybe there is one in the cache already, but then we will use it for read only
        // !object found in db is more actual than object found in cache
        TaskContext cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null)
        {
          // cache hit
          if (forUpdate && !cachedObject.isForUpdate())
          {
            // cache hit in uncritical code path: but not readonly!
            cachedObject = null;
          }
        }
        if (cachedObject == null)
        {
          // cache miss -> cache object found in db
          // clone db found object!
          cachedObject = new TaskContext(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
          result = new ArrayList<TaskContext>();
        }
        result.add( cachedObject  );
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        // The fetch cursor is closed even when a fetch throws.
        jr.close();
      }
    }
    return result;
  }
  
  static final int deleteCacheByContainmentContextID
     (TomInstanceCache<TaskContext> tomCache, OID containmentContextID)
  {
    // Keys are collected first and deleted in a second loop, so the index scan runs over an
    // unchanged cache.
    List<TaskContextPrimKey> resultPks = new ArrayList<TaskContextPrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
    TaskContext tomObj = tomCache.get(i);
      if ( tomObj.getContainmentContextID().equals(containmentContextID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    // The count is the number of cache entries removed.
    return size;
  }

  static final int deleteByContainmentContextID(Tom tom, OID containmentContextID,
  TomInstanceCache<TaskContext> tomCache, boolean isPersistent)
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
        // For persistent data the database row count replaces the cache count in the result.
        rowsDeleted = DbAccTaskContext.deleteDbByContainmentContextID(tom, containmentContextID);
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
    
    
  
  static final int deleteCacheByTKIID
     (TomInstanceCache<TaskContext> tomCache, TKIID tkiid)
  {
    // Same two-pass scheme as deleteCacheByContainmentContextID, matching on TKIID instead.
    List<TaskContextPrimKey> resultPks = new ArrayList<TaskContextPrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
    TaskContext tomObj = tomCache.get(i);
      if ( tomObj.getTKIID().equals(tkiid))
      {
        resultPks.add(tomObj._pk);
      }
    }
    
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  static final int deleteByTKIID(Tom tom, TKIID tkiid,
  TomInstanceCache<TaskContext> tomCache, boolean isPersistent)
  {
    Assert.precondition(tkiid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(tkiid));
    }
    
    int rowsDeleted = 0;
    
    rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);

    if (isPersistent)
    {
      try
      {
        // The database count replaces the cache count, as in deleteByContainmentContextID.
        rowsDeleted = DbAccTaskContext.deleteDbByTKIID(tom, tkiid);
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

  //********** INSERT **********
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
  throws SQLException
  {
    return DbAccTaskContext.newInsertStatement(dbCtx);
  }
  
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) 
  throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccTaskContext.setParametersForInsertStmt(tom, this, pstmt);
  }
  
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  { 
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    // Parameters come from this object's current fields, so every mandatory field must be set
    // first.
    DbAccTaskContext.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // On Oracle without batch update support the LOB column is written in a separate step after
    // the row exists.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      updateLobs4Oracle(dbCtx);
    }
  }
  
  //********** UPDATE **********
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccTaskContext.newUpdateStatement(tom);
  }
  
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) 
  throws SQLException
  {
    DbAccTaskContext.setParametersForUpdateStmt(tom, this, pstmt);
  }
  
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
  throws SQLException
  {
    // The version in memory is passed to the check, which reports whether the stored row still
    // matches it and can take a lock.
    return DbAccTaskContext.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccTaskContext.updateLobs4Oracle(dbCtx, this);
  }

  public TKIID getTKIID()
  {
    return _pk._idTKIID;
  }

  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  }

  public Serializable getServiceContext()
  {
    // Both forms go to deserializedObject and its result is kept, so later calls can reuse the
    // live object instead of the bytes.
    _objServiceContext = (Serializable)TomObjectBase.deserializedObject(_objServiceContext,
            _objServiceContextByArr);
    return _objServiceContext;
  }

  short getVersionId()
  {
    return _sVersionId;
  }

   
  public final void setContainmentContextID(OID containmentContextID)
  {
    // Null is rejected with the qualified field name, before the mandatory bit for field 0 is
    // marked as written.
    if (containmentContextID == null)
    {
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    }
    writeAccessMandatoryField(CONTAINMENTCONTEXTID_FIELD_NUM);
    _idContainmentContextID = containmentContextID;
  }
 
  
  public final void setServiceContext(Serializable serviceContext)
  {
    writeAccess();
    _objServiceContext = serviceContext;
    // The old bytes are discarded so they cannot stand for the new object.
    _objServiceContextByArr = null;
  }
 
  
  public final void setServiceContextSerialized(Serializable serviceContext)
  {
    writeAccess();
    _objServiceContext = serviceContext;
    // The bytes are cleared first so serializedObject starts from no previous buffer and builds
    // them from the new object.
    _objServiceContextByArr = null;
    _objServiceContextByArr = 
      TomObjectBase.serializedObject(_objServiceContext, _objServiceContextByArr, true);
  }
 
  

// internal version id
  
  final void setVersionId( short versionId )
  {
    writeAccess();
    _sVersionId = versionId;
  }

// primary key as object
  
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    SecondaryKey[] keys = new SecondaryKey[0];
    return keys;
  }
  
  // parameters control whether the serialized byte[] and the deserialized
  // _objServiceContext are reset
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
    // The bytes are dropped only when the live object exists and can rebuild them; otherwise they
    // are the only copy and are kept.
    if (_objServiceContext != null)
    {
      // serializable attributes forces we to reset the transient byte[]
      _objServiceContextByArr = null;    
    }
  }
  
  private final void resetSerializable()
  {
      _objServiceContext = null;    
  }
  
   final boolean compareSerializable()
  {
    // With no live object there is nothing to compare, so the result stays true.
    boolean compareResult = true;
    byte[] b = null;

      // serializable attributes?
      if (compareResult && _objServiceContext != null)
      {
        // The live object is serialized again and compared with the stored bytes, so changes made
        // to it after it was stored yield false. Example: set serialized, then a field of the
        // object changed, so the arrays differ.
        b = TomObjectBase.serializedObject(_objServiceContext, (byte[])null, true);
        compareResult = Arrays.equals(b, _objServiceContextByArr);
      }
    
    return compareResult;
  }

      
  private final void resetCachedRelations()
  {
  }

// Application Template Relationships ******************************************************  
  final boolean isTemplate()
  {
    return false;
  }
  
  final void copyDataMember( TomObjectBase t )
  {
    super.copyDataMember( t );
    // The cast fails with ClassCastException if t is not a TaskContext.
    TaskContext o = (TaskContext)t;
    _idContainmentContextID = o._idContainmentContextID;
    _objServiceContext = o._objServiceContext;
    _objServiceContextByArr = o._objServiceContextByArr;
    _sVersionId = o._sVersionId;
  }
  
  /**
   * Order must match the indices used in getColumnValues.
   */
  static final String[] aStrColumnNames = {
    "containmentContextID",
    "serviceContext",
    "versionId", 
   };

  private static final long serialVersionUID = 1L;

  final static long ALL_MANDATORY_FIELDS_SET_MASK = ((long)0x1);
  final static int CONTAINMENTCONTEXTID_FIELD_NUM = 0;


  /**
   * Its TKIID is the only way the object is found in the cache or the database.
   */
  TaskContextPrimKey _pk;
  
  OID _idContainmentContextID;
  Serializable _objServiceContext;
  /**
   * Serialized form of _objServiceContext; either form may be null while the other holds the
   * value.
   */
  byte[] _objServiceContextByArr; 

  /**
   * New objects start at version 0 until a value is set from the database or by setVersionId.
   */
  short _sVersionId = 0;


}
