package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartnerLinkTemplateB extends TomTemplateBase implements Serializable {
       public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * PK constructor.
     * @param pk Primary Key object
     * @param isNewCreated True means is a new created object.
     * @param isPersistent True, when the object is persistent.
     */
    PartnerLinkTemplateB(PartnerLinkTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
        super(isNewCreated, isPersistent);
        _pk = pk;
    }

    /**
     * Copy constructor.
     */
    public PartnerLinkTemplateB(PartnerLinkTemplateB o) {
        super(o);
        _pk = new PartnerLinkTemplateBPrimKey(o._pk);
        copyDataMember(o);
    }

    /**
     * This is a template type. So the return is always false.
     */
    @Override
    public boolean isReferencedByPredefinedQueryTable() {
        return false;
    }

    /**
     * Looks up a template by its primary key, first in the cache and then, if bPersistent is true,
     * in the database. Returns null when the row does not exist or bPersistent is false and the
     * cache holds no usable object.
     */
    static final PartnerLinkTemplateB get(Tom tom, PTID PTID,
                                         String partnerLinkName, boolean bPersistent,
                                         TomTemplateCache<PartnerLinkTemplateB> cache, boolean isCacheVisible)
    {
        PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey(PTID, partnerLinkName);

        // look if the object is already in cache
        PartnerLinkTemplateB tomObject = cache.get(pk);

        // cache hit? new created objects are only returned when the cache is visible
        if ((tomObject != null) && (!tomObject.isNewCreated() || isCacheVisible)) {
            return tomObject;
        }

        // does the requested template instance can exist in the database ?
        if (bPersistent) {
            // Create and fill a new PartnerLinkTemplateB object
            tomObject = new PartnerLinkTemplateB(pk, false, true); // TemplateB objects persistent is 'true'

            try {
                boolean flag = DbAccPartnerLinkTemplateB.select(tom, pk, tomObject);

                if (!flag) {
                    return null;
                }
               //add it to the cache.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                return tomObject;
            }
            catch (SQLException exc) {
                throw new TomSQLException(exc.toString());
            }
        }
        return null;
    }

    static final int delete(Tom tom, PTID PTID,
                                         String partnerLinkName,
                                         TomTemplateCache<PartnerLinkTemplateB> tomCache,
                                         boolean isPersistent)
    {
        Assert.precondition(PTID != null && partnerLinkName != null,
                                    "parameter(s) must not be null!");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(PTID) + ", " + String.valueOf(partnerLinkName));
        }

        PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey(PTID, partnerLinkName);

        PartnerLinkTemplateB tomObject = tomCache.get(pk);
        int rowsDeleted = 0;

        boolean dbDelete = true;

        // delete instance in template cache
        if (tomObject != null) {
            // rowsDeleted counts the cache removal only when the database is not touched; if the
            // database delete runs, its row count overwrites this value.
            if (tomCache.delete(pk) != null) {
                rowsDeleted = 1;
            }
            // An object created in this transaction has no database row yet, so only its cache
            // entry is removed.
            if (tomObject.isNewCreated()) {
                dbDelete = false;
            }
        }

        if (dbDelete && isPersistent) {
            // delete also in database
            try {
                // The row count from the database replaces the cache count, so a row present in
                // both is reported once.
                rowsDeleted = DbAccPartnerLinkTemplateB.delete(tom, pk);

                // Uncommitted updates are signalled only when a row was actually deleted.
                if (rowsDeleted > 0) {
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


    private static TomSecondaryTemplateCache<PartnerLinkTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<PartnerLinkTemplateB>();

    static final List<PartnerLinkTemplateB> selectCacheByPTID(TomTemplateCache<PartnerLinkTemplateB> tomCache,
                            PTID PTID, boolean isCacheVisible) {
        SecondaryKey sk = null;

        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[]{PTID});
            @SuppressWarnings("unchecked")
            List<PartnerLinkTemplateB> cachedResult =  _secondaryCache0.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        // A secondary-cache entry is only stored when the cache is not visible and no new-created
        // object was seen during the scan, so a result that depends on uncommitted objects is
        // never reused by later callers.
        boolean addToCache = !isCacheVisible;

        // The shared empty list is returned when nothing matches; it is immutable, so a new
        // ArrayList replaces it on the first hit.
        List<PartnerLinkTemplateB> result = Collections.emptyList();
        for(int i=0; i < tomCache.size(); i++) {
            PartnerLinkTemplateB tomObj = tomCache.get(i);
            if(tomObj.isNewCreated()) {
                addToCache = false;
            }
            if (!tomObj.isNewCreated() || isCacheVisible) {
                if ( tomObj.getPTID().equals(PTID)) {
                    if (result.isEmpty()) {
                        // preallocation of Array list is justified since a hit occurred
                        result = new ArrayList<PartnerLinkTemplateB>();
                    }
                        result.add(tomObj);
                }
            }
        }
            // The stored list is unmodifiable, and a later hit returns that same shared list, so
            // callers must not try to change a list returned from this method.
            if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
                _secondaryCache0.put(sk, Collections.unmodifiableList(result));
            }
            return result;
    }

    /**
     * Reads all rows for the given PTID from the database. With a cache, objects already cached
     * are returned in place of fresh copies, so each primary key maps to a single instance;
     * without a cache, every row is returned as an independent copy.
     */
    static final List<PartnerLinkTemplateB> selectDbByPTID(Tom tom, PTID PTID,
                             TomTemplateCache<PartnerLinkTemplateB> cache) {

         List<PartnerLinkTemplateB> result = Collections.emptyList();
         PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey();


         // One object is reused as the fetch buffer for every row, so it must be copied before
         // being stored in the cache or the result list.
         PartnerLinkTemplateB tomObject = new PartnerLinkTemplateB(pk, false, true);


         // open fetcher
         JdbcResource jr = null;
         try {
             jr = DbAccPartnerLinkTemplateB.openFetchByPTID(tom, PTID);
             while (DbAccPartnerLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                 if (cache != null) {
                     // to be sure, that there will be no primary-key duplicates,
                     // we first look into the cache if an object with this primary key exists.
                     PartnerLinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                     if (cachedObject == null) {
                        // not in the cache: clone a copy of the 'read' object
                        cachedObject = new PartnerLinkTemplateB(tomObject);

                        // ... and add it to the cache
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                     }
                     if (result.isEmpty()) {
                         // preallocation of Array list is justified since a hit occurred
                         result = new ArrayList<PartnerLinkTemplateB>();
                     }
                     result.add(cachedObject);
                 }
                 else {
                     if (result.isEmpty()) {
                         // preallocation of Array list is justified since a hit occurred
                         result = new ArrayList<PartnerLinkTemplateB>();
                     }
                     // return a independent copy in non-cached mode
                     result.add(new PartnerLinkTemplateB(tomObject));
                 }
             }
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
     }


    private static TomSecondaryTemplateCache<PartnerLinkTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<PartnerLinkTemplateB>();

    static final List<PartnerLinkTemplateB> selectCacheByPTIDdispExt(TomTemplateCache<PartnerLinkTemplateB> tomCache,
                            PTID PTID, String displayIdExt, boolean isCacheVisible) {
        SecondaryKey sk = null;
        Assert.assertion(displayIdExt != null, "displayIdExt != null");
        if (Tom._isSecondaryTemplateCacheEnabled) {
            sk = new SecondaryKey(new Object[]{PTID,displayIdExt});
            @SuppressWarnings("unchecked")
            List<PartnerLinkTemplateB> cachedResult =  _secondaryCache1.get(sk);
            if (cachedResult != null) {
                return cachedResult;
            }
        }
        boolean addToCache = !isCacheVisible;

        List<PartnerLinkTemplateB> result = Collections.emptyList();
        for(int i=0; i < tomCache.size(); i++) {
            PartnerLinkTemplateB tomObj = tomCache.get(i);
            if(tomObj.isNewCreated()) {
                addToCache = false;
            }
            if (!tomObj.isNewCreated() || isCacheVisible) {
               // The null check on the cached value comes first because equals is called on it;
               // rows with no displayIdExt never match.
               if (tomObj.getDisplayIdExt() != null && tomObj.getPTID().equals(PTID) && tomObj.getDisplayIdExt().equals(displayIdExt)) {
                   if (result.isEmpty()) {

                       result = new ArrayList<PartnerLinkTemplateB>();
                   }
                       result.add(tomObj);
               }
            }
        }
            if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
                _secondaryCache1.put(sk, Collections.unmodifiableList(result));
            }
            return result;
    }

    /**
     * Same as selectDbByPTID, but limited to rows matching both PTID and displayIdExt.
     */
    static final List<PartnerLinkTemplateB> selectDbByPTIDdispExt(Tom tom, PTID PTID, String displayIdExt,
                             TomTemplateCache<PartnerLinkTemplateB> cache) {

         List<PartnerLinkTemplateB> result = Collections.emptyList();
         PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey();


         PartnerLinkTemplateB tomObject = new PartnerLinkTemplateB(pk, false, true);


         // open fetcher
         JdbcResource jr = null;
         try {
             jr = DbAccPartnerLinkTemplateB.openFetchByPTIDdispExt(tom, PTID, displayIdExt);
             while (DbAccPartnerLinkTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                 if (cache != null) {
                     // to be sure, that there will be no primary-key duplicates,
                     // we first look into the cache if an object with this primary key exists.
                     PartnerLinkTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                     if (cachedObject == null) {
                        // not in the cache: clone a copy of the 'read' object
                        cachedObject = new PartnerLinkTemplateB(tomObject);

                        // ... and add it to the cache
                        cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                     }
                     if (result.isEmpty()) {
                         // preallocation of Array list is justified since a hit occurred
                         result = new ArrayList<PartnerLinkTemplateB>();
                     }
                     result.add(cachedObject);
                 }
                 else {
                     if (result.isEmpty()) {
                         // preallocation of Array list is justified since a hit occurred
                         result = new ArrayList<PartnerLinkTemplateB>();
                     }
                     // return a independent copy in non-cached mode
                     result.add(new PartnerLinkTemplateB(tomObject));
                 }
             }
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
     }

     static final int deleteCacheByPTID(TomTemplateCache<PartnerLinkTemplateB> tomCache,
                                               PTID PTID) {
        // Keys are collected first and deleted in a second pass, because deleting inside the first
        // loop would shift the indexed cache and skip entries.
        List<PartnerLinkTemplateBPrimKey> resultPks = new ArrayList<PartnerLinkTemplateBPrimKey>();
        for (int i = 0; i < tomCache.size(); i++) {
            PartnerLinkTemplateB tomObj = tomCache.get(i);
            if (tomObj.getPTID().equals(PTID)) {
                resultPks.add(tomObj._pk);
            }
        }
        int size = resultPks.size();
        for (int i = 0; i < size; i++) {
            tomCache.delete(resultPks.get(i));
        }
        return size;
    }

     static final int deleteByPTID(Tom tom,
                                               PTID PTID,
                                               TomTemplateCache<PartnerLinkTemplateB> tomCache,
                                                boolean isPersistent)
       {
        Assert.precondition(PTID != null,
                            "parameter(s) must not be null! ");

        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(PTID));
           }
        int rowsDeleted = 0;
        // When isPersistent is true this cache count is overwritten by the database count, so the
        // result is the number of rows deleted from the table, not from the cache.
        rowsDeleted = deleteCacheByPTID(tomCache,
                                        PTID);
        if (isPersistent) {
            try {
                rowsDeleted = DbAccPartnerLinkTemplateB.deleteDbByPTID(tom, PTID);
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
      * Both secondary caches are static and shared across all callers; they must be cleared
      * whenever cached templates change, or stale lists would be returned.
      */
     static final void clearSecondaryCaches() {
         _secondaryCache0.clear();
         _secondaryCache1.clear();
     }

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomObjectBase#newInsertStatement(com.ibm.bpe.database.DatabaseContext)
     */
    @Override
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
        throws SQLException
    {
        return DbAccPartnerLinkTemplateB.newInsertStatement(dbCtx);
    }

  /**
    * Inserts the data from the object to the db table.
    */
   @Override
   final void insertDb(DatabaseContext dbCtx)
       throws SQLException
   {
       TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
       DbAccPartnerLinkTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
       // LOB columns on Oracle without batch update support are written by a separate update after
       // the insert, so the insert must come first.
       pstmtInsert.executeUpdate(true);

       dbCtx.notifyUncommittedUpdates();

       if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
           // Update LOB columns in a separate Statement
           updateLobs4Oracle(dbCtx);
       }
   }

   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx)
   throws SQLException{

      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccPartnerLinkTemplateB.updateLobs4Oracle(dbCtx, this);
   }

    // Application related get functions

    /**
        NOTE: This element is Primary Key element for this table.
        <p>Description: </p>
        <p>process template ID.</p>
     */
    public PTID getPTID() { return _pk._idPTID; }

    /**
        NOTE: This element is Primary Key element for this table.
        <p>Description: </p>
        <p>Partner Link name.</p>
     */
    public String getPartnerLinkName() { return _pk._strPartnerLinkName; }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>Process name</p>
     */
    public String getProcessName() { return _strProcessName; }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>Target namespace.</p>
     */
    public String getTargetNamespace() { return _strTargetNamespace; }

    /**
        <p>Description: </p>
        <p>Resolution Scope.</p>
        @see #getResolutionScopeAsString()
     */
    public int getResolutionScope() {
        return _enResolutionScope;
    }

    /**
        Method which returns the default value for the requested value.
    */
    public static int getResolutionScopeDefault(){
        return RESOLUTION_SCOPE_DEPLOYMENT;
    }


    /**
       Method to get the string representation of requested enumeration value.
     */
    public final String getResolutionScopeAsString() {
        return getResolutionScopeAsString(_enResolutionScope);
    }


    /**
       Method to get the string representation of requested enumeration value.
    */
    public final static String getResolutionScopeAsString(int enumValue) {
        switch(enumValue) {
            case RESOLUTION_SCOPE_PROCESS:
                return "RESOLUTION_SCOPE_PROCESS";
            case RESOLUTION_SCOPE_ACTIVITY:
                return "RESOLUTION_SCOPE_ACTIVITY";
            case RESOLUTION_SCOPE_COMPUTED:
                return "RESOLUTION_SCOPE_COMPUTED";
            case RESOLUTION_SCOPE_DEPLOYMENT:
                return "RESOLUTION_SCOPE_DEPLOYMENT";
        }
        // Values outside 1 to 4 give an empty string instead of an exception.
        return "";
    }

    /**
        <p>Description: </p>
        <p>My roles.</p>
     */
    public boolean getMyRole() { return _bMyRole; }

    /**
        Method which returns the default value for the requested value.
    */
    public static boolean getMyRoleDefault(){
        return false;
    }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>My role implementation.</p>
     */
    public java.io.Serializable getMyRoleImpl() {
     // The object is deserialized lazily from its stored bytes on first access and kept in the
     // field for later calls.
     _objMyRoleImpl = (java.io.Serializable)
          TomObjectBase.deserializedObject(_objMyRoleImpl, _objMyRoleImplByArr);
     return _objMyRoleImpl;
    }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>My role localname.</p>
     */
    public String getMyRoleLocalname() { return _strMyRoleLocalname; }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>My role namespace.</p>
     */
    public String getMyRoleNamespace() { return _strMyRoleNamespace; }

    /**
        <p>Description: </p>
        <p>Their roles.</p>
     */
    public boolean getTheirRole() { return _bTheirRole; }

    /**
        Method which returns the default value for the requested value.
    */
    public static boolean getTheirRoleDefault(){
        return false;
    }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>Their role implementation.</p>
     */
    public java.io.Serializable getTheirRoleImpl() {
     _objTheirRoleImpl = (java.io.Serializable)
          TomObjectBase.deserializedObject(_objTheirRoleImpl, _objTheirRoleImplByArr);
     return _objTheirRoleImpl;
    }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>Their role localname.</p>
     */
    public String getTheirRoleLocalname() { return _strTheirRoleLocalname; }

    /**
        NOTE: This is an optional (may be null) element.
        <p>Description: </p>
        <p>Their role namespace.</p>
     */
    public String getTheirRoleNamespace() { return _strTheirRoleNamespace; }

    /**
        NOTE: This is an optional (may be null) element.
     */
    public String getDisplayIdExt() { return _strDisplayIdExt; }

    // Application related set functions

    /**
    *  @param processName a maximum length of STRPROCESSNAME_LENGTH characters
    *  @see #getProcessName()
    */
    public final void setProcessName(String processName) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (processName != null &&
            processName.length() > STRPROCESSNAME_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { processName, new Integer(STRPROCESSNAME_LENGTH), new Integer(processName.length()) });
        }

        _strProcessName = processName;
    }

    /**
    *  @param targetNamespace a maximum length of STRTARGETNAMESPACE_LENGTH characters
    *  @see #getTargetNamespace()
    */
    public final void setTargetNamespace(String targetNamespace) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (targetNamespace != null &&
            targetNamespace.length() > STRTARGETNAMESPACE_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { targetNamespace, new Integer(STRTARGETNAMESPACE_LENGTH), new Integer(targetNamespace.length()) });
        }

        _strTargetNamespace = targetNamespace;
    }


    /**
      @see #getResolutionScope()
    */
    public final void setResolutionScope( int resolutionScope ) {
        writeAccess();

        _enResolutionScope = resolutionScope;

        // The value is assigned before the range check, so an out-of-range value stays in the
        // field even though the exception is thrown; valid values are 1 through 4.
        if (resolutionScope < RESOLUTION_SCOPE_PROCESS ||
                                 resolutionScope > RESOLUTION_SCOPE_DEPLOYMENT) {
            throw new TomEnumOutOfRangeException(
                        "class PartnerLinkTemplateB, member: resolutionScope");
        }
    }


    /**
    *  @see #getMyRole()
    */
    public final void setMyRole(boolean myRole) {
        writeAccess();
        _bMyRole = myRole;
    }


    /**
    *  @see #getMyRoleImpl()
    *
    * Sets the object and resets its serialized image.
    */
    public final void setMyRoleImpl(java.io.Serializable myRoleImpl) {
        writeAccess();
        _objMyRoleImpl = myRoleImpl;
        // because of set the object we have to sync serialized
        // image to be sure that this values will be used in
        // SQL again
        _objMyRoleImplByArr = null;
    }

    // sets the object and stores its serialized image
    public final void setMyRoleImplSerialized(java.io.Serializable myRoleImpl) {
        writeAccess();
        _objMyRoleImpl = myRoleImpl;
        // set DB content to null
        _objMyRoleImplByArr = null;
        _objMyRoleImplByArr = TomObjectBase.serializedObject(_objMyRoleImpl, _objMyRoleImplByArr, true);
    }


    /**
    *  @param myRoleLocalname a maximum length of STRMYROLELOCALNAME_LENGTH characters
    *  @see #getMyRoleLocalname()
    */
    public final void setMyRoleLocalname(String myRoleLocalname) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (myRoleLocalname != null &&
            myRoleLocalname.length() > STRMYROLELOCALNAME_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { myRoleLocalname, new Integer(STRMYROLELOCALNAME_LENGTH), new Integer(myRoleLocalname.length()) });
        }

        _strMyRoleLocalname = myRoleLocalname;
    }

    /**
    *  @param myRoleNamespace a maximum length of STRMYROLENAMESPACE_LENGTH characters
    *  @see #getMyRoleNamespace()
    */
    public final void setMyRoleNamespace(String myRoleNamespace) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (myRoleNamespace != null &&
            myRoleNamespace.length() > STRMYROLENAMESPACE_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { myRoleNamespace, new Integer(STRMYROLENAMESPACE_LENGTH), new Integer(myRoleNamespace.length()) });
        }

        _strMyRoleNamespace = myRoleNamespace;
    }


    /**
    *  @see #getTheirRole()
    */
    public final void setTheirRole(boolean theirRole) {
        writeAccess();
        _bTheirRole = theirRole;
    }


    /**
    *  @see #getTheirRoleImpl()
    *
    * Sets the object and resets its serialized image.
    */
    public final void setTheirRoleImpl(java.io.Serializable theirRoleImpl) {
        writeAccess();
        _objTheirRoleImpl = theirRoleImpl;
        // because of set the object we have to sync serialized
        // image to be sure that this values will be used in
        // SQL again
        _objTheirRoleImplByArr = null;
    }

    // sets the object and stores its serialized image
    public final void setTheirRoleImplSerialized(java.io.Serializable theirRoleImpl) {
        writeAccess();
        _objTheirRoleImpl = theirRoleImpl;
        // set DB content to null
        _objTheirRoleImplByArr = null;
        _objTheirRoleImplByArr = TomObjectBase.serializedObject(_objTheirRoleImpl, _objTheirRoleImplByArr, true);
    }


    /**
    *  @param theirRoleLocalname a maximum length of STRTHEIRROLELOCALNAME_LENGTH characters
    *  @see #getTheirRoleLocalname()
    */
    public final void setTheirRoleLocalname(String theirRoleLocalname) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (theirRoleLocalname != null &&
            theirRoleLocalname.length() > STRTHEIRROLELOCALNAME_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { theirRoleLocalname, new Integer(STRTHEIRROLELOCALNAME_LENGTH), new Integer(theirRoleLocalname.length()) });
        }

        _strTheirRoleLocalname = theirRoleLocalname;
    }

    /**
    *  @param theirRoleNamespace a maximum length of STRTHEIRROLENAMESPACE_LENGTH characters
    *  @see #getTheirRoleNamespace()
    */
    public final void setTheirRoleNamespace(String theirRoleNamespace) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (theirRoleNamespace != null &&
            theirRoleNamespace.length() > STRTHEIRROLENAMESPACE_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { theirRoleNamespace, new Integer(STRTHEIRROLENAMESPACE_LENGTH), new Integer(theirRoleNamespace.length()) });
        }

        _strTheirRoleNamespace = theirRoleNamespace;
    }


    /**
    *  @param displayIdExt a maximum length of STRDISPLAYIDEXT_LENGTH characters
    *  @see #getDisplayIdExt()
    */
    public final void setDisplayIdExt(String displayIdExt) throws com.ibm.bpe.api.InvalidLengthException {
        writeAccess();
        if (displayIdExt != null &&
            displayIdExt.length() > STRDISPLAYIDEXT_LENGTH) {

            throw new com.ibm.bpe.api.InvalidLengthException(new Object[]
                { displayIdExt, new Integer(STRDISPLAYIDEXT_LENGTH), new Integer(displayIdExt.length()) });
        }

        _strDisplayIdExt = displayIdExt;
    }

    // Base class required methods

    /**
     * Returns the primary key of this object.
     */
    @Override
    final TomObjectPkBase getPrimKey() {
        return _pk;
    }

    /**
     * Return value signals a template instance with TRUE.
    */
    @Override
    final boolean isTemplate() {
        return true;
    }

    /**
     * Returns the version id.
     */
    @Override
    final short getVersionId() {
        return 0;
    }


    // Implementation class related methods

    @Override
    final void copyDataMember(TomObjectBase t)
    {
        super.copyDataMember(t);

        // The cast fails with ClassCastException unless t is a PartnerLinkTemplateB. Impl objects
        // and byte arrays are shared by reference between the copies.
        PartnerLinkTemplateB o = (PartnerLinkTemplateB) t;
        _strProcessName = o._strProcessName;
        _strTargetNamespace = o._strTargetNamespace;
        _enResolutionScope = o._enResolutionScope;
        _bMyRole = o._bMyRole;
        _objMyRoleImpl = o._objMyRoleImpl;
        _objMyRoleImplByArr = o._objMyRoleImplByArr;
        _strMyRoleLocalname = o._strMyRoleLocalname;
        _strMyRoleNamespace = o._strMyRoleNamespace;
        _bTheirRole = o._bTheirRole;
        _objTheirRoleImpl = o._objTheirRoleImpl;
        _objTheirRoleImplByArr = o._objTheirRoleImplByArr;
        _strTheirRoleLocalname = o._strTheirRoleLocalname;
        _strTheirRoleNamespace = o._strTheirRoleNamespace;
        _strDisplayIdExt = o._strDisplayIdExt;

    }


    final static String[] aStrColumnNames = { "processName",
    "targetNamespace",
    "resolutionScope",
    "myRole",
    "myRoleImpl",
    "myRoleLocalname",
    "myRoleNamespace",
    "theirRole",
    "theirRoleImpl",
    "theirRoleLocalname",
    "theirRoleNamespace",
    "displayIdExt" };

    PartnerLinkTemplateBPrimKey _pk;

    private static final long serialVersionUID = 1L;



    // define instance members
    String _strProcessName;

    public static final int STRPROCESSNAME_LENGTH = 220;

    String _strTargetNamespace;

    public static final int STRTARGETNAMESPACE_LENGTH = 250;


    /**
     * Returns the table column names
     */
    @Override
    public final String[] getColumnNames() {
        return aStrColumnNames;
    }

    /**
     * Returns an array with all column values.
     */
    @Override
    public final String[] getColumnValues(){
        // The array size of 12 and the order below must match aStrColumnNames.
        String[] r = new String[12];

        int idx = 0;
        r[idx++] = String.valueOf(_strProcessName);
        r[idx++] = String.valueOf(_strTargetNamespace);
        r[idx++] = getResolutionScopeAsString();
        r[idx++] = String.valueOf(_bMyRole);
        // Impl columns show "null" when both forms are null, a marker when only the object is set,
        // or the byte length once serialized.
        if ((_objMyRoleImpl == null) && (_objMyRoleImplByArr == null))
        {
          r[idx++] = "null";
        }
        else if ((_objMyRoleImplByArr == null))
        {
          r[idx++] = "(Object not serialized)";
        }
        else
        {
          r[idx++] = "(ObjectType) Length: " + _objMyRoleImplByArr.length;
        }
        r[idx++] = String.valueOf(_strMyRoleLocalname);
        r[idx++] = String.valueOf(_strMyRoleNamespace);
        r[idx++] = String.valueOf(_bTheirRole);
        if ((_objTheirRoleImpl == null) && (_objTheirRoleImplByArr == null))
        {
          r[idx++] = "null";
        }
        else if ((_objTheirRoleImplByArr == null))
        {
          r[idx++] = "(Object not serialized)";
        }
        else
        {
          r[idx++] = "(ObjectType) Length: " + _objTheirRoleImplByArr.length;
        }
        r[idx++] = String.valueOf(_strTheirRoleLocalname);
        r[idx++] = String.valueOf(_strTheirRoleNamespace);
        r[idx++] = String.valueOf(_strDisplayIdExt);

        return r;
    }

    /**
     * Returns an array with all primary key column names.
     */
    @Override
    public final String[] getPkColumnNames() {
        return _pk.getColumnNames();
    }

    /**
     * Returns an array with all primary key column values.
     */
    @Override
    public final String[] getPkColumnValues() {
        return _pk.getColumnValues();
    }

    /* No mandatory fields are defined for this table. */

    @Override
    protected final long getAllMandatoryFieldsSetMask() {
        // Zero means no field has to be set before the object can be stored.
        return 0;
    }


    // Enumeration member

    int _enResolutionScope = RESOLUTION_SCOPE_DEPLOYMENT;
    public static final int RESOLUTION_SCOPE_PROCESS    =1;
    public static final int RESOLUTION_SCOPE_ACTIVITY   = 2;
    public static final int RESOLUTION_SCOPE_COMPUTED   = 3;
    public static final int RESOLUTION_SCOPE_DEPLOYMENT = 4;

    boolean _bMyRole = false;

    /**
     * Work member holding the deserialized object.
     */

    Serializable _objMyRoleImpl;

    /**
     * Member to save a potential serialized state of corresponding
     * work member (see above). This member will be saved.
     */

    byte[] _objMyRoleImplByArr;


    String _strMyRoleLocalname;

    public static final int STRMYROLELOCALNAME_LENGTH = 220;

    String _strMyRoleNamespace;

    public static final int STRMYROLENAMESPACE_LENGTH = 220;

    boolean _bTheirRole = false;

    /**
     * Work member holding the deserialized object.
     */

    Serializable _objTheirRoleImpl;

    /**
     * Member to save a potential serialized state of corresponding
     * work member (see above). This member will be saved.
     */

    byte[] _objTheirRoleImplByArr;


    String _strTheirRoleLocalname;

    public static final int STRTHEIRROLELOCALNAME_LENGTH = 220;

    String _strTheirRoleNamespace;

    public static final int STRTHEIRROLENAMESPACE_LENGTH = 220;

    String _strDisplayIdExt;

    public static final int STRDISPLAYIDEXT_LENGTH = 32;


}
