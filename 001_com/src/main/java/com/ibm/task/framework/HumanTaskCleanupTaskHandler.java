package com.ibm.task.framework;

import com.ibm.bpe.framework.cleanup.CleanupWork;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.scheduler.TaskStatus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Scheduler task handler that starts the human task cleanup work.
 */
public class HumanTaskCleanupTaskHandler implements SessionBean {

  private static final long serialVersionUID = -8687287420003403852L;

  private static final String _className =
                    HumanTaskCleanupTaskHandler.class.getName();
  
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  /**
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  @Override
  public void ejbActivate() throws EJBException, RemoteException {
  //not used
  }

  /**
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  @Override
  public void ejbPassivate() throws EJBException, RemoteException {
  //not used
  }

  /**
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  @Override
  public void ejbRemove() throws EJBException, RemoteException {
  //not used
  }

  /**
   * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
   */
  @Override
  public void setSessionContext(SessionContext context) throws EJBException,
      RemoteException {
  //not used
  }

  /**
   * create the session bean
   */
  public void ejbCreate() throws CreateException {
  //not used
  }
  
  /**
   * process the task status. this method executes asynchronously on the 
   * scheduler workmanager to allow the scheduler to continue.
   * - starts a work, which runs on a thread of the work manager
   * @param  status the status given by the scheduler
   */
  public void process(TaskStatus status) throws RemoteException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // The lookup may yield null. In that case no cleanup runs, and only a trace event records it.
    WorkManager wm;
    
    // retrieve a reference to the scheduler work manager:
    wm = (WorkManager) Environment.defensiveJndiLookup("java:comp/env/wm/BPEScheduler");
    
    CleanupWork item = new CleanupWork();
    item.setIsProcess(false);
    
    try {
      // execute asynchronously:
      if (wm != null) {
        // Returns without waiting for the work to finish, so the scheduler thread is released
        // right away. Failures inside the work are not seen here.
        wm.startWork(item);
      } else {
        if(TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not retrieve work manager!");
        }
      }
    } catch (Exception e) {
      // Errors from starting the work are recorded through FFDC and trace only and are not
      // rethrown, so the scheduler sees a normal return.
      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG, "Error during execution of task cleanup async bean: ");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(
          e,
          _className + "process",
          "90",
          this,
          null);
    }

    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
  }

}
