/*
 * Activates and terminates the begin activity of a structured activity kind, and tells the engine
 * which navigation requests such an activity accepts. doActivate runs its steps in a fixed order.
 * It first updates the engine's list of potentially transient activities and creates crossing link
 * instances. For scopes it then creates or reuses a scope instance, builds forEach bookkeeping,
 * handles isolation and starts the scope. It next creates enclosed join activities and sets up the
 * forEach counters, and finally sets the begin activity's own state. doTerminate adjusts the state
 * of a stopped scope's instance before it delegates to the superclass. All persistent data goes
 * through the Tom object from the navigation context, and outcomes are reported through
 * BpelActivityState, BpelScopeState, BpelStateObserver and the debug interface.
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
import com.ibm.bpe.database.CrossingLinkInstanceB;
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
import com.ibm.bpe.framework.EngineCallbackB;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpath.XPathEvaluator;
import com.ibm.bpe.xpath.XPathIntermediateResultCache;

import java.util.List;
import java.util.Map;

/**
 * Overrides three BpelActivityKind hooks for complex begin activities. It keeps no instance state,
 * so every call works only on the activity instance and navigation context passed to it.
 */
final class BpelActivityKindComplexBegin extends BpelActivityKind {

   public static final String COPYRIGHT = "\n\n Copyright Sample Corporation 2003, 2010.\n\n";

   /**
    * Runs one activation of a complex begin activity. It returns early, leaving the final state
    * untouched, in two cases: when starting a scope leaves the activity not running, or when a
    * forEach expression fails. In the second case the failure is passed to
    * BpelActivityState.stopOrFail. Database errors and a missing process base class are thrown to
    * the caller instead. On a normal run, the activity's state at the end picks the outcome: READY
    * stays as it is, STOPPED is moved to state 5, and anything else becomes FINISHED.
    */
   @Override
   protected void doActivate(ActivityInstanceB activity, EngineNavigationContext engine) {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      // The single Tom instance is used for every template lookup, instance lookup and creation
      // below, so all changes go through the same persistence context.
      Tom tom = engine.getTom();

      // Both preconditions are checked before anything is read or written. A null activity or a
      // template of a non-complex-begin kind fails here, not part-way through.
      Assert.precondition(activity != null, "activity != null");
      Assert.precondition(BpelActivityKind.isComplexKindBegin(activity.getActivityTemplate(tom).getKind()),
                          "BpelActivityKind.isComplexKindBegin(activity.getActivityTemplate(tom).getKind())");

      // The template supplies the kind that chooses every branch below. The process template
      // supplies the schema version and the full list of link templates.
      ActivityTemplateB template = activity.getActivityTemplate(tom);
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());

      // If the corresponding end activity has modelled outgoing links, remove
      // the activity from the list of (potentially) transient activities.
      if (activity.getPIID().isPersistent()) {
         // The end template can be null. In that case no links are inspected and the activity
         // stays on the potential transient list.
         ActivityTemplateB endActTempl = template.getCorrespondingEndActivityTemplateB(tom);
         if (endActTempl != null) {
            List<LinkTemplateB> links = endActTempl.getOutgoingLinkTemplatesB(tom);
            // The flag is ORed over every outgoing link, so one link of kind 1 or KIND_SPLIT_LINK
            // is enough. For example, kinds [4, 1] give true. An empty list gives false.
            boolean hasModelledLink = false;
            for (LinkTemplateB link : links) {
               hasModelledLink = hasModelledLink
                     || link.getKind() == 1
                     || link.getKind() == LinkTemplateB.KIND_SPLIT_LINK;
            }

            if (hasModelledLink) {
               // The entry is removed by the activity's AIID, which ties the activity to its
               // persistent instance.
               engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
            }
         }
      }

      // For kind 38 in schema version 700 or later, create a crossing link instance for each link
      // of this activity that is outside of event handlers and forEach activities, then remove the
      // activity from the list of potential transient activities tracked by the engine.

      if (processTemplate.getSchemaVersion() >= 700
            && template.getKind() == 38) {
         // The list is untyped, so each element is cast to LinkTemplateB. Every link of the whole
         // process is scanned, not only links touching this activity.
         List linkTemplates = processTemplate.getLinkTemplatesB(tom);
         LinkTemplateB linkTemplate = null;
         for (int i = 0; i < linkTemplates.size(); i++) {
            linkTemplate = (LinkTemplateB) linkTemplates.get(i);
            // Only links whose flow-begin ATID is this begin activity's ATID are considered. Other
            // links are skipped without any change.
            if (template.getATID().equals(linkTemplate.getFlowBeginATID())) {
               // The link counts as outside only if neither end implements an event handler or
               // sits in a forEach. A null source or target template does not clear the flag.
               boolean isOutsideOfEventHandlerAndForEachActivity = true;
               ActivityTemplateB sourceActivity = linkTemplate.getSourceActivityTemplateB(tom);
               if (sourceActivity != null && (sourceActivity.getImplementsEHTID() != null || sourceActivity.getEnclosingForEachATID() != null)) {
                  isOutsideOfEventHandlerAndForEachActivity = false;
               }
               ActivityTemplateB targetActivity = linkTemplate.getTargetActivityTemplateB(tom);
               if (targetActivity != null && (targetActivity.getImplementsEHTID() != null
                       || targetActivity.getEnclosingForEachATID() != null)) {
                  isOutsideOfEventHandlerAndForEachActivity = false;
               }
               // A crossing link instance is created only for an outside link that is inbound or
               // has an outbound ATID. For example, an inbound link whose target lies inside a
               // forEach gets no instance.
               if (isOutsideOfEventHandlerAndForEachActivity && (linkTemplate.getIsInboundLink() || linkTemplate.getOutboundATID() != null)) {
                  tom.newCrossingLinkInstanceB(activity.getPIID(), linkTemplate);
               }
            }
         }
         // The removal happens on every kind 38 activation at schema 700 or later, whether or not
         // any crossing link instance was created above.
         engine.removePersistentActivityFromPotentialTransientActivityList(activity.getAIID());
      }

      // if it is scope activity
      SIID scopeSiid = null;

      // Only scope activities reach this block. Its job is to get a scope instance running before
      // the enclosed activities are created further down.
      if (template.getKind() == ActivityTemplateB.KIND_SCOPE) {
         STID stid = template.getImplementsSTID();

         // The activity's own SIID is the enclosing scope and becomes the parent of a newly
         // created scope instance.
         SIID parentScopeID = activity.getSIID();
         ScopeInstanceB scope = null;
         // An existing scope instance is looked up only when the activity is STOPPED, so a stopped
         // scope reuses its instance. The lookup keys are PIID, STID, event handler instance and
         // enclosing forEach instance.
         if (activity.getState() == ActivityInstanceB.STATE_STOPPED) {
            scope = tom.getScopeInstanceB(activity.getPIID(),
                                          stid,
                                          activity.getEHIID(),
                                          activity.getEnclosingFEIID(),
                                          true);
         }
         // When no instance was found, or none was looked up, a new scope instance is created for
         // this activity's AIID under the parent scope.
         if (scope == null) {
            scope = BpelScopeState.newScopeInstance(activity.getPIID(),
                                                    stid,
                                                    activity.getAIID(),
                                                    parentScopeID,
                                                    engine);
         }
         scopeSiid = scope.getSIID();

         // A scope whose template names a forEach ATID is the body of a forEach. It gets a new
         // forEach instance so that the activities and links inside it can be told apart per
         // branch.
         if (scope.getScopeTemplateB(tom).getForEachATID() != null) {
            ATID forEachATID = scope.getScopeTemplateB(tom).getForEachATID();

            // simulate for each scope

            PIID piid = activity.getPIID();

            // create for each instance
            ForEachInstanceB forEachInstance = tom.newForEachInstanceB(activity.getPIID());
            // The parent FEIID must be read here, before the next two lines replace the activity's
            // enclosing FEIID with the new one. Swapping the order would make the instance its own
            // parent.
            forEachInstance.setParentFEIID(activity.getEnclosingFEIID());
            scope.setEnclosingFEIID(forEachInstance.getFEIID());
            // The activity now carries the new FEIID. The instance creation and link association
            // below read activity.getEnclosingFEIID(), so they all attach to this forEach
            // instance.
            activity.setEnclosingFEIID(forEachInstance.getFEIID());

            // create instances for enclosed activities that have inbound links
            List activityTemplates = tom.getActivityTemplatesBEnclosedInForEach(activity.getPTID(),
                                                                                forEachATID);
            ActivityTemplateB activityTemplate = null;
            // Only enclosed activities with inbound links get instances here. Activities without
            // inbound links are left to the join creation further down.
            for (int i = 0; i < activityTemplates.size(); i++) {
               activityTemplate = (ActivityTemplateB) activityTemplates.get(i);

               if (!activityTemplate.getHasInboundLink()) {
                  continue;
               }

               // skip activities that implement an event handler other than the one of this activity
               if (activityTemplate.getImplementsEHTID() != null && !activityTemplate.getImplementsEHTID().equals(template.getImplementsEHTID())) {
                  continue;
               }

               // Each instance is created in the activity's event handler instance and in the new
               // forEach instance. It is persistent exactly when the process instance is.
               BpelActivityState.createActivityInstance(piid,
                                                        activityTemplate,
                                                        activity.getEHIID(),
                                                        activity.getEnclosingFEIID(),
                                                        piid.isPersistent(),
                                                        engine);
            }

            // Create CrossingLinkInstanceB objects for all crossing links
            // leaving the current for each scope.  The CrossingLinkInstanceB
            // objects are associated with the ForEachInstanceB object
            // representing the current scope.
            List linkTemplates = tom.getProcessTemplateB(activity.getPTID()).getLinkTemplatesB(tom);
            LinkTemplateB linkTemplate = null;
            for (int i = 0; i < linkTemplates.size(); i++) {
               linkTemplate = (LinkTemplateB) linkTemplates.get(i);

               ActivityTemplateB sourceActTemplate = linkTemplate.getSourceActivityTemplateB(tom);
               ActivityTemplateB targetActTemplate = linkTemplate.getTargetActivityTemplateB(tom);
               // The source template's enclosing forEach must equal this forEach ATID. A source
               // outside any forEach gives null here, so the equals check fails and the link is
               // skipped.
               if (!forEachATID.equals(sourceActTemplate.getEnclosingForEachATID())) {
                  continue;
               }

               // The rest of the loop runs only for a link that is inbound or has an outbound
               // ATID.
               if (!linkTemplate.getIsInboundLink() && linkTemplate.getOutboundATID() == null) {
                  continue;
               }

               // As for activities above, a source implementing a different event handler is
               // skipped, while a source with no handler passes.
               if (sourceActTemplate.getImplementsEHTID() != null && !sourceActTemplate.getImplementsEHTID().equals(template.getImplementsEHTID())) {
                  continue;
               }

               ATID targetForEachATID = targetActTemplate.getEnclosingForEachATID();

               // Every link kept so far must also end inside the same forEach. A target in another
               // forEach, or in none, fails this assertion.
               Assert.assertion(forEachATID.equals(targetForEachATID), "forEachATID.equals( targetForEachATID)");

               // The new crossing link instance gets the FEIID of the forEach instance created
               // above, so each forEach instance owns its own set of link instances.
               CrossingLinkInstanceB link = tom.newCrossingLinkInstanceB(piid, linkTemplate);
               link.setFEIID(activity.getEnclosingFEIID());
            }
         } // end of "simulate for each scope"

         // Isolated scopes are serialized per process instance through the process instance's
         // executing-isolated-scope flag.
         if (scope.getScopeTemplateB(tom).getIsolated() == true) {
            // this is an isolated scope, check if there's another one running
            ProcessInstanceB process = activity.getProcessInstanceB(tom, true);
            // While another isolated scope runs, this activity is put in state 2 and its scope is
            // not started. The state check below then decides whether the method goes on.
            if (process.getExecutingIsolatedScope()) {
               // we can't start this yet
               BpelActivityState.setActivityState(activity, 2, engine);
            } else {
               // we may go
               process.setExecutingIsolatedScope(true);
               BpelActivityState.setActivityState(activity, 3, engine);
               // The state object is chosen from the scope instance's current state, and that
               // object performs the start. A reused stopped scope and a new one can therefore
               // start differently.
               BpelScopeState.state(scope.getState()).startScopeInstance(scope, activity, engine);
            }
         } else {
            // this can be started immediately
            BpelActivityState.setActivityState(activity, 3, engine);
            // A non-isolated scope is moved to state 3 and started at once, with no flag check.
            BpelScopeState.state(scope.getState()).startScopeInstance(scope, activity, engine);
         }
         // Scope startup can leave the activity in another state. In that case nothing below runs:
         // no join instances, no forEach setup and no final state change.
         if (activity.getState() != ActivityInstanceB.STATE_RUNNING) {
            // something went wrong in scope pre-processing
            if (TraceLog.isTracing) {
               TraceLog.exit("Scope start failed");
            }
            return;
         }
      } // end of if scope activity

      if (DebugIF.isDebugging) {
         // The debug event is sent only after a scope has reached RUNNING, or at once for kinds
         // that are not scopes.
         engine.getDebugIF().sendActivityEvent(activity, 10, engine);
      }

      // While and repeat-until begin activities skip join creation entirely. Every other complex
      // kind creates an instance for each enclosed join activity that has no inbound link.
      if (template.getKind() != ActivityTemplateB.KIND_WHILE
            && template.getKind() != ActivityTemplateB.KIND_REPEAT_UNTIL)
      {
         // create instances for enclosed join activities that don't have any inbound link
         List persistentActivityTempls = template.getEnclosedJoinActivityTemplatesB(tom);
         for (int i = 0; i < persistentActivityTempls.size(); i++) {
            ActivityTemplateB newActivityTemplate = (ActivityTemplateB) persistentActivityTempls.get(i);
            // Join templates with inbound links are only traced here, because their instances come
            // from elsewhere.
            if (newActivityTemplate.getHasInboundLink()) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 "Activity with inbound links" + newActivityTemplate.getName());
               }
            } else {
               ActivityInstanceB newActivity = null;
               // look for an already existing join activity instance
               if (activity.getPIID().isPersistent() && processTemplate.getSchemaVersion() >= 612 && !processTemplate.getContinueOnError()) {
                  newActivity = tom.getActivityInstanceB(activity.getPIID(),
                                                         newActivityTemplate.getATID(),
                                                         activity.getEHIID(),
                                                         activity.getEnclosingFEIID(),
                                                         false);
               }

               // Creation uses the same event handler instance and enclosing forEach instance as
               // the begin activity. For a forEach scope, that is the FEIID set above.
               if (newActivity == null) {
                  newActivity = BpelActivityState.createActivityInstance(activity.getPIID(),
                                                                         newActivityTemplate,
                                                                         activity.getEHIID(),
                                                                         activity.getEnclosingFEIID(),
                                                                         activity.getPIID().isPersistent(),
                                                                         engine);
               }
            }
         }
      }

      // Both forEach kinds pass through here on each activation. A null start counter marks the
      // first activation, and any later activation only advances the counter.
      if (template.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL
            || template.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL) {
         ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(template.getATID(),
                                                                     template.getPTID());

         if (activity.getForEachStartCounterValue() == null) {
            // This is the first time that we've activated the forEach activity,
            // so we need to evaluate its start, final, and completion condition
            // values.

            Long startCounter = null;
            Long finalCounter = null;
            Long maxCompletedBranches = null;
            ProcessBase6IF processBase = null;

            // The process base class is loaded only when at least one of the three expressions
            // uses language 1. For XPath-only forEach activities processBase stays null, and it is
            // never dereferenced on those paths.
            if (forEachTemplate.getStartCounterLanguage() == 1
                  || forEachTemplate.getFinalCounterLanguage() == 1
                  || forEachTemplate.getCompletionConditionLanguage() == 1) {
               try {
                  processBase = (ProcessBase6IF) engine.getProcessBase(template.getPTID());
               } catch (EngineBaseClassNotFoundException ex) {

                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                  }

                  // Failing to load the base class is handled differently from evaluation
                  // failures. It is logged, the transaction is marked for rollback and an error is
                  // thrown, and the activity is not stopped or failed.
                  ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                  FFDCFilter.processException(ex,
                                              "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                              "200",
                                              new Object[] { process.getProcessTemplate(tom),
                                                             process,
                                                             template,
                                                             activity });

                  engine.setEnforceRollback(true);

                  throw new EngineEnforceRollbackError(null, ex);
               }
            }

            // One callback object tied to this activity and process instance is shared by all
            // three evaluations.
            EngineCallbackB ecb = new EngineCallbackBImpl(activity, activity.getPIID(), engine);
            // Set before each XPath evaluation, so the XPath failure handler can name the
            // expression text in its fault.
            String xPathExpression = null;

            try {
               // Evaluate the start counter value for the current forEach
               // activity.

               if (forEachTemplate.getStartCounterLanguage() == 1) {

                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                    "About to call " + forEachTemplate.getForEachMethod()
                                          + " on " + processBase.getClass().getName());
                  }

                  // Language 1 calls the process base with the template's forEach method name. The
                  // returned number is boxed as the start counter.
                  startCounter = new Long(
                          processBase.evaluateForEachStartCounter612(forEachTemplate.getForEachMethod(),
                                                        ecb));
               }
               else {
                  // Any other start counter language must be the XPath constant, otherwise this
                  // assertion fails before any evaluation.
                  Assert.assertion(forEachTemplate.getStartCounterLanguage() == ForEachTemplateB.START_COUNTER_LANGUAGE_XPATH,
                                   "forEachTemplate.getStartCounterLanguage() == ForEachTemplateB.START_COUNTER_LANGUAGE_XPATH");

                  xPathExpression = (String) forEachTemplate.getStartCounterExpression();
                  Map prefixMap = (Map) forEachTemplate.getStartCounterExpressionMap();
                  PTID ptid = activity.getPTID();

                  // Create the XPathEvaluator we are going to use
                  XPathEvaluator evaluator = XPathEvaluator.create(-5,
                                                                   prefixMap,
                                                                   XPathIntermediateResultCache.getInstance().getForEachStartCounterXPathServiceCallback(activity.getATID()),
                                                                   engine.getBpelNamespace(ptid),
                                                                   engine.getWPCNamespace(ptid),
                                                                   engine.getDONamespace(ptid),
                                                                   ecb);

                  // The evaluator is built with the expression's prefix map, a service callback
                  // cached per ATID for start counters, and the BPEL, WPC and DO namespaces of the
                  // process template. Its counter result becomes the start counter.
                  startCounter = new Long(evaluator.evaluateForEachCounter(xPathExpression,
                                                                            null));
               }

               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "start counter evaluated to " + startCounter);
               }

               // Evaluate the final counter value for the current forEach
               // activity.

               if (forEachTemplate.getFinalCounterLanguage() == 1) {
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                    "About to call " + forEachTemplate.getForEachMethod()
                                          + " on " + processBase.getClass().getName());
                  }

                  // The final counter follows the same pattern as the start counter, with its own
                  // method call or its own expression, prefix map and cached callback.
                  finalCounter = new Long(
                          processBase.evaluateForEachFinalCounter612(forEachTemplate.getForEachMethod(),
                                                        ecb));
               }
               else {
                  // Any final counter language other than 1 must be the XPath constant.
                  Assert.assertion(forEachTemplate.getFinalCounterLanguage() == ForEachTemplateB.FINAL_COUNTER_LANGUAGE_XPATH,
                                   "forEachTemplate.getFinalCounterLanguage() == ForEachTemplateB.FINAL_COUNTER_LANGUAGE_XPATH");

                  xPathExpression = (String) forEachTemplate.getFinalCounterExpression();
                  Map prefixMap = (Map) forEachTemplate.getFinalCounterExpressionMap();
                  PTID ptid = activity.getPTID();

                  // Create the XPathEvaluator we are going to use
                  XPathEvaluator evaluator = XPathEvaluator.create(-5,
                                                                   prefixMap,
                                                                   XPathIntermediateResultCache.getInstance().getForEachFinalCounterXPathServiceCallback(activity.getATID()),
                                                                   engine.getBpelNamespace(ptid),
                                                                   engine.getWPCNamespace(ptid),
                                                                   engine.getDONamespace(ptid),
                                                                   ecb);

                  finalCounter = new Long(evaluator.evaluateForEachCounter(xPathExpression,
                                                                            null));
               }

               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "final counter evaluated to " + finalCounter);
               }

               // Evalaute the completion condition value for the current forEach
               // activity.

               if (forEachTemplate.getCompletionConditionLanguage() == 1) {

                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                    "About to call " + forEachTemplate.getForEachMethod()
                                          + " on " + processBase.getClass().getName());
                  }

                  // The completion condition is optional. Language 1 calls the process base,
                  // language 2 uses an XPath evaluator, and the only other allowed value is NONE,
                  // which leaves the maximum null.
                  maxCompletedBranches = new Long(
                          processBase.evaluateForEachBranchesCompletionCondition612(forEachTemplate.getForEachMethod(),
                                                                   ecb));
               }

               else if (forEachTemplate.getCompletionConditionLanguage() == 2) {
                  xPathExpression = (String) forEachTemplate.getCompletionCondExpression();
                  Map prefixMap = (Map) forEachTemplate.getCompletionCondExpressionMap();
                  PTID ptid = activity.getPTID();

                  // Create the XPathEvaluator we are going to use
                  XPathEvaluator evaluator = XPathEvaluator.create(-5,
                                                                   prefixMap,
                                                                   XPathIntermediateResultCache.getInstance().getForEachCompletionCondXPathServiceCallback(activity.getATID()),
                                                                   engine.getBpelNamespace(ptid),
                                                                   engine.getWPCNamespace(ptid),
                                                                   engine.getDONamespace(ptid),
                                                                   ecb);

                  // Language 2 uses the completion condition's own expression, prefix map and
                  // cached callback. The evaluated number becomes the maximum count of completed
                  // branches.
                  maxCompletedBranches = new Long(evaluator.evaluateForEachCounter(xPathExpression,
                                                                                    null));
               } else {
                  // With NONE, maxCompletedBranches stays null, and the branch-count check below
                  // is skipped.
                  Assert.assertion(forEachTemplate.getCompletionConditionLanguage() == ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE,
                                   "forEachTemplate.getCompletionConditionLanguage() == ForEachTemplateB.COMPLETION_CONDITION_LANGUAGE_NONE");
               }

               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "completion condition evaluated to " + maxCompletedBranches);
               }
            } catch (TomSQLException sqlException) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, sqlException);
               }

               throw sqlException;

            } catch (DataXPathEvaluationFailedException xPathException) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, xPathException);
               }

               ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
               FFDCFilter.processException(xPathException,
                                           "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                           "294",
                                           new Object[] { process.getProcessTemplate(tom),
                                                          process,
                                                          template,
                                                          activity });

               // An XPath failure becomes the standard fault invalidExpressionValue, carrying the
               // template name and the expression text.
               StandardFaultException standardFault = StandardFaultException.create("invalidExpressionValue",
                                                                                    new Object[] { template.getName(),
                                                                                                   xPathExpression },
                                                                                    xPathException);

               EngineConditionEvaluationFailedException wrapperExcp =
                       new EngineConditionEvaluationFailedException(new Object[] { template.getName() },
                                                         standardFault);

               // stopOrFail gets STATE_RUNNING as the state to compare against. The start counter
               // was not recorded, so a later activation evaluates all three expressions again.
               BpelActivityState.stopOrFail(activity,
                                            wrapperExcp,
                                            ActivityInstanceB.STATE_RUNNING,
                                            engine);

               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }

               return;
            } catch (EngineJavaExecutionFailedException javaExcp) {
               // The cause picks the outcome. A TomSQLException is rethrown. A
               // StandardFaultException, or a null cause, keeps the original exception. A
               // ProcessException is copied into a RuntimeFaultException with the same key,
               // variables and ID. Anything else is wrapped as an
               // Engine.ForEachExpressionEvaluation runtime fault.
               Throwable nestedExcp = javaExcp.getCause();

               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 " caught "
                                       + javaExcp
                                       + " with cause: ");
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, nestedExcp);
               }

               ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
               FFDCFilter.processException(javaExcp,
                                           "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                           "316",
                                           new Object[] { process.getProcessTemplate(tom),
                                                          process,
                                                          template,
                                                          activity });

               EngineJavaExecutionFailedException newJavaExcp = javaExcp;

               if (nestedExcp != null) {
                  // Rethrow a TomSQLException, keep a StandardFaultException,
                  // and wrap anything else in a RuntimeFaultException.

                  if (nestedExcp instanceof TomSQLException) {
                     // This rethrow happens after FFDC logging but before stopOrFail, so the
                     // activity's state is left to whoever handles the database error.
                     throw (TomSQLException) nestedExcp;
                  } else if (!(nestedExcp instanceof StandardFaultException)) {
                     if (nestedExcp instanceof ProcessException) {
                        ProcessException procException = (ProcessException) nestedExcp;

                        RuntimeFaultException newNested =
                                new RuntimeFaultException(procException.getMessageKey(),
                                                  procException.getMessageVariables(),
                                                  procException.getMessageID());

                        // The new Java execution exception keeps the message variables of the
                        // caught one, with only its cause replaced.
                        newJavaExcp = new EngineJavaExecutionFailedException(javaExcp.getMessageVariables(),
                                newNested);
                     } else {
                        RuntimeFaultException newNested =
                                new RuntimeFaultException("Engine.ForEachExpressionEvaluation",
                                                  new Object[] { template.getName() },
                                                  "CWWBE0155E",
                                                  nestedExcp);

                        newJavaExcp = new EngineJavaExecutionFailedException(javaExcp.getMessageVariables(),
                                newNested);
                     }
                  }
               }

               EngineConditionEvaluationFailedException wrapperExcp =
                       new EngineConditionEvaluationFailedException(new Object[] { template.getName() },
                                                         newJavaExcp);

               BpelActivityState.stopOrFail(activity,
                                            wrapperExcp,
                                            ActivityInstanceB.STATE_RUNNING,
                                            engine);

               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }

               return;
            } catch (StandardFaultException standardFault) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFault);
               }

               ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
               // A standard fault raised during evaluation is kept as is inside the wrapper,
               // unlike other ProcessExceptions, which are rebuilt below.
               FFDCFilter.processException(standardFault,
                                           "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                           "345",
                                           new Object[] { process.getProcessTemplate(tom),
                                                          process,
                                                          template,
                                                          activity });

               EngineConditionEvaluationFailedException wrapperExcp =
                       new EngineConditionEvaluationFailedException(new Object[] { template.getName() },
                                                         standardFault);

               BpelActivityState.stopOrFail(activity,
                                            wrapperExcp,
                                            ActivityInstanceB.STATE_RUNNING,
                                            engine);

               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }

               return;
            } catch (ProcessException procException) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, procException);
               }

               ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
               FFDCFilter.processException(procException,
                                           "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                           "357",
                                           new Object[] { process.getProcessTemplate(tom),
                                                          process,
                                                          template,
                                                          activity });

               // The runtime fault copies only the message key, variables and ID. The original
               // exception is not attached as its cause.
               RuntimeFaultException runtimeFault =
                       new RuntimeFaultException(procException.getMessageKey(),
                                         procException.getMessageVariables(),
                                         procException.getMessageID());

               EngineConditionEvaluationFailedException wrapperExcp =
                       new EngineConditionEvaluationFailedException(new Object[] { template.getName() },
                                                         runtimeFault);

               BpelActivityState.stopOrFail(activity,
                                            wrapperExcp,
                                            ActivityInstanceB.STATE_RUNNING,
                                            engine);

               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }

               return;
            } catch (Exception exception) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
               }

               ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
               FFDCFilter.processException(exception,
                                           "com.ibm.bpe.engine.BpelActivityKindComplexBegin.doActivate",
                                           "373",
                                           new Object[] { process.getProcessTemplate(tom),
                                                          process,
                                                          template,
                                                          activity });

               // Any other exception is wrapped with its cause attached, under the
               // Engine.ForEachExpressionEvaluation message key and the template name.
               RuntimeFaultException runtimeFault =
                       new RuntimeFaultException("Engine.ForEachExpressionEvaluation",
                                         new Object[] { template.getName() },
                                         "CWWBE0155E",
                                         exception);

               EngineConditionEvaluationFailedException wrapperExcp =
                       new EngineConditionEvaluationFailedException(new Object[] { template.getName() },
                                                         runtimeFault);

               BpelActivityState.stopOrFail(activity,
                                            wrapperExcp,
                                            ActivityInstanceB.STATE_RUNNING,
                                            engine);

               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }

               return;
            }

            // Make sure the specified completion condition value does not
            // exceed starting and final counter values

            if ((maxCompletedBranches != null)
                  && maxCompletedBranches.longValue() > (finalCounter.longValue()
                        - startCounter.longValue() + 1)) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "completion condition can never be true");
               }

               // An impossible completion condition is reported as the standard fault
               // invalidBranchCondition with no cause. As in the evaluation failures, the counters
               // are not stored.
               StandardFaultException standardFault = StandardFaultException.create("invalidBranchCondition",
                                                                                    new Object[] { template.getName() },
                                                                                    null);

               EngineConditionEvaluationFailedException wrapperExcp =
                       new EngineConditionEvaluationFailedException(new Object[] { template.getName() },
                                                         standardFault);

               BpelActivityState.stopOrFail(activity,
                                            wrapperExcp,
                                            ActivityInstanceB.STATE_RUNNING,
                                            engine);

               if (TraceLog.isTracing) {
                  TraceLog.exit();
               }

               return;
            }

            // Record the counters

            activity.setForEachStartCounterValue(startCounter);

            activity.setForEachFinalCounterValue(finalCounter);

            activity.setForEachMaxComplBranches(maxCompletedBranches);

            // The current counter starts at the start value, and the completed and failed branch
            // counts start at zero.
            activity.setForEachCurrentCounterValue(activity.getForEachStartCounterValue());

            activity.setForEachCompletedBranches(new Long(0));

            activity.setForEachFailedBranches(new Long(0));

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,
                              "forEach activity counter initialized " + activity);
            }
         }

         // We must be serial ForEach

         else {
            // Only a serial forEach is expected to be activated again after its first activation.
            Assert.assertion(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL,
                             "activity.getActivityTemplate(tom).getKind()==ActivityTemplateB.KIND_FOR_EACH_SERIAL");

            // Each later activation adds one to the current counter. For example, with start 1 the
            // first activation leaves 1, the second sets 2 and the third sets 3. This branch does
            // not compare the counter with the final counter.
            activity.setForEachCurrentCounterValue(new Long(activity.getForEachCurrentCounterValue()
                  .longValue() + 1));

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,
                              "Current counter for "
                                    + activity.getActivityTemplate(tom).getName() + " set to " + activity.getForEachCurrentCounterValue());
            }
         }
      }

      // A kind 52 begin activity still in state 1 is marked as started here.
      if (template.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL && activity.getState() == 1) {
         activity.setState(3);
         // The observer is called after the state is written, so it sees the started state.
         BpelStateObserver.activityStarted(activity, tom, engine.getStateObserverContext());
      }

      // The state reached so far picks the ending. READY is left unchanged and only sends debug
      // event 19. STOPPED moves to state 5 through the observer context with code 42031. Any other
      // state, for example a scope that started normally, becomes FINISHED.
      if (activity.getState() == ActivityInstanceB.STATE_READY) {
         if (DebugIF.isDebugging) {
            engine.getDebugIF().sendActivityEvent(activity, 19, engine);
         }
      } else if (activity.getState() == ActivityInstanceB.STATE_STOPPED) {
         // activity is stopped
         BpelActivityState.setActivityState(activity,
                                            5,
                                            null,
                                            engine.getStateObserverContext(),
                                            42031,
                                            engine);
         if (DebugIF.isDebugging) {
            engine.getDebugIF().sendActivityEvent(activity, 17, engine);
         }
      } else {
         BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);
         if (DebugIF.isDebugging) {
            engine.getDebugIF().sendActivityEvent(activity, 17, engine);
         }
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   @Override
   protected void doTerminate(final ActivityInstanceB activity, final EngineNavigationContext engine) {

      if (TraceLog.isTracing) {
         TraceLog.entry(activity.traceString());
      }

      Tom tom = engine.getTom();

      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
      ProcessTemplateB processTemplate = actTempl.getProcessTemplateB(tom);
      if (processTemplate.getSchemaVersion() >= 612) {
         // A scope activity must be STOPPED or READY here, and any other kind must be STOPPED.
         // These assertions run before super.doTerminate is called.
         if (actTempl.getKind() == ActivityTemplateB.KIND_SCOPE) {
            if (activity.getState() == ActivityInstanceB.STATE_STOPPED) {
               // The stop reason maps to a scope state: reason 2 sets state 1, reason 4 sets
               // FINISHED, and any other reason sets state 6. Each branch then reports the scope
               // as terminated.
               if (activity.getStopReason() == 2) {
                  STID stid = actTempl.getImplementsSTID();
                  // The lookup uses the same keys as in doActivate: PIID, STID, event handler
                  // instance and enclosing forEach instance. A stopped scope must still have its
                  // scope instance, so a missing one fails the assertion below.
                  ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                               stid,
                                                               activity.getEHIID(),
                                                               activity.getEnclosingFEIID(),
                                                               true);
                  Assert.assertion(scope != null, "scope != null");
                  scope.setState(1);
                  BpelStateObserver.scopeTerminated(scope, tom, engine.getStateObserverContext());
               } else if (activity.getStopReason() == 4) {
                  STID stid = actTempl.getImplementsSTID();
                  ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                               stid,
                                                               activity.getEHIID(),
                                                               activity.getEnclosingFEIID(),
                                                               true);
                  Assert.assertion(scope != null, "scope != null");
                  scope.setState(ScopeInstanceB.STATE_FINISHED);
                  BpelStateObserver.scopeTerminated(scope, tom, engine.getStateObserverContext());
               } else {
                  STID stid = actTempl.getImplementsSTID();
                  ScopeInstanceB scope = tom.getScopeInstanceB(activity.getPIID(),
                                                               stid,
                                                               activity.getEHIID(),
                                                               activity.getEnclosingFEIID(),
                                                               true);
                  Assert.assertion(scope != null, "scope != null");
                  scope.setState(6);
                  BpelStateObserver.scopeTerminated(scope, tom, engine.getStateObserverContext());
               }
            } else {
               // A READY scope never started its scope instance, so no scope state is changed and
               // only the activity is terminated.
               Assert.assertion(activity.getState() == ActivityInstanceB.STATE_READY, "activity.getState() == ActivityInstanceB.STATE_READY");
            }
         } else {
            Assert.assertion(activity.getState() == ActivityInstanceB.STATE_STOPPED, "activity.getState() == ActivityInstanceB.STATE_STOPPED");
         }

         // Delegation happens only after the scope state is updated, so the superclass sees the
         // scope instance already in its terminated state.
         super.doTerminate(activity, engine);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   @Override
   protected boolean isValidKind(int request,
                                 ActivityTemplateB activityTemplate,
                                 EngineNavigationContext engine) {

      return request == 3039 ||
              request == 3040 ||
              request == 3012 ||
              request == 3017 ||
              request == 3043 ||
              request == 3047 ||
              (request == 3048
                    && activityTemplate.getKind() == ActivityTemplateB.KIND_WHILE) ||
              (request == 3048
                    && activityTemplate.getKind() == ActivityTemplateB.KIND_REPEAT_UNTIL) ||
              (request == 3049
                    && activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_SERIAL) ||
              (request == 3049
                    && activityTemplate.getKind() == ActivityTemplateB.KIND_FOR_EACH_PARALLEL) ||
              (request == 3042
                    && activityTemplate.getKind() == ActivityTemplateB.KIND_SWITCH) ||
              request == 3041 ||
              request == 3018 ||
              request == 3028 ||
              request == 3029 ||
              request == 3027 ||
              request == 3021 ||
              request == 3023 ||
              request == 3024 ||
              request == 3025 ||
              request == 3045 ||
              request == 3051;
   }
}
