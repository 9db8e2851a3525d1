/*
 * Handles a fired scheduler task. process looks up the SchedulerAction stored under the task's ID,
 * deletes it, and runs its BpelEngineMessage in the owning process's execution context through a
 * ProcessWorkObject built with this bean's ProcessFactory. The container supplies the
 * SessionContext through setSessionContext. ejbCreate and ejbActivate create the factory and
 * ejbRemove and ejbPassivate drop it, so process needs create or activate to have run first.
 * Failures are not rethrown: any Throwable, and any rollback request from the work object, marks
 * the transaction rollback-only, and Tom is flushed on each normal return path.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.database.SchedulerAction;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.scheduler.TaskStatus;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The event processor deals with the activation of waiters (waiting processes) in case of a current
 * clock event.
 */
public class EventProcessor implements SessionBean 
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

  private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n Copyright Sample Vendor 2008, 2010.\n\n"; //$NON-NLS-1$

    //~ Instance fields ------------------------------------------------------------------------------------------------

    // the session context passed to this bean
    protected SessionContext _sessionContext;

    // the containig process factory
    private ProcessFactory   _processFactory;

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * processes a given scheduler item (deletes it and fires the underlying BpcEngineMessage)
     * 
     * @param taskStatus contains the ID of the scheduler object 
     * @throws java.rmi.RemoteException
     */
    public void process(TaskStatus taskStatus) throws RemoteException 

    {
        if (TraceLog.isTracing) TraceLog.entry();
        
        // retrieve default engine
        ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
        
        Tom tom = engine.getTom();
        String schedulerID = taskStatus.getTaskId();
        SchedulerAction schedulerAction = tom.getSchedulerAction(schedulerID, false);
        // When nothing is stored under the task ID, the task is skipped after flushing Tom, with
        // no exception and no rollback.
        if (schedulerAction == null) {
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "A scheduler action object with ID " + schedulerID + " could not be retrieved from database");
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing of scheduler object with ID " + schedulerID + " was skipped");
            }
        	tom.flush();
        	if (TraceLog.isTracing) TraceLog.exit();
        	return;
        }
            
        // The cast happens before the try, so an action object that is not a BpelEngineMessage
        // throws ClassCastException to the caller instead of marking rollback-only.
        BpelEngineMessage engineMessage = (BpelEngineMessage) schedulerAction.getActionObject();
        
        try {
            // The action is deleted before its message is looked at, so the skip path below still
            // removes it before flushing.
            tom.deleteSchedulerAction(schedulerID);
            if (TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete scheduler item with ID " + schedulerID + " from database");
            }
            ProcessExecutionContext execCtx = (ProcessExecutionContext) engineMessage.getServiceContext(engine);
            // The message is skipped only when there is no context and also no process instance
            // for its PIID; a null context alone does not cause a skip.
            if (execCtx == null && tom.getProcessInstanceB(engineMessage.getPiid(), false) == null) {
            	if (TraceLog.isTracing) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "The process instance of scheduler item with ID " + schedulerID + " does not exist; processing was skipped");
            	}
            	tom.flush();
            	if (TraceLog.isTracing) TraceLog.exit();
            	return;
            }
            // The work object combines the message, this bean's factory and the context's starter
            // expiry, and the instance returned by go is the one whose rollback flag is checked
            // next.
            ProcessWorkObject work = execCtx.go(ProcessExecutionContext.newProcessWorkObject(engineMessage, _processFactory, execCtx.getStarterExpires()));
            // A rollback request from either the work object or an earlier setRollbackOnly on the
            // session context makes the transaction rollback-only, and Tom is still flushed
            // afterwards.
            if (work.rollbackRequired() || getSessionContext().getRollbackOnly()) { 
            	if (TraceLog.isTracing) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned ProcessWorkObject rollback required: " + work.rollbackRequired() +
            		                                                   "; sessionContext rollback required: " + getSessionContext().getRollbackOnly() + 
            		                                                   "; one of them indicated that a transaction rollback is required.");
            	}
            	getSessionContext().setRollbackOnly();
            }
            tom.flush();
        }
        catch (Throwable e) {
        	// Any Throwable from deletion, context lookup, execution or flush is swallowed after
        	// marking rollback-only, so the caller sees a normal return and no exit trace is
        	// written.
        	getSessionContext().setRollbackOnly();
        }
    }

    /**
     * Constructor EventProcessor
     */
    public EventProcessor() {
        super();
    }

    /**
     * Method setSessionContext
     * 
     * @param ctx 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void setSessionContext(
    SessionContext ctx) throws EJBException, 
     RemoteException {

        if (TraceLog.isTracing) {
            TraceLog.entry(ctx);
        }

        _sessionContext = ctx;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Method getSessionContext
     * 
     * @return SessionContext
     */
    public SessionContext getSessionContext() {

        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit(_sessionContext);
        }

        return _sessionContext;
    }

    /**
     * Method ejbCreate
     * 
     * @throws javax.ejb.CreateException
     */
    public void ejbCreate() throws javax.ejb.CreateException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // A new factory is made here and again in ejbActivate, because ejbRemove and ejbPassivate
        // set it to null.
        _processFactory = new ProcessFactory();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Method ejbRemove
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove() throws javax.ejb.EJBException, 
     java.rmi.RemoteException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        _processFactory = null;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Method ejbActivate
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws javax.ejb.EJBException, 
     java.rmi.RemoteException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        _processFactory = new ProcessFactory();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Method ejbPassivate
     * 
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws javax.ejb.EJBException, 
     java.rmi.RemoteException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        _processFactory = null;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
}
