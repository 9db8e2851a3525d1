/*
 * Forces completion of a single activity instance through the business flow manager service,
 * optionally with an output message, and with the continue-on-error flag from the
 * ActivityMessageContext. checkPreconditions looks up action code 3017 on the activity. When that
 * code is not available, it works out which exception to throw: a kind and state mismatch from the
 * static table, a stop reason of 2, a non-zero substate, or else a generic invalid-action error.
 * Multi-selection is reported as disabled.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.clientmodel.exception.ActivityInvalidActionException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongKindException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStateException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongStopReasonException;
import com.ibm.bpe.clientmodel.exception.ActivityWrongSubStateException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Command to perform force complete on the selected activity instances.
 */
public class
ActivityForceCompleteCommand
 extends
ActivityInstanceCommand
{
	static final public String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";
	
    /**
     * Maps activity kind codes to the state lists that checkExpectedKindAndState is given; it is
     * protected, static and non-final, so subclasses share and can change one table.
     */
    protected static Map<Integer, List<Integer>> EXPECTED_KIND_AND_STATE;
    

    
    static
    {
      // Four kinds are entered, matching the initial capacity: KIND_EXPLORER_ANY with
      // STATE_STOPPED, and kinds 21, 43 and 27 with their own state lists.
      EXPECTED_KIND_AND_STATE = new HashMap<Integer, List<Integer>>(4);
      EXPECTED_KIND_AND_STATE.put(
          new Integer(KIND_EXPLORER_ANY), STATE_STOPPED);
      EXPECTED_KIND_AND_STATE.put(new Integer(21),
          STATE_RUNNING);
      EXPECTED_KIND_AND_STATE.put(new Integer(43),
          STATES_READY_CLAIMED);
      EXPECTED_KIND_AND_STATE.put(new Integer(27),
          STATE_WAITING);
    }
    
	
	public ActivityForceCompleteCommand()
	{
		super("forceComplete", null);
	}
	
    /**
     * Traces the continue-on-error flag and hands the work to executeForceComplete, which fetches
     * the same context again.
     */
    @Override
    protected void 
    executeBFMCommand
        ( BusinessFlowManagerService bfm, ActivityInstanceBean itom )
        throws ClientException, ProcessException, RemoteException 
    {
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.entry();
        }
        
        // Fetched here only so that its continue-on-error flag can be traced.
        ActivityMessageContext solutionContext =
        		(ActivityMessageContext)super.getContext( ActivityMessageContext.class );
        
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Continue on error is " +
                    Boolean.toString( solutionContext.isContinueOnError() ) );
        }
        
        if( BPCClientTrace.isTracing )
        {
        	BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "About to call forceComplete()." );
        }
        
        executeForceComplete( bfm, itom );
        
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit();
        }
    }
    
    
    /**
     * Builds the optional output message wrapper and calls the matching service overload; being
     * protected, this step can be overridden separately from the tracing in executeBFMCommand.
     */
    protected void 
    executeForceComplete(BusinessFlowManagerService bfm, ActivityInstanceBean activity) 
            throws ClientException, ProcessException, RemoteException
    {
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.entry();
        }
        
        ActivityMessageContext solutionContext =
    		(ActivityMessageContext) super.getContext( ActivityMessageContext.class );

        MessageWrapper outputMessageWrapper = null;
        try {
        	// An output message property that was never set is treated as no message.
        	outputMessageWrapper = solutionContext.getOutputMessageWrapper();
        }
        catch(PropertyNotSetException exception){
        	outputMessageWrapper = null;
        }
        
        ClientObjectWrapper cow = null;
		// A wrapper whose message is null also counts as no message, so cow stays null.
		if (outputMessageWrapper != null && outputMessageWrapper.getMessage() != null)
		{
			cow = new ClientObjectWrapper( outputMessageWrapper.getMessage() );
			if( BPCClientTrace.isTracing )
	        {
	            BPCClientTrace.trace( TraceLogger.TYPE_DEBUG,
	            		"Output message is " + outputMessageWrapper.getMessage() );
	        }
        }

		// For example, with no message and continue-on-error true, the call is forceComplete(id,
		// true).
		if (cow != null)
		{
			bfm.forceComplete( activity.getID(),
	        		cow,
					solutionContext.isContinueOnError() );
		}
		else
		{
			bfm.forceComplete( activity.getID(),
					solutionContext.isContinueOnError() );
        }
        
        if( BPCClientTrace.isTracing )
        {
            BPCClientTrace.exit();
        }
    }

 	/**
 	 * Always false, independent of any activity or context state.
 	 */
 	@Override
 	public boolean isMultiSelectEnabled()
    {
        return false;
    }
 	
    /**
     * Returns normally only when action code 3017 is available; otherwise it always throws, trying
     * specific causes before the generic one. The activity must be an ActivityInstanceBeanExt,
     * which the assertion checks before the cast.
     */
    protected void 
    checkPreconditions(ActivityInstanceBean activity, Locale locale)
            throws ActivityWrongStateException, ActivityWrongKindException, ActivityWrongSubStateException, 
            		ActivityWrongStopReasonException, ActivityInvalidActionException
    {
        // The activity's properties are traced before any check, so the trace output always comes
        // before a thrown exception.
        traceActivityProperties( activity, locale );        
        Assert.assertion( 
			activity instanceof ActivityInstanceBeanExt, "activity must be of type " 
			+ ActivityInstanceBeanExt.class.getName() );
		final ActivityInstanceBeanExt activityExt = (ActivityInstanceBeanExt) activity;

    	// The diagnostic checks below run only when the action is missing; none of them makes the
    	// action available.
    	if( !activityExt.isActionAvailable( 3017 ) ){
    		//If action is not available, find the matching error
    		checkExpectedKindAndState( activity, EXPECTED_KIND_AND_STATE, locale );
 	       
	        // Reached only if checkExpectedKindAndState returned without throwing; a stop reason
	        // of 2 is reported with its localized text and the activity name.
	        int stopReason = activity.getStopReason();
	        //Check for particular reason in case of stopped activity
	        if (stopReason == 2) {
		        throw new ActivityWrongStopReasonException(
			                new Object[]{ getStopReasonAsString( stopReason, locale ), activity.getName() } );
	        }
	        
	        // Any non-zero substate is reported with its localized text, while substate 0 falls
	        // through to the generic error.
	        int subState = activity.getSubState();
	        // Check substate
	   		if( subState != 0 )
	   		{
				throw new ActivityWrongSubStateException(
					new Object[]{ getSubStateAsString( subState, locale ), activity.getName() } );
			}
	   		
	   		// No specific cause was found, so this is traced and the generic invalid-action error
	   		// is thrown with the activity name.
	   		if (BPCClientTrace.isTracing) {
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No reason found for unavailable action!");
			}
	   		throw new ActivityInvalidActionException( new Object[]{activity.getName()} );
    	}

    }
    
	
}
