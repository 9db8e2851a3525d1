/*
 * Turns engine debug events into trace lines, and does so only while TraceLog.isTracing is on.
 * initialize sets the static isDebugging flag that it inherits from DebugIF. Each send method
 * looks up template names through the Tom held by the navigation context. It then writes "<event
 * label> of <name>" at debug level, with the label taken from DebugIF.toString(int).
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Default DebugIF implementation that only writes the events to the trace.
 */
public class DebugDummy extends DebugIF{

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";
  
  /**
   * Sets the static DebugIF.isDebugging flag rather than an instance field, so the flag is seen by
   * all code that reads it, and it is never reset here.
   */
  public void initialize(EngineNavigationContext engineNavigationContext) {
    if (TraceLog.isTracing)
      TraceLog.entry();    
    isDebugging = true;
    if (TraceLog.isTracing)
      TraceLog.exit();    
  }

    
  public void sendProcessEvent(ProcessInstanceB pi, int event, EngineNavigationContext engineNavigationContext) {
    if (TraceLog.isTracing) {
      // The template lookup sits inside the tracing guard, so templates are only loaded when
      // tracing is on; for example, PROCESS_STARTED on a process template named Order traces
      // "Started of Order".
      String str = pi.getProcessTemplate(engineNavigationContext.getTom()).getName();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + str);
    }
  }


  /**
   * The event handler and forEach instances are ignored; only the activity template name and the
   * process instance's template name go into the trace.
   */
  public void sendActivityEvent(ProcessInstanceB processInstanceB, EventHandlerInstanceB eventHandlerInstanceB, 
                                ForEachInstanceB forEachInstanceB, int event, ActivityTemplateB activityTemplate, EngineNavigationContext engineNavigationContext) {
    if (TraceLog.isTracing) {
      // For example, ACTIVITY_SKIPPED for template Approve in process Order gives "Skipped of
      // Approve in Order".
      String str = activityTemplate.getName() + 
      " in " + processInstanceB.getProcessTemplate(engineNavigationContext.getTom()).getName();        
      TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + str);
    }
  }


  public void sendActivityEvent(ActivityInstanceB activityInstanceB, int event, EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) {
      // The process template is fetched directly from the Tom by the activity instance's PTID,
      // without going through a process instance.
      String str = activityInstanceB.getActivityTemplate(engineNavigationContext.getTom()).getName() + 
                      " in " + engineNavigationContext.getTom().getProcessTemplateB(activityInstanceB.getPTID()).getName();
      TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + str);
    }
  }

  /**
   * The activity instance is not used; both ends come from the link template's source and target
   * ATIDs, so LINK_TRUE from A to B traces "CompletedTrue of link from A to B".
   */
  public void sendLinkEvent(ActivityInstanceB activityInstanceB, LinkTemplateB linkTemplate, int event, EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) {
      Tom tom = engineNavigationContext.getTom();
      String str1 = tom.getActivityTemplateB(linkTemplate.getSourceATID()).getName();        
      String str2 = tom.getActivityTemplateB(linkTemplate.getTargetATID()).getName();        
      TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of link from " + 
                     str1 + " to " + str2);
    }
  }

  public void sendLinkEvent(ActivityInstanceB sourceActivityInstanceB, ActivityInstanceB targetActivityInstanceB, int event, EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) {
      Tom tom = engineNavigationContext.getTom();
      // Same text as the link-template overload, but each end is named through the ATID of its
      // activity instance.
      String str1 = tom.getActivityTemplateB(sourceActivityInstanceB.getATID()).getName();        
      String str2 = tom.getActivityTemplateB(targetActivityInstanceB.getATID()).getName();        
      TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of link from "  + 
                     str1 + " to " + str2);
    }
  }

  public void sendScopeEvent(ScopeInstanceB scopeInstanceB, ATID forEachActivity, int event, EngineNavigationContext engineNavigationContext) {

    if (TraceLog.isTracing) { 
      // The forEach ATID is not used; a scope is named by its scope-begin activity template, and
      // its process by the scope template's PTID, so SCOPE_FAULTHANDLER_START traces "FH Start of
      // <begin activity> in <process>".
      String str = scopeInstanceB.getScopeTemplateB(engineNavigationContext.getTom()).getScopeBeginActivityTemplateB(engineNavigationContext.getTom()).getName() + 
      " in " + engineNavigationContext.getTom().getProcessTemplateB(scopeInstanceB.getScopeTemplateB(engineNavigationContext.getTom()).getPTID()).getName();  
      TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + str);
    }
  }
}
