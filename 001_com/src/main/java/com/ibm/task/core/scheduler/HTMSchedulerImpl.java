package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.spi.HTMSchedulerPlugin;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.TaskInfo;

import java.util.Date;

import javax.ejb.EJBException;

/**
 * This class implements an interface for scheduling activities with a
 * certain implementation of the scheduler service.
 */
public final class HTMSchedulerImpl 
  implements HTMSchedulerPlugin
{
  /**
   * COPYRIGHT
   */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
  
  /**
   * Constructor to initialize this scheduler. 
   */
  public HTMSchedulerImpl()
  {
  }
  
  /**
   * @param scheduleItemID 
   * Cancels an item of the ExtSchedulerService
   *
   */
  public void cancel(String scheduleItemID)
  {
    // A null ID is ignored and only traced, so cancelling an item that was never scheduled does
    // not fail.
    if (scheduleItemID == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Warning: Scheduled Item Id is null. "
                           + "Call will be ignored.");
      }
    }
    else
    {
      try
      {
        // try with none-local bean
        try
        {
          // The first attempt uses getServiceBean(false); on EJBException the call is retried once
          // with getServiceBean(true). Any failure, including a failed retry, is wrapped in
          // SchedulerError.
          HTMEnvironment.getServiceBean(false).deleteSchedulerItem(scheduleItemID);
        } 
        catch(EJBException e)
        {
          //try again with/in different transaction context
          HTMEnvironment.getServiceBean(true).deleteSchedulerItem(scheduleItemID);
        }
      }
      catch(Exception e)
      {
        throw new SchedulerError(null,e);
      }
    }
  }

  /**
   * Creates a schedule item of the ExtSchedulerService
   * @param alarmData
   * @param duration
   * @return the scheduler result, or null if the call was ignored
   */
  public HTMScheduler.SchedulerResult create(final AlarmData alarmData,
                                             final String duration)
  {
    HTMScheduler.SchedulerResult schedulerResult = null;
    
    // An empty duration is ignored as well as null, and null is returned instead of a scheduler
    // result, so callers must check for null.
    if (duration == null || duration.length() == 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Warning: Duration is null or empty. "
                           + "Call will be ignored.");
      }
    }
    else if (alarmData == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Warning: AlarmData is null. "
                           + "Call will be ignored.");
      }
    }
    else
    {
      final LocalServiceManager srvBean;          
      try
      {
        srvBean = HTMEnvironment.getServiceBean(false);
        //try with none-local bean
        try
        {
          // The same fallback as in cancel: the retry runs in the other service bean's context,
          // and exceptions other than EJBException skip the retry and go straight to
          // SchedulerError.
          schedulerResult = srvBean.createScheduledItem(alarmData, duration);
        }
        catch(EJBException e)
        {
          //try again with/in different transaction context
          schedulerResult = HTMEnvironment.getServiceBean(true).createScheduledItem(alarmData, duration);
        }
      }
      catch(Exception e)
      {
        throw new SchedulerError(null,e);
      }
    }
    
    return schedulerResult;
  }

  /**
   * Creates a schedule item of the ExtSchedulerService
   * @param alarmData
   * @param dueDate
   * @return the scheduler result, or null if the call was ignored
   */
  public HTMScheduler.SchedulerResult create(final AlarmData alarmData,
                                             final Date dueDate)
  {
    HTMScheduler.SchedulerResult schedulerResult = null;
  
    // The trace text mentions duration, but here the check is on a null due date.
    if (dueDate == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Warning: Duration is null or empty. "
                           + "Call will be ignored.");
      }
    }
    else if (alarmData == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Warning: AlarmData is null. "
                           + "Call will be ignored.");
      }
    }
    else
    {
      final LocalServiceManager srvBean;          
      try
      {
        srvBean = HTMEnvironment.getServiceBean(false);
        //try with none-local bean
        try
        {
          schedulerResult = srvBean.createScheduledItem(alarmData, dueDate);
        }
        catch(EJBException e)
        {
          //try again with/in different transaction context
          schedulerResult = HTMEnvironment.getServiceBean(true).createScheduledItem(alarmData, dueDate);
        }
      }
      catch(Exception e)
      {
        throw new SchedulerError(null,e);
      }
    }
    
    return schedulerResult;
  }
  
  /**
   * Gets task info about this item
   *
   */
  public TaskInfo getItemInfo(String scheduleItemID)
  {
    TaskInfo taskInfo = null;
    
    // Returns null both for a null ID and when the service returns no info; scheduler failures are
    // thrown as SchedulerError.
    if (scheduleItemID == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Warning: Scheduled Item Id is null. "
                           + "Call will be ignored.");
      }
    }
    else
    {
      final LocalServiceManager serviceBean;
      try
      {
        serviceBean = HTMEnvironment.getServiceBean(false);
        // try with none-local bean
        try
        {
          taskInfo = serviceBean.getScheduledItemInfo(scheduleItemID);
        } 
        catch(EJBException e)
        {
          taskInfo = HTMEnvironment.getServiceBean(true).getScheduledItemInfo(scheduleItemID);
        }
      }
      catch(Exception e)
      {
        throw new SchedulerError(null,e);
      }
   }
   return taskInfo;
  }

}
