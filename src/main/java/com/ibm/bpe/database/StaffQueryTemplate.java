/*
 * Represents one staff query template row, holding an associated object type and OID, a query name
 * of at most 32 characters, a serializable query, its hash code, a substitution policy and an
 * optional staff verb. It also provides the static lookup and delete routines that keep such rows
 * consistent between a caller-supplied template cache and the database. Cache searches can be
 * answered from two static secondary caches of result lists, while database reads go through
 * DbAccStaffQueryTemplate and feed fetched rows back into the primary cache. Deletes clear the
 * cache first and reach the database only for objects that were not newly created. Serializable
 * fields keep both an object form and a byte-array form, and the object form is rebuilt lazily on
 * read.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StaffQueryTemplate extends TomTemplateBase implements Serializable {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Constructor for template and instance objects.
   */
  StaffQueryTemplate(StaffQueryTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent) {
    // The two flags are handed to the base class; get and the database selects pass false and true
    // because their objects come from stored rows.
    super(isNewCreated, isPersistent);

    _pk = pk;
  }
  
  /** 
   * Copy constructor. 
   */
  public StaffQueryTemplate(StaffQueryTemplate o) {
    super(o);

    // The key is copied rather than shared, so the new object has its own key instance.
    _pk = new StaffQueryTemplatePrimKey(o._pk);
 
    copyDataMember(o);
  }


  /**
   * Checks if instances of this class are referenced from predefined query 
   * tables.
   */
  @Override
  public boolean isReferencedByPredefinedQueryTable() {

    // unsupported for instances of this class
    return false; 
  }

  /**
   * Returns the template for QTID, loading it from the database when the cache cannot supply a
   * usable one. A cached object counts as missing when it is newly created and isCacheVisible is
   * false. In that case, or on a plain cache miss, a non-persistent call returns null. A
   * persistent call selects the row and returns null if no row exists.
   */
  static final StaffQueryTemplate get(Tom tom, QTID QTID, boolean bPersistent, TomTemplateCache<StaffQueryTemplate> cache, boolean isCacheVisible) 
  {
    StaffQueryTemplate tomObject = null;
    
    // primary key
    StaffQueryTemplatePrimKey pk = new StaffQueryTemplatePrimKey(QTID);

    if ((tomObject = cache.get(pk)) == null  ||
         (tomObject.isNewCreated()  &&  !isCacheVisible)) {
      if (bPersistent) {
        tomObject = new StaffQueryTemplate(pk, false, true);

        try {
          if (!DbAccStaffQueryTemplate.select(tom, pk, tomObject)) {   
            return null;
          }
          // The object returned by addOrReplace is used rather than the local one, so callers
          // receive whatever instance the cache now holds for this key.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        catch (SQLException exc) { 
          // SQL failures are rethrown unchecked, carrying only the original exception's text.
          throw new TomSQLException(exc.toString());
        }
      } else {
        return null;
      }
    } 

    return tomObject; 
  } // get   
  
  
  /**
   * Removes the template from the cache and, when persistent, from the database, and returns the
   * number of rows removed. The database count replaces the cache count when a database delete
   * runs.
   */
  static final int delete(Tom tom, QTID QTID,  TomTemplateCache<StaffQueryTemplate> tomCache, boolean isPersistent) 
  {
    Assert.precondition(QTID != null,   
                        "parameter(s) must not be null!");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(QTID));
    }
	    
    // primary key
    StaffQueryTemplatePrimKey pk = new StaffQueryTemplatePrimKey(QTID);
    StaffQueryTemplate tomObject = tomCache.get(pk);

    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    
    if (tomObject != null) {
      if (null != tomCache.delete(pk)) {
        rowsDeleted = 1;
      }
      // A newly created object has never been inserted, so removing it from the cache is enough
      // and the database is left alone. In that case the result is 1 if the cache delete
      // succeeded.
      if (tomObject.isNewCreated() ) {
        doDeleteInDb =  false;
      }
    }
      
    if (doDeleteInDb) {
      if (isPersistent) {
        try {
          rowsDeleted = DbAccStaffQueryTemplate.delete(tom, pk);
          if (rowsDeleted > 0) {
            // Only a delete that actually removed rows is reported as an uncommitted update.
            tom.notifyUncommittedUpdates();
          }
        }
        catch (SQLException sqle) { 
          throw new TomSQLException(sqle);
        }
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    
    return rowsDeleted;
  }
  
    
  /**
   * Secondary cache for selectCacheByHashcode, keyed by object type, OID, query name and hash
   * code. It is static, so it is shared by every caller and is emptied only by
   * clearSecondaryCaches.
   */
  private static TomSecondaryTemplateCache<StaffQueryTemplate> _secondaryCache0
    = new TomSecondaryTemplateCache<StaffQueryTemplate>();

  
  /**
   * Scans the primary cache for templates matching all four values. Newly created entries count
   * only when isCacheVisible is true. An empty result is the immutable empty list, and a list is
   * allocated only on the first match.
   */
  static final List<StaffQueryTemplate> selectCacheByHashcode(TomTemplateCache<StaffQueryTemplate> tomCache, 
                                                                                  int associatedObjectType, OID associatedOid, String tQuery, int hashCode, boolean isCacheVisible) 
  {
    /*--- secondary caching ---*/
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk =  new SecondaryKey(new Object[] { new Integer(associatedObjectType), associatedOid, tQuery, new Integer(hashCode) });
      List<StaffQueryTemplate> cachedResult;
      if ((cachedResult = _secondaryCache0.get(sk)) != null) {
        return cachedResult;
      }
    }
    /*--- secondary caching ---*/
 
	 List<StaffQueryTemplate> result  = Collections.emptyList();
    // A result is stored in the secondary cache only if the caller does not see new objects and,
    // as the loop below checks, the primary cache holds no newly created object at all, even a
    // non-matching one. This keeps results that depend on uncommitted objects out of the shared
    // cache.
    boolean addToCache = !isCacheVisible;
    
    for(int i = 0; i < tomCache.size(); ++i) {
      StaffQueryTemplate tomObj = tomCache.get(i);
      
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      
      if (((tomObj.isNewCreated() && isCacheVisible) || !tomObj.isNewCreated())  
             && tomObj.getAssociatedObjectType() ==  associatedObjectType
             && tomObj.getAssociatedOid().equals(associatedOid)  
             && tomObj.getTQuery().equals(tQuery)  
             && tomObj.getHashCode() ==  hashCode) {
        if (result.isEmpty()) {
        	result = new ArrayList<StaffQueryTemplate>(); 
        }
        result.add(tomObj); 
      }
    } // loop over tom cache 
    
    /*--- secondary caching ---*/
    if (addToCache  &&  Tom._isSecondaryTemplateCacheEnabled) {
      // The stored value is an unmodifiable view, so a later hit cannot be changed through the
      // cache's copy.
      _secondaryCache0.put(sk, (List)Collections.unmodifiableList(result));
    }
    /*--- secondary caching ---*/
    
    return result;
  } // selectCacheByHashcode   

  
  /**
   * Fetches every row matching the four values from the database. When a cache is given, an entry
   * already cached under the same key is returned in place of the fetched row, and unknown rows
   * are added to the cache.
   */
  static final List<StaffQueryTemplate> selectDbByHashcode(Tom tom, 
                                                                                 int associatedObjectType, OID associatedOid, String tQuery, int hashCode, TomTemplateCache<StaffQueryTemplate> cache) 
  {
    List<StaffQueryTemplate> result  = Collections.emptyList();
    
  	// primary key for query result
    StaffQueryTemplatePrimKey pk = new StaffQueryTemplatePrimKey();
	// A single scratch object receives every fetched row, so each row must be copied before it is
	// kept. Storing tomObject itself would leave every list entry showing the last row.
	StaffQueryTemplate tomObject = new StaffQueryTemplate(pk, false, true);
    JdbcResource jr = null;
    
    try {
      jr =  DbAccStaffQueryTemplate.openFetchByHashcode(tom, associatedObjectType, associatedOid, tQuery, hashCode);
      	  
      while (DbAccStaffQueryTemplate.fetch(tom.getDbSystem(), jr, tomObject)) { 
        // add to cache ?.
        if (cache != null) {
          StaffQueryTemplate cachedObject = cache.get(tomObject.getPrimKey()); 
          if (cachedObject == null) {
            cachedObject = cache.addOrReplace(new StaffQueryTemplate(tomObject), TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {
    	      result = new ArrayList<StaffQueryTemplate>();
          }
          result.add(cachedObject);
        } else {
          if (result.isEmpty()) {
    	      result = new ArrayList<StaffQueryTemplate>();
          }
          result.add(new StaffQueryTemplate(tomObject));
        }
      } // loop over db resultset
    }
    catch (SQLException exc) { 
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        // The fetch resource is closed on every path, including when an SQL error has been
        // rethrown.
        jr.close(); 
      }
    }

    return result;
  } // selectDbByHashcode                                                                 
      

  /**
   * Secondary cache for selectCacheByAssociatedOid, keyed only by object type and OID.
   */
  private static TomSecondaryTemplateCache<StaffQueryTemplate> _secondaryCache1 
    = new TomSecondaryTemplateCache<StaffQueryTemplate>();

  
  /**
   * Allowed substitution policy values, 0 to 3. setSubstitutionPolicy rejects anything outside
   * this range, and getSubstitutionPolicyDefault returns 0.
   */
  public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION = 0;
  public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT = 1;
  public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;
  public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT_WITH_SUBSTITUTION = 3;
  
  
  
  /**
   * Works like selectCacheByHashcode, but matches only on object type and OID and uses the second
   * secondary cache. The same rule applies, so a result is cached only when no newly created
   * object is in the primary cache and isCacheVisible is false.
   */
  static final List<StaffQueryTemplate> selectCacheByAssociatedOid(TomTemplateCache<StaffQueryTemplate> tomCache, 
                                                                                 int associatedObjectType, OID associatedOid, boolean isCacheVisible) 
  {
    /*--- secondary caching ---*/
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
      sk =  new SecondaryKey(new Object[] { new Integer(associatedObjectType), associatedOid });
      List<StaffQueryTemplate> cachedResult;
      if ((cachedResult = _secondaryCache1.get(sk)) != null) {
        return cachedResult;
      }
    }
    /*--- secondary caching ---*/
 
		List<StaffQueryTemplate> result  = Collections.emptyList();
    boolean addToCache = !isCacheVisible;
    
    for(int i = 0; i < tomCache.size(); ++i) {
      StaffQueryTemplate tomObj = tomCache.get(i);
      
      if (tomObj.isNewCreated()) {
        addToCache = false;
      }
      
      if (((tomObj.isNewCreated() && isCacheVisible) || !tomObj.isNewCreated())  
             && tomObj.getAssociatedObjectType() ==  associatedObjectType
             && tomObj.getAssociatedOid().equals(associatedOid) ) {
        if (result.isEmpty()) {
        	result = new ArrayList<StaffQueryTemplate>(); 
        }
        result.add(tomObj); 
      }
    } // loop over tom cache 
    
    /*--- secondary caching ---*/
    if (addToCache  &&  Tom._isSecondaryTemplateCacheEnabled) {
      _secondaryCache1.put(sk, (List)Collections.unmodifiableList(result));
    }
    /*--- secondary caching ---*/
    
    return result;
  } // selectCacheByAssociatedOid   

  
  /**
   * Database counterpart of selectCacheByAssociatedOid. It follows the same scratch-object copying
   * and cache-merging steps as selectDbByHashcode.
   */
  static final List<StaffQueryTemplate> selectDbByAssociatedOid(Tom tom, 
                                                                                int associatedObjectType, OID associatedOid, TomTemplateCache<StaffQueryTemplate> cache) 
  {
    List<StaffQueryTemplate> result  = Collections.emptyList();
    
  	// primary key for query result
    StaffQueryTemplatePrimKey pk = new StaffQueryTemplatePrimKey();
	   StaffQueryTemplate tomObject = new StaffQueryTemplate(pk, false, true);
    JdbcResource jr = null;
    
    try {
      jr =  DbAccStaffQueryTemplate.openFetchByAssociatedOid(tom, associatedObjectType, associatedOid);
      	  
      while (DbAccStaffQueryTemplate.fetch(tom.getDbSystem(), jr, tomObject)) { 
        // add to cache ?.
        if (cache != null) {
          StaffQueryTemplate cachedObject = cache.get(tomObject.getPrimKey()); 
          if (cachedObject == null) {
            cachedObject = cache.addOrReplace(new StaffQueryTemplate(tomObject), TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {
    	      result = new ArrayList<StaffQueryTemplate>();
          }
          result.add(cachedObject);
        } else {
          if (result.isEmpty()) {
    	      result = new ArrayList<StaffQueryTemplate>();
          }
          result.add(new StaffQueryTemplate(tomObject));
        }
      } // loop over db resultset
    }
    catch (SQLException exc) { 
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        jr.close(); 
      }
    }

    return result;
  } // selectDbByAssociatedOid                                                                 
      


  /**
   * Removes every cached template with the given type and OID, including newly created ones, and
   * returns how many were found.
   */
  static final int deleteCacheByAssociatedOid(TomTemplateCache<StaffQueryTemplate> tomCache, 
                                                                   int associatedObjectType, OID associatedOid) 
  {
    List<StaffQueryTemplatePrimKey> resultPks = new ArrayList<StaffQueryTemplatePrimKey>();
    
    for(int i = 0; i < tomCache.size(); ++i) {
      StaffQueryTemplate tomObj = tomCache.get(i); 
      if (tomObj.getAssociatedObjectType() ==  associatedObjectType
          && tomObj.getAssociatedOid().equals(associatedOid) ) {
        // Keys are gathered first and deleted afterwards, so the positional loop over the cache
        // never reads from a cache it is shrinking.
        resultPks.add(tomObj._pk);
      }
    }
    
    int size = resultPks.size();
    for (int i = 0 ; i < size; ++i) {
      tomCache.delete(resultPks.get(i));
    }

    return size;
  } //  deleteCacheByAssociatedOid                                                 
       
  
  /**
   * When persistent, the returned count is the number of database rows deleted, and the cache
   * count is discarded. When not persistent, it is the number of cache entries removed. Unlike
   * delete, this does not call notifyUncommittedUpdates.
   */
  static final int deleteByAssociatedOid(Tom tom, 
                                         int associatedObjectType, OID associatedOid, 
                                         TomTemplateCache<StaffQueryTemplate> tomCache,
                                         boolean isPersistent) 
  {
    Assert.precondition(associatedOid != null,   
               "parameter(s) must not be null! ");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(associatedObjectType) + ", " + String.valueOf(associatedOid));
    }
	    
    int rowsDeleted = 0;

    /*-------------------------------------------------
      Tom cache 
    -------------------------------------------------*/
    rowsDeleted = deleteCacheByAssociatedOid(tomCache, associatedObjectType, associatedOid);

    /*-------------------------------------------------
      Database 
    -------------------------------------------------*/
    if (isPersistent) {
      try {             
        rowsDeleted = DbAccStaffQueryTemplate.deleteDbByAssociatedOid( tom, associatedObjectType, associatedOid);
      }
      catch (SQLException sqle) { 
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  } // deleteByAssociatedOid                                                                
      
  
  /**
   * Clears secondary caches.
   */
  static final void clearSecondaryCaches() {

    // After clearing, the next cache-side selects recompute their results from the primary cache.
    _secondaryCache0.clear();
    _secondaryCache1.clear();
  }



  /**
   * Returns a new insert statement.
   */
  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccStaffQueryTemplate.newInsertStatement(dbCtx); 
  }


  /**
   * Inserts this object into the database.
   */
  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    
    // setup insert statement
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        
    // set specified attributes
    DbAccStaffQueryTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    
            // execute insert statement 
    pstmtInsert.executeUpdate(true);
    // Marks the context as holding uncommitted changes right after the insert runs.
    dbCtx.notifyUncommittedUpdates();
    
    // LOBs for Oracle if batch updates not supported
    if (dbCtx.getDbSystem().isOracle() && ! dbCtx.getDbSystem().supportsBatchUpdates()) {
      // The LOB columns are written in a separate step only on database systems that report
      // isOracle and lack batch update support.
      updateLobs4Oracle(dbCtx);
    }
  }




  /**
   * Updates LOBs.
   * This method is only called if an Oracle database is used.
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
    
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    
    DbAccStaffQueryTemplate.updateLobs4Oracle(dbCtx, this);
  }
    

  public QTID getQTID()                      { return _pk._idQTID;        }
  public int getAssociatedObjectType()                { return _iAssociatedObjectType;  }
  public OID getAssociatedOid()                 { return _idAssociatedOid;   }
  public String getTQuery()                          { return _strTQuery;         }
  public Serializable getQuery() {
    // Lazily rebuilds the object from its serialized bytes and keeps the result, so later calls
    // reuse the same instance.
    _objQuery = (Serializable) TomObjectBase.deserializedObject(_objQuery, _objQueryByArr);
    return _objQuery;
  }
  public int getHashCode()                           { return _iHashCode;         }
  public int getSubstitutionPolicy()               { return _enSubstitutionPolicy; }
  /**
   * Matches SUBSTITUTION_POLICY_NO_SUBSTITUTION.
   */
  public static int getSubstitutionPolicyDefault()     { return 0; }
  
  public final String getSubstitutionPolicyAsString() { return getSubstitutionPolicyAsString(_enSubstitutionPolicy);  }
  
  /**
   * Maps 0 to 3 to the constant names. Any other value, such as 7, yields the empty string.
   */
  public static final String getSubstitutionPolicyAsString(int value) {
    switch (value) {
      
      case SUBSTITUTION_POLICY_NO_SUBSTITUTION: 
        return "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
      case SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT: 
        return "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
      case SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT: 
        return "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
      case SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT_WITH_SUBSTITUTION: 
        return "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT_WITH_SUBSTITUTION";
      
      default:
        return "";       
    }
  }
 
  
  public Serializable getStaffVerb() {
    _objStaffVerb = (Serializable) TomObjectBase.deserializedObject(_objStaffVerb, _objStaffVerbByArr);
    return _objStaffVerb;
  }

      
  

  public final void setAssociatedObjectType(int associatedObjectType) 
        { 
    // The indexes 0 to 4 passed to writeAccessMandatoryField mark the five mandatory fields that
    // getAllMandatoryFieldsSetMask checks.
    writeAccessMandatoryField(0);
    _iAssociatedObjectType = associatedObjectType; 
  }
  
  public final void setAssociatedOid( OID associatedOid) 
        { 
    if (associatedOid == null) {
      throw new TomFieldNullException(getClassName() + ".associatedOid");
    }
    writeAccessMandatoryField(1);
    _idAssociatedOid = associatedOid; 
  }
  
  public final void setTQuery( String tQuery)  throws InvalidLengthException
        { 
      if (tQuery == null) {
        throw new TomFieldNullException(getClassName() + ".tQuery");
      }
    writeAccessMandatoryField(2);
    
    // The limit is 32 characters. For example, a 33-character name throws InvalidLengthException
    // carrying the name, 32 and 33.
    if (tQuery.length() > STRTQUERY_LENGTH) {
      throw new InvalidLengthException(new Object[] {tQuery, new Integer(STRTQUERY_LENGTH), new Integer(tQuery.length())});    
    } 
    
    _strTQuery = tQuery; 
     
  } 
  
  public final void setQuery( Serializable query)  
  { 
    if (query == null) {
      throw new TomFieldNullException(getClassName() + ".query");
    }
    writeAccessMandatoryField(3);
    _objQuery = query; 
    // Discarding the byte form prevents stale bytes of an earlier query from being written or
    // shown.
    _objQueryByArr = null;
  }
  
  public final void setQuerySerialized( Serializable query)  
  { 
    if (query == null) {
      throw new TomFieldNullException(getClassName() + ".query");
    }
    writeAccessMandatoryField(3);
    _objQuery = query; 
    _objQueryByArr = null;
    // The byte form is produced right away, so the object is held both as an object and as bytes.
    _objQueryByArr = TomObjectBase.serializedObject(_objQuery, _objQueryByArr, true);
  }

  public final void setHashCode( int hashCode) 
        { 
    writeAccessMandatoryField(4);
    _iHashCode = hashCode; 
  }
  
  public final void setSubstitutionPolicy( int substitutionPolicy) 
  { 
    // Substitution policy and staff verb use plain writeAccess and are not among the mandatory
    // fields.
    writeAccess();
   
    _enSubstitutionPolicy = substitutionPolicy; 
    
    if (substitutionPolicy < 0 || substitutionPolicy > 3) {
      throw new TomEnumOutOfRangeException("class StaffQueryTemplate, member: substitutionPolicy");
    }
  }
  
  
  /**
   * Sets the staff verb.
   * 	
   * Default is null.
   * @param staffVerb an instance of type <code>Serializable</code>.
   */
  public final void setStaffVerb( Serializable staffVerb)  
  { 
    writeAccess();
    _objStaffVerb = staffVerb; 
    _objStaffVerbByArr = null;
  }
  
  /**
   * Same as setStaffVerb, except that the serialized bytes are built immediately.
   */
  public final void setStaffVerbSerialized( Serializable staffVerb)  
  { 
    writeAccess();
    _objStaffVerb = staffVerb; 
    _objStaffVerbByArr = null;
    _objStaffVerbByArr = TomObjectBase.serializedObject(_objStaffVerb, _objStaffVerbByArr, true);
  }

      

  /**
   * Returns the primary key.
   */
  @Override
  final TomObjectPkBase getPrimKey() { 
    return _pk; 
  }
  

  /**
   * Returns true if this is a template class.
   */
  @Override
  final boolean isTemplate() {
    return true;  
  }


  /**
   * Returns the version ID.
   */
  @Override
  final short getVersionId() {
    // Templates of this class always report version 0.
    return 0;
  } 


  /**
   * Copies field by field. The query and staff verb objects and their byte arrays are shared with
   * the source by reference, not duplicated.
   */
  @Override
  final void copyDataMember(TomObjectBase t) {
    
    super.copyDataMember(t);
    
    StaffQueryTemplate o = (StaffQueryTemplate)t;

    _iAssociatedObjectType = o._iAssociatedObjectType;
    _idAssociatedOid = o._idAssociatedOid; 
    _strTQuery = o._strTQuery;
    _objQuery = o._objQuery;
    _objQueryByArr = o._objQueryByArr;
    _iHashCode = o._iHashCode;
    _enSubstitutionPolicy = o._enSubstitutionPolicy;
    _objStaffVerb = o._objStaffVerb;
    _objStaffVerbByArr = o._objStaffVerbByArr;
  }


   

     

  /**
   * Order matches the seven entries built by getColumnValues.
   */
  static final String[] aStrColumnNames  = new String[] {  "associatedObjectType",    "associatedOid",  "tQuery",    "query",    "hashCode",   
                                                             "substitutionPolicy",    "staffVerb" };
                                                             
  


  StaffQueryTemplatePrimKey  _pk; 

private static final long serialVersionUID = 1L;  // verification of serialized objects

  //template class specific members 

  int   _iAssociatedObjectType;   //predefined object type this query is for 
  OID   _idAssociatedOid;   //oid of associated object 
  String   _strTQuery;   //logical name  of query, the user can specifiy in the query method 
  /**
   * Maximum length enforced by setTQuery.
   */
  public static final int STRTQUERY_LENGTH = 32;
  Serializable  _objQuery;  //query to execute 
  /**
   * Serialized form of _objQuery, null until it has been serialized.
   */
  byte[] _objQueryByArr;
  int   _iHashCode;   //hashcode of query for query parameter 
  int    _enSubstitutionPolicy;   //substitution policy 
  Serializable  _objStaffVerb;   //staff verb
 
  /**
   * Serialized form of _objStaffVerb, null until it has been serialized.
   */
  byte[] _objStaffVerbByArr;


  /**
   * Returns the column names of the template class.
   */
  @Override
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }
  

  /**
   * Returns the column values of the template class.
   */
  @Override
  public final String[] getColumnValues() {
    // For the two serializable columns, the output is "null" when both forms are absent, a
    // not-serialized marker when only the object exists, and otherwise the byte length, for
    // example "(ObjectType) Length: 120".
    String[] r = new String[7];
    
    r[0] = String.valueOf(_iAssociatedObjectType);
    r[1] = String.valueOf(_idAssociatedOid);
    r[2] = String.valueOf(_strTQuery);
    if (_objQuery == null && _objQueryByArr == null) {
      r[3] = "null";
    } else if (_objQueryByArr == null) {
      r[3] = "(Object not serialized)";
    } else {
      r[3] = "(ObjectType) Length: " + _objQueryByArr.length;
    }
    r[4] = String.valueOf(_iHashCode);
    // The policy is shown by name, so an out-of-range value appears as an empty string.
    r[5] = getSubstitutionPolicyAsString(); ;
    if (_objStaffVerb == null && _objStaffVerbByArr == null) {
      r[6] = "null";
    } else if (_objStaffVerbByArr == null) {
      r[6] = "(Object not serialized)";
    } else {
      r[6] = "(ObjectType) Length: " + _objStaffVerbByArr.length;
    }
    
    return r;
  }
  

  /**
   * Returns the column names of the primary key.
   */
  @Override
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }


  /**
   * Returns the column values of the primary key.
   */
  @Override
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }
  
  
  /**
   * Returns a bit mask to determine if all mandatory fields are set, which means
   * that the object can be persistently stored.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask() {
    // 0x1F is binary 11111, covering bits 0 to 4: associated object type, associated OID, query
    // name, query and hash code.
    return 0x1FL;
  }
   

}
