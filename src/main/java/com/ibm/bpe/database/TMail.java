package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Cached row of the mail table, keyed by MNTID, fromState, toState and Locale. Changes are kept in
 * memory and written through insertDb; the key fields have no setters, so only the data fields
 * change after construction.
 */
public class TMail extends TomTemplateBase implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  // ------------------------------------------------------------------------------------------------------------------
  //                                                 constructors
  // ------------------------------------------------------------------------------------------------------------------

  /**
   * Caution: Must not be called from user code !<br>
   * This constructor is for internal use only.
   */
  TMail(TMailPrimKey pk, boolean isNewCreated, boolean isPersistent) {

    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  /**
   * Copy constructor.
   * @param o
   */
  public TMail(TMail o) {
    // The key is copied so that the copy and the original never share one mutable key object. The
    // data fields are copied afterwards by copyDataMember.
    super(o);
    _pk = new TMailPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable() {
    return false;
  }
  
  // ------------------------------------------------------------------------------------------------------------------
  //                                           static part.
  // ------------------------------------------------------------------------------------------------------------------

  /**
   * Caution: Must not be called from user code !<br>
   * This method is for internal use only.
   */
  static final TMail get(Tom          tom,
                         MNTID        MNTID,
                         int          fromState,
                         int          toState,
                         String       Locale,
                         boolean      bPersistent,
                         TomTemplateCache<TMail> cache,
                         boolean      isCacheVisible) {
     
    TMailPrimKey pk = new TMailPrimKey(MNTID, fromState, toState, Locale);
    TMail tomObject = cache.get(pk);

    // A cached object is returned unless it was newly created in this transaction and the caller
    // may not see uncommitted creations. In that case the lookup goes on to the database, as if
    // nothing were cached.
    if (tomObject != null  &&  !( tomObject.isNewCreated() && !isCacheVisible ) ) {
      return tomObject;
    }

    // When the class is not persistent the cache is the only source, so a miss yields null.
    if (bPersistent) {

      tomObject = new TMail(pk, false, true);

      try {

        if (!DbAccTMail.select(tom, pk, tomObject)) {
          return null; // not found
        }

        // add it to cache
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;

      }

      catch (SQLException exc) {
        // Only the message text of the SQLException is passed on, not the exception itself.
        throw new TomSQLException(exc.toString());
      }

    }

    return null;
  }

  /**
   * Delete the object with the given primary key from the cache and, if persistent, from the db. <br>
   * This method is for internal use only. <br>
   * @param tom map of all tom caches or transaction cache map including all modifications
   * @param MNTID MNTID.
   * @param tomCache cache of table mails.
   * @param isPersistent the class is persistent.
   * @return Number of deleted rows. 
   */
  static final int delete(Tom                      tom, 
                          MNTID                    MNTID, 
                          int                      fromState, 
                          int                      toState, 
                          String                   Locale,
                          TomTemplateCache<TMail>  tomCache,
                          boolean                  isPersistent) {
    
    Assert.precondition((MNTID != null) && (Locale != null), "parameter(s) must not be null!");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(MNTID) + ", " + String.valueOf(fromState) + ", " 
                   + String.valueOf(toState) + ", " + String.valueOf(Locale));
    }
    
    TMailPrimKey pk = new TMailPrimKey(MNTID, fromState, toState, Locale);
    TMail tomObject = tomCache.get(pk);
    int rowsDeleted = 0; // affected rows in the relational db
    boolean doDeleteInDb = true;
    
    if (tomObject != null) {
      
      // rowsDeleted counts the cache removal. It is overwritten by the database count below
      // whenever the database delete runs.
      if (null != tomCache.delete(pk)) {
        rowsDeleted = 1;
      }

      // An object created in this transaction has no row in the database yet, so only the cache
      // entry is dropped.
      if (tomObject.isNewCreated()) 
        doDeleteInDb = false;
    }
    
    if (doDeleteInDb && isPersistent) {
      
      try {
        rowsDeleted = DbAccTMail.delete(tom, pk);
        if (rowsDeleted > 0) {
          // Reported only when a row was really removed, so a delete that matched nothing does not
          // mark the transaction dirty.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    
    return rowsDeleted;
  }

  /**
   * Get all objects with the given MNTID from cache. <br>
   * This method is for internal use only. <br>
   * @param tomCache cache of table mails.
   * @param MNTID MNTID which has to match the objects MNTID.
   * @param isCacheVisible If <code>true</code> newly created objects are included as well. 
   * @return Objects from the cache with the given MNTID.  
   */
  static final List<TMail> selectCacheByMNTID(TomTemplateCache<TMail> tomCache, MNTID MNTID, boolean isCacheVisible) {
    
    // The shared empty list is immutable and is replaced by an ArrayList on the first match.
    // Callers must not add to the result when nothing matched.
    List<TMail> result = Collections.emptyList();
    
    for(int i = 0; i < tomCache.size(); i++) {
      TMail tomObj = tomCache.get(i);
      // Objects created in this transaction count only when isCacheVisible is true, which matches
      // the rule in get.
      if ((!tomObj.isNewCreated() || isCacheVisible) && tomObj.getMNTID().equals(MNTID)) {
        if (result.isEmpty()) {
          result = new ArrayList<TMail>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }


  /**
   * Get all objects with the given MNTID from db. <br>
   * This method is for internal use only. <br>
   * @param tom map of all tom caches or transaction cache map including all modifications
   * @param MNTID MNTID.
   * @param cache <code>null</code> or the cache of table mails; objects already cached are reused.
   * @return Objects with the given MNTID. 
   *         In case the cache is specified these objects will be added to the cache.  
   */
  static final List<TMail> selectDbByMNTID(Tom tom, MNTID MNTID, TomTemplateCache<TMail> cache) {
    
    List<TMail> result = Collections.emptyList();

    // One scratch object is refilled by every fetch. Each row must therefore be cloned before it
    // is kept, or all results would end up pointing at the last row.
    TMailPrimKey pk = new TMailPrimKey();
    TMail tomObject = new TMail(pk, false, true);

    JdbcResource jr = null;

    try {

      jr = DbAccTMail.openFetchByMNTID(tom, MNTID);

      while (DbAccTMail.fetch(tom.getDbSystem(), jr, tomObject)) {

        if (cache != null) {
          // When the row is already cached, the cached instance is returned, so any uncommitted
          // changes in it win over the database values.
          TMail cachedObject = cache.get( tomObject.getPrimKey() );
          if (cachedObject == null) {
            // clone of tomObject
            cachedObject = new TMail(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) result = new ArrayList<TMail>();
          result.add(cachedObject);
        }
        else {
          if (result.isEmpty()) result = new ArrayList<TMail>();
          result.add( new TMail(tomObject) );
        }
      }
      
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      // The cursor is closed on both the normal and the exception path.
      if (jr != null) jr.close();
    }
    
    return result;
  }

  /**
   * Delete multiple objects from cache. <br>
   * This method is for internal use only. <br>
   * @param tomCache cache of table mails.
   * @param MNTID MNTID which has to match the objects MNTID.
   * @return Number of deleted rows. 
   */
  static final int deleteCacheByMNTID(TomTemplateCache<TMail> tomCache, MNTID MNTID) {
    
    // Keys are collected first and deleted in a second loop. Deleting while indexing the cache by
    // position would shift the entries and skip some of them.
    List<TMailPrimKey> resultPks = new ArrayList<TMailPrimKey>();
    TMail tomObj;
    int i;
    
    for(i = 0; i < tomCache.size(); i++) {
      tomObj = tomCache.get(i);
      if (tomObj.getMNTID().equals(MNTID)) {
        resultPks.add(tomObj._pk);
      }
    }
    
    int size = resultPks.size();

    for(i = 0; i < size; i++) {
      tomCache.delete(resultPks.get(i));
    }

    return size;
  }

  /**
   * Delete objects from db or cache. <br>
   * This method is for internal use only. <br>
   * @param tom Proxy to the cache and the database.
   * @param MNTID MNTID.
   * @param tomCache cache of table mails.
   * @param isPersistent the class is persistent.
   * @return Number of deleted rows. 
   */
  static final int deleteByMNTID(Tom tom, MNTID MNTID, TomTemplateCache<TMail> tomCache, boolean isPersistent) {
    
    Assert.precondition(MNTID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(MNTID));
    }
    
    int rowsDeleted = 0;

    // The cache is always purged. When the class is persistent the returned count is then replaced
    // by the database count, so cached-only objects are not counted twice.
    rowsDeleted = deleteCacheByMNTID(tomCache, MNTID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccTMail.deleteDbByMNTID(tom, MNTID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    
    return rowsDeleted;
  }

  /*
   * Clears the secondary caches of this class.
   */
  /*package*/ static final void clearSecondaryCaches() {
    // there are no secondary caches here
  }

  // ------------------------------------------------------------------------------------------------------------------
  //                                               DB access member functions
  // ------------------------------------------------------------------------------------------------------------------

  /*
   * @see com.ibm.bpe.database.TomObjectBase#newInsertStatement(DatabaseContext)
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    return DbAccTMail.newInsertStatement(dbCtx);
  }
  
  /*
   * @see com.ibm.bpe.database.TomObjectBase#insertDb(DatabaseContext)
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException {
    
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccTMail.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    dbCtx.notifyUncommittedUpdates();
    
    // On Oracle without batch updates, LOB columns are written in a second step after the row
    // exists.
    if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
      // update LOBs for Oracle separately when batch updates are not supported
      updateLobs4Oracle(dbCtx);
    }
  }
  
  /*
   * @see com.ibm.bpe.database.TomObjectBase#updateLobs4Oracle(DatabaseContext)
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
    
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccTMail.updateLobs4Oracle(dbCtx, this);
  }
  
  // ------------------------------------------------------------------------------------------------------------------
  //                                           getter/setter of the PK fields
  // ------------------------------------------------------------------------------------------------------------------

  /**
   * Get the MNTID.     
   */
  public MNTID getMNTID() { 
    
    return _pk._idMNTID;
  }

  /**
   * Get the FromState.     
   */
  public int getFromState() { 
    
    return _pk._iFromState;
  }
  
  /**
   * Get default value for FromState.     
   */
  public static int getFromStateDefault() { 
    
    return -1;
  }

  /**
   * Get the ToState.     
   */
  public int getToState() { 

    return _pk._iToState;
  }
  
  /**
   * Get default value for ToState.     
   */
  public static int getToStateDefault() { 

    return -1;
  }

  /**
   * Get the Locale.     
   */
  public String getLocale() { 
    
    return _pk._strLocale;
  }

  // ------------------------------------------------------------------------------------------------------------------
  //                                           getter of the data fields
  // ------------------------------------------------------------------------------------------------------------------

  /**
   * Get the HashCode.     
   */
  public int getHashCode() { 

    return _iHashCode;
  }

  /**
   * Get the Subject.     
   */
  public String getSubject() { 

    return _strSubject;
  }

  /**
   * Get the BodyText.     
   */
  public String getBodyText() { 

    return _strBodyText;
  }

  // ------------------------------------------------------------------------------------------------------------------
  //                                              setter of the data fields
  // ------------------------------------------------------------------------------------------------------------------

  /**
   * Set the hashCode.
   */
  public final void setHashCode(int hashCode) {

    // Index 0 is the hashCode bit in the mandatory mask 3L (bit 0 = hashCode, bit 1 = subject).
    writeAccessMandatoryField(0);
    _iHashCode = hashCode;
  }

  /**
   * Set the subject.
   */
  public final void setSubject(String subject) throws InvalidLengthException {

    if (subject == null) {
      // Subject is mandatory; null is rejected before the field is marked as written.
      throw new TomFieldNullException(getClassName() + ".subject");
    }
    
    writeAccessMandatoryField(1);   
    // check length constraints             
    if (subject.length() > STRSUBJECT_LENGTH) {
      throw new InvalidLengthException(new Object[]{subject, new Integer(STRSUBJECT_LENGTH), new Integer(subject.length())});
    }
    _strSubject = subject;     
  }
         
  public static final int STRSUBJECT_LENGTH = 254;

  /**
   * Set the BodyText.
   */
  public final void setBodyText(String bodyText) throws InvalidLengthException {

    // BodyText is optional: null is allowed and clears the field. Non-null text is limited to 4096
    // characters.
    writeAccess(); // optional field
    // check length constraints        
    if (bodyText != null && bodyText.length() > 4096) {
      throw new InvalidLengthException(new Object[]{bodyText, new Integer(4096), new Integer(bodyText.length())});
    }
    _strBodyText = bodyText;     
  } 
  
  // ------------------------------------------------------------------------------------------------------------------
  //                                              implementation of abstract methods of base class
  // ------------------------------------------------------------------------------------------------------------------


  /*
   * @see com.ibm.bpe.database.TomObjectBase.getPrimKey()
   */
  /*package*/ final TomObjectPkBase getPrimKey() {
    
    return _pk;
  }

  /*
   * @see com.ibm.bpe.database.TomObjectBase.isTemplate()
   */
  /*package*/ final boolean isTemplate() {

    return true;
  }

  /*
   * @see com.ibm.bpe.database.TomObjectBase.getVersionId()
   */
  /*package*/ final short getVersionId() {
    
    return 0;
  }

  /*
   * @see com.ibm.bpe.database.TomObjectBase.copyDataMember(TomObjectBase)
   */
  final void copyDataMember(TomObjectBase t) {
    
    super.copyDataMember(t);
    TMail o = (TMail)t;
    _iHashCode = o._iHashCode;
    _strSubject = o._strSubject;
    _strBodyText = o._strBodyText;
  }

  /**
   * Get the names of the data columns.
   */
  public final String[] getColumnNames() {
    return aStrColumnNames;
  }

  /**
   * Get the values of the data columns as strings.
   */
  public final String[] getColumnValues() {
    String[] r = new String[3];
    r[0] = String.valueOf(_iHashCode);
    // A null subject or body comes out as the string "null", not as a null entry.
    r[1] = String.valueOf(_strSubject);
    r[2] = String.valueOf(_strBodyText);
    return r;
  }

  /**
   * Get the names of the primary key columns.
   */
  public final String[] getPkColumnNames() {
    return _pk.getColumnNames();
  }

  /**
   * Get the values of the primary key columns as strings.
   */
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  /*
   * Bit mask of the mandatory fields hashCode and subject.
   */
  protected final long getAllMandatoryFieldsSetMask() {
    // Bits 0 and 1 must both be set by setHashCode and setSubject before the object counts as
    // complete.
    return 3L;
  }
  
  // ------------------------------------------------------------------------------------------------------------------
  //                                               data members.
  // ------------------------------------------------------------------------------------------------------------------

  static final String[] aStrColumnNames = { "hashCode", "subject", "bodyText" };

  TMailPrimKey _pk;                                    

  private static final long serialVersionUID = 1L;

  int _iHashCode;
     
  String _strSubject;
           
  String _strBodyText;
         
}
