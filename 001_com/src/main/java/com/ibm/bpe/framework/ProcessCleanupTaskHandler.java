/*
 * Session bean whose process method hands process cleanup to an asynchronous work item. It looks
 * up the scheduler work manager in JNDI, creates a CleanupWork marked through setIsProcess(true),
 * and starts it, so the deletion itself happens in that work and not here. A missing work manager
 * is only traced. A failure to start is recorded through FFDCFilter and not rethrown, so process
 * returns normally in both cases.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.cleanup.CleanupWork;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.scheduler.TaskStatus;

import javax.ejb.SessionContext;

public class ProcessCleanupTaskHandler implements javax.ejb.SessionBean
{
    private static final long serialVersionUID = 332633186331731346L;

    private static final String _className = ProcessCleanupTaskHandler.class.getName();


    public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2008.\n\n";

    /**
    * DefaultConstructor
    */
    public ProcessCleanupTaskHandler()
    {
    }

    public void ejbActivate()
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        // no method implementation
    }

    public void ejbPassivate()
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        // no method implementation
    }

    public void ejbRemove()
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        // no method implementation
    }

    public void setSessionContext( SessionContext arg0 )
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        // no method implementation
    }

    /**
     * Local object methods are not backed by anything: they return null or false.
     */
    public javax.ejb.EJBLocalHome getEJBLocalHome()
        throws javax.ejb.EJBException
    {
        return null;
    }

    public boolean isIdentical( javax.ejb.EJBLocalObject arg0 )
        throws javax.ejb.EJBException
    {
        return false;
    }

    public void ejbCreate()
        throws javax.ejb.CreateException
    {
        // no method implementation
    }

    public void process( TaskStatus status )
        throws java.rmi.RemoteException
    {    
      if (TraceLog.isTracing)
       TraceLog.entry();
      
      // look up the BPE Scheduler work manager
      WorkManager wm = (WorkManager) Environment
          .defensiveJndiLookup( "java:comp/env/wm/BPEScheduler" );

      // create the work object
      CleanupWork cleanupJobWork = new CleanupWork();
      cleanupJobWork.setIsProcess(true);

      try
      {
          // this would then be responsible for the actual cleanup of a portion
          // (slice) of a task
          if (wm != null){
              // startWork runs the work asynchronously, so process does not wait for the cleanup
              // to finish.
              wm.startWork( cleanupJobWork );
          } else {
              if (TraceLog.isTracing)
                  TraceLog.trace( TraceLogger.TYPE_EVENT,
                                  "Could not retrieve work manager!" );
          }    
      } catch (Exception e)
      {
          if (TraceLog.isTracing)
          {
              TraceLog.trace( TraceLogger.TYPE_DEBUG,
                  "Error during execution of process cleanup async bean: " );
              TraceLog.trace( TraceLogger.TYPE_DEBUG, e );

          }
          FFDCFilter.processException( e , _className + "process" , "98" , this ,  null );
      }
      if (TraceLog.isTracing)
          TraceLog.exit();
    }
}
