/*
 * Represents one service description row of a task template, identified by an SVTID primary key
 * and linked to its template by TKTID. It holds the column values and validates them in its
 * setters. The static methods resolve, select and delete rows through the template cache given by
 * the caller, and read or write the database only when the persistent flag allows it. Lookups by
 * TKTID can also consult a shared secondary cache that stores single-element result lists.
 * Mandatory fields are reported to the base class by index 0 to 4, which matches the mask 31
 * returned by getAllMandatoryFieldsSetMask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Service description of a task template, keyed by SVTID.
 */

public class TServiceDescription extends TomTemplateBase implements Serializable
{

  private static final long serialVersionUID = 1L;

  // constructor
  TServiceDescription(TServiceDescriptionPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    // The base class receives both state flags. get and selectDbByTKTID pass (false, true) for
    // copies read from the database, so isNewCreated is false for those copies.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Service descriptions are never reported as referenced by the predefined query table.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  // copy constructor
  public TServiceDescription(TServiceDescription o)
  {
    super(o);
    // The copy gets its own primary key object built from the source key, so the copy and the
    // source do not share the key instance.
    _pk = new TServiceDescriptionPrimKey(o._pk);
    copyDataMember(o);
  }

  /**
   * Returns the TServiceDescription object from the cache or, if it may be persistent, from the database
   *
   * returns  null  if the object with the given primary key is not found
   */
  static final TServiceDescription get(Tom tom, SVTID SVTID, boolean bPersistent, TomTemplateCache<TServiceDescription> cache, boolean isCacheVisible)
  {
    // The key wraps only the SVTID, because SVTID is the full primary key of this type.
    TServiceDescriptionPrimKey pk = new TServiceDescriptionPrimKey(SVTID);

    // Read the object from the Tom cache. If not found there and the object may be persistent read it from the database.
    TServiceDescription tomObject = cache.get(pk);

    // A cached object is used as-is unless it is newly created and the caller may not see
    // uncommitted cache content. In that case it is handled as if absent and, if allowed, re-read
    // from the database.
    if ((tomObject) == null || ((tomObject.isNewCreated()) && !isCacheVisible))
    {
      // Without the persistent flag a cache miss cannot be resolved, so the method returns null.
      if (bPersistent)
      {
        // read copy from database
        tomObject = new TServiceDescription(pk, false, true);
        try
        {
          // select fills tomObject from the row and returns false when no row has this key. The
          // result is then null and nothing is cached.
          if (!DbAccTServiceDescription.select(tom, pk, tomObject))
            return null;

          // addOrReplace in MODE_ADD returns the instance the cache keeps, and that instance, not
          // necessarily the freshly read one, is returned to the caller.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        catch (SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      } else
        return null;
    }

    return tomObject;
  }

  static final int delete(Tom tom, SVTID SVTID, TomTemplateCache<TServiceDescription> tomCache, boolean isPersistent)
  {
    // A null SVTID fails the precondition before any cache or database access.
    Assert.precondition(SVTID != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(SVTID));

    TServiceDescriptionPrimKey pk = new TServiceDescriptionPrimKey(SVTID);
    TServiceDescription tomObject = tomCache.get(pk);
    int rowsDeleted   = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null)
    {
      // A hit in the cache counts as one row only if the cache delete actually returned an entry.
      if (tomCache.delete(pk) != null)
        ++rowsDeleted;

      // A newly created object has never been inserted, so there is no row to delete in the
      // database.
      if (tomObject.isNewCreated())       // if the object was only created but not yet persistent
        doDeleteInDb = false;
    }

    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // The database count replaces the cache count. Example: an object that is cached and
        // persistent gives 1 from the cache, then the database deletes 1 row, so the method
        // returns 1, not 2.
        rowsDeleted = DbAccTServiceDescription.delete(tom, pk);
        // Listeners are notified only when at least one row was actually removed from the
        // database.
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

  // Secondary key cache
  private static TomSecondaryTemplateCache<TServiceDescription> _secondaryCache0 = new TomSecondaryTemplateCache<TServiceDescription>();
  //
  // selectCacheByTKTID Select on secondary key TKTID
  //
  static final TServiceDescription selectCacheByTKTID(TomTemplateCache<TServiceDescription> tomCache, TKTID TKTID, boolean isCacheVisible)
  {
    // If the secondary cache is enabled, first try to get the result of a former
    // query from it. A result found in the template cache is only added to the
    // secondary cache if it is not newly created and the cache is not visible.

    SecondaryKey sk = null;
    TServiceDescription result = null;

    // SecondaryTemplateCache enabled?
    if(Tom._isSecondaryTemplateCacheEnabled == true){

      // The secondary key holds only the TKTID. sk stays null when the secondary cache is
      // disabled, and that is why the later put is guarded by the same flag.
      sk = new SecondaryKey(new Object[] { TKTID });
      List<TServiceDescription> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null)
      {
        // Each secondary entry is written below as a one-element list, so the first element is the
        // whole answer.
        Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }

    // Results are only stored in the secondary cache when uncommitted cache content is not visible
    // to this caller.
    boolean addToCache = !isCacheVisible;

    // Linear scan over the template cache; the first object whose TKTID matches ends the loop.
    for (int i = 0; i < tomCache.size(); ++i)
    {
      TServiceDescription tomObj = tomCache.get(i);
      if (tomObj.getTKTID().equals(TKTID))
      {
        // A matching object that is only newly created must not be remembered, because it may
        // never be committed.
        if ((tomObj).isNewCreated())
          addToCache = false;

        // A newly created match is returned only to callers that may see it; otherwise the result
        // stays null.
        if ((!(tomObj).isNewCreated()) || isCacheVisible)
          result = tomObj;
        break;
      }
    }

    // When no object matches, the stored list holds a single null. Later calls with the same TKTID
    // then return null from the secondary cache without scanning.
    if(addToCache && Tom._isSecondaryTemplateCacheEnabled == true){
      List<TServiceDescription> wl = new ArrayList<TServiceDescription>();
      wl.add(result);
      _secondaryCache0.put(sk, Collections.unmodifiableList(wl));
    }

    return result;
  }

  static final TServiceDescription selectDbByTKTID(Tom tom, TKTID TKTID,  TomTemplateCache<TServiceDescription> cache)
  {
    TServiceDescription result = null;

    // The key starts empty and is filled, together with the data fields, by fetch from the
    // selected row.
    TServiceDescriptionPrimKey pk = new TServiceDescriptionPrimKey();
    TServiceDescription tomObject = new TServiceDescription(pk, false, true);

    JdbcResource jr = null;

    try
    {
      jr = DbAccTServiceDescription.openFetchByTKTID(tom, TKTID);
      // fetch returns false when the query yields no row, and in that case the method returns
      // null.
      if (DbAccTServiceDescription.fetch(tom.getDbSystem(), jr, tomObject))
      {
        TServiceDescription cachedObject = null;
        if(cache != null){
          // An already cached instance with the same key wins over the fetched copy, so all
          // callers share one object per key.
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          
          result = cachedObject;
        } else {
          result = tomObject;
        }
        // After the first row, the result set must be exhausted; a second row would mean TKTID
        // does not identify a single row.
        Assert.assertion(!(jr.getResultSet().next()), "Key not unique for TServiceDescription");
      }
    }
    catch(SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The JDBC resource is closed on every path, including when fetch or the assertion throws.
      if (jr != null)
        jr.close();
    }
    return result;
  }

  //
  // deleteCacheByContainmentContextID Delete records in cache by secondary key containmentContextID
  //
  static final int deleteCacheByContainmentContextID(TomTemplateCache<TServiceDescription> tomCache, OID containmentContextID)
  {
    // Keys are collected first and deleted in a second loop, so removing entries does not shift
    // the indexes used by the scan.
    List<TServiceDescriptionPrimKey> resultPks = new ArrayList<TServiceDescriptionPrimKey>();
    for (int i = 0; i < tomCache.size(); ++i)
    {
      TServiceDescription tomObj = tomCache.get(i);
      if ((tomObj).getContainmentContextID().equals(containmentContextID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    int size = resultPks.size();
    for (int i=0; i<size; ++i)
    {
      TServiceDescriptionPrimKey pk = resultPks.get(i);
      tomCache.delete(pk);
    }
    // The return value is the number of cache entries whose containment context matched.
    return size;
  }

  static final int deleteByContainmentContextID(Tom tom, OID containmentContextID, TomTemplateCache<TServiceDescription> tomCache, boolean isPersistent)
  {
    Assert.precondition(containmentContextID != null, "parameter(s) must not be null! " );

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(containmentContextID));

    int rowsDeleted   = 0;

    // The cache is cleared first. For persistent data the database count below replaces this
    // number.
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

    if (isPersistent)
    {
      try
      {
        // The database delete covers rows that were never loaded into the cache, so its count is
        // the one returned.
        rowsDeleted = DbAccTServiceDescription.deleteDbByContainmentContextID(tom, containmentContextID);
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
  * Clear all secondary caches
  */
  static final void clearSecondaryCaches(){

    // clear cache entries
    _secondaryCache0.clear();
  }

  /**
   * Each call asks the data access class for a new insert statement for the given context.
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccTServiceDescription.newInsertStatement(dbCtx);
  }

  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    // All column values of this object are bound before the statement runs, then the context is
    // told it has uncommitted changes.
    DbAccTServiceDescription.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  /**
   * Nothing is done for this type.
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
  }

  // getters
  public SVTID getSVTID()                               { return _pk._idSVTID; }

  public TKTID getTKTID()                               { return _idTKTID; }

  public OID getContainmentContextID()                  { return _idContainmentContextID; }

  public boolean getIsOneWay()                          { return _bIsOneWay; }

  /**
   * true matches the initial value of _bIsOneWay.
   */
  public static boolean getIsOneWayDefault()            { return true; }

  public String getServiceRefName()                     { return _strServiceRefName; }

  public String getOperation()                          { return _strOperation; }

  public String getPort()                               { return _strPort; }

  public String getPortTypeNS()                         { return _strPortTypeNS; }

  public String getPortTypeName()                       { return _strPortTypeName; }

  public String getSBeanJndiName()                      { return _strSBeanJndiName; }

  public String getService()                            { return _strService; }

  // setters
  public final void setTKTID(TKTID TKTID)
  {
    // TKTID is mandatory: null is rejected before the field counts as written.
    if (TKTID == null)
      throw new TomFieldNullException(getClassName() + ".TKTID");
    // Index 0 is the TKTID bit in the mandatory-field mask.
    writeAccessMandatoryField(0);
    _idTKTID = TKTID;
  }

  public final void setContainmentContextID(OID containmentContextID)
  {
    if (containmentContextID == null)
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    writeAccessMandatoryField(1);
    _idContainmentContextID = containmentContextID;
  }

  public final void setIsOneWay(boolean isOneWay)
  {
    writeAccess();
    _bIsOneWay = isOneWay;
  }

  public final static int STRSERVICEREFNAME_LENGTH = 254;
  public final void setServiceRefName(String serviceRefName) throws InvalidLengthException
  {
    writeAccess();
    // Optional string fields accept null. Only non-null values longer than 254 characters are
    // rejected; for example, 255 characters throw and leave the old value unchanged.
    if (serviceRefName != null && serviceRefName.length() > STRSERVICEREFNAME_LENGTH)
      throw new InvalidLengthException(new Object[] {serviceRefName, new Integer(STRSERVICEREFNAME_LENGTH), new Integer(serviceRefName.length())});
    _strServiceRefName = serviceRefName;
  }

  public final static int STROPERATION_LENGTH = 254;
  public final void setOperation(String operation) throws InvalidLengthException
  {
    // Mandatory strings reject null first, then register write access with their index (2 for
    // operation), then check the length.
    if (operation == null)
      throw new TomFieldNullException(getClassName() + ".operation");
    writeAccessMandatoryField(2);
    if (operation.length() > STROPERATION_LENGTH)
      throw new InvalidLengthException(new Object[] {operation, new Integer(STROPERATION_LENGTH), new Integer(operation.length())});
    _strOperation = operation;
  }

  public final static int STRPORT_LENGTH = 254;
  public final void setPort(String port) throws InvalidLengthException
  {
    writeAccess();
    if (port != null && port.length() > STRPORT_LENGTH)
      throw new InvalidLengthException(new Object[] {port, new Integer(STRPORT_LENGTH), new Integer(port.length())});
    _strPort = port;
  }

  public final static int STRPORTTYPENS_LENGTH = 254;
  public final void setPortTypeNS(String portTypeNS) throws InvalidLengthException
  {
    if (portTypeNS == null)
      throw new TomFieldNullException(getClassName() + ".portTypeNS");
    writeAccessMandatoryField(3);
    if (portTypeNS.length() > STRPORTTYPENS_LENGTH)
      throw new InvalidLengthException(new Object[] {portTypeNS, new Integer(STRPORTTYPENS_LENGTH), new Integer(portTypeNS.length())});
    _strPortTypeNS = portTypeNS;
  }

  public final static int STRPORTTYPENAME_LENGTH = 254;
  public final void setPortTypeName(String portTypeName) throws InvalidLengthException
  {
    if (portTypeName == null)
      throw new TomFieldNullException(getClassName() + ".portTypeName");
    writeAccessMandatoryField(4);
    if (portTypeName.length() > STRPORTTYPENAME_LENGTH)
      throw new InvalidLengthException(new Object[] {portTypeName, new Integer(STRPORTTYPENAME_LENGTH), new Integer(portTypeName.length())});
    _strPortTypeName = portTypeName;
  }

  public final static int STRSBEANJNDINAME_LENGTH = 254;
  public final void setSBeanJndiName(String sBeanJndiName) throws InvalidLengthException
  {
    writeAccess();
    if (sBeanJndiName != null && sBeanJndiName.length() > STRSBEANJNDINAME_LENGTH)
      throw new InvalidLengthException(new Object[] {sBeanJndiName, new Integer(STRSBEANJNDINAME_LENGTH), new Integer(sBeanJndiName.length())});
    _strSBeanJndiName = sBeanJndiName;
  }

  public final static int STRSERVICE_LENGTH = 254;
  public final void setService(String service) throws InvalidLengthException
  {
    writeAccess();
    if (service != null && service.length() > STRSERVICE_LENGTH)
      throw new InvalidLengthException(new Object[] {service, new Integer(STRSERVICE_LENGTH), new Integer(service.length())});
    _strService = service;
  }

  // base methods
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final boolean isTemplate()
  {
    return true;
  }

  final short getVersionId()
  {
    return 0;
  }

  /**
   * The base state is copied first, then all ten data fields; the primary key is not touched here.
   */
  final void copyDataMember(TomObjectBase other)
  {
    super.copyDataMember(other);
    TServiceDescription o = (TServiceDescription)other;

    _idTKTID = o._idTKTID;
    _idContainmentContextID = o._idContainmentContextID;
    _bIsOneWay = o._bIsOneWay;
    _strServiceRefName = o._strServiceRefName;
    _strOperation = o._strOperation;
    _strPort = o._strPort;
    _strPortTypeNS = o._strPortTypeNS;
    _strPortTypeName = o._strPortTypeName;
    _strSBeanJndiName = o._strSBeanJndiName;
    _strService = o._strService;
  }

  /**
   * The order of these names matches the indexes filled in getColumnValues, so entry i names value
   * i.
   */
  static final String [] aStrColumnNames = {
    "TKTID", "containmentContextID", "isOneWay", "serviceRefName", "operation", "port",
    "portTypeNS", "portTypeName", "sBeanJndiName", "service"};

  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    // String.valueOf turns a null field into the text "null" instead of failing.
    String[] values = new String[10];

    values[0] = String.valueOf(_idTKTID);
    values[1] = String.valueOf(_idContainmentContextID);
    values[2] = String.valueOf(_bIsOneWay);
    values[3] = String.valueOf(_strServiceRefName);
    values[4] = String.valueOf(_strOperation);
    values[5] = String.valueOf(_strPort);
    values[6] = String.valueOf(_strPortTypeNS);
    values[7] = String.valueOf(_strPortTypeName);
    values[8] = String.valueOf(_strSBeanJndiName);
    values[9] = String.valueOf(_strService);

    return values;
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
    // 31 is binary 11111, so bits 0 to 4 are set, one for each mandatory field index used by the
    // setters.
    return 31L;
  }

  // data members
  TServiceDescriptionPrimKey _pk;               // full primary key

  TKTID _idTKTID;

  OID _idContainmentContextID;

  /**
   * A new object is one-way until setIsOneWay changes it.
   */
  boolean _bIsOneWay = true;

  String _strServiceRefName;

  String _strOperation;

  String _strPort;

  String _strPortTypeNS;

  String _strPortTypeName;

  String _strSBeanJndiName;

  String _strService;

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
}
