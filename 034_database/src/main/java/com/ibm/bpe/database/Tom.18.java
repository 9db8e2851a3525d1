/*
 * Gives one data-access context typed access to scope instances, variable instances, variable
 * snapshots and scoped variable instances, each kept in its own TomInstanceCache field. Every
 * method that returns a List works in two phases. First, if the identifier it is keyed on is
 * persistent, a static selectDb... method of the business object class gets this object and the
 * cache, and its return value is ignored. The answer then comes from the matching selectCache...
 * query on that same cache. The single-object scoped variable lookups use the opposite order,
 * trying the cache first and the database only on a miss. The factory methods build new objects
 * with freshly generated keys and add them to the cache, so the caches are the state that links
 * creation, lookup and query calls made on the same object.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class that plays both the DbAccessInterface and DatabaseContext roles. Every database
 * select, get and delete below receives this as its first argument, alongside the cache for the
 * type it works on.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {
  
  //***************************************************************************
  //********         Caches, Managers for Buisness Object Types        ********
  //***************************************************************************
  final private TomInstanceCache _scopeInstanceBCache =
    new TomInstanceCache("ScopeInstanceB", _scopeInstanceCacheI);
  /**
   * Cache for variable instances, used here only by getVariableInstanceB51x. Like the snapshot
   * cache, it is built with null as its second constructor argument, while the scope and
   * scoped-variable caches receive another field there.
   */
  final private TomInstanceCache _variableInstanceBCache =
    new TomInstanceCache("VariableInstanceB", null);
  /**
   * Shared by all three newVariableSnapshotB overloads and by the snapshot lookups. Snapshots
   * created through this object therefore land in the same cache that getVariableSnapshotB and
   * getVariableSnapshotsB read from.
   */
  final private TomInstanceCache _variableSnapshotBCache =
    new TomInstanceCache("VariableSnapshotB", null);
  /**
   * Holds scoped variable instances for the factory, the key lookup, the active and deactive
   * lookups, the two list queries and the delete, which all pass this one field.
   */
  final private TomInstanceCache _scopedVariableInstanceBCache =
    new TomInstanceCache("ScopedVariableInstanceB", _scopedVariableInstanceBCacheI);
 
  /**
   * Returns the scope instances of a process whose state equals any value in asState. For a
   * persistent piid, each state gets its own database select with bForUpdate passed through. A
   * transient piid skips the database, so only cached objects count. An empty array yields an
   * empty list with no queries run. Results are concatenated in array order; for example, states
   * {a, b} give all matches for a followed by all matches for b.
   */
  public final List getScopeInstancesBInState(PIID piid, short[] asState,
                                              boolean bForUpdate) {
    // Asserts that the identifier's object meta type is 16, so any other kind of PIID fails before
    // a query runs.
    Assert.assertion(piid.getObjectMetaType() == 16,
              "BPEL process");
    if (piid.isPersistent()) {
      for (int i = 0; i < asState.length; i++) {
        short sState = asState[i];
        // The return value is discarded; this call matters only through the cache it is handed,
        // which the loop below reads.
        ScopeInstanceB.selectDbByPIIDState(this, piid, sState,
                                          _scopeInstanceBCache, bForUpdate);
      }
    }
 
    // The cache phase starts only after the database loop has run for every state, so rows loaded
    // for the last state are already in place when the first state is read back.
    List result = new ArrayList();
    // A state listed twice in asState is queried twice and its matches appended again, since
    // nothing here removes duplicates.
    for (int i = 0; i < asState.length; i ++) {
      short sState = asState[i];
      result.addAll(ScopeInstanceB.selectCacheByPIIDState( _scopeInstanceBCache,
                                                          piid, sState,
                                                          bForUpdate));
    }
    return result;
  }
 
  /**
   * Follows the same two-phase pattern, but one includeActiveState select covers the whole set of
   * states that ScopeInstanceB treats under that name, so no state array is taken and no loop is
   * needed.
   */
  public final List getScopeInstancesBInActiveStates(PIID piid,
                                                     boolean bForUpdate) {
    if (piid.isPersistent()) {
      ScopeInstanceB.selectDbByPIIDincludeActiveState(this, piid,
                                                     _scopeInstanceBCache,
                                                     bForUpdate);
    }
    // The cache query's list is returned as it is, without being copied into a new list as the
    // state-array variants do.
    return ScopeInstanceB.selectCacheByPIIDincludeActiveState( _scopeInstanceBCache,
                                                              piid, bForUpdate);
  }
 
  /**
   * Filters scope instances by process, stid and state, plus ehiid and enclosingFEIID, either of
   * which may be null. A null argument selects the query variant whose name ends in null for it,
   * which gives four variants. The database phase always passes false for update, because this
   * overload has no bForUpdate parameter.
   */
  public final List getScopeInstancesBInState(PIID piid, STID stid,
                                              EHIID ehiid,
                                              FEIID enclosingFEIID,
                                              short[] states) {
    // Only piid and stid are asserted. states is dereferenced on the next line, so a null array
    // throws at once, and a zero-length array returns an empty list with neither phase running.
    Assert.assertion(piid != null && stid != null, "piid != null && stid != null");
    int numStates = states.length;
 
    if (piid.isPersistent()) {
      for (int i = 0; i < numStates; i++) {
        short state = states[i];
        // The four conditions cover every null/non-null combination of the two optional ids, so
        // exactly one variant runs for each state, and the final else-if is always true when it is
        // reached.
        if (ehiid == null && enclosingFEIID == null) {
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(this,
                                                                            piid,
                                                                            stid,
                                                                            state,
                                                                            _scopeInstanceBCache,
                                                                            false);
        } else if (ehiid != null && enclosingFEIID == null) {
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnull(this,
                                                                        piid,
                                                                        stid,
                                                                        state,
                                                                        ehiid,
                                                                        _scopeInstanceBCache,
                                                                        false);
        } else if (ehiid == null && enclosingFEIID != null) {
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIID(this,
                                                                        piid,
                                                                        stid,
                                                                        state,
                                                                        enclosingFEIID,
                                                                        _scopeInstanceBCache,
                                                                        false);
        } else if (ehiid != null && enclosingFEIID != null) {
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIID(this,
                                                                    piid,
                                                                    stid,
                                                                    state,
                                                                    ehiid,
                                                                    enclosingFEIID,
                                                                    _scopeInstanceBCache,
                                                                    false);
        }
      }
    }
 
    List result = new ArrayList();
    // The cache phase repeats the same branch choice as the database phase. A change to one chain
    // has to be mirrored in the other, or rows loaded by one variant would be read back through a
    // different filter.
    for (int i = 0; i < numStates; i++) {
      short state = states[i];
      if (ehiid == null && enclosingFEIID == null) {
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(
          _scopeInstanceBCache, piid, stid, state, false));
      } else if (ehiid  != null && enclosingFEIID == null) {
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnull(
          _scopeInstanceBCache, piid, stid, state, ehiid, false));
      } else if (ehiid == null && enclosingFEIID != null) {
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIID(
          _scopeInstanceBCache, piid, stid, state, enclosingFEIID, false));
      } else if (ehiid != null && enclosingFEIID != null) {
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIID(
          _scopeInstanceBCache, piid, stid, state, ehiid, enclosingFEIID, false));
      }
    }
 
    return result;
  }
 
  /**
   * Uses the same four-way branching on ehiid and enclosingFEIID, but with includeCompState
   * variants that fix the set of states inside the query. No state array is taken, and there is
   * one database select per call instead of one per state.
   */
  public final List getScopeInstancesBInCompensatingStates(PIID piid,
                                                           STID stid,
                                                           EHIID ehiid,
                                                           FEIID enclosingFEIID) {
    // Asserts the same preconditions as the state-array overload; the two optional ids are checked
    // only to pick a variant.
    Assert.assertion(piid != null && stid != null, "piid != null && stid != null");
    if (piid.isPersistent()) {
      if (ehiid == null && enclosingFEIID == null) {
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(this,
                                                                                     piid,
                                                                                     stid,
                                                                                     _scopeInstanceBCache,
                                                                                     false);
      } else if (ehiid != null && enclosingFEIID == null) {
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(this,
                                                                                 piid,
                                                                                 stid,
                                                                                 ehiid,
                                                                                 _scopeInstanceBCache,
                                                                                 false);
      } else if (ehiid == null && enclosingFEIID != null) {
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(this,
                                                                                 piid,
                                                                                 stid,
                                                                                 enclosingFEIID,
                                                                                 _scopeInstanceBCache,
                                                                                 false);
      } else if (ehiid != null && enclosingFEIID != null) {
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(this,
                                                                             piid,
                                                                             stid,
                                                                             ehiid,
                                                                             enclosingFEIID,
                                                                             _scopeInstanceBCache,
                                                                             false);
      }
    }
    // Starts as null, but one of the four branches below always assigns it, because together they
    // cover every combination of the two optional ids.
    List scopeInstanceList = null;
    if (ehiid == null && enclosingFEIID == null) {
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(
        _scopeInstanceBCache, piid, stid, false);
    } else if (ehiid != null && enclosingFEIID == null) {
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(
        _scopeInstanceBCache, piid, stid, ehiid, false);
    } else if (ehiid == null && enclosingFEIID != null) {
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(
        _scopeInstanceBCache, piid, stid, enclosingFEIID, false);
    } else if (ehiid != null && enclosingFEIID != null) {
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(
        _scopeInstanceBCache, piid, stid, ehiid, enclosingFEIID, false);
    }
    // The list comes straight from the chosen cache query, not from an accumulator built here.
    return scopeInstanceList;
  }
 
  /**
   * Reports whether a cached scope instance was loaded without update intent. The answer comes
   * from the cache alone, with no database read. For example, a scope fetched earlier with
   * bForUpdate false gives true, a scope fetched for update gives false, and a siid that has never
   * been loaded into this cache also gives false.
   */
  public boolean isScopeInstanceBReadOnly(SIID siid) {
    Assert.assertion(siid != null, "siid != null");
    boolean readOnly = false;
    // Wraps the siid in its primary-key class so that the cache lookup matches by key.
    ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(siid);
    ScopeInstanceB scope = (ScopeInstanceB)_scopeInstanceBCache.get(pk);
    if (scope != null) {
      readOnly = !scope.isForUpdate();
    }
    return readOnly;
  }
 
  /**
   * Fetches, in the order defined by the Ordered query variants, the scope instances whose state
   * is the literal 3. It branches on the same four null combinations of ehiid and enclosingFEIID
   * as the methods above. The value 3 is hard-coded in all eight calls, so changing it means
   * editing both phases alike.
   */
  public final List getFinishedScopeInstancesBOrdered(PIID piid,
                                                      STID stid,
                                                      EHIID ehiid,
                                                      FEIID enclosingFEIID) {
    Assert.assertion(piid != null && stid != null, "piid != null && stid != null");
    // A transient piid skips all four database variants, so only the Ordered cache query decides
    // the result.
    if (piid.isPersistent()) {
      if (ehiid == null && enclosingFEIID == null) {
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(this,
                                                                                  piid,
                                                                                  stid,
                                                                                  3,
                                                                                  _scopeInstanceBCache,
                                                                                  false);
      } else if (ehiid != null && enclosingFEIID == null) {
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(this,
                                                                             piid,
                                                                             stid,
                                                                             3,
                                                                             ehiid,
                                                                             _scopeInstanceBCache,
                                                                             false);
      } else if (ehiid == null && enclosingFEIID != null) {
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(this,
                                                                             piid,
                                                                             stid,
                                                                             3,
                                                                             enclosingFEIID,
                                                                             _scopeInstanceBCache,
                                                                             false);
      } else if (ehiid != null && enclosingFEIID != null) {
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(this,
                                                                         piid,
                                                                         stid,
                                                                         3,
                                                                         ehiid,
                                                                         enclosingFEIID,
                                                                         _scopeInstanceBCache,
                                                                         false);
      }
    }
 
    // The empty list created here is always replaced by one of the four assignments below, since
    // the branches cover every combination.
    List scopes = new ArrayList();
    if (ehiid == null && enclosingFEIID == null) {
      scopes =
ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(_scopeInstanceBCache,
                                                                            piid,
                                                                            stid,
                                                                            3,
                                                                            false);
    } else if (ehiid != null && enclosingFEIID == null) {
      scopes =
ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(_scopeInstanceBCache,
                                                                          piid,
                                                                          stid,
                                                                          3,
                                                                          ehiid,
                                                                          false);
    } else if (ehiid == null && enclosingFEIID != null) {
      scopes =
ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(_scopeInstanceBCache,
                                                                          piid,
                                                                          stid,
                                                                          3,
                                                                          enclosingFEIID,
                                                                          false);
    } else if (ehiid != null && enclosingFEIID != null) {
      scopes =
ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(_scopeInstanceBCache,
                                                                      piid,
                                                                      stid,
                                                                      3,
                                                                      ehiid,
                                                                      enclosingFEIID,
                                                                      false);
    }
    return scopes;
  }
 
 
  /**
   * Loads the ordered scope instances under parentCompSIID that have the given state. Unlike the
   * PIID-keyed queries, persistence is taken from the parent SIID, so a transient parent reads
   * only the cache. This is the only query here whose List is typed.
   */
  public final List<ScopeInstanceB> getScopeInstancesB(SIID parentCompSIID,
                                                       int state) {
    Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
    if (parentCompSIID.isPersistent()) {
      ScopeInstanceB.selectDbByParentCompSIIDStateOrdered(this,
                                                          parentCompSIID,
                                                          state,
                                                          _scopeInstanceBCache,
                                                          false);
    }
    // Ordering comes from the Ordered cache variant itself. The database phase only loads rows and
    // does not shape the order of what is returned.
    return ScopeInstanceB.selectCacheByParentCompSIIDStateOrdered(_scopeInstanceBCache,
                                                                  parentCompSIID,
                                                                  state, false);
  }
 
  /**
   * Runs a two-phase, ordered query for scopes beneath parentCompSIID with template stid. Any
   * state filter lives inside the Finished query variants rather than being passed in as a
   * parameter.
   */
  public final List getEnclosedFinishedCompensableScopeInstancesBOrdered(SIID parentCompSIID,
                                                                         STID stid) {
    Assert.assertion(parentCompSIID != null && stid != null,
              "parentCompSIID != null && stid != null");
    // parentCompSIID decides whether the database is read, as in getScopeInstancesB.
    if (parentCompSIID.isPersistent()) {
      ScopeInstanceB.selectDbByParentCompSIIDSTIDFinishedOrdered(this,
                                                                 parentCompSIID,
                                                                 stid,
                                                                 _scopeInstanceBCache,
                                                                 false);
    }
    return ScopeInstanceB.selectCacheByParentCompSIIDSTIDFinishedOrdered(_scopeInstanceBCache,
                                                                         parentCompSIID,
                                                                         stid,
                                                                         false);
  }
 
  /**
   * Returns the process's scope instances selected by the AdminNotNull variants, with the database
   * select skipped for a transient piid.
   */
  public final List getAdministratableScopeInstancesB(PIID piid) {
    Assert.assertion(piid != null, "piid != null");
    if (piid.isPersistent()) {
      ScopeInstanceB.selectDbByPIIDAdminNotNull(this,
                                                piid,
                                                _scopeInstanceBCache,
                                                false);
    }
    return ScopeInstanceB.selectCacheByPIIDAdminNotNull(_scopeInstanceBCache,
                                                        piid, false);
  }
 
 
    // VariableInstanceB factory
  public final VariableInstanceB getVariableInstanceB51x(CTID ctid,
                                                         PIID piid,
                                                         boolean bForUpdate) {
    // This single-object lookup has no separate database phase here. VariableInstanceB.get
    // receives the piid's persistence flag, the cache and bForUpdate, and picks its own source.
    Assert.precondition(ctid != null && piid != null, "ciid and piid != null");
    return VariableInstanceB.get(this,
                                         ctid,
                                         piid,
                                         piid.isPersistent(),
                                         _variableInstanceBCache,
                                         bForUpdate);
  }
 
      // VariableSnapshotB factory interface
    public final VariableSnapshotB newVariableSnapshotB(VariableInstanceB variableInstance,
                                                       Serializable data) {
        // Snapshots a variable instance with the given data. variableInstance must be non-null
        // because its PIID is read before anything else, and the snapshot's persistence follows
        // that process id.
        PIID piid = variableInstance.getPIID();
        // Tracing is checked before the message is built, so the string concatenation is skipped
        // when tracing is off.
        if (TraceLog.isTracing)
          TraceLog.entry(variableInstance.getCTID() + ", "
                + piid.toString());
    
        // Guards against shared data: data may be the very object the instance holds only if the
        // instance is not held for update or is newly created. For example, passing getData()
        // unchanged from an instance loaded for update fails. A copy of that data, or the same
        // object from an instance fetched without update, passes. Without this rule, the snapshot
        // and a later-updated instance would share one object.
        Assert.assertion(data != variableInstance.getData() ||
                  !variableInstance.isForUpdate() || variableInstance.isNewCreated(),
                  "Snapshot is taken for updateable data - consider copying");
    
        // Each call generates a new SNIDimpl, so two snapshots of the same instance get distinct
        // keys. The persistence flag is taken from the process id, so a transient process yields a
        // transient snapshot.
        VariableSnapshotBPrimKey pk =
          new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(),
                                                      (byte)16));
        VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());
    
        // copy attributes from variableInstance
        variableSnapshot.setCTID(variableInstance.getCTID());
        // The identifying fields are copied from the instance, so the snapshot carries the same
        // ctid and piid that the CTID/PIID snapshot queries filter on.
        variableSnapshot.setPIID(variableInstance.getPIID());
        variableSnapshot.setData(data);
        // Stores the instance's version id as it is at the moment of this call as the snapshot's
        // copy version.
        variableSnapshot.setCopyVersion(variableInstance.getVersionId());
    
        // cache object
        _variableSnapshotBCache.addOrReplace(variableSnapshot, 1);
    
        // By this point the snapshot has been added to the snapshot cache, the same cache the
        // snapshot queries read.
        if (TraceLog.isTracing)
          TraceLog.exit(variableSnapshot.getSNID()
               .toString());
        return variableSnapshot;
      }
 
    // VariableSnapshotB factory interface for scoped variables
    public final VariableSnapshotB newVariableSnapshotB(ScopedVariableInstanceB scopedVariableInstance,
                                                        Serializable data) {
        // Identical to the overload above except that the source is a ScopedVariableInstanceB. The
        // same sharing rule, key generation, copied fields and cache apply.
        PIID piid = scopedVariableInstance.getPIID();
        // The same tracing guard as in the other overloads keeps message building off the path
        // when tracing is disabled.
        if (TraceLog.isTracing)
          TraceLog.entry(scopedVariableInstance.getCTID() + ", " + piid.toString());
        
        // Applies the same sharing rule as for plain variable instances: the instance's own data
        // object is allowed only when it is not held for update or is newly created.
        Assert.assertion(data != scopedVariableInstance.getData() ||
                  !scopedVariableInstance.isForUpdate() ||
                  scopedVariableInstance.isNewCreated(),
                  "Snapshot is taken for updateable data - consider copying");
    
        VariableSnapshotBPrimKey pk =
          new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(),
                                                      (byte)16));
        VariableSnapshotB variableSnapshot =
          new VariableSnapshotB(pk, true, piid.isPersistent());
    
        // copy attributes from scopedVariableInstance
        variableSnapshot.setCTID(scopedVariableInstance.getCTID());
        variableSnapshot.setPIID(scopedVariableInstance.getPIID());
        variableSnapshot.setData(data);
        // The copy version again comes from the source's version id, here that of the scoped
        // instance.
        variableSnapshot.setCopyVersion(scopedVariableInstance.getVersionId());
    
        // cache object
        _variableSnapshotBCache.addOrReplace(variableSnapshot, 1);
    
        if (TraceLog.isTracing)
          TraceLog.exit(variableSnapshot.getSNID()
               .toString());
          
        return variableSnapshot;
      }
  // VariableSnapshotB factory interface
  public final VariableSnapshotB newVariableSnapshotB(CTID ctid, PIID piid,
                                                       Serializable data)
   {
    // Builds a snapshot from bare identifiers with no source instance, so there is no sharing
    // check and no version to copy. Unlike the other two overloads, it asserts both ids are
    // non-null before dereferencing piid.
    Assert.assertion(ctid != null && piid != null, " ctid != null && piid != null");
    if (TraceLog.isTracing)
      TraceLog.entry(ctid.toString() + ", " + piid.toString());
 
    VariableSnapshotBPrimKey pk =
      new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), (byte)16));
    VariableSnapshotB variableSnapshot =
      new VariableSnapshotB(pk, true, piid.isPersistent());
 
    // only copy identification from variable
    variableSnapshot.setCTID(ctid);
    variableSnapshot.setPIID(piid);
    // 0 is stored because there is no source instance whose version id could be recorded.
    variableSnapshot.setCopyVersion((short)0);
 
    variableSnapshot.setData(data);
 
    // cache object
    _variableSnapshotBCache.addOrReplace(variableSnapshot, 1);
 
    if (TraceLog.isTracing)
      TraceLog.exit(variableSnapshot.getSNID()
           .toString());
    return variableSnapshot;
  }
 
  /**
   * Looks up a single snapshot through VariableSnapshotB.get, with the snid's own persistence flag
   * and the shared cache; bForUpdate is passed through unchanged.
   */
  public final VariableSnapshotB getVariableSnapshotB(SNID snid,
                                                             boolean bForUpdate) {
        Assert.precondition(snid != null, "snid != null");
        return VariableSnapshotB.get(this, snid, snid.isPersistent(),
                                                          _variableSnapshotBCache,
                                                          bForUpdate);
      }
 
  /**
   * Runs a two-phase query for the snapshots of one ctid in one process. For a transient piid the
   * database is not touched, and only what the snapshot cache already holds can be returned.
   */
  public final List getVariableSnapshotsB(CTID ctid, PIID piid) {
    Assert.precondition(ctid != null && piid != null, "ciid and piid != null");
    if (piid.isPersistent()) {
      VariableSnapshotB.selectDbByCTIDPIID(this, ctid, piid,
                                           _variableSnapshotBCache, false);
    }
 
    return VariableSnapshotB.selectCacheByCTIDPIID(_variableSnapshotBCache,
                                                   ctid, piid, false);
  }
 
  /**
   * The same two-phase query as above without the ctid filter, returning snapshots for every ctid
   * in the process.
   */
  public final List getVariableSnapshotsB(PIID piid) {
    Assert.precondition(piid != null, "piid != null");
    if (piid.isPersistent()) {
      VariableSnapshotB.selectDbByPIID(this, piid,
                                       _variableSnapshotBCache, false);
    }
    return VariableSnapshotB.selectCacheByPIID(_variableSnapshotBCache,
                                               piid, false);
  }
  
  //**************************************************************************
  //**       Scoped Variable Instance, related Business Objects             **
  //**************************************************************************
  
    // ScopedVariableInstanceB factory interface
    public final ScopedVariableInstanceB newScopedVariableInstanceB(CTID ctid,
                                                                    PIID piid) {
      // Creates a scoped variable instance with a freshly generated SVIIDimpl key whose
      // persistence matches piid's. Only ctid and piid are set before the object is added to the
      // cache, so the remaining attributes keep whatever the ScopedVariableInstanceB constructor
      // gives them.
      if (TraceLog.isTracing)
        TraceLog.entry(ctid.toString() + ", " + piid.toString());
    
      ScopedVariableInstanceBPrimKey pk =
          new ScopedVariableInstanceBPrimKey(new SVIIDimpl(piid.isPersistent(),
                                                              (byte)16));
      ScopedVariableInstanceB svi = new ScopedVariableInstanceB(pk, true, piid.isPersistent());
    
      svi.setCTID(ctid);
      svi.setPIID(piid);
    
      // cache object
      _scopedVariableInstanceBCache.addOrReplace(svi, 1);
      if (TraceLog.isTracing)
        TraceLog.exit(svi.getSVIID()
             .toString());
      return svi;
    }
  
    /**
     * Looks up by key through ScopedVariableInstanceB.get, with persistence taken from sviid
     * rather than from any process id.
     */
    public final ScopedVariableInstanceB getScopedVariableInstanceB(SVIID sviid,
                                                           boolean bForUpdate) {
      Assert.precondition(sviid != null, "sviid != null");
      return ScopedVariableInstanceB.get(this, sviid, sviid.isPersistent(),
                                              _scopedVariableInstanceBCache,
                                              bForUpdate);
    }
  
    /**
     * Finds the single scoped variable instance for piid and ctid that matches the optional ehiid
     * and feiid, passing true to every variant. Unlike the list queries, the cache is tried first,
     * and the database is read only when the cache returns null and piid is persistent. A cache
     * hit never touches the database. The method returns null when both miss, and on any cache
     * miss for a transient piid.
     */
    public final ScopedVariableInstanceB getScopedVariableInstanceBActive(
             PIID piid, CTID ctid,
             EHIID ehiid,
             FEIID feiid,
             boolean bForUpdate) {
      Assert.assertion(piid != null && ctid != null, "piid != null && ctid != null");
      ScopedVariableInstanceB scopedVariableInstance = null;
      // The two middle branches test feiid before ehiid, the reverse of the scope queries, but the
      // four conditions still cover every combination exactly once.
      if (ehiid == null && feiid == null) {
        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDnullActive(
          this,
          _scopedVariableInstanceBCache,
          piid,
          ctid,
          true,
          bForUpdate);
      } else if (ehiid == null && feiid != null) {
        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDActive(this,
                                                                                                         _scopedVariableInstanceBCache,
                                                                                                         piid,
                                                                                                         ctid,
                                                                                                         feiid,
                                                                                                         true,
                                                                                                         bForUpdate);
      } else if (ehiid != null && feiid == null) {
        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDnullActive(this,
                                                                                                         _scopedVariableInstanceBCache,
                                                                                                         piid,
                                                                                                         ctid,
                                                                                                         ehiid,
                                                                                                         true,
                                                                                                         bForUpdate);
      } else if (ehiid != null && feiid != null) {
        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDActive(this,
                                                                                                   _scopedVariableInstanceBCache,
                                                                                                   piid,
                                                                                                   ctid,
                                                                                                   ehiid,
                                                                                                   feiid,
                                                                                                   true,
                                                                                                   bForUpdate);
      }
      // The database is consulted only after a cache miss, which keeps a cached object from being
      // replaced by a fresh read.
      if (scopedVariableInstance == null) {
        if (piid.isPersistent()) {
          if (ehiid == null && feiid == null) {
            // The database variants also receive the cache, and their return value is used
            // directly instead of the cache being read again.
            scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDnullActive(this,
                                                                                                              piid,
                                                                                                              ctid,
                                                                                                              true,
                                                                                                              _scopedVariableInstanceBCache,
                                                                                                              bForUpdate);
          } else if (ehiid == null && feiid != null) {
            scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDActive(this,
                                                                                                          piid,
                                                                                                          ctid,
                                                                                                          feiid,
                                                                                                          true,
                                                                                                          _scopedVariableInstanceBCache,
                                                                                                          bForUpdate);
          } else if (ehiid != null && feiid == null) {
            scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDnullActive(this,
                                                                                                          piid,
                                                                                                          ctid,
                                                                                                          ehiid,
                                                                                                          true,
                                                                                                          _scopedVariableInstanceBCache,
                                                                                                          bForUpdate);
          } else if (ehiid != null && feiid != null) {
            scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDActive(this,
                                                                                                      piid,
                                                                                                      ctid,
                                                                                                      ehiid,
                                                                                                      feiid,
                                                                                                      true,
                                                                                                      _scopedVariableInstanceBCache,
                                                                                                      bForUpdate);
          }
        }
      }
      return scopedVariableInstance;
    }
  
    /**
     * Runs a two-phase list query of scoped variable instances for one scope instance and ctid.
     * Persistence is judged from siid, not from a process id.
     */
    public final List getScopedVariableInstancesB(SIID siid, CTID ctid) {
          Assert.assertion(siid != null && ctid != null,"(siid != null) && (ctid != null)");
    
          if (siid.isPersistent()) {
            ScopedVariableInstanceB.selectDbBySIIDCTID(this, siid, ctid,
                                             _scopedVariableInstanceBCache, false);
          }
          return ScopedVariableInstanceB.selectCacheBySIIDCTID(_scopedVariableInstanceBCache,
                                                                     siid, ctid, false);
        }
  
    /**
     * Works like the active lookup, but is keyed by siid instead of piid and passes false where
     * that method passes true. Only ehiid is optional, so two variants suffice. The cache is tried
     * first, then the database if siid is persistent, and null is returned when both miss.
     */
    public final ScopedVariableInstanceB getScopedVariableInstanceBDeactive(SIID siid, CTID ctid, 
                                                                            EHIID ehiid, boolean bForUpdate) {
      Assert.assertion(siid != null && ctid != null,"(siid != null) && (ctid != null)");
      ScopedVariableInstanceB var = null;
      if (ehiid == null) {
        // These variants take ctid before siid, the reverse of this method's own parameter order,
        // so the two must not be swapped when editing.
        var = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDnullDeactive(this,
                                                                                  _scopedVariableInstanceBCache,
                                                                                  ctid, siid, false, bForUpdate);        
      } else {
        var = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDDeactive(this,
                                                                             _scopedVariableInstanceBCache,
                                                                             ctid, siid, ehiid, false,
                                                                             bForUpdate);
      }
      // As in the active lookup, the database is reached only on a cache miss and only for a
      // persistent siid.
      if (var == null) {
        if (siid.isPersistent()) {
          if (ehiid == null) {
            var = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDnullDeactive(this, ctid, siid,
                                                                                  false,
                                                                                  _scopedVariableInstanceBCache,
                                                                                  bForUpdate);
          } else {
            var = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDDeactive(this, ctid, siid, ehiid, false,
                                                                              _scopedVariableInstanceBCache,
                                                                              bForUpdate);
          }
        }
      }
      return var;
   }
  
    /**
     * The same two-phase query as the SIID/CTID overload without the ctid filter, returning the
     * scope's instances for every ctid.
     */
    public final List getScopedVariableInstancesB(SIID siid) {
          Assert.precondition(siid != null, "siid != null");
          if (siid.isPersistent()) {
            ScopedVariableInstanceB.selectDbBySIID(this, siid,
                                                         _scopedVariableInstanceBCache,
                                                         false);
          }
          return ScopedVariableInstanceB.selectCacheBySIID(_scopedVariableInstanceBCache,
                                                               siid, false);
     }
  
  /**
   * Removes the instance by key through ScopedVariableInstanceB.delete, which receives the cache
   * and the key's persistence flag. sviid must be non-null because isPersistent is called on it
   * while the arguments are being built.
   */
  public final void deleteScopedVariableInstanceB(SVIID sviid) {
          ScopedVariableInstanceB.delete(this,
                                           sviid,
                                           _scopedVariableInstanceBCache,
                                           sviid.isPersistent());
        }
 }
