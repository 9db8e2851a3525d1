/*
 * Represents one custom statement template row, keyed by a PKID and carrying a PTID, namespace,
 * localname, purpose and a serializable statement. Static helpers read it through a template cache
 * and fall back to the DbAccCustomStmtTemplateB database layer when the cache has no usable entry.
 * Two static secondary caches remember the results of cache scans, keyed by the query arguments.
 * Deletes remove entries from the cache first and then, when persistent, from the database.
 * Setters reject null, enforce length limits and mark mandatory fields by bit index. The statement
 * is held as an object, as serialized bytes, or as both.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomStmtTemplateB extends TomTemplateBase implements Serializable {
            public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

           /**
            * Package-level constructor used by the lookup helpers; the flags tell the base class
            * whether the object exists only in memory (new) and whether it is backed by the
            * database.
            */
           CustomStmtTemplateB(final CustomStmtTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent) {
               super(isNewCreated, isPersistent);
               _pk = pk;
               }

           /**
            * The copy gets its own primary key instance, but copyDataMember assigns field
            * references, so the statement object and its byte array are shared with the source.
            */
           public CustomStmtTemplateB(final CustomStmtTemplateB o) {
               super(o);
               _pk = new CustomStmtTemplateBPrimKey(o._pk);
               copyDataMember(o);
               }

          public boolean isReferencedByPredefinedQueryTable() {
              return false;
              }

          /**
           * Returns the cached instance when it may be used; otherwise loads the row by primary
           * key. Returns null when nothing is found or bPersistent is false. SQL errors are
           * rethrown as TomSQLException built from the message text only.
           */
          static /* package */final CustomStmtTemplateB get(final Tom tom, final PKID PKID, boolean bPersistent, final TomTemplateCache<CustomStmtTemplateB> cache, boolean isCacheVisible) {
              CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey(PKID);
              CustomStmtTemplateB tomObject = cache.get(pk);
              // A newly created cached object counts as absent when the caller may not see
              // uncommitted cache entries. In that case the database row, if any, is read instead.
              if (tomObject == null || (tomObject.isNewCreated() && !isCacheVisible)) {
                  if (bPersistent) {
                      tomObject = new CustomStmtTemplateB(pk, false, true);
                      try {
                          if (!DbAccCustomStmtTemplateB.select(tom, pk, tomObject)) {
                              // nothing found in DB
                              return null;
                              }
                          // Uses the instance returned by addOrReplace, which may be an object
                          // already held by the cache rather than the one just loaded.
                          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                          }
                      catch(SQLException exc) {
                          throw new TomSQLException(exc.toString());
                          }
                      } 
                  else return null;
              }
              return tomObject;
              }

          /**
           * Returns the number of rows removed. For a cached new object that is never in the
           * database, this is 1 from the cache alone. For a persisted object it is the database
           * count, which replaces the cache count.
           */
          static /* package */final int delete(Tom tom, final PKID PKID, final TomTemplateCache<CustomStmtTemplateB> tomCache, boolean isPersistent) {
              Assert.precondition(PKID != null, "parameter(s) must not be null!");
              if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PKID));
              CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey(PKID);
              final CustomStmtTemplateB tomObject = tomCache.get(pk);
              int rowsDeleted = 0;
              boolean doDeleteInDb = true;
              if (tomObject != null) {
                  // delete tomObject from cache
                  if (tomCache.delete(pk) != null) {
                      rowsDeleted = 1;
                      }
                  // A new object has no database row, so the database delete is skipped even when
                  // isPersistent is true.
                  if (tomObject.isNewCreated()) doDeleteInDb = false;
                  }
              if (doDeleteInDb && isPersistent) {
                  // delete template from database
                  try {
                      rowsDeleted = DbAccCustomStmtTemplateB.delete(tom, pk);
                      // The transaction is told about uncommitted changes only when a row was
                      // actually removed.
                      if (rowsDeleted > 0) tom.notifyUncommittedUpdates();
                      }
                  catch (final SQLException sqle) {
                      throw new TomSQLException(sqle);
                      }
                  }
              if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
              return rowsDeleted;
              }

          /**
           * Static, so memoized results are shared by every caller of this class until
           * clearSecondaryCaches runs.
           */
          private static TomSecondaryTemplateCache<CustomStmtTemplateB> _secondaryCache0 = new TomSecondaryTemplateCache<CustomStmtTemplateB>();
          /**
           * Scans the whole template cache by index and returns entries matching all four values.
           * A memoized list is returned as is when the secondary cache is enabled and holds one
           * for these arguments.
           */
          static /* package */final List<CustomStmtTemplateB> selectCacheByPTIDNamespaceLocalnamePurpose(final TomTemplateCache<CustomStmtTemplateB> tomCache, final PTID PTID, final String namespace, final String localname, final String purpose, boolean isCacheVisible) {
              SecondaryKey sk = null;
              // sk stays null when the secondary cache is disabled; the put below is guarded by
              // the same flag, so a null key is never stored.
              if (Tom._isSecondaryTemplateCacheEnabled) {
                  sk = new SecondaryKey(new Object[] {PTID, namespace, localname, purpose});
                  List<CustomStmtTemplateB> cachedResult = _secondaryCache0.get(sk);
                  if (cachedResult != null) return cachedResult;
                  }
              // A result is memoized only if the caller cannot see new objects and the cache holds
              // none at all. Otherwise the result would depend on uncommitted, transaction-local
              // state.
              boolean addToCache = !isCacheVisible;
              // The shared immutable empty list is replaced by an ArrayList only on the first
              // match, so callers must not modify a returned list.
              List<CustomStmtTemplateB> result = Collections.emptyList();
              for (int i = 0; i < tomCache.size(); i++) {
                  final CustomStmtTemplateB tomObj = tomCache.get(i);
                  // A single new object anywhere in the cache disables memoizing, even if it does
                  // not match the query.
                  if (tomObj.isNewCreated()) addToCache = false;
                  if (!tomObj.isNewCreated() || isCacheVisible) {
                      // equals is called on the cached fields, so each compared getter must be
                      // non-null. The setters enforce this for values set through them.
                      if (      tomObj.getPTID().equals(PTID)
                          && tomObj.getNamespace().equals(namespace)
                          && tomObj.getLocalname().equals(localname)
                          && tomObj.getPurpose().equals(purpose)
                          ) {
                          if (result.isEmpty()) result = new ArrayList<CustomStmtTemplateB>();
                          result.add(tomObj);
                          }
                      }
                  }
              if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
                  _secondaryCache0.put(sk, Collections.unmodifiableList(result));
                  }
              return result;
              }

          /**
           * Runs the indexed database query and reuses one scratch object as the fetch target for
           * every row. Each row is copied before it is kept, because the next fetch overwrites the
           * scratch object.
           */
          static /* package */final List<CustomStmtTemplateB> selectDbByPTIDNamespaceLocalnamePurpose(final Tom tom, final PTID PTID, final String namespace, final String localname, final String purpose, final TomTemplateCache<CustomStmtTemplateB> cache) {
              List<CustomStmtTemplateB> result = Collections.emptyList();
              CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey();
              CustomStmtTemplateB tomObject = new CustomStmtTemplateB(pk, false, true);
              JdbcResource jr = null;
              try {
                  jr = DbAccCustomStmtTemplateB.openFetchByPTIDNamespaceLocalnamePurpose(tom, PTID, namespace, localname, purpose);
                  while (DbAccCustomStmtTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                      if (cache != null) {
                          // An instance already in the cache is returned in place of the fetched
                          // row, so in-memory changes win over database values.
                          CustomStmtTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                          if (cachedObject == null) {
                              cachedObject = new CustomStmtTemplateB (tomObject);
                              cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                              }
                          if (result.isEmpty()) result = new ArrayList<CustomStmtTemplateB>();
                          result.add(cachedObject);
                          }
                      else { 
                          if (result.isEmpty()) result = new ArrayList<CustomStmtTemplateB>();
                          result.add(new CustomStmtTemplateB (tomObject));
                          }
                      }
                  }
              catch(SQLException exc) {
                  throw new TomSQLException(exc.toString());
                  }
              finally {
                  // The JDBC resource is closed on every path, including after a TomSQLException.
                  if (jr != null) jr.close();
                  }
              return result;
              }

          /**
           * Memoizes PTID-only scans, following the same rules as _secondaryCache0.
           */
          private static TomSecondaryTemplateCache<CustomStmtTemplateB> _secondaryCache1 = new TomSecondaryTemplateCache<CustomStmtTemplateB>();
          /**
           * Same scan-and-memoize logic as selectCacheByPTIDNamespaceLocalnamePurpose, matching
           * only on PTID.
           */
          static /* package */final List<CustomStmtTemplateB> selectCacheByPTID(final TomTemplateCache<CustomStmtTemplateB> tomCache, final PTID PTID, boolean isCacheVisible) {
              SecondaryKey sk = null;
              if (Tom._isSecondaryTemplateCacheEnabled) {
                  sk = new SecondaryKey(new Object[] {PTID});
                  List<CustomStmtTemplateB> cachedResult = _secondaryCache1.get(sk);
                  if (cachedResult != null) return cachedResult;
                  }
              boolean addToCache = !isCacheVisible;
              List<CustomStmtTemplateB> result = Collections.emptyList();
              for (int i = 0; i < tomCache.size(); i++) {
                  final CustomStmtTemplateB tomObj = tomCache.get(i);
                  if (tomObj.isNewCreated()) addToCache = false;
                  if (!tomObj.isNewCreated() || isCacheVisible) {
                      if (      tomObj.getPTID().equals(PTID)
                          ) {
                          if (result.isEmpty()) result = new ArrayList<CustomStmtTemplateB>();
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
           * Same fetch, copy and cache-merge logic as selectDbByPTIDNamespaceLocalnamePurpose,
           * using the PTID-only query.
           */
          static /* package */final List<CustomStmtTemplateB> selectDbByPTID(final Tom tom, final PTID PTID, final TomTemplateCache<CustomStmtTemplateB> cache) {
              List<CustomStmtTemplateB> result = Collections.emptyList();
              CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey();
              CustomStmtTemplateB tomObject = new CustomStmtTemplateB(pk, false, true);
              JdbcResource jr = null;
              try {
                  jr = DbAccCustomStmtTemplateB.openFetchByPTID(tom, PTID);
                  while (DbAccCustomStmtTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
                      if (cache != null) {
                          CustomStmtTemplateB cachedObject = cache.get(tomObject.getPrimKey());
                          if (cachedObject == null) {
                              cachedObject = new CustomStmtTemplateB (tomObject);
                              cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                              }
                          if (result.isEmpty()) result = new ArrayList<CustomStmtTemplateB>();
                          result.add(cachedObject);
                          }
                      else { 
                          if (result.isEmpty()) result = new ArrayList<CustomStmtTemplateB>();
                          result.add(new CustomStmtTemplateB (tomObject));
                          }
                      }
                  }
              catch(SQLException exc) {
                  throw new TomSQLException(exc.toString());
                  }
              finally {
                  if (jr != null) jr.close();
                  }
              return result;
              }

          /**
           * Collects matching keys first and deletes them afterwards, so the index loop runs over
           * an unchanged cache. Returns the number of matches found, for example 3 templates with
           * this PTID gives 3. New objects are included.
           */
          static /* package */final int deleteCacheByPTID(final TomTemplateCache<CustomStmtTemplateB> tomCache, final PTID PTID) { 
              List<CustomStmtTemplateBPrimKey> resultPks = new ArrayList<CustomStmtTemplateBPrimKey>();
              for (int i = 0; i < tomCache.size(); i++) {
                  final CustomStmtTemplateB tomObj = tomCache.get(i);
                  if (      tomObj.getPTID().equals(PTID)
                      ) {
                      resultPks.add(tomObj._pk);
                      }
                  }
              int size = resultPks.size();
              for (int i = 0; i < size; i++) {
                  tomCache.delete(resultPks.get(i));
                  }
              return size;
              }

          /**
           * The cache is always purged first. When isPersistent is true, the database row count
           * replaces the cache count as the return value.
           */
          static /* package */final int deleteByPTID(final Tom tom, final PTID PTID, final TomTemplateCache<CustomStmtTemplateB> tomCache, boolean isPersistent) {
              Assert.precondition(PTID != null, "parameter(s) must not be null! ");
              if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PTID));
              int rowsDeleted = 0;

              rowsDeleted = deleteCacheByPTID(tomCache, PTID);
              if (isPersistent) {
                  try {
                      rowsDeleted = DbAccCustomStmtTemplateB.deleteDbByPTID(tom, PTID);
                      }
                  catch (final SQLException sqle) {
                      throw new TomSQLException(sqle);
                      }
                  }
              if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
              return rowsDeleted;
              }

          /**
           * Empties both memoized result lists so the next cache queries rescan the template
           * cache.
           */
          static /* package */final void clearSecondaryCaches() {
              _secondaryCache0.clear();
              _secondaryCache1.clear();
              }

     /* package */ final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
         return DbAccCustomStmtTemplateB.newInsertStatement(dbCtx);
         }

     /* package */ final void insertDb(final DatabaseContext dbCtx) throws SQLException {
         // Binds this object's fields to the insert statement, executes it and registers the
         // uncommitted change before any LOB handling.
         final TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
         DbAccCustomStmtTemplateB.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
         pstmtInsert.executeUpdate(true);
         dbCtx.notifyUncommittedUpdates();

         // On Oracle without batch update support, LOB columns are written in a separate step
         // after the row exists.
         if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
             this.updateLobs4Oracle(dbCtx);
             }
         }

     /* package */ final void updateLobs4Oracle(final DatabaseContext dbCtx) throws SQLException {
         // Callers must only use this on Oracle; the assertion checks that precondition.
         Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
         DbAccCustomStmtTemplateB.updateLobs4Oracle(dbCtx, this);
         }

     public PKID getPKID() {
         return _pk._idPKID;
         }

     public PTID getPTID() {
         return _idPTID;
         }

     public String getNamespace() {
         return _strNamespace;
         }

     public String getLocalname() {
         return _strLocalname;
         }

     public String getPurpose() {
         return _strPurpose;
         }

     public Serializable getStatement() {
         // Lazily rebuilds the statement object from its serialized bytes and keeps the result, so
         // later calls reuse the same object.
         _objStatement = (Serializable) TomObjectBase.deserializedObject(_objStatement, _objStatementByArr);
         return _objStatement;
         }

     public final void setPTID(final PTID PTID) {
         if (PTID == null) throw new TomFieldNullException(getClassName() + ".PTID");
         // Indices 0 to 3 for PTID, namespace, localname and purpose correspond to the four bits
         // of the mask 15 returned by getAllMandatoryFieldsSetMask.
         writeAccessMandatoryField(0);
         _idPTID = PTID;
         }

     public final void setNamespace(final String namespace) throws InvalidLengthException {
         if (namespace == null) throw new TomFieldNullException(getClassName() + ".namespace");
         writeAccessMandatoryField(1);
         // The limit is 220 characters. A 221-character namespace throws with the value, the limit
         // 220 and the actual length 221.
         if (namespace.length() > STRNAMESPACE_LENGTH) throw new InvalidLengthException(new Object[] {namespace, new Integer(STRNAMESPACE_LENGTH), new Integer(namespace.length())});
         _strNamespace = namespace;
         }
     public static final int STRNAMESPACE_LENGTH = 220;
     public final void setLocalname(final String localname) throws InvalidLengthException {
         if (localname == null) throw new TomFieldNullException(getClassName() + ".localname");
         writeAccessMandatoryField(2);
         if (localname.length() > STRLOCALNAME_LENGTH) throw new InvalidLengthException(new Object[] {localname, new Integer(STRLOCALNAME_LENGTH), new Integer(localname.length())});
         _strLocalname = localname;
         }
     public static final int STRLOCALNAME_LENGTH = 220;
     public final void setPurpose(final String purpose) throws InvalidLengthException {
         if (purpose == null) throw new TomFieldNullException(getClassName() + ".purpose");
         writeAccessMandatoryField(3);
         if (purpose.length() > STRPURPOSE_LENGTH) throw new InvalidLengthException(new Object[] {purpose, new Integer(STRPURPOSE_LENGTH), new Integer(purpose.length())});
         _strPurpose = purpose;
         }
     public static final int STRPURPOSE_LENGTH = 220;
     /**
      * Clearing the byte array drops any serialized form of the previous statement, so the two
      * forms cannot disagree.
      */
     public final void setStatement(final Serializable statement) {
         writeAccess();
         _objStatement = statement;
         _objStatementByArr = null;
         }

     /**
      * Also serializes the new statement at once. The byte array is reset first so no old bytes
      * are passed to serializedObject.
      */
     public final void setStatementSerialized(final Serializable statement) {
         writeAccess();
         _objStatement = statement;
         _objStatementByArr = null;
         _objStatementByArr = TomObjectBase.serializedObject(_objStatement, _objStatementByArr, true);
         }


  /* package */ final TomObjectPkBase getPrimKey() { return _pk; }
  /* package */ final boolean isTemplate() { return true; }
  /* package */ final short getVersionId() { return 0; }
  /* package */ final void copyDataMember(TomObjectBase t) {
                      // Base-class state is copied first, then this class's fields by reference.
                      super.copyDataMember(t);
                      final CustomStmtTemplateB o = (CustomStmtTemplateB)t;
                      _idPTID = o._idPTID;
                      _strNamespace = o._strNamespace;
                      _strLocalname = o._strLocalname;
                      _strPurpose = o._strPurpose;
                      _objStatement = o._objStatement;
                      _objStatementByArr = o._objStatementByArr;
                      return;
                      }
  /* package */ CustomStmtTemplateBPrimKey _pk;
    private static final long serialVersionUID = 1L;
    /* package */ PTID _idPTID;
    /* package */ String _strNamespace;
    /* package */ String _strLocalname;
    /* package */ String _strPurpose;
    /* package */ Serializable _objStatement;
    /* package */ byte[] _objStatementByArr;

  /**
   * Positions match the indices filled in by getColumnValues.
   */
  static /* package */ final String[] aStrColumnNames = { "PTID", "namespace", "localname", "purpose", "statement" };
  public final String[] getColumnNames() { return aStrColumnNames; }
  /**
   * Builds display strings. String.valueOf renders null fields as "null", and the statement is
   * summarized rather than printed.
   */
  public final String[] getColumnValues() {
      final String[]       r   = new String [5];
                           r[0] = String.valueOf(_idPTID);
                           r[1] = String.valueOf(_strNamespace);
                           r[2] = String.valueOf(_strLocalname);
                           r[3] = String.valueOf(_strPurpose);
      // Three cases: no statement at all, an object not yet serialized, or serialized bytes, which
      // are reported only by length, for example "(ObjectType) Length: 512".
      if (_objStatement == null && _objStatementByArr == null) r[4] = "null";
      else if (_objStatementByArr == null) r[4] = "(Object not serialized)";
      else r[4] = ("(ObjectType) Length: "
                      + _objStatementByArr.length);
      return r;
      }

  public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
      }
  public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
      }
  /**
   * 15 is binary 1111, one bit for each of the four mandatory fields. The statement is not
   * mandatory.
   */
  protected final long getAllMandatoryFieldsSetMask() { return 15; }
}
