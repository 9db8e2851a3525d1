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
 * This class provides the avaliable APIs for
 *  the process manager to schedule jobs in the scheduler.
 */
public abstract class SchedulerIF {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

    /**
     * Creates an instance of the scheduler implementation
     * 'com.ibm.bpe.framework.SchedulerImpl'.
     *
     * @return an implementation of SchedulerIF
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     */
    static SchedulerIF getInstance() throws EngineSchedulerNotFoundException {
        if(TraceLog.isTracing) {
            TraceLog.entry();
        }
    	SchedulerIF impl = null;
        //////////////////////////////////////////////////////////////////////
        // Create an instance of the default scheduler implementation
        //////////////////////////////////////////////////////////////////////
        try {
           // The implementation is loaded by its name through reflection, and each call returns a
           // new instance.
           impl = (SchedulerIF)Class.forName("com.ibm.bpe.framework.SchedulerImpl").newInstance();
        }
        catch(Exception exc) {
            // Any failure, such as a missing class, a wrong type or an instantiation error, is
            // reported as EngineSchedulerNotFoundException with the cause attached.
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
            }
            throw new EngineSchedulerNotFoundException(null, exc);
        }

        if(TraceLog.isTracing) {
            TraceLog.exit();
        }
        return impl;
    }

 
    /**
     * Schedules an alarm for the given activity instance.
     *
     * @param neCtx context for this message  
     * @param activityInstance  the activity instance with the scheduled action
     * @param alarmTemplateB  the alarm template
     * @param eventTimeUTC  the UTC time of the event
     * 
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineSchedulerException is thrown for all other scheduler error
     */
    public abstract void scheduleJavaAlarm(EngineNavigationContext neCtx, ActivityInstanceB activityInstance,
                                                AlarmTemplateB alarmTemplateB, Date eventTimeUTC)
        throws EngineSchedulerNotFoundException, EngineSchedulerException, EngineInvalidDurationException;

    /**
     * Schedules a calendar based alarm for the given activity instance.
     *
     * @param neCtx context for this message  
     * @param afiLock  the activity instance with the scheduled action
     * @param alarmTemplateB  the alarm template
     *
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineSchedulerException is thrown for all other scheduler error
     */
    public abstract void scheduleCalendarAlarm(EngineNavigationContext neCtx, ActivityInstanceB afiLock, AlarmTemplateB alarmTemplateB)
        throws EngineSchedulerNotFoundException, EngineSchedulerException, EngineCalendarNotFoundException, EngineInvalidDurationException;

    /**
     * Schedules a calendar based alarm for the given target.
     *
     * @param neCtx context for this message  
     * @param sourceAI  the source activity instance
     * @param targetATIID  the ID of the target activity
     * @param timerEventData  the timer event data.
     * @param calendarName  the name of the calendar used for time calculation
     * @param duration  the timer expression
     *
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineCalendarNotFoundException is thrown if the specified calendar cannot be found
     * @throws EngineSchedulerException is thrown for all other scheduler error
     */
    public abstract void scheduleCalendarAlarm(EngineNavigationContext neCtx, ActivityInstanceB sourceAI, XTID targetATIID,
                                                    String timerEventData, String calendarName, String duration)
        throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException;
    
    /**
     * Cancels the alarm of the activity 
     * @param neCtx context for this message  
     * @param activityInstance activity
     */
    public abstract void cancelAlarm(EngineNavigationContext neCtx, ActivityInstanceB activityInstance);
    

    /**
     * Schedules an alarm for the given event handler instance.
     *
     * @param neCtx context for this message  
     * @param scopeInstance  the SI with the scheduled action
     * @param ehi  the event handler instance.  
     * @param alarmTemplateB  the event handler alarm template
     * @param isPromissory  whether the alarm is promissory
     * @param eventTimeUTC  the UTC time of the event
     * 
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineSchedulerException is thrown for all other scheduler error
     * @throws EngineInvalidDurationInEventHandlerException thrown if the duration is invalid.
     *                 
     */
     public abstract void scheduleJavaAlarm(EngineNavigationContext neCtx, ScopeInstanceB scopeInstance, EHIID ehi,
                                                 EHAlarmTemplateB alarmTemplateB, boolean isPromissory, Date eventTimeUTC)
     throws EngineSchedulerNotFoundException, EngineSchedulerException, EngineInvalidDurationInEventHandlerException;
     /**
     * Schedules a calendar based alarm for the given event handler instance.
     *
     * @param neCtx context for this message  
     * @param scopeInstance  the SI with the scheduled action
     * @param ehi  the event handler instance.  
     * @param alarmTemplateB  the event handler alarm template
     * @param isPromissory  whether the alarm is promissory
     * 
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineSchedulerException is thrown for all other scheduler error
     *                 
     */
    public abstract void scheduleCalendarAlarm(EngineNavigationContext neCtx, ScopeInstanceB scopeInstance, EHIID ehi,
                                                 EHAlarmTemplateB alarmTemplateB, boolean isPromissory)
    throws EngineCalendarNotFoundException, EngineSchedulerNotFoundException, EngineSchedulerException, EngineInvalidDurationInEventHandlerException;
    
    /**
     * Cancels the alarm of the event handler instance 
     * @param neCtx context for this message  
     * @param eventHandlerInstance event handler instance
     */
    public abstract void cancelAlarm(EngineNavigationContext neCtx, EventHandlerInstanceB eventHandlerInstance);
    
    /**
     * Cancels the alarm of the process instance 
     * @param neCtx context for this message  
     * @param processInstance process instance 
     */
    public abstract void cancelAlarm(EngineNavigationContext neCtx, ProcessInstanceB processInstance);
    
    /**
     * Schedules a calendar based wake-up job for the given process instance.
     * 
     * @param neCtx context for this message  
     * @param processInstance  the instance for which the job is scheduled
     * @param calendarName  the name of the calendar used for time calculation
     * @param duration  the timer expression that must stated as calendar-offset
     * @param earliestRestartTime  the UTC time specifiying the earliest point in time the job can be started, this time is optional
     * 
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineCalendarNotFoundException is thrown if the specified calendar cannot be found
     * @throws EngineSchedulerException is thrown for all other scheduler error
     */
    public abstract void scheduleCalendarAlarm( EngineNavigationContext neCtx, ProcessInstanceB processInstance,
                                                 String calendarName, String duration, String earliestRestartTime)
    throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException; 

    /**
     * Schedules a wake-up job for the given process instance.
     * 
     * @param neCtx context for this message  
     * @param processInstance  the instance for which the job is scheduled
     * @param eventTimeUTC  the UTC time of the event
     * @throws EngineSchedulerNotFoundException is thrown if no scheduler implementation is available
     * @throws EngineSchedulerException is thrown for all other scheduler error
     * 
     */
    public abstract void scheduleJavaAlarm( EngineNavigationContext neCtx, ProcessInstanceB processInstance, Date eventTimeUTC)
    throws EngineSchedulerNotFoundException, EngineSchedulerException;

    /**
     * Cancels all alarms of the given process instance.
     * 
     * @param pi  the ID of the process instance
     * @param tom  the transient object manager
     */ 
    public abstract void cancelAlarms(PIID pi, Tom tom);
}
