/*
 * Holds one ApplicationComponent row in memory: a primary key wrapping an ACOID, plus fourteen
 * data fields with getters and length-checked setters. Static helpers find rows first in a
 * TomTemplateCache and then in the database through DbAccApplicationComponent. Objects read from
 * the database are added to the cache, and the caller gets back whatever the cache returns.
 * Objects marked newly created are hidden from cache lookups unless the caller passes
 * isCacheVisible. Each setter calls writeAccess or writeAccessMandatoryField before it assigns.
 * The two mandatory fields, name and jndiNameStaffProvider, use offsets 0 and 1, which match the
 * two low bits of the mask 0x3 returned by getAllMandatoryFieldsSetMask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ACOID;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * Template for the entity ApplicationComponent.
 */
public class ApplicationComponent extends TomTemplateBase implements Serializable {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

   
   /**
    * No substitution policy.
    */
   public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION = 0;

   
   /**
    * Substitution if absent policy.
    */
   public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT = 1;

   
   /**
    * Select user if present policy.
    */
   public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;


   /**
    * The two flags go straight to the base class. get and both selectDb methods pass false and
    * true for objects that are filled from a database row.
    */
   ApplicationComponent(ApplicationComponentPrimKey pk, 
                        boolean     bIsNewCreated,
                        boolean     bIsPersistent) {
    
      super(bIsNewCreated, bIsPersistent);
    
      _pk = pk;
   }
    
   /**
    * The key is rebuilt through the ApplicationComponentPrimKey copy constructor, so the copy
    * holds its own key object, not o's. All data fields are then taken over by copyDataMember.
    */
   public ApplicationComponent(ApplicationComponent o) {
      
      super(o);
      
      _pk = new ApplicationComponentPrimKey(o._pk);
      
      copyDataMember(o);
   }

   
   /**
    * Returns true for every instance of this class.
    */
   public boolean isReferencedByPredefinedQueryTable() {
    
      return true;
   }

   
   /**
    * A cached object is returned if one exists and the caller may see it. Otherwise, when
    * bPersistent is set, the row is read by key into a fresh object, added to the cache, and the
    * cache's result is returned. The method returns null when no row is found or when bPersistent
    * is false.
    */
   static final ApplicationComponent get(Tom                                 tom,
                                         ACOID                               ACOID,
                                         boolean                             bPersistent,
                                         TomTemplateCache<ApplicationComponent>   cache,
                                         boolean                             isCacheVisible) {
    
      ApplicationComponentPrimKey   pk = new ApplicationComponentPrimKey(ACOID);
      ApplicationComponent        tomObject = cache.get(pk);
    
      // A cached object that is newly created is returned only when isCacheVisible is true. If
      // isCacheVisible is false, such an object is passed over and the database read below runs
      // instead.
      if ((tomObject != null) && (!tomObject.isNewCreated() || isCacheVisible)) {
       
         return tomObject;
      }
    
      if (bPersistent) {
       
         tomObject = new ApplicationComponent(pk, false, true);
       
         try {
          
            // select fills tomObject from the row with this key and returns false when no such row
            // exists. In that case control falls through to return null.
            if (DbAccApplicationComponent.select(tom, pk, tomObject)) {
             
               tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
             
               return tomObject;
            }
         } catch (SQLException exc) {
          
            // Only the text of the SQLException is carried into the TomSQLException, not the
            // exception object itself.
            throw new TomSQLException(exc.toString());
         }
      }

      return null;
   }
    
   /**
    * The entry is first removed from the cache, counting 1 if the cache held it. If the cached
    * object is marked newly created, no SQL is issued. Otherwise, when isPersistent is set, the
    * count from the database delete replaces the cache count. Examples: a cached new object
    * returns 1 with no SQL. A cached loaded object whose row is deleted returns 1. An uncached key
    * with isPersistent false returns 0.
    */
   static final int delete(Tom                               tom,
                           ACOID                             ACOID,
                           TomTemplateCache<ApplicationComponent>  tomCache,
                           boolean                           isPersistent) {
    
      Assert.precondition((ACOID != null),
                          "parameter(s) must not be null!");
      
      if (TraceLog.isTracing) {

         TraceLog.entry(String.valueOf(ACOID));
      }
    
      ApplicationComponentPrimKey   pk = new ApplicationComponentPrimKey(ACOID);
      ApplicationComponent        tomObject = tomCache.get(pk);
    
      int                       rowsDeleted = 0;
      boolean                   doDeleteInDb = true;

      if (tomObject != null) {
       
         if (tomCache.delete(pk) != null) {
          
            rowsDeleted = 1;
         }
         
         if (tomObject.isNewCreated()) {

            doDeleteInDb = false;
         }
      }
    
      if (doDeleteInDb && isPersistent) {
       
         try {
          
            rowsDeleted = DbAccApplicationComponent.delete(tom, pk);
          
            if (rowsDeleted > 0) {
             
               // Uncommitted updates are reported only when at least one row was actually deleted.
               // A delete that matches nothing leaves that state unchanged.
               tom.notifyUncommittedUpdates();
            }
         } catch (SQLException sqle) {
          
            throw new TomSQLException(sqle);
         }
      }
      
      if (TraceLog.isTracing) {

         TraceLog.exit(String.valueOf(rowsDeleted));
      }
    
      return rowsDeleted;
   }
    
   /**
    * Scans the cache by index and stops at the first entry whose name equals the argument. If that
    * entry is hidden, the method returns null rather than searching further. equals is called on
    * the cached name, so a null argument matches nothing.
    */
   final static ApplicationComponent selectCacheByName(TomTemplateCache<ApplicationComponent> tomCache,
                                                       String    name,
                                                       boolean   isCacheVisible) {
    
      ApplicationComponent   result = null;
    
      for (int i=0; i < tomCache.size(); i++) {
       
         ApplicationComponent tomObj = tomCache.get(i);
       
         if (tomObj.getName().equals(name)) {
          
            if (!tomObj.isNewCreated() || isCacheVisible) {
             
               result = tomObj;
            }
            break;
         }
      }

      return result;
   }
    
   /**
    * Reads the first row with this name into a fresh object. If a cache is given, an object
    * already cached under the same key is returned in preference to the fetched copy; otherwise
    * the fetched object is added to the cache. With no cache, the fetched object is returned
    * directly. The method returns null when no row matches.
    */
   final static ApplicationComponent selectDbByName(Tom    tom, 
                                           String    name,
                                           TomTemplateCache<ApplicationComponent>  cache) {

      ApplicationComponent          result = null;
      ApplicationComponentPrimKey   pk = new ApplicationComponentPrimKey();
      ApplicationComponent          tomObject = new ApplicationComponent(pk, false, true);
      
      JdbcResource                jr = null;
    
      try {
       
         // openFetch by name
         jr = DbAccApplicationComponent.openFetchByName(tom, name);
       
         if (DbAccApplicationComponent.fetch(tom.getDbSystem(), jr, tomObject)) {
          
            if (cache != null) {
    
               // The lookup uses the key of tomObject, whose key object was created empty above,
               // so it relies on fetch having filled that key from the row.
               ApplicationComponent cachedObject = cache.get(tomObject.getPrimKey());
             
               if (cachedObject == null) {
                
                  cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               }
               result = cachedObject;
               
            } else {
             
               result = tomObject;
            }

            // Calling next() here consumes a second row if one exists. The assertion fails when
            // the name matches more than one row.
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ApplicationComponent");
         }
       
      } catch(SQLException exc) {
        
         throw new TomSQLException(exc.toString());
       
      } finally {
       
         // The JDBC resource is closed on every path, including when the fetch throws. It stays
         // null only if openFetchByName itself failed.
         if (jr != null) 
            jr.close();
      }
    
      return result;
   }
    
   /**
    * Works like selectCacheByName but matches on ACOID. The scan ends at the first matching entry,
    * even when that entry is hidden.
    */
   final static ApplicationComponent selectCacheByACOID(TomTemplateCache<ApplicationComponent> tomCache,
                                                        ACOID     ACOID, 
                                                        boolean   isCacheVisible) {
    
      ApplicationComponent   result = null;
    
      for (int i=0; i < tomCache.size(); i++) {
       
         ApplicationComponent tomObj = tomCache.get(i);
       
         if (tomObj.getACOID().equals(ACOID)) {
          
            if (!tomObj.isNewCreated() || isCacheVisible) {
             
               result = tomObj;
            }
            break;
         }
      }

      return result;
   }
    
   /**
    * Works like selectDbByName but opens the fetch by ACOID. Cached objects win over fetched ones,
    * and a second matching row fails the assertion.
    */
   final static ApplicationComponent selectDbByACOID(Tom    tom, 
                                            ACOID     ACOID,
                                            TomTemplateCache<ApplicationComponent>  cache) {

      ApplicationComponent          result = null;
      ApplicationComponentPrimKey   pk = new ApplicationComponentPrimKey();
      ApplicationComponent          tomObject = new ApplicationComponent(pk, false, true);
      
      JdbcResource                jr = null;
    
      try {
       
         // openFetch by ACOID
         jr = DbAccApplicationComponent.openFetchByACOID(tom, ACOID);
       
         if (DbAccApplicationComponent.fetch(tom.getDbSystem(), jr, tomObject)) {
          
            if (cache != null) {
    
               ApplicationComponent cachedObject = cache.get(tomObject.getPrimKey());
             
               if (cachedObject == null) {
                
                  cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               }
               result = cachedObject;
               
            } else {
             
               result = tomObject;
            }

            Assert.assertion(!jr.getResultSet().next(), "Key not unique for ApplicationComponent");
         }
       
      } catch(SQLException exc) {
        
         throw new TomSQLException(exc.toString());
       
      } finally {
       
         if (jr != null) 
            jr.close();
      }
    
      return result;
   }
    
   /**
    * The visibility test runs before the key comparison. Hidden entries are therefore skipped and
    * the scan continues, instead of ending it the way selectCacheByACOID does.
    */
   final static boolean existCacheByACOID(TomTemplateCache<ApplicationComponent> tomCache,
                                          ACOID     ACOID, 
                                          boolean   isCacheVisible) {
    
      int size = tomCache.size();
    
      for (int i=0; i < size; i++) {
       
         ApplicationComponent tomObj = tomCache.get(i);
       
         if (!tomObj.isNewCreated() || isCacheVisible) {
          
            if (tomObj.getACOID().equals(ACOID)) {
             
               return true;
            }
         }
      }

      return false;
   }
    
   /**
    * Returns true when a visible entry has this name under a different ACOID. For example, with a
    * cache holding name "A" under ACOID x, the call ("A", x) returns false and ("A", y) returns
    * true.
    */
   final static boolean existCacheByNameNotACOID(TomTemplateCache<ApplicationComponent> tomCache,
                                                 String    name, 
                                                 ACOID   ACOID,
                                                 boolean   isCacheVisible) {
    
      int size = tomCache.size();
    
      for (int i=0; i < size; i++) {
       
         ApplicationComponent tomObj = tomCache.get(i);
       
         if (!tomObj.isNewCreated() || isCacheVisible) {
          
            if (tomObj.getName().equals(name)) {
             
               if (!tomObj.getACOID().equals(ACOID)) {
                
                  return true;
               }
            }
         }
      }

      return false;
   }
    
   /**
    * Does nothing for this entity.
    */
   final static void clearSecondaryCaches() {
    
   }
    
   /**
    * Delegates statement creation to DbAccApplicationComponent. insertDb obtains its statement
    * through this method.
    */
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
    
      return DbAccApplicationComponent.newInsertStatement(dbCtx);
   }
    
   /**
    * The parameters must be bound from this object before executeUpdate runs. The context is
    * notified only after the update returns, because a thrown SQLException skips that last step.
    */
   final void insertDb(DatabaseContext dbCtx) throws SQLException {
    
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    
      DbAccApplicationComponent.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    
      pstmtInsert.executeUpdate(true);
    
      dbCtx.notifyUncommittedUpdates();
   }
    
   /**
    * Does nothing for this entity.
    */
   final void updateLobs4Oracle(DatabaseContext dbCtx) {
    
   }

   /**
    * The ACOID lives in the primary key object, not in a data field.
    */
   public ACOID getACOID() {

      return _pk._idACOID;
   }
   
   public String getName() {

      return _strName;
   }

   public String getCalendarName() {

      return _strCalendarName;
   }

   public String getJndiNameCalendar() {

      return _strJndiNameCalendar;
   }

   public String getJndiNameStaffProvider() {

      return _strJndiNameStaffProvider;
   }

   public String getDurationUntilDeleted() {

      return _strDurationUntilDeleted;
   }

   public String getEventHandlerName() {

      return _strEventHandlerName;
   }

   public QTID getInstanceCreatorQTID() {

      return _idInstanceCreatorQTID;
   }

   public boolean getSupportsAutoClaim() {

      return _bSupportsAutoClaim;
   }

   /**
    * Each static default getter returns the same value as the initializer of its field. A newly
    * constructed object therefore reports these defaults until a setter changes them.
    */
   public static boolean getSupportsAutoClaimDefault() {

      return false;
   }

   public boolean getSupportsFollowOnTask() {

      return _bSupportsFollowOnTask;
   }

   public static boolean getSupportsFollowOnTaskDefault() {

      return true;
   }

   public boolean getSupportsClaimSuspended() {

      return _bSupportsClaimSuspended;
   }

   public static boolean getSupportsClaimSuspendedDefault() {

      return false;
   }

   public boolean getSupportsDelegation() {

      return _bSupportsDelegation;
   }

   public static boolean getSupportsDelegationDefault() {

      return true;
   }

   public boolean getSupportsSubTask() {

      return _bSupportsSubTask;
   }

   public static boolean getSupportsSubTaskDefault() {

      return true;
   }

   public boolean getBusinessRelevance() {

      return _bBusinessRelevance;
   }

   public static boolean getBusinessRelevanceDefault() {

      return false;
   }

   public int getSubstitutionPolicy() {
      
      return _enSubstitutionPolicy;
   }
   
   public static int getSubstitutionPolicyDefault() {
      
      return SUBSTITUTION_POLICY_NO_SUBSTITUTION;
   }
   
   /**
    * Converts the stored policy through the static overload. getColumnValues uses this form for
    * column 13.
    */
   public final String getSubstitutionPolicyAsString() {
      
      return getSubstitutionPolicyAsString(_enSubstitutionPolicy);
   }
   
   /**
    * Maps 0, 1 and 2 to the names of the matching constants. Any other value, for example 3 or -1,
    * yields an empty string.
    */
   public static final String getSubstitutionPolicyAsString(int value) {
      
      String strResult;
      
      switch (value) {
         
         case 0:
            strResult = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
            break;
         case 1:
            strResult = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
            break;
         case 2:
            strResult = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
            break;
         default:
            strResult = "";
      }
      
      return strResult;
   }
   
   /**
    * A null name throws TomFieldNullException before writeAccessMandatoryField(0) is called. The
    * length limit is STRNAME_LENGTH (64), and the exception arguments are the value, the limit and
    * the actual length, for example {name, 64, 70} for a 70-character name.
    */
   public final void setName(String  name)
      throws InvalidLengthException {

      if (name == null) {
       
         throw new TomFieldNullException(getClassName() + ".name");
      }
    
      // offset of the mandatory field name
      writeAccessMandatoryField(0);

      if (name.length() > STRNAME_LENGTH) {

         throw new InvalidLengthException(
                     new Object[] {
                              name,
                              new Integer(STRNAME_LENGTH),
                              new Integer(name.length())});
      }
      _strName = name;
   }

   /**
    * This field is optional: null is accepted without a length check and clears the value.
    * Non-null values longer than 254 characters throw InvalidLengthException.
    */
   public final void setCalendarName(String  calendarName)
      throws InvalidLengthException {

      writeAccess();

      if (calendarName != null) {

         if (calendarName.length() > STRCALENDARNAME_LENGTH) {

            throw new InvalidLengthException(
                  new Object[] {
                           calendarName,
                           new Integer(STRCALENDARNAME_LENGTH),
                           new Integer(
                              calendarName.length())});
         }
      }         
      _strCalendarName = calendarName;
   }

   /**
    * Optional like calendarName: null clears the field, and the limit is 254 characters.
    */
   public final void setJndiNameCalendar(String  jndiNameCalendar)
      throws InvalidLengthException {

      writeAccess();

      if (jndiNameCalendar != null) {

         if (jndiNameCalendar.length() > STRJNDINAMECALENDAR_LENGTH) {

            throw new InvalidLengthException(
                  new Object[] {
                           jndiNameCalendar,
                           new Integer(STRJNDINAMECALENDAR_LENGTH),
                           new Integer(
                              jndiNameCalendar.length())});
         }
      }         
      _strJndiNameCalendar = jndiNameCalendar;
   }

   /**
    * The second mandatory field uses offset 1. A null value throws TomFieldNullException before
    * the write-access call, and the limit is 254 characters.
    */
   public final void setJndiNameStaffProvider(String  jndiNameStaffProvider)
      throws InvalidLengthException {

      if (jndiNameStaffProvider == null) {
       
         throw new TomFieldNullException(getClassName() + ".jndiNameStaffProvider");
      }
    
      // offset of the mandatory field jndiNameStaffProvider
      writeAccessMandatoryField(1);

      if (jndiNameStaffProvider.length() > STRJNDINAMESTAFFPROVIDER_LENGTH) {

         throw new InvalidLengthException(
                     new Object[] {
                              jndiNameStaffProvider,
                              new Integer(STRJNDINAMESTAFFPROVIDER_LENGTH),
                              new Integer(jndiNameStaffProvider.length())});
      }
      _strJndiNameStaffProvider = jndiNameStaffProvider;
   }

   /**
    * Optional: null is accepted, and non-null values are limited to 254 characters.
    */
   public final void setDurationUntilDeleted(String  durationUntilDeleted)
      throws InvalidLengthException {

      writeAccess();

      if (durationUntilDeleted != null) {

         if (durationUntilDeleted.length() > STRDURATIONUNTILDELETED_LENGTH) {

            throw new InvalidLengthException(
                  new Object[] {
                           durationUntilDeleted,
                           new Integer(STRDURATIONUNTILDELETED_LENGTH),
                           new Integer(
                              durationUntilDeleted.length())});
         }
      }         
      _strDurationUntilDeleted = durationUntilDeleted;
   }

   /**
    * Optional: null is accepted, and non-null values are limited to 64 characters.
    */
   public final void setEventHandlerName(String  eventHandlerName)
      throws InvalidLengthException {

      writeAccess();

      if (eventHandlerName != null) {

         if (eventHandlerName.length() > STREVENTHANDLERNAME_LENGTH) {

            throw new InvalidLengthException(
                  new Object[] {
                           eventHandlerName,
                           new Integer(STREVENTHANDLERNAME_LENGTH),
                           new Integer(
                              eventHandlerName.length())});
         }
      }         
      _strEventHandlerName = eventHandlerName;
   }

   /**
    * Accepts any QTID, including null, with no further check beyond writeAccess.
    */
   public final void setInstanceCreatorQTID(QTID instanceCreatorQTID) {

      writeAccess();
      _idInstanceCreatorQTID = instanceCreatorQTID;
   }

   public final void setSupportsAutoClaim(boolean  supportsAutoClaim) {

      writeAccess();
      _bSupportsAutoClaim = supportsAutoClaim;
   }

   public final void setSupportsFollowOnTask(boolean  supportsFollowOnTask) {

      writeAccess();
      _bSupportsFollowOnTask = supportsFollowOnTask;
   }

   public final void setSupportsClaimSuspended(boolean  supportsClaimSuspended) {

      writeAccess();
      _bSupportsClaimSuspended = supportsClaimSuspended;
   }

   public final void setSupportsDelegation(boolean  supportsDelegation) {

      writeAccess();
      _bSupportsDelegation = supportsDelegation;
   }

   public final void setSupportsSubTask(boolean  supportsSubTask) {

      writeAccess();
      _bSupportsSubTask = supportsSubTask;
   }

   public final void setBusinessRelevance(boolean  businessRelevance) {

      writeAccess();
      _bBusinessRelevance = businessRelevance;
   }

   /**
    * Valid values are 0 to 2, matching the three SUBSTITUTION_POLICY constants. Other values raise
    * TomEnumOutOfRangeException.
    */
   public final void setSubstitutionPolicy(int    substitutionPolicy) {

      writeAccess();
      _enSubstitutionPolicy = substitutionPolicy;

      if ((substitutionPolicy < 0) || (substitutionPolicy > 2)) {
       
         throw new TomEnumOutOfRangeException("class ApplicationComponent, member: substitutionPolicy");
      }
   }

   /**
    * Returns the object's own key instance, not a copy.
    */
   final TomObjectPkBase getPrimKey() {

      return _pk;
   }

   final boolean isTemplate() {

      return true;
   }

   /**
    * Always 0 for this entity.
    */
   final short getVersionId() {

      return 0;
   }

   /**
    * The base class data is copied first, then all fourteen fields by plain assignment, so strings
    * and the QTID are shared with t. A t that is not an ApplicationComponent causes a
    * ClassCastException. A new field must be added here, in aStrColumnNames and in
    * getColumnValues.
    */
   final void copyDataMember(TomObjectBase t) {
    
      super.copyDataMember(t);
    
      ApplicationComponent o = (ApplicationComponent) t;

      _strName = o._strName;
      _strCalendarName = o._strCalendarName;
      _strJndiNameCalendar = o._strJndiNameCalendar;
      _strJndiNameStaffProvider = o._strJndiNameStaffProvider;
      _strDurationUntilDeleted = o._strDurationUntilDeleted;
      _strEventHandlerName = o._strEventHandlerName;
      _idInstanceCreatorQTID = o._idInstanceCreatorQTID;
      _bSupportsAutoClaim = o._bSupportsAutoClaim;
      _bSupportsFollowOnTask = o._bSupportsFollowOnTask;
      _bSupportsClaimSuspended = o._bSupportsClaimSuspended;
      _bSupportsDelegation = o._bSupportsDelegation;
      _bSupportsSubTask = o._bSupportsSubTask;
      _bBusinessRelevance = o._bBusinessRelevance;
      _enSubstitutionPolicy = o._enSubstitutionPolicy;
   }
   
   /**
    * The order of these names must match the indices 0 to 13 filled in getColumnValues.
    */
   static final String[] aStrColumnNames = {
      "name", // _strName
      "calendarName", // _strCalendarName
      "jndiNameCalendar", // _strJndiNameCalendar
      "jndiNameStaffProvider", // _strJndiNameStaffProvider
      "durationUntilDeleted", // _strDurationUntilDeleted
      "eventHandlerName", // _strEventHandlerName
      "instanceCreatorQTID", // _idInstanceCreatorQTID
      "supportsAutoClaim", // _bSupportsAutoClaim
      "supportsFollowOnTask", // _bSupportsFollowOnTask
      "supportsClaimSuspended", // _bSupportsClaimSuspended
      "supportsDelegation", // _bSupportsDelegation
      "supportsSubTask", // _bSupportsSubTask
      "businessRelevance", // _bBusinessRelevance
      "substitutionPolicy" // _enSubstitutionPolicy
   };
   
   /**
    * Set by the constructors and returned by getPrimKey. It supplies the ACOID and the key column
    * names and values.
    */
   ApplicationComponentPrimKey   _pk;

   private static final long serialVersionUID = 1L;
   
   // name
   String        _strName;
   /**
    * Maximum number of characters that setName accepts.
    */
   public static final int       STRNAME_LENGTH = 64;
   
   // calendarName
   String        _strCalendarName;
   /**
    * Limit checked by setCalendarName for non-null values.
    */
   public static final int       STRCALENDARNAME_LENGTH = 254;
   
   // jndiNameCalendar
   String        _strJndiNameCalendar;
   public static final int       STRJNDINAMECALENDAR_LENGTH = 254;
   
   // jndiNameStaffProvider
   String        _strJndiNameStaffProvider;
   public static final int       STRJNDINAMESTAFFPROVIDER_LENGTH = 254;
   
   // durationUntilDeleted
   String        _strDurationUntilDeleted;
   public static final int       STRDURATIONUNTILDELETED_LENGTH = 254;
   
   // eventHandlerName
   String        _strEventHandlerName;
   /**
    * Limit checked by setEventHandlerName for non-null values.
    */
   public static final int       STREVENTHANDLERNAME_LENGTH = 64;
   
   // instanceCreatorQTID
   QTID        _idInstanceCreatorQTID;
   
   // supportsAutoClaim
   boolean       _bSupportsAutoClaim = false;
   
   // supportsFollowOnTask
   boolean       _bSupportsFollowOnTask = true;
   
   // supportsClaimSuspended
   boolean       _bSupportsClaimSuspended = false;
   
   // supportsDelegation
   boolean       _bSupportsDelegation = true;
   
   // supportsSubTask
   boolean       _bSupportsSubTask = true;
   
   // businessRelevance
   boolean       _bBusinessRelevance = false;
   
   // substitutionPolicy
   int           _enSubstitutionPolicy = SUBSTITUTION_POLICY_NO_SUBSTITUTION;
   
   /**
    * Returns the shared static array itself, so any change a caller makes to it affects every
    * instance.
    */
   public final String[] getColumnNames() {
    
      return aStrColumnNames;
   }
   
   public final String[] getColumnValues() {
    
      // String.valueOf turns a null field into the text "null", and booleans into "true" or
      // "false".
      String[] r = new String[14];
      r[0] = String.valueOf(_strName);
      r[1] = String.valueOf(_strCalendarName);
      r[2] = String.valueOf(_strJndiNameCalendar);
      r[3] = String.valueOf(_strJndiNameStaffProvider);
      r[4] = String.valueOf(_strDurationUntilDeleted);
      r[5] = String.valueOf(_strEventHandlerName);
      r[6] = String.valueOf(_idInstanceCreatorQTID);
      r[7] = String.valueOf(_bSupportsAutoClaim);
      r[8] = String.valueOf(_bSupportsFollowOnTask);
      r[9] = String.valueOf(_bSupportsClaimSuspended);
      r[10] = String.valueOf(_bSupportsDelegation);
      r[11] = String.valueOf(_bSupportsSubTask);
      r[12] = String.valueOf(_bBusinessRelevance);
      // The policy appears as its constant name, for example 1 gives
      // "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT", while an out-of-range value gives an empty
      // string.
      r[13] = getSubstitutionPolicyAsString();
      return r;
   }
   
   /**
    * The key column names and values come from the primary key object, not from this class.
    */
   public final String[] getPkColumnNames() {
    
      return _pk.getColumnNames();
   }
   
   public final String[] getPkColumnValues() {
    
      return _pk.getColumnValues();
   }
   
   /**
    * The mask has bits 0 and 1 set, matching the offsets passed to writeAccessMandatoryField by
    * setName and setJndiNameStaffProvider.
    */
   protected final long getAllMandatoryFieldsSetMask() {
    
      return 0x0000000000000003L;
   }
}
