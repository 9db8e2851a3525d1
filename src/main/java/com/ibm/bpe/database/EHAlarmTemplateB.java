package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TOM Class EHAlarmTemplateB
 */
public class EHAlarmTemplateB extends TomTemplateBase implements Serializable
{
  private static final long serialVersionUID = 1L;

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  // TOM version id
  private static final short _VERSION_ID = 0;

  // Constructor   -------------------------------------------------------------
  EHAlarmTemplateB(EHAlarmTemplateBPrimKey pk, boolean isNewCreated,
    boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk ;
  }

  /*
   * Copy constructor
   */
  public EHAlarmTemplateB(EHAlarmTemplateB o)
  {
    super(o);
    // The primary key is copied, not shared, so changing the copy's key leaves the source
    // unchanged; data fields are copied by reference in copyDataMember.
    _pk = new EHAlarmTemplateBPrimKey(o._pk);
    copyDataMember(o);
  }
  
  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  /**
   * Fetches one instance, at first within the cache. In case of a persistent 
   * TOM object not found within the cache, the database is searched.
   * A null value is returned in case of no instance found. 
   * The TOM object is added to the cache.
   *
   * @param tom
   * @param EHTID
   * @param bPersistent
   * @return the instantiated TOM object
   */
  final static EHAlarmTemplateB get (final Tom tom,
                                     final EHTID EHTID,
                                     final boolean bPersistent,
                                     TomTemplateCache<EHAlarmTemplateB> cache,
                                     boolean isCacheVisible)
  {
    EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey(EHTID);

    // Retrieve the tom object from the cache
    EHAlarmTemplateB tomObject = cache.get(pk);

    // Return the cached tom object (if exists) and if visible inside the transaction
    if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
      return tomObject;

    // Tom object not in cache => create it and try to retrieve it from db
    if (bPersistent)
    {
      // Create a new tom object (without entering it into the cache yet, because
      // 'isNewCreated' may be set to 'false' in DbAccess.select)
      tomObject = new EHAlarmTemplateB(pk, false, true);

      // Retrieve the tom object from db
      try
      {
        // select fills tomObject in place and may clear its new-created flag, so the object is
        // cached only after this returns true; a false return means no row exists and nothing is
        // cached.
        if (!DbAccEHAlarmTemplateB.select(tom, pk, tomObject))
          return null;

        // Add the tom object to the cache
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
    }

    // Without persistence, a cache miss, or a cached object the caller may not see, ends here with
    // null and no database access.
    return null;
  }

  /**
   * Deletes one instance. The TOM object is deleted from the cache.
   *
   * @param tom
   * @param EHTID
   * @return the number of deleted objects (rows in the database if persistent)
   */
  final static int delete(final Tom tom, final EHTID EHTID,
          TomTemplateCache<EHAlarmTemplateB> tomCache, boolean isPersistent)
  {
    Assert.precondition(EHTID != null,
        "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(EHTID));

    EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey(EHTID);
    int rowsDeleted = 0;

    // retrieve the tom object from the cache
    EHAlarmTemplateB tomObject = tomCache.get(pk);

    // A deletion is only triggered for persistent and committed TOM objects
    boolean doDeleteInDb = true;

    // A cache hit counts as one deleted object even if no database delete follows.
    if (tomObject != null) 
    {
      // remove object from the cache
      if (tomCache.delete(pk) != null)
        rowsDeleted = 1;

      // An object created in this transaction has no database row yet, so only its cache entry is
      // removed.
      if (tomObject.isNewCreated())
        doDeleteInDb = false;
    }

    if (doDeleteInDb && isPersistent)
    {
      // Delete the tom object in the database
      try
      {
        // For persistent objects the database row count replaces the cache count, so a cached and
        // committed object deleted in both places reports the database result.
        rowsDeleted = DbAccEHAlarmTemplateB.delete(tom, pk);

        // Notify tom object has been deleted
        if (rowsDeleted > 0)
        {
          // The Tom is told about pending changes only when a row was actually removed; a zero
          // count leaves that state unchanged.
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

  /**
   * Selects an array list with TOM objects in 'tomCache' restricted by the 
   * attributes provided as parameters.
   * '_secondaryCacheByEHTID' is used as secondary cache.
   * 
   * @param tomCache
   * @param EHTID
   * @return the result array list (must not be modified !!!)
   */
  private static TomSecondaryTemplateCache<EHAlarmTemplateB> _secondaryCacheByEHTID =
      new TomSecondaryTemplateCache<EHAlarmTemplateB>();

  final static List<EHAlarmTemplateB> selectCacheByEHTID (
                                final TomTemplateCache<EHAlarmTemplateB> tomCache,
                                final EHTID EHTID,
                                final boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // The key wraps only EHTID, so all lookups for the same EHTID share one cached result.
      sk = new SecondaryKey(new Object[] { EHTID });
  
      // Check if the secondary cache is already set
      List<EHAlarmTemplateB> cachedResult = _secondaryCacheByEHTID.get(sk);
  
      // Return the result from the secondary cache
      if (cachedResult != null)
        return cachedResult;
    }

    // The result from the database can only be added to the secondary cache if
    // all tom objects in the tom cache are visible
    boolean addToCache = !isCacheVisible;
    // Starting with the shared immutable empty list avoids allocating when nothing matches;
    // isEmpty() is what signals that the real list has not been created yet.
    List<EHAlarmTemplateB> result = Collections.emptyList(); 

    // Select the tom objects from the tom cache
    for (int i = 0; i < tomCache.size(); i++)
    {
      EHAlarmTemplateB tomObj = tomCache.get(i);

      if (tomObj.isNewCreated())
        addToCache = false;

      // Check if visibility and select attributes match 
      if ((!tomObj.isNewCreated() || isCacheVisible) && 
          tomObj.getEHTID().equals(EHTID))
      {
        // Create result (lazy)
        if (result.isEmpty())
          result = new ArrayList<EHAlarmTemplateB>();

        // Add tom object to result
        result.add(tomObj);
      }
    }

    // Add result to secondary cache (if conditions met)
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
      _secondaryCacheByEHTID.put(sk, Collections.unmodifiableList(result));

    return result;
  }

  /**
   * Selects an array list with TOM objects in the database restricted
   * by the attributes provided as parameters.
   * <p>
   * If a cache is provided, TOM objects which were found in the database are
   * instantiated and cached. In case a TOM object is already in the cache,
   * the TOM object in the cache is returned and the TOM object from the
   * database is ignored. TOM objects from the database are only added to the
   * cache if the cache parameter is not null.
   * 
   * @param tom
   * @param EHTID
   * @return the result array list (must not be modified if used with cache !!!)
   */
  final static List<EHAlarmTemplateB> selectDbByEHTID (final Tom tom, 
          final EHTID EHTID, final TomTemplateCache<EHAlarmTemplateB> cache)
  {
    List<EHAlarmTemplateB> result = Collections.emptyList(); 

    // Create empty PK and tom object to be used in iteration
    EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey();
    // One scratch object is refilled by every fetch, so each row must be copied before it is kept;
    // storing tomObject itself would leave every entry pointing at the last row.
    EHAlarmTemplateB tomObject = new EHAlarmTemplateB(pk, false, true);

    JdbcResource jr = null;
    try
    {
      // Open Fetch
      jr = DbAccEHAlarmTemplateB.openFetchByEHTID(tom, EHTID);

      // Iterate over the result set
      while (DbAccEHAlarmTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          // Lookup tom object in cache
          EHAlarmTemplateB cachedObject = cache.get(tomObject.getPrimKey());

          // Add the tom object retrieved from the database only to the cache
          // if no tom object with same PK is already there.
          if (cachedObject == null)
          {
            // Make a copy of the new tom object and add it to the cache
            cachedObject = new EHAlarmTemplateB(tomObject);
            // The instance actually held by the cache is what goes into the result, so the result
            // and the cache share objects.
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }

          // Create result (lazy)        	
          if (result.isEmpty())
            result = new ArrayList<EHAlarmTemplateB>();

          // Add tom object to result 
          result.add(cachedObject);
        }
        else
        {
          // Create result (lazy)        	
          if (result.isEmpty())
            result = new ArrayList<EHAlarmTemplateB>();

          // Create a new tom object to work with
          result.add(new EHAlarmTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // release resources
      if (jr != null)
        jr.close();
    }

    return result;
  }

  /**
   * Selects an array list with TOM objects in 'tomCache' restricted by the 
   * attributes provided as parameters.
   * '_secondaryCacheByPTID' is used as secondary cache.
   * 
   * @param tomCache
   * @param PTID
   * @return the result array list (must not be modified !!!)
   */
  private static TomSecondaryTemplateCache<EHAlarmTemplateB> _secondaryCacheByPTID =
      new TomSecondaryTemplateCache<EHAlarmTemplateB>();

  final static List<EHAlarmTemplateB> selectCacheByPTID (
                                final TomTemplateCache<EHAlarmTemplateB> tomCache,
                                final PTID PTID,
                                final boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // The key wraps only PTID, so lookups for equal PTIDs share one entry.
      sk = new SecondaryKey(new Object[] { PTID });
  
      // Check if the secondary cache is already set
      List<EHAlarmTemplateB> cachedResult = _secondaryCacheByPTID.get(sk);
  
      // Return the result from the secondary cache
      if (cachedResult != null)
        return cachedResult;
    }

    // The result from the database can only be added to the secondary cache if
    // all tom objects in the tom cache are visible
    boolean addToCache = !isCacheVisible;
    List<EHAlarmTemplateB> result = Collections.emptyList(); 

    // Select the tom objects from the tom cache
    for (int i = 0; i < tomCache.size(); i++)
    {
      EHAlarmTemplateB tomObj = tomCache.get(i);

      if (tomObj.isNewCreated())
        addToCache = false;

      // Check if visibility and select attributes match 
      if ((!tomObj.isNewCreated() || isCacheVisible) && 
          tomObj.getPTID().equals(PTID))
      {
        // Create result (lazy)
        if (result.isEmpty())
          result = new ArrayList<EHAlarmTemplateB>();

        // Add tom object to result
        result.add(tomObj);
      }
    }

    // Add result to secondary cache (if conditions met)
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
      _secondaryCacheByPTID.put(sk, Collections.unmodifiableList(result));

    return result;
  }

  /**
   * Selects an array list with TOM objects in the database restricted
   * by the attributes provided as parameters.
   * <p>
   * If a cache is provided, TOM objects which were found in the database are
   * instantiated and cached. In case a TOM object is already in the cache,
   * the TOM object in the cache is returned and the TOM object from the
   * database is ignored. TOM objects from the database are only added to the
   * cache if the cache parameter is not null.
   * 
   * @param tom
   * @param PTID
   * @return the result array list (must not be modified if used with cache !!!)
   */
  final static List<EHAlarmTemplateB> selectDbByPTID (final Tom tom, 
          final PTID PTID, final TomTemplateCache<EHAlarmTemplateB> cache)
  {
    List<EHAlarmTemplateB> result = Collections.emptyList(); 

    // Create empty PK and tom object to be used in iteration
    EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey();
    // A single scratch object is reused for every fetched row; entries added to the result or
    // cache are always copies of it.
    EHAlarmTemplateB tomObject = new EHAlarmTemplateB(pk, false, true);

    JdbcResource jr = null;
    try
    {
      // Open Fetch
      jr = DbAccEHAlarmTemplateB.openFetchByPTID(tom, PTID);

      // Iterate over the result set
      while (DbAccEHAlarmTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          // Lookup tom object in cache
          EHAlarmTemplateB cachedObject = cache.get(tomObject.getPrimKey());

          // Add the tom object retrieved from the database only to the cache
          // if no tom object with same PK is already there.
          if (cachedObject == null)
          {
            // Make a copy of the new tom object and add it to the cache
            cachedObject = new EHAlarmTemplateB(tomObject);
            // The result holds the cache's own instance, which may differ from the copy just made.
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }

          // Create result (lazy)        	
          if (result.isEmpty())
            result = new ArrayList<EHAlarmTemplateB>();

          // Add tom object to result 
          result.add(cachedObject);
        }
        else
        {
          // Create result (lazy)        	
          if (result.isEmpty())
            result = new ArrayList<EHAlarmTemplateB>();

          // Create a new tom object to work with
          result.add(new EHAlarmTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // release resources
      if (jr != null)
        jr.close();
    }

    return result;
  }

  /**
   * Deletes TOM objects from 'tomCache' restricted by the attributes
   * provided as parameters.
   * 
   * @param tomCache
   * @param PTID
   * @return the number of deleted tom objects
   */
  final static int deleteCacheByPTID(
                               final TomTemplateCache<EHAlarmTemplateB> tomCache,
                               final PTID PTID)
  {
    // Retrieve all primary keys of the tom object to be deleted  
    List<EHAlarmTemplateBPrimKey> resultPks = new ArrayList<EHAlarmTemplateBPrimKey>();

    for (int i = 0; i < tomCache.size(); i++)
    {
      EHAlarmTemplateB tomObj = tomCache.get(i);
      // A null PTID argument matches nothing here, because equals is called on the cached value.
      if (tomObj.getPTID().equals(PTID))
        resultPks.add(tomObj._pk);
    }

    // Delete all tom objects with primary keys in 'resultPks'
    int size = resultPks.size();
    for (int i = 0; i < size; i++)
      tomCache.delete(resultPks.get(i));

    // The count is the number of matching cache entries, including new-created ones.
    return size;
  }

  /**
   * Deletes rows in db restricted by the attributes provided as parameters.
   * 
   * @param tom
   * @param PTID
   * @param isPersistent
   * @return the number of deleted rows
   */
  final static int deleteByPTID (final Tom tom, final PTID PTID,
          TomTemplateCache<EHAlarmTemplateB> tomCache, boolean isPersistent)
  {
    Assert.precondition(PTID != null,
        "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(PTID));

    int rowsDeleted = 0;

    // Delete all tom objects from the tom cache with matching attributes
    rowsDeleted = deleteCacheByPTID(tomCache, PTID);

    // Delete all rows in the database with matching attributes
    if (isPersistent)
    {
      try
      {
        // This count replaces the cache count from deleteCacheByPTID.
        rowsDeleted = DbAccEHAlarmTemplateB.deleteDbByPTID(tom, PTID);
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

  /*
   * Clears all secondary caches. 
   */
  final static void clearSecondaryCaches()
  {
    // Both static secondary caches are shared by every caller, so clearing them affects all later
    // lookups.
    _secondaryCacheByEHTID.clear();
    _secondaryCacheByPTID.clear();
  }

public static final int KIND_NOT_SET = 0;
public static final int KIND_DURATION = 1;
public static final int KIND_DEADLINE = 2;
public static final int KIND_DEADLINE_JAVA = 3;
public static final int KIND_DURATION_JAVA = 4;
public static final int KIND_CALENDAR = 5;

public static final int REPEAT_KIND_NOT_SET = 0;
public static final int REPEAT_KIND_DURATION = 1;
public static final int REPEAT_KIND_DURATION_JAVA = 2;
public static final int REPEAT_KIND_CALENDAR = 3;

  // SQL ACCESS TO TEMPLATE METHODS  -------------------------------------------
  @Override
  final TomPreparedStatement newInsertStatement (final DatabaseContext dbCtx) throws SQLException { return DbAccEHAlarmTemplateB.newInsertStatement(dbCtx); }
  /**
   * The insert statement is run and Tom is notified of uncommitted updates before LOB columns are
   * written.
   */
  @Override
  final void insertDb(final DatabaseContext dbCtx) throws SQLException {
    final TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccEHAlarmTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // Oracle without batch updates needs the LOB columns written in a separate step after the row
    // exists.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }
  }
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
    // This path is valid only on Oracle, and the assertion fails on any other database system.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccEHAlarmTemplateB.updateLobs4Oracle(dbCtx, this);
  }

  // GET METHODS (KEYFIELDS) ---------------------------------------------------

  /** 
   * Returns object attribute <code>EHTID</code>.
   *
   * @return an instance of class EHTID
   */
  public EHTID getEHTID()
  {
    return _pk._idEHTID;
  }

  // GET METHODS (ATTRIBUTES)  -------------------------------------------------

  /** 
   * Returns object attribute <code>PTID</code>.
   *
   * @return an instance of class PTID
   */
  public PTID getPTID()
  {
    return _idPTID;
  }

  /**
   * Returns object attribute <code>kind</code>.
   * @see #getKindAsString
   *
   * @return integer
   */
  public int getKind()
  {
    return _enKind;
  }

  /**
   * Returns object attribute default value for <code>kind</code>.
   *
   * @return integer
   */
  public static int getKindDefault()
  {
    return KIND_NOT_SET;
  }

  /**
   * Return string representation of returned integer value of the attribute.
   *
   * @return the string representation
   */
  public final String getKindAsString()
  {
    return getKindAsString(_enKind);
  }

  /**
   * Return string representation of the given integer enum value.
   *
   * @param value enum value
   * @return the string representation
   */
  public final static String getKindAsString(int value)
  {
    switch (value) {
      case KIND_NOT_SET:
        return "KIND_NOT_SET";
      case KIND_DURATION:
        return "KIND_DURATION";
      case KIND_DEADLINE:
        return "KIND_DEADLINE";
      case KIND_DEADLINE_JAVA:
        return "KIND_DEADLINE_JAVA";
      case KIND_DURATION_JAVA:
        return "KIND_DURATION_JAVA";
      case KIND_CALENDAR:
        return "KIND_CALENDAR";
      default:
        break;
    }
    // Values outside 0 to 5 yield an empty string instead of an exception.
    return "";
  }

  /**
   * Returns object attribute <code>expression</code>.
   *
   * @return an instance of class Serializable
   */
  public Serializable getExpression()
  {
    // The object form is rebuilt from the serialized bytes on demand, and the result is kept in
    // the field so later calls reuse it.
    _objExpression = (Serializable) TomObjectBase.deserializedObject(_objExpression, 
      _objExpressionByArr);
    return _objExpression;
  }

  /**
   * Returns object attribute <code>expressionName</code>.
   *
   * @return String
   */
  public String getExpressionName()
  {
    return _strExpressionName;
  }

  /**
   * Returns object attribute <code>duration</code>.
   *
   * @return String
   */
  public String getDuration()
  {
    return _strDuration;
  }

  /**
   * Returns object attribute <code>calendar</code>.
   *
   * @return String
   */
  public String getCalendar()
  {
    return _strCalendar;
  }

  /**
   * Returns object attribute <code>calendarJndiName</code>.
   *
   * @return String
   */
  public String getCalendarJndiName()
  {
    return _strCalendarJndiName;
  }

  /**
   * Returns object attribute <code>repeatKind</code>.
   * @see #getRepeatKindAsString
   *
   * @return integer
   */
  public int getRepeatKind()
  {
    return _enRepeatKind;
  }

  /**
   * Returns object attribute default value for <code>repeatKind</code>.
   *
   * @return integer
   */
  public static int getRepeatKindDefault()
  {
    return REPEAT_KIND_NOT_SET;
  }

  /**
   * Return string representation of returned integer value of the attribute.
   *
   * @return the string representation
   */
  public final String getRepeatKindAsString()
  {
    return getRepeatKindAsString(_enRepeatKind);
  }

  /**
   * Return string representation of the given integer enum value.
   *
   * @param value enum value
   * @return the string representation
   */
  public final static String getRepeatKindAsString(int value)
  {
    switch (value) {
      case REPEAT_KIND_NOT_SET:
        return "REPEAT_KIND_NOT_SET";
      case REPEAT_KIND_DURATION:
        return "REPEAT_KIND_DURATION";
      case REPEAT_KIND_DURATION_JAVA:
        return "REPEAT_KIND_DURATION_JAVA";
      case REPEAT_KIND_CALENDAR:
        return "REPEAT_KIND_CALENDAR";
      default:
        break;
    }
    // Values outside 0 to 3 map to an empty string.
    return "";
  }

  /**
   * Returns object attribute <code>repeatExpression</code>.
   *
   * @return an instance of class Serializable
   */
  public Serializable getRepeatExpression()
  {
    // Lazily deserializes from the byte form and keeps the result for later calls.
    _objRepeatExpression = (Serializable) TomObjectBase.deserializedObject(
      _objRepeatExpression, _objRepeatExpressionByArr);
    return _objRepeatExpression;
  }

  /**
   * Returns object attribute <code>repeatExpName</code>.
   *
   * @return String
   */
  public String getRepeatExpName()
  {
    return _strRepeatExpName;
  }

  /**
   * Returns object attribute <code>repeatDuration</code>.
   *
   * @return String
   */
  public String getRepeatDuration()
  {
    return _strRepeatDuration;
  }

  /**
   * Returns object attribute <code>repeatCalendar</code>.
   *
   * @return String
   */
  public String getRepeatCalendar()
  {
    return _strRepeatCalendar;
  }

  /**
   * Returns object attribute <code>repeatCalendarJndiName</code>.
   *
   * @return String
   */
  public String getRepeatCalendarJndiName()
  {
    return _strRepeatCalendarJndiName;
  }

  /**
   * Returns object attribute <code>expressionMap</code>.
   *
   * @return an instance of class Serializable
   */
  public Serializable getExpressionMap()
  {
    // Lazily deserializes the map from its byte form and keeps the object.
    _objExpressionMap = (Serializable) TomObjectBase.deserializedObject(_objExpressionMap,
      _objExpressionMapByArr);
    return _objExpressionMap;
  }

  /**
   * Returns object attribute <code>repeatExpressionMap</code>.
   *
   * @return an instance of class Serializable
   */
  public Serializable getRepeatExpressionMap()
  {
    // Lazily deserializes from the byte form and keeps the result.
    _objRepeatExpressionMap = (Serializable) TomObjectBase.deserializedObject(
      _objRepeatExpressionMap, _objRepeatExpressionMapByArr);
    return _objRepeatExpressionMap;
  }

  // SET METHODS (ATTRIBUTES)  -------------------------------------------------

  /**
   * Sets object attribute <code>PTID</code>.
   *
   * @param PTID 
   */
  public final void setPTID(final PTID PTID)
  {
    // PTID is mandatory, so null is rejected before the field is marked as written.
    if ( PTID == null )
      throw new TomFieldNullException(getClassName() + ".PTID");
    // Bit 0 records that the one mandatory field, PTID, has been set; it matches the mask 1L from
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _idPTID = PTID;
  }

  /**
   * Sets object attribute <code>kind</code>.
   *
   * @param kind 
   */
  public final void setKind(int kind)
  {
    writeAccess();
    _enKind = kind;
    // Valid values are 0 to 5, from KIND_NOT_SET to KIND_CALENDAR. The field is assigned before
    // this check, so after an exception it still holds the rejected value.
    if (kind < 0 || kind > 5 )
      throw new TomEnumOutOfRangeException("class EHAlarmTemplateB, member: kind");
  }

  /**
   * Sets object attribute <code>expression</code>.
   *
   * @param expression 
   */
  public final void setExpression(Serializable expression)
  {
    writeAccess();
    _objExpression = expression;
    // Clearing the bytes marks the stored form as stale, so it is serialized again from the new
    // object when needed.
    _objExpressionByArr = null;
  }

  /**
   * Sets object attribute <code>expression</code> (including serialization).
   *
   * @param expression 
   */
  public final void setExpressionSerialized(Serializable expression)
  {
    writeAccess();
    _objExpression = expression;
    // The old bytes are dropped first so serializedObject builds them from the new value rather
    // than reusing the previous array.
    _objExpressionByArr = null;
    _objExpressionByArr = TomObjectBase.serializedObject(
      _objExpression, _objExpressionByArr,true);
  }

  /**
   * Sets object attribute <code>expressionName</code>.
   *
   * @param expressionName 
   * @exception InvalidLengthException thrown if the String
   * <code>expressionName</code> is too long (maximum length 254)
   */
  public final void setExpressionName(String expressionName)
    throws InvalidLengthException
  {
    writeAccess();
    // Null is allowed; any other string may be at most 254 characters, the value of
    // STREXPRESSIONNAME_LENGTH. For example, 255 characters throws and leaves the field unchanged.
    if ( expressionName!=null && expressionName.length() > 254 )
      throw new InvalidLengthException(new Object[] {expressionName, 
        new Integer(254), new Integer(expressionName.length())});    
    _strExpressionName = expressionName;
  }

  /**
   * Sets object attribute <code>duration</code>.
   *
   * @param duration 
   * @exception InvalidLengthException thrown if the String
   * <code>duration</code> is too long (maximum length 254)
   */
  public final void setDuration(String duration)
    throws InvalidLengthException
  {
    writeAccess();
    if ( duration!=null && duration.length() > 254 )
      throw new InvalidLengthException(new Object[] {duration, 
        new Integer(254), new Integer(duration.length())});    
    _strDuration = duration;
  }

  /**
   * Sets object attribute <code>calendar</code>.
   *
   * @param calendar 
   * @exception InvalidLengthException thrown if the String
   * <code>calendar</code> is too long (maximum length 254)
   */
  public final void setCalendar(String calendar)
    throws InvalidLengthException
  {
    writeAccess();
    if ( calendar!=null && calendar.length() > 254 )
      throw new InvalidLengthException(new Object[] {calendar, 
        new Integer(254), new Integer(calendar.length())});    
    _strCalendar = calendar;
  }

  /**
   * Sets object attribute <code>calendarJndiName</code>.
   *
   * @param calendarJndiName 
   * @exception InvalidLengthException thrown if the String
   * <code>calendarJndiName</code> is too long (maximum length 254)
   */
  public final void setCalendarJndiName(String calendarJndiName)
    throws InvalidLengthException
  {
    writeAccess();
    if ( calendarJndiName!=null && calendarJndiName.length() > 254 )
      throw new InvalidLengthException(new Object[] {calendarJndiName, 
        new Integer(254), new Integer(calendarJndiName.length())});    
    _strCalendarJndiName = calendarJndiName;
  }

  /**
   * Sets object attribute <code>repeatKind</code>.
   *
   * @param repeatKind 
   */
  public final void setRepeatKind(int repeatKind)
  {
    writeAccess();
    _enRepeatKind = repeatKind;
    // Valid values are 0 to 3, from REPEAT_KIND_NOT_SET to REPEAT_KIND_CALENDAR. The field is
    // written before the range check runs.
    if (repeatKind < 0 || repeatKind > 3 )
      throw new TomEnumOutOfRangeException("class EHAlarmTemplateB, member: repeatKind");
  }

  /**
   * Sets object attribute <code>repeatExpression</code>.
   *
   * @param repeatExpression 
   */
  public final void setRepeatExpression(Serializable repeatExpression)
  {
    writeAccess();
    _objRepeatExpression = repeatExpression;
    // Dropping the bytes keeps the byte form from disagreeing with the new object.
    _objRepeatExpressionByArr = null;
  }

  /**
   * Sets object attribute <code>repeatExpression</code> (including serialization).
   *
   * @param repeatExpression 
   */
  public final void setRepeatExpressionSerialized(Serializable repeatExpression)
  {
    writeAccess();
    _objRepeatExpression = repeatExpression;
    // Clearing first forces serializedObject to produce bytes for the new value.
    _objRepeatExpressionByArr = null;
    _objRepeatExpressionByArr = TomObjectBase.serializedObject(
      _objRepeatExpression, _objRepeatExpressionByArr,true);
  }

  /**
   * Sets object attribute <code>repeatExpName</code>.
   *
   * @param repeatExpName 
   * @exception InvalidLengthException thrown if the String
   * <code>repeatExpName</code> is too long (maximum length 254)
   */
  public final void setRepeatExpName(String repeatExpName)
    throws InvalidLengthException
  {
    writeAccess();
    if ( repeatExpName!=null && repeatExpName.length() > 254 )
      throw new InvalidLengthException(new Object[] {repeatExpName, 
        new Integer(254), new Integer(repeatExpName.length())});    
    _strRepeatExpName = repeatExpName;
  }

  /**
   * Sets object attribute <code>repeatDuration</code>.
   *
   * @param repeatDuration 
   * @exception InvalidLengthException thrown if the String
   * <code>repeatDuration</code> is too long (maximum length 254)
   */
  public final void setRepeatDuration(String repeatDuration)
    throws InvalidLengthException
  {
    writeAccess();
    if ( repeatDuration!=null && repeatDuration.length() > 254 )
      throw new InvalidLengthException(new Object[] {repeatDuration, 
        new Integer(254), new Integer(repeatDuration.length())});    
    _strRepeatDuration = repeatDuration;
  }

  /**
   * Sets object attribute <code>repeatCalendar</code>.
   *
   * @param repeatCalendar 
   * @exception InvalidLengthException thrown if the String
   * <code>repeatCalendar</code> is too long (maximum length 254)
   */
  public final void setRepeatCalendar(String repeatCalendar)
    throws InvalidLengthException
  {
    writeAccess();
    if ( repeatCalendar!=null && repeatCalendar.length() > 254 )
      throw new InvalidLengthException(new Object[] {repeatCalendar, 
        new Integer(254), new Integer(repeatCalendar.length())});    
    _strRepeatCalendar = repeatCalendar;
  }

  /**
   * Sets object attribute <code>repeatCalendarJndiName</code>.
   *
   * @param repeatCalendarJndiName 
   * @exception InvalidLengthException thrown if the String
   * <code>repeatCalendarJndiName</code> is too long (maximum length 254)
   */
  public final void setRepeatCalendarJndiName(String repeatCalendarJndiName)
    throws InvalidLengthException
  {
    writeAccess();
    if ( repeatCalendarJndiName!=null && repeatCalendarJndiName.length() > 254 )
      throw new InvalidLengthException(new Object[] {repeatCalendarJndiName, 
        new Integer(254), new Integer(repeatCalendarJndiName.length())});    
    _strRepeatCalendarJndiName = repeatCalendarJndiName;
  }

  /**
   * Sets object attribute <code>expressionMap</code>.
   *
   * @param expressionMap 
   */
  public final void setExpressionMap(Serializable expressionMap)
  {
    writeAccess();
    _objExpressionMap = expressionMap;
    // The old serialized bytes no longer match, so they are cleared.
    _objExpressionMapByArr = null;
  }

  /**
   * Sets object attribute <code>expressionMap</code> (including serialization).
   *
   * @param expressionMap 
   */
  public final void setExpressionMapSerialized(Serializable expressionMap)
  {
    writeAccess();
    _objExpressionMap = expressionMap;
    // The stale bytes are discarded before the new value is serialized.
    _objExpressionMapByArr = null;
    _objExpressionMapByArr = TomObjectBase.serializedObject(
      _objExpressionMap, _objExpressionMapByArr,true);
  }

  /**
   * Sets object attribute <code>repeatExpressionMap</code>.
   *
   * @param repeatExpressionMap 
   */
  public final void setRepeatExpressionMap(Serializable repeatExpressionMap)
  {
    writeAccess();
    _objRepeatExpressionMap = repeatExpressionMap;
    // The old serialized bytes are cleared so they are not used with the new object.
    _objRepeatExpressionMapByArr = null;
  }

  /**
   * Sets object attribute <code>repeatExpressionMap</code> (including serialization).
   *
   * @param repeatExpressionMap 
   */
  public final void setRepeatExpressionMapSerialized(Serializable repeatExpressionMap)
  {
    writeAccess();
    _objRepeatExpressionMap = repeatExpressionMap;
    // The old byte form is cleared so the new value gets serialized.
    _objRepeatExpressionMapByArr = null;
    _objRepeatExpressionMapByArr = TomObjectBase.serializedObject(
      _objRepeatExpressionMap, _objRepeatExpressionMapByArr,true);
  }

  // --- other getter and setter methods -->

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#getPrimKey()
   */
  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#isTemplate()
   */
  @Override
  final boolean isTemplate()
  {
    return true;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#getVersionId()
   */
  @Override
  final short getVersionId()
  {
    return EHAlarmTemplateB._VERSION_ID;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#copyDataMember(TomObjectBase)
   */
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);

    // Fields are copied by reference, including byte arrays and serializable objects, so the copy
    // and its source share them.
    EHAlarmTemplateB o = (EHAlarmTemplateB)t;
    this._idPTID                       = o._idPTID;
    this._enKind                       = o._enKind;
    this._objExpression                = o._objExpression;
    this._objExpressionByArr           = o._objExpressionByArr;
    this._strExpressionName            = o._strExpressionName;
    this._strDuration                  = o._strDuration;
    this._strCalendar                  = o._strCalendar;
    this._strCalendarJndiName          = o._strCalendarJndiName;
    this._enRepeatKind                 = o._enRepeatKind;
    this._objRepeatExpression          = o._objRepeatExpression;
    this._objRepeatExpressionByArr     = o._objRepeatExpressionByArr;
    this._strRepeatExpName             = o._strRepeatExpName;
    this._strRepeatDuration            = o._strRepeatDuration;
    this._strRepeatCalendar            = o._strRepeatCalendar;
    this._strRepeatCalendarJndiName    = o._strRepeatCalendarJndiName;
    this._objExpressionMap             = o._objExpressionMap;
    this._objExpressionMapByArr        = o._objExpressionMapByArr;
    this._objRepeatExpressionMap       = o._objRepeatExpressionMap;
    this._objRepeatExpressionMapByArr  = o._objRepeatExpressionMapByArr;
  }

  // ---- TOM data attributes ----------------------------------------------
  /** column names */
  static final String[] aStrColumnNames = new String[] 
  { 
    "PTID",
    "kind",
    "expression",
    "expressionName",
    "duration",
    "calendar",
    "calendarJndiName",
    "repeatKind",
    "repeatExpression",
    "repeatExpName",
    "repeatDuration",
    "repeatCalendar",
    "repeatCalendarJndiName",
    "expressionMap",
    "repeatExpressionMap",
  };
  /**
   * The primary key holds EHTID; getEHTID reads it from here.
   */
  EHAlarmTemplateBPrimKey _pk;
  PTID _idPTID;


  // ---- TOM data methods -------------------------------------------------
  /** Method getColumnNames */
  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  
  /** Method getColumnValues */
  @Override
  public final String[] getColumnValues()
  {
    // The order of values matches aStrColumnNames, 15 entries indexed 0 to 14; a new column must
    // be added to both at the same position.
    final String[] values = new String[15];            
    values[0] = String.valueOf(_idPTID);
    values[1] = getKindAsString();
    // Object columns show only their state or byte length, never their content: "null" when
    // neither form exists, a marker when only the object exists, and otherwise the byte count.
    if (_objExpression == null &&  _objExpressionByArr == null) {
      values[2] = "null";
    } else
    if (_objExpressionByArr == null) {
      values[2] = "(Object not serialized)";
    } else {
      values[2] = "(ObjectType) Length: " + _objExpressionByArr.length;
    }
    values[3] = String.valueOf(_strExpressionName);
    values[4] = String.valueOf(_strDuration);
    values[5] = String.valueOf(_strCalendar);
    values[6] = String.valueOf(_strCalendarJndiName);
    values[7] = getRepeatKindAsString();
    if (_objRepeatExpression == null &&  _objRepeatExpressionByArr == null) {
      values[8] = "null";
    } else
    if (_objRepeatExpressionByArr == null) {
      values[8] = "(Object not serialized)";
    } else {
      values[8] = "(ObjectType) Length: " + _objRepeatExpressionByArr.length;
    }
    values[9] = String.valueOf(_strRepeatExpName);
    values[10] = String.valueOf(_strRepeatDuration);
    values[11] = String.valueOf(_strRepeatCalendar);
    values[12] = String.valueOf(_strRepeatCalendarJndiName);
    if (_objExpressionMap == null &&  _objExpressionMapByArr == null) {
      values[13] = "null";
    } else
    if (_objExpressionMapByArr == null) {
      values[13] = "(Object not serialized)";
    } else {
      values[13] = "(ObjectType) Length: " + _objExpressionMapByArr.length;
    }
    if (_objRepeatExpressionMap == null &&  _objRepeatExpressionMapByArr == null) {
      values[14] = "null";
    } else
    if (_objRepeatExpressionMapByArr == null) {
      values[14] = "(Object not serialized)";
    } else {
      values[14] = "(ObjectType) Length: " + _objRepeatExpressionMapByArr.length;
    }
    return values;
  }

  /** Method getPkColumnNames */
  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  /** Method getPkColumnValues */
  @Override
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  /**
   * Method getAllMandatoryFieldsSetMask (not static because TOM superclass
   * inclusion). The returned long value contains the bitwise mask with all
   * possible bits set for the mandatory fields of the TOM class.
   *
   * @return the bitmask as long
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // There is one mandatory field, PTID, at bit 0, so every mandatory field is set when the mask
    // equals 1.
    return 1L;
  }


  // ---- TOM data fields (start) ------------------------------------------
               int                       _enKind                     = 0;
                   Serializable              _objExpression;
                  byte[]                    _objExpressionByArr;
                   String                    _strExpressionName;
  public static final int STREXPRESSIONNAME_LENGTH                  = 254;
                   String                    _strDuration;
  public static final int STRDURATION_LENGTH                        = 254;
                   String                    _strCalendar;
  public static final int STRCALENDAR_LENGTH                        = 254;
                   String                    _strCalendarJndiName;
  public static final int STRCALENDARJNDINAME_LENGTH                = 254;
               int                       _enRepeatKind               = 0;
                   Serializable              _objRepeatExpression;
                  byte[]                    _objRepeatExpressionByArr;
                   String                    _strRepeatExpName;
  public static final int STRREPEATEXPNAME_LENGTH                   = 254;
                   String                    _strRepeatDuration;
  public static final int STRREPEATDURATION_LENGTH                  = 254;
                   String                    _strRepeatCalendar;
  public static final int STRREPEATCALENDAR_LENGTH                  = 254;
                   String                    _strRepeatCalendarJndiName;
  public static final int STRREPEATCALENDARJNDINAME_LENGTH          = 254;
                   Serializable              _objExpressionMap;
                  byte[]                    _objExpressionMapByArr;
                   Serializable              _objRepeatExpressionMap;
                  byte[]                    _objRepeatExpressionMapByArr;
// ---- TOM data fields (end) --------------------------------------------

}
