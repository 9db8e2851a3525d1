/*
 * Forwards engine navigation events (process, activity, link and scope events) to a debug facade,
 * which is obtained by registering a ProcessEngine with the debug controller factory. The static
 * initialize methods store that facade in a static field shared by all instances. While the field
 * is null, the event methods only trace. The activity, link and scope paths load related records
 * through the context's Tom, obtain a ProcessInstance helper, ask the facade for a debuggable
 * activity or transition, and fire a named event chosen by the integer event kind. In a finally
 * block, the isProcessInstanceStillValid overloads then decide whether that helper is invalidated
 * or kept for events still to come. TomSQLException is traced and rethrown, while other failures
 * go to FFDC and are not propagated.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.engine.DebugIF;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.common.DebugActivity;
import com.ibm.wbi.debug.common.DebugFacade;
import com.ibm.wbi.debug.common.DebugTransition;
import com.ibm.wbi.debug.util.WBIDebugControllerFactory;

import java.util.List;

/**
 * This class has all defintions to control debugging in the BPC engine.
 */
public class DebugImpl extends DebugIF {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  /**
   * Facade returned by registerEngine. It stays null until a static initialize call succeeds, and
   * every event method checks it before use, so a null value means events are traced and dropped.
   * Being static, it is shared by every DebugImpl instance.
   */
  private static DebugFacade _vfd = null;

  /**
   * ProcessEngine.initialize(serverName) runs before the engine is constructed and registered
   * under its own engine ID. Any Throwable from these steps is traced and reported to FFDC with
   * the server name. _vfd then keeps its earlier value (null on a first call), so debugging stays
   * off and the caller sees no exception.
   */
  public static void initialize(final String serverName) {
    if (TraceLog.isTracing)
      TraceLog.entry();
    try {
      ProcessEngine.initialize(serverName);
      final ProcessEngine processEngine = new ProcessEngine();
      _vfd = WBIDebugControllerFactory.getFactory().registerEngine(processEngine, processEngine.getEngineID());
    } catch (final Throwable e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.initialize",
                                  "90", new Object[] { serverName });
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Same registration as the server-name variant, except that ProcessTemplate's static setup is
   * run instead of ProcessEngine's. Failures are handled the same way but carry no extra FFDC
   * data.
   */
  public static void initialize() {
    if (TraceLog.isTracing)
      TraceLog.entry();
    try {
      ProcessTemplate.initialize();
      final ProcessEngine processEngine = new ProcessEngine();
      _vfd = WBIDebugControllerFactory.getFactory().registerEngine(processEngine, processEngine.getEngineID());
    } catch (final Throwable e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.initialize", "120");
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Does nothing; the facade used by the event methods comes only from the static initialize
   * methods.
   */
  @Override
  public void initialize(EngineNavigationContext context) {
  }

  /**
   * Reported as a runtime event only when the facade exists and isDebugging is set; the timestamp
   * is not passed on.
   */
  public static void processIsStarted(String processName, UTCDate timestamp) {
    if (_vfd != null && isDebugging) {
      _vfd.registerRuntimeEvent("Process Deployed", processName);
    }
  }

  /**
   * Same guard as processIsStarted, reporting the undeployed event for the given name.
   */
  public static void processIsStopped(String processName, UTCDate timestamp) {
    if (_vfd != null && isDebugging) {
      _vfd.registerRuntimeEvent("Process Undeployed", processName);
    }
  }

  /**
   * Reports a process-level event under the process template name and the PIID string. Kinds 2, 3
   * and 5 all collapse to COMPLETED, kind 1 maps to START and kind 4 to FAILED.
   */
  @Override
  public void sendProcessEvent(ProcessInstanceB processInstance,
                        int processEventKind,
                        EngineNavigationContext context)
  {
    if (TraceLog.isTracing) TraceLog.entry(toString(processEventKind));

    try {
      // The template lookup runs before the null-facade check, so a TomSQLException from it
      // reaches the caller even when no debugger is registered.
      final String processName = context.getTom().getProcessTemplateB(processInstance.getPTID()).getName();
      final String piid = processInstance.getPIID().toString(); // Process ID string
      // TODO: Do we need optional Handler GUID here for dbg?
      if (_vfd == null) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugFacade _vfd is null; no debugging possible.");
      } else
        switch (processEventKind) {
          case 1:
            _vfd.registerProcessEvent(processName, piid, "START");
            break;
          case 2:
          case 3:
          case 5:
            _vfd.registerProcessEvent(processName, piid, "COMPLETED");
            break;
          case 4:
            _vfd.registerProcessEvent(processName, piid, "FAILED");
            break;
          default:
            // Any other kind reaches the assertion; if it throws, the Throwable handler below
            // routes it to FFDC instead of the caller.
            Assert.assertion(false, "InvalidBranchError: " + processEventKind);
        }
    } catch (final TomSQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      // Database failures are rethrown unchanged for the caller to handle, while every other
      // Throwable ends in the next handler.
      throw e;
    } catch (final Throwable e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.sendProcessEvent", "210",
                                  new Object[] { processInstance, toString(processEventKind) });
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Reports one activity event to the debugger. The activity is identified by its debugger ID, by
   * "Activity." plus its kind string, and by an optional GUID built from the enclosing event
   * handler and for-each instances. Afterwards, the finally block decides whether the process
   * helper outlives this call.
   */
  @Override
  public void sendActivityEvent(ProcessInstanceB processInstance,
                                EventHandlerInstanceB eventHandlerInstance,
                                ForEachInstanceB forEachInstance,
                                int activityEventKind,
                                ActivityTemplateB activityTemplate,
                                EngineNavigationContext context)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(toString(activityEventKind));
    // TODO: Do we need Activity ID guid as well?

    /*
     * The ProcessInstance helper object lives as long as this method. At the end of the method
     * it is invalidated, unless further events for it are still expected.
     */
    ProcessInstance processInstanceForDebug = null;
    try {
      // The helper is held in a local declared outside the try, so the finally block can still
      // reach it. It stays null if this call throws, and the invalidation step checks for that.
      processInstanceForDebug = ProcessInstance.getProcessInstance(processInstance,
                                                                   eventHandlerInstance,
                                                                   forEachInstance,
                                                                   context);

      final String activityId = IdHandler.getIdForDebugger(activityTemplate);
      final String activityKind = "Activity." + activityTemplate.getKindAsString();
      // An absent event handler or for-each instance contributes an empty string to the combined
      // GUID.
      final String eventHandlerGUIDString = (eventHandlerInstance == null) ? "" :  eventHandlerInstance.getEHIID().toString();
      final String forEachGUIDString = (forEachInstance == null) ? "" :  forEachInstance.getFEIID().toString();
      // Examples: with only an event handler, the GUID is its EHIID string; with both, the EHIID
      // string directly followed by the FEIID string.
      String activityGuid = eventHandlerGUIDString + forEachGUIDString;
      // With neither instance present, the empty concatenation becomes null, so the facade
      // receives null rather than "".
      if ( activityGuid.length() == 0 ) { activityGuid = null; }

      // For debugger event can be null
      final String DEBUG_EVENT_START = "START";
      final String DEBUG_EVENT_COMPLETED = "COMPLETED";
      final String DEBUG_EVENT_FAILED = "FAILED";
      final String DEBUG_EVENT_SKIP = "SKIP";
      final String DEBUG_EVENT_JOIN = "JOIN";
      final String DEBUG_EVENT_JOINTRUE = "JOIN_TRUE";
      final String DEBUG_EVENT_JOINFALSE = "JOIN_FALSE";
      final String DEBUG_EVENT_WAITING = "WAITING";

      if (_vfd == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugFacade _vfd is null; no debugging possible.");
      } else {
        // Get Debuggable Activity object from _vfd via id and bpid parameters (may be null)
        final DebugActivity da = _vfd.requestActivityCallback(processInstanceForDebug, activityId, activityKind,
                                                              activityGuid);
        if (da == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugActivity da is null; no debugging possible.");
        } else {
          // Kind 11 fires a SKIP start event, kinds 10 and 15 fire START, kinds 16 and 18 complete
          // as FAILED, and kind 17 completes as COMPLETED. Kinds 12, 13 and 14 fire JOIN,
          // JOIN_TRUE and JOIN_FALSE, and kind 19 fires WAITING, all through fireEvent with a null
          // second argument.
          switch (activityEventKind) {
            case (11):
              da.fireStartEvent(DEBUG_EVENT_SKIP);
              break;
            case (10):
            case (15):
              da.fireStartEvent(DEBUG_EVENT_START);
              break;
            case (16):
            case (18):
              da.fireCompleteEvent(DEBUG_EVENT_FAILED);
              break;
            case (17):
              da.fireCompleteEvent(DEBUG_EVENT_COMPLETED);
              break;
            case (12):
              da.fireEvent(DEBUG_EVENT_JOIN, null);
              break;
            case (14):
              da.fireEvent(DEBUG_EVENT_JOINFALSE, null);
              break;
            case (19):
              da.fireEvent(DEBUG_EVENT_WAITING, null);
              break;
            case (13):
              da.fireEvent(DEBUG_EVENT_JOINTRUE, null);
              break;
            default:
              Assert.assertion(false, "InvalidBranchError: " + activityEventKind);
          }
        }
      }
    } catch (final TomSQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    } catch (final Throwable e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.sendActivityEvent", "310",
                                  new Object[] { processInstance.traceString(), eventHandlerInstance, forEachInstance,
                                                 activityTemplate.toString(), toString(activityEventKind) } );
    } finally {
      // Runs after both success and failure. It rebuilds the activity instance key from the same
      // four identifiers, with null event-handler and for-each IDs when those instances are
      // absent.
      final PIID processInstanceIdentifier = processInstance.getPIID();
      final ATID activityTemplateIdentifier = activityTemplate.getATID();
      final EHIID eventHandlerIdentifier = (eventHandlerInstance == null ? null : eventHandlerInstance.getEHIID());
      final FEIID forEachInstanceIdentifier = (forEachInstance == null ? null : forEachInstance.getFEIID());

        // The Tom lookup runs inside finally, so an exception thrown here replaces any exception
        // still propagating from the try block.
        final ActivityInstanceB activityInstance = context.getTom().getActivityInstanceB(processInstanceIdentifier,
                                                                           activityTemplateIdentifier,
                                                                           eventHandlerIdentifier,
                                                                           forEachInstanceIdentifier,
                                                                           false);
      // A missing activity instance forces invalidation. Otherwise the activity overload decides
      // whether further events for this process helper are expected.
      final boolean isProcessInstanceFlagSetForInvalidation = (activityInstance == null) ||
                                                              !isProcessInstanceStillValid(activityTemplate,
                                                                            activityEventKind,
                                                                            activityInstance,
                                                                            context.getTom()) ;
      // The helper is only invalidated when it was actually obtained and no further events are
      // expected for it.
      if (isProcessInstanceFlagSetForInvalidation && processInstanceForDebug != null) {
        processInstanceForDebug.invalidate();
      }
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Resolves the process, template, event handler and for-each instance from the activity
   * instance's IDs, then delegates to the template-based overload. These lookups sit outside any
   * handler, so their exceptions reach the caller directly.
   */
  @Override
  public void sendActivityEvent(ActivityInstanceB activityInstance,
                                int activityEventKind,
                                EngineNavigationContext context) {
    if (TraceLog.isTracing)
      TraceLog.entry(toString(activityEventKind));
    final ProcessInstanceB processInstance = context.getTom().getProcessInstanceB(activityInstance.getPIID(), false);
    final ActivityTemplateB activityTemplate = context.getTom().getActivityTemplateB((activityInstance.getATID()));
    // The event-handler and for-each records are only loaded when the activity instance carries
    // the matching ID; otherwise null is passed.
    sendActivityEvent(processInstance,
                      (activityInstance.getEHIID() == null) ? null : context.getTom().getEventHandlerInstanceB(activityInstance.getEHIID(), false),
                      (activityInstance.getEnclosingFEIID() == null) ? null : context.getTom().getForEachInstanceB(activityInstance.getEnclosingFEIID(), false),
                      activityEventKind,
                      activityTemplate,
                      context);
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Takes the enclosing context from the given activity instance and derives the link's source and
   * target templates through Tom, then delegates to the private overload.
   */
  @Override
  public void sendLinkEvent(ActivityInstanceB activityInstance,
                            LinkTemplateB linkTemplate,
                            int linkEvent,
                            EngineNavigationContext context) {
    if (TraceLog.isTracing)
      TraceLog.entry(toString(linkEvent));
    try {
      final ProcessInstanceB processInstance = context.getTom().getProcessInstanceB(activityInstance.getPIID(), false);
      final EventHandlerInstanceB eventHandlerInstance = (activityInstance.getEHIID() == null) ? null
          : context.getTom().getEventHandlerInstanceB(activityInstance.getEHIID(), false);
      final ForEachInstanceB forEachInstanceB =
        (activityInstance.getEnclosingFEIID() == null) ? null : context.getTom().getForEachInstanceB(
                                                                                                     activityInstance
                                                                                                                     .getEnclosingFEIID(),
                                                                                                     false);
      // Both end templates are passed explicitly here, so the private overload does not have to
      // derive them from the link again.
      sendLinkEvent(processInstance,
                    linkTemplate.getSourceActivityTemplateB(context.getTom()),
                    linkTemplate.getTargetActivityTemplateB(context.getTom()),
                    linkTemplate,
                    eventHandlerInstance,
                    forEachInstanceB,
                    linkEvent,
                    context);
    } catch (final TomSQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    } catch (final Throwable e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.sendLinkEvent", "400",
                                  new Object[] { activityInstance.traceString(), linkTemplate.traceString(),
                                                 toString(linkEvent)});
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Looks up the link template from the pair of activity templates. The event-handler and for-each
   * context are taken from the source instance only, so the target's enclosing instances are not
   * consulted.
   */
  @Override
  public void sendLinkEvent(ActivityInstanceB sourceActivityInstance,
                            ActivityInstanceB targetActivityInstance,
                            int linkEventKind,
                            EngineNavigationContext context) {
    if (TraceLog.isTracing)
      TraceLog.entry(toString(linkEventKind));

    try {
      final ProcessInstanceB processInstance = context.getTom().getProcessInstanceB(sourceActivityInstance.getPIID(),
                                                                                    false);
      final EventHandlerInstanceB eventHandlerInstance = (sourceActivityInstance.getEHIID() == null) ? null
          : context.getTom().getEventHandlerInstanceB(sourceActivityInstance.getEHIID(), false);
      final ForEachInstanceB forEachInstance =
        (sourceActivityInstance.getEnclosingFEIID() == null) ? null : context.getTom().getForEachInstanceB(
                                                                                                           sourceActivityInstance
                                                                                                                                 .getEnclosingFEIID(),
                                                                                                           false);
      final ActivityTemplateB sourceActivityTemplate = context.getTom().getActivityTemplateB(
                                                                                                        sourceActivityInstance
                                                                                                                              .getATID());
      final ActivityTemplateB targetActivityTemplate = context.getTom().getActivityTemplateB(
                                                                                                        targetActivityInstance
                                                                                                                              .getATID());
      // The link template found for the source/target pair is passed together with both templates;
      // the private overload also accepts a null link.
      sendLinkEvent(processInstance,
                    sourceActivityTemplate,
                    targetActivityTemplate,
                    context.getTom().getLinkTemplateB(sourceActivityTemplate,
                                                                targetActivityTemplate),
                    eventHandlerInstance,
                    forEachInstance,
                    linkEventKind,
                    context);
    } catch (final TomSQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    } catch (final Throwable e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.sendLinkEvent", "450",
                                  new Object[] { sourceActivityInstance.traceString(),
                                                 targetActivityInstance.traceString(),
                                                 toString(linkEventKind) } );
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Shared link reporter. Each end of the transition needs either its own template or the link
   * from which it can be derived, and the context is required in every case.
   */
  private void sendLinkEvent(ProcessInstanceB processInstance,
                             ActivityTemplateB sourceActivityTemplate,
                             ActivityTemplateB targetActivityTemplate,
                             LinkTemplateB linkTemplate,
                             EventHandlerInstanceB eventHandlerInstance,
                             ForEachInstanceB forEachInstance,
                             int linkEventKind,
                             EngineNavigationContext context){
    if (TraceLog.isTracing)
      TraceLog.entry(toString(linkEventKind));

    // When the inputs are insufficient, the preconditions record which requirement failed and the
    // method returns before any helper is obtained. The finally block and its invalidation
    // therefore do not run in this case.
    if (((sourceActivityTemplate == null) && (linkTemplate == null))
        || ((targetActivityTemplate == null) && (linkTemplate == null))
        || (context == null)) {
      Assert.precondition(sourceActivityTemplate != null || linkTemplate != null, "Either srcActivity or link must be not null");
      Assert.precondition(targetActivityTemplate != null || linkTemplate != null, "Either tgtActivity or link must be not null");
      Assert.precondition(context != null, "Context must be not null");
      return;
    }

    /*
     * The ProcessInstance helper object lives as long as this method. At the end of the method
     * it is invalidated, unless further events for it are still expected.
     */
    ProcessInstance processInstanceForDebug = null;
    try {
      // Obtained as in the activity path; the finally block uses it to decide on invalidation.
      processInstanceForDebug = ProcessInstance.getProcessInstance(processInstance,
                                                                   eventHandlerInstance,
                                                                   forEachInstance,
                                                                   context);
      // NOTE: a tid is null when there is no link template.
      final String tid = (linkTemplate == null) ? null : IdHandler.getIdForDebugger(linkTemplate);

      // Example: with a null source template and a non-null link, the source ID comes from the
      // link's source activity template loaded through Tom.
      final String srcId;
      if (sourceActivityTemplate != null) {
        srcId = IdHandler.getIdForDebugger(sourceActivityTemplate);
      } else {
        srcId = IdHandler.getIdForDebugger(linkTemplate.getSourceActivityTemplateB(context.getTom()));
      }

      final String tgtId;
      if (targetActivityTemplate != null) {
        tgtId = IdHandler.getIdForDebugger(targetActivityTemplate);
      } else {
        tgtId = IdHandler.getIdForDebugger(linkTemplate.getTargetActivityTemplateB(context.getTom()));
      }

      // With no link template, kind 2 is used as the default and its string form is prefixed with
      // "Link."; otherwise the link's own kind is used.
      final String tkind = "Link." + LinkTemplateB.getKindAsString((linkTemplate==null ? 2 : linkTemplate.getKind())); // Default data
      final String eventHandlerGUIDString = (eventHandlerInstance == null) ? "" : eventHandlerInstance.getEHIID().toString();
      final String forEachGUIDString = (forEachInstance == null) ? "" :  forEachInstance.getFEIID().toString();
      // Built exactly like the activity GUID: EHIID then FEIID string, with the empty result
      // mapped to null.
      String linkGUID = eventHandlerGUIDString + forEachGUIDString;
      if ( linkGUID.length() == 0 ) { linkGUID = null; }

      // For debugger event can be null
      final String DEBUG_EVENT_START = "START";
      final String DEBUG_EVENT_COMPLETED_TRUE = "COMPLETED_TRUE";
      final String DEBUG_EVENT_COMPLETED_FALSE = "COMPLETED_FALSE";
      final String DEBUG_EVENT_SKIP = "SKIP";

      if (_vfd == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugFacade _vfd is null; no debugging possible.");
      } else {
        // Get Debuggable Transition object from _vfd via tid and bpid parameters (may be null)
        final DebugTransition dt = _vfd.requestTranstionCallback(processInstanceForDebug, tid, srcId, tgtId, tkind, linkGUID);
        if (dt == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugTransition dt is null; no debugging possible.");
        } else {

          // Kind 21 fires START. Kind 22 completes as COMPLETED_TRUE, kinds 23 and 25 both
          // complete as COMPLETED_FALSE, and kind 24 fires SKIP through fireEvent.
          switch(linkEventKind){
            case 21:
              dt.fireStartEvent(DEBUG_EVENT_START);
              break;
            case 22:
              dt.fireCompleteEvent(DEBUG_EVENT_COMPLETED_TRUE);
              break;
            case 23:
              dt.fireCompleteEvent(DEBUG_EVENT_COMPLETED_FALSE);
              break;
            case 24:
              dt.fireEvent(DEBUG_EVENT_SKIP, null);
              break;
            case 25:
              dt.fireCompleteEvent(DEBUG_EVENT_COMPLETED_FALSE);
              break;
            default:
              Assert.assertion(false, "InvalidBranchError: " + linkEventKind);
            }
        }
      }
    } catch (final TomSQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    } catch (final Throwable e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.sendLinkEvent", "540",
                                  new Object[] { processInstance.toString(), sourceActivityTemplate, linkTemplate,
                                                 toString(linkEventKind)});
    } finally {
      // The decision rests only on the link and the event kind. A null link yields false, so the
      // helper is invalidated.
      final boolean isProcessInstanceFlagSetForInvalidation =
        ! isProcessInstanceStillValid(linkTemplate, linkEventKind, context.getTom());
      if (isProcessInstanceFlagSetForInvalidation && processInstanceForDebug != null) {
        processInstanceForDebug.invalidate();
      }
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Reports a scope event against an activity. That activity is the one named by
   * activityIdentifier, or the scope's begin activity when the identifier is null.
   */
  @Override
  public void sendScopeEvent(ScopeInstanceB scopeInstance,
                             ATID activityIdentifier,
                             int scopeEventKind,
                             EngineNavigationContext context) {
    if (TraceLog.isTracing) TraceLog.entry(toString(scopeEventKind));
    final String DEBUG_EVENT_FAILED = "FAILED";
    final String DEBUG_EVENT_FAULTHANDLER_START = "FaultHandler_Start";
    final String DEBUG_EVENT_FAULTHANDLER_END = "FaultHandler_End";
    final String DEBUG_EVENT_EVENTHANDLER_START = "EventHandler_Start";
    final String DEBUG_EVENT_EVENTHANDLER_END = "EventHandler_End";
    final String DEBUG_EVENT_COMPENSATIONHANDLER_START = "CompensationHandler_Start";
    final String DEBUG_EVENT_COMPENSATIONHANDLER_END = "CompensationHandler_End";
    ProcessInstance processInstanceForDebug = null;
    try {
      final Tom tom = context.getTom();
      final ProcessInstanceB processInstance = tom.getProcessInstanceB(scopeInstance.getPIID(), false);
      final ActivityTemplateB activityTemplateB;
      // Example: a null ATID makes the scope template's begin activity the reported activity.
      if (activityIdentifier == null) {
        activityTemplateB = scopeInstance.getScopeTemplateB(context.getTom())
                        .getScopeBeginActivityTemplateB(tom);
      } else {
        activityTemplateB = tom.getActivityTemplateB(activityIdentifier);
      }
      // The event-handler and for-each context come from the scope instance, in the same way the
      // activity path reads them from an activity instance.
      final EventHandlerInstanceB eventHandlerInstance = (scopeInstance.getEHIID() == null ? null
          : tom.getEventHandlerInstanceB(scopeInstance.getEHIID(), false));
      final ForEachInstanceB forEachInstance =
        (scopeInstance.getEnclosingFEIID() == null) ? null : context.getTom().getForEachInstanceB(scopeInstance.getEnclosingFEIID(),
                                                                                                     false);

      processInstanceForDebug = ProcessInstance.getProcessInstance(processInstance,
                                                                   eventHandlerInstance,
                                                                   forEachInstance,
                                                                   context);

      final String activityId = IdHandler.getIdForDebugger(activityTemplateB);
      final String activityKind = "Activity." + activityTemplateB.getKindAsString();
      final String eventHandlerGUIDString = (eventHandlerInstance == null) ? "" : eventHandlerInstance.getEHIID().toString();
      final String forEachGUIDString = (forEachInstance == null) ? "" :  forEachInstance.getFEIID().toString();
      // Built like the activity GUID: EHIID then FEIID string, with an empty result mapped to
      // null.
      String activityGuid = eventHandlerGUIDString + forEachGUIDString;
      if ( activityGuid.length() == 0 ) { activityGuid = null; }

      if (_vfd == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugFacade _vfd is null; no debugging possible.");
      } else {
        // Get Debuggable Activity object from _vfd via id and bpid parameters (may be null)
        final DebugActivity da = _vfd.requestActivityCallback(processInstanceForDebug, activityId, activityKind,
                                                              activityGuid);
        if (da == null) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugActivity da is null; no debugging possible.");
        } else {
          // Kind 31 completes as FAILED. Kinds 32, 34 and 36 start the fault, event and
          // compensation handlers, and kinds 33, 35 and 37 complete them. Start events use
          // fireStartEvent and end events use fireCompleteEvent.
          switch (scopeEventKind) {
            case (31):
              da.fireCompleteEvent(DEBUG_EVENT_FAILED);
              break;
            case (32):
              da.fireStartEvent(DEBUG_EVENT_FAULTHANDLER_START);
              break;
            case (33):
              da.fireCompleteEvent(DEBUG_EVENT_FAULTHANDLER_END);
              break;
            case (34):
              da.fireStartEvent(DEBUG_EVENT_EVENTHANDLER_START);
              break;
            case (35):
              da.fireCompleteEvent(DEBUG_EVENT_EVENTHANDLER_END);
              break;
            case (36):
              da.fireStartEvent(DEBUG_EVENT_COMPENSATIONHANDLER_START);
              break;
            case (37):
              da.fireCompleteEvent(DEBUG_EVENT_COMPENSATIONHANDLER_END);
              break;
            default:
              Assert.assertion(false, "InvalidBranchError: " + scopeEventKind);
          }
        }
      }
    } catch (final TomSQLException e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      throw e;
    } catch (final Throwable e) {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.debug.DebugImpl.sendScopeEvent", "650",
                                  new Object[] { scopeInstance, activityIdentifier, toString(scopeEventKind) });
    } finally {
      // The scope overload returns false for every input, so the helper is invalidated whenever it
      // was obtained. The scope template is still loaded from Tom here, inside finally.
      final boolean invalidateProcessInstance =
        ! isProcessInstanceStillValid(scopeInstance.getScopeTemplateB(context.getTom()), scopeEventKind);
      if (invalidateProcessInstance && (processInstanceForDebug != null)) {
        processInstanceForDebug.invalidate();
      }
      if (TraceLog.isTracing) TraceLog.exit();
    }
  }

  /**
   * Check if the given activity based on specific activity and corresponding event discriminator
   * is still assigned to some specific process instance.
   * If return true means more events might be involved hence the corresponding process instance
   * must be hold still for later reference. Otherwise holding must be given up by
   * explicit invalidation.
   * @param activityTemplate
   * @param eventKind
   * @param activityInstance
   * @param tom
   */
  private boolean isProcessInstanceStillValid(final ActivityTemplateB activityTemplate,
                                              final int eventKind,
                                              final ActivityInstanceB activityInstance,
                                              final Tom tom) {
    // Only the start kinds 10 and 15 can keep the helper based on the activity kind. For these
    // kinds, kind 42 keeps it unconditionally, while kinds 47 and 49 fall through to the loop
    // check below.
    if ((eventKind == 10) || (eventKind == 15)) {
      switch (activityTemplate.getKind()) {
        case 42:
          return true;
        case 47: // Intentionally no "break"
        case 49:
          // The for-each template is addressed by the activity's ATID together with its PTID.
          final ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(activityTemplate.getATID(),
                                                                           activityTemplate.getPTID());

          /*
           * One more start is expected when a default-language loop expression is used
           * and the start counter value is not yet available.
           */
          final boolean isAnyAutomaticLoopConditionActive =
            (forEachTemplate.getStartCounterLanguage() == 1) ||
            (forEachTemplate.getFinalCounterLanguage() == 1) ||
            (forEachTemplate.getCompletionConditionLanguage() == 1);
          // A null stored start counter marks the first run. Example: if the start counter
          // language is 1 and no counter is stored yet, true is returned. Once a counter value
          // exists, the check falls through and false results.
          final boolean isAutomaticLoopExecutionFirstRun = (activityInstance.getForEachStartCounterValue() == null);
          if (isAnyAutomaticLoopConditionActive && isAutomaticLoopExecutionFirstRun) {
            return true;
          }
          // Leaving the switch leads to the join check. Because the kind here is 10 or 15, that
          // check cannot match, and false is returned.
          break;
      }
    }

    // Case of JOIN
    if ((eventKind == 12) &&
        (activityTemplate.getJoinCondition() == 6)) {
      return true;
    }

    return false;
  }

  /**
   * Check if the given activity based on specific link and corresponding event discriminator
   * is still assigned to some specific process instance.
   * If return true means more events might be involved hence the corresponding process instance
   * must be hold still for later reference. Otherwise holding must be given up by
   * explicit invalidation.
   * @param link
   * @param eventKind
   * @param tom
   */
  private boolean isProcessInstanceStillValid(final LinkTemplateB link,
                                              final int eventKind,
                                              final Tom tom) {
    // Only a start event (21) on an existing link can keep the helper. A transition condition of 5
    // keeps it at once.
    if (eventKind == 21 && link != null) {
      if (link.getTransitionCondition() == 5 ) {
        return true;
      }
      // Check the alarms of the source activity that belong to this link
      final ActivityTemplateB activityTemplateB = tom.getActivityTemplateB(link.getSourceATID());
      // Alarms are matched to this link by order number. Example: for a link with order number 2,
      // only the source activity's alarms whose on-alarm order number is 2 are checked.
      final int linkOrderNumber = link.getOrderNumber();
      // The double cast turns the raw list returned by getAlarmTemplatesB into a typed list for
      // the loop, without a runtime element check.
      for (final AlarmTemplateB alarmTemplateB : (List<AlarmTemplateB>) (List) activityTemplateB.getAlarmTemplatesB(tom))
      {
        // The first matching alarm that is still valid ends the scan with true; non-matching
        // alarms are skipped.
        if (alarmTemplateB.getOnAlarmOrderNumber().intValue() == linkOrderNumber) {
          if (isProcessInstanceStillValid(alarmTemplateB,eventKind)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Scope counterpart of the validity check; the scope template is not evaluated.
   * @param notused
   * @param eventKind
   */
  private boolean isProcessInstanceStillValid(final ScopeTemplateB notused,
                                              final int eventKind) {
    // A scope is never alone the reference to the process instance.
    return false;
  }

  /**
   * The decision rests on the alarm template alone. Alarm kinds 3 and 4, or repeat kind 2, keep
   * the helper; any other combination returns false.
   */
  private boolean isProcessInstanceStillValid(final AlarmTemplateB alarmTemplateB,
                                              final int eventKind) {
    if (alarmTemplateB.getKind() == 3) {
      return true;
    }
    if (alarmTemplateB.getKind() == 4) {
      return true;
    }
    if (alarmTemplateB.getRepeatKind() == 2) {
      return true;
    }
    return false;
  }

}
