package com.ibm.bpe.database;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.TKTID;
import com.ibm.task.util.CommonHTMEnvironment;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * provides:
 *	1. database persistence
 *	2. caching of persistent or transient objects of type 'instanceRelated'
 *	3. caching of persistent or transient objects of type 'templateRelated'
 */
public abstract class Tom
    implements DatabaseContext
{
    /**
     * Single-entry shortcuts in front of the caches; clearCaches resets them.
     */
    ProcessTemplateB _lastUsedProcessTemplate = null;
    ProcessInstanceB _lastUsedProcessInstance = null;

    static DbSystem _dbSystem;

    boolean _isCacheVisible = false;

    private final QueryPropertyHandler _propertyHandler;

    /*
     ***********************************************************************
     * data members
     ***********************************************************************
     */
    final TomCaches _instanceCaches = new TomCaches();

    /** The copyright string */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2012.\n\n";

    /** names of the locks for template installation */
    private static final String LOCK_PROCESS_TEMPLATE_INSTALL = "LOCK_PT_INSTALL";
    private static final String LOCK_TASK_TEMPLATE_INSTALL    = "LOCK_TT_INSTALL";

    /** 
     * used for specifying 'isPersistent' flag when new instances are created.
     */
    public static final boolean CREATE_TRANSIENT = false;
    public static final boolean CREATE_PERSISTENT = true;

    /** 
     * used for specifying 'isForUpdate' flag when TomObjects are retrieved.  
     */
    public static final boolean GET_READ_ONLY  = false;
    public static final boolean GET_FOR_UPDATE = true;


    /**
     * Static configuration shared by every Tom instance.
     */
    static String _queryIsolationProperty = null;

    static boolean _isSecondaryTemplateCacheEnabled = false;


    private static final String QUERY_USE_602_JOINS = "QueryUse602Joins";
    private static boolean _queryUse602Joins = false;

    /*
     ***********************************************************************
     * static members
     ***********************************************************************
     */


    static TemplateCache _processTemplateCache = null;

    final MessageLogger _messageLogger;

    public static final String CFG_62_BEFORE_DATA_MIGRATION = "CFG_62_BEFORE_DATA_MIGRATION";
    public static final String CFG_62_DATA_MIGRATION_STARTED = "CFG_62_DATA_MIGRATION_STARTED";
    public static final String CFG_62_DATA_MIGRATION_RUNNING = "CFG_62_DATA_MIGRATION_RUNNING";
    static final String CFG_WISHARING_MODE = "WISHARING_MODE";
    public static final String APPLICATION_COMPONENT_BFM = "BFM";
    public static final String APPLICATION_COMPONENT_HTM = "HTM";

    /*
     ***********************************************************************
     * Constructor & initialization method.
     ***********************************************************************
     */

    Tom(SerializerDeserializer serializer, QueryPropertyHandler propertyHandler)
    {
        this(propertyHandler);
        if (TraceLog.isTracing)
            TraceLog.trace(Tom.class, "Tom", "187", TraceLogger.TYPE_DEBUG, "");

        TomObjectBase.setSerializer(serializer);
    }

    Tom()
    {
        this(null);
    }

    private Tom(QueryPropertyHandler propertyHandler)
    {
        _propertyHandler = propertyHandler;
        _messageLogger = MessageLogger.newMessageLogger(this.getClass().getName());
    }


    public abstract WorkItemManager getWorkItemManager();

    abstract SharedWorkItemManager getSharedWorkItemManager();


    /*
     ***********************************************************************
     * configuration information methods.
     ***********************************************************************
     */

    public final ConfigInfo newConfigInfo(String identifier)
    throws SQLException
    {
        return newConfigInfo(identifier, this);
    }

    public final ConfigInfo newConfigInfo(String identifier,
                                          String description,
                                          Integer property)
        throws SQLException
    {
        return newConfigInfo(identifier, description, property, null, this);
    }

    static final ConfigInfo newConfigInfo(String      identifier, 
                                          DatabaseContext dbCtx)
    throws SQLException
    {
        return newConfigInfo(identifier, null, null, null, dbCtx);
    }

    /**
     * Creates and inserts a persistent ConfigInfo row right away. A description rejected for
     * length is only traced and left unset, so the insert goes ahead without it.
     */
    public static final ConfigInfo newConfigInfo(String      identifier, 
                                          String      description,
                                          Integer     property,
                                          Long        counter,
                                          DatabaseContext dbCtx)
    throws SQLException
    {
        ConfigInfoPrimKey pk = new ConfigInfoPrimKey(identifier);
        ConfigInfo cfgInfo = new ConfigInfo(pk, Tom.CREATE_PERSISTENT, true);

        try 
        { 
            cfgInfo.setDescription(description); 
        }
        catch(InvalidLengthException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e);
        }

        cfgInfo.setProperty(property);
        cfgInfo.setCounter(counter);

        cfgInfo.insertDb(dbCtx);

        return cfgInfo;
    }


    public final ConfigInfo getConfigInfo(String identifier)
    {
        return getConfigInfo(identifier, this);
    }


    /**
     * Reads directly through DbAccConfigInfo and returns null when no row exists. SQLException is
     * wrapped in the unchecked TomSQLException.
     */
    static final ConfigInfo getConfigInfo(String      identifier,
                                          DatabaseContext dbCtx)
    {
        ConfigInfoPrimKey pk = new ConfigInfoPrimKey(identifier);
        ConfigInfo cfgInfo = new ConfigInfo(pk, Tom.CREATE_TRANSIENT, true);

        boolean resultFound = false;
        try
        {
            resultFound = DbAccConfigInfo.select(dbCtx, pk, cfgInfo, Tom.GET_READ_ONLY);
            return resultFound ? cfgInfo : null;
        }
        catch(SQLException e)
        {
            throw new TomSQLException(e);
        }
    }

    public final boolean deleteConfigInfo(ConfigInfo cfgInfo)
    {
        return deleteConfigInfo(cfgInfo, this);
    }

    /**
     * Returns true only if at least one row with this primary key was deleted; a key that is
     * already gone yields false, not an exception.
     */
    static final boolean deleteConfigInfo(ConfigInfo cfgInfo, 
                                          DatabaseContext dbCtx)
    {
        Assert.precondition((cfgInfo != null),  "cfgInfo != null");

        if (TraceLog.isTracing)
            TraceLog.entry(cfgInfo.getIdentifier());

        boolean deleted = false;
        try { 
            deleted = (DbAccConfigInfo.delete(dbCtx, cfgInfo._pk) > 0);
        }
        catch(SQLException e) {
            throw new TomSQLException(e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(deleted));

        return deleted;
    }

    /**
     * Select ConfigInfo directly from database not via instance cache.
     */
    static final List<ConfigInfo> getConfigInfosByDescriptionCounter(
                                                DatabaseContext dbCtx,
                                                String description,
                                                Long counter)
    throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "description: " + description);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "counter: " + counter);
        }
        // A single transient object is reused as the fetch buffer, and each row is copied into a
        // new ConfigInfo; adding the buffer itself would leave every list entry pointing to the
        // last row fetched.
        List<ConfigInfo> result = new ArrayList<ConfigInfo>();

        ConfigInfoPrimKey pk = new ConfigInfoPrimKey();
        ConfigInfo tomObject = new ConfigInfo(pk, CREATE_TRANSIENT, true);
        JdbcResource jr = null;

        try
        {
            jr = DbAccConfigInfo.openFetchByDescriptionCounter(dbCtx, description, counter, GET_READ_ONLY);

            while (DbAccConfigInfo.fetch(dbCtx.getDbSystem(), jr, tomObject))
            {
                result.add(new ConfigInfo(tomObject));
            }
        }
        finally
        {
            if (jr != null)
                jr.close();
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "results: " + result.size());

        return result;
    }

    public abstract void registerStateChangeCallback(final TomStateChangeCallback stateChangeCallback);

    public abstract boolean isTransient();

    public abstract boolean isInGlobalTransaction();


    abstract void setDirtyReadForInformix();


    /*
     ***********************************************************************
     * Schema available methods
     ***********************************************************************
     */

    public static final boolean isSchemaAvailable(Connection con, String databaseSchemaName)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(databaseSchemaName));

        boolean isSchemaAvailable = false;

        // A schema counts as available when its SCHEMA_VERSION table exists; the static _dbSystem
        // must be set before this is called.
        isSchemaAvailable = DbHelper.existsTable(new DatabaseCtxImpl(con, _dbSystem, databaseSchemaName), "SCHEMA_VERSION", "SCHEMA_VERSION");

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(isSchemaAvailable));

        return isSchemaAvailable;
    }


    /*
     ***********************************************************************
     * Initialize the template cache
     ***********************************************************************
     */

    private static final void initTemplateVersionCaches()
    {
        try
		{
			// Instantiate the TemplateCache object
			_processTemplateCache = (TemplateCache) PluginFactory.newInstance().newTemplateCachePlugin("Database");
            
            if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateCache initializied");
		}
		catch (Exception e)
		{
			FFDCFilter.processException( e, "com.ibm.bpe.database.Tom.initTemplateVersionCaches", "351",
				Tom.class);
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

			throw new TomException(e);
		}
    }

    /*
     ***********************************************************************
     * Disable and enable intertransaction cache
     ***********************************************************************
     */

    /**
     *  Disables all InterTransactionCaches
     */

    public final void disableInterTransactionCache()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        for (int i = 0; i < _instanceCaches._allInstanceCaches.length; i++)
            _instanceCaches._allInstanceCaches[i].disableInterTransactionCache();

        if (TraceLog.isTracing)
            TraceLog.exit("InterTransactionCache is disabled");
    }

    /**
     * Enables all InterTransactionCaches
     */

    final void enableInterTransactionCache()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        for (int i = 0; i < _instanceCaches._allInstanceCaches.length; i++)
            _instanceCaches._allInstanceCaches[i].enableInterTransactionCache();

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "InterTransactionCache is enabled");
    }


    /*
     ***********************************************************************
     * flushing the objects to the database
     ***********************************************************************
     */

    /**
     * flushes all persistent objects to the database.
     */

    public abstract void flush();

    /**
     *  Set value for properties of all dirty scoped variables
     *  that are queryable .
     */

    final void setQueryProperties()
    {
        // Only cached, queryable variables are checked, and within them only dirty ones get their
        // query properties recalculated, so clean variables cost no handler call.
        List<ScopedVariableInstanceB> queryableVariables = 
            ScopedVariableInstanceB.selectCacheByIsQueryable(
                    _instanceCaches._scopedVariableInstanceBCache,
                    true,
                    false);

        int size = queryableVariables.size();
        if (size > 0)
        {
            // A property handler is required only when there is at least one queryable variable; a
            // Tom built without a handler works as long as none are cached.
            Assert.precondition(_propertyHandler != null, "_propertyHandler != null");

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Analyze queryable variables (" + size + ")");

            ScopedVariableInstanceB var = null;
            for (int n = 0; n < size; n++)
            {
                var = (ScopedVariableInstanceB) queryableVariables.get(n);
                if (var != null && var.isDirty())
                    _propertyHandler.calculateAndSetQueryPropertyValues(var, this);
            }
        }
    }

    /*
     ***********************************************************************
     * cache cleanup
     ***********************************************************************
     */

    /**
     *  clears all inter-transaction caches.
     */
    public static final void clearInterTransactionCaches()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        TomCaches.clearInterTransactionCaches();

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * clears the caches in the local Tom
     */
    final void clearCaches(boolean bInstanceCachesOnly)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // clear all instance caches
        for (int i = 0; i < _instanceCaches._allInstanceCaches.length; i++)
        {
            _instanceCaches._allInstanceCaches[i].clearCache();
            _instanceCaches._allInstanceCaches[i].clearInterTransactionCache();
        }

        // clear all template caches
        if (bInstanceCachesOnly == false)
        {
            for (int i = 0; i < TomCaches._allTemplateCaches.length; i++)
                TomCaches._allTemplateCaches[i].clearCache();
        }

        // clear local fields
        // ------------------
        _lastUsedProcessTemplate = null;
        _lastUsedProcessInstance = null;

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Checks and deletes all templates where no instance exists.
     */
    void checkAndDeleteUnusedTemplatesInArchive()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // delete all process templates without instances in db
        // ----------------------------------------------------

        List<PTID> ptids = new ArrayList<PTID>();
        PTID ptid = null;
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try
        {
            pstmt = StmtHelper.prepareStmtSelectUnusedPTIDs(this);
            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                // fetch process template data
                ptid = (PTID)DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem());
                ptids.add(ptid);
            }
        }
        catch (SQLException e)
        {
            throw new TomSQLException(e);
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "process templates: " + ptids.size());

        // For each unused process template, its task templates are removed from cache and database
        // before the process template itself. A template that cannot be deleted is only traced, so
        // one failure does not stop the rest of the archive cleanup.
        for (int i = 0; i < ptids.size(); i++)
        {
            ptid =  ptids.get(i);
            deleteTaskTemplateDataFromCache(ptid, false);
            try
            {  // Delete task templates that belong to this process
                deleteTaskTemplateData(ptid, false, false);
            }
            catch (TomCannotDeleteTemplateException e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            deleteProcessTemplateB(ptid, new ProcessTemplateBPrimKey(ptid));
        }

        // delete all task templates without instances in db
        // ----------------------------------------------------

        List<TKTID> tktids = new ArrayList<TKTID>();
        TKTID tktid = null;

        // pstmt and resultSet are reused here; they were closed in the previous finally block and
        // are reassigned before use.
        try
        {
            pstmt = StmtHelper.prepareStmtSelectUnusedTKTIDs(this);
            resultSet = pstmt.executeQuery();
            while (resultSet.next())
            {
                // fetch task template data
                tktid = (TKTID)DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem());
                tktids.add(tktid);
            }
        }
        catch (SQLException e)
        {
            throw new TomSQLException(e);
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "task templates: " + tktids.size());

        for (int i = 0; i < tktids.size(); i++)
        {
            tktid =  tktids.get(i);
            deleteTaskTemplateDataFromCache(tktid, true);
            try 
            { // Delete the task template data
                deleteTaskTemplateData(tktid, false, false);
            }
            catch (TomCannotDeleteTemplateException e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }

        // delete all unused work baskets
        // ----------------------------------------------------
        if (CommonHTMEnvironment.isWorkBasketEnabled())
        {
            try
            {
                // delete all unused htm_workBasket, htm_transferredToWorkBasket
                pstmt = StmtHelper.prepareStmtDeleteUnusedWorkBaskets(this, "'htm_workBasket', 'htm_transferredToWorkBasket'");
                pstmt.executeUpdate(true);
                // cleanup descriptions
                pstmt = StmtHelper.prepareStmtDeleteUnusedWorkBasketLDescs(this);
                pstmt.executeUpdate(true);
                // cleanup distribution targets
                pstmt = StmtHelper.prepareStmtDeleteUnusedWorkBasketDistTargets(this);
                pstmt.executeUpdate(true);
                // cleanup business categories
                pstmt = StmtHelper.prepareStmtDeleteUnusedBusinessCategories(this);
                pstmt.executeUpdate(true);
                pstmt = StmtHelper.prepareStmtDeleteUnusedBusinessCategoryParents(this);
                pstmt.executeUpdate(true);
                pstmt = StmtHelper.prepareStmtDeleteUnusedBusinessCategoryLDescs(this);
                pstmt.executeUpdate(true);
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new TomSQLException(e);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /*
     ***********************************************************************
     * Cache handling
     ***********************************************************************
     */
    /**
     * Deletes a staff query.
     * @param associatedOid        The associated OID is the primary key of the
     *                             helper object, which links the staff query template and the
     *                             staff query instance.
     */
    public final void deleteStaffQuery(OID associatedOid)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(associatedOid);

        // The object type is derived from the OID itself and, together with the OID, selects the
        // staff query rows that belong to it.
        int assocObjType = WorkItemManagerImpl.getObjectTypeForOID(associatedOid);
        deleteStaffQueryData(assocObjType, associatedOid);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Deletes all staff query data ( template, instances, retrieved results ).
     *
     * @param assocObjType   The object type of the associated entity.
     * @param associatedOid  The OID of the associated entity.
     */
    private void deleteStaffQueryData(int assocObjType, OID associatedOid)
    {
        List<StaffQueryInstance> sqil = 
            StaffQueryInstance.getByAssociatedOid(this,
                                                  assocObjType,
                                                  associatedOid);

        try
        {
            // Retrieved users and groups are keyed by QIID, so they are deleted per instance
            // before the instances and the template that link them to the associated OID are
            // removed.
            for (StaffQueryInstance sqi : sqil)
            {
                QIID qiid = sqi.getQIID();

                // delete retrieved users and groups
                DbAccRetrievedUser.deleteDbByQIID(this, qiid);
                DbAccRetrievedGroup.deleteDbByQIID(this, qiid);
            }
            // delete staff query template
            DbAccStaffQueryTemplate.deleteDbByAssociatedOid(this, assocObjType, associatedOid);
            // delete staff query instance
            DbAccStaffQueryInstance.deleteDbByAssociatedOid(this, assocObjType, associatedOid);
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        }
        // Cache entries are removed only after every database delete has succeeded; on a SQL
        // failure the cache still reflects the rows that were not removed.
        deleteStaffQueryFromCache(associatedOid);
    }


    /**
     * Deletes a staff query template with its staff query instances and retrieved results.
     * @param QTID The templateId of the StaffQueryTemplate to be deleted.
     */
    public final void deleteStaffQueryByQTID(QTID QTID)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(QTID));


        // caching : get all StaffQueryInstances with QTID == templateId
        StaffQueryInstance.selectDbByQTID(this, QTID, _instanceCaches._staffQueryInstanceCache, false);
        List<StaffQueryInstance> sqil = StaffQueryInstance.selectCacheByQTID(
                _instanceCaches._staffQueryInstanceCache, QTID, false);


        // caching : delete from cache
        for (StaffQueryInstance sqi : sqil)
        {
            QIID QIID = sqi.getQIID();
            Assert.assertion(! WorkItem.existsByQIID(this, QIID), "!WorkItem.existsByQIID( this, QIID)");
            RetrievedUser.deleteCacheByQIID(_instanceCaches._retrievedUserCache, QIID);
            RetrievedGroup.deleteCacheByQIID(_instanceCaches._retrievedGroupCache, QIID);
        }
        StaffQueryInstance.deleteCacheByQTID(_instanceCaches._staffQueryInstanceCache, QTID);

        // database : delete from database
        try
        {
            for (StaffQueryInstance sqi : sqil)
            {
                QIID QIID = sqi.getQIID();
                // delete retrieved users and groups
                DbAccRetrievedUser.deleteDbByQIID(this, QIID);
                DbAccRetrievedGroup.deleteDbByQIID(this, QIID);
            }
            // delete staff query instance
            DbAccStaffQueryInstance.deleteDbByQTID(this, QTID);
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        }


        // The template is removed last, after its instances and retrieved users and groups are
        // gone; the persistence flag of the QTID decides whether the database is touched too.
        StaffQueryTemplate.delete(this, QTID, TomCaches._staffQueryTemplateCache, QTID.isPersistent());
    }


    /**
     *  Deletes a staff query template with all staff query instances ( cache entries only ).
     *  
     * @param associatedOid        The associated OID is the primary key of the
     *                             helper object, which links the staff query template and the
     *                             staff query instance.
     */
    private final void deleteStaffQueryFromCache(OID associatedOid)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(associatedOid);

        int assocObjType = WorkItemManagerImpl.getObjectTypeForOID(associatedOid);

        List<StaffQueryInstance> sqil = StaffQueryInstance.selectCacheByAssociatedOid(
                _instanceCaches._staffQueryInstanceCache, assocObjType, associatedOid, false);

        for (StaffQueryInstance sqi : sqil)
        {
            QIID qiid = sqi.getQIID();
            RetrievedUser.deleteCacheByQIID(
                    _instanceCaches._retrievedUserCache, qiid);
            RetrievedGroup.deleteCacheByQIID(
                    _instanceCaches._retrievedGroupCache, qiid);
        }
        StaffQueryTemplate.deleteCacheByAssociatedOid(
                TomCaches._staffQueryTemplateCache, assocObjType, associatedOid);

        StaffQueryInstance.deleteCacheByAssociatedOid(
                _instanceCaches._staffQueryInstanceCache, assocObjType, associatedOid);

        if (TraceLog.isTracing)
            TraceLog.exit();
    }


    /*
     ***********************************************************************
     * Process Template State
     ***********************************************************************
     */
    /** Sets the state of the process template identified by the specified name and validFrom date.
     *  @param processTemplateName The name of a process template.
     *  @param validFrom The version of a process template.
     *  @param state The new state value of the process template.
     *  @throws ProcessTemplateNotFoundException If no process template
     * can be found for the given parameters.
     */
    public final void setProcessTemplateBState(String  processTemplateName,
                                               UTCDate validFrom,
                                               int     state)
    throws ProcessTemplateNotFoundException
    {
        Assert.assertion(    (processTemplateName != null)
                          && (validFrom   != null),
                          "processTemplateName != null && validFrom != null");

        if (TraceLog.isTracing)
            TraceLog.entry(processTemplateName + ", " + validFrom + ", " + state);

        int updatedRows;

        // Holding the shared template cache lock across both the cache eviction and the database
        // update keeps another thread from reloading the old state into the cache between the two
        // steps.
        synchronized(TomCaches._processTemplateBCache)
        {
            // Eviction happens before the update, so even if the update fails, the next read goes
            // to the database instead of a stale cached state.
            deleteProcessTemplateBFromCache(processTemplateName, validFrom);


            try
            {
                TomPreparedStatement pstmt = StmtHelper.prepareStmtUpdateProcessTemplateBState(this, processTemplateName, validFrom, state);
                updatedRows = pstmt.executeUpdate(true);
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

                throw new TomSQLException(e);
            }
            
            // Zero updated rows means no template matches this name and validFrom; the cache entry
            // has already been removed by then, which does no harm because nothing existed to
            // cache.
            if (updatedRows == 0)
            {
                throw new ProcessTemplateNotFoundException(
                                new Object[]{processTemplateName + ", " + validFrom});
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /*
     ***********************************************************************
     * Task Template State
     ***********************************************************************
     */
    /** Starts a task template.
     * @param name The name of the task template.
     * @param namespace The namespace of the task template.
     * @param validFrom The version of the task template.
     **/
    public final void startTaskTemplate(String  name,
                                        String  namespace,
                                        UTCDate validFrom)
    {
        // The state values used are 1 for start and 2 for stop; setTaskTemplateState writes them
        // as they are, without checking them.
        setTaskTemplateState(name, namespace, validFrom, 1);
    }

    /** Stops a task template.
     * @param name The name of the task template.
     * @param namespace The namespace of the task template.
     * @param validFrom The version of the task template.
     **/
    public final void stopTaskTemplate(String  name,
                                       String  namespace,
                                       UTCDate validFrom)
    {
        setTaskTemplateState(name, namespace, validFrom, 2);
    }


    private final void setTaskTemplateState(String  name,
                                            String  namespace,
                                            UTCDate validFrom,
                                            int     state)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + namespace + ", " + validFrom + ", " + state);

        // The cached template and the database row are changed under the same lock, so readers of
        // the shared cache see the new state as soon as the lock is released.
        synchronized(TomCaches._taskTemplateCache)
        {
            TaskTemplate taskTemplate =
                TaskTemplate.selectCacheByNameValidFromNamespace(
                        TomCaches._taskTemplateCache,
                        name, validFrom, namespace, _isCacheVisible);

            // A template that is not cached is changed only in the database; it is read back with
            // the new state when next loaded.
            if(taskTemplate != null)
                taskTemplate._enState = state;

            try
            {
                TomPreparedStatement pstmt = 
                    StmtHelper.prepareStmtUpdateTaskTemplateState(this,
                                                                  name,
                                                                  validFrom, 
                                                                  namespace, 
                                                                  state);
                pstmt.executeUpdate(true);
            }
            catch(SQLException e)
            {
                throw new TomSQLException(e);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /*
     ***********************************************************************
     * cleanupUnused StaffQueryInstances
     ***********************************************************************
     */
    /**
     * Deletes StaffQueryTemplates and associated StaffQueryInstances which are no longer needed.
     */
    public int cleanupUnusedStaffQueryInstances()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // Each statement touches at most this many rows, which keeps every database round trip
        // bounded; a large backlog simply takes more iterations.
        final int slice = 500; // delete in slices of 500 entries
        int sqiRows = 0;

        try
        {
            int updated = 0;

            // First pass deletes rows already marked for cleanup; the loop repeats while a slice
            // still deletes rows, so a zero result ends it. The count returned is the sum of both
            // delete passes, not of the marking or ad-hoc passes.
            do
            {
                updated = cleanupUnusedStaffQueryInstances(slice);
                sqiRows += updated;
                // execute until all entries deleted
            }
            while (updated > 0);

            // mark unused staff query instances for cleanup
            do
            {
                updated = this.markUnusedStaffQueryInstances(slice);
            }
            while (updated > 0);

            // delete unused ad-hoc retrieved users
            do
            {
                updated = this.cleanupUnusedAdHocRetrievedUser(slice);
             }
            while (updated > 0);

            // delete the entries marked for cleanup
            do
            {
                updated = cleanupUnusedStaffQueryInstances(slice);
                sqiRows += updated;
                // execute until all entries deleted
            }
            while (updated > 0);
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            throw new TomSQLException(e);
        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(sqiRows));

        return sqiRows;
    }
}
