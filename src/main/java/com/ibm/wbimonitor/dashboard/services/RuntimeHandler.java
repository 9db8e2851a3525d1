/*
 * Reads runtime tables for the dashboard through a shared DBContext, with a RepositoryHandler
 * supplying table names, predefined metrics and the model tree. The query and count paths qualify
 * the table with the runtime schema, add READY_FOR_DELETE = 0, and map a database-layer
 * IllegalArgumentException to context or metric errors using the context's last DBError, mostly
 * after one catalog refresh and retry. The is-delayed value is computed in SQL as a CASE
 * expression, or in Java per row for activity queries. State maps come from a pre-order walk of
 * blocks and activities, followed by per-block state queries merged by process UID.
 */
package com.ibm.wbimonitor.dashboard.services;

import com.ibm.btools.util.datatype.BTDataTypeException;
import com.ibm.btools.util.datatype.BTDuration;
import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.Field;
import com.ibm.wbimonitor.common.api.MonitorResultSet;
import com.ibm.wbimonitor.common.api.Query;
import com.ibm.wbimonitor.common.api.RecordSet;
import com.ibm.wbimonitor.dblayer.database.DBConstColumn;
import com.ibm.wbimonitor.dblayer.database.DBContext;
import com.ibm.wbimonitor.dblayer.database.DBError;
import com.ibm.wbimonitor.dblayer.database.Database;
import com.ibm.wbimonitor.repository.beans.ActivityMetricBean;
import com.ibm.wbimonitor.repository.beans.MetricBean;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runtime data access for the dashboard. It runs queries against the runtime schema, adds the "is
 * delayed" calculated field, and builds the per-process state maps. Each query is restricted to
 * rows with READY_FOR_DELETE = 0.
 */
public class RuntimeHandler {


	/**
	 * Bound to a message resource bundle by name. The logp calls in this class sit behind
	 * isLoggable checks, so their long message strings are only concatenated when the level is
	 * enabled.
	 */
	private static Logger logger = Logger.getLogger(RuntimeHandler.class.getName(), "com.ibm.wbimonitor.log.i18n.mqwfemitter");


	public static final String COPYRIGHT = "Licensed Material - Property of IBM " + 
					"5724-M24 " + 
					"(c) Copyright IBM Corp. 2005. All rights reserved. " + 
					" US Government Users Restricted Rights - " + 
					"Use, duplication or disclosure restricted by " + 
					"GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Joined with a dot to the object name in query(), getQueryCount and setQueryFields. The
	 * internal lookups below go through query(), so their repository table names get the same
	 * prefix.
	 */
	private final String fSchema;
	/**
	 * Runs the queries and counts, and also keeps the last DBError. The catch blocks read that
	 * error right after a failed call, with no other call on this context in between.
	 */
	private DBContext    fDbcntxt;
	/**
	 * Source of model metadata: table names per context id, predefined metric beans, process
	 * diagrams, the block and activity lists, and activity maximum durations. It is created before
	 * the DBContext in the constructor.
	 */
	private RepositoryHandler fRepositoryHandler;
	
	/**
	 * This is an instance initializer, so it runs before the constructor body and is already set
	 * when the DBContext is built from it.
	 */
	private Database fRuntimeDatabase = RuntimeCatalog.getRuntimeDatabase();
	
	public static final int    ALERTS_NEW      = 0;
	public static final int    ALERTS_UNREAD   = 1;
	public static final int    ALERTS_READ     = 2;
	/**
	 * Has the same value as ALERTS_UNREAD.
	 */
	public static final int    ALERTS_DELETED  = 1;
	/**
	 * The count builders compare the state column against this with equalsIgnoreCase. Any state
	 * string that does not match goes to the ready count.
	 */
	public static final String STATE_RUNNING   = "RUNNING";
	/**
	 * Termination-time sentinel. Rows holding this value have not terminated.
	 */
	private static final String MCI_TERMINATION_TIME_DEFAULT_VALUE = " '9999-01-01-00.00.00.0000'";
	




	/**
	 * Creates the repository handler first, then reads the schema and data source from the
	 * ConfigurationManager singleton. Only SQLException is caught and wrapped. The other
	 * exceptions declared in the signature pass through unchanged, and the catch always throws, so
	 * a failure leaves no half-built object.
	 */
	public RuntimeHandler() 
	throws CatalogNotInitializedException,
		   ServicesDatabaseException,
		   RepositoryNotInitializedException
	{
		
		try
		{
			fRepositoryHandler    = new RepositoryHandler();
			ConfigurationManager configurationManager = ConfigurationManager.getInstance();
			fSchema = configurationManager.getRuntimeSchema();
			// Built with the same schema as fSchema and the runtime Database from the field
			// initializer. It is the only DBContext this object uses.
			fDbcntxt   = new DBContext(configurationManager.getRuntimeDataSource(), 
									   configurationManager.getRuntimeSchema(),
									   fRuntimeDatabase,
									   true);
		}
		catch (SQLException exception)
		{
			// Hands the exception to FFDCFilter with this method's id and a probe label, before
			// logging and wrapping it.
			FFDCFilter.processException(exception, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.RuntimeHandler", "127", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.WARNING, "RuntimeHandler", "RuntimeHandler()", "Exception Occured", exception );
			
			throw new ServicesDatabaseException(exception);
		}
		
	} // RuntimeHandler constructor

	/**
	 * Runs the caller's query, passing the paging arguments straight to DBContext.query, and wraps
	 * the RecordSet in a MonitorResultSet. The schema prefix and the READY_FOR_DELETE filter are
	 * added once, before the loop, so a retry resends the same prepared query. Internal lookups
	 * call it with (0, -1, -1). A normal return is never null, since the result comes from a
	 * constructor.
	 */
	public MonitorResultSet query(Query query, int recordID, int pageSize, 
			int direction) throws ServicesDatabaseException,ContextNotValidException, MetricNotValidException {
		
		MonitorResultSet outputRecordSet = null;
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Method Started");
		
		// The object name is qualified with the schema on the caller's Query object itself.
		// Passing the same Query twice would prefix the schema twice.
		query.setObjectName(fSchema + "." + query.getObject());
		// The Query returned by insertCondition or append is cast back and kept in the local
		// variable, so the loop below sends that returned object.
		if (query.getCondition() == null)
			query = (Query) query.insertCondition("READY_FOR_DELETE = 0");
		else
			query = (Query) query.append("READY_FOR_DELETE = 0");

		// An IllegalArgumentException from the database layer gets one retry after refreshing the
		// runtime catalog. On the second failure, DBError code 0 maps to ContextNotValidException
		// and code 1 to MetricNotValidException. Any other failure is rethrown as is.
		boolean retriedOnce = false;
		// Runs at most twice. The first IllegalArgumentException sets retriedOnce and loops again
		// after the refresh, and the second leaves by throwing. A SQLException ends the method on
		// either pass, with no retry.
		while (true)
		{
			try 
			{
				outputRecordSet = new MonitorResultSet(fDbcntxt.query(query, recordID, pageSize, direction));
				break;
			}
			catch (SQLException sqlexception)
			{
				FFDCFilter.processException(sqlexception, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.query", "167", this);
				if (logger.isLoggable(Level.SEVERE))
					logger.logp(Level.WARNING, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Exception Occured", sqlexception );
				throw new ServicesDatabaseException(sqlexception); 
			}
			catch (IllegalArgumentException e)
			{
				FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.query", "176", this);
				if (retriedOnce == true)
				{
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
								pageSize + ", int step = " + direction + ")", "second time Exception occured in Query");
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
								pageSize + ", int step = " + direction + ")", "halting...!");
			
					if (logger.isLoggable(Level.SEVERE))
						logger.logp(Level.WARNING, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Exception Occured", e);
				
					// Read right after the failure. If there is no error, or its code is neither 0
					// nor 1, the original IllegalArgumentException is rethrown.
					DBError error = this.fDbcntxt.getError();
					if (error != null)
					{
						if (error.getErrorCode() == 0)
					    {
							// The error description is translated to a context name when the
							// repository knows the table. Otherwise the raw description is
							// reported.
							String contextName = this.fRepositoryHandler.getMCNameTBName(error.getDescription());
							if (contextName == null)
								contextName = error.getDescription();
							throw new ContextNotValidException(e, contextName);
						}				
						else if (error.getErrorCode() == 1)
						{
							throw new MetricNotValidException(e, error.getDescription());
						}				
					}
					throw e;
				}
				else
				{
					// Set before the refresh, so if the refreshed attempt fails the same way, the
					// next catch takes the throwing branch.
					retriedOnce = true;
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "first time Exception occured in Query");
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")",	"Refrshing catalog...");
				
					try
					{
						// A ServicesException from the refresh ends the retry and is wrapped. The
						// caller then sees a database exception instead of the first
						// IllegalArgumentException.
						RuntimeCatalog.refresh();
					}
						catch (ServicesException e2)
					{
						FFDCFilter.processException(e2, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.query", "171", this);
						throw new ServicesDatabaseException(e2);
					}
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "query(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Method Ended" + " - return value = " + outputRecordSet);
		return outputRecordSet;
		
	} // query
	
	
	/**
	 * Runs a query whose select list may hold calculated columns and an is-delayed field.
	 * Calculated columns become typed literals before the loop. On each pass, setQueryFields
	 * builds a fresh Query with the condition rewritten by getIsDelayedFilter, the is-delayed
	 * column is swapped for its CASE expression, the query runs, and the literal columns get their
	 * names back. Unlike query(), it does not change the caller's object name, because the schema
	 * prefix goes only on the new Query.
	 */
	public MonitorResultSet queryWithCalculatedFields(Query query,  Field isDelayedField, Field lastUpdatedTimeField, String isDelayedDuration, int recordID, int pageSize, 
			int direction) throws ServicesDatabaseException,ContextNotValidException, MetricNotValidException {
		
		MonitorResultSet outputRecordSet;
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Method Started");


		HashMap<Integer,Column> isDelayedColList = new HashMap<Integer,Column>();
		Column[] selectCols = new Column[query.getColumnCount()];
		// Runs before the retry loop. An IllegalArgumentException for an unsupported calculated
		// column type therefore leaves this method directly, with no catalog refresh and no
		// mapping to context or metric errors.
		constructQueryWithCalculatedField(query, selectCols, isDelayedColList);

		String cond = null;
		boolean retriedOnce = false;
		while (true)
		{
			try 
			{
				// The condition is read again on every pass, so the retry rebuilds the filter from
				// the caller's query.
				cond = query.getCondition() ;
				// setQueryFields builds a new Query on every call, so READY_FOR_DELETE = 0 is
				// added once per pass and does not pile up across the retry.
				Query qy = setQueryFields(query, selectCols, getIsDelayedFilter(isDelayedField,lastUpdatedTimeField,isDelayedDuration,cond));				
			
				
				// The is-delayed column is swapped for the CASE expression only when the caller
				// actually selected it.
				boolean isDelayedColInSelectList = false;
				// Matching here uses Column.equals, while setIsDelayedValue then finds the slot to
				// replace by comparing column names.
				for (int i = 0; i < qy.getColumnCount(); i++)
					if (qy.getColumn(i).equals(isDelayedField))
					{
						isDelayedColInSelectList = true;
						break;
					}
				if (isDelayedColInSelectList)
					setIsDelayedValue(isDelayedField,lastUpdatedTimeField,isDelayedDuration,qy.getColumns());	
				
				RecordSet dbResultSet = fDbcntxt.query(qy, recordID, pageSize, direction);

			
				Column[] columns = dbResultSet.getColumns();
				// Example: the caller selects [A, calc, B], where calc is a calculated column of
				// type 6. The database received the literal 10 in slot 1, and this loop renames
				// result column 1 back to calc's name.
				for (int i = 0; i < query.getColumnCount(); i++)
				{
					// Restores the names of the calculated columns, which were sent to the
					// database as literals. This relies on the result columns keeping the same
					// order as the query columns.
					if (isDelayedColList.containsKey(new Integer(i)))
					{
						Column colInfo = isDelayedColList.get(new Integer(i));
						columns[i].setName(colInfo.getName());
					}
				}
				outputRecordSet = new MonitorResultSet(dbResultSet);
				break;
			}
			catch (SQLException sqlexception)
			{
				FFDCFilter.processException(sqlexception, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.queryWithCalculatedFields", "680", this);
				if (logger.isLoggable(Level.SEVERE))
					logger.logp(Level.WARNING, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Exception Occured", sqlexception );
				throw new ServicesDatabaseException(sqlexception); 
			}
			catch (IllegalArgumentException e)
			{
				FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.queryWithCalculatedFields", "694", this);
				if (retriedOnce == true)
				{
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
								lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ", int start = " + recordID + ", int count = " + 
								pageSize + ", int step = " + direction + ")", "second time Exception occured in queryWithCalculatedFields");
				
					if (logger.isLoggable(Level.SEVERE))
						logger.logp(Level.WARNING, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Exception Occured", e);
				
					DBError error = this.fDbcntxt.getError();
					if (error != null)
					{
						if (error.getErrorCode() == 0)
					    {
							String contextName = this.fRepositoryHandler.getMCNameTBName(error.getDescription());
							if (contextName == null)
								contextName = error.getDescription();
							throw new ContextNotValidException(e, contextName);
						}				
						else if (error.getErrorCode() == 1)
						{
							throw new MetricNotValidException(e, error.getDescription());
						}				
					}
					throw e;
				}
				else
				{
					retriedOnce = true;
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
								lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ", int start = " + recordID + ", int count = " + 
								pageSize + ", int step = " + direction + ")", "first time Exception occured in QueryWithCalculatedFields");
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
								lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ", int start = " + recordID + ", int count = " + 
								pageSize + ", int step = " + direction + ")",	"Refrshing catalog...");
				
					try
					{
						RuntimeCatalog.refresh();
					}
						catch (ServicesException e2)
					{
						FFDCFilter.processException(e2, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.queryWithCalculatedFields", "259", this);
						throw new ServicesDatabaseException(e2);
					}
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Method Ended" + " - return value = " + outputRecordSet);
		return outputRecordSet;
		
	} // queryWithCalculatedFields
	
	/**
	 * Variant for activity tables. When isDelayedField is given, MCI_TERMINATION_TIME is added as
	 * an extra last column so setActivityIsDelayed can tell open rows from closed ones, and the
	 * is-delayed value is computed in Java after the query instead of in SQL. There is no retry
	 * loop: a single IllegalArgumentException is mapped to a context or metric error at once,
	 * without a catalog refresh.
	 */
	public MonitorResultSet activityQueryWithCalculatedFields(Query query, Field isDelayedField, Field startedTimeField, 
			Field activityNameField, long componentMCID, int recordID, int pageSize, int direction) throws ServicesDatabaseException,ContextNotValidException, MetricNotValidException {
		
		MonitorResultSet outputRecordSet;
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Method Started");


		// Holds only the added termination column. It is handed to the MonitorResultSet
		// constructor alongside the records when the is-delayed path is taken.
		ArrayList terminationTimeColsList = new ArrayList();
		HashMap<Integer,Column> isDelayedColList = new HashMap<Integer,Column>();
		Column terminationTimeCol = null;
		Column[] queryCols = new Column[query.getColumnCount()];
		constructQueryWithCalculatedField(query, queryCols, isDelayedColList);
		
		Column selectCols[];
		if (isDelayedField == null)
			selectCols = queryCols;
		else
		{
			// Example: with three caller columns the array has four slots, with indexes 0 to 2
			// copied and index 3 holding the termination column. The renaming loops below stop at
			// the caller's count, so that extra column keeps its own name.
			selectCols = new Column[queryCols.length + 1]; 
			for (int i = 0; i < queryCols.length; i++)
				selectCols[i] = queryCols[i];
			// Column type 17 is used for the MCI_TERMINATION_TIME column that is appended after
			// the caller's columns.
			terminationTimeCol = new Column((byte) 17, "MCI_TERMINATION_TIME");
			selectCols[queryCols.length] = terminationTimeCol;
			terminationTimeColsList.add(terminationTimeCol);
		}

		try 
		{
			
			// A null condition is passed, so getIsDelayedFilter plays no part here; the is-delayed
			// value is set on the returned records instead.
			Query qy = setQueryFields(query,selectCols,null);
						
			RecordSet dbResultSet = fDbcntxt.query(qy, recordID, pageSize, direction);
			if (isDelayedField != null)
			{
				// Runs before the renaming loop and writes the is-delayed values into the fetched
				// RecordSet in place, finding each column by its field.
				setActivityIsDelayed(dbResultSet, isDelayedField, startedTimeField, activityNameField, terminationTimeCol, componentMCID);
				Column[] columns = dbResultSet.getColumns();
				for (int i = 0; i < query.getColumnCount(); i++)
				{
					if (isDelayedColList.containsKey(new Integer(i)))
					{
						Column colInfo = isDelayedColList.get(new Integer(i));
						columns[i].setName(colInfo.getName());
					}
				}
				outputRecordSet = new MonitorResultSet(dbResultSet,terminationTimeColsList);
			}
			else
			{
				Column[] columns = dbResultSet.getColumns();
				for (int i = 0; i < query.getColumnCount(); i++)
				{
					if (isDelayedColList.containsKey(new Integer(i)))
					{
						Column colInfo = isDelayedColList.get(new Integer(i));
						columns[i].setName(colInfo.getName());
					}
				}
				outputRecordSet = new MonitorResultSet(dbResultSet);
			}
		}
		catch (SQLException sqlexception)
		{
			FFDCFilter.processException(sqlexception, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.activityQueryWithCalculatedFields", "790", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.WARNING, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
						pageSize + ", int step = " + direction + ")", "Exception Occured", sqlexception );
			throw new ServicesDatabaseException(sqlexception); 
		}
		catch (IllegalArgumentException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.activityQueryWithCalculatedFields", "804", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.WARNING, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
						pageSize + ", int step = " + direction + ")", "Exception Occured", e);
			DBError error = this.fDbcntxt.getError();
			if (error != null)
			{
				if (error.getErrorCode() == 0)
				{
					String contextName = this.fRepositoryHandler.getMCNameTBName(error.getDescription());
					if (contextName == null)
						contextName = error.getDescription();
					throw new ContextNotValidException(e, contextName);
				}				
				else if (error.getErrorCode() == 1)
				{
					throw new MetricNotValidException(e, error.getDescription());
				}				
			}
			throw e;
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "queryWithCalculatedFields(Query query = " + query + ", int start = " + recordID + ", int count = " + 
							pageSize + ", int step = " + direction + ")", "Method Ended" + " - return value = " + outputRecordSet);
		return outputRecordSet;
		
	} // activityQueryWithCalculatedFields
	
	/**
	 * Counts rows for the caller's query. It builds a new Query against the schema-qualified
	 * object with the caller's columns, condition, group-by columns and primary key values. It
	 * then swaps calculated columns out, copies the bound parameters over, and asks
	 * DBContext.queryCount. Sort columns are not copied, since ordering does not change a count.
	 * Retry and error mapping work as in query().
	 */
	public int getQueryCount(Query query)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getQueryCount(Query query = " + query + ")", "Method Started");
		
		int rowCount = 0;
		boolean retriedOnce = false;
		while (true)
		{
			try 
			{
				// The READY_FOR_DELETE clause is appended inside the retry loop. On the second
				// pass it is appended again to the already extended query, which means the
				// caller's query grows on each attempt.
				if (query.getCondition() == null)
					query = (Query) query.insertCondition("READY_FOR_DELETE = 0");
				else
					query = (Query) query.append("READY_FOR_DELETE = 0");
			
				Column queryGroupByCols[] = new Column[query.getGroupByColumnCount()];
				for (int i = 0; i < query.getGroupByColumnCount(); i++)
					queryGroupByCols[i] = query.getGroupByColumn(i);
			
				Column queryCols[] = new Column[query.getColumnCount()];
				for (int i = 0; i < query.getColumnCount(); i++)
					queryCols[i] = query.getColumn(i);
			
				Query qy = new Query(fSchema + "." + query.getObject(), queryCols, query.getCondition(), queryGroupByCols, query.getPrimaryKeyValues());
			
			
				// replace every calculated column with the first non-calculated column
				com.ibm.wbimonitor.common.api.Column cols[] = qy.getColumns();
				// Example: columns [calc, A, calc] become [A, A, A]. If every column is
				// calculated, this stays null and the calculated slots are set to null.
				com.ibm.wbimonitor.common.api.Column firstNotCalculatedCol = null;
				for (int i = 0 ; i < qy.getColumnCount(); i++)
				{
					if (!cols[i].calculatedField)
					{
					  firstNotCalculatedCol = cols[i];
					  break;
					}
				}
		
				
				// Calculated columns are kept out of the count query by putting a real column into
				// their slots, just as the select path puts literals there.
				for (int i = 0 ; i < qy.getColumnCount() ; i++)
				{
					if (cols[i] != null)
					{					
						if (cols[i].calculatedField)
							cols[i] = firstNotCalculatedCol;
					}
				}
			
				// qy is a new object, so the caller's bound parameter values are copied across one
				// by one, by index.
				for (int i = 0 ; i < query.getParametersCount() ; i++)
					com.ibm.wbimonitor.dblayer.database.DBManager.copyParameter(i,query,i,qy);
			
				rowCount = fDbcntxt.queryCount(qy);
				break;
			}
			catch (SQLException sqllexception)
			{
				FFDCFilter.processException(sqllexception, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getQueryCount", "2150", this);
			
				if (logger.isLoggable(Level.SEVERE))
					logger.logp(Level.WARNING, "RuntimeHandler", "getQueryCount(Query query = " + query + ")", "Exception Occured", sqllexception);
				throw new ServicesDatabaseException(sqllexception); 
			}
			catch (IllegalArgumentException e)
			{
				FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getQueryCount", "2158", this);
				if (retriedOnce == true)
				{
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "getQueryCount(Query query = " + query + ")", "second time Exception occured in getQueryCount");
				
					if (logger.isLoggable(Level.SEVERE))
						logger.logp(Level.WARNING, "RuntimeHandler", "getQueryCount(Query query = " + query + ")", "Exception Occured", e);
							
					DBError error = this.fDbcntxt.getError();
					if (error != null)
					{
						if (error.getErrorCode() == 0)
					    {
							String contextName = this.fRepositoryHandler.getMCNameTBName(error.getDescription());
							if (contextName == null)
								contextName = error.getDescription();
							throw new ContextNotValidException(e, contextName);
						}				
						else if (error.getErrorCode() == 1)
						{
							throw new MetricNotValidException(e, error.getDescription());
						}				
					}
					throw e;
				}
				else
				{
					retriedOnce = true;
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "getQueryCount(Query query = " + query + ")", "first time Exception occured in getQueryCount");
				
					if (logger.isLoggable(Level.FINE))
						logger.logp(Level.FINE, "RuntimeHandler", "getQueryCount(Query query = " + query + ")",	"Refrshing catalog...");
				
					try
					{
						RuntimeCatalog.refresh();
					}
					catch (ServicesException e2)
					{
						FFDCFilter.processException(e2, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getQueryCount", "449", this);
						throw new ServicesDatabaseException(e2);
					}
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getQueryCount(Query query = " + query + ")", "Method Ended" + " - return value = " + rowCount);
		
		return rowCount;
		
		
	} // getQueryCount


	
	/**
	 * Count counterpart of queryWithCalculatedFields. It takes the same steps as the
	 * single-argument getQueryCount, except that the condition first passes through
	 * getIsDelayedFilter, so a filter on the is-delayed field counts the computed value instead of
	 * the stored one. It logs failures at SEVERE and does not log the retry steps.
	 */
	public int getQueryCount(Query query,  Field isDelayedField, Field lastUpdatedTimeField, String isDelayedDuration)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getQueryCount(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
								lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ")", "Method Started");
		
		int rowCount;
		
		boolean retriedOnce = false;
		while (true)
		{
			try 
			{
				if (query.getCondition() == null)
					query = (Query) query.insertCondition("READY_FOR_DELETE = 0");
				else
					query = (Query) query.append("READY_FOR_DELETE = 0");
			
	
				Column queryGroupByCols[] = new Column[query.getGroupByColumnCount()];
				for (int i = 0; i < query.getGroupByColumnCount(); i++)
					queryGroupByCols[i] = query.getGroupByColumn(i);
			
				Column queryCols[] = new Column[query.getColumnCount()];
				for (int i = 0; i < query.getColumnCount(); i++)
					queryCols[i] = query.getColumn(i);
			
				// The condition already carries READY_FOR_DELETE = 0 at this point. Only
				// occurrences of the is-delayed field's string form are replaced, so that clause
				// passes through as it is.
				String filters = getIsDelayedFilter(isDelayedField,lastUpdatedTimeField,isDelayedDuration,query.getCondition());			
			
				Query qy =  new Query(fSchema + "." + query.getObject(), queryCols, filters, queryGroupByCols, query.getPrimaryKeyValues());
				
				
			
				// replace every calculated column with the first non-calculated column
				com.ibm.wbimonitor.common.api.Column cols[] = qy.getColumns();
				com.ibm.wbimonitor.common.api.Column firstNotCalculatedCol = null;
				for (int i = 0 ; i < qy.getColumnCount(); i++)
				{
					if (!cols[i].calculatedField)
					{
					  firstNotCalculatedCol = cols[i];
					  break;
					}
				}
		
				
				for (int i = 0 ; i < qy.getColumnCount() ; i++)
				{
					if (cols[i] != null)
					{					
						if (cols[i].calculatedField)
							cols[i] = firstNotCalculatedCol;
					}
				}
	
			
				for (int i = 0 ; i < query.getParametersCount() ; i++)
					com.ibm.wbimonitor.dblayer.database.DBManager.copyParameter(i,query,i,qy);
			
				rowCount = fDbcntxt.queryCount(qy);
				break;
			}
			catch (SQLException sqllexception)
			{
				if (logger.isLoggable(Level.SEVERE))
					logger.logp(Level.SEVERE, "RuntimeHandler", "getQueryCount(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
					lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ")", "Exception Occured", sqllexception);
				FFDCFilter.processException(sqllexception, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getQueryCount", "2150", this);
				throw new ServicesDatabaseException(sqllexception); 
			}
			catch (IllegalArgumentException e)
			{
				if (logger.isLoggable(Level.SEVERE))
					logger.logp(Level.SEVERE, "RuntimeHandler", "getQueryCount(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
					lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ")", "Exception Occured", e);
				FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getQueryCount", "2158", this);
				if (retriedOnce == true)
				{
					DBError error = this.fDbcntxt.getError();
					if (error != null)
					{
						if (error.getErrorCode() == 0)
				    	{
							String contextName = this.fRepositoryHandler.getMCNameTBName(error.getDescription());
							if (contextName == null)
								contextName = error.getDescription();
							throw new ContextNotValidException(e, contextName);
						}				
						else if (error.getErrorCode() == 1)
						{
							throw new MetricNotValidException(e, error.getDescription());
						}				
					}
					throw e;
				}
				else
				{
					retriedOnce = true;
					try
					{
						RuntimeCatalog.refresh();
					}
					catch (ServicesException e2)
					{
						if (logger.isLoggable(Level.SEVERE))
						logger.logp(Level.SEVERE, "RuntimeHandler", "getQueryCount(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
								lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ")", "Exception Occured", e2);
						FFDCFilter.processException(e2, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getQueryCount", "559", this);
						throw new ServicesDatabaseException(e2);
					}
				}
			}
		}


		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getQueryCount(Query query = " + query + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + 
				lastUpdatedTimeField + ", String maximumDuration = " + isDelayedDuration + ")", "Method Ended" + " - return value = " + rowCount);
		
		return rowCount;
		
	} // getQueryCount
	
	/**
	 * Delegates to the repository. The FINER exit log calls length() on the result, so that log
	 * line needs a non-null diagram.
	 */
	public String getProcessDiagram(long mcId, long versionId)
	throws ServicesDatabaseException, ContextNotValidException 
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessDiagram(long mcId = " + mcId + ", long versionId = " + versionId + ")", "Method Started");

		String processDiagram = this.fRepositoryHandler.getProcessDiagram(mcId, versionId);
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessDiagram(long mcId = " + mcId + ", long versionId = " + versionId + ")", "Method Ended" + " - return string length= " + processDiagram.length());
		return processDiagram; 
	}
	
	public String getProcessInstanceDiagram(long mcId, long mcIId)
	throws ServicesDatabaseException, ContextNotValidException 
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstanceDiagram(long mcId = " + mcId + ", long mcIId = " + mcIId + ")", "Method Started");

		// A version of -1 is passed for instance diagrams, so mcIId itself is only used in
		// logging.
		String processDiagram = this.fRepositoryHandler.getProcessDiagram(mcId, -1L);
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstanceDiagram(long mcId = " + mcId + ", long mcIId = " + mcIId + ")", "Method Ended" + " - return string length = " + processDiagram.length());
		return processDiagram; 
	}
	
	/**
	 * Counts open instances by state for one model version. getProcessEntities(mcId, versionId)
	 * supplies the entity list, and constructMap turns it into a map from process UID to
	 * ActivityStates, whose running and ready counts cover both nested blocks and activities.
	 */
	public HashMap getProcessStatesCount(long mcId,long versionId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessStatesCount(long mcId = " + mcId + ", long versionId = " + versionId + ")", "Method Started");
		
		List processEntitiesList = getProcessEntities(mcId,versionId);
		HashMap map = (HashMap) constructMap(processEntitiesList);

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessStatesCount(long mcId = " + mcId + ", long versionId = " + versionId + ")", "Method Ended" + " - return value = " + map);
		
		return map;
	}
	
	/**
	 * Per-instance variant. The model tree is read with version -1, and constructMap(list, mcIId)
	 * fills the map with ActivityState values, each holding one state string instead of counts.
	 */
	public HashMap getProcessInstStates(long mcId, long mcIId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstStates(long mcId = " + mcId + ", long mcIId = " + mcIId + ")", "Method Started");	
		List processEntitiesList = getProcessEntities(mcId,-1);
		
	
		HashMap map = (HashMap) constructMap(processEntitiesList,mcIId);

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstStates(long mcId = " + mcId + ", long mcIId = " + mcIId + ")", "Method Ended" + " - return value = " + map);

		return map;
	}
	


	/**
	 * Plain delegation to the repository handler, with no logging and no query through DBContext.
	 */
	public long getProcessId(String processPhyId) throws ServicesDatabaseException{
		return this.fRepositoryHandler.getProcessId(processPhyId);
	} // This method returns the Process ID 
	
	/**
	 * Looks up PARENT_MCIID for one activity instance. Example: activity id Task1 and instance 42
	 * give table AIR_Task1 and condition MCI_MCIID = 42. query() then qualifies the table with the
	 * schema and adds READY_FOR_DELETE = 0. A ContextNotValidException from query() propagates to
	 * the caller.
	 */
	public long getActivityInstanceParentId(String activityPhyscalId, long activityMCIId)
	throws ServicesDatabaseException, ContextNotValidException 
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getActivityInstanceParentId(String activityPhysicalId = " + activityPhyscalId + ", long activityMCIId = " + activityMCIId + ")", "Method Started");
	
		try 
		{
			// Activity tables are named with the AIR_ prefix, so the prefix is added when the
			// caller omits it.
			if (!activityPhyscalId.startsWith("AIR_"))
				activityPhyscalId = "AIR_" + activityPhyscalId;
			

			Column[] cols = new Column[1];
			cols[0] = new Column((byte) 6,"PARENT_MCIID");
				                              
			// The id is a long, so the concatenated condition holds only digits and an optional
			// minus sign after the equals sign.
			String condition = "MCI_MCIID = " + activityMCIId;
			
			Query query = new Query(activityPhyscalId, cols, condition);
			long resultId = -1;
			// A page size of -1 is passed by every internal lookup in this class. When no row is
			// found, the method returns -1, and it also returns -1 on MetricNotValidException.
			ResultSet rs = query(query, 0, -1, -1);
			if (rs.next()) 
			{
				// Only the first row is read, and any further matches are ignored.
				resultId = rs.getLong("PARENT_MCIID");
				if (logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, "RuntimeHandler", "getActivityInstanceParentId(String activityPhysicalId = " + activityPhyscalId + ", long activityMCIId = " + activityMCIId + ")", "Method Ended" + " - return value = " + resultId);
				return resultId;
			}
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, "RuntimeHandler", "getActivityInstanceParentId(String activityPhysicalId = " + activityPhyscalId + ", long activityMCIId = " + activityMCIId + ")", "Method Ended" + " - return value = " + resultId);
			return resultId;
	
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getActivityInstanceParentId", "601", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getActivityInstanceParentId(String activityPhysicalId = " + activityPhyscalId + ", long activityMCIId = " + activityMCIId + ")", "Exception Occured", e);
			throw new ServicesDatabaseException(e);
		}
		catch (MetricNotValidException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getActivityInstanceParentId", "611", this);
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, "RuntimeHandler", "getActivityInstanceParentId(String activityPhysicalId = " + activityPhyscalId + ", long activityMCIId = " + activityMCIId + ")", "Method Ended" + " - return value = " + -1);
			// A missing metric is treated as "no parent" instead of an error.
			return -1;
		}
	
	}// getActivityInstanceParentId
	
	


	
	/**
	 * Reads the MONITOREDENTITYNAME column of every non-deleted row in the context's table, in the
	 * order the database returns them. An empty table gives an empty array, not null. The
	 * repository supplies the table name, and query() adds the schema and the filter through its
	 * insertCondition path.
	 */
	public String[] getMonitoredEntityNames(long contextId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getMonitoredEntityNames(long contextId = " + contextId + ")", "Method Started");
		
		String[] result = null;
		try 
		{
			String mcTable = fRepositoryHandler.getMCTbName(contextId);
			Column monitoredEntityNameCol = new Column((byte) 1,"MONITOREDENTITYNAME");
			Column[] cols = new Column[1];
			cols[0] = monitoredEntityNameCol;
			                              
			Query query = new Query(mcTable,cols);
			ResultSet resultSet = query(query,0,-1,-1);
			ArrayList list = new ArrayList();
			while (resultSet.next())
				list.add(resultSet.getString(1));
			result = new String[list.size()];
			for (int i = 0; i < result.length; i++)
				result[i] = (String)list.get(i);

		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getMonitoredEntityNames", "1420", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getMonitoredEntityNames(long contextId = " + contextId + ")", "Exception Occured", e);
			throw new ServicesDatabaseException(e); 
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getMonitoredEntityNames(long contextId = " + contextId + ")", "Method Ended" + " - return value = " + result);
		return result;
	}
	

	/**
	 * Index 0 is the root process block. Its own state row is skipped, but its activities are
	 * counted. Every later entry is a nested block, and its block states are counted too. The
	 * counts are keyed by process UID.
	 */
	private Map constructMap(List processEntitiesList)
	throws ServicesDatabaseException, MetricNotValidException, ContextNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "constructMap(List processList = " + processEntitiesList + ")", "Method Started");
		
		// One map is shared by every block. Entries with the same process UID from different
		// blocks land on the same ActivityStates, and their counts accumulate.
		HashMap map = new HashMap();
		for (int i=0; i < processEntitiesList.size(); i++)
		{
			BlockEntity processBlockEntity = (BlockEntity)processEntitiesList.get(i);
			long mcId = processBlockEntity.getMcId();
			
			if (i != 0)
			{	
				// Returns rows of (state, count) for the block's open instances, which
				// getProcessBlockStatesCount reads as columns 1 and 2.
				ResultSet resultSet = getBlockCount(mcId);
				getProcessBlockStatesCount(resultSet,processBlockEntity,map);
			}
			List fChildren = processBlockEntity.getFChildren();
			// Blocks without activities skip the activity query entirely.
			if (fChildren.size() != 0)
			{	
				ResultSet resultSet = getActivityCount(mcId);
				getProcessActivityStatesCount(resultSet,fChildren,map);
			}
		}
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "constructMap(List processList = " + processEntitiesList + ")", "Method Ended" + " - return value = " + map);
		
		return map;
	}
	
	/**
	 * Per-instance variant of constructMap. The root block contributes only the states of its
	 * activities under mcIId. Nested blocks are looked up by PARENT_MCIID, which brings in their
	 * activities as well.
	 */
	private Map constructMap(List processEntitiesList, long mcIId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "constructMap(List processList = " + processEntitiesList + ", long mcIId = " + mcIId + ")", "Method Started");
		// Maps each block's mcId to the instance ids found for it. getProcessEntities returns
		// blocks in pre-order, so a parent's list is filled before any of its child blocks is
		// reached. Example: root R is seeded with [100]. Block B under R finds instances 201 and
		// 202 with PARENT_MCIID = 100, so B maps to [201, 202], and a block C under B is then
		// queried for parents 201 and 202.
		HashMap blockInstIds = new HashMap();
		List rootIIds = new ArrayList();
		rootIIds.add(new Long(mcIId));
		blockInstIds.put(new Long(((BlockEntity)processEntitiesList.get(0)).getMcId()), rootIIds);
			
		HashMap map = new HashMap();
		for (int i=0; i < processEntitiesList.size(); i++)
		{
			BlockEntity processBlockEntity = (BlockEntity)processEntitiesList.get(i);
			long mcId = processBlockEntity.getMcId();
			
			if (i != 0)
			{	
				List instIds = new ArrayList();
				blockInstIds.put(new Long(mcId), instIds);
				List parentIIds = (List) blockInstIds.get(new Long(processBlockEntity.getParentMCID()));
				// When the parent has no recorded instance list, the loop body does not run and
				// the block contributes only its empty list.
				for (int j = 0; parentIIds != null && j < parentIIds.size(); j++)
				{
					long parentIId = ((Long) parentIIds.get(j)).longValue();
					ResultSet resultSet = getBlockState(mcId,parentIId);
					getProcessInstBlockStates(resultSet,processBlockEntity,map,instIds);
				}
			}
			else
			{ 
				List fChildren = processBlockEntity.getFChildren();
				if (fChildren.size() != 0)
				{	
					ResultSet resultSet = getActivityCount(mcId,mcIId);
					getProcessInstActivityStates(resultSet,fChildren,map);
				}
			}
		}
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "constructMap(List processList = " + processEntitiesList + ", long mcIId = " + mcIId + ")", "Method Ended" + " - return value = " + map);
			
		return map;
	}

	/**
	 * Asks for each state of the context's open instances with a count, grouped by the state
	 * metric. getProcessBlockStatesCount reads the columns in the order (state, count). The
	 * condition spells out the sentinel literal, and query() appends READY_FOR_DELETE = 0.
	 */
	private ResultSet getBlockCount(long mcId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getBlockCount(long mcId = " + mcId + ")", "Method Started");
		
		ResultSet resultSet = null;
		String mcTableName = fRepositoryHandler.getMCTbName(mcId);
		// The predefined metric looked up by the key SAS supplies the state column's type and
		// name. Without it the query cannot be built, so MetricNotValidException is thrown before
		// any database call.
		MetricBean stateMetric = fRepositoryHandler.getPredefinedMetric(mcId, "SAS");
		if (stateMetric == null)
			throw new MetricNotValidException("State"); 
		Field stateField = new Field(stateMetric.getTypeCode(),stateMetric.getName());
		Column[] cols = new Column[2];
		cols[0] = stateField;
		cols[1] = Query.count(new Column((byte) 6,"*"));
		// The sentinel termination time selects instances that have not yet terminated.
		String condition = "MCI_TERMINATION_TIME =  '9999-01-01-00.00.00.0000'" ;
	
		Column[] groupByColumns = new Column[1];
		groupByColumns[0] = stateField;
		Query query =  new Query(mcTableName, cols, condition, groupByColumns);
		resultSet = query(query,0,-1,-1); 
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getBlockCount(long mcId = " + mcId + ")", "Method Ended" + " - return value = " + resultSet);
			
		return resultSet;
	}	


	/**
	 * Fetches the state and MCI_MCIID of each child instance of block mcID under parent instance
	 * mcIId. There is no termination-time filter here, so terminated child instances are returned
	 * as well. A missing table name is reported as ContextNotValidException before any query runs.
	 */
	private ResultSet getBlockState(long mcID, long mcIId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getBlockState(long mcId = " + mcID + ", long mcIId = " + mcIId + ")", "Method Started");
		
		ResultSet resultSet = null;
		String mcTableName = fRepositoryHandler.getMCTbName(mcID);
		if (mcTableName == null)
			throw new ContextNotValidException("Element not found");
			
		MetricBean stateMetric = fRepositoryHandler.getPredefinedMetric(mcID, "SAS");
		if (stateMetric == null)
			throw new MetricNotValidException("State");
			
	
		Column[] cols = new Column[2];
		cols[0] = new Field(stateMetric.getTypeCode(),stateMetric.getName());
		cols[1] = new Column((byte) 6,"MCI_MCIID");
		String condition = "PARENT_MCIID = " + mcIId;
		Query query =  new Query(mcTableName, cols, condition);
		resultSet = query(query,0,-1,-1); 
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getBlockState(long mcId = " + mcID + ", long mcIId = " + mcIId + ")", "Method Ended" + " - return value = " + resultSet);
			
		return resultSet;
	} // getBlockState
	
	
	/**
	 * Counts open instances of a block's activities per activity and state. Both the ABN and AS
	 * predefined activity metrics must exist, and each is checked before the query is built. Rows
	 * come back as (activity, state, count), the order getProcessActivityStatesCount reads by
	 * index.
	 */
	private ResultSet getActivityCount(long mcID)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getActivityCount(long mcId = " + mcID + ")", "Method Started");
		
		ResultSet resultSet = null;
		String activityTableName = fRepositoryHandler.getActivityTbName(mcID);
		
		ActivityMetricBean activityNameMetric = fRepositoryHandler.getActivityPredefinedMetric(mcID, "ABN");
		if (activityNameMetric == null)
			throw new MetricNotValidException("Activity Name");
	
		ActivityMetricBean stateMetric = fRepositoryHandler.getActivityPredefinedMetric(mcID, "AS");
		if (stateMetric == null)
			throw new MetricNotValidException("Activity State");
	
		Field activityNameField = new Field(activityNameMetric.getTypeCode(),activityNameMetric.getLogicalColName());
		Field stateField = new Field(stateMetric.getTypeCode(),stateMetric.getLogicalColName());
		Column[] cols = new Column[3];
		cols[0] = activityNameField;
		cols[1] = stateField;
		cols[2] = Query.count(new Column((byte) 6,"*"));
		String condition = "MCI_TERMINATION_TIME =  '9999-01-01-00.00.00.0000'" ;
		Column[] groupByColumns = new Column[2];
		groupByColumns[0] = activityNameField;
		groupByColumns[1] = stateField;
		Query query =  new Query(activityTableName, cols, condition,groupByColumns);

		resultSet = query(query,0,-1,-1);
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getActivityCount(long mcId = " + mcID + ")", "Method Ended" + " - return value = " + resultSet);
			
		return resultSet;
	}
	
	/**
	 * Per-instance version. It returns one row per activity under parent instance mcIId, as
	 * (activity, state), with no count, no grouping and no termination-time filter.
	 * getProcessInstActivityStates reads columns 1 and 2.
	 */
	private ResultSet getActivityCount(long mcID, long mcIId)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getActivityCount(long mcId = " + mcID + ", long mcIId = " + mcIId + ")", "Method Started");
			
		ResultSet resultSet = null;
		String activityTableName = fRepositoryHandler.getActivityTbName(mcID);
		
		ActivityMetricBean activityNameMetric = fRepositoryHandler.getActivityPredefinedMetric(mcID, "ABN");
		if (activityNameMetric == null)
			throw new MetricNotValidException("Activity Name");
		
		ActivityMetricBean stateMetric = fRepositoryHandler.getActivityPredefinedMetric(mcID, "AS");
		if (stateMetric == null)
			throw new MetricNotValidException("Activity State");
		
		Field activityNameField = new Field(activityNameMetric.getTypeCode(),activityNameMetric.getLogicalColName());
		Field stateField = new Field(stateMetric.getTypeCode(),stateMetric.getLogicalColName());
		Column[] cols = new Column[2];
		cols[0] = activityNameField;
		cols[1] = stateField;
			
		String condition = "PARENT_MCIID = " + mcIId;
	
		Query query =  new Query(activityTableName, cols, condition);
		resultSet = query(query,0,-1,-1);
	
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getActivityCount(long mcId = " + mcID + ", long mcIId = " + mcIId + ")", "Method Ended" + " - return value = " + resultSet);
			
		return resultSet;
	}

	// getActivityCount


	private void getProcessBlockStatesCount(ResultSet resultSet,BlockEntity processBlockEntity, HashMap stateCountMap)
	throws ServicesDatabaseException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessBlockStatesCount(ResultSet resultSet = " + resultSet + ", BlockEntity entity = " + processBlockEntity + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Started");
		
		// The entry is created before any row is read, so a block with no open instances still
		// appears in the map.
		String key = processBlockEntity.getFProcessUID();
		ActivityStates stateCountEntity = (ActivityStates) stateCountMap.get(key);
		if (stateCountEntity == null)
		{		
			stateCountEntity = new ActivityStates(key);	
			stateCountMap.put(key,stateCountEntity);
	        }
		
		try
		{
			// Example: rows (RUNNING, 3), (READY, 2), (WAITING, 1) set the running count to 3,
			// then add 2 and then 1 to the ready count, 3 more in total.
			while (resultSet.next())
			{
				// The RUNNING count is set, not added, so a second RUNNING row would overwrite the
				// first. Every other state is added to the ready count.
				if (STATE_RUNNING.equalsIgnoreCase(resultSet.getString(1)))
					stateCountEntity.setRunningCount(resultSet.getLong(2));
				else
					stateCountEntity.setReadyCount(stateCountEntity.getReadyCount() + resultSet.getLong(2));					
			}
	
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getProcessBlockStatesCount", "3017", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getProcessBlockStatesCount(ResultSet resultSet = " + resultSet + ", BlockEntity entity = " + processBlockEntity + ", HashMap stateCountMap = " + stateCountMap + ")", "Exception occured", e);
			throw new ServicesDatabaseException(e);
		}
        
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessBlockStatesCount(ResultSet resultSet = " + resultSet + ", BlockEntity entity = " + processBlockEntity + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Ended");
			
	} // getProcessBlockStatesCount
	
	
	/**
	 * Handles each child instance of one block under one parent instance. It records the instance
	 * id in instIds, which constructMap later hands to nested blocks as their parents, then reads
	 * that instance's activities into the map. The activity query runs while resultSet is still
	 * being iterated.
	 */
	private void getProcessInstBlockStates(ResultSet resultSet,BlockEntity processBlockEntity, HashMap stateCountMap, List instIds)
	throws ServicesDatabaseException, ContextNotValidException, MetricNotValidException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstBlockStates(ResultSet resultSet = " + resultSet + ", BlockEntity entity = " + processBlockEntity + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Started");
		
		String key = processBlockEntity.getFProcessUID();
		long mcId = processBlockEntity.getMcId();		
		List fChildren = processBlockEntity.getFChildren();
		try
		{
			while (resultSet.next())
			{
				// Each row creates a new ActivityState and puts it under the same key, so with
				// several instances the last row read decides the block's entry.
				ActivityState stateEntity = new ActivityState(key);
				stateEntity.setState(resultSet.getString(1));
				instIds.add(new Long(resultSet.getLong(2)));
				ResultSet activityResultSet = getActivityCount(mcId,resultSet.getLong(2));
				getProcessInstActivityStates(activityResultSet,fChildren,stateCountMap);
				// The block's own state entry is written after its activities, so it wins if an
				// activity shares the block's key.
				stateCountMap.put(key,stateEntity);
			}
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getProcessInstBlockStates", "3089", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getProcessInstBlockStates(ResultSet resultSet = " + resultSet + ", BlockEntity entity = " + processBlockEntity + ", HashMap stateCountMap = " + stateCountMap + ")", "Exception occured", e);
			throw new ServicesDatabaseException(e);
		}
        
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstBlockStates(ResultSet resultSet = " + resultSet + ", BlockEntity entity = " + processBlockEntity + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Ended");
			
	} // getProcessInstBlockStates
	
	/**
	 * Turns rows of (activity, state, count) into ActivityStates keyed by the matched activity's
	 * process UID. The first row for a key creates the entry and records the subprocess UID. Later
	 * rows for that key update the existing entry and leave the subprocess UID as it is.
	 */
	private void getProcessActivityStatesCount(ResultSet resultSet, List activityList, HashMap stateCountMap)
	throws ServicesDatabaseException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessActivityStatesCount(ResultSet resultSet = " + resultSet + ", List activityList = " + activityList + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Started");
		
		try
		{		
			while (resultSet.next())
			{
				String fPhysicalId = resultSet.getString(1);
				ActivityEntity entity = new ActivityEntity(fPhysicalId);
				// An entity is built from the physical id only to find its match in activityList
				// through equals. Rows with no matching activity are ignored.
				int index = activityList.indexOf(entity);
				if (index != -1)
				{
					entity = (ActivityEntity) activityList.get(index);
					String key = entity.getFProcessUID();
					ActivityStates stateCountEntity = (ActivityStates) stateCountMap.get(key);
					if (stateCountEntity == null)
					{		
						// Example: rows (A, RUNNING, 4), (A, READY, 1), (A, DONE, 2) for one
						// matched activity create its entry with running count 4, then raise its
						// ready count by 1 and then by 2.
						ActivityStates stateCountEntity1 = new ActivityStates(key);
						String subprId = entity.getSubProcessUID();
						stateCountEntity1.setSubprocessUId(subprId);  
						if (STATE_RUNNING.equalsIgnoreCase(resultSet.getString(2)))
							stateCountEntity1.setRunningCount(resultSet.getLong(3));
						else
							stateCountEntity1.setReadyCount(stateCountEntity1.getReadyCount()+ resultSet.getLong(3));									
						stateCountMap.put(key,stateCountEntity1);
				        continue;
					}
					
					if (STATE_RUNNING.equalsIgnoreCase(resultSet.getString(2)))
						stateCountEntity.setRunningCount(resultSet.getLong(3));
					else
						stateCountEntity.setReadyCount(stateCountEntity.getReadyCount() + resultSet.getLong(3));					
				}
			}
	
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getProcessActivityStatesCount", "3180", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getProcessActivityStatesCount(ResultSet resultSet = " + resultSet + ", List activityList = " + activityList + ", HashMap stateCountMap = " + stateCountMap + ")", "Exception occured", e);
			throw new ServicesDatabaseException(e);
		}

			
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessActivityStatesCount(ResultSet resultSet = " + resultSet + ", List activityList = " + activityList + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Ended");
	} // getProcessActivityStatesCount


	/**
	 * Per-instance counterpart. Each row whose first column matches an activity in activityList
	 * puts a new ActivityState, holding that row's state and the activity's subprocess UID, under
	 * the activity's process UID. A later row for the same key replaces the earlier entry, and
	 * unmatched rows are skipped.
	 */
	private void getProcessInstActivityStates(ResultSet resultSet, List activityList, HashMap stateCountMap)
	throws ServicesDatabaseException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstActivityStates(ResultSet resultSet = " + resultSet + ", List activityList = " + activityList + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Started");
		
		try
		{		
			while (resultSet.next())
			{
				String fPhysicalId = resultSet.getString(1);
				ActivityEntity entity = new ActivityEntity(fPhysicalId);
				int index = activityList.indexOf(entity);
				if (index != -1)
				{
					entity     = (ActivityEntity) activityList.get(index);
					String key = entity.getFProcessUID();
					ActivityState stateCountEntity1 = new ActivityState(key);
					String subprId = entity.getSubProcessUID();
					stateCountEntity1.setSubprocessUId(subprId);  
					stateCountEntity1.setState(resultSet.getString(2));
	
					stateCountMap.put(key,stateCountEntity1);
				}
			}
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getProcessInstActivityStates", "3257", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getProcessInstActivityStates(ResultSet resultSet = " + resultSet + ", List activityList = " + activityList + ", HashMap stateCountMap = " + stateCountMap + ")", "Exception occured", e);
			throw new ServicesDatabaseException(e);
		}
			
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessInstActivityStates(ResultSet resultSet = " + resultSet + ", List activityList = " + activityList + ", HashMap stateCountMap = " + stateCountMap + ")", "Method Ended");
	} // getProcessInstActivityStates


	
	/**
	 * Builds the select-list form of the is-delayed value and swaps it into cols. With no
	 * duration, open instances read 0 and closed ones keep the stored column. With a duration,
	 * open instances read 1 when the time since lastUpdatedTimeField exceeds it. The CASE text
	 * ends with the field's string form, which serves as the column alias. If either field is
	 * null, or the duration fails to parse, cols is left as it was.
	 */
	private void setIsDelayedValue(Field isDelayedField, Field lastUpdatedTimeField, String isDelayedDuration, Column[] cols)
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "setIsDelayedValue(Field startTimeField = " + lastUpdatedTimeField + ", Field isDelayedField = " + isDelayedField + ", String maximumDuration = " + isDelayedDuration + ")", "Method Started");

		BTDuration srcDuration = new BTDuration();
		double diff = -1;
		double isDelayedDur = 0;
		try
		{
			if (isDelayedField != null && lastUpdatedTimeField != null)
			{
				String value = "";
				if (isDelayedDuration == null)
				{
					value = " CASE WHEN MCI_TERMINATION_TIME =  '9999-01-01-00.00.00.0000' THEN 0 ELSE" 
								+ " " + isDelayedField.toString() + " END " + isDelayedField.toString();
				}	
				else
				{
					// Further examples of the same conversion: P1M counts as 30 days, 30*24*60*60
					// = 2592000 seconds, and P1Y as 365 days, 31536000 seconds.
					srcDuration.setValue(isDelayedDuration);
					// The duration is flattened to seconds with fixed month and year lengths (30
					// and 365 days), so it is not a calendar duration. Example: P1DT2H = (1*24 +
					// 2)*60*60 = 93600 seconds. The result is a double, so it is concatenated into
					// the SQL with a decimal point, as "93600.0".
					isDelayedDur = (((srcDuration.getYear() * 365 + srcDuration.getMonth() * 30 + srcDuration.getDay()) * 24 + srcDuration.getHour())*60+srcDuration.getMinute())*60+srcDuration.getSecond();  
					// Open instances, those whose termination time equals the sentinel, are judged
					// delayed from the UTC time elapsed since lastUpdatedTimeField. Closed
					// instances keep the stored column value. TIMESTAMPDIFF with interval code 2
					// is compared against the seconds value computed above.
					value = " CASE WHEN MCI_TERMINATION_TIME =  '9999-01-01-00.00.00.0000' THEN"+  
									" (CASE when (TIMESTAMPDIFF(2,CHAR((CURRENT TIMESTAMP - CURRENT TIMEZONE) - "+ lastUpdatedTimeField.toString() +")) " +
									" >  " + isDelayedDur + ")" + 
									" THEN 1 ELSE 0 END) "+
									"ELSE" + 
									" " + isDelayedField.toString() + " END "+ isDelayedField.toString();	                                                  
				}

				DBConstColumn dbConstColumn = new DBConstColumn(isDelayedField.getName(), null, isDelayedField.getType(),value);
				
				// Only the first column whose name equals the field's name is replaced. If none
				// matches, cols is unchanged and the built expression is discarded.
				for (int i = 0; i < cols.length; i++)
				{
					if (cols[i].getName().equals(isDelayedField.getName()))
					{
						cols[i] = dbConstColumn;
						break;
					}
				}
			}
		}
		catch (BTDataTypeException exc)
		{
			FFDCFilter.processException(exc, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.setIsDelayedValue", "3578", this);
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, "RuntimeHandler", "setIsDelayedValue(Field isDelayedField = " +  isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", String maximumDuration = " + 
						isDelayedDuration + ", Column[] columns = " + cols + ")", "Exception Occured", exc);
		}
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "setIsDelayedValue(Field isDelayedField = " +  isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", String maximumDuration = " + 
					isDelayedDuration + ")", "Method Ended ");
		
	}// setIsDelayedValue

	
	/**
	 * Rewrites a WHERE condition so that references to the is-delayed field test the computed
	 * value instead of the stored one. The CASE expression mirrors setIsDelayedValue but is
	 * wrapped in parentheses and has no trailing alias, so it can stand wherever the field stood
	 * in a comparison. A null field, a null time field or a null condition returns the condition
	 * unchanged.
	 */
	private String getIsDelayedFilter(Field isDelayedField, Field lastUpdatedTimeField, String isDelayedDuration, String filter)
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getIsDelayedFilter(Field isDelayedField = " +  isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", String maximumDuration = " + 
					isDelayedDuration + ", String condition = " + filter + ")", "Method Started");

		BTDuration srcDuration = new BTDuration();
		double diff = -1;
		double isDelayedDur = 0;
		try
		{
			if (isDelayedField != null && lastUpdatedTimeField != null && filter != null)
			{
				// The filter is only rewritten when it mentions the is-delayed field. Otherwise
				// the filter comes back unchanged, and it also comes back unchanged when the
				// duration fails to parse.
				if (filter.indexOf(isDelayedField.toString()) != -1)
				{
					String value = "";
					if (isDelayedDuration == null)
					{
						value = " (CASE WHEN MCI_TERMINATION_TIME =  '9999-01-01-00.00.00.0000' THEN 0 ELSE" + 
									" " + isDelayedField.toString() + " END) ";
					}	
					else
					{
						srcDuration.setValue(isDelayedDuration);
						// Same seconds conversion as in setIsDelayedValue. For example, PT30M
						// becomes 1800.0 and is compared against the TIMESTAMPDIFF result.
						isDelayedDur = (((srcDuration.getYear() * 365 + srcDuration.getMonth() * 30 + srcDuration.getDay()) * 24 + srcDuration.getHour())*60+srcDuration.getMinute())*60+srcDuration.getSecond();  
						// Example: with duration P1D and condition F = 1, where F is the field's
						// string form, the result compares the TIMESTAMPDIFF value against 86400.0
						// inside the CASE and keeps the trailing = 1.
						value = " (CASE WHEN MCI_TERMINATION_TIME =  '9999-01-01-00.00.00.0000' THEN"+  
										" (CASE when (TIMESTAMPDIFF(2,CHAR((CURRENT TIMESTAMP - CURRENT TIMEZONE) - "+ lastUpdatedTimeField.toString() +")) " +
										" >  " + isDelayedDur + ")" + 
										" THEN 1 ELSE 0 END) "+
										"ELSE" + 
										" " + isDelayedField.toString() + " END) ";	    		            
					}

					// replaceAll takes a regular expression, so the field's string form is matched
					// as a pattern. Every occurrence in the filter is replaced by the
					// parenthesised CASE expression.
					String realFilter = filter.replaceAll(isDelayedField.toString(),value);
					if (logger.isLoggable(Level.FINER))
						logger.logp(Level.FINER, "RuntimeHandler", "getIsDelayedFilter(Field isDelayedField = " +  isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", String maximumDuration = " + 
								isDelayedDuration + ", String condition = " + filter + ")", "Method Ended" + " - return value = " + realFilter);
		
					return realFilter;
				}

			}
		}
		catch (BTDataTypeException exc)
		{
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "RuntimeHandler", "getIsDelayedFilter(Field isDelayedField = " +  isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", String maximumDuration = " + 
						isDelayedDuration + ", String condition = " + filter + ")", "Exception Occured", exc);
			FFDCFilter.processException(exc, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getIsDelayedFilter", "1330", this);
		}

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getIsDelayedFilter(Field isDelayedField = " +  isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", String maximumDuration = " + 
					isDelayedDuration + ", String condition = " + filter + ")", "Method Ended" + " - return value = " + filter);
		return filter;
		
	}// getIsDelayedFilter

	/**
	 * Sets the is-delayed value row by row in an already fetched RecordSet. Column positions are
	 * looked up once from the fields, and the repository supplies the activity maximum durations
	 * for componentMCID, keyed by activity name. Example: a maximum of 3600000 and a last update
	 * two hours ago give a difference near 7200000, so the row is marked delayed.
	 */
	private void setActivityIsDelayed(RecordSet rs, Field isDelayedField, Field lastUpdatedTimeField,
									  Field activityNameField, Column terminationTimeCol, long componentMCID)
	throws ServicesDatabaseException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "setActivityIsDelayed(RecordSet recordSet = " + rs + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", Field activityNameField = " +
					 activityNameField + ", Column terminationTimeCol = " + terminationTimeCol + ", long contextId = " + componentMCID + ")", "Method Started");
		
		HashMap map = fRepositoryHandler.getActvitiesMaxDurations(componentMCID);
					
		int isDelayedColIndex = rs.getColumnIndex(isDelayedField);
		int lastUpdatedTimeColIndex = rs.getColumnIndex(lastUpdatedTimeField);
		int activityNameColIndex = rs.getColumnIndex(activityNameField);
		int terminationTimeColIndex = rs.getColumnIndex(terminationTimeCol);

		long curTime = 0;
		long timeDiff = 0;
		for (int i = 0; i < rs.size(); i++)
		{
			Long maxDur = null;
			// A termination time of epoch 0 marks a running activity. Only those rows are
			// recomputed, and rows for terminated activities keep the stored is-delayed value. An
			// activity with no configured maximum duration is never marked delayed.
			if (rs.getTimestamp(i,terminationTimeColIndex).getTime() == 0)
			{	
				// The row's activity name is the key. map is a raw HashMap, so its values are cast
				// to Long here.
				maxDur = (Long)map.get(rs.getString(i,activityNameColIndex));
				if (maxDur == null)
					rs.setBoolean(i,isDelayedColIndex, false);
				else
				{

					Timestamp ts = rs.getTimestamp(i,lastUpdatedTimeColIndex);
					
					// The clock is read for each row, so rows near the end of a large set are
					// judged against a slightly later time.
					curTime = System.currentTimeMillis();
					timeDiff = curTime - ts.getTime();

					// maxDur is compared against elapsed milliseconds. It comes from
					// getActvitiesMaxDurations, so that map is expected to hold milliseconds.
					if ((timeDiff) > maxDur)
						rs.setBoolean(i,isDelayedColIndex, true);	
					else
						rs.setBoolean(i,isDelayedColIndex, false);	
				}
			}
		}
				
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "setActivityIsDelayed(RecordSet recordSet = " + rs + ", Field isDelayedField = " + isDelayedField + ", Field startTimeField = " + lastUpdatedTimeField + ", Field activityNameField = " +
					 activityNameField + ", Column terminationTimeCol = " + terminationTimeCol + ", long contextId = " + componentMCID + ")", "Method Ended");

		return; 

	} // setActivityIsDelayed

	
	/**
	 * Fills queryCols in parallel with the query's columns. Each calculated column is recorded in
	 * calcColMap under its index and replaced by a literal of the same type, so the database
	 * returns a placeholder value in that slot. The callers later put the original column name
	 * back. Any type other than 1, 5, 6, 7 or 8 throws IllegalArgumentException.
	 */
	private void constructQueryWithCalculatedField(Query query, Column[] queryCols, Map calcColMap) 
	{
			for (int i = 0; i < query.getColumnCount(); i++)
			{
				Column col = query.getColumn(i);
				if (col.calculatedField)
				{
					// The original column is kept so the callers can restore its name on the
					// result at the same index.
					calcColMap.put(new Integer(i),col);
					
					// calculated columns are replaced by a constant of the same type
					switch (col.getType())
					{
						case 1:
							queryCols[i] = new Column((byte) 1,"'STRING'");
							break;

						case 5:
							queryCols[i] = new Column((byte) 5,"10");
							break;
								
						case 6:
							queryCols[i] = new Column((byte) 6,"10");
							break;

						case 7:
							queryCols[i] = new Column((byte) 7,"10.00");
							break;

						case 8:
							queryCols[i] = new Column((byte) 8,"10");
							break;

					  	default:
								throw new IllegalArgumentException("Invalid calculated column type " + col.getType());
					}
				}
				else
					queryCols[i] = col;
			}
	
	}
	
	/**
	 * Rebuilds the query against the schema-qualified object, using the given columns and
	 * condition. Primary key values take precedence over group-by, and group-by over a plain
	 * condition. Sort order and parameters are copied over, and READY_FOR_DELETE = 0 is always
	 * appended. When the input has no condition, cond is ignored in the last branch.
	 */
	private Query setQueryFields(Query inputQuery, Column[] selectCols, String cond)
	{	
		Query qy = null;
		
		if (inputQuery.getPrimaryKeyValues() != null)
		{
			Column queryGroupByCols[] = new Column[inputQuery.getGroupByColumnCount()];
			for (int i = 0; i < inputQuery.getGroupByColumnCount(); i++)
				queryGroupByCols[i] = inputQuery.getGroupByColumn(i);
			qy =  new Query(fSchema + "." + inputQuery.getObject(), selectCols, cond, queryGroupByCols, inputQuery.getPrimaryKeyValues());
			for (int i = 0; i < inputQuery.getSortByColumnCount(); i++)
				qy.addSortByColumn(inputQuery.getSortByColumn(i),inputQuery.isAscendingColumn(i));
		}
		else if (inputQuery.getGroupByColumnCount() != 0)
		{
			Column queryGroupByCols[] = new Column[inputQuery.getGroupByColumnCount()];
			for (int i = 0; i < inputQuery.getGroupByColumnCount(); i++)
				queryGroupByCols[i] = inputQuery.getGroupByColumn(i);
			qy =  new Query(fSchema + "." + inputQuery.getObject(), selectCols, cond, queryGroupByCols);
			for (int i = 0; i < inputQuery.getSortByColumnCount(); i++)
				qy.addSortByColumn(inputQuery.getSortByColumn(i),inputQuery.isAscendingColumn(i));
		}
		else if (inputQuery.getCondition() != null)
		{
			qy =  new Query(fSchema + "." + inputQuery.getObject(), selectCols, cond);
			for (int i = 0; i < inputQuery.getSortByColumnCount(); i++)
				qy.addSortByColumn(inputQuery.getSortByColumn(i),inputQuery.isAscendingColumn(i));
		}
		else 
		{
			qy =  new Query(fSchema + "." + inputQuery.getObject(), selectCols);
			for (int i = 0; i < inputQuery.getSortByColumnCount(); i++)
				qy.addSortByColumn(inputQuery.getSortByColumn(i),inputQuery.isAscendingColumn(i));
		}

		// qy is new, so bound parameters are copied across from the input query by index.
		for (int i = 0 ; i < inputQuery.getParametersCount() ; i++)
			com.ibm.wbimonitor.dblayer.database.DBManager.copyParameter(i,inputQuery,i,qy);
		
   
		// Added here for every query this method builds, so queryWithCalculatedFields and
		// activityQueryWithCalculatedFields do not add the filter themselves.
		if (qy.getCondition() == null)
			qy = (Query) qy.insertCondition("READY_FOR_DELETE = 0");
		else
			qy = (Query) qy.append("READY_FOR_DELETE = 0");
		
		return qy;
	}	

	/**
	 * Walks the block tree depth-first. Each block is added before its children, with its activity
	 * list attached. The result is a pre-order list.
	 */
	private void getProcessBlockEntities(long mcID, long versionId, ArrayList aryBloks)
	throws ServicesDatabaseException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessBlockEntities(long mcID = " + mcID + ", long versionId = " + versionId + ", ArrayList aryBloks = " + aryBloks + ")", "Method Started");
			
		try
		{
			// Result columns are read by index: column 1 is the block's process UID and column 2
			// its mcId.
			MonitorResultSet resultSet = (MonitorResultSet) this.fRepositoryHandler.getProcessBlokEntities(mcID,versionId);
			while (resultSet.next())
			{	
				BlockEntity entity = new BlockEntity();
				entity.setParentMCID(mcID);
				entity.setFProcessUID(resultSet.getString(1));
				entity.setMcId(resultSet.getLong(2));
				entity.setFChildren(getProcessActivityEntities(entity.getMcId(),versionId));
				aryBloks.add(entity);
				getProcessBlockEntities(entity.getMcId(),versionId,aryBloks);
				
			}
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getProcessBlockEntities", "2327", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.WARNING, "RuntimeHandler", "getProcessBlockEntities(long mcID = " + mcID + ", long versionId = " + versionId + ", ArrayList aryBloks = " + aryBloks + ")", "Exception Occured", e);
			throw new ServicesDatabaseException(e); 
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessBlockEntities(long mcID = " + mcID + ", long versionId = " + versionId + ", ArrayList aryBloks = " + aryBloks + ")", "Method Ended");
		
	} // getProcessBlockEntities
	
	
	/**
	 * Reads the activities directly under one block as ActivityEntity objects, each tagged with
	 * mcID as its parent. Column 1 is the process UID, column 2 the subprocess UID and column 3
	 * the activity name. A block with no activities gives an empty list, which constructMap checks
	 * before querying.
	 */
	private List getProcessActivityEntities(long mcID, long versionId)
	throws ServicesDatabaseException
	{
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessActivityEntities(long mcID = " + mcID + ", long versionId = " + versionId + ")", "Method Started");
		
		try
		{
			MonitorResultSet resultSet = (MonitorResultSet) this.fRepositoryHandler.getProcessActivityEntities(mcID, versionId);
			ArrayList activityList = new ArrayList();
			while (resultSet.next())
			{	
				ActivityEntity entity = new ActivityEntity();
				entity.setParentMCID(mcID);
				entity.setProcessUID(resultSet.getString(1));
				entity.setSubProcessUID(resultSet.getString(2));
				entity.setActivityName(resultSet.getString(3)); 
				activityList.add(entity);
			}
		
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, "RuntimeHandler", "getProcessActivityEntities(long mcID = " + mcID + ", long versionId = " + versionId + ")", "Method Ended" + " - return value = " + activityList);
			
			return activityList; 
			
		}catch (SQLException e)
		{
			FFDCFilter.processException(e, "com.ibm.wbimonitor.dashboard.services.RuntimeHandler.getProcessActivityEntities", "2375", this);
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.WARNING, "RuntimeHandler", "getProcessActivityEntities(long mcID = " + mcID + ", long versionId = " + versionId + ")", "Exception Occured", e);
			throw new ServicesDatabaseException(e); 
		}
			
	} // getProcessActivityEntities
	
	/**
	 * Root entry first, with parent id equal to its own id, followed by all nested blocks. Index 0
	 * is what constructMap treats as the root.
	 */
	private  List getProcessEntities(long mcID, long versionId)
	throws ServicesDatabaseException
	{	
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessEntities(long mcID = " + mcID + ", long versionId = " + versionId + ")", "Method Started");
		
		ArrayList aryBloks = new ArrayList();
		BlockEntity entity = new BlockEntity();
		entity.setMcId(mcID);
		// The root's parent is set to itself. constructMap(list, mcIId) seeds the root's instance
		// list directly and does not look this value up.
		entity.setParentMCID(mcID);
		entity.setFChildren(getProcessActivityEntities(mcID,versionId));
		aryBloks.add(entity);

		// Appends every nested block after the root, in pre-order.
		getProcessBlockEntities(mcID,versionId,aryBloks);
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, "RuntimeHandler", "getProcessEntities(long mcID = " + mcID + ", long versionId = " + versionId + ")", "Method Ended" + " - return value = " + aryBloks);
		
		return aryBloks;
		
		
	} // getProcessEntities
	
	
} // RuntimeHandler
