package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.util.List;

/**
 * Central factory and lookup point for the B entities. Every new or loaded entity goes through the
 * per-type caches in _instanceCaches. Reads load matching database rows into the cache first and
 * then return the cache result.
 */
public abstract class Tom implements DatabaseContext
{  
  /**
   * One cache set per instance of this context. Entities created or loaded through one context are
   * not visible through another.
   */
  final TomCaches _instanceCaches = new TomCaches();
// ---------------------------------------------------------------------- //
// -------------- methods for UndoActionB ---------------------------------
// ---------------------------------------------------------------------- //

  public final UndoActionB newUndoActionB() {
	  if (TraceLog.isTracing) TraceLog.entry();
	  // The key is always created as persistent, whatever the context, so every undo action is
	  // eventually written to the database.
	  final UndoActionBPrimKey pk= new UndoActionBPrimKey(new PKIDimpl(true, (byte) 16));
      // Both flags are always true here, whereas the other factories in this class take the
      // persistence flag from the owning process instance.
      final UndoActionB undoActionB = new UndoActionB(pk, true, true);
      // The new entity is put into the cache at once, so later cache selects in this context find
      // it before it is written.
      _instanceCaches._undoActionBCache.addOrReplace(undoActionB, 1);
      if (TraceLog.isTracing) TraceLog.exit(pk.toString());
	  return undoActionB;
  }

  public final UndoActionB getUndoActionB(PKID pkid, boolean bForUpdate) {
    // assert
	Assert.assertion(pkid != null, "pkid != null");

	// The id's own persistence flag decides whether get may look in the database or only in the
	// cache.
	return UndoActionB.get(this, pkid, pkid.isPersistent(),
		_instanceCaches._undoActionBCache, bForUpdate);
  }

  public final List<UndoActionB> getUndoActionsBForCscope(String strCScopeId) {
	// assert
	Assert.precondition(strCScopeId != null, "strCScopeId != null");
		
	// The database rows are loaded into the cache first, so the cache query that follows sees both
	// persisted and newly created, not yet written, undo actions.
	UndoActionB.selectDbByCscopeId(this, strCScopeId, _instanceCaches._undoActionBCache,
		false);
	return UndoActionB.selectCacheByCscopeId(_instanceCaches._undoActionBCache,
		strCScopeId, false);
  }
  
  public final List<UndoActionB> getUndoActionsBNotTxnalInCscopeOrdered(String strCScopeId) {
	// assert
    Assert.precondition(strCScopeId != null, "strCScopeId != null");

	UndoActionB.selectDbByCscopeIdDoOpWasTxnalOrdered(this, strCScopeId, false,
		_instanceCaches._undoActionBCache, false);
	return UndoActionB.selectCacheByCscopeIdDoOpWasTxnalOrdered(_instanceCaches._undoActionBCache,
		strCScopeId, false, false);
  }

  public final List<UndoActionB> getUndoActionsBNotAlreadyConverted(AIID aiid) {
	// assert
    Assert.precondition(aiid != null, "aiid != null");
	
	// State 1 selects the undo actions that are not yet converted, as the method name says. The
	// same literal must be used in the database and cache selects, or the two result sets would
	// disagree.
	UndoActionB.selectDbByAIIDStateOrdered(this, aiid, 1,
		_instanceCaches._undoActionBCache, false);
	return UndoActionB.selectCacheByAIIDStateOrdered(_instanceCaches._undoActionBCache,
		aiid, 1, false);
  }

  public final List<UndoActionB> getUndoActionsBNotAlreadyConverted(String CScopeId) {
	// assert
	Assert.precondition(CScopeId != null, "CScopeId != null");
	
	UndoActionB.selectDbByCscopeIdStateOrdered(this, CScopeId, 1,
		_instanceCaches._undoActionBCache, false);
	return UndoActionB.selectCacheByCscopeIdStateOrdered(_instanceCaches._undoActionBCache,
		CScopeId, 1, false);
  }
  
  public final List<UndoActionB> getUndoActionsBNotAlreadyConvertedAndFailed() {
	// Uses the same state 1 filter as the other "not already converted" lookups, limited to
	// entries with fault data.
	UndoActionB.selectDbByStateFaultData(this, 1,
		_instanceCaches._undoActionBCache, false);
	return UndoActionB.selectCacheByStateFaultData(_instanceCaches._undoActionBCache,
		1, false);
  }
  
  public final List<UndoActionB> getUndoActionsBNotAlreadyConvertedAndVisible() {
	// The true argument restricts the select to visible entries, and it is repeated in the cache
	// select below.
	UndoActionB.selectDbByStateIsVisible(this, 1,
		true, _instanceCaches._undoActionBCache, false);
	return UndoActionB.selectCacheByStateIsVisible(_instanceCaches._undoActionBCache, 
		1, true, false);	
  }

  /**
   * Removes the entity from both the database and the cache. The trailing true is passed by every
   * delete in this section.
   */
  public final void deleteUndoActionB(PKID pkId) {
	UndoActionB.delete(this, pkId, _instanceCaches._undoActionBCache, true);
  }

  public final void deleteUndoActionB(
	  PTID ptid, ATID atid, String cscopeId, String uuid, UTCDate compCreationTime) 
  {
	UndoActionB.deleteByPTIDATIDCscopeIdUUIDCompCreationTime(this, ptid, atid,
		cscopeId, uuid, compCreationTime, _instanceCaches._undoActionBCache, true);
  }

  public final void deleteUndoActionsB(String cscopeId) {
	UndoActionB.deleteByCscopeId(this, cscopeId, _instanceCaches._undoActionBCache, true);
  }

  public final void deleteUndoActionsB(AIID parentAIID) {
	UndoActionB.deleteByParentAIID(this, parentAIID, _instanceCaches._undoActionBCache, true);
  }

// ---------------------------------------------------------------------- //
// ----------- methods for EventHandlerInstanceB --------------------------
// ---------------------------------------------------------------------- //

  public final EventHandlerInstanceB newEventHandlerInstanceB(PIID piid) {
    // assert
	Assert.assertion(piid != null, "piid != null");

	if (TraceLog.isTracing) TraceLog.entry(piid.toString());

	// The new id inherits persistence from the process instance, so handlers of a non-persistent
	// process are never written.
	final EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey(new EHIIDimpl(piid.isPersistent(), (byte) 16));
	final EventHandlerInstanceB eventHandlerInstanceB = new EventHandlerInstanceB(pk, true, true);
	eventHandlerInstanceB.setPIID(piid);
	_instanceCaches._eventHandlerInstanceBCache.addOrReplace(eventHandlerInstanceB, 1);

	if (TraceLog.isTracing) TraceLog.exit(pk.toString());
	return eventHandlerInstanceB;
  }

  public final EventHandlerInstanceB getEventHandlerInstanceB(EHIID ehiid, boolean bForUpdate)
  {
	// assert
	Assert.assertion(ehiid != null, "ehiid != null");

	return EventHandlerInstanceB.get(this, ehiid, ehiid.isPersistent(),
	  _instanceCaches._eventHandlerInstanceBCache, bForUpdate);
  }

  public final List<EventHandlerInstanceB> getEventHandlerInstancesB(PIID piid, EHTID ehtid) {
    // assert
	Assert.precondition(((piid != null) && (ehtid != null)), 
		               "piid != null && ehtid != null");

    // For a non-persistent process nothing can be in the database, so only the cache is searched.
    if (piid.isPersistent())
	{
	  EventHandlerInstanceB.selectDbByPIIDEHTID(this, piid, ehtid,
		_instanceCaches._eventHandlerInstanceBCache, false);
	}
	return EventHandlerInstanceB.selectCacheByPIIDEHTID(
	  _instanceCaches._eventHandlerInstanceBCache, piid, ehtid, false);
  }

  public final List<EventHandlerInstanceB> getEventHandlerInstancesB(PIID piid) {
    // assert
	Assert.precondition(piid != null, "piid != null");

    if (piid.isPersistent())
	{
	  EventHandlerInstanceB.selectDbByPIID(this, piid, 
		_instanceCaches._eventHandlerInstanceBCache, false);
	}
	return EventHandlerInstanceB.selectCacheByPIID(
	  _instanceCaches._eventHandlerInstanceBCache, piid, false);
  }

  public final List<EventHandlerInstanceB> getEventHandlerInstancesBForScope(SIID siid)
  {
    // assert
	Assert.precondition(siid != null, "siid != null");

    // The database is skipped for a non-persistent scope. The cache alone then holds every
    // matching handler.
    if (siid.isPersistent())
	{
	  EventHandlerInstanceB.selectDbBySIID(this, siid, 
		_instanceCaches._eventHandlerInstanceBCache, false);
	}
	return EventHandlerInstanceB.selectCacheBySIID(
	  _instanceCaches._eventHandlerInstanceBCache, siid, false);
  }

  public final List<EventHandlerInstanceB> getEventHandlerInstancesBForScope(SIID siid, 
	  EHTID ehtid)
  {
    // assert
	Assert.precondition(((siid != null) && (ehtid != null)), 
		                "siid != null && ehtid != null");

    if (siid.isPersistent())
	{
	  EventHandlerInstanceB.selectDbBySIIDEHTID(this, siid, ehtid, 
		_instanceCaches._eventHandlerInstanceBCache, false);
	}
	return EventHandlerInstanceB.selectCacheBySIIDEHTID(
	  _instanceCaches._eventHandlerInstanceBCache, siid, ehtid, false);
  }

// ---------------------------------------------------------------------- //
// ----------- methods for CustomStmtInstanceB ----------------------------
// ---------------------------------------------------------------------- //

  /**
   * Creates a new custom statement entity instance for the given process
   * and adds it to the cache.
   * 
   * @param piid of the owning process
   * @return the new instance
   */
  public final CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {
	// String.valueOf keeps tracing from throwing when piid is null, but the key creation below
	// still dereferences piid.
	if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));

	CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
	// The persistence flag is taken from the process instance, so statements of a non-persistent
	// process stay in the cache only.
	CustomStmtInstanceB customStmtsB = new CustomStmtInstanceB(pk, true, piid.isPersistent());
	customStmtsB.setPIID(piid);
	_instanceCaches._customStmtInstanceBCache.addOrReplace(customStmtsB, 1);

	if (TraceLog.isTracing) TraceLog.exit(customStmtsB.getPKID());

	return customStmtsB;
  }  

  /**
   * Returns all custom statement entity instances 
   * for the given process instance id, namespace, localname and purpose.
   * 
   * @param piid of the process
   * @param namespace 
   * @param localname
   * @param purpose
   * @return the list of statement instances 
   */
  public final List<CustomStmtInstanceB> getCustomStmtInstancesB(PIID piid, String namespace, String localname,
	   String purpose)
  {
	Assert.precondition(((piid != null) && (namespace != null) && (localname != null) && (purpose != null)),
		  "piid != null && namespace != null && localname != null && purpose != null");

	// All four arguments are required. The database is consulted only for a persistent process
	// instance.
	if (piid.isPersistent()) {
	  CustomStmtInstanceB.selectDbByPIIDNamespaceLocalnamePurpose(this, piid, namespace, localname, purpose,
		  _instanceCaches._customStmtInstanceBCache, false);
	}

	return CustomStmtInstanceB.selectCacheByPIIDNamespaceLocalnamePurpose(
		_instanceCaches._customStmtInstanceBCache, piid, namespace, localname, purpose, false);
  }
  
  /**
   * Returns all custom statement entity instances 
   * for the given service instance id, namespace, localname and purpose.
   * 
   * @param sviid of the service instance
   * @param namespace 
   * @param localname
   * @param purpose
   * @return the list of statement instances 
   */
  public final List<CustomStmtInstanceB> getCustomStmtInstancesB(SVIID sviid, String namespace, String localname,
	   String purpose)
  {
	Assert.precondition(((sviid != null) && (namespace != null) && (localname != null) && (purpose != null)),
		  "sviid != null && namespace != null && localname != null && purpose != null");

	// As with the process variant, the database is consulted only for a persistent service
	// instance.
	if (sviid.isPersistent()) {
	  CustomStmtInstanceB.selectDbBySVIIDNamespaceLocalnamePurpose(this, sviid, namespace, localname, purpose,
		  _instanceCaches._customStmtInstanceBCache, false);
	}

	return CustomStmtInstanceB.selectCacheBySVIIDNamespaceLocalnamePurpose(
		_instanceCaches._customStmtInstanceBCache, sviid, namespace, localname, purpose, false);
  }

  /**
   * Returns all custom statement entity instances for the given process instance id.
   * 
   * @param piid of the process
   * @return the list of statement instances 
   */
  public final List<CustomStmtInstanceB> getCustomStmtInstancesB(PIID piid,
	   boolean bForUpdate)
  {
	Assert.precondition((piid != null), 
		                "piid != null");

	// bForUpdate is passed to both the database and the cache select, so the returned entries are
	// the ones requested for update.
	if (piid.isPersistent())
	{
	  CustomStmtInstanceB.selectDbByPIID(this, piid,
		  _instanceCaches._customStmtInstanceBCache, bForUpdate);
	}
	return CustomStmtInstanceB.selectCacheByPIID(
		 _instanceCaches._customStmtInstanceBCache, piid, bForUpdate);
  }

// ---------------------------------------------------------------------- //
// -------------- methods for CompWorkPendingB ----------------------------
// ---------------------------------------------------------------------- //
  
  public final CompWorkPendingB newCompWorkPendingB(PIID piid) {
	// assert
	Assert.assertion(piid != null, "piid != null");

	if (TraceLog.isTracing) TraceLog.entry(piid.toString());

	// The key's persistence follows the parent process, and the entity is created with the same
	// flag.
	CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey(
									  new PKIDimpl(piid.isPersistent(), (byte) 16));
	CompWorkPendingB compWorkPendingB = new CompWorkPendingB(pk, true, piid.isPersistent());
	compWorkPendingB.setParentPIID(piid);
	_instanceCaches._compWorkPendingBCache.addOrReplace(compWorkPendingB, 1);

	if (TraceLog.isTracing) TraceLog.exit(pk.toString());

	return compWorkPendingB;
  }

  public final List<CompWorkPendingB> getCompWorkPendingsB(PIID parentPIID, ATID parentATID,
	  EHIID parentEHIID, FEIID parentFEIID, boolean bForUpdate) 
  {
    // assert
	Assert.precondition((parentPIID != null) && (parentATID != null),
		"parentPIID != null && parentATID != null");

	// the select used depends on which of parentEHIID and parentFEIID are given
	List<CompWorkPendingB> compWorkPendingList = null;
	
	// Exactly one of the four branches runs, because together they cover every null or non-null
	// combination of parentEHIID and parentFEIID. The list therefore never stays null once the
	// precondition holds.
	if ((parentEHIID != null) && (parentFEIID == null))
	{
	  // Each branch reads from the database into the cache first and then answers from the cache.
	  // The result then merges persisted rows with entries that exist only in this context.
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIIDnull(this, parentPIID, parentATID, parentEHIID, 
		_instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIIDnull(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, parentEHIID, bForUpdate);
	}
	else if ((parentEHIID != null) && (parentFEIID != null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIID(this, parentPIID, parentATID, parentEHIID, parentFEIID, 
		_instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIID(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, parentEHIID, parentFEIID,bForUpdate);
	}
	else if ((parentEHIID == null) && (parentFEIID == null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, parentPIID, parentATID, 
		_instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, bForUpdate);
	}
	else if ((parentEHIID == null) && (parentFEIID != null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIID(this, parentPIID, parentATID, parentFEIID, 
		_instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIID(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, parentFEIID, bForUpdate);
	}
	return(compWorkPendingList);
  }
  
  // same as getCompWorkPendingsB, but uses the uncommitted-read (_UR) selects
  public final List<CompWorkPendingB> getCompWorkPendingsBUncommitted(PIID parentPIID, ATID parentATID,
	  EHIID parentEHIID, FEIID parentFEIID) 
  {
    // assert
	Assert.precondition((parentPIID != null) && (parentATID != null),
		"parentPIID != null && parentATID != null");

	List<CompWorkPendingB> compWorkPendingList = null;
	
	// The branches match getCompWorkPendingsB one for one, but each uses the _UR selects and never
	// asks for an update lock. bForUpdate is always false here.
	if ((parentEHIID != null) && (parentFEIID == null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIIDnull_UR(this, parentPIID, parentATID, parentEHIID, 
		_instanceCaches._compWorkPendingBCache, false);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIIDnull_UR(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, parentEHIID, false);
	}
	else if ((parentEHIID != null) && (parentFEIID != null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIID_UR(this, parentPIID, parentATID, parentEHIID, parentFEIID, 
		_instanceCaches._compWorkPendingBCache, false);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIID_UR(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, parentEHIID, parentFEIID, false);
	}
	else if ((parentEHIID == null) && (parentFEIID == null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIIDnull_UR(this, parentPIID, parentATID, 
		_instanceCaches._compWorkPendingBCache, false);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIIDnull_UR(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, false);
	}
	else if ((parentEHIID == null) && (parentFEIID != null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIID_UR(this, parentPIID, parentATID, parentFEIID, 
		_instanceCaches._compWorkPendingBCache, false);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIID_UR(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, parentFEIID, false);
	}
	
	return(compWorkPendingList);
  }

  public final List<CompWorkPendingB> getCompWorkPendingsB(PIID parentPIID, ATID parentATID,
	  EHIID parentEHIID, FEIID parentFEIID, String cscopeId, boolean bForUpdate) 
  {
    // assert
	Assert.precondition((parentPIID != null) && (parentATID != null) && (cscopeId != null),
		"parentPIID != null && parentATID != null && cscopeId != null");

	List<CompWorkPendingB> compWorkPendingList = null;
		
	// The same four-way split on parentEHIID and parentFEIID as above, with cscopeId added to
	// every select. cscopeId must not be null, but the two ids may be.
	if ((parentEHIID != null) && (parentFEIID == null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDFEIIDnull(this, parentPIID, parentATID, cscopeId, 
		parentEHIID, _instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDFEIIDnull(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentEHIID, bForUpdate);
	}
	else if ((parentEHIID != null) && (parentFEIID != null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDFEIID(this, parentPIID, parentATID, cscopeId, 
		parentEHIID, parentFEIID, _instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDFEIID(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentEHIID, 
								parentFEIID,bForUpdate);
	}
	else if ((parentEHIID == null) && (parentFEIID == null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDnullFEIIDnull(this, parentPIID, parentATID, cscopeId, 
		_instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDnullFEIIDnull(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, cscopeId, bForUpdate);
	}
	else if ((parentEHIID == null) && (parentFEIID != null))
	{
	  CompWorkPendingB.selectDbByPIIDATIDCscopeIdEHIIDnullFEIID(this, parentPIID, parentATID, cscopeId, parentFEIID, 
		_instanceCaches._compWorkPendingBCache, bForUpdate);
	  compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDCscopeIdEHIIDnullFEIID(
								_instanceCaches._compWorkPendingBCache, parentPIID, parentATID, cscopeId, parentFEIID, bForUpdate);
	}
	
	return(compWorkPendingList);
  }
  
// ---------------------------------------------------------------------- //
// ------------- methods for CompParentActivityInstB ----------------------
// ---------------------------------------------------------------------- //

  public final CompParentActivityInstB newCompParentActivityInstB(AIID aiid) {
    // assert
	Assert.assertion(aiid != null, "aiid != null");
	
	if (TraceLog.isTracing) TraceLog.entry(aiid.toString());

	// The primary key is the activity instance id itself, not a fresh id. Creating a second one
	// for the same aiid replaces the cached entry through addOrReplace.
	CompParentActivityInstB compPAIB = new CompParentActivityInstB(
	    new CompParentActivityInstBPrimKey(aiid), true, true);
	_instanceCaches._compParentActivityInstBCache.addOrReplace(compPAIB, 1);

	if (TraceLog.isTracing) TraceLog.exit();
	return(compPAIB);
  }

  public final CompParentActivityInstB getCompParentActivityInstB(AIID aiid, boolean bForUpdate) {
    // assert
	Assert.assertion(aiid != null, "aiid != null");

	return CompParentActivityInstB.get(this, aiid, aiid.isPersistent(),
		_instanceCaches._compParentActivityInstBCache, bForUpdate);
  }

  public final List<CompParentActivityInstB> getCompParentActivityInstsB(SIID siid, int state) {
    // assert
	Assert.precondition(siid != null, "SIID != null");

	// The database is read only for a persistent scope. The state filter is applied in both
	// selects, and the results are ordered.
	if (siid.isPersistent())
	{
	  CompParentActivityInstB.selectDbBySIIDStateOrdered(
		  this, siid, state, _instanceCaches._compParentActivityInstBCache, false);
	}
	return CompParentActivityInstB.selectCacheBySIIDStateOrdered(
		_instanceCaches._compParentActivityInstBCache, siid, state, false);
  }

  /**
   * atid is not checked for null, and the state is fixed at 1 in both selects.
   */
  public final List<CompParentActivityInstB> getCompParentActivityInstsB(PIID piid, ATID atid) {
    // assert
	Assert.precondition(piid != null, "piid != null");
    
	if (piid.isPersistent())
	{
	  CompParentActivityInstB.selectDbByPIIDATIDStateOrdered(
		  this, piid, atid,
		  1,
		  _instanceCaches._compParentActivityInstBCache, false);
	}
	
	return CompParentActivityInstB.selectCacheByPIIDATIDStateOrdered(
		 _instanceCaches._compParentActivityInstBCache, piid, atid,
		 1, false);
  }

// ---------------------------------------------------------------------- //
// ---------------- methods for RestartEventB -----------------------------
// ---------------------------------------------------------------------- //

  public final RestartEventB newRestartEventB(PIID piid) {
    // assert
	Assert.precondition(piid != null, "piid != null");
	
	if (TraceLog.isTracing) TraceLog.entry(piid.toString());

	// The new key and entity follow the process instance's persistence, as the other per-process
	// factories do.
	RestartEventBPrimKey pk = new RestartEventBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
	RestartEventB restartEvent = new RestartEventB(pk, true, piid.isPersistent());
	restartEvent.setPIID(piid);
	_instanceCaches._restartEventBCache.addOrReplace(restartEvent,1);

	if (TraceLog.isTracing) TraceLog.exit(String.valueOf(pk._idPKID));
	return restartEvent;
  }

  public final List<RestartEventB> getRestartEventB(PIID piid) {
    // assert
	Assert.precondition(piid != null, "piid != null");

    // always searches the database, whether the process instance is persistent or not
	RestartEventB.selectDbByPIID(this, piid, 
		_instanceCaches._restartEventBCache, false);

	return RestartEventB.selectCacheByPIID(_instanceCaches._restartEventBCache, 
		piid, false);
  }

  public final RestartEventB getRestartEventB(PKID pkid, boolean bForUpdate) {
    // assert
	Assert.precondition(pkid != null, "pkid != null");

	// Lookup by key. Persistence of the key decides whether the database may be read.
	return RestartEventB.get(this, pkid, pkid.isPersistent(),
		_instanceCaches._restartEventBCache, bForUpdate);
  }

// ---------------------------------------------------------------------- //
// -------------------- methods for ProcessInstanceB ----------------------
// ---------------------------------------------------------------------- //

  public final void restartProcessInstanceB(ProcessInstanceB processInstance) {
    
	final PIID piid = processInstance.getPIID();
	if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));
	
	// The order matters: task data for the instance is removed first, then the process instance
	// data. The first flag passes whether the instance was newly created in this context, so the
	// delete can take that into account.
	deleteTaskInstanceData(piid, processInstance.isNewCreated(), false);
	// The true argument is passed only here and not for the task data; it tells the delete to
	// treat the process instance differently from a plain delete. The trailing false matches the
	// call above.
	deleteProcessInstanceBData(processInstance, true, false);
	
	if (TraceLog.isTracing) TraceLog.exit();
  }
}
