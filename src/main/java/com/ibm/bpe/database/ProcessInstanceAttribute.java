package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * <p>ProcessInstanceAttribute</p>
 * <pre>
 *
 * A value stored for a process instance under an attribute key.
 * 
 * Columns: value, dataType, data, versionId
 * (versionId is used for optimistic locking).
 *      
 * PK  (PIID, ATTR_KEY)
 * </pre>
**/
public class ProcessInstanceAttribute extends TomInstanceBase implements Serializable
{
  /** copyright statement string */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2001, 2011.\n\n";


  // constructors

  /**
   * create object with specified status controlling whether instance was
   * newly created or read from the database.
   */
  ProcessInstanceAttribute(final ProcessInstanceAttributePrimKey pk,
                           final boolean bNewlyCreatedNonPersistent,
                           final boolean bPersistent)
  {
    super(bNewlyCreatedNonPersistent, bPersistent);
    _pk = pk;
  }
  
  
  /**
   * Copy constructor dependent on subclass(es)
   */
  public ProcessInstanceAttribute(final ProcessInstanceAttribute o)
  {
    super(o);
    _pk = new ProcessInstanceAttributePrimKey(o._pk);
    copyDataMember(o);
  }   

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#isReferencedByPredefinedQueryTable()
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return true;
  }

  
  // *******************************************************************
  // *******************************************************************
  // static methods

  // ===================================================================
  // Generic get
  // ===================================================================

  /**
   * acquires X-lock on a row by doing a dummy update, without setting any update value.
   * @param tom 
   * @param piid PIID
   * @param strAttrKey key
   * @return update count ( 1 means everything is ok)
   */
  public static final int getXLockOnDb(com.ibm.bpe.database.Tom tom,
                                       PIID piid, 
                                       final String strAttrKey) 
  {
    // terminate when object is not persistent
    int updatedRows = 0;
    // A non-persistent PIID has no row to lock, so the result stays 0 and no statement is sent.
    if (piid.isPersistent())
    {
      final ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey(piid,strAttrKey);
      try
      {
        // The update sets no value; its purpose is the exclusive row lock, and a count other than
        // 1 means the row was not found.
        updatedRows = DbAccProcessInstanceAttribute.doDummyUpdate(tom,pk);
      } 
      catch (final java.sql.SQLException exc)
      {
          throw new com.ibm.bpe.database.TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  } 

 /**
  * Get persistent object from a persistent PK,
  * get cached object from a non-persistent PK
  * @param tom TOM
  * @param piid PIID
  * @param strAttrKey attr key
  * @param forUpdate boolean, true if exclusive lock demanded
  * @return the ProcessInstanceAttribute object, or null if not found
  */
  public static ProcessInstanceAttribute get(com.ibm.bpe.database.Tom tom,
                                             PIID piid, 
                                             final String strAttrKey,
                                             final boolean forUpdate)
  {
    Assert.precondition(piid != null && strAttrKey != null,
                                   "(PIID != null) && (attrKey != null)");
    // Persistence is taken from the PIID, so attributes of a non-persistent process instance are
    // looked up only in the cache.
    return get (tom,piid,strAttrKey,piid.isPersistent(),
                tom._instanceCaches._processInstanceAttributeCache, forUpdate);
  }

 /**
  * internal method with the additional parameter to mark the attribute persistent or non-persistent
  * @param tom tom
  * @param piid piid
  * @param strAttrKey attr key param
  * @param bPersistent boolean 
  * @param cache TomInstanceCache
  * @param forUpdate boolean, true if exclusive lock demanded
  * @return ProcessInstanceAttribute 
  */
  static final ProcessInstanceAttribute get(com.ibm.bpe.database.Tom tom,
           											PIID piid, 
                                   final String strAttrKey,
                                   final boolean bPersistent,
                                   final TomInstanceCache <ProcessInstanceAttribute>
                                          cache, 
                                   final boolean forUpdate)
  {                	
    final ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey(piid,strAttrKey);
    // check if resolved as persistent
    ProcessInstanceAttribute tomObject = cache.get(tom, pk, forUpdate);
    // A cached entry is used unless the caller wants a lock on a persistent row and the cached
    // copy was not read for update; in that case the row is read again so the lock is taken in the
    // database.
    if (tomObject != null && 
        (!bPersistent || !forUpdate || (bPersistent && forUpdate && tomObject.isForUpdate())))
      // to decide if entry is OK: either non-persistent 
      // or don't care about DB or already ok.
    {
      // found in cache -> return it
      return tomObject;
    }      
    else
    if (bPersistent)
    {
      // request from DB
      // first create empty cache object for filling
      tomObject = new ProcessInstanceAttribute (pk,false,true);
      // query DB
      try 
      {
      	// A false result means no row exists for this key; nothing is added to the cache in that
      	// case.
      	if (! DbAccProcessInstanceAttribute.select(tom,pk,tomObject,forUpdate))
      			return null; // DB entry not found
        // object was read successfully -> initialise
        // and add it to cache
        if (forUpdate)
        {
        	tomObject.setForUpdate(true);
        }
	      // The cache may return a different instance than the one passed in, so the result of
	      // addOrReplace is what the caller receives.
	      tomObject = cache.addOrReplace(tomObject,TomCacheBase.MODE_ADD);
	      return tomObject;
      } 
      catch (final java.sql.SQLException exc)
      {
        throw new com.ibm.bpe.database.TomSQLException(exc.toString());
      } 
    } 
    else
    {
      // non-persistent, not in cache -> not existent
      return null;
    }  
  }

  /**
   * internal method that contains logic for delete(PIID, attrKey)
   * @param tom the accessor
   * @param piid the PIID
   * @param attrKey the name of the attribute
   * @param tomCache the Tom cache
   * @param  isPersistent - mark the attribute as persistent  
   * @return The number of updated rows (0 or 1)
   */
  static final int delete(Tom tom,PIID piid,String attrKey, 
                          TomInstanceCache<ProcessInstanceAttribute>
                          tomCache,boolean isPersistent )
  {
    Assert.precondition(piid != null  && attrKey != null,  
       		"parameter(s) must not be null!");
    
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid) +", "+String.valueOf(attrKey));
       
    final ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey(piid,attrKey);
    final ProcessInstanceAttribute tomObject = tomCache.get(tom, pk, false);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;   
    
    if (tomObject!= null)
    {
      //delete it from cache
      if ( tomCache.delete(pk) != null)
        rowsDeleted = 1;        
      // An object created in this transaction and not yet written has no row, so removing it from
      // the cache is enough.
      if (tomObject.isNewCreated())
        doDeleteInDb =  false;	
    }     
    // When the database delete runs, its row count replaces the cache count, so the result is 0 or
    // 1 and not the sum of both.
    if ( doDeleteInDb && isPersistent)
    {
        //object is persistent, so it must be deleted in DB
        try 
        {
          rowsDeleted = DbAccProcessInstanceAttribute.delete(tom,pk);
          // Observers are told of uncommitted changes only when a row was actually removed.
          if (rowsDeleted > 0)
            tom.notifyUncommittedUpdates();
        }
        catch (final java.sql.SQLException sqle)
        {
        	throw new TomSQLException(sqle);
        }
    }    
    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  // ===================================================================
  // Get by PIID
  // ===================================================================

  /**
  * Select all cached objects for a given PIID. The cache is scanned and a list is returned with all objects for the PI
  * that were found in the cache.
  * 
  * @param tomCache The cache to be scanned
  * @param piid PIID
  * @param forUpdate
  * @return List containing the result objects
  */
  static final List<ProcessInstanceAttribute> selectCacheByPIID (final TomInstanceCache<ProcessInstanceAttribute> tomCache,
                                                               PIID piid, 
                                                               final boolean forUpdate) 
  {
    // The shared empty list is replaced by an ArrayList only when the first match is found;
    // callers must not add to an empty result.
    List<ProcessInstanceAttribute> result = Collections.emptyList();

    int size = tomCache.size(); 
    for(int i=0;i < size; i++)
    {
      ProcessInstanceAttribute tomObj = tomCache.get(i);
      // An entry matches when the row does not need locking or it is already held for update;
      // persistent entries not read for update are skipped when forUpdate is true, so the caller
      // must then go to the database.
      if ((!tomObj.isPersistent() || !forUpdate || 
             (tomObj.isPersistent() && forUpdate && tomObj.isForUpdate())) &&
          tomObj.getPIID().equals(piid)) 
      {
  	    if (forUpdate)
  	    {
  	      // Entries returned under forUpdate are marked locked so a later lookup can reuse them
  	      // from the cache.
  	      tomObj.setForUpdate(true);
  	    }
        if (result.isEmpty()) 
          result = new ArrayList<ProcessInstanceAttribute>();
        result.add(tomObj);
      } 
    }   
    return result;
  } // selectCacheByPIID
  

  
 /**
  * Get all objects for a given PIID from the DB. Objects already in the cache are reused, the others are added to the cache.
  *
  * @param tom accessor
  * @param piid PIID
  * @param cache
  * @param forUpdate
  * @return List of ProcessInstanceAttributes with primary keys from the result set
  */
  static final List<ProcessInstanceAttribute> selectDbByPIID(final com.ibm.bpe.database.Tom tom, 
                                                             PIID piid,
                                                             final com.ibm.bpe.database.TomInstanceCache 
                                                               <ProcessInstanceAttribute> cache,
                                                             final boolean forUpdate) 
  {
    List<ProcessInstanceAttribute> result = Collections.emptyList();
    // create result object and initialise    
    final ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey();
    // One scratch object is filled again on every fetch; each row is copied before it goes into
    // the cache, so cached objects never share it.
    ProcessInstanceAttribute tomObject = new ProcessInstanceAttribute(pk,false,true);
    // query DB, retrieve data, check consistency, build object
    JdbcResource jr = null;

    try 
    {
      jr = DbAccProcessInstanceAttribute.openFetchByPIID(tom,piid,forUpdate);
      while (DbAccProcessInstanceAttribute.fetch(tom.getDbSystem(),jr,tomObject))
      {
        ProcessInstanceAttribute cachedObject =
          cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // if object was found in cache but is not locked for update, replace
        if (cachedObject != null &&   // found in cache
            forUpdate && !cachedObject.isForUpdate()) // cached instance is not locked for update
        {
          cachedObject = null; // replace
        }
        if ( cachedObject == null  ) 
        {
          // add object
          cachedObject = new ProcessInstanceAttribute(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          cachedObject =
        	cache.addOrReplace(
            cachedObject,
            TomCacheBase.MODE_ADD
          );
        } 
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty())
          result = new ArrayList<ProcessInstanceAttribute>();
        result.add(cachedObject);
      } // end while
    } // end try
    // error handling
    catch (final java.sql.SQLException exc)
    {
      throw new com.ibm.bpe.database.TomSQLException(exc.toString());
    }
    finally
    {
      // The fetch cursor is closed on both normal and exceptional exit.
      if (jr != null)
        jr.close();        
    } // end finally
    return result;
  } // selectDbByPIID


/**
 * delete objects in cache based on PIID
 *  
 * @param tomCache
 *            The cache to be scanned
 * @param piid The identifier for a process
 * 
 * @return The number of removed cache entries
 */
  static final int deleteCacheByPIID(final com.ibm.bpe.database.TomInstanceCache <ProcessInstanceAttribute>tomCache,
                                    final PIID piid)
  {
    // Keys are collected first and deleted in a second pass, so the cache is not changed while it
    // is being walked by index.
    List<ProcessInstanceAttributePrimKey> resultPks = new ArrayList<ProcessInstanceAttributePrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      ProcessInstanceAttribute tomObj = tomCache.get(i);
      if (tomObj.getPIID().equals(piid))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i=0;i<size;i++)
    {
      tomCache.delete((resultPks.get(i)));
    }
    return size;
  } // deleteCacheByPIID

  /**
  * Delete objects by PIID and updates cache. 
  *
  * @param tom accessor
  * @param piid The identifier for a process  
  * 
  * @param tomCache the tom cache
  * @return The number of updated rows 
  */
  static final int deleteByPIID(final Tom tom, 
                                PIID piid,
                                final TomInstanceCache<ProcessInstanceAttribute> tomCache,boolean isPersistent)
  {
    Assert.precondition(piid != null,                       
                        "parameter(s) must not be null! ");

    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));

    int rowsDeleted = 0;
    // delete from cache
    rowsDeleted = deleteCacheByPIID(tomCache,piid);
    // delete in DB
    if (isPersistent)
    {
          try 
          {
          	rowsDeleted = DbAccProcessInstanceAttribute.deleteDbByPIID(tom,piid);
          }
          catch (final java.sql.SQLException sqle)
          {
          	throw new TomSQLException(sqle);
          }
    }    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  // *******************************************************************
  // *******************************************************************
     
  /**
    * Create PreparedStatement for an INSERT
    */
  final com.ibm.bpe.database.TomPreparedStatement newInsertStatement(com.ibm.bpe.database.DatabaseContext dbCtx) 
    throws java.sql.SQLException
  {
    return DbAccProcessInstanceAttribute.newInsertStatement(dbCtx);
  } 
  
  /**
    * Set the parameters for executing INSERT
    */
  final void setParametersForInsertStmt(com.ibm.bpe.database.Tom tom,
                                        com.ibm.bpe.database.TomPreparedStatement pstmt)
     throws java.sql.SQLException
  {
    Assert.assertion((tom != null && pstmt != null),
                     "tom != null && pstmt != null");
    DbAccProcessInstanceAttribute.setParametersForInsertStmt(tom, this, pstmt);
  } 
  
  /**
   * Execute INSERT (non-static method, instance import is possible)
   */
  final void insertDb(com.ibm.bpe.database.DatabaseContext dbCtx) 
    throws java.sql.SQLException
  {
    com.ibm.bpe.database.TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccProcessInstanceAttribute.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    // The dummy-free insert is followed by notifying observers, so later readers in the
    // transaction see it as an uncommitted update.
    pstmtInsert.executeUpdate(true);
    // Make sure that an intransaction 'Observer...' is notified we did a DB-Update
    dbCtx.notifyUncommittedUpdates();
    
    // On Oracle without batch updates, LOB columns are written in a separate step after the row
    // exists.
    if (dbCtx.getDbSystem().isOracle() &&
        !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      updateLobs4Oracle(dbCtx);
    }
  } 
  
  /**
    * Create PreparedStatement for an UPDATE
    */
  final com.ibm.bpe.database.TomPreparedStatement newUpdateStatement(com.ibm.bpe.database.Tom tom) 
    throws java.sql.SQLException
  {
    return DbAccProcessInstanceAttribute.newUpdateStatement(tom);
  }
  
  /**
    * Set parameters for executing UPDATE.
    */
  final void setParametersForUpdateStmt(com.ibm.bpe.database.Tom tom,
                                        com.ibm.bpe.database.TomPreparedStatement pstmt) 
    throws java.sql.SQLException
  { 
    DbAccProcessInstanceAttribute.setParametersForUpdateStmt(tom, this, pstmt);
  }   
   
    /**
    * Verify (optimistic locking) current version id.
    */
  final boolean verifyVersionAndLock(com.ibm.bpe.database.DatabaseContext dbCtx, boolean forUpdate) 
    throws java.sql.SQLException
  {
    return DbAccProcessInstanceAttribute.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }
  
  /**
   * Update lob data with oracle configuration.
   */
  final void updateLobs4Oracle(com.ibm.bpe.database.DatabaseContext dbCtx) 
    throws java.sql.SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(),
                     "dbCtx.getDbSystem().isOracle()");  
    DbAccProcessInstanceAttribute.updateLobs4Oracle(dbCtx, this);
  }

  
  //
  // Getters
  //
  
  // com.ibm.bpe.api.PIID
  public com.ibm.bpe.api.PIID getPIID() { return _pk._idPIID; }				
      
  // java.lang.String
  public String getAttrKey() { return _pk._strAttrKey; }				
        
  // java.lang.String
  public String getValue() { return _strValue; }
    
  // java.lang.String
  public String getDataType() { return _strDataType; }
    
  // java.io.Serializable    
  public Serializable getData()
  { 
    // Data is deserialized from the byte array on first read and kept, so later calls return the
    // same object.
    _objData = (Serializable) TomObjectBase.deserializedObject(_objData, _objDataByArr);
    return _objData; 
  }
  
   // short
  /* package private */ short getVersionId() { return _sVersionId; }     
  
  
  //
  // Setters
  //
  
  // java.lang.String
  public final void setValue(final String value)
    throws com.ibm.bpe.api.InvalidLengthException
  { 
    writeAccess();
    // Null is accepted; only non-null values longer than the VALUE column width are rejected, e.g.
    // 255 characters fails for a limit of 254.
    if (value != null && value.length() > STRVALUE_LENGTH)
    {
        throw new com.ibm.bpe.api.InvalidLengthException(new Object[]{value, 
                                                 new Integer(STRVALUE_LENGTH),
                                                 new Integer(value.length())});
    }
    _strValue = value;
  }
    
  // java.lang.String
  public final void setDataType(final String dataType)
    throws com.ibm.bpe.api.InvalidLengthException
  { 
    writeAccess();
    // Same rule as for the value: null passes, more than 254 characters is rejected.
    if (dataType != null && dataType.length() > STRDATATYPE_LENGTH)
    {
        throw new com.ibm.bpe.api.InvalidLengthException(new Object[]{dataType,new Integer(STRDATATYPE_LENGTH),
                                                 new Integer(dataType.length())});
    }
    _strDataType = dataType; 
  }
    
  // java.io.Serializable    
  public final void setData(final Serializable data) 
  { 
    writeAccess();
    _objData = data; 
    // we take the 'lazy' approach of serialisizing only when/if needed
    _objDataByArr = null; 
  }
       
  public final void setDataSerialized(final Serializable data) 
  { 
    writeAccess();
    _objData = data; 
    _objDataByArr = null;
    
    // serialize right away instead of lazily when the data is needed
    _objDataByArr = TomObjectBase.serializedObject(_objData, _objDataByArr, true);
  }
       
  /* package private */ final void setVersionId(final short versionId) 
  { 
    writeAccess();
    _sVersionId = versionId; 
  }

  
  /*
   * Other methods of TomObjectBase
   */
  
  final TomObjectPkBase getPrimKey() { return _pk; }
      
  final com.ibm.bpe.database.SecondaryKey[] getSelectUniqueSecondaryKeys() 
  {
    return new com.ibm.bpe.database.SecondaryKey [0];
  }
  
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

    resetCachedRelations();
  }
  
  private final void resetByteArray()
  {
    // The byte array is only dropped while the object form is present, so the data can still be
    // recovered from one of the two.
    if (_objData != null)
    {
      _objDataByArr = null;
    }
  }
  
  private final void resetSerializable()
  {
    _objData = null;
  }
  
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte[] b = null;               
    // data
    if (compareResult && _objData != null)
    {
      // Returns false when the current object no longer serializes to the stored bytes, meaning
      // the data was changed in place after serialization.
      b = TomObjectBase.serializedObject(_objData, null, true);
      compareResult = Arrays.equals(b, _objDataByArr);
    }

    return compareResult;    
  }

  private final void resetCachedRelations() 
  {

  }
  
  final boolean isTemplate () { return false; } // no template  
  
  /* package */ final void copyDataMember(final com.ibm.bpe.database.TomObjectBase t)
  {
    super.copyDataMember(t);
    ProcessInstanceAttribute o = (ProcessInstanceAttribute)t;
    _strValue = o._strValue;
    _strDataType = o._strDataType;
    // The data object and byte array are shared with the source, not copied.
    _objData = o._objData;
    _objDataByArr = o._objDataByArr;
    _sVersionId = o._sVersionId;
  } // copyDataMember 
    




 
  // *******************************************************************
  // *******************************************************************


  // pk
  ProcessInstanceAttributePrimKey _pk;
                 
  private static final long serialVersionUID = 1L;
                  
  // strValue
  java.lang.String _strValue;
  public static final int STRVALUE_LENGTH = 254; // length of column VALUE
          
  // strDataType
  java.lang.String _strDataType;
  public static final int STRDATATYPE_LENGTH = 254; // length of column DATA_TYPE
          
  // objData
  java.io.Serializable _objData;
  byte[] _objDataByArr; // byte array of serialisation
      
  static final String[] aStrColumnNames = { "value",
                                            "dataType",
                                            "data",
                                            "versionId" };                                  

  public final String[] getColumnNames() { return aStrColumnNames; }

  public final String[] getColumnValues() 
  {
    String[] r = new String[4];
    // one r assignment for each column (if not null)
    r[0] = String.valueOf (_strValue);
    r[1] = String.valueOf (_strDataType);

    // Data is shown only by its state and byte length, never by content.
    if ( _objData == null && _objDataByArr == null )
      r[2] = "null";
    else if ( _objDataByArr == null )
      r[2] = "(Object not serialized)";
    else 
      r[2] = "(ObjectType) Length: " + _objDataByArr.length;

      r[3] = String.valueOf(_sVersionId);

    return r;
  }
  
  public final String[] getPkColumnNames() { return _pk.getColumnNames(); }

  public final String[] getPkColumnValues() { return _pk.getColumnValues(); }
  
  protected final long getAllMandatoryFieldsSetMask() 
  { 
    // no mandatory fields to check
    return 0;
  } 

  // versionId
  short _sVersionId = 0; 

}
