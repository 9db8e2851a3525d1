package com.ibm.task.framework;

import com.ibm.bpe.framework.cleanup.CleanupInterface;
import com.ibm.bpe.util.CleanupJob;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TemplateForDeletion;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ConfigurationCleanupServiceNotAuthorizedError;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.websphere.security.WSSecurityHelper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This class implements the task-instance cleanup service
 */
@SuppressWarnings("unchecked")
public class HumanTaskCleanupBean implements SessionBean, CleanupInterface {
  
  private static final long serialVersionUID = -7993735009374784179L;

  private static final String _className           = HumanTaskCleanupBean.class.getName();
  
  public static final String COPYRIGHT =
                    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
  
  // Home interface of the HTM local session bean:
  private LocalHumanTaskManagerHome _htmHome;
  
  // Cleanup job description:
  private CleanupJob _cleanupJob;

  /**
   * do nothing
   */
  @Override
  public void ejbActivate() throws EJBException, RemoteException {
    return;
  }

  /**
   * do nothing
   */
  public void ejbCreate() throws CreateException {

  }

  /**
   * do nothing
   */
  @Override
  public void ejbPassivate() throws EJBException, RemoteException {
  }

  /**
   * do nothing
   */
  @Override
  public void ejbRemove() throws EJBException, RemoteException {
  }

  /**
   * not relevant
   */
  @Override
  public boolean isIdentical(EJBObject object) throws RemoteException {
    // Always false, so no EJBObject is ever reported as identical to this bean.
    return false;
  }

  /**
   * not relevant
   */
  @Override
  public EJBHome getEJBHome() throws RemoteException {
    // Returns null; callers get no home, handle or primary key from this bean.
    return null;
  }

  /**
   * not relevant
   */
  @Override
  public Handle getHandle() throws RemoteException {
    return null;
  }

  /**
   * not relevant
   */
  @Override
  public Object getPrimaryKey() {
    return null;
  }

  /**
   * not relevant
   */
  @Override
  public void remove() throws RemoveException {
 
  }

  /**
   * do nothing
   */
  @Override
  public void setSessionContext(SessionContext context) throws EJBException,
      RemoteException {
  }

  /**
   * execute the cleanup process.
   * delete all task instances according to the specified criteria. up to a 
   * maximum number of task instances is specified by the slice passed in, since 
   * a maximum number of objects is returned 
   * @param  cleanupJob  configuration information about the cleanup, such as 
   *                     which tasks to delete and how many of them 
   * @return int         number of selected items deleted
   */
  @Override
  public int processSlice(CleanupJob cleanupJob) throws RemoteException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
      cleanupJob.traceJobDetails();
    }
    
    // Counts only successful deletions. The value is returned even when the outer catch fires, so
    // a failure partway through reports the deletions made before it.
    int taskInstancesDeleted = 0;
    
    // Before executing the cleanup we need to get hold of the task instance IDs associated with the job description. 
    // For this we use a query via the HumanTaskManager Home interface:
    
    _cleanupJob = cleanupJob; // store the job description locally
    
    // Any Throwable from the lookup, create, authorization check or query is caught below and
    // logged, so processSlice never throws for these and returns the count so far.
    try {
    
      // look up local HTM session Ejb home interface:
      _htmHome =
        (LocalHumanTaskManagerHome) Environment
            .defensiveJndiLookup("java:comp/env/ejb/local/HumanTaskManagerHome");
    
      // create an instance of the local HTM bean:
      LocalHumanTaskManager htm = _htmHome.create();
            
      // check whether we are allowed to get this information:
      if (WSSecurityHelper.isServerSecurityEnabled() && !htm.isSystemAdministrator()) {
        // Checked only when server security is enabled; otherwise any caller may delete. The outer
        // catch also catches this error, so the caller sees the count (zero) and a logged message,
        // not the error.
        throw new ConfigurationCleanupServiceNotAuthorizedError(null);
      }
      
      // query the task instance identifiers; literal values in the where 
      // clause are escaped
      QueryResultSet tkiidResultSet = 
        htm.queryAll(
                getSelectClause(), 
                getWhereClause(), 
                null, 
                null,
                _cleanupJob.getSlice(), 
                null);
    
      // iterate over the returned task instances and retrieve their available actions.
      // if deletion is an available action, delete the task instance.
      while (tkiidResultSet.next()) {
        // Column 1 is TASK.TKIID from getSelectClause; change both together.
        TKIID tkiid = (TKIID) tkiidResultSet.getOID(1);
        
        // Per-task try: a failure on one task is logged and the loop continues with the next task,
        // which is not counted.
        try {
          // determine available actions
          int[] availableActions = htm.getAvailableActions(tkiid);
          boolean deletionPossible = false;

          // check whether the deletion is possible:
          if (availableActions != null) {
            for (int j = 0; j < availableActions.length; j++) {
              // The loop breaks after the first match, so a task is deleted at most once even if
              // the action appears twice.
              if (availableActions[j] == 3037) { // delete action
                  if(TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Going to delete task instance: " + tkiid);
                  }
                  deletionPossible = true;
                  
                  // Delete the task instance:
                  htm.delete(tkiid);
                  
                  // increment number of deleted task instances:
                  taskInstancesDeleted++;
                  
                  break; // stop looking at the available actions
              }
            }
          } // task instance has no valid state -> cannot be deleted
          
          // Tasks with null actions or no delete action are skipped and leave only this trace.
          if(TraceLog.isTracing && !deletionPossible) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not delete task instance: " + tkiid);          
          }
          
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error deleting task instance: " + tkiid);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          
          // Logged whether or not tracing is on.
          HTMEnvironment.getMessageLogger().message(
                  MessageLogger.TYPE_ERROR,
                  "Configuration.CannotDeleteInstance",
                  new Object[]{tkiid.toString(), e.getMessage()});
        }

      } // end while
      
    } catch (Throwable t) {
      // catch everything to have a handle afterwards:
      
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error during processing of cleanup service for human tasks");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      }
      
      // Write out some trace:
      FFDCFilter.processException(
              t, 
              _className+".processSlice", 
              "127",
              this,
              null);
      
      // Logged whether or not tracing is on; the method then returns normally.
      HTMEnvironment.getMessageLogger().message(
              MessageLogger.TYPE_ERROR,
              "Configuration.CleanupServiceError",
              new Object[]{t.getMessage()});
      
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit("Instances deleted: " + taskInstancesDeleted);
    }
    
    return taskInstancesDeleted;
    
  }

  /**
   * retrieve the select clause for the query
   * 
   * @return String the select clause
   */
  private String getSelectClause() {

    // DISTINCT keeps each TKIID once in the result, so no task comes up twice in a slice.
    StringBuffer selectClause = new StringBuffer();

    selectClause.append("DISTINCT");
    selectClause.append(" TASK.TKIID");

    String selectStatement = selectClause.toString();

    if (TraceLog.isTracing) {
      TraceLog.exit("Select clause: <" + selectStatement + ">");
    }

    return selectStatement;
  }

  /**
   * escape single quotes for use inside an SQL string literal
   * 
   * @param value the literal value, may be null
   * @return String the escaped value, or null
   */
  private static String escapeLiteral(String value) {
    // Doubles single quotes so the value stays inside its literal, e.g. a'b becomes a''b. Null is
    // returned as is; StringBuffer.append then writes the four characters null inside the quotes.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * retrieve the where clause for the query
   * 
   * @return String the where clause
   */
  private String getWhereClause() {

    // States are appended unquoted and unescaped, e.g. states 3 and 5 give "TASK.STATE IN( 3, 5
    // )".
    List states = _cleanupJob.getStates();
    List templates = _cleanupJob.getTemplates();
    boolean useNamespace = _cleanupJob.isTemplateNamespaceUsed();
    String date = _cleanupJob.getDeleteOlderThan();

    StringBuffer whereClause = new StringBuffer();

    // process state
    whereClause.append("TASK.STATE");
    whereClause.append(" IN(");
    whereClause.append(" ");
    int statesSize = states.size();
    for (int i = 0; i < statesSize; i++) {
      whereClause.append(states.get(i));
      if (i == statesSize - 1) {
        whereClause.append(" )");
      }
      else {
        whereClause.append(", ");
      }
    }

    // process templates
    int templatesSize = templates.size();
    // With no templates no template condition is added, so tasks of every template qualify.
    if (templatesSize > 0) {
      // only name specified
      if (!useNamespace) {
        // Example with names a and b: " AND TASK_TEMPL.NAME  IN( 'a', 'b' )".
        whereClause.append(" AND ");
        whereClause.append("TASK_TEMPL");
        whereClause.append(".NAME ");
        whereClause.append(" IN( ");
        for (int i = 0; i < templatesSize; i++) {
          whereClause.append("'");
          whereClause.append(escapeLiteral(((TemplateForDeletion) templates.get(i)).getName()));
          whereClause.append("'");
          if (i == templatesSize - 1) {
            whereClause.append(" )");
          }
          else {
            whereClause.append(", ");
          }
        }
      }
      // name and namespace specified
      else {
        // Example with a in namespace n and b without a namespace: " AND ( (TASK_TEMPL.NAME =  'a'
        // AND TASK_TEMPL.NAMESPACE = 'n') OR (TASK_TEMPL.NAME = 'b') )". The outer parentheses
        // keep the OR terms together under the preceding AND.
        whereClause.append(" AND ");
        whereClause.append("( ");
        whereClause.append("(");
        whereClause.append("TASK_TEMPL");
        whereClause.append(".NAME =  ");

        for (int i = 0; i < templatesSize; i++) {
          whereClause.append("'");
          whereClause.append(escapeLiteral(((TemplateForDeletion) templates.get(i)).getName()));
          whereClause.append("'");

          // A template with a null namespace matches its name in any namespace.
          if (((TemplateForDeletion) templates.get(i)).getNamespace() != null) {
            whereClause.append(" AND ");
            whereClause.append("TASK_TEMPL");
            whereClause.append(".NAMESPACE = ");
            whereClause.append("'");
            whereClause.append(escapeLiteral(((TemplateForDeletion) templates.get(i)).getNamespace()));
            whereClause.append("')");
          }
          else {
            whereClause.append(")");
          }

          if (i == templatesSize - 1) {
            whereClause.append(" )");
          }
          else {
            whereClause.append(" OR ");
            whereClause.append("(");
            whereClause.append("TASK_TEMPL");
            whereClause.append(".NAME = ");
          }
        }

      }

    }

    // process date
    if (date != null) {
      // A null date adds no age condition. Otherwise only tasks completed before TS(date) qualify.
      whereClause.append(" AND ");
      whereClause.append("TASK.COMPLETED ");
      whereClause.append(" < TS");
      whereClause.append("(");
      whereClause.append("'");
      whereClause.append(escapeLiteral(date));
      whereClause.append("'");
      whereClause.append(")");
    }

    String whereStatement = whereClause.toString();

    if (TraceLog.isTracing) {
      TraceLog.exit("Where clause: <" + whereStatement + ">");
    }

    return whereStatement;
  }

}
