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
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.task.api.ACOID;
import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;
import com.ibm.bpe.api.MPTID;
import java.util.HashMap;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.XTID;
import java.util.TreeMap;
import com.ibm.bpe.api.AFID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VSID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.COID;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.PAID;
import com.ibm.bpe.api.RTID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TMTID;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.PIID;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.RATID;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import com.ibm.bpe.api.ALID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.task.api.BCID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WBID;
import java.util.Arrays;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.plugins.QueryTablePlugin;
import com.ibm.bpe.wim.UserInformation;
import java.util.Locale;
import com.ibm.task.util.StaffQueryUtils;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.IRID;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.Optional;
import com.ibm.task.api.TMIID;
import com.ibm.task.api.CMIID;
import com.ibm.task.api.PQID;
import com.ibm.task.api.PRRIID;
import com.ibm.task.api.RAIID;
import com.ibm.task.api.STMID;
import com.ibm.task.api.PRRID;
import com.ibm.bpe.plugins.BusinessProcessAppFinderPlugin;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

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

    static DbSystem _dbSystem = new DbSystemImpl();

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
                var = queryableVariables.get(n);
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
     * All caches of this Tom, the instance caches then the template caches, for TomDump and TomMonitor.
     */
    final java.util.List<TomCacheBase<?>> getDebugCaches()
    {
        final java.util.List<TomCacheBase<?>> caches = new java.util.ArrayList<TomCacheBase<?>>();
        caches.addAll(java.util.Arrays.asList(_instanceCaches._allInstanceCaches));
        caches.addAll(java.util.Arrays.asList(TomCaches._allTemplateCaches));
        return caches;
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


    /**
     * false = Runtime, true = archiving.
     * In an archiving environment templates of unavailable applications are not excluded from queries.
     */
    protected static boolean _isArchivingEnvironment = false;

    /**
     * Selects unused StaffQueryInstances of the DB and flags them as not shareable.
     * The method stops either because there is no more StaffQueryInstance in the DB
     * that is eligible or the slice size has been reached.
     * @param sliceSize 
     * 
     * @return number of StaffQueryInstances that have been flagged
     */
    int markUnusedStaffQueryInstances(int sliceSize) throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(sliceSize));

        int updatedStaffQueries = 0;
        // The loop stops at sliceSize even if the statement returns more rows.
        List<QIID> unusedQIIDs = new ArrayList<QIID>(sliceSize);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            // The three flags differ from the delete path, which selects the entries already
            // flagged as not shareable.
            pstmt = StmtHelper.prepareStmtSelectUnusedStaffQueryInstances(this, sliceSize, true, true, getWisheringMode());
            resultSet = pstmt.executeQuery();
            while (resultSet.next() && unusedQIIDs.size() < sliceSize)
            {
                unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
            }

            // Closed before the update so the cursor is not held open during it. The finally block
            // also closes them when an exception occurs.
            JdbcResource.close(pstmt, resultSet);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + unusedQIIDs.size() + " staff queries");
            }

            if (!unusedQIIDs.isEmpty())
            {
                // The return value is the number of rows the update touched, which can differ from
                // the number of ids found.
                updatedStaffQueries = StmtHelper.prepareUpdateStaffQueryInstanceSetShareable(this, unusedQIIDs, false).executeUpdate(false);
            }

        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Marked entries in StaffQueryInstance : " + updatedStaffQueries);
        return updatedStaffQueries;
    }

    /**
     * Selects unused StaffQueryInstances of the DB that are not shareable
     * and deletes them. In addition the 
     * associated RetrievedUsers and RetrievedGroups are deleted.<br>
     * 
     * The iteration stops either because there is no more StaffQueryInstance in the DB
     * that is eligible or the slice size has been reached. 
     * 
     * @param sliceSize 
     * 
     * @return the number of StaffQueryInstances that have actually been deleted
     * @throws SQLException 
     */
    public int cleanupUnusedStaffQueryInstances(int sliceSize) throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(sliceSize));

        int deletedStaffQueries = 0;
        List<QIID> unusedQIIDs = new ArrayList<QIID>(sliceSize);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            // Selects entries that a previous call to markUnusedStaffQueryInstances flagged as not
            // shareable.
            pstmt = StmtHelper.prepareStmtSelectUnusedStaffQueryInstances(this, sliceSize, false, false, getWisheringMode());
            resultSet = pstmt.executeQuery();
            while (resultSet.next() && unusedQIIDs.size() < sliceSize)
            {
                unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
            }

            JdbcResource.close(pstmt, resultSet);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + unusedQIIDs.size() + " staff queries");
            }

            if (!unusedQIIDs.isEmpty())
            {
                QIID[] qiidArray = unusedQIIDs.toArray(new QIID[unusedQIIDs.size()]);
                // The instances and their retrieved users and groups are deleted by the same id
                // array. Only the instance count is returned.
                deletedStaffQueries = DbAccStaffQueryInstance.deleteDbByQIIDS(this, qiidArray);

                int deletedRuser = DbAccRetrievedUser.deleteDbByQIIDs(this, qiidArray);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted entries in RetrievedUser : " + deletedRuser);

                int deletedRgroups = DbAccRetrievedGroup.deleteDbByQIIDs(this, qiidArray);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleted entries in RetrievedGroup : " + deletedRgroups);
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Deleted entries in StaffQueryInstance : " + deletedStaffQueries);
        return deletedStaffQueries;
    }

    /**
     * Selects unused retrieved ad-hoc users of the DB and deletes them.
     * 
     * The iteration stops either because there is no more RetrievedUser in the DB
     * that is eligible or the slice size has been reached. 
     * 
     * @param sliceSize 
     * 
     * @return number of eligible ad-hoc retrieved users found
     * @throws SQLException 
     */
    final int cleanupUnusedAdHocRetrievedUser(int sliceSize) throws SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(sliceSize));

        int deletedRuser = 0;
        List<QIID> unusedQIIDs = new ArrayList<QIID>(sliceSize);
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        try
        {
            pstmt = StmtHelper.prepareStmtSelectUnusedAdHocRetrievedUser(this, sliceSize, getWisheringMode());
            resultSet = pstmt.executeQuery();
            while (resultSet.next() && unusedQIIDs.size() < sliceSize)
            {
                unusedQIIDs.add((QIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem()));
            }

            JdbcResource.close(pstmt, resultSet);

            if (!unusedQIIDs.isEmpty())
            {
                QIID[] qiidArray = unusedQIIDs.toArray(new QIID[unusedQIIDs.size()]);
                deletedRuser = DbAccRetrievedUser.deleteDbByQIIDs(this, qiidArray);
            }
        }
        finally
        {
            JdbcResource.close(pstmt, resultSet);
        }

        if (TraceLog.isTracing)
            TraceLog.exit("Deleted entries in RetrievedUser : " + deletedRuser);
        // This is the count of ids found, while deletedRuser is only traced.
        return unusedQIIDs.size();
    }

    public final List<ProcessTemplateB> queryProcessTemplate(String strWhereClause, String strOrderByClause, Integer threshold, TimeZone timezone) throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException, IdWrongFormatException, SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where=" + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "order=" + strOrderByClause);
        }

        List<ProcessTemplateB> result = null;
        List<String> excludeApps = new ArrayList<String>();
        // Only a subquery after the first character counts. A clause that starts with this text
        // leaves the flag false and gets the outer parentheses instead.
        boolean selectMaxQuery = strWhereClause != null && strWhereClause.indexOf("SELECT MAX(VALID_FROM)") > 0;
        boolean loopRequired = true;
        // Each pass rebuilds the filter from the caller's clause plus every application excluded
        // so far. Passes repeat until one finds no template of an unavailable application, so the
        // list of excluded names only grows and the loop ends once all of them are filtered out.
        while (loopRequired)
        {
            String whereClause = strWhereClause == null ? "" : strWhereClause;

            // extend where clause by list of unavailable applications
            if (excludeApps.size() > 0)
            {
                // For a SELECT MAX(VALID_FROM) subquery the exclusion must go inside that
                // subquery. Otherwise the maximum could be picked from an excluded application's
                // template and match nothing. The last ')' is cut off and put back after the NOT
                // IN list.
                if (selectMaxQuery)
                {
                    // remove ")" from sub query where clause
                    int lastBracket = whereClause.lastIndexOf(')');
                    // Example: "... (SELECT MAX(VALID_FROM) ... WHERE X=1)" becomes "... WHERE X=1
                    // AND APPLICATION_NAME NOT IN ('a'))".
                    whereClause = whereClause.substring(0, lastBracket);
                    whereClause = whereClause + " AND";
                }
                else
                {
                    // section filter constraint in a pair of parantheses to handle ors correctly
                    if (!whereClause.equals(""))
                        whereClause = "( " + whereClause + " ) AND";
                }
                // With an empty caller clause the filter is only this NOT IN list, with no leading
                // AND.
                whereClause = whereClause + " APPLICATION_NAME NOT IN (";

                for (int i = 0; i < excludeApps.size(); i++)
                {
                    if (i > 0)
                        whereClause = whereClause + ",";
                    String excludeApp = excludeApps.get(i);
                    // quotes inside the name are doubled to keep the SQL literal intact
                    whereClause = whereClause + "'" + (excludeApp == null ? null : excludeApp.replace("'", "''")) + "'";
                }
                whereClause = whereClause + ")";

                // append ")" again if required
                if (selectMaxQuery)
                    whereClause = whereClause + ")";
            }

            QueryParameters qp = new QueryParameters();
            qp.setTom(this);
            qp.setPrimaryTable(QueryInfoManager.PROCESS_TEMPLATE);
            qp.setSelectClause("PROCESS_TEMPLATE.PTID, PROCESS_TEMPLATE.APPLICATION_NAME");
            qp.setWhereClause(whereClause);
            qp.setOrderClause(strOrderByClause);
            qp.setThreshold(threshold);
            qp.setTimezone(timezone);
            qp.setPrimaryTableJoin(true);
            qp.setQueryUse602Joins(_queryUse602Joins);

            Query query = null;

            // catch-and-die: if this query fails fatally there is no option but to give up.
            // if _isArchivingEnvironment is set, unknown applications are not removed
            try
            {
                query = new Query(qp);
            }
            catch (QueryHintException queryHintException)
            {
                FFDCFilter.processException(queryHintException, "com.ibm.bpe.database.Tom.queryProcessTemplate", "1698", this, new Object[]
                    { query });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, queryHintException);

                Assert.assertion(true, "queryHintException != null");
            }

            // The result list is rebuilt from scratch on every pass, so templates collected in an
            // earlier pass that later turned out to need a restart are dropped.
            QueryResultSet resultSet = query.execute(null);
            // reset lists for this iteration
            result = new ArrayList<ProcessTemplateB>();

            loopRequired = false;

            // get available applications
            Map<String, ?> processApps = getProcessApplications();

            // no applications available => treat as empty
            if (processApps == null)
                processApps = Collections.emptyMap();

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "result set size: " + (resultSet != null ? String.valueOf(resultSet.size()) : "null"));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "validApplications: " + processApps.keySet());
            }

            // iterate result set to find invalid template names and build up list of valid templates
            while (resultSet.next())
            {
                PTID ptid = (PTID) resultSet.getOID(1); // Process Template ID
                String appName = resultSet.getString(2); // Application Name

                // Check the applications, unless we are in archive mode.
                if (!_isArchivingEnvironment && !processApps.keySet().contains(appName))
                {

                    // we have an invalid template name => add name to list and restart
                    // search

                    excludeApps.add(appName);
                    // From here on this pass only collects further unavailable names and adds no
                    // templates. A restart is needed anyway, and collecting all names now saves
                    // passes.
                    loopRequired = true;
                    continue;
                }

                // only add it if no application has to be excluded
                if (!loopRequired)
                {
                    // add new template with matching name and version to result
                    ProcessTemplateB processTemplateB = getProcessTemplateB(ptid);
                    // Rows from joins can repeat a template, and the list keeps each one once.
                    if (processTemplateB != null && !result.contains(processTemplateB))
                    {
                        result.add(processTemplateB);
                    }
                    else
                    {
                        if (TraceLog.isTracing)
                        {
                            String msg = processTemplateB == null ? "no template found for PTID: " : "duplicate key: ";
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, msg + ptid);
                        }
                    }
                }

                // do not end the loop: all invalid application names are collected
            }
        }

        // for white-box tracing
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "excluded applications:" + excludeApps);
            TraceLog.exit(String.valueOf(result.size()));
        }

        return result;
    }

    public final List<TaskTemplate> queryTaskTemplate(String strWhereClause, String strOrderByClause, Integer threshold, TimeZone timezone) throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException, IdWrongFormatException, SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where=" + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "order=" + strOrderByClause);
        }

        List<TaskTemplate> result = null;
        List<String> excludeApps = new ArrayList<String>();
        // Same restart scheme as queryProcessTemplate, but on the APPLIC_NAME column of
        // TASK_TEMPL.
        boolean selectMaxQuery = strWhereClause != null && strWhereClause.indexOf("SELECT MAX(VALID_FROM)") > 0;
        boolean loopRequired = true;
        while (loopRequired)
        {
            String whereClause = strWhereClause == null ? "" : strWhereClause;

            // extend where clause by list of unavailable applications
            if (excludeApps.size() > 0)
            {
                if (selectMaxQuery)
                {
                    // remove ")" from sub query where clause
                    int lastBracket = whereClause.lastIndexOf(')');
                    // Moves the exclusion inside the SELECT MAX(VALID_FROM) subquery; the removed
                    // ')' is appended again below.
                    whereClause = whereClause.substring(0, lastBracket);
                    whereClause = whereClause + " AND";
                }
                else
                {
                    // section filter constraint in a pair of parantheses to handle ors correctly
                    if (!whereClause.equals(""))
                        whereClause = "( " + whereClause + " ) AND";
                }
                whereClause = whereClause + " APPLIC_NAME NOT IN (";

                for (int i = 0; i < excludeApps.size(); i++)
                {
                    if (i > 0)
                        whereClause = whereClause + ",";
                    String excludeApp = excludeApps.get(i);
                    // quotes inside the name are doubled to keep the SQL literal intact
                    whereClause = whereClause + "'" + (excludeApp == null ? null : excludeApp.replace("'", "''")) + "'";
                }
                whereClause = whereClause + ")";

                // append ")" again if required
                if (selectMaxQuery)
                    whereClause = whereClause + ")";
            }

            QueryParameters qp = new QueryParameters();
            qp.setTom(this);
            qp.setPrimaryTable(QueryInfoManager.TASK_TEMPLATE);
            qp.setSelectClause("TASK_TEMPL.TKTID, TASK_TEMPL.APPLIC_NAME, TASK_TEMPL.IS_AD_HOC, TASK_TEMPL.IS_INLINE");
            qp.setWhereClause(whereClause);
            qp.setOrderClause(strOrderByClause);
            qp.setThreshold(threshold);
            qp.setTimezone(timezone);
            qp.setPrimaryTableJoin(true);
            qp.setQueryUse602Joins(_queryUse602Joins);

            Query query = null;

            // catch-and-die: if this query fails fatally there is no option but to give up.
            try
            {
                query = new Query(qp);
            }
            catch (QueryHintException queryHintException)
            {
                FFDCFilter.processException(queryHintException, "com.ibm.bpe.database.Tom.queryTaskTemplate", "1829", this, new Object[]
                    { query });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, queryHintException);

                Assert.assertion(true, "queryHintException != null");
            }

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
            }
            QueryResultSet resultSet = query.execute(null);

            // reset lists for this iteration
            loopRequired = false;
            result = new ArrayList<TaskTemplate>();

            // define list of valid task applications
            Map<String, ?> validTaskApplications = getHumanTaskApplications();

            // no applications available => treat as empty
            if (validTaskApplications == null)
                validTaskApplications = Collections.emptyMap();

            // define list of valid process applications
            Map<String, ?> validProcessApplications = getProcessApplications();

            // no applications available => treat as empty
            if (validProcessApplications == null)
                validProcessApplications = Collections.emptyMap();

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "result set size: " + (resultSet != null ? String.valueOf(resultSet.size()) : "null"));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "validTaskApplications: " + validTaskApplications.keySet());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "validProcessApplications: " + validProcessApplications.keySet());
            }

            // iterate result set to find invalid template names and build up list of valid templates
            TKTID tktid = null;
            String appName = null;
            boolean adHoc = false;
            boolean inline = false;
            TaskTemplate tt = null;
            while (resultSet.next())
            {
                tktid = (TKTID) resultSet.getOID(1); // Task Template ID
                appName = resultSet.getString(2); // Application Name
                adHoc = resultSet.getBoolean(3); // isAdHoc
                inline = resultSet.getBoolean(4); // isInline

                // Ad-hoc templates are always accepted. Inline templates must belong to an
                // available process application, and all others to an available human task
                // application. In an archiving environment every row is accepted.
                if (_isArchivingEnvironment || (!adHoc && !inline && validTaskApplications.containsKey(appName))
                    || (!adHoc && inline && validProcessApplications.containsKey(appName)) || adHoc)
                {
                    // only add it if no application has to be excluded
                    if (!loopRequired)
                    {
                        // add new template with matching name and version to result
                        tt = getTaskTemplate(tktid);
                        // Rows from joins can repeat a template, and the list keeps each one once.
                        if (tt != null && !result.contains(tt))
                        {
                            result.add(tt);
                        }
                        else
                        {
                            if (TraceLog.isTracing)
                            {
                                String msg = tt == null ? "no template found for TKTID: " : "duplicate key: ";
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, msg + tktid);
                            }
                        }
                    }
                    // An accepted row never adds its application to the exclusion list.
                    continue;
                }

                // we have an invalid template name => add name to list and restart search
                excludeApps.add(appName);
                loopRequired = true;

            }
        }

        // for white-box tracing
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "excluded applications:" + excludeApps);
            TraceLog.exit(String.valueOf(result.size()));
        }

        return result;
    }

    public List<ProcessTemplateB> getProcessTemplatesForApplication(String applicationName, boolean startedOnly)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(applicationName);

        List<ProcessTemplateB> processTemplates = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);

        // Without the filter the list comes back as selected, and it may be null.
        if (!startedOnly)
        {
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(processTemplates == null ? 0 : processTemplates.size()));
            return processTemplates;
        }

        // else
        List<ProcessTemplateB> result = new ArrayList<ProcessTemplateB>();
        if (processTemplates != null)
        {
            for (int i = 0; i < processTemplates.size(); i++)
            {
                ProcessTemplateB processTemplate = processTemplates.get(i);
                // State 1 is treated as started, and only started templates are kept.
                if (processTemplate.getState() == 1) // started
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template started : " + processTemplate.getName());
                    result.add(processTemplate);
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(result.size()));
        return result;
    }

    public List<TaskTemplate> getTaskTemplatesForApplication(String applicationName, boolean startedOnly)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(applicationName);

        List<TaskTemplate> taskTemplates = TaskTemplate.selectDbByApplicationName(this, applicationName, null);

        if (!startedOnly)
        {
            if (TraceLog.isTracing)
                TraceLog.exit(String.valueOf(taskTemplates == null ? 0 : taskTemplates.size()));
            return taskTemplates;
        }

        // else
        List<TaskTemplate> result = new ArrayList<TaskTemplate>();
        if (taskTemplates != null)
        {
            for (int i = 0; i < taskTemplates.size(); i++)
            {
                TaskTemplate taskTemplate = taskTemplates.get(i);
                // Every state except 2, which is treated as stopped, is kept.
                if (taskTemplate.getState() != 2) // not stopped
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template not stopped: " + taskTemplate.getName());
                    result.add(taskTemplate);
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(result.size()));
        return result;
    }

    /**
     * Returns all the Templates associated with a Application that have
     * instances.
     * 
     * @return List Templates with associated instances.
     */
    public List<ProcessTemplateB> getTemplatesWithProcessInstancesB(String applicationName)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(applicationName);

        List<ProcessTemplateB> templatesWithInstances = new ArrayList<ProcessTemplateB>();

        List<ProcessTemplateB> processTemplates = ProcessTemplateB.selectDbByApplicationName(this, applicationName, null);
        if (processTemplates.size() > 0)
        {
            for (int i = 0; i < processTemplates.size(); i++)
            {
                ProcessTemplateB processTemplate = processTemplates.get(i);

                // This runs a cache lookup and possibly a database query for each template of the
                // application.
                if (hasProcessInstanceB(processTemplate.getPTID()))
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template has an instance: " + processTemplate.getName());
                    templatesWithInstances.add(processTemplate);
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(templatesWithInstances.size()));
        return templatesWithInstances;
    }

    /**
     * Returns true, if there is a Process Instance for the
     * given Process Template, looking in the cache first and then in the database.
     * 
     */
    final boolean hasProcessInstanceB(PTID ptid)
    {
        // Instances not yet written are only in the cache, so it is checked first. The database is
        // only asked for persistent ids, because a non-persistent template can have no stored
        // instances.
        boolean exists = ProcessInstanceB.existCacheByProcessTemplate(_instanceCaches._processInstanceBCache, ptid);
        if (!exists && ptid.isPersistent())
        {
            try
            {
                exists = DbAccProcessInstanceB.existByProcessTemplate(this, ptid);
            }
            catch (SQLException exc)
            {
                // The SQLException is wrapped in the unchecked TomSQLException, so the method
                // declares no checked exception.
                throw new TomSQLException(exc);
            }
        }

        return exists;
    }

    /**
     * Returns true if there is a Task with this template name, namespace and validFrom date.
     * 
     */
    public final boolean hasTaskInstance(String name, String namespace, UTCDate validFrom)
    {
        Assert.assertion(name != null && validFrom != null && namespace != null, "name != null && validFrom != null && namespace != null");
        if (TraceLog.isTracing)
            TraceLog.entry(name + ", " + namespace + ", " + validFrom.toXsdString());

        // The template must exist for the given name, validFrom and namespace. The assertion below
        // enforces this.
        TaskTemplate taskTemplate = getTaskTemplate(name, validFrom, namespace);
        Assert.assertion(taskTemplate != null, "taskTemplate != null");

        boolean hasTaskInstance = hasTaskInstance(taskTemplate.getTKTID());
        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskInstance));
        return hasTaskInstance;
    }

    /**
     * Returns true if there is an instance of the specified TaskTemplate.
     * 
     */
    public boolean hasTaskInstance(TKTID tktid)
    {
        Assert.assertion(tktid != null, " tktid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(tktid);

        // look in the cache first, then in the database
        boolean hasTaskInstance = TaskInstance.existCacheByTKTID(_instanceCaches._taskInstanceCache, tktid);
        if (!hasTaskInstance && tktid.isPersistent())
        {
            try
            {
                hasTaskInstance = DbAccTaskInstance.existByTKTID(this, tktid);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskInstance));
        return hasTaskInstance;
    }

    /**
     * Returns true if there is a child TaskInstance for the specified TaskTemplate,
     * looking in the cache first and then in the database.
     * 
     */
    public boolean existChildTaskInstanceForTemplate(TKTID tktid)
    {
        Assert.assertion(tktid != null, " tktid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(tktid);

        // Same cache-then-database order as hasTaskInstance, but only counts instances that have a
        // top-level task instance.
        boolean hasChildTaskInstance = TaskInstance.existCacheByTKTIDTopTKIID(_instanceCaches._taskInstanceCache, tktid);
        if (!hasChildTaskInstance && tktid.isPersistent())
        {
            try
            {
                hasChildTaskInstance = DbAccTaskInstance.existByTKTIDTopTKIID(this, tktid);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasChildTaskInstance));
        return hasChildTaskInstance;
    }

    public boolean hasTaskTemplateInState(ACOID acoid, int state)
    {
        Assert.precondition(acoid != null, "acoid != null");
        if (TraceLog.isTracing)
            TraceLog.entry(acoid + ", " + state);
        // Uses the static template cache shared by all instances, filtered by the _isCacheVisible
        // setting of this one.
        boolean hasTaskTemplateInState = TaskTemplate.existCacheByContainmentContextIdState(TomCaches._taskTemplateCache, acoid, state, _isCacheVisible);
        // A non-persistent containment context cannot have stored templates, so the database is
        // skipped.
        if (!hasTaskTemplateInState && acoid.isPersistent())
        {
            try
            {
                hasTaskTemplateInState = DbAccTaskTemplate.existByContainmentContextIdState(this, acoid, state);
            }
            catch (SQLException exc)
            {
                throw new TomSQLException(exc);
            }

        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean(hasTaskTemplateInState));
        return hasTaskTemplateInState;
    }

  /**
   * list to hold references on new (transient) templates, so they cannot be garbage
   * collected
   */
  List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase> ();
  private ProcessTemplateBPrimKey _bpelProcessTemplatePrimKey = new ProcessTemplateBPrimKey ();
  private TaskTemplatePrimKey _taskTemplatePrimKey = new TaskTemplatePrimKey ();

  private static final List<MaterializedViewMapKey> _executedMaterializedQueries = new ArrayList<MaterializedViewMapKey>();

  // returns the process template from the cache; if it is not cached and persistent,
  // the template and all its dependent template objects are reloaded from the database
  // while holding the lock on the process template cache
  final ProcessTemplateB assertBpelProcessTemplateInCache(PTID ptid)
  {
    // Fast path that skips the cache lookup when the same template is asked for again; it is reset
    // to null whenever any template is removed from the cache.
    if (_lastUsedProcessTemplate != null && 
        _lastUsedProcessTemplate._pk._idPTID.equals(ptid))
    {
      return _lastUsedProcessTemplate;
    }
    // Process template ids carry object meta type 16; any other id type here is a programming
    // error.
    Assert.assertion(ptid.getObjectMetaType() == 16,
      "assertBpelProcessTemplateInCache with wrong ID type");
    // Reuses one key object per Tom instance instead of allocating a new key on every lookup; the
    // key is overwritten on each call, so it must not be kept by the cache.
    _bpelProcessTemplatePrimKey._idPTID = ptid;
    // get from cache
    ProcessTemplateB bpelProcessTemplate = TomCaches._processTemplateBCache
        .get(_bpelProcessTemplatePrimKey);

    // in cache?
    if (bpelProcessTemplate == null && ptid.isPersistent())
    {
      // synchronize with the cache so that only one thread reloads
      // the same template from the database
      synchronized (TomCaches._processTemplateBCache)
      {
        // double check for caching resolves some race conditions
        bpelProcessTemplate = TomCaches._processTemplateBCache
            .get(_bpelProcessTemplatePrimKey);

        // after synchronization, the ProcessTemplates has been read from database and
        // put into cache by another thread
        if (bpelProcessTemplate != null)
        {
          _lastUsedProcessTemplate = bpelProcessTemplate;
          if (TraceLog.isTracing)
            TraceLog.exit("from cache synch: "
              + bpelProcessTemplate._pk._idPTID);
          return bpelProcessTemplate;
        }
        // load from database
        
        // prefetch cache map with same oid's and fill cache
        ActivityTemplateB.selectDbByPTID(this, ptid,
          TomCaches._activityTemplateBCache);
        AlarmTemplateB.selectDbByPTID(this, ptid, TomCaches._alarmTemplateBCache);
        FaultHandlerTemplateB
            .selectDbByPTID(this, ptid, TomCaches._faultHandlerTemplateBCache);
        LinkTemplateB.selectDbByPTID(this, ptid, TomCaches._linkTemplateBCache);
        ResetTemplateB.selectDbByPTID(this, ptid, TomCaches._resetTemplateBCache);
        ScopeTemplateB.selectDbByPTID(this, ptid, TomCaches._scopeTemplateBCache);
        ServiceTemplateB.selectDbByPTID(this, ptid, TomCaches._serviceTemplateBCache);
        ActivityServiceTemplateB.selectDbByPTID(this, ptid,
          TomCaches._activityServiceTemplateBCache);
        PartnerLinkTemplateB.selectDbByPTID(this, ptid,
          TomCaches._partnerLinkTemplateBCache);
        UriTemplateB.selectDbByPTID(this, ptid, TomCaches._uriTemplateBCache);
        VariableTemplateB.selectDbByPTID(this, ptid,
          TomCaches._variableTemplateBCache);
        VariableMappingTemplateB.selectDbByPTID(this, ptid,
          TomCaches._variableMappingTemplateBCache);
        ClientSettingTemplateB.selectDbByPTID(this, ptid,
          TomCaches._clientSettingTemplateBCache);
        ActivityFaultTemplateB.selectDbByPTID(this, ptid,
          TomCaches._activityFaultTemplateBCache);
        AssignTemplateB.selectDbByPTID(this, ptid, TomCaches._assignTemplateBCache);
        // Staff query templates are found by associated object id rather than by PTID; the first
        // argument 2 selects the association kind used for process templates.
        StaffQueryTemplate.selectDbByAssociatedOid(this, 2, ptid, TomCaches._staffQueryTemplateCache);

        VariableStackTemplateB
            .selectDbByPTID(this, ptid, TomCaches._variableStackTemplateBCache);
        
        LinkBoundaryTemplateB.selectDbByPTID(this, ptid, TomCaches._linkBoundaryTemplateBCache);
        CorrelationSetTemplateB.selectDbByPTID(this, ptid, TomCaches._correlationSetTemplateBCache);
        CorrelationTemplateB.selectDbByPTID(this, ptid, TomCaches._correlationTemplateBCache);
        
        PropertyAliasTemplateB.selectDbByPTID(this, ptid, TomCaches._propertyAliasTemplateBCache);
        
        EventHandlerTemplateB.selectDbByPTID(this, ptid, TomCaches._eventHandlerTemplateBCache);
        CustomExtTemplateB.selectDbByPTID(this, ptid, TomCaches._customExtTemplateBCache);
        
        ActivityTemplateAttrB.selectDbByPTID(this, ptid, TomCaches._activityTemplateAttrBCache);
        CustomStmtTemplateB.selectDbByPTID(this, ptid, TomCaches._customStmtTemplateBCache);
        
        ServiceLocationTemplateB.selectDbByPTID(this, ptid, TomCaches._serviceLocationTemplateBCache);
        ServiceFaultTemplateB.selectDbByPTID(this, ptid, TomCaches._serviceFaultTemplateBCache);
        EHAlarmTemplateB.selectDbByPTID(this, ptid, TomCaches._eHAlarmTemplateBCache);
        
        ProcessTemplateAttributeB.selectDbByPTID(this, ptid, TomCaches._processTemplateAttributeBCache);
        ForEachTemplateB.selectDbByPTID(this, ptid, TomCaches._forEachTemplateBCache);
        QueryableVariableTemplate.selectDbByPTID(this, ptid, TomCaches._queryableVariableTemplateCache);
        DataAssignmentTemplate.selectDbByPTID(this, ptid, TomCaches._dataAssignmentTemplateCache);
        DataVisibilityTemplate.selectDbByPTID(this, ptid, TomCaches._dataVisibilityTemplateCache);
        IORCounterTemplate.selectDbByPTID(this, ptid, TomCaches._iORCounterTemplateCache);
        LoopCharTemplate.selectDbByPTID(this, ptid, TomCaches._loopCharTemplateCache);

        ErrorEventTemplate.selectDbByPTID(this, ptid, TomCaches._errorEventTemplateCache);        
        
        // Migration plan templates are read by target PTID first, because the dependent id
        // mapping, change group and plan variable rows are keyed by each plan's MPTID and can only
        // be fetched after the plans are known.
        List <MigrationPlanTemplate> mpts = MigrationPlanTemplate.selectDbByTargetPTID(
          this, ptid, TomCaches._migrationPlanTemplateCache);
        
        for (MigrationPlanTemplate mpt : mpts) {
          MPTID MPTID = mpt.getMPTID();
          IDMappingTemplate.selectDbByMPTID(this, MPTID, TomCaches._iDMappingTemplateCache);
          ChangeGroupTemplate.selectDbByMPTID(this, MPTID, TomCaches._changeGroupTemplateCache);
          ChangeGroupImpactTemplate.selectDbByMPTID(this, MPTID, TomCaches._changeGroupImpactTemplateCache);
          MigrationPlanVarTemplate.selectDbByMPTID(this, MPTID, TomCaches._migrationPlanVarTemplateCache);
        }
        
        // Region Template
        RegionTemplate.selectDbByPTID(this, ptid, TomCaches._regionTemplateCache);
        RegionContentTemplate.selectDbByPTID(this, ptid, TomCaches._regionContentTemplateCache);

        // Business Objects
		PcVersionTemplate.selectDbByContainmentContextID(this, ptid, TomCaches._pcVersionTemplateCache);

        // All dependent template rows are read into their caches before the process template
        // itself is materialized, so the template object can resolve its children from the caches
        // without further database round trips.
        bpelProcessTemplate = ProcessTemplateB.get(this, ptid,
          ptid.isPersistent(), TomCaches._processTemplateBCache, _isCacheVisible);
        // Remembers the result, even when null, as a fast path for the next call with the same
        // PTID.
        _lastUsedProcessTemplate = bpelProcessTemplate;
        if (TraceLog.isTracing)
          TraceLog.exit("reloaded: "
            + (bpelProcessTemplate != null ? (Object) bpelProcessTemplate._pk._idPTID : "null"));
        return bpelProcessTemplate;
      }
    }
    // Reached when the template was found without locking, or when the PTID is transient and not
    // cached; transient templates are never loaded from the database, so null is returned for
    // them.
    _lastUsedProcessTemplate = bpelProcessTemplate;
    if (TraceLog.isTracing)
      TraceLog.exit("from cache un-synch: "
        + (bpelProcessTemplate != null ? (Object) bpelProcessTemplate._pk._idPTID : "null"));
    return bpelProcessTemplate;
  }

  /**
   * Looks up the cached template by name and validity date and removes it by PTID; if nothing
   * matching is cached, nothing is removed.
   */
  final void deleteProcessTemplateBFromCache(String processTemplateName,
    UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplateName + "  "
        + validFrom);
    
    // get from cache
    ProcessTemplateB processTemplate = ProcessTemplateB.selectCacheByNameValid(
      TomCaches._processTemplateBCache, processTemplateName,
      validFrom, _isCacheVisible);

    if (processTemplate != null)
    {
      deleteProcessTemplateBFromCache(processTemplate.getPTID());
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  public final void deleteProcessTemplateBFromCache(PTID ptidToDelete)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ptidToDelete);
    }
    Assert.assertion(ptidToDelete.getObjectMetaType() == 16,
      "deleteBpelProcessTemplateFromCache with wrong ID type");

    // Removal holds the same lock as the reload in assertBpelProcessTemplateInCache, so a reload
    // cannot refill caches with half-removed dependent objects.
    synchronized (TomCaches._processTemplateBCache)
    {
      // clear all secondary references - they hold references to the process template
      // objects just been removed
      TomCaches.clearSecondaryTemplateCaches(ProcessTemplateB.class);
      
      // remove the dependent template objects of this PTID from the caches
      ScopeTemplateB.deleteCacheByPTID(TomCaches._scopeTemplateBCache, ptidToDelete);
      ServiceTemplateB.deleteCacheByPTID(TomCaches._serviceTemplateBCache, ptidToDelete);
      ActivityServiceTemplateB.deleteCacheByPTID(TomCaches._activityServiceTemplateBCache, ptidToDelete);
      ActivityTemplateB.deleteCacheByPTID(TomCaches._activityTemplateBCache, ptidToDelete);
      AlarmTemplateB.deleteCacheByPTID(TomCaches._alarmTemplateBCache, ptidToDelete);
      FaultHandlerTemplateB.deleteCacheByPTID(TomCaches._faultHandlerTemplateBCache, ptidToDelete);
      LinkTemplateB.deleteCacheByPTID(TomCaches._linkTemplateBCache, ptidToDelete);
      ResetTemplateB.deleteCacheByPTID(TomCaches._resetTemplateBCache, ptidToDelete);
      VariableTemplateB.deleteCacheByPTID(TomCaches._variableTemplateBCache, ptidToDelete);
      VariableMappingTemplateB.deleteCacheByPTID(TomCaches._variableMappingTemplateBCache, ptidToDelete);
      ActivityFaultTemplateB.deleteCacheByPTID(TomCaches._activityFaultTemplateBCache, ptidToDelete);
      PartnerLinkTemplateB.deleteCacheByPTID(TomCaches._partnerLinkTemplateBCache, ptidToDelete);
      UriTemplateB.deleteCacheByPTID(TomCaches._uriTemplateBCache, ptidToDelete);
      ClientSettingTemplateB.deleteCacheByPTID(TomCaches._clientSettingTemplateBCache, ptidToDelete);
      AssignTemplateB.deleteCacheByPTID(TomCaches._assignTemplateBCache, ptidToDelete);
      VariableStackTemplateB.deleteCacheByPTID(TomCaches._variableStackTemplateBCache, ptidToDelete);
      
      LinkBoundaryTemplateB.deleteCacheByPTID(TomCaches._linkBoundaryTemplateBCache, ptidToDelete);
      CorrelationSetTemplateB.deleteCacheByPTID(TomCaches._correlationSetTemplateBCache, ptidToDelete);
      CorrelationTemplateB.deleteCacheByPTID(TomCaches._correlationTemplateBCache, ptidToDelete); 
      
      PropertyAliasTemplateB.deleteCacheByPTID(TomCaches._propertyAliasTemplateBCache, ptidToDelete);
      
      EventHandlerTemplateB.deleteCacheByPTID(TomCaches._eventHandlerTemplateBCache, ptidToDelete);
      EHAlarmTemplateB.deleteCacheByPTID(TomCaches._eHAlarmTemplateBCache, ptidToDelete);
      
      CustomExtTemplateB.deleteCacheByPTID(TomCaches._customExtTemplateBCache, ptidToDelete);
      CustomStmtTemplateB.deleteCacheByPTID(TomCaches._customStmtTemplateBCache, ptidToDelete);
      
      ServiceLocationTemplateB.deleteCacheByPTID(TomCaches._serviceLocationTemplateBCache, ptidToDelete);
      ServiceFaultTemplateB.deleteCacheByPTID(TomCaches._serviceFaultTemplateBCache, ptidToDelete);
      
      ActivityTemplateAttrB.deleteCacheByPTID(TomCaches._activityTemplateAttrBCache, ptidToDelete);
      ProcessTemplateAttributeB.deleteCacheByPTID(TomCaches._processTemplateAttributeBCache, ptidToDelete);
      ForEachTemplateB.deleteCacheByPTID(TomCaches._forEachTemplateBCache, ptidToDelete);
      GraphicalProcessModel.deleteCacheByPTID(TomCaches._graphicalProcessModelCache, ptidToDelete);

      QueryableVariableTemplate.deleteCacheByPTID(TomCaches._queryableVariableTemplateCache, ptidToDelete);
      ProcessCellMap.deleteCacheByPTID(TomCaches._processCellMapCache, ptidToDelete);
      
      DataAssignmentTemplate.deleteCacheByPTID(TomCaches._dataAssignmentTemplateCache, ptidToDelete);
      DataVisibilityTemplate.deleteCacheByPTID(TomCaches._dataVisibilityTemplateCache, ptidToDelete);
      IORCounterTemplate.deleteCacheByPTID(TomCaches._iORCounterTemplateCache, ptidToDelete);
      LoopCharTemplate.deleteCacheByPTID(TomCaches._loopCharTemplateCache, ptidToDelete);
      ErrorEventTemplate.deleteCacheByPTID(TomCaches._errorEventTemplateCache, ptidToDelete);
      
      // migration: remove the migration plan templates of this PTID together with
      // their referenced data
      List <MigrationPlanTemplate> mptList = MigrationPlanTemplate.selectCacheByTargetPTID(
          TomCaches._migrationPlanTemplateCache, ptidToDelete, _isCacheVisible);
        
      for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
        MPTID MPTID = migrationPlanTemplate.getMPTID();
        IDMappingTemplate.deleteCacheByMPTID(TomCaches._iDMappingTemplateCache, MPTID);
        ChangeGroupTemplate.deleteCacheByMPTID(TomCaches._changeGroupTemplateCache, MPTID);
        ChangeGroupImpactTemplate.deleteCacheByMPTID(TomCaches._changeGroupImpactTemplateCache, MPTID);
        MigrationPlanVarTemplate.deleteCacheByMPTID(TomCaches._migrationPlanVarTemplateCache, MPTID);
      }
      // Plans are removed both where this PTID is the target and where it is the source, and the
      // plan data is also removed by source PTID, so no migration entry keeps pointing at the
      // deleted template.
      MigrationPlanTemplate.deleteCacheByTargetPTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);
      MigrationPlanTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);
      IDMappingTemplate.deleteCacheBySourcePTID(TomCaches._iDMappingTemplateCache, ptidToDelete);
      ChangeGroupTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupTemplateCache, ptidToDelete);
      ChangeGroupImpactTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupImpactTemplateCache, ptidToDelete);
      MigrationPlanVarTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanVarTemplateCache, ptidToDelete);
         
      // Region Template
      RegionTemplate.deleteCacheByPTID(TomCaches._regionTemplateCache, ptidToDelete);
      RegionContentTemplate.deleteCacheByPTID(TomCaches._regionContentTemplateCache, ptidToDelete);

      // Business Objects
      PcVersionTemplate.deleteCacheByContainmentContextID(TomCaches._pcVersionTemplateCache, ptidToDelete);

      // delete UndoAction objects for concrete PTID
      UndoActionB.deleteCacheByPTID(_instanceCaches._undoActionBCache, ptidToDelete);

      // remove associated task template if exists 
      deleteTaskTemplateDataFromCache(ptidToDelete, false);
      // A fresh key is built here instead of the shared _bpelProcessTemplatePrimKey, so a
      // concurrent lookup on this instance does not change the key being deleted.
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(ptidToDelete);
      TomCaches._processTemplateBCache.delete(pk);

      // Cleared unconditionally because the last used template may be the one just removed, and
      // returning it later would bypass the cleared caches.
      _lastUsedProcessTemplate = null;
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  final TaskTemplate assertHTMTaskTemplateInCache(TKTID tktid)
  {
    // Task template ids carry object meta type 32.
    Assert.assertion(tktid.getObjectMetaType() == 32,
      "assertHTMTaskTemplateInCache with wrong ID type");

    // get from cache
    _taskTemplatePrimKey._idTKTID = tktid;
    // Unlike the process template path, there is no last-used shortcut here; every call consults
    // the cache.
    TaskTemplate taskTemplate = TomCaches._taskTemplateCache.get(_taskTemplatePrimKey);

    // in cache?
    if (taskTemplate == null && tktid.isPersistent())
    {
      // synchronize with the cache so that only one thread reloads
      // the same task template from the database
      synchronized (TomCaches._taskTemplateCache)
      {

        // double check cache resolves some race conditions
        taskTemplate = TomCaches._taskTemplateCache.get(_taskTemplatePrimKey);
        if (taskTemplate != null)
        {
          return taskTemplate;
        }
        
        // prefetch cache map with same oid
        TaskTemplLDesc.selectDbByTKTID(this, tktid, TomCaches._taskTemplLDescCache);
        EscTemplLDesc.selectDbByTKTID(this, tktid, TomCaches._escTemplLDescCache);
        TTaskMessageDefinition.selectDbByTKTID(this, tktid, TomCaches._tTaskMessageDefinitionCache);
        TaskTemplCProp.selectDbByTKTID(this, tktid, TomCaches._taskTemplCPropCache);
        EscTemplCProp.selectDbByTKTID(this, tktid, TomCaches._escTemplCPropCache);
        EscalationTemplate.selectDbByTKTID(this, tktid, TomCaches._escalationTemplateCache);
        TServiceDescription.selectDbByTKTID(this, tktid, TomCaches._tServiceDescriptionCache);
        CompletionTemplate.selectDbByTKTID(this, tktid, TomCaches._completionTemplateCache);
        ResultAggregationTemplate.selectDbByTKTID(this, tktid, TomCaches._resultAggregationTemplateCache);
        
        // Business Objects
		PcVersionTemplate.selectDbByContainmentContextID(this, tktid, TomCaches._pcVersionTemplateCache);
		
        taskTemplate = TaskTemplate.get(this, tktid, tktid.isPersistent(),
          TomCaches._taskTemplateCache, _isCacheVisible);
        return taskTemplate;
      }
    }
    return taskTemplate;
  }

  
  /**
   * this call is used to determine size of the various caches currently. The
   * map returned is key -> cachename, value -> size
   * 
   * @return map of cache names to cache sizes
   */
  public final Map<String, Integer> getCacheSizes()
  {
    // Keys are cache class names; if two caches report the same name, the later one overwrites the
    // earlier size.
    Map<String, Integer> map = new HashMap<String, Integer>();

    // cache as an array of all templates caches
    for (int i = 0; i < TomCaches._allTemplateCaches.length; i++)
    {
      map.put(TomCaches._allTemplateCaches[i].getClassName(), new Integer(
        TomCaches._allTemplateCaches[i].size()));
    }

    // cache as an array of all instance caches
    for (int i = 0; i < _instanceCaches._allInstanceCaches.length; i++)
    {
      map.put(_instanceCaches._allInstanceCaches[i].getClassName(), new Integer(
        _instanceCaches._allInstanceCaches[i].size()));
    }

    return map;
  }


  public final ProcessTemplateB newProcessTemplateB(boolean isPersistent)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(isPersistent ? "persistent" : "transient");
    }
    // create a new process template and put it into the cache

    ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(
      new PTIDimpl(isPersistent, (byte) 16));

    ProcessTemplateB processTemplB = new ProcessTemplateB(pk, true,
      isPersistent);
    // Keeps a strong reference so the new, possibly transient template is not garbage collected
    // while only the cache refers to it.
    _aNewTemplateObjects.add(processTemplB);
    // Added to the cache right away so later lookups by PTID find it before it is written to the
    // database.
    TomCaches._processTemplateBCache.addOrReplace(processTemplB, TomCacheBase.MODE_ADD);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(processTemplB.getPTID());
    }
    return processTemplB;
  }

  /**
   * get all ProcessTemplates with the given name from the database and the cache
   */
  public final List<ProcessTemplateB> getProcessTemplatesB(String processTemplBName)
  {
    // Database rows come first; cached templates are only appended when their PTID is not yet in
    // the list, so database entries win on duplicates. Example: database holds A and B, cache
    // holds B and C, result is A, B, C.
    List<ProcessTemplateB> processTemplatesB = 
      ProcessTemplateB.selectDbByName(this, processTemplBName, null);
    List<ProcessTemplateB> processTemplatesBCache = 
      ProcessTemplateB.selectCacheByName(TomCaches._processTemplateBCache, processTemplBName
          , _isCacheVisible);

    int numberProcessTemplatesBCache = processTemplatesBCache.size();
    // With either list empty, the other is returned as is without merging.
    if (numberProcessTemplatesBCache == 0)
    {
      return processTemplatesB;
    }
    int numberProcessTemplatesB = processTemplatesB.size();
    if (numberProcessTemplatesB == 0)
    {
      return processTemplatesBCache;
    }

    // The merge compares every cached entry with every database entry, so its cost grows with the
    // product of both list sizes.
    for (int i=0; i<numberProcessTemplatesBCache; i++)
    {
      ProcessTemplateB cachedTemplateB = processTemplatesBCache.get(i);
      boolean bAlreadyInList = false;

      for (int j=0; j<numberProcessTemplatesB; j++)
      {
        ProcessTemplateB templateBInList = processTemplatesB.get(j);
        if (cachedTemplateB.getPTID().equals(templateBInList.getPTID()))
        {
          bAlreadyInList = true;
          break;
        }
      }

      if (!bAlreadyInList)
      {
        processTemplatesB.add(cachedTemplateB);
      }
    }


    return processTemplatesB;
  } // getProcessTemplates


  /**
   * get All ProcessTemplates for a given name and application name
   */
  public final List<ProcessTemplateB> getProcessTemplatesB(String processName, String appName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processName + ", " + appName);
    }
  
    // Only the database is queried here; templates that exist only in the cache are not returned.
    List<ProcessTemplateB> processTemplates = ProcessTemplateB.selectDbByNameApplicationName(this, processName
        , appName, null);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(processTemplates.size()));
    }

    return processTemplates;
  }
  
  public final List<ProcessTemplateB> getAdHocProcessTemplates() {
    // Only persisted ad hoc templates are returned; cached transient ones are not included.
    return ProcessTemplateB.selectDbByIsAdHoc(this, true, null);
  }
  
  public final List<TaskTemplate> getAdHocTaskTemplates() {
    return TaskTemplate.selectDbByIsAdHoc(this, true, null);
  }
  
  
  // not synchronized
  public final ProcessTemplateB getProcessTemplateB(PTID ptid)
  {
    // A null PTID yields null rather than failing the type assertion in
    // assertBpelProcessTemplateInCache.
    if (ptid == null) {

      return null;
    }
    return assertBpelProcessTemplateInCache(ptid);
  } // getProcessTemplate

  /**
   * Gets the processTemplate with the given name that is the best match for the current time
   */
  public final ProcessTemplateB getProcessTemplateB(String processTemplName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(processTemplName);
    }
    // The best match is chosen for the current time, so the same name can resolve to a different
    // template version as validity dates are passed.
    UTCDate timeNow = new UTCDate();
    ProcessTemplateB processTemplate = null;
    BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(
      processTemplName);
    // If no template matches, the returned PTID is null, and getProcessTemplateB then returns
    // null.
    PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow);
    processTemplate = getProcessTemplateB(ptid);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(processTemplate == null ? "null" : processTemplate
          .getPTID().toString());
    }
    return processTemplate;
  } // visibility of cache entries
    
    /**
     * DB access: Get process templates from DB and current transaction cache by name and process app acronym
     * @param name - process template name
     * @param processAppAcronym - acronym of introducing process application
     * @param excludePtid - ignore this process template id in result list
     * @return NOT NULL 
     */
    public final List<ProcessTemplateB> getProcessTemplateByNameProcessAppAcronym(String name, String processAppAcronym, PTID excludePtid){
        // Returns every template with the given name among those of the process application, minus
        // excludePtid; the result is never null.
        if (TraceLog.isTracing) {
            TraceLog.entry(name, processAppAcronym);
        }
        
        List<PTID> ptids = getPcVersionTemplatePTIDsByProcessAppAcronym(processAppAcronym);
        // Removal happens on the returned list itself, so the PTID lookup must hand back a
        // modifiable list; only the first equal entry is removed.
        if (excludePtid != null && ptids.remove(excludePtid)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed " + excludePtid);
            }
        }
        // Starts as the immutable empty list, so callers must not add to the result when no PTIDs
        // matched; otherwise a fresh ArrayList is returned.
        List<ProcessTemplateB> ptl = Collections.emptyList();
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // get from DB
            ptl = new ArrayList<ProcessTemplateB>(ProcessTemplateB.selectDbByNamePTIDs(this,name,ptidArray, null));
            // get from cache
            for (ProcessTemplateB pt : ProcessTemplateB.selectCacheByNamePTIDs(
                    TomCaches._processTemplateBCache,name,ptidArray, _isCacheVisible)) {
                // Only objects newly created in this transaction are taken from the cache, since
                // persisted ones were already returned by the DB query; adding all cache hits
                // would duplicate them.
                if (pt.isNewCreated()) {
                    ptl.add(pt);
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(ptl.size()));
        }
        return ptl;
    }

    /**
     * DB access: Get process template from execution cache, DB or transaction cache by lookup name
     * @param sBean60LookupName -calculated lookup name
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateBByLookupName(String sBean60LookupName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(sBean60LookupName);
        }
        
        ProcessTemplateB pt = ProcessTemplateB.selectCacheBySBean60LookupName(
                TomCaches._processTemplateBCache,sBean60LookupName,3, _isCacheVisible);
        // A transient context has no database behind it, so only the cache is consulted and null
        // is returned on a cache miss.
        if (pt == null && !isTransient()) {
            pt = ProcessTemplateB.selectDbBySBean60LookupName(this,sBean60LookupName, 3, null);
            if (pt != null) {
                // The DB row is replaced by the instance asserted into the cache, so callers
                // always get the cached object rather than the one just read.
                pt = assertBpelProcessTemplateInCache(pt.getPTID());
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(pt));
        }
        return pt;
    }

    /**
     * DB access: Get process template or lock for installation
     * @param name - process template name
     * @param validFrom - valid from date
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateBOrLock4Install(String name, UTCDate validFrom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name +", "+ validFrom);
        }
        
        ProcessTemplateB pt = ProcessTemplateB.selectDbByNameValid(this,name,validFrom, null);
        if (pt == null) {
            // lock for installation
            String id = "LOCK_PT_INSTALL" + name.hashCode() + validFrom.hashCode();
            try {
                // The second select after acquiring the lock is needed because another transaction
                // may have installed the template while this one waited; without it two installs
                // of the same name and date could both see null and proceed.
                synchronizeByIdentifier(id);
                // try again
                pt = ProcessTemplateB.selectDbByNameValid(this,name,validFrom, null);
            } catch (SQLException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(pt != null ? String.valueOf(pt.getPTID()) : String.valueOf(pt));
        }
        return pt;
    }

    /**
     * DB access: Lock for deletion and get process template
     * @param name - process template name
     * @param validFrom - valid from date
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateBAndLock4Uninstall(String name, UTCDate validFrom) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name +", "+ validFrom);
        }
        ProcessTemplateB pt = null;
        // get lock
        String id = "LOCK_PT_INSTALL" + name.hashCode() + validFrom.hashCode();
        try {
            // The lock is taken before the read, unlike the install path, so the returned template
            // cannot be installed or removed by a concurrent install while this transaction holds
            // the lock.
            synchronizeByIdentifier(id);
            pt = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);
        } catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(pt != null ? String.valueOf(pt.getPTID()) : null);
        }
        return pt;
    }

    /**
     * DB access: Get process template from transaction cache by name and valid from date or from DB (read-only)
     * @param name
     * @param validFrom
     * @return NULLABLE constraint
     */
    public final ProcessTemplateB getProcessTemplateB(String name, UTCDate validFrom) {
        //  check cache first
        ProcessTemplateB processTemplate = ProcessTemplateB.selectCacheByNameValid(
                TomCaches._processTemplateBCache,name, validFrom, _isCacheVisible);
        //  then check DB
        if (processTemplate == null && !isTransient()) {
            processTemplate = ProcessTemplateB.selectDbByNameValid(this, name, validFrom, null);
            if (processTemplate != null) {
                // Same rule as the lookup by name: a DB hit is exchanged for the cached template
                // of the same PTID.
                processTemplate = assertBpelProcessTemplateInCache(processTemplate.getPTID());
            }
        }
        return processTemplate;
    }

    /**
     * Get the process template by name and snapshot id or only the tip process template by name and snapshot id.
     * (in case of multiple process templates with the same name, give the non tip one)
     * 
     * @param name
     *            The name of the process template
     * @param snapshotId
     *            The tip snapshot id
     * @return The process template. Note if there are multiple process templates by the same name and same given tip snapshot
     *         id (e.g. one of them could be a tip and one of them is not a tip, the non tip one will be preferred over the tip
     *         one).
     */
    public final ProcessTemplateB getProcessTemplateBBySnapshotId(String name, String snapshotId) {
        return getProcessTemplateBBySnapshotId(name, snapshotId, false);
    }

    /**
     * Get the process template by name and snapshot id or only the tip process template by name and snapshot id.
     * (in case of multiple process templates with the same name, give the non tip one)
     * @param name
     *            The name of the process template
     * @param snapshotId
     *            The tip snapshot id
     * @param snapshotOnly
     *            By default false, then both the process templates that are a tip and by the snapshot id OR process templates
     *            that are not a tip and by the snapshot id are taken into consideration. Note if there are multiple process
     *            templates by the same name and same given tip snapshot id (e.g. one of them could be a tip and one of them
     *            is not a tip, the non tip one will be preferred over the tip one).
     *            In case snapshotOnly is true, ONLY the process templates that are NOT a tip and by the snapshot id are taken
     *            into consideration.
     * @return The process template
     */
    public final ProcessTemplateB getProcessTemplateBBySnapshotId(String name, String snapshotId, boolean snapshotOnly) {
        if (TraceLog.isTracing) {
            TraceLog.entry("name: " + name + " snapshot: " + snapshotId + " snapshotOnly: " + snapshotOnly);
        }
        // Within each source the last matching template of each kind wins, and a non-tip result is
        // always preferred over a tip result; the DB is read only when the cache gave neither.
        ProcessTemplateB result = null;
        ProcessTemplateB resultNotTip = null;
        ProcessTemplateB resultTip = null;
        List<PTID> ptids = getPcVersionTemplatePTIDsBySnapshotId(snapshotId);
        
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // search in cache:
            List<ProcessTemplateB> pts = ProcessTemplateB.selectCacheBySnapshotNamePTIDs(
                    TomCaches._processTemplateBCache,name,ptidArray, _isCacheVisible);
            for (ProcessTemplateB pt : pts) {
                if (pt != null) {
                    // assert BPEL template in cache
                    if (!pt.getPcVersionTemplate(this).getIsTip()) {
                          resultNotTip = assertBpelProcessTemplateInCache(pt.getPTID());
                          if (TraceLog.isTracing) {
                              TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromCache - (not tip:) " + pt.getPTID());
                          }    
                    } else {
                        // With snapshotOnly set, tip templates are ignored entirely, so a snapshot
                        // holding only a tip yields null.
                        if (!snapshotOnly) {
                              resultTip = assertBpelProcessTemplateInCache(pt.getPTID());
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromCache - (tip:) " + pt.getPTID());
                            }
                          }
                    }
                }
            }
            // prefer the non tip over the tip
            result = (resultNotTip != null) ? resultNotTip : resultTip;
            // Skipped for transient contexts and whenever the cache produced any result, so a
            // cached tip hides a non-tip template present only in the DB.
            if (result == null && !isTransient()) {
                // search in DB:
                pts = ProcessTemplateB.selectDbBySnapshotNamePTIDs(this,name,ptidArray, null);
                for (ProcessTemplateB pt : pts) {
                    if (pt != null) {
                        // assert BPEL template in cache
                        if (!pt.getPcVersionTemplate(this).getIsTip()) {
                              resultNotTip = assertBpelProcessTemplateInCache(pt.getPTID());
                              if (TraceLog.isTracing) {
                                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromDB - (not tip:) " + pt.getPTID());
                              }    
                        } else {
                            if (!snapshotOnly) {
                                resultTip = assertBpelProcessTemplateInCache(pt.getPTID());
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "fromDB - (tip:) " + pt.getPTID());
                                }
                            }
                        }
                    }
                }
                // prefer the non tip over the tip
                result = (resultNotTip != null) ? resultNotTip : resultTip;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result != null ? String.valueOf(result.getPTID()) : "null");
        }
        return result;
    }

    public final ProcessTemplateB getProcessTemplateForProcessApp(String name, String processAppAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, processAppAcronym);
        }
        
        // The current time selects the version valid now; a template whose valid-from lies in the
        // future is not chosen.
        UTCDate timeNow = new UTCDate();
        //  the process template to be returned
        ProcessTemplateB processTemplate = null;
        BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(name);
        //  check cache first (owner type 1: process application)
        PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow, 
                                               1, processAppAcronym);
        //  check DB or TomCaches._processTemplateBCache 
        processTemplate = getProcessTemplateB(ptid);

        if (TraceLog.isTracing) {
            TraceLog.exit(processTemplate == null ? "null" : processTemplate.getPTID().toString());
        }

        return processTemplate;
    }

    public final ProcessTemplateB getProcessTemplateForTopLevelToolkit(String name, String topLevelToolkitAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, topLevelToolkitAcronym);
        }

        UTCDate timeNow = new UTCDate();
        //  the process template to be returned
        ProcessTemplateB processTemplate = null;
        BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(name);
        //  check cache first (owner type 2: toolkit)
        PTID ptid = (PTID) _processTemplateCache.getBestMatching(key, timeNow, 
                                               2, topLevelToolkitAcronym);
        //  check DB or TomCaches._processTemplateBCache 
        processTemplate = getProcessTemplateB(ptid);
        
        if (TraceLog.isTracing) {
            TraceLog.exit(processTemplate == null ? "null" : processTemplate.getPTID().toString());
        }
        
        return processTemplate;
    }

    public final boolean existsProcessTemplateBByNameNotNamespace(String name, String namespace) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, namespace);
        }
        // Only templates with deploy type 0 are considered by this existence check.
        int deployType = 0;
        // check cache first
        boolean exists = ProcessTemplateB.existCacheByNameDeployTypeNotNamespace(
                TomCaches._processTemplateBCache,name, deployType, namespace, _isCacheVisible);
        if (!exists && !isTransient()) {
            try {
                exists = DbAccProcessTemplateB.existByNameDeployTypeNotNamespace(this,name,deployType,namespace);
            } catch (SQLException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    public final boolean existsProcessTemplateByNameSnapshotId(String name, String snapshotId) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name, snapshotId);
        }
        
        boolean exists = false;
        List<PTID> ptids = getPcVersionTemplatePTIDsBySnapshotId(snapshotId);
        if (!ptids.isEmpty()) { 
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // get from cache
            exists = ProcessTemplateB.existCacheByNamePTIDs(TomCaches._processTemplateBCache,name,ptidArray, _isCacheVisible);
            // check DB
            if (!exists) {
                // Unlike the other existence checks, this DB query also runs in a transient
                // context, since isTransient is not consulted here.
                try {
                    exists = DbAccProcessTemplateB.existByNamePTIDs(this,name,ptidArray);
                } catch (SQLException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    throw new TomSQLException(e);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    public final boolean existsProcessTemplateByNameNotNamespaceProcessAppAcronym(String name, String namespace, String processAppAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name+","+namespace, processAppAcronym);
        }
        
        boolean exists = false;
        List<PTID> ptids = getPcVersionTemplatePTIDsByProcessAppAcronym(processAppAcronym);
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // check cache and memory
            exists = ProcessTemplateB.existCacheByNameNotNamespacePTIDs(TomCaches._processTemplateBCache,name,namespace,ptidArray, _isCacheVisible);
            // check DB
            if (!exists) {
                try {
                    exists = DbAccProcessTemplateB.existByNameNotNamespacePTIDs(this,name,namespace,ptidArray);
                } catch (SQLException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    throw new TomSQLException(e);
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    public final boolean existsProcessTemplateByNameNotNamespaceTopLevelToolkitAcronym(String name, String namespace, String topLevelToolkitAcronym) {
        if (TraceLog.isTracing) {
            TraceLog.entry(name+","+namespace, topLevelToolkitAcronym);
        }

        boolean exists = false;
        List<PTID> ptids = getPcVersionTemplatePTIDsByTopLevelToolkitAcronym(topLevelToolkitAcronym);
        if (!ptids.isEmpty()) {
            // get objects from PTID list
            PTID[] ptidArray = ptids.toArray(new PTID[ptids.size()]);
            // check cache and memory
            exists = ProcessTemplateB.existCacheByNameNotNamespacePTIDs(TomCaches._processTemplateBCache,name,namespace,ptidArray, _isCacheVisible);
            // check DB
            if (!exists) {
                try {
                    exists = DbAccProcessTemplateB.existByNameNotNamespacePTIDs(this,name,namespace,ptidArray);
                } catch (SQLException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    throw new TomSQLException(e);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(exists));
        }
        return exists;
    }

    /**
     * Delete process template, optionally with respective process instances
     * 
     * @param processTemplate
     *            template to delete
     * @param bDeleteInstances
     *            indicator if process instances have to be deleted, too
     * @return delete count
     * @throws TomCannotDeleteTemplateException
     *             thrown if instances shall not be deleted but exist
     */
    public final int deleteProcessTemplateB(ProcessTemplateB processTemplate, boolean bDeleteInstances)
                                                                                             throws TomCannotDeleteTemplateException {
        if (TraceLog.isTracing) {
            // processTemplate must not be null; its name and valid-from are read before deletion
            // because they are needed afterwards to clean the version cache.
            TraceLog.entry(processTemplate.getPTID());
        }
        
        ProcessTemplateB processTemplToDelete = processTemplate;
        String name = processTemplate.getName();
        UTCDate validFrom = processTemplate.getValidFrom();

        //  refuse deletion if process instances exist and shall not be deleted
        if (!bDeleteInstances && this.hasProcessInstanceB(processTemplToDelete.getPTID())) {
            // can't delete.  Instances exist and the user did not want to delete them
            throw new TomCannotDeleteTemplateException(processTemplToDelete.getPTID().toString() + " " + name);
        }

        PTID ptidToDelete = processTemplToDelete.getPTID();
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ptidToDelete.toString());
        }
        
        ProcessTemplateBPrimKey pk = (ProcessTemplateBPrimKey) processTemplToDelete.getPrimKey();

        // delete task template data
        deleteTaskTemplateData(ptidToDelete, bDeleteInstances, true);

        // delete the process template
        deleteProcessTemplateB(ptidToDelete, pk);

        // delete the instances as well if requested
        if (bDeleteInstances) {
        	//  loop over the instances and delete them
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instances");
            }
            
            // Instances are read after the template rows are deleted, so this lookup must not
            // depend on the template still existing.
            List<ProcessInstanceB> processInstances = getProcessInstancesB(ptidToDelete);
            for (ProcessInstanceB processInstance : processInstances) {
                //  delete the instance and its scheduler entries
                deleteProcessInstanceB(processInstance);
                // Scheduler entries are keyed by the instance id string and are removed per
                // instance, after the instance itself.
                deleteSchedulerEntries(processInstance.getPIID().toString());
            }
        }

        // cleanup the version cache to remove this process template
        BestMatchingProcessTemplateKey templateKey = 
            new BestMatchingProcessTemplateKey(name);
        _processTemplateCache.remove(templateKey, validFrom);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        // Always 1; the count does not reflect how many instances were deleted.
        return 1;
    }

    public final void notifyDeletedProcessTemplate(String name, UTCDate validFrom){
        if (TraceLog.isTracing) {
            TraceLog.entry(name+", "+validFrom);
        }
        deleteProcessTemplateBFromCache(name, validFrom);
        //  also remove this information from the version cache manager
        BestMatchingProcessTemplateKey templateKey = new BestMatchingProcessTemplateKey(name);
        // Removes by name and valid-from regardless of owner, so every version-cache entry with
        // that key and date goes.
        boolean removed = _processTemplateCache.remove(templateKey, validFrom);
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(removed));
        }
    }

    public final void notifyVersionCacheOnDeletedProcessTemplate(String name, UTCDate validFrom, String applicationName){
        if (TraceLog.isTracing) {
            TraceLog.entry(name+", "+validFrom+", app: "+applicationName);
        }
        BestMatchingProcessTemplateKey templateKey = new BestMatchingProcessTemplateKey(name);
        boolean removed = false;
        // The entry is removed only when it is registered for this application, though the removal
        // itself is not restricted to that application.
        if (_processTemplateCache.contains(templateKey, validFrom, applicationName)) {
            removed = _processTemplateCache.remove(templateKey, validFrom);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(removed));
        }
    }

    // Deletes the process template and all related objects from cache and DB
    private void deleteProcessTemplateB(PTID ptidToDelete, ProcessTemplateBPrimKey pk) {
        //first delete all cached objects
        TomCaches.clearSecondaryTemplateCaches(ProcessTemplateB.class);
        ScopeTemplateB.deleteCacheByPTID(TomCaches._scopeTemplateBCache, ptidToDelete);
        ServiceTemplateB.deleteCacheByPTID(TomCaches._serviceTemplateBCache, ptidToDelete);
        ActivityServiceTemplateB.deleteCacheByPTID(TomCaches._activityServiceTemplateBCache, ptidToDelete);
        ActivityTemplateB.deleteCacheByPTID(TomCaches._activityTemplateBCache, ptidToDelete);
        AlarmTemplateB.deleteCacheByPTID(TomCaches._alarmTemplateBCache, ptidToDelete);
        FaultHandlerTemplateB.deleteCacheByPTID(TomCaches._faultHandlerTemplateBCache, ptidToDelete);
        LinkTemplateB.deleteCacheByPTID(TomCaches._linkTemplateBCache, ptidToDelete);
        ResetTemplateB.deleteCacheByPTID(TomCaches._resetTemplateBCache, ptidToDelete);
        VariableTemplateB.deleteCacheByPTID(TomCaches._variableTemplateBCache, ptidToDelete);
        VariableMappingTemplateB.deleteCacheByPTID(TomCaches._variableMappingTemplateBCache, ptidToDelete);
        ActivityFaultTemplateB.deleteCacheByPTID(TomCaches._activityFaultTemplateBCache, ptidToDelete);
        PartnerLinkTemplateB.deleteCacheByPTID(TomCaches._partnerLinkTemplateBCache, ptidToDelete);
        UriTemplateB.deleteCacheByPTID(TomCaches._uriTemplateBCache, ptidToDelete);
        ClientSettingTemplateB.deleteCacheByPTID(TomCaches._clientSettingTemplateBCache, ptidToDelete);
        AssignTemplateB.deleteCacheByPTID(TomCaches._assignTemplateBCache, ptidToDelete);
        VariableStackTemplateB.deleteCacheByPTID(TomCaches._variableStackTemplateBCache, ptidToDelete);
        LinkBoundaryTemplateB.deleteCacheByPTID(TomCaches._linkBoundaryTemplateBCache, ptidToDelete);
        CorrelationSetTemplateB.deleteCacheByPTID(TomCaches._correlationSetTemplateBCache, ptidToDelete);
        CorrelationTemplateB.deleteCacheByPTID(TomCaches._correlationTemplateBCache, ptidToDelete);
        PropertyAliasTemplateB.deleteCacheByPTID(TomCaches._propertyAliasTemplateBCache, ptidToDelete);
        EventHandlerTemplateB.deleteCacheByPTID(TomCaches._eventHandlerTemplateBCache, ptidToDelete);
        EHAlarmTemplateB.deleteCacheByPTID(TomCaches._eHAlarmTemplateBCache, ptidToDelete);
        CustomExtTemplateB.deleteCacheByPTID(TomCaches._customExtTemplateBCache, ptidToDelete);
        CustomStmtTemplateB.deleteCacheByPTID(TomCaches._customStmtTemplateBCache, ptidToDelete);
        ServiceLocationTemplateB.deleteCacheByPTID(TomCaches._serviceLocationTemplateBCache, ptidToDelete);
        ServiceFaultTemplateB.deleteCacheByPTID(TomCaches._serviceFaultTemplateBCache, ptidToDelete);
        ActivityTemplateAttrB.deleteCacheByPTID(TomCaches._activityTemplateAttrBCache, ptidToDelete);
        ProcessTemplateAttributeB.deleteCacheByPTID(TomCaches._processTemplateAttributeBCache, ptidToDelete);
        ForEachTemplateB.deleteCacheByPTID(TomCaches._forEachTemplateBCache, ptidToDelete);
        GraphicalProcessModel.deleteCacheByPTID(TomCaches._graphicalProcessModelCache, ptidToDelete);
        QueryableVariableTemplate.deleteCacheByPTID(TomCaches._queryableVariableTemplateCache, ptidToDelete);
        // delete data assignment and visibility cache entries
        DataAssignmentTemplate.deleteCacheByPTID(TomCaches._dataAssignmentTemplateCache, ptidToDelete);
        DataVisibilityTemplate.deleteCacheByPTID(TomCaches._dataVisibilityTemplateCache, ptidToDelete);
        IORCounterTemplate.deleteCacheByPTID(TomCaches._iORCounterTemplateCache, ptidToDelete);
        LoopCharTemplate.deleteCacheByPTID(TomCaches._loopCharTemplateCache, ptidToDelete);
        ErrorEventTemplate.deleteCacheByPTID(TomCaches._errorEventTemplateCache, ptidToDelete);

        //also delete the migration templates
        List<MigrationPlanTemplate> mptList = MigrationPlanTemplate.selectDbByTargetPTID(this, ptidToDelete, TomCaches._migrationPlanTemplateCache);
        // Objects owned by a migration plan are keyed by MPTID rather than by PTID, so they have
        // to be cleared plan by plan before the plans themselves are removed by target PTID.
        for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
            MPTID MPTID = migrationPlanTemplate.getMPTID();
            IDMappingTemplate.deleteCacheByMPTID(TomCaches._iDMappingTemplateCache, MPTID);
            ChangeGroupTemplate.deleteCacheByMPTID(TomCaches._changeGroupTemplateCache, MPTID);
            ChangeGroupImpactTemplate.deleteCacheByMPTID(TomCaches._changeGroupImpactTemplateCache, MPTID);
            MigrationPlanVarTemplate.deleteCacheByMPTID(TomCaches._migrationPlanVarTemplateCache, MPTID);
        }
        MigrationPlanTemplate.deleteCacheByTargetPTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);

        // A template can also be the source of migration plans. Those plans and their dependent
        // objects are keyed by source PTID and are removed here in a separate pass from the
        // target-side plans.
        MigrationPlanTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);
        IDMappingTemplate.deleteCacheBySourcePTID(TomCaches._iDMappingTemplateCache, ptidToDelete);
        ChangeGroupTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupTemplateCache, ptidToDelete);
        ChangeGroupImpactTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupImpactTemplateCache, ptidToDelete);
        MigrationPlanVarTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanVarTemplateCache, ptidToDelete);

        RegionTemplate.deleteCacheByPTID(TomCaches._regionTemplateCache, ptidToDelete);
        RegionContentTemplate.deleteCacheByPTID(TomCaches._regionContentTemplateCache, ptidToDelete);
        // Version information is keyed by containment context ID, and for a process template that
        // ID is the PTID itself.
        PcVersionTemplate.deleteCacheByContainmentContextID(TomCaches._pcVersionTemplateCache, ptidToDelete);
        // Undo actions are held in the per-instance caches rather than the static template caches,
        // so they are cleared through this object's own cache set.
        UndoActionB.deleteCacheByPTID(_instanceCaches._undoActionBCache, ptidToDelete);

        // The template entry is removed only after all dependent cache entries are gone.
        TomCaches._processTemplateBCache.delete(pk);
        // The last-used shortcut is reset so that no later lookup can hand back the template that
        // was just deleted.
        _lastUsedProcessTemplate = null;

        // Cache entries are removed for every template, but the database rows are removed only
        // when the PTID reports itself as persistent; a non-persistent template exists in the
        // caches alone, so no SQL is issued for it.
        if (ptidToDelete.isPersistent()) // if the template is a DB template
        {
            try {
                DbAccScopeTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccFaultHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccResetTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccVariableTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccVariableMappingTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityFaultTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccPartnerLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccUriTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccClientSettingTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccAssignTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccVariableStackTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccLinkBoundaryTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCorrelationSetTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCorrelationTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccPropertyAliasTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccEventHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccEHAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCustomExtTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCustomStmtTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccServiceLocationTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccServiceFaultTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityTemplateAttrB.deleteDbByPTID(this, ptidToDelete);
                DbAccProcessTemplateAttributeB.deleteDbByPTID(this, ptidToDelete);
                DbAccForEachTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccGraphicalProcessModel.deleteDbByPTID(this, ptidToDelete);
                DbAccQueryableVariableTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccUndoActionB.deleteDbByPTID(this, ptidToDelete);
                DbAccDataAssignmentTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccDataVisibilityTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccIORCounterTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccLoopCharTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccErrorEventTemplate.deleteDbByPTID(this, ptidToDelete);

                for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
                    MPTID MPTID = migrationPlanTemplate.getMPTID();
                    DbAccIDMappingTemplate.deleteDbByMPTID(this, MPTID);
                    DbAccChangeGroupTemplate.deleteDbByMPTID(this, MPTID);
                    DbAccChangeGroupImpactTemplate.deleteDbByMPTID(this, MPTID);
                    DbAccMigrationPlanVarTemplate.deleteDbByMPTID(this, MPTID);

                }
                DbAccMigrationPlanTemplate.deleteDbByTargetPTID(this, ptidToDelete);

                DbAccMigrationPlanTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccIDMappingTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccChangeGroupTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccChangeGroupImpactTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccMigrationPlanVarTemplate.deleteDbBySourcePTID(this, ptidToDelete);

                DbAccRegionTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccRegionContentTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccPcVersionTemplate.deleteDbByContainmentContextID(this, ptidToDelete);

                // The template row itself is deleted last, after every row that refers to its
                // PTID.
                DbAccProcessTemplateB.delete(this, pk);
            }
            catch (SQLException exc) {
                // SQL failures are rethrown wrapped in TomSQLException. Statements that already
                // ran are not undone here, and the cache entries above have already been removed
                // by this point.
                throw new TomSQLException(exc);
            }
        }
    }

    /**
     * Creates a new <code>PcVersionTemplate</code> in cache.
     *
     * @param contCtxId
     *            the containment context ID, e.g. a ptid
     * @return a new <code>PcVersionTemplate</code>
     */
    public final PcVersionTemplate newPcVersionTemplate(OID contCtxId) {
        if (TraceLog.isTracing) {
            TraceLog.entry(contCtxId);
        }

        PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey(contCtxId);
        // The persistence flag is copied from the containment ID, so the version entry follows the
        // same database or cache-only rule as the template it belongs to.
        PcVersionTemplate pv = new PcVersionTemplate(pk, true, contCtxId.isPersistent());
        // The new object is recorded as created in this context and is also added to the shared
        // template cache.
        _aNewTemplateObjects.add(pv);

        TomCaches._pcVersionTemplateCache.addOrReplace(pv, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) {
            TraceLog.exit(pv.getContainmentContextID());
        }

        return pv;
    }

    /**
     * Returns an existing <code>PcVersionTemplate</code> from cache or DB.
     *
     * @param contCtxId
     *            the containment context ID, e.g. a ptid
     * @return the <code>PcVersionTemplate</code>
     */
    public final PcVersionTemplate getPcVersionTemplate(OID contCtxId) {
        // The owning process or task template is checked first to be in the cache before the
        // version entry is looked up. Any other ID type fails the assertion.
        if (contCtxId instanceof PTID) {
            assertBpelProcessTemplateInCache((PTID) contCtxId);
        }
        else if (contCtxId instanceof TKTID) {
            assertHTMTaskTemplateInCache((TKTID) contCtxId);
        }
        else {
            Assert.assertion(false, "Invalid id " + contCtxId.getClass().getName());
        }

        // A non-persistent ID is passed through so that the lookup can stay within the cache.
        return PcVersionTemplate.get(this, contCtxId, contCtxId.isPersistent(), TomCaches._pcVersionTemplateCache, _isCacheVisible);
    }

    public final List<String> getProcessAppAcronyms(String processAppName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(processAppName);
        }
        List<String> result = new ArrayList<String>();
        // The lookup by process app name reads the database only, so version entries that exist
        // only in the cache are not included.
        for (PcVersionTemplate pct : PcVersionTemplate.selectDbByProcessAppName(this, processAppName, null)) {
            result.add(pct.getProcessAppAcronym());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    public final List<PcVersionTemplate> getPcVersionTemplates() {
        return PcVersionTemplate.selectDbByProcessAppNameNotNull(this, null);
    }

    /**
     * Resolves the <code>PcVersionTemplate</code> for provided containment ID.
     *
     * @param contCtxId
     *            the containment context ID, e.g. a ptid
     * @return the <code>PcVersionTemplate</code>
     */
    public final PcVersionTemplate resolvePcInfo(OID contCtxId) {
        if (TraceLog.isTracing) {
            TraceLog.entry(contCtxId);
        }

        // The cache is checked first. The database is consulted only when the owning template is
        // not cached either; if the template is cached without a version entry, the result is null
        // and no query is made.
        PcVersionTemplate pcv = PcVersionTemplate.selectCacheByContainmentContextID(TomCaches._pcVersionTemplateCache, contCtxId, _isCacheVisible);
        if (pcv == null) {
            boolean checkDb = false;
            if (contCtxId instanceof PTID) {
                if (!ProcessTemplateB.existCacheByPTID(TomCaches._processTemplateBCache, (PTID) contCtxId, _isCacheVisible)) {
                    checkDb = true;
                }
            }
            else if (contCtxId instanceof TKTID) {
                if (!TaskTemplate.existCacheByTKTID(TomCaches._taskTemplateCache, (TKTID) contCtxId, _isCacheVisible)) {
                    checkDb = true;
                }
            }
            else {
                // Only PTID and TKTID are valid containment IDs here. For any other type, checkDb
                // stays false and null is returned if the assertion does not stop execution.
                Assert.assertion(false, "Invalid id " + contCtxId.getClass().getName());
            }

            if (checkDb) {
                pcv = PcVersionTemplate.selectDbByContainmentContextID(this, contCtxId, null);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(pcv != null ? pcv.traceString() : null);
        }

        return pcv;
    }

    private final List<PTID> getPcVersionTemplatePTIDsBySnapshotId(String snapshotId) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesBySnapshotId(snapshotId);
        // An empty result is returned as the shared immutable empty list, so callers must not add
        // to it.
        List<PTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<PTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                // Version entries owned by task templates are skipped, so the PTID list can be
                // shorter than the entry list.
                if (containmentContextID instanceof PTID) {
                    oidl.add((PTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<TKTID> getPcVersionTemplateTKTIDsBySnapshotId(String snapshotId) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesBySnapshotId(snapshotId);
        List<TKTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<TKTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                // This mirrors the PTID variant but keeps only the task template IDs.
                if (containmentContextID instanceof TKTID) {
                    oidl.add((TKTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<PcVersionTemplate> getPcVersionTemplatesBySnapshotId(String snapshotId) {
        // The list is copied so that cache-only entries can be appended to the query result.
        List<PcVersionTemplate> pcl = new ArrayList<PcVersionTemplate>(PcVersionTemplate.selectDbBySnapshotId(this, snapshotId, null));

        // add cache entries, but not duplicates (which have already been in the list from the select statement).
        for (PcVersionTemplate pc : PcVersionTemplate.selectCacheBySnapshotId(TomCaches._pcVersionTemplateCache, snapshotId, _isCacheVisible)) {
            // Only entries created in this context are added. Entries loaded from the database are
            // already part of the query result, and adding them again would duplicate them.
            if (pc.isNewCreated()) {
                pcl.add(pc);
            }
        }

        return pcl;
    }

    private final List<PTID> getPcVersionTemplatePTIDsByProcessAppAcronym(String processAppAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByProcessAppAcronym(processAppAcronym);
        List<PTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<PTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof PTID) {
                    oidl.add((PTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<TKTID> getPcVersionTemplateTKTIDsByProcessAppAcronym(String processAppAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByProcessAppAcronym(processAppAcronym);
        List<TKTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<TKTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof TKTID) {
                    oidl.add((TKTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<PcVersionTemplate> getPcVersionTemplatesByProcessAppAcronym(String processAppAcronym) {
        List<PcVersionTemplate> pcl = new ArrayList<PcVersionTemplate>(PcVersionTemplate.selectDbByProcessAppAcronym(this, processAppAcronym, null));

        // add cache entries, but not duplicates (which have already been in the list from the select statement).
        for (PcVersionTemplate pc : PcVersionTemplate.selectCacheByProcessAppAcronym(TomCaches._pcVersionTemplateCache, processAppAcronym, _isCacheVisible)) {
            // The same rule applies here: newly created entries are added and loaded ones are
            // skipped because the select already returned them.
            if (pc.isNewCreated()) {
                pcl.add(pc);
            }
        }

        return pcl;
    }

    private final List<PTID> getPcVersionTemplatePTIDsByTopLevelToolkitAcronym(String topLevelToolkitAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByTopLevelToolkitAcronym(topLevelToolkitAcronym);
        List<PTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<PTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof PTID) {
                    oidl.add((PTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<TKTID> getPcVersionTemplateTKTIDsByTopLevelToolkitAcronym(String topLevelToolkitAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByTopLevelToolkitAcronym(topLevelToolkitAcronym);
        List<TKTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<TKTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof TKTID) {
                    oidl.add((TKTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<PcVersionTemplate> getPcVersionTemplatesByTopLevelToolkitAcronym(String topLevelToolkitAcronym) {
        List<PcVersionTemplate> pcl = new ArrayList<PcVersionTemplate>(PcVersionTemplate.selectDbByTopLevelToolkitAcronym(this, topLevelToolkitAcronym, null));

        // add cache entries, but not duplicates (which have already been in the list from the select statement).
        for (PcVersionTemplate pc : PcVersionTemplate.selectCacheByTopLevelToolkitAcronym(TomCaches._pcVersionTemplateCache, topLevelToolkitAcronym, _isCacheVisible)) {
            // The same rule applies here: newly created entries are added and loaded ones are
            // skipped because the select already returned them.
            if (pc.isNewCreated()) {
                pcl.add(pc);
            }
        }

        return pcl;
    }

    /**
     * Creates a new <code>ProcessTemplateAttributeB</code> in cache.
     *
     * @param ptid
     *            id of the <code>ProcessTemplateB</code> the attribute is added to
     * @param strName
     *            the name of the attribute
     * @param strValue
     *            the value of the attribute
     * @return a new <code>ProcessTemplateAttributeB</code> instance
     * @throws InvalidLengthException
     *             if one of the given strings is too long
     */
    public final ProcessTemplateAttributeB newProcessTemplateAttributeB(PTID ptid, String strName, String strValue) throws InvalidLengthException {
        // The name is part of the primary key, so it must not be null. The value may be null and
        // is traced through String.valueOf.
        Assert.assertion(ptid != null && strName != null, "ptid != null && strName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid + ", " + strName + ", " + String.valueOf(strValue));
        }

        // The key is the PTID combined with the attribute name. A second attribute with the same
        // name replaces the cached entry through addOrReplace.
        ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey(ptid, strName);
        // The new attribute is persistent only when its template is persistent.
        ProcessTemplateAttributeB pta = new ProcessTemplateAttributeB(pk, true, ptid.isPersistent());

        pta.setValue(strValue);

        _aNewTemplateObjects.add(pta);

        // Unlike the template deletion path, this adds to the shared static cache, so the entry is
        // visible to other lookups of that cache according to the cache visibility rules.
        TomCaches._processTemplateAttributeBCache.addOrReplace(pta, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return pta;
    }

  // begin of ProcessTemplateAttributeB f(x) group

  public final ProcessTemplateAttributeB getProcessTemplateAttributeB( PTID ptid,
                                                               String strName )
  {
    Assert.assertion( (ptid != null && strName != null), "ptid != null && strName != null");
    return ProcessTemplateAttributeB.get( this,
                                          ptid,
                                          strName,
                                          ptid.isPersistent(),
                                          TomCaches._processTemplateAttributeBCache, _isCacheVisible );
  }
  
  public final List<ProcessTemplateAttributeB> getProcessTemplateAttributesB( PTID ptid )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ProcessTemplateAttributeB.selectCacheByPTID( TomCaches._processTemplateAttributeBCache,
                                                ptid, _isCacheVisible );
  }
  
  /**
   * Unlike getProcessTemplateAttributesB, this method has no null check on ptid, so a null ptid
   * goes straight into the cache check and the select.
   */
  public final Map<String, String> listProcessTemplateAttributesB(PTID ptid) {
	  assertBpelProcessTemplateInCache(ptid);
	  List<ProcessTemplateAttributeB> ptas = ProcessTemplateAttributeB.selectCacheByPTID( TomCaches._processTemplateAttributeBCache,
              ptid, _isCacheVisible );

	  // Make sure that attributes are unique by adding them to a map ordered by key.
	  Map<String, String> map = new TreeMap<String, String>();
	  for (int i = 0; i < ptas.size(); i++) {
		  ProcessTemplateAttributeB pta = ptas.get(i);
		  
		  // Duplicate keys collapse to one entry and the value of the later list element wins; the
		  // TreeMap also returns the keys in ascending order, so for keys "b","a","b" the map
		  // holds two entries in the order a, b.
		  map.put(pta.getAttrKey(), pta.getValue());
	  }
	  
	  return map;
  }
  
  public final List<ProcessTemplateAttributeB> getProcessTemplateAttributesBById( PTID ptid,
                                                                      String displayIdExt )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ProcessTemplateAttributeB.selectCacheByPTIDdispExt( TomCaches._processTemplateAttributeBCache,
                                                       ptid, displayIdExt,
                                                        _isCacheVisible );
  }
  
  // end of ProcessTemplateAttributeB f(x) group

  public final ScopeTemplateB newScopeTemplateB( ProcessTemplateB processTemplB )
  {
    // The entry trace dereferences processTemplB before the precondition below runs, so a null
    // argument fails here with a NullPointerException instead of the assertion whenever tracing is
    // on.
    if (TraceLog.isTracing) TraceLog.entry( processTemplB.getName() );
    Assert.precondition( processTemplB != null, "processTemplB != null");

    // create new object with defaults and add it to the cache
    PTID ptid = processTemplB.getPTID();
    // The new scope ID inherits the persistence flag of its process template, so objects of a
    // transient process stay transient; the same 16 is passed to every ID constructor in this
    // class.
    ScopeTemplateBPrimKey pk =
        new ScopeTemplateBPrimKey( new STIDimpl( ptid.isPersistent(),
                                                 (byte) 16 ) );
    
    ScopeTemplateB scopeTemplate =
        new ScopeTemplateB( pk, true, ptid.isPersistent() );
    scopeTemplate.setPTID( ptid );
    // Every new object is recorded in _aNewTemplateObjects and then added to its cache, so it is
    // visible to the cache selects before it is stored.
    _aNewTemplateObjects.add( scopeTemplate );
    // addOrReplace replaces any cached object with the same primary key; the freshly generated ID
    // keeps this from hitting an existing entry.
    TomCaches._scopeTemplateBCache.addOrReplace( scopeTemplate, TomCacheBase.MODE_ADD );

    if (TraceLog.isTracing) TraceLog.exit( scopeTemplate.getSTID() );

    return scopeTemplate;
  }
  
  public final ScopeTemplateB getScopeTemplateB( STID stid )
  {
    if (stid == null) {
      return null;
    }
    // The cache lookup receives the ID's own persistence flag, so persistent and transient IDs are
    // looked up in matching storage.
    ScopeTemplateB scopeTemplate = ScopeTemplateB.get( this,
                                                       stid,
                                                       stid.isPersistent(),
                                                       TomCaches._scopeTemplateBCache, _isCacheVisible );
    // The owning process template is checked only after a hit, since a null result has no PTID to
    // check.
    if (scopeTemplate != null) {
      assertBpelProcessTemplateInCache( scopeTemplate.getPTID() );
    }
    return scopeTemplate;
  }

  public final List<ScopeTemplateB> getEnclosedScopeTemplatesB( PTID ptid, STID stid )
  {
    Assert.assertion( (ptid != null && stid != null), "ptid != null && stid != null" );
    assertBpelProcessTemplateInCache(ptid);
    return ScopeTemplateB.selectCacheByParentSTID( TomCaches._scopeTemplateBCache,
                                           stid, _isCacheVisible );
  }

  public final ServiceTemplateB newServiceTemplateB( ProcessTemplateB processTemplB )
  {
    if (TraceLog.isTracing) TraceLog.entry( processTemplB.getPTID() );

    boolean isPersistent = processTemplB.getPTID().isPersistent();
    
    // create new object with defaults and add it to the cache
    ServiceTemplateBPrimKey pk =
      new ServiceTemplateBPrimKey( new VTIDimpl( isPersistent,
                                                  (byte) 16 ) );
    
    ServiceTemplateB serviceTemplate =
        new ServiceTemplateB( pk, true, isPersistent );
    serviceTemplate.setPTID( processTemplB.getPTID() );

    _aNewTemplateObjects.add( serviceTemplate );
    TomCaches._serviceTemplateBCache.addOrReplace(
        serviceTemplate,
        TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit( serviceTemplate.getVTID() );

    return serviceTemplate;
  }
  
  public final ActivityServiceTemplateB newActivityServiceTemplateB( ActivityTemplateB activityTemplB,
                                                                ServiceTemplateB serviceTemplB,
                                                                final int kind )
  {
    if (TraceLog.isTracing) TraceLog.entry( activityTemplB.getPTID().toString() );
    // Service and activity templates must share a process; the link object takes its PTID and
    // persistence from the activity template only.
    Assert.assertion( activityTemplB.getPTID().equals( serviceTemplB.getPTID() ),
                      "ActivityTemplate and ServiceTemplate belong to the same ProcessTemplate" );

    boolean isPersistent = activityTemplB.getPTID().isPersistent();
    
    // create new object with defaults and add it to the cache
    ActivityServiceTemplateBPrimKey pk =
        new ActivityServiceTemplateBPrimKey( activityTemplB.getATID(),
                                             serviceTemplB.getVTID(),
                                             kind );
    
    ActivityServiceTemplateB actServiceTemplate =
        new ActivityServiceTemplateB( pk, true, isPersistent );
    actServiceTemplate.setPTID( activityTemplB.getPTID() );

    _aNewTemplateObjects.add( actServiceTemplate );
    TomCaches._activityServiceTemplateBCache.addOrReplace(
        actServiceTemplate,
        TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit( actServiceTemplate.getATID() + ";" + actServiceTemplate.getVTID() );

    return actServiceTemplate;
  }

  public final ActivityTemplateB newActivityTemplateB(ProcessTemplateB processTemplB) {
    if (TraceLog.isTracing) TraceLog.entry(processTemplB.getPTID());
    Assert.precondition( processTemplB != null, "processTemplB != null");

    // create new object with defaults and add it to the cache
    PTID ptid = processTemplB.getPTID();
    ActivityTemplateBPrimKey pk =
      new ActivityTemplateBPrimKey( new ATIDimpl( ptid.isPersistent(),
                                                  (byte) 16) );
    
    ActivityTemplateB activityTemplB =
        new ActivityTemplateB( pk, true, ptid.isPersistent() );
    activityTemplB.setPTID(ptid);
    
    _aNewTemplateObjects.add(activityTemplB);
    
    TomCaches._activityTemplateBCache.addOrReplace(
        activityTemplB,
        TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit( );

    return activityTemplB;
  }

  public final ActivityTemplateB getActivityTemplateB(final ATID atid) {
    Assert.assertion(atid != null, "atid != null");
    ActivityTemplateB activityTemplateB = ActivityTemplateB
        .get(this, atid, atid.isPersistent(), TomCaches._activityTemplateBCache, _isCacheVisible);
    if (activityTemplateB != null) {
      assertBpelProcessTemplateInCache(activityTemplateB.getPTID());
    }
    return activityTemplateB;
  }

  /**
   * Start activities are selected by the fixed kind value 40 within the process.
   */
  public final ActivityTemplateB getStartActivityTemplateB( final ProcessTemplateB processTemplateB )
  {
    Assert.assertion (processTemplateB != null, "processTemplate != null");
    PTID ptid = processTemplateB.getPTID();
    assertBpelProcessTemplateInCache(ptid);
    ActivityTemplateB activityTemplate =
      ActivityTemplateB.selectCacheByStartActivity( TomCaches._activityTemplateBCache,
                                                    ptid,
                                                    40, _isCacheVisible );
    return activityTemplate;
  }

  public final ActivityTemplateB getCorrespondingBeginActivityTemplateB( PTID ptid, ATID correspondingEndATID )
  {
    Assert.assertion( (ptid != null) && (correspondingEndATID != null),
                      "(ptid != null) && (correspondingEndATID != null)");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByCorrespondingEndATID( TomCaches._activityTemplateBCache,
                                                       correspondingEndATID, _isCacheVisible );
  }
  
  public final List<ActivityTemplateB> getActivityTemplatesB( PTID ptid, int displayId )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByPTIDdisp( TomCaches._activityTemplateBCache,
                                            ptid, displayId, _isCacheVisible );
  }
  
  public final List<ActivityTemplateB> getActivityTemplatesBById( PTID ptid, String displayIdExt )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByPTIDdispExt( TomCaches._activityTemplateBCache,
                                               ptid, displayIdExt, _isCacheVisible );
  }
    
  public final List<ActivityTemplateB> getActivityTemplatesB( PTID ptid, String activityName )
  {
    Assert.assertion( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByName( TomCaches._activityTemplateBCache,
                                        ptid, activityName, _isCacheVisible );
  }

  public final List<ActivityTemplateB>  getActivityTemplatesBEnclosedInForEach(PTID ptid, ATID enclosingForEachATID)
  {
    Assert.assertion( (ptid != null) && (enclosingForEachATID != null),
                      "(ptid != null) && (enclosingForEachATID != null)" );
    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.selectCacheByEnclosingForEachATID( TomCaches._activityTemplateBCache,
                                                        enclosingForEachATID, _isCacheVisible );
    
  }

  public final List<ActivityTemplateB> getImplementationActivityTemplatesB( EHTID ehtid, PTID ptid )
  {
    Assert.assertion( ehtid != null && ptid != null, "ehtid != null && ptid != null" );
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheByEHTID( TomCaches._activityTemplateBCache,
                                         ehtid, _isCacheVisible );
  }

  public final List<ActivityTemplateB> getBasicActivityTemplatesB(PTID ptid) {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);

    return ActivityTemplateB.selectCacheByPTIDBasicKinds(
        TomCaches._activityTemplateBCache, ptid, _isCacheVisible);
  }

  public final List<ActivityTemplateB> getBasicActivityTemplatesB(PTID ptid, STID stid) {
    Assert.assertion(ptid != null && stid != null, "ptid != null && stid != null");
    assertBpelProcessTemplateInCache(ptid);
    return ActivityTemplateB.selectCacheBySTIDBasicKinds(
        TomCaches._activityTemplateBCache, stid, _isCacheVisible);
  }

  public final List<ActivityTemplateB> getActivityTemplatesB(PTID ptid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry( new Object[]{ ptid, atid } );

    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);

    List<ActivityTemplateB> result = null;

    // A null atid means "activities without a parent" within ptid, not "all activities"; both
    // branches return a list, and the trace below calls size() on it, so the select methods are
    // expected never to return null.
    if (atid == null) {
      result = ActivityTemplateB.selectCacheByPTIDParentATIDnull(
          TomCaches._activityTemplateBCache, ptid, _isCacheVisible);
    } else {
      result = ActivityTemplateB.selectCacheByPTIDParentATID(
          TomCaches._activityTemplateBCache, ptid, atid, _isCacheVisible);
    }

    // Tracing prints only the result size, never the objects.
    if (TraceLog.isTracing) TraceLog.exit( String.valueOf( result.size() ) );

    return result;
  }
  
  /**
   * Only the parent-ATID lookup is ordered by the caller's parentATID; a null parent selects the
   * top-level activities of the process with the same kind filter, so callers must not treat null
   * as "any parent".
   */
  public final List<ActivityTemplateB> getActivityTemplatesBOrdered( PTID ptid, ATID parentATID, final int kind )
  {
    if (TraceLog.isTracing) TraceLog.entry( new Object[] { ptid, parentATID, new Integer( kind ) });
    Assert.precondition( ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    List<ActivityTemplateB>result = null;
    if (parentATID != null) {
      result = ActivityTemplateB.selectCacheByPTIDParentATIDkindOrdered( TomCaches._activityTemplateBCache,
                                                                 ptid, parentATID, kind, _isCacheVisible );
    }
    else {
      result = ActivityTemplateB.selectCacheByPTIDParentATIDnullKindOrdered( TomCaches._activityTemplateBCache,
                                                                     ptid, kind, _isCacheVisible );
    }
    if (TraceLog.isTracing) TraceLog.exit( String.valueOf( result.size() ) );
    return result;
  }

  // begin of VariableTemplate f(x) group

  public final List<VariableTemplateB> getVariableTemplatesB( PTID ptid,
                                                            ATID atid )
  {
    if (TraceLog.isTracing) TraceLog.entry( new Object[] { ptid, atid } );

    Assert.assertion( ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);

    List<VariableTemplateB> result = null;

    // With a null atid the variables are looked up by process and a missing activity; with an atid
    // the lookup is by activity alone and ptid is used only for the cache check above.
    if (atid == null) {
      result = VariableTemplateB.selectCacheByPTIDATIDnull(
          TomCaches._variableTemplateBCache, ptid, _isCacheVisible );
    }
    else {
      result = VariableTemplateB.selectCacheByATID(
          TomCaches._variableTemplateBCache, atid, _isCacheVisible );
    }

    if (TraceLog.isTracing) TraceLog.exit( String.valueOf( result.size() ) );

    return result;
  }

  // end of VariableTemplate f(x) group

  // begin of AlarmTemplateB f(x) group
  
  public final AlarmTemplateB newAlarmTemplateB( ActivityTemplateB activityTemplate )
  {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");
    
    if (TraceLog.isTracing) TraceLog.entry( activityTemplate.getATID().toString() );

    AlarmTemplateBPrimKey pk =
      new AlarmTemplateBPrimKey( new XTIDimpl( activityTemplate.isPersistent(),
                                               (byte) 16 ) );
    AlarmTemplateB alarmTemplate =
        new AlarmTemplateB( pk, true,activityTemplate.isPersistent() );
    alarmTemplate.setATID( activityTemplate.getATID() );
    alarmTemplate.setPTID( activityTemplate.getPTID() );
    _aNewTemplateObjects.add( alarmTemplate );
    TomCaches._alarmTemplateBCache.addOrReplace( alarmTemplate, TomCacheBase.MODE_ADD );
    
    if (TraceLog.isTracing) TraceLog.exit( );
    
    return alarmTemplate;    
  }

  public final AlarmTemplateB getAlarmTemplateB( XTID xtid )
  {
    if (xtid == null) {
      return null;
    }
    AlarmTemplateB alarmTemplate = AlarmTemplateB.get( this,
                                                       xtid,
                                                       xtid.isPersistent(),
                                                       TomCaches._alarmTemplateBCache, _isCacheVisible );
    // assert process template is in cache
    if (alarmTemplate != null) {
      assertBpelProcessTemplateInCache( alarmTemplate.getPTID() );
    }
    return alarmTemplate;
  }
  
  public final List<AlarmTemplateB> getAlarmTemplatesB( ActivityTemplateB activityTemplate, int kind )
  {
    // A null activity template yields null, not an empty list; callers must handle both.
    if (activityTemplate == null) {
      return null;
    }
    assertBpelProcessTemplateInCache( activityTemplate.getPTID() );
    return AlarmTemplateB.selectCacheByKind( TomCaches._alarmTemplateBCache,
                                     activityTemplate.getATID(), kind, _isCacheVisible );
  }
  
  /**
   * No null check on ptid here; the lookup depends on the cache check accepting it.
   */
  public final AlarmTemplateB getAlarmTemplateBByPTIDdispExt( PTID ptid,
                                                            String displayIdExt )
  {
    assertBpelProcessTemplateInCache(ptid);
    return AlarmTemplateB.selectCacheByPTIDdispExt( TomCaches._alarmTemplateBCache,
                                                        ptid, displayIdExt, _isCacheVisible );
  }

  // end of AlarmTemplateB f(x) group
  
  
  // begin of FaultHandlerTemplateB f(x) group
  
  public final FaultHandlerTemplateB newFaultHandlerTemplateB( ProcessTemplateB processTemplate)
  {
    Assert.precondition( (processTemplate != null), "processTemplate != null");
    if (TraceLog.isTracing) TraceLog.entry( processTemplate.getName());

    FaultHandlerTemplateBPrimKey pk =
      new FaultHandlerTemplateBPrimKey( new FTIDimpl( processTemplate.isPersistent(),
                                                      (byte) 16 ) );
    FaultHandlerTemplateB faultHandlerTemplate = 
        new FaultHandlerTemplateB( pk, true,processTemplate.isPersistent() );
    faultHandlerTemplate.setPTID( processTemplate.getPTID() );
    _aNewTemplateObjects.add( faultHandlerTemplate );
    TomCaches._faultHandlerTemplateBCache.addOrReplace( faultHandlerTemplate, TomCacheBase.MODE_ADD );

    if (TraceLog.isTracing) TraceLog.exit( faultHandlerTemplate.getFTID().toString() );
 
    return faultHandlerTemplate;
  }

  public final FaultHandlerTemplateB getFaultHandlerTemplateB( FTID ftid )
  {
    if (ftid == null) {
      return null;
    }
    FaultHandlerTemplateB faultHandlerTemplate = FaultHandlerTemplateB.get( this,
                                                                    ftid,
                                                                    ftid.isPersistent(),
                                                                    TomCaches._faultHandlerTemplateBCache, _isCacheVisible );
    if (faultHandlerTemplate != null) {
      assertBpelProcessTemplateInCache( faultHandlerTemplate.getPTID() );
    }

    return faultHandlerTemplate;
  }

  /**
   * implementationATID is passed unchecked; ptid serves only for the cache check and does not
   * narrow the select.
   */
  public final FaultHandlerTemplateB getFaultHandlerTemplateB( ATID implementationATID, PTID ptid)
  {
    assertBpelProcessTemplateInCache(ptid);
    return FaultHandlerTemplateB.selectCacheByImplATID( TomCaches._faultHandlerTemplateBCache,
                                                                      implementationATID, _isCacheVisible );
  }
  
  public final FaultHandlerTemplateB getFaultHandlerTemplateBByPTIDdispExt( PTID ptid,
                                                                      String displayIdExt )
  {
    assertBpelProcessTemplateInCache(ptid);
    return FaultHandlerTemplateB.selectCacheByPTIDdispExt( TomCaches._faultHandlerTemplateBCache,
                                                                         ptid, displayIdExt, _isCacheVisible );
  }

// end of FaultHandlerTemplateB f(x) group

  // begin of LinkTemplateB f(x) group
  
  public final LinkTemplateB newLinkTemplateB( ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity )
  {
    // As in newScopeTemplateB, the entry trace dereferences both arguments before the null
    // preconditions, so null fails here with a NullPointerException when tracing is on.
    if (TraceLog.isTracing) TraceLog.entry( sourceActivity.getATID().toString() + "/" + targetActivity.getATID().toString() );

    Assert.precondition( sourceActivity != null, "sourceActivity != null");
    Assert.precondition( targetActivity != null, "targetActivity != null");
    // Links may only join activities created in this context, never ones loaded from the database.
    Assert.precondition( sourceActivity.isNewCreated(), "sourceActivity.isNewCreated()");
    Assert.precondition( targetActivity.isNewCreated(), "targetActivity.isNewCreated()");
    Assert.precondition( sourceActivity.getPTID().equals( targetActivity.getPTID() ), "Activities belong to same process");

    // A link is keyed by its source and target IDs only, so at most one link exists per ordered
    // pair; a second call replaces the cached one.
    LinkTemplateBPrimKey pk =
        new LinkTemplateBPrimKey( sourceActivity.getATID(),
                                  targetActivity.getATID() );
    // Persistence follows the source activity; the same-process precondition keeps both ends of
    // the link alike.
    LinkTemplateB linkTemplate =
        new LinkTemplateB( pk, true,sourceActivity.isPersistent() );
    linkTemplate.setPTID( sourceActivity.getPTID() );
    _aNewTemplateObjects.add( linkTemplate );
    TomCaches._linkTemplateBCache.addOrReplace( linkTemplate, TomCacheBase.MODE_ADD );

    if (TraceLog.isTracing) TraceLog.exit( );

    return linkTemplate;
  }
  
  public final LinkTemplateB getLinkTemplateB( ActivityTemplateB sourceActivity, ActivityTemplateB targetActivity )
  {
    // Missing endpoints give null instead of an assertion failure.
    if (sourceActivity == null || targetActivity == null) {
      return null;
    }
    Assert.assertion( sourceActivity.getPTID().equals( targetActivity.getPTID() ), "Activities belong to same process");
    assertBpelProcessTemplateInCache( sourceActivity.getPTID() );
    LinkTemplateB linkTemplateB = LinkTemplateB.get( this, sourceActivity.getATID(), targetActivity.getATID(),
        sourceActivity.isPersistent(), TomCaches._linkTemplateBCache, _isCacheVisible );

    return linkTemplateB;
  }

  public final List<LinkTemplateB> getLinkTemplateB( PTID ptid, String linkName )
  {
    Assert.precondition (ptid != null && linkName != null, "Process template and link name != null");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByName( TomCaches._linkTemplateBCache, linkName, ptid, _isCacheVisible );
  }
  
  public final LinkTemplateB getLinkTemplateB( PTID ptid, int displayId )
  {
    // displayId must be zero or more; -1 and below are rejected.
    Assert.precondition( ptid != null && displayId > -1, "ptid != null && displayId > -1");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByPTIDDisplayId( TomCaches._linkTemplateBCache,
                                                            ptid, displayId, _isCacheVisible );
  }
  
  public final LinkTemplateB getLinkTemplateBById( PTID ptid, String displayIdExt )
  {
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByPTIDdispExt( TomCaches._linkTemplateBCache,
                                                          ptid, displayIdExt, _isCacheVisible );
  }
  
  // end of LinkTemplateB f(x) group
  

  // begin of ResetTemplateB f(x) group
  public final ResetTemplateB newResetTemplateB( ActivityTemplateB loopEntryActivityTemplate,
                                                 ActivityTemplateB loopBodyActivityTemplate ) {
    if (TraceLog.isTracing) TraceLog.entry();

    Assert.precondition(loopEntryActivityTemplate != null && loopBodyActivityTemplate != null,
                        "loopEntryActivityTemplate and loopBodyActivityTemplate != null");
    Assert.precondition(loopEntryActivityTemplate.getPTID().equals(loopBodyActivityTemplate.getPTID()),
                        "Activities belong to same process");

    PTID ptid = loopEntryActivityTemplate.getPTID();
    // Like links, a reset template is keyed by the pair of loop-entry and loop-body IDs.
    ResetTemplateBPrimKey pk = new ResetTemplateBPrimKey(loopEntryActivityTemplate.getATID(),
                                                         loopBodyActivityTemplate.getATID() );
    ResetTemplateB resetTemplate = new ResetTemplateB(pk, true, ptid.isPersistent() );
    resetTemplate.setPTID( ptid );
    _aNewTemplateObjects.add( resetTemplate );
    TomCaches._resetTemplateBCache.addOrReplace( resetTemplate, TomCacheBase.MODE_ADD );

    if (TraceLog.isTracing) TraceLog.exit();

    return resetTemplate;
  }

  public final ResetTemplateB getResetTemplateB( com.ibm.bpe.api.ATID loopEntryATID,
                                                 com.ibm.bpe.api.ATID loopBodyATID ) {
    if (loopEntryATID == null || loopBodyATID == null) {
      return null;
    }
    ResetTemplateB resetTemplate = ResetTemplateB.get( this,
                                                       loopEntryATID,
                                                       loopBodyATID,
                                                       loopEntryATID.isPersistent(),
                                                       TomCaches._resetTemplateBCache, _isCacheVisible );
    if (resetTemplate != null) {
      assertBpelProcessTemplateInCache( resetTemplate.getPTID() );
    }

    return resetTemplate;

  }

  //----------------------------------------------------------------------------
  // ResetTemplateB
  //----------------------------------------------------------------------------

  /**
   * Get all ResetTemplateB which have the same 
   * loop entry ATID
   * from cache. 
   * Returns a <b>list of ResetTemplateB</b>.
   * The parameters ATID and PTID can not be null.
   * 
   * @param loopEntryATID
   * @param ptid The process template ID, its process template is asserted to be in the cache.
   */
  public final List<ResetTemplateB> getResetTemplatesB(ATID loopEntryATID, PTID ptid)  {
    Assert.precondition( loopEntryATID != null && ptid != null, "loopEntryATID != null && ptid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    return ResetTemplateB.selectCacheByLoopEntryATID(TomCaches._resetTemplateBCache, loopEntryATID, _isCacheVisible);
  }
  
  /**
   * Get all ResetTemplateB which have the same 
   * loop body ATID
   * from cache. 
   * Returns a <b>list of ResetTemplateB</b>.
   * The parameters ATID and PTID can not be null.
   * 
   * @param loopBodyATID
   * @param ptid The process template ID, its process template is asserted to be in the cache.
   */
  public final List<ResetTemplateB> getResetTemplatesBForLoopBody(ATID loopBodyATID, PTID ptid)  {
    Assert.precondition( loopBodyATID != null && ptid != null, "loopBodyATID != null && ptid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    return ResetTemplateB.selectCacheByLoopBodyATID(TomCaches._resetTemplateBCache, loopBodyATID, _isCacheVisible);
  }
  
  /**
   * This method is to get all Reset Templates for a loop entry ATID and source kind.
   */
  public final List<ResetTemplateB> getResetTemplatesBForLoopEntryATID(ATID loopEntryATID, int kind)  {
    Assert.precondition( loopEntryATID != null, "loopEntryATID != null");
    
    List<ResetTemplateB> rt = ResetTemplateB.selectCacheByLoopEntryATIDKind(TomCaches._resetTemplateBCache, 
                                                                            loopEntryATID, kind, _isCacheVisible);
    
    // Unlike the other reset template lookups there is no PTID argument, so the process template
    // check uses the PTID of the first hit; an empty result skips the check.
    if (rt.size() > 0)
      assertBpelProcessTemplateInCache(rt.get(0).getPTID());
    
    return rt;
  }
  
  //--- PartnerLinkTemplateB ----------------------------------------------------------

  /**
   * Create a new PartnerLinkTemplateB. 
   *            
   * @param processTemplate    Template of business process
   * @param partnerLinkName Name of the partnerLink
   * @return new PartnerLinkTemplateB object
   */
  public final PartnerLinkTemplateB newPartnerLinkTemplateB(ProcessTemplateB processTemplate,
                                                            String partnerLinkName) {
    Assert.precondition(processTemplate != null, "processTemplate != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplate.getName() + ", " + String.valueOf(partnerLinkName));

    // prepare new object
    PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey(processTemplate.getPTID(), partnerLinkName);
    // The new object takes its persistence flag from the owning process template, so a
    // non-persistent process yields non-persistent children.
    PartnerLinkTemplateB partnerLinkTemplate = new PartnerLinkTemplateB(pk, true, processTemplate.isPersistent());

    _aNewTemplateObjects.add(partnerLinkTemplate);
    // Recorded in the session list and the shared cache together, so it is visible to later
    // lookups before it is persistent.
    TomCaches._partnerLinkTemplateBCache.addOrReplace(partnerLinkTemplate, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit();
    return partnerLinkTemplate;
  }


  /**
   * Find the PartnerLinkTemplateB object if it exists and return it, or null if not found .
   * 
   * @param ptid
   *          PK of the process.
   * @param partnerLinkName
   *          Name of the partnerLinkTemplate.
   * @return PartnerLinkTemplateB, this object contains all data if it was found in the Cache. 
   */
  public final PartnerLinkTemplateB getPartnerLinkTemplateB(PTID ptid, String partnerLinkName) {
    // A null PTID or name yields null instead of failing a precondition, unlike most lookups here.
    if ((ptid == null) || (partnerLinkName == null)) return null;

    PartnerLinkTemplateB partnerLinkTemplate = 
      PartnerLinkTemplateB.get(this, ptid, partnerLinkName, ptid.isPersistent(),
                               TomCaches._partnerLinkTemplateBCache, _isCacheVisible);
    // The process template check runs only when something was found, since a miss carries nothing
    // to check.
    if(partnerLinkTemplate != null)
      assertBpelProcessTemplateInCache(ptid); 
    
    return partnerLinkTemplate;
  }

  /**
   * Get all PartnerLinkTemplateB which have the same PTID, dispExt from cache. Returns a list
   * of PartnerLinkTemplateB.
   * 
   * @param ptid
   *          ID of the process template
   * @param displayIdExt
   *          extended display ID
   * 
   * @return list of PartnerLinkTemplateB
   */
  public final List<PartnerLinkTemplateB> getPartnerLinkTemplatesBById(PTID ptid, String displayIdExt) {
    Assert.assertion(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return PartnerLinkTemplateB.selectCacheByPTIDdispExt(TomCaches._partnerLinkTemplateBCache, ptid, 
                                                         displayIdExt, _isCacheVisible);
  }

  //--- VariableTemplateB ---------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for variable and adds it to the cache.
   * 
   * @param processTemplB
   * @return VariableTemplateB
   * @see com.ibm.bpe.database.VariableTemplateB
   */
  public final VariableTemplateB newVariableTemplateB(ProcessTemplateB processTemplB) {
    Assert.precondition(processTemplB != null, "processTemplB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getName());

    // The new CTID follows the persistence flag of the PTID, so the ID and the object agree on
    // persistence.
    PTID ptid = processTemplB.getPTID();
    // --- create variable template ---
    VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey(
                                                               new CTIDimpl(ptid.isPersistent(),
                                                                            (byte) 16));
    // The object is created with the same persistence flag as its CTID.
    VariableTemplateB variableTemplate = new VariableTemplateB(pk, true, ptid.isPersistent());
    // The PTID is set before caching, because lookups on this cache assert the process template
    // via getPTID.
    variableTemplate.setPTID(ptid);

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(variableTemplate);
    TomCaches._variableTemplateBCache.addOrReplace(variableTemplate, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(variableTemplate.getCTID().toString());

    return variableTemplate;
  }

  /**
   * Returns VariableTemplateB specified by its CTID or null if not found.
   * Returns null if the CTID is null.
   * 
   * @param ctid
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(CTID ctid) {
    // A null CTID yields null rather than a precondition failure.
    if (ctid == null) return null;

    VariableTemplateB variableTemplate = VariableTemplateB.get(this, ctid, ctid.isPersistent(), 
                                                               TomCaches._variableTemplateBCache, _isCacheVisible);
    
    if (variableTemplate != null)
      assertBpelProcessTemplateInCache(variableTemplate.getPTID());
    
    return variableTemplate;
  }

  /**
   * Returns VariableTemplateB specified by PTID, name, STID and FTID or null if not
   * found. PTID and name cannot be null.
   * 
   * @param ptid
   * @param name
   * @param stid
   * @param ftid
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, String name, 
                                                      STID stid, FTID ftid) {
    Assert.precondition(ptid != null && name != null, "ptid != null && name != null");

    assertBpelProcessTemplateInCache(ptid);
    
    VariableTemplateB variableTemplate = null;

    // select all possible combinations
    if (stid == null)
      variableTemplate = VariableTemplateB.selectCacheByPTIDNameSTIDnullFTIDnull(
                                                                                 TomCaches._variableTemplateBCache,
                                                                                 ptid, name, _isCacheVisible);
    else if (ftid == null)
      variableTemplate = VariableTemplateB.selectCacheByNameSTIDFTIDnull(
                                                                         TomCaches._variableTemplateBCache, name, stid, _isCacheVisible);
    else
      variableTemplate = VariableTemplateB.selectCacheByNameSTIDFTID(TomCaches._variableTemplateBCache,
                                                                     name, stid, ftid, _isCacheVisible);
    return variableTemplate;
  }

  /**
   * Find VariableTemplateB object which have the same ptid and displayId, if it is
   * not found return null.
   * 
   * @param ptid
   * @param displayId
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, int displayId)  {
    // No null check on ptid here; the process template assertion is the first use of it.
    assertBpelProcessTemplateInCache(ptid);

    return VariableTemplateB.selectCacheByPTIDdisplayId(
        TomCaches._variableTemplateBCache, ptid, displayId, _isCacheVisible);
  }

  /**
   * Find VariableTemplateB object which have the same ptid and displayIdExt, if it is
   * not found return null.
   * 
   * @param ptid
   * @param displayIdExt
   * @return VariableTemplateB with data if it was found
   */
  public final VariableTemplateB getVariableTemplateB(PTID ptid, String displayIdExt)  {
    assertBpelProcessTemplateInCache(ptid);
    
    return VariableTemplateB.selectCacheByPTIDdisplayIdExt(TomCaches._variableTemplateBCache, 
                                                           ptid, displayIdExt, _isCacheVisible);
  }
  
  /**
   * Get all VariableTemplateB which have the same PTID and activity STID from cache.
   * Returns a <b>list of VariableTemplateB</b>.
   * 
   * @param ptid
   * @param stid The logical scope ID starting point, if this value is null then we are looking for all nodes with 
   *             logical scope ID (STID) is null.
   * @return list of VariableTemplateB
   */
  public final List<VariableTemplateB> getVariableTemplatesB(PTID ptid, STID stid) {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    List<VariableTemplateB> variableTemplatesB = null;
    // With an STID the selection goes by STID alone; only the null STID case restricts by PTID.
    if (stid != null) {
      variableTemplatesB = VariableTemplateB.selectCacheBySTID(TomCaches._variableTemplateBCache,
                                                               stid, _isCacheVisible);
    } else {
      variableTemplatesB = VariableTemplateB.selectCacheByPTIDSTIDnull(TomCaches._variableTemplateBCache,
                                                                       ptid, _isCacheVisible);
    }

    return variableTemplatesB;
  }

  /**
   * Get all VariableTemplateB which have the same EHTID from cache.
   * Returns a <b>list of VariableTemplateB</b>.
   * @param ptid
   * @param ehtid
   * @return list of VariableTemplateB
   */
  public final List<VariableTemplateB> getVariableTemplatesB(PTID ptid, EHTID ehtid) {
    Assert.assertion( ptid != null && ehtid != null, "ptid != null && ehtid != null");
    
    assertBpelProcessTemplateInCache(ptid);
    
    // Only the EHTID is passed to the selection; the PTID serves solely for the cache assertion.
    return VariableTemplateB.selectCacheByEHTID(TomCaches._variableTemplateBCache, ehtid, _isCacheVisible);
  }

  /**
   * Get all VariableTemplateB which have the same PTID and are queryable.
   * 
   * @param ptid
   * @return list of VariableTemplateB
   */
  public final List<VariableTemplateB> getVariableTemplatesBForQuery(PTID ptid) {
    Assert.assertion(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return VariableTemplateB.selectCacheByPTIDisQueryable(TomCaches._variableTemplateBCache, 
                                                          ptid, true, _isCacheVisible);
  }

  /**
   * Get all VariableTemplateB which have the same PTID and STID, in order.
   */
  public final List<VariableTemplateB> getVariableTemplatesBOrdered(PTID ptid, STID stid) {
    Assert.assertion((ptid != null) && (stid != null), "ptid != null && stid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return VariableTemplateB.selectCacheByPTIDSTIDOrdered(TomCaches._variableTemplateBCache, 
                                                          ptid, stid, _isCacheVisible);
  }

  //----------------------------------------------------------------------------
  // VariableMappingTemplateB
  //----------------------------------------------------------------------------

  /**
   * Create a new VariableMappingTemplateB. <b>The definition of it is added to the cache.</b>
   */
  public final VariableMappingTemplateB newVariableMappingTemplateB(PTID ptid, OID oid, 
                                                                    VTID vtid, CTID sourceCTID, 
                                                                    CTID targetCTID) {
    // The assertion message names atid, but the value checked is oid.
    Assert.assertion(ptid != null && oid != null && vtid != null && sourceCTID != null && 
                     targetCTID != null, "(ptid != null) && (atid != null) && (vtid != null) && "  +
                     "(sourceCTID != null) && (targetCTID != null)");

    if (TraceLog.isTracing)
      TraceLog.entry(ptid + ", " + oid + ", " + vtid + ", " + sourceCTID + ", " + targetCTID);

    // prepare new object
    VariableMappingTemplateBPrimKey pk = new VariableMappingTemplateBPrimKey(ptid, oid, vtid,
                                                                             sourceCTID, targetCTID);
    // The new mapping takes its persistence flag from the PTID.
    VariableMappingTemplateB varMapTempl = new VariableMappingTemplateB(pk, true, ptid
        .isPersistent());

    _aNewTemplateObjects.add(varMapTempl);
    TomCaches._variableMappingTemplateBCache.addOrReplace(varMapTempl, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(varMapTempl.getPrimKey().traceString());

    return varMapTempl;
  }

  /**
   * Get all VariableMappingTemplateB which have the same OID, VTID and source CTID from cache. Returns a list of VariableMappingTemplateB.
   */
  public final List<VariableMappingTemplateB> getVariableMappingTemplatesBBySourceCTID(PTID ptid, OID oid, VTID vtid, 
                                                                                       CTID sourceCTID) {
    Assert.precondition((ptid != null) && (oid != null) && (vtid != null) && (sourceCTID != null),
        " (ptid != null) && (atid != null) && (vtid != null) && (sourceCTID != null)" );

    assertBpelProcessTemplateInCache(ptid);
    
    // The PTID is checked for the cache but not passed to the selection, which keys on OID, VTID
    // and source CTID.
    return VariableMappingTemplateB.selectCacheBySourceCTID(TomCaches._variableMappingTemplateBCache, 
                                                            oid, vtid, sourceCTID, _isCacheVisible);
  }

  /**
   * Get all VariableMappingTemplateB which have the same OID, VTID and target CTID from cache. Returns a list of VariableMappingTemplateB.
   */
  public final List<VariableMappingTemplateB> getVariableMappingTemplatesBByTargetCTID(PTID ptid, OID oid, VTID vtid, CTID targetCTID) {
    Assert.precondition((ptid != null) && (oid != null) && (vtid != null) && (targetCTID != null),
        " (ptid != null) && (atid != null) && (vtid != null) && (targetCTID != null)" );

    assertBpelProcessTemplateInCache(ptid);
    
    // Same as the source lookup: the PTID only guards the cache, the selection keys on OID, VTID
    // and target CTID.
    return VariableMappingTemplateB.selectCacheByTargetCTID(TomCaches._variableMappingTemplateBCache, 
                                                             oid, vtid, targetCTID, _isCacheVisible);
  }

  //----------------------------------------------------------------------------
  // VariableStackTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for VariableStackTemplateB and adds it to the cache.
   * 
   * @param variableTemplateB
   * @return VariableStackTemplateB
   */
  public final VariableStackTemplateB newVariableStackTemplateB(VariableTemplateB variableTemplateB) throws InvalidLengthException {
    Assert.precondition(variableTemplateB != null, "VariableTemplateB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(variableTemplateB.getCTID());

    // PTID, CTID and name are read from the variable template; the stack template copies them.
    PTID ptid = variableTemplateB.getPTID();
    CTID ctid = variableTemplateB.getCTID();
    String varName = variableTemplateB.getName();

    // --- create variable stack template ---
    VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey(new VSIDimpl(ptid
        .isPersistent(), (byte) 16));
    VariableStackTemplateB varStackTemplB = new VariableStackTemplateB(pk, true, ptid
        .isPersistent());
    varStackTemplB.setPTID(ptid);
    // CTID and name are copied only as a pair; if either is null, neither is set.
    if (ctid != null && varName != null) {
      varStackTemplB.setCTID(ctid);
      varStackTemplB.setName(varName);
    }

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(varStackTemplB);
    TomCaches._variableStackTemplateBCache.addOrReplace(varStackTemplB, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(varStackTemplB.getVSID().toString());

    return varStackTemplB;
  }

  /**
   * Returns VariableStackTemplateB specified by its VSID or null if not found. The parameter VSID cannot be null.
   * 
   * @param vsid
   * @return VariableStackTemplateB with data if it was found
   */
  public final VariableStackTemplateB getVariableTemplateB(VSID vsid) {
    Assert.precondition(vsid != null, "vsid != null");

    VariableStackTemplateB varStackTemplB = VariableStackTemplateB.get(this,
      vsid, vsid.isPersistent(), TomCaches._variableStackTemplateBCache, _isCacheVisible);

    if(varStackTemplB != null)
      assertBpelProcessTemplateInCache(varStackTemplB.getPTID());
    
    return varStackTemplB;
  }

  /**
   * Returns VariableStackTemplateB specified by STID, FTID, EHTID, and name
   * or null if not found. PTID, STID and name cannot be null. <br>
   * But only one of the parameters for the kind {FTID or EHTID} are supported.
   * 
   * @param stid
   * @param ftid
   * @param ehtid
   * @param name
   * @param ptid
   * @return VariableStackTemplateB
   */
  public final VariableStackTemplateB getVariableStackTemplateB(PTID ptid, STID stid, FTID ftid,
                                                                EHTID ehtid, String name) {
    Assert.precondition(ptid != null && stid != null && name != null, "ptid != null && stid != null && name != null");
    // At most one of FTID and EHTID may be given; the branches below test FTID first.
    Assert.assertion(ftid == null || ehtid == null, "ftid == null || ehtid == null");

    assertBpelProcessTemplateInCache(ptid);
    
    VariableStackTemplateB varStackTemplB = null;

    // select all possible combinations
    if (ftid != null) {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameFTIDEHTIDnull(
                                                                                 TomCaches._variableStackTemplateBCache, 
                                                                                 stid, name, ftid, _isCacheVisible);
    } else if (ehtid != null) {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDFTIDnull(
                                                                                 TomCaches._variableStackTemplateBCache, 
                                                                                 stid, name, ehtid, _isCacheVisible);
    } else {
      varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDnullFTIDnull(
                                                                                     TomCaches._variableStackTemplateBCache, 
                                                                                     stid, name, _isCacheVisible);
    }

    return varStackTemplB;
  }

  /**
   * Get all VariableStackTemplateB which are STID,FTID,EHTID specified returns a
   * <b>list of VariableStackTemplateB</b>. The parameters PTID and STID cannot be null.
   * 
   * @param stid
   * @param ptid
   * @param ftid
   * @param ehtid
   * @return list of VariableStackTemplateB
   */
  public final List<VariableStackTemplateB> getVariableStackTemplateB(PTID ptid, STID stid,
                                                                      FTID ftid, EHTID ehtid) {
    Assert.precondition(ptid != null && stid != null, "ptid != null && stid != null");
    // The same exclusive rule as the single lookup: FTID and EHTID are never both given.
    Assert.assertion(ftid == null || ehtid == null, "ftid == null || ehtid == null");

    assertBpelProcessTemplateInCache(ptid);
    
    List<VariableStackTemplateB> templates = null;

    // The selections key on STID; the PTID only guards the cache.
    if (ftid != null) {
      templates = VariableStackTemplateB.selectCacheBySTIDFTIDEHTIDnull(TomCaches._variableStackTemplateBCache, 
                                                                        stid, ftid, _isCacheVisible);
    } else if (ehtid != null) {
      templates = VariableStackTemplateB.selectCacheBySTIDEHTIDFTIDnull(TomCaches._variableStackTemplateBCache, 
                                                                        stid, ehtid, _isCacheVisible);
    } else {
      templates = VariableStackTemplateB.selectCacheBySTIDEHTIDnullFTIDnull(TomCaches._variableStackTemplateBCache, 
                                                                            stid, _isCacheVisible);
    }
    return templates;
  }

  //----------------------------------------------------------------------------
  // ActivityFaultTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for ActivityFaultTemplateB and adds it to the cache.
   * 
   * @param activityTemplateB
   * @return ActivityFaultTemplateB
   */
  public final ActivityFaultTemplateB newActivityFaultTemplateB(ActivityTemplateB activityTemplateB) {
    Assert.precondition(activityTemplateB != null, "activityTemplateB != null");

    if (TraceLog.isTracing) TraceLog.entry(activityTemplateB.getATID());

    // The fault template inherits PTID and persistence from the PTID of its activity.
    PTID ptid = activityTemplateB.getPTID();
    // --- create activity fault template ---
    ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey(
                                                                          new AFIDimpl(ptid.isPersistent(), (byte) 16));
    ActivityFaultTemplateB activityFaultTemplate = new ActivityFaultTemplateB(pk, true, ptid.isPersistent());
    activityFaultTemplate.setPTID(ptid);
    // The ATID links the fault to its activity; selectCacheByATID below relies on it.
    activityFaultTemplate.setATID(activityTemplateB.getATID());

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(activityFaultTemplate);
    TomCaches._activityFaultTemplateBCache.addOrReplace(activityFaultTemplate, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(activityFaultTemplate.getAFID().toString());

    return activityFaultTemplate;
  }

  /**
   * Returns ActivityFaultTemplateB specified by AFID. Returns null if the AFID is
   * null or not found.
   * 
   * @param afid
   * @return ActivityFaultTemplateB with data if it was found
   */
  public final ActivityFaultTemplateB getActivityFaultTemplateB(AFID afid) {
    // A null AFID yields null instead of a precondition failure.
    if (afid == null) return null;

    ActivityFaultTemplateB activityFaultTemplate = ActivityFaultTemplateB.get(
      this, afid, afid.isPersistent(), TomCaches._activityFaultTemplateBCache, _isCacheVisible);

    if (activityFaultTemplate != null)
      assertBpelProcessTemplateInCache(activityFaultTemplate.getPTID());
    
    return activityFaultTemplate;
  }

  /**
   * Find ActivityFaultTemplateB object if it exists and return it, else return null.
   * 
   * @param activityTemplate
   * @param faultUTID
   * @param faultName
   * @return ActivityFaultTemplateB with data if it was found
   */
  public final ActivityFaultTemplateB getActivityFaultTemplateB(ActivityTemplateB activityTemplate, 
                                                                UTID faultUTID, String faultName) {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    // The process template is asserted before the select, so the check runs even if nothing
    // matches.
    assertBpelProcessTemplateInCache(activityTemplate.getPTID());
    
    ActivityFaultTemplateB activityFaultTemplate = 
                                                    ActivityFaultTemplateB.selectCacheByATIDUTIDName(TomCaches._activityFaultTemplateBCache, 
                                                                                                     activityTemplate.getATID(), 
                                                                                                     faultUTID, faultName, _isCacheVisible);
    return activityFaultTemplate;
  }

  /**
   * Get all ActivityFaultTemplateB which have the same ATID, you get a
   * <b>list of ActivityFaultTemplateB</b>.
   * 
   * @param activityTemplate
   * @return list of ActivityFaultTemplateB
   */
  public final List<ActivityFaultTemplateB> getActivityFaultTemplatesB(
    ActivityTemplateB activityTemplate) {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    assertBpelProcessTemplateInCache(activityTemplate.getPTID());
    
    return ActivityFaultTemplateB.selectCacheByATID(TomCaches._activityFaultTemplateBCache, 
                                                    activityTemplate.getATID(), _isCacheVisible);
  }

  //----------------------------------------------------------------------------
  // UriTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for UriTemplateB and adds it to the cache.
   */
  public final UriTemplateB newUriTemplateB(ProcessTemplateB processTemplB) {
    Assert.precondition(processTemplB != null, "processTemplB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getName());

    // The new UTID follows the persistence of the PTID.
    PTID ptid = processTemplB.getPTID();
    // --- create uri template ---
    UriTemplateBPrimKey pk = new UriTemplateBPrimKey(
        new UTIDimpl(ptid.isPersistent(), (byte) 16));
    UriTemplateB uriTemplateB = new UriTemplateB(pk, true, ptid.isPersistent());
    uriTemplateB.setPTID(ptid);

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(uriTemplateB);
    TomCaches._uriTemplateBCache.addOrReplace(uriTemplateB, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(uriTemplateB.getUTID().toString());

    return uriTemplateB;
  }

  /**
   * Returns UriTemplateB specified by its UTID or null if not found. Returns null if
   * the UTID is null.
   * 
   * @param utid 
   * @return UriTemplateB with data if it was found
   */
  public final UriTemplateB getUriTemplateB(UTID utid) {
    // A null UTID yields null.
    if (utid == null) return null;

    UriTemplateB uriTemplateB = UriTemplateB.get(this, utid, utid.isPersistent(), 
                                                 TomCaches._uriTemplateBCache, _isCacheVisible);

    if (uriTemplateB != null)
      assertBpelProcessTemplateInCache(uriTemplateB.getPTID());
    
    return uriTemplateB;
  }


  /**
   * Find UriTemplateB object which have the same uri, if it is not found return null.
   * Returns null if the ptid is null.
   * 
   * @param ptid
   * @param uri 
   * @return UriTemplateB with data if it was found
   */
  public final UriTemplateB getUriTemplateB(PTID ptid, String uri) {
    // A null PTID yields null before the cache assertion is reached.
    if (ptid == null)
      return null;

    assertBpelProcessTemplateInCache(ptid);
    
    UriTemplateB uriTemplate = UriTemplateB.selectCacheByURI(TomCaches._uriTemplateBCache, 
                                                             ptid, uri, _isCacheVisible);

    return uriTemplate;
  }
  
  /**
   * Delete an UriTemplateB object specified by its primary key UTID. The parameter UTID cannot
   * be null.
   * 
   * @param utid
   */
  public final void deleteUriTemplateB(UTID utid) {
    // No null check on utid; a null one fails on the isPersistent call.
    UriTemplateB.delete(this, utid, TomCaches._uriTemplateBCache, utid.isPersistent());
  }

  //----------------------------------------------------------------------------
  // ClientSettingTemplateB
  //----------------------------------------------------------------------------

  /**
   * Creates <b>new template object</b> for ClientSettingTemplateB of an activity and adds it to the cache.
   * 
   * @param activityTemplate
   * @param activityServiceTemplateB
   * @return ClientSettingTemplateB
   */
  public final ClientSettingTemplateB newClientSettingTemplateB(ActivityTemplateB activityTemplate,
                                                                ActivityServiceTemplateB activityServiceTemplateB) {
    Assert.precondition(activityTemplate != null, "activityTemplate != null");

    if (TraceLog.isTracing)
      TraceLog.entry(activityTemplate.getATID().toString());

    PTID ptid = activityTemplate.getPTID();
    // --- create client setting template ---
    ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(
        activityTemplate.isPersistent(), (byte) 16));
    ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, activityTemplate.isPersistent());
    clientSettingTemplateB.setPTID(ptid);
    clientSettingTemplateB.setATID(activityTemplate.getATID());
    // activityServiceTemplateB is not checked by the precondition; a null value fails here, after
    // the object has been built but before it is cached.
    clientSettingTemplateB.setVTID(activityServiceTemplateB.getVTID());

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(clientSettingTemplateB);
    TomCaches._clientSettingTemplateBCache.addOrReplace(clientSettingTemplateB, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(clientSettingTemplateB.getCSID().toString());

    return clientSettingTemplateB;
  }

  /**
   * Creates <b>new template object</b> for ClientSettingTemplateB of a process and adds it to the cache.
   * 
   * @param processTemplB
   * @return ClientSettingTemplateB
   */
  public final ClientSettingTemplateB newClientSettingTemplateB(ProcessTemplateB processTemplB) {
    Assert.precondition(processTemplB != null, "processTemplateB != null");

    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getPTID().toString());

    PTID ptid = processTemplB.getPTID();
    // --- create client setting template ---
    ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(
        processTemplB.isPersistent(), (byte) 16));
    ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, processTemplB.isPersistent());
    clientSettingTemplateB.setPTID(ptid);

    // --- add created template object to cache ---
    _aNewTemplateObjects.add(clientSettingTemplateB);
    TomCaches._clientSettingTemplateBCache.addOrReplace(clientSettingTemplateB, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(clientSettingTemplateB.getCSID().toString());

    return clientSettingTemplateB;
  }

  /**
   * Find ClientSettingTemplateB objects which have the same ptid. The parameter can not be null.
   * 
   * @param ptid
   * @return list of ClientSettingTemplateB
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(PTID ptid) {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return ClientSettingTemplateB.selectCacheByPTID(TomCaches._clientSettingTemplateBCache, 
                                                    ptid, _isCacheVisible);
  }

  /**
   * Find all ClientSettingTemplateB objects which have a ptid and are related to the process.
   * The parameter ptid can not be null.
   * 
   * @param ptid
   * @return list of ClientSettingTemplateB
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesBForProcess(PTID ptid) {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    // Covers only the settings tied to the process itself, unlike getClientSettingTemplatesB(PTID)
    // which selects by PTID alone.
    return 
      ClientSettingTemplateB.selectCacheByPTIDForProcess(TomCaches._clientSettingTemplateBCache, ptid, _isCacheVisible);
  }

  /**
   * Find all ClientSettingTemplateB objects which have the same atid.
   * The parameter ptid can not be null.
   * 
   * @param atid
   * @param ptid
   * @return list of ClientSettingTemplateB
   */
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(ATID atid, PTID ptid) {
    // Only ptid is checked; atid is passed to the selection unchecked and is its only key.
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    
    return ClientSettingTemplateB.selectCacheByATID(TomCaches._clientSettingTemplateBCache, 
                                                    atid, _isCacheVisible);
  }

  //*********************************************************************************************
  // Definition of methods to retrieve data from cache and database (or database cache).
  //*********************************************************************************************

 
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(ATID atid, VTID vtid, PTID ptid)
  {
    Assert.precondition(ptid != null,"ptid != null"); 
    assertBpelProcessTemplateInCache(ptid);
    return ClientSettingTemplateB.selectCacheByATIDVTID(TomCaches._clientSettingTemplateBCache, atid, vtid, _isCacheVisible);
  }

  // ***** AssignTemplateB *****

  public final AssignTemplateB newAssignTemplateB( ActivityTemplateB activityTemplateB, int orderNumber )
  {
    Assert.precondition(activityTemplateB != null,"activityTemplateB != null");

    ATID atid = activityTemplateB.getATID();
    if (TraceLog.isTracing)
      TraceLog.entry(atid.toString() + ", " + orderNumber);
    
    AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey(atid, orderNumber);
    AssignTemplateB assignTemplateB = new AssignTemplateB(pk, true, atid.isPersistent());
    assignTemplateB.setPTID(activityTemplateB.getPTID());
    _aNewTemplateObjects.add(assignTemplateB);
    // Each factory puts the new object in the cache at once, so later cache lookups in the same
    // Tom can find it before it is written.
    TomCaches._assignTemplateBCache.addOrReplace(assignTemplateB, TomCacheBase.MODE_ADD);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return assignTemplateB;
  }

  public final List<AssignTemplateB> getAssignTemplatesBOrdered( ActivityTemplateB activityTemplateB )
  {
    Assert.precondition(activityTemplateB != null,"activityTemplateB != null");
    assertBpelProcessTemplateInCache(activityTemplateB.getPTID());
    return AssignTemplateB.selectCacheByATIDOrdered(TomCaches._assignTemplateBCache, activityTemplateB.getATID(), _isCacheVisible);
  }
  
  // ***** StaffQueryTemplate *****

  public final StaffQueryTemplate newStaffQueryTemplate(boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");
    
    StaffQueryTemplatePrimKey pk = 
      new StaffQueryTemplatePrimKey(new QTIDimpl(isPersistent, (byte) 0));
    StaffQueryTemplate staffQueryTemplate = new StaffQueryTemplate(pk, true, isPersistent);
    _aNewTemplateObjects.add(staffQueryTemplate);
    TomCaches._staffQueryTemplateCache.addOrReplace(staffQueryTemplate, TomCacheBase.MODE_ADD);
    
    if (TraceLog.isTracing)
      TraceLog.exit(staffQueryTemplate.getQTID());
    
    return staffQueryTemplate;
  }

  public final StaffQueryTemplate getStaffQueryTemplate(QTID qtid)
  {
    Assert.precondition(qtid != null,"qtid != null");
    // Persistence of the lookup follows the id itself, so a transient QTID is never looked up as
    // persistent.
    return StaffQueryTemplate.get(this, qtid, qtid.isPersistent(), TomCaches._staffQueryTemplateCache, _isCacheVisible);
  }

//---------------------------------------------
  public final List<StaffQueryTemplate> getStaffQueryTemplates(int associatedObjectType, OID associatedOid ) throws IdWrongFormatException
  {
    OID oid = null;
    // Only object type 2 re-reads the OID from its bytes, so only it can turn out to be a PTID and
    // be served from the template cache; every other type, or a non-PTID id, goes to the database.
    if(associatedObjectType == 2){
    	oid = IdHelper.newOID( associatedOid.toByteArray() );
    }
    
    List<StaffQueryTemplate> staffQueryTemplates = null;
    if (oid!= null && oid instanceof PTID) {
      assertBpelProcessTemplateInCache( (PTID)oid );
      staffQueryTemplates = StaffQueryTemplate.selectCacheByAssociatedOid(TomCaches._staffQueryTemplateCache, associatedObjectType, associatedOid, _isCacheVisible);
    } else {
      staffQueryTemplates = StaffQueryTemplate.selectDbByAssociatedOid(this, associatedObjectType, associatedOid, TomCaches._staffQueryTemplateCache );
    }
    return staffQueryTemplates;
  }
//---------------------------------------------
   public final StaffQueryTemplate getStaffQueryTemplate(int associatedObjectType, OID associatedOid, String typeSystem, Serializable deployedStaffQuery ) throws IdWrongFormatException
   {
    OID oid = null;
    // Same routing as getStaffQueryTemplates: type 2 with a PTID id reads the cache after making
    // sure its process template is loaded; anything else selects from the database.
    if(associatedObjectType == 2){
      oid = IdHelper.newOID( associatedOid.toByteArray() );
    }
    // Query hashing narrows the candidates first; equals() then picks the exact match, so two
    // queries that share a hash code never resolve to the wrong template. A null
    // deployedStaffQuery throws here.
    int hashCode = deployedStaffQuery.hashCode();
    
    List<StaffQueryTemplate> staffQueryTemplates = null;
    if (oid!= null && oid instanceof PTID) {
      assertBpelProcessTemplateInCache( (PTID)oid );
      staffQueryTemplates = StaffQueryTemplate.selectCacheByHashcode(TomCaches._staffQueryTemplateCache, associatedObjectType, associatedOid, typeSystem, hashCode, _isCacheVisible);
    } else {
      staffQueryTemplates = StaffQueryTemplate.selectDbByHashcode(this, associatedObjectType, associatedOid, typeSystem, hashCode, TomCaches._staffQueryTemplateCache );
    }
    
    // An empty candidate list, or one where no query is equal, yields null rather than an
    // exception.
    if (staffQueryTemplates.size() == 0)
      return null;
    else
    {
      for (int i = 0; i < staffQueryTemplates.size(); i++)
      {
        StaffQueryTemplate staffQueryTemplate = staffQueryTemplates.get(i);
        if (deployedStaffQuery.equals(staffQueryTemplate.getQuery()))
        {
          return staffQueryTemplate;
        }
      }
    }
    return null;
  }

  // ***** LinkBoundaryTemplateB *****

  public final LinkBoundaryTemplateB newLinkBoundaryTemplate( LinkTemplateB linkTemplate, STID stid )
  {
    // Tracing reads linkTemplate and stid before the precondition below, so with tracing on a null
    // argument fails here with a NullPointerException, not with the assertion.
    if (TraceLog.isTracing)
      TraceLog.entry(linkTemplate.getSourceATID().toString() +","+
                       linkTemplate.getTargetATID().toString() +", "+
                       stid.toString());
    
    // The message names ptid but the check covers stid; ptid comes from linkTemplate on the next
    // line.
    Assert.precondition((linkTemplate != null) && (stid != null),"linkTemplate and ptid != null");
    PTID ptid = linkTemplate.getPTID();
    LinkBoundaryTemplateBPrimKey pk =
      new LinkBoundaryTemplateBPrimKey(linkTemplate.getSourceATID(), linkTemplate.getTargetATID(), stid);
    LinkBoundaryTemplateB linkBoundaryT = new LinkBoundaryTemplateB(pk, true, ptid.isPersistent());
    linkBoundaryT.setPTID(ptid);
    
    // store new object in internal list of new template objects
    _aNewTemplateObjects.add(linkBoundaryT);
    TomCaches._linkBoundaryTemplateBCache.addOrReplace(linkBoundaryT, TomCacheBase.MODE_ADD);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return linkBoundaryT;
  }

  final List<LinkTemplateB> getIncomingLinkTemplatesBOrdered( ATID targetAtid, PTID ptid )
  {
    Assert.precondition(targetAtid != null && ptid != null,"targetAtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return LinkTemplateB.selectCacheByTargetATIDOrdered(TomCaches._linkTemplateBCache, targetAtid, _isCacheVisible);
  }

  final List<LinkTemplateB> getOutboundLinkTemplatesB( ATID outboundAtid, PTID ptid )
  {
    Assert.precondition(outboundAtid != null && ptid != null,"outboundAtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return LinkTemplateB.selectCacheByOutboundATID(TomCaches._linkTemplateBCache, outboundAtid, _isCacheVisible);
  }

  final List<LinkBoundaryTemplateB> getLinkBoundaryTemplatesB( STID stid, PTID ptid )
  {
    Assert.precondition(stid != null && ptid != null, "stid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return LinkBoundaryTemplateB.selectCacheBySTID(TomCaches._linkBoundaryTemplateBCache, stid, _isCacheVisible);
  }

  final LinkTemplateB getLinkTemplateB(ATID sourceAtid, ATID targetAtid, PTID ptid)
  {
    Assert.precondition(sourceAtid != null && targetAtid != null && ptid != null,
        "sourceAtid and targetAtid and ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    // Persistence is taken from the source ATID; the link is assumed to live with its activities.
    return LinkTemplateB.get(this, sourceAtid, targetAtid, sourceAtid.isPersistent(), TomCaches._linkTemplateBCache, _isCacheVisible);
  }


  public final List<ServiceTemplateB> getServiceTemplatesB(ATID atid, PTID ptid)
  {
    Assert.precondition(atid != null, "atid != null"); 
    // ptid is not asserted here; the precondition covers atid only.
    assertBpelProcessTemplateInCache(ptid);
    
    List<ActivityServiceTemplateB> actSvcTempls = ActivityServiceTemplateB.selectCacheByATID(TomCaches._activityServiceTemplateBCache, atid, _isCacheVisible);
    List<ServiceTemplateB> result = new ArrayList<ServiceTemplateB>();
    
    // one service template per activity service template of the activity
    for (int i=0; i<actSvcTempls.size(); i++)
    {
      ActivityServiceTemplateB actSvcT = actSvcTempls.get(i);
      ServiceTemplateB svcT = getServiceTemplateB(actSvcT.getVTID());
      result.add(svcT);
    }
    return result;
  }

  public final List<ServiceTemplateB> getServiceTemplatesB(PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return ServiceTemplateB.selectCacheByPTID(TomCaches._serviceTemplateBCache, ptid, _isCacheVisible);
  }

  public final ServiceTemplateB getServiceTemplateB(VTID vtid)
  {
    // A null VTID returns null without asserting.
    if (vtid == null)
      return null;
    ServiceTemplateB serviceTemplateB = ServiceTemplateB.get(this, vtid, vtid.isPersistent(), TomCaches._serviceTemplateBCache, _isCacheVisible);
    // The process template is checked after the lookup here, because the PTID is only known from
    // the service template found.
    if (serviceTemplateB != null)
      assertBpelProcessTemplateInCache(serviceTemplateB.getPTID());
    return serviceTemplateB;
  }


  public final ServiceTemplateB getServiceTemplateB(PTID ptid, String name)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    ServiceTemplateB serviceTemplate = ServiceTemplateB.selectCacheByName(TomCaches._serviceTemplateBCache, ptid, name, _isCacheVisible);

    return serviceTemplate;
  }

  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB(VTID vtid, PTID ptid)
  {
    Assert.precondition((vtid != null) && (ptid != null), " (vtid != null) && (ptid != null)");
    assertBpelProcessTemplateInCache(ptid);
    
    return ActivityServiceTemplateB.selectCacheByVTID(TomCaches._activityServiceTemplateBCache, vtid, _isCacheVisible);
  }

  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB(ATID atid, PTID ptid)
  {
    Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
     
    return ActivityServiceTemplateB.selectCacheByATID(TomCaches._activityServiceTemplateBCache, atid, _isCacheVisible);
  }

  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB( ATID atid, int kind, PTID ptid )
  {
    Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
 
    return ActivityServiceTemplateB.selectCacheByATIDKind(TomCaches._activityServiceTemplateBCache, atid, kind, _isCacheVisible);
  }

  public final ActivityServiceTemplateB getActivityServiceTemplateB( ATID atid, VTID vtid, int kind )
  {
    Assert.precondition((atid != null) && (vtid != null), "atid != null && vtid != null");
    // No process-template check is made here, unlike the other activity service lookups, because
    // no PTID is passed.
    return ActivityServiceTemplateB.get(this, atid, vtid, kind, vtid.isPersistent(), TomCaches._activityServiceTemplateBCache, _isCacheVisible);
  }
  
  public final ActivityServiceTemplateB getActivityServiceTemplateBByPTIDdispExt(PTID ptid, String displayIdExt)
  {
    // ptid is not asserted; the cache check and the selection receive it as passed.
    assertBpelProcessTemplateInCache(ptid);
    return ActivityServiceTemplateB.selectCacheByPTIDdispExt(TomCaches._activityServiceTemplateBCache, ptid, displayIdExt, _isCacheVisible);
  }

  public final ServiceTemplateB getServiceTemplateB(PTID ptid, UTID portTypeUtid, String portTypeName, String operation)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    ServiceTemplateB serviceTemplate = 
      ServiceTemplateB.selectCacheByPTIDPortTypeOperation(TomCaches._serviceTemplateBCache,
                                                         ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);
    return serviceTemplate;
  }
  
  public final List<ServiceTemplateB> getServiceTemplates(PTID ptid, UTID portTypeUtid, String portTypeName)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);

    return ServiceTemplateB.selectCacheBYPTIDPortType(TomCaches._serviceTemplateBCache, ptid,
        portTypeUtid, portTypeName, _isCacheVisible);

  }
  
  public final List<ServiceTemplateB> getServiceTemplatesWithInboundOperations(PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    // The 0 argument selects services with inbound operations.
    return ServiceTemplateB.selectCacheByPTIDReceivceActs(TomCaches._serviceTemplateBCache, ptid,
        0, _isCacheVisible);
  }
 
  // ***** CorrelationSetTemplateB *****
  
  public final CorrelationSetTemplateB newCorrelationSetTemplateB(ProcessTemplateB processTemplB)
  {
    // Tracing dereferences processTemplB before the null precondition, so with tracing on a null
    // argument throws before the assertion.
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getPTID());
    
    Assert.precondition(processTemplB != null, "processTemplB != null");
    
    PTID ptid = processTemplB.getPTID();
    CorrelationSetTemplateBPrimKey pk = 
      new CorrelationSetTemplateBPrimKey(new COIDimpl(ptid.isPersistent(), (byte) 16));
    CorrelationSetTemplateB corrSetTemplB = new CorrelationSetTemplateB(pk, true, ptid.isPersistent());
    corrSetTemplB.setPTID(ptid);
    _aNewTemplateObjects.add(corrSetTemplB);
    TomCaches._correlationSetTemplateBCache.addOrReplace(corrSetTemplB, TomCacheBase.MODE_ADD);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return corrSetTemplB;
  }

  public final CorrelationTemplateB newCorrelationTemplateB(CorrelationSetTemplateB corrSetTemplB, ActivityTemplateB activityTemplB, VTID vtid, boolean isForEventHandler)
  {
    // As above, tracing reads corrSetTemplB before its null check.
    if (TraceLog.isTracing)
      TraceLog.entry(corrSetTemplB.getPTID());
    
    Assert.precondition((corrSetTemplB != null) && (activityTemplB != null) && (vtid != null),
              "(corrSetTemplB != null) && (activityTemplB != null) && (vtid != null)");
    PTID ptid = corrSetTemplB.getPTID();
    Assert.precondition(ptid != null, "ptid != null");
    // Correlation set and activity must belong to the same process template; the new template
    // inherits that PTID.
    Assert.precondition(corrSetTemplB.getPTID().equals(activityTemplB.getPTID()), "corrSetTemplB.getPTID().equals(activityTemplB.getPTID())");
          
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey(activityTemplB.getATID(), vtid, corrSetTemplB.getCOID(), isForEventHandler);
    CorrelationTemplateB correlationTemplB = new CorrelationTemplateB(pk, true, ptid.isPersistent());
    correlationTemplB.setPTID(ptid);
    _aNewTemplateObjects.add(correlationTemplB);
    TomCaches._correlationTemplateBCache.addOrReplace(correlationTemplB, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return correlationTemplB;
  }
  
  /**
   * Generates new PropertyAliasTemplateB object for the given Process Template object.
   * @return the newly generated PropertyAliasTemplateB object
   */
  public final PropertyAliasTemplateB newPropertyAliasTemplateB(ProcessTemplateB processTemplB)
  {
    // Tracing reads processTemplB before the null precondition below.
    if (TraceLog.isTracing)
      TraceLog.entry( processTemplB.getPTID() );

    Assert.precondition(  processTemplB != null, "processTemplB != null" );

    PTID ptid = processTemplB.getPTID();
    PropertyAliasTemplateBPrimKey pk =
      new PropertyAliasTemplateBPrimKey( new PAIDimpl( ptid.isPersistent(), (byte) 16 ) );

    PropertyAliasTemplateB propAliasTemplB = new PropertyAliasTemplateB( pk, true, ptid.isPersistent() );
    propAliasTemplB.setPTID( ptid );
    _aNewTemplateObjects.add( propAliasTemplB );
    TomCaches._propertyAliasTemplateBCache.addOrReplace( propAliasTemplB, TomCacheBase.MODE_ADD );

    if (TraceLog.isTracing)
      TraceLog.exit();

    return propAliasTemplB;
  }

  public final CorrelationSetTemplateB getCorrelationSetTemplateB(COID coid)
  {
    Assert.assertion(coid != null, "coid != null");
    CorrelationSetTemplateB correlationSetTemplB =
        CorrelationSetTemplateB.get(this, coid, coid.isPersistent(),
            TomCaches._correlationSetTemplateBCache, _isCacheVisible);
    // A missing correlation set returns null; the process-template check runs only when one was
    // found, since its PTID is needed for it.
    if (correlationSetTemplB != null)
    {
      assertBpelProcessTemplateInCache(correlationSetTemplB.getPTID());
    }
    return correlationSetTemplB;
  }
  
  public List<CorrelationSetTemplateB> getCorrelationSetTemplatesB( PTID ptid, STID stid )
  {
    Assert.assertion( (ptid != null) && (stid != null), " (ptid != null) && (stid != null) " );
    assertBpelProcessTemplateInCache( ptid );
    
    return CorrelationSetTemplateB.selectCacheBySTID( TomCaches._correlationSetTemplateBCache, stid,_isCacheVisible );
  }
 
  public final List<CorrelationSetTemplateB> getCorrelationSetTemplatesBById(PTID PTID, String displayIdExt)
  {
    Assert.assertion(PTID != null, "ptid != null");
    assertBpelProcessTemplateInCache(PTID);
    
    return CorrelationSetTemplateB.selectCacheByPTIDdispExt(TomCaches._correlationSetTemplateBCache, PTID, displayIdExt,_isCacheVisible);
  }

  public final List<CorrelationSetTemplateB> getCorrelationSetTemplatesB( PTID ptid, UTID portTypeUtid, String portTypeName, String operation )
  {
    Assert.assertion(ptid != null, "ptid != null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PTID = " + ptid + ", " + "UTID = " + portTypeUtid + ", " +  "portType = "
          + portTypeName + ", " + "operation = " + operation);
    
    assertBpelProcessTemplateInCache(ptid);
    
    // A set removes duplicates, because one correlation set can be reached through several
    // correlations; the returned list has no defined order.
    Set<CorrelationSetTemplateB> correlationSetSet = new HashSet<CorrelationSetTemplateB>();
    
    ServiceTemplateB serviceTemplB = ServiceTemplateB.selectCacheByPTIDPortTypeOperation(TomCaches._serviceTemplateBCache, ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);

    // With no service template for the port type and operation, the result is an empty list.
    if (serviceTemplB != null)
    {
      VTID vtid = serviceTemplB.getVTID();

      // get all correlations for service and operation
      Set<CorrelationTemplateB> correlationSet =  new HashSet<CorrelationTemplateB>();
      // The first pass collects correlations of the service flagged true for event handlers.
      List<CorrelationTemplateB> corrs = CorrelationTemplateB.selectCacheByVTIDForEventH( TomCaches._correlationTemplateBCache,
              vtid, true, _isCacheVisible );
      
      for ( CorrelationTemplateB cs : corrs )
      {
        correlationSet.add(cs);
      }
      
      // get all activityServices for a given service template
      List<ActivityServiceTemplateB> activityServiceList =
          ActivityServiceTemplateB.selectCacheByVTID(TomCaches._activityServiceTemplateBCache, serviceTemplB.getVTID(), _isCacheVisible);
      
      // check activities of kind 23 or 36 and get their related correlations
      for (ActivityServiceTemplateB activityServTempl : activityServiceList)
      {
        // Activities are looked up with the process's persistence flag, so they must be stored the
        // same way as the process; a missing one fails the assertion below.
        ActivityTemplateB activityTempl = ActivityTemplateB.get(this, activityServTempl.getATID(), ptid.isPersistent(), 
            TomCaches._activityTemplateBCache, _isCacheVisible);
        Assert.assertion(activityTempl != null,"activityTempl != null");
        // The second pass adds correlations of activities of kind 23 or 36 that use this service;
        // a HashSet of correlations keeps one that both passes find from being counted twice.
        if ( (activityTempl.getKind() == ActivityTemplateB.KIND_RECEIVE ) 
               || ( activityTempl.getKind() == ActivityTemplateB.KIND_PICK ) ) {
          
          corrs = CorrelationTemplateB.selectCacheByATIDVTID( TomCaches._correlationTemplateBCache,
                  activityTempl.getATID(), vtid, _isCacheVisible );
          
          for ( CorrelationTemplateB cs : corrs )
          {
            correlationSet.add(cs);
          }
        }
      }
      
      for ( CorrelationTemplateB correlationTemplB : correlationSet )
      {
        // Every collected correlation must name an existing correlation set in this process;
        // otherwise the assertion fails.
        CorrelationSetTemplateB cs = CorrelationSetTemplateB.get(this, correlationTemplB.getCOID(), ptid.isPersistent(),
                     TomCaches._correlationSetTemplateBCache, _isCacheVisible);
        Assert.assertion(cs != null,"cs != null");
        correlationSetSet.add(cs);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(correlationSetSet.size()));
    return new ArrayList<CorrelationSetTemplateB>(correlationSetSet);
  }

  public final List<PropertyAliasTemplateB> getPropertyAliasTemplatesB(PTID ptid, COID coid, UTID msgTypeUtid, String msgTypeName)
  {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return PropertyAliasTemplateB.selectCacheByCOIDMSG(TomCaches._propertyAliasTemplateBCache,
                                                       coid, msgTypeUtid, msgTypeName, _isCacheVisible);
  }
  
  public final List<PropertyAliasTemplateB> getPropertyAliasTemplateB(PTID ptid, String propertyName, UTID msgTypeUTID, String msgTypeName)
  {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    // Only aliases that are not defined inline are selected (false flag).
    return PropertyAliasTemplateB.selectCacheByPTIDPROPNAMEMSGisDefinedInline(TomCaches._propertyAliasTemplateBCache,
                                                                              ptid, msgTypeUTID, msgTypeName, propertyName, false, _isCacheVisible);
  }
   //////////////////////////////////////////////////////////////////////
   // getters and selectors for templateobjects
   //////////////////////////////////////////////////////////////////////
   /** PropertyAliasTemplateB */

   /**
    * Returns the PropertyAliasTemplate of a given property name and message type and a given process template.
    * Makes sure the process template is in the cache.
    *
    * @param ptid - process template whose presence in the cache is asserted
    * @param propertyUTID - UTID of the property
    * @param propertyName - name of the property
    * @param msgTypeUTID - UTID of the message type
    * @param msgTypeName - name of the message type
    * @return PropertyAliasTemplateB
    */
   public final PropertyAliasTemplateB getPropertyAliasTemplateB( final PTID   ptid, 
                                                          final UTID   propertyUTID,
                                                          final String propertyName,
                                                          final UTID   msgTypeUTID,
                                                          final String msgTypeName ) 
   {
      Assert.assertion(ptid != null, "ptid != null");
      
      // The owning process template is made sure to be cached first; the cache select below reads
      // only cached objects and would miss templates not yet loaded.
      assertBpelProcessTemplateInCache( ptid );
      
      PropertyAliasTemplateB propertyAliasTemplate = 
         PropertyAliasTemplateB.selectCacheByPTIDPROPMSGisDefinedInline( TomCaches._propertyAliasTemplateBCache, 
                                                                 ptid, 
                                                                 msgTypeUTID, 
                                                                 propertyUTID, 
                                                                 msgTypeName, 
                                                                 propertyName, 
                                                                 false, 
                                                                 _isCacheVisible);
      
      return propertyAliasTemplate;
   }   
   /** CorrelationTemplate */
   /** get an CorrelationTemplateB
    * 
    * @param atid
    * @param vtid
    * @param coid
    * @param bIsForEventHandler
    * @return the CorrelationTemplateB else null
    */
   public final CorrelationTemplateB getCorrelationTemplateB(ATID atid, VTID vtid, COID coid, boolean bIsForEventHandler)
   {
      CorrelationTemplateB correlationTemplB;
      
      Assert.assertion( coid != null && atid != null && vtid != null , "(coid != null) && (atid != null) && (vtid != null)");
      
      // The lookup has to run before the process template can be cached, since the PTID is only
      // known from the found object.
      correlationTemplB = CorrelationTemplateB.get(this, atid, vtid, coid, bIsForEventHandler, atid.isPersistent(), TomCaches._correlationTemplateBCache, _isCacheVisible);
      
      // A null result means no template exists; then there is no PTID to check and null is
      // returned as is.
      if ( correlationTemplB != null )
      {
         // Only here can the owning template be made sure to be cached, after the object itself
         // was found.
         assertBpelProcessTemplateInCache( correlationTemplB.getPTID() );
      }
      
      return correlationTemplB;
   }
   
   /** get a list of correlationtemplatesB
    * 
    * @param ptid  --> trigger load
    * @param atid
    * @param vtid
    * @return the list of templates, which matches
    */
   public final List<CorrelationTemplateB> getCorrelationTemplatesB(PTID  ptid, 
                                                            ATID  atid,
                                                            VTID  vtid)
   {
      Assert.assertion(  ptid != null && atid != null && vtid != null, 
                         " (ptid != null) && (atid != null) && (vtid != null)" );
      assertBpelProcessTemplateInCache( ptid );
      
      // ptid only makes sure the process template is cached; matching is by atid and vtid.
      return CorrelationTemplateB.selectCacheByATIDVTID( TomCaches._correlationTemplateBCache, atid, vtid, _isCacheVisible);        
   }

   /** EventHandlerTemplate */
   /**
    * Creates a new EventHandlerTemplateB for the given process template.
    *
    * @param processTemplB
    * @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB newEventHandlerTemplateB(ProcessTemplateB processTemplB)
   {
      EventHandlerTemplateB eventHandlerTemplB;
      
      Assert.assertion(processTemplB != null, "processTemplB != null");
      
      if (TraceLog.isTracing) 
      {
         TraceLog.entry(processTemplB.getPTID().toString());
      }
      
      // initialize events handler templateID and registers events handler template in Caches and so on
      PTID ptid = processTemplB.getPTID();
      
      // The new EHTID takes its persistence from the owning PTID, so the event handler is
      // persistent exactly when its process template is.
      EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(new EHTIDimpl(ptid.isPersistent(), (byte) 16));
      eventHandlerTemplB = new EventHandlerTemplateB(pk, true, ptid.isPersistent());
      eventHandlerTemplB.setPTID(ptid);
      // Every created template is tracked in _aNewTemplateObjects as well as registered in its
      // cache; both happen for each new object in this class.
      _aNewTemplateObjects.add(eventHandlerTemplB);
      // Registered at once so a later cache select in the same context finds the new object.
      TomCaches._eventHandlerTemplateBCache.addOrReplace(eventHandlerTemplB, TomCacheBase.MODE_ADD);	  
      if (TraceLog.isTracing) 
      {
         TraceLog.exit(eventHandlerTemplB.getEHTID().toString());
      }
      return eventHandlerTemplB;
   }
   
   /**
    * Get EventHandlerTemplateB for a given EHTID.
    * 
    * @param ehtid 
    * @param ptid -> triggers loading of the process template
    * @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB getEventHandlerTemplateB(EHTID ehtid, PTID ptid)
   {
      Assert.assertion((ehtid != null && ptid != null), "ehtid != null && ptid != null");
      
      assertBpelProcessTemplateInCache(ptid);
      return EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), TomCaches._eventHandlerTemplateBCache, _isCacheVisible);
   }
   
   /**
    * Get EventHandlerTemplateB for a given EHTID; its process template is made sure to be cached.
    *
    * @param ehtid
    * @return EventHandlerTemplateB or null
    */
   public final EventHandlerTemplateB getEventHandlerTemplateB(EHTID ehtid)
   {
      Assert.assertion(ehtid != null, "ehtid != null");
      
      // Only an EHTID is given, so the owner is found through the result rather than loaded first.
      EventHandlerTemplateB eht = EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), TomCaches._eventHandlerTemplateBCache, _isCacheVisible);

      if ( eht != null )
      {
         assertBpelProcessTemplateInCache( eht.getPTID() );
      }
      
      return eht;
   }   
   
   /** get the EH for specific implementing subprocess
    *
    *  @param implATID
    *  @param PTID
    *  @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB getEventHandlerTemplateB(ATID implATID, PTID PTID)
   {
      // No null check on either argument here, unlike the other event handler lookups.
      assertBpelProcessTemplateInCache( PTID ); 
      // The ptid only triggers loading; the select itself is by implATID alone.
      return EventHandlerTemplateB.selectCacheByImplATID(TomCaches._eventHandlerTemplateBCache , implATID , _isCacheVisible);
   }
   
   /**
    * get all event handler templates registred for a given scope
    * 
    * @param stid
    * @param ptid
    * @return list of matching eventHandlerTemplates 
    */
   public final List<EventHandlerTemplateB> getEventHandlerTemplatesB(final STID stid, PTID ptid)
   {
      Assert.assertion((stid != null && ptid != null), "stid != null && ptid != null"); 
      assertBpelProcessTemplateInCache(ptid); 
      return EventHandlerTemplateB.selectCacheBySTID(TomCaches._eventHandlerTemplateBCache, stid, _isCacheVisible);
   }

   /**
    * get all event handler templates for a given VTID
    *
    * @param vtid
    * @param ptid
    * @return list of matching eventHandlerTemplates
    */
   public final List<EventHandlerTemplateB> getEventHandlerTemplatesB( final VTID vtid, PTID ptid)
   {
      Assert.assertion((vtid != null && ptid != null), "vtid != null && ptid != null"); 
      assertBpelProcessTemplateInCache(ptid);
      return EventHandlerTemplateB.selectCacheByVTID(TomCaches._eventHandlerTemplateBCache, vtid, _isCacheVisible);
   }
   
   /**
    * get the event handler template for a given ptid and display id extension
    *
    * @param ptid
    * @param displayIdExt
    * @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB getEventHandlerTemplateBByPTIDdispExt(PTID ptid, String displayIdExt)
   {
      // No null check on ptid here; the cache select is by ptid and display id extension.
      assertBpelProcessTemplateInCache(ptid);
      return EventHandlerTemplateB.selectCacheByPTIDdispExt(TomCaches._eventHandlerTemplateBCache, ptid, displayIdExt, _isCacheVisible);
   }
   
   // EHAlarmTemplate    
   /**
    * Creates a new <code>EHAlarmTemplateB</code> template instance.
    *
    * @param eventHandlerTemplateB a <code>EventHandlerTemplateB</code> value.
    * @return newly created EHAlarmTemplateB.
    */
   public final EHAlarmTemplateB newEHAlarmTemplateB(final EventHandlerTemplateB eventHandlerTemplateB)
   {
      EHAlarmTemplateB ehAlarmTemplateB;
      
      Assert.precondition(eventHandlerTemplateB != null, "eventHandlerTemplateB != null");
      
      // The alarm template is keyed by the EHTID of its event handler, so there is at most one
      // alarm per event handler.
      final EHTID ehtid = eventHandlerTemplateB.getEHTID();
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ehtid.toString());
      }
      final EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey(ehtid);
      ehAlarmTemplateB = new EHAlarmTemplateB(pk, true, ehtid.isPersistent());
      // The PTID is copied from the event handler so the alarm belongs to the same process
      // template.
      ehAlarmTemplateB.setPTID(eventHandlerTemplateB.getPTID());
      _aNewTemplateObjects.add(ehAlarmTemplateB);
      TomCaches._eHAlarmTemplateBCache.addOrReplace(ehAlarmTemplateB, TomCacheBase.MODE_ADD);
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }      
      return ehAlarmTemplateB;      
   }   
   
   /** 
    * @param ehtid
    * @return the EHAlarmTemplateB else null
    */
   public final EHAlarmTemplateB getEHAlarmTemplateB(EHTID ehtid) 
   { 
      EHAlarmTemplateB ehAlarmTemplateB;
      Assert.assertion( ehtid != null, "ehtid != null" );
      
      // As with the event handler lookup, the process template can only be checked after the alarm
      // template is found.
      ehAlarmTemplateB = EHAlarmTemplateB.get(this, ehtid, ehtid.isPersistent(), TomCaches._eHAlarmTemplateBCache, _isCacheVisible);
      
      if ( ehAlarmTemplateB != null )
      {
         assertBpelProcessTemplateInCache( ehAlarmTemplateB.getPTID() );
      }
      
      return ehAlarmTemplateB;
   } 
   
   /** CustomExtTemplate */

   /**
    * creates a new customExtTemplateB for persistency
    * 
    * @param ptid
    * @return customExtTemplate
    */
   public final CustomExtTemplateB newCustomExtTemplateB(PTID ptid)
   {
      // Tracing runs before the null assertion, so a null ptid is still logged on entry.
      if (TraceLog.isTracing) 
      {
         TraceLog.entry(ptid);
      }
      Assert.assertion(ptid != null, " ptid != null ");
      
      // create the custom extension template with a new ID and register it in the cache
      CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
      CustomExtTemplateB customTemplB = new CustomExtTemplateB(pk, true, ptid.isPersistent());
      customTemplB.setPTID(ptid);
      _aNewTemplateObjects.add(customTemplB);
      TomCaches._customExtTemplateBCache.addOrReplace(customTemplB, TomCacheBase.MODE_ADD);
      if (TraceLog.isTracing) {         
         TraceLog.exit(customTemplB.getPKID());
      }
      return customTemplB;   
   }
   
   /**
    * get a customExtTemplate by namespace and localname
    * 
    * @param ptid
    * @param namespace
    * @param localname
    * @return template otherwise null
    */
   public final CustomExtTemplateB getCustomExtTemplateB(PTID ptid,  String namespace,  String localname)
   {
      Assert.assertion(  ptid != null && namespace != null && localname != null, 
                         " ptid != null && namespace != null && localname != null" );
      assertBpelProcessTemplateInCache( ptid );
      return CustomExtTemplateB.selectCacheByPTIDNamespaceLocalname(TomCaches._customExtTemplateBCache, ptid, namespace, localname, _isCacheVisible);
   }   
   
   /**
    * @param ptid
    * 
    * @return List of CustomExtTemplatesB
    */
   public final List<CustomExtTemplateB> getCustomExtTemplatesB(PTID ptid)
   {
      Assert.assertion( ptid != null, " ptid != null" );
      assertBpelProcessTemplateInCache( ptid );
      return CustomExtTemplateB.selectCacheByPTID(TomCaches._customExtTemplateBCache, ptid, _isCacheVisible);
   }   

   /** CustomStmtTemplateB*/
   /**
    * Create a new CustomStmtTemplateB, not yet persist
    * 
    * @param ptid
    * @return the new (transient) customStmtTemplate
    */
   public final CustomStmtTemplateB newCustomStmtTemplateB(PTID ptid)
   {
      Assert.assertion(ptid != null, "ptid != null");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ptid);
      }
      
      // create the custom statement template with a new ID
      CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
      CustomStmtTemplateB customStmtTemplate = new CustomStmtTemplateB(pk, true, ptid.isPersistent());
      customStmtTemplate.setPTID(ptid);
      _aNewTemplateObjects.add(customStmtTemplate);
      TomCaches._customStmtTemplateBCache.addOrReplace(customStmtTemplate, TomCacheBase.MODE_ADD);
      if (TraceLog.isTracing)
      {
         TraceLog.exit(customStmtTemplate.getPKID());         
      }
      return customStmtTemplate;
   }
   
   /**
    * select CustomStmtTemplate by ptid, namespace, localname and purpose
    * 
    * @param ptid
    * @param namespace
    * @param localname
    * @param purpose 
    * @return List of CustomStmtTemplateB
    */
   public final List<CustomStmtTemplateB> getCustomStmtTemplatesB(PTID ptid, 
                                                                  String namespace, 
                                                                  String localname, 
                                                                  String purpose)
   {
      Assert.precondition(  ptid != null && namespace != null && localname != null && purpose != null, 
                            "ptid != null && namespace != null && localname != null && purpose != null" );
      
      assertBpelProcessTemplateInCache( ptid );
      
      return CustomStmtTemplateB.selectCacheByPTIDNamespaceLocalnamePurpose(TomCaches._customStmtTemplateBCache, ptid, namespace, localname, purpose, _isCacheVisible);
   }   
   
   /** ServiceLocationTemplate */
   /**
    * Creates a new ServiceLocationTemplate
    *
    * @param ptid 
    * @param vtid 
    * @return newly created ServiceTemplateLocation.
    */
   public final ServiceLocationTemplateB newServiceLocationTemplateB( final PTID   ptid , 
                                                              final VTID   vtid ) 
   {
      ServiceLocationTemplateB    slt;
      
      Assert.assertion( ptid != null && vtid != null, "ptid != null && vtid != null" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ptid + ", " + vtid);
      }
      // The key is the pair of ptid and vtid, so creating twice for the same pair replaces the
      // cached entry through addOrReplace.
      final ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey( ptid, vtid );
      
      slt = new ServiceLocationTemplateB( pk, true, ptid.isPersistent() );
      _aNewTemplateObjects.add( slt );
      TomCaches._serviceLocationTemplateBCache.addOrReplace( slt, TomCacheBase.MODE_ADD );
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      return slt;
   }
   
   /**
    * Returns ServiceLocationTemplate of a given portType.
    *
    * @param ptid 
    * @param vtid 
    * @return ServiceLocationTemplateB or null.
    */
   public final ServiceLocationTemplateB getServiceLocationTemplateB( final PTID ptid , 
                                                              final VTID vtid ) 
   {
      Assert.assertion( ptid != null && vtid != null, "ptid != null && vtid != null" );
      
      assertBpelProcessTemplateInCache( ptid );
      
      return ServiceLocationTemplateB.get( this, ptid, vtid, ptid.isPersistent(), TomCaches._serviceLocationTemplateBCache, _isCacheVisible );
   }
   
   /** ServiceFaultTemplate */
   /**
    * Creates a new faulttemplate for VTID and faultName
    *
    * @param vtid
    * @param faultName
    * @return newly created ServiceTemplate.
    */
   public final ServiceFaultTemplateB newServiceFaultTemplateB( final VTID   vtid, 
                                                        final String faultName ) 
   {
      ServiceFaultTemplateB    sft;
      
      Assert.precondition( vtid != null && faultName != null, "vtid != null && faultName != null" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(vtid + ", " + faultName);
      }
      // The fault template is keyed by vtid and fault name only; its persistence follows the vtid.
      final ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey( vtid, faultName );
      
      sft = new ServiceFaultTemplateB( pk, true, vtid.isPersistent() );
      _aNewTemplateObjects.add( sft );
      TomCaches._serviceFaultTemplateBCache.addOrReplace( sft, TomCacheBase.MODE_ADD );
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      return sft;
   }
   
   /**
    * Returns ServiceFaultTemplate of a given portType and faultName.
    *
    * @param ptid 
    * @param vtid
    * @param faultName
    * @return ServiceFaultTemplateB or null.
    */
   public final ServiceFaultTemplateB getServiceFaultTemplateB(PTID ptid, VTID vtid, String faultName) 
   {
      Assert.assertion( ptid != null && vtid != null && faultName != null, 
                        "ptid != null && vtid != null && faultName != null" );
      
      assertBpelProcessTemplateInCache(ptid);
      
      // ptid is only used to cache the process template; the lookup goes by vtid and fault name.
      return ServiceFaultTemplateB.get(this, vtid, faultName, vtid.isPersistent(), TomCaches._serviceFaultTemplateBCache, _isCacheVisible);
   }

   /**
    * Returns all ServiceFaultTemplates of a given portType.
    *
    * @param ptid 
    * @param vtid
    * @return List of ServiceFaultTemplateB
    */
   public final List<ServiceFaultTemplateB> getServiceFaultTemplatesB(PTID ptid, VTID vtid)
   {
      Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");

      assertBpelProcessTemplateInCache(ptid);
      
      return ServiceFaultTemplateB.selectCacheByVTID(TomCaches._serviceFaultTemplateBCache, vtid, _isCacheVisible);
   }
   
   /**
    * ProcessCellMapping
    */
   /**
    * Creates a new process cell mapping instance.
    *
    * @param ptid a process template id
    * @param cellName a cell name
    * @return a process cell mapping instance.
    */
   public final ProcessCellMap newProcessCellMap( final PTID   ptid, 
                                                  final String cellName ) 
   {
      ProcessCellMap processCellMapping;
               
      Assert.precondition( (ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)" );
      
      if (TraceLog.isTracing) 
      {
         TraceLog.entry( ptid + ", " + cellName );
      }     
        
      // Keyed by ptid and cell name, so one mapping per cell for each process template.
      final ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey( ptid, cellName );  
      processCellMapping = new ProcessCellMap( pk, true, ptid.isPersistent() );
      _aNewTemplateObjects.add( processCellMapping );
      TomCaches._processCellMapCache.addOrReplace( processCellMapping, TomCacheBase.MODE_ADD );
            
      if (TraceLog.isTracing) 
      {
         TraceLog.exit();
      }
      
      return processCellMapping;
   }   
   
   /**
    * Returns a process cell mapping instance.
    *
    * @param ptid a process template id
    * @param cellName a cell name
    * @return a process cell mapping instance or null if it does not exist.
    */
   public final ProcessCellMap getProcessCellMap( final PTID   ptid, 
                                                  final String cellName ) 
   {
      Assert.precondition( (ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( ptid + ", " + cellName );
      }
      
      // Entry and exit are both traced before the lookup runs, so the exit trace carries no
      // result.
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      // Unlike most getters here, the process template is not made sure to be in the cache before
      // this lookup.
      ProcessCellMap processCellMapping = ProcessCellMap.get( this, ptid, cellName, ptid.isPersistent(), TomCaches._processCellMapCache, _isCacheVisible );
      
      return processCellMapping;
   }      
   
   /**
    * Returns a list of process cell mapping instances.
    *
    * @param ptid a process template id
    * @return list of process cell mapping instances, which have the specified ptid.
    */
   public final List<ProcessCellMap> getProcessCellMaps(final PTID ptid) 
   {
   
      if (TraceLog.isTracing)
      {
         TraceLog.entry( String.valueOf(ptid) );
      }

      // Only persistent ids are read from the database into the cache; for a transient ptid the
      // result comes from the cache alone, so cell maps created in this run are still found.
      if (ptid.isPersistent()) 
      {
         ProcessCellMap.selectDbByPTID( this, ptid, TomCaches._processCellMapCache);
      }
      
      // The list is always taken from the cache, after any database rows were loaded into it, so
      // new and loaded mappings are returned together.
      List<ProcessCellMap> processCellMaps = ProcessCellMap.selectCacheByPTID( TomCaches._processCellMapCache, ptid, _isCacheVisible);
            
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      return processCellMaps;
   }   
   
   /**
    * Deletes a Process Cell Map.
    *
    * @param ptid a process template id
    * @param cellName a cell name
    */
   public final void deleteProcessCellMap( final PTID   ptid, 
                                           final String cellName ) 
   {
      Assert.precondition( (ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( ptid + ", " + cellName );
      }
            
      ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey( ptid, cellName );
      
      // The cache entry is removed before the database delete, so a failing SQL statement still
      // leaves the entry gone from the cache while the row may remain.
      TomCaches._processCellMapCache.delete( pk );
      // deleted stays 0 for a transient ptid, because only persistent ids reach the database; the
      // exit trace then shows 0 even though the cache entry was removed above.
      int deleted = 0;
      if (ptid.isPersistent()) 
      {
         try
         {
            deleted = DbAccProcessCellMap.delete(this, pk);
         }
         catch (final SQLException e)
         {
            // The checked SQLException is wrapped in TomSQLException so callers of this method
            // need not declare it.
            throw new TomSQLException(e);
         }    
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit( String.valueOf(deleted) );
      }      
   }      
   
   //////////////////////////////////////////////////////////////////////
   /** ActivityTemplateAttr */   
   /**
    * Creates a new <code>ActivityTemplateAttrB</code> template instance.
    *
    * @param ptid a <code>PTID</code> value
    * @param atid an <code>ATID</code> value
    * @param key  a <code>String</code> value
    * @return the new <code>ActivityTemplateAttrB</code>
    */
   public final ActivityTemplateAttrB newActivityTemplateAttrB( final PTID ptid, final ATID atid, final String key ) 
   {
      ActivityTemplateAttrB actTemplAttr;
      
      Assert.precondition(     ( ptid != null )
                             &&  ( atid != null )
                             &&  ( key  != null ), "(ptid != null) && (atid != null) && (key != null)");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( atid + ", " + key );
      }
      
      final ActivityTemplateAttrBPrimKey pk = new ActivityTemplateAttrBPrimKey( atid, key );
      
      // Persistence follows the atid here, not the ptid given alongside it.
      actTemplAttr = new ActivityTemplateAttrB( pk, true, atid.isPersistent());
      _aNewTemplateObjects.add(actTemplAttr);
      // The PTID is set after the object is listed as new, but before it goes into the cache.
      actTemplAttr.setPTID(ptid);
      TomCaches._activityTemplateAttrBCache.addOrReplace(actTemplAttr, TomCacheBase.MODE_ADD);
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }     
      
      return actTemplAttr;
   }
      
   /**
    * Returns an activity template attributes list for a given atid
    *
    * @param atid 
    * @param ptid  -> for preload
    * @return List of ActivityTemplateAttr
    */
   public final List<ActivityTemplateAttrB> getActivityTemplateAttrsB(PTID ptid, ATID atid) 
   {
      
      // No null check on ptid or atid in this method.
      assertBpelProcessTemplateInCache(ptid);
      
      return ActivityTemplateAttrB.selectCacheByATID(TomCaches._activityTemplateAttrBCache, atid, _isCacheVisible);
   }   
   
   /**
    * Returns the value of an activity template attribute.
    *
    * @param atid 
    * @param attrKey 
    * @return a <code>String</code> value or <code>null</code> if not existend.
    */
   public final String getActivityTemplateAttributeValue( final ATID atid, final String attrKey ) 
   {
      String value = null;
      
      Assert.precondition(    ( atid != null )
                           && ( attrKey != null ), "(atid != null) && (attrKey != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(atid + ", " + attrKey );
      }
      
      ActivityTemplateAttrB attr = 
         ActivityTemplateAttrB.get( this, atid, attrKey, atid.isPersistent(), TomCaches._activityTemplateAttrBCache, _isCacheVisible );
      // An attribute not found yields null, which the exit trace shows as the string "null".
      if ( attr != null )
      {
         value = attr.getAttrValue();
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(value));
      }      
      
      return value;
   }   
   
   
   /**
    * Returns an List<ActivityTemplateAttr> by a given DisplayIDExt
    *
    * @param PTID 
    * @param displayIdExt
    * @return List of ActivityTemplateAttr
    */
   public final List<ActivityTemplateAttrB> getActivityTemplateAttrsBById(PTID PTID, String displayIdExt)
   {
      Assert.assertion(PTID != null, "ptid != null");
      
      assertBpelProcessTemplateInCache(PTID);
      
      return ActivityTemplateAttrB.selectCacheByPTIDdispExt(TomCaches._activityTemplateAttrBCache, PTID, displayIdExt, _isCacheVisible);
   }
   

   /** ForEachTemplateB */
   /**
    * Creates new ForEach Template B. Precondition: does not already exist.
    *
    * @param atid an <code>ATID</code> value
    * @return a <code>ForEachTemplateB</code> value
    */
   public final ForEachTemplateB newForEachTemplateB(ATID atid) 
   {
      ForEachTemplateB fet;
      
      Assert.assertion( atid != null, "atid != null");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(atid);
      }
      
      final ForEachTemplateBPrimKey pk = new ForEachTemplateBPrimKey(atid);
      // The key is the atid alone, so a second call for the same activity replaces the cached
      // template.
      fet = new ForEachTemplateB(pk, true, atid.isPersistent());
        
      _aNewTemplateObjects.add(fet);            
      TomCaches._forEachTemplateBCache.addOrReplace(fet, TomCacheBase.MODE_ADD);
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }      
      
      return fet;
   }

   
   /**
    * Returns a foreach template.
    *
    * @param atid an <code>ATID</code> value
    * @param ptid a <code>PTID</code> value
    * @return a <code>ForEachTemplateB</code> value or null if not in DB.
    */
   public final ForEachTemplateB getForEachTemplateB(ATID atid, PTID ptid) 
   {
      Assert.assertion( (atid != null) && (ptid != null), "(atid != null) && (ptid != null)" );
     
      assertBpelProcessTemplateInCache(ptid);
      
      // Persistence is taken from the ptid here, while creation used the atid.
      return ForEachTemplateB.get(this, atid, ptid.isPersistent(), TomCaches._forEachTemplateBCache, _isCacheVisible);
   }   
      
   //////////////////////////////////////////////////////////////////////
   // GraphicalProcessModel - BPD
   //////////////////////////////////////////////////////////////////////  
   
   /**
    * Creates a new graphical process model for source and kind.
    *
    * @param ptid a <code>PTID</code> value
    * @param source a <code>String</code> value
    * @param kind a <code>String</code> value
    * @return a <code>GraphicalProcessModel</code> value
    */
   public final GraphicalProcessModel newGraphicalProcessModel( final PTID   ptid, 
                                                        final String source, 
                                                        final String kind ) 
   {
      GraphicalProcessModel gpm;
      
      Assert.assertion( (ptid != null) && (source != null) && (kind != null), 
                        "(ptid != null) && (source != null) && (kind != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[] { ptid, source, kind });
      }
            
      // Keyed by ptid, source and kind together, so one model for each combination.
      final GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey(ptid, source, kind);   
      gpm = new GraphicalProcessModel(pk, true, ptid.isPersistent());
      _aNewTemplateObjects.add(gpm);
      TomCaches._graphicalProcessModelCache.addOrReplace(gpm, TomCacheBase.MODE_ADD);
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }      
      
      return gpm;
   }   
   
   /**
    * Returns a graphical process model of a given source and kind.
    *
    * @param ptid 
    * @param source 
    * @param kind 
    * @return a <code>GraphicalProcessModel</code> value or null.
    */
   public final GraphicalProcessModel getGraphicalProcessModel( final PTID   ptid, 
                                                                final String source, 
                                                                final String kind ) 
   {
      Assert.assertion( (ptid != null) && (source != null) && (kind != null), 
                        "(ptid != null) && (source != null) && (kind != null)" );
      
      // No assertBpelProcessTemplateInCache here; the model is looked up by its own key only.
      return GraphicalProcessModel.get( this, ptid, source, kind, ptid.isPersistent(), TomCaches._graphicalProcessModelCache, _isCacheVisible );
   }   
   
   
   /** queryableVariableTemplate */
   
   /** 
    * use only this  method for creating a instance of queryableVariableTemplate
    * 
    * @param ptid the owning process template
    * @return the queryableVariableTemplate instance
    */
   public final QueryableVariableTemplate newQueryableVariableTemplate( PTID ptid )
   {
      Assert.assertion(ptid != null, "ptid != null");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ptid);
      }
      
      // A new PKID is made on each call; the template is joined to its process only through
      // setPTID.
      QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
      QueryableVariableTemplate qvt = new QueryableVariableTemplate(pk, true, ptid.isPersistent());          
      qvt.setPTID(ptid);
      // Here the cache registration comes before adding to the new-objects list; the order differs
      // from the other factories but both steps always run.
      TomCaches._queryableVariableTemplateCache.addOrReplace(qvt, TomCacheBase.MODE_ADD);
      _aNewTemplateObjects.add(qvt);            
            
      if (TraceLog.isTracing)
      {
         TraceLog.exit(pk._idPKID);
      }
      
      return qvt;
   }      
   
   /**
    * Returns the queryable variable templates for a given ptid and ctid.
    *
    * @param ptid a PTID
    * @param ctid a CTID
    * @return list of <code>QueryableVariableTemplate</code> values
    */
   public final List<QueryableVariableTemplate> getQueryableVariableTemplates( PTID   ptid, 
                                                                            CTID   ctid ) 
   {
      Assert.assertion( (ptid != null) && (ctid != null), "(ptid != null) && (ctid != null)" );
      
      assertBpelProcessTemplateInCache(ptid);
      
      // The ptid only triggers loading; the select is by ctid.
      return QueryableVariableTemplate.selectCacheByCTID( TomCaches._queryableVariableTemplateCache, ctid, _isCacheVisible );
   }
   
   /**
    * Returns the queryable variable templates for a given ptid.
    *
    * @param ptid 
    * @return list of <code>QueryableVariableTemplate</code> values
    */
   public final List<QueryableVariableTemplate> getQueryableVariableTemplates( PTID   ptid ) 
   {
      Assert.assertion( ptid != null, "ptid != null" );
      
      assertBpelProcessTemplateInCache(ptid);
      
      return QueryableVariableTemplate.selectCacheByPTID( TomCaches._queryableVariableTemplateCache, ptid, _isCacheVisible);
   }   
   
   /** MigrationPlanTemplate */
   
   /**
    * creates a migration plan for versioning
    * 
    * @param sourcePTID - the old process for copy
    * @param targetPTID - the new annotate process for copy
    * @return the new MigrationPlanTemplate
    */
   public final MigrationPlanTemplate newMigrationPlanTemplate(final PTID sourcePTID, final PTID targetPTID)
   {
      // sourcePTID and targetPTID are not asserted non-null; a null sourcePTID fails at the
      // isPersistent call below.
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(sourcePTID) + ", " + String.valueOf(targetPTID));
      }      
      // The new MPTID and the plan's persistence come from the source process template, not the
      // target.
      MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey(new MPTIDimpl(sourcePTID.isPersistent(), (byte) 16));
      MigrationPlanTemplate mpt = new MigrationPlanTemplate(pk, true, sourcePTID.isPersistent());
      mpt.setSourcePTID(sourcePTID);
      mpt.setTargetPTID(targetPTID);
        
      TomCaches._migrationPlanTemplateCache.addOrReplace(mpt, TomCacheBase.MODE_ADD);
      _aNewTemplateObjects.add(mpt);
      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(mpt));
      }
      return mpt;
   }

  /**
   * getMigrationPlanTemplate the migration plan template for the given migration plan template ID.
   *
   * @param mptid
   * @return MigrationPlanTemplate or null if none could be found.
   */
  public final MigrationPlanTemplate getMigrationPlanTemplate(MPTID mptid) {
    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);
    // get migration plan template
    return MigrationPlanTemplate.get(this, mptid, mptid.isPersistent(),
        TomCaches._migrationPlanTemplateCache, _isCacheVisible);
  }

  /**
   * getMigrationPlanTemplate the migration plan template for the given source and target process template.
   *
   * @param sourcePTID
   * @param targetPTID
   * @return MigrationPlanTemplate or null if none could be found.
   */
  public final MigrationPlanTemplate getMigrationPlanTemplate(PTID sourcePTID, PTID targetPTID) {
    if (TraceLog.isTracing) TraceLog.entry(sourcePTID + ", " + targetPTID);

    assertBpelProcessTemplateInCache(targetPTID);

    // Only the target template is loaded first; the lookup then relies on the cache alone and
    // never goes to the database, so a plan that was never cached returns null.
    MigrationPlanTemplate mpt = MigrationPlanTemplate.selectCacheBySourcePTIDTargetPTID(TomCaches._migrationPlanTemplateCache, sourcePTID, targetPTID, _isCacheVisible);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(mpt));
    return mpt;
  }

  /**
   * getMigrationPlanTemplates the migration plan templates for the given source process template.
   *
   * @param sourcePTID
   * @return List<MigrationPlanTemplate>
   */
  public final List<MigrationPlanTemplate> getMigrationPlanTemplates(PTID sourcePTID) {

    // to be sure to have an entry in cache if existing in database
    List<MigrationPlanTemplate> l = MigrationPlanTemplate.selectDbBySourcePTID(this, sourcePTID, TomCaches._migrationPlanTemplateCache);
    // assert, that the target PTIDs are in cache for all entries
    for (MigrationPlanTemplate mpt : l)
      assertBpelProcessTemplateInCache(mpt.getTargetPTID());

    // now finally all entries are in cache
    return MigrationPlanTemplate.selectCacheBySourcePTID(TomCaches._migrationPlanTemplateCache, sourcePTID, _isCacheVisible);
  }

  /**
   * existsMigrationPlanTemplate source target type.
   *
   * @param sourcePTID
   * @param targetPTID
   * @param type
   * @return boolean true if exist
   */
  public final boolean existsMigrationPlanTemplate(PTID sourcePTID, PTID targetPTID, int type) {
    if (TraceLog.isTracing) TraceLog.entry(sourcePTID + ", " + targetPTID, Integer.valueOf(type));

    boolean exists = MigrationPlanTemplate.existCacheBySourcePTIDTargetPTIDType(TomCaches._migrationPlanTemplateCache,
        sourcePTID, targetPTID, type, _isCacheVisible);

    // Transient source templates have no database rows, so only persistent ones fall back to a
    // query after a cache miss.
    if (!exists && sourcePTID.isPersistent()) {
      // not found in cache, so try database
      try {
        exists = DbAccMigrationPlanTemplate.existBySourcePTIDTargetPTIDType(this, sourcePTID, targetPTID, type);
      } catch (SQLException e) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        // The SQL failure is rethrown wrapped, so callers do not have to handle the checked
        // exception.
        throw new TomSQLException(e);
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
    return exists;
  }

  /**
   * Creates a new ID mapping template and adds it to the cache.
   *
   * @param mptid
   * @param sourceOID
   * @param targetOID
   * @param ptid
   * @return IDMappingTemplate
   */
  public final IDMappingTemplate newIDMappingTemplate(MPTID mptid, OID sourceOID, OID targetOID, PTID ptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid));

    IDMappingTemplatePrimKey pk = new IDMappingTemplatePrimKey(mptid, sourceOID);

    IDMappingTemplate idmp = new IDMappingTemplate(pk, true, ptid.isPersistent());
    idmp.setTargetOID(targetOID);
    idmp.setSourcePTID(ptid);

    // The new object goes into the shared cache at once, so lookups see it before the flush writes
    // it.
    TomCaches._iDMappingTemplateCache.addOrReplace(idmp, TomCacheBase.MODE_ADD);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(idmp);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(idmp));
    return idmp;
  }

  /**
   * Makes sure that the target process template of the given migration plan is in the cache.
   *
   * @param mptid
   */
  private final void assertBPELByMPTID(MPTID mptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid));

    // Locking on the process template cache serializes the lookup of the plan with the loading of
    // its target process template, so two threads cannot load the same template at once through
    // this path.
    synchronized (TomCaches._processTemplateBCache) {

      // The plan itself must be read first because its target PTID is what decides which process
      // template gets loaded.
      MigrationPlanTemplate mpt = MigrationPlanTemplate.get(this, mptid, mptid.isPersistent(), TomCaches._migrationPlanTemplateCache, _isCacheVisible);

      // assert, that PTIDs are in cache for all entries for mptid
      if (mpt != null) assertBpelProcessTemplateInCache(mpt.getTargetPTID());
    }
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(mptid));
  }

  /**
   * getMigrationTargetID returns the target OID, given a source OID
   *
   * @param sourceOID
   * @param mptid
   * @return OID
   */
  public final OID getMigrationTargetID(OID sourceOID, MPTID mptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(sourceOID) + ", " + String.valueOf(mptid));

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    OID targetOID = null;
    // A missing mapping gives a null target OID rather than an exception.
    IDMappingTemplate idm = IDMappingTemplate.get(this, mptid, sourceOID, mptid.isPersistent(), TomCaches._iDMappingTemplateCache, _isCacheVisible);
    if (idm != null) {
      targetOID = idm.getTargetOID();
    }

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(targetOID));
    return targetOID;
  }

  /**
   * getTargetProcessPTID returns the target process PTID, given a source PTID
   *
   * @param sourcePTID
   * @param mptid
   * @return PTID
   */
  public final PTID getTargetProcessPTID(PTID sourcePTID, MPTID mptid) {

    // The cast assumes the mapping for a source PTID was stored with a PTID target; any other OID
    // type ends in a ClassCastException. The typed getters below follow the same rule.
    return (PTID) getMigrationTargetID(sourcePTID, mptid);
  }

  /**
   * getTargetProcessATID returns the target Process ATID, given a source ATID
   *
   * @param sourceATID
   * @param mptid
   * @return ATID
   */
  public final ATID getTargetProcessATID(ATID sourceATID, MPTID mptid) {
    return (ATID) getMigrationTargetID(sourceATID, mptid);
  }

  /**
   * getTargetProcessXTID returns the target Process XTID, given a source XTID
   *
   * @param sourceXTID
   * @param mptid
   * @return XTID
   */
  public final XTID getTargetProcessXTID(XTID sourceXTID, MPTID mptid) {
    return (XTID) getMigrationTargetID(sourceXTID, mptid);
  }

  /**
   * getTargetProcessEHTID returns the target Process EHTID, given a source EHTID
   *
   * @param sourceEHTID
   * @param mptid
   * @return EHTID
   */
  public final EHTID getTargetProcessEHTID(EHTID sourceEHTID, MPTID mptid) {
    return (EHTID) getMigrationTargetID(sourceEHTID, mptid);
  }

  /**
   * getTargetProcessVTID returns the target process VTID, given a source VTID
   *
   * @param sourceVTID
   * @param mptid
   * @return VTID
   */
  public final VTID getTargetProcessVTID(VTID sourceVTID, MPTID mptid) {
    return (VTID) getMigrationTargetID(sourceVTID, mptid);
  }

  /**
   * getTargetProcessSTID returns the target process STID, given a source STID
   *
   * @param sourceSTID
   * @param mptid
   * @return STID
   */
  public final STID getTargetProcessSTID(STID sourceSTID, MPTID mptid) {
    return (STID) getMigrationTargetID(sourceSTID, mptid);
  }

  /**
   * getTargetProcessCTID returns the target process CTID, given a source CTID
   *
   * @param sourceCTID
   * @param mptid
   * @return CTID
   */
  public final CTID getTargetProcessCTID(CTID sourceCTID, MPTID mptid) {
    return (CTID) getMigrationTargetID(sourceCTID, mptid);
  }

  /**
   * getTargetProcessCOID returns the target process COID, given a source COID
   *
   * @param sourceCOID
   * @param mptid
   * @return COID
   */
  public final COID getTargetProcessCOID(COID sourceCOID, MPTID mptid) {
    return (COID) getMigrationTargetID(sourceCOID, mptid);
  }

  /**
   * getTargetProcessPAID returns the target process PAID, given a source PAID
   *
   * @param sourcePAID
   * @param mptid
   * @return PAID
   */
  public final PAID getTargetProcessPAID(PAID sourcePAID, MPTID mptid) {
    return (PAID) getMigrationTargetID(sourcePAID, mptid);
  }

  /**
   * Inserts a new ChangeGroupTemplate entry in the database and returns the new created instance of the
   * ChangeGroupTemplate
   *
   * @param mptid
   * @return ChangeGroupTemplate
   */
  public final ChangeGroupTemplate newChangeGroupTemplate(MPTID mptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid));

    // A new CGTID is generated with the same persistence as the plan, so transient plans produce
    // transient change groups.
    ChangeGroupTemplatePrimKey pk = new ChangeGroupTemplatePrimKey(new CGTIDimpl(mptid.isPersistent(), (byte) 16));
    ChangeGroupTemplate cgt = new ChangeGroupTemplate(pk, true, mptid.isPersistent());
    cgt.setMPTID(mptid);

    TomCaches._changeGroupTemplateCache.addOrReplace(cgt, TomCacheBase.MODE_ADD);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(cgt);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(cgt));
    return cgt;
  }

  /**
   * getChangeGroupTemplate the ChangeGroupTemplate by com.ibm.bpe.api.CGTID
   *
   * @param cgtid
   * @return ChangeGroupTemplate
   */
  public final ChangeGroupTemplate getChangeGroupTemplate(CGTID cgtid) {
    ChangeGroupTemplate cgt = ChangeGroupTemplate.get(this, cgtid, cgtid.isPersistent(), TomCaches._changeGroupTemplateCache, _isCacheVisible);

    // assert, that PTIDs are in cache for all entries for mptid
    if (cgt != null)
      assertBPELByMPTID(cgt.getMPTID());

    return cgt;
  }

  /**
   * getChangeGroupTemplates given Migration Plan Template ID. For every MPTID exist 0 or more change group templates
   *
   * @param mptid
   * @return List<ChangeGroupTemplate>
   */
  public final List<ChangeGroupTemplate> getChangeGroupTemplates(MPTID mptid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return ChangeGroupTemplate.selectCacheByMPTID(TomCaches._changeGroupTemplateCache, mptid, _isCacheVisible);
  }

  /**
   * newChangeGroupImpactTemplate the ChangeGroupImpactTemplate entry defined by input parameters.
   *
   * @param cgtid
   * @param atid
   * @return ChangeGroupImpactTemplate
   */
  public final ChangeGroupImpactTemplate newChangeGroupImpactTemplate(CGTID cgtid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(cgtid) + ", " + String.valueOf(atid));

    ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey(cgtid, atid);
    ChangeGroupImpactTemplate cgit = new ChangeGroupImpactTemplate(pk, true, cgtid.isPersistent());

    TomCaches._changeGroupImpactTemplateCache.addOrReplace(cgit, TomCacheBase.MODE_ADD);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(cgit);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(cgit));
    return cgit;
  }

  /**
   * getChangeGroupImpactTemplates given Activity Template ID & Migration Plan ID.
   *
   * @param mptid
   * @param atid
   * @return List<ChangeGroupImpactTemplate>
   */
  public final List<ChangeGroupImpactTemplate> getChangeGroupImpactTemplates(MPTID mptid, ATID atid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return ChangeGroupImpactTemplate.selectCacheByMPTIDATID(TomCaches._changeGroupImpactTemplateCache, mptid, atid, _isCacheVisible);
  }

  /**
   * getChangeGroupImpactTemplates for a given change group (CGTID, MPTID)
   *
   * @param cgtid
   * @param mptid
   * @return List<ChangeGroupImpactTemplate>
   */
  public final List<ChangeGroupImpactTemplate> getChangeGroupImpactTemplates(CGTID cgtid, MPTID mptid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return ChangeGroupImpactTemplate.selectCacheByCGTID(TomCaches._changeGroupImpactTemplateCache, cgtid, _isCacheVisible);
  }

  /**
   * newMigrationPlanVarTemplate the migration plan variable template entry defined by input parameters.
   *
   * @param mptid
   * @param targetCTID
   * @return MigrationPlanVarTemplate
   */
  public final MigrationPlanVarTemplate newMigrationPlanVarTemplate(MPTID mptid, CTID targetCTID) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(mptid) + ", " + String.valueOf(targetCTID));

    MigrationPlanVarTemplatePrimKey pk = new MigrationPlanVarTemplatePrimKey(mptid, targetCTID);
    MigrationPlanVarTemplate mpvt = new MigrationPlanVarTemplate(pk, true, mptid.isPersistent());

    TomCaches._migrationPlanVarTemplateCache.addOrReplace(mpvt, TomCacheBase.MODE_ADD);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(mpvt);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(mpvt));
    return mpvt;
  }

  /**
   * getMigrationPlanVariableTemplates for every MPTID exists 0 or more target variable templates.
   *
   * @param mptid
   * @return List<MigrationPlanVarTemplate>
   */
  public final List<MigrationPlanVarTemplate> getMigrationPlanVariableTemplates(MPTID mptid) {

    // assert, that PTIDs are in cache for all entries for mptid
    assertBPELByMPTID(mptid);

    return MigrationPlanVarTemplate.selectCacheByMPTID(TomCaches._migrationPlanVarTemplateCache, mptid, _isCacheVisible);
  }

  /**
   * Inserts a new RegionTemplate entry in the database and returns the new created instance of the RegionTemplate
   * 
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate newRegionTemplate(PTID ptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ptid));

    // The region ID is generated here; the region is transient exactly when its process template
    // is.
    RegionTemplatePrimKey pk = new RegionTemplatePrimKey(new RTIDimpl(ptid.isPersistent(), (byte) 16));
    RegionTemplate rt = new RegionTemplate(pk, true, ptid.isPersistent());
    rt.setPTID(ptid);

    TomCaches._regionTemplateCache.addOrReplace(rt, TomCacheBase.MODE_ADD);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(rt);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rt));
    return rt;
  }

  /**
   * @param rtid
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate getRegionTemplate(RTID rtid, PTID ptid) {
    // assert, that PTIDs are in cache for all entries for ptid
    assertBpelProcessTemplateInCache(ptid);

    return RegionTemplate.get(this, rtid, rtid.isPersistent(), TomCaches._regionTemplateCache, _isCacheVisible);
  }

  /**
   * @param beginATID
   * @param ptid
   * @return List<RegionTemplate>
   */
  public final List<RegionTemplate> getRegionTemplatesBeginActivity(ATID beginATID, PTID ptid) {
    // assert, that PTIDs are in cache for all entries for ptid
    assertBpelProcessTemplateInCache(ptid);

    return RegionTemplate.selectCacheByBeginATID(TomCaches._regionTemplateCache, beginATID, _isCacheVisible);
  }

  /**
   * getOutMostRegionTemplateBeginActivity a given Activity
   * 
   * @param beginATID
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate getOutMostRegionTemplateBeginActivity(ATID beginATID, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);

    RegionTemplate outMostRg = null;
    List<RegionTemplate> l = RegionTemplate.selectCacheByBeginATID(TomCaches._regionTemplateCache, beginATID, _isCacheVisible);

    for (RegionTemplate regionTemplate : l) {
      if (outMostRg == null)
        outMostRg = regionTemplate;
      else if (regionTemplate.getBeginOrderNumber() < outMostRg.getBeginOrderNumber()) {
        outMostRg = regionTemplate;
      }
    }

    return outMostRg;
  }

  /**
   * @param endATID
   * @param ptid
   * @return List<RegionTemplate>
   */
  public final List<RegionTemplate> getRegionTemplatesEndActivity(ATID endATID, PTID ptid) {
    // assert, that PTIDs are in cache for all entries for ptid
    assertBpelProcessTemplateInCache(ptid);

    return RegionTemplate.selectCacheByEndATID(TomCaches._regionTemplateCache, endATID, _isCacheVisible);
  }

  /**
   * getRegionTemplates that are children of the given Region
   * 
   * @param parentRTID
   * @param ptid
   * @return List<RegionTemplate>
   */
  public final List<RegionTemplate> getRegionTemplates(RTID parentRTID, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);
    return RegionTemplate.selectCacheByParentRTID(TomCaches._regionTemplateCache, parentRTID, _isCacheVisible);
  }

  /**
   * getRegionTemplate containing the given activity with the highest begin order number
   * 
   * @param atid
   * @param ptid
   * @return RegionTemplate
   */
  public final RegionTemplate getRegionTemplate(ATID atid, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);
    List<RegionContentTemplate> rctList = RegionContentTemplate.selectCacheByContainedATID(TomCaches._regionContentTemplateCache, atid, _isCacheVisible);

    RegionTemplate regTemlate = null;
    for (RegionContentTemplate rct : rctList) {
      // Every region looked up here is expected to exist: a null rt would fail on the order number
      // comparison as soon as a second region is seen.
      RegionTemplate rt = RegionTemplate.get(this, rct.getRTID(), rct.getRTID().isPersistent(), TomCaches._regionTemplateCache, _isCacheVisible);
      if (regTemlate == null)
        regTemlate = rt;
      else if (regTemlate.getBeginOrderNumber() < rt.getBeginOrderNumber())
        regTemlate = rt;
    }

    return regTemlate;
  }

  /**
   * getContainedActivitiesInRegion given Region ID.
   * 
   * @param rtid
   * @param ptid
   * @return List<ATID>
   */
  public final List<ATID> getContainedActivitiesInRegion(RTID rtid, PTID ptid) {

    assertBpelProcessTemplateInCache(ptid);

    List<RegionTemplate> rtList = new ArrayList<RegionTemplate>();
    // When rt is null the subtree list stays empty and the method returns an empty list rather
    // than null.
    RegionTemplate rt = RegionTemplate.get(this, rtid, rtid.isPersistent(), TomCaches._regionTemplateCache, _isCacheVisible);

    // first add given rt
    if (rt != null)
      rtList.add(rt);
    // now add all children of rt
    for (int i = 0; i < rtList.size(); ++i) {
      rt = rtList.get(i);
      // The list grows while it is walked, so the loop keeps running until every descendant region
      // has been appended; a plain for-each here would throw a ConcurrentModificationException.
      // Each region is added once per parent lookup, so the result holds the whole subtree in
      // breadth-first order.
      rtList.addAll(RegionTemplate.selectCacheByParentRTID(TomCaches._regionTemplateCache, rt.getRTID(), _isCacheVisible));
    }

    List<ATID> atidList = new ArrayList<ATID>();
    for (RegionTemplate rgt : rtList) {
      List<RegionContentTemplate> rctl = RegionContentTemplate.selectCacheByRTID(TomCaches._regionContentTemplateCache, rgt.getRTID(), _isCacheVisible);
      for (RegionContentTemplate rgc : rctl)
        atidList.add(rgc.getContainedATID());
    }
    return atidList;
  }

  /**
   * Inserts a new RegionContentTemplate entry in the database and returns the new created instance of the
   * RegionContentTemplate
   * 
   * @param rtid
   * @param atid
   * @return RegionContentTemplate
   */
  public final RegionContentTemplate newRegionContentTemplate(RTID rtid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(rtid) + ", " + String.valueOf(atid));

    RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey(rtid, atid);
    RegionContentTemplate rct = new RegionContentTemplate(pk, true, rtid.isPersistent());

    TomCaches._regionContentTemplateCache.addOrReplace(rct, TomCacheBase.MODE_ADD);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(rct);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rct));
    return rct;
  }

  /**
   * getRegionContentTemplates given the Region ID. The region id given is from the parent RegionTemplate.
   * 
   * @param rtid
   * @param ptid
   * @return List<RegionContentTemplate>
   */
  public final List<RegionContentTemplate> getRegionContentTemplates(RTID rtid, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);

    return RegionContentTemplate.selectCacheByRTID(TomCaches._regionContentTemplateCache, rtid, _isCacheVisible);
  }

  /**
   * getRegionContentTemplates that contain the activity. The atid given is from the
   * RegionContentTemplate.
   * 
   * @param atid
   * @param ptid
   * @return List<RegionContentTemplate>
   */
  public final List<RegionContentTemplate> getRegionContentTemplates(ATID atid, PTID ptid) {
    assertBpelProcessTemplateInCache(ptid);

    return RegionContentTemplate.selectCacheByContainedATID(TomCaches._regionContentTemplateCache, atid, _isCacheVisible);
  }

  /**
   * Inserts a new DataAssignmentTemplate entry in the database
   * 
   * @param ptid
   * @param atid
   * @param orderNumber
   * @return DataAssignmentTemplate
   */
  public final DataAssignmentTemplate newDataAssignmentTemplate(PTID ptid, ATID atid, int orderNumber) {
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    if (TraceLog.isTracing) TraceLog.entry(ptid + ", " + atid + ", " + orderNumber);

    DataAssignmentTemplatePrimKey pk = new DataAssignmentTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
    DataAssignmentTemplate dataAssignmentTemplate = new DataAssignmentTemplate(pk, true, ptid.isPersistent());
    dataAssignmentTemplate.setPTID(ptid);
    dataAssignmentTemplate.setATID(atid);
    dataAssignmentTemplate.setOrderNumber(orderNumber);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(dataAssignmentTemplate);
    TomCaches._dataAssignmentTemplateCache.addOrReplace(dataAssignmentTemplate, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(dataAssignmentTemplate.getPKID());
    return dataAssignmentTemplate;
  }

  /**
   * getInputDataAssignmentTemplatesOrdered this activity.
   * 
   * @param atid
   * @param ptid
   * @return List<DataAssignmentTemplate>
   */
  public final List<DataAssignmentTemplate> getInputDataAssignmentTemplatesOrdered(ATID atid, PTID ptid) {
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    assertBpelProcessTemplateInCache(ptid);

    // data association type 1: input
    return DataAssignmentTemplate.selectCacheByATIDDataAssocTypeOrdered(TomCaches._dataAssignmentTemplateCache, atid, 1, _isCacheVisible);
  }

  /**
   * getOutputDataAssignmentTemplatesOrdered for this activity.
   * 
   * @param atid
   * @param ptid
   * @return List<DataAssignmentTemplate>
   */
  public final List<DataAssignmentTemplate> getOutputDataAssignmentTemplatesOrdered(ATID atid, PTID ptid) {
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    assertBpelProcessTemplateInCache(ptid);

    // data association type 2: output
    return DataAssignmentTemplate.selectCacheByATIDDataAssocTypeOrdered(TomCaches._dataAssignmentTemplateCache, atid, 2, _isCacheVisible);
  }

  /**
   * @param ptid
   * @param atid
   * @return DataVisibilityTemplate
   */
  public final DataVisibilityTemplate newDataVisibilityTemplate(PTID ptid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(ptid + ", " + atid);

    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    // The visibility ID is always created as persistent, while the template itself takes its
    // persistence from ptid.
    DataVisibilityTemplatePrimKey pk = new DataVisibilityTemplatePrimKey(new VSIDimpl(true, (byte) 16));
    DataVisibilityTemplate dataVisibilityTemplate = new DataVisibilityTemplate(pk, true, ptid.isPersistent());
    dataVisibilityTemplate.setPTID(ptid);
    dataVisibilityTemplate.setATID(atid);

    // new template objects stored temporary (ordered by creation)
    _aNewTemplateObjects.add(dataVisibilityTemplate);
    TomCaches._dataVisibilityTemplateCache.addOrReplace(dataVisibilityTemplate, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(dataVisibilityTemplate.getVSID().toString());
    return dataVisibilityTemplate;
  }

  /**
   * @param ptid
   * @param atid
   * @param name
   * @return DataVisibilityTemplate
   */
  public final DataVisibilityTemplate getDataVisibilityTemplate(PTID ptid, ATID atid,
      String name) {
    if (TraceLog.isTracing) TraceLog.entry(new Object[] { ptid, atid, name });
    Assert.precondition(((ptid != null) && (atid != null) && (name != null)),
        "(ptid != null) && (atid != null) && (name != null)");

    assertBpelProcessTemplateInCache(ptid);
    DataVisibilityTemplate dataVisibilityTempl =
        DataVisibilityTemplate.selectCacheByATIDName(TomCaches._dataVisibilityTemplateCache, atid, name, _isCacheVisible);

    if (TraceLog.isTracing) TraceLog.exit((dataVisibilityTempl != null) ? dataVisibilityTempl.toString() : null);
    return dataVisibilityTempl;
  }

  /**
   * @param ptid
   * @param atid
   * @return List<DataVisibilityTemplate>
   */
  public final List<DataVisibilityTemplate> getDataVisbilityTemplates(PTID ptid, ATID atid) {
    if (TraceLog.isTracing) TraceLog.entry(ptid + ", " + atid);
    Assert.assertion(((ptid != null) && (atid != null)), "(ptid != null) && (atid != null)");

    // to be sure DVTs are in cache if existing in database
    assertBpelProcessTemplateInCache(ptid);
    List<DataVisibilityTemplate> templates = DataVisibilityTemplate.selectCacheByATID(TomCaches._dataVisibilityTemplateCache, atid, _isCacheVisible);

    if (TraceLog.isTracing) TraceLog.exit();
    return templates;
  }

  /**
   * @param ptid
   * @return IORCounterTemplate
   */
  public final IORCounterTemplate newIORCounterTemplate(PTID ptid) {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ptid));

    Assert.precondition((ptid != null), "ptid != null");

    // The new counter template gets no PTID or activity set here; the caller has to fill them in
    // before flush.
    IORCounterTemplatePrimKey pk = new IORCounterTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
    IORCounterTemplate template = new IORCounterTemplate(pk, true, ptid.isPersistent());

    _aNewTemplateObjects.add(template);
    TomCaches._iORCounterTemplateCache.addOrReplace(template, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(template.getPKID());
    return template;
  }

  /**
   * @param ptid
   * @param sourceATID
   * @param targetATID
   * @return List<IORCounterTemplate>
   */
  public List<IORCounterTemplate> getIORCounterTemplates(PTID ptid, ATID sourceATID, ATID targetATID) {
    Assert.assertion((ptid != null), "ptid != null");
    Assert.assertion((sourceATID != null), "sourceATID != null");
    Assert.assertion((targetATID != null), "targetATID != null");

    assertBpelProcessTemplateInCache(ptid);
    // ptid is used only to load the process template into the cache; the search itself is by
    // source and target activity alone.
    return IORCounterTemplate.selectCacheBySourceATIDTargetATID(TomCaches._iORCounterTemplateCache, sourceATID, targetATID, _isCacheVisible);
  }
  
  
  // README Tom classes that cache some objects are maintained in TomCaches
  public final LoopCharTemplate newLoopCharTemplate(final PTID ptid,
      final ATID atid)
  {
    // The template goes both into the list of new objects and into the shared cache, replacing any
    // cached entry with the same key.
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    if (TraceLog.isTracing)
      TraceLog.entry(ptid + ", " + atid);
    LoopCharTemplatePrimKey pk = new LoopCharTemplatePrimKey(atid);
    LoopCharTemplate loopCharTemplate = new LoopCharTemplate(pk, true, ptid
        .isPersistent());
    loopCharTemplate.setPTID(ptid);
    _aNewTemplateObjects.add(loopCharTemplate);
    TomCaches._loopCharTemplateCache.addOrReplace(loopCharTemplate, TomCacheBase.MODE_ADD);
    if (TraceLog.isTracing)
      TraceLog.exit();
    return loopCharTemplate;
  }

  public final LoopCharTemplate getLoopCharTemplate(final PTID ptid,
      final ATID atid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { ptid, atid });
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    // This makes sure the owning process template is loaded before the cache is searched, so that
    // its activity templates can be found there.
    assertBpelProcessTemplateInCache(ptid);
    LoopCharTemplate loopCharTempl = LoopCharTemplate.get(this, atid,
        atid.isPersistent(), TomCaches._loopCharTemplateCache, _isCacheVisible);
    if (TraceLog.isTracing)
      TraceLog.exit(loopCharTempl != null ? loopCharTempl.toString() : null);
    return loopCharTempl;
  }

  public final ErrorEventTemplate newErrorEventTemplate(final PTID ptid,
      final ATID atid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { ptid, atid });
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    ErrorEventTemplatePrimKey pk = new ErrorEventTemplatePrimKey(new PKIDimpl(
        ptid.isPersistent(), (byte) 16));
    ErrorEventTemplate errorEventTemplate = new ErrorEventTemplate(pk, true,
        ptid.isPersistent());
    errorEventTemplate.setPTID(ptid);
    errorEventTemplate.setATID(atid);
    _aNewTemplateObjects.add(errorEventTemplate);
    TomCaches._errorEventTemplateCache.addOrReplace(errorEventTemplate, TomCacheBase.MODE_ADD);
    if (TraceLog.isTracing)
      TraceLog.exit(errorEventTemplate.getPKID());
    return errorEventTemplate;
  }

  /**
   * Gets the error event templates of the given activity from the cache,
   * ordered.
   * 
   * @param ptid
   *          PTID
   * @param atid
   *          ATID
   * @return ErrorEventTemplate list
   */
  public final List<ErrorEventTemplate> getErrorEventTemplatesOrdered(
      PTID ptid, ATID atid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { ptid, atid });
    Assert.assertion((ptid != null) && (atid != null), "(ptid != null) && (atid != null)");
    // The process template is loaded first so that the cache holds all error event templates of
    // the activity. The result is never null, so size() is called directly.
    assertBpelProcessTemplateInCache(ptid);
    List<ErrorEventTemplate> result = ErrorEventTemplate.selectCacheByATIDOrdered(
      TomCaches._errorEventTemplateCache, atid, _isCacheVisible);
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(result.size()));
    return result;
  }

  /**
   * @param isPersistent a value indicating whether a persistet or transient
   * task template should be created
   * @return the created task template
   */
  public final TaskTemplate newTaskTemplate(final boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey(new TKTIDimpl(isPersistent, (byte) 32));
    TaskTemplate taskTemplate = new TaskTemplate(pk, true, isPersistent);
  
    _aNewTemplateObjects.add(taskTemplate);
    TomCaches._taskTemplateCache.addOrReplace(taskTemplate, TomCacheBase.MODE_ADD);
    if (TraceLog.isTracing)
      TraceLog.exit(taskTemplate.getTKTID());
    return taskTemplate;
  }

  /**
   * @param tktid to get the task template for
   * @return the task template from the TOM or DB
   */
  public final TaskTemplate getTaskTemplate(final TKTID tktid)
  {
    // A null id returns null instead of failing the assertion in the cache load.
    if (tktid == null)
    {
      return null;
    }
    else
    {
      return assertHTMTaskTemplateInCache(tktid);
    }
  }

  public final TaskTemplate getTaskTemplate(String taskTemplateName,
      String targetNamespace)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(taskTemplateName + ", " + targetNamespace);
    UTCDate timeNow = new UTCDate();
    TaskTemplate taskTemplate = null;
    Map<String, ?> processApps = null;
    Map<String, ?> taskApps = null;
    List<TaskTemplate> ttl = TaskTemplate.selectDbByNameNamespaceValidFrom(this,
      taskTemplateName, targetNamespace, timeNow, null);
    // Candidates are checked from the last list entry to the first, and the first one that
    // qualifies wins. The order of the list therefore decides which valid version is returned.
    for (int i = ttl.size() - 1; i >= 0; i--) {
      Map<String, ?> apps = Collections.emptyMap();
      TaskTemplate temp = ttl.get(i);
      // ad-hoc task templates are accepted without an application check
      if (!temp.getIsAdHoc()) {
        // The application maps are loaded lazily and at most once per call. Inline templates are
        // checked against process applications and all others against human task applications.
        if (temp.getIsInline()) {
          if (processApps == null)
            processApps = getProcessApplications();
        }
        else {
          if (taskApps == null)
            taskApps = getHumanTaskApplications();
        }
        apps = temp.getIsInline() ? processApps : taskApps;
      }
      // Ad-hoc templates skip the check and always qualify. Others qualify only if their
      // application name is a key of the matching map. If nothing qualifies, the result is null.
      if (temp.getIsAdHoc() || apps.containsKey(temp.getApplicationName())) {
        taskTemplate = assertHTMTaskTemplateInCache(temp.getTKTID());
        break;
      }
      else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Skip returning task template " + temp.traceString());
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(taskTemplate == null ? "null" : taskTemplate.getTKTID().toString());

    return taskTemplate;
  }

  public final TaskTemplate getTaskTemplate(final String name,
      final UTCDate validFrom, final String namespace) {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", "
          + validFrom);
    // The cache is searched first. A DB hit is then loaded through the cache so that the returned
    // object is the cached instance.
    TaskTemplate taskTemplate = TaskTemplate.selectCacheByNameValidFromNamespace(
        TomCaches._taskTemplateCache, name, validFrom, namespace,
        _isCacheVisible);
    if (taskTemplate == null)
    {
      taskTemplate = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
      if (taskTemplate != null)
      {
        taskTemplate = assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(taskTemplate == null ? "null" : taskTemplate.getTKTID()
          .toString());
    return taskTemplate;
  }
  
  /**
   * Gets the task templates based on an ACOID.
   * 
   * @param acoid
   *          The entry ACOID for a task.
   * 
   * @return The task templates or an empty list.
   */
  public final List<TaskTemplate> getTaskTemplates(final ACOID acoid)
  {
    Assert.precondition(acoid != null, "acoid != null");

    // Select the tasks from the DB first, so that
    // selectCacheByContainmentContextID() can identify them.
    List<TaskTemplate> taskTemplates = TaskTemplate.selectDbByContainmentContextID(
        this, acoid, TomCaches._taskTemplateCache);
    
    TaskTemplate taskTemplate = null;
    // Each selected template is loaded through the cache before the cache select, so that the
    // returned list reflects the DB content.
    for (int i=0; i<taskTemplates.size(); i++)
    {
      taskTemplate = taskTemplates.get(i);
      assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
    }

    return TaskTemplate.selectCacheByContainmentContextID(TomCaches._taskTemplateCache, acoid, _isCacheVisible);
  }
  
  /**
   * Gets the non ad-hoc task template that matches the given native lookup
   * name.
   * 
   * @param nativeLookupName
   *          The name of a task's native container.
   * 
   * @return The task template or <code>null</code> if the matching task
   *         template was not found.
   */
  public final TaskTemplate getTaskTemplate(String nativeLookupName)
  {
    Assert.precondition(nativeLookupName != null
        && nativeLookupName.length() > 0,
        "nativeContainerName must not be null or empty");

    // Look in the cache first; if the task template is not there, select it
    // from the DB.
    TaskTemplate template = TaskTemplate.selectCacheByNativeLookupNameIsAdHoc(
        TomCaches._taskTemplateCache, nativeLookupName, false, _isCacheVisible);
    if (template == null)
    {
      // Only non-ad-hoc templates are matched, both in the cache and in the DB.
      template = TaskTemplate.selectDbByNativeLookupNameIsAdHoc(
          this, nativeLookupName, false, null);
      // place the returned task template into TOM
      if (template != null)
      {
        assertHTMTaskTemplateInCache(template.getTKTID());
      }
    }

    return template;
  }
  
  public final TaskTemplate getTaskTemplateBySnapshotId(final String name, final String namespace, final String snapshotID)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(name) + ", " + String.valueOf(namespace) + ", " + String.valueOf(snapshotID));
    
    TaskTemplate result = null;

    // An empty TKTID list skips both the cache and the DB, and null is returned.
    List<TKTID> tktids = getPcVersionTemplateTKTIDsBySnapshotId(snapshotID);
    if(!tktids.isEmpty())
    {
      // Get all TaskTemplate objects which match these TKTIDs and search the HTM objects based on these TKTIDs.
      TKTID[] tktidArray = tktids.toArray(new TKTID[tktids.size()]);
      List<TaskTemplate> tts = TaskTemplate.selectCacheBySnapshotNameNamespaceTKTIDs(TomCaches._taskTemplateCache, name, namespace, tktidArray, _isCacheVisible);
      for (TaskTemplate tt : tts)
      {
        // Templates whose version template is the tip are skipped. If several entries match, the
        // last one wins because the loop does not break.
        if(tt != null && !tt.getPcVersionTemplate(this).getIsTip())
        {
          result = assertHTMTaskTemplateInCache(tt.getTKTID());
          // Should just be one entry but continue to check for others based on the given identification. 
        }
      }
      
      // not found in the cache; go to the DB unless this TOM is transient
      if(result == null && !isTransient())
      {
        tts = TaskTemplate.selectDbBySnapshotNameNamespaceTKTIDs(this, name, namespace, tktidArray, null);
        for (TaskTemplate tt : tts)
        {
          if(tt != null && !tt.getPcVersionTemplate(this).getIsTip())
          {
            result = assertHTMTaskTemplateInCache(tt.getTKTID());
          }
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(result != null ? String.valueOf(result.getTKTID()) : "null");
    return result;
  }
  

  /**
   * Gets a task template object base (without consistency check).
   * If the task template does not yet exist in DB, a lock will be set during
   * creation of this method.
   * @param name task template name
   * @param namespace task template namespace
   * @param validFrom task template valid from
   * @return the task template or <code>null</code> if task template does not exist
   */
  public final TaskTemplate getTaskTemplateBOrLock4Install(
      String name,
      String namespace,
      final UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom);
    // The lookup runs once without a lock so that the common case, an already installed template,
    // never takes the install lock.
    TaskTemplate tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
    if (tt == null)
    {
      // lock the Task Template create process
      String id =  "LOCK_TT_INSTALL" 
          + (name + namespace).hashCode() 
          + validFrom.hashCode();

      try
      {
        // The read is repeated after the lock is held because another installer may have created
        // the template between the first select and the lock. A null result now means the caller
        // holds the lock and may create the template.
        synchronizeByIdentifier(id);
        // check again --> if already exists, no problem
        tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(tt != null ? String.valueOf(tt.getTKTID()) : String.valueOf(tt));

    return tt;
  }

  /**
   * Gets a task template object base (without consistency check).
   * A lock on the task template is set before it is read from the DB.
   * @param name task template name
   * @param namespace task template namespace
   * @param validFrom task template valid from
   * @return the task template or <code>null</code> if task template does not exist
   */
  public final TaskTemplate getTaskTemplateBAndLock4Uninstall(
      String name,
      String namespace,
      final UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom);
    TaskTemplate tt = null;

    // The lock is taken before the read, unlike the install path, so the row that is returned
    // cannot be installed or removed by a concurrent caller until the transaction ends.
    try
    {
      // lock the Task Template create process
      String id =  "LOCK_TT_INSTALL" 
          + (name + namespace).hashCode() 
          + validFrom.hashCode();
      synchronizeByIdentifier(id);

      tt = TaskTemplate.selectDbByNameValidFromNamespace(this, name, validFrom, namespace, null);
    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(tt != null ? String.valueOf(tt.getTKTID()) : String.valueOf(tt));

    return tt;
  }

  /**
   * Selects the task templates of the given application from the cache.
   * 
   * @param applicationName
   *          the unique application acronym
   * @return task template list
   */
  public final List<TaskTemplate> getTaskTemplatesByApplicationNameFromCache(
      String applicationName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);
    Assert.precondition(applicationName != null, "applicationName != null");

    List<TaskTemplate> taskTemplates = TaskTemplate.selectCacheByApplicationName(
        TomCaches._taskTemplateCache, applicationName, _isCacheVisible);
    
    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(taskTemplates.size()));
    return taskTemplates;
  }

  public final boolean existTaskTemplate(String name, UTCDate validFrom,
      String namespace)
  {
    // The cache is asked first. The DB is consulted only on a miss, and SQL errors are wrapped as
    // unchecked TomSQLException.
    boolean exists = TaskTemplate.existCacheByNameValidFromNamespace(
        TomCaches._taskTemplateCache, name, validFrom, namespace,
        _isCacheVisible);
    if (!exists)
    {
      try
      {
        exists = DbAccTaskTemplate.existByNameValidFromNamespace(this, name,
            validFrom, namespace);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc);
      }
    }
    return exists;
  }

  public final boolean existsTaskTemplateByNameNotNamespaceProcessAppAcronym(
      final String name, final String namespace,
      final String processAppAcronym)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + "," + namespace, processAppAcronym);
    boolean exists = false;
    
    // get current PcVersionTemplate TKTIDs for the given pApp acronym.
    List<TKTID> tktids = getPcVersionTemplateTKTIDsByProcessAppAcronym(processAppAcronym);
    // An empty TKTID list for the acronym means no conflict, and false is returned without
    // touching the DB.
    if(!tktids.isEmpty())
    {
      // search for TaskTemplate objects with different name & namespace from those TKTIDs.
      TKTID[] tktidArray = tktids.toArray(new TKTID[tktids.size()]);
      exists = TaskTemplate.existCacheByNameNotNamespaceTKTIDs(
          TomCaches._taskTemplateCache, name, namespace, tktidArray, _isCacheVisible);
      if (!exists) {
          try {
            exists = DbAccTaskTemplate.existByNameNotNamespaceTKTIDs(this, name, namespace, tktidArray);
          } catch (SQLException e) {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
            throw new TomSQLException(e);
          }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(exists));
    return exists;
  }

  public final boolean existsTaskTemplateByNameNotNamespaceTopLevelToolkitAcronym(
      final String name, final String namespace,
      final String topLevelToolkitAcronym)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(name + "," + namespace, topLevelToolkitAcronym);
    }
    boolean exists = false;
    
    // get current PcVersionTemplate TKTIDs for the given Top Level Toolkit acronym.
    List<TKTID> tktids = getPcVersionTemplateTKTIDsByTopLevelToolkitAcronym(topLevelToolkitAcronym);
    if(!tktids.isEmpty()) {
      // search for TaskTemplate objects with different name & namespace from those TKTIDs ...
      TKTID[] tktidArray = tktids.toArray(new TKTID[tktids.size()]);
      exists = TaskTemplate.existCacheByNameNotNamespaceTKTIDs(TomCaches._taskTemplateCache, name, namespace, tktidArray, _isCacheVisible);
      if (!exists) {
        try {
          exists = DbAccTaskTemplate.existByNameNotNamespaceTKTIDs(this, name, namespace, tktidArray);
        }
        catch (SQLException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new TomSQLException(e);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(exists));
    return exists;
  }

  /**
   * Whether a task template with the given task template id is
   * in stopped state, as determined from the DB.
   * 
   * @param tktid task template id
   * @return isTaskTemplateStopped whether the task template is in 
   *         stopped state
   */
  public final boolean isTaskTemplateStopped(TKTID tktid) {
    boolean isStopped = false;
    try
    {
      // 2: stopped state
      isStopped = DbAccTaskTemplate.existByTKTIDState(this, tktid, 2);
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc);
    }
    return isStopped;
  }

  /**
   * Delete task template data. This method handles
   * TKTID and PTID. If bDeleteInstances is not set, deletion fails
   * if a task template has a task instance. If bDeleteInstances and
   * bCheckForChildTasks are set, deletion fails if a child task instance
   * exists for a task template.
   * @param oidToDelete TKTID or PTID
   * @param bDeleteInstances whether task instances should also be deleted
   * @param bCheckForChildTasks whether the deletion fails if any child task
   *        instance exists
   */
  private final void deleteTaskTemplateData(final OID oidToDelete,
      final boolean bDeleteInstances, final boolean bCheckForChildTasks)
      throws TomCannotDeleteTemplateException {
    Assert.assertion(oidToDelete != null, " oidToDelete != null ");
    if (TraceLog.isTracing)
      TraceLog.entry(oidToDelete + ", " + bDeleteInstances);
    Assert.assertion((oidToDelete instanceof TKTID)  // non-inline task
        || (oidToDelete instanceof PTID),    // inline task
        "(oidToDelete instanceof TKTID) || (oidToDelete instanceof PTID)");
    
    List<TaskTemplate> taskTemplatesToDelete = new ArrayList<TaskTemplate>();
    TaskTemplatePrimKey pk = null;
    boolean isNonInline = oidToDelete instanceof TKTID;
    if (isNonInline) 
    {
      pk = new TaskTemplatePrimKey((TKTID) oidToDelete);
      TaskTemplate taskTemplate = getTaskTemplate((TKTID) oidToDelete);
      if (taskTemplate != null)
        taskTemplatesToDelete.add(taskTemplate);
    }
    else // inline / process task template
    {
      // The result is ignored. The call loads the inline templates into the cache so that the
      // cache select below can find them.
      TaskTemplate.selectDbByContainmentContextID(this,oidToDelete, TomCaches._taskTemplateCache);
      taskTemplatesToDelete = TaskTemplate
          .selectCacheByContainmentContextID(
              TomCaches._taskTemplateCache,
              oidToDelete, _isCacheVisible);
    }

    // All checks run before anything is deleted. A template that still has instances, or a child
    // task instance when child checking is on, aborts with no data removed.
    if (!bDeleteInstances)
    { 
      for (int i=0; i<taskTemplatesToDelete.size(); i++)
      {
        TaskTemplate taskTemplate = taskTemplatesToDelete.get(i);
        if (hasTaskInstance(taskTemplate.getTKTID()))
          throw new TomCannotDeleteTemplateException(oidToDelete.toString());
      }
    }
    else
    {
      if (bCheckForChildTasks)
      {
        for (int i=0; i<taskTemplatesToDelete.size(); i++)
        {
          TaskTemplate taskTemplate = taskTemplatesToDelete.get(i);
          if (existChildTaskInstanceForTemplate(taskTemplate.getTKTID()))
            throw new TomCannotDeleteTemplateException(oidToDelete.toString());
        }
      }
      
      // delete the existing task instances of the template
      if (isNonInline)
      {
        if (!taskTemplatesToDelete.isEmpty())
        {
          // A TKTID identifies exactly one non-inline template, so at most one entry can be
          // present here.
          Assert.assertion(taskTemplatesToDelete.size() == 1, "taskTemplatesToDelete.size() == 1");
          TaskTemplate taskTemplate = taskTemplatesToDelete.get(0);
          List<TaskInstance> taskInstancesToDelete = getTaskInstances(taskTemplate.getTKTID());
          TaskInstance taskInstance = null;
          for (int n = 0; n < taskInstancesToDelete.size(); n++)
          {
            taskInstance = taskInstancesToDelete.get(n);
            deleteTaskInstanceData(taskInstance.getTKIID(), taskInstance.isNewCreated(), false);
          }
        }
      }
      else // delete the task data of the process instances of the template
      {
        // For inline templates, the task data is deleted per process instance of the process
        // template, keyed by PIID.
        List<ProcessInstanceB> processInstancesToDelete = getProcessInstancesB((PTID)oidToDelete);
        ProcessInstanceB processInstance = null;
        for (int i = 0; i < processInstancesToDelete.size(); i++)
        {
          processInstance = processInstancesToDelete.get(i);
          deleteTaskInstanceData(processInstance.getPIID(), processInstance.isNewCreated(), false);
        }
      }
    } // bDeleteInstances
    
    // Only the first template's state decides whether any data is deleted. With no templates, or
    // one that is already deleted, nothing further happens.
    TaskTemplate taskTemplate = taskTemplatesToDelete.isEmpty() 
        ? null 
            : taskTemplatesToDelete.get(0);
    if (taskTemplate != null
        && !taskTemplate.isDeleted())
    {
      deleteStaffQueryData(WorkItemManagerImpl.getObjectTypeForOID(oidToDelete), oidToDelete);
      // The cache entries are removed for every template. DB rows are removed only for persistent
      // templates that were not created in this TOM, because new ones have no rows yet.
      deleteTaskTemplateDataFromCache(oidToDelete, isNonInline);
      // Persistent
      if (oidToDelete.isPersistent()
          && (!taskTemplate.isNewCreated()))
      {
        try
        {
          // Dependent rows keyed by the containment context are deleted before the task template
          // rows themselves.
          DbAccTaskTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccTaskTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccTServiceDescription.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccTTaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);
          
          DbAccEscalationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccEscTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccEscTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);

          DbAccCompletionTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccResultAggregationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          
          // delete extension entity
          DbAccPcVersionTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          DbAccPeopleResourceRefTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          
          // A non-inline template is deleted by its primary key. Inline templates are deleted by
          // their containing process template id, which may remove several rows.
          if (isNonInline) {
            DbAccTaskTemplate.delete(this, pk);
          }
          else {
            DbAccTaskTemplate.deleteDbByContainmentContextID(this, oidToDelete);
          }
        } 
        catch (SQLException exc) { 
          throw new TomSQLException(exc);
        }
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Delete task template data. 
   * @param taskTemplate the task template
   * @param bDeleteInstances whether task instances should also be deleted
   */
  public final void deleteTaskTemplate(final TaskTemplate taskTemplate, final boolean bDeleteInstances)
    throws TomCannotDeleteTemplateException
  {
    Assert.assertion(taskTemplate != null, "taskTemplate != null");
    if (TraceLog.isTracing)
      TraceLog.entry(taskTemplate.getTKTID() + ", " + taskTemplate.getName() + ", " + taskTemplate.getNamespace() + ", " + taskTemplate.getValidFrom().toXsdString());
    // Child task instances are always checked on this public path.
    deleteTaskTemplateData(taskTemplate.getTKTID(), bDeleteInstances, true);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public final void notifyDeletedNonInlineTaskTemplate(String name,
      String namespace, UTCDate validFrom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + ", " + namespace + ", " + validFrom);
    TaskTemplate tt = TaskTemplate
        .selectCacheByNameValidFromNamespace(
            TomCaches._taskTemplateCache,
            name, 
            validFrom, 
            namespace, 
            _isCacheVisible);
    if (tt != null) {
      // Only the cached data is dropped. The DB is left untouched, and a template that is not
      // cached is ignored.
      deleteTaskTemplateDataFromCache(tt.getTKTID(), true);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public final void deleteNonInlineTaskTemplateFromCache(final TKTID tktid)
  {
    deleteTaskTemplateDataFromCache(tktid, true);
  }

  //------------------- deleteTaskTemplateDataFromCache -------------------

  /** Removes the data of the specified task template from the template
   * caches. Synchronizes on the task template cache.
   * Used locks: none
   *
   * @param oidToDelete the template or containment context to delete
   * @param isNonInline if true, the task template with this id is deleted
   * directly, otherwise all task templates of the containment context
   */
  private final void deleteTaskTemplateDataFromCache(
    OID oidToDelete
  ,  boolean isNonInline )
  {
    // The containment context lookups below all key on oidToDelete, so a null id is rejected
    // before any cache is touched.
    Assert.assertion(oidToDelete != null,
      "oidToDelete != null");

    if(TraceLog.isTracing) {
      TraceLog.entry(oidToDelete + ", " + isNonInline);
    }

    // delete templates
    synchronized(TomCaches._taskTemplateCache)
    {
      // delete templates needs a clear
      TomCaches.clearSecondaryTemplateCaches(TaskTemplate.class);

      // delete template local description objects
      TaskTemplLDesc.deleteCacheByContainmentContextID(
        TomCaches._taskTemplLDescCache, oidToDelete);

      //delete template custom property objects
      TaskTemplCProp.deleteCacheByContainmentContextID(
        TomCaches._taskTemplCPropCache, oidToDelete);

      //delete template service objects
      TServiceDescription.deleteCacheByContainmentContextID(
        TomCaches._tServiceDescriptionCache, oidToDelete);

      //delete template task message definition objects
      TTaskMessageDefinition.deleteCacheByContainmentContextID(
        TomCaches._tTaskMessageDefinitionCache, oidToDelete);

      //delete EscalationTemplate objects
      EscalationTemplate.deleteCacheByContainmentContextID(
        TomCaches._escalationTemplateCache, oidToDelete);

      //delete EscTemplLDesc objects
      EscTemplLDesc.deleteCacheByContainmentContextID(
        TomCaches._escTemplLDescCache, oidToDelete);

      //delete EscTemplCProp objects
      EscTemplCProp.deleteCacheByContainmentContextID(
        TomCaches._escTemplCPropCache, oidToDelete);

      //delete CompletionTemplate objects
      CompletionTemplate.deleteCacheByContainmentContextID(
        TomCaches._completionTemplateCache, oidToDelete);

      //delete TaskTemplate ResultAggregationTemplate objects
      ResultAggregationTemplate.deleteCacheByContainmentContextID(
        TomCaches._resultAggregationTemplateCache, oidToDelete);

      //delete PeopleResourceRefTemplate objects
      PeopleResourceRefTemplate.deleteCacheByContainmentContextID(
        TomCaches._peopleResourceRefTemplateCache, oidToDelete);

      //delete PcVersionTemplate objects
      PcVersionTemplate.deleteCacheByContainmentContextID(
        TomCaches._pcVersionTemplateCache, oidToDelete);

      // delete staff queries from the cache
      deleteStaffQueryFromCache(oidToDelete);
      // A non-inline delete takes oidToDelete to be a TKTID, so the casts below fail with
      // ClassCastException for any other OID type. Only this branch removes task cell maps, which
      // are keyed by TKTID.
      if (isNonInline)
      {
        // delete taskCellMap objects
        TaskCellMap.deleteCacheByTKTID(
          TomCaches._taskCellMapCache, (TKTID)oidToDelete);

        // delete the TaskTemplate object by its primary key
        TaskTemplatePrimKey pk =
        new TaskTemplatePrimKey((TKTID)oidToDelete);
        // A single template is removed by primary key; the else branch removes every template that
        // has oidToDelete as its containment context.
        TomCaches._taskTemplateCache.delete(pk);
      }
      else
      {
        //delete TaskTemplate objects of the containment context
        TaskTemplate.deleteCacheByContainmentContextID(
          TomCaches._taskTemplateCache, oidToDelete);
      }
    }
    if(TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * This method attaches a new Table Access Object of class TaskTemplLDesc
   * to the the transaction. <BR>
   * The object's values are set to empty default values. The caller has to set
   * appropriate values to get a valid object.
   * <BR>
   * @see com.ibm.bpe.database.TaskTemplLDesc#TaskTemplLDesc
   *
   * @param taskTemplate Ttskemplate object for which this local description
   * template is created. This is a mandatory parameter and must not be null.
   * @param locale indicates the locale of this object. This is a madantory
   * parameter and must not be null. Please note: We do not verify whether the
   * string is a valid locale - any string up to a defined length is accepted.
   * @return <code> TaskTemplLDesc</code> A new <code> TaskTemplLDesc</code>
   * object.
   */
  public final TaskTemplLDesc newTaskTemplLDesc(TaskTemplate taskTemplate,
    String locale) throws InvalidLengthException {

    // No null check comes first: a null taskTemplate fails here with a NullPointerException, not
    // an assertion.
    TKTID tktid = taskTemplate.getTKTID();
    if(TraceLog.isTracing) {
      TraceLog.entry(tktid.toString() + " / " + locale);
    }

    TaskTemplLDescPrimKey pk =
      new TaskTemplLDescPrimKey(tktid, locale);

    // The new object takes its persistence from the owning template's TKTID, so a transient
    // template only ever gets transient descriptions.
    TaskTemplLDesc result =
      new TaskTemplLDesc(pk, true, tktid.isPersistent());

    // add this object to the attached objects
    _aNewTemplateObjects.add(result);
    // add object to template cache of task local descriptions
    TomCaches._taskTemplLDescCache.addOrReplace(result, TomCacheBase.MODE_ADD);

    if(TraceLog.isTracing) {
      TraceLog.exit();
    }
    return result;
  }

    /**
     * This method gets a Template Local Description object identified by its TKTID and its locale.
     * <BR>
     * @param tktid containment context id of the searched TaskTemplLDesc. This
     * is a mandatory parameter and must not be null.
     * @param locale locale of the searched TaskTemplLDesc. This
     * is a mandatory parameter and must not be null.
     * @return <code> TaskTemplLDesc</code> the local description object.
     */
    public final TaskTemplLDesc getTaskTemplLDesc(TKTID tktid,
                                                  String locale) {
        Assert.precondition((tktid != null) && (locale != null),
                     "(tktid != null) && (locale != null)");

        //we need an HTM task template in the cache, else we cannot perform
        //precise dirty checking
        assertHTMTaskTemplateInCache(tktid);
        // The lookup runs after the template check, so the HTM task template is in the cache
        // before any description is returned.
        return TaskTemplLDesc.get(this, tktid, locale,
                                  tktid.isPersistent(),
                                  TomCaches._taskTemplLDescCache
                                  , _isCacheVisible);
    }


    /**
     * This method attaches a new Table Access Object of class
     * EscTemplLDesc to the the transaction.<br> The object's values
     * are set to empty default values. The caller has to set
     * appropriate values to get a valid object.
     *
     * <BR>
     * @see com.ibm.bpe.database.EscTemplLDesc#EscTemplLDesc
     *
     * @param esalationTemplate Escalation Template object for which this local description
     * template is created. This is a mandatory parameter and must not be null.
     * @param locale indicates the locale of this object. This is a madantory
     * parameter and must not be null. Please note: We do not verify whether the
     * string is a valid locale - any string up to a defined length is accepted.
     * @return <code> EscTemplLDesc</code> A new <code> EscTemplLDesc</code>
     * object.
     */
    public final EscTemplLDesc newEscTemplLDesc(EscalationTemplate esalationTemplate,
                                         String locale)
            throws InvalidLengthException {

        ESTID estid = esalationTemplate.getESTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(estid.toString() + " / " + locale);
        }

        EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey(estid, locale);

        EscTemplLDesc result = new EscTemplLDesc(pk, true,
                                                 estid.isPersistent());

        // add this object to the attached objects
        _aNewTemplateObjects.add(result);

        // add object to template cache
        TomCaches._escTemplLDescCache
         .addOrReplace(result, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * This method gets an Escalation Template Local Description object identified by its ESTID and its locale.
     * <BR>
     * @param estid containment context id of the searched EscTemplLDesc.
     * @param locale locale of the searched EscTemplLDesc.
     * @return <code> EscTemplLDesc</code> the local description object, null if
     * one of the parameters is null or nothing is found.
     */
    public final EscTemplLDesc getEscTemplLDesc(ESTID estid,
                                                String locale) {
        // Unlike the TaskTemplLDesc lookup, null arguments give null here instead of failing a
        // precondition.
        if ((estid == null) || (locale == null)) {
            return null;
        }

        EscTemplLDesc result = EscTemplLDesc.get(this, estid, locale,
                                                 estid.isPersistent(),
                                                 TomCaches._escTemplLDescCache
                                                 , _isCacheVisible);
        // The template check needs the TKTID stored on the result, so it is made only when
        // something was found. A null result skips it.
        if (result != null)
        {
          //we need an HTM task template in the cache, else we cannot perform
          //precise dirty checking
          assertHTMTaskTemplateInCache(result.getTKTID());
        }
        return result;
    }

  /**
   * A new task message definition is created and added to the specified task template.
   * Please set appropriate values for other mandatory attributes also to get a valid
   * object.
   *
   * @param taskTemplate the task template to which the task message definition is added. 
   *                     This is a mandatory parameter and must not be null.
   * @return TaskMessageDefinition the new task message definition object.
   */
  public final TTaskMessageDefinition newTTaskMessageDefinition(TaskTemplate taskTemplate)
  {
    Assert.precondition( taskTemplate != null
                , " taskTemplate != null "
                );

    TKTID tktid = taskTemplate.getTKTID();
    if(TraceLog.isTracing) {
      TraceLog.entry(tktid.toString());
    }

    // tmTIDimpl creation
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey(
      new TMTIDimpl(tktid.isPersistent(), (byte) 32));

    TTaskMessageDefinition taskMessageDef =
                    new TTaskMessageDefinition(pk, true, tktid.isPersistent());

    // mandatory attribute
    taskMessageDef.setTKTID(tktid);

    // add this object to the attached objects
    _aNewTemplateObjects.add(taskMessageDef);

    //add object to template caches
    TomCaches._tTaskMessageDefinitionCache
               .addOrReplace(taskMessageDef, TomCacheBase.MODE_ADD);

    if(TraceLog.isTracing)
      TraceLog.exit(taskMessageDef.getTMTID());

    return taskMessageDef;
  }

  /**
   * Get an existing Task Message Definition identified by its task message definition id.
   *
   * @param tmtid the task message definition's id
   * @return TaskMessageDefinition
   */
  public final TTaskMessageDefinition getTTaskMessageDefinition(TMTID tmtid)
  {
    if( tmtid == null)
      return null;

    TTaskMessageDefinition tdt =
      TTaskMessageDefinition.get( this, tmtid,
                                  tmtid.isPersistent(),
                                  TomCaches._tTaskMessageDefinitionCache
                                  , _isCacheVisible);

    if (tdt != null)
    {
      TKTID tktid = tdt.getTKTID();

      //we need the corresponding HTM task template in the cache,
      //else we cannot perform precise dirty checking
      assertHTMTaskTemplateInCache(tktid);
    }

    return tdt;
  }

    public final List<TTaskMessageDefinition> getTTaskMessageDefinitions(TKTID tktid
    , int tmKind)
    {
        Assert.precondition( tktid != null
                     , " tktid != null"
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the corresponding task message defs from the cache
        assertHTMTaskTemplateInCache(tktid);

        List<TTaskMessageDefinition> aRet;

        aRet = TTaskMessageDefinition
               .selectCacheByTKTIDKind(
                 TomCaches._tTaskMessageDefinitionCache,
                 tktid,
                 tmKind,
                 _isCacheVisible );

        return aRet;
    }

    public final List<TTaskMessageDefinition> getTTaskMessageDefinitions(TKTID tktid
      , String messageTypeNS
      , String messageTypeName)
    {
        Assert.precondition( tktid != null
                      && messageTypeNS != null
                      && messageTypeName != null
                     , "tktid != null && msgTypeNamespace != null && msgTypeName != null"
                    );

        List<TTaskMessageDefinition> aRet;

        // For transient templates nothing is in the database, so only the cache is queried. Unlike
        // the other message definition lookups, no template is asserted into the cache here.
        if( tktid.isPersistent())
        {
            TTaskMessageDefinition.
            selectDbByTKTIDMessageTypeNSMessageTypeName(
                              this,
                              tktid,
                              messageTypeNS,
                              messageTypeName,
                              TomCaches._tTaskMessageDefinitionCache
                              );
        }

        // the db select above loads persistent message defs into the cache,
        // so the result is taken from the cache
        aRet = TTaskMessageDefinition.
          selectCacheByTKTIDMessageTypeNSMessageTypeName(
                            TomCaches._tTaskMessageDefinitionCache,
                            tktid,
                            messageTypeNS,
                            messageTypeName
                            , _isCacheVisible
                            );

      return aRet;
  }

    public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid
    , String messageTypeNamespace
    , String messageTypeName)
  {
        Assert.precondition( tktid != null
                     , " tktid != null"
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the corresponding task message def from the cache
        assertHTMTaskTemplateInCache( tktid );

        TTaskMessageDefinition tktmt;

        // kind 3: fault message
        tktmt = TTaskMessageDefinition
                .selectCacheByTKTIDKindType(
                         TomCaches._tTaskMessageDefinitionCache
                         , tktid
                         , 3
                         , messageTypeNamespace
                         , messageTypeName
                         , _isCacheVisible
                         );

        return tktmt;
  }

  public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid
    , String faultName)
  {
        Assert.precondition( tktid != null
                     , " tktid != null"
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the corresponding task message def from the cache
        assertHTMTaskTemplateInCache( tktid );

        // kind 3: fault message
        TTaskMessageDefinition tktmt = TTaskMessageDefinition
                        .selectCacheByTKTIDKindFaultname(
                         TomCaches._tTaskMessageDefinitionCache
                         , tktid
                         , 3
                         , faultName
                         , _isCacheVisible
                         );

    return tktmt;
  }

    /**
     * This method attaches a new Table Access Object of class
     * TaskTemplCProp to the the transaction.<br> The object's values
     * are set to empty default values. The caller has to set
     * appropriate values to get a valid object.
     *
     * <BR>
     * @see com.ibm.bpe.database.TaskTemplCProp#TaskTemplCProp
     *
     * @param taskTemplate Task Template object for which this custom property
     * template is created. This is a mandatory parameter and must not be null.
     * @param name indicates the name of this custom property object. Name is phisically part
     * of the unique index.<br> This is a madantory parameter and must not be null. Please note: We do not 
     * verify whether the string is a valid name - any string up to a defined length is accepted.
     * @throws InvalidLengthException
     * @return <code> TaskTemplCProp</code> A new custom property object.
     */
    public final TaskTemplCProp newTaskTemplCProp(TaskTemplate taskTemplate,
                                         String name)
            throws InvalidLengthException {

        TKTID tktid = taskTemplate.getTKTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid.toString() + " / " + name);
        }

        TaskTemplCPropPrimKey pk = new TaskTemplCPropPrimKey(tktid, name);

        TaskTemplCProp result = new TaskTemplCProp(pk, true,
                                                 tktid.isPersistent());

        // add this object to the attached objects
        _aNewTemplateObjects.add(result);

        // add object to template cache
        TomCaches._taskTemplCPropCache
                 .addOrReplace(result, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * This method gets the custom property identified by its TKTID and its name.
     * <BR>
     * @param tktid containment context id of the searched TaskTemplCProp. This
     * is a mandatory parameter and must not be null.
     * @param name the name of the searched TaskTemplCProp, must not be null
     * @return <code> TaskTemplCProp</code> the custom property, null if not found.
     */
    public final TaskTemplCProp getCustomProperty(TKTID tktid,
                                                  String name) {
        Assert.precondition((tktid != null) && (name != null),
                     "(tktid != null) && (name != null)");

        //we need an HTM task template in the cache, else we cannot perform
        //precise dirty checking
        assertHTMTaskTemplateInCache(tktid);
        return TaskTemplCProp
                      .get(this,
                           tktid,
                           name,
                           tktid.isPersistent(),
                           TomCaches._taskTemplCPropCache
                           , _isCacheVisible);
    }

    /**
     * This method attaches a new Table Access Object of class
     * EscTemplCProp to the the transaction.<br>
     * The object's values are set to empty default values.
     * The caller has to set appropriate values to get a valid object.
     *
     * <BR>
     * @see com.ibm.bpe.database.EscTemplCProp#EscTemplCProp
     *
     * @param escalationTemplate  the Escalation Template object for which this custom property
     * template is created. This is a mandatory parameter and must not be null.
     * @param name the name of this custom property object. Name is phisically part
     * of the unique index. This is a madantory parameter and must not be null. Please note: We do not verify whether the
     * string is a valid name - any string up to a defined length is accepted.
     * @throws InvalidLengthException
     * @return <code> EscTemplCProp</code> A new custom property object.
     */
    public final EscTemplCProp newEscTemplCProp(
      EscalationTemplate escalationTemplate
    , String name )
            throws InvalidLengthException {

        ESTID estid = escalationTemplate.getESTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(estid.toString() + " / " + name);
        }

        EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey(estid, name);

        EscTemplCProp result = new EscTemplCProp(pk, true,
                                                 estid.isPersistent());

        // add this object to the attached objects
        _aNewTemplateObjects.add(result);

        // add object to template cache
        TomCaches._escTemplCPropCache
                 .addOrReplace(result, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * This method gets the custom property identified by its ESTID and its name.
     * <BR>
     * @param estid containment context id of the searched EscTemplCProp. This
     * is a mandatory parameter and must not be null.
     * @param name the name of the searched EscTemplCProp, must not be null
     * @return <code> EscTemplCProp</code> the custom property, null if not found.
     */
    public final EscTemplCProp getCustomProperty(ESTID estid,
                                                  String name) {
        Assert.precondition((estid != null) && (name != null),
                     " (estid != null) && (name != null)");

        // The template check is made only for a found property and uses its TKTID, as in
        // getEscTemplLDesc.
        EscTemplCProp result = EscTemplCProp.get(this, estid, name,
                                                 estid.isPersistent(),
                                                 TomCaches._escTemplCPropCache
                                                 , _isCacheVisible);
        if (result != null)
        {
          //we need a the corresponding HTM task template in the cache,
          //else we cannot perform precise dirty checking
          assertHTMTaskTemplateInCache(result.getTKTID());
        }
        return result;
    }

  /**
   * A new escalation template is created and inserted this class's cache.
   * Please set appropriate values for other mandatory attributes
   * also to get a valid object.
   *
   * @param taskTemplate Task Template object for which this escalation template is 
   * created. This is a mandatory parameter and must not be null.
   * @return <code> EscalationTemplate</code> A new escalation template.
   */
  public final EscalationTemplate newEscalationTemplate(TaskTemplate taskTemplate)
  {
    TKTID tktid = taskTemplate.getTKTID();
    if (TraceLog.isTracing)
      TraceLog.entry(tktid.toString());

    // ESTIDimpl creation
    EscalationTemplatePrimKey keyEscTemplate = new EscalationTemplatePrimKey(
      new ESTIDimpl(tktid.isPersistent(), (byte) 32));

    EscalationTemplate escalationTemplate =
                    new EscalationTemplate(keyEscTemplate, true, tktid.isPersistent());

    // mandatory property
    escalationTemplate.setTKTID(tktid);

    // add this obect to the attached objects
    _aNewTemplateObjects.add(escalationTemplate);

    // add object to template cache
    TomCaches._escalationTemplateCache
               .addOrReplace(escalationTemplate, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(escalationTemplate.getESTID());

    return escalationTemplate;
  }

  /**
   * Get an existing escalation template identified by its escalation
   * template id.
   *
   * @param estid the escalation template's id
   * @return <code>EscalationTemplate</code> the escalation template
   *         identified by the estid.
   */
  public final EscalationTemplate getEscalationTemplate(ESTID estid)
  {
    if( estid == null)
      return null;

    EscalationTemplate est =
      EscalationTemplate.get( this,
                              estid,
                              estid.isPersistent(),
                              TomCaches._escalationTemplateCache
                              , _isCacheVisible);

    if (est != null)
    {
      //we need an HTM task template in the cache, else we cannot perform
      //precise dirty checking
      assertHTMTaskTemplateInCache(est.getTKTID());
    }

    return est;
  }

    public final List<EscalationTemplate> getEscalationTemplates(TKTID tktid, int activationState)
    {
        Assert.precondition( tktid != null
                     , " tktid != null "
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the task escalation templates from the cache
        assertHTMTaskTemplateInCache(tktid);

        List<EscalationTemplate> aRet;

        aRet = EscalationTemplate.selectCacheByTKTIDACTSTATE(
                                  TomCaches._escalationTemplateCache
                                  , tktid
                                  , activationState
                                  , _isCacheVisible
                                  );

        return aRet;
    }

  /**
   * A new TServiceDescription is created and inserted this class's cache.
   * Please set appropriate values for other mandatory attributes
   * also to get a valid object.
   *
   * @param taskTemplate Task Template object for which this service description is 
   * created. This is a mandatory parameter and must not be null.
   * @return <code> TServiceDescription</code> a new service description object.
   */
  public final TServiceDescription newTServiceDescription(TaskTemplate taskTemplate)
  {
    TKTID tktid = taskTemplate.getTKTID();
    if (TraceLog.isTracing)
      TraceLog.entry(tktid.toString());

    // SVTIDimpl creation
    TServiceDescriptionPrimKey pk = new TServiceDescriptionPrimKey(
                                      new SVTIDimpl(tktid.isPersistent(),
                                                    (byte) 32));
    TServiceDescription tServiceDescription =
                        new TServiceDescription(pk, true, tktid.isPersistent());

    //  mandatory attribute
    tServiceDescription.setTKTID(tktid);

    // add this object to the attached objects
    _aNewTemplateObjects.add(tServiceDescription);

    // add object to template cache
    TomCaches._tServiceDescriptionCache
              .addOrReplace(tServiceDescription, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit(tServiceDescription.getSVTID());

    return tServiceDescription;
  }

  /**
   * Get an existing TServiceDescription identified by its service description id.
   *
   * @param svtid the service description's id
   * @return TServiceDescription - the service description.
   */
  public final TServiceDescription getTServiceDescription(SVTID svtid)
  {
    if( svtid == null)
      return null;

    TServiceDescription tsd =
      TServiceDescription.get( this,
                               svtid,
                               svtid.isPersistent(),
                               TomCaches._tServiceDescriptionCache
                               , _isCacheVisible);

    if (tsd != null)
    {
      TKTID tktid = tsd.getTKTID();

      //we need an HTM task template in the cache, else we cannot perform
      //precise dirty checking
      assertHTMTaskTemplateInCache(tktid);
    }

    return tsd;
  }

  /**
   *  Attaches and returns a new application component TA Object
   *  @param isPersistent indicates whether the object should be persistent
   *  or transient.
   */
  public final ApplicationComponent newApplicationComponent(boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");

    // fill keyApplicationComponent
    ApplicationComponentPrimKey keyApplicationComponent =
        new ApplicationComponentPrimKey(new ACOIDimpl(isPersistent,
                                                      (byte) 32));

    // attach new ApplicationComponent
    ApplicationComponent applicationComponent =
        new ApplicationComponent(keyApplicationComponent, true, isPersistent);

    // add this obect to the attached objects
    _aNewTemplateObjects.add(applicationComponent);

    // add object to the template cache
    TomCaches._applicationComponentCache
              .addOrReplace(applicationComponent, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) {
      TraceLog.exit(applicationComponent.getACOID());
    }
    return applicationComponent;
  }

  /**
   * No null check: a null acoid fails with a NullPointerException when isPersistent is called.
   */
  public ApplicationComponent getApplicationComponent(ACOID acoid)
  {
    ApplicationComponent appcomp =
      ApplicationComponent.get( this,
                                acoid,
                                acoid.isPersistent(),
                                TomCaches._applicationComponentCache
                                , _isCacheVisible);
    return appcomp;
  }

  public ApplicationComponent getApplicationComponent(String name)
  {
    // The cache is searched first, and the database only on a miss, so an application component
    // created in this transaction is found before it is stored.
    ApplicationComponent appComp = ApplicationComponent
      .selectCacheByName(
                            TomCaches._applicationComponentCache
                            , name, _isCacheVisible);
    if (appComp == null)
    {
      appComp = ApplicationComponent
                .selectDbByName( this
                                  , name
                                  , TomCaches._applicationComponentCache);
    }
    return appComp;
  }

  /** Delete all data related to the specified application component.
    * Used locks: none
    *
    * @param applicationComponentName the application component to delete
    * @return boolean true if the specified application component does exist,
    * false if not.
    */
  public final boolean deleteApplicationComponent(
    String applicationComponentName
    )
  {
    Assert.assertion(applicationComponentName != null,
      "applicationComponentName != null");

    if (TraceLog.isTracing)
      TraceLog.entry(applicationComponentName);

    boolean objectDoesExist = true;

    ApplicationComponent ac = this.getApplicationComponent(applicationComponentName);

    if (ac == null)
      objectDoesExist = false;

    //Delete the application component only if it is not already deleted.
    if (ac != null && !ac.isDeleted())
    {
      ACOID acoid = ac.getACOID();
      /* get all TaskInstances */
      TaskInstance.selectDbByContainmentContextID(
        this, acoid, _instanceCaches._taskInstanceCache, false);
      List<TaskInstance> taskInstances = TaskInstance.selectCacheByContainmentContextID(
        _instanceCaches._taskInstanceCache, acoid,false);
      for (TaskInstance ta : taskInstances)
      {
        this.deleteTaskInstanceData(ta.getTKIID(), ta.isNewCreated(), false);
      }

      /* get all non-inline TaskTemplates */
      TaskTemplate.selectDbByContainmentContextID(
        this, acoid, TomCaches._taskTemplateCache);
      List<TaskTemplate> taskTemplates = TaskTemplate.selectCacheByContainmentContextID(
        TomCaches._taskTemplateCache, acoid,  _isCacheVisible);
      for (TaskTemplate taskTemplate : taskTemplates)
      {
        // Templates already deleted in this transaction are skipped, so their data is not deleted
        // twice.
        if (!taskTemplate.isDeleted())
        {
          try {
            this.deleteTaskTemplateData(taskTemplate.getTKTID(), true,
                                        false);
          } catch(TomCannotDeleteTemplateException tcdte)
          {
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG
                , tcdte.getMessage());
            }
          }
      }

      // Staff query data is deleted under the application component's id. The constant 9 is passed
      // as it stands.
      deleteStaffQueryData(9, acoid);

      // delete the application component
      ApplicationComponent.delete(this, acoid, TomCaches._applicationComponentCache,
        acoid.isPersistent() );
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(objectDoesExist));

    return objectDoesExist;
  }

  /**
    * Creates and adds an new TA object.
    *
    * <BR>
    * @param tktid unique id of the inline template. This is a part of the unique
    * index. This is a mandatory parameter and must not be null.
    * @param cellName  the name of the DCS cell. This is a part of the unique
    * index. This is a mandatory parameter and must not be null.
    *
    * @return TaskCellMap new task cell mapping
    */
  public final TaskCellMap newTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition( (tktid != null) && (cellName != null),
      "(tktid != null) && (cellName != null)" );

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid) + ", " + cellName);

    TaskCellMapPrimKey keyTaskCellMap = new TaskCellMapPrimKey(tktid, cellName);
    TaskCellMap taskCellMapping =
                new TaskCellMap(keyTaskCellMap, true, tktid.isPersistent());

    // add this obect to the attached objects
    _aNewTemplateObjects.add(taskCellMapping);

    // add object to the template cache
    TomCaches._taskCellMapCache
              .addOrReplace(taskCellMapping, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return taskCellMapping;
  }

  /**
    * The method retrieves a task cell map identified by its
    * primary key (TKTID and name).
    *
    * <BR>
    * @param tktid identifies the inline template. This is a part of the unique
    * index of <code>TaskCellMap</code>. This is a mandatory parameter and must
    * not be null.
    * @param cellName  the name of the DCS cell in which an inline template
    * should be executed. This is a part the unique
    * index of <code>TaskCellMap</code>.
    * @return TaskCellMap the requested task cell map.
    */
  public final TaskCellMap getTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition( (tktid != null) && (cellName != null),
      "(tktid != null) && (cellName != null)" );

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid) + ", " + cellName);

    // Entry and exit are traced before the lookup, so the trace does not show what was found.
    if (TraceLog.isTracing)
      TraceLog.exit();

    return TaskCellMap.get(this, tktid, cellName, tktid.isPersistent(),
      TomCaches._taskCellMapCache, _isCacheVisible);
  }

  /**
    * The method get the db and cache available task cell maps identified by
    * the primary key TKTID field.
    *
    * <BR>
    * @param tktid identifies the inline template. This is a part of the unique
    * index of <code>TaskCellMap</code>. This is a mandatory parameter and must
    * not be null.
    * @return : a List of all TaskCellMap which have set tktid
    **/
  public final List<TaskCellMap> getTaskCellMaps(TKTID tktid)
  {
    // tktid is used without a null check: a null fails with a NullPointerException at
    // isPersistent.
    List<TaskCellMap> aRet;

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid));

    if (tktid.isPersistent())
    {
      // The database rows are loaded into the cache first, so the cache select returns both stored
      // and newly created maps.
      TaskCellMap.selectDbByTKTID(
        this, tktid, TomCaches._taskCellMapCache);
    }

    aRet = TaskCellMap.selectCacheByTKTID(
      TomCaches._taskCellMapCache, tktid
      , _isCacheVisible);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return aRet;

  }

  /**
    * Any TaskCellMap object identified by the parameters is deleted
    * from DB (if it exists there) and
    * from cache.
    *
    * <BR>
    * @param tktid identifies the inline template. This is a part of the unique
    * index of <code>TaskCellMap</code>. This is a mandatory parameter and must
    * not be null.
    * @param cellName  the name of the DCS cell in which an inline template
    * should be executed. This is a part the unique
    * index of <code>TaskCellMap</code>.
    */
  public final void deleteTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition( tktid != null && cellName != null
                , "(tktid != null) && (cellName != null)");

    int rowCount = 0;

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(tktid)+ ", " + cellName);
    }

    // The cache entry is removed before the database delete, so it is gone from the cache even
    // when the SQL delete fails and a TomSQLException is thrown.
    TaskCellMapPrimKey pk = new TaskCellMapPrimKey(tktid, cellName);
    TomCaches._taskCellMapCache.delete( pk);
    // Only persistent ids have rows in the database; a transient cell map lives only in the cache,
    // so rowCount stays 0 for it.
    if(tktid.isPersistent())
    {
      try {
        rowCount = DbAccTaskCellMap.delete(this, pk);
      } catch(SQLException e) {
        // The checked SQLException is wrapped so callers need not declare it; rowCount is then
        // never traced.
        throw new TomSQLException( e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowCount));
  }

  /**
   * Returns the set of escalation mail templates for the given hash codes and locales, reusing an
   * existing MNTID whose template count matches, or otherwise creating a new persistent set.
   * hashCode and locale are parallel arrays of equal, non-zero length.
   */
  public final MailTemplateSet getEscalationMailTemplateSet( Integer[] hashCode,
                                                             String[] locale ) {

    Assert.precondition( (hashCode != null) && (hashCode.length > 0), "(hashCode != null) && (hashCode.length > 0)" );

    if ( TraceLog.isTracing )
      TraceLog.entry( hashCode + ", " + locale );

    // The arrays are read in parallel below: hashCode by index for each locale, and locale by
    // index for each new template.
    Assert.assertion( hashCode.length == locale.length, "hashCode.length == locale.length" );

    MailTemplateSet mts;
    MNTID mntid = null;

    mts = new MailTemplateSet();
    mts.setNewCreated (false);

    // Unterschiedliche hashCodes werden in sortierter Reihenfolge abgespeichert.
    SortedSet<Integer> s = new TreeSet<Integer>();

    for( int i = 0; i < locale.length; i++ ) {
      s.add( hashCode[i] );
    }

    // Array is sized by hashCode.length but only the first s.size() slots are filled, so duplicate
    // hash codes leave trailing zeros; e.g. hash codes {7, 3, 7} give {3, 7, 0}. The query and
    // checkResult both receive this full length, zeros included.
    int[] sortedHashValues = new int[hashCode.length];
    int i = 0;
    for( Iterator<Integer> it = s.iterator(); it.hasNext(); ) {
      sortedHashValues[i++] = it.next().intValue();
    }

    TomPreparedStatement pstmt = null;
    ResultSet result = null;
    try {

      pstmt = StmtHelper.prepareStmtMailTemplatesByHashCode( this, sortedHashValues );
      result = pstmt.executeQuery();

      // The lookup count is sortedHashValues.length, which equals hashCode.length even when hash
      // codes repeat, so the expected count is the number of input entries, not distinct hashes.
      mntid = checkResult( result, sortedHashValues.length );
      if ( mntid == null ) {
        // The result set is closed here before new templates are built; the finally block closes
        // it again together with the statement.
        JdbcResource.close( null, result );
        mts.setNewCreated( true );
        // A new set is always persistent, so its templates are written with the transaction rather
        // than living only in the cache.
        mntid = new MNTIDimpl( true, (byte) 32 );
        mts.setMntid( mntid );

        TMailPrimKey pk = null;
        TMail escMailTmpl = null;
        for( int j = 0; j < hashCode.length; j++ ) {
          // Every new template uses the default from-state and to-state; only the locale differs
          // between entries, so duplicate locales would produce duplicate primary keys.
          pk = new TMailPrimKey( mntid,TMail.getFromStateDefault(), TMail.getToStateDefault(), locale[j] );
          escMailTmpl = new TMail( pk, true, true );
          _aNewTemplateObjects.add( escMailTmpl );

          // The template goes into the shared cache and into _aNewTemplateObjects, so it is
          // visible to later lookups in this context before it is stored.
          TomCaches._tMailCache.addOrReplace( escMailTmpl, TomCacheBase.MODE_ADD );
          escMailTmpl.setHashCode( hashCode[j] );
          mts.addMailTemplate( escMailTmpl );
        }
      }

      // Setzen der MNTID auch in existierenden Mail Templates
      if ( !mts.isNewCreated() ) {
        mts.setMntid( mntid );
        // The database is read only when the cache holds no template for the reused MNTID, so the
        // set is loaded at most once into the shared cache.
        if ( TMail.selectCacheByMNTID( TomCaches._tMailCache,
                                                          mntid, _isCacheVisible ).size() == 0 ) {

          TMail.selectDbByMNTID( this, mntid,  TomCaches._tMailCache );
        }
      }

    }
    catch( SQLException e ) {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e.getMessage() );
      throw new TomSQLException( e );
    }
    finally {
      JdbcResource.close( pstmt, result );
      if ( TraceLog.isTracing )
        TraceLog.exit( String.valueOf( mts ) );
    }
    return mts;
  }

  public final List<TMail> getEscalationMailTemplates( MNTID mntid ) {
    List<TMail> l = null;
    // Cache lookup and database fallback run under the shared cache lock, so two threads cannot
    // both load the same MNTID into it.
    synchronized (TomCaches._tMailCache) {
      l = TMail.selectCacheByMNTID( TomCaches._tMailCache, mntid, _isCacheVisible );

      // An empty cache result means "not loaded yet"; the database is queried and its rows are
      // added to the cache.
      if ( l.size() == 0 ) {
        l = TMail.selectDbByMNTID( this, mntid, TomCaches._tMailCache);
      }
    }
    return l;
  }

  /***********************************************************************************************
   * Prüfe, ob ein MNTID gefunden wurde, der exakt diese Anzahl von TMail Provider enthält. <br>
   * 
   * Wenn kein MNTID gefunden wird, wird "null" returned.
   **********************************************************************************************/
  private final MNTID checkResult( ResultSet result, int numberMailTemplates ) throws SQLException {

    if ( TraceLog.isTracing )
      TraceLog.entry( String.valueOf( numberMailTemplates ) );

    MNTID mntid = null;
    // The loop stops at the first row whose count matches, so with several matching MNTIDs the one
    // returned depends on the row order the query yields.
    while( result.next() && mntid == null ) {
      MNTID tmpId = (MNTID) DbAccBase.getBaseId( result, 1, 
                                                 _dbSystem.getDbSystem() );
      int count = result.getInt( 2 );
      if ( TraceLog.isTracing )
        TraceLog.trace ( TraceLogger.TYPE_DEBUG, String.valueOf( tmpId ) + ',' + count );

      // A set is reused only when its template count equals the requested count exactly; a set
      // that merely contains all requested hash codes plus others does not match.
      if ( count == numberMailTemplates ) {
        mntid = tmpId;
      }
    }
    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( mntid ) );
    return mntid;
  }

  public final void deleteEscalationMailTemplate( MNTID mntid ) {

    if ( TraceLog.isTracing )
      TraceLog.entry(String.valueOf( mntid ));

    synchronized ( TomCaches._tMailCache ) {
      TMail.deleteByMNTID( this, mntid, TomCaches._tMailCache, true );
    }
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }

  /**
   * Deletes every mail template set that the unused-template query returns, from the cache and,
   * for persistent ids, from the database.
   */
  public final void deleteUnusedTMail() {

    if ( TraceLog.isTracing )
      TraceLog.entry();

    TomPreparedStatement pstmt = null;
    ResultSet result = null;
    try {
      pstmt = StmtHelper.prepareStmtSelectUnusedTMail( this );
      result = pstmt.executeQuery();

      MNTID mntid = null;
      while( result.next() ) {
        mntid = (MNTID) DbAccBase.getBaseId( result, 1, 
                                             _dbSystem.getDbSystem() );
        TMail.deleteByMNTID( this, mntid, TomCaches._tMailCache, mntid.isPersistent() );
      }

    }
    catch( SQLException e ) {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e.getMessage() );
      throw new TomSQLException( e );
    }
    finally {
      JdbcResource.close( pstmt, result );
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  public final CompletionTemplate newCompletionTemplate( TaskTemplate taskTemplate ) {

    Assert.assertion( taskTemplate != null, "taskTemplate must not be null" );

    TKTID tktid = taskTemplate.getTKTID();

    if ( TraceLog.isTracing )
      TraceLog.entry( tktid.toString() );

    // The completion template id takes its persistence from the task template, so a non-persistent
    // task template yields a cache-only completion template.
    CompletionTemplatePrimKey pk = new CompletionTemplatePrimKey( new CMTIDimpl(
                                                                                 tktid.isPersistent(),
                                                                                 (byte) 32 ) );
    CompletionTemplate ct = new CompletionTemplate( pk, true, tktid.isPersistent() );
    ct.setTKTID( tktid );
    _aNewTemplateObjects.add( ct );

    TomCaches._completionTemplateCache.addOrReplace( ct, TomCacheBase.MODE_ADD );
    if ( TraceLog.isTracing )
      TraceLog.exit();
    return ct;
  }

  public final CompletionTemplate getCompletionTemplate( CMTID cmtid ) {

    if ( cmtid == null )
      return null;

    CompletionTemplate completionTemplate = CompletionTemplate.get( this, cmtid,
                                                                    cmtid.isPersistent(),
                                                                    TomCaches._completionTemplateCache,
                                                                    _isCacheVisible );
    if ( completionTemplate != null ) {
      // Loading the owning task template into the cache keeps a returned completion template from
      // being used without it.
      assertHTMTaskTemplateInCache( completionTemplate.getTKTID() );
    }
    return completionTemplate;
  }

  public final ResultAggregationTemplate newResultAggregationTemplate( CompletionTemplate completionTemplate ) {

    Assert.assertion( completionTemplate != null, "completionTemplate must not be null" );

    CMTID cmtid = completionTemplate.getCMTID();
    TKTID tktid = completionTemplate.getTKTID();

    if ( TraceLog.isTracing )
      TraceLog.entry( tktid.toString() );

    ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey( new RATIDimpl(
                                                                                               tktid.isPersistent(),
                                                                                               (byte) 32 ) );
    ResultAggregationTemplate rat = new ResultAggregationTemplate( pk, true, tktid.isPersistent() );
    // Both ids are copied from the completion template, so it must already carry its CMTID and
    // TKTID.
    rat.setCMTID( cmtid );
    rat.setTKTID( tktid );

    _aNewTemplateObjects.add( rat );
    TomCaches._resultAggregationTemplateCache.addOrReplace( rat, TomCacheBase.MODE_ADD );

    if ( TraceLog.isTracing )
      TraceLog.exit();
    return rat;
  }

  /**
   * orderNumber is not used in the lookup; the template is found by ratid alone.
   */
  public final ResultAggregationTemplate getResultAggregationTemplate( RATID ratid, int orderNumber ) {

    if ( ratid == null )
      return null;

    ResultAggregationTemplate resultAggregationTemplate = ResultAggregationTemplate.get( this,
                                                                                         ratid,
                                                                                         ratid.isPersistent(),
                                                                                         TomCaches._resultAggregationTemplateCache,
                                                                                         _isCacheVisible );

    if ( resultAggregationTemplate != null ) {
      assertHTMTaskTemplateInCache( resultAggregationTemplate.getTKTID() );
    }

    return resultAggregationTemplate;
  }

  public final PeopleResourceRefTemplate newPeopleResourceRefTemplate( boolean isPersistent ) {

    if ( TraceLog.isTracing )
      TraceLog.entry( Boolean.toString( isPersistent ) );

    PeopleResourceRefTemplatePrimKey pk = new PeopleResourceRefTemplatePrimKey( 
                                                                                new PRRTIDimpl(
                                                                                                isPersistent,
                                                                                                (byte) 16 ) );
    PeopleResourceRefTemplate prrt = new PeopleResourceRefTemplate( pk, true, isPersistent );

    _aNewTemplateObjects.add( prrt );
    TomCaches._peopleResourceRefTemplateCache.addOrReplace( prrt, TomCacheBase.MODE_ADD );
    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( prrt.getPRRTID() ) );
    return prrt;
  }

  /**
   * Unlike the other getters, a null prrtid fails the precondition instead of returning null.
   */
  public final PeopleResourceRefTemplate getPeopleResourceRefTemplate( PRRTID prrtid ) {

    if ( TraceLog.isTracing )
      TraceLog.entry( String.valueOf( prrtid ) );

    Assert.precondition( prrtid != null, "prrtid != null" );

    PeopleResourceRefTemplate template = PeopleResourceRefTemplate.get( this, prrtid,
                                                                       prrtid.isPersistent(),
                                                                       TomCaches._peopleResourceRefTemplateCache,
                                                                       _isCacheVisible );
    if ( template != null ) {

      OID oid = template.getTemplateOID();

      // The owning template may be a task template or a process template; any other OID type
      // triggers no cache check.
      if ( oid instanceof TKTID ) {
        assertHTMTaskTemplateInCache( (TKTID) oid );
      }
      else if ( oid instanceof PTID ) { 
        assertBpelProcessTemplateInCache( (PTID) oid );
      }
    }

    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( template ) );
    return template;
  }

  public final List<PeopleResourceRefTemplate> getPeopleResourceRefTemplatesByPRID( PRID prid ) {

    if ( TraceLog.isTracing )
      TraceLog.entry( String.valueOf( prid ) );

    Assert.assertion( prid != null, "prid != null" );

    // Non-persistent PRIDs exist only in the cache, so the database is consulted only for
    // persistent ones before reading the cache.
    if ( prid.isPersistent() )
      PeopleResourceRefTemplate.selectDbByPRID( this, prid,
                                                TomCaches._peopleResourceRefTemplateCache );

    return PeopleResourceRefTemplate.selectCacheByPRID(
                                                        TomCaches._peopleResourceRefTemplateCache,
                                                        prid, _isCacheVisible );
  }

  public final List<ProcessInstanceB> getProcessInstancesB( PTID ptid ) {

    if ( ptid.isPersistent() )
      ProcessInstanceB.selectDbByPTID( this, ptid, _instanceCaches._processInstanceBCache, false );

    return ProcessInstanceB.selectCacheByPTID( _instanceCaches._processInstanceBCache, ptid, false );
  }

  public final String getProcessInstanceAttribute( PIID piid, String name, boolean bForUpdate ) {
    Assert.assertion( piid != null && name != null, "piid != null && name != null" );

    ProcessInstanceAttribute fia = ProcessInstanceAttribute.get( this, 
                                                                 piid, 
                                                                 name, 
                                                                 piid.isPersistent(), 
                                                                 _instanceCaches._processInstanceAttributeCache, 
                                                                 bForUpdate );

    if ( fia != null ) return fia.getValue();

    return null;
  }

  public final ProcessInstanceAttribute getProcessInstanceAttributeAsObject( PIID piid, String name, boolean bForUpdate ) {
    Assert.assertion( piid != null && name != null, "piid != null && name != null" );

    ProcessInstanceAttribute pia = ProcessInstanceAttribute.get( this, 
                                                                 piid, 
                                                                 name, 
                                                                 piid.isPersistent(), 
                                                                 _instanceCaches._processInstanceAttributeCache, 
                                                                 bForUpdate );


    return pia;
  }

  public final List<ProcessInstanceAttribute> getProcessInstanceAttributes( PIID piid ) {
    Assert.assertion( piid != null, "piid != null" );

    if ( piid.isPersistent() ){
      ProcessInstanceAttribute.selectDbByPIID( this, 
                                               piid, 
                                               _instanceCaches._processInstanceAttributeCache, 
                                               false );
    }

    return ProcessInstanceAttribute.selectCacheByPIID( _instanceCaches._processInstanceAttributeCache,  
                                                       piid, 
                                                       false );
  }

  public final void setProcessInstanceAttribute( PIID piid, 
                                                 String name, 
                                                 String value, 
                                                 String dataType, 
                                                 Serializable data ) throws InvalidLengthException {
    Assert.assertion( piid != null && name != null, "piid != null && name != null" );

    ProcessInstanceAttribute pia = ProcessInstanceAttribute.get( this,  
                                                                 piid, 
                                                                 name, 
                                                                 piid.isPersistent(), 
                                                                 _instanceCaches._processInstanceAttributeCache, 
                                                                 true );
    // The lookup above requests the attribute for update, so an existing row is changed in place
    // rather than recreated.
    if ( pia != null ) {
      // update
      pia.setValue( value );
      pia.setDataType( dataType );
      pia.setData( data );
      return;
    }

    ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey( piid, name );
    // A new attribute takes its persistence from the PIID and becomes visible only through the
    // cache entry added below.
    pia = new ProcessInstanceAttribute( pk, true, piid.isPersistent() );

    pia.setValue( value );  

    pia.setDataType( dataType );
    pia.setData( data );
    _instanceCaches._processInstanceAttributeCache.addOrReplace( pia, TomCacheBase.MODE_ADD );
  }

  public final void deleteProcessInstanceAttributes( PIID piid ) {
    ProcessInstanceAttribute.deleteByPIID( this, piid, _instanceCaches._processInstanceAttributeCache, piid.isPersistent() );
  }

  public final Map<String, String> listProcessInstanceAttributes( PIID piid ) {

    if ( piid.isPersistent() )
      ProcessInstanceAttribute.selectDbByPIID( this, 
                                               piid, 
                                               _instanceCaches._processInstanceAttributeCache, 
                                               false );

    List<ProcessInstanceAttribute> attributes = ProcessInstanceAttribute.selectCacheByPIID( _instanceCaches._processInstanceAttributeCache, 
                                                                                            piid, 
                                                                                            false );

    Map<String, String> attributeMap = new HashMap<String, String>();

    Iterator<ProcessInstanceAttribute> iter = attributes.iterator();
    while( iter.hasNext() ) {
      ProcessInstanceAttribute fia = iter.next();
      // Attribute keys are unique per PIID, so no entry is overwritten; values may be null.
      attributeMap.put( fia.getAttrKey(), fia.getValue() );
    }

    return attributeMap;
  }

  protected final ActivityInstanceAttrB newActivityInstanceAttrB( boolean isPersistent ) {

    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey( 
            new PKIDimpl( isPersistent, (byte) 16 ) );
    ActivityInstanceAttrB attr = new ActivityInstanceAttrB( pk, true, isPersistent );
    _instanceCaches._activityInstanceAttrBCache.addOrReplace( attr, TomCacheBase.MODE_ADD );

    return attr;
  }

  public void setActivityInstanceAttrB( PIID piid, ATID atid, EHIID ehiid, 
          FEIID feiid, AIID aiid, String attrKey, String value, 
          String dataType, java.io.Serializable data) throws InvalidLengthException {
      
    Assert.precondition( piid != null && atid != null && attrKey != null,
      "(piid != null) && (atid != null) && (attrKey != null)");

    if ( TraceLog.isTracing )
      TraceLog.entry( piid + ", " + atid + ", " + attrKey + ", " + value + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid) );

    ActivityInstanceAttrB attribute = null;

    attribute = getActivityInstanceAttrB( piid, atid, ehiid, feiid, attrKey, true );

    if ( attribute == null ) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new attribute");

      // Only non-persistent attributes are registered in the cache here; persistent ones are
      // inserted into the database directly below.
      if ( piid.isPersistent() == false )
      {
        attribute = newActivityInstanceAttrB( piid.isPersistent() );
      }
      else
      {
        ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey( 
            new PKIDimpl( piid.isPersistent(), (byte) 16 ) );
        attribute = new ActivityInstanceAttrB( pk, true, piid.isPersistent() );
      }
      attribute.setPIID( piid );
      attribute.setATID( atid );
      attribute.setEHIID( ehiid );
      attribute.setFEIID( feiid );
      attribute.setAIID( aiid );
      attribute.setAttrKey( attrKey );
      attribute.setAttrValue( value );
      attribute.setDataType(dataType);
      attribute.setData(data);
      
      if ( piid.isPersistent() )
      {
        try {
          // An insert failure is taken as a concurrent insert of the same key: the attribute is
          // read again and updated, and the original exception is thrown only if it still cannot
          // be found.
          attribute.insertDb( this );
        } catch ( SQLException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage() );
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assume that attribute was created by other thread meanwhile");

          attribute = getActivityInstanceAttrB( piid, atid, ehiid, feiid, attrKey, true );
          if ( attribute == null )
            throw new TomSQLException( e );
          
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update attribute" + value );

          // On this retry path only the value is set; data type and data stay as stored by the
          // other insert.
          attribute.setAttrValue( value );
        }
        finally {
          // Runs whether or not the insert succeeded, so the context learns of pending database
          // changes in both cases.
          notifyUncommittedUpdates();
        }
      }
    }  
    else { 
      // Attribute found
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update attribute" + value );

      attribute.setAttrValue( value );
      attribute.setDataType(dataType);
      attribute.setData(data);
    }

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }

    public final ActivityInstanceAttrB getActivityInstanceAttrB( PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String attrKey, boolean bForUpdate ) {

        Assert.precondition( piid != null && atid != null && attrKey != null,
                "(piid != null) && (atid != null) && (attrKey != null)");

        if ( TraceLog.isTracing )
            TraceLog.entry( piid + ", " + atid + ", " + attrKey + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid) );

        ActivityInstanceAttrB attr = null;

        // The unique key treats a null EHIID or FEIID as its own key value, so each null
        // combination has its own cache and database query. The cache is checked first and the
        // database only for persistent PIIDs.
        if ( ehiid != null )
        {
            if ( feiid != null )
            {
                attr = ActivityInstanceAttrB.selectCacheByUniqueKey( _instanceCaches._activityInstanceAttrBCache,
                        piid, atid, ehiid, feiid, attrKey, bForUpdate );
                if ( attr == null && piid.isPersistent() )
                    attr = ActivityInstanceAttrB.selectDbByUniqueKey( this, piid,
                            atid, ehiid, feiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
            else
            {
                attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDisNull( _instanceCaches._activityInstanceAttrBCache,
                        piid, atid, ehiid, attrKey, bForUpdate );
                if ( attr == null && piid.isPersistent() )
                    attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDisNull( this, piid,
                            atid, ehiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
        }
        else if ( feiid != null )
        {
            attr = ActivityInstanceAttrB.selectCacheByUniqueKeyEHIIDisNull(
                    _instanceCaches._activityInstanceAttrBCache, piid, atid, feiid, attrKey, bForUpdate );
            if ( attr == null && piid.isPersistent() )
            {
                attr = ActivityInstanceAttrB.selectDbByUniqueKeyEHIIDisNull( this, piid,
                        atid, feiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
        }
        else
        {
            attr = ActivityInstanceAttrB.selectCacheByUniqueKeyFEIIDEHIIDareNull( _instanceCaches._activityInstanceAttrBCache,
                    piid, atid, attrKey, bForUpdate );
            if ( attr == null && piid.isPersistent() )
            {
                attr = ActivityInstanceAttrB.selectDbByUniqueKeyFEIIDEHIIDareNull( this, piid,
                        atid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );
            }
        }

        if ( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( attr ) );

        return attr;
    }

  public final ActivityInstanceAttrB getActivityInstanceAttrB( AIID aiid, String attrKey, boolean bForUpdate ) {

    Assert.precondition( aiid != null && attrKey != null, 
            "(aiid != null) && ( attrKey != null)" );

    if ( TraceLog.isTracing )  
      TraceLog.entry(  aiid + ", " + attrKey );

    ActivityInstanceAttrB attr = ActivityInstanceAttrB.selectCacheByAIIDKey( 
        _instanceCaches._activityInstanceAttrBCache, aiid, attrKey, bForUpdate );

    // Non-persistent AIIDs are looked up in the cache only, so null means the attribute does not
    // exist in this context.
    if ( attr == null && aiid.isPersistent() )
      attr = ActivityInstanceAttrB.selectDbByAIIDKey( this, aiid, attrKey, _instanceCaches._activityInstanceAttrBCache, bForUpdate );

    if ( TraceLog.isTracing )
      TraceLog.exit( String.valueOf( attr ) );
      
    return attr;
  }
    /**
     * Work items removed through this instance are collected here rather than written directly,
     * one entry per affected object; duplicates are not filtered, so the same object can appear
     * more than once.
     */
    private final List<WorkItemDeleted> _deletedWorkItems = new ArrayList<WorkItemDeleted>();


    /**
     * Returns activity attributes for one process and template, matching the two optional scope
     * IDs exactly; a null ehiid or feiid selects only rows where that column is null, not rows
     * with any value.
     */
    public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, boolean bForUpdate) {
        Assert.precondition(piid != null && atid != null, "(piid != null) && (atid != null)");

        if (TraceLog.isTracing) TraceLog.entry(piid + ", " + atid + ", " + String.valueOf(ehiid) + ", " + String.valueOf(feiid));

        List<ActivityInstanceAttrB> attrs = null;

        if(ehiid != null) {
            if(feiid != null) {
                // Only persistent processes have rows in the database; for non-persistent ones the
                // cache is the only source, so the database read is skipped.
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIID(this, piid, atid, ehiid, feiid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                // The database read only fills the cache; the result always comes from the cache
                // so that uncommitted inserts and deletes of this instance are reflected.
                attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIID(_instanceCaches._activityInstanceAttrBCache, piid, atid, ehiid, feiid, bForUpdate);
            } else {
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDFEIIDisNull(this, piid, atid, ehiid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDFEIIDisNull(_instanceCaches._activityInstanceAttrBCache, piid, atid, ehiid, bForUpdate);
            }
        } else {
            if(feiid != null) {
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbBYPIIDATIDEHIIDisNullFEIID(this, piid, atid, feiid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                attrs = ActivityInstanceAttrB.selectCacheBYPIIDATIDEHIIDisNullFEIID(_instanceCaches._activityInstanceAttrBCache, piid, atid, feiid, bForUpdate);
            } else {
                if(piid.isPersistent()) {
                    ActivityInstanceAttrB.selectDbByPIIDATIDEHIIDFEIIDareNull(this, piid, atid, _instanceCaches._activityInstanceAttrBCache, bForUpdate);
                }
                attrs = ActivityInstanceAttrB.selectCacheByPIIDATIDEHIIDFEIIDareNull(_instanceCaches._activityInstanceAttrBCache, piid, atid, bForUpdate);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(attrs));
        return attrs;
    }

    public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(AIID aiid) {
        Assert.precondition(aiid != null, "aiid != null");

        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(aiid));

        List<ActivityInstanceAttrB> attrs = null;

        // Same pattern as above: load from the database into the cache when persistent, then
        // answer from the cache.
        if(aiid.isPersistent()) {
            ActivityInstanceAttrB.selectDbByAIID(this, aiid, _instanceCaches._activityInstanceAttrBCache, false);
        }
        attrs = ActivityInstanceAttrB.selectCacheByAIID(_instanceCaches._activityInstanceAttrBCache, aiid, false);
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(attrs));
        return attrs;
    }


    public final List<ActivityInstanceAttrB> getActivityInstanceAttrsB(PIID piid, boolean forUpdate) {
        Assert.precondition(piid != null, "piid != null");

        if(piid.isPersistent()) {
            ActivityInstanceAttrB.selectDbByPIID(this, piid, _instanceCaches._activityInstanceAttrBCache, forUpdate);
        }
        return ActivityInstanceAttrB.selectCacheByPIID(_instanceCaches._activityInstanceAttrBCache, piid, forUpdate);
    }

    public final ProcessContext newProcessContext(PIID piid) {
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid));

        // The new context starts as a new object and takes its persistence from the process ID, so
        // a non-persistent process never writes its context to the database.
        ProcessContextPrimKey pk = new ProcessContextPrimKey(piid);
        ProcessContext processContext = new ProcessContext(pk, true, piid.isPersistent());

        // Registering in the cache is what makes the new object visible to later lookups and to
        // the write-out of this instance.
        _instanceCaches._processContextCache.addOrReplace(processContext, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) TraceLog.exit();
        return processContext;
    }

    public final ProcessContext getProcessContext(PIID piid, boolean bForUpdate) {
        // Persistence of the process ID decides whether the database is consulted at all.
        return ProcessContext.get(this, piid, piid.isPersistent(), _instanceCaches._processContextCache, bForUpdate);
    }

    /**
     * Load the context of a process.
        *
     * @param piid the piid of the process whose context is read
     * @return the context of the process or null if no context has been found
     */
    public final ProcessContext getProcessContextWithUR(PIID piid) {
        // The read goes straight to the database with uncommitted-read isolation and never locks,
        // so the result may reflect data that is later rolled back.
        return ProcessContext.selectDbByPIIDWithUR(this, piid, _instanceCaches._processContextCache, false);
    }

    public final AuditLog newAuditLog() {
        if (TraceLog.isTracing) TraceLog.entry();

        // New audit log entries always get a freshly generated persistent ID.
        AuditLogPrimKey pk = new AuditLogPrimKey(new ALIDimpl(true, (byte) 0));
        AuditLog auditLog = new AuditLog(pk, true, true);

        _instanceCaches._auditLogCache.addOrReplace(auditLog, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) TraceLog.exit();
        return auditLog;
    }

    public final AuditLog getAuditLog(ALID alid) {
        return AuditLog.get(this, alid, alid.isPersistent(), _instanceCaches._auditLogCache, false);
    }


    public final List<AuditLog> getAuditLogs(PTID ptid) {
        // No persistence check here: audit logs are always read from the database first, then
        // merged with the cache.
        AuditLog.selectDbByPTID(this, ptid, _instanceCaches._auditLogCache, false);
        return AuditLog.selectCacheByPTID(_instanceCaches._auditLogCache, ptid, false);
    }


    public final void deleteAuditLog(AuditLog auditLog) {
        // Deleting twice would try to remove a row that is already gone in this instance, so a
        // deleted entry is ignored.
        if (auditLog.isDeleted()) return; // already deleted
        // Audit log deletions are always treated as persistent.
        AuditLog.delete(this, auditLog.getALID(), _instanceCaches._auditLogCache, true);
    }


    /**
     * Insert an entry for navigation problem that an engine is facing during its failover processing.
        *
     * @param correlationId the correlation ID
     * @param exceptionType is specified on caller side
     * @param outputMessage the output message
     * @param typeSystem the typeSystem of the output message
     * @param processException the process exception
     * @return always true
     */
    public boolean insertNavigationException(byte[] correlationId, int exceptionType, Serializable outputMessage, String typeSystem, Serializable processException) throws InvalidLengthException {

        if (TraceLog.isTracing) TraceLog.entry(typeSystem + ", " + exceptionType);
        
        // The entry is written without a process instance.
        insertNavigationException1PC(correlationId, null, exceptionType, outputMessage,  typeSystem, processException);

        if (TraceLog.isTracing) TraceLog.exit();
        return true;
    }


    /**
     * Insert an entry for navigation problem that an engine is facing during its failover processing.
        *
     * @param correlationId the correlation ID
     * @param piid the PIID of the process instance in context
     * @param exceptionType is specified on caller side
     * @param outputMessage the output message
     * @param typeSystem the typeSystem of the output message
     * @param processException the process exception
     */
    public final void insertNavigationException(byte[] correlationId, PIID piid, int exceptionType, Serializable outputMessage, String typeSystem, Serializable processException) throws InvalidLengthException {

        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(piid) + ", " + typeSystem + ", " + exceptionType);
        
        insertNavigationException1PC(correlationId, piid, exceptionType, outputMessage, typeSystem, processException);

        if (TraceLog.isTracing) TraceLog.exit();
    }


    /**
     * start a small local transaction to insert navigationException
        *
     * @param correlationId
     * @param piid - may be null
     * @param exceptionType
     * @param outputMessage
     * @param typeSystem
     * @param processException
     */
    private final void insertNavigationException1PC(byte[] correlationId, PIID piid, int exceptionType, Serializable outputMessage, String typeSystem, Serializable processException) throws InvalidLengthException {
        boolean isCommitted = false;

        try {
            // Any exception from here on, including from creating the local instance, is rethrown
            // as TomSQLException.
            Tom localTom = TomFactory.getInstance().createLocalTom();

            NavigationExceptionPrimKey pk = new NavigationExceptionPrimKey(correlationId, exceptionType);
            NavigationException t = new NavigationException(pk, true, true);

            t.setOutputMessage(outputMessage);
            t.setTypeSystem(typeSystem);
            t.setProcessException(processException);
            t.setPIID(piid);
            t.insertDb(localTom);

            // Set only after insertDb returns, so completeLocalTom commits only when the insert
            // succeeded and rolls back otherwise.
            isCommitted = true;
        } catch (Exception e) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            throw new TomSQLException(e);
        } finally {
            // Runs on both success and failure so that the local instance is always completed.
            TomFactory.getInstance().completeLocalTom(isCommitted);
        }
    }

    /**
     * Load the exception information related to a certain process instance.
        * 
     * @param piid the PIID of the process instance in context
     * @return all navigation exceptions related to the given process instance
     */
    public final List<NavigationException> getNavigationException(PIID piid) {
        // Always reads the database, with no persistence check, then answers from the cache.
        NavigationException.selectDbByPIID(this, piid, _instanceCaches._navigationExceptionCache, false);
        return NavigationException.selectCacheByPIID(_instanceCaches._navigationExceptionCache, piid, false);
    }

    /**
     * @param correlationId the correlation ID (which is not always base ID of the correlated instances)
     * @param exceptionType
     * @return NavigationException or null if there is none
     */
    public final NavigationException getNavigationException(byte[] correlationId, int exceptionType, boolean bForUpdate) {
        // Only the five listed exception types are accepted.
        Assert.assertion(exceptionType == 1 ||
                         exceptionType == 4 ||
                         exceptionType == 5 ||
                         exceptionType == 2 ||
                         exceptionType == 3, "unknown exception type");

        if (TraceLog.isTracing) TraceLog.entry();

        // For these exception types the correlation ID is an AIID,
        // whose persistence decides where the exception is kept
        boolean isPersistent = true;
        // For the other accepted types the correlation ID is not treated as an AIID, and the
        // exception is always taken as persistent.
        if (exceptionType == 1 ||
            exceptionType == 4 ||
            exceptionType == 2)
        {
            try {
                // Throws IdWrongFormatException if the bytes do not form a valid ID; a valid ID of
                // another kind would fail the cast with ClassCastException instead.
                AIID aiid = (AIID)IdHelper.newOID(correlationId);
                isPersistent = aiid.isPersistent();
            } catch (IdWrongFormatException exc)
            {
                // should not happen
                FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.getNavigationException", "8038", this, new Object[] { Arrays.toString(correlationId) });
                // After the assertion, if it does not stop execution, isPersistent stays true and
                // the lookup goes to the database.
                Assert.assertion(false, "Wrong ID format for AIID");
            }    
        }
        
        NavigationException ne = NavigationException.get(this, correlationId, exceptionType, isPersistent, _instanceCaches._navigationExceptionCache, bForUpdate);
     
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(ne != null));

        return ne;
    }

    /**
     * Removes the exception information with the given correlation ID and exception type.
        *
     * @param correlationId the correlation ID
     * @param exceptionType the exception type
     */
    public final void deleteNavigationException(byte[] correlationId, int exceptionType) {
        if (TraceLog.isTracing) TraceLog.entry(Integer.toString(exceptionType));

        Assert.assertion(exceptionType == 1 ||
                         exceptionType == 4 ||
                         exceptionType == 5 ||
                         exceptionType == 2 ||
                         exceptionType == 3, "unknown exception type");

        // For these exception types the correlation ID is an AIID,
        // whose persistence decides where the exception is kept
        boolean isPersistent = true;
        if (exceptionType == 1 ||
            exceptionType == 4 ||
            exceptionType == 2)
        {
            try {
                AIID aiid = (AIID)IdHelper.newOID(correlationId);
                isPersistent = aiid.isPersistent();
            } catch (IdWrongFormatException exc)
            {
                // This is a serious problem, should not happen
                FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.deleteNavigationException", "8074", this, new Object[] { Arrays.toString(correlationId) });
                Assert.assertion(false, "Wrong ID format for AIID");
            }    
        }
        
        NavigationExceptionPrimKey pk =  new NavigationExceptionPrimKey(correlationId, exceptionType);
        // The cached copy is marked deleted first so that lookups in this instance see the removal
        // even before or without a database delete.
        _instanceCaches._navigationExceptionCache.delete(pk); // mark cached instance as deleted as well
        // Non-persistent exceptions exist only in the cache, so no database statement is issued
        // for them.
        if (isPersistent) { // transactional persistence?
            try {
                DbAccNavigationException.delete(this , pk);
            } catch (SQLException exc) {
                throw new TomSQLException(exc);
            }
        }

        if (TraceLog.isTracing) TraceLog.exit();
    }


    /**
     * Inserts a new AwaitedInvocation instance with the given correlation ID.
        *
     * @param correlationId the correlation ID
     * @return the new Tom instance representing the new entry
     */
    public final AwaitedInvocation newAwaitedInvocation(byte[] correlationId) {
        if (TraceLog.isTracing) TraceLog.entry();

        AwaitedInvocationPrimKey pk = new AwaitedInvocationPrimKey(correlationId);
        // Awaited invocations are always created as persistent.
        AwaitedInvocation awaitedInvocation = new AwaitedInvocation(pk, true, true);

        _instanceCaches._awaitedInvocationCache.addOrReplace(awaitedInvocation, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) TraceLog.exit();
        return awaitedInvocation;
    }

    /**
     * @param correlationId the correlation ID
     * @return AwaitedInvocation or null if there is none
     */
    public final AwaitedInvocation getAwaitedInvocation(byte[] correlationId, boolean bForUpdate) {
        // Always treated as persistent, so a cache miss goes to the database.
        return AwaitedInvocation.get(this, correlationId, true, _instanceCaches._awaitedInvocationCache, bForUpdate);
    }

    /**
     * Checks, whether an AwaitedInvocation exists for an activity
        * with the given AIID.
        * @param aiid the aiid of a running activity
     * @return true, if an awaited invocation has been set for this activity
     */
    public final boolean existsAwaitedInvocation(AIID aiid) {
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(aiid));

        // The cache is checked first; the database is queried only on a miss, so an entry deleted
        // in the cache but still in the database can still report true.
        boolean exists = AwaitedInvocation.existCacheByAIID(_instanceCaches._awaitedInvocationCache, aiid);

        if(!exists) { // also check in DB
            try {
                exists = DbAccAwaitedInvocation.existByAIID(this, aiid);
            } catch (SQLException e) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                throw new TomSQLException(e);
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
        return exists;
    }


    public final void deleteAwaitedInvocation(AwaitedInvocation awaitedInvocation) {
        if (awaitedInvocation.isDeleted()) return; // already deleted
        // The persistence flag of the object decides whether the database row is also deleted.
        AwaitedInvocation.delete(this, awaitedInvocation.getCorrelationId(), _instanceCaches._awaitedInvocationCache,
                                 awaitedInvocation.isPersistent());
    }

    public final void deleteAwaitedInvocation(byte[] correlationId, AIID aiid) {
        // Persistence is taken from the activity ID, not from a loaded object, so the caller need
        // not load the entry first.
        AwaitedInvocation.delete(this, correlationId, _instanceCaches._awaitedInvocationCache, aiid.isPersistent());
    }

    public final void deleteAwaitedInvocation(ActivityInstanceB activityInstanceB) {
        AwaitedInvocation.deleteByAIID(this, activityInstanceB.getAIID(), _instanceCaches._awaitedInvocationCache, activityInstanceB.isPersistent());
    }

    final WorkItem newWorkItem() {
        if (TraceLog.isTracing) TraceLog.entry();

        // New work items always get a freshly generated persistent ID.
        WorkItemPrimKey pk = new WorkItemPrimKey(new WIIDimpl(true, (byte) 0));
        WorkItem workItem = new WorkItem(pk, true, true);

        _instanceCaches._workItemCache.addOrReplace(workItem, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing) TraceLog.exit(workItem.getWIID());
        return workItem;
    }

    /**
     * Loads the given work items into the cache.
     *
     * @param wiids the work item IDs to load
     * @param forUpdate boolean indicating, whether the data needs to be locked
     */
    final void loadWorkItems(WIID[] wiids, boolean forUpdate) {
        // Only fills the cache; callers read the loaded items through the cache afterwards.
        WorkItem.selectDbByWIIDs(this, wiids, _instanceCaches._workItemCache, forUpdate);
    }

    /**
     * Get the work items of an object from cache and, unless cacheOnly is set, from db.
        * If reasons are given, only work items with these reasons are returned.
        * @return List of WorkItems
     */
    final List<WorkItem> getWorkItems(OID oid, int objectType, int[] reason, boolean cacheOnly) {
        List<WorkItem> workItems = null;
        
        // A null or empty reason array means no filter by reason, so all work items of the object
        // are returned.
        if (reason != null && reason.length > 0) {
           // With cacheOnly set, no database read happens and only items already in this instance
           // are returned.
           if ( !cacheOnly ) {
              WorkItem.selectDbByOidReasons(this, oid, objectType, reason, _instanceCaches._workItemCache, false);
           }
           workItems = WorkItem.selectCacheByOidReasons(_instanceCaches._workItemCache, oid, objectType, reason, false );
        }
        else {
           if ( !cacheOnly ) {
              WorkItem.selectDbByObjectIdType(this, oid, objectType, _instanceCaches._workItemCache, false );
           }
           workItems = WorkItem.selectCacheByObjectIdType(_instanceCaches._workItemCache, oid, objectType, false );
        }
        return workItems;
    }


    /**
     * This api is only for NO sharedWorkItem mode
     * 
     * @param wiid
     */
    final void deleteWorkItem(WIID wiid) {
        // Not allowed when only shared work items are in use; the old-style branch is the only one
        // that performs a delete.
        SharedWorkItemMode wisheringMode = getWisheringMode();

        Assert.precondition(!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

        if (wisheringMode.readOldStyleWorkItems()) {
            // The work item must already exist; its object and the objects of its children are
            // recorded as deleted before the rows are removed.
            WorkItem oldStyle = WorkItem.get(this, wiid, false); // work item from old work item infrastructure
            Assert.assertion(oldStyle != null, "oldStyle != null");

            // add to deleted work item list
            addWorkItemDeleted(oldStyle.getObjectId(), oldStyle.getObjectType());
            // cache and db are merged.
            List<WorkItem> childrenOldStyle = WorkItem.getByParentWIID(this, oldStyle.getWIID(), false);
            for (WorkItem child : childrenOldStyle) {
                // add to deleted work item list
                addWorkItemDeleted(child.getObjectId(), child.getObjectType());
            }

            // delete old style work items
            WorkItem.deleteByParentWIID(this, wiid, _instanceCaches._workItemCache, true);
            WorkItem.delete(this, wiid, _instanceCaches._workItemCache, true);
        } else {
            Assert.assertion(false, "Not yet implemented");
        }

    }

    /**
     * Remove all WIs which reference the given object.
        * @param objectId corresponds to the OID, eg. {@link AIID} 
     */
    final void deleteWorkItems(OID objectId) {
        SharedWorkItemMode wisheringMode = getWisheringMode();

        Assert.precondition(!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

        // get parent work items
        List<WorkItem> parentWorkItems = WorkItem.getParentWorkItemByObjectId(this, objectId);


        for (WorkItem pw : parentWorkItems) {
            List<WorkItem> childWorkItems = WorkItem.getByParentWIID(this, pw.getWIID(), false);
            for (WorkItem cw : childWorkItems) {
                // add to deleted work item list
                addWorkItemDeleted(cw.getObjectId(), cw.getObjectType());
            }
        }

        // When shared work items are written, the object's own pattern is emptied on the entity;
        // otherwise the object is recorded as deleted like its children.
        if (getWisheringMode().writeSharedWorkItems()) {
            WorkItemEntity e = getEntity(objectId, WorkItemManagerImpl.getObjectTypeForOID(objectId));
            // A missing entity is skipped without error.
            if (e != null) {
                SharedWorkItemManager.assignEmptyPattern(e);
            }
        } else {
            // add to deleted work item list
            addWorkItemDeleted(objectId, WorkItemManagerImpl.getObjectTypeForOID(objectId));
        }

        // Children are removed per parent before the parents themselves, matching the order used
        // in deleteWorkItem.
        int size = parentWorkItems.size();
        for (int i = 0; i < size; i++) {
            WorkItem wi = parentWorkItems.get(i);
            // delete child WorkItems
            WorkItem.deleteByParentWIID(this, wi.getWIID(), _instanceCaches._workItemCache, true);
        }

        // delete parent work items
        WorkItem.deleteByObjectId(this, objectId, _instanceCaches._workItemCache, true);
    }

    /**
     * This api is only for NO sharedWorkItem mode
     * 
     * @param parentWIID
     * @param oid
     * @param reason
     */
    final void deleteWiAssocOid(WIID parentWIID, OID oid, int reason) {
        SharedWorkItemMode wisheringMode = getWisheringMode();

        Assert.precondition(!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

        if (wisheringMode.readOldStyleWorkItems()) {
            // add to deleted work item list
            addWorkItemDeleted(oid, WorkItemManagerImpl.getObjectTypeForOID(oid));
            // The object is recorded as deleted before the matching child entries are removed.
            WorkItem.deleteByParentWIIDOIDreason(this, parentWIID, oid, reason, _instanceCaches._workItemCache, true);
        } else {
            Assert.assertion(false, "Not yet implemented");
        }
    }

    private final void addWorkItemDeleted(OID objectId, int objectType) {
        WorkItemDeletedPrimKey pk = new WorkItemDeletedPrimKey(objectId);
        // The entry is created as new and non-persistent, and marked deleted at once; it only
        // lives in _deletedWorkItems.
        WorkItemDeleted wd = new WorkItemDeleted(pk, true, false);
        wd.setObjectType(objectType);

        wd.setDeleted();

        _deletedWorkItems.add(wd);
    }

    /**
     * Adds the entity to the deleted work item list so that its pattern gets recalculated.
     * 
     * @param entity
     */
    final void reCalculatePattern(WorkItemEntity entity) {
        // Recording the entity as deleted is what triggers recalculation of its pattern.
        addWorkItemDeleted(entity.getOID(), entity.getObjectType());
    }

    public abstract SharedWorkItemMode getWisheringMode();

    public abstract void setSharedWorkItemEnableMode();
    
    public abstract void setSharedWorkItemMigrationMode();

    public void migrateWorkItems(List<OID> objectIds) {
        getSharedWorkItemManager().migrate(objectIds);
    }

    final WorkItemEntity getEntity(OID objectId) {
        int objectType = WorkItemManagerImpl.getObjectTypeForOID(objectId);
        return getEntity(objectId, objectType);
    }
    
    /**
     * Loads the entity for an object ID with update intent; the ID must match the object type,
     * otherwise the cast fails with ClassCastException. Unsupported types fail the assertion and
     * otherwise return null.
     */
    final WorkItemEntity getEntity(OID objectId, int objectType) {
        WorkItemEntity entity = null;
        if(objectType == 5) {
            entity = getTaskInstance((TKIID) objectId, true);
        } else if(objectType == 3) {
            entity = getProcessInstanceB((PIID) objectId, true);
        } else if(objectType == 1) {
            entity = getActivityInstanceB((AIID)objectId, true);
        } else if(objectType == 7) {
            entity = getEscalationInstance((ESIID) objectId, true);
        } else if(objectType == 10) {
            entity = WorkBasket.get(this, (WBID) objectId, true);
        } else if(objectType == 11) {
            entity = BusinessCategory.get(this, (BCID) objectId, true);
        } else if(objectType == 4) {
            entity = getEventInstanceB((EIID) objectId, true);
        } else {
            Assert.assertion(false, "Unsupported objectType " + objectType);
        }
        return entity;
    }
    
    /**
     * Returns the entity only if it is in transformed state, otherwise null.
     */
    final WorkItemEntity getTransformedEntity(OID objectId) {
        int objectType = WorkItemManagerImpl.getObjectTypeForOID(objectId);
        WorkItemEntity entity = null;
        
        if(objectType == 5) {
            // First look without reading the database and without locking.
            entity = TaskInstance.get(this, (TKIID) objectId, false, _instanceCaches._taskInstanceCache, false);
        } else if(objectType == 3) {
            entity = ProcessInstanceB.get(this, (PIID) objectId, false, _instanceCaches._processInstanceBCache, false);
        } else if(objectType == 1) {
            entity = ActivityInstanceB.get(this, (AIID)objectId, false, _instanceCaches._activityInstanceBCache, false);
        } else if(objectType == 7) {
            entity = EscalationInstance.get(this, (ESIID) objectId, false, _instanceCaches._escalationInstanceCache, false);
        } else if(objectType == 10) {
            entity = WorkBasket.get(this, (WBID) objectId, false, _instanceCaches._workBasketCache, false);
        } else if(objectType == 11) {
            entity = BusinessCategory.get(this, (BCID) objectId, false, _instanceCaches._businessCategoryCache, false);
        } else if(objectType == 4) {
            entity = EventInstanceB.get(this, (EIID) objectId, false, _instanceCaches._eventInstanceBCache, false);
        } else {
            Assert.assertion(false, "Unsupported objectType " + objectType);
        }
        // Not found in the cache, or found already transformed: reload through getEntity, which
        // locks and may read the database.
        if(entity == null) {
            entity = getEntity(objectId, objectType);
        } else {
            if(SharedWorkItemManager.isTransformed(entity)) {
                entity = getEntity(objectId, objectType);
            } 
        }
        // Anything not transformed after the reload is reported as null, so callers never receive
        // an untransformed entity.
        if(entity != null && ! SharedWorkItemManager.isTransformed(entity)) {
            entity = null;
        }

        return entity;
    }

  protected static String _systemID;

  // access to the work item entities in the caches
  final List<WorkItemEntity> getAllPersistentAndNewWorkItemEntitiesFromCache() {
    List<WorkItemEntity> entities = new ArrayList<WorkItemEntity>();
    for ( int i=0; i<_instanceCaches._workItemEntityCaches.length; i++) {
        TomInstanceCache<? extends TomInstanceBase> cache = _instanceCaches._workItemEntityCaches[i];
        int size = cache.size();
        for ( int j=0; j<size; j++) {
	        TomObjectBase obj = cache.get(j);
	        // Only entities that are both persistent and newly created are returned; persistent
	        // entries loaded from the database are skipped here.
	        if (obj.isPersistent()  &&  obj.isNewCreated()) {
		        // The cast assumes every entry in the work item entity caches is a WorkItemEntity;
		        // a cache holding another type fails here with ClassCastException.
		        entities.add((WorkItemEntity) obj);
	        }
        }
    }
    return entities;
  }

  final List<WorkItemEntity> getAllPersistentWorkItemEntitiesFromCache() {
    List<WorkItemEntity> entities = new ArrayList<WorkItemEntity>();
    for ( int i=0; i<_instanceCaches._workItemEntityCaches.length; i++){
        TomInstanceCache<? extends TomInstanceBase> cache = _instanceCaches._workItemEntityCaches[i];
         int size = cache.size();
         for ( int j=0; j<size; j++) {
	        TomObjectBase obj = cache.get(j);
	        // Unlike the method above, this includes every persistent entry whether new or loaded.
	        if (obj.isPersistent()) {
		      entities.add((WorkItemEntity) obj);
	        }
         }
    }
    return entities;
  }

  // WIS Pattern
  final WIS_MetaData newWisMetaData() {
    // A new pattern gets a freshly generated WSID; the pattern is created new and must be added
    // with addPatternToCache to be tracked.
    WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey (new WSIDimpl(true, (byte) 0));
    WIS_MetaData wis = new WIS_MetaData(pk, true, true);
    return wis;
  }

  final void addPatternToCache(WIS_MetaData p) {
    _instanceCaches._wIS_MetaDataCache.addOrReplace(p, TomCacheBase.MODE_ADD);
  }

  final void deleteSharedWorkItemPattern (WSID wsid) {
    if (TraceLog.isTracing) TraceLog.entry(wsid);
    // Pattern, shared work items and empty shared work items are removed together under the same
    // WSID; the persistence flag of the WSID decides whether the database is touched as well as
    // the caches.
    WIS_MetaData.delete(this, wsid, _instanceCaches._wIS_MetaDataCache, wsid.isPersistent());
    SWI.deleteByWSID(this, wsid, _instanceCaches._sWICache, wsid.isPersistent() );
    E_SWI.deleteByWSID(this, wsid, _instanceCaches._e_SWICache, wsid.isPersistent() );
    if (TraceLog.isTracing) TraceLog.exit();
  }

  // Shared Work items
  final SWI newSharedWorkItem() {
    // Shared work items and empty shared work items both get generated PKIDs of the same id type,
    // so either kind can be looked up through one PKID column.
    SWIPrimKey pk = new SWIPrimKey (new PKIDimpl(true, (byte) 16));
    SWI swi = new SWI(pk, true, true);
    return swi;
  }

  final E_SWI newEmptySharedWorkItem() {
    E_SWIPrimKey pk = new E_SWIPrimKey (new PKIDimpl(true, (byte) 16));
    E_SWI e = new E_SWI(pk, true, true);
    return e;
  }

  final void addSharedWorkItemsToCache(List<WorkItemInterface> l) {
    for( WorkItemInterface w : l ){
      // Non-empty items must be SWI and empty items E_SWI; a list mixing in another implementation
      // fails on the cast.
      if ( !w.isEmpty() ){
        _instanceCaches._sWICache.addOrReplace((SWI)w, TomCacheBase.MODE_ADD);
      }
      else{
        _instanceCaches._e_SWICache.addOrReplace((E_SWI)w, TomCacheBase.MODE_ADD);
      }
    }
  }

  final List<WorkItemInterface> getSharedWorkItems(WIS_MetaData p) {
    if (TraceLog.isTracing) TraceLog.entry ( String.valueOf(p.getWSID()) );

    // Any owner, everybody, retrieved user, group or retrieved group authorization means SWI rows
    // exist; only the empty flag means E_SWI rows. A pattern with none of these flags violates the
    // precondition.
    boolean hasSharedWorkItems=p.getAuthInfoOwnerId() || p.getAuthInfoEverybody() || p.getAuthInfoRetrievedUser() || p.getAuthInfoGroup() || p.getAuthInfoRetrievedGroup();
    boolean hasEmptyWorkItems=p.getAuthInfoEmpty();
    Assert.precondition (hasSharedWorkItems || hasEmptyWorkItems, "hasSharedWorkItems ||  hasEmptyWorkItems");

    List<WorkItemInterface> l = new ArrayList();
    if ( hasSharedWorkItems ){
      l.addAll( SWI.getByWSID( this, p.getWSID() ) );
    }
    if ( hasEmptyWorkItems ){
      l.addAll( E_SWI.getByWSID( this, p.getWSID() ) );
    }
    augmentSharedWorkItems(l); 
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(l.size()));
    return l;
  }

  final WIID[][] getParentSharedWorkItemIDs(WIS_MetaData p) {
    if (TraceLog.isTracing) TraceLog.entry ( String.valueOf(p.getWSID()) );

    boolean hasSharedWorkItems=p.getAuthInfoOwnerId() || p.getAuthInfoEverybody() || p.getAuthInfoRetrievedUser() || p.getAuthInfoGroup() || p.getAuthInfoRetrievedGroup();
    boolean hasEmptyWorkItems=p.getAuthInfoEmpty();
    Assert.precondition (hasSharedWorkItems || hasEmptyWorkItems, "hasSharedWorkItems ||  hasEmptyWorkItems");
    
    // Index 0 holds parent IDs of shared work items and index 1 those of empty ones; a kind not
    // present in the pattern stays an empty array, never null.
    WIID[][] l = { { }, { } };
    if ( hasSharedWorkItems ){
        List<SWI> swil = SWI.getParentWiByWSID( this, p.getWSID() );
        l[0] = new WIID[swil.size()];
        int i=0;
        for ( SWI swi : swil ) {
            l[0][i++] = swi.getWIID();
        }
    }

    if ( hasEmptyWorkItems ){
      List<E_SWI> eswil = E_SWI.getParentWiByWSID( this, p.getWSID() );
      l[1] = new WIID[eswil.size()];
      int i=0;
      for ( E_SWI eswi : eswil ) {
        l[1][i++] = eswi.getWIID();
      }
    }

    if (TraceLog.isTracing) TraceLog.exit(Arrays.toString(l[0])+", "+Arrays.toString(l[1]));
    return l;
  }

  final List<WorkItemInterface> getSharedWorkItems(WSID WSID) {
    if (TraceLog.isTracing) TraceLog.entry ( String.valueOf(WSID) );

    // Unlike the pattern variant, both tables are always read here, since no authorization flags
    // are known.
    List<WorkItemInterface> l = new ArrayList();
    l.addAll( SWI.getByWSID( this, WSID ) );
    l.addAll( E_SWI.getByWSID( this, WSID ) );
    augmentSharedWorkItems(l);
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(l.size()));
    return l;
  }

  final List<WorkItemInterface> getSharedWorkItems(WIID QWIID) {
    List<WorkItemInterface> l = new ArrayList();
    l.addAll( SWI.getByWIID( this, QWIID ) );
    l.addAll( E_SWI.getByWIID( this, QWIID ) );
    augmentSharedWorkItems(l);
    return l;
  }

  final List<WorkItemInterface> getSharedWorkItems(WorkItemInterface wif) {
    List<WorkItemInterface> wifl = new ArrayList();
    // The lookup results are not added to the returned list, so this method always returns an
    // empty list.
    if (wif.isEmpty()) {
      E_SWI.getByHashCodeUR(this, wif.getHashCode());
    }
    else {
      SWI.getByHashCodeUR(this, wif.getHashCode());
    }
    augmentSharedWorkItems(wifl);
    return wifl;
  }

  final WorkItemInterface getSharedWorkItem ( int swiHashCode, boolean isEmpty, List<WSID> wsids) {
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    WorkItemInterface wif = null;
    try {
        pstmt = StmtHelper.prepareSelectSharedWorkItem(this, swiHashCode, isEmpty, wsids);
        resultSet = pstmt.executeQuery();
        // Only the first matching row is used; further rows with the same hash code are ignored.
        // No row yields null.
        if ( resultSet.next() ) {
          PKID pkid = (PKID)DbAccBase.getBaseId(resultSet, 1, getDbSystem().getDbSystem());
          if ( isEmpty ){
            // The isEmpty flag decides both the table the PKID is read from and the cache
            // searched, so it must match what the statement selected.
            wif = E_SWI.get(this, pkid, true, _instanceCaches._e_SWICache, false);
          }
          else{
            wif = SWI.get(this, pkid, true, _instanceCaches._sWICache, false);
          }
          if (wif!=null) {
            augmentSharedWorkItem(wif);
          }
        }
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);
    }

    return wif;
  }


  final WorkItemInterface getSharedWorkItem(WIID wiid, boolean emptySWI){
    short dbSystem=getDbSystem().getDbSystem();
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;
    WorkItemInterface  wif=null;
    try {
      pstmt = StmtHelper.prepareStmtSelectSingleSharedWorkItemPKID(this, wiid, emptySWI);
      resultSet = pstmt.executeQuery();
      // No matching row returns null; callers such as augmentSharedWorkItem assert on that.
      if ( resultSet.next() ) {
        PKID pkid = (PKID) DbAccBase.getBaseId(resultSet, 1, dbSystem);
        if (emptySWI) {
          wif = E_SWI.get(this, pkid, true, _instanceCaches._e_SWICache, false);
        }
        else{
          wif = SWI.get(this, pkid, true, _instanceCaches._sWICache, false);
        }
        if (wif!=null) {
          augmentSharedWorkItem(wif);
        }
      }
    }
    catch (SQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw new TomSQLException(e);
    }
    finally {
      JdbcResource.close(pstmt, resultSet);;
    }
    return wif;
  }

   private final void augmentSharedWorkItems(List<WorkItemInterface> wifl) {
    for ( WorkItemInterface wif : wifl ) {
      augmentSharedWorkItem(wif);
    }
  }

  private final void augmentSharedWorkItem(WorkItemInterface wif){
    // A child work item without its parent gets the parent loaded from the same table kind (empty
    // or not) as the child, so the parent must be of the same kind.
    if (wif.isChildWorkItem() && !wif.isParentWorkItemSet() ){
      WIID parentWIID = wif.getParentWIID();
      Assert.assertion (SharedWorkItemManager.isSharedWorkItemId( parentWIID), "SharedWorkItemManager.isSharedWorkItemId( parentWIID)");
      WorkItemInterface  pWifl = getSharedWorkItem( parentWIID, wif.isEmpty() );
      Assert.assertion (pWifl!=null, "pWifl != null");
      wif.setParentWorkItem( pWifl );
    }

    // Ad hoc users are filled only once; a child copies them from its parent, which was set in the
    // step above, and a top-level item reads the retrieved users of its QIID.
    if ( wif.hasAdHocRetrievedUsers() && wif.getAdHocUserIds()==null ){
      // A child with ad hoc retrieved users must be an SWI; an E_SWI here fails on the cast.
      if (wif.isChildWorkItem()){
        ((SWI)wif).setAdHocUserIds ( wif.getParentWorkItem().getAdHocUserIds() );
      }
      else{
        List<RetrievedUser> rul = getRetrievedUser( wif.getQIID() );
        String[] userIds = new String[rul.size()];
        for (int i = 0; i < rul.size(); i++) {
          userIds[i] = rul.get(i).getOwnerId();
        }
        ((SWI)wif).setAdHocUserIds(userIds);
      }
    }
  }

  final void addAdHocUsers(WorkItem w){
    // Unlike shared work items, a dirty work item reloads its ad hoc users even when already set,
    // so changes to retrieved users are picked up.
    if ( w.hasAdHocRetrievedUsers() && (w.isDirty() || w.getAdHocUserIds()==null) ){
      List<RetrievedUser> rul = getRetrievedUser( w.getQIID() );
      String[] userIds = new String[rul.size()];
      for (int i = 0; i < rul.size(); i++) {
         userIds[i] = rul.get(i).getOwnerId();
      }
      w.setAdHocUserIds(userIds);
    }
  }

  /**
   * Get a list of all work items modified in the cache
   * @return the deleted work items followed by the new or dirty cached work items
   */
  final List<WorkItemAbstract> getAllModifiedWorkItemsFromCache() {
    // When there is nothing to report the shared immutable empty list is returned, so callers must
    // not add to the result.
    List<WorkItemAbstract> wal = Collections.emptyList();
    if (!_deletedWorkItems.isEmpty() || _instanceCaches._workItemCache.size()!=0) {
      // Deleted work items come first, followed by new or dirty cached ones, in cache order.
      wal = new ArrayList<WorkItemAbstract>(_deletedWorkItems);
      final int size=_instanceCaches._workItemCache.size();
      for (int i=0; i<size; ++i) {
        WorkItem wi = _instanceCaches._workItemCache.get(i);
        if (wi.isNewCreated() || wi.isDirty()) {
          wal.add(wi);
        }
      }
    }
    return wal;
  }

  final List<RetrievedUser> getRetrievedUserFromCache(QIID QIID) {
    return RetrievedUser.selectCacheByQIID( _instanceCaches._retrievedUserCache, QIID, false );
  }

  final List<WIS_MetaData> getAllWisMetaDataFromCache() {
      return WIS_MetaData.selectCacheByAll( _instanceCaches._wIS_MetaDataCache, false);
  }

  public final boolean existsSharedWorkItems(QIID qiid) {
    if (TraceLog.isTracing) TraceLog.entry (String.valueOf(qiid));
    boolean exists=false;
    // In pre-wishering mode no shared work items exist, so the answer is always false without any
    // lookup.
    if ( !getWisheringMode().equals(SharedWorkItemMode.PreWisheringMode) ) {
        // The caches are checked before the database so that shared work items created in this
        // transaction and not yet written are found.
        exists = SWI.existCacheByQIID(_instanceCaches._sWICache, qiid);
        if (!exists){
          exists = E_SWI.existCacheByQIID(_instanceCaches._e_SWICache, qiid);
        }
        if (!exists) {
          // We haven't found the object yet.
          // Go to the Database to check for persistent objects.
          try {
            exists = DbAccSWI.existByQIID(this, qiid );
            if (!exists){
              exists = DbAccE_SWI.existByQIID(this, qiid );
            }
          }
          catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
          }
        }
    }
   if (TraceLog.isTracing) TraceLog.exit (String.valueOf(exists));
    return exists;
  }

  public static int getAccessKey(int authInfo, int objectType) {
    return SharedWorkItemManager.getAccessKey(authInfo, objectType);
  }

  public String getSystemIdentifier () {
  	return _systemID;
  }

  // Execute a sql query for engine intern purpose
  public final QueryResultSet queryWorkItem( String strSelectClause, String strWhereClause,
			             String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone, UserInformation userInfo, boolean allowMatQueries )
  throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException,
         QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException,
         QueryHintException, IdWrongFormatException, SQLException {

    // userInfo is required before tracing because the trace step below calls isSysAdmin on it.
    Assert.precondition( userInfo!=null, "userInfo != null" );

    if (TraceLog.isTracing) {
        TraceLog.entry ();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, strSelectClause);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strWhereClause));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(strOrderByClause));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(skipRows));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(threshold));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(timezone));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(userInfo));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(allowMatQueries));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, userInfo.isSysAdmin() ? "SysAdmin" : userInfo.toString());
    }

    MaterializedViewInfo viewInfo = null;
    // Materialized view lookup is keyed on the exact select, where and order-by strings; a query
    // differing only in whitespace or clause order gets a different key and no view.
    if (allowMatQueries) {
        MaterializedViewMapKey key = new MaterializedViewMapKey(strSelectClause, strWhereClause, strOrderByClause);
        viewInfo = QueryInfoManager.getInstance().getMaterializedViewInfo(key);
        if (viewInfo != null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(viewInfo));
            // The contains check runs outside the lock, so two threads can both miss the key and
            // both log the info message; the add itself is synchronized because the list is shared
            // by all Tom instances.
            if (!_executedMaterializedQueries.contains(key)) {
                synchronized (_executedMaterializedQueries) {
                    _executedMaterializedQueries.add(key);
                }
                _messageLogger.message(MessageLogger.TYPE_INFO, "Database.QueryMaterializedView",
                    new Object[]{viewInfo.getId()});
            }
        }
    }

    QueryParameters qp = new QueryParameters();
    qp.setTom(this);
    qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
    qp.setSelectClause(strSelectClause);
    qp.setWhereClause(strWhereClause);
    qp.setOrderClause(strOrderByClause);
    qp.setSkipRows(skipRows);
    qp.setThreshold(threshold);
    qp.setTimezone(timezone);
    // The work item table is both the primary table and joined, and no materialized view is
    // created from this call; only an existing view found above may be used.
    qp.setPrimaryTableJoin(true);
    qp.setMatInfo(viewInfo);
    qp.setCreateMatView(false);
    // The join mode is a static setting shared by every Tom, so all work item queries built here
    // use the same join style.
    qp.setQueryUse602Joins(_queryUse602Joins);
    qp.setUserInformation(userInfo);

    Query query = new Query(qp);
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString());
    // No statement parameters are passed; the clauses must already contain all values.
    QueryResultSet resultSet=query.execute(null);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(resultSet.size()));
    return resultSet;
  }

    /** Singleton instance of Table Query plugin */
    private QueryTablePlugin _queryTablePlugin = null;
    /** factory for the query plugins */
    private static PluginFactory _pluginFactory;

    /**
     * this method instantiates the query table plugins from the factory
     * @return the plugin instance
     * @throws ProcessException in case plugin instantiation fails
     */
    private final QueryTablePlugin getQueryTablePlugin() throws ProcessException {
      // Lazy per-instance creation without locking; a Tom used from one thread creates the plugin
      // at most once, and a failed creation leaves the field null so the next call retries.
      if (null == _queryTablePlugin) {
        try {
          _queryTablePlugin = (QueryTablePlugin)getPluginFactory().newQueryTablePlugin();
        } catch (ProcessException pe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryTablePlugin could not be instantiated");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
          }
          throw pe;
        }
      }
      return _queryTablePlugin;
  }

    /**
     * this method instantiates the plugin factory
     * @return factory instance
     * @throws ProcessException in case factory instatiation fails
     */
    private static final synchronized PluginFactory getPluginFactory() throws ProcessException {
      if (null == _pluginFactory) {
        try {
          _pluginFactory = PluginFactory.newInstance();
        } catch (ProcessException pe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "PluginFactory could not be instantiated");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
          }
          throw pe;
        }
      }
      return _pluginFactory;
    }

    /**
     * Method used to get rows from query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return RowResultSet returned by the query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public RowResultSet queryRows(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();
        RowResultSet result = getQueryTablePlugin().queryRows(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get number of the rows returned by a query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return number of rows returned by query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public int queryRowCount(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {

        if (TraceLog.isTracing) TraceLog.entry();
        int result = getQueryTablePlugin().queryRowCount(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get entities from query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return EntityResultSet returned by the query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public EntityResultSet queryEntities(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {

        if (TraceLog.isTracing) TraceLog.entry();
        EntityResultSet result =  getQueryTablePlugin().queryEntities(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get number of the entities returned by a query table.
     *
     * @param name of query table. Must never be null.
     * @param filterOptions provides information on filter and paging. Must never be null.
     * @param authorizationOptions provides information on authorization filtering. Must never be null.
     * @param parameters Parameters required by the query table instance. Must never be null.
     * @param userInformation information on the calling user. Must never be null.
     * @return number of entities returned by query
     * @throws ProcessException if the query table plugin cannot be instantiated or the query fails
     */
    public int queryEntityCount(
      final String name,
      final FilterOptions filterOptions,
      final AuthorizationOptions authorizationOptions,
      final List<Parameter> parameters,
      final UserInformation userInformation) throws ProcessException {

        if (TraceLog.isTracing) TraceLog.entry();
        int result = getQueryTablePlugin().queryEntityCount(name, filterOptions, authorizationOptions, parameters, userInformation, this);
        if (TraceLog.isTracing) TraceLog.exit();
        return result;
    }

    /**
     * Method used to get query table meta data
     *
     * @param metaDataOptions options selecting the meta data. Must never be null.
     * @return list of QueryTableMetaData
     * @throws ProcessException if the query table plugin cannot be instantiated or the lookup fails
     */
    public List<QueryTableMetaData> findQueryTableMetaData(final MetaDataOptions metaDataOptions)
    throws ProcessException {

      if (TraceLog.isTracing) TraceLog.entry();
      List<QueryTableMetaData> result = getQueryTablePlugin().findQueryTableMetaData(metaDataOptions, this);
      if (TraceLog.isTracing) TraceLog.exit();
      return result;
    }

  /**
   * Method used to get query table meta data
   *
   * @param queryTableName Name of query table. Must never be null.
   * @param locale optional locale for the desired language in the meta data
   * @return the QueryTableMetaData of the query table
   * @throws ProcessException if the query table plugin cannot be instantiated or the lookup fails
   */
  public QueryTableMetaData getQueryTableMetaData(final String queryTableName, final Locale locale)
  throws ProcessException {

    if (TraceLog.isTracing) TraceLog.entry();
    final QueryTableMetaData result = getQueryTablePlugin().getQueryTableMetaData(queryTableName, locale, this);
    if (TraceLog.isTracing) TraceLog.exit();
    return result;
  }


    /**
     * Method queryAll
     * 
     * Returns a QueryResultSet resulting from a query built on the given
     * parameters.
     * 
     * @param strSelectClause String with Select clause using one or more column
     *        names on the WORK_ITEM table. May not (except as described below)
     *        name columns on other tables. This parameter is mandatory.
     * 
     * @param strWhereClause String with where clause on the WORK_ITEM table and
     *        possibly other tables Columns on other tables can be specified in
     *        the select clause on qualification the table name and column name.
     *        This parameter is optional. Specifying null may reduce performance.
     * 
     * @param strOrderByClause String with order by clause on the WORK_ITEM table.
     *        May not order by columns on other tables. Specifying null may
     *        reduce performance.
     * 
     * @param skipRows number of rows to skip
     *   
     * @param threshold maximum number of rows
     * 
     * @param timezone 
     * 
     * @return QueryResultSet
     * 
     * @throws Exception if query failed
     */
    public final QueryResultSet queryAll (String strSelectClause, String strWhereClause, String strOrderByClause, Integer skipRows, Integer threshold, TimeZone timezone) 
    throws QueryUnknownTableException, QueryUnknownColumnException, QueryInvalidTimestampException, QueryInvalidOperandException, QueryUndefinedParameterException, QueryCannotJoinException, QueryHintException, IdWrongFormatException, SQLException
    {
    	if (TraceLog.isTracing)
        {
            TraceLog.entry();
            
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "select = " + strSelectClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "where = " + strWhereClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "orderBy = " + strOrderByClause);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "skipRows = " + skipRows);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "threshold = " + threshold);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "timezone = " + timezone);
        }
        
        QueryParameters qp = new QueryParameters();
        qp.setTom(this);
        qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
        qp.setSelectClause(strSelectClause);
        qp.setWhereClause(strWhereClause);
        qp.setOrderClause(strOrderByClause);
        qp.setSkipRows(skipRows);
        qp.setThreshold(threshold);
        qp.setTimezone(timezone);
        qp.setPrimaryTableJoin(false);
        qp.setCreateMatView(false);
        // The join style comes from a static flag that is shared by every Tom object.
        qp.setQueryUse602Joins(_queryUse602Joins);
        Query query = new Query(qp);
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query string = " + query.getQueryString() );    
        }
        
        // The result set is produced when execute runs; the trace output only shows the generated
        // SQL text.
        QueryResultSet resultSet = query.execute(null);
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(resultSet.size()));    
        }
        
        return resultSet;
    }

    /**
     * Returns a new persistent staff query instance.
     *
     * @return StaffQueryInstance new Staff Query Instance object
     */
    public final StaffQueryInstance newStaffQueryInstance()
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
		
        // only the QIID depends on persistence
		// all other values may be the same
		boolean isPersistent = true;
        // The new QIID is always persistent, so the instance is backed by the database even though
        // it is created only in the cache here.
        StaffQueryInstancePrimKey pk =
            new StaffQueryInstancePrimKey(new QIIDimpl(isPersistent, (byte) 0));
        StaffQueryInstance staffQueryInstance =
            new StaffQueryInstance(pk, true, isPersistent);

        // The new object lives only in the cache until the caches are written out; lookups must go
        // through the same Tom object to see it.
        _instanceCaches._staffQueryInstanceCache.addOrReplace(staffQueryInstance, TomCacheBase.MODE_ADD);
        
		if (TraceLog.isTracing)
		{
			TraceLog.exit(staffQueryInstance.getQIID());
		}
        return staffQueryInstance;
    }

    /**
     * Returns a persistent Staff Query Instance for this QIID
     *
     * @param qiid the staff query instance ID.
     * @param bForUpdate define that the SELECT should have a FOR UPDATE clause
     *        defining that the content of this object may be updated during
     *         this transaction. If another transaction tries to change this 
     *         table too, then the requesting transaction will fail with an 
     *         SQL Error and has to rollback the transaction. Only possible for
     *         persistent objects!
     * @return StaffQueryInstance the StaffQueryInstance object
     */
    public final StaffQueryInstance getStaffQueryInstance(final QIID qiid, boolean bForUpdate)
    {
        final boolean isPersistent = qiid.isPersistent();
        return StaffQueryInstance.get(this, qiid, isPersistent, 
                _instanceCaches._staffQueryInstanceCache, bForUpdate);
    }

    /**
     * Get all staff query instances.
     *
     * @return A List object containing StaffQueryInstance objects.
     */
    public final List<StaffQueryInstance> getStaffQueryInstances()
    {
		// The database rows are loaded into the cache first and the cache is then read, so the
		// list also holds instances created in this transaction that have not been written yet.
		StaffQueryInstance.selectDbByAll(this, _instanceCaches._staffQueryInstanceCache, false);
		return StaffQueryInstance.selectCacheByAll(_instanceCaches._staffQueryInstanceCache, false);
    }

    /**
     * Select all staff query instances associated with a staff query template.
     *
     * @param qtid The ID for the query template.
     *
     * @return A List object containing all the StaffQueryInstance objects.
     */
    public final List<StaffQueryInstance> getStaffQueryInstances(QTID qtid)
    {
		StaffQueryInstance.selectDbByQTID(this, qtid, _instanceCaches._staffQueryInstanceCache, false);
		return StaffQueryInstance.selectCacheByQTID(_instanceCaches._staffQueryInstanceCache, qtid, false);
    }

    /** Retrieve staff query instance with index values:
     * QTID, hashCode of the context value, contextValue. If no staff query instance can be found a null object is returned.
     *
     * @param qtid ID of the staff query template;
     * @param contextValue The context values string.
     * @param bForUpdate define that the SELECT should have a FOR UPDATE clause
     *        defining that the content of this object may be updated during
     *         this transaction. If another transaction tries to change this 
     *         table too, then the requesting transaction will fail with an 
     *         SQL Error and has to rollback the transaction. Only possible for
     *         persistent objects!
     * @return StaffQueryInstance The StaffQueryInstance object 
     * or null if no staff query instance is found.
     */
    public final StaffQueryInstance getStaffQueryInstance(QTID qtid, String contextValue,
            boolean bForUpdate)
    {
		if (TraceLog.isTracing)
		{
			TraceLog.entry(String.valueOf(qtid) + ", " + contextValue);
		}

		// To efficiently get the result we first check the cache for cached StaffQueryInstance objects.
		// Only if we do not find an appropriate values we query the database.
		StaffQueryInstance staffQueryInstance = null;
		List<StaffQueryInstance> potentialDupStqi = Collections.<StaffQueryInstance>emptyList();
		
		// The hash is computed only for a non-null context, so the null-context branch never uses
		// it. Equal hashes do not prove equal strings, which is why cases 2.b and 2.c compare the
		// full context text before accepting a row.
		Integer hashCode = (contextValue == null) ? null : Integer.valueOf(contextValue.hashCode());

        // CASE 1: no context value available
		if (contextValue == null)
		{
			// CASE 1.a - 1st try to find a cached StaffQueryInstance object:
			staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCodeNullCacheOnly(this,
					_instanceCaches._staffQueryInstanceCache, qtid, true, bForUpdate);
			
			// CASE 1.b - no cached StaffQueryInstance found: retry to find the persistent StaffQueryInstance:
			if (staffQueryInstance == null)
			{
				potentialDupStqi = StaffQueryInstance.selectDbByQTIDHashCodeNull(this, 
				        qtid, true, _instanceCaches._staffQueryInstanceCache, bForUpdate);
			}
        }
		
		// CASE 2:
		else
		{
			// Short contexts are looked up by hash and the short context column, and long contexts
			// by hash and the long column. On Informix the short path reads every row with the
			// matching hash and compares the text in Java instead of in the query.
			boolean shortCtx = StaffQueryUtils.isShortContext(contextValue);
			// CASE 2.a: short context values:
			if (shortCtx && !getDbSystem().isInformix())
			{
				// 1st try to find a cached StaffQueryInstance object:
				staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCode1CacheOnly(this,
						_instanceCaches._staffQueryInstanceCache, qtid, hashCode, true, contextValue, bForUpdate);
				
				// no cached StaffQueryInstance found: retry to find the persistent StaffQueryInstance:
				if (staffQueryInstance == null)
				{
					potentialDupStqi = StaffQueryInstance.selectDbByQTIDHashCode1(this, qtid, hashCode, true, 
					        contextValue, _instanceCaches._staffQueryInstanceCache, bForUpdate);
				}
			}
            // CASE 2.b: short context values on Informix:
            else if (shortCtx) 
            {
                // Reaching here means shortCtx is true and the first branch was skipped, so the
                // database can only be Informix.
                Assert.precondition(getDbSystem().isInformix(), "getDbSystem().isInformix()");
                
                // 1st try to find a cached StaffQueryInstance object:
                staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCode1CacheOnly(this,
                        _instanceCaches._staffQueryInstanceCache, qtid, hashCode, true, contextValue, bForUpdate);
                
                // no cached StaffQueryInstance found: read the candidates from the database
                // and pick the one with matching context values
                if (staffQueryInstance == null)
                {
                     List<StaffQueryInstance> potentialStaffQIs = StaffQueryInstance.selectDbByQTIDHashCode1Informix(this, qtid, hashCode, true, 
                                                                 _instanceCaches._staffQueryInstanceCache, bForUpdate);
                     
                     // Several stored instances may share the hash code; only the one whose stored
                     // context string is exactly equal is accepted, and if none matches the result
                     // stays null.
                     for (final StaffQueryInstance staffQueryInstance2 : potentialStaffQIs)
                     {
                         final String potentialContextData = staffQueryInstance2.getContextValues();
                         if (contextValue.equals(potentialContextData))
                         {
                             staffQueryInstance = staffQueryInstance2;
                             break;
                         }
                     }
                }
            }

			// CASE 2.c: long context values:
			else
			{
				// 1st try to find a cached StaffQueryInstance object:
				staffQueryInstance = StaffQueryInstance.selectCacheByQTIDHashCode2CacheOnly(this,
						_instanceCaches._staffQueryInstanceCache, qtid, hashCode, true, contextValue, bForUpdate);
				// no cached StaffQueryInstance found: retry to find the persistent StaffQueryInstance:
				if (staffQueryInstance == null)
				{
				    List<StaffQueryInstance> staffQIs = StaffQueryInstance.selectDbByQTIDHashCode2(this, qtid, hashCode, true, 
				                _instanceCaches._staffQueryInstanceCache, bForUpdate);
					
					// check to be sure that the correct StaffQueryInstance was found
					for (final StaffQueryInstance staffQueryInstance2 : staffQIs)
					{
					    String potentialContextData = staffQueryInstance2.getContextValuesLong();
					    if (contextValue.equals(potentialContextData))
					    {
					        staffQueryInstance = staffQueryInstance2;
					        break;
					    }
					}
				}
			}
		}
		
		// The database selects in CASE 1.b and CASE 2.a return a list, and more than one row can
		// match the same template and context; the first entry is taken, so which duplicate wins
		// depends on the order those selects return.
		if (staffQueryInstance == null && !potentialDupStqi.isEmpty())
		{
		    staffQueryInstance = potentialDupStqi.get(0);
		}

		if (TraceLog.isTracing)
		{
		    String strStqi = null;
		    
		    if ( staffQueryInstance != null )
		    {
		        strStqi = String.valueOf(staffQueryInstance.getQIID());
		    }
			TraceLog.exit(String.valueOf(strStqi));
		}
		
		return staffQueryInstance;
    }

    /**
     * Locks on the staff query index
     * 
     * @param qtid 
     * @param hashCode the direct hashCode or the hashCode calculated by the context value
     * @throws SQLException if locking fails (timeout or similar things)
     */
    public final void lockStaffQueryInstance(QTID qtid, int hashCode) throws SQLException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(qtid + ", " + hashCode);
        }
        
        StaffLockPrimKey pk = null;
        // The lock is taken by inserting a lock row and then deleting it again in the same
        // transaction. The insert holds the row lock until the transaction ends, so concurrent
        // callers with the same template and hash are serialized, and the table does not keep the
        // rows.
        try
        {
            pk = new StaffLockPrimKey(qtid, hashCode);
            StaffLock staffLock = new StaffLock(pk, true, true);
            staffLock.insertDb(this);
        }
        finally
        {
            // pk is null only if the key constructor threw; in that case nothing was inserted and
            // there is nothing to delete.
            if (pk != null)
            {
                try 
                {
                    DbAccStaffLock.delete(this, pk);
                } 
                catch (SQLException e) 
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                }
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    /**
	 * Deletes the given staff query instance object and its members like the staff query results
	 */
    public final void deleteStaffQueryInstance(StaffQueryInstance staffQueryInstance)
    {
        // An instance that was already deleted is skipped, so calling this twice has no effect.
        if ( staffQueryInstance.isDeleted() )
        {
            return;
        }        

        // The delete uses the instance's own persistence flag, so transient instances are removed
        // only from the cache.
        StaffQueryInstance.delete(this, staffQueryInstance.getQIID(), _instanceCaches._staffQueryInstanceCache, staffQueryInstance.isPersistent());
    }

    public final RetrievedUser newRetrievedUser(QIID qiid, String strUserId)
		throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(strUserId);
        }
        
        // Names longer than 128 characters are rejected before any object is built. The exception
        // carries the value, the limit and the actual length, for example 130 characters gives
        // {id, 128, 130}.
        if (strUserId.length() > 128)
        {
            throw new InvalidLengthException(new Object[]
                {strUserId, new Integer(128),
                new Integer (strUserId.length())});
        }
        
        RetrievedUserPrimKey pk = new RetrievedUserPrimKey(qiid, strUserId);
        RetrievedUser retrievedUser = new RetrievedUser(pk, true, qiid.isPersistent());

        _instanceCaches._retrievedUserCache.addOrReplace(retrievedUser, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return retrievedUser;
    }

    public final RetrievedUser getRetrievedUser(QIID qiid, String userId)
    {
        return RetrievedUser.get(this, qiid, userId, qiid.isPersistent(), 
                _instanceCaches._retrievedUserCache, false);
    }

    public final List<RetrievedUser> getRetrievedUser(QIID qiid)
    {
    	// Transient QIIDs have no rows in the database, so only the cache is read for them.
    	if (qiid.isPersistent()) 
    	{
    		RetrievedUser.selectDbByQIID(this, qiid, _instanceCaches._retrievedUserCache, false);
    	}
		return RetrievedUser.selectCacheByQIID(_instanceCaches._retrievedUserCache, qiid, false);
    }

    final List<RetrievedUser> getRetrievedUser(QIID qiid, boolean isForUpdate)
    {
       	if (qiid.isPersistent()) 
       	{
       		RetrievedUser.selectDbByQIID(this, qiid, _instanceCaches._retrievedUserCache, isForUpdate);
       	}
   		return RetrievedUser.selectCacheByQIID(_instanceCaches._retrievedUserCache, qiid, isForUpdate);
    }

    public final boolean existRetrievedUser(QIID qiid, String strUserId)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(String.valueOf(strUserId) + ", "  + String.valueOf(qiid));
        }
        
        boolean bExist = RetrievedUser.existCacheByQIIDOwner(_instanceCaches._retrievedUserCache, qiid, strUserId);
        // The database is read only when the cache has no match. Unlike existRetrievedGroup, this
        // happens for transient QIIDs too.
        if (!bExist)
        {
	        try
	        {
	            bExist = DbAccRetrievedUser.existByQIIDOwner(this, qiid, strUserId);
	        }
	        catch (SQLException exc)
	        {
	            // Checked SQL errors are wrapped in the unchecked TomSQLException, so callers do
	            // not have to declare SQLException.
	            throw new TomSQLException(exc);
	        }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(bExist));
        }
        return bExist;
    }

    public final void deleteRetrievedUsers(QIID qiid) 
    {
        RetrievedUser.deleteByQIID(this, qiid, _instanceCaches._retrievedUserCache, qiid.isPersistent());
    }

    public final RetrievedGroup newRetrievedGroup(QIID qiid, String strGroupName)
        throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(qiid, strGroupName);
        }
        
        if (strGroupName.length() > 128)
        {
            throw new InvalidLengthException(new Object[]
                {strGroupName, Integer.valueOf(128),
                Integer.valueOf (strGroupName.length())});
        }
        
        RetrievedGroupPrimKey pk = new RetrievedGroupPrimKey(qiid, strGroupName);
        RetrievedGroup rg = new RetrievedGroup(pk, true, qiid.isPersistent());

        _instanceCaches._retrievedGroupCache.addOrReplace(rg, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return rg;
    }

    public final List<RetrievedGroup> getRetrievedGroup(QIID qiid)
    {
    	if (qiid.isPersistent()) 
    	{
    		RetrievedGroup.selectDbByQIID(this, qiid, _instanceCaches._retrievedGroupCache, false);
    	}
		return RetrievedGroup.selectCacheByQIID(_instanceCaches._retrievedGroupCache, qiid, false);
    }

    public final boolean existRetrievedGroup(QIID qiid, String strGroupName)
    {
        boolean bExist = RetrievedGroup.existCacheByQIIDGrName(_instanceCaches._retrievedGroupCache, qiid, strGroupName);
        // Transient QIIDs are answered from the cache alone.
        if (!bExist && qiid.isPersistent())
        {
	        try
	        {
	            bExist =
                DbAccRetrievedGroup.existByQIIDGrName(this, qiid, strGroupName);
	        }
	        catch (SQLException exc)
	        {
	            throw new TomSQLException(exc);
	        }
        }
        
        return bExist;
    }

	/**
	 * Queries the persistent retrieved groups, returning all distinct group names found there.
	 */
    final Set<String> getDistinctGroupNames()
    {
        if (TraceLog.isTracing)
        {
        	TraceLog.entry();
        }

    	// select all group names from persistent table
        final Set<String> groupNames = new HashSet<String>();
        
        TomPreparedStatement pstmt = null;
        ResultSet result = null;
        try
        {
        	pstmt = StmtHelper.prepareStmtSelectDistinctGroupNames(this);
        	result = pstmt.executeQuery();
            // The HashSet drops duplicates, although the select is already expected to return
            // distinct names.
            while (result.next()) 
            {
            	groupNames.add(result.getString(1));
            }
        }
        catch (SQLException e)
        {
        	if (TraceLog.isTracing)
        	{
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        	}
        	throw new TomSQLException(e);
        }
        finally
        {
        	// Statement and result set are closed on success and on failure.
        	JdbcResource.close(pstmt, result);
        }

        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return groupNames;
    }
    
    public final void deleteRetrievedGroups(QIID qiid) 
    {
        RetrievedGroup.deleteByQIID(this, qiid, _instanceCaches._retrievedGroupCache, qiid.isPersistent());
    }

    final StoredQuery newStoredQuery(String strName, String strOwnerId, int kind)
        throws InvalidLengthException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(strName + ',' + strOwnerId + ',' + kind);
        }
        
        // Name and owner together with kind form the lookup key used by getStoredQuery, so neither
        // may be null.
        Assert.precondition((strName != null) && (strOwnerId != null), "(name != null) && (ownerId != null)");        

        // Stored queries always get a persistent ID of meta type 16.
        StoredQueryPrimKey pk = new StoredQueryPrimKey(new SQIDimpl(true, (byte) 16));
        StoredQuery storedQuery =
            new StoredQuery(pk, true, true);
        // set attributes in cache
        storedQuery.setName(strName);
        storedQuery.setOwnerId(strOwnerId);
        storedQuery.setKind(kind);

        _instanceCaches._storedQueryCache.addOrReplace(storedQuery, TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
        return storedQuery;
    }

    final StoredQuery getStoredQuery(String strName, String strOwnerId, int kind)
    {
        // A hit in the cache avoids the database read and also sees stored queries created in this
        // transaction that are not yet written.
        StoredQuery sq = StoredQuery.selectCacheByKindOwnerName(_instanceCaches._storedQueryCache, kind, strOwnerId, strName, false);
        if (sq == null)
        {
        	sq = StoredQuery.selectDbByKindOwnerName(this, kind, strOwnerId, strName, _instanceCaches._storedQueryCache, false);
        }
        return sq;
    }

    final List<StoredQuery> getStoredQueries(String ownerId, int kind)
    {
		StoredQuery.selectDbByKindOwner(this, kind, ownerId, _instanceCaches._storedQueryCache, false);
		return StoredQuery.selectCacheByKindOwner(_instanceCaches._storedQueryCache, kind, ownerId, false);
    }

    final void deleteStoredQuery(String strName, String strOwnerId,
        int kind) 
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(strName + ',' + strOwnerId + ',' + kind);
        }

        // If no stored query matches name, owner and kind, nothing is deleted and no error is
        // raised.
        StoredQuery query = getStoredQuery(strName, strOwnerId, kind);
        if ( query != null )
        {
            StoredQuery.delete(this, query.getSQID(), _instanceCaches._storedQueryCache, true);
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * Returns a new transient or persistent process instance.
     *
     * @param strProcessTemplateName name of process template
     * @param isPersistent flag to create a persistent PIID
     * @throws TomTemplateNotFoundException if no process template with this name exists
     * @return ProcessInstanceB the new process instance
     */
 	public final ProcessInstanceB newProcessInstanceB(String strProcessTemplateName, boolean isPersistent)
		throws TomTemplateNotFoundException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(strProcessTemplateName);
		}
		
		ProcessTemplateB processTemplate = getProcessTemplateB(strProcessTemplateName);
		// A missing template is reported with a checked exception instead of returning null.
		if (processTemplate == null)
		{
			throw new TomTemplateNotFoundException(strProcessTemplateName);
		}
		// a persistent process instance must not be based on a transient template
		Assert.assertion(!isPersistent || processTemplate.isPersistent(),"Unable to create new persistent process instance based" +
				"on a transient template");
		
		ProcessInstanceB processInst = newProcessInstanceB(processTemplate, isPersistent);
		 
		if (TraceLog.isTracing)
		{
			TraceLog.exit(processInst.getPIID());
		}
		return processInst;
	}

    /**
     * Returns a new transient or persistent process instance.
     * 
     * @param processTemplate template object
     * @param isPersistent flag to create a persistent PIID
     * @return ProcessInstanceB the new process instance
     */

  	public final ProcessInstanceB newProcessInstanceB(ProcessTemplateB processTemplate, boolean isPersistent)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(isPersistent ? "persistent" : "transient");
		}
		PIID piid = new PIIDimpl(isPersistent, (byte) 16);
		ProcessInstanceB processInst = newProcessInstanceB(processTemplate, piid);
		if (TraceLog.isTracing)
		{
			TraceLog.exit(processInst.getPIID());
		}
		return processInst;
	}

	/**
	* Creates a new transient or persistent process instance. Avoids creating PIID 
	* if the PIID is already known.
	*
	* @param processTemplate process template
	* @param piidOfPIToBeCreated PIID to use for the new PI
	*
	* @return the freshly created process instance
	*/
	public final ProcessInstanceB newProcessInstanceB(ProcessTemplateB processTemplate, PIID piidOfPIToBeCreated)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(processTemplate.getPTID().toString());
		}
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, piidOfPIToBeCreated.toString());
		}

		// Only IDs of meta type 16 are accepted here, the same type that
		// newProcessInstanceB(ProcessTemplateB, boolean) creates.
		Assert.assertion(piidOfPIToBeCreated.getObjectMetaType() == 16, 
		        "piid.getObjectMetaType() == BaseId.OBJECT_META_TYPE_B");
	
		ProcessInstanceBPrimKey pk = new ProcessInstanceBPrimKey(piidOfPIToBeCreated);
		
		ProcessInstanceB processInst = new ProcessInstanceB(pk, true, piidOfPIToBeCreated.isPersistent());
		
		try
		{
			// The initial name is the PIID text, so every new instance has a unique name until the
			// caller renames it.
			processInst.setName(processInst.getPIID().toString());
		}
		catch(InvalidLengthException exc)
		{
			// A PIID that does not fit the name column is reported to FFDC and then fails the
			// assertion; it is not truncated.
			FFDCFilter.processException(exc, "com.ibm.bpe.database.Tom.newProcessInstance", "9898", this, new Object[] { String.valueOf(piidOfPIToBeCreated)});
			// IDs have to fit into columns
			Assert.assertion(false, "ID does not fit in name field");
		}
	
		
		processInst.setPTID(processTemplate.getPTID());
		// The instance exists only in the cache until it is flushed; later lookups by PIID or name
		// find it there.
		_instanceCaches._processInstanceBCache.addOrReplace(processInst, TomCacheBase.MODE_ADD);
		if (TraceLog.isTracing)
		{
			TraceLog.exit(processInst.getPIID());
		}
		return processInst;
	}
	/**
	 * Returns process instance B in case the PIID is actually existing else null.
	 * 
	 * @param piid process instance ID as PIID object
	 * @param bForUpdate if write locks are needed (irrelevant for transient objects)
	 * @return ProcessInstanceB 
	 */
	public final ProcessInstanceB getProcessInstanceB(final PIID piid, boolean bForUpdate)
	{
		if (piid == null)
		{
			return null;
		}
		
		// The cached instance is reused only if it was loaded with a write lock whenever one is
		// requested now; an instance read without FOR UPDATE cannot answer a FOR UPDATE request,
		// so that case falls through to a fresh get.
		if (   (_lastUsedProcessInstance != null)
		    && (piid.equals(_lastUsedProcessInstance._pk._idPIID)
		       )
		    && (!bForUpdate || _lastUsedProcessInstance.isForUpdate()))
		{
			return _lastUsedProcessInstance;
		}
			
		
		final boolean bPersistent = piid.isPersistent();
		// Every lookup that passes the shortcut replaces the single-entry memo, so it always holds
		// the most recently returned instance, including null when the PIID does not exist.
		_lastUsedProcessInstance = ProcessInstanceB.get(this, piid, bPersistent, _instanceCaches._processInstanceBCache, bForUpdate);
        return _lastUsedProcessInstance;
	}

    /**
     * Returns the process instance B with the given name, else null.
     *
     * @param strProcessInstanceBName process instance name
     * @return ProcessInstanceB
     */
    public final ProcessInstanceB getProcessInstanceB(String strProcessInstanceBName)
    {
    	return getProcessInstanceB(strProcessInstanceBName, false);
    }
   
    /**
     * Returns the process instance B with the given name, else null.
     *
     * @param strProcessInstanceBName process instance name
     * @return ProcessInstanceB
     */
    public final ProcessInstanceB getProcessInstanceB(String strProcessInstanceBName, boolean bIsForUpdate)
    {
    	// The cache is checked before the database, so an instance created or renamed in this
    	// transaction is found by its current name.
    	ProcessInstanceB processInstance = ProcessInstanceB.selectCacheByName(this, _instanceCaches._processInstanceBCache, strProcessInstanceBName, bIsForUpdate);
    	if (processInstance == null)
    	{
    		processInstance = ProcessInstanceB.selectDbByName(this, strProcessInstanceBName, _instanceCaches._processInstanceBCache, bIsForUpdate);
    	}
        return processInstance;
    }

    /**
     * Select the process instances belonging to the given top-level process instance.
     *
     * @param piid PIID of the top-level process instance
     * @return list of ProcessInstanceB objects
     */
    public final List<ProcessInstanceB> getSubProcessInstancesB(final PIID piid, boolean bForUpdate)
    {
    	// Persistent children are read into the cache first, so the returned list merges database
    	// rows with instances still only in the cache.
    	if (piid.isPersistent())
    	{
    		ProcessInstanceB.selectDbByTopLevelPIID(this, piid, _instanceCaches._processInstanceBCache, bForUpdate);
    	}
		return ProcessInstanceB.selectCacheByTopLevelPIID(_instanceCaches._processInstanceBCache, piid, bForUpdate);
    }
   /**
     * Select the process instances belonging to the given top-level process instance,
     * reading persistent ones with uncommitted read.
     *
     * @param piid PIID of the top-level process instance
     * @return list of ProcessInstanceB objects
     */
    public final List<ProcessInstanceB> getSubProcessInstancesBFromDBWithUR(PIID piid)
    {
    	// For persistent PIIDs the uncommitted-read result is returned directly, without merging
    	// the cache, so instances created in this transaction and not yet written may be missing.
    	if (piid.isPersistent())
    	{
    		return ProcessInstanceB.selectDbByTopLevelPIIDUncommitted(this, piid, _instanceCaches._processInstanceBCache, false);
    	}
		return ProcessInstanceB.selectCacheByTopLevelPIID(_instanceCaches._processInstanceBCache, piid, false);
    }

    /**
     * Get process instance B whose parent is the activity instance "aiid".
     * If there's no such instance the method returns null.
     *
     * @param  aiid
     * @param  bForUpdate
     *
     * @return the process instance whose parent is activity instance "aiid", null otherwise.
     */
    public final ProcessInstanceB getSubProcessInstanceB(final AIID aiid, boolean bForUpdate)
    {
		// Cache first, then the database; null when neither has a child process for this activity
		// instance.
		ProcessInstanceB processInstance  = ProcessInstanceB.selectCacheByParentAIID(this, _instanceCaches._processInstanceBCache, aiid, bForUpdate);
		if (processInstance == null)
		{
			processInstance = ProcessInstanceB.selectDbByParentAIID(this, aiid, _instanceCaches._processInstanceBCache, bForUpdate);
		}
		
		return processInstance;
    }


    /**
     * Duration constants in milliseconds. A month is taken as 30 days, 2,592,000,000 ms, and a
     * year as 365 days, 31,536,000,000 ms; MILLIS_HOUR is 3,600,000 ms.
     */
    private static final long MILLIS_HOUR = 60*60 *1000;
    private static final long MILLIS_DAY = 60*60 * 24 * 1000;
    private static final long MILLIS_MONTH = 30*MILLIS_DAY;
    private static final long MILLIS_YEAR = 365*MILLIS_DAY;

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
                if ((_dbSystem.getDbSystem() != DbSystem.DBSYSTEM_DB2V8ZOS) && (_dbSystem.getDbSystem() != DbSystem.DBSYSTEM_DB2V7ZOS))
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
                TomCacheBase.MODE_ADD);

        if (TraceLog.isTracing)
            TraceLog.exit(activityInstB.getAIID());

        return activityInstB;
    }

    protected boolean _checkUnusedTemplatesInArchive = false;

  /**
   * Get ActivityInstance from cache or persistent ActivityInstance from database.
   * The persistent flag of the AIID is used to look first in persistent cache or
   * first in temporary cache.
   * If not found in cache, ActivityInstance is read from database if the ActivityInstance
   * root object is persistent.
   * 
   * @param aiid UID of activity instance
   * @param bForUpdate true if container lock, else false (optimistic lock)
   * @return ActivityInstanceB or null, if not found in cache or database
   */
  public final ActivityInstanceB getActivityInstanceB(AIID aiid, boolean bForUpdate) {
	Assert.precondition(aiid != null, "aiid != null");
	
	// aiid.isPersistent() picks which cache is searched first; when nothing is cached, the
	// database is read only for persistent instances.
	ActivityInstanceB a = ActivityInstanceB.get(this, aiid, aiid.isPersistent(), _instanceCaches._activityInstanceBCache, bForUpdate);
	if (TraceLog.isTracing)
		TraceLog.trace(TraceLogger.TYPE_DEBUG, a != null ? a.traceString() : String.valueOf(a));
	return a;
  }


  /**
   * Get unique ActivityInstance from cache or persistent ActivityInstance from database
   * by PIID, ATID, EHIID and enclosing FEIID.
   * The cache is searched first.
   * If not found in cache, ActivityInstance is read from database if the process
   * instance is persistent.
   * 
   * @param piid process instance id 
   * @param atid activity template id
   * @param ehiid event handler instance id (could be null -> select without event handler)
   * @param fFEIID enclosing frame instance id (could be null -> select without frame)
   * @param bForUpdate true if container lock, else false
   * @return ActivityInstanceB or null, if not found in cache or database
   */
  public final ActivityInstanceB getActivityInstanceB(
		  PIID piid, ATID atid, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {

	Assert.assertion(piid != null && atid != null, "piid != null && atid != null");
	
	ActivityInstanceB activityInstance = null;
    // Each null/non-null pair of ehiid and fFEIID needs its own select, because a null value means
    // "without event handler" or "without frame", not "any".
    if (ehiid == null && fFEIID == null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIIDnull(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, bForUpdate);    			
    	
    	// Transient process instances exist only in the cache, so a cache miss for them yields
    	// null without a database query.
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIIDnull(
    				this, piid, atid, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    else if (ehiid != null && fFEIID == null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIIDnull(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, ehiid, bForUpdate); 
    	
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIIDnull(
    				this, piid, atid, ehiid, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    else if (ehiid == null && fFEIID != null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDnullEnclosingFEIID(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, fFEIID, bForUpdate); 
    	
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDnullEnclosingFEIID(
    				this, piid, atid, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    else if (ehiid != null && fFEIID != null) {
    	activityInstance = ActivityInstanceB.selectCacheByPIIDATIDEHIIDenclosingFEIID(
    			this, _instanceCaches._activityInstanceBCache, piid, atid, ehiid, fFEIID, bForUpdate);
    	
    	if (activityInstance == null && piid.isPersistent()) {
    		activityInstance = ActivityInstanceB.selectDbByPIIDATIDEHIIDenclosingFEIID(
    				this, piid, atid, ehiid, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
    	}
    }
    return activityInstance;
  }

  /**
   * Get list of ActivityInstances from cache or persistent ActivityInstances from database
   * by PIID, extended display id, EHIID and enclosing FEIID.
   * If the process instance is persistent, the matching activity instances are first
   * read from database into the cache; the result is then taken from the cache.
   * 
   * This method is used for supporting migration, where multiple activity instances
   * may exist for the same display id.
   * 
   * @param piid process instance id 
   * @param displayIdExt extended display id of the activity
   * @param ehiid event handler instance id (could be null)
   * @param fFEIID enclosing frame instance id (could be null)
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB, possibly empty
   */
  public final List<ActivityInstanceB> getActivityInstanceB(PIID piid, String displayIdExt, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {
	  Assert.precondition(piid != null, "piid != null");
	  // Stays empty only if no branch runs; the four branches cover every null/non-null
	  // combination of ehiid and fFEIID, so one always replaces it.
	  List<ActivityInstanceB> resultList = Collections.emptyList();
	    
	  if (ehiid == null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    	  // The return value is ignored on purpose: this call only fills
	    	  // _activityInstanceBCache so that the cache select below sees the persistent rows
	    	  // too.
	    	  ActivityInstanceB.selectDbByPIIDDisplayEHIIDnullEnclosingFEIIDnull(
	    			  this, piid, displayIdExt, _instanceCaches._activityInstanceBCache, bForUpdate);    			
	      }
	      // The result always comes from the cache, so instances created in this transaction and
	      // not yet written are included along with those just loaded from the database.
	      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDnullEnclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, bForUpdate);
	      
	  }
	  else if (ehiid != null && fFEIID == null) {
	      // Unlike the null/null branch, this assignment is kept, but it is overwritten by the
	      // cache select below; the database call matters only for loading matching rows into the
	      // cache.
	      if (piid.isPersistent()) {
	    	  resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDenclosingFEIIDnull(
	    			  this, piid, displayIdExt, ehiid, _instanceCaches._activityInstanceBCache, bForUpdate);
	      }
	      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDenclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, ehiid, bForUpdate);
	  }
	  else if (ehiid == null && fFEIID != null) {
		  if (piid.isPersistent()) {
		    	  resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDnullEnclosingFEIID(
		    			  this, piid, displayIdExt, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
		      }
		      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDnullEnclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, fFEIID, bForUpdate);
	  }
	  else if (ehiid != null && fFEIID != null) {
		  if (piid.isPersistent()) {
		    	  resultList = ActivityInstanceB.selectDbByPIIDDisplayEHIIDenclosingFEIID(
		    			  this, piid, displayIdExt, ehiid, fFEIID, _instanceCaches._activityInstanceBCache, bForUpdate);
		      }
		      resultList = ActivityInstanceB.selectCacheByPIIDDisplayEHIIDenclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, displayIdExt, ehiid, fFEIID, bForUpdate);
	  }

	  return resultList;
  }

  /**
   * Get list of ActivityInstances from cache or persistent ActivityInstances from database
   * by PIID, a list of ATIDs, EHIID and enclosing FEIID. 
   * If the process instance is persistent, the matching activity instances are first
   * read from database into the cache; the result is then taken from the cache.
   * 
   * @param piid process instance id 
   * @param atidList non-empty list of activity template ids
   * @param ehiid event handler instance id (could be null)
   * @param fFEIID enclosing frame instance id (could be null)
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, List<ATID> atidList, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {
	  
	    Assert.precondition(piid != null && atidList != null, "piid != null && atidList != null");
	    // An empty ATID list is rejected before the database query is built.
	    Assert.precondition(atidList.size() > 0, "atidList.size() > 0");

	    // Copied to an array once so the same ATIDs are passed to both the database and the cache
	    // select.
	    ATID[] ATIDarray = atidList.toArray(new ATID[atidList.size()]);
        List<ActivityInstanceB> activityList = null;
 
	    if (ehiid == null && fFEIID == null) {
	      // The database select only loads rows into the cache; the returned list comes from the
	      // cache, which also holds instances not yet written.
	      if (piid.isPersistent()) {
	    	  ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIIDnull(
	    			  this, piid, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);    			
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, ATIDarray, bForUpdate);
	    }
	    else if (ehiid != null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    		  ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIIDnull(
	    				  this, piid, ehiid, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, ehiid, ATIDarray, bForUpdate);
	    }
	    else if (ehiid == null && fFEIID != null) {
		  if (piid.isPersistent()) {
		      ActivityInstanceB.selectDbByPIIDATIDListEHIIDnullEnclosingFEIID(
		    		  this, piid, fFEIID, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDnullEnclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, fFEIID, ATIDarray, bForUpdate);
 	    }
	    else if (ehiid != null && fFEIID != null) {
		  if (piid.isPersistent()) {
			  ActivityInstanceB.selectDbByPIIDATIDListEHIIDenclosingFEIID(
		    		  this, piid, ehiid, fFEIID, ATIDarray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDATIDListEHIIDenclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, ehiid, fFEIID, ATIDarray, bForUpdate);
		}

	    return activityList;
	  }
  
  public final List<ActivityInstanceB> getActivityInstancesBByDisplayIdExtended(PIID piid, List<String> displayIdExtendedList, EHIID ehiid, FEIID fFEIID, boolean bForUpdate) {
	  
	    Assert.precondition(piid != null && displayIdExtendedList != null, "piid != null && displayIdExtendedList != null");
	    // An empty display id list is rejected up front, just like the ATID variant.
	    Assert.precondition(displayIdExtendedList.size() > 0, "displayIdExtendedList.size() > 0");
	    
	    String[] dispIdExtArray = displayIdExtendedList.toArray(new String[displayIdExtendedList.size()]);
        List<ActivityInstanceB> activityList = null;
 
	    if (ehiid == null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    	  ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull(
	    			  this, piid, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);    			
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, dispIdExtArray, bForUpdate);
	    }
	    else if (ehiid != null && fFEIID == null) {
	      if (piid.isPersistent()) {
	    		  ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDenclosingFEIIDnull(
	    				  this, piid, ehiid, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);
	      }
	      activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDenclosingFEIIDnull( 
	    		  _instanceCaches._activityInstanceBCache, piid, ehiid, dispIdExtArray, bForUpdate);
	    }
	    else if (ehiid == null && fFEIID != null) {
		  if (piid.isPersistent()) {
		      ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDnullEnclosingFEIID(
		    		  this, piid, fFEIID, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDnullEnclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, fFEIID, dispIdExtArray, bForUpdate);
 	    }
	    else if (ehiid != null && fFEIID != null) {
		  if (piid.isPersistent()) {
			  ActivityInstanceB.selectDbByPIIDDispIdExtListEHIIDenclosingFEIID(
		    		  this, piid, ehiid, fFEIID, dispIdExtArray, _instanceCaches._activityInstanceBCache, bForUpdate);
		  }
		  activityList= ActivityInstanceB.selectCacheByPIIDDispIdExtListEHIIDenclosingFEIID( 
		    		  _instanceCaches._activityInstanceBCache, piid, ehiid, fFEIID, dispIdExtArray, bForUpdate);
		}

	    return activityList;
	  }  

  /**
   * Get list of ActivityInstances from cache or persistent ActivityInstances from database
   * by process instance and activity template name. 
   * If the process instance is persistent, the matching activity instances are first
   * read from database into the cache; the result is then taken from the cache.
   * 
   * @param processInstance process instance
   * @param activityTemplateName activity name, not trimmed
   * @return List<ActivityInstanceB> - is not-null, but might be empty!!
   */
  public final List<ActivityInstanceB> getActivityInstancesB(ProcessInstanceB processInstance, String activityTemplateName) {
	  
	  Assert.assertion(processInstance != null && activityTemplateName != null, "processInstance != null && activityTemplateName != null");
	  
	  PTID ptid = processInstance.getPTID();
	  PIID piid = processInstance.getPIID();
	  
	  // Templates are looked up in the shared static template cache, so the process template must
	  // already be there.
	  assertBpelProcessTemplateInCache(ptid);
	  
	  // more than one template might have the given name
	  List<ActivityTemplateB> activityTemplates = ActivityTemplateB.selectCacheByName(TomCaches._activityTemplateBCache, ptid, activityTemplateName, _isCacheVisible);

	  List<ActivityInstanceB> activityInstances = new ArrayList<ActivityInstanceB>();

	  // Each template with this name may have its own instances; results for all of them are
	  // appended in template order.
	  for (int i=0; i<activityTemplates.size(); i++) {
		  ActivityTemplateB activityTemplate = activityTemplates.get(i);
		  ATID atid = activityTemplate.getATID();
		  if (piid.isPersistent()) {
			  // This read is done without locks (false); it only fills the cache for the cache
			  // select that follows.
			  ActivityInstanceB.selectDbByPIIDATID(this, piid, atid, _instanceCaches._activityInstanceBCache, false);
		  }
		  List<ActivityInstanceB> activityInstances2 = ActivityInstanceB.selectCacheByPIIDATID(_instanceCaches._activityInstanceBCache, piid, atid, false);
		  for (int n=0; n<activityInstances2.size(); n++) {
			  activityInstances.add(activityInstances2.get(n));
		  }
	  }
	  
	  return activityInstances;
  }
  
  /**
   * Get list of ActivityInstances without those placed inside event handler activities or for each scope
   * For a given name of the activity instance; this function
   * takes care of migrated activities that have same name.
   * 
   * 
   * @param processInstance
   * @param activityTemplateName
   * @return List<ActivityInstanceB> - is not-null, but might be empty!!
   */
  public final List<ActivityInstanceB> getActivityInstancesBNotInEventHandlerAndForEach(ProcessInstanceB processInstance, String activityTemplateName) {
	  
	  Assert.assertion(processInstance != null && activityTemplateName != null, "processInstance != null && activityTemplateName != null");
	  
	  PTID ptid = processInstance.getPTID();
	  PIID piid = processInstance.getPIID();
	  
	  assertBpelProcessTemplateInCache(ptid);
	  
	  // more than one template might have the given name
	  List<ActivityTemplateB> activityTemplates = ActivityTemplateB.selectCacheByName(TomCaches._activityTemplateBCache, ptid, activityTemplateName, _isCacheVisible);
      ActivityInstanceB activityInstance;
	  List<ActivityInstanceB> activityInstances = new ArrayList<ActivityInstanceB>();

	  for (int i=0; i<activityTemplates.size(); i++) {
		  ActivityTemplateB activityTemplate = activityTemplates.get(i);	
		  
		  // Reset on every pass so a value from the previous template is never added twice.
		  activityInstance = null;
		  // Migrated process instances can hold several activity instances for one template
		  // position, so the lookup goes by extended display id instead of ATID.
		  if (processInstance.getIsMigrated()) {
			  String displayIdExt = activityTemplate.getDisplayIdExt();
			  List<ActivityInstanceB> activities = getActivityInstanceB(piid, displayIdExt, null, null, false);
			  if (activities.size() == 1) {
			      activityInstance = activities.get(0);
			  } else if (activities.size() == 2) {
				  activityInstance = activities.get(0);
				  // With exactly two instances sharing a display id after migration, the first is
				  // preferred unless its template has no name, in which case the second is taken.
				  // For example, if entry 0's template name is null, entry 1 is returned.
				  if (activityInstance.getActivityTemplate(this).getName() == null) { // check if primary activity instance has a name
					  activityInstance = activities.get(1);
				  }
			  } else if (activities.size() > 2 && TraceLog.isTracing) { 
			      TraceLog.trace(TraceLogger.TYPE_DEBUG, 
			    		  "Unexpected number("+ activities.size() + ") of activities with same display id: " + displayIdExt);
			  } 
		  } else {
			  ATID atid = activityTemplate.getATID(); 
			  // Passing null ehiid and fFEIID selects only instances outside event handlers and
			  // for-each frames, which is what keeps this method's result restricted.
			  activityInstance = getActivityInstanceB(piid, atid, null, null, false);		  
		  }		  
		  // Templates with no matching instance are skipped, so the list can be shorter than
		  // activityTemplates or empty.
		  if (activityInstance != null) {
			  activityInstances.add(activityInstance);
		  }
	  }
	  
	  return activityInstances;
  }

  
  /**
   * Get all ActivityInstances by PIID, ATID and ICIID from cache or database.
   * 
   * @param piid process instance id
   * @param atid activity template id
   * @param iciid iterator of for-each scope
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB found in cache or database
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, ATID atid, ICIID iciid, boolean bForUpdate) {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { piid, atid, iciid });

	Assert.precondition(piid != null && atid != null && iciid != null, "piid != null && atid != null && iciid != null");
        
    // Loads persistent matches into the cache first; the cache select that follows then returns
    // them together with any instances that are still only in memory.
    if (piid.isPersistent())
      ActivityInstanceB.selectDbByPIIDATIDICIID(this, piid, atid, iciid, _instanceCaches._activityInstanceBCache, bForUpdate);

    List<ActivityInstanceB> activityInstances =  
      ActivityInstanceB.selectCacheByPIIDATIDICIID(_instanceCaches._activityInstanceBCache, piid, atid, iciid, bForUpdate);	
    
    if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(activityInstances.size()));
    
    return activityInstances;    
  }

  /**
   * Get all ActivityInstances by ICIID from cache or database.
   * @param piid process instance id 
   * @param iciid iterator of for-each scope
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB found in cache or database
   */
 public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, ICIID iciid, boolean bForUpdate) {
   if (TraceLog.isTracing)
     TraceLog.entry(new Object[] { piid, iciid });

   Assert.precondition(piid != null && iciid != null, "piid != null && iciid != null");
        
   // Only iciid drives the selects; piid is used just to decide whether the database is read.
   if (piid.isPersistent())
     ActivityInstanceB.selectDbByICIID(this, iciid, _instanceCaches._activityInstanceBCache, bForUpdate);

   List<ActivityInstanceB> activityInstances =  
     ActivityInstanceB.selectCacheByICIID(_instanceCaches._activityInstanceBCache, iciid, bForUpdate);	
    
   if (TraceLog.isTracing)
     TraceLog.exit(String.valueOf(activityInstances.size()));
    
   return activityInstances;    
 }
  
  
  /**
   * Get all SubProcessActivity instances in active states by parent AIID from cache or database.
   * @param aiid activity instance id 
   * @param bForUpdate true if container lock, else false
   * @return List of ActivityInstanceB found in cache or database
   */
  public final List<ActivityInstanceB> getSubProcessActivityActivityInstancesBInActiveStates(AIID aiid, boolean bForUpdate) {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(aiid));

    Assert.assertion(aiid != null, "aiid != null");
        
    // The persistence of the parent aiid decides whether children are read from the database.
    if (aiid.isPersistent())
      ActivityInstanceB.selectDbByParentAIIDActiveStates(
    		  this, aiid, _instanceCaches._activityInstanceBCache, bForUpdate);
        
	List<ActivityInstanceB> activityInstances = 
      ActivityInstanceB.selectCacheByParentAIIDActiveStates(_instanceCaches._activityInstanceBCache, aiid, bForUpdate);	
    
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(activityInstances.size()));
        
    return activityInstances;
  }

  /**
   * Get ATID for given AIID using database uncommitted read.
   * @param aiid activity instance id 
   * @return ATID or null, if not found in cache or database
   */
  public ATID getATIDForAIIDWithUncommittedRead(AIID aiid) {
	// first check without lock of entry
	ActivityInstanceB ai = ActivityInstanceB.selectCacheByAIIDWithUR(_instanceCaches._activityInstanceBCache, aiid, false);
    // A cache hit avoids the database; the cache lookup here takes no lock on the entry.
    if (ai != null) return ai.getATID();
    
    // A blank ActivityInstanceB serves only as the fetch target; it is never put into the cache.
    ActivityInstanceBPrimKey pk = new ActivityInstanceBPrimKey();
    ai = new ActivityInstanceB(pk, false, true);
	JdbcResource jr = null;
	try {
		jr = DbAccActivityInstanceB.openFetchByAIIDWithUR(this, aiid, false /*forUpdate*/);
		// No row for aiid gives null rather than an exception.
		if (!DbAccActivityInstanceB.fetch(getDbSystem(), jr, ai)) return null;
		
		return ai.getATID();
	} catch (SQLException exc) {
		// SQLException is wrapped in the unchecked TomSQLException, so callers don't have to
		// declare it.
		throw new TomSQLException(exc.toString());
	} finally {
		// jr stays null if the open call throws, so close is only called on a resource that was
		// really opened.
		if (jr != null) {
			jr.close();
		}
	}
  }

  /**
   * Get list of ActivityInstances in certain states from database and populating the cache.
   * @param piid process instance id
   * @param asStates states
   * @return List of ActivityInstanceB, if none could be found in database
   */
  public final List<ActivityInstanceB> getActivityInstanceBInState(PIID piid, short[] asStates, boolean bForUpdate) {
    // Only BPEL process instances are accepted; the meta type value 16 is checked as it stands.
    Assert.assertion(piid.getObjectMetaType() == 16, "BPEL process");
        
    // One database select per state loads every requested state into the cache before the cache is
    // read below.
    if (piid.isPersistent())
      for (int i = 0; i < asStates.length; i++)
		ActivityInstanceB.selectDbByPIIDState(this, piid, asStates[i], _instanceCaches._activityInstanceBCache, bForUpdate);


    List<ActivityInstanceB> result = new ArrayList<ActivityInstanceB>(); 
    
    // Results are collected state by state in array order; an empty asStates gives an empty list.
    // A state repeated in the array adds its instances twice.
    for (int i = 0; i < asStates.length; i++)
        result.addAll(ActivityInstanceB.selectCacheByPIIDState(_instanceCaches._activityInstanceBCache, piid, asStates[i], bForUpdate));

    return result;
  }

  /**
   * Get list of ActivityInstances in certain states from cache.
   * @param piid process instance id
   * @param asStates states
   * @return List of ActivityInstanceB, if none could be found in cache
   */
  public final List<ActivityInstanceB> getActivityInstanceBInStateInCache(PIID piid, short[] asStates) {
    // Reads only the cache and never touches the database, so persistent instances that were never
    // loaded are missing from the result.
    Assert.assertion(piid.getObjectMetaType() == 16, "BPEL process");
        
    List<ActivityInstanceB> result = new ArrayList<ActivityInstanceB>(); 
    
    for (int i = 0; i < asStates.length; i++)
        result.addAll(ActivityInstanceB.selectCacheByPIIDState(_instanceCaches._activityInstanceBCache, piid, asStates[i], false));

    return result;
  }


  /**
   * Get list of ActivityInstances in the active states from database.
   * @param piid process instance id
   * @return List of ActivityInstanceB, if none could be found in database
   */
  public final List<ActivityInstanceB> getActivityInstancesBInActiveStates(PIID piid, boolean bForUpdate) {
    // For a transient process only the cache is searched.
    if (piid.isPersistent())
      ActivityInstanceB.selectDbByPIIDincludeActiveStates(
    		  this, piid, _instanceCaches._activityInstanceBCache, bForUpdate);

    return ActivityInstanceB.selectCacheByPIIDincludeActiveStates(_instanceCaches._activityInstanceBCache, piid, bForUpdate);
  }



  /**
   * Get list of all ActivityInstances in the process instance from database.
   * @param piid process instance id
   * @return List of ActivityInstanceB, always list possibly empty
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid) {
    // Loads the whole process instance's activity instances into the cache without locking before
    // the cache is read.
    if (piid.isPersistent()) {
      ActivityInstanceB.selectDbByPIID(this, piid, _instanceCaches._activityInstanceBCache, false);
    }
    return ActivityInstanceB.selectCacheByPIID(_instanceCaches._activityInstanceBCache, piid, false);
  }
  
  /**
   * Get list of all ActivityInstances in the process instance with this targetIORAIID from database.
   * @param piid process instance id
   * @param targetIORAIID
   * @param forUpdate true if container lock, else false
   * @return List of ActivityInstanceB, always list possibly empty
   */
  public final List<ActivityInstanceB> getActivityInstancesB(PIID piid, AIID targetIORAIID, boolean forUpdate) {
    if (piid.isPersistent()) {
      ActivityInstanceB.selectDbByPIIDtargetIORAIID(this, piid, targetIORAIID, _instanceCaches._activityInstanceBCache, forUpdate);
    }
    return ActivityInstanceB.selectCacheByPIIDtargetIORAIID(_instanceCaches._activityInstanceBCache, piid, targetIORAIID, forUpdate);
  }


  /**
   * Ask for existence of activity instances by ptid.
   * 
   * @param ptid process template UID
   * @return whether an activity instance exists
   */
  public final boolean existsActivityInstanceB(PTID ptid) {
	// The cache is checked first; the database is asked only when the cache has no instance for
	// the template.
	boolean exists = ActivityInstanceB.existCacheByPTID(
			_instanceCaches._activityInstanceBCache, ptid);
	if (!exists) {
		try {
			exists = DbAccActivityInstanceB.existByPTID(this, ptid);
		} catch (SQLException e) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			// Any SQL failure is traced and rethrown unchecked instead of being reported as false.
			throw new TomSQLException(e);
		}
	} 
	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(exists));
	return exists;
  }

  /**
   * Delete ActivityInstance from cache and database. The persistent flag
   * of the activity instance is passed here additionally. 
   */
  public final void deleteActivityInstanceB(ActivityInstanceB activityInstanceB) {
    // The instance's own persistent flag decides whether the delete also reaches the database.
    ActivityInstanceB.delete(this, activityInstanceB.getAIID(), _instanceCaches._activityInstanceBCache, activityInstanceB.isPersistent());
  }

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
    _instanceCaches._scopeInstanceBCache.addOrReplace(scopeInstance, TomCacheBase.MODE_ADD);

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
    _instanceCaches._variableSnapshotBCache.addOrReplace(variableSnapshot, TomCacheBase.MODE_ADD);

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
    _instanceCaches._variableSnapshotBCache.addOrReplace(variableSnapshot, TomCacheBase.MODE_ADD);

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
    _instanceCaches._variableSnapshotBCache.addOrReplace(variableSnapshot, TomCacheBase.MODE_ADD);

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
		
	/**
	 * Returns variable snapshots for one template and process instance. For persistent instances
	 * the database rows are loaded into the cache first, then the cache is queried, so unsaved new
	 * snapshots and loaded rows come back in one list.
	 */
	public final List<VariableSnapshotB> getVariableSnapshotsB( CTID ctid, PIID piid )
	{
		Assert.precondition( (ctid != null) && (piid != null), "ciid and piid != null" );
		
		if( piid.isPersistent() )
		{
			// Result is discarded on purpose; the call only fills the cache that the next line
			// reads.
			VariableSnapshotB.selectDbByCTIDPIID(    this,ctid,piid,_instanceCaches._variableSnapshotBCache, false );
		}
		return                    VariableSnapshotB.selectCacheByCTIDPIID( _instanceCaches._variableSnapshotBCache, ctid,piid, false );
	}

	/**
	 * Same load-then-read pattern as the CTID variant, filtered by process instance only.
	 */
	public final List<VariableSnapshotB> getVariableSnapshotsB(  PIID piid )
	{
		Assert.precondition( piid != null, "piid != null" );
		
		if( piid.isPersistent() )
		{
			VariableSnapshotB.selectDbByPIID(    this, piid,_instanceCaches._variableSnapshotBCache, false );
		}
		return                    VariableSnapshotB.selectCacheByPIID( _instanceCaches._variableSnapshotBCache, piid, false );
	}
	
	/**
	 * Creates a new scoped variable instance with a freshly generated id whose persistence matches
	 * the process instance, and caches it as new. Nothing is written to the database here.
	 */
	public final ScopedVariableInstanceB newScopedVariableInstanceB( CTID ctid, PIID piid )
	{
		// ctid and piid are dereferenced without a precondition, so null arguments fail here with
		// a NullPointerException.
		if ( TraceLog.isTracing ) TraceLog.entry( ctid.toString() + ", " + piid.toString() );
		
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey(new SVIIDimpl( piid.isPersistent(), (byte) 16 ) );
		ScopedVariableInstanceB svi = new ScopedVariableInstanceB(pk, true, piid.isPersistent() );
		svi.setCTID( ctid );
		svi.setPIID( piid );
		
		// Registering the object in the cache is what makes it visible to the cache-first lookups
		// below.
		_instanceCaches._scopedVariableInstanceBCache.addOrReplace( svi, TomCacheBase.MODE_ADD );
		if ( TraceLog.isTracing ) TraceLog.exit( svi.getSVIID().toString() );
		return svi;
	}
	
	public final ScopedVariableInstanceB getScopedVariableInstanceB( SVIID sviid, boolean bForUpdate)
	{
		Assert.precondition( sviid != null, "sviid != null" );
						
		return                    ScopedVariableInstanceB.get( this, sviid, sviid.isPersistent(),  _instanceCaches._scopedVariableInstanceBCache, bForUpdate );
	}
	
	/**
	 * Finds the active scoped variable instance for a template within a process. The four branches
	 * pick the query matching which of ehiid and feiid are null, because a null id must match a
	 * null column rather than be passed as a value.
	 */
	public final ScopedVariableInstanceB getScopedVariableInstanceBActive( PIID piid, CTID ctid, EHIID ehiid, FEIID feiid, boolean bForUpdate )
	{
	    Assert.assertion( piid != null && ctid != null , "piid != null && ctid != null"  );
	    ScopedVariableInstanceB scopedVariableInstance = null;
	    if ( ehiid == null && feiid == null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDnullActive( this, _instanceCaches._scopedVariableInstanceBCache,
	                                                                piid, ctid, true, bForUpdate);
	    else if ( ehiid == null && feiid != null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDActive( this, _instanceCaches._scopedVariableInstanceBCache,
                                                                piid, ctid, feiid, true, bForUpdate);
	    else if ( ehiid != null && feiid == null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDnullActive( this, _instanceCaches._scopedVariableInstanceBCache,
                                                                piid, ctid, ehiid, true, bForUpdate);
	    else if ( ehiid != null && feiid != null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDActive( this, _instanceCaches._scopedVariableInstanceBCache,
                                                                piid, ctid, ehiid, feiid, true, bForUpdate);
	    
		// The database is searched only when the cache has no match and the process is persistent;
		// a transient process yields null when the cache misses.
		if ( scopedVariableInstance == null && piid.isPersistent() )
		{
		    if ( ehiid == null && feiid == null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDnullActive ( this, piid, ctid, true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		    else if ( ehiid == null && feiid != null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDActive ( this, piid, ctid,feiid,  true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		    else if ( ehiid != null && feiid == null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDnullActive ( this, piid, ctid,ehiid, true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		    else if ( ehiid != null && feiid != null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDActive ( this, piid, ctid, ehiid, feiid, true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		}
		
		return scopedVariableInstance;
	}
	
	/**
	 * Loads matching rows into the cache for persistent scopes, then answers from the cache so new
	 * unsaved instances are included.
	 */
	public final List<ScopedVariableInstanceB> getScopedVariableInstancesB( SIID siid, CTID ctid )
	{
		Assert.assertion( (siid != null) && (ctid != null),		"(siid != null) && (ctid != null)" );
	
		if ( siid.isPersistent() )
			ScopedVariableInstanceB.selectDbBySIIDCTID(    this, siid,ctid,_instanceCaches._scopedVariableInstanceBCache, false );
		return                  ScopedVariableInstanceB.selectCacheBySIIDCTID( _instanceCaches._scopedVariableInstanceBCache, siid,ctid, false );
	}
	
	/**
	 * Deactive counterpart of getScopedVariableInstanceBActive, keyed by scope instance; ehiid
	 * null selects the query that matches a null column.
	 */
	public final ScopedVariableInstanceB getScopedVariableInstanceBDeactive( SIID siid, CTID ctid, EHIID ehiid, boolean bForUpdate )
	{
	    Assert.assertion( (siid != null) && (ctid != null) , "(siid != null) && (ctid != null)"  );
	    ScopedVariableInstanceB scopedVariableInstance = null;
		if ( ehiid == null )
		    scopedVariableInstance = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDnullDeactive( this,_instanceCaches._scopedVariableInstanceBCache,
                                                                                                     ctid, siid, false, bForUpdate );
		else
		    scopedVariableInstance = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDDeactive( this,_instanceCaches._scopedVariableInstanceBCache,
                                                                                                 ctid, siid, ehiid, false, bForUpdate );

		// Cache first, database only for persistent scopes on a miss.
		if ( scopedVariableInstance == null && siid.isPersistent() )
		{

			if ( ehiid == null )
				scopedVariableInstance = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDnullDeactive( this, ctid, siid, false,_instanceCaches._scopedVariableInstanceBCache, bForUpdate );
			else
				scopedVariableInstance = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDDeactive( this, ctid, siid, ehiid, false,_instanceCaches._scopedVariableInstanceBCache, bForUpdate );
		}

        return scopedVariableInstance;
	}
	
	public final List<ScopedVariableInstanceB> getScopedVariableInstancesB( SIID siid )
	{
		Assert.precondition( siid != null, "siid != null" );
	
		if ( siid.isPersistent() )
			ScopedVariableInstanceB.selectDbBySIID(	this, siid,_instanceCaches._scopedVariableInstanceBCache, false );
		return                  ScopedVariableInstanceB.selectCacheBySIID(	_instanceCaches._scopedVariableInstanceBCache, siid, false );	
	}
		
	/**
	 * sviid is not checked; a null id throws a NullPointerException when isPersistent() is called.
	 */
	public final void deleteScopedVariableInstanceB( SVIID sviid )
	{
		ScopedVariableInstanceB.delete( this, sviid,
								 _instanceCaches._scopedVariableInstanceBCache,
								 sviid.isPersistent() );
	}
	
	
	/**
	 * The counter's primary key is the gateway activity id itself, so there is at most one counter
	 * per gateway; addOrReplace replaces any cached counter with the same key.
	 */
	public final IORCounter newIORCounter( PIID piid, AIID gatewayId )
	{
		if ( TraceLog.isTracing ) TraceLog.entry(  "piid: " + String.valueOf( piid ) + " gatewayId: " + String.valueOf( gatewayId ) );
		Assert.precondition( (gatewayId != null) && (piid != null),	"( gatewayId != null && piid != null )" );
		
		IORCounterPrimKey pk = new IORCounterPrimKey( gatewayId );
		// Persistence follows the gateway id, not the process id.
		IORCounter iorCounter = new IORCounter( pk, true, gatewayId.isPersistent() ); 
		iorCounter.setPIID( piid );
		_instanceCaches._iORCounterCache.addOrReplace( iorCounter, TomCacheBase.MODE_ADD );
		if ( TraceLog.isTracing ) TraceLog.exit( iorCounter.getGatewayAIID() );
		return iorCounter;
	}
	
	public final IORCounter getIORCounter(AIID gatewayId, boolean bForUpdate)
	{
		Assert.precondition( gatewayId != null, "gatewayId != null" );
				
		IORCounter iorCounter = IORCounter.get( this, gatewayId, gatewayId.isPersistent(), _instanceCaches._iORCounterCache , bForUpdate );
		return iorCounter;
	}
	
	/**
	 * Creates an iteration counter under the caller-supplied id; all three ids are required,
	 * including the parent.
	 */
	public final IterationCounterInstance newIterationCounterInstance( PIID piid, ICIID iciid, ICIID parentIciid )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( new Object[]{piid, iciid, parentIciid}  );
	    Assert.precondition( piid != null && iciid != null && parentIciid != null,
	    						"piid != null && iciid != null && parentIciid != null" );
	    IterationCounterInstancePrimKey pk = new IterationCounterInstancePrimKey( iciid );
	    IterationCounterInstance iterationCounter =  new IterationCounterInstance(  pk, true, piid.isPersistent() );
	    iterationCounter.setPIID( piid );
	    iterationCounter.setParentICIID( parentIciid );
	    _instanceCaches._iterationCounterInstanceCache.addOrReplace( iterationCounter, TomCacheBase.MODE_ADD );
	    if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf( iterationCounter ) );
	    return iterationCounter;
    }
	
	
	public final IterationCounterInstance getIterationCounterInstance( ICIID iciid, boolean forUpdate )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf( iciid ) );
		Assert.precondition( iciid != null, "iciid != null" );
		IterationCounterInstance iterationCounter = IterationCounterInstance.get(
														this, iciid, iciid.isPersistent(),
														_instanceCaches._iterationCounterInstanceCache, forUpdate );
		if ( TraceLog.isTracing ) TraceLog.exit();
		return iterationCounter;
    }
	
	
	/**
	 * Loads counters for the activity into the cache when persistent, then returns the cached
	 * matches; bForUpdate is passed to both steps.
	 */
	public final List<IterationCounterInstance> getIterationCounterInstancesStartedWith( AIID aiid, boolean bForUpdate )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( aiid );
		Assert.precondition( aiid != null, "aiid != null" );		
		if ( aiid.isPersistent() ) {
			IterationCounterInstance.selectDbByAIID( this, aiid, _instanceCaches._iterationCounterInstanceCache, bForUpdate );
		}
		List<IterationCounterInstance> result = IterationCounterInstance.selectCacheByAIID(
																_instanceCaches._iterationCounterInstanceCache,
																aiid, bForUpdate );
		if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf( result.size() ) );
		return result;
    }
	
	public final void deleteIterationCounterInstance( ICIID iciid )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf( iciid ) );
		Assert.precondition( iciid != null, "iciid != null" );
		IterationCounterInstance.delete( this, iciid, _instanceCaches._iterationCounterInstanceCache, iciid.isPersistent() );
		if ( TraceLog.isTracing ) TraceLog.exit();
    }
		
	
	
	/**
	 * The key combines the activity id and kind, so one message per activity and kind; persistence
	 * follows the process instance.
	 */
	public final StaffMessageInstanceB newStaffMessageInstanceB( ActivityInstanceB activityInstanceB, int kind )
	{
		if ( TraceLog.isTracing ) TraceLog.entry( activityInstanceB.getAIID().toString()+ ", " + Integer.toString(kind) );
	
		PIID piid = activityInstanceB.getPIID();
		AIID aiid = activityInstanceB.getAIID();
		StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey( aiid, kind );
		StaffMessageInstanceB staffMessageInstance= new StaffMessageInstanceB( pk, true, piid.isPersistent() );
		staffMessageInstance.setPIID( piid );
		_instanceCaches._staffMessageInstanceBCache.addOrReplace( staffMessageInstance, TomCacheBase.MODE_ADD );
	
		if ( TraceLog.isTracing ) TraceLog.exit();
		return staffMessageInstance;
	}
	
	public final StaffMessageInstanceB getStaffMessageInstanceB( AIID aiid, int kind, boolean bForUpdate)
	{
		Assert.precondition( aiid != null, "aiid != null" );
		// Only activities whose object meta type is 16 are accepted here; the same byte is used
		// when generating the B-type ids in this class.
		Assert.assertion( aiid.getObjectMetaType() == 16, "Activity belongs to BPEL process" );
				
		return StaffMessageInstanceB.get( this, aiid, kind, aiid.isPersistent(),_instanceCaches._staffMessageInstanceBCache, bForUpdate );
	}
	
	/**
	 * aiid is not checked; null fails on isPersistent().
	 */
	public final void deleteStaffMessageInstanceB( AIID aiid, int kind )
	{		
		StaffMessageInstanceB.deleteByAIIDKind( this,aiid, kind, _instanceCaches._staffMessageInstanceBCache, aiid.isPersistent() );
	}

	
	
	/**
	 * Persistence comes from the isPersistent argument rather than from piid, so the caller must
	 * keep the two consistent.
	 */
	public final EventInstanceB newEventInstanceB( boolean isPersistent, ServiceTemplateB serviceTemplate, PIID piid )
	{
		if ( TraceLog.isTracing ) TraceLog.entry( serviceTemplate.getOperationName() + ", " + piid.toString() );
		EventInstanceBPrimKey pk = new EventInstanceBPrimKey( new EIIDimpl(  isPersistent, (byte) 16) );
		EventInstanceB eventInstB = new EventInstanceB( pk, true, isPersistent );
		eventInstB.setPIID( piid );
		eventInstB.setVTID( serviceTemplate.getVTID() );
		_instanceCaches._eventInstanceBCache.addOrReplace( eventInstB, TomCacheBase.MODE_ADD );
	
		if ( TraceLog.isTracing ) TraceLog.exit( eventInstB.getEIID() );
		return eventInstB;
	}

	public final EventInstanceB getEventInstanceB( EIID eiid, boolean bForUpdate )
	{
		Assert.precondition( eiid != null, "eiid != null" );
		return EventInstanceB.get( this,
									eiid, eiid.isPersistent(),
									_instanceCaches._eventInstanceBCache, bForUpdate );
	}
	
	/**
	 * Looks up the primary event instance for a process and template: cache first, then the
	 * database for persistent processes.
	 */
	public final EventInstanceB getEventInstanceB( PIID piid,
								VTID vtid, boolean bForUpdate )
	{
		EventInstanceB eventInstance = EventInstanceB.selectCacheByPIIDVTIDisPrimaryEventInstance(
										_instanceCaches._eventInstanceBCache, piid, vtid,
										true, bForUpdate);
		
		if ( eventInstance == null && piid.isPersistent() )
		{
			eventInstance = EventInstanceB.selectDbByPIIDVTIDisPrimaryEventInstance(
										 this, piid, vtid,
										 true, _instanceCaches._eventInstanceBCache, bForUpdate);
		}
		return eventInstance;
	}
	
	/**
	 * Returns the waiting primary event instances after loading persistent rows into the cache.
	 */
	public final List<EventInstanceB> getEventInstancesBInWaiting( PIID piid )
	{			
		if ( piid.isPersistent() )
		{
			EventInstanceB.selectDbByPIIDisPrimaryEventInstanceWaiting( 
						this, piid, true, _instanceCaches._eventInstanceBCache, false );
		}
		return EventInstanceB.selectCacheByPIIDisPrimaryEventInstanceWaiting( 
				_instanceCaches._eventInstanceBCache, piid, true, false );
	}

	public final void deleteEventInstanceB( EIID eiid )
	{
		EventInstanceB.delete( this, eiid, 
								 _instanceCaches._eventInstanceBCache,
								 eiid.isPersistent() );
	}

	/**
	 * Checks the cache for a matching event in state 2 with a non-null activity id before querying
	 * the database. A cache hit skips the database query.
	 */
	public final boolean existsEventInstanceBInWaiting ( PIID piid )
	{	
		int waiting = 2;
		boolean exists = EventInstanceB.existCacheByPIIDStateAIIDNotNull( 
				_instanceCaches._eventInstanceBCache, piid, waiting );
		if ( !exists && piid.isPersistent() )
		{			
			try
			{
				exists = DbAccEventInstanceB.existByPIIDStateAIIDNotNull( this, piid, waiting );
			}
			catch ( SQLException e1 )
			{
				if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, e1 );
				// The checked SQLException is rethrown wrapped in TomSQLException so this method
				// keeps a signature without SQLException.
				throw new TomSQLException( e1 );
			}
		}		
		if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf ( exists ) );				
		return exists;
	}
	
	/**
	 * Persistence comes from the argument; the request records the template id and activity
	 * template id.
	 */
	public final RequestInstanceB newRequestInstanceB( boolean isPersistent,
			ServiceTemplateB serviceTemplate, PIID piid, ATID atid )
	{
		if ( TraceLog.isTracing ) TraceLog.entry( serviceTemplate.getOperationName() + ", " + piid.toString() );
		RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey( new RIIDimpl(  isPersistent, (byte) 16) );
		RequestInstanceB requestInstB = new RequestInstanceB( pk, true, isPersistent );
		requestInstB.setATID( atid );
		requestInstB.setPIID( piid );
		requestInstB.setVTID( serviceTemplate.getVTID() );
		_instanceCaches._requestInstanceBCache.addOrReplace( requestInstB, TomCacheBase.MODE_ADD );
	
		if ( TraceLog.isTracing ) TraceLog.exit( requestInstB.getRIID() );
		return requestInstB;
	}		
		
	public final List<RequestInstanceB> getRequestInstancesB( PIID piid )
	{			
		if ( piid.isPersistent() )
		{			
			RequestInstanceB.selectDbByPIID(	this, piid, _instanceCaches._requestInstanceBCache, false );
		}
		return RequestInstanceB.selectCacheByPIID( _instanceCaches._requestInstanceBCache, piid, false );
	}
	
	/**
	 * Removes the request for the process and template from the cache, and from the database when
	 * the process is persistent.
	 */
	public final void deleteRequestInstanceB( PIID piid, VTID vtid )
	{			
		RequestInstanceB.deleteByPIIDVTID( this, piid, vtid, _instanceCaches._requestInstanceBCache, piid.isPersistent() );
	}
	
	/**
	 * Cache first; the database is queried only for persistent processes on a cache miss.
	 */
	public final RequestInstanceB getRequestInstanceB( PIID piid,
				VTID vtid, boolean bForUpdate )
	{
		Assert.assertion( piid != null && vtid != null, "piid != null && vtid != null" );
		
		RequestInstanceB requestInstance = null;
		requestInstance = RequestInstanceB.selectCacheByPIIDVTID( 
				_instanceCaches._requestInstanceBCache, piid, vtid, bForUpdate);		
		if ( requestInstance == null && piid.isPersistent() )
		{			
			requestInstance = RequestInstanceB.selectDbByPIIDVTID( 
					this, piid, vtid, _instanceCaches._requestInstanceBCache, bForUpdate);			
		}
		return requestInstance;
	}
	
	/**
	 * The key is the process id plus the partner link name; InvalidLengthException is declared for
	 * the name.
	 */
	public final PartnerLinkInstanceB newPartnerLinkInstanceB( 
									PIID piid, String name) throws InvalidLengthException
	{
		if ( TraceLog.isTracing ) 
			TraceLog.entry( piid.toString()+ ", " + name);
	
		PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey( piid, name );
		PartnerLinkInstanceB partnerLinkInstance= new PartnerLinkInstanceB( pk, true, piid.isPersistent() );		
		_instanceCaches._partnerLinkInstanceBCache.addOrReplace( partnerLinkInstance, TomCacheBase.MODE_ADD );	
		if ( TraceLog.isTracing ) TraceLog.exit();
		return partnerLinkInstance;
	}
	
	public final PartnerLinkInstanceB getPartnerLinkInstanceB( PIID piid, String name, boolean bForUpdate)
	{
		Assert.precondition( name != null && piid != null, "name and piid != null" );		
				
		return PartnerLinkInstanceB.get( this, piid, name, piid.isPersistent(),_instanceCaches._partnerLinkInstanceBCache, bForUpdate );
	}
	
	public final List<PartnerLinkInstanceB> getPartnerLinkInstancesB( PIID piid )
	{
		Assert.precondition( piid != null, "piid != null" );
		
		if ( piid.isPersistent() )
			PartnerLinkInstanceB.selectDbByPIID( this,piid,_instanceCaches._partnerLinkInstanceBCache, false );
		return  PartnerLinkInstanceB.selectCacheByPIID( _instanceCaches._partnerLinkInstanceBCache, piid, false );
	}

		
	/**
	 * The object is marked as neither new nor dirty before the insert, so a later flush does not
	 * write it again. For a transient process no database write happens at all. If insertDb
	 * throws, the flags are already cleared.
	 */
	public final void insertCorrelationSetInstanceB( CorrelationSetInstanceB corrSetInstanceB ) throws SQLException
	{
		Assert.precondition( corrSetInstanceB != null, " corrSetInstanceB != null " );
		if ( TraceLog.isTracing ) TraceLog.entry( corrSetInstanceB.getPIID() );
		
		corrSetInstanceB.setNewCreated( false );
		corrSetInstanceB.setDirty( false );
		
		if ( corrSetInstanceB.getPIID().isPersistent() )
			corrSetInstanceB.insertDb(this);
		
		if ( TraceLog.isTracing ) TraceLog.exit();
	}
	
	/**
	 * The generated key id follows the persistence of the process instance; the new object is only
	 * cached.
	 */
	public final SuspendedMessageInstanceB newSuspendedMessageInstanceB( PIID piid )
	{
		Assert.precondition( piid != null, "piid != null" );			
		if ( TraceLog.isTracing ) TraceLog.entry( piid.toString() );
		SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey( new PKIDimpl( piid.isPersistent() , (byte) 16) );
		SuspendedMessageInstanceB suspMsgInst = new SuspendedMessageInstanceB( pk, true, piid.isPersistent() );
		suspMsgInst.setPIID(piid);
		
		_instanceCaches._suspendedMessageInstanceBCache.addOrReplace( suspMsgInst, TomCacheBase.MODE_ADD );
		
		if ( TraceLog.isTracing ) TraceLog.exit( pk._idPKID.toString() );
		return suspMsgInst;
	}
	
	public final SuspendedMessageInstanceB getSuspendedMessageInstanceB(PKID pkid, boolean bForUpdate )
	{
		Assert.precondition( pkid != null, "pkid != null" );		
	
		return SuspendedMessageInstanceB.get( this, pkid, pkid.isPersistent(), _instanceCaches._suspendedMessageInstanceBCache, bForUpdate);
	}
	
	
	/**
	 * Persistence is taken from the process instance object rather than from its PIID.
	 */
	public final void deleteSuspendedMessageInstancesB(	ProcessInstanceB processInstanceB )
	{		
		SuspendedMessageInstanceB.deleteByPIID( this, processInstanceB.getPIID(), _instanceCaches._suspendedMessageInstanceBCache, processInstanceB.isPersistent());
	}

// Saved engine messages

public final SavedEngineMessageB newSavedEngineMessageB(PIID piid)
{
  if (TraceLog.isTracing) {
    TraceLog.entry((piid == null) ? "null" : piid.toString());
  }

  final PKIDimpl pkid;
  final SavedEngineMessageBPrimKey primKey;
  final SavedEngineMessageB savedMsgInst;

  // A null PIID makes the message persistent; otherwise the message takes the persistence of its
  // process instance.
  boolean bPersistent = ((piid == null) ? true : (piid.isPersistent()));

  pkid = new PKIDimpl(bPersistent, (byte) 16);
  primKey = new SavedEngineMessageBPrimKey(pkid);
  savedMsgInst = new SavedEngineMessageB(primKey, true, bPersistent);

  savedMsgInst.setPIID(piid);

  // The new object is only placed in the instance cache here; no database call is made in this
  // method.
  _instanceCaches._savedEngineMessageBCache.addOrReplace(savedMsgInst, TomCacheBase.MODE_ADD);

  if (TraceLog.isTracing) {
    TraceLog.exit(primKey._idPKID.toString());
  }

  return savedMsgInst;
}

// Load saved messages by PKID
///////////////////////////////////////////////////////////////////////////
public final SavedEngineMessageB getSavedEngineMessageB( PKID pkid,
                                                boolean bForUpdate )
{
   Assert.precondition(pkid != null, "pkid != null");
   return SavedEngineMessageB.get( this, pkid, pkid.isPersistent(), _instanceCaches._savedEngineMessageBCache, bForUpdate );
}

// Load saved messages by PIID
///////////////////////////////////////////////////////////////////////////
public final List<SavedEngineMessageB> getSavedEngineMessages(PIID piid, boolean forUpdate)
{
    Assert.precondition(piid != null, "piid != null");

    // Read messages from DB, if any, into the cache.

    if (piid.isPersistent())
    {

    	// Transient process instances have no rows in the database, so only persistent ones are
    	// read; the cache lookup that follows covers both cases.
    	SavedEngineMessageB.selectDbByPIID( this, piid,
    			_instanceCaches._savedEngineMessageBCache, forUpdate);
    }

    // Add possibly missing objects from the cache to
    // the result set.

    return SavedEngineMessageB.selectCacheByPIID(_instanceCaches._savedEngineMessageBCache,
    		                                         piid,  forUpdate);
}

/**
 * This method creates a list containing the saved messages held in the
 * database for the given reason that are older than the maximum message age,
 * independently of their PIID. On Informix a separate local Tom with dirty read
 * is used so that uncommitted data added on other connections is not skipped.
 *
 * @return list of saved messages
 */
public final List<SavedEngineMessageB> getSavedEngineMessagesUR(int reason) {

  int maxMessageAge = Environment.getMaxMessageAge();

  // Defaults to this Tom, so on every system except Informix the query runs on the current
  // connection and inside the caller's transaction.
  Tom urTom = this;
  boolean commit = false;
  List<SavedEngineMessageB> l = Collections.emptyList();

  try {
    // for informix it is necessary to create an extra TOM (with a new connection) in order
    // to guarantee uncommitted read behaviour
    if (getDbSystem().isInformix()) {
      // On Informix a separate local Tom on its own connection is created so dirty read can be
      // switched on for it alone, leaving this Tom's isolation level unchanged.
      urTom = TomFactory.getInstance().createLocalTom();
      urTom.setDirtyReadForInformix();
    }

    // calculate point in time
    UTCDate beforeDate = new UTCDate(System.currentTimeMillis() - maxMessageAge);

    l = SavedEngineMessageB.getByReasonUR(urTom, reason, beforeDate);
    // Set only after the query returns, so an exception during the read makes the finally block
    // complete the local Tom with commit false.
    commit = true;

  } finally {
    // for informix it is necessary to complete the extra TOM
    if (getDbSystem().isInformix()) {

      // The local Tom is completed whether or not the read succeeded; the isInformix check must
      // match the one that created it, or a local Tom would be completed that was never created.
      TomFactory.getInstance().completeLocalTom(commit);
    }
  }
  return l;
}

//This method creates a list containing all saved messages held in the
//database independently of their PIID
public final List<SavedEngineMessageB> getSavedEngineMessagesUR()
{
	// Rows are loaded into the cache first; the cache query then also returns objects created in
	// this Tom that are not yet in the database.
	SavedEngineMessageB.selectDbByAllUR(this, _instanceCaches._savedEngineMessageBCache, false);
	return SavedEngineMessageB.selectCacheByAllUR(
    	_instanceCaches._savedEngineMessageBCache, false);

}

/**
 * This method creates a list containing a limited number of PKIDs of saved
 * messages held in the database and addressed to the message queue referenced by <code>reason</code>.
 * <p>
 * @param reason denotes the Flow Manager or Navigation queue
 * @param threshold if &gt;0 the number of PKIDs must not exceed this threshold,
 *  if 0 is specified the number of PKIDs returned depends the number of rows read from the db.
 * @return list of PKIDs
 */
public final List<PKID> getSavedEngineMessagesIDsWithUR(int reason, int threshold)
{
  if(TraceLog.isTracing) {
    TraceLog.entry(TraceLogger.TYPE_DEBUG,
                   "threshold: " + threshold);
  }

  // get max age of messages
  int maxMessageAge = Environment.getMaxMessageAge();

  List<PKID> l = new ArrayList<PKID>();

  TomPreparedStatement pstmt = null;
  ResultSet rs = null;

  try
  {
    // Same cutoff as in getSavedEngineMessagesUR: only messages older than the configured maximum
    // message age are counted.
    UTCDate beforeDate = new UTCDate(System.currentTimeMillis() - maxMessageAge);

    pstmt = StmtHelper.prepareStmtSelectPKAgedSavedEngineMessageUR(this, reason, threshold, beforeDate);
    rs = pstmt.executeQuery();

    int counter = 0;

    // The loop test calls rs.next() before checking the limit, so when the threshold stops the
    // loop one extra row has already been fetched and is dropped. counter++ is only evaluated when
    // threshold is non-zero; with threshold 3, rows are added while counter is 0, 1 and 2, so at
    // most three PKIDs are returned.
    while (rs.next() && (threshold == 0 || counter++ < threshold))
    {
      l.add((PKID) DbAccBase.getBaseId(rs, 1, _dbSystem.getDbSystem()));
    }
  }
  catch (SQLException e) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    // The checked SQLException is wrapped so callers need no throws clause; the statement and
    // result set are still closed by the finally block.
    throw new TomSQLException(e);
  }
  finally {
    // Runs on success and on failure, so neither the statement nor the result set is left open.
    JdbcResource.close(pstmt, rs);
  }

  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(l.size()));
  }

  return l;
}

// Delete persistent saved message
///////////////////////////////////////////////////////////////////////////
public final int deleteSavedEngineMessageB( PKID pkid )
{
  return SavedEngineMessageB.delete( this, pkid, _instanceCaches._savedEngineMessageBCache, pkid.isPersistent());
}

// delete all stored messages for a process instance
///////////////////////////////////////////////////////////////////////////
public final int deleteSavedEngineMessagesB( ProcessInstanceB processInstanceB )
{
  int result = 0;

  // messages are not deleted for database systems 18 and 4
  if ((_dbSystem.getDbSystem() != DbSystem.DBSYSTEM_DB2V8ZOS
       && _dbSystem.getDbSystem() != DbSystem.DBSYSTEM_DB2V7ZOS))
  {
    result = SavedEngineMessageB.deleteByPIID( this, processInstanceB.getPIID(), _instanceCaches._savedEngineMessageBCache, processInstanceB.isPersistent());
  }

  return result;
}

// Navigation cleanup timers

public final NavigationCleanupTimerB newNavigationCleanupTimerB()
{
  if (TraceLog.isTracing) {
    TraceLog.entry();
  }

  final PKIDimpl pkid;
  final NavigationCleanupTimerBPrimKey primKey;
  final NavigationCleanupTimerB navigationCleanupTimerB;

  // Navigation cleanup timers are always persistent, whatever process instance they belong to.
  pkid = new PKIDimpl(true, (byte) 16);
  primKey = new NavigationCleanupTimerBPrimKey(pkid);
  navigationCleanupTimerB = new NavigationCleanupTimerB(primKey, true, true);

  _instanceCaches._navigationCleanupTimerBCache.addOrReplace(navigationCleanupTimerB, TomCacheBase.MODE_ADD);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return navigationCleanupTimerB;
}

public final NavigationCleanupTimerB getNavigationCleanupTimerB( PKID pkid,
                                                boolean bForUpdate )
{
   return NavigationCleanupTimerB.get( this, pkid, pkid.isPersistent(), _instanceCaches._navigationCleanupTimerBCache, bForUpdate );
}

public final List<NavigationCleanupTimerB> getNavigationCleanupTimers()
{
    // Read all timers from DB into the cache.

    NavigationCleanupTimerB.selectDbByAll(this, _instanceCaches._navigationCleanupTimerBCache, false);

    // Add possibly missing objects from the cache to
    // the result set.

    return NavigationCleanupTimerB.selectCacheByAll(_instanceCaches._navigationCleanupTimerBCache,
               /* bForUpdate */ false);
 }

public final void deleteNavigationCleanupTimerB( PKID pkid )
{
  NavigationCleanupTimerB.delete(this, pkid, _instanceCaches._navigationCleanupTimerBCache, pkid.isPersistent());
}

// Crossing link instances

public final CrossingLinkInstanceB newCrossingLinkInstanceB(PIID piid,
                                                            LinkTemplateB linkTemplate)
{
  if (TraceLog.isTracing) {
    // This trace call dereferences linkTemplate and piid before the precondition below checks
    // them, so null arguments fail here when tracing is on.
    TraceLog.entry(linkTemplate.getSourceATID().toString() + ","
                   + linkTemplate.getTargetATID().toString()
                   + ", " + piid.toString());
  }

  Assert.precondition(linkTemplate != null && piid != null, "linkTemplate and piid != null");

  final PKIDimpl pkid;
  final CrossingLinkInstanceBPrimKey primKey;
  final CrossingLinkInstanceB crossingLinkB;

  // The new key and the object take the persistence of the process instance.
  pkid = new PKIDimpl(piid.isPersistent(), (byte) 16);
  primKey = new CrossingLinkInstanceBPrimKey(pkid);
  crossingLinkB = new CrossingLinkInstanceB(primKey, true, piid.isPersistent());

  crossingLinkB.setPIID(piid);
  crossingLinkB.setSourceATID(linkTemplate.getSourceATID());
  crossingLinkB.setTargetATID(linkTemplate.getTargetATID());

  _instanceCaches._crossingLinkInstanceBCache.addOrReplace(crossingLinkB, TomCacheBase.MODE_ADD);

  if (TraceLog.isTracing) {
    TraceLog.exit(crossingLinkB.getPKID());
  }

  return crossingLinkB;
}

public final List<CrossingLinkInstanceB> getCrossingLinkInstancesB(PIID piid,
                                                                   ATID targetAtid,
                                                                   EHIID ehiid,
                                                                   FEIID feiid,
                                                                   boolean bForUpdate)
{
  Assert.precondition(piid != null && targetAtid != null, "piid != null && targetAtid != null");

  // Which DB query is used depends on which of ehiid and feiid are null; the cache query below
  // must use the same combination so that both match the same rows.
  if (piid.isPersistent()) // only necessary to read for persistent piids
  {
    if (ehiid == null && feiid == null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIIDnull( this, piid,
        targetAtid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid == null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIIDnull( this, piid,
        targetAtid, ehiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid == null && feiid != null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDnullFEIID( this, piid,
        targetAtid, feiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid != null) {
      CrossingLinkInstanceB.selectDbByPIIDATIDEHIIDFEIID( this, piid,
        targetAtid, ehiid, feiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
  }

  // The four branches cover every null combination, so links is always assigned before it is
  // returned.
  List<CrossingLinkInstanceB> links = null;

  if (ehiid == null && feiid == null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, bForUpdate );
  }
  else if (ehiid != null && feiid == null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, ehiid, bForUpdate );
  }
  else if (ehiid == null && feiid != null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDnullFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, feiid, bForUpdate );
  }
  else if (ehiid != null && feiid != null) {
    links = CrossingLinkInstanceB.selectCacheByPIIDATIDEHIIDFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, targetAtid, ehiid, feiid, bForUpdate );
  }

  return links;
}

public final CrossingLinkInstanceB getCrossingLinkInstanceB(PIID piid,
                                                            LinkTemplateB linkTemplate,
                                                            EHIID ehiid,
                                                            FEIID feiid,
                                                           boolean bForUpdate)
{
  Assert.precondition(piid != null && linkTemplate != null, "piid != null && linkTemplate != null");

  CrossingLinkInstanceB crossingLinkInstance = null;

  ATID sourceAtid = linkTemplate.getSourceATID();
  ATID targetAtid = linkTemplate.getTargetATID();

  // first check in the cache
  if (ehiid == null && feiid == null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, bForUpdate );
  }
  else if (ehiid != null && feiid == null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, bForUpdate );
  }
  else if (ehiid == null && feiid != null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDnullFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, feiid, bForUpdate );
  }
  else if (ehiid != null && feiid != null) {
    crossingLinkInstance = CrossingLinkInstanceB.selectCacheByPIIDSourceATIDTargetATIDEHIIDFEIID(
      _instanceCaches._crossingLinkInstanceBCache, piid, sourceAtid, targetAtid, ehiid, feiid, bForUpdate );
  }

  // A transient PIID that misses the cache returns null without a database query.
  if (crossingLinkInstance == null && piid.isPersistent()) // then try to load from persistent storage and store it in cache
  {
    if (ehiid == null && feiid == null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIIDnull(
        this, piid, sourceAtid, targetAtid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid == null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIIDnull(
        this, piid, sourceAtid, targetAtid, ehiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid == null && feiid != null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDnullFEIID(
        this, piid, sourceAtid, targetAtid, feiid, _instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
    else if (ehiid != null && feiid != null) {
      crossingLinkInstance = CrossingLinkInstanceB.selectDbByPIIDSourceATIDTargetATIDEHIIDFEIID(
        this, piid, sourceAtid, targetAtid, ehiid, feiid,_instanceCaches._crossingLinkInstanceBCache, bForUpdate );
    }
  }

  return crossingLinkInstance;
}

// Invoke results

public final InvokeResultB getInvokeResultB( PIID piid, ATID atid, boolean bForUpdate )
{
  Assert.precondition(piid != null && atid != null, "piid != null && atid != null");

  return InvokeResultB.get( this, piid, atid, piid.isPersistent(), _instanceCaches._invokeResultBCache, bForUpdate );
}

public final void deleteInvokeResultB( InvokeResultB invokeResultB )
{
  InvokeResultB.delete( this, invokeResultB.getPIID(), invokeResultB.getATID(),
    _instanceCaches._invokeResultBCache, invokeResultB.isPersistent() );
}

public final InvokeResult2B newInvokeResult2B( PIID piid )
{
  Assert.precondition(piid != null, "piid != null");

  if (TraceLog.isTracing) {
    TraceLog.entry(piid.toString());
  }

  final IRIDimpl irid;
  final InvokeResult2BPrimKey primKey;
  final InvokeResult2B ir2;

  irid = new IRIDimpl(piid.isPersistent(), (byte) 16);
  primKey = new InvokeResult2BPrimKey(irid);
  ir2 = new InvokeResult2B(primKey, true, piid.isPersistent());

  ir2.setPIID(piid);

  _instanceCaches._invokeResult2BCache.addOrReplace(ir2, TomCacheBase.MODE_ADD);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return ir2;
}

public final InvokeResult2B getInvokeResult2B( PIID piid, ATID atid,
  EHIID ehiid, FEIID feiid, boolean bForUpdate )
{
  Assert.precondition(piid != null && atid != null, "piid != null && atid != null");

  // Each null combination of ehiid and feiid has its own cache lookup and database lookup; the
  // database is only read when the cache misses and the PIID is persistent.
  InvokeResult2B ir2 = null;

  if (ehiid == null && feiid == null) {
    // first try to lookup in the cache
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIIDnull(
      _instanceCaches._invokeResult2BCache, piid, atid, bForUpdate );

    // only if not found in cache,
    // try to load from persistent storage and store it in cache
    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIIDnull(
        this, piid, atid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }
  else if (ehiid == null && feiid != null) {
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIID(
      _instanceCaches._invokeResult2BCache, piid, atid, feiid, bForUpdate );

    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIID(
        this, piid, atid, feiid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }
  else if (ehiid != null && feiid == null) {
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIIDnull(
      _instanceCaches._invokeResult2BCache, piid, atid, ehiid, bForUpdate );

    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIIDnull(
        this, piid, atid, ehiid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }
  else if (ehiid != null && feiid != null) {
    ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIID(
      _instanceCaches._invokeResult2BCache, piid, atid, ehiid, feiid, bForUpdate );

    if (ir2 == null && piid.isPersistent()) {
      ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIID(
        this, piid, atid, ehiid, feiid, _instanceCaches._invokeResult2BCache, bForUpdate );
    }
  }

  return ir2;
}

public final List<InvokeResult2B> getInvokeResults2B( PIID piid, boolean bForUpdate )
{
  // Unlike the other lookups this uses assertion rather than precondition for the null check.
  Assert.assertion(piid != null, "piid != null");

  // Read objects from DB, if any, into the cache.
  if (piid.isPersistent()) // only necessary to read for persistent piids
  {
    InvokeResult2B.selectDbByPIID(this, piid, _instanceCaches._invokeResult2BCache, bForUpdate);
  }

  // Add possibly missing objects from the cache to
  // the result set.
  return InvokeResult2B.selectCacheByPIID(_instanceCaches._invokeResult2BCache, piid, bForUpdate);
}

public final void deleteInvokeResult2B( IRID irid )
{
  InvokeResult2B.delete( this, irid, _instanceCaches._invokeResult2BCache, irid.isPersistent() );
}

// Correlation set instances
//////////////////////////////////////////////////////
public final CorrelationSetInstanceB newCorrelationSetInstanceB( PTID ptid,
                                                          PIID piid,
                                                          COID coid,
                                                          SIID siid, String name )
        throws InvalidLengthException
{

  // This trace call dereferences piid before any null check, and the rest of the method
  // dereferences it too.
  if (TraceLog.isTracing) {
    TraceLog.entry(piid.isPersistent() ? "persistent" : "transient");
  }

  final CorrelationSetInstanceBPrimKey primKey;
  final CorrelationSetInstanceB corrSetInst;

  // The key consists of piid, coid and siid, so a second instance with the same three values
  // replaces the earlier one in the cache through addOrReplace.
  primKey = new CorrelationSetInstanceBPrimKey(piid, coid, siid);
  corrSetInst = new CorrelationSetInstanceB(primKey, /*isNew*/ true, piid.isPersistent());
  corrSetInst.setProcessName(name);
  corrSetInst.setPTID(ptid);

  _instanceCaches._correlationSetInstanceBCache.addOrReplace(corrSetInst, TomCacheBase.MODE_ADD);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return corrSetInst;
}

//////////////////////////////////////////////////////
public final CorrelationSetInstanceB getCorrelationSetInstanceB( PIID piid,
                                                          COID coid, SIID siid )
{

  // Always read without update intent; there is no bForUpdate parameter on this lookup.
  Assert.assertion((piid != null && coid != null && siid != null),
          " (piid != null) && (coid != null) && (siid != null)");

  return CorrelationSetInstanceB.get(this, piid, coid, siid,
          piid.isPersistent(),
          _instanceCaches._correlationSetInstanceBCache,
          /*bForUpdate*/ false);
}



//////////////////////////////////////////////////////
public final List<CorrelationSetInstanceB> getCorrelationSetInstancesB(String processName,
                                                              byte[] hashValue)
{
  // Read objects from DB, if any, into the cache.
  CorrelationSetInstanceB.selectDbByHashCodeProcessName(this, hashValue, processName,
          _instanceCaches._correlationSetInstanceBCache,
          /*bForUpdate*/ false);

  // Add possibly missing objects from the cache to
  // the result set.
  return CorrelationSetInstanceB.selectCacheByHashCodeProcessName(_instanceCaches._correlationSetInstanceBCache,
          hashValue, processName,
          /*bForUpdate*/ false);
}

//////////////////////////////////////////////////////
public final List<CorrelationSetInstanceB> getCorrelationSetInstancesB(PIID piid, boolean forUpdate)
{
  // Read objects from DB, if any, into the cache.
  if (piid.isPersistent())  // only necessary to read for persistent piids
  {
    CorrelationSetInstanceB.selectDbByPIID(this, piid,
            _instanceCaches._correlationSetInstanceBCache, forUpdate);
  }

  // Add possibly missing objects from the cache to
  // the result set.
  return CorrelationSetInstanceB.selectCacheByPIID(_instanceCaches._correlationSetInstanceBCache,
          piid, forUpdate);
}


// Correlation set properties
//////////////////////////////////////////////////////
public final CorrelationSetPropertiesB newCorrelationSetPropertiesB( PTID ptid,
                                                              PIID piid,
                                                              COID coid,
                                                              SIID siid )
{
  if (TraceLog.isTracing) {
    TraceLog.entry(piid.isPersistent() ? "persistent" : "transient");
  }

  final CorrelationSetPropertiesBPrimKey primKey;
  final CorrelationSetPropertiesB corrSetProp;

  primKey = new CorrelationSetPropertiesBPrimKey(piid, coid, siid);
  corrSetProp = new CorrelationSetPropertiesB(primKey, true, piid.isPersistent());
  corrSetProp.setPTID(ptid);

  _instanceCaches._correlationSetPropertiesBCache.addOrReplace(corrSetProp, TomCacheBase.MODE_ADD);

  if (TraceLog.isTracing) {
    TraceLog.exit();
  }

  return corrSetProp;
}

//////////////////////////////////////////////////////
public final CorrelationSetPropertiesB getCorrelationSetPropertiesB( PIID piid,
                                                              COID coid, SIID siid )
{

  // siid is not checked here and may be null, unlike in getCorrelationSetInstanceB.
  Assert.assertion((piid != null && coid != null), "(piid != null) && (coid != null)");

  return CorrelationSetPropertiesB.get(this, piid, coid, siid,
          piid.isPersistent(),
          _instanceCaches._correlationSetPropertiesBCache,
          /*bForUpdate*/ false);
}

//////////////////////////////////////////////////////
public final List<CorrelationSetPropertiesB> getCorrelationSetPropertiesB(PIID piid, boolean forUpdate)
{
  // Read objects from DB, if any, into the cache.
  if (piid.isPersistent())  // only necessary to read for persistent piids
  {
    CorrelationSetPropertiesB.selectDbByPIID(this, piid,
            _instanceCaches._correlationSetPropertiesBCache, forUpdate);
  }

  // Add possibly missing objects from the cache to
  // the result set.
  return CorrelationSetPropertiesB.selectCacheByPIID(_instanceCaches._correlationSetPropertiesBCache,
          piid, forUpdate);
}

public final void deleteCorrelationSetPropertiesB( CorrelationSetPropertiesB correlationSetProperties )
{
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(correlationSetProperties));
  }

  // Persistence is taken from the PIID of the object being deleted, which decides whether the
  // database is touched as well as the cache.
  PIID piid = correlationSetProperties.getPIID();
  int deleted = CorrelationSetPropertiesB.delete(this,
                        piid,
                        correlationSetProperties.getCOID(),
                        correlationSetProperties.getSIID(),
                        _instanceCaches._correlationSetPropertiesBCache,
                        piid.isPersistent());

  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(deleted));
  }
}

public final void deleteCorrelationSetInstanceB( CorrelationSetInstanceB correlationSetInstance )
{
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(correlationSetInstance));
  }

  PIID piid = correlationSetInstance.getPIID();
  int deleted = CorrelationSetInstanceB.delete(this,
                        piid,
                        correlationSetInstance.getCOID(),
                        correlationSetInstance.getSIID(),
                        _instanceCaches._correlationSetInstanceBCache,
                        piid.isPersistent());

  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(deleted));
  }
}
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
      _instanceCaches._undoActionBCache.addOrReplace(undoActionB, TomCacheBase.MODE_ADD);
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
	final EventHandlerInstanceB eventHandlerInstanceB = new EventHandlerInstanceB(pk, true, piid.isPersistent());
	eventHandlerInstanceB.setPIID(piid);
	_instanceCaches._eventHandlerInstanceBCache.addOrReplace(eventHandlerInstanceB, TomCacheBase.MODE_ADD);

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
	_instanceCaches._customStmtInstanceBCache.addOrReplace(customStmtsB, TomCacheBase.MODE_ADD);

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
	_instanceCaches._compWorkPendingBCache.addOrReplace(compWorkPendingB, TomCacheBase.MODE_ADD);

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
	_instanceCaches._compParentActivityInstBCache.addOrReplace(compPAIB, TomCacheBase.MODE_ADD);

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
	_instanceCaches._restartEventBCache.addOrReplace(restartEvent,TomCacheBase.MODE_ADD);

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

  /**
   * This creates a ForEachInstanceB instance, which represents the supremum of a forEach Activity.
   * @param piid of the Process Instance
   * @return the ForEachInstanceB instance
   */
  public final ForEachInstanceB newForEachInstanceB(PIID piid)
  {

    // Fails fast on a null piid, which the key and the persistence flag both need.
    Assert.assertion(piid != null, "piid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The new FEIID takes its persistence from the owning process instance, so a transient process
    // yields a transient forEach instance.
    ForEachInstanceBPrimKey pk = new ForEachInstanceBPrimKey(
                                                            new FEIIDimpl(piid.isPersistent(), (byte) 16));
    ForEachInstanceB fei = new ForEachInstanceB(pk, true, piid.isPersistent());

    fei.setPIID(piid);

    // Mode 1 registers the new object in the cache; it reaches the database only when the cache is
    // written out.
    _instanceCaches._forEachInstanceBCache.addOrReplace(fei, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(fei.getFEIID());
    }

    return fei;

  }
  /**
   * This returns the ForEachInstanceB object identified by feiid from the Data Base or the Cache.
   * @param feiid of the ForEachInstanceB object to get
   * @param bForUpdate if this method is called in the update path or for read
   * @return the ForEachInstanceB which is identified by ID or null
   */
  public final ForEachInstanceB getForEachInstanceB (FEIID feiid,
                                                     boolean bForUpdate)
  {
    Assert.assertion( feiid != null,"feiid != null");
    // The persistence flag of the id decides whether a database lookup is attempted when the cache
    // has no entry.
    return ForEachInstanceB.get (this, feiid, feiid.isPersistent (),
        _instanceCaches._forEachInstanceBCache, bForUpdate);

  }


  /**
   * This creates a QueryableVariableInstance instance for a process instance.
   * @param piid of the Process Instance
   * @return the QueryableVariableInstance instance
   */
  public final QueryableVariableInstance newQueryableVariableInstance(PIID piid)
  {

    Assert.assertion(piid != null, "piid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry(piid);
    }

    // The key takes its persistence from the process instance, as in newForEachInstanceB.
    QueryableVariableInstancePrimKey pk = new QueryableVariableInstancePrimKey(
      new PKIDimpl(piid.isPersistent(), (byte) 16));
    QueryableVariableInstance qvi = new QueryableVariableInstance(pk, true, piid.isPersistent());

    qvi.setPIID(piid);

    _instanceCaches._queryableVariableInstanceCache.addOrReplace(qvi, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(qvi.getPKID());
    }

    return qvi;

  }

  /**
   * This returns the QueryableVariableInstance object from the Data Base or the Cache.
   * A QueryableVariableInstance object will be returned which satisfy the PIID, CTID and PAID handed over to this method
   * @param piid PIID of the QueryableVariableInstance object to get
   * @param ctid CTID of the QueryableVariableInstance object to get
   * @param paid PAID of the QueryableVariableInstance object to get
   * @param bForUpdate if this method is called in the update path or for read
   * @return the QueryableVariableInstance which satisfies the parameters or null
   */
  public final QueryableVariableInstance getQueryableVariableInstance(PIID piid, CTID ctid, PAID paid, boolean bForUpdate)
  {
    Assert.assertion( piid != null && ctid != null && paid != null, "(piid != null) && (ctid != null) && (paid != null)");

	QueryableVariableInstance qvi = null;

	// The cache is checked first, so an instance that was created but not yet written is still
	// found.
	qvi = QueryableVariableInstance.selectCacheByPIIDCTIDPAID(_instanceCaches._queryableVariableInstanceCache,
                                                              piid, ctid, paid, bForUpdate);
	// A transient process instance is never in the database, so a cache miss returns null without
	// a query.
	if (qvi == null && piid.isPersistent())
   {
      qvi = QueryableVariableInstance.selectDbByPIIDCTIDPAID(this, piid, ctid, paid,
                                                             _instanceCaches._queryableVariableInstanceCache, bForUpdate);
    }
    return qvi;
  }

  /**
   * This returns the QueryableVariableInstance objects from the Data Base or the Cache.
   * The QueryableVariableInstance objects will be returned which satisfy the PIID and CTID handed over to this method
   * @param piid PIID of the QueryableVariableInstance object to query
   * @param ctid CTID of the QueryableVariableInstance object to query
   * @param bForUpdate if this method is called in the update path or for read
   * @return the QueryableVariableInstances which satisfy the parameters
   */
  public final List<QueryableVariableInstance> getQueryableVariableInstances(PIID piid, CTID ctid, boolean bForUpdate)
  {
    // No null check here: a null piid throws NullPointerException. For persistent instances the
    // database rows are loaded into the cache first. The cache query then returns stored rows and
    // rows that are still uncommitted.
    if (piid.isPersistent())
    {
      // loads the matching entries from the database into the cache
      QueryableVariableInstance.selectDbByPIIDCTID(this, piid, ctid,
                                                   _instanceCaches._queryableVariableInstanceCache, bForUpdate);
    }

    List<QueryableVariableInstance> qVIList = QueryableVariableInstance.selectCacheByPIIDCTID(_instanceCaches._queryableVariableInstanceCache,
                                                              piid, ctid, bForUpdate);

    return qVIList;

  }

  public final void synchronizeByIdentifier(String identifier) throws SQLException
  {
    synchronizeById(identifier, this);
  }

  /**
   * Serializes callers on an identifier. The SYNC_T table is used when it exists, and a staff
   * query instance row lock is the fallback.
   */
  final void synchronizeByIdentifierWithStaffLock(String identifier) throws SQLException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(identifier);
    }


    if (DbHelper.existsTable(this, "SYNC_T", "SYNC_T"))
    {
      // if the Sync table exists, we prefer to use it for synchronization
      synchronizeById(identifier, this);
    }
    else
    {
      // otherwise lock a staff query instance row based on a dummy QTID
      QTID qtid = IdHelper.getDummyQTID();
      // Different identifiers can share a hash code, so two of them may end up waiting on the same
      // lock.
      int hashCode = identifier.hashCode();

      lockStaffQueryInstance(qtid, hashCode);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  /**
   * Inserts a row keyed by the identifier and deletes it again. The insert holds a row lock until
   * the transaction ends, so a concurrent caller using the same identifier blocks on its own
   * insert.
   */
  static final void synchronizeById(String identifier, DatabaseContext dbCtx) throws SQLException
  {
    SyncPrimKey pk = null;

    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, identifier);
      }

      // pk is set before the insert, so the finally block also runs the delete when the insert
      // fails.
      pk = new SyncPrimKey(identifier);
      Sync sync = new Sync(pk, true, true);
      sync.insertDb(dbCtx);
    }
    finally
    {
      if (pk != null)
      {
        try
        {
          // A failing delete is only traced, so any exception from the insert is not masked.
          DbAccSync.delete(dbCtx, pk);
        }
        catch (SQLException sqlex)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
          }
        }
      }

    }
  }


  /**
    * This creates a SchedulerAction instance for a new scheduled action
    * @param schedulerId the scheduler id
    * @param oid the OID
    * @return the SchedulerAction instance
    */
   public final SchedulerAction newSchedulerAction(String schedulerId, OID oid)
   {
     Assert.assertion(schedulerId != null, "schedulerId != null");
     Assert.assertion(oid != null, "oid != null");

     if (TraceLog.isTracing)
     {
       TraceLog.entry(schedulerId + ", " + oid);
     }

     // The scheduler id alone is the key, and the action is always persistent.
     SchedulerActionPrimKey pk = new SchedulerActionPrimKey(schedulerId);
     SchedulerAction schedulerAction = new SchedulerAction(pk, true, true);

     schedulerAction.setOID(oid);

     _instanceCaches._schedulerActionCache.addOrReplace(schedulerAction, TomCacheBase.MODE_ADD);

     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }

     return (schedulerAction);
   }


   /**
    * This deletes a SchedulerAction.
    * @param schedulerId the scheduler id
    */
   public final void deleteSchedulerAction(String schedulerId)
   {
       // The final true passes the delete through to the database and the cache.
       SchedulerAction.delete(this, schedulerId, _instanceCaches._schedulerActionCache, true);
   }


   /**
    * Helper method to delete elements from the SchedulerAction table of the engine.
    * @param piidString the process instance id as string
    */
   private void deleteSchedulerEntries(String piidString)
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry(piidString);
     }



      // Errors are reported to FFDC and traced but not rethrown, so the caller goes on even when
      // no rows were deleted.
      try
      {
        StmtHelper.prepareStmtDeleteSchedulerEntries(this, piidString).executeUpdate(true);
      }
      catch (Exception ex)
      {
        Object objs[] =
          new Object[]
          {piidString};

        FFDCFilter.processException(ex, "com.ibm.bpe.database.Tom.deleteSchedulerEntries",
                                    "12777", this, objs);
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }

      }
      finally
      {
        if (TraceLog.isTracing)
        {
          TraceLog.exit();
        }


      }
    }


   /**
    * This gets the SchedulerAction associated with the scheduler id from the Data Base or Cache.
    * @param schedulerId the corresponding ID of the SchedulerAction
    * @param bForUpdate if this method is called in the update path or for read
    * @return the SchedulerAction referenced by the ID or null
    */
   public final SchedulerAction getSchedulerAction (String schedulerId,
                                                    boolean bForUpdate)
   {
     Assert.assertion( (schedulerId != null), "(schedulerId != null)");
    return SchedulerAction.get (this, schedulerId, true, _instanceCaches._schedulerActionCache,
        bForUpdate);
  }

  /**
    * Create a new materialized view control table entry with a given view Info instance.
    * This entry is associated with the materialized view, which is created or associated with
    * the information, given by the materialized view info instance.
    * @param viewInfo the information which describes the materialized view
    * @param createMatViewStatement
    *         the select statement which determines the content of the view.
    * @return the new materialized view control table entry
    */
  public final MvCtr newMaterializedView(MaterializedViewInfo viewInfo,
                                         String createMatViewStatement)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(viewInfo));
    }

    // The control entry and both backing views share this id. The views are named MV_0_<id> and
    // MV_1_<id>, for example MV_0_7 and MV_1_7.
    int id = viewInfo.getId();
    MvCtrPrimKey pk = new MvCtrPrimKey(id);
    MvCtr mvControl = new MvCtr(pk, true, true);

    try
    {

      //Set attributes of the control table
      mvControl.setSelectClause( viewInfo.getSelectClause());
      mvControl.setWhereClause( viewInfo.getWhereClause());
      mvControl.setTblSpace( viewInfo.getTablespace());
      mvControl.setUpdated( viewInfo.getUpdated());
      mvControl.setUpdInterval( viewInfo.getUpdateInterval());
      // Starts with view 0 active. The second view lets one be refreshed while the other is read.
      mvControl.setActiveMv((short)0);

      StmtHelper.createStmtCreateMaterializedView( this, "MV_" + 0 + '_' + id,
                                                      viewInfo.getTablespace(),
                                                      createMatViewStatement).executeUpdate(true);
      // If this second create fails, MV_0_<id> already exists and the control entry is not cached.
      StmtHelper.createStmtCreateMaterializedView( this, "MV_" + 1 + '_' + id,
                                                      viewInfo.getTablespace(),
                                                      createMatViewStatement).executeUpdate(true);
    }
    catch (Exception ex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

      throw new TomSQLException(ex);
    }

    // The entry is cached only after both views were created.
    _instanceCaches._mvCtrCache.addOrReplace(mvControl, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return mvControl;
  }

  /**
   * Returns the materialized view control table entry wit the given id.
   * @param id The id of the entry to be get.
   * @param bForUpdate
   *          Indicates, if the method is called in the update path or for read.
   * @return The entry or <code>null</code>, if not available
   */
  public final MvCtr getMaterializedViewControl (int id, boolean bForUpdate)
  {
    return MvCtr.get (this, id, true, _instanceCaches._mvCtrCache, bForUpdate);
  }

  /**
   * Returns the materialized view control table entry with the given id and
   * the given updating state from the database.
   *
   * @param id The id of the entry to be get.
   * @param updating the updating state of the entry
   * @param bForUpdate
   *          Indicates, if the method is called in the update path or for read.
   * @return The entry or <code>null</code>, if not available
   */
  final MvCtr getMaterializedViewControl (int id, boolean updating,
                                          boolean bForUpdate)
  {
    return MvCtr.selectDbByIdUpdating(this, id, updating,
                                      _instanceCaches._mvCtrCache, bForUpdate);
  }





  /**
   * Returns the materialized view control table entry wit the given id,
   * read directly from the database.
   * @param id The id of the entry to be get.
   * @param bForUpdate
   *          Indicates, if the method is called in the update path or for read.
   * @return The entry or <code>null</code>, if not available
   */
  final MvCtr getMatViewControl (int id, boolean bForUpdate)
  {
    // Reads straight from the database and does not consult the cache. The result is not added to
    // the cache either.
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    MvCtr o = null;
    TomPreparedStatement pstmt = null;
    ResultSet resultSet = null;

    // do the query on DB
    try
    {
      pstmt = StmtHelper.prepareStmtGetMaterializedViewControl( this, id, bForUpdate);
      // The time is taken before the query. Column 12 holds an elapsed duration, and the
      // last-update timestamp is rebuilt as this time minus that duration.
      long currentTime = System.currentTimeMillis();
      resultSet = pstmt.executeQuery();

      if (resultSet != null && resultSet.next())
      {
        // use constructor for reconstitution
        o = new MvCtr(new MvCtrPrimKey(id),
                      false, // no new created object (1)
                      true // is persistent
        );

        // -- 1
        o._pk._iID = resultSet.getInt(1);

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(o._pk._iID));
        }

        o._strSelectClause  = resultSet.getString(2);
        o._strWhereClause   = resultSet.getString(3);

        // wasNull refers to the last column read, so each check has to follow its own getter
        // directly.
        if (resultSet.wasNull())
        {
          o._strWhereClause = null;  // no entry
        }

        o._strOrderClause   = resultSet.getString(4);

        if (resultSet.wasNull())
        {
          o._strOrderClause = null;  // no entry
        }

        o._strTblSpace      = resultSet.getString(5);
        // Column 6 is not read. getLong returns 0 for SQL NULL, and the check below turns that
        // into null.
        o._lAvgUpdTime      = new Long(resultSet.getLong(7));

        if (resultSet.wasNull())
        {
          o._lAvgUpdTime = null;  // no entry
        }

        o._lUpdInterval     = resultSet.getLong(8);
        o._bIsUpdating      = resultSet.getBoolean(9);
        o._sActiveMv        = resultSet.getShort(10);
        o._sVersionId       = resultSet.getShort(11);

        // get the duration value as millisecond from resultSet
        long millis = durationToMillis (resultSet, 12);

        // Example: a duration of 90000 ms gives an updated time 90 seconds before currentTime.
        o._tsUpdated = new UTCDate (currentTime - millis);

        if (bForUpdate)
        {
            o.setForUpdate(true);
        }
      }
    }
    catch (SQLException ex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

      throw new TomSQLException(ex);
    }
    finally
    {
      JdbcResource.close(pstmt, resultSet);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    return o;
  }

  final void updateMatViewControlAfterRefresh(MvCtr mvCtr)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    try
    {
      // Writes the active view and the average update time after a refresh has switched views.
      TomPreparedStatement pstmt =
        StmtHelper.prepareStmtUpdateMatViewAfterRefresh(this, mvCtr.getID(),
                                                              mvCtr.getActiveMv(),
                                                              mvCtr.getAvgUpdTime());

      pstmt.executeUpdate(true);
    }
    catch (SQLException sqlex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
      }

      throw new TomSQLException(sqlex);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * This method locks the materialized view control table for update.
   */
  final void lockMaterializedViewControlTable()
  {
    // The elapsed lock wait is reported on trace exit.
    long start = System.currentTimeMillis();

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    try
    {
      StmtHelper.prepareStmtLockMatViewControlTable(this).executeUpdate(true);
    }
    catch (SQLException sqlex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
      }

      throw new TomSQLException(sqlex);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(System.currentTimeMillis() - start));
    }
  }

  /**
   * This method refreshes the materialized view which is given by the name
   * @param name The name of the materialized view to be refreshed.
   * @return     Time to execute the refresh materialized view SQL
   */
  final long refreshMaterialView(String name)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(name));
    }

    // con may be a pooled connection or this Tom's own connection. The finally block closes it
    // only in the first case.
    Connection con = null;
    long updateTime = -1;

    try
    {
      // Inside the application server, a separate pooled connection runs the refresh outside this
      // Tom's transaction.
      if (Optional.WASRuntime._isAvailable)
      {
        // Get a connection from the DB connection pool
        con = DbHelper.getConnection(true);

        // Set the DB connection isolation level, except if we running against
        // an ORACLE DB system
        if (!DbHelper.isDbSystemOracle(_dbSystem.getDbSystem()))
        {
          // Read-uncommitted keeps the refresh from blocking on locks held by other transactions.
          // Oracle is skipped because it does not support this level.
          con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
        }

      }
      else
      {
        // We are running outside a WAS environment,
        // so use the DB connection of this Tom
        con = getConnection();
      }

      // Only the statement execution is timed. updateTime stays -1 if the statement does not
      // finish.
      long start = System.currentTimeMillis();
      // We need to pass the DB connection, which might be different from
      // our "Tom" DB connection, so we construct a temporary "DatabaseCtx"
      StmtHelper.prepareStmtSynchronizeMatView(new DatabaseCtxImpl(con,
                                                _dbSystem,
                                                getDatabaseSchemaName()), name).executeUpdate(true);
      updateTime = System.currentTimeMillis() - start;
    }
    catch (SQLException sqlex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
      }

      throw  new TomSQLException(sqlex);

    }
    finally
    {
      // Closing this Tom's own connection here would break its open transaction, so only a foreign
      // connection is closed.
      if (con != null && con != getConnection())
      {
        try
        {
          con.close();
        }
        catch (SQLException sqlex)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
          }
        }
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(updateTime));
      }
    }
    return updateTime;
  }

  /**
   *  Deletes a materialized view control table entry. The corresponding
   *  materialized views are deleted, too.
   *  @param id The id of the materialized view control table entry to be deleted.
   */
  public final void deleteMaterializedViewControl(int id)
  {
    if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(id));
    }

    // Both views are dropped before the control row. If either drop fails, the control entry
    // remains.
    try {
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 0 + '_' + id).executeUpdate(true);
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 1 + '_' + id).executeUpdate(true);
        MvCtr.delete(this, id, _instanceCaches._mvCtrCache, true);
    } catch (SQLException sqlex) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
        }

        throw new TomSQLException(sqlex);
    }

    if (TraceLog.isTracing) {
        TraceLog.exit();
    }
  }

  /**
   * Deletes all materialized view control table entries. The corresponding
   * materialized views are deleted, too.
   */
  public final void deleteMaterializedViews()
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Requires an open connection because every step below goes to the database.
    Assert.precondition(getConnection() != null, "getConnection() != null");

    // First we retrieve all materialized view control entries from DB and update cache
    MvCtr.selectDbByAll (this, _instanceCaches._mvCtrCache, true);

    // Second we get the cached objects from Tom
    List<MvCtr> mvs = MvCtr.selectCacheByAll(_instanceCaches._mvCtrCache, true);

    if(TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(mvs.size()));
    }

    // Third, we loop over all selected materialized view control entries
    // and delete them as well as the corresponding materialized views
    for (MvCtr m : mvs) {

      // get the id for selected materialized view
      int id = m.getID();

      // The first failure stops the loop. Earlier views stay deleted, and later ones are left as
      // they were.
      try {
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 0 + '_' + id).executeUpdateStatementWithErrorAnalyze(null);
        StmtHelper.prepareStmtDeleteMaterialzedView(this,
                "MV_" + 1 + '_' + id).executeUpdateStatementWithErrorAnalyze(null);

        MvCtr.delete(this, id, _instanceCaches._mvCtrCache, true);
      }
      catch (SQLException sqlex)
      {
        FFDCFilter.processException(sqlex,
                "com.ibm.bpe.database.Tom.deleteMaterializedViews",
                "13330", this, new Object[]{ new Integer(id) });
        throw  new TomSQLException(sqlex);
      }
    }
  }

  /**
   * helper method to get a millisecond value for a duration out of
   * a resultSet at a given position
   *
   * @param resultSet
   * @param index
   * @return the duration in milliseconds
   * @throws SQLException
   */
  static final long durationToMillis (ResultSet resultSet, int index)
    throws SQLException
  {
    // System codes other than those handled below return 0.
    long result = 0;

    // Example for codes 1 and 18: 1020304.005 is 1 day, 02:03:04.005. Multiplied by 1000 it gives
    // 1020304005. The remainder by 100000 gives 4005 ms of seconds, and the parts after that give
    // 3 min, 2 h and 1 day. The total is 93784005 ms.
    if (Tom._dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2 ||
        Tom._dbSystem.getDbSystem() == DbSystem.DBSYSTEM_DB2V8ZOS)
    {
      // The duration is returned as a decimal number of the form yyyymmddhhmmss.fff

      result = (long) (resultSet.getDouble(index) * 1000.0);

      long ms = result % 100000;

      result = result / 100000;
      long x = result % 100;

      ms += x*60000;

      x  = (result = result/100) % 100;

      ms += x*3600000;

      x  = (result = result/100) % 100;

      ms += x*86400000;

      x  = (result = result/100) % 100;

      // A month is counted as 30 days: 30 * 86400000 = 2592000000.
      ms += x*2592000000l;

      x  = (result = result/100) % 10000;

      // A year is counted as 365 days. The l suffix keeps the product in long range.
      ms += x*31536000000l;

      result = ms;
    }
    else if (Tom._dbSystem.getDbSystem() == DbSystem.DBSYSTEM_ORACLE9_THIN ||
              Tom._dbSystem.getDbSystem() == DbSystem.DBSYSTEM_ORACLE9_OCI ||
              Tom._dbSystem.getDbSystem() == DbSystem.DBSYSTEM_ORACLE10)
    {
      // The duration is returned as a string of the form "d hh:mm:ss.fffffffff"

      String duration = resultSet.getString(index);
      // Example for codes 10, 11 and 19: "1 02:03:04.500000000" gives 86400000 + 7200000 + 180000
      // + 4000 + 500 = 93784500 ms. A missing separator makes substring throw.
      int i = 0,j = duration.indexOf(' ');
      String d_str = duration.substring(i, j);

      i = ++j;
      j = duration.indexOf(':', i);
      String h_str = duration.substring(i, j);

      i = ++j;
      j = duration.indexOf(':', i);
      String m_str = duration.substring(i, j);

      i = ++j;
      j = duration.indexOf('.', i);
      String s_str = duration.substring(i, j);

      // The fraction is taken as nanoseconds, so the division by 1000000 below yields
      // milliseconds. This holds only for a nine-digit fraction.
      String ms_str = duration.substring(++j);

      long d = Long.valueOf(d_str).longValue();
      long h = Long.valueOf(h_str).longValue();
      long m = Long.valueOf(m_str).longValue();
      long s = Long.valueOf(s_str).longValue();
      long ms = Long.valueOf(ms_str).longValue();

      result = d*86400000
               + h*3600000
               + m*60000
               + s*1000
               + ms/1000000;
    }

    return result;
  }

  /**
   * Updates the timestamp of the materialized view control table entry with the given id.
   * The time stamp is updated to the current time.
   * @param id The id of the entry to be get.
   */
  final void updateTimestampOfMaterializedViewControl(int id)
  {
     try
     {
       StmtHelper.prepareStmtUpdateTimestampOfMatView(this, id).executeUpdate(true);
     }
     catch (SQLException sqlex)
     {
       if (TraceLog.isTracing)
       {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
       }

       throw new TomSQLException(sqlex);
     }
   }

   /**
   * Increases the progress counter value for a given process instance by 1.
   * If not existing, a new progress counter has been created.
   * @param piid of the process instance for which progress counter should be updated
   * @return the new progress counter value
   */
   public final long increaseEventProgressCount(PIID piid)
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry("PIID:" + String.valueOf(piid));
     }

     long counter = 0;

     // commit stays false unless every step succeeds, so completeLocalTom rolls back on any
     // exception.
     boolean commit = false;
     TomPreparedStatement ps = null;

     try
     {
       // use a local Tom to get a connection without open transaction
       Tom localTom = TomFactory.getInstance().createLocalTom();
       // The true passes bForUpdate, locking the row so that concurrent increments are serialized.
       ProgressCounter pc = ProgressCounter.get(localTom, piid, true, localTom._instanceCaches._progressCounterCache, true);
       int mode = 2;

       if (pc == null)
       {
         ProgressCounterPrimKey pk = new ProgressCounterPrimKey(piid);
         pc = new ProgressCounter(pk, true, true);
         // The first call stores 0 and returns 0. Later calls return 1, 2, and so on.
         pc.setCounter(0);
         pc.insertDb(localTom);
         // Mode 1 caches the counter as newly created and mode 2 as already existing. In both
         // cases it is already stored, so it is marked clean below.
         mode = 1;
       }
       else
       {
         counter = pc.getCounter() + 1;
         pc.setCounter(counter);

         // create and execute update statement on progress counter table
         ps = pc.newUpdateStatement(localTom);
         pc.setParametersForUpdateStmt(localTom, ps);
         ps.executeUpdate(true);
       }
       // The flags are cleared so that this Tom does not write the row again.
       pc.setDirty(false);
       pc.setNewCreated(false);
       pc.setForUpdate(false);

       _instanceCaches._progressCounterCache.addOrReplace(pc,mode);

       commit = true;
     }
     catch (Exception ex)
     {
       if (TraceLog.isTracing)
       {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, ex.toString());
       }

       FFDCFilter.processException(ex, "com.ibmm.bpe.database.Tom.increaseEventProgressCounter", "13738", this);

       throw new TomSQLException (ex);
     }
     finally
     {
       if (ps != null)
       {
         try
         {
           ps.close();
         }
         catch (SQLException sqlex)
         {
           if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlex);
           }
         }
       }

       // commit or rollback on local instance of Tom
       TomFactory.getInstance().completeLocalTom(commit);
     }

     if (TraceLog.isTracing)
     {
       TraceLog.exit("progress counter:" + counter);
     }

     return counter;
   }

   /**
    * Get the progress counter of process instance from cache. Return null if not yet present.
    * @param piid
    * @return the progress counter or null
    */
   public final Long getEventProgressCount(PIID piid)
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry("PIID:" + piid);
     }

     // Only the cache is read. The value is present only after increaseEventProgressCount ran on
     // this Tom.
     List pcs = ProgressCounter.selectCacheByPIID(_instanceCaches._progressCounterCache, piid, false);
     ProgressCounter pc = pcs.isEmpty() ? null : (ProgressCounter) pcs.get(0);
     if (pc != null)
     {
       return new Long(pc.getCounter());
     }
     else
     {
       return null;
     }

   }


  /**
   * Creates a new RelevantScopeATask
   */
  public final RelevantScopeATask newRelevantScopeATask(TKIID tkiid,
                                                        SIID siid)
  {
    Assert.precondition((tkiid != null) && (siid != null), "(TKIID != null) && (SIID != null))");

    RelevantScopeATaskPrimKey pk = new RelevantScopeATaskPrimKey(siid,tkiid);
    // The new task takes its persistence from the scope instance.
    RelevantScopeATask relScopeATask = new RelevantScopeATask(pk, true, siid.isPersistent());

    _instanceCaches._relevantScopeATaskCache.addOrReplace(relScopeATask, TomCacheBase.MODE_ADD);

    return relScopeATask;
  }

  /**
   * Returns a list of RelevantScopeATask instances for the specified scop id from the Data Base or the Cache.
   */
  public final List<RelevantScopeATask> getRelevantScopeATasks(SIID siid)
  {
    if (siid.isPersistent())
    {
      // Loads the persistent rows into the cache first, so the cache query returns stored and new
      // entries together.
      RelevantScopeATask.selectDbBySIID(this, siid, _instanceCaches._relevantScopeATaskCache, false);
    }
    return RelevantScopeATask.selectCacheBySIID(_instanceCaches._relevantScopeATaskCache, siid, false);
  }

  /**
    * This creates a new QueryTable object.
    * @param name the name of the QueryTable
    * @return the new QueryTable
    */
   public final QueryTable newQueryTable(String name)
   {
     Assert.precondition(name != null, "name != null");

     if (TraceLog.isTracing)
     {
       TraceLog.entry(name);
     }

     QueryTablePrimKey pk = new QueryTablePrimKey(name);
     QueryTable table = new QueryTable(pk, true, true);

     _instanceCaches._queryTableCache.addOrReplace(table, TomCacheBase.MODE_ADD);

     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }

     return table;
   }

   /**
    * This deletes a QueryTable.
    * @param name of the QueryTable to delete
    * @return true if the QueryTable delete succeed
    */
   public final boolean deleteQueryTable(String name)
   {
     Assert.precondition(name != null, "name != null");

     if (TraceLog.isTracing)
     {
       TraceLog.entry(name);
     }

     // True only if at least one row or cached entry was reported deleted.
     boolean deleted = QueryTable.delete(this, name, _instanceCaches._queryTableCache, true) > 0;

     if (TraceLog.isTracing)
     {
       TraceLog.exit(String.valueOf(deleted));
     }

     return (deleted);
   }


   /**
    * This gets the QueryTable associated with the name from the Data Base or Cache.
    * @param name the name of the QueryTable
    * @param bForUpdate if this method is called in the update path or for read
    * @return the QueryTable referenced by the name or null
    */
   public final QueryTable getQueryTable (String name,
                                          boolean bForUpdate)
   {
     return QueryTable.get (this, name, true,
                            _instanceCaches._queryTableCache, bForUpdate);
   }


   /**
    * Returns the query tables of materialized type.
    * This method is intended to be used by engine start only.
    * @return list with entries from the database
    */
   public final List<QueryTable> getQueryTablesForStartup()
   {
     if (TraceLog.isTracing)
     {
       TraceLog.entry();
     }

     // first we retrieve the matching query table entries from DB and update cache
     QueryTable.selectDbByTypeMatTables(this, _instanceCaches._queryTableCache, false);

     // second we get the cached objects from Tom
     List<QueryTable> l = QueryTable.selectCacheByTypeMatTables(_instanceCaches._queryTableCache, false);

     if (TraceLog.isTracing)
     {
       TraceLog.exit(String.valueOf(l.size()));
     }

     return l;
   }

  public final String[] getQueryTableNames (int type)
    throws ProcessException
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(type));

    // built-in query tables
    if (type == 2)
    {
      // Built-in query tables are not stored in the database, so their names come from the plug-in
      // and the caches are not consulted.
      return getQueryTablePlugin().getBuilInQueryTableNames();
    }

    List<QueryTable> qt_list = new ArrayList<QueryTable>();

    // load query tables by type from DB into cache
    QueryTable.selectDbByKind(this, type, _instanceCaches._queryTableCache, false);

    // retrieve list from cache
    qt_list = QueryTable.selectCacheByKind(_instanceCaches._queryTableCache, type, false);

    // return string array 
    String[] qt_names = new String[qt_list.size()];
    // The names are copied in cache order; an empty result gives an empty array, never null.
    for (int i=0; i<qt_list.size(); i++)
    {
      qt_names[i] = qt_list.get(i).getName();
    }
    
    return qt_names;
  }
  
	
  // query table ref ===================================================================================================================================
	
  public final QueryTableRef newQueryTableRef(String qtName, String qtRefereeName) 
  {
    Assert.precondition(qtName != null && qtRefereeName != null, "(source != null) && (referee != null)");
    if (TraceLog.isTracing) TraceLog.entry(qtName + ", " + qtRefereeName);

    // create PK instance
    QueryTableRefPrimKey pk = new QueryTableRefPrimKey(qtRefereeName, qtName);

    // create temporary instance
    QueryTableRef instance = new QueryTableRef(pk, true, true);
    
    // cache temporary instance
    _instanceCaches._queryTableRefCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit();
		return instance;
	}


  public final void deleteQueryTableRefs(String source) 
  {
    Assert.precondition(source != null, "name != null");
    if (TraceLog.isTracing) TraceLog.entry(source);

    // Cached references of this source are removed together with the stored rows, so later lookups
    // in this context do not return them.
    int count = QueryTableRef.deleteBySource(this, source, _instanceCaches._queryTableRefCache, true);
    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(count));
  }


  public final List<QueryTableRef> getQueryTableRefs(String referee) 
  {
    Assert.precondition(referee != null, "name != null");
    if (TraceLog.isTracing) TraceLog.entry(referee);
    // load query table refs by referee name from DB into cache

    QueryTableRef.selectDbByReferee(this, referee, _instanceCaches._queryTableRefCache, false);

    List<QueryTableRef> l = QueryTableRef.selectCacheByReferee(_instanceCaches._queryTableRefCache, referee, false);
    
    if (TraceLog.isTracing) TraceLog.exit(l);
		return l;
	}

	
  // migration front ===================================================================================================================================
	
  /**
   * Creates an in-memory MigrationFront.
   */
  public final MigrationFront newMigrationFront(PIID piid, MPTID mptid, AIID aiid) 
  {
    if (TraceLog.isTracing) TraceLog.entry(piid + ", " + mptid + ", " + aiid);

    // create PK object
    MigrationFrontPrimKey pk =
      new MigrationFrontPrimKey(piid, mptid, aiid);
    
    // create temporary instance
    MigrationFront instance =
      new MigrationFront(pk, true, piid.isPersistent());
    
    // cache temporary instance
    _instanceCaches._migrationFrontCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(instance));
    return instance;
  }
  
  /**
   * Reads a List of MigrationFronts from the database (by template id)
   */
  public final List<MigrationFront> getMigrationFront(MPTID mptid)
  {
    // Unlike the other lookups this one reads the database without checking persistence of the
    // template id.
    MigrationFront.selectDbByMPTID(this, mptid, _instanceCaches._migrationFrontCache, false);
    return MigrationFront.selectCacheByMPTID(_instanceCaches._migrationFrontCache, mptid, false);
  }

  /**
   * Reads a List of MigrationFronts from the database (by template id + instance id)
   * 
   * @return list of MigrationFront objects
   */
  public final List<MigrationFront> getMigrationFront(PIID piid, MPTID mptid, boolean forUpdate)
  {
    // Transient ids have no database rows, so for them only the cache is searched.
    if (piid.isPersistent())
    {
      // load migration front by piid + mptid from DB into cache
      MigrationFront.selectDbByPIIDMPTID(this, piid, mptid, _instanceCaches._migrationFrontCache, forUpdate);
    }
    // retrieve list from cache
    return MigrationFront.selectCacheByPIIDMPTID(_instanceCaches._migrationFrontCache, piid, mptid, forUpdate);
  }
  
  
  // scope completion counter ==========================================================================================================================

  /**
   * Creates a scope completion counter for the given scope and caches it.
   */
  public final ScopeCompletionCounter newScopeCompletionCounter(SIID siid, PIID piid)
  {
    if (TraceLog.isTracing) TraceLog.entry(piid + ", " + siid);

    // create PK object
    ScopeCompletionCounterPrimKey pk =
      new ScopeCompletionCounterPrimKey(siid);

    // create temporary instance
    ScopeCompletionCounter instance =
    new ScopeCompletionCounter(pk, true, piid.isPersistent());
    // The process instance id is stored on the counter because the key does not carry it.
    instance.setPIID(piid);

    // cache temporary instance
    _instanceCaches._scopeCompletionCounterCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(instance));
    return instance;
  }

  /**
   * Retrieves a scope completion counter from the database/cache.
   */
  public final ScopeCompletionCounter getScopeCompletionCounter(SIID siid, boolean forUpdate)
  {
    // Persistence is taken from the scope id, so transient scopes are served from the cache only.
    return ScopeCompletionCounter.get(this,
          siid,
          siid.isPersistent(),
          _instanceCaches._scopeCompletionCounterCache,
          forUpdate);
  }
  

  // Task Instances ================================================================================================================================

  /**
   * Creates a TaskInstance with a new Id. Caches the new object.
   */
  public final TaskInstance newTaskInstance(boolean isPersistent)
  {
    if (TraceLog.isTracing) TraceLog.entry(isPersistent ? "persistent" : "transient");
    
    // Without a given id, a new TKIID is generated with the requested persistence, so the new
    // instance cannot clash with an existing one.
    TaskInstancePrimKey pk =
      new TaskInstancePrimKey(new com.ibm.bpe.database.TKIIDimpl(isPersistent, (byte) 32));

    // create temporary instance
    TaskInstance instance =
      new TaskInstance(pk, true, isPersistent);

    // cache temporary instance
    _instanceCaches._taskInstanceCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(instance.getTKIID());
    
    return instance;   
  }
  
  /**
   * Creates a TaskInstance with the given Id. Caches the new object.
   */
  public final TaskInstance newTaskInstance(TKIID tkiid, boolean isPersistent)
  {
    if (TraceLog.isTracing) TraceLog.entry(tkiid + ", " + (isPersistent ? "persistent" : "transient"));    
    Assert.precondition(tkiid != null, "tkiid != null");      

    /*
     * Perform a check whether a task instance with the given id exists. 
     */
    TaskInstance tmp = getTaskInstance(tkiid, false);
    Assert.assertion(tmp == null, "Task Instance with Id " + tkiid + " does not exist");

    TaskInstancePrimKey pk = new TaskInstancePrimKey(tkiid);

    // create temporary instance
    TaskInstance instance =
      new TaskInstance(pk, true, isPersistent);

    // cache temporary instance
    _instanceCaches._taskInstanceCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

    if (TraceLog.isTracing) TraceLog.exit(instance.getTKIID());
    
    return instance;   
  }  

  /**
   * Retrieves a task instance, given a task Id.
   * 
   * @param tkiid ID of the task to be retrieved
   * @return task instance
   */
  public final TaskInstance getTaskInstance(TKIID tkiid, boolean forUpdate)
  {
    Assert.precondition(tkiid != null, "tkiid != null");
    return TaskInstance.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._taskInstanceCache, forUpdate);
  }

  /**
   * Create a list of TaskInstances by getting them from the database and the cache
   */
  public final List<TaskInstance> getTaskInstances(TKTID tktid)
  {
    // Only persistent ids are looked up in the database; the cache query always runs, so new
    // unsaved instances are returned too.
    if (tktid.isPersistent())
    {
      TaskInstance.selectDbByTKTID(this, tktid, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByTKTID(_instanceCaches._taskInstanceCache, tktid, false);
  }
  
  /**
   * Create a list of task instances by getting all task instances with the given, containment context id
   * from db and the cache.
   */
  public final List<TaskInstance> getTaskInstancesByContainment(OID containmentId)
  {
    if (containmentId.isPersistent())
    {
      TaskInstance.selectDbByContainmentContextID(this, containmentId, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByContainmentContextID(_instanceCaches._taskInstanceCache, containmentId, false);
  }

  /**
   * Retrieves the invoked task instance of the given parent, first from the cache, then from the database
   * 
   * @param parentOid id of the parent context
   * @return task instance or null
   */
  public final TaskInstance getInvokedTaskInstanceByParent(OID parentOid) 
  {
    // 105: invoke task kind
    TaskInstance task = TaskInstance.selectCacheByParentContextIDKind(this, _instanceCaches._taskInstanceCache, parentOid,
        105, false);
    
    if (task == null)
    {
      task = TaskInstance.selectDbByParentContextIDKind(this, parentOid,
        105, _instanceCaches._taskInstanceCache, false);
    }
    return task;
  }  

  /**
   * Checks whether a task instance with the given containment context exists.
   */
  public final boolean hasTaskInstance(ACOID acoid)
  {
    Assert.precondition(acoid != null, "acoid != null");
    if (TraceLog.isTracing) TraceLog.entry(acoid);
    
    boolean exists = false;

    // try to get task instance from cache
    if (TaskInstance.existCacheByContainmentContextID(_instanceCaches._taskInstanceCache, acoid))
    {
      exists = true;
    }
    // if not successful try to get task instance from DB
    else if (acoid.isPersistent())
    {
      try
      {
        // This is a pure existence query and does not put the matching instances into the cache.
        exists = DbAccTaskInstance.existByContainmentContextID(this, acoid);
      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc);
      }
    }
    
    if (TraceLog.isTracing) TraceLog.exit(new Boolean(exists));
    return exists;
  }

  
  /**
   * Retrieves a task instance, given a service ticket.
   * 
   * @param bpeTicket ticket of the task to be retrieved
   * @return task instance
   */
  public final TaskInstance getTaskInstance(String bpeTicket, boolean forUpdate) 
  {
    // The cache is asked first so that an instance changed in this context is returned rather than
    // reloaded from the database.
    TaskInstance task = 
      TaskInstance.selectCacheByServiceTicket(this, _instanceCaches._taskInstanceCache, bpeTicket, forUpdate);
    if (task == null)
    {
      task = TaskInstance.selectDbByServiceTicket(this, bpeTicket, _instanceCaches._taskInstanceCache, forUpdate);
    }
    return task;
  }

  
  /**
   * Retrieves a task instance, given a service ticket.
   * 
   * @param bpeTicket ticket of the task to be retrieved
   * @return task instance
   */
  public final TaskInstance getTaskInstanceWithUR(String bpeTicket) 
  {
    // The _UR variants read without row locks, so the result may include data not yet committed by
    // other transactions; forUpdate is always false here.
    TaskInstance task = 
      TaskInstance.selectCacheByServiceTicket_UR(_instanceCaches._taskInstanceCache, bpeTicket, false);
    if (task == null)
    {
      task = TaskInstance.selectDbByServiceTicket_UR(this, bpeTicket, _instanceCaches._taskInstanceCache, false);
    }
    return task;
  }

  
  /**
   * Check whether a task with the specified type exists
   */
  public final boolean existsTaskByType(String taskType)
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(taskType));
    // The database is queried only when no cached task of this type exists; a null type is passed
    // through unchanged to both checks.
    boolean exists = TaskInstance.existCacheByType(_instanceCaches._taskInstanceCache, taskType);
    
    if (!exists)
    {
      try
      {
        exists = DbAccTaskInstance.existByType(this, taskType);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }    
    }    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
    return exists;
  }
  
  /**
   * Check whether a task with the specified work basket name exists
   */
  public final boolean existsTaskByWorkBasket(String workBasketName)
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(workBasketName));
    boolean exists = TaskInstance.existCacheByWorkBasket(_instanceCaches._taskInstanceCache, workBasketName);
    
    if (!exists)
    {
      try
      {
        exists = DbAccTaskInstance.existByWorkBasket(this, workBasketName);
      }
      catch (SQLException e)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        throw new TomSQLException(e);
      }    
    }    
    if (TraceLog.isTracing) TraceLog.exit(String.valueOf(exists));
    return exists;
  }  

  /**
   * Retrieves a list of all task instances, that are a sub-task of the given parent
   * 
   * @param parentTkiid ID of the parent task
   * @return list of sub-task instances
   */
  public final List<TaskInstance> getSubTaskInstancesWithUR(TKIID parentTkiid) 
  {
    if (parentTkiid.isPersistent())
    {
      // The value 1 limits the hierarchy to the direct sub-tasks of the given parent, and the same
      // level is used for the database and the cache query.
      TaskInstance.selectDbByParentContextIDHierarchy_UR(this, parentTkiid, 1, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByParentContextIDHierarchy_UR(_instanceCaches._taskInstanceCache, parentTkiid, 1, false);
  }
  

  /**
   * Retrieves a list of all task instances, that are a child of the given parent (PI)
   * 
   * @param piid Process instance id of the parent process instance
   * @return list of child task instances
   */
  public final List<TaskInstance> getChildTaskInstances(PIID piid) 
  {
    if (piid.isPersistent())
    {
      // The true argument selects only task instances flagged as children of the process instance.
      TaskInstance.selectDbByContCtxIsChild(this, piid, true, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByContCtxIsChild(_instanceCaches._taskInstanceCache, piid, true, false);
  }  

  /**
   * Retrieves a list of all task instances, that are a child of the given parent (AI)
   * 
   * @param aiid Activity instance id of the parent activity instance
   * @return list of child task instances
   */
  public final List<TaskInstance> getChildTaskInstances(AIID aiid) 
  {
    if (aiid.isPersistent())
    {
      TaskInstance.selectDbByParentCtxIsChild(this, aiid, true, _instanceCaches._taskInstanceCache, false);
    }
    return TaskInstance.selectCacheByParentCtxIsChild(_instanceCaches._taskInstanceCache, aiid, true, false);
  }    

  
  /**
   * Gets the list of task history entries for a specified task.
   * 
   * @param tkiid
   */
  public final List<TaskHistory> getTaskHistoryEntriesByTKIID(TKIID tkiid, boolean forUpdate)
  {
    // Only persistent task ids have stored history; transient tasks return whatever history is
    // cached.
    if (tkiid.isPersistent())
    {
      TaskHistory.selectDbByTKIID(this, tkiid, _instanceCaches._taskHistoryCache, forUpdate);
    }
    return TaskHistory.selectCacheByTKIID(_instanceCaches._taskHistoryCache, tkiid, forUpdate);
  }
  
  
   

  // Task Instance delete functions ============================================================================================================
  
  private void deleteTaskInstanceData(OID oidToDelete, boolean bIsNewCreated, boolean bCommitInBetween)
  {
    Assert.assertion(oidToDelete != null, " oidToDelete != null");
    if (TraceLog.isTracing) TraceLog.entry(oidToDelete + ", " + bIsNewCreated + ", " + bCommitInBetween );
    
    // Only process instances, task instances and containment contexts may be deleted here; the
    // task instance branch depends on a TKIID, and every other id is treated as an inline
    // containment context.
    Assert.assertion((oidToDelete instanceof PIID)
                      || ( oidToDelete instanceof TKIID)
                      || ( oidToDelete instanceof ACOID),
                         "(oidToDelete instanceof PIID) || ( oidToDelete instanceof TKIID) || ( oidToDelete instanceof ACOID)");
    
    // Committing between steps would break an enclosing global transaction, so step-wise commits
    // are allowed only when the caller owns the local transaction.
    if( bCommitInBetween )
      Assert.precondition(!isInGlobalTransaction(), "!isInGlobalTransaction()");
            
    // A TKIID means a stand-alone task whose whole subtree is removed by top task id, and whose
    // staff query data and work items are removed as well; other ids remove only the tasks they
    // contain.
    boolean isNonInline = ( oidToDelete instanceof TKIID );

    // Delete data from cache ..........................................................................................................................
    
    if ( isNonInline )
      TaskInstance.deleteCacheByTopTKIID(_instanceCaches._taskInstanceCache, (TKIID) oidToDelete);
    else
      TaskInstance.deleteCacheByContainmentContextID(_instanceCaches._taskInstanceCache, oidToDelete);
    
    TaskInstLDesc.deleteCacheByContainmentContextID(_instanceCaches._taskInstLDescCache, oidToDelete);
    TaskInstCProp.deleteCacheByContainmentContextID(_instanceCaches._taskInstCPropCache, oidToDelete);
    TaskMessageInstance.deleteCacheByContainmentContextID(_instanceCaches._taskMessageInstanceCache, oidToDelete);
    ITaskMessageDefinition.deleteCacheByContainmentContextID(_instanceCaches._iTaskMessageDefinitionCache, oidToDelete);
    IServiceDescription.deleteCacheByContainmentContextID(_instanceCaches._iServiceDescriptionCache, oidToDelete);
    EscalationInstance.deleteCacheByContainmentContextID(_instanceCaches._escalationInstanceCache, oidToDelete);
    EscInstLDesc.deleteCacheByContainmentContextID(_instanceCaches._escInstLDescCache, oidToDelete);
    EscInstCProp.deleteCacheByContainmentContextID(_instanceCaches._escInstCPropCache, oidToDelete);
    EIDocumentation.deleteCacheByContainmentContextID(_instanceCaches._eIDocumentationCache, oidToDelete);
    ContactQueries.deleteCacheByContainmentContextID(_instanceCaches._contactQueriesCache, oidToDelete);
    UISettings.deleteCacheByContainmentContextID(_instanceCaches._uISettingsCache, oidToDelete);
    ReplyHandler.deleteCacheByContainmentContextID(_instanceCaches._replyHandlerCache, oidToDelete);
    TIDocumentation.deleteCacheByContainmentContextID(_instanceCaches._tIDocumentationCache, oidToDelete);  
    IMail.deleteCacheByContainmentContextId(_instanceCaches._iMailCache, oidToDelete);
    TaskContext.deleteCacheByContainmentContextID(_instanceCaches._taskContextCache, oidToDelete);
    SchedulerAction.deleteCacheByOID(_instanceCaches._schedulerActionCache, oidToDelete);
    TaskHistory.deleteCacheByContainmentContextID(_instanceCaches._taskHistoryCache, oidToDelete);
    CompletionInstance.deleteCacheByContainmentContextID(_instanceCaches._completionInstanceCache, oidToDelete);
    ResultAggregationInstance.deleteCacheByContainmentContextID(_instanceCaches._resultAggregationInstanceCache, oidToDelete);
    SavedTaskMessage.deleteCacheByContainmentContextID(_instanceCaches._savedTaskMessageCache, oidToDelete);
    PeopleResourceRefInstance.deleteCacheByContainmentContextID(_instanceCaches._peopleResourceRefInstanceCache, oidToDelete);
    TaskInstanceExtAttr.deleteCacheByContainmentContextID(_instanceCaches._taskInstanceExtAttrCache, oidToDelete);
       
    // as long as we still have staff queries with unsafe references, we need to search staff queries for staff query instances
    QIID qiid = null;
    
    // 5: associated object type of task instances
    List<StaffQueryInstance> staffQueries = StaffQueryInstance.selectDbByAssociatedOidIsShareable(this, 
        5, oidToDelete, false, _instanceCaches._staffQueryInstanceCache, false);
    
    // Retrieved users and groups hang off the query instance id, not off the task, so they can
    // only be found through the staff queries listed above.
    for (int i = 0, size = staffQueries.size(); i < size; ++i)
    {
      qiid = staffQueries.get(i).getQIID();
      RetrievedUser.deleteCacheByQIID(_instanceCaches._retrievedUserCache, qiid);
      RetrievedGroup.deleteCacheByQIID(_instanceCaches._retrievedGroupCache, qiid);
    }
	  
    if( isNonInline )
    {
      deleteStaffQueryData(5, oidToDelete);
      WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache, 5, oidToDelete);
    }    
    
    // delete existing data on DB ...................................................................................................
     
    if ( oidToDelete.isPersistent() && !bIsNewCreated )
    {
      try 
      {
        if ( isNonInline )
        {
          DbAccTaskInstance .deleteDbByTopTKIID(this, (TKIID) oidToDelete);
                     
          // With step-wise commits each table is committed on its own; a failure part way leaves
          // the earlier tables already deleted, so repeating the call must tolerate rows that are
          // already gone.
          if (bCommitInBetween)
            getConnection().commit();
        }
        else
        {
          DbAccTaskInstance .deleteDbByContainmentContextID(this, oidToDelete);
                      
          if (bCommitInBetween)
            getConnection().commit();
        }
        
        // The dependent tables are all keyed by the same containment context id, so they are
        // deleted with the same id whichever branch deleted the task rows.
        DbAccTaskInstLDesc        .deleteDbByContainmentContextID(this, oidToDelete);    
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTaskInstCProp        .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskMessageInstance  .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccITaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccIServiceDescription  .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccEscalationInstance   .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccEscInstLDesc         .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccEscInstCProp         .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccEIDocumentation    .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccContactQueries       .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccUISettings           .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccReplyHandler         .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
        DbAccTIDocumentation      .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
      
      
        DbAccIMail                .deleteDbByContainmentContextId(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccTaskContext          .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();

        DbAccSchedulerAction      .deleteDbByOID(this,                oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        
      
        DbAccTaskHistory          .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccCompletionInstance   .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccResultAggregationInstance.deleteDbByContainmentContextID(this,oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccSavedTaskMessage     .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccPeopleResourceRefInstance .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
        
        DbAccTaskInstanceExtAttr  .deleteDbByContainmentContextID(this, oidToDelete);
        if (bCommitInBetween)
          getConnection().commit();
   
        // as long as we still have staff queries with unsafe references, we need to search staff queries for staff query instances
        {
        	{
        		// Each query instance is deleted after its retrieved users and groups, so no user
        		// or group row is left pointing to a query instance that is gone.
        		for (int i = 0, size = staffQueries.size(); i < size; ++i)
        		{
        			qiid = staffQueries.get(i).getQIID();
        			DbAccRetrievedUser.deleteDbByQIID(this, qiid);
        			if (bCommitInBetween)
        				getConnection().commit();
        			
        			DbAccRetrievedGroup.deleteDbByQIID(this, qiid);
        			if (bCommitInBetween)
        				getConnection().commit();
        			
        			StaffQueryInstance.delete( this,  qiid, _instanceCaches._staffQueryInstanceCache, qiid.isPersistent() );
        			if (bCommitInBetween)
        				getConnection().commit();
        		}
        	}
        }
        
        
        if( isNonInline )
        {
          DbAccWorkItem.deleteDbByAssociatedOid(
              this, 5, oidToDelete );
          
          if (bCommitInBetween)
            getConnection().commit();
                 
        }

        // unused templates in the archive need to be checked for deletion
        if( _isArchivingEnvironment )
        {
          _checkUnusedTemplatesInArchive = true;
        }
        
      }
      catch (SQLException exc) 
      {
        throw new TomSQLException(exc);
      }      
    }

    if (TraceLog.isTracing) TraceLog.exit( );
  }
  
  public final void deleteTaskInstance(TKIID tkiid)
  {
    Assert.assertion(tkiid != null, "tkiid != null");
    if (TraceLog.isTracing) TraceLog.entry(tkiid);
    
    // The task is treated as already stored and deleted in the current transaction without
    // intermediate commits.
    deleteTaskInstanceData (tkiid, false, false );
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
	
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
		
		_instanceCaches._taskInstanceExtAttrCache.addOrReplace(tiea, TomCacheBase.MODE_ADD);
		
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
        _instanceCaches._contactQueriesCache.addOrReplace(contactQueries, TomCacheBase.MODE_ADD);
        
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
        _instanceCaches._replyHandlerCache.addOrReplace(replyHandler, TomCacheBase.MODE_ADD);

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
        _instanceCaches._uISettingsCache.addOrReplace(uiSettings, TomCacheBase.MODE_ADD);
        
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
        _instanceCaches._taskContextCache.addOrReplace(taskContext, TomCacheBase.MODE_ADD);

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
        _instanceCaches._taskTimerCache.addOrReplace(timer, TomCacheBase.MODE_ADD);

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
        _instanceCaches._taskInstLDescCache.addOrReplace(desc, TomCacheBase.MODE_ADD);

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
		_instanceCaches._tIDocumentationCache.addOrReplace(tiDoc, TomCacheBase.MODE_ADD);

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
        _instanceCaches._escInstLDescCache.addOrReplace(desc, TomCacheBase.MODE_ADD);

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
		_instanceCaches._eIDocumentationCache.addOrReplace(eiDoc, TomCacheBase.MODE_ADD);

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
		_instanceCaches._taskMessageInstanceCache.addOrReplace(taskMessageInstance, TomCacheBase.MODE_ADD);
        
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
		_instanceCaches._iTaskMessageDefinitionCache.addOrReplace(iTaskMesageTemplate, TomCacheBase.MODE_ADD);
        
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
        
    }

    /**
    * getITaskFaultMessageDefinition
    *
    * @param tkiid 
    * @param messageTypeNamespace 
    * @param messageTypeName 
    * @return ITaskMessageDefinition the object of ITaskMessageDefinition, or null if not found
    */
    public final ITaskMessageDefinition getITaskFaultMessageDefinition(TKIID tkiid, String messageTypeNamespace, String messageTypeName) {
      
      // Returns null when neither the cache nor, for a persistent task, the database has a fault
      // definition with this namespace and type name.
      ITaskMessageDefinition taskFaultMessageDefinition = null;

      // The lookup reads tkiid.isPersistent(), so a null id would fail. The precondition reports
      // the broken caller contract before any cache access.
      Assert.precondition(tkiid != null, " tkiid != null");

      // look in the cache first (message kind 3 = fault)
      taskFaultMessageDefinition =
        ITaskMessageDefinition.selectCacheByTKIIDKindType(
          this,
          _instanceCaches._iTaskMessageDefinitionCache,
          tkiid,
          3,
          messageTypeNamespace,
          messageTypeName,
          false);

      // A cache hit ends the lookup, so a cached entry is returned even if the database row has
      // since changed. Non-persistent tasks never reach the database, so a cache miss for them
      // yields null.
      if (taskFaultMessageDefinition == null) {
          // not in cache; only persistent tasks are read from the database
          if (tkiid.isPersistent()) {
            
            // The database select takes the same cache as an argument, so a row that is found is
            // also added to the cache for later lookups.
            taskFaultMessageDefinition =
              ITaskMessageDefinition.selectDbByTKIIDKindType(
                this,
                tkiid,
                3,
                messageTypeNamespace,
                messageTypeName,
                _instanceCaches._iTaskMessageDefinitionCache,
                false);
           }
        } // if not in cache

      return taskFaultMessageDefinition;
    } // getITaskFaultMessageDefinition


    /**
     * getITaskFaultMessageDefinition
     * Looks up the fault message definition by fault name only; no fault namespace is given.
     * 
     */
    public final ITaskMessageDefinition getITaskFaultMessageDefinition(TKIID tkiid, String faultName) {

      // Variant that looks up by fault name only; it falls back to the database under the same
      // rules as the namespace and type variant above.
      ITaskMessageDefinition taskFaultMessageDefinition = null;

      Assert.precondition(tkiid != null, " tkiid != null");

      // look in the cache first (message kind 3 = fault)
      taskFaultMessageDefinition
          = ITaskMessageDefinition.selectCacheByTKIIDKindFaultname(this,
              _instanceCaches._iTaskMessageDefinitionCache, tkiid,
              3, faultName, false);

      // Cache miss: only persistent task ids go on to the database, otherwise null is returned.
      if (taskFaultMessageDefinition == null) {
        // not in cache; only persistent tasks are read from the database
        if (tkiid.isPersistent()) {
          taskFaultMessageDefinition
              = ITaskMessageDefinition.selectDbByTKIIDKindFaultname(this, tkiid,
                  3, faultName,
                  _instanceCaches._iTaskMessageDefinitionCache, false);
        }
      } // if not in cache

      return taskFaultMessageDefinition;
    } //

    /**
     * newTaskInstCProp
     * @return a newly created TaskInstCProp object
     * @param tkiid
     * the task instance ID the custom property belongs to
     * @param name
     * the name of the TaskInstCProp
     * 
     */
    public final TaskInstCProp newTaskInstCProp(TKIID tkiid, String name) throws InvalidLengthException
    {
      // The tkiid is dereferenced here while tracing and again when the object is built, so a null
      // tkiid throws NullPointerException. There is no explicit precondition.
      if (TraceLog.isTracing)
      {
        TraceLog.entry(tkiid.toString() + " / " + name);
      }

      TaskInstCPropPrimKey pk =
        new TaskInstCPropPrimKey(tkiid, name);

      // The property takes its persistence from the owning task id, so a property of a
      // non-persistent task is never read back from the database.
      TaskInstCProp taskInstCProp = new TaskInstCProp(pk, true, tkiid.isPersistent());

      // add to Cache, overwrite if present
      _instanceCaches._taskInstCPropCache.addOrReplace(taskInstCProp, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }

      return taskInstCProp;
    }


    /** getCustomProperty
     * @param tkiid
     * @param name
     * @param bForUpdate for update
     * @return TaskInstCProp 
     */
    public final TaskInstCProp getCustomProperty(TKIID tkiid, String name, boolean bForUpdate)
    {
      // Both key parts are required, because the name forms half of the primary key.
      Assert.assertion(tkiid != null && name != null, " (tkiid != null && name != null)");
      return TaskInstCProp.get(this, tkiid, name, tkiid.isPersistent(), _instanceCaches._taskInstCPropCache, bForUpdate);
    }

  
    /**
     * newEscInstCProp
     * @return a newly created EscInstCProp object
     * @param esiid
     * the escalation instance ID the custom property belongs to
     * @param name
     * the name of the EscInstCProp
     * 
     */
    public final EscInstCProp newEscInstCProp(ESIID esiid, String name) throws InvalidLengthException
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(esiid.toString() + " / " + name);
      }

      EscInstCPropPrimKey pk =
        new EscInstCPropPrimKey(esiid, name);

        // The property takes its persistence from the escalation id, just as task properties
        // follow their task.
        EscInstCProp escInstCProp = new EscInstCProp(pk, true, esiid.isPersistent());

      // add to Cache, overwrite if present
        _instanceCaches._escInstCPropCache.addOrReplace(escInstCProp, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }

      return escInstCProp;
    }


    /** getCustomProperty
     * @param esiid
     * @param name
     * @param bForUpdate for update
     * @return EscInstCProp 
     */
    public final EscInstCProp getCustomProperty(ESIID esiid, String name, boolean bForUpdate)
    {
      // Both parts of the (esiid, name) key must be non-null.
      Assert.assertion(esiid != null && name != null, " (esiid != null && name != null)");
      return EscInstCProp.get(this, esiid, name, esiid.isPersistent(), _instanceCaches._escInstCPropCache, bForUpdate);
    }

    /**
     * newEscalationInstance
     * @return a newly created EscalationInstance object
     * @param isPersistent whether it is persistent or private
     * 
     */
    public final EscalationInstance newEscalationInstance(boolean isPersistent)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(isPersistent));
      }

      // A fresh id is generated for every call; the caller's flag decides whether the id, and so
      // the instance, is persistent.
      EscalationInstancePrimKey pk =
          new EscalationInstancePrimKey(
            new ESIIDimpl(isPersistent, (byte)32));

      // The instance is built as new, with its persistence set to the same flag that the id
      // carries.
      EscalationInstance escalationInstance = new EscalationInstance(pk, true, isPersistent);

      // add to Cache, overwrite if present
      _instanceCaches._escalationInstanceCache.addOrReplace(escalationInstance, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(escalationInstance.getESIID());
      }

      return escalationInstance;
    }

    //-----------------------------------------------------------------------


    /** getEscalationInstance
     * @return the EscalationInstance or null if not found
     * @param esiid the escalation instance id
     * @param isForUpdate true for update access
     */
    public final EscalationInstance getEscalationInstance(ESIID esiid, boolean isForUpdate)
    {
      Assert.precondition(esiid != null, "esiid != null");
      return EscalationInstance.get(this, esiid, esiid.isPersistent(),
          _instanceCaches._escalationInstanceCache, isForUpdate);
    }



    /**
     * active selects the not-inactive rows, otherwise the inactive rows. Both branches fill the
     * cache from the database first, for persistent tasks only, and then answer from the cache.
     * The result therefore also holds cached instances that are not yet in the database. It is
     * read from the cache after the load, so the order of these two steps matters.
     */
    public List<EscalationInstance> getEscalationInstances(TKIID tkiid,
        int activationState, boolean active) {
      List<EscalationInstance> escalationInstances = null;

      if (active) {

        if (tkiid.isPersistent()) {
          // The return value is ignored; this call only loads the matching rows into the cache for
          // the cache select that follows.
          EscalationInstance.
          selectDbByTKIIDActivationStateNotInactive(
              this,
              tkiid,
              activationState,
              _instanceCaches._escalationInstanceCache,
              false );
        }

        // The cache is read after the load, so the result holds both the loaded rows and unsaved
        // cached instances.
        escalationInstances = EscalationInstance.
        selectCacheByTKIIDActivationStateNotInactive(
            _instanceCaches._escalationInstanceCache,
            tkiid,
            activationState,
            false);
      }
      else {

        if (tkiid.isPersistent()) {
          // Same load-then-read-from-cache pattern as above, for inactive instances.
          EscalationInstance.
          selectDbByTKIIDActivationStateInactive(
              this,
              tkiid,
              activationState,
              _instanceCaches._escalationInstanceCache,
              false );
          }
        escalationInstances = EscalationInstance.
        selectCacheByTKIIDActivationStateInactive(
            _instanceCaches._escalationInstanceCache,
            tkiid,
            activationState,
            false);
      }

      return escalationInstances;
    }

    /**
     * Loads by state into the cache for persistent tasks, then answers from the cache. For
     * non-persistent tasks only cached instances are found.
     */
    public List<EscalationInstance> getEscalationInstances(TKIID tkiid, int state) {
      if (tkiid.isPersistent()) {
        EscalationInstance.
        selectDbByTKIIDState(
            this,
            tkiid,
            state,
            _instanceCaches._escalationInstanceCache,
            false );
      }

      // Reading from the cache after the load merges database rows with pending cached changes.
      return EscalationInstance.
        selectCacheByTKIIDState(
            _instanceCaches._escalationInstanceCache,
            tkiid,
            state,
            false);
    }


    /**
     * @param estid
     * @return List<EscalationInstance> empty list, if empty
     */
    public final List<EscalationInstance> getEscalationInstances(ESTID estid)
    {
      // The database result is discarded; the load only fills the cache, which is the source of
      // the returned list.
      if (estid.isPersistent())
      {
        // select from db
        EscalationInstance.selectDbByESTID(
            this,
            estid,
            _instanceCaches._escalationInstanceCache, 
            false);
      }
      // and cache data
      return EscalationInstance.selectCacheByESTID(
          _instanceCaches._escalationInstanceCache, 
          estid,
          false);

    }

    /**
     * method: getEscalationInstancesByExpectedEndState()
     * Loads the escalation instances of the task with at least the given expected state
     * from the database into the cache and returns them from the cache.
     *
     * @param tkiid
     * @param atLeastExpectedState
     * @return List&lt;EscalationInstance>
     */
    public final List<EscalationInstance> getEscalationInstancesByExpectedEndState(TKIID tkiid, int atLeastExpectedState)
    {
      // Only persistent tasks have rows to load; for others the cache alone answers.
      if (tkiid.isPersistent())
      {
        // select from db
        EscalationInstance.selectDbByTKIIDAtLeastExpectedState(
            this,
            tkiid,
            atLeastExpectedState,
            _instanceCaches._escalationInstanceCache, 
            false);
      }

      // and cache data
      return EscalationInstance.selectCacheByTKIIDAtLeastExpectedState(
          _instanceCaches._escalationInstanceCache, 
          tkiid,
          atLeastExpectedState,
          false);

    }

    /** getEscalationInstancesWithRunningTimer
     * @param tkiid
     * @return List of escalation instances with running timer 
     */
    public final List<EscalationInstance> getEscalationInstancesWithRunningTimer(TKIID tkiid)
    {
      // The database load only populates the cache; the returned list comes from the cache select.
      if (tkiid.isPersistent())
      {
        // select from db
        EscalationInstance.selectDbByTKIIDSchedulerIDdNotNull(
            this,
            tkiid,
            _instanceCaches._escalationInstanceCache,
            false);
      }
      // and cache data
      return EscalationInstance.selectCacheByTKIIDSchedulerIDdNotNull(
          _instanceCaches._escalationInstanceCache,
          tkiid,
          false );
    } // getEscalationInstancesWithRunningTimer


    /**
     * newIServiceDescription
     * @return a newly created ServiceDescription object
     * @param tkiid
     * the task instance ID the service description belongs to
     * 
     */

    public final IServiceDescription newIServiceDescription(TKIID tkiid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(tkiid.toString());
      }

      // The id's persistence follows the owning task, so service descriptions of non-persistent
      // tasks stay in the cache.
      IServiceDescriptionPrimKey pk =
        new IServiceDescriptionPrimKey(
          new SVTIDimpl(tkiid.isPersistent(), (byte)32));

      IServiceDescription iServiceDescription = new IServiceDescription(pk, true, tkiid.isPersistent());

      // The owning task is set right after construction, before the object is cached, so cache
      // selects by task can find it.
      iServiceDescription.setTKIID(tkiid);

      // add to Cache, overwrite if present
        _instanceCaches._iServiceDescriptionCache.addOrReplace(iServiceDescription, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(iServiceDescription.getSVTID());
      }

      return iServiceDescription;
    }


    /** getIServiceDescription
     * @return the IServiceDescription or null if not found
     * @param svtid the service description id
     * @param isForUpdate true for update access
     */
    public final IServiceDescription getIServiceDescription(SVTID svtid, boolean isForUpdate)
    {
      Assert.precondition(svtid != null, "svtid != null");
      return IServiceDescription.get(this, svtid, svtid.isPersistent(),
          _instanceCaches._iServiceDescriptionCache, isForUpdate);
    }

    //------------------------------------------------------------------------------
    // Mail Business Objects 
    //------------------------------------------------------------------------------
    /**
     * newIMail
     * @return a newly created IMail object
     * @param esiid base data to generate primary key
     * @param locale: Locale the mail is intended for, cannot be null  
     * 
     */
    public final IMail newIMail(ESIID esiid, String locale)
    {
      // The locale is part of the mail's primary key, so it must not be null.
      Assert.precondition(esiid != null && locale != null, "(esiid != null) && (locale != null)");

      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(esiid) + ',' + locale);
      }

      // A new mail always starts with the default from-state and to-state in its key. Later
      // lookups by other states do not find it unless those key parts change.
      IMailPrimKey pk = new IMailPrimKey(esiid, IMail.getFromStateDefault(), IMail.getToStateDefault(), locale);
      IMail mail = new IMail(pk, true, esiid.isPersistent());

      // add to Cache
      _instanceCaches._iMailCache.addOrReplace(mail, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(mail));
      }

      return mail;
    }


    /**
     * getIMail. Tries to load a mail that fits from,to-state and locale first from cache
     * and then from database. 
     * @return the IMail or null if not found
     * @param oid base data to look for mail
     * @param locale: Locale the mail is intended for, cannot be null  
     * @param fromState from state
     * @param toState to state 
     */
    public final IMail getIMail(OID oid, String locale, int fromState, int toState)
    {
      Assert.precondition(oid != null && locale != null, "(oid != null) && (locale != null)");
      // _isCacheVisible is passed through to IMail.get and changes how the lookup treats cached
      // mails.
      return IMail.get(this, oid, fromState, toState, locale, oid.isPersistent(), _instanceCaches._iMailCache, _isCacheVisible);
    }


    /**
     * getIMails
     * @return the list of IMails for the given oid
     * @param oid base data to look for mail
     */
    public final List<IMail> getIMails(OID oid)
    {
      // Unlike the other list lookups, this one always queries the database, whatever the
      // persistence of the oid. The cache is then read, so mails that are still unsaved are
      // included.
      List<IMail> list;

      // select DB 
      IMail.selectDbByOID(this, oid, _instanceCaches._iMailCache, false);

      // and cache data
      list = IMail.selectCacheByOID(_instanceCaches._iMailCache, oid, false);

      return list;
    }

    /**
     * newTaskAuditLog
     * @return a newly created TaskAuditLog object
     * 
     */
    public final TaskAuditLog newTaskAuditLog()
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // Audit log entries are always created persistent, both id and object, with no private
      // variant.
      TaskAuditLogPrimKey pk =
          new TaskAuditLogPrimKey(
              new ALIDimpl(true, (byte)32));

      TaskAuditLog taskAuditLog = new TaskAuditLog(pk, true, true);

      // add to Cache, overwrite if present
      _instanceCaches._taskAuditLogCache.addOrReplace(taskAuditLog, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(taskAuditLog.getALID()));
      }

      return taskAuditLog;
    }

    /**
     * getTaskAuditLog
     * @return a TaskAuditLog object
     * 
     */
    public final TaskAuditLog getTaskAuditLog(ALID alid)
    {
      // A null alid throws NullPointerException when isPersistent is read, because there is no
      // precondition here.
      return TaskAuditLog.get(this, alid, alid.isPersistent(), _instanceCaches._taskAuditLogCache, false);
    }


    /** delete the given TaskAuditLog, unless it is already deleted
     * @param taskAuditLog the object to be deleted
     */
    public final void deleteTaskAuditLog(TaskAuditLog taskAuditLog)
    {
      // Deleting an already deleted entry is a no-op, so calling this twice is harmless.
      if (taskAuditLog.isDeleted())
      {
        return;
      }

      // Removes the entry by id through the audit log cache.
      TaskAuditLog.delete(this, taskAuditLog.getALID(), _instanceCaches._taskAuditLogCache, true);

    }
 
    /**
     * newTaskHistory
     * @return a newly created TaskHistory
     * 
     */

    public final TaskHistory newTaskHistory()
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // History entries, like audit logs, are always persistent.
      TaskHistoryPrimKey pk =
          new TaskHistoryPrimKey(
              new PKIDimpl(true, (byte)32));

      TaskHistory taskHistory = new TaskHistory(pk, true, true);

      // add to Cache, overwrite if present
      _instanceCaches._taskHistoryCache.addOrReplace(taskHistory, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(taskHistory.getPKID().toString()));
      }

      return taskHistory;
    }

    /**
     * newCompletionInstance
     * @return newly created CompletionInstance
     * @param tkiid TKIID of task to which CompletionInstance belongs
     * 
     */

    public final CompletionInstance newCompletionInstance(TKIID tkiid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(tkiid));
      }

      // The completion instance takes its persistence from the owning task.
      CompletionInstancePrimKey pk =
          new CompletionInstancePrimKey(
            new CMIIDimpl(tkiid.isPersistent(), (byte)32));//$JL-MAGIC_NUMBER$

      CompletionInstance instance = new CompletionInstance(pk, true, tkiid.isPersistent());

      // The owning task is linked before caching.
      instance.setTKIID(tkiid);

      // add to Cache, overwrite if present
      _instanceCaches._completionInstanceCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
      return instance;
    }

    /** getCompletionInstance
     * @param cmiid
     * @param bForUpdate for update
     * @return The CompletionInstance or null if not found 
     */
    public final CompletionInstance getCompletionInstance(CMIID cmiid, boolean bForUpdate)
    {
      Assert.assertion(cmiid != null, "CMIID must not be null");
      return CompletionInstance.get(this, cmiid, cmiid.isPersistent(), _instanceCaches._completionInstanceCache, bForUpdate);
    }

    /**
     * newResultAggregationInstance
     * @return newly created ResultAggregationInstance
     * @param cmiid CMIID of CompletionInstance to which ResultAggregationInstance belongs
     * 
     */


    public final ResultAggregationInstance newResultAggregationInstance(CMIID cmiid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(cmiid));
      }

      // The aggregation instance takes its persistence from its completion instance.
      ResultAggregationInstancePrimKey pk =
          new ResultAggregationInstancePrimKey(
            new RAIIDimpl(cmiid.isPersistent(), (byte)32));//$JL-MAGIC_NUMBER$

      ResultAggregationInstance instance = new ResultAggregationInstance(pk, true, cmiid.isPersistent());

      // Links to the parent completion instance before the object is cached.
      instance.setCMIID(cmiid);

      // add to Cache, overwrite if present
      _instanceCaches._resultAggregationInstanceCache.addOrReplace(instance, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }

      return instance;
    }

    /** getResultAggregationInstance
     * @param raiid
     * @param bForUpdate for update
     * @return ResultAggregationInstance
     */
    public final ResultAggregationInstance getResultAggregationInstance(RAIID raiid, boolean bForUpdate)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, raiid + ", " + bForUpdate);
      }

      Assert.assertion(raiid != null, "RAIID must not be null");
      return ResultAggregationInstance.get(this, raiid, raiid.isPersistent(), _instanceCaches._resultAggregationInstanceCache, bForUpdate);
    }

    /**
     * newSavedTaskMessage
     * @return a newly created SavedTaskMessage object
     * @param isPersistent whether it is persistent or private
     */
    public final SavedTaskMessage newSavedTaskMessage(boolean isPersistent)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(Boolean.toString(isPersistent));
      }

      // The caller decides persistence; the id and the object carry the same flag.
      SavedTaskMessagePrimKey pk =
          new SavedTaskMessagePrimKey(
              new STMIDimpl(isPersistent, (byte)32));

      SavedTaskMessage msg = new SavedTaskMessage(pk, true, isPersistent);

      // add to Cache, overwrite if present
      _instanceCaches._savedTaskMessageCache.addOrReplace(msg, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(msg.getSTMID());
      }

      return msg;
    }

    /** getSavedTaskMessage
     * @param stmid
     * @param bForUpdate for update
     * @return SavedTaskMessage
     */
    public final SavedTaskMessage getSavedTaskMessage(STMID stmid, boolean bForUpdate)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, stmid + ", " + bForUpdate);
      }

      Assert.assertion(stmid != null, "smtid != null");
      return SavedTaskMessage.get(this, stmid, stmid.isPersistent(), _instanceCaches._savedTaskMessageCache, bForUpdate);
    }

    /**
     * existsSavedTaskMessage
     * Checks the cache first and, for persistent objects, the database.
     * @param relatedOID the related object id
     * @param kind the kind of the saved message
     * @return true if a saved task message exists
     */
    public final boolean existsSavedTaskMessage(OID relatedOID, int kind)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(relatedOID), String.valueOf(kind));
      }

      // The cache is checked first. A cached hit avoids the database query, and for non-persistent
      // ids the cache is the only source.
      boolean exists = SavedTaskMessage.existCacheByROIDKind(_instanceCaches._savedTaskMessageCache, relatedOID, kind);

      if (!exists && relatedOID.isPersistent())
      {
        try
        {
          // A SQLException is traced and rethrown wrapped in TomSQLException, so callers see no
          // checked exception.
          exists = DbAccSavedTaskMessage.existByROIDKind(this, relatedOID, kind);
        }
        catch (SQLException e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          throw new TomSQLException(e);
        }
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(exists));
      }

      return exists;
    }

    /**
     * deleteSavedTaskMessage
     * @param stmid the id of the saved task message to be deleted
     */
    public final void deleteSavedTaskMessage(STMID stmid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(stmid));
      }

      // Public entry that delegates to the private helper, which does the actual delete through
      // the cache.
      deleteSavedTaskMessageData(stmid);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    private final void deleteSavedTaskMessageData(STMID stmid)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(stmid));
      }

      // The id's persistence is passed on, so deletes of non-persistent messages stay in the cache
      // only.
      SavedTaskMessage.delete(this, stmid, _instanceCaches._savedTaskMessageCache, stmid.isPersistent());

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }

    /**
     * deleteSavedTaskMessage
     * @param relatedOID the related object id
     * @param kind the kind of the saved messages
     * @return the number of deleted rows
     */
    public final int deleteSavedTaskMessage(OID relatedOID, int kind)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(String.valueOf(relatedOID), String.valueOf(kind));
      }

      // The count is whatever deleteByROIDKind reports; persistence of the related oid decides
      // whether the database is touched.
      int rowsDeleted = SavedTaskMessage.deleteByROIDKind(this, relatedOID, kind,
          _instanceCaches._savedTaskMessageCache, relatedOID.isPersistent());

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(rowsDeleted));
      }

      return rowsDeleted;
    }
	    
    /**
     * Factory with caller-chosen persistence, like the other new methods; the cached object
     * replaces any entry with the same key.
     */
    public final PeopleResourceRefInstance newPeopleResourceRefInstance(boolean isPersistent) {
        if (TraceLog.isTracing) {
          TraceLog.entry(
              Boolean.toString(
                  isPersistent));
        }
    
        PeopleResourceRefInstancePrimKey pk =
            new PeopleResourceRefInstancePrimKey(new PRRIIDimpl(isPersistent, (byte)32));
    
        PeopleResourceRefInstance prri = new PeopleResourceRefInstance(pk, true, isPersistent);
    
        // add to Cache, overwrite if present
        _instanceCaches._peopleResourceRefInstanceCache.addOrReplace(prri, TomCacheBase.MODE_ADD);
    
        if (TraceLog.isTracing) {
          TraceLog.exit(prri.getPRRIID());
        }
    
        return prri;
      }
    
    /**
     * getPeopleResourceRefInstance from cache or database.
     * @param prriid 
     * @param bForUpdate for update
     * @return PeopleResourceRef instance
     */
      public final PeopleResourceRefInstance getPeopleResourceRefInstance(PRRIID prriid, boolean bForUpdate) {
        if (TraceLog.isTracing) {
          TraceLog.entry(prriid);
        }
            Assert.precondition(prriid != null, "prriid != null");
            PeopleResourceRefInstance inst;
            inst = PeopleResourceRefInstance.get(
                this,
            prriid,
            prriid.isPersistent(),
                _instanceCaches._peopleResourceRefInstanceCache,
                bForUpdate);
                if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(inst));
          }
            return inst;
      }
      
      /**
       * getPeopleResourceRefInstancesByInstanceOID from cache or database.
     * @param instanceOID 
       * @returns try to load objects  PeopleResourceRefInstance from cache
       *  and from db
       *  with the instanceOID
       */
      public final List<PeopleResourceRefInstance> getPeopleResourceRefInstancesByInstanceOID( OID instanceOID)
      {
        if (TraceLog.isTracing) {
          TraceLog.entry(instanceOID);
        }
  
        // The database is always queried here, then the cache is read so unsaved instances are
        // included. A null result from the cache select would fail at result.size() while tracing.
        PeopleResourceRefInstance.selectDbByInstanceOID(this, instanceOID, _instanceCaches._peopleResourceRefInstanceCache, /*bReset*/ false);
  
        List<PeopleResourceRefInstance> result = PeopleResourceRefInstance.selectCacheByInstanceOID(_instanceCaches._peopleResourceRefInstanceCache, instanceOID, /*bReset*/ false);
        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(result.size()));
        }
        return result;
      }
  
      /**
       * getPeopleResourceRefInstances from cache or database.
       * @param prrtid 
       * @returns try to load objects  PeopleResourceRefInstance from cache
       *  and from db with the prrtid
       */
      public final List<PeopleResourceRefInstance> getPeopleResourceRefInstances( PRRTID prrtid)
      {
        if (TraceLog.isTracing) {
          TraceLog.entry(prrtid);
        }
  
        // Same always-query-database pattern as the lookup by instance OID.
        PeopleResourceRefInstance.selectDbByPRRTID(this, prrtid, _instanceCaches._peopleResourceRefInstanceCache, /*bReset*/ false);
  
        List<PeopleResourceRefInstance> result = PeopleResourceRefInstance.selectCacheByPRRTID(_instanceCaches._peopleResourceRefInstanceCache, prrtid, /*bReset*/ false);
        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(result.size()));
        }
        return result;
      }
      
      /**
       * newPeopleResource gets a new people resource object from the factory 
       * @param isPersistent whether the people resource object is persistent or not
       * @returns the new people resource object
       */
    public final PeopleResource newPeopleResource(boolean isPersistent) {
        if (TraceLog.isTracing) {
          TraceLog.entry(
              Boolean.toString(
                  isPersistent));
        }
    
        PeopleResourcePrimKey pk =
            new PeopleResourcePrimKey(new PRIDimpl(isPersistent, (byte)32));
    
        PeopleResource pr = new PeopleResource(pk, true, isPersistent);
    
        // add to Cache, overwrite if present
        _instanceCaches._peopleResourceCache.addOrReplace(pr, TomCacheBase.MODE_ADD);
    
        if (TraceLog.isTracing) {
          TraceLog.exit(pr.getPRID());
        }
    
        return pr;
      }
    
    /**
       * getPeopleResource from cache or database.
       * @param prid 
       * @param bForUpdate for update
     * @return PeopleResource instance
       */
        public final PeopleResource getPeopleResource(PRID prid, boolean bForUpdate) {
          if (TraceLog.isTracing) {
            TraceLog.entry(prid);
          }
              Assert.precondition(prid != null, "prid != null");
              PeopleResource inst;
              inst = PeopleResource.get(
                  this,
           prid,
           prid.isPersistent(),
                  _instanceCaches._peopleResourceCache,
                  bForUpdate);
                  if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(inst));
                  }
              return inst;
        }
        
        /**
         * getPeopleResources from cache or database
         * @param namespace
         * @param name
       * @param appName
         * @return List of people resources
         */
    public final List<PeopleResource> getPeopleResourcesByNamespaceNameAppName(String namespace, String name, String appName)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[]{namespace, name, appName});
      }
      
      // Argument order differs from this method's parameters: the selects take appName, name,
      // namespace. Keep both calls in the same order.
      PeopleResource.
          selectDbByAppNameNamespaceName(this, appName, name, namespace,
          _instanceCaches._peopleResourceCache, false);
      final List<PeopleResource> result =
          PeopleResource.
          selectCacheByAppNameNamespaceName(
          _instanceCaches._peopleResourceCache, appName, name, namespace, false);
      
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(result.size()));
      }
      
      return result;
    }
    
    /**
     * Deletes every people resource of the application through the cache; the count is only
     * traced.
     */
    public final void deletePeopleResource(String appName)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(String.valueOf(appName));
      }
      
      int deleted = PeopleResource.
      deleteByAppName(this, appName, _instanceCaches._peopleResourceCache, true);
      
      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(deleted));
      }
    }
      
    public final PeopleQuery newPeopleQuery(boolean isPersistent) {
        if (TraceLog.isTracing) {
          TraceLog.entry(
              Boolean.toString(
                  isPersistent));
        }
    
        PeopleQueryPrimKey pk =
            new PeopleQueryPrimKey(new PQIDimpl(isPersistent, (byte)32));
    
        PeopleQuery pq = new PeopleQuery(pk, true, isPersistent);
    
        // add to Cache, overwrite if present
        _instanceCaches._peopleQueryCache.addOrReplace(pq, TomCacheBase.MODE_ADD);
    
        if (TraceLog.isTracing) {
          TraceLog.exit(pq.getPQID());
        }
    
        return pq;
      }
  
    /**
     * Reads through the cache, and goes to the database only for persistent ids; the id must be
     * non-null.
     */
    public final PeopleQuery getPeopleQuery(PQID pqid, boolean bForUpdate) {
      if (TraceLog.isTracing) {
            TraceLog.entry(pqid);
          }
          Assert.precondition(pqid != null, "pqid != null");
          PeopleQuery inst;
          inst = PeopleQuery.get(
                  this,
           pqid,
           pqid.isPersistent(),
                  _instanceCaches._peopleQueryCache,
                  bForUpdate);
                  if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(inst));
                  }
              return inst;
    }

   // *******************************************************************
   // People queries, resolution results and retrieved principals
   // *******************************************************************

   /**
    * Delete all People queries associated with the given application name. Also delete the related
    * People resolution results and retrieved principals by calling the related delete method.
    * 
    * @param appName
    */
   public final void deletePeopleQuery(String appName) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(appName));
      }

      // Loads every matching query from the database into the cache first, so that the cache
      // selection below also sees queries that are not cached yet.
      PeopleQuery.selectDbByApplicationName(this, appName, _instanceCaches._peopleQueryCache, false);

      List<PeopleQuery> pql =
         PeopleQuery.selectCacheByApplicationName(_instanceCaches._peopleQueryCache, appName, false);

      // An empty list is allowed: nothing is deleted and the exit trace reports 0.
      for (PeopleQuery pq : pql) {

         PQID pqid = pq.getPQID();

         // Resolution results are loaded into the cache before they are selected from it, for the
         // same reason as the queries above.
         PeopleResolutionResult.selectDbByRelatedOID(this,
                                                     pqid,
                                                     _instanceCaches._peopleResolutionResultCache,
                                                     false);

         List<PeopleResolutionResult> peopleResolutionResults =
            PeopleResolutionResult.selectCacheByRelatedOID(_instanceCaches._peopleResolutionResultCache,
                                                           pqid,
                                                           false);

         // Each result is deleted with its users and groups before the owning query is removed, so
         // no result outlives its query.
         for (PeopleResolutionResult prr : peopleResolutionResults) {

            deletePeopleResolutionResult(prr.getPRRID());
         }

         // The query is deleted from the cache and, when its ID is persistent, also from the
         // database.
         PeopleQuery.delete(this, pqid, _instanceCaches._peopleQueryCache, pqid.isPersistent());
      }

      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(pql.size()));
      }
   }

   /**
    * Creates a new PeopleResolutionResult and adds it to the instance cache.
    * 
    * @param isPersistent
    * @return the created PeopleResolutionResult
    */
   public final PeopleResolutionResult newPeopleResolutionResult(boolean isPersistent) {
      if (TraceLog.isTracing) {
         TraceLog.entry(Boolean.toString(isPersistent));
      }

      PeopleResolutionResultPrimKey pk =
         new PeopleResolutionResultPrimKey(new PRRIDimpl(isPersistent, (byte) 32));
      // The second constructor argument marks the object as newly created; the delete methods use
      // that flag to skip database deletion.
      final PeopleResolutionResult prr = new PeopleResolutionResult(pk, true, isPersistent);
      // The new object is registered in the instance cache at once, so later cache lookups in this
      // context find it before any flush.
      _instanceCaches._peopleResolutionResultCache.addOrReplace(prr, TomCacheBase.MODE_ADD);
      if (TraceLog.isTracing) {
         TraceLog.exit(prr.getPRRID());
      }
      return prr;
   }

   /**
    * Deletes the given PeopleResolutionResult. Also deletes the related RetrievedUser and
    * RetrievedGroup objects.
    * 
    * @param prrid
    */
   public final void deletePeopleResolutionResult(PRRID prrid) {
      Assert.precondition(prrid != null, "prrid != null");

      if (TraceLog.isTracing) {
         TraceLog.entry(prrid);
      }

      // A missing result is not an error; the lookup returns null and the method only traces entry
      // and exit.
      final PeopleResolutionResult prr =
         PeopleResolutionResult.get(this,
                                    prrid,
                                    prrid.isPersistent(),
                                    _instanceCaches._peopleResolutionResultCache,
                                    false);

      if (prr != null) {

         // Retrieved users and groups are keyed by this QIID, not by the PRRID, so both the cache
         // and the database rows are removed through it.
         QIID qiid4ug = prr.getQIID4UG();

         RetrievedUser.deleteCacheByQIID(_instanceCaches._retrievedUserCache, qiid4ug);
         RetrievedGroup.deleteCacheByQIID(_instanceCaches._retrievedGroupCache, qiid4ug);

         // The database deletion runs whether or not the ID is persistent and whether or not the
         // result was newly created.
         try {
            DbAccRetrievedUser.deleteDbByQIID(this, qiid4ug);
            DbAccRetrievedGroup.deleteDbByQIID(this, qiid4ug);
         } catch (SQLException e) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
         }

         // The result itself is removed last, after the rows that depend on its QIID.
         PeopleResolutionResult.delete(this,
                                       prrid,
                                       _instanceCaches._peopleResolutionResultCache,
                                       prrid.isPersistent());
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   // *******************************************************************
   // WorkBasket
   // *******************************************************************

   public final WorkBasket newWorkBasket(boolean isPersistent) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(isPersistent));
      }

      WorkBasketPrimKey pk = new WorkBasketPrimKey(new WBIDimpl(isPersistent, (byte) 32));
      WorkBasket wb = new WorkBasket(pk, true, isPersistent);
      _instanceCaches._workBasketCache.addOrReplace(wb, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing) {
         TraceLog.exit(wb.getWBID());
      }
      return wb;
   }

   public final void deleteWorkBasket(WorkBasket workBasket) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(workBasket));
      }

      deleteWorkBasketData(workBasket);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   private final void deleteWorkBasketData(WorkBasket wb) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(wb));
      }

      // The basket must not be the target of any distribution entry, because only entries where it
      // is the source are removed from the cache below. Deleting a basket that is still a target
      // trips this precondition.
      Assert.precondition(!WorkBasketDistTarget.existsByTargetWBID(this, wb.getWBID()),
                          "!WorkBasketDistTarget.existsByTargetWBID( this, wb.getWBID())");

      WBID wbid = wb.getWBID();

      // The dependent cache entries are removed before the basket itself, so that nothing cached
      // still refers to the basket once it is gone.
      WorkBasketLDesc.deleteCacheByWBID(_instanceCaches._workBasketLDescCache, wbid);
      WorkBasketDistTarget.deleteCacheBySourceWBID(_instanceCaches._workBasketDistTargetCache,
                                                   wbid);
      WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache,
                                          10,
                                          wbid);
      deleteStaffQueryData(10, wbid);
      WorkBasket.delete(this, wbid, _instanceCaches._workBasketCache, wbid.isPersistent());

      // Database rows are removed only for persistent work baskets that were loaded rather than
      // created in this context; a basket created here and never flushed has no rows, so the cache
      // deletions above are all that is needed.
      if (wbid.isPersistent() && !wb.isNewCreated()) {

         try {
            DbAccWorkBasketLDesc.deleteDbByWBID(this, wbid);
            WorkBasketLDesc.deleteByWBID(this,
                                         wbid,
                                         _instanceCaches._workBasketLDescCache,
                                         wbid.isPersistent());
            DbAccWorkBasketDistTarget.deleteDbBySourceWBID(this, wbid);
            // Rows where the basket is the target are deleted here as well, even though the
            // precondition above requires that none exist.
            DbAccWorkBasketDistTarget.deleteDbByTargetWBID(this, wbid);
            // The value 10 must match the one passed to the cache deletion and to
            // deleteStaffQueryData above, otherwise database rows and cached work items for the
            // same basket would go out of step.
            DbAccWorkItem.deleteDbByAssociatedOid(this, 10, wbid);
         } catch (SQLException e) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   public final WorkBasketLDesc newWorkBasketLDesc(WBID wbid, String locale) {
      if (TraceLog.isTracing) {
         TraceLog.entry(wbid + ", " + locale);
      }

      WorkBasketLDescPrimKey pk = new WorkBasketLDescPrimKey(wbid, locale);
      // The description inherits its persistence from the owning basket's ID, so a transient
      // basket never gets persistent descriptions.
      WorkBasketLDesc desc = new WorkBasketLDesc(pk, true, wbid.isPersistent());
      _instanceCaches._workBasketLDescCache.addOrReplace(desc, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return desc;
   }

   public final WorkBasketDistTarget newWorkBasketDistTarget(WBID sourceWBID, WBID targetWBID) {
      if (TraceLog.isTracing) {
         TraceLog.entry(sourceWBID + ", " + targetWBID);
      }

      WorkBasketDistTargetPrimKey pk =
         new WorkBasketDistTargetPrimKey(sourceWBID, targetWBID);
      // The entry's persistence follows the source basket, not the target.
      WorkBasketDistTarget dist = new WorkBasketDistTarget(pk, true, sourceWBID.isPersistent());
      _instanceCaches._workBasketDistTargetCache.addOrReplace(dist, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return dist;
   }

   public final void deleteWorkBasketDistTarget(WBID sourceWBID, WBID targetWBID) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(sourceWBID) + ", " + String.valueOf(targetWBID));
      }

      // Persistence is taken from the source ID, matching how newWorkBasketDistTarget decides it.
      WorkBasketDistTarget.delete(this,
                                  sourceWBID,
                                  targetWBID,
                                  _instanceCaches._workBasketDistTargetCache,
                                  sourceWBID.isPersistent());

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Persistence is taken from the target ID here; no tracing is done in this method.
    */
   public final void deleteWorkBasketDistTargetsByTarget(WBID targetWBID) {
      WorkBasketDistTarget.deleteByTargetWBID(this,
                                              targetWBID,
                                              _instanceCaches._workBasketDistTargetCache,
                                              targetWBID.isPersistent());
   }

   /**
    * Persistence is taken from the source ID; no tracing is done in this method.
    */
   public final void deleteWorkBasketDistTargetsBySource(WBID sourceWBID) {
      WorkBasketDistTarget.deleteBySourceWBID(this,
                                              sourceWBID,
                                              _instanceCaches._workBasketDistTargetCache,
                                              sourceWBID.isPersistent());
   }

   // *******************************************************************
   // business categories
   // *******************************************************************

   public final BusinessCategory newBusinessCategory(boolean isPersistent) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(isPersistent));
      }

      BusinessCategoryPrimKey pk = new BusinessCategoryPrimKey(new BCIDimpl(isPersistent, (byte) 32));
      BusinessCategory bc = new BusinessCategory(pk, true, isPersistent);
      _instanceCaches._businessCategoryCache.addOrReplace(bc, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing) {
         TraceLog.exit(bc.getBCID());
      }
      return bc;
   }

   public final BusinessCategoryLDesc newBusinessCategoryLDesc(BCID bcid, String locale) {
      if (TraceLog.isTracing) {
         TraceLog.entry(bcid + ", " + locale);
      }

      BusinessCategoryLDescPrimKey pk = new BusinessCategoryLDescPrimKey(bcid, locale);
      // The description's persistence follows the category ID it belongs to.
      BusinessCategoryLDesc desc = new BusinessCategoryLDesc(pk, true, bcid.isPersistent());
      _instanceCaches._businessCategoryLDescCache.addOrReplace(desc, TomCacheBase.MODE_ADD);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
      return desc;
   }

   public final void deleteBusinessCategory(BusinessCategory businessCategory) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(businessCategory));
      }

      deleteBusinessCategoryData(businessCategory);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   private final void deleteBusinessCategoryData(BusinessCategory bc) {
      if (TraceLog.isTracing) {
         TraceLog.entry(String.valueOf(bc));
      }

      // This check runs only after the entry trace has printed the argument, so a null category is
      // still traced before the precondition fails.
      Assert.precondition(bc != null, "BusinessCategory must not be null");

      final BCID bcid = bc.getBCID();

      BusinessCategoryLDesc.deleteCacheByBCID(_instanceCaches._businessCategoryLDescCache, bcid);
      WorkItem.deleteCacheByAssociatedOid(_instanceCaches._workItemCache, 11, bcid);
      deleteStaffQueryData(11, bcid);
      BusinessCategory.delete(this, bcid, _instanceCaches._businessCategoryCache, bcid.isPersistent());

      // Same rule as for work baskets: only persistent categories that were not newly created in
      // this context have database rows to remove.
      if (bcid.isPersistent() && !bc.isNewCreated()) {

         try {
            DbAccBusinessCategoryLDesc.deleteDbByBCID(this, bcid);
            // The value 11 must stay the same as in the work item cache deletion and in
            // deleteStaffQueryData above, so that cache and database address the same associated
            // rows.
            DbAccWorkItem.deleteDbByAssociatedOid(this, 11, bcid);
         } catch (SQLException e) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given scope is loaded into the cache.
    * 
    * @param parentStid The STID of the parent scope template.
    * @param ptid The PTID of the process template.
    * 
    * @return The parent ScopeTemplateB or null
    */
   final ScopeTemplateB getParentScopeTemplateB(STID parentStid, PTID ptid) {
      // Ensures the template is in the shared template cache before reading it. The lookup uses
      // the static TomCaches cache, shared across contexts, not the instance caches.
      assertBpelProcessTemplateInCache(ptid);
      return ScopeTemplateB.get(this, parentStid, parentStid.isPersistent(),
                               TomCaches._scopeTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param correspondingEndAtid The ATID of the "corresponding end" activity.
    * @param ptid The PTID of the process template.
    * 
    * @return The corresponding "end" ActivityTemplateB or null
    */
   final ActivityTemplateB getCorrespondingEndActivityTemplateB(ATID correspondingEndAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, correspondingEndAtid, correspondingEndAtid.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param implementationAtid The ATID of the "implementation" activity.
    * @param ptid The PTID of the process template.
    * 
    * @return The "implementation" ActivityTemplateB or null.
    */
   final ActivityTemplateB getImplementationActivityTemplateB(ATID implementationAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, implementationAtid, implementationAtid.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * @param stid
    * @param ptid
    * @return the "begin" activity template of the given scope
    */
   final ActivityTemplateB getScopeBeginActivityTemplateB(STID stid, PTID ptid) {
      // The entry is looked up in the cache only, using the fixed value 40. The result may be null
      // when no such activity is cached.
      assertBpelProcessTemplateInCache(ptid);
      final ActivityTemplateB activityTemplate =
         ActivityTemplateB.selectCacheByScopeBeginATID(TomCaches._activityTemplateBCache,
                                                       stid,
                                                       40,
                                                       _isCacheVisible);

      return activityTemplate;
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param sourceATID The ATID of the source activity.
    * @param ptid The PTID of the process template.
    * 
    * @return The source ActivityTemplateB or null.
    */
   final ActivityTemplateB getSourceActivityTemplateB(ATID sourceATID, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, sourceATID, sourceATID.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param targetATID
    * @param ptid
    * @return The target ActivityTemplateB or null
    */
   final ActivityTemplateB getTargetActivityTemplateB(ATID targetATID, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, targetATID, targetATID.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param flowBeginATID The ATID of the flow begin activity.
    * @param ptid
    * @return The flow begin ActivityTemplateB or null
    */
   final ActivityTemplateB getFlowBeginActivityTemplateB(ATID flowBeginATID, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.get(this, flowBeginATID, flowBeginATID.isPersistent(),
                                  TomCaches._activityTemplateBCache, _isCacheVisible);
   }

   /**
    * Returns a <code>PropertyAliasTemplateB</code> from cache. Asserts that the
    * <code>ProcessTemplateB</code> with the given <code>ProcessTemplateID</code> is in the process
    * template cache.
    * 
    * @param paid
    * @param ptid
    * @return the PropertyAliasTemplateB or null
    */
   public final PropertyAliasTemplateB getPropertyAliasTemplateB(PAID paid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return PropertyAliasTemplateB.get(this, paid, paid.isPersistent(),
                                        TomCaches._propertyAliasTemplateBCache, _isCacheVisible);
   }

   /**
    * Reads through the per-context instance cache. bForUpdate is passed on to the lookup.
    */
   final ScopeInstanceB getParentScopeInstanceB(SIID parentSiid, boolean bForUpdate) {
      return ScopeInstanceB.get(this, parentSiid, parentSiid.isPersistent(),
                               _instanceCaches._scopeInstanceBCache, bForUpdate);
   }

   /**
    * Same lookup as getParentScopeInstanceB; the difference is only in the name of the argument.
    */
   final ScopeInstanceB getParentCompensableScopeInstanceB(SIID siid, boolean bForUpdate) {
      return ScopeInstanceB.get(this, siid, siid.isPersistent(),
                               _instanceCaches._scopeInstanceBCache, bForUpdate);
   }

   /**
    * Get Escalation template from cache.
    * 
    * @param previousEstid
    * @param tktid
    * @return Escalation Template.
    */
   final EscalationTemplate getPreviousEscalationTemplate(ESTID previousEstid, TKTID tktid) {
      // The template is asserted to be cached, then the lookup searches the cache only and never
      // the database.
      assertHTMTaskTemplateInCache(tktid);
      final EscalationTemplate escalationTemplate =
         EscalationTemplate.selectCacheByPreviousESTID(TomCaches._escalationTemplateCache,
                                                       previousEstid, _isCacheVisible);

      return escalationTemplate;
   }

   /**
    * Get Task service template from cache.
    * 
    * @param tktid
    * @return TServiceDescription Template.
    */
   final TServiceDescription getTServiceDescription(TKTID tktid) {
      assertHTMTaskTemplateInCache(tktid);
      TServiceDescription tServiceDescription =
         TServiceDescription.selectCacheByTKTID(TomCaches._tServiceDescriptionCache, tktid,
                                                _isCacheVisible);
      return tServiceDescription;
   }

   /**
    * Any OID that is not a TKIID, including null, yields null instead of failing the cast.
    */
   final TaskInstance getTaskInstance(OID ownerId, boolean isForUpdate) {
      if (ownerId != null && ownerId instanceof TKIID) {
         return getTaskInstance((TKIID) ownerId, isForUpdate);
      }
      return null;
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A ContactQueries instance identified by the given TKIID or null.
    */
   final ContactQueries getContactQueries(TKIID tkiid, boolean isForUpdate) {
      return ContactQueries.get(this, tkiid, tkiid.isPersistent(),
                               _instanceCaches._contactQueriesCache, isForUpdate);
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A ReplyHandler instance identified by the given TKIID or null.
    */
   final ReplyHandler getReplyHandler(TKIID tkiid, boolean isForUpdate) {
      return ReplyHandler.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._replyHandlerCache,
                              isForUpdate);
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A UISettings instance identified by the given TKIID or null.
    */
   final UISettings getUISettings(TKIID tkiid, boolean isForUpdate) {
      return UISettings.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._uISettingsCache,
                            isForUpdate);
   }

   /**
    * @param tkiid ID of the task instance.
    * @param isForUpdate
    * @return A TaskContext instance identified by the given TKIID or null.
    */
   final TaskContext getTaskContext(TKIID tkiid, boolean isForUpdate) {
      return TaskContext.get(this, tkiid, tkiid.isPersistent(), _instanceCaches._taskContextCache,
                             isForUpdate);
   }

   final TIDocumentation getTIDocumentation(TKIID tkiid, String locale, boolean isForUpdate) {
      return TIDocumentation.get(this, tkiid, locale, tkiid.isPersistent(),
                                 _instanceCaches._tIDocumentationCache, isForUpdate);
   }

   final EIDocumentation getEIDocumentation(ESIID esiid, String locale, boolean isForUpdate) {
      return EIDocumentation.get(this, esiid, locale, esiid.isPersistent(),
                                 _instanceCaches._eIDocumentationCache, isForUpdate);
   }

   final EscalationInstance getPreviousEscalationInstance(ESIID previousESIID, boolean isForUpdate) {
      // The cache is checked first. The database is queried only when nothing is cached and the ID
      // is persistent, because a transient instance can only exist in the cache.
      EscalationInstance escalationInstance = EscalationInstance.selectCacheByPreviousESIID(_instanceCaches._escalationInstanceCache, previousESIID, isForUpdate);
      if (escalationInstance == null && previousESIID.isPersistent()) {
         escalationInstance = EscalationInstance.selectDbByPreviousESIID(this, previousESIID, _instanceCaches._escalationInstanceCache, isForUpdate);
      }
      return escalationInstance;
   }

   // *******************************************************************
   // collections of templates
   // *******************************************************************

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of ActivityTemplateB objects of that process template.
    */
   final List<ActivityTemplateB> getActivityTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.selectCacheByPTID(TomCaches._activityTemplateBCache, ptid,
                                                _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid unique ID of the process template.
    * @return a list of receive-based ActivityTemplateB objects of the specified process template.
    */
   final List<ActivityTemplateB> getReceiveActivityTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      // Only activity templates of kind value 23 are returned; per the method name these are the
      // receive-based ones.
      return ActivityTemplateB.selectCacheByPTIDkind(TomCaches._activityTemplateBCache, ptid,
                                                    23,
                                                    _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of ScopeTemplateB objects of that process template.
    */
   final List<ScopeTemplateB> getScopeTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ScopeTemplateB.selectCacheByPTID(TomCaches._scopeTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param stid
    * @param ptid
    * @return returns a list of FaultHandlerTemplateB for this scope (ordered by priority)
    */
   final List<FaultHandlerTemplateB> getFaultHandlerTemplatesBOrdered(STID stid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return FaultHandlerTemplateB.selectCacheBySTIDOrdered(TomCaches._faultHandlerTemplateBCache,
                                                           stid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param atid
    * @param ptid
    * @return returns a list of FaultHandlerTemplateB for this activity (ordered by priority)
    */
   final List<FaultHandlerTemplateB> getFaultHandlerTemplatesBOrdered(ATID atid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return FaultHandlerTemplateB.selectCacheByATIDOrdered(TomCaches._faultHandlerTemplateBCache,
                                                           atid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param sourceAtid
    * @param ptid
    * @return a list of the outgoing LinkTemplateB objects from the source activity
    * 
    * <pre>
    * e.g.   A ----s1-.----t1--.       t1..from A, to .
    *                           `----s1-----t1      s1..from <sourceAtid>, to s1.
    *          -----t2--.			                 t2..from A to .
    *                    `----s1-----t2			     s1..from <sourceAtid>, to s1.
    *                      ...                       ...
    * </pre>
    */
   final List<LinkTemplateB> getOutgoingLinkTemplatesB(ATID sourceAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return LinkTemplateB.selectCacheBySourceATID(TomCaches._linkTemplateBCache, sourceAtid,
                                                  _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param sourceAtid
    * @param ptid
    * @return a list of the outgoing LinkTemplateB objects from the source activity ordered for
    *         priorities.
    * 
    * <pre>
    * e.g.   A ----s1-.----t1--.       t1..from A, to .
    *                           `----s1-----t1      s1..from <sourceAtid>, to s1.
    *          -----t2--.                           t2..from A to .
    *                    `----s1-----t2             s1..from <sourceAtid>, to s1.
    *                      ...                      ...
    * </pre>
    */
   final List<LinkTemplateB> getOutgoingLinkTemplatesBOrdered(ATID sourceAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return LinkTemplateB.selectCacheBySourceATIDOrdered(TomCaches._linkTemplateBCache, sourceAtid,
                                                         _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param atid
    * @param ptid
    * @return returns a list of AlarmTemplates of the activity.
    */
   final List<AlarmTemplateB> getAlarmTemplatesB(ATID atid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return AlarmTemplateB.selectCacheByATID(TomCaches._alarmTemplateBCache, atid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param complexBeginAtid
    * @param ptid
    * @return A list of joins nested within this complex activity
    */
   final List<ActivityTemplateB> getEnclosedJoinActivityTemplatesB(ATID complexBeginAtid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return ActivityTemplateB.selectCacheByComplexBeginATID(TomCaches._activityTemplateBCache,
                                                            complexBeginAtid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of VariableTemplateB objects of that process template.
    */
   final List<VariableTemplateB> getVariableTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return VariableTemplateB.selectCacheByPTID(TomCaches._variableTemplateBCache, ptid,
                                                _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of PartnerLinkTemplateB objects of that process template.
    */
   final List<PartnerLinkTemplateB> getPartnerLinkTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return PartnerLinkTemplateB.selectCacheByPTID(TomCaches._partnerLinkTemplateBCache, ptid,
                                                   _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of LinkTemplateB objects of that process template.
    */
   final List<LinkTemplateB> getLinkTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return LinkTemplateB.selectCacheByPTID(TomCaches._linkTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of CorrelationSetTemplateB objects of that process template.
    */
   final List<CorrelationSetTemplateB> getCorrelationSetTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return CorrelationSetTemplateB.selectCacheByPTID(TomCaches._correlationSetTemplateBCache,
                                                      ptid, _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param coid
    * @param ptid
    * @return returns a list of CorrelationTemplateB objects for the specified correlation.
    */
   final List<CorrelationTemplateB> getCorrelationTemplatesB(COID coid, PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return CorrelationTemplateB.selectCacheByCOID(TomCaches._correlationTemplateBCache, coid,
                                                   _isCacheVisible);
   }

   /**
    * Reading method, no cache will be updated. <br>
    * Asserts that the process template of the given activity is loaded into the cache.
    * 
    * @param ptid
    * @return returns a list of AlarmTemplateB objects of that process template.
    */
   final List<AlarmTemplateB> getAlarmTemplatesB(PTID ptid) {
      assertBpelProcessTemplateInCache(ptid);
      return AlarmTemplateB.selectCacheByPTID(TomCaches._alarmTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * @param piid
    * @return all persistent or cached variable instances of the specified process instance
    */
   public final List<VariableInstanceB> getVariableInstancesB51x(PIID piid) {
      // Database rows are merged into the cache first, so the cache selection returns both
      // persisted and new, unflushed instances. A transient PIID is answered from the cache alone.
      if (piid.isPersistent()) {
         VariableInstanceB.selectDbByPIID(this, piid, _instanceCaches._variableInstanceBCache, false);
      }
      return VariableInstanceB.selectCacheByPIID(_instanceCaches._variableInstanceBCache, piid, false);
   }
  static
  {
    _queryIsolationProperty = Environment.getProperty("queryIsolationLevel");   
    
    // Check for secondary key cache enabled/disabled
    String secKeyCacheProperty = Environment.getProperty("enableSecondaryKeyCache");
    // With the property absent the flag keeps its default of true; only the exact word false, in
    // any case, disables the cache and any other value enables it.
    if (null != secKeyCacheProperty)
    {
      // Note that the default value is defined as 'true', so we check for or setting explicitly
      // to false:  
      if ("false".equalsIgnoreCase(secKeyCacheProperty))
      {
        _isSecondaryTemplateCacheEnabled = false;
      }
      else
      {
        _isSecondaryTemplateCacheEnabled = true;
      }
      
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Secondary template cache: " + _isSecondaryTemplateCacheEnabled );
    }

    // Allow the setting to be overridden 
    String strQueryUse602Joins = CommonHTMEnvironment.getConsoleProperty("QueryUse602Joins");
    // The console property replaces the default only when it is present; any value other than
    // true, yes or enabled (case-insensitive) turns the improved joins off rather than leaving
    // them at the default.
    if (strQueryUse602Joins != null)
    {
      _queryUse602Joins = "true".equalsIgnoreCase(strQueryUse602Joins) || 
                          "yes".equalsIgnoreCase(strQueryUse602Joins) || 
                          "enabled".equalsIgnoreCase(strQueryUse602Joins);
    }
  }
  
  /**
   * A second static initializer runs after the first in textual order, so the query isolation,
   * secondary cache and join settings are already read when the template version caches are set
   * up.
   */
  static
  {
    initTemplateVersionCaches();
  }  
  
  // ScopeInstanceB
  final List<ScopeInstanceB> getEnclosedScopeInstancesB(com.ibm.bpe.api.PIID piid, com.ibm.bpe.api.SIID parentSiid)
  {
    // Instance getters follow one pattern: a persistent parent ID first loads matching rows from
    // the database into the instance cache, then the result is always read from that cache, so
    // objects created in this transaction but not yet stored are returned too. A non-persistent ID
    // skips the database.
    if (parentSiid.isPersistent())
      ScopeInstanceB.selectDbByPIIDParentSIID(this, piid, parentSiid, _instanceCaches._scopeInstanceBCache, false);
    return ScopeInstanceB.selectCacheByPIIDParentSIID(_instanceCaches._scopeInstanceBCache, piid, parentSiid, false);
  }
  
  // ActivityInstanceB
  final List<ActivityInstanceB> getEnclosedActivityInstancesB(com.ibm.bpe.api.SIID siid)
  {
    if (siid.isPersistent())
      ActivityInstanceB.selectDbBySIID(this, siid, _instanceCaches._activityInstanceBCache, false);
    return ActivityInstanceB.selectCacheBySIID(_instanceCaches._activityInstanceBCache, siid, false);
  }  
  
  // SuspendedMessageInstanceB
  final List<SuspendedMessageInstanceB> getSuspendedMessageInstancesB(com.ibm.bpe.api.PIID piid)
  {
    if (piid.isPersistent())
      SuspendedMessageInstanceB.selectDbByPIID(this, piid, _instanceCaches._suspendedMessageInstanceBCache, false);
    return SuspendedMessageInstanceB.selectCacheByPIID(_instanceCaches._suspendedMessageInstanceBCache, piid, false);
  }  
  
  // ScopeInstanceB
  final List<ScopeInstanceB> getEnclosedCompensableScopeInstancesB(com.ibm.bpe.api.SIID parentCompSIID)
  {
    if (parentCompSIID.isPersistent())
      ScopeInstanceB.selectDbByParentCompSIID(this, parentCompSIID, _instanceCaches._scopeInstanceBCache, false);
    return ScopeInstanceB.selectCacheByParentCompSIID(_instanceCaches._scopeInstanceBCache, parentCompSIID, false);
  } 
  
  final List<ScopeInstanceB> getEnclosedNotCompensableScopeInstancesB(com.ibm.bpe.api.SIID lastCompSIID)
  {
    if (lastCompSIID.isPersistent())
      ScopeInstanceB.selectDbByLastCompSIID(this, lastCompSIID, _instanceCaches._scopeInstanceBCache, false);
    return ScopeInstanceB.selectCacheByLastCompSIID(_instanceCaches._scopeInstanceBCache, lastCompSIID, false);
  }   
  
  // EventInstanceB
  final List<EventInstanceB> getEventInstancesB(com.ibm.bpe.api.PIID piid)
  {
    if (piid.isPersistent())
      EventInstanceB.selectDbByPIID(this, piid, _instanceCaches._eventInstanceBCache, false);
    return EventInstanceB.selectCacheByPIID(_instanceCaches._eventInstanceBCache, piid, false);
  }
  
//TaskTemplLDesc
  final List<TaskTemplLDesc> getLDescriptions(com.ibm.task.api.TKTID tktid)
  {
    // Template getters read only the shared template caches and never the database, so the owning
    // task template must be loaded first or the secondary cache may return an empty list. Whether
    // uncommitted cached entries are seen depends on the cache visibility flag.
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return TaskTemplLDesc.selectCacheByTKTID(TomCaches._taskTemplLDescCache, tktid, _isCacheVisible);
  }  
  
  // EscTemplLDesc
  final List<EscTemplLDesc> getLDescriptions(com.ibm.task.api.ESTID estid, com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    // The lookup is by ESTID alone; the TKTID is used only to load the owning task template into
    // the cache.
    return EscTemplLDesc.selectCacheByESTID(TomCaches._escTemplLDescCache, estid, _isCacheVisible);
  }
  
// TTaskMessageDefinition
  final List<TTaskMessageDefinition> getTTaskMessageDefinitions(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches
    
    return TTaskMessageDefinition.selectCacheByTKTID(TomCaches._tTaskMessageDefinitionCache, tktid, _isCacheVisible);
  }  
  
  // TaskTemplCProp
  final List<TaskTemplCProp> getCustomProperties(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return TaskTemplCProp.selectCacheByTKTID(TomCaches._taskTemplCPropCache, tktid, _isCacheVisible);
  }
  
  // EscTemplCProp
  final List<EscTemplCProp> getCustomProperties(com.ibm.task.api.ESTID estid, com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return EscTemplCProp.selectCacheByESTID(TomCaches._escTemplCPropCache, estid, _isCacheVisible);
  }  
  
  // EscalationTemplate
  final List<EscalationTemplate> getEscalationTemplates(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches

    return EscalationTemplate.selectCacheByTKTID(TomCaches._escalationTemplateCache, tktid, _isCacheVisible);
  }
  
  // Selects only the "top-level" escalations for a given task
  final List<EscalationTemplate> getFirstEscalationTemplates(com.ibm.task.api.TKTID tktid)
  {
    List<EscalationTemplate> escalationTemplates = getEscalationTemplates(tktid);
    List<EscalationTemplate> firstEscalationTemplates = new ArrayList<EscalationTemplate>();
    for (int i = 0; i < escalationTemplates.size(); i++)
    {
      EscalationTemplate escalationTemplate = escalationTemplates.get(i);
      // An escalation is top-level when its first-ESTID equals its own ESTID; later escalations in
      // a chain point back to the first one. An empty template list yields an empty result.
      if (escalationTemplate.getFirstESTID().equals(escalationTemplate.getESTID()))
        firstEscalationTemplates.add(escalationTemplate);
    }
   
    return firstEscalationTemplates;
  }
  
  // CompletionTemplate
  final List<CompletionTemplate> getCompletionTemplates(com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches
    
    return CompletionTemplate.selectCacheByTKTID(TomCaches._completionTemplateCache, tktid, _isCacheVisible);
  }  
  
  // ResultAggregationTemplate
  final List<ResultAggregationTemplate> getResultAggregationTemplates(com.ibm.task.api.CMTID cmtid, com.ibm.task.api.TKTID tktid)
  {
    assertHTMTaskTemplateInCache(tktid);  // make sure that task template is in cache when we work on secondary caches
    
    // Only the CMTID selects the rows here; the TKTID just ensures the owning task template is
    // loaded.
    return ResultAggregationTemplate.selectCacheByCMTID(TomCaches._resultAggregationTemplateCache, cmtid, _isCacheVisible);
  }  
  
  // TaskInstance
  public final List<TaskInstance> getSubTaskInstances(com.ibm.task.api.TKIID parentTkiid)
  {
    if (parentTkiid.isPersistent())
      TaskInstance.selectDbByParentContextIDHierarchy(this, parentTkiid, 1, _instanceCaches._taskInstanceCache, false);
    return TaskInstance.selectCacheByParentContextIDHierarchy(_instanceCaches._taskInstanceCache, parentTkiid, 1, false);
  }  
  
  
  // TaskInstLDesc
  final List<TaskInstLDesc> getLDescriptions(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      TaskInstLDesc.selectDbByTKIID(this, tkiid, _instanceCaches._taskInstLDescCache, false);
    return TaskInstLDesc.selectCacheByTKIID(_instanceCaches._taskInstLDescCache, tkiid, false);
  }  
  
  // EscInstLDesc
  final List<EscInstLDesc> getLDescriptions(com.ibm.task.api.ESIID esiid)
  {
    if (esiid.isPersistent())
      EscInstLDesc.selectDbByESIID(this, esiid, _instanceCaches._escInstLDescCache, false);
    return EscInstLDesc.selectCacheByESIID(_instanceCaches._escInstLDescCache, esiid, false);
  }  
  
  // TaskMessageInstance
  final List<TaskMessageInstance> getTaskMessageInstances(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      TaskMessageInstance.selectDbByTKIID(this, tkiid, _instanceCaches._taskMessageInstanceCache, false);
    return TaskMessageInstance.selectCacheByTKIID(_instanceCaches._taskMessageInstanceCache, tkiid, false);
  }  
  
  // TaskInstCProp
  final List<TaskInstCProp> getCustomProperties(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      TaskInstCProp.selectDbByTKIID(this, tkiid, _instanceCaches._taskInstCPropCache, false);
    return TaskInstCProp.selectCacheByTKIID(_instanceCaches._taskInstCPropCache, tkiid, false);
  }  
  
  // EscInstCProp
  final List<EscInstCProp> getCustomProperties(com.ibm.task.api.ESIID esiid)
  {
    if (esiid.isPersistent())
      EscInstCProp.selectDbByESIID(this, esiid, _instanceCaches._escInstCPropCache, false);
    return EscInstCProp.selectCacheByESIID(_instanceCaches._escInstCPropCache, esiid, false);
  }  
  
  // EscalationInstance
  final List<EscalationInstance> getEscalationInstances(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      EscalationInstance.selectDbByTKIID(this, tkiid, _instanceCaches._escalationInstanceCache, false);
    return EscalationInstance.selectCacheByTKIID(_instanceCaches._escalationInstanceCache, tkiid, false);
  }  
  
  // EscalationInstance
  final List<EscalationInstance> getChainEscalationInstances(com.ibm.task.api.ESIID firstEsiid)
  {
    if (firstEsiid.isPersistent())
      EscalationInstance.selectDbByFirstESIID(this, firstEsiid, _instanceCaches._escalationInstanceCache, false);
    return EscalationInstance.selectCacheByFirstESIID(_instanceCaches._escalationInstanceCache, firstEsiid, false);
  }  
  
  // TaskTimer
  public final List<TaskTimer> getTaskTimers(com.ibm.bpe.api.OID oid)
  {
    // Always selects from the database
    TaskTimer.selectDbByOID(this, oid, _instanceCaches._taskTimerCache, false);
    return TaskTimer.selectCacheByOID(_instanceCaches._taskTimerCache, oid, false);
  }    
  
  // CompletionInstance
  final List<CompletionInstance> getCompletionInstances(com.ibm.task.api.TKIID tkiid)
  {
    if (tkiid.isPersistent())
      CompletionInstance.selectDbByTKIID(this, tkiid, _instanceCaches._completionInstanceCache, false);
    return CompletionInstance.selectCacheByTKIID(_instanceCaches._completionInstanceCache, tkiid, false);
  }    
  
  // ResultAggregationInstance
  final List<ResultAggregationInstance> getResultAggregationInstances(com.ibm.task.api.CMIID cmiid)
  {
    if (cmiid.isPersistent())
      ResultAggregationInstance.selectDbByCMIID(this, cmiid, _instanceCaches._resultAggregationInstanceCache, false);
    return ResultAggregationInstance.selectCacheByCMIID(_instanceCaches._resultAggregationInstanceCache, cmiid, false);
  }      
    
  // WorkBasketLDesc
  final List<WorkBasketLDesc> getWorkBasketLDescs(com.ibm.task.api.WBID wbid)
  {
    // These work basket and business category getters go straight to the entity class with this
    // context and do not use the instance caches.
    return WorkBasketLDesc.getByWBID(this, wbid);
  }      
  
  // WorkBasketDistTarget
  final List<WorkBasketDistTarget> getWorkBasketDistTargetsBySource(com.ibm.task.api.WBID wbid)
  {
    return WorkBasketDistTarget.getBySourceWBID(this, wbid);
  }   
  
  // BusinessCategoryLDesc
  final List<BusinessCategoryLDesc> getBusinessCategoryLDescs(com.ibm.task.api.BCID bcid)
  {
    return BusinessCategoryLDesc.getByBCID(this, bcid);
  }          
    
  public final DbSystem getDbSystem()
  {
    return _dbSystem;
  }
  
  public static short getDbSystemStatic()
  {
    return _dbSystem.getDbSystem();
  }    

  
  static BusinessProcessAppFinderPlugin _processPlugin =  null;
  static HumanTaskAppFinderPlugin _taskPlugin = null;
  /**
   * This method will return the available business process applications in environment
   * @return Map of info about each business process application in environment
   */
  private Map<String, ? > getProcessApplications()
  {
    Map<String, ? > appMap = null;
    
    try 
    {
      // The plugin is created lazily on first use and kept in a static field shared by all
      // contexts. The check is not synchronized, so concurrent first calls may each create an
      // instance; the last assignment wins.
      if (_processPlugin == null)
      {
        _processPlugin = (BusinessProcessAppFinderPlugin) PluginFactory.newInstance().newBusinessProcessAppFinder();
      }
      // Add PrivilegedExceptionAction
      appMap = AccessController.doPrivileged(new PrivilegedExceptionAction<Map<String, ? >>()
      {
        public Map<String, ? > run() throws Exception
        {
          return Tom._processPlugin.getBusinessProcessApplications();
        }
      });
    }
    catch(Exception e) 
    {
      throw new TomException(e);
    }
    return appMap;
  }
  
  /**
   * This method will return the available human task applications in environment
   * @return Map of info about each human task application in environment
   */
  private Map<String, ? > getHumanTaskApplications()
  {
    Map<String, ? > appMap = null;
    try 
    {
      // Lazily created and shared statically, as for the process plugin above.
      if(_taskPlugin == null)
      {
        _taskPlugin = (HumanTaskAppFinderPlugin)PluginFactory.newInstance().newHumanTaskAppFinder();
      }
    // Add PrivilegedExceptionAction
      appMap = AccessController.doPrivileged(new PrivilegedExceptionAction<Map<String, ? >>()   {
        public Map<String, ? > run() throws Exception {
          return Tom._taskPlugin.getHumanTaskApplications();
        }
      });
    } 
      catch(Exception e) 
      {
        throw new TomException(e);
      }
    return appMap;
  }
  
  /**
   * Synchronized on this context instance only, while the template cache is static and shared, so
   * callers on other contexts are not excluded by this lock. The key is built from the name alone;
   * validFrom distinguishes versions of the same name inside the cache.
   */
  public synchronized void addProcessTemplate(String name, UTCDate validFrom, OID ptid, String applicationName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(name + " " + validFrom + " " + ptid + " " + applicationName);
    
    BestMatchingProcessTemplateKey key = new BestMatchingProcessTemplateKey(name);
        
    _processTemplateCache.addOrReplace(key, validFrom, ptid, applicationName);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /* 
   * No-op.
   */
  public final void addTaskTemplate(String taskTemplateName, String namespace,
      UTCDate validFrom, OID oid)
  {
    if (TraceLog.isTracing) {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "no-op");
    }
  }
  
  /**
   * Sets or unsets the visibility of cached objects.
   * Default is that non-cached objects will be used.
   * @param cacheVisibility
   */
  public void setCacheVisibility(boolean cacheVisibility)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(cacheVisibility));
    }
    _isCacheVisible = cacheVisibility;
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(_isCacheVisible));
    }
  }

  public boolean isUncommittedReadSupported() {
    boolean uncommittedReadSupported = true;
    switch (getDbSystem().getDbSystem()) {
      // Uncommitted reads are reported as unsupported only for the database system codes 16 and
      // 20; every other code, including unknown ones, counts as supporting them.
      case DbSystem.DBSYSTEM_INFORMIX9:
      case DbSystem.DBSYSTEM_INFORMIX10:
        uncommittedReadSupported = false;
        break;
      default:
        uncommittedReadSupported = true;
        break;
    }
    return uncommittedReadSupported;
  }
  /**
   * Only empties the list of deleted work items; nothing else is reset.
   */
  final void clearDeletedWorkItems()
  {
    _deletedWorkItems.clear();
  }
  
  /**
   * These configuration IDs distinguish the runtime database setup from the archive setup.
   */
  public final static String RUNTIME_CFG_ID = "BPC_runtime_620";   
  public final static String ARCHIVE_CFG_ID = "BPC_archive_620";
  public final static String SYSTEM_CFG_ID = "BPC_SYSTEM_ID";
}
