package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public
class RegionTemplate 
  extends TomTemplateBase 
  implements Serializable 
{

  public static final String COPYRIGHT = 
  "\n\n(C) Copyright Sample Software Ltd 2001, 2011.\n\n";


  /**
   * New instances will be created using this Constructor.
   */
  RegionTemplate(RegionTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  
  // copy Constructor
  public RegionTemplate(RegionTemplate o)
  {
    super(o);
    // The key is copied so the new object does not share its primary key with the original.
    _pk = new RegionTemplatePrimKey(o._pk);
    copyDataMember(o);
  }
  

  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }


  // static getter method 
  static final RegionTemplate get(Tom tom, RTID RTID, boolean bPersistent, 
          TomTemplateCache<RegionTemplate> cache, boolean isCacheVisible)
  {
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey(RTID);
    RegionTemplate tomObject = cache.get( pk );
    // A cached object created in this unit of work and not yet stored is only returned when the
    // caller may see uncommitted objects; otherwise the database is consulted.
    if ( tomObject != null  && ( ! tomObject.isNewCreated() || isCacheVisible )) {
      return tomObject;
    }
    else if ( bPersistent) {
      tomObject = new RegionTemplate( pk, false, true );
      try {
        if ( DbAccRegionTemplate.select( tom, pk, tomObject ) ) {
          // addOrReplace may return an instance other than the one just read, so the returned
          // reference is the one handed back.
          tomObject = cache.addOrReplace( tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      }
      catch ( SQLException exc ) {
        // Only the text of the SQL exception is kept; the cause chain is not passed on.
        throw new TomSQLException(exc.toString());
      }
    }
    // Returns null both when not found and when the object exists only as an invisible new cache
    // entry and bPersistent is false.
    return null;
  }


  // static delete method 
  static final int delete(Tom tom, RTID RTID, 
          TomTemplateCache<RegionTemplate> tomCache, boolean isPersistent)
  {
    Assert.precondition((RTID != null), "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(RTID));
    }
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey(RTID);
    RegionTemplate tomObject = tomCache.get( pk );
    boolean doDeleteInDb = true;
    int rowsDeleted = 0;
    if ( tomObject != null ) {
      // rowsDeleted counts the cache removal, but a database delete below overwrites it with the
      // database row count.
      if ( tomCache.delete( pk ) != null ) {
        rowsDeleted = 1;
      }
      // An object that was never written to the database needs no DELETE statement.
      if ( tomObject.isNewCreated() ) {
        doDeleteInDb = false;
      }
    }
    if ( doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccRegionTemplate.delete( tom, pk );
        if ( rowsDeleted > 0 ) {
          // Only a delete that actually removed rows marks the unit of work as having uncommitted
          // updates.
          tom.notifyUncommittedUpdates();
        }
      }
      catch ( SQLException sqle ) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }


  // secondary cache0, keyed by PTID
  private static TomSecondaryTemplateCache<RegionTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<RegionTemplate>();

  // static getter method 
  static final List<RegionTemplate> selectCacheByPTID(TomTemplateCache<RegionTemplate> tomCache, PTID PTID, boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{PTID});
      List<RegionTemplate> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }

    // The secondary cache is only filled when uncommitted objects are excluded and none exist in
    // the primary cache; otherwise the result would depend on the caller's visibility and could go
    // stale after commit or rollback.
    boolean addToCache = !isCacheVisible;
    // Starts with the shared empty list and only allocates an ArrayList on the first match, so a
    // query with no matches returns an immutable empty list.
    List<RegionTemplate> result = Collections.emptyList();
    for ( int i = 0; i < tomCache.size(); i++ ) {
      RegionTemplate tomObj = tomCache.get(i);
      // Any newly created object in the cache disables storing this result, even if it does not
      // match the PTID, because its visibility may change later.
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      if ( (!tomObj.isNewCreated() || isCacheVisible) && 
           tomObj.getPTID().equals( PTID ) ) {
        if (result.isEmpty()) {
          result = new ArrayList<RegionTemplate>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      // The stored list is unmodifiable because it is shared by every later caller with the same
      // key; callers must not add to a list returned from the cache.
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }


  // Fill a list of RegionTemplate with one specific PTID <PTID>
  // from db with or without template cache.
  static final List<RegionTemplate> selectDbByPTID( Tom tom, PTID PTID, TomTemplateCache<RegionTemplate> cache )
  {
    List<RegionTemplate> result = Collections.emptyList();
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey();
    // One instance is reused as the fetch buffer for every row, so each row is copied before it is
    // kept; adding tomObject itself would leave every entry showing the last row.
    RegionTemplate tomObject = new RegionTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccRegionTemplate.openFetchByPTID(tom, PTID);
      while ( DbAccRegionTemplate.fetch(tom.getDbSystem(), jr, tomObject ) )
      {
        if ( cache != null)
        {
          // An object already in the cache wins over the freshly fetched row, so uncommitted
          // changes in the cache are not overwritten by database values.
          RegionTemplate cachedObject = cache.get( tomObject.getPrimKey());
          if ( cachedObject == null ) {
            cachedObject = new RegionTemplate( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( cachedObject );
        }
        else {
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( new RegionTemplate( tomObject ));
        }
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if ( jr != null ) {
        // The JDBC resource is closed on every path, including when a fetch throws.
        jr.close();
      }
    }
    return result;
  }



  // secondary cache1, keyed by beginATID
  private static TomSecondaryTemplateCache<RegionTemplate> _secondaryCache1 = new TomSecondaryTemplateCache<RegionTemplate>();

  // static getter method 
  static final List<RegionTemplate> selectCacheByBeginATID(TomTemplateCache<RegionTemplate> tomCache, ATID beginATID, boolean isCacheVisible)
  {
    Assert.assertion(beginATID != null, "beginATID != null");
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{beginATID});
      List<RegionTemplate> cachedResult = _secondaryCache1.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<RegionTemplate> result = Collections.emptyList();
    for ( int i = 0; i < tomCache.size(); i++ ) {
      RegionTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      if ( (!tomObj.isNewCreated() || isCacheVisible) &&
           ( tomObj.getBeginATID() != null ) && 
           tomObj.getBeginATID().equals( beginATID ) ) {
        if (result.isEmpty()) {
          result = new ArrayList<RegionTemplate>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }


  // Fill a list of RegionTemplate with one specific ATID <beginATID>
  // from db with or without template cache.
  static final List<RegionTemplate> selectDbByBeginATID( Tom tom, ATID beginATID, TomTemplateCache<RegionTemplate> cache )
  {
    List<RegionTemplate> result = Collections.emptyList();
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey();
    RegionTemplate tomObject = new RegionTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccRegionTemplate.openFetchByBeginATID(tom, beginATID);
      while ( DbAccRegionTemplate.fetch(tom.getDbSystem(), jr, tomObject ) )
      {
        if ( cache != null)
        {
          RegionTemplate cachedObject = cache.get( tomObject.getPrimKey());
          if ( cachedObject == null ) {
            // Same copy-then-cache rule as the PTID variant: the reusable fetch buffer must not be
            // put in the cache.
            cachedObject = new RegionTemplate( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( cachedObject );
        }
        else {
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( new RegionTemplate( tomObject ));
        }
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if ( jr != null ) {
        jr.close();
      }
    }
    return result;
  }



  // secondary cache2, keyed by endATID
  private static TomSecondaryTemplateCache<RegionTemplate> _secondaryCache2 = new TomSecondaryTemplateCache<RegionTemplate>();

  // static getter method 
  static final List<RegionTemplate> selectCacheByEndATID(TomTemplateCache<RegionTemplate> tomCache, ATID endATID, boolean isCacheVisible)
  {
    Assert.assertion(endATID != null, "endATID != null");
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{endATID});
      List<RegionTemplate> cachedResult = _secondaryCache2.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<RegionTemplate> result = Collections.emptyList();
    for ( int i = 0; i < tomCache.size(); i++ ) {
      RegionTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      if ( (!tomObj.isNewCreated() || isCacheVisible) &&
           ( tomObj.getEndATID() != null ) && 
           tomObj.getEndATID().equals( endATID ) ) {
        if (result.isEmpty()) {
          result = new ArrayList<RegionTemplate>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }


  // Fill a list of RegionTemplate with one specific ATID <endATID>
  // from db with or without template cache.
  static final List<RegionTemplate> selectDbByEndATID( Tom tom, ATID endATID, TomTemplateCache<RegionTemplate> cache )
  {
    List<RegionTemplate> result = Collections.emptyList();
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey();
    RegionTemplate tomObject = new RegionTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccRegionTemplate.openFetchByEndATID(tom, endATID);
      while ( DbAccRegionTemplate.fetch(tom.getDbSystem(), jr, tomObject ) )
      {
        if ( cache != null)
        {
          RegionTemplate cachedObject = cache.get( tomObject.getPrimKey());
          if ( cachedObject == null ) {
            cachedObject = new RegionTemplate( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( cachedObject );
        }
        else {
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( new RegionTemplate( tomObject ));
        }
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if ( jr != null ) {
        jr.close();
      }
    }
    return result;
  }



  // secondary cache3, keyed by parentRTID
  private static TomSecondaryTemplateCache<RegionTemplate> _secondaryCache3 = new TomSecondaryTemplateCache<RegionTemplate>();

  // static getter method 
  static final List<RegionTemplate> selectCacheByParentRTID(TomTemplateCache<RegionTemplate> tomCache, RTID parentRTID, boolean isCacheVisible)
  {
    Assert.assertion(parentRTID != null, "parentRTID != null");
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[]{parentRTID});
      List<RegionTemplate> cachedResult = _secondaryCache3.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<RegionTemplate> result = Collections.emptyList();
    for ( int i = 0; i < tomCache.size(); i++ ) {
      RegionTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      if ( (!tomObj.isNewCreated() || isCacheVisible) &&
           ( tomObj.getParentRTID() != null ) && 
           tomObj.getParentRTID().equals( parentRTID ) ) {
        if (result.isEmpty()) {
          result = new ArrayList<RegionTemplate>();
        }
        result.add(tomObj);
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache3.put(sk, Collections.unmodifiableList(result));
    }

    return result;
  }


  // Fill a list of RegionTemplate with one specific RTID <parentRTID>
  // from db with or without template cache.
  static final List<RegionTemplate> selectDbByParentRTID( Tom tom, RTID parentRTID, TomTemplateCache<RegionTemplate> cache )
  {
    List<RegionTemplate> result = Collections.emptyList();
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey();
    RegionTemplate tomObject = new RegionTemplate( pk, false, true );
    JdbcResource jr = null;
    try {
      jr = DbAccRegionTemplate.openFetchByParentRTID(tom, parentRTID);
      while ( DbAccRegionTemplate.fetch(tom.getDbSystem(), jr, tomObject ) )
      {
        if ( cache != null)
        {
          RegionTemplate cachedObject = cache.get( tomObject.getPrimKey());
          if ( cachedObject == null ) {
            cachedObject = new RegionTemplate( tomObject );
            cachedObject = cache.addOrReplace( cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( cachedObject );
        }
        else {
          if (result.isEmpty()) {
            result = new ArrayList<RegionTemplate>();
          }
          result.add( new RegionTemplate( tomObject ));
        }
      }
    }
    catch ( SQLException exc ) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if ( jr != null ) {
        jr.close();
      }
    }
    return result;
  }



  // static delete method 
  static final int deleteCacheByPTID(TomTemplateCache<RegionTemplate> tomCache, PTID PTID)
  {
    // Keys are gathered first and deleted in a second pass because deleting while walking the
    // cache by index would shift later entries and skip some.
    List<RegionTemplatePrimKey> resultPks = new ArrayList<RegionTemplatePrimKey>();
    for ( int i = 0; i < tomCache.size(); i++ ) {
      RegionTemplate tomObj = tomCache.get(i);
      // PTID is mandatory, so getPTID is expected to be non-null for every cached object.
      if ( tomObj.getPTID().equals( PTID ) ) {
        resultPks.add( tomObj._pk );
      }
    }

    int size = resultPks.size();
    for ( int i = 0; i < size; i++ ) {
      tomCache.delete( resultPks.get(i) );
    }
    return size;
  }


  // static delete method 
  static final int deleteByPTID( Tom tom,
                                 PTID PTID, 
                                 TomTemplateCache<RegionTemplate> tomCache,
                                 boolean isPersistent ) 
  {
    Assert.precondition((PTID != null), "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(PTID));
    }
    int rowsDeleted = 0;
    // The cache count is replaced by the database row count when the object is persistent;
    // otherwise the number of cache entries removed is returned.
    rowsDeleted = deleteCacheByPTID( tomCache, PTID );
    if (isPersistent) { 
      try {
        rowsDeleted = DbAccRegionTemplate.deleteDbByPTID(tom, PTID);
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }      
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * The secondary caches are static and shared, so they must be cleared whenever primary cache
   * contents change, or stale lists keep being returned.
   */
  static final void clearSecondaryCaches()
  {
    _secondaryCache0.clear();
    _secondaryCache1.clear();
    _secondaryCache2.clear();
    _secondaryCache3.clear();
  }


  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccRegionTemplate.newInsertStatement(dbCtx);
  }


  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    // The statement is bound from this object's current fields, so all mandatory fields must be
    // set before insertion.
    DbAccRegionTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // Marks the context dirty so the insert is committed with the unit of work.
    dbCtx.notifyUncommittedUpdates();
  }

  // dummy update lobs for oracle
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  }




  /**
   * Returns value of primary key RTID.
   * @return RTID value in class RegionTemplate
   */
  public RTID getRTID() {
    return _pk._idRTID;
  }
  
  /**
   * Returns value of field PTID.
   * @return PTID value in class RegionTemplate
   */
  public PTID getPTID() {
    return _idPTID;
  }
    
  /**
   * Returns value of field beginATID.
   * @return beginATID value in class RegionTemplate
   */
  public ATID getBeginATID() {
    return _idBeginATID;
  }
    
  /**
   * Returns value of field endATID.
   * @return endATID value in class RegionTemplate
   */
  public ATID getEndATID() {
    return _idEndATID;
  }
    
  /**
   * Returns value of field regionType.
   * @return regionType value in class RegionTemplate
   */
  public int getRegionType() {
    return _enRegionType;
  }

  public static int getRegionTypeDefault() {
    return REGION_TYPE_PARALLEL;
  }

  public final String getRegionTypeAsString() {
    return getRegionTypeAsString(_enRegionType);
  }

  public static final String getRegionTypeAsString(int value)
  {
    switch (value) {
      case REGION_TYPE_PARALLEL : return "REGION_TYPE_PARALLEL";
      case REGION_TYPE_CYCLIC : return "REGION_TYPE_CYCLIC";
      case REGION_TYPE_SINGLE_THREAD : return "REGION_TYPE_SINGLE_THREAD";
      default: {
        // Values outside 0 to 2 give an empty string, not an exception.
        return "";
      }
    }
  }    

    
  /**
   * Returns value of field beginOrderNumber.
   * @return beginOrderNumber value in class RegionTemplate
   */
  public int getBeginOrderNumber() {
    return _iBeginOrderNumber;
  }

  public static int getBeginOrderNumberDefault() {
    return 0;
  }
    
  /**
   * Returns value of field parentRTID.
   * @return parentRTID value in class RegionTemplate
   */
  public RTID getParentRTID() {
    return _idParentRTID;
  }
    

  

  /**
   * Modifies the value of the PTID field.
   * @param PTID (PTID) the new value for the field in class RegionTemplate.
   * @exception TomFieldNullException if value for mandatory field is NULL.
   */
  public final void setPTID(PTID PTID)
  {
    if (PTID == null) {
      throw new TomFieldNullException(getClassName() + ".PTID");
    }
    // Index 0 is the bit for PTID in the mandatory-field mask, which matches the mask 0x0001 from
    // getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _idPTID = PTID;
    
  }
    
  /**
   * Modifies the value of the beginATID field.
   * @param beginATID (ATID) the new value for the field in class RegionTemplate.
   */
  public final void setBeginATID(ATID beginATID)
  {
    writeAccess();
    _idBeginATID = beginATID;
  }
    
  /**
   * Modifies the value of the endATID field.
   * @param endATID (ATID) the new value for the field in class RegionTemplate.
   */
  public final void setEndATID(ATID endATID)
  {
    writeAccess();
    _idEndATID = endATID;
  }
    
  /**
   * Region uses parallel (no order between two region threads)/cyclic (second
   * region thread need first region thread)/ single (only one region 
   * thread in parallel).
   * Modifies the value of the regionType field.
   * @param regionType (int) the new value for the field in class RegionTemplate.
   */
  public final void setRegionType(int regionType)
  {
    writeAccess();
    _enRegionType = regionType;
    // The field is assigned and marked written before the range check, so an out-of-range value
    // stays stored even though the exception is thrown; only 0, 1 and 2 (parallel, cyclic, single
    // thread) pass.
    if ( regionType < 0 || regionType > 2) {
      throw new TomEnumOutOfRangeException("class RegionTemplate, member: regionType");
    }
    
  }
    
  /**
   * 0 is default. If non-zero: this order number must differentiate
   * two parallel regions.
   * Modifies the value of the beginOrderNumber field.
   * @param beginOrderNumber (int) the new value for the field in class RegionTemplate.
   */
  public final void setBeginOrderNumber(int beginOrderNumber)
  {
    writeAccess();
    _iBeginOrderNumber = beginOrderNumber;
  }
    
  /**
   * Parent region for getting information about parallel regions.
   * Modifies the value of the parentRTID field.
   * @param parentRTID (RTID) the new value for the field in class RegionTemplate.
   */
  public final void setParentRTID(RTID parentRTID)
  {
    writeAccess();
    _idParentRTID = parentRTID;
  }
    


  // overridden abstract method
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }    

  // overridden abstract method
  final boolean isTemplate()
  {
    return true;
  }

  // overridden abstract method
  final short getVersionId() { 
    return 0; 
  }
  
  // overridden abstract method
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);
    RegionTemplate o = (RegionTemplate) t;
    _idPTID = o._idPTID;
    _idBeginATID = o._idBeginATID;
    _idEndATID = o._idEndATID;
    _enRegionType = o._enRegionType;
    _iBeginOrderNumber = o._iBeginOrderNumber;
    _idParentRTID = o._idParentRTID;
  }

  // column names in table RegionTemplate
  final static String[] aStrColumnNames = {
    "PTID",
    "beginATID",
    "endATID",
    "regionType",
    "beginOrderNumber",
    "parentRTID",
  };

  // Primary Key
  RegionTemplatePrimKey _pk;

  private static final long serialVersionUID = 1L;

  // Fields   

  // spec: Id    ID of the process template this node is assigned to.
  PTID _idPTID;
  // spec: Id    ID of the first activity that is within this region.
  ATID _idBeginATID;
  // spec: Id    ID of the last activity that is within this region.
  ATID _idEndATID;
  // spec: Enum        Region uses parallel (no order between two region threads)/cyclic (second
  // region thread need first region thread)/ single (only one region 
  // thread in parallel).
  int _enRegionType = REGION_TYPE_PARALLEL;
  // spec: Int4        0 is default. If non-zero: this order number must differentiate
  // two parallel regions.
  int _iBeginOrderNumber = 0;
  // spec: Id    Parent region for getting information about parallel regions.
  RTID _idParentRTID;

  // managed access methods
  public final String[] getColumnNames() { 
    return aStrColumnNames; 
  }
  public final String[] getColumnValues() {
    // The order and count of six values must match aStrColumnNames; a null field appears as the
    // text "null".
    String[] r = new String[6]; 
    int k = -1;
    r[++k] = String.valueOf(_idPTID);
    r[++k] = String.valueOf(_idBeginATID);
    r[++k] = String.valueOf(_idEndATID);
    r[++k] = getRegionTypeAsString();
    r[++k] = String.valueOf(_iBeginOrderNumber);
    r[++k] = String.valueOf(_idParentRTID);
    return r;
  }  
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }  
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }
  protected final long getAllMandatoryFieldsSetMask() {
    // Only PTID is mandatory, so one bit is set.
    return 0x0001l;
  }


  // Enum constant values.
  public static final int REGION_TYPE_PARALLEL = 0;
  public static final int REGION_TYPE_CYCLIC = 1;
  public static final int REGION_TYPE_SINGLE_THREAD = 2;
} // of class RegionTemplate
