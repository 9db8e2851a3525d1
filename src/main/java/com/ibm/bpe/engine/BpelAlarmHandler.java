/*
 * Schedules, reschedules and cancels timer alarms for activity instances and for event handler
 * instances of scopes, and cancels alarms of process instances, by turning each alarm template
 * into a point in time and handing it to the SchedulerIF instance. The alarm kind picks how that
 * time is found: an XPath duration or deadline evaluated by XPathEvaluator, a generated Java
 * expression evaluated by the process base class, or a calendar expression passed to the scheduler
 * unevaluated. Shared state lives on the persisted instances: an activity's scheduler task id,
 * expiration counter, expires date and previous expiration date are read and updated here. A
 * marker string written into the task id by handleAlarmOnRetry tells the next scheduleAlarm call
 * to skip scheduling once. Evaluation failures are sorted into standard faults, runtime faults,
 * rethrown database exceptions or rebuilt Java execution failures before they leave this class.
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
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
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
import com.ibm.bpe.xpath.XPathIntermediateResultCache;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every method shown is static and the class declares no instance field besides the singleton
 * holder, so the instance returned by getInstance carries no state of its own.
 */
public final class BpelAlarmHandler extends AlarmHandler {
    public static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2003, 2012.\n\n";

    /** The BPEL alarm handler is a singleton. */
    public static BpelAlarmHandler getInstance() {
        // Returns the single instance created during class initialization from the static field at
        // the end of the class.
        return _BpelAlarmHandler;
    }

    /**
     * Private, so the static field at the end of the class holds the only instance.
     */
    private BpelAlarmHandler() {
    }

    /**
     * Written into an activity's scheduler task id in place of a real task id; handleAlarmOnRetry
     * sets it, and the next scheduleAlarm call for that activity finds it, sets the field back to
     * null and schedules nothing, so one activation is skipped.
     */
    private static final String SUPPRESS_EXPIRATION = "suppressExpirationMarker";

    /**
     * Schedules the alarms for an activity instance at its activation with the scheduler.
     */
    public static void scheduleAlarm(ActivityInstanceB activity,
                                     EngineNavigationContext engine)
        throws StandardFaultException,
        RuntimeFaultException, EngineJavaExecutionFailedException {

        // Guarded by TraceLog.isTracing so that the trace calls cost nothing when tracing is off;
        // the same pattern recurs throughout the class.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The engine supplies tom, which is used for every template and instance lookup below, so
        // neither argument may be null.
        Assert.precondition(activity != null && engine != null,
                            "engine != null && activity != null");
        Tom tom = engine.getTom();

        // The templates come from the activity's template; an activity template with none skips
        // all scheduling and only reaches the trace in the final else branch.
        List alarmTemplates = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);
        if (!alarmTemplates.isEmpty()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Found " + alarmTemplates.size() + " alarm templates.");
            }

            /* The suppress expiration marker prevents rescheduling
             * on scheduleAlarm; it is consumed here.
             */
            if (SUPPRESS_EXPIRATION.equals(activity.getSchedulerTaskId())) {
                try {
                    // Resetting the field to null means the following scheduleAlarm call for this
                    // activity schedules normally; on this path the expiration counter and the
                    // dates are left untouched.
                    activity.setSchedulerTaskId(null);
                } catch (InvalidLengthException ie) {
                    // The assertion records that the marker must fit the task id field; reaching
                    // this catch counts as a programming error.
                    Assert.assertion(false, "Invalid Branch");
                }

            }
            else if (activity.getSchedulerTaskId() == null) {
                // Only an activity with no task id gets new alarms; a non-null id other than the
                // marker means an alarm is already registered, and then neither the counter nor
                // any date changes.
                int expirationCount = 0;
                if (activity.getExpirationCounter() != null) {
                    expirationCount = activity.getExpirationCounter().intValue();
                }
                // The counter grows by one per scheduling call, not per template: a null counter
                // becomes 1 and a stored 3 becomes 4, even when the activity template has three
                // alarm templates.
                expirationCount++;
                activity.setExpirationCounter(new Integer(expirationCount));

                // Current time
                Date date = new Date();

                // Engine Callback for XPath evaluation
                EngineCallbackB ecb = new EngineCallbackBImpl(activity, activity.getPIID(),
                                                              engine);

                SchedulerIF scheduler = null;
                // A missing scheduler is logged through FFDCFilter with the process template,
                // process, activity template and activity, and is converted into a
                // RuntimeFaultException whose message variable is the activity template name.
                try {
                    scheduler = SchedulerIF.getInstance();
                } catch (EngineSchedulerNotFoundException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                    FFDCFilter.processException(e, BpelAlarmHandler.class.getName() +
                            ".scheduleAlarm", "100",
                            new Object[] { process.getProcessTemplate(tom), process,
                                    activity.getActivityTemplate(tom), activity });
                    throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                    new Object[] { activity.getActivityTemplate(tom).getName() },
                                                    null, e);
                }

                // The expiry in force before this scheduling is saved only once: the previous date
                // must still be null and a current expires date must exist. Example: expires T1
                // with no previous date stores T1; a later call with expires T2 leaves the
                // previous date at T1; a null expires stores nothing.
                boolean setPreviousExpirationTime =
                    activity.getPreviousExpirationDate() == null &&
                    activity.getExpires() != null;

                UTCDate previousExpirationTime = activity.getExpires();

                if (setPreviousExpirationTime) {
                    activity.setPreviousExpirationDate(previousExpirationTime);
                }

                // Each duration alarm computes its own date from the current time, so one alarm's
                // offset does not shift the next one.
                for (int i = 0; i < alarmTemplates.size(); i++) {
                    // Templates are handled in list order; a fault thrown for one template leaves
                    // the method, so templates after it are not reached.
                    AlarmTemplateB alarm = (AlarmTemplateB)alarmTemplates.get(i);

                    // Kind 1 evaluates an XPath duration, kind 2 an XPath deadline, kinds 3 and 4
                    // a generated Java expression, kind 5 a calendar alarm evaluated by the
                    // scheduler; any other kind is reported through the assertion.
                    switch (alarm.getKind()) {
                            /*
                           *  Evaluate alarm expression
                           */
                        case 1:
                            try {
                                String expression = (String)alarm.getExpression();
                                Map prefixMap = (Map)alarm.getExpressionMap();
                                PTID ptid = activity.getPTID();

                                Assert.assertion(expression != null,
                                                 "expression != null");

                                // The evaluator is built from the template's namespace prefix map,
                                // a service callback cached per alarm XTID, the namespaces the
                                // engine resolves for the activity's PTID, and ecb, which ties
                                // evaluation to this activity and its process instance.
                                XPathEvaluator evaluator =
                                    XPathEvaluator.create(-3,
                                                          prefixMap,
                                                          XPathIntermediateResultCache.getInstance().getAlarmExpressionXPathServiceCallback(alarm.getXTID()),
                                                          engine.getBpelNamespace(ptid),
                                                          engine.getWPCNamespace(ptid),
                                                          engine.getDONamespace(ptid),
                                                          ecb);
                                // The result is a number of milliseconds added to a fresh current
                                // time, so an expression yielding 600000 puts the alarm ten
                                // minutes after this point.
                                long millis =
                                    evaluator.evaluateDurationExpression(expression,
                                                                         null);

                                date = new Date(new Date().getTime() + millis);

                                if (date.getYear() > 9999) {
                                    throw new IllegalArgumentException("Year exceeds 9999.");
                                }
                                scheduler.scheduleJavaAlarm(engine, activity, alarm, date);
                            } catch (StandardFaultException sf) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sf);
                                }
                                // Standard faults pass through unchanged instead of reaching the
                                // generic catch below, which would wrap them into runtime faults.
                                throw sf;
                            } catch (DataXPathEvaluationFailedException dxpthe) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, dxpthe);
                                }

                                // An evaluation failure caused by a DataConversionException
                                // becomes the standard fault invalidExpressionValue with the
                                // activity template name and the expression text as variables; any
                                // other evaluation failure becomes a RuntimeFaultException.
                                if (dxpthe.getCause() instanceof DataConversionException) {
                                    StandardFaultException sfe =
                                        StandardFaultException.create("invalidExpressionValue",
                                                                      new Object[] {
                                                                      activity.getActivityTemplate(tom).getName(),
                                                                      (String)alarm.getExpression() },
                                                                      dxpthe);
                                    throw sfe;
                                }

                                throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                null, dxpthe);

                            } catch (TomSQLException sqle) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
                                }
                                // Database exceptions are rethrown as they are; this catch has to
                                // stay ahead of catch (Exception), or they would be logged through
                                // FFDC and wrapped into runtime faults.
                                throw sqle;

                            } catch (Exception e) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                                }
                                // Any other exception, including the IllegalArgumentException
                                // thrown for the year check and failures inside scheduleJavaAlarm,
                                // is logged through FFDCFilter together with the alarm template
                                // and wrapped into a RuntimeFaultException naming the activity
                                // template.
                                ProcessInstanceB process =
                                    activity.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(e,
                                                            BpelAlarmHandler.class.getName() +
                                                            ".scheduleAlarm",
                                                            "235",
                                                            new Object[] { process.getProcessTemplate(tom),
                                                                           process,
                                                                           activity.getActivityTemplate(tom),
                                                                           activity,
                                                                           alarm });
                                throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                null, e);
                            }
                            break;
                        case 2:

                            // Also if time is expired, we schedule an alarm!
                            try {
                                String expression = (String)alarm.getExpression();

                                Assert.assertion(expression != null,
                                                 "expression != null");

                                Map prefixMap = (Map)alarm.getExpressionMap();
                                PTID ptid = activity.getPTID();

                                XPathEvaluator evaluator =
                                    XPathEvaluator.create(-3,
                                                          prefixMap,
                                                          XPathIntermediateResultCache.getInstance().getAlarmExpressionXPathServiceCallback(alarm.getXTID()),
                                                          engine.getBpelNamespace(ptid),
                                                          engine.getWPCNamespace(ptid),
                                                          engine.getDONamespace(ptid),
                                                          ecb);
                                // The deadline comes back as an absolute GregorianCalendar rather
                                // than an offset, so the current time plays no part on this path.
                                GregorianCalendar g_cal =
                                    evaluator.evaluateDeadlineExpression(expression,
                                                                         null);

                                // Thrown inside the try, so it ends in the generic catch below: a
                                // deadline in year 10000 is logged through FFDC and surfaces as a
                                // RuntimeFaultException.
                                if (g_cal.get(GregorianCalendar.YEAR) > 9999) {
                                    throw new IllegalArgumentException("Year exceeds 9999.");
                                }
                                // getTime converts the calendar into the Date that
                                // scheduleJavaAlarm takes.
                                scheduler.scheduleJavaAlarm(engine, activity, alarm,
                                                            g_cal.getTime());

                            } catch (StandardFaultException sf) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sf);
                                }
                                throw sf;
                            } catch (DataXPathEvaluationFailedException dxpthe) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, dxpthe);
                                }

                                // Handled exactly as in the duration branch: a conversion cause
                                // gives invalidExpressionValue, anything else a runtime fault.
                                if (dxpthe.getCause() instanceof DataConversionException) {
                                    StandardFaultException sfe =
                                        StandardFaultException.create("invalidExpressionValue",
                                                                      new Object[] {
                                                                      activity.getActivityTemplate(tom).getName(),
                                                                      (String)alarm.getExpression() },
                                                                      dxpthe);
                                    throw sfe;
                                }

                                // otherwise assume a runtime fault and propagate the cause
                                throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                null, dxpthe);

                            } catch (TomSQLException sqle) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
                                }
                                // Database exceptions again bypass the generic wrapping below.
                                throw sqle;
                            } catch (Exception e) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                                }
                                // Logged and wrapped like the duration branch, with the alarm
                                // template added to the FFDC context.
                                ProcessInstanceB process =
                                    activity.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(e,
                                                            BpelAlarmHandler.class.getName() +
                                                            ".scheduleAlarm",
                                                            "167",
                                                            new Object[] { process.getProcessTemplate(tom),
                                                                           process,
                                                                           activity.getActivityTemplate(tom),
                                                                           activity,
                                                                           alarm });
                                throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                null, e);
                            }
                            break;

                            /*
                             * Evaluate Java alarm expression
                             */
                        case 3:
                        case 4:
                            try {
                                // Both kinds go through evaluateJavaAlarmExpression, which reads
                                // kind 3 as an absolute time and any other kind as a duration in
                                // seconds; its result replaces date.
                                date =
                                        evaluateJavaAlarmExpression(activity, alarm, engine);
                            } catch (EngineJavaExecutionFailedException jee) {
                                // need to rethrow correctly, differentiate if the same alarm execution needs to be
                                // retried, or if the activity can handle the error via fault handlers
                                Throwable nestedExcp = jee.getCause();
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                   " caught " + jee + " with cause: ");
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
                                }
                                // jee is rethrown unchanged when its cause is null, a
                                // StandardFaultException or a RuntimeFaultException; a
                                // TomSQLException cause is thrown by itself; any other cause is
                                // logged and rebuilt into a new exception below.
                                EngineJavaExecutionFailedException newJavaExcp = jee;
                                if (nestedExcp != null) {
                                    // database exceptions are rethrown unchanged
                                    if (nestedExcp instanceof TomSQLException) {
                                        throw (TomSQLException)nestedExcp;
                                    }
                                    else // application exception
                                    if (!(nestedExcp instanceof StandardFaultException) &&
                                        !(nestedExcp instanceof RuntimeFaultException)) {
                                        // put an fdc
                                        ProcessInstanceB process =
                                            activity.getProcessInstanceB(tom, false);
                                        // The FFDC record is written for jee itself, with the
                                        // process template, process, activity template, activity
                                        // and alarm template as context.
                                        FFDCFilter.processException(jee,
                                                                    BpelAlarmHandler.class.getName() +
                                                                    ".scheduleAlarm",
                                                                    "98",
                                                                    new Object[] { process.getProcessTemplate(tom),
                                                                                   process,
                                                                                   activity.getActivityTemplate(tom),
                                                                                   activity,
                                                                                   alarm });
                                        // wrap any application exception into a runtime fault
                                        RuntimeFaultException newNested =
                                            new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                      new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                      null,
                                                                      nestedExcp);
                                        // and create the new engine java execution failed exception to be thrown by the engine
                                        newJavaExcp =
                                                new EngineJavaExecutionFailedException(jee.getMessageVariables(),
                                                                                       newNested);
                                    }
                                }
                                // For an application cause the thrown exception keeps jee's
                                // message variables, but its cause chain becomes new exception,
                                // then a runtime fault naming the activity template, then the
                                // original application exception.
                                throw newJavaExcp;
                            } catch (StandardFaultException sf) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sf);
                                }
                                // A StandardFaultException thrown directly by the evaluation
                                // passes through unwrapped.
                                throw sf;
                            } catch (TomSQLException sqle) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
                                }
                                // Database exceptions from the evaluation are rethrown unchanged.
                                throw sqle;
                            } catch (Exception e) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                                }
                                // Anything else thrown by the evaluation is logged through FFDC
                                // and wrapped into a RuntimeFaultException.
                                ProcessInstanceB process =
                                    activity.getProcessInstanceB(tom, false);
                                FFDCFilter.processException(e,
                                                            BpelAlarmHandler.class.getName() +
                                                            ".scheduleAlarm",
                                                            "98",
                                                            new Object[] { process.getProcessTemplate(tom),
                                                                           process,
                                                                           activity.getActivityTemplate(tom),
                                                                           activity,
                                                                           alarm });
                                throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                null, e);
                            }
                            if (date.getYear() > 9999) {
                                throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                                                new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                null,
                                                                new IllegalArgumentException("Year exceeds 9999."));
                            }
                            try {
                                // Scheduling has its own try here, so a SystemFaultException from
                                // the scheduler is converted rather than logged: the runtime fault
                                // keeps its message key, variables, message id and cause.
                                scheduler.scheduleJavaAlarm(engine, activity, alarm, date);
                            } catch (SystemFaultException systemFault) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
                                }
                                // The key is required because the runtime fault is rebuilt from
                                // it.
                                Assert.assertion(systemFault.getMessageKey() != null,
                                                 "systemFault.getMessageKey()!=null");
                                RuntimeFaultException runtimeFault =
                                    new RuntimeFaultException(systemFault.getMessageKey(),
                                                              systemFault.getMessageVariables(),
                                                              systemFault.getMessageID(),
                                                              systemFault.getCause());
                                throw runtimeFault;
                            }

                            break;

                        case 5:
                            try {
                                // No time is computed here; the scheduler receives the template
                                // and the activity and works out the date itself, and its
                                // SystemFaultException is converted as in the Java branch.
                                scheduler.scheduleCalendarAlarm(engine, activity, alarm);
                            } catch (SystemFaultException systemFault) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
                                }
                                Assert.assertion(systemFault.getMessageKey() != null,
                                                 "systemFault.getMessageKey()!=null");
                                RuntimeFaultException runtimeFault =
                                    new RuntimeFaultException(systemFault.getMessageKey(),
                                                              systemFault.getMessageVariables(),
                                                              systemFault.getMessageID(),
                                                              systemFault.getCause());
                                throw runtimeFault;
                            }

                            break;

                        default:
                            // An unknown template kind is reported through the assertion.
                            Assert.assertion(false, "Invalid branch");
                    } // switch
                } // for
            }
        }
        else if (TraceLog.isTracing) {
            // Reached only when the activity template defines no alarm templates.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "No alarm template found.");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Reschedules the alarm of an activity instance according to the given
     * timer specification.
     */
    public static void rescheduleAlarm(ActivityInstanceB activity,
                                       String username,
                                       TimerSpecification timerSpecification,
                                       EngineNavigationContext engine) throws EngineSchedulerNotFoundException,
            EngineCalendarNotFoundException, EngineSchedulerException,
            EngineInvalidDurationException {
        // timerSpecification must be non-null too, since its type is read without a check in the
        // switch below.
        Assert.precondition(activity != null && engine != null,
                            "engine != null && activity != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(timerSpecification + " " + activity.getAIID());
        }
        Tom tom = engine.getTom();

        AlarmTemplateB alarm = null;

        // When set, the activity's own XTID is the key for looking up its alarm template in tom.
        XTID xtid = activity.getXTID();

        if (xtid == null) {
            //
            // This is a hack to find an alarm template for an invoke activity with an
            // alarm specification. It assumes that there is a precise one of those
            // contained in the activity template...
            //
            List alarmTemplates = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);
            // The count must be exactly one; that single entry is then the template to reschedule.
            Assert.assertion(alarmTemplates.size() == 1,
                             "alarmTemplates.size() ==1");
            alarm = (AlarmTemplateB)alarmTemplates.get(0);
        }
        else {
            //
            // Get the alarm template for the activity
            //
            alarm = tom.getAlarmTemplateB(xtid);
        }
        // Either path must yield a template, because the on-alarm message and the calendar branch
        // read its XTID.
        Assert.assertion(alarm != null,
                         "alarm != null");

        //
        // Cancel the old alarm. Exceptions are ignored.
        //
        try {
            // The old alarm is cancelled before anything new is scheduled; a failure to cancel,
            // including a missing scheduler, is traced and otherwise ignored.
            cancelAlarm(activity, engine);
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        // store the current expiration time of this activity !
        UTCDate expires = activity.getExpires();
        // The expiry in force before rescheduling is saved only when no previous date is stored
        // yet; unlike scheduleAlarm, a null expires is copied as well, which leaves the previous
        // date null.
        if (activity.getPreviousExpirationDate() == null) {
            activity.setPreviousExpirationDate(expires);
        }
        // set the 'time out' information of this activity to null
        // as alarm monitoring is now enabled again
        activity.setExpires(null);

        //
        // Reset runtime information about the alarm to continue processing.
        //
        int expirationCount = 0;

        // do not calculate the expiration counter if original value is null
        if (activity.getExpirationCounter() != null) {
            expirationCount = activity.getExpirationCounter().intValue();
        }

        // Incremented before the type switch, so every reschedule counts, including the
        // immediate-expiry and infinite cases: a stored 2 becomes 3, and a zero-duration message
        // then carries 3.
        expirationCount++;
        activity.setExpirationCounter(new Integer(expirationCount));

        //
        // Build a new deadline from the given duration and the
        // current time.
        //
        SchedulerIF scheduler = SchedulerIF.getInstance();

        // A missing scheduler is not converted in this method: the getInstance call above throws
        // the declared EngineSchedulerNotFoundException to the caller. Types 0 and 1 share the
        // duration path, 2 uses a deadline, 3 a calendar expression and 99 schedules nothing.
        switch (timerSpecification.getType()) {
            case 0:
            case 1:

                // A null duration counts as 0 and therefore takes the immediate-expiry branch
                // rather than scheduling an alarm.
                int duration = 0;
                // handle null duration as 0
                if (timerSpecification.getDuration() != null)
                    duration = timerSpecification.getDuration();

                if (duration == 0) {
                    // Rescheduling with duration 0 means that a timeout should
                    // be triggered immediately. This is implemented by raising the
                    // "expired" event immediately instead of scheduling an alarm.
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Nothing to be scheduled: duration time is 0.");
                    }
                    // Mark the current time as time of expiration
                    UTCDate now = new UTCDate();
                    // Recording the current time as expires marks the activity as expired at this
                    // moment; the counter written next is the value already stored above.
                    activity.setExpires(now);
                    // Update the expiration counter
                    activity.setExpirationCounter(new Integer(expirationCount));
                    // Raise an event manually using the "expired" entry which will
                    // mean that the process has to handle it.
                    BpelOnAlarmEngineMessage message =
                        new BpelOnAlarmEngineMessage(activity.getPIID(),
                                                     activity.getSIID(),
                                                     activity.getAIID(),
                                                     expirationCount,
                                                     alarm.getXTID());
                    // The message carries the process, scope and activity ids, the new expiration
                    // count and the template XTID, and is queued on the engine; the scheduler is
                    // not called on this path.
                    engine.addMessage(message, -2);

                }
                else {

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Schedule duration " + duration);
                    }
                    // The duration is in seconds, and the cast to long before multiplying keeps
                    // large values from overflowing int: 3000000 s gives 3000000000 ms, above the
                    // int maximum of 2147483647.
                    long durationMillis = (long)duration * 1000;
                    // The alarm counts from the moment of rescheduling, so a duration of 3600
                    // places it one hour after now.
                    Date date = new Date();
                    date.setTime(date.getTime() + durationMillis);
                    scheduler.scheduleJavaAlarm(engine, activity, alarm, date);
                }
                break;

            case 2:

                // The specification's Calendar is used as an absolute instant; no year limit is
                // checked on this path.
                Calendar deadline = timerSpecification.getDeadline();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Schedule deadline " + deadline);
                }
                Assert.assertion(deadline != null, "deadline != null");
                scheduler.scheduleJavaAlarm(engine, activity, alarm, deadline.getTime());
                break;

            case 3:

                // The expression and both calendar names are passed to the scheduler unevaluated
                // and without any null check here.
                String expression = timerSpecification.getTimeoutExpression();
                String calendarName = timerSpecification.getCalendarName();
                String calendarJNDIName = timerSpecification.getJNDINameOfCalendar();

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Schedule calendar expression: " + expression +
                                   ", " + calendarName + ", " + calendarJNDIName);
                }
                // Passes the XTID of the resolved alarm template, which is set in both cases above.
                scheduler.scheduleCalendarAlarm(engine,
                                                activity,
                                                alarm.getXTID(),
                                                expression,
                                                calendarName,
                                                calendarJNDIName);
                break;

            case 99:

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Timer specification is infinite ... nothing to be rescheduled.");
                }
                UTCDate never = null;
                // expires was already cleared above, so the activity ends with no running alarm
                // and no expiry time, and only the counter has changed.
                activity.setExpires(never);

                break;

            default:
                // An unknown specification type is reported through the assertion.
                Assert.assertion(false, "invalid branch");
        }

        // push observer info
        StateObserverContextImpl sopContext =
            (StateObserverContextImpl)engine.getStateObserverContext();
        // The observer is given the user who asked for the reschedule; afterwards the context's
        // user name is set back to the principal of the engine context, so later observer events
        // report that principal again.
        sopContext.setUsername(username);
        BpelStateObserver.activityTimerRescheduled(activity, tom, sopContext);
        // pop observer info
        sopContext.setUsername(engine.getContext().getPrincipal());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------
    /**
     * Schedule Alarm for event handler (timeout or repeat event handler)
     * @param ehInst EventHandlerInstanceB
     * @param startActInst ActivityInstanceB
     * @param engine EngineNavigationContext
     * @throws RuntimeFaultException
     * @throws StandardFaultException
     * @throws EngineJavaExecutionFailedException
     */
    static void scheduleAlarm(EventHandlerInstanceB ehInst,
                              ActivityInstanceB startActInst,
                              EngineNavigationContext engine) throws RuntimeFaultException,
            StandardFaultException, EngineJavaExecutionFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Only ehInst is checked; startActInst reaches EngineCallbackBImpl unchecked, and engine
        // is dereferenced at once.
        Assert.precondition(ehInst != null,
                            "ehInst != null");

        Tom tom = engine.getTom();
        // The process, scope and handler template are loaded through tom from the ids stored on
        // ehInst; the template is keyed by its EHTID together with the process's PTID.
        ProcessInstanceB process = tom.getProcessInstanceB(ehInst.getPIID(), false);
        ScopeInstanceB scope = tom.getScopeInstanceB(ehInst.getSIID(), false);
        EventHandlerTemplateB ehTempl =
            tom.getEventHandlerTemplateB(ehInst.getEHTID(), process.getPTID());
        int kind = ehTempl.getKind();
        // Only handler templates of kind 2 or 3 may be scheduled here; the assertion text names
        // them as the on-alarm and repeating on-alarm kinds.
        Assert.precondition(kind == 2 ||
                            kind == 3,
                            "kind == EventHandlerTemplateB.KIND_ON_ALARM || " +
                            "kind == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING");

        // The alarm data is looked up by the handler template's EHTID and must exist.
        EHAlarmTemplateB ehAlarm = tom.getEHAlarmTemplateB(ehTempl.getEHTID());

        Assert.assertion(ehAlarm != null,
                         "ehAlarm != null");

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + ehAlarm);
        }

        // Current time
        Date date = new Date();

        // Engine Callback for XPath evaluation
        EngineCallbackB ecb =
            new EngineCallbackBImpl(startActInst, scope.getPIID(), engine);

        SchedulerIF scheduler = null;
        try {
            // A missing scheduler is logged with the scope template and handler template and
            // becomes a RuntimeFaultException whose message variable is the EHTID rather than an
            // expression name.
            scheduler = SchedulerIF.getInstance();
        } catch (EngineSchedulerNotFoundException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e,
                                        BpelAlarmHandler.class.getName() +
                                        ".scheduleAlarm",
                                        "274",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       scope.getScopeTemplateB(tom),
                                                       ehTempl });
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                            new Object[] { ehTempl.getEHTID() },
                                            null, e);
        }

        // Kind 1 schedules the regular duration, kind 2 a deadline, kinds 3 and 4 a Java
        // expression and kind 5 a calendar, each with the repeat flag false; kind 0 is dispatched
        // on the repeat kind and always passes true, so its first alarm already uses the repeat
        // specification.
        switch (ehAlarm.getKind()) {

                /*
                 *  Evaluate alarm expression
                 */
            case 1:
                // The Date created above is handed over and shifted in place by the evaluated
                // duration.
                handleDurationEHAlarm(ehInst, ehTempl, scope, engine, false, ehAlarm,
                                      date, ecb, scheduler);
                break;
            case 0:
                switch (ehAlarm.getRepeatKind()) {
                    case 1:
                        handleDurationEHAlarm(ehInst, ehTempl, scope, engine, true, ehAlarm,
                                              date, ecb, scheduler);
                        break;
                    case 2:
                        handleJavaEHAlarm(ehInst, scope, startActInst, engine, true, ehAlarm,
                                          scheduler);
                        break;
                    case 3:
                        handleCalendarEHAlarm(ehInst, scope, engine, true, ehAlarm, scheduler);
                        break;
                    default:
                        Assert.assertion(false, "Invalid branch");
                }
                break;
            case 2:
                handleDeadlineEHAlarm(ehInst, ehTempl, scope, engine, ehAlarm, ecb, scheduler);
                break;

                /*
                 * Evaluate Java alarm expression
                 */
            case 3:
            case 4:
                handleJavaEHAlarm(ehInst, scope, startActInst, engine, false, ehAlarm,
                                  scheduler);
                break;
            case 5:
                handleCalendarEHAlarm(ehInst, scope, engine, false, ehAlarm, scheduler);
                break;
            default:
                Assert.assertion(false, "Invalid branch");
        } // switch

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------
    private static void handleDurationEHAlarm(EventHandlerInstanceB ehInst,
                                              EventHandlerTemplateB ehTempl,
                                              ScopeInstanceB scope,
                                              EngineNavigationContext engine,
                                              boolean useRepeatSpec,
                                              EHAlarmTemplateB ehAlarm,
                                              Date date,
                                              EngineCallbackB ecb,
                                              SchedulerIF scheduler) throws StandardFaultException,
            RuntimeFaultException {
        // Serves both first and repeated scheduling: useRepeatSpec selects the repeat expression,
        // its prefix map and its cached service callback instead of the regular ones, and the same
        // flag is passed on to scheduleJavaAlarm.
        Tom tom = engine.getTom();
        try {
            String expression = null;
            Map prefixMap = null;
            if (useRepeatSpec) {
                expression = (String)ehAlarm.getRepeatExpression();
                prefixMap = (Map)ehAlarm.getRepeatExpressionMap();
            }
            else {
                expression = (String)ehAlarm.getExpression();
                prefixMap = (Map)ehAlarm.getExpressionMap();
            }

            Assert.assertion(expression != null,
                             "expression != null");

            // Namespaces are resolved for the handler template's PTID rather than from an
            // activity.
            PTID ptid = ehTempl.getPTID();
            XPathEvaluator evaluator =
                XPathEvaluator.create
                (-3,
                 prefixMap,
                 (useRepeatSpec ?
                  XPathIntermediateResultCache.getInstance().getAlarmRepeatExpressionForEHXPathServiceCallback(ehTempl.getEHTID()) :
                  XPathIntermediateResultCache.getInstance().getAlarmExpressionForEHXPathServiceCallback(ehTempl.getEHTID())),
                 engine.getBpelNamespace(ptid),
                 engine.getWPCNamespace(ptid),
                 engine.getDONamespace(ptid),
                 ecb);
            // The result is in milliseconds, as in the activity duration branch.
            long millis = evaluator.evaluateDurationExpression(expression, null);

            // The caller's Date is changed in place, so the alarm is relative to when the caller
            // created it: 300000 ms moves a date taken at time t to t plus five minutes.
            date.setTime(date.getTime() + millis);

            if (date.getYear() > 9999) {
                throw new IllegalArgumentException("Year exceeds 9999.");
            }
            // The alarm is registered for the scope and the handler instance's EHIID, not for an
            // activity.
            scheduler.scheduleJavaAlarm(engine, scope, ehInst.getEHIID(), ehAlarm,
                                        useRepeatSpec, date);
        } catch (StandardFaultException sf) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sf);
            }
            // Standard faults pass through unwrapped.
            throw sf;
        } catch (TomSQLException sqle) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            }
            // Database exceptions are rethrown unchanged, ahead of the generic catch.
            throw sqle;
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Other failures, including the IllegalArgumentException from the year check, are
            // logged with the scope template and handler template and reported under the
            // event-handler fault key, with the alarm's regular expression name as variable even
            // when the repeat expression was evaluated.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(e, BpelAlarmHandler.class.getName() +
                                        ".scheduleAlarm", "167",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       scope.getScopeTemplateB(tom),
                                                       ehTempl });

            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluationInEventHandler",
                                            new Object[] { ehAlarm.getExpressionName() },
                                            null, e);
        }
    }

    //-----------------------------------------------------------------------------------
    private static void handleDeadlineEHAlarm(EventHandlerInstanceB ehInst,
                                              EventHandlerTemplateB ehTempl,
                                              ScopeInstanceB scope,
                                              EngineNavigationContext engine,
                                              EHAlarmTemplateB ehAlarm,
                                              EngineCallbackB ecb,
                                              SchedulerIF scheduler) throws StandardFaultException,
            RuntimeFaultException {
        // Deadlines are only taken from the regular expression, and scheduleJavaAlarm always
        // receives false for the repeat flag here.
        Tom tom = engine.getTom();
        try {
            String expression = (String)ehAlarm.getExpression();

            Assert.assertion(expression != null,
                             "expression != null");

            Map prefixMap = (Map)ehAlarm.getExpressionMap();
            PTID ptid = ehTempl.getPTID();

            XPathEvaluator evaluator =
                XPathEvaluator.create(-3,
                                      prefixMap,
                                      XPathIntermediateResultCache.getInstance().getAlarmExpressionForEHXPathServiceCallback(ehTempl.getEHTID()),
                                      engine.getBpelNamespace(ptid),
                                      engine.getWPCNamespace(ptid),
                                      engine.getDONamespace(ptid),
                                      ecb);
            // The deadline is absolute, so unlike the duration case no Date is passed in from the
            // caller.
            GregorianCalendar g_cal =
                evaluator.evaluateDeadlineExpression(expression, null);

            // A year above 9999 ends in the generic catch below and becomes a
            // RuntimeFaultException under the event-handler fault key.
            if (g_cal.get(GregorianCalendar.YEAR) > 9999) {
                throw new IllegalArgumentException("Year exceeds 9999.");
            }
            scheduler.scheduleJavaAlarm(engine, scope, ehInst.getEHIID(), ehAlarm, false,
                                        g_cal.getTime());

        } catch (StandardFaultException sf) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sf);
            }
            throw sf;

        } catch (TomSQLException sqle) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            }
            // Database exceptions bypass FFDC logging and wrapping.
            throw sqle;
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Logged and wrapped the same way as in handleDurationEHAlarm.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(e, BpelAlarmHandler.class.getName() +
                                        ".scheduleAlarm", "167",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       scope.getScopeTemplateB(tom),
                                                       ehTempl });
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluationInEventHandler",
                                            new Object[] { ehAlarm.getExpressionName() },
                                            null, e);
        }
    }

    //-----------------------------------------------------------------------------------
    private static void handleCalendarEHAlarm(EventHandlerInstanceB ehInst,
                                              ScopeInstanceB scope,
                                              EngineNavigationContext engine,
                                              boolean useRepeatSpec,
                                              EHAlarmTemplateB ehAlarm,
                                              SchedulerIF scheduler) throws RuntimeFaultException {
        try {
            // Nothing is evaluated here; the scheduler receives the alarm template and the repeat
            // flag and computes the time itself.
            scheduler.scheduleCalendarAlarm(engine, scope, ehInst.getEHIID(), ehAlarm,
                                            useRepeatSpec);
        } catch (SystemFaultException systemFault) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
            }
            // A SystemFaultException is rebuilt as a RuntimeFaultException with the same key,
            // variables, message id and cause, without FFDC logging, which is why the key must be
            // present.
            Assert.assertion(systemFault.getMessageKey() != null,
                             "systemFault.getMessageKey()!=null");
            RuntimeFaultException runtimeFault =
                new RuntimeFaultException(systemFault.getMessageKey(),
                                          systemFault.getMessageVariables(),
                                          systemFault.getMessageID(),
                                          systemFault.getCause());
            throw runtimeFault;
        }
    }

    //-----------------------------------------------------------------------------------
    private static void handleJavaEHAlarm(EventHandlerInstanceB ehInst,
                                          ScopeInstanceB scope,
                                          ActivityInstanceB activity,
                                          EngineNavigationContext engine,
                                          boolean useRepeatSpec,
                                          EHAlarmTemplateB ehAlarm,
                                          SchedulerIF scheduler) throws StandardFaultException,
            RuntimeFaultException, EngineJavaExecutionFailedException {
        // Evaluation and scheduling sit in separate try blocks: evaluation failures are sorted as
        // below, while a scheduling SystemFaultException is only converted into a runtime fault.
        Tom tom = engine.getTom();
        Date date;
        try {
            date =
                    evaluateJavaEHAlarmExpression(scope, activity, ehAlarm, useRepeatSpec,
                                                  engine);
        } catch (EngineJavaExecutionFailedException jee) {
            // need to rethrow correctly, differentiate if the same event handler execution needs to be
            // retried, or if the activity can handle the error via fault handlers
            Throwable nestedExcp = jee.getCause();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + jee + " with cause: ");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
            }
            // As in the activity path, jee stays unchanged for a null, standard-fault or
            // runtime-fault cause, a TomSQLException cause is thrown by itself, and any other
            // cause is logged and rebuilt.
            EngineJavaExecutionFailedException newJavaExcp = jee;
            if (nestedExcp != null) {
                // database exceptions are rethrown unchanged
                if (nestedExcp instanceof TomSQLException) {
                    throw (TomSQLException)nestedExcp;
                }
                else // application exception
                if (!(nestedExcp instanceof StandardFaultException) &&
                    !(nestedExcp instanceof RuntimeFaultException)) {
                    // put an fdc
                    ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(),
                                                                        false);
                    // Here the FFDC record is written for the nested cause, with the scope and its
                    // template as context instead of an activity.
                    FFDCFilter.processException(nestedExcp,
                                                BpelAlarmHandler.class.getName() +
                                                ".scheduleAlarm",
                                                "578",
                                                new Object[] { process.getProcessTemplate(tom),
                                                               process,
                                                               scope.getScopeTemplateB(tom),
                                                               scope, ehAlarm });
                    // wrap any application exception into a runtime fault
                    RuntimeFaultException newNested =
                        new RuntimeFaultException("Engine.TimeoutExpressionEvaluationInEventHandler",
                                                  new Object[] { ehAlarm.getExpressionName() },
                                                  null,
                                                  nestedExcp);

                    // and create the new engine java execution failed exception to be thrown by the engine
                    newJavaExcp =
                            new EngineJavaExecutionFailedException(jee.getMessageVariables(),
                                                                   newNested);
                }
            }
            // For an application cause the new exception keeps jee's message variables and wraps a
            // runtime fault under the event-handler key, which in turn wraps the original cause.
            throw newJavaExcp;

        } catch (StandardFaultException sf) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sf);
            }
            // A StandardFaultException from the evaluation passes through unwrapped.
            throw sf;
        } catch (TomSQLException sqle) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            }
            // Database exceptions from the evaluation are rethrown unchanged.
            throw sqle;
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Remaining evaluation failures are logged with the scope context and wrapped under
            // the event-handler fault key.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(e, BpelAlarmHandler.class.getName() +
                                        ".scheduleAlarm", "98",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       scope.getScopeTemplateB(tom),
                                                       scope, ehAlarm });
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluationInEventHandler",
                                            new Object[] { ehAlarm.getExpressionName() },
                                            null, e);
        }
        if (date.getYear() > 9999) {
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluationInEventHandler",
                                            new Object[] { ehAlarm.getExpressionName() },
                                            null, new IllegalArgumentException("Year exceeds 9999."));
        }
        try {
            scheduler.scheduleJavaAlarm(engine, scope, ehInst.getEHIID(), ehAlarm,
                                        useRepeatSpec, date);
        } catch (SystemFaultException systemFault) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, systemFault);
            }
            // The runtime fault is rebuilt from the system fault's message key, so the key must be
            // present.
            Assert.assertion(systemFault.getMessageKey() != null,
                             "systemFault.getMessageKey()!=null");
            RuntimeFaultException runtimeFault =
                new RuntimeFaultException(systemFault.getMessageKey(),
                                          systemFault.getMessageVariables(),
                                          systemFault.getMessageID(),
                                          systemFault.getCause());
            throw runtimeFault;
        }
    }

    //-----------------------------------------------------------------------------------

    /**
     * Cancels event handler alarm or repeat alarm
     * @param ehTempl the event handler template attached to the alarm/repeat
     * @param scope the scope from which the alarm is canceled
     * @param engine
     * @throws EngineSchedulerNotFoundException
     */
    static void cancelAlarm(EventHandlerTemplateB ehTempl,
                            ScopeInstanceB scope,
                            EngineNavigationContext engine) throws EngineSchedulerNotFoundException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // A missing scheduler surfaces as the declared exception before any handler instance is
        // read.
        SchedulerIF scheduler = SchedulerIF.getInstance();
        Tom tom = engine.getTom();

        // All handler instances of the scope are scanned; only those created from ehTempl that
        // hold a scheduler task id are cancelled, so an empty list or instances without a pending
        // alarm lead to no scheduler call.
        List ehInstances = tom.getEventHandlerInstancesBForScope(scope.getSIID());
        Iterator iter = ehInstances.iterator();
        while (iter.hasNext()) {
            EventHandlerInstanceB ehInst = (EventHandlerInstanceB)iter.next();
            // EHTIDs are compared with equals, as in scheduleRepeatedAlarm.
            if (ehInst.getEHTID().equals(ehTempl.getEHTID()) &&
                ehInst.getSchedulerTaskId() != null) {
                scheduler.cancelAlarm(engine, ehInst);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------

    /**
     * Cancels the active alarm for an activity instance (timeout or repeat)
     * @throws EngineSchedulerNotFoundException
     */
    public static void cancelAlarm(ActivityInstanceB activity,
                                   EngineNavigationContext engine) throws EngineSchedulerNotFoundException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        SchedulerIF scheduler = SchedulerIF.getInstance();
        // No task id check is made here; whether there is anything to cancel is left to the
        // scheduler's activity overload.
        scheduler.cancelAlarm(engine, activity);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------

    /**
     * Cancels the active alarm for a process instance (timeout or repeat)
     * @throws EngineSchedulerNotFoundException
     */
    public static void cancelAlarm(ProcessInstanceB process,
                                   EngineNavigationContext engine) throws EngineSchedulerNotFoundException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        SchedulerIF scheduler = SchedulerIF.getInstance();
        // Delegates to the scheduler's process overload and lets a missing scheduler propagate,
        // like the activity variant.
        scheduler.cancelAlarm(engine, process);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------

    /**
     * Evaluate Java alarm expression
     */
    protected static final Date evaluateJavaAlarmExpression(ActivityInstanceB activity,
                                                            AlarmTemplateB alarm,
                                                            EngineNavigationContext navigator) throws StandardFaultException,
            ApplicationFaultException, RuntimeFaultException,
            EngineJavaExecutionFailedException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = navigator.getTom();
        // date starts at the current time; a duration result is added to it, while an until result
        // replaces it.
        Date date = new Date();
        ProcessBaseIF processBase = null;

        boolean z;
        try {
            // The process base class is looked up by the PTID of the activity's template.
            processBase =
                    navigator.getProcessBase(activity.getActivityTemplate(tom).getPTID());
            // z records whether a base was found and is checked by the assertion after the try.
            z = (processBase != null);
        } catch (EngineBaseClassNotFoundException ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
            FFDCFilter.processException(ex,
                                        BpelAlarmHandler.class.getName() +
                                        ".evaluateJavaAlarmExpression",
                                        "782",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       activity.getActivityTemplate(tom),
                                                       activity });
            // A missing base class is not turned into a fault: after FFDC logging the navigator is
            // marked for rollback and an EngineEnforceRollbackError is thrown.
            navigator.setEnforceRollback(true);
            throw new EngineEnforceRollbackError(null, ex);
        }

        Assert.assertion(z, "processBase != null");

        // Engine Callback for XPath evaluation
        EngineCallbackB ecb =
            new EngineCallbackBImpl(activity, activity.getPIID(), navigator);

        // Kind 3 evaluates an until expression to an absolute Calendar; every other kind evaluates
        // a for expression to seconds. scheduleAlarm calls this for kinds 3 and 4 only.
        if (alarm.getKind() == 3) {
            Calendar calendar =
                processBase.evaluateUntilTimeoutExpression612(alarm.getExpressionName(),
                                                              ecb);

            date = calendar.getTime();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Date is: " + date);
            }
        }
        else {
            long duration =
                processBase.evaluateForTimeoutExpression612(alarm.getExpressionName(),
                                                            ecb);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Maximum duration " + Long.toString(duration));
            }
            // duration is a long, so the product is computed in long arithmetic; a result of 90
            // moves the date 90000 ms past the current time.
            date.setTime(date.getTime() + (duration * 1000));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return date;

    }

    //-----------------------------------------------------------------------------------
    /**
     * Evaluate Java alarm expression
     */
    private static Date evaluateJavaEHAlarmExpression(ScopeInstanceB scope,
                                                      ActivityInstanceB activity,
                                                      EHAlarmTemplateB ehAlarm,
                                                      boolean useRepeatSpec,
                                                      EngineNavigationContext engine) throws EngineBaseClassNotFoundException,
            StandardFaultException, RuntimeFaultException,
            ApplicationFaultException, EngineJavaExecutionFailedException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Tom tom = engine.getTom();
        Date date = new Date();
        ProcessBase6IF processBase = null;

        boolean z;
        try {
            // The base class is found by the PTID of the scope's process instance and cast to
            // ProcessBase6IF, which offers the repeat-every evaluation used below.
            processBase =
                    (ProcessBase6IF)engine.getProcessBase(tom.getProcessInstanceB(scope.getPIID(),
                                                                                   false).getPTID());
            z = (processBase != null);
        } catch (EngineBaseClassNotFoundException ex) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(ex,
                                        BpelAlarmHandler.class.getName() +
                                        ".evaluateJavaEHAlarmExpression",
                                        "846",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       scope.getScopeTemplateB(tom),
                                                       scope });
            // As in evaluateJavaAlarmExpression, a missing base class marks the engine for
            // rollback and throws an EngineEnforceRollbackError after FFDC logging.
            engine.setEnforceRollback(true);
            throw new EngineEnforceRollbackError(null, ex);
        }

        Assert.assertion(z, "processBase != null");

        // Engine Callback for XPath evaluation
        EngineCallbackB ecb =
            new EngineCallbackBImpl(activity, scope.getPIID(), engine);

        long duration = 0;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to retrive expression with name " +
                                                   ehAlarm.getExpressionName());
        }
        // Only a non-repeating kind 3 alarm is an until expression; a repeat, or any other kind,
        // is evaluated as a number of seconds from the repeat-every or the for expression.
        if (ehAlarm.getKind() == 3 &&
            !useRepeatSpec) {
            Calendar calendar = null;
            try {
                calendar =
                        processBase.evaluateUntilTimeoutExpression612(ehAlarm.getExpressionName(),
                                                                      ecb);
            } catch (java.lang.RuntimeException re) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to resolve " +
                                                           re.getClass().getName() + "; " +
                                                           re.getMessage());
                }
                // retry with the expression name prefixed by the parent's display id
                String expression_name = generatePost6123ExpressionName(scope, ehAlarm, tom);
                calendar =
                        processBase.evaluateUntilTimeoutExpression612(expression_name,
                                                                      ecb);
            }
            date = calendar.getTime();
        }
        else {
            String expressionName = null;
            if (useRepeatSpec) {
                expressionName = ehAlarm.getRepeatExpName();
                // A repeat needs its own expression name; a null name is reported through the
                // assertion.
                Assert.assertion(expressionName != null,
                                 "expressionName != null");
                duration =
                        processBase.evaluateRepeatEveryExpression612(expressionName,
                                                                     ecb);
            }
            else {
                expressionName = ehAlarm.getExpressionName();
                // The regular expression name must be present for both the for expression and the
                // retry path.
                Assert.assertion(expressionName != null,
                                 "expressionName != null");
                duration =
                        processBase.evaluateForTimeoutExpression612(expressionName,
                                                                    ecb);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Maximum duration " + Long.toString(duration));
            }
            // Seconds are converted to milliseconds in long arithmetic; a repeat interval of 30
            // gives a date 30000 ms after now.
            date.setTime(date.getTime() + (duration * 1000));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return date;
    }

    private static String generatePost6123ExpressionName(ScopeInstanceB scope,
                                                         EHAlarmTemplateB ehAlarm,
                                                         Tom tom) {
        String expression_name = ehAlarm.getExpressionName();
        if (TraceLog.isTracing) {
            TraceLog.entry(expression_name);
        }
        // Example: 12_timeout with a display id of 7 becomes _timeout after stripping and then
        // 7_timeout, because substring starts at the underscore and keeps it.
        int index = expression_name.indexOf("_");
        // index > 0 leaves a name unchanged when it starts with an underscore or has none at all;
        // a name timeout with display id 7 becomes 7timeout.
        if (index > 0) {
            // remove the leading prefix up to the first underscore
            expression_name =
                    expression_name.substring(expression_name.indexOf("_"));
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Expression basis: " +
                                                       expression_name);
            }
        }
        ScopeTemplateB scopeTemplate = scope.getScopeTemplateB(tom);
        int id = -1;
        // A scope template with a parent STID supplies its own display id; one without a parent
        // falls back to the display id of its process template.
        if (scopeTemplate.getParentSTID() != null) {
            id = scopeTemplate.getDisplayId();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parent is scope with id " + id);
            }
        }
        else {
            ProcessTemplateB processTemplate =
                tom.getProcessTemplateB(scopeTemplate.getPTID());
            id = processTemplate.getDisplayId();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parent is process with id " + id);
            }
        }
        // The id is prepended as plain decimal text, so an id of -1 would give a leading -1 in the
        // name.
        expression_name = Integer.toString(id) + expression_name; // prepend with parent id
        if (TraceLog.isTracing) {
            TraceLog.exit(expression_name);
        }
        return expression_name;
    }


    /**
     * Schedule repeated alarm for event handler
     * @param ehInst the event handler
     * @param ehTempl the event handler template
     * @param scope the scope
     * @param startActInst the optional start activity
     * @param engine
     * @throws RuntimeFaultException
     * @throws StandardFaultException
     * @throws EngineJavaExecutionFailedException
     */
    public static void scheduleRepeatedAlarm(EventHandlerInstanceB ehInst,
                                             EventHandlerTemplateB ehTempl,
                                             ScopeInstanceB scope,
                                             ActivityInstanceB startActInst,
                                             EngineNavigationContext engine) throws RuntimeFaultException,
            StandardFaultException, EngineJavaExecutionFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // startActInst is not checked and may be null, as its parameter description says; scope
        // and engine are dereferenced without a check.
        Assert.precondition(ehTempl != null,
                            "ehTempl != null");
        Assert.precondition(ehInst != null,
                            "ehInst != null");
        // The ids are compared with equals, so equal ids loaded as separate objects also match.
        Assert.precondition(ehInst.getEHTID().equals(ehTempl.getEHTID()),
                            "ehInst.getEHTID() == ehTempl.getEHTID()");
        int kind = ehTempl.getKind();
        // Only a repeating on-alarm handler template may be scheduled here.
        Assert.precondition(kind == 3,
                            "kind == EventHandlerTemplateB.KIND_ON_ALARM_REPEATING");

        Tom tom = engine.getTom();
        // The alarm data is looked up by the template's EHTID and must exist.
        EHAlarmTemplateB ehAlarm = tom.getEHAlarmTemplateB(ehTempl.getEHTID());

        Assert.assertion(ehAlarm != null,
                         "ehAlarm != null");

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + ehAlarm);
        }

        // Current time
        Date date = new Date();

        // Engine Callback for XPath evaluation
        EngineCallbackB ecb =
            new EngineCallbackBImpl(startActInst, scope.getPIID(), engine);

        SchedulerIF scheduler = null;
        try {
            // A missing scheduler is logged and converted exactly as in the event handler
            // scheduleAlarm, with the EHTID as message variable.
            scheduler = SchedulerIF.getInstance();
        } catch (EngineSchedulerNotFoundException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
            FFDCFilter.processException(e,
                                        BpelAlarmHandler.class.getName() +
                                        ".scheduleAlarm",
                                        "274",
                                        new Object[] { process.getProcessTemplate(tom),
                                                       process,
                                                       scope.getScopeTemplateB(tom),
                                                       ehTempl });
            throw new RuntimeFaultException("Engine.TimeoutExpressionEvaluation",
                                            new Object[] { ehTempl.getEHTID() },
                                            null, e);
        }

        // Every branch passes useRepeatSpec true, so only the repeat expression is evaluated;
        // repeat kinds 1, 2 and 3 go to duration, Java and calendar handling, and no deadline
        // branch exists.
        switch (ehAlarm.getRepeatKind()) {

                /*
                 *  Evaluate alarm expression
                 */
            case 1:
                handleDurationEHAlarm(ehInst, ehTempl, scope, engine, true, ehAlarm, date,
                                      ecb, scheduler);
                break;

                /*
                 * Evaluate Java alarm expression
                 */
            case 2:
                handleJavaEHAlarm(ehInst, scope, startActInst, engine, true, ehAlarm,
                                  scheduler);
                break;
            case 3:
                handleCalendarEHAlarm(ehInst, scope, engine, true, ehAlarm, scheduler);
                break;
            default:
                Assert.assertion(false, "Invalid branch");
        } // switch

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    //-----------------------------------------------------------------------------------

    /**
     * Handle the activity alarms when the activity is retried.
     * If the previous state w.r.t. the alarm handling was active,
     * nothing happens.
     * If the previous state w.r.t. the alarm handling was inactive,
     * some rescheduling can occur in order to reactivate the alarm
     * for the new activity instance.
     * @param activity the activity instance
     * @param expirationBehavior the expiration Behavior from the retry block
     * @param engine
     */
    public static void handleAlarmOnRetry(ActivityInstanceB activity,
                                          int expirationBehavior,
                                          EngineNavigationContext engine) throws StandardFaultException,
            RuntimeFaultException, EngineJavaExecutionFailedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(" expirationBehavior= " + expirationBehavior);
        }

        Tom tom = engine.getTom();
        // An activity whose template has no alarm templates is left untouched, whatever the
        // expiration behavior.
        List alarmTemplates = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);

        // Only handle an activity with (timeout) alarms at all ...
        if (!alarmTemplates.isEmpty()) {
            // With behavior 2 a running alarm is kept and scheduling happens only for a null task
            // id; a task id still holding the suppress marker is non-null too, so the marker stays
            // and nothing is scheduled.
            if (expirationBehavior == 2) {
                // do not schedule if alarm already running !!!
                if (activity.getSchedulerTaskId() == null) {
                    // The old expiry is saved if no previous one is stored, and expires is cleared
                    // before scheduleAlarm, so the retried activity starts without an expiry time.
                    if (activity.getPreviousExpirationDate() == null) {
                        activity.setPreviousExpirationDate(activity.getExpires());
                    }
                    activity.setExpires(null);
                    scheduleAlarm(activity, engine);
                }
            }
            else {
                // For all other expiration behaviors the running alarm
                // is cancelled first; exceptions are ignored.
                try {
                    // Every behavior other than 2 cancels first, before either rescheduling or
                    // suppressing; cancel failures are traced and ignored.
                    cancelAlarm(activity, engine);
                } catch (Exception e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }
                }

                // Reset all alarms to the values provided within this activity.
                if (expirationBehavior == 1) {
                    // Behavior 1 saves and clears the expiry as above and calls scheduleAlarm,
                    // which schedules only if the task id is null at that point.
                    if (activity.getPreviousExpirationDate() == null) {
                        activity.setPreviousExpirationDate(activity.getExpires());
                    }
                    activity.setExpires(null);
                    scheduleAlarm(activity, engine);
                }
                else { // set the suppress marker and reset the expiration date
                    try {
                        // Any other behavior writes the marker into the task id, so the next
                        // scheduleAlarm for this activity clears it and schedules nothing, without
                        // incrementing the counter.
                        activity.setSchedulerTaskId(SUPPRESS_EXPIRATION);
                        if (activity.getPreviousExpirationDate() == null) {
                            activity.setPreviousExpirationDate(activity.getExpires());
                        }
                        activity.setExpires(null);
                    } catch (InvalidLengthException ie) {
                        // The assertion records that the marker must fit the task id field;
                        // reaching this catch counts as a programming error.
                        Assert.assertion(false, "Invalid Branch");
                    }
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // Singleton instance
    private static BpelAlarmHandler _BpelAlarmHandler = new BpelAlarmHandler();
}
