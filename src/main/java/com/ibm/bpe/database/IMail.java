/*
 * Represents one mail row, keyed by object id, from-state, to-state and locale, and holding a
 * containment context id, subject, URI, body text and version id. Static lookups first check the
 * current Tom's IMail instance cache. They go to DbAccIMail only when the key is persistent and
 * the cached copy is missing or not locked for update, and rows read from the database are added
 * to that cache. Delete methods remove matching cache entries first and then, for persistent data,
 * the database rows; when the database is hit, its row count is returned. Setters check null and
 * length before storing, and insert, update, version locking and LOB writing are delegated to
 * DbAccIMail.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Persistent object for IMail.
 */

public class IMail extends TomInstanceBase implements Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

   /**
    * Data column names, in the same order as the values built in getColumnValues; the key columns
    * are listed separately in IMailPrimKey.
    */
   static final String[] aStrColumnNames =
   { "containmentContextID","subject","URI","bodyText","versionId" };

   /**
    * primary key, owned by this instance
    */
   IMailPrimKey _pk;


   // /////////////////////////////////////////////////////////////////////
   //
   // instance data members
   //
   // /////////////////////////////////////////////////////////////////////
   
   private static final long serialVersionUID = 1L;
   
   
   // /////////////////////////////////////////////////////////////////////
   //
   // object creator
   //
   // /////////////////////////////////////////////////////////////////////

   /**
    * Internal constructor.
    */
   IMail(IMailPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      // Keeps the passed key object itself rather than a copy, so each instance needs its own key;
      // get and selectDbByOID both build a fresh one per instance.
      _pk = pk;
   }

   /**
    * the copy constructor.
    */
   public IMail(IMail o)
   {
      super(o);
      // Gives the copy its own key object, so the two instances share no mutable key state;
      // copyDataMember then copies the five data fields.
      _pk = new IMailPrimKey(o._pk);
      copyDataMember(o);
   }

   /**
    * indicate if this object is table-referenced.
    */
   @Override
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }


   // /////////////////////////////////////////////////////////////////////
   //
   // Basic find-methods.
   //
   // /////////////////////////////////////////////////////////////////////

   /**
    * get exclusive Lock for this object
    */
   public static final int getXLockOnDb(
      Tom tom,
      OID objectId,
      int fromState,
      int toState,
      String Locale)
   {
      // Stays 0 for a non-persistent OID, so no database call is made and the caller sees that no
      // row was locked.
      int updatedRows = 0;
      if (objectId.isPersistent())
      {
         // a dummy update on the row acquires the exclusive lock
         IMailPrimKey pk = new IMailPrimKey(objectId, fromState, toState, Locale);
         try {
            updatedRows = DbAccIMail.doDummyUpdate(tom, pk);
         }
         catch (SQLException exc){
            // SQLException is rethrown as the unchecked TomSQLException, carrying only the
            // exception text.
            throw new TomSQLException (exc.toString());
         }   		   
      }
      return updatedRows;
   }      
	   
   /**
    * static get
    */
   public static IMail get(
      Tom tom,
      OID objectId,
      int fromState,
      int toState,
      String Locale,
      boolean forUpdate)
   {
      // Both values must be non-null because IMailPrimKey.equals and hashCode dereference the
      // object id and locale during the cache lookup.
      Assert.precondition(
         ((objectId != null) && (Locale != null)),
         "(objectId != null) && (Locale != null)");

      // Persistence is taken from the OID itself, and the IMail cache of this Tom is used.
      return get(
         tom,
         objectId,
         fromState,
         toState,
         Locale,
         objectId.isPersistent(),
         tom._instanceCaches._iMailCache,
         forUpdate);
   }

   /**
    * helper for the static get
    */
   static final IMail get(
      Tom tom,
      OID objectId,
      int fromState,
      int toState,
      String Locale,
      boolean bPersistent,
      TomInstanceCache<IMail> cache,
      boolean forUpdate)
   {
      IMailPrimKey pk = new IMailPrimKey(objectId, fromState, toState, Locale);

      IMail tomObject = cache.get(tom, pk, forUpdate);
      // A cache hit is returned unless a locked copy is needed. Example: bPersistent=true,
      // forUpdate=true and a cached entry with isForUpdate()=false falls through to a fresh
      // select. With forUpdate=false the same entry is returned at once, and for a non-persistent
      // key any hit is returned.
      if (tomObject != null && (!bPersistent || !forUpdate || tomObject.isForUpdate()))
         return tomObject;

      // no caching for non-persistent, ambigous objects
      if (bPersistent)
      {
         // Built as not newly created and persistent, since its values come from an existing row.
         tomObject = new IMail(pk, false, true);

         try {
             // select table and setup field values in tomObject
            if (!DbAccIMail.select(tom, pk, tomObject, forUpdate))
               return null;

            if (forUpdate)
            {
               // Marks the instance as locked, so a later get with forUpdate accepts it straight
               // from the cache.
               tomObject.setForUpdate(true);
            }

            // ... and cache it...
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
         }
         catch (SQLException exc){
            throw new TomSQLException (exc.toString());
         }
         
      }
      // For a non-persistent key this is always null here, because any cache hit was already
      // returned above.
      return tomObject;
   }

   /**
    * static cache-delete
    */
   static final int delete(
      Tom tom,
      OID objectId,
      int fromState,
      int toState,
      String Locale,
      TomInstanceCache<IMail> tomCache,
      boolean isPersistent)
   {
      Assert.precondition(
         (objectId != null) && (Locale != null), "parameter(s) must not be null!");

      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(objectId) + ", " + String.valueOf(fromState) + ", " + String.valueOf(toState) + ", " + String.valueOf(Locale));

      IMailPrimKey pk = new IMailPrimKey(objectId, fromState, toState, Locale);

      // Looked up without forUpdate, since only its presence and its new-created flag matter here.
      IMail tomObject = tomCache.get(tom, pk, false);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         // Counts 1 only when the cache actually held the entry.
         if (tomCache.delete(pk) != null)
            rowsDeleted = 1; 

         // An object created in this transaction has no row yet, so the database delete is
         // skipped. Example: a freshly created cached mail returns 1 with no SQL issued.
         if (tomObject.isNewCreated())
            doDeleteInDb = false;
      }

      if (doDeleteInDb && isPersistent)
      {
         try {
            // When the database is hit, its row count replaces the cache count.
            rowsDeleted = DbAccIMail.delete(tom, pk);		     
            // Only an actual deletion flags the transaction as having uncommitted updates.
            if (rowsDeleted > 0)
               tom.notifyUncommittedUpdates();
         }
         catch (SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));

      return rowsDeleted;
   }

   // /////////////////////////////////////////////////////////////////////
   //
   // Basic select-methods (none key final find-methods).
   //
   // /////////////////////////////////////////////////////////////////////

   /**
    * helper for select-methods
    */
   static final List<IMail> selectCacheByOID(
      TomInstanceCache<IMail> tomCache,
      OID objectId,
      boolean forUpdate)
   {
      // Starts as the shared immutable empty list and is replaced by an ArrayList on the first
      // match. A call with no match therefore allocates nothing, and it returns a list that cannot
      // be added to.
      List<IMail> result = Collections.emptyList();

      IMail tomObj;
      int size = tomCache.size(); // not failure safe: use synchron
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);

         // Uses the same acceptance rule as get. Non-persistent entries always qualify; for
         // forUpdate, persistent entries qualify only if already locked.
         if (!tomObj.isPersistent() || !forUpdate || tomObj.isForUpdate())
            // select condition: objectId = objectId
            if( tomObj.getObjectId().equals(objectId) )
            {
               // For persistent matches the flag is already set by the rule above, so in effect
               // this marks only non-persistent matches as locked.
               if (forUpdate)
               {
                  tomObj.setForUpdate(true);
               }
               if (result.isEmpty())
               {
                  result = new ArrayList<IMail>();
               }
               result.add(tomObj);
            }
      }
      return result;
   }

   static final List<IMail> selectDbByOID(
      Tom tom,
      OID objectId,
      TomInstanceCache<IMail> cache,
      boolean forUpdate)
   {
      // Same lazy allocation as in selectCacheByOID: the result is an immutable empty list when no
      // row is fetched.
      List<IMail> result = Collections.emptyList();

      // One scratch instance with an empty key is refilled by every fetch, so each row has to be
      // copied before it is kept.
      IMailPrimKey pk = new IMailPrimKey();
      IMail tomObject = new IMail(pk, false, true);
      JdbcResource jr = null;
      try
      {
         // Opens the cursor for all rows with this object id; it is closed in the finally block.
         jr = DbAccIMail.openFetchByOID (tom, objectId, forUpdate);
         while (DbAccIMail.fetch(tom.getDbSystem(), jr, tomObject))
         {
            // optimistic lock check: You might read dirty data inside 
            // your current transaction, but the version id check makes
            // sure you can't update them later.
            IMail cachedObject = cache.get(
               tom,
               tomObject.getPrimKey(),
               forUpdate);

            // An unlocked cached copy is dropped when a lock is requested, so the freshly fetched
            // row is used instead.
            if (cachedObject != null && // take it if locked
               forUpdate && !cachedObject.isForUpdate())
            {
               cachedObject = null;
            }

            if (cachedObject == null) {
               // The copy constructor detaches the kept instance from the scratch object before it
               // goes into the cache.
               cachedObject = new IMail(tomObject);

               if (forUpdate) {
                  cachedObject.setForUpdate(true); // makes this object locked
               }
               // should only be called if the above logic doesn't
               // return an object. Otherwise we will get a
               // StaleVersionException in DbContext.update
               cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }
            Assert.assertion(cachedObject != null, "cacheObject != null");
            
            if (result.isEmpty())
            {
               result = new ArrayList<IMail>();
            }

            // Cached instances are returned in preference to new ones, so callers share the
            // objects already in use in the transaction.
            result.add(cachedObject);
         }
      }
      catch (SQLException exc){
         throw new TomSQLException (exc.toString());
      }
      finally 
      {
         if (jr != null)
         {
            // Closed in finally so the cursor is released even when fetch or the cache throws.
            jr.close();
         }
      }	

      return result;
   }

   /**
    * helper for delete derived methods
    */
   static final int deleteCacheByContainmentContextId(
      TomInstanceCache<IMail> tomCache,
      OID containmentContextID)
   {
      // Matching keys are collected first and removed in a second pass, so the cache is not
      // changed while it is being walked by index.
      List<IMailPrimKey> resultPks = new ArrayList<IMailPrimKey>();

      IMail tomObj;
      int size = tomCache.size(); // not failure safe: use synchron
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);
         // delete condition: containmentContextID = containmentContextID
         if (tomObj.getContainmentContextID().equals(containmentContextID))
         {
            resultPks.add(tomObj._pk);
         }
      }

      size = resultPks.size();
      for (int i = 0; i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      
      // Returns the number of cache entries removed, which may be 0.
      return size;
   }

   /**
    * deletes all objects with the given containment context id
    */
   static final int deleteByContainmentContextId(
      Tom tom,
      OID containmentContextID,
      TomInstanceCache<IMail> tomCache,
      boolean isPersistent)
   {
      Assert.precondition(
         (containmentContextID != null), "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(containmentContextID));

      int rowsDeleted = 0;

      // This cache count is the result only for non-persistent data.
      rowsDeleted = deleteCacheByContainmentContextId(tomCache, containmentContextID);

      if (isPersistent)
      {
         try {
            // For persistent data the database row count overwrites the cache count. Example: 2
            // cached entries and 3 table rows give 3.
            rowsDeleted = DbAccIMail.deleteDbByContainmentContextId(tom, containmentContextID);
         }
         catch (SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));

      return rowsDeleted;
   }

   /**
    * helper for delete derived methods
    */
   static final int deleteCacheByOID(
      TomInstanceCache<IMail> tomCache,
      OID objectId)
   {
      // The same two-pass removal as deleteCacheByContainmentContextId, matching on the object id
      // instead.
      List<IMailPrimKey> resultPks = new ArrayList<IMailPrimKey>();

      IMail tomObj;
      int size = tomCache.size(); // not failure safe: use synchron
      for (int i = 0; i < size; i++)
      {
         tomObj = tomCache.get(i);
         // delete condition: objectId = objectId
         if (tomObj.getObjectId().equals(objectId))
         {
            resultPks.add(tomObj._pk);
         }
      }

      size = resultPks.size();
      for (int i = 0; i < size; i++)
      {
         tomCache.delete(resultPks.get(i));
      }
      
      return size;
   }

   /**
    * deletes all objects with the given object id
    */
   static final int deleteByOID(
      Tom tom,
      OID objectId,
      TomInstanceCache<IMail> tomCache,
      boolean isPersistent)
   {
      Assert.precondition(
         (objectId != null), "parameter(s) must not be null! ");

      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(objectId));

      int rowsDeleted = 0;

      // As in deleteByContainmentContextId, the cache count is returned only when isPersistent is
      // false; otherwise the database count replaces it.
      rowsDeleted = deleteCacheByOID(tomCache, objectId);

      if (isPersistent)
      {
         try {
            rowsDeleted = DbAccIMail.deleteDbByOID(tom, objectId);
         }
         catch (SQLException sqle) {
            throw new TomSQLException (sqle);
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));

      return rowsDeleted;
   }


   // /////////////////////////////////////////////////////////////////////
   //
   // layer for automatic database statement generation
   //
   // /////////////////////////////////////////////////////////////////////

   /**
    *  createInsertStatement
    */
   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
   {
      return DbAccIMail.newInsertStatement(dbCtx);
   }

   /**
    *  setParametersForInsertStmt
    */
   @Override
   final void setParametersForInsertStmt(
      Tom tom,
      TomPreparedStatement pstmt) throws SQLException
   {
      // Both must be non-null before DbAccIMail binds this object's values to the statement.
      Assert.assertion((tom != null) && (pstmt != null), "tom != null && pstmt != null");
      DbAccIMail.setParametersForInsertStmt(tom, this, pstmt);
   }

   /**
    *  inserts this object into the database
    */
   @Override
   final void insertDb(DatabaseContext dbCtx)
   throws SQLException
   {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      // Parameters are bound from this instance's current field values before the statement runs.
      DbAccIMail.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate (true);
      // Records that the transaction now has uncommitted changes once the row has been written.
      dbCtx.notifyUncommittedUpdates();
      //DBsystems without batch update support
      if (dbCtx.getDbSystem().isOracle() &&
          !dbCtx.getDbSystem().supportsBatchUpdates())
      {
          // Without batch update support on an Oracle system, the LOB columns are written in a
          // separate step after the row exists.
          updateLobs4Oracle(dbCtx);
      }
   }

   /**
    *  createUpdateStatement
    */
   @Override
   final TomPreparedStatement newUpdateStatement(Tom tom)
      throws SQLException
   {
      return DbAccIMail.newUpdateStatement(tom);
   }

   /**
    *  setParametersForUpdateStmt
    */
   @Override
   final void setParametersForUpdateStmt(
      Tom tom,
      TomPreparedStatement pstmt)
      throws SQLException 
   {
      DbAccIMail.setParametersForUpdateStmt(tom, this, pstmt);
   }

   /**
    *  Check version and set object lock
    */
   @Override
   final boolean verifyVersionAndLock(DatabaseContext dbCtx, boolean forUpdate)
      throws SQLException {

         // Passes this key and the version id held by this instance, so the row is checked against
         // the version last read.
         return DbAccIMail.verifyVersionAndLock(dbCtx, _pk, getVersionId(), forUpdate);
   }

   /**
    *  Oracle LOB management
    */
   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
	   
	   // Guards the contract that this path runs only on Oracle database systems.
	   Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
	   DbAccIMail.updateLobs4Oracle(dbCtx, this);
   }

   // /////////////////////////////////////////////////////////////////////
   //
   // Accessors.
   //
   // /////////////////////////////////////////////////////////////////////

   /**
    * default value of fromState
    */
   public static int getFromStateDefault() 
   {
      // -1 matches the initial _iFromState of a new IMailPrimKey.
      return -1;
   }
   /**
    * default value of toState
    */
   public static int getToStateDefault() 
   {
      // -1 matches the initial _iToState of a new IMailPrimKey.
      return -1;
   }      

   /**
	* get primary key of object
    *
    * @return OID
    */
	public OID getObjectId ()
	{
		// The four key accessors read straight through to _pk, so they reflect any change made to
		// that key object.
		return _pk._idObjectId;
	}
    /**
    *
    * @return int
    */
   public int getFromState ()
   {
      return _pk._iFromState;
   }

   /**
    *
    * @return int
    */
   public int getToState ()
   {
      return _pk._iToState;
   }

   /**
     *
     * @return String
     */
    public String getLocale ()
    {
        return _pk._strLocale;
    }
   
// /////////////////////////////////////////////////////////////////////
 //
 // Accessors for normal fields.
 //
 // /////////////////////////////////////////////////////////////////////

    /**
     * Get containmentContextID
     *
     * @return OID
     */
    public OID getContainmentContextID ()
    {
      // Non-key fields start as null until set or loaded.
      return _idContainmentContextID;
    }

    /**
     * Get subject
     *
     * @return String
     */
    public String getSubject ()
    {
      return _strSubject;
    }

    /**
     * Get URI
     *
     * @return String
     */
    public String getURI ()
    {
      return _strURI;
    }

    /**
     * Get bodyText
     *
     * @return String
     */
    public String getBodyText ()
    {
      return _strBodyText;
    }

   /**
    * Get the versionId.
    *
    * @return short
    */
   @Override
   short getVersionId()
   {
      return _sVersionId;
   }

   // /////////////////////////////////////////////////////////////////////
   //
   // Mutator-methods for normal fields.
   //
   // /////////////////////////////////////////////////////////////////////

   /**
	* Set containmentContextID
    *
    * @param containmentContextID
    */
   public final void setContainmentContextID(OID containmentContextID)
   {
   	  // A null id is rejected before any write access is recorded.
   	  if (containmentContextID == null)
      {
         throw new TomFieldNullException(getClassName() + ".containmentContextID" );
      }

      // Index 0 is bit 0 of the mask returned by getAllMandatoryFieldsSetMask.
      writeAccessMandatoryField(0);

      _idContainmentContextID = containmentContextID;
   }

   /**
    * Set subject
    *
    * @param subject
    * @exception InvalidLengthException
    */
   public final void setSubject(String subject)
   throws InvalidLengthException
   {
   	  // Subject is mandatory, so null is refused.
   	  if (subject == null)
         throw new TomFieldNullException(getClassName() + ".subject" );

      // Index 1 is bit 1 of the mandatory mask.
      writeAccessMandatoryField(1);

      // Check  data field length constraint
      if (subject.length() > STRSUBJECT_LENGTH)
      {
         // Example: a 255-character subject throws with the subject, 254 and 255, and the field
         // keeps its previous value.
         throw new InvalidLengthException(
            new Object[] {subject, new Integer(STRSUBJECT_LENGTH), new Integer(subject.length())});
      }


      _strSubject = subject;
   }

    /**
     * Maximum subject length in characters, checked by setSubject.
     */
    public static final int STRSUBJECT_LENGTH = 254;

   /**
    * Set URI
    *
    * @param URI
    * @exception InvalidLengthException
    */
   public final void setURI(String URI)
   throws InvalidLengthException
   {
      // URI is optional: null skips the length check and is stored as is.
      writeAccess();

      // Check  data field length constraint
      if (URI != null && URI.length() > STRURI_LENGTH)
      {
         throw new InvalidLengthException(
            new Object[] {URI, new Integer(STRURI_LENGTH), new Integer(URI.length())});
      }


      _strURI = URI;
   }

    /**
     * Maximum URI length in characters, checked by setURI.
     */
    public static final int STRURI_LENGTH = 254;

   /**
    * Set bodyText
    *
    * @param bodyText
    * @exception InvalidLengthException
    */
   public final void setBodyText(String bodyText)
   throws InvalidLengthException
   {
      // Body text is optional as well; non-null text may have up to 4096 characters.
      writeAccess();

      // Check  data field length constraint
      if (bodyText != null && bodyText.length() > STRBODYTEXT_LENGTH)
      {
         throw new InvalidLengthException(
            new Object[] {bodyText, new Integer(STRBODYTEXT_LENGTH), new Integer(bodyText.length())});
      }


      _strBodyText = bodyText;
   }

    /**
     * Maximum body text length in characters, checked by setBodyText.
     */
    public static final int STRBODYTEXT_LENGTH = 4096;

   /**
    * Sets the versionId.
    *
    */
   final void setVersionId(short versionId)
   {
      // Recorded as a write like any other field, so a version change also goes through
      // writeAccess.
      writeAccess();
      _sVersionId = versionId;
   }

   // /////////////////////////////////////////////////////////////////////
   //
   // Attributes.
   //
   // /////////////////////////////////////////////////////////////////////

   
   /**
    * get primary key
    */
   @Override
   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }

   /**
    * get select unique secondary keys
    */
   @Override
   final SecondaryKey[] getSelectUniqueSecondaryKeys()
   {
      // IMail has no unique secondary keys, so an empty array is returned.
      return new SecondaryKey[0];
   }

   
   // /////////////////////////////////////////////////////////////////////
   //
   // operations on meta data values of the whole tom object
   //
   // /////////////////////////////////////////////////////////////////////

   /**
    * Prepares this object for the inter transaction cache
    */
   @Override
   final void beforeAddToInterTransactionCache(
      boolean resetByteArray,
      boolean resetSerializable)
   {
      // don't keep unnecessary meta data beyond the current
      // transaction
      if (resetByteArray)
         resetByteArray();
      if (resetSerializable)
         resetSerializable();

      // The three reset hooks have empty bodies in this class, so the call has no effect on its
      // fields.
      resetCachedRelations();
   }

   /**
    * Reset: cached byte array
    */
   private final void resetByteArray()
   {
   }

   /**
    * Reset: cached serializable
    */
   private final void resetSerializable()
   {
   }

   /**
    * Compare: cached serializable
    */
   @Override
   final boolean compareSerializable()
   {
      // There is no serializable field to compare, so the check always passes.
      return true;
   }

   /**
    * Reset: cached relations
    */
   private final void resetCachedRelations()
   {
   }

   /**
    * Is this class relevant for templates generating?
    */
   @Override
   final boolean isTemplate()
   {
      return false;
   }
      
   //////////////////////////////////////////////////////////////////////////////
	//
	// standard MetaObject directive
	//
   //////////////////////////////////////////////////////////////////////////////
	@Override
	public final String[] getColumnNames()
	{
		return aStrColumnNames;
	}
	//////////////////////////////////////////////////////////////////////////////
	//
	// standard MetaObject directive
	//
   //////////////////////////////////////////////////////////////////////////////
	@Override
	public final String[] getColumnValues()
	{
		// String.valueOf turns null fields into the text "null"; the order follows
		// aStrColumnNames.
		return new String[]
		{ String.valueOf(_idContainmentContextID),String.valueOf(_strSubject),String.valueOf(_strURI),String.valueOf(_strBodyText),String.valueOf(_sVersionId) };
	}
	
	//////////////////////////////////////////////////////////////////////////////
	//
	// standard MetaObject directive
	//
   //////////////////////////////////////////////////////////////////////////////
	@Override
	public final String[] getPkColumnNames()
	{
		// Key column names and values come from IMailPrimKey, in its own column order.
		return _pk.getColumnNames();
	}
	
	//////////////////////////////////////////////////////////////////////////////
	//
	// standard MetaObject directive
	//
   //////////////////////////////////////////////////////////////////////////////
	@Override
	public final String[] getPkColumnValues()
	{
		return _pk.getColumnValues();
	}
	

   /**
    * protected copy operation
    */
   @Override
   final void copyDataMember (TomObjectBase t)
   {
      super.copyDataMember(t);
      // The cast requires the source to be an IMail; any other TomObjectBase throws
      // ClassCastException.
      IMail o = (IMail) t;
      _idContainmentContextID=o._idContainmentContextID;
      _strSubject=o._strSubject;
      _strURI=o._strURI;
      _strBodyText=o._strBodyText;
      // The version id is copied too, so a copy verifies against the same version as its source.
      _sVersionId=o._sVersionId;
   }
      

   /**
	 * @return bit mask of all mandatory fields
	 */
	@Override
	protected final long getAllMandatoryFieldsSetMask() {
		// 3 is binary 11: bits 0 and 1, the indices passed to writeAccessMandatoryField by
		// setContainmentContextID and setSubject.
		return 3;
	}
	
   // /////////////////////////////////////////////////////////////////////
   //
   // instance data members
   //
   // /////////////////////////////////////////////////////////////////////
   
   OID _idContainmentContextID;
   // /////////////////////////////////////////////////////////////////////
   String _strSubject;
   // /////////////////////////////////////////////////////////////////////
   String _strURI;
   // /////////////////////////////////////////////////////////////////////
   String _strBodyText;
   // /////////////////////////////////////////////////////////////////////
   short _sVersionId = 0;
   // /////////////////////////////////////////////////////////////////////

}
