package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public abstract class Tom implements DatabaseContext {

    /**
     * Method that allows to retrieve a process instance by the current aiid
     */
    public final ProcessInstanceB getSubProcessInstanceB(
            ActivityInstanceB activityInstance, boolean bForUpdate) {
        ProcessInstanceB processInstance = null;

        // Only look for a sub-process instance if the activity instance may have one,
        // or if this is not known.
        if ((activityInstance.getMayHaveSubprocess() == null)
                || activityInstance.getMayHaveSubprocess()) {
            AIID aiid = activityInstance.getAIID();

            // Get the process instance from cache or database
            processInstance = ProcessInstanceB.selectCacheByParentAIID(this,
                    _instanceCaches._processInstanceBCache,
                    aiid,
                    bForUpdate);
            // The database is queried only when the cache has no match for the parent AIID.
            if (processInstance == null) {
                processInstance = ProcessInstanceB.selectDbByParentAIID(this, aiid,
                        _instanceCaches._processInstanceBCache,
                        bForUpdate);
            }
        }
        return processInstance;
    }

    /**
     * Method that allows to retrieve all process instances with a given parent PIID
     */
    public final List<ProcessInstanceB> getChildProcessInstancesB(
            PIID piid, boolean bForUpdate) {

        // For a persistent parent the database select is done first to fill the cache, and its
        // return value is ignored; the result always comes from the cache, so it also holds
        // children that exist only in the cache. For a non-persistent parent only the cache is
        // searched.
        if (piid.isPersistent()) {
            // Get the process instances from database
            ProcessInstanceB.selectDbByParentPIID(this, piid,
                    _instanceCaches._processInstanceBCache,
                    bForUpdate);
        }

        // Get the process instances from cache
        return ProcessInstanceB.selectCacheByParentPIID(
                _instanceCaches._processInstanceBCache, piid, bForUpdate);
    }

    /**
     * Method to determine the PIID for a give AIID
     * 
     * @param aiid
     * @return PIID null if the activity instance is not found (in cache or in database)
     */
    public final PIID getPiidForAiid(AIID aiid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(aiid));
        }

        // Assert no null
        Assert.assertion((aiid != null), "aiid must not be null");

        // Try to get the piid from cache (if any)
        ActivityInstanceBPrimKey primKey = new ActivityInstanceBPrimKey(aiid);
        PIID piid = null;
        ActivityInstanceB activity = _instanceCaches._activityInstanceBCache.get(primKey);
        // A cached activity wins over the database. A non-persistent AIID not found in the cache
        // yields null without a database access.
        if (activity != null) {
            // Activity found, get the piid from instance object
            piid = activity.getPIID();
        } else if (aiid.isPersistent()) {
            // Try to get the data from database
            TomPreparedStatement pstmt = null;
            ResultSet resultSet = null;
            try {
                byte[] bytes = null;
                pstmt = StmtHelper.prepareStmtSelectPiidForAiidWithUR(this, aiid);
                resultSet = pstmt.executeQuery();
                // No row, or a null column value, gives a null PIID rather than an exception; only
                // SQL errors are thrown, wrapped in TomSQLException.
                if ((resultSet != null) && resultSet.next()) {
                    bytes = DbAccBase.readResultBinary(_dbSystem.getDbSystem(), resultSet, 1);
                } else {
                    // empty result
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Empty or no result for AIID: "
                                + String.valueOf(aiid));
                    }
                }
                if (bytes != null) {
                    // now we have the same id as entity
                    piid = (PIID) BaseId.newId(bytes);
                } else {
                    // activity instance not found
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance not found for AIID: "
                                + String.valueOf(aiid));
                    }
                }
            } catch (SQLException e) {
                FFDCFilter.processException(e, "Tom.getPiidForAiid( AIID)", "10419", this,
                        new Object[] { String.valueOf(aiid) });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            } finally {
                // Statement and result set are closed in every case, including when the query
                // throws.
                JdbcResource.close(pstmt, resultSet);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(piid));
        }
        return piid;
    }

    /**
     * Method to determine the TKIID for a give ESIID
     * 
     * @param esiid
     * @return TKIID null if the escalation instance is not found (in cache or in database)
     */
    public final TKIID getTkiidForEsiid(ESIID esiid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(esiid));
        }

        // Assert no null
        Assert.assertion((esiid != null), "esiid must not be null");

        // Try to get the tkiid from cache (if any)
        EscalationInstancePrimKey primKey = new EscalationInstancePrimKey(esiid);
        TKIID tkiid = null;
        EscalationInstance instance = _instanceCaches._escalationInstanceCache.get(primKey);
        // Same lookup order as getPiidForAiid: cache first, database only for a persistent ESIID,
        // null if neither finds the escalation.
        if (instance != null) {
            // Escalation found, get the tkiid from instance object
            tkiid = instance.getTKIID();
        } else if (esiid.isPersistent()) {
            // Try to get the data from database
            TomPreparedStatement pstmt = null;
            ResultSet resultSet = null;
            try {
                byte[] bytes = null;
                pstmt = StmtHelper.prepareStmtSelectTkiidForEsiidWithUR(this, esiid);
                resultSet = pstmt.executeQuery();
                if ((resultSet != null) && resultSet.next()) {
                    bytes = DbAccBase.readResultBinary(_dbSystem.getDbSystem(), resultSet, 1);
                } else {
                    // empty result
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Empty or no result for ESIID: "
                                + String.valueOf(esiid));
                    }
                }
                if (bytes != null) {
                    // now we have the same id as entity
                    tkiid = (TKIID) BaseId.newId(bytes);
                } else {
                    // escalation instance not found
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                "Escalation instance not found for ESIID: " + String.valueOf(esiid));
                    }
                }
            } catch (SQLException e) {
                FFDCFilter.processException(e, "Tom.getTkiidForEsiid( ESIID)", "9920", this,
                        new Object[] { String.valueOf(esiid) });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            } finally {
                JdbcResource.close(pstmt, resultSet);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(tkiid));
        }
        return tkiid;
    }

    /**
     * Method to determine the top TKIID for a given TKIID
     * 
     * @param tkiid
     * @return TKIID null if the task instance is not found (in cache or in database)
     */
    public final TKIID getTopTkiidForTkiid(TKIID tkiid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(tkiid));
        }

        // Assert no null
        Assert.assertion((tkiid != null), "tkiid must not be null");

        // Try to get the top tkiid from cache (if any)
        TaskInstancePrimKey primKey = new TaskInstancePrimKey(tkiid);
        TKIID topTkiid = null;
        TaskInstance instance = _instanceCaches._taskInstanceCache.get(primKey);
        // Same lookup order as getPiidForAiid: cache first, database only for a persistent TKIID,
        // null if neither finds the task.
        if (instance != null) {
            // Task found, get the top tkiid from instance object
            topTkiid = instance.getTopTKIID();
        } else if (tkiid.isPersistent()) {
            // Try to get the data from database
            TomPreparedStatement pstmt = null;
            ResultSet resultSet = null;
            try {
                byte[] bytes = null;
                pstmt = StmtHelper.prepareStmtSelectTopTkiidForTkiidWithUR(this, tkiid);
                resultSet = pstmt.executeQuery();
                if ((resultSet != null) && resultSet.next()) {
                    bytes = DbAccBase.readResultBinary(_dbSystem.getDbSystem(), resultSet, 1);
                } else {
                    // empty result
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Empty or no result for TKIID: "
                                + String.valueOf(tkiid));
                    }
                }
                if (bytes != null) {
                    // now we have the same id as entity
                    topTkiid = (TKIID) BaseId.newId(bytes);
                } else {
                    // task instance not found
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                "Task instance not found for TKIID: " + String.valueOf(tkiid));
                    }
                }
            } catch (SQLException e) {
                FFDCFilter.processException(e, "Tom.getTopTkiidForTkiid( TKIID )", "9986", this,
                        new Object[] { String.valueOf(tkiid) });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            } finally {
                JdbcResource.close(pstmt, resultSet);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(topTkiid));
        }
        return topTkiid;
    }

    /**
     * Delete a process instance from cache and database.
     */
    public final void deleteProcessInstanceB(ProcessInstanceB processInstance) {

        Assert.assertion((processInstance != null), " processInstance != null");
        PIID piid = processInstance.getPIID();
        if (TraceLog.isTracing)
            TraceLog.entry(piid.toString());

        // Task data is deleted before the process data; the newly created flag is passed on so
        // task data that was never stored can be handled without database access.
        deleteTaskInstanceData(piid, processInstance.isNewCreated(), false);
        deleteProcessInstanceBData(processInstance, false, false);
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Same as deleteProcessInstanceB, but each delete is committed separately, so the caller must
     * not be in a global transaction.
     */
    protected final void deleteProcessInstanceBInSlices(ProcessInstanceB processInstance) {

        Assert.assertion((processInstance != null), " processInstance != null");
        PIID piid = processInstance.getPIID();
        if (TraceLog.isTracing)
            TraceLog.entry(piid.toString());

        deleteTaskInstanceData(piid, processInstance.isNewCreated(), true);
        deleteProcessInstanceBData(processInstance, false, true);
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Removes all data of a process instance, first from the instance caches and then from the
     * database. With isRestart true the process instance itself, its process context, partner
     * links, restart events, progress counter and input snapshot are kept so the process can run
     * again. With bCommitInBetween true each delete is committed on its own, so the delete is not
     * atomic and a failure leaves earlier deletes committed.
     */
    private final void deleteProcessInstanceBData(ProcessInstanceB processInstance,
    												boolean isRestart,
    												boolean bCommitInBetween) {
        PIID piid = processInstance.getPIID();
        if (TraceLog.isTracing)
            TraceLog.entry(piid.toString()+", "+isRestart+", "+bCommitInBetween);

        // Committing between the single deletes is only allowed outside a global transaction,
        // because the intermediate commits would otherwise end work that belongs to the caller's
        // transaction.
        if (bCommitInBetween) {
        	Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
        }
        
        ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(piid);

        // Delete all cache elements for the process instance

        if (false==isRestart)
        	ProcessContext.deleteCacheByPIID(_instanceCaches._processContextCache, piid);
        ActivityInstanceB.deleteCacheByPIID(_instanceCaches._activityInstanceBCache, piid);
        WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache, 3, piid);
        ScopeInstanceB.deleteCacheByPIID(_instanceCaches._scopeInstanceBCache, piid);
        VariableInstanceB.deleteCacheByPIID(_instanceCaches._variableInstanceBCache, piid);
        // Same rule as in the database part below: on a restart only snapshots other than the
        // input snapshot leave the cache, so the restarted process still finds its input.
        if (isRestart && (processInstance.getInputSNID() != null)) {
        	List<VariableSnapshotB> vs = VariableSnapshotB.selectCacheByPIID(_instanceCaches._variableSnapshotBCache, piid, false);
        	for (VariableSnapshotB elem: vs) {
        		if (!elem.getSNID().equals(processInstance.getInputSNID()))
        			VariableSnapshotB.deleteCacheBySNID(_instanceCaches._variableSnapshotBCache, elem.getSNID());
        	}
        } else
        	VariableSnapshotB.deleteCacheByPIID(_instanceCaches._variableSnapshotBCache, piid);
        StaffMessageInstanceB.deleteCacheByPIID(_instanceCaches._staffMessageInstanceBCache, piid);
        EventInstanceB.deleteCacheByPIID(_instanceCaches._eventInstanceBCache, piid);
        RequestInstanceB.deleteCacheByPIID(_instanceCaches._requestInstanceBCache, piid);
        if (false==isRestart)
        	PartnerLinkInstanceB.deleteCacheByPIID(_instanceCaches._partnerLinkInstanceBCache, piid);
        SuspendedMessageInstanceB.deleteCacheByPIID(_instanceCaches._suspendedMessageInstanceBCache, piid);
        SavedEngineMessageB.deleteCacheByPIID(_instanceCaches._savedEngineMessageBCache, piid);
        CrossingLinkInstanceB.deleteCacheByPIID(_instanceCaches._crossingLinkInstanceBCache, piid);
        ScopedVariableInstanceB.deleteCacheByPIID(_instanceCaches._scopedVariableInstanceBCache, piid);
        InvokeResultB.deleteCacheByPIID(_instanceCaches._invokeResultBCache, piid);
        CorrelationSetInstanceB.deleteCacheByPIID(_instanceCaches._correlationSetInstanceBCache, piid);
        CorrelationSetPropertiesB.deleteCacheByPIID(_instanceCaches._correlationSetPropertiesBCache, piid);
        UndoActionB.deleteCacheByPIID(_instanceCaches._undoActionBCache, piid);
        EventHandlerInstanceB.deleteCacheByPIID(_instanceCaches._eventHandlerInstanceBCache, piid);
        CustomStmtInstanceB.deleteCacheByPIID(_instanceCaches._customStmtInstanceBCache, piid);
        CompWorkPendingB.deleteCacheByPIID(_instanceCaches._compWorkPendingBCache, piid);
        CompParentActivityInstB.deleteCacheByPIID(_instanceCaches._compParentActivityInstBCache,
                piid);
        // restart events are kept on a restart of the process
        if (false==isRestart)
        	RestartEventB.deleteCacheByPIID(_instanceCaches._restartEventBCache, piid);
        ForEachInstanceB.deleteCacheByPIID(_instanceCaches._forEachInstanceBCache, piid);
        InvokeResult2B.deleteCacheByPIID(_instanceCaches._invokeResult2BCache, piid);
        ActivityInstanceAttrB.deleteCacheByPIID(_instanceCaches._activityInstanceAttrBCache, piid);
        QueryableVariableInstance.deleteCacheByPIID(
                _instanceCaches._queryableVariableInstanceCache, piid);
        SchedulerAction.deleteCacheByOID(_instanceCaches._schedulerActionCache, piid);
        // Delete the tables for mig, nav, al failure
        ProcessInstanceAttribute.deleteCacheByPIID(
                _instanceCaches._processInstanceAttributeCache, piid);
        AwaitedInvocation.deleteCacheByPIID(_instanceCaches._awaitedInvocationCache, piid);
        NavigationException.deleteCacheByPIID(_instanceCaches._navigationExceptionCache, piid);
        RelevantScopeATask.deleteCacheByPIID(_instanceCaches._relevantScopeATaskCache, piid);
        MigrationFront.deleteCacheByPIID(_instanceCaches._migrationFrontCache, piid);
        ScopeCompletionCounter.deleteCacheByPIID(_instanceCaches._scopeCompletionCounterCache, piid);
        IORCounter.deleteCacheByPIID(_instanceCaches._iORCounterCache, piid);
        IterationCounterInstance.deleteCacheByPIID(_instanceCaches._iterationCounterInstanceCache, piid);
        
        // delete process instance entry from cache
        if (false==isRestart) {
	        _instanceCaches._processInstanceBCache.delete(pk);
	        _lastUsedProcessInstance = null;
        }

        try {
            // Database rows exist only for persistent instances that were already written; an
            // instance created in this unit of work has nothing stored yet, so only its cache
            // entries are removed.
            if (piid.isPersistent() && (!processInstance.isNewCreated())) {

                // delete process context from database
             	// skip the context if we do a restart of a dead process
             	if (false==isRestart) {
             		DbAccProcessContext.deleteDbByPIID(this, piid);
             		if (bCommitInBetween)
             			getConnection().commit();
             	}
                // delete the work items associated with the process instance
                DbAccWorkItem.deleteDbByAssociatedOid(this, 3,
                        piid);
                if (bCommitInBetween)
                    getConnection().commit();
                
                // delete all scopes of a process instance in one set-based delete call
                DbAccScopeInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete all variables of a process instance
                DbAccVariableInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();
                // On a restart with an input snapshot, every snapshot except the input one is
                // deleted one by one, so the process can be restarted with its original input;
                // without an input snapshot all snapshots of the process are deleted in one call.
                if (isRestart && (processInstance.getInputSNID() != null)) {
                	List<VariableSnapshotB> vs = VariableSnapshotB.selectDbByPIID(this, piid, _instanceCaches._variableSnapshotBCache, false);
                	for (VariableSnapshotB elem: vs) {
                		if (!elem.getSNID().equals(processInstance.getInputSNID())) {
                			DbAccVariableSnapshotB.deleteDbBySNID(this, elem.getSNID());
                			if (bCommitInBetween)
                				getConnection().commit();
                		}
                	}
                } else {
                	DbAccVariableSnapshotB.deleteDbByPIID(this, piid);
                    if (bCommitInBetween)
                        getConnection().commit();
                }

                // delete all staff instances of a process instance
                DbAccStaffMessageInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete event instances from a process instance
                DbAccEventInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete request instances from a process instance
                DbAccRequestInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

             	// skip the partnerlinks if we do a restart of a dead process
             	if (false==isRestart) {
                	// delete the partner link instances
                	DbAccPartnerLinkInstanceB.deleteDbByPIID(this, piid);
                	if (bCommitInBetween)
                		getConnection().commit();
             	}
                	
                // delete suspended messages of a process instance
                DbAccSuspendedMessageInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete saved engine messages (not on database systems 18 and 4)
                if ((_dbSystem.getDbSystem() != 18) && (_dbSystem.getDbSystem() != 4))
                {
                    DbAccSavedEngineMessageB.deleteDbByPIID(this, piid);
                    if (bCommitInBetween)
                        getConnection().commit();
                }

                // delete links from links table from a process instance
                DbAccCrossingLinkInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete scoped variable instances from a process instance
                DbAccScopedVariableInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete the invoke results
                DbAccInvokeResultB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // delete the correlation set properties
                DbAccCorrelationSetPropertiesB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // now delete all undo actions
                DbAccUndoActionB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // now delete all event handlers instances
                DbAccEventHandlerInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // now delete all custom statements instances
                DbAccCustomStmtInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // now delete all compensation work pendings
                DbAccCompWorkPendingB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // now delete all compensation parent activity instances
                DbAccCompParentActivityInstB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // restart events are kept on a restart of the process
             	if (false==isRestart) {
             		DbAccRestartEventB.deleteDbByPIID(this, piid);
             		if (bCommitInBetween)
             			getConnection().commit();
             	}
                
                // ForEachInstance table
                DbAccForEachInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // InvokeResult2B table
                DbAccInvokeResult2B.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // QueryableVariableInstance table
                DbAccQueryableVariableInstance.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // SchedulerAction table
                DbAccSchedulerAction.deleteDbByOID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // ProcessInstanceAttribute table
                DbAccProcessInstanceAttribute.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // AwaitedInvocation table
                DbAccAwaitedInvocation.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // NavigationException table
                DbAccNavigationException.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // RelevantScopeATask table
                DbAccRelevantScopeATask.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // MigrationFront table
                DbAccMigrationFront.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // ScopeCompletionCounter table
                DbAccScopeCompletionCounter.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // IORCounter table
                DbAccIORCounter.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // IterationCounterInstance table
                DbAccIterationCounterInstance.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                	getConnection().commit();

                // delete all activities of a process instance in one set-based delete call
                DbAccActivityInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();

                // finally delete the process instance
             	if (false==isRestart) {
             		DbAccProcessInstanceB.delete(this, pk);
             		if (bCommitInBetween)
             			getConnection().commit();
             	} else {
             		/* ensure that the entity is updated with a new "wisher pattern"
             		 * if the entity isn't already "for update" we load this entity
             		 * from the database
             		 */ 
             		WorkItemEntity entity = processInstance;
             		if (!entity.isForUpdate())
             			entity = getEntity(processInstance.getPIID(), 3);
					Assert.postcondition((entity!=null)&&entity.isForUpdate(), "(entity != null) && entity.isForUpdate()");
					if (getWisheringMode().equals(SharedWorkItemMode.MigrationMode))
						SharedWorkItemManager.resetPattern(entity);
					else
						SharedWorkItemManager.assignEmptyPattern(entity);
					
             	}

            }

            // Correlation set instances and activity instance attributes are deleted for every
            // persistent PIID, even for newly created instances, unlike the block above.
            if (piid.isPersistent()) {
                DbAccCorrelationSetInstanceB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();
            }

            if (piid.isPersistent()) {
                DbAccActivityInstanceAttrB.deleteDbByPIID(this, piid);
                if (bCommitInBetween)
                    getConnection().commit();
            }

            // The progress counter is kept on a restart, like the process context, partner links
            // and restart events.
            if (piid.isPersistent() && (false==isRestart)) {
            	ProgressCounter.deleteByPIID(this, piid, _instanceCaches._progressCounterCache, true);
            }
            
            // Deleting a process in an archiving environment marks templates for a later check for
            // templates no longer in use.
            if (_isArchivingEnvironment)
            	_checkUnusedTemplatesInArchive = true; 
		} // try
        catch (SQLException exc) {
            throw new TomSQLException(exc);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Create an ActivityInstanceB.
     * 
     * @param isPersistent
     * @param activityTemplate
     * @param piid
     * @return the new activity instance
     */
    public final ActivityInstanceB newActivityInstanceB( boolean isPersistent,
                                                         ActivityTemplateB activityTemplate,
                                                         PIID piid ) {
        if (TraceLog.isTracing)
            TraceLog.entry(activityTemplate.getATID().toString() + ", " + piid.toString());

        // Create a new ID for the activity instance:

        ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey(new AIIDimpl(isPersistent, (byte) 16));
        ActivityInstanceB activityInstB = new ActivityInstanceB(pk, true, isPersistent);
        activityInstB.setATID(activityTemplate.getATID());
        activityInstB.setPIID(piid);
        activityInstB.setPTID(activityTemplate.getPTID());
        activityInstB.setContinueOnError(activityTemplate.getContinueOnError());
        try {
        	activityInstB.setDisplayIdExt(activityTemplate.getDisplayIdExt());
        } catch (InvalidLengthException e) {
        	throw new TomException(e);
        }
        activityInstB.setIs51Activity(false);

        // The new instance is put into the cache right away, so lookups by AIID such as
        // getPiidForAiid find it before it is written to the database.
        _instanceCaches._activityInstanceBCache.addOrReplace(activityInstB,
                1);

        if (TraceLog.isTracing)
            TraceLog.exit(activityInstB.getAIID());

        return activityInstB;
    }
    
    /*****************************************************************************
     ** Members    
     *****************************************************************************/

    /** Last process instance that was used from cache */
    ProcessInstanceB _lastUsedProcessInstance = null;
    
    final TomCaches _instanceCaches = new TomCaches();
    
    /**
     * Shared by all Tom instances; its system number picks the database-specific result reading
     * and decides whether saved engine messages are deleted.
     */
    static DbSystem _dbSystem;

    protected static boolean _isArchivingEnvironment;

    protected boolean _checkUnusedTemplatesInArchive = false;

}
