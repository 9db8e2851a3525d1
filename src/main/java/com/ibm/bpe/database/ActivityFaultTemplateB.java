/*
 * Holds one activity fault template row, keyed by an AFID, with mandatory ATID, PTID, fault name
 * and message fields and an optional fault UTID. Static methods serve a caller-supplied template
 * cache first and read or delete through DbAccActivityFaultTemplateB when the persistent store is
 * needed, adding fetched rows to that cache. The cache-only queries by PTID and ATID, and the one
 * by ATID, fault UTID and name, memoize their results in static secondary caches that every caller
 * shares until clearSecondaryCaches empties them. Setters flag each mandatory field as written,
 * and insertDb writes the row through a prepared statement.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AFID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityFaultTemplateB extends TomTemplateBase
    implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  /**
   * Builds an object around an existing key; the flags tell whether it exists only in memory so
   * far and whether it belongs to the persistent store.
   */
  ActivityFaultTemplateB(final ActivityFaultTemplateBPrimKey pk,
                         final boolean isNewCreated, 
						 final boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    this._pk = pk;
  }

  /**
   * Deep copy: the key gets its own instance, while copyDataMember assigns the field values, so
   * the message object and its byte array are the same references as in the source.
   */
  public ActivityFaultTemplateB(final ActivityFaultTemplateB o)
  {
    super(o);

    this._pk = new ActivityFaultTemplateBPrimKey( o._pk );
    copyDataMember(o);
  }

  /**
   * Template fault rows are never reported as referenced by a predefined query table.
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  // -- ByPK access --------------------------------------------------------
  
  static final ActivityFaultTemplateB get(final Tom tom,
                         final AFID afid,
					                   final boolean bPersistent, 
						                 final TomTemplateCache<ActivityFaultTemplateB> cache,
						                 final boolean isCacheVisible)
  {
    // Cache lookup goes first; a cached object created in this transaction is only returned when
    // the caller may see uncommitted cache content.
    final ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey(afid);

    ActivityFaultTemplateB tomObject = cache.get(pk);

    // Use the object from the cache if:
    //  1. Object is not present in cache -> get from persistent store
    //  2. Object is present and not newCreated -> use the cached object
    //  3. Object is present newCreated and cacheVisibility=true -> use the cached object
    if (tomObject != null)
      if (!tomObject.isNewCreated() || isCacheVisible)
        return tomObject;

    // A non-persistent lookup that misses the cache returns null without a database read; a
    // persistent one selects the row into a fresh object and returns whatever addOrReplace keeps
    // in the cache, so a concurrent entry for the same key wins over the new object.
    if (bPersistent) {
      tomObject = new ActivityFaultTemplateB(pk, false, true);
      try {
        if (!DbAccActivityFaultTemplateB.select(tom, pk, tomObject))
          return null;
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      } catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    else
      return null;
    return tomObject;
  }

  // -- ByPK delete --------------------------------------------------------

  static final int delete(final Tom tom,
                                    final AFID afid,
								                    final TomTemplateCache<ActivityFaultTemplateB> tomCache,
                                    final boolean isPersistent)
  {
    // Returns 1 for a cache-only removal, or the row count reported by the database when a
    // database delete runs, which replaces the cache count.
    Assert.precondition((afid != null),
      "parameter(s) must not be null!"); // no NLS

    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(afid) );
    }

    final ActivityFaultTemplateBPrimKey pk = new  ActivityFaultTemplateBPrimKey(afid);
    int rowsDeleted = 0;
    
    // try to find that object in cache
    ActivityFaultTemplateB tomObject = tomCache.get(pk);
    // An object still flagged as new was never inserted, so its database delete is skipped; when
    // the object is not in the cache, a database delete is tried anyway because the row may exist
    // without a cache entry.
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      // remove the object from the cache
      if (tomCache.delete(pk) != null)
        rowsDeleted = 1;
      if (tomObject.isNewCreated())
        doDeleteInDb = false; // -> was not committed yet
    } 
    // no entry and/or record in db yet -> call delete anyway
    if (doDeleteInDb && isPersistent)  {
      try {
        rowsDeleted = DbAccActivityFaultTemplateB.delete(tom, pk);
        // Only an actual removal tells the Tom that uncommitted updates are pending, so a delete
        // that matched no row leaves that state alone.
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
      }
      catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit( String.valueOf(rowsDeleted) );
    }
    return rowsDeleted;
  }

  // -- selectCacheByPTID --------------------------------------------------

  // sec. cache
  private static TomSecondaryTemplateCache<ActivityFaultTemplateB> _secondaryCache0 =
    new TomSecondaryTemplateCache<ActivityFaultTemplateB>();
  /**
   * Returns cached objects whose PTID matches, consulting the static secondary cache first when it
   * is enabled.
   */
  static final List<ActivityFaultTemplateB> selectCacheByPTID(final TomTemplateCache<ActivityFaultTemplateB> tomCache,
                                  final PTID ptid,
                                  final boolean isCacheVisible)
  {

    // sec. cache entry
    SecondaryKey sk = null;

    // Entry in sec. cache?
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {ptid});

      final List<ActivityFaultTemplateB> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null)
        return cachedResult;
    }

    // The result is memoized only when the caller excludes uncommitted content and the cache holds
    // no new object at all, even one with another PTID, so a list computed while uncommitted
    // objects exist is never reused later.
    boolean addToCache = (!isCacheVisible);
    // The shared empty list stands in until the first match, so no ArrayList is allocated for a
    // miss; callers must not add to a returned list.
    List<ActivityFaultTemplateB> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++) {
      final ActivityFaultTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated())
        addToCache = false;
      if (((!tomObj.isNewCreated()) || isCacheVisible) && (tomObj.getPTID().equals(ptid))) {
        if (result.isEmpty())
          result = new ArrayList<ActivityFaultTemplateB>();
        result.add(tomObj);
      }
    }

    // The stored list is unmodifiable because the same instance is handed to every later caller
    // with the same PTID.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));

    return result;
  }

  // -- selectDbByPTID --------------------------------------------------

  static final List<ActivityFaultTemplateB> selectDbByPTID(final Tom tom,
                                  final PTID ptid,
                                  final TomTemplateCache<ActivityFaultTemplateB> cache)
  {
    // Reads all rows with the given PTID; if a cache is passed, each row resolves to the cached
    // object for its key, so in-memory state wins over database values.
    List<ActivityFaultTemplateB> result = Collections.emptyList();

    final ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey();
    // A single object is reused as the fetch buffer and overwritten for every row, which is why
    // each row is copied before it goes into the result or the cache.
    ActivityFaultTemplateB tomObject = new ActivityFaultTemplateB(pk, false, true);
    
    JdbcResource jr = null;
    
    try {      
      // read db records
      jr = DbAccActivityFaultTemplateB.openFetchByPTID(tom, ptid);
      while (DbAccActivityFaultTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
        if( cache != null )
        { // use the cache object if available, and create a clone if not
          // available yet.
          ActivityFaultTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = new ActivityFaultTemplateB( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);    
          }
          // create the result set for that operation if necessary
          if( result.isEmpty() )
            result = new ArrayList<ActivityFaultTemplateB>(  );      
          result.add(cachedObject);
        }
        else
        {  // cache is not active, so just use the direct approach
          if( result.isEmpty() )
            result = new ArrayList<ActivityFaultTemplateB>(  );      
          result.add( new ActivityFaultTemplateB (tomObject) );
        }
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The JDBC resource is closed on every path, including when a SQLException is turned into a
      // TomSQLException.
      if (jr != null)
        jr.close();
      }
    return result;
  }

  // -- selectCacheByATID --------------------------------------------------

  // sec. cache
  private static TomSecondaryTemplateCache<ActivityFaultTemplateB> _secondaryCache1 =
    new TomSecondaryTemplateCache<ActivityFaultTemplateB>();
  /**
   * Same as selectCacheByPTID, but matching on ATID and using its own secondary cache.
   */
  static final List<ActivityFaultTemplateB> selectCacheByATID(final TomTemplateCache<ActivityFaultTemplateB> tomCache,
                                  final ATID atid,
                                  final boolean isCacheVisible)
  {

    // sec. cache entry
    SecondaryKey sk = null;

    // Entry in sec. cache?
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {atid});

      final List<ActivityFaultTemplateB> cachedResult = _secondaryCache1.get(sk);
      if (cachedResult != null)
        return cachedResult;
    }

    // For example, with isCacheVisible false and three cached objects of which one is new, the
    // result is computed but not stored in the secondary cache.
    boolean addToCache = (!isCacheVisible);
    List<ActivityFaultTemplateB> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++) {
      final ActivityFaultTemplateB tomObj = tomCache.get(i);
      if (tomObj.isNewCreated())
        addToCache = false;
      if (((!tomObj.isNewCreated()) || isCacheVisible) && (tomObj.getATID().equals(atid))) {
        if (result.isEmpty())
          result = new ArrayList<ActivityFaultTemplateB>();
        result.add(tomObj);
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));

    return result;
  }

  // -- selectDbByATID --------------------------------------------------

  static final List<ActivityFaultTemplateB> selectDbByATID(final Tom tom,
                                  final ATID atid,
                                  final TomTemplateCache<ActivityFaultTemplateB> cache)
  {
    // Same as selectDbByPTID but fetching by ATID; rows already in the cache come back as the
    // cached instances.
    List<ActivityFaultTemplateB> result = Collections.emptyList();

    final ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey();
    ActivityFaultTemplateB tomObject = new ActivityFaultTemplateB(pk, false, true);
    
    JdbcResource jr = null;
    
    try {      
      // read db records
      jr = DbAccActivityFaultTemplateB.openFetchByATID(tom, atid);
      while (DbAccActivityFaultTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
        if( cache != null )
        { // use the cache object if available, and create a clone if not
          // available yet.
          ActivityFaultTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = new ActivityFaultTemplateB( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);    
          }
          // create the result set for that operation if necessary
          if( result.isEmpty() )
            result = new ArrayList<ActivityFaultTemplateB>(  );      
          result.add(cachedObject);
        }
        else
        {  // cache is not active, so just use the direct approach
          if( result.isEmpty() )
            result = new ArrayList<ActivityFaultTemplateB>(  );      
          result.add( new ActivityFaultTemplateB (tomObject) );
        }
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null)
        jr.close();
      }
    return result;
  }

  // -- selectCacheByATIDUTIDName --------------------------------------------------

  // sec. cache
  private static TomSecondaryTemplateCache<ActivityFaultTemplateB> _secondaryCache2 =
    new TomSecondaryTemplateCache<ActivityFaultTemplateB>();
  /**
   * Finds at most one cached object matching ATID, fault UTID and fault name; faultUTID must not
   * be null.
   */
  static final ActivityFaultTemplateB selectCacheByATIDUTIDName(final TomTemplateCache<ActivityFaultTemplateB> tomCache,
                                  final ATID atid,
								  final UTID faultUTID,
								  final String faultName,
                                  final boolean isCacheVisible)
  {
    Assert.assertion(faultUTID != null, "faultUTID != null" );

    // sec. cache entry
    SecondaryKey sk = null;

    // Entry in sec. cache?
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {atid, faultUTID, faultName});

      final List<ActivityFaultTemplateB> cachedResult = _secondaryCache2.get(sk);
      if (cachedResult != null) {
        // Each stored entry is a one-element list, so a hit unwraps element 0, which can be null.
        Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1" );
        return cachedResult.get(0);
      }
    }

    boolean addToCache = (!isCacheVisible);
    ActivityFaultTemplateB result = null;

    // Cached objects without a fault UTID are skipped, because this key requires one.
    for (int i = 0; i < tomCache.size(); i++) {
      final ActivityFaultTemplateB tomObj = tomCache.get(i);

      // skip objects that do not match the requested key
      if( tomObj.getFaultUTID() == null || !tomObj.getATID().equals(atid)
          || !tomObj.getFaultUTID().equals(faultUTID) || !tomObj.getFaultName().equals(faultName) )
        continue;

      // The loop stops at the first match; if that match is new and the caller may not see
      // uncommitted content, null is returned and nothing is memoized.
      if (tomObj.isNewCreated())
        addToCache = false;
      if ((!tomObj.isNewCreated()) || isCacheVisible)
        result = tomObj;
      break;

    }

    // A complete miss is also memoized, as a list holding null, so a later lookup with the same
    // key returns null without scanning.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      final List<ActivityFaultTemplateB> wl = new ArrayList<ActivityFaultTemplateB>();
      wl.add(result);
      _secondaryCache2.put(sk, Collections.unmodifiableList(wl));
    }

    return result;
  }

  // -- selectDbByATIDUTIDName --------------------------------------------------

  static final ActivityFaultTemplateB selectDbByATIDUTIDName(final Tom tom,
                                  final ATID atid,
								  final UTID faultUTID,
                                  final String faultName,
                                  final TomTemplateCache<ActivityFaultTemplateB> cache)
  {
    // Fetches only the first matching row; a fresh buffer object is made per call, so it can enter
    // the cache directly without a copy.
    ActivityFaultTemplateB result = null;

    final ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey();
    ActivityFaultTemplateB tomObject = new ActivityFaultTemplateB(pk, false, true);
    
    JdbcResource jr = null;
    
    try {      
      // read db records
      jr = DbAccActivityFaultTemplateB.openFetchByATIDUTIDName(tom, atid, faultUTID, faultName);
      if (DbAccActivityFaultTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
        if( cache != null )
        { // use the cache object if available, otherwise add the fetched
          // object to the cache.
          ActivityFaultTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject =  cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);    
          }
          result = cachedObject;
        }
        else
        {  // cache is not active, so just use the direct approach
          result = tomObject;
        }
        // Reading one more row through the result set checks that the key is unique; the extra row
        // is consumed before the resource is closed.
        Assert.assertion((!jr.getResultSet().next()), "Key not unique for ActivityFaultTemplateB");
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null)
        jr.close();
      }
    return result;
  }

  // -- deleteCacheByPTID --------------------------------------------------

  static final int deleteCacheByPTID(final TomTemplateCache<ActivityFaultTemplateB> tomCache,
                                  final PTID ptid)
  {
    // Keys are gathered first and removed afterwards, because deleting while walking the cache by
    // index would shift positions and skip entries.
    final List<ActivityFaultTemplateBPrimKey> resultPks = new ArrayList<ActivityFaultTemplateBPrimKey>();
    int i;
    for (i = 0; i < tomCache.size(); i++) {
      final ActivityFaultTemplateB tomObj = tomCache.get(i);
      if (tomObj.getPTID().equals(ptid))
        resultPks.add(tomObj._pk);
    }

    final int size = resultPks.size();

    for (i = 0; i < size; i++)
      tomCache.delete(resultPks.get(i));

    return size;
  }

  // -- deleteByPTID --------------------------------------------------

  static final int deleteByPTID(final Tom tom, final PTID ptid, 
                                     final TomTemplateCache<ActivityFaultTemplateB> tomCache,
                                     final boolean isPersistent)
  {
    // Cache entries are always removed; for persistent objects the returned count is then the
    // database row count, not the number of cache entries removed.
    Assert.precondition(
       (ptid != null), "parameter(s) must not be null! "); // no NLS

    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(ptid) );
    }
    int rowsDeleted = 0;

    // delete cache first
    rowsDeleted = deleteCacheByPTID(tomCache, ptid);
    if (isPersistent)  {
      // delete db records
      try {
        rowsDeleted = DbAccActivityFaultTemplateB.deleteDbByPTID(tom, ptid);
      }
      catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit( String.valueOf(rowsDeleted) );
    }
    return rowsDeleted;
  }

  // -- Secondary Cache handling -------------------------------------------
  static final void clearSecondaryCaches() {
    // Empties the three static query-result caches, which every caller shares.
    _secondaryCache0.clear();
    _secondaryCache1.clear();
    _secondaryCache2.clear();
  }
  // -- Jdbc prepared statements -------------------------------------------

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccActivityFaultTemplateB.newInsertStatement(dbCtx);
  }

  // -- Handling of outstanding DB write operations -------------------------
  @Override
  final void insertDb(final DatabaseContext dbCtx) throws SQLException
  {
    // The row is inserted through a prepared statement from DbAccActivityFaultTemplateB, then the
    // context is told that uncommitted updates exist.
    final TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccActivityFaultTemplateB.setParametersForInsertStmt( dbCtx, this, pstmtInsert );
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // on Oracle without batch updates the LOB fields are written separately
    if (dbCtx.getDbSystem().isOracle()) {
      // On Oracle without batch update support the LOB columns are written by a separate step
      // after the insert.
      if (!dbCtx.getDbSystem().supportsBatchUpdates())
        updateLobs4Oracle(dbCtx);
    }
  }
  
  @Override
  final void updateLobs4Oracle(final DatabaseContext dbCtx) throws SQLException
  {
    // Only valid on Oracle; the assertion guards against calls for other database systems.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccActivityFaultTemplateB.updateLobs4Oracle(dbCtx, this);
  }

  // -- Getter / Setter / IsModified / Create --------------------

  public AFID getAFID()
  {
    return _pk._idAFID;
  }

  public ATID getATID()
  {
    return this._idATID;
  }

  public PTID getPTID()
  {
    return this._idPTID;
  }

  public String getFaultName()
  {
    return this._strFaultName;
  }

  // UTID of the fault. Can be null.
  public UTID getFaultUTID()
  {
    return this._idFaultUTID;
  }

  // Message object of the fault, deserialized on demand.
  public Serializable getMessage()
  {
    // The message is deserialized from the stored bytes on first access and the result is kept in
    // the field for later calls.
    this._objMessage = (Serializable) TomObjectBase.deserializedObject( this._objMessage, this._objMessageByArr );
    return this._objMessage;
  }

  public final void setATID(final ATID atid)
  {
    // A null value is rejected before the field is marked as written, so a failed call leaves the
    // mandatory-field state as it was.
    if (atid == null)
      throw new TomFieldNullException(getClassName() + ".ATID"); // no NLS

    // Index 0 is one of the four mandatory bits checked against getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    this._idATID = atid;
  }

  public final void setPTID(final PTID ptid)
  {
    if (ptid == null)
      throw new TomFieldNullException(getClassName() + ".PTID"); // no NLS

    writeAccessMandatoryField(1);
    this._idPTID = ptid;
  }

  // Maximum length of the fault name.
  public static final int STRFAULTNAME_LENGTH = 254;
  /**
   * Names longer than 254 characters are rejected; a 300-character name throws
   * InvalidLengthException with the name, 254 and 300.
   */
  public final void setFaultName(final String faultName) throws InvalidLengthException
  {
    if (faultName == null)
      throw new TomFieldNullException(getClassName() + ".faultName"); // no NLS

    writeAccessMandatoryField(2);
    if (faultName.length() > STRFAULTNAME_LENGTH)
      throw new InvalidLengthException(new Object[] {
                                          faultName,
                                          new Integer(STRFAULTNAME_LENGTH),
                                          new Integer(faultName.length())
                                       });
    this._strFaultName = faultName;
  }

  // UTID of the fault. Can be null.
  public final void setFaultUTID(final UTID faultUTID)
  {
    // The fault UTID is optional, so a plain write access is recorded without a mandatory bit, and
    // null is accepted.
    writeAccess();
    this._idFaultUTID = faultUTID;
  }

  public final void setMessage(final Serializable message)
  {
    if (message == null)
      throw new TomFieldNullException(getClassName() + ".message"); // no NLS

    // Setting a new message object drops any serialized bytes so that stale data cannot be
    // written.
    writeAccessMandatoryField(3);
    this._objMessage = message;
    this._objMessageByArr = null;
  }

  public final void setMessageSerialized(final Serializable message)
  {
    if (message == null)
      throw new TomFieldNullException(getClassName() + ".message"); // no NLS

    writeAccessMandatoryField(3);
    this._objMessage = message;
    this._objMessageByArr = null;
    // Serializes the message right away, so the byte form is ready before the row is written.
    this._objMessageByArr = TomObjectBase.serializedObject(this._objMessage, this._objMessageByArr, true);
  }
  
  // -- UTILITY METHODS ----------------------------------------------------

  @Override
  final TomObjectPkBase getPrimKey()
  {
    // The key holds the AFID; it is what the template cache and the database access code use to
    // identify this object.
    return this._pk;
  }

  @Override
  final boolean isTemplate()
  {
    // Objects of this class always report themselves as templates, with version id 0.
    return true;
  }

  @Override
  final short getVersionId()
  {
    return 0;
  }

  @Override
  final void copyDataMember(final TomObjectBase t)
  {
    super.copyDataMember(t);

    // The cast assumes t is an ActivityFaultTemplateB; any other type fails with
    // ClassCastException.
    final ActivityFaultTemplateB o = (ActivityFaultTemplateB)t;

    _idATID = o._idATID;
    _idPTID = o._idPTID;
    _strFaultName = o._strFaultName;
    _idFaultUTID = o._idFaultUTID;
    _objMessage = o._objMessage;
    _objMessageByArr = o._objMessageByArr;
  }

  /**
   * Column order here matches the value order produced by getColumnValues, index for index.
   */
  static final String[] aStrColumnNames =
  {
    "ATID", "PTID", "faultName", "faultUTID", "message"
  };
  
  ActivityFaultTemplateBPrimKey _pk;

  // -- DATA MEMBERS -------------------------------------------------------

  private static final long serialVersionUID = 1L;

  ATID _idATID;

  PTID _idPTID;

  String _strFaultName;

  // UTID of the fault. Can be null.
  UTID _idFaultUTID;

  // Message object of the fault and its serialized form.
  Serializable _objMessage;
  /**
   * Serialized form of _objMessage; either field may be null while the other is set.
   */
  byte[] _objMessageByArr;

  // -- Access to column names and pk column names ---------------------------

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    // The message column shows its state rather than its content; for example a 120-byte
    // serialized message appears as "(ObjectType) Length: 120".
    String[] r = new String[5];

    r[0] = String.valueOf(this._idATID);
    r[1] = String.valueOf(this._idPTID);
    r[2] = String.valueOf(this._strFaultName);
    r[3] = String.valueOf(this._idFaultUTID);
    if (this._objMessage == null && this._objMessageByArr == null)
      r[4] = "null"; // no NLS
    else if (this._objMessageByArr == null)
      r[4] = "(Object not serialized)"; // no NLS
    else
      r[4] = "(ObjectType) Length: " + this._objMessageByArr.length; // no NLS

    return r;
  }
 
  @Override
  public final String[] getPkColumnNames()
  {
    return this._pk.getColumnNames();
  }
  
  @Override
  public final String[] getPkColumnValues()
  {
    return this._pk.getColumnValues();
  }

  // Returns the all mandatory fields set mask for this class
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Four low bits, one for each mandatory setter index 0 to 3: ATID, PTID, fault name and
    // message; the fault UTID has no bit.
    return 0x000000000000000FL;
  }
}
