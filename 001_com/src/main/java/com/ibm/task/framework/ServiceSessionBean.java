package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.SchedulingEscalationFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.EscalationFireManager;
import com.ibm.task.core.InvalidSchedulerDurationException;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.core.scheduler.AlarmData;
import com.ibm.task.core.scheduler.CleanupMailAlarmData;
import com.ibm.task.core.scheduler.HTMScheduler;
import com.ibm.task.core.scheduler.RefreshStaffQueryAlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.transaction.TxProviderException;
import com.ibm.task.framework.transaction.TxProviderExceptionWork;
import com.ibm.task.framework.transaction.TxProviderWork;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.MessageTaskInfo;
import com.ibm.websphere.scheduler.NotificationException;
import com.ibm.websphere.scheduler.NotificationSinkInvalid;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.SchedulerNotAvailableException;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.TaskInfoInvalid;
import com.ibm.websphere.scheduler.TaskInvalid;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.websphere.scheduler.UserCalendarInvalid;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * <p>
 * This session EJB contains common HTM service functions
 * that must be called either in a new or in a running transaction.
 * </p>
 * 
 */
public class ServiceSessionBean implements SessionBean
{
  /** Copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
   
  /* serialVersionUID */
  private static final long serialVersionUID = 1L;

  // the Scheduler
  private Scheduler _WSScheduler;
  
  // JNDI name of the JMS connection factory for scheduler calls
  private String _ConnectionFactoryJNDIName;

  // JNDI name of the Scheduler queue 
  private String _QueueJNDIName;

  private SessionContext _SessionContext = null;
  
  // flag whether the Scheduler JMS should be used or not.
  private final boolean isSchedulerWithoutJMS;
  
  // serializer for Scheduler messages
  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();
  
  /**
   * Constructor
   */
  public ServiceSessionBean()
  {
    // The JMS mode is fixed per bean instance at construction and decides both how task info is
    // built and whether scheduler actions are kept in the database.
    this.isSchedulerWithoutJMS = CommonHTMEnvironment.isSchedulerWithoutJMS();    
  }
  
  // -----------------------------------------------------------------------------------------------------
  //
  //   EJB Implementation
  //
  // -----------------------------------------------------------------------------------------------------
  
  public void ejbActivate() throws RemoteException {;}
  
  /**
   * Create the Service Session Bean:
   * Look up the scheduler and initialize the JNDI name of the internal connection factory
   * and the queue for sending messages to the task manager itself
   */
  public void ejbCreate() throws CreateException
  {
    if (TraceLog.isTracing){TraceLog.entry("HTM Internal Service Session EJB is being created...");}
    try
    {
      // lookup the Scheduler
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, 
                      "HTM Scheduler JNDI name = java:comp/env/scheduler/BPCScheduler");         
      // A failed lookup fails bean creation, so no instance exists without a scheduler.
      InitialContext context = new InitialContext();
      _WSScheduler = (Scheduler) context.lookup("java:comp/env/scheduler/BPCScheduler");     
      Assert.postcondition(_WSScheduler != null, "_WSScheduler is null");
      
      // The connection factory and queue names are needed only when scheduler messages go over
      // JMS; without JMS they stay null.
      if (this.isSchedulerWithoutJMS == false) {
        // JNDI name of connection factory
        _ConnectionFactoryJNDIName = Environment.getProperty("HTMInternalConnectionFactoryJNDIName");
        Assert.postcondition ((_ConnectionFactoryJNDIName != null), "Connection factory JNDI name != null");
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, 
                        "InternalFactory JNDI name = " + _ConnectionFactoryJNDIName);
        
        // JNDI name of Scheduler queue
        _QueueJNDIName = Environment.getProperty("HTMSchedulerQueue");  
        Assert.postcondition ((_QueueJNDIName != null), "Queue JNDI name is null");   
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, 
                        "HTMSchedulerQueue JNDI name = " + _QueueJNDIName); 
      }
    }
    catch (NamingException e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e);}
      throw new CreateException();
    }
    if (TraceLog.isTracing){TraceLog.exit();}
  }
  
  public void ejbPassivate() throws RemoteException {;}
  
  public void ejbRemove() throws RemoteException 
  {
    if (TraceLog.isTracing){TraceLog.entry("HTM Internal Service Session EJB is being removed...");}
    _WSScheduler = null;
    _ConnectionFactoryJNDIName = null;
    _QueueJNDIName = null;
    if (TraceLog.isTracing){TraceLog.exit();}
    
  }
  
  // -----------------------------------------------------------------------------------------------------
  //
  //   Public Methods 
  //
  // -----------------------------------------------------------------------------------------------------

  /**
   * Transfer a given work item that belongs to an escalation to a new person.
   * 
   * @param esiID Id of the escalation the work item belongs to
   * @param newWorkItemState new state of the work item
   * @param userID id of the user that transfers the work item to another person
   * @param targetUser id of the new target user
   * @param context CallContext
   * @return an EscalationResult object
   * @throws WorkItemManagerException if the method fails
   */
  public EscalationResult transferWIInTransaction(final ESIID esiID, 
                                                  final int newWorkItemState, 
                                                  final String userID, 
                                                  final String targetUser, 
                                                  final CallContext context) 
                                                  throws WorkItemManagerException, 
                                                  UnexpectedFailureException,
                                                  UserDoesNotExistException
  {
    // check input parameter
    if ((esiID == null) || (userID == null) || (targetUser == null))
    {
      Assert.precondition((esiID != null), "esiid is null");
      Assert.precondition((userID != null), "fromID is null");
      Assert.precondition((targetUser != null), "toID is null");
    }
    if (TraceLog.isTracing){TraceLog.entry(esiID);}
      
    CallContextImpl localContext = null;
    EscalationResultImpl escalationResult = null;
    TaskException exception = null;
    boolean isTransferred = false;
  
    // The work is done in a fresh call context that copies user, administrator and monitor rights
    // from the caller's context, so authorization checks see the caller's identity.
    try
    {
      localContext = (CallContextImpl)(CallContextFactory.getInstance().createCallContext(_SessionContext));
      localContext.setUserInformation(context.getUserInformation());
      localContext.setSystemAdministrator(context.isSystemAdministrator());
      localContext.setSystemMonitor(context.isSystemMonitor());
  
      // transfer the work item for the escalation of the task template 
      TaskManagerCore.transferWorkItem(esiID, newWorkItemState, userID, targetUser, localContext);
      isTransferred = true;
    }
    catch (ApplicationVetoException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (InvalidLengthException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (NotAuthorizedException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (EverybodyWorkItemException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (EscalationDoesNotExistException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (WorkItemDoesNotExistException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (TaskDelegationNotSupportedException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (WrongStateException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (UserDoesNotExistException e)
    { 
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    catch (WorkItemManagerException e)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    catch (RuntimeException e)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    finally
    {
      // create the escalation result only when the transfer succeeded 
      // or failed with an exception that is placed in the escalation result 
      if ((isTransferred == false) && (exception == null))
      {
        if (TraceLog.isTracing){TraceLog.exit();}
      }
      else
      {
        escalationResult = new EscalationResultImpl(esiID, exception);
        
        if (TraceLog.isTracing){TraceLog.exit("EscalationResult = " + escalationResult);}
      }
    }
    return escalationResult;
  }
  
  /**
   * Transfer a work item to a new person. 
   * 
   * @param workItemID Id of the task the work item belongs to
   * @param newWorkItemState new state of the work item
   * @param userID id of the user that transfers the work item to another person
   * @param targetUser id of the new target user
   * @param context CallContext
   * @return a TaskResult object
   * @throws WorkItemManagerException if the method fails
   */
  public TaskResult transferWIInTransaction(final TKIID workItemID, 
                                            final int newWorkItemState, 
                                            final String userID, 
                                            final String targetUser, 
                                            final CallContext context) 
                                            throws WorkItemManagerException, 
                                            UnexpectedFailureException,
                                            UserDoesNotExistException
  {
    // check input parameter
    if ((workItemID == null) || (userID == null) || (targetUser == null))
    {
      Assert.precondition((workItemID != null), "tkiid is null");
      Assert.precondition((userID != null), "fromID is null");
      Assert.precondition((targetUser != null), "toID is null");
    }
    if (TraceLog.isTracing){TraceLog.entry(new Object[]{workItemID, Integer.toString(newWorkItemState )});}

    CallContextImpl localContext = null;
    TaskResultImpl taskResult = null;
    TaskException exception = null;

    try
    {
      localContext = (CallContextImpl)(CallContextFactory.getInstance().createCallContext(_SessionContext));
      localContext.setUserInformation(context.getUserInformation());
      localContext.setSystemAdministrator(context.isSystemAdministrator());
      localContext.setSystemMonitor(context.isSystemMonitor());
      
      // transfer the work item
      TaskManagerCore.transferWorkItem(workItemID, newWorkItemState, userID, targetUser, localContext);
    }
    catch (ApplicationVetoException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly(); 
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (InvalidAssignmentReasonException e)
    {
      // log the InvalidAssignmentReasonException
      FFDCFilter.processException(e, ServiceSessionBean.class.getName() + ".transferWIInTransaction", "499", Integer.toString(newWorkItemState));           
      
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (InvalidLengthException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (NotAuthorizedException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (EverybodyWorkItemException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (TaskDoesNotExistException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (WorkItemDoesNotExistException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (TaskDelegationNotSupportedException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (WrongKindException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (WrongStateException e)
    {
      exception = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(exception, localContext);
    }
    catch (UserDoesNotExistException e)
    { 
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    catch (WorkItemManagerException e)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }
    catch (RuntimeException e)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(e, localContext);
      throw e;
    }

    // return the task result  
    taskResult = new TaskResultImpl(workItemID, exception);
    if (TraceLog.isTracing){TraceLog.exit("TaskResult = " + taskResult);}
    return taskResult;
  }
  
  /**
   * Create a new item with Alarm Data in the scheduler with a
   * specified calendar and start time interval.
   * 
   * @param alarmData the data that will be provided when the alarm fires
   * @param startTimeInterval the start time interval of the scheduler item
   * @return SchedulerResult with the ID and the next fire time of the new scheduled item   
   * @throws Exception
   */
  public HTMScheduler.SchedulerResult createScheduledItem(final AlarmData alarmData, final String startTimeInterval) 
    throws Exception
  {
    // check input parameter
    Assert.precondition ((alarmData != null), "Alarm Data is null");
    Assert.precondition ((startTimeInterval != null), "StartTimeInterval is null");
    if (TraceLog.isTracing){TraceLog.entry();}

    HTMScheduler.SchedulerResult result = null;
    TaskInfo taskInfo = null; 
    
    //-------------------------------------------------------------------------------------------------------
    // Setup task info data for scheduler item
    //-------------------------------------------------------------------------------------------------------
    taskInfo = setupSchedulerTaskInfo(alarmData);
    taskInfo.setStartTimeInterval(startTimeInterval);
	// A single-shot item keeps no repeat interval. Any other repeat count reuses the start
	// interval as the spacing between firings.
	if (taskInfo.getNumberOfRepeats() != 1)
      taskInfo.setRepeatInterval(startTimeInterval);
    
    //-------------------------------------------------------------------------------------------------------
    // Create scheduler item in WAS Scheduler with start time interval
    //-------------------------------------------------------------------------------------------------------
    try
    {
      TaskStatus status =  _WSScheduler.create(taskInfo);
      // Without JMS the scheduler item carries no alarm data, so the data is stored in the
      // database under the scheduler task ID for lookup when the alarm fires. This must happen
      // after create(), because the ID is only known then.
      if (this.isSchedulerWithoutJMS) {      
        storeSchedulerAction(status.getTaskId(),alarmData);        
      }
 
      result = HTMScheduler.getInstance().new SchedulerResult (status.getTaskId(), status.getNextFireTime());
      
      // Only refresh-staff-query and cleanup-mail alarms are singletons; other alarm types may
      // have many scheduler items side by side.
      if ( (alarmData instanceof RefreshStaffQueryAlarmData) || (alarmData instanceof CleanupMailAlarmData) )
      {
        deleteSuperfluousSchedulerItems(alarmData, status.getTaskId());
      } 
      
      if (TraceLog.isTracing)
      {
        TaskInfo tInfo2 = _WSScheduler.getTask(status.getTaskId());
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Start time     : " + tInfo2.getStartTime());
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat Interval: " + tInfo2.getRepeatInterval());
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat count   : " + tInfo2.getNumberOfRepeats());
      }
    }
    catch (TaskInvalid e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }    
    catch (NotificationException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    catch (NotificationSinkInvalid e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    catch (UserCalendarInvalid e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      throw new SchedulerError(null, e);
    }
    catch (UserCalendarPeriodInvalid e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      // A bad calendar period here means the interval string itself could not be applied, so the
      // caller gets a duration error carrying the string instead of a generic scheduler error.
      throw new InvalidSchedulerDurationException(new Object[] {startTimeInterval});
    }
    catch (UserCalendarSpecifierInvalid e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      throw new SchedulerError(null, e);
    }
    catch (SchedulerNotAvailableException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    if (TraceLog.isTracing){TraceLog.exit("SchedulerResult: " + result);}
    return result;
  }
 
  /**
   * Create a new item with Alarm Data in the scheduler with a
   * specified start time.
   * 
   * @param alarmData the data that will be provided when the alarm fires
   * @param startTime start time in the future
   * @return SchedulerResult with the ID and the next fire time of the new scheduled item
   * @throws Exception
   */
  public HTMScheduler.SchedulerResult createScheduledItem(final AlarmData alarmData, final Date startTime) 
    throws Exception
  {
    // check input parameter
    Assert.precondition ((alarmData != null), "Alarm Data is null");
    Assert.precondition ((startTime != null), "StartTime is null");

    // Reached only if the assertions above do not throw; a null argument then yields a null result
    // and no scheduler item is created.
    if ( (alarmData == null) || ( startTime == null))
      return null;
    
    if (TraceLog.isTracing){TraceLog.entry();}

    HTMScheduler.SchedulerResult result = null;
    TaskInfo taskInfo = null; 
    
    //-------------------------------------------------------------------------------------------------------
    // Setup task info data for scheduler item
    //-------------------------------------------------------------------------------------------------------
    taskInfo = setupSchedulerTaskInfo(alarmData);
    taskInfo.setStartTime(startTime);
    
    //-------------------------------------------------------------------------------------------------------
    // Create scheduler item in WAS Scheduler with start time
    //-------------------------------------------------------------------------------------------------------
    try
    {
      TaskStatus status = _WSScheduler.create(taskInfo);
      if (this.isSchedulerWithoutJMS) {      
        storeSchedulerAction(status.getTaskId(),alarmData);              
      }
      result = HTMScheduler.getInstance().new SchedulerResult (status.getTaskId(), status.getNextFireTime());
     
      if ( (alarmData instanceof RefreshStaffQueryAlarmData) || (alarmData instanceof CleanupMailAlarmData) )
      {
        deleteSuperfluousSchedulerItems(alarmData, status.getTaskId());
      }
         
      if (TraceLog.isTracing)
      {
        TaskInfo tInfo2 = _WSScheduler.getTask(status.getTaskId());
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Start time     : " + tInfo2.getStartTime());
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat Interval: " + tInfo2.getRepeatInterval());
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Repeat count   : " + tInfo2.getNumberOfRepeats());
      }
    }
    catch (TaskInvalid e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    catch (NotificationException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    catch (NotificationSinkInvalid e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    catch (UserCalendarInvalid e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      throw new SchedulerError(null, e);
    }
    catch (UserCalendarPeriodInvalid e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      // The start time is reported as the offending duration value.
      throw new InvalidSchedulerDurationException(new Object[] {startTime.toString()});
    }
    catch (UserCalendarSpecifierInvalid e)
    {
      if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      throw new SchedulerError(null, e);
    }
    catch (SchedulerNotAvailableException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "WS Taskinfo = " + taskInfo);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
      }
      throw new SchedulerError(null, e);
    }
    if (TraceLog.isTracing){TraceLog.exit("SchedulerResult: "+ result);}
    return result;
  }
 
  /**
   * Runs after the new item has been created, so its ID can be excluded. All failures are traced
   * and swallowed; a failed cleanup never undoes or fails the creation of the new item.
   */
  private void deleteSuperfluousSchedulerItems(final AlarmData alarmData, final String theSchedulerItemToKeep)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("Delete " + alarmData.getClass().getName() + "s, but keep " + theSchedulerItemToKeep);
    }
    
    /* At this stage, the new scheduler item has already been created. */
    try {
      
      // Find all tasks that are currently defined, and loop through them.
      Iterator tasks = _WSScheduler.findTasksByName("%");
      // The "%" pattern matches every task name, so the loop visits all scheduler items, not just
      // those of this task manager. Only MessageTaskInfo items with byte[] data can ever be
      // deleted.
      MessageTaskInfo taskInfo;
      Object schedulerData;
      
      int i = 1;
      while (tasks.hasNext()) {
        Object object = tasks.next();

        if (TraceLog.isTracing) 
        {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo #" + i 
              + " is a " + object.getClass().getName());
        }
        if (object instanceof MessageTaskInfo) 
        {
          taskInfo = (MessageTaskInfo) object;            
          String taskInfoId = taskInfo.getTaskId();
          Object taskInfoData = taskInfo.getMessageData();
          
          if (TraceLog.isTracing) 
          {
            TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.id = " + taskInfoId);
            TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.data is a " + 
                taskInfoData.getClass().getName());
          }
          
          // the message data holds the serialized alarm data behind a 4 byte size prefix
          if (taskInfoData instanceof byte[]) 
          {
            // The message data starts with a 4-byte size prefix written by serializeWithSizeInfo,
            // so only the bytes after it are deserialized. Data shorter than 4 bytes gives a
            // negative array size; that error is not a Throwable caught below, so it ends the loop
            // in the outer catch and the remaining items are not examined.
            byte[] schedulerDataSerialized = new byte[((byte[])taskInfoData).length -4];
            System.arraycopy((byte[])taskInfoData, 4, schedulerDataSerialized, 0, schedulerDataSerialized.length);
            // Any failure to read one item's data is swallowed per item, so one unreadable entry
            // does not stop the scan of the others.
            try {              
              schedulerData = (Serializable) new ExtendedSerializerDeserializer().deserialize(schedulerDataSerialized);                
            
              if (TraceLog.isTracing) 
              {
                TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.data.obj is a " + 
                    schedulerData.getClass().getName());
              }
              // The item created just before this call must survive. Every other item whose data
              // is of the same alarm type as the new one is cancelled, so at most one item of each
              // of these two types remains.
              if (!taskInfoId.equals(theSchedulerItemToKeep))
              {                    
                // if the task is a RefreshStaffQuery item and not the one we've just created, ...
                if ((alarmData instanceof RefreshStaffQueryAlarmData)
                    && (schedulerData instanceof RefreshStaffQueryAlarmData))
                {
                  if (TraceLog.isTracing)
                  {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Deleting this superfluous timer with id " + taskInfoId);
                  }                      
                  deleteSchedulerItem(taskInfoId);
                }
                // if the task is a CleanupMail item and not the one we've just created, ...
                else if ((alarmData instanceof CleanupMailAlarmData)
                    && (schedulerData instanceof CleanupMailAlarmData))
                {
                  if (TraceLog.isTracing)
                  {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Deleting this superfluous timer with id " + taskInfoId);
                  }                      
                  deleteSchedulerItem(taskInfoId);
                }                     
              }
            } 
            catch (Throwable t) 
            {
              // ignore items whose data cannot be processed
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.LEVEL_FINER, t);
              }
            }
          }
        }                  
        i++;
      }

    } 
    catch (Exception e) 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
    }

    if (TraceLog.isTracing){TraceLog.exit();}
  }  
    
  /**
   * Delete an existing item in the scheduler
   * @param schedulerItemID the ID of the scheduled item to be deleted
   * @throws Exception
   */
  public void deleteSchedulerItem(String schedulerItemID) throws Exception
  {
    // check input parameter
    Assert.precondition ((schedulerItemID != null), "Scheduled Item Id is null");

    if (TraceLog.isTracing){TraceLog.entry("Item Id = " + schedulerItemID );}

    try
    {
      // The cancel request purges the item. The database action is removed only after a successful
      // cancel; an unknown ID skips both steps and the call returns normally.
      _WSScheduler.cancel(schedulerItemID, true);
      if (this.isSchedulerWithoutJMS) {
        deleteSchedulerAction(schedulerItemID);        
      }
    }
    catch (TaskInvalid e)
    {
      // scheduler item not found or could not be deleted; the cancel request is ignored
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
                       "Info: Scheduler Item Id '" + schedulerItemID + 
                       "' not found. Cancel request is ignored."); 
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      // Any other failure is wrapped in a SchedulerError; unlike the unknown-ID case, it reaches
      // the caller.
      throw new SchedulerError(null, e);
    }
    if (TraceLog.isTracing){TraceLog.exit();}
  }
  
  /**
   * Get a list of all staff queries that are due for refresh. 
   * @return List of expired staff query ids
   */
  public List getExpiredStaffQueryIds() throws Exception 
  {
    //-------------------------------------------------------------------------------------------------------
    // obtain list of expired staff queries from WIM
    //-------------------------------------------------------------------------------------------------------
    if (TraceLog.isTracing){TraceLog.entry();}
    
    CallContextFactory callContextFactory = null;
    CallContextImpl localContext = null;
    List expiredStaffquery = null;
    try
    {
      callContextFactory = CallContextFactory.getInstance();
      localContext = (CallContextImpl)(callContextFactory.createCallContext(_SessionContext));

      // get expired staff queries from WIM
      expiredStaffquery = localContext.getWIM().getExpiredStaffQueryIDs();  
      
      return expiredStaffquery;
    }
    catch (Exception e)
    {
      // Any failure marks the surrounding transaction rollback-only before the exception is
      // rethrown unchanged.
      _SessionContext.setRollbackOnly();
      throw e;
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit();}
    }
  }

  /**
   * Get details about a scheduled item
   * @param schedulerItemID the ID of the scheduled item we are querying
   * @return TaskInfo of the scheduler item, or null if it cannot be retrieved
   */
  public TaskInfo getScheduledItemInfo(String schedulerItemID) throws Exception
  {
    // check input parameter
    Assert.precondition ((schedulerItemID != null), "Scheduler Item Id is null");

    if (TraceLog.isTracing){TraceLog.entry("Scheduler Item Id = " + schedulerItemID);}

    // An unknown ID or an unavailable scheduler is traced only, and the caller then receives null.
    TaskInfo taskInfo = null;
      try{
        taskInfo = _WSScheduler.getTask(schedulerItemID);
      }
      catch (TaskInvalid e){
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
  
      }
      catch (SchedulerNotAvailableException e)
      {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
      }
      if (TraceLog.isTracing){TraceLog.exit("TaskInfo = " + taskInfo);}
      return taskInfo;  
  }
 
  /**
   * Refresh all query results of a staff query.
   * 
   * @param queryID ID of the staff query that needs to be refreshed.
   */
  public void refreshStaffQuery(QIID queryID) throws Exception
  {
    if (TraceLog.isTracing){TraceLog.entry(String.valueOf(queryID));}

    CallContextFactory callContextFactory = null;
    CallContextImpl     localContext      = null;

    try
    {
      callContextFactory = CallContextFactory.getInstance();
      localContext = (CallContextImpl)(callContextFactory.createCallContext(_SessionContext));

      // refresh the staff query via WIM
      localContext.getWIM().refreshStaffQueryChecked(queryID);
    }
    catch (Exception e)
    {
      _SessionContext.setRollbackOnly();
      throw e;
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit();}
    }
  }
  
  // -----------------------------------------------------------------------------------------------------
  //
  //   Other Methods 
  //
  // -----------------------------------------------------------------------------------------------------
  
  /**
   * Set the local reference to the SessionContext of the EJB
   */
  public void setSessionContext(SessionContext context) 
  {
    _SessionContext = context;
  }

  /**
   * Execute the work with an execute() method in a new transaction.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   */ 
  public Serializable executeInNewTx(TxProviderWork work)
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}
    Serializable resultObject = null;
    try
    {    
      // pass the session context to the work
      work.setSessionContext(_SessionContext);

      // execute the work 
      resultObject = work.execute();   
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }    
    return resultObject;
  }

  /**
   * Execute the work with an execute() method in a new transaction.
   * Checked exceptions of the work are wrapped in a TxProviderException.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   * @throws TxProviderException
   */ 
  public Serializable executeInNewTxWithException(TxProviderExceptionWork work) throws TxProviderException
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}
    Serializable resultObject = null;
    try
    {
      // pass the session context to the work
      work.setSessionContext(_SessionContext);

      // execute the work 
      resultObject = work.execute();   
    }
    catch (RuntimeException e)
    {    
      throw e;
    }
    catch (Exception e)
    {
      throw new TxProviderException(e);
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }
    return resultObject;
  }
  
  /**
   * Execute the work with an execute() method in a running transaction.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   */ 
  public Serializable executeInTx(TxProviderWork work)
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}

    Serializable resultObject = null;
    try
    {
      // pass the session context to the work
      work.setSessionContext(_SessionContext);
      
      // execute the work 
      resultObject = work.execute();
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }  
    return resultObject;
  }

  /**
   * Execute the work with an execute() method in a running transaction.
   * Checked exceptions of the work are wrapped in a TxProviderException.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   * @throws TxProviderException
   */ 
  public Serializable executeInTxWithException(TxProviderExceptionWork work) throws TxProviderException
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}
    Serializable resultObject = null;
    try
    {    
      // pass the session context to the work
      work.setSessionContext(_SessionContext);

      // execute the work 
      resultObject = work.execute();   
    }
    catch (RuntimeException e)
    {    
      throw e;
    }
    catch (Exception e)
    {
      throw new TxProviderException(e);
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }
    return resultObject;
  }
  
  /**
   * Not supported by this bean; always fails the assertion.
   */ 
  public Serializable executeInNew1PCTx(TxProviderWork work)
  { 
    // Single-phase transaction execution is rejected here; a call always fails the assertion.
    Assert.assertion(false, "Invalid branch!");
    return null;
  }

  /**
   * Not supported by this bean; always fails the assertion.
   */  
  public Serializable executeInNew1PCTxWithException(TxProviderExceptionWork work) throws TxProviderException
  { 
    Assert.assertion(false,"Invalid branch!");
    return null;
  }
    
  /**
   * Executes the escalation firing within a transaction context.
   * @param esiID - the id of the escalation instance
   * @param tkiID - the id of the task instance
   * @throws CannotCreateWorkItemException in the case of errors
   */
  public void triggerEscalation(ESIID esiID, TKIID tkiID) 
    throws CannotCreateWorkItemException, 
           EscalationNotificationException, 
           SchedulingEscalationFailedException
  {     
    if (TraceLog.isTracing){TraceLog.entry(esiID, tkiID);}
    
    // The escalation is processed with a new call context of this bean, inside the transaction
    // this bean call runs in.
    CallContextFactory factory = CallContextFactory.getInstance();
    CallContext context = factory.createCallContext(_SessionContext);

    // create a new EscalationFireManager and ...
    EscalationFireManager fireManager = new EscalationFireManager(esiID, tkiID, context);
    
     // ...process the escalation within the transaction context
    fireManager.processEscalation();
        
    if (TraceLog.isTracing){TraceLog.exit();} 
  }
  
  /**
   * Save an alarm Data object for later retrieval when the alarm fires
   * @param schedulerItemId ID of this item in the scheduler
   * @param alarmData the alarm data to save
   * @throws SchedulerError
   */
  private void storeSchedulerAction(String schedulerItemId, AlarmData alarmData)
    throws SchedulerError
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{schedulerItemId, alarmData});

    try
    {
      // get the TOM from the context to store the scheduler action
      CallContextFactory factory = 
        CallContextFactory.getInstance();
      final CallContextImpl context = 
        (CallContextImpl) factory.createCallContext(_SessionContext);
      final Tom tom = context.getTom();

      // Any earlier action under the same scheduler item ID is deleted first, so each ID maps to
      // exactly one stored action.
      final OID objectId = alarmData.getObjectId();
      // delete possible old scheduler action for this object
      tom.deleteSchedulerAction(schedulerItemId);
      // create Task Manager scheduler action
      tom.newSchedulerAction(schedulerItemId, objectId).setActionObject(alarmData);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "New scheduler action object with id " + schedulerItemId + " was created.");  
    }
    catch (Throwable t) 
    {
      _SessionContext.setRollbackOnly();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, t);
      throw new SchedulerError(null, t);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }    
  }
 

  /**
   * Delete a scheduler object from the database
   * 
   * @param schedulerItemId
   */
  private void deleteSchedulerAction(String schedulerItemId)
  throws SchedulerError
  {
    if (TraceLog.isTracing)
      TraceLog.entry(schedulerItemId);

    try
    {
      // get the TOM from the context to delete the scheduler action
      CallContextFactory factory = 
        CallContextFactory.getInstance();
      final CallContextImpl context = 
        (CallContextImpl) factory.createCallContext(_SessionContext);
      final Tom tom = context.getTom();

      // delete possible old scheduler action with this id 
      tom.deleteSchedulerAction(schedulerItemId);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Scheduler action object with id: " + schedulerItemId + 
                       " deleted.");  
    }
    catch (Exception e) 
    {
      _SessionContext.setRollbackOnly();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      throw new SchedulerError(null, e);
    }   
    finally  
    {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
  
  /**
   * Setup the scheduler task info for the alarmData to be
   * sent to the scheduler.
   * 
   * @param alarmData
   * @return TaskInfo
   */
  private TaskInfo setupSchedulerTaskInfo(final AlarmData alarmData)
  {
    if (TraceLog.isTracing){TraceLog.entry(alarmData);}
        
    // adapt the calendar name to be able to supply a known business calendar
    
    final String calendarJNDIBeanName = alarmData.getCalendarJNDIBeanName();
    final String calendarName = alarmData.getCalendarName();
    final String appName = alarmData.getApplicationName();
    // The calendar name is adjusted before use so that a known business calendar can be supplied
    // to the scheduler.
    final String newCalendarName = HTMScheduler.adjustCalendarNameForBusinessCalendar(calendarJNDIBeanName, calendarName, appName);

    TaskInfo taskInfo = null;

    try 
    {
      // Without JMS the scheduler calls the named task handler bean and the alarm data lives in
      // the database (see storeSchedulerAction). With JMS the whole alarm data is serialized into
      // the message, behind a size prefix, and sent to the configured queue.
      if (this.isSchedulerWithoutJMS)
      {
        // create the BeanTaskInfo and set its task handler
        taskInfo = (TaskInfo) _WSScheduler.createTaskInfo(BeanTaskInfo.class);
        ((BeanTaskInfo)taskInfo).setTaskHandler("com/ibm/task/internal/SchedulerProcessor");
      }
      else
      {
        taskInfo = (TaskInfo) _WSScheduler.createTaskInfo(MessageTaskInfo.class);
        // serialize the whole alarmData object and pass it to the scheduler     
        byte[] schedulerData = _serializer.serializeWithSizeInfo(alarmData);
        ((MessageTaskInfo)taskInfo).initialize(_ConnectionFactoryJNDIName, _QueueJNDIName, schedulerData);
      }
      
      // The repeat count must be set before createScheduledItem reads getNumberOfRepeats to decide
      // on a repeat interval.
      taskInfo.setNumberOfRepeats(alarmData.getRepeatCount());

      // enable auto-purging of the scheduler item
      taskInfo.setAutoPurge(true);
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Alarm repeat count = " + alarmData.getRepeatCount());
      }
     
      // If no calendar is being used, the default calendar will be set by WebSphere.
      
      if (calendarJNDIBeanName == null && newCalendarName == null) {
        // WebSphere default calendar
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "WebSphere Default calender is being used ...");
        }
      } else {
        // User calendar
        if (TraceLog.isTracing){
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar JNDI name: " + calendarJNDIBeanName + " Calendar: " + newCalendarName);      
        }
        taskInfo.setUserCalendar(calendarJNDIBeanName, newCalendarName);
      }
    }
    catch (TaskInfoInvalid e){
        if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());}
        throw new SchedulerError(null, e);
    }
    catch (UserCalendarInvalid e){
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar Name = " + newCalendarName);
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar Bean = " + calendarJNDIBeanName);
          TraceLog.trace(TraceLogger.LEVEL_FINE, e.getMessage());
        }
        throw new SchedulerError(null, e);
    }
    catch (ProcessException pe)
    {
        if (TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, pe);}
        throw new SchedulerError(null, pe);
    }

    return taskInfo;
  }
  
  // -----------------------------------------------------------------------------------------------------
  //
  //   helper methods
  //
  // -----------------------------------------------------------------------------------------------------
  private void writeLogAndTraceEntry(final Exception exception, final CallContext context)
  {
    // write into trace
    if (TraceLog.isTracing)
    {  
      TraceLog.trace(TraceLogger.LEVEL_FINE, exception);
    }
    
    // write exception into MessageLog
    if (exception instanceof TaskException)
    {
      context.getMessageLogger().exception(MessageLogger.TYPE_ERROR, ((TaskException) exception).getRootCause());
    }
    else
    {
      context.getMessageLogger().exception(MessageLogger.TYPE_ERROR, exception);
    }
  }
}
