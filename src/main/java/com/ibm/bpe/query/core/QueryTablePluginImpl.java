package com.ibm.bpe.query.core;

import com.ibm.bpe.api.AdminAuthorizationOptions;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.EntityInfo;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.KeyAttributes;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.DatabaseContext;
import com.ibm.bpe.database.DbAccBase;
import com.ibm.bpe.database.EntityResultSetImpl;
import com.ibm.bpe.database.RowResultSetImpl;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.QueryTablePlugin;
import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.ParameterNotFoundException;
import com.ibm.bpe.query.api.QueryConditionInvalidException;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.api.QueryTableExecutionSqlException;
import com.ibm.bpe.query.api.QueryTableParameterSqlException;
import com.ibm.bpe.query.api.QueryTablePreparationSqlException;
import com.ibm.bpe.query.api.SelectedAttributesInvalidException;
import com.ibm.bpe.query.api.SortAttributesInvalidForEntityQueryException;
import com.ibm.bpe.query.api.SortAttributesParseException;
import com.ibm.bpe.query.api.SourceAttributeFilterInvalidException;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.query.load.BuiltInQueryTableLocator;
import com.ibm.bpe.query.load.QueryTableLocator;
import com.ibm.bpe.query.parser.ParseResult;
import com.ibm.bpe.query.parser.ParseResultOB;
import com.ibm.bpe.query.parser.ParseTree;
import com.ibm.bpe.query.parser.ParseTreeOB;
import com.ibm.bpe.query.parser.Parser;
import com.ibm.bpe.query.spi.AbstractParserValidationCallback;
import com.ibm.bpe.query.spi.ConditionContext;
import com.ibm.bpe.query.spi.ParserValidationCallback;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Implementation for the built in query table plugin.
 * Authorization, query table lookup, SQL generation,
 * result set and entity creation is done here.
 *
 */
public class QueryTablePluginImpl implements QueryTablePlugin {

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";

	// Locator to load the built in query tables
	private final BuiltInQueryTableLocator locator = BuiltInQueryTableLocator.newInstance();
    
    // Locator to load the predefined query tables
    private final QueryTableLocator _prefdefinedLocator = QueryTableLocator.newInstance();
    
	//Message logger
	private static final MessageLogger messageLogger = MessageLogger.newMessageLogger("QueryTable");

    // parameter name of current locale
    private static final String CONST_LOCALE = "$LOCALE";
    
    // parameter name of current user name
    private static final String CONST_USER = "$USER";

	// Default AuthorizationOptions to use for predefined process data if the specified
	// AuthorizationOptions object is null 
    private static final AuthorizationOptions DEF_AUTH_OPTIONS_PREDEFINED 
        = new AuthorizationOptions(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE);
    
	// Default AuthorizationOptions to use for supplemental business data if the specified
	// AuthorizationOptions object is null 
    private static final AuthorizationOptions DEF_AUTH_OPTIONS_SUPPLEMENTAL 
        = new AuthorizationOptions(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
    
	// Default AuthorizationOptions to use for composite query tables if the specified
	// AuthorizationOptions object is null 
    private static final AuthorizationOptions DEF_AUTH_OPTIONS_COMPOSITE 
        = new AuthorizationOptions(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);

	// line separator for log messages
	private static final String NEWLINE = System.getProperty("line.separator");

	// Number format to render decimal values in generated conditions
	private static final NumberFormat DEC_FORMAT; 
		static {
			// Locale.US keeps the decimal separator a dot whatever the platform default is, so
			// generated conditions parse the same everywhere.
			DEC_FORMAT = NumberFormat.getNumberInstance(Locale.US);
			// Grouping is switched off because a separator would break the literal, e.g. 1234567.5
			// would become "1,234,567.5".
			DEC_FORMAT.setGroupingUsed(false);
			// No upper limit on fraction digits, so no precision is rounded away when a key value
			// is written back into a condition.
			DEC_FORMAT.setMaximumFractionDigits(Integer.MAX_VALUE);
			// At least one fraction digit is always written, so a whole number still reads as a
			// decimal, e.g. 3 is rendered as "3.0".
			DEC_FORMAT.setMinimumFractionDigits(1);
		}

	
	/**
	 * Queries for rows of data from the specified query table. The following steps are 
	 * executed (please see the methods invoked for details):
	 * a) The query table is located by its name.
	 * b) The filter options are checked for validity.
	 * c) The authorization options are merged with the authorization defined in the 
	 *    query table.
	 * d) The SQL statement is generated.
	 * e) The SQL query is executed against the database.
	 * f) A row result set instance is returned to the client.
	 * 
	 * @param name the name of the query table to use.
	 * @param filterOptions an instance of FilterOptions describing the selected 
	 * attributes, the sort attributes and a query condition for the data. Can be null.
	 * @param authOptions an instance of AuthorizationOptions. If the argument is
	 * null the value for this parameter will be defaulted.
	 * @param parameters a list of instances of Parameter describing the actual values
	 * of parameters used in the query.
	 * @param userInformation an instance of UserInformation that contains information
	 * about the actual user for the API call.
	 * @param db an instance of Tom used for the query.
	 * @return an instance RowResultSet with the result rows.
	 * @throws ProcessException if an error occurs.
	 */
	public RowResultSet queryRows(String name, FilterOptions filterOptions,
			AuthorizationOptions authOptions, List parameters, 
			UserInformation userInformation, Tom db) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();

        // Interning gives the name a single shared instance, the same treatment as the other query
        // methods.
        name = name.intern();
		
		// Create the query context that is used to communicate the processing results
		// between the various components (mode 0: rows)
		QueryContext ctx = prepare(name, filterOptions, authOptions, parameters, 
				userInformation, db, 0);

		// Check the return flag. If set - no further processing is required 
		if (ctx.returnEmptyResult()) {
			
			// Create an empty row result set object and assign it to
			// the query context object. The method does not work on the 
			// supplied result set but the parameter is required.
			try {
				// The result set argument is null, so no JDBC call is made and an SQLException is
				// not expected.
				makeRowResultSet(null, ctx, 0);
			} catch (SQLException e) {
				Assert.assertion(false ,
                        "SQLException cannot occur in this branch: " + e);
			}
		} else {
			
			// Generate the SQL for the query table
			generateSql(ctx);
			
			// Execute the SQL and build the row result set
			execute(ctx);
		}
        
        if (TraceLog.isTracing) TraceLog.exit(
                ctx.getRowResultSet() != null 
                    ? String.valueOf(ctx.getRowResultSet().size())
                    : "null");
		
		return ctx.getRowResultSet();
	}

	
	/**
	 * Returns the number of data rows that match the query over the specified table.
	 * The definition and validation of arguments is the same as for queryRows().
	 * 
	 * @exception QueryConditionInvalidException is thrown if the query condition
	 * has a semantic or syntactic error.
	 */
	public int queryRowCount(String name, FilterOptions filterOptions,
			AuthorizationOptions authOptions, List parameters, 
			UserInformation userInformation, Tom db) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		int count = 0;
		
		// Create the query context that is used to communicate the processing results
		// between the various components (mode 1: row count)
		QueryContext ctx = prepare(name.intern(), filterOptions, authOptions, 
				parameters, userInformation, db, 1);

		// Check the return flag. If set - no further processing is required 
		if (!ctx.returnEmptyResult()) {

			// Save threshold and skipping - they are applied to the count result
			
			Integer threshold = ctx.getThreshold();
			Integer skip = ctx.getSkip();
			
			// Clear the values so they will not be used for the query
			ctx.setThreshold(null);
			ctx.setSkip(null);
            ctx.setOrderByClause(null);
			
			generateSql(ctx);
			
			execute(ctx);
			
			count = ctx.getCountResult();
			
			if (count > 0) {
				if (skip != null) {
					if (skip.intValue() > 0) {
						// The skip and threshold are applied to the count here, as they were
						// cleared from the query. For example a count of 50 with skip 20 and
						// threshold 10 gives min(50-20, 10) = 10, and a count of 15 with skip 20
						// gives 0.
						count = count - skip.intValue();
					}
				}
				if (count < 0) {
					// The skipping is higher than the count result
					count = 0;
				} else {
					if (threshold != null) {
						if (threshold.intValue() > -1) {
								// A threshold of 0 caps the count at 0 and -1 or less means no
								// cap. The query path in execute, by contrast, treats 0 as no
								// limit.
								if (threshold.intValue() < count) count = threshold;
						}
					}
				}
			}
		}
        
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(count));
		
		return count;
	}

	
	/**
	 * Queries for entities. Please see queryRows() for a description of the
	 * arguments. Also see 
     *   queryEntities(String, FilterOptions, AuthorizationOptions, 
     *                 List, UserInformation, Tom, EntityResultSet)
     * for further semantics.
	 * 
	 * @return an instance EntityResultSet with the result entities.
	 * @throws ProcessException if an error occurs.
	 */
	public EntityResultSet queryEntities(String name, FilterOptions filterOptions,
			AuthorizationOptions authOptions, List parameters, 
			UserInformation userInformation, Tom db) throws ProcessException {
        
        return queryEntities(name, filterOptions, authOptions, parameters, 
                             userInformation, db, null);
    }

	
	/**
	 * Queries for entities.
	 * 
	 * The entity key columns that are not selected are added to the query. If any
	 * columns are referenced in the sort attributes that are neither selected nor 
	 * part of the entity key a SortAttributesInvalidForEntityQueryException is thrown.
	 * 
	 * If skipping or a threshold is requested and the selected attributes reference
	 * work item columns, the query is split into a query for the entity keys and
	 * queries for the entities by key.
	 * 
	 * If rows must be skipped, the backend is not Oracle and the custom property
	 * UseStandardResultSet is not set, a scrollable result set is used and a JDBC
	 * absolute() call is issued.
	 * 
	 * @param paginationResultSet an existing entity result set the results are added
	 * to, or null.
	 * @return an instance EntityResultSet with the result entities.
	 * @throws ProcessException if an error occurs.
	 */
	private EntityResultSet queryEntities(String name, FilterOptions filterOptions,
			AuthorizationOptions authOptions, List parameters, 
			UserInformation userInformation, Tom db, 
            EntityResultSet paginationResultSet) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		if (null != filterOptions) {
		    int skip = (filterOptions.getSkipCount() != null)?
		                filterOptions.getSkipCount().intValue() : 0;
		    int threshold = (filterOptions.getThreshold() != null)? 
		                filterOptions.getThreshold().intValue() : 0;
			if ((skip > 0) || (threshold > 0)) {
			    String selected = filterOptions.getSelectedAttributes();
			    if (selected != null) {
			    	// Work item columns can multiply the rows of an entity, so paging directly
			    	// would skip or cut in the middle of an entity. The keys are paged first
			    	// instead, and the entities are then fetched by key.
			    	if (selected.indexOf("WI.") >= 0) {
				    	// This was a query for entities with paging but with WI attributes in the
			        // selected attributes list (for the main query). 
				    	return queryEntitiesWithPagingSupport(name, filterOptions, authOptions, parameters, 
			    		userInformation, db, paginationResultSet);
			    	}
			    }
			}
		}

		// Create the query context that is used to communicate the processing results
		// between the various components (mode 2: entities)
		QueryContext ctx = prepare(name.intern(), filterOptions, authOptions, 
				parameters, userInformation, db, 2);
        // This must be set before execute, because makeEntityResultSet appends to this set when it
        // is not null instead of creating a new one.
        ctx.setPaginationEntityResultSet(paginationResultSet);

		// Check the return flag. If set - no further processing is required 
		if (ctx.returnEmptyResult()) {

			// Create an empty entity result set object and assign it to
			// the query context object. The method does not work on the 
			// supplied result set but the parameter is required.
			try {
				makeEntityResultSet(null, ctx, 0);
			} catch (SQLException e) {
			}
		} else {

			// The entity key columns that are not selected are added to the
			// query. If any columns are referenced in the sort attributes that are
			// neither selected nor part of the entity key an exception is thrown.

			ctx.setNotSelectedEntityKeyColumns(
					QueryTableUtil.getNotSelectedEntityKeyColumns(
							ctx.getSelectedColumns(), ctx.getQueryTable()));
			OrderByInfo orderByInfo = ctx.getOrderByInfo();
			if (orderByInfo != null) {
				List selected = QueryTableUtil.unionWithoutDuplicates(
						ctx.getSelectedColumns(), 
						ctx.getNotSelectedEntityKeyColumns());
				List sort = QueryTableUtil.unionWithoutDuplicates(
						orderByInfo.getReferencedQueryTableColumns(), 
						orderByInfo.getReferencedWorkItemColumns());
				// Sort columns must be part of what is fetched. Any sort column that is neither
				// selected nor a key column is rejected.
				List diff = QueryTableUtil.difference(sort, selected);
				if (diff.size() > 0) {
					String diffNames = QueryTableUtil.listToString(
							QueryTableUtil.getColumnNamesFromListOfColumnInfos(diff));
	                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                		"sort attributes invalid for entity queries: " + diffNames);
					throw new SortAttributesInvalidForEntityQueryException(
							new Object[] { diffNames });
				}
			}

			// Generate the SQL for the query table
			generateSql(ctx);
			
			// Execute the SQL and build the entity result set
			execute(ctx);
		}
        
        if (TraceLog.isTracing) TraceLog.exit();
		
		return ctx.getEntityResultSet();
	}

	
	/**
	 * Returns the number of data entities that match the query over the specified table.
	 * The definition and validation of arguments is the same as for queryEntities().
	 * 
	 * @exception QueryConditionInvalidException is thrown if the query condition
	 * has a semantic or syntactic error.
	 */
	public int queryEntityCount(String name, FilterOptions filterOptions,
			AuthorizationOptions authOptions, List parameters, 
			UserInformation userInformation, Tom db) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		int count = 0;
		
		// Create the query context that is used to communicate the processing results
		// between the various components (mode 3: entity count)
		QueryContext ctx = prepare(name.intern(), filterOptions, authOptions, parameters, 
				userInformation, db, 3);

		// Check the return flag. If set - no further processing is required 
		if (!ctx.returnEmptyResult()) {

			// Save threshold and skipping - they are applied to the count result
			
			Integer threshold = ctx.getThreshold();
			Integer skip = ctx.getSkip();

			// The entity key columns are needed so the count covers entities and not joined rows.
			// In mode 3, prepareFilterOptions already selects exactly the key for built-in and
			// managed tables.
			ctx.setNotSelectedEntityKeyColumns(
					QueryTableUtil.getNotSelectedEntityKeyColumns(
							ctx.getSelectedColumns(), ctx.getQueryTable()));
			
			// Clear the values so they will not be used for the query
			ctx.setThreshold(null);
			ctx.setSkip(null);
            ctx.setOrderByClause(null);
			
			generateSql(ctx);
			
			execute(ctx);
			
			count = ctx.getCountResult();
			
			if (count > 0) {
				if (skip != null) {
					if (skip.intValue() > 0) {
						// Same arithmetic as queryRowCount: the count minus the skip, floored at
						// 0, then capped by a non negative threshold.
						count = count - skip.intValue();
					}
				}
				if (count < 0) {
					// the skipping is higher than the count result
					count = 0;
				} else {
					if (threshold != null) {
						if (threshold.intValue() > -1) {
								if (threshold.intValue() < count) count = threshold;
						}
					}
				}
			} 
		}
        
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(count));
		
		return count;
	}


	/**
     * Returns the names of the built in and predefined query tables.
	 * 
	 * @return an array of strings with the names of the built in query tables
	 * followed by the names of the predefined query tables.
	 */
	public String[] getBuilInQueryTableNames() {
	    String[] b = locator.getQueryTableNames(); 
        String[] p = _prefdefinedLocator.getQueryTableNames();        
		// Built-in names come first, followed by the predefined names, with no removal of
		// duplicates.
		String[] all = new String[b.length + p.length];
        int i = 0;
        for (int j = 0; j < b.length; j++) {
            all[i++] = b[j];
        }
        for (int j = 0; j < p.length; j++) {
            all[i++] = p[j];
        }
		return all;
	}

	/**
	 * Finds query tables that match the optional arguments.
	 * 
	 * @param metaDataOptions query options to find query tables that are
	 * based for example on a primary query table or source attributes. Can be null.
	 * @return a List with the QueryTableMetaData of the found query tables or an
	 * empty list if no query tables where found.
	 */
	public List findQueryTableMetaData(MetaDataOptions metaDataOptions, Tom tom)
			throws ProcessException {
		List result = new ArrayList();
        if (TraceLog.isTracing) TraceLog.entry(metaDataOptions);

		MetaDataOptions apiMetaDataOptions = metaDataOptions;
		if (apiMetaDataOptions == null) {
			apiMetaDataOptions = new MetaDataOptions();
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, String.valueOf(apiMetaDataOptions));
		}

		// Get query table names
		QueryTableManager qtm = QueryTableManager.getInstance();
		List qtNames = null;
		QueryTableInfo qt = null;
        StaticMetaData staticMetaData = null;
		QueryTableMetaData metaData = null;

		// Get all or only query tables with matching primary tables
        List<String> primaryNames = QueryTableUtil.extractStrings(
		        apiMetaDataOptions.getPrimaryQueryTableFilter());
		// A primary filter with no names means that all query tables are considered.
		boolean usePrimaryNameFilter = (primaryNames.size() > 0);		
		if (usePrimaryNameFilter) {
			qtNames = qtm.getQueryTableNamesByPrimaryViews(tom, primaryNames);
			if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "filtered names: " + qtNames);
		} else {
			qtNames = qtm.getQueryTableNames(tom);
			if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "all names: " + qtNames);
		}

		List candidates = new ArrayList();
		String qtName = null;
		
		// Create MetaData for found names
		// Filter out query tables that use condition parameters if user
		// parameters are not allowed
		for (int i = 0; i < qtNames.size(); i++) {
			qtName = (String) qtNames.get(i);
			qt = qtm.getQueryTable(qtName, tom);
			if (qt != null) {
                staticMetaData = qt.getStaticMetaData();
                if (staticMetaData != null) {
                    // When user parameters are not allowed, tables whose conditions use parameters
                    // are left out.
                    if (!apiMetaDataOptions.areUserParametersAllowed()) {
                        if (!qt.useConditionParameters()) {
                            metaData = QueryTableUtil.getQueryTableMetaData(
                                    staticMetaData, apiMetaDataOptions.getLocale());
                            candidates.add(metaData);
                        }
                    } else {
                        metaData = QueryTableUtil.getQueryTableMetaData(
                                staticMetaData, apiMetaDataOptions.getLocale());
                            candidates.add(metaData);
                    }
                } else {
                    if (TraceLog.isTracing) TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, "No meta data found for: " + qtName);
                }
            }
		}
        if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "candidates: " + candidates);

		// Filter out query tables that do not contain all of the attributes listed
		List sourceAttributes = QueryTableUtil.extractStrings(
				apiMetaDataOptions.getSourceAttributeFilter());
		boolean useSourceAttributeFilter = (sourceAttributes.size() > 0);
		if (useSourceAttributeFilter) {
			for (int c = 0; c < candidates.size(); c++) {
				metaData = (QueryTableMetaData) candidates.get(c);
				List attributes = metaData.getAttributeMetaData();
				SourceAttribute sourceAttribute = null;
				boolean allMatched = true;
				for (int sa = 0; sa < sourceAttributes.size(); sa++) {
					boolean found = false;
					sourceAttribute = null;
					String attribString = (String) sourceAttributes.get(sa);
					try {
						sourceAttribute = new SourceAttribute(attribString);
					} catch (Exception e) {
						throw new SourceAttributeFilterInvalidException(
								new Object[] {attribString});
					}
					for (int a = 0; a < attributes.size(); a++) {
						AttributeMetaData attribMetaData = 
							(AttributeMetaData) attributes.get(a);
						// A filter entry matches only when both the source column name and the
						// source table name are equal, compared case sensitively. A table must
						// match every entry to be returned.
						found = attribMetaData.getSourceAttributeName().equals(
								sourceAttribute.getColumn()) &&
						attribMetaData.getSourceQueryTableName().equals(
								sourceAttribute.getTable());
						if (found) break;
					}
					if (!found) {
					    allMatched = false;
		                break;
					}
				}
	            if (allMatched) {
	            	result.add(metaData);
	                }
			}
		} else {
			result.addAll(candidates);
		}
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(result));
		return result;
	}

    /**
     * Returns the meta data of the query table with the specified name.
     * 
     * @param queryTableName the name of the query table to find.
     * @param locale the locale to use for the locale dependent elments of
     * the query table.
     * @param tom
     * @return the QueryTableMetaData identifiedy by the specified
     * query table name.
     * @throws UnknownQueryTableException if the query table can not be found.
     */
	public QueryTableMetaData getQueryTableMetaData(String queryTableName,
			Locale locale, Tom tom) throws ProcessException {
		QueryTableMetaData metaData = null;
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(queryTableName));
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(locale));
		
		// Get the query table 
        QueryTableManager qtm = QueryTableManager.getInstance();
        QueryTableInfo qt = qtm.getQueryTable(queryTableName, tom);
        if (qt != null) {
        	StaticMetaData staticMetaData = qt.getStaticMetaData();
        	metaData = QueryTableUtil.getQueryTableMetaData(staticMetaData, locale);
            if (TraceLog.isTracing) TraceLog.exit(String.valueOf(metaData));
        } else {
            // An unknown name throws instead of returning null.
            throw new UnknownQueryTableException(new Object[] {queryTableName});
        }
        
		return metaData;
	}


	
	/* ---------------------------------- implementation -------------------------------- */

	
    /**
     * Prepares a QueryContext for use in the various components that
     * make up the query table plugin.
     * 
     * @param qtName
     * @param filterOptions
     * @param authOptions
     * @param parameters
     * @param userInformation
     * @param db
     * @param mode 0: rows, 1: row count, 2: entities, 3: entity count
     * @return the prepared query context instance.
     * @throws ProcessException
     */
    private final QueryContext prepare(String qtName, FilterOptions filterOptions, AuthorizationOptions authOptions, List parameters, 
				UserInformation userInformation, Tom db, int mode) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		// Create the query context that is used to communicate the processing results
		// between the various components
		QueryContext ctx = new QueryContext(db);
		ctx.setMode(mode);

        String filterProp = Environment.getProperty("OptimizeFilteringForSupplementalQueryTables");
        if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "Custom property 'OptimizeFilteringForSupplementalQueryTables': "
                + String.valueOf(filterProp));
        if ("true".equalsIgnoreCase(filterProp)) {
            ctx.enableFilterOptimiztaion();
        }
		
		// Get the query table.
        QueryTableManager qtman = QueryTableManager.getInstance();
		ctx.setQueryTable(qtman.getQueryTable(qtName, db));
		
		// This must run before the work item view is chosen below, because it sets the classic
		// work item flag that decides the view.
		checkForSharedWIUsage(filterOptions, ctx, db);
		ctx.setUTCCalendar(QueryTableUtil.getUTCCalendar(ctx.getDbSystem()));
	
		// Save the user information in the query context
		ctx.setUserInformation(userInformation);
		
		// Prepare the query table information
		prepareQTAuthorizationOptions(ctx, authOptions);

		// a query table (a composite one's primary table) without a join to the shared work items is authorized
		// through the classic ones
		QueryTableInfo authTable = ctx.getQueryTable() instanceof BpcManaged
			? ((BpcManaged)ctx.getQueryTable()).getPrimaryReferencedTable().getQueryTable() : ctx.getQueryTable();
		if (authTable.getJoin(qtman.getQueryTable("SHARED_WORK_ITEM", db)) == null) {
			ctx.setUseClassicWorkItems(true);
		}

		//Get the work item view
		if (!ctx.useClassicWorkItems()) {
			ctx.setWorkItemView((BpcBuiltIn)qtman.getQueryTable("SHARED_WORK_ITEM", db));
		} else {
			ctx.setWorkItemView((BpcBuiltIn)qtman.getQueryTable("WORK_ITEM", db));
		}
		
        if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "Parameters: " + QueryTableUtil.listToString(parameters));

		if ((parameters != null) && (parameters.size() > 0)) {
			Map params = new HashMap();
			for (int i = 0; i < parameters.size(); i++) {
				Parameter param = (Parameter) parameters.get(i);
				if (param != null) {
					// A null entry in the list is skipped. For duplicate names the last value
					// wins.
					params.put(param.getName(), param.getValue());
				}
			}
			ctx.setParameters(params);
		}

		// Parse all select attributes and verify them against the query table
		// description. Also collect the query table and work item columns
		// referenced by the query.
		prepareFilterOptions(ctx, filterOptions);
		
		// Prepare the user information and authorization options for the query
		prepareApiAuthorizationOptions(ctx, authOptions);
		
        if (TraceLog.isTracing) TraceLog.exit();

		return ctx;
	}
	
	/**
	 * Checks shared WI data usage for the query.
	 * The query condition, selected attributes columns and the sort attributes
	 * columns are evaluated at this point. If any work item column of these
	 * properties is not in the list of shareable WI columns, the classic work
	 * items must be used.
	 * The method sets the useClassicWI flag.
	 * @param filterOptions
	 * @param ctx
	 */
	private void checkForSharedWIUsage(FilterOptions filterOptions, QueryContext ctx, Tom db) {		
		
		if (TraceLog.isTracing) TraceLog.entry();
		
		// If shared work items are not written, the classic table is always used, whatever the
		// filter options contain.
		if (!db.getWisheringMode().writeSharedWorkItems()) {
			ctx.setUseClassicWorkItems(true);
			if (TraceLog.isTracing) TraceLog.exit();
			return;
		}
		
		String columnName = "";
	
		String[] options = {"", "", ""};
		
		if (filterOptions != null) {
			options[0] = filterOptions.getSelectedAttributes();
			options[1] = filterOptions.getSortAttributes();
			options[2] = filterOptions.getQueryCondition();
		}

        int arrayLength = options.length;
        String currentElement = "";
        StringTokenizer tokenizer;
		
		for (int i = 0; i < arrayLength; i++) {
			
			currentElement = options[i];					
			
			// verify the content of the current element
			if (currentElement != null && currentElement.trim().length() > 0) {
								
				// Conditions are split on commas too, so a column reference anywhere in a token,
				// including in an expression, is caught by the contains checks.
				tokenizer = new StringTokenizer(currentElement, ",", false);
				
				while (tokenizer.hasMoreTokens()) {
					// get the name of the column
					columnName = tokenizer.nextToken().trim();
					
					// Check if the column is one that we could not change to the shared WI table
					if (checkColumnNameForClassicWIUsage(columnName)) {
						ctx.setUseClassicWorkItems(true);
						if (TraceLog.isTracing) TraceLog.exit();
						return;
					}
				}
			}			
			
		}
		if (TraceLog.isTracing) TraceLog.exit();
		return;
	}

	/**
	 * Checks if the given columnName references a work item column which is not
	 * in the list of columns supported by the shared WI table.
	 * @param columnName
	 * @return true if the classic WI table must be used else false
	 */
	private boolean checkColumnNameForClassicWIUsage(String columnName) {
		if (columnName == null)
			return false;

		String colNam = columnName.toUpperCase();
		int arraySize = QueryContext.SHAREDWICOLUMNS.length;
		
		// The match is case insensitive, uses substrings and counts as a reference when the token
		// contains WI., WORK_ITEM. or WIID anywhere. The token is allowed if any shareable column
		// name appears in it.
		if (colNam.contains("WI.") || colNam.contains("WORK_ITEM.")|| colNam.contains("WIID")) {
		    int i = 0;
		    for (i = 0; i < arraySize; i++) {
		        if (colNam.contains(QueryContext.SHAREDWICOLUMNS[i])) {
		            // Good - the column is allowed in the shared WorkItem table
		            return false;                       
		        }
		    }
		    // the contained WI column is not supported !
		    return true;        
		} else {
		    return false;
		}	
		
	}

	/**
	 * Reviews the filter options provided by the client.
	 * 
	 * The selected attributes are resolved against the query table and the
	 * work item view. The locale, time zone, threshold, skip count and distinct
	 * flag are stored into the query context. The query condition and the sort
	 * attributes are parsed and validated.
	 * 
	 * @param ctx the query context for the current query.
	 * @param filterOptions the FilterOptions as passed in by the client.
	 * @throws QueryConditionInvalidException if the query condition contains
	 * semantic or syntactic errors.
	 * @throws SelectedAttributesInvalidException if any selected attributed
	 * is not found in the query table ot workitem view.
	 */
	private static void prepareFilterOptions(QueryContext ctx, FilterOptions filterOptions) throws QueryTableException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		List errors = null;

		QueryTableInfo qt = ctx.getQueryTable();
		
		BpcBuiltIn wi = ctx.getWorkItemView();
		
		List<QueryColumnInfo> selectedColumns = new ArrayList<QueryColumnInfo>(32);
		List referencedQtColumns = new ArrayList(32);
		List referencedWiColumns = new ArrayList();
		String columnName = null;
		QueryColumnInfo columnInfo = null;
		
		if (TraceLog.isTracing) { 
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "referencedQtColumns: ");
			for (int i=0; i < referencedQtColumns.size(); i++)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + referencedQtColumns.get(i));

			TraceLog.trace(TraceLogger.TYPE_DEBUG, "referencedWiColumns: ");
			for (int i=0; i < referencedQtColumns.size(); i++)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + referencedWiColumns.get(i));
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "WI View: " + wi.getName());
		}

		// mode 3: entity count
		if (QueryContext.MODE_QUERY_ENTITY_COUNT == ctx.getMode() && (qt instanceof BpcBuiltIn || qt instanceof BpcManaged)) {
			selectedColumns = qt.getEntityKey().getColumns();
			QueryTableUtil.addAllWithoutDuplicates(referencedQtColumns, selectedColumns);
		    if (TraceLog.isTracing) TraceLog.trace(
		            TraceLogger.TYPE_DEBUG, "selectedAtributes: " + selectedColumns);
		} else {
			// Extract the selected attributes
			String selAttribs = null;
			if (filterOptions != null) {
				selAttribs = filterOptions.getSelectedAttributes();
			    if (TraceLog.isTracing) TraceLog.trace(
			            TraceLogger.TYPE_DEBUG, "selectedAtributes: " + selAttribs);
			}
	
			// Split the attributes into individual names and resolve them against the
			// query table definition
			// Any column that is found will be added to the list of required columns
			// for the query in the query context object.
			// Any column that is not found will be added to an error list.
			// If the error list is not empty after all selected attributes are processed
			// an SelectedAttributesInvalidException will be thrown.
			// The columns that are found will be used to build the select 
			// statement.
			
			if (selAttribs != null && selAttribs.trim().length() > 0) {
				StringTokenizer tokenizer = new StringTokenizer(selAttribs, ",", false);
				while (tokenizer.hasMoreTokens()) {
					columnName = (tokenizer.nextToken()).trim();
					// "WI." prefixed names are looked up in the work item view with the prefix
					// removed. All other names are looked up in the query table.
					if (columnName.matches("WI[.].*")) {
						columnInfo = wi.getQueryColumnInfo(columnName.substring(3));
						if (columnInfo != null) {
							referencedWiColumns.add(columnInfo);
							selectedColumns.add(columnInfo);
						}
					} else {
						columnInfo = qt.getQueryColumnInfo(columnName);
						if (columnInfo != null) {
							referencedQtColumns.add(columnInfo);
							selectedColumns.add(columnInfo);
						}
					} 
					
					// Every unresolved name is collected first, so the exception reports all bad
					// names at once together with the valid names.
					if (columnInfo == null) {
						// add column name to error list
						if (errors == null) {
							errors = new ArrayList(16);
						}
						errors.add(columnName);
					}
				}

				if (errors != null) {
					String errCols = QueryTableUtil.listToString(errors);
					if (TraceLog.isTracing) TraceLog.trace(
					        TraceLogger.TYPE_DEBUG, "error columns: " + errCols);
					List validNames = new ArrayList();
					validNames.addAll(ctx.getAllQtColumnNames());
					validNames.addAll(ctx.getAllWiColumnNames());
					throw new SelectedAttributesInvalidException(new Object[] {
							qt.getName(), errCols, 
							QueryTableUtil.listToString(validNames)});
				}
			} else {
	
			// for managed query tables row queries (mode 0: rows, 1: row count) return
			// all non system generated columns.
				if (qt instanceof BpcManaged &&
					(ctx.getMode() == 0 || ctx.getMode() == QueryContext.MODE_QUERY_ROW_COUNT)) {
					// Managed tables in row modes leave out system generated columns when nothing
					// is selected. Entity modes get all columns.
					selectedColumns = ctx.getAllNotSystemGeneratedQtColumns();
				} else {
					selectedColumns = ctx.getAllQtColumns();
				}
				
				QueryTableUtil.addAllWithoutDuplicates(referencedQtColumns, selectedColumns);

			}
		}
		
		// Extract locale, time zone, threshold, skipping and distinct flag
		if (filterOptions != null) {
			ctx.setLocale(filterOptions.getLocale());
            ctx.setTimeZone(filterOptions.getTimeZone());
			ctx.setThreshold(filterOptions.getThreshold());
			ctx.setSkip(filterOptions.getSkipCount());
			Boolean distinct = filterOptions.isDistinctRows();
			if (distinct != null) {
				ctx.setDistinct(distinct);
			}
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "locale   : " 
                    + ((ctx.getLocale() != null) ? ctx.getLocale().toString() : "null"));
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "timezone : " 
                    + ((ctx.getTimezone() != null) ? ctx.getTimezone().toString() : "null"));
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "threshold: " 
                    + ((ctx.getThreshold() != null) ? ctx.getThreshold().toString() : "null"));
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "skip     : " 
                    + ((ctx.getSkip() != null) ? ctx.getSkip().toString() : "null"));
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "distinct: " 
                    + ((distinct != null) ? distinct.toString() : "null"));
		}
		
		// Extract and validate the query condition		
		String queryCondition = null;
		if (filterOptions != null) {
			queryCondition = filterOptions.getQueryCondition();
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "queryCondition: " + queryCondition);
		}

		if (queryCondition != null && queryCondition.length() > 0) {
			ParserValidationCallback callback = 
				new LocalValidationCallback(qt, wi);
			ParseResult parseResult = 
				Parser.parseAndValidate(queryCondition, qt.getName(),
						ConditionContext.QUERY_CONDITION, callback);
			if (parseResult.hasWarnings()) {
				List messages = parseResult.getMessages();
				String msgs = QueryTableUtil.validationMessagesToString(messages);
				messageLogger.message(MessageLogger.TYPE_WARNING,
						"Condition.Parse.Warning",
						new Object[] {queryCondition, msgs});
			}
			if (parseResult.hasErrors()) {
				List messages = parseResult.getMessages();
				String msgs = QueryTableUtil.validationMessagesToString(messages);
                if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, "parser error msgs: " + msgs);
				throw new QueryConditionInvalidException(new Object[] {
						queryCondition, qt.getName(), msgs});
			}
			ParseTree parseTree = parseResult.getParseTree();
			Assert.assertion(parseTree != null, "parseTree must not be null.");
			
			// Merge the query table and work item columns referenced by the
			// condition into the referenced columns of the query.
			Condition condition = 
				QueryTableUtil.getCondition(parseTree, qt, ctx, ctx.getWorkItemAlias(), null, queryCondition);
			ctx.setQueryCondition(condition);
			QueryTableUtil.addAllWithoutDuplicates(referencedWiColumns, condition.getReferencedWorkItemColumns());
			QueryTableUtil.addAllWithoutDuplicates(referencedQtColumns, condition.getReferencedQueryTableColumns());
		}
			
		// Extract and validate the sort attributes
		if (filterOptions != null) {
			String sortAttributes = filterOptions.getSortAttributes();
            if (TraceLog.isTracing) TraceLog.trace(
            		TraceLogger.TYPE_DEBUG, "sortAttributes: " + sortAttributes);
			if (sortAttributes != null && sortAttributes.length() > 0) {
				OrderByInfo orderByInfo = parseSortAttributes(sortAttributes, ctx);
				if (orderByInfo != null) {
					QueryTableUtil.addAllWithoutDuplicates(referencedWiColumns, orderByInfo.getReferencedWorkItemColumns());
					QueryTableUtil.addAllWithoutDuplicates(referencedQtColumns, orderByInfo.getReferencedQueryTableColumns());
					ctx.setOrderByInfo(orderByInfo);
					ctx.setOrderByClause(orderByInfo.getOrderByClause());
				}
			}
		}
	
		// Store all referenced query table columns and work item columns in the
		// query context
		ctx.setSelectedColumns(selectedColumns);
		ctx.setReferencedQueryTableColumns(referencedQtColumns);
		ctx.setReferencedWorkItemColumns(referencedWiColumns);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "selectedColumns: " + QueryTableUtil.listToString(selectedColumns));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "referencedQtColumns: " + QueryTableUtil.listToString(referencedQtColumns));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "referencedWiColumns: " + QueryTableUtil.listToString(referencedWiColumns));
            TraceLog.exit();
        }
	}


	/**
	 * Reviews the AuthorizationOptions provided by the client for admin queries
	 * and disables authorization for admin queries that do not need it.
     *
	 * @param ctx the query context for the current query.
	 * @param authOptions the AuthorizationOptions provided by the API.
	 * @throws ProcessException 
	 */
	private static final void prepareApiAuthorizationOptions(QueryContext ctx, 
			AuthorizationOptions authOptions) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry(authOptions);

		QueryTableInfo qt = ctx.getQueryTable();
		
		Authorization qtAuth = qt.getAuthorization();
		
		AuthorizationOptions apiAuth = copyAuthOptions(authOptions);

		if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "UserInformation: " + String.valueOf(ctx.getUserInformation()));

		// make sure, qtAuth is not null
		qtAuth = initQTAuth(qt, qtAuth);

		// check if the query is an admin request
		if (ctx.isAuthorizationRequired() && apiAuth instanceof AdminAuthorizationOptions) {
			AdminAuthorizationOptions adminAuth = (AdminAuthorizationOptions) apiAuth;
			if (adminAuth.getOnBehalfUser() == null) {
				// API call for admin query
				ctx.setAdminAuthorization(true);
			}
				
			// Authorization is dropped only for a full admin view: individuals, groups and
			// everybody all enabled, no query table condition, and no work item columns in the
			// query or in a managed table's condition.
			if (ctx.useAdminAuthorization()
					&& ctx.useIndividuals()
					&& ctx.useGroups()
					&& ctx.useEverybody()
					&& (qtAuth.getCondition() == null)
					&& (ctx.getReferencedWorkItemColumns() == null 
							|| ctx.getReferencedWorkItemColumns().size() == 0)) {
				
				boolean noReferenceInQTC = true;
				
				String name = null;
				if (qt instanceof BpcManaged) {
					// get the name of the primary table
					name = ((BpcManaged)qt).getPrimaryReferencedTable().getQueryTable().getName();
					
					// check if the condition references work item columns
					String qtcString = ((BpcManaged)qt).getCondition();
					ParseTree parseTree = ((BpcManaged)qt).getParsedCondition();
					
					if (parseTree != null) {
						Condition qtc = QueryTableUtil.getCondition(parseTree, qt, ctx, null, null, qtcString);
						if (qtc != null) {
							noReferenceInQTC = ((qtc.getReferencedWorkItemColumns().size() < 1 ) ? true : false);
						}
					}
				} else if (qt instanceof BpcBuiltIn) {
					name = qt.getName();
				}
				
				if ((name != null) && noReferenceInQTC
						// do not deactivate authorization when working with the predefined activity query tables
						&& !"ACTIVITY".equals(name) && !"ACTIVITY_ATTRIBUTE".equals(name)) { 
					ctx.setAuthorizationRequired(false);
					if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, "Admin query - disabling authorization");
				}
			}
		}

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer(256);
			sb.append(NEWLINE);
			sb.append("auth required: " + ctx.isAuthorizationRequired());
			sb.append(NEWLINE);
			sb.append("groups       : " + ctx.useGroups());
			sb.append(NEWLINE);
			sb.append("individuals  : " + ctx.useIndividuals());
			sb.append(NEWLINE);
			sb.append("everybody    : " + ctx.useEverybody());
			sb.append(NEWLINE);
			sb.append("inherited    : " + ctx.useInherited());
			sb.append(NEWLINE);
			sb.append("admin query  : " + ctx.useAdminAuthorization());
			sb.append(NEWLINE);
			sb.append("wic          :");
			sb.append(NEWLINE);
			sb.append(ctx.getWorkItemCondition());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, sb.toString());
			TraceLog.exit();
		}
	}

	
	/**
	 * Review the AuthorizationOptions provided by the client with respect to
	 * the ones in the query table and initialize the authorization flags
	 * of the query context.
     *
	 * @param ctx the query context for the current query.
	 * @param authOptions the AuthorizationOptions provided by the API.
	 * @throws EngineNotAuthorizedException if template authorization is required
	 * and the query is not an admin query or an admin query on behalf of a user.
	 * @throws ProcessException 
	 */
	private static final void prepareQTAuthorizationOptions(QueryContext ctx, 
			AuthorizationOptions authOptions) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry(authOptions);

		QueryTableInfo qt = ctx.getQueryTable();

		Authorization qtAuth = qt.getAuthorization();
		
		AuthorizationOptions apiAuth = copyAuthOptions(authOptions);

		if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "UserInformation: " + String.valueOf(ctx.getUserInformation()));

		// make sure, qtAuth is not null
		qtAuth = initQTAuth(qt, qtAuth);
		
		if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "Query table authorization: " + qtAuth.toString());

		// Check if authorization is required for this query table:
		// user API - use results from query table auth bits
		if (qtAuth.isAuthorizationRequired() && qt.isTemplate()) {

			if (apiAuth instanceof AdminAuthorizationOptions) {

				AdminAuthorizationOptions adminAuth = (AdminAuthorizationOptions) apiAuth;
				if (adminAuth.getOnBehalfUser() != null) {
					// error - template authorization is required, but admin onBehalf is done
					if (TraceLog.isTracing) TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, 
                            "template authorization for admin on behalf user => throw exception");
		    		throw new EngineNotAuthorizedException(new Object[0]);
				} 
				else {
					// authorization is skipped if administrator calls engine 
					if (TraceLog.isTracing) TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, 
                            "template authorization for admin => auth disabled");
					ctx.setAuthorizationRequired(false);
				}

			} 
			else {
				// template authorization is required but this is not an admin query
				if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, 
                        "template authorization for user => throw exception");
	    		throw new EngineNotAuthorizedException(new Object[0]);
			}
		}
		else
			ctx.setAuthorizationRequired(qtAuth.isAuthorizationRequired());

		// initialize authorization for query table
		if (ctx.isAuthorizationRequired()) {
			
			if (apiAuth == null) {
				if (qt instanceof BpcManaged) {
					// default value for query table based on composite query tables
					apiAuth = DEF_AUTH_OPTIONS_COMPOSITE;
				} else if (qt instanceof BpcBuiltIn) {
					apiAuth = DEF_AUTH_OPTIONS_PREDEFINED;
				} else {
					// default value for query table based on supplemental query tables
					apiAuth = DEF_AUTH_OPTIONS_SUPPLEMENTAL;
				}

			} else {
	
				if (qt instanceof BpcManaged) {
					
					// composite query table
					// user API - complete missing parameters with TRUE
					if (apiAuth.isEverybodyUsed() == null) 
						apiAuth.setEverybodyUsed(Boolean.TRUE);
					if (apiAuth.areIndividualsUsed() == null) 
						apiAuth.setIndividualsUsed(Boolean.TRUE);
					if (apiAuth.areGroupsUsed() == null) 
						apiAuth.setGroupsUsed(Boolean.TRUE);
					if (apiAuth.areInheritedWorkItemsUsed() == null) 
						apiAuth.setInheritedUsed(Boolean.TRUE);
					
				}
				else if (qt instanceof BpcBuiltIn) {
					
					// built-in query table
					// user API - complete missing parameters, inherited with FALSE
					if (apiAuth.isEverybodyUsed() == null) 
						apiAuth.setEverybodyUsed(Boolean.TRUE);
					if (apiAuth.areIndividualsUsed() == null) 
						apiAuth.setIndividualsUsed(Boolean.TRUE);
					if (apiAuth.areGroupsUsed() == null) 
						apiAuth.setGroupsUsed(Boolean.TRUE);
					if (apiAuth.areInheritedWorkItemsUsed() == null) 
						apiAuth.setInheritedUsed(Boolean.FALSE);
					
				} else {
					
					// supplemental query table
					// user API - complete missing parameters with TRUE
					if (apiAuth.isEverybodyUsed() == null) 
						apiAuth.setEverybodyUsed(Boolean.TRUE);
					if (apiAuth.areIndividualsUsed() == null) 
						apiAuth.setIndividualsUsed(Boolean.TRUE);
					if (apiAuth.areGroupsUsed() == null) 
						apiAuth.setGroupsUsed(Boolean.TRUE);
					if (apiAuth.areInheritedWorkItemsUsed() == null) 
						apiAuth.setInheritedUsed(Boolean.TRUE);
				}
			}

			// set flags for finally used authorization in query context 
			// qt value AND API value = flag for query
			ctx.setUseIndividuals(qtAuth.useIndividuals() && apiAuth.areIndividualsUsed());
			ctx.setUseGroups(qtAuth.useGroups() && apiAuth.areGroupsUsed());
			ctx.setUseEverybody(qtAuth.useEverybody() && apiAuth.isEverybodyUsed() );
			ctx.setUseInherited(qtAuth.useInheritedProcessWorkItems() && apiAuth.areInheritedWorkItemsUsed());
			
			/*
			 * An empty result is returned if
			 * 1. groups, individuals and everybody are all disabled, or
			 * 2. the query is not an admin query (or an admin query on behalf of a user),
			 *    only group authorization is enabled and the user is not a member of
			 *    any relevant group
			 */
			
			if (!ctx.useGroups() && !ctx.useIndividuals() && !ctx.useEverybody()) {
				if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, 
                        "Authorization options do not qualify any object.");
				ctx.setReturnEmptyResult(true);
			} 
			else if ( ((!(apiAuth instanceof AdminAuthorizationOptions)) || 
					    ((apiAuth instanceof AdminAuthorizationOptions) && 
					     (((AdminAuthorizationOptions)apiAuth).getOnBehalfUser() != null))) && 
					ctx.useGroups() && !ctx.useIndividuals() &&  !ctx.useEverybody()) {
				// check if user possess any of the relevant user groups
		        UserInformation userInfo = ctx.getUserInformation();
		        List<String> groupNames = null;
		        if (userInfo != null) {
		            groupNames = userInfo.getRelevantGroupNames();
		        }
		        if (groupNames == null || groupNames.size() < 1) {
	            	if (TraceLog.isTracing) TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, 
                            "Only group authorization specified - "
                          + "but user is not in any group. Return empty result");
	            	ctx.setReturnEmptyResult(true);
		        }
			}
		}
        
        if (TraceLog.isTracing) {
            StringBuffer sb = new StringBuffer(256);
            sb.append(NEWLINE);
            sb.append("auth required: " + ctx.isAuthorizationRequired());
            sb.append(NEWLINE);
            sb.append("groups       : " + ctx.useGroups());
            sb.append(NEWLINE);
            sb.append("individuals  : " + ctx.useIndividuals());
            sb.append(NEWLINE);
            sb.append("everybody    : " + ctx.useEverybody());
            sb.append(NEWLINE);
            sb.append("inherited    : " + ctx.useInherited());
            sb.append(NEWLINE);
            sb.append("admin query  : " + ctx.useAdminAuthorization());
            sb.append(NEWLINE);
            sb.append("wic          :");
            sb.append(NEWLINE);
            sb.append(ctx.getWorkItemCondition());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sb.toString());
            TraceLog.exit();
        }
    }

	
	/**
	 * Returns the Authorization settings of the query table. 
	 * If the query table authorization is null a default Authorization
	 * object depending on the type of the query table will be created.
     *
	 * @param qt query table used during query
	 * @param qtAuth query table authorization settings from query table
	 */
	private static final Authorization initQTAuth(QueryTableInfo qt, Authorization qtAuth) {

		// if authorization is missing default values will be taken
		if (qtAuth == null) {
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, "No query table authorization - applying defaults.");
			// A managed table without authorization gets the AuthorizationImpl defaults, a
			// built-in table also gets everybody and inherited, and a supplemental table gets all
			// five set to false.
			if (qt instanceof BpcManaged) {
				// default value for query table based on composite query tables
				qtAuth = new AuthorizationImpl();
			} else if (qt instanceof BpcBuiltIn) {
				qtAuth = new AuthorizationImpl();
				qtAuth.setUseEverybody(true);
				qtAuth.setUseInheritedProcessWorkItems(true);
			} else {
				// default value for query table based on supplemental query tables 
				qtAuth = new AuthorizationImpl(false, false, false, false, false);
			}
		}

		return qtAuth;
	}

	
	/**
	 * Generates an SQL statement using the SqlGenerator.
	 *
	 * @param ctx the query context describing the query table to use.
	 */
	private static final void generateSql(QueryContext ctx) throws QueryTableException {
        
        if (TraceLog.isTracing) TraceLog.entry();
		
		SqlGenerator sqlGenerator = SqlGenerator.getInstance();
		sqlGenerator.generateQuery(ctx);

        if (TraceLog.isTracing) TraceLog.exit();
	}

		
	/**
	 * Executes the generated SQL with the supplied literal values. The 
	 * result is processed depending on the query mode and saved in the
	 * query context.
	 * 
     * @param ctx
     * @return the (closed) JDBC ResultSet instance or null.
	 * @throws QueryTableException if preparing, setting a literal value or
	 * executing the statement fails or a parameter is not found.
	 */
	private static final ResultSet execute(QueryContext ctx) throws QueryTableException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
        DatabaseContext dbCtx = ctx.getDatabaseContext();
		String sql = ctx.getStringBuffer().toString();
		List literals = ctx.getStatementParameters();
		Map parameters = ctx.getParameters();
        int skip = (ctx.getSkip() == null)? 0 : ctx.getSkip().intValue();
        int threshold = (ctx.getThreshold() == null)? 0 : ctx.getThreshold().intValue();
        if (threshold > 0) {
            // The threshold is counted from the first row of the result, so the skipped rows must
            // be fetched as well. For example skip 20 and threshold 10 give a limit of 30 rows,
            // and 20 of them are dropped later.
            threshold += skip;
        }

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, NEWLINE + sql);
        if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, QueryTableUtil.listToString(literals));
        if (TraceLog.isTracing) TraceLog.trace(
                TraceLogger.TYPE_DEBUG, "threshold: " + threshold);
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "skip: " + skip);

		try {
            // Check if we want to use a standard forward-only read-only JDBC result set
            String useStandardResultSetStr = Environment.getProperty("UseStandardResultSet");
            boolean useStandardResultSet = (useStandardResultSetStr != null)
                    ? Boolean.parseBoolean(useStandardResultSetStr) : Boolean.parseBoolean("false"); 
            
            // A scroll insensitive cursor is used only when rows are skipped, the back end is not
            // Oracle and UseStandardResultSet is not true. Only such a cursor lets
            // makeRowResultSet and makeEntityResultSet call absolute(), and both methods apply
            // this same test, so the three places must stay in step.
            if (skip != 0 && !ctx.getDbSystem().isOracle() && !useStandardResultSet) {
            	// use scrollable cursor
		        pstmt = dbCtx.getConnection().prepareStatement(sql, 
		                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
		                    ResultSet.CONCUR_READ_ONLY);
			} else {
				// use forward only cursor
				pstmt = dbCtx.getConnection().prepareStatement(sql);
			}
		} catch (SQLException e) {
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, 
                    "SQLException while preparing the statement: ", e);
            FFDCFilter.processException(e,
                    "com.ibm.bpe.query.core.QueryTablePlugin.execute",
                    "551",
                    new Object[] { sql, e.getMessage(),
                    "SQLState: " + e.getSQLState(),
                    "ErrorCode: " + e.getErrorCode(),
                    "DbSystemId: " + ctx.getDbSystem().getDbSystem()});
			throw new QueryTablePreparationSqlException(new Object[] 
			    { sql, e.getMessage()});
		}
		
        int currentLiteral = 0;
        Serializable param = null;
		try {
			for (int i = 0; i < literals.size(); i++) {
				int p_idx = i+1;
                currentLiteral = i;
				LiteralValue litVal = (LiteralValue) literals.get(i);
				// Named parameters are resolved at execution time. $LOCALE and $USER, matched case
				// insensitively, are filled in when the caller did not supply them, and any other
				// missing name throws ParameterNotFoundException.
				if ( litVal.isParameter()) {
                    String paramName = litVal.getParameterName();
					param = (Serializable) parameters.get(paramName);
                    if (param == null) {
                        if (paramName != null && paramName.startsWith("$")) {
                            if (CONST_LOCALE.equalsIgnoreCase(paramName)) {
                                Locale locale = 
                                    QueryTableUtil.getResultingLocaleForQueries(
                                            ctx.getQueryTable(), ctx.getLocale());
                                pstmt.setString(p_idx, locale.toString());
                                if (TraceLog.isTracing) TraceLog.trace(
                                        TraceLogger.TYPE_DEBUG, 
                                        "Actual value for " + CONST_LOCALE 
                                            + ": " + locale.toString());
                                continue;
                            } else 
                                if (CONST_USER.equalsIgnoreCase(paramName)) {
                                    String user = (ctx.getUserInformation() != null)
                                            ? ctx.getUserInformation().getUserName()
                                            : null;
                                    // With no user information, the statement gets a null user.
                                    pstmt.setString(p_idx, user);
                                    if (TraceLog.isTracing) TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG, 
                                            "Actual value for " + CONST_USER 
                                                + ": " + String.valueOf(user));
                                    continue;
                                }
                        }
                        // the condition references a user defined parameter - 
                        // the definition of which was missing from the API call
                        List pnames = new ArrayList();
                        pnames.addAll(parameters.keySet());
    					throw new ParameterNotFoundException(new Object[] {
    							litVal.getParameterName(),
    							QueryTableUtil.listToString(pnames)});
                    } 
					litVal = QueryTableUtil.getLiteralValue(paramName, 
					           litVal.getType(), param, ctx.getDbSystem(), 
							   ctx.getTimezone(), litVal.getColumn());
				}
				if(litVal.getType().equals(ColumnType.TYPE_BINARY)) {
					pstmt.setBytes(p_idx, litVal.getBytes());
				} else if (litVal.getType().equals(ColumnType.TYPE_BOOLEAN)) {
					// Booleans are bound as short values.
					pstmt.setShort(p_idx, litVal.getShort());
				} else if (litVal.getType().equals(ColumnType.TYPE_DATA)) {
					pstmt.setBytes(p_idx, litVal.getBytes());
				} else if (litVal.getType().equals(ColumnType.TYPE_DECIMAL)) {
					pstmt.setDouble(p_idx, litVal.getDouble());
				} else if (litVal.getType().equals(ColumnType.TYPE_ID)) {
					pstmt.setBytes(p_idx, litVal.getBytes());
				} else if (litVal.getType().equals(ColumnType.TYPE_NUMBER)) {
					pstmt.setLong(p_idx, litVal.getLong());
				} else if (litVal.getType().equals(ColumnType.TYPE_STRING)) {
					pstmt.setString(p_idx, litVal.getString());
				} else if (litVal.getType().equals(ColumnType.TYPE_TIMESTAMP)) {
					// Timestamps are bound with the UTC calendar, so stored values are read and
					// written as UTC.
					pstmt.setTimestamp(p_idx, litVal.getDate().getTimestamp(), ctx.getUTCCalendar());
				} else {
					// unknown column type - set the value as object
					if (TraceLog.isTracing) TraceLog.trace(
                            TraceLogger.TYPE_DEBUG, 
                            "Invalid column type for literal: " + litVal);
					pstmt.setObject(p_idx, litVal.getObject());
				}
			}
		} catch (SQLException e) {
		    // currentLiteral holds the index being bound when the failure occurred, for the
		    // diagnostics.
		    LiteralValue litVal = (LiteralValue) literals.get(currentLiteral);
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, 
                    "SQLException setting literal value: " + litVal, e);
            FFDCFilter.processException(e,
                    "com.ibm.bpe.query.core.QueryTablePlugin.execute",
                    "630",
                    new Object[] { sql, e.getMessage(),
                    "SQLState: " + e.getSQLState(),
                    "ErrorCode: " + e.getErrorCode(),
                    "Current literal" + currentLiteral,
                    litVal,
                    "Parameter value: " + String.valueOf(param),
                    "DbSystemId: " + ctx.getDbSystem().getDbSystem()});
			throw new QueryTableParameterSqlException(new Object[] 
			    { litVal, sql, e.getMessage()});
		}
		
		try {
			// setMaxRows() is not used for database system 13
			if (threshold > 0 && ctx.getDbSystem().getDbSystem() != 13) {
				pstmt.setMaxRows(threshold);
			}		
						
			// On database system 13 the query is retried up to 5 times on SQL error code -913
			if (ctx.getDbSystem().getDbSystem() == 13) {
				int retry = 0;
				while (true) {
					try {
						resultSet = pstmt.executeQuery();
						break;
					} catch (SQLException e) {
			            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught SQL Error " + e.getErrorCode());
			            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught SQL SQLState " + e.getSQLState());
			    		if (((e.getErrorCode()==-913)) && (retry < 5)) {
	            			retry++;
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught - retry " + retry);
			    		} else {
	                        FFDCFilter.processException(e,
	                                "com.ibm.bpe.query.core.QueryTablePlugin.execute",
	                                "686",
	                                new Object[] { sql, e.getMessage(),
	                                "SQLState: " + e.getSQLState(),
	                                "ErrorCode: " + e.getErrorCode(),
	                                "DbSystemId: " + ctx.getDbSystem().getDbSystem()});
	    			    	throw e;			    			
			    		}
					}
				}
			} else {
				resultSet = pstmt.executeQuery();
			}
			
			switch (ctx.getMode()) {
			case 0: // rows
				makeRowResultSet(resultSet, ctx, skip);
				break;
			case QueryContext.MODE_QUERY_ROW_COUNT: // row count
				// fall through
			case QueryContext.MODE_QUERY_ENTITY_COUNT: // entity count
				// A count query returns a single row whose first column holds the count. If no row
				// comes back, the count result stays at its default.
				if(resultSet.next()) {
					ctx.setCountResult(resultSet.getInt(1));
				}
				break;
			case 2: // entities
				makeEntityResultSet(resultSet, ctx, skip);
				break;
			default:
			}
		} catch (SQLException e) {
            if (TraceLog.isTracing) TraceLog.trace(
                    TraceLogger.TYPE_DEBUG, 
                    "SQLException while executing the query", e);
            FFDCFilter.processException(e,
                    "com.ibm.bpe.query.core.QueryTablePlugin.execute",
                    "726",
                    new Object[] { sql, e.getMessage(),
                    "SQLState: " + e.getSQLState(),
                    "ErrorCode: " + e.getErrorCode(),
                    "DbSystemId: " + ctx.getDbSystem().getDbSystem()});
			throw new QueryTableExecutionSqlException(new Object[] 
			    { sql, e.getMessage()});
		} finally {
			try {
				if(resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException e) {
                if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, 
                        "SQLException while closing the resultSet: ", e);
			}
			try {
				if(pstmt != null) {
					pstmt.close();
				}
			} catch (SQLException e) {
                if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, 
                        "SQLException while closing the prepared statement: ", e);
			}
		}

		// The result set is already closed in the finally block, so callers must not read from it.
		// Results are handed back through the query context.
		return resultSet;
	}

	
	/**
	 * Processes the results of the query table request.
	 * 
	 * The values returned by the query for all of the selected columns are transferred 
	 * into an array of java.lang.Object values which is added to the result table.
	 * 
	 * If rows must be skipped, the backend is not Oracle and the custom property
	 * UseStandardResultSet is not set, a JDBC absolute() call is issued; otherwise
	 * the rows are skipped by reading them.
	 * 
     * @param jdbcResult
     * @param ctx
     * @param skip
	 * @throws SQLException
	 */
	private static void makeRowResultSet(ResultSet jdbcResult, QueryContext ctx, int skip) 
			throws SQLException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		RowResultSetImpl rowResult = new RowResultSetImpl();
		
		QueryTableInfo qt = ctx.getQueryTable();
		
		rowResult.setQueryTableName(qt.getName());
		
		// set primary query table for managed query tables
		if (qt instanceof BpcManaged) {	
			ReferencedQueryTable reference = 
				((BpcManaged)qt).getPrimaryReferencedTable();
			if (reference != null) {
				if (reference.getQueryTable() != null) {
					rowResult.setPrimaryQueryTableName(reference.getQueryTable().getName());
				}
			}
		} else {
		// set primary query table for non-managed query tables
			rowResult.setPrimaryQueryTableName(qt.getName());
		}
		
		List attributeInfos = QueryTableUtil.getAttributeInfos(ctx);

        if (attributeInfos != null) {
            for (int i = 0; i < attributeInfos.size(); i++) {
                rowResult.addAttributeInfo((AttributeInfo)attributeInfos.get(i));
            }
        }
		rowResult.setLocale(QueryTableUtil.getResultingLocaleForQueries(qt, ctx.getLocale()));

		if (jdbcResult != null) {

			// skip rows if required
			if (skip > 0) {
		        // Check if we want to use a standard forward-only read-only JDBC result set
		        String useStandardResultSetStr = Environment.getProperty("UseStandardResultSet");
		        boolean useStandardResultSet = (useStandardResultSetStr != null)
		                ? Boolean.parseBoolean(useStandardResultSetStr) : Boolean.parseBoolean("false"); 
				
				if (ctx.getDbSystem().isOracle() || useStandardResultSet) {
					// simulate scrolling by reading the rows
					for (int i=0; i<skip; i++) {
						// When fewer rows than the skip exist, the loop stops early and the while
						// loop below adds nothing.
						if (jdbcResult.next()) {
							// nothing to be done - the next statement will be executed
						} else {
							// no row to read - end read loop
							break;
						}
					}
				} else {
					// do real scrolling
					jdbcResult.absolute(skip);
				}
			}				
		
			while (jdbcResult.next()) {
				rowResult.addRow(getRowFromResultSet(jdbcResult, ctx));
			}
		}

		ctx.setRowResultSet(rowResult);

        if (TraceLog.isTracing) TraceLog.exit();
	}


	/**
	 * Processes the results of the query table request for entity queries.
	 * 
     * If the query context holds a pagination entity result set the rows are
     * added to it, otherwise a new entity result set is created.
     * 
	 * The values returned by the query for all of the selected columns are transferred 
	 * into an array of java.lang.Object values which is added as a row to the
	 * entity result set.
     *
     * If rows must be skipped, the backend is not Oracle and the custom property
     * UseStandardResultSet is not set, a JDBC absolute() call is issued; otherwise
     * the rows are skipped by reading them.
	 * 
     * @param jdbcResult
     * @param ctx
     * @param skip
	 * @throws SQLException
	 */
	private static void makeEntityResultSet(ResultSet jdbcResult, QueryContext ctx, int skip) 
			throws SQLException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		Assert.assertion(ctx != null, "ctx must not be null");
		EntityResultSetImpl entityResult = (EntityResultSetImpl)
            ctx.getPaginationEntityResultSet();
		
		if (null == entityResult) {
			entityResult = new EntityResultSetImpl();
			QueryTableInfo qt = ctx.getQueryTable();
			entityResult.setQueryTableName(qt.getName());
	
			String entityTypeName = qt.getName();
			// retrieve primary query table for managed query tables
			if (qt instanceof  BpcManaged) {
				ReferencedQueryTable reference = 
					((BpcManaged)qt).getPrimaryReferencedTable();
				if (reference != null) {
					if (reference.getQueryTable() != null) {
						entityTypeName = reference.getQueryTable().getName();
					}
				}
			}
			entityResult.setEntityTypeName(entityTypeName);
	
			// Fill the list of AttributeInfos
			entityResult.setAttributeInfos(new ArrayList<AttributeInfo>(QueryTableUtil.getAttributeInfos(ctx)));
		
			// Store also the properties of the key columns
			entityResult.setKeyAttributesInfo(
					QueryTableUtil.getKeyAttributeInfos(qt, ctx.getSelectedColumns()));

			entityResult.setTimeZone(ctx.getTimezone());
			entityResult.setLocale(QueryTableUtil.getResultingLocaleForQueries(
                    qt, ctx.getLocale()));
		} else {
			// add the rows to an already existing result set
			QueryTableUtil.getAttributeInfos(ctx);
		}

		int counter = 0;
		if (jdbcResult != null) {
				
			// skip rows if required
			if (skip > 0) {
		        // Check if we want to use a standard forward-only read-only JDBC result set
		        String useStandardResultSetStr = Environment.getProperty("UseStandardResultSet");
		        boolean useStandardResultSet = (useStandardResultSetStr != null)
		                ? Boolean.parseBoolean(useStandardResultSetStr) : Boolean.parseBoolean("false"); 
				
				if (ctx.getDbSystem().isOracle() || useStandardResultSet) {
					// simulate scrolling by reading the rows
					for (int i=0; i<skip; i++) {
						if (jdbcResult.next()) {
							// nothing to be done - the next statement will be executed
						} else {
							// no row to read - end read loop
							break;
						}
					}
				} else {
					// do real scrolling
    				jdbcResult.absolute(skip);
				}
			}
			
			while (jdbcResult.next()) {
                entityResult.addRow(getRowFromResultSet(jdbcResult, ctx));
                counter++;
			}
			if (TraceLog.isTracing) {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, counter + " rows processed.");
		    }
		}
		ctx.setEntityResultSet(entityResult);
	    if (TraceLog.isTracing) TraceLog.exit();
	}

	
	/**
	 * Returns the current row of the JDBC result in the correct format for
	 * the row oriented query API.
	 * 
	 * Identifiers are read with the dedicated call for the back end database,
	 * timestamps are converted to UTCDate and strings are interned.
	 * 
	 * @param jdbcResult the JDBC result set to read data from.
	 * @param ctx query context
	 * @return the Object array containing the row data.
	 * @throws SQLException if an error occurs when reading data from JDBC.
	 */
	private static final Object[] getRowFromResultSet(ResultSet jdbcResult,
			QueryContext ctx) throws SQLException {

		int rowLength = ctx.getJdbcRowLength();
		ColumnType[] types = ctx.getSelectedColumnTypes();
		Object[] row = new Object[rowLength];
		for (int i=0; i<rowLength; i++) {
			int j = i+1;
			// IDs are read through the database specific binary reader, because how they are
			// stored varies with the back end.
			if (types[i] == ColumnType.TYPE_ID) {
				row[i] = DbAccBase.readResultBinary(ctx.getDbSystem().getDbSystem(), 
                        jdbcResult, j);
			} else if (types[i] == ColumnType.TYPE_TIMESTAMP) {
		        Timestamp time = jdbcResult.getTimestamp(j, 
		                QueryTableUtil.getUTCCalendar(ctx.getDbSystem()));
		        // wasNull tells a SQL NULL apart from a value, and a NULL becomes null in the row
		        // instead of a UTCDate.
		        if (jdbcResult.wasNull()) {
		            row[i] = null;
		        } else {
		            row[i] = new UTCDate(time);
		        }
			} else {
				row[i] = jdbcResult.getObject(j);
                if (row[i] instanceof String) {
                    // Strings are interned, so duplicate values in large results share a single
                    // instance.
                    row[i] = ((String)row[i]).intern();
                }
			}
		}
		return row;
	}

	

	
	/**
	 * The class is used to get the names of columns from the query table
	 * definition. It extends the class <code>AbstractParserValidationCallback</code>
	 * by returning actual query table column names on a per table basis.
	 * Two special sets of columns - both per query context - are supported:
	 * the query table columns and the work item columns.
	 */
	private static class LocalValidationCallback 
		extends AbstractParserValidationCallback {
	    
	    public static final String COPYRIGHT = 
	        "\n\n(C) Copyright IBM Corporation 2008.\n\n";
		QueryTableInfo _qt = null;
		Set _qtColNames = null;
		String strQtNames = null;
		BpcBuiltIn _wi = null;
		Set _wiColNames = null;
		String strWiNames = null;
		BpcBuiltIn _classicWi = null;

		/**
		 * Constructor for LocalValidationCallback.
		 */
		LocalValidationCallback(QueryTableInfo qt, BpcBuiltIn wi) {
			super();
			_qt = qt;
			_wi = wi;
			try {
				_classicWi = (BpcBuiltIn)QueryTableManager.getInstance().
							 getQueryTableInfo("WORK_ITEM");
			} catch (QueryTableException e) {
	            if (TraceLog.isTracing) TraceLog.trace(
	                    TraceLogger.TYPE_DEBUG, 
	                    "Query table not found: WORK_ITEM");
			}
		}

		/**
		 * @see com.ibm.bpe.query.spi.ParserValidationCallback#getColumnNames(String)
		 */
		public Set getColumnNames(String queryTableName) {
            
            if (TraceLog.isTracing) TraceLog.entry(queryTableName);
			
			if (queryTableName != null) {
				if (_qt != null && _qt.getName().equalsIgnoreCase(queryTableName)) {
					if (_qtColNames == null) {
						List names = QueryTableUtil.getColumnNames(_qt);
						_qtColNames = new HashSet(names.size());
						_qtColNames.addAll(names);
					}
				
					if (TraceLog.isTracing) {
						if (strQtNames == null) 
							strQtNames = QueryTableUtil.listToString(
									QueryTableUtil.getColumnNames(_qt));
						TraceLog.exit(strQtNames);
					}
					return _qtColNames;
				} else if (_wi != null && (_wi.getName().equalsIgnoreCase(queryTableName)
						|| "WORK_ITEM".equalsIgnoreCase(queryTableName))) {
					if (_wiColNames == null) {
						List names = QueryTableUtil.getColumnNames(_wi);
						_wiColNames = new HashSet(names.size());
						_wiColNames.addAll(names);
					}
                    
                    if (TraceLog.isTracing) {
                        if (strWiNames == null) 
                            strWiNames = QueryTableUtil.listToString(
                                    QueryTableUtil.getColumnNames(_wi));
                        TraceLog.exit(strWiNames);
                    }
					return _wiColNames;
				}
			}
            if (TraceLog.isTracing) { 
                TraceLog.exit("empty set");
            }
			return Collections.EMPTY_SET;
		}  

		/**
		 * @see com.ibm.bpe.query.spi.ParserValidationCallback#getEnumerationNames(
		 * 		java.lang.String, java.lang.String)
		 */
		public Set getEnumerationNames(String queryTableName, String column) {
			StringBuffer sbConstants = null;
			
            if (TraceLog.isTracing) {
                TraceLog.entry(queryTableName + '.' + column);
                sbConstants = new StringBuffer();
            }
			Set allConstants = null;
			
			QueryColumnInfo col = null;

			if (queryTableName != null) {
				if (_qt != null && _qt.getName().equalsIgnoreCase(queryTableName)) {
					col = _qt.getQueryColumnInfo(column);
				} else if (_wi != null &&  _wi.getName().equalsIgnoreCase(queryTableName)) {
					col = _wi.getQueryColumnInfo(column);
				} else if ("WORK_ITEM".equalsIgnoreCase(queryTableName)) {
					// Enumerations for WORK_ITEM come from the classic view even when the shared
					// view is active. _classicWi stays null if that lookup failed in the
					// constructor.
					col = _classicWi.getQueryColumnInfo(column);
				} else {
                    if (TraceLog.isTracing) TraceLog.trace(
                        	TraceLogger.TYPE_DEBUG, "Query table not found: " 
                        	+ queryTableName);
                    // An unknown table name is treated as an error here, whereas getColumnNames
                    // returns an empty set for it.
                    throw new IllegalStateException(queryTableName);
				}
			}
				
			if (col == null) {
                if (TraceLog.isTracing) TraceLog.trace(
                		TraceLogger.TYPE_DEBUG, "Column not found: " + column);
			}

			if (col != null) {
                if (TraceLog.isTracing) sbConstants.append("defined: ");
				List constants = col.getConstants();
				String name = null;
				if ((constants != null) && (constants.size() > 0)) {
					allConstants = new HashSet();
					for (int i = 0; i < constants.size(); i++) {
						name = ((Constant) constants.get(i)).getName();
						allConstants.add(name);
                        if (TraceLog.isTracing) {
                            sbConstants.append(name);
                            sbConstants.append(' ');
                        }
					}
				}

				if (col.getReferencedQueryColumn() != null) {
                    if (TraceLog.isTracing) sbConstants.append("inherited: ");
					QueryColumnInfo refCol = col.getReferencedQueryColumn();
					constants = refCol.getConstants();
					if ((constants != null) && (constants.size() > 0)) {
						if (allConstants == null) {
							allConstants = new HashSet();
						}
						for (int i = 0; i < constants.size(); i++) {
							name = ((Constant) constants.get(i)).getName();
							allConstants.add(name);
			                if (TraceLog.isTracing) {
			                    sbConstants.append(name);
			                    sbConstants.append(' ');
			                }
						}
					}
				}

				if (col.getType().equals(ColumnType.TYPE_STRING)) {
					if (allConstants == null) {
						allConstants = new HashSet();
					}
					// Every string column accepts the $USER and $LOCALE names, which execute
					// resolves at run time.
					allConstants.add("$USER");
					allConstants.add("$LOCALE");
				}
			}
			
			if (allConstants == null) {
				allConstants = Collections.EMPTY_SET;
	            if (TraceLog.isTracing) TraceLog.exit("empty set");
			} else {
                if (TraceLog.isTracing) TraceLog.exit(sbConstants.toString());
			}

			return allConstants;
		}

		/**
		 * @see com.ibm.bpe.query.spi.ParserValidationCallback#getColumnType(String, String)
		 */
		public ColumnType getColumnType(String queryTableName, String column) {
			ColumnType type = null;
            if (TraceLog.isTracing) TraceLog.entry(queryTableName + '.' + column);
			QueryColumnInfo col = null;
			if (_qt != null && _qt.getName().equalsIgnoreCase(queryTableName)) {
				col = _qt.getQueryColumnInfo(column);
			} else if (_wi != null && (_wi.getName().equalsIgnoreCase(queryTableName)
					|| "WORK_ITEM".equalsIgnoreCase(queryTableName))) {
				col = _wi.getQueryColumnInfo(column);
			} else {
                if (TraceLog.isTracing) TraceLog.trace(
                		TraceLogger.TYPE_DEBUG, "Column not found: " + column);
			}
			if (col != null) {
				type = col.getType();
			} else {
                if (TraceLog.isTracing) TraceLog.trace(
                		TraceLogger.TYPE_DEBUG, "Column not found: " + column);
			}
            if (TraceLog.isTracing) TraceLog.exit(type != null ? type.toString() : "null");
			return type;
		}
	}

	
	/**
	 * Copies the authorization parameters of the argument into a new instance.
	 * The value of all four properties of the argument is also contained in
	 * the result object.
	 * 
	 * @param authOptions an instance of AuthorizationOptions to copy
	 * @return a new instance of AuthorizationOptions or null if authOptions
	 * was null.
	 */
	private static final AuthorizationOptions copyAuthOptions(AuthorizationOptions authOptions) {
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(authOptions));

		// The copy decouples the caller's object, because prepareQTAuthorizationOptions fills the
		// null flags on it.
		Object o = null;
		if (authOptions != null) {
			if (authOptions instanceof AdminAuthorizationOptions) {
				o = new AdminAuthorizationOptions();
				((AdminAuthorizationOptions) o).setOnBehalfUser(
						((AdminAuthorizationOptions) authOptions).getOnBehalfUser());
			} else {
				o = new AuthorizationOptions();
			}
			((AuthorizationOptions) o).setIndividualsUsed(authOptions.areIndividualsUsed());
			((AuthorizationOptions) o).setGroupsUsed(authOptions.areGroupsUsed());
			((AuthorizationOptions) o).setEverybodyUsed(authOptions.isEverybodyUsed());
			((AuthorizationOptions) o).setInheritedUsed(authOptions.areInheritedWorkItemsUsed());
		}
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(o));
		return (AuthorizationOptions) o;
	}

	/**
	 * Returns the entity result set for an entity query with skipping or a
	 * threshold where the selected attributes reference work item columns.
	 * The query is split in two by getting first the entity keys
	 * for the selected page (using the sort criteria without work item columns),
	 * then querying for the properties of those entities, using a condition
	 * based on the keys.
	 *
	 * @param name
	 * @param filterOptions
	 * @param authOptions
	 * @param parameters
	 * @param userInformation
	 * @param db
	 * @return the resulting entity result set.
	 * @throws ProcessException
	 */
	private EntityResultSet queryEntitiesWithPagingSupport(String name, FilterOptions filterOptions, 
		AuthorizationOptions authOptions, List parameters, UserInformation userInformation, Tom db,
        EntityResultSet paginationResultSet) throws ProcessException {

		if (TraceLog.isTracing) TraceLog.entry();
		
		FilterOptions pagingFilterOptions = copyFilterOptions(filterOptions);
	
		// First query for the entity keys
		QueryTableManager qtman = QueryTableManager.getInstance();	
		QueryTableInfo qt = qtman.getQueryTable(name, db);
		String sortAttributes = filterOptions.getSortAttributes();
		boolean replaceSortAttributes = (sortAttributes != null) 
			&& sortAttributes.indexOf("WI.") > -1;

		String order = null;
		if (replaceSortAttributes) {
			// Work item columns are removed from the sort used for the key query, because the key
			// query must not join work items. The full sort is then applied to each chunk query.
			order = sortAttributesWithoutAuthorization(filterOptions.getSortAttributes());
			pagingFilterOptions.setSortAttributes(order);
	        if (TraceLog.isTracing) TraceLog.trace(
	        		TraceLogger.TYPE_DEBUG, "paging order: " + order);
		} else {
			order = sortAttributes;
		}
		
		List<QueryColumnInfo> requiredAttributes = new ArrayList<QueryColumnInfo>();		
		// The key query selects the entity key plus the query table columns of the sort, since
		// entity queries reject sort columns that are not selected.
		requiredAttributes.addAll(qt.getEntityKey().getColumns());
		
		if (order != null 
		        && order.length() > 0) { 
			QueryContext pagingCtx = new QueryContext(db);
			pagingCtx.setQueryTable(qt);
			OrderByInfo pagingSortAttributes = parseSortAttributes(order, pagingCtx);
			if (pagingSortAttributes != null) {
				QueryTableUtil.addAllWithoutDuplicates(requiredAttributes, 
						pagingSortAttributes.getReferencedQueryTableColumns());
			} 
		}
		
		String select = makeSelectClause(requiredAttributes);
		pagingFilterOptions.setSelectedAttributes(select);

        if (TraceLog.isTracing) TraceLog.trace(
        		TraceLogger.TYPE_DEBUG, "paging key select: " + select);

		// issue query to get keys - do NOT pass in a pagination result set
		EntityResultSet keys = queryEntities(name, pagingFilterOptions, authOptions,
				parameters, userInformation, db, null);
		
		// Query all entities by condition
		EntityResultSet entities = queryEntitiesByKeyForPaging(keys.getEntityInfo(), 
				keys.getEntities(), name, filterOptions, authOptions, parameters, 
				userInformation, db, paginationResultSet);

		if (TraceLog.isTracing) TraceLog.exit();
		
		return entities;
	}

	/**
	 * Returns the entity result set for the entities whose keys are given in the
	 * key entity list. The entities are queried in chunks of 100 keys.
	 *
	 * @param entityInfo
	 * @param keyEntities
	 * @param name
	 * @param filterOptions
	 * @param authOptions
	 * @param parameters
	 * @param userInformation
	 * @param db
	 * @return the resulting entity result set
	 * @throws ProcessException
	 */
	private EntityResultSet queryEntitiesByKeyForPaging(EntityInfo entityInfo, 
			List keyEntities, String name, FilterOptions filterOptions, 
			AuthorizationOptions authOptions, List parameters, UserInformation userInformation, 
			Tom db, EntityResultSet paginationResultSet) throws ProcessException {
        
        if (TraceLog.isTracing) TraceLog.entry();

		FilterOptions pagingFilterOptions = copyFilterOptions(filterOptions);
		// Skip and threshold were already applied by the key query, so the chunk queries fetch
		// every entity for the given keys.
		pagingFilterOptions.setThreshold(null);
		pagingFilterOptions.setSkipCount(null);

		String queryCondition = filterOptions.getQueryCondition();

        // chunks of 100 entities
		final int CHUNK_SIZE = 100;
        // A chunk is closed at position 99 or at the last key, whichever comes first.
        final int lastOfChunk = CHUNK_SIZE - 1;
        int chunk_count = 0;
		
		int counter = 0;
		// A size of -1 for a null list makes the loop run zero times and leads to the empty result
		// path below.
		int size = keyEntities != null? keyEntities.size() : -1;

        if (TraceLog.isTracing) TraceLog.trace(
        		TraceLogger.TYPE_DEBUG, "key entities size: " + size);

		int last = size - 1;
		StringBuffer cond = null;

		// the result is returned at the end of the paging on chunks
		EntityResultSet result = null; 
		
		List keyAttributes = entityInfo.getKeyAttributeInfo();
		int numKeyColumns = keyAttributes.size();

		for (int i = 0; i < size; i++) {
			
			// counter is the position within the current chunk of 100 keys. For example key 250 is
			// at position 50 of the third chunk.
			counter = i % CHUNK_SIZE;

			Entity entity = (Entity)keyEntities.get(i);
			KeyAttributes entityKey = entity.getKeyAttributes();
			
			if (counter == 0) {
				cond = new StringBuffer();
				if (queryCondition != null && queryCondition.length() > 0) {
					cond.append('(');
					cond.append(filterOptions.getQueryCondition());
					cond.append(" ) AND (");
				}
				// With a single key column the condition becomes KEY IN (v1,v2,...). With several
				// key columns it becomes a chain of OR'ed AND groups, and a null value is matched
				// with IS NULL.
				if (numKeyColumns == 1) {
					cond.append(((AttributeInfo)keyAttributes.get(0)).getName());
					cond.append(" IN (");
				}
			} 

			if (numKeyColumns == 1) {
				// The caller's condition is wrapped in parentheses and AND'ed in front, so the
				// OR'ed key terms cannot change its precedence.
				if (counter > 0) {
					cond.append(',');
				}
				AttributeInfo attributeInfo = (AttributeInfo)keyAttributes.get(0);
				appendAttributeValueToCondition(cond, attributeInfo.getType(), entityKey.getValues()[0]);
				
			} else {
				if (counter > 0) {
					cond.append(" OR (");
				}
				for (int j=0; j<numKeyColumns; j++) {
					if (j > 0) {
						cond.append(" AND ");
					}
					
					AttributeInfo attribInfo = (AttributeInfo)keyAttributes.get(j);
					cond.append(attribInfo.getName());
					Serializable value = entityKey.getValues()[j];
					if (value == null) {
						cond.append(" IS NULL");
					} else {
						cond.append(" = ");
						appendAttributeValueToCondition(cond,attribInfo.getType(), value);
					}
					
				}
				// The first key group of a chunk has no opening parenthesis, so only the later
				// ones are closed here.
				if (counter > 0) cond.append(')');
			}

			if (counter == lastOfChunk || i == last) {
				chunk_count++;
				if (numKeyColumns == 1) {
					cond.append(')');
				}
				if (queryCondition != null && queryCondition.length() > 0) {
					cond.append(')');
				}
				String condition = cond.toString();
                if (TraceLog.isTracing) TraceLog.trace(
                		TraceLogger.TYPE_DEBUG, "paging condition: " + condition);
				pagingFilterOptions.setQueryCondition(condition);
				
				EntityResultSet chunkResult = queryEntities(name, pagingFilterOptions, authOptions,
						parameters, userInformation, db, result);
		        if (TraceLog.isTracing) {
		            TraceLog.trace(TraceLogger.TYPE_DEBUG, "chunk " + chunk_count + ": " 
		            		+ (1 + counter));
		        }
                if (result == null) {
                	result = chunkResult;
                }
			}
			
		} // for
		
		if (result == null) {
			// The result can only still be null when no keys were found.
			Assert.assertion(size <= 0, "if result is null here size must be less or equal 0");
            if (TraceLog.isTracing) TraceLog.trace(
            		TraceLogger.TYPE_DEBUG, "create empty result set");
			pagingFilterOptions.setQueryCondition(null);
			pagingFilterOptions.setSortAttributes(null);
            // mode 2: entities
            QueryContext ctx = prepare(name, pagingFilterOptions, authOptions, null,
                    userInformation, db, 2);

            // Create an empty entity result set object and assign it to
            // the query context object. The method does not work on the 
            // supplied result set but the parameter is required.
            try {
                makeEntityResultSet(null, ctx, 0);
            } catch (SQLException e) {
            }
            result = ctx.getEntityResultSet();
		}

		if (TraceLog.isTracing) TraceLog.exit();
	
		return result;
	}

	
	/**
	 * Copies the filter options properties to create a new object.
	 * Returns null if the argument is null.
	 * 
	 * @param filterOptions
	 * 			The filter options properties to copy.
	 * @return FilterOptions a new FilterOptions object or null if the argument is null.
	 */
	private static final FilterOptions copyFilterOptions(FilterOptions filterOptions) {
		FilterOptions copy = null;
		if (filterOptions != null) {
			copy = new FilterOptions();
			copy.setSelectedAttributes(filterOptions.getSelectedAttributes());
			copy.setQueryCondition(filterOptions.getQueryCondition());
			copy.setSortAttributes(filterOptions.getSortAttributes());
			copy.setDistinctRows(filterOptions.isDistinctRows());
			copy.setLocale(filterOptions.getLocale());
			copy.setTimeZone(filterOptions.getTimeZone());
			copy.setThreshold(filterOptions.getThreshold());
			copy.setSkipCount(filterOptions.getSkipCount());
		}
		return copy;
	}

	
	/**
	 * Creates a select list from the specified columns list. The column names
	 * are separated by commas. This method is used by the
	 * queryEntitiesWithPagingSupport() method.
	 * 
	 * @param columns		The list of query table columns
	 * @return String			List of columns as single string seperated by ','.
	 */
	private static final String makeSelectClause(List columns) {
		
        StringBuffer sb = new StringBuffer();

        if (columns != null) {
	        for (int i = 0; i < columns.size(); i++) {
	            QueryColumnInfo col = (QueryColumnInfo)columns.get(i);
	            if (i > 0) {
	                // The names are joined with ", " in list order, and an empty or null list
	                // gives an empty string.
	                sb.append(", ");
	            }
	            sb.append(col.getName());
	        }
        }
        
		return sb.toString();
	}

	
	/**
	 * Removes work item columns from the specified sort attribute list.
	 * 
	 * @param sortAttributes
	 * 			The list of sort attributes separated by ','.
	 * @return String
	 * 			The list of sort attributes without work item columns. 
	 */
	private static final String sortAttributesWithoutAuthorization(String sortAttributes) {
		String o = null;
		if (sortAttributes != null) {
			StringBuffer sb = new StringBuffer();
			StringTokenizer st = new StringTokenizer(sortAttributes, ",");
			boolean comma = false;
			while (st.hasMoreTokens()) {
				String token = st.nextToken().trim();
				// Only tokens that start with the exact prefix "WI." are dropped. The remaining
				// tokens are joined again with ", ".
				if (!token.startsWith("WI.")) {
					if (comma) sb.append(", ");
					sb.append(token);
					comma = true;
				}
			}
			o = sb.toString();
		}
		return o;
	}

	/**
	 * Appends the value of the attribute in condition syntax to the given buffer.
	 */
	static final void appendAttributeValueToCondition(StringBuffer sb, AttributeType type,
			Serializable value) {
		if (sb != null) {
			// Each value is written in the condition literal syntax that the parser reads back,
			// such as ID('...') and TS('...'). A quote inside a string is written doubled.
			if (AttributeType.ID.equals(type)) {
				sb.append("ID('");
				sb.append(((OID)value).toString());
				sb.append("')");
			} else if (AttributeType.STRING.equals(type)) {
				sb.append("'");
				sb.append(((String)value).toString().replace("'", "''"));
				sb.append("'");
			} else if (AttributeType.NUMBER.equals(type)) {
				sb.append(((Long)value).longValue());
			} else if (AttributeType.TIMESTAMP.equals(type)) {
				sb.append("TS('");
				sb.append(((UTCDate)value).toXsdString());
				sb.append("')");
			} else if (AttributeType.BOOLEAN.equals(type)) {
				// Booleans are written as TRUE or FALSE.
				sb.append(String.valueOf(((Boolean)value).booleanValue()).toUpperCase());
			} else if (AttributeType.DECIMAL.equals(type)) {
	            // Decimals use DEC_FORMAT, so 2.5 is written as "2.5" and 7 as "7.0".
	            synchronized (DEC_FORMAT) {
	                sb.append(String.valueOf(DEC_FORMAT.format(value)));
	            }
			} else {
				sb.append(String.valueOf(value));
			}
		}
	}

	
	/**
	 * Parses the sort attributes string and extracts information about referenced
	 * columns.
	 * 
	 * @param sortAttributes the string containing the column names to sort on.
	 * @throws QueryTableException if any of the column names can not be resolved.
	 */
	private static OrderByInfo parseSortAttributes(String sortAttributes, QueryContext ctx) 
			throws QueryTableException {
        if (TraceLog.isTracing) TraceLog.entry(String.valueOf(sortAttributes));
        
        Assert.assertion(ctx != null, "QueryContext must not be null");

		OrderByInfo orderBy = null;
        QueryTableInfo qt = ctx.getQueryTable();
		BpcBuiltIn wi = ctx.getWorkItemView();

        if (sortAttributes != null && sortAttributes.length() > 0) {
            ParserValidationCallback callback = 
            	new LocalValidationCallback(qt, wi);

			ParseResultOB parseResult = 
                Parser.parseAndValidateOB(sortAttributes, qt.getName(),
                        ConditionContext.QUERY_CONDITION, callback);
            if (parseResult.hasWarnings()) {
                List messages = parseResult.getMessages();
                String msgs = QueryTableUtil.validationMessagesToString(messages);
                messageLogger.message(MessageLogger.TYPE_WARNING,
                        "OrderBy.Parse.Warning",
                        new Object[]{sortAttributes, msgs});
            }
            if (parseResult.hasErrors()) {
                List messages = parseResult.getMessages();
                String msgs = QueryTableUtil.validationMessagesToString(messages);
                if (TraceLog.isTracing) TraceLog.trace(
                        TraceLogger.TYPE_DEBUG, "parser error messages: " + msgs);
                throw new SortAttributesParseException(new Object[]{msgs});
            }

            ParseTreeOB parseTree = parseResult.getParseTree();

            Assert.assertion(parseTree != null, "parseTree must not be null.");
        
			orderBy = QueryTableUtil.getOrderByInfo(ctx, parseTree, sortAttributes);

        }

        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(orderBy));

		return orderBy;
	}

	/**
	 * Holds a TABLE.COLUMN source attribute filter entry split into its two parts.
	 */
	private class SourceAttribute {
		
		private String _table = null;
		private String _column = null;
		
		SourceAttribute(String dotNotation) {
			// The part before the first dot is the table and the rest is the column. Without a
			// dot, substring throws, and the caller turns that into
			// SourceAttributeFilterInvalidException.
			int dot = dotNotation.indexOf('.');
			_table = dotNotation.substring(0, dot);
			_column = dotNotation.substring(dot+1);
		}
		
		String getTable() {
			return _table;
		}
		
		String getColumn() {
			return _column;
		}
		
	}
}
