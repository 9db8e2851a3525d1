/*
 * Represents one persistent row with three ATIDs, a PTID and a counter string, keyed by a PKID
 * primary key, and finds, deletes and inserts such rows. Static lookups check the caller's
 * TomTemplateCache first and then read the database through DbAccIORCounterTemplate, adding
 * fetched rows to that cache. Two static secondary caches, shared by every caller of this class,
 * remember query results by (SourceATID, TargetATID) and by PTID, and clearSecondaryCaches empties
 * both. Objects marked newly created are hidden from lookups unless isCacheVisible is true, and
 * while any is in the template cache, no query result is remembered. Each setter rejects null and
 * reports its field index 0–4 to writeAccessMandatoryField, matching the bits of
 * getAllMandatoryFieldsSetMask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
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

public class IORCounterTemplate extends TomTemplateBase implements Serializable {
   public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
         "(C) Copyright IBM Corporation 2001, 2011.\n\n"; //$NON-NLS-1$
  
   /**
    * Primary key holding the PKID returned by getPKID; the copy constructor builds a new key
    * object instead of sharing this one.
    */
   IORCounterTemplatePrimKey _pk;
   private static final long serialVersionUID = 1L;
  
   /**
    * These five fields are filled through the setters, which throw TomFieldNullException on null,
    * and copied together by copyDataMember.
    */
   ATID _idSourceATID; // NOT NULL
   ATID _idTargetATID; // NOT NULL
   ATID _idGatewayATID; // NOT NULL
   PTID _idPTID; // NOT NULL
   String _strCounterID; // NOT NULL

   /**
    * The two flags go to the base class; a newly created object is treated as not yet written to
    * the database by get, delete and the selectCache methods.
    */
   IORCounterTemplate(IORCounterTemplatePrimKey pk,
                      boolean isNewCreated,
                      boolean isPersistent) {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }
  
   /**
    * Builds a separate instance with its own key object and the same field values, so rows can be
    * detached from the reused fetch buffer in the selectDb methods.
    */
   public IORCounterTemplate(IORCounterTemplate o) {
      super(o);
      _pk = new IORCounterTemplatePrimKey(o._pk);
      copyDataMember(o);
   }

   public boolean isReferencedByPredefinedQueryTable(){
	  return false;
	  }

   /**
    * Looks in the cache first and then, if bPersistent, in the database; returns null when the row
    * is absent or when bPersistent is false and the cache gave nothing usable. A row read from the
    * database is returned as whatever cache.addOrReplace hands back with MODE_ADD.
    */
   final static IORCounterTemplate get(Tom tom,
                                       PKID PKID,
                                       boolean bPersistent,
                                       TomTemplateCache<IORCounterTemplate> cache,
                                       boolean isCacheVisible) {
      IORCounterTemplate tomObject;
  
      IORCounterTemplatePrimKey pk = new IORCounterTemplatePrimKey(PKID);

      tomObject = cache.get(pk);
  
      // A cached object that is newly created is returned only when isCacheVisible is true;
      // otherwise control falls through to the database read, as if nothing were cached.
      if (tomObject != null) {
         if (!tomObject.isNewCreated() || isCacheVisible) {
            return tomObject;
         }
      }
   
      if (bPersistent) {
         tomObject = new IORCounterTemplate(pk, false, true);
         try {
            boolean bReadDone = DbAccIORCounterTemplate.select(tom, pk, tomObject);
            if (!bReadDone) {
               return null;
            }

            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            return tomObject;

         }
         catch (SQLException exc) {
            // Only the text of the SQLException is kept in the TomSQLException.
            throw new TomSQLException(exc.toString());
         }
      }
      else {
         return null;
      }
   }

   /**
    * Returns 1 when only a cached entry was removed, or the database row count when the database
    * delete runs. The precondition rejects a null PKID before any cache access.
    */
   final static int delete(Tom tom,
                          PKID PKID,
                          TomTemplateCache<IORCounterTemplate> tomCache,
                          boolean isPersistent) {
      Assert.precondition((PKID != null), "parameter(s) must not be null!");

      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PKID));

      int rowsDeleted = 0;
  
      IORCounterTemplatePrimKey pk = new IORCounterTemplatePrimKey(PKID);
  
      IORCounterTemplate tomObject = tomCache.get(pk);
  
      boolean doDeleteInDb = true;
      if (tomObject != null) {
         // The count is set only if the cache reports that it removed something; the database
         // count below can replace it.
         if (tomCache.delete(pk) != null) {
            rowsDeleted = 1;
         }
         // A newly created object has not been inserted yet, so removing it from the cache is the
         // whole delete and no database call is made.
         if (tomObject.isNewCreated()) {
            doDeleteInDb = false;
         }
      }
  
      if (doDeleteInDb) {
         if (isPersistent) {

            try {
               // Runs both when the object was not cached and when it was cached but not newly
               // created; a count above zero tells the Tom that uncommitted changes exist.
               rowsDeleted = DbAccIORCounterTemplate.delete(tom, pk);
               if (rowsDeleted > 0) {
                  tom.notifyUncommittedUpdates();
               }
            }
      
            catch (SQLException sqle) {
               throw new TomSQLException(sqle);
            }
         }
      }
      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   }

   /**
    * Remembers unmodifiable result lists of selectCacheBySourceATIDTargetATID keyed by the two
    * ATIDs; being static, it is shared by all callers until clearSecondaryCaches runs.
    */
   private static TomSecondaryTemplateCache<IORCounterTemplate>_secondaryCache0 = new TomSecondaryTemplateCache<IORCounterTemplate>();

   /**
    * Scans the template cache for objects whose SourceATID and TargetATID both equal the
    * arguments, using equals, and skips newly created objects unless isCacheVisible. A remembered
    * list, when secondary caching is on, is returned without a scan. Returned lists may be
    * immutable, so callers must not change them.
    */
   final static List<IORCounterTemplate> selectCacheBySourceATIDTargetATID(TomTemplateCache<IORCounterTemplate> tomCache,
                                   ATID SourceATID,
                                   ATID TargetATID, boolean isCacheVisible) {
                                            SecondaryKey sk = null;
                           if (Tom._isSecondaryTemplateCacheEnabled) {
                              sk = new SecondaryKey(new Object[]{SourceATID,TargetATID});
                              List<IORCounterTemplate> cachedResult = _secondaryCache0.get(sk);
                              if (cachedResult != null) {
                                 return cachedResult;
                              }
                           }
                           // A result is remembered only when newly created objects are hidden and
                           // none exist in the cache. For example, with isCacheVisible false and
                           // one newly created entry present, addToCache becomes false and the
                           // next call scans again.
                           boolean addToCache = !isCacheVisible;
                           // The shared empty list is returned when nothing matches; an ArrayList
                           // is allocated only at the first match.
                           List<IORCounterTemplate> result = Collections.emptyList();
                           for (int i = 0; i < tomCache.size(); ++i) {
                              IORCounterTemplate tomObj = tomCache.get(i);
                              if (tomObj.isNewCreated()) {
                                 addToCache = false;
                              }
                              if (!tomObj.isNewCreated() || isCacheVisible) {
                                 if (tomObj.getSourceATID().equals(SourceATID) && tomObj.getTargetATID().equals(TargetATID)) { 
                                    if (result.isEmpty()) {
                                       result = new ArrayList<IORCounterTemplate>();
                                    }
                                    result.add(tomObj);
                                 }
                              }
                           }
                           if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
                              // The remembered copy is an unmodifiable view, while this call still
                              // returns the ArrayList it built.
                              _secondaryCache0.put(sk, Collections.unmodifiableList(result));
                           }
                           return result;
   }

/**
 * Reads matching rows from the database through a cursor, fetching each row into one reused buffer
 * object. With a cache, an object already cached under the same key is returned in place of the
 * fetched data; otherwise a copy is added. Without a cache, each row is copied into the result.
 */
final static List<IORCounterTemplate> selectDbBySourceATIDTargetATID(Tom tom,
                                        ATID SourceATID, 
                                        ATID TargetATID, 
                                        TomTemplateCache<IORCounterTemplate> cache) {
                              List<IORCounterTemplate> result = Collections.emptyList();

                              IORCounterTemplatePrimKey pk = new IORCounterTemplatePrimKey(); // empty prim key is allowed for selects
                              // The buffer is overwritten on every fetch, so it must never be
                              // stored in the result or cache itself.
                              IORCounterTemplate tomObject = new IORCounterTemplate(pk, false, true); // not newCreated, persistent

                              JdbcResource jr = null;
                              try {
                                 jr = DbAccIORCounterTemplate.openFetchBySourceATIDTargetATID(tom, SourceATID, TargetATID);

                                 while (DbAccIORCounterTemplate.fetch(tom.getDbSystem(), jr, tomObject)) {

                                    if (cache != null) {
                                       IORCounterTemplate cachedObject = cache.get(tomObject.getPrimKey());
                                       if (cachedObject == null) {
                                          // The copy is needed because the buffer's fields change
                                          // on the next fetch; the object returned by addOrReplace
                                          // is the one added to the result.
                                          cachedObject = new IORCounterTemplate(tomObject);
                                          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                                       }
                                       if (result.isEmpty()) {
                                          result = new ArrayList<IORCounterTemplate>();
                                       }
                                       result.add(cachedObject);
                                    } else {
                                       if (result.isEmpty()) {
                                          result = new ArrayList<IORCounterTemplate>();
                                       }
                                       result.add(new IORCounterTemplate(tomObject));
                                    }
                                 }
                              } catch (SQLException exc) {
                                 throw new TomSQLException(exc.toString());
                              } finally {
                                 if (jr != null) {
                                    // The cursor is closed on success and when a TomSQLException
                                    // is thrown.
                                    jr.close();
                                 }
                              }

                              return result;
                           }
   
   /**
    * Remembers selectCacheByPTID results keyed by the PTID alone, with the same sharing as the
    * first secondary cache.
    */
   private static TomSecondaryTemplateCache<IORCounterTemplate>_secondaryCache1 = new TomSecondaryTemplateCache<IORCounterTemplate>();

   /**
    * Same scan and remembering rules as selectCacheBySourceATIDTargetATID, matching only on PTID.
    */
   final static List<IORCounterTemplate> selectCacheByPTID(TomTemplateCache<IORCounterTemplate> tomCache,
                                   PTID PTID,
                                    boolean isCacheVisible) {
                                            SecondaryKey sk = null;
                           if (Tom._isSecondaryTemplateCacheEnabled) {
                              sk = new SecondaryKey(new Object[]{PTID});
                              List<IORCounterTemplate> cachedResult = _secondaryCache1.get(sk);
                              if (cachedResult != null) {
                                 return cachedResult;
                              }
                           }
                           boolean addToCache = !isCacheVisible;
                           List<IORCounterTemplate> result = Collections.emptyList();
                           for (int i = 0; i < tomCache.size(); ++i) {
                              IORCounterTemplate tomObj = tomCache.get(i);
                              if (tomObj.isNewCreated()) {
                                 addToCache = false;
                              }
                              if (!tomObj.isNewCreated() || isCacheVisible) {
                                 if (tomObj.getPTID().equals(PTID)) { 
                                    if (result.isEmpty()) {
                                       result = new ArrayList<IORCounterTemplate>();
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
 * Same cursor handling and cache merging as selectDbBySourceATIDTargetATID, but the cursor is
 * opened on PTID.
 */
final static List<IORCounterTemplate> selectDbByPTID(Tom tom,
                                        PTID PTID, 
                                        TomTemplateCache<IORCounterTemplate> cache) {
                              List<IORCounterTemplate> result = Collections.emptyList();

                              IORCounterTemplatePrimKey pk = new IORCounterTemplatePrimKey(); // empty prim key is allowed for selects
                              IORCounterTemplate tomObject = new IORCounterTemplate(pk, false, true); // not newCreated, persistent

                              JdbcResource jr = null;
                              try {
                                 jr = DbAccIORCounterTemplate.openFetchByPTID(tom, PTID);

                                 while (DbAccIORCounterTemplate.fetch(tom.getDbSystem(), jr, tomObject)) {

                                    if (cache != null) {
                                       IORCounterTemplate cachedObject = cache.get(tomObject.getPrimKey());
                                       if (cachedObject == null) {
                                          cachedObject = new IORCounterTemplate(tomObject);
                                          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                                       }
                                       if (result.isEmpty()) {
                                          result = new ArrayList<IORCounterTemplate>();
                                       }
                                       result.add(cachedObject);
                                    } else {
                                       if (result.isEmpty()) {
                                          result = new ArrayList<IORCounterTemplate>();
                                       }
                                       result.add(new IORCounterTemplate(tomObject));
                                    }
                                 }
                              } catch (SQLException exc) {
                                 throw new TomSQLException(exc.toString());
                              } finally {
                                 if (jr != null) {
                                    jr.close();
                                 }
                              }

                              return result;
                           }
   
/**
 * Removes every cached object with the given PTID, newly created ones included, and returns how
 * many matched. Keys are collected in a first pass so the index loop never runs over a cache that
 * is being changed.
 */
final static int deleteCacheByPTID(TomTemplateCache<IORCounterTemplate> tomCache,
                                      PTID PTID) {
                              List<IORCounterTemplatePrimKey> resultPks = new ArrayList<IORCounterTemplatePrimKey>();
                              for (int i = 0; i < tomCache.size(); ++i) {
                                 IORCounterTemplate tomObj = tomCache.get(i);

                                 if (tomObj.getPTID().equals(PTID)) { 
                                    resultPks.add(tomObj._pk);
                                 }
                              }
                              int size = resultPks.size();
                              for (int i = 0; i < size; ++i) {
                                 // The return value of delete is not checked, so the count is of
                                 // matches, not confirmed removals.
                                 tomCache.delete(resultPks.get(i));
                              }
                              return size;
                           }   

   /**
    * Empties matching cache entries first and then, if isPersistent, deletes in the database,
    * whose row count replaces the cache count. For example, two cached matches and three database
    * rows return 3.
    */
   final static int deleteByPTID(Tom tom,
                          PTID PTID,
                          TomTemplateCache<IORCounterTemplate> tomCache,
                          boolean isPersistent) {
      Assert.precondition((PTID != null), "parameter(s) must not be null! "); //$NON-NLS-1$
      if (TraceLog.isTracing)
         TraceLog.entry(String.valueOf(PTID));
      int rowsDeleted = 0;

      rowsDeleted = deleteCacheByPTID(tomCache,PTID);

      if (isPersistent) {
         try {
            rowsDeleted = DbAccIORCounterTemplate.deleteDbByPTID(tom,PTID);
         }
         catch (SQLException sqle) {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing)
         TraceLog.exit(String.valueOf(rowsDeleted));
      return rowsDeleted;
   }
   
   /**
    * After this, the next selectCache calls rescan the template cache instead of returning
    * remembered lists.
    */
   final static void clearSecondaryCaches() {
   _secondaryCache0.clear();
   _secondaryCache1.clear();
   }

   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException {
      return DbAccIORCounterTemplate.newInsertStatement(dbCtx);
   }
  
   /**
    * Builds an insert statement, binds this object's fields, executes it and flags uncommitted
    * updates. The extra LOB step runs only on a database system flagged by isOracle that lacks
    * batch update support.
    */
   final void insertDb(DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccIORCounterTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      dbCtx.notifyUncommittedUpdates();
      if (dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates()) {
         updateLobs4Oracle(dbCtx);
      }
   }
  
   final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException {
      // Callers must check the database system first; the assertion fails on any other system.
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccIORCounterTemplate.updateLobs4Oracle(dbCtx, this);
   }

   public PKID getPKID() {
      return _pk._idPKID;
   }
  
   public ATID getSourceATID() {
      return _idSourceATID;
   }

   public ATID getTargetATID() {
      return _idTargetATID;
   }

   public ATID getGatewayATID() {
      return _idGatewayATID;
   }

   public PTID getPTID() {
      return _idPTID;
   }

   public String getCounterID() {
      return _strCounterID;
   }

   /**
    * Each setter checks for null before reporting its field index, so a null value leaves both the
    * field and the mandatory-field tracking untouched.
    */
   public final void setSourceATID(ATID SourceATID) {
      if (SourceATID == null) {
         throw new TomFieldNullException(getClassName() + ".SourceATID" );
      }
      writeAccessMandatoryField(0);

      _idSourceATID = SourceATID;
   }
   
   public final void setTargetATID(ATID TargetATID) {
      if (TargetATID == null) {
         throw new TomFieldNullException(getClassName() + ".TargetATID" );
      }
      writeAccessMandatoryField(1);

      _idTargetATID = TargetATID;
   }
   
   public final void setGatewayATID(ATID GatewayATID) {
      if (GatewayATID == null) {
         throw new TomFieldNullException(getClassName() + ".GatewayATID" );
      }
      writeAccessMandatoryField(2);

      _idGatewayATID = GatewayATID;
   }
   
   public final void setPTID(PTID PTID) {
      if (PTID == null) {
         throw new TomFieldNullException(getClassName() + ".PTID" );
      }
      writeAccessMandatoryField(3);

      _idPTID = PTID;
   }
   
   /**
    * The limit is 3993600 characters. writeAccessMandatoryField(4) has already been called when an
    * over-long value is rejected, and the field keeps its old value.
    */
   public final void setCounterID(String CounterID) throws InvalidLengthException {
      if (CounterID == null) {
         throw new TomFieldNullException(getClassName() + ".CounterID" );
      }
      writeAccessMandatoryField(4);
      if (CounterID.length() > 3993600) {
         throw new InvalidLengthException(new Object[] {CounterID, new Integer(3993600), new Integer(CounterID.length())});
      }
      _strCounterID = CounterID;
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
    * Always 0 for this class.
    */
   final short getVersionId() {
      return 0;
   }
   
   /**
    * Copies field references, not clones; a t of another class causes a ClassCastException at the
    * cast.
    */
   final void copyDataMember(TomObjectBase t) {
      super.copyDataMember(t);
      IORCounterTemplate o = (IORCounterTemplate)t;

      _idSourceATID = o._idSourceATID;
      _idTargetATID = o._idTargetATID;
      _idGatewayATID = o._idGatewayATID;
      _idPTID = o._idPTID;
      _strCounterID = o._strCounterID;
   }

   /**
    * Order matches getColumnValues and the setter indexes 0–4.
    */
   final static String[] aStrColumnNames = {
      "SourceATID", "TargetATID", "GatewayATID", "PTID", // NOT NULL
      "CounterID", // NOT NULL
   };
  
   /**
    * Returns the shared static array itself, so changing its contents would affect every instance.
    */
   public final String[] getColumnNames() {
      return aStrColumnNames;
   }

   /**
    * An unset field becomes the string "null" through String.valueOf.
    */
   public final String[] getColumnValues() {
      // prepare the values as string
      String[] r = new String[5];
      r[0] = String.valueOf(_idSourceATID);
      r[1] = String.valueOf(_idTargetATID);
      r[2] = String.valueOf(_idGatewayATID);
      r[3] = String.valueOf(_idPTID);
      
      r[4] = String.valueOf(_strCounterID);
  
      return r;
   }

   public final String[] getPkColumnNames() {
      return _pk.getColumnNames();
   }

   public final String[] getPkColumnValues() {
      return _pk.getColumnValues();
   }
  
   /**
    * 31 is binary 11111, one bit for each of the field indexes 0–4 passed to
    * writeAccessMandatoryField.
    */
   protected final long getAllMandatoryFieldsSetMask() {
      return 31L;
   }
}
