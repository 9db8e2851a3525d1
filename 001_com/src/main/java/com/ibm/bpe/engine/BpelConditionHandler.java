/*
 * Decides three things for the navigation engine: whether an activity's join condition holds, what
 * value a link's transition condition gives, and whether an activity's exit condition holds. Each
 * of the three static entry points reads the activity or link template through the Tom taken from
 * the navigation context. It then switches on the template's condition kind and either returns a
 * constant, derives the result from stored link values or forEach counters, calls a named Java
 * method on the process base object, or evaluates an XPath boolean expression. Failures from Java
 * calls go to three private mapping helpers, which rethrow database causes and wrap unexpected
 * causes into runtime faults. Other unexpected exceptions are reported through FFDC and rethrown
 * as runtime faults naming the activity or link.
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
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;

import java.util.List;
import java.util.Map;

/**
 * Evaluates the condition of the transitions and joins.
 */
final class BpelConditionHandler {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

  /**
   * Evaluates the join condition for an activity instance. Need to take into account dead path elimination.
   * 
   * @param ai ActivityInstance for which the join cond is evaluated
   * @param context the Navigation Context
   * @return jcValue (true,false)
   * @throws StandardFaultException 
   * @throws ApplicationFaultException 
   * @throws RuntimeFaultException 
   * @throws EngineJavaExecutionFailedException 
   * 
   */
  protected static boolean evaluateJoinCondition(ActivityInstanceB ai, EngineNavigationContext context)
    throws StandardFaultException, ApplicationFaultException, RuntimeFaultException,
    EngineJavaExecutionFailedException {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Every template and instance lookup in this method goes through this Tom from the navigation
    // context.
    Tom tom = context.getTom();

    // Result of the join. It stays false unless a switch branch sets it, and the default branch of
    // the switch sets nothing.
    boolean transitionConditionValue = false;
    // Stored outcomes of the incoming links, read by index. In this method 2 means the link
    // evaluated true and 1 means it evaluated false; any other value counts as neither.
    TriStateArray transCondValues = ai.getTransCondValues();
    // Read once here for link count, kind, targets type and name. Later steps call
    // ai.getActivityTemplate(tom) again instead of reusing this variable.
    ActivityTemplateB activityTemplate = ai.getActivityTemplate(tom);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Join condition: " + ai.getActivityTemplate(tom).getJoinConditionAsString());
    }

    // A target with exactly one link and activity kind 34, 47, 50 or 52 is accepted at once.
    // Neither the targets-type checks nor the join condition switch run for it, and the result is
    // true even when its only link is false.
    if (activityTemplate.getNumberOfLinks() == 1 &&
    // do not need to check join condition for these activity kinds even join condition is not the default
        (activityTemplate.getKind() == 34 ||
            activityTemplate.getKind() == 47 ||
            activityTemplate.getKind() == 50 ||
            activityTemplate.getKind() == 52)) {
      if (TraceLog.isTracing) {
        TraceLog.exit(new Boolean(true));
      }
      return true;
    }
    // special handling for join failure
    if (activityTemplate.getTargetsType() == 2) {
      // Targets type 2 rejects a mix of outcomes. Any true link together with any false link
      // raises the allJoinFailure standard fault. All-true, all-false or empty sets fall through
      // to the join condition switch.
      boolean alreadyFalseEvaluate = false;
      boolean alreadyTrueEvaluate = false;
      // evaluate transition conditions
      int len = transCondValues.length();
      // Scans every link without stopping early, because both flags must be known. For example,
      // values [2, 0, 1] set both flags and lead to the fault, while [2, 0, 2] set only the true
      // flag.
      for (int i = 0; i < len; i++) {
        // if both true and false values are found, raise join failure exception
        if (transCondValues.get(i) == 2) {
          alreadyTrueEvaluate = true;
        } else if (transCondValues.get(i) == 1) {
          alreadyFalseEvaluate = true;
        }
      }
      if (alreadyFalseEvaluate == true && alreadyTrueEvaluate == true) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "activity has dead and live tokens");
        }
        // The process instance is loaded only to put its name into the fault's message variables.
        ProcessInstanceB pi = ai.getProcessInstanceB(context.getTom(), false);
        throw StandardFaultException.create("allJoinFailure", new Object[] { activityTemplate.getName(),
            pi.getName() }, null);
      }
    }
    else if (activityTemplate.getTargetsType() == 1) {
      // Targets type 1 needs at least one true incoming link. With none, including an empty array,
      // the method returns false before the join condition kind is looked at.
      boolean isTrueEvaluate = false;
      // evaluate transition conditions
      int len = transCondValues.length();
      for (int i = 0; i < len; i++) {
        // if at least one true value is found there is no need to check the others
        if (transCondValues.get(i) == 2) {
          isTrueEvaluate = true;
          break;
        }
      }
      if (isTrueEvaluate == false) {
        if (TraceLog.isTracing) {
          TraceLog.exit(new Boolean(false));
        }
        return false;
      }
    }
    
    // The chosen branch sets transitionConditionValue unless it throws. Kinds 6 and 7 can raise
    // faults or an enforce-rollback error instead of returning.
    switch (ai.getActivityTemplate(tom).getJoinCondition()) {
      // Kind 1 is true when no link values are stored. Otherwise it is true when some link is
      // true, and if any control link exists only control links decide.
      case 1:
        // 1. if there are no transition conditions, the join condition is reached immediately
        // 2. otherwise the join condition is true if at least one incoming link is true;
        //    if any control link exists, only control links are taken into account
        if (transCondValues.length() == 0) {
          transitionConditionValue = true;
        } else {
          boolean isTrueEvaluateFL = false;
          boolean isTrueEvaluateNFL = false;
          boolean hasFlowLink = false;
          // The ordered incoming link templates are indexed in step with transCondValues. The list
          // must hold a template for every stored value, in the same order, or the cast and lookup
          // below fail.
          List tcs = ai.getActivityTemplate(tom).getIncomingLinkTemplatesBOrdered(tom);
          // evaluate transition conditions
          int len = transCondValues.length();
          for (int i = 0; i < len; i++) {
            // A link counts as a control link when its kind is 1, or kind 2 inside a generalized
            // flow. The loop stops at the first true control link; that can leave
            // isTrueEvaluateNFL incomplete, which is harmless because hasFlowLink is then set and
            // only the control-link flag is used.
            if (((LinkTemplateB) tcs.get(i)).getKind() == 1
                || (ai.getActivityTemplate(tom).getIsInGFlow() && ((LinkTemplateB) tcs.get(i)).getKind() == 2)) {
              // within a generalized flow these data links count as control links
              hasFlowLink = true;
              // if at least one true value is found there is no need to check the others
              if (transCondValues.get(i) == 2) {
                isTrueEvaluateFL = true;
                break;
              }
            } else {
              if (transCondValues.get(i) == 2) {
                isTrueEvaluateNFL = true;
              }
            }
          }
          // check if any control link was found, if yes take them as join condition
          if (hasFlowLink) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Use flow links to evaluate join condition");
            }
            transitionConditionValue = isTrueEvaluateFL;
          } else {
            transitionConditionValue = isTrueEvaluateNFL;
          }
        }
        break;
      // Kind 2 fails on any false link. An empty array or one holding only true or other values
      // yields true; for example [2, 2] gives true and [2, 1] gives false.
      case 2:
        // true unless a false value is found
        transitionConditionValue = true;
        // evaluate transition conditions
        int len = transCondValues.length();
        for (int i = 0; i < len; i++) {
          if (transCondValues.get(i) == 1) {
            transitionConditionValue = false;
            break;
          }
        }
        break;
      // Kinds 3 and 5 are constant true and kind 4 is constant false, whatever the link values
      // are.
      case 3:
      case 5:
        transitionConditionValue = true;
        break;
      case 4:
        transitionConditionValue = false;
        break;
      // Kind 6 calls a named Java method on the process base object of the activity's process
      // template. It passes a callback bound to this activity instance and its process instance,
      // and uses the boolean the method returns as the join value.
      case 6:
        String methodName = ai.getActivityTemplate(tom).getJoinConditionName();
        Assert.assertion(methodName != null, "joinConditionName!=null");
        // The catch clauses are ordered so that the specific fault and database exceptions are
        // caught before the generic Exception clause. They therefore propagate unchanged instead
        // of being wrapped into a runtime fault.
        try {
          ProcessBaseIF processBase = context.getProcessBase(ai.getActivityTemplate(tom)
              .getPTID());
          Assert.assertion(processBase != null, "processBase != null");
          EngineCallbackBImpl callback = new EngineCallbackBImpl(ai, ai.getPIID(), context);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calling on " + processBase.getClass().getName() + " method name "
                + methodName);
          }
          // call java code
          transitionConditionValue = processBase.evaluateCondition612(methodName, callback);
        } catch (EngineBaseClassNotFoundException ebcnf) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ebcnf);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ebcnf, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinConditon",
              "170", new Object[] {pi.getProcessTemplate(tom), pi,
                  activityTemplate, ai });
          // A missing process base class is not turned into a process fault. The context is marked
          // for enforced rollback before the error is thrown, so the current transaction cannot
          // commit.
          context.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null, ebcnf);
        } catch (StandardFaultException sfe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
          }
          throw sfe;
        } catch (EngineJavaExecutionFailedException jefe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, jefe);
          }
          // The helper either throws a TomSQLException cause itself, or returns the exception to
          // throw. This throw rethrows whatever it returns: the original exception or a new one
          // wrapping a runtime fault.
          throw mapJavaExcpForJoinCond(jefe, ai, tom);
        } catch (ApplicationFaultException afe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, afe);
          }
          throw afe;
        } catch (TomSQLException sqle) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
          }
          throw sqle;
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          // Any other exception goes to FFDC with the process template, process instance, activity
          // template and activity instance. It is then wrapped in a runtime fault keyed
          // Engine.JoinConditionEvaluation and naming the activity.
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinCondition",
              "110", new Object[] {pi.getProcessTemplate(tom), pi,
                  ai.getActivityTemplate(tom), ai });
          throw new RuntimeFaultException("Engine.JoinConditionEvaluation", new Object[] { ai
              .getActivityTemplate(tom).getName() }, null, e);
        } catch (Error t) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          }
          // Errors from the Java call are only traced and rethrown, never wrapped.
          throw t;
        }
        break;
      case 7:
        // Kind 7 evaluates an XPath boolean expression with the template's expression map and the
        // process template's BPEL, WPC and DO namespaces. When no expression text is stored, the
        // join condition name is used as the expression.
        String expression = ai.getActivityTemplate(tom).getExpression();
        Map expressionMap = (Map) ai.getActivityTemplate(tom).getExpressionMap();
        PTID ptid = ai.getActivityTemplate(tom).getPTID();
        if (expression == null) {
          // fall back to the join condition name when no expression is set
          expression = ai.getActivityTemplate(tom).getJoinConditionName();
          Assert.assertion(expression != null, "expression != null");
        }
        EngineCallbackBImpl callback = new EngineCallbackBImpl(ai, ai.getPIID(), context);
        // The evaluator is created before the try block, so an exception while creating it
        // propagates as is rather than being wrapped into a runtime fault.
        XPathEvaluator xpEvaluator = XPathEvaluator.create(-1,
            expressionMap, context.getBpelNamespace(ptid),
            context.getWPCNamespace(ptid), context.getDONamespace(ptid), callback);
        try {
          // Only StandardFaultException passes through unchanged here. Every other Exception from
          // evaluation is sent to FFDC and wrapped in the same Engine.JoinConditionEvaluation
          // runtime fault.
          transitionConditionValue = xpEvaluator.evaluateBooleanExpression(expression, null);
        } catch (StandardFaultException sfe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
          }
          throw sfe;
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinCondition",
              "157", new Object[] {pi.getProcessTemplate(tom), pi,
                  ai.getActivityTemplate(tom), ai });
          throw new RuntimeFaultException("Engine.JoinConditionEvaluation", new Object[] { ai
              .getActivityTemplate(tom).getName() }, null, e);
        }
        break;
      default:
        Assert.assertion(false, "InvalidBranchError");
        break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(transitionConditionValue));
    }
    return transitionConditionValue;
  }


  /**
   * Evaluates the transistion condition of the link.
   * 
   * @param ai ActivityInstance for which the trans cond is evaluated
   * @param linkTemplate for which the trans cond is evaluated
   * @param context the Navigation Context
   * @return false, true, or dead
   * @throws EngineJavaExecutionFailedException 
   * @throws RuntimeFaultException 
   * @throws ApplicationFaultException 
   * @throws StandardFaultException 
   */
  protected static int evaluateTransitionCondition(ActivityInstanceB ai, LinkTemplateB linkTemplate,
      EngineNavigationContext context) throws StandardFaultException, ApplicationFaultException,
      RuntimeFaultException, EngineJavaExecutionFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = context.getTom();

    // The initial value 3 equals the value returned for a true condition below.
    int transitionConditionValue = 3;

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transition condition: "
          + linkTemplate.getTransitionConditionAsString());
    }
    // Results used by this switch: 3 when the link condition holds, 2 when it does not, and 4
    // passed through for kind 4. While debugging, event 21 is sent when evaluation starts, then 22
    // for a true result or 23 for a false one.
    switch (linkTemplate.getTransitionCondition()) {
    // default transition condition - TRUE
      case 1:
        // intended fall-trough
      case 3:
        // Kinds 1 and 3 need no evaluation, yet they still send the start event followed by the
        // true event.
        if(DebugIF.isDebugging) {
          context.getDebugIF().sendLinkEvent(ai, linkTemplate, 21, context);
        }
        transitionConditionValue = 3;
        if(DebugIF.isDebugging) {
          context.getDebugIF().sendLinkEvent(ai, linkTemplate, 22, context);
        }
        break;
      //default transition condition - FALSE
      case 2:
        // intended fall-trough
      case 8:
        // Kinds 2 and 8 likewise send the start event followed by the false event, and return 2.
        if(DebugIF.isDebugging) {
          context.getDebugIF().sendLinkEvent(ai, linkTemplate, 21, context);
        }
        transitionConditionValue = 2;
        if(DebugIF.isDebugging) {
          context.getDebugIF().sendLinkEvent(ai, linkTemplate, 23, context);
        }
        break;
      case 4:
        // Kind 4 returns 4 unchanged. Only for source activities of kind 34 or 32 are the start
        // and true events sent here while debugging; other kinds send no link event from this
        // method.
        if(DebugIF.isDebugging) {
          // for these activity kinds the link events are sent here
          ActivityTemplateB atb = tom.getActivityTemplateB(ai.getATID());
          if(atb.getKind() == 34 ||
              atb.getKind() == 32) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 21, context);
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 22, context);
          }
        }
        transitionConditionValue = 4;
        break;
      case 5:
        // Kind 5 calls a named Java method on the process base object, like join kind 6, and maps
        // its boolean to 3 or 2.
        String methodName = linkTemplate.getTransitionConditionName();
        Assert.assertion(methodName != null, "transitionConditionName!=null");

        int isBooleanException = 0; 
        
        // Assigned only inside the try block. Every catch clause throws, so the value is always
        // set when the check after the try reads it.
        boolean returnValue;
        try

        {
          ProcessBaseIF processBase = context.getProcessBase(ai.getActivityTemplate(tom)
              .getPTID());
          Assert.assertion(processBase != null, "processBase != null");
          EngineCallbackBImpl callback = new EngineCallbackBImpl(ai, ai.getPIID(), context);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calling on" + processBase.getClass().getName() + " method "
                + methodName);
          }
          // call java code
          if(DebugIF.isDebugging) {
            // The start event is sent only after the process base and callback are obtained, so a
            // failure in those steps sends no link event at all.
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 21, context);
          }
          returnValue = processBase.evaluateCondition612(methodName, callback);
        } catch (EngineBaseClassNotFoundException ebcnf) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ebcnf);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ebcnf, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionConditon",
              "354",
              new Object[] { pi.getProcessTemplate(tom), pi,
                  tom.getActivityTemplateB(ai.getATID()), ai });
          context.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null, ebcnf);
        } catch (StandardFaultException sfe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
          }
          throw sfe;
        } catch (EngineJavaExecutionFailedException jefe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, jefe);
          }
          // mapJavaExcpForTransCond either throws a TomSQLException cause itself or returns the
          // exception thrown here.
          throw mapJavaExcpForTransCond(jefe, linkTemplate, ai, tom);
        } catch (ApplicationFaultException afe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, afe);
          }
          throw afe;
        } catch (TomSQLException sqle) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
          }
          throw sqle;
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionCondition",
              "207", new Object[] {pi.getProcessTemplate(tom), pi,
                  ai.getActivityTemplate(tom), ai });
          // Kind-1 links report the failure under the link's name with
          // Engine.LinkConditionEvaluation. Other links report it under the source activity's name
          // with Engine.ConditionEvaluation, the same rule mapJavaExcpForTransCond applies.
          if (linkTemplate.getKind() == 1) {
            throw new RuntimeFaultException("Engine.LinkConditionEvaluation", new Object[] { linkTemplate
                .getName() }, null, e);
          } else {
            throw new RuntimeFaultException("Engine.ConditionEvaluation", new Object[] { ai
                .getActivityTemplate(tom).getName() }, null, e);
          }
        } catch (Error t) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          }
          throw t;
        }
        
        // True maps to 3 and false to 2, each followed by the matching debug event.
        if (returnValue) {
          transitionConditionValue = 3;        
          
          if(DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 22, context);
          }
        } else {
          transitionConditionValue = 2;
          if(DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 23, context);
          }
        }
        
        break;
        
      case 6:
        // Kind 6 evaluates the link's XPath expression and falls back to the transition condition
        // name when no expression text is stored. The start event is sent before the evaluator is
        // built.
        String expression = linkTemplate.getExpression();
        if (expression == null) {
          // fall back to the transition condition name when no expression is set
          expression = linkTemplate.getTransitionConditionName();
          Assert.assertion(expression != null, "expresion != null");
        }
        if(DebugIF.isDebugging) {
          context.getDebugIF().sendLinkEvent(ai, linkTemplate, 21, context);
        }
        boolean result;
        // Unlike the join and exit XPath branches, the evaluator is built inside the try block, so
        // a failure while building it is also wrapped into a runtime fault. TomSQLException is
        // passed on unchanged here.
        try {
          Map expressionMap = (Map) linkTemplate.getExpressionMap();
          PTID ptid = linkTemplate.getPTID();
          EngineCallbackBImpl callback = new EngineCallbackBImpl(ai, ai.getPIID(), context);
          XPathEvaluator xpEvaluator = XPathEvaluator.create(-2,
              expressionMap, context.getBpelNamespace(ptid),
              context.getWPCNamespace(ptid), context.getDONamespace(ptid), callback);

          result = xpEvaluator.evaluateBooleanExpression(expression, null);
        } catch (StandardFaultException sfe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
          }
          throw sfe;
        } catch (TomSQLException sqle) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
          }
          throw sqle;
        } catch (Exception e) {
          // This branch writes no trace entry. The failure still goes to FFDC and is wrapped by
          // the same link-kind rule as the Java branch.
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionCondition",
              "339", new Object[] {pi.getProcessTemplate(tom), pi,
                  ai.getActivityTemplate(tom), ai });
          if (linkTemplate.getKind() == 1) {
            throw new RuntimeFaultException("Engine.LinkConditionEvaluation", new Object[] { linkTemplate
                .getName() }, null, e);
          } else {
            throw new RuntimeFaultException("Engine.ConditionEvaluation", new Object[] { ai
                .getActivityTemplate(tom).getName() }, null, e);
          }
        }
        if (result) {
          transitionConditionValue = 3;
          if(DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 22, context);
          }
        } else {
          transitionConditionValue = 2;
          if(DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 23, context);
          }
        }
        break;
        // check condition for forEach
      case 7:
        // Kind 7 decides whether a forEach activity starts another branch. It uses the start,
        // current and final counters and the completed, failed and required branch counts stored
        // on the activity instance.
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Condition for forEach activity " + ai);
        }
        // check if condition will never be true
        final int completionConditionLanguageNone = 0;
        // The impossibility check runs only when a completion condition language other than 0 is
        // set for the forEach template.
        if (tom.getForEachTemplateB(ai.getATID(), ai.getPTID()).getCompletionConditionLanguage()
            != completionConditionLanguageNone) {
          // Branches not yet finished: the size of the counter range minus completed and failed
          // branches. Example: start 1, final 5, 1 completed and 2 failed give 5 - 1 + 1 - 3 = 2
          // remaining. With 4 required completions, 2 + 1 = 3 < 4, so the
          // completionConditionFailure fault is raised.
          long nrRemaining = ai.getForEachFinalCounterValue() - ai.getForEachStartCounterValue() + 1L
              - (ai.getForEachCompletedBranches() + ai.getForEachFailedBranches());
          if ((nrRemaining + ai.getForEachCompletedBranches()) < ai.getForEachMaxComplBranches()) // check if expected # branches less
          // needed
          {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "completion condition can never be true");
            }
            throw StandardFaultException.create("completionConditionFailure", new Object[] { ai
                .getActivityTemplate(tom).getName() }, null);
          }
        }

        // return TRUE while still more clones to start
        if ((ai.getForEachCurrentCounterValue() > ai.getForEachFinalCounterValue())
            || ((ai.getForEachMaxComplBranches() != null) && (ai.getForEachCompletedBranches() >= ai
                .getForEachMaxComplBranches()))) {
          // if counter exceeds final counter value OR
          // if completionCondition is defined and already expected # completions reached
          transitionConditionValue = 2;
          // Returns 2, so no further branch is started, once the current counter passes the final
          // value or the required completions are reached. For example, current 6 with final 5
          // gives 2, as do 3 completed with 3 required.
          if(DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 23, context);
          }
        } else {
          // Otherwise 3 is returned and another branch is started; for example, current 3, final 5
          // and no required count give 3.
          transitionConditionValue = 3;
          if(DebugIF.isDebugging) {
            context.getDebugIF().sendLinkEvent(ai, linkTemplate, 22, context);
          }
        }
        break;
      default:
        Assert.assertion(false, "InvalidBranchError");
        break;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(transitionConditionValue));
    }
    return transitionConditionValue;
  }


  /**
   * Evaluates the exit condition of an activity instance. 
   * 
   * 
   * @param ai ActivityInstance for which the join cond is evaluated
   * @param atExit true if the evaluation of the exit condition happens at exit of activity
   *        false if it happens at activity entry 
   * @param context the Navigation Context
   * @return jcValue (true,false)
   * 
   */
  protected static boolean evaluateExitCondition(ActivityInstanceB ai, boolean atExit,
      EngineNavigationContext context) throws StandardFaultException, ApplicationFaultException,
      RuntimeFaultException, EngineJavaExecutionFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = context.getTom();

    // Default false, returned unchanged if the switch's default branch runs.
    boolean exitConditionValue = false;

    ActivityTemplateB activityTemplate = ai.getActivityTemplate(tom);
    //Check if the exit condition evaluation is required now 
    if (atExit && activityTemplate.getExitConditionExecuteAt() == 2) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition is executed only at exit of activity.");
      }
      return false;
    }
    if (!atExit && activityTemplate.getExitConditionExecuteAt() == 1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition is executed only at entry of activity.");
      }
      return true;
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition: "
          + ai.getActivityTemplate(tom).getExitConditionAsString());
    }
    switch (ai.getActivityTemplate(tom).getExitCondition()) {
      // Kind 1 depends only on when it is checked: true at entry, false at exit.
      case 1:
        if (atExit) {
          exitConditionValue = false;
        } else {
          exitConditionValue = true;
        }
        break;
      case 2:
        // Kinds 2 and 3 are constant false and true at whichever point they are evaluated.
        exitConditionValue = false;
        break;
      case 3:
        exitConditionValue = true;
        break;
      case 4:
        // Kind 4 calls a named Java method on the process base object. It has the same catch order
        // and rollback handling as the join and transition Java branches, and failures are mapped
        // with mapJavaExcpForExitCond.
        String methodName = ai.getActivityTemplate(tom).getExitConditionName();
        Assert.assertion(methodName != null, "exitConditionName!=null");
        try {

          ProcessBaseIF processBase = context.getProcessBase(ai.getActivityTemplate(tom)
              .getPTID());
          Assert.assertion(processBase != null, "processBase != null");
          EngineCallbackBImpl callback = new EngineCallbackBImpl(ai, ai.getPIID(), context);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Calling on " + processBase.getClass().getName() + " method name "
                + methodName);
          }
          // call java code
          exitConditionValue = processBase.evaluateCondition612(methodName, callback);
        } catch (EngineBaseClassNotFoundException ebcnf) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ebcnf);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ebcnf, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitConditon", "767",
              new Object[] { pi.getProcessTemplate(tom), pi,
                  activityTemplate, ai });
          // As in the other Java branches, a missing process base class forces rollback instead of
          // raising a process fault.
          context.setEnforceRollback(true);
          throw new EngineEnforceRollbackError(null, ebcnf);
        } catch (StandardFaultException sfe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
          }
          throw sfe;
        } catch (EngineJavaExecutionFailedException jefe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, jefe);
          }
          throw mapJavaExcpForExitCond(jefe, ai, tom);
        } catch (ApplicationFaultException afe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, afe);
          }
          throw afe;
        } catch (TomSQLException sqle) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
          }
          throw sqle;
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitCondition", "850",
              new Object[] { pi.getProcessTemplate(tom), pi,
                  ai.getActivityTemplate(tom), ai });
          throw new RuntimeFaultException("Engine.ExitConditionEvaluation", new Object[] { ai
              .getActivityTemplate(tom).getName() }, null, e);
        } catch (Error t) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          }
          throw t;
        }
        break;
      case 5:
        // Kind 5 uses the separate exit expression and exit expression map, not the join
        // expression. It falls back to the exit condition name when no expression text is stored.
        String xpathExpression = ai.getActivityTemplate(tom).getExitExpression();
        Map expressionMap = (Map) ai.getActivityTemplate(tom).getExitExpressionMap();
        PTID ptid = ai.getActivityTemplate(tom).getPTID();
        if (xpathExpression == null) {
          // fall back to the exit condition name when no expression is set
          xpathExpression = ai.getActivityTemplate(tom).getExitConditionName();
          Assert.assertion(xpathExpression != null, "expression != null");
        }
        EngineCallbackBImpl callback = new EngineCallbackBImpl(ai, ai.getPIID(), context);
        // Created outside the try block, so only evaluation failures, not creation failures, are
        // wrapped into Engine.ExitConditionEvaluation.
        XPathEvaluator xpEvaluator = XPathEvaluator.create(-6,
            expressionMap, context.getBpelNamespace(ptid),
            context.getWPCNamespace(ptid), context.getDONamespace(ptid), callback);
        try {
          exitConditionValue = xpEvaluator.evaluateBooleanExpression(xpathExpression, null);
        } catch (StandardFaultException sfe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sfe);
          }
          throw sfe;
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
          FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitCondition", "743",
              new Object[] { pi.getProcessTemplate(tom), pi,
                  ai.getActivityTemplate(tom), ai });
          throw new RuntimeFaultException("Engine.ExitConditionEvaluation", new Object[] { ai
              .getActivityTemplate(tom).getName() }, null, e);
        }
        break;
      default:
        Assert.assertion(false, "InvalidBranchError");
        break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(exitConditionValue));
    }
    return exitConditionValue;
  }

  /**
   * Rethrows a TomSQLException cause. A cause that is not already an application, standard
   * or runtime fault is wrapped into a runtime fault.
   * 
   * @param jefe The given EngineJavaExcecutionFailedException
   * @param ai the activityInstance
   * @param tom the tom
   * @return the given exception, or a new one wrapping the runtime fault
   */
  private static EngineJavaExecutionFailedException mapJavaExcpForJoinCond(
      EngineJavaExecutionFailedException jefe, ActivityInstanceB ai, Tom tom) {
    
    // Starting from the given exception means that a null cause, or a cause that is already an
    // application, standard or runtime fault, is returned unchanged for the caller to throw.
    EngineJavaExecutionFailedException res = jefe;
    Throwable cause = jefe.getCause();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + res + " with cause: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, cause);
    }
    
    if (cause != null) {
      // A database failure inside the Java code is thrown directly from here, so in that case the
      // caller's throw statement is never reached.
      if(cause instanceof TomSQLException) {
        throw (TomSQLException)cause;
      }
      else if (!(cause instanceof ApplicationFaultException)
          && !(cause instanceof StandardFaultException)
          && !(cause instanceof RuntimeFaultException)) {
        //      FFDC
        ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
        // Only unexpected causes are reported to FFDC; the fault types the process can handle are
        // not.
        FFDCFilter.processException(cause, "com.ibm.bpe.engine.BpelConditionHandler.evaluateJoinCondition", "539",
            new Object[] { pi.getProcessTemplate(tom), pi, ai.getActivityTemplate(tom), ai });
        //wrap into runtime fault
        RuntimeFaultException exception = new RuntimeFaultException("Engine.JoinConditionEvaluation", new Object[] { ai
            .getActivityTemplate(tom).getName() }, null, cause);
        // Keeps the original message variables but replaces the cause with the runtime fault. For
        // example, a NullPointerException from the method becomes an
        // Engine.JoinConditionEvaluation runtime fault inside a new
        // EngineJavaExecutionFailedException.
        res = new EngineJavaExecutionFailedException(jefe.getMessageVariables(), exception);
      }
    }
    return res;
  }

  /**
   * Rethrows a TomSQLException cause. A cause that is not already an application, standard
   * or runtime fault is wrapped into a runtime fault.
   * 
   * @param jefe The given EngineJavaExcecutionFailedException
   * @param ai the activityInstance
   * @param tom the tom
   * @return the given exception, or a new one wrapping the runtime fault
   */
  private static EngineJavaExecutionFailedException mapJavaExcpForExitCond(
      EngineJavaExecutionFailedException jefe, ActivityInstanceB ai, Tom tom) {
    // Same mapping as the join helper. It differs only in the FFDC location and the
    // Engine.ExitConditionEvaluation message key.
    EngineJavaExecutionFailedException res = jefe;
    Throwable cause = jefe.getCause();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + res + " with cause: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, cause);
    }
    if (cause != null) {
      if(cause instanceof TomSQLException) {
        throw (TomSQLException)cause;
      }
      else if (!(cause instanceof ApplicationFaultException)
          && !(cause instanceof StandardFaultException)
          && !(cause instanceof RuntimeFaultException)) {
        //FFDC
        ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
        FFDCFilter.processException(cause, "com.ibm.bpe.engine.BpelConditionHandler.evaluateExitCondition", "649",
            new Object[] { pi.getProcessTemplate(tom), pi, ai.getActivityTemplate(tom), ai });
        //wrap into runtime fault
        RuntimeFaultException exception = new RuntimeFaultException("Engine.ExitConditionEvaluation", new Object[] { ai
            .getActivityTemplate(tom).getName() }, null, cause);
        res = new EngineJavaExecutionFailedException(jefe.getMessageVariables(), exception);
      }
    }
    return res;
  }

  /**
   * Rethrows a TomSQLException cause. A cause that is not already an application, standard
   * or runtime fault is wrapped into a runtime fault.
   * 
   * @param jefe The given EngineJavaExcecutionFailedException
   * @param lt Transition link that is evaluated
   * @param ai the activityInstance
   * @param tom the tom
   * @return the given exception, or a new one wrapping the runtime fault
   */
  private static EngineJavaExecutionFailedException mapJavaExcpForTransCond(
      EngineJavaExecutionFailedException jefe, LinkTemplateB lt, ActivityInstanceB ai,
      Tom tom) {
    // Same mapping again, except that the wrapped fault's message key and variable depend on the
    // link kind.
    EngineJavaExecutionFailedException res = jefe;
    Throwable cause = jefe.getCause();
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught " + res + " with cause: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, cause);
    }
    if (cause != null) {
      if(cause instanceof TomSQLException) {
        throw (TomSQLException)cause;
      }
      else if (!(cause instanceof ApplicationFaultException)
          && !(cause instanceof StandardFaultException)
          && !(cause instanceof RuntimeFaultException)) {
        //FFDC
        ProcessInstanceB pi = ai.getProcessInstanceB(tom, false);
        FFDCFilter.processException(cause, "com.ibm.bpe.engine.BpelConditionHandler.evaluateTransitionCondition", "608",
            new Object[] { pi.getProcessTemplate(tom), pi, ai.getActivityTemplate(tom), ai });
        //wrap into runtime fault
        RuntimeFaultException exception = null;
        // A kind-1 link is named in the fault; for other links the source activity's name is used,
        // as in the generic Exception branch of evaluateTransitionCondition.
        if (lt.getKind() == 1) {
          exception = new RuntimeFaultException("Engine.LinkConditionEvaluation",
              new Object[] { lt.getName() }, null, cause);
        } else {
          exception = new RuntimeFaultException("Engine.ConditionEvaluation",
              new Object[] { ai.getActivityTemplate(tom).getName() }, null, cause);
        }
        res = new EngineJavaExecutionFailedException(jefe.getMessageVariables(), exception);
      }
    }
    return res;
  }

}
