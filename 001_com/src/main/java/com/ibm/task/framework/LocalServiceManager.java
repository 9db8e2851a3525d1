package com.ibm.task.framework;

import com.ibm.bpe.api.QIID;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.framework.transaction.TxProvider;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * @ejb.interface
 */
public interface LocalServiceManager
  extends EJBLocalObject, TxProvider {

  /**
   * Local EJB view, so callers run in the same JVM and arguments pass by reference, not as copies.
   * Most methods declare Exception, so callers must handle any checked failure.
   * createScheduledItem takes either a Date or a String for when the item is due. The two
   * transferWIInTransaction overloads differ only in taking an escalation id or a task id and
   * return the matching result type. Both exist so the transfer runs under the transaction context
   * of this bean rather than that of the scheduler caller.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
  
  /**
   * handle the scheduled tasks
   * @param esiid
   * @param tkiid
   * @throws CannotCreateWorkItemException
   * @throws EscalationNotificationException
   * @throws SchedulingEscalationFailedException
   * @ejb.interface-method
   */
  void triggerEscalation(ESIID esiid, TKIID tkiid)
    throws CannotCreateWorkItemException,
    EscalationNotificationException,
    SchedulingEscalationFailedException;

  /**
   * @param queryId
   * @throws Exception
   * @ejb.interface-method
   */
  public void refreshStaffQuery(QIID queryId)
    throws Exception;
  
  /**
   * @throws Exception
   * @ejb.interface-method
   */
  public List getExpiredStaffQueryIds()
    throws Exception;
  
  /**
   * @param alarmData
   * @param scheduledDate
   * @throws Exception
   * @ejb.interface-method
   */  
  public HTMScheduler.SchedulerResult createScheduledItem(AlarmData alarmData, Date scheduledDate)
    throws Exception;
  
  /**
   * @param alarmData
   * @param tom
   * @throws Exception
   * @ejb.interface-method
   */  
  public HTMScheduler.SchedulerResult createScheduledItem(AlarmData alarmData, String tom)
    throws Exception;
  
  /**
   * @param schedulerId
   * @throws Exception
   * @ejb.interface-method
   */  
  public void deleteSchedulerItem(String schedulerId)
    throws Exception;
  
  /**
   * @param schedulerId
   * @return TaskInfo
   * @throws Exception
   * @ejb.interface-method
   */  
  public TaskInfo getScheduledItemInfo(String schedulerId)
    throws Exception;
  
  /**
   * Transfers an escalation work item to a different group, triggered by a
   * scheduler operation. This is needed to apply the correct transaction
   * context for the different actions executed for the task object.
   * @param esiid
   * @param action
   * @param fUserId
   * @param targetId
   * @param callContext
   * @throws WorkItemManagerException
   * @throws UnexpectedFailureException
   * @throws UserDoesNotExistException
   * @ejb.interface-method
   */
  public EscalationResult transferWIInTransaction(ESIID esiid,
    int action,
    String fUserId,
    String targetId,
    CallContext callContext)
    throws WorkItemManagerException,
    UnexpectedFailureException,
    UserDoesNotExistException;
  
  /**
   * Transfers a task work item to a different group, triggered by a scheduler
   * operation. This is needed to apply the correct transaction context for the
   * different actions executed for the task object.
   * @param tkiid
   * @param action
   * @param fUserId
   * @param targetId
   * @param callContext
   * @throws WorkItemManagerException
   * @throws UnexpectedFailureException
   * @throws UserDoesNotExistException
   * @ejb.interface-method
   */
  public TaskResult transferWIInTransaction(TKIID tkiid,
    int action,
    String fUserId,
    String targetId,
    CallContext callContext)
    throws WorkItemManagerException,
    UnexpectedFailureException,
    UserDoesNotExistException;
  
}
