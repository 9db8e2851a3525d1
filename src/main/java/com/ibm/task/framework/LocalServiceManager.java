package com.ibm.task.framework;

import com.ibm.bpe.api.QIID;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.CallContext;
import com.ibm.task.framework.transaction.TxProvider;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local EJB view of service operations run by the task framework, each in its own bean
 * transaction.
 */
public interface LocalServiceManager extends EJBLocalObject, TxProvider {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2010.\n\n";

	/**
	 * Refreshes the given staff query
	 * @param qiid the staff query id 
	 */
	public void refreshStaffQuery (QIID qiid) throws Exception;

	/**
	 * Returns the ids of expired staff queries
	 * 
	 * @return list of expired staff queries
	 */
	public List getExpiredStaffQueryIds()  throws Exception;
	
	/**
	 * This method triggers an escalation for the provided escalation and task instance.
	 * 
	 * @param esiid escalation instance.
	 * @param tkiid task instance.
	 * 
	 * @throws UnexpectedFailureException
	 * @throws SchedulingFailedException
	 * @throws EscalationNotificationException
	 * @throws CannotCreateWorkItemException
	 */
	public void triggerEscalation(ESIID esiid, TKIID tkiid)
	 throws CannotCreateWorkItemException, EscalationNotificationException,
	 SchedulingFailedException, UnexpectedFailureException;
	
	/**
	 * Two overloads differ only in the first ID type: an escalation gives an EscalationResult, a
	 * task instance gives a TaskResult.
	 */
	public EscalationResult transferWIInTransaction(ESIID escalationId, int htwiAction, String startTime, String reason, CallContext cc) 
	throws WorkItemManagerException, UnexpectedFailureException, UserDoesNotExistException;
	
	public TaskResult transferWIInTransaction(TKIID kiid, int htwiAction, String startTime, String reason, CallContext cc) 
	throws WorkItemManagerException, UnexpectedFailureException, UserDoesNotExistException;
}
