package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.SerializerDeserializerCallback;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PartnerLinkInstanceB extends TomInstanceBase implements Serializable, SerializerDeserializerCallback {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  PartnerLinkInstanceB(PartnerLinkInstanceBPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  public PartnerLinkInstanceB(PartnerLinkInstanceB o) {
    super(o);
    _pk = new PartnerLinkInstanceBPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  public final static int getXLockOnDb(Tom tom, PIID piid, String name)
  {
    int updatedRows = 0;

    if (piid.isPersistent())
    {
      PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey(piid, name);
      try
      {
        updatedRows = DbAccPartnerLinkInstanceB.doDummyUpdate(tom, pk);
      }
      catch(SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  public static PartnerLinkInstanceB get(Tom tom, PIID piid, String name, boolean forUpdate)
  {
    Assert.precondition(piid != null && name != null, "(PIID != null) && (name != null)");

    return get(tom, piid, name, piid.isPersistent(), tom._instanceCaches._partnerLinkInstanceBCache, forUpdate);
  }

  /**
   * Get the requested instance from the passed cache or load it from the underlying database.
   */
  final static PartnerLinkInstanceB get(Tom tom,
                                       PIID piid, String name,
                                       boolean bPersistent,
                                       TomInstanceCache<PartnerLinkInstanceB> cache,
                                       boolean forUpdate)
  {
    PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey(piid, name);

    PartnerLinkInstanceB tomObject = cache.get(tom, pk, forUpdate);

    // A cached object is returned unless a locked read is requested for a persistent instance and
    // the cached copy was not itself read for update; in that case the row is read again so the
    // database lock is taken.
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      return tomObject;
    }

    if (bPersistent)
    {
      tomObject = new PartnerLinkInstanceB(pk, false, true);
      try
      {
        if (!DbAccPartnerLinkInstanceB.select(tom, pk, tomObject, forUpdate))
        {
          return null;
        }

        if (forUpdate)
        {
          tomObject.setForUpdate(true);  // tell the cache that this object was read "for Update"
        }

        // The freshly read object goes through addOrReplace and the returned instance is used, so
        // callers share the object the cache keeps for this key.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch(SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    else
    {
      // Non-persistent instances exist only in the cache, so a cache miss means the instance does
      // not exist.
      return null; // not found
    }
  }

  /**
   * Delete TomObject from cache (and underlying database, if isPersistent is true.)
   */
  final static int delete(Tom tom,
                          PIID piid, String name,
                          TomInstanceCache<PartnerLinkInstanceB> tomCache,
                          boolean isPersistent)
  {
    Assert.precondition(piid != null && name != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid) + ", " + String.valueOf(name));

    PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey(piid, name);

    PartnerLinkInstanceB tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null)
    {
      // rowsDeleted is 1 only when the cache really held and removed the entry; a database delete
      // below overwrites this count.
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // An object created in this transaction and not yet inserted has no row, so the database
      // delete is skipped.
      if (tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }

    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccPartnerLinkInstanceB.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // Only a delete that removed rows marks the transaction as holding uncommitted updates.
          tom.notifyUncommittedUpdates();
        }
      }
      catch(SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  /**
   * Read all objects with PIID piid from the specified cache.
   *
   * @return List of cached M_PARTNERLINKINSTANCEB objects
   */
  final static List<PartnerLinkInstanceB> selectCacheByPIID(TomInstanceCache<PartnerLinkInstanceB> tomCache,
                                                            PIID piid,
                                                            boolean forUpdate)
  {
    // The shared empty list is replaced by a new ArrayList only on the first match, so callers
    // must not add to a result that may be empty.
    List<PartnerLinkInstanceB> result = Collections.emptyList();

    int size = tomCache.size();

    for(int i=0; i<size; i++)
    {
      PartnerLinkInstanceB tomObj = tomCache.get(i);

      // For a locked read, persistent objects not read for update are skipped, since their cached
      // state was not taken under a lock; non-persistent objects always qualify.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
      {
        continue;
      }

      if (tomObj.getPIID().equals(piid))
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);  // tell the cache that this object was read "for Update"
        }

        if (result.isEmpty())
        {
          result = new ArrayList<PartnerLinkInstanceB>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  /**
   * Read all objects with PIID piid from the underlying database.
   *
   * @return List of cached M_PARTNERLINKINSTANCEB objects
   */
  final static List<PartnerLinkInstanceB> selectDbByPIID(Tom tom,
                                                       PIID piid,
                                                       TomInstanceCache<PartnerLinkInstanceB> cache,
                                                       boolean forUpdate)
  {
    // The result stays the immutable empty list when nothing is fetched.
    List<PartnerLinkInstanceB> result = Collections.emptyList();
    PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey();
    // One holder object is reused for every fetched row; each row is copied into a new instance
    // before caching, so the holder itself never enters the cache.
    PartnerLinkInstanceB tomObject = new PartnerLinkInstanceB(pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPartnerLinkInstanceB.openFetchByPIID(tom, piid, forUpdate);

      while(DbAccPartnerLinkInstanceB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        PartnerLinkInstanceB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // If an object was found in the cache and forUpdate==true, then the object in the cache
        // is only used if it was already read "for Update" before; otherwise it is ignored
        // and a new instance is created from the fetched row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          cachedObject = null;
        }

        if (cachedObject == null)
        {
          cachedObject = new PartnerLinkInstanceB(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);  // tell the cache that this object was read "for Update"
          }
          // addOrReplace may return an instance other than the one passed, and the returned one is
          // what goes into the result.
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
        {
          result = new ArrayList<PartnerLinkInstanceB>();
        }
        result.add(cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The fetch cursor is closed on every path, including when an SQLException is turned into a
      // TomSQLException.
      if (jr != null)
      {
        jr.close();
      }
    }

    return result;
  }

  /**
   * Delete all objects with PIID piid from the specified cache.
   *
   * @return nr. of objects deleted
   */
  final static int deleteCacheByPIID(TomInstanceCache<PartnerLinkInstanceB> tomCache,
                                        PIID piid)
 {
    List<PartnerLinkInstanceBPrimKey> resultPks = new ArrayList<PartnerLinkInstanceBPrimKey>();

    int size = tomCache.size();
    for(int i=0; i<size; i++)
    {
      PartnerLinkInstanceB tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(piid))
      {
        // Keys are collected first and deleted in a second loop because deleting while walking the
        // index would shift the positions being read.
        resultPks.add(tomObj._pk);
      }
    }

    // actually delete them, but not in previous loop, to prevent ConcurrentModifiactionException
    size = resultPks.size();

    for(int i=0; i<size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }

    return size;
  }

  /**
   * Delete all objects with PIID piid from cache and from underlying database.
   *
   * @return nr. of objects deleted
   */
  final static int deleteByPIID(Tom tom,
                                   PIID piid,
                                   TomInstanceCache<PartnerLinkInstanceB> tomCache,
                                   boolean isPersistent)
  {
    Assert.precondition(piid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));

    int rowsDeleted = 0;

    // The cache is always cleared; for persistent instances the returned count is then replaced by
    // the database row count, not added to it.
    rowsDeleted = deleteCacheByPIID(tomCache, piid);

    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccPartnerLinkInstanceB.deleteDbByPIID(tom, piid);
      }
      catch(SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  /////////////////////////////////////////////////////////////////////////////
  final static String aStrColumnNames[] = {
    "endpointReference", "serviceDefinition", "versionId"
  };

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Values for tracing: LOB columns show only null, an unserialized marker, or the byte length,
   * never their content.
   */
  public final String[] getColumnValues()
  {
    String r[] = new String[3];

    if(_objEndpointReference == null && _objEndpointReferenceByArr == null)
    {
      r[0] = "null";
    }
    else if(_objEndpointReferenceByArr == null)
    {
      r[0]= "(Object not serialized)";
    }
    else
    {
      r[0] = "(ObjectType) Length: " + _objEndpointReferenceByArr.length;
    }

    if(_objServiceDefinition == null && _objServiceDefinitionByArr == null)
    {
      r[1] = "null";
    }
    else if(_objServiceDefinitionByArr == null)
    {
      r[1]= "(Object not serialized)";
    }
    else
    {
      r[1] = "(ObjectType) Length: " + _objServiceDefinitionByArr.length;
    }

    r[2]=String.valueOf(_sVersionId);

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

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccPartnerLinkInstanceB.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccPartnerLinkInstanceB.setParametersForInsertStmt(tom, this, pstmt);
  }

  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccPartnerLinkInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    // On Oracle without batch update support the LOB columns are written by a separate update
    // after the insert.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      // Special Oracle handling for LOBs (BLOD/CLOB/XML)
      //    ==> Populate the LOBs after insert with an additional update statement
      updateLobs4Oracle(dbCtx);
    }
  }

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccPartnerLinkInstanceB.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccPartnerLinkInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Verify that we can update the row without loss of update.
   *
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    // Checks the stored version against this object's version to detect a concurrent update before
    // writing.
    return DbAccPartnerLinkInstanceB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  /////////////////////////////////////////////////////////////////////////////

  // Special Oracle handling for LOBs (BLOD/CLOB/XML) ==> Populate the LOBs after insert with an additional update statement
  // (only used for Oracle and if JDBC driver does not support sending multiple rows...)
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccPartnerLinkInstanceB.updateLobs4Oracle(dbCtx, this);
  }


  public final ProcessInstanceB getProcessInstance(Tom tom, boolean isForUpdate)
  {
    if (_pk._idPIID == null)
    {
      return null; // not mandatory
    }
    else
    {
      return tom.getProcessInstanceB(_pk._idPIID, isForUpdate);
    }
  }



  public PIID getPIID() { return _pk._idPIID; }

  /**
   * The name of the partnerlink.
   */
  public String getName() { return _pk._strName; }

  /**
   * The endpoint reference of the partner which is adressed by the
   * partnerlink
   */

  public Serializable getEndpointReference() {
    // Deserializes lazily from the byte array on first access and keeps the result, so later calls
    // return the same object.
    _objEndpointReference = (Serializable)TomObjectBase.deserializedObject(this, _objEndpointReference, _objEndpointReferenceByArr);
    return _objEndpointReference;
  }


  /**
   * Contains the ParntnerLinkDescription.
   */

  public Serializable getServiceDefinition() {
    _objServiceDefinition = (Serializable)TomObjectBase.deserializedObject(this, _objServiceDefinition, _objServiceDefinitionByArr);
    return _objServiceDefinition;
  }




  short getVersionId() { return _sVersionId; } // version id for optimistic locking.


  /**
   * The endpoint reference of the partner which is adressed by the
   * partnerlink
   */
  public final void setEndpointReference(Serializable endpointReference) {
    writeAccess();
    _objEndpointReference = endpointReference;
    // Clearing the byte array marks the serialized form as stale so it is rebuilt from the object
    // when needed.
    _objEndpointReferenceByArr  = null;
  }

  /**
   * The endpoint reference of the partner which is adressed by the
   * partnerlink
   */
  public final void setEndpointReferenceSerialized(Serializable endpointReference) {
    writeAccess();
    _objEndpointReference = endpointReference;
    _objEndpointReferenceByArr  = null;
    // Serializes at once, so the byte array matches the object set here.
    _objEndpointReferenceByArr = TomObjectBase.serializedObject(this, _objEndpointReference, _objEndpointReferenceByArr, true); // write through
  }



  /**
   * Contains the ParntnerLinkDescription.
   */

  public final void setServiceDefinition(Serializable serviceDefinition) {
    writeAccess();
    _objServiceDefinition = serviceDefinition;
    _objServiceDefinitionByArr  = null;
  }

  /**
   * Contains the ParntnerLinkDescription.
   */

  public final void setServiceDefinitionSerialized(Serializable serviceDefinition) {
    writeAccess();
    _objServiceDefinition = serviceDefinition;
    _objServiceDefinitionByArr  = null;
    // Serializes at once, so the byte array matches the object set here.
    _objServiceDefinitionByArr = TomObjectBase.serializedObject(this, _objServiceDefinition, _objServiceDefinitionByArr, true); // write through
  }




  final void setVersionId(short versionId) {
    writeAccess();
    _sVersionId = versionId;
  }

  /////////////////////////////////////////////////////////////////////////////
  // TOM specific operations

  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return new SecondaryKey[0]; // no unique sec index's were defined for this TOM
  }

  /**
   * Before the object enters the cache shared between transactions, either form of each LOB value
   * can be dropped; the other form is kept for rebuilding it.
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

  /**
   * reset the byte array, which holds the serialized value.
   */
  private final void resetByteArray()
  {
    // The byte array is dropped only when the object form exists, so the value can still be
    // rebuilt.
    if (_objEndpointReference != null) {
      _objEndpointReferenceByArr = null; // optional
    }

    if (_objServiceDefinition != null) {
      _objServiceDefinitionByArr = null; // optional
    }

  }

  /**
   * reset the serializable object.
   */
  private final void resetSerializable()
  {
    // Drops both object forms; if their byte arrays were also cleared the values cannot be
    // restored, so callers should not reset both for the same field.
    _objEndpointReference          = null; // optional
    _objServiceDefinition          = null; // optional
  }

  /**
   * Serialize the filled serializable columns and compare them with the byte arrays.
   */
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte b[] = null;

    // Each field is serialized into a local array so the stored bytes stay unchanged; the first
    // mismatch ends the checks.
    if(compareResult && _objEndpointReference != null) {
      // Serialization needs the class loader set through setClassLoader.
      Assert.assertion(_classloader != null, "_classloader != null");
      b = TomObjectBase.serializedObject(_classloader, _objEndpointReference, null, true); // serialize undirty, i.e. onto a local var
      compareResult = Arrays.equals(b, _objEndpointReferenceByArr);
    }

    if(compareResult && _objServiceDefinition != null) {
      Assert.assertion(_classloader != null, "_classloader != null");
      b = TomObjectBase.serializedObject(_classloader, _objServiceDefinition, null, true); // serialize undirty, i.e. onto a local var
      compareResult = Arrays.equals(b, _objServiceDefinitionByArr);
    }

    return compareResult;
  }

  public ClassLoader getClassLoader() {
    // The loader is transient, so it is null after deserialization until set again.
    return _classloader; // might be null
  }

  public void setClassLoader(ClassLoader classloader) {
    _classloader = classloader;
  }



  private final void resetCachedRelations()
  {
  }

  final boolean isTemplate()
  {
    return false; // concrete table...
  }

  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);

    PartnerLinkInstanceB o = (PartnerLinkInstanceB)t;


    _objEndpointReference = o._objEndpointReference;
    _objEndpointReferenceByArr = o._objEndpointReferenceByArr;
    _objServiceDefinition = o._objServiceDefinition;
    _objServiceDefinitionByArr = o._objServiceDefinitionByArr;
    _sVersionId = o._sVersionId;
  }

  protected final long getAllMandatoryFieldsSetMask()
  {
    return ( 0L );
  }

  PartnerLinkInstanceBPrimKey _pk;



  private static final long serialVersionUID = 1L;



  Serializable _objEndpointReference;


  byte _objEndpointReferenceByArr[];


  Serializable _objServiceDefinition;


  byte _objServiceDefinitionByArr[];



  short _sVersionId = 0;


  private transient ClassLoader _classloader = null;
}
