/*
 * When the scheduler calls process, this session bean looks up the scheduler work manager through
 * JNDI, creates a CleanupWork flagged for process instances, and starts it asynchronously. A
 * missing work manager is only traced. An exception from startWork is traced and reported to FFDC
 * rather than passed to the caller. The remaining session bean lifecycle methods do nothing.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.cleanup.CleanupWork;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.scheduler.TaskStatus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 *
 * This EJB class implements the task handler for
 * process instance cleanup
 *
 */
public class ProcessCleanupTaskHandler implements SessionBean
{
  private final static long serialVersionUID = 332633186331731346L;

  private final static String _className = ProcessCleanupTaskHandler.class.getName();

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  public void ejbRemove() throws EJBException, RemoteException {}

  public void ejbActivate() throws EJBException, RemoteException  {}

  public void ejbPassivate() throws EJBException, RemoteException {}

  public void setSessionContext(SessionContext context) throws EJBException, RemoteException {}

  public EJBLocalHome getEJBLocalHome() throws EJBException {return null; }

  public boolean isIdentical(EJBLocalObject ejbLocalObject) throws EJBException {return false;}

  public void ejbCreate() throws CreateException {}

  /**
   * Starts the process cleanup work on the scheduler work manager.
   */
  public void process (TaskStatus status) throws RemoteException {

    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // Launches the CleanupWork implementation to start the process cleanup.
    WorkManager wm = (WorkManager) Environment.defensiveJndiLookup("java:comp/env/wm/BPEScheduler"); // get the work manager

    // Creates the CleanupWork implementation object
    CleanupWork cw = new CleanupWork();
    // Marks the work as process instance cleanup rather than another kind of cleanup.
    cw.setIsProcess (true);

    try
    {
      // A null lookup result skips the start, so no cleanup runs for this scheduler call; a trace
      // message is written only when tracing is on.
      if (wm!=null)    // start the work
      {
        // Starts the work asynchronously, so process returns without waiting for the cleanup to
        // finish.
        wm.startWork(cw);
      }
      else if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not retrieve work manager!");
      }
    }
    catch(Exception ex)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error during execution of process cleanup async bean: ");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }

      // Failures in starting the work are reported here and are not rethrown, so the scheduler
      // task completes normally.
      FFDCFilter.processException(ex, _className + "process", "98", this, null);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
}
