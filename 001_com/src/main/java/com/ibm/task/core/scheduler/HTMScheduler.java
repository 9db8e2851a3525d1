package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.CompletionInstance;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.TaskTimer;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CannotLoadPluginException;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.EventManager;
import com.ibm.task.core.InvalidSchedulerDurationException;
import com.ibm.task.core.SchedulerError;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.HTMSchedulerPlugin;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.scheduler.MessageTaskInfo;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.UserCalendar;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.websphere.scheduler.UserCalendarSpecifierInvalid;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;

/**
 * Interface to map the appropriate calendar, calculate duration times and 
 * forward the data to the task scheduler which actually performs the handling of timer alarms.
 * Either the Workflow SPI to this scheduler is used or, if not available, the WebSphere Scheduler.
 * Creates also a default user calendar.
 */
public final class HTMScheduler
{

  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";
    
    /**
   * Flag to indicate that within the due date, the duration value is not calculated
   */
  public static final String DURATION_ZERO = "DURATION_ZERO";

  /**
   * Flag to indicate that task handling is stopped. For example, the task is no longer deleted  
   */
  public static final String DURATION_INFINITE = "DURATION_INFINITE";

  /**
   * Flag to indicate that no duration definition is available.
   */
  public static final String DURATION_NOT_USED = "DURATION_NOT_USED";

  
  // private instance variables
  /**
   * Pointer to scheduler retrieved through SPI
   */
  private HTMSchedulerPlugin _Scheduler = null;

    /**
   * Singleton instance reference
   */
  private static HTMScheduler _SingletonInst = null;

    /**
   * The default calendar that was found.
   */
  private UserCalendar _defaultUserCalendar = null;
  
  /**
   * JNDI name of the WebSphere default user calendar
   */
  private static final String DEFAULT_CALENDAR_JNDI_NAME = "com/ibm/websphere/scheduler/calendar/DefaultUserCalendarHome";

  
  // private class constructor
  /**
   * The HTMScheduler class has to have at least one constructor which is declared to be private to
   * prohibit instantiation of the class by any other way of chance than the access 
   * function getInstance.
   */
  private HTMScheduler () {
    // Try to load customer scheduler
    if (TraceLog.isTracing) 
      TraceLog.entry("Trying to load (customer) HTM Scheduler plug-in");
      
    // A customer plug-in takes priority. The WebSphere based implementation is tried only when the
    // plug-in cannot be loaded. If both fail, _Scheduler stays null and the whole scheduler acts
    // as disabled instead of failing.
    try {
      // plugin path is empty: expect no missing properties
      _Scheduler = PluginFactory.createInstance().newSchedulerPlugin("");
      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.CustomerSchedulerPluginUsed", new Object[] {}, null);
      
    } catch (CannotLoadPluginException e1) {
      // if Scheduler plugin couldn't be loaded: set instance variables for HTMScheduler
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No customer Scheduler plug-in found. Try to load WebSphere Scheduler ...");
      
      try
      {
          // Use WebSphere Scheduler implementation of this scheduler
    	  _Scheduler = new HTMSchedulerImpl();
      }
      catch (Exception e)
      {
    	  // Ignore exception
          if (TraceLog.isTracing) 
		         TraceLog.trace(TraceLogger.LEVEL_FINE, "Error loading the HTM (WebSphere) Scheduler: " + e);
      }
  }
    // if plugin is available, load the default calendar
    if(_Scheduler != null)
    {
      // The default calendar is looked up only when some scheduler was loaded. With a disabled
      // scheduler it stays null, and getUserCalendar falls back to DEFAULT_CALENDAR_JNDI_NAME.
      _defaultUserCalendar = HTMUtils.getUserCalendarByJNDIName("java:comp/env/scheduler/DefaultUserCalendarHome");
    }

    // see if there's a problem with the HTM Scheduler; if yes, don't fail, but just proceed.
    // Identical to the method isEnabled
    if (_Scheduler == null)
    {
      // Construction never throws because of a missing scheduler. Every public method checks
      // _Scheduler, or relies on methods that check it, and does nothing when it is null.
      if (TraceLog.isTracing) 
        TraceLog.exit("Info: A Scheduler Plugin couldn't be loaded ==> HTM Scheduler will be disabled.");

      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.SchedulerWillBeDisabled", null, null);
    } 
    else 
      if (TraceLog.isTracing) 
        TraceLog.exit("Scheduler " + _Scheduler + " successfully loaded.");        
  };

  // public instance methods
  /**
   * Cancels the alarm associated with a particular timer wakeup.
   * @param  aTimerId    the id of the timer  
   */
  public boolean cancelTimer (String aTimerId) throws SchedulerError {
    if (aTimerId == null) 
      Assert.precondition(false, "timer id is null");
    
    // The value stays true on every normal return. A failed cancel surfaces as a SchedulerError
    // instead of false.
    boolean canceledTimer = true;
    
    // With the scheduler disabled, there is nothing to cancel, and this counts as success.
    if (_Scheduler == null) 
      return true;
      
    try {
      _Scheduler.cancel(aTimerId);
    } 
    catch (Exception e) {
      // register exception
      FFDCFilter.processException(e, "HTMScheduler.cancelTimer", "281", _Scheduler, new Object[] { aTimerId });

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Canceling timer failed with id " + aTimerId);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      
      // The cause is kept, so callers can tell a scheduler failure from other errors.
      throw new SchedulerError(new Object[0], e);
    }
    
    return canceledTimer;
  }
  
  /**
   * Cancels the alarm associated with a particular timer wakeup.
   * If the cancel is unsuccessful, a SchedulerError is thrown, so the process of calling method
   * cancelTimers has be interrupted.
   * @throws SchedulerError
   *           Cancelling timer was unsuccessful. Method process has to be interrupted.
   * @param  aTaskInstance The instance that should be handled.
   */
  public boolean cancelTimers (TaskInstance aTaskInstance, CallContext callContext) throws SchedulerError {
    if (aTaskInstance == null) 
      Assert.precondition(false, "task instance is null");
    
    String schedulerId = null;
    boolean canceledTimer = true;
    
    // do nothing if HTM Scheduler is not enabled (e.g. because of configuration error)
    if (_Scheduler != null) {
    	// Retrieve scheduler ID
    	schedulerId = aTaskInstance.getSchedulerID();
    	
    	// Check if we have found the schedulerID parameter
    	if (schedulerId != null) {

    		if(TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.LEVEL_FINE, "Cancel a scheduled task: tkiid = " + aTaskInstance.getTKIID());
    		}

    		// Cancel runs before the ID is cleared. If the cancel throws, the instance keeps its
    		// scheduler ID and a later attempt can still find the timer.
    		cancelTimer(schedulerId);

    		// Set scheduler ID in task instance to NULL
    		try {
    			// set scheduler Id to null
    			aTaskInstance.setSchedulerID(null);
    		} 
    		catch (InvalidLengthException e) {
    			FFDCFilter.processException(e, "HTMScheduler.cancelTimers", "350", aTaskInstance, new Object[] { schedulerId });

    			if (TraceLog.isTracing) {
    				TraceLog.trace(TraceLogger.LEVEL_FINE, "Setting the schedulerId to null failed");
    				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
    			}

    			// At this point the timer is already cancelled. Returning false only reports that
    			// the stored ID could not be cleared. A failed cancel itself throws from
    			// cancelTimer before this point.
    			canceledTimer = false;
    		}
    	} 

    	// cancel resumption timer for well known TKIID
    	cancelResumptionTimer(aTaskInstance, callContext);
    }
    
    return canceledTimer;
  }
 
  /**
   * Cancels the alarm associated with a particular timer wakeup.
   * If the cancel is unsuccessful, a SchedulerError is thrown, so the process of calling method
   * cancelTimers has be interrupted.
   * @throws SchedulerError
   *           Cancelling timer was unsuccessful. Method process has to be interrupted.
   * @param  anEscalationInstance The instance that should be handled.
   */
  public boolean cancelEscalationTimer(EscalationInstance anEscalationInstance, CallContext callContext) throws SchedulerError {
    if (anEscalationInstance == null) 
      Assert.precondition(false, "escalationInstance is null");
    
    String schedulerId = null;
    boolean canceledTimer = true;
    
    try {
      if (TraceLog.isTracing) 
        TraceLog.entry(anEscalationInstance.traceString());
      
      schedulerId = anEscalationInstance.getSchedulerID();

      // A null or empty scheduler ID means no escalation timer is pending. The method returns true
      // without contacting the scheduler.
      if ((schedulerId != null) && (schedulerId.length() > 0)) {
        // validate scheduled item (do not validate during JUnit run)
        if (callContext != null && !callContext.runsInJUnitEnvironment()) {   
          // Before cancelling, this checks that the ID refers to an escalation alarm. That guards
          // against cancelling some other kind of timer that shares the ID field. A null result
          // passes, which happens when the item is unknown or the scheduler is disabled.
          AlarmData alarmData = this.getAlarmDataObject(schedulerId);
          
          if ((alarmData != null) && !(alarmData instanceof EscalationAlarmData)) {
            if (TraceLog.isTracing) 
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduled timer is not an EscalationAlarmData object, but should be.  AlarmData instanceof " + alarmData.getClass().getName());
            
            // No cancel is attempted, and the stored ID is left as it is.
            throw new SchedulerError(new Object[0]);
          }
        }

        // cancel timer
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, "cancel timer id =  " +schedulerId);
        
        canceledTimer = this.cancelTimer(schedulerId);

        // set scheduler Id to null
        try {
          anEscalationInstance.setSchedulerID(null);

        } 
        catch (InvalidLengthException e) // not expected when setting the schedulerId to null
        { 
          // register exception
          FFDCFilter.processException(e, HTMScheduler.class.getName() + ".cancelEscalationTimer", "470", anEscalationInstance);
          // Clearing to null cannot exceed the length limit, so reaching this catch is treated as
          // an internal error, not a scheduler error.
          Assert.assertion(false, "InvalidLengthException should not occur here, setting schedulerId to null");
        }
      } 
      else 
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No escalation timer scheduled" );
            
      return canceledTimer;
      
    } 
    finally {
      if (TraceLog.isTracing) 
        TraceLog.exit(Boolean.toString(canceledTimer));
    }
  }

  /**
   * Cancels the alarm associated with the task's expiration logic.
   * @throws SchedulerError
   *           Cancelling timer was unsuccessful. Method process has to be interrupted.
   */
  public boolean cancelExpirationTimer(TaskInstance anInstance, CallContext callContext) throws SchedulerError {
    if (anInstance == null) 
      Assert.precondition(false, "escalation instance is null");
    
    String schedulerId = null;
    boolean canceledTimer = true;
    TKIID tkiid = anInstance.getTKIID();
    
    try {
      if (TraceLog.isTracing) 
        TraceLog.entry(tkiid);
          
      schedulerId = anInstance.getSchedulerID();

      // The same scheduler ID field also holds deletion timers, so the alarm type check below is
      // what keeps an expiration cancel from removing a deletion alarm.
      if ((schedulerId != null) && (schedulerId.length() > 0)) {
        // validate scheduled item (do not validate during JUnit run)
        if ( !callContext.runsInJUnitEnvironment() ) {   
          AlarmData alarmData = this.getAlarmDataObject(schedulerId);
          
          if ((alarmData != null) && !(alarmData instanceof TaskExpirationAlarmData)) {
            if (TraceLog.isTracing) 
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduled timer is not a TaskExpirationAlarmData object, but should be.  AlarmData instanceof " + alarmData.getClass().getName());
            
            throw new SchedulerError(new Object[0]);
          }
        }

        // cancel timer
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, tkiid + " : cancel timer id =  " +schedulerId);
        
        canceledTimer = this.cancelTimer(schedulerId);

        // set scheduler Id to null
        try {
          anInstance.setSchedulerID(null);
        } 
        catch (InvalidLengthException e)
        { 
          // register exception
          FFDCFilter.processException(e, "HTMScheduler.cancelExpirationTimer", "550", anInstance, new Object[] { schedulerId });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Setting the schedulerId to null failed");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          
          // Here a failure to clear the ID is reported as a SchedulerError, after the timer has
          // already been cancelled.
          throw new SchedulerError(new Object[0], e);
        }
        
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, "canceled expiration timer " + schedulerId);

      } 
      else 
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No expiration timer scheduled for " + tkiid);
            
      return canceledTimer;
      
    } 
    finally {
      if (TraceLog.isTracing) 
        TraceLog.exit(tkiid + " : canceled = " + canceledTimer);
    }
  }

  /**
   * Cancels the alarm associated with the task's resumption logic.
   * If the cancel is unsuccessful, a SchedulerError is thrown, so the process of calling method
   * cancelTimers has be interrupted.
   * @throws SchedulerError
   *           Cancelling timer was unsuccessful. Method process has to be interrupted.
   * @param  anInstance The instance that should be handled.
   */
  public boolean cancelResumptionTimer(TaskInstance anInstance, CallContext cc) throws SchedulerError {
    // Both preconditions are evaluated only when at least one argument is null. Each one then
    // names the specific argument that is missing.
    if ( (anInstance == null) || (cc == null) )
      Assert.precondition(anInstance != null, "task instance is null");  
    if ( (anInstance == null) || (cc == null) )
      Assert.precondition(cc != null, "call context is null");
    
    boolean canceledTimer = true;
    TKIID tkiid = anInstance.getTKIID();
    
    try {
      if (TraceLog.isTracing) 
        TraceLog.entry(tkiid);
      
      Tom tom = cc.getTom();
      // timer type 1: resumption timer
      TaskTimer timer = tom.getTaskTimer(anInstance.getTKIID(), 1, true);

      if (timer == null) {
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "No resumption timer found for TKIID = " + anInstance.getTKIID());
      }
      else {
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, tkiid + " : cancel timer id =  " + timer.getSchedulerId());
        
        // cancel timer
        canceledTimer = cancelTimer(timer.getSchedulerId());

        // delete timer object
        tom.deleteTaskTimer(timer.getOID(), 1);        
      }
      
      return canceledTimer;

    } finally {
      if (TraceLog.isTracing) 
        TraceLog.exit(tkiid + " : canceled = " + canceledTimer);
    }
  }
  
  /**
   * Cancels the alarm associated with a particular timer wakeup.
   * If the cancel is unsuccessful, a SchedulerError is thrown, so the process of calling method
   * cancelTimers has to be interrupted.
   * @throws SchedulerError
   *           Cancelling timer was unsuccessful. Method process has to be interrupted.
   * @param  anInstance The instance that should be handled.
   */
    public boolean cancelDeletionTimer(TaskInstance anInstance, CallContext callContext) throws SchedulerError {
    if (anInstance == null) 
      Assert.precondition(false, "task instance is null");
    
    boolean canceledTimer = true;
    String schedulerId = null;
    TKIID tkiid = anInstance.getTKIID();
    
    try {
      if (TraceLog.isTracing) 
        TraceLog.entry(tkiid);
      
      // retrieve scheduler ID
      schedulerId = anInstance.getSchedulerID();

      // Deletion and expiration timers share the instance's scheduler ID. The type check below
      // decides which kind is actually stored.
      if ((schedulerId != null) && (schedulerId.length() > 0)) {
        // validate scheduled item (do not validate during JUnit run)
        if (callContext != null && !callContext.runsInJUnitEnvironment()) {   
          AlarmData alarmData = this.getAlarmDataObject(schedulerId);
          
          // A mismatch aborts with no cancel and no change to the instance.
          if ((alarmData != null) && !(alarmData instanceof TaskDeletionAlarmData)) {
            if (TraceLog.isTracing) 
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduled timer is not a TaskDeletionAlarmData object, but should be.  AlarmData instanceof " + alarmData.getClass().getName());
            
            throw new SchedulerError(new Object[0]);
          }
        }        
          
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, tkiid + " : cancel timer id =  " +schedulerId);
        
        canceledTimer = this.cancelTimer(schedulerId);

        // set scheduler Id to null
        try {
          anInstance.setSchedulerID(null);
        } 
        catch (InvalidLengthException e) 
        { 
          // register exception
          FFDCFilter.processException(e, "HTMScheduler.cancelDeletionTimer", "727", anInstance, new Object[] { schedulerId });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Setting the schedulerId to null failed");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
          
          throw new SchedulerError(new Object[0], e);
        }
      
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, "canceled deletion timer " + schedulerId);
        
      } 
      else 
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No deletion timer scheduled for " + tkiid);
        
      return canceledTimer;
      
    } 
    finally {
      if (TraceLog.isTracing) 
        TraceLog.exit(tkiid + " : canceled = " + canceledTimer);
      }
  }
  
  /**
   * Cancels the alarm associated with a completion instance.
   * 
   * @param ci         completion instance
   * @param cc         call context
   */
  public boolean cancelCompletionTimer(CompletionInstance ci, CallContext cc) throws SchedulerError
  {
    // There is no null precondition. A null ci fails when the trace or the ID lookup dereferences
    // it.
    String schedulerId = null;
    boolean canceledTimer = true;
    
    try
    {
      if (TraceLog.isTracing) TraceLog.entry(new Object[] { ci.traceString(), cc });

      schedulerId = ci.getSchedulerId();

      if ((schedulerId != null) && (schedulerId.length() > 0))
      {
        if (cc != null && !cc.runsInJUnitEnvironment())
        {   
          AlarmData alarmData = this.getAlarmDataObject(schedulerId);
          
          // Only parallel routing completion alarms may be cancelled through this path.
          if ((alarmData != null) && !(alarmData instanceof ParallelRoutingCompletionAlarmData))
          {
            if (TraceLog.isTracing) 
            {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Scheduled timer is not a ParallelRoutingCompletionAlarmData. ");
              TraceLog.trace(TraceLogger.LEVEL_FINE, "AlarmData instanceof: " + alarmData.getClass().getName());
              TraceLog.trace(TraceLogger.LEVEL_FINE, "AlarmData content: " + alarmData);
            }
            
            throw new SchedulerError(new Object[0]);
          }
        }        
          
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, ci.getCMIID() + " : cancel timer id =  " +schedulerId);
        
        canceledTimer = this.cancelTimer(schedulerId);

        // set scheduler Id to null
        try
        {
          ci.setSchedulerId(null);
        } 
        catch (InvalidLengthException e)
        { 
          FFDCFilter.processException(e, HTMScheduler.class.getName() + ".cancelCompletionTimer", "824", ci, new Object[] { schedulerId });
          // Setting null cannot exceed the length limit, so this is treated as an internal error.
          Assert.assertion(false, "Invalid exception!");
        }
      
        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINER, "canceled deletion timer " + schedulerId);
      } 
      else 
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No deletion timer scheduled for " + ci.getCMIID());
      }
        
      return canceledTimer;
      
    } finally 
    {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(canceledTimer));
    }
  }
  
    /**
   * Get a new instance of the HTMScheduler interface.
   * Returns an instance of the HTMScheduler interface on which operations can be invoked.
   */
  public static synchronized HTMScheduler createInstance() {
    // The instance is built only once, even when several threads call at the same time.
    // deleteInstance clears it, and the next call builds a fresh one that reloads the plug-in and
    // the default calendar.
    if (_SingletonInst == null) {
        if (TraceLog.isTracing)
          TraceLog.entry();
        _SingletonInst = new HTMScheduler();
          Assert.assertion(_SingletonInst != null, "Error creating the HTMScheduler instance.");
        if (TraceLog.isTracing)
          TraceLog.exit();        
    }
    
    return _SingletonInst;
  }
  
  /**
   * Creates an entry in the scheduler data store. The payload, which determines the context
   * of the alarm, is provided as well as the alarm time/date.
   * @return a unique id of the created alarm  
   */
  public SchedulerResult createSchedulerItem(AlarmData alarmData, String aDuration) throws SchedulerError {
    // Both preconditions run only when at least one argument is null, so the message names the
    // argument that is missing.
    if ((alarmData == null) || (aDuration == null)) 
      Assert.precondition(alarmData != null, "AlarmData object is null");  
    if ((alarmData == null) || (aDuration == null)) 
      Assert.precondition(aDuration != null, "Duration is null");
    
    SchedulerResult returnID = null;
    
    // With the scheduler disabled, this returns null. Callers in this class turn a null result
    // into a SchedulerError.
    if (_Scheduler != null) {
          returnID =  _Scheduler.create(alarmData, aDuration);
         if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Item with duration '" + aDuration + "' added to the scheduler: Id = " + returnID + " - OID = " + alarmData.getObjectId());
      }
      
      return returnID;    
  }

  /**
   * Creates an entry in the scheduler data store. The payload, which determines the context
   * of the alarm, is provided as well as the alarm time/date.
   * @return a unique id of the created alarm  
   */
  public SchedulerResult createSchedulerItem(AlarmData alarmData, Date deadline) throws SchedulerError {
    // The deadline itself is not checked here. The public callers check it before building their
    // policy.
    if (alarmData == null)  
      Assert.precondition(false, "AlarmData object is null");
    
    SchedulerResult returnID = null;      
    
    if (_Scheduler != null) {
          returnID =  _Scheduler.create(alarmData, deadline);
         if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Item with duration '" + deadline + "' added to the scheduler: Id = " + returnID + " - OID = " + alarmData.getObjectId());
      }
            
      return returnID;    
  }

  /**
  * Delete the HTMScheduler interface. 
  */
  public static synchronized void deleteInstance() {
      if (_SingletonInst != null) {
        if (TraceLog.isTracing)
          TraceLog.entry();
        
        // Only the static reference is dropped. Callers that still hold the old instance keep
        // using its scheduler and calendar.
        _SingletonInst = null;
        if (TraceLog.isTracing)
          TraceLog.exit();          
      }
  }

  /**
   * Method to retrieve the calendar to be used for the current task instance.
   * @param alarmData the data object, which is extended with the calendar info
   * @param taskInstance the task instance of the has to be scheduled for escalation
   */
  public void determineCalendar(AlarmData alarmData, TaskInstance taskInstance, Tom tom) {
    // see if we find the calendar per alarm data
    String calJNDI = taskInstance.getJndiNameCalendar();
    String calNme = taskInstance.getCalendarName();
    
    // The calendar comes from the task instance first, then the task template, then the
    // application component. Each fallback runs only while both values are still null. An empty
    // string counts as "supplied", so an instance with an empty JNDI name stops the lookup here
    // and ends up with null after the normalization below.
    if ((calJNDI == null) && (calNme == null)) {
      // not supplied: check template
      TKTID tktid = taskInstance.getTKTID();
      
      if (tktid != null) {
        TaskTemplate template = tom.getTaskTemplate(tktid);
        
        calJNDI = template.getJndiNameCalendar();
        calNme = template.getCalendarName();
      }
    }
    
    if ((calJNDI == null) && (calNme == null)) {
      // not supplied: check application Component
      ApplicationComponent appComp = taskInstance.getApplicationComponent(tom);
      
      if (appComp != null) {
        calJNDI = appComp.getJndiNameCalendar();
        calNme = appComp.getCalendarName();
      }
    }

    // Empty strings are turned into null only after the fallback chain. The alarm data therefore
    // never carries an empty calendar name, and getUserCalendar then uses the default calendar.
    if ((calJNDI != null) && (calJNDI.length() == 0)) 
      calJNDI = null;
    if ((calNme != null) && (calNme.length() == 0)) 
      calNme = null;
      
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar JNDI name: " + calJNDI + " - Calendar: " + calNme);       
    
    alarmData.setCalendarJNDIBeanName(calJNDI);
    alarmData.setCalendarName(calNme);
  }

  
  
  /**
   * Method to retrieve the calendar to be used for the current task instance.
   * @param taskInstance the task instance of the has to be scheduled for escalation
   * @return the calendar JNDI name and calendar name
   */
  public CalendarInfo determineCalendarNew(TaskInstance taskInstance, Tom tom) {

    final CalendarInfo calendarInfo = new CalendarInfo();
    // see if we find the calendar per task instance
    calendarInfo.calendarBeanJNDIName = taskInstance.getJndiNameCalendar();
    calendarInfo.calendarName = taskInstance.getCalendarName();
    
    // Same resolution order as determineCalendar: task instance, then template, then application
    // component. Here the template is obtained through the task instance, not by its TKTID.
    if ((calendarInfo.calendarBeanJNDIName == null) && (calendarInfo.calendarName == null)) {
      // not supplied: check template
      final TaskTemplate template = taskInstance.getTaskTemplate(tom);

      if (template != null) {
        calendarInfo.calendarBeanJNDIName = template.getJndiNameCalendar();
        calendarInfo.calendarName = template.getCalendarName();
      }
    }
    
    if ((calendarInfo.calendarBeanJNDIName == null) && (calendarInfo.calendarName == null)) {
      // not supplied: check application Component
      ApplicationComponent appComp = taskInstance.getApplicationComponent(tom);
      
      if (appComp != null) {
        calendarInfo.calendarBeanJNDIName = appComp.getJndiNameCalendar();
        calendarInfo.calendarName = appComp.getCalendarName();
      }
    }

    // Normalization happens after the fallbacks, so an empty value at an earlier level still
    // blocks the later levels.
    if ((calendarInfo.calendarBeanJNDIName != null) && (calendarInfo.calendarBeanJNDIName.length() == 0)) 
      calendarInfo.calendarBeanJNDIName = null;
    if ((calendarInfo.calendarName != null) && (calendarInfo.calendarName.length() == 0)) 
      calendarInfo.calendarName = null;
      
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Calendar JNDI: " + calendarInfo.calendarBeanJNDIName + " - name: " + calendarInfo.calendarName);       
    
    return calendarInfo;
  }

  
  /**
   * Returns the payload of an alarm entry stored in the scheduler data store.
   * @param aScheduledItemId the id of the entry for which the payload is requested
   */
  public AlarmData getAlarmDataObject(String aScheduledItemId) throws SchedulerError
  {
    if (aScheduledItemId == null)  
      Assert.precondition(false, "Scheduled item Id is null");
    
    AlarmData return_obj = null;
        
    try {
      if (TraceLog.isTracing) 
        TraceLog.entry("ScheduledItemId = " + aScheduledItemId);
      
      // The item info comes back null when the scheduler is disabled or the item does not exist.
      // The instanceof test treats that case as "no alarm data".
      TaskInfo taskinfo = getSchedulerItemInfo(aScheduledItemId);
      if ( taskinfo instanceof MessageTaskInfo ) {
        MessageTaskInfo msgTaskInfo = (MessageTaskInfo)taskinfo;
        String alarm_id = msgTaskInfo.getTaskId();
        Object ad = msgTaskInfo.getMessageData();
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "msgTaskInfo.id = " +  alarm_id);
          TraceLog.trace(TraceLogger.LEVEL_FINER, "msgTaskInfo.data is a " +  ad.getClass().getName());
        }
        
        // Only byte-array payloads are decoded. Any other message data type yields null.
        if ( ad instanceof byte[] ) {
          // strip off the leading 4 bytes before deserializing
          byte[] aad = (byte[])ad; 
          // The stored message data carries a 4-byte prefix ahead of the serialized object, so
          // only the bytes after it go to the deserializer. A 20-byte array yields a 16-byte copy.
          // An array shorter than 4 bytes gives a negative length here, and the allocation throws
          // NegativeArraySizeException.
          byte[] tmp = new byte[ aad.length - 4 ];
          System.arraycopy(aad, 4, tmp, 0, tmp.length); 
            
          Serializable s;
          try {
            s = ((SerializerDeserializer) new ExtendedSerializerDeserializer()).deserialize(tmp);
            
            if (TraceLog.isTracing) 
              TraceLog.trace(TraceLogger.LEVEL_FINER, "taskinfo.data.obj is a " +  s.getClass().getName());
            
            // A payload that deserializes to something other than AlarmData also yields null, not
            // an error.
            if ( s instanceof AlarmData)
              return_obj = (AlarmData)s;
                      
          } catch (ProcessException pe) {
            // register exception
            FFDCFilter.processException(pe, "HTMScheduler.getAlarmDataObject", "1084", taskinfo, new Object[] { aScheduledItemId, ad });
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "deserialize AlarmData object failed");
              TraceLog.trace(TraceLogger.LEVEL_FINE, pe);
            }
            
            throw new SchedulerError(new Object[0], pe);
          }
        }
      }
    } finally
    {
      if (TraceLog.isTracing) 
        if (return_obj != null)
          TraceLog.exit("AlarmData object is a " + return_obj.getClass().getName());
        else 
          TraceLog.exit("AlarmData object is null");
    }
    
    return return_obj;
  }
  
  /**
   * Returns the payload of the resumption alarm entry stored for a task instance
   *  
   * @param taskiid uniquely identify the task instance
   * @param tom     handle to access the database 
   * 
   * @return AlarmData
   * @throws SchedulerError
   */
  public TaskResumeAlarmData getTaskResumeAlarmData(TKIID taskiid,  Tom tom) throws SchedulerError {
    TaskResumeAlarmData ad = null;

    // Get resumption timer (type 1) for this task instance 
    TaskTimer timer = tom.getTaskTimer(taskiid, 1, true);
    
    if (timer != null) {
        // The timer of type 1 is expected to hold resume alarm data. Any other AlarmData subclass
        // here throws ClassCastException. A missing timer, or missing alarm data, returns null.
        ad = (TaskResumeAlarmData)getAlarmDataObject(timer.getSchedulerId());
    }
    
    return ad;
  };
  
  /**
   * The method returns the default user calendar object.
   **/
  public UserCalendar getDefaultUserCalendar()
  {    
    return _defaultUserCalendar; 
  }
  
  /**
   * Computes the due date for the task deletion logic.
   * 
   * @param taskInstance The task instance.
   * @param aDuration
   * @return Date The due date.
   * @throws SchedulerError
   *           Obtaining the next run for a duratione specification failed. Method process has to be interrupted.
   */
  public Date getDueDate(TaskInstance taskInstance, String aDuration, CallContext aCallContext) throws SchedulerError
  {
    // All three preconditions run together once any argument is null, so every null argument is
    // reported.
    if ( (taskInstance == null) || (aDuration == null) || (aCallContext == null) ) {
      Assert.precondition(taskInstance != null, "Task instance is null");  
      Assert.precondition(aDuration != null, "Duration is null");
      Assert.precondition(aCallContext != null, "CallContext is null");
    }  
    UserCalendar userCalendar = null;
    Date dueDate = null;
    TKIID tkiid = taskInstance.getTKIID();
    
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(tkiid + " : requested duration = " + aDuration);
      
      // A deletion alarm object is built only so determineCalendar and getUserCalendar can resolve
      // the calendar. It is never scheduled here.
      final TaskAlarmData taskAlarmData = new TaskDeletionAlarmData(tkiid, taskInstance.getApplicationName());

      // find calendar to be used
      determineCalendar(taskAlarmData, taskInstance, aCallContext.getTom());

      if (aCallContext.runsInJUnitEnvironment())   {
        try {
          // Under JUnit, a test calendar loaded by reflection replaces the real user calendar, so
          // no JNDI lookup takes place. If loading it fails, the error is wrapped in a
          // SchedulerError.
          userCalendar = (UserCalendar)Class.forName("com.ibm.task.spi.JUnitCalendar").getConstructor().newInstance();
        } 
        catch (Exception e) {
          // register exception
          FFDCFilter.processException(e, "HTMScheduler.getDueDate", "1213", userCalendar, new Object[] {"com.ibm.task.spi.JUnitCalendar"});

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error attempting to use JUnit calendar 'com.ibm.task.spi.JUnitCalendar'");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        
          throw new SchedulerError(new Object[0], e);
        }
      }
      else
        userCalendar = this.getUserCalendar(taskAlarmData);
                
      // applyDelta expects the module-scoped name when a Business Calendar is used, so the name
      // must be adjusted before the call.
      String calendarName = HTMScheduler.adjustCalendarNameForBusinessCalendar(taskAlarmData.getCalendarJNDIBeanName(), taskAlarmData.getCalendarName(), taskAlarmData.getApplicationName());

      try {
        Date currentDate = new Date();

        // get time as defined by: current time + specified duration period
        dueDate = userCalendar.applyDelta(currentDate, calendarName, aDuration);
      } catch (UserCalendarSpecifierInvalid ex) {
        // register exception
        FFDCFilter.processException(ex, "HTMScheduler.getDueDate", "1243", userCalendar, new Object[] {calendarName, aDuration});

        if (TraceLog.isTracing)
        { 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid calendarName: " + calendarName);
          TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
        }
  
        throw new SchedulerError(new Object[0], ex);
      } catch (UserCalendarPeriodInvalid ex1) {
        // register exception
        FFDCFilter.processException(ex1, "HTMScheduler.getDueDate", "1256", userCalendar, new Object[] {calendarName, aDuration});

        if (TraceLog.isTracing)
        { 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid calendar duration: " + aDuration);
          TraceLog.trace(TraceLogger.LEVEL_FINE, ex1);
        }
        
        throw new SchedulerError(new Object[0], ex1);
      } catch(RemoteException ex2) {
        // register exception
        FFDCFilter.processException(ex2, "HTMScheduler.getDueDate", "1269", userCalendar, new Object[] {calendarName, aDuration});

        if (TraceLog.isTracing)
        { 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed calender access");
          TraceLog.trace(TraceLogger.LEVEL_FINE, ex2);
        }
        
        throw new SchedulerError(new Object[0], ex2);
      }  
      
      return dueDate;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(tkiid + " : due date = " + dueDate);
    }
  }

  /**
   * Get a new instance of the HTMScheduler interface
   * Returns an instance of the HTMScheduler interface on which operations can be invoked
   */
  public static HTMScheduler getInstance() {
    // This check is not synchronized. createInstance is synchronized and checks again, so two
    // racing callers still get a single instance.
    if (_SingletonInst == null) {
      createInstance();
    }

    return _SingletonInst;
  }
  
  /**
   * Returns the scheduler information of an alarm entry stored in the scheduler data store.
   * @param aSchedulerItemId the id of the entry for which the information is requested
   * @return the item info, or null if the scheduler is disabled
   */
  public TaskInfo getSchedulerItemInfo(String aSchedulerItemId)  {
    TaskInfo return_obj = null;   
    if (_Scheduler != null) 
        return_obj =  _Scheduler.getItemInfo(aSchedulerItemId);
    return return_obj;
  }

  /**
   * Returns the UserCalendar object for the calendar information of the alarm data.
   * If no calendar JNDI name is specified, the default user calendar is used.
   * @param ad the alarm data containing the calendar information
   * @return the user calendar
   */
  private UserCalendar getUserCalendar(AlarmData ad) {
    // The resolution order is: the explicit JNDI name, then the cached default calendar, then a
    // fresh lookup of DEFAULT_CALENDAR_JNDI_NAME. A missing calendar at the end of that chain
    // throws SchedulerError.
    UserCalendar userCalendar = null;
    String calendarBeanJNDIName = ad.getCalendarJNDIBeanName();
    
    if (calendarBeanJNDIName != null) {
      // get user calendar for calendarBeanJNDIName
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Get UserCalendar for calendarBeanJNDIName: " + calendarBeanJNDIName);

      userCalendar = HTMUtils.getUserCalendarByJNDIName(calendarBeanJNDIName);

      // An explicitly named calendar that cannot be found is not replaced by the default one. The
      // call fails instead.
      if (userCalendar == null) {
        String msg = "User calendar for calendar Bean JNDIName '" + calendarBeanJNDIName + "' not found.";
      // Register Exception.
      TaskException te = new TaskException( "UserCalendar not found" );
	      FFDCFilter.processException(te, "HTMScheduler.getUserCalendar", "1378", ad, new Object[] { msg });

		    if (TraceLog.isTracing) 
		      TraceLog.trace(TraceLogger.LEVEL_FINE, msg);

		    throw new SchedulerError(null);        
      }
    }
    else 
    {
      userCalendar = _defaultUserCalendar;
      if (userCalendar == null) 
      {
        String msg = "Default calendar was not found.";
        // Register Exception.
        TaskException te = new TaskException( "DefaultCalendar not found" );
        FFDCFilter.processException(te, "HTMScheduler.getUserCalendar", "1400", ad, new Object[] { msg });

        if (TraceLog.isTracing) 
          TraceLog.trace(TraceLogger.LEVEL_FINE, msg);

        // fall back to the default user calendar JNDI name
        userCalendar = HTMUtils.getUserCalendarByJNDIName(HTMScheduler.DEFAULT_CALENDAR_JNDI_NAME);

        if (userCalendar == null)
        {
          String msg2 = "Default user calendar is not initialized.";
          // Register Exception.
          FFDCFilter.processException(
            new TaskException( "Default User Calendar not found" ),
            "HTMScheduler.getUserCalendar", "1417", ad, new Object[] { msg2 });

          if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.LEVEL_FINE, msg2);

          throw new SchedulerError(new Object[0]);        
        }
      }
    }  
    return userCalendar;
  }  
  
  /**
   * Indicates if the HTM Scheduler is enabled. If false, task deletion, expiration and escalation
   * doesn't happen.
   * @return true: HTM Scheduler is enabled, false otherwise.
   */
  public final boolean isEnabled() {
    // A false result means no alarms are created or cancelled. The cancel methods report success
    // and the create methods return null.
    return _Scheduler == null ? false : true;
  }
 
  /**
   * Checks if the duration value specified for an object is valid.
   * @param adObject The alarm data containing the calendar information
   * @param aDuration The duration specified for the object
   * @return boolean true: duration is valid, false otherwise
   */
  public boolean isDurationValid(AlarmData adObject, String aDuration) {
    if ( (adObject == null) || (aDuration == null) ) {
      Assert.precondition(adObject != null, "AlarmData is null");
      Assert.precondition(aDuration != null, "Duration is null");
    }
    UserCalendar userCalendar = null;
    boolean isDurationValid = false;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry("Duration = " + aDuration);
      }
      
      // The three marker values are compared ignoring case and count as valid without a calendar
      // lookup. "duration_infinite" is accepted as well.
      if(aDuration.equalsIgnoreCase(HTMScheduler.DURATION_INFINITE)) {
        isDurationValid = true;
      }
      else if(aDuration.equalsIgnoreCase(HTMScheduler.DURATION_NOT_USED)) {
        isDurationValid = true;
      }
      else if(aDuration.equalsIgnoreCase(HTMScheduler.DURATION_ZERO)) {
        isDurationValid = true;
      }
      else {
        // The flag starts as true, so it becomes false only through the invalid-period catch.
        // Every other failure throws instead of returning false.
        isDurationValid = true; // assume we're OK  
        // valid duration: check now the correctness of the duration specification
        userCalendar = this.getUserCalendar(adObject);
        String calendarName = HTMScheduler.adjustCalendarNameForBusinessCalendar(adObject.getCalendarJNDIBeanName(), adObject.getCalendarName(), adObject.getApplicationName());
        
        try  {
          userCalendar.validate(calendarName, aDuration);
          // everything looks great!
        } catch (UserCalendarSpecifierInvalid ex) {
          FFDCFilter.processException(ex, "HTMScheduler.isDurationValid", "1511", userCalendar, new Object[] {calendarName, aDuration});
          if (TraceLog.isTracing)
          { 
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid calendarName: " + calendarName);
            TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
          }
          
          // An unknown calendar name is a configuration error, not an invalid duration, so it is
          // thrown, not reported as false.
          throw new SchedulerError(new Object[0], ex);
        } catch(UserCalendarPeriodInvalid ex1) {
          // not a problem, duration value is not valid
          if (TraceLog.isTracing)
          { 
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid calendar duration: " + aDuration);
          }
          // Only a malformed or unsupported period makes the duration invalid.
          isDurationValid = false;
        } catch(RemoteException ex2) {
          FFDCFilter.processException(ex2, "HTMScheduler.isDurationValid", "1533", userCalendar, new Object[] {calendarName, aDuration});
          if (TraceLog.isTracing)
          { 
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed calender access: " + calendarName);
            TraceLog.trace(TraceLogger.LEVEL_FINE, ex2);
          }                  
          throw new SchedulerError(new Object[0], ex2);
        }        
      }
     } finally {
      if (TraceLog.isTracing)
        TraceLog.exit("Duration is valid: " + isDurationValid);
    }    
      
    return isDurationValid;
  }
  
  /**
   * Computes the escalation time from a deadline and sets the escalation instance to started.
   * @param escalationInstance The escalation instance.
   * @param deadline The escalation deadline
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The escalation time, null if not existing.
   * 
   * @throws SchedulerError Scheduling the escalation failed.
   */
  public UTCDate scheduleEscalation(EscalationInstance escalationInstance, final Date deadline, CallContext aCallContext) throws SchedulerError {
    if (deadline == null) 
      Assert.precondition(false, "deadline is null");

    // The deadline and duration variants differ only in how the item is created. The policy's
    // toString supplies the value shown in the log and trace messages.
    return scheduleEscalation(escalationInstance, new SchedulePolicy() {
      public SchedulerResult run(AlarmData ad) {
        return createSchedulerItem(ad, deadline);
      }
      public String toString() {
        return String.valueOf(deadline);
      };
    }, aCallContext);
  }

  /**
   * Computes the escalation time from a duration and sets the escalation instance to started.
   * @param escalationInstance The escalation instance.
   * @param duration The escalation duration
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The escalation time, null if not existing.
   * 
   * @throws SchedulerError Scheduling the escalation failed.
   */
  public UTCDate scheduleEscalation(EscalationInstance escalationInstance, final String duration, CallContext aCallContext) throws SchedulerError {
    if (duration == null) 
      Assert.precondition(false, "duration is null");

    return scheduleEscalation(escalationInstance, new SchedulePolicy() {
      public SchedulerResult run(AlarmData ad) {
        return createSchedulerItem(ad, duration);
      }
      public String toString() {
        return duration;
      };
    }, aCallContext);
  }
  
  /**
   * Computes the escalation time and sets the escalation instance to started.
   * @param escalationInstance The escalation instance.
   * @param policy The policy that creates the scheduler item
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The escalation time, null if not existing.
   * 
   * @throws SchedulerError Scheduling the escalation failed.
   */
  UTCDate scheduleEscalation(EscalationInstance escalationInstance, SchedulePolicy policy, CallContext aCallContext)  {
    if ( (escalationInstance == null) || (policy == null) || (aCallContext == null)) {
      Assert.precondition(escalationInstance != null, "Escalation instance is null");  
      Assert.precondition(policy != null, "schedule policy is null");
      Assert.precondition(aCallContext != null, "CallContext is null");
    }  
    UTCDate escalationTime = null;
    ESIID esiid = escalationInstance.getESIID();
    try {
      TKIID tkiid = escalationInstance.getTKIID();
      
      if (TraceLog.isTracing)
        TraceLog.entry(esiid + " - requested duration/deadline = " + policy.toString());
      
      // The calendar is resolved from the owning task instance, not from the escalation itself.
      TaskInstance taskInstance = HTMUtils.getTaskInstance(escalationInstance, false, aCallContext.getTom());        
      EscalationAlarmData ad = new EscalationAlarmData(esiid, tkiid, taskInstance.getApplicationName());
      
      // find calendar to be used
      determineCalendar(ad, taskInstance, aCallContext.getTom());
      SchedulerResult result = null;
      
      try {      
        // The order matters. The item is created first, then its ID is stored, and only then are
        // observers told the escalation has started. A failure in an earlier step skips the
        // notification.
        result = policy.run(ad);
        
        if (result == null) 
          throw new SchedulerError(new Object[0]);
          
        Date ncb = result.getNextRun();
        
        // A scheduler may return no next run date. In that case the escalation is still scheduled,
        // and null is returned.
        if (ncb != null)
          escalationTime  = new UTCDate(ncb.getTime());
        
        // Set the scheduler id and update the execution context  
        escalationInstance.setSchedulerID(result.getItemId());

        // Notify observers about escalation start        
        EventManager.getInstance().handleObserverEventEscalationStarted(escalationInstance, aCallContext);
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          // An invalid duration or deadline is a user input problem. It is logged as an error
          // message and not sent to FFDC, but it is still rethrown.
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] {policy.toString()}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration/deadline '" + policy.toString() + "' is not valid for escalation: " + esiid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleEscalation", "1728", taskInstance, new Object[] { ad });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating escalation alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
          
        throw e;
      }
      catch(InvalidLengthException e) 
      {
        // register exception
        FFDCFilter.processException(e, "HTMScheduler.scheduleEscalation", "1742", escalationInstance, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(esiid + " escalation time : " + escalationTime);        
    }
    
    return escalationTime;
  }

  /**
   * Computes the resumption time and schedules the resumption of the task.
   * @param taskInstance The task instance.
   * @param aDuration String used to compute the resumption time
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The resumption time.
   * 
   * @throws SchedulerError Scheduling the resumption failed.
   */
  public UTCDate scheduleResumption(TaskInstance taskInstance, final String aDuration, boolean reset_expiration, boolean reset_deadlines, CallContext aCallContext) throws SchedulerError {
    if (aDuration == null)  
      Assert.precondition(false, "new duration is null");

    return scheduleResumption(taskInstance, new SchedulePolicy() {
      public SchedulerResult run(AlarmData ad) {
        return createSchedulerItem(ad, aDuration);
      }
      public String toString() {
        return aDuration;
      };
    }, reset_expiration, reset_deadlines, aCallContext);
  }
  
  /**
   * Computes the resumption time and schedules the resumption of the task.
   * @param taskInstance The task instance.
   * @param aDeadline Date used as the resumption time
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The resumption time.
   * 
   * @throws SchedulerError Scheduling the resumption failed.
   */
  public UTCDate scheduleResumption(TaskInstance taskInstance, final Date aDeadline, boolean reset_expiration, boolean reset_deadlines, CallContext aCallContext) throws SchedulerError {
    if (aDeadline == null)  
      Assert.precondition(false, "new deadline is null");
    
    return scheduleResumption(taskInstance, new SchedulePolicy() {
      public SchedulerResult run(AlarmData ad) {
        return createSchedulerItem(ad, aDeadline);
      }
      public String toString() {
        return String.valueOf(aDeadline);
      };
    }, reset_expiration, reset_deadlines, aCallContext);
  }
  
  /**
   * Computes the resumption time and schedules the resumption of the task.
   * @param taskInstance The task instance.
   * @param policy The policy that creates the scheduler item
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The resumption time.
   * 
   * @throws SchedulerError Scheduling the resumption failed.
   */
  UTCDate scheduleResumption(TaskInstance taskInstance, SchedulePolicy policy, boolean reset_expiration, boolean reset_deadlines, CallContext aCallContext) throws SchedulerError {
    if ( (taskInstance == null) ||  (policy == null) || (aCallContext == null)) {
      Assert.precondition(taskInstance != null, "Task instance is null");
      Assert.precondition(policy != null, "schedule policy is null");
      Assert.precondition(aCallContext != null, "CallContext is null");
    }  
    UTCDate resumptionTime = null;
    TKIID tkiid = taskInstance.getTKIID();
    
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(tkiid + " - requested duration/deadline = " + policy.toString());
      
      // The reset flags travel inside the alarm data, so they take effect when the alarm fires,
      // not now.
      TaskResumeAlarmData ad = new TaskResumeAlarmData(tkiid, taskInstance.getApplicationName(), reset_expiration, reset_deadlines);
      
      // find calendar to be used
      determineCalendar(ad, taskInstance, aCallContext.getTom());
      
      SchedulerResult result = null;
      
     try {      
       result = policy.run(ad);
        
        if (result == null)  
          throw new SchedulerError(new Object[0]);
                 
        // Store the scheduler id in a new resumption timer (type 1)
        TaskTimer timer = aCallContext.getTom().newTaskTimer(tkiid, 1);        
        timer.setSchedulerId(result.getItemId());
        
        Date ncb = result.getNextRun();
        if (ncb != null)
          resumptionTime  = new UTCDate(ncb.getTime());        
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidDurationValueForResumes", new Object[] {policy.toString(), tkiid}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, tkiid + " : specified duration/deadline '" + policy.toString() + "' is not valid for resumption");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleResumption", "2149", taskInstance, new Object[] { ad });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating resumption alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
          
        throw e;
      }
      catch( InvalidLengthException e) {
        // register exception
          FFDCFilter.processException(e, "HTMScheduler.scheduleResumption", "2163", taskInstance, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
        if (TraceLog.isTracing)
          TraceLog.exit(tkiid + " calculated resumptionTime : " + resumptionTime);        
    }

    // A resumption must have a concrete time. A scheduler result with no next run date fails this
    // assertion after the timer row has already been created.
    if (resumptionTime == null)
      Assert.assertion(false, "resumptionTime is null");
    
      return resumptionTime;
    }
    
    /**
   * Schedules a deletion based on aDuration and tasks which in terminal state.
   * @param taskInstance The task instance.
   * @param aDuration String used to compute the deletion time
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The deletion time, null if not existing.
   * 
   * @throws SchedulerError Scheduling the deletion failed.
   */
  public UTCDate scheduleDeletion(TaskInstance taskInstance, final String aDuration, CallContext aCallContext) throws SchedulerError {
    if (aDuration == null)  
      Assert.precondition(false, "duration is null");

    return scheduleDeletion(taskInstance, new SchedulePolicy() {
      public SchedulerResult run(AlarmData ad) {
        return createSchedulerItem(ad, aDuration);
      }
      public String toString() {
        return aDuration;
      };
    }, aCallContext);
  }  
  
  /**
   * Schedules a deletion based on aDuration and tasks which in terminal state.
   * @param taskInstance The task instance.
   * @param policy The policy that creates the scheduler item
   * @param aCallContext Context in which the run-time call is running  
   * 
   * @return UTCDate The deletion time, null if not existing.
   * 
   * @throws SchedulerError Scheduling the deletion failed.
   */
  UTCDate scheduleDeletion(TaskInstance taskInstance, SchedulePolicy policy, CallContext aCallContext) throws SchedulerError {
    
    if ( (taskInstance == null) || (policy == null) || (aCallContext == null)) {
      Assert.precondition(taskInstance != null, "Task instance is null");
      Assert.precondition(policy != null, "scheduler policy is null");
      Assert.precondition(aCallContext != null, "CallContext is null");
    }  
    UTCDate delTime = null;
    TKIID tkiid = taskInstance.getTKIID();
    
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(tkiid + " - requested duration/deadline = " + policy.toString());
        
      // Deletion uses the task instance's own scheduler ID field. The same field is also checked
      // by cancelExpirationTimer.
      TaskDeletionAlarmData ad = new TaskDeletionAlarmData(tkiid, taskInstance.getApplicationName());
      
      // find calendar to be used
      determineCalendar(ad, taskInstance, aCallContext.getTom());

      SchedulerResult result = null;      
      try {
        result = policy.run(ad);
        
        if (result == null) 
          throw new SchedulerError(new Object[0]);
        
        Date ncb = result.getNextRun();
            
        if (ncb != null)
          delTime  = new UTCDate(ncb.getTime());
        
        // Set the scheduler id and update the execution context  
        taskInstance.setSchedulerID(result.getItemId());
      }
      catch (SchedulerError e) {
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          // An invalid duration is logged as "will not be deleted", which the trace describes as
          // handling it like DURATION_INFINITE. The error is still rethrown, so the caller decides
          // whether to continue.
          delTime = null;
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidDurationValueForDeletion", new Object[] {policy.toString(), tkiid.toString()}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration/deadline '" + policy.toString() + "' is not valid. Handled as value DURATION_INFINITE and task '" + tkiid.toString() + "' will not be deleted");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }          
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleDeletion", "2376", taskInstance, new Object[] { ad });
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "scheduling deletion alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }                  
        }
        
        throw e;
      }
      catch(InvalidLengthException e) 
      {
        // register the exception
        FFDCFilter.processException(e, "HTMScheduler.scheduleDeletion", "2390", taskInstance, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
        if (TraceLog.isTracing)
          TraceLog.exit(tkiid + " calculated deletion time : " + delTime);        
    }

    return delTime;
  }
  
  /**
   * Returns the module scoped calendar name for Business Calendar based scheduler duration calculation.
   * 
   * @param calJNDIName The calendar JNDI name to check
   * @param calendarName The calendar name to check
   * @param applName The name of the application
   * @return the module scoped calendar name if the Business Calendar JNDI name is used, otherwise the given calendar name  
   */
  public static String adjustCalendarNameForBusinessCalendar(String calJNDIName, String calendarName, String applName) {
    // Only this exact JNDI name triggers the scoping. Any other JNDI name, or a null one, leaves
    // the calendar name as given.
    if(calJNDIName != null && calJNDIName.equals("com/ibm/wbiserver/calendar/BusinessCalendarHome")) {
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found module scoped business Calendar JNDI name");
      
      if(calendarName != null && applName != null) {
          // Business Calendar names are scoped by application, so the application name is put in
          // front with a '#'. An application "OrderApp" and a calendar "Holidays" give
          // "OrderApp#Holidays". If either part is null, the calendar name is returned unchanged.
          calendarName = applName + '#' + calendarName;
          if (TraceLog.isTracing) 
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Setting Calendar name to '" + calendarName + "'");   
      }
    }
    return calendarName;
  }
  
  
  
  /**
   * Method to set the alarm in dependency to the specified duration to be added to current date.
   *
   * @throws SchedulerError
   */
  public UTCDate calculateTime (TaskInstance taskInstance, String duration, CallContext aCallContext)
  {
    if ( (taskInstance == null) || (duration == null) || (aCallContext == null)) {
      Assert.precondition(taskInstance != null, "Task instance is null");
      Assert.precondition(duration != null, "Duration is null");
      Assert.precondition(aCallContext != null, "CallContext is null");
    }
    
  UserCalendar userCalendar = null;
  UTCDate scheduledTime = null;
  TKIID tkiid = taskInstance.getTKIID();
  
  try
  {
    if (TraceLog.isTracing)
        TraceLog.entry(tkiid + " : requested duration = " + duration);
      
    // find calendar name and JNDI calendar name for the deadline expression
    CalendarInfo calendarInfoDuration = determineCalendarNew(taskInstance, aCallContext.getTom());
  
    if (aCallContext.runsInJUnitEnvironment())
    {
      try {
        userCalendar = (UserCalendar)Class.forName("com.ibm.task.spi.JUnitCalendar").getConstructor().newInstance();
      } catch (Exception e) {
        // register exception
        FFDCFilter.processException(e, "HTMScheduler.calculateTime", "1266", userCalendar, new Object[] {"com.ibm.task.spi.JUnitCalendar"});
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error attempting to use JUnit calendar 'com.ibm.task.spi.JUnitCalendar'");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
          throw new SchedulerError(new Object[0], e);
      }
    } else
      {
        userCalendar = this.getUserCalendarNew(calendarInfoDuration);
      }
            
    String calendarName = HTMScheduler.adjustCalendarNameForBusinessCalendar(calendarInfoDuration.calendarBeanJNDIName, calendarInfoDuration.calendarName, taskInstance.getApplicationName());

    try {
      Date currentDate = new Date();

      // get time as defined by: current time + specified duration period
      Date internalScheduledTime = userCalendar.applyDelta(currentDate, calendarName, duration);
      // The calendar result is converted to a UTCDate by its millisecond value, so no time zone
      // adjustment happens here.
      scheduledTime = new UTCDate(internalScheduledTime.getTime());
    }
    catch (UserCalendarSpecifierInvalid ex) {
      // register exception  
        FFDCFilter.processException(ex, "HTMScheduler.calculateTime", "1298", userCalendar, new Object[] {calendarName, duration});
      if (TraceLog.isTracing)
        { 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid calendarName: " + calendarName);
          TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
        }
    
          throw new SchedulerError(new Object[0], ex);
      } 
    catch (UserCalendarPeriodInvalid ex1) {
      // register exception
        FFDCFilter.processException(ex1, "HTMScheduler.calculateTime", "1310", userCalendar, new Object[] {calendarName, duration});
      if (TraceLog.isTracing)
        { 
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid calendar duration: " + duration);
          TraceLog.trace(TraceLogger.LEVEL_FINE, ex1);
        }
        
            throw new SchedulerError(new Object[0], ex1);
    } 
    catch(RemoteException ex2) {
      // register exception
        FFDCFilter.processException(ex2, "HTMScheduler.calculateTime", "1322", userCalendar, new Object[] {calendarName, duration});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed calender access");
        TraceLog.trace(TraceLogger.LEVEL_FINE, ex2);
      }    
            throw new SchedulerError(new Object[0], ex2);
        }        
  } 
  finally {
      if (TraceLog.isTracing)
        TraceLog.exit(tkiid + " : scheduled time = " + scheduledTime);         
  }
  
  return scheduledTime;
  }
    
    
  /**
   * Returns the UserCalendar object to calculate the time for scheduled jobs.
   * If no calendar JNDI name is specified, the default user calendar is used.
   * @param calendarInfo the calendar JNDI name and calendar name
   * @return the user calendar
   */
  private UserCalendar getUserCalendarNew(CalendarInfo calendarInfo)
  {
      // Same fallback chain as getUserCalendar: the explicit JNDI name, then the cached default,
      // then DEFAULT_CALENDAR_JNDI_NAME. A named calendar that cannot be found fails without
      // falling back.
      UserCalendar userCalendar = null;
      String calendarBeanJNDIName = calendarInfo.calendarBeanJNDIName;

    if (calendarBeanJNDIName != null)
    {
        // get user calendar for calendarBeanJNDIName
        if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Get UserCalendar for calendarBeanJNDIName: " + calendarBeanJNDIName);

        userCalendar = HTMUtils.getUserCalendarByJNDIName(calendarBeanJNDIName);

      if (userCalendar == null)
      {
        String msg = "User calendar for calendar Bean JNDIName '" 
          + calendarBeanJNDIName + "' not found.";
        // Register Exception.
        FFDCFilter.processException(
          new TaskException( "UserCalendar not found" ),
          "HTMScheduler.getUserCalendar", "1658", calendarInfo, new Object[] { msg });
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, msg);

        throw new SchedulerError(new Object[0]);
        }  
    } else
      {
          // default user calendar
          userCalendar = _defaultUserCalendar;
          if (userCalendar == null)
          {
            String msg = "Default calendar was not found: java:comp/env/scheduler/DefaultUserCalendarHome";
            
              TaskException te = new TaskException(msg);

              FFDCFilter.processException(te, "HTMScheduler.getUserCalendarNew", "1676");
              
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, msg);
            
              // fall back to the default user calendar JNDI name
              userCalendar = HTMUtils.getUserCalendarByJNDIName(HTMScheduler.DEFAULT_CALENDAR_JNDI_NAME);

              if (userCalendar == null)
              {
                String msg2 = "Default user calendar is not initialized.";
                // Register Exception.
                FFDCFilter.processException(
                  new TaskException( msg2 ),
                  "HTMScheduler.getUserCalendar", "1689");
                
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.LEVEL_FINE, msg2);

                throw new SchedulerError(new Object[0]);        
              }
          }
      }
      return userCalendar;
  }  

    /**
   * Schedules an escalation alarm for the given point in time.
   * @param alarmData
   * @param escInst
   * @param taskInst
   * @param cal
   * @param cc
   * @return the scheduled time
   */
  public UTCDate scheduleAlarmData(EscalationAlarmData alarmData, EscalationInstance escInst, TaskInstance taskInst, Calendar cal, CallContext cc)  {
    if ((alarmData == null) || (escInst == null) || (taskInst == null) || (cc == null)) {
      Assert.precondition(alarmData != null, "alarmData is null");  
      Assert.precondition(escInst != null, "escalationInstance is null");  
      Assert.precondition(taskInst != null, "taskInstance is null");  
      Assert.precondition(cc != null, "callContext is null");
    }  
    UTCDate scheduledTime = null;
      
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInst.getTKIID() + " - requested duration = " + cal);
      
      // find calendar to be used
      this.determineCalendar(alarmData, taskInst, cc.getTom());
      SchedulerResult result = null;
      
      try {      
        // The Calendar is turned into an absolute point in time, so the calendar set up by
        // determineCalendar only labels the alarm data here.
        result = createSchedulerItem(alarmData, cal.getTime());
        
        if (result == null) 
          throw new SchedulerError(new Object[0]);
          
        Date ncb = result.getNextRun();
        // This code expects the scheduler to report a next run date for a fixed point in time.
        scheduledTime  = new UTCDate(ncb.getTime());
        
        // Set the scheduler id and update the execution context  
        escInst.setSchedulerID(result.getItemId());

        // Notify observers about escalation start        
        EventManager.getInstance().handleObserverEventEscalationStarted(escInst, cc);
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] {cal}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration '" + cal + "' is not valid for task: " + taskInst.getTKIID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleExpiration", "1925", taskInst, new Object[] { alarmData });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating expiration alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
          
        throw e;
      }
      catch(InvalidLengthException e) 
      {
        // register exception
        FFDCFilter.processException(e, "HTMScheduler.scheduleExpiration", "1939", taskInst, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(taskInst.getTKIID() + " : scheduledTime = " + scheduledTime);        
    }
    
    return scheduledTime;    
  }

  /**
   * Schedules an escalation alarm for the given duration.
   * @param escAlarmData
   * @param escInst
   * @param taskInst
   * @param aDuration
   * @param aCallContext
   * @return the escalation time
   */
  public UTCDate scheduleAlarmData(EscalationAlarmData escAlarmData, EscalationInstance escInst, TaskInstance taskInst, final String aDuration, CallContext aCallContext) {
    if ( (escAlarmData == null) || (escInst == null) || (taskInst == null) || (aCallContext == null)) {
      Assert.precondition(escAlarmData != null, "alarmData is null");  
      Assert.precondition(escInst != null, "escalationInstance is null");  
      Assert.precondition(taskInst != null, "taskInstance is null");  
      Assert.precondition(aCallContext != null, "callContext is null");
    }  
    UTCDate escalationTime = null;
    ESIID esiid = escInst.getESIID();
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(esiid + " - requested duration/deadline = " + aDuration);
            
      // find calendar to be used
      determineCalendar(escAlarmData, taskInst, aCallContext.getTom());
      SchedulerResult result = null;
      
      try {      
        // The duration is not null-checked here. createSchedulerItem asserts it.
        result = createSchedulerItem(escAlarmData, aDuration);
        
        if (result == null) 
          throw new SchedulerError(new Object[0]);
          
        Date ncb = result.getNextRun();
        
        // A missing next run date leaves the escalation time null, but the ID is still stored and
        // observers are still notified.
        if (ncb != null)
          escalationTime  = new UTCDate(ncb.getTime());
        
        // Set the scheduler id and update the execution context  
        escInst.setSchedulerID(result.getItemId());

        // Notify observers about escalation start        
        EventManager.getInstance().handleObserverEventEscalationStarted(escInst, aCallContext);
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] {aDuration}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration/deadline '" + aDuration + "' is not valid for escalation: " + esiid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleAlarmData", "2800", taskInst, new Object[] { escAlarmData });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating escalation alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
          
        throw e;
      }
      catch(InvalidLengthException e) 
      {
        // register exception
        FFDCFilter.processException(e, "HTMScheduler.scheduleAlarmData", "2814", escInst, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(esiid + " escalation time : " + escalationTime);        
    }
    
    return escalationTime;
  }

  /**
   * Schedules a task alarm for the given duration.
   * @param taskInst
   * @param alarmData
   * @param duration
   * @param cc
   * @return the scheduled time
   */
  public UTCDate scheduleAlarmData(TaskInstance taskInst, TaskAlarmData alarmData, String duration, CallContext cc) {
    if ( (taskInst == null) || (alarmData == null) || (cc == null)) {
      Assert.precondition(taskInst != null, "taskInstance is null");  
      Assert.precondition(alarmData != null, "taskAlarmData is null");  
      Assert.precondition(cc != null, "callContext is null");
    }  
          
    UTCDate expirationTime = null;
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInst.getTKIID() + " - requested duration = " + duration);
            
      // find calendar to be used
      this.determineCalendar(alarmData, taskInst, cc.getTom());
      SchedulerResult result = null;
      
      try {
        // A null duration triggers the precondition in createSchedulerItem.
        result = this.createSchedulerItem(alarmData, duration);
        if (result == null)
          throw new SchedulerError(new Object[0]);
          
        Date nextCallbackTime = result.getNextRun();
        expirationTime  = new UTCDate(nextCallbackTime.getTime());
        
        // Set the scheduler id and update task execution context
        taskInst.setSchedulerID(result.getItemId());
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] {duration}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration '" + duration + "' is not valid for task: " + taskInst.getTKIID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleExpiration", "1925", taskInst, new Object[] { alarmData });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating expiration alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        throw e;
      }
      catch(InvalidLengthException e) 
      {
        // register exception
        FFDCFilter.processException(e, "HTMScheduler.scheduleExpiration", "1939", taskInst, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(taskInst.getTKIID() + " : scheduledTime = " + expirationTime);        
    }
    
    return expirationTime;

  }

  /**
   * Schedules a task alarm for the given point in time.
   * @param taskInst
   * @param alarmData
   * @param calendar
   * @param cc
   * @return the scheduled time
   */
  public UTCDate scheduleAlarmData(TaskInstance taskInst, TaskAlarmData alarmData, Calendar calendar, CallContext cc) {
    if ( (taskInst == null) || (alarmData == null) || (cc == null)) {
      Assert.precondition(taskInst != null, "taskInstance is null");  
      Assert.precondition(alarmData != null, "taskAlarmData is null");  
      Assert.precondition(cc != null, "callContext is null");
    }  
          
    UTCDate expirationTime = null;
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(taskInst.getTKIID() + " - requested duration = " + calendar);
            
      // find calendar to be used
      this.determineCalendar(alarmData, taskInst, cc.getTom());
      SchedulerResult result = null;
      
      try {  
        // A null calendar throws NullPointerException here, because only the task instance, the
        // alarm data and the call context are checked.
        result = this.createSchedulerItem(alarmData, calendar.getTime());
        if (result == null)
          throw new SchedulerError(new Object[0]);
          
        Date nextCallbackTime = result.getNextRun();
        expirationTime  = new UTCDate(nextCallbackTime.getTime());
        
        // Set the scheduler id and update task execution context
        taskInst.setSchedulerID(result.getItemId());
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] {calendar}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration '" + calendar + "' is not valid for task: " + taskInst.getTKIID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, "HTMScheduler.scheduleExpiration", "1925", taskInst, new Object[] { alarmData });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating expiration alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        throw e;
      }
      catch(InvalidLengthException e) 
      {
        // register exception
        FFDCFilter.processException(e, "HTMScheduler.scheduleExpiration", "1939", taskInst, new Object[] { result.getItemId() });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(taskInst.getTKIID() + " : scheduledTime = " + expirationTime);        
    }
    
    return expirationTime;
  }
  
    /**
   * Schedules an alarm for parallel routing completion logic.
   * 
   * @param  caller_task_instance The task instance for which the alarm is scheduled 
   * @param  ci the completion instance
   * @param  alarm_data the alarm data 
   * @param  duration the duration
   * @param  call_context the call context
   * @return UTCDate scheduled time 
   */
  public UTCDate scheduleAlarmData(TaskInstance caller_task_instance, CompletionInstance ci, ParallelRoutingCompletionAlarmData alarm_data, String duration, CallContext call_context) {
      
	  // There are no preconditions. Null arguments fail at their first use, inside the trace or in
	  // determineCalendar.
	  UTCDate scheduledTime = null;
      
    try {
      if (TraceLog.isTracing) TraceLog.entry(new Object[] { caller_task_instance.traceString(), ci.traceString(), alarm_data, duration, call_context });
            
      // find calendar to be used
      this.determineCalendar(alarm_data, caller_task_instance, call_context.getTom());
      SchedulerResult result = null;
      
      try {      
        result = createSchedulerItem(alarm_data, duration);
        
        if (result == null) throw new SchedulerError(new Object[0]);
          
        Date ncb = result.getNextRun();
        scheduledTime = new UTCDate(ncb.getTime());
        
        // Set the scheduler id as part of completion instance
        ci.setSchedulerId(result.getItemId());
      }
      catch (SchedulerError e) {
        // register the exception
        if (e.getCause() instanceof InvalidSchedulerDurationException) {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.InvalidSchedulerDuration", new Object[] {duration}, null);
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Specified duration '" + duration + "' is not valid for task: " + caller_task_instance.getTKIID() + " / completion: " + ci.getCMIID());
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
        else {
          FFDCFilter.processException(e, HTMScheduler.class.getName() + ".scheduleAlarmData", "3205", caller_task_instance, new Object[] { alarm_data });

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Creating completion alarm failed.");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
          }
        }
          
        throw e;
      }
      catch(InvalidLengthException e)  {
        // register exception
        FFDCFilter.processException(e, HTMScheduler.class.getName() + ".scheduleAlarmData", "3218", caller_task_instance, new Object[] { result });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed setting schedulerId to " + result.getItemId());
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        throw new SchedulerError(new Object[0], e);
      }
    } 
    finally {
      if (TraceLog.isTracing) TraceLog.exit(scheduledTime);        
    }
    
    return scheduledTime;
  }
  
  // inner classes
  private interface SchedulePolicy {
    /**
     * Creates the scheduler item for the given alarm data. The result may be null when the
     * scheduler is disabled.
     */
    SchedulerResult run(AlarmData ad);
    /**
     * Implementations return the raw duration or deadline text, which the log and trace messages
     * use.
     */
    String toString();
  }
  
    /**
   * Allows to store a schedule generated item ID and an associated date as one value. 
   */
  public final class SchedulerResult
  {
      public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";
      
      private String _SchedulerItemId;
      private Date _NextRunDate;
      
      /**
      * Creates a result from a scheduler item id and its next run date.
      */
      public SchedulerResult(String aSchedItemId, Date aNextRunDate)
      {
          // Both values are stored as given. A null next run date is allowed, and callers check
          // for it.
          _SchedulerItemId = aSchedItemId;
          _NextRunDate = aNextRunDate;        
      }
      
    /**
      * Accessor for SchedulerItemId.
      */
      public String getItemId()
      {
          return _SchedulerItemId;
      }
      
      /**
      * Accessor for the next run date.
      */
      public Date getNextRun()
      {
          return _NextRunDate;
      }
      
      /**
     * String representation of object, used for tracing
     */
    public String toString ()
    {
        return "id = " + _SchedulerItemId + "/run = " + _NextRunDate;
    }    
  }  
  
  /**
   * Providing the calendar information required for the HTM scheduler:
   * - JNDI name of the Business Calendar bean
   * - Name of the relevant calendar object
   */
  final class CalendarInfo
  {
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";
    /**
     * A null value means no JNDI name was supplied, and the default user calendar is used instead.
     */
    String calendarBeanJNDIName;
    /**
     * The plain calendar name. It is made module-scoped only through
     * adjustCalendarNameForBusinessCalendar.
     */
    String calendarName;
  }
}
