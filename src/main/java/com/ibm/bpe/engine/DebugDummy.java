/*
 * Default debug implementation that only writes trace lines. initialize sets the shared
 * DebugIF.isDebugging flag. Each send method, and only when tracing is on, looks up template names
 * through the context's Tom and traces the event label from toString(event) followed by those
 * names. When tracing is off the send methods do nothing, so they do no name lookups.
 * DebugIF.getInstance falls back to this class when no configured implementation can be loaded.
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
 * DebugDummy
 */
public class DebugDummy extends DebugIF {
    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Example Vendor 2003, 2006." + "\n\n";
    
    
    
    /**
     * @see com.ibm.bpe.engine.DebugIF#initialize(EngineNavigationContext)
     */
    public void initialize(
        EngineNavigationContext engine
        ){
        if(TraceLog.isTracing)
            TraceLog.entry();        
            
          // This is set whether or not tracing is on; the flag is static, so it is seen by all
          // code that reads DebugIF.isDebugging.
          DebugIF.isDebugging = true;
            
        if(TraceLog.isTracing)
            TraceLog.exit();
    }
    
    /**
     * @see com.ibm.bpe.engine.DebugIF#sendProcessEvent(ProcessInstanceB, int, EngineNavigationContext)
     */
    public void sendProcessEvent(
        ProcessInstanceB process,
        int event,
        EngineNavigationContext engine
        ){
            
        if(TraceLog.isTracing){
            // The process name comes from the instance's template, fetched through the context's
            // Tom; for event 1 the trace reads "Started of " plus that name.
            String name = process.getProcessTemplate(engine.getTom()).getName();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + name);
        }
    }
    
    /**
     * @see com.ibm.bpe.engine.DebugIF#sendActivityEvent(ProcessInstanceB, EventHandlerInstanceB, ForEachInstanceB, int, ActivityTemplateB, EngineNavigationContext)
     */
      public void sendActivityEvent(
        ProcessInstanceB process,
          EventHandlerInstanceB eventHandler,
          ForEachInstanceB forEach,
        int event,
        ActivityTemplateB activity,
        EngineNavigationContext engine
        ){
            
        if(TraceLog.isTracing){
            // Only the activity template and the process are named; eventHandler and forEach are
            // not read.
            String name = activity.getName() + " in " + process.getProcessTemplate(engine.getTom()).getName();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + name);
        }
    }
    
    /**
     * @see com.ibm.bpe.engine.DebugIF#sendActivityEvent(ActivityInstanceB, int, EngineNavigationContext)
     */
    public void sendActivityEvent(
        ActivityInstanceB activity,
        int event,
        EngineNavigationContext engine
        ){
            
        if(TraceLog.isTracing){
            // Only an activity instance is passed, so the process template is found through the
            // activity's PTID instead of a process instance.
            String name = 
            activity.getActivityTemplate(engine.getTom()).getName() + " in " + 
            engine.getTom().getProcessTemplateB(activity.getPTID()).getName();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + name);
        }
    }
    
    /**
     * @see com.ibm.bpe.engine.DebugIF#sendLinkEvent(ActivityInstanceB, LinkTemplateB, int, EngineNavigationContext)
     */
    public void sendLinkEvent(
        ActivityInstanceB srcActivity,
        LinkTemplateB link,
        int event,
        EngineNavigationContext engine
        ) {
         
        if(TraceLog.isTracing){
            Tom tom = engine.getTom();

            // The names come from the link template's source and target ATIDs; srcActivity is not
            // read. For event 22 the trace reads "CompletedTrue of link from A to B".
            String src = tom.getActivityTemplateB(link.getSourceATID()).getName();
            String tgt = tom.getActivityTemplateB(link.getTargetATID()).getName();
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           toString(event) + " of link from " + src + " to " + tgt);
        }
    }
    
      /**
     * @see com.ibm.bpe.engine.DebugIF#sendLinkEvent(ActivityInstanceB, ActivityInstanceB, int, EngineNavigationContext)
     */
    public void sendLinkEvent(
        ActivityInstanceB srcActivity,
        ActivityInstanceB tgtActivity,
        int event,
        EngineNavigationContext engine
        ) {
         
        if(TraceLog.isTracing){
            Tom tom = engine.getTom();

            // Both ends are named from the two instances' own ATIDs, because no link template is
            // passed.
            String src = tom.getActivityTemplateB(srcActivity.getATID()).getName();
            String tgt = tom.getActivityTemplateB(tgtActivity.getATID()).getName();
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           toString(event) + " of link from " + src + " to " + tgt);
        }
    }
    
    /**
     * @see com.ibm.bpe.engine.DebugIF#sendScopeEvent(ScopeInstanceB, ATID, int, EngineNavigationContext)
     */
    public void sendScopeEvent(
        ScopeInstanceB scope,
        ATID startAtid,
        int event,
        EngineNavigationContext engine) {
        
        if(TraceLog.isTracing){
            // The scope is named by its template's begin activity and the process by the scope
            // template's PTID; startAtid is not read.
            String name = 
            scope.getScopeTemplateB(engine.getTom()).getScopeBeginActivityTemplateB(engine.getTom()).getName() + " in " +
            engine.getTom().getProcessTemplateB(scope.getScopeTemplateB(engine.getTom()).getPTID()).getName();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, toString(event) + " of " + name);
        }
    }
}
