/*
 * Moves an incoming gateway activity straight to the finished state when it is activated, writing
 * trace output before and after; isValidKind turns down every request, so activation is the only
 * way this kind acts on an activity.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Incoming gateway activity: it finishes at once on activation, with no exit condition and no
 * debugger events.
 */
final class BpelActivityKindIORInGateway extends BpelActivityKind {

  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2009.\n" +
    "\n";
  
  
  /*
   * Completes the incoming gateway activity directly.
   */
  @Override
  protected void doActivate( final ActivityInstanceB activity, 
                             final EngineNavigationContext engine ) {
    
    if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, activity.traceString() ); }

    final Tom tom = engine.getTom();
    Assert.precondition( activity != null, "activity != null" );
    // Only templates of kind 54 may reach here; any other kind breaks the precondition.
    Assert.precondition( activity.getActivityTemplate( tom).getKind() == 54,
                         "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY" );
    
    // Unlike the empty and custom kinds, no description is resolved and the activated state 3 is
    // skipped, so the activity goes directly to finished.
    BpelActivityState.setActivityState( activity, ActivityInstanceB.STATE_FINISHED, engine );
    
    if ( TraceLog.isTracing ) { 
      // The template name is fetched again from tom only while tracing, so tracing adds a lookup
      // that normal runs avoid.
      TraceLog.trace( TraceLogger.TYPE_DEBUG,
                      "Observed activity event: activityCompleted IORInGateway " +
                        activity.getActivityTemplate( tom ).getName() +
                        " " + activity.getAIID() + " " + activity.getPIID() );
    }

    
  } // doActivate


  @Override
  protected boolean isValidKind( final int request, final ActivityTemplateB activityTemplate, final EngineNavigationContext engine ) {

    // No request types are accepted for this kind.
    return ( false );   
  }
}
