/*
 * Runs an empty activity, which does no work of its own between activation and completion. It
 * resolves the description, sets the activity state, notifies the debugger and evaluates the exit
 * condition. When the condition holds the activity is finished, and when it does not the activity
 * is stopped. An evaluation exception is wrapped with the template name and sent to stop-or-fail
 * processing. isValidKind accepts a fixed set of request codes.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

final class BpelActivityKindEmpty extends BpelActivityKind {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2003, 2010.\n" +
    "\n";


  @Override
  protected void doActivate( final ActivityInstanceB activity, 
                             final EngineNavigationContext engine ) {

    if ( TraceLog.isTracing ) { 
      TraceLog.trace( TraceLogger.TYPE_DEBUG, activity.traceString() );
    }

    final Tom tom = engine.getTom();
    Assert.precondition( activity != null, "activity != null" );
    Assert.precondition( activity.getActivityTemplate( tom).getKind() == 3,
                         "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_EMPTY" );

    // resolve possible paths representing the context for a path yet to be determined
    resolveDescription( activity, null, null, engine );
 
    BpelActivityState.setActivityState( activity, 3, engine );
    
    // notify the debugger
    if ( DebugIF.isDebugging ) {
      engine.getDebugIF().sendActivityEvent( activity, 10, engine );
    }

    // No initializer is needed, because the catch block always returns before the value is read.
    boolean exitConditionHolds;

    try { 

      // evaluate the exit condition, if an exit condition evaluation fault occurs
      // an excpetion is thrown for which the engine triggers stop or transition failure 
      // processing

      exitConditionHolds = BpelConditionHandler.evaluateExitCondition( activity, false, engine );                                                           
    }
    catch ( BpelException bpelException ) {
   
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, bpelException );
      }
      
      final EngineExitConditionExpressionEvaluationFailedException exception = 
        new EngineExitConditionExpressionEvaluationFailedException( new Object[] { activity.getActivityTemplate( tom ).getName() }, 
                                                                    bpelException );

      // The failed evaluation goes to stopOrFail with STATE_RUNNING, and the return skips both the
      // finish and the stop branches.
      BpelActivityState.stopOrFail( activity, exception, ActivityInstanceB.STATE_RUNNING, engine );

      if ( TraceLog.isTracing ) { TraceLog.exit(); }
      return;
    } 
    
    if ( exitConditionHolds ) {

      BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );

      // notify the observer         
      if ( DebugIF.isDebugging ) {
        engine.getDebugIF().sendActivityEvent( activity, 17, engine );
      }
    } else {
      // exit condition does not hold
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped." );
      }
      
      // stop the activity
      activity.setStopReason( 5 );
      // The stop reason is stored on the activity before stopOnExit, so stop processing sees it.
      BpelActivityState.stopOnExit( activity, engine );
    }
    

  } // doActivate


  @Override
  protected boolean isValidKind( final int request, final ActivityTemplateB activityTemplate, final EngineNavigationContext engine ) {

    // Returns true only for the listed request codes. This is the custom activity's set without
    // request 3010, so that request is rejected for empty activities.
    return ( ( request == 3011 )
      || ( request == 3030 )
      || ( request == 3006 )
      || ( request == 3012 )
      || ( request == 3034 )
      || ( request == 3035 )
      || ( request == 3038 )
      || ( request == 3036 )
      || ( request == 3039 )
      || ( request == 3040 )
      || ( request == 3017 )
      || ( request == 3043 )
      || ( request == 3047 )
      || ( request == 3041 )
      || ( request == 3018 )
      || ( request == 3029 )
      || ( request == 3028 )
      
      || ( request == 3046 )
      || ( request == 3027 )
      || ( request == 3021 )
      || ( request == 3023 )
      || ( request == 3024 )
      || ( request == 3025 )
      || ( request == 3045 )
      || ( request == 3051 ) );

  } // isValidKind

}
