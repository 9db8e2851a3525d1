/*
 * Schedules and cancels timer alarms for BPMN activity instances through the shared scheduler.
 * Scheduling reads the activity's single alarm template and raises the activity's expiration
 * counter. It then evaluates the template's XPath expression, either as a duration added to the
 * current time or as an absolute deadline, and hands the resulting date to the scheduler.
 * Cancelling delegates straight to the scheduler. One eagerly created instance serves all callers.
 */
package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AlarmHandler;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.SchedulerIF;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceFactory;
import com.ibm.bpe.xpathservice.XPathServiceType;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public final class BpmnAlarmHandler extends AlarmHandler
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * Retruns singleton instance
   */
  public static BpmnAlarmHandler getInstance()
  {
    // Returns the instance created once at class initialization; the constructor is private, so no
    // other instance can be made.
    return _BpmnAlarmHandler;
  }
  
  // Prvate constructor
  private BpmnAlarmHandler()
  {
  }

  /**
   * {@inheritDoc}
   */
  public void scheduleAlarm(ActivityInstanceB ai, 
                            EngineNavigationContext nc)
    throws EngineTimeoutExpressionEvaluationException
  {
    if (TraceLog.isTracing) TraceLog.entry(ai.getAIID());

    // get alarm template, we assume only one alarm template here
    Tom tom = nc.getTom();
    List alarmTemplates = ai.getActivityTemplate(tom).getAlarmTemplatesB(tom);
    // Only the first template is read below, so the assertion enforces that the activity template
    // defines exactly one alarm; zero or several templates fail here.
    Assert.assertion(alarmTemplates.size() == 1, "alarmTemplates.size()==1");

    try
    {
      AlarmTemplateB alarm = (AlarmTemplateB)alarmTemplates.get(0);
      // inc expiration counter for the AI
      int expirationCount = 0;
      // A null counter counts as zero, so the first scheduling stores 1 and a stored 2 becomes 3.
      // The counter is raised before the expression is evaluated, so it stays raised even if
      // evaluation then throws.
      if (ai.getExpirationCounter() != null)
        expirationCount = ai.getExpirationCounter();
      expirationCount++;
      ai.setExpirationCounter(expirationCount);

      // Keeps the first known expiry: the previous date is filled only while it is still empty and
      // an expiry exists, so later reschedules do not overwrite it.
      if (ai.getPreviousExpirationDate() == null && ai.getExpires() != null)
          ai.setPreviousExpirationDate(ai.getExpires());
      
      // access the scheduler
      SchedulerIF scheduler = SchedulerIF.getInstance();
      String expression;
      XPathService service;
      BpmnExtensionFunctions extensions;
      Map namespace;

      // evaluate alarm's duration or deadline again.
      switch (alarm.getKind())
      {

        // Kind 1 treats the expression as a duration in milliseconds, measured from the moment of
        // scheduling.
        case 1:
          // duration: get and evaluate the xpath-expression
          expression = (String)alarm.getExpression();
          Assert.assertion(expression != null, "expression != null");
          service = XPathServiceFactory.getXPathService(XPathServiceType.XCI);
          extensions = new BpmnExtensionFunctions(ai.getPIID(), ai, service, nc);
          namespace = (Map)alarm.getExpressionMap();

          // define namespace 
          if (namespace != null)
            service.defineNamespaces(namespace);
          // evaluate xpath 
          long millis = service.evaluateDuration(expression);
          
          // calculate expires date
          Date date = new Date();
          // For example, a duration that evaluates to 60000 ms gives an expiry one minute after
          // the current time.
          date.setTime(date.getTime() + millis);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "expires: " + date);

          // and schedule the alarm
          scheduler.scheduleJavaAlarm(nc, ai, alarm, date);
          break;

        // Kind 2 treats the expression as an absolute deadline; the evaluated calendar is
        // converted to a Date with nothing added to it.
        case 2:
          // deadline: get and evaluate the xpath-expression
          expression = (String)alarm.getExpression();
          Assert.assertion(expression != null, "expression != null");
          service = XPathServiceFactory.getXPathService(XPathServiceType.XCI);
          extensions = new BpmnExtensionFunctions(ai.getPIID(), ai, service, nc);
          namespace = (Map)alarm.getExpressionMap();

          // define namespace 
          if (namespace != null)
            service.defineNamespaces(namespace);
          // evaluate xpath 
          GregorianCalendar g_cal = service.evaluateDeadline(expression);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "expires: " + g_cal);

          // and schedule the alarm
          scheduler.scheduleJavaAlarm(nc, ai, alarm, g_cal.getTime());
          break;

        default:
          // Any other kind fails the assertion, so only kinds 1 and 2 can be scheduled.
          Assert.assertion(false, "Invalid branch" + alarm.getKind());
          break;

      }
    }
    catch (ProcessException ex)
    {
        if (TraceLog.isTracing) 
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        
        // Loads the process instance so the error record carries the process template, process
        // instance, activity template and activity instance.
        ProcessInstanceB processInstanceB = ai.getProcessInstanceB(tom, false);
        FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpmnAlarmHandler.scheduleAlarm",
            "168", new Object[] {processInstanceB.getProcessTemplate(tom),
                                 processInstanceB, ai.getActivityTemplate(tom), ai});

        // Evaluation failures reach the caller as a timeout expression exception that names the
        // activity template and keeps the original exception as its cause.
        throw new EngineTimeoutExpressionEvaluationException(
                     new Object [] {ai.getActivityTemplate(tom).getName() }, ex);
    }

    if (TraceLog.isTracing) TraceLog.exit(ai.getExpires());
  }

  /**
   * {@inheritDoc}
   */
  public void cancelAlarm(ActivityInstanceB ai, 
                          EngineNavigationContext nc)
  {
    if (TraceLog.isTracing) TraceLog.entry();

    try
    {
      SchedulerIF scheduler = SchedulerIF.getInstance();
      // Any exception from the scheduler is traced and then swallowed, so callers never see a
      // failed cancellation.
      scheduler.cancelAlarm(nc, ai);
    }
    catch (Exception ex)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * {@inheritDoc}
   */
  public void handleAlarmOnRetry(ActivityInstanceB ai,
                                 int expirationBehaviour,
                                 EngineNavigationContext nc) 
    throws ProcessException
  {
    if (TraceLog.isTracing) TraceLog.entry(" expirationBehavior= " + expirationBehaviour);
    
    if (TraceLog.isTracing) TraceLog.exit();
  }


  /**
   * Created eagerly at class initialization and returned by getInstance.
   */
  private static BpmnAlarmHandler _BpmnAlarmHandler = new BpmnAlarmHandler();

}
