/*
 * Defines the debug event sink that the engine calls with process, activity, link and scope
 * events, each identified by an int code. Subclasses implement the abstract send methods and
 * initialize. Static getInstance lazily builds one shared implementation from the class name in
 * the engine characteristics, and falls back to DebugDummy. The static isDebugging flag is shared
 * state that implementations set, and toString(int) turns a code into the label used in trace
 * text.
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
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Sink for process, activity, link and scope events used for debugging.
 */
public abstract class DebugIF {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n";
  
  
  /*
   * Events for a process
   */
  public static final int PROCESS_STARTED    = 1;
  /**
   * Process codes are 1 to 5; all codes across the groups must stay distinct because toString
   * switches on them, and Java rejects duplicate case labels.
   */
  public static final int PROCESS_TERMINATED = 2;
  public static final int PROCESS_FINISHED   = 3;
  public static final int PROCESS_FAILED     = 4;
  public static final int PROCESS_COMPLETED  = 5;

  
  /*
   * Events for an activity
   */
  public static final int ACTIVITY_START = 10;
  /**
   * Activity codes occupy 10 to 19.
   */
  public static final int ACTIVITY_SKIPPED = 11;
  public static final int ACTIVITY_JOIN = 12;
  public static final int ACTIVITY_JOINEDTRUE = 13;
  public static final int ACTIVITY_JOINEDFALSE = 14;
  public static final int ACTIVITY_RUNNING = 15;
  public static final int ACTIVITY_FAILED = 16;
  public static final int ACTIVITY_COMPLETED = 17;
  public static final int ACTIVITY_EXPIRED = 18;
  /**
   * toString labels this code "Switching", not "Waiting".
   */
  public static final int ACTIVITY_WAITING = 19;
  
  /*
   * Events for a link
   */
  public static final int LINK_START = 21;
  /**
   * Link codes occupy 21 to 25.
   */
  public static final int LINK_TRUE = 22;
  public static final int LINK_FALSE = 23;
  public static final int LINK_SKIP = 24;
  public static final int LINK_FAILED = 25;


  
  /*
   * Events for a scope
   */
  public static final int SCOPE_FAILED = 31;
  /**
   * Scope codes occupy 31 to 37, with fault, event and compensation handlers each having a START
   * and END pair.
   */
  public static final int SCOPE_FAULTHANDLER_START = 32;
  public static final int SCOPE_FAULTHANDLER_END = 33;
  public static final int SCOPE_EVENTHANDLER_START = 34;
  public static final int SCOPE_EVENTHANDLER_END = 35;
  public static final int SCOPE_COMPENSATIONHANDLER_START = 36;
  public static final int SCOPE_COMPENSATIONHANDLER_END = 37;
  
  
  /**
   * Initialize DebugIF.
   */
  public abstract void initialize(EngineNavigationContext engineNavigationContext);

  /**
   * sendProcessEvent.
   */
  public abstract void sendProcessEvent(ProcessInstanceB pi, int event, EngineNavigationContext engineNavigationContext);
  
  
  /**
   * sendActivityEvent.
   */
  public abstract void sendActivityEvent(ProcessInstanceB processInstanceB, EventHandlerInstanceB eventHandlerInstanceB,  
                                         ForEachInstanceB forEachInstanceB, int event, ActivityTemplateB activityTemplate, EngineNavigationContext engineNavigationContext);

  /**
   * sendActivityEvent.
   */
  public abstract void sendActivityEvent(ActivityInstanceB activityInstanceB, int event, EngineNavigationContext engineNavigationContext);
  
  /**
   * sendLinkEvent.
   */
  public abstract void sendLinkEvent(ActivityInstanceB referenceActivityInstanceB, LinkTemplateB linkTemplate, int event, EngineNavigationContext engineNavigationContext);

  /**
   * Overload that identifies the link by its source and target activity instances instead of a
   * link template.
   */
  public abstract void sendLinkEvent(ActivityInstanceB sourceActivityInstanceB, ActivityInstanceB targetActivityInstanceB, int event, EngineNavigationContext engineNavigationContext);

  /**
   * sendScopeEvent.
   */
  public abstract void sendScopeEvent(ScopeInstanceB scopeInstanceB, ATID forEachActivity, int event, EngineNavigationContext engineNavigationContext);
  
  /////////////////////////////////////////////////////////////////////////////
  //                   Here starts the static stuff...                       //
  /////////////////////////////////////////////////////////////////////////////
  
  /**
   * isDebugging indicates whether debugging is active.
   */
  public static boolean isDebugging = false;
  
  /**
   * _debugIF contains a reference to the DebugIF implementation class incl. 
   * the process event sink.
   */
  private static DebugIF _debugIF = null;
  
  
  /**
   * getInstance singleton pattern. Returns the configured DebugIF implementation,
   * or a DebugDummy when none is configured or it cannot be instantiated.
   */
  static synchronized DebugIF getInstance() 
  {
    // The static synchronized method locks on the class, so concurrent first callers create only
    // one instance, and only the first call reads the configuration.
    if (_debugIF == null) {
      if (TraceLog.isTracing) 
        TraceLog.entry();    
      // A null class name skips reflection and goes straight to the DebugDummy fallback.
      String debugImplClassName = FlavorManager.getInstance().getBFMEngineCharacteristic().getDebugImplClassName();
      if (debugImplClassName != null) {
        try {
          // Reflection needs an accessible no-argument constructor, and the class must extend
          // DebugIF or the cast fails; every such failure lands in the catch and leaves _debugIF
          // null.
          _debugIF = (DebugIF) Class.forName(debugImplClassName).newInstance();
        } catch (Exception e) {
          // The failure is only traced, not rethrown, so a bad configuration silently yields the
          // DebugDummy.
          if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugIF Class not found: " + debugImplClassName); 
        }  
      }
      // This fallback means getInstance never returns null; initialize is not called here.
      if (_debugIF == null)
        _debugIF = new DebugDummy();
      if (TraceLog.isTracing) 
        TraceLog.exit();    
    }
    // Once set, the same instance is returned on every later call and the configured name is not
    // read again.
    return _debugIF;
  }
  
  
  /**
   * toString for a given event.
   */
  public String toString(int event) {
    // Several codes share a label, for example PROCESS_FAILED, ACTIVITY_FAILED, LINK_FAILED and
    // SCOPE_FAILED all give "Failed", so the group is known only from the surrounding trace text.
    switch (event) {
      case PROCESS_STARTED:    return "Started";
      case PROCESS_TERMINATED: return "Terminated";
      case PROCESS_FINISHED:   return "Finished";
      case PROCESS_FAILED:     return "Failed";
      case PROCESS_COMPLETED:  return "Completed";
      case ACTIVITY_START:     return "Started";
      case ACTIVITY_SKIPPED:   return "Skipped";
      case ACTIVITY_JOIN:      return "Join";
      case ACTIVITY_JOINEDTRUE: return "JoinTrue";
      case ACTIVITY_JOINEDFALSE: return "JoinFalse";
      case ACTIVITY_RUNNING: return "Running";
      case ACTIVITY_FAILED:    return "Failed";
      case ACTIVITY_COMPLETED: return "Completed";
      case ACTIVITY_EXPIRED:   return "Expired";
      case ACTIVITY_WAITING:   return "Switching";
      case LINK_START:         return "Start";
      case LINK_TRUE:          return "CompletedTrue";
      case LINK_FALSE:         return "CompletedFalse";
      case LINK_SKIP:          return "Skipped";
      case LINK_FAILED:        return "Failed";
      case SCOPE_FAILED:       return "Failed";
      case SCOPE_FAULTHANDLER_START: return "FH Start";
      case SCOPE_FAULTHANDLER_END: return "FH End";
      case SCOPE_EVENTHANDLER_START: return "EH Start";
      case SCOPE_EVENTHANDLER_END: return "EH End";
      case SCOPE_COMPENSATIONHANDLER_START: return "CH Start";
      case SCOPE_COMPENSATIONHANDLER_END: return "CH End";
      // Any unlisted code, such as 42 or 0, yields "Event 42" or "Event 0" rather than an error.
      default:                 return "Event " + event;
     }
  }

  
  
}
