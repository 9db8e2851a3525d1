package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * This is the generated TOM class. It symbolizes the Transaction own memory HashTable where all
 * TOM objects live until the end of the transaction. This class provides all methods to access and
 * modify data.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

  // **********************************************************************************************
  // ******** Fields **********************************************************************
  // ********
  // **********************************************************************************************

  /**
   * This cache contains all local modifications of table ActivityInstanceAttrB that are not flushed
   * to database.
   */
  private final TomInstanceCache _activityInstanceAttrBCache = new TomInstanceCache(
      "ActivityInstanceAttrB", null); // $JL-MON$

  /**
   * This cache contains all local modifications of table ProcessContext that are not flushed to
   * database.
   */
  private final TomInstanceCache _processContextCache = new TomInstanceCache("ProcessContext",
      _processContextCacheI);


  /**
   * This cache contains all local modifications of table AuditLog that are not flushed to database.
   */
  private final TomInstanceCache _auditLogCache = new TomInstanceCache("AuditLog", null); // $JL-MON$


  /**
   * This cache contains all local modifications of table NavigationException that are not flushed
   * to database.
   */
  private final TomInstanceCache _navigationExceptionCache = new TomInstanceCache(
      "NavigationException", null); // $JL-MON$


  /**
   * This cache contains all local modifications of table AwaitedInvocation that are not flushed to
   * database.
   */
  private final TomInstanceCache _awaitedInvocationCache = new TomInstanceCache(
      "AwaitedInvocation", null); // $JL-MON$


  /**
   * This cache contains all local modifications of table WorkItem that are not flushed to database.
   */
  private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem", null); // $JL-MON$


  // **********************************************************************************************
  // ******** ActivityInstanceAttrB methods
  // **********************************************************************************************

  /**
   * Returns an ActivityInstanceAttrB instance by the complete unique index attributes PIID, ATID,
   * EHIID, FEIID and AttrKey. If the instance was not created within this transaction it will be
   * loaded from database.
   * 
   * @param piid the process instance id, must not be null
   * @param atid the activity template id, must not be null
   * @param ehiid the enclosing horizontal subprocess activity instance, might be null if not loop
   * @param feiid the foreach instance id , might be null if not foreach
   * @param attrKey the attribute key, must not be null
   * @param bForUpdate determines use of updated-rows readlock
   * @return ActivityInstanceAttrB instance or null (row does not exist)
   */
  public final ActivityInstanceAttrB getActivityInstanceAttrB(final PIID piid, final ATID atid,
      final EHIID ehiid, final FEIID feiid, final String attrKey, final boolean bForUpdate) {


    // PRECONDITION: check if mandatory parameters piid, atid, attrKey are set (not null)
    Assert.precondition(((piid != null) && (atid != null) && (attrKey != null)),
        "(piid != null) && (atid != null) && (attrKey != null)");

    // The entry trace lists attrKey before ehiid and feiid, unlike the parameter order.
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + ", " + atid + ", " + attrKey + ", " + ehiid + ", " + feiid);
    }

    // declare resource to be returned
    ActivityInstanceAttrB attr = null;

    // check if not null optional parameter ehiid is given
    if (ehiid != null) {
      // check if not null optional parameter feiid is given
      if (feiid != null) {
        // search complete unique index attributes PIID, ATID, EHIID, FEIID and AttrKey.
        // first search in actual transaction cache.
        attr = ActivityInstanceAttrB.selectCacheByUniqueKey(this, _activityInstanceAttrBCache, piid,
            atid, ehiid, feiid, attrKey, bForUpdate);
        // if not found search in persistent data
        if ((attr == null) && piid.isPersistent()) {
          // Non-persistent process instances never have rows in the database, so the query runs
          // only when the cache missed and the PIID is persistent.
          attr = ActivityInstanceAttrB.selectDbByUniqueKey(this, piid, atid, ehiid, feiid, // $JL-NLS$
                                                                                           // $JL-DUP$
              // comparison
              attrKey, _activityInstanceAttrBCache, bForUpdate);
        }
      } else {
        // search complete unique index attributes PIID, ATID, EHIID (FEIID is null) and AttrKey.
        // first search in actual transaction cache.
        attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDisNull(this,
            _activityInstanceAttrBCache, // $JL-NLS$
            piid, atid, ehiid, attrKey, bForUpdate);
        // if not found search in persistent data
        if ((attr == null) && piid.isPersistent()) {
          // Same cache-then-database order as above, for the variant whose FEIID column is null.
          attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDisNull(this, piid, atid, // $JL-NLS$
                                                                                        // $JL-DUP$
              // comparison
              ehiid, attrKey, _activityInstanceAttrBCache, bForUpdate);
        }
      }
    }
    // check if not null optional parameter feiid is given
    else if (feiid != null) {
      // search complete unique index attributes PIID, ATID, FEIID (EHIID is null) and AttrKey.
      // first search in actual transaction cache.
      attr = ActivityInstanceAttrB.selectCacheByUniqueKeyEHIIDisNull(this,
          _activityInstanceAttrBCache, // $JL-NLS$
          piid, atid, feiid, attrKey, bForUpdate);
      // if not found search in persistent data
      if ((attr == null) && piid.isPersistent()) {
        // Same cache-then-database order, for the variant whose EHIID column is null.
        attr = ActivityInstanceAttrB.selectDbByUniqueKeyEHIIDisNull(this, piid, atid, // $JL-NLS$ //
                                                                                      // $JL-DUP$
          // comparison
            feiid, attrKey, _activityInstanceAttrBCache, bForUpdate);
      }
    }
    // both EHIID and FEIID parameters are null
    else {
      // search complete unique index attributes PIID, ATID (EHIID and FEIID are null) and
      // AttrKey. first search in actual transaction cache.
      attr = ActivityInstanceAttrB
          .selectCacheByUniqueKeyFEIIDEHIIDareNull(this, _activityInstanceAttrBCache, piid, // $JL-NLS$
              atid, attrKey, bForUpdate);
      // if not found search in persistent data
      if ((attr == null) && piid.isPersistent()) {
        // Both optional keys are null, so the unique index is matched on PIID, ATID and AttrKey
        // with null EHIID and FEIID.
        attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDEHIIDareNull(this, piid, atid, // $JL-NLS$
            attrKey, _activityInstanceAttrBCache, bForUpdate);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attr));
    }

    // return the resource
    return attr;

  }

  /**
   * Returns an ActivityInstanceAttrB instance by the complete unique index attributes AIID and
   * AttrKey. If the instance was not created within this transaction it will be loaded from
   * database.
   * 
   * @param aiid the activity instance
   * @param attrKey the attribute key, must not be null
   * @param bForUpdate determines use of updated-rows readlock
   * @return ActivityInstanceAttrB instance or null (row does not exist)
   */
  public final ActivityInstanceAttrB getActivityInstanceAttrB(final AIID aiid,
      final String attrKey, final boolean bForUpdate) {


    // PRECONDITION: check if mandatory parameters aiid, attrKey are set (not null)
    Assert.precondition(((aiid != null) && (attrKey != null)), "(aiid != null) && ( attrKey != null)");

    if (TraceLog.isTracing) {
      TraceLog.entry(aiid + ", " + attrKey);
    }

    // declare resource to be returned
    ActivityInstanceAttrB attr = null;

    // search complete unique index attributes AIID, AttrKey.
    // first search in actual transaction cache.
    attr = ActivityInstanceAttrB.selectCacheByAIIDKey(this, _activityInstanceAttrBCache, aiid,
        attrKey, bForUpdate);
    // if not found search in persistent data
    if ((attr == null) && aiid.isPersistent()) {
      // Database lookup only on a cache miss for a persistent activity instance; a found row is
      // registered in _activityInstanceAttrBCache.
      attr = ActivityInstanceAttrB.selectDbByAIIDKey(this, aiid, attrKey,
          _activityInstanceAttrBCache, bForUpdate);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attr));
    }

    // return the resource
    return attr;

  }

  /**
   * Returns all Activity Instance Attributes matching the given process instance, activity
   * template and the optional enclosing and foreach instance identifiers. For persistent process
   * instances the matching rows are first loaded from the database; the TOM resources overlay the
   * database results.
   * 
   * @param piid the process instance identifier, must not be null.
   * @param atid the activity template identifier, must not be null.
   * @param ehiid the enclosing horizontal subprocess activity instance identifier, might be null.
   * @param feiid the foreach iteration activity instance identifier, might be null.
   * @param bForUpdate determines use of updated-rows readlock
   * @return collection of resources
   */
  public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(final PIID piid,
      final ATID atid, final EHIID ehiid, final FEIID feiid, final boolean bForUpdate) {

    // PRECONDITION: parameters piid and atid are set (not null)
    Assert.precondition(((piid != null) && (atid != null)), "(piid != null) && (atid != null)"); // $JL-NLS$

    if (TraceLog.isTracing) {
      TraceLog.entry(piid + ", " + atid + ", " + ehiid + ", " + feiid);
    }


    // Each branch prefetches database rows into the cache first and then reads the result only
    // from the cache, so rows created, changed or deleted in this transaction override the
    // database state. Reversing the two steps would miss unloaded rows.
    List attrs = null;

    // search corresponding to unique index element for EHIID not null
    // check if ehiid is set
    if (ehiid != null) {
      // check feiid not null
      if (feiid != null) {
        // prefetch all matching entries from database
        if (piid.isPersistent()) {
          // Result ignored: this call only loads matching rows into the cache for the following
          // cache query.
          ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIID(this, piid, atid, ehiid, feiid, // $JL-NLS$
              _activityInstanceAttrBCache, bForUpdate);
        }
        // return list of matching resources. All TOM resources overlay the DB resources.
        attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIID(_activityInstanceAttrBCache,
            // $JL-NLS$
            piid, atid, ehiid, feiid, bForUpdate);// $JL-NLS$
      }
      // search corresponding to unique index element for FEIID IS NULL
      else {
        // prefetch all matching entries from database
        if (piid.isPersistent()) {
          // Prefetch for the EHIID-set, FEIID-null case; the return value is unused.
          ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDFEIIDisNull(this, piid, atid, ehiid, // $JL-NLS$
              _activityInstanceAttrBCache, bForUpdate);
        }
        // return list of matching resources. All TOM resources overlay the DB resources.
        attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDFEIIDisNull(
            _activityInstanceAttrBCache, // $JL-NLS$
            piid, atid, ehiid, bForUpdate);// $JL-NLS$
      }
    } else {
      // search corresponding to unique index element for EHIID IS NULL ans FEIID NOT NULL
      // check feiid not null
      if (feiid != null) {
        // prefetch all matching entries from database
        if (piid.isPersistent()) {
          // Prefetch for the EHIID-null, FEIID-set case; the return value is unused.
          ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDisNullFEIID(this, piid, atid, feiid, // $JL-NLS$
              _activityInstanceAttrBCache, bForUpdate);
        }
        // return list of matching resources. All TOM resources overlay the DB resources.
        attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDisNullFEIID(
            _activityInstanceAttrBCache, // $JL-NLS$
            piid, atid, feiid, bForUpdate);// $JL-NLS$
      }
      // search corresponding to unique index element for EHIID IS NULL and feiid IS NULL
      else {
        // prefetch all matching entries from database
        if (piid.isPersistent()) {
          // Prefetch for the case where both optional ids are null.
          ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIIDareNull(this, piid, atid,
              _activityInstanceAttrBCache, bForUpdate);
        }
        // return list of matching resources. All TOM resources overlay the DB resources.
        attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIIDareNull(
            _activityInstanceAttrBCache, // $JL-NLS$
            piid, atid, bForUpdate);// $JL-NLS$
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attrs));
    }

    return attrs;
  }



  /**
   * Returns all Activity Instance Attributes of the activity instance. For persistent activity
   * instances the matching rows are first loaded from the database; the TOM resources overlay the
   * database results.
   * 
   * @param aiid the activity instance identifier, must not be null.
   * @return collection of resources
   */
  public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(final AIID aiid) {

    // PRECONDITION: parameter aiid is set (not null)
    Assert.precondition((aiid != null), "aiid != null");

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(aiid));
    }


    List attrs = null;

    // prefetch all matching entries from database
    if (aiid.isPersistent()) {
      // Always read without update lock, since this overload takes no bForUpdate.
      ActivityInstanceAttrB.selectDbByAIID(this, aiid, _activityInstanceAttrBCache, false);
    }
    // return list of matching resources. All TOM resources overlay the DB resources.
    attrs = ActivityInstanceAttrB.selectCacheByAIID(_activityInstanceAttrBCache, aiid, false);

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(attrs));
    }

    return attrs;
  }



  /**
   * Returns all Activity Instance Attributes of the Process Instance. For persistent process
   * instances the matching rows are first loaded from the database; the TOM resources overlay the
   * database results.
   * 
   * @param piid the process instance identifier, must not be null.
   * @param forUpdate force pessimistic lock on database.
   * @return collection of resources
   */
  public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(final PIID piid,
      final boolean forUpdate) {

    // PRECONDITION: parameter piid is set (not null)
    Assert.precondition((piid != null), "piid != null");

    // prefetch all matching entries from database
    if (piid.isPersistent()) {
      // Unlike the other getters this one does no tracing; the forUpdate flag is passed to both
      // the prefetch and the cache query.
      ActivityInstanceAttrB.selectDbByPIID(this, piid, _activityInstanceAttrBCache, forUpdate);
    }
    // return list of matching resources. All TOM resources overlay the DB
    // resources.
    return ActivityInstanceAttrB.selectCacheByPIID(_activityInstanceAttrBCache, piid, forUpdate);
  }



  // **********************************************************************************************
  // ******** ProcessContext methods
  // **********************************************************************************************


  /**
   * Creates a new resource for ProcessContext and returns it.
   */
  public final ProcessContext newProcessContext(final PIID piid) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(piid));
    }

    // create composite primary key
    ProcessContextPrimKey pk = new ProcessContextPrimKey(piid);

    // Create new entry in TOM.
    final ProcessContext processContext = new ProcessContext(pk, true, piid.isPersistent());

    // register the new entry. Does not need an insertDB because the entry will be
    // registered for update in database.
    _processContextCache.addOrReplace(processContext, 1);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return processContext;
  }



  /**
   * Get the ProcessContext object corresponding to the PIID given.
   * 
   * @param piid
   * @param bForUpdate determines use of updated-rows readlock
   * @return JIT ProcessContext object
   */
  public final ProcessContext getProcessContext(final PIID piid, final boolean bForUpdate) {
    // Persistence comes from the PIID, so a transient process never hits the database.
    return ProcessContext.get(this, piid, piid.isPersistent(), _processContextCache, bForUpdate);
  }

  /**
   * Get the ProcessContext object corresponding to the PIID given, read directly from the
   * database with UR.
   * 
   * @param piid
   * @return JIT ProcessContext object
   */
  public final ProcessContext getProcessContextWithUR(final PIID piid) {
    // Bypasses the cache lookup and reads with uncommitted read; the result is still registered in
    // _processContextCache.
    return ProcessContext.selectDbByPIIDWithUR(this, piid, _processContextCache, false);
  }


  // **********************************************************************************************
  // ******** AuditLog methods
  // **********************************************************************************************
  /**
   * Creates a new resource for AuditLog and returns it.
   */
  public final AuditLog newAuditLog() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // create composite primary key
    AuditLogPrimKey pk = new AuditLogPrimKey(
        new ALIDimpl(true, (byte) 0));

    // Create new entry in TOM.
    final AuditLog auditLog = new AuditLog(pk, true, true);

    // register the new entry. Does not need an insertDB because the entry will be
    // registered for update in database.
    _auditLogCache.addOrReplace(auditLog, 1);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return auditLog;
  }



  /**
   * Get the AuditLog object corresponding to the ALID given.
   * 
   * @param alid
   * @return JIT AuditLog object
   */
  public final AuditLog getAuditLog(final ALID alid) {
    return AuditLog.get(this, alid, alid.isPersistent(), _auditLogCache, false);
  }



  /**
   * Get List of audit log objects for the provided process template.
   * 
   * @param ptid
   * @return list of objects found
   */
  public final List getAuditLogs(final PTID ptid) {
    // Queried unconditionally because audit log entries are always created persistent.
    AuditLog.selectDbByPTID(this, ptid, _auditLogCache, false);
    // return list of matching resources. All TOM resources overlay the DB
    // resources.
    return AuditLog.selectCacheByPTID(_auditLogCache, ptid, false);
  }



  /**
   * Deletion is idempotent within the transaction: an instance already marked deleted is skipped.
   * The delete always targets the database as well, since audit log entries are created
   * persistent.
   */
  public final void deleteAuditLog(final AuditLog auditLog) {
    if (auditLog.isDeleted()) {
      return; // already deleted within this transaction
    }
    AuditLog.delete(this, auditLog.getALID(), _auditLogCache, true);
  }



  // **********************************************************************************************
  // ******** NavigationException methods
  // **********************************************************************************************
  public boolean insertNavigationException(final byte[] correlationId, final int exceptionType,
      final Serializable outputMessage, final String typeSystem,
      final Serializable processException) throws InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new StringBuilder(String.valueOf(typeSystem)).append(", ").append(exceptionType).toString());
    }
    insertNavigationException1PC(correlationId, null, exceptionType, outputMessage, typeSystem,
        processException);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return true; // Success
  }

  public final void insertNavigationException(final byte[] correlationId, final PIID piid,
      final int exceptionType, final Serializable outputMessage, final String typeSystem,
      final Serializable processException) throws InvalidLengthException {
    if (TraceLog.isTracing) {
      TraceLog.entry(new StringBuilder(String.valueOf(piid)).append(", ").append(typeSystem)
          .append(", ").append(exceptionType).toString()); // $JL-SINGLE_STR_APPEND$ tracing
    }
    insertNavigationException1PC(correlationId, piid, exceptionType, outputMessage, typeSystem,
        processException);
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * The method performs an insert of a NavigationException entity into the database in a
   * transaction of his own (1PC). In the case of an error an exception is thrown.
   * 
   * @param correlationId
   * @param piid
   * @param exceptionType
   * @param outputMessage
   * @param typeSystem
   * @param processException
   * @throws InvalidLengthException
   */
  private final void insertNavigationException1PC(final byte[] correlationId, final PIID piid,
      final int exceptionType, final Serializable outputMessage, final String typeSystem,
      final Serializable processException) throws InvalidLengthException {

    // Stays false unless insertDb returns normally; the finally block passes this flag to
    // completeLocalTom, so any exception completes the local TOM without commit.
    boolean isCommitted = false;

    // The insert runs in a separate local TOM, so the navigation exception is written
    // independently of the caller's transaction and of this TOM's caches; nothing is added to
    // _navigationExceptionCache.
    try {
      // get a local TOM that carries only the insert of the navigation exception
      final Tom localTom = TomFactory.getInstance()
          .createLocalTom();

      final NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId,
          exceptionType);

      final NavigationException t = new NavigationException(pk, true, true);

      t.setOutputMessage(outputMessage);
      t.setTypeSystem(typeSystem);
      t.setProcessException(processException);
      t.setPIID(piid);

      // perform the insert
      t.insertDb(localTom);

      // if we reach this point we are done without exceptions -> commit
      // save status
      isCommitted = true;
    } catch (Exception e) {
      // trace the exception before rethrowing it
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e); // $JL-EXC$
      }
      // Every failure, including an InvalidLengthException raised inside the try, is wrapped as
      // TomSQLException, so callers see that type rather than the declared checked exception.
      throw new TomSQLException(e);

    } finally {
      // commit the local TOM if we have no error
      TomFactory.getInstance()
          .completeLocalTom(isCommitted);
    }
  }



  /**
   * Get List of navigation exception objects for the provided process instance.
   * 
   * @param piid
   * @return list of objects found
   */
  public final List getNavigationException(final PIID piid) {
    // No persistence check: the database is always queried before the cache overlay.
    NavigationException.selectDbByPIID(this, piid, _navigationExceptionCache, false);
    // return list of matching resources. All TOM resources overlay the DB
    // resources.
    return NavigationException.selectCacheByPIID(_navigationExceptionCache, piid, false);
  }


  /**
   * Get the NavigationException object corresponding to the correlationId id and type given.
   * 
   * @param correlationId
   * @param exceptionType
   * @param bForUpdate determines use of updated-rows readlock
   * @return JIT object found or null
   */
  public final NavigationException getNavigationException(final byte[] correlationId,
      final int exceptionType, final boolean bForUpdate) {
    // Defaults to a database lookup; only AIID-based exception types can turn it off.
    boolean isDBEntry = true;
    // check exception type
    Assert.assertion(
        (exceptionType == 1
            || exceptionType == 4
            || exceptionType == 5
            || exceptionType == 2 || exceptionType == 3), // $JL-NLS$
        "unknown exception type");
    // is this NavigationException persistent or not ?
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Only types 1, 4 and 2 carry an AIID as correlation id; for these, persistence follows the
    // AIID. Types 5 and 3 keep isDBEntry true and always go to the database.
    if ((exceptionType == 1)
        || (exceptionType == 4)
        || (exceptionType == 2)) {
      // get the AIID object corresponding to the correlationId
      try {
        // The cast assumes the parsed OID is an AIID; a well-formed id of another kind fails here
        // with a ClassCastException, not with the assertion below.
        AIID aiid = (AIID) IdHelper.newOID(correlationId);
        isDBEntry = aiid.isPersistent();
      } catch (final IdWrongFormatException exc) {
        // report the wrong ID format and fail with an assertion
        FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.getNavigationException",
            "8038", this, new Object[] { Arrays.toString(correlationId) }); // $JL-SYS_OUT_ERR$
        // Reached only on a malformed id; if assertions do not throw, isDBEntry stays true and the
        // lookup proceeds as for a persistent entry.
        Assert.assertion(false, "Wrong ID format for AIID");
      }
    }
    // get the navigation exception object
    NavigationException ne =
        NavigationException.get(this, correlationId, exceptionType, isDBEntry,
            _navigationExceptionCache, bForUpdate);
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf((ne != null)));
    }
    return ne;
  }



  /**
   * Delete all navigation exception for the correlationId and type given. If the navigation
   * exception was not created within the transaction, then it will be deleted from the database.
   * 
   * @param correlationId
   * @param exceptionType
   */
  public final void deleteNavigationException(final byte[] correlationId, final int exceptionType) {
    if (TraceLog.isTracing) {
      TraceLog.entry(Integer.toString(exceptionType));
    }

    Assert.assertion(
        (exceptionType == 1
            || exceptionType == 4
            || exceptionType == 5
            || exceptionType == 2 || exceptionType == 3), // $JL-NLS$
        "unknown exception type");

    /*
     * get the AIID object corresponding to the correlationId
     */
    boolean isDBEntry = true;
    // Same classification as in getNavigationException: only types 1, 4 and 2 can skip the
    // database delete, when their AIID is not persistent.
    if ((exceptionType == 1)
        || (exceptionType == 4)
        || (exceptionType == 2)) {
      try {
        AIID aiid = (AIID) IdHelper.newOID(correlationId);
        isDBEntry = aiid.isPersistent();
      } catch (final IdWrongFormatException exc) {
        // report the wrong ID format and fail with an assertion
        FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.deleteNavigationException",
            "8074", this, new Object[] { Arrays.toString(correlationId) }); // $JL-SYS_OUT_ERR$
        Assert.assertion(false, "Wrong ID format for AIID");
      }
    }

    // The key is built the same way as in insertNavigationException1PC: correlation id plus
    // exception type.
    final NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId,
        exceptionType);
    // Delete entry from cache !
    _navigationExceptionCache.delete(pk); // $JL-SYNC$


    // Delete entry from database !
    if (isDBEntry) {
      try {
        // The cache entry is removed first, so even if this SQL delete fails the row is already
        // gone from this transaction's view.
        DbAccNavigationException.delete(this, pk);
      } catch (final SQLException exc) {
        throw new TomSQLException(exc);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }



  // **********************************************************************************************
  // ******** AwaitedInvocation methods
  // **********************************************************************************************
  /**
   * Creates a new resource for Awaited Invocation and returns it.
   */
  public final AwaitedInvocation newAwaitedInvocation(final byte[] correlationId) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // create composite primary key
    AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey(correlationId);

    // Create new entry in TOM.
    final AwaitedInvocation awaitedInvocation = new AwaitedInvocation(pk, true, true);

    // register the new entry. Does not need an insertDB because the entry will be
    // registered for update in database.
    _awaitedInvocationCache.addOrReplace(awaitedInvocation, 1);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return awaitedInvocation;
  }



  /**
   * Get the AwaitedInvocation object corresponding to the correlationId given.
   * 
   * @param correlationId
   * @param bForUpdate determines use of updated-rows readlock
   * @return JIT AwaitedInvocation object
   */
  public final AwaitedInvocation getAwaitedInvocation(final byte[] correlationId,
      final boolean bForUpdate) {
    // Always treated as persistent, so a cache miss always falls back to the database.
    return AwaitedInvocation.get(this, correlationId, true, _awaitedInvocationCache, bForUpdate);
  }

  /**
   * Checks whether an AwaitedInvocation instance exists for the AIID. If none is found in the
   * transaction cache the database is checked. We need only to find out whether an
   * awaitedInvocation exists, we do not need locking or a predicate.
   * 
   * @param AIID
   * @return true if an AwaitedInvocation instance was found, false otherwise
   */
  public final boolean existsAwaitedInvocation(final AIID AIID) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(AIID));
    }
    boolean exists = false;

    // first search in the transaction cache
    exists = AwaitedInvocation.existCacheByAIID(_awaitedInvocationCache, AIID);
    if (!exists) {
      try {
        // The database is queried only when the cache has no match, whether or not the AIID is
        // persistent.
        exists = DbAccAwaitedInvocation.existByAIID(this, AIID);
      } catch (SQLException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e); // $JL-EXC$
        }
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(exists));
    }
    return exists;
  }



  /**
   * Delete an AwaitedInvocation.
   * 
   * @param awaitedInvocation
   */
  public final void deleteAwaitedInvocation(final AwaitedInvocation awaitedInvocation) {
    // Skips instances already deleted in this transaction; otherwise the database row is deleted
    // only when the instance is persistent.
    if (awaitedInvocation.isDeleted()) {
      return; // already deleted within this transaction
    }
    AwaitedInvocation.delete(this, awaitedInvocation.getCorrelationId(), _awaitedInvocationCache,
        awaitedInvocation.isPersistent());
  }

  /**
   * Persistence is taken from the AIID, not from the correlation id, so the caller must pass the
   * activity instance the invocation belongs to.
   */
  public final void deleteAwaitedInvocation(final byte[] correlationId, final AIID aiid) {
    AwaitedInvocation.delete(this, correlationId, _awaitedInvocationCache, aiid.isPersistent());
  }

  /**
   * Removes every awaited invocation of the activity instance, not just one correlation id.
   */
  public final void deleteAwaitedInvocation(final ActivityInstanceB activityInstanceB) {
    AwaitedInvocation.deleteByAIID(this, activityInstanceB.getAIID(), _awaitedInvocationCache,
        activityInstanceB.isPersistent());
  }



  // **********************************************************************************************
  // ******** WorkItem methods
  // **********************************************************************************************

  /**
   * Creates a new resource for WorkItem and returns it.
   */
  final WorkItem newWorkItem() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // create composite primary key
    WorkItemPrimKey pk = new WorkItemPrimKey(
        new WIIDimpl(true, (byte) 0));

    // Create new entry in TOM.
    final WorkItem workItem = new WorkItem(pk, true, true);

    // register the new entry. Does not need an insertDB because the entry will be
    // registered for update in database.
    _workItemCache.addOrReplace(workItem, 1);

    if (TraceLog.isTracing) {
      // Traces the generated WIID, since the key is created here rather than passed in.
      TraceLog.exit(workItem.getWIID());
    }
    return workItem;
  }



  /**
   * Get the WorkItem object corresponding to the WIID given.
   * 
   * @param wiid
   * @param isForUpdate
   * @return JIT WorkItem object
   */
  public final WorkItem getWorkItem(final WIID wiid, final boolean isForUpdate) {
    // A non-persistent WIID is looked up only in the cache.
    return WorkItem.get(this, wiid, wiid.isPersistent(), _workItemCache, isForUpdate);
  }



  /**
   * Prefetches the WorkItems for that list of WIIDs.
   * 
   * @param wiids
   * @param forUpdate
   */
  final void loadWorkItems(final WIID[] wiids, final boolean forUpdate) {
    // Loads the rows into the cache in one query so that later getWorkItem calls can be served
    // from the cache.
    WorkItem.selectDbByWIIDs(this, wiids, _workItemCache, forUpdate);
  }

  final List getWorkItems(final QIID qiid) {
    // Queues that are not persistent have no rows in the database, so only the cache is searched.
    if (qiid.isPersistent()) {
      WorkItem.selectDbByQIIDParentWIIDNull(this, qiid, _workItemCache, false);
    }
    return WorkItem.selectCacheByQIIDParentWIIDNull(_workItemCache, qiid, false);
  }



  /**
   * @param objectId
   */
  final List<WorkItem> getWorkItems(final OID objectId) {
    // No persistence check on the OID; the database is always queried before the cache read.
    WorkItem.selectDbByObjectIdParentWIIDNull(this, objectId, _workItemCache, false);
    return WorkItem.selectCacheByObjectIdParentWIIDNull(_workItemCache, objectId, false);
  }



  /**
   * @param objectType
   * @param oid
   * @param reason
   */
  final List getWorkItems(final int objectType, final OID oid, final int reason,
      final boolean isForUpdate) {
    WorkItem.selectDbByObjectReasonParentWIIDNull(this, objectType, oid, reason, _workItemCache,
        isForUpdate);
    return WorkItem.selectCacheByObjectReasonParentWIIDNull(_workItemCache, objectType, oid,
        reason, isForUpdate);
  }



  /**
   * @param objectType
   * @param oid
   * @param reason
   */
  final List getWorkItems(final int objectType, final OID oid, final int reason) {
    WorkItem.selectDbByObjectReason(this, objectType, oid, reason, _workItemCache, false);
    return WorkItem.selectCacheByObjectReason(_workItemCache, objectType, oid, reason, false);
  }



  /**
   * This method returns all work items for the provided object and reason list. Without reasons
   * all work items of the object are returned.
   * 
   * @param oid
   * @param objectType
   * @param reason
   * @param cacheOnly when set only the cache will be used for searching
   * @return list of WorkItems
   */
  final List<WorkItem> getWorkItems(final OID oid, final int objectType, final int[] reason,
      final boolean cacheOnly) {
    List workItems = null;

    // A null or empty reason array selects all work items of the object regardless of reason.
    if ((reason != null) && (reason.length > 0)) {
      if (!cacheOnly) {
        // first: prefetch all matching entries from database
        WorkItem.selectDbByOidReasons(this, oid, objectType, reason, _workItemCache, false);
      }

      // return list of matching resources. All TOM resources overlay the DB
      // resources.
      workItems = WorkItem.selectCacheByOidReasons(_workItemCache, oid, objectType, reason, false);
    } else {
      if (!cacheOnly) {
        // first: prefetch all matching entries from database
        WorkItem.selectDbByObjectIdType(this, oid, objectType, _workItemCache, false);
      }

      // return list of matching resources. All TOM resources overlay the DB
      // resources.
      workItems = WorkItem.selectCacheByObjectIdType(_workItemCache, oid, objectType, false);
    }
    return workItems;
  }



  /**
   * This method returns all work items for the provided object.
   * 
   * @param oid
   * @param objectKind
   */
  final List<WorkItem> getWorkItems(final OID oid, final int objectKind) {
    // first: prefetch all matching entries from database
    WorkItem.selectDbByObjectIdType(this, oid, objectKind, _workItemCache, false);

    // return list of matching resources.
    return WorkItem.selectCacheByObjectIdType(_workItemCache, oid, objectKind, false);
  }



  /**
   * Returns the work items of kind 0 for the object that have neither a parent work item nor a
   * group name.
   * 
   * @param objectId
   */
  public final List<WorkItem> getWorkItems(final OID objectId, final boolean forUpdate) {
    WorkItem.selectDbByObjectIdKindParentWIIDGroupNameNull(this, objectId,
        0, _workItemCache, forUpdate);
    return WorkItem.selectCacheByObjectIdKindParentWIIDGroupNameNull(_workItemCache, objectId,
        0, forUpdate);
  }



  /**
   * @param oid
   * @param objectType
   * @param reason
   * @param cacheOnly when set only the cache will be used for searching
   * @return true if matching work items exist
   */
  final boolean existWorkItems(final OID oid, final int objectType, final int[] reason,
      final boolean cacheOnly) {
    boolean exists = false;

    if ((reason != null) && (reason.length > 0)) {
      // With cacheOnly, work items that exist only in the database are not seen.
      if (cacheOnly) {
        exists = !WorkItem.selectCacheByOidReasons(_workItemCache, oid, objectType, reason, false)
            .isEmpty();
      } else {
        // first: prefetch all
        WorkItem.selectDbByOidReasons(this, oid, objectType, reason, _workItemCache, false);
        exists = !WorkItem.selectCacheByOidReasons(_workItemCache, oid, objectType, reason, false)
            .isEmpty();
      }
    } else {
      if (cacheOnly) {
        exists = !WorkItem.selectCacheByObjectIdType(_workItemCache, oid, objectType, false)
            .isEmpty();
      } else {
        // first: prefetch all
        WorkItem.selectDbByObjectIdType(this, oid, objectType, _workItemCache, false);
        exists = !WorkItem.selectCacheByObjectIdType(_workItemCache, oid, objectType, false)
            .isEmpty();
      }
    }

    return exists;

  }



  final boolean existGroupWorkItem() {
    // The cache is checked first; the database is queried only when no cached work item with a
    // group name exists.
    boolean exist = WorkItem.existCacheByGroupNameNotNull(_workItemCache);

    if (!exist) {
      // call db
      try {
        exist = DbAccWorkItem.existByGroupNameNotNull(this);
      } catch (SQLException e) {
        // SQL failures are wrapped as the unchecked TomSQLException without tracing.
        throw new TomSQLException(e);
      }
    }
    return exist;
  }



  public final boolean existsWorkItem(final QIID QIID) {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(QIID));
    }

    boolean exists = false;

    // first search in the transaction cache
    exists = WorkItem.existCacheByQIID(_workItemCache, QIID);
    if (!exists) {
      try {
        // Checked in the database only when the cache has no match, regardless of queue
        // persistence.
        exists = DbAccWorkItem.existByQIID(this, QIID);
      } catch (SQLException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e); // $JL-EXC$
        }
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(exists));
    }

    return exists;
  }

}
