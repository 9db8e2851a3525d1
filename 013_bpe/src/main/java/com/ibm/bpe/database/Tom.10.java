/*
 * Creates, finds and deletes template and instance data for tasks, escalations, service
 * descriptions, application components, custom properties, cell maps, escalation mail templates
 * and process instance attributes, each kept in a cache that is backed by the database. Creation
 * methods build a primary key, construct an object flagged as new, record it in
 * _aNewTemplateObjects and add it to the matching template cache. Lookup methods delegate to the
 * entity class's get or select helpers, passing this instance as the database context together
 * with the cache and the _isCacheVisible flag. Several lookups then require the owning task
 * template to be cached already. SQLExceptions raised here are rethrown as TomSQLException.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKTID;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.sql.DataSource;

/**
 * Passed as this to the entity helpers, so one object supplies both the data access operations and
 * the database context (connection, schema prefix) they run against.
 */
public class Tom implements DbAccessInterface, DatabaseContext {

	/**
	 * Source of database connections.
	 */
	private DataSource _dataSource = null;

	/**
	    * Database connection used by this Tom instance.
	    */
	private Connection _con = null;

	/**
	    * Database schema prefix
	    */
	private String _databaseSchemaPrefix = "";

    /** the database system in use */
    private static DbSystem _dbSystem = new DbSystem();

	/**
	 * _isCacheVisible specifies whether cache entries created by other Tom
	 * instances are visible to this instance (default: false).
	 */
	private boolean _isCacheVisible = false;

    /**
     * Per-instance cache that getProcessInstancesB fills from the database and then queries.
     */
    private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);
    /**
     * Holds the task instances that deleteApplicationComponent loads and walks when it removes a
     * component.
     */
    private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache",_taskInstanceCacheI);
    /**
     * Cache for ProcessInstanceAttribute objects; it has no inter transaction cache.
     */
    private final TomInstanceCache _processInstanceAttributeCache = new TomInstanceCache("ProcessInstanceAttribute",null);

    /**
     * A collection of all newly created template objects.
     */
    List _aNewTemplateObjects = new ArrayList();

    /**
     * The template caches are static, so every Tom instance in the class loader shares the same
     * entries.
     */
    static final TomTemplateCache _taskTemplateCache = new TomTemplateCache("TaskTemplate");

    /**
     * Searched by getTTaskFaultMessageDefinition; it is only read from the cache there, never from
     * the database.
     */
    static final TomTemplateCache _tTaskMessageDefinitionCache = new TomTemplateCache("TTaskMessageDefinition");

    /**
     * Filled by newEscalationTemplate and read by getEscalationTemplate and
     * getEscalationTemplates.
     */
    static final TomTemplateCache _escalationTemplateCache = new TomTemplateCache("EscalationTemplate");

    /**
     * Filled by newTServiceDescription and read by getTServiceDescription.
     */
    static final TomTemplateCache _tServiceDescriptionCache  = new TomTemplateCache("TServiceDescription");

    /**
     * Filled by newTaskTemplCProp and read by the TKTID variant of getCustomProperty.
     */
    static final TomTemplateCache _taskTemplCPropCache = new TomTemplateCache("TaskTemplCProp");

    /**
     * Filled by newEscTemplCProp and read by the ESTID variant of getCustomProperty.
     */
    static final TomTemplateCache _escTemplCPropCache = new TomTemplateCache("EscTemplCProp");

    /**
     * Filled by newApplicationComponent and read by both getApplicationComponent overloads before
     * they fall back to the database.
     */
    static final TomTemplateCache _applicationComponentCache = new TomTemplateCache("ApplicationComponent");

    /**
     * Keyed by TKTID and cell name; used by the TaskCellMap methods.
     */
    static final TomTemplateCache _taskTemplateCellMapCache = new TomTemplateCache("TaskTemplateCellMap");

    /**
     * Because this cache is static and shared, getEscalationMailTemplates and
     * deleteEscalationMailTemplate synchronize on the cache object itself.
     */
    static final TomTemplateCache _tMailTemplateCache = new TomTemplateCache("TMail");
    

    /**
     * Finds the fault message definition for the named fault of a task template, passing a fixed
     * kind value of 3. The search covers only the message definition cache, so the task template
     * must have been loaded first; the assert call enforces this before the lookup.
     */
    public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid, String faultName) {
        Assert.precondition(tktid != null," tktid != null");
        
        // TaskTemplate must be available in the cache
        assertHTMTaskTemplateInCache(tktid);
        
        TTaskMessageDefinition taskMessageDefinition =
            TTaskMessageDefinition.selectCacheByTKTIDKindFaultname(_tTaskMessageDefinitionCache,tktid,3,faultName,_isCacheVisible);
        return taskMessageDefinition;
                   
            
    }
    
    /**
     * Creates a custom property for a task template, keyed by the template's TKTID and the
     * property name, with persistence taken from the TKTID. The new object is queued in
     * _aNewTemplateObjects and handed to the shared cache through addOrReplace.
     */
    public final TaskTemplCProp newTaskTemplCProp(TaskTemplate taskTemplate, String name)
    throws InvalidLengthException {
TKTID tktid = taskTemplate.getTKTID();

if (TraceLog.isTracing) {
	TraceLog.entry(tktid.toString() + " / " + name);
}

TaskTemplCPropPrimKey pk =
	new TaskTemplCPropPrimKey(
		tktid,
		name);

TaskTemplCProp cProp =
	new TaskTemplCProp(
		pk,
		true, 
		tktid.isPersistent());
		// The key already carries the TKTID and name; the same values are also set as fields on
		// the object.
		cProp.setTKTID(tktid);
cProp.setName(name);
_aNewTemplateObjects.add(cProp);
_taskTemplCPropCache.addOrReplace(cProp,1);

if (TraceLog.isTracing) {
	TraceLog.exit();
}

return cProp;
}

    /**
     * The task template must already be cached before the property is looked up;
     * TaskTemplCProp.get then decides between cache and database, with persistence taken from the
     * TKTID.
     */
    public final TaskTemplCProp getCustomProperty(TKTID tktid, String name) {
        Assert.precondition(tktid != null && name != null, "(tktid != null) && (name != null)");

        // TaskTemplate must be available in the cache
        assertHTMTaskTemplateInCache(tktid);
        
        return TaskTemplCProp.get(
            this,
            tktid,
            name,
            tktid.isPersistent(),
            _taskTemplCPropCache,
            _isCacheVisible);
    }
    
    /**
     * Same creation pattern as newTaskTemplCProp, but the key is built from the escalation
     * template's ESTID and the property name.
     */
    public final EscTemplCProp newEscTemplCProp(EscalationTemplate escalationTemplate, String name)
    throws InvalidLengthException {

ESTID estid = escalationTemplate.getESTID();

if (TraceLog.isTracing) {
	TraceLog.entry(estid.toString() + " / " + name);
}

EscTemplCPropPrimKey pk =
	new EscTemplCPropPrimKey(
		estid,
		name);

EscTemplCProp cProp =
	new EscTemplCProp(
		pk,
		true,
		estid.isPersistent());
cProp.setESTID(estid);
cProp.setName(name);
_aNewTemplateObjects.add(cProp);
_escTemplCPropCache.addOrReplace(cProp,1);

if (TraceLog.isTracing) {
	TraceLog.exit();
}

return cProp;

    }
    
    /**
     * Unlike the TKTID variant, the task template check runs after the lookup, uses the TKTID
     * stored on the property found, and is skipped when no property is found.
     */
    public final EscTemplCProp getCustomProperty(ESTID estid, String name) {
        Assert.precondition(estid != null && name != null, " (estid != null) && (name != null)");        
        EscTemplCProp customProperty = 
        EscTemplCProp.get(this, estid, name, estid.isPersistent(), _escTemplCPropCache, _isCacheVisible);
        if (customProperty != null) {
        	assertHTMTaskTemplateInCache(customProperty.getTKTID());
        }
        return customProperty;
    }

    /**
     * Creates an escalation template with a freshly generated ESTID whose persistence matches the
     * owning task template's TKTID, then links it to that template through setTKTID.
     */
    public final EscalationTemplate newEscalationTemplate(
            TaskTemplate htmTaskTemplate) {
        TKTID tktid = htmTaskTemplate.getTKTID();
        if (TraceLog.isTracing)
            TraceLog.entry(tktid.toString());
        EscalationTemplatePrimKey pk =
            new EscalationTemplatePrimKey(
            new ESTIDimpl(tktid.isPersistent(), (byte) 32));
        EscalationTemplate escalationTemplate =
            new EscalationTemplate(pk, true, tktid.isPersistent());
        escalationTemplate.setTKTID(tktid);
        _aNewTemplateObjects.add(escalationTemplate);

        _escalationTemplateCache.addOrReplace(escalationTemplate, 1);

        if (TraceLog.isTracing)
            TraceLog.exit(escalationTemplate.getESTID());
        return escalationTemplate;
    }
    
    /**
     * A null ESTID returns null at once, without any cache or database access.
     */
    public final EscalationTemplate getEscalationTemplate(ESTID estid) {
        if (estid == null)
            return null;
        EscalationTemplate escalationTemplate =
            EscalationTemplate.get(this, estid, estid.isPersistent(), _escalationTemplateCache, _isCacheVisible);
        if (escalationTemplate != null) {
        	assertHTMTaskTemplateInCache(escalationTemplate.getTKTID());
        }
        return escalationTemplate;
    }

    /**
     * Reads only from the escalation template cache, so the result holds just the escalation
     * templates already loaded for this TKTID in the given activation state.
     */
    public final List getEscalationTemplates(TKTID tktid, int activationState) {
        Assert.precondition(tktid != null, " tktid != null ");
        
        // TaskTemplate must be available
        assertHTMTaskTemplateInCache(tktid);
        
        List escalationTemplateList =
            EscalationTemplate.selectCacheByTKTIDACTSTATE(_escalationTemplateCache, tktid, activationState, _isCacheVisible);
        return escalationTemplateList;
    }
    
    /**
     * Same creation pattern as newEscalationTemplate: a new SVTID whose persistence follows the
     * task template, linked back through setTKTID.
     */
    public final TServiceDescription newTServiceDescription(
            TaskTemplate taskTemplate) {
        TKTID tktid = taskTemplate.getTKTID();
        if (TraceLog.isTracing)
            TraceLog.entry(tktid.toString());
        TServiceDescriptionPrimKey pk =
            new TServiceDescriptionPrimKey(
            new SVTIDimpl(tktid.isPersistent(), (byte) 32));
        TServiceDescription descr =
            new TServiceDescription(pk, true, tktid.isPersistent());
        descr.setTKTID(tktid);
        _aNewTemplateObjects.add(descr);
        _tServiceDescriptionCache.addOrReplace(descr, 1);
        if (TraceLog.isTracing)
            TraceLog.exit(descr.getSVTID());
        return descr;
    }

    /**
     * A null SVTID returns null; when a description is found, its owning task template must be in
     * the cache.
     */
    public final TServiceDescription getTServiceDescription(SVTID svtid) {
        if (svtid == null) {
            return null;
        }
        TServiceDescription descr = TServiceDescription.get(
            this,
            svtid,
            svtid.isPersistent(),
            _tServiceDescriptionCache,
            _isCacheVisible);
        if (descr != null) {
        	assertHTMTaskTemplateInCache(descr.getTKTID());
        }
        return descr;
    }
    
    /**
     * Transient components can be created without any database; a persistent one requires a
     * connection or a data source, which the precondition checks.
     */
    public final ApplicationComponent newApplicationComponent(boolean isPersistent)
    {
        if (TraceLog.isTracing){
            String strIsPersistent = (isPersistent ? "persistent" : "transient");
            TraceLog.entry(strIsPersistent);
        }
        Assert.precondition((!isPersistent || _con != null || _dataSource != null), "!isPersistent || _con != null || _dataSource !=  null");

        ApplicationComponentPrimKey pk =
            new ApplicationComponentPrimKey(new ACOIDimpl(isPersistent, (byte) 32));

        ApplicationComponent applicationComponent = new ApplicationComponent(pk, true, isPersistent);
        _aNewTemplateObjects.add(applicationComponent);
        _applicationComponentCache.addOrReplace(applicationComponent, 1);
        if (TraceLog.isTracing){
            TraceLog.exit(applicationComponent.getACOID());
        }
        return applicationComponent;
    }

    public ApplicationComponent getApplicationComponent(ACOID acoid)
    {
        // acoid must be non-null, since isPersistent is called on it before anything else.
        return ApplicationComponent.get(this,acoid,acoid.isPersistent(),_applicationComponentCache,_isCacheVisible);
    }

    public ApplicationComponent getApplicationComponent(String name)
    {
        // The cache is tried first; only on a miss is the database queried, and that query is
        // given the same cache.
        ApplicationComponent appComp = ApplicationComponent.selectCacheByName(_applicationComponentCache,name,_isCacheVisible);
        if(appComp==null)
        {
            appComp = ApplicationComponent.selectDbByName(this,name,_applicationComponentCache);
        }
        return appComp;
    }

    /**
     * Delete an application component from the database and cache.
     * 
     * @return true if the application component existed, 
     *         false otherwise
     */
    public final boolean deleteApplicationComponent(String applicationComponentName) {
        Assert.assertion(applicationComponentName != null, "applicationComponentName != null");
        if (TraceLog.isTracing)
            TraceLog.entry(applicationComponentName);

        // The result reports only whether a component with this name was found; one already
        // flagged as deleted still yields true, but nothing further is done to it.
        boolean objectDoesExist = true;
        ApplicationComponent ac = getApplicationComponent(applicationComponentName);
        if ( ac == null)
            objectDoesExist = false;

        if (ac != null && ac.isDeleted() == false) {
            ACOID acoid = ac.getACOID();

            // delete all task instances associated with this application component
            TaskInstance.selectDbByContainmentContextID(this, acoid, _taskInstanceCache, false);
            // The database select above loads the component's task instances into the cache, and
            // this cache select returns the list that the loop walks.
            List taskInstances = TaskInstance.selectCacheByContainmentContextID(_taskInstanceCache, acoid, false);
            TaskInstance taskInstance = null;
            for (int n = 0; n < taskInstances.size(); ++n) {
                taskInstance = (TaskInstance) taskInstances.get(n);
                deleteTaskInstanceData(acoid, taskInstance.isNewCreated(),false);
            }
            
            // delete all HTM task templates associated with this application component
            TaskTemplate.selectDbByContainmentContextID(this, acoid, _taskTemplateCache);
            // Templates are loaded from the database into the shared cache first, so the cache
            // select returns both loaded and already cached templates for this component.
            List taskTemplates =
                TaskTemplate.selectCacheByContainmentContextID(_taskTemplateCache, acoid, _isCacheVisible);
            TaskTemplate taskTemplate = null;
            for (int i = 0; i < taskTemplates.size(); ++i) {
                taskTemplate = (TaskTemplate) taskTemplates.get(i);
                if (!taskTemplate.isDeleted()) {
                    try{
                        // A template that cannot be deleted raises
                        // TomCannotDeleteTemplateException, which is only traced, so the loop
                        // continues and the component itself is still deleted afterwards.
                        deleteTaskTemplateData(taskTemplate.getTKTID(), true,false);
                    }
                    catch (TomCannotDeleteTemplateException tcdte) {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, tcdte.getMessage());
                    }
                }
            }
            
            //delete staff queries
            deleteStaffQuery(9,acoid);

            //delete application component
            ApplicationComponent.delete(this, acoid, _applicationComponentCache, acoid.isPersistent());
        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(objectDoesExist));
        return objectDoesExist;
    }

    /**
     * The result is a new instance of <code>TaskCellMap</code>, which is added
     * to the cache for TaskCellMap objects.
     */
    public final TaskCellMap newTaskCellMap(TKTID tktid, String cellName) {
        // A null cell name or TKTID fails the precondition; persistence of the new map follows the
        // TKTID.
        Assert.precondition((tktid != null) && (cellName != null), "(tktid != null) && (cellName != null)");
        if(TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tktid) + ", " + cellName);

        TaskCellMapPrimKey pk = new TaskCellMapPrimKey(tktid, cellName);
        TaskCellMap taskCellMapping = new TaskCellMap(pk, true, tktid.isPersistent());
        _aNewTemplateObjects.add(taskCellMapping);
        _taskTemplateCellMapCache.addOrReplace(taskCellMapping, 1);
        if(TraceLog.isTracing)
            TraceLog.exit();
        return taskCellMapping;
    }
    
    /**
     * The result is the <code>TaskCellMap</code> instance for the given <code>tktid</code> and <code>cellName</code>.
     */
    public final TaskCellMap getTaskCellMap(TKTID tktid, String cellName) {
        Assert.precondition((tktid != null) && (cellName != null), "(tktid != null) && (cellName != null)");
        if(TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tktid) + ", " + cellName);
        if(TraceLog.isTracing)
            TraceLog.exit();
        // Entry and exit are both traced before the lookup runs; TaskCellMap.get picks cache or
        // database, using the TKTID's persistence.
        return TaskCellMap.get(this, tktid, cellName, tktid.isPersistent(), _taskTemplateCellMapCache, _isCacheVisible);
    }
    
    /**
	 * The result is a list of <code>TaskCellMap</code> items for the given tktid.
	 */
	public final List getTaskCellMaps(TKTID tktid) {
		if(TraceLog.isTracing)
			TraceLog.entry(String.valueOf(tktid));
        // load the data into the cache
        if (tktid.isPersistent())
            TaskCellMap.selectDbByTKTID(this, tktid, _taskTemplateCellMapCache);
        List maps = TaskCellMap.selectCacheByTKTID(_taskTemplateCellMapCache, tktid, _isCacheVisible);
		if(TraceLog.isTracing)
			TraceLog.exit();
		return maps;
	}
    
    /**
     * Delete an entry in the TaskCellMapping table by deleting the entry in the
     * cache and deleting the entry in the database, if the data is
     * not transient.
     */
    public final void deleteTaskCellMap(TKTID tktid, String cellName) {
        Assert.precondition((tktid != null) && (cellName != null), "(tktid != null) && (cellName != null)");
        if(TraceLog.isTracing)
            TraceLog.entry(String.valueOf(tktid) + ", " + cellName);
        TaskCellMapPrimKey pk = new TaskCellMapPrimKey(tktid, cellName);
        // remove the cache entry
        _taskTemplateCellMapCache.delete(pk);
        int deleted = 0;
        if (tktid.isPersistent()) {
            try {
                // The number of deleted rows is used only for the exit trace; zero rows is not
                // treated as an error.
                deleted = DbAccTaskCellMap.delete(this, pk);
            } catch (SQLException e) {
                throw new TomSQLException(e);
            }
        }
        if(TraceLog.isTracing)
            TraceLog.exit(String.valueOf(deleted));
    }

    /**
     * Update the attribute cellName of the TaskCellMapping entries,
     * which match the given oldName.
     */
    private final void updateTaskCellMaps(String oldName, String newName) {
        if (TraceLog.isTracing)
            TraceLog.entry();
        Assert.precondition((oldName != null) && (newName != null), "(oldName != null) && (newName != null)");
        Assert.precondition(_taskTemplateCellMapCache.size() == 0, "_taskTemplateCellMapCache.size().");

        PreparedStatement pstmt = null;
        int updatedRows = 0;
        try {
            pstmt = StmtHelper.prepareStmtUpdateTaskCellMaps(getConnection(), _dbSystem.getDbSystem(), _databaseSchemaPrefix);
            // Parameter 1 is the new name and parameter 2 the old one, matching the statement's
            // placeholder order.
            pstmt.setString(1, newName);
            pstmt.setString(2, oldName);

            updatedRows = pstmt.executeUpdate();
        } catch (SQLException e) {
            throw new TomSQLException(e);
        }
        if (TraceLog.isTracing)
            TraceLog.exit("Rows updated: " + updatedRows);
    }

    
    
    /**
     * Get the mail templates for the escalation mail templates.
     */
    public final MailTemplateSet getEscalationMailTemplateSet(Integer[] hashCode, String[] locale) {
        // Finds a stored mail template set that can be reused for these hash codes, or creates a
        // new one with one mail template per hash code and locale. hashCode must be non-empty, and
        // locale must have the same length.
        Assert.precondition((hashCode != null) && (hashCode.length>0), "(hashCode != null) && (hashCode.length > 0)");
        if (TraceLog.isTracing)
            TraceLog.entry(hashCode + ", " + locale);
        Assert.assertion(hashCode.length == locale.length, "hashCode.length == locale.length");

        MailTemplateSet mts = new MailTemplateSet();
        mts.setNewCreated(false);
        MNTID mntid = null;
        // sort the hashCode values
        SortedSet s = new TreeSet();
        for (int i = 0; i < locale.length; i++) {
            s.add(hashCode[i]);
        }
        int[] sortedHashValues = new int[hashCode.length];
        int i = 0;
        Iterator it = s.iterator();
        while(it.hasNext()) {
            sortedHashValues[i++] = ((Integer)it.next()).intValue();
        }

        JdbcResource jdbcResource = null;
        PreparedStatement pstmt = null;
        ResultSet result = null;
        try {
            // 1. select the template set from the database of the current DB connection
            pstmt = StmtHelper.prepareStmtMailTemplatesByHashCode(getConnection(), _databaseSchemaPrefix, sortedHashValues);
            jdbcResource = DbHelper.executeQueryStatement(pstmt);
            result = jdbcResource.getResultSet();
            // checkResult yields the MNTID of a stored set whose row count equals the number of
            // hash codes, or null when no stored set fits.
            mntid = checkResult(result, sortedHashValues.length);
            // now we know whether there are already templates in the database to reuse
            if (mntid == null) {
                // close the result set
                JdbcResource.close(null, result);
                // 2. create a new mail template set with a separate mail template for each hashcode
                mts.setNewCreated(true);
                // The new set gets a persistent MNTID. Each template key combines it with the
                // default from and to states and a locale, so two equal locales in one call give
                // equal keys.
                mntid = new MNTIDimpl(true, (byte) 32);
                mts.setMntid(mntid);
                TMailPrimKey pk = null;
                TMail escMailTmpl = null;
                for (int j = 0; j < hashCode.length; j++) {
                    pk =
                        new TMailPrimKey(
                            mntid,
                            TMail.getFromStateDefault(),
                            TMail.getToStateDefault(),
                            locale[j]);
                    // register the new mail template as a new template object
                    escMailTmpl = new TMail(pk, true, true);
                    _aNewTemplateObjects.add(escMailTmpl);
                    _tMailTemplateCache.addOrReplace(escMailTmpl, 1);
                    // The hash code is stored on each template; the step 1 query selects by these
                    // hash codes when a later call looks for a set to reuse.
                    escMailTmpl.setHashCode(hashCode[j]);
                    mts.addMailTemplate(escMailTmpl);
                }
            }  
            // 3. finally load all the template data in the current cache if necessary
            if (!mts.isNewCreated()) {
                // the mail template set must be set anyway
                mts.setMntid(mntid);
            	// For a reused set the database is read only when no template with this MNTID is
            	// cached yet.
            	if (TMail.selectCacheByMNTID(_tMailTemplateCache, mntid, _isCacheVisible).size() == 0)
            		TMail.selectDbByMNTID(this, mntid, _tMailTemplateCache);
            }
        } catch (SQLException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
            throw new TomSQLException(e);
        } finally {
            // Closing the JdbcResource here releases the query's result set and statement on
            // success and on failure; the new-set branch has already closed the result set.
            if (jdbcResource != null) {
                jdbcResource.close();
            }
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(mts));
        }
        return mts;
    }
    
    /**
     * Get a list of mail templates associated to the given MNTID, from the cache
     * or, if none are cached, from the database.
     */
    public final List getEscalationMailTemplates(MNTID mntid) {
       	
    	// Checking the cache and loading from the database happen under one lock on the shared
    	// cache, so another thread that also synchronizes on it sees either no entries or the
    	// complete load.
    	List l = null;
        synchronized (_tMailTemplateCache) {
			l = TMail.selectCacheByMNTID(_tMailTemplateCache, mntid, _isCacheVisible);
	    	if (l.size() == 0) {				
				l = TMail.selectDbByMNTID(this, mntid, _tMailTemplateCache);
			}
		}
        
        return l;
    }        

    /**
     * Each result row carries an MNTID in column 1 and a template count in column 2; the first row
     * whose count equals numberMailTemplates wins. Expecting 3 with rows (A,2),(B,3) returns B; no
     * rows or no match returns null.
     */
    private final MNTID checkResult(ResultSet result, int numberMailTemplates) throws SQLException {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(numberMailTemplates));
        MNTID mntid = null;
        // next() is evaluated before the mntid test, so after a match the cursor moves one more
        // row, which is never read.
        while (result.next() && mntid == null) {
            MNTID tmpId = (MNTID) DbAccBase.getBaseId(result, 1, _dbSystem.getDbSystem());
            int count = result.getInt(2);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + tmpId + ',' + count);
            if (count == numberMailTemplates)
                mntid = tmpId;
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(mntid));
        return mntid;
    }  

    /**
	* Delete all mail templates for an escalation action.
	*/
	public final void deleteEscalationMailTemplate(MNTID mntid) {
    	// Removes every template of the set in one call, passing true for persistence, which
    	// matches the persistent MNTIDs that getEscalationMailTemplateSet creates.
    	if (TraceLog.isTracing)
    		TraceLog.entry(String.valueOf(mntid));
    	// delete all mail templates in one shot ...
    	synchronized (_tMailTemplateCache) {
    		TMail.deleteByMNTID(this, mntid, _tMailTemplateCache, true);
    	}
    	if (TraceLog.isTracing)
    		TraceLog.exit();
	}
	
    /**
     * Delete the TMail objects which are no longer referenced.
     */
    public final void deleteUnusedTMail() {
        if (TraceLog.isTracing)
            TraceLog.entry();

        PreparedStatement pstmt = null;
        JdbcResource jdbcResource = null;
        ResultSet result = null;

        try {
            // The statement returns the MNTIDs of mail template sets that are no longer
            // referenced; each one is deleted in turn while the result set is still open.
            pstmt = StmtHelper.prepareStmtSelectUnusedTMail(getConnection(), _dbSystem.getDbSystem(), _databaseSchemaPrefix);
            jdbcResource = DbHelper.executeQueryStatement(pstmt);
            result = jdbcResource.getResultSet();

            MNTID mntid = null;
            while (result.next()) {
                mntid = (MNTID) DbAccBase.getBaseId(result, 1, _dbSystem.getDbSystem());
                // Persistence for the delete comes from each MNTID read from the row.
                TMail.deleteByMNTID(this, mntid, _tMailTemplateCache, mntid.isPersistent());
            }
        } catch (SQLException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
            throw new TomSQLException(e);
        } finally {
            if (jdbcResource != null) {
                jdbcResource.close();
            }
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Retrieves  ProcessInstanceB 
     */
    public final List getProcessInstancesB(PTID ptid) {
        // access the DB if we are connected
        if (_con != null || _dataSource != null) {
            // we have a database connection, read data from database
            ProcessInstanceB.selectDbByPTID(this, ptid, _processInstanceBCache, false);
        }
        // The caller always receives the cache contents; rows reach it only after the database
        // read above has loaded them into the cache.
        return ProcessInstanceB.selectCacheByPTID(_processInstanceBCache, ptid, false);
    }
    
    public final String getProcessInstanceAttribute(PIID piid, String name, final boolean bForUpdate) {
    	Assert.assertion(piid != null && name != null, "piid != null && name != null");
    	
      // bForUpdate is passed straight through to ProcessInstanceAttribute.get; a missing attribute
      // gives a null result rather than an exception.
      ProcessInstanceAttribute fia = ProcessInstanceAttribute.get(this, piid, name, piid.isPersistent(), _processInstanceAttributeCache, bForUpdate);
    	if (fia != null)
    		return fia.getValue();
    	return null;
    }
    
    public final List getProcessInstanceAttributes(PIID piid) {
    	Assert.assertion(piid != null, "piid != null");        
    	// A persistent PIID first loads its attributes from the database into the cache; for a
    	// transient one only the attributes already cached are returned.
    	if (piid.isPersistent())    		
    		ProcessInstanceAttribute.selectDbByPIID(this, piid, _processInstanceAttributeCache, false);
    	return ProcessInstanceAttribute.selectCacheByPIID(_processInstanceAttributeCache, piid, false);
    	
    }
}
