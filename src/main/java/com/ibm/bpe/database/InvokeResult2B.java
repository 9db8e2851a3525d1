/*
 * Represents one invoke-result row, keyed by an IRID, holding the owning PIID and ATID, an
 * optional EHIID and FEIID, a three-value state, a result payload and a version counter. Lookups
 * check a per-transaction TomInstanceCache first and fall back to DbAccInvokeResult2B, which runs
 * the SQL; rows read from the database are put into the cache, and callers get back the object
 * that addOrReplace returns. Each query comes in two forms: a cache form that scans cached objects
 * by index, and a database form that opens a cursor. In both, the forUpdate flag decides whether
 * an object that is already cached but not locked may be reused. Setters call writeAccess or
 * writeAccessMandatoryField before changing a field, and the payload is kept both as an object and
 * as a byte array that are converted on demand.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IRID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InvokeResult2B
  extends TomInstanceBase
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  
  /**
   * Stores pk as given. isNewCreated marks an object that has no database row yet, so delete only
   * removes it from the cache; isPersistent tells whether a database copy can exist at all.
   */
  InvokeResult2B(InvokeResult2BPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    this._pk = pk;
  }
  
  /**
   * Deep-copies the key into a new InvokeResult2BPrimKey but copies the data members through
   * copyDataMember. selectDbByPIID needs this because it reuses one fetch buffer for every row.
   */
  public InvokeResult2B(InvokeResult2B o)
  {
    super(o);
    this._pk = new InvokeResult2BPrimKey(o._pk);
    copyDataMember(o);
  }
  
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  /**
   * Locks the row with a dummy update and returns the number of rows touched. It returns 0 without
   * any database access when the IRID is not persistent, and also 0 when no row matches. A
   * SQLException is rethrown as TomSQLException carrying only its message text.
   */
  public static final int getXLockOnDb(Tom tom, IRID irid)
  {
    int updatedRows = 0;
    if (irid.isPersistent())
    {
      InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey(irid);
      try
      {
        updatedRows = DbAccInvokeResult2B.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }
  
  public static InvokeResult2B get(Tom tom, IRID irid, boolean forUpdate)
  {
    Assert.precondition(null != irid, "(IRID != null)");
    // Whether the database is consulted comes from the IRID itself; the cache is the Tom's own
    // invoke-result cache.
    return get(tom, irid, irid.isPersistent(), tom._instanceCaches._invokeResult2BCache, forUpdate);
  }
  
  static final InvokeResult2B get(Tom tom, IRID irid, boolean bPersistent, TomInstanceCache<InvokeResult2B> cache, boolean forUpdate)
  {
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey(irid);
    
    InvokeResult2B tomObject = cache.get(tom, pk, forUpdate);
    // A cached object is reused unless it is missing, or the caller wants a lock on a persistent
    // row that was cached without one. For example, an object cached by a plain read and then
    // requested with forUpdate=true is selected again with a lock and replaces the cached entry.
    // For a non-persistent IRID, a cache miss returns null.
    if ((null == tomObject) || ((bPersistent) && (forUpdate) && (!tomObject.isForUpdate())))
    {
      if (bPersistent)
      {
        tomObject = new InvokeResult2B(pk, false, true);
        try
        {
          // select fills tomObject from the row; false means no row, and then the cache is left
          // untouched.
          if (!DbAccInvokeResult2B.select(tom, pk, tomObject, forUpdate)) {
            return null;
          }
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          // The object returned by addOrReplace is the one handed back, not necessarily the local
          // instance.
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
  
  /**
   * Returns 1 when a newly created object is removed only from the cache. For a cached persisted
   * object, the cache entry is dropped and the database delete count then replaces that 1. When
   * nothing is cached and isPersistent is false, it returns 0.
   */
  static final int delete(Tom tom, IRID irid, TomInstanceCache<InvokeResult2B> tomCache, boolean isPersistent)
  {
    Assert.precondition(null != irid, "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(irid));
    }
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey(irid);
    
    InvokeResult2B tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (null != tomObject)
    {
      if (null != tomCache.delete(pk)) {
        rowsDeleted = 1;
      }
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }
    if ((doDeleteInDb) && (isPersistent)) {
      try
      {
        rowsDeleted = DbAccInvokeResult2B.delete(tom, pk);
        if (rowsDeleted > 0) {
          // Uncommitted work is only flagged when the database actually lost rows.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }
  
  /**
   * An object matches when its PIID equals piid and either it is not persistent, no lock is
   * requested, or it is already locked. When forUpdate is true, each match is marked for update,
   * non-persistent ones included.
   */
  static final List<InvokeResult2B> selectCacheByPIID(TomInstanceCache<InvokeResult2B> tomCache, PIID piid, boolean forUpdate)
  {
    // The shared immutable empty list is returned when nothing matches, so callers must not add to
    // an empty result.
    List<InvokeResult2B> result = Collections.emptyList();
    
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      InvokeResult2B tomObj = tomCache.get(i);
      
      if (((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate())) && (tomObj.getPIID().equals(piid)))
      {
        if (forUpdate) {
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }
  
  static final List<InvokeResult2B> selectDbByPIID(Tom tom, PIID piid, TomInstanceCache<InvokeResult2B> cache, boolean forUpdate)
  {
    List<InvokeResult2B> result = Collections.emptyList();
    
    // One scratch object acts as the fetch buffer, and every fetch overwrites its key and data.
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey();
    InvokeResult2B tomObject = new InvokeResult2B(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      jr = DbAccInvokeResult2B.openFetchByPIID(tom, piid, forUpdate);
      while (DbAccInvokeResult2B.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // A cached copy is preferred, unless a lock is required and that copy was read without
        // one; then a fresh copy of the row replaces it.
        InvokeResult2B cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ((null != cachedObject) && (forUpdate) && (!cachedObject.isForUpdate())) {
          cachedObject = null;
        }
        if (null == cachedObject)
        {
          // The buffer is copied because the next fetch will overwrite tomObject.
          cachedObject = new InvokeResult2B(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<>();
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
      // The cursor is closed on both success and exception paths.
      if (null != jr) {
        jr.close();
      }
    }
    return result;
  }
  
  /**
   * The first cached object matching all four keys ends the scan. If that object fails the lock
   * condition, null is returned and no other entry is tried. Null checks on the cached EHIID and
   * FEIID come before equals because those fields are optional; the null-key lookups use their own
   * methods, hence the assertions.
   */
  static final InvokeResult2B selectCacheByPIIDATIDEHIIDFEIID(TomInstanceCache<InvokeResult2B> tomCache, PIID piid, ATID atid, EHIID ehiid, FEIID feiid, boolean forUpdate)
  {
    Assert.assertion(ehiid != null, "EHIID != null");
    Assert.assertion(feiid != null, "FEIID != null");
    InvokeResult2B result = null;
    
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      InvokeResult2B tomObj = tomCache.get(i);
      if ((null != tomObj.getEHIID()) && (null != tomObj.getFEIID()) && (tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid)) && (tomObj.getEHIID().equals(ehiid)) && (tomObj.getFEIID().equals(feiid)))
      {
        if ((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate()))
        {
          if (forUpdate) {
            tomObj.setForUpdate(true);
          }
          result = tomObj;
        }
        break;
      }
    }
    return result;
  }
  
  static final InvokeResult2B selectDbByPIIDATIDEHIIDFEIID(Tom tom, PIID piid, ATID atid, EHIID ehiid, FEIID feiid, TomInstanceCache<InvokeResult2B> cache, boolean forUpdate)
  {
    InvokeResult2B result = null;
    
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey();
    InvokeResult2B tomObject = new InvokeResult2B(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      // Unlike selectDbByPIID, at most one row is read, so the scratch object itself can go into
      // the cache without copying. If a usable cached object exists, the fetched buffer is
      // discarded.
      jr = DbAccInvokeResult2B.openFetchByPIIDATIDEHIIDFEIID(tom, piid, atid, ehiid, feiid, forUpdate);
      if (DbAccInvokeResult2B.fetch(tom.getDbSystem(), jr, tomObject))
      {
        InvokeResult2B cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ((null != cachedObject) && (forUpdate) && (!cachedObject.isForUpdate())) {
          cachedObject = null;
        }
        if (null == cachedObject)
        {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        // After the first row, any further row fails this assertion, so the lookup keys must
        // identify at most one row.
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for InvokeResult2B");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (null != jr) {
        jr.close();
      }
    }
    return result;
  }
  
  /**
   * Same scan as the four-key version, except a match must have a non-null EHIID equal to ehiid
   * and a null FEIID.
   */
  static final InvokeResult2B selectCacheByPIIDATIDEHIIDFEIIDnull(TomInstanceCache<InvokeResult2B> tomCache, PIID piid, ATID atid, EHIID ehiid, boolean forUpdate)
  {
    Assert.assertion(ehiid != null, "EHIID != null");
    InvokeResult2B result = null;
    
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      InvokeResult2B tomObj = tomCache.get(i);
      if ((null != tomObj.getEHIID()) && (tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid)) && (tomObj.getEHIID().equals(ehiid)) && (null == tomObj.getFEIID()))
      {
        if ((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate()))
        {
          if (forUpdate) {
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
   * Database counterpart for a null FEIID, with the same single-row handling and cache reuse rules
   * as the four-key query.
   */
  static final InvokeResult2B selectDbByPIIDATIDEHIIDFEIIDnull(Tom tom, PIID piid, ATID atid, EHIID ehiid, TomInstanceCache<InvokeResult2B> cache, boolean forUpdate)
  {
    InvokeResult2B result = null;
    
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey();
    InvokeResult2B tomObject = new InvokeResult2B(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      jr = DbAccInvokeResult2B.openFetchByPIIDATIDEHIIDFEIIDnull(tom, piid, atid, ehiid, forUpdate);
      if (DbAccInvokeResult2B.fetch(tom.getDbSystem(), jr, tomObject))
      {
        InvokeResult2B cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ((null != cachedObject) && (forUpdate) && (!cachedObject.isForUpdate())) {
          cachedObject = null;
        }
        if (null == cachedObject)
        {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for InvokeResult2B");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (null != jr) {
        jr.close();
      }
    }
    return result;
  }
  
  /**
   * Matches entries whose FEIID equals feiid and whose EHIID is null; the first such entry decides
   * the result.
   */
  static final InvokeResult2B selectCacheByPIIDATIDEHIIDnullFEIID(TomInstanceCache<InvokeResult2B> tomCache, PIID piid, ATID atid, FEIID feiid, boolean forUpdate)
  {
    Assert.assertion(feiid != null, "FEIID != null");
    InvokeResult2B result = null;
    
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      InvokeResult2B tomObj = tomCache.get(i);
      if ((null != tomObj.getFEIID()) && (tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid)) && (tomObj.getFEIID().equals(feiid)) && (null == tomObj.getEHIID()))
      {
        if ((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate()))
        {
          if (forUpdate) {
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
   * Database counterpart for a null EHIID, with the same single-row and lock-reuse handling.
   */
  static final InvokeResult2B selectDbByPIIDATIDEHIIDnullFEIID(Tom tom, PIID piid, ATID atid, FEIID feiid, TomInstanceCache<InvokeResult2B> cache, boolean forUpdate)
  {
    InvokeResult2B result = null;
    
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey();
    InvokeResult2B tomObject = new InvokeResult2B(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      jr = DbAccInvokeResult2B.openFetchByPIIDATIDEHIIDnullFEIID(tom, piid, atid, feiid, forUpdate);
      if (DbAccInvokeResult2B.fetch(tom.getDbSystem(), jr, tomObject))
      {
        InvokeResult2B cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ((null != cachedObject) && (forUpdate) && (!cachedObject.isForUpdate())) {
          cachedObject = null;
        }
        if (null == cachedObject)
        {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for InvokeResult2B");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (null != jr) {
        jr.close();
      }
    }
    return result;
  }
  
  /**
   * Matches on PIID and ATID with both EHIID and FEIID null; no argument assertions are needed
   * here because no optional key is passed.
   */
  static final InvokeResult2B selectCacheByPIIDATIDEHIIDnullFEIIDnull(TomInstanceCache<InvokeResult2B> tomCache, PIID piid, ATID atid, boolean forUpdate)
  {
    InvokeResult2B result = null;
    
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      InvokeResult2B tomObj = tomCache.get(i);
      if ((tomObj.getPIID().equals(piid)) && (tomObj.getATID().equals(atid)) && (null == tomObj.getEHIID()) && (null == tomObj.getFEIID()))
      {
        if ((!tomObj.isPersistent()) || (!forUpdate) || (tomObj.isForUpdate()))
        {
          if (forUpdate) {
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
   * Database counterpart for both optional keys null.
   */
  static final InvokeResult2B selectDbByPIIDATIDEHIIDnullFEIIDnull(Tom tom, PIID piid, ATID atid, TomInstanceCache<InvokeResult2B> cache, boolean forUpdate)
  {
    InvokeResult2B result = null;
    
    InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey();
    InvokeResult2B tomObject = new InvokeResult2B(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      jr = DbAccInvokeResult2B.openFetchByPIIDATIDEHIIDnullFEIIDnull(tom, piid, atid, forUpdate);
      if (DbAccInvokeResult2B.fetch(tom.getDbSystem(), jr, tomObject))
      {
        InvokeResult2B cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if ((null != cachedObject) && (forUpdate) && (!cachedObject.isForUpdate())) {
          cachedObject = null;
        }
        if (null == cachedObject)
        {
          if (forUpdate) {
            tomObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        Assert.assertion(!jr.getResultSet().next(), "Key not unique for InvokeResult2B");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (null != jr) {
        jr.close();
      }
    }
    return result;
  }
  
  static final int deleteCacheByPIID(TomInstanceCache<InvokeResult2B> tomCache, PIID piid)
  {
    // Keys are collected first and deleted in a second pass, so the index-based scan is not
    // disturbed by entries being removed.
    List<InvokeResult2BPrimKey> resultPks = new ArrayList<>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      InvokeResult2B tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(piid)) {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    // Returns the number of matching entries found, whatever each cache delete reports.
    return size;
  }
  
  static final int deleteByPIID(Tom tom, PIID piid, TomInstanceCache<InvokeResult2B> tomCache, boolean isPersistent)
  {
    Assert.precondition(null != piid, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(piid));
    }
    int rowsDeleted = 0;
    
    // The cache count is the result only for non-persistent use; with isPersistent, the database
    // delete count replaces it.
    rowsDeleted = deleteCacheByPIID(tomCache, piid);
    
    if (isPersistent) {
      try
      {
        rowsDeleted = DbAccInvokeResult2B.deleteDbByPIID(tom, piid);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }
  
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccInvokeResult2B.newInsertStatement(dbCtx);
  }
  
  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
    DbAccInvokeResult2B.setParametersForInsertStmt(tom, this, pstmt);
  }
  
  @Override
  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    // The statement is built and bound from this object, executed, and the context is told about
    // uncommitted updates.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccInvokeResult2B.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // On the database system tested here, when batch updates are not supported, LOB columns are
    // written in a separate step after the insert.
    if ((dbCtx.getDbSystem().isOracle()) && (!dbCtx.getDbSystem().supportsBatchUpdates())) {
      updateLobs4Oracle(dbCtx);
    }
  }
  
  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccInvokeResult2B.newUpdateStatement(tom);
  }
  
  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccInvokeResult2B.setParametersForUpdateStmt(tom, this, pstmt);
  }
  
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
    // Passes this object's key and its current _sVersionId so the access layer can check the row
    // version and, when forUpdate is set, lock it.
    return DbAccInvokeResult2B.verifyVersionAndLock(dbCtx, this._pk, getVersionId(), forUpdate);
  }
  
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
    throws SQLException
  {
    // Valid only for the database system that insertDb tests for before calling this.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccInvokeResult2B.updateLobs4Oracle(dbCtx, this);
  }
  
  public IRID getIRID()
  {
    return this._pk._idIRID;
  }
  
  public PIID getPIID()
  {
    return this._idPIID;
  }
  
  public ATID getATID()
  {
    return this._idATID;
  }
  
  public EHIID getEHIID()
  {
    return this._idEHIID;
  }
  
  public FEIID getFEIID()
  {
    return this._idFEIID;
  }
  
  public int getSTATE()
  {
    return this._enSTATE;
  }
  
  /**
   * 0 equals STATE_INVOKE_TO_CALL, which is also the field's initial value.
   */
  public static int getSTATEDefault()
  {
    return 0;
  }
  
  public final String getSTATEAsString()
  {
    return getSTATEAsString(this._enSTATE);
  }
  
  /**
   * Maps the three STATE_* constants to their names; any other value, such as 5, yields an empty
   * string.
   */
  public static final String getSTATEAsString(int value)
  {
    switch (value)
    {
    case 0: 
      return "STATE_INVOKE_TO_CALL";
    case 1: 
      return "STATE_INVOKE_ONGOING";
    case 2: 
      return "STATE_INVOKE_TO_SKIP";
    }
    return "";
  }
  
  public Serializable getInvokeResult()
  {
    // Passes both forms to TomObjectBase.deserializedObject and stores the result in
    // _objInvokeResult, so later calls reuse that object.
    this._objInvokeResult = ((Serializable)TomObjectBase.deserializedObject(this._objInvokeResult, this._objInvokeResultByArr));
    return this._objInvokeResult;
  }
  
  @Override
  short getVersionId()
  {
    return this._sVersionId;
  }
  
  public final void setPIID(PIID piid)
  {
    // PIID is mandatory: null raises TomFieldNullException naming the class and field. Index 0 in
    // writeAccessMandatoryField matches bit 0 of the mask from getAllMandatoryFieldsSetMask.
    if (piid == null) {
      throw new TomFieldNullException(getClassName() + ".PIID");
    }
    writeAccessMandatoryField(0);
    this._idPIID = piid;
  }
  
  public final void setATID(ATID atid)
  {
    // ATID is the second mandatory field, index 1, bit 1 of the mask.
    if (atid == null) {
      throw new TomFieldNullException(getClassName() + ".ATID");
    }
    writeAccessMandatoryField(1);
    this._idATID = atid;
  }
  
  /**
   * EHIID is optional, so null is accepted; objects with a null EHIID are found by the
   * ...EHIIDnull queries.
   */
  public final void setEHIID(EHIID ehiid)
  {
    writeAccess();
    this._idEHIID = ehiid;
  }
  
  public final void setFEIID(FEIID feiid)
  {
    writeAccess();
    this._idFEIID = feiid;
  }
  
  /**
   * Accepted values are 0 to 2, the STATE_* constants; anything else raises
   * TomEnumOutOfRangeException after writeAccess has run.
   */
  public final void setSTATE(int state)
  {
    writeAccess();
    this._enSTATE = state;
    if ((state < 0) || (state > 2)) {
      throw new TomEnumOutOfRangeException("class InvokeResult2B, member: STATE");
    }
  }
  
  public final void setInvokeResult(Serializable invokeResult)
  {
    writeAccess();
    this._objInvokeResult = invokeResult;
    // The old bytes are dropped so they are not read in place of the new object; serialization
    // happens later.
    this._objInvokeResultByArr = null;
  }
  
  public final void setInvokeResultSerialized(Serializable invokeResult)
  {
    writeAccess();
    this._objInvokeResult = invokeResult;
    // Clearing the bytes first makes serializedObject start from null and produce bytes for the
    // new object right away.
    this._objInvokeResultByArr = null;
    
    this._objInvokeResultByArr = TomObjectBase.serializedObject(this._objInvokeResult, this._objInvokeResultByArr, true);
  }
  
  final void setVersionId(short versionId)
  {
    writeAccess();
    this._sVersionId = versionId;
  }
  
  @Override
  final TomObjectPkBase getPrimKey()
  {
    return this._pk;
  }
  
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // No unique secondary keys are defined, so lookups by secondary key have nothing to use.
    return new SecondaryKey[0];
  }
  
  /**
   * Before the object is shared across transactions, either form of the payload may be discarded,
   * as chosen by the two flags.
   */
  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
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
    // The bytes are dropped only when the object form exists, so this step alone never leaves the
    // payload with neither form.
    if (null != this._objInvokeResult) {
      this._objInvokeResultByArr = null;
    }
  }
  
  private final void resetSerializable()
  {
    this._objInvokeResult = null;
  }
  
  // Re-serializes the current object and checks it against the stored bytes.
  @Override
  final boolean compareSerializable()
  {
    // Returns true when there is no object form. Otherwise the result is false if the fresh bytes
    // differ from _objInvokeResultByArr, or if that array is null, since Arrays.equals of a
    // non-null and a null array is false.
    boolean compareResult = true;
    byte[] serialized = null;
    if ((compareResult) && (null != this._objInvokeResult))
    {
      serialized = TomObjectBase.serializedObject(this._objInvokeResult, null, true);
      compareResult = Arrays.equals(serialized, this._objInvokeResultByArr);
    }
    return compareResult;
  }
  
  /**
   * No related objects are cached for this type, so there is nothing to reset.
   */
  private final void resetCachedRelations() {}
  
  @Override
  final boolean isTemplate()
  {
    return false;
  }
  
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    // A shallow copy: the ids, the payload object and its byte array are shared with the source,
    // not duplicated.
    super.copyDataMember(t);
    
    InvokeResult2B o = (InvokeResult2B)t;
    
    this._idPIID = o._idPIID;
    this._idATID = o._idATID;
    this._idEHIID = o._idEHIID;
    this._idFEIID = o._idFEIID;
    this._enSTATE = o._enSTATE;
    this._objInvokeResult = o._objInvokeResult;
    this._objInvokeResultByArr = o._objInvokeResultByArr;
    this._sVersionId = o._sVersionId;
  }
  
  private static final long serialVersionUID = 1L;
  PIID _idPIID;
  ATID _idATID;
  EHIID _idEHIID;
  FEIID _idFEIID;
  /**
   * Holds one of the STATE_* values; setSTATE enforces the range.
   */
  int _enSTATE = 0;
  /**
   * Payload as an object; it may be null while _objInvokeResultByArr still holds the serialized
   * form.
   */
  Serializable _objInvokeResult;
  byte[] _objInvokeResultByArr;
  /**
   * Version counter used by verifyVersionAndLock.
   */
  short _sVersionId = 0;
  InvokeResult2BPrimKey _pk;
  public static final int STATE_INVOKE_TO_CALL = 0;
  public static final int STATE_INVOKE_ONGOING = 1;
  public static final int STATE_INVOKE_TO_SKIP = 2;
  /**
   * Column order matches the positions filled in getColumnValues.
   */
  static final String[] aStrColumnNames = { "PIID", "ATID", "EHIID", "FEIID", "STATE", "invokeResult", "versionId" };
  
  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  
  @Override
  public final String[] getColumnValues()
  {
    // Null ids become the text "null" through String.valueOf. The payload is summarized, not
    // printed; a 120-byte serialized result shows as "(ObjectType) Length: 120".
    String[] r = new String[7];
    
    r[0] = String.valueOf(this._idPIID);
    r[1] = String.valueOf(this._idATID);
    r[2] = String.valueOf(this._idEHIID);
    r[3] = String.valueOf(this._idFEIID);
    r[4] = getSTATEAsString();
    if ((this._objInvokeResult == null) && (this._objInvokeResultByArr == null)) {
      r[5] = "null";
    } else if (this._objInvokeResultByArr == null) {
      r[5] = "(Object not serialized)";
    } else {
      r[5] = ("(ObjectType) Length: " + this._objInvokeResultByArr.length);
    }
    r[6] = String.valueOf(this._sVersionId);
    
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
  
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 3 is binary 11: bits 0 and 1, PIID and ATID, must both be set before the object is complete.
    return 3L;
  }
}
