package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 *  Class:      TTaskMessageDefinition
 * This is the DataObject class for table "TTaskMessageDefinition".
 */
public class TTaskMessageDefinition extends TomTemplateBase implements java.io.Serializable
{
  public static final String COPYRIGHT = "\n\n" +
              "(C) Copyright Example Vendor 2001, 2011.\n\n";

  /*
  * clone-ctor: creates a deep copy of this object
  */
  public TTaskMessageDefinition(TTaskMessageDefinition o) {
    super(o);

    // The key is copied so that the clone and the source never share a mutable primary key.
    _pk = new TTaskMessageDefinitionPrimKey(o._pk);
    copyDataMember(o);
  }

  /*
  * isReferencedByPredefinedQueryTable: this table is not referenced by a predefined query table
  */
  public boolean isReferencedByPredefinedQueryTable() { return false; }

  /*
  * constructor
  */
  TTaskMessageDefinition (TTaskMessageDefinitionPrimKey pk, boolean isNew, boolean isFromDb )  {
    super(isNew, isFromDb);
    _pk = pk;
  }


  /**
  * Fetches an instance from cache or database (in) of
  * TOM - Class: TTaskMessageDefinition.
  * 
  * Controlled from cache.
  */
  static final TTaskMessageDefinition get(Tom tom, TMTID idTMTID, boolean bFromDb, 
                                          TomTemplateCache<TTaskMessageDefinition> cache, boolean isCacheVisible) {
    
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey(idTMTID);
    TTaskMessageDefinition tomObject = cache.get(pk);
    // New objects not yet in the database are returned only when the caller asks to see them.
    // Otherwise the row is read from the database.
    if (tomObject != null &&
        (!tomObject.isNewCreated() || isCacheVisible)) {
      return tomObject;
    }
    
    // read from db ...
    if(bFromDb) {
      /* store the just fetched object in a new 
       * instance for later processing */
      tomObject = new TTaskMessageDefinition(pk, false, true);
      try {
        boolean exists = DbAccTTaskMessageDefinition.select(tom, pk, tomObject);
        if (!exists) {
          return null;
        }

        /* add the just fetched object to the cache */
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      }
      catch (SQLException exc) {
        throw new TomSQLException (exc.toString());
      }
      return tomObject;
    } // if(bFromDb)

    return null;
  }


  /**
  * Deletes the object from the referenced collection class {@link com.ibm.bpe.database.TomTemplateCache} 
  * and, if flag isPersistent is true, from the table TTaskMessageDefinition. 
  */
  static final int delete(Tom tom, TMTID idTMTID, 
                          TomTemplateCache<TTaskMessageDefinition> tomCache,
                          boolean isPersistent) {
    Assert.precondition (idTMTID != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(idTMTID));

    int rowsDeleted = 0;
    /* 
     * create a primary key Object for the TOM-Template object to be deleted
     */
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey(idTMTID);
    /* 
     * check if TOM-template exists in cache 
     */
    boolean doDeleteInDb = true;
    // An object created in this transaction has no row yet. It is only removed from the cache and
    // the database delete is skipped.
    TTaskMessageDefinition tomObject = tomCache.get(pk);
    if(tomObject != null) { //tom-object exists in cache
      /* delete the TOM-template object from the cache */
      if(tomCache.delete(pk) != null)
        rowsDeleted = 1;
      if(tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }
    /* 
     * delete TOM-template object in database
     */
    if(doDeleteInDb && isPersistent) {
      try {
        // When the database delete runs, its count replaces the cache count. So a cached object
        // whose row is already gone reports 0.
        rowsDeleted = DbAccTTaskMessageDefinition.delete(tom, pk);
        if (rowsDeleted > 0)
          tom.notifyUncommittedUpdates();
      }
      catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  
  /**
  * Secondary cache to store lists with "dependent" objects.
  */
  private static TomSecondaryTemplateCache<TTaskMessageDefinition> _secondaryCache0 = new TomSecondaryTemplateCache<TTaskMessageDefinition>();
  
  
  /**
  * Searches the cache (optionally including new objects not yet available
  * in the database) instances of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID}.
  */
  static final List<TTaskMessageDefinition> selectCacheByTKTID ( TomTemplateCache<TTaskMessageDefinition> tomCache, TKTID tktid, boolean isCacheVisible ) {
    Assert.assertion (tktid != null, "TKTID != null");
    
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {tktid});
      List<TTaskMessageDefinition> cachedResult = _secondaryCache0.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    // Results that depend on not-yet-persisted objects, or that were computed with them visible,
    // must not be stored. Otherwise another caller could see a list holding or lacking uncommitted
    // rows.
    boolean addToCache = !isCacheVisible;
    
    List<TTaskMessageDefinition> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++) {
      TTaskMessageDefinition tomObj = tomCache.get(i);
      // A new object anywhere in the cache turns off caching for this call, even when it would not
      // match. A later commit could otherwise make the stored list stale.
      if (tomObj.isNewCreated()) { addToCache = false; }
      if (tomObj.isNewCreated() && !isCacheVisible) {continue;}
      if(tomObj.getTKTID() == null ||
        !tomObj.getTKTID().equals(tktid)) {
        continue;
      }
      // The shared empty list is swapped for a real ArrayList only on the first match. An empty
      // result is therefore immutable and must not be added to by callers.
      if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
      result.add(tomObj);
    }
    
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      // The stored list is unmodifiable and shared between callers. Callers that got it from this
      // cache must not change it.
      _secondaryCache0.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  
  /**
  * Searches the database for instances of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID}.
  */
  static final List<TTaskMessageDefinition> selectDbByTKTID ( Tom tom, TKTID tktid, TomTemplateCache<TTaskMessageDefinition> cache ) {
    List<TTaskMessageDefinition> result = Collections.emptyList();
    /* 
     * initialize primary key of this results objects and 
     * create new object of this class 
     */
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey();
    // One instance is reused as the fetch buffer for every row. Each row is copied before it is
    // kept, so results never share this buffer.
    TTaskMessageDefinition tomObject = new TTaskMessageDefinition(pk, false, true);
    /* 
     * get data from database
     */
    JdbcResource jr = null;
    try {
      jr = DbAccTTaskMessageDefinition.openFetchByTKTID(tom, tktid);
      /* 
       * get the results from the database
       */
      while(DbAccTTaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject)) {
        /* 
         * process each object fetched from the database
         */
        if (cache != null) {
          // An object already cached wins over the freshly fetched row, so pending changes made in
          // this transaction are not overwritten.
          TTaskMessageDefinition cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            /* just fetched object is now added to the cache ... */
            cachedObject = new TTaskMessageDefinition(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
          result.add(cachedObject);
        }
        else {
          if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
          result.add(new TTaskMessageDefinition(tomObject));
        }
      } // while(fetch)
    }
    catch (SQLException exc) {
      throw new TomSQLException (exc.toString());
    }
    finally {
      if(jr != null) {
        // The result set is always closed, including when fetch or the cache update throws.
        jr.close();
      }
    }
    return result;
  }
  
  
  /**
  * Secondary cache to store lists with "dependent" objects.
  */
  private static TomSecondaryTemplateCache<TTaskMessageDefinition> _secondaryCache1 = new TomSecondaryTemplateCache<TTaskMessageDefinition>();
  
  
  /**
  * Searches the cache (optionally including new objects not yet available
  * in the database) instances of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getKind() kind} == kind ).
  */
  static final List<TTaskMessageDefinition> selectCacheByTKTIDKind ( TomTemplateCache<TTaskMessageDefinition> tomCache, TKTID tktid, int kind, boolean isCacheVisible ) {
    Assert.assertion (tktid != null, "TKTID != null");
    
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {tktid, new Integer(kind)});
      List<TTaskMessageDefinition> cachedResult = _secondaryCache1.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    
    List<TTaskMessageDefinition> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++) {
      TTaskMessageDefinition tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) { addToCache = false; }
      if (tomObj.isNewCreated() && !isCacheVisible) {continue;}
      boolean isFound = true;
      if(tomObj.getTKTID() == null ||
        !tomObj.getTKTID().equals(tktid)) {
        isFound = false;
      }
      if (isFound && ( tomObj.getKind() != kind ) ) {
        isFound = false;
      }
      if(isFound) {
        if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
        result.add(tomObj);
      }
    }
    
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache1.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  
  /**
  * Searches the database for instances of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getKind() kind} == kind ).
  */
  static final List<TTaskMessageDefinition> selectDbByTKTIDKind ( Tom tom, TKTID tktid, int kind, TomTemplateCache<TTaskMessageDefinition> cache ) {
    List<TTaskMessageDefinition> result = Collections.emptyList();
    /* 
     * initialize primary key of this results objects and 
     * create new object of this class 
     */
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey();
    TTaskMessageDefinition tomObject = new TTaskMessageDefinition(pk, false, true);
    /* 
     * get data from database
     */
    JdbcResource jr = null;
    try {
      jr = DbAccTTaskMessageDefinition.openFetchByTKTIDKind(tom, tktid, kind);
      /* 
       * get the results from the database
       */
      while(DbAccTTaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject)) {
        /* 
         * process each object fetched from the database
         */
        if (cache != null) {
          TTaskMessageDefinition cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            /* just fetched object is now added to the cache ... */
            cachedObject = new TTaskMessageDefinition(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
          result.add(cachedObject);
        }
        else {
          if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
          result.add(new TTaskMessageDefinition(tomObject));
        }
      } // while(fetch)
    }
    catch (SQLException exc) {
      throw new TomSQLException (exc.toString());
    }
    finally {
      if(jr != null) {
        jr.close();
      }
    }
    return result;
  }
  
  
  /**
  * Secondary cache to store lists with "dependent" objects.
  */
  private static TomSecondaryTemplateCache<TTaskMessageDefinition> _secondaryCache2 = new TomSecondaryTemplateCache<TTaskMessageDefinition>();
  
  
  /**
  * Searches the cache (optionally including new objects not yet available
  * in the database) instances of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getMessageTypeNS() messageTypeNS} == messageTypeNS and {@link #getMessageTypeName() messageTypeName} == messageTypeName ).
  */
  static final List<TTaskMessageDefinition> selectCacheByTKTIDMessageTypeNSMessageTypeName ( TomTemplateCache<TTaskMessageDefinition> tomCache, TKTID tktid, String messageTypeNS, String messageTypeName, boolean isCacheVisible ) {
    Assert.assertion (tktid != null, "TKTID != null");
    
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {tktid, messageTypeNS, messageTypeName});
      List<TTaskMessageDefinition> cachedResult = _secondaryCache2.get(sk);
      if (cachedResult != null) {
        return cachedResult;
      }
    }
    
    boolean addToCache = !isCacheVisible;
    
    List<TTaskMessageDefinition> result = Collections.emptyList();
    for (int i=0; i<tomCache.size(); i++) {
      TTaskMessageDefinition tomObj = tomCache.get(i);
      if (tomObj.isNewCreated()) { addToCache = false; }
      if (tomObj.isNewCreated() && !isCacheVisible) {continue;}
      boolean isFound = true;
      if(tomObj.getTKTID() == null ||
        !tomObj.getTKTID().equals(tktid)) {
        isFound = false;
      }
      // messageTypeNS and messageTypeName are mandatory and rejected as null by their setters, so
      // equals is called on them without a null check.
      if (isFound && ( !tomObj.getMessageTypeNS().equals(messageTypeNS) ) ) {
        isFound = false;
      }
      if (isFound && ( !tomObj.getMessageTypeName().equals(messageTypeName) ) ) {
        isFound = false;
      }
      if(isFound) {
        if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
        result.add(tomObj);
      }
    }
    
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache2.put(sk, Collections.unmodifiableList(result));
    }
    return result;
  }
  
  
  /**
  * Searches the database for instances of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getMessageTypeNS() messageTypeNS} == messageTypeNS and {@link #getMessageTypeName() messageTypeName} == messageTypeName ).
  */
  static final List<TTaskMessageDefinition> selectDbByTKTIDMessageTypeNSMessageTypeName ( Tom tom, TKTID tktid, String messageTypeNS, String messageTypeName, TomTemplateCache<TTaskMessageDefinition> cache ) {
    List<TTaskMessageDefinition> result = Collections.emptyList();
    /* 
     * initialize primary key of this results objects and 
     * create new object of this class 
     */
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey();
    TTaskMessageDefinition tomObject = new TTaskMessageDefinition(pk, false, true);
    /* 
     * get data from database
     */
    JdbcResource jr = null;
    try {
      jr = DbAccTTaskMessageDefinition.openFetchByTKTIDMessageTypeNSMessageTypeName(tom, tktid, messageTypeNS, messageTypeName);
      /* 
       * get the results from the database
       */
      while(DbAccTTaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject)) {
        /* 
         * process each object fetched from the database
         */
        if (cache != null) {
          TTaskMessageDefinition cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            /* just fetched object is now added to the cache ... */
            cachedObject = new TTaskMessageDefinition(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
          result.add(cachedObject);
        }
        else {
          if (result.isEmpty()) { result = new ArrayList<TTaskMessageDefinition>(); }
          result.add(new TTaskMessageDefinition(tomObject));
        }
      } // while(fetch)
    }
    catch (SQLException exc) {
      throw new TomSQLException (exc.toString());
    }
    finally {
      if(jr != null) {
        jr.close();
      }
    }
    return result;
  }
  
  
  /**
  * Secondary cache to store UNIQUE objects.
  */
  private static TomSecondaryTemplateCache<TTaskMessageDefinition> _secondaryCache3 = new TomSecondaryTemplateCache<TTaskMessageDefinition>();
  
  
  /**
  * Searches the cache (optionally including new objects not yet available
  * in the database)) UNIQUE instance of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getKind() kind} == kind and {@link #getMessageTypeNS() messageTypeNS} == messageTypeNS and {@link #getMessageTypeName() messageTypeName} == messageTypeName ).
  */
  static final TTaskMessageDefinition selectCacheByTKTIDKindType ( TomTemplateCache<TTaskMessageDefinition> tomCache, TKTID tktid, int kind, String messageTypeNS, String messageTypeName, boolean isCacheVisible ) {
    Assert.assertion (tktid != null, "TKTID != null");
    
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {tktid, new Integer(kind), messageTypeNS, messageTypeName});
      List<TTaskMessageDefinition> cachedResult = _secondaryCache3.get(sk);
      if (cachedResult != null) {
        // Unique lookups always store a one-element list, which may hold null; any other size
        // means the cache was filled some other way.
        Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }
    
    boolean addToCache = !isCacheVisible;
    
    TTaskMessageDefinition result = null;
    for (int i=0; i<tomCache.size(); i++) {
      TTaskMessageDefinition tomObj = tomCache.get(i);
      if(tomObj.getTKTID() == null ||
        !tomObj.getTKTID().equals(tktid)) {
        continue;
      }
      if ( ( tomObj.getKind() != kind ) ) {
        continue;
      }
      if ( ( !tomObj.getMessageTypeNS().equals(messageTypeNS) ) ) {
        continue;
      }
      if ( ( !tomObj.getMessageTypeName().equals(messageTypeName) ) ) {
        continue;
      }
      // Only the first entry matching every key field is looked at. A new entry still marks the
      // result as not cacheable, even when it is hidden because isCacheVisible is false.
      if (tomObj.isNewCreated()) { addToCache = false; }
      // A new entry hidden from this caller leaves result null. Such a null is never stored,
      // because addToCache was just cleared.
      if(!tomObj.isNewCreated() || isCacheVisible) {
        result = tomObj;
      }
      break; // break on first ...
    }
    
    // A null result (no match) is also stored as a one-element list, so later lookups return null
    // from the secondary cache without scanning.
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      List<TTaskMessageDefinition> wl = new ArrayList<TTaskMessageDefinition>();
      wl.add(result);
      _secondaryCache3.put(sk, Collections.unmodifiableList(wl));
    }
    return result;
  }
  
  
  /**
  * Searches the database for UNIQUE instance of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getKind() kind} == kind and {@link #getMessageTypeNS() messageTypeNS} == messageTypeNS and {@link #getMessageTypeName() messageTypeName} == messageTypeName ).
  */
  static final TTaskMessageDefinition selectDbByTKTIDKindType ( Tom tom, TKTID tktid, int kind, String messageTypeNS, String messageTypeName, TomTemplateCache<TTaskMessageDefinition> cache ) {
    TTaskMessageDefinition result = null;
    /* 
     * initialize primary key of this results objects and 
     * create new object of this class 
     */
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey();
    TTaskMessageDefinition tomObject = new TTaskMessageDefinition(pk, false, true);
    /* 
     * get data from database
     */
    JdbcResource jr = null;
    try {
      jr = DbAccTTaskMessageDefinition.openFetchByTKTIDKindType(tom, tktid, kind, messageTypeNS, messageTypeName);
      /* 
       * get and process the result from the database
       */
      if( DbAccTTaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject)) {
        if (cache != null) {
          /* just fetched object is now added to the cache ... */
          TTaskMessageDefinition cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            // Unlike the list queries, the fetch buffer itself is cached here without a copy. That
            // is fine because it is not reused after the single fetch.
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else {
          result = tomObject;
        }
        // Reading one more row must return nothing. A second row means the key columns are not
        // unique in the table.
        Assert.assertion((jr.getResultSet().next() != true), "Key not unique for TTaskMessageDefinition");
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException (exc.toString());
    }
    finally {
      if(jr != null) {
        jr.close();
      }
    }
    return result;
  }
  
  
  /**
  * Secondary cache to store UNIQUE objects.
  */
  private static TomSecondaryTemplateCache<TTaskMessageDefinition> _secondaryCache4 = new TomSecondaryTemplateCache<TTaskMessageDefinition>();
  public static final int KIND_INPUT = 1;
  public static final int KIND_OUTPUT = 2;
  public static final int KIND_FAULT = 3;
  
  
  /**
  * Searches the cache (optionally including new objects not yet available
  * in the database)) UNIQUE instance of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getKind() kind} == kind and {@link #getFaultName() faultName} == faultName ).
  */
  static final TTaskMessageDefinition selectCacheByTKTIDKindFaultname ( TomTemplateCache<TTaskMessageDefinition> tomCache, TKTID tktid, int kind, String faultName, boolean isCacheVisible ) {
    Assert.assertion (tktid != null, "TKTID != null");
    // A null faultName would make every cached entry fail the equals check, and could never match
    // the non-null-guarded comparison below.
    Assert.assertion (faultName != null, "faultName != null");
    
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk = new SecondaryKey(new Object[] {tktid, new Integer(kind), faultName});
      List<TTaskMessageDefinition> cachedResult = _secondaryCache4.get(sk);
      if (cachedResult != null) {
        Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
        return cachedResult.get(0);
      }
    }
    
    boolean addToCache = !isCacheVisible;
    
    TTaskMessageDefinition result = null;
    for (int i=0; i<tomCache.size(); i++) {
      TTaskMessageDefinition tomObj = tomCache.get(i);
      // Entries without a fault name can never match, and are skipped before equals is called on
      // them. That keeps getFaultName().equals from throwing.
      if(tomObj.getTKTID() == null ||
        tomObj.getFaultName() == null || 
        !tomObj.getTKTID().equals(tktid)) {
        continue;
      }
      if ( ( tomObj.getKind() != kind ) ) {
        continue;
      }
      if ( ( !tomObj.getFaultName().equals(faultName) ) ) {
        continue;
      }
      if (tomObj.isNewCreated()) { addToCache = false; }
      if(!tomObj.isNewCreated() || isCacheVisible) {
        result = tomObj;
      }
      break; // break on first ...
    }
    
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
      List<TTaskMessageDefinition> wl = new ArrayList<TTaskMessageDefinition>();
      wl.add(result);
      _secondaryCache4.put(sk, Collections.unmodifiableList(wl));
    }
    return result;
  }
  
  
  /**
  * Searches the database for UNIQUE instance of {@link com.ibm.bpe.database.TTaskMessageDefinition} 
  * referencing {@link com.ibm.task.api.TKTID} and ( {@link #getKind() kind} == kind and {@link #getFaultName() faultName} == faultName ).
  */
  static final TTaskMessageDefinition selectDbByTKTIDKindFaultname ( Tom tom, TKTID tktid, int kind, String faultName, TomTemplateCache<TTaskMessageDefinition> cache ) {
    TTaskMessageDefinition result = null;
    /* 
     * initialize primary key of this results objects and 
     * create new object of this class 
     */
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey();
    TTaskMessageDefinition tomObject = new TTaskMessageDefinition(pk, false, true);
    /* 
     * get data from database
     */
    JdbcResource jr = null;
    try {
      jr = DbAccTTaskMessageDefinition.openFetchByTKTIDKindFaultname(tom, tktid, kind, faultName);
      /* 
       * get and process the result from the database
       */
      if( DbAccTTaskMessageDefinition.fetch(tom.getDbSystem(), jr, tomObject)) {
        if (cache != null) {
          /* just fetched object is now added to the cache ... */
          TTaskMessageDefinition cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else {
          result = tomObject;
        }
        Assert.assertion((jr.getResultSet().next() != true), "Key not unique for TTaskMessageDefinition");
      }
    }
    catch (SQLException exc) {
      throw new TomSQLException (exc.toString());
    }
    finally {
      if(jr != null) {
        jr.close();
      }
    }
    return result;
  }
  
  
  /**
  * deleteCacheByContainmentContextID
  */
  static final int deleteCacheByContainmentContextID ( TomTemplateCache<TTaskMessageDefinition> tomCache, 
                                                       OID idContainmentContextID ) {
    List<TTaskMessageDefinitionPrimKey> resultPks = new ArrayList<TTaskMessageDefinitionPrimKey>();
    for (int i=0; i<tomCache.size(); i++) {
      TTaskMessageDefinition tomObj = tomCache.get(i);
      boolean isFound = true;
      // containmentContextID is mandatory, so equals is called on it directly. The keys are
      // gathered first and deleted after the scan, so the loop never changes the cache it is
      // indexing.
      if( (!tomObj.getContainmentContextID().equals(idContainmentContextID))) {
        isFound = false;
      }
      if(isFound) { resultPks.add(tomObj._pk); }
    }
    int size = resultPks.size();
    for (int i=0; i<size; i++) {
      TTaskMessageDefinitionPrimKey pk = resultPks.get(i);
      tomCache.delete(pk);
    }
    return size;
  }
  
  /**
  * deleteByContainmentContextID
  */
  static final int deleteByContainmentContextID (
    Tom tom, OID idContainmentContextID, TomTemplateCache<TTaskMessageDefinition> tomCache, boolean isPersistent ) {
    Assert.precondition (idContainmentContextID != null, "parameter(s) must not be null! ");

    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(idContainmentContextID));

    int rowsDeleted = 0;

    /* delete objects from the cache */
    rowsDeleted = deleteCacheByContainmentContextID( tomCache, idContainmentContextID );

    /* 
     * delete TOM-template objects in database
     */
    if(isPersistent) {
      try {
        rowsDeleted = DbAccTTaskMessageDefinition.deleteDbByContainmentContextID( tom, idContainmentContextID );
      }
      catch (java.sql.SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  
  
  /**
   * These list caches are static and shared by all Tom instances. They must be cleared whenever
   * cached template rows change, or the lists here go stale.
   */
  static final void clearSecondaryCaches () {
    _secondaryCache0.clear();
    _secondaryCache1.clear();
    _secondaryCache2.clear();
    _secondaryCache3.clear();
    _secondaryCache4.clear();
  }
  

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException { 
    return DbAccTTaskMessageDefinition.newInsertStatement(dbCtx); 
  }

  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    /* this is not immediately executed ... */
    DbAccTTaskMessageDefinition.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    /* trigger insert */  
    pstmtInsert.executeUpdate(true);
    /* signal active db connection that updates are in progress */
    dbCtx.notifyUncommittedUpdates();
    
    /* have to update lobs in an extra step on Oracle */
    if(dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      updateLobs4Oracle(dbCtx);
    }
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
    // Only valid on Oracle; insertDb is the one caller and checks this first.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

    DbAccTTaskMessageDefinition.updateLobs4Oracle(dbCtx, this);
  }

  
  public TMTID getTMTID() {
    return _pk._idTMTID;
  }

  public TKTID getTKTID() {
    return _idTKTID;
  }

  /**
   * Method to get the containmentContextID member.
   *
   * @return the containmentContextID 
   */
  public OID getContainmentContextID() {
    return _idContainmentContextID;
  }

  public int getKind() {
    return _enKind;
  }

  public static int getKindDefault() {
    return KIND_INPUT;
  }
  public final String getKindAsString() {
    return (getKindAsString(_enKind));
  }
  public static final String getKindAsString(int value) {
    switch (value) {
      case KIND_INPUT :return "KIND_INPUT";
      case KIND_OUTPUT :return "KIND_OUTPUT";
      case KIND_FAULT :return "KIND_FAULT";
    }
    // Values outside 1..3 map to an empty string instead of throwing.
    return "";
  }

  public String getFaultName() {
    return _strFaultName;
  }

  /**
   * Method to get the messageTypeNS member.
   *
   * @return the messageTypeNS 
   */
  public String getMessageTypeNS() {
    return (_strMessageTypeNS);
  }

  /**
   * Method to get the messageTypeName member.
   *
   * @return the messageTypeName 
   */
  public String getMessageTypeName() {
    return (_strMessageTypeName);
  }

  /**
   * Method to get the messageDefinition member.
   *
   * @return the messageDefinition 
   */
  public Serializable getMessageDefinition() {
    // The object is built lazily from the stored byte array on first read and kept, so later calls
    // reuse it.
    _objMessageDefinition = (Serializable)TomObjectBase.deserializedObject (_objMessageDefinition, _objMessageDefinitionByArr);
    return (_objMessageDefinition);
  }


  /**
   * Method to set the tktid member.
   *
   * @param tktid the tktid to set 
   */
  public final void setTKTID(TKTID tktid) { 
    writeAccess();
    _idTKTID = tktid; 
  }

  /**
   * Method to set the containmentContextID member.
   *
   * @param containmentContextID the containmentContextID to set 
   */
  public final void setContainmentContextID(OID containmentContextID) { 
    if (containmentContextID == null) {
      throw new TomFieldNullException(getClassName() + ".containmentContextID");
    }
    // Mandatory-field slot 0 of the mask returned by getAllMandatoryFieldsSetMask; slots 1 and 2
    // are messageTypeNS and messageTypeName, so 7L (binary 111) means all three are set. A null
    // value throws before the slot is marked.
    writeAccessMandatoryField(0);
    _idContainmentContextID = containmentContextID; 
  }

  /**
   * Method to set the kind member.
   *
   * @param kind the kind to set 
   */
  public final void setKind(int kind) {
    writeAccess();
    _enKind = kind;
    // The value is stored before the range check, so a rejected kind stays in the object after the
    // exception. Valid range is KIND_INPUT (1) to KIND_FAULT (3).
    if ((kind < KIND_INPUT) || (kind > KIND_FAULT)) {
      throw new TomEnumOutOfRangeException("class TTaskMessageDefinition, member: kind");
    }
  }

  /**
   * Method to set the faultName member.
   *
   * @param faultName the faultName to set 
   */
  public final void setFaultName(String faultName) throws InvalidLengthException {
    writeAccess();
    // null is accepted, because faultName is optional. The limit matches STRFAULTNAME_LENGTH, 254.
    if((faultName != null) && (faultName.length() > 254)) {
      throw new InvalidLengthException(new Object[] {
          faultName,
          new Integer(254),
          new Integer(faultName.length()) });
    }
    _strFaultName = faultName;
  }

  /**
   * Method to set the messageTypeNS member.
   *
   * @param messageTypeNS the messageTypeNS to set 
   */
  public final void setMessageTypeNS(String messageTypeNS) throws InvalidLengthException{ 
    if (messageTypeNS == null) {
      throw new TomFieldNullException(getClassName() + ".messageTypeNS");
    }
    writeAccessMandatoryField(1);
    // The limit matches STRMESSAGETYPENS_LENGTH, 220; for example, a 221-character namespace is
    // rejected.
    if(messageTypeNS.length() > 220) {
      throw new InvalidLengthException(new Object[] {
          messageTypeNS,
          new Integer(220),
          new Integer(messageTypeNS.length()) });
    }
    _strMessageTypeNS = messageTypeNS; 
  }

  /**
   * Method to set the messageTypeName member.
   *
   * @param messageTypeName the messageTypeName to set 
   */
  public final void setMessageTypeName(String messageTypeName) throws InvalidLengthException{ 
    if (messageTypeName == null) {
      throw new TomFieldNullException(getClassName() + ".messageTypeName");
    }
    writeAccessMandatoryField(2);
    // The limit matches STRMESSAGETYPENAME_LENGTH, 220.
    if(messageTypeName.length() > 220) {
      throw new InvalidLengthException(new Object[] {
          messageTypeName,
          new Integer(220),
          new Integer(messageTypeName.length()) });
    }
    _strMessageTypeName = messageTypeName; 
  }

  /**
   * Method to set the messageDefinition member.
   *
   * @param messageDefinition the messageDefinition to set 
   */
  public final void setMessageDefinition(Serializable messageDefinition) {
    writeAccess();
    _objMessageDefinition = messageDefinition;
    // The old serialized bytes are dropped so they cannot be written back in place of the new
    // object.
    _objMessageDefinitionByArr = null;
  }
  public final void setMessageDefinitionSerialized(Serializable messageDefinition) {
    writeAccess();
    _objMessageDefinition = messageDefinition;
    _objMessageDefinitionByArr = null;
    // The bytes are produced at once here, instead of on later access as with
    // setMessageDefinition.
    _objMessageDefinitionByArr = TomObjectBase.serializedObject (_objMessageDefinition, _objMessageDefinitionByArr, true);
  }


  /** 
  * Returns:TTaskMessageDefinitionPrimKey
  */
  TomObjectPkBase getPrimKey() {
    return _pk;
  }
  /**
  * Comparable to <code>instanceof</code>: returns indicator whether the
  * instance is a template (<code>instanceof</code>: {@link TomTemplateBase}).
  * <p>Returns <code>true</code> iff this instance is (implements) a {@link TomTemplateBase}.
  */
  boolean isTemplate() { return true; }
  /**
  * Returns the version identifier for this class.
  */
  short getVersionId() { return 0; }
  void copyDataMember(TomObjectBase t) {
    super.copyDataMember(t);
    TTaskMessageDefinition o = (TTaskMessageDefinition)t;
    _idTKTID = o._idTKTID;
    _idContainmentContextID = o._idContainmentContextID;
    _enKind = o._enKind;
    _strFaultName = o._strFaultName;
    _strMessageTypeNS = o._strMessageTypeNS;
    _strMessageTypeName = o._strMessageTypeName;
    // The message definition object and its byte array are shared with the source, not copied, so
    // the clone is not deep for this member.
    _objMessageDefinition = o._objMessageDefinition;
    _objMessageDefinitionByArr = o._objMessageDefinitionByArr;
  }
  
/* *********************** section: HELP METHODS *********************** */

  final static String aStrColumnNames [] = {
    "TKTID",
    "containmentContextID",
    "kind",
    "faultName",
    "messageTypeNS",
    "messageTypeName",
    "messageDefinition",
  };
  public final String [] getColumnNames()  {
    return aStrColumnNames;
  }
  public final String [] getColumnValues() {
    String [] r = new String [7];
    r[0] = String.valueOf(_idTKTID);
    r[1] = String.valueOf(_idContainmentContextID);
    r[2] = getKindAsString();
    r[3] = String.valueOf(_strFaultName);
    r[4] = String.valueOf(_strMessageTypeNS);
    r[5] = String.valueOf(_strMessageTypeName);
    // The message definition is never deserialized just for display. Only its byte length is shown
    // when it has been serialized.
    if ((_objMessageDefinition == null) && (_objMessageDefinitionByArr == null)) {
      r[6] = "null";
    }
    else {
      if (_objMessageDefinitionByArr == null) {
         r[6] = "(Object not serialized)";
      }
      else {
         r[6] = "(ObjectType) Length: " + _objMessageDefinitionByArr.length;
      }
    }
    return r;
  }
  public final String [] getPkColumnNames() {
    return _pk.getColumnNames();
  }
  public final String [] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  /**
   * Bits 0, 1 and 2 stand for containmentContextID, messageTypeNS and messageTypeName (1 + 2 + 4 =
   * 7). Adding a mandatory field means adding a bit here and a matching writeAccessMandatoryField
   * index.
   */
  protected final long getAllMandatoryFieldsSetMask() {
    return 7L;
  }

  /* **************** section: Internal Data Object implementation **************** */
  private static final long serialVersionUID = 1L;

  TTaskMessageDefinitionPrimKey _pk;     // pk Object for this object   
  /******************** Member TKTID ********************/
  TKTID _idTKTID;

  /******************** Member ContainmentContextID ********************/
  /**
  * Id of the containment context.
  */
  OID _idContainmentContextID;

  /******************** Member Kind ********************/

/**
* kind of the message: input, output or fault message.
*/

  int _enKind = KIND_INPUT;



  /******************** Member FaultName ********************/
  String _strFaultName;
  public static final int STRFAULTNAME_LENGTH = 254;


  /******************** Member MessageTypeNS ********************/
  String _strMessageTypeNS;
  public static final int STRMESSAGETYPENS_LENGTH = 220;


  /******************** Member MessageTypeName ********************/
  String _strMessageTypeName;
  public static final int STRMESSAGETYPENAME_LENGTH = 220;


  /******************** Member MessageDefinition ********************/

/**
* Serializable stored value.
*/

  Serializable _objMessageDefinition;
  byte [] _objMessageDefinitionByArr;

}
