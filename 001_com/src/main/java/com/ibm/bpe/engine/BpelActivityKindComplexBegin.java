/*
 * Drives the begin step of complex activities and the termination of their scopes, using the
 * navigation context's Tom object to read templates and create or update instances. doActivate
 * runs in a fixed order. It prunes the transient-activity list, creates crossing link instances
 * for kind 38, and sets up and starts the scope for kind 40, including a new forEach instance and
 * the isolated-scope gate. It then creates child activity instances without inbound links,
 * initialises or advances forEach counters, and finally sets the activity state. doTerminate sets
 * a stopped scope's state from the activity's stop reason before delegating to the superclass, and
 * isValidKind lists the navigation kinds this class accepts.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineConditionEvaluationFailedException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation for complex BPEL activities.
 * 
 */
final class BpelActivityKindComplexBegin extends BpelActivityKind
{

  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2003, 2010.\n\n";

  // //////////////////////////////////////////////////////////////////
  // ///////////// KERNEL METHODS
  // //////////////////////////////////////////////////////////////////

  protected void doActivate( ActivityInstanceB activity,
      EngineNavigationContext navigator )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // //////////////////////////////////////////////////////////
    // get the needed basic database objects
    // //////////////////////////////////////////////////////////
    Tom tom = navigator.getTom();
    // A null activity, or a template whose kind is not a complex begin kind, fails here before any
    // instance or link is created.
    Assert
        .precondition(activity != null, "activity != null");
    Assert
        .precondition(
            BpelActivityKind.isComplexKindBegin(activity.getActivityTemplate(
                tom).getKind()),
            "BpelActivityKind.isComplexKindBegin(activity.getActivityTemplate(tom).getKind())");
    // execute activity
    ActivityTemplateB activityTemplate = activity
        .getActivityTemplate(tom);
    // The process template is read once: its schema version gates later branches (at least 700 for
    // crossing links, at least 612 for reusing child instances), and its continue-on-error flag
    // also controls that reuse.
    ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

    // remove activity from potential persistent transient activity list
    // to keep this list small with only active transient activities
    if (activity.getPIID().isPersistent())
    {
      // Only begin templates with a corresponding end template are checked; a null end template
      // leaves the transient list unchanged.
      ActivityTemplateB atEnd = activityTemplate.getCorrespondingEndActivityTemplateB(tom);
      if (atEnd != null)
      {
        // check the kinds of the links leaving the corresponding end activity
        List outbLinks = atEnd.getOutgoingLinkTemplatesB( tom );
        // The flag is an OR over every outgoing link of the end template and stays true once set;
        // for link kinds 2, 4, 3 it becomes true at the second link, and the remaining links
        // cannot reset it.
        boolean from611ToPersistentActivity = false;
        for (Iterator it = outbLinks.iterator(); it.hasNext();)
        {
          LinkTemplateB smTransitionTemplate = (LinkTemplateB) it.next();
          from611ToPersistentActivity = from611ToPersistentActivity
                || smTransitionTemplate.getKind() == 1
                || smTransitionTemplate.getKind() == 4;
        }
        if (from611ToPersistentActivity)
        {
          // The entry is removed by the activity's AIID, so this needs no other state from the
          // activity.
          navigator.removePersistentActivityFromPotentialTransientActivityList( activity.getAIID() );
        }
      }
    }

    // For kind 38 under schema 700 or later, every link template of the process is scanned. This
    // branch then always removes the activity from the transient list, even for a non-persistent
    // PIID and even if the persistent check above already removed it.
    if (pt.getSchemaVersion() >= 700 &&
        activityTemplate.getKind() == 38 )
    {
      List lts = pt.getLinkTemplatesB( tom );
      ActivityTemplateB callStateTemplate = null;
      for (int i=0; i<lts.size(); i++)
      {
        LinkTemplateB lt = (LinkTemplateB) lts.get( i );
        // The cast to Object only changes which equals overload is chosen at compile time; at run
        // time the ATID's own equals still decides the match with the flow-begin ATID.
        if (((Object) activityTemplate.getATID()).equals( lt.getFlowBeginATID() ))
        {
          // The flag starts true, and each endpoint that is present can clear it by having an
          // implemented EHTID or an enclosing forEach ATID; a missing source or target leaves it
          // as it is.
          boolean allActivitiesNotContained = true;
          ActivityTemplateB sourceAt = lt.getSourceActivityTemplateB( tom );
          if (sourceAt != null)
          {
            allActivitiesNotContained = 
                  allActivitiesNotContained && sourceAt.getImplementsEHTID() == null && sourceAt.getEnclosingForEachATID() == null;
          }
          ActivityTemplateB targetAt = lt.getTargetActivityTemplateB( tom );
          if (targetAt != null)
          {
            allActivitiesNotContained = 
                  allActivitiesNotContained && targetAt.getImplementsEHTID() == null && targetAt.getEnclosingForEachATID() == null;
          }
          // A crossing link instance is created only when neither endpoint is inside a handler or
          // forEach, and the link is inbound or has an outbound ATID; links that fail either test
          // get no instance.
          if ( allActivitiesNotContained &&
               (lt.getIsInboundLink() || lt.getOutboundATID() != null) )
          {
            // Connecting link
            tom.newCrossingLinkInstanceB( activity.getPIID(),
                                          lt );
          }
        }
      }
      
      // remove activity from potential persistent transient activity list
      // to keep this list small with only active transient activities
      navigator.removePersistentActivityFromPotentialTransientActivityList(
          activity.getAIID() );
    }

    SIID scopeSIID = null;

    // Set up scope before a scope is started
    if (activityTemplate.getKind() == 40)
    {
      // Kind 40 uses the scope template that the activity template implements, and the activity's
      // own SIID becomes the enclosing scope passed to the new scope instance.
      STID scopeTemplateID = activityTemplate.getImplementsSTID();
      SIID implicitScopeSIID = activity.getSIID();
      // The scope stays null unless the activity is STOPPED; only then is an existing instance
      // looked up by PIID, STID, EHIID and enclosing FEIID, so resuming reuses the scope and any
      // other state creates a new one.
      ScopeInstanceB scope = null;

      // Resume an existing scope instance if the activity was stopped.
      if (activity.getState() == ActivityInstanceB.STATE_STOPPED)
        scope = tom.getScopeInstanceB(
          activity.getPIID(),
          scopeTemplateID,
          activity.getEHIID(),
          activity.getEnclosingFEIID(),
          true );

      // A new scope is created both for a fresh activation and when a stopped activity finds no
      // matching scope instance.
      if (scope == null)
      {
        // create scope instance
        scope = BpelScopeState.newScopeInstance(
          activity.getPIID(),
          scopeTemplateID,
          activity.getAIID(),
          implicitScopeSIID,
          navigator );
      }

      // switch to scope
      scopeSIID = scope.getSIID();
      // A scope whose template names a forEach ATID gets a fresh forEach instance on every
      // activation. Its parent is the activity's previous FEIID, and both scope and activity are
      // then switched to the new FEIID.
      if (scope.getScopeTemplateB(tom).getForEachATID() != null)
      {
        ATID forEachATID = scope.getScopeTemplateB(tom).getForEachATID();
        PIID piid = activity.getPIID();
        ForEachInstanceB forEachMar = tom.newForEachInstanceB( activity
            .getPIID() );
        forEachMar.setParentFEIID(activity.getEnclosingFEIID());
        scope.setEnclosingFEIID(forEachMar.getFEIID());
        // The activity's FEIID must change before the start activities, links and child instances
        // below are created, because all of them read activity.getEnclosingFEIID() and so belong
        // to this forEach instance.
        activity.setEnclosingFEIID(forEachMar.getFEIID());

        // create start activities
        List starts = tom.getActivityTemplatesBEnclosedInForEach( activity
            .getPTID(), forEachATID );
        // create instances of the enclosed activities with inbound links
        // for this forEach instance
        boolean legacyFoeSuite = false;
        // Only enclosed templates with an inbound link are created here, and a template that
        // implements a handler other than this activity's is skipped. A template with no handler
        // always passes, and if this activity has no handler, any template with one is skipped.
        for (int i = 0; i < starts.size(); i++)
        {
          ActivityTemplateB startTemplate = (ActivityTemplateB) starts.get( i );
          if (!startTemplate.getHasInboundLink())
            continue;

          // skip activities that implement a different handler
          if (startTemplate.getImplementsEHTID() != null
              && !startTemplate.getImplementsEHTID().equals(
                  activityTemplate.getImplementsEHTID()))
            continue;

          BpelActivityState.createActivityInstance( piid, startTemplate, 
                activity.getEHIID(), activity.getEnclosingFEIID(), piid.isPersistent(), navigator );
        }

        // fix links instance for each instance
        List links = tom.getProcessTemplateB( activity.getPTID() )
            .getLinkTemplatesB( tom );
        // One crossing link instance is created per link whose source lies in this forEach, that
        // is inbound or has an outbound ATID, and whose source handler matches. Each is stamped
        // with the new FEIID, so links of different forEach instances stay apart.
        for (int i = 0; i < links.size(); i++)
        {
          LinkTemplateB linkTemplate = (LinkTemplateB) links.get( i );
          ActivityTemplateB sourceTemplate = linkTemplate
              .getSourceActivityTemplateB( tom );
          ActivityTemplateB targetTemplate = linkTemplate
              .getTargetActivityTemplateB( tom );

          // Source and target templates are dereferenced here without a null check, so every link
          // template of the process must have both for this loop to run.
          if (!forEachATID.equals( sourceTemplate
              .getEnclosingForEachATID() ))
            continue;

          // Skip blocking connectors
          if (!linkTemplate.getIsInboundLink() && linkTemplate.getOutboundATID() == null)
            continue;

          if (sourceTemplate.getImplementsEHTID() != null
              && !sourceTemplate.getImplementsEHTID().equals(
                  activityTemplate.getImplementsEHTID()))
            continue;

          // A link leaving an activity inside this forEach must also end inside it; a link that
          // crosses the forEach boundary fails this assertion.
          Assert.assertion(forEachATID
              .equals( targetTemplate.getEnclosingForEachATID() ),
              "forEachATID.equals( targetForEachATID)");

          // The FEIID is set after creation, on the instance returned by newCrossingLinkInstanceB.
          tom.newCrossingLinkInstanceB( piid, linkTemplate )
              .setFEIID(activity.getEnclosingFEIID());
        }
      }

        // At most one isolated scope runs per process instance, tracked by a flag on the process
        // instance. If the flag is already set, the activity is left READY and its scope is not
        // started.
        if ( scope.getScopeTemplateB(tom).getIsolated() )
        {
          ProcessInstanceB pi = activity.getProcessInstanceB(tom, true);
          // if some scope within this process is already isolated, keep this activity ready
          if ( pi.getExecutingIsolatedScope() )
          {
            BpelActivityState.setActivityState( activity,
               ActivityInstanceB.STATE_READY, navigator );
          }
          else
          {
            // The flag is set before the activity goes to state 3 and the scope starts, so any
            // later isolated scope in this process finds it set and waits in READY.
            pi.setExecutingIsolatedScope( true );
            // first set complex activity with isolated scope into state RUNNING
            BpelActivityState.setActivityState( activity,
                3, navigator );
            // start isolated scope
            BpelScopeState.state(scope.getState())
            .startScopeInstance(scope, activity, navigator);
          }
        }
        else
        {
          // first set complex activity into state RUNNING
          BpelActivityState.setActivityState( activity,
              3, navigator );
          // start not isolated scope
          BpelScopeState.state(scope.getState())
            .startScopeInstance(scope, activity, navigator);
        }




        // After the scope start, any state other than 3 ends the method here. For example, an
        // activity kept READY by the isolation gate skips the debug event, child creation and the
        // final state change below.
        if (activity.getState() != 3)
        {
          if (TraceLog.isTracing) TraceLog.exit( "Scope start failed" );
          return;
        }
      
    }

    // The debug event is sent only while debugging is on, after the scope (if any) has started.
    if (DebugIF.isDebugging)
      navigator.getDebugIF().sendActivityEvent( activity,
        10, navigator );
    
    /*
     * Now create children
     * For each activity template create instance
     * if necessary
     */
    if (activityTemplate.getKind() != 34 &&
        activityTemplate.getKind() != 52 )
    {
      // Kinds 34 and 52 create no children here. For other kinds, each enclosed join template with
      // an inbound link is only traced, and each without one gets an instance.
      List l = activityTemplate.getEnclosedJoinActivityTemplatesB( tom ); // with
      // join
      // conditions
      for (int i = 0; i < l.size(); i++)
      {
        ActivityTemplateB atb = (ActivityTemplateB) l.get( i );
        if (atb.getHasInboundLink())
        {
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity with inbound links" + atb.getName());
        }
        else {
          ActivityInstanceB newActivity = null;

          // An existing child is reused only for a persistent instance under schema 612 or later
          // without continue-on-error; in every other case newActivity stays null and a new
          // instance is always created.
          if ( activity.getPIID().isPersistent()
               // search for already existing activity instances
               && pt.getSchemaVersion() >= 612
               && !pt.getContinueOnError() )
          {
            // it may have been already regenerated
            newActivity = tom.getActivityInstanceB( activity.getPIID(), atb.getATID(),
                             activity.getEHIID(), activity.getEnclosingFEIID(), false );
          }

          // The created instance is not kept; the call is made for its effect of creating the
          // child with the activity's handler and FEIID.
          if (newActivity == null)
          {
            // acquire new activity instance object for persistent children
            BpelActivityState.createActivityInstance(
                                      activity.getPIID(),
                                      atb,
                                      activity.getEHIID(),
                                      activity.getEnclosingFEIID(),
                                      activity.getPIID().isPersistent(),
                                      navigator );
          }
        }
      }
    }

    // Counter handling applies to the serial forEach kind and to kind 49.
    boolean isForEachActivateScopePart = (activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL ||
                                         activityTemplate.getKind() == 49);
    if ( isForEachActivateScopePart )
    {
      ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(activityTemplate.getATID(),
          activityTemplate.getPTID());
      // Set all counter values only once, when the counters are not yet initialized
      if (activity.getForEachStartCounterValue() == null)
      {
        // A null start counter marks the first activation. The counters are computed only then,
        // and later activations take the else branch, which only advances the current counter.
        Long startCounterValue = null;
        Long finalCounterValue = null;
        Long maxCompensations = null;
        ProcessBase6IF pb = null;
        // The process base object is loaded only if at least one of the three values uses language
        // 1, so pb is non-null in every branch below that calls it and stays null when all three
        // use other languages.
        if ( forEachTemplate.getStartCounterLanguage() == 1 ||
             forEachTemplate.getFinalCounterLanguage() == 1 ||
             forEachTemplate.getCompletionConditionLanguage() == 1 )
        {
          try
          {
            // retrieve the process base object
            pb = (ProcessBase6IF) navigator
                .getProcessBase( activityTemplate.getPTID() );
          }
          catch (EngineBaseClassNotFoundException ex)
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

            ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
            FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                      "200",
                      new Object[] {
                          pi.getProcessTemplate(tom),
                          pi,
                          activityTemplate,
                          activity });

            // A missing base class is not turned into an activity fault: the navigator is flagged
            // for rollback and an error is thrown, so no counters are stored.
            navigator.setEnforceRollback( true );
            throw new EngineEnforceRollbackError( null, ex );
          }
        }

        // One callback, bound to this activity and PIID, is shared by all three evaluations.
        EngineCallbackBImpl callback = new EngineCallbackBImpl(activity,
            activity.getPIID(), navigator);

        // expr holds the last XPath expression assigned, so an XPath failure reports the
        // expression being evaluated; for example, if the final-counter XPath fails, the fault
        // names the final-counter expression.
        String expr = null;
        try
        {
          // The start counter uses the template's forEach method on the process base for language
          // 1; any other language must be XPath, which the assertion enforces.
          if ( forEachTemplate.getStartCounterLanguage() == 1 )
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call "
                  + forEachTemplate.getForEachMethod() + " on "
                  + pb.getClass().getName());
            // counter value is calculated based on expression or Java method
            startCounterValue = new Long(pb.evaluateForEachStartCounter612(
                forEachTemplate.getForEachMethod(), callback));
          }
          else
          {
            Assert
                .assertion(
                    forEachTemplate.getStartCounterLanguage() == ForEachTemplateB.START_COUNTER_LANGUAGE_XPATH,
                    "forEachTemplate.getStartCounterLanguage() == ForEachTemplateB.START_COUNTER_LANGUAGE_XPATH");
            expr = (String) forEachTemplate.getStartCounterExpression();
            Map nsMapping = (Map) forEachTemplate.getStartCounterExpressionMap();
            PTID ptid = activity.getPTID();
            // Each XPath evaluation builds its own evaluator from the expression's namespace map,
            // the process's BPEL, WPC and DO namespaces, and the shared callback.
            XPathEvaluator eval = XPathEvaluator.create(
                -5, nsMapping, navigator
                    .getBpelNamespace(ptid), navigator.getWPCNamespace(ptid),
                navigator.getDONamespace(ptid), callback);
            startCounterValue = new Long(eval.evaluateForEachCounter(expr,
                null));
          }
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "start counter evaluated to " + startCounterValue);


          // The final counter follows the same language choice as the start counter, through the
          // process base or an XPath evaluator.
          if ( forEachTemplate.getFinalCounterLanguage() == 1 )
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call "
                  + forEachTemplate.getForEachMethod() + " on "
                  + pb.getClass().getName());
            finalCounterValue = new Long(pb.evaluateForEachFinalCounter612(
                forEachTemplate.getForEachMethod(), callback));
          }
          else
          {
            Assert
                .assertion(
                    forEachTemplate.getFinalCounterLanguage() == ForEachTemplateB.FINAL_COUNTER_LANGUAGE_XPATH,
                    "forEachTemplate.getFinalCounterLanguage() == ForEachTemplateB.FINAL_COUNTER_LANGUAGE_XPATH");
            expr = (String) forEachTemplate.getFinalCounterExpression();
            Map nsMapping = (Map) forEachTemplate.getFinalCounterExpressionMap();
            PTID ptid = activity.getPTID();
            XPathEvaluator eval = XPathEvaluator.create(
                -5, nsMapping, navigator
                    .getBpelNamespace(ptid), navigator.getWPCNamespace(ptid),
                navigator.getDONamespace(ptid), callback);
            finalCounterValue = new Long(eval.evaluateForEachCounter(expr,
                null));
          }

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "final counter evaluated to " + finalCounterValue);

          // The completion condition has three cases: 1 calls the process base, 2 evaluates XPath,
          // and anything else must be NONE. NONE leaves maxCompensations null, which later skips
          // the feasibility check and stores a null limit.
          if ( forEachTemplate.getCompletionConditionLanguage() == 1 )
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call "
                  + forEachTemplate.getForEachMethod() + " on "
                  + pb.getClass().getName());
            maxCompensations = new Long(pb
                .evaluateForEachBranchesCompletionCondition612(forEachTemplate
                    .getForEachMethod(), callback));
          }
          else if ( forEachTemplate.getCompletionConditionLanguage() == 2 )
          {
            expr = (String) forEachTemplate
                .getCompletionCondExpression();
            Map nsMapping = (Map) forEachTemplate
                .getCompletionCondExpressionMap();
            PTID ptid = activity.getPTID();
            XPathEvaluator eval = XPathEvaluator.create(
                -5, nsMapping, navigator
                    .getBpelNamespace(ptid), navigator.getWPCNamespace(ptid),
                navigator.getDONamespace(ptid), callback);
            maxCompensations = new Long(eval.evaluateForEachCounter(expr,
                null));
          }
          else
          {
            Assert
                .assertion(
                    forEachTemplate.getCompletionConditionLanguage() == ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE,
                    "forEachTemplate.getCompletionConditionLanguage() == ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE");
          }

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "completion condition evaluated to " + maxCompensations);

        }
        catch (TomSQLException ex)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
          // Database errors are rethrown unchanged after tracing, so they are never turned into an
          // activity fault.
          throw ex;
        }
        catch (DataXPathEvaluationFailedException ex)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

          ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                    "294",
                    new Object[] {
                        pi.getProcessTemplate(tom),
                        pi,
                        activityTemplate,
                        activity });

          // XPath failures become an invalidExpressionValue standard fault naming the activity and
          // the failing expression, which is then wrapped for stopOrFail.
          StandardFaultException sf = StandardFaultException.create(
              "invalidExpressionValue",
              new Object[] { activityTemplate.getName(), expr }, ex);
          BpelActivityState.stopOrFail(
              activity,
              new EngineConditionEvaluationFailedException(
                  new Object[] { activityTemplate.getName() }, sf),
              3, navigator);
          if (TraceLog.isTracing) TraceLog.exit();
          return;

        } // end of evaluation
        catch (EngineJavaExecutionFailedException ex)
        {
          // The cause of a Java execution failure decides the fault. A TomSQLException cause is
          // rethrown, and a StandardFaultException cause keeps the original wrapper. A
          // ProcessException cause is copied into a RuntimeFaultException, and any other cause
          // becomes a generic ForEachExpressionEvaluation fault; a null cause keeps the original
          // exception.
          Throwable foundException = ex.getCause();
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, " caught "+ex+" with cause: ");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, foundException);
          }

          ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                    "316",
                    new Object[] {
                        pi.getProcessTemplate(tom),
                        pi,
                        activityTemplate,
                        activity });

          EngineJavaExecutionFailedException replacementEx = ex;
          if (foundException != null)
          {
            if (foundException instanceof TomSQLException)
            {
              throw (TomSQLException) foundException;
            }
            else if (foundException instanceof StandardFaultException)
            {
              // do nothing. Take the EngineJavaExecutionFailedException as replacementEx
            }
            else if (foundException instanceof ProcessException)
            {
              ProcessException pex = (ProcessException)foundException;

              // create RuntimeFaultException with same message key
              // and same message vars as the input exception
              // add this new exception as cause to the original EngineJavaExecutionFailedException
              RuntimeFaultException rtfex = new RuntimeFaultException(
                                                  pex.getMessageKey(), pex.getMessageVariables(), pex.getMessageID());
              // The new wrapper keeps the original message variables but carries the copied
              // runtime fault, with the same key, variables and ID, as its cause.
              replacementEx = new EngineJavaExecutionFailedException( ex.getMessageVariables(), rtfex );
            }
            else
            {
              // Generated RuntimeFaultException has the cause as inner exception
              RuntimeFaultException rtfex = new RuntimeFaultException(
                  "Engine.ForEachExpressionEvaluation",
                  new Object[] { activityTemplate.getName() }, "CWWBE0155E",
                  foundException);
              // An unrecognised cause is kept as the inner exception of the generic runtime fault,
              // so it stays visible through the chain.
              replacementEx = new EngineJavaExecutionFailedException( ex.getMessageVariables(), rtfex );
            }
          } // if inner exception exists

          // currently we translate every fault into EngineConditionEvaluationFailedException

          EngineConditionEvaluationFailedException exception = new EngineConditionEvaluationFailedException(
              new Object[] { activityTemplate.getName() }, replacementEx);

          // Each path out of this catch wraps the chosen exception in
          // EngineConditionEvaluationFailedException, naming the activity template, and returns
          // without storing any counter.
          BpelActivityState.stopOrFail(activity, exception,
              3, navigator);
          if (TraceLog.isTracing) TraceLog.exit();
          return;

        } // catch EngineJavaExecutionFailedException ex
        catch (StandardFaultException ex)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

          ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                    "345",
                    new Object[] {
                        pi.getProcessTemplate(tom),
                        pi,
                        activityTemplate,
                        activity });

          // A StandardFaultException thrown directly by an evaluation is wrapped as it is, without
          // conversion.
          EngineConditionEvaluationFailedException exception = new EngineConditionEvaluationFailedException(
              new Object[] { activityTemplate.getName() }, ex);

          BpelActivityState.stopOrFail(activity, exception,
              3, navigator);
          if (TraceLog.isTracing) TraceLog.exit();
          return;

        } // catch StandardFaultException ex
        catch (ProcessException ex)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

          ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                    "357",
                    new Object[] {
                        pi.getProcessTemplate(tom),
                        pi,
                        activityTemplate,
                        activity });

          // create RuntimeFaultException with same message key
          // and same message vars as the input exception
          RuntimeFaultException rtfex = new RuntimeFaultException(
                                              ex.getMessageKey(), ex.getMessageVariables(), ex.getMessageID());

          // The runtime fault copies the key, variables and ID of the ProcessException but does
          // not carry it as a cause.
          EngineConditionEvaluationFailedException exception = new EngineConditionEvaluationFailedException(
              new Object[] { activityTemplate.getName() }, rtfex);

          BpelActivityState.stopOrFail(activity, exception,
              3, navigator);
          if (TraceLog.isTracing) TraceLog.exit();
          return;

        } // catch ProcessException ex
        catch (Exception ex)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

          ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
          FFDCFilter.processException(ex, "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                    "373",
                    new Object[] {
                        pi.getProcessTemplate(tom),
                        pi,
                        activityTemplate,
                        activity });

          // Any other exception becomes the generic ForEachExpressionEvaluation runtime fault,
          // with the exception as its cause.
          RuntimeFaultException rtfex = new RuntimeFaultException(
              "Engine.ForEachExpressionEvaluation",
              new Object[] { activityTemplate.getName() }, "CWWBE0155E", ex);

          EngineConditionEvaluationFailedException exception = new EngineConditionEvaluationFailedException(
              new Object[] { activityTemplate.getName() }, rtfex);

          // As in every failure path above, the start counter stays null, so a later activation of
          // this instance computes the counters again from the first-activation branch.
          BpelActivityState.stopOrFail(activity, exception,
              3, navigator);
          if (TraceLog.isTracing) TraceLog.exit();
          return;

        } // catch Exception ex

        // check if the desired amount of completed branches is ever possible
        if (maxCompensations != null)
        {
          // The number of branches is final minus start plus one. For start 1 and final 5 there
          // are 5 branches, so a limit of 5 passes and 6 fails. For start 5 and final 3 the count
          // is -1, so any non-negative limit fails.
          if (maxCompensations.longValue() > (finalCounterValue.longValue()
              - startCounterValue.longValue() + 1L))
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "completion condition can never be true");
            StandardFaultException sf = StandardFaultException.create(
                "invalidBranchCondition",
                new Object[] { activityTemplate.getName() }, null);
            BpelActivityState.stopOrFail(activity,
                new EngineConditionEvaluationFailedException(
                    new Object[] { activityTemplate.getName() }, sf),
                3, navigator);
            if (TraceLog.isTracing) TraceLog.exit();
            return;
          }
        }

        // Counters are stored only after every evaluation and the feasibility check succeed. The
        // current counter starts at the start value, and the completed and failed branch counts
        // start at zero.
        activity.setForEachStartCounterValue(startCounterValue);
        activity.setForEachFinalCounterValue(finalCounterValue);
        activity.setForEachMaxComplBranches(maxCompensations);
        activity.setForEachCurrentCounterValue(activity
            .getForEachStartCounterValue());
        activity.setForEachCompletedBranches( new Long(0) );
        activity.setForEachFailedBranches( new Long(0) );

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "forEach activity counter initialized " + activity);
      }
      else {
        // counters already initialized: advance to the next serial iteration
        Assert
            .assertion(
                activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL,
                "activity.getActivityTemplate(tom).getKind()==ActivityTemplateB.KIND_FOR_EACH_SERIAL");

        // A later serial activation adds one to the current counter, for example 3 to 4; no
        // comparison with the final counter is made here.
        Long currentFOECounter = activity.getForEachCurrentCounterValue();
        currentFOECounter = new Long( currentFOECounter.longValue() + 1L );
        activity.setForEachCurrentCounterValue( currentFOECounter );
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current counter for "
              + activity.getActivityTemplate(tom).getName() + " set to "
              + activity.getForEachCurrentCounterValue());
        }
      }
    }

    // exception-free normal exit
    if (activityTemplate.getKind() == 52
    		&& activity.getState() == 1)
    {
    	// Kind 52 in state 1 is moved to state 3 by setting the field directly, so the start
    	// notification to the state observer is sent explicitly on the next line.
    	activity.setState(3);
		// send state change - START
		BpelStateObserver.activityStarted( activity, tom, navigator.getStateObserverContext()  );		
    }
    
    // The final state depends on the current one. READY only sends a debug event and stays READY,
    // STOPPED moves to state 5 through the longer setActivityState overload with code 42031, and
    // any other state moves to 5. For example, a started scope in state 3, or a kind-52 activity
    // just moved to 3, ends in state 5.
    if (activity.getState() == ActivityInstanceB.STATE_READY)
    {
      if (DebugIF.isDebugging)
        navigator.getDebugIF().sendActivityEvent( activity,
          19, navigator );
    }
    else if (activity.getState() == ActivityInstanceB.STATE_STOPPED)
    {
      // state change
      BpelActivityState.setActivityState( activity, 5, null,
          navigator.getStateObserverContext(), 42031, navigator );

      if (DebugIF.isDebugging)
        navigator.getDebugIF().sendActivityEvent( activity,
          17, navigator );

    }
    else
    {
      // state change
      BpelActivityState.setActivityState( activity, 5,
          navigator );

      if (DebugIF.isDebugging)
        navigator.getDebugIF().sendActivityEvent( activity,
          17, navigator );
    }

    if (TraceLog.isTracing) TraceLog.exit();
  } // doActivate()

  protected void doTerminate( ActivityInstanceB activity,
      EngineNavigationContext navigator )
  {
    // Only templates from schema 612 or later are handled, including the superclass call; for
    // older schemas the method only traces.
    if (TraceLog.isTracing) TraceLog.entry( activity.traceString() );
    Tom tom = navigator.getTom();

    ActivityTemplateB activityTemplate = activity
        .getActivityTemplate(tom);

    if (activityTemplate.getProcessTemplateB(tom).getSchemaVersion() >= 612)
    {
      if (activityTemplate.getKind() == 40)
      {
        if (activity.getState() == ActivityInstanceB.STATE_STOPPED)
        {
          // For a stopped kind-40 activity, the scope found by PIID, STID, EHIID and FEIID must
          // exist. Stop reason 2 sets it to state 1, reason 4 sets it to state 3, and any other
          // reason sets it to state 6; each case reports scopeTerminated.
          if (activity.getStopReason() == 2)
          {
            STID scopeTemplateID = activityTemplate.getImplementsSTID();
            ScopeInstanceB scope = tom.getScopeInstanceB(
                activity.getPIID(),
                scopeTemplateID,
                activity.getEHIID(),
                activity.getEnclosingFEIID(),
                true );
            Assert.assertion(scope != null, "scope != null");

            scope.setState(1);
            BpelStateObserver.scopeTerminated( scope, tom, navigator.getStateObserverContext() );
          }
          else if (activity.getStopReason() == 4)
          {
            STID scopeTemplateID = activityTemplate.getImplementsSTID();
            ScopeInstanceB scope = tom.getScopeInstanceB(
              activity.getPIID(),
              scopeTemplateID,
              activity.getEHIID(),
              activity.getEnclosingFEIID(),
              true );
            Assert.assertion(scope != null, "scope != null");

            scope.setState(3);
            BpelStateObserver.scopeTerminated( scope, tom, navigator.getStateObserverContext() );
          }
          else
          {
            STID scopeTemplateID = activityTemplate.getImplementsSTID();
            ScopeInstanceB scope = tom.getScopeInstanceB(
              activity.getPIID(),
              scopeTemplateID,
              activity.getEHIID(),
              activity.getEnclosingFEIID(),
              true );
            Assert.assertion(scope != null, "scope != null");

            scope.setState(6);
            BpelStateObserver.scopeTerminated( scope, tom, navigator.getStateObserverContext() );
          }
        }
        else
        {
          // A kind-40 activity that is not stopped must be READY, and its scope is left untouched.
          Assert.assertion(
              activity.getState() == ActivityInstanceB.STATE_READY,
              "activity.getState() == ActivityInstanceB.STATE_READY");
        }

      } // if activity kind scope
      else
      {
        // Every other complex begin kind must be STOPPED when terminated.
        Assert.assertion(
            activity.getState() == ActivityInstanceB.STATE_STOPPED,
            "activity.getState() == ActivityInstanceB.STATE_STOPPED");
      }
      // The superclass termination runs after the scope state has been set, for every kind that
      // reaches this point.
      super.doTerminate( activity, navigator );
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }

  protected boolean isValidKind( int kind, ActivityTemplateB activityTemplateB,
      EngineNavigationContext navigator )
  {
    // Because && binds tighter than ||, only 3048, 3049 and 3042 also depend on the template kind;
    // every other listed kind is accepted for any template. For example, 3048 is valid for
    // template kind 34 or 52 but not 40, while 3039 is always valid.
    return kind == 3039 ||
           kind == 3040 ||
           kind == 3012 ||
           kind == 3017 ||
           kind == 3043 ||
           kind == 3047 ||
           kind == 3048
             && activityTemplateB.getKind() == 34 ||
           kind == 3048
             && activityTemplateB.getKind() == 52 ||
           kind == 3049
            && activityTemplateB.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL ||
           kind == 3049
            && activityTemplateB.getKind() == 49 ||
           kind == 3042
            && activityTemplateB.getKind() == 32 ||
           kind == 3041 ||
           kind == 3018 ||
           kind == 3028 ||
           kind == 3029 ||
           kind == 3027 ||
           kind == 3021 ||
           kind == 3023 ||
           kind == 3024 ||
           kind == 3025 ||
           kind == 3045 ||
           kind == 3051;
  } // isValidKind

} // class BpelActivityKindComplexBegin
