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
import com.ibm.task.wim.TaskStaffDelegator;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is purely internal, and is only used by the database data object model (TOM).
 * Besides the caches it holds the last used process template and the last used process
 * instance between calls.
 */

// SUPPRESS CHECKSTYLE CyclomaticComplexity
// SUPPRESS CHECKSTYLE ClassFanOutComplexity
// SUPPRESS CHECKSTYLE MethodLength
// SUPPRESS CHECKSTYLE LocalFinalVariableName
// SUPPRESS CHECKSTYLE FinalLocalVariable
// SUPPRESS CHECKSTYLE Finally
// SUPPRESS CHECKSTYLE FileLength
public abstract class Tom implements DbAccessInterface, DatabaseContext {
	/**
	 * Both last-used references are cleared whenever the caches are cleared.
	 */
	ProcessTemplateB _lastUsedProcessTemplate = null;
	ProcessInstanceB _lastUsedProcessInstance = null;
	/**
	 * Shared by all Tom instances; static methods such as isSchemaAvailable use it too.
	 */
	static DbSystem _dbSystem;
	/**
	 * Indicates whether this instance uses the full potential of all the caches or not. When the
	 * database access is enforced this boolean is also used to specify whether the new, updated or
	 * deleted instances are also registered in the caches are not.
	 */
	boolean _isCacheVisible = false;
	private final QueryPropertyHandler _propertyHandler;
	/**
	 * Instance caches belong to one Tom; the template caches below are static and shared.
	 */
	private final TomInstanceCache _scopedVariableInstanceBCache =
			new TomInstanceCache("ScopedVariableInstanceB", _scopedVariableInstanceBCacheI);
	private final TomInstanceCache _staffQueryInstanceCache =
			new TomInstanceCache("StaffQueryInstance", _staffQueryInstanceCacheI);
	/**
	 * Entries are removed per QIID whenever the staff query instances that own them are deleted.
	 */
	private final TomInstanceCache _retrievedUserCache =
			new TomInstanceCache("RetrievedUser", null);
	private final TomInstanceCache[] _tomInstanceCaches =
			{ _scopedVariableInstanceBCache, _staffQueryInstanceCache, _retrievedUserCache };
	static final TomTemplateCache _processTemplateBCache;
	static final TomTemplateCache _taskTemplateCache;
	static final TomTemplateCache _staffQueryTemplateCache;
	static final TomTemplateCache[] _tomTemplateCaches;
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
	/** Constant. Used as function parameter to define that e.g. a transaction is transient. */
	public static final boolean CREATE_TRANSIENT = false;
	/** Constant. Used as function parameter to define that e.g. a transaction is persistent. */
	public static final boolean CREATE_PERSISTENT = true;
	/**
	 * Constant. Used as param for insert/update statements to indicate that the instance is
	 * switched into a read-only state.
	 */
	public static final boolean GET_READ_ONLY = false;
	/**
	 * Constant. Used as param for insert/update statements to indicate that the instance is
	 * switched into a read-write state.
	 */
	public static final boolean GET_FOR_UPDATE = true;
	static String _queryIsolationProperty;
	static boolean _isSecondaryTemplateCacheEnabled;
	private static final String QUERY_USE_602_JOINS = "QueryUse602Joins";
	private static boolean _queryUse602Joins;
	static TemplateCache _processTemplateCache;
	final MessageLogger _messageLogger;
	public static final String CFG_62_BEFORE_DATA_MIGRATION = "CFG_62_BEFORE_DATA_MIGRATION";
	public static final String CFG_62_DATA_MIGRATION_STARTED = "CFG_62_DATA_MIGRATION_STARTED";
	public static final String CFG_62_DATA_MIGRATION_RUNNING = "CFG_62_DATA_MIGRATION_RUNNING";
	static final String CFG_WISHARING_MODE = "WISHARING_MODE";
	public static final String APPLICATION_COMPONENT_BFM = "BFM";
	public static final String APPLICATION_COMPONENT_HTM = "HTM";

	
	/**
	 * Creates an instance with the given query property handler and registers the serializer.
	 */
	Tom(SerializerDeserializer serializer, QueryPropertyHandler propertyHandler) {
		// The private constructor sets the handler and the logger before the serializer is
		// registered.
		this(propertyHandler);
		
		if (TraceLog.isTracing) {
			TraceLog.trace(Tom.class, "Tom", "187", TraceLogger.TYPE_DEBUG, "");
		}
		
		// The serializer is set on TomObjectBase itself, not on this instance, so it applies to
		// all TOM objects.
		TomObjectBase.setSerializer(serializer);
	}

	/** Creates an instance without a query property handler. */
	Tom() {
		// Without a handler, setQueryProperties fails its precondition as soon as a dirty
		// queryable variable exists.
		this(null);
	}
	
	/** Sets the query property handler and creates the message logger. */
	private Tom(QueryPropertyHandler propertyHandler) {
		_propertyHandler = propertyHandler;

		// The logger is named after the runtime subclass, not after Tom.
		_messageLogger = MessageLogger.newMessageLogger(getClass().getName());
	}
	
	public abstract WorkItemManager getWorkItemManager(TaskStaffDelegator delegator);

	abstract SharedWorkItemManager getSharedWorkItemManager();

	/** Creates a config info object and inserts it into the database. */
	public final ConfigInfo newConfigInfo(String identifier) throws SQLException {
		return newConfigInfo(identifier, this);
	}

	/** Creates a config info object and inserts it into the database. */
	public final ConfigInfo newConfigInfo(final String identifier, final String desc,
			final Integer property) throws SQLException {
		return newConfigInfo(identifier, desc, property, null, this);
	}

	/** Creates a config info object and inserts it into the database. */
	static final ConfigInfo newConfigInfo(String identifier, DatabaseContext dbCtx)
			throws SQLException {
		return newConfigInfo(identifier, null, null, null, dbCtx);
	}

	/** Creates a config info object and inserts it into the database. */
	public static final ConfigInfo newConfigInfo(final String identifier, final String description,
			final Integer property, final Long counter, final DatabaseContext dbCtx)
			throws SQLException {
		final ConfigInfoPrimKey pk = new ConfigInfoPrimKey(identifier);
		// Created as persistent and for update because it is inserted into the database right
		// away.
		final ConfigInfo cfgInfo = new ConfigInfo(pk, CREATE_PERSISTENT, GET_FOR_UPDATE);

		try {
			// A description that fails the length check is only traced; the config info is still
			// inserted.
			cfgInfo.setDescription(description);
		} catch (InvalidLengthException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
		}
		cfgInfo.setProperty(property);
		cfgInfo.setCounter(counter);

		cfgInfo.insertDb(dbCtx);
		return cfgInfo;
	}

	/**
	 * Gets the configured database object, or <code>null</code> if none is found.
	 */
	public final ConfigInfo getConfigInfo(final String identifier) {
		return getConfigInfo(identifier, this);
	}

	/**
	 * Gets the configured database object, or <code>null</code> if none is found.
	 */
	static final ConfigInfo getConfigInfo(final String identifier, final DatabaseContext dbCtx) {
		final ConfigInfoPrimKey pk = new ConfigInfoPrimKey(identifier);
		// A transient holder is used as the target the select fills in; it is returned only when a
		// row was found.
		final ConfigInfo cfgInfo = new ConfigInfo(pk, CREATE_TRANSIENT, GET_FOR_UPDATE);

		boolean resultFound = false;
		try {
			// When no row matches, null is returned rather than an empty object.
			resultFound = DbAccConfigInfo.select(dbCtx, pk, cfgInfo, false);
			return resultFound ? cfgInfo : null;
		} catch (SQLException e) {
			throw new TomSQLException(e);
		}
	}

	/**
	 * Deletes the specified ConfigInfo.
	 */
	public final boolean deleteConfigInfo(ConfigInfo cfgInfo) {
		return deleteConfigInfo(cfgInfo, this);
	}

	/**
	 * Deletes the specified ConfigInfo.
	 */
	static final boolean deleteConfigInfo(ConfigInfo cfgInfo, DatabaseContext dbCtx) {
		Assert.precondition(cfgInfo != null, "cfgInfo != null");

		if (TraceLog.isTracing) {
			TraceLog.entry(cfgInfo.getIdentifier());
		}

		boolean deleted = false;
		try {
			// True only when at least one row was removed.
			deleted = DbAccConfigInfo.delete(dbCtx, cfgInfo._pk) > 0;
		} catch (SQLException e) {
			throw new TomSQLException(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(deleted));
		}
		return deleted;
	}

	/** Returns the config info objects for the specified description and counter. */
	static final List<ConfigInfo> getConfigInfosByDescriptionCounter(
			final DatabaseContext dbCtx, final String description, final Long counter)
			throws SQLException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "description: " +description); 
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "counter: " +counter); 
		}

		final List<ConfigInfo> result = new ArrayList<ConfigInfo>();
		final ConfigInfoPrimKey pk = new ConfigInfoPrimKey();
		final ConfigInfo tomObject = new ConfigInfo(pk, CREATE_TRANSIENT, GET_FOR_UPDATE);
		DbAccFetchContext ctx = null;
		try {
			ctx = DbAccConfigInfo.openFetchByDescriptionCounter(dbCtx, description, counter, false);
			while (DbAccConfigInfo.fetch(ctx, tomObject)) {
				// The fetch reuses one holder object for every row, so each row is copied before
				// it is added to the list.
				result.add(new ConfigInfo(tomObject));
			}
		} finally {
			// The fetch context is closed even when a fetch throws; it stays null if opening it
			// failed.
			if (ctx != null) {
				ctx.close();
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "results: " +result.size()); 
		}
		return result;
	}

	/** Can be used to register a callback for state changes. */
	public abstract void registerStateChangeCallback(TomStateChangeCallback cbRef);

	
	/** Returns whether this instance is transient. */
	public abstract boolean isTransient();

	/** Indicates whether the database connection is managed by the application server or not. */
	public abstract boolean isInGlobalTransaction();

	/** Enforces the dirty read for Informix. */
	abstract void setDirtyReadForInformix();

	/**
	 * Indicates whether the BPE schema is available or not, by checking for the SCHEMA_VERSION
	 * table.
	 * 
	 * @return <code>true</code> when the SCHEMA_VERSION table exists, <code>false</code>
	 *         otherwise.
	 */
	public final static boolean isSchemaAvailable(Connection con, String databaseSchemaName) {
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(databaseSchemaName));
		}

		// The schema counts as available only when the SCHEMA_VERSION table can be found with this
		// connection and schema name.
		final boolean isSchemaAvailable =
				DbHelper.existsTable(new DatabaseCtxImpl(con, _dbSystem, databaseSchemaName),
						"SCHEMA_VERSION", "SCHEMA_VERSION");

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(isSchemaAvailable));
		}
		return isSchemaAvailable;
	}

	/** Initializes the process template cache plugin. */
	private final static void initTemplateVersionCaches() {
		try {
			_processTemplateCache = (TemplateCache) PluginFactory.newInstance().newTemplateCachePlugin("Database");

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessTemplateCache initializied");
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.bpe.database.Tom.initTemplateVersionCaches",
					"351", Tom.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			// Any failure while creating the plugin is recorded and rethrown as an unchecked
			// TomException, so the caller gets no template cache.
			throw new TomException(e);
		}
	}

	/**
	 * Disables the inter-transaction caching of all instance caches.
	 */
	public final void disableInterTransactionCache() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// All instance caches are switched together, so they never disagree about
		// inter-transaction caching.
		for (int i = 0; i < _tomInstanceCaches.length; i++) {
			_tomInstanceCaches[i].disableInterTransactionCache();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("InterTransactionCache is disabled");
		}
	}

	/**
	 * Enables the inter-transaction caching of all instance caches. IMPORTANT: This method should
	 * be used with care!!!
	 * 
	 */
	final void enableInterTransactionCache() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Enabling keeps instances between transactions, so cached data can be older than the
		// database if other connections change it.
		for (int i = 0; i < _tomInstanceCaches.length; i++) {
			_tomInstanceCaches[i].enableInterTransactionCache();
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "InterTransactionCache is enabled");
		}
	}

	public abstract void flush();

	/**
	 * Calculates the query property values for all modified queryable variables.
	 */
	final void setQueryProperties() {
		final List queryableVariables =
				ScopedVariableInstanceB.selectCacheByIsQueryable(_scopedVariableInstanceBCache,
						Tom.GET_FOR_UPDATE, false);
		final int size = queryableVariables.size();

		// The handler is required only when there are queryable variables, so a Tom built without
		// a handler works as long as none exist.
		if (size > 0) {
			Assert.precondition(_propertyHandler != null, "_propertyHandler != null");

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Analyze queryable variables (" + size + ")");
			}

			ScopedVariableInstanceB scopedVariable = null;
			for (int n = 0; n < size; n++) {
				scopedVariable = (ScopedVariableInstanceB) queryableVariables.get(n);
				// Only variables changed in this transaction get their query property values
				// recalculated.
				if (scopedVariable != null && scopedVariable.isDirty()) {
					_propertyHandler.calculateAndSetQueryPropertyValues(scopedVariable, this);
				}
			}
		}
	}

	/**
	 * Clears the cache regions, for example after the database transaction was rolled back.
	 * 
	 * @param bInstanceCachesOnly
	 *            Indicates whether only runtime instances are cleared or not (administration
	 *            instances too).
	 */
	final void clearCaches(boolean bInstanceCachesOnly) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// the inter-transaction cache needs to be flushed in any case
		for (int i = 0; i < _tomInstanceCaches.length; i++) {
			// Both the transaction cache and the inter-transaction cache are emptied, so no
			// instance from a rolled-back transaction survives into later ones.
			_tomInstanceCaches[i].clearCache();
			_tomInstanceCaches[i].clearInterTransactionCache();
		}

		// The template caches are static and shared by all Tom instances, so clearing them affects
		// every instance.
		if (!bInstanceCachesOnly) {
			// clean the template caches too
			for (int i = 0; i < _tomTemplateCaches.length; i++) {
				_tomTemplateCaches[i].clearCache();
			}
		}
		// The last-used shortcuts are reset as well; otherwise they could hand out objects that
		// were just removed from the caches.
		_lastUsedProcessTemplate = null;
		_lastUsedProcessInstance = null;

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Checks (queries) whether there are templates in archive that have no instances left. If so,
	 * the templates and their executable parts are deleted.
	 */
	void checkAndDeleteUnusedTemplatesInArchive() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// checks whether there are process template versions in archive that have no instances
		List ptids = new ArrayList();
		PTID ptid = null;
		JdbcResource jdbcResource = null;
		try {
			PreparedStatement pstmt =
					StmtHelper.prepareStmtSelectUnusedPTIDs(this);
			jdbcResource = DbHelper.executeQueryStatement(pstmt);
			ResultSet resultSet = jdbcResource.getResultSet();
			while (resultSet.next()) {
				// Each row holds one process template ID in its first column.
				ptid = (PTID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem());
				ptids.add(ptid);
			}
		} catch (SQLException e) {
			throw new TomSQLException(e);
		} finally {
			if (jdbcResource != null) {
				jdbcResource.close();
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "process templates: " +ptids.size()); 
		}

		// The IDs are collected first and deleted only after the result set is closed, so no
		// cursor stays open while the delete statements run.
		for (int i = 0; i < ptids.size(); i++) {
			ptid = (PTID) ptids.get(i);

			// Process template IDs are passed with false here; task template IDs are passed with
			// true further down.
			deleteTaskTemplateDataFromCache(ptid, false);
			try {
				deleteTaskTemplateData(ptid, false, false);
			} catch (TomCannotDeleteTemplateException e) {
				// A template that cannot be deleted is only traced, so the remaining templates are
				// still processed.
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
			}
			// The process template is deleted after its task template data.
			deleteProcessTemplateB(ptid, new ProcessTemplateBPrimKey(ptid));
		}

		// checks whether there are task template versions in archive that have no instances
		List tktids = new ArrayList(); 
		TKTID tktid = null;
		try {
			PreparedStatement pstmt =
					StmtHelper.prepareStmtSelectUnusedTKTIDs(this);
			jdbcResource = DbHelper.executeQueryStatement(pstmt);
			ResultSet resultSet = jdbcResource.getResultSet();
			while (resultSet.next()) {
				// Each row holds one task template ID in its first column.
				tktid = (TKTID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem());
				tktids.add(tktid);
			}
		} catch (SQLException e) {
			throw new TomSQLException(e);
		} finally {
			if (jdbcResource != null) {
				jdbcResource.close();
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "task templates: " +tktids.size()); 
		}

		for (int i = 0; i < tktids.size(); i++) {
			tktid = (TKTID) tktids.get(i);

			deleteTaskTemplateDataFromCache(tktid, true);
			try {
				deleteTaskTemplateData(tktid, false, false);
			} catch (TomCannotDeleteTemplateException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
			}
		}

		// the removal of unused work baskets is only done when the work basket support is enabled
		if (CommonHTMEnvironment.isWorkBasketEnabled()) {
			// These statements run in a fixed order: work baskets first, then their long
			// descriptions and distribution targets, then business categories, their parents and
			// their long descriptions.
			PreparedStatement pstmt = null;

			// we remove the unused work baskets of type 'htm_workBasket' or
			// 'htm_transferredToWorkBasket'
			pstmt =
					StmtHelper.prepareStmtDeleteUnusedWorkBaskets(this,
							"'htm_workBasket', 'htm_transferredToWorkBasket'");
			DbHelper.executeUpdateStatement(pstmt);

			// we remove the associated work basket long descriptions
			pstmt = StmtHelper.prepareStmtDeleteUnusedWorkBasketLDescs(this);
			DbHelper.executeUpdateStatement(pstmt);

			// we remove the associated work basket distributions
			pstmt = StmtHelper.prepareStmtDeleteUnusedWorkBasketDistTargets(this);
			DbHelper.executeUpdateStatement(pstmt);
			
			// we remove the unused business categories
			pstmt = StmtHelper.prepareStmtDeleteUnusedBusinessCategories(this);
			DbHelper.executeUpdateStatement(pstmt);

			// we remove the unused business category parents
			pstmt = StmtHelper.prepareStmtDeleteUnusedBusinessCategoryParents(this);
			DbHelper.executeUpdateStatement(pstmt);

			// we remove the business category long descriptions
			pstmt = StmtHelper.prepareStmtDeleteUnusedBusinessCategoryLDescs(this);
			DbHelper.executeUpdateStatement(pstmt);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/** Deletes the staff query instance for an associated object. */
	public final void deleteStaffQuery(int associatedObjectType, OID associatedOid) {
		if (TraceLog.isTracing) {
			TraceLog.entry(associatedObjectType + ", " + associatedOid);
		}

		try {
			// The cache is cleaned first, and the returned QIIDs drive the database deletes that
			// follow.
			List<QIID> qiids = deleteStaffQueryFromCache(associatedObjectType,
					associatedOid);

			// the retrieved users are deleted before the staff query instances
			for (QIID qiid : qiids) {
				DbAccRetrievedUser.deleteDbByQIID(this, qiid);
			}

			// delete staff query templates and instances in data base
			DbAccStaffQueryTemplate.deleteDbByAssociatedOid(this, associatedObjectType,
					associatedOid);
			// Staff query instances are deleted after the templates with the same associated
			// object.
			DbAccStaffQueryInstance.deleteDbByAssociatedOid(this, associatedObjectType,
					associatedOid);

		} catch (SQLException exc) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
			}
			throw new TomSQLException(exc);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Deletes the staff query instance for an associated object from cache and returns the QIIDs
	 * of the affected staff query instances.
	 */
	private final List<QIID> deleteStaffQueryFromCache(int associatedObjectType, OID associatedOid) {
		if (TraceLog.isTracing) {
			TraceLog.entry(associatedObjectType + ", " + associatedOid);
		}

		List staffQueryInstances = null;
		
		final List<QIID> qiids = new ArrayList<QIID>();

		// remove the instances from the "retrieved user"-instance cache
		staffQueryInstances =
				StaffQueryInstance.selectCacheByAssociatedOid(_staffQueryInstanceCache,
						associatedObjectType, associatedOid, false);
		final int size = staffQueryInstances.size();
		// The QIIDs are collected here, before the instances are removed from the cache below;
		// afterwards they could no longer be found to delete their retrieved users in the
		// database.
		for (int i = 0; i < size; i++) {
			StaffQueryInstance staffQueryInstance =
					(StaffQueryInstance) staffQueryInstances.get(i);
			QIID qiid = staffQueryInstance.getQIID();
			qiids.add(qiid);
			RetrievedUser.deleteCacheByQIID(_retrievedUserCache, qiid);
		}

		// delete staff query templates in cache
		StaffQueryTemplate.deleteCacheByAssociatedOid(_staffQueryTemplateCache,
				associatedObjectType, associatedOid);

		// delete staff query instances in cache 
		StaffQueryInstance.deleteCacheByAssociatedOid(_staffQueryInstanceCache,
				associatedObjectType, associatedOid);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return  qiids;
	}

	/** Deletes the staff query instance */
	final void deleteStaffQuery(QTID qtid) {
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(qtid));
		}

		// This select loads the matching instances from the database into the instance cache, so
		// the cache select below sees persisted instances as well as ones created in this
		// transaction.
		StaffQueryInstance.selectDbByQTID(this, qtid, _staffQueryInstanceCache, false);

		List<StaffQueryInstance> sqi =
				StaffQueryInstance.selectCacheByQTID(_staffQueryInstanceCache, qtid, false);
		
		for (int i = 0, size = sqi.size(); i < size; i++) {
			QIID QIID = ((StaffQueryInstance) sqi.get(i)).getQIID();
			// Every instance being removed must no longer be referenced by a work item.
			Assert.assertion(!existsWorkItem(QIID), "!existsWorkItem( QIID)");
			// delete retrieved user in cache
			RetrievedUser.deleteCacheByQIID(_retrievedUserCache, QIID);
		}

		// delete staff query instance in cache
		StaffQueryInstance.deleteCacheByQTID(_staffQueryInstanceCache, qtid);

		// delete retrieved users and staff query instance in data base
		try {
			for (int i = 0, size = sqi.size(); i < size; i++) {
				QIID QIID = ((StaffQueryInstance) sqi.get(i)).getQIID();
				// the retrieved users are deleted before the staff query instance
				DbAccRetrievedUser.deleteDbByQIID(this, QIID);
			}
			DbAccStaffQueryInstance.deleteDbByQTID(this, qtid);
		} catch (SQLException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw new TomSQLException(e);
		}

		// the staff query instance has been deleted,
		// now we can delete the staff query template
		StaffQueryTemplate.delete(this, qtid, _staffQueryTemplateCache, qtid.isPersistent());

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Sets the state of a given process template (name, valid from).<br>
	 * In case the process template cannot be found an exception gets thrown.
	 */
	public final void setProcessTemplateBState(final String processTemplateName,
			final UTCDate validFrom, final int state) throws ProcessTemplateNotFoundException {

		// Both the name and the valid-from date are required to find the template.
		Assert.assertion(processTemplateName != null && validFrom != null,
				"processTemplateName != null && validFrom != null");
		if (TraceLog.isTracing) {
			TraceLog.entry(processTemplateName + ", " + validFrom + ", " + state);
		}

		int updatedRows = 0;
		// the cache removal and the data base update are done while holding the cache lock
		synchronized (_processTemplateBCache) {
			deleteProcessTemplateBFromCache(processTemplateName, validFrom);

			// The statement uses this instance's connection and schema prefix, so it runs inside
			// the caller's current transaction.
			updatedRows =
					DbHelper
							.executeUpdateStatement(StmtHelper
									.prepareStmtUpdateProcessTemplateBState(getConnection(),
											_dbSystem.getDbSystem(), getDatabaseSchemaPrefix(),
											processTemplateName, validFrom, state));
		}
		// Zero updated rows means no template matches this name and valid-from date. The cache
		// entry was already dropped by then, which only forces a later reload.
		if (updatedRows == 0) {
			throw new ProcessTemplateNotFoundException(new Object[] { processTemplateName + ", "
					+ validFrom });
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Set the enabled attribute (state) of the task template model instance for a given task
	 * template (name, namespace, validFrom) to 'started'.
	 * <p>
	 * Sets the state in the task template model instance cache and in the data base for the valid
	 * task template
	 * (according to the given name, namespace and validFromDate).
	 * 
	 * @param name
	 *            the name of the task template to start
	 * @param namespace
	 *            the namespace of the task template to start
	 * @param validFrom
	 *            the validFrom date of the task template to start
	 * 
	 */
	public final void startTaskTemplate(String name, String namespace, UTCDate validFrom) {
		// State value 1 is what this class passes for "started".
		setTaskTemplateState(name, namespace, validFrom, 1);
	}

	/**
	 * Set the enabled attribute (state) of the task template model instance for a given task
	 * template (name, namespace, validFrom) to 'stopped'.
	 * <p>
	 * Sets the state in the task template model instance cache and in the data base for the valid
	 * task template
	 * (according to the given name, namespace and validFromDate).
	 * 
	 * @param name
	 *            the name of the task template to stop
	 * @param namespace
	 *            the namespace of the task template to stop
	 * @param validFrom
	 *            the validFrom date of the task template to stop
	 * 
	 */
	public final void stopTaskTemplate(String name, String namespace, UTCDate validFrom) {
		// State value 2 is what this class passes for "stopped".
		setTaskTemplateState(name, namespace, validFrom, 2);
	}

	/**
	 * Set the state of the task template model instance for a given task template (name, namespace,
	 * validFrom) to a
	 * given state.
	 * <p>
	 * Sets the state in the task template model instance cache and in the data base for the valid
	 * task template (according to the given name, namespace and validFromDate).
	 * 
	 * @param name
	 *            the name of the task template to set the state for
	 * @param namespace
	 *            the namespace of the task template to set the state for
	 * @param validFrom
	 *            the validFrom date of the task template to set the state for
	 * @param state
	 *            the new state to set in the template
	 * 
	 */
	private final void setTaskTemplateState(String name, String namespace, UTCDate validFrom,
			int state) {
		if (TraceLog.isTracing) {
			TraceLog.entry(name + ", " + namespace + ", " + validFrom + ", " + state);
		}
		// the cache update and the data base update are done while holding the cache lock
		synchronized (_taskTemplateCache) {
			// check for task template in cache
			TaskTemplate taskTemplate =
					TaskTemplate.selectCacheByNameValidFromNamespace(_taskTemplateCache, name,
							validFrom, namespace, _isCacheVisible);
			// The template may not be cached. The database update below runs either way, so the
			// stored state is always changed.
			if (taskTemplate != null) {
				taskTemplate._enState = state;
			}

			// apply state change to task template in data base
			DbHelper
					.executeUpdateStatement(StmtHelper.prepareStmtUpdateTaskTemplateState(
							getConnection(),
							_dbSystem.getDbSystem(),
							getDatabaseSchemaPrefix(),
							name, validFrom, namespace, state));
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
