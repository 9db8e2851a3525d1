package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.WBID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WorkBasket extends TomInstanceBase implements Serializable, WorkItemEntity
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /** start of value constants for enum type */
  public static final int TYPE_GROUP = 0;
  public static final int TYPE_TOPIC = 1;
  public static final int TYPE_INDIVIDUAL = 2;
  public static final int TYPE_CLEARANCE = 3;
  
  /** start of value constants for enum type */
  public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION = 0;
  public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT = 1;
  public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;
  
  /** start of value constants for enum type */
  public static final int CREATED_WITH_VERSION_6_2   = 620;
  public static final int CREATED_WITH_VERSION_7_0   = 700;
  public static final int CREATED_WITH_VERSION_7_5_0 = 7500;
  public static final int CREATED_WITH_VERSION_7_5_1 = 7510;
  
  /** Package-private constructor. This is necessary to ensure that all instances are owned by Tom.
      @param pk  primary key of work basket
      @param isNewCreated true - object has been created in current process*/
  WorkBasket(WorkBasketPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }
 
  /** Copy constructor.
      @param o original object copied from.  */
  public WorkBasket(WorkBasket o)
  {
    super(o);
    // The key is copied into a new object so the copy does not share its key with the original.
    _pk = new WorkBasketPrimKey(o._pk);
    copyDataMember(o);
  }
  
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }
  
  /** Locks the row of the given work basket on the database by a dummy update.
      @param wbid    identifier of the work basket
      @return        number of updated rows (0 if the work basket is not persistent or not found) */
  public static final int getXLockOnDb(Tom tom, WBID wbid)
  {
    int updatedRows = 0;
    if (wbid.isPersistent())
    {  
      WorkBasketPrimKey pk = new WorkBasketPrimKey(wbid);
      try
      {
        // update irrelevant attribute of WorkBasket to get exclusive lock
        updatedRows = DbAccWorkBasket.doDummyUpdate(tom, pk);
      }  
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }  
    return updatedRows;
  }

  /** Get cache object for given pk, if not in cache read from database.
      @param tom handle for getting instance caches
      @param wbid  primary key of WorkBasket
      @param forUpdate    user-parameter forUpdate, according to SqlBoolExpressions		
      @return             wet WorkBasket or null if not found.*/
  public static WorkBasket get(Tom tom, WBID wbid, boolean forUpdate)
  {
    Assert.precondition(wbid != null, "(WBID != null)");
    return get(tom, wbid, wbid.isPersistent(), tom._instanceCaches._workBasketCache, forUpdate);
  }

  /** Get cache object for given pk, if not in cache read from database.
      @param tom          handle for getting instance caches
      @param WBID         primary key of WorkBasket
      @param bPersistent  if true, workBasket might be persistent; if false, search cache only and do not select from DB
      @param forUpdate    user-parameter forUpdate, according to SqlBoolExpressions		
      @return             wet WorkBasket or null if not found.*/
  static final WorkBasket get(Tom tom, WBID WBID, boolean bPersistent, TomInstanceCache<WorkBasket> cache, boolean forUpdate)
  {
    WorkBasketPrimKey pk = new WorkBasketPrimKey(WBID);
    
    WorkBasket tomObject = cache.get(tom, pk, forUpdate);
    // A cached object is reused unless the caller wants a persistent row locked for update and the
    // cached copy was read without that lock; in that case the row is read again with the lock so
    // the cache never hands out an unlocked object as locked.
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      return tomObject;
    }
    // When the work basket cannot be persistent, a cache miss is final and the database is never
    // queried.
    if (bPersistent)
    {
      tomObject = new WorkBasket(pk, false, true);
      try
      {
        // A false result means no row exists for this key, and nothing is added to the cache.
        if (!DbAccWorkBasket.select(tom, pk, tomObject, forUpdate))
          return null;
        if (forUpdate)
          tomObject.setForUpdate(true);
        // The freshly selected object replaces any cached copy for the same key, so later lookups
        // in this transaction see the locked version.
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
      return null;
    }
  }
  
  /** Deletes the work basket.
   *  @param WBID       identifier of the work basket
   *  @param tomCache     instance cache for WorkBasket objects
   *	@param isPersistent flag whether this work basket is persistent or not
   *  @return        number of deleted rows (1 - okay workbasket deleted; 0 - nothing deleted)
   */
  static final int delete(Tom tom, WBID WBID, TomInstanceCache<WorkBasket> tomCache, boolean isPersistent)
  {
    Assert.precondition( WBID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(WBID));
    WorkBasketPrimKey pk = new WorkBasketPrimKey(WBID);
      
    WorkBasket tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    
    if (tomObject != null) 
    {
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }  
      
      // An object created in this process has no row yet, so only its cache entry is removed and
      // no delete is sent to the database.
      if (tomObject.isNewCreated()) 
      {
        doDeleteInDb = false;
      }
    }    
    // A non-persistent work basket is never deleted on the database, even if it is not in the
    // cache.
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // The database count overrides the cache count, so the result reports rows removed from
        // the table when a database delete runs.
        rowsDeleted = DbAccWorkBasket.delete(tom, pk);
        // Tom is only told about an uncommitted update when a row was actually removed.
        if (rowsDeleted > 0)
        {
          // workBasket deleted, notify Tom about an uncommitted update 
          tom.notifyUncommittedUpdates();
        }  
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
     
  /** Get cache object for given name, if not in cache read from database.
      @param           name  business object id of work basket
      @param           forUpdate    user-parameter forUpdate, according to SqlBoolExpressions		
      @return          wet object or null if not found.*/
  public static WorkBasket getByName(Tom tom, String name, boolean forUpdate)
  {
    Assert.precondition( name != null, "(name != null)");

    WorkBasket tomObj = selectCacheByName(tom._instanceCaches._workBasketCache, name, forUpdate);
    if (tomObj == null)
    {
      tomObj = selectDbByName(tom, name, tom._instanceCaches._workBasketCache, forUpdate);
    }
    return tomObj;    
  }
  
  /** Searches for the WorkBasket with given name in the cache.
   *  @param           name  business object id of work basket
   *  @param           forUpdate    user-parameter forUpdate, according to SqlBoolExpressions
   *  @return WorkBasket object or null if not found. */
  static final WorkBasket selectCacheByName(TomInstanceCache<WorkBasket> tomCache, String name, boolean forUpdate)
  {
    WorkBasket result = null;
    // search in cache
    int size = tomCache.size();
    for (int i = 0; i < size; i ++)
    {
      WorkBasket tomObj = tomCache.get(i);
      
      // Names compare with equals, so the match is case sensitive.
      if (tomObj.getName().equals(name)) 
      {
        // A match is only returned when it satisfies the requested lock; otherwise the loop still
        // stops and null tells the caller to go to the database.
        if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
        {
          // Marking the object as for update here lets a transient object count as locked without
          // a database round trip.
          if (forUpdate)
            tomObj.setForUpdate(true);
          result = tomObj;      
        }
        // The loop stops at the first name match even when it is rejected, so at most one cached
        // object per name is considered.
        break;
      }  
    }
    return result;    
  }

  /** Search workBasket by name on the database, if found add to cache
      unless a matching object is already cached.
      @param tom       handle for getting caches
      @param           name  business object id of work basket
      @param           cache  instance cache for WorkBaskets
      @param           forUpdate    user-parameter forUpdate, according to SqlBoolExpressions		
      @return          wet WorkBasket or null if not found.*/
  static final WorkBasket selectDbByName(Tom tom, String name, TomInstanceCache<WorkBasket> cache, boolean forUpdate)
  {
    WorkBasket result = null;
    // The primary key starts empty and is filled by the fetch, so the key of the found row is only
    // known after the fetch succeeds.
    WorkBasketPrimKey pk = new WorkBasketPrimKey();
    WorkBasket tomObject = new WorkBasket(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      // Select object by name on DB
      jr = DbAccWorkBasket.openFetchByName(tom, name, forUpdate);
      if (DbAccWorkBasket.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // Object with given name found
        WorkBasket cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached copy read without a lock is dropped here, because the database row has just
        // been fetched with a lock and the cache must reflect that.
        if ( cachedObject != null && forUpdate && !cachedObject.isForUpdate() )
        {
          // cached object was not selected for update but fetched from DB as selected for update
          // -> must invalidate object in cache !!!  
          cachedObject = null;	
        }  
        if ( cachedObject == null)
        {
          // insert fetched WorkBasket into cache
          if (forUpdate)
            tomObject.setForUpdate(true);
          // The fetched object is only added when no usable cached copy exists; otherwise the
          // cached instance wins so callers share one object per key.
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        result = cachedObject;
        
        // Check, if the key is really unique
        Assert.assertion( 
          !(jr.getResultSet().next()), "Key not unique for WorkBasket");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The fetch resource is closed on every path, including when the uniqueness assertion or the
      // fetch throws.
      if (jr != null)
      {
        jr.close();
      }  
    }
    return result;
  }
 
  /**
   * Exists a work basket with given id. Only checks for the existence of
   * the work basket. It is <b>not</b> ensured that no other transaction
   * deletes it after this method call!
   * <br/>This method checks the instance cache first and then the database.
   *  @return true if the work basket id already exists.
   */
  public static boolean existsByWBID(Tom tom, WBID wbid)
  {
    Assert.precondition( wbid != null, "(WBID != null)");
    
    boolean exists = existCacheByWBID(tom._instanceCaches._workBasketCache, wbid);
    // The database is only asked for persistent identifiers; a transient one that is not cached
    // does not exist.
    if (!exists && wbid.isPersistent())
    {
      try 
      {
        exists = DbAccWorkBasket.existByWBID(tom, wbid);
      } 
      catch (SQLException e) 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }
    }     
    return exists;
  }
  
  static final boolean existCacheByWBID(TomInstanceCache<WorkBasket> tomCache, WBID WBID)
  {
    // search in cache
    int size = tomCache.size();
    for (int i = 0; i < size; i ++)
    {
      WorkBasket tomObj = tomCache.get(i);

      if (tomObj.getWBID().equals(WBID) ) 
      {
        return true;
      }  
    }   
    return false;
  }

  /**
   * Exists a work basket with given name. Only checks for the existence of
   * the work basket. It is <b>not</b> ensured that no other transaction
   * inserts or name is changed after this method call!
   * <br/>This method checks the instance cache first and then the database.
   *  @return true if the work basket name already exists.
   */
  public static boolean existsByName(Tom tom, String name)
  {
    Assert.precondition( name != null,  "(name != null)");
    
    boolean exists = existCacheByName(tom._instanceCaches._workBasketCache, name);
    // Unlike the lookup by identifier, a name miss in the cache always goes on to the database.
    if (!exists)
    {
      try 
      {
        exists = DbAccWorkBasket.existByName(tom, name);
      } 
      catch (SQLException e) 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }
    }     
    return exists;
  }

  static final boolean existCacheByName(TomInstanceCache<WorkBasket> tomCache, String name)
  {
    // search in cache
    int size = tomCache.size();
    for (int i = 0; i < size; i ++)
    {
      WorkBasket tomObj = tomCache.get(i);

      if (tomObj.getName().equals(name) ) 
      {
        return true;
      }  
    }   
    return false;
  }
  
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) 
    throws SQLException 
  {
    return DbAccWorkBasket.newInsertStatement(dbCtx);
  }

  /**
   * Sets all parameters for the given PreparedStatement (from newInsertStatement)
   */
  @Override
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) 
    throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
    DbAccWorkBasket.setParametersForInsertStmt(tom, this, pstmt);
  }
   
  @Override
  final void insertDb(DatabaseContext dbCtx) 
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccWorkBasket.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    
    pstmtInsert.executeUpdate(true); 
    // Tom must learn of the insert before the LOB step so the uncommitted state is recorded even
    // if that step fails.
    dbCtx.notifyUncommittedUpdates();

    // Oracle without batch support needs the LOB columns written in a separate step after the row
    // exists.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      // Update all LobColumns, if DB.ORACLE without batch support
      updateLobs4Oracle(dbCtx);
    }
  }

  @Override
  final TomPreparedStatement newUpdateStatement(Tom tom) 
    throws SQLException
  {
    return DbAccWorkBasket.newUpdateStatement(tom);
  }

  /**
   * Sets all parameters for the given PreparedStatement (from newUpdateStatement)
   * Calls the setParameters() method of the bpe/db access class.
   */
  @Override
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt) 
    throws SQLException
  {
    // set parameters using DbAcc class
    DbAccWorkBasket.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Try to lock TomObject on database in order to ensure atomic updates
   * and avoid OptimisticLockExceptions
   * @param dbCtx  database context
   * @param forUpdate should object be locked in database
   */
  @Override
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) 
    throws SQLException
  {
    // Uses the version number held in this object, so a row changed by another transaction since
    // it was read is detected here.
    return DbAccWorkBasket.verifyVersionAndLock(dbCtx, _pk, this.getVersionId(), forUpdate);
  }

  /**
   * Update LOB columns for given object (ORACLE has to use special handling for LOBS!)
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) 
    throws SQLException 
  {
    // Only valid on Oracle; calling this on another database system breaks the assertion.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccWorkBasket.updateLobs4Oracle(dbCtx, this);
  }

  /** Get all WorkBasketLDesc related to the work basket
   *  @param tom       handle for getting caches
   *  @return WorkBasketLDesc objects
   */ 
  public final List<WorkBasketLDesc> getLDescriptions(Tom tom)
  {
    // A work basket without an identifier has no related rows, so an empty list is returned
    // without asking Tom.
    if (_pk._idWBID == null)
    {
      return Collections.emptyList();
    }
    return tom.getWorkBasketLDescs(_pk._idWBID);
  }
  
  /** Get all WorkBasketDistTarget related to the work basket
   *  @param tom       handle for getting caches
   *  @return WorkBasketDistTarget objects
   */ 
  public final List<WorkBasketDistTarget> getDistTargets(Tom tom)
  {
    // Same rule as for descriptions: no identifier means no distribution targets.
    if (_pk._idWBID == null)
    {
      return Collections.emptyList();
    }
    return tom.getWorkBasketDistTargetsBySource(_pk._idWBID);
  }
   
  /** direct access methods */ 
  public WBID getWBID()
  {
    return _pk._idWBID;
  }
    
  /** direct access methods */ 
  public WSID getWSID_1()
  {
    return _idWSID_1;
  }
  public Integer getWSID_1Hc()
  {
    return _iWSID_1Hc;
  }

  /** direct access methods */ 
  public WSID getWSID_2()
  {
    return _idWSID_2;
  }
  public Integer getWSID_2Hc()
  {
    return _iWSID_2Hc;
  }

  public String getName()
  {
    return _strName;
  }
    
  /** direct access methods */ 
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
  public final static String getTypeAsString(int value)
  {
    switch (value)
    {
      case 0: return "TYPE_GROUP";
      case 1: return "TYPE_TOPIC";
      case 2: return "TYPE_INDIVIDUAL";
      case 3: return "TYPE_CLEARANCE";
      default: return "";
    }
  }
    
  /** direct access methods */ 
  public String getOwner()
  {
    return _strOwner;
  }
  public int getSubstitutionPolicy()
  {
    return _enSubstitutionPolicy;
  }
  public static int getSubstitutionPolicyDefault()
  {
    return 0;
  }

  public final String getSubstitutionPolicyAsString()
  {
    return getSubstitutionPolicyAsString(_enSubstitutionPolicy);
  }
  public final static String getSubstitutionPolicyAsString(int value)
  {
    switch (value)
    {
      case 0: return "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
      case 1: return "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
      case 2: return "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
      default: return "";
    }
  }
    
  /** direct access methods */ 
  public String getJndiNameStaffProvider()
  {
    return _strJndiNameStaffProvider;
  }
  public String getDefaultQueryTable()
  {
    return _strDefaultQueryTable;
  }
  public String getCustomText1()
  {
    return _strCustomText1;
  }
  public String getCustomText2()
  {
    return _strCustomText2;
  }
  public String getCustomText3()
  {
    return _strCustomText3;
  }
  public String getCustomText4()
  {
    return _strCustomText4;
  }
  public String getCustomText5()
  {
    return _strCustomText5;
  }
  public String getCustomText6()
  {
    return _strCustomText6;
  }
  public String getCustomText7()
  {
    return _strCustomText7;
  }
  public String getCustomText8()
  {
    return _strCustomText8;
  }
  public Serializable getExtendedData()
  {
    // The object is rebuilt from its byte form on demand and kept, so later calls return the same
    // deserialized value.
    _objExtendedData = (Serializable)TomObjectBase.deserializedObject(_objExtendedData, _objExtendedDataByArr);
    return _objExtendedData;
  }
  
  /** direct access methods */ 
  public UTCDate getCreationTime()
  {
    return _tsCreationTime;
  }
  public UTCDate getLastModificationTime()
  {
    return _tsLastModificationTime;
  }
  public int getCreatedWithVersion()
  {
    return _enCreatedWithVersion;
  }
  public static int getCreatedWithVersionDefault()
  {
    return 7510;
  }

  public final String getCreatedWithVersionAsString()
  {
    return getCreatedWithVersionAsString(_enCreatedWithVersion);
  }
  public final static String getCreatedWithVersionAsString(int value)
  {
    switch (value)
    {
      case 620: return "CREATED_WITH_VERSION_6_2";
      case 700: return "CREATED_WITH_VERSION_7_0";
      case 7500: return "CREATED_WITH_VERSION_7_5_0";
      case 7510: return "CREATED_WITH_VERSION_7_5_1";
      default: return "";
    }
  }
  
  /** direct access methods */ 
  @Override
  short getVersionId()
  {
    return _sVersionId;
  }
    
  /** direct access methods */ 
  public final void setWSID_1(WSID WSID_1  )
  {
    writeAccess();
    _idWSID_1 = WSID_1;
  }
  public final void setWSID_1Hc(Integer WSID_1Hc  )
  {
    writeAccess();
    _iWSID_1Hc = WSID_1Hc;
  }
  public final void setWSID_2(WSID WSID_2  )
  {
    writeAccess();
    _idWSID_2 = WSID_2;
  }

  public final void setWSID_2Hc(Integer WSID_2Hc  )
  {
    writeAccess();
    _iWSID_2Hc = WSID_2Hc;
  }
  
  public final void setName(String name)
  throws InvalidLengthException
  {
    // Name is mandatory; the null check comes before the write access so a null never marks the
    // field as set.
    if (name == null)
    {
      throw new TomFieldNullException(getClassName() + ".name");
    }
    // Index 0 is the bit for name in the mandatory field mask; the mask value 15 covers bits 0 to
    // 3, meaning name, JNDI name, creation time and last modification time.
    writeAccessMandatoryField(0);
    // Length is checked in characters against the column limit, for example a 255 character name
    // is rejected with limit 254.
    if (name.length() > STRNAME_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {name, new Integer(STRNAME_LENGTH), new Integer(name.length())});
    }
    _strName = name;  
  }
    
  /** direct access methods */ 
  public final void setType(int type  )
  {
    writeAccess();
    _enType = type;
    // Valid types are 0 to 3, matching the TYPE constants.
    if (type < 0 || type > 3)
    {
      throw new TomEnumOutOfRangeException("class WorkBasket, member: type");
    }
  }
  public final void setOwner(String owner)
  throws InvalidLengthException
  {
    writeAccess();
    if (owner != null && owner.length() > STROWNER_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {owner, new Integer(STROWNER_LENGTH), new Integer(owner.length())});
    }
    _strOwner = owner;  
  }
  public final void setSubstitutionPolicy(int substitutionPolicy  )
  {
    writeAccess();
    _enSubstitutionPolicy = substitutionPolicy;
    // Valid policies are 0 to 2, matching the SUBSTITUTION_POLICY constants.
    if (substitutionPolicy < 0 || substitutionPolicy > 2)
    {
      throw new TomEnumOutOfRangeException("class WorkBasket, member: substitutionPolicy");
    }
  }
    
  /** direct access methods */ 
  public final void setJndiNameStaffProvider(String jndiNameStaffProvider)
  throws InvalidLengthException
  {
    if (jndiNameStaffProvider == null)
    {
      throw new TomFieldNullException(getClassName() + ".jndiNameStaffProvider");
    }
    // Bit 1 of the mandatory field mask.
    writeAccessMandatoryField(1);
    if (jndiNameStaffProvider.length() > STRJNDINAMESTAFFPROVIDER_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {jndiNameStaffProvider, new Integer(STRJNDINAMESTAFFPROVIDER_LENGTH), new Integer(jndiNameStaffProvider.length())});
    }
    _strJndiNameStaffProvider = jndiNameStaffProvider;  
  }
  public final void setDefaultQueryTable(String defaultQueryTable)
  throws InvalidLengthException
  {
    writeAccess();
    if (defaultQueryTable != null && defaultQueryTable.length() > STRDEFAULTQUERYTABLE_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {defaultQueryTable, new Integer(STRDEFAULTQUERYTABLE_LENGTH), new Integer(defaultQueryTable.length())});
    }
    _strDefaultQueryTable = defaultQueryTable;  
  }
  public final void setCustomText1(String customText1)
  throws InvalidLengthException
  {
    writeAccess();
    if (customText1 != null && customText1.length() > STRCUSTOMTEXT1_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText1, new Integer(STRCUSTOMTEXT1_LENGTH), new Integer(customText1.length())});
    }
    _strCustomText1 = customText1;  
  }
  public final void setCustomText2(String customText2)
  throws InvalidLengthException
  {
    writeAccess();
    if (customText2 != null && customText2.length() > STRCUSTOMTEXT2_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText2, new Integer(STRCUSTOMTEXT2_LENGTH), new Integer(customText2.length())});
    }
    _strCustomText2 = customText2;  
  }
  public final void setCustomText3(String customText3)
  throws InvalidLengthException

  {
    writeAccess();
    if (customText3 != null && customText3.length() > STRCUSTOMTEXT3_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText3, new Integer(STRCUSTOMTEXT3_LENGTH), new Integer(customText3.length())});
    }
    _strCustomText3 = customText3;  
  }
  public final void setCustomText4(String customText4)
  throws InvalidLengthException

  {
    writeAccess();
    if (customText4 != null && customText4.length() > STRCUSTOMTEXT4_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText4, new Integer(STRCUSTOMTEXT4_LENGTH), new Integer(customText4.length())});
    }
    _strCustomText4 = customText4;  
  }
  public final void setCustomText5(String customText5)
  throws InvalidLengthException

  {
    writeAccess();
    if (customText5 != null && customText5.length() > STRCUSTOMTEXT5_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText5, new Integer(STRCUSTOMTEXT5_LENGTH), new Integer(customText5.length())});
    }
    _strCustomText5 = customText5;  
  }
  public final void setCustomText6(String customText6)
  throws InvalidLengthException

  {
    writeAccess();
    if (customText6 != null && customText6.length() > STRCUSTOMTEXT6_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText6, new Integer(STRCUSTOMTEXT6_LENGTH), new Integer(customText6.length())});
    }
    _strCustomText6 = customText6;  
  }
  public final void setCustomText7(String customText7)
  throws InvalidLengthException

  {
    writeAccess();
    if (customText7 != null && customText7.length() > STRCUSTOMTEXT7_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText7, new Integer(STRCUSTOMTEXT7_LENGTH), new Integer(customText7.length())});
    }
    _strCustomText7 = customText7;  
  }
  public final void setCustomText8(String customText8)
  throws InvalidLengthException

  {
    writeAccess();
    if (customText8 != null && customText8.length() > STRCUSTOMTEXT8_LENGTH)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText8, new Integer(STRCUSTOMTEXT8_LENGTH), new Integer(customText8.length())});
    }
    _strCustomText8 = customText8;  
  }
    
  /** direct access methods */ 
  public final void setExtendedData(Serializable extendedData  )
  {
    writeAccess();
    _objExtendedData = extendedData;
    // The old byte form is discarded so a stale serialized value cannot be written for the new
    // object.
    _objExtendedDataByArr = null;
  }
  
  public final void setExtendedDataSerialized(Serializable extendedData  )
  {
    writeAccess();
    _objExtendedData = extendedData;
    _objExtendedDataByArr = null;
    // Serializes right away so the byte form matches the new value before the object is stored.
    _objExtendedDataByArr = TomObjectBase.serializedObject(_objExtendedData, _objExtendedDataByArr, true);
  }
    
  /** direct access methods */ 
  public final void setCreationTime(UTCDate creationTime)
  {
    if (creationTime == null)
    {
      throw new TomFieldNullException(getClassName() + ".creationTime");
    }
    // Bit 2 of the mandatory field mask.
    writeAccessMandatoryField(2);
    _tsCreationTime = creationTime;  
  }
  public final void setLastModificationTime(UTCDate lastModificationTime)
  {
    if (lastModificationTime == null)
    {
      throw new TomFieldNullException(getClassName() + ".lastModificationTime");
    }
    // Bit 3 of the mandatory field mask.
    writeAccessMandatoryField(3);
    _tsLastModificationTime = lastModificationTime;  
  }
  public final void setCreatedWithVersion(int createdWithVersion  )
  {
    writeAccess();
    _enCreatedWithVersion = createdWithVersion;
    // Only the range 620 to 7510 is checked, which matches the lowest and highest version
    // constants.
    if (createdWithVersion < 620 || createdWithVersion > 7510)
    {
      throw new TomEnumOutOfRangeException("class WorkBasket, member: createdWithVersion");
    }
  }
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;    
  }

  @Override
  public final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  @Override
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // No unique secondary keys are used to select work baskets.
    return new SecondaryKey[] {
    };
  }

  @Override
  final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable)
  {
    // The byte form is only dropped when a deserialized value exists, so the value can always be
    // rebuilt or re-serialized.
    if (resetByteArray)
    {
      resetByteArray();
    }
    if (resetSerializable)
    {
      // Dropping the deserialized value is only sound while the byte form still holds it.
      resetSerializable();
    }
    resetCachedRelations();
  }

  /** Set byte array for streams to null  (performance) */
  private final void resetByteArray()
  {
    if (_objExtendedData != null)  
    {
      _objExtendedDataByArr = null;
    }
  }

  /** Set serialized objects to null, because they are no longer needed, if serialized form present (performance) */
  private final void resetSerializable()
  {
    // set attribute which has been serialized to null, because value already contained in byte array
    if (_objExtendedDataByArr != null)
    {
      _objExtendedData = null;
    }

  }

  /** Compare deserialized attributes for assertion */
  @Override
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte[] b = null;
    if (compareResult)
    {
      // Serializes the current value again and compares bytes; with no deserialized value there is
      // nothing to compare and the result stays true.
      if (_objExtendedData != null)
      {
        b = TomObjectBase.serializedObject(_objExtendedData, null, true);
        compareResult = Arrays.equals(b, _objExtendedDataByArr);
      }  
    }
    return compareResult;
  }
  
  /** WorkBasket has no cached relations to reset */
  private final void resetCachedRelations()
  {
 	
  }
  
  public OID getOID()
  {
  	return _pk._idWBID;
  }
  
  public OID getTemplateID()
  {
  	return null;
  }
  
  public int getObjectType()
  {
    // Fixed object type code for work baskets.
    return 10; 
  }
  
  /**
   * Sharing pattern 0 selects the first pair of fields and 1 the second; any other value throws.
   */
  public Integer getWSID_HC(int sharingPattern)
  {
  	if(sharingPattern == 0)
  		return _iWSID_1Hc;
  	else if(sharingPattern == 1)
  		return _iWSID_2Hc;
  	else
  		throw new IllegalArgumentException("sharingPattern" + sharingPattern);
  }
  
  public WSID getWSID(int sharingPattern)
  {
  	if(sharingPattern == 0)
  		return _idWSID_1;
  	else if(sharingPattern == 1)
  		return _idWSID_2;
  	else
  		throw new IllegalArgumentException("sharingPattern" + sharingPattern);
  }

  
  public void setWSID(WSID WSID, int sharingPattern)
  {
  	if(sharingPattern == 0)
  		setWSID_1(WSID);
  	else if(sharingPattern == 1)
  		setWSID_2(WSID);
  	else
  		throw new IllegalArgumentException("sharingPattern" + sharingPattern);
  }
  
  public void setWSID_HC(Integer hc, int sharingPattern)
  {
  	if(sharingPattern == 0)
  		setWSID_1Hc(hc);
  	else if(sharingPattern == 1)
  		setWSID_2Hc(hc);
  	else
  		throw new IllegalArgumentException("sharingPattern" + sharingPattern);
  }
  
  @Override
  final boolean isTemplate()
  {
  	return false;
  }
  
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    WorkBasket o = (WorkBasket)t;
    _idWSID_1 = o._idWSID_1;
    _iWSID_1Hc = o._iWSID_1Hc;
    _idWSID_2 = o._idWSID_2;
    _iWSID_2Hc = o._iWSID_2Hc;
    _strName= o._strName;
    _enType = o._enType;
    _strOwner= o._strOwner;
    _enSubstitutionPolicy = o._enSubstitutionPolicy;
    _strJndiNameStaffProvider= o._strJndiNameStaffProvider;
    _strDefaultQueryTable= o._strDefaultQueryTable;
    _strCustomText1= o._strCustomText1;
    _strCustomText2= o._strCustomText2;
    _strCustomText3= o._strCustomText3;
    _strCustomText4= o._strCustomText4;
    _strCustomText5= o._strCustomText5;
    _strCustomText6= o._strCustomText6;
    _strCustomText7= o._strCustomText7;
    _strCustomText8= o._strCustomText8;
    _objExtendedData= o._objExtendedData;
    // Both the value and its byte form are copied so the copy keeps the same serialized state as
    // the original.
    _objExtendedDataByArr= o._objExtendedDataByArr;
    _tsCreationTime= o._tsCreationTime;
    _tsLastModificationTime= o._tsLastModificationTime;
    _enCreatedWithVersion = o._enCreatedWithVersion;
    _sVersionId = o._sVersionId;
  }
  
  /** Array with database column names */
  static final String[] aStrColumnNames = new String[]
  {
    "WSID_1",         
    "WSID_1Hc",       
    "WSID_2",         
    "WSID_2Hc",       
    "name",           
    "type",           
    "owner",          
    "substitutionPolicy", 
    "jndiNameStaffProvider", 
    "defaultQueryTable",
    "customText1",    
    "customText2",    
    "customText3",    
    "customText4",    
    "customText5",    
    "customText6",    
    "customText7",    
    "customText8",    
    "extendedData",   
    "creationTime",   
    "lastModificationTime", 
    "createdWithVersion", 
    "versionId"  
  }; 

  /** Attributes containing a relation */
  WorkBasketPrimKey _pk;
  private static final long serialVersionUID = 1L;
 
  /** direct access columns or columns concerning relations */
  WSID _idWSID_1;
  Integer _iWSID_1Hc;
  WSID _idWSID_2;
  Integer _iWSID_2Hc;
  String _strName;
  /**
   * Column limits in characters, checked by the setters before assignment.
   */
  public static final int STRNAME_LENGTH = 254;
  
  /** List of all column names in DB table */
  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /** List of all column values in DB table */
  @Override
  public final String[] getColumnValues() 
  {
    // The 23 entries follow the order of aStrColumnNames, so both arrays must change together.
    String[] r = new String[23];
         
    r[0]  = String.valueOf(_idWSID_1);
    r[1]  = String.valueOf(_iWSID_1Hc);
    r[2]  = String.valueOf(_idWSID_2);
    r[3]  = String.valueOf(_iWSID_2Hc);
    r[4]  = String.valueOf(_strName);
    r[5]  = getTypeAsString();
    r[6]  = String.valueOf(_strOwner);
    r[7]  = getSubstitutionPolicyAsString();
    r[8]  = String.valueOf(_strJndiNameStaffProvider);
    r[9]  = String.valueOf(_strDefaultQueryTable);
    r[10] = String.valueOf(_strCustomText1);
    r[11] = String.valueOf(_strCustomText2);
    r[12] = String.valueOf(_strCustomText3);
    r[13] = String.valueOf(_strCustomText4);
    r[14] = String.valueOf(_strCustomText5);
    r[15] = String.valueOf(_strCustomText6);
    r[16] = String.valueOf(_strCustomText7);
    r[17] = String.valueOf(_strCustomText8);

    // The extended data is shown by state, not content: "null" when unset, a marker when not yet
    // serialized, otherwise its byte length.
    if  (_objExtendedData == null && _objExtendedDataByArr == null)
    {
      r[18] = "null";
    }  
    else
    {
      if  (_objExtendedDataByArr == null) 
      {
        r[18]  = "(Object not serialized)";
      }
      else
      {
        r[18]  = "(ObjectType) Length: " + _objExtendedDataByArr.length; 
      }
    }  
    r[19] = String.valueOf(_tsCreationTime);
    r[20] = String.valueOf(_tsLastModificationTime);
    r[21] = getCreatedWithVersionAsString();
    r[22] = String.valueOf(_sVersionId);
    return r;
  }

  /** List of column names for primary key */
  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }
  
  /** List of column values for primary key */
  @Override
  public final String[] getPkColumnValues() 
  {
    return _pk.getColumnValues();
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Binary 1111, one bit for each of the four mandatory fields set through
    // writeAccessMandatoryField with indexes 0 to 3.
    return 15L;
  }
    
  int _enType = TYPE_GROUP;
  String  _strOwner;
  public static final int STROWNER_LENGTH = 128;
  int _enSubstitutionPolicy = SUBSTITUTION_POLICY_NO_SUBSTITUTION;
  String  _strJndiNameStaffProvider;
  public static final int STRJNDINAMESTAFFPROVIDER_LENGTH = 254;
  String  _strDefaultQueryTable;
  public static final int STRDEFAULTQUERYTABLE_LENGTH = 32;
  String  _strCustomText1;
  public static final int STRCUSTOMTEXT1_LENGTH = 254;
  String  _strCustomText2;
  public static final int STRCUSTOMTEXT2_LENGTH = 254;
  String  _strCustomText3;
  public static final int STRCUSTOMTEXT3_LENGTH = 254;
  String  _strCustomText4;
  public static final int STRCUSTOMTEXT4_LENGTH = 254;
  String  _strCustomText5;
  public static final int STRCUSTOMTEXT5_LENGTH = 254;
  String  _strCustomText6;
  public static final int STRCUSTOMTEXT6_LENGTH = 254;
  String  _strCustomText7;
  public static final int STRCUSTOMTEXT7_LENGTH = 254;
  String  _strCustomText8;
  public static final int STRCUSTOMTEXT8_LENGTH = 254;
  Serializable _objExtendedData;
  byte[] _objExtendedDataByArr;
  UTCDate  _tsCreationTime;
  UTCDate  _tsLastModificationTime;
  /**
   * New objects default to the newest version constant, 7510, matching
   * getCreatedWithVersionDefault.
   */
  int _enCreatedWithVersion = CREATED_WITH_VERSION_7_5_1;
  short _sVersionId = 0;
}
