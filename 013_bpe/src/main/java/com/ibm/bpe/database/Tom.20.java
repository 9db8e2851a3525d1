/*
 * Provides the database layer for task instances, escalations and their dependent records, holding
 * a data source or connection, a transaction helper and one TomInstanceCache per entity type. The
 * "new" methods build an entity whose primary key comes from the owning task, escalation or other
 * ID, flag it as newly created, take its persistent flag from that ID and register it in the
 * matching cache. The "get" and select methods hand this object, as the database context, and the
 * right cache to each entity's static lookup. Deleting a task clears dependent cache entries
 * first, then deletes dependent rows before the task instance rows.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

/**
 * Implements both DbAccessInterface and DatabaseContext, which lets it pass itself as "this" to
 * the static entity and DbAcc* methods it calls.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{

  /**
   * At least one of _dataSource and _con must be set before any database delete runs, as asserted
   * in deleteTaskInstanceData; getITaskMessageDefinitions checks the same pair to decide whether
   * to query at all.
   */
  private DataSource _dataSource = null;

  /**
   * Commits done between deletion steps go straight to this connection.
   */
  private Connection _con = null;

  /**
   * Tells deleteTaskInstanceData whether a global transaction is active, where commits between
   * steps are not allowed.
   */
  private final DbTransactionHelper _helper;

/**
 * Each entity type has its own cache, owned by this object; the string only names the cache, and
 * the second argument is null for most of them.
 */
private final TomInstanceCache _schedulerActionCache = new TomInstanceCache("SchedulerAction",  null);
  private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache",  _taskInstanceCacheI);
  private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache("EscalationInstanceCache",  null);
  private final TomInstanceCache _taskInstCPropCache = new TomInstanceCache("TaskInstCPropCache",  null);
private final TomInstanceCache _escInstCPropCache = new TomInstanceCache("EscInstCPropCache",  null);
private final TomInstanceCache _taskInstLDescCache = new TomInstanceCache("TaskInstLDescCache",  null);
private final TomInstanceCache _escInstLDescCache = new TomInstanceCache("EscInstLDescCache",  null);
  private final TomInstanceCache _iServiceDescriptionCache = new TomInstanceCache("IServiceDescriptionCache",  null);
  private final TomInstanceCache _taskMessageInstanceCache = new TomInstanceCache("TaskMessageInstance",  _taskMessageInstanceCacheI);
  private final TomInstanceCache _iTaskMessageDefinitionCache = new TomInstanceCache("ITaskMessageMessage",  _iTaskMessageDefinitionCacheI);
private final TomInstanceCache _contactQueriesInstanceCache = new TomInstanceCache("ContactQueriesInstance",  null);
  private final TomInstanceCache _replyHandlerInstanceCache = new TomInstanceCache("ReplyHandlerInstance",  null);
  private final TomInstanceCache _uiSettingsInstanceCache = new TomInstanceCache("UISettingsInstance",  null);

private final TomInstanceCache _tiDocumentationInstanceCache = new TomInstanceCache("TIDocumentationInstance",  null);
  private final TomInstanceCache _eiDocumentationInstanceCache = new TomInstanceCache("EIDocumentationInstance",  null);
  private final TomInstanceCache _wiAssocOidCache = new TomInstanceCache("WiAssocOidInstance", null);
  private final TomInstanceCache _taskTimerInstanceCache = new TomInstanceCache("TaskTimer",  null);
  private final TomInstanceCache _iMailCache = new TomInstanceCache("IMail",  null);
  private final TomInstanceCache _taskContextInstanceCache = new TomInstanceCache("TaskContext",  _taskContextInstanceCacheI);

private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem",  null);
private final TomInstanceCache _staffQueryInstanceCache = new TomInstanceCache("StaffQueryInstance",  null);

private final TomInstanceCache _retrievedUserCache = new TomInstanceCache("RetrievedUser", null);

 
  /**
   * Removes a task-related object and everything it contains, first from the caches and then, if
   * needed, from the database. oidToDelete must be a PIID, TKIID or ACOID, and bCommitInBetween
   * must be false while the helper reports a global transaction. A TKIID deletes the whole
   * hierarchy under that top task, along with its staff queries, retrieved users, work item links
   * and work items. Any other ID deletes the task instances in its containment context. Rows are
   * deleted only when the ID is persistent and bIsNewCreated is false; otherwise only cache
   * entries are dropped.
   */
  private final void deleteTaskInstanceData(final OID oidToDelete, boolean bIsNewCreated, final boolean bCommitInBetween)
  {
    Assert.assertion(oidToDelete != null, " oidToDelete != null");

    if ( TraceLog.isTracing)
    {
      TraceLog.entry(oidToDelete  +  ", "  +  bIsNewCreated  +  ", "  +  bCommitInBetween  );  
    }

    Assert.assertion((oidToDelete instanceof PIID) || (oidToDelete instanceof TKIID) ||
                        (oidToDelete instanceof ACOID), 
                        "(oidToDelete instanceof PIID) || ( oidToDelete instanceof TKIID) || ( oidToDelete instanceof ACOID)");

    // If the transaction is managed externally, and inner-transaction commits are requested, this is contradictorary...
    Assert.assertion(!_helper.isInGlobalTransaction() || !bCommitInBetween, "!( _helper.isInGlobalTransaction() && bCommitInBetween)");

    // If oidToDelete is a TKIID, the complete task hierarchy is deleted.

    boolean isNonInline = oidToDelete instanceof TKIID;

    // Remove the cache entries
    // Things depending on a DB-Artifact first, then the DB-Artifact itself [the TaskInstance]...
    final OID oidThis = oidToDelete;

    // Dependent entries go before the task instance itself, and each is found by a containment
    // context ID equal to oidThis.
    TaskInstLDesc.deleteCacheByContainmentContextID( _taskInstLDescCache, oidThis);
    TaskInstCProp.deleteCacheByContainmentContextID( _taskInstCPropCache, oidThis);
    TaskMessageInstance.deleteCacheByContainmentContextID( _taskMessageInstanceCache, oidThis);
    ITaskMessageDefinition.deleteCacheByContainmentContextID( _iTaskMessageDefinitionCache, oidThis);
    IServiceDescription.deleteCacheByContainmentContextID( _iServiceDescriptionCache, oidThis);


    EscalationInstance.deleteCacheByContainmentContextID( _escalationInstanceCache, oidThis);
    EscInstLDesc.deleteCacheByContainmentContextID( _escInstLDescCache, oidThis);
    EscInstCProp.deleteCacheByContainmentContextID( _escInstCPropCache, oidThis);

    EIDocumentation.deleteCacheByContainmentContextID( _eiDocumentationInstanceCache, oidThis);

    ContactQueries.deleteCacheByContainmentContextID( _contactQueriesInstanceCache, oidThis);

    UISettings.deleteCacheByContainmentContextID( _uiSettingsInstanceCache, oidThis);
    ReplyHandler.deleteCacheByContainmentContextID( _replyHandlerInstanceCache, oidThis);
    TIDocumentation.deleteCacheByContainmentContextID( _tiDocumentationInstanceCache, oidThis);
    IMail.deleteCacheByContainmentContextId( _iMailCache, oidThis);
    TaskContext.deleteCacheByContainmentContextID( _taskContextInstanceCache, oidThis);
    // Scheduler actions are keyed by the OID itself, not by containment context.
    SchedulerAction.deleteCacheByOID(_schedulerActionCache, oidThis);

    // get StaffQuery instance, delete cache
QIID qiid = null;
    // The staff query instances linked to oidThis are read once, before anything is deleted, and
    // the same list drives both the cache pass and the database pass, so both remove users for the
    // same QIIDs. An empty list makes both loops do nothing.
    List ll = StaffQueryInstance.selectDbByAssociatedOidIsShareable( this, 5,oidThis, false, _staffQueryInstanceCache, false);
int siSize = ll.size();
for(int i=0; i<siSize; i++)
{
	// Cached retrieved users are dropped per staff query QIID.
	qiid = ((StaffQueryInstance)ll.get(i)).getQIID();

	RetrievedUser.deleteCacheByQIID(_retrievedUserCache, qiid);
}
    
    // Only a TKIID owns staff queries, retrieved users, work item links and work items directly;
    // for PIID and ACOID these steps are skipped.
    if(isNonInline)
    {
deleteStaffQuery(5, oidThis);
	RetrievedUser.deleteCacheByAssociatedOid(_retrievedUserCache, oidThis);
	WiAssocOid.deleteCacheByAssociatedOid(_wiAssocOidCache, oidThis);
	WorkItem.deleteCacheByAssociatedOid(_workItemCache, 5, oidThis);
	
    }
    // The one depended on the others last...
    if(isNonInline)
      TaskInstance.deleteCacheByTopTKIID( _taskInstanceCache, (TKIID )oidThis);
    else
     TaskInstance.deleteCacheByContainmentContextID( _taskInstanceCache, oidThis);


    // A transient ID, or an object the caller marks as newly created, has no rows yet, so the
    // method stops after the cache cleanup.
    if (oidThis.isPersistent() && !bIsNewCreated)
    {
      try
      {
        // Fails fast if there is no database access at all, before any DbAcc call needs one.
        Assert.assertion(( _con != null) || ( _dataSource !=  null), "_con != null || _dataSource !=  null");
        
        // With bCommitInBetween each delete is committed on _con right away, so an exception
        // partway through leaves the earlier deletes committed; without it every step stays in the
        // caller's transaction.
        DbAccTaskInstLDesc.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccTaskInstCProp.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccTaskMessageInstance.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccITaskMessageDefinition.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccIServiceDescription.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccEscalationInstance.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccEscInstLDesc.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccEscInstCProp.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccEIDocumentation.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
     
        DbAccContactQueries.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccUISettings.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccReplyHandler.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccTIDocumentation.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();
        DbAccIMail.deleteDbByContainmentContextId(this, oidThis);
        if (bCommitInBetween) _con.commit();

        DbAccTaskContext.deleteDbByContainmentContextID(this, oidThis);
        if (bCommitInBetween) _con.commit();

        // Scheduler action rows are deleted by OID, matching the cache step above.
        DbAccSchedulerAction.deleteDbByOID( this, oidThis);
        if (bCommitInBetween) _con.commit();

        // get StaffQuery instance, delete db

for(int i=0; i<siSize; i++)
{
	// For each staff query found earlier, its retrieved users are deleted before the staff query
	// instance itself. The last argument makes the instance delete reach the database only for a
	// persistent QIID.
	qiid = ((StaffQueryInstance)ll.get(i)).getQIID();
	DbAccRetrievedUser.deleteDbByQIID(this, qiid);
	if (bCommitInBetween) _con.commit();

	StaffQueryInstance.delete( this, qiid, _staffQueryInstanceCache, qiid.isPersistent());
	if (bCommitInBetween) _con.commit();
}

        if(isNonInline)
        {
        	// These rows exist only for a top-level task, matching the TKIID-only cache step.
        	DbAccRetrievedUser.deleteDbByAssociatedOid(this, oidThis);
        	if (bCommitInBetween) _con.commit();
        	DbAccWiAssocOid.deleteDbByAssociatedOid(this, oidThis);
        	if (bCommitInBetween) _con.commit();
		DbAccWorkItem.deleteDbByAssociatedOid(this, 5, oidThis);
		if (bCommitInBetween) _con.commit();
        }
        
	// Delete the TaskInstance always last...
        if(isNonInline)
        {
        	// Task instance rows go last, once nothing else refers to them. A TKIID removes every
        	// instance under that top task, while a PIID or ACOID removes the instances in its
        	// containment context.
        	DbAccTaskInstance.deleteDbByTopTKIID( this, (TKIID )oidThis);
        	if (bCommitInBetween) _con.commit();
        }
        else
        {
        	DbAccTaskInstance.deleteDbByContainmentContextID( this, oidThis);
        	if (bCommitInBetween) _con.commit();
        }
      }
      catch (SQLException exc)
      {
        // Wraps the checked SQLException in TomSQLException so callers need not declare it; steps
        // already committed are not undone.
        throw new TomSQLException(exc);
      }
    }

    if ( TraceLog.isTracing) { TraceLog.exit(); }
    return;
  }

 
  /**
   * Public entry for deleting a task hierarchy. It passes bIsNewCreated as false and asks for no
   * commits between steps, so a persistent task's rows are deleted inside the caller's
   * transaction.
   */
  public final void deleteTaskInstance(final TKIID tkiid)
  {
    Assert.assertion(tkiid != null, "tkiid != null");

    if ( TraceLog.isTracing) { TraceLog.entry(tkiid); }

    deleteTaskInstanceData(tkiid, false, false);

    if ( TraceLog.isTracing) { TraceLog.exit(); }
  }

 
  /**
   * The key is the TKIID alone, so there is one contact query record per task; a transient TKIID
   * gives a transient record.
   */
  public final ContactQueries newContactQueries(final TKIID tkiid)
  {
    if (TraceLog.isTracing) { TraceLog.entry(tkiid); }

    Assert.precondition(tkiid != null, " tkiid != null ");

    ContactQueriesPrimKey    primKey = new ContactQueriesPrimKey(tkiid);

    ContactQueries instance =
        new ContactQueries(primKey, true, tkiid.isPersistent());

    // Registers the new object in the cache so later lookups and deleteTaskInstanceData can find
    // it before it is written.
    _contactQueriesInstanceCache.addOrReplace(instance, 1);

    if ( TraceLog.isTracing)  { TraceLog.exit(); }

    return instance;
  }

  /**
   * Built the same way as newContactQueries, with one reply handler per TKIID.
   */
  public final ReplyHandler newReplyHandler(final TKIID tkiid)
  {
    if (TraceLog.isTracing) { TraceLog.entry(tkiid); }

    Assert.precondition(tkiid != null, " tkiid != null ");

    ReplyHandlerPrimKey    primKey = new ReplyHandlerPrimKey(tkiid);

    ReplyHandler instance =
        new ReplyHandler(primKey, true, tkiid.isPersistent());

    _replyHandlerInstanceCache.addOrReplace(instance, 1);

    if ( TraceLog.isTracing)  { TraceLog.exit(); }

    return instance;
  }

  /**
   * One UI settings record per TKIID, stored only in its cache until written.
   */
  public final UISettings newUISettings(final TKIID tkiid)
  {
    if (TraceLog.isTracing) { TraceLog.entry(tkiid); }

    Assert.precondition(tkiid != null, " tkiid != null ");

    UISettingsPrimKey    primKey = new UISettingsPrimKey(tkiid);

    UISettings instance =
        new UISettings(primKey, true, tkiid.isPersistent());

    _uiSettingsInstanceCache.addOrReplace(instance, 1);

    if ( TraceLog.isTracing)  { TraceLog.exit(); }

    return instance;
  }

  /**
   * One task context per TKIID; a later deleteTaskInstanceData clears it by containment context.
   */
  public final TaskContext newTaskContext(final TKIID tkiid) 
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid);
    }

    Assert.precondition(tkiid != null, " tkiid != null ");

    TaskContextPrimKey primKey = new TaskContextPrimKey(tkiid);

    TaskContext instance =
        new TaskContext(primKey, true, tkiid.isPersistent());

    _taskContextInstanceCache.addOrReplace(instance, 1);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
    return instance;
  }

  /**
   * The key combines oid and state, so one oid can have a separate timer for each state value.
   */
  public final TaskTimer newTaskTimer(final OID oid, final int state)
  {
    if (TraceLog.isTracing) { TraceLog.entry(oid); }
    Assert.precondition(oid != null, " oid != null ");

    TaskTimerPrimKey primKey = new TaskTimerPrimKey(oid, state);

    TaskTimer instance = new TaskTimer(primKey, true, oid.isPersistent());
    
    _taskTimerInstanceCache.addOrReplace(instance, 1);
    if (TraceLog.isTracing) { TraceLog.exit(); }
    return instance;
  }

  /**
   * Looks the timer up by the same oid and state pair; isForUpdate is passed on to the lookup
   * unchanged.
   */
  public final TaskTimer getTaskTimer(final OID oid, final int state, boolean isForUpdate)
  {
    if (TraceLog.isTracing) { TraceLog.entry(oid); }
    Assert.precondition(oid != null, " oid != null ");
    TaskTimer reInstance = TaskTimer.get(this, oid, state, oid.isPersistent(), _taskTimerInstanceCache, isForUpdate);
    if (TraceLog.isTracing) { TraceLog.exit(reInstance); }
    return reInstance;
  }

  /**
   * No tracing here. The persistent flag of oid decides whether TaskTimer.delete works on the
   * database as well as the cache.
   */
  public final void deleteTaskTimer(final OID oid, final int state)
  {
    Assert.precondition(oid != null, "oid != null");
    TaskTimer.delete( this,  oid, state, _taskTimerInstanceCache, oid.isPersistent());
  }

  
  /**
   * There is no null check; a null tkiid throws when the key is built or when isPersistent is
   * called. TKIID and locale are set on the object as well as in the key, and those setters are
   * where InvalidLengthException can come from.
   */
  public final TaskInstLDesc newTaskInstLDesc( final TKIID tkiid, final String locale)
    throws InvalidLengthException
  {
    if ( TraceLog.isTracing)
    {
      TraceLog.entry(tkiid  +  " / "  + locale);
    }

    TaskInstLDesc reInstance = null;

    TaskInstLDescPrimKey primKey = new TaskInstLDescPrimKey(tkiid, locale);

    reInstance =
        new TaskInstLDesc(primKey, true /*new created*/, tkiid.isPersistent());

    reInstance.setTKIID(tkiid);
    reInstance.setLocale( locale);
    
    _taskInstLDescCache.addOrReplace(reInstance, 1);

    if ( TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return reInstance;
  }

  /**
   * Both parts of the key must be non-null; a transient tkiid tells the lookup not to use the
   * database.
   */
  public final TaskInstLDesc getTaskInstLDesc(final TKIID tkiid, final  String locale, final boolean isForUpdate)
  {
    Assert.precondition((tkiid != null) && (locale != null), "(tkiid != null) && (locale != null)");

    return TaskInstLDesc.get( this, tkiid, locale, tkiid.isPersistent(),
                              _taskInstLDescCache, isForUpdate);
  }

  
  /**
   * Creates a new task instance documentation record for the given locale.
   */
  public final TIDocumentation newTIDocumentation( final TKIID tkiid, final String locale)
  {
    if ( TraceLog.isTracing)
    {
      TraceLog.entry(""  + tkiid  +  "/"  + locale);
    }
    // Unlike newTaskInstLDesc, no setters are called here, so TKIID and locale exist only in the
    // primary key.
    TIDocumentationPrimKey        primKey   = new TIDocumentationPrimKey(tkiid, locale);
    TIDocumentation               reInstance = new TIDocumentation(primKey, true, tkiid.isPersistent());

    _tiDocumentationInstanceCache.addOrReplace(reInstance, 1);

    if ( TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
    return reInstance;
  }

  
  /**
   * The trace call runs esiid.toString(), so a null esiid fails at once when tracing is on, and at
   * isPersistent otherwise.
   */
  public final EscInstLDesc newEscInstLDesc( final ESIID esiid, final String locale)
    throws InvalidLengthException
  {
    if ( TraceLog.isTracing)
    {
      TraceLog.entry(esiid.toString() + " / " + locale);
    }

    EscInstLDescPrimKey primKey = new EscInstLDescPrimKey(esiid, locale);

    EscInstLDesc reInstance =
        new EscInstLDesc(primKey, true /*new created*/, esiid.isPersistent());
     
     // Copies the key fields onto the object; these setters may throw InvalidLengthException.
     reInstance.setESIID( esiid);
     reInstance.setLocale(locale);

    _escInstLDescCache.addOrReplace(reInstance, 1);

    if ( TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return reInstance;
  }

 
  /**
   * Requires esiid and locale; the escalation ID's persistent flag decides whether a cache miss
   * goes to the database.
   */
  public final EscInstLDesc getEscInstLDesc( final ESIID esiid, final String locale, final boolean isForUpdate)
  {
    Assert.precondition((esiid != null) && (locale != null), "(esiid != null) && (locale != null)");

    return EscInstLDesc.get( this, esiid, locale, esiid.isPersistent(), _escInstLDescCache, isForUpdate);
  }  

  /**
   * Escalation documentation is keyed by ESIID and locale and gets no setters, just like
   * newTIDocumentation.
   */
  public final EIDocumentation newEIDocumentation( final ESIID esiid, final String locale)
  {
    if ( TraceLog.isTracing)
    {
      TraceLog.entry(""  + esiid  +  "/"  + locale);
    }
    EIDocumentationPrimKey primKey = new EIDocumentationPrimKey(esiid, locale);
    EIDocumentation reInstance =
        new EIDocumentation(primKey , true /*new created*/, esiid.isPersistent());

    _eiDocumentationInstanceCache.addOrReplace(reInstance, 1);

    if ( TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return reInstance;
  }

/*--------------< TaskMessageInstance >---------------------------------------*/
  public final TaskMessageInstance newTaskMessageInstance( final TKIID tkiid)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry((tkiid.toString()));
    }

    TaskMessageInstancePrimKey primKey;
    // A new TMIID is generated for every call, with the task's persistent flag, so one task can
    // own many message instances; the task link is set through setTKIID rather than the key.
    TMIID                newTMIID = new TMIIDimpl(tkiid.isPersistent(), (byte) 32);
    primKey = new TaskMessageInstancePrimKey(newTMIID);
    TaskMessageInstance reInstance = new TaskMessageInstance(primKey, true /*new created*/, tkiid.isPersistent());

    reInstance.setTKIID(tkiid);

    _taskMessageInstanceCache.addOrReplace(reInstance, 1);


    if ( TraceLog.isTracing)
    {
      TraceLog.exit((reInstance.getTMIID()));
    }

    return reInstance;
  }

  /**
   * Removes every message instance of the given kind for the task, from the cache and, for a
   * persistent tkiid, from the database.
   */
  public void deleteTaskMessageInstance(  final TKIID tkiid, int kind)
  {
    TaskMessageInstance.deleteByTKIIDKind( this,  tkiid, kind, _taskMessageInstanceCache, tkiid.isPersistent());
    return;
  }

  public final TaskMessageInstance getTaskMessageInstance(final TMIID tmiid, final boolean isForUpdate)
  {
    Assert.precondition(tmiid != null, "tmiid != null");

    // Looks up a single message instance by its own ID rather than by task and kind.
    return TaskMessageInstance.get( this, tmiid, tmiid.isPersistent(), _taskMessageInstanceCache, isForUpdate);
  }  
  
  public final TaskMessageInstance getTaskMessageInstance(final TKIID tkiid, final int kind, final boolean isForUpdate)
  {
    Assert.precondition(tkiid != null, " tkiid != null ");

    // The cache is checked first. The database is only queried for a persistent task when the
    // cache has no match, so a transient task with nothing cached returns null.
    TaskMessageInstance reInstance = TaskMessageInstance.selectCacheByTKIIDKind( this, _taskMessageInstanceCache, tkiid, kind, isForUpdate);

    if ( reInstance == null && tkiid.isPersistent() )
    {
      reInstance = TaskMessageInstance.selectDbByTKIIDKind( this, tkiid, kind, _taskMessageInstanceCache, isForUpdate);
    }
    return reInstance;
  }
/*--------------< ITaskMessageDefinition >---------------------------------------*/
  public final ITaskMessageDefinition newITaskMessageDefinition(final TKIID tkiid)
  {
    // Unlike the other factories, the precondition runs before the trace entry, and only the
    // return value is traced.
    Assert.precondition(tkiid != null, " tkiid != null ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    ITaskMessageDefinitionPrimKey primKey;
    // Each definition gets a freshly generated TMTID whose persistent flag matches the task's.
    TMTID                newTMTID = new TMTIDimpl( tkiid.isPersistent(), (byte) 32);
    primKey = new ITaskMessageDefinitionPrimKey(newTMTID);
    ITaskMessageDefinition iTaskMesageTemplate = new ITaskMessageDefinition(primKey, true /*new created*/, tkiid.isPersistent());

    iTaskMesageTemplate.setTKIID(tkiid);

    _iTaskMessageDefinitionCache.addOrReplace(iTaskMesageTemplate, 1);


    if ( TraceLog.isTracing)
    {
      TraceLog.exit((iTaskMesageTemplate.getTMTID()));
    }

    return iTaskMesageTemplate;
  }

  public final ITaskMessageDefinition getITaskMessageDefinition( final TMTID tmtid)
  {
    Assert.precondition(tmtid != null, " tmtid != null ");

    // Always looks up with isForUpdate false.
    return ITaskMessageDefinition.get(this,  tmtid, tmtid.isPersistent(), _iTaskMessageDefinitionCache, false);
  }
  
  
 
  public final List getITaskMessageDefinitions(final TKIID tkiid, final int kind)
  {
    Assert.precondition(tkiid != null, " tkiid != null ");

    // When database access exists, the matching rows are loaded into the cache first; this call's
    // return value is ignored.
    if (  ( _con != null) || ( _dataSource != null) )
    {
      ITaskMessageDefinition.selectDbByTKIIDKind(this,tkiid, kind, _iTaskMessageDefinitionCache, false);
    }

    // The result always comes from the cache, so it holds both the loaded rows and any matching
    // definitions already cached; with no connection or data source, only cached entries are
    // returned.
    return  ITaskMessageDefinition.selectCacheByTKIIDKind( _iTaskMessageDefinitionCache,  tkiid, kind, false);
  }  

} /* end of class Tom */
