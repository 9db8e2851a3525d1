package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Persistent escalation-instance custom property, keyed by ESIID and name, with a mandatory
 * containment context ID. Instances are shared through the Tom instance cache, so the statics
 * below consult the cache before the DB.
 */
public class EscInstCProp extends TomInstanceBase implements Serializable
{
  private static final long serialVersionUID = 1L;
  
 /**
  * Column order must match getColumnValues(), and the index of containmentContextID must match the
  * bit used by writeAccessMandatoryField(0) and getAllMandatoryFieldsSetMask().
  */
 static final String[] aStrColumnNames = {
  "containmentContextID", "stringValue", "dataType", "data", "versionId"};

  /////////////////////////////////////////////////////////////////////////
	//	(BEGIN) primary key
	/* package */ EscInstCPropPrimKey _pk;
  //	(END) primary key
  
  //  field: containmentContextID
	/* package */ OID _idContainmentContextID;
  // field: stringValue
  public static final int STRSTRINGVALUE_LENGTH = 254;
	/* package */ String _strStringValue;
  // field: dataType
  public static final int STRDATATYPE_LENGTH = 254;
	/* package */ String _strDataType;
  // field: data
	/* package */ Serializable _objData;
	/* package */ byte[] _objDataByArr; 
  // field: versionId
	/* package */ short _sVersionId = 0;

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Company 2001, 2011.\n\n";

  /* package */ EscInstCProp(EscInstCPropPrimKey pk,
                                                   boolean isNewCreated,
                                                   boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  // This is the copy constructor
  public EscInstCProp(EscInstCProp o)
  {
    super(o);
    _pk = new EscInstCPropPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  /**
   * Locks the selected record exclusively. 
   * Returns the number of locked records.
   */
  public final static int getXLockOnDb(Tom tom, ESIID esiid, String name)
  {
    int updatedRows = 0;

    // Transient instances have no DB row to lock, so 0 is returned without a DB call.
    if (esiid.isPersistent())
    {
      EscInstCPropPrimKey pk = 
          new EscInstCPropPrimKey(esiid, name);
      try 
      {
        // A no-op update takes the exclusive row lock. The result is the number of matched rows,
        // so 0 means the row does not exist.
        updatedRows = DbAccEscInstCProp.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc) 
      {
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

  public static EscInstCProp get(  Tom tom, ESIID esiid, String name, boolean forUpdate )
  {
  	// The ESIID decides whether the DB is consulted and which cache is used.
  	Assert.precondition((esiid != null) && (name != null), "(ESIID != null) && (name != null)");
    return get(  tom,
                 esiid,
                 name,
                 esiid.isPersistent(),
                 tom._instanceCaches._escInstCPropCache, 
                 forUpdate );
  }

  // reads from the cache first and falls back to the DB for persistent instances
 	final static EscInstCProp get(Tom tom,
                                    ESIID ESIID,
                                    String name,
                                    boolean bPersistent,
                                    TomInstanceCache<EscInstCProp> cache,
                                    boolean forUpdate)
  {
    EscInstCPropPrimKey pk =
        new EscInstCPropPrimKey(ESIID, name);
    EscInstCProp tomObject = cache.get(tom, pk, forUpdate);
    // A cached copy read without a lock is not good enough for a locking read of a persistent
    // instance, so the row is read again with forUpdate.
    if (tomObject == null || (bPersistent && forUpdate && !tomObject.isForUpdate()))
    {
      if (bPersistent) {
        tomObject = new EscInstCProp(pk, false, true); 
        try
        {
          if (DbAccEscInstCProp.select(tom, pk, tomObject, forUpdate))  {
            if (forUpdate) {
              tomObject.setForUpdate(true);
            }
            // addOrReplace may return a different instance than the one passed in. The returned
            // object is the one callers must use.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          else {
            tomObject = null;
          }
        }
        catch (SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      }
      else {
        // For transient instances the cache is the only store, so a cache miss means the property
        // does not exist.
        tomObject = null;
      }
    }
    return tomObject;
  }
  
  /**
   * Deletes the property identified by ESIID and name from the cache and, if needed, from the DB.
   * 
   * @param tom
   * @param ESIID
   * @param name
   * @param tomCache
   * @param isPersistent
   * @return The number of deleted records
   */
  final static int delete(Tom tom, 
                          ESIID ESIID, 
                          String name, 
                          TomInstanceCache<EscInstCProp> tomCache, 
                          boolean isPersistent)
  {
    Assert.precondition((ESIID != null) && (name != null), "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(ESIID) + ", " + String.valueOf(name));
    }
    // all is based on the primary key
    EscInstCPropPrimKey pk = new EscInstCPropPrimKey(ESIID, name);
    
    EscInstCProp tomObject = tomCache.get(tom, pk, false);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // rowsDeleted is 1 only if the cache held the entry. A DB delete below overwrites this
      // count.
      if (tomCache.delete(pk) != null) { // object is removed from the cache
        rowsDeleted = 1;
      }
      // we don't need to delete from DB entries, which never were written to DB
      if (tomObject.isNewCreated()) {
        // A newly created object has never been inserted, so no DB delete is issued and only the
        // cache removal counts.
        doDeleteInDb = false;
      }
    }
    
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccEscInstCProp.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // Tells the Tom that the transaction now has uncommitted DB changes.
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

  final static List<EscInstCProp> selectCacheByESIID(
                                        TomInstanceCache<EscInstCProp> tomCache,
                                        ESIID ESIID, boolean forUpdate)
  {
    // The shared immutable empty list is returned when nothing matches. The list is allocated only
    // on the first match, so callers must not add to an empty result.
    List<EscInstCProp> result=Collections.emptyList();

    int size = tomCache.size();
    for (int i=0; i<size; i++) {
      EscInstCProp tomObj = tomCache.get(i);
      // For a locking query, a persistent cached object counts only if it was already read for
      // update. Transient ones always count.
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
          (tomObj.getESIID().equals(ESIID))) 
      { 
        if (forUpdate) {
          // Any object returned by a locking query is marked as locked.
          tomObj.setForUpdate(true);
        }
        if (result.isEmpty()) {
          result = new ArrayList<EscInstCProp>();
        }
        result.add(tomObj);
      }
    }
    return result;
  }

  final static List<EscInstCProp> selectDbByESIID(Tom tom,
                                   ESIID ESIID, 
                                   TomInstanceCache<EscInstCProp> cache,
																	 boolean forUpdate)
  {
    List<EscInstCProp> result=Collections.emptyList();

    // One scratch object is reused for every fetched row. Each row is copied before it is cached,
    // so cached objects never alias the scratch instance.
    EscInstCPropPrimKey pk = new EscInstCPropPrimKey();
    EscInstCProp tomObject = new EscInstCProp(pk, false, true);
    JdbcResource jr=null;

    try
    {
			jr = DbAccEscInstCProp.openFetchByESIID(tom,ESIID, forUpdate);

      while (DbAccEscInstCProp.fetch(tom.getDbSystem(), jr, tomObject)) // read from DB
      {
        EscInstCProp cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
      	// A cached entry read without a lock is replaced by the freshly locked DB row.
      	if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
      		cachedObject = null;
      	}
        if (cachedObject == null) {
          cachedObject = new EscInstCProp(tomObject);
					if (forUpdate) {
						cachedObject.setForUpdate(true);
					}
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<EscInstCProp>();
        }
        result.add(cachedObject);
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally 
    {
      // The cursor is closed even if fetch throws, so the JDBC resource is not leaked.
      if (jr != null) {
        jr.close();
      }
    }
    return result;
  }

 	/**
 	 * Removes the instances with the given containment context ID from the cache.
 	 *
 	 * @param tomCache
 	 * @param containmentContextID
 	 * @return The number of deleted records
 	 */
 	final static int deleteCacheByContainmentContextID(
 	                    TomInstanceCache<EscInstCProp> tomCache,
 					            OID containmentContextID) 	
  {
  	// Keys are collected first and deleted afterwards, because deleting inside the index loop
  	// would shift positions and invalidate size.
  	List<EscInstCPropPrimKey> resultPks=new ArrayList<EscInstCPropPrimKey>();
  	int size=tomCache.size();
  	
  	for (int i=0; i<size; i++) {
  		EscInstCProp tomObj=tomCache.get(i);
  		if (tomObj.getContainmentContextID().equals(containmentContextID)) {
  			resultPks.add(tomObj._pk);
  		}
  	}
  	size = resultPks.size();
  	for (int i=0; i<size; i++) {  // delete the collected instances from cache 
  		tomCache.delete(resultPks.get(i));
  	}
  	
  	return size;
  }

 	
 	/**
 	 * Deletes the instances with the given containment context ID from the cache and, if persistent, from the DB.
 	 *
 	 * @param tom
 	 * @param containmentContextID
 	 * @param tomCache
 	 * @param isPersistent
 	 * @return The number of deleted records
 	 */
 	final static int deleteByContainmentContextID(Tom tom, 
 	                             OID containmentContextID,
 	                             TomInstanceCache<EscInstCProp> tomCache, 
 	                             boolean isPersistent)
 	{

 		Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");

 		if (TraceLog.isTracing)
 		{
 			TraceLog.entry(String.valueOf(containmentContextID));
 		}
     // all is based on the secondary key
 		int rowsDeleted = 0;
 		// The cache is always purged. For persistent instances the DB row count then replaces the
 		// cache count as the return value.
 		rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
 		
 		if (isPersistent)
 		{
 			try {
 				// delete all records on DB, based on secondary key
        rowsDeleted = DbAccEscInstCProp.deleteDbByContainmentContextID(tom, containmentContextID);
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

  final static int deleteCacheByESIID(
                                       TomInstanceCache<EscInstCProp> tomCache,
                                       ESIID ESIID) 
  {
  	// Keys are collected before deleting, for the same reason as in
  	// deleteCacheByContainmentContextID.
  	List<EscInstCPropPrimKey> resultPks=new ArrayList<EscInstCPropPrimKey>();
  	int size=tomCache.size();
  	
  	for (int i=0; i<size; i++) {
  		EscInstCProp tomObj=tomCache.get(i);
  		if (tomObj.getESIID().equals(ESIID)) {
  			resultPks.add(tomObj._pk);
  		}
  	}
  	size = resultPks.size();
  	for (int i=0; i<size; i++) {  // delete the collected instances from cache 
  		tomCache.delete(resultPks.get(i));
  	}
  	
  	return size;
  }

  
 	final static int deleteByESIID(Tom tom, 
 								                  ESIID ESIID, 
 								                  TomInstanceCache<EscInstCProp> tomCache, 
 								                  boolean isPersistent)
 	{
 		
 		Assert.precondition(ESIID != null, "parameter(s) must not be null! ");

 		if (TraceLog.isTracing)
 		{
 			TraceLog.entry(String.valueOf(ESIID));
 		}
    // all is based on the secondary key
 		int rowsDeleted = 0;
 		// The cache count is returned only for non-persistent instances. Otherwise the DB count
 		// overwrites it.
 		rowsDeleted = deleteCacheByESIID(tomCache, ESIID);
 		
 		if (isPersistent)
 		{
 			try {
 				// delete all records on DB, based on secondary key
        rowsDeleted = DbAccEscInstCProp.deleteDbByESIID(tom, ESIID);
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

  /* package */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
	{
		return DbAccEscInstCProp.newInsertStatement(dbCtx);
	}

  /**
   * Sets the parameters of the insert PreparedStatement
   *
   * @param tom Object based on <code>DatabaseContext</code> for database access
   * @param pstmt <code>TomPreparedStatement</code> prepared with SQL insert statement
   * @throws java.sql.SQLException 
   */
  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt) 
      throws  SQLException
  {
   	Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
    DbAccEscInstCProp.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Inserts the instance data into the database.
   * @param dbCtx
   * @throws SQLException
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccEscInstCProp.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // Calls the Tom wrapper's executeUpdate with true.
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // on Oracle without batch update support the LOBs are written by a separate update
    if (dbCtx.getDbSystem().isOracle() && 
        !dbCtx.getDbSystem().supportsBatchUpdates()) 
    {
      updateLobs4Oracle(dbCtx);
    }
  }

  /**
   * Return <code>TomPreparedStatement</code> prepared with SQL update statement
   *
   * @param tom Object based on <code>DatabaseContext</code> for database access
   * @return <code>TomPreparedStatement</code> prepared with SQL update statement
   * @throws java.sql.SQLException 
   *
   * @see #setParametersForUpdateStmt(Tom, TomPreparedStatement)
   */
  final TomPreparedStatement newUpdateStatement(Tom tom) throws  SQLException
  {
    return DbAccEscInstCProp.newUpdateStatement(tom);
  }

  /**
   * Sets the parameters of the update PreparedStatement
   *
   * @param tom Object based on <code>DatabaseContext</code> for database access
   * @param pstmt <code>TomPreparedStatement</code> prepared with SQL update statement
   *
   * @see #newUpdateStatement(Tom)
   */
  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
                              throws  SQLException
  {
    DbAccEscInstCProp.setParametersForUpdateStmt(tom, this, pstmt);
  }

  /**
   * Method to check version and <strong>lock</strong> the instance.
   *
   * <p>Checks only the RDBMS version id.</p>
   *
   * @param dbCtx Database Context.
   * @param forUpdate Lock for update.
   * @throws SQLException upon failure of the JDBC call.
   * @return false: version ids are different. true: everything ok.
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
                                                            throws SQLException
  {
    return DbAccEscInstCProp.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  /**
   * Updates the LOB columns of the inserted record on Oracle.
   * @param dbCtx
   * @throws SQLException
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    // Only valid on Oracle. Calling this elsewhere fails the assertion.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccEscInstCProp.updateLobs4Oracle(dbCtx, this);
  }

  // getters
  public ESIID getESIID()
  {
    return _pk._idESIID;
  }
  public String getName()
  {
    return _pk._strName;
  }
  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  }
  public String getStringValue()
  {
    return _strStringValue;
  }
  public String getDataType()
  {
    return _strDataType;
  }
  public Serializable getData()
  {
    // The object is deserialized lazily from the byte form when only that is held. The result is
    // kept so later calls reuse it.
    _objData = (Serializable)TomObjectBase.deserializedObject(_objData, _objDataByArr);
    return _objData;
  }
  short getVersionId()
  {
    return _sVersionId;
  }

  // setters
  /**
   * Sets the containment context ID of this <code>EscInstCProp</code>.
   * @param containmentContextID must not be null.
   */
  public final void setContainmentContextID(OID containmentContextID)
  {
    if (containmentContextID == null)
    {
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    }
    // Bit 0 is the containmentContextID bit in getAllMandatoryFieldsSetMask().
    writeAccessMandatoryField(0);
    _idContainmentContextID = containmentContextID;
  }
  public final void setStringValue(String stringValue) throws InvalidLengthException
  {
    writeAccess();
    // The limit of 254 equals STRSTRINGVALUE_LENGTH. For example, a 255-character value throws
    // with (value, 254, 255). Null is allowed.
    if (stringValue != null && stringValue.length() > 254)
    {
      throw new InvalidLengthException(new Object[]
                                       { stringValue, new Integer(254),
                                         new Integer(stringValue.length()) });
    }
    _strStringValue = stringValue;
  }
  public final void setDataType(String dataType) throws InvalidLengthException
  {
    writeAccess();
    // Same 254-character limit as STRDATATYPE_LENGTH. Null is allowed.
    if (dataType != null && dataType.length() > 254)
    {
      throw new InvalidLengthException(new Object[]
                                       { dataType, new Integer(254),
                                         new Integer(dataType.length()) });
    }
    _strDataType = dataType;
  }

  /**
   * Writes the Serializable object to memory, only, but not to the DB.
   * @param data Serializable object
   */
  public final void setData(Serializable data)
  {
    writeAccess();
    _objData = data;
    // Dropping the byte form makes it stale-proof, so it is re-serialized from the new object when
    // needed.
    _objDataByArr = null;
  }

  /**
   * Writes the Serializable object to memory and additionally stores its serialized form,
   * but does not write to the DB.
   * @param data Serializable object
   */
  public final void setDataSerialized(Serializable data)
  {
    writeAccess();
     _objData = data;
    // The old bytes are cleared first so serializedObject builds new bytes from the new object
    // instead of reusing the previous form.
    _objDataByArr = null;
    _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
  }

  /* package */ 
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }

  // cache support
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final SecondaryKey[] getSelectUniqueSecondaryKeys() {
  	return new SecondaryKey[0]; // no unique secondary keys
  }

	/**
	 * Strips state before the object enters the inter-transaction cache. Either the byte form or
	 * the live object may be dropped, and getData() later rebuilds the object from the bytes.
	 */
	final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
		if (resetByteArray) {
			resetByteArray();
		}
		if (resetSerializable) {
			resetSerializable();
		}
		resetCachedRelations();
	}	
  
  private final void resetByteArray() {
    // The bytes are dropped only when the live object exists, so the data stays recoverable from
    // at least one form.
    if ( _objData != null ) {
      _objDataByArr = null;
    }
  }

  private final void resetSerializable() {
     _objData = null;
  }

	/**
	 * Returns false if the live object no longer serializes to the stored bytes, for example after
	 * it was changed in place. It is always true when no live object is held.
	 */
	final boolean compareSerializable() {
		boolean compareResult=true;
		byte[] b = null;

		// compare all serializable data object fields with the corresponding serialized forms
		if (compareResult && _objData != null) {
			b = TomObjectBase.serializedObject(_objData, null, true); 
			compareResult = (Arrays.equals(b, _objDataByArr));
		}
		return compareResult;
	}    

	private final void resetCachedRelations() {
	}   
	
	final boolean isTemplate() {
	  return false;
	}

  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    EscInstCProp o = (EscInstCProp) t;
    // field: containmentContextID
    _idContainmentContextID = o._idContainmentContextID;
    // field: stringValue
    _strStringValue = o._strStringValue;
    // field: dataType
    _strDataType = o._strDataType;
    // field: data
    _objData = o._objData;
    // The byte array is shared by reference with the source, not copied.
    _objDataByArr = o._objDataByArr;
    // field: versionId
    _sVersionId = o._sVersionId;
  }

  // interface implementations
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  public final String[] getColumnValues()
  {
    String[] r = new String[5];
    r[0] = String.valueOf(_idContainmentContextID);
    r[1] = String.valueOf(_strStringValue);
    r[2] = String.valueOf(_strDataType);
      // The data column is shown as a summary, never its content, and no serialization is
      // triggered.
      if (_objData==null && _objDataByArr==null)
      r[3] = "null";
    else if (_objDataByArr==null)
      r[3] = "(Object not serialized)";
    else
      r[3] = "(ObjectType) Length: " + _objDataByArr.length;
    r[4] = String.valueOf(_sVersionId);
    return r;
  }
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Only bit 0 (containmentContextID) is mandatory. All other fields may stay unset.
    return 0x01l; // LSB relating to "containmentContextID", see getColumnNames() above
  }
}
