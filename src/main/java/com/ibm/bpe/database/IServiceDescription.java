/*
 * Holds one service-invocation description keyed by an SVTID, with a TKIID, a containment-context
 * OID, a one-way flag and several strings capped at 254 characters. Static lookups check the Tom's
 * instance cache first and go to DbAccIServiceDescription only when needed, adding every row read
 * to that cache. Delete methods remove matching objects from the cache and then, for persistent
 * data, from the database. Setters report each change through writeAccess or
 * writeAccessMandatoryField so the base class can track which of the five mandatory fields are
 * set. The insert, update and version-check overrides hand SQL building and parameter binding to
 * DbAccIServiceDescription.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class describes information needed for invoking services.
 */
public class IServiceDescription extends TomInstanceBase implements Serializable {

   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$

   //
   //   Constructors
   //

   IServiceDescription(IServiceDescriptionPrimKey pk,
                       boolean                    isNewCreated,
                       boolean                    isPersistent) {
      // The key object is stored as given, not copied; data fields stay unset until setters or a
      // DbAccIServiceDescription select or fetch fill them.
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor for non template objects
    */
   public IServiceDescription(IServiceDescription o){
      super(o);
      // A fresh key object is built so the copy does not share its key instance with the source;
      // copyDataMember then copies all eleven data fields, with references copied as they are.
      _pk = new IServiceDescriptionPrimKey(o._pk);
      copyDataMember(o);
   }

   //
   //   common tom functionality
   //
   @Override
   public boolean isReferencedByPredefinedQueryTable() { return false; }

   //
   //   Lock Mechanism
   //
   /**
    * Issues a dummy update statement on the table IServiceDescription row with the specified pk and
    * returns the number of updated rows.
    * There should be either one such row in the database (if the object is persistent) or no such row
    * if the object is transient.
    */
   public final static int getXLockOnDb (Tom tom, SVTID SVTID) {
      // A transient SVTID returns 0 without touching the database, because no row can exist for
      // it.
      int updatedRows = 0;
      if (SVTID.isPersistent()) {
         IServiceDescriptionPrimKey pk = new IServiceDescriptionPrimKey(SVTID);
         try {
            // Any SQLException is rethrown as an unchecked TomSQLException that carries only the
            // exception's text.
            updatedRows = DbAccIServiceDescription.doDummyUpdate(tom, pk);
         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
      }
      return updatedRows;
   }

   //
   //   SELECT on ...
   //
   public static IServiceDescription get(Tom tom, SVTID SVTID, boolean forUpdate) {
      Assert.precondition(SVTID != null, "(SVTID != null)"); //$NON-NLS-1$
      // The persistence flag comes from the SVTID itself, and the cache is the service-description
      // cache held by this Tom.
      return get(tom, SVTID, SVTID.isPersistent(), tom._instanceCaches._iServiceDescriptionCache, forUpdate);
   }

   final static IServiceDescription get(Tom                                             tom, 
                                        SVTID                                           SVTID,
                                        boolean                                         bPersistent,
                                        TomInstanceCache<IServiceDescription>           cache,
                                        boolean                                         forUpdate) {

      IServiceDescriptionPrimKey pk = new IServiceDescriptionPrimKey(SVTID);
      //
      // Is the requested object already in the cache ?
      //
      IServiceDescription tomObject = cache.get(tom, pk, forUpdate);
      // A cached object is reused when the data is transient, no lock is asked for, or it was
      // already read for update. Example: persistent, forUpdate true, cached object not marked for
      // update, so control falls through and the row is read again from the database with a lock.
      if (tomObject != null) {
         if (   !bPersistent
             || !forUpdate
             || tomObject.isForUpdate()) return tomObject;
         }

      //
      // Do we have the object in the database ?
      //
      if (bPersistent) {
         // New instance flagged not-new and persistent, used as the target that select fills with
         // the row's columns.
         tomObject= new IServiceDescription(pk,false,true);
         try {
            if (DbAccIServiceDescription.select(tom, pk, tomObject, forUpdate)) {
               if (forUpdate) {
                  tomObject.setForUpdate(true);
               }
               // The instance returned by addOrReplace is what the caller gets, so callers always
               // hold the cache's own object.
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               return tomObject;
            }
         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
      }
      // Null means no row was found, or the data is transient and was not in the cache.
      return null;
   }

   static final int delete(Tom                                   tom,
                           SVTID                                 SVTID,
                           TomInstanceCache<IServiceDescription> tomCache,
                           boolean                               isPersistent) {
      Assert.precondition(SVTID != null, "parameter(s) must not be null!");  //$NON-NLS-1$
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(SVTID));

      IServiceDescriptionPrimKey pk     = new IServiceDescriptionPrimKey(SVTID);
      // The cache is read without a lock request (forUpdate false) because the object is only
      // being removed.
      IServiceDescription        tomObj = tomCache.get(tom, pk, false);
      int                 rowsDeleted = 0;
      boolean                    doDeleteInDb = true;

      if (tomObj != null) {
         // Removing a cached entry counts as one deleted row, so transient data still reports 1.
         if (tomCache.delete(pk) != null) rowsDeleted = 1;
         // An object created in this transaction has no database row yet, so the SQL delete is
         // skipped for it.
         if (tomObj.isNewCreated()) doDeleteInDb = false;
      }

      if (doDeleteInDb && isPersistent) {
         try {
            // For persistent data the database's row count replaces the cache count.
            rowsDeleted = DbAccIServiceDescription.delete(tom, pk);

            if (rowsDeleted > 0) {
               // The Tom is told about pending changes only when at least one row was actually
               // removed.
               tom.notifyUncommittedUpdates();
            }
         }
         catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing)TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   }

   //
   // SELECT on index ...
   //

   /**
    * Get IServiceDescription objects from cache according to the specified query.
    * @param tomCache            cache in which the search has to be performed
    * @param TKIID               the TKIID the objects have to match
    * @param forUpdate           whether the objects to be returned have to be locked for update or not
    * @return a List with all IServiceDescription objects cached in this cache and with the specified TKIID;
    *         an empty List if there is no IServiceDescription object matching this query
    */
   final static List<IServiceDescription> selectCacheByTKIID(TomInstanceCache<IServiceDescription> tomCache, TKIID TKIID, boolean forUpdate) {
      // Starts with the shared immutable empty list and switches to an ArrayList on the first
      // match, so no list is allocated when nothing matches. Callers must not add to an empty
      // result.
      List<IServiceDescription> result = Collections.emptyList();
      int                       size   = tomCache.size();

      for (int i = 0; i < size; i++) {
         IServiceDescription tomObj = tomCache.get(i);
         // Same reuse rule as get: an unlocked persistent object does not satisfy a for-update
         // query.
         if (   (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
             && tomObj.getTKIID().equals(TKIID)) {
            if (forUpdate) {
               // With forUpdate set, every matching object is marked as locked, including
               // transient ones.
               tomObj.setForUpdate(true);
            }
            if (result.isEmpty()) result = new ArrayList<IServiceDescription>();
            result.add(tomObj);
         }
      }
      return result;
   }

   final static List<IServiceDescription> selectDbByTKIID(Tom                                   tom,
                                                          TKIID                                 TKIID,
                                                          TomInstanceCache<IServiceDescription> cache,
                                                          boolean                               forUpdate) {
       List<IServiceDescription> result       = Collections.emptyList();
       // One scratch object is reused as the fetch buffer for every row, which is why each row is
       // copied before it is cached.
       IServiceDescriptionPrimKey   pk           = new IServiceDescriptionPrimKey();
       IServiceDescription          tomObject = new IServiceDescription(pk, false, true);
       IServiceDescription          cachedObject;
       JdbcResource           jr = null;
       try {
          jr = DbAccIServiceDescription.openFetchByTKIID (tom, TKIID, forUpdate);
          while (DbAccIServiceDescription.fetch(tom.getDbSystem(), jr, tomObject)) {
              cachedObject = cache.get(tom, tomObject.getPrimKey(), forUpdate);
              // When a lock was requested, a cached object not read for update is dropped, so the
              // freshly locked row replaces it through addOrReplace.
              if (cachedObject != null && forUpdate && !cachedObject.isForUpdate()) {
                 cachedObject = null;
              }
              if (cachedObject == null) {
                 cachedObject = new IServiceDescription(tomObject);
                 if (forUpdate) cachedObject.setForUpdate(true);
                 cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
              }
              Assert.assertion(cachedObject != null, "cacheObject != null");  //$NON-NLS-1$
              if (result.isEmpty()) result = new ArrayList<IServiceDescription>();
              result.add(cachedObject);
        }
      } catch (SQLException exc) {
         throw new TomSQLException(exc.toString());
      }
      finally {
         // The cursor is closed on both normal and exceptional exit.
         if (jr != null) jr.close();
      }
      return result;
   }

   final static int deleteCacheByContainmentContextID(TomInstanceCache<IServiceDescription> tomCache, OID containmentContextID) {
      // Keys are gathered in a first pass and deleted in a second, so the cache is not changed
      // while it is walked by index.
      List<IServiceDescriptionPrimKey> resultPks = new ArrayList<IServiceDescriptionPrimKey>();
      int                       size = tomCache.size();
      for (int i = 0; i < size; i++) {
         IServiceDescription tomObj = tomCache.get(i);
         if (tomObj.getContainmentContextID().equals(containmentContextID)) resultPks.add(tomObj._pk);
      }
      size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }
      // Returns the number of cache entries removed.
      return size;
   }

   final static int deleteByContainmentContextID(Tom                                   tom,
                                                 OID                                   containmentContextID,
                                                 TomInstanceCache<IServiceDescription> tomCache,
                                                 boolean                               isPersistent) {
      Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");  //$NON-NLS-1$
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(containmentContextID));

      int rowsDeleted = 0;
      // Unlike delete, this does not check isNewCreated; all matching cached objects are dropped.
      rowsDeleted = IServiceDescription.deleteCacheByContainmentContextID(tomCache, containmentContextID);

      if (isPersistent) {
         try {
            // For persistent data the database count replaces the cache count. Example: 2 cached
            // matches and 5 matching rows returns 5.
            rowsDeleted = DbAccIServiceDescription.deleteDbByContainmentContextID(tom, containmentContextID);
         }
         catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   }

   final static int deleteCacheByTKIID(TomInstanceCache<IServiceDescription> tomCache, TKIID TKIID) {
      // Same two-pass removal as deleteCacheByContainmentContextID, matching on TKIID instead.
      List<IServiceDescriptionPrimKey> resultPks = new ArrayList<IServiceDescriptionPrimKey>();
      int                       size           = tomCache.size();
      for (int i = 0; i < size; i++) {
         IServiceDescription tomObj = tomCache.get(i);
         if (tomObj.getTKIID().equals(TKIID)) resultPks.add(tomObj._pk);
      }

      size = resultPks.size();
      for (int i = 0; i < size; i++) {
         tomCache.delete(resultPks.get(i));
      }
      return size;
   }

   /**
    * Delete IServiceDescription objects from cache and database according to the specified query.
    * @param tomCache          the cache from which the matching objects are deleted
    * @param TKIID             the TKIID the objects have to match
    * @param isPersistent      whether the object's data is persisted or not
    * @return the number of deleted rows in the database table, or the number of deleted cached
    *         objects if not persistent
    */
   final static int deleteByTKIID(Tom tom,
                                  TKIID TKIID,
                                  TomInstanceCache<IServiceDescription> tomCache,
                                  boolean                               isPersistent) {

      Assert.precondition(TKIID != null , "parameter(s) must not be null! ");  //$NON-NLS-1$
      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(TKIID));

      int rowsDeleted = 0;
      rowsDeleted = IServiceDescription.deleteCacheByTKIID(tomCache, TKIID );

      if (isPersistent) {
         try {
            // The rows in the database are deleted by a single TKIID-based statement, independent
            // of what the cache held.
            rowsDeleted = DbAccIServiceDescription.deleteDbByTKIID(tom, TKIID );
         }
         catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   }

   //
   //   INSERT on object or template
   //

   /**
    * Creates the insert statement for IServiceDescription objects.
    * @param dbCtx the database context
    */
   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {

       return DbAccIServiceDescription.newInsertStatement(dbCtx);
   }

   @Override
   final void setParametersForInsertStmt(Tom tom,TomPreparedStatement pstmt) throws SQLException {
      // Both arguments must be non-null before binding is handed to DbAccIServiceDescription.
      Assert.assertion(tom != null && pstmt != null, "tom != null && pstmt != null"); //$NON-NLS-1$
      
      DbAccIServiceDescription.setParametersForInsertStmt(tom, this, pstmt);
   }

   @Override
   final void insertDb(DatabaseContext dbCtx) throws SQLException {

      // initial insertation of IServiceDescription
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      // Parameters are bound through the database context rather than a Tom, using this object's
      // current field values.
      DbAccIServiceDescription.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      // The context is notified only after executeUpdate returns, so a failed insert leaves it
      // untouched.
      dbCtx.notifyUncommittedUpdates();   
   }

   //
   //   UPDATE on existing instance
   //

   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom) throws SQLException {
      return DbAccIServiceDescription.newUpdateStatement(tom);
   }

   @Override
   final void setParametersForUpdateStmt(Tom tom,TomPreparedStatement pstmt) throws SQLException {
      DbAccIServiceDescription.setParametersForUpdateStmt(tom,this,pstmt);
   }

   @Override
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate) throws SQLException {
       // Passes this object's key and its current version id; DbAccIServiceDescription decides
       // whether the stored row still matches and locks it when forUpdate is set.
       return DbAccIServiceDescription.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }

   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx) {
   }
   
   //
   // get methods
   //
   public SVTID getSVTID() {
      return _pk._idSVTID;
   }

   public TKIID getTKIID() {
      return _idTKIID;
   }

   public OID getContainmentContextID() {
      return _idContainmentContextID;
   }

   public boolean getIsOneWay() {
      return _bIsOneWay ;
   }

   /**
     * Get the default for attribute IsOneWay.
     * @return the default value for IsOneWay
     */
   public static boolean getIsOneWayDefault() {
      // Matches the field initializer of _bIsOneWay, so a new object starts with this default.
      return true;
   }

   public String getServiceRefName() {
      return _strServiceRefName;
   }

   public String getOperation() {
      return _strOperation;
   }

   public String getPort() {
      return _strPort;
   }

   public String getPortTypeNS() {
      return _strPortTypeNS;
   }

   public String getPortTypeName() {
      return _strPortTypeName;
   }

   public String getSBeanJndiName() {
      return _strSBeanJndiName;
   }

   public String getService() {
      return _strService;
   }

   /**
    *
    * @return the versionId, used on update to detect whether the entry was
    * modified between 'read' and 'update'.
    */
   @Override
   short getVersionId() {
      return _sVersionId;
   }

   public final void setTKIID(TKIID TKIID) {
      // Null is rejected before the access is recorded, so a failed call leaves the field and the
      // tracking state unchanged.
      if (TKIID == null)  throw new TomFieldNullException(getClassName() + ".TKIID"); //$NON-NLS-1$
      // Index 0 marks TKIID as set in the mandatory-field tracking; indices 0 to 4 are used by the
      // five mandatory setters.
      writeAccessMandatoryField(0);
      _idTKIID = TKIID;
   }

   public final void setContainmentContextID(OID containmentContextID) {
      if (containmentContextID == null)  throw new TomFieldNullException(getClassName() + ".containmentContextID"); //$NON-NLS-1$
      writeAccessMandatoryField(1);
      _idContainmentContextID = containmentContextID;
   }

   public final void setIsOneWay(boolean is_one_way) {
      // The one-way flag is not mandatory, so plain writeAccess is used.
      writeAccess();
      this._bIsOneWay = is_one_way;
   }

   public final void setServiceRefName(String service_ref_name) throws InvalidLengthException {
      writeAccess();
      // Null is allowed for this optional field. Because writeAccess runs before the length check,
      // the access is recorded even when the value is then rejected. Example: a 300-character name
      // raises InvalidLengthException with {name, 254, 300}.
      if (service_ref_name != null && service_ref_name.length() > 254) throw new InvalidLengthException(new Object[] { service_ref_name,new Integer(254),new Integer(service_ref_name.length()) });
      this._strServiceRefName = service_ref_name;
   }

   public final void setOperation(String operation) throws InvalidLengthException {
      if (operation == null)  throw new TomFieldNullException(getClassName() + ".operation"); //$NON-NLS-1$
      writeAccessMandatoryField(2);
      // The 254 limit equals STROPERATION_LENGTH; the null check above makes the length call safe
      // from a null value.
      if (operation.length() > 254) throw new InvalidLengthException(new Object[] { operation,new Integer(254),new Integer(operation.length()) });
      this._strOperation = operation;
   }

   public final void setPort(String port) throws InvalidLengthException {
      writeAccess();
      // Optional field: null passes, and only non-null values over 254 characters are rejected.
      if (port != null && port.length() > 254) throw new InvalidLengthException(new Object[] { port,new Integer(254),new Integer(port.length()) });
      this._strPort = port;
   }

   public final void setPortTypeNS(String port_type_ns) throws InvalidLengthException {
      if (port_type_ns == null)  throw new TomFieldNullException(getClassName() + ".portTypeNS"); //$NON-NLS-1$
      // Index 3 in the mandatory-field tracking belongs to portTypeNS.
      writeAccessMandatoryField(3);
      if (port_type_ns.length() > 254) throw new InvalidLengthException(new Object[] { port_type_ns,new Integer(254),new Integer(port_type_ns.length()) });
      this._strPortTypeNS = port_type_ns;
   }

   public final void setPortTypeName(String port_type_name) throws InvalidLengthException {
      if (port_type_name == null)  throw new TomFieldNullException(getClassName() + ".portTypeName"); //$NON-NLS-1$
      // Index 4, the last of the five mandatory fields covered by the mask of 31.
      writeAccessMandatoryField(4);
      if (port_type_name.length() > 254) throw new InvalidLengthException(new Object[] { port_type_name,new Integer(254),new Integer(port_type_name.length()) });
      this._strPortTypeName = port_type_name;
   }

   public final void setSBeanJndiName(String s_bean_jndi_name) throws InvalidLengthException {
      writeAccess();
      // Optional field with the same 254-character limit as STRSBEANJNDINAME_LENGTH.
      if (s_bean_jndi_name != null && s_bean_jndi_name.length() > 254) throw new InvalidLengthException(new Object[] { s_bean_jndi_name,new Integer(254),new Integer(s_bean_jndi_name.length()) });
      this._strSBeanJndiName = s_bean_jndi_name;
   }

   public final void setService(String service) throws InvalidLengthException {

      writeAccess();
      // Optional field; the check order is the same as in setServiceRefName.
      if (service != null && service.length() > 254) throw new InvalidLengthException(new Object[] { service,new Integer(254),new Integer(service.length()) });
      this._strService = service;
   }

   /**
    * Sets the versionId of this object.
    * @param newVersionId the new versionId
    */
   final void setVersionId(short newVersionId) {
      // Recorded as a write so the version change is seen like any other change.
      writeAccess();
      _sVersionId = newVersionId;
   }

   // internal use
   @Override
   final TomObjectPkBase getPrimKey() {
      return _pk;
   }

   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys() {
      // The empty array means this type has no unique secondary keys to select by.
      SecondaryKey[] aSecondaryKeys = new SecondaryKey[0];

      // add one or more calls if any secondary keys
      return aSecondaryKeys;
   }

   @Override
   final void beforeAddToInterTransactionCache(boolean resetByteArray, boolean resetSerializable) {
      // Both reset hooks are empty because this type has no byte-array or serializable fields.
      if (resetByteArray) resetByteArray();
      if (resetSerializable) resetSerializable();
      resetCachedRelations();
   }

   private final void resetByteArray() {
   }

   private final void resetSerializable() {
   }

   @Override
   final boolean compareSerializable() {
      // Returns true because there are no serializable fields to compare.
      return true;
   }

   private final void resetCachedRelations() {
   }

   @Override
   final boolean isTemplate() {
      return false;
   }

   @Override
   final void copyDataMember(TomObjectBase t) {
      super.copyDataMember(t);
      IServiceDescription o = (IServiceDescription)t;
      this._idTKIID = o._idTKIID;
      this._idContainmentContextID = o._idContainmentContextID;
      this._bIsOneWay = o._bIsOneWay;
      this._strServiceRefName = o._strServiceRefName;
      this._strOperation = o._strOperation;
      this._strPort = o._strPort;
      this._strPortTypeNS = o._strPortTypeNS;
      this._strPortTypeName = o._strPortTypeName;
      this._strSBeanJndiName = o._strSBeanJndiName;
      this._strService = o._strService;
      this._sVersionId = o._sVersionId;
   }

   /**
    * Order matches the indices filled in getColumnValues, so name i pairs with value i.
    */
   final static String[] aStrColumnNames = { "TKIID",
                                             "containmentContextID",
                                             "isOneWay",
                                             "serviceRefName",
                                             "operation",
                                             "port",
                                             "portTypeNS",
                                             "portTypeName",
                                             "sBeanJndiName",
                                             "service",
                                             "versionId" };


   @Override
   public final String[] getColumnNames() { return aStrColumnNames; }
   @Override
   public final String[] getColumnValues() {
      // String.valueOf turns null fields into the text "null", so every one of the 11 slots is
      // non-null.
      String[] r = new String[11];
      r[0]= String.valueOf(_idTKIID);
      r[1]= String.valueOf(_idContainmentContextID);
      r[2]= String.valueOf(_bIsOneWay);
      r[3]= String.valueOf(_strServiceRefName);
      r[4]= String.valueOf(_strOperation);
      r[5]= String.valueOf(_strPort);
      r[6]= String.valueOf(_strPortTypeNS);
      r[7]= String.valueOf(_strPortTypeName);
      r[8]= String.valueOf(_strSBeanJndiName);
      r[9]= String.valueOf(_strService);
      r[10]= String.valueOf(_sVersionId);
      return r;
   }
   @Override
   public final String[] getPkColumnNames() { return _pk.getColumnNames(); }
   @Override
   public final String[] getPkColumnValues() { return _pk.getColumnValues(); }

   @Override
   protected final long getAllMandatoryFieldsSetMask() { return 31; }

   /**
    * Holds the SVTID that getSVTID returns and that cache and database lookups use as the key.
    */
   IServiceDescriptionPrimKey _pk;
   private static final long serialVersionUID = 1L;

   // attributes
   TKIID _idTKIID;
   OID _idContainmentContextID;
   /**
    * Starts true, as getIsOneWayDefault reports.
    */
   boolean _bIsOneWay = true;
   String _strServiceRefName;
   static final public int STRSERVICEREFNAME_LENGTH     = 254;
   String _strOperation;
   static final public int STROPERATION_LENGTH          = 254;
   String _strPort;
   static final public int STRPORT_LENGTH               = 254;
   String _strPortTypeNS;
   static final public int STRPORTTYPENS_LENGTH         = 254;
   String _strPortTypeName;
   static final public int STRPORTTYPENAME_LENGTH       = 254;
   String _strSBeanJndiName;
   static final public int STRSBEANJNDINAME_LENGTH      = 254;
   String _strService;
   static final public int STRSERVICE_LENGTH            = 254;
   /**
    * Starts at 0; verifyVersionAndLock compares the stored version against this value.
    */
   short _sVersionId = 0;
}
