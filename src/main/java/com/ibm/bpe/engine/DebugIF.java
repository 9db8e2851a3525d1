/*
 * Abstract debug hook that the engine reports process, activity, link and scope events to, each
 * event being one of the int codes below. getInstance lazily creates one shared implementation. It
 * reads the class name from the flavor manager's engine characteristic and loads that class by
 * reflection. If the name is null or loading fails, it uses DebugDummy. toString turns event codes
 * into short labels for trace output, and the static isDebugging flag records whether a debug
 * implementation has been initialized.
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
 * DebugIF
 */
abstract public class DebugIF {
    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Example Vendor 2003, 2011." + "\n\n";

    // types of events
    public static final int PROCESS_STARTED             = 1;
    public static final int PROCESS_TERMINATED          = 2;
    public static final int PROCESS_FINISHED            = 3;
    public static final int PROCESS_FAILED              = 4;
    public static final int PROCESS_COMPLETED            = 5;
    
    /**
     * Activity codes start at 10, link codes at 21 and scope codes at 31. All values must stay
     * distinct because toString switches on them, and duplicate case labels do not compile.
     */
    public static final int ACTIVITY_START              = 10;
    public static final int ACTIVITY_SKIPPED            = 11;
    public static final int ACTIVITY_JOIN               = 12;
    public static final int ACTIVITY_JOINEDTRUE         = 13;
    public static final int ACTIVITY_JOINEDFALSE        = 14;
    public static final int ACTIVITY_RUNNING            = 15;
    public static final int ACTIVITY_FAILED             = 16;
    public static final int ACTIVITY_COMPLETED          = 17;
    public static final int ACTIVITY_EXPIRED            = 18;
    /**
     * toString labels this code "Switching".
     */
    public static final int ACTIVITY_WAITING            = 19;
    public static final int ACTIVITY_STOPPED            = 20;
    
    public static final int LINK_START                  = 21;
    public static final int LINK_TRUE                   = 22;
    public static final int LINK_FALSE                  = 23;
    public static final int LINK_SKIP                   = 24;
    public static final int LINK_FAILED                 = 25;
    
    public static final int SCOPE_FAILED                = 31;
    public static final int SCOPE_FAULTHANDLER_START    = 32;
    public static final int SCOPE_FAULTHANDLER_END      = 33;
    public static final int SCOPE_EVENTHANDLER_START    = 34;
    public static final int SCOPE_EVENTHANDLER_END      = 35;
    public static final int SCOPE_COMPENSATIONHANDLER_START = 36;
    public static final int SCOPE_COMPENSATIONHANDLER_END   = 37;
    
    
    /**
     * The method is synchronized, so concurrent first calls create only one instance. Later calls
     * return the cached _debugIF without reading the configuration again.
     */
    static synchronized DebugIF getInstance(){
        
        if(_debugIF == null){
            if(TraceLog.isTracing)
                TraceLog.entry();
            
            String debugIFClassName = FlavorManager.getInstance().getBFMEngineCharacteristic().getDebugImplClassName();
            if (debugIFClassName != null) {
                Class debugIFClass;
                try {
                    // Class.forName followed by newInstance needs a public no-argument
                    // constructor. A missing class, a class that is not a DebugIF, or a
                    // constructor that throws ends in the catch below, which only traces the class
                    // name.
                    debugIFClass = Class.forName(debugIFClassName);
                    _debugIF = (DebugIF) debugIFClass.newInstance();
                }
                catch (Exception e) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "DebugIF Class not found: " + debugIFClassName );
                }
            }
            
            // This guarantees a non-null result: a null class name or a failed load both yield a
            // DebugDummy.
            if (_debugIF == null) _debugIF = new DebugDummy();
            
            
            if(TraceLog.isTracing)
                TraceLog.exit();
        }

        return _debugIF;                
    }

    /**
     * initialize
     */
    public abstract void initialize(
        EngineNavigationContext engine
        );
        
         
    
    /**
     * sendProcessEvent
     */
    public abstract void sendProcessEvent(
        ProcessInstanceB process,
        int event,
        EngineNavigationContext engine
        );

    
    /**
     * abstract sendActivityEvent
     */
     public abstract void sendActivityEvent(
        ProcessInstanceB process,
          EventHandlerInstanceB eventHandler,
          ForEachInstanceB forEach,
        int event,
        ActivityTemplateB activity,
        EngineNavigationContext engine
        );

    /**
     * abstract sendActivityEvent
     */
    public abstract void sendActivityEvent(
        ActivityInstanceB activity,
        int event,
        EngineNavigationContext engine
        );
        
        
       /**
     * abstract sendLinkEvent
     */
    public abstract void sendLinkEvent(
        ActivityInstanceB srcActivity,
        LinkTemplateB link,
        int event,
        EngineNavigationContext engine
        );
    
    /**
     * abstract sendLinkEvent
     */
    public abstract void sendLinkEvent(
        ActivityInstanceB srcActivity,
        ActivityInstanceB tgtActivity,
        int event,
        EngineNavigationContext engine
        );


    /**
     * abstract sendScopeEvent
     */
   public abstract void sendScopeEvent(
        ScopeInstanceB scope,
        ATID startAtid,
        int event,
        EngineNavigationContext engine
        ); 
        
    /**
     * toString
     */
    public String toString(
        int event
        ) {
        
        // Several codes share a label, for example 4, 16, 25 and 31 all give "Failed". The label
        // alone does not tell the event kind, which is why the callers append the name of the
        // object involved.
        switch (event) {
            case PROCESS_STARTED : return "Started";
            case PROCESS_TERMINATED : return "Terminated";
            case PROCESS_FINISHED : return "Finished";
            case PROCESS_FAILED : return "Failed";
            case PROCESS_COMPLETED: return "Completed";            
            
            case ACTIVITY_START  : return "Started";
            case ACTIVITY_SKIPPED  : return "Skipped";            
            case ACTIVITY_JOIN  : return "Join";            
            case ACTIVITY_JOINEDTRUE  : return "JoinTrue";            
            case ACTIVITY_JOINEDFALSE  : return "JoinFalse";            
            case ACTIVITY_RUNNING  : return "Running";
            case ACTIVITY_FAILED  : return "Failed";
            case ACTIVITY_COMPLETED  : return "Completed";
            case ACTIVITY_EXPIRED  : return "Expired";
            case ACTIVITY_WAITING  : return "Switching";
            case ACTIVITY_STOPPED  : return "Stopped";


            case LINK_START  : return "Start";
            case LINK_TRUE  : return "CompletedTrue";
            case LINK_FALSE  : return "CompletedFalse";
            case LINK_SKIP  : return "Skipped";
            case LINK_FAILED  : return "Failed";

            
            case SCOPE_FAILED  : return "Failed";            
                                
            case SCOPE_FAULTHANDLER_START     : return "FH Start";
            case SCOPE_FAULTHANDLER_END       : return "FH End"; 

            case SCOPE_EVENTHANDLER_START     : return "EH Start";
            case SCOPE_EVENTHANDLER_END       : return "EH End"; 

            case SCOPE_COMPENSATIONHANDLER_START     : return "CH Start";
            case SCOPE_COMPENSATIONHANDLER_END       : return "CH End";         
        }
        
        // A code with no case, such as 7, yields "Event 7".
        return "Event " + event;
    }
    
    /**
     * DebugDummy.initialize sets this flag to true.
     */
    public static boolean isDebugging = false;
    
    /**
     * The cached shared instance, assigned only inside the synchronized getInstance.
     */
    private static DebugIF _debugIF = null;
}
