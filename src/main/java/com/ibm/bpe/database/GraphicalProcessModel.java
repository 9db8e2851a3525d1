package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GraphicalProcessModel extends TomTemplateBase implements java.io.Serializable
{
  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  GraphicalProcessModel(GraphicalProcessModelPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);

    // save pk
    _pk = pk;
  }

  // Make a copy
  public GraphicalProcessModel(GraphicalProcessModel o)
  {
    super(o);
    _pk = new GraphicalProcessModelPrimKey(o._pk);
    copyDataMember(o);
  }

  /**
   *  True, if this template is referenced by a predefined query table.
   *  @return indication whether a query table references this object template.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  //------------- static DB access methods (get/delete/select) --------------

  /**
   * Tries to get a process model from the cache or (optionally) from the database.
   * @param tom Tom
   * @param PTID process template id
   * @param source source, up to 100 characters
   * @param kind kind, up to 100 characters
   * @param bPersistent if true, the process model is read from the database when it is not found in the cache
   * @param cache template cache
   * @param isCacheVisible indicates whether newly created templates in <CODE>cache</CODE> may be returned
   * @return process model, or null if none was found.
   * @throws TomSQLException thrown if any error occurs while accessing the database.
   */ 
  static final GraphicalProcessModel get( 
    Tom                                    tom, 
    PTID                                   PTID, 
    String                                 source, 
    String                                 kind, 
    boolean                                bPersistent, 
    TomTemplateCache<GraphicalProcessModel> cache, 
    boolean                                isCacheVisible )
  {
    GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey(PTID, source, kind);
    GraphicalProcessModel tomObject = cache.get(pk);
    // A cached object that is only newly created in this transaction is returned only when
    // isCacheVisible is true; otherwise the database is consulted.
    if ( tomObject != null && ( ! tomObject.isNewCreated() || isCacheVisible ))
    {
      return tomObject;
    }
    else
    {
      if ( bPersistent )
      {
        // The object is built as persistent and not new, since its state comes from an existing
        // row.
        tomObject = new GraphicalProcessModel(pk, false, true);
        try
        {
          if ( DbAccGraphicalProcessModel.select(tom, pk, tomObject) )
          {
            // addOrReplace may return a different instance than the one passed in, so the returned
            // object is the one handed back.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          else
          {
            // No matching row means null, and nothing is added to the cache.
            tomObject = null;
          }
        }
        catch( SQLException exc )
        {
          throw new TomSQLException(exc.toString());
        }
        return tomObject;
      }
      return null;
    }
  }

  /**
   * Deletes a process model from DB and from the cache, if existing.
   * @param tom Tom
   * @param PTID 
   * @param source 
   * @param kind 
   * @param tomCache template cache
   * @param isPersistent if true, the row is also deleted from the database
   * @return affected row count
   * @throws TomSQLException thrown if any error occurs while accessing the database.
   */
  static final int delete( Tom tom, PTID PTID, String source, String kind, 
                           TomTemplateCache<GraphicalProcessModel> tomCache, 
                           boolean isPersistent )
  {
    // All three key parts must be set because the key's equals and hashCode dereference each of
    // them.
    Assert.precondition( PTID != null &&
                         source != null &&
                         kind != null,
                        "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PTID) + ", " + String.valueOf(source) + ", " + String.valueOf(kind));
    }

    GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey(PTID, source, kind);
    GraphicalProcessModel tomObject = tomCache.get(pk);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    // delete cached Object or mark it deleted
    if (tomObject != null)
    {
      // delete Object from cache or mark deleted
      if (tomCache.delete(pk) != null)
      {
        // Counts the cached delete, so a non-persistent delete still reports one row.
        rowsDeleted = 1;
      }

      // a newly created object exists only in the cache, so there is nothing to delete in the database
      if (tomObject.isNewCreated())
      {
        // Clears the flag so the database is not touched for this object even in persistent mode.
        doDeleteInDb = false;
      }
    }

    // do real DB delete if persistent mode and object not only created(isNewCreated)  
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // In persistent mode the database row count replaces the cache count.
        rowsDeleted = DbAccGraphicalProcessModel.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // Only a real row change marks the transaction as having uncommitted updates.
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

  /** Secondary cache for selectCacheByPTID(). */
  private static TomSecondaryTemplateCache<GraphicalProcessModel> _secondaryCacheByPTID = new TomSecondaryTemplateCache<GraphicalProcessModel>();

  /** Search the tom cache for entries that match the given criteria. */
  static final List<GraphicalProcessModel> selectCacheByPTID(TomTemplateCache<GraphicalProcessModel> tomCache, PTID PTID, boolean isCacheVisible )
  {
    SecondaryKey sk = null;

    // try to get result from secondary cache
    if (Tom._isSecondaryTemplateCacheEnabled) {
      // The key is built only when the secondary cache is enabled, so sk stays null otherwise and
      // is never used for put.
      sk = new SecondaryKey(new Object[] { PTID });
      List<GraphicalProcessModel> cachedResult = _secondaryCacheByPTID.get(sk);
      if (cachedResult != null) {
        // The stored list is unmodifiable, so callers must not add to it.
        return cachedResult;
      }
    }
  
    // Results that may include newly created objects are never stored in the secondary cache.
    boolean addToCache = !isCacheVisible;
    // The shared empty list is replaced by a new ArrayList on the first match, so an empty result
    // allocates nothing.
    List<GraphicalProcessModel> result = java.util.Collections.emptyList();
    GraphicalProcessModel tomObj;

    for (int i = 0; i < tomCache.size(); i++)
    {
      tomObj = tomCache.get(i);
  
      // If at least one created object exists within the cache, the result will not be added to the secondary cache
      if (tomObj.isNewCreated())
      {
        // Any newly created entry in the cache, even one that does not match, keeps this result
        // out of the secondary cache.
        addToCache = false;
      }

      if ((! tomObj.isNewCreated() || isCacheVisible) &&
        tomObj.getPTID().equals(PTID) )
      {
        if (result.isEmpty())
        {
          result = new ArrayList<GraphicalProcessModel>();
        }
        result.add(tomObj);
      }
    }

    // add query result to secondary cache
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCacheByPTID.put(sk, java.util.Collections.unmodifiableList(result));
    }

    return result;
  }

  /** Select process models in the database that match the given criteria. */
  static final List<GraphicalProcessModel> selectDbByPTID
  ( Tom tom, PTID PTID, TomTemplateCache<GraphicalProcessModel> cache )
  {
    // Note that cache = null is possible if the select does not use a template
    List<GraphicalProcessModel> result = java.util.Collections.emptyList();
    // One scratch object is reused for every fetched row, so each row must be copied before it is
    // kept.
    GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey();
    GraphicalProcessModel tomObject = new GraphicalProcessModel(pk, false, true);    
    JdbcResource jr = null;

    try
    {
      // select data objects from the data base
      jr = DbAccGraphicalProcessModel.openFetchByPTID(tom, PTID);
      while (DbAccGraphicalProcessModel.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if ( cache != null )
        {
          // check out, if object is already in the tom cache
          GraphicalProcessModel cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add new object to cache
            cachedObject = new GraphicalProcessModel(tomObject);
            // The copy is added because the scratch object is overwritten by the next fetch.
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<GraphicalProcessModel>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<GraphicalProcessModel>();
          }
          // Without a cache each row is still copied, since the scratch object is reused.
          result.add(new GraphicalProcessModel(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        // The fetch resource is always closed, including when a fetch fails.
        jr.close();
      }
    }    
    return result;
  }

  /** Secondary cache for selectCacheBySourcePTID(). */
  private static TomSecondaryTemplateCache<GraphicalProcessModel> _secondaryCacheBySourcePTID = new TomSecondaryTemplateCache<GraphicalProcessModel>();

  /** Search the tom cache for entries that match the given criteria. */
  static final List<GraphicalProcessModel> selectCacheBySourcePTID(TomTemplateCache<GraphicalProcessModel> tomCache, PTID PTID, String source, boolean isCacheVisible )
  {
    SecondaryKey sk = null;

    // try to get result from secondary cache
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] { PTID, source });
      List<GraphicalProcessModel> cachedResult = _secondaryCacheBySourcePTID.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
  
    // Same rule as in selectCacheByPTID: visible new objects block secondary caching.
    boolean addToCache = !isCacheVisible;
    List<GraphicalProcessModel> result = java.util.Collections.emptyList();
    GraphicalProcessModel tomObj;

    for (int i = 0; i < tomCache.size(); i++)
    {
      tomObj = tomCache.get(i);
  
      // If at least one created object exists within the cache, the result will not be added to the secondary cache
      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }

      // Source is compared with equals on the cached value, so every cached object needs a
      // non-null source.
      if ((! tomObj.isNewCreated() || isCacheVisible) &&
        tomObj.getPTID().equals(PTID) &&
        tomObj.getSource().equals(source) )
      {
        if (result.isEmpty())
        {
          result = new ArrayList<GraphicalProcessModel>();
        }
        result.add(tomObj);
      }
    }

    // add query result to secondary cache
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCacheBySourcePTID.put(sk, java.util.Collections.unmodifiableList(result));
    }

    return result;
  }

  /** Select process models in the database that match the given criteria. */
  static final List<GraphicalProcessModel> selectDbBySourcePTID
  ( Tom tom, PTID PTID, String source, TomTemplateCache<GraphicalProcessModel> cache )
  {
    // Note that cache = null is possible if the select does not use a template
    List<GraphicalProcessModel> result = java.util.Collections.emptyList();
    GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey();
    // Scratch object reused for each fetched row; see selectDbByPTID.
    GraphicalProcessModel tomObject = new GraphicalProcessModel(pk, false, true);    
    JdbcResource jr = null;

    try
    {
      // select data objects from the data base
      jr = DbAccGraphicalProcessModel.openFetchBySourcePTID(tom, PTID, source);
      while (DbAccGraphicalProcessModel.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if ( cache != null )
        {
          // check out, if object is already in the tom cache
          GraphicalProcessModel cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add new object to cache
            cachedObject = new GraphicalProcessModel(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
          {
            result = new ArrayList<GraphicalProcessModel>();
          }
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
          {
            result = new ArrayList<GraphicalProcessModel>();
          }
          result.add(new GraphicalProcessModel(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }    
    return result;
  }

  /** Delete objects in the cache that match the given criteria. */
  static final int deleteCacheByPTID(TomTemplateCache<GraphicalProcessModel> tomCache, PTID PTID)
  {
    // Keys are collected first and deleted afterwards, because deleting while iterating by index
    // would shift the positions.
    List<GraphicalProcessModelPrimKey> resultPks = new ArrayList<GraphicalProcessModelPrimKey>();
    GraphicalProcessModel tomObj;

    // cache exists
    for (int i = 0; i < tomCache.size(); i++)
    {
      tomObj = tomCache.get(i);
      if (tomObj.getPTID().equals(PTID))
      {
        resultPks.add(tomObj._pk);
      }
    }

    // delete objects in cache that match the given criteria
    int size = resultPks.size();
    for (int i = 0; i < size; i++) 
    {
       tomCache.delete(resultPks.get(i));
    }

    // Returns the number of matching cache entries, new objects included.
    return size;
  }

  /** Delete objects that match the given criteria. */
  static final int deleteByPTID
  ( Tom tom, PTID PTID, TomTemplateCache<GraphicalProcessModel> tomCache, boolean isPersistent )
  {
    // TraceLog is entered only after the precondition passes.
    Assert.precondition(PTID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PTID));
    }

    int rowsDeleted = 0;

    // delete objects that match the given criteria 
    rowsDeleted = deleteCacheByPTID(tomCache, PTID);

    // persistent?
    if (isPersistent)
    {
      try
      {
        // delete in database
        rowsDeleted = DbAccGraphicalProcessModel.deleteDbByPTID(tom, PTID);        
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

  /** Clear all secondary caches. */
  final static void clearSecondaryCaches() {
    // Must be called whenever cached templates change, or stale query lists would be returned.
    _secondaryCacheByPTID.clear();
    _secondaryCacheBySourcePTID.clear();
  }

  //-- insert/update -------------
  // overwrite tomObjectBase methods 

  /**
   * Returns new prepared statement to insert a new object; called by insertDb below.
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException 
  {
    return DbAccGraphicalProcessModel.newInsertStatement(dbCtx);
  } 
  
  /**
   * Called only by Tom while writing back a new created object to the database.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException 
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccGraphicalProcessModel.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // Marks the transaction dirty right after the row is written.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();

    // call update lobs if Oracle, (if batch update are not supported!)
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) 
    {
      this.updateLobs4Oracle(dbCtx);
    }
  }

  /**
   * Called only by Tom and from insert in order to complete writing of CLOBs/BLOBs.
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    // Only valid on Oracle; any other database system fails the assertion.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccGraphicalProcessModel.updateLobs4Oracle(dbCtx, this);
  }

  //-- getter/setter methods ----------

  /** Getter for pk-field idPTID. */
  public PTID getPTID() { return _pk._idPTID; }
  /** Getter for pk-field strSource. */
  public String getSource() { return _pk._strSource; }
  /** Getter for pk-field strKind. */
  public String getKind() { return _pk._strKind; }
  /** Getter for object field graphicalData. */
  public java.io.Serializable getGraphicalData()
  {
    // Deserializes lazily from the byte form when needed and keeps the result.
    this._objGraphicalData = (java.io.Serializable) TomObjectBase.deserializedObject(this._objGraphicalData, this._objGraphicalDataByArr);
    return this._objGraphicalData; 
  }
  /** Getter for object field idMapping. */
  public java.io.Serializable getIdMapping()
  {
    this._objIdMapping = (java.io.Serializable) TomObjectBase.deserializedObject(this._objIdMapping, this._objIdMappingByArr);
    return this._objIdMapping; 
  }
  
  // setter
  
  /** Setter for object field graphicalData. */
  public final void setGraphicalData(java.io.Serializable graphicalData)
  {
    writeAccess();
    // Assigning the object clears the serialized bytes, so the two forms never disagree.
    this._objGraphicalData = graphicalData;
    // mark object field as not serialized
    this._objGraphicalDataByArr = null;
  }
  /** Serialized setter for object field graphicalData. */
  public final void setGraphicalDataSerialized(java.io.Serializable graphicalData)
  {
    writeAccess();
    this._objGraphicalData = graphicalData;
    // mark object field as not serialized
    this._objGraphicalDataByArr = null;
    // serialize private Object
    this._objGraphicalDataByArr = 
      TomObjectBase.serializedObject( this._objGraphicalData, this._objGraphicalDataByArr, true );
  }
  /** Setter for object field idMapping. */
  public final void setIdMapping(java.io.Serializable idMapping)
  {
    writeAccess();
    this._objIdMapping = idMapping;
    // mark object field as not serialized
    this._objIdMappingByArr = null;
  }
  /** Serialized setter for object field idMapping. */
  public final void setIdMappingSerialized(java.io.Serializable idMapping)
  {
    writeAccess();
    this._objIdMapping = idMapping;
    // mark object field as not serialized
    this._objIdMappingByArr = null;
    // serialize private Object
    this._objIdMappingByArr = 
      TomObjectBase.serializedObject( this._objIdMapping, this._objIdMappingByArr, true );
  }
  
  //-- access methods for base class TomObjectBase ----------

  /** @see TomObjectBase */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  /** @see TomObjectBase */
  final boolean isTemplate()
  {
    return true;
  }

  /** @see TomObjectBase */
  final short getVersionId()
  {
    // Templates are not versioned, so the version is always 0.
    return 0;
  }

  /** @see TomObjectBase */
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    GraphicalProcessModel o = (GraphicalProcessModel) t;
    // data members contained in this (non-PK-) object part 
    _objGraphicalData = o._objGraphicalData;
    _objGraphicalDataByArr = o._objGraphicalDataByArr;
    _objIdMapping = o._objIdMapping;
    _objIdMappingByArr = o._objIdMappingByArr;
  }

  //-------------------------------- private objects --------------------

  // column names of the non-key fields
  static final String[] aStrColumnNames = 
  { "graphicalData", 
    "idMapping",
  };
  
  /** Primary key object */
  GraphicalProcessModelPrimKey _pk;

  private final static 
  long serialVersionUID = 1L;

  //-- Serializable fields for non-PK fields belonging to template --
  /** column graphicalData */
  java.io.Serializable _objGraphicalData;
  byte[] _objGraphicalDataByArr;
  /** column idMapping */
  java.io.Serializable _objIdMapping;
  byte[] _objIdMappingByArr;
  //-- end of Serializable-fields -----------------------------------

  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  public final String[] getColumnValues() {
    // Values are summaries, never content: null, unserialized, or the byte length.
    String[] r = new String[2];
    
    // attribute field graphicalData
    if (_objGraphicalData == null && _objGraphicalDataByArr == null) {
      r[0] = "null";
    }
    else {
      if (_objGraphicalDataByArr == null) {
        r[0] = "(Object not serialized)";
      }
      else {
        r[0] = "(ObjectType) Length: " + this._objGraphicalDataByArr.length;
      }
    }
    
    // attribute field idMapping
    if (_objIdMapping == null && _objIdMappingByArr == null) {
      r[1] = "null";
    }
    else {
      if (_objIdMappingByArr == null) {
        r[1] = "(Object not serialized)";
      }
      else {
        r[1] = "(ObjectType) Length: " + this._objIdMappingByArr.length;
      }
    }
    
    return r;
  }

  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  protected final long getAllMandatoryFieldsSetMask() {
    // No non-key field is mandatory.
    return 0 /* none */;
  }
}
