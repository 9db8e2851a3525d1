/*
 * Holds one row of a persistent record keyed by an int ID: select, where and order clause strings,
 * a table space, update timestamps, an average update time, an update interval, an updating flag,
 * an active flag and a version id. The static lookup methods search the per-transaction
 * TomInstanceCache first and fall back to the database through DbAccMvCtr, adding fetched rows to
 * that cache so later lookups in the transaction get the cached instance. Setters report each
 * change through writeAccess, and the four mandatory setters pass bit indices 0 to 3, which make
 * up the mask 15. Insert, update and version checks are delegated to DbAccMvCtr, with the version
 * id sent along for the check.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Materialized View Control
 * 
 */

public class MvCtr extends TomInstanceBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

  // MvCtr is not referenced by a predefined query table
  public boolean isReferencedByPredefinedQueryTable()
  {
      return false;
  }

    /**
     * The order here matches getColumnValues, so index i in both arrays refers to the same field;
     * adding a column means changing both in step.
     */
    static final String[] aStrColumnNames = //
      { "selectClause", //
        "whereClause", //
        "orderClause", //
        "tblSpace", //
        "updated", //
        "updStarted", //
        "avgUpdTime", //
        "updInterval", //
        "isUpdating", //
        "activeMv", //
        "versionId" //
      };

    // primary key
    MvCtrPrimKey _pk;

    private final static long serialVersionUID = 1L;


///////////////////////////////////////////////////////////////////////
//////////                   F I E L D S                         /////
///////////////////////////////////////////////////////////////////////

    // data member
    String _strSelectClause;
    /**
     * setSelectClause enforces this limit: a 1024-character clause is stored, while a
     * 1025-character one throws InvalidLengthException.
     */
    public static final int STRSELECTCLAUSE_LENGTH = 1024;
    /**
     * Optional, so it may stay null; setWhereClause checks this limit only for non-null values.
     */
    String _strWhereClause;
    public static final int STRWHERECLAUSE_LENGTH = 1024;
    /**
     * Optional like the where clause, with a limit of 512 checked only for non-null values.
     */
    String _strOrderClause;
    public static final int STRORDERCLAUSE_LENGTH = 512;
    /**
     * Mandatory (bit 1) and limited to 32 characters, so a 33-character name is rejected.
     */
    String _strTblSpace;
    public static final int STRTBLSPACE_LENGTH = 32;
    UTCDate _tsUpdated;
    UTCDate _tsUpdStarted;
    /**
     * A boxed Long so it can be null, unlike the mandatory primitive interval below.
     */
    Long _lAvgUpdTime;
    /**
     * Mandatory field tracked as bit 3; as a primitive it can't be null, so its setter has no null
     * check.
     */
    long _lUpdInterval;
    /**
     * Initial value matches getIsUpdatingDefault.
     */
    boolean _bIsUpdating = false;
    /**
     * Initial value matches getActiveMvDefault.
     */
    short _sActiveMv = 0;
    /**
     * Passed to verifyVersionAndLock, so it must hold the version last read from the row.
     */
    short _sVersionId = 0;


///////////////////////////////////////////////////////////////////////
///////////      C O N S T R U C T O R S             //////////////////
///////////////////////////////////////////////////////////////////////

  /**
   * constructor
   * 
   * @param isNewCreated
   *          if new created set to true
   * @param isPersistent
   *          if loaded from db or forced to save to db set to true
   */
  MvCtr(MvCtrPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
      super(isNewCreated, isPersistent);
      // The given key object is kept by reference, not copied.
      _pk = pk;
  }

  /**
   * copy constructor (detached object)
   * 
   * @param o
   *          MvCtr object to be copied
   */
  public MvCtr(MvCtr o)
  {
      super(o);
      // A new key object is made so the detached copy shares no key with the source; data fields
      // are then copied by reference in copyDataMember.
      _pk = new MvCtrPrimKey(o._pk);
      copyDataMember(o);
  }

///////////////////////////////////////////////////////////////////////
///////////      P U B L I C    M E T H O D S          //////////////////
///////////////////////////////////////////////////////////////////////

  /**
   * get MvCtr object with primary key specified
   * 
   * @param tom
   *          Tom object
   * @param ID
   * @param forUpdate
   *          if get with a lock set to true
   * @return MvCtr object
   */
  public static MvCtr get(Tom tom,
                            int ID,
                            boolean forUpdate)
  {
      // Always asks for a persistent object from the transaction's MvCtr cache.
      return get(tom, ID, true, //
          tom._instanceCaches._mvCtrCache,
          forUpdate);
  }

  /**
   * Returns the cached instance when it fits the request; otherwise, if bPersistent is set, it
   * reads the row and caches it. With bPersistent false and no cache hit, tomObject stays null, so
   * null is returned and the database is never read.
   */
  static final MvCtr get(Tom tom,
                           int ID,
                           boolean bPersistent,
                           TomInstanceCache<MvCtr> cache,
                           boolean forUpdate)
  {
      MvCtrPrimKey pk = new MvCtrPrimKey(ID);
      MvCtr tomObject = cache.get(tom, pk, forUpdate);
      // A cache hit is used unless a locked persistent object is wanted and the cached one is
      // unlocked; for example, a cached unlocked row asked for with forUpdate true falls through
      // so the database read takes the lock.
      if ((tomObject != null) && //
          (!bPersistent || !forUpdate || tomObject.isForUpdate()))
      { /* we have found something in the cache */
          return tomObject;
      }

      if (bPersistent)
      {
          // Not new (the row already exists) and persistent, since its data comes from the
          // database.
          tomObject = new MvCtr(pk, false, true);
          try
          {
              // The select fills tomObject from the row; false means no row matched, and then
              // nothing is cached and null is returned.
              if (!DbAccMvCtr.select(tom, pk, //
                  tomObject, //
                  forUpdate))
              {
                  return null;
              }
              // lock for update successfully?
              if (forUpdate)
              {
                  // Flag the lock so a later forUpdate request for the same key is served by the
                  // cache check above.
                  tomObject.setForUpdate(true);
              }
              // The caller gets the instance the cache hands back, not necessarily the one built
              // here.
              tomObject = cache.addOrReplace(tomObject, //
                  TomCacheBase.MODE_ADD);

          }
          catch (SQLException exc)
          {
              // Only the text of the SQLException is carried into the unchecked TomSQLException.
              throw new TomSQLException(exc.toString());
          }
      }
      return tomObject;
  }
  
  /**
   * Removes the object from the cache and, unless it was created in this transaction or
   * isPersistent is false, deletes the row too. The count returned is 1 for a cache-only removal,
   * or the database row count when the row is deleted, which overwrites the cache count.
   */
  static final int delete(Tom tom, int ID, TomInstanceCache<MvCtr> tomCache,
                          boolean isPersistent)
  {
      if (TraceLog.isTracing)
      {
          TraceLog.entry(String.valueOf(ID));
      }
      MvCtrPrimKey pk = new MvCtrPrimKey(ID);
      // Looked up without a lock because the object is only removed.
      MvCtr tomObject = tomCache.get(tom, pk, false /* dontLock */);
      int rowsDeleted = 0;

      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
          // Counts one row when the cache really held and removed the key.
          if (tomCache.delete(pk) != null)
          {
              rowsDeleted = 1;
          }
        
          // if create and delete in the same transaction don't delete a record in
          // the database
          if (tomObject.isNewCreated())
          {
              // A row created in this transaction has not been written yet, so a database delete
              // would find nothing.
              doDeleteInDb = false;
          }
      }
      if (doDeleteInDb && isPersistent)
      {
          try
          {
              // Replaces the cache count; for a loaded row removed from the cache and the database
              // the result stays 1, not 2.
              rowsDeleted = DbAccMvCtr.delete(tom, pk);
              if (rowsDeleted > 0)
              {
                  // Only reported when a row was actually removed, so a delete that hits nothing
                  // marks no pending change.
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
   * Scans every cached object by index and returns those that satisfy the lock request without
   * going to the database. Under forUpdate, persistent objects that are not yet locked are left
   * out; new objects are included and flagged as locked.
   */
  static final List<MvCtr> selectCacheByAll(TomInstanceCache<MvCtr> tomCache,
                                                 boolean forUpdate)
  {
      // The shared immutable empty list is returned when nothing matches, so callers must not add
      // to an empty result; an ArrayList is made only on the first match.
      List<MvCtr> result = Collections.<MvCtr>emptyList();

      int size = tomCache.size();
      for (int i=0; i<size; i++)
      {
          MvCtr tomObj = tomCache.get(i);
          // Included when the object is not yet in the database, when no lock is asked for, or
          // when it is already locked.
          if ((!tomObj.isPersistent()) || (!forUpdate) || tomObj.isForUpdate())
          {
              if (forUpdate) tomObj.setForUpdate(true);
              if (result.isEmpty()) result = new ArrayList<MvCtr>();
              result.add(tomObj);
          }
      }
      return result;
  }

  /**
   * Reads every row through a cursor, preferring a suitable cached instance for each key so cached
   * changes take priority over the fetched values. Rows without such an instance are copied into
   * new objects and cached; the result is the shared empty list if there are no rows.
   */
  static final List<MvCtr> selectDbByAll(Tom tom,
                                              TomInstanceCache<MvCtr> cache,
                                              boolean forUpdate)
  {
      List<MvCtr> result = Collections.<MvCtr>emptyList();

      // A blank key that fetch fills in for each row.
      MvCtrPrimKey pk = new MvCtrPrimKey();
      // Scratch object reused for every fetched row.
      MvCtr tomObject = new MvCtr(pk, false, true);

      JdbcResource jr = null;
      try
      {
          jr = DbAccMvCtr.openFetchByAll(tom, forUpdate);

          // fetch loads the next row into tomObject and returns false once the cursor is used up.
          while (DbAccMvCtr.fetch(tom.getDbSystem(), jr, tomObject))
          {
              /* check if tomObject PkObject is already in cache */
              MvCtr cachedObject = //
                   cache.get(tom, tomObject.getPrimKey(), forUpdate);

              // An unlocked cached object can't answer a forUpdate read, so it is dropped in
              // favour of the row the locking query just returned.
              if ((cachedObject != null) &&
                  forUpdate &&
                  !cachedObject.isForUpdate())
              {
                  cachedObject = null;
              }

              if (cachedObject == null)
              {
                  // A copy is required because tomObject is overwritten by the next fetch; caching
                  // tomObject itself would leave every list entry as the same object holding the
                  // last row.
                  cachedObject = new MvCtr(tomObject);
                  if (forUpdate) cachedObject.setForUpdate(true);
                  cachedObject = //
                    cache.addOrReplace(cachedObject, //
                      TomCacheBase.MODE_ADD);
              }
              Assert.assertion(cachedObject != null, //
                "cacheObject != null");
              if (result.isEmpty()) result = new ArrayList<MvCtr>();
              result.add(cachedObject);
          }
      }
      catch (SQLException exc)
      {
          throw new TomSQLException(exc.toString());
      }
      finally
      {
          // Closed in finally so the cursor is released even when a fetch throws.
          if (jr != null) jr.close();
      }
      return result;
  }

  /**
   * Looks in the cache for the object with this ID. The scan stops at the first object with a
   * matching ID, so if that object is persistent and unlocked while forUpdate is set, null is
   * returned.
   */
  static final MvCtr selectCacheByIdWithUR(TomInstanceCache<MvCtr> tomCache,
                       int ID, boolean forUpdate)
  {
      MvCtr result = null;

      int size = tomCache.size();
      for (int i=0; i<size; i++)
      {
          MvCtr tomObj = tomCache.get(i);
          // Objects with other IDs are skipped.
          if (tomObj.getID() != ID) continue;
          // Same lock rule as selectCacheByAll.
          if ((!tomObj.isPersistent()) || (!forUpdate) || tomObj.isForUpdate())
          {
              if (forUpdate) tomObj.setForUpdate(true);
              result = tomObj;
          }
          // IDs are primary keys, so no later object can match.
          break;
      }
      return result;
  }

  /**
   * Reads at most one row for the ID, preferring a suitable cached instance, caches the fetched
   * one otherwise, and asserts that the cursor holds no second row. Returns null when no row is
   * found.
   */
  static final MvCtr selectDbByIdWithUR(Tom tom,
                       int ID,
                       TomInstanceCache<MvCtr> cache,
                       boolean forUpdate)
  {
      MvCtr result = null;

      MvCtrPrimKey pk = new MvCtrPrimKey();
      MvCtr tomObject = new MvCtr(pk, false, true);

      JdbcResource jr = null;
      try
      {
          // The cursor is opened with the lock requested by forUpdate.
          jr = DbAccMvCtr.openFetchByIdWithUR(tom, ID, forUpdate);

          if (DbAccMvCtr.fetch(tom.getDbSystem(), jr, tomObject))
          {
              /* check if tomObject PkObject is already in cache */
              MvCtr cachedObject = //
                   cache.get(tom, tomObject.getPrimKey(), forUpdate);

              if ((cachedObject != null) &&
                  forUpdate &&
                  !cachedObject.isForUpdate())
              {
                  cachedObject = null;
              }

              if (cachedObject == null)
              {
                  // Since only one row is read, the scratch object itself can be cached without a
                  // copy.
                  if (forUpdate) tomObject.setForUpdate(true);
                  cachedObject = //
                      cache.addOrReplace(tomObject, //
                        TomCacheBase.MODE_ADD);
              }
              // The check that follows also asserts that the key matched no second row.
              Assert.assertion(cachedObject != null, //
                "cacheObject != null");
              result = cachedObject;

              // check for unique
              Assert.assertion(!jr.getResultSet().next(), //
                               "Key not unique for MvCtr");
          }
      }
      catch (SQLException exc)
      {
          throw new TomSQLException(exc.toString());
      }
      finally
      {
          if (jr != null) jr.close();
      }
      return result;
  }
  
  /**
   * Like selectCacheByIdWithUR, but the object must also have the given isUpdating value. An ID
   * match with a different flag is skipped and scanning goes on, while an ID match whose flag fits
   * but fails the lock rule ends the scan with null.
   */
  static final MvCtr selectCacheByIdUpdating(TomInstanceCache<MvCtr> tomCache,
                       int ID,
                       boolean isUpdating,
                       boolean forUpdate)
  {
      MvCtr result = null;

      int size = tomCache.size();
      for (int i=0; i<size; i++)
      {
          MvCtr tomObj = tomCache.get(i);
          if (tomObj.getID() != ID) continue;
          // Lets callers ask, for example, for ID 3 only while its isUpdating flag is false.
          if (tomObj.getIsUpdating() != isUpdating) continue;
          if ((!tomObj.isPersistent()) || (!forUpdate) || tomObj.isForUpdate())
          {
              if (forUpdate) tomObj.setForUpdate(true);
              result = tomObj;
          }
          break;
      }
      return result;
  }

  /**
   * Database version of selectCacheByIdUpdating: the query filters by ID and isUpdating, and the
   * one matching row is merged with the cache just as in selectDbByIdWithUR.
   */
  static final MvCtr selectDbByIdUpdating(Tom tom,
                       int ID,
                       boolean isUpdating,
                       TomInstanceCache<MvCtr> cache,
                       boolean forUpdate)
  {
      MvCtr result = null;

      MvCtrPrimKey pk = new MvCtrPrimKey();
      MvCtr tomObject = new MvCtr(pk, false, true);

      JdbcResource jr = null;
      try
      {
          jr = DbAccMvCtr.openFetchByIdUpdating(tom, ID, isUpdating, forUpdate);

          if (DbAccMvCtr.fetch(tom.getDbSystem(), jr, tomObject))
          {
              /* check if tomObject PkObject is already in cache */
              MvCtr cachedObject = //
                   cache.get(tom, tomObject.getPrimKey(), forUpdate);

              if ((cachedObject != null) &&
                  forUpdate &&
                  !cachedObject.isForUpdate())
              {
                  cachedObject = null;
              }

              if (cachedObject == null)
              {
                  if (forUpdate) tomObject.setForUpdate(true);
                  cachedObject = //
                      cache.addOrReplace(tomObject, //
                        TomCacheBase.MODE_ADD);
              }
              Assert.assertion(cachedObject != null, //
                "cacheObject != null");
              result = cachedObject;

              // check for unique
              Assert.assertion(!jr.getResultSet().next(), //
                               "Key not unique for MvCtr");
          }
      }
      catch (SQLException exc)
      {
          throw new TomSQLException(exc.toString());
      }
      finally
      {
          if (jr != null) jr.close();
      }
      return result;
  }


///////////////////////////////////////////////////////////////////////
     /**
      * creates InsertStatement
      */
    /* package */ final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                                                    throws SQLException
  {
      return DbAccMvCtr.newInsertStatement(dbCtx);
  }

     /**
      * sets insert parameters to given statement
      */
    /* package */ final void setParametersForInsertStmt(Tom tom,
                                  TomPreparedStatement pstmt)
                                               throws SQLException
  {
      // Both arguments are required before binding this object's fields.
      Assert.assertion(((tom != null) && (pstmt != null)), "tom != null && pstmt != null");
      DbAccMvCtr.setParametersForInsertStmt(tom, this, pstmt);
  }

    /* package */ final void insertDb(DatabaseContext dbCtx)
                                                    throws SQLException
  {
      // Builds the statement, binds this object's fields, runs it, then records the pending
      // change; the parameters must be set before the statement is run.
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccMvCtr.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      // Records the new row as an uncommitted change in the context.
      dbCtx.notifyUncommittedUpdates();
  }

     /**
      * creates UpdateStatement
      */
    /* package */ final TomPreparedStatement newUpdateStatement(Tom tom)
                                                        throws SQLException
  {
      return DbAccMvCtr.newUpdateStatement(tom);
  }

     /**
      * sets update parameters to given statement
      */
    /* package */ final void setParametersForUpdateStmt(Tom tom,//
                            TomPreparedStatement pstmt)//
                            throws SQLException
  {
      DbAccMvCtr.setParametersForUpdateStmt(tom, this, pstmt);
  }

     /**
      * verifies the version of the object and optionally locks it
      */
    /* package */ final boolean verifyVersionAndLock(DatabaseContext dbCtx,//
                                                boolean forUpdate)//
                                                throws SQLException
  {
      // The key and the version id held in memory go to the check, so a change to the version in
      // between makes the result come from the newer row.
      return DbAccMvCtr.verifyVersionAndLock(dbCtx, _pk, //
                                                getVersionId(),//
                                                forUpdate);
  }

    /**
     * no LOB columns to update
     */
    /* package */ final void updateLobs4Oracle(DatabaseContext dbCtx) 
    {
    }


///////////////////////////////////////////////////////////////////////
     /**
       * getter functions
       * ----------------
       *
       */
    //------------------------------------------------------------------------------
        public int getID()
    //------------------------------------------------------------------------------
    {
      // The ID lives in the primary key, not in a data field.
      return _pk._iID;
    }

    //------------------------------------------------------------------------------
        public String getSelectClause()
    //------------------------------------------------------------------------------
    {
      return _strSelectClause;
    }

    //------------------------------------------------------------------------------
        public String getWhereClause()
    //------------------------------------------------------------------------------
    {
      return _strWhereClause;
    }

    //------------------------------------------------------------------------------
        public String getOrderClause()
    //------------------------------------------------------------------------------
    {
      return _strOrderClause;
    }

    //------------------------------------------------------------------------------
        public String getTblSpace()
    //------------------------------------------------------------------------------
    {
      return _strTblSpace;
    }

    //------------------------------------------------------------------------------
        public UTCDate getUpdated()
    //------------------------------------------------------------------------------
    {
      return _tsUpdated;
    }

    //------------------------------------------------------------------------------
        public UTCDate getUpdStarted()
    //------------------------------------------------------------------------------
    {
      return _tsUpdStarted;
    }

    //------------------------------------------------------------------------------
        public Long getAvgUpdTime()
    //------------------------------------------------------------------------------
    {
      return _lAvgUpdTime;
    }

    //------------------------------------------------------------------------------
        public long getUpdInterval()
    //------------------------------------------------------------------------------
    {
      return _lUpdInterval;
    }

    //------------------------------------------------------------------------------
        public boolean getIsUpdating()
    //------------------------------------------------------------------------------
    {
      return _bIsUpdating;
    }

    //------------------------------------------------------------------------------
        public static boolean getIsUpdatingDefault()
    //------------------------------------------------------------------------------
    {
      // Same value as the field's initial value.
      return false;
    }

    //------------------------------------------------------------------------------
        public short getActiveMv()
    //------------------------------------------------------------------------------
    {
      return _sActiveMv;
    }

    //------------------------------------------------------------------------------
        public static short getActiveMvDefault()
    //------------------------------------------------------------------------------
    {
      // Same value as the field's initial value.
      return 0;
    }

    //------------------------------------------------------------------------------
    /* package */ short getVersionId()
    //------------------------------------------------------------------------------
    {
      return _sVersionId;
    }

///////////////////////////////////////////////////////////////////////
     /**
       * setter functions
       * ----------------
       *
       */
    //------------------------------------------------------------------------------
        public final void setSelectClause(String selectClause)
                        throws InvalidLengthException
    //------------------------------------------------------------------------------
    {
      // Null is rejected first with TomFieldNullException, naming the class and field.
      if (selectClause == null)
      {
        throw new TomFieldNullException(getClassName() + ".selectClause");
      }
      // Index 0 is bit 0 of the mandatory mask 15.
      writeAccessMandatoryField(0);

      // The exception carries the rejected value, the limit and the actual length, for example
      // 1024 and 1100.
      if (selectClause.length() > MvCtr.STRSELECTCLAUSE_LENGTH)
        throw new InvalidLengthException(new Object[] { selectClause,
                             new Integer(MvCtr.STRSELECTCLAUSE_LENGTH),
                             new Integer(selectClause.length()) });
      _strSelectClause = selectClause;
    }

    //------------------------------------------------------------------------------
        public final void setWhereClause(String whereClause)
                        throws InvalidLengthException
    //------------------------------------------------------------------------------
    {
      // Optional field: plain writeAccess with no mandatory index, and null is stored as given.
      writeAccess();
      // Null skips the length check and clears the clause.
      if ((whereClause != null) && (whereClause.length() > MvCtr.STRWHERECLAUSE_LENGTH))
        throw new InvalidLengthException(new Object[] { whereClause,
                             new Integer(MvCtr.STRWHERECLAUSE_LENGTH),
                             new Integer(whereClause.length()) });
      _strWhereClause = whereClause;
    }

    //------------------------------------------------------------------------------
        public final void setOrderClause(String orderClause)
                        throws InvalidLengthException
    //------------------------------------------------------------------------------
    {
      // Optional like the where clause; null clears it.
      writeAccess();
      if ((orderClause != null) && (orderClause.length() > MvCtr.STRORDERCLAUSE_LENGTH))
        throw new InvalidLengthException(new Object[] { orderClause,
                             new Integer(MvCtr.STRORDERCLAUSE_LENGTH),
                             new Integer(orderClause.length()) });
      _strOrderClause = orderClause;
    }

    //------------------------------------------------------------------------------
        public final void setTblSpace(String tblSpace)
                        throws InvalidLengthException
    //------------------------------------------------------------------------------
    {
      if (tblSpace == null)
      {
        throw new TomFieldNullException(getClassName() + ".tblSpace");
      }
      // Index 1 of the mandatory mask.
      writeAccessMandatoryField(1);

      if (tblSpace.length() > MvCtr.STRTBLSPACE_LENGTH)
        throw new InvalidLengthException(new Object[] { tblSpace,
                             new Integer(MvCtr.STRTBLSPACE_LENGTH),
                             new Integer(tblSpace.length()) });
      _strTblSpace = tblSpace;
    }

    //------------------------------------------------------------------------------
        public final void setUpdated(UTCDate updated)
    //------------------------------------------------------------------------------
    {
      if (updated == null)
      {
        throw new TomFieldNullException(getClassName() + ".updated");
      }
      // Index 2 of the mandatory mask; a null timestamp is rejected above.
      writeAccessMandatoryField(2);

      _tsUpdated = updated;
    }

    //------------------------------------------------------------------------------
        public final void setUpdStarted(UTCDate updStarted)
    //------------------------------------------------------------------------------
    {
      // Optional; null is accepted.
      writeAccess();
      _tsUpdStarted = updStarted;
    }

    //------------------------------------------------------------------------------
        public final void setAvgUpdTime(Long avgUpdTime)
    //------------------------------------------------------------------------------
    {
      // Optional; null is accepted because the field is a boxed Long.
      writeAccess();
      _lAvgUpdTime = avgUpdTime;
    }

    //------------------------------------------------------------------------------
        public final void setUpdInterval(long updInterval)
    //------------------------------------------------------------------------------
    {
      // Index 3 of the mandatory mask.
      writeAccessMandatoryField(3);

      _lUpdInterval = updInterval;
    }

    //------------------------------------------------------------------------------
        public final void setIsUpdating(boolean isUpdating)
    //------------------------------------------------------------------------------
    {
      writeAccess();
      _bIsUpdating = isUpdating;
    }

    //------------------------------------------------------------------------------
        public final void setActiveMv(short activeMv)
    //------------------------------------------------------------------------------
    {
      writeAccess();
      _sActiveMv = activeMv;
    }

    //------------------------------------------------------------------------------
    /* package */ final void setVersionId(short versionId)
    //------------------------------------------------------------------------------
    {
      // The version change also goes through writeAccess like any other field.
      writeAccess();

      _sVersionId = versionId;
    }


///////////////////////////////////////////////////////////////////////
///////////    M E T H O D S   C A L L E D   F R O M   T O M    ///////
///////////    i n t e r n a l                                  ///////
///////////////////////////////////////////////////////////////////////

    /* package */ final TomObjectPkBase getPrimKey()
  {
      // Returns the key object itself, not a copy.
      return _pk;
  }

    /* package */ final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
     // No unique secondary keys: always an empty array.
     return new SecondaryKey[0];
  }

    /* package */ final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                   boolean resetSerializable)
  {
      // Both reset methods and resetCachedRelations have empty bodies here, so for this type the
      // call changes nothing.
      if (resetByteArray) resetByteArray();
      if (resetSerializable) resetSerializable();
      resetCachedRelations();
  }

  /**
   * reset the encoded byte arrays; there are no byte array attributes
   */
   private final void resetByteArray()
  {
  }

  /**
   * reset the serializables; there are no serializable attributes
   */
   private final void resetSerializable()
  {
  }

    /* package */ final boolean compareSerializable()
  {
   // Always true, as no serializable field exists to compare.
   return true;
  }

  /**
   * TOMs do not have relations which can be cached
   */
   private final void resetCachedRelations()
  {
  }

    /* package */ final boolean isTemplate()
  {
      return false;
  }


    /* package */ final void copyDataMember(TomObjectBase t)
  {
    // Base-class data is copied first; the cast then requires t to be an MvCtr, otherwise
    // ClassCastException.
    super.copyDataMember(t);
    MvCtr o = (MvCtr) t;

    // Copies references: strings and Long can't change, but the UTCDate objects are shared with
    // the source.
    _strSelectClause = o._strSelectClause;
    _strWhereClause = o._strWhereClause;
    _strOrderClause = o._strOrderClause;
    _strTblSpace = o._strTblSpace;
    _tsUpdated = o._tsUpdated;
    _tsUpdStarted = o._tsUpdStarted;
    _lAvgUpdTime = o._lAvgUpdTime;
    _lUpdInterval = o._lUpdInterval;
    _bIsUpdating = o._bIsUpdating;
    _sActiveMv = o._sActiveMv;
    _sVersionId = o._sVersionId;
  }
	
////////////////////////////////////////////////////////////////////////
	  
    public final String[] getColumnNames()
    { return aStrColumnNames;}

    /**
     * String.valueOf turns null fields into the text "null", so an unset average update time shows
     * as "null"; the order follows aStrColumnNames.
     */
    public final String[] getColumnValues()
    { String values[] = new String[] { String.valueOf(_strSelectClause), //
                  String.valueOf(_strWhereClause), //
                  String.valueOf(_strOrderClause), //
                  String.valueOf(_strTblSpace), //
                  String.valueOf(_tsUpdated), //
                  String.valueOf(_tsUpdStarted), //
                  String.valueOf(_lAvgUpdTime), //
                  String.valueOf(_lUpdInterval), //
                  String.valueOf(_bIsUpdating), //
                  String.valueOf(_sActiveMv), //
                  String.valueOf(_sVersionId) //
                };
        return values;
    }

    public final String[] getPkColumnNames()
    { 
        // Delegates to the key, which yields the single column name ID.
        return _pk.getColumnNames();
    }

    public final String[] getPkColumnValues()
    { 
        // The key's only value is its ID as a decimal string, for example "42".
        return _pk.getColumnValues();
    }

    // bits for the four mandatory fields
    protected final long getAllMandatoryFieldsSetMask()
    {
        // 15 is binary 1111: bits 0 to 3 for select clause, table space, updated and update
        // interval, the indices passed by their setters.
        return 15L;
    }

}
