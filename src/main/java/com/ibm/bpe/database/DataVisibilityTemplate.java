package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Cached persistent row keyed by VSID, with four mandatory fields (PTID, CTID, ATID, name).
 * Lookups go through the per-Tom cache first, then the database.
 */
public class DataVisibilityTemplate extends TomTemplateBase implements Serializable
{
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Constructor
   *
   */
  DataVisibilityTemplate(DataVisibilityTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  };

  /**
   * Constructor makes a copy of the instance passed as parameter
   *
   */
   
  public DataVisibilityTemplate(DataVisibilityTemplate o)
  {
    super(o);
    
    // The primary key is copied into a new key object so the copy and the source never share one
    // key instance.
    _pk = new DataVisibilityTemplatePrimKey(o._pk);

    copyDataMember(o);
  }

  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /** 
   * Get a single cache entry for the tom object instance specified by the primary key.
   *
   * @param tom the current Tom/this
   * @param VSID primary key
   * @param bPersistent persistent/non persistent
   * @param cache the cache associated with the Tom.
   * @param isCacheVisible whether newly created cache entries are visible
   * @return the cached instance, null if there is none
   */
  static final DataVisibilityTemplate get (
    Tom tom,
    VSID VSID,
    boolean bPersistent,
    TomTemplateCache<DataVisibilityTemplate> cache,
    boolean isCacheVisible)
  {
    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey(VSID);
    DataVisibilityTemplate tomObject = cache.get(pk);

    // An entry created in this transaction but not yet written is returned only when the caller
    // asks to see new entries; otherwise the lookup falls through to the database.
    if (tomObject != null && (tomObject.isNewCreated() == false || isCacheVisible))
    {
      // found in cache
      return tomObject;
    }
    // tomObject is not in cache; try to get from database:

    if (bPersistent)
    {
      // When the lookup falls through, a fresh instance marked as not new and persistent is filled
      // by the select, so any hidden new entry is not reused.
      tomObject = new DataVisibilityTemplate(pk, false, true);

      try
      {
        if (DbAccDataVisibilityTemplate.select(tom, pk, tomObject) == false)
        {
          return null;
        }
        // found in database:
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc)
      {
        // wrap the generic SQLException into something that TOM can handle ...
        throw new TomSQLException(exc.toString());
      }
    }
    // A non-persistent template that is missing from the cache, or hidden there, yields null with
    // no database access.
    return null;
  }

  /** 
   * This operation deletes the instance specified by the primary key from the database and the tom cache.
   * The return value contains the number of deleted rows from the database
   * (1 or 0, if there was no corresponding record).
   *
   * @param tom the current Tom/this
   * @param VSID primary key
   * @param tomCache the cache associated with the Tom.
   * @param isPersistent
   * @return count the number of deleted objects in cache and db
   */
  static final int delete (Tom tom, VSID VSID, TomTemplateCache<DataVisibilityTemplate> tomCache, boolean isPersistent)
  {
    Assert.precondition(VSID != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(VSID));
    }

    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey(VSID);

    DataVisibilityTemplate tomObject = tomCache.get(pk);
    
    // the default is to try the delete from the database
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    
    // A missing cache entry still leaves the database delete enabled, because the row may exist
    // without being cached.
    if (tomObject != null)
    {
      // delete from cache        
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
    
      // if the object in cache exists and it is not persistent, 
      // then NO delete will be issued to the database:
      if (tomObject.isNewCreated())  
      {
        // An entry created in this transaction has no row yet, so a database delete would find
        // nothing.
        doDeleteInDb = false; // tomObject is not persistent...
      }
    }
    if (doDeleteInDb && isPersistent)
    {
      // normal delete on the database
      try
      {
        // When the database is hit, its row count replaces the cache count, so the result is 0 or
        // 1 from the database alone.
        rowsDeleted = DbAccDataVisibilityTemplate.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // Notify only when a row was actually removed, so a delete that finds nothing does not
          // mark the unit of work as changed.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle)
      {
        // wrap the generic SQLException into something that TOM can handle ...
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }


  /**
   * Result lists of selectCacheByPTID keyed by PTID, shared by all instances and emptied by
   * clearSecondaryCaches.
   */
  private static TomSecondaryTemplateCache<DataVisibilityTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<DataVisibilityTemplate> ();

  /** 
   * Selects all instance of the tom object identified by the parent key and which are in the cache.
   *
   * @param tomCache the cache associated with tom
   * @param PTID
   * @param isCacheVisible whether newly created cache entries are visible
   * @return list containing all matches, or an empty list if none
   */
  static final List<DataVisibilityTemplate> selectCacheByPTID(TomTemplateCache<DataVisibilityTemplate> tomCache, final PTID PTID, boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
        sk = new SecondaryKey(new Object [] { PTID });
        List<DataVisibilityTemplate> cachedResult = _secondaryCache0.get(sk);
        if (cachedResult != null)
        {
            // This is the stored unmodifiable list, so callers must not add to it.
            return cachedResult;
        }
    }    
    // A result that depends on new entries, or was computed with them visible, is never stored, so
    // a later call with other visibility cannot see a wrong list.
    boolean addToCache = !isCacheVisible;
    
    //scanning cache
    List<DataVisibilityTemplate> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++)
    {
      DataVisibilityTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated())
      {
        // One new entry anywhere in the cache blocks storing the result, even if it does not
        // match.
        addToCache = false;
      }
      if ((tomObj.isNewCreated() == false || isCacheVisible)      
              && tomObj.getPTID().equals(PTID))
      {
        // found one in cache:
        if (result.isEmpty())
        {
          result = new ArrayList<DataVisibilityTemplate> ();
        }
        result.add(tomObj);
      }
    }
    
    if ((addToCache && Tom._isSecondaryTemplateCacheEnabled))
    {
        // add the result to the cache;
        _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }
    

    return result;
  }

  /** 
   * This operation gets all instances of the tom object identified by the parent key from the database. The return value contains
   * all instance which we got from the opened fetch.
   *
   * @param tom the current Tom/this
   * @param PTID
   * @param cache the cache associated with the Tom, may be null.
   * @return list containing all matches, or an empty list if none
   */
  static final List<DataVisibilityTemplate> selectDbByPTID(Tom tom, PTID PTID, TomTemplateCache<DataVisibilityTemplate> cache) 
  {
    List<DataVisibilityTemplate> result = Collections.emptyList();

    /* create an instance to be initialized by fetch(...) */
    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey();
    // One instance is reused for every row fetch fills in, so each row is copied before it is
    // kept.
    DataVisibilityTemplate tomObject = new DataVisibilityTemplate(pk, false, true);

    // opened fetch
    // iterate over all match-records
    JdbcResource jr = null;
    try
    {
      jr = DbAccDataVisibilityTemplate.openFetchByPTID(tom, PTID);

      while (DbAccDataVisibilityTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          DataVisibilityTemplate cachedObject = cache.get(tomObject.getPrimKey());
          // An object already in the cache wins over the fetched row, so any uncommitted changes
          // made in this transaction are kept.
          if (cachedObject == null)
          {
            // add this object to the cache
            cachedObject = new DataVisibilityTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          
          if (result.isEmpty())
          {
            result = new ArrayList<DataVisibilityTemplate> ();
          }
          result.add(cachedObject);
        }
        else
        {
            if (result.isEmpty())
            {
              result = new ArrayList<DataVisibilityTemplate> ();
            }
          result.add(new DataVisibilityTemplate(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      // wrap the generic SQLException into something that TOM can handle ...
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // close any open statements ...
      if (jr != null)
      {
        jr.close();
      }
    }
    // return a result list; never null
    return result;
  }


  /**
   * Result lists of selectCacheByATID keyed by ATID; the same storing rules apply as for
   * _secondaryCache0.
   */
  private static TomSecondaryTemplateCache<DataVisibilityTemplate> _secondaryCache1 = new TomSecondaryTemplateCache<DataVisibilityTemplate> ();

  /** 
   * Selects all instance of the tom object identified by the parent key and which are in the cache.
   *
   * @param tomCache the cache associated with tom
   * @param ATID
   * @param isCacheVisible whether newly created cache entries are visible
   * @return list containing all matches, or an empty list if none
   */
  static final List<DataVisibilityTemplate> selectCacheByATID(TomTemplateCache<DataVisibilityTemplate> tomCache, final ATID ATID, boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
        sk = new SecondaryKey(new Object [] { ATID });
        List<DataVisibilityTemplate> cachedResult = _secondaryCache1.get(sk);
        if (cachedResult != null)
        {
            return cachedResult;
        }
    }    
    boolean addToCache = !isCacheVisible;
    
    //scanning cache
    List<DataVisibilityTemplate> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++)
    {
      DataVisibilityTemplate tomObj = tomCache.get(i);
      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }
      if ((tomObj.isNewCreated() == false || isCacheVisible)      
              && tomObj.getATID().equals(ATID))
      {
        // found one in cache:
        if (result.isEmpty())
        {
          result = new ArrayList<DataVisibilityTemplate> ();
        }
        result.add(tomObj);
      }
    }
    
    if ((addToCache && Tom._isSecondaryTemplateCacheEnabled))
    {
        // add the result to the cache;
        _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }
    

    return result;
  }

  /** 
   * This operation gets all instances of the tom object identified by the parent key from the database. The return value contains
   * all instance which we got from the opened fetch.
   *
   * @param tom the current Tom/this
   * @param ATID
   * @param cache the cache associated with the Tom, may be null.
   * @return list containing all matches, or an empty list if none
   */
  static final List<DataVisibilityTemplate> selectDbByATID(Tom tom, ATID ATID, TomTemplateCache<DataVisibilityTemplate> cache) 
  {
    List<DataVisibilityTemplate> result = Collections.emptyList();

    /* create an instance to be initialized by fetch(...) */
    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey();
    DataVisibilityTemplate tomObject = new DataVisibilityTemplate(pk, false, true);

    // opened fetch
    // iterate over all match-records
    JdbcResource jr = null;
    try
    {
      jr = DbAccDataVisibilityTemplate.openFetchByATID(tom, ATID);

      while (DbAccDataVisibilityTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          DataVisibilityTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add this object to the cache
            cachedObject = new DataVisibilityTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          
          if (result.isEmpty())
          {
            result = new ArrayList<DataVisibilityTemplate> ();
          }
          result.add(cachedObject);
        }
        else
        {
            if (result.isEmpty())
            {
              result = new ArrayList<DataVisibilityTemplate> ();
            }
          result.add(new DataVisibilityTemplate(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      // wrap the generic SQLException into something that TOM can handle ...
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // close any open statements ...
      if (jr != null)
      {
        jr.close();
      }
    }
    // return a result list; never null
    return result;
  }


  /**
   * Single-entry lists of selectCacheByATIDName keyed by ATID and name; the entry may be null.
   */
  private static TomSecondaryTemplateCache<DataVisibilityTemplate> _secondaryCache2 = new TomSecondaryTemplateCache<DataVisibilityTemplate> ();

  /*
   * Selects the single cached instance matching ATID and name, or null if none.
   *
   * @param tomCache the cache associated with the tom object
   * @param ATID
   * @param name
   * @param isCacheVisible whether newly created cache entries are visible
   */
  static final DataVisibilityTemplate selectCacheByATIDName(TomTemplateCache<DataVisibilityTemplate> tomCache, final ATID ATID, final String name, boolean isCacheVisible)
  {
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
        sk = new SecondaryKey(new Object [] { ATID, name });
        List<DataVisibilityTemplate> cachedResult = _secondaryCache2.get(sk);
        if (cachedResult != null)
        {
          // The stored list always holds exactly one element, which may be null.
          Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
          return cachedResult.get(0);
        }
    }
    
    boolean addToCache = !isCacheVisible;
    //scanning cache
    DataVisibilityTemplate result = null;
    for (int i=0; i<tomCache.size(); i++)
    {
      DataVisibilityTemplate tomObj = tomCache.get(i);
      
      // Match is on ATID and name only; visibility is checked afterwards, so a hidden match still
      // ends the scan.
      if (tomObj.getATID().equals(ATID)
        && tomObj.getName().equals(name))
      {
        if (tomObj.isNewCreated())
        {
          addToCache = false;
        }
        // found one in cache:
        if (tomObj.isNewCreated() == false || isCacheVisible)
        {
          result = tomObj;
        }
        // ATID plus name is taken as unique, so the scan stops at the first match even when that
        // match is hidden and null is returned.
        break; // break at first match
      }
    }
    
    if ((addToCache && Tom._isSecondaryTemplateCacheEnabled))
    {
        // add the result to the cache;
        List<DataVisibilityTemplate> wl = new ArrayList<DataVisibilityTemplate> ();
        // A null result is stored too, so a lookup that found nothing is not repeated.
        wl.add(result);
        _secondaryCache2.put(sk, Collections.unmodifiableList(wl));
    }

    return result;
  }


  /*
   * @param tom the current Tom/this
   * @param ATID
   * @param name
   * @param cache the cache associated with the tom object, may be null
   *
   */
  static final DataVisibilityTemplate selectDbByATIDName(Tom tom, final ATID ATID, final String name, TomTemplateCache<DataVisibilityTemplate> cache) 
  {
    DataVisibilityTemplate result = null;

    /* create an instance to be initialized by fetch(...) */
    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey();
    DataVisibilityTemplate tomObject = new DataVisibilityTemplate(pk, false, true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccDataVisibilityTemplate.openFetchByATIDName(tom, ATID, name);
      
      if (DbAccDataVisibilityTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {

        if (cache != null)
        {
          // see if the found object is in cache:
          DataVisibilityTemplate cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add this object to the cache
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }

        // this select is supposed to be unique
        // so we return the first and only object which was found OR null
        Assert.assertion(!(jr.getResultSet().next()), "Key not unique for DataVisibilityTemplate");
      }
    }
    catch (SQLException exc)
    {
      // wrap the generic SQLException into something that TOM can handle ...
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // close any open statements ...
      if (jr != null)
      {
        jr.close();
      }
    }

    // return a single value; this can be null
    return result;
  }

  /** 
   * This operation deletes all instances identified by the parent key from the cache.
   * The return value contains the number of deleted rows from the cache.
   *
   * @param tomCache the cache associated with the tom object
   * @param PTID
   * @return int the number of rows deleted from the cache
   */
  static final int deleteCacheByPTID(TomTemplateCache<DataVisibilityTemplate> tomCache, PTID PTID)
  {
    List<DataVisibilityTemplatePrimKey> resultPks = new ArrayList<DataVisibilityTemplatePrimKey> ();

    // iterate through cache
    for (int i=0; i<tomCache.size(); i++)
    {
      DataVisibilityTemplate tomObj = tomCache.get(i);
      if (tomObj.getPTID().equals(PTID))
      {
        // found one in cache - add the primary key into the pk list
        resultPks.add(tomObj._pk);
      }
    }
    // we must delete by pk because we cannot modify a collection while iterating
    int size = resultPks.size();
    for (int i=0; i<size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    // return number of items deleted
    return size;
  }

  /** 
   * This operation deletes all instances identified by the parent key from the database and the tomcache.
   * The return value contains the number of deleted rows from the database.
   *
   * @param tom the current Tom/this
   * @param PTID
   * @param tomCache the cache associated with the Tom.
   * @param isPersistent specifies whether this is a persistent object
   */
  static final int deleteByPTID(Tom tom, PTID PTID, TomTemplateCache<DataVisibilityTemplate> tomCache, boolean isPersistent) 
  {
    Assert.precondition(PTID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PTID));
    }

    int rowsDeleted = 0;

    {
      /* delete object instances from cache */
      rowsDeleted = deleteCacheByPTID(tomCache, PTID);
      if (isPersistent)
      {
        try
        {
          // For persistent objects the database count replaces the cache count; rows absent from
          // the cache are counted too.
          rowsDeleted = DbAccDataVisibilityTemplate.deleteDbByPTID(tom, PTID);
        }
        catch (SQLException sqle)
        {
          // wrap the generic SQLException into something that TOM can handle ...
          throw new TomSQLException(sqle);
        }
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }

  /**
   * Must be called whenever cached templates change, because stored lists would otherwise keep
   * returning old results.
   */
  static final void clearSecondaryCaches()
    {
            _secondaryCache0.clear();
      _secondaryCache1.clear();
      _secondaryCache2.clear();
    }

    
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccDataVisibilityTemplate.newInsertStatement(dbCtx);
  }

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccDataVisibilityTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);

    // Marks the context as changed after a successful insert, so a failing insert leaves it
    // unmarked.
    dbCtx.notifyUncommittedUpdates();
  }

  /**
   * This type has no LOB columns, so there is nothing to update.
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    // nothing here
  }

  /**
   * <br>Returns the primary key attribute <i>VSID</i>.</br>
   *
   * @return VSID 
   */
  public VSID getVSID()
  {
    // Returns the primary key 
    return _pk._idVSID;
  }


  /**
   * <br>Returns <i>PTID</i>.</br>
   *
   * @return PTID 
   */
  public PTID getPTID()
  {
    // Get the attribute <code>PTID</code>
    return _idPTID;
  }


  /**
   * <br>Returns <i>CTID</i>.</br>
   *
   * @return CTID 
   */
  public CTID getCTID()
  {
    // Get the attribute <code>CTID</code>
    return _idCTID;
  }


  /**
   * <br>Returns <i>ATID</i>.</br>
   *
   * @return ATID 
   */
  public ATID getATID()
  {
    // Get the attribute <code>ATID</code>
    return _idATID;
  }


  /**
   * <br>Returns <i>name</i>.</br>
   *
   * @return String 
   */
  public String getName()
  {
    // Get the attribute <code>name</code>
    return _strName;
  }

  /**
   * Bits 0 to 3 match the indexes given to writeAccessMandatoryField by the four setters; 15 is
   * binary 1111, all four set.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
    {
        // one bit per mandatory field (PTID, CTID, ATID, name)
        return 15L;
    }
    
  /**
   * <br>Sets new value for the attribute <i>PTID</i>.</br>
   *
   * @param PTID 
   */
  public final void setPTID(PTID PTID)
    {
      // check for mandatory field
      if (PTID == null)
      {
        throw new TomFieldNullException(getClassName()+".PTID");
      }
      
      // Marks the field as written only after the null check passes.
      writeAccessMandatoryField(0);
      
       // set the attribute <code>PTID</code>
      _idPTID = PTID;
    }

  /**
   * <br>Sets new value for the attribute <i>CTID</i>.</br>
   *
   * @param CTID 
   */
  public final void setCTID(CTID CTID)
    {
      // check for mandatory field
      if (CTID == null)
      {
        throw new TomFieldNullException(getClassName()+".CTID");
      }
      
      writeAccessMandatoryField(1);
      
       // set the attribute <code>CTID</code>
      _idCTID = CTID;
    }

  /**
   * <br>Sets new value for the attribute <i>ATID</i>.</br>
   *
   * @param ATID 
   */
  public final void setATID(ATID ATID)
    {
      // check for mandatory field
      if (ATID == null)
      {
        throw new TomFieldNullException(getClassName()+".ATID");
      }
      
      writeAccessMandatoryField(2);
      
       // set the attribute <code>ATID</code>
      _idATID = ATID;
    }

  /**
   * <br>Sets new value for the attribute <i>name</i>.</br>
   *
   * @param name 
   */
  public final void setName(String name) throws InvalidLengthException
    {
      // check for mandatory field
      if (name == null)
      {
        throw new TomFieldNullException(getClassName()+".name");
      }
      
      // The field is marked as written before the length check, so an overlong name that throws
      // still counts as written while the old value stays.
      writeAccessMandatoryField(3);
      
      // check for field length constraint
      if (name.length() > STRNAME_LENGTH)
      {
        throw new InvalidLengthException(new Object[]{name, new Integer(STRNAME_LENGTH), new Integer(name.length())});
      }
      
       // set the attribute <code>name</code>
      _strName = name;
    }

  /**
   * Returns primary key of the object.
   * 
   * @return the primary key
   */
  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  @Override
  final boolean isTemplate()
  {
    return true;
  }
     
  /**
   * Order must match getColumnValues; note that VSID is not listed because it belongs to the
   * primary key.
   */
  static final String[] aStrColumnNames = { "PTID", "CTID", "ATID", "name" };

  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    final DataVisibilityTemplate o = (DataVisibilityTemplate) t;

    _idPTID = o._idPTID;
    _idCTID = o._idCTID;
    _idATID = o._idATID;
    _strName = o._strName;
  }

  @Override
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  public final String[] getColumnValues()
  {
    String [] r = new String[4];
    // String.valueOf turns a field that was never set into the text "null" rather than throwing.
    r[0] = String.valueOf(_idPTID);
    r[1] = String.valueOf(_idCTID);
    r[2] = String.valueOf(_idATID);
    r[3] = String.valueOf(_strName);
    return r;
  }

  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  @Override
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

    @Override
    final short getVersionId() 
    {
        // Always 0; this type has a single version.
        return 0;
    }

    DataVisibilityTemplatePrimKey _pk;
 
    private static final long serialVersionUID = 1L;

    PTID _idPTID;
    CTID _idCTID;
    ATID _idATID;
    String _strName;
      
    /**
     * Maximum name length in characters, checked by setName; 255 is allowed, 256 throws.
     */
    public static final int STRNAME_LENGTH = 255;

}
