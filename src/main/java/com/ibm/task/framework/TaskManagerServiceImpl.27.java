package com.ibm.task.framework;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.WimInvalidStoredQueryArgumentListException;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.InvalidStoredQueryParametersException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.QueryCannotJoinException;
import com.ibm.task.api.QueryInvalidOperandException;
import com.ibm.task.api.QueryInvalidTimestampException;
import com.ibm.task.api.QueryUndefinedParameterException;
import com.ibm.task.api.QueryUnknownColumnException;
import com.ibm.task.api.QueryUnknownOperatorException;
import com.ibm.task.api.QueryUnknownTableException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.QueryResultSetImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;
import java.sql.SQLException;
import java.util.List;

public class TaskManagerServiceImpl {

  /**
   * Runs a stored query by name for the caller. A private query owned by the caller's principal is
   * tried first and a public one second, so a private query shadows a public query of the same
   * name. Lower-layer exceptions come back as their task API counterparts.
   */
  public com.ibm.task.api.QueryResultSet query(String storedQueryName,
                              Integer skipTuples,
                              Integer threshold,
                              List parameters,
                              CallContext context) throws IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException,
                                                          ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException,
                                                          QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
                                                          QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException {
    // The context supplies the principal, the admin flag and the user information used below, so
    // it is checked before anything else.
    Assert.assertion(context != null, "Principal not set!");
    
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Stored Query Name: "+storedQueryName + " Skip Tuples: "+skipTuples + " Threshold: "+threshold);
    boolean commit = true;
    boolean isBusinessException = false;
    // Read from the caller's context before the internal call context is built, and passed
    // unchanged to the navigation handling in the finally block.
    boolean isRollbackSet = determineRollbackFlag(context);

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("query");

    try {
      WorkItemManager wim = contextImpl.getWIM();
      setContext();

      // An empty name is treated the same as null and reported under the parameter name
      // storedQueryName.
      if ((storedQueryName == null) || (storedQueryName.length() == 0)){
        throw new ParameterNullException(new Object[]{"storedQueryName", "query"});
      } // if

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute query "+storedQueryName);
      }
      UserInformation userInfo;
      // Administrators run the query with the system administrator's user information instead of
      // their own.
      if ( context.isSystemAdministrator()) {
        userInfo = UserInformation.SYSADMIN;
      } else {
        userInfo = context.getUserInformation();
      }

      // First look for a private stored query (kind 1)
      StoredQuery query = wim.getStoredQuery(storedQueryName, context.getPrincipal(), 1);
      if (query != null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute private stored query "+storedQueryName);
        }
        // The same name, owner and kind used for the lookup are passed here, so the query that
        // runs is the one that was found.
        com.ibm.bpe.api.QueryResultSet result  = wim.executeStoredQuery(storedQueryName, context.getPrincipal(), 1, skipTuples, threshold, userInfo, parameters);
        return new QueryResultSetImpl(result);
      }
      
      // Now look for a public query (kind 2)
      query = wim.getStoredQuery(storedQueryName, null, 2);
      if (query != null){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute public stored query "+storedQueryName);
        }
        
        com.ibm.bpe.api.QueryResultSet result  = wim.executeStoredQuery(storedQueryName, null, 2, skipTuples, threshold, userInfo, parameters);
        return new QueryResultSetImpl(result);
      }
      else {
        // This is the task API exception, not the one caught below, so it leaves through the
        // finally block with commit still true.
        throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
      }
      

    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      // Each handler clears commit so the finally block completes the transaction without
      // committing.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      // Only the first message variable is carried over to the task API exception.
      throw new IdWrongFormatException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new ObjectDoesNotExistException(new Object[]{xcpt.getMessageVariables()[0]});
        
    } catch (ParameterNullException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (com.ibm.bpe.api.QueryCannotJoinException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      // The join error carries two message variables, and both are copied.
      throw new QueryCannotJoinException(new Object[]{xcpt.getMessageVariables()[0], xcpt.getMessageVariables()[1]});

    } catch (com.ibm.bpe.api.QueryInvalidOperandException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryInvalidOperandException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryInvalidTimestampException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryInvalidTimestampException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUndefinedParameterException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUndefinedParameterException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUnknownColumnException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownColumnException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUnknownOperatorException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownOperatorException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUnknownTableException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownTableException(new Object[]{xcpt.getMessageVariables()[0]});
      
    } catch (WimInvalidStoredQueryArgumentListException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      // All message variables are passed on, unlike the single-variable translations above.
      throw new InvalidStoredQueryParametersException(xcpt.getMessageVariables());

    } catch (QueryHintException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
        
    } catch (TomFactoryException xcpt) {
      commit = false;
      // The cause is wrapped, not the factory exception itself.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;

    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }

      // The full exception goes only to debug trace, and the wrapped error keeps just its cause.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;

    } catch (SQLException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;

    } catch (RuntimeException xcpt) {
      commit = false;
      // Unchecked failures are recorded with the query name before being wrapped as an unexpected
      // failure.
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.query", "16547", new Object[] {storedQueryName});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;

    } finally {
      // Runs on every exit, including the early returns, so the transaction is completed and the
      // context is reset after both success and failure.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    } // try

  }

  /**
   * Runs a stored query for a named user. A non-null user ID selects only that user's private
   * query, with no fallback to a public query. A null user ID selects only the public query.
   */
  public com.ibm.task.api.QueryResultSet query(String userID,
                              String storedQueryName,
                              Integer skipTuples,
                              Integer threshold,
                              List parameters,
                              CallContext context) throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException,
                                                          ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
                                                          QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
                                                          QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
                                                          UnexpectedFailureException {
    
    Assert.assertion(context != null, "Principal not set!");
    
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Stored Query Name: "+storedQueryName + " User ID: "+userID+ " Skip Tuples: "+skipTuples + " Threshold: "+threshold);
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    
    // The ID is converted before it is compared with the principal and used as the owner, so the
    // check and the lookup both use the same form.
    String caseConvertedUserID = CaseConversionUtils.convertUserIfNeeded(userID);

    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("query");

    try {
      WorkItemManager wim = contextImpl.getWIM();
      setContext();
      
      // Only an administrator may run the queries of a user other than the current one
      if (!context.isSystemAdministrator() && caseConvertedUserID!=null && !context.getPrincipal().equals(caseConvertedUserID)){
        // This check runs before the query name is validated, so a non-administrator naming
        // another user gets this error even when the name is empty.
        throw new NotAuthorizedException(new Object[]{});
      }

      if ((storedQueryName == null) || (storedQueryName.length() == 0)){
        throw new ParameterNullException(new Object[]{"storedQueryName", "query"});
      } // if

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute query "+storedQueryName);
      }
      UserInformation userInfo;
      if ( context.isSystemAdministrator()) {
        userInfo = UserInformation.SYSADMIN;
      } else {
        userInfo = context.getUserInformation();
      }

      // See if this query is private (kind 1) or public (kind 2)
      if (caseConvertedUserID != null){
        // The owner here is the given user, not the caller. An administrator can therefore run
        // another user's private query.
        StoredQuery query = wim.getStoredQuery(storedQueryName, caseConvertedUserID, 1);
        if (query != null){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute private stored query "+storedQueryName);
          }
          com.ibm.bpe.api.QueryResultSet result  = wim.executeStoredQuery(storedQueryName, caseConvertedUserID, 1, skipTuples, threshold, userInfo, parameters);
          return new QueryResultSetImpl(result);
        }
      } else {
        StoredQuery query = wim.getStoredQuery(storedQueryName, null, 2);
        if (query != null){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute public stored query "+storedQueryName);
          }
          com.ibm.bpe.api.QueryResultSet result  = wim.executeStoredQuery(storedQueryName, null, 2, skipTuples, threshold, userInfo, parameters);
          return new QueryResultSetImpl(result);
        }        
      }
      // Reached when the chosen kind has no query of this name, even if a query of the other kind
      // exists.
      throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (NotAuthorizedException xcpt){
      commit = false;
      writeLogAndTraceEntry(xcpt);
      // Rethrown as is, because it is already a task API exception.
      throw xcpt;
        
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new ObjectDoesNotExistException(new Object[]{xcpt.getMessageVariables()[0]});
        
    } catch (ParameterNullException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;

    } catch (com.ibm.bpe.api.QueryCannotJoinException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryCannotJoinException(new Object[]{xcpt.getMessageVariables()[0], xcpt.getMessageVariables()[1]});

    } catch (com.ibm.bpe.api.QueryInvalidOperandException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryInvalidOperandException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryInvalidTimestampException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryInvalidTimestampException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUndefinedParameterException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUndefinedParameterException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUnknownColumnException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownColumnException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUnknownOperatorException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownOperatorException(new Object[]{xcpt.getMessageVariables()[0]});

    } catch (com.ibm.bpe.api.QueryUnknownTableException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownTableException(new Object[]{xcpt.getMessageVariables()[0]});
      
    } catch (WimInvalidStoredQueryArgumentListException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new InvalidStoredQueryParametersException(xcpt.getMessageVariables());

    } catch (QueryHintException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
        
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;

    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }

      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;

    } catch (SQLException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;

    } catch (RuntimeException xcpt) {
      commit = false;
      // Both the query name and the user ID as given, before case conversion, are recorded.
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.query", "16783", new Object[] {storedQueryName, userID});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;

    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    } // try
  }

}
