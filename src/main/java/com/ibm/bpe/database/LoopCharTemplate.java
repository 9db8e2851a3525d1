/*
 * Represents one loop-characteristics template keyed by an ATID. It holds a PTID, a loop type code
 * from 1 to 4, two serializable conditions and an optional loop maximum. Static helpers read, list
 * and delete these templates through a caller-supplied TomTemplateCache first and
 * DbAccLoopCharTemplate second, so cached instances are handed out in place of fresh database
 * copies. A class-wide secondary cache remembers PTID lookups over the primary cache and is filled
 * only when no new, uninserted objects took part. Each condition is kept both as an object and as
 * its byte form, and the byte form is cleared whenever the object is replaced.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoopCharTemplate extends TomTemplateBase implements java.io.Serializable {
  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  /**
   * Used by the lookup paths. isNewCreated marks an object not yet inserted in the database, and
   * get and selectCacheByPTID hide such objects unless the caller may see them.
   */
  LoopCharTemplate(final LoopCharTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }
  /**
   * Gives the copy its own key instance, while copyDataMember shares the condition objects and
   * byte arrays by reference.
   */
  public LoopCharTemplate(final LoopCharTemplate copyOf) {
    super(copyOf);
    _pk = new LoopCharTemplatePrimKey(copyOf._pk);
    copyDataMember(copyOf);
  }
  @Override
  public boolean isReferencedByPredefinedQueryTable() {  
    return false;
  }

  /**
   * Returns the cached template when it is already persisted or isCacheVisible is true. A
   * new-created cached object seen with isCacheVisible false falls through to a database read. For
   * persistent storage the row is selected into a fresh object, added to the cache, and the
   * instance from addOrReplace is returned. Returns null when no row is found or when bPersistent
   * is false.
   */
  static final LoopCharTemplate get(Tom tom, ATID atid, boolean bPersistent, TomTemplateCache<LoopCharTemplate> cache, boolean isCacheVisible) {
    LoopCharTemplatePrimKey pk = new LoopCharTemplatePrimKey(atid);
    LoopCharTemplate tomObject = cache.get(pk);
    if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
    {
      return tomObject;
    }

    if(bPersistent)
    {
      tomObject = new LoopCharTemplate(pk, false, true);
      try
      {
        boolean found = DbAccLoopCharTemplate.select( tom, pk, tomObject);
        if(!found) return null;
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      } catch (SQLException exc) {
        // SQL failures are rethrown unchecked as TomSQLException carrying only the exception text.
        throw new TomSQLException(exc.toString());
      }
    }
    return null;
  }

  /**
   * Removes the template from the cache and, unless it was created in memory only, from the
   * database. A cache hit alone yields 1. When the database delete runs, its row count replaces
   * that value. Example: a persisted cached object with isPersistent true returns the database
   * count, while the same object with isPersistent false returns 1.
   */
  static final int delete(Tom tom, ATID atid, TomTemplateCache<LoopCharTemplate> tomCache, boolean isPersistent) {
    Assert.precondition(atid != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(atid));
    }

    LoopCharTemplatePrimKey pk = new LoopCharTemplatePrimKey(atid);
    LoopCharTemplate tomObject = tomCache.get(pk);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) { // found
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      } 
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false; // this object is still not inserted in DB, we already removed it from the cache, no need to delete from DB as it is not there
      }
    }

    if (doDeleteInDb && isPersistent) {
      try {
        rowsDeleted = DbAccLoopCharTemplate.delete(tom, pk);
        // Uncommitted updates are signalled only when at least one row was actually removed.
        if( rowsDeleted > 0 ) tom.notifyUncommittedUpdates();
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }
  // for access to secondary cache 0
  static private TomSecondaryTemplateCache<LoopCharTemplate> _secondaryCache0 = 
      new TomSecondaryTemplateCache<LoopCharTemplate>();
  /**
   * Answers a PTID query from memory: first the secondary cache, then a scan of the primary cache.
   * New-created objects match only when isCacheVisible is true. A scan result is stored, as an
   * unmodifiable list, only when isCacheVisible is false and no new object was seen, so a stored
   * result never depends on uninserted objects. An empty result is the immutable
   * Collections.emptyList.
   */
  static final List<LoopCharTemplate> selectCacheByPTID(
      TomTemplateCache<LoopCharTemplate> tomCache,
      PTID ptid,
      boolean isCacheVisible) {
    /**
     * Search in the secondary cache first.
     */
    SecondaryKey sk = null;
    if(Tom._isSecondaryTemplateCacheEnabled) {
      // The key is built only when the secondary cache is enabled. Otherwise sk stays null, and
      // the put below is guarded by the same flag.
      sk = new SecondaryKey(new Object[]{ptid});
      List<LoopCharTemplate> cachedResult = _secondaryCache0.get(sk); 
      if(cachedResult != null) {
         return cachedResult;
      }
    }
    boolean addToCache = !isCacheVisible;
    List<LoopCharTemplate> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++) {
      LoopCharTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) {
        addToCache = false; // can't cache as there are new objects
      } 
      if( !tomObj.isNewCreated() || isCacheVisible) {
        if (tomObj.getPTID().equals(ptid)) {
          /**
           * Lazily instantiate the result list to avoid creating temporary
           * objects in case result set is empty:
           */
          if (result.isEmpty()) {
            result = new ArrayList<LoopCharTemplate>();
          }
          result.add(tomObj);
        }
      }
    }
    if( addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }
    return result;    
  }

  /**
   * Reads all rows for a PTID. fetch fills the same scratch obj on every pass, so each row is
   * copied before it is kept. With a cache, an already cached object with the same key is returned
   * in place of the row. Otherwise a copy is added to the cache and returned. Without a cache,
   * each row becomes a new copy. No rows yields the immutable Collections.emptyList.
   */
  static final List<LoopCharTemplate> selectDbByPTID(Tom tom,
      PTID ptid,
      TomTemplateCache<LoopCharTemplate> cache)
  {
    List<LoopCharTemplate>                  result = Collections.emptyList();
    LoopCharTemplatePrimKey pk     = new LoopCharTemplatePrimKey();
    LoopCharTemplate                obj    = new LoopCharTemplate(pk, false, true);
    JdbcResource                jr     = null;

    try {
      jr = DbAccLoopCharTemplate.openFetchByPTID(tom, ptid);
      while (DbAccLoopCharTemplate.fetch(tom.getDbSystem(), jr, obj)) {
        if (cache != null) {
          LoopCharTemplate cachedObject = cache.get(obj.getPrimKey());
          if (cachedObject == null) {    
            cachedObject = new LoopCharTemplate(obj);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          /**
           * Lazily instantiate the result list to avoid creating temporary 
           * objects in case result set is empty:
           */
          if (result.isEmpty()) { // there's no need to create an ArrayList when no results found 
            result = new ArrayList<LoopCharTemplate>(); //...or to allocate storage for default ten elements
          }
          result.add(cachedObject); 
        } 
        else {
          if (result.isEmpty()) {
            result = new ArrayList<LoopCharTemplate>(); 
          }
          result.add(new LoopCharTemplate(obj));
        }
      }
    } catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
        // Closes the JDBC resource on both normal exit and failure. jr stays null if
        // openFetchByPTID itself threw.
        if (jr != null) {
            jr.close();
        }
    }
    return result;
  }
  /**
   * Collects the matching keys first and deletes them afterwards, so removals do not disturb the
   * index-based scan. Every match is counted and removed, including new-created objects.
   */
  static final int deleteCacheByPTID(TomTemplateCache<LoopCharTemplate> tomCache,

      PTID ptid) {
    List<LoopCharTemplatePrimKey> resultPks = new ArrayList<LoopCharTemplatePrimKey>();
    for(int i = 0; i < tomCache.size(); i++ ) {
      LoopCharTemplate tomObj = tomCache.get(i);
      if( tomObj.getPTID().equals(ptid)) {
        resultPks.add(tomObj._pk);
      }
    }
    int size = resultPks.size();
    for(int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }
  /**
   * Clears matching cache entries first. For persistent storage it then deletes the rows, and the
   * database count replaces the cache count as the result.
   */
  static final int deleteByPTID(Tom tom, PTID ptid, 
      TomTemplateCache<LoopCharTemplate> tomCache,
      boolean isPersistent) {
    Assert.precondition(ptid != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(ptid));
    }
    int rowsDeleted = 0; 
    rowsDeleted = deleteCacheByPTID(tomCache, ptid); 
    if (isPersistent) {
      try {
        rowsDeleted = DbAccLoopCharTemplate.deleteDbByPTID(tom, ptid);
      } 
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * The secondary cache is static, so clearing it drops remembered PTID results for every caller
   * of selectCacheByPTID.
   */
  static final void clearSecondaryCaches() {
    _secondaryCache0.clear();
  }

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccLoopCharTemplate.newInsertStatement(dbCtx);
  }

  /**
   * Prepares, binds and runs the insert, then records the uncommitted change. On Oracle without
   * batch update support, the LOB columns are written in a second step after the row exists.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
	// prepare statement
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccLoopCharTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true); // bApplicationThread = true
    dbCtx.notifyUncommittedUpdates();
    
    /*
     * LOBs are written separately on Oracle when batch updates are not supported
     */
    if(dbCtx.getDbSystem().isOracle() && (!dbCtx.getDbSystem().supportsBatchUpdates())) {
    	updateLobs4Oracle(dbCtx);
    } 
  }
  
  final void updateLobs4Oracle( DatabaseContext dbCtx ) throws SQLException
  {
      // Callable only when the database system is Oracle.
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccLoopCharTemplate.updateLobs4Oracle( dbCtx, this );
  }

  public ATID getATID() {
    // returned objects from a template instance cache are readable even during transient states
    return _pk._idATID;
  }

  public PTID getPTID() {
    // returned objects from a template instance cache are readable even during transient states
    return _idPTID;
  }

  public int getLoopType() {
    // returned objects from a template instance cache are readable even during transient states
    return _enLoopType;
  }

  /**
   * The instance initializer applies this default, TYPE_STANDARD_LOOP_TEST_AFTER, to every new
   * object.
   */
  public static int getLoopTypeDefault() {
    return 2;
  }

  final public String getLoopTypeAsString()
  {
    // returned objects from a template instance cache are readable even during transient states
    return getLoopTypeAsString(_enLoopType);
  }

  /**
   * Maps codes 1 to 4 to their constant names. Any other value yields an empty string rather than
   * an exception.
   */
  final static public String getLoopTypeAsString( int value )
  {
    String result;
    switch(value) {
      case 1  : result = "TYPE_STANDARD_LOOP_TEST_BEFORE"; break;
      case 2  : result = "TYPE_STANDARD_LOOP_TEST_AFTER"; break;
      case 3  : result = "TYPE_MULTIPLE_INSTANCE_PARALLEL"; break;
      case 4  : result = "TYPE_NULTIPLE_INSTANCE_SEQUENTIAL"; break;
      default : result = ""; break;
    }
    return result;
  }

  public Serializable getCondition() {
    // Passes the current object and its byte form to deserializedObject and stores the result back
    // in _objCondition.
    _objCondition = (Serializable) TomObjectBase.deserializedObject(_objCondition, _objConditionByArr);
    return _objCondition; // may be null
  }

  public Serializable getConditionPrefixMap() {
    _objConditionPrefixMap = (Serializable) TomObjectBase.deserializedObject(_objConditionPrefixMap, _objConditionPrefixMapByArr);
    return _objConditionPrefixMap; // may be null
  }

  public Integer getLoopMaximum() {
    // returned objects from a template instance cache are readable even during transient states
    return _iLoopMaximum; // may be null
  }

  /**
   * Null is refused with TomFieldNullException. writeAccessMandatoryField(0) marks mandatory field
   * 0, which matches bit 0x0001 of getAllMandatoryFieldsSetMask.
   */
  final public void setPTID(PTID ptid) {
    if (ptid == null) {
      throw new TomFieldNullException(this.getClassName() + "." + "PTID");
    }
    writeAccessMandatoryField(0);
    _idPTID = ptid;
  }
  /**
   * Codes outside 1 to 4 raise TomEnumOutOfRangeException.
   */
  final public void setLoopType( final int loopType )
  {
    writeAccess(); 
    _enLoopType = loopType;
    if (loopType < 1 || loopType > 4) {
      throw new TomEnumOutOfRangeException("class LoopCharTemplate, member: loopType");
    }
  }
  final public void setCondition( final Serializable condition ){
    writeAccess();
    _objCondition = condition;

    // trigger (de-)serialization of blob:
    _objConditionByArr = null;
  }

  /**
   * The member condition will be serialized immediately.
   */
  final public void setConditionSerialized( final Serializable condition ){
    writeAccess();
    _objCondition = condition;

    // trigger (de-)serialization of blob:
    _objConditionByArr = null;
    // Serializes immediately from the just-cleared byte array, so the stored bytes always reflect
    // the new condition.
    _objConditionByArr =     TomObjectBase.serializedObject(_objCondition, _objConditionByArr, true);
  }

  final public void setConditionPrefixMap( final Serializable conditionPrefixMap ){
    writeAccess();
    _objConditionPrefixMap = conditionPrefixMap;

    // trigger (de-)serialization of blob:
    _objConditionPrefixMapByArr = null;
  }

  /**
   * The member conditionPrefixMap will be serialized immediately.
   */
  final public void setConditionPrefixMapSerialized( final Serializable conditionPrefixMap ){
    writeAccess();
    _objConditionPrefixMap = conditionPrefixMap;

    // trigger (de-)serialization of blob:
    _objConditionPrefixMapByArr = null;
    // Same immediate serialization as setConditionSerialized, applied to the prefix map.
    _objConditionPrefixMapByArr =     TomObjectBase.serializedObject(_objConditionPrefixMap, _objConditionPrefixMapByArr, true);
  }

  final public void setLoopMaximum( final Integer loopMaximum ){
    writeAccess();
    _iLoopMaximum = loopMaximum;
  }
  
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  final boolean isTemplate() {
    return true;
  }

  final short getVersionId() {
    return 0;
  }
  /**
   * Copies every field by reference, including both byte arrays, so source and copy share the same
   * array instances.
   */
  final void copyDataMember(final TomObjectBase _src) {
    super.copyDataMember(_src);
    final LoopCharTemplate src = (LoopCharTemplate) _src;
    this._idPTID = src._idPTID;
    this._enLoopType = src._enLoopType;
    this._objCondition =  src._objCondition;
    this._objConditionByArr = src._objConditionByArr;
    this._objConditionPrefixMap =  src._objConditionPrefixMap;
    this._objConditionPrefixMapByArr = src._objConditionPrefixMapByArr;
    this._iLoopMaximum = src._iLoopMaximum;
  }
  final public String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Builds a five-entry display row in the order of aStrColumnNames. A serialized field shows
   * "null" when both forms are empty and "(Object not serialized)" when only the object exists.
   * Otherwise it shows the byte length, e.g. "(ObjectType) Length: 120" for a 120-byte array.
   */
  final public String[] getColumnValues()
  {
    String[] arr = new String[5];
    arr[0] = String.valueOf(_idPTID);
    arr[1] = getLoopTypeAsString();
    if (_objCondition == null && _objConditionByArr == null) {
      arr[2] = "null";
    } else if (_objConditionByArr == null) {
      arr[2] = "(Object not serialized)";
    } else {
      arr[2] = "(ObjectType)" + " Length: " + _objConditionByArr.length;
    }
    if (_objConditionPrefixMap == null && _objConditionPrefixMapByArr == null) {
      arr[3] = "null";
    } else if (_objConditionPrefixMapByArr == null) {
      arr[3] = "(Object not serialized)";
    } else {
      arr[3] = "(ObjectType)" + " Length: " + _objConditionPrefixMapByArr.length;
    }
    arr[4] = String.valueOf(_iLoopMaximum);
    return arr;
  }

  final public String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  final public String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  static final String[] aStrColumnNames = {
    "PTID",
    "loopType",
    "condition",
    "conditionPrefixMap",
    "loopMaximum",
  };

  /**
   * Only bit 0 is set, so PTID, marked by setPTID, is the single mandatory field.
   */
  protected final long getAllMandatoryFieldsSetMask() {
    return 0x0001L;
  }

  /**
   * Codes stored in _enLoopType; setLoopType accepts only these four.
   */
  public static final int TYPE_STANDARD_LOOP_TEST_BEFORE = 1;
  public static final int TYPE_STANDARD_LOOP_TEST_AFTER = 2;
  public static final int TYPE_MULTIPLE_INSTANCE_PARALLEL = 3;
  public static final int TYPE_NULTIPLE_INSTANCE_SEQUENTIAL = 4;

  LoopCharTemplatePrimKey
    _pk; // primary key, immutable
  PTID
    _idPTID;
  int
    _enLoopType;
  Serializable
    _objCondition;
  byte[] 
    _objConditionByArr;
  Serializable
    _objConditionPrefixMap;
  byte[] 
    _objConditionPrefixMapByArr;
  Integer
    _iLoopMaximum;
  {
      // Runs before every constructor body, so each object starts with loop type 2 unless
      // copyDataMember overwrites it.
      _enLoopType = getLoopTypeDefault();
  }
}
