package com.ibm.bpe.database;

import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertyAliasTemplateB extends TomTemplateBase implements Serializable
{
  /**
   * Copyright header.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Constructor to be called from the Tom adapter.
   * @param pk The unique key of the new data object.
   */ 
  PropertyAliasTemplateB(PropertyAliasTemplateBPrimKey pk,
                      boolean isNewCreated,
                      boolean isPersistent)
  {
    super(isNewCreated,isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor.
   * @param o the object to be copied.
   */
  public PropertyAliasTemplateB(PropertyAliasTemplateB o)
  {
    super(o);
    // The key is copied so the copy and the original never share a primary-key object.
    _pk = new PropertyAliasTemplateBPrimKey(o._pk);
    copyDataMember(o);
  }


  /** 
   * Are there any predefined queries that are 
   * referencing this table (data object).
   * @return true: there are predefined queries that
   *                   are referencing this table.
   *         false: there are no predefined queries that
   *                    are referencing this table.
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    // Always true, so this table is always treated as referenced by predefined queries.
    return(true);
  }    


  /**
   *  Get a object from the templateCache by its primary key.
   *
   * @param PAID key field.
   * @param bPersistent information if the data base table
   *                contains the searched object.
   * @return
   *    <ul>
   *     <li>The object with primary key PAID if it is
   *         found in the corresponding templateCache or in the
   *         corresponding data base table.
   *     <li>null, if there is no object with primary key PAID
   *         in the corresponding templateCache or data base table.
   *    </ul>
   *
   */
  static final PropertyAliasTemplateB get (Tom tom,
                                   PAID PAID,
                                   boolean bPersistent, 
                                   TomTemplateCache<PropertyAliasTemplateB> cache,
                                   boolean isCacheVisible)
  {
    PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey(PAID);

    // check on the templateCache:
    PropertyAliasTemplateB tomObject = cache.get(pk);

    // A new-created object, one not yet committed, is handed out only to a cache-visible caller;
    // everyone else falls through to the database read.
    if (tomObject!= null && (!tomObject.isNewCreated() || isCacheVisible))
    {
      // we do not support cache refresh:
      // the object is returned independant
      // if it is already in the TemplateCache or not.
      return(tomObject);
    }

    if (bPersistent)
    {
      // build tempObject and read it from
      // data base table.

      tomObject = new PropertyAliasTemplateB(pk, false, true);

      try
      {
        if (!DbAccPropertyAliasTemplateB.select(tom, pk, tomObject))
        {
          // not found in data base table
          return(null);
        }

        // The row read from the table is stored in the template cache, and the instance the cache
        // returns is what the caller gets back.
        tomObject = cache.addOrReplace(
                               tomObject,TomCacheBase.MODE_ADD);
        return (tomObject);
      }
      catch (SQLException exc)
      {
        // The SQL failure is rethrown as TomSQLException carrying only the message text, so
        // callers need not declare SQLException.
        throw new TomSQLException(exc.toString());
      }
    }

    return(null);
  }
  

  /**
   *  Delete an tom basetable - template object instance.
   *
   *  @param PAID key field.
   *  @return The number of deleted rows.
   */
  static final int delete(Tom tom,
                          PAID PAID,
                          TomTemplateCache<PropertyAliasTemplateB> tomCache,
                          boolean isPersistent)
  {
    Assert.precondition((PAID != null), "parameter(s) must not be null!");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PAID));
    }

    int rowsDeleted = 0;

    PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey(PAID);

    PropertyAliasTemplateB tomObject = tomCache.get(pk);

    boolean doDeleteInDb = true;

    // if there is a found object
    if (tomObject != null)
    {
      // The count is 1 only when the cache actually held and removed the entry.
      if(tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // A new-created object was never written to the table, so the database delete is skipped and
      // the cache removal is the whole result.
      if(tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }

    }

    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // The database count replaces the cache count, so a cached row that was also persisted
        // counts once.
        rowsDeleted = DbAccPropertyAliasTemplateB.delete(tom, pk);
        if(rowsDeleted > 0)
        { // delete was successful
          // Only an actual row removal marks the transaction as having uncommitted updates.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (java.sql.SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return(rowsDeleted);
  }

/**
   * Specific cache for secondary keys
   */
  private static TomSecondaryTemplateCache<PropertyAliasTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<PropertyAliasTemplateB>();

  /**
   * Query the table by the secondary key: PTID
   * @param PTID key field.
   * @param isCacheVisible default = pinning - false,
   *                       pinning = true   - true
   * @return The list of all template objects that match the
   *         specified key fields. If nothing is found then
   *         the result list is empty
   */
  static final List<PropertyAliasTemplateB> selectCacheByPTID (TomTemplateCache<PropertyAliasTemplateB> tomCache,
                                                    PTID PTID,
                                                    boolean isCacheVisible)
  {
    SecondaryKey sk = null;

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{PTID});

      // A cached list is returned as is; it is the unmodifiable list stored below, so callers must
      // not add to it.
      List<PropertyAliasTemplateB> cachedResult = _secondaryCache0.get(sk);

      if(cachedResult != null)
      {
        return(cachedResult);
      }
    }

    // A pinning (cache-visible) lookup may include new-created objects, so its result is never
    // stored in the shared secondary cache.
    boolean addToCache = !isCacheVisible;

    // The shared empty list is replaced by an ArrayList on the first match, so an empty result
    // allocates nothing but is immutable.
    List<PropertyAliasTemplateB> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++)
    {
      PropertyAliasTemplateB tomObj = tomCache.get(i);

      // A single new-created object anywhere in the cache, matching or not, stops the result from
      // going into the secondary cache, because the cached list would otherwise be served to
      // callers that must not see uncommitted objects.
      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }

      if (!tomObj.isNewCreated() || isCacheVisible)
      {
        if (tomObj.getPTID().equals(PTID))
        {
          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      // With the secondary cache disabled, sk stays null, and this put is reached only when the
      // flag is on, so sk is always set here.
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }

    return(result);
  }

  /**
   * Query the table by the secondary key: PTID
   * @param tom Tom initial facade.
   * @param PTID key field.
   * @param cache The template cache for the return objects.
   *              if cache == null, then the result will be returned
   *              without caching.
   * @return List of all object that match the
   *          specified key fields. If nothing is
   *          found then the result list is empty
   */
  static final List<PropertyAliasTemplateB> selectDbByPTID (
                                      Tom tom,
                                      PTID PTID,
                                      TomTemplateCache<PropertyAliasTemplateB> cache)
  {
    List<PropertyAliasTemplateB> result = Collections.emptyList();

    PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey();

    // One scratch object is refilled by each fetch, so every row kept in the result must be a copy
    // or the cache's own instance, never tomObject itself.
    PropertyAliasTemplateB tomObject = new PropertyAliasTemplateB(pk,false,true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPropertyAliasTemplateB.openFetchByPTID(tom, PTID);
      while (DbAccPropertyAliasTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if(cache != null)
        {

          // An object already in the cache for that key is returned in place of the fetched row,
          // so cached state wins over the database values.
          PropertyAliasTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if(cachedObject == null)
          {
            cachedObject = new PropertyAliasTemplateB(tomObject);

            cachedObject = cache.addOrReplace(
                                        cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no caching!
          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(new PropertyAliasTemplateB(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      // The JDBC resource is closed on every exit, including after a thrown TomSQLException.
      if (jr != null)
      {
        jr.close();
      }
    }

    return(result);
  }


/**
   * Specific cache for secondary keys
   */
  private static TomSecondaryTemplateCache<PropertyAliasTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<PropertyAliasTemplateB>();

  /**
   * Query the table by the secondary key: COID
   * @param COID key field.
   * @param msgTypeUTID key field.
   * @param msgTypeName key field.
   * @param isCacheVisible default = pinning - false,
   *                       pinning = true   - true
   * @return The list of all template objects that match the
   *         specified key fields. If nothing is found then
   *         the result list is empty
   */
  static final List<PropertyAliasTemplateB> selectCacheByCOIDMSG (TomTemplateCache<PropertyAliasTemplateB> tomCache,
                                                    COID COID,
UTID msgTypeUTID,
String msgTypeName,
                                                    boolean isCacheVisible)
  {
    SecondaryKey sk = null;

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{COID,msgTypeUTID,msgTypeName});

      List<PropertyAliasTemplateB> cachedResult = _secondaryCache1.get(sk);

      if(cachedResult != null)
      {
        return(cachedResult);
      }
    }

    boolean addToCache = !isCacheVisible;

    List<PropertyAliasTemplateB> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++)
    {
      PropertyAliasTemplateB tomObj = tomCache.get(i);

      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }

      if (!tomObj.isNewCreated() || isCacheVisible)
      {
        if (tomObj.getCOID().equals(COID) && tomObj.getMsgTypeUTID().equals(msgTypeUTID) && tomObj.getMsgTypeName().equals(msgTypeName))
        {
          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }

    return(result);
  }

  /**
   * Query the table by the secondary key: COID
   * @param tom Tom initial facade.
   * @param COID key field.
   * @param msgTypeUTID key field.
   * @param msgTypeName key field.
   * @param cache The template cache for the return objects.
   *              if cache == null, then the result will be returned
   *              without caching.
   * @return List of all object that match the
   *          specified key fields. If nothing is
   *          found then the result list is empty
   */
  static final List<PropertyAliasTemplateB> selectDbByCOIDMSG (
                                      Tom tom,
                                      COID COID,
UTID msgTypeUTID,
String msgTypeName,
                                      TomTemplateCache<PropertyAliasTemplateB> cache)
  {
    List<PropertyAliasTemplateB> result = Collections.emptyList();

    PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey();

    PropertyAliasTemplateB tomObject = new PropertyAliasTemplateB(pk,false,true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPropertyAliasTemplateB.openFetchByCOIDMSG(tom, COID, msgTypeUTID, msgTypeName);
      while (DbAccPropertyAliasTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if(cache != null)
        {

          PropertyAliasTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if(cachedObject == null)
          {
            cachedObject = new PropertyAliasTemplateB(tomObject);

            cachedObject = cache.addOrReplace(
                                        cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no caching!
          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(new PropertyAliasTemplateB(tomObject));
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

    return(result);
  }


/**
   * Specific cache for secondary keys
   */
  private static TomSecondaryTemplateCache<PropertyAliasTemplateB> _secondaryCache2 = new TomSecondaryTemplateCache<PropertyAliasTemplateB>();

  /**
   * Query the table by the secondary key: PTID
   * @param PTID key field.
   * @param msgTypeUTID key field.
   * @param msgTypeName key field.
   * @param propertyName key field.
   * @param isDefinedInline key field.
   * @param isCacheVisible default = pinning - false,
   *                       pinning = true   - true
   * @return The list of all template objects that match the
   *         specified key fields. If nothing is found then
   *         the result list is empty
   */
  static final List<PropertyAliasTemplateB> selectCacheByPTIDPROPNAMEMSGisDefinedInline (TomTemplateCache<PropertyAliasTemplateB> tomCache,
                                                    PTID PTID,
UTID msgTypeUTID,
String msgTypeName,
String propertyName,
boolean isDefinedInline,
                                                    boolean isCacheVisible)
  {
    SecondaryKey sk = null;

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      // The boolean is boxed so it can take part in the secondary key next to the object fields.
      sk = new SecondaryKey(new Object[]{PTID,msgTypeUTID,msgTypeName,propertyName,new Boolean(isDefinedInline)});

      List<PropertyAliasTemplateB> cachedResult = _secondaryCache2.get(sk);

      if(cachedResult != null)
      {
        return(cachedResult);
      }
    }

    boolean addToCache = !isCacheVisible;

    List<PropertyAliasTemplateB> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++)
    {
      PropertyAliasTemplateB tomObj = tomCache.get(i);

      if (tomObj.isNewCreated())
      {
        addToCache = false;
      }

      if (!tomObj.isNewCreated() || isCacheVisible)
      {
        if (tomObj.getPTID().equals(PTID) && tomObj.getMsgTypeUTID().equals(msgTypeUTID) && tomObj.getMsgTypeName().equals(msgTypeName) && tomObj.getPropertyName().equals(propertyName) && (tomObj.getIsDefinedInline() == isDefinedInline))
        {
          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(tomObj);
        }
      }
    }

    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    }

    return(result);
  }

  /**
   * Query the table by the secondary key: PTID
   * @param tom Tom initial facade.
   * @param PTID key field.
   * @param msgTypeUTID key field.
   * @param msgTypeName key field.
   * @param propertyName key field.
   * @param isDefinedInline key field.
   * @param cache The template cache for the return objects.
   *              if cache == null, then the result will be returned
   *              without caching.
   * @return List of all object that match the
   *          specified key fields. If nothing is
   *          found then the result list is empty
   */
  static final List<PropertyAliasTemplateB> selectDbByPTIDPROPNAMEMSGisDefinedInline (
                                      Tom tom,
                                      PTID PTID,
UTID msgTypeUTID,
String msgTypeName,
String propertyName,
boolean isDefinedInline,
                                      TomTemplateCache<PropertyAliasTemplateB> cache)
  {
    List<PropertyAliasTemplateB> result = Collections.emptyList();

    PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey();

    PropertyAliasTemplateB tomObject = new PropertyAliasTemplateB(pk,false,true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPropertyAliasTemplateB.openFetchByPTIDPROPNAMEMSGisDefinedInline(tom, PTID, msgTypeUTID, msgTypeName, propertyName, isDefinedInline);
      while (DbAccPropertyAliasTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if(cache != null)
        {

          PropertyAliasTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if(cachedObject == null)
          {
            cachedObject = new PropertyAliasTemplateB(tomObject);

            cachedObject = cache.addOrReplace(
                                        cachedObject, TomCacheBase.MODE_ADD);
          }

          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no caching!
          if (result.isEmpty())
          {
            result = new ArrayList<PropertyAliasTemplateB>();
          }
          result.add(new PropertyAliasTemplateB(tomObject));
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

    return(result);
  }


/**
   * Specific cache for secondary keys
   */
  private static TomSecondaryTemplateCache<PropertyAliasTemplateB> _secondaryCache3 = new TomSecondaryTemplateCache<PropertyAliasTemplateB>();

  /**
   * Query the table by the secondary key: PTID
   * @param PTID key field.
   * @param msgTypeUTID key field.
   * @param propertyUTID key field.
   * @param msgTypeName key field.
   * @param propertyName key field.
   * @param isDefinedInline key field.
   * @param isCacheVisible default = pinning - false,
   *                       pinning = true   - true
   * @return The template object that matches the
   *         specified key fields, or null if nothing is found.
   */
  static final PropertyAliasTemplateB selectCacheByPTIDPROPMSGisDefinedInline (TomTemplateCache<PropertyAliasTemplateB> tomCache,
                                                    PTID PTID,
UTID msgTypeUTID,
UTID propertyUTID,
String msgTypeName,
String propertyName,
boolean isDefinedInline,
                                                    boolean isCacheVisible)
  {
    SecondaryKey sk = null;

    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{PTID,msgTypeUTID,propertyUTID,msgTypeName,propertyName,new Boolean(isDefinedInline)});

      List<PropertyAliasTemplateB> cachedResult = _secondaryCache3.get(sk);

      if(cachedResult != null)
      {
        // Results of this unique-key lookup are always stored as single-element lists, so any
        // other size means the cache was corrupted.
        Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
        return(cachedResult.get(0));
      }
    }

    boolean addToCache = !isCacheVisible;

    PropertyAliasTemplateB result = null;

    for (int i = 0; i < tomCache.size(); i++)
    {
      PropertyAliasTemplateB tomObj = tomCache.get(i);

      // The key fields are compared before the new-created check, so the first match ends the scan
      // even when it is hidden from the caller; a hidden match still returns null rather than
      // searching on for a committed row.
      if (tomObj.getPTID().equals(PTID) && tomObj.getMsgTypeUTID().equals(msgTypeUTID) && tomObj.getPropertyUTID().equals(propertyUTID) && tomObj.getMsgTypeName().equals(msgTypeName) && tomObj.getPropertyName().equals(propertyName) && (tomObj.getIsDefinedInline() == isDefinedInline))
      {
        if (tomObj.isNewCreated())
        {
          addToCache = false;
        }

        if (!tomObj.isNewCreated() || isCacheVisible)
        {
          result = tomObj;
        }
        break;
      }

    }

    // When no match is found, result is null and a one-element list holding null is cached, so a
    // later cached lookup returns null without scanning, and the size-one assertion above still
    // holds.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      List<PropertyAliasTemplateB> wl = new ArrayList<PropertyAliasTemplateB>();
      wl.add(result);
      _secondaryCache3.put(sk, Collections.unmodifiableList(wl));
    }

    return(result);
  }

  /**
   * Query the table by the secondary key: PTID
   * @param tom Tom initial facade.
   * @param PTID key field.
   * @param msgTypeUTID key field.
   * @param propertyUTID key field.
   * @param msgTypeName key field.
   * @param propertyName key field.
   * @param isDefinedInline key field.
   * @param cache The template cache for the return objects.
   *              if cache == null, then the result will be returned
   *              without caching.
   * @return The object that matches the specified key fields,
   *         or null if nothing is found.
   */
  static final PropertyAliasTemplateB selectDbByPTIDPROPMSGisDefinedInline (
                                      Tom tom,
                                      PTID PTID,
UTID msgTypeUTID,
UTID propertyUTID,
String msgTypeName,
String propertyName,
boolean isDefinedInline,
                                      TomTemplateCache<PropertyAliasTemplateB> cache)
  {
    PropertyAliasTemplateB result = null;

    PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey();

    PropertyAliasTemplateB tomObject = new PropertyAliasTemplateB(pk,false,true);

    JdbcResource jr = null;
    try
    {
      jr = DbAccPropertyAliasTemplateB.openFetchByPTIDPROPMSGisDefinedInline(tom, PTID, msgTypeUTID, propertyUTID, msgTypeName, propertyName, isDefinedInline);
      // At most one row is expected; only the first is read and the assertion below checks that no
      // second row exists.
      if (DbAccPropertyAliasTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if(cache != null)
        {

          PropertyAliasTemplateB cachedObject = cache.get(tomObject.getPrimKey());
          if(cachedObject == null)
          {
            // Unlike the list lookups, the scratch object itself goes into the cache, which is
            // safe here because it is fetched into only once.
            cachedObject = cache.addOrReplace(
                                        tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          // no caching!
          result = tomObject;
        }
        // Advances the result set past the row already read; a second row means the secondary key
        // is not unique.
        Assert.assertion(!jr.getResultSet().next(),"Key not unique for PropertyAliasTemplateB");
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

    return(result);
  }

  /**
   * Delete all entries from the cache which are meeting the Input condition.
   *
   *  @param PTID key field.
   *  @return the amount of deleted cache entires.
   */
  static final int deleteCacheByPTID( TomTemplateCache<PropertyAliasTemplateB> tomCache,
                                      PTID PTID )
  {
    List<PropertyAliasTemplateBPrimKey> resultPks = new ArrayList<PropertyAliasTemplateBPrimKey>();

    // Keys are collected first and deleted afterwards, because deleting inside the loop would
    // shift the indexes being walked.
    for (int i = 0; i < tomCache.size(); i++)
    {
      PropertyAliasTemplateB tomObj = tomCache.get(i);

      if (tomObj.getPTID().equals(PTID))
      {
      resultPks.add(tomObj._pk);
      }
    }

    int size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    return size;

  }

  /**
   *  Delete all tom basetable - template objects with the given PTID,
   *  if there exist any.
   *
   *  @param PTID key field.
   *  @param isPersistent Flag that indicates whether in the database the
   *                      objects must be deleted (if this flag is true)
   *                      or not (if this flag is false).
   *  @return The number of the deleted objects.
   */
  static final int deleteByPTID ( Tom tom,
                                  PTID PTID,
                                  TomTemplateCache<PropertyAliasTemplateB> tomCache,
                                  boolean isPersistent )
  {
    Assert.precondition((PTID != null),
                        "parameter(s) must not be null! ");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(PTID));
    }

    int rowsDeleted = 0;

    /* delete cache entries */
    rowsDeleted = deleteCacheByPTID(tomCache,PTID);

    if (isPersistent)
    {
      try
      {
        // The database count replaces the cache count, so with persistence on the return value
        // counts table rows only.
        rowsDeleted = DbAccPropertyAliasTemplateB.deleteDbByPTID(tom,
                                                         PTID);

      } // try
      catch (java.sql.SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }// catch SQLException
    }


    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return(rowsDeleted);
  }

  /**
  * Clear all secondary cache tables.
  */
  static final void clearSecondaryCaches()
  {
    // All four secondary caches are static and shared across every Tom instance, so this clears
    // them for everyone.
    _secondaryCache0.clear();
    _secondaryCache1.clear();
    _secondaryCache2.clear();
    _secondaryCache3.clear();
  }

  /** ********************************************************************** *\
  // Update methods accessing the data base:
  // concrete implementation:
  \*  *********************************************************************** */

  /**
   * Returns a new insert statement.
   * @param dbCtx The database context.
   * @return The new insert statement.
   * @exception SQLException
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                                           throws SQLException
  {
    return(DbAccPropertyAliasTemplateB.newInsertStatement(dbCtx));
  }


  /**
   * Insert a single data object into the appropriate DB table.
   *
   * @param dbCtx The database context.
   * @exception java.sql.SQLException
   */ 
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);

    DbAccPropertyAliasTemplateB.setParametersForInsertStmt(dbCtx,
                                                           this,
                                                           pstmtInsert);
    pstmtInsert.executeUpdate(true);

    dbCtx.notifyUncommittedUpdates();
  }


  /**
   * This table has no LOB columns, so there is nothing to update.
   *
   * @param dbCtx The database context.
   */
   final void updateLobs4Oracle (DatabaseContext dbCtx)
   {

   }


  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>PAID</li>
   *       </ul>
   *
   * @return PAID
   */
  public PAID getPAID()
  {
    return(_pk._idPAID);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>PTID</li>
   *       </ul>
   *
   * @return PTID
   */
  public PTID getPTID()
  {
    return(_idPTID);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>COID</li>
   *       </ul>
   *
   * @return COID
   */
  public COID getCOID()
  {
    return(_idCOID);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>sequenceNumber</li>
   *       </ul>
   *
   * @return int (the value of this object as primitive)
   */
  public int getSequenceNumber()
  {
    return(_iSequenceNumber);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>propertyUTID</li>
   *       </ul>
   *
   * @return UTID
   */
  public UTID getPropertyUTID()
  {
    return(_idPropertyUTID);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>propertyName</li>
   *       </ul>
   *
   * @return String
   */
  public String getPropertyName()
  {
    return(_strPropertyName);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>JavaType</li>
   *       </ul>
   *
   * @return String
   */
  public String getJavaType()
  {
    return(_strJavaType);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>msgTypeUTID</li>
   *       </ul>
   *
   * @return UTID
   */
  public UTID getMsgTypeUTID()
  {
    return(_idMsgTypeUTID);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>msgTypeName</li>
   *       </ul>
   *
   * @return String
   */
  public String getMsgTypeName()
  {
    return(_strMsgTypeName);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>msgTypeKind</li>
   *       </ul>
   *
   * @return int
   */
  public int getMsgTypeKind()
  {
    return(_enMsgTypeKind);
  }
  public static int getMsgTypeKindDefault()
  {
    return(MSG_TYPE_KIND_MSG);
  }
  public final String getMsgTypeKindAsString()
  {
      return getMsgTypeKindAsString(_enMsgTypeKind);
  }
  public static final String getMsgTypeKindAsString(int value)
  {
    switch(value)
    {
              case MSG_TYPE_KIND_MSG:
                      return("MSG_TYPE_KIND_MSG");
              case MSG_TYPE_KIND_TYPE:
                      return("MSG_TYPE_KIND_TYPE");
              case MSG_TYPE_KIND_ELEMENT:
                      return("MSG_TYPE_KIND_ELEMENT");
    }
    // Values outside 1 to 3 give an empty string rather than an exception.
    return("");
  }
  public static final int MSG_TYPE_KIND_MSG = 1; 
  public static final int MSG_TYPE_KIND_TYPE = 2; 
  public static final int MSG_TYPE_KIND_ELEMENT = 3; 

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>propertyTypeUTID</li>
   *       </ul>
   *
   * @return UTID
   */
  public UTID getPropertyTypeUTID()
  {
    return(_idPropertyTypeUTID);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>propertyTypeName</li>
   *       </ul>
   *
   * @return String
   */
  public String getPropertyTypeName()
  {
    return(_strPropertyTypeName);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>part</li>
   *       </ul>
   *
   * @return String
   */
  public String getPart()
  {
    return(_strPart);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>query</li>
   *       </ul>
   *
   * @return String
   */
  public String getQuery()
  {
    return(_strQuery);
  }

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>queryLanguage</li>
   *       </ul>
   *
   * @return int
   */
  public int getQueryLanguage()
  {
    return(_enQueryLanguage);
  }
  public static int getQueryLanguageDefault()
  {
    return(QUERY_LANGUAGE_XPATH10);
  }
  public final String getQueryLanguageAsString()
  {
      return getQueryLanguageAsString(_enQueryLanguage);
  }
  public static final String getQueryLanguageAsString(int value)
  {
    switch(value)
    {
              case QUERY_LANGUAGE_XPATH10:
                      return("QUERY_LANGUAGE_XPATH10");
    }
    return("");
  }
  public static final int QUERY_LANGUAGE_XPATH10 = 1; 

  /**
   *
   *  Getter method for field:
   *       <ul>
   *          <li>isDefinedInline</li>
   *       </ul>
   *
   * @return boolean (the value of this object as primitive)
   */
  public boolean getIsDefinedInline()
  {
    return(_bIsDefinedInline);
  }
  public static boolean getIsDefinedInlineDefault()
  {
    return(false);
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>PTID</li>
   *       </ul>
   *
   *   @param PTID field to be set.
   */
  public final void setPTID(PTID PTID)
  {
    if (PTID == null)
    {
      throw new TomFieldNullException(getClassName() + ".PTID");
    }

    // Marks bit 0 of the mandatory-field mask as set; the null check comes first so a rejected
    // value never counts as written.
    writeAccessMandatoryField(0);
    _idPTID = PTID;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>COID</li>
   *       </ul>
   *
   *   @param COID field to be set.
   */
  public final void setCOID(COID COID)
  {
    if (COID == null)
    {
      throw new TomFieldNullException(getClassName() + ".COID");
    }

    writeAccessMandatoryField(1);
    _idCOID = COID;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>sequenceNumber</li>
   *       </ul>
   *
   *   @param sequenceNumber field to be set.
   */
  public final void setSequenceNumber(int sequenceNumber)
  {

    writeAccessMandatoryField(2);
    _iSequenceNumber = sequenceNumber;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>propertyUTID</li>
   *       </ul>
   *
   *   @param propertyUTID field to be set.
   */
  public final void setPropertyUTID(UTID propertyUTID)
  {
    if (propertyUTID == null)
    {
      throw new TomFieldNullException(getClassName() + ".propertyUTID");
    }

    writeAccessMandatoryField(3);
    _idPropertyUTID = propertyUTID;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>propertyName</li>
   *       </ul>
   *
   *   @param propertyName field to be set.
   */
  public final void setPropertyName(String propertyName)
                             throws InvalidLengthException
  {
    if (propertyName == null)
    {
      throw new TomFieldNullException(getClassName() + ".propertyName");
    }
    // The mandatory bit is set before the length check, so an over-long name marks the field as
    // written even though the old value stays.
    writeAccessMandatoryField(4);

    if (propertyName.length() > STRPROPERTYNAME_LENGTH)
    {
      throw new InvalidLengthException
                   (new Object[]{propertyName,
                                 new Integer(STRPROPERTYNAME_LENGTH),
                                 new Integer(propertyName.length())});
    }
    _strPropertyName = propertyName;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>JavaType</li>
   *       </ul>
   *
   *   @param JavaType field to be set.
   */
  public final void setJavaType(String JavaType)
                             throws InvalidLengthException
  {
    if (JavaType == null)
    {
      throw new TomFieldNullException(getClassName() + ".JavaType");
    }
    writeAccessMandatoryField(5);

    if (JavaType.length() > STRJAVATYPE_LENGTH)
    {
      throw new InvalidLengthException
                   (new Object[]{JavaType,
                                 new Integer(STRJAVATYPE_LENGTH),
                                 new Integer(JavaType.length())});
    }
    _strJavaType = JavaType;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>msgTypeUTID</li>
   *       </ul>
   *
   *   @param msgTypeUTID field to be set.
   */
  public final void setMsgTypeUTID(UTID msgTypeUTID)
  {
    if (msgTypeUTID == null)
    {
      throw new TomFieldNullException(getClassName() + ".msgTypeUTID");
    }

    writeAccessMandatoryField(6);
    _idMsgTypeUTID = msgTypeUTID;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>msgTypeName</li>
   *       </ul>
   *
   *   @param msgTypeName field to be set.
   */
  public final void setMsgTypeName(String msgTypeName)
                             throws InvalidLengthException
  {
    if (msgTypeName == null)
    {
      throw new TomFieldNullException(getClassName() + ".msgTypeName");
    }
    writeAccessMandatoryField(7);

    if (msgTypeName.length() > STRMSGTYPENAME_LENGTH)
    {
      throw new InvalidLengthException
                   (new Object[]{msgTypeName,
                                 new Integer(STRMSGTYPENAME_LENGTH),
                                 new Integer(msgTypeName.length())});
    }
    _strMsgTypeName = msgTypeName;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>msgTypeKind</li>
   *       </ul>
   *
   *   @param msgTypeKind field to be set.
   *
   *  @exception TomEnumOutOfRangeException
   */
  public final void setMsgTypeKind(int msgTypeKind)
  {
    writeAccess();
    // The value is stored before the range check, so an out-of-range kind stays in the object
    // after the exception; valid values are 1 to 3.
    _enMsgTypeKind = msgTypeKind;

    if(!(
              (msgTypeKind >= MSG_TYPE_KIND_MSG) &&
              (msgTypeKind <= MSG_TYPE_KIND_ELEMENT)
                              ))
    {
      throw new TomEnumOutOfRangeException(
                    "class PropertyAliasTemplateB, member: msgTypeKind");
    }
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>propertyTypeUTID</li>
   *       </ul>
   *
   *   @param propertyTypeUTID field to be set.
   */
  public final void setPropertyTypeUTID(UTID propertyTypeUTID)
  {
    writeAccess();
    _idPropertyTypeUTID = propertyTypeUTID;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>propertyTypeName</li>
   *       </ul>
   *
   *   @param propertyTypeName field to be set.
   */
  public final void setPropertyTypeName(String propertyTypeName)
                             throws InvalidLengthException
  {
    writeAccess();

    // propertyTypeName is optional, so null is allowed and skips the length check.
    if (propertyTypeName != null)
    {
      if (propertyTypeName.length() > STRPROPERTYTYPENAME_LENGTH)
      {
        throw new InvalidLengthException
                   (new Object[]{propertyTypeName,
                                 new Integer(STRPROPERTYTYPENAME_LENGTH),
                                 new Integer(propertyTypeName.length())});
      }
    }
    _strPropertyTypeName = propertyTypeName;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>part</li>
   *       </ul>
   *
   *   @param part field to be set.
   */
  public final void setPart(String part)
                             throws InvalidLengthException
  {
    writeAccess();

    if (part != null)
    {
      if (part.length() > STRPART_LENGTH)
      {
        throw new InvalidLengthException
                   (new Object[]{part,
                                 new Integer(STRPART_LENGTH),
                                 new Integer(part.length())});
      }
    }
    _strPart = part;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>query</li>
   *       </ul>
   *
   *   @param query field to be set.
   */
  public final void setQuery(String query)
                             throws InvalidLengthException
  {
    writeAccess();

    if (query != null)
    {
      if (query.length() > STRQUERY_LENGTH)
      {
        throw new InvalidLengthException
                   (new Object[]{query,
                                 new Integer(STRQUERY_LENGTH),
                                 new Integer(query.length())});
      }
    }
    _strQuery = query;
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>queryLanguage</li>
   *       </ul>
   *
   *   @param queryLanguage field to be set.
   *
   *  @exception TomEnumOutOfRangeException
   */
  public final void setQueryLanguage(int queryLanguage)
  {
    writeAccess();
    // Stored before the check, as with msgTypeKind; the only valid value is 1.
    _enQueryLanguage = queryLanguage;

    if(!(
              (queryLanguage >= QUERY_LANGUAGE_XPATH10) &&
              (queryLanguage <= QUERY_LANGUAGE_XPATH10)
                              ))
    {
      throw new TomEnumOutOfRangeException(
                    "class PropertyAliasTemplateB, member: queryLanguage");
    }
  }

  /**
   *
   *  Setter method for the fields:
   *       <ul>
   *          <li>isDefinedInline</li>
   *       </ul>
   *
   *   @param isDefinedInline field to be set.
   */
  public final void setIsDefinedInline(boolean isDefinedInline)
  {
    writeAccess();
    _bIsDefinedInline = isDefinedInline;
  }

  /**
   *
   * getter method for the primary key.
   *
   * @return The primary key.
   */
   final  TomObjectPkBase getPrimKey()
  {
    return(_pk);
  }


  /**
   *
   * Returns true if this object is a template object!
   *
   * @return true: if this object is a template object,
   *         false: else.
   */
   final  boolean isTemplate()
  {
    return(true);
  }


  /**
   *
   * Returns the version id of the table!
   *
   * @return the version id of the table.
   */
   final  short getVersionId()
  {
    return(0);
  }

  /** ********************************************************************** *\
  // Cloning
  \*  *********************************************************************** */

  /**
   * Method to copy the complete content of
   * this tom basetabe data object.
   *
   * @param t The tom base data object to be copied.
   *          from this data object.
   */
   final  void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);

    PropertyAliasTemplateB o = (PropertyAliasTemplateB)t;

    _idPTID = o._idPTID;
    _idCOID = o._idCOID;
    _iSequenceNumber = o._iSequenceNumber;
    _idPropertyUTID = o._idPropertyUTID;
    _strPropertyName = o._strPropertyName;
    _strJavaType = o._strJavaType;
    _idMsgTypeUTID = o._idMsgTypeUTID;
    _strMsgTypeName = o._strMsgTypeName;
    _enMsgTypeKind = o._enMsgTypeKind;
    _idPropertyTypeUTID = o._idPropertyTypeUTID;
    _strPropertyTypeName = o._strPropertyTypeName;
    _strPart = o._strPart;
    _strQuery = o._strQuery;
    _enQueryLanguage = o._enQueryLanguage;
    _bIsDefinedInline = o._bIsDefinedInline;
  }


  /** ********************************************************************** *\
  // Static constants
  \*  *********************************************************************** */
  static final String[] aStrColumnNames
                           = {"PTID","COID","sequenceNumber","propertyUTID","propertyName","JavaType","msgTypeUTID","msgTypeName","msgTypeKind","propertyTypeUTID","propertyTypeName","part","query","queryLanguage","isDefinedInline"};


  /** ********************************************************************** *\
  // Member variables
  \*  *********************************************************************** */
  PropertyAliasTemplateBPrimKey _pk;

  private static final long serialVersionUID = 1L;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>PTID</ul>
   */
  PTID _idPTID;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>COID</ul>
   */
  COID _idCOID;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>sequenceNumber</ul>
   */
  int _iSequenceNumber;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>propertyUTID</ul>
   */
  UTID _idPropertyUTID;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>propertyName</ul>
   */
  String _strPropertyName;

  /**
   * The length of the _strPropertyName field.
   */
    public static final int STRPROPERTYNAME_LENGTH = 255;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>JavaType</ul>
   */
  String _strJavaType;

  /**
   * The length of the _strJavaType field.
   */
    public static final int STRJAVATYPE_LENGTH = 255;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>msgTypeUTID</ul>
   */
  UTID _idMsgTypeUTID;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>msgTypeName</ul>
   */
  String _strMsgTypeName;

  /**
   * The length of the _strMsgTypeName field.
   */
    public static final int STRMSGTYPENAME_LENGTH = 255;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>msgTypeKind</ul>
   */
  int _enMsgTypeKind = MSG_TYPE_KIND_MSG;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>propertyTypeUTID</ul>
   */
  UTID _idPropertyTypeUTID;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>propertyTypeName</ul>
   */
  String _strPropertyTypeName;

  /**
   * The length of the _strPropertyTypeName field.
   */
    public static final int STRPROPERTYTYPENAME_LENGTH = 255;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>part</ul>
   */
  String _strPart;

  /**
   * The length of the _strPart field.
   */
    public static final int STRPART_LENGTH = 255;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>query</ul>
   */
  String _strQuery;

  /**
   * The length of the _strQuery field.
   */
    public static final int STRQUERY_LENGTH = 255;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>queryLanguage</ul>
   */
  int _enQueryLanguage = QUERY_LANGUAGE_XPATH10;

  /**
   *
   *  Member variable which is mapped to the following column name
   *         <ul>isDefinedInline</ul>
   */
  boolean _bIsDefinedInline = false;


  /**
   * Get the column names of the table.
   */
   public final String[] getColumnNames()
  {
    return(aStrColumnNames);
  }
  

  /**
   * Get the current column values of the table entry.
   */
   public final String[] getColumnValues()
  {
    // The array has one slot per name in aStrColumnNames, in the same order; both must change
    // together.
    String[] r = new String[15];

    r[0] = String.valueOf(_idPTID);
    r[1] = String.valueOf(_idCOID);
    r[2] = String.valueOf(_iSequenceNumber);
    r[3] = String.valueOf(_idPropertyUTID);
    r[4] = String.valueOf(_strPropertyName);
    r[5] = String.valueOf(_strJavaType);
    r[6] = String.valueOf(_idMsgTypeUTID);
    r[7] = String.valueOf(_strMsgTypeName);
    // The enum columns show their constant names instead of the numbers, for example 2 becomes
    // MSG_TYPE_KIND_TYPE.
    r[8] = getMsgTypeKindAsString();
    r[9] = String.valueOf(_idPropertyTypeUTID);
    r[10] = String.valueOf(_strPropertyTypeName);
    r[11] = String.valueOf(_strPart);
    r[12] = String.valueOf(_strQuery);
    r[13] = getQueryLanguageAsString();
    r[14] = String.valueOf(_bIsDefinedInline);
    return(r);
  }


  /**
   * Get the column names of the primary key.
   */
   public final String[] getPkColumnNames()
  {
    return(_pk.getColumnNames());
  }
  

  /**
   * Get the current column values of the primary key.
   */
   public final String[] getPkColumnValues()
  {
    return(_pk.getColumnValues());
  }


  /**
   * Method to provide all "mandatory fields" of this class.
   * @return long The bit mask with one bit per mandatory field.
   */
  protected final long getAllMandatoryFieldsSetMask()
  {
    // Bits 0 to 7 stand for the eight mandatory fields, matching the indexes passed to
    // writeAccessMandatoryField by setPTID (0) through setMsgTypeName (7); 0xff is 1+2+4+...+128.
    // A new mandatory field needs the next bit here and in its setter, for example 0x1ff for a
    // ninth field at index 8.
    long allMaskValues = 0;

    // the eight mandatory fields PTID .. msgTypeName
    allMaskValues |= (long)0xff;

    return(allMaskValues);
  }


  
}
