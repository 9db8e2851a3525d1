package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class <code>TaskTemplCProp</code> represents a property of a task template,
 * identified by TKTID and name. It holds a data type, a string value and a
 * serializable data value.
 */
public class TaskTemplCProp extends TomTemplateBase implements
      java.io.Serializable {

   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2001, 2011.\n\n";

   // ---------------------------------------------------------------------
   // Constructors
   // ---------------------------------------------------------------------

   /**
    * 
    * @param pk
    * @param isNewCreated
    * @param isPersistent
    */
   TaskTemplCProp(TaskTemplCPropPrimKey pk, boolean isNewCreated,
         boolean isPersistent) {
      super(isNewCreated, isPersistent);

      _pk = pk;
   }

   /**
    * 
    * @param o
    */
   public TaskTemplCProp(TaskTemplCProp o) {
      super(o);
      _pk = new TaskTemplCPropPrimKey(o._pk);
      copyDataMember(o);
   }

   /**
    * Indicates that this class generally is referenced by predefined query tables.
    * @return Constant true.
    */
   public boolean isReferencedByPredefinedQueryTable() {
      return true;
   }

   /**
    * Returns <code>TaskTemplCProp</code> with same primary key values from
    * cache and if not found from database.
    * @param tom
    * @param idTKTID
    * @param strName
    * @param doDataRetrieve
    * @param cache
    * @param isCacheVisible
    * @return the matching <code>TaskTemplCProp</code>, or <code>null</code> if none exists
    */
   static final TaskTemplCProp get(Tom tom,
                                   final TKTID idTKTID,
                                   final String strName,
                                   boolean doDataRetrieve,
                                   final TomTemplateCache<TaskTemplCProp> cache,
                                   final boolean isCacheVisible) {
      TaskTemplCProp tomObject;
      TaskTemplCPropPrimKey pk = new TaskTemplCPropPrimKey(idTKTID,
            strName);

      // A cached entry is reused only if it is already persisted, or if new entries are visible to
      // this caller; a new, invisible entry is treated as a miss and read from the database.
      if ((tomObject = cache.get(pk)) == null
            || tomObject.isNewCreated() && !isCacheVisible) {
         // not found in cache, or not visible in cache
         if (!doDataRetrieve) {
            return null;
         }
         // The object is created as persistent and not new because it is filled from an existing
         // row; select() writes the column values into it.
         tomObject = new TaskTemplCProp(pk, false, true);
         try {
            // Retrieve from DB if entry exists. tomObject is changed!
            if (!DbAccTaskTemplCProp.select(tom, pk, tomObject)) {
               return null;
            }
         } catch (SQLException exc) {
            throw new TomSQLException(exc.toString());
         }
         // The result of addOrReplace is used rather than the local object, so callers share the
         // instance the cache keeps.
         tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      }

      return tomObject;
   }

   // ---------------------------------------------------------------------
   // Package-private methods
   // ---------------------------------------------------------------------

   /**
    * 
    * @param tom
    * @param tktid
    * @param strName
    * @param tomCache
    * @param isPersistent
    * @return Number of deleted rows (>=0)
    */
   static final int delete(final Tom tom,
                           final TKTID tktid,
                           final String strName,
                           TomTemplateCache<TaskTemplCProp> tomCache,
                           boolean isPersistent)   {
      Assert.precondition(tktid != null && strName != null, "parameter(s) must not be null!");

      if (TraceLog.isTracing) {
         TraceLog.entry( String.valueOf( tktid ) + ", " + String.valueOf( strName ) );
      }
      TaskTemplCPropPrimKey pk = new TaskTemplCPropPrimKey(tktid, strName);
      TaskTemplCProp tomObject;
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      // first, delete from cache
      if ((tomObject = tomCache.get(pk)) != null) {
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // An object that is still new has no row yet, so the database is not touched and the
         // count stays at 1 from the cache delete.
         if ( tomObject.isNewCreated()) {
            doDeleteInDb = false;
         }
      }

      // second, delete from database
      if (doDeleteInDb  &&  isPersistent) {
         try {
            // When the database delete runs, its row count replaces the cache count, so the result
            // is 0 or more and never counts one row twice.
            if ( (rowsDeleted = DbAccTaskTemplCProp.delete(tom, pk)) > 0) {
               // Uncommitted updates are signalled only when at least one row was really removed.
               tom.notifyUncommittedUpdates();
            }
         } catch ( SQLException sqle ) {
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit( String.valueOf( rowsDeleted ) );
      }

      return rowsDeleted;
   } // delete()

   // Secondary indexes
   private static TomSecondaryTemplateCache<TaskTemplCProp> _secondaryCache0 = new TomSecondaryTemplateCache<TaskTemplCProp>();

   /**
    * 
    * @param tomCache
    * @param idTKTID
    * @param doDataRetrieve
    *           whether newly created objects in the cache are visible
    * @return all <code>TaskTemplCProp</code> representing this entry
    */
   static final List<TaskTemplCProp> selectCacheByTKTID(TomTemplateCache<TaskTemplCProp> tomCache,
                                               final TKTID idTKTID, boolean doDataRetrieve) {
      SecondaryKey sk = null;
      // The secondary cache is looked up only when it is enabled; sk stays null otherwise and is
      // never used for a put.
      if (Tom._isSecondaryTemplateCacheEnabled) {
         sk = new SecondaryKey( new Object[] { idTKTID });
         List<TaskTemplCProp> cachedResult = _secondaryCache0.get(sk);
         if (cachedResult != null) {
            return cachedResult;
         }
      }

      // A scan result may be kept in the secondary cache only if it excludes new objects and the
      // cache held none; a single new object in the cache prevents storing it.
      boolean addToCache = (!doDataRetrieve);
      // The shared empty list is returned when nothing matches and is replaced by a fresh
      // ArrayList on the first match, so callers must not add to the result.
      List<TaskTemplCProp> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++) {
         final TaskTemplCProp tomObj = tomCache.get(i);
         if (tomObj.isNewCreated()) {
            addToCache = false;
         }
         // New objects are included only if doDataRetrieve is true, which here marks new cache
         // entries as visible.
         if ((!tomObj.isNewCreated() || doDataRetrieve)
               && tomObj.getTKTID().equals(idTKTID)) {
            if (result.isEmpty()) {
               result = new ArrayList<TaskTemplCProp>();
            }
            result.add(tomObj);
         }
      }

      if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
         // Stored lists are unmodifiable because every later caller with the same TKTID gets this
         // same instance.
         _secondaryCache0.put(sk, Collections.unmodifiableList(result));
      }

      return result;
   } // selectCacheByTKTID()

   /**
    * 
    * @param tom
    * @param idTKTID
    * @param cache
    *           involved cache, may be null
    * @return All <code>TaskTemplCProp</code> representing the entries
    *         with provided TKTID value.
    */
   static final List<TaskTemplCProp> selectDbByTKTID(final Tom tom,
                                                   final TKTID idTKTID,
                                                   final TomTemplateCache<TaskTemplCProp> cache) {
      List<TaskTemplCProp> result = Collections.emptyList();
      // A single fetch buffer is reused for every row; each row is copied before it is kept, so
      // the list never shares the buffer.
      TaskTemplCPropPrimKey pk = new TaskTemplCPropPrimKey();
      TaskTemplCProp tomObject = new TaskTemplCProp(pk, false, true);
      JdbcResource jr = null;
      try {
         jr = DbAccTaskTemplCProp.openFetchByTKTID(tom, idTKTID);
         while (DbAccTaskTemplCProp.fetch(tom.getDbSystem(), jr, tomObject)) {
            if (cache != null) {
               // An object already in the cache wins over the fetched row, so changes not yet
               // written are kept and not overwritten by database values.
               TaskTemplCProp cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null) {
                  cachedObject = new TaskTemplCProp(tomObject);
                  cachedObject = cache.addOrReplace(cachedObject,
                        TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty()) {
                  result = new ArrayList<TaskTemplCProp>();
               }
               result.add(cachedObject);
            } else {
               if (result.isEmpty()) {
                  result = new ArrayList<TaskTemplCProp>();
               }
               result.add(new TaskTemplCProp(tomObject));
            }
         }
      } catch (SQLException exc) {
         throw new TomSQLException(exc.toString());
      } finally {
         // The fetch resource is closed on every path, including when a fetch throws.
         if (jr != null) {
            jr.close();
         }
      }
      return result;
   } // selectDbByTKTID()

   /**
    * 
    * @param tomCache
    * @param idContainmentContextID
    * @return Number of deleted cache entries (>=0)
    */
   static final int deleteCacheByContainmentContextID( TomTemplateCache<TaskTemplCProp> tomCache,
                                                final OID idContainmentContextID ) {
      TaskTemplCProp tomObj;
      // Keys are gathered first and deleted in a second loop, because deleting during the index
      // loop would shift positions and skip entries.
      List<TaskTemplCPropPrimKey> resultPks = new ArrayList<TaskTemplCPropPrimKey>();

      // collect object pks from cache
      for ( int i = 0; i < tomCache.size(); i++ ) {
         tomObj = tomCache.get(i);
         if ( tomObj.getContainmentContextID().equals( idContainmentContextID ) ) {
            resultPks.add( tomObj._pk );
         }
      }

      final int size = resultPks.size();
      for ( int i = 0; i < size; i++ ) {
         tomCache.delete( resultPks.get(i));
      }
      return size;
   }

   static final int deleteByContainmentContextID( final Tom tom, final OID idContainmentContextID,
                      TomTemplateCache<TaskTemplCProp> tomCache,
                      boolean isPersistent ) {
      Assert.precondition(idContainmentContextID != null,
            "parameter(s) must not be null! ");
      if ( TraceLog.isTracing ) {
         TraceLog.entry( String.valueOf( idContainmentContextID ) );
      }
      int rowsDeleted = 0;
      // delete found rows from cache
      rowsDeleted = TaskTemplCProp.deleteCacheByContainmentContextID( tomCache, idContainmentContextID );

      if ( isPersistent ) {
         // delete matching rows from DB
         try {
            rowsDeleted = DbAccTaskTemplCProp.deleteDbByContainmentContextID( tom, idContainmentContextID );
         } catch ( SQLException sqle ) {
            throw new TomSQLException(sqle);
         }
      }
      if ( TraceLog.isTracing ) {
         TraceLog.exit( String.valueOf( rowsDeleted ) );
      }
      return rowsDeleted;
   }

   /**
    * Clear all secondary cache of this class.
    */
   static final void clearSecondaryCaches() {
      _secondaryCache0.clear();
   }

   final TomPreparedStatement newInsertStatement(final DatabaseContext dbCtx)
         throws SQLException {
      return DbAccTaskTemplCProp.newInsertStatement(dbCtx);
   }

   final void insertDb(DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccTaskTemplCProp.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      // On Oracle without batch updates, LOB columns are written in a separate step after the row
      // insert.
      if (dbCtx.getDbSystem().isOracle()
            && !dbCtx.getDbSystem().supportsBatchUpdates()) {
         updateLobs4Oracle(dbCtx);
      }
   } // insertDb()

   /**
    * Implementation for dbmappings.
    * 
    * @param dbCtx
    * @throws SQLException
    */
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
      Assert.assertion(dbCtx.getDbSystem().isOracle(),
            "dbCtx.getDbSystem().isOracle()");
      DbAccTaskTemplCProp.updateLobs4Oracle(dbCtx, this);
   }

   // ---------------------------------------------------------------------
   // Public methods
   // ---------------------------------------------------------------------

   /**
    * Accessor method for TKTID of this <code>TaskTemplCProp</code>.
    * @return TKTID of this <code>TaskTemplCProp</code>
    */
   public TKTID getTKTID() {
      return _pk._idTKTID;
   }

   /**
    * Accessor method for name of this <code>TaskTemplCProp</code>.
    * @return name of this <code>TaskTemplCProp</code>
    */
   public String getName() {
      return _pk._strName;
   }

   /**
    * Accessor method for containmentContextID of this
    * <code>TaskTemplCProp</code>.
    * @return containmentContextID of this <code>TaskTemplCProp</code>
    */
   public OID getContainmentContextID() {
      return _idContainmentContextID;
   }

   /**
    * Accessor method for dataType of this
    * <code>TaskTemplCProp</code>.
    * @return dataType of this <code>TaskTemplCProp</code>
    */
   public String getDataType() {
      return _strDataType;
   }

   /**
    * Accessor method for stringValue of this
    * <code>TaskTemplCProp</code>.
    * @return stringValue of this <code>TaskTemplCProp</code>
    */
   public String getStringValue() {
      return _strStringValue;
   }

   /**
    * Accessor method for data of this <code>TaskTemplCProp</code>.
    * @return data of this <code>TaskTemplCProp</code>
    */
   public java.io.Serializable getData() {
      // The data object is rebuilt from its serialized bytes when needed and the result is kept in
      // the field for later calls.
      _objData = (java.io.Serializable) TomObjectBase.deserializedObject(
            (Object) _objData, _objDataByArr);
      return _objData;
   }

   /**
    * Setter method for containmentContextID of this
    * <code>TaskTemplCProp</code>
    * @param idContainmentContextID
    * @throws TomFieldNullException
    *            if idContainmentContextID is <code>null</code>
    */
   public final void setContainmentContextID(final OID idContainmentContextID) {
      if (idContainmentContextID == null) {
         throw new TomFieldNullException(getClassName()
               + ".containmentContextID");
      }
      // Bit 0 of the mandatory field mask; getAllMandatoryFieldsSetMask returns 0x1, so this is
      // the only mandatory field.
      writeAccessMandatoryField(0);
      _idContainmentContextID = idContainmentContextID;
   }

   public final static int STRDATATYPE_LENGTH = 254;

   /**
    * Setter method for dataType of this
    * <code>TaskTemplCProp</code>
    * @param strDataType
    * @throws InvalidLengthException
    *            if dataType is longer than <code>STRDATATYPE_LENGTH</code>
    */
   public final void setDataType(final String strDataType) throws InvalidLengthException {
      // writeAccess runs before the length check, so it takes place even when the value is then
      // rejected.
      writeAccess();

      // Null is allowed and stores no value; only lengths above 254 are rejected, so a 254
      // character string passes.
      if ((strDataType != null) && (strDataType.length() > STRDATATYPE_LENGTH)) {
         throw new InvalidLengthException(new Object[] { strDataType,
               new Integer(STRDATATYPE_LENGTH), new Integer(strDataType.length()) });
      }
      _strDataType = strDataType;
   }

   public final static int STRSTRINGVALUE_LENGTH = 254;

   /**
    * Setter method for stringValue of this
    * <code>TaskTemplCProp</code>
    * @param stringValue
    * @throws InvalidLengthException
    *            if stringValue is longer than <code>STRSTRINGVALUE_LENGTH</code>
    */
   public final void setStringValue(final String stringValue) throws InvalidLengthException {
      writeAccess();

      if ((stringValue != null) && (stringValue.length() > STRSTRINGVALUE_LENGTH)) {
         throw new InvalidLengthException(new Object[] { stringValue,
               new Integer(STRSTRINGVALUE_LENGTH),
               new Integer(stringValue.length()) });
      }
      _strStringValue = stringValue;
   }

   /**
    * Setter method for data of this <code>TaskTemplCProp</code>.
    * @param data
    */
   public final void setData(final java.io.Serializable data) {
      writeAccess();
      _objData = data;
      // Any old serialized bytes are dropped so they cannot be taken as the form of the new
      // object.
      _objDataByArr = null;
   }

   /**
    * Sets the data object and serializes it to a byte array right away.
    *
    * @param data
    *           the object to be set.
    */
   public final void setDataSerialized(final java.io.Serializable data) {
      writeAccess();
      _objData = data;
      // The old array is cleared first so the forced serialization builds the bytes from the new
      // object.
      _objDataByArr = null; // delete old array
      // true->forced
      _objDataByArr = TomObjectBase.serializedObject((Object) _objData,
            _objDataByArr, true);
   }

   final TomObjectPkBase getPrimKey() {
      return _pk;
   }

   final boolean isTemplate() {
      return true;
   }

   final short getVersionId() {
      return 0;
   }

   final void copyDataMember(final TomObjectBase t) {
      super.copyDataMember(t);
      TaskTemplCProp o = (TaskTemplCProp) t;
      _idContainmentContextID = o._idContainmentContextID;
      _strDataType = o._strDataType;
      _strStringValue = o._strStringValue;
      _objData = o._objData;
      _objDataByArr = o._objDataByArr;
   }

   /**
    * Column names for each member variable.
    */
   final static String[] aStrColumnNames = { "containmentContextID", "dataType", "stringValue", "data" };

   public final String[] getColumnNames() {
      return aStrColumnNames;
   }

   public final String[] getColumnValues() {
      String[] columnValues = new String[4];
      columnValues[0] = String.valueOf((Object) _idContainmentContextID);
      columnValues[1] = String.valueOf((Object) _strDataType);
      columnValues[2] = String.valueOf((Object) _strStringValue);
      // Shown as "null" only when both forms are absent; an object not yet serialized shows a
      // placeholder, and serialized data shows its byte length, never its content.
      if (_objData == null && _objDataByArr == null) {
         columnValues[3] = "null";
      } else if (_objDataByArr == null) {
         columnValues[3] = "(Object not serialized)";
      } else {
         columnValues[3] = "(ObjectType) Length: " + _objDataByArr.length;
      }

      return columnValues;
   }

   public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
   }

   public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
   }

   protected final long getAllMandatoryFieldsSetMask() {
      return 0x00000001L;
   }

   // ---------------------------------------------------------------------
   // member variables
   // ---------------------------------------------------------------------
   /**
    * Primary key
    */
   TaskTemplCPropPrimKey _pk;
   /**
    * Serial version ID for serializing this class
    */
   private static final long serialVersionUID = 1L;
   /**
    * Containment context ID (MANDATORY).
    */
   OID _idContainmentContextID;
   /**
    * Data value type (optional value).
    */
   String _strDataType;
   /**
    * Contains the strings data value (optional value).
    */
   String _strStringValue;
   /**
    * Contains the data object (optional value).
    */
   java.io.Serializable _objData;
   /**
    * Serialized form of the data object.
    */
   byte[] _objDataByArr;
}
