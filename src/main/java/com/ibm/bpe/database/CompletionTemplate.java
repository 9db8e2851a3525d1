package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Database template object for a completion of a task template.
 */
public class CompletionTemplate extends TomTemplateBase implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2001, 2011.\n\n";

  private static final long serialVersionUID = 1L;

  // Constants.

  /*package*/
  static final String[] aStrColumnNames =
      { "orderNumber", "TKTID", "containmentContextID", "complCondition", "criterionFor", "completionName",
        "isDefaultCompletion", "prefixMap", "useDefaultResultConstruct" };


  // Initialization methods

  CompletionTemplate(CompletionTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent) {
    super(isNewCreated, isPersistent);

    _pk = pk;
  }

  public CompletionTemplate(CompletionTemplate o) {
    super(o);

    // copy primary key
    _pk = new CompletionTemplatePrimKey(o._pk);

    // copy local data member
    copyDataMember(o);
  }

  // I/O operations (static)

  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  /**
   * Selects a specific template from cache or database.
   *
   * @param tom tom
   * @param cmtid completion template id
   * @param bPersistent if enabled then perform also db query
   * @param cache template cache
   * @param isCacheVisible associated cache is visible by this transaction
   * @return completion template or <code>null</code> if none is found
   */
  /*package*/
  static final CompletionTemplate get(Tom tom, CMTID cmtid, boolean bPersistent,
      TomTemplateCache<CompletionTemplate> cache, boolean isCacheVisible) {
    CompletionTemplate tomObject = null;

    CompletionTemplatePrimKey pk = new CompletionTemplatePrimKey(cmtid);
    tomObject = cache.get(pk);

    if (tomObject != null) {
      // A template created in another transaction and not yet visible is treated as absent, so the
      // lookup falls through to the database.
      if (tomObject.isNewCreated() && !isCacheVisible) {
        tomObject = null;
        // NOT FOUND object (new and not visible to this transaction).
        // continue with db select
      }
      else {
        // FOUND object and ready!
        return tomObject;
      }
    }

    if (bPersistent) {
      // not found in cache --> load from db
      tomObject = new CompletionTemplate(pk, false, true);
      try {
        if (!DbAccCompletionTemplate.select(tom, pk, tomObject))
          return null; // NOT FOUND in db
        // FOUND object
        // Insert into cache.

        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
      // FOUND object
      return tomObject;
    }
    else {
      // NOT FOUND object
      return null;
    }
  }

  /**
   * Deletes the requested template from cache or database.
   *
   * @param tom tom
   * @param cmtid completion template id
   * @param tomCache cache
   * @param isPersistent delete in table
   * @return number of deleted templates
   */
  /*package*/
  static final int delete(Tom tom, CMTID cmtid, TomTemplateCache<CompletionTemplate> tomCache, boolean isPersistent) {
    Assert.precondition(cmtid != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(cmtid));

    CompletionTemplatePrimKey pk = new CompletionTemplatePrimKey(cmtid);
    int rowsDeleted = 0;

    CompletionTemplate tomObject = tomCache.get(pk);
    boolean doDeleteInDb = true;

    if (tomObject != null) {
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // A template that is new only in this cache has no row yet, so no database delete is issued
      // for it.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }

    if (doDeleteInDb && isPersistent) {
      try {
        // delete object
        rowsDeleted = DbAccCompletionTemplate.delete(tom, pk);

        if (rowsDeleted > 0) {
          tom.notifyUncommittedUpdates();
        }
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Secondary cache of CompletionTemplate lists, keyed by TKTID. It is used to speed up the
   * select of templates.
   */
  private static TomSecondaryTemplateCache<CompletionTemplate> secondaryCache =
      new TomSecondaryTemplateCache<CompletionTemplate>();

  /**
   * select secondary key TKTID: find templates in cache
   *
   * @param tomCache cache
   * @param tktid TKTID
   * @param isCacheVisible associated cache is visible by this transaction
   * @return non empty result object (possibly immutable) or empty list
   */
  /*package*/
  static final List<CompletionTemplate> selectCacheByTKTID(TomTemplateCache<CompletionTemplate> tomCache,
      TKTID tktid, boolean isCacheVisible) {
    // look up the secondary cache first
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] { tktid });
      // A hit returns the shared cached list directly, skipping the visibility checks below; only
      // lists built without uncommitted entries are ever put here.
      List<CompletionTemplate> cachedResult = secondaryCache.get(sk);
      if (cachedResult != null) {
        // Return immediately, the result is cached.
        return cachedResult;
      }
    }

    // A transaction that sees its own uncommitted templates must not publish them to the shared
    // secondary cache, so caching starts disabled for it.
    boolean addToCache = !isCacheVisible; // do not insert uncommitted templates to global cache
    List<CompletionTemplate> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++) {
      CompletionTemplate tomObj = tomCache.get(i);
      // Any new-created entry in the cache disables secondary caching for this call, even when it
      // does not match the TKTID, because the scan result could differ once that entry commits or
      // is discarded.
      if (tomObj.isNewCreated())
        addToCache = false; // do not update secondary cache if there are uncommited items in
                            // transaction level cache

      if (!tomObj.isNewCreated() || isCacheVisible) {
        if (tomObj.getTKTID().equals(tktid)) {
          if (result.isEmpty())
            result = new ArrayList<CompletionTemplate>();

          result.add(tomObj);
        }
      }
    }

    // sort by order number
    int size = result.size();          
    for (int i = 0; i < size - 1; i++) {
      CompletionTemplate oi = result.get(i);          
      // Selection-style sort by order number: each pass leaves the smallest remaining element at
      // index i; oi is kept in step with slot i after a swap so later comparisons use the new
      // minimum. Orders 3,1,2 become 1,3,2 after pass one and 1,2,3 after pass two. Equal order
      // numbers are never swapped.
      for (int j = i; j < size; j++) {
        CompletionTemplate oj = result.get(j);
        if (oi.getOrderNumber() > oj.getOrderNumber()) {
          // oi > oj -> swap elements
          result.set(i, oj);
          result.set(j, oi);
          CompletionTemplate tmp = oi;
          oi = oj;
          oj = tmp;
        }
      }
    }

    // copy to secondary cache
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      // The list is stored unmodifiable, so callers that get it back from the secondary cache must
      // not add to or sort it. An empty result is cached too, so later lookups return the empty
      // list without scanning.
      secondaryCache.put(sk, Collections.unmodifiableList(result));
    }

    // return success
    // NOT FOUND objects return an empty list

    return result;
  }

  /**
   * select secondary key TKTID: find templates in persistence, copy them to cache
   *
   * @param tom tom tom
   * @param tktid TKTID
   * @param cache cache
   * @return non empty result object (possibly immutable) or empty list
   */
  /*package*/
  static final List<CompletionTemplate> selectDbByTKTID(Tom tom, TKTID tktid,
      TomTemplateCache<CompletionTemplate> cache) {
    List<CompletionTemplate> result = Collections.emptyList();

    CompletionTemplatePrimKey pk = new CompletionTemplatePrimKey();
    // One scratch object is refilled by each fetch; every result is a copy or a cached instance,
    // never this object itself, so entries stay distinct.
    CompletionTemplate tomObject = new CompletionTemplate(pk, false, true);
    JdbcResource jr = null;
    try {
      jr = DbAccCompletionTemplate.openFetchByTKTID(tom, tktid);
      while (DbAccCompletionTemplate.fetch(tom.getDbSystem(), jr, tomObject)) {
        if (cache != null) {
          // An already cached instance takes precedence over the freshly fetched row, keeping one
          // instance per primary key in the cache.
          CompletionTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            // copy the fetched object
            cachedObject = new CompletionTemplate(tomObject);
            // add object to cache immediatly
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
            result = new ArrayList<CompletionTemplate>();
          result.add(cachedObject);
        }
        else {
          // no cache, no cache usage
          if (result.isEmpty())
            result = new ArrayList<CompletionTemplate>();
          result.add(new CompletionTemplate(tomObject));
        }
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The fetch resource is closed on both success and failure.
      if (jr != null) {
        jr.close();
      }
    }
    return result;
  }


  /**
   * Deletes templates from cache by containmentContextID
   *
   * @param tomCache cache
   * @param containmentContextID containment context ID
   * @return Number of templates to be deleted
   */
  static final int deleteCacheByContainmentContextID(TomTemplateCache<CompletionTemplate> tomCache,
      OID containmentContextID) {

    // Keys are collected first and deleted afterwards, because deleting while iterating by index
    // would shift the indices.
    List<CompletionTemplatePrimKey> resultPks = new ArrayList<CompletionTemplatePrimKey>();

    for (int i = 0; i < tomCache.size(); i++) {
      CompletionTemplate tomObj = tomCache.get(i);
      if (tomObj.getContainmentContextID().equals(containmentContextID)) {
        resultPks.add(tomObj._pk);
      }
    }

    int size = resultPks.size();
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }

    return size;
  }

  /**
   * Deletes templates by containmentContextID
   *
   * @param tom tom
   * @param containmentContextID containment context ID
   * @param tomCache cache
   * @param isPersistent delete in table
   * @return number of deleted templates
   */
  /*package*/static final int deleteByContainmentContextID(Tom tom, OID containmentContextID,
      TomTemplateCache<CompletionTemplate> tomCache, boolean isPersistent) {

    Assert
        .precondition(containmentContextID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(containmentContextID));

    int rowsDeleted = 0;

    // delete related objects in cache
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

    if (isPersistent) {
      try {
        // delete from database
        rowsDeleted = DbAccCompletionTemplate.deleteDbByContainmentContextID(tom, containmentContextID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowsDeleted));

    return rowsDeleted;
  }

  /**
   * Clears the secondary template cache.
   */
  /*package*/
  static final void clearSecondaryCaches() {
    secondaryCache.clear();
  }


  // I/O operations

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccCompletionTemplate.newInsertStatement(dbCtx);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccCompletionTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate(true);
    // finished insert.
    dbCtx.notifyUncommittedUpdates();
    // On Oracle without batch updates, LOB columns are written in a separate step after the
    // insert.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }

  }

  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
    // Only valid for an Oracle database system; the assertion fails otherwise.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccCompletionTemplate.updateLobs4Oracle(dbCtx, this);
  }

  // Object relations

  /**
   * Template : get list of ResultAggregationTemplates. If no
   * associated ResultAggregationTemplates are found, then an empty list is returned.
   */
  transient List<ResultAggregationTemplate> _rvResultAggregationTemplates;

  public final List<ResultAggregationTemplate> getResultAggregationTemplates(Tom tom) {
    if (_rvResultAggregationTemplates == null) {
      // retrieve ResultAggregationTemplate(s) and update cache if possible, return empty list if none are found.
      if(this._pk._idCMTID == null) return Collections.emptyList();      
      List<ResultAggregationTemplate> list = tom.getResultAggregationTemplates(
          _pk._idCMTID, _idTKTID);
      // Lists holding new-created templates are returned without being kept, so they are looked up
      // again on the next call.
      if (hasNewObjects(list)) {
        // do not keep lists containing new objects
        return list;
      }
      _rvResultAggregationTemplates = Collections.unmodifiableList(list);
    }
    return _rvResultAggregationTemplates;
  }

  // Getter methods (required by interface)

  public CMTID getCMTID() {
    return _pk._idCMTID;
  }

  /** Order number which orders the completion templates of the associated completion. */
  /*package*/ int _iOrderNumber;
  public int getOrderNumber() {
    return _iOrderNumber;
  }

  /** Task template ID of the associated Task template. */
  /*package*/ TKTID _idTKTID;
  public TKTID getTKTID() {
    return _idTKTID;
  }

  /** Foreign key. */
  /*package*/ OID _idContainmentContextID;
  public OID getContainmentContextID() {
    return _idContainmentContextID;
  }

  /**
   * Condition to be applied for a completion.
   */
  /*package*/ Serializable _objComplCondition;
  byte[] _objComplConditionByArr;

  /**
   * Returns the deserialized object value.
   *
   * @return value or <code>null</code>
   */
  public Serializable getComplCondition() {
    // The deserialized value is kept in the field, so later calls reuse it.
    _objComplCondition =
        (Serializable) TomObjectBase.deserializedObject(_objComplCondition, _objComplConditionByArr);

    return _objComplCondition;
  }

  /**
   * Source of completion values list.
   */
  /*package*/ String _strCriterionFor;

  public static final int STRCRITERIONFOR_LENGTH = 254;
  public String getCriterionFor() {
    return _strCriterionFor;
  }

  /** Name of the completion. */
  /*package*/ String _strCompletionName;

  public static final int STRCOMPLETIONNAME_LENGTH = 220;
  public String getCompletionName() {
    return _strCompletionName;
  }

  /** Indicates whether the completion is defined to be a default completion.*/
  /*package*/ boolean _bIsDefaultCompletion = true;
  public boolean getIsDefaultCompletion() {
    return _bIsDefaultCompletion;
  }

  /**
   * default value.
   */
  public static boolean getIsDefaultCompletionDefault() {
    return true;
  }

  /**
   * Prefix map for the completion condition.
   */
  /*package*/ Serializable _objPrefixMap;
  byte[] _objPrefixMapByArr;

  /**
   * Returns the deserialized object value.
   *
   * @return value or <code>null</code>
   */
  public Serializable getPrefixMap() {
    _objPrefixMap =
        (Serializable) TomObjectBase.deserializedObject(_objPrefixMap, _objPrefixMapByArr);

    return _objPrefixMap;
  }

  /**
   * This flag indicates whether the default result construct is
   * used in this completion.
   */
  /*package*/ boolean _bUseDefaultResultConstruct = true;
  public boolean getUseDefaultResultConstruct() {
    return _bUseDefaultResultConstruct;
  }

  /**
   * default value.
   */
  public static boolean getUseDefaultResultConstructDefault() {
    return true;
  }

  // Setter methods (required by interface)

  public final void setOrderNumber(int orderNumber) {
    // Field indexes 0, 1 and 2 are the mandatory fields; together they make up the mask 7 returned
    // by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);
    _iOrderNumber = orderNumber;
  }

  public final void setTKTID(TKTID tktid) {
    if (tktid == null)
      throw new TomFieldNullException(getClassName() + ".TKTID");
    writeAccessMandatoryField(1);
    _idTKTID = tktid;
  }

  public final void setContainmentContextID(OID containmentContextID) {
    if (containmentContextID == null)
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    writeAccessMandatoryField(2);
    _idContainmentContextID = containmentContextID;
  }

  public final void setComplCondition(Serializable complCondition) {
    writeAccess();
    _objComplCondition = complCondition;
    // Clearing the byte array drops any stale serialized form of the previous value.
    _objComplConditionByArr = null;
  }

  public final void setComplConditionSerialized(Serializable complCondition) {
    writeAccess();
    _objComplCondition = complCondition;
    _objComplConditionByArr = null;
    // The array is cleared before serializing so that a fresh serialized form is produced from the
    // new value.
    _objComplConditionByArr =
        TomObjectBase.serializedObject(_objComplCondition, _objComplConditionByArr, true);
  }

  public final void setCriterionFor(String criterionFor) throws InvalidLengthException {
    writeAccess();

    // Null is allowed; only a non-null value longer than 254 characters is rejected, and the field
    // is then left unchanged.
    if (criterionFor != null && criterionFor.length() > STRCRITERIONFOR_LENGTH) {
      throw new InvalidLengthException(new Object[] { criterionFor,
          new Integer(STRCRITERIONFOR_LENGTH), new Integer(criterionFor.length()) });
    }

    _strCriterionFor = criterionFor;
  }

  public final void setCompletionName(String completionName) throws InvalidLengthException {
    writeAccess();

    // Null is allowed; names longer than 220 characters are rejected and the old value is kept.
    if (completionName != null && completionName.length() > STRCOMPLETIONNAME_LENGTH) {
      throw new InvalidLengthException(new Object[] { completionName,
          new Integer(STRCOMPLETIONNAME_LENGTH), new Integer(completionName.length()) });
    }

    _strCompletionName = completionName;
  }

  public final void setIsDefaultCompletion(boolean isDefaultCompletion) {
    writeAccess();
    _bIsDefaultCompletion = isDefaultCompletion;
  }

  public final void setPrefixMap(Serializable prefixMap) {
    writeAccess();
    _objPrefixMap = prefixMap;
    _objPrefixMapByArr = null;
  }

  public final void setPrefixMapSerialized(Serializable prefixMap) {
    writeAccess();
    _objPrefixMap = prefixMap;
    _objPrefixMapByArr = null;
    _objPrefixMapByArr =
        TomObjectBase.serializedObject(_objPrefixMap, _objPrefixMapByArr, true);
  }

  public final void setUseDefaultResultConstruct(boolean useDefaultResultConstruct) {
    writeAccess();
    _bUseDefaultResultConstruct = useDefaultResultConstruct;
  }

  // Standard methods

  CompletionTemplatePrimKey _pk;

  @Override
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  @Override
  final boolean isTemplate() {
    return true;
  }

  @Override
  final short getVersionId() {
    // Templates carry no version, so the version id is always 0.
    return 0;
  }


  // Copy functions

  @Override
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);

    // assign members.
    CompletionTemplate o = (CompletionTemplate) t;

    _iOrderNumber = o._iOrderNumber;
    _idTKTID = o._idTKTID;
    _idContainmentContextID = o._idContainmentContextID;
    _objComplCondition = o._objComplCondition;
    _objComplConditionByArr = o._objComplConditionByArr;
    _strCriterionFor = o._strCriterionFor;
    _strCompletionName = o._strCompletionName;
    _bIsDefaultCompletion = o._bIsDefaultCompletion;
    _objPrefixMap = o._objPrefixMap;
    _objPrefixMapByArr = o._objPrefixMapByArr;
    _bUseDefaultResultConstruct = o._bUseDefaultResultConstruct;
  }


  // Database debugger support

  /** Gets a string array which contains all database column names. */
  @Override
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /** Gets a string array which contains all database values of this object. */
  @Override
  public final String[] getColumnValues() {
    // Nine values, one for each entry and in the same order as aStrColumnNames.
    String[] r = new String[9];

    r[0] = String.valueOf(_iOrderNumber);
    r[1] = String.valueOf(_idTKTID);
    r[2] = String.valueOf(_idContainmentContextID);
    // Serialized columns show only their state or byte length, not their contents.
    if (_objComplCondition == null && _objComplConditionByArr == null) {
      r[3] = "null";
    } 
    else if (_objComplConditionByArr == null) { 
      r[3] = "(Object not serialized)";
    } 
    else {
      r[3] = "(ObjectType) Length: " + _objComplConditionByArr.length;
    }
    r[4] = String.valueOf(_strCriterionFor);
    r[5] = String.valueOf(_strCompletionName);
    r[6] = String.valueOf(_bIsDefaultCompletion);
    if (_objPrefixMap == null && _objPrefixMapByArr == null) { 
      r[7] = "null";
    } 
    else if (_objPrefixMapByArr == null) { 
      r[7] = "(Object not serialized)";
    } 
    else {
      r[7] = "(ObjectType) Length: " + _objPrefixMapByArr.length;
    }
    r[8] = String.valueOf(_bUseDefaultResultConstruct);
    return r;
  }

  /** Gets a string array which contains the primary key database column names. */
  @Override
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  /** Gets a string array which contains database values of the primary key of this object. */
  @Override
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask() {
    // Bits 0 to 2 (1 + 2 + 4 = 7) stand for order number, TKTID and containment context ID, the
    // fields set through writeAccessMandatoryField.
    return 7L;
  }

}
