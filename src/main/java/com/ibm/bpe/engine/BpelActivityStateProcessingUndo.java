package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.util.Assert;

//-----------------------------------------------------------------
// Class BpelActivityStateProcessingUndo 
// Represents the state where activity instance have been reset but compensation handler of a sub scope have to run
// parameters for requests are ignored 
//-----------------------------------------------------------------
class BpelActivityStateProcessingUndo extends BpelActivityState {

    public final static String COPYRIGHT = "\n\n Copyright Example Vendor 2005, 2010.\n\n";
    
    /**
     * Both preconditions must hold before dispatching, because activation here restarts the
     * activity through its kind rather than changing state first; the motionPathConnected flag is
     * not consulted in this state.
     */
    protected void activateOrSkip(ActivityInstanceB activity, boolean motionPathConnected, EngineNavigationContext engine) throws ProcessException {
        Assert.precondition(activity != null, "activity != null");
        Assert.precondition(activity.getState() == ActivityInstanceB.STATE_PROCESSING_UNDO,
            "activity.getState() == ActivityInstanceB.STATE_PROCESSING_UNDO");
       
        // The activity kind is looked up from the template on every call, so the behaviour follows
        // the template's kind code and not this state object.
        BpelActivityKind.kind(
            activity.getActivityTemplate(engine.getTom()).getKind()).doActivate( activity, engine );
    }

    
    // ---------------------------------------------------------
    // skipping is handled like in an end state
    // ---------------------------------------------------------
    protected void skipActivity(ActivityInstanceB activity, ATID jumpTargetATID, String username, EngineNavigationContext engine) {      
        // Skipping an activity that is undoing takes the same path as an activity that has already
        // ended, so no kind specific skip logic runs here.
        skipActivityInEndStateImpl( activity, jumpTargetATID, username, engine );       
    }
   
    
    //---------------------------------------------------------
    // request ids accepted in this state
    //---------------------------------------------------------
    protected boolean isValidState(int requestId, ActivityTemplateB actTempl)
    {
        // Only these request ids are accepted while undo processing runs; any other id, including
        // every id not listed, yields false, and the template argument is not used.
        return requestId == 3012
            || requestId == 3021                    
            || requestId == 3027
            || requestId == 3011                    
            || requestId == 3006
            || requestId == 3014 
            || requestId == 3041
            || requestId == 3042 
            || requestId == 3031
            || requestId == 3032
            || requestId == 3033
            || requestId == 3034
            || requestId == 3035
            || requestId == 3039
            || requestId == 3040
            || requestId == 3029
            || requestId == 3028
            || requestId == 3045
            || requestId == 3050
            || requestId == 3051;
    }
}
