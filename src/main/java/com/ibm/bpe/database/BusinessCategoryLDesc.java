/*
 * Holds the localized display name and description of a business category, keyed by BCID and
 * locale, and loads, caches, locks and deletes these rows through the transaction's instance cache
 * and DbAccBusinessCategoryLDesc. Single-key reads try the cache first and fall back to the
 * database, and they hand each fetched row to the cache, which returns the instance to use.
 * Lookups by BCID fetch from the database into the cache first, then scan the cache, so cached
 * objects take priority. Deletes clear the cache entry and then the database row. The overridden
 * hooks give the base class the statements, parameters, version check and column data it uses to
 * persist the object.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.BCID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusinessCategoryLDesc extends TomInstanceBase implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Column names in the same order as the values from getColumnValues.
   */
  static final String[] aStrColumnNames =
    {"displayName", "description", "versionId"};

  // private instance variables

  // primary key
  BusinessCategoryLDescPrimKey _pk;

  private static final long serialVersionUID = 1L;

  /**
   * The display name for this business category
   */
  String _strDisplayName;
  /**
   * Maximum display-name length; setDisplayName enforces the same limit of 64.
   */
  public static final int STRDISPLAYNAME_LENGTH = 64;
  /**
   * The description
   */
  String _strDescription;
  public static final int STRDESCRIPTION_LENGTH = 254;

  /**
   * Version stamp that verifyVersionAndLock passes to the access layer with the key.
   */
  short _sVersionId = 0;

  // ctors
  BusinessCategoryLDesc(
    BusinessCategoryLDescPrimKey pk,
    boolean isNewCreated,
    boolean isPersistent)
  {
    // The new-created and persistent flags go to the base class, which reports them through
    // isNewCreated and isPersistent.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor: the key is copied into a new key object and the data fields through
   * copyDataMember. selectDbByBCID uses it so the cache never holds its reused fetch buffer.
   */
  public BusinessCategoryLDesc(BusinessCategoryLDesc o)
  {
    super(o);
    _pk = new BusinessCategoryLDescPrimKey(o._pk);
    copyDataMember(o);
  }
  
  /**
   * ALWAYS TRUE !!!
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  public static final int getXLockOnDb(
    Tom tom,
    BCID BCID1,
    String locale)
  {
    //-----------------------------------------
    // returns the number of updated rows -> 1 (if locked) or 0 (if non-persistent)
    //-----------------------------------------
    int updatedRows = 0;
    // For a BCID that is not persistent no database call is made and 0 is returned.
    if (BCID1.isPersistent())
    {
      BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey(BCID1, locale);
      try
      {
        updatedRows = DbAccBusinessCategoryLDesc.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        // SQL errors are rethrown as the unchecked TomSQLException, carrying only the message
        // text.
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  // get methods
  public static BusinessCategoryLDesc get(
    Tom tom,
    BCID BCID1,
    String locale,
    boolean forUpdate)
  {
    // Both key parts are required; whether the BCID is persistent decides if the database is
    // consulted.
    Assert.precondition((BCID1 != null) && (locale != null), "(BCID != null) && (locale != null)");

    return get(
      tom,
      BCID1, 
      locale, 
      BCID1.isPersistent(), 
      tom._instanceCaches._businessCategoryLDescCache, 
      forUpdate);
  }

  // results
  // -  null if the object is not found
  // -  otherwise a valid object !!!
  static final BusinessCategoryLDesc get(
    Tom tom,
    BCID BCID,
    String locale,
    boolean bPersistent,
    TomInstanceCache<BusinessCategoryLDesc> cache,
    boolean forUpdate)
  {
    //-----------------------------------------
    // get from cache
    //-----------------------------------------
    BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey(BCID, locale);
    BusinessCategoryLDesc tomObject = 
      cache.get(tom, pk, forUpdate);
    // A cache hit is used when the object is not persistent, when no lock is wanted, or when it
    // was already read for update. For example, a persistent cached object requested with
    // forUpdate=true but not marked for update falls through to a locking database read.
    if ((tomObject != null)  &&
        (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      return tomObject;      // --->
    }

    //-----------------------------------------
    // try to get from database
    //-----------------------------------------
    if (bPersistent)
    {
      // A fresh object is filled by the select; a false result means no row exists and null is
      // returned.
      tomObject = new BusinessCategoryLDesc(pk, false, true);  // -> persistent
      
      try
      {
        if ( !DbAccBusinessCategoryLDesc.select(tom, pk, tomObject, forUpdate) )
        {
          return null;             // --->
        }
        if (forUpdate)
        {
          tomObject.setForUpdate(true);
        }

        //-----------------------------------------
        // get from cache 
        // - because of parallel transaction, the fetch from DB may have returned an object 
        //   which is already in the cache;
        // -> tomObject is replaced by the cached object.
        //-----------------------------------------
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

        return tomObject;
      }
      catch ( SQLException exc )
      {
        throw new TomSQLException(exc.toString());
      }
    }
    
    // Reached only for a non-persistent BCID that is not in the cache, so no database access
    // happens.
    return null;
  }

  // delete
  static final int delete(
    Tom tom,
    BCID BCID,
    String locale,
    TomInstanceCache<BusinessCategoryLDesc> tomCache,
    boolean isPersistent)
  {
    Assert.precondition((BCID != null) && (locale != null), "parameter(s) must not be null!");
    if ( TraceLog.isTracing )
    {
      TraceLog.entry(String.valueOf(BCID) + ", " + String.valueOf(locale));
    }

    BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey(BCID, locale);

    BusinessCategoryLDesc tomObject = 
      tomCache.get(tom, pk, false); // even a noForUpdate-Object is OK !

    //-----------------------------------------
    // delete from cache
    //-----------------------------------------
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null) rowsDeleted = 1;
      // A newly created object is treated as not yet in the database, so the database delete is
      // skipped and the returned count is 1 from the cache.
      if (tomObject.isNewCreated()) doDeleteInDb = false;
    }

    //-----------------------------------------
    // delete from database
    //-----------------------------------------
    if (doDeleteInDb)
    {
      if (isPersistent)
      {
        try
        {
          // When the database delete runs, its row count replaces the cache count, and uncommitted
          // updates are signalled only if a row was removed.
          rowsDeleted = DbAccBusinessCategoryLDesc.delete(tom, pk);
          if ( rowsDeleted > 0 ) tom.notifyUncommittedUpdates();
        }
        catch ( SQLException sqle )
        {
          throw new TomSQLException(sqle);
        }
      }
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  // by BCID
  public static List<BusinessCategoryLDesc> getByBCID(Tom tom, BCID BCID1)
  {
    Assert.precondition(BCID1 != null, "(BCID != null)");

    //-----------------------------------------
    // get from database (fills the cache)
    //-----------------------------------------
    if (BCID1.isPersistent())
    {
      // Fetched rows are added to the cache without update locks; the result list is discarded
      // because the cache scan below builds the answer.
      selectDbByBCID(tom, BCID1, tom._instanceCaches._businessCategoryLDescCache, false);
    }

    //-----------------------------------------
    // get from cache (this has priority)
    //-----------------------------------------
    List<BusinessCategoryLDesc> cacheResult = 
      selectCacheByBCID(tom._instanceCaches._businessCategoryLDescCache, BCID1, false);

    return cacheResult;
  }

  static final List<BusinessCategoryLDesc> selectCacheByBCID(TomInstanceCache<BusinessCategoryLDesc> tomCache, 
    BCID BCID,
    boolean forUpdate)
  {
    // Starts with the shared empty list and allocates only on the first match. The identity check
    // below works because Collections.emptyList returns that same instance, so a caller with no
    // matches gets an immutable empty list.
    List<BusinessCategoryLDesc> result = Collections.emptyList();
    BusinessCategoryLDesc tomObj;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      // Uses the same acceptance rule as the single-key get: a persistent object qualifies for an
      // update request only if it is already marked for update.
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
          (tomObj.getBCID().equals(BCID)))
      {
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        if (result == Collections.EMPTY_LIST)
        {
          result = new ArrayList<BusinessCategoryLDesc>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }
  
  static final List<BusinessCategoryLDesc> selectDbByBCID(
    Tom tom, 
    BCID BCID,
    TomInstanceCache<BusinessCategoryLDesc> cache,
    boolean forUpdate)
  {
    List<BusinessCategoryLDesc> result = Collections.emptyList();
    // One buffer object is reused for every fetched row, so each row must be copied before it can
    // be kept.
    BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey();
    BusinessCategoryLDesc tomObject = new BusinessCategoryLDesc(pk, false, true);  // -> persistent

    BusinessCategoryLDesc cachedObject;

    JdbcResource jr = null;
    try
    {
      jr = DbAccBusinessCategoryLDesc.openFetchByBCID(tom, BCID, forUpdate);
      
      while ( DbAccBusinessCategoryLDesc.fetch(tom.getDbSystem(), jr, tomObject) )
      {
        //-----------------------------------------
        // tom object read from db is in cache ?
        //-----------------------------------------
        cachedObject = 
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached object that was not read for update is treated as absent when a lock is wanted,
        // so a copy of the fetched row marked for update is offered to the cache.
        if ((cachedObject != null) && forUpdate && !cachedObject.isForUpdate())
        {
          // exists, but not for update
          cachedObject = null;
        }

        if (cachedObject == null)                   // add it
        {
          cachedObject = new BusinessCategoryLDesc(tomObject);     // copy it !
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          // addOrReplace returns the instance the cache holds, and that instance is what goes into
          // the result.
          cachedObject = 
            cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);  // returns the object which is in the cache
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");

        if (result == Collections.EMPTY_LIST)
        {
          result = new ArrayList<BusinessCategoryLDesc>();
        }
        
        result.add(cachedObject);
      }
    }
    catch ( SQLException exc )
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The fetch resource is closed in the finally block, whether the loop ends normally or with
      // an exception.
      if (jr != null) jr.close();
    }
    
    return result;
  }

  // deleteByBCID
  static final int deleteCacheByBCID(TomInstanceCache<BusinessCategoryLDesc> tomCache, 
    BCID BCID)
  {
    // Matching keys are collected first and deleted afterwards, so entries are not removed while
    // the cache is being walked by index.
    List<BusinessCategoryLDescPrimKey> resultPks = new ArrayList<BusinessCategoryLDescPrimKey>();
    BusinessCategoryLDesc tomObj;
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getBCID().equals(BCID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    // Returns the number of cache entries matched for removal.
    return size;
  }
  
  static final int deleteByBCID(
    Tom tom,
    BCID BCID,
    TomInstanceCache<BusinessCategoryLDesc> tomCache,
    boolean isPersistent)
  {
    Assert.precondition(BCID != null, "parameter(s) must not be null! ");

    if ( TraceLog.isTracing )
    {
      TraceLog.entry(String.valueOf(BCID));
    }
    int rowsDeleted = 0;

    //-----------------------------------------
    // delete from cache
    //-----------------------------------------
    rowsDeleted = deleteCacheByBCID(tomCache, BCID);

    //-----------------------------------------
    // delete from database
    //-----------------------------------------
    if (isPersistent)
    {
      try
      {
        // For persistent data the database row count replaces the cache count as the return value.
        rowsDeleted = DbAccBusinessCategoryLDesc.deleteDbByBCID(tom, BCID);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if ( TraceLog.isTracing )
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  // abstract methods
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccBusinessCategoryLDesc.newInsertStatement(dbCtx);
  }

  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");

    DbAccBusinessCategoryLDesc.setParametersForInsertStmt(tom, this, pstmt);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    // The statement is built and bound, then executed, and the context is then told that
    // uncommitted updates exist.
    TomPreparedStatement pstmtInsert = this.newInsertStatement(dbCtx);
    
    DbAccBusinessCategoryLDesc.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccBusinessCategoryLDesc.newUpdateStatement(tom);
  }

  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccBusinessCategoryLDesc.setParametersForUpdateStmt(tom, this, pstmt);
  }

  // - return
  //           true -  OK
  //           false - error
  @Override
  final boolean verifyVersionAndLock(
    DatabaseContext dbCtx,
    boolean forUpdate)
    throws SQLException
  {
    // Passes the key and the in-memory version to the access layer, which checks them against the
    // stored row and locks it when forUpdate is set.
    return
      DbAccBusinessCategoryLDesc.verifyVersionAndLock(
       dbCtx, 
       _pk, 
       getVersionId(),
       forUpdate);
  }

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    // Values follow aStrColumnNames order; String.valueOf turns a null field into the text "null".
    String[] r = new String[3];
    r[0] = String.valueOf(_strDisplayName);
    r[1] = String.valueOf(_strDescription);
    r[2] = String.valueOf(_sVersionId);  
    
    return r;
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // No field is marked mandatory, so the mask is 0.
    return 0x0;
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
  final   void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  }

  // primary Key Getter and Setter
  public BCID getBCID()
  {
    return (_pk._idBCID);
  }
  public String getLocale()
  {
    return (_pk._strLocale);
  }

  // properties Getter and Setter
  public String getDisplayName() { return _strDisplayName;};
  public String getDescription() { return _strDescription;};

  // Version Getter and Setter
  @Override
  short getVersionId()   { return _sVersionId; };

  public final void setDisplayName(String displayName)
   throws InvalidLengthException
  {
    writeAccess();
    // Null is allowed; a 65-character name throws InvalidLengthException carrying the value, the
    // limit 64 and the actual length 65.
    if (displayName != null && displayName.length() > 64 )
      throw new InvalidLengthException( new Object[] {displayName, new Integer(64), new Integer(displayName.length())});
    _strDisplayName = displayName;

  }

  public final void setDescription(String description)
   throws InvalidLengthException
  {
    writeAccess();
    // Same rule with a limit of 254; for example a 300-character text reports 254 and 300.
    if (description != null && description.length() > 254 )
      throw new InvalidLengthException( new Object[] {description, new Integer(254), new Integer(description.length())});
    _strDescription = description;

  }

  final void setVersionId(short versionId)
  {
    // writeAccess is called before every field change, as in the other setters.
    writeAccess();
    _sVersionId = versionId;
  };

  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // This type has no unique secondary keys, so an empty array is returned.
    SecondaryKey[] aSecondaryKeys =  new SecondaryKey[0];
    return aSecondaryKeys;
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
    // The reset helpers have empty bodies because this type has no byte-array, serializable or
    // cached-relation fields to clear.
    resetCachedRelations();
  }
  
  private final void resetByteArray()
  {
  }
  
  private final void resetSerializable()
  {
  }

  @Override
  final boolean compareSerializable()
  {
    // Always true, since there are no serializable members to compare.
    return true;
  }

  private final void resetCachedRelations()
  {
  }
  
  @Override
  final boolean isTemplate()
  {
    return false;
  }

  @Override
  final void copyDataMember(TomObjectBase t)
  {
    // Copies the base-class state, then the two text fields and the version; the key is not copied
    // here, and the copy constructor copies it separately.
    super.copyDataMember(t);

    BusinessCategoryLDesc o = (BusinessCategoryLDesc)t;

    this._strDisplayName = o._strDisplayName;
    this._strDescription = o._strDescription;

    this._sVersionId = o._sVersionId;
  }
}
