/*
 * Completes an activity of template kind 54 at once on activation by setting state 5, with no
 * description resolution and no exit-condition check. When tracing, it logs the completion with
 * the template name, AIID and PIID.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

final class BpelActivityKindIORInGateway extends BpelActivityKind
{
   public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2009." + "\n\n";

   @Override
   protected boolean isValidKind( int kind, ActivityTemplateB template, EngineNavigationContext navCtx )
   {
      // Returns false for every kind value, regardless of the template or context.
      return false;
   }

   @Override
   protected void doActivate( ActivityInstanceB activity, EngineNavigationContext navCtx )
   {
      if ( TraceLog.isTracing )
         TraceLog.trace( TraceLogger.TYPE_DEBUG, activity.traceString() );

      Tom tom = navCtx.getTom();

      Assert.precondition( activity != null, "activity != null" );
      Assert.precondition( activity.getActivityTemplate( tom ).getKind() == 54,
            "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_IOR_IN_GATEWAY" );
      
      // State 5 is set directly, without first passing through state 3 and without sending debug
      // events.
      BpelActivityState.setActivityState( activity, 5, navCtx );
      
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG,"Observed activity event: activityCompleted IORInGateway " +
            activity.getActivityTemplate(tom).getName() + " " + activity.getAIID() + " " + activity.getPIID() ); 
      
   }

}
