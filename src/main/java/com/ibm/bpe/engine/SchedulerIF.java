package com.ibm.bpe.engine;

import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidDurationInEventHandlerException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EHAlarmTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Date;

/**
 * The Scheduler interface.
 */
public abstract class SchedulerIF
{

  public static final String COPYRIGHT = 
    "\n\n" +
    "(C) Copyright Sample Vendor 2001, 2010." +
    "\n\n";

  /**
   * Obtain an instance of this class.
   *
   * @throws EngineSchedulerNotFoundException if the scheduler implementation cannot be instantiated
   */
  public static SchedulerIF getInstance()
    throws EngineSchedulerNotFoundException
  {
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.entry();
    //
    // ======================================================================
    SchedulerIF schedulerIF = null;

    try
    {
      // The implementation is loaded by name through reflection, so it must have a public no
      // argument constructor.
      String schedulerImplClass = "com.ibm.bpe.framework.SchedulerImpl";

      // Create an instance of the scheduler implementation
      schedulerIF = (SchedulerIF)(Class.forName(schedulerImplClass).newInstance());
    } 
    catch (Exception exception)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
      // Any failure to load or create the implementation, including a wrong class type, is
      // reported as EngineSchedulerNotFoundException with the cause attached.
      throw new EngineSchedulerNotFoundException(null, exception);
    }
    // ======================================================================
    //
    if (TraceLog.isTracing)
      TraceLog.exit();
    //
    // ======================================================================

    return schedulerIF;
  }

  /**
   * Timer schedules specified java timer.
   * 
   * @param engine - the engine.
   * @param ai - the activity instance, which will be notified by alarm.
   * @param alarmTemplate - the alarm.
   * @param time - the date defines when the alarm will be triggered
   */
  public abstract void scheduleJavaAlarm(
    EngineNavigationContext engine, 
    ActivityInstanceB ai, 
    AlarmTemplateB alarmTemplate,
    Date time)
    throws EngineSchedulerNotFoundException, 
           EngineSchedulerException, 
           EngineInvalidDurationException;
  
  /**
   * Timer schedules specified calendar timer.
   * 
   * @param engine - the engine.
   * @param ai - the activity instance, which will be notified by alarm.
   * @param alarmTemplate - the alarm.
   */
  public abstract void scheduleCalendarAlarm(
    EngineNavigationContext engine, 
    ActivityInstanceB ai, 
    AlarmTemplateB alarmTemplate)
    throws EngineSchedulerNotFoundException, 
           EngineSchedulerException, 
           EngineCalendarNotFoundException, 
           EngineInvalidDurationException;
  
  /**
   * Timer schedules specified calendar timer.
   * 
   * @param engine - the engine.
   * @param ai - the activity instance, which will be notified by alarm.
   * @param delayMap
   * @param startSpec
   * @param endSpec
   * @param repeatSpec
   */
  public abstract void scheduleCalendarAlarm(
    EngineNavigationContext engine, 
    ActivityInstanceB ai, 
    XTID delayMap,
    String startSpec, 
    String endSpec, 
    String repeatSpec)
    throws EngineSchedulerNotFoundException,
           EngineCalendarNotFoundException, 
           EngineSchedulerException; 
  
/**
 * Timer cancels existing alarm(s).
 * 
 * @param engine - the engine.
 * @param ai - the activity instance.
 */
  public abstract void cancelAlarm( 
    EngineNavigationContext engine, 
    ActivityInstanceB ai);
  
  /**
   * Timer schedules specified java timer.
   * 
   * @param engine - the engine.
   * @param scope - scope instance to which the alarm belongs
   * @param ehiid - the event handler instance id, which will be notified by alarm
   *                or <code>null</code> if for alarms related to the process (on PIID level)
   * @param eha - the event handler alarm.
   * @param forDeadlineHandling - true if timer event is used for deadline handling, else false
   * @param time - the time the alarm will be triggered.
   */
  public abstract void scheduleJavaAlarm(
    EngineNavigationContext engine, 
    ScopeInstanceB scope, 
    EHIID ehiid, 
    EHAlarmTemplateB eha,
    boolean forDeadlineHandling, 
    Date time)
    throws EngineSchedulerNotFoundException, 
           EngineSchedulerException, 
           EngineInvalidDurationInEventHandlerException;
    
  /**
   * Timer schedules specified calendar timer.
   * 
   * @param engine - the engine.
   * @param scope - scope instance to which the alarm belongs
   * @param ehiid - the event handler instance id, which will be notified by alarm
   * @param eha - the event handler alarm.
   * @param forDeadlineHandling - true if timer event is used for deadline handling, else false
   */
  public abstract void scheduleCalendarAlarm(
    EngineNavigationContext engine, 
    ScopeInstanceB scope, 
    EHIID ehiid, 
    EHAlarmTemplateB eha,
    boolean forDeadlineHandling)
    throws EngineCalendarNotFoundException, 
           EngineSchedulerNotFoundException, 
           EngineSchedulerException, 
           EngineInvalidDurationInEventHandlerException; 
  
  /**
   * Cancels existing alarm(s) related to the event handler instance.
   * 
   * @param engine - the engine.
   * @param ehi - event handler instance
   */
  public abstract void cancelAlarm( 
    EngineNavigationContext engine, 
    EventHandlerInstanceB ehi);

  /**
   * Cancels existing alarm(s) related to the process instance.
   * 
   * @param engine - the engine.
   * @param pi - the process instance.
   */
  public abstract void cancelAlarm( 
    EngineNavigationContext engine, 
    ProcessInstanceB pi);

  /**
   * Timer schedules specified java timer.
   * 
   * @param engine
   * @param pi - the process instance, which will be notified by alarm.
   * @param time - the time the alarm will be triggered.
   */
  public abstract void scheduleJavaAlarm(
    EngineNavigationContext engine, 
    ProcessInstanceB pi, 
    Date time)
    throws EngineSchedulerNotFoundException, 
           EngineSchedulerException;
  
  /**
   * Timer schedules specified calendar timer.
   * 
   * @param engine
   * @param pi - the process instance, which will be notified by alarm.
   * @param startSpec
   * @param endSpec
   * @param repeatSpec
   */
  public abstract void scheduleCalendarAlarm(
    EngineNavigationContext engine, 
    ProcessInstanceB pi, 
    String startSpec, 
    String endSpec, 
    String repeatSpec)
    throws EngineSchedulerNotFoundException,
           EngineCalendarNotFoundException, 
           EngineSchedulerException; 

  /**
   * Cancels all alarms for given process.
   * @param piid PIID
   * @param tom Tom
   */
  public abstract void cancelAlarms( 
    PIID piid, 
    Tom tom );
    
}
