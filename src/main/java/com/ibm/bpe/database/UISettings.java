/*
 * UISettings holds one row of UI settings keyed by a task instance id (TKIID): a containment
 * context id, a serializable settings value and a version id. Static methods read and delete rows
 * by checking the Tom instance cache first and then the database through DbAccUISettings. Rows
 * fetched from the database are added to the cache, so callers receive the cached instance.
 * Instance methods give the persistence layer column names and values, insert and update
 * statements, and a version check. The settings value is kept both as an object and as a byte
 * array; setters keep the two forms consistent, and SQLExceptions surface as TomSQLException.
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

public class UISettings extends TomInstanceBase implements Serializable
{
  public final static String COPYRIGHT
  = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

  /**
   * Constructor for class UISettings
   * 
   * @param pk index object for the UISettings
   */
  UISettings(UISettingsPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    // The key object is stored by reference, not copied, so it is shared with the caller.
    _pk = pk;
  }

  /**
   * Copy constructor
   * @param other the object to copy
   */
  public UISettings(UISettings other)
  {
    super(other);                     // Mandatory
    // A fresh key object keeps the copy from sharing its key with the source. copyDataMember only
    // assigns references, so the settings object and byte array stay shared.
    _pk = new UISettingsPrimKey(other._pk);
    copyDataMember(other);
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Only a persistent id reaches the database, through a dummy update on its row. A transient id
   * returns 0 without any database access.
   */
  public final static int getXLockOnDb(Tom tom, TKIID tkiid)
  {
    int updatedRows = 0;
    if (tkiid.isPersistent())
    {
      UISettingsPrimKey pk = new UISettingsPrimKey(tkiid);

      try
      {
        updatedRows = DbAccUISettings.doDummyUpdate(tom, pk);
      } 
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }

    return updatedRows;
  }

  public static UISettings get(Tom tom, TKIID tkiid, boolean forUpdate)
  {
    Assert.precondition(tkiid != null,  "(TKIID != null)");
    // Uses the Tom's own UISettings cache and takes persistence from the id itself.
    return get(tom,tkiid, tkiid.isPersistent(), tom._instanceCaches._uISettingsCache,forUpdate ); 
  }

  final static UISettings get(
      Tom tom,
      TKIID tkiid, 
      boolean bPersistent,
      TomInstanceCache<UISettings> cache, 
      boolean forUpdate)
  {
    UISettings tomObject;
    UISettingsPrimKey pk = new UISettingsPrimKey(tkiid);

    tomObject = cache.get(tom, pk, forUpdate);

    // A cache hit is returned unless a persistent lookup for update finds an entry not yet marked
    // for update. For example, with bPersistent=true, forUpdate=true and a cached entry whose
    // isForUpdate() is false, the row is read again from the database with the lock.
    if ((tomObject != null) 
        && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      return tomObject;
    }
    else if (bPersistent)
    {
      // temporary(!!) object to get one DB row
      tomObject = new UISettings(pk, false, true);

      try
      {
        // select fills the temporary object; false means no row exists, so null is returned and
        // the cache is left untouched.
        if (!DbAccUISettings.select(tom, pk, tomObject, forUpdate))
          return null;
        else
        {
          if (forUpdate)
            tomObject.setForUpdate(true);

          // The entry returned by addOrReplace is what the caller receives, not necessarily the
          // temporary object.
          tomObject = cache.addOrReplace(tomObject,  TomCacheBase.MODE_ADD);
          return tomObject;
        }
      } catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }
    // A transient id with no cache hit yields null without a database read.
    return null;
  }

  /**
   * Removes the entry from the cache and then, unless it was never inserted, from the database.
   * When the database is reached, its row count replaces the cache count of 1.
   */
  final static int delete(Tom tom, 
                          TKIID tkiid,
          TomInstanceCache <UISettings> tomCache, 
          boolean isPersistent)
  {
    Assert.precondition (tkiid != null,"parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tkiid));

    UISettingsPrimKey pk = new UISettingsPrimKey(tkiid);
    UISettings tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null)
    {
      if(tomCache.delete(pk) != null)
        rowsDeleted = 1;

      // A newly created object has no database row yet, so the database delete is skipped.
      if (tomObject.isNewCreated())
        doDeleteInDb = false;
    }

    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccUISettings.delete(tom, pk);
        // Uncommitted updates are signalled only when at least one row was actually removed.
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Scans the cache linearly by index. A persistent entry qualifies for an update request only if
   * it is already marked for update, while a transient one always qualifies. Qualifying entries
   * are marked when forUpdate is set. With no match, the result is the immutable empty list, so
   * callers must not add to it.
   */
  final static List<UISettings> selectCacheByTKIID(
      TomInstanceCache<UISettings> tomCache, 
      TKIID tkiid, boolean forUpdate)
  {
    List<UISettings> result     = Collections.emptyList();
    int              size       = tomCache.size();

    for (int i = 0; i < size; i++)
    {
      UISettings tomObj = tomCache.get(i);

      if (   (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
          && tomObj.getTKIID().equals(tkiid))
      {
        if (forUpdate)
          tomObj.setForUpdate(true);
        if (result.isEmpty())
          result = new ArrayList<UISettings>();

        result.add(tomObj);
      }
    }
    return result;
  }

  final static List<UISettings> selectDbByTKIID(
      Tom                            tom, 
      TKIID tkiid, 
      TomInstanceCache<UISettings> cache, 
      boolean forUpdate)
  {
    List<UISettings>     result       = Collections.emptyList();
    UISettingsPrimKey pk           = new UISettingsPrimKey();
    // A single buffer object is refilled by every fetch.
    UISettings        tomObject    = new UISettings(pk, false, true);
    JdbcResource         jr           = null;

    try
    {
      jr = DbAccUISettings.openFetchByTKIID(tom, tkiid, forUpdate);

      while (DbAccUISettings.fetch(tom.getDbSystem(), jr, tomObject))
      {
        UISettings cachedObject = 
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached entry not yet marked for update is discarded for an update request and replaced
        // by a fresh copy of the fetched row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
          cachedObject = null;

        if (cachedObject == null)
        {
          // The buffer is overwritten on the next fetch, so a copy is cached; caching the buffer
          // itself would make every entry the same object.
          cachedObject = new UISettings(tomObject);
          if (forUpdate)
            cachedObject.setForUpdate(true);

          cachedObject = cache.addOrReplace(cachedObject,
              TomCacheBase.MODE_ADD);
        }

        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result.isEmpty())
          result = new ArrayList<UISettings>();

        result.add(cachedObject);
      }
    } catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    } 
    finally
    {
      // The fetch resource is closed on both normal and exceptional exit.
      if (jr != null)
        jr.close();
    }
    return result;
  }

  /**
   * Matching keys are collected first and deleted in a second pass, so the indexed scan runs over
   * an unchanged cache. Returns the number of entries removed.
   */
  final static int deleteCacheByContainmentContextID(
          TomInstanceCache <UISettings> tomCache,
          OID                           containmentContextID )
  {
    List<UISettingsPrimKey>  resultPks  = new ArrayList<UISettingsPrimKey>();
    int                      size       = tomCache.size();
    
    for (int i = 0; i < size; i++)
    {
      UISettings tomObj = tomCache.get(i);
      
      if( tomObj.getContainmentContextID().equals( containmentContextID) )
        resultPks.add(tomObj._pk);
    }

    size = resultPks.size();
    
    for (int i = 0; i < size; i++)
      tomCache.delete(resultPks.get(i));

    return size;
  }

  final static int deleteByContainmentContextID(
      Tom                           tom ,
      OID                           containmentContextID,
      TomInstanceCache <UISettings> tomCache, 
      boolean                       isPersistent)
  {
    Assert.precondition(containmentContextID != null,"parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(containmentContextID));

    int rowsDeleted = 0;

    // For transient data this cache count is the result; for persistent data, the database count
    // below replaces it.
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

    if( isPersistent )
    {
      try
      {
        rowsDeleted = DbAccUISettings.deleteDbByContainmentContextID(
                                                          tom, 
                                                          containmentContextID );
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Works like deleteCacheByContainmentContextID, but matches on the task instance id.
   */
  final static int deleteCacheByTKIID(
      TomInstanceCache <UISettings> tomCache,
      TKIID tkiid )
  {
    List<UISettingsPrimKey>  resultPks  = new ArrayList<UISettingsPrimKey>();
    int                      size       = tomCache.size();
    
    for (int i = 0; i < size; i++)
    {
      UISettings tomObj = tomCache.get(i);
      
      if( tomObj.getTKIID().equals( tkiid) )
        resultPks.add(tomObj._pk);
    }

    size = resultPks.size();
    
    for (int i = 0; i < size; i++)
      tomCache.delete(resultPks.get(i));

    return size;
  }

  final static int deleteByTKIID(
      Tom                           tom ,
      TKIID tkiid,
      TomInstanceCache <UISettings> tomCache, 
      boolean                       isPersistent)
  {
    Assert.precondition(tkiid != null,"parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tkiid));

    int rowsDeleted = 0;

    // As with the containment delete, the cache count is returned only when isPersistent is false.
    rowsDeleted = deleteCacheByTKIID(tomCache, tkiid);

    if( isPersistent )
    {
      try
      {
        rowsDeleted = DbAccUISettings.deleteDbByTKIID(tom, tkiid );
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Values follow the order of aStrColumnNames. The settings column shows a summary instead of
   * content: "null" when neither form is set, "(Object not serialized)" when only the object
   * exists, and otherwise the byte length, e.g. "(ObjectType) Length: 120" for a 120-byte array.
   */
  public final String[] getColumnValues()
  {
    String[] values = new String[3];

    values[0] = String.valueOf(_idContainmentContextID);
    if( _objUiSettings == null && _objUiSettingsByArr == null)
      values[1] = "null";
    else if( _objUiSettingsByArr == null )
      values[1] = "(Object not serialized)";
    else
      values[1] = new String ("(ObjectType) Length: " + _objUiSettingsByArr.length);
    values[2] = String.valueOf(_sVersionId);
    
    return values;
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
    return DbAccUISettings.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
      throws SQLException
  {
    Assert.assertion((tom != null) && (pstmt != null),
    "tom != null && pstmt != null");

    DbAccUISettings.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Builds, fills and executes the insert, then signals uncommitted updates. On Oracle without
   * batch update support, the LOB columns are written by a separate call after the insert.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccUISettings.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    // for Oracle, update lobs
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      updateLobs4Oracle(dbCtx);
    }
  }

  final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException
  {
    return DbAccUISettings.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
  throws SQLException
  {
    DbAccUISettings.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
  throws SQLException
  {
    // The database check uses this object's current version id and key.
    return DbAccUISettings.verifyVersionAndLock(dbCtx, _pk,
                                             getVersionId(), forUpdate);
  }

  // must be called only for Oracle
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccUISettings.updateLobs4Oracle(dbCtx, this);
  }

  public TKIID getTKIID()
  {
    return _pk._idTKIID;
  }

  /**
   * Gets the value of the containmentContextID field. <br>
   * 
   * @return the containmentContextID
   */
  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  }
                  
  public Serializable getUiSettings()
  {
    // The result of deserializedObject is stored back into the field, so later calls reuse that
    // object.
    _objUiSettings = (Serializable) TomObjectBase.deserializedObject(_objUiSettings, _objUiSettingsByArr);
    return _objUiSettings;
  }
                
  short getVersionId()
  {
    return _sVersionId;
  }
  
  public final void setContainmentContextID(OID containmentContextID)
  {
    if (containmentContextID == null)
      throw new TomFieldNullException(getClassName() + ".containmentContextID");

    // The mandatory-field bit is recorded before the assignment; null is rejected above, so the
    // bit never marks a null value.
    writeAccessMandatoryField(BITPOS_CONTAINMENTCONTEXTID);

    _idContainmentContextID = containmentContextID;
  }
  
  public final void setUiSettings(Serializable uiSettings)
  {
    if (uiSettings == null)
      throw new TomFieldNullException(getClassName() + ".uiSettings");

    writeAccessMandatoryField(BITPOS_OBJUISETTINGS);
    _objUiSettings = uiSettings;
    // Dropping the old bytes keeps a stale serialized form from standing in for the new object.
    _objUiSettingsByArr = null;
  }

  public final void setUiSettingsSerialized(Serializable uiSettings)
  {
    if (uiSettings == null)
      throw new TomFieldNullException(getClassName() + ".uiSettings");

    writeAccessMandatoryField(BITPOS_OBJUISETTINGS);
    _objUiSettings = uiSettings;
    _objUiSettingsByArr = null;
    // The bytes are produced immediately, so both forms are set when this setter returns.
    _objUiSettingsByArr = TomObjectBase.serializedObject(_objUiSettings,_objUiSettingsByArr, true);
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
    return new SecondaryKey[]{};
  }

  /**
   * Prepares the object for the inter-transaction cache by optionally dropping the byte form, the
   * object form, or both.
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                              boolean resetSerializable)
  {
    if (resetByteArray)
      resetByteArray();
    if (resetSerializable)
      resetSerializable();
    resetCachedRelations();
  }
  
  private final void resetByteArray()
  {
    // The bytes are dropped only when the object exists, so the value survives in at least one
    // form.
    if( _objUiSettings != null )
    _objUiSettingsByArr = null;
  }
          
  private final void resetSerializable()
  {
    _objUiSettings = null;
  }

  /**
   * Returns true when there is no object, or when serializing the object reproduces the stored
   * bytes exactly. Stored bytes of null with an existing object give false.
   */
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte[] bytes = null;

    if (compareResult)
    {
      if (_objUiSettings != null)
      {
        bytes = TomObjectBase.serializedObject(_objUiSettings, null, true);
        compareResult = Arrays.equals(bytes, _objUiSettingsByArr);      
      }
    }
    return compareResult;
  }
  
  // no cached relations to reset
  private final void resetCachedRelations()
  {
  }
  
  final boolean isTemplate()
  {
    return false;
  }

  /**
   * The cast requires other to be a UISettings; any other subtype raises ClassCastException.
   */
  final void copyDataMember(TomObjectBase other)
  {
    super.copyDataMember(other);

    UISettings source = (UISettings)other;

    _idContainmentContextID = source._idContainmentContextID;
    _objUiSettings          = source._objUiSettings;
    _objUiSettingsByArr     = source._objUiSettingsByArr;
    
    _sVersionId             = source._sVersionId;
}
  
  /**
   * Column names, in the same order as the values from getColumnValues.
   */
  static final String[] aStrColumnNames = 
  {
    "containmentContextID", 
    "uiSettings", 
    "versionId"
  };

  UISettingsPrimKey _pk;

  private final static long    serialVersionUID   = 1L;
  
  OID                             _idContainmentContextID;
  Serializable                    _objUiSettings;
  byte[]                          _objUiSettingsByArr;

  /**
   * Bit positions passed to writeAccessMandatoryField and combined in
   * getAllMandatoryFieldsSetMask.
   */
  final static short            BITPOS_CONTAINMENTCONTEXTID    =  0;
  final static short            BITPOS_OBJUISETTINGS           =  1;

  protected final long getAllMandatoryFieldsSetMask()
  {
    // (1<<0)|(1<<1) = 3, so both the containment context id and the settings value must be set.
    return (1  << BITPOS_CONTAINMENTCONTEXTID) |
           (1  << BITPOS_OBJUISETTINGS);
  }

  /**
   * The version id starts at 0 and is changed only through setVersionId.
   */
  short _sVersionId = 0;
}
