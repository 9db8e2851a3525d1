package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

/**
 * Tom keeps one TomInstanceCache per entity type and reads and writes the database through either
 * _con or _dataSource. Callers get instances from these caches first and only go to the database
 * for persistent ids. Some caches get a second constructor argument and others get null; that
 * argument is used as given.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{
  /**
   * DataSource of this tom.
   */
  private DataSource _dataSource = null;
  
  /**
   * the process instance which was used last
   */
  private ProcessInstanceB _lastUsedProcessInstance = null;
  
  /**
   * connection for this tom 
   */
  private Connection _con = null;
  
  /**
   * the helper tells whether the tom runs in a global transaction
   */
  private final DbTransactionHelper _helper;
  
  /* ************* final cache objects of this tom *************************/
  
  /**
   * Caches the related process instances.
   */
  private final TomInstanceCache _processInstanceBCache
    = new TomInstanceCache( "ProcessInstanceB", _processInstanceCacheI );

  /**
   * Caches the related scope instances.
   */
  private final TomInstanceCache _scopeInstanceBCache
    = new TomInstanceCache( "ScopeInstanceB", _scopeInstanceCacheI );

  /**
   * Caches the related activity instances.
   */
  private final TomInstanceCache _activityInstanceBCache
    = new TomInstanceCache( "ActivityInstanceB", _activityInstanceCacheI );

  /**
   * Caches the related event instances.
   */
  private final TomInstanceCache _eventInstanceBCache
    = new TomInstanceCache( "EventInstanceB", null );

  /**
   * Caches the related request instances.
   */
  private final TomInstanceCache _requestInstanceBCache
    = new TomInstanceCache( "RequestInstanceB", null );

  /**
   * Caches the related variable instances.
   */
  private final TomInstanceCache _variableInstanceBCache
    = new TomInstanceCache( "VariableInstanceB", null );

  /**
   * Caches the related variable snapshots.
   */
  private final TomInstanceCache _variableSnapshotBCache
    = new TomInstanceCache( "VariableSnapshotB", null );

  /**
   * Caches the related staff message instances.
   */
  private final TomInstanceCache _staffMessageInstanceBCache
    = new TomInstanceCache( "StaffMessageInstanceB", _staffMessageInstanceBCacheI );

  /**
   * Caches the related partner link instances.
   */
  private final TomInstanceCache _partnerLinkInstanceBCache
    = new TomInstanceCache( "PartnerLinkInstanceB", _partnerLinkInstanceCacheI );

  /**
   * Caches the related suspended message instances.
   */
  private final TomInstanceCache _suspendedMessageInstanceBCache
    = new TomInstanceCache( "SuspendedMessageInstanceB", _suspendedMessageInstanceBCacheI );

  /**
   * Caches the related crossing link instances.
   */
  private final TomInstanceCache _crossingLinkInstanceBCache
    = new TomInstanceCache( "CrossingLinkInstanceB", null );

  /**
   * Caches the related scoped variable instances.
   */
  private final TomInstanceCache _scopedVariableInstanceBCache
    = new TomInstanceCache( "ScopedVariableInstanceB", _scopedVariableInstanceBCacheI );

  /**
   * Caches the related InvokeResultB objects.
   */
  private final TomInstanceCache _invokeResultBCache
    = new TomInstanceCache( "InvokeResultB", null );

  /**
   * Caches the related correlation set instances.
   */
  private final TomInstanceCache _correlationSetInstanceBCache
    = new TomInstanceCache( "CorrelationSetInstanceB", null );

  /**
   * Caches the related correlation set properties.
   */
  private final TomInstanceCache _correlationSetPropertiesBCache
    = new TomInstanceCache( "CorrelationSetPropertiesB", null );

  /**
   * Caches the related undo actions.
   */
  private final TomInstanceCache _undoActionBCache
    = new TomInstanceCache("UndoActionB",null);

  /**
   * Caches the related event handler instances.
   */
  private final TomInstanceCache _eventHandlerInstanceBCache
    = new TomInstanceCache("EventHandlerInstanceB",null);

  /**
   * Caches the related custom statement instances.
   */
  private final TomInstanceCache _customStmtInstanceBCache
    = new TomInstanceCache("CustomStmtInstanceB",null);

  /**
   * Caches the related CompWorkPendingB objects.
   */
  private final TomInstanceCache _compWorkPendingBCache
    = new TomInstanceCache("CompWorkPendingB",null);

  /**
   * Caches the related CompParentActivityInstB objects.
   */
  private final TomInstanceCache _compParentActivityInstBCache
    = new TomInstanceCache("CompParentActivityInstB",null);

  /**
   * Caches the related restart events.
   */
  private final TomInstanceCache _restartEventBCache
    = new TomInstanceCache("RestartEventB",null);

  /**
   * Caches the related corr sets.
   */
  private final TomInstanceCache _corrSetBCache
    = new TomInstanceCache("CorrSetB",null);

  /**
   * Caches the related for each instances.
   */
  private final TomInstanceCache _forEachInstanceBCache
    = new TomInstanceCache("ForEachInstanceB",null);

  /**
   * Caches the related InvokeResult2B objects.
   */
  private final TomInstanceCache _invokeResult2BCache
    = new TomInstanceCache("InvokeResult2B",null);

  /**
   * Caches the related ActivityInstanceAttrB objects.
   */
  private final TomInstanceCache _activityInstanceAttrBCache
    = new TomInstanceCache("ActivityInstanceAttrB",null);
  
  /**
   * Caches the related QueryableVariableInstance objects.
   */
  private final TomInstanceCache _queryableVariableInstanceCache
  = new TomInstanceCache("QueryableVariableInstance", null);
  
  /**
   * Caches the related SchedulerAction objects.
   */
  private final TomInstanceCache _schedulerActionCache
    = new TomInstanceCache("SchedulerAction",null);

  /**
   * Caches the related saved engine messages.
   */
  private final TomInstanceCache _savedEngineMessageBCache
  = new TomInstanceCache("SavedEngineMessageB",null);
  
  /**
   * Caches the related WiAssocOid objects.
   */
  private final TomInstanceCache _wiAssocOidCache
  = new TomInstanceCache("WiAssocOidInstance",null);
  
  /**
   * Caches the related ProcessInstanceAttribute objects.
   */
  private final TomInstanceCache _processInstanceAttributeCache
  = new TomInstanceCache("ProcessInstanceAttribute",null);
  
  /**
   * Caches the related process contexts.
   */
  private final TomInstanceCache _processContextCache
  = new TomInstanceCache("ProcessContext", _processContextCacheI);
  
  /**
   * Caches the related awaited invocations.
   */
  private final TomInstanceCache _awaitedInvocationCache
  = new TomInstanceCache("AwaitedInvocation", null);
  
  /**
   * Caches the related work items.
   */
  private final TomInstanceCache _workItemCache
  = new TomInstanceCache("WorkItem", null);
  
  /**
   * Caches the related retrieved users.
   */
  private final TomInstanceCache _retrievedUserCache
  = new TomInstanceCache("RetrievedUser", null);
  
  /** Deletes the data of a process instance. The ProcessInstanceB
   *  itself is only deleted if isRestart is false (deleted
   *  from tables in database and removed from cache).
   */
  private final void deleteProcessInstanceBData( ProcessInstanceB processInstance, boolean isRestart, boolean bCommitInBetween )
  {
    // processInstance must not be null, because its PIID is read before anything else, including
    // tracing.
    PIID piid = processInstance.getPIID();
    if ( TraceLog.isTracing )
      TraceLog.entry( piid.toString() + ", " + isRestart + ", " + bCommitInBetween );
 
    // Committing between steps would end the work of an enclosing global transaction early, so
    // bCommitInBetween may only be true outside one.
    Assert.assertion( !( _helper.isInGlobalTransaction() && bCommitInBetween), "!( _helper.isInGlobalTransaction() && bCommitInBetween)" );
    ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey( piid );

    // delete cache of the process instance and all its related instances.
    if ( !isRestart )
    {
      // On restart the process context, partner link instances, restart events and the
      // ProcessInstanceB itself are kept. Everything else tied to the PIID is removed.
      ProcessContext.deleteCacheByPIID( _processContextCache, piid );
    }
    // The caches are always cleared, whether or not the instance is persistent. The database is
    // touched only further down.
    ActivityInstanceB.deleteCacheByPIID( _activityInstanceBCache, piid );
    RetrievedUser.deleteCacheByAssociatedOid( _retrievedUserCache, piid);
    WiAssocOid.deleteCacheByAssociatedOid( _wiAssocOidCache, piid );
    WorkItem.deleteCacheByAssociatedOid( _workItemCache, 3, piid );
    ScopeInstanceB.deleteCacheByPIID( _scopeInstanceBCache, piid );
    VariableInstanceB.deleteCacheByPIID( _variableInstanceBCache, piid );
    
    // A restart keeps the input snapshot so the instance can start again with its original input.
    // Without an input SNID, all snapshots are deleted as in the non-restart case.
    if ( isRestart && processInstance.getInputSNID() != null )
    {
      // delete all snapshots except the input snapshot of the process instance
      List vs = VariableSnapshotB.selectCacheByPIID( _variableSnapshotBCache, piid, false );
      Iterator it = vs.iterator();
      while( it.hasNext() )
      {
        VariableSnapshotB elem = (VariableSnapshotB)it.next();
        if ( !elem.getSNID().equals( processInstance.getInputSNID() ) )
        {
          // Each snapshot that is not the input snapshot is removed by its own SNID.
          VariableSnapshotB.deleteCacheBySNID( _variableSnapshotBCache, elem.getSNID());
        }
      }
    }
    else
    {
      VariableSnapshotB.deleteCacheByPIID( _variableSnapshotBCache, piid );
    }
    StaffMessageInstanceB.deleteCacheByPIID( _staffMessageInstanceBCache, piid );
    EventInstanceB.deleteCacheByPIID( _eventInstanceBCache, piid );
    RequestInstanceB.deleteCacheByPIID( _requestInstanceBCache, piid );
    if ( !isRestart )
    {
      PartnerLinkInstanceB.deleteCacheByPIID( _partnerLinkInstanceBCache, piid );
    }
    CorrSetB.deleteCacheByPIID( _corrSetBCache, piid );
    SuspendedMessageInstanceB.deleteCacheByPIID( _suspendedMessageInstanceBCache, piid );
    SavedEngineMessageB.deleteCacheByPIID( _savedEngineMessageBCache, piid );
    CrossingLinkInstanceB.deleteCacheByPIID( _crossingLinkInstanceBCache, piid );
    ScopedVariableInstanceB.deleteCacheByPIID( _scopedVariableInstanceBCache, piid);
    InvokeResultB.deleteCacheByPIID( _invokeResultBCache, piid);
    CorrelationSetInstanceB.deleteCacheByPIID( _correlationSetInstanceBCache, piid );
    CorrelationSetPropertiesB.deleteCacheByPIID( _correlationSetPropertiesBCache, piid );
    UndoActionB.deleteCacheByPIID(_undoActionBCache, piid);
    EventHandlerInstanceB.deleteCacheByPIID(_eventHandlerInstanceBCache, piid);
    CustomStmtInstanceB.deleteCacheByPIID(_customStmtInstanceBCache, piid);
    CompWorkPendingB.deleteCacheByPIID(_compWorkPendingBCache, piid);
    CompParentActivityInstB.deleteCacheByPIID(_compParentActivityInstBCache, piid);
    if ( !isRestart )
    {
      RestartEventB.deleteCacheByPIID(_restartEventBCache, piid);
    }
    ForEachInstanceB.deleteCacheByPIID(_forEachInstanceBCache, piid);
    InvokeResult2B.deleteCacheByPIID(_invokeResult2BCache, piid);
    ActivityInstanceAttrB.deleteCacheByPIID(_activityInstanceAttrBCache, piid);
    QueryableVariableInstance.deleteCacheByPIID(_queryableVariableInstanceCache, piid);
    SchedulerAction.deleteCacheByOID(_schedulerActionCache, piid);
    ProcessInstanceAttribute.deleteCacheByPIID(_processInstanceAttributeCache, piid);
    AwaitedInvocation.deleteCacheByPIID(_awaitedInvocationCache, piid);
    // On restart the ProcessInstanceB stays cached, so _lastUsedProcessInstance is left unchanged.
    if ( !isRestart ) 
    {
      // _lastUsedProcessInstance is cleared so it cannot keep handing out the instance just
      // removed from the cache.
      _processInstanceBCache.delete( pk );
      // reset the _lastUsedProcessInstance if process instance was deleted
      _lastUsedProcessInstance = null;
    }

    // Only persistent instances that are no longer marked as newly created are deleted from the
    // database. All others are removed from the caches only.
    if ( piid.isPersistent() && !processInstance.isNewCreated() )
    {
      try
      {
          // Database access needs either an open connection or a data source.
          Assert.assertion( _con != null || _dataSource != null, "_con != null || _dataSource !=  null");
          // delete related instances from database
          if ( !isRestart )
          {
            // With bCommitInBetween, every table delete is committed on its own. If a later step
            // fails, the earlier deletes stay committed and the instance is left partly deleted.
            // The commits go straight to _con.
            DbAccProcessContext.deleteDbByPIID( this, piid );
            if ( bCommitInBetween )
              _con.commit();
          }
          DbAccRetrievedUser.deleteDbByAssociatedOid( this, piid);
          if ( bCommitInBetween )
              _con.commit();
          DbAccWiAssocOid.deleteDbByAssociatedOid( this, piid );
          if ( bCommitInBetween )
              _con.commit();
          DbAccWorkItem.deleteDbByAssociatedOid( this, 3, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccScopeInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccVariableInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          // This follows the same restart rule as the cache step. Snapshots are read from the
          // database through the snapshot cache, and each non-input snapshot row is deleted
          // separately.
          if ( isRestart && processInstance.getInputSNID() != null )
          {
            // delete all snapshots except the input snapshot of the process instance
            List vs = VariableSnapshotB.selectDbByPIID( this, piid, _variableSnapshotBCache, false );
            Iterator it = vs.iterator();
            while( it.hasNext() )
            {
              VariableSnapshotB elem = (VariableSnapshotB)it.next();
              if ( !elem.getSNID().equals( processInstance.getInputSNID() ) )
              {
                DbAccVariableSnapshotB.deleteDbBySNID( this, elem.getSNID());
                if ( bCommitInBetween )
                  _con.commit();
              }
            }
          }
          else
          {
            DbAccVariableSnapshotB.deleteDbByPIID( this, piid );
            if ( bCommitInBetween )
              _con.commit();
          }
          DbAccStaffMessageInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccEventInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccRequestInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          if ( !isRestart )
          {
            DbAccPartnerLinkInstanceB.deleteDbByPIID( this, piid );
            if ( bCommitInBetween )
              _con.commit();
          }
          DbAccCorrSetB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccSuspendedMessageInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccSavedEngineMessageB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccCrossingLinkInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccScopedVariableInstanceB.deleteDbByPIID( this, piid);
          if ( bCommitInBetween )
            _con.commit();
          DbAccInvokeResultB.deleteDbByPIID( this, piid);
          if ( bCommitInBetween )
            _con.commit();
          DbAccCorrelationSetInstanceB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccCorrelationSetPropertiesB.deleteDbByPIID( this, piid );
          if ( bCommitInBetween )
            _con.commit();
          DbAccUndoActionB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccEventHandlerInstanceB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccCustomStmtInstanceB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccCompWorkPendingB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccCompParentActivityInstB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          if (!isRestart)
          {
            DbAccRestartEventB.deleteDbByPIID(this, piid);
            if (bCommitInBetween)
              _con.commit();
          }
          DbAccForEachInstanceB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccInvokeResult2B.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccActivityInstanceAttrB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccQueryableVariableInstance.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccSchedulerAction.deleteDbByOID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          DbAccProcessInstanceAttribute.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();   
          DbAccAwaitedInvocation.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          // Activity instance rows are deleted after all other rows for the PIID. The process
          // instance row is deleted last, and only when this is not a restart.
          DbAccActivityInstanceB.deleteDbByPIID(this, piid);
          if (bCommitInBetween)
            _con.commit();
          if ( !isRestart )
          {
            DbAccProcessInstanceB.delete( this, pk );
            if ( bCommitInBetween )
              _con.commit();
          }
      }
      catch( SQLException exc )
      {
        // Every SQLException from the delete sequence reaches the caller wrapped in a
        // TomSQLException.
        throw new TomSQLException( exc );
      }
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /** Create an activity instance
   *  @param isPersistent whether the new activity instance is persistent.
   *  @param activityTemplate the activity template of the new activity instance.
   *  @param piid PIID of the process instance this activity instance belongs to.
   *  @return the new activity instance
   */
  public final ActivityInstanceB newActivityInstanceB( boolean isPersistent, ActivityTemplateB activityTemplate, PIID piid )
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( activityTemplate.getATID().toString() + ", " + piid.toString() );
    
    // The new AIID takes its persistence from isPersistent. The byte argument is passed as given.
    ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey(new AIIDimpl( isPersistent, (byte) 16 ) );
    // The second argument marks the instance as newly created. No database row is written here.
    ActivityInstanceB activityInstB = new ActivityInstanceB( pk, true, isPersistent );
    activityInstB.setATID( activityTemplate.getATID() );
    activityInstB.setPIID( piid );
    // ATID and PTID both come from the template, so the instance always matches the template it
    // was created from.
    activityInstB.setPTID( activityTemplate.getPTID() );

    // the continueOnError setting is taken from the template
    activityInstB.setContinueOnError( activityTemplate.getContinueOnError() );
    activityInstB.setIs51Activity( false );

    // The new instance is only registered in the activity instance cache. Later lookups through
    // this Tom find it there.
    _activityInstanceBCache.addOrReplace( activityInstB, 1 );

    if ( TraceLog.isTracing )
      TraceLog.exit( activityInstB.getAIID() );
    
    return activityInstB;
  }

  /**
   * Get an Activity Instance by using its key.
   *
   * @param aiid - the id of the activity
   *
   * @return the activity instance
   */
  public final ActivityInstanceB getActivityInstanceB( AIID aiid, boolean bForUpdate )
  {
    Assert.precondition( aiid != null, "aiid != null" );
    // Whether the database may be read is decided by aiid.isPersistent(), not by the caller.
    return ActivityInstanceB.get( this, aiid, aiid.isPersistent(), _activityInstanceBCache, bForUpdate );
  }

 /**
   * get the activity instance with the given piid, atid, ehiid and enclosingFEIID (if available)
   * @param piid
   * @param atid
   * @param ehiid
   * @param enclosingFEIID
   * @param bForUpdate
   * @return the activity instance, or null if none is found
   */
  public final ActivityInstanceB getActivityInstanceB(PIID piid, ATID atid,
      EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate)
  {
    // The cache is searched first. The database is read only when nothing is cached and the PIID
    // is persistent. If neither has a match, null is returned.
    Assert.assertion(piid != null && atid != null , "piid != null && atid != null");
    ActivityInstanceB activityInstance = null;
    // 4 cases: ehiid and enclosingFEIID are each either null or not null
    if(ehiid == null && enclosingFEIID == null)
    {
      activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIIDnull(this,
         _activityInstanceBCache, piid, atid, bForUpdate);
      // A transient process instance has no database rows, so a cache miss here is final.
      if ( activityInstance == null && piid.isPersistent() )
      {
        activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIIDnull(this, piid, atid, 
            _activityInstanceBCache, bForUpdate);
      }
    }
    else if (ehiid != null && enclosingFEIID == null)
    {
      activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIIDnull(this, _activityInstanceBCache,
        piid, atid, ehiid, bForUpdate);
      if ( activityInstance == null && piid.isPersistent() )
      {
        activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIIDnull(this, piid, atid, ehiid, 
            _activityInstanceBCache, bForUpdate);
      }
    }
    else if (ehiid == null && enclosingFEIID != null)
    {
      activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIID(this,
          _activityInstanceBCache, piid, atid, enclosingFEIID, bForUpdate);
      if ( activityInstance == null && piid.isPersistent() )
      {
        activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIID(this, piid, atid, enclosingFEIID, 
          _activityInstanceBCache, bForUpdate);
      }
    }
    else if (ehiid != null && enclosingFEIID != null)
    {
      activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIID(this, _activityInstanceBCache,
          piid, atid, ehiid, enclosingFEIID, bForUpdate);
      if ( activityInstance == null && piid.isPersistent() )
      {
        activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIID(this, piid, atid, ehiid, enclosingFEIID, 
          _activityInstanceBCache, bForUpdate);
      }
    }
    return activityInstance;
  }
  
  /**
   * Get a List of ActivityInstanceB with matching PIID and matching ATID.
   *
   * @param piid    - key of the process instance
   * @param atidList - List with ATID to select
   * @param ehiid   - event handler instance id, may be null
   * @param enclosingFEIID - enclosing for each instance id, may be null
   * @param bForUpdate if true then the instances are selected for update.
   * @return List - List of ActivityInstance in this Process Instance.
   */
  public final List getActivityInstancesB(PIID piid, List atidList, EHIID ehiid, FEIID enclosingFEIID, boolean bForUpdate)
  {
    // The ATID list must not be null or empty.
    Assert.precondition(piid != null && atidList != null, "piid != null && atid != null");
    Assert.precondition(atidList.size() > 0, "atid.size() > 0");

    // The list elements must be ATID objects, or the array conversion throws ArrayStoreException.
    ATID[] ATIDarray = (ATID[]) atidList.toArray(new ATID[atidList.size()]);
    List activityList = null;

    // 4 cases: ehiid and enclosingFEIID are each either null or not null;
    // the database rows are loaded into the cache first, then the cache is queried
    if(ehiid == null && enclosingFEIID == null)
    {
      // The result of the database select is not used directly. The list returned comes from the
      // cache, so it also holds matching instances created in this Tom that are not yet in the
      // database.
      if ( piid.isPersistent() )
        ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIIDnull(
          this, piid, ATIDarray, _activityInstanceBCache, bForUpdate );
      activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIIDnull(
        _activityInstanceBCache,
        piid, ATIDarray, bForUpdate);
    }
    else if (ehiid != null && enclosingFEIID == null)
    {
      if ( piid.isPersistent() )
        ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIIDnull(
          this, piid, ehiid, ATIDarray, _activityInstanceBCache, bForUpdate );
      activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIIDnull(
        _activityInstanceBCache,
        piid, ehiid, ATIDarray, bForUpdate );
    }
    else if (ehiid == null && enclosingFEIID != null)
    {
      if ( piid.isPersistent() )
        ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIID(
          this, piid, enclosingFEIID, ATIDarray, _activityInstanceBCache, bForUpdate );
      activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIID(
        _activityInstanceBCache,
        piid, enclosingFEIID, ATIDarray, bForUpdate);
    }
    else if (ehiid != null && enclosingFEIID != null)
    {
      if ( piid.isPersistent() )
        ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIID(
          this, piid, ehiid, enclosingFEIID, ATIDarray, _activityInstanceBCache, bForUpdate );
      activityList = ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIID(
        _activityInstanceBCache,
        piid, ehiid, enclosingFEIID, ATIDarray, bForUpdate);
    }
    return activityList;
  }
}
