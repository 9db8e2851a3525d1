/*
 * Holds one for-each instance row (parent for-each ID, process instance ID, version) keyed by its
 * FEIID, together with the static operations that move such rows between an instance cache and the
 * database through DbAccForEachInstanceB. Lookups check the cache first and go to the database
 * only for persistent IDs, adding what they read to the cache so that later calls reuse the same
 * object. Deletes remove entries from the cache and then from the database, unless the object was
 * created in the still-uncommitted transaction. The instance methods supply insert, update and
 * version-check statements, copy support and column listings. Setters call writeAccess, or
 * writeAccessMandatoryField for the mandatory PIID, before changing a field.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForEachInstanceB extends TomInstanceBase implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ForEachInstanceB(
    ForEachInstanceBPrimKey pk,
    boolean bNewCreated,
    boolean bPersistent)
  {
    super(bNewCreated, bPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor
   */
  public ForEachInstanceB(ForEachInstanceB o)
  {
    super(o);
    // The copy gets its own key object built from the source key; the non-key fields are copied by
    // copyDataMember.
    _pk = new ForEachInstanceBPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /*
  Acquires the X lock on the DB data set of the specified PK by means of a
  dummy update; persistent IDs only.
  @return 1 there is an instance of the specified PK
  */
  public static final int getXLockOnDb (Tom tom, FEIID feiid)
  {
    int updatedRows=0;
    // A transient ID has no database row, so nothing is locked and 0 is returned.
    if ( feiid.isPersistent() )
    {
      ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey (feiid);
      try
      {
        // The updated-row count is returned as is, and a missing row yields 0; SQL failures are
        // rethrown as the unchecked TomSQLException, as everywhere in this class.
        updatedRows = DbAccForEachInstanceB.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  } // getXLockOnDb

  // static get
  public static ForEachInstanceB get(
    Tom tom,
    FEIID feiid,
    boolean bForUpdate) 
  {
    Assert.precondition(feiid != null, "(FEIID != null)");
    // Persistence is taken from the ID itself, and the cache used is the Tom's for-each instance
    // cache.
    return get(
      tom,
      feiid,
      feiid.isPersistent(),
      tom._instanceCaches._forEachInstanceBCache,
      bForUpdate);
  }

  static final ForEachInstanceB get(
    Tom tom,
    FEIID feiid, boolean bPersistent,
    TomInstanceCache<ForEachInstanceB> cache,
    boolean isForUpdate)
  {
    ForEachInstanceBPrimKey pk =
      new ForEachInstanceBPrimKey(feiid);

    ForEachInstanceB tomObject = cache.get(tom, (TomObjectPkBase)pk, isForUpdate );

    // A cache hit is used when the ID is transient, when no update lock is wanted, or when the
    // cached copy was already read for update. For example, a persistent lookup with isForUpdate
    // true and a cached copy not read for update falls through to a fresh locked database read.
    if ((tomObject != null) && (!bPersistent || (!isForUpdate || tomObject.isForUpdate())))
    {
      return tomObject;
    }
    else if (bPersistent)
    {
      // A fresh object is created for the select to fill; it is not new and it is persistent,
      // because it mirrors an existing row.
      tomObject = new ForEachInstanceB(pk, false, true);
      try
      {
        // No row means null is returned; a row read for update is flagged so that later for-update
        // lookups can reuse it from the cache.
        if (!DbAccForEachInstanceB.select(tom, pk, tomObject, isForUpdate))
        {
          return null;
        }
        else if (isForUpdate)
        {
          tomObject.setForUpdate(true);
        }
        // Callers receive the object the cache ends up holding.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      } 
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
      return tomObject;
    }
    else
    {
      // A transient ID that is missing from the cache has no database row to fall back on.
      return null;
    }
  }

  /**
   * @param tom
   * @param feiid
   * @return number of rows deleted
   */
  static final int delete(Tom tom, FEIID feiid,
    TomInstanceCache<ForEachInstanceB> tomCache, boolean isPersistent)
  {
    Assert.precondition(feiid != null,
      "parameter(s) must not be null!");

    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(feiid));
    
    // delete instance(s) in cache
    ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey (feiid);
    // The cache is read without update intent only to learn whether the object is present and
    // whether it is new.
    ForEachInstanceB tomObject = tomCache.get(tom, (TomObjectPkBase)pk, false );
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if ( tomObject != null )
    {
      // The count becomes 1 only when the cache actually removed an entry.
      if (tomCache.delete(pk) != null)
        rowsDeleted = 1;
      
      // no delete in DB if object was only created within uncommited transaction
      if (tomObject.isNewCreated())
        doDeleteInDb = false;
    } //if

    // delete instance in DB
    if ( doDeleteInDb && isPersistent)
    {
      try  
      {
        // The database count replaces the cache count, so a persistent row removed from both is
        // reported once; only a real deletion marks the transaction as having uncommitted updates.
        rowsDeleted = DbAccForEachInstanceB.delete(tom, pk);
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    // trace and return
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  } // delete

  /**
   * selectCacheByPIID
   * @param tomCache
   * @param piid
   * @param isForUpdate
   * @return list of objects from cache
   */
  static final List<ForEachInstanceB> selectCacheByPIID(
    TomInstanceCache<ForEachInstanceB> tomCache, PIID piid, boolean isForUpdate)
  {
    // Starts with the shared immutable empty list and switches to an ArrayList on the first match,
    // so nothing is allocated when nothing matches; callers must not add to an empty result.
    List<ForEachInstanceB> result = Collections.emptyList();
    ForEachInstanceB tomObj;

    int size = tomCache.size();
    for (int i=0; i < size; i++)
    {
      tomObj = tomCache.get(i);

      // Same rule as get: transient objects always qualify, and persistent ones qualify only when
      // no lock is wanted or when they were read for update.
      if ( !tomObj.isPersistent() || (!isForUpdate || tomObj.isForUpdate()) )
      {
        if ( tomObj.getPIID().equals(piid) )
        {
          // Matches are marked for update as they are returned; given the filter above, this only
          // changes transient objects.
          if (isForUpdate)
            tomObj.setForUpdate(true);
          if (result.isEmpty()) 
          {
            result = new ArrayList<ForEachInstanceB>();
          }
          result.add(tomObj);
        }
      }
    } //for
    return result;
  } //selectCacheByPIID

  /** selectDbByPIID
   * @param tom
   * @param pIID
   * @param tomCache
   * @param isForUpdate
   * @return list of objects from db
   */
  static final List<ForEachInstanceB> selectDbByPIID(
    Tom tom,
    PIID pIID,
    TomInstanceCache<ForEachInstanceB> tomCache,
    boolean isForUpdate)
  {
    List<ForEachInstanceB> result = Collections.emptyList();
    ForEachInstanceB tomObject;
    ForEachInstanceB cachedObject;
    // One scratch object receives each fetched row, and it is copied before caching so that every
    // result entry is a separate object.
    ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey();
    tomObject = new ForEachInstanceB( pk, false, true );

    JdbcResource jr = null;
    try
    {
      jr = DbAccForEachInstanceB.openFetchByPIID(tom, pIID, isForUpdate);
      while ( DbAccForEachInstanceB.fetch(tom.getDbSystem(), jr, tomObject) )
      {
        // Check cache first ...
        cachedObject = tomCache.get(tom, tomObject.getPrimKey(), isForUpdate);

        // ... no entry in cache or in-cache-object is not isForUpdate when set isForUpdate
        if ( cachedObject != null && isForUpdate && !cachedObject.isForUpdate() )
        {
          // A cached copy not read for update is dropped, so a new object is built from the row
          // just fetched with the lock and handed to addOrReplace.
          cachedObject = null;
        }

        if ( cachedObject == null )
        {
          // ... no entry in cache: create new object and add/replace it by
          //                        the object saved in table of cached objects

          cachedObject = new ForEachInstanceB(tomObject);
          if ( isForUpdate )
          {
            cachedObject.setForUpdate(true);
          }
          // The result list gets the object the cache keeps.
          cachedObject = tomCache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        } //if
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
        {
           result = new ArrayList<ForEachInstanceB>();
        }
        result.add(cachedObject);
      } //while
    } //try
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The fetch cursor is closed whether the loop ends normally or by an exception.
      if ( jr != null )
      {
        jr.close();
      }
    }
    return result;
  } //selectDbByPIID

  /**
   * deleteCacheByPIID
   * @param tomCache
   * @param piid
   * @return # of objects deleted
   */
  static final int deleteCacheByPIID (
    TomInstanceCache<ForEachInstanceB> tomCache, PIID piid)
  {
    // Keys are collected first and deleted in a second loop, so the cache is not changed while it
    // is walked by index.
    List<ForEachInstanceBPrimKey> resultPks = new ArrayList<ForEachInstanceBPrimKey>();
    ForEachInstanceB tomObj;
    int size = tomCache.size();
    for (int i=0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(piid))
      {
        resultPks.add(tomObj._pk);
      }
    }  //for

    size = resultPks.size();
    for (int i=0; i < size; i++)
    {
      tomCache.delete( resultPks.get(i) );
    }
    // Returns the number of matching cache entries found.
    return size;
  } //deleteCacheByPIID

  /**
   * deleteByPIID
   * @param tom
   * @param pIID
   * @return # of objects deleted
   */
  static final int deleteByPIID (Tom tom, PIID pIID,
    TomInstanceCache<ForEachInstanceB> tomCache, boolean isPersistent)
  {
    Assert.precondition(pIID != null,
      "parameter(s) must not be null! ");
    
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(pIID));
      
    int rowsDeleted=0;
    // delete instance in cache
    rowsDeleted = deleteCacheByPIID(tomCache, pIID);

    if ( isPersistent )
    {
      try  
      {
        // For persistent instances the database count overrides the cache count; for example, 2
        // cached matches and 3 rows deleted returns 3.
        rowsDeleted = DbAccForEachInstanceB.deleteDbByPIID(tom, pIID);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  } // deleteByPIID

  /**
   * @param dbCtx
   * @return TomPreparedStatement
   * @throws SQLException
   */
  final com.ibm.bpe.database.TomPreparedStatement
    newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccForEachInstanceB.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(
    Tom tom,
    com.ibm.bpe.database.TomPreparedStatement pstmt)
  throws SQLException
  {
    Assert.assertion(tom!=null && pstmt!=null, "tom != null && pstmt != null");
    DbAccForEachInstanceB.setParametersForInsertStmt(tom, this, pstmt);
  }
  
  /**
   * Inserts this object by means of executeUpdate;
   * ForEachInstanceB does not use autogenerated keys.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    // Builds the insert, binds this object's fields, executes it, and then notes the uncommitted
    // change on the context.
    com.ibm.bpe.database.TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccForEachInstanceB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  /**
   * @param tom
   * @return TomPreparedStatement
   * @throws SQLException
   */
  final com.ibm.bpe.database.TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccForEachInstanceB.newUpdateStatement(tom);
  }

  /**
   * @param tom
   * @param pstmt
   * @throws SQLException
   */
  final void setParametersForUpdateStmt(
    Tom tom,
    com.ibm.bpe.database.TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccForEachInstanceB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext ctx, boolean bFetchForUpdate)
    throws SQLException
  {
    return DbAccForEachInstanceB.verifyVersionAndLock(
      ctx, _pk, getVersionId(), bFetchForUpdate);
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    /* no LOB columns */
  } //updateLobs4Oracle

  public FEIID getFEIID() { return _pk._idFEIID; }
  public FEIID getParentFEIID() { return _idParentFEIID; }
  public PIID getPIID() { return _idPIID; }
  short getVersionId() { return _sVersionId; }

  public final void setParentFEIID(FEIID v) { writeAccess(); _idParentFEIID = v; }
  public final void setPIID(PIID v)
  {
    // PIID is mandatory: null is rejected with TomFieldNullException naming the field, and
    // writeAccessMandatoryField(0) records it as mandatory field 0.
    if (v==null) throw new TomFieldNullException(getClassName()+".PIID" );
    writeAccessMandatoryField(0);
    _idPIID = v;
  }
  final void setVersionId(short v){ writeAccess(); _sVersionId = v; }

  final TomObjectPkBase getPrimKey()
  {
    return (TomObjectPkBase) _pk;
  }

  /**
   * This type has no unique secondary keys, so the array is empty.
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys() 
  {
    return new SecondaryKey[0];
  }

  /**
   * Each reset step called here has an empty body, since none of this class's fields needs
   * resetting.
   */
  final void beforeAddToInterTransactionCache(boolean bResetByteArray,
    boolean bResetSerializable)
  {
    if (bResetByteArray)
    {
      resetByteArray();
    }
    if (bResetSerializable)
    {
      resetSerializable();
    }
    resetCachedRelations();
  }

  private final void resetByteArray()
  {
  }

  private final void resetSerializable()
  {
  }

  final boolean compareSerializable()
  {
    return true;
  }

  private final void resetCachedRelations()
  {
  }

  final boolean isTemplate()
  {
    return false;
  }

  final void copyDataMember (TomObjectBase t)
  {
    super.copyDataMember(t);
    // Only the non-key fields are copied; the key stays as the caller set it.
    ForEachInstanceB o = (ForEachInstanceB)t;
    this._idParentFEIID = o._idParentFEIID;
    this._idPIID = o._idPIID;
    this._sVersionId = o._sVersionId;
  }

  /**
   * Mask 1L has only bit 0 set, which matches the single mandatory field index 0 used by setPIID.
   */
  protected final long getAllMandatoryFieldsSetMask() { return 1L; }

  FEIID _idParentFEIID;
  PIID _idPIID;
  short _sVersionId = 0;

  ForEachInstanceBPrimKey  _pk;

  /**
   * The column order here matches the order of the values built in getColumnValues.
   */
  static final String[] aStrColumnNames =
  {
    "parentFEIID",
    "PIID",
    "versionId"
  };

  public final String[] getColumnNames() { return aStrColumnNames; }

  /**
   * String.valueOf turns null IDs into the text null instead of failing.
   */
  public final String[] getColumnValues()
  {
    String[] r = new String[3];
    r[0] = String.valueOf(this._idParentFEIID);
    r[1] = String.valueOf(this._idPIID);
    r[2] = String.valueOf(this._sVersionId);
    return r;
  }

  public final String[] getPkColumnNames() { return this._pk.getColumnNames(); }

  public final String[] getPkColumnValues() { return this._pk.getColumnValues(); }

  private static final long serialVersionUID = 1L;
}
