/*
 * Session bean that deletes one slice of top-level process instances for a cleanup job.
 * processSlice stores the job and obtains a local business flow manager through JNDI. When server
 * security is on, it requires the caller to be a business process administrator. It then queries
 * instance ids with getSelectClause and getWhereClause and deletes them one at a time.
 * getWhereClause reads the stored job, so the job must be set before the query is built.
 */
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

public class ProcessCleanupBean implements SessionBean, CleanupInterface {

  private static final long serialVersionUID = -718623914564693954L;

  private static final String _className = ProcessCleanupBean.class.getName();

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2008, 2009.\n\n";

  private LocalBusinessFlowManagerHome _bfmHome;

  /**
   * Job of the current processSlice call; getWhereClause reads its states, templates and age
   * cutoff.
   */
  private CleanupJob _cleanupJob; 

  public void ejbActivate() throws EJBException, RemoteException {
    // no method implementation
  }

  public void ejbPassivate() throws EJBException, RemoteException {
    // no method implementation
  }

  public void ejbRemove() throws EJBException, RemoteException {
    // no method implementation
  }

  public void ejbCreate() throws CreateException {
    // no method implementation
  }

  public void setSessionContext(SessionContext arg0) throws EJBException,
          RemoteException {
    // no method implementation
  }

  /**
   * The EJB object methods are not backed by anything: each returns null or false.
   */
  public EJBHome getEJBHome() throws RemoteException {
    return null;
  }

  public Handle getHandle() throws RemoteException {
    return null;
  }

  public Object getPrimaryKey() {
    return null;
  }

  public boolean isIdentical(EJBObject arg0) throws RemoteException {
    return false;
  }

  public void remove() throws RemoveException {
    // no method implementation
  }
  
  public int processSlice( final CleanupJob cleanupJob ) throws RemoteException {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      cleanupJob.traceJobDetails();
    }
    
    // Must be stored before getWhereClause runs, because that method reads the job from this
    // field.
    _cleanupJob = cleanupJob;
    
    int nrDeletedInstances = 0;
    try
    {
      // Lookup the BFM home interface and create an BFM instance
      _bfmHome = (LocalBusinessFlowManagerHome) Environment
        .defensiveJndiLookup( "java:comp/env/ejb/local/BusinessFlowManagerHome" );
      LocalBusinessFlowManager bfm = (LocalBusinessFlowManager) _bfmHome.create();

      // check authorization if security is enabled
      if ( WSSecurityHelper.isServerSecurityEnabled() ) 
      {
        if (!bfm.isBusinessProcessAdministrator()) 
        {
          // Thrown inside the try, so the catch-all below logs it and the method returns 0 instead
          // of propagating it.
          throw new ConfigurationCleanupServiceNotAuthorizedError( null ); 
        }
      }

      String returnAttrs = getSelectClause();
      
      String instanceFilter = getWhereClause();
      
      // The job's slice value is passed to queryAll along with both clauses; the remaining
      // arguments are null.
      QueryResultSet instanceQrs = bfm.queryAll( returnAttrs, instanceFilter, null, null, _cleanupJob.getSlice(), null );
  
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Number of process instances returned by the query: " + instanceQrs.size() );
      
      while( instanceQrs.next() )
      {
        // The select clause names a single column, so column 1 holds the PIID.
        PIID processInstanceId = (PIID) instanceQrs.getOID( 1 );
         
        // delete it
        try
        {
          bfm.delete( processInstanceId );
          nrDeletedInstances++;
        } catch (ProcessException pe)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Error deleting process instance: " + processInstanceId );
            TraceLog.trace( TraceLogger.TYPE_DEBUG, pe );
          }
          
          MessageLogger
              .newMessageLogger( this.getClass().getName() )
              .message(
                        MessageLogger.TYPE_ERROR,
                        "Configuration.CannotDeleteInstance",
                        new Object [] {processInstanceId.toString(), pe.getMessage()} );
        }
      }
    } 
    catch (Throwable t)
    {
      // Any other failure (lookup, authorization or query) ends the slice, and the count of
      // instances deleted so far is still returned.
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Error during processing of cleanup service for business processes" );
        TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
      }
      FFDCFilter.processException( t, _className + ".processSlice",
                                     "175", this, null );
      MessageLogger
          .newMessageLogger( this.getClass().getName() )
          .message(
                    MessageLogger.TYPE_ERROR,
                    "Configuration.CleanupServiceError",
                    new Object [] {t.getMessage()} );
    }
    
    if ( TraceLog.isTracing )
    {
      TraceLog.exit( "Instances deleted: " + nrDeletedInstances );
    }
    
    return nrDeletedInstances;
  }

  private String getSelectClause()
  {
    // DISTINCT makes each instance id appear once in the result.
    String returnAttrs = "DISTINCT PROCESS_INSTANCE.PIID";
    
    if (TraceLog.isTracing)
      TraceLog.exit( "Select clause: <" + returnAttrs + ">");
    
    return returnAttrs;
  }

  private String getWhereClause()
  {
    // Example: states [2, 3], one template named Ord'er and cutoff X give PROCESS_INSTANCE.STATE
    // IN( 2, 3 ) AND PROCESS_INSTANCE.TEMPLATE_NAME IN( 'Ord''er' ) AND PROCESS_INSTANCE.PIID =
    // PROCESS_INSTANCE.TOP_LEVEL_PIID AND PROCESS_INSTANCE.COMPLETED < TS('X').
    List states = _cleanupJob.getStates();
    List templates = _cleanupJob.getTemplates();
    String dateX = _cleanupJob.getDeleteOlderThan();
    
    StringBuffer sb = new StringBuffer();

    sb.append("PROCESS_INSTANCE.STATE");
    sb.append(" IN( ");

    int i;
    int size = states.size();
    for (i = 0; i < size; ++i)
    {
      // States are appended unquoted through their toString value; the last one closes the list
      // and adds AND so the next condition can follow.
      sb.append(states.get(i));
      if (i == (size-1))
      {
        sb.append(" ) AND ");
      }
      else
      {
        sb.append(", ");
      }
    }
    
    size = templates.size();
    // With no templates, the template condition is left out entirely, so instances of every
    // template match.
    if (size > 0)
    {
      sb.append("PROCESS_INSTANCE.TEMPLATE_NAME");
      sb.append(" IN( ");
    
      for (i = 0; i < size; ++i)
      {
        sb.append("'");
        sb.append(escapeLiteral(((TemplateForDeletion) templates.get(i)).getName()));
        sb.append("'");
        if (i == (size-1))
        {
          sb.append(" ) AND ");
        }
        else
        {
          sb.append(", ");
        }
      }
    }
    // Matching PIID against TOP_LEVEL_PIID limits the result to top-level instances.
    sb.append("PROCESS_INSTANCE.PIID");
    sb.append(" = ");
    sb.append("PROCESS_INSTANCE.TOP_LEVEL_PIID").append(" ");
    
    // The age condition is added only when the job has a cutoff, and its value is escaped the same
    // way as template names.
    if (null != dateX)
    {
      sb.append("AND PROCESS_INSTANCE");
      sb.append(".COMPLETED").append(" < TS('");
      sb.append(escapeLiteral(dateX));
      sb.append("')");
    }
    String instanceFilter = sb.toString();
    if (TraceLog.isTracing)
      TraceLog.exit( "Where clause: <" + instanceFilter + ">");
    return instanceFilter;
  }

  // doubles single quotes so the value stays inside its quoted literal
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

}
