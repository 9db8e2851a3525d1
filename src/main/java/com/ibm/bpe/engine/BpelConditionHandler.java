/*
 * Evaluates three kinds of BPEL conditions. Join conditions decide whether an activity with
 * incoming links may run, transition conditions give each outgoing link a state code, and exit
 * conditions are checked before or after an activity runs. Each static method reads the condition
 * code from the activity or link template loaded through the Tom of the EngineNavigationContext.
 * It then returns a fixed value, calls Java code on the process base class, or evaluates an XPath
 * expression with an EngineCallbackB bound to the activity instance. Standard faults are rethrown
 * unchanged. A missing base class sets the engine's enforce-rollback flag and ends in
 * EngineEnforceRollbackError, and other exceptions are recorded via FFDCFilter and wrapped in
 * RuntimeFaultException. The three private mapping methods apply the same rule to the cause inside
 * an EngineJavaExecutionFailedException thrown by Java condition code.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;
import com.ibm.bpe.xpath.XPathIntermediateResultCache;

import java.util.List;
import java.util.Map;

/**
 * This class offers static methods to evaluate BPEL conditions.
 */
final class BpelConditionHandler {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2003, 2010.\n\n";

  /**
   * Returns whether the activity may start, given the states its incoming links have already
   * reached. Three checks run in order: a shortcut for single-link loop-like activities, a check
   * on the link states that depends on the targets type, and then the join condition code from the
   * template. Only the last check can reach user Java code or XPath. The targets-type check can
   * throw the allJoinFailure standard fault, or return false before any join condition is looked
   * at.
   */
  protected static boolean evaluateJoinCondition(ActivityInstanceB activity, EngineNavigationContext engine) throws
    StandardFaultException,
    ApplicationFaultException,
    RuntimeFaultException,
    EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();

    // Starts as false so that a code that reaches the default branch leaves the result false.
    boolean joinConditionValue = false;

    // Holds one tri-state entry per incoming link. The join condition codes that read individual
    // links rely on entry j belonging to the j-th link of the ordered incoming link list.
    TriStateArray transitionConditionValues = activity.getTransCondValues();

    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Join condition: " + activity.getActivityTemplate(tom).getJoinConditionAsString());
    }

    // Activities of these kinds with a single incoming link always have a
    // join condition that evaluates to true.
    if ((activityTemplate.getNumberOfLinks() == 1) && ((activityTemplate.getKind() == ActivityTemplateB.KIND_WHILE) ||
                                                       (activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL) ||
                                                       (activityTemplate.getKind() == 50) ||
                                                       (activityTemplate.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL)))
    {
      // The shortcut returns before the targets-type checks and the join condition switch. For
      // these activities no token check runs, and no Java or XPath join condition is evaluated.
      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.valueOf(true));
      }
      return true;
    }

    // With targets type 2 the incoming links must agree. Any mix of at least one TRUE and at least
    // one FALSE entry is a fault. Entries that are neither TRUE nor FALSE are ignored, so [TRUE,
    // unset] passes while [TRUE, FALSE] throws.
    if (activityTemplate.getTargetsType() == 2) {
      boolean hasLiveToken = false;
      boolean hasDeadToken = false;

      int length = transitionConditionValues.length();
      // The loop does not stop early because both flags are needed. It can only decide after
      // seeing the whole array whether live and dead tokens coexist.
      for (int j = 0; j < length; j++) {
        if (transitionConditionValues.get(j) == TriStateArray.TRUE) {
          hasLiveToken = true;
        } else if (transitionConditionValues.get(j) == TriStateArray.FALSE) {
          hasDeadToken = true;
        }
      }
      if (hasLiveToken && hasDeadToken) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity has dead and live tokens");
        }
        // The process instance is loaded only to put its name into the fault message, next to the
        // activity template name.
        ProcessInstanceB process = activity.getProcessInstanceB(engine.getTom(), false);
        throw StandardFaultException.create("allJoinFailure",
          new Object[] { activityTemplate.getName(), process.getName() }, null);
      }
    } else if (activityTemplate.getTargetsType() == 1) {

      // With targets type 1 at least one incoming link must be TRUE. Otherwise the method returns
      // false at once and the join condition itself is never evaluated. For example, [FALSE,
      // unset] returns false here.
      boolean hasLiveToken = false;

      int length = transitionConditionValues.length();
      for (int j = 0; j < length; j++) {
        if (transitionConditionValues.get(j) == TriStateArray.TRUE) {
          hasLiveToken = true;
          break;
        }
      }

      // This early exit bypasses the switch below, so a Java or XPath join condition does not run
      // when no link is live.
      if (!hasLiveToken) {
        if (TraceLog.isTracing) {
          TraceLog.exit(Boolean.valueOf(false));
        }
        return false;
      }
    }

    // Each case below sets joinConditionValue, and the shared trace and return after the switch
    // deliver it.
    switch (activity.getActivityTemplate(tom).getJoinCondition()) {

    case 1 :

      // An activity without incoming link values has nothing to join, so the result is true.
      if (transitionConditionValues.length() == 0) {
        joinConditionValue = true;
      } else {
        joinConditionValue = false;
        boolean flowLinkConditionValue = false;
        boolean generatedLinkConditionValue = false;
        boolean hasFlowLink = false;
        // The ordered list is read with the same index j as the tri-state array, so it must have
        // at least as many entries, in the same order.
        List incomingLinkTemplates = activity.getActivityTemplate(tom).getIncomingLinkTemplatesBOrdered(tom);

        int length = transitionConditionValues.length();
        for (int j = 0; j < length; j++) {
          // A link counts as a flow link when its kind is 1, or when its kind is 2 and the
          // activity template reports getIsInGFlow. All other links are treated as generated
          // links.
          if (((LinkTemplateB)(incomingLinkTemplates.get(j))).getKind() == 1 ||
              (activity.getActivityTemplate(tom).getIsInGFlow() && ((LinkTemplateB)(incomingLinkTemplates.get(j))).getKind() == 2)) {
            hasFlowLink = true;
            if (transitionConditionValues.get(j) == TriStateArray.TRUE) {
              flowLinkConditionValue = true;
              // The first TRUE flow link settles the result. Generated links after it are no
              // longer read, which does not matter because hasFlowLink is already true and the
              // generated value will be ignored.
              break;
            }
          } else {
            if (transitionConditionValues.get(j) == TriStateArray.TRUE) {
              generatedLinkConditionValue = true;
            }
          }
        }

        // Flow links take precedence over generated links. With values [TRUE, FALSE], where link 0
        // is generated and link 1 is a flow link, hasFlowLink is true and flowLinkConditionValue
        // stays false. The result is therefore false even though the generated link is TRUE.
        if (hasFlowLink) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Use flow links to evaluate join condition");
          }
          joinConditionValue = flowLinkConditionValue;
        } else {
          joinConditionValue = generatedLinkConditionValue;
        }
      }
      break;

    case 2 :

      // The result is true unless some entry is FALSE. Entries that are neither TRUE nor FALSE do
      // not make the result false, and an empty array yields true.
      joinConditionValue = true;
      int length = transitionConditionValues.length();
      for (int j = 0; j < length; j++) {
        if (transitionConditionValues.get(j) == TriStateArray.FALSE) {
          joinConditionValue = false;
          break;
        }
      }
      break;

    case 3 :
    case 5 :

      // Codes 3 and 5 share a constant true result without looking at the link states.
      joinConditionValue = true;
      break;

    case 4 :

      // Code 4 yields a constant false whatever the link states are.
      joinConditionValue = false;
      break;
    case 6 :

      // Code 6 calls Java code named by the template. The name must be present, and the assertion
      // guards against a template that selects this code without one.
      String joinConditionName = activity.getActivityTemplate(tom).getJoinConditionName();
      Assert.assertion(joinConditionName != null, "joinConditionName!=null");

      try {
        // The process base object is resolved by the process template id. The named condition is
        // then called on that object through evaluateCondition612.
        ProcessBaseIF processBase = engine.getProcessBase(
          activity.getActivityTemplate(tom).getPTID());
        Assert.assertion(processBase != null, "processBase != null");

        // The callback ties the Java code to this activity instance and its process instance id,
        // so the condition can read process data through the engine.
        final EngineCallbackB ecb = new EngineCallbackBImpl(activity, activity.getPIID(), engine);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calling on " + processBase.getClass().getName() + " method name " + joinConditionName);
        }

        // The boolean returned by the Java condition is taken directly as the join result.
        joinConditionValue = processBase.evaluateCondition612(joinConditionName, ecb);

      } catch (EngineBaseClassNotFoundException ex) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }

        // A missing base class cannot be handled as a process fault. The exception is recorded
        // together with the process template, process instance, activity template and activity
        // instance.
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException( ex, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinConditon",
          "170", new Object[] {process.getProcessTemplate(tom), process, activityTemplate, activity});

        // enforce rollback
        engine.setEnforceRollback(true);

        // The enforce-rollback flag is set before the error is thrown, so the engine sees the flag
        // while the error unwinds the navigation.
        throw new EngineEnforceRollbackError(null, ex);

      } catch (StandardFaultException standardFaultException) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFaultException);
        }

        // do not wrap this standard-faults as subfaults.
        throw standardFaultException;

      } catch (EngineJavaExecutionFailedException javaExecutionException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, javaExecutionException);
        }
        // The mapper may rethrow a nested TomSQLException itself. Otherwise it returns either the
        // original exception or a copy whose cause is wrapped in a RuntimeFaultException.
        EngineJavaExecutionFailedException newExcp = mapJavaExcpForJoinCond(javaExecutionException, activity, tom);

        throw newExcp;

      } catch (ApplicationFaultException applicationFaultExcepiton){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, applicationFaultExcepiton);
        }
        // do not wrap this application-fault as subfaults.
        throw applicationFaultExcepiton;

      } catch (TomSQLException sqlException) {
        // TomSQLException is not declared by this method, so it must be unchecked and can be
        // rethrown as it is.
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlException);
        }
        // do not wrap this sql exceptions
        throw sqlException;
      }
      catch (Exception exception) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }

        // some exception received other then unchecked exception (SQL or Fault)
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        // Any other checked or runtime exception is recorded and turned into a
        // RuntimeFaultException that names the activity template. The original exception is kept
        // as the cause.
        FFDCFilter.processException( exception, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinCondition",
          "110", new Object[] {process.getProcessTemplate(tom), process,
            activity.getActivityTemplate(tom), activity});
        throw new RuntimeFaultException("Engine.JoinConditionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, exception);
      }
        catch (Error error) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        }

        // Errors fall outside the Exception catch above, so they reach this separate handler and
        // propagate unchanged.
        throw error;
        // do not FFDC the error and re-throw it at once
      }

      break;
    case 7:

      // Code 7 evaluates an XPath expression. If the template has no expression text, the join
      // condition name is used as the expression instead, and one of the two must be set.
      String expression = activity.getActivityTemplate(tom).getExpression();
      Map prefixMap = (Map) activity.getActivityTemplate(tom).getExpressionMap();
      PTID ptid = activity.getActivityTemplate(tom).getPTID();

      if (expression == null) {
        expression = activity.getActivityTemplate(tom).getJoinConditionName();
        Assert.assertion(expression != null, "expression != null");
      }

      final EngineCallbackB ecb = new EngineCallbackBImpl(activity, activity.getPIID(), engine);

      // The evaluator gets the template's namespace prefix map, a cached service callback keyed by
      // the activity template id, and the three namespaces of the process template. It also gets
      // the callback bound to this activity instance.
      XPathEvaluator evaluator = XPathEvaluator.create(-1, // evaluationContext
                                                       prefixMap,
                                                       XPathIntermediateResultCache.getInstance().getJoinConditionXPathServiceCallback(activity.getATID()),
                                                       engine.getBpelNamespace(ptid),
                                                       engine.getWPCNamespace(ptid),
                                                       engine.getDONamespace(ptid),
                                                       ecb);
      // Evaluate the XPath expression
      try {
        // A standard fault raised by the expression is rethrown as it is. Every other exception
        // from evaluation becomes a RuntimeFaultException naming the activity template.
        joinConditionValue = evaluator.evaluateBooleanExpression(expression, null);
      }
      catch (StandardFaultException standardFaultException) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFaultException);
        }

        throw standardFaultException;
      }
      catch (Exception e) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }

        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException( e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinCondition",
          "157", new Object[] {process.getProcessTemplate(tom), process,
                               activity.getActivityTemplate(tom), activity});
        throw new RuntimeFaultException("Engine.JoinConditionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, e);
      }
      break;

    default :
      // An unknown join condition code reaches this assertion. joinConditionValue is still false
      // at this point.
      Assert.assertion(false, "InvalidBranchError");
      break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(joinConditionValue));
    }
    return joinConditionValue;
  }

  /**
   * Returns the state code for one outgoing link of the source activity: 3 for a true outcome, 2
   * for a false one, and 4 for transition condition code 4. The Java and XPath codes show this
   * mapping by setting 3 when their boolean is true and 2 when it is false. When debugging is on,
   * link events are sent around the evaluation.
   */
  protected static int evaluateTransitionCondition(ActivityInstanceB sourceActivity, LinkTemplateB link, EngineNavigationContext engine) throws
    StandardFaultException,
    ApplicationFaultException,
    RuntimeFaultException,
    EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom=engine.getTom();

    // Starts as the true code 3, so a code that falls through to the default branch leaves 3.
    int transitionConditionValue = 3;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transition condition: " + link.getTransitionConditionAsString());
    }
    switch (link.getTransitionCondition()) {
      case 1 :
      case 3 :

        if (DebugIF.isDebugging) {
          engine.getDebugIF().sendLinkEvent(sourceActivity,link,21,engine);
        }

        // Codes 1 and 3 fix the link to the true code 3. The debug events before and after mirror
        // those sent around a real evaluation.
        transitionConditionValue = 3;

        if (DebugIF.isDebugging) {
          engine.getDebugIF().sendLinkEvent(sourceActivity,link,22,engine);
        }

        break;
      case 2 :
      case 8 :

        if (DebugIF.isDebugging) {
          engine.getDebugIF().sendLinkEvent(sourceActivity,link,21,engine);
        }

        // Codes 2 and 8 fix the link to the false code 2. The closing debug event differs from the
        // true branch accordingly.
        transitionConditionValue = 2;

        if (DebugIF.isDebugging) {
          engine.getDebugIF().sendLinkEvent(sourceActivity,link,23,engine);
        }
        break;

      case 4:
      {
        if (DebugIF.isDebugging){
          // In debugging mode the source activity template is loaded only to limit the extra link
          // events to while and switch sources.
          ActivityTemplateB template=tom.getActivityTemplateB(sourceActivity.getATID());
          if (template.getKind()==ActivityTemplateB.KIND_WHILE
             ||template.getKind()==ActivityTemplateB.KIND_SWITCH) {

            engine.getDebugIF().sendLinkEvent(sourceActivity,link,21,engine);
            engine.getDebugIF().sendLinkEvent(sourceActivity,link,22,engine);
          }
        }

        // Code 4 passes its own code through unchanged as the link state, with no evaluation.
        transitionConditionValue = 4;

        break;
      }

      case 5 :
      {
        // Call custom java code to evaluate the transition condition.
        String transitionConditionName = link.getTransitionConditionName();
        // Code 5 runs Java code named by the link. The name must be set on the link template.
        Assert.assertion(transitionConditionName != null,
          "transitionConditionName!=null");
        boolean transitionCondition=false;
        try {
          ProcessBaseIF processBase = engine.getProcessBase(
            sourceActivity.getActivityTemplate(tom).getPTID());
          Assert.assertion(processBase != null, "processBase != null");

          final EngineCallbackB ecb = new EngineCallbackBImpl(sourceActivity, sourceActivity.getPIID(), engine);

          if (TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Calling on" + processBase.getClass().getName()
              + " method " + transitionConditionName);
          }

          if (DebugIF.isDebugging){
            engine.getDebugIF().sendLinkEvent(sourceActivity,link,21,engine);
          }

          // The Java result is kept in a local variable and turned into a state code only after
          // the try block. The exception handling therefore covers only the call.
          transitionCondition = processBase.evaluateCondition612(transitionConditionName, ecb);

        } catch (EngineBaseClassNotFoundException ex) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          }

          ProcessInstanceB process = sourceActivity.getProcessInstanceB(tom, false);
          FFDCFilter.processException( ex, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionConditon",
            "354", new Object[] {process.getProcessTemplate(tom), process,
              tom.getActivityTemplateB(sourceActivity.getATID()), sourceActivity});

          // enforce rollback
          engine.setEnforceRollback(true);

          // As for join conditions, the rollback flag is set before the error is thrown so that
          // the engine rolls back the transaction.
          throw new EngineEnforceRollbackError(null, ex);

        } catch (StandardFaultException standardFaultException) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFaultException);
          }

          // do not wrap this standard-faults as subfaults.
          throw standardFaultException;

        } catch (EngineJavaExecutionFailedException javaExecutionException) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, javaExecutionException);
          }
          // The transition mapper uses the link template to choose between the link-name message
          // and the activity-name message for wrapped causes.
          EngineJavaExecutionFailedException newExcp = mapJavaExcpForTransCond(javaExecutionException, link, sourceActivity, tom);

          throw newExcp;

        } catch (ApplicationFaultException applicationFaultExcepiton){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, applicationFaultExcepiton);
          }
          // do not wrap this application-fault as subfaults.
          throw applicationFaultExcepiton;

        } catch (TomSQLException sqlException) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlException);
          }
          // do not wrap this sql exceptions
          throw sqlException;
        }

        catch (Exception exception) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
          }

          // some exception received other then unchecked exception (SQL or Fault)
          ProcessInstanceB process = sourceActivity.getProcessInstanceB(tom, false);
          FFDCFilter.processException( exception, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionCondition",
            "207", new Object[] {process.getProcessTemplate(tom), process,
              sourceActivity.getActivityTemplate(tom), sourceActivity});
          // Links of kind 1 report the failure under the link's own name. Any other link kind
          // reports it under the source activity template's name.
          if (link.getKind()==1){
            throw new RuntimeFaultException("Engine.LinkConditionEvaluation", new Object[] { link.getName() }, null, exception);
          } else {
            throw new RuntimeFaultException("Engine.ConditionEvaluation", new Object[] { sourceActivity.getActivityTemplate(tom).getName() }, null, exception);
          }
        }
        catch (Error error) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          }

          throw error;
          // do not FFDC the error and re-throw it at once
        }

        // The debug event after evaluation differs between the true and false outcomes, which lets
        // a debugger show the link result.
        if (transitionCondition) {

          transitionConditionValue = 3;

          if (DebugIF.isDebugging){
            engine.getDebugIF().sendLinkEvent(sourceActivity,link,22,engine);
          }

        } else {

          transitionConditionValue = 2;

          if (DebugIF.isDebugging){
            engine.getDebugIF().sendLinkEvent(sourceActivity,link,23,engine);
          }

        }
        break;
      }

      case 6:
      {
        // Code 6 uses an XPath expression from the link. If the link has none, the transition
        // condition name serves as the expression.
        String expression = link.getExpression();
        if (expression == null) {
          expression = link.getTransitionConditionName();
          Assert.assertion(expression != null, "expresion != null");
        }

        if (DebugIF.isDebugging){
          engine.getDebugIF().sendLinkEvent(sourceActivity,link,21,engine);
        }

        boolean transitionCondition = false;
        try
        {
          Map prefixMap = (Map) link.getExpressionMap();
          PTID ptid = link.getPTID();
          final EngineCallbackB ecb = new EngineCallbackBImpl(sourceActivity, sourceActivity.getPIID(), engine);

          // The cached service callback is keyed by both the source activity template id and the
          // target template id of the link. Two links from the same activity therefore do not
          // share an entry.
          XPathEvaluator evaluator = XPathEvaluator.create(-2, // evaluationContext
                                                           prefixMap,
                                                           XPathIntermediateResultCache.getInstance().getLinkConditionXPathServiceCallback(sourceActivity.getATID(), link.getTargetATID()),
                                                           engine.getBpelNamespace(ptid),
                                                           engine.getWPCNamespace(ptid),
                                                           engine.getDONamespace(ptid),
                                                           ecb);
          // Unlike the Java branch, only standard faults and TomSQLException pass through here.
          // Everything else is recorded and wrapped below.
          transitionCondition = evaluator.evaluateBooleanExpression(expression, null);
        }
       catch (StandardFaultException e) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }

          throw e;
        }
        catch (TomSQLException sqlException) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlException);
          }
          // do not wrap this sql exceptions
          throw sqlException;
        }
        catch (Exception exception) {
          // The wrapping follows the same link-kind rule as the Java branch, so kind 1 links are
          // named by link and others by source activity.
          ProcessInstanceB process = sourceActivity.getProcessInstanceB(tom, false);
          FFDCFilter.processException( exception, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionCondition",
            "339", new Object[] {process.getProcessTemplate(tom), process,
              sourceActivity.getActivityTemplate(tom), sourceActivity});
          if (link.getKind()==1){
            throw new RuntimeFaultException("Engine.LinkConditionEvaluation", new Object[] { link.getName() }, null, exception);
          } else {
            throw new RuntimeFaultException("Engine.ConditionEvaluation", new Object[] { sourceActivity.getActivityTemplate(tom).getName() }, null, exception);
          }
        }
        // The boolean result maps to the true code 3 or the false code 2, exactly as in the Java
        // branch.
        if (transitionCondition) {
          transitionConditionValue = 3;
          if (DebugIF.isDebugging){
            engine.getDebugIF().sendLinkEvent(sourceActivity,link,22,engine);
          }
        } else {
          transitionConditionValue = 2;
          if (DebugIF.isDebugging){
            engine.getDebugIF().sendLinkEvent(sourceActivity,link,23,engine);
          }
        }
        break;
      }

      case LinkTemplateB.TRANSITION_CONDITION_FOR_EACH :

        // Fetch the condition of the ForEach activity.

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Condition for forEach activity " + sourceActivity);
        }
        // The forEach template of the source activity supplies the completion condition language.
        // The counters themselves are read from the activity instance.
        ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(sourceActivity.getATID(),sourceActivity.getPTID());

        // When a completion condition exists, the method checks whether it can still be met. For
        // example, counters 1 to 5 give 5 branches. With 2 completed and 2 failed branches, 4 are
        // done and 1 is awaited, so at most 2 + 1 = 3 branches can complete. If 4 completed
        // branches are required, the method throws completionConditionFailure.
        if (forEachTemplate.getCompletionConditionLanguage()!=ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE){
           // Check if the completion condition can never be reached
           long maxBranches = sourceActivity.getForEachFinalCounterValue()
                            - sourceActivity.getForEachStartCounterValue() + 1L;
           long completedBranches = sourceActivity.getForEachCompletedBranches()
                                  + sourceActivity.getForEachFailedBranches();
           long awaitedBranches = maxBranches - completedBranches;
           // Failed branches count as done but not as completed. They reduce the branches still
           // awaited without moving toward the required number.
           if (sourceActivity.getForEachCompletedBranches() + awaitedBranches < sourceActivity.getForEachMaxComplBranches()){
               if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "completion condition can never be true" );
               }
               throw StandardFaultException.create("completionConditionFailure",
                                                   new Object[] { sourceActivity.getActivityTemplate(tom).getName()},
                                                   null);
           }
        }

        // The loop ends, with the link set to the false code 2, when the current counter has
        // passed the final value or the required number of completed branches is reached. A null
        // required number skips the second test.
        if (sourceActivity.getForEachCurrentCounterValue() > sourceActivity.getForEachFinalCounterValue()
           || (sourceActivity.getForEachMaxComplBranches()!=null && sourceActivity.getForEachCompletedBranches()>=sourceActivity.getForEachMaxComplBranches())){

           transitionConditionValue = 2;
           if (DebugIF.isDebugging){
              engine.getDebugIF().sendLinkEvent(sourceActivity,link,23,engine);
           }

        } else {

           // Otherwise the link gets the true code 3, meaning another iteration is needed.
           transitionConditionValue = 3;
           if (DebugIF.isDebugging){
              engine.getDebugIF().sendLinkEvent(sourceActivity,link,22,engine);
           }
        }

        break;

      default :

        // An unknown transition condition code reaches this assertion. The result is still the
        // true code 3 here.
        Assert.assertion(false, "InvalidBranchError");
        break;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.valueOf(transitionConditionValue));
    }
    return transitionConditionValue;
  }

  /**
   * Evaluates an activity's exit condition, either before the activity runs (preEvaluation true)
   * or after it (preEvaluation false). The template's execute-at setting can short-circuit either
   * phase before any condition code is read. Returns true when the condition holds in the
   * requested phase.
   */
  protected static boolean evaluateExitCondition(ActivityInstanceB activity, boolean preEvaluation, EngineNavigationContext engine) throws
    StandardFaultException,
    ApplicationFaultException,
    RuntimeFaultException,
    EngineJavaExecutionFailedException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();
    boolean exitConditionValue = false;

    ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

    // the exit condition is only evaluated at exit of the activity
    if (preEvaluation && (activityTemplate.getExitConditionExecuteAt() == 2)) {
      // For execute-at 2 the pre-evaluation returns false at once, so the activity is not exited
      // at entry and no Java or XPath code runs.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition is executed only at exit of activity.");
      }
      return false;
    }

    // the exit condition is only evaluated at entry of the activity
    if (!preEvaluation && (activityTemplate.getExitConditionExecuteAt() == 1)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition is executed only at entry of activity.");
      }
      // For execute-at 1 the post-evaluation returns true without evaluating again, because the
      // condition was only meant to be checked at entry.
      return true;
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition: " + activity.getActivityTemplate(tom).getExitConditionAsString());
    }
    // Each case sets exitConditionValue, and the trace and return after the switch deliver it.
    switch (activity.getActivityTemplate(tom).getExitCondition()) {

    case 1 :
      // Code 1 depends only on the phase: false at entry and true at exit. The activity therefore
      // runs once and ends afterwards.
      if (preEvaluation)
        exitConditionValue = false;
      else // We are here as part of post-evaluation
        exitConditionValue = true;
      break;

    case 2 :

      // Code 2 is a constant false in both phases.
      exitConditionValue = false;
      break;

    case 3 :

      // Code 3 is a constant true in both phases.
      exitConditionValue = true;
      break;

    case 4 :

      // Code 4 calls Java code named by the template's exit condition name, which must be present.
      String exitConditionName = activity.getActivityTemplate(tom).getExitConditionName();
      Assert.assertion(exitConditionName != null, "exitConditionName!=null");

      try {
        ProcessBaseIF processBase = engine.getProcessBase(
          activity.getActivityTemplate(tom).getPTID());
        Assert.assertion(processBase != null, "processBase != null");

        final EngineCallbackB ecb = new EngineCallbackBImpl(activity, activity.getPIID(), engine);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calling on " + processBase.getClass().getName() + " method name " + exitConditionName);
        }

        // The Java result becomes the exit result directly. The exception handling below matches
        // that of the Java join condition.
        exitConditionValue = processBase.evaluateCondition612(exitConditionName, ecb);

      } catch (EngineBaseClassNotFoundException ex) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
        }
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException( ex, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitConditon",
          "767", new Object[] {process.getProcessTemplate(tom), process, activityTemplate, activity});
        // enforce rollback
        engine.setEnforceRollback(true);

        // The rollback flag is set before the error is thrown, in the same order as in the join
        // and transition condition paths.
        throw new EngineEnforceRollbackError(null, ex);

      } catch (StandardFaultException standardFaultException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFaultException);
        }
        // do not wrap this standard-faults as subfaults.
        throw standardFaultException;
      } catch (EngineJavaExecutionFailedException javaExecutionException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, javaExecutionException);
        }
        // Any cause other than a fault or TomSQLException is wrapped under the exit-condition
        // message by the exit mapper.
        EngineJavaExecutionFailedException newExcp = mapJavaExcpForExitCond(javaExecutionException, activity, tom);

        throw newExcp;
      } catch (ApplicationFaultException applicationFaultExcepiton){
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, applicationFaultExcepiton);
        }
        // do not wrap this application-fault as subfaults.
        throw applicationFaultExcepiton;
      } catch (TomSQLException sqlException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlException);
        }
        // do not wrap this sql exceptions
        throw sqlException;
      }
      catch (Exception exception) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }
        // some exception received other then unchecked exception (SQL or Fault)
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException( exception, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitCondition",
          "850", new Object[] {process.getProcessTemplate(tom), process,
            activity.getActivityTemplate(tom), activity});
        // The wrapping fault names the activity template, and the original exception is attached
        // as its cause.
        throw new RuntimeFaultException("Engine.ExitConditionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, exception);
      }
        catch (Error error) {

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
        }

        throw error;
        // do not FFDC the error and re-throw it at once
      }

      break;

    case 5:

      // Code 5 uses the exit expression and its own prefix map, both separate from the join
      // condition expression. The exit condition name is the fallback when no expression text is
      // stored.
      String expression = activity.getActivityTemplate(tom).getExitExpression();
      Map prefixNamespaceMap = (Map) activity.getActivityTemplate(tom).getExitExpressionMap();
      PTID ptid = activity.getActivityTemplate(tom).getPTID();

      if (expression == null) {
        expression = activity.getActivityTemplate(tom).getExitConditionName();
        Assert.assertion(expression != null, "expression != null");
      }

      final EngineCallbackB ecb = new EngineCallbackBImpl(activity, activity.getPIID(), engine);

      // The cached service callback comes from the exit-condition cache, keyed by the activity
      // template id.
      XPathEvaluator evaluator = XPathEvaluator.create(-6, // evaluationContext
                                                       prefixNamespaceMap,
                                                       XPathIntermediateResultCache.getInstance().getExitConditionXPathServiceCallback(activity.getATID()),
                                                       engine.getBpelNamespace(ptid),
                                                       engine.getWPCNamespace(ptid),
                                                       engine.getDONamespace(ptid),
                                                       ecb);
      // Evaluate the XPath expression
      try {
        // Standard faults pass through. Any other exception from the XPath evaluation is recorded
        // and wrapped in a RuntimeFaultException with the exit-condition message.
        exitConditionValue = evaluator.evaluateBooleanExpression(expression, null);
      }
      catch (StandardFaultException standardFaultException) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFaultException);
        }
        throw standardFaultException;
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        FFDCFilter.processException( e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitCondition",
          "743", new Object[] {process.getProcessTemplate(tom), process,
            activity.getActivityTemplate(tom), activity});
        throw new RuntimeFaultException("Engine.ExitConditionEvaluation", new Object[] { activity.getActivityTemplate(tom).getName() }, null, e);
      }
      break;

    default :

      // An unknown exit condition code reaches this assertion. exitConditionValue is still false
      // at this point.
      Assert.assertion(false, "InvalidBranchError");
      break;

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(exitConditionValue));
    }

    return exitConditionValue;
  }

  /**
   * Maps a failed Java join condition execution to the exception to be thrown.
   */
  private static EngineJavaExecutionFailedException mapJavaExcpForJoinCond(EngineJavaExecutionFailedException javaExecutionException,
                                                                           ActivityInstanceB activity,
                                                                           Tom tom) {

    // The cause decides the outcome. A TomSQLException is thrown directly from here instead of
    // being returned. Fault causes leave the original exception as the result. Any other cause is
    // recorded and produces a new EngineJavaExecutionFailedException with the same message
    // variables and a RuntimeFaultException as its cause.
    Throwable nestedExcp = javaExecutionException.getCause();
    EngineJavaExecutionFailedException result = javaExecutionException;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + result + " with cause: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
    }

    // just for safety: If the nested exception is null, provide the
    // EngineJavaExecutionFailedException without any change.
    if(nestedExcp != null){

      // Because this method declares no throws clause, TomSQLException must be unchecked. The cast
      // throws it out of the mapper and out of the calling catch block.
      if(nestedExcp instanceof TomSQLException){
        // re-throw this sql exception
        throw (TomSQLException)nestedExcp;
      } else if(nestedExcp instanceof ApplicationFaultException ||
                nestedExcp instanceof StandardFaultException||
                nestedExcp instanceof RuntimeFaultException){
        // any constellation of an ApplicationFaultException, StandardFaultException or
        // RuntimeFaultException can be provided as nested exception without any change.
      } else {
        // any other nested exception will be handled as RuntimeFault exception;
        // log FFDC
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        // The process instance is loaded so the record includes the process template, process
        // instance, activity template and activity instance.
        FFDCFilter.processException( nestedExcp, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinCondition",
          "539", new Object[] {process.getProcessTemplate(tom), process,
                               activity.getActivityTemplate(tom), activity});
        // The new fault names the activity template and wraps the original cause, so callers of
        // the join condition see a runtime fault instead of an arbitrary exception.
        RuntimeFaultException newNested = new RuntimeFaultException("Engine.JoinConditionEvaluation",
                                                                    new Object[] { activity.getActivityTemplate(tom).getName() }, null, nestedExcp);
        // produce a new execution exception containing the new nested runtime fault:
        result = new EngineJavaExecutionFailedException(javaExecutionException.getMessageVariables(), newNested);
      }
    }

    // returns the java execution exceptioin with potentially a new nested exception
    return result;
  }

  /**
   * Maps a failed Java exit condition execution to the exception to be thrown.
   */
  private static EngineJavaExecutionFailedException mapJavaExcpForExitCond(EngineJavaExecutionFailedException javaExecutionException,
                                                                           ActivityInstanceB activity,
                                                                           Tom tom) {

    // Same mapping as for join conditions. Only the recorded location and the fault message, which
    // names exit-condition evaluation, differ.
    Throwable nestedExcp = javaExecutionException.getCause();
    EngineJavaExecutionFailedException result = javaExecutionException;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + result + " with cause: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
    }

    // just for safety: If the nested exception is null, provide the
    // EngineJavaExecutionFailedException without any change.
    if(nestedExcp != null){

      // The nested TomSQLException escapes this mapper directly, as in the join-condition mapper.
      if(nestedExcp instanceof TomSQLException){
        // re-throw this sql exception
        throw (TomSQLException)nestedExcp;
      } else if(nestedExcp instanceof ApplicationFaultException ||
                nestedExcp instanceof StandardFaultException||
                nestedExcp instanceof RuntimeFaultException){
        // any constellation of an ApplicationFaultException, StandardFaultException or
        // RuntimeFaultException can be provided as nested exception without any change.
      } else {
        // any other nested exception will be handled as RuntimeFault exception;
        // log FFDC
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        // The cause is recorded with the process and activity context before it is wrapped.
        FFDCFilter.processException( nestedExcp, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitCondition",
          "649", new Object[] {process.getProcessTemplate(tom), process,
                               activity.getActivityTemplate(tom), activity});
        // The message variables of the original exception are carried over into the replacement
        // exception built below.
        RuntimeFaultException newNested = new RuntimeFaultException("Engine.ExitConditionEvaluation",
                                                                    new Object[] { activity.getActivityTemplate(tom).getName() }, null, nestedExcp);
        // produce a new execution exception containing the new nested runtime fault:
        result = new EngineJavaExecutionFailedException(javaExecutionException.getMessageVariables(), newNested);
      }
    }

    // returns the java execution exceptioin with potentially a new nested exception
    return result;
  }

  /**
   * Maps a failed Java transition condition execution to the exception to be thrown.
   */
  private static EngineJavaExecutionFailedException mapJavaExcpForTransCond(EngineJavaExecutionFailedException javaExecutionException,
                                                                            LinkTemplateB link,
                                                                            ActivityInstanceB activity,
                                                                            Tom tom) {

    // Same mapping as for join conditions, except that the message of the wrapping fault depends
    // on the link kind.
    Throwable nestedExcp = javaExecutionException.getCause();
    EngineJavaExecutionFailedException result = javaExecutionException;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + result + " with cause: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
    }

    // just for safety: If the nested exception is null, provide the
    // EngineJavaExecutionFailedException without any change.
    if (nestedExcp != null) {

      // The nested TomSQLException is thrown directly and never returned.
      if (nestedExcp instanceof TomSQLException) {
        // re-throw this sql exception
        throw (TomSQLException) nestedExcp;
      }
      else if (nestedExcp instanceof ApplicationFaultException || nestedExcp instanceof StandardFaultException
               || nestedExcp instanceof RuntimeFaultException) {
        // any constellation of an ApplicationFaultException, StandardFaultException or
        // RuntimeFaultException can be provided as nested exception without any change.
      }
      else {
        // any other nested exception will be handled as RuntimeFault exception;
        // log FFDC
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        // The cause is recorded together with the process and source activity context before the
        // wrapping fault is built.
        FFDCFilter.processException(nestedExcp, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionCondition",
                                    "608", new Object[] { process.getProcessTemplate(tom), process,
                                    activity.getActivityTemplate(tom), activity });

        RuntimeFaultException newNested = null;
        // Links of kind 1 name the link in the fault. All other kinds name the source activity
        // template, matching the rule in evaluateTransitionCondition.
        if (link.getKind() == 1) {
          newNested = new RuntimeFaultException("Engine.LinkConditionEvaluation", new Object[] { link.getName() },
                                                null, nestedExcp);
        }
        else {
          newNested = new RuntimeFaultException("Engine.ConditionEvaluation",
                                                new Object[] { activity.getActivityTemplate(tom).getName() }, null,
                                                nestedExcp);
        }
        // produce a new execution exception containing the new nested runtime fault:
        result = new EngineJavaExecutionFailedException(javaExecutionException.getMessageVariables(), newNested);
      }
    }

    // returns the java execution exceptioin with potentially a new nested exception
    return result;
  }

}
