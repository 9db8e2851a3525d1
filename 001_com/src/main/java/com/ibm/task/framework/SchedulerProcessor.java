/*
 * Handles one scheduler firing for an alarm. process builds a call context from the stored session
 * context, uses its Tom to look up the scheduler action saved under the scheduler's task id, runs
 * that alarm's processAlarm if one is found, and then deletes the scheduler action. Any throwable
 * marks the transaction rollback-only and is reported to FFDC with the alarm's object id instead
 * of being rethrown. setSessionContext must run before process, because both the call context and
 * the rollback use the stored context.
 */
package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.SchedulerAction;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskStatus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that processes scheduler events for alarms.
 */
public class SchedulerProcessor implements SessionBean {
  
  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
  
  SessionContext _sessionContext;
  
  /**
   * Returns null when no scheduler action exists for the id. Otherwise the action object is cast
   * to AlarmData, so an object of another type raises ClassCastException, which process catches.
   */
  private AlarmData extractSchedulerInformation(String schedulerId, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(schedulerId);
    }
    AlarmData alarmData = null;
    SchedulerAction schedulerAction = tom.getSchedulerAction(schedulerId, false);
    if (schedulerAction != null) {
      alarmData = (AlarmData)schedulerAction.getActionObject();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(alarmData);
    }
    return alarmData;
  }

  /**
   * @ejb.interface-method
   */
  public void process(TaskStatus status) throws java.rmi.RemoteException {
    if (TraceLog.isTracing) {
      TraceLog.entry(status);
    }
    
    // The scheduler's task id is the key under which the scheduler action was stored.
    String schedulerId = status.getTaskId();
    AlarmData alarmData = null;
    
    CallContext callContext = CallContextFactory.getInstance().createCallContext(_sessionContext);
    
    try {
      alarmData = extractSchedulerInformation(schedulerId,callContext.getTom());
      
      if (TraceLog.isTracing) {
        if (alarmData != null) {
          TraceLog.trace(
            TraceLogger.LEVEL_FINE, 
            "Alarm data object for object id " + alarmData.getObjectId() + " was found.");
        } else {
          TraceLog.trace(
            TraceLogger.LEVEL_FINE, 
            "No alarm data object found for scheduler id " + schedulerId + ". Ignoring scheduler event!");
        }
      } 
      // A missing alarm is not treated as an error: the action is still deleted below, so an event
      // with no alarm only clears its entry.
      if (alarmData != null) {
        alarmData.processAlarm(callContext);
      }
      // Deletion comes after processing in the same try block. If processAlarm throws, the delete
      // is skipped and the rollback mark covers any work already done.
      deleteSchedulerAction(schedulerId, callContext.getTom());
      if (TraceLog.isTracing) {
        TraceLog.trace(
          TraceLogger.LEVEL_FINE, 
          "Scheduler action object deleted with id " + schedulerId);
      }
    } catch (Throwable t) {
      // mark the transaction for rollback
      _sessionContext.setRollbackOnly();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error in scheduler processor!");
        TraceLog.trace(TraceLogger.LEVEL_FINE, t);
      }
      // oid stays null when the failure happened during or before the lookup, so FFDC then
      // receives a null in its object array.
      OID oid = null;
      if (alarmData != null) {
        oid = alarmData.getObjectId();
      }
      FFDCFilter.processException(
        t, 
        this.getClass().getName() + ".onMessage", 
        "001",
        this,
        new Object[] {oid});
      // The error is not rethrown, so the caller sees a normal return and only the rollback mark
      // records the failure.
      return;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
    
  }
  
  /**
   * @param schedulerId
   * @param tom
   */
  private void deleteSchedulerAction(String schedulerId, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(schedulerId);
    }
    
    tom.deleteSchedulerAction(schedulerId);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduler action object with id: " + schedulerId + " deleted.");
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /** 
   * create the session bean
   */
  public void ejbCreate() throws CreateException
  {     
          // does nothing
  }

  /** 
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  public void ejbActivate() throws EJBException, RemoteException
  {
          // does nothing
  }
  /** 
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  public void ejbRemove() throws EJBException, RemoteException
  {
          // does nothing
  }

  /** 
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  public void ejbPassivate() throws EJBException, RemoteException
  {
          // does nothing
  }

  /** 
   * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
   */
  public void setSessionContext(SessionContext context) throws EJBException,
          RemoteException
  {
          // process relies on this context both to create the call context and to call
          // setRollbackOnly.
          _sessionContext = context;
  }
}
