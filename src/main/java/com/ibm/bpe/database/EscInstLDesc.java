/*
 * Holds one locale-specific display name and description for an escalation instance, keyed by the
 * pair of ESIID and locale, and keeps a per-transaction instance cache in step with the database
 * table. Lookups consult the cache first and go to the database through DbAccEscInstLDesc only for
 * persistent data whose entry is missing or was not read for update. Rows read from the database
 * are added to the cache. Deletes remove matching cache entries first and then, for persistent
 * data, table rows, and the database count then replaces the cache count. Setters pass the
 * base-class write-access checks and length limits before insert or update statements bind the
 * fields.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

/**
 * A locale specific description for escalation instances.
 */ 


public class EscInstLDesc extends TomInstanceBase implements Serializable 
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

///////////////////////////////////////////////////////////////////////////
// Constructor
///////////////////////////////////////////////////////////////////////////

  EscInstLDesc(
    EscInstLDescPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    // Both flags go to the base class; get and selectDbByESIID use (false, true) for objects built
    // from database rows.
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Builds a new key object so the copy does not share o's key instance; selectDbByESIID uses this
   * to snapshot its reused fetch buffer before caching it.
   */
  public EscInstLDesc(EscInstLDesc o)
  {
    super(o);
    _pk = new EscInstLDescPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    // Always true for this type.
    return true;
  }

///////////////////////////////////////////////////////////////////////////
// Methods to operate on a Document object, but not the database
///////////////////////////////////////////////////////////////////////////

  public static final int getXLockOnDb(Tom tom, ESIID esiid, String locale)
  {
    // Returns 0 without touching the database when the ESIID is not persistent; otherwise it
    // returns the rows hit by the dummy update, so 0 also means no row exists for this ESIID and
    // locale.
    int updatedRows = 0;
    if (esiid.isPersistent())
    {
      //  Create a primary key
      EscInstLDescPrimKey pk = new EscInstLDescPrimKey(esiid, locale);
      // Get an X lock via a dummy update of the table row
      try
      {
        updatedRows = DbAccEscInstLDesc.doDummyUpdate(tom, pk);
      }
      catch (SQLException exc)
      {
        // The SQLException is wrapped in the unchecked TomSQLException carrying only its text, so
        // callers need no throws clause.
        throw new TomSQLException(exc.toString());
      }
    }
    return updatedRows;
  }

///////////////////////////////////////////////////////////////////////////
// Methods for selecting instances
///////////////////////////////////////////////////////////////////////////

  public static EscInstLDesc get(Tom tom, ESIID esiid, String locale, boolean forUpdate)
  {
    // Both key parts must be non-null; persistence comes from the ESIID and the cache is the Tom's
    // escalation-instance description cache.
    Assert.precondition(esiid!= null && locale!= null, "(ESIID != null) && (locale != null)");
    return get(tom, esiid, locale,
      esiid.isPersistent(), tom._instanceCaches._escInstLDescCache, forUpdate);
  };

  static final EscInstLDesc get(Tom tom, ESIID esiid, String locale,
    boolean bPersistent, TomInstanceCache<EscInstLDesc> cache, boolean forUpdate)
  {
    //  Create a primary key
    EscInstLDescPrimKey pk = new EscInstLDescPrimKey(esiid, locale);
    // check whether the main memory copy of the object 
    // exists already
    EscInstLDesc tomObject = cache.get(tom, pk, forUpdate);
    // A cached copy is reused when the data is transient, no lock is wanted, or the copy was
    // already read for update; for example, persistent data cached without a lock and requested
    // with forUpdate=true falls through and is re-read with a lock.
    if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
    {
      return tomObject;
    }
    else
    {
      // Transient data that is not in the cache has no table row to read, so the result is null.
      if (bPersistent)
      {
        // object does not exist as a copy in the main memory yet,
        // get it from the database
        tomObject = new EscInstLDesc(pk, false, true);
        try
        {
          // select fills tomObject from the row; false means no row matches the key.
          if (! DbAccEscInstLDesc.select(tom, pk, tomObject, forUpdate))
          {
            return null;
          }
          else
          {
            // Marking the object for update before caching lets later locked lookups reuse it; the
            // object returned by addOrReplace, not the local one, is handed back.
            if (forUpdate) tomObject.setForUpdate(true);
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            return tomObject;
          }
        }
        catch (SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      }
      else
      {
        return null;
      }
    }
  }

///////////////////////////////////////////////////////////////////////////
// Delete methods
///////////////////////////////////////////////////////////////////////////

  static final int delete(
    Tom tom, ESIID esiid, String locale, TomInstanceCache<EscInstLDesc> tomCache, boolean isPersistent)
  {
    // -------------------------------------------------------------------
    Assert.precondition(esiid != null && locale != null,
      "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(esiid) +", "+ String.valueOf(locale));
    }
    //  Create a primary key
    EscInstLDescPrimKey pk = new EscInstLDescPrimKey(esiid, locale);
    EscInstLDesc tomObject;
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    // -------------------------------------------------------------------
    tomObject = tomCache.get(tom, pk, false);
    // A cached entry that is removed counts as one deleted row.
    if (tomObject != null)
    {
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // A newly created object has not been written to the table, so no database delete is issued
      // for it.
      if (tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }
    // When the database delete runs, its count replaces the cache count: a loaded cached object
    // found in cache and table returns 1, a new cached object returns 1 without a database call,
    // and transient data absent from the cache returns 0.
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccEscInstLDesc.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // The Tom is told about uncommitted changes only when rows were actually removed.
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

  static final List<EscInstLDesc>  selectCacheByESIID(
    TomInstanceCache<EscInstLDesc> tomCache, ESIID esiid, boolean forUpdate)
  {
    // Starts with the shared empty list and allocates an ArrayList only on the first match, so
    // callers with no match get an immutable empty list.
    List<EscInstLDesc> result = Collections.emptyList();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      EscInstLDesc tomObj = tomCache.get(i);
      // Same lock rule as get: when a lock is wanted, persistent entries not read for update are
      // skipped.
      if ((!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate()))
      {
        if (tomObj.getESIID().equals(esiid))
        {
          if (forUpdate) tomObj.setForUpdate(true);
          if (result.isEmpty()) result = new java.util.ArrayList<EscInstLDesc>();
          result.add(tomObj);
        }
      }
    }
    return result;
  }

  static final List<EscInstLDesc>  selectDbByESIID(Tom tom, ESIID esiid,
    TomInstanceCache<EscInstLDesc> cache, boolean forUpdate)
  {
    List<EscInstLDesc>  result = Collections.emptyList();
    // One buffer object is reused for every row; fetch fills its key and fields, so each row is
    // copied before it is cached.
    EscInstLDescPrimKey pk = new EscInstLDescPrimKey();
    EscInstLDesc tomObject = new EscInstLDesc(pk, false, true);
    JdbcResource jr = null;
    try
    {
      jr = DbAccEscInstLDesc.openFetchByESIID(tom, esiid, forUpdate);
      while (DbAccEscInstLDesc.fetch(tom.getDbSystem(), jr, tomObject))
      {
        EscInstLDesc cachedObject;
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        // When a lock is wanted, a cached copy that was read without one is ignored, and a new
        // copy is built from the locked row and added.
        if (cachedObject != null && forUpdate && ! cachedObject.isForUpdate()) 
          { cachedObject = null; }
        if (cachedObject == null)
        {
          // The copy gets its own key object, so the cached entry does not change when the buffer
          // is refilled by the next fetch.
          cachedObject = new EscInstLDesc(tomObject);
          if (forUpdate) cachedObject.setForUpdate(true);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) result = new java.util.ArrayList<EscInstLDesc>();
        result.add(cachedObject);
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // Closes the cursor both on normal exit and when a TomSQLException is thrown.
      if (jr != null) jr.close();
    }
    return (result);
  }

  static final int deleteCacheByContainmentContextID(
    TomInstanceCache<EscInstLDesc> tomCache, OID containmentContextID)
  {
    // Keys are collected first and deleted in a second pass, so the cache is not changed while it
    // is walked by index with a size taken up front.
    List<EscInstLDescPrimKey> resultPks = new java.util.ArrayList<EscInstLDescPrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      EscInstLDesc tomObj = tomCache.get(i);
      if (tomObj.getContainmentContextID().equals(containmentContextID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    // Returns the number of entries removed from the cache.
    return size;
  }
  
  static final int deleteByContainmentContextID(
    Tom tom, OID containmentContextID, TomInstanceCache<EscInstLDesc> tomCache, boolean isPersistent)
  {
    // -------------------------------------------------------------------
    Assert.precondition(containmentContextID != null,
      "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(containmentContextID));
    }
    int rowsDeleted = 0;
    // -------------------------------------------------------------------
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
    if (isPersistent)
    {
      // Maintain the table 
      try
      {
        rowsDeleted = DbAccEscInstLDesc.deleteDbByContainmentContextID(tom, containmentContextID);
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
  
  static final int deleteCacheByESIID(
    TomInstanceCache<EscInstLDesc> tomCache, ESIID esiid)
  {
    // Same two-pass removal as deleteCacheByContainmentContextID, matching every locale of one
    // escalation instance.
    List<EscInstLDescPrimKey> resultPks = new java.util.ArrayList<EscInstLDescPrimKey>();
    int size = tomCache.size();
    for (int i = 0; i < size; i++)
    {
      EscInstLDesc tomObj = tomCache.get(i);
      if (tomObj.getESIID().equals(esiid))
      {
        resultPks.add(tomObj._pk);
      }
    }
    size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  }
  
  static final int deleteByESIID(Tom tom, ESIID esiid, TomInstanceCache<EscInstLDesc> tomCache, boolean isPersistent)
  {
    // -------------------------------------------------------------------
    Assert.precondition(esiid != null,
      "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(esiid));
    }
    int rowsDeleted = 0;
    // -------------------------------------------------------------------
    rowsDeleted = deleteCacheByESIID(tomCache, esiid);
    if (isPersistent)
    {
      // Maintain the table 
      try
      {
        rowsDeleted = DbAccEscInstLDesc.deleteDbByESIID(tom, esiid);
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
  
///////////////////////////////////////////////////////////////////////////
// Methods to manipulate the database record (create, insert, save, delete)
///////////////////////////////////////////////////////////////////////////

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
  {
    return DbAccEscInstLDesc.newInsertStatement(dbCtx);
  }

  final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    Assert.assertion(tom != null && pstmt != null, 
      "tom != null && pstmt != null");
    DbAccEscInstLDesc.setParametersForInsertStmt(tom, this, pstmt);
  }

  /**
   * Builds the insert, binds this object's fields, runs it, and then tells the context that
   * uncommitted updates exist.
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccEscInstLDesc.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    // Does nothing for this type.
    return;
  }

  final TomPreparedStatement newUpdateStatement(Tom tom)
    throws SQLException
  {
    return DbAccEscInstLDesc.newUpdateStatement(tom);
  }

  final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
    throws SQLException
  {
    DbAccEscInstLDesc.setParametersForUpdateStmt(tom, this, pstmt);
  }

  final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
    throws SQLException
  {
    // Checks the stored version id for this key against the in-memory one, locking the row when
    // forUpdate is set.
    return DbAccEscInstLDesc.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
  }

  // ---------------------------------------------------------------
  // Utility methods
  // ---------------------------------------------------------------

  public final EIDocumentation getDocumentation(Tom tom, boolean isForUpdate)
  {
    // The EIDocumentation objects belonging to this object also use 
    // the escalationInstEsiid and locale in their key. 
    if (_pk._idESIID != null && _pk._strLocale != null)
    {
      return tom.getEIDocumentation(_pk._idESIID, _pk._strLocale, isForUpdate);
    }
    else
    {
      // Null when either key part is null, as with a key built by the no-arg constructor.
      return null;
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  //  Administrative Methods
  ///////////////////////////////////////////////////////////////////////////
  /*public: get*/
  
  public ESIID getESIID()
  {
    return _pk._idESIID;
  }
  
  public String getLocale()
  {
    return _pk._strLocale;
  }
  
  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  }
  
  public String getDisplayName()
  {
    return _strDisplayName;
  }
  
  public String getDescription()
  {
    return _strDescription;
  }
  
  /*friendly: get*/

  short getVersionId()
  {
    return _sVersionId;
  }

  /*set*/

  public final void setContainmentContextID(OID containmentContextID)
  {
    // containmentContextID is the single mandatory field: null is rejected before
    // writeAccessMandatoryField(0) marks index 0, whose bit is the one bit in the 1L mask from
    // getAllMandatoryFieldsSetMask.
    if (containmentContextID == null)
    {
      throw new TomFieldNullException(getClassName()+".containmentContextID");
    }
    writeAccessMandatoryField(0);
    _idContainmentContextID = containmentContextID;
  }

  public final void setDisplayName(String displayName)
   throws InvalidLengthException
  {
    writeAccess();
    // Null is allowed; writeAccess runs before the check, and a 65-character name exceeds the 64
    // limit and throws with the value, the limit and the actual length.
    if (displayName != null && displayName.length() > STRDISPLAYNAME_LENGTH)
    {
      throw new InvalidLengthException(new Object[] { displayName, new Integer(STRDISPLAYNAME_LENGTH), new Integer(displayName.length())});
    }
    _strDisplayName = displayName;
  }
  
  public final void setDescription(String description)
   throws InvalidLengthException
  {
    writeAccess();
    // Same rule as setDisplayName with a limit of 254 characters.
    if (description != null && description.length() > STRDESCRIPTION_LENGTH)
    {
      throw new InvalidLengthException(new Object[] { description, new Integer(STRDESCRIPTION_LENGTH), new Integer(description.length())});
    }
    _strDescription = description;
  }
  
  final void setVersionId(short versionId)
  {
    writeAccess();
    _sVersionId = versionId;
  }
  
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  final SecondaryKey[] getSelectUniqueSecondaryKeys()
  {
    // This type has no unique secondary keys.
    return new SecondaryKey[0];
  }

  final void beforeAddToInterTransactionCache(
    boolean resetByteArray, boolean resetSerializable)
  {
    // All three reset methods are empty here, so the call leaves the object unchanged.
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

  /** 
   * This method is called before adding this object to InterTransactionCache. 
   * Reset the Object variables that only have a valid value in memory.
   */
  private final void resetByteArray() {
  }

  /** 
   * reset variables to their original value.
   */
  private final void resetSerializable() 
  {
  }

  /** 
   * compare variables to find out if update with where clause is necessary.
   */
  final boolean compareSerializable()
  {
    // Always true for this type.
    return true;
  }
  
  private final void resetCachedRelations() {
  }
  
  final boolean isTemplate()
  {
    // Always false: these objects are never templates.
    return false;
  }

  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    // The cast requires t to be an EscInstLDesc; only data fields are copied, the key is left
    // alone.
    EscInstLDesc o = (EscInstLDesc) t;
    _idContainmentContextID  = o._idContainmentContextID;
    _strDisplayName  = o._strDisplayName;
    _strDescription  = o._strDescription;
    _sVersionId  = o._sVersionId;
  }

  final public String[] getColumnNames() {return aStrColumnNames;}
  final public String[] getColumnValues() { 
    // Values follow the order of aStrColumnNames; null fields become the text "null" through
    // String.valueOf.
    String[] r = new String[4];
    r[0] = String.valueOf(_idContainmentContextID);
    r[1] = String.valueOf(_strDisplayName);
    r[2] = String.valueOf(_strDescription);
    r[3] = String.valueOf(_sVersionId);
    return r;
  }
  final public String[] getPkColumnNames() {return _pk.getColumnNames();}
  final public String[] getPkColumnValues() {return _pk.getColumnValues();}
  /**
   * One mandatory field, bit 0, set by setContainmentContextID.
   */
  final protected long getAllMandatoryFieldsSetMask() {return 1L;}

  /**
   * Identity of the object in cache and table; every selector and delete builds a matching key
   * from ESIID and locale.
   */
  EscInstLDescPrimKey _pk;

  private static final long serialVersionUID = 1L;
  OID _idContainmentContextID;
  String _strDisplayName;

  /**
   * Order must match getColumnValues.
   */
  static final String[] aStrColumnNames = new String[]{
  	"containmentContextID",
  	"displayName",
  	"description",
  	"versionId"
  };

  /**
   * INTERNAL USE - do not use elsewhere
   */
  public static final int STRDISPLAYNAME_LENGTH = 64;
  String _strDescription;

  /**
   * INTERNAL USE - do not use elsewhere
   */
  public static final int STRDESCRIPTION_LENGTH = 254;
  /**
   * Stays 0 until set or loaded; verifyVersionAndLock compares it with the stored version.
   */
  short _sVersionId = 0;
};
