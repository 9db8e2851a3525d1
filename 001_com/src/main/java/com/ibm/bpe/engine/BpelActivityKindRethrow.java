/*
 * Activates a rethrow activity by resolving its description without a message, setting state 3 and
 * evaluating its exit condition. When the condition holds, the activity is set to state 5 and the
 * BpelException stored on its enclosing scope is passed to invokeFaultHandler. Otherwise the
 * activity is stopped with stop reason 5. A failed evaluation is handed to stopOrFail and ends
 * activation before any fault handling.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Represents runtime aspects of Rethrow Activities.
 */
final class BpelActivityKindRethrow extends BpelActivityKind {

  public static final String COPYRIGHT = 
      "\n\n Copyright Sample Vendor 2003, 2010.\n\n";

  /**
   * Performs the kind specific functionality when the activity becomes active. 
   */  
  @Override
  protected void doActivate(ActivityInstanceB activityInstance, 
                            EngineNavigationContext navigationContext)
  {   
    if ( TraceLog.isTracing )
      TraceLog.entry( activityInstance.traceString() );

    Tom tom = navigationContext.getTom();    
    
    Assert.precondition(activityInstance != null, "activity != null");        
    Assert.precondition(activityInstance.getActivityTemplate( tom).getKind() == 46, 
                        "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_RETHROW");  

    // build description
    resolveDescription(activityInstance, null, null, navigationContext);
    
    // State 3 is set before the exit condition is evaluated, so both the failure path and the stop
    // path start from it.
    BpelActivityState.setActivityState(activityInstance, 3, navigationContext);
    
    if (DebugIF.isDebugging) {
      navigationContext.getDebugIF().sendActivityEvent( activityInstance, 10, navigationContext);
    }    
    
    boolean exitCondition = true;
    
    try {
      exitCondition = BpelConditionHandler.evaluateExitCondition(activityInstance, false, navigationContext); 
    }
    catch (BpelException e) 
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
     

      BpelActivityState.stopOrFail(activityInstance, 
                                   new EngineExitConditionExpressionEvaluationFailedException(
                                       new Object[] { activityInstance.getActivityTemplate( tom).getName()}, e), 
                                       3, navigationContext);
      if ( TraceLog.isTracing )
        TraceLog.exit();

      return;
    }
  
    if (exitCondition) {
      // State 5 is set before the fault handler is invoked, and debug event 17 is sent both before
      // and after the invocation.
      BpelActivityState.setActivityState(activityInstance,  5, navigationContext);
      
      if (DebugIF.isDebugging) {
        navigationContext.getDebugIF().sendActivityEvent( activityInstance, 17, navigationContext);
      }    
     
      // the exit condition is true and we stop the current scope with the 
      // bpel exception                      
      ScopeInstanceB scope = activityInstance.getScopeInstanceB( tom, false);
      // The scope is fetched with false and must already hold a BpelException; a missing one trips
      // this assertion before the cast.
      Assert.assertion(scope.getBpelException() != null, "scope.getBpelException()!=null"); 
      BpelException bpelException = (BpelException) scope.getBpelException();
      // The rethrow activity itself is passed as the source activity of the fault.
      BpelActivityKind.invokeFaultHandler(activityInstance, bpelException, navigationContext);
      
      if (DebugIF.isDebugging) {
        navigationContext.getDebugIF().sendActivityEvent( activityInstance, 17, navigationContext);
      }
      
    } else {
      // the exit condition is false and we stop the activity
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped." );      

      // The stop reason must be set before stopOnExit runs.
      activityInstance.setStopReason( 5 );      
      BpelActivityState.stopOnExit( activityInstance, navigationContext );        
    }  
   
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }


  /*
   * Verifies if the specified activity kind is valid for this class.
   */
  @Override
  protected boolean isValidKind( int                    kind, 
                                 ActivityTemplateB      template,
                                 EngineNavigationContext ctx )
  {
    // Returns true for 25 listed codes, the same as the reply list without 3014, 3033 and 3050;
    // the template and context arguments are not used.
    return (
        kind == 3011 ||
        kind == 3030 ||
        kind == 3006 ||
        kind == 3012 ||
        kind == 3034 ||
        kind == 3035 ||
        kind == 3038 ||
        kind == 3036 ||
        kind == 3039 ||
        kind == 3040 ||
        kind == 3017 ||
        kind == 3043 ||
        kind == 3047 ||
        kind == 3041 ||
        kind == 3018 ||
        kind == 3029 ||
        kind == 3028 ||
        kind == 3046 ||
        kind == 3027 ||
        kind == 3021 ||
        kind == 3023 ||
        kind == 3024 ||
        kind == 3025 ||
        kind == 3045 ||
        kind == 3051);
  }
}
