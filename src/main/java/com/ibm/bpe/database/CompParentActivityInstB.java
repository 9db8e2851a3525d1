package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entity keyed by an AIID, carrying SIID, PIID, an optional ATID, a completion number and a state.
 * Instances are kept in the transaction's TomInstanceCache and are written to the database only in
 * persistent mode.
 */
public class CompParentActivityInstB extends TomInstanceBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

  public static final int STATE_SUBPROCESS_COMPLETED = 1;
  public static final int STATE_SUBPROCESS_COMPENSATED = 2;

  /**
   *  Constructor.
   *
   *  @param pk primary key
   *  @param isNewCreated whether the object is newly created
   * @param isPersistent 
   */
  CompParentActivityInstB(CompParentActivityInstBPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   *  Copy constructor.
   *
   *  @param toCopy tom object which should be copied
   */
  public CompParentActivityInstB(CompParentActivityInstB toCopy)
  {
    super(toCopy);
    // The key is copied, not shared, so changes to one object's key do not affect the other.
    _pk = new CompParentActivityInstBPrimKey(toCopy._pk);
    // copy the data members
    copyDataMember(toCopy);
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /**
   * wrapper to sync on db
   * @return number of rows touched by the dummy update
   */
  public static final int getXLockOnDb(Tom tom, final AIID aiid)
  {
    int updatedRows = 0;
    // A non-persistent AIID has no database row, so no lock is taken and 0 is returned.
    if (aiid.isPersistent())
    {
      CompParentActivityInstBPrimKey pk = new CompParentActivityInstBPrimKey(aiid);
      try
      {
        // The update changes no data; it exists to take an exclusive row lock for the rest of the
        // transaction. The returned count is 0 when no row matches the key.
        updatedRows =  DbAccCompParentActivityInstB.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
  
    }

    return updatedRows;
  }
  
  /**
   *
   * @param tom
   * @param aiid (must not be null)
   * @param forUpdate
   * @return  null if there is no such object in the table
   */
  public static CompParentActivityInstB get(Tom tom, AIID aiid, boolean forUpdate) 
  {
    Assert.precondition(aiid != null, "(AIID != null)");
    return get (tom, aiid, aiid.isPersistent(), tom._instanceCaches._compParentActivityInstBCache, forUpdate); 
  }

  /**
   * When bPersistent is false only the cache is consulted.
   */
  static final CompParentActivityInstB get(Tom tom, AIID aiid, boolean bPersistent, TomInstanceCache<CompParentActivityInstB> cache, boolean forUpdate) 
  {
    CompParentActivityInstBPrimKey pk = new CompParentActivityInstBPrimKey(aiid);
    //search in the intra-TX-cache
    CompParentActivityInstB tomObject = cache.get(tom, pk, forUpdate);
    if (tomObject != null)
    {
      // This checks that the object derived from the intra tx cache has locked records
      // if a record is locked. Else we will want to actually re-do the select for update to 
      // be sure we have a cursor on the record.
      if (!bPersistent || !forUpdate || tomObject.isForUpdate())
        return tomObject;
    }
    
    // Non-persistent objects exist only in the cache, so a cache miss means the object does not
    // exist and null is returned.
    if (bPersistent)
    {
      tomObject = new CompParentActivityInstB(pk, false, true);
 
      try
      {
        if (DbAccCompParentActivityInstB.select(tom, pk,  tomObject, forUpdate))
        {
          // object selected in DB
          if (forUpdate) 
          {
            tomObject.setForUpdate(true);
          }
          // Only the instance returned by the cache may be handed out. Returning the local object
          // would let two copies of the same row exist in one transaction.
          tomObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD); 
          return tomObject;
        }
        else
        {
          // object not found
          return null;
        }
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    else
    {
      return null;
    }
  }

  /**
  * DELETE row of CompParentActivityInstB from TRANSACTION_CACHE and DB (depending on isPersistent).
  * @return number of rows deleted.
  * @param tom
  * @param aiid
  * @param tomCache
  * @param isPersistent if it is not persisten engine, it will not try to delete it from db
  * @throws TomSQLException
  **/
  static final int delete (Tom tom, AIID aiid, TomInstanceCache<CompParentActivityInstB> tomCache, boolean isPersistent)
  {
    Assert.precondition(aiid != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(aiid));
    }
    
    int rowsDeleted = 0;

    CompParentActivityInstBPrimKey pk =
          new CompParentActivityInstBPrimKey(aiid);

    // check cache 
    CompParentActivityInstB tomObject = tomCache.get(tom, pk, false);

    // cached 
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // Only the cache removal counts here. If the row is also deleted in the database, line 185
      // overwrites this with the database count.
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // A newly created object has not been inserted yet, so a database delete would find no row.
      if (tomObject.isNewCreated())
      {
        // New objects havn't been put to the DB yet, so don't try to delete them
        doDeleteInDb = false;
      }
    }

    // delete from DB
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccCompParentActivityInstB.delete (tom, pk);
        if (rowsDeleted > 0)
        {
          // Only a delete that actually removed rows marks the transaction as having uncommitted
          // updates.
          tom.notifyUncommittedUpdates();
        }
      }
      catch(SQLException sqle)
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

  static final List<CompParentActivityInstB> selectCacheBySIIDStateOrdered (TomInstanceCache<CompParentActivityInstB> tomCache, SIID siid, int state, boolean forUpdate)                                                       
  {
    // not persistent select from cache
    List<CompParentActivityInstB> result = Collections.emptyList();

    int size = tomCache.size();

    for (int i = 0; i < size; i++)
    {
      CompParentActivityInstB tomObj = tomCache.get(i);
      // Persistent entries that are not locked are skipped when a lock is requested, so they have
      // to come from the database query instead. Matching non-persistent entries get the forUpdate
      // flag set anyway.
      if (!tomObj.isPersistent()||!forUpdate||tomObj.isForUpdate()) //If this is read only, then we don't care. If it isn't, the instance has to be locked.
      {
        if (tomObj.getSIID().equals(siid))
        {
          if (tomObj.getState() == state)
          {
            if (forUpdate)
            {
              tomObj.setForUpdate(true);
            }
            if (result.isEmpty())
            {
              result = new ArrayList<CompParentActivityInstB>();
            }
            result.add(tomObj);
          }
        }
      }
    }

    // order the list by completion number
    size = result.size();
    // Exchange sort by ascending completion number, O(n²) in the list size. Equal numbers are
    // never swapped because the test is strict. For example, [3,1,2] gives [1,3,2] after i=0, then
    // [1,2,3] after i=1.
    for (int i = 0; i < size-1; i ++) 
    {
      CompParentActivityInstB oi = result.get(i); 
      // j starts at i, so the first comparison is an element with itself; it never swaps.
      for (int j = i; j < size; j ++) 
      {
        CompParentActivityInstB oj = result.get(j); 
        if (oi.getCompletionNumber() > oj.getCompletionNumber()) 
        {
          // exchange positions 
          result.set (i, oj);
          result.set (j, oi);
          // keep all objects "up-to-date" implies keeping the loop value up-to-date
          CompParentActivityInstB tmp = oi;
          // After a swap, position i holds oj, so oi must follow it. Otherwise later comparisons
          // in this pass would test against the value that was moved away.
          oi = oj;
          oj = tmp;
        }
      } // each element behind
    } // each element

    return result;
  }

  static final List<CompParentActivityInstB> selectDbBySIIDStateOrdered (Tom tom, SIID siid, int state, TomInstanceCache<CompParentActivityInstB> cache                                                       
                            , boolean forUpdate)
  {
    List<CompParentActivityInstB> result = Collections.emptyList();
    CompParentActivityInstBPrimKey pk = new CompParentActivityInstBPrimKey();
    // A single instance serves as the fetch buffer for every row, and each fetch overwrites it.
    // That is why each row is copied at line 297 before it goes into the cache or the result;
    // adding tomObject itself would leave every entry holding the last row.
    CompParentActivityInstB tomObject = new CompParentActivityInstB(pk, false, true);
    JdbcResource jr = null;
    // select from table
    try
    {
      jr =  DbAccCompParentActivityInstB.openFetchBySIIDStateOrdered(tom, siid, state, forUpdate);
      while (DbAccCompParentActivityInstB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // check if this object is in the cache
        // if object in cache whith outdated data -> data has to be refreshed
        // if object already has lock -> keep lock, data unchanged
        // if object has no lock yet -> data has to be refreshed
        CompParentActivityInstB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // - The object can only be returned if it matches for update flag and the data is up-to-date.
        // - If cacheObj.forUpdate && cacheObj.isForUpdate --> return cacheObj
        // - If cacheObj.forUpdate && !cacheObj.isForUpdate --> add cacheObj, return cacheObj (with tomObject data)
        // - If cacheObj.forUpdate && cacheObj not in cache --> add cacheObj, return cacheObj (with tomObject data)
        if (cachedObject != null)
        {
          // When a lock is requested and the cached copy was read without one, it is dropped and
          // replaced by the row just fetched. Only the fetched row reflects the locked read.
          if (!forUpdate || cachedObject.isForUpdate())
          {
            // -> use cacheObject
          }
          else
          {
            // cached object does not reflect the requested for update 
            cachedObject = null;
          }
        }

        if (cachedObject == null)
        {
          // Copy constructor; a fresh primary key object is made, so the cached entry does not
          // share the buffer's key.
          cachedObject = new CompParentActivityInstB(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          // addOrReplace may hand back a different instance than the one passed in. Callers must
          // keep the returned object, since that is the one the cache holds.
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
        {
          result = new ArrayList<CompParentActivityInstB>();
        }
          
        result.add (cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The fetch resource is closed on every path, including when a TomSQLException is thrown
      // mid-loop.
      if (jr != null)
      {
        jr.close();
      }
    }

    return result;
  }

  static final List<CompParentActivityInstB> selectCacheByPIIDATIDStateOrdered (TomInstanceCache<CompParentActivityInstB> tomCache, PIID piid, ATID atid, int state, boolean forUpdate)                                                       
  {
    // ATID must be set here; the matching below calls getATID().equals(atid) only for non-null
    // entries.
    Assert.assertion(atid != null, "ATID != null"); // if ATID is null, this method can't be called properly!
    List<CompParentActivityInstB> result = Collections.emptyList();

    int size = tomCache.size();

    for (int i = 0; i < size; i++)
    {
      CompParentActivityInstB tomObj = tomCache.get(i);
      if (!tomObj.isPersistent()||!forUpdate||tomObj.isForUpdate()) //If this is read only, then we don't care. If it isn't, the instance has to be locked.
      {
        // ATID is optional on this entity, so entries without one are skipped before equals is
        // called on them.
        if (tomObj.getATID() != null) // only entries with an ATID can match
        {
          if (tomObj.getPIID().equals(piid))
          {
            if (tomObj.getATID().equals(atid))
            {
              if (tomObj.getState() == state)
              {
                if (forUpdate)
                {
                  tomObj.setForUpdate(true);
                }
                if (result.isEmpty())
                {
                  result = new ArrayList<CompParentActivityInstB>();
                }
                result.add(tomObj);
              }
            }
          }
        }
      }
    }

    // order the list by completion number
    size = result.size();
    for (int i = 0; i < size-1; i ++) 
    {
      CompParentActivityInstB oi = result.get(i); 
      for (int j = i; j < size; j ++) 
      {
        CompParentActivityInstB oj = result.get(j); 
        if (oi.getCompletionNumber() > oj.getCompletionNumber()) 
        {
          // exchange positions 
          result.set (i, oj);
          result.set (j, oi);
          // keep all objects "up-to-date" implies keeping the loop value up-to-date
          CompParentActivityInstB tmp = oi;
          oi = oj;
          oj = tmp;
        }
      } // each element behind
    } // each element

    return result;
  }

  static final List<CompParentActivityInstB> selectDbByPIIDATIDStateOrdered (Tom tom, PIID piid, ATID atid, int state, TomInstanceCache<CompParentActivityInstB> cache                                                       
                            , boolean forUpdate)
  {
    List<CompParentActivityInstB> result = Collections.emptyList();
    CompParentActivityInstBPrimKey pk = new CompParentActivityInstBPrimKey();
    CompParentActivityInstB tomObject = new CompParentActivityInstB(pk, false, true);
    JdbcResource jr = null;
    // select from table
    try
    {
      jr =  DbAccCompParentActivityInstB.openFetchByPIIDATIDStateOrdered(tom, piid, atid, state, forUpdate);
      while (DbAccCompParentActivityInstB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // check if this object is in the cache
        // if object in cache whith outdated data -> data has to be refreshed
        // if object already has lock -> keep lock, data unchanged
        // if object has no lock yet -> data has to be refreshed
        CompParentActivityInstB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // - The object can only be returned if it matches for update flag and the data is up-to-date.
        // - If cacheObj.forUpdate && cacheObj.isForUpdate --> return cacheObj
        // - If cacheObj.forUpdate && !cacheObj.isForUpdate --> add cacheObj, return cacheObj (with tomObject data)
        // - If cacheObj.forUpdate && cacheObj not in cache --> add cacheObj, return cacheObj (with tomObject data)
        if (cachedObject != null)
        {
          if (!forUpdate || cachedObject.isForUpdate())
          {
            // -> use cacheObject
          }
          else
          {
            // cached object does not reflect the requested for update 
            cachedObject = null;
          }
        }

        if (cachedObject == null)
        {
          cachedObject = new CompParentActivityInstB(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
        {
          result = new ArrayList<CompParentActivityInstB>();
        }
          
        result.add (cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }

    return result;
  }

  static final List<CompParentActivityInstB> selectCacheByAIID (TomInstanceCache<CompParentActivityInstB> tomCache, AIID aIID, boolean forUpdate)                                                       
  {
    // not persistent select from cache
    List<CompParentActivityInstB> result = Collections.emptyList();

    int size = tomCache.size();

    for (int i = 0; i < size; i++)
    {
      CompParentActivityInstB tomObj = tomCache.get(i);
      //If this is read only, then we don't care. If it isn't, the instance has to be locked.
      if (!tomObj.isPersistent()||!forUpdate||tomObj.isForUpdate()) 
      {
        if (tomObj.getAIID().equals(aIID))
        {
          if (forUpdate)
          {
            tomObj.setForUpdate(true);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<CompParentActivityInstB>();
          }
          result.add(tomObj);
        }
      }
    }

    return result;
  }

  

  static final List<CompParentActivityInstB> selectDbByAIID (Tom tom, AIID aIID, TomInstanceCache<CompParentActivityInstB> cache                                                       
                            , boolean forUpdate)
  {
    List<CompParentActivityInstB> result = Collections.emptyList();
    CompParentActivityInstBPrimKey pk = new CompParentActivityInstBPrimKey();
    CompParentActivityInstB tomObject = new CompParentActivityInstB(pk, false, true);
    JdbcResource jr = null;

    // select from table
    try
    {
      jr =  DbAccCompParentActivityInstB.openFetchByAIID(tom, aIID, forUpdate);
      while (DbAccCompParentActivityInstB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // check if this object is in the cache
        // if object in cache whith outdated data -> data has to be refreshed
        // if object already has lock -> keep lock, data unchanged
        // if object has no lock yet -> data has to be refreshed
        CompParentActivityInstB cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);

        // - The object can only be returned if it matches for update flag and the data is up-to-date.
        // - If cacheObj.forUpdate && cacheObj.isForUpdate --> return cacheObj
        // - If cacheObj.forUpdate && !cacheObj.isForUpdate --> add cacheObj, return cacheObj (with tomObject data)
        // - If cacheObj.forUpdate && cacheObj not in cache --> add cacheObj, return cacheObj (with tomObject data)
        if (cachedObject != null)
        {
          if (!forUpdate || cachedObject.isForUpdate())
          {
            // -> use cacheObject
          }
          else
          {
            // cached object does not reflect the requested for update 
            cachedObject = null;
          }
        }

        if (cachedObject == null)
        {
          cachedObject = new CompParentActivityInstB(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
        {
          result = new ArrayList<CompParentActivityInstB>();
        }
          
        result.add (cachedObject);
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }

    return result;
  }


  /**
  * Removes all cached objects of the given process instance from the cache.
  * @return number of objects removed from the cache.
  **/
  static final int deleteCacheByPIID (TomInstanceCache<CompParentActivityInstB> tomCache, PIID piid)
  {
    List<CompParentActivityInstBPrimKey> resultPks = new ArrayList<CompParentActivityInstBPrimKey>();
    int size = tomCache.size();

    // Keys are collected first and removed in a second pass. Deleting inside the index loop would
    // shift positions and invalidate size.
    for (int i = 0; i < size; i++)
    {
      CompParentActivityInstB tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(piid))
      {
        resultPks.add(tomObj._pk);
      }
    }

    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }

    // Counts the matching keys collected, not the result of each cache delete.
    return size;
  }

  /**
   *  DELETE rows of CompParentActivityInstB by PIID - static method!!
   * @throws TomSQLException */
  static final int deleteByPIID (Tom tom, PIID piid, TomInstanceCache<CompParentActivityInstB> tomCache, boolean isPersistent)
  {
    Assert.precondition(piid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(piid));
    }
    
    int rowsDeleted = 0;

    
    rowsDeleted = deleteCacheByPIID(tomCache, piid);
              
    if (isPersistent)
    {
      try
      {
        // In persistent mode the database row count replaces the cache count as the return value.
        rowsDeleted = DbAccCompParentActivityInstB.deleteDbByPIID (tom,piid);
      }
      catch(SQLException sqle)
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

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccCompParentActivityInstB.newInsertStatement(dbCtx);
  }

  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null"); // invalid method call
    DbAccCompParentActivityInstB.setParametersForInsertStmt (tom, this, pstmt);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccCompParentActivityInstB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // Marks the transaction as having uncommitted updates once the insert has run.
    dbCtx.notifyUncommittedUpdates();
  }

  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccCompParentActivityInstB.newUpdateStatement(tom);
  }

  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    DbAccCompParentActivityInstB.setParametersForUpdateStmt(tom, this, pstmt);
  }

  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException
  {
    // Passes the version this object was read with, so the check can detect a row changed since
    // that read.
    return DbAccCompParentActivityInstB.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  // empty, because there are no LOBs in CompParentActivityInstB
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  { }


  public AIID getAIID() { return _pk._idAIID; }

  public SIID getSIID() { return _idSIID; }
  public ATID getATID() { return _idATID; }

  public PIID getPIID() { return _idPIID; }

  public long getCompletionNumber() { return _lCompletionNumber; }

  /**
   * Matches the initial value of _lCompletionNumber.
   */
  public static long getCompletionNumberDefault() { return 0L; }
  
  
  public int getState() { return _enState; }

  /**
   * Default value only set for non-interface classes like this
   *
   * @return STATE_SUBPROCESS_COMPLETED
   */
  public static int getStateDefault() { return STATE_SUBPROCESS_COMPLETED; } 

  public final String getStateAsString() { return getStateAsString(_enState); }

  public static final String getStateAsString(int value)
  {
        switch(value)
        {
          case STATE_SUBPROCESS_COMPLETED: return "STATE_SUBPROCESS_COMPLETED";
          case STATE_SUBPROCESS_COMPENSATED: return "STATE_SUBPROCESS_COMPENSATED";
          // Unknown state values map to an empty string rather than throwing, so getColumnValues
          // still works for them.
          default : return "";
        }
  }

  /**
   *
   * @return AIID can be NULL
   */
  public AIID getCompensateAIID()
  { return _idCompensateAIID; }

  @Override
  short getVersionId() { return _sVersionId; }

  public final void setSIID(SIID siid)
  {
    if( siid == null )
    {
      throw new TomFieldNullException(getClassName() + "." + "SIID");
    }

    // Index 0 is the SIID bit of the mask returned by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);

    _idSIID = siid;
  }
  public final void setATID(final ATID atid)
  {
    writeAccess();

    _idATID = atid;
  }

  public final void setPIID(PIID piid)
  {
    if( piid == null )
    {
      throw new TomFieldNullException(getClassName() + "." +"PIID");
    }
    // Index 1 is the PIID bit of that mask.
    writeAccessMandatoryField(1);
    _idPIID = piid;
  }

  public final void setCompletionNumber(long completionNumber)
  {
    writeAccess();
    _lCompletionNumber = completionNumber;
  }

  public final void setState (int state)
  {
    writeAccess();
    _enState = state;
    
    // Only 1 (completed) and 2 (compensated) are accepted; any other value throws
    // TomEnumOutOfRangeException.
    if (state < STATE_SUBPROCESS_COMPLETED || state > STATE_SUBPROCESS_COMPENSATED)
    {
      throw new TomEnumOutOfRangeException("class CompParentActivityInstB, member: state");
    }
  }

  /**
   * AIID can be NULL
   */
  public final void setCompensateAIID(AIID compensateAIID)
  {
    writeAccess();

    _idCompensateAIID = compensateAIID;
  }

  final void setVersionId(short versionId)
  {
      writeAccess();
      _sVersionId = versionId;
  }

  /**
   * The method getPrimKey for entity objects.
   * In order to use type save primitive keys all entity objects have to provide this method
   * Use this methods instead of casting the primary key!
   */
  @Override
  final TomObjectPkBase getPrimKey() { return _pk; }

  /**
   * Helper-method to retreive a list of the class-specific SecondaryKey (for a SELECT UNIQUE)
   * @return an empty array, this entity has no unique secondary keys
   */
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return new SecondaryKey[0];
  }

  @Override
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

    // Called with both flags regardless; the reset helpers are empty because this entity has no
    // byte-array or serializable fields.
    resetCachedRelations();
  }

  private final void resetByteArray()
  {
    // DEFAULT
  }
  
  private final void resetSerializable()
  {
    // DEFAULT
  }
  
  /**
   * There are no serializable fields in this entity.
   * @return always true
   */ 
  @Override
  final boolean compareSerializable()
  {
    return true;
  }

  private final void resetCachedRelations()
  {
    // DEFAULT - NIX
  }
  /**
   *
   * Return true if the object is just a template (not persistent)
   */
  @Override
  final boolean isTemplate()
  {
    return false;
  }

  /**
   *
   *  Copies the arguments's data members to the obejct's objects.
   *
   *  @param t All arguments must be instances of the same class.
   */
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);  // call copy from TomObjectBase

    // Every field declared below must be copied here, or copies made by the copy constructor lose
    // it.
    CompParentActivityInstB o = (CompParentActivityInstB) t;

    // copy the data of this class

    this._idSIID  = o._idSIID;
    this._idATID  = o._idATID;

    this._idPIID = o._idPIID;
    this._lCompletionNumber = o._lCompletionNumber;
    this._enState = o._enState;
    this._idCompensateAIID = o._idCompensateAIID;
    this._sVersionId = o._sVersionId;
  }

  /**
   * The order here must match the indexes used in getColumnValues; both hold 7 entries.
   */
  static final String aStrColumnNames[] =
    {
    "SIID",
    "ATID",
    "PIID",
    "completionNumber",
    "state",
    "compensateAIID",
    "versionId"
  };


  CompParentActivityInstBPrimKey _pk;
  
  /**
   * Added for Serialization
   */
  private static final long serialVersionUID = 1L;

  //Mandatory fields:
  SIID _idSIID;

  ATID _idATID;
  PIID _idPIID;
  long _lCompletionNumber = 0;
  int _enState = STATE_SUBPROCESS_COMPLETED;
  

  AIID _idCompensateAIID;
  
  short _sVersionId = 0;

  @Override
  final public String[] getColumnNames() { return  aStrColumnNames; }

  @Override
  final public String[] getColumnValues()
  {
      // Slot i carries the value for aStrColumnNames[i]. A null ATID or compensateAIID appears as
      // the text "null".
      String r[] = new String[7]; 
      r[0] = String.valueOf(_idSIID);
      r[1] = String.valueOf(_idATID);
      r[2] = String.valueOf(_idPIID);
      r[3] = String.valueOf(_lCompletionNumber);
      // State is reported by name, not by number.
      r[4] = getStateAsString();
      r[5] = String.valueOf(_idCompensateAIID);
      r[6] = String.valueOf(_sVersionId);
      return  r;
  }

  /**
   * Returns a list with the column names of the table belonging to the primary key.
   * @return a list (String[]) with the column names
   */
  @Override
  final public String[] getPkColumnNames() { return _pk.getColumnNames();  }

  /**
   * Returns a list with the column values of the table belonging to the primary key.
   * @return a list (String[]) with the column values
   */
  @Override
  final public String[] getPkColumnValues() { return _pk.getColumnValues(); }

  /**
   * SIID (bit 0) and PIID (bit 1) are the mandatory fields.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Binary 11: both bit 0 (SIID) and bit 1 (PIID) must have been written before the
    // mandatory-field check passes.
    return 3L;
  }

}
