/*
 * Keeps one escalation template's long description for one locale, keyed by an ESTID plus a locale
 * string. It also holds the TKTID, the containment context, and display name, description and
 * documentation texts. Static helpers look rows up first in a template cache and then in the
 * database, through DbAccEscTemplLDesc. By-ESTID and by-TKTID lookups can reuse results from two
 * static secondary caches that clearSecondaryCaches empties. Deletes remove the object from the
 * cache and, when persistent, from the database. Setters check nulls and length limits, and record
 * mandatory-field writes that getAllMandatoryFieldsSetMask is matched against.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** persistent Java object for the long description of escalation templates; primary key is ESTID, locale
 */
public class EscTemplLDesc extends TomTemplateBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * constructor: CAUTION: table constructor for use by DbAcc and SubDbAcc, only.
   * use one of the factory methods of class Tom to construct an instance of the
 * according class
 */
  EscTemplLDesc (EscTemplLDescPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super (isNewCreated, isPersistent); 

    // The key reference is held as passed. The copy constructor, by contrast, builds its own key.
    _pk = pk; 
  }

  /**
   * constructor: copy constructor
   */
  public EscTemplLDesc (EscTemplLDesc o)
  {
    super (o); 

    // The copy gets a fresh key object, so it keeps its identity after the source's key is
    // changed. selectDbBy* relies on this: it reuses one buffer object for every fetched row and
    // copies it before caching.
    _pk = new EscTemplLDescPrimKey (o._pk);

    copyDataMember (o); 
  }

  /** is this class used for a predefined query table?
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable ()
  {
    return true;
  }

  /** get object from cache, optionally from DB
   */
  static final EscTemplLDesc get (Tom tom, ESTID ESTID, String locale, boolean bPersistent, TomTemplateCache <EscTemplLDesc> cache, boolean isCacheVisible)
  {
    EscTemplLDesc tomObject;
    EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey (ESTID, locale);

    // An object found in the cache is returned at once only if it already exists in the database,
    // or if the caller may see objects created in this unit of work (isCacheVisible). Otherwise
    // the lookup falls through to the database when bPersistent is set.
    tomObject = cache.get (pk);


    if (tomObject != null && (!tomObject.isNewCreated () || isCacheVisible))
    {
      return tomObject;
    }


    if (bPersistent)
    {
      // The row is read into a new object marked not newly created and persistent. It is added to
      // the cache only if select finds the row, and the instance the cache hands back is what gets
      // returned.
      tomObject = new EscTemplLDesc (pk, false, true);

      try
      {
        if (DbAccEscTemplLDesc.select (tom, pk, tomObject))
        {
          tomObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD);
         
          return tomObject; 
        }
      }
      catch (SQLException exc)
      {
        throw new TomSQLException (exc.toString());
      }
    }

    // null means no visible cached object and either a non-persistent lookup or no matching row.
    return null; 
  }

  /** delete object based on its primary key and return the number of deleted templates; execute SQL DELETE statement
   */
  static final int delete (Tom tom, ESTID ESTID, String locale, TomTemplateCache <EscTemplLDesc> tomCache, boolean isPersistent)
  {
    Assert.precondition ((ESTID != null && locale != null), "parameter(s) must not be null!");

    if (TraceLog.isTracing)
    {
      TraceLog.entry (String.valueOf (ESTID) + ", " + String.valueOf (locale));
    }

    EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey (ESTID, locale);

    // The cache entry is removed first. A successful removal counts as one deleted row, even when
    // the database is not touched afterwards.
    EscTemplLDesc tomObject = tomCache.get (pk);
    boolean doDeleteInDb = true; 

    int rowsDeleted = 0; 

    if (tomObject != null)
    {
      if ((tomCache.delete (pk)) != null)
      {
        rowsDeleted = 1;   
      }

      // A newly created object has no database row yet, so no DELETE is issued. For example, a
      // cached new object gives a result of 1 with no SQL run.
      if (tomObject.isNewCreated ())
      {
        doDeleteInDb = false; 
      }
    }

    if (doDeleteInDb && isPersistent)
    {
      try 
      {
        // When SQL runs, the database count replaces the cache count. A cached, persisted object
        // therefore reports the DELETE result rather than 1 + n.
        rowsDeleted = DbAccEscTemplLDesc.delete (tom, pk);

        if (rowsDeleted > 0)
        {
          tom.notifyUncommittedUpdates ();
        }

      }
      catch (java.sql.SQLException sqle)
      {
        throw new TomSQLException (sqle);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit (String.valueOf (rowsDeleted));
    }

    return rowsDeleted;
  }

  /** select objects from cache based on specified criteria
   */
  private static TomSecondaryTemplateCache <EscTemplLDesc> _secondaryCache0 = new TomSecondaryTemplateCache <EscTemplLDesc> ();   

  /**
   * Filters the cache by ESTID, returning the shared empty list when nothing matches. When the
   * secondary cache is enabled, a stored result for the same ESTID is returned without scanning.
   */
  static final List <EscTemplLDesc> selectCacheByESTID (TomTemplateCache <EscTemplLDesc> tomCache, ESTID ESTID, boolean isCacheVisible)
  {
    SecondaryKey sk = null; 

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey (new Object [] { ESTID }); 

      List <EscTemplLDesc> cachedResult = _secondaryCache0.get (sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }

    // A result is stored in the secondary cache only if the caller cannot see new objects and no
    // newly created object sits anywhere in the cache. Otherwise the stored list could differ from
    // what a later caller with other visibility should get.
    boolean addToCache = !isCacheVisible;
    List<EscTemplLDesc> result = Collections.emptyList ();

    for (int i = 0; i < tomCache.size (); i++)  
    {
      EscTemplLDesc tomObj = tomCache.get (i);

      if (tomObj.isNewCreated ())
      {
        addToCache = false; 

      }

      if (!tomObj.isNewCreated () || isCacheVisible)
      {
        if (tomObj.getESTID ().equals (ESTID))
        {
          // The list is allocated on the first match only, so an empty result is the immutable
          // Collections.emptyList.
          if (result.isEmpty ())
          {
            result = new ArrayList <EscTemplLDesc> ();
          }

          result.add (tomObj);
        }
      }

    } 

    // sk is non-null here because it was built under the same flag. Stored lists are wrapped
    // unmodifiable, while the caller of this first scan gets the modifiable list.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache0.put (sk, Collections.unmodifiableList (result)); 
    }    

    return result;
  }

  /** select objects from database and store them in cache based on specified criteria
   */
  static final List<EscTemplLDesc> selectDbByESTID (Tom tom, ESTID ESTID, TomTemplateCache <EscTemplLDesc> cache)
  {
    List<EscTemplLDesc> result = Collections.emptyList (); 

    EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey ();

    // One buffer object is refilled by each fetch, and its key is filled too, since getPrimKey is
    // read after each fetch.
    EscTemplLDesc tomObject = new EscTemplLDesc (pk, false, true);   

    EscTemplLDesc cachedObject; 
    JdbcResource jr = null;

    try
    {
      jr = DbAccEscTemplLDesc.openFetchByESTID (tom, ESTID);

      while (DbAccEscTemplLDesc.fetch (tom.getDbSystem (), jr, tomObject))
      {
        if (cache != null) 
        {
          // An already cached instance wins over the fetched row, so callers share the cached
          // object. Only unknown rows are copied out of the buffer and added.
          cachedObject = cache.get (tomObject.getPrimKey ()); 

          if (cachedObject == null)
          {
            cachedObject = new EscTemplLDesc (tomObject);
            cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD); 
          }

          if (result.isEmpty ()) 
          {
            result = new ArrayList <EscTemplLDesc> ();
          }

          result.add (cachedObject);
        }
        else 
        {
          if (result.isEmpty ())
          {
            result = new ArrayList <EscTemplLDesc> (); 
          }

          // Without a cache, each row is copied, because the buffer is overwritten by the next
          // fetch.
          result.add (new EscTemplLDesc (tomObject)); 
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException (exc.toString ());
    }
    finally
    {
      // The cursor is closed on every path, including a thrown TomSQLException.
      if (jr != null)
      {
        jr.close ();
      }
    }

    return result; 
  }

  /** select objects from cache based on specified criteria
   */
  private static TomSecondaryTemplateCache <EscTemplLDesc> _secondaryCache1 = new TomSecondaryTemplateCache <EscTemplLDesc> ();   

  /**
   * Same scheme as selectCacheByESTID, but it filters on TKTID and uses the separate
   * _secondaryCache1, so results for the two keys never mix.
   */
  static final List <EscTemplLDesc> selectCacheByTKTID (TomTemplateCache <EscTemplLDesc> tomCache, TKTID TKTID, boolean isCacheVisible)
  {
    SecondaryKey sk = null; 

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey (new Object [] { TKTID }); 

      List <EscTemplLDesc> cachedResult = _secondaryCache1.get (sk);

      if (cachedResult != null)
      {
        return cachedResult;
      }
    }

    boolean addToCache = !isCacheVisible;
    List<EscTemplLDesc> result = Collections.emptyList ();

    for (int i = 0; i < tomCache.size (); i++)  
    {
      EscTemplLDesc tomObj = tomCache.get (i);

      if (tomObj.isNewCreated ())
      {
        addToCache = false; 

      }

      if (!tomObj.isNewCreated () || isCacheVisible)
      {
        if (tomObj.getTKTID ().equals (TKTID))
        {
          if (result.isEmpty ())
          {
            result = new ArrayList <EscTemplLDesc> ();
          }

          result.add (tomObj);
        }
      }

    } 

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache1.put (sk, Collections.unmodifiableList (result)); 
    }    

    return result;
  }

  /** select objects from database and store them in cache based on specified criteria
   */
  static final List<EscTemplLDesc> selectDbByTKTID (Tom tom, TKTID TKTID, TomTemplateCache <EscTemplLDesc> cache)
  {
    List<EscTemplLDesc> result = Collections.emptyList (); 

    EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey ();

    EscTemplLDesc tomObject = new EscTemplLDesc (pk, false, true);   

    EscTemplLDesc cachedObject; 
    JdbcResource jr = null;

    try
    {
      // Same fetch loop as selectDbByESTID, with the cursor opened on TKTID.
      jr = DbAccEscTemplLDesc.openFetchByTKTID (tom, TKTID);

      while (DbAccEscTemplLDesc.fetch (tom.getDbSystem (), jr, tomObject))
      {
        if (cache != null) 
        {
          cachedObject = cache.get (tomObject.getPrimKey ()); 

          if (cachedObject == null)
          {
            cachedObject = new EscTemplLDesc (tomObject);
            cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD); 
          }

          if (result.isEmpty ()) 
          {
            result = new ArrayList <EscTemplLDesc> ();
          }

          result.add (cachedObject);
        }
        else 
        {
          if (result.isEmpty ())
          {
            result = new ArrayList <EscTemplLDesc> (); 
          }

          result.add (new EscTemplLDesc (tomObject)); 
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException (exc.toString ());
    }
    finally
    {
      if (jr != null)
      {
        jr.close ();
      }
    }

    return result; 
  }

/** delete objects from cache that belong to one ContainmentContext; returns number of deleted objects
 */
  static final int deleteCacheByContainmentContextID (TomTemplateCache <EscTemplLDesc> tomCache, OID containmentContextID)
  {
    List <EscTemplLDescPrimKey> resultPks = new ArrayList <EscTemplLDescPrimKey> ();

    // Keys are gathered first and deleted afterwards, so removals do not disturb the index-based
    // walk over the cache.
    for (int i = 0; i < tomCache.size (); i++)
    {
      EscTemplLDesc tomObj = tomCache.get (i); 

      if (tomObj.getContainmentContextID ().equals (containmentContextID))
      {
        resultPks.add (tomObj._pk); 
      }
    }

    int size = resultPks.size (); 

    for (int i = 0; i < size; i++)
    {
      tomCache.delete (resultPks.get (i)); 
    }

    // Returns the number of cache entries removed, for example 3 matching objects give 3.
    return size; 
  } 

  /** delete objects from database based on specified criteria and return the number of deleted objects; execute SQL DELETE statement
  */
  static final int deleteByContainmentContextID (Tom tom, OID containmentContextID, TomTemplateCache <EscTemplLDesc> tomCache, boolean isPersistent)
  {
    Assert.precondition ((containmentContextID != null), "parameter(s) must not be null! "); 

    if (TraceLog.isTracing)
    {
      TraceLog.entry (String.valueOf (containmentContextID)); 
    }

    int rowsDeleted = 0; 
    
    // The cache is purged even for non-persistent use. If isPersistent is set, the returned count
    // becomes the number of database rows deleted instead.
    rowsDeleted = deleteCacheByContainmentContextID (tomCache, containmentContextID);

    if (isPersistent)
    {
      try
      {
        rowsDeleted = DbAccEscTemplLDesc.deleteDbByContainmentContextID (tom, containmentContextID); 
      }
      catch (java.sql.SQLException sqle)
      {
        throw new TomSQLException (sqle); 
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit (String.valueOf (rowsDeleted)); 
    }

    return rowsDeleted; 
  }  

  /** clear registered secondary caches
  */
  static final void clearSecondaryCaches ()
    {
      // Both secondary caches are static, so clearing them affects every caller. Their stored
      // lists do not follow later cache changes on their own.
      _secondaryCache0.clear ();
      _secondaryCache1.clear ();
                  }

  /** construction of PreparedStatement for insert operation
   */
  @Override
  final TomPreparedStatement newInsertStatement (DatabaseContext dbCtx) throws SQLException
  {

    return DbAccEscTemplLDesc.newInsertStatement (dbCtx);
  }

  /** insert the object into the database using dbCtx; execute SQL INSERT statements
   */
  @Override
  final void insertDb (DatabaseContext dbCtx) throws SQLException
  {
    // The order is prepare, bind this object's values, execute, then flag uncommitted updates on
    // the context.
    TomPreparedStatement pstmtInsert = newInsertStatement (dbCtx); 

    DbAccEscTemplLDesc.setParametersForInsertStmt (dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate (true);

    dbCtx.notifyUncommittedUpdates (); 

    if (dbCtx.getDbSystem ().isOracle () && !dbCtx.getDbSystem ().supportsBatchUpdates ()) 
    {
      // on Oracle without batch update support the LOB columns are written separately
      updateLobs4Oracle (dbCtx); 
    }
  }

  /** update LOB columns of the object in Oracle RDBMS using dbCtx  
   */
  @Override
  final void updateLobs4Oracle (DatabaseContext dbCtx) throws SQLException
  {
    // The precondition limits this to Oracle connections.
    Assert.assertion (dbCtx.getDbSystem ().isOracle (), "dbCtx.getDbSystem().isOracle()"); 

    DbAccEscTemplLDesc.updateLobs4Oracle (dbCtx, this); 
  }

  /** get method for primary key fields ESTID and locale
   */
  public ESTID getESTID ()
  {
    return _pk._idESTID;
  }

  public String getLocale ()
  {
    return _pk._strLocale;
  }

  /** get method for field TKTID
   */
  public TKTID getTKTID ()
  {
    return _idTKTID;
  }

  /** get method for field containmentContextID
   */
  public OID getContainmentContextID ()
  {
    return _idContainmentContextID;
  }

  /** get method for field displayName
   */
  public String getDisplayName ()
  {
    return _strDisplayName;
  }

  /** get method for field description
   */
  public String getDescription ()
  {
    return _strDescription;
  }

  /** get method for field documentation
   */
  public String getDocumentation ()
  {
    return _strDocumentation;
  }

  /** set method for field TKTID
   */
  public final void setTKTID (TKTID TKTID) 
  {
    // TKTID is mandatory, so null is rejected before the write is recorded.
    if (TKTID == null) 
    {
      throw new TomFieldNullException (getClassName () + "." + "TKTID");
    }

    // Index 0 marks TKTID as set. getAllMandatoryFieldsSetMask expects bits 0 and 1.
    writeAccessMandatoryField (0); 

    _idTKTID = TKTID; 

  }

  /** set method for field containmentContextID
   */
  public final void setContainmentContextID (OID containmentContextID) 
  {
    if (containmentContextID == null) 
    {
      throw new TomFieldNullException (getClassName () + "." + "containmentContextID");
    }

    // Index 1 marks containmentContextID as set.
    writeAccessMandatoryField (1); 

    _idContainmentContextID = containmentContextID; 

  }

  /** length of a value as the database stores it (UTF-8 bytes)
   */
  private static int getLengthWithDBEncoding (String value)
  {
    // Counts UTF-8 bytes rather than chars. For example, "é" is 1 char but 2 bytes, so 40 such
    // chars measure 80.
    return value.getBytes (java.nio.charset.StandardCharsets.UTF_8).length;
  }

  /** set method for field displayName
   */
  public final void setDisplayName (String displayName) throws InvalidLengthException
  {
    writeAccess (); 

    // null is allowed. For example, 40 "é" chars measure 80 bytes, which is over 64, so the
    // exception carries the value, the limit 64 and 80.
    if (displayName != null && getLengthWithDBEncoding (displayName) > STRDISPLAYNAME_LENGTH)
    {
      throw new InvalidLengthException (new Object [] {displayName, new Integer (STRDISPLAYNAME_LENGTH), new Integer (getLengthWithDBEncoding (displayName))});
    }

    _strDisplayName = displayName;

  }

  /** set method for field description
   */
  public final void setDescription (String description) throws InvalidLengthException
  {
    writeAccess (); 

    // Same byte check against 254. A 200-char text with 60 two-byte chars measures 260 and is
    // rejected.
    if (description != null && getLengthWithDBEncoding (description) > STRDESCRIPTION_LENGTH)
    {
      throw new InvalidLengthException (new Object [] {description, new Integer (STRDESCRIPTION_LENGTH), new Integer (getLengthWithDBEncoding (description))});
    }

    _strDescription = description;

  }

  /** set method for field documentation
   */
  public final void setDocumentation (String documentation) throws InvalidLengthException
  {
    writeAccess (); 

    // This limit counts chars with length(), not bytes. For example, 4097 chars are rejected and
    // 4096 are accepted.
    if (documentation != null && documentation.length () > 4096)
    {
      throw new InvalidLengthException (new Object [] {documentation, new Integer (4096), new Integer (documentation.length ())});
    }

    _strDocumentation = documentation;

  }

  /** methods of TomObjectBase
   */
  @Override
  final TomObjectPkBase getPrimKey ()
  {
    return _pk;
  }

  @Override
  final boolean isTemplate ()
  {
    return true;
  }

  @Override
  final short getVersionId ()
  {
    // Templates carry a fixed version id of 0.
    return 0;
  }

  /** copy all data (without key fields)
   */
  @Override
  final void copyDataMember (TomObjectBase t)
  {
    super.copyDataMember (t); 
    // t must be an EscTemplLDesc, or the cast throws ClassCastException. The key is left alone;
    // callers set _pk themselves.
    EscTemplLDesc o = (EscTemplLDesc) t; 

    _idTKTID = o._idTKTID; 
    _idContainmentContextID = o._idContainmentContextID; 
    _strDisplayName = o._strDisplayName; 
    _strDescription = o._strDescription; 
    _strDocumentation = o._strDocumentation; 
  }

  /**
   * Same order as the values built in getColumnValues.
   */
  final static String [] aStrColumnNames = new String [] {
"TKTID",
  "containmentContextID",
  "displayName",
  "description",
  "documentation" }; 

  EscTemplLDescPrimKey _pk;


  private static final long serialVersionUID = 1;

  /* field TKTID */
  TKTID _idTKTID; 

  /* field containmentContextID */
  OID _idContainmentContextID; 

  /* display name of escalation template; field length 64 */
  String _strDisplayName; 

  public final static int STRDISPLAYNAME_LENGTH = 64; 

  /* description of escalation template; field length 254 */
  String _strDescription; 

  public final static int STRDESCRIPTION_LENGTH = 254; 

  /* documentation of escalation template */
  String _strDocumentation; 

  @Override
  public final String [] getColumnNames ()
  {
    return aStrColumnNames;
  }

  @Override
  public final String [] getColumnValues ()
  {
    String [] r = new String [5];

    // String.valueOf turns a null field into the text "null" instead of failing.
    r [0] = String.valueOf (_idTKTID); 
    r [1] = String.valueOf (_idContainmentContextID); 
    r [2] = String.valueOf (_strDisplayName); 
    r [3] = String.valueOf (_strDescription); 
    r [4] = String.valueOf (_strDocumentation); 

    return r; 
  }

  @Override
  public final String [] getPkColumnNames ()
  {
    return _pk.getColumnNames ();
  }

  @Override
  public final String [] getPkColumnValues ()
  {
    return _pk.getColumnValues ();
  }

  @Override
  protected final long getAllMandatoryFieldsSetMask ()
  {
    // Value 3 has bits 0 and 1 set. These are the indexes passed by setTKTID and
    // setContainmentContextID, the two mandatory fields.
    return 0x00000003;
  }
}
