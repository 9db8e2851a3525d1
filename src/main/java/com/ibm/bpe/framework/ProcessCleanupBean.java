package com.ibm.bpe.framework;

import com.ibm.bpe.api.ConfigurationCleanupServiceNotAuthorizedError;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.cleanup.CleanupInterface;
import com.ibm.bpe.util.CleanupJob;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TemplateForDeletion;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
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
 * This EJB class implements the clean up of business processes
 */
public class ProcessCleanupBean implements SessionBean, CleanupInterface
{
  private static final long serialVersionUID = -718623914564693954L;

  private static final String _className = ProcessCleanupBean.class.getName();

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  private LocalBusinessFlowManagerHome _bfmHome;
  private CleanupJob _cleanupJob;

  public void ejbRemove() throws EJBException, RemoteException {}

  public void ejbActivate() throws EJBException, RemoteException {}

  public void ejbPassivate() throws EJBException, RemoteException {}

  public void setSessionContext(SessionContext sessionContext) throws EJBException, RemoteException {}

  public EJBHome getEJBHome() throws RemoteException {return null;}

  public Handle getHandle() throws RemoteException {return null;}

  public Object getPrimaryKey() {return null;}

  public boolean isIdentical(final EJBObject ejbObject) throws RemoteException { return false;}

  public void remove() throws RemoveException {}


  public void ejbCreate() throws CreateException {}

  /**
   * This method processes a slice for the cleanup service for business processes.
   * Errors are logged and not thrown to the caller.
   *
   * @param jobToProcess a <code>CleanupJob</code> object describing the tasks of this slice.
   * @return the number of instances deleted.
   */
  public int processSlice(CleanupJob jobToProcess) throws RemoteException
  {
    if ( TraceLog.isTracing)
    {
      TraceLog.entry();
      jobToProcess.traceJobDetails();
    }

    int numberOfDeletedInstances = 0;
    // Stored in a field because getWhereClause reads the job's states, templates and age limit
    // from it.
    _cleanupJob = jobToProcess;
    try
    {
      _bfmHome = (LocalBusinessFlowManagerHome) Environment
          .defensiveJndiLookup("java:comp/env/ejb/local/BusinessFlowManagerHome");

      LocalBusinessFlowManager bfm = _bfmHome.create();
      // Check authorization
      final boolean isSecurityEnabled = WSSecurityHelper.isServerSecurityEnabled();
      if (isSecurityEnabled)
      {
        final boolean isBPESystemAdministrator = bfm.isBusinessProcessAdministrator();
        if (!isBPESystemAdministrator)
        {
          // Without administrator rights nothing is deleted; the error is caught below and logged,
          // and 0 is returned.
          throw new ConfigurationCleanupServiceNotAuthorizedError(null);
        }
      }
      // The slice bounds how many instances one call handles, so a large cleanup runs over several
      // slices.
      QueryResultSet resultSet = bfm.queryAll(getSelectClause(),
                                              getWhereClause(),
                                              null,
                                              null,
                                              _cleanupJob.getSlice(),
                                              null);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Number of process instances returned by the query: " + resultSet.size());
      }

      /*
       * Loop over all results, if any is returned,
       * and try to delete the process instance.
       * A possible exception is logged and the loop continues.
       */
      while (resultSet.next())
      {
        PIID piid = (PIID) resultSet.getOID(1);

        try
        {
          // One failed delete is logged and the loop goes on, so the count covers only instances
          // actually removed.
          bfm.delete(piid);
          numberOfDeletedInstances++;
        }
        catch(ProcessException ex)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error deleting process instance: " + piid);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          }

          MessageLogger logger = MessageLogger.newMessageLogger(this.getClass().getName());
          logger.message(MessageLogger.TYPE_ERROR, "Configuration.CannotDeleteInstance",
                         new Object[] {piid.toString(), ex.getMessage()});
        }
      }
    }
    catch(Throwable th)
    {
      // Any failure, including the authorization error, is logged and not rethrown, so the caller
      // only sees a lower count.
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Error during processing of cleanup service for " +
                       "business processes");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, th);

      }

      FFDCFilter.processException(th, _className + ".processSlice", "175", this, null);
      MessageLogger logger = MessageLogger.newMessageLogger(this.getClass().getName());
      logger.message(MessageLogger.TYPE_ERROR, "Configuration.CleanupServiceError",
                     new Object[] {th.getMessage()});
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit("Instances deleted: " +
                     numberOfDeletedInstances);
    }

    return numberOfDeletedInstances;
  }

  /**
   * private method to get the select clause for the query
   * @return the select clause
   */
  private String getSelectClause()
  {
    String selectClause = "DISTINCT PROCESS_INSTANCE.PIID";
    if (TraceLog.isTracing)
    {
      TraceLog.exit("Select clause: <" + selectClause + ">");
    }
    return selectClause;
  }


  /**
   * private method to get the where clause for the query. The method handles all
   * parameters set in the job.
   * @return the where clause
   */
  private String getWhereClause()
  {
    List states = _cleanupJob.getStates();
    List templates = _cleanupJob.getTemplates();
    String deleteOlderThan = _cleanupJob.getDeleteOlderThan();

    StringBuffer whereClause = new StringBuffer("PROCESS_INSTANCE.STATE IN( ");

    // With no states, the IN list is left unclosed and the query fails; the caller then gets 0
    // from the catch in processSlice.
    int size = states.size();

    /*
     * Loop over all states.
     * Since states is a numeric field it fits into one AND-part of the
     * where clause along with the instances that can be deleted because they
     * are top level instances, the TemplateNames condition if it is set
     * and the DeleteOlderThan condition if it is set.
     */
    for (int i = 0; i < size; i++)
    {
      whereClause.append(states.get(i));
      // The last entry closes the list and starts the next AND term, for example states 1 and 2
      // give "STATE IN( 1, 2 ) AND ".
      if (i == size - 1)
      {
        whereClause.append(" ) AND ");
      }
      else
      {
        whereClause.append(", ");
      }
    }

    /*
     * if a restriction to one or several process template names
     * has been set, add a condition for these templates
     */
    int numberOfTemplates = templates.size();
    // With no templates the template condition is left out and all templates match.
    if (numberOfTemplates > 0)
    {
      whereClause.append("PROCESS_INSTANCE.TEMPLATE_NAME IN( ");
      for (int i = 0; i < numberOfTemplates; i++)
      {
        // template names are embedded as string literals, so quotes are escaped
        whereClause.append("'");
        // A name like O'Neil becomes O''Neil so the quote cannot end the literal early.
        whereClause.append(escapeLiteral(((TemplateForDeletion) templates.get(i)).getName()));
        whereClause.append("'");
        if (i == numberOfTemplates - 1)
        {
          whereClause.append(" ) AND ");
        }
        else
        {
          whereClause.append(", ");
        }
      }
    }

    /*
     * finally add the top level instances condition,
     * and if available the one for deleteOlderThan
     */
    whereClause.append("PROCESS_INSTANCE.PIID = PROCESS_INSTANCE.TOP_LEVEL_PIID ");
    // Without an age limit every matching top level instance qualifies regardless of completion
    // time.
    if (deleteOlderThan != null)
    {
      whereClause.append("AND PROCESS_INSTANCE.COMPLETED < TS('");
      // Quotes in the timestamp text are doubled like template names.
      whereClause.append(escapeLiteral(deleteOlderThan));
      whereClause.append("')");
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit("Where clause: <" + whereClause.toString() + ">");
    }

    return whereClause.toString();
  }

  /**
   * Doubles single quotes so the value can be used inside a quoted SQL literal.
   */
  private static String escapeLiteral(String value)
  {
    // Null passes through as null; a null template name becomes the text null between the quotes.
    return value == null ? null : value.replace("'", "''");
  }
}
