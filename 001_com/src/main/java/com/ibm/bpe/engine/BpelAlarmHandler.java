/*
 * Computes when the timer alarms of activity instances, event handler instances and process
 * instances fire, registers them through SchedulerIF, and cancels them again. An alarm template
 * gives the timer in one of three forms: an XPath duration or deadline, a Java expression
 * evaluated by the process base class, or a calendar specification. The first two forms are turned
 * into a Date here; calendar alarms are passed straight to the scheduler. On an activity the
 * methods share the scheduler task id, the expiration counter and the expires and previous
 * expiration dates, and handleAlarmOnRetry can store a marker that makes the next activity
 * scheduleAlarm call skip scheduling once. StandardFaultException and TomSQLException pass through
 * unchanged, while most other failures are reported to FFDCFilter and wrapped in a
 * RuntimeFaultException.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.SystemFaultException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EHAlarmTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handle scheduler alarm for BPEL activities as well as for BPEL event handlers:
 * <p>
 *         For BPEL event handler please note that this handler is invoked for
 *         <UL>
 *         <LI>alarm in scope (alarm notification)</LI>
 *         <LI>cancellation of alarm (cancel notification)</LI>
 *         </UL>
 */

public final class BpelAlarmHandler
{
	public static final String COPYRIGHT = "\n\n" +
										   "(C) Copyright Acme Software 2003, 2009.\n\n";

    /** Stored as scheduler task id to suppress the next scheduling of the alarm. */
    private final static String SUPPRESS_EXPIRATION = "suppressExpirationMarker";

    /**
     * Schedules the alarm for activity 'activity' depending on the alarm
     * templates configured starting with the current point in time.
     * <p>
     * Note, that the alarm is only scheduled in case the activity has any
     * alarm templates configured.
     * 
     * @param activity the activity for which to schedule the alarm
     * @param context the context required by the schedule I/F
     * @throws StandardFaultException known fault occurs
     * @throws RuntimeFaultException unknown fault occurs
     * @throws EngineJavaExecutionFailedException
     */
    public static void scheduleAlarm(ActivityInstanceB activity, EngineNavigationContext context ) 
        throws StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
    {
        // In three cases nothing is scheduled: the activity template has no alarm templates, the
        // scheduler task id holds the suppress marker (which is then cleared), or some other task
        // id is already stored, which is left untouched. Otherwise every alarm template is
        // evaluated according to its kind and registered with the scheduler. The expiration
        // counter is raised once per call, before any template is evaluated.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // check parameter 'engine' and 'activity' unequal null
        Assert.precondition(activity != null && context != null,
            "engine != null && activity != null");
        
        // get all alarms configured for this activity
        Tom tom = context.getTom();
        // The templates come from the activity's template, not from the instance, so every
        // instance of the same activity uses the same timer definitions. An empty list only
        // produces the trace in the else branch at the end.
        List alarmTemplates = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);

        //schedule the alarm
        if (!alarmTemplates.isEmpty())
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + alarmTemplates.size()
                    + " alarm templates.");
            
            // handleAlarmOnRetry stores this marker when the timer must not restart. Here the
            // marker is consumed: the id is reset to null and this call schedules nothing, so the
            // call after it schedules normally again.
            if (SUPPRESS_EXPIRATION.equals(activity.getSchedulerTaskId()))
            {
                // the marker suppresses this scheduling
                // -> reset scheduler task id
                try
                {
                    // Writing null is not expected to break the length limit of the task id, so
                    // the catch only raises an internal assertion.
                    activity.setSchedulerTaskId(null);
                }
                catch (com.ibm.bpe.api.InvalidLengthException ile)
                {
                    // should never happen
                    Assert.assertion(false, "Invalid Branch");
                }
            }
            else if (activity.getSchedulerTaskId() == null)
            {
                // increase expiration counter
            	int counter = 0;
            	// A null counter counts as 0, so the first scheduling stores 1 and a stored 4
            	// becomes 5. The counter is written before the scheduler is looked up, so it has
            	// already been raised when a later step of this method fails.
            	if (activity.getExpirationCounter() != null)
            		counter = activity.getExpirationCounter().intValue();
            	counter++;
            	activity.setExpirationCounter(new Integer(counter));
                
                // This is the base time for the duration kind: the evaluated milliseconds are
                // added to this instant. The same Date object serves every template of the loop,
                // and the Java kinds replace it with the Date they compute.
                Date startDate = new Date();
                // The callback is built from the activity, its process instance id and the
                // context, and is handed to each XPath evaluator created below.
                EngineCallbackBImpl callback = new EngineCallbackBImpl(activity, activity.getPIID(), context);
                SchedulerIF scheduler = null;
                try{
                    // SchedulerIF.getInstance is the only way this method reaches a scheduler, so
                    // a lookup failure ends the call before any template is evaluated.
                    scheduler = SchedulerIF.getInstance();
                }
                catch(EngineSchedulerNotFoundException ese){
                    if(TraceLog.isTracing){
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, ese);
                    }
                    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                    // The FFDC report carries the process template, the process instance, the
                    // activity template and the activity instance so that the failing instance can
                    // be identified.
                    FFDCFilter.processException(ese, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                        "100", new Object[] {
                        process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom),activity });
                    
                    // The fault names the activity template, as every RuntimeFaultException raised
                    // in this method does.
                    throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation", new Object[] {
                        activity.getActivityTemplate(tom).getName() }, 
                        null, 
                        ese);
                }
                // The previous expiration date is recorded only once: if none is stored yet and an
                // expires date exists, the current expires date is kept as the previous one. Later
                // calls leave an already stored previous date unchanged.
                boolean useInitSpec = 
                	   activity.getPreviousExpirationDate() == null
                    && activity.getExpires() != null;
                UTCDate previousExpires = activity.getExpires();
                    				
                if (useInitSpec)
                {		
                    activity.setPreviousExpirationDate(previousExpires);
                }

                // Templates are processed in list order. An exception for one template ends the
                // loop, so the templates after it stay unscheduled.
                for (int lc = 0; lc < alarmTemplates.size(); ++lc)
                {
                    AlarmTemplateB alarm = (AlarmTemplateB) alarmTemplates.get(lc);

                    // The kind decides how the fire time is found: 1 and 2 through an XPath
                    // evaluator, 3 and 4 through the process base class, and 5 through a calendar
                    // handled by the scheduler.
                    switch (alarm.getKind())
                    {
                        // Kind 1: the XPath expression yields a duration in milliseconds that is
                        // added to now; for example, a result of 60000 moves the alarm one minute
                        // ahead of the current time.
                        case 1 :

                            try
                            {
                                // the timer is a duration

                                // get the expression out of the table
                                String expression = (String) alarm.getExpression();

                                // evaluate the expression at the current location
                                Map expressionMap = (Map) alarm.getExpressionMap();
                                
                                // The BPEL, WPC and DO namespaces passed to the evaluator are
                                // looked up by the process template id of the activity.
                                PTID ptid = activity.getPTID(); 
                                
                                // A template of this kind without an expression is an internal
                                // error, raised before any evaluation starts.
                                Assert.assertion(expression != null, "expression != null");

                                long dur = 
                                    XPathEvaluator.create( 
                                        -3,
                                        expressionMap,
                                        context
                                            .getBpelNamespace(ptid), 
                                        context
                                            .getWPCNamespace(ptid),
                                        context
                                            .getDONamespace(ptid),
                                            callback)
                                                .evaluateDurationExpression( expression, null);

                                // calculate the future date
                                startDate.setTime(startDate.getTime() + dur);

                                // An IllegalArgumentException thrown here is caught by the generic
                                // catch below, so it is reported to FFDCFilter and ends as a
                                // RuntimeFaultException; the alarm is not scheduled.
                                if(startDate.getYear()>9999){
                                    throw new IllegalArgumentException("Year exceeds 9999.");    
                                }

                                // schedule the alarm for that point in time
                                scheduler.scheduleJavaAlarm(context, activity, alarm, startDate);
                                
                            }
                            catch (com.ibm.bpe.api.StandardFaultException sfe)
                            {
                                // This exception is thrown from the XPathEvaluator
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);

                                // Standard faults from the evaluator already carry their BPEL
                                // meaning. They are rethrown unchanged so that the generic catch
                                // cannot wrap them.
                                throw sfe;

                            }
                            catch (DataXPathEvaluationFailedException deefe)
                            {
                                // This exception is thrown from the XPathEvaluator
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, deefe);

                                // A conversion failure means the evaluated value itself is
                                // unusable. It becomes the standard fault invalidExpressionValue,
                                // carrying the activity name and the expression text. Any other
                                // evaluation failure becomes an engine runtime fault that names
                                // the activity template.
                                if( deefe.getCause() instanceof DataConversionException )
                                {
                                    throw StandardFaultException.create( 
                                        "invalidExpressionValue", 
                                        new Object[] {                            
                                            activity.getActivityTemplate(tom).getName(),
                                            (String)alarm.getExpression() }, deefe);        
                                } else
                                {
                                    throw new RuntimeFaultException(
                                        "Engine.TimeoutExpressionEvaluation", new Object[] {
                                            activity.getActivityTemplate(tom).getName()
                                        }, 
                                        null, 
                                        deefe);

                                }

                            }
                            catch (TomSQLException tsqle)
                            {
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle);

                                // Database failures are rethrown as they are, so the caller sees
                                // the original TomSQLException instead of a wrapped fault.
                                throw tsqle;

                            }
                            catch (Exception e)
                            {
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

                                // Every remaining exception ends here, including the year check
                                // above and failures raised by the scheduler call. It is reported
                                // to FFDCFilter together with the alarm template and turned into a
                                // RuntimeFaultException for the activity.
                                ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                                    "235", new Object[] {
                                    process.getProcessTemplate(tom), process,activity.getActivityTemplate(tom), activity,  alarm});

                                throw new RuntimeFaultException(
                                    "Engine.TimeoutExpressionEvaluation", new Object[] {
                                        activity.getActivityTemplate(tom).getName()
                                    }, 
                                    null, 
                                    e);

                            }

                            break;

                        // Kind 2: the XPath expression yields an absolute deadline as a calendar.
                        // Its time is used as is, without being added to now.
                        case 2 :
                        	
                            try
                            {
                                // the timer is a deadline

                                // get the expression out of the table
                                String expression = (String) alarm.getExpression();
                                Assert.assertion(expression != null, "expression != null");
                                
                                // evaluate the expression at the current location
                                Map expressionMap = (Map) alarm.getExpressionMap();
                                
                                // The namespaces are taken for the activity's process template,
                                // the same way as in the duration branch.
                                PTID ptid = activity.getPTID(); 

                                // calculate the future date
                                GregorianCalendar deadline = 
                                    XPathEvaluator
                                            .create(-3,
                                                expressionMap, context
                                                    .getBpelNamespace(ptid), 
                                                context.getWPCNamespace(ptid), 
                                                context.getDONamespace(ptid),
                                                callback)
                                                    .evaluateDeadlineExpression( expression, null);

                                // Here the year is read from the calendar field, so a deadline
                                // after the year 9999 is rejected. The exception goes through the
                                // generic catch and becomes a RuntimeFaultException.
                                if(deadline.get(Calendar.YEAR)>9999){
                                    throw new IllegalArgumentException("Year exceeds 9999.");    
                                }
                                
                                // schedule the alarm for that point in time
                                scheduler.scheduleJavaAlarm(context, activity, alarm, deadline.getTime());
                                
                            }
                            catch (com.ibm.bpe.api.StandardFaultException sfe)
                            {
                                // This exception is thrown from the XPathEvaluator
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);

                                throw sfe;

                            }
                            catch (DataXPathEvaluationFailedException deefe)
                            {
                                // This exception is thrown from the XPathEvaluator
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, deefe);

                                if( deefe.getCause() instanceof DataConversionException )
                                {
                                    throw StandardFaultException.create( 
                                        "invalidExpressionValue", 
                                        new Object[] {                            
                                            activity.getActivityTemplate(tom).getName(),
                                            (String)alarm.getExpression() }, deefe);        
                                } else
                                {
                                    throw new RuntimeFaultException(
                                        "Engine.TimeoutExpressionEvaluation", new Object[] {
                                            activity.getActivityTemplate(tom).getName()
                                        }, 
                                        null, 
                                        deefe);

                                }

                            }
                            catch (TomSQLException tsqle)
                            {
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle);

                                throw tsqle;

                            }
                            catch (Exception e)
                            {
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

                                ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                                		"167", new Object[] {
                                process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom),activity, alarm});

                                throw new RuntimeFaultException(
                                    "Engine.TimeoutExpressionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, e);
                            }

                            break;
                        // Kinds 3 and 4 are computed by evaluateJavaAlarmExpression: kind 3 as a
                        // deadline, kind 4 as a number of seconds added to now. The returned Date
                        // replaces startDate.
                        case 3:
                        case 4:
                            // the timer is evaluated by a Java expression
                            try 
                            {
                            	startDate = evaluateJavaAlarmExpression(activity, alarm, context);
                            }
                            catch (EngineJavaExecutionFailedException ejefe)
                            {
                                // The cause decides what is rethrown. A TomSQLException is
                                // unwrapped. A standard or runtime fault stays inside the original
                                // EngineJavaExecutionFailedException. Any other cause is reported
                                // and rewrapped as a runtime fault.
                                Throwable ex = ejefe.getCause();
                                
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + ejefe + " with cause: ");
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                                }                             
                            
                                // This defaults to the caught exception, so it is rethrown
                                // unchanged when there is no cause or when the cause is already a
                                // standard or runtime fault.
                                EngineJavaExecutionFailedException ejefeRet = ejefe; 
                                
                                if (ex != null) 
                                {
                                	if (ex instanceof TomSQLException)
                                	{
                                		// rethrow TOM exceptions unwrapped
                                		throw (TomSQLException) ex;
                                	}

                                    if( !(ex instanceof StandardFaultException) &&
                                        !(ex instanceof RuntimeFaultException) ) 
                                    {
                                        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                                        FFDCFilter.processException(ejefe, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                                                "98", new Object[] {
                                                process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom),activity, alarm});                                   	                                                                       
                                        
                                        // The new exception keeps the message variables of the
                                        // caught one, but its cause is now a RuntimeFaultException
                                        // that names the activity template.
                                        RuntimeFaultException runtimeFault = new RuntimeFaultException(
                                                "Engine.TimeoutExpressionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, ex);    
                                         
                                        // wrap unknown causes into a runtime fault
                                        ejefeRet = new EngineJavaExecutionFailedException(ejefe.getMessageVariables(), runtimeFault);                                                                       
                                    }
                                }
                                throw ejefeRet;                                	
                            }
                            catch (com.ibm.bpe.api.StandardFaultException sfe)
                            {
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);

                                // Standard faults raised while the Java expression runs pass
                                // through unchanged.
                                throw sfe;
                            }
                            catch (TomSQLException tsqle)
                            {
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle);

                                throw tsqle;

                            }
                            catch (Exception e)
                            { 
                                if (TraceLog.isTracing)
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

                                // Any other exception, for example an ApplicationFaultException
                                // from the expression, is reported to FFDCFilter and wrapped into
                                // a runtime fault for the activity.
                                ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                                    "98", new Object[] {
                                    process.getProcessTemplate(tom), process, activity.getActivityTemplate(tom),activity,  alarm});

                                throw new RuntimeFaultException(
                                    "Engine.TimeoutExpressionEvaluation", new Object[] {
                                        activity.getActivityTemplate(tom).getName()
                                    }, 
                                    null, 
                                    e);

                            }                                                  

                            // This check sits outside the try, so it throws the
                            // RuntimeFaultException directly, without an FFDC report.
                            if(startDate.getYear()>9999){
                                throw new RuntimeFaultException(
                                    "Engine.TimeoutExpressionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, 
                                    new IllegalArgumentException("Year exceeds 9999."));    
                            }

                            try
                            {
                                // A SystemFaultException from the scheduler is reissued as a
                                // RuntimeFaultException with the same message key, variables,
                                // message id and cause, so the caller receives it as one of the
                                // declared fault types.
                                scheduler.scheduleJavaAlarm(context, activity, alarm, startDate);
                            } catch (SystemFaultException systemFault)
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
                                }
                                // all arguments should be non-null!
                                Assert.assertion(systemFault.getMessageKey()!=null, "systemFault.getMessageKey()!=null");                                               
                                throw new RuntimeFaultException(systemFault.getMessageKey(), systemFault
                                    .getMessageVariables(), systemFault.getMessageID(), systemFault.getCause()); 
                            }
                            
                            break;

                        // Kind 5 leaves the fire time to the scheduler, which receives the whole
                        // alarm template. Nothing is evaluated here.
                        case 5:

                            // schedule the alarm
                            try
                            {
                                // The calendar alarm gets the same SystemFaultException conversion
                                // as the Java alarm above.
                                scheduler.scheduleCalendarAlarm(context, activity, alarm);
                            }  catch (SystemFaultException systemFault)
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
                                }
                                // all arguments should be non-null!
                                Assert.assertion(systemFault.getMessageKey()!=null, "systemFault.getMessageKey()!=null");                                               
                                throw new RuntimeFaultException(systemFault.getMessageKey(), systemFault
                                    .getMessageVariables(), systemFault.getMessageID(), systemFault.getCause()); 
                            }
                            break;

                        default :

                            // An unknown kind is treated as an internal error through the
                            // assertion.
                            Assert.assertion(false, "Invalid branch");
                            break;

                    }
                }
            }
        }
        else
        {
            // Activities without alarm templates need no timer, so this call only writes the
            // trace.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No alarm template found.");
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Reschedule this alarm in case the timer has been modified
     * -> reschedule the alarm using the modified timer specification!
     * 
     * @param activity
     * @param username the user name who changed the specification
     * @param spec the modified timer specification
     * @param context
     * @throws EngineCalendarNotFoundException
     * @throws EngineSchedulerException
     * @throws EngineInvalidDurationException
     */
    public static void rescheduleAlarm(ActivityInstanceB activity, String username, TimerSpecification spec, EngineNavigationContext context)
        throws  EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException, EngineInvalidDurationException
    {

        // precondition : engine != null and activity != null
        Assert.precondition(activity != null && context != null, "engine != null && activity != null");

        // Replaces the running timer of the activity with one built from the given
        // TimerSpecification. The steps run in this order: the alarm template is located, the old
        // alarm is cancelled, the expiration data are reset and the counter is raised, the new
        // timer is scheduled according to the spec type, and finally the change is audited under
        // the name of the user who made it.
        if (TraceLog.isTracing)
            TraceLog.entry(spec + " " + activity.getAIID());

        Tom tom = context.getTom();
        AlarmTemplateB alarm = null;

        List alarmTemplates = null;
        // A stored alarm XTID selects the template directly. Without one, the activity must have
        // exactly one alarm template, which the assertion enforces. The template is needed by the
        // message and the scheduling calls below.
        XTID alarmXTID = activity.getXTID();
        if (alarmXTID == null)
        {
            // no alarm XTID stored -> the activity must have exactly one alarm template
            alarmTemplates = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);
            Assert.assertion(alarmTemplates.size() == 1, "alarmTemplates.size() ==1");
            alarm = (AlarmTemplateB) alarmTemplates.get(0);
        }
        else 
        {
            // read the alarm template for the stored xtid
            alarm = tom.getAlarmTemplateB(alarmXTID);
        }
        
        Assert.assertion(alarm != null, "alarm != null");

        // Cancel the current alarm, if there is one configured
        try
        {
            // Any cancellation failure, even a missing scheduler, is only traced. A missing
            // scheduler still surfaces below, when SchedulerIF.getInstance is called again.
            cancelAlarm(activity, context);
        } catch (Exception e)
        {
            // ignore the failure, the alarm is rescheduled below
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
 
        // As in scheduleAlarm, the old expires date becomes the previous expiration date only if
        // none is stored. Expires is then cleared; only the zero-duration branch below sets it
        // again in this method.
        UTCDate previousExpires = activity.getExpires();
        if (activity.getPreviousExpirationDate() == null)
        {
              activity.setPreviousExpirationDate(previousExpires);
        }
        activity.setExpires(null);

		// increase expiration counter
    	int counter = 0;
    	// The counter is raised on every reschedule, with null counting as 0, so a stored 2
    	// becomes 3. The zero-duration branch puts this value into its alarm message.
    	if (activity.getExpirationCounter() != null)
    		counter = activity.getExpirationCounter().intValue();
    	counter++;
    	activity.setExpirationCounter(new Integer(counter));
        
        // The scheduler is looked up only after the cancellation and the counter update, so a
        // lookup failure throws the declared exception with those changes already made.
        SchedulerIF scheduler = SchedulerIF.getInstance();

        // Types 0 and 1 are both durations in seconds, 2 is a deadline, 3 is a calendar expression
        // and 99 is an infinite timer.
        switch (spec.getType())
        {
            case 0 :
            case 1 :

                // A missing duration counts as 0 and therefore takes the fire-at-once branch.
                int duration = 0;
                if (spec.getDuration() != null)
                    duration = spec.getDuration().intValue();
                
                // A zero duration does not go through the scheduler. Expires is set to now, and an
                // on-alarm engine message carrying the process, scope and activity ids, the
                // counter and the template XTID is added to the context. The counter is written
                // again with the value already stored above.
                if(duration == 0){
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to be scheduled: duration time is 0.");
                    activity.setExpires(new UTCDate());
                    activity.setExpirationCounter(new Integer(counter));
                    context.addMessage(
                        new BpelOnAlarmEngineMessage(activity.getPIID(),activity.getSIID(),activity.getAIID(), counter, alarm.getXTID()),  
                        -2);
                }
                else{
                
                    // Seconds are converted with 1000L, so the multiplication is done in long
                    // arithmetic and cannot overflow int; for example, 90 seconds become a fire
                    // time 90000 ms after now.
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule duration " + duration);
    
                    // calculate the future date
                    long durMillis = duration * 1000L;
                    
                    Date date = new Date();
                    date.setTime(date.getTime() + durMillis);
    
                    // schedule the alarm for that point in time
                    scheduler.scheduleJavaAlarm(context, activity, alarm, date);
                }

                break;

            case 2 :
                {
                // The deadline is an absolute point in time taken from the specification, and its
                // Date is passed to the scheduler unchanged.
                Calendar dateAfter = spec.getDeadline();
                
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule deadline " + dateAfter);
    
                // schedule the alarm for that point in time
                Assert.assertion(dateAfter != null, "deadline != null");
                scheduler.scheduleJavaAlarm(context, activity, alarm, dateAfter.getTime());
                }
                break;

            case 3 :
                {
                // The calendar case passes the alarm XTID, which may be null, instead of the
                // template, together with the expression and the two calendar names from the
                // specification.
                String expression = spec.getTimeoutExpression();
                String tz = spec.getCalendarName();
                String calendar = spec.getJNDINameOfCalendar();
                
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule calendar expression: " + //$NON-NLS-1$
                        expression + ", " + tz + ", "  + calendar); //$NON-NLS-1$ //$NON-NLS-2$
    
                // schedule the alarm
                scheduler.scheduleCalendarAlarm(context, activity, alarmXTID, expression, tz, calendar);
                
                }
                break;

            case 99 :
                {
                    // Type 99 schedules nothing, and expires stays null, so no timer is recorded
                    // as running.
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Timer specification is infinite ... nothing to be rescheduled.");
                    
                    // set date to null since there is no timer running
                    activity.setExpires(null);
                }
                
                break;
            default :
                // An unknown spec type is an internal error; the audit step below still follows if
                // the assertion does not end the call.
                Assert.assertion(false, "invalid branch");
                break;
        }

        // send state auditing messages
        BpelStateObserverContextImpl bpelContext = (BpelStateObserverContextImpl) context.getStateObserverContext();
        // The username is switched to the user who changed the timer only for this audit event,
        // then reset to the context principal, so later audit events on the same context are
        // attributed to the caller again.
        bpelContext.setUsername(username);
        BpelStateObserver.activityTimerRescheduled(activity, tom, bpelContext);
        bpelContext.setUsername(context.getContext().getPrincipal());
        
        if (TraceLog.isTracing)
            TraceLog.exit();

    }

    /**
     * Schedules the event handler alarm event for event handler instance 'ehInst'
     * depending on the alarm template configured starting with the current point
     * in time (date).
     * <p>
     * For a repeating alarm the 'RepeatEvery' expression is evaluated.
     * 
     * @param ehInst The event handler instance for which to schedule the alarm.
     * @param link The activity instance used for the expression evaluation.
     * @param context The context for accessing system resources
     * @throws RuntimeFaultException
     */
    static void scheduleAlarm(EventHandlerInstanceB ehInst, ActivityInstanceB link,
    		EngineNavigationContext context ) throws RuntimeFaultException, StandardFaultException, EngineJavaExecutionFailedException
    {
        // Schedules the first alarm of an onAlarm event handler instance. The process, scope and
        // event handler template are read to check that the handler is an alarm handler, then its
        // alarm template selects one of the handle methods. For kind 0 the repeat settings decide
        // which method is used.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Date startDate = null;
        SchedulerIF scheduler = null;
        
        // precondition : ehInst != null
        Assert.precondition( ehInst!=null , "ehInst != null");
        
        // Do we have a valid EH trigger?
        Tom tom = context.getTom();
        // The process instance supplies the process template id that is needed to read the event
        // handler template.
        ProcessInstanceB pi = tom.getProcessInstanceB(ehInst.getPIID(), false);
        ScopeInstanceB scope = tom.getScopeInstanceB(ehInst.getSIID(), false);                     
        EventHandlerTemplateB ehTempl = tom.getEventHandlerTemplateB( ehInst.getEHTID(), pi.getPTID() );
        // Only the two onAlarm kinds are accepted; any other event handler kind fails the
        // precondition before the alarm template is read.
        int kind = ehTempl.getKind();
        Assert.precondition( 
            kind == EventHandlerTemplateB.KIND_ON_ALARM || 
            kind == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING,
            "kind == EventHandlerTemplateB.KIND_ON_ALARM || kind == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING" );
        
        // The alarm template is read by the event handler template id, so each event handler
        // template has at most this one alarm definition.
        EHAlarmTemplateB ehAlarm = 
            tom.getEHAlarmTemplateB(ehTempl.getEHTID());
        Assert.assertion(ehAlarm != null, "ehAlarm != null");
        if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found " + ehAlarm );
        }
                
        startDate = new Date();
        // Expressions are evaluated against the link activity, while the process instance id comes
        // from the scope.
        EngineCallbackBImpl callback = new EngineCallbackBImpl(link, scope.getPIID(), context);
        try
        {
            // As in the activity variant, a missing scheduler becomes a RuntimeFaultException;
            // here its message variable is the event handler template id.
            scheduler = SchedulerIF.getInstance();
       
        }catch (EngineSchedulerNotFoundException ese){
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ese);
            }
            FFDCFilter.processException(ese, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                "274", new Object[] {
                pi.getProcessTemplate(tom), pi, scope.getScopeTemplateB(tom), ehTempl});
            
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation", new Object[] {
                ehTempl.getEHTID() }, 
                null, 
                ese);
        }
            
        // The numbering of getKind differs from that of the repeat kind. For the first timer, 1 is
        // duration, 2 deadline, 3 and 4 Java, and 5 calendar. For the repeat kind, 1 is duration,
        // 2 Java and 3 calendar.
        switch ( ehAlarm.getKind() )
        {
            case 1 :
                // the alarm specifies a duration 
            	handleDurationEHAlarm(ehInst, ehTempl, scope, context, false, ehAlarm, startDate, callback, scheduler);
                break;
            
            case 2 :
                // the alarm specifies a deadline
                handleDeadlineEHAlarm(ehInst, ehTempl, scope, context, ehAlarm, callback, scheduler);
                break;
            
            case 3:
            case 4:
                // the alarm expression is a java expression
                handleJavaEHAlarm(ehInst, scope, link, context, false, ehAlarm, scheduler);
                break;
                
            case 5 :
                // schedule the alarm
                handleCalendarEHAlarm(ehInst, scope, context, false, ehAlarm, scheduler);            
                break;

            // Kind 0 schedules the first alarm from the repeat settings, and every handle call
            // below gets repeat set to true.
            case 0 :
                // repeating alarm
            	switch (ehAlarm.getRepeatKind())
            	{
                    case 1 :
                        // the alarm specifies a duration
                        handleDurationEHAlarm(ehInst, ehTempl, scope, context, true, ehAlarm, startDate, callback, scheduler);
                        break;
                    
                    case 3 :
                        // schedule the alarm
                        handleCalendarEHAlarm(ehInst, scope, context, true, ehAlarm, scheduler);            
                        break;
                        
                    // Repeat kind 2 evaluates a Java repeat expression; the repeat kinds have no
                    // deadline variant.
                    case 2:
                        handleJavaEHAlarm(ehInst, scope, link, context, true, ehAlarm, scheduler);
                        break;
                        
                    default:
                        Assert.assertion(false, "Invalid branch");
                        break;            
            	}
                        			   		
                break;
            
            default :
                Assert.assertion(false, "Invalid branch");
                break;
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Evaluates the XPath expression of an event handler alarm as milliseconds: the 'For'
     * expression, or the 'RepeatEvery' expression when repeat is true. The result is added to
     * startDate and the alarm is scheduled for the event handler instance. startDate is changed in
     * place, and both callers pass a Date freshly created for the call. Failures other than
     * standard faults and database errors are reported and become a RuntimeFaultException named by
     * the alarm's expression name.
     */
    private static void handleDurationEHAlarm( 
        EventHandlerInstanceB ehInst, 
        EventHandlerTemplateB ehTempl, 
        ScopeInstanceB scope, 
        EngineNavigationContext context,  
        boolean repeat, 
        EHAlarmTemplateB ehAlarm, 
        Date startDate,
        EngineCallbackB callback,
        SchedulerIF scheduler) throws StandardFaultException, RuntimeFaultException
    {
        // evaluate the 'For' or 'RepeatEvery' expression
        
        Tom tom = context.getTom();
        try
        {
            // get the expression out of the table
            String expression = null;
            Map expressionMap = null;
            // The repeat flag selects both the expression and its map, so the map always belongs
            // to the expression text being evaluated.
            if (repeat) {
                expression = (String) ehAlarm.getRepeatExpression();
                expressionMap = (Map) ehAlarm.getRepeatExpressionMap();
            }
            else {
                expression = (String) ehAlarm.getExpression();
                expressionMap = (Map) ehAlarm.getExpressionMap();
            }
            Assert.assertion(expression != null, "expression != null");
            
            // The namespaces are looked up by the process template id of the event handler
            // template.
            PTID ptid = ehTempl.getPTID();
            long dur = XPathEvaluator
                .create(-3,
                    expressionMap, context
                        .getBpelNamespace(ptid), 
                    context.getWPCNamespace(ptid),
                    context.getDONamespace(ptid),
                    callback)
                        .evaluateDurationExpression( expression, null);

            // calculate the future date

            startDate.setTime(startDate.getTime() + dur);

            // A failed year check is caught by the generic catch and reported like any evaluation
            // error.
            if(startDate.getYear()>9999){
                throw new IllegalArgumentException("Year exceeds 9999.");    
            }
            
            // schedule the alarm for that point in time
            scheduler.scheduleJavaAlarm(context, scope, ehInst.getEHIID(), ehAlarm, repeat, startDate);
            
        } catch (com.ibm.bpe.api.StandardFaultException sfE)
        {
            // This exception is thrown from the XPathEvaluator
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sfE);
            }
            throw sfE;
            
        } catch (TomSQLException tomE)
        {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomE);
            }
            throw tomE;
            
        } catch (Exception rfE)
        {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, rfE);
            }
            // The process instance is read from the scope only to enrich the FFDC report. Unlike
            // the activity path, the fault carries the expression name, not the activity name.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(rfE, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                "167", new Object[] {
                process.getProcessTemplate(tom), process, scope.getScopeTemplateB(tom), ehTempl});
            throw new RuntimeFaultException(
                "Engine.TimeoutExpressionEvaluationInEventHandler", new Object[] {
                    ehAlarm.getExpressionName()
                }, 
                null, 
                rfE);
        }
    }
    
    /**
     * Evaluates the deadline XPath expression of an event handler alarm into a calendar, rejects
     * years after 9999 and schedules the alarm. The repeat argument passed to the scheduler is the
     * constant false, because deadlines are only reached from the non-repeating kind 2.
     */
    private static void handleDeadlineEHAlarm( 
        EventHandlerInstanceB ehInst, 
        EventHandlerTemplateB ehTempl, 
        ScopeInstanceB scope, 
        EngineNavigationContext context,  
        EHAlarmTemplateB ehAlarm, 
        EngineCallbackB callback,
        SchedulerIF scheduler) throws StandardFaultException, RuntimeFaultException
    {
        Tom tom = context.getTom();
        try
        {
            // get the expression out of the table
            String expression = (String) ehAlarm.getExpression();
            Assert.assertion(expression != null, "expression != null");
            
            // evaluate the expression at the current location
            Map expressionMap = (Map) ehAlarm.getExpressionMap();

            // calculate the future date
            PTID ptid = ehTempl.getPTID();
            // The deadline is absolute, so unlike the duration variant no start date is needed.
            GregorianCalendar deadline = 
            	XPathEvaluator
            			.create(-3,
            				expressionMap, context
            				.getBpelNamespace(ptid), 
            				context.getWPCNamespace(ptid), 
            				context.getDONamespace(ptid),
            				callback)
            					.evaluateDeadlineExpression( expression, null);
            
            if(deadline.get(Calendar.YEAR)>9999){
                throw new IllegalArgumentException("Year exceeds 9999.");    
            }
            
            scheduler.scheduleJavaAlarm(context,scope, ehInst.getEHIID(), ehAlarm, false, deadline.getTime());

        } catch (com.ibm.bpe.api.StandardFaultException sfE)
		{
			// This exception is thrown from the XPathEvaluator
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, sfE);
			}
			throw sfE;

		} catch (TomSQLException tomE)
		{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, tomE);
			}
			throw tomE;

		} catch (Exception rfE)
		{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, rfE);
			}
            // Error handling matches handleDurationEHAlarm: the FFDC report and the fault use the
            // same arguments.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(rfE, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                "167", new Object[] {
                process.getProcessTemplate(tom), process, scope.getScopeTemplateB(tom), ehTempl});
			throw new RuntimeFaultException(
				"Engine.TimeoutExpressionEvaluationInEventHandler", new Object[] {
					ehAlarm.getExpressionName()
				}, 
				null, 
				rfE);
		}
    }
    
    /**
     * Hands a calendar-based event handler alarm, first or repeating, to the scheduler together
     * with the template and the repeat flag. A SystemFaultException is reissued as a
     * RuntimeFaultException with the same key, variables, id and cause.
     */
    private static void handleCalendarEHAlarm( 
        EventHandlerInstanceB ehInst, 
        ScopeInstanceB scope, 
        EngineNavigationContext context,  
        boolean repeat, 
        EHAlarmTemplateB ehAlarm,
        SchedulerIF scheduler) throws RuntimeFaultException
    {
        // schedule the alarm
        try
        {
            scheduler.scheduleCalendarAlarm(context, scope, ehInst.getEHIID(), ehAlarm, repeat);
        }  catch (SystemFaultException systemFault)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
            }
            // all arguments should be non-null!
            Assert.assertion(systemFault.getMessageKey()!=null, "systemFault.getMessageKey()!=null");                                               
            throw new RuntimeFaultException(systemFault.getMessageKey(), systemFault
                .getMessageVariables(), systemFault.getMessageID(), systemFault.getCause()); 
        }  
    }

    /**
     * Gets the fire time from the process base class through evaluateJavaEHAlarmExpression and
     * schedules it for the event handler instance. Exception handling follows the Java case of the
     * activity scheduleAlarm, but it reports with the scope and names the fault after the alarm's
     * expression name.
     */
    private static void handleJavaEHAlarm( 
        EventHandlerInstanceB ehInst, 
        ScopeInstanceB scope, 
        ActivityInstanceB link,
        EngineNavigationContext context,  
        boolean repeat, 
        EHAlarmTemplateB ehAlarm, 
        SchedulerIF scheduler) throws StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
    {
    	Tom tom = context.getTom();
    	Date date = null;
        try 
        {
            // The repeat flag decides whether the repeat-every or the timeout expression of the
            // base class is run.
            date = evaluateJavaEHAlarmExpression( scope, link, ehAlarm, repeat, context);
        }
        catch (EngineJavaExecutionFailedException ejefe)
        {
            Throwable ex = ejefe.getCause();
            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + ejefe + " with cause: ");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }                             
        
            EngineJavaExecutionFailedException ejefeRet = ejefe; 
            
            if (ex != null) 
            {
            	if (ex instanceof TomSQLException)
            	{
            		// rethrow TOM exceptions unwrapped
            		throw (TomSQLException) ex;
            	}

                if( !(ex instanceof StandardFaultException) &&
                    !(ex instanceof RuntimeFaultException) ) 
                {
                    ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
                    // Here the cause itself is reported to FFDCFilter, while the activity path
                    // reports the wrapping exception.
                    FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                            "578", new Object[] {
                            process.getProcessTemplate(tom), process, scope.getScopeTemplateB(tom), scope, ehAlarm });                                   	                                                                       
                    
                    RuntimeFaultException runtimeFault = new RuntimeFaultException(
                            "Engine.TimeoutExpressionEvaluationInEventHandler", new Object[] { ehAlarm.getExpressionName() }, null, ex);    
                     
                    ejefeRet = new EngineJavaExecutionFailedException(ejefe.getMessageVariables(), runtimeFault);                                                                       
                }
            }
            // With no cause, or with a standard or runtime fault as cause, the original exception
            // is rethrown unchanged.
            throw ejefeRet;                                	
        }
        catch (StandardFaultException sfe)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);

            throw sfe;
        }
        catch (TomSQLException tsqle)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle);

            throw tsqle;

        }
        catch (Exception e)
        { 
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                "98", new Object[] {
                process.getProcessTemplate(tom), process, scope.getScopeTemplateB(tom), scope, ehAlarm });

            throw new RuntimeFaultException(
                "Engine.TimeoutExpressionEvaluationInEventHandler", new Object[] {
                    ehAlarm.getExpressionName()
                }, 
                null, 
                e);

        }                                                  
            
        // date is never null here: every path through the try that does not assign it throws. The
        // check sits outside the try, so it throws without an FFDC report.
        if(date.getYear()>9999){
            throw new RuntimeFaultException(
                "Engine.TimeoutExpressionEvaluationInEventHandler", new Object[] {
                    ehAlarm.getExpressionName()
                }, 
                null, 
                new IllegalArgumentException("Year exceeds 9999."));    
        }
      
        try
        {
            // SystemFaultException is converted exactly as in handleCalendarEHAlarm.
            scheduler.scheduleJavaAlarm(context, scope, ehInst.getEHIID(), ehAlarm, repeat, date);
        } catch (SystemFaultException systemFault)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
            }
            // all arguments should be non-null!
            Assert.assertion(systemFault.getMessageKey()!=null, "systemFault.getMessageKey()!=null");                                               
            throw new RuntimeFaultException(systemFault.getMessageKey(), systemFault
                .getMessageVariables(), systemFault.getMessageID(), systemFault.getCause()); 
        }  
    }

    /**
     * Cancel any pending event handler alarm schedule using the scheduler I/F.  
     * 
     * @param ehTemplate 
     * @param scope 
     * @param context 
     */
    static void cancelAlarm(EventHandlerTemplateB ehTemplate, ScopeInstanceB scope, EngineNavigationContext context ) throws EngineSchedulerNotFoundException
    {
        
        // Cancels the pending alarms of those event handler instances of the scope that belong to
        // the given template. A missing scheduler propagates as EngineSchedulerNotFoundException
        // before any instance is read.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        SchedulerIF scheduler = SchedulerIF.getInstance();
        Tom tom = context.getTom();
        
        // All event handler instances of the scope are read. Only those whose template id passes
        // the == comparison and that hold a scheduler task id are cancelled, each by its own
        // scheduler call.
        for (Iterator ehis = tom.getEventHandlerInstancesBForScope(scope
            .getSIID()).iterator(); ehis.hasNext();)
        {
            EventHandlerInstanceB ehInstance = (EventHandlerInstanceB) ehis.next();
            if (ehInstance.getEHTID() == ehTemplate.getEHTID()
                && ehInstance.getSchedulerTaskId() != null)
            {
                scheduler.cancelAlarm(context, ehInstance);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Cancel any pending activity alarm schedule using the scheduler I/F.
     *  
     * @param activity
     * @param context 
     * @throws EngineSchedulerNotFoundException
     */
    public static void cancelAlarm(ActivityInstanceB activity, EngineNavigationContext context ) throws EngineSchedulerNotFoundException
    {        
        // Delegates to the scheduler, which decides what is pending for the activity.
        // rescheduleAlarm and handleAlarmOnRetry call this method and ignore its failures.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        SchedulerIF scheduler = SchedulerIF.getInstance();
        scheduler.cancelAlarm(context, activity);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }    

    /**
     * Cancel any pending process alarm schedule using the scheduler I/F.
     * 
     * @param processInstance
     * @param context
     * @throws EngineSchedulerNotFoundException
     */
    public static void cancelAlarm(ProcessInstanceB processInstance, EngineNavigationContext context) throws EngineSchedulerNotFoundException
	{
		// The same delegation for a process-level alarm.
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		SchedulerIF scheduler = SchedulerIF.getInstance();
		scheduler.cancelAlarm(context, processInstance);

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}    
    
    /**
     * Determines the alarm time for an activity. This depends on the
     * alarm kind which either specifies a duration or a deadline. A duration
     * is added to the current time.
     * 
     * @param activity the activity of the alarm
     * @param alarm specification of the alarm
     * @param context
     * @return Date
     * @throws RuntimeFaultException
     */
    protected static final Date evaluateJavaAlarmExpression(
        ActivityInstanceB activity, AlarmTemplateB alarm, EngineNavigationContext context) throws StandardFaultException, ApplicationFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
    {
        // Computes the fire time of a Java alarm from the process base class of the activity's
        // process template. For kind 3 the base class returns a calendar that is used as an
        // absolute deadline. For any other kind it returns a number of seconds that is added to
        // now.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        ProcessBaseIF processBase = null;
        boolean thereIsAProcessBase;
        Tom tom = context.getTom();
        
        // The result starts at the current time: the duration branch adds to it, the deadline
        // branch replaces it.
        Date limit = new Date();

        try
        {
            // A missing base class cannot be handled during navigation. After the FFDC report, the
            // rollback flag is set on the context before the error is thrown, so the surrounding
            // navigation is rolled back.
            processBase = context.getProcessBase(activity.getActivityTemplate(tom).getPTID());
            thereIsAProcessBase = (processBase != null);
        }
        catch (EngineBaseClassNotFoundException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

            ProcessInstanceB processInstance = activity.getProcessInstanceB(tom, false) ;
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAlarmHandler.evaluateJavaAlarmExpression", 
            	        "782", new Object[] {
            	        processInstance.getProcessTemplate(tom), processInstance, activity.getActivityTemplate(tom),
            	        activity });
            
            // rethrow exception and trigger rollback if navigation fails
            context.setEnforceRollback(true);
            throw new EngineEnforceRollbackError( null, e);
        }

        // A null process base that arrives without an exception is treated as an internal error.
        Assert.assertion(thereIsAProcessBase, "processBase != null");        
        
        // The callback ties the expression evaluation to this activity and its process instance.
        EngineCallbackBImpl callback = new EngineCallbackBImpl(activity, activity
            .getPIID(), context);
  
        if ( alarm.getKind() == 3)
		{
			// the alarm specifies a deadline
            limit = processBase.evaluateUntilTimeoutExpression612( alarm.getExpressionName(),
					callback).getTime();
           
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Date is: " + limit);
		}
        else
		{
			// the alarm specifies a duration in seconds
			long duration = processBase.evaluateForTimeoutExpression612( alarm.getExpressionName(), callback);

			// The result is in seconds and is converted with 1000L in long arithmetic; for
			// example, 300 gives a fire time 300000 ms after now.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Maximum duration " + Long.toString( duration));

			// Create a new Date with the appropriate offset onto the limit
			limit.setTime(limit.getTime() + duration * 1000L);
		}

        if (TraceLog.isTracing)
            TraceLog.exit();
        
        return limit;
    }
    
    /**
     * Determines the alarm time for an event handler.
     * 
     * @param scope the scope of the event handler
     * @param link the activity instance used for the expression evaluation
     * @param ehAlarm - the Event alarm template. Must not be null
     * @param doEvalRepeat whether the 'RepeatEvery' expression is evaluated
     * @param context
     * @return the point in time of the alarm
     */
    private static Date evaluateJavaEHAlarmExpression(
        ScopeInstanceB scope, ActivityInstanceB link, EHAlarmTemplateB ehAlarm, boolean doEvalRepeat, EngineNavigationContext context) throws EngineBaseClassNotFoundException, StandardFaultException, RuntimeFaultException, ApplicationFaultException, EngineJavaExecutionFailedException
    {
        // Does the same for an event handler. The base class comes from the process template of
        // the process instance that owns the scope, and it is cast to ProcessBase6IF because only
        // that type offers the repeat-every evaluation. Kind 3 is a deadline and may not be
        // combined with repeat; otherwise the repeat or the timeout expression name is evaluated
        // as seconds.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        ProcessBase6IF processBase = null;
        boolean thereIsAProcessBase;
        Tom tom = context.getTom();
        
        Date limit = new Date();
        
        try
        {
            // in case of an event handler the process where the scope of that event handler is running
            // is used to evaluate the OnAlarm expression
            ProcessInstanceB pi = tom.getProcessInstanceB(scope.getPIID(), false);
            // For an event handler, the process base is resolved from the scope's process
            // instance, not from the link activity.
            processBase = (ProcessBase6IF)context.getProcessBase(pi.getPTID());
            thereIsAProcessBase = (processBase != null);
        }
        catch (EngineBaseClassNotFoundException e)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelAlarmHandler.evaluateJavaEHAlarmExpression",
                "846", new Object[] {
                process.getProcessTemplate(tom), process, scope.getScopeTemplateB(tom),scope});
            
            // rethrow exception and trigger rollback if navigation fails
            context.setEnforceRollback(true);
            // As for activities, the rollback flag is set before the error leaves this method.
            throw new EngineEnforceRollbackError( null, e);
        }

        Assert.assertion(thereIsAProcessBase, "processBase != null");

        // As in the XPath path, evaluation runs against the link activity with the scope's process
        // instance id.
        EngineCallbackBImpl callback = new EngineCallbackBImpl(link, scope.getPIID(), context);

        if ( ehAlarm.getKind() == 3)
		{
            Assert.assertion(doEvalRepeat == false,"useRepeatSpec == false");
            
            // the alarm specifies a deadline
            limit = processBase.evaluateUntilTimeoutExpression612( ehAlarm.getExpressionName(),
					callback).getTime();
        }
        else
		{
			// the alarm specifies a duration in seconds
			String expressionName = null;
		    long duration = 0L;
		    // With repeat the RepeatEvery expression name is used, otherwise the timeout
		    // expression name; the one chosen must be present.
		    if (doEvalRepeat)
		    {
		        expressionName = ehAlarm.getRepeatExpName();
		        Assert.assertion(expressionName != null, "expressionName != null");
		        duration = processBase.evaluateRepeatEveryExpression612(expressionName, callback);
		    }
		    else
		    {
                // here we have to evaluate the timeout expression
                
                expressionName = ehAlarm.getExpressionName();
                Assert.assertion(expressionName != null, "expressionName != null");
                duration = processBase.evaluateForTimeoutExpression612(expressionName, callback);
		    }
				
			// Either way the result is in seconds; for example, 60 moves the fire time 60000 ms
			// past now.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Maximum duration " + Long.toString( duration));

			// Create a new Date with the appropriate offset onto the limit
			limit.setTime(limit.getTime() + duration * 1000L);
		}

        if (TraceLog.isTracing)
            TraceLog.exit();
        
        return limit;
    }
    
    /**
     * Schedules the event handler alarm event for instance 'ehInst' of
     * event handler 'ehTempl' on base of the EH instance. This method can only be used for
     * repeating alarms and schedules the next alarm
     * based on a repeat every expression.
     * 
     * @param ehInst The EH instance
     * @param ehTempl the EH template
     * @param scope the scope of the event handler
     * @param link the activity instance used for the expression evaluation
     * @param context the context for accessing system resources
     * @throws RuntimeFaultException
     */
    public static void scheduleRepeatedAlarm(
        EventHandlerInstanceB ehInst, 
        EventHandlerTemplateB ehTempl, 
        ScopeInstanceB scope, 
        ActivityInstanceB link,
        EngineNavigationContext context ) throws RuntimeFaultException, StandardFaultException, EngineJavaExecutionFailedException
    {
        // Schedules the next occurrence of a repeating onAlarm handler using only the repeat
        // settings: repeat kind 1 is an XPath duration, 2 a Java expression and 3 a calendar, each
        // scheduled with repeat true. Unlike the first scheduling, there is no deadline kind.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        SchedulerIF scheduler = null;
        
        // precondition : ehTempl != null
        Assert.precondition( ehTempl != null, "ehTempl != null");
        // precondition : ehInst != null and ehInst.getEHTID() == ehTempl.getEHTID()
        Assert.precondition( ehInst!=null , "ehInst != null");
        // The instance must belong to the given template, and the template must be a repeating
        // alarm handler; both are checked before anything is read.
        Assert.precondition( ehInst.getEHTID() == ehTempl.getEHTID(), "ehInst.getEHTID() == ehTempl.getEHTID()");
        Assert.precondition(ehTempl.getKind() == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING, "kind == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING");
        
        Tom tom = context.getTom();
        
        EHAlarmTemplateB ehAlarm = 
            tom.getEHAlarmTemplateB(ehTempl.getEHTID());
        Assert.assertion(ehAlarm != null, "ehAlarm != null");
        if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,"Found " + ehAlarm );
        }
        
        // The start date is fresh, so the next occurrence is computed from the current time, not
        // from the previous fire time.
        Date startDate = new Date();
        EngineCallbackBImpl callback = new EngineCallbackBImpl(link, scope.getPIID(), context);
        try
        {
            scheduler = SchedulerIF.getInstance();
       
        }catch (EngineSchedulerNotFoundException ese){
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ese);
            }
            // A scheduler lookup failure is reported with the scope's process instance and becomes
            // a RuntimeFaultException naming the event handler template id.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(ese, "com.ibm.bpe.engine.BpelAlarmHandler.scheduleAlarm",
                "274", new Object[] {
                process.getProcessTemplate(tom), process, scope.getScopeTemplateB(tom),  ehTempl});
            
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation", new Object[] {
                ehTempl.getEHTID() }, 
                null, 
                ese);
        }

        // Repeat kinds: 1 duration, 2 Java, 3 calendar. Any other value fails the assertion.
        switch ( ehAlarm.getRepeatKind() )
        {
            case 1 :
                // the alarm specifies a duration 
                handleDurationEHAlarm(ehInst, ehTempl, scope, context, true, ehAlarm, startDate, callback, scheduler);
                break;
            
            case 2:
                handleJavaEHAlarm(ehInst, scope, link, context, true, ehAlarm, scheduler);
                break;
                
            case 3 :
                // schedule the alarm
                handleCalendarEHAlarm(ehInst, scope, context, true, ehAlarm, scheduler);            
                break;
            
            default :
                Assert.assertion(false, "Invalid branch");
                break;
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Schedules the process alarm for process 'process' depending on the passed
     * duration, deadline or calendar based specification.

     * @param process the process for which to schedule the alarm
     * 
     * @param duration the duration in seconds after which the alarm is configured - might be set to null
     * @param calendarDeadline the deadline after which the alarm is configured - might be set to null
     * @param timeZoneExpression the calendar expression used when neither duration nor deadline is set
     * @param calendarName the calendar name used when neither duration nor deadline is set
     * @param calendarNamespace the calendar namespace used when neither duration nor deadline is set
     * @param context the navigation context
     * 
     * @throws EngineSchedulerNotFoundException
     * @throws EngineCalendarNotFoundException
     * @throws EngineSchedulerException 
     */
    public static void scheduleAlarm( ProcessInstanceB process, Integer duration, 
        Calendar calendarDeadline, String timeZoneExpression,  String calendarName, 
        String calendarNamespace,
        EngineNavigationContext context
        ) throws EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException
    {
        // Schedules the process alarm with a fixed precedence: a non-null duration wins, then a
        // non-null deadline, and otherwise the three calendar arguments are passed to the
        // scheduler even if they are null. Unlike the activity variant, no expression is evaluated
        // and no year check is made.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // check parameter 'engine' and 'process' unequal null
        Assert
                .precondition(
                    process != null && context != null,
                        "engine != null && process != null");
        // A scheduler lookup failure propagates unchanged as the declared
        // EngineSchedulerNotFoundException.
        SchedulerIF scheduler = SchedulerIF.getInstance(); 

        if(duration!=null){
            // we have to schedule a duration
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule duration " + duration);

            // calculate the future date
            Date date = new Date();
            // Seconds are converted to milliseconds in long arithmetic; for example, 3600 becomes
            // 3600000 ms, one hour from now.
            long durMillis = duration.intValue() * 1000L;
            date.setTime(date.getTime() + durMillis);

            // schedule the alarm for that point in time
            scheduler.scheduleJavaAlarm(context, process, date);
            
        } else if(calendarDeadline!=null){
            // we have to schedule a deadline
                
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule deadline "
                    + calendarDeadline.toString());

            // schedule the alarm for that point in time
            scheduler.scheduleJavaAlarm(context, process, calendarDeadline.getTime());

        } else {
            // we have to schedule a calendar based alarm
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Schedule user calendar "
                    + timeZoneExpression + ", " + 
                        calendarName + ", "+
                        calendarNamespace);

                // schedule the alarm
                scheduler.scheduleCalendarAlarm(context, process, timeZoneExpression, calendarName, calendarNamespace);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Handles an activity's alarm according to expirationBehavior. Value 2 keeps a pending alarm
     * and schedules one only if none is pending. Value 1 cancels the timer and restarts it from
     * the template. Any other value cancels it and stores the suppress marker, so the next
     * scheduleAlarm call skips scheduling once. Activities without alarm templates are left
     * untouched.
     */
    public static void handleAlarmOnRetry(ActivityInstanceB activity,
            int expirationBehavior, EngineNavigationContext context)
            throws StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(" expirationBehavior= " + expirationBehavior);
        }
        Tom tom = context.getTom();

        // For activities whose template defines no alarms, expirationBehavior is ignored.
        List alarms = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);
        if (!alarms.isEmpty())
        {
            if (expirationBehavior == 2)
            {
                // the alarm is kept -> schedule it only if none is pending
                if (activity.getSchedulerTaskId() == null)
                {
                    // The expires date of the earlier timer is kept as the previous expiration
                    // date unless one is already stored, and expires is cleared before scheduling.
                    if (activity.getPreviousExpirationDate() == null)
                    {
                        activity.setPreviousExpirationDate(activity.getExpires());
                    }

                    // reset the expires date
                    activity.setExpires(null);

                    // (re)schedule the alarm
                    BpelAlarmHandler.scheduleAlarm(activity, context);
                } 
            } else {
            	// cancel the alarm 
            	try 
            	{
            		// Cancellation failures are only traced; the following steps run in every
            		// case.
            		BpelAlarmHandler.cancelAlarm(activity, context);
            	} catch (Exception e)
            	{
            		// ignore the failure of the cancellation
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            	}
            	
                // scheduleAlarm schedules only when the task id is null at that point, so the
                // restart takes effect only if the id is null after the cancellation.
                if (expirationBehavior == 1)
            	{
            		// reschedule the timer
                    if (activity.getPreviousExpirationDate() == null)
                    {
                        // This is the same bookkeeping as in the keep branch: the old expires date
                        // is kept once as the previous expiration date, then expires is cleared so
                        // that the restarted duration timer counts from now.
                        activity.setPreviousExpirationDate(activity.getExpires());
                    }

                    // reset the expires date
                    activity.setExpires(null);
                    
                    // (re)schedule the alarm using the original timer specification
                    BpelAlarmHandler.scheduleAlarm(activity, context);
                } else 
                {
                	// Storing the marker instead of null gives scheduleAlarm a non-null id that is
                	// not a scheduler task: it clears the id and schedules nothing, and only the
                	// call after that schedules again.
                	try 
                	{
                		// mark the schedulerTaskId so that the next scheduling is suppressed
                        activity.setSchedulerTaskId(SUPPRESS_EXPIRATION);
	
	                    // reset the expires date
	                    if (activity.getPreviousExpirationDate() == null)
	                    {
	                        // The expiration bookkeeping matches the other two branches, so the
	                        // previous date survives while expires is cleared.
	                        activity.setPreviousExpirationDate(activity.getExpires());
	                    }
	                    activity.setExpires(null);
	                    
                	} catch (InvalidLengthException ile)
                	{
                		// should never happen
                		Assert.assertion(false, "Invalid Branch"); //$NON-NLS-1$
                	}
                }
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
}
