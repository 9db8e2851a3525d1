package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Tom implements DatabaseContext
{

  boolean _isCacheVisible = false; 
  
 
  final TomCaches _instanceCaches = new TomCaches();

  public final int getActivityLinkStatus(ActivityInstanceB activityInstance, String linkName)
    throws TomTemplateNotFoundException
  {
    ATID endATID = activityInstance.getATID();
    
    // The process template must be in the cache first, because the link templates below are looked
    // up only in the template cache and never in the database.
    assertBpelProcessTemplateInCache(activityInstance.getPTID());

    List<LinkTemplateB> linkTemplates = LinkTemplateB.selectCacheByTargetATID(TomCaches._linkTemplateBCache, endATID, linkName, _isCacheVisible);
    // No link of that name ends at this activity, so the name is reported as a missing template
    // rather than as a default link status.
    if (linkTemplates.size() == 0)
      throw new TomTemplateNotFoundException(linkName);

    // Exactly one link with a given name may target an activity; more than one breaks the
    // assertion, and otherwise the first match is used.
    if (linkTemplates.size() != 1)
      Assert.assertion(false, "More than one Link with name: " + linkName + " to activity: " + endATID.toString());
    
    LinkTemplateB linkTemplate = linkTemplates.get(0);
    
    // the link's sequence number indexes the transition condition values of the target activity
    int sequenceNumber = linkTemplate.getSequenceNumber();
    // The link's sequence number is used directly as an index into the target activity's
    // transition condition values, so it must lie within that list's range.
    return activityInstance.getTransCondValues().get(sequenceNumber);
  }

  public final ScopeInstanceB newScopeInstanceB(STID stid, PIID piid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(stid.toString() + ", " + piid.toString());
    // Only type B processes, meta type 16, get scope instances here; the same 16 is given to the
    // new SIID.
    Assert.precondition( piid.getObjectMetaType() == 16, "process is type B");

    // The new SIID takes its persistence from the process, and the scope is added to the cache as
    // a new instance to be inserted.
    ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(new SIIDimpl(piid.isPersistent(), (byte) 16));

    // handle insert
    ScopeInstanceB scopeInstance = new ScopeInstanceB(pk, true, piid.isPersistent());
    scopeInstance.setSTID(stid);
    scopeInstance.setPIID(piid);
    _instanceCaches._scopeInstanceBCache.addOrReplace(scopeInstance, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(scopeInstance.getSIID());
    return scopeInstance;
  }

  public final ScopeInstanceB getScopeInstanceB(SIID siid, boolean bForUpdate)
  {
    Assert.precondition(siid != null , "siid != null");
    return ScopeInstanceB.get(this, siid, siid.isPersistent(), _instanceCaches._scopeInstanceBCache, bForUpdate);
  }

  /**
   * Returns the active scope instance that is 
   * associated with the same ehiid, enclosingFEIID and stid
   * as passed.
   */
  public final ScopeInstanceB getScopeInstanceB(
      PIID piid,
      STID stid,
      EHIID ehiid,
      FEIID enclosingFEIID,
      boolean bForUpdate)
    {
      Assert.assertion( piid != null && stid != null ,
        "piid != null && stid != null" );

      ScopeInstanceB scopeInstance = null;
      // One of four cache and database query pairs is chosen by which of ehiid and enclosingFEIID
      // is null, since a null key needs its own "is null" query. The branches cover every
      // combination, so exactly one runs.
      if(ehiid == null && enclosingFEIID == null){
        // t1
        scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(
          this,
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid, true,
          bForUpdate);
        // handle select  n+1
        if (scopeInstance == null && piid.isPersistent())
          scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIIDnull(this, piid, stid, true, _instanceCaches._scopeInstanceBCache,
            bForUpdate);

      }
      else if(ehiid != null && enclosingFEIID == null){
        // t2
        scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(
          this,
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid, true,
          ehiid,
          bForUpdate);
        // handle select  n+1
        if (scopeInstance == null && piid.isPersistent())
          scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIIDnull(this, piid, stid, true, ehiid, _instanceCaches._scopeInstanceBCache,
            bForUpdate);
      }
      else if(ehiid == null && enclosingFEIID != null){
        // t3
        scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(
          this,
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid, true,
          enclosingFEIID,
          bForUpdate);
        // handle select  n+1
        if (scopeInstance == null && piid.isPersistent())
          scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDnullEnclosingFEIID(this, piid, stid, true, enclosingFEIID, _instanceCaches._scopeInstanceBCache,
            bForUpdate);
      }
      else if(ehiid != null && enclosingFEIID != null){
        //t4
        scopeInstance = ScopeInstanceB.selectCacheByPIIDSTIDIsActiveEHIIDenclosingFEIID(
          this,
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid, true,
          ehiid, 
          enclosingFEIID,
          bForUpdate);
        // handle select  n+1
        if (scopeInstance == null && piid.isPersistent())
          scopeInstance = ScopeInstanceB.selectDbByPIIDSTIDIsActiveEHIIDenclosingFEIID(this, piid, stid, true, ehiid, enclosingFEIID, _instanceCaches._scopeInstanceBCache,
            bForUpdate);
      }
      
      return scopeInstance;
    }

  public final ScopeInstanceB getScopeInstanceBTopLevel(PIID piid, boolean bForUpdate)
  {
    Assert.precondition( piid.getObjectMetaType() == 16, "process is type B");

    ScopeInstanceB scopeInstance = ScopeInstanceB.selectCacheByTopLevelIsActive(this, _instanceCaches._scopeInstanceBCache, piid, true,
      bForUpdate);

    // A null result means no active top-level scope was found in the cache or, for persistent
    // processes, in the database.
    if (scopeInstance == null)
    {
      if (piid.isPersistent())
      {
        // handle select  n+1
        scopeInstance = ScopeInstanceB.selectDbByTopLevelIsActive(this, piid, true, _instanceCaches._scopeInstanceBCache,
          bForUpdate);
      }
    }

    return scopeInstance;
  }

  public final List<ScopeInstanceB> getScopeInstancesB(PIID piid, STID stid, boolean bForUpdate)
  {
    Assert.assertion((piid != null) && (stid != null), 
      "(piid != null) && (stid != null)");

    // Transient process instances are never read from the database; for them the cache is the only
    // source.
    if (piid.isPersistent())
      ScopeInstanceB.selectDbByPIIDSTID(this, piid, stid, _instanceCaches._scopeInstanceBCache, bForUpdate);

    // The database read above only loads rows into the cache; the result always comes from the
    // cache, so it also holds new or changed instances not yet written.
    return ScopeInstanceB.selectCacheByPIIDSTID(_instanceCaches._scopeInstanceBCache, piid, stid, bForUpdate);
  }

  public final List<ScopeInstanceB> getScopeInstancesB(PIID piid, boolean bForUpdate)
  {
    Assert.assertion(piid != null, "(piid != null)");

    if (piid.isPersistent())
      ScopeInstanceB.selectDbByPIID(this, piid, _instanceCaches._scopeInstanceBCache, bForUpdate);

    return ScopeInstanceB.selectCacheByPIID(_instanceCaches._scopeInstanceBCache, piid, bForUpdate);
  }

  public final List<ScopeInstanceB> getScopeInstancesBInState(PIID piid, short[] asStates, boolean bForUpdate)
  {
    Assert.assertion(piid.getObjectMetaType() == 16, 
      "BPEL process");

    if (piid.isPersistent())
    {
      // Each state is loaded separately into the cache before the cache is queried. An empty state
      // array gives an empty list.
      for (int i = 0; i < asStates.length; i++)
      {
        short sState = asStates[i];
        ScopeInstanceB.selectDbByPIIDState(this, piid, sState, _instanceCaches._scopeInstanceBCache, bForUpdate);
      }
    }

    List<ScopeInstanceB> result = new ArrayList<ScopeInstanceB>();
    // Results are appended state by state, so the list is grouped in the order of the given
    // states, and a state listed twice yields its instances twice.
    for (int i = 0; i < asStates.length; i++)
    {
      short sState = asStates[i];
      result.addAll(ScopeInstanceB.selectCacheByPIIDState(_instanceCaches._scopeInstanceBCache, piid, sState, bForUpdate));
    }

    return result;
  }

  public final List<ScopeInstanceB> getScopeInstancesBInActiveStates(PIID piid, boolean bForUpdate)
  {
    if (piid.isPersistent())
    {
      ScopeInstanceB.selectDbByPIIDincludeActiveState(this, piid, _instanceCaches._scopeInstanceBCache, bForUpdate);
    }

    return ScopeInstanceB.selectCacheByPIIDincludeActiveState(_instanceCaches._scopeInstanceBCache, piid, bForUpdate);
  }

  /**
   * Returns scope instances in the given states from database plus cache.
   */
  public final List<ScopeInstanceB> getScopeInstancesBInState(PIID piid, STID stid, EHIID ehiid, FEIID enclosingFEIID, short[] states)
  {
    Assert.assertion( piid != null && stid != null, "piid != null && stid != null");

    int numStates = states.length;

    // The same null pattern of ehiid and enclosingFEIID picks the query in both loops, so the
    // database load and the cache read always use the same filter. Database rows are loaded with
    // read-only access.
    if (piid.isPersistent())
    {
      for (int i = 0; i < numStates; ++i)
      {
        short state = states[i];
        if(ehiid == null && enclosingFEIID == null){
          // t1
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(this, piid, stid, state, _instanceCaches._scopeInstanceBCache, false);
        }
        else if(ehiid != null && enclosingFEIID == null){
          // t2
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnull(this, piid, stid, state, ehiid, _instanceCaches._scopeInstanceBCache, false);
        }
        else if(ehiid == null && enclosingFEIID != null){
          // t3
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIID(this, piid, stid, state, enclosingFEIID, _instanceCaches._scopeInstanceBCache, false);
        }
        else if(ehiid != null && enclosingFEIID != null){
          //t4
          ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIID(this, piid, stid, state, ehiid, enclosingFEIID, _instanceCaches._scopeInstanceBCache, false);
          
        }
      }
    }

    List<ScopeInstanceB> result = new ArrayList<ScopeInstanceB>();

    for (int i = 0; i < numStates; ++i)
    {
      short state = states[i];
      if(ehiid == null && enclosingFEIID == null){
        // t1
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnull(_instanceCaches._scopeInstanceBCache, piid, stid, state, false));
      }
      else if(ehiid != null && enclosingFEIID == null){
        // t2
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnull(_instanceCaches._scopeInstanceBCache, piid, stid, state, ehiid, false));
      }
      else if(ehiid == null && enclosingFEIID != null){
        // t3
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIID(_instanceCaches._scopeInstanceBCache, piid, stid, state, enclosingFEIID, false));
      }
      else if(ehiid != null && enclosingFEIID != null){
        //t4
        result.addAll(ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIID(_instanceCaches._scopeInstanceBCache, piid, stid, state, ehiid, enclosingFEIID, false));
      }
    }

    return result;
  }

  public final List<ScopeInstanceB> getScopeInstancesBInCompensatingStates(PIID piid, STID stid, EHIID ehiid, FEIID enclosingFEIID)
  {
    Assert.assertion(piid != null && stid != null, "piid != null && stid != null" );
    if (piid.isPersistent())
    {
      if(ehiid == null && enclosingFEIID == null){
        // t1
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(this, piid, stid, _instanceCaches._scopeInstanceBCache, false);
      }
      else if(ehiid != null && enclosingFEIID == null){
        // t2
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(this, piid, stid, ehiid, _instanceCaches._scopeInstanceBCache, false);
      }
      else if(ehiid == null && enclosingFEIID != null){
        // t3
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(this, piid, stid, enclosingFEIID, _instanceCaches._scopeInstanceBCache, false);
      }
      else if(ehiid != null && enclosingFEIID != null){
        //t4
        ScopeInstanceB.selectDbByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(this, piid, stid, ehiid, enclosingFEIID, _instanceCaches._scopeInstanceBCache, false);

      }
    }

    // The list stays null only if no branch ran, which the four null combinations rule out.
    List<ScopeInstanceB> scopeInstanceList = null;
    if(ehiid == null && enclosingFEIID == null){
      // t1
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIIDnull(_instanceCaches._scopeInstanceBCache, piid, stid, false);
    }
    else if(ehiid != null && enclosingFEIID == null){
      // t2
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIIDnull(_instanceCaches._scopeInstanceBCache, piid, stid, ehiid, false);
    }
    else if(ehiid == null && enclosingFEIID != null){
      // t3
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDnullEnclosingFEIID(_instanceCaches._scopeInstanceBCache, piid, stid, enclosingFEIID, false);
    }
    else if(ehiid != null && enclosingFEIID != null){
      //t4
      scopeInstanceList = ScopeInstanceB.selectCacheByPIIDSTIDincludeCompStateEHIIDenclosingFEIID(_instanceCaches._scopeInstanceBCache, piid, stid, ehiid, enclosingFEIID, false);
    }

    return scopeInstanceList;
 
  }

  /**
   * Only the cache is checked: an instance that is not cached is reported as not read-only.
   */
  public boolean isScopeInstanceBReadOnly(SIID siid) {
    Assert.assertion(siid != null, "siid != null");
    // An instance not in the cache counts as writable.
    boolean readOnly = false;
    ScopeInstanceBPrimKey pk = new ScopeInstanceBPrimKey(siid);
    ScopeInstanceB scope = _instanceCaches._scopeInstanceBCache.get(pk);
    if(scope != null){
      readOnly = !scope.isForUpdate();
    }
    return readOnly;
  }
 
  public final List<ScopeInstanceB> getFinishedScopeInstancesBOrdered(PIID piid, STID stid, EHIID ehiid, FEIID enclosingFEIID)
  {
    Assert.assertion( piid != null && stid != null, "piid != null && stid != null");

    if (piid.isPersistent())
    {
      if(ehiid == null && enclosingFEIID == null){
        // State 3 is the state asked for in both the database load and the ordered cache read
        // below; the two must stay the same.
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(this,
            piid,
            stid,
            3,
            _instanceCaches._scopeInstanceBCache, false);

      }else if(ehiid != null && enclosingFEIID == null){
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(this,
            piid,
            stid,
            3,
            ehiid,
            _instanceCaches._scopeInstanceBCache, false);
      }
      else if(ehiid == null && enclosingFEIID != null){
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(this,
            piid,
            stid,
            3,
            enclosingFEIID,
            _instanceCaches._scopeInstanceBCache, false);
      }
      else if(ehiid != null && enclosingFEIID != null){
        ScopeInstanceB.selectDbByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(this,
            piid,
            stid,
            3,
            ehiid,
            enclosingFEIID,
            _instanceCaches._scopeInstanceBCache, false);
      }
    }

    // This empty list is always replaced by one of the four branches below.
    List<ScopeInstanceB> scopes = new ArrayList<ScopeInstanceB>();
    if(ehiid == null && enclosingFEIID == null){
      scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDnullOrdered(
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid,
          3, false);
    }
    else if(ehiid != null && enclosingFEIID == null){
      scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDnullOrdered(
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid,
          3,
          ehiid, false);
    } 
    else if(ehiid == null && enclosingFEIID != null){
      scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDnullEnclosingFEIIDOrdered(
          _instanceCaches._scopeInstanceBCache,
          piid,
          stid,
          3,
          enclosingFEIID, false);
     }
   else if(ehiid != null && enclosingFEIID != null){
     scopes = ScopeInstanceB.selectCacheByPIIDSTIDStateEHIIDenclosingFEIIDOrdered(
         _instanceCaches._scopeInstanceBCache,
         piid,
         stid,
         3,
         ehiid,
         enclosingFEIID, false);
   }
    
    return scopes;
  }

  /**
   * Return scope instances enclosed by another scope instance of a certain state.
   * @param parentCompSIID SIID of the parent scope instance which encloses the searched scope instance.
   * @param state State of the enclosed scope instance.
   * @return List of scope instances.
   */
  // scopes are read as read-only objects
  public final List<ScopeInstanceB> getScopeInstancesB(SIID parentCompSIID, int state)
  {
    Assert.assertion(parentCompSIID != null, "parentCompSIID != null");
    if (parentCompSIID.isPersistent())
    {
      ScopeInstanceB.selectDbByParentCompSIIDStateOrdered(this,
          parentCompSIID,
          state,
          _instanceCaches._scopeInstanceBCache, false);
    }

    return ScopeInstanceB.selectCacheByParentCompSIIDStateOrdered(
        _instanceCaches._scopeInstanceBCache,
        parentCompSIID,
        state, 
        false);
    
  }

  // scopes are read as read-only objects
  public final List<ScopeInstanceB> getEnclosedFinishedCompensableScopeInstancesBOrdered(SIID parentCompSIID, STID stid)
  {
    Assert.assertion(parentCompSIID != null && stid != null, "parentCompSIID != null && stid != null");

    if (parentCompSIID.isPersistent())
    {
      ScopeInstanceB.selectDbByParentCompSIIDSTIDFinishedOrdered(this,
          parentCompSIID,
          stid,
          _instanceCaches._scopeInstanceBCache, false);
    }

    return ScopeInstanceB.selectCacheByParentCompSIIDSTIDFinishedOrdered(
        _instanceCaches._scopeInstanceBCache,
        parentCompSIID,
        stid, false);
  }

  // scopes are read as read-only objects
  public final List<ScopeInstanceB> getAdministratableScopeInstancesB(PIID piid)
  {
    Assert.assertion(piid != null, "piid != null");

    if (piid.isPersistent())
    {
      ScopeInstanceB.selectDbByPIIDAdminNotNull(this , piid, _instanceCaches._scopeInstanceBCache, false);
    }

    return ScopeInstanceB.selectCacheByPIIDAdminNotNull(_instanceCaches._scopeInstanceBCache, piid, false);
  }

  public final VariableInstanceB getVariableInstanceB51x(CTID ctid, PIID piid, boolean bForUpdate)
  {
    Assert.precondition(
      ctid != null && piid != null, 
      "ciid and piid != null");

    // The variable is read from the database only when the process instance is persistent.
    return VariableInstanceB.get(this, ctid, piid, piid.isPersistent(), _instanceCaches._variableInstanceBCache, bForUpdate);
  }

  /**
   * Create and initiate a VariableSnapshot object.
   */
  public final VariableSnapshotB newVariableSnapshotB(VariableInstanceB variableInstance, Serializable data)
  {
    PIID piid = variableInstance.getPIID();
    if (TraceLog.isTracing)
      TraceLog.entry(variableInstance.getCTID() + ", " + piid.toString());
      
    // The snapshot must not share the data object of a variable that is open for update, unless
    // that variable was newly created; otherwise later changes to the variable would also change
    // the snapshot.
    Assert.assertion( data != variableInstance.getData() || !variableInstance.isForUpdate() || variableInstance.isNewCreated(), 
      "Snapshot is taken for updateable data - consider copying");

    // The new SNID takes its persistence from the process instance, so snapshots of transient
    // processes are never written.
    VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), (byte) 16));
    VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());
    variableSnapshot.setCTID(variableInstance.getCTID());
    variableSnapshot.setPIID(variableInstance.getPIID());
    variableSnapshot.setData(data); 
    // The snapshot records the variable's version it was copied from.
    variableSnapshot.setCopyVersion(variableInstance.getVersionId());

    // handle insert
    _instanceCaches._variableSnapshotBCache.addOrReplace(variableSnapshot, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(variableSnapshot.getSNID().toString());
    return variableSnapshot;
  }
  
  /**
   * Create and initiate a scoped VariableSnapshot object.
   */
  public final VariableSnapshotB newVariableSnapshotB(ScopedVariableInstanceB scopedVariableInstance, Serializable data)
  {
    PIID piid = scopedVariableInstance.getPIID();
    if (TraceLog.isTracing)
      TraceLog.entry(scopedVariableInstance.getCTID() + ", " + piid.toString());
      
    Assert.assertion( data != scopedVariableInstance.getData() || !scopedVariableInstance.isForUpdate() || scopedVariableInstance.isNewCreated(), 
      "Snapshot is taken for updateable data - consider copying");

    VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), (byte) 16));
    VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());
    variableSnapshot.setCTID(scopedVariableInstance.getCTID());
    variableSnapshot.setPIID(scopedVariableInstance.getPIID());
    variableSnapshot.setData(data); 
    variableSnapshot.setCopyVersion(scopedVariableInstance.getVersionId());

    // handle insert
    _instanceCaches._variableSnapshotBCache.addOrReplace(variableSnapshot, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(variableSnapshot.getSNID().toString());
    return variableSnapshot;
  }
  
  public final VariableSnapshotB newVariableSnapshotB(CTID ctid, PIID piid, Serializable data)
  {
    Assert.assertion( ctid != null && piid != null, " ctid != null && piid != null");
    if (TraceLog.isTracing)
      TraceLog.entry(ctid.toString() + ", " + piid.toString());
    
    VariableSnapshotBPrimKey pk = new VariableSnapshotBPrimKey(new SNIDimpl(piid.isPersistent(), (byte) 16));
    VariableSnapshotB variableSnapshot = new VariableSnapshotB(pk, true, piid.isPersistent());
    variableSnapshot.setCTID(ctid);
    variableSnapshot.setPIID(piid);
    // With no variable instance to copy from, the copy version is set to zero.
    variableSnapshot.setCopyVersion((short) 0);
    variableSnapshot.setData(data); 
    // handle insert
    _instanceCaches._variableSnapshotBCache.addOrReplace(variableSnapshot, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(variableSnapshot.getSNID().toString());
    return variableSnapshot;
  }

  public final VariableSnapshotB getVariableSnapshotB(SNID snid, boolean bForUpdate)
  {
    Assert.precondition( snid != null, "snid != null");
    // The snapshot is read from the database only when its SNID is persistent.
    return VariableSnapshotB.get(this, snid,  snid.isPersistent(), _instanceCaches._variableSnapshotBCache, bForUpdate);
  }

}
