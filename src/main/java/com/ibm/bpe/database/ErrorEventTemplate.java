package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErrorEventTemplate
    extends TomTemplateBase
    implements java.io.Serializable   
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  
  /**
   * Standard ctor of class ErrorEventTemplate with full parameter list including primary-key.
   *
   * @hidden
   */
  ErrorEventTemplate(ErrorEventTemplatePrimKey pk,
      boolean isNewCreated,
      boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }
  
  /**
   * Copy constructor of class ErrorEventTemplate
   *
   * @param   o  Object of which the data are to copy
   * @hidden
   */
  public ErrorEventTemplate(ErrorEventTemplate o)
  {
    super(o);
    _pk = new ErrorEventTemplatePrimKey(o._pk);
    copyDataMember(o);
  }
  
  // from TomObjectBase
  
  /**
   * @see TomObjectBase#isReferencedByPredefinedQueryTable()
   *
   * This method is overwritten for the database object ErrorEventTemplate which is not referenced at the moment.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }
  
  /**
   * Selects object of ErrorEventTemplate in database by primary-key.
   *
   * @param   PKID PKID
   * @param   bPersistent  The entity data are storing in a database
   * @param   cache The container with the already selected or created objects of class ErrorEventTemplate
   * @param   isCacheVisible Als "new-created" markierte Instanzen sind im Cache sichtbar
   * @return  an object of ErrorEventTemplate
   * @exception TomSQLException  Invalid const for read access
   * @hidden
   */
  final static ErrorEventTemplate get(Tom tom, PKID PKID, boolean bPersistent,
      TomTemplateCache<ErrorEventTemplate> cache, boolean isCacheVisible)
  {
    ErrorEventTemplatePrimKey pk =
        new ErrorEventTemplatePrimKey(PKID);
    ErrorEventTemplate tomObject = cache.get(pk);
    //Das Tom-Objekt kommt aus dem Cache und darf dennoch nicht returned werden,
    //wenn es in existierenden Cache-Zeilen nicht gefunden wurde.
    if (tomObject == null ||
      (tomObject.isNewCreated() && !isCacheVisible))
    {
      if (bPersistent)
      {
        tomObject = new ErrorEventTemplate (pk, false, true);
        try
        {
          if (DbAccErrorEventTemplate.select(tom, pk, tomObject) == false)
          {
            //no object found in database
            return null;
          }
          else
          {
            // addOrReplace may return an object other than the one passed in, so the returned
            // instance is the one handed back.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
        } 
        catch (SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        } 
      }
      else
      {
        //no object found in cache - non persistent object
        tomObject = null;
      }
    }
        
    return tomObject;  
  }

  /**
   * Deletes object of ErrorEventTemplate in database by primary-key.
   *
   * @param   PKID PKID
   * @param   tomCache The container with the already selected or created objects of class ErrorEventTemplate
   * @param   isPersistent true for persistent mode
   * @exception TomSQLException  Invalid const for delete access
   * @hidden
   */
  final static int delete(Tom tom, PKID PKID,
      TomTemplateCache<ErrorEventTemplate> tomCache, boolean isPersistent)
  {
    Assert.precondition(PKID != null, "parameter(s) must not be null!");
    
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(PKID));
            
    ErrorEventTemplatePrimKey pk = new ErrorEventTemplatePrimKey(PKID);
    
    //Check if we already the row in the cache to delete it.
    int  rowsDeleted = 0;
    boolean doDeleteInDb = true;
    ErrorEventTemplate tomObject = tomCache.get(pk);
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
        rowsDeleted = 1;
      
      //Wenn das Objekt nur als TOM-Objekt vorhanden ist, aber keine Daten in der Datenbank
      //hat es keinen Sinn einen SQL-Befehl abzusetzen. Es mssen rowsDeleted=1 zurckgegeben werden.
      if (tomObject.isNewCreated())
        doDeleteInDb = false;
    }

    //if the table is not checked out (and is persistent), we can delete the entry now
    if (doDeleteInDb &&
        isPersistent)
    {
      try 
      {
        // Overwrites the cache count with the count of database rows deleted.
        rowsDeleted = DbAccErrorEventTemplate.delete(tom, pk);
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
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
  
  /** secondary index caches */
  private static TomSecondaryTemplateCache<ErrorEventTemplate>
    _secondaryCache0 = new TomSecondaryTemplateCache<ErrorEventTemplate>();

  /**
   * Select ErrorEventTemplate in internal cache by PTID.
   *
   * @param   tomCache Reference to cache container ErrorEventTemplateCache
   * @param   PTID PTID
   * @param   isCacheVisible als "new-created" markierte Instanzen sind im Cache sichtbar
   * @return  list of objects of ErrorEventTemplate
   * @hidden
   */
  final static List<ErrorEventTemplate> selectCacheByPTID(
       TomTemplateCache<ErrorEventTemplate> tomCache,
       PTID PTID, boolean isCacheVisible)
  {
//SYNC_CACHE Dieses if-Statement ersetzen, wenn SyncHintLevel=4
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] { PTID });
      List<ErrorEventTemplate> cachedResult = _secondaryCache0.get(sk);
      if(cachedResult != null)
      {
        return cachedResult;
      }
    }
    // The result may go into the secondary cache only when new-created objects are hidden from
    // this caller and the cache holds none. This keeps uncommitted objects out of the shared list.
    boolean addToCache = !isCacheVisible;
    List<ErrorEventTemplate> result = Collections.emptyList();
    // A new-created object anywhere in the cache stops caching, even one with a different PTID.
    for (int i = 0; i < tomCache.size(); i++)
    {
      ErrorEventTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated())
        addToCache = false;
      if ( (!tomObj.isNewCreated() || isCacheVisible) &&
           (tomObj.getPTID().equals(PTID)) )
      {
        if (result.isEmpty())
          result = new ArrayList<ErrorEventTemplate>();
        result.add(tomObj);
      }
    }
//SYNC_CACHE Dieses if-Statement ersetzen, wenn SyncHintLevel=4
    if (addToCache  &&  Tom._isSecondaryTemplateCacheEnabled)
    {
      // Stored unmodifiable, because later callers get this same list back.
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Selects ErrorEventTemplate in database by PTID.
   *
   * @param   PTID PTID
   * @param   cache Reference to cache container ErrorEventTemplateCache
   * @return  list of objects of ErrorEventTemplate
   * @exception TomSQLException  Invalid const for read access
   * @hidden
   */
  final static List<ErrorEventTemplate> selectDbByPTID(Tom tom,
      PTID PTID,
      TomTemplateCache<ErrorEventTemplate> cache)
  {
    List<ErrorEventTemplate> result = Collections.emptyList();
    ErrorEventTemplatePrimKey pk = new ErrorEventTemplatePrimKey();
    // One holder object is reused for every fetched row, so each row must be copied before it is
    // kept.
    ErrorEventTemplate tomObject = new ErrorEventTemplate(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      jr = DbAccErrorEventTemplate.openFetchByPTID(tom, PTID);
      while (DbAccErrorEventTemplate.fetch(tom.getDbSystem(), jr, tomObject) == true)
      {
        //Objekte, die schon im Cache sind, werden nicht doppelt 
        //eingetragen, sondern es wird das Objekt aus dem Cache verwendet.
        if (cache != null)
        {
          // An object already in the cache takes the place of the fetched row, so each primary key
          // has a single instance. Its data is not refreshed from the database.
          ErrorEventTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ErrorEventTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
            result = new ArrayList<ErrorEventTemplate>();
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
            result = new ArrayList<ErrorEventTemplate>();
          result.add ( new ErrorEventTemplate(tomObject) );
        }
      }
    } 
    catch (SQLException exc)
    {
      throw new TomSQLException (exc.toString());
    } 
    finally
    {
      // The cursor is closed on every path, including when an SQLException is rethrown.
      if (jr != null)
        jr.close();  
    }
    
    return result;
  }
  
  /** secondary index caches */
  private static TomSecondaryTemplateCache<ErrorEventTemplate>
    _secondaryCache1 = new TomSecondaryTemplateCache<ErrorEventTemplate>();

  /**
   * Select ErrorEventTemplate in internal cache by ATID order by orderNumber asc.
   *
   * @param   tomCache Reference to cache container ErrorEventTemplateCache
   * @param   ATID ATID
   * @param   isCacheVisible als "new-created" markierte Instanzen sind im Cache sichtbar
   * @return  list of objects of ErrorEventTemplate
   * @hidden
   */
  final static List<ErrorEventTemplate> selectCacheByATIDOrdered(
       TomTemplateCache<ErrorEventTemplate> tomCache,
       ATID ATID, boolean isCacheVisible)
  {
//SYNC_CACHE Dieses if-Statement ersetzen, wenn SyncHintLevel=4
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] { ATID });
      List<ErrorEventTemplate> cachedResult = _secondaryCache1.get(sk);
      if(cachedResult != null)
      {
        return cachedResult;
      }
    }
    boolean addToCache = !isCacheVisible;
    List<ErrorEventTemplate> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ErrorEventTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated())
        addToCache = false;
      if ( (!tomObj.isNewCreated() || isCacheVisible) &&
           (tomObj.getATID().equals(ATID)) )
      {
        if (result.isEmpty())
          result = new ArrayList<ErrorEventTemplate>();
        result.add(tomObj);
      }
    }
    // sort by orderNumber ascending
    int size = result.size();
    // This is a selection-style swap sort, O(n squared), ascending by orderNumber. For example,
    // order numbers 3, 1, 2 become 1, 2, 3. Equal numbers are not guaranteed to keep their order.
    for (int i = 0; i < size - 1; i++)
    {
      ErrorEventTemplate oi = result.get(i);
      for (int j = i; j < size; j++)
      {
        ErrorEventTemplate oj = result.get(j);
        if (oi.getOrderNumber() > oj.getOrderNumber())
        {
          result.set(i, oj);
          result.set(j, oi);
          ErrorEventTemplate tmp = oi;
          oi = oj;
          oj = tmp;
        }
      }
    }
//SYNC_CACHE Dieses if-Statement ersetzen, wenn SyncHintLevel=4
    if (addToCache  &&  Tom._isSecondaryTemplateCacheEnabled)
    {
      // The sorted list is cached, so a cache hit returns it already in order.
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }

  /**
   * Selects ErrorEventTemplate in database by ATID order by orderNumber asc.
   *
   * @param   ATID ATID
   * @param   cache Reference to cache container ErrorEventTemplateCache
   * @return  list of objects of ErrorEventTemplate
   * @exception TomSQLException  Invalid const for read access
   * @hidden
   */
  final static List<ErrorEventTemplate> selectDbByATIDOrdered(Tom tom,
      ATID ATID,
      TomTemplateCache<ErrorEventTemplate> cache)
  {
    List<ErrorEventTemplate> result = Collections.emptyList();
    ErrorEventTemplatePrimKey pk = new ErrorEventTemplatePrimKey();
    ErrorEventTemplate tomObject = new ErrorEventTemplate(pk, false, true);
    
    JdbcResource jr = null;
    try
    {
      jr = DbAccErrorEventTemplate.openFetchByATIDOrdered(tom, ATID);
      // The rows arrive ordered from the database cursor, so no sort is done here.
      while (DbAccErrorEventTemplate.fetch(tom.getDbSystem(), jr, tomObject) == true)
      {
        //Objekte, die schon im Cache sind, werden nicht doppelt 
        //eingetragen, sondern es wird das Objekt aus dem Cache verwendet.
        if (cache != null)
        {
          ErrorEventTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = new ErrorEventTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty())
            result = new ArrayList<ErrorEventTemplate>();
          result.add(cachedObject);
        }
        else
        {
          if (result.isEmpty())
            result = new ArrayList<ErrorEventTemplate>();
          result.add ( new ErrorEventTemplate(tomObject) );
        }
      }
    } 
    catch (SQLException exc)
    {
      throw new TomSQLException (exc.toString());
    } 
    finally
    {
      if (jr != null)
        jr.close();  
    }
    
    return result;
  }
  
  /**
   * Deletes objectes of ErrorEventTemplate in cache by PTID.
   *
   * @param   tomCache Reference to cache container ErrorEventTemplateCache
   * @param   PTID PTID
   * @return  number of deleted object
   * @hidden
   */
  final static int deleteCacheByPTID(TomTemplateCache<ErrorEventTemplate> tomCache,
      PTID PTID)
  {
    // Keys are collected first and deleted afterwards, because deleting while walking the cache by
    // index would shift later entries.
    List<ErrorEventTemplatePrimKey> resultPks = new ArrayList<ErrorEventTemplatePrimKey>();
    for (int i = 0; i < tomCache.size(); i++)
    {
      ErrorEventTemplate tomObj = tomCache.get(i);
      if (tomObj.getPTID().equals(PTID))
        resultPks.add(tomObj._pk);
    }
    int size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }

    return size;
  }

  /**
   * Delete ErrorEventTemplate in cache and database by PTID.
   *
   * @param   tomCache Reference to cache container ErrorEventTemplateCache
   * @param   PTID PTID
   * @param   isPersistent wenn true, wird d Datenbank mit ein bezogen, sonst wird nur am Cache gearbeitet
   * @return  number of deleted object
   * @exception TomSQLException Invalid const for delete access
   * @hidden
   */
  final static int deleteByPTID(Tom tom,
      PTID PTID,
      TomTemplateCache<ErrorEventTemplate> tomCache,
      boolean isPersistent)
  {
    Assert.precondition(PTID != null, "parameter(s) must not be null! ");
    
    if (TraceLog.isTracing)
  	  TraceLog.entry(String.valueOf(PTID));
    
    //Check if we already the row in the cache to delete it.
    int rowsDeleted = 0;
    rowsDeleted = deleteCacheByPTID(tomCache, PTID);
    if (isPersistent) 
    {
      try 
      {
        // In persistent mode the database count replaces the cache count as the return value.
        rowsDeleted = DbAccErrorEventTemplate.deleteDbByPTID(tom, PTID);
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
  
  static final void clearSecondaryCaches()
  {
    _secondaryCache0.clear();
    _secondaryCache1.clear();
  }

  // Lokale Datenbank Zugriffs-Funktionen
  /**
   * Generiert PreparedStatement fr die Ttigkeit db Insert
   *
   */
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws java.sql.SQLException
  {
    return DbAccErrorEventTemplate.newInsertStatement(dbCtx);
  }

  /**
   * Insert the ErrorEventTemplate into the database.
   *
   * @exception SQLException  If an error at database occured.
   */
  @Override
  final void insertDb(DatabaseContext dbCtx)
      throws java.sql.SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccErrorEventTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    // The LOB update runs only on Oracle without batch update support. updateLobs4Oracle asserts
    // the Oracle case.
    if (dbCtx.getDbSystem().isOracle()
        && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }
  }

  /**
   * Updates all lob columns after insert or update to store the largest chunk of
   * lob value for Oracle (larger than 4k). For small values or in the case of
   * other products, this runs will be no-op.
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
      throws java.sql.SQLException
  {
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccErrorEventTemplate.updateLobs4Oracle(dbCtx, this);
  }

  // Accessor - Functions

  /** get PKID. */
  public PKID getPKID()
  {
    return _pk._idPKID;
  }  

  /** get PTID. */
  public PTID getPTID()
  {
    return _idPTID;
  }  

  /** get ATID. */
  public ATID getATID()
  {
    return _idATID;
  }  

  /** get errorName. */
  public String getErrorName()
  {
    return _strErrorName;
  }  

  /** get errorNameUTID. */
  public UTID getErrorNameUTID()
  {
    return _idErrorNameUTID;
  }

  /** get errorMessageDefinition. */
  public Serializable getErrorMessageDefinition()
  {
    // The stored value is deserialized from the byte array on first read, and the result is kept
    // in the field.
    _objErrorMessageDefinition =
      (Serializable)TomObjectBase.deserializedObject(_objErrorMessageDefinition,
                                                _objErrorMessageDefinitionByArr);
    return _objErrorMessageDefinition;
  }

  /** get CTID. */
  public CTID getCTID()
  {
    return _idCTID;
  }  

  /** get orderNumber. */
  public int getOrderNumber()
  {
      return _iOrderNumber;
  }  
  
  /** get default for orderNumber. */
  public static int getOrderNumberDefault()
  {
      return 0;
  }  
  
  // Mutator - Functions
  
  /** set PTID. */
  public final void setPTID(PTID PTID)
  {
        if (PTID == null)
          throw new TomFieldNullException(getClassName() + ".PTID");
    // PTID is mandatory and maps to bit 0 of the mask returned by getAllMandatoryFieldsSetMask.
    writeAccessMandatoryField(_idx_PTID);
    _idPTID = PTID;
  }  
  
  /** set ATID. */
  public final void setATID(ATID ATID)
  {
        if (ATID == null)
          throw new TomFieldNullException(getClassName() + ".ATID");
    // ATID is mandatory and maps to bit 1 of the mask.
    writeAccessMandatoryField(_idx_ATID);
    _idATID = ATID;
  }  
  
  /** set errorName. */
  public final void setErrorName(String errorName)
    throws InvalidLengthException
  {
    // The write access check runs before the length check, so an over-long name still passes
    // through writeAccess before it is rejected.
    writeAccess();
    // Parameter Laengenueberpruefung
    if (errorName != null &&
        errorName.length() > STRERRORNAME_LENGTH)
      throw new InvalidLengthException(
          new Object [] {errorName,
                         new Integer(STRERRORNAME_LENGTH),
                         new Integer(errorName.length())} );
    _strErrorName = errorName;
  }  
  
  /** set errorNameUTID. */
  public final void setErrorNameUTID(UTID errorNameUTID)
  {
    writeAccess();
    _idErrorNameUTID = errorNameUTID;
  }

  /** set errorMessageDefinition. */
  public final void setErrorMessageDefinition(Serializable errorMessageDefinition)
  {
    writeAccess();
    _objErrorMessageDefinition = errorMessageDefinition;
    // Clears the serialized form so that it cannot disagree with the new object value.
    _objErrorMessageDefinitionByArr = null;
  }  

  /** set errorMessageDefinition. */
  public final void setErrorMessageDefinitionSerialized(Serializable errorMessageDefinition)
  {
    writeAccess();
    _objErrorMessageDefinition = errorMessageDefinition;
    _objErrorMessageDefinitionByArr = null;
    // Serializes right away, so the byte array matches the value that was just set.
    _objErrorMessageDefinitionByArr =
      TomObjectBase.serializedObject(_objErrorMessageDefinition,
                      _objErrorMessageDefinitionByArr, true);
  }  

  /** set CTID. */
  public final void setCTID(CTID CTID)
  {
    writeAccess();
    _idCTID = CTID;
  }  
  
  /** set orderNumber. */
  public final void setOrderNumber(int orderNumber)
  {
    writeAccess();
    _iOrderNumber = orderNumber;
  }  
  
  /**
   * Returns the primary key object of the ErrorEventTemplate.
   *
   * @return    Object of type ErrorEventTemplatePrimKey
   * @hidden
   */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  /**
   * Returns if the data-entity is template type
   *
   * @return    true if ErrorEventTemplate was checked out at request true
   * @hidden
   */
  final boolean isTemplate()
  {
    return true;
  }
  
  /**
   * Returns the major version at the time of database representation.
   *
   * @return    version of database representation
   * @hidden
   */
  final short getVersionId()
  {
      return 0;
  }
  
  /**
   * Copies internal data-members from parameter t to this object.
   *
   * @hidden
   */
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    ErrorEventTemplate o = (ErrorEventTemplate)t;
    _idPTID = o._idPTID;
    _idATID = o._idATID;
    _strErrorName = o._strErrorName;
    _idErrorNameUTID = o._idErrorNameUTID;
    // Only references are copied. Both objects share the same message definition object and byte
    // array.
    _objErrorMessageDefinition = o._objErrorMessageDefinition;
    _objErrorMessageDefinitionByArr = o._objErrorMessageDefinitionByArr;
    _idCTID = o._idCTID;
    _iOrderNumber = o._iOrderNumber;
  }  

  
  // String with the name of all attributes for the basic programming model
  static final String [] aStrColumnNames = 
                        {"PTID", "ATID", "errorName", "errorNameUTID", "errorMessageDefinition", "CTID", "orderNumber"};
  
  ErrorEventTemplatePrimKey _pk;
  
  /**
   * @hidden
   */
  private static final long serialVersionUID = 1;
  
  // data-members

  /**
   * @hidden
   */

  private static final int _idx_PTID = 0;
  PTID _idPTID;  

  /**
   * @hidden
   */

  private static final int _idx_ATID = 1;
  ATID _idATID;  
  
  /**
   * @hidden
   */
  String _strErrorName;
  /**
   * setErrorName rejects names longer than this, counted in Java chars.
   */
  public static final int STRERRORNAME_LENGTH = 254;
  /**
   * @hidden
   */
  UTID _idErrorNameUTID;
  /**
   * @hidden
   */
  Serializable _objErrorMessageDefinition;
  byte[] _objErrorMessageDefinitionByArr;

  /**
   * @hidden
   */
  CTID _idCTID;  
  int _iOrderNumber = 0;
  
 
  /**
   * Returns a String array column names from the object.
   *
   * @return a String array column names from the object
   * @hidden
   */
  public final String [] getColumnNames()
  {
    return aStrColumnNames;
  }
  
 /**
   * Builds a String array with values from the object.
   * @return a String array with values from the object
   * @hidden
   */
  public final String [] getColumnValues()
  {
    String [] r = new String [7];
    r[0] = String.valueOf(_idPTID);
    r[1] = String.valueOf(_idATID);
    r[2] = String.valueOf(_strErrorName);
    r[3] = String.valueOf(_idErrorNameUTID);
    // The message definition is never rendered in full. Only its state, or the length of its
    // serialized form, is shown.
    if(_objErrorMessageDefinition == null &&
       _objErrorMessageDefinitionByArr == null)
      r[4]   = "null" ;
    else if(_objErrorMessageDefinitionByArr == null)
      r[4]   = "(Object not serialized)" ;
    else
      r[4]   = "(ObjectType) Length: " + _objErrorMessageDefinitionByArr.length ;
    r[5] = String.valueOf(_idCTID);
    r[6] = String.valueOf(_iOrderNumber);
    return  r;
  }
  
  /**
   * Returns a String array with the primary-key column names from the object.
   *
   * @return a String array with the primary-key column names from the object
   * @hidden
   */
  public final String [] getPkColumnNames()
  {
    return ((ErrorEventTemplatePrimKey)getPrimKey()).getColumnNames();
  }
  
  /**
   * Returns a String array with the primary-key column values from the object.
   *
   * @return a String array with the primary-key column values from the object
   * @hidden
   */
  public final String [] getPkColumnValues()
  {
    return ((ErrorEventTemplatePrimKey)getPrimKey()).getColumnValues();
  }
  
  /**
   * Returns all mandatory bits set
   *
   * @return all mandatory bits in the object set
   * @hidden
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
      // 3 is binary 11, the bits for _idx_PTID (0) and _idx_ATID (1). Both must be set before the
      // object is complete.
      return 3;
  }
  
}
