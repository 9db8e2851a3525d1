package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IRID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base class for DB access.
 */
public abstract class Tom implements DatabaseContext
{
static DbSystem _dbSystem;

final TomCaches _instanceCaches = new TomCaches();

// Saved engine messages

public final SavedEngineMessageB newSavedEngineMessageB(PIID piid)
{
  if (TraceLog.isTracing) {
    TraceLog.entry((piid == null) ? "null" : piid.toString());
  }

  final PKIDimpl pkid;
  final SavedEngineMessageBPrimKey primKey;
  final SavedEngineMessageB savedMsgInst;

  // A null PIID makes the message persistent; otherwise the message takes the persistence of its
  // process instance.
  boolean bPersistent = ((piid == null) ? true : (piid.isPersistent()));

  pkid = new PKIDimpl(bPersistent, (byte) 16);
  primKey = new SavedEngineMessageBPrimKey(pkid);
  savedMsgInst = new SavedEngineMessageB(primKey, true, bPersistent);

  savedMsgInst.setPIID(piid);

  // The new object is only placed in the instance cache here; no database call is made in this
  // method.
  _instanceCaches._savedEngineMessageBCache.addOrReplace(savedMsgInst, 1);

  if (TraceLog.isTracing) {
    TraceLog.exit(primKey._idPKID.toString());
  }

  return savedMsgInst;
}

// Load saved messages by PKID
///////////////////////////////////////////////////////////////////////////
public final SavedEngineMessageB getSavedEngineMessageB( PKID pkid,
                                                boolean bForUpdate )
{
   Assert.precondition(pkid != null, "pkid != null");
   return SavedEngineMessageB.get( this, pkid, pkid.isPersistent(), _instanceCaches._savedEngineMessageBCache, bForUpdate );
}

// Load saved messages by PIID
///////////////////////////////////////////////////////////////////////////
public final List<SavedEngineMessageB> getSavedEngineMessages(PIID piid, boolean forUpdate)
{
    Assert.precondition(piid != null, "piid != null");

    // Read messages from DB, if any, into the cache.

    if (piid.isPersistent())
    {

    	// Transient process instances have no rows in the database, so only persistent ones are
    	// read; the cache lookup that follows covers both cases.
    	SavedEngineMessageB.selectDbByPIID( this, piid,
    			_instanceCaches._savedEngineMessageBCache, forUpdate);
    }

    // Add possibly missing objects from the cache to
    // the result set.

    return SavedEngineMessageB.selectCacheByPIID(_instanceCaches._savedEngineMessageBCache,
    		                                         piid,  forUpdate);
}

/**
 * This method creates a list containing the saved messages held in the
 * database for the given reason that are older than the maximum message age,
 * independently of their PIID. On Informix a separate local Tom with dirty read
 * is used so that uncommitted data added on other connections is not skipped.
 *
 * @return list of saved messages
 */
public final List<SavedEngineMessageB> getSavedEngineMessagesUR(int reason) {

  int maxMessageAge = Environment.getMaxMessageAge();

  // Defaults to this Tom, so on every system except Informix the query runs on the current
  // connection and inside the caller's transaction.
  Tom urTom = this;
  boolean commit = false;
  List<SavedEngineMessageB> l = Collections.emptyList();

  try {
    // for informix it is necessary to create an extra TOM (with a new connection) in order
    // to guarantee uncommitted read behaviour
    if (getDbSystem().isInformix()) {
      // On Informix a separate local Tom on its own connection is created so dirty read can be
      // switched on for it alone, leaving this Tom's isolation level unchanged.
      urTom = TomFactory.getInstance().createLocalTom();
      urTom.setDirtyReadForInformix();
    }

    // calculate point in time
    UTCDate beforeDate = new UTCDate(System.currentTimeMillis() - maxMessageAge);

    l = SavedEngineMessageB.getByReasonUR(urTom, reason, beforeDate);
    // Set only after the query returns, so an exception during the read makes the finally block
    // complete the local Tom with commit false.
    commit = true;

  } finally {
    // for informix it is necessary to complete the extra TOM
    if (getDbSystem().isInformix()) {

      // The local Tom is completed whether or not the read succeeded; the isInformix check must
      // match the one that created it, or a local Tom would be completed that was never created.
      TomFactory.getInstance().completeLocalTom(commit);
    }
  }
  return l;
}

//This method creates a list containing all saved messages held in the
//database independently of their PIID
public final List<SavedEngineMessageB> getSavedEngineMessagesUR()
{
	// Rows are loaded into the cache first; the cache query then also returns objects created in
	// this Tom that are not yet in the database.
	SavedEngineMessageB.selectDbByAllUR(this, _instanceCaches._savedEngineMessageBCache, false);
	return SavedEngineMessageB.selectCacheByAllUR(
    	_instanceCaches._savedEngineMessageBCache, false);

}

/**
 * This method creates a list containing a limited number of PKIDs of saved
 * messages held in the database and addressed to the message queue referenced by <code>reason</code>.
 * <p>
 * @param reason denotes the Flow Manager or Navigation queue
 * @param threshold if &gt;0 the number of PKIDs must not exceed this threshold,
 *  if 0 is specified the number of PKIDs returned depends the number of rows read from the db.
 * @return list of PKIDs
 */
public final List<PKID> getSavedEngineMessagesIDsWithUR(int reason, int threshold)
{
  if(TraceLog.isTracing) {
    TraceLog.entry(TraceLogger.TYPE_DEBUG,
                   "threshold: " + threshold);
  }

  // get max age of messages
  int maxMessageAge = Environment.getMaxMessageAge();

  List<PKID> l = new ArrayList<PKID>();

  TomPreparedStatement pstmt = null;
  ResultSet rs = null;

  try
  {
    // Same cutoff as in getSavedEngineMessagesUR: only messages older than the configured maximum
    // message age are counted.
    UTCDate beforeDate = new UTCDate(System.currentTimeMillis() - maxMessageAge);

    pstmt = StmtHelper.prepareStmtSelectPKAgedSavedEngineMessageUR(this, reason, threshold, beforeDate);
    rs = pstmt.executeQuery();

    int counter = 0;

    // The loop test calls rs.next() before checking the limit, so when the threshold stops the
    // loop one extra row has already been fetched and is dropped. counter++ is only evaluated when
    // threshold is non-zero; with threshold 3, rows are added while counter is 0, 1 and 2, so at
    // most three PKIDs are returned.
    while (rs.next() && (threshold == 0 || counter++ < threshold))
    {
      l.add((PKID) DbAccBase.getBaseId(rs, 1, _dbSystem.getDbSystem()));
    }
  }
  catch (SQLException e) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    // The checked SQLException is wrapped so callers need no throws clause; the statement and
    // result set are still closed by the finally block.
    throw new TomSQLException(e);
  }
  finally {
    // Runs on success and on failure, so neither the statement nor the result set is left open.
    JdbcResource.close(pstmt, rs);
  }

  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(l.size()));
  }

  return l;
}

// Delete persistent saved message
///////////////////////////////////////////////////////////////////////////
public final int deleteSavedEngineMessageB( PKID pkid )
{
  return SavedEngineMessageB.delete( this, pkid, _instanceCaches._savedEngineMessageBCache, pkid.isPersistent());
}

// delete all stored messages for a process instance
///////////////////////////////////////////////////////////////////////////
public final int deleteSavedEngineMessagesB( ProcessInstanceB processInstanceB )
{
  int result = 0;

  // messages are not deleted for database systems 18 and 4
  if ((_dbSystem.getDbSystem() != 18
       && _dbSystem.getDbSystem() != 4))
  {
    result = SavedEngineMessageB.deleteByPIID( this, processInstanceB.getPIID(), _instanceCaches._savedEngineMessageBCache, processInstanceB.isPersistent());
  }

  return result;
}

// Navigation cleanup timers

public final NavigationCleanupTimerB newNavigationCleanupTimerB()
{
  if (TraceLog.isTracing) {
    TraceLog.entry();
  }

  final PKIDimpl pkid;
  final NavigationCleanupTimerBPrimKey primKey;
  final NavigationCleanupTimerB navigationCleanupTimerB;

  // Navigation cleanup timers are always persistent, whatever process instance they belong to.
  pkid = new PKIDimpl(true, (byte) 16);
  primKey = new NavigationCleanupTimerBPrimKey(pkid);
  navigationCleanupTimerB = new NavigationCleanupTimerB(primKey, true, true);

  _instanceCaches._navigationCleanupTimerBCache.addOrReplace(navigationCleanupTimerB, 1);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return navigationCleanupTimerB;
}

public final NavigationCleanupTimerB getNavigationCleanupTimerB( PKID pkid,
                                                boolean bForUpdate )
{
   return NavigationCleanupTimerB.get( this, pkid, pkid.isPersistent(), _instanceCaches._navigationCleanupTimerBCache, bForUpdate );
}

public final List<NavigationCleanupTimerB> getNavigationCleanupTimers()
{
    // Read all timers from DB into the cache.

    NavigationCleanupTimerB.selectDbByAll(this, _instanceCaches._navigationCleanupTimerBCache, false);

    // Add possibly missing objects from the cache to
    // the result set.

    return NavigationCleanupTimerB.selectCacheByAll(_instanceCaches._navigationCleanupTimerBCache,
               /* bForUpdate */ false);
 }

public final void deleteNavigationCleanupTimerB( PKID pkid )
{
  NavigationCleanupTimerB.delete(this, pkid, _instanceCaches._navigationCleanupTimerBCache, pkid.isPersistent());
}

// Crossing link instances

public final CrossingLinkInstanceB newCrossingLinkInstanceB(PIID piid,
                                                            LinkTemplateB linkTemplate)
{
  if (TraceLog.isTracing) {
    // This trace call dereferences linkTemplate and piid before the precondition below checks
    // them, so null arguments fail here when tracing is on.
    TraceLog.entry(linkTemplate.getSourceATID().toString() + ","
                   + linkTemplate.getTargetATID().toString()
                   + ", " + piid.toString());
  }

  Assert.precondition(linkTemplate != null && piid != null, "linkTemplate and piid != null");

  final PKIDimpl pkid;
  final CrossingLinkInstanceBPrimKey primKey;
  final CrossingLinkInstanceB crossingLinkB;

  // The new key and the object take the persistence of the process instance.
  pkid = new PKIDimpl(piid.isPersistent(), (byte) 16);
  primKey = new CrossingLinkInstanceBPrimKey(pkid);
  crossingLinkB = new CrossingLinkInstanceB(primKey, true, piid.isPersistent());

  crossingLinkB.setPIID(piid);
  crossingLinkB.setSourceATID(linkTemplate.getSourceATID());
  crossingLinkB.setTargetATID(linkTemplate.getTargetATID());

  _instanceCaches._crossingLinkInstanceBCache.addOrReplace(crossingLinkB, 1);

  if (TraceLog.isTracing) {
    TraceLog.exit(crossingLinkB.getPKID());
  }

  return crossingLinkB;
}

public final List<CrossingLinkInstanceB> getCrossingLinkInstancesB(PIID piid,
                                                                   ATID targetAtid,
                                                                   EHIID ehiid,
                                                                   FEIID feiid,
                                                                   boolean bForUpdate)
{
  Assert.precondition(piid != null && targetAtid != null, "piid != null && targetAtid != null");

  // Which DB query is used depends on which of ehiid and feiid are null; the cache query below
  // must use the same combination so that both match the same rows.
  if (piid.isPersistent()) // only necessary to read for persistent piids
  {
    if (ehiid == null && feiid == null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIIDnull( this, piid,
        targetAtid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid == null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIIDnull( this, piid,
        targetAtid, ehiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid == null && feiid != null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIID( this, piid,
        targetAtid, feiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid != null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIID( this, piid,
        targetAtid, ehiid, feiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
  }

  // The four branches cover every null combination, so links is always assigned before it is
  // returned.
  List<CrossingLinkInstanceB> links = null;

  if (ehiid == null && feiid == null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, bForUpdate );
  }
  else if (ehiid != null && feiid == null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, ehiid, bForUpdate );
  }
  else if (ehiid == null && feiid != null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, feiid, bForUpdate );
  }
  else if (ehiid != null && feiid != null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, ehiid, feiid, bForUpdate );
  }

  return links;
}

public final CrossingLinkInstanceB getCrossingLinkInstanceB(PIID piid,
                                                            LinkTemplateB linkTemplate,
                                                            EHIID ehiid,
                                                            FEIID feiid,
                                                           boolean bForUpdate)
{
  Assert.precondition(piid != null && linkTemplate != null, "piid != null && linkTemplate != null");

  CrossingLinkInstanceB crossingLinkInstance = null;

  ATID sourceAtid = linkTemplate.getSourceATID();
  ATID targetAtid = linkTemplate.getTargetATID();

  // first check in the cache
  if (ehiid == null && feiid == null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, bForUpdate );
  }
  else if (ehiid != null && feiid == null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, bForUpdate );
  }
  else if (ehiid == null && feiid != null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, feiid, bForUpdate );
  }
  else if (ehiid != null && feiid != null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, feiid, bForUpdate );
  }

  // A transient PIID that misses the cache returns null without a database query.
  if (crossingLinkInstance == null && piid.isPersistent()) // then try to load from persistent storage and store it in cache
  {
    if (ehiid == null && feiid == null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(
        this, piid, sourceAtid, targetAtid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid == null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(
        this, piid, sourceAtid, targetAtid, ehiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid == null && feiid != null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIID(
        this, piid, sourceAtid, targetAtid, feiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid != null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIID(
        this, piid, sourceAtid, targetAtid, ehiid, feiid,_instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
  }

  return crossingLinkInstance;
}

// Invoke results

public final InvokeResultB getInvokeResultB( PIID piid, ATID atid, boolean bForUpdate )
{
  Assert.precondition(piid != null && atid != null, "piid != null && atid != null");

  return InvokeResultB.get( this, piid, atid, piid.isPersistent(), _instanceCaches._invokeResultBCache, bForUpdate );
}

public final void deleteInvokeResultB( InvokeResultB invokeResultB )
{
  InvokeResultB.delete( this, invokeResultB.getPIID(), invokeResultB.getATID(),
    _instanceCaches._invokeResultBCache, invokeResultB.isPersistent() );
}

public final InvokeResult2B newInvokeResult2B( PIID piid )
{
  Assert.precondition(piid != null, "piid != null");

  if (TraceLog.isTracing) {
    TraceLog.entry(piid.toString());
  }

  final IRIDimpl irid;
  final InvokeResult2BPrimKey primKey;
  final InvokeResult2B ir2;

  irid = new IRIDimpl(piid.isPersistent(), (byte) 16);
  primKey = new InvokeResult2BPrimKey(irid);
  ir2 = new InvokeResult2B(primKey, true, piid.isPersistent());

  ir2.setPIID(piid);

  _instanceCaches._invokeResult2BCache.addOrReplace(ir2, 1);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return ir2;
}

public final InvokeResult2B getInvokeResult2B( PIID piid, ATID atid,
  EHIID ehiid, FEIID feiid, boolean bForUpdate )
{
  Assert.precondition(piid != null && atid != null, "piid != null && atid != null");

  // Each null combination of ehiid and feiid has its own cache lookup and database lookup; the
  // database is only read when the cache misses and the PIID is persistent.
  InvokeResult2B ir2 = null;

  if (ehiid == null && feiid == null) {
    // first try to lookup in the cache
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIIDnull(
      _instanceCaches._invokeResult2BCache, piid, atid, bForUpdate );

    // only if not found in cache,
    // try to load from persistent storage and store it in cache
    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIIDnull(
        this, piid, atid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }
  else if (ehiid == null && feiid != null) {
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIID(
      _instanceCaches._invokeResult2BCache, piid, atid, feiid, bForUpdate );

    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIID(
        this, piid, atid, feiid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }
  else if (ehiid != null && feiid == null) {
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIIDnull(
      _instanceCaches._invokeResult2BCache, piid, atid, ehiid, bForUpdate );

    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIIDnull(
        this, piid, atid, ehiid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }
  else if (ehiid != null && feiid != null) {
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIID(
      _instanceCaches._invokeResult2BCache, piid, atid, ehiid, feiid, bForUpdate );

    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIID(
        this, piid, atid, ehiid, feiid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }

  return ir2;
}

public final List<InvokeResult2B> getInvokeResults2B( PIID piid, boolean bForUpdate )
{
  // Unlike the other lookups this uses assertion rather than precondition for the null check.
  Assert.assertion(piid != null, "piid != null");

  // Read objects from DB, if any, into the cache.
  if (piid.isPersistent()) // only necessary to read for persistent piids
  {
    InvokeResult2B.selectDbByPIID(this, piid, _instanceCaches._invokeResult2BCache, bForUpdate);
  }

  // Add possibly missing objects from the cache to
  // the result set.
  return InvokeResult2B.selectCacheByPIID(_instanceCaches._invokeResult2BCache, piid, bForUpdate);
}

public final void deleteInvokeResult2B( IRID irid )
{
  InvokeResult2B.delete( this, irid, _instanceCaches._invokeResult2BCache, irid.isPersistent() );
}

// Correlation set instances
//////////////////////////////////////////////////////
public final CorrelationSetInstanceB newCorrelationSetInstanceB( PTID ptid,
                                                          PIID piid,
                                                          COID coid,
                                                          SIID siid, String name )
        throws InvalidLengthException
{

  // This trace call dereferences piid before any null check, and the rest of the method
  // dereferences it too.
  if (TraceLog.isTracing) {
    TraceLog.entry(piid.isPersistent() ? "persistent" : "transient");
  }

  final CorrelationSetInstanceBPrimKey primKey;
  final CorrelationSetInstanceB corrSetInst;

  // The key consists of piid, coid and siid, so a second instance with the same three values
  // replaces the earlier one in the cache through addOrReplace.
  primKey = new CorrelationSetInstanceBPrimKey(piid, coid, siid);
  corrSetInst = new CorrelationSetInstanceB(primKey, /*isNew*/ true, piid.isPersistent());
  corrSetInst.setProcessName(name);
  corrSetInst.setPTID(ptid);

  _instanceCaches._correlationSetInstanceBCache.addOrReplace(corrSetInst, 1);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return corrSetInst;
}

//////////////////////////////////////////////////////
public final CorrelationSetInstanceB getCorrelationSetInstanceB( PIID piid,
                                                          COID coid, SIID siid )
{

  // Always read without update intent; there is no bForUpdate parameter on this lookup.
  Assert.assertion((piid != null && coid != null && siid != null),
          " (piid != null) && (coid != null) && (siid != null)");

  return CorrelationSetInstanceB.get(this, piid, coid, siid,
          piid.isPersistent(),
          _instanceCaches._correlationSetInstanceBCache,
          /*bForUpdate*/ false);
}



//////////////////////////////////////////////////////
public final List<CorrelationSetInstanceB> getCorrelationSetInstancesB(String processName,
                                                              byte[] hashValue)
{
  // Read objects from DB, if any, into the cache.
  CorrelationSetInstanceB.selectDbByHashCodeProcessName(this, hashValue, processName,
          _instanceCaches._correlationSetInstanceBCache,
          /*bForUpdate*/ false);

  // Add possibly missing objects from the cache to
  // the result set.
  return CorrelationSetInstanceB.selectCacheByHashCodeProcessName(_instanceCaches._correlationSetInstanceBCache,
          hashValue, processName,
          /*bForUpdate*/ false);
}

//////////////////////////////////////////////////////
public final List<CorrelationSetInstanceB> getCorrelationSetInstancesB(PIID piid, boolean forUpdate)
{
  // Read objects from DB, if any, into the cache.
  if (piid.isPersistent())  // only necessary to read for persistent piids
  {
    CorrelationSetInstanceB.selectDbByPIID(this, piid,
            _instanceCaches._correlationSetInstanceBCache, forUpdate);
  }

  // Add possibly missing objects from the cache to
  // the result set.
  return CorrelationSetInstanceB.selectCacheByPIID(_instanceCaches._correlationSetInstanceBCache,
          piid, forUpdate);
}


// Correlation set properties
//////////////////////////////////////////////////////
public final CorrelationSetPropertiesB newCorrelationSetPropertiesB( PTID ptid,
                                                              PIID piid,
                                                              COID coid,
                                                              SIID siid )
{
  if (TraceLog.isTracing) {
    TraceLog.entry(piid.isPersistent() ? "persistent" : "transient");
  }

  final CorrelationSetPropertiesBPrimKey primKey;
  final CorrelationSetPropertiesB corrSetProp;

  primKey = new CorrelationSetPropertiesBPrimKey(piid, coid, siid);
  corrSetProp = new CorrelationSetPropertiesB(primKey, true, piid.isPersistent());
  corrSetProp.setPTID(ptid);

  _instanceCaches._correlationSetPropertiesBCache.addOrReplace(corrSetProp, 1);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return corrSetProp;
}

//////////////////////////////////////////////////////
public final CorrelationSetPropertiesB getCorrelationSetPropertiesB( PIID piid,
                                                              COID coid, SIID siid )
{

  // siid is not checked here and may be null, unlike in getCorrelationSetInstanceB.
  Assert.assertion((piid != null && coid != null), "(piid != null) && (coid != null)");

  return CorrelationSetPropertiesB.get(this, piid, coid, siid,
          piid.isPersistent(),
          _instanceCaches._correlationSetPropertiesBCache,
          /*bForUpdate*/ false);
}

//////////////////////////////////////////////////////
public final List<CorrelationSetPropertiesB> getCorrelationSetPropertiesB(PIID piid, boolean forUpdate)
{
  // Read objects from DB, if any, into the cache.
  if (piid.isPersistent())  // only necessary to read for persistent piids
  {
    CorrelationSetPropertiesB.selectDbByPIID(this, piid,
            _instanceCaches._correlationSetPropertiesBCache, forUpdate);
  }

  // Add possibly missing objects from the cache to
  // the result set.
  return CorrelationSetPropertiesB.selectCacheByPIID(_instanceCaches._correlationSetPropertiesBCache,
          piid, forUpdate);
}

public final void deleteCorrelationSetPropertiesB( CorrelationSetPropertiesB correlationSetProperties )
{
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(correlationSetProperties));
  }

  // Persistence is taken from the PIID of the object being deleted, which decides whether the
  // database is touched as well as the cache.
  PIID piid = correlationSetProperties.getPIID();
  int deleted = CorrelationSetPropertiesB.delete(this,
                        piid,
                        correlationSetProperties.getCOID(),
                        correlationSetProperties.getSIID(),
                        _instanceCaches._correlationSetPropertiesBCache,
                        piid.isPersistent());

  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(deleted));
  }
}

public final void deleteCorrelationSetInstanceB( CorrelationSetInstanceB correlationSetInstance )
{
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(correlationSetInstance));
  }

  PIID piid = correlationSetInstance.getPIID();
  int deleted = CorrelationSetInstanceB.delete(this,
                        piid,
                        correlationSetInstance.getCOID(),
                        correlationSetInstance.getSIID(),
                        _instanceCaches._correlationSetInstanceBCache,
                        piid.isPersistent());

  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(deleted));
  }
}

}
