package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This Java class represents a worklist stored in the database.
 * Worklists can be used to store a SELECT statement for later use.
 */
public class WorkList extends TomInstanceBase implements Serializable
{
  //-----------------------------------------------------------------------------
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2001, 2008.\n\n"; 
  //-----------------------------------------------------------------------------

  static final String[] aStrColumnNames =
  {
    "selectClause",     /* length=512  */
    "whereClause",      /* length=2047 */
    "orderClause",      /* length=254  */
    "threshold",        /* length=N/A  */
    "timezone",         /* length=63   */
    "creator",          /* length=128  */
    "versionId"         /* length=N/A  */

  };

  /**
   * The name key; equality and hashing of this worklist in the cache go through it.
   */
  WorkListPrimKey _pk;

  private static final long serialVersionUID = 1;

  /**
   * STRSELECTCLAUSE_LENGTH is the maximum length of the attribute selectClause.
   */
  public final static int  STRSELECTCLAUSE_LENGTH = 512;
   String        _strSelectClause;
  /**
   * STRWHERECLAUSE_LENGTH is the maximum length of the attribute whereClause.
   */
  public final static int  STRWHERECLAUSE_LENGTH = 2047;
   String        _strWhereClause;
  /**
   * STRORDERCLAUSE_LENGTH is the maximum length of the attribute orderClause.
   */
  public final static int  STRORDERCLAUSE_LENGTH = 254;
   String        _strOrderClause;
   Integer        _iThreshold;
  /**
   * STRTIMEZONE_LENGTH is the maximum length of the attribute timezone.
   */
  public final static int  STRTIMEZONE_LENGTH = 63;
   String        _strTimezone;
  /**
   * STRCREATOR_LENGTH is the maximum length of the attribute creator.
   */
  public final static int  STRCREATOR_LENGTH = 128;
   String        _strCreator;
   /**
    * Compared by verifyVersionAndLock to detect concurrent changes in the database.
    */
   short          _sVersionId = 0;

  WorkList(WorkListPrimKey pk, boolean newCreated, boolean persistent)
  {
    // The flags give the object state, e.g. a row read from the database is created with
    // newCreated=false, persistent=true.
    super(newCreated, persistent);
    _pk = pk;
  }

  /**
   * Copy constructor.
   * Used copy a cache object, a database object and a template object.
   * Notice: This method doesn't maintain the caching mechanism.
   * @param copy 
   */
  public WorkList(WorkList copy)
  {
    super(copy);
    // The key is copied rather than shared so changing the copy's key leaves the original
    // untouched.
    _pk = new WorkListPrimKey(copy._pk);
    copyDataMember(copy);
  }

  /**
   * get
   * @param tom
   * @param primKey
   * @param createFromDb
   * @param cache
   * @param forUpdate
   * @return WorkList
   */
  final static WorkList get(Tom tom, String primKey, boolean createFromDb, 
                            TomInstanceCache cache, boolean forUpdate) 
  {
    WorkList dbBo =  null;
    WorkList cacheObject =  null;
    WorkListPrimKey workListPrimKey = new WorkListPrimKey(primKey);

    cacheObject = (WorkList) cache.get(tom, workListPrimKey, forUpdate);
    // Reads the database when nothing is cached, or when an update lock is asked for and the
    // cached object was read without one.
    if( 
        (cacheObject == null) ||
        (createFromDb && forUpdate && !cacheObject.isForUpdate()) 
      )
    {
      if (createFromDb)
      {
        // note: set objectState isNewCreated=false and isPersistent=true
        dbBo =  new WorkList(workListPrimKey, false, true);
        try
        {
          // A missing row yields null, even if a cached object without lock existed.
          if (DbAccWorkList.select(tom, workListPrimKey, dbBo, forUpdate))
          {
            if (forUpdate)
              dbBo.setForUpdate(true);

            // Replacing the cache entry makes the locked database state the one later callers see.
            cacheObject = (WorkList) cache.addOrReplace(dbBo, TomCacheBase.MODE_ADD);
          }
          else
            cacheObject = null;
        }
        catch(SQLException e)
        {
          throw new TomSQLException(e.toString());
        }
      }
    }
    return cacheObject;
  } // get()

  /**
   * delete
   * @param tom
   * @param name
   * @param cache
   * @param deleteInDb
   * @return int
   */
  final static int delete(Tom tom, String name, 
                          TomInstanceCache cache, boolean deleteInDb) 
  {
    Assert.precondition(name != null, 
      "parameter(s) must not be null!"); 
    if (TraceLog.isTracing)        
      TraceLog.entry(String.valueOf(name));        

    WorkListPrimKey pk = new WorkListPrimKey(name);
    WorkList workList =  (WorkList) cache.get(tom, pk, false);
    int iRC = 0; 
    boolean repeatIfNotFound = true;

    if (workList != null)
    {
      if (null != cache.delete(pk))
        iRC = 1;

      // An object created in this transaction has no row yet, so the database delete is skipped.
      if (workList.isNewCreated())
        repeatIfNotFound = false;
    }
    if (repeatIfNotFound)
    {
      if (deleteInDb)
      {
        try
        {
          // The row count from the database overrides the cache result, so iRC is 0 if the row was
          // only cached.
          iRC = DbAccWorkList.delete(tom, pk);
          // rows have been deleted, so there are uncommitted updates
          if (iRC > 0)
            tom.notifyUncommittedUpdates();
        }
        catch(SQLException e)
        {
          throw new TomSQLException(e);
        }
      }
    }

    if (TraceLog.isTracing)        
      TraceLog.exit(String.valueOf(iRC));        

    return iRC;
  } // delete()

  /**
   * Selects from cache all objects which fulfill the predicate.
   * @param cache 
   * @param forUpdate 
   * @return List cache-objects 
   */
  final static List selectCacheByAll(TomCacheBase cache, boolean forUpdate)
  {
    List resultList = new ArrayList();
    WorkList bo;
    int sizeCache = cache.size();

    for (int i = 0; i < sizeCache; i++)
    {
      bo = (WorkList) cache.get(i);

      // Non-persistent objects are always taken; persistent ones only if no lock is asked for or
      // they already hold it. Taken objects are marked for update when forUpdate is set.
      if (
          (!bo.isPersistent()) ||
          (!forUpdate || bo.isForUpdate())
         )
      {
        if (forUpdate)
          bo.setForUpdate(true);

        resultList.add(bo);
      }
    }
    return resultList;
  } // selectCacheByAll
 

  /**
   * Selects from db all objects which fulfill the predicate.
   * @param tom 
   * @param cache 
   * @param forUpdate 
   * @return List cache-objects 
   */
  final static List selectDbByAll(Tom tom, TomInstanceCache cache, boolean forUpdate)
  {
    List resultList = new ArrayList();
    WorkListPrimKey primKey = new WorkListPrimKey();
    // One reusable buffer receives each fetched row; it is copied before caching so cached objects
    // never share it.
    WorkList dbBo = new WorkList(primKey, false, true);
    WorkList cacheObject;
    DbAccFetchContext accCtx = null;

    try
    {
      accCtx = DbAccWorkList.openFetchByAll(tom, forUpdate);

      while (DbAccWorkList.fetch(accCtx, dbBo))
      {
        cacheObject = (WorkList) cache.get(tom, dbBo.getPrimKey(), forUpdate);

        // A cached object read without a lock is dropped and replaced by the freshly fetched,
        // locked row.
        if ( 
            (cacheObject != null) &&
            (forUpdate && !cacheObject.isForUpdate()) 
           )
          cacheObject = null;

        if (cacheObject == null)
        {
          cacheObject = new WorkList(dbBo);

          if (forUpdate)
            cacheObject.setForUpdate(true);

          cacheObject = (WorkList) cache.addOrReplace(cacheObject, TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cacheObject != null, 
          "cacheObject != null"); 

        resultList.add(cacheObject);
      } 

      return resultList;
    }
    catch(SQLException e)
    {
      throw new TomSQLException(e.toString());
    }
    finally
    {
      if (accCtx != null)
      {
        try
        {
          // The fetch context is always closed; a close failure throws and replaces any exception
          // from the loop.
          accCtx.close();
        }
        catch(SQLException e)
        {
          throw new TomSQLException(e.toString());
        }
      }  
    }
  } // selectDbByAll

  //
  // --- insert statement ---
  //

  /**
   * Create prepared statement.
   * @param dbCtx 
   * @throws SQLException 
   * @return PreparedStatement 
   */
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccWorkList.newInsertStatement(dbCtx);
  } // newInsertStatement

  /**
   * Set parameters for prepared statement.
   * @param tom 
   * @param pstmt 
   * @throws SQLException 
   */
  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, 
      "tom != null && pstmt != null"); 
     
    DbAccWorkList.setParametersForInsertStmt(tom, this, pstmt);
  } // setParametersForInsertStmt

 /**
  * Insert this object in the database.
  * @param accCtx 
  * @throws SQLException 
  */
  @Override
  final void insertDb(DatabaseContext accCtx)
    throws SQLException
  {
    TomPreparedStatement pstmt = newInsertStatement(accCtx);
    DbAccWorkList.setParametersForInsertStmt(accCtx, this, pstmt);
    pstmt.executeUpdate(false);
    // Flags uncommitted work before closing, so an exception in close does not hide that a row was
    // written.
    accCtx.notifyUncommittedUpdates();
    pstmt.close();

  } // insertDb

  //
  // --- update statement ---
  //

  /**
   * Create prepared statement.
   * @param tom 
   * @throws SQLException 
   * @return PreparedStatement 
   */
  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccWorkList.newUpdateStatement(tom);
  } // newUpdateStatement

  /**
   * Set parameters for prepared statement.
   * @param tom 
   * @param pstmt 
   * @throws SQLException 
   */
  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccWorkList.setParametersForUpdateStmt(tom, this, pstmt);
  } // setParametersForUpdateStmt

  /**
   * Verify version and lock record.
   * @param dbCtx 
   * @param lock 
   * @throws SQLException 
   * @return boolean 
   */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean lock)
    throws SQLException
  {
    // Uses the version held by this object, not the current database value, so a row changed by
    // others fails the check.
    return DbAccWorkList.verifyVersionAndLock(dbCtx, _pk, getVersionId(), lock);
  } // verifyVersionAndLock

  /**
   * Update all non-null LOB columns.
   * Child classes derived from TomInstanceBase must override this method 
   * if one or more columns are from type BLOB or CLOB and the database
   * is Oracle. In all other cases this method can be left empty.
   * @param dbCtx 
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  } // updateLobs4Oracle

  /**
   * Returns the value of property 'name'.
   * @return java.lang.String
   */
  public String getName()
  {
    return _pk._strName;
  }

  /**
   * Returns the value of property 'selectClause'.
   * @return java.lang.String
   */
  public String getSelectClause()
  {
    return _strSelectClause;
  }

  /**
   * Returns the value of property 'whereClause'.
   * @return java.lang.String
   */
  public String getWhereClause()
  {
    return _strWhereClause;
  }

  /**
   * Returns the value of property 'orderClause'.
   * @return java.lang.String
   */
  public String getOrderClause()
  {
    return _strOrderClause;
  }

  /**
   * Returns the value of property 'threshold'.
   * @return java.lang.Integer
   */
  public Integer getThreshold()
  {
    return _iThreshold;
  }

  /**
   * Returns the value of property 'timezone'.
   * @return java.lang.String
   */
  public String getTimezone()
  {
    return _strTimezone;
  }

  /**
   * Returns the value of property 'creator'.
   * @return java.lang.String
   */
  public String getCreator()
  {
    return _strCreator;
  }

  /**
   * Returns the version id of the object instance.
   * @see com.ibm.bpe.database.TomInstanceBase#getVersionId()
   * @return short
   */
  @Override
  short getVersionId()
  {
    return _sVersionId;
  }

  /**
   * Sets the value of property 'selectClause'.
   * @param selectClause
   * @exception com.ibm.bpe.api.InvalidLengthException if the value of field 'selectClause' is
   *              longer then 512 characters. 
   */
  public final void setSelectClause(String selectClause) 
    throws com.ibm.bpe.api.InvalidLengthException
  {
    // check non-nullable constraint
    if (selectClause == null)
      throw new TomFieldNullException(getClassName() + "." + "selectClause");

    // Bit 0 of the mandatory-field mask; getAllMandatoryFieldsSetMask returns 0x0001, so
    // selectClause is the only mandatory field.
    writeAccessMandatoryField(0);

    // Null was rejected above, so only the length check matters; a length of exactly 512 is
    // allowed.
    if ((selectClause != null) &&
        selectClause.length() > STRSELECTCLAUSE_LENGTH)
      throw new InvalidLengthException(
        new Object[] {selectClause,
                      new Integer(STRSELECTCLAUSE_LENGTH),
                      new Integer(selectClause.length())});
    _strSelectClause = selectClause;
  }

  /**
   * Sets the value of property 'whereClause'.
   * @param whereClause
   * @exception com.ibm.bpe.api.InvalidLengthException if the value of field 'whereClause' is
   *              longer then 2047 characters. 
   */
  public final void setWhereClause(String whereClause) 
    throws com.ibm.bpe.api.InvalidLengthException
  {
    // Null is allowed here and skips the length check; the same holds for the other optional
    // setters.
    writeAccess();

    if ((whereClause != null) &&
        whereClause.length() > STRWHERECLAUSE_LENGTH)
      throw new InvalidLengthException(
        new Object[] {whereClause,
                      new Integer(STRWHERECLAUSE_LENGTH),
                      new Integer(whereClause.length())});
    _strWhereClause = whereClause;
  }

  /**
   * Sets the value of property 'orderClause'.
   * @param orderClause
   * @exception com.ibm.bpe.api.InvalidLengthException if the value of field 'orderClause' is
   *              longer then 254 characters. 
   */
  public final void setOrderClause(String orderClause) 
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();

    if ((orderClause != null) &&
        orderClause.length() > STRORDERCLAUSE_LENGTH)
      throw new InvalidLengthException(
        new Object[] {orderClause,
                      new Integer(STRORDERCLAUSE_LENGTH),
                      new Integer(orderClause.length())});
    _strOrderClause = orderClause;
  }

  /**
   * Sets the value of property 'threshold'.
   * @param threshold
   */
  public final void setThreshold(Integer threshold)
  {
    writeAccess();
    _iThreshold = threshold;
  }

  /**
   * Sets the value of property 'timezone'.
   * @param timezone
   * @exception com.ibm.bpe.api.InvalidLengthException if the value of field 'timezone' is
   *              longer then 63 characters. 
   */
  public final void setTimezone(String timezone) 
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();

    if ((timezone != null) &&
        timezone.length() > STRTIMEZONE_LENGTH)
      throw new InvalidLengthException(
        new Object[] {timezone,
                      new Integer(STRTIMEZONE_LENGTH),
                      new Integer(timezone.length())});
    _strTimezone = timezone;
  }

  /**
   * Sets the value of property 'creator'.
   * @param creator
   * @exception com.ibm.bpe.api.InvalidLengthException if the value of field 'creator' is
   *              longer then 128 characters. 
   */
  public final void setCreator(String creator) 
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();

    if ((creator != null) &&
        creator.length() > STRCREATOR_LENGTH)
      throw new InvalidLengthException(
        new Object[] {creator,
                      new Integer(STRCREATOR_LENGTH),
                      new Integer(creator.length())});
    _strCreator = creator;
  }

  /**
   * Sets the version id of the object instance.
   */
  final void setVersionId(short versionId)
  {
    // Changing the version marks the object as modified like any other field.
    writeAccess();
    _sVersionId = versionId;
  }

  /**
   * getPrimKey
   */
  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  } // getPrimKey

  /**
   * getSelectUniqueSecondaryKeys
   * @return SecondaryKey[] 
   */
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // Worklists have no unique secondary key, so an empty array is returned.
    return new SecondaryKey[0];
  }

  /**
   * Reset byte arrays.
   * Child classes derived from TomInstanceBase must override this method 
   * if the object class has BINARY or VARBINARY data members. Fill in the 
   * byte arrays with zero and optionally set the array references to null.
   */
  final void resetByteArray()
  {
  }

  /**
   * Prepare this object for the inter-transaction cache.
   */
  @Override
  final void beforeAddToInterTransactionCache(boolean bAddEJB, boolean bUseSerializationInCluster)
  {
    if (bAddEJB)
      resetByteArray();
  }

  /**
   * Compare serializable data members: a worklist has none.
   */
  @Override
  final boolean compareSerializable()
  {
    return true;
  }

  /**
   * Is this object used as template ?
   */
  @Override
  final boolean isTemplate()
  {
    return false;
  } // isTemplate

  /**
   * No predefined query table refers to worklists.
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /**
   * Copy data member.
   */
  @Override
  final void copyDataMember(TomObjectBase copy)
  {
    super.copyDataMember(copy);

    WorkList copyWorkList = (WorkList) copy;
    _strSelectClause = copyWorkList._strSelectClause;
    _strWhereClause = copyWorkList._strWhereClause;
    _strOrderClause = copyWorkList._strOrderClause;
    _iThreshold = copyWorkList._iThreshold;
    _strTimezone = copyWorkList._strTimezone;
    _strCreator = copyWorkList._strCreator;
    // The primary key is not copied here; the copy constructor copies it separately.
    _sVersionId = copyWorkList._sVersionId;
  } // copyDataMember

  /**
   * Get column names.
   */
  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Get column values.
   */
  @Override
  public final String[] getColumnValues()
  {
    // The order must match aStrColumnNames; null fields become the string "null".
    String[] ret = new String[7];
    ret[0] = String.valueOf(_strSelectClause);
    ret[1] = String.valueOf(_strWhereClause);
    ret[2] = String.valueOf(_strOrderClause);
    ret[3] = String.valueOf(_iThreshold);
    ret[4] = String.valueOf(_strTimezone);
    ret[5] = String.valueOf(_strCreator);
    ret[6] = String.valueOf(_sVersionId);
    return ret;
  } // getColumnValues

  /**
   * Get primary key column names.
   */
  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  /**
   * Get primary key column values.
   */
  @Override
  public final String[] getPkColumnValues()
  {
      return _pk.getColumnValues();
  } // getPkColumnValues
  
  /**
   * Get bitmask having the bits set for the mandatory fields.
   * @return long
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Only bit 0 is set, matching writeAccessMandatoryField(0) in setSelectClause.
    return 0x0001;
  }

  //-----------------------------------------------------------------------------

} // WorkList
