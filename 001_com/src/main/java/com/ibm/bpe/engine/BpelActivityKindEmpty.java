/*
 * Activates an empty activity of template kind 3, which does no work of its own. It resolves the
 * description, sets state 3 and evaluates the exit condition. If the condition holds, the state
 * becomes 5; otherwise stop reason 5 is set and the activity stops on exit. If evaluation fails,
 * the activity is stopped or failed with a wrapped exception.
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

final class BpelActivityKindEmpty extends BpelActivityKind
{


   public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2010." + "\n\n";

   @Override
   protected boolean isValidKind( int kind, ActivityTemplateB template, EngineNavigationContext navCtx )
   {
      // True only for the listed kind values; any other kind is rejected.
      return kind == 3011 ||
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
            kind == 3051;
   }

   @Override
   protected void doActivate( ActivityInstanceB activity, EngineNavigationContext navCtx )
   {
      if ( TraceLog.isTracing )
         TraceLog.trace( TraceLogger.TYPE_DEBUG, activity.traceString() );

      Tom tom = navCtx.getTom();

      Assert.precondition( activity != null, "activity != null" );
      Assert.precondition( activity.getActivityTemplate( tom ).getKind() == 3,
            "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_EMPTY" );

      // The description is resolved and state 3 is set before the exit condition is evaluated, so
      // the condition runs against an activity already in that state.
      resolveDescription( activity, null, null, navCtx );
      BpelActivityState.setActivityState( activity, 3, navCtx );


      if ( DebugIF.isDebugging )
      {
         navCtx.getDebugIF().sendActivityEvent( activity, 10, navCtx );
      }

      // now check exit condition
      boolean holds;
      try
      {
         holds = BpelConditionHandler.evaluateExitCondition( activity, false, navCtx );
      }
      catch ( BpelException e )
      {
         if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, e );

         // The BpelException is wrapped with the template name and passed to stopOrFail with the
         // value 3. The early return skips both the completion and the stop-on-exit paths.
         BpelActivityState.stopOrFail( activity,
               new EngineExitConditionExpressionEvaluationFailedException( new Object[] { activity.getActivityTemplate( tom ).getName() }, e ), 3, navCtx );
         if ( TraceLog.isTracing )
            TraceLog.exit();
         return;
      }

      if ( holds )
      {
         BpelActivityState.setActivityState( activity, 5, navCtx );
         if ( DebugIF.isDebugging )
            navCtx.getDebugIF().sendActivityEvent( activity, 17, navCtx );
      }
      else
      {
         if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped." );

         // Stop reason 5 must be set before stopOnExit is called.
         activity.setStopReason( 5 );
         BpelActivityState.stopOnExit( activity, navCtx );
      }
   }

}
