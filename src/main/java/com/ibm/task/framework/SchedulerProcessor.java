/*
 * Runs the work that a scheduler task stands for. It fetches the scheduler action stored under the
 * task ID and hands the action's payload, with a new call context, to an alarm handler or an
 * asynchronous message handler. It then deletes the action. process depends on setSessionContext
 * having stored the session context, which is used both to build the call context and to mark the
 * transaction for rollback on failure.
 */
package com.ibm.task.framework;

import com.ibm.bpe.database.SchedulerAction;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.message.AsynchronousMessage;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskStatus;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class SchedulerProcessor implements SessionBean {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2010.\n\n";	
	
	private static final long serialVersionUID  = 1;
	private SessionContext _sessionContext;

	public SchedulerProcessor() {
	}

	public void process(TaskStatus taskStatus) throws RemoteException {
		if (TraceLog.isTracing) {
			TraceLog.entry(taskStatus);
		}
        CallContext callContext = CallContextFactory.getInstance().createCallContext(_sessionContext);
		
		// check whether we have some action to process
	    SchedulerAction schedulerAction = callContext.getTom().getSchedulerAction(taskStatus.getTaskId(), false);
		// With no stored action there is nothing to run or delete, so the event is only traced and
		// dropped.
		if (schedulerAction == null) {
			TraceLog.trace(TraceLogger.LEVEL_FINE,
					"No schedulerAction object found for scheduler id " + taskStatus.getTaskId() + ". Ignoring scheduler event!");
		} else { 
			Serializable msg = schedulerAction.getActionObject();
			try {
				// A payload of any other type is neither run nor reported, but its action is still
				// deleted below.
				if(msg instanceof AlarmData) {
					((AlarmData) msg).processAlarm(callContext);
				} else if(msg instanceof AsynchronousMessage) {
					((AsynchronousMessage) msg).process(callContext);
				}
			} catch (Throwable t) {
				// The failure is not rethrown: the transaction is marked for rollback, the error
				// is recorded and traced, and execution goes on to delete the action.
				_sessionContext.setRollbackOnly();
				FFDCFilter.processException(t, this.getClass().getName() + ".process", "88", msg);
				if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "Error in scheduler processor!");
					TraceLog.trace(TraceLogger.LEVEL_FINE, t);
				}
			}
			// clean the scheduler action after ... no matter if it is
			// completed without an exception or not
		    callContext.getTom().deleteSchedulerAction(taskStatus.getTaskId());
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public void ejbCreate() throws CreateException {
	}
	
	@Override
	public void ejbActivate() throws EJBException, RemoteException {		
	}

	@Override
	public void ejbRemove() throws EJBException, RemoteException {		
	}

	@Override
	public void ejbPassivate() throws EJBException, RemoteException {		
	}

	@Override
	public void setSessionContext(SessionContext arg0) throws EJBException, RemoteException {
		// Kept for process, which needs it to create the call context and to request rollback.
		_sessionContext = arg0;
	}
}
