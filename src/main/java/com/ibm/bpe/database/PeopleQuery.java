package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PQID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The persistent object representing a people query.
 */
public class PeopleQuery extends TomInstanceBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  public static final int TYPE_NONE = 0;
  public static final int TYPE_INLINE_PEOPLE_QUERY = 1;
  public static final int TYPE_GLOBAL_PEOPLE_QUERY = 2;
 

  PeopleQueryPrimKey _pk;

  // Package-visible Constructor
  PeopleQuery(final PeopleQueryPrimKey pk, final boolean isNewCreated, final boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  // Copy Constructor used by database driven TOM instance caches.
  public PeopleQuery(final PeopleQuery o)
  {
    super(o);
    _pk = new PeopleQueryPrimKey(o._pk);
    copyDataMember(o);
  }
  
  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  public static final int getXLockOnDb(final Tom tom,
                    PQID PQID)
  {
    int updatedRows = 0;
    if (PQID.isPersistent()) {
      PeopleQueryPrimKey pk = new PeopleQueryPrimKey(PQID);
      try {
        updatedRows = DbAccPeopleQuery.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }


  // Application visible Select by Primary Key method.
  public static PeopleQuery get(final Tom tom, final PQID PQID, final boolean forUpdate)
  {
    // Id must not be null id.
    Assert.precondition(PQID != null, "(PQID != null)");

    return get(tom,
               PQID,
               PQID.isPersistent(),
               tom._instanceCaches._peopleQueryCache,
               forUpdate);
  }

  // Package visible Select by Primary Key method.
  // Looks the object up in the cache first and, for persistent objects,
  // loads it from the database if needed.
  static final PeopleQuery get(final Tom tom,
                               final PQID PQID,
                               final boolean bPersistent,
                               final TomInstanceCache<PeopleQuery> cache,
                               final boolean forUpdate)
  {
    PeopleQueryPrimKey pk = new PeopleQueryPrimKey(PQID);
    // Try to lookup object in cache.
    PeopleQuery tomObject = cache.get(tom, pk, forUpdate);
    // A cached object is returned as is unless a persistent object is requested for update and the
    // cached copy is not held for update; in that case it is reloaded from the database with the
    // lock.
    if (tomObject != null &&
        (!bPersistent || !forUpdate || tomObject.isForUpdate())) {
      // Found it in cache.
      return tomObject;
    }

    if (bPersistent) {
      // Try to load/select it from database.
      tomObject = new PeopleQuery(pk, false, true);
      try {
        if (!DbAccPeopleQuery.select(tom, pk, tomObject, forUpdate)) {
          // Not in database, return null.
          return null;
        }

        // Found it in DB.
        if (forUpdate)
        {
          tomObject.setForUpdate(true);
        }
        // Add the new object (containing also pk) to cache.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return null;
  }

  // package visible methods for delete
  static final int delete(final Tom tom,
                          final PQID PQID,
                          final TomInstanceCache<PeopleQuery> tomCache,
                          final boolean isPersistent)
  {
    Assert.precondition(PQID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(PQID) );
    }

    PeopleQueryPrimKey pk = new PeopleQueryPrimKey(PQID);

    // delete from cache
    PeopleQuery tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    // The cache delete counts as one row. When the database delete runs, its count overwrites this
    // value instead of adding to it.
    if (tomObject != null) {
      // found it in cache
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }

      // a newly created record is not in the database yet,
      // so there is nothing to delete there.
      if (tomObject.isNewCreated()) {
        // Objects created in this transaction but never inserted exist only in the cache, so
        // deleting them in the database would remove nothing.
        doDeleteInDb = false;
      }
    }

    if (doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccPeopleQuery.delete(tom, pk);
        if (rowsDeleted > 0) {
          // Some data updates are still uncommitted, so at the end of local tx -> commit.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit( String.valueOf(rowsDeleted) );
    }
    return rowsDeleted;
  }

  // select from cache
  static final List<PeopleQuery> selectCacheByApplicationName(final TomInstanceCache<PeopleQuery> tomCache,
      final String applicationName, final boolean forUpdate)
  {
    Assert.assertion(applicationName != null, "applicationName != null");
    List<PeopleQuery> result = Collections.emptyList();
    PeopleQuery tomObj;
    int size = tomCache.size();

    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      // Skip persistent objects that are not held for update when for update is requested.
      if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate()) {
        continue;
      }
      if (tomObj.getApplicationName() != null) {
        if (tomObj.getApplicationName().equals(applicationName)) {
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }
          // The shared empty list is kept until the first match, so a call with no matches
          // allocates nothing. Callers must not add to a returned empty list.
          if (result.isEmpty()) {
            result = new ArrayList<PeopleQuery>();
          }
          result.add(tomObj);
        }
      }
    }
    return result;
  }
  
  static final List<PeopleQuery> selectDbByApplicationName(final Tom tom,
      final String applicationName, final TomInstanceCache<PeopleQuery> cache, final boolean forUpdate)
  {
    List<PeopleQuery> result = Collections.emptyList();
    PeopleQuery cachedObject;
    
    // One scratch object is reused for every fetched row. A copy is put into the cache, because
    // the next fetch overwrites the scratch object.
    PeopleQueryPrimKey pk = new PeopleQueryPrimKey();
    PeopleQuery tomObject = new PeopleQuery(pk, false, true); // !newCreated, persistent 

    JdbcResource jr = null;
    try {
      // Select all with the given application name.
      jr = DbAccPeopleQuery.openFetchByApplicationName(tom, applicationName, forUpdate);
      while (DbAccPeopleQuery.fetch(tom.getDbSystem(), jr, tomObject)) {
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached object which is not for update is replaced by the fetched one.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
          cachedObject = null;
        }
        
        if (cachedObject == null) {
          cachedObject = new PeopleQuery(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<PeopleQuery>();
        }
        result.add(cachedObject);
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // The fetch cursor is closed on every path, including when a SQLException is thrown.
      if (jr != null) {
        jr.close();
      }
    }
    
    return result;
  }

  // package visible method
  // delete cached objects which match the given applicationName 
  static final int deleteCacheByApplicationName(final TomInstanceCache<PeopleQuery> tomCache, 
      final String applicationName)
  {
    // The keys are gathered first and deleted in a second pass, because deleting inside the first
    // loop would shift the index-based cache while it is being walked.
    List<PeopleQueryPrimKey> resultPks = new ArrayList<PeopleQueryPrimKey>();
    PeopleQuery tomObj;
    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getApplicationName() != null) {
        if (tomObj.getApplicationName().equals(applicationName)) {
          resultPks.add(tomObj._pk);
        }
      }
    }
    size = resultPks.size();
    for (int i=0; i<size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }

  // package visible method
  static final int deleteByApplicationName(final Tom tom,
      final String applicationName, final TomInstanceCache<PeopleQuery> tomCache, final boolean isPersistent) {
    Assert.precondition(applicationName != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(applicationName) );
    }

    int rowsDeleted = 0;
    // delete from cache
    rowsDeleted = deleteCacheByApplicationName(tomCache, applicationName);
    // now delete the matching objects persistently
    if (isPersistent) {
      // delete from database
      try {
        // For persistent deletes, the database count replaces the cache count, so it is the only
        // value returned; the cache count is returned only when isPersistent is false.
        rowsDeleted = DbAccPeopleQuery.deleteDbByApplicationName(tom, applicationName);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit( String.valueOf(rowsDeleted) );
    }
    return rowsDeleted;
  }


  // Creates a new insert statement.
  @Override
  final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccPeopleQuery.newInsertStatement(dbCtx);
  }

  // Fills the prepared statement with the data of this object.
  @Override
  final void setParametersForInsertStmt(final Tom tom, final TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccPeopleQuery.setParametersForInsertStmt(tom, this, pstmt);
  }

  @Override
  final void insertDb(final DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccPeopleQuery.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // Some data updates are still uncommitted, so at the end of local tx -> commit.
    dbCtx.notifyUncommittedUpdates();
    // On Oracle without batch update support, the LOB column is written by a separate step after
    // the insert.
    if (dbCtx.getDbSystem().isOracle()) {
      // Without batch update support, Oracle LOB columns are written separately.
      if (!dbCtx.getDbSystem().supportsBatchUpdates()) {
        updateLobs4Oracle(dbCtx);
      }
    }
  }

  // Creates a new update statement.
  @Override
  final TomPreparedStatement newUpdateStatement(final Tom tom) throws SQLException
  {
    return DbAccPeopleQuery.newUpdateStatement(tom);
  }

  // Fills the prepared statement with the data of this object.
  @Override
  final void setParametersForUpdateStmt(final Tom tom, final TomPreparedStatement pstmt) throws SQLException
  {
    DbAccPeopleQuery.setParametersForUpdateStmt(tom, this, pstmt);
  }

  @Override
  final boolean verifyVersionAndLock(final DatabaseContext dbCtx, final boolean forUpdate) throws SQLException
  {
    return DbAccPeopleQuery.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }
  
  @Override
  final void updateLobs4Oracle(final DatabaseContext dbCtx) throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccPeopleQuery.updateLobs4Oracle(dbCtx, this);
  }
  

  // Provide get method for members.

  public PQID getPQID()
  {
    return _pk._idPQID;
  }

  public String getName()
  {
    return _strName;
  }


  public String getNamespace()
  {
    return _strNamespace;
  }


  public int getType()
  {
    return _enType;
  }

  
  public static int getTypeDefault()
  {
    return 0;
  }


  public final String getTypeAsString()
  {
    return getTypeAsString(_enType);
  }


  
  /**
     * Converts the internal representation of the type enumeration
     * into its constant name.
     */
  public static final String getTypeAsString(final int value)
  {
    switch (value) {
    case TYPE_NONE:
      return "TYPE_NONE";
      
    case TYPE_INLINE_PEOPLE_QUERY:
      return "TYPE_INLINE_PEOPLE_QUERY";

    case TYPE_GLOBAL_PEOPLE_QUERY:
        return "TYPE_GLOBAL_PEOPLE_QUERY";

    default:
      return "";
    }
  }


  
  /**
   * Getter method which deserializes the object from its stored byte array
   * if needed. Modifications of the returned object are not detected here.
   */
  public Serializable getQueryDefinition()
  {
    // The object is deserialized from the byte array only when needed; the result is cached in the
    // member, so changes to the returned object are detected later by compareSerializable.
    _objQueryDefinition = (Serializable) TomObjectBase.deserializedObject(_objQueryDefinition, _objQueryDefinitionByArr);
    return _objQueryDefinition;
  }
  
  public String getApplicationName()
  {
    
    return _strApplicationName;
    
  }


  @Override
  short getVersionId()
  {
    return _sVersionId;
  }


  // Provide set methods for members.

  public final void setName(final String name)
    throws InvalidLengthException
  {
    
    // For mandatory field, we do not allow setting null.
    if (name == null) {
      // Can't set mandatory field to null.
      throw new TomFieldNullException(getClassName() + ".name");
    }
    // Do not set the marker when member is set to 'null'.
    writeAccessMandatoryField(0);
    
    // The limit 254 matches STRNAME_LENGTH. For example, a 255-character name is rejected and the
    // exception reports 254 and 255.
    if (name.length() > 254) {
      throw new InvalidLengthException
        (new Object[] { name, new Integer(254), new Integer(name.length()) });
    }
    
    _strName = name;
  }


  public final void setNamespace(final String namespace)
    throws InvalidLengthException
  {
    
    // For mandatory field, we do not allow setting null.
    if (namespace == null) {
      // Can't set mandatory field to null.
      throw new TomFieldNullException(getClassName() + ".namespace");
    }
    // Do not set the marker when member is set to 'null'.
    writeAccessMandatoryField(1);
    
    if (namespace.length() > 254) {
      throw new InvalidLengthException
        (new Object[] { namespace, new Integer(254), new Integer(namespace.length()) });
    }
    
    _strNamespace = namespace;
  }


  public final void setType(final int type)
  {
    
    writeAccess();
    
    _enType = type;
    
    // The member is assigned before the range check, so a value outside 0..2 is stored and marked
    // written even though the exception is thrown afterwards.
    if (!(type >= 0 && 
          type <= 2)) {
      throw new TomEnumOutOfRangeException("class PeopleQuery, member: type");
    }
  }


  public final void setQueryDefinition(final Serializable queryDefinition)
  {
    
    writeAccess();
    
    _objQueryDefinition = queryDefinition;
    // Clearing the byte array forces the new object to be serialized again, so stale bytes of the
    // previous definition are never written.
    _objQueryDefinitionByArr = null;
  }
  
  /**
   * Sets the member and stores its serialized byte array form right away.
   */            
  public final void setQueryDefinitionSerialized(final Serializable queryDefinition)
  {
    
    writeAccess();
    
    _objQueryDefinition = queryDefinition;
    _objQueryDefinitionByArr = null;
    // The byte array is cleared first so that serializedObject builds a fresh form from the new
    // object.
    _objQueryDefinitionByArr =  TomObjectBase.serializedObject(_objQueryDefinition, _objQueryDefinitionByArr, true);
  }
  
  public final void setApplicationName(final String applicationName)
  throws InvalidLengthException
  {
      
      writeAccess();

      // The application name is optional: null is accepted, and only non-null values longer than
      // 220 characters are rejected.
      if (applicationName != null && applicationName.length() > 220) {
          throw new InvalidLengthException
          (new Object[] { applicationName, new Integer(220), new Integer(applicationName.length()) });
      }
      
      _strApplicationName = applicationName;
  }


  final void setVersionId(final short versionId)
  {
    writeAccess();
    
    _sVersionId = versionId;
  }


  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // PeopleQuery does not provide Secondary Key
    return new SecondaryKey[0];
  }


  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // reset
    //   - the byte array, which might contain outdated data
    //   - the deserialized object
    if (resetByteArray) {
      resetByteArray();
    }
    if (resetSerializable) {
      resetSerializable();
    }
    resetCachedRelations();
  }

  private final void resetByteArray()
  {
    // The byte array is dropped only while the deserialized object is still present, so the
    // definition can always be rebuilt from one of the two forms.
    if (_objQueryDefinition != null) {
      _objQueryDefinitionByArr = null;
    }
  }


  private final void resetSerializable()
  {
    _objQueryDefinition = null;
  }

  
  

  /**
   * Detects changes of the serializable member by comparing its current
   * serialized form with the stored byte array.
   */
  @Override
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    boolean isSameByteArr;
    byte[] b = null;
    // The definition counts as unchanged when no deserialized object exists; otherwise its fresh
    // serialization must be byte-for-byte equal to the stored array.
    if (compareResult && _objQueryDefinition != null)
    {
      b = TomObjectBase.serializedObject(_objQueryDefinition, null, true);
      isSameByteArr = Arrays.equals(b, _objQueryDefinitionByArr);
      compareResult = isSameByteArr;
    }
    return compareResult;
  }

  
  private final void resetCachedRelations()
  {
  }
  
  @Override
  final boolean isTemplate()
  {
    return false;
  }

  // copyDataMember copies the data members for the copy constructor.
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    PeopleQuery o = (PeopleQuery)t;
    _strName = o._strName;
    _strNamespace = o._strNamespace;
    _enType = o._enType;
    // The serializable object and the byte array are shared with the source, not deep-copied, so
    // changes to the object are seen by both copies.
    _objQueryDefinition = o._objQueryDefinition;
    _objQueryDefinitionByArr = o._objQueryDefinitionByArr;
    _strApplicationName = o._strApplicationName;
    _sVersionId = o._sVersionId;
  }

  static final String[] aStrColumnNames = {"name", "namespace", "type", "queryDefinition", "applicationName", "versionId"};

  private static final long serialVersionUID = 1L;

  String _strName;


  public static final int STRNAME_LENGTH = 254;


  String _strNamespace;


  public static final int STRNAMESPACE_LENGTH = 254;


  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    final String[] r = new String[6];
    r[0] = String.valueOf(_strName);
    r[1] = String.valueOf(_strNamespace);
    r[2] = getTypeAsString();
    
    // Only the length of the serialized form is shown, never the contents of the definition.
    if (_objQueryDefinition == null && _objQueryDefinitionByArr == null) {
      r[3] = "null";
    }
    else if (_objQueryDefinitionByArr == null) {
      // not yet serialized
      r[3] = "(Object not serialized)";
    }
    else {
      // display serialized length only
      r[3] = "(ObjectType) Length: " + _objQueryDefinitionByArr.length;
    }
    
    r[4] = String.valueOf(_strApplicationName);
    
    r[5] = String.valueOf(_sVersionId);
    
    return r;
  }
  
  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  @Override
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }
  
  @Override
  protected final long getAllMandatoryFieldsSetMask() {
    return 3;
  }

  int      _enType = 0;
  Serializable _objQueryDefinition;
  byte[]       _objQueryDefinitionByArr;
  String _strApplicationName;
  public static final int STRAPPLICATIONNAME_LENGTH = 220;

  short _sVersionId = 0;
} // class PeopleQuery
