/*
 * Holds one people-resource row as an in-memory instance that lives in a per-transaction
 * TomInstanceCache and is mirrored in the database through DbAccPeopleResource. The static lookups
 * check the cache first and fall back to database fetches, and fetched rows are copied into the
 * cache so that later lookups find them there. Deletes remove the entry from the cache and, for
 * persistent objects, also issue SQL deletes. Setters call writeAccess or
 * writeAccessMandatoryField before storing a value; the three mandatory indices 0, 1 and 2
 * correspond to the mask 7 (binary 111). The two Serializable fields each keep an object form and
 * a byte-array form, which the set, reset and compare helpers keep in step.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PRID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This is the implementation class of the instance object PeopleResource.
 */
public class PeopleResource extends TomInstanceBase implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * Primary key built from a PRID; getPRID reads its _idPRID, and deleteCacheByAppName collects
     * it to remove entries from the cache.
     */
    PeopleResourcePrimKey     _pk;

    //------------------------------------- Constructors ----------------------------------------

    PeopleResource(PeopleResourcePrimKey pk, boolean isNewCreated, boolean isPersistent) {
        // isNewCreated makes delete skip the SQL delete, because the row has not been inserted
        // yet; isPersistent is passed to the base class.
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /** This constructor creates a shallow copy. Can be used for
     *   deep cloning (with addOrReplace)
     */
	public PeopleResource(PeopleResource o)
	{
		super(o);
		// A new key object is created so the copy does not share its key instance with the source.
		_pk = new PeopleResourcePrimKey(o._pk);
		// Data fields are copied by reference, so the copy shares the Serializable objects and
		// byte arrays with the source.
		copyDataMember(o);
	}

	public boolean isReferencedByPredefinedQueryTable() {
        return false; }

    /**
     * Binding type codes: getBindingTypeAsString maps these values to names, and setBindingType
     * accepts 0 to 2.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INLINE_PEOPLE_QUERY = 1;
    public static final int TYPE_PEOPLE_QUERY = 2;

    /**
     * EAR version codes; setEarVersion checks only the bounds 0 and 801, not membership in this
     * list.
     */
    public static final int EAR_VERSION_NOT_SET = 0;

    public static final int EAR_VERSION_7_1 = 710;

    public static final int EAR_VERSION_7_5_0 = 750;

    public static final int EAR_VERSION_7_5_1 = 751;

    public static final int EAR_VERSION_8_0_0 = 800;

    public static final int EAR_VERSION_8_0_1 = 801;

    /**
     * Schema codes do not share one scale: 7.1 is 710 while 7.5.0 is 7500; setSchemaVersion
     * accepts 0 to 7510.
     */
    public static final int SCHEMA_NOT_SET  = 0;

    public static final int SCHEMA_7_1 = 710;

    public static final int SCHEMA_7_5_0 = 7500;

    public static final int SCHEMA_7_5_1 = 7510;

     /**
    * Locks the database row of a persistent PRID by a dummy update.
    * @param tom
    * @param prID
    */
    public final static int getXLockOnDb(Tom tom, PRID prID)
    {
        // Returns the number of rows the dummy update touched: 0 for a non-persistent PRID or when
        // no row exists, otherwise the count reported by DbAccPeopleResource.
        int updatedRows = 0;
        // lock only, if PRID is persistent
        if ( prID.isPersistent() ) {
            PeopleResourcePrimKey primKey = new PeopleResourcePrimKey( prID );
            try
            {
                updatedRows = DbAccPeopleResource.doDummyUpdate(tom, primKey);
            }
            catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
        }
        return updatedRows;
    }

    /**
     * Whether to go to the database is taken from the PRID itself, and the lookup uses this Tom's
     * own people-resource cache.
     */
    public static PeopleResource get(Tom tom, PRID prID, boolean forUpdate) {
        Assert.precondition(prID != null,"(PRID != null)");
        return get(tom, prID, prID.isPersistent(), tom._instanceCaches._peopleResourceCache, forUpdate);
    }


    static final PeopleResource get(Tom tom, PRID prID,
                                    boolean bPersistent,
                                    TomInstanceCache<PeopleResource> cache,
                                    boolean forUpdate) {

        // The key is wrapped from the PRID so that it can be used both for the cache lookup and
        // for the database select.
        PeopleResourcePrimKey pk = new PeopleResourcePrimKey(prID);
        PeopleResource tomObject = cache.get(tom, pk, forUpdate);
        // A reload happens on a cache miss, or when a lock is requested but the cached persistent
        // copy was read without one; the select with forUpdate then reads the row again under that
        // lock.
        if ((tomObject == null) || (bPersistent && forUpdate && ! tomObject.isForUpdate())) {
            // Non-persistent objects exist only in the cache, so a miss for one of them yields
            // null.
            if (bPersistent) {
                tomObject = new PeopleResource(pk, false, true);
                try {
                    // The select fills the fresh object; false means no row exists, and null is
                    // returned without caching anything.
                    if (! DbAccPeopleResource.select(tom, pk, tomObject, forUpdate))
                        return null;
                    if (forUpdate)
                      tomObject.setForUpdate(true);
                    // The reference returned by addOrReplace replaces the local one, so the caller
                    // gets the object the cache holds.
                    tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                catch (SQLException exc) { throw new TomSQLException(exc.toString()); }
            }
            else {
                tomObject = null;
            }
        }

        return tomObject;
    }


    /** Deletes an instance object from the cache and db.
     *   If the object can be found within the cache, the object
     *   will be removed from the cache.
     *   In addition, a delete statment is issued, so the persistent
     *   object is deleted from the database, too.
     *   This is done as well if the object could not be found within the cache,
     *   so the function qualifies as 'delete all'.
     */
    static final int delete(Tom tom, PRID prID, TomInstanceCache<PeopleResource> tomCache, boolean isPersistent)
    {
        Assert.precondition(prID != null, "parameter(s) must not be null!");

        if (TraceLog.isTracing) {
          TraceLog.entry(String.valueOf(prID));
        }

        PeopleResourcePrimKey pk = new PeopleResourcePrimKey(prID);
        // Looked up without an update lock, because the object is only being removed.
        PeopleResource tomObject = tomCache.get(tom, pk, false);

        int rowsDeleted = 0;
        boolean doDeleteInDb = true;

        if (tomObject != null) {
            // Counts 1 only if the cache actually removed an entry.
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            // a newly created object does not exist in the db yet
            if (tomObject.isNewCreated()) {
                // A newly created object was never inserted, so issuing SQL would be pointless.
                doDeleteInDb = false;
            }
        }

        // the fact that an object was not found inmem does not mean, that it is not in db
        if (doDeleteInDb && isPersistent) {
            try {
                // The database count replaces the cache count. Example: an object cached and
                // stored gives 1 from the cache, then 1 from the database; an object stored but
                // not cached gives 0 from the cache, then the database count.
                rowsDeleted = DbAccPeopleResource.delete(tom, pk);
                if (rowsDeleted > 0) {
                  // Only an actual removal marks the transaction as having uncommitted updates.
                  tom.notifyUncommittedUpdates();
                }
            }
            catch (SQLException sqle) { throw new TomSQLException(sqle); }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }

    //
    // Selects

    static final List<PeopleResource> selectCacheByBindingOID(TomInstanceCache<PeopleResource> tomCache,
                                                       OID                         bindingOID,
                                                       boolean                     forUpdate)
    {
        Assert.assertion(bindingOID != null, "bindingOID != null");

        // The shared empty list is returned when nothing matches, so callers must not add to it;
        // an ArrayList is created on the first match.
        List<PeopleResource> result = Collections.emptyList();
        PeopleResource tomObj;

        for (int i=0, size=tomCache.size(); i<size; i++) {
             tomObj = tomCache.get(i);
            // When a lock is wanted, persistent entries read without one are skipped, because they
            // were read without an update lock.
            if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
                continue;

            // 1. Take values from elements in cache.
            if ((tomObj.getBindingOID() != null) && tomObj.getBindingOID().equals(bindingOID)) {
                if (forUpdate) {
                  // Matching entries that reach this point are either non-persistent or already
                  // locked, so only non-persistent ones change flag here.
                  tomObj.setForUpdate(true);
                }
                if (result.isEmpty()) {
                  result = new ArrayList<PeopleResource>();
                }
                result.add(tomObj);
            }
        }

        return result;
    }


    static final List<PeopleResource> selectDbByBindingOID(Tom tom,
                                                             OID bindingOID,
                                                             TomInstanceCache<PeopleResource> cache,
                                                             boolean forUpdate)
  {
    List<PeopleResource> result = Collections.emptyList();
    PeopleResource cachedObject;
    // A single scratch object receives every fetched row. Each row is copied before it is cached,
    // because the next fetch overwrites the scratch object.
    PeopleResourcePrimKey pk = new PeopleResourcePrimKey();
    PeopleResource tomObject = new PeopleResource(pk, false, true);

    JdbcResource jr = null;
    try {
      jr =  DbAccPeopleResource.openFetchByBindingOID(tom, bindingOID, forUpdate);
      while (DbAccPeopleResource.fetch(tom.getDbSystem(), jr, tomObject)) {
        // On a cache hit the cached instance goes into the result, not the values just fetched.
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          // A cached copy read without a lock is discarded when a lock is wanted, and it is
          // replaced by a copy of the row fetched with forUpdate.
          if (forUpdate && ! cachedObject.isForUpdate()) {
            cachedObject = null;
          }
        }
        if (cachedObject == null) {
          // The copy constructor detaches the row from the scratch object before it is cached.
          cachedObject = new PeopleResource(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<PeopleResource>();
        }
        result.add(cachedObject);
      }
    }
    catch(SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        // The cursor is closed in finally, so it is released on exceptions as well as on normal
        // completion.
        jr.close();
      }
    }
    return result;
  }

    static final List<PeopleResource> selectCacheByAppNameNamespaceName(TomInstanceCache<PeopleResource> tomCache,
                                                       String                applicationName,
                                                       String                namespace,
                                                       String                name,
                                                       boolean               forUpdate)
    {
        // Only applicationName is checked; a null namespace or name argument simply never matches,
        // since equals(null) is false.
        Assert.assertion(applicationName != null, "applicationName != null");

        List<PeopleResource> result = Collections.emptyList();
        PeopleResource tomObj;

        for (int i=0, size=tomCache.size(); i<size; i++) {
             tomObj = tomCache.get(i);
            // As in the binding-OID search, persistent entries read without a lock are skipped
            // when a lock is requested.
            if (tomObj.isPersistent() && forUpdate && !tomObj.isForUpdate())
                continue;

            // 1. Take values from elements in cache.
            if ((tomObj.getApplicationName() != null) && tomObj.getApplicationName().equals(applicationName) &&
                        tomObj.getNamespace().equals(namespace) && tomObj.getName().equals(name)) {
                if (forUpdate) {
                  tomObj.setForUpdate(true);
                }
                if (result.isEmpty()) {
                  result = new ArrayList<PeopleResource>();
                }
                result.add(tomObj);
            }
        }

        return result;
    }


    static final List<PeopleResource> selectDbByAppNameNamespaceName(Tom tom,
                                                               String applicationName,
                                                               String namespace,
                                                               String name,
                                                               TomInstanceCache<PeopleResource> cache,
                                                               boolean forUpdate)
  {
    List<PeopleResource> result = Collections.emptyList();
    PeopleResource cachedObject;
    PeopleResourcePrimKey pk = new PeopleResourcePrimKey();
    // Scratch object reused for every fetched row, as in selectDbByAppNameNamespaceName's
    // binding-OID counterpart; rows are copied before caching.
    PeopleResource tomObject = new PeopleResource(pk, false, true);

    JdbcResource jr = null;
    try {
      jr =  DbAccPeopleResource.openFetchByAppNameNamespaceName(tom, applicationName, namespace, name, forUpdate);
      while (DbAccPeopleResource.fetch(tom.getDbSystem(), jr, tomObject)) {
        // A cached instance is preferred unless a lock is wanted and it was read without one.
        cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
        if (cachedObject != null) {
          if (forUpdate && ! cachedObject.isForUpdate()) {
            cachedObject = null;
          }
        }
        if (cachedObject == null) {
          cachedObject = new PeopleResource(tomObject);
          if (forUpdate) {
            cachedObject.setForUpdate(true);
          }
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        Assert.assertion(cachedObject != null, "cacheObject != null");
        if (result.isEmpty()) {
          result = new ArrayList<PeopleResource>();
        }
        result.add(cachedObject);
      }
    }
    catch(SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
    finally {
      if (jr != null) {
        // Cursor released in every case.
        jr.close();
      }
    }
    return result;
  }

    /** Deletes all instance objects with the given application name
     *   from the cache and returns the number of removed objects.
     */
    static final int deleteCacheByAppName(TomInstanceCache<PeopleResource> tomCache, String applicationName)
    {
        // Keys are collected first and removed afterwards, so removals do not disturb the index
        // loop over the cache, whose size is read once.
        List<PeopleResourcePrimKey> resultPks = new ArrayList<PeopleResourcePrimKey>();
        PeopleResource tomObj;

        for (int i=0, size=tomCache.size(); i<size; i++) {
             tomObj = tomCache.get(i);
            // A null applicationName matches nothing, since entries with a null name are skipped
            // and equals(null) is false.
            if ( (tomObj.getApplicationName() != null) && tomObj.getApplicationName().equals(applicationName)) {
                resultPks.add(tomObj._pk);
            }
        }
        for (int i=0, size=resultPks.size(); i<size; i++) {
            tomCache.delete(resultPks.get(i));
        }

        // Returns the number of keys found, which are the entries just removed.
        return resultPks.size();
    }


    static final int deleteByAppName(Tom tom,
                                   String applicationName,
                                   TomInstanceCache<PeopleResource> tomCache,
                                   boolean isPersistent)
    {
        Assert.precondition(applicationName != null, "parameter(s) must not be null! ");

        if (TraceLog.isTracing) {
          TraceLog.entry(String.valueOf(applicationName));
        }

        int                 rowsDeleted = 0;

        // For non-persistent objects the cache count is the result.
        rowsDeleted = deleteCacheByAppName(tomCache, applicationName);

        if (isPersistent) {
            try {
                // For persistent objects the database count replaces the cache count, because the
                // database may hold rows that were never cached.
                rowsDeleted = DbAccPeopleResource.deleteDbByAppName(tom, applicationName);
            }
            catch (SQLException sqle) { throw new TomSQLException(sqle); }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(rowsDeleted));
        }

        return rowsDeleted;
    }

    /** insert a new object in the Db */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccPeopleResource.newInsertStatement ( dbCtx );
    }

    final void setParametersForInsertStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null");
        DbAccPeopleResource.setParametersForInsertStmt ( tom, this, pstmt ) ;
    }


    final void insertDb(DatabaseContext dbCtx)
        throws SQLException
    {
        // Builds the statement, binds this object's fields, executes it and flags uncommitted
        // updates, in that order.
        TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
        DbAccPeopleResource.setParametersForInsertStmt
        ( dbCtx, this, pstmtInsert ) ;
        pstmtInsert.executeUpdate(true);
        dbCtx.notifyUncommittedUpdates();
        // For Oracle with its dual locator approach ...
        if (dbCtx.getDbSystem().isOracle()) {
            // On the database system flagged by isOracle, when batch updates are not supported,
            // the LOB columns are written in a separate step after the insert.
            if (! dbCtx.getDbSystem().supportsBatchUpdates()) {
                // ... update the additionally needed locators
                updateLobs4Oracle (dbCtx) ;
            }
        }
    }


    final TomPreparedStatement newUpdateStatement(Tom tom)
        throws SQLException
    {
        return DbAccPeopleResource.newUpdateStatement(tom);
    }

    final void setParametersForUpdateStmt(Tom tom, TomPreparedStatement pstmt)
        throws SQLException
    {
        DbAccPeopleResource.setParametersForUpdateStmt ( tom, this, pstmt ) ;
    }


    final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
        throws SQLException
    {
        // Passes the key and the version id held in memory to the database layer, which decides
        // the boolean result.
        return DbAccPeopleResource.verifyVersionAndLock(dbCtx, _pk, getVersionId(),forUpdate);
    }


    // writes the LOB columns separately; Oracle only
    final void updateLobs4Oracle(DatabaseContext dbCtx)
       throws SQLException
    {
        // Precondition: only the database system flagged by isOracle reaches this path.
        Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");

        DbAccPeopleResource.updateLobs4Oracle (dbCtx, this);
    }


    // Run-time methods
    // -----------------

    public PRID getPRID() { return _pk._idPRID; }

    public String getNamespace() { return _strNamespace; }

    public String getName() { return _strName; }

    public Serializable getParameters()
      { 
        // The object form is rebuilt from the stored bytes by deserializedObject and kept in
        // _objParameters, so later calls reuse it.
        _objParameters = (Serializable)TomObjectBase.deserializedObject(_objParameters, _objParametersByArr);
        return _objParameters; 
      }

    public int getBindingType() { return _enBindingType; }
    /**
     * Default 0 equals TYPE_NONE and the field initializer.
     */
    public static int getBindingTypeDefault() { return 0; }

    public final String getBindingTypeAsString() { return getBindingTypeAsString(_enBindingType); }

    public static final String getBindingTypeAsString(int value)
    {
        switch ( value ) {
            case 0: return "TYPE_NONE";
            case 1: return "TYPE_INLINE_PEOPLE_QUERY";
            case 2: return "TYPE_PEOPLE_QUERY";
        }
        // Codes not listed give an empty string rather than an exception.
        return "";
    }

    public OID getBindingOID() { return _idBindingOID; }

    public Serializable getBindingDetails() {
    	// Lazily restored from the byte form and kept, like getParameters.
    	_objBindingDetails = (Serializable)TomObjectBase.deserializedObject(_objBindingDetails, _objBindingDetailsByArr);
        return _objBindingDetails;
     }

    public String getApplicationName() { return _strApplicationName; }

    public UTCDate getLastModificationTime() { return _tsLastModificationTime; }

    public int getEarVersion() { return _enEarVersion; }
    /**
     * Default 0 equals EAR_VERSION_NOT_SET.
     */
    public static int getEarVersionDefault() { return 0; }

    public final String getEarVersionAsString() { return getEarVersionAsString(_enEarVersion); }

    public static final String getEarVersionAsString(int value)
    {
        switch ( value ) {
            case 0: return "EAR_VERSION_NOT_SET";
            case 710: return "EAR_VERSION_7_1";
            case 750: return "EAR_VERSION_7_5_0";
            case 751: return "EAR_VERSION_7_5_1";
            case 800: return "EAR_VERSION_8_0_0";
            case 801: return "EAR_VERSION_8_0_1";
        }
        // Codes inside the accepted range but not listed, such as 500, give an empty string.
        return "";
    }

    public int getSchemaVersion() { return _enSchemaVersion; }
    /**
     * Default 0 equals SCHEMA_NOT_SET.
     */
    public static int getSchemaVersionDefault() { return 0; }

    public final String getSchemaVersionAsString() { return getSchemaVersionAsString(_enSchemaVersion); }

    public static final String getSchemaVersionAsString(int value)
    {
        switch ( value ) {
            case 0: return "SCHEMA_NOT_SET";
            case 710: return "SCHEMA_7_1";
            case 7500: return "SCHEMA_7_5_0";
            case 7510: return "SCHEMA_7_5_1";
        }
        return "";
    }

    /**
     * Version id read by verifyVersionAndLock for the database check.
     */
    short getVersionId() { return _sVersionId; }


    public final void setNamespace( String namespace )
        throws InvalidLengthException
    {
        // A null value is rejected before write access is recorded, so a null attempt changes
        // nothing.
        if (namespace == null) {
            throw new TomFieldNullException(getClassName() + ".namespace");
        }
        // Marks mandatory field 0 as written before the length check, so a too-long value throws
        // after access is recorded but keeps the old value.
        writeAccessMandatoryField(0);
        // Limit 254: a value of 255 characters throws with the value, the limit and the actual
        // length 255.
        if ( namespace.length() > STRNAMESPACE_LENGTH )
    		throw new InvalidLengthException( new Object[] { namespace, new Integer(STRNAMESPACE_LENGTH), new Integer(namespace.length()) } );
        _strNamespace = namespace;
    }


    public final void setName( String strName )
        throws InvalidLengthException
    {
        if (strName == null) {
            throw new TomFieldNullException(getClassName() + ".name");
        }
        // Mandatory field 1; the same order and limit of 254 as setNamespace.
        writeAccessMandatoryField(1);
        if ( strName.length() > STRNAME_LENGTH )
    		throw new InvalidLengthException( new Object[] { strName, new Integer(STRNAME_LENGTH), new Integer(strName.length()) } );
        _strName = strName;
    }


    public final void setParameters( Serializable parameters )
   {
       writeAccess();
       // Only the object form is kept; the byte form is produced later by whatever serializes the
       // object.
       _objParameters = parameters;
       // drop the stale serialized form
       _objParametersByArr = null;
   }


    public final void setParametersSerialized(Serializable parameters)
    {
        writeAccess();
        // The byte form is built at once from the new object; the stale array is cleared first, so
        // serializedObject is given null rather than old bytes.
        _objParameters = parameters;
        // drop the stale serialized form
        _objParametersByArr = null;
        // do the serialization and store byte[]
        _objParametersByArr = TomObjectBase.serializedObject(_objParameters, _objParametersByArr, true);
    }


    public final void setBindingType( int bindingType )
    {
        writeAccess();
        // The value is stored before the range check, so an out-of-range value such as 3 is left
        // in the field when the exception is thrown.
        _enBindingType = bindingType;

        if ( (bindingType < 0) ||
            (bindingType > 2) )
          throw new TomEnumOutOfRangeException("class PeopleResource, member: bindingType");
    }


    public final void setBindingOID( OID bindingOID )
    {
        writeAccess();
         // No null check: a null binding OID is allowed, and selectCacheByBindingOID skips such
         // entries.
         _idBindingOID = bindingOID;
    }


    public final void setBindingDetails( Serializable bindingDetails ) {
        writeAccess(); 
        // Object form only; the stale bytes are dropped so getBindingDetails does not bring back
        // old content.
        _objBindingDetails = bindingDetails; 
        // drop the stale serialized form
        _objBindingDetailsByArr = null;
    }

    public final void setBindingDetailsSerialized(Serializable bindingDetails) {
        writeAccess(); 
        // Same sequence as setParametersSerialized, applied to the binding details.
        _objBindingDetails = bindingDetails; 
        // drop the stale serialized form
        _objBindingDetailsByArr = null;
        // do the serialization and store byte[]
        _objBindingDetailsByArr = TomObjectBase.serializedObject(_objBindingDetails, _objBindingDetailsByArr, true);
    }

    public final void setApplicationName( String applicationName )
        throws InvalidLengthException
    {
        writeAccess();
        // Null is allowed here; only non-null values are held to the limit of 220 characters.
        if (applicationName != null)
            if ( applicationName.length() > STRAPPLICATIONNAME_LENGTH )
                throw new InvalidLengthException( new Object[] { applicationName, new Integer(STRAPPLICATIONNAME_LENGTH), new Integer(applicationName.length()) } );
        _strApplicationName = applicationName;
    }


    // not null
    public final void  setLastModificationTime( UTCDate lastModificationTime )
    {
        if ( lastModificationTime == null ) {
            throw new TomFieldNullException(getClassName() + ".lastModificationTime");
        }
        // Mandatory field 2, the last of the three bits in the mask 7.
        writeAccessMandatoryField(2);
         _tsLastModificationTime = lastModificationTime;
    }


    public final void setEarVersion( int earVersion )
    {
        writeAccess();
        _enEarVersion = earVersion;

        // Only the bounds are checked; e.g. 900 throws, while 500 is accepted even though it has
        // no name.
        if ( (earVersion < 0) ||
            (earVersion > 801) )
          throw new TomEnumOutOfRangeException("class PeopleResource, member: earVersion");
    }


    public final void setSchemaVersion( int schemaVersion )
    {
        writeAccess();
        _enSchemaVersion = schemaVersion;

        // Bounds 0 to 7510, the largest schema code; the value is stored before the check.
        if ( (schemaVersion < 0) ||
            (schemaVersion > 7510) )
          throw new TomEnumOutOfRangeException("class PeopleResource, member: schemaVersion");
    }


    final void setVersionId(short versionId)
    {
        // Goes through writeAccess like the other setters, so changing the version id also counts
        // as a modification.
        writeAccess();
        _sVersionId = versionId;
    }

    //
    // Internal methods
    //

    final  TomObjectPkBase getPrimKey() { return _pk; }

    final SecondaryKey[] getSelectUniqueSecondaryKeys() {
        // No unique secondary keys are declared, so an empty array is returned.
        return new SecondaryKey[0];
    }

    // to be called just before the object is committed into the transaction cache
    final void beforeAddToInterTransactionCache (boolean resetByteArray,
                                                 boolean resetSerializable) {

        // Byte forms are dropped first, then object forms if requested, then the cached relations
        // are reset.
        if (resetByteArray)  {
           resetByteArray();}
        if (resetSerializable) {
           resetSerializable();
        }
        resetCachedRelations();
    }

    // helper method to reset byte[] fields
    private final void resetByteArray() {
       // set to null only if Serializable field currently holds a value
        if (_objParameters != null) {
            // A byte form is dropped only where an object form exists, so that the field can still
            // be serialized again.
            _objParametersByArr = null;
        }
        if (_objBindingDetails != null) {
            _objBindingDetailsByArr = null;
        }
        
    }

    // helper method to reset Serializable fields
    private final void resetSerializable() {
        // Object forms are dropped regardless of their state; the getters rebuild them from the
        // byte forms.
        _objParameters = null;
        _objBindingDetails = null;
    }

    // true if the serialized forms still match the current objects
    final boolean compareSerializable() {

        // Each non-null object is serialized into a fresh array and compared with the stored
        // bytes. A null object is skipped, so an object with both forms null compares true, and
        // the checks stop at the first mismatch.
        boolean compareResult = true;
        byte[] b = null;

        if ((compareResult) && (_objParameters != null)) {
            b = TomObjectBase.serializedObject(_objParameters, null, true);
            // A stored byte form that is null differs from any non-empty serialized result, so the
            // result becomes false.
            compareResult = Arrays.equals(b, _objParametersByArr);
        }
        if ((compareResult) && (_objBindingDetails != null)) {
            b = TomObjectBase.serializedObject(_objBindingDetails, null, true);
            compareResult = Arrays.equals(b, _objBindingDetailsByArr);
        }
        return compareResult;
    }

    private final void resetCachedRelations(){
        // No objects to be cached for this object
    }

    // not a template instance
	final boolean isTemplate() { 
		return false;
	}
    // Copy all data members from the passed object (including the superclass) to the current object
	final void copyDataMember(TomObjectBase t)
	{
		// The superclass state is copied first; the cast requires t to be a PeopleResource.
		super.copyDataMember(t);
		PeopleResource o = (PeopleResource)t;
		_strNamespace             = o._strNamespace;
        _strName                  = o._strName;
        _objParameters            = o._objParameters;
        _objParametersByArr       = o._objParametersByArr;
        _enBindingType            = o._enBindingType;
        _idBindingOID             = o._idBindingOID;
        _objBindingDetails        = o._objBindingDetails;
        _objBindingDetailsByArr   = o._objBindingDetailsByArr;
        _strApplicationName       = o._strApplicationName;
        _tsLastModificationTime   = o._tsLastModificationTime;
        _enEarVersion             = o._enEarVersion;
        _enSchemaVersion          = o._enSchemaVersion;
        _sVersionId               = o._sVersionId;
	}

	public final String[] getColumnNames() { return aStrColumnNames; }

    public final String[] getColumnValues() {
		// Eleven values, in the same order as aStrColumnNames. Null fields print as "null" through
		// String.valueOf.
		String[] r = new String[ 11 ] ;
        r[  0 ] = String.valueOf( _strNamespace ) ;
        r[  1 ] = String.valueOf( _strName ) ;
        // Serializable columns show only their state or their byte length. Example: a 120-byte
        // form gives "(ObjectType) Length: 120", and an object with no bytes gives "(Object not
        // serialized)".
        if ((_objParameters == null) && (_objParametersByArr == null)) {
        	r[2] = "null";
        }
        else if (_objParametersByArr == null) {
        	r[2] = "(Object not serialized)";
        }
        else {
        	r[2] = "(ObjectType) Length: " + _objParametersByArr.length;
        }

        r[  3 ] = getBindingTypeAsString() ;
        r[  4 ] = String.valueOf( _idBindingOID ) ;

        if ((_objBindingDetails == null) && (_objBindingDetailsByArr == null)) {
        	r[5] = "null";
        }
        else if (_objBindingDetailsByArr == null) {
        	r[5] = "(Object not serialized)";
        }
        else {
        	r[5] = "(ObjectType) Length: " + _objBindingDetailsByArr.length;
        }

        r[  6 ] = String.valueOf( _strApplicationName ) ;
        r[  7 ] = String.valueOf( _tsLastModificationTime ) ;
        r[  8 ] = getEarVersionAsString() ;
        r[  9 ] = getSchemaVersionAsString() ;
        r[  10 ] = String.valueOf( _sVersionId ) ;
       return r;
    }


    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    } 

    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }

    protected final long getAllMandatoryFieldsSetMask () {
        // Binary 111: the bits for mandatory fields 0, 1 and 2, written by setNamespace, setName
        // and setLastModificationTime.
        return 7L;
    }

    //
    // Statics
    //

    static final String[] aStrColumnNames =
    {
        "namespace",
        "name",
        "parameters",
        "bindingType",
        "bindingOID",
        "bindingDetails",
        "applicationName",
        "lastModificationTime",
        "earVersion",
        "schemaVersion",
        "versionId",
    };

    /**
     * Limit checked by setNamespace.
     */
    public static final int STRNAMESPACE_LENGTH = 254;
    String _strNamespace;
    public static final int STRNAME_LENGTH = 254;
    String _strName;
    Serializable _objParameters;
    /**
     * Serialized form of _objParameters; either form may be null while the other holds the
     * content.
     */
    byte[] _objParametersByArr; 
    /**
     * Holds a TYPE_ code; 0 means TYPE_NONE.
     */
    int _enBindingType = 0;
    OID _idBindingOID;
    Serializable _objBindingDetails;
    /**
     * Serialized form of _objBindingDetails, kept consistent with it by the set and reset helpers.
     */
    byte[] _objBindingDetailsByArr;   
    /**
     * Limit checked by setApplicationName for non-null values.
     */
    public static final int STRAPPLICATIONNAME_LENGTH = 220;
    String _strApplicationName;
    UTCDate _tsLastModificationTime;
    int _enEarVersion = 0;
    int _enSchemaVersion = 0;
    /**
     * Version id compared by verifyVersionAndLock; it starts at 0.
     */
    short _sVersionId = 0;
}
