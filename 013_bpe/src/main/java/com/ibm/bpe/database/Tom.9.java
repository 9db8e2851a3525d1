package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Database access object for task templates and related template data. Each instance uses either a
 * connection or a data source. The template caches are static and therefore shared by every
 * instance.
 */
public class Tom
        implements DbAccessInterface,
            DatabaseContext
{
    private Connection _con = null;
    
    private boolean _isCacheVisible = false;
    
    /** 
     * holds newly created template objects, e.g. task template local descriptions,
     * escalation template local descriptions and task message definitions
     */
    List _aNewTemplateObjects = new ArrayList();
    
    /**
     * These caches are static and shared by all Tom instances. Cache deletion locks on
     * _taskTemplateCache so that removing the template and its dependent entries happens as one
     * step.
     */
    static final TomTemplateCache _taskTemplateCache = new TomTemplateCache("TaskTemplate");
    static final TomTemplateCache _tTaskMessageDefinitionCache = new TomTemplateCache("TTaskMessageDefinition");

    static final TomTemplateCache _escalationTemplateCache = new TomTemplateCache("EscalationTemplate");
    static final TomTemplateCache _taskTemplLDescCache = new TomTemplateCache("TaskTemplLDesc");
    static final TomTemplateCache _escTemplLDescCache = new TomTemplateCache("EscTemplLDesc");
    static final TomTemplateCache _tServiceDescriptionCache = new TomTemplateCache("TServiceDescription");
    static final TomTemplateCache _taskTemplCPropCache = new TomTemplateCache("TaskTemplCProp");
    static final TomTemplateCache _escTemplCPropCache = new TomTemplateCache("EscTemplCProp");
    static final TomTemplateCache _taskTemplateCellMapCache = new TomTemplateCache("TaskTemplateCellMap");

    // fields used for lock-behind
    private DataSource _dataSource = null;
    
    /** 
     * Selects and returns the TaskTemplate object with the given name(task name)
     * and targetNamespace(task namespace).
     * 
     * Only task templates from available applications may be found.
     * 
     * @param name name of the task template
     * @param targetNamespace namespace of the task template
     * @return  TaskTemplate The TaskTemplate object with the given name and namespace.
     */
    public final TaskTemplate getTaskTemplate(String name, String targetNamespace)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + targetNamespace);

        // The time is taken once so that every retry of the search uses the same instant.
        UTCDate timeNow = new UTCDate();
        TaskTemplate taskTemplate = null;
        List taskTemplates = null;

        List excludeApps = new ArrayList();

        // execute search query until task template is valid or search has
        // been finished
        boolean valid = false;
        // Each pass takes the first matching template. If that template is not ad hoc and its
        // application is not available, the application is added to the exclusion list and the
        // query runs again. Every retry excludes one more application, so the loop ends once a
        // template is ad hoc, belongs to an available application, or no row is left.
        while (!valid)
        {
            valid = true;
            taskTemplates = TaskTemplate.selectDbByNameNamespaceTimeNotApp(this, name, targetNamespace, timeNow, excludeApps, null);

            if (taskTemplates.size() > 0)
            {
                taskTemplate = (TaskTemplate)taskTemplates.get(0);

                if (!taskTemplate.getIsAdHoc())
                {
                    // check here if the application of this template is available
                    String applicationName = taskTemplate.getApplicationName();
                    // Because && binds tighter than ||, this reads as (non-inline and not a human
                    // task application) or (inline and not a process application). Inline
                    // templates are checked against process applications, all others against human
                    // task applications.
                    if (!taskTemplate.getIsInline() && !getHumanTaskApplications().containsKey(applicationName) ||
                        taskTemplate.getIsInline() && !getProcessApplications().containsKey(applicationName))
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exclude application: " + applicationName);

                        excludeApps.add(applicationName);

                        valid = false;
                    }
                }
            } // if (taskTemplates.size()
        }

        // After the loop, taskTemplates holds the result of the last query, which may be empty.
        // The returned object is the cached instance, not the row just read.
        if (taskTemplates != null && taskTemplates.size() > 0)
        {
            Assert.assertion(taskTemplates.size() == 1, "taskTemplates.size() == 1");
            taskTemplate = (TaskTemplate)taskTemplates.get(0);

            taskTemplate = assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
        }

        if (TraceLog.isTracing)
            TraceLog.exit(taskTemplate == null ? "null" : taskTemplate.getTKTID().toString());

        return taskTemplate;
    }


    /**
     * Selects and returns the TaskTemplate object with the given name, valid from 
     * and namespace. 
     * 
     * @param name name of the task template
     * @param validFrom timestamp from when this template is valid
     * @param namespace namespace of the task template
     * @return TaskTemplate The TaskTemplate object with the given name and namespace.
     */
    public final TaskTemplate getTaskTemplate(String name, UTCDate validFrom, String namespace)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + namespace + ", " + validFrom);
        
        TaskTemplate taskTemplate;
        
        // The cache is tried first. A database hit is replaced by the instance that
        // assertHTMTaskTemplateInCache returns.
        taskTemplate = TaskTemplate.selectCacheByNameValidFromNamespace(_taskTemplateCache, name, validFrom, namespace, _isCacheVisible);
        
        if (taskTemplate == null)
        {
            taskTemplate = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
            if (taskTemplate != null)
                taskTemplate = assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(taskTemplate == null ? "null" : taskTemplate.getTKTID().toString());
        
        return taskTemplate;
    }

    /** 
     * Returns the list of all TaskTemplate objects contained in the business
     * context specified by acoid.
     * 
     * @param acoid The ID of the containing context
     * @return  java.util.List The list of all available TaskTemplate objects for
     *         the given ID.
     */
    public final List getTaskTemplates(ACOID acoid)
    {
        // At least one of connection or data source must exist, because the templates are read
        // from the database before the cache is consulted.
        Assert.precondition((acoid != null) && ((_con != null) || (_dataSource !=  null)),
                            "acoid != null && (_con != null || _dataSource !=  null)");

        // Templates are put into the cache and then returned from the cache, so callers get the
        // cached instances.
        List taskTemplates = TaskTemplate.selectDbByContainmentContextID(this, acoid, _taskTemplateCache);

        // add task templates to object cache
        TaskTemplate taskTemplate = null;
        for (int i = 0; i < taskTemplates.size(); i++)
        {
            taskTemplate = (TaskTemplate)taskTemplates.get(i);

            assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
        }

        return TaskTemplate.selectCacheByContainmentContextID(_taskTemplateCache, acoid, _isCacheVisible);
    }

    /**
     * Loads the specified TaskTemplate from the database. If it is not found, a lock
     * is acquired in the database by the synchronize table and the TaskTemplate is
     * loaded again. This method is used during the lock-behind install.
     * 
     * @param name name of the task
     * @param namespace namespace of the task
     * @param validFrom timestamp from which this task is valid
     * @return TaskTemplate an object of TaskTemplate or null
     */
    public final TaskTemplate getTaskTemplateBOrLock4Install(String name, String namespace, UTCDate validFrom)
    {
    	TaskTemplate tt = null;
        
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + namespace + ", " + validFrom);
        
        // load TaskTemplate from the database
        tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);

        // begin lock-behind
        if (tt == null)
        {
            // aquire a lock by using the synchronize table
        	int length = namespace.length();
        	
        	// only the last 13 characters of the namespace are part of the identifier
        	String shortNamespace = length>13 ? namespace.substring(length-13) : namespace;
        	
            // The lock identifier is name, then validFrom.getTime(), then the namespace tail. For
            // example, with name "T", getTime() returning 1000 and namespace
            // "urn:abc:tasks:orders" (20 characters), the tail is ":tasks:orders" and the
            // identifier is "T1000:tasks:orders". Templates that agree in these parts share one
            // identifier. A null namespace or validFrom fails here with a NullPointerException,
            // while a null name becomes the text "null".
            String id = new StringBuilder(String.valueOf(name)).append(validFrom.getTime()).append(shortNamespace).toString();
            
            try
            {
                // Reading again after the lock is taken lets an installer that waited see a
                // template committed meanwhile by the lock holder.
                synchronizeByIdentifier(id);
                
                // load TaskTemplate from the database again
                tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
            } catch (SQLException e) {
                if (com.ibm.bpe.util.TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                // SQLException is wrapped in TomSQLException, which none of these methods
                // declares, so callers see an unchecked exception.
                throw new TomSQLException(e);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(tt != null ? String.valueOf(tt.getTKTID()) : String.valueOf(tt));
        
        return tt;
    }

    /**
     * Acquires a lock in the database by the synchronize table and loads the
     * specified TaskTemplate from the database. This method is used during the
     * lock-behind uninstall.
     * 
     * @param name name of the task
     * @param namespace namespace of the task
     * @param validFrom timestamp from which this task is valid
     * @return TaskTemplate an object of TaskTemplate or null
     */
    public final TaskTemplate getTaskTemplateBAndLock4Uninstall(String name, String namespace, UTCDate validFrom)
    {
    	TaskTemplate tt = null;
        
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + namespace + ", " + validFrom);
        
        // begin lock-behind
        try
        {
            // aquire a lock by using the synchronize table
        	
        	int length = namespace.length();
        	
        	// only the last 13 characters of the namespace are part of the identifier
        	String shortNamespace = length>13 ? namespace.substring(length-13) : namespace;
        	
            String id = new StringBuilder(String.valueOf(name)).append(validFrom.getTime()).append(shortNamespace).toString();
            
            // Unlike the install path, the lock is always taken before the read, so the template
            // is read only while the lock is held.
            synchronizeByIdentifier(id);
            
            tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
        } catch (SQLException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit(tt != null ? String.valueOf(tt.getTKTID()) : String.valueOf(tt));
        
        return tt;
    }
    
    
    /**
     * Returns a list containing all TaskTemplate objects for a specific
     * application name. It reads the caches only. 
     * 
     * @param applicationName the name of the application
     * @return the list of TaskTemplate objects found in the cache
     */
	public final List getTaskTemplatesByApplicationNameFromCache(
			String applicationName) {
		if (TraceLog.isTracing)
			TraceLog.entry(applicationName);
		Assert.precondition(applicationName != null, "applicationName != null");
		
		// Reads only the cache. Templates not yet loaded into it are not returned.
		List taskTemplates =TaskTemplate.selectCacheByApplicationName(_taskTemplateCache, applicationName, _isCacheVisible);
		
		if (TraceLog.isTracing)
			TraceLog.exit(Integer.toString(taskTemplates.size()));
		
		return taskTemplates;
	}
	
	/**
     * Checks whether a task template with the given name, validFrom and namespace
     * exists in the cache or in the database.
     * 
     * @param name the name of the task template
     * @param validFrom the timestamp of the task template
     * @param namespace the namespace of the task template
     * @return a boolean indicating whether the task template exists or not.
     * @throws TomSQLException if an <code>SQLException</code> occurs.
     */
    public final boolean existTaskTemplate(String name, UTCDate validFrom, String namespace)
    {
        // The database is consulted only when the cache has no match and a connection or data
        // source is set. Without either, the answer rests on the cache alone.
        boolean exists = TaskTemplate.existCacheByNameValidFromNamespace(_taskTemplateCache, name, validFrom, namespace, _isCacheVisible);

        if (!exists && (_con != null || _dataSource != null))
        {
            try
            {
                exists = DbAccTaskTemplate.existByNameValidFromNamespace(this, name, validFrom, namespace);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }
        }

        return exists;
    }

    /** 
     * Checks if the specified TaskTemplate is stopped.
     * 
     * @param tktid The ID of the task template.
     * @return  boolean true if the TaskTemplate is stopped, false otherwise.
     */
    public final boolean isTaskTemplateStopped(TKTID tktid)
    {
        boolean isStopped = false;

        try
        {
            // state 2: stopped
            isStopped = DbAccTaskTemplate.existByTKTIDState(this, tktid, 2);
        }
        catch (SQLException exc)
        {
            throw new TomSQLException(exc);
        }

        return isStopped;
    }
    
    /** 
     * Deletes a TaskTemplate and related data from the database and cache.
     * 
     * @param oidToDelete the object to delete; is of type PTID or TKTID
     * @param bDeleteInstances If true, all data related to the TaskTemplate
     *        and all associated TaskInstances will be deleted.
     * @param bCheckForChildTasks if <code>true</code> and instances are deleted, the
     *        deletion fails if child task instances exist for the task template
     * @exception TomSQLException on database errors
     * 
     * @throws TomCannotDeleteTemplateException 
     */
    private final void deleteTaskTemplateData(OID oidToDelete, boolean bDeleteInstances, boolean bCheckForChildTasks)
        throws TomCannotDeleteTemplateException
    {
        Assert.assertion(oidToDelete != null, " oidToDelete != null ");
        if (TraceLog.isTracing)
            TraceLog.entry(oidToDelete + ", " + bDeleteInstances);

        Assert.assertion(oidToDelete instanceof TKTID || oidToDelete instanceof PTID, "(oidToDelete instanceof TKTID) || (oidToDelete instanceof PTID)");

        List taskTemplatesToDelete = new ArrayList();
        TaskTemplatePrimKey pk = null;

        // A TKTID names one non-inline template. A PTID names the inline templates contained in a
        // process, so several templates may be affected.
        boolean isNonInline = oidToDelete instanceof TKTID;
        if (isNonInline)
        {
            pk = new TaskTemplatePrimKey((TKTID)oidToDelete);
            
            TaskTemplate taskTemplate = getTaskTemplate((TKTID)oidToDelete);
            if (taskTemplate != null)
                taskTemplatesToDelete.add(taskTemplate);
        }
        else
        {   
            // put to cache
            TaskTemplate.selectDbByContainmentContextID(this, oidToDelete, _taskTemplateCache);
                
            // load from cache
            taskTemplatesToDelete = TaskTemplate.selectCacheByContainmentContextID(_taskTemplateCache, oidToDelete, _isCacheVisible);
        }

        // When instances are kept, any template that still has a task instance aborts the whole
        // deletion before anything is removed.
        if (!bDeleteInstances)
        {
            for (int i = 0; i < taskTemplatesToDelete.size(); i++)
            {
                TaskTemplate taskTemplate = (TaskTemplate)taskTemplatesToDelete.get(i);

                if (hasTaskInstance(taskTemplate.getTKTID()))
                    throw new TomCannotDeleteTemplateException(oidToDelete.toString());
            }
        }
        else
        {
            // It does not make sense to delete a template if still a child task instance
            // exist whose parent is this template
            if (bCheckForChildTasks)
            {
                for (int i = 0; i < taskTemplatesToDelete.size(); i++)
                {
                    TaskTemplate taskTemplate = (TaskTemplate)taskTemplatesToDelete.get(i);

                    if (existChildTaskInstanceForTemplate(taskTemplate.getTKTID()))
                        throw new TomCannotDeleteTemplateException(oidToDelete.toString());
                }

            }

            // Inline template instances are reached through the process instances of the PTID.
            // Each one is removed by its PIID rather than through a task instance list.
            if (!isNonInline)
            {
                // delete all process instances
                List processInstancesToDelete = getProcessInstancesB((PTID)oidToDelete);

                ProcessInstanceB processInstance = null;
                for (int i = 0; i < processInstancesToDelete.size(); i++)
                {
                    // delete data related to the process instance
                    processInstance = (ProcessInstanceB)processInstancesToDelete.get(i);
                    deleteTaskInstanceData(processInstance.getPIID(), processInstance.isNewCreated(), false);
                }
            }
            else // non-inline
            {
                // delete all task instances for this template
                if (!taskTemplatesToDelete.isEmpty())
                {
                    // A TKTID selects at most one template, so only the first entry can exist
                    // here.
                    Assert.assertion(taskTemplatesToDelete.size() == 1, "taskTemplatesToDelete.size() == 1");
                    TaskTemplate taskTemplate = (TaskTemplate)taskTemplatesToDelete.get(0);
                    List taskInstancesToDelete = getTaskInstances(taskTemplate.getTKTID());

                    TaskInstance taskInstance = null;
                    for (int n = 0; n < taskInstancesToDelete.size(); n++)
                    {
                        // delete data related to the task instance
                        taskInstance = (TaskInstance)taskInstancesToDelete.get(n);
                        deleteTaskInstanceData(taskInstance.getTKIID(), taskInstance.isNewCreated(), false);
                    }
                }
            }
        }

        // Only the first template's deleted flag is checked. For the inline case, the deletions by
        // containment ID below cover all templates of the process.
        TaskTemplate taskTemplate = taskTemplatesToDelete.isEmpty() ? null : (TaskTemplate)taskTemplatesToDelete.get(0);

        if (taskTemplate != null && !taskTemplate.isDeleted())
        {
            // The cache is cleared even when no database delete follows. Database rows are removed
            // only for persistent IDs whose template is not flagged as newly created.
            deleteTaskTemplateDataFromCache(oidToDelete,isNonInline);
            if (oidToDelete.isPersistent() && !taskTemplate.isNewCreated())
            {
                try
                {
                    Assert.assertion(_con != null || _dataSource != null, "_con != null || _dataSource != null");
                    
                    // delete task template data from persistent storage

                    // delete task template local description
                    DbAccTaskTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);

                    // delete task template custom properties
                    DbAccTaskTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);

                    // delete service descriptions
                    DbAccTServiceDescription.deleteDbByContainmentContextID(this, oidToDelete);

                    // delete task message definitions
                    DbAccTTaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);

                    // delete escalation templates
                    DbAccEscalationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
                    
                    // delete escalation template local descriptions
                    DbAccEscTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
                    
                    // delete data from escalation template custom property
                    DbAccEscTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);
                    
                    // The dependent rows are deleted above, and the template row itself is removed
                    // last. Non-inline templates are removed by primary key, inline ones by
                    // containment ID.
                    if (isNonInline)
                        DbAccTaskTemplate.delete(this, pk);
                    else
                    	DbAccTaskTemplate.deleteDbByContainmentContextID(this, oidToDelete);
                }
                catch (SQLException exc)
                {
                    throw new TomSQLException(exc);
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /** 
     * This method deletes a task template including all data of a task template.
     * 
     * @param taskTemplate the TaskTemplate object to delete.
     * @param bDeleteInstances
     *        If true, all data related to the TaskTemplate including all 
     *        corresponding task instances will be deleted.
     * @exception TomSQLException On database errors.
     * 
     * @throws TomCannotDeleteTemplateException 
     */
    public final void deleteTaskTemplate(TaskTemplate taskTemplate, boolean bDeleteInstances)
        throws TomCannotDeleteTemplateException
    {
        Assert.assertion(taskTemplate != null, "taskTemplate != null");
        if (TraceLog.isTracing)
            TraceLog.entry(taskTemplate.getTKTID() + ", " + taskTemplate.getName() + ", " +
                           taskTemplate.getNamespace() + ", " + taskTemplate.getValidFrom().toXsdString());

        // Child task checking is always requested on this path, and a template already marked
        // deleted is left untouched.
        if (!taskTemplate.isDeleted())
            deleteTaskTemplateData(taskTemplate.getTKTID(), bDeleteInstances, true);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    /**
     * Removes only cached data. No database rows are touched.
     */
    public final void deleteNonInlineTaskTemplateFromCache(TKTID tktid)
    {
    	deleteTaskTemplateDataFromCache(tktid, true);
    }
    
    /** 
     * Deletes a TaskTemplate and related data from cache.
     */
    private final void deleteTaskTemplateDataFromCache(OID oidToDelete,boolean isNonInline)
    {
        Assert.assertion(oidToDelete != null, "oidToDelete != null");
        if (TraceLog.isTracing)
            TraceLog.entry(oidToDelete + ", " + isNonInline);

        // The lock is taken on a static cache, so cache deletions from all Tom instances are
        // serialized. Secondary caches are cleared first, before any primary entry is removed.
        synchronized (_taskTemplateCache)
        {
            clearTaskTemplateSecondaryCache();

            // delete task template local descriptions
            TaskTemplLDesc.deleteCacheByContainmentContextID(_taskTemplLDescCache, oidToDelete);

            // delete task template custom properties
            TaskTemplCProp.deleteCacheByContainmentContextID(_taskTemplCPropCache, oidToDelete);

            // delete service descriptions
            TServiceDescription.deleteCacheByContainmentContextID(_tServiceDescriptionCache, oidToDelete);

            // delete task message definitions
            TTaskMessageDefinition.deleteCacheByContainmentContextID(_tTaskMessageDefinitionCache, oidToDelete);

            // delete escalation templates
            EscalationTemplate.deleteCacheByContainmentContextID(_escalationTemplateCache, oidToDelete);

            // delete escalation template local description
            EscTemplLDesc.deleteCacheByContainmentContextID(_escTemplLDescCache, oidToDelete);

            // delete escalation template custom property
            EscTemplCProp.deleteCacheByContainmentContextID(_escTemplCPropCache, oidToDelete);

            if (isNonInline)
            {
            	// delete the task template cell mappings
            	TaskCellMap.deleteCacheByTKTID( _taskTemplateCellMapCache, (TKTID)oidToDelete );
            	
            	deleteStaffQueryFromCache(6, oidToDelete);
            	
                TaskTemplatePrimKey pk = new TaskTemplatePrimKey((TKTID)oidToDelete);
                // Non-inline templates are removed by primary key. Inline templates are removed by
                // containment ID, which removes every template of the process.
                _taskTemplateCache.delete(pk);
            }
            else
            {
                // finaly delete task template
                TaskTemplate.deleteCacheByContainmentContextID(_taskTemplateCache, oidToDelete);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /** 
     * Clears all secondary task template caches.
     */
    private void clearTaskTemplateSecondaryCache()
    {
        TaskTemplLDesc.clearSecondaryCaches();
        TaskTemplCProp.clearSecondaryCaches();
        TServiceDescription.clearSecondaryCaches();
        TTaskMessageDefinition.clearSecondaryCaches();
        EscalationTemplate.clearSecondaryCaches();
        EscTemplLDesc.clearSecondaryCaches();
        EscTemplCProp.clearSecondaryCaches();
        StaffQueryTemplate.clearSecondaryCaches();
    }

    /** 
     * Creates a new <code>TaskTemplLDesc</code> object.
     * 
     * @param taskTemplate the associated task template
     * @param locale local information.
     * @return TaskTemplLDesc The newly created <code>TaskTemplLDesc</code> object
     *         for the given <code>TaskTemplate</code> object.
     * @throws InvalidLengthException 
     */
    public final TaskTemplLDesc newTaskTemplLDesc(TaskTemplate taskTemplate, String locale)
        throws InvalidLengthException
    {
        TKTID tktid = taskTemplate.getTKTID();

        if (TraceLog.isTracing)
            TraceLog.entry(tktid.toString() + " / " + locale);

        TaskTemplLDescPrimKey pk = new TaskTemplLDescPrimKey(tktid, locale);

        // The persistence flag is taken from the template ID. The object is recorded in
        // _aNewTemplateObjects and put into the cache at once, so later cache lookups find it
        // before it is stored.
        TaskTemplLDesc taskTemplLDesc = new TaskTemplLDesc(pk, true, tktid.isPersistent());
        taskTemplLDesc.setTKTID(tktid);
        taskTemplLDesc.setLocale(locale);

        // The same object is put both in the new-object list and in the cache.
        _aNewTemplateObjects.add(taskTemplLDesc);
        _taskTemplLDescCache.addOrReplace(taskTemplLDesc, 1);

        if (TraceLog.isTracing)
            TraceLog.exit();

        return taskTemplLDesc;
    }

    /** 
     * Finds the TaskTemplLDesc object in the database and caches.
     * 
     * @param tktid The ID of the corresponding TaskTemplate object.
     * @param locale Location information.
     * @return  TaskTemplLDesc The found <code>TaskTemplLDesc</code> object or
     *         <code>null</code> if no object can be found for the given TKTID and 
     *         the given <code>locale</code>.
     */
    public final TaskTemplLDesc getTaskTemplLDesc(TKTID tktid, String locale)
    {
        Assert.precondition(tktid != null && locale != null, "(tktid != null) && (locale != null)");
        
        // make sure the task template is in the cache before accessing its description
        assertHTMTaskTemplateInCache(tktid);
        
        return TaskTemplLDesc.get(this, tktid, locale, tktid.isPersistent(), _taskTemplLDescCache, _isCacheVisible);
    }
    
    /** 
     * Creates a new EscTemplLDesc object.
     * 
     * @param escalationTemplate the escalation template
     * @param locale Locale information.
     * @return EscTemplLDesc The newly created EscTemplLDesc object for the
     *         given EscalationTemplate object.
     * @throws InvalidLengthException 
     */
    public final EscTemplLDesc newEscTemplLDesc(EscalationTemplate escalationTemplate, String locale)
        throws InvalidLengthException
    {
        ESTID estid = escalationTemplate.getESTID();

        if (TraceLog.isTracing)
            TraceLog.entry(estid.toString() + " / " + locale);
        
        EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey(estid, locale);

        // The persistence flag is taken from the escalation template ID. The object is recorded as
        // new and cached at once, as for task template descriptions.
        EscTemplLDesc escTemplLDesc = new EscTemplLDesc(pk, true, estid.isPersistent());
        escTemplLDesc.setESTID(estid);
        escTemplLDesc.setLocale(locale);

        _aNewTemplateObjects.add(escTemplLDesc);
        _escTemplLDescCache.addOrReplace(escTemplLDesc, 1);

        if (TraceLog.isTracing)
            TraceLog.exit();

        return escTemplLDesc;
    }

    /** 
     * Finds a EscTemplLDesc object by given ESTID and locale.
     * 
     * @param estid The ID of the EscalationTemplate object.
     * @param locale Location information.
     * @return  EscTemplLDesc The corresponding EscTemplLDesc object or
     *         null if no object can be found for the given ESTID.
     */
    public final EscTemplLDesc getEscTemplLDesc(ESTID estid, String locale)
    {
        // Null arguments give null here instead of failing a precondition as getTaskTemplLDesc
        // does.
        if (estid == null || locale == null)
            return null;
        
        EscTemplLDesc escTemplLDesc = EscTemplLDesc.get(this, estid, locale, estid.isPersistent(), _escTemplLDescCache, _isCacheVisible);
        
        // The owning template is cached only after the description is found, because its TKTID
        // comes from the description.
        if (escTemplLDesc != null)
            assertHTMTaskTemplateInCache(escTemplLDesc.getTKTID());        
        
        return escTemplLDesc;
    }
    
    /** 
     * Creates a new task message definition object for a corresponding
     * TaskTemplate.
     * 
     * @param taskTemplate the associated task template
     * @return  TTaskMessageDefinition The newly created <code>TTaskMessageDefinition</code>
     *         object for the given <code>TaskTemplate</code> object.
     */
    public final TTaskMessageDefinition newTTaskMessageDefinition(TaskTemplate taskTemplate)
    {
        Assert.precondition(taskTemplate != null, " taskTemplate != null ");

        TKTID tktid = taskTemplate.getTKTID();

        if (TraceLog.isTracing)
            TraceLog.entry(tktid.toString());

        // create new message type id
        TTaskMessageDefinitionPrimKey pk =
        	new TTaskMessageDefinitionPrimKey(new TMTIDimpl(tktid.isPersistent(),(byte)32));

        // create new task message definition object
        TTaskMessageDefinition taskMessageDef = new TTaskMessageDefinition(pk, true, tktid.isPersistent());
        taskMessageDef.setTKTID(tktid);

        // The definition is recorded as new and made visible in the cache before it is stored.
        _aNewTemplateObjects.add(taskMessageDef);
        _tTaskMessageDefinitionCache.addOrReplace(taskMessageDef, 1);

        if (TraceLog.isTracing)
            TraceLog.exit(taskMessageDef.getTMTID());

        return taskMessageDef;
    }

    /** 
     * Finds a TTaskMessageDefinition object given the local message definition
     * ID (TMTID).
     * 
     * @param tmtid The ID of the TTaskMessageDefinition object.
     * @return  TTaskMessageDefinition The corresponding TTaskMessageDefinition object
     *         or null if no object can be found for the given TMTID.
     */
    public final TTaskMessageDefinition getTTaskMessageDefinition(TMTID tmtid)
    {
        if (tmtid == null)
            return null;

        TTaskMessageDefinition taskMessageDef = TTaskMessageDefinition.get(this, tmtid, tmtid.isPersistent(), _tTaskMessageDefinitionCache, _isCacheVisible);
        
        // The owning template is found through the definition's TKTID, so a definition that is not
        // found leaves the template cache unchanged.
        if (taskMessageDef != null)
            assertHTMTaskTemplateInCache(taskMessageDef.getTKTID());
        
        return taskMessageDef;
    }
    
    /** 
     * Returns a list of TTaskMessageDefinition objects filtered by the specific 
     * message kind and TKTID.
     * 
     * @param tktid The ID of the corresponding TaskTemplate object.
     * @param kind The message kind of the TTaskMessageDefinition object.
     * @return java.util.List A list of all available TTaskMessageDefinition
     *         objects for the given TKTID and kind.
     */
    public final List getTTaskMessageDefinitions(TKTID tktid, int kind)
    {
        Assert.precondition(tktid != null, " tktid != null");

        // The template is cached before the cache is queried, so the message definitions selected
        // here come from the cache.
        assertHTMTaskTemplateInCache(tktid);
        
        return TTaskMessageDefinition.selectCacheByTKTIDKind(_tTaskMessageDefinitionCache, tktid, kind, _isCacheVisible);
    }
    
    /** 
     * Returns a list of TTaskMessageDefinition objects filtered by the specific 
     * message type and TKTID.
     * 
     * @param tktid The ID of the associated TaskTemplate object.
     * @param msgTypeNamespace
     * @param msgTypeName
     * @return java.util.List The found list of all TTaskMessageDefinition objects.
     */
    public final List getTTaskMessageDefinitions(TKTID tktid, String msgTypeNamespace, String msgTypeName)
    {
        Assert.precondition(tktid != null && msgTypeNamespace != null && msgTypeName != null,
        		"tktid != null && msgTypeNamespace != null && msgTypeName != null");
        
        // make sure that the cache contains the message definitions for this
        // task template before selecting them from the cache
        if (tktid.isPersistent())
        {
        	TTaskMessageDefinition.selectDbByTKTIDMessageTypeNSMessageTypeName(this, tktid, msgTypeNamespace, msgTypeName, _tTaskMessageDefinitionCache);
        }

        return TTaskMessageDefinition.
        	selectCacheByTKTIDMessageTypeNSMessageTypeName
        	(_tTaskMessageDefinitionCache, tktid, msgTypeNamespace, msgTypeName, _isCacheVisible);
    }
    
    
    /** 
     * Retrieve the fault <code>TTaskMessageDefinition</code> element of a given message type
     * and the object identifier TKTID.
     * Return <code>null</code> in case no <code>TTaskMessageDefinition</code> could be found
     * for the given parameters.
     * 
     * @param tktid The ID of the associated task template object.
     * @param messageTypeNamespace
     * @param messageTypeName
     * @return TTaskMessageDefinition
     */
    public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid, String messageTypeNamespace, String messageTypeName)
    {
       Assert.precondition(tktid != null, " tktid != null");
       
       // The template is cached before the cache-only selection below.
       assertHTMTaskTemplateInCache(tktid);
      
       // kind 3: fault message
       TTaskMessageDefinition taskMessageDefinition = 
    	   TTaskMessageDefinition.selectCacheByTKTIDKindType(
    			   _tTaskMessageDefinitionCache, 
    			   tktid, 3, 
    			   messageTypeNamespace, messageTypeName, _isCacheVisible);
      
       return taskMessageDefinition;
    }
}
