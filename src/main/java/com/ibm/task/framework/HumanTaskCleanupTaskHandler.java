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
 * This is the cleanup task handler that starts the 
 * human task cleanup work. 
 * 
 *
 */
public class HumanTaskCleanupTaskHandler implements SessionBean{
    
    private static final long serialVersionUID = -8687287420003403852L;
    private static final String _className = HumanTaskCleanupTaskHandler.class.getName();
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
    
    

    public HumanTaskCleanupTaskHandler(){
        super();
    }

    /**
     * @see javax.ejb.EnterpriseBean#ejbActivate()
     */
    public void ejbActivate() throws EJBException, RemoteException {
        
    }

    /**
     * @see javax.ejb.EnterpriseBean#ejbPassivate()
     */
    public void ejbPassivate() throws EJBException, RemoteException {
        
    }

    /**
     * @see javax.ejb.EnterpriseBean#ejbRemove()
     */
    public void ejbRemove() throws EJBException, RemoteException {
        
    }

    /**
     * @see javax.ejb.EnterpriseBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext arg0) throws EJBException, RemoteException {
       
    }

    /**
     * @see javax.ejb.SessionBean#ejbCreate()
     */
    public void ejbCreate() throws CreateException {
        
    }
    
    /**
     * This function implements the task handler for the HTM
     * cleanup service. 
     * 
     * @see com.ibm.websphere.scheduler.TaskHandler#process(com.ibm.websphere.scheduler.TaskStatus)
     */
    public void process(TaskStatus status) throws RemoteException {
        if (TraceLog.isTracing){
            TraceLog.entry();
        }
        // use the environment to get an instance to the manages components
        
        WorkManager wm = (WorkManager)Environment.defensiveJndiLookup("java:comp/env/wm/BPEScheduler");
        
        // now create a work object
        CleanupWork cw = new CleanupWork();
        // mark that this work is no BPE process()
        cw.setIsProcess(false);
        try{
            // the environment should have returned the work manager
            if (wm != null){
                // Work runs asynchronously; failures inside it are not reported back to this
                // handler.
                wm.startWork(cw);
            }
            else{
                if (TraceLog.isTracing){
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Could not retrieve work manager!");
                }
            }
        }
        catch(Exception ex){
            if (TraceLog.isTracing){
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error during execution of task cleanup async bean: ");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            FFDCFilter.processException(ex, _className + "process", "90", this);
        }
        
        if (TraceLog.isTracing){
            TraceLog.exit();
        }
    }
}
