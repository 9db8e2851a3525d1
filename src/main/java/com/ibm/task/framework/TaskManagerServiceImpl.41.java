package com.ibm.task.framework;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.AdminAuthorizationOptions;
import com.ibm.task.api.AuthorizationOptions;
import com.ibm.task.api.EntityResultSet;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.MetaDataOptions;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.RowResultSet;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnknownProcessAppException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.EntityResultSetImpl;
import com.ibm.task.core.QueryTableMetaDataImpl;
import com.ibm.task.core.RowResultSetImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Framework class for the Task Manager service.
 * </p>
 * 
 */
public class TaskManagerServiceImpl {

	public List findQueryTableMetaData(String processAppName, MetaDataOptions options, 
			CallContext context) throws UnexpectedFailureException, UnknownProcessAppException, TaskException
	{
		Assert.assertion(context != null, "Principal not set!");
		
		if ( APIBasicTraceLogger.isTracing )
		{
			Object[] args = { processAppName, "MetaDataOptions: "+options };
			APIBasicTraceLogger.entry( args );
		}

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("findQueryTableMetaData");
		
		try
		{
			 Tom tom = contextImpl.getTom();

			 // The acronym itself is not used here. The lookup only validates the name, so an
			 // unknown process app fails with UnknownProcessAppException before any metadata is
			 // read.
			 if (processAppName != null)
			 	getProcessAppAcronym(processAppName, tom);
			 
			 setContext();

			com.ibm.bpe.api.MetaDataOptions bpeOptions = null;

			// A null options object is passed on as null rather than as empty options, so the
			// lower layer applies its own defaults.
			if ( options != null )
				bpeOptions = new com.ibm.bpe.api.MetaDataOptions(
					options.getPrimaryQueryTableFilter(),
					options.getSourceAttributeFilter(),
					options.areUserParametersAllowed(),
					options.getLocale());

			// Call BPE
			List<QueryTableMetaData> bpeMetaData = tom.findQueryTableMetaData(bpeOptions);

			// Convert the metadata
			List<com.ibm.task.api.QueryTableMetaData> taskMetaData =
				new ArrayList<com.ibm.task.api.QueryTableMetaData>(bpeMetaData.size());

			// The result list is sized to the unfiltered count, so after filtering it may hold
			// fewer entries than its capacity.
			if (processAppName != null)
			{
				for (int i = 0; i < bpeMetaData.size(); i++)
				{
					// Only return queries that work on the acronym column
					QueryTableMetaData qtMD = bpeMetaData.get(i);

					// With a process app name given, only query tables that expose the
					// PROCESS_APP_ACRONYM attribute are kept, since the acronym filter can only be
					// applied to those tables. Without a name, every table is converted.
					if (queryTableSupportsAttribute(qtMD, "PROCESS_APP_ACRONYM"))
						taskMetaData.add(new QueryTableMetaDataImpl(qtMD));
				}
			}
			else
				for (int i = 0; i < bpeMetaData.size(); i++)
					taskMetaData.add(new QueryTableMetaDataImpl(bpeMetaData.get(i)));

			return taskMetaData;
		}
		catch (TomFactoryException xcpt)
		{
			// A factory failure carries no business meaning. The cause, not the wrapper, goes into
			// the UnexpectedFailureException.
			commit = false;
			// no business relevant exception 
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (TomSQLException xcpt) 
		{
			commit = false;
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
			// no business relevant exception 
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (UnknownProcessAppException xcpt) 
		{
			// An unknown process app is rethrown unchanged, but unlike the business exceptions it
			// marks the transaction for rollback.
			commit=false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt; 
		}
		catch (ProcessException xcpt) 
		{
			commit = false;
			TaskException error =
				new TaskException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (Exception xcpt) 
		{
			// This catch-all must stay after the specific catches, or they would never be reached.
			// Anything not handled above is reported through FFDC with the options and then
			// wrapped.
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.findQueryTableMetaData",
					"24549", new Object[] {options});
			UnexpectedFailureException error =
				new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		finally 
		{
			// The finally block runs on every exit path. The transaction is completed first, then
			// the thread context is reset, and only then is the navigation exception handled. A
			// commit flag left true by a normal return or by a business exception commits; any
			// other failure rolls back.
			completeTransaction(commit);
			resetContext();				

			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
			
			if ( APIBasicTraceLogger.isTracing )
				APIBasicTraceLogger.exit();
		}
	}

	public com.ibm.task.api.QueryTableMetaData getQueryTableMetaData(String queryTableName, 
																Locale locale, 
																CallContext context) 
																	throws ParameterNullException,
																		UnexpectedFailureException,
																		TaskException 
	{
		// Delegates with a null process app name, so no acronym lookup is done.
		return getQueryTableMetaData(null, queryTableName, locale, context);
	}

	public com.ibm.task.api.QueryTableMetaData getQueryTableMetaData(String processAppName, 
																String queryTableName, 
																Locale locale,
																CallContext context) 
																	throws ParameterNullException, 
																		UnexpectedFailureException,
																		UnknownProcessAppException,
																		TaskException
	{
		Assert.assertion(context != null, "Principal not set!");

		if ( APIBasicTraceLogger.isTracing )
			APIBasicTraceLogger.entry( "Process app name:"+ processAppName +
						" Query name:"+ queryTableName +" Locale:"+ locale );

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getQueryTableMetaData");

		try 
		{			
			 Tom tom = contextImpl.getTom();
			 
			 // As in findQueryTableMetaData, this lookup only validates the process app name. It
			 // runs before the parameter check, so an unknown app is reported even when the table
			 // name is missing.
			 if (processAppName != null)
			 	getProcessAppAcronym(processAppName, tom);
			 
			 setContext();

			 // An empty table name is treated the same as null.
			 if ( queryTableName == null || queryTableName.length()==0 ) 
			 { 
				throw new ParameterNullException(new Object[]{"queryTableName", 
															  "getQueryTableMetaData"});
			 }

			// Get the results for the query table name
			 QueryTableMetaData metaData = tom.getQueryTableMetaData(queryTableName, locale);

			 return new QueryTableMetaDataImpl(metaData);
		}
		catch (ParameterNullException xcpt)
		{
			// A missing parameter is a business exception. Commit stays true, and
			// isBusinessException tells handleNavigationException not to treat it as a system
			// failure.
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt)
		{
			commit = false;
			// no business relevant exception 
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (TomSQLException xcpt) 
		{
			commit = false;
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
			// no business relevant exception 
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (UnknownProcessAppException xcpt) 
		{
			commit=false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt; 
		}
		catch (ProcessException xcpt) 
		{
			commit = false;
			TaskException error =
				new TaskException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (Exception xcpt) 
		{
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getQueryTableMetaData",
					"24629", new Object[] {queryTableName});
			UnexpectedFailureException error =
				new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		finally 
		{
			completeTransaction(commit);
			resetContext();				
			
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

			if ( APIBasicTraceLogger.isTracing )
				APIBasicTraceLogger.exit();
		}
	}

	public EntityResultSet queryEntities(String queryTableName, 
										FilterOptions filterOptions,
										AuthorizationOptions authorizationOptions,
										List parameters,
										CallContext callContext) 
										throws InvalidParameterException, 
												NotAuthorizedException, 
												ParameterNullException,
												UnexpectedFailureException,
												UserDoesNotExistException, 
												UserRegistryException,
												TaskException 
	{
		// Delegates with a null process app name. The query then runs without any acronym
		// restriction on the filter.
		return queryEntities(null, queryTableName, filterOptions, authorizationOptions, parameters, callContext);
	}
	
	public EntityResultSet queryEntities(String processAppName,
										String queryTableName, 
										FilterOptions filterOptions,
										AuthorizationOptions authorizationOptions,
										List parameters,
										CallContext context) 
										throws InvalidParameterException, 
												NotAuthorizedException, 
												ParameterNullException,
												UnexpectedFailureException,
												UnknownProcessAppException,
												UserDoesNotExistException, 
												UserRegistryException,
												TaskException 
	{
		Assert.assertion(context != null, "Principal not set!");

		if ( APIBasicTraceLogger.isTracing )
			APIBasicTraceLogger.entry( "Process app name:"+ processAppName + " Query name:"+  queryTableName);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("queryEntities");

		try {
			 Tom tom = contextImpl.getTom();
			 String processAppAcronym = null;
			 
			 // The acronym is resolved and folded into the filter options before setContext and
			 // before the table name is checked. That way a bad process app is reported first, and
			 // the filter that is later converted already carries the acronym condition.
			 if (processAppName != null)
				 processAppAcronym = getProcessAppAcronym(processAppName, tom);
			
			if (processAppAcronym != null)
				adaptQueryCondition(processAppAcronym, filterOptions);
			
			 setContext();

			 if( queryTableName == null || queryTableName.length()==0 )
			 {
				throw new ParameterNullException( new Object[]{ "queryTableName", 
				                                                "queryEntities" } );
			 }
			 
			 // Callers who ask for administrator authorization but are neither system
			 // administrator nor system monitor get one chance to be promoted for this query
			 // table. If they are still not a system administrator afterwards, the request is
			 // refused. A system monitor passes this check without promotion.
			 if (!contextImpl.isSystemAdministrator() &&
					 !contextImpl.isSystemMonitor() &&
					 authorizationOptions != null && 
					 authorizationOptions instanceof AdminAuthorizationOptions) 
			 {
				promoteWBOrBCSysAdminsForQueryTables(queryTableName, contextImpl);
				
				// This is checked again because promotion may leave the context unchanged.
				if (!contextImpl.isSystemAdministrator())
				 	throw new NotAuthorizedException(new Object[0]);
			 }
				
			// Run the query 
			com.ibm.bpe.api.FilterOptions bpeFilterOptions = getBpeFilterOptions(filterOptions);
			com.ibm.bpe.api.AuthorizationOptions bpeAuthOptions = getBpeAuthorizationOptions(authorizationOptions);
			List<Parameter> bpeParameters = getBpeParameters(parameters);
			UserInformation userInfo = getUserInformation(authorizationOptions, contextImpl);
			EntityResultSet tatResults = new EntityResultSetImpl(tom.queryEntities(queryTableName, bpeFilterOptions, bpeAuthOptions, bpeParameters, userInfo));
			return tatResults;
		}
		catch (InvalidParameterException xcpt)
		{
			// The five business exceptions below are logged and rethrown as they are. They leave
			// commit true, so the transaction completes normally.
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (NotAuthorizedException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ParameterNullException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UserDoesNotExistException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UserRegistryException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt)
		{
			commit = false;
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (TomSQLException xcpt) 
		{
			commit = false;
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (UnknownProcessAppException xcpt) 
		{
			commit=false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt; 
		}
		catch (ProcessException xcpt) 
		{
			commit = false;
			TaskException error = new TaskException(null,xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (Exception xcpt) 
		{
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.queryEntities",
					"24750", new Object[] {queryTableName});
			UnexpectedFailureException error =
				new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		finally 
		{
			completeTransaction(commit);
			resetContext();				

			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

			if ( APIBasicTraceLogger.isTracing )
				APIBasicTraceLogger.exit();
		}
	}

	public int queryEntityCount(String queryTableName,
											FilterOptions filterOptions,
											AuthorizationOptions authorizationOptions,
											List parameters,
											CallContext callContext)
											throws InvalidParameterException,
													NotAuthorizedException,
													ParameterNullException,
													UnexpectedFailureException,
													UserDoesNotExistException,
													UserRegistryException,
													TaskException 
	{
		// Delegates with a null process app name. The count then covers every process app.
		return queryEntityCount(null, queryTableName, filterOptions, authorizationOptions, parameters, callContext);
	}
	
	public int queryEntityCount(String processAppName,
										String queryTableName,
										FilterOptions filterOptions, 
										AuthorizationOptions authorizationOptions,
										List parameters,
										CallContext context) 
										throws InvalidParameterException, 
												NotAuthorizedException, 
												ParameterNullException, 
												UnexpectedFailureException, 
												UnknownProcessAppException, 
												UserDoesNotExistException, 
												UserRegistryException,
												TaskException 
	{
		Assert.assertion(context != null, "Principal not set!");

		if ( APIBasicTraceLogger.isTracing )
			APIBasicTraceLogger.entry( "Process app name:"+ processAppName + " Query name:"+  queryTableName);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("queryEntityCount");

		try {
			 Tom tom = contextImpl.getTom();
			 String processAppAcronym = null;
			 
			 // Same order as queryEntities: validate the app and add the acronym condition first,
			 // then check the parameters and authorization. The count therefore matches the entity
			 // query for the same inputs.
			 if (processAppName != null)
				 processAppAcronym = getProcessAppAcronym(processAppName, tom);
			
			if (processAppAcronym != null)
				adaptQueryCondition(processAppAcronym, filterOptions);
			
			setContext();
			 
			 if( queryTableName == null || queryTableName.length()==0 )
			 {
				throw new ParameterNullException( new Object[]{ "queryTableName", 
				                                                "queryEntityCount" } );
			 }

			 // This uses the same administrator promotion rule as queryEntities, so counts and
			 // results are authorized alike.
			 if (!contextImpl.isSystemAdministrator() &&
					 !contextImpl.isSystemMonitor() &&
					 authorizationOptions != null && 
					 authorizationOptions instanceof AdminAuthorizationOptions) 
			 {	
				promoteWBOrBCSysAdminsForQueryTables(queryTableName, contextImpl);
				
				if (!contextImpl.isSystemAdministrator())
					 throw new NotAuthorizedException(new Object[0]);
			 }
			 
			// Run the query 
			com.ibm.bpe.api.FilterOptions bpeFilterOptions = getBpeFilterOptions(filterOptions);
			com.ibm.bpe.api.AuthorizationOptions bpeAuthOptions = getBpeAuthorizationOptions(authorizationOptions);
			List<Parameter> bpeParameters = getBpeParameters(parameters);
			UserInformation userInfo = getUserInformation(authorizationOptions, contextImpl);
			int entityCount = tom.queryEntityCount(queryTableName, bpeFilterOptions, bpeAuthOptions, bpeParameters, userInfo);
			return entityCount;

		}
		catch (InvalidParameterException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (NotAuthorizedException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ParameterNullException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UserDoesNotExistException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UserRegistryException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt)
		{
			commit = false;
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (TomSQLException xcpt) 
		{
			commit = false;
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (UnknownProcessAppException xcpt) 
		{
			commit=false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt; 
		}
		catch (ProcessException xcpt) 
		{
			commit = false;
			TaskException error = new TaskException(null,xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (Exception xcpt) 
		{
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.queryEntityCount",
					"24867", new Object[] {queryTableName});
			UnexpectedFailureException error =
				new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		finally 
		{
			completeTransaction(commit);
			resetContext();			
			
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

			if ( APIBasicTraceLogger.isTracing )
				APIBasicTraceLogger.exit();
		}
	}

	public RowResultSet queryRows(String queryTableName, 
										FilterOptions filterOptions,
										AuthorizationOptions authorizationOptions,
										List parameters,
										CallContext callContext) 
										throws InvalidParameterException, 
												NotAuthorizedException, 
												ParameterNullException,
												UserDoesNotExistException, 
												UserRegistryException, 
												UnexpectedFailureException, 
												TaskException
	{
		// queryRows takes no process app name, so it does no acronym lookup and does not alter the
		// filter. For the same reason it has no UnknownProcessAppException branch.
		Assert.assertion( callContext != null, "Principal not set!" );

		if ( APIBasicTraceLogger.isTracing )
			APIBasicTraceLogger.entry( "Name: " + queryTableName );

		boolean commit = true;
		// The result is kept in a local and returned after the finally block, rather than returned
		// from inside the try as the other methods do. It is null only when an exception is
		// thrown, and in that case it is never returned.
		RowResultSet result = null;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl contextImpl = createCallContext(callContext);
		contextImpl.setMethodName("queryRows");

		try 
		{
			Tom tom = contextImpl.getTom();
			 
			setContext();

			if( queryTableName == null || queryTableName.length()==0 )
			{
				throw new ParameterNullException( new Object[]{ "queryTableName", 
																"queryRows" } );
			}

			// This is the same promotion rule for administrator authorization as in queryEntities.
			if (!contextImpl.isSystemAdministrator() &&
					!contextImpl.isSystemMonitor() &&
					authorizationOptions != null && 
					authorizationOptions instanceof AdminAuthorizationOptions) 
			{
				promoteWBOrBCSysAdminsForQueryTables(queryTableName, contextImpl);
				
				if (!contextImpl.isSystemAdministrator())
					throw new NotAuthorizedException(new Object[0]);
			}
				
			com.ibm.bpe.api.FilterOptions bpeFilterOptions = getBpeFilterOptions(filterOptions);
			com.ibm.bpe.api.AuthorizationOptions bpeAuthOptions = getBpeAuthorizationOptions(authorizationOptions);
			List<Parameter> bpeParameters = getBpeParameters(parameters);
			UserInformation userInfo = getUserInformation(authorizationOptions, contextImpl);

			// Return the Result Set
			result = new RowResultSetImpl(tom.queryRows(queryTableName, bpeFilterOptions, bpeAuthOptions, bpeParameters, userInfo));
		}
		catch (InvalidParameterException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (NotAuthorizedException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ParameterNullException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UserDoesNotExistException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UserRegistryException xcpt)
		{
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt)
		{
			commit = false;
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (TomSQLException xcpt) 
		{
			commit = false;
			if ( TraceLog.isTracing )
				TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
			UnexpectedFailureException error = 
				new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (ProcessException xcpt) 
		{
			commit = false;
			TaskException error = new TaskException(null,xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		catch (Exception xcpt) 
		{
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.queryRows",
					"24989", new Object[] {queryTableName});
			UnexpectedFailureException error =
				new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		}
		finally 
		{
			// Completion and context reset happen before the result is handed back, so the caller
			// gets the row set only after the transaction has ended.
			completeTransaction(commit);
			resetContext();				
			
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

			if ( APIBasicTraceLogger.isTracing )
				APIBasicTraceLogger.exit();
		}

		return result;
	}

}
