package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.TMTID;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * Tom is an abstract class, because several environments may provide their own database access methods.
 *
 * The class Tom holds the required caches (as part of the TomCaches instance _instanceCaches) and provides factory, create and delete methods.
 */
public abstract class Tom
implements DatabaseContext
{
    // ---------- caches ----------
    final TomCaches _instanceCaches = new TomCaches();

    
	protected static boolean _isArchivingEnvironment = false;
	
	protected boolean _checkUnusedTemplatesInArchive = false;
	
    // ---------- mgt: task head data ----------
    public final void deleteNonTopLevelTaskInstance(TKIID tkiid)
    {
        Assert.assertion(tkiid != null, "tkiid must not be null");

        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tkiid));

        // The task is treated as already stored, so its child rows are deleted from the database
        // as well.
        deleteTaskInstanceDataByTKIID(tkiid, false, false);

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(tkiid));
    }
    
	// ---------- mgt: task head data ----------
	/**
	 * Deletes the task instance data, committing in between.
	 */
	protected final void deleteTaskInstanceInSlices(TKIID tkiid)
	{
	    Assert.assertion(tkiid != null, "tkiid must not be null");

	    if (TraceLog.isTracing)
	        TraceLog.entry(String.valueOf(tkiid));

	    deleteTaskInstanceData(tkiid, false, true);

	    if (TraceLog.isTracing)
	        TraceLog.exit();
	    
	}

    /**
    *
    * Deletes a task (instance) and calls dependent deletes.
    *
    */
    private void deleteTaskInstanceDataByTKIID(TKIID tkiid, boolean bIsNewCreated, boolean bCommitInBetween)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tkiid) + ", " + bIsNewCreated + ", " + bCommitInBetween);

        Assert.precondition(tkiid != null, " tkiid must not be null");
        if (bCommitInBetween) {
            // Committing in slices hands transaction control to this method, so it may only run
            // outside a global transaction, where a local commit on the connection is allowed.
            Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
        }
        
        // The task instance row is removed first, then everything hanging off the same TKIID; a
        // caller that must see dependents gone from cache and database should not rely on the head
        // row still being present.
        TaskInstance.delete(this, tkiid, _instanceCaches._taskInstanceCache, tkiid.isPersistent());

        deleteWorkItems(tkiid);

        // delete escalations and descriptions
        deleteEscalationsByTKIID(tkiid, bIsNewCreated, bCommitInBetween);
        TaskInstLDesc.deleteCacheByTKIID(_instanceCaches._taskInstLDescCache, tkiid);
        TaskInstCProp.deleteCacheByTKIID(_instanceCaches._taskInstCPropCache, tkiid);

        TaskMessageInstance.deleteCacheByTKIID(_instanceCaches._taskMessageInstanceCache, tkiid);
        ITaskMessageDefinition.deleteCacheByTKIID(_instanceCaches._iTaskMessageDefinitionCache, tkiid);
        IServiceDescription.deleteCacheByTKIID(_instanceCaches._iServiceDescriptionCache, tkiid);
        ContactQueries.deleteCacheByTKIID(_instanceCaches._contactQueriesCache, tkiid);
        UISettings.deleteCacheByTKIID(_instanceCaches._uISettingsCache, tkiid);

        //delete top level extended caches
        ReplyHandler.deleteCacheByTKIID(_instanceCaches._replyHandlerCache, tkiid);
        TIDocumentation.deleteCacheByTKIID(_instanceCaches._tIDocumentationCache, tkiid);
        IMail.deleteCacheByOID(_instanceCaches._iMailCache, tkiid);
        TaskContext.deleteCacheByTKIID(_instanceCaches._taskContextCache, tkiid);
        SchedulerAction.deleteCacheByOID(_instanceCaches._schedulerActionCache, tkiid);
        
        TaskHistory.deleteCacheByTKIID(_instanceCaches._taskHistoryCache, tkiid);
        
        //Completion conditions
        CompletionInstance.deleteCacheByTKIID(_instanceCaches._completionInstanceCache, tkiid);
        ResultAggregationInstance.deleteCacheByTKIID(_instanceCaches._resultAggregationInstanceCache, tkiid);

        //Saved task messages
        SavedTaskMessage.deleteCacheByROID(_instanceCaches._savedTaskMessageCache, tkiid);
        
        //People resources
        PeopleResourceRefInstance.deleteCacheByInstanceOID(_instanceCaches._peopleResourceRefInstanceCache, tkiid);
        
        //TaskInstanceExtAttr caches
        TaskInstanceExtAttr.deleteCacheByTKIID(_instanceCaches._taskInstanceExtAttrCache, tkiid);
        
        
        // Delete StaffQueryInstances in 2 steps.
        List<StaffQueryInstance> staffQueries = StaffQueryInstance.selectDbByAssociatedOidIsShareable(this, 5, tkiid, false, _instanceCaches._staffQueryInstanceCache, false);
        int size = staffQueries.size();
        QIID qiid = null;
        // 1. step: delete sub elements (RetrivedUser & Groups) (Cache)
        for (int i = 0; i <size; i++) {
            qiid =  staffQueries.get(i).getQIID();
            RetrievedUser.deleteCacheByQIID(_instanceCaches._retrievedUserCache, qiid);
            RetrievedGroup.deleteCacheByQIID(_instanceCaches._retrievedGroupCache, qiid);
        }              
        // 2. step: delete the staff query data
        boolean isStandalone = true;
        // This flag is always true here, so the staff query data for association kind 5 is always
        // deleted after the cached retrieved users and groups are dropped.
        if (isStandalone) {
            deleteStaffQueryData(5, tkiid);
        }
        
        // Transient task instances have no database rows; for them only the cache entries above
        // are removed.
        if (tkiid.isPersistent())
        {
            // delete all of the child objects of the Task instance
            if (!bIsNewCreated)
            {
                try {
                    DbAccTaskInstLDesc.deleteDbByTKIID(this, tkiid); // Localized DESCription
                    // With bCommitInBetween each child table is deleted in its own transaction,
                    // keeping lock counts and log use small; if a later step fails, earlier tables
                    // stay deleted and the task is only partly removed.
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccTaskInstCProp.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    DbAccTaskMessageInstance.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccITaskMessageDefinition.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    //ext caches
                    //top
                    DbAccIServiceDescription.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccContactQueries.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccUISettings.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccReplyHandler.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccTIDocumentation.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccIMail.deleteDbByOID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccTaskContext.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccSchedulerAction.deleteDbByOID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccTaskHistory.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    DbAccCompletionInstance.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    DbAccResultAggregationInstance.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    DbAccSavedTaskMessage.deleteDbByROID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    //PeopleResource
                    DbAccPeopleResourceRefInstance.deleteDbByInstanceOID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    //TaskInstance ext attr
                    DbAccTaskInstanceExtAttr.deleteDbByTKIID(this, tkiid);
                    if (bCommitInBetween) {getConnection().commit();}
                    
                    
                    // Delete StaffQueryInstances in 2 steps.
                    int size1 = staffQueries.size();
                    
                    // For each staff query, users and groups go before the query itself, so that
                    // no retrieved user or group row refers to a deleted query.
                    for (int i = 0; i <size1; i++) {
                        qiid =  staffQueries.get(i).getQIID();
                        // 1. step: delete sub elements (RetrivedUser & Groups)
                        DbAccRetrievedUser.deleteDbByQIID(this, qiid);
                        if (bCommitInBetween) {getConnection().commit();}
                        DbAccRetrievedGroup.deleteDbByQIID(this, qiid);
                        if (bCommitInBetween) {getConnection().commit();}
                        // 2. step: delete StaffQueryInstance
                        StaffQueryInstance.delete(this, qiid, _instanceCaches._staffQueryInstanceCache, qiid.isPersistent());
                        if (bCommitInBetween) {getConnection().commit();}
                    }          
                }
                catch (SQLException exc) {
                    // The checked SQLException is wrapped so callers of this method see an
                    // unchecked database exception.
                    throw new TomSQLException(exc);
                }
            }
            
        } // if (tkiid.isPersistent())
        
        // In an archiving environment a deleted task may leave a template unused, so a later check
        // for unused templates is requested.
        if(_isArchivingEnvironment)
        {
        	_checkUnusedTemplatesInArchive = true;
        }

        if (TraceLog.isTracing)
            TraceLog.exit();

    }

    // ---------- top level task data ----------

	public final TaskInstanceExtAttr newTaskInstanceExtAttr(TKIID tkiid, int kind)
	{
		Assert.precondition(tkiid != null, "tkiid != null");
		
        if (TraceLog.isTracing)
            TraceLog.entry(tkiid);

		// The key is the TKIID plus the attribute kind, so each task holds at most one extended
		// attribute per kind; creating a second one with the same kind replaces the cached entry.
		final TaskInstanceExtAttrPrimKey pk = new TaskInstanceExtAttrPrimKey(tkiid, kind);
		// The new object is marked as newly created and inherits persistence from the task, so a
		// transient task gets a transient attribute.
		final TaskInstanceExtAttr tiea = new TaskInstanceExtAttr(pk, true, tkiid.isPersistent());
		
		_instanceCaches._taskInstanceExtAttrCache.addOrReplace(tiea, 1);
		
        if (TraceLog.isTracing)
            TraceLog.exit();

		return tiea;
	}
	
	
    // ---------- mgt: escalation instances ----------

    /**
    * Delete all escalation instances on a task (instance).
    *
    */
    private final void deleteEscalationsByTKIID(TKIID tkiid, boolean bIsNewCreated, boolean bCommitInBetween)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(String.valueOf(tkiid));

        // Each escalation is removed from cache and database together with its work items,
        // descriptions, custom properties, documentation and mail entries.
        List<EscalationInstance> escalations = getEscalationInstances(tkiid);

        for (Iterator<EscalationInstance> it = escalations.iterator(); it.hasNext(); ) {
            EscalationInstance esc = it.next();
            ESIID esiid = esc.getESIID();
            // The escalation row itself goes first, followed by its dependents keyed by ESIID.
            EscalationInstance.delete(this, esiid, _instanceCaches._escalationInstanceCache, esc.getESIID().isPersistent());
            
            deleteWorkItems(esiid);

            // delete all of the escalation's documentation
            EscInstLDesc.deleteCacheByESIID(_instanceCaches._escInstLDescCache, esiid);
            EscInstCProp.deleteCacheByESIID(_instanceCaches._escInstCPropCache, esiid);

            EIDocumentation.deleteCacheByESIID(_instanceCaches._eIDocumentationCache, esiid);
            IMail.deleteCacheByOID(_instanceCaches._iMailCache, esiid);
            
            if (esiid.isPersistent()) {
                // An escalation of a task created in this unit of work has no stored children yet,
                // so the database deletes are skipped.
                if (!bIsNewCreated) {
                    try {
                        DbAccEscInstLDesc.deleteDbByESIID(this, esiid);  // Localized DESCription
                        // The same per-table commit rule applies as for the task; a failure leaves
                        // earlier escalation children deleted.
                        if (bCommitInBetween) {getConnection().commit();}
                        DbAccEscInstCProp.deleteDbByESIID(this, esiid);
                        if (bCommitInBetween) {getConnection().commit();}
                        
                        DbAccEIDocumentation.deleteDbByESIID(this, esiid);
                        if (bCommitInBetween) {getConnection().commit();}
                        DbAccIMail.deleteDbByOID(this, esiid);
                        if (bCommitInBetween) {getConnection().commit();}
                    }
                    catch (SQLException exc) {
                        throw new TomSQLException(exc);
                    } 
                }
            }
        }

        if (TraceLog.isTracing)
        	TraceLog.exit();   
    }
    
    // ---------- mgt: ContactQueries ----------
    
    public final ContactQueries newContactQueries(TKIID tkiid)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(tkiid);

        Assert.precondition(tkiid != null, " tkiid != null ");

        // The key is the TKIID alone, so a task has at most one contact queries object and a
        // second call replaces the cached one.
        ContactQueriesPrimKey pk = new ContactQueriesPrimKey(tkiid);
        ContactQueries contactQueries = new ContactQueries(pk, true, tkiid.isPersistent());
        _instanceCaches._contactQueriesCache.addOrReplace(contactQueries, 1);
        
        if (TraceLog.isTracing)
        	TraceLog.exit();

        return contactQueries;
    }

    // ---------- mgt: ReplyHandler ----------
    
    public final ReplyHandler newReplyHandler(TKIID tkiid)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(tkiid);

        Assert.precondition(tkiid != null, " tkiid != null ");

        // One reply handler per task; the TKIID is the whole key.
        ReplyHandlerPrimKey pk = new ReplyHandlerPrimKey(tkiid);
        ReplyHandler replyHandler = new ReplyHandler(pk, true, tkiid.isPersistent());
        _instanceCaches._replyHandlerCache.addOrReplace(replyHandler, 1);

        if (TraceLog.isTracing)
        	TraceLog.exit();

        return replyHandler;
    }

    // ---------- mgt: UI settings ----------
    
    public final UISettings newUISettings(TKIID tkiid)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(tkiid);

        Assert.precondition(tkiid != null, " tkiid != null ");

        // One UI settings object per task; the TKIID is the whole key.
        UISettingsPrimKey pk = new UISettingsPrimKey(tkiid);
        UISettings uiSettings = new UISettings(pk, true, tkiid.isPersistent());
        _instanceCaches._uISettingsCache.addOrReplace(uiSettings, 1);
        
        if (TraceLog.isTracing)
        	TraceLog.exit();

        return uiSettings;
    }
    
    // ---------- mgt: task context ----------
    
    public final TaskContext newTaskContext(TKIID tkiid)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(tkiid);

        Assert.precondition(tkiid != null, " tkiid != null ");

        // One task context per task; the TKIID is the whole key.
        TaskContextPrimKey pk = new TaskContextPrimKey(tkiid);
        TaskContext taskContext = new TaskContext(pk, true, tkiid.isPersistent());
        _instanceCaches._taskContextCache.addOrReplace(taskContext, 1);

        if (TraceLog.isTracing)
        	TraceLog.exit();
        
        return taskContext;
    }
    
    // ---------- mgt: task timer ----------
    
    public final TaskTimer newTaskTimer(OID oid, int kind)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(oid);

        Assert.precondition(oid != null, " oid != null ");

        // Timers are keyed by owner OID and kind, so one owner can hold one timer of each kind.
        TaskTimerPrimKey pk = new TaskTimerPrimKey(oid, kind);
        TaskTimer timer = new TaskTimer(pk, true, oid.isPersistent());
        _instanceCaches._taskTimerCache.addOrReplace(timer, 1);

        if (TraceLog.isTracing)
        	TraceLog.exit();

        return timer;
    }// newTaskTimer

    /**
    *
    * Gets a taskTimer by its primary key.
    *
    */
    public final TaskTimer getTaskTimer(OID oid, int kind, boolean bForUpdate)
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(oid);

        Assert.precondition(oid != null, " oid != null ");

        TaskTimer timer = TaskTimer.get(this, oid, kind, oid.isPersistent(), _instanceCaches._taskTimerCache, bForUpdate);

        if (TraceLog.isTracing)
        	TraceLog.exit(timer);
        
        return timer;
    }// getTaskTimer

    /**
    *
    * Deletes a taskTimer by its primary key.
    *
    */
    public final void deleteTaskTimer(OID oid, int kind)
    {
        Assert.precondition(oid != null, "oid != null");

        // Persistence of the owner OID decides whether the database row is deleted as well as the
        // cache entry.
        TaskTimer.delete(this, oid, kind, _instanceCaches._taskTimerCache, oid.isPersistent());
    }

    // ---------- mgt: mgt: localizable task description ----------
    public final TaskInstLDesc newTaskInstLDesc(TKIID tkiid, String locale) throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(tkiid + " / " + locale);

        // Descriptions are keyed per task and locale; tkiid is not checked here and a null one
        // fails when isPersistent is called.
        TaskInstLDescPrimKey pk = new TaskInstLDescPrimKey(tkiid, locale);
        TaskInstLDesc desc = new TaskInstLDesc(pk, true, tkiid.isPersistent());
        _instanceCaches._taskInstLDescCache.addOrReplace(desc, 1);

        if (TraceLog.isTracing)
        	TraceLog.exit();
        
        return desc;

    }// newTaskInstLDesc

    public final TaskInstLDesc getTaskInstLDesc(TKIID tkiid, String locale, boolean isForUpdate)
    {
        Assert.precondition((tkiid != null) && (locale != null), "(tkiid != null) && (locale != null)");

        return TaskInstLDesc.get(this, tkiid, locale, tkiid.isPersistent(), _instanceCaches._taskInstLDescCache, isForUpdate);
    }// getTaskInstLDesc

	public final TIDocumentation newTIDocumentation(TKIID tkiid, String locale)
	{
		if (TraceLog.isTracing)
        	TraceLog.entry(String.valueOf(tkiid) + "/" + locale);

		TIDocumentationPrimKey pk = new TIDocumentationPrimKey(tkiid, locale);
		TIDocumentation tiDoc = new TIDocumentation(pk, true, tkiid.isPersistent());
		_instanceCaches._tIDocumentationCache.addOrReplace(tiDoc, 1);

		if (TraceLog.isTracing)
        	TraceLog.exit();
		
		return tiDoc;
	}

	// ---------- mgt: mgt: localizable escalation description ----------
    public final EscInstLDesc newEscInstLDesc(ESIID esiid, String locale) throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        	TraceLog.entry(esiid.toString() + " / " + locale);

        // Escalation descriptions are keyed per escalation and locale; a null esiid fails on
        // toString in the trace or on isPersistent.
        EscInstLDescPrimKey pk = new EscInstLDescPrimKey(esiid, locale);
        EscInstLDesc desc = new EscInstLDesc(pk, true, esiid.isPersistent());
        _instanceCaches._escInstLDescCache.addOrReplace(desc, 1);

        if (TraceLog.isTracing)
        	TraceLog.exit();
        
        return desc;

    }// newEscInstLDsc

    public final EscInstLDesc getEscInstLDesc(ESIID esiid, String locale, boolean isForUpdate)
    {
        Assert.precondition((esiid != null) && (locale != null), "(esiid != null) && (locale != null)");

        return EscInstLDesc.get(this, esiid, locale, esiid.isPersistent(), _instanceCaches._escInstLDescCache, isForUpdate);
    }// getEscInstLDesc

	public final EIDocumentation newEIDocumentation(ESIID esiid, String locale)
	{
		if (TraceLog.isTracing)
        	TraceLog.entry(String.valueOf(esiid) + "/" + locale);

		EIDocumentationPrimKey pk = new EIDocumentationPrimKey(esiid, locale);
		EIDocumentation eiDoc = new EIDocumentation(pk, true, esiid.isPersistent());
		_instanceCaches._eIDocumentationCache.addOrReplace(eiDoc, 1);

		if (TraceLog.isTracing)
        	TraceLog.exit();
		
		return eiDoc;
	}

	// ---------- mgt: ITaskMessage ----------
	/**
	 * Create TaskMessageInstance, i.e. instantiate a TaskMessageDefinition.
	 * 
	 * @param tkiid The TKIID of the corresponding TaskInstance.
	 * 
	 * @return new TaskMessageInstance.
	 */
	public final TaskMessageInstance newTaskMessageInstance (TKIID tkiid)
	{
		if (TraceLog.isTracing)
			TraceLog.entry(tkiid.toString());

		// The message instance gets a fresh TMIID of its own rather than the TKIID, so a task can
		// hold several message instances; the TKIID is stored as an attribute.
		TaskMessageInstancePrimKey pk = new TaskMessageInstancePrimKey(new TMIIDimpl(tkiid.isPersistent(), (byte) 32));
		TaskMessageInstance taskMessageInstance = new TaskMessageInstance(pk, true, tkiid.isPersistent());
		// Set the associated TKIID
		taskMessageInstance.setTKIID(tkiid);
		_instanceCaches._taskMessageInstanceCache.addOrReplace(taskMessageInstance, 1);
        
		if (TraceLog.isTracing)
			TraceLog.exit(taskMessageInstance.getTMIID());
		
		return taskMessageInstance;
	}

    public void deleteTaskMessageInstance(TKIID tkiid, int taskMessageType)
    {
        // Deletes the message instance of the given type for the task; stored rows are touched
        // only when the TKIID is persistent.
        TaskMessageInstance.deleteByTKIIDKind(this, tkiid, taskMessageType, _instanceCaches._taskMessageInstanceCache, tkiid.isPersistent());
    }
	
    public final TaskMessageInstance getTaskMessageInstance(TMIID tmiid, boolean isForUpdate)
    {
        Assert.precondition(tmiid != null, "tmiid != null");

        return TaskMessageInstance.get(this, tmiid, tmiid.isPersistent(), _instanceCaches._taskMessageInstanceCache, isForUpdate);
    }// getTaskMessageInstance(TMIID)
    
    public final TaskMessageInstance getTaskMessageInstance(TKIID tkiid, int taskMessageType, boolean isForUpdate)
    {
        Assert.precondition(tkiid != null, " tkiid != null ");

        // The cache is checked first; the database is only queried when the cache has no match and
        // the task is persistent, and a transient miss returns null.
        TaskMessageInstance taskMessageInstance = TaskMessageInstance.selectCacheByTKIIDKind(this, _instanceCaches._taskMessageInstanceCache, tkiid, taskMessageType, isForUpdate);
        
        if(taskMessageInstance == null)
        {
        	if (tkiid.isPersistent())
        	{
        		taskMessageInstance = TaskMessageInstance.selectDbByTKIIDKind(this, tkiid, taskMessageType, 
        																		_instanceCaches._taskMessageInstanceCache, isForUpdate);
        		return taskMessageInstance;
        	}        
        }    	        	

        return taskMessageInstance;
    }// getTaskMessageInstance(TKIID, int)
    
	// ---------- mgt: ITaskMessage ----------
	/**
	 * Create ITaskMessageDefinition for a task instance.
	 * 
	 * @param tkiid The TKIID of the corresponding TaskInstance.
	 * 
	 * @return new ITaskMessageDefinition.
	 */
	public final ITaskMessageDefinition newITaskMessageDefinition (TKIID tkiid)
	{
		Assert.precondition(tkiid != null, " tkiid != null ");
		
		if (TraceLog.isTracing)
			TraceLog.entry();

		// A fresh TMTID is generated as the key, like the TMIID for message instances, with the
		// owning TKIID set afterwards.
		ITaskMessageDefinitionPrimKey pk = new ITaskMessageDefinitionPrimKey(new TMTIDimpl(tkiid.isPersistent(), (byte) 32));
		ITaskMessageDefinition iTaskMesageTemplate = new ITaskMessageDefinition(pk, true, tkiid.isPersistent());
		// Set the associated TKIID
		iTaskMesageTemplate.setTKIID(tkiid);
		_instanceCaches._iTaskMessageDefinitionCache.addOrReplace(iTaskMesageTemplate, 1);
        
		if (TraceLog.isTracing)
			TraceLog.exit(iTaskMesageTemplate.getTMTID());
		
		return iTaskMesageTemplate;
	}

	public final ITaskMessageDefinition getITaskMessageDefinition(TMTID tmtid, boolean forUpdate)
    {
        Assert.precondition(tmtid != null, " tmtid != null ");

        return ITaskMessageDefinition.get(this, tmtid, tmtid.isPersistent(), _instanceCaches._iTaskMessageDefinitionCache, forUpdate);
    }// getITaskMessageDefinition

    public final List<ITaskMessageDefinition> getITaskMessageDefinitions(TKIID tkiid, int taskMessageType)
    {
        Assert.precondition(tkiid != null, " tkiid != null ");

        if (tkiid.isPersistent())
        {
        	// The result of the database select is ignored: it only loads the matching rows into
        	// the cache, and the cache query below then returns them together with any new entries
        	// not yet stored.
        	ITaskMessageDefinition.selectDbByTKIIDKind(this, tkiid, taskMessageType, _instanceCaches._iTaskMessageDefinitionCache, false);
        }  
        
        return ITaskMessageDefinition.selectCacheByTKIIDKind(_instanceCaches._iTaskMessageDefinitionCache, tkiid, taskMessageType, false);
        
    }// getITaskMessageDefinitions(TKIID, int)
	
    public final List<ITaskMessageDefinition> getITaskMessageDefinitions(TKIID tkiid, String msgTypeNamespace, String msgTypeName)
    {
        Assert.precondition(tkiid != null && msgTypeNamespace != null && msgTypeName != null, "tkiid != null && msgTypeNamespace != null && msgTypeName != null");

        if (tkiid.isPersistent())
        {
        	// As above, the database read only fills the cache; the returned list always comes
        	// from the cache.
        	ITaskMessageDefinition.selectDbByTKIIDMessageTypeNSMessageTypeName(this, tkiid, msgTypeNamespace, msgTypeName,_instanceCaches._iTaskMessageDefinitionCache, false);
        }  
        
        return ITaskMessageDefinition.selectCacheByTKIIDMessageTypeNSMessageTypeName(_instanceCaches._iTaskMessageDefinitionCache, tkiid, msgTypeNamespace, msgTypeName, false);
        
    }// getITaskMessageDefinitions(TKIID, String, String)
    
}
