/*
 * Forwards process-engine navigation events to a debug controller. The static initialize methods
 * register a ProcessEngine with the WBIDebugControllerFactory and store the returned DebugFacade
 * in a static field that every send method reads. For process, activity, link and scope events,
 * the send methods look up the owning process, event-handler and for-each instances through the
 * Tom. They then build debugger identifiers and an instance path, ask the facade for a callback
 * object, and translate the numeric event code into a named event on that object. After an
 * activity, link or scope event, a private isProcessInstanceStillValid overload checks template
 * settings to decide whether the debugger's virtual process instance is kept or invalidated.
 * TomSQLException is rethrown; other Throwables caught in the main try blocks are traced and
 * passed to FFDCFilter rather than propagated.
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
import com.ibm.bpe.database.ProcessTemplateB;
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

import java.util.Iterator;
import java.util.List;

/**
 * Implements the DebugIF hooks that navigation calls with an EngineNavigationContext, whose Tom
 * supplies every template and instance lookup; the static members set up and share the facade used
 * by all instances.
 */
public class DebugImpl extends DebugIF
{
  static public final String COPYRIGHT = "\n\n(C) Copyright Sample Works 2004, 2011.\n\n";
  
  /**
   * Shared facade, null until an initialize call completes registration; when it is still null,
   * every send method only writes a trace entry and fires nothing.
   */
  private static DebugFacade _vfd = null;

  /**
   * Initializes ProcessEngine for the named server, then registers a new engine under its own
   * engine ID; any Throwable is traced and reported to FFDCFilter together with the server name,
   * and _vfd keeps its previous value.
   */
  public static void initialize(String serverName)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    try
    {
      ProcessEngine.initialize(serverName);
      // register debugging engine
      ProcessEngine bpc = new ProcessEngine();
      // Assigned only after both initialization and registration succeed, so a failure in either
      // step leaves earlier registrations in place.
      _vfd = WBIDebugControllerFactory.getFactory()
            .registerEngine(bpc, bpc.getEngineID());
    }
    catch (Throwable e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      FFDCFilter.processException(
        e,
        "com.ibm.bpe.debug.DebugImpl.initialize",
        "90",
        new Object[] { serverName });
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }
  
  /**
   * Same registration as the server-name variant, except that ProcessTemplate is initialized
   * first; the FFDC report carries no extra data.
   */
  public static void initialize()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    try
    {
      ProcessTemplate.initialize();
      // register debugging engine
      ProcessEngine bpc = new ProcessEngine();
      _vfd = WBIDebugControllerFactory.getFactory()
            .registerEngine(bpc, bpc.getEngineID());
    }
    catch (Throwable e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }

      FFDCFilter.processException(
        e,
        "com.ibm.bpe.debug.DebugImpl.initialize",
        "120");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /* <method>initialize</method> */
  @Override
  public void initialize(EngineNavigationContext engine) 
  {
    // nothing to be done
  } /* end of method initialize */
  
  /**
   * Does nothing when no facade is registered or the isDebugging flag is false; otherwise posts a
   * runtime event for the process name.
   */
  public static void processIsStarted(String processName, UTCDate validFrom)
  {
    // if no debugging is requested, then return immediately
    if (_vfd == null || isDebugging == false)
    {
      return;
    }
    
    String message = "Process Deployed";
    _vfd.registerRuntimeEvent(message, processName);
  }

  /**
   * Mirrors processIsStarted and posts the undeploy message under the same two conditions.
   */
  public static void processIsStopped(String processName, UTCDate validFrom)
  {
    // if no debugging is requested, then return immediately
    if (_vfd == null || isDebugging == false)
    {
      return;
    }
    
    String message = "Process Undeployed";
    _vfd.registerRuntimeEvent(message, processName);
  }


  // ###########################################################
  // send methods for the process instance
  // ###########################################################


  /* <method>sendProcessEvent</method> */

  @Override
  public void sendProcessEvent(ProcessInstanceB process, int event,
      EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }
    try
    {
      // The template lookup runs before the facade null check, so a TomSQLException from it is
      // rethrown even when no debugger is registered.
      ProcessTemplateB template = 
          engine.getTom().getProcessTemplateB(process.getPTID());
      Object name = template.getName();
      String piid = process.getPIID().toString();

      if (_vfd == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
             "DebugFacade _vfd is null; no debugging possible.");
        }
      } 
      else
      {
        // Event codes map to process events as follows: 1 becomes START, 2, 3 and 5 become
        // COMPLETED, and 4 becomes FAILED; any other code is reported through Assert.assertion.
        switch (event)
        {
          case 1 :
            _vfd.registerProcessEvent(name, piid, "START");
            break;
          case 2 :
          case 3 :
          case 5 :
            _vfd.registerProcessEvent(name, piid, "COMPLETED");
            break;
          case 4 :
            _vfd.registerProcessEvent(name, piid, "FAILED");
            break;
          default :
            Assert.assertion(
               false,
               "InvalidBranchError: " + event);
        }
      }
    } catch(TomSQLException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      // Database errors are rethrown so that navigation sees them; every other Throwable falls
      // into the handler below and is only recorded.
      throw e;
    } 
    catch (Throwable ignore)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
      }
      FFDCFilter.processException(
       ignore,
       "com.ibm.bpe.debug.DebugImpl.sendProcessEvent", 
       "210",
       new Object[] { process, toString(event)});
    } 
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } /* end of method sendProcessEvent */



  // ###########################################################
  // send methods for activity instances
  // ###########################################################


  /* <method>sendActivityEvent</method> */

  @Override
  public void sendActivityEvent(ProcessInstanceB process,
      EventHandlerInstanceB eventHandler, ForEachInstanceB forEach, int event,
      ActivityTemplateB activity, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }
    // Declared outside the try so the finally block can invalidate it even after a failed
    // dispatch; it stays null if getProcessInstance itself throws.
    ProcessInstance pi = null; // instance virtualized for the debugger
    try
    {
      pi = ProcessInstance.getProcessInstance(process,
        eventHandler, forEach, engine);

      String atid = IdHandler.getIdForDebugger(activity);

      // build the type: "Activity." + kind
      String type = "Activity." + activity.getKindAsString();

      // The debugger path is the event-handler ID followed by the for-each ID; for example, an
      // activity with only a for-each gets just the FEIID string.
      String ehiid = eventHandler == null ? ""
         : eventHandler.getEHIID().toString();

      String feiid = forEach == null ? "" : forEach.getFEIID().toString();
      ehiid = ehiid + feiid; // path as a String
      // When neither an event handler nor a for-each is present, the empty path becomes null, so
      // the facade receives null rather than "".
      if (ehiid.length() == 0)
      {
        ehiid = null;
      }

      if (_vfd == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
             "DebugFacade _vfd is null; no debugging possible.");
        }
      } 
      else
      {
        // A null callback means the controller does not supply a DebugActivity for this activity,
        // so only a trace entry is written.
        DebugActivity da = _vfd.requestActivityCallback(pi, atid, type, ehiid);

        if (da == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "DebugActivity da is null; no debugging possible.");
          }
        } 
        else
        {
          // Codes 10 and 15 start with START, and 11 starts with SKIP. Codes 12 to 14 fire JOIN,
          // JOIN_TRUE or JOIN_FALSE with no payload. Code 17 completes with COMPLETED, and 16 and
          // 18 complete with FAILED. Code 20 fires a start event STOP, and 19 fires WAITING.
          switch (event)
          {
            case 10 :
            case 15 :
              da.fireStartEvent("START");
              break;
            case 11 :
              da.fireStartEvent("SKIP");
              break;
            case 12 :
              da.fireEvent("JOIN", null);
              break;
            case 13 :
              da.fireEvent("JOIN_TRUE", null);
              break;
            case 14 :
              da.fireEvent("JOIN_FALSE", null);
              break;
            case 17 :
              da.fireCompleteEvent("COMPLETED");
              break;
            case 16 :
            case 18 :
              da.fireCompleteEvent("FAILED");
              break;
            case 20 :
              da.fireStartEvent("STOP");
              break;
            case 19 :
              da.fireEvent("WAITING", null);
              break;
            default :
              Assert.assertion(
                 false,
                 "InvalidBranchError: " + event);
          }
        }
      }
    } catch(TomSQLException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } 
    catch (Throwable ignore)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
      }
      FFDCFilter.processException(ignore,
         "com.ibm.bpe.debug.DebugImpl.sendActivityEvent",
         "310",
         new Object[] { process.traceString(), eventHandler, forEach, activity.toString(),
                        toString(event)});
    } 
    finally
    {
      // Get additional data for checking if the instance has gone.
      PIID piid = process.getPIID();
      
      // The finally block runs after every path, including a rethrown TomSQLException; it reloads
      // the activity instance by its full key to see whether it still exists.
      ATID atid = activity.getATID();
      
      EHIID ehiid = null;
      if (eventHandler != null)
      {
        ehiid = eventHandler.getEHIID();
      }
      
      FEIID feiid = null;
      if (forEach != null)
      {
        feiid = forEach.getFEIID();
      }
      
      // If the instance is gone, or the validity check returns false, the virtual instance is
      // invalidated. For example, event 17 always invalidates, and event 10 on a script activity
      // keeps the instance.
      ActivityInstanceB actInstance = 
          engine.getTom().getActivityInstanceB(piid, atid, ehiid, feiid, false  );
       
      // Process instance has gone or is no longer valid for the debugger, then invalidate it
      if (actInstance == null ||
          (isProcessInstanceStillValid(activity, event,
             actInstance, engine.getTom())) == false)
      {
        if (pi != null) {pi.invalidate();}
      }
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } /* end of method sendActivityEvent */


  /* <method>sendActivityEvent</method> */

  @Override
  public void sendActivityEvent(ActivityInstanceB activity, int event,
      EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }

    // Resolves the process, template, event handler and enclosing for-each from the activity
    // instance's IDs and then delegates; these lookups sit outside any try, so their exceptions
    // reach the caller unfiltered.
    ProcessInstanceB process = engine.getTom().getProcessInstanceB(activity.getPIID(), false);
    ActivityTemplateB at = engine.getTom().getActivityTemplateB(activity.getATID());
    EventHandlerInstanceB eventHandler =
       (activity.getEHIID() == null ? null : engine.getTom().getEventHandlerInstanceB(activity.getEHIID(), false) );

    ForEachInstanceB forEach =
       (activity.getEnclosingFEIID() == null ? null
       : engine.getTom().getForEachInstanceB(activity.getEnclosingFEIID(), false) );

    sendActivityEvent(process, 
        eventHandler, forEach, event, at, engine);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  } /* end of method sendActivityEvent */



  // ###########################################################
  // send methods for transition instances
  // ###########################################################



  /* <method>sendLinkEvent</method> */

  @Override
  public void sendLinkEvent(ActivityInstanceB srcActivity, LinkTemplateB link,
      int event, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }
    try
    {
      // Context is taken from the source activity instance, and both endpoint templates come from
      // the link template before delegating to the private overload.
      ProcessInstanceB process = engine.getTom().getProcessInstanceB(srcActivity.getPIID(), false);
      EventHandlerInstanceB eventHandler =
         (srcActivity.getEHIID() == null ? null : engine.getTom().getEventHandlerInstanceB(srcActivity.getEHIID(), false) );

      ForEachInstanceB forEach =
         (srcActivity.getEnclosingFEIID() == null ? null
         : engine.getTom().getForEachInstanceB(srcActivity.getEnclosingFEIID(), false) );

      ActivityTemplateB src = link.getSourceActivityTemplateB(engine.getTom());
      
      ActivityTemplateB tgt = link.getTargetActivityTemplateB(engine.getTom());

      sendLinkEvent(process, src, tgt, link, eventHandler, forEach, event, engine);
    } catch(TomSQLException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } 
    catch (Throwable ignore)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
      }
      FFDCFilter.processException(
         ignore,
         "com.ibm.bpe.debug.DebugImpl.sendLinkEvent",
          "400",
          new Object[] {srcActivity.traceString(), link.traceString(), toString(event)});
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } /* end of method sendLinkEvent */


  /* <method>sendLinkEvent</method> */

  @Override
  public void sendLinkEvent(ActivityInstanceB srcActivity,
      ActivityInstanceB tgtActivity, int event, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }
    try
    {
      // This variant has no link template, so it derives one from the source and target templates
      // through getLinkTemplateB.
      ProcessInstanceB proc = engine.getTom().getProcessInstanceB(srcActivity.getPIID(), false);
      EventHandlerInstanceB evthdl =
         (srcActivity.getEHIID() == null ? null : engine.getTom().getEventHandlerInstanceB(srcActivity.getEHIID(), false) );

      ForEachInstanceB forEach =
         (srcActivity.getEnclosingFEIID() == null ? null
         : engine.getTom().getForEachInstanceB(srcActivity.getEnclosingFEIID(), false) );

      ActivityTemplateB src = engine.getTom().getActivityTemplateB(srcActivity.getATID());

      ActivityTemplateB tgt = engine.getTom().getActivityTemplateB(tgtActivity.getATID());

      LinkTemplateB link = engine.getTom().getLinkTemplateB(src, tgt);
      
      sendLinkEvent(proc, src, tgt, link, evthdl, forEach, event, engine);

    } catch(TomSQLException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } 
    catch (Throwable ignore)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
      }
      FFDCFilter.processException(
          ignore,
          "com.ibm.bpe.debug.DebugImpl.sendLinkEvent",
          "450",
          new Object[] {srcActivity.traceString(), tgtActivity.traceString(), toString(event)});
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } /* end of method sendLinkEvent */



  /* <method>sendLinkEvent</method> */

  private void sendLinkEvent(ProcessInstanceB process,
      ActivityTemplateB srcActivity, ActivityTemplateB tgtActivity, 
      LinkTemplateB link, EventHandlerInstanceB eventHandler, 
      ForEachInstanceB forEach, int event, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }
    // Stops when there is neither a link nor one of the endpoints, or when there is no context;
    // the preconditions then report which rule failed. For example, a null target with a null link
    // fails the second precondition.
    if (
       ((srcActivity == null) && (link == null))
          || ((tgtActivity == null) && (link == null)) || (engine == null)
       )
    {
      Assert.precondition(
         srcActivity != null || link != null,
         "Either srcActivity or link must be not null");
      Assert.precondition(
         tgtActivity != null || link != null,
         "Either tgtActivity or link must be not null");
      Assert.precondition(
         engine != null,
         "Context must be not null");
      return;
    }

    ProcessInstance pi = null; // instance virtualized for the debugger

    try
    {
      pi = ProcessInstance.getProcessInstance(process,
        eventHandler,
        forEach,
        engine);

      // With no link template the transition ID is null, and the endpoint IDs below still identify
      // the transition.
      String lkid;
      if (link == null)
      {
        lkid = null;
      } 
      else
      {
        lkid = IdHandler.getIdForDebugger(link);
      }

      // A missing source template is replaced by the link's own source template; the target is
      // resolved the same way below.
      String srcId = IdHandler.getIdForDebugger(
         (
            (srcActivity == null) && (link != null)
               ? link.getSourceActivityTemplateB(engine.getTom()) : srcActivity));

      String tgtId = IdHandler.getIdForDebugger(
         (
            (tgtActivity == null) && (link != null)
               ? link.getTargetActivityTemplateB(engine.getTom()) : tgtActivity));

      // The link kind code 2 is used when there is no link template, so the type string is always
      // formed.
      String type =
         "Link." + LinkTemplateB.getKindAsString(link == null
                  ? 2 : link.getKind());

      String ehiid = eventHandler == null ? ""
         : eventHandler.getEHIID().toString();

      String feiid = forEach == null ? "" : forEach.getFEIID().toString();
      ehiid = ehiid + feiid; // path as a String
      if (ehiid.length() == 0)
      {
        ehiid = null;
      }

      if (_vfd == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
             "DebugFacade _vfd is null; no debugging possible.");
        }
      } 
      else
      {
        // The callback request carries the virtual instance, the link ID, both endpoint IDs, the
        // type and the path; a null result means there is nothing to fire.
        DebugTransition dt = _vfd.requestTranstionCallback(pi, lkid, srcId,
          tgtId, type, ehiid);

        if (dt == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "DebugTransition dt is null; no debugging possible.");
          }
        } 
        else
        {
          // Code 21 starts with START, 22 completes with COMPLETED_TRUE, 23 and 25 complete with
          // COMPLETED_FALSE, and 24 fires SKIP with no payload.
          switch (event)
          {
            case 21 :
              dt.fireStartEvent("START");
              break;
            case 22 :
              dt.fireCompleteEvent("COMPLETED_TRUE");
              break;
            case 23 :
            case 25 :
              dt.fireCompleteEvent("COMPLETED_FALSE");
              break;
            case 24 :
              dt.fireEvent("SKIP", null);
              break;
            default :
              Assert.assertion(
                 false,
                 "InvalidBranchError: " + event);
          }
        }
      }
    } catch(TomSQLException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } 
    catch (Throwable ignore)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
      }
      FFDCFilter.processException(ignore,
        "com.ibm.bpe.debug.DebugImpl.sendLinkEvent", 
        "540",
        new Object[] { process.toString(), srcActivity, link, toString(event)});
    } 
    finally
    {
      // Process instance is no longer valid for the debugger, then invalidate it
      if ((isProcessInstanceStillValid(link, event, 
          engine.getTom())) == false)
      {
        // Invalidation depends only on the link template and the event code; for example, event 22
        // always invalidates, because the link check returns true only for event 21.
        if (pi != null) {pi.invalidate();}
      }
      
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } /* end of method sendLinkEvent */


  // ###########################################################
  // send methods for scope instances
  // ###########################################################

  /* <method>sendScopeEvent</method> */

  @Override
  public void sendScopeEvent(ScopeInstanceB scope, ATID startAtid, int event,
      EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(toString(event));
    }

    ProcessInstance pi = null; // instance virtualized for the debugger
    try
    {
      // The activity reported for a scope is the template at startAtid when it is given, and
      // otherwise the begin activity of the scope's template.
      Tom tom = engine.getTom();
      ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
      
      // In case of existing start ATID, use it, otherwise use scope begin ATID
      ActivityTemplateB activity;
      if (startAtid != null) {
        activity  = tom.getActivityTemplateB(startAtid);
      } else {
        activity  = scope.getScopeTemplateB(engine.getTom()).getScopeBeginActivityTemplateB(tom);
      }

      EventHandlerInstanceB eventHandler =
              (scope.getEHIID() == null ? null : tom.getEventHandlerInstanceB(scope.getEHIID(), false) );

      ForEachInstanceB forEach =
              (scope.getEnclosingFEIID() == null ? null
                      : engine.getTom().getForEachInstanceB(scope.getEnclosingFEIID(), false) );


      // The virtual instance is built only after the whole context is resolved, so a failed lookup
      // leaves pi null and nothing to invalidate.
      pi = ProcessInstance.getProcessInstance(process, eventHandler, forEach, engine);

      String atid = IdHandler.getIdForDebugger(activity);

      // build the type: "Activity." + kind
      String type = "Activity." + activity.getKindAsString();

      String ehiid = eventHandler == null ? "" : eventHandler.getEHIID().toString();

      String feiid = forEach == null ? "" : forEach.getFEIID().toString();
      ehiid = ehiid + feiid; // path as a String
      if (ehiid.length() == 0)
      {
        ehiid = null;
      }

      if (_vfd == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
             "DebugFacade _vfd is null; no debugging possible.");
        }
      } 
      else
      {
        DebugActivity da = _vfd.requestActivityCallback(pi, atid, type, ehiid);
        if (da == null)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "DebugActivity da is null; no debugging possible.");
          }
        } 
        else
        {
          // Scope codes map to handler events: 31 completes with FAILED, and 32/33, 34/35 and
          // 36/37 are the start/end pairs for fault, event and compensation handlers.
          switch (event)
          {
            case 31 :
              da.fireCompleteEvent("FAILED");
              break;
            case 32 :
              da.fireStartEvent("FaultHandler_Start");
              break;
            case 33 :
              da.fireCompleteEvent("FaultHandler_End");
              break;
            case 34 :
              da.fireStartEvent("EventHandler_Start");
              break;
            case 35 :
              da.fireCompleteEvent("EventHandler_End");
              break;
            case 36 :
              da.fireStartEvent("CompensationHandler_Start");
              break;
            case 37 :
              da.fireCompleteEvent("CompensationHandler_End");
              break;
            default :
              Assert.assertion(
                 false,
                 "InvalidBranchError: " + event);
          }
        }
      }
    } catch(TomSQLException e) {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    } 
    catch (Throwable ignore)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
      }
      FFDCFilter.processException(ignore,
        "com.ibm.bpe.debug.DebugImpl.sendScopeEvent",
        "650",
        new Object[] { scope, startAtid, toString(event) });
    } 
    finally
    {
      // Process instance is no longer valid for the debugger, then invalidate it
      if (!isProcessInstanceStillValid(scope.getScopeTemplateB(engine.getTom()), event) && pi != null)
      {
        // The scope validity overload returns false for any input, so every scope event that
        // produced a virtual instance invalidates it here.
        pi.invalidate();
      }
  
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  } /* end of method sendScopeEvent */


  /* <method>isProcessInstanceStillValid</method> */

  private boolean isProcessInstanceStillValid(ActivityTemplateB activity,
      int event, ActivityInstanceB aInstance, Tom tom)
  {
    // Only events 10 and 15 (start) and 12 (join) can keep the instance; every other code reaches
    // the final return false.
    if (
       (event == 10)
          || (event == 15)
       )
    {
      // A script activity stays valid. A serial or parallel for-each not resolved by a return
      // falls out of the switch to false, as do all other kinds.
      switch (activity.getKind())
      {
        case ActivityTemplateB.KIND_SCRIPT :
          return true;
        case ActivityTemplateB.KIND_FOR_EACH_SERIAL :
        case ActivityTemplateB.KIND_FOR_EACH_PARALLEL :
        {
          // The for-each stays valid when any of its three expressions uses language 1 and the
          // instance has no start counter value yet. For example, a parallel for-each whose
          // completion condition uses language 1 and whose start counter is null returns true, and
          // the same for-each returns false once the counter is set.
          ForEachTemplateB forEachTemplate = tom.getForEachTemplateB(activity.getATID(),
              activity.getPTID());
          // still valid only if a counter or condition uses language 1 and no start counter is set yet
          if (
             ((forEachTemplate.getStartCounterLanguage() == 1)
                || (forEachTemplate.getFinalCounterLanguage() == 1)
                || (forEachTemplate.getCompletionConditionLanguage() == 1))
                &&  aInstance.getForEachStartCounterValue() == null
             )
          {
            return true;
          }
        }
      }
    } else if (event == 12)
    {
      // For a join event, only a join condition value of 6 keeps the instance.
      if (activity.getJoinCondition() == 6)
      {
        return true;
      }
    }
    return false;
  } /* end of method isProcessInstanceStillValid */

  /* <method>isProcessInstanceStillValid</method> */
  private boolean isProcessInstanceStillValid(LinkTemplateB link,
      int event, Tom tom)
  {
    // Only the link start event 21 can keep the instance, either directly through transition
    // condition 5 or through a matching alarm on the source activity.
    if (event == 21)
    {
      if (link.getTransitionCondition() == 5)
      {
        return true;
      }
      else
      {
        ActivityTemplateB source = tom.getActivityTemplateB(link
              .getSourceATID());
        // The loop matches alarms to this link by order number. For example, for a link with order
        // number 2, alarms with order numbers null and 2 lead to a check of only the second alarm.
        int orderNumber = link.getOrderNumber();
        List<AlarmTemplateB> expirations = source.getAlarmTemplatesB(tom);
        for (Iterator<AlarmTemplateB> wi = expirations.iterator(); wi.hasNext();)
        {
          AlarmTemplateB wait = wi.next();
          if (
            (wait.getOnAlarmOrderNumber() != null)
              && (wait.getOnAlarmOrderNumber().intValue() == orderNumber))
          {
            // One qualifying matching alarm is enough; if none qualifies, the loop ends and the
            // method returns false.
            if (isProcessInstanceStillValid(wait, event))
            {
              return true;
            }
          }
        }
      }
    }
    return false;
  } /* end of method isProcessInstanceStillValid */

  /* <method>isProcessInstanceStillValid</method> */
  
  private boolean isProcessInstanceStillValid(ScopeTemplateB scope, int event)
  {
    // Scope events never keep the debugger's instance.
    return false;
  }

  /* <method>isProcessInstanceStillValid</method> */

  private boolean isProcessInstanceStillValid(AlarmTemplateB alarm, int event)
  {
    // The alarm keeps the instance when its kind is 3 or 4 or its repeat kind is 2; the event code
    // does not take part in the decision.
    if (alarm.getKind() == 3)
    {
      return true;
    }
    if (alarm.getKind() == 4)
    {
      return true;
    }
    if (alarm.getRepeatKind() == 2)
    {
      return true;
    }
    return false;
  } /* end of method isProcessInstanceStillValid */

} /* end of class DebugImpl */
