package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceLocationTemplateB extends TomTemplateBase implements Serializable {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  ServiceLocationTemplateB(ServiceLocationTemplateBPrimKey pk,
                           boolean isNewCreated,
                           boolean isPersistent) {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor.
   *
   * @param o the object to copy
   */
  public ServiceLocationTemplateB(ServiceLocationTemplateB o) {
    super(o);
    _pk = new ServiceLocationTemplateBPrimKey(o._pk);
    copyDataMember(o);
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#isReferencedByPredefinedQueryTable()
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }

  /**
   * @return valid value if found, null otherwise
   * @throws TomSQLException
   */
  static final ServiceLocationTemplateB get(Tom tom,
                                            PTID ptid,
                                            VTID vtid,
                                            boolean bPersistent,
                                            TomTemplateCache<ServiceLocationTemplateB> cache, // template cache
                                            boolean isCacheVisible) {
    ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey(ptid, vtid);
    ServiceLocationTemplateB tomObject = cache.get(pk);
    if (tomObject != null) {
      // If "tomObject.isNewCreated()" then a primary key request on this _new_ object will find the "new" TomObject in the TomCache.
      // It is only returned if the isolation level allows dirty reads ("isCacheVisible=true").
      if ((tomObject.isNewCreated() == false) || 
          (isCacheVisible == true)) {
        return tomObject;
      } 
    }
    // object not cached or not visible
    if (bPersistent == true) {
      // try to select it from DB
      tomObject = new ServiceLocationTemplateB(pk, false, // !newCreated
                                               true // persistent=true
                           );
      try {
        // A single row is read by primary key, so bFound is false only when no stored row exists
        // for this PTID and VTID.
        boolean bFound = DbAccServiceLocationTemplateB.select(tom, pk, tomObject);
        if (bFound == false) {
          return null;
        }
        // add object to cache
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      } catch (java.sql.SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return null;
  }

  /**
   * @return the number of rows deleted; max. 1
   * @param ptid PTID is the id of the process template for which the service locations are registered
   * @param vtid VTID is the id of the version
   * @param tomCache
   * @param isPersistent
   * @throws TomSQLException
   */
  static final int delete(Tom tom,
                          PTID ptid, // key to be deleted
                          VTID vtid, // key to be deleted
                          TomTemplateCache<ServiceLocationTemplateB> tomCache, // template cache
                          boolean isPersistent) {
    // Both key parts are needed because the primary key compares them with equals and would fail
    // on null.
    Assert.precondition(((ptid != null) && (vtid != null)),
                        "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(ptid + ", " + vtid);
    }
    // try to find the deleted id in the cache
    ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey(ptid, vtid);
    ServiceLocationTemplateB tomObject = tomCache.get(pk);
    int i = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null) {
      // remove it from the cache
      if (tomCache.delete(pk) != null) {
        ++i;
      }
      // delete in DB only if the object is not "new"
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }
    // delete the id in the DB only if required
    if (doDeleteInDb && isPersistent) {
      try {
        // delete by primary key
        i = DbAccServiceLocationTemplateB.delete(tom, pk);
        if (i > 0) {
          // Reported only when a row was actually removed, so a delete of a missing key leaves the
          // unit of work unchanged.
          tom.notifyUncommittedUpdates();
        }
      } catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(i));
    }
    return i;
  }

  /**
   * Holds query results keyed by PTID and VTID; clearSecondaryCaches empties it together with the
   * PTID cache.
   */
  private static TomSecondaryTemplateCache<ServiceLocationTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<ServiceLocationTemplateB>();

  /**
   * <STRONG>ServiceLocationTemplateB.selectCacheByPTIDVTID()</STRONG>
   *
   * @return the Descriptors from the TomCache of ServiceLocationTemplateB.
   * @param tomCache    TOM Cache of the ServiceLocationTemplateB Descriptors.
   * @param ptid        The ID of the process template.
   * @param vtid        The version ID of the process template.
   * @param isCacheVisible  Cache Isolation Level
   */
  static final List<ServiceLocationTemplateB> selectCacheByPTIDVTID(TomTemplateCache<ServiceLocationTemplateB> tomCache, // template cache
                                                                    PTID ptid,
                                                                    VTID vtid,
                                                                    boolean isCacheVisible) {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] { ptid, vtid });
      // A hit returns the shared unmodifiable list stored earlier, so callers must not change the
      // list they receive.
      List<ServiceLocationTemplateB> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    // we not found sk in the secondary cache
    boolean addToCache = ( ! isCacheVisible );
    // The shared empty list is immutable and is replaced on the first match, so callers must not
    // add to an empty result.
    List<ServiceLocationTemplateB> result = Collections.<ServiceLocationTemplateB>emptyList();
    for (int i = 0; i < tomCache.size(); i++) {
      ServiceLocationTemplateB tomObj = tomCache.get(i);
      // results containing new objects must not be stored in the secondary cache
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      /*
       * Return new objects from the inner cache(s) only
       * if the isolation level allows dirty reads ("isCacheVisible=true").
       */
      if (( tomObj.isNewCreated() == false ) || ( isCacheVisible == true )) {
        if (   tomObj.getPTID().equals( ptid )
            && tomObj.getVTID().equals( vtid )
            ) {
          // allocate the list only when needed
          if (result.isEmpty()) {
            result = new ArrayList<ServiceLocationTemplateB>();
          }
          result.add( tomObj );
        }
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      // Stored unmodifiable because the same list is handed to every later caller with the same
      // PTID and VTID.
      _secondaryCache0.put( sk, Collections.unmodifiableList(result));
    }
    return result;
  }  

  /**
   * <STRONG>ServiceLocationTemplateB.selectDbByPTIDVTID()</STRONG>
   *
   * @returns the found objects or an empty List.
   * @param   tom         TOM Base.
   * @param   ptid        The ID of the process template.
   * @param   vtid        The version ID of the process template.
   * @param cache TOM Cache of the ServiceLocationTemplateB Descriptors.
   * @throws TomSQLException
   */
  static final List<ServiceLocationTemplateB> selectDbByPTIDVTID(Tom tom,
                                                                 PTID ptid,
                                                                 VTID vtid,
                                                                 TomTemplateCache<ServiceLocationTemplateB> cache) { // template cache
    List<ServiceLocationTemplateB> result = Collections.<ServiceLocationTemplateB>emptyList();
    // One object is reused as the target of every fetched row, so each result entry must be a copy
    // or the cached instance.
    ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey();
    ServiceLocationTemplateB tomObject = new ServiceLocationTemplateB(pk,
                                                                     false, // newCreated
                                                                     true // persistent
                                                    );
    com.ibm.bpe.database.JdbcResource jr = null;
    try {
      jr = DbAccServiceLocationTemplateB.openFetchByPTIDVTID(tom, ptid, vtid);
      while (DbAccServiceLocationTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ServiceLocationTemplateB cachedObject;
        if (cache != null) {
          // An object that is already cached wins over the fetched row, so unflushed changes in
          // the cache stay visible to the caller.
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            // create a copy, because the fetch object is reused for every row
            cachedObject = new ServiceLocationTemplateB(tomObject);
            // add object to cache
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          // allocate the list only when needed
          if (result.isEmpty()) {
            result = new ArrayList<ServiceLocationTemplateB>();
          }          
          result.add(cachedObject);
        } else {
          // allocate the list only when needed
          if (result.isEmpty()) {
            result = new ArrayList<ServiceLocationTemplateB>();
          }          
          result.add(new ServiceLocationTemplateB(tomObject));
        }
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      // Closed in finally so the cursor is released even when fetch or the cache throws.
      if (jr != null) {
        jr.close();
      }
    }
    return result;
  }

  /**
   * Holds query results keyed by PTID alone, filled only when the result contains no new objects.
   */
  private static TomSecondaryTemplateCache<ServiceLocationTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<ServiceLocationTemplateB>();

  /**
   * <STRONG>ServiceLocationTemplateB.selectCacheByPTID()</STRONG>
   *
   * @return the Descriptors from the TomCache of ServiceLocationTemplateB.
   * @param tomCache    TOM Cache of the ServiceLocationTemplateB Descriptors. Must not be null.
   * @param ptid        The ID of the process template.
   * @param isCacheVisible  Cache Isolation Level
   */
  static final List<ServiceLocationTemplateB> selectCacheByPTID(TomTemplateCache<ServiceLocationTemplateB> tomCache, // template cache
                                                                PTID ptid,
                                                                boolean isCacheVisible) {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] { ptid });
      List<ServiceLocationTemplateB> cachedResult = _secondaryCache1.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    // we not found sk in the secondary cache
    boolean addToCache = ( ! isCacheVisible );
    List<ServiceLocationTemplateB> result = Collections.<ServiceLocationTemplateB>emptyList();
    for (int i = 0; i < tomCache.size(); i++) {
      ServiceLocationTemplateB tomObj = tomCache.get(i);
      // results containing new objects must not be stored in the secondary cache
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      /*
       * Return new objects from the inner cache(s) only
       * if the isolation level allows dirty reads ("isCacheVisible=true").
       */
      if (( tomObj.isNewCreated() == false ) || ( isCacheVisible == true )) {
        if (   tomObj.getPTID().equals( ptid )
           ) {
          // allocate the list only when needed
          if (result.isEmpty()) {
            result = new ArrayList<ServiceLocationTemplateB>();
          }
          result.add( tomObj );
        }
      }
    }
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache1.put( sk, Collections.unmodifiableList(result));
    }
    return result;
  }  

  /**
   * <STRONG>ServiceLocationTemplateB.selectDbByPTID()</STRONG>
   *
   * @returns the found objects or an empty List.
   * @param   tom         TOM Base.
   * @param   ptid        The ID of the process template.
   * @param cache TOM Cache of the ServiceLocationTemplateB Descriptors.
   * @throws TomSQLException
   */
  static final List<ServiceLocationTemplateB> selectDbByPTID(Tom tom,
                                                             PTID ptid,
                                                             TomTemplateCache<ServiceLocationTemplateB> cache) { // template cache
    List<ServiceLocationTemplateB> result = Collections.<ServiceLocationTemplateB>emptyList();
    ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey();
    ServiceLocationTemplateB tomObject = new ServiceLocationTemplateB(pk,
                                                                     false, // newCreated
                                                                     true // persistent
                                                    );
    com.ibm.bpe.database.JdbcResource jr = null;
    try {
      jr = DbAccServiceLocationTemplateB.openFetchByPTID(tom, ptid);
      while (DbAccServiceLocationTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
        ServiceLocationTemplateB cachedObject;
        if (cache != null) {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            // create a copy, because the fetch object is reused for every row
            cachedObject = new ServiceLocationTemplateB(tomObject);
            // add object to cache
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          // allocate the list only when needed
          if (result.isEmpty()) {
            result = new ArrayList<ServiceLocationTemplateB>();
          }          
          result.add(cachedObject);
        } else {
          // allocate the list only when needed
          if (result.isEmpty()) {
            result = new ArrayList<ServiceLocationTemplateB>();
          }          
          result.add(new ServiceLocationTemplateB(tomObject));
        }
      }
    } catch (java.sql.SQLException exc) {
      throw new TomSQLException(exc.toString());
    } finally {
      if (jr != null) {
        jr.close();
      }
    }
    return result;
  }

  /**
   * <STRONG>ServiceLocationTemplateB.deleteCacheByPTID()</STRONG>
   *
   * @param ptid              unique id of the process template
   * @param tomCache          cache of the ServiceLocationTemplate entries
   *
   * @return the number of deleted entries from the cache.
   */
  static final int deleteCacheByPTID(TomTemplateCache<ServiceLocationTemplateB> tomCache, // template cache
                                     PTID ptid) {
    List<ServiceLocationTemplateBPrimKey> resultPks = new ArrayList<ServiceLocationTemplateBPrimKey>();
    for (int i = 0; i < tomCache.size(); i++) {
      ServiceLocationTemplateB tomObj = tomCache.get(i);
      if (   tomObj.getPTID().equals( ptid )
         ) {
        // Keys are collected first and deleted afterwards, because deleting inside the index loop
        // would shift the positions still to be visited.
        resultPks.add(tomObj._pk);
      }
    }
    // now delete these objects by their primary key
    int size = resultPks.size();
    for (int i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }
    // done
    return size;
  }
  
  /**
   * @return the # of deleted entries
   * @param tom  TOMs DB Access object
   * @param ptid unique id of the process template
   * @param tomCache           cache of the ServiceLocationTemplate entries
   * @param isPersistent
   * 
   * @throws TomSQLException
   */
  static final int deleteByPTID(Tom tom, 
                                PTID ptid,
                                TomTemplateCache<ServiceLocationTemplateB> tomCache, // template cache
                                boolean isPersistent) {
    Assert.precondition(ptid != null,
                        "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf( ptid));
    }
    int i = 0;
    // delete in cache (by process template id) ...
    i = deleteCacheByPTID(tomCache, ptid);
    // ... and delete in the DB only if required
    if (isPersistent) {
      try {
        // delete descriptors by process template id
        i = DbAccServiceLocationTemplateB.deleteDbByPTID(tom, ptid);
      } catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(i));
    }
    return i;
  }

  /**
   * Clears both secondary caches.
   */
  static final void clearSecondaryCaches() {
    _secondaryCache0.clear();
    _secondaryCache1.clear();
  }

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws java.sql.SQLException {
    return DbAccServiceLocationTemplateB.newInsertStatement(dbCtx);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws java.sql.SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccServiceLocationTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true); // processBlobs:=true
    dbCtx.notifyUncommittedUpdates();
    // Without batch updates, Oracle LOBs are written in a second step after the insert has been
    // run.
    if (dbCtx.getDbSystem().isOracle() && !(dbCtx.getDbSystem().supportsBatchUpdates())) {
      // write LOBs separately on Oracle without batch updates
      updateLobs4Oracle(dbCtx);
    }
  }

  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws java.sql.SQLException {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccServiceLocationTemplateB.updateLobs4Oracle(dbCtx, this);
  }

  /**
   * @return the id of the process template
   */
  public PTID getPTID() {
    return _pk._idPTID;
  }

  /**
   * @return the id of the process template version for which the service locations are registered
   */
  public VTID getVTID() {
    return _pk._idVTID;
  }

  /**
   * @return the ModuleName
   */
  public String getModuleName() {
    return _strModuleName;
  }

  /**
   * @return the ExportName
   */
  public String getExportName() {
    return _strExportName;
  }

  /**
   * @return the ComponentName
   */
  public String getComponentName() {
    return _strComponentName;
  }

  /**
   * @param moduleName
   * @throws InvalidLengthException
   */
  public final void setModuleName(String moduleName) throws InvalidLengthException {
    // The null check comes before writeAccessMandatoryField, so a rejected null does not mark the
    // field as set.
    if (moduleName == null) {
      throw new TomFieldNullException(getClassName() + ".moduleName");
    }
    writeAccessMandatoryField(FIELDNUMBER_MODULENAME);
      // length check
      if (moduleName.length() > STRMODULENAME_LENGTH) {
        throw new InvalidLengthException(new Object[] { moduleName,
                                                        new Integer(STRMODULENAME_LENGTH),
                                                        new Integer(moduleName.length())
      });
      }
      _strModuleName = moduleName;
  }

  /**
   * @param exportName
   * @throws InvalidLengthException
   */
  public final void setExportName(String exportName) throws InvalidLengthException {
    writeAccess();
    if (exportName != null) {
      // length check
      if (exportName.length() > 4096) {
        throw new InvalidLengthException(new Object[] { exportName,
                                                        new Integer(4096),
                                                        new Integer(exportName.length())
      });
    }
    }
    _strExportName = exportName;
  }

  /**
   * @param componentName
   * @throws InvalidLengthException
   */
  public final void setComponentName(String componentName) throws InvalidLengthException {
    if (componentName == null) {
      throw new TomFieldNullException(getClassName() + ".componentName");
    }
    writeAccessMandatoryField(FIELDNUMBER_COMPONENTNAME);
      // length check
      if (componentName.length() > 4096) {
        throw new InvalidLengthException(new Object[] { componentName,
                                                        new Integer(4096),
                                                        new Integer(componentName.length())
      });
      }
      _strComponentName = componentName;
  }

  @Override
  final TomObjectPkBase getPrimKey() {
    return _pk;
  }

  /**
   * @see com.ibm.bpe.database.TomObjectBase#isTemplate()
   */
  @Override
  final boolean isTemplate() {
    return true;
  }

  /**
   * accessor of the version id
   *
   * @return the version id of the object
   */
  @Override
  final short getVersionId() {
    // Always 0 for this template type.
    return 0;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#copyDataMember(com.ibm.bpe.database.TomObjectBase)
   */
  @Override
  final void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);
    ServiceLocationTemplateB o = (ServiceLocationTemplateB) t;
    this._strModuleName = o._strModuleName;
    this._strExportName = o._strExportName;
    this._strComponentName = o._strComponentName;
  }

  // COLUMN_NAMES: ARRAY OF ALL COLUMN NAME(S)
  static final String[] aStrColumnNames = new String[] { /*@db2internalname*/"moduleName",
                                                         /*@db2internalname*/"exportName",
                                                         /*@db2internalname*/"componentName"
                                         };
  // field numbers of the mandatory fields:
  private static final int FIELDNUMBER_MODULENAME = 0;

  /**
   * Each mandatory field number is a bit position in getAllMandatoryFieldsSetMask and must stay
   * below 64.
   */
  private static final int FIELDNUMBER_COMPONENTNAME = 1;

  /**
   * key
   */
  ServiceLocationTemplateBPrimKey _pk;
  private static final long serialVersionUID = 1L;

  //@db2name="moduleName"
  String _strModuleName;

  /**
   * LENGTH: maximum length of the module name.
   */
  public static final int STRMODULENAME_LENGTH = 220;

  //@db2name="exportName"
  String _strExportName;
  //@db2name="componentName"
  String _strComponentName;

  // *****************************ACCESSORS*************************************

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomTemplateBase#getColumnNames()
   */
  @Override
  public final String[] getColumnNames(){
    return aStrColumnNames;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomTemplateBase#getColumnValues()
   */
  @Override
  public final String[] getColumnValues(){
    // String.valueOf turns a null export name into the text "null" instead of throwing.
    String[] r = new String[3];
    // mandatory fields
    r[0] = String.valueOf( _strModuleName);
    // not-mandatory fields
    r[1] = String.valueOf( _strExportName);
    // mandatory fields
    r[2] = String.valueOf( _strComponentName);
    return r;
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomTemplateBase#getPkColumnNames()
   */
  @Override
  public final String[] getPkColumnNames(){
    return _pk.getColumnNames();
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomTemplateBase#getPkColumnValues()
   */
  @Override
  public final String[] getPkColumnValues(){
    return _pk.getColumnValues();
  }

  /**
   * 1 = is MANDATORY
   * 0 = is not MANDATORY
   *
   * return the 64 bit of mandatory fields depending on the instance fields
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask(){
    // Bits 0 and 1 for module and component name give a mask of 3; the export name has no bit
    // because it is optional.
    long fieldsMask = 0L;
    // mandatory fields
    fieldsMask |= (1L << FIELDNUMBER_MODULENAME);
    // mandatory fields
    fieldsMask |= (1L << FIELDNUMBER_COMPONENTNAME);
    return fieldsMask;
  }

}
