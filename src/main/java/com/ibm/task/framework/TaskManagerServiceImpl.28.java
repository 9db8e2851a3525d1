package com.ibm.task.framework;
import com.ibm.bpe.api.QueryHintException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.WimInvalidStoredQueryArgumentListException;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.InvalidParameterException;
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
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.QueryResultSetImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class TaskManagerServiceImpl {

  /**
   * Runs the stored query named storedQueryName and wraps its rows. Kind 1 looks the query up
   * under the caller's principal, kind 2 looks it up with no principal. Any failure sets commit to
   * false so the finally block does not commit; work-item-manager exceptions are turned into the
   * task API exceptions with the same message variables.
   */
  public com.ibm.task.api.QueryResultSet query(int kind, String storedQueryName, Integer skipTuples, Integer threshold, List parameters, CallContext context)
     throws IdWrongFormatException, InvalidParameterException, InvalidStoredQueryParametersException, ObjectDoesNotExistException,
     ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
     QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Stored Query Name: " + storedQueryName + " Kind: " + kind + " Skip Tuples: " + skipTuples + " Threshold: " + threshold);  //$NON-NLS-1$  //$NON-NLS-2$
    }
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("query");

    try {
      WorkItemManager wim = contextImpl.getWIM();
      setContext();

      if (storedQueryName == null || storedQueryName.length() == 0) {
        throw new ParameterNullException(new Object[]{"storedQueryName", "query"}); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // kind 1 selects a private stored query, kind 2 a public one
      if ( !((kind == 1) || (kind == 2)) ) {
        throw new InvalidParameterException(new Object[]{"kind"});  //$NON-NLS-1$
      }

      QueryResultSet result;
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute query " + storedQueryName);  //$NON-NLS-1$
      }

      UserInformation userInfo;
      // System administrators run the query as UserInformation.SYSADMIN instead of with their own
      // user information.
      if (context.isSystemAdministrator()) {
        userInfo = UserInformation.SYSADMIN;
      } else {
        userInfo = context.getUserInformation();
      }

      if (kind == 1) {
        // The lookup comes first so that a missing query ends in ObjectDoesNotExistException below
        // and is not sent to executeStoredQuery.
        StoredQuery query = wim.getStoredQuery(storedQueryName, context.getPrincipal(), 1);
        if (query != null) {
          if(TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute private stored query " + storedQueryName);  //$NON-NLS-1$
          }
          result = wim.executeStoredQuery(storedQueryName, context.getPrincipal(), 1, skipTuples, threshold, userInfo, parameters);
          return new QueryResultSetImpl(result);
        }
      }
      if (kind == 2) {
        StoredQuery query = wim.getStoredQuery(storedQueryName, null, 2);
        if (query != null) {
          if(TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to execute public stored query " + storedQueryName);  //$NON-NLS-1$
          }
          result = wim.executeStoredQuery(storedQueryName, null, 2, skipTuples, threshold, userInfo, parameters);
          return new QueryResultSetImpl(result);
        }
      }
      // Reached only when the query of the requested kind was not found; kind was already checked
      // to be 1 or 2.
      throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{xcpt.getMessageVariables()[0]});
    } catch (InvalidParameterException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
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
      // Passes along all the message variables here, not just the first, unlike the other mapped
      // exceptions.
      throw new InvalidStoredQueryParametersException(xcpt.getMessageVariables());
    } catch (QueryHintException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomFactoryException xcpt) {
      commit = false;
      // Only the cause is wrapped, so the Tom wrapper does not show up in the chain.
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if(TraceLog.isTracing) {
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
      // Every other exception that escapes becomes UnexpectedFailureException after first-failure
      // data capture, so callers see only the declared exception types.
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.query", "17018", new Object[]{storedQueryName, new Integer(kind)}); 
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit,isBusinessException,isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Runs an ad hoc query over the select, where and order-by clauses. Only an empty select clause
   * is rejected; where and order-by may be null.
   */
  public com.ibm.task.api.QueryResultSet queryAll( String selectClause
     , String whereClause
     , String orderByClause
     , Integer skipTuples
     , Integer threshold
     , TimeZone timeZone
     , CallContext context
     ) throws NotAuthorizedException, ParameterNullException, WorkItemManagerException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Select: " + selectClause + "\nWhere: " + whereClause + "\nOrder: " //$NON-NLS-1$ //$NON-NLS-2$
         + orderByClause + "\nSkip Tuples: " + skipTuples + "\nThreshold: " + threshold + "\nTimezone : " + timeZone); //$NON-NLS-1$ //$NON-NLS-2$
    }

    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context); 
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("queryAll");

    try {
      WorkItemManager wim = contextImpl.getWIM();
      setContext();

      if (selectClause == null || selectClause.length() == 0) {
        throw new ParameterNullException(new Object[]{"select clause", "queryAll"}); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // Only system administrators and system monitors may use this query; the check comes after
      // the parameter check, so an empty select clause reports ParameterNullException even for
      // other callers.
      if ( !(context.isSystemAdministrator() || context.isSystemMonitor()) ) {
        throw new NotAuthorizedException(null);
      }

      QueryResultSet result = wim.queryAll(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
      return new QueryResultSetImpl(result);
    } catch (ParameterNullException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (com.ibm.bpe.api.WorkItemManagerException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new WorkItemManagerException(xcpt);
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.queryAll", "17116", new Object[]{selectClause, whereClause});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit,isBusinessException,isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Returns the task templates matching the where and sort clauses that the caller may read. In
   * archive mode only a system administrator gets any; otherwise each template must pass the
   * GETTEMPLATE check, and if it has an application name that application must be in
   * ApplicationClassLoaders. The array may be empty, never null.
   */
  public TaskTemplate[] queryTaskTemplates(String sqlWhereClause, 
                                           String sqlSortbyClause, 
                                           Integer threshold, 
                                           TimeZone timeZone,
                                           CallContext context) 
    throws IdWrongFormatException, 
           QueryCannotJoinException,
           QueryInvalidOperandException,
           QueryInvalidTimestampException,
           QueryUndefinedParameterException,
           QueryUnknownColumnException,
           QueryUnknownOperatorException,
           QueryUnknownTableException,
           UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

    if(APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Where: " + sqlWhereClause + "\nOrder: " //$NON-NLS-1$ //$NON-NLS-2$
                                + sqlSortbyClause + "\nThreshold: " + threshold + "\nTimezone : " + timeZone); //$NON-NLS-1$ //$NON-NLS-2$
    }

    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context); 
    
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("queryTaskTemplates");

    try {
      Tom tom = contextImpl.getTom();
      // setContext is called after getTom, so a failure to obtain Tom still reaches the catch
      // blocks and the finally reset.
      setContext();

      // With a non-null threshold the database itself limits the rows, which is why dropped
      // templates need the second pass below.
      List taskTemplates = tom.queryTaskTemplate(sqlWhereClause,
                                                 sqlSortbyClause, 
                                                 threshold, 
                                                 timeZone);

      List authorizedTaskTemplateData = new ArrayList ();

      boolean templateRemoved = false;
      for (int i = 0; i < taskTemplates.size(); i++) {

        com.ibm.bpe.database.TaskTemplate taskTemplate = (com.ibm.bpe.database.TaskTemplate)taskTemplates.get(i);

        // Archive mode skips the per-template authorization and classloader checks entirely; the
        // system administrator role alone decides.
        if(Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {

          // In archive mode templates are returned to system administrators only
          if(context.isSystemAdministrator()) {
            authorizedTaskTemplateData.add(ObjectFactory.createTaskTemplate(tom, taskTemplate));
          }
        } else {
        
          try {
            CoreHelper.taskTemplateMethodBegin(taskTemplate,
                                               ETaskTemplateAction.GETTEMPLATE, 
                                               CoreHelper.ECheckRequestType.ALL, 
                                               CoreHelper.DONT_SETUP_CLASSPATH,
                                               contextImpl);
          } catch (TaskException xcpt) {

            // With a threshold, one rejected template makes the limited first result too short, so
            // leave the loop and take the unlimited second pass. Without a threshold nothing was
            // cut off, so the row is just skipped.
            if (threshold != null) {
              templateRemoved = true;
              break;
            } else {
              continue;
            }
        
          }
          if (taskTemplate.getApplicationName() != null &&
              !ApplicationClassLoaders.contains(taskTemplate.getApplicationName())) {
            // A template whose application is not present has no branch to add it. With a
            // threshold this triggers the second pass; without one it is dropped silently.
            if (threshold != null) {
              templateRemoved = true;
              break;
            }
          }
          else {
          
            authorizedTaskTemplateData.add(ObjectFactory.createTaskTemplate(tom, taskTemplate));
          }
        }
      }
      // The first pass asked the database for at most threshold rows, so dropping a row would
      // leave fewer than threshold results even when more authorized rows exist. Rerun the query
      // without a limit and filter again, stopping by hand at threshold.
      if (templateRemoved) {
        authorizedTaskTemplateData = new ArrayList ();
        taskTemplates = tom.queryTaskTemplate(sqlWhereClause, sqlSortbyClause, null, timeZone);
        for (int i = 0; i < taskTemplates.size(); i++) {
          if (threshold != null) {
            // Checked before each row is taken, so the list never grows past threshold; with
            // threshold 3 and rows A, B (denied), C, D, E the result is A, C, D.
            if (authorizedTaskTemplateData.size() == threshold.intValue()) {
              break;
            }
          }
          com.ibm.bpe.database.TaskTemplate taskTemplate = (com.ibm.bpe.database.TaskTemplate)taskTemplates.get(i);
          try {
            CoreHelper.taskTemplateMethodBegin(taskTemplate,
                                               ETaskTemplateAction.GETTEMPLATE, 
                                               CoreHelper.ECheckRequestType.ALL, 
                                               CoreHelper.DONT_SETUP_CLASSPATH,
                                               contextImpl);
          } catch (TaskException xcpt) {
            continue;
          }
          if (taskTemplate.getApplicationName() != null &&
              !ApplicationClassLoaders.contains(taskTemplate.getApplicationName())) {
            continue;
          }
          authorizedTaskTemplateData.add(ObjectFactory.createTaskTemplate(tom, taskTemplate));
        }
      }

      // Sized to the filtered list so the array has no trailing nulls.
      TaskTemplate[] tmpArray = new TaskTemplate[authorizedTaskTemplateData.size()];
      authorizedTaskTemplateData.toArray(tmpArray);

      return tmpArray;

    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{xcpt.getMessageVariables()[0]});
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
    } catch (com.ibm.bpe.api.QueryUnknownTableException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw new QueryUnknownTableException(new Object[]{xcpt.getMessageVariables()[0]});
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if(TraceLog.isTracing) {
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
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.queryTaskTemplates", "17371", new Object[]{sqlWhereClause}); 
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit,isBusinessException,isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Resolves a staff verb through the named staff plugin provider. Unlike the other methods, no
   * transaction is completed here, so there is no commit handling; only the thread context is set
   * and reset.
   */
  public StaffResultSet resolveStaffQuery(String parameterizedStaffVerb, String jndiNameOfStaffPluginProvider,
      int substitutionPolicy, Map contextVariables, CallContext context)
          throws InvalidParameterException, ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException {

    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Staff verb: " + parameterizedStaffVerb + "\nJNDI name: " //$NON-NLS-1$ //$NON-NLS-2$
          + jndiNameOfStaffPluginProvider + "\nSubstitution policy: " //$NON-NLS-1$
          + substitutionPolicy);
    }

    StaffResultSet result;
    boolean commit = true;

    try {
      setContext();

      // Null and empty strings are both reported as ParameterNullException, naming the parameter
      // and the method.
      if (parameterizedStaffVerb == null || parameterizedStaffVerb.length() == 0) {
        throw new ParameterNullException(new Object[] { "parameterizedStaffVerb", "resolveStaffQuery" }); //$NON-NLS-1$ //$NON-NLS-2$
      }

      if (jndiNameOfStaffPluginProvider == null || jndiNameOfStaffPluginProvider.length() == 0) {
        throw new ParameterNullException(new Object[] { "jndiNameOfStaffPluginProvider", "resolveStaffQuery" }); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // only substitution policies 0, 1 and 2 are accepted
      switch (substitutionPolicy) {
        case 0 :
        case 1 :
        case 2 :
          break;
        default : {
          throw new InvalidParameterException(new Object[] { "substitutionPolicy", }); //$NON-NLS-1$
        }
      }

      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "StaffVerb : " + parameterizedStaffVerb //$NON-NLS-1$
            + "\nJNDI Name of Staff Plugin : " + jndiNameOfStaffPluginProvider //$NON-NLS-1$
            + "\nSubstitution policy : " + substitutionPolicy); //$NON-NLS-1$
      }

      // contextVariables is passed on without a check, so null reaches TaskManagerCore as it is.
      result = TaskManagerCore.resolveStaffQuery(parameterizedStaffVerb, jndiNameOfStaffPluginProvider,
          substitutionPolicy, contextVariables);
    } catch (InvalidParameterException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ParameterNullException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (StaffServiceRuntimeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (RuntimeException xcpt) {
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.resolveStaffQuery", "17464", //$NON-NLS-1$ //$NON-NLS-2$
          new Object[]{parameterizedStaffVerb, jndiNameOfStaffPluginProvider, new Integer(substitutionPolicy)});
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    } finally {
      resetContext();
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
    // result is always assigned when the try block ends normally, because every other path throws.
    return result;
  }

}
