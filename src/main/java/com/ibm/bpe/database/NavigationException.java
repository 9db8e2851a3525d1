package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The <code>NavigationException</code> class represents a stored exception of a process instance,
 * identified by correlation id and exception type.
 */
public class NavigationException extends TomInstanceBase
                                 implements Serializable
{
  public static final String COPYRIGHT = 
     "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  
  /** Exception type value 1. */
  public static final int EXCEPTION_TYPE_ATOMIC_SPHERE = 0x00000001;
  
  /** Exception type value 2. */
  public static final int EXCEPTION_TYPE_PROCESS_FAULT = 0x00000002;
  
  /** Exception type value 3. */
  public static final int EXCEPTION_TYPE_ASYNC_INVOCATION_RESPONSE = 0x00000003;
  
  /** Exception type value 4. */
  public static final int EXCEPTION_TYPE_INVOCATION = 0x00000004;
  
  /** Exception type value 5. */
  public static final int EXCEPTION_TYPE_INVOCATION_B = 0x00000005;
  
  
  
  
  
  /** 
   * Internal constructor.
   *
   * @param pk             primary key with filled values.
   * @param isNewCreated   flag to denote if the instance is newly created.
   * @param isPersistent   flag to denote if the instance is persistent.
   *
   */
  NavigationException(NavigationExceptionPrimKey pk,
                      boolean isNewCreated,
                      boolean isPersistent)
  {
    // The new-created and persistent flags go to the base class unchanged, and the key is kept as
    // given, not copied.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

 
  /**
   * Copy constructor.
   *
   * @param o  object to be copied from.
   */
  public NavigationException(NavigationException o)
  {
    super(o);
    // The key gets its own copy of the correlation id bytes, so changing the original's key array
    // later leaves this copy alone.
    _pk = new NavigationExceptionPrimKey(o._pk);
    // Data members are copied by reference, so the copy shares the deserialized objects and byte
    // arrays with the original.
    copyDataMember(o);
  }
  
    
    
  /**
   * Indicates if this object is referenced by a pre-defined query table (e.g. TaskToBeDone) for optimization purposes.<br>
   *
   * @return <code>boolean</code> (always false)
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
     return false;
  }
  
    
    
  /**
   * Gets single object for the primary key.
   *
   * @param tom current Tom pseudo object.
   * @param correlationId the correlation id.
   * @param exceptionType the exception type.
   * @param forUpdate if the object is to be fetched for update
   * @return The requested object, <code>null</code> otherwise
   */
  public static NavigationException get(Tom tom,
                                        byte[] correlationId,
                                        int exceptionType,
                                        boolean forUpdate)
  {
    Assert.precondition(correlationId != null, "(correlationId != null)");
    // The public lookup always goes through the persistent path and the shared navigation
    // exception cache.
    return get(tom, correlationId, exceptionType,
               true,
               tom._instanceCaches._navigationExceptionCache,
               forUpdate);
  }
  
  
    
  static final NavigationException get(Tom tom,
                                           byte[] correlationId,
                                           int exceptionType,
                                           boolean bPersistent,
                                           TomInstanceCache<NavigationException> cache,
                                           boolean forUpdate)
  {
    // A cache hit is used as is unless it was asked for update and the cached entry was not read
    // for update and could be persisted.
    NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId,
                                                                      exceptionType);
    //first, try to find from instance cache        
    NavigationException tomObject = cache.get(tom, pk, forUpdate); 
    // no fallback to update in table
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      return tomObject;
    }

    // second, try to get from database
    if (bPersistent)
    {
      // The object starts as not new-created and persistent, because it is filled from an existing
      // row.
      tomObject = new NavigationException(pk, false, true);
      try
      {
        // No matching row gives null; a stale cached entry that was not for update is not returned
        // then.
        if (!DbAccNavigationException.select(tom, pk, tomObject, forUpdate))
        {
          return null;
        }   
        if (forUpdate)
        {
          tomObject.setForUpdate(true);
        }
        // The cache may keep and return an object it already holds in place of the one passed in,
        // so the returned reference is the one to use.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      }
      catch (SQLException exc)
      {
        // Only the SQL exception's text goes into the TomSQLException; the cause object is not
        // passed on.
        throw new TomSQLException(exc.toString());
      }
    }
  
    // When bPersistent is false and the cache has nothing, this is null.
    return tomObject;
  }
  
   
  /**
   * Deletes the object from cache and persistent storage.
   *
   * @param tom current Tom pseudo object
   * @param correlationId the correlation id
   * @param exceptionType the exception type
   * @param tomCache corresponding instance cache
   * @param isPersistent whether the object is also deleted in the database
   *
   * @return Number of rows deleted in table
   */
  static final int delete(Tom tom,
                                   // primary key attributes
                                   byte[] correlationId,
                                   int exceptionType,
                                   TomInstanceCache<NavigationException> tomCache,
                                   boolean isPersistent)
  {
    Assert.precondition(correlationId != null,
                       "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(correlationId) + ", " + String.valueOf(exceptionType));

		
    NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId,
                                                                      exceptionType);  

    // delete from dbInstance-level cache first (when new-created it is not in dbInstance-level!)
    // to avoid any optimization (e.g. deferred flush), also delete when database flag is not set
    NavigationException tomObject = tomCache.get(tom, pk, false);
    // When the object is only in the cache, the count is 1 from the cache delete; a database
    // delete replaces it with its own row count.
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // do not delete in db when objects is new-created
      if (tomObject.isNewCreated())
      {
        // A new-created object has no row yet, so only the cache entry is removed.
        doDeleteInDb = false;
      }
    }
    // at last, delete from persistent storage
    // it is possible that object is in cache without knowledge of database
    if (doDeleteInDb && isPersistent)
    { 
      try
      {
        // The database count replaces the cache count, so a row deleted from both is counted once.
        rowsDeleted = DbAccNavigationException.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // interrupt optimization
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
   * Selects objects from instance cache
   *
   * @param tomCache corresponding instance cache
   * @param PIID the process instance id to search for
   * @param forUpdate whether selected objects shall be marked as 'forUpdate'
   * @return List of objects (empty List when nothing found)
   */
  static final List<NavigationException> selectCacheByPIID(TomInstanceCache<NavigationException> tomCache,
                                                               PIID PIID,
                                                               boolean forUpdate)
  {
    // Only an assertion checks the PIID; a null PIID matches nothing, because objects with a null
    // PIID are skipped.
    Assert.assertion(PIID != null, 
                     "PIID != null");
    
    // create empty result
    List<NavigationException> result = Collections.emptyList();
		
    // The size is read once, so the loop relies on the cache not changing while it runs.
    int size = tomCache.size();
    for (int i=0; i<size; i++)
    {

      NavigationException tomObj = tomCache.get(i);
      // no fallback to find for update in table
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()) &&
           tomObj.getPIID() != null && tomObj.getPIID().equals(PIID))
      {
        // mark object as 'forUpdate'
        if (forUpdate)
        {
          tomObj.setForUpdate(true);
        }
        // lazy creation of result
        if (result.isEmpty()) result = new ArrayList<NavigationException>();
				
        result.add(tomObj);
      }
    }
    return result;
  }


  /**
   * Fetches objects from database.
   *
   * @param tom current Tom pseudo object
   * @param PIID the process instance id to search for
   * @param cache corresponding instance cache
   * @param forUpdate whether selected objects shall be marked as 'forUpdate'
   * @return List of objects (empty List when nothing found)
   */
  static final List<NavigationException> selectDbByPIID(Tom tom,
                                                            PIID PIID,
                                                            TomInstanceCache<NavigationException> cache,
                                                            boolean forUpdate)
  {
    // create empty result
    List<NavigationException> result = Collections.emptyList();

    // create & initialize primary key
    NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(); 
    // A single holder object is filled again on every fetch and copied before it is cached, so it
    // is never put in the cache itself.
    NavigationException tomObject = new NavigationException(pk, false, true);
  
    JdbcResource jr = null;
    try
    {
      jr = DbAccNavigationException.openFetchByPIID(tom, PIID, forUpdate);
      while (DbAccNavigationException.fetch(tom.getDbSystem(), jr, tomObject))
      {
        NavigationException cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // A cached entry that was not read for update is replaced by the fresh database row.
        if (cachedObject != null && forUpdate && !cachedObject.isForUpdate())
        {
          // do not use dirty cache objects for 'for update'
          cachedObject = null;
        }
        if (cachedObject == null)
        {
          // make copy of current object taken from database
          cachedObject = new NavigationException(tomObject);
          if (forUpdate)
          {
            cachedObject.setForUpdate(true);
          }
          // Count 1 is passed as in get; the cache may return an object it already holds.
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
       
        // lazy creation of result
        if (result.isEmpty()) result = new ArrayList<NavigationException>();
				
        result.add(cachedObject);
      } // while ()
    } // try
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally 
    {
      // The cursor is closed on success and on failure alike.
      if (jr != null) jr.close();
    }

    return result;
  }

  
  
  /**
   * Deletes all objects from cache that match the search condition.
   *
   * @param tomCache corresponding instance cache
   * @param PIID the process instance id to search for
   *
   * @return Number of objects deleted in cache
   */
  static final int deleteCacheByPIID(TomInstanceCache<NavigationException> tomCache,
                                                  PIID PIID)
  {
    // create empty Primary Key result
    List<NavigationExceptionPrimKey> resultPks = new ArrayList<NavigationExceptionPrimKey>();
		
    int size = tomCache.size();
    for (int i=0; i<size; i++)
    {
      NavigationException tomObj = tomCache.get(i);
      // PIID is not checked here; a null PIID matches nothing.
      if (tomObj.getPIID() != null && tomObj.getPIID().equals(PIID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    
    // delete from dbInstance-level cache
    // this must be done in separate step to avoid 'concurent modification exceptions'
    size = resultPks.size();
    for (int i=0; i<size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    
    // The number of matched keys is returned, even when a key was already gone from the cache.
    return size;
  }


  /**
   * Deletes all objects from cache and persistent storage.
   *
   * @return Number of objects deleted in table
   */
  static final int deleteByPIID(Tom tom,
                                           PIID PIID,
                                           TomInstanceCache<NavigationException> tomCache,
                                           boolean isPersistent)
  {
    Assert.precondition(PIID != null,
                        "parameter(s) must not be null! ");
		
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(PIID));

    int rowsDeleted = 0;

    // delete from instance-level cache
    rowsDeleted = deleteCacheByPIID( tomCache , PIID);

    // at last, delete from persistent storage also
    // it is possible that object is in cache without knowledge of database
    if (isPersistent) 
    {  
      try
      {
        // When the database is used, its row count replaces the cache count.
        rowsDeleted = DbAccNavigationException.deleteDbByPIID(tom, PIID);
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
   * Creates a prepared statement for the insert of this object.
   *
   * @param dbCtx current database context
   * @return The created statement
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccNavigationException.newInsertStatement(dbCtx);
  }
  
  /**
   * Inlined code to set all datamembers in prepared statement for insert.
   *
   * @param tom current Tom pseudo object
   * @param pstmt prepared statement to use
   */
  final void setParametersForInsertStmt(Tom tom,
                                        TomPreparedStatement pstmt)
    throws SQLException
  {
  	Assert.assertion(tom != null && pstmt != null ,
                     "tom != null && pstmt != null");
                                         
    DbAccNavigationException.setParametersForInsertStmt(tom, this, pstmt);
  
    return;
  }

  
  
  /**
   * Performs insert and database flush.
   *
   * @param dbCtx current database context
   */
  final void  insertDb(DatabaseContext dbCtx)
    throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccNavigationException.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    
    // Each insert is a single statement run at once, not part of a batch.
    pstmtInsert.executeUpdate(true);
    // notify that changes (insert)
    dbCtx.notifyUncommittedUpdates();
    
    // Oracle without batch updates has its LOB columns written in a second step after the insert.
    if (dbCtx.getDbSystem().isOracle() &&
       !dbCtx.getDbSystem().supportsBatchUpdates())
    {
      updateLobs4Oracle(dbCtx);
    }
  }
  

  /**
   * Creates a prepared statement for the update of this object.
   *
   * @param tom current Tom pseudo object
   * @return The created statement
   */
  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccNavigationException.newUpdateStatement(tom);
  }
  
  /**
   * Sets values for prepared statement for update dependent on state.
   *
   * @param tom         the Tom to use
   * @param pstmtUpdate the prepared update statement (is set within batch)
   */
  final void setParametersForUpdateStmt(
    Tom  tom,
    TomPreparedStatement pstmtUpdate)
    throws SQLException
  { 
    DbAccNavigationException.setParametersForUpdateStmt(tom, this, pstmtUpdate);
  }
  
   

  /**
   * Performs version checking while holding a soft lock for an instantiation shared
   * between other transactions. 
   * 
   * @param dbCtx current database context
   * @param forUpdate signals that the database content is to be locked for update
   */
  final boolean verifyVersionAndLock(DatabaseContext dbCtx,
                                     boolean         forUpdate)
    throws SQLException
  {
    // The check uses this object's version id as the expected value.
    return DbAccNavigationException.
    verifyVersionAndLock( dbCtx, _pk, getVersionId(), forUpdate );
  }
  
  /**
   * Updates LOB based data-member of the object in the database for Oracle.
   *
   * @param dbCtx current database context
   *
   */
  final void  updateLobs4Oracle  (DatabaseContext dbCtx)
    throws SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(),
                     "dbCtx.getDbSystem().isOracle()");
  
    DbAccNavigationException.updateLobs4Oracle(dbCtx, this);
  }


  /** 
   * Gets the value of the correlationId.
   * 
   * @return the value
   **/
  public byte[] getCorrelationId()
  {
    // The key's array is returned directly, so a caller who changes it changes the key that the
    // cache uses.
    return _pk._biCorrelationId;
  }

  /** 
   * Gets the value of the exceptionType.
   * 
   * @return the value
   **/
  public int getExceptionType()
  {
    return _pk._enExceptionType;
  }
  
  /** 
   * Gets the default value of the exceptionType.
   * 
   * @return the value
   **/
  public static int getExceptionTypeDefault()
  {
    // Type 1 is the default, the same value that the key's _enExceptionType starts with.
    return NavigationException.EXCEPTION_TYPE_ATOMIC_SPHERE;
  }

  /** Gets the name of the current exception type.
  * 
  * @return the name, or an empty string for an unknown value.
  */
  public final String getExceptionTypeAsString()
  {
   return getExceptionTypeAsString(_pk._enExceptionType);
  }
  
  /** Gets the name of the given exception type.
  * 
  * @param value the literal
  *
  * @return the name, or an empty string for an unknown value.
  */
  public static final String getExceptionTypeAsString(int value)
  {   
    switch (value)
    {
      case NavigationException.EXCEPTION_TYPE_ATOMIC_SPHERE :
              return "EXCEPTION_TYPE_ATOMIC_SPHERE";
       
      case NavigationException.EXCEPTION_TYPE_PROCESS_FAULT :
              return "EXCEPTION_TYPE_PROCESS_FAULT";
       
      case NavigationException.EXCEPTION_TYPE_ASYNC_INVOCATION_RESPONSE :
              return "EXCEPTION_TYPE_ASYNC_INVOCATION_RESPONSE";
       
      case NavigationException.EXCEPTION_TYPE_INVOCATION :
              return "EXCEPTION_TYPE_INVOCATION";
       
      case NavigationException.EXCEPTION_TYPE_INVOCATION_B :
              return "EXCEPTION_TYPE_INVOCATION_B";
       
      default:
              return "";        
    } // switch()
  }; //getExceptionTypeAsString()
  
 
/** 
 * Gets the value of the piid of the parent instance.
 * 
 * @return the value
 **/
public PIID getPIID()
{
   return _idPIID;
} 
  
/** 
 * Gets the value of the outputMessage.
 * 
 * @return the value
 **/
public Serializable getOutputMessage()
{
  // The object is deserialized from the stored bytes only when it is needed, and the result is
  // kept for later calls.
  _objOutputMessage = (Serializable) TomObjectBase.deserializedObject(_objOutputMessage,
                                                                      _objOutputMessageByArr);
  return _objOutputMessage;
}

/** 
 * Gets the value of the typeSystem.
 * 
 * @return the value
 **/
public String getTypeSystem()
{
   return _strTypeSystem;
}


/** 
 * Gets the value of the processException.
 * 
 * @return the value
 **/
public Serializable getProcessException()
{
  _objProcessException = (Serializable) TomObjectBase.deserializedObject(_objProcessException,
                                                                         _objProcessExceptionByArr);
  return _objProcessException;
}

  
  /** 
   * Gets the value of the version id.
   *
   * @return the value.
   **/
  short getVersionId()
  {
    return _sVersionId;
  }
  




/** 
 * Sets the value of the piid of the parent instance.
 * 
 * @param PIID the new value
 **/
public final void setPIID(PIID PIID)
{
   writeAccess();
   
   _idPIID = PIID;

}

  
/** 
 * Sets the value of the outputMessage.
 * 
 * @param outputMessage the new value
 **/
public final void setOutputMessage(Serializable outputMessage)
{

   writeAccess();
   
   _objOutputMessage = outputMessage;
   
   // The old bytes are dropped so they cannot stand for the new value.
   _objOutputMessageByArr = null;

}
  
/** 
 * Sets the value of the outputMessage and 
 * serializes it.
 * 
 * @param outputMessage the new value
 **/
public final void setOutputMessageSerialized(Serializable outputMessage)
{
  writeAccess();
   
  _objOutputMessage = outputMessage;
  _objOutputMessageByArr   = null;
  
  // The bytes are made from scratch, because the old array was cleared just before.
  _objOutputMessageByArr= TomObjectBase.serializedObject(_objOutputMessage, _objOutputMessageByArr, true);
}
/** 
 * Sets the value of the typeSystem.
 * 
 * @param typeSystem the new value
 *
 * @throws InvalidLengthException if given value is longer than 32 characters
 **/
public final void setTypeSystem(String typeSystem) throws InvalidLengthException
{

  writeAccess();

   // check if length property is violated
   if (typeSystem != null && typeSystem.length() > STRTYPESYSTEM_LENGTH)
   {
        throw new InvalidLengthException(new Object[]{typeSystem,
                                                      new Integer(STRTYPESYSTEM_LENGTH),
                                                      new Integer(typeSystem.length())});
   }


   
   _strTypeSystem = typeSystem;

}
  
  

/** 
 * Sets the value of the processException.
 * 
 * @param processException the new value
 **/
 public final void setProcessException(Serializable processException)
{


// Check that the processException is set.
    if (processException == null)
    {
      // processException is mandatory, so null is refused before anything is marked as written.
      throw new TomFieldNullException(getClassName() + ".processException");
    }

    // Bit 0 matches the mandatory-field mask 0x1 returned by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(0);


    _objProcessException = processException;
   
    _objProcessExceptionByArr = null;

}
  
/** 
 * Sets the value of the processException and 
 * serializes it.
 * 
 * @param processException the new value
 **/
public final void setProcessExceptionSerialized(Serializable processException)
{

// Check that the processException is set.
    if (processException == null)
    {
      throw new TomFieldNullException(getClassName() + ".processException");
    }

    writeAccessMandatoryField(0);


    _objProcessException = processException;
   
    _objProcessExceptionByArr = null;

  
  _objProcessExceptionByArr= TomObjectBase.serializedObject(_objProcessException, _objProcessExceptionByArr, true);
}

  /** 
   * Sets the version id field.
   *
   * @param versionId the new versionId.
   **/
  final void setVersionId(short versionId)
  {
    writeAccess();
    
    _sVersionId = versionId;
  }
    
  
  
  /**
   * Gets the primatry key object.
   *
   * @return the primary key object.
   */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  
  
  /**
   * Select for object is not possible as long as unique secondary keys
   * are not supported.
   *
   * @return an empty array
   */
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    return new SecondaryKey[0];
  }
  
  //------------------------------------------------
  // Entity management stuff
  //------------------------------------------------

  
  /**
   * This method is called just before <br>
   * the object is added to the inter-transaction cache.<br>
   * Depending on the flags, the byte arrays or the serializable objects
   * of the serializable members are removed; cached relations are always reset.
   *
   * @param resetByteArray whether {@link #resetByteArray resetByteArray} is called
   * @param resetSerializable whether {@link #resetSerializable resetSerializable} is called
   */
  final void beforeAddToInterTransactionCache(boolean resetByteArray,
                                              boolean resetSerializable)
  {
    if (resetByteArray)     {resetByteArray();}
    if (resetSerializable)  {resetSerializable();}
    resetCachedRelations();
  }
  
  
  
  /**
   * Remove the byte array of serializable objects.
   *
   * @see #beforeAddToInterTransactionCache
   */
  private final void resetByteArray()
  {
    // Bytes are dropped only when the object is there to rebuild them from, so a value is never
    // lost completely.
    if  (_objOutputMessage != null)   {_objOutputMessageByArr = null; }
    if  (_objProcessException != null)   {_objProcessExceptionByArr = null; }
    return;
  }

  /**
   * Remove the serializable objects.
   *
   * @see #beforeAddToInterTransactionCache
   */
  private final void resetSerializable()
  {
    // Objects are dropped only when the bytes are there to rebuild them from, so a value is never
    // lost completely.
    if  (_objOutputMessageByArr != null)   {_objOutputMessage = null; }
    if  (_objProcessExceptionByArr != null)   {_objProcessException = null; }
    return;
  }

  
  /**
   * The method can be called to check that the data members of the object
   * can be serialized and stored as byte array instead of separate objects.
   *
   *@return false if a serialized member differs from its stored byte array
   *@see #beforeAddToInterTransactionCache
   */
  final boolean compareSerializable()
  {
    boolean compareResult = true;
    byte[] b = null;
   
    // Only members that are present in object form are compared; bytes with no object count as a
    // match.
    if (compareResult && _objOutputMessage  != null)
    {
      b = TomObjectBase.serializedObject(_objOutputMessage, null, true);
      compareResult = Arrays.equals (b, _objOutputMessageByArr);
    }

    if (compareResult && _objProcessException  != null)
    {
      b = TomObjectBase.serializedObject(_objProcessException, null, true);
      compareResult = Arrays.equals (b, _objProcessExceptionByArr);
    }

   
    return compareResult;
  }
  
  
  
                                             
  /**
   * Resets cached relations when entity is removed from cache.
   * This class has no cached relations.
   *
   */
  private final void resetCachedRelations()
  {
  
    return;
  }

  /**
   * Indicates if the object is an entity template or not. <br>
   * Class entities return <code>false</code>.
   *
   * @return <code>boolean</code> (always false)
   */
  final boolean isTemplate()
  {
    return false;
  }
  
  //------------------------------------------------
  // copy constructor stuff
  //------------------------------------------------

  
    /**
   * Copies all data members (other then PrimaryKey and lists) from given object.
   *
   * @param  t object to be copied from.
   */
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    
    NavigationException o = (NavigationException)t;
  
    // copy attributes
    _idPIID = o._idPIID;
   
    // copy attributes
    _objOutputMessage = o._objOutputMessage;
    _objOutputMessageByArr   = o._objOutputMessageByArr;
   
    // copy attributes
    _strTypeSystem = o._strTypeSystem;
   
    // copy attributes
    _objProcessException = o._objProcessException;
    _objProcessExceptionByArr   = o._objProcessExceptionByArr;
   
    // copy version id
    _sVersionId = o._sVersionId;
  }
  
  
  //************************************************
  // Implementation
  //************************************************

  /**
   * The class fields of the class dumped in the order that is used in all
   * <code>set...()</code>, <code>get...()</code>  and <code>PS...()</code> methods.
   */
  static final String[] aStrColumnNames =
                                  {"PIID",
                                   "outputMessage",
                                   "typeSystem",
                                   "processException",
                                   "versionId"};
  
  /**
   * Primary key of the object.
   */
  NavigationExceptionPrimKey _pk;
  
  
  /**
   * Serialization unique id.
   */
  private static final long serialVersionUID = 1L;
  
  
  
  /**
   * PIID of the parent instance
   */
  PIID _idPIID;


  /**
   * Current database value of outputMessage
   */
  Serializable _objOutputMessage;
  /**
   * Original serializable byte array member in case of not changed and not serveral times deserialized.
   */
  byte[] _objOutputMessageByArr;
  
  
  /**
   * Type system name
   */
  String _strTypeSystem;

  
  /**
   * Max length of strTypeSystem.
   */
  public static final int STRTYPESYSTEM_LENGTH = 32;
  
  
  /**
   * Current database value of processException
   */
  Serializable _objProcessException;
  /**
   * Original serializable byte array member in case of not changed and not serveral times deserialized.
   */
  byte[] _objProcessExceptionByArr;
  



  /**
   * Returns the names of all columns.
   * 
   * @return String[]
   */
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  
  
  /**
   * Returns the values of all columns.
   * 
   * @return String[]
   */
  public final String[] getColumnValues()
  {
    // The array size 5 and the order of values must match aStrColumnNames.
    final String[] r = new String[5];
    int    i = 0;
    

    r[i++] = String.valueOf(_idPIID);
  
    // show if the objOutputMessage is null
    if (_objOutputMessage == null && _objOutputMessageByArr == null)           {r[i++] = "null";}
    // if the attribute is not null, but the byte array is null.
    // This means that the attribute was not serialized.
    else if (_objOutputMessageByArr == null)  {r[i++] = "(Object not serialized)";}
    else {r[i++] = "(ObjectType) Length: " + _objOutputMessageByArr.length;}
    
  
    r[i++] = String.valueOf(_strTypeSystem);
  
    // show if the objProcessException is null
    if (_objProcessException == null && _objProcessExceptionByArr == null)           {r[i++] = "null";}
    // if the attribute is not null, but the byte array is null.
    // This means that the attribute was not serialized.
    else if (_objProcessExceptionByArr == null)  {r[i++] = "(Object not serialized)";}
    else {r[i++] = "(ObjectType) Length: " + _objProcessExceptionByArr.length;}
    
  
    r[i++] = String.valueOf(_sVersionId);
  
   return r;
	}


        /**
   * Returns the names of all columns of the primary key.
   * 
   * @return String[]
   */
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }
  
  
  /**
   * Returns the values of all columns of the primary key
   * 
   * @return String[]
   */
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }
  
  /**
   * Returns a bitmap indicating if all mandatory fields are set with not null contents.
   * @return A mask which indicates all mandatory fields that are 'filled'.
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
    // bit mask of that field that is mandatory (processException)
    return 0x00000001L;
  }
 
  /**
  * Version id management. 
  **/
  short _sVersionId = 0;    
}
