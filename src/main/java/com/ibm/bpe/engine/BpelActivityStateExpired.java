/*
 * Defines how an activity in the EXPIRED state handles navigation requests. Continuing navigation
 * only acts for pick activities, sending one continue-link message along the outgoing link whose
 * order number is stored on the instance. Other kinds produce no link messages here. Fault-link
 * navigation and skipping delegate to the shared implementations in BpelActivityState, and
 * isValidState whitelists the request codes allowed in this state.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Activity behaviour in state expired.
 */
final class BpelActivityStateExpired extends BpelActivityState
{
  static public final String COPYRIGHT   = "\n\n Copyright Example Vendor 2003, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Continue navigation for non-fault links; only a pick begin activity
   * follows its selected outgoing link.
   */
  protected void continueNavigation(ActivityInstanceB activity, 
                                    EngineNavigationContext engine )
  {
    if (TraceLog.isTracing) {TraceLog.entry(activity.traceString());}

    Assert.precondition(activity.getState() == ActivityInstanceB.STATE_EXPIRED, "activity.getState() == ActivityInstanceB.STATE_EXPIRED");

    Tom tom = engine.getTom();
    // navigate based on activity kind
    ActivityTemplateB template = activity.getActivityTemplate( tom);
    if (template.getKind() == ActivityTemplateB.KIND_PICK)
    {
      // The stored order number is used as an index into the ordered outgoing links. For example,
      // order number 2 selects the third link; the assertions check that the list has at least
      // three entries and that this link's own order number is 2.
      int linkOrderNr = activity.getLinkOrderNumber();
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "navigate PickBegin Link Nr "+linkOrderNr); //$NON-NLS-1$

      // get the link selected by its order number
      List pickLinksOrdered = template.getOutgoingLinkTemplatesBOrdered(tom);
      Assert.assertion(pickLinksOrdered.size() > linkOrderNr, "pickLinksOrdered.size() > linkOrderNr");
      LinkTemplateB pickLink = (LinkTemplateB) pickLinksOrdered.get(linkOrderNr);
      Assert.assertion(pickLink.getOrderNumber() == linkOrderNr, "pickLink.getOrderNumber() == linkOrderNr");
      // The message carries the PIID, EHIID, enclosing FEIID and SIID of this activity, together
      // with the link's target ATID and sequence number, so the target is reached in the same
      // context.
      BpelContinueLinkMessage3 pickMsg = new BpelContinueLinkMessage3(activity.getPIID(),
    		  activity.getEHIID(),
    		  activity.getEnclosingFEIID(),
    		  activity.getSIID(),
    		  pickLink.getTargetATID(),
    		  2,
    		  pickLink.getSequenceNumber());
      pickMsg.setSourceAIID(activity.getAIID());
      // The message is flagged as a loop-back link exactly when the link kind is 3.
      pickMsg.setIsLoopBackLink(pickLink.getKind() == 3);
      // A link lifetime of 1 passes -2 to addContinueLinkMessage; any other lifetime passes -1.
      if (pickLink.getLifetime() == 1) {
          addContinueLinkMessage(activity,pickLink,-2,pickMsg,engine);
      }
      else {
        addContinueLinkMessage(activity,pickLink,-1,pickMsg,engine);
      }
    }
  } 

  /**
   * Continue navigation for (overall) fault links
   * Call implementation in default state
   */
  protected void continueNavigationOnFaultLink(ActivityInstanceB activity,
      BpelException bpelException, FaultHandlerTemplateB faultHandler, EngineNavigationContext engine) {
      
      continueNavigationOnFaultLinkImpl(activity, bpelException, faultHandler, engine);
  }

  /**
   * SkipActivity
   * Call implementation in default state
   */
  protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, java.lang.String user, EngineNavigationContext engine) {
      
      skipActivityInEndStateImpl(activity, jumpTargetATID, user, engine);
  }




  /**
   * Returns true only for the listed request codes; the activity template argument is not
   * consulted.
   */
  protected boolean isValidState(int request,ActivityTemplateB actTempl)
{              
	return request == 3022||
    request == 3012 ||
    request == 3011 ||
    request == 3030 ||
	request == 3006 ||
    request == 3026 ||
    request == 3012 ||
	request == 3021 ||
	request == 3027 ||			
    request == 3010  ||
    request == 3009 ||
    request == 3008 ||
    request == 3014 ||
    request == 3041 ||
    request == 3042 ||
		  request == 3031 ||
		  request == 3032 ||
		  request == 3033 ||
		  request == 3028 ||
		  request == 3039 ||
		  request == 3040 ||
		  request == 3029 ||
		  request == 3034 ||
		  request == 3035 ||
		  request == 3046 ||
		  request == 3045 ||
		  request == 3050 ||
		  request == 3051;
				
}					
}
