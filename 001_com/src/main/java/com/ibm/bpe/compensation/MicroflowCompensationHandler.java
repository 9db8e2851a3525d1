package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CompWorkPendingB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.engine.BpelMicroflowCompensationCompletedEngineMessage2;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.CompensationUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.jms.JMSException;

/**
 * Handles compensation spheres and undo actions of microflows.
 */
public class MicroflowCompensationHandler {
	
    /** Copyright. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";
 
    private static final String _className = MicroflowCompensationHandler.class.getName();
 
	/**
	 * Open a compensation sphere. Either a new compensation stack is created, 
	 * or an existing stack is used and an additional compensation element is added.
	 * @param  process the process on which to operate
     * @param  parentPIID the ID of the long-running (i.e., non microflow) process that the currently executing microflow is spawned from
     * @param  parentAIID the ID of the compensation-enabled activity spawning the currently executing microflow
     * @param  parentATID the ID of the compensation-enabled activity spawning the currently executing microflow
     * @param  parentEHIID the ID of the eventhandler of the compensation-enabled activity spawning the currently executing microflow
     * @param  parentFEIID the ID of the loopcontext of the compensation-enabled activity spawning the currently executing microflow
	 * @throws EngineUnsupportedCompensationSphereNestingException whenever input values do not match
	 */
    public static void open( ProcessInstanceB process, 
                             PIID parentPIID, AIID parentAIID, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID ) 
    throws EngineUnsupportedCompensationSphereNestingException
    {
        Assert.precondition( process != null, "process != null" );
        Assert.precondition( parentPIID != null, "parentPIID != null" );
        Assert.precondition( parentATID != null, "parentATID != null" );
        Assert.precondition( parentAIID != null, "parentAIID != null" );
        if ( TraceLog.isTracing ) TraceLog.entry( "Microflow invoked from parent long-running case." );
        
        Stack stack = null;
        ProcessCompleteCompensator compensator = null;
        
        // 2: invoked from a long-running process
        CompensationStackElement csElement = new CompensationStackElement( process.getName(), 
                                                                           process.getPTID(), 
                                                                           2,
                                                                           parentPIID,
                                                                           parentATID, 
                                                                           parentAIID, 
                                                                           parentEHIID, 
                                                                           parentFEIID );
        
        // validate cstack
        CompensationStack.validateCompensationStack( csElement );
        
        CScope currentCScope = CompensationUtilities.getCScope();
        csElement.setCScopeId( currentCScope.getId() );
        
        if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "We are in root scope. Find out if a ProcessCompleteCompensator is already registered. If not register one." );
        // At most one ProcessCompleteCompensator is registered per CScope; a second open in the
        // same CScope reuses it and does not set the pending state again.
        if ( ! CompensationStack.isProcessCompleteCompensatorRegistered( currentCScope ) )
        {
            // The Processs Complete Compensator is not already registered: register one.
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Register ProcessCompleteCompensator." );
            
            compensator = new ProcessCompleteCompensator( process.getName(), 
                                                          process.getPTID(), 
                                                          parentPIID, 
                                                          parentAIID, 
                                                          parentATID, 
                                                          parentEHIID, 
                                                          parentFEIID );
            
            // add ProcessCompleteCompensator to the current CScope and process it always immediately.
            currentCScope.addCompensator( compensator, false );
            
            // register the ProcessCompleteCompensator in the current CScope
            CompensationStack.registerProcessCompleteCompensator( currentCScope, compensator );
            
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Set Compensation Work Pending state." );
            
            // Once we have a ProcessCompleteCompensator, we set the compensation state to pending.
            try {
                // Marks compensation work as pending for the parent activity in this CScope;
                // isCompensationWorkPending reads this flag back.
                TxHelperServiceImpl.getInstance().setCompensationStatePending( parentPIID, 
                                                                               parentATID, 
                                                                               parentEHIID, 
                                                                               parentFEIID, 
                                                                               currentCScope.getId() );
            } catch ( UnexpectedFailureException ufe ) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_EVENT, "Error: Could not set pending flag." );
                    TraceLog.trace( TraceLogger.TYPE_EVENT, ufe );
                }
                // the error is only reported, not rethrown
                FFDCFilter.processException( ufe, _className + ".setCompensationWorkPending", "199" );
            }
        }
        
        // lookup the stack in the CScope
        stack = CompensationStack.getCompensationStack();
        // Any earlier stack is reused, so this element goes on top of elements already pushed in
        // the same CScope.
        if ( stack == null ) {
            stack = CompensationStack.createCompensationStack();
        }
        
        // push the new element on the stack
        stack.push( csElement );
        
        // register the new compensation stack
        CompensationStack.setCompensationStack( stack );
        
        if ( TraceLog.isTracing ) TraceLog.exit();
    }
 
	/**
     * Open a compensation sphere. Either a new compensation stack is created, 
     * or an existing stack is used and an additional compensation element is added.
	 * @param  process the process on which to operate
     * @param  compensationSphereDescriptor simple flag that indicates the context's compensation behavior to the runtime environment
	 * @param  engine the engine navigation context
	 * @throws EngineUnsupportedCompensationSphereNestingException whenever input values do not match
	 */
	public static void open( ProcessInstanceB process, 
                             int compensationSphereDescriptor,
                             EngineNavigationContext engine )
    throws EngineUnsupportedCompensationSphereNestingException {
        
		Assert.precondition( process != null, "process != null" );
		Assert.precondition( engine != null,  "engine != null" );
		
		if ( TraceLog.isTracing ) TraceLog.entry( "[compensationSphereDescriptor]: " + compensationSphereDescriptor );
		
		Stack compensationStack = null;
		CompensationStackElement csElement = null;
	    ProcessCompleteCompensator compensator = null;
        
        // lookup the stack in the CScope
        compensationStack = CompensationStack.getCompensationStack();
        
        // Are we in root scope? 
        //    --> lookup the stack in the CScope
        boolean rootScope = ( compensationStack == null );
        if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Got compensation stack. [in root scope]: "+ rootScope );

		// Don't create compensation stack and don't open compensation sphere
		// in case of "root scope" and compensation sphere description "supports" (4).
		if ( compensationSphereDescriptor == 4 && rootScope ) {
		    if ( TraceLog.isTracing ) TraceLog.exit( "Root scope and compensation sphere description = supports: will not open compensation sphere." );
			return;
		}
		
		// Create the new compensation sphere
		csElement = new CompensationStackElement( process.getName(), 
                                                  process.getPTID(), 
                                                  compensationSphereDescriptor );
        
        // validate cstack
        CompensationStack.validateCompensationStack( csElement );
        
        CScope currentCScope = CompensationUtilities.getCScope();
        csElement.setCScopeId( currentCScope.getId() );
        
        // validate cscopes
        CompensationStack.validateCScopes( csElement, process.getProcessTemplate( engine.getTom() ).getName() );
        
        if ( compensationStack == null ) {
            compensationStack = CompensationStack.createCompensationStack();
        }
		
		// push the new CScope element on the stack
		compensationStack.push( csElement );
		
		// register the new compensation stack
		CompensationStack.setCompensationStack( compensationStack );
        
        // Register the process complete compensator "invisible" always on the outermost scope. 
        if ( rootScope ) {
            
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "We are in root scope. Find out if a PCC is already registered. If not register one." );
            if ( ! CompensationStack.isProcessCompleteCompensatorRegistered( currentCScope ) ) { 
                // The Processs Complete Compensator is not registered - so register one now.
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Register ProcessCompleteCompensator." );
                compensator = new ProcessCompleteCompensator( process.getName(), 
                                                              process.getPTID() );
                
                // add ProcessCompleteCompensator locally to the scope
                currentCScope.addCompensator( compensator, false );
                
                // register the ProcessCompleteCompensator in the current CScope
                CompensationStack.registerProcessCompleteCompensator( currentCScope, compensator );
            }
        }
		
	    if ( TraceLog.isTracing ) TraceLog.exit();
	}
 
	/**
     * Register an Undo action with the currently active compensation sphere. 
	 * @param  activity the activity to register
	 * @param  process the process on which to operate
     * @param  isDoTransactional flag that indicates whether the undo action is to be executed transactionally
	 * @param  data the data that is going to be passed as input data to the App Server when executing the Undo service
	 */
	public static void registerUndo( ActivityTemplateB activity, ProcessInstanceB process, boolean isDoTransactional, Serializable data )
	{
	    if ( TraceLog.isTracing ) TraceLog.entry();
        
        Assert.precondition( activity != null, "activity != null" );
        Assert.precondition( process != null, "process != null" );
        
        Stack compensationStack = CompensationStack.getCompensationStack();
        UndoCompensator undoCompensator = null;
        
        // if the compensation stack is null, we are in the case of standalone microflow and compensation sphere SUPPORTS. 
        // in this case we don't need to do anything here
        if ( compensationStack == null ) {
            // EARLY EXIT
            if ( TraceLog.isTracing ) TraceLog.exit( "Compensation stack is null, standalone microflow case with SUPPORTS, nothing to do." );
            return;
        }
        
        // lookup first element of the compensation stack (it's the CompensationStackElement 
        // which covers the entire microflow compensation scope lifetime)
        CompensationStackElement parentCSElement = (CompensationStackElement)compensationStack.firstElement();
        
        // are we in a long-running parent scope? 
        //   -> long running parent
        if ( parentCSElement.wasInvokedFromLongRunningProcess() ) {
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Root element was invoked from a long-running parent process. Register UndoCompensator." );
            
            // create the UndoCompensator
            undoCompensator = new UndoCompensator( process.getName(),
                                                   process.getPTID(), 
                                                   activity.getATID(), 
                                                   process.getName(),
                                                   process.getStarter(),
                                                   activity.getName(),
                                                   isDoTransactional, 
                                                   new ClientObjectWrapper( data ),
                                                   parentCSElement.getParentPiid(),
                                                   parentCSElement.getParentAtid(),
                                                   parentCSElement.getParentAiid(),
                                                   parentCSElement.getParentEhiid(),
                                                   parentCSElement.getEnclosingFeiid() );
            
            // add UndoCompensator to the current CScope
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Register UndoCompensator [isDoTransactional]: " + isDoTransactional );
            // The isDoTransactional flag is handed to the CScope, which decides how the
            // compensator takes part in the transaction.
            CompensationUtilities.getCScope().addCompensator( undoCompensator, isDoTransactional );
            
            // register the UndoCompensator in the current CScope
            CompensationStack.registerUndoCompensator( undoCompensator );
            
        // are we in standalone case? 
        //   -> standalone
        } else { 
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Root element was invoked from a standalone microflow. Register UndoCompensator." );
            
            // create the UndoCompensator
            undoCompensator = new UndoCompensator( process.getName(),
                                                   process.getPTID(), 
                                                   activity.getATID(), 
                                                   process.getName(),
                                                   process.getStarter(),
                                                   activity.getName(),
                                                   isDoTransactional, 
                                                   new ClientObjectWrapper( data ) );
         
            // add UndoCompensator to the current CScope
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG,"Register UndoCompensator [isDoTransactional]: " + isDoTransactional );
            CompensationUtilities.getCScope().addCompensator( undoCompensator, isDoTransactional );
        }
        
        if ( TraceLog.isTracing ) TraceLog.exit();
	}
  
	/**
     * Check for compensation work that is left over by the compensation sphere identified by the specified AIID.
	 * @param  process specifies the process to which the current operation relates
	 * @param  parentAIID the AIID of the compensation-enabled activity spawning the currently executing microflow 
	 * @param  engine the engine navigation context
	 */
	public static boolean existsCompensationWork( ProcessInstanceB process, AIID parentAIID, EngineNavigationContext engine ) {
        if ( TraceLog.isTracing ) TraceLog.entry();
        
        Assert.precondition( process != null, "process != null" );
        Assert.precondition( parentAIID != null,  "parentAIID != null" );
        Assert.precondition( engine != null,  "engine != null" );
        
        Tom tom = engine.getTom();
        Assert.assertion( tom != null, "tom != null" );
        
        // is there compensation work in this parent scope if so return true
        List undoActions = tom.getUndoActionsBNotAlreadyConverted( parentAIID );
        // Undo actions already converted are not counted, so they never make the parent look as if
        // it still had work.
        boolean exist = ! undoActions.isEmpty();
        
        if ( TraceLog.isTracing ) TraceLog.exit( Boolean.toString( exist ) );
        
        return exist;
	}
	
	/**
	 * Compensate the compensation sphere identified by the specified AIID.
	 * This may involve invoking a number of undo services.
	 * @param  process specifies the process to which the current operation relates
     * @param  parentAIID the AIID of the compensation-enabled activity spawning the currently executing microflow 
	 * @param  engine the engine navigation context
     * @return true if compensation work was successful, false otherwise
	 */
	public static boolean compensateMicroflow( ProcessInstanceB process, AIID parentAIID, EngineNavigationContext engine ) {
	    if ( TraceLog.isTracing ) TraceLog.entry( "parentAIID: " + parentAIID );
	    
        Assert.precondition( process != null, "process != null" );
        Assert.precondition( parentAIID != null, "parentAIID != null" );
        Assert.precondition( engine != null, "engine != null" );
        
        boolean undoActionsAvailable = false; 
        UndoInvocationResult undoResult = null;
        
        LocalTxHelper txHelper = null;
        try {
            txHelper = TxHelperServiceImpl.getInstance();
        } catch ( UnexpectedFailureException ufe ) {
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Throw EngineCompensationOperationError." );
            // Without the transaction helper no undo can run, so this is raised as an error
            // instead of returning false.
            throw new EngineCompensationOperationError( null, ufe );
        }
        
        // finds the last undo and runs it as known from compensate syntax of the parent activity
        try {
            // Runs undo actions one at a time until one fails or none is left; a failed undo stops
            // the loop and stays in place, made visible with its fault data, so that compensation
            // can be resumed by hand.
            do {
                
                // run the last undo action found in the scope of the parent activity
                undoResult = txHelper.runNextUndoAction( parentAIID );
                
                // trace the result
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Undo invocation was successful: <" + undoResult.wasSuccessful() + ">, undo was available: <"+ undoResult.wasUndoAvailable() + ">." );
                
                // set undo action to deleted or to visible
                if ( undoResult.wasUndoAvailable() ) {
                    // Runs only when an undo was actually found; a result without an available
                    // undo carries no PKID to finalize.
                    txHelper.finalizeUndoAction( undoResult.getPKID(), undoResult.wasSuccessful(), undoResult.getReason() );
                }
                
            } while ( undoResult.wasSuccessful() && undoResult.wasUndoAvailable() );
            
        } catch ( UnexpectedFailureException ufe ) {
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Error: unexpected error during execute of undo action. [UnexpectedFailureException]" );
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, ufe ); 
            FFDCFilter.processException( ufe, _className + ".compensateMicroflow", "576" );
            
            EngineCompensationOperationError ece = new EngineCompensationOperationError( null, ufe );
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Throw EngineCompensationOperationError." );
            throw ( ece );
        }
        // Success is judged by re-reading what is left rather than by the last result: any undo
        // action that remains for the parent activity means compensation did not complete.
        undoActionsAvailable = existsCompensationWork( process, parentAIID, engine );
        if ( TraceLog.isTracing ) TraceLog.exit( "Compensation failed: " + undoActionsAvailable );
        
	    // Returns true only when no unconverted undo action is left for parentAIID, including the
	    // case where there was none from the start.
	    return ! undoActionsAvailable;
	}
 
	/**
     * Placeholder for creating and starting a repair process; currently it only checks its preconditions.
	 * @param  process the process on which to operate
     * @param  parentAIID the AIID of the currently processed compensation-enabled activity
	 * @param  engine the engine navigation context
	 */
	public static void createAndStartRepairProcess( ProcessInstanceB process, AIID parentAIID, EngineNavigationContext engine ) 
	{
        if ( TraceLog.isTracing ) TraceLog.entry( "parentAIID: " + parentAIID );
        
        Assert.precondition( process != null, "process != null" );
        Assert.precondition( parentAIID != null, "parentAIID != null" );
        Assert.precondition( engine != null, "engine != null" );
        
        if ( TraceLog.isTracing ) TraceLog.exit();
	}
 
	/**
     * Determine whether compensation work was previously running for the specified compensation handler and compensation sphere.
     * @param  parentProcess specifies the process to which the current operation relates
	 * @param  parentATID the ATID of the compensation-enabled activity spawning the currently executing microflow 
     * @param  parentEHIID the ID of the eventhandler of the compensation-enabled activity spawning the currently executing microflow
	 * @param  parentFEIID the ID of the loopcontext of the compensation-enabled activity spawning the currently executing microflow
     * @param  engine the engine navigation context
     * @return true, if a compensation work operation was previously running for the specified compensation handler and compensation sphere
	 */
	public static boolean isCompensationWorkPending( ProcessInstanceB parentProcess, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID, EngineNavigationContext engine ) 
	{
        if ( TraceLog.isTracing ) TraceLog.entry();
		Assert.precondition( parentProcess != null && parentATID != null , "parentProcess != null && parentATID != null" );
		Assert.precondition( engine != null, "engine != null" );
		
        boolean pendingWork = false;
        boolean checkCompensationState = false;
		Tom tom = engine.getTom();
		
		// determine whether the compensation state table has to be checked for pending work
		String cScopeId = CompensationUtilities.getCScope().getId();
		
		// Uncommitted reads let rows from other, still open transactions be seen cheaply; when
		// they are not supported, the committed state table is always consulted.
		if ( tom.isUncommittedReadSupported() ) {
		    List compWorkPendings = tom.getCompWorkPendingsBUncommitted( parentProcess.getPIID(), parentATID, parentEHIID, parentFEIID );
		    if ( ! compWorkPendings.isEmpty() ) {
                Iterator iter = compWorkPendings.iterator();
        		// Stops at the first row that calls for the state table check; rows in state 0
        		// never do, and a row in state 1 only does when its CScope matches the current
        		// one.
        		while ( iter.hasNext() && ! checkCompensationState ){
                    CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
                    switch ( compWorkPending.getState() ) {
                        case 0: 
                            // flag cleared
                            continue;
                            
                        case 1: 
                            // work pending: a matching cScopeId ends the loop
                            if ( compWorkPending.getCscopeId().equals( cScopeId ) ) checkCompensationState = true;
                            continue;
                        
                        case 2:
                            // work completed -> check the state in the compensationState table
                            checkCompensationState = true;
                            continue;
                            
                        default:
                            // table contents not set -> check the compensationState table
                            checkCompensationState = true;
                            continue;
                    }
                }
            } else {
            	// no entries in the CompWorkPending table -> nothing to check
                checkCompensationState = false;
            }
            
        } else {
            // if we do not support uncommitted reads, we must check the flag in the compensation state table
            checkCompensationState = true;
        }
        
		if ( checkCompensationState ) {
            try {
                pendingWork = TxHelperServiceImpl.getInstance().isCompensationStatePending( parentProcess.getPIID(), 
                                                                                             parentATID, 
                                                                                             parentEHIID, 
                                                                                             parentFEIID,
                                                                                             cScopeId );
            } catch ( UnexpectedFailureException ufe ) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace( TraceLogger.TYPE_EVENT, "Error: Could not query pending flag." );
                    TraceLog.trace( TraceLogger.TYPE_EVENT, ufe );
                }
                // A failed query is logged only, and the method reports no pending work.
                FFDCFilter.processException( ufe, _className + ".isCompensationWorkPending", "687" );
            }
		}
        if ( TraceLog.isTracing ) TraceLog.exit( Boolean.toString( pendingWork ) );
		return pendingWork;
	}
 
	/**
	 * Determine whether compensation actions were registered on the current compensation sphere.
     * @param  parentProcess specifies the process to which the current operation relates
     * @param  parentAIID the ID of the compensation-enabled activity spawning the currently executing microflow     
     * @param  parentEHIID the ID of the event handler within which the compensation-enabled activity was executed
     * @param  parentFEIID the ID of the loop context within which the compensation-enabled activity was executed
     * @return true, if one or more compensation actions were registered on the current compensation sphere, false otherwise
	 */
	public static boolean areUndoActionsRegistered( ProcessInstanceB parentProcess, AIID parentAIID, EHIID parentEHIID, FEIID parentFEIID ) {
		Assert.precondition( parentProcess != null && parentAIID != null , "parentProcess != null && parentAIID != null" );
		
        boolean isRegistered = CompensationStack.isUndoCompensatorRegistered( parentProcess.getPIID(), parentAIID, parentEHIID, parentFEIID );
        if ( TraceLog.isTracing ) TraceLog.exit( "Undo actions are registered: " + isRegistered );
        
        return isRegistered;
	}
    
    /**
     * Sets compensation work pending state for the current active C-scope in the CompWorkPending table.
     * 
     * @param pIID the ID of the process instance related to this pending work (PCC)
     * @param aTID the ID of the activity related to this pending work (PCC)
     * @param eHIID the ID of the event handler instance related to this pending work (PCC)
     * @param fEIID the ID of the for each instance related to this pending work (PCC)
     * @param activeCScopeId the stringified ID of the active scope instance
     * @param tom the tom on which to operate
     */
    protected static void setCompensationStatePending( PIID pIID, ATID aTID, EHIID eHIID, FEIID fEIID, String activeCScopeId, Tom tom )
    throws InvalidLengthException {
        if ( TraceLog.isTracing ) TraceLog.entry( "Set Compensation state to Pending." );
        
        // Only the row fields are set here; the row is created through tom, and nothing is written
        // explicitly in this method.
        CompWorkPendingB pendingRow = tom.newCompWorkPendingB( pIID );
        pendingRow.setParentATID( aTID );
        pendingRow.setParentEHIID( eHIID );
        pendingRow.setParentFEIID( fEIID );
        // 1: work pending
        pendingRow.setState( 1 );
        pendingRow.setCscopeId( activeCScopeId );
        
        if ( TraceLog.isTracing ) TraceLog.exit();
    }
    
    /**
     * Checks if any compensation work is pending in the current active C-scope
     * from the CompWorkPending table. This check makes sense to determine in what layer the isCompensationPending call
     * must be issued.
     * @param pIID the ID of the process instance related to the pending work (PCC)
     * @param aTID the ID of the activity related to the pending work (PCC)
     * @param eHIID the ID of the event handler instance related to the pending work (PCC)
     * @param fEIID the ID of the for each instance related to the pending work (PCC)
     * @param activeCScopeId the stringified ID of the active scope instance
     * @param tom the Tom on which to operate
     * @return true, when compensation work is pending for this activity, false otherwise
     */
    protected static boolean isCompensationStatePending( PIID pIID, ATID aTID, EHIID eHIID, FEIID fEIID, String activeCScopeId, Tom tom )
    {
        boolean pendingWork  = false;
        
        List compWorkPendings = tom.getCompWorkPendingsB( pIID, aTID, eHIID, fEIID, false );
        if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found <" + compWorkPendings.size() + "> CompWorkPending Entries."  );
        
        Iterator iter = compWorkPendings.iterator();
        while ( iter.hasNext() && ! pendingWork ){
            CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
            // 1: work pending
            if ( compWorkPending.getState() == 1 ){
                // A pending row from the current CScope does not count, because that work belongs
                // to this same run; only a pending row from another CScope means work is pending.
                if ( ! compWorkPending.getCscopeId().equals( activeCScopeId ) ){
                    // the cScopeIds don't match -> work is pending
                    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found entry with STATE_WORK_PENDING, NOT running in same CScope -> Work IS pending." );
                    pendingWork = true;
                } else {
                    // the pending flag is set, but we are running in the same scope
                    // just keep on working and return FALSE at the end                    
                    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found entry with STATE_WORK_PENDING, but running in same CScope." );
                }
            }
        }
        if ( TraceLog.isTracing ) TraceLog.exit( Boolean.toString ( pendingWork ) );
        return pendingWork;
    }
    
    /**
     * Runs just one, the next undo action for a certain AIID in a compensation sphere.
     * @param aIID the AIID of the activity on the scope of the compensation action have to be invoked
     * @param tom the Tom on which to operate
     * @return a UndoInvocationResult through which information about the outcome of invocation may be obtained
     */
    protected static UndoInvocationResult runNextUndoAction( AIID aIID, Tom tom ) 
    {
        if ( TraceLog.isTracing ) TraceLog.entry( "parentAIID: " + aIID );
        
        Assert.precondition( tom != null, "tom != null" );
        
        UndoActionB action = null;
        UndoInvocationResult undoInvocationResult = null;
        List undoActionsB = tom.getUndoActionsBNotAlreadyConverted( aIID );
        if ( ! undoActionsB.isEmpty() ) {
            // The list is taken to be in registration order, so the last entry is the most
            // recently registered undo; undo actions therefore run in reverse order of
            // registration.
            UndoActionB first = (UndoActionB) undoActionsB.get( undoActionsB.size() - 1 );
            action = tom.getUndoActionB( first.getPKID(), true );
            undoInvocationResult = runThisUndoAction( action, tom );
        } else {
            undoInvocationResult = new UndoInvocationResult( false );
        }
        if ( TraceLog.isTracing ) {
            if ( undoInvocationResult.wasUndoAvailable() ) {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Undo result was successful: "+ Boolean.toString( undoInvocationResult.wasSuccessful() ) );
            } else {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "No remaining undo actions available" );
            }
        }
        if ( TraceLog.isTracing ) TraceLog.exit();
        
        return undoInvocationResult;
    }
 
    /**
     * Finalize the execution of an undo action. Delete the undo action, if the service was
     * executed successful, make it visible and store the fault data, if it was not completely successful.
     * @param undoPKID the PKID of the undo action
     * @param wasSuccessful flag holding true if the undo execution was successful, otherwise false
     * @param faultData fault data packaged in given wrapper
     * @param tom the Tom on which to operate
     */
    protected static void finalizeUndoAction( PKID undoPKID, boolean wasSuccessful, Serializable faultData, Tom tom ) 
    {
        if ( TraceLog.isTracing ) TraceLog.entry( "Undo PKID: <" + undoPKID + "> wasSuccessful: <" + wasSuccessful + ">." );
        
        Assert.precondition( tom != null, "tom != null" );
        // A null result means the undo was removed meanwhile, and the call does nothing at all.
        UndoActionB undoActionB = tom.getUndoActionB( undoPKID, true );
        
        // NOTE: if the undo action is null, it has been deleted in the meantime
        if ( undoActionB == null ) {
            if ( TraceLog.isTracing ) TraceLog.entry( "Could not find Undo with PKID: " + undoPKID + " - will do nothing." );
            return;
        }
        
        // wasSuccessful entry
        if ( wasSuccessful ) {
            // delete the undo action
            if ( TraceLog.isTracing ) TraceLog.entry( "Delete the undo." );
            tom.deleteUndoActionB( undoPKID );
        } else {
            // set undo to visible
            if ( TraceLog.isTracing ) TraceLog.entry( "Set Undo visible and add reason for failing." );
            // A failed undo is kept and made visible with its fault data so it can later be run,
            // skipped or stopped with the PKID.
            undoActionB.setIsVisible( true );
            
            // set fault data 
            undoActionB.setFaultData( faultData );
        }
    }
    
    /**
     * Executes the compensating action.
     * @param action the undo action to execute
     * @param tom the Tom on which to operate
     * @return information about the outcome of invocation
     */
    private static UndoInvocationResult runThisUndoAction( UndoActionB action, Tom tom ) {
        if ( TraceLog.isTracing ) TraceLog.entry();
        
        Serializable reason = null;
        UndoInvocationResult undoInvocationResult = null;
        
        try {
            // create the an execute work object to be invoked
            if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Create and invoke ExecuteUndoWork [ATID] ", action.getATID() );
            ExecuteUndoWork executeUndoWork = new ExecuteUndoWork( action.getATID(), action.getInputData(), null );
            executeUndoWork.run();
            
            // When the work object itself fails, its exception (if any) is wrapped as the reason;
            // a null exception leaves the reason null.
            if ( ! executeUndoWork.wasSuccessful() ) {
            	
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Error during undo execution. See previous exception stack." );
                // For now we treat this exception in the same way as when there is a non-null invocation result object
                // and a state other than ended.
                reason = executeUndoWork.getException();
                if ( reason != null )
                    reason = new ClientObjectWrapper( reason );
                
                undoInvocationResult = new UndoInvocationResult( false, reason, action.getPKID() );
                
            } else {
            	
                InvocationResultB invocationResult = executeUndoWork.getInvocationResult();
                Assert.assertion( invocationResult != null, "invocationResult != null" );
                
                // 10: invocation ended
                if ( invocationResult.state() != 10 ) {
                	
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invocation of Undo returned with a faultMsg: " );
                        if ( invocationResult.getFaultName() != null )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "[Name]: " + invocationResult.getFaultName().toString() ); 
                        else
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "[Name]: <null>" );
                        if ( invocationResult.getFaultMessage() != null )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "[Msg]: " + invocationResult.getFaultMessage().toString() );
                        else
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "[Msg]: <null>" );
                        if ( invocationResult.getException() != null )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "[Exc]: " + invocationResult.getException().toString() );
                        else
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "[Exc]: <null>" );
                    }
                    // build the reason for a failing undo invocation, either as a fault message
                    // or as a Java exception
                    ClientObjectWrapper wrapper = null;
                    if ( invocationResult.getFaultMessage() != null )
                        wrapper = new ClientObjectWrapper( invocationResult.getFaultMessage() );
                    else if ( invocationResult.getException() != null )
                        wrapper = new ClientObjectWrapper( invocationResult.getException() );
                    
                    undoInvocationResult = new UndoInvocationResult( false, wrapper, action.getPKID() );
                    
                } else {
                    
                    // success - we can assume that this undo action was completed
                    if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Invocation of Undo was successful." );
                    // The PKID is returned even on success so that the caller can delete this
                    // exact undo.
                    undoInvocationResult = new UndoInvocationResult( true, null, action.getPKID() );
                }
            }
            
        } finally {
            if ( TraceLog.isTracing ) TraceLog.exit();
        }
        
        return( undoInvocationResult );
    }
    
    /**
     * Skips a particular open Undo complensation action for the given undo PKID.
	 * Returns null when no new undo can be found, otherwise a PKID of an
     * Undo action.
     * @param undoPKID the PKID of the undo to skip
     * @param engine The engine navigation context.
     * @return PKID of the next open undo, null when no next undo
     * @exception EngineWrongStateException if operation is called on an undo
     * 	      action not being in state failed
	 * @exception ObjectDoesNotExistException if no such ID exists, e.g., if a corresponding compensation
	 * 			    action has been deleted in the meantime.
     * @exception UnexpectedFailureException if anything unexpected occurred
     */
    protected static PKID skipUndoOperation( PKID undoPKID, EngineNavigationContext engine ) 
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException 
    {
        if ( TraceLog.isTracing ) TraceLog.entry( undoPKID );
        
        final String location = _className + ".skipAndRunNextUndoOperation";
        
        Tom tom = engine.getTom();
        UndoActionB undoActionB = tom.getUndoActionB( undoPKID, true );
        PKID foundUndoPKID = null;
        
        if ( undoActionB == null ) {
            // skip operation was called for an action that does no longer (or never did) exist
            
            ObjectDoesNotExistException e = new ObjectDoesNotExistException( new Object[]{ undoPKID } );
            throw( e );
            
        } else if ( undoActionB.getState() != 1 ) {
            // wrong state
            
            EngineWrongStateException e = new EngineWrongStateException( (Object[])null );
            throw( e );
        }
        
        // store data from the undo to be used later - after deletion of the undo
        AIID parentAIID = undoActionB.getParentAIID();
        PIID parentPIID = undoActionB.getParentPIID();
        ATID parentATID = undoActionB.getParentATID();
        EHIID parentEHIID = undoActionB.getParentEHIID();
        FEIID parentFEIID = undoActionB.getParentFEIID();
        String cScopeId = undoActionB.getCscopeId();
        
        // 2: created from a long-running process, 1: created from a standalone microflow
        List undoActions = null;
        // Undos with a long-running parent are grouped by parent activity, standalone undos by
        // CScope id; any other created value leaves the list null, and the isEmpty check below
        // would then throw.
        if ( undoActionB.getCreated() == 2 ) {
            
            undoActions = tom.getUndoActionsBNotAlreadyConverted( parentAIID );
            
        } else if ( undoActionB.getCreated() == 1 ) {
            
            undoActions = tom.getUndoActionsBNotAlreadyConverted( cScopeId );
        }
        
        // the undo to skip has to be the last one of this compensation scope
        if ( ! undoActions.isEmpty() ) {
            UndoActionB first = (UndoActionB) undoActions.get( undoActions.size() - 1 ); 
            Assert.assertion( first != null, "first != null" );
            // The == compares the PKID references, not their values, so this holds only when tom
            // returns the same PKID object for both reads.
            Assert.assertion( first.getPKID() == undoActionB.getPKID(), "first == undo" );
            
            // the user wants to skip the operation
            tom.deleteUndoActionB( undoActionB.getPKID() );
            // The list is trimmed by hand so that its size tells whether this was the last undo of
            // the scope.
            undoActions.remove( undoActions.size() - 1 );
            
            if ( undoActions.size() > 0 ) {
                // fetch the next undo action from the iteration
                UndoActionB next = (UndoActionB) undoActions.get( undoActions.size() - 1 );
                foundUndoPKID = next.getPKID();
                
                // set it to be visible on the client
                tom.getUndoActionB( foundUndoPKID, true ).setIsVisible( true );
            } 
        }
        
        // run the notification only when compensation has completed, that is there are no more undo actions 
        // registered in this compensation sphere
        if ( ( ( undoActions == null ) || ( undoActions.size() == 0 ) ) && ( parentAIID != null ) ) {
            
            // set compensation pending for this activity to completed
            List compWorkPendings = tom.getCompWorkPendingsB( parentPIID, parentATID, parentEHIID, parentFEIID, cScopeId, true );
            if ( ! compWorkPendings.isEmpty() ) {
                Iterator iter = compWorkPendings.iterator();
                while ( iter.hasNext() ){
                    CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
                    // 2: work completed
                    compWorkPending.setState( 2 );
                }
            }
            try {
                // finished compensation on that scope
                NavigationMessageHandler.sendInternalMessage( new BpelMicroflowCompensationCompletedEngineMessage2( parentPIID, 
                                                                                                                    parentATID, 
                                                                                                                    parentEHIID, 
                                                                                                                    parentFEIID, 
                                                                                                                    parentAIID ), 
                                                              engine.getTom() );
            } catch ( JMSException jmse ) {
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Error during send of completion message. [JMSException]" );
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, jmse );
                FFDCFilter.processException( jmse, location, "1168" );
                
                // Map to error exception
                throw new UnexpectedFailureException( null, jmse );
            }
        }
        
        if ( TraceLog.isTracing ) TraceLog.exit( foundUndoPKID );
        return foundUndoPKID;
	}
    
    /**
     * Runs a particular compensation action for the given undo PKID.
     * If the run was successful, the PKID of the following undo is set in the returned object.
     * @param undoPKID the PKID of the undo to run/compensate
     * @param engine The engine navigation context.
     * @return undo invocation result
     * @exception EngineWrongStateException if the state of the undo is inappropriate for the request
     * @exception ObjectDoesNotExistException if the oid could not be resolved to a persistent
     *            object
     * @exception UnexpectedFailureException if anything unexpected occurred
    */
    protected static RepairUndoInvocationResult runUndoOperation( PKID undoPKID, EngineNavigationContext engine ) 
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException 
    {

        if ( TraceLog.isTracing ) TraceLog.entry( undoPKID );
        
        final String location = _className + ".runUndoOperation";
        
        RepairUndoInvocationResult undoResult = null;
        
        Tom tom = engine.getTom();
        UndoActionB undoActionB = tom.getUndoActionB( undoPKID, true );
        
        if ( undoActionB == null ) {
            // run operation was called for an action that does no longer (or never did) exist
            
            ObjectDoesNotExistException e = new ObjectDoesNotExistException( new Object[]{ undoPKID } );
            throw( e );
        } else if ( undoActionB.getState() != 1 ) {
            // wrong state
            
            EngineWrongStateException e = new EngineWrongStateException( (Object[])null );
            throw( e );
        }
        
        // store data from the undo to be used later - after deletion of the undo
        AIID parentAIID = undoActionB.getParentAIID();
        PIID parentPIID = undoActionB.getParentPIID();
        ATID parentATID = undoActionB.getParentATID();
        EHIID parentEHIID = undoActionB.getParentEHIID();
        FEIID parentFEIID = undoActionB.getParentFEIID();
        String cScopeId = undoActionB.getCscopeId();
        
        // 2: created from a long-running process, 1: created from a standalone microflow
        List undoActions = null;
        if ( undoActionB.getCreated() == 2 ) {
            
            undoActions = tom.getUndoActionsBNotAlreadyConverted( parentAIID );
            
        } else if ( undoActionB.getCreated() == 1 ) {
            
            undoActions = tom.getUndoActionsBNotAlreadyConverted( cScopeId );
        }
        
        // the undo to run has to be the last one of this compensation scope
        if ( ! undoActions.isEmpty() ) {
            UndoActionB first = (UndoActionB) undoActions.get( undoActions.size() - 1 ); 
            Assert.assertion( first != null, "first != null" );
            Assert.assertion( first.getPKID() == undoActionB.getPKID(), "first == undo" );

            // the user wants to run the operation
            undoResult = new RepairUndoInvocationResult( runThisUndoAction( undoActionB, tom ) );
            if ( undoResult.wasSuccessful() ) {
                // The success flag is passed as true directly, so the undo row is deleted; the
                // reason is ignored on that path.
                finalizeUndoAction( undoResult.getPKID(), true, undoResult.getReason(), tom );
                // finally delete the scheduled undo and set next visible
                undoActions.remove( first );
                if ( undoActions.size() > 0 ) {
                    // fetch the next undo action from the iteration
                    UndoActionB next = (UndoActionB) undoActions.get( undoActions.size() - 1 );
                    
                    // set it to be visible on the client
                    tom.getUndoActionB( next.getPKID(), true ).setIsVisible( true ); 
                    undoResult.setNextPKID( next.getPKID() );
                }
            } 
        }
        
        // run the notification only when compensation has completed, that is there are no more undo actions 
        // registered in this compensation sphere
        if ( ( ( undoActions == null ) || ( undoActions.size() == 0 ) ) && ( parentAIID != null ) ) {
            
            // set compensation pending for this activity to completed
            List compWorkPendings = tom.getCompWorkPendingsB( parentPIID, parentATID, parentEHIID, parentFEIID, cScopeId, true );
            if ( ! compWorkPendings.isEmpty() ) {
                Iterator iter = compWorkPendings.iterator();
                while ( iter.hasNext() ){
                    CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
                    // 2: work completed
                    compWorkPending.setState( 2 );
                }
            }
            try {
                // finished compensation on that scope
                NavigationMessageHandler.sendInternalMessage( new BpelMicroflowCompensationCompletedEngineMessage2( parentPIID, 
                                                                                                                    parentATID, 
                                                                                                                    parentEHIID, 
                                                                                                                    parentFEIID, 
                                                                                                                    parentAIID ), 
                                                              engine.getTom() );
            } catch ( JMSException jmse ) {
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Error during send of completion message. [JMSException]" );
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, jmse );
                FFDCFilter.processException( jmse, location, "1294" );
                
                // Map to error exception
                throw new UnexpectedFailureException( null, jmse );
            }
        }
        
        if ( TraceLog.isTracing ) TraceLog.exit( undoResult );
        return undoResult;
    }
    
    /**
     * Stops a particular compensation operation for the given undo PKID and the undo compensation scope by 
     * deleting all undo actions found on these entries.
     * @param undoPKID the PKID of the undo to stop
     * @param engine The engine navigation context.
     * @exception EngineWrongStateException if the state of the undo is inappropriate for the request
    * @exception ObjectDoesNotExistException if the oid could not be resolved to a persistent
    *            object
     * @exception UnexpectedFailureException if anything unexpected occurred
     */
    protected static void stopUndoOperation( PKID undoPKID, EngineNavigationContext engine ) 
    throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException 
    {
        if ( TraceLog.isTracing ) TraceLog.entry( undoPKID );
        
        final String location = _className + ".stopUndoOperation";
        
        Tom tom = engine.getTom();
        UndoActionB undoActionB = tom.getUndoActionB( undoPKID, true );
        
        if ( undoActionB == null ) {
            // stop operation was called for an action that does no longer (or never did) exist
            
            ObjectDoesNotExistException e = new ObjectDoesNotExistException( new Object[]{ undoPKID } );
            throw( e );
        } else if ( undoActionB.getState() != 1 ) {
            // wrong state
            
            EngineWrongStateException e = new EngineWrongStateException( (Object[])null );
            throw( e );
        }
        
        // store data from the undo to be used later - after deletion of the undo
        AIID parentAIID = undoActionB.getParentAIID();
        // The parent fields are filled from the oldest undo of the scope, item 0, before
        // everything is deleted; if the list is empty they stay null.
        PIID parentPIID = null;
        ATID parentATID = null;
        EHIID parentEHIID = null;
        FEIID parentFEIID = null;
        String cScopeId = undoActionB.getCscopeId();
        
        // 2: created from a long-running process, 1: created from a standalone microflow
        List undoActions = null;
        if ( undoActionB.getCreated() == 2 ) {
            
            undoActions = tom.getUndoActionsBNotAlreadyConverted( parentAIID );
            
        } else if ( undoActionB.getCreated() == 1 ) {
            
            undoActions = tom.getUndoActionsBNotAlreadyConverted( cScopeId );
        }
        
        // the undo to stop has to be the last one of this compensation scope
        if ( ! undoActions.isEmpty() ) {
            UndoActionB first = (UndoActionB) undoActions.get( undoActions.size() - 1 ); 
            Assert.assertion( first != null, "first != null" );
            Assert.assertion( first.getPKID() == undoActionB.getPKID(), "first == undo" );
            UndoActionB parent = (UndoActionB)undoActions.get( 0 );
            parentAIID = parent.getParentAIID();
            parentPIID = parent.getParentPIID();
            parentATID = parent.getParentATID();
            parentEHIID = parent.getParentEHIID();
            parentFEIID = parent.getParentFEIID();
            cScopeId = parent.getCscopeId();
            
            // the user wants to stop the operation: delete all undo actions of the scope
            Iterator iter = undoActions.iterator();
            // Stopping drops every remaining undo of the scope, not just this one, so nothing more
            // runs for it.
            while ( iter.hasNext() ){
                tom.deleteUndoActionB( ( (UndoActionB)iter.next() ).getPKID() );
            }
        }
        
        // run the notification whenever there is a parent activity
        if ( parentAIID != null ) {
            // set compensation pending for this activity to completed
            List compWorkPendings = tom.getCompWorkPendingsB( parentPIID, parentATID, parentEHIID, parentFEIID, cScopeId, true );
            if ( ! compWorkPendings.isEmpty() ) {
                Iterator iter = compWorkPendings.iterator();
                while ( iter.hasNext() ){
                    CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
                    // 2: work completed
                    compWorkPending.setState( 2 );
                }
            }
            try {
                // finished compensation on that scope
                NavigationMessageHandler.sendInternalMessage( new BpelMicroflowCompensationCompletedEngineMessage2( parentPIID, 
                                                                                                                    parentATID, 
                                                                                                                    parentEHIID, 
                                                                                                                    parentFEIID, 
                                                                                                                    parentAIID ), 
                                                              engine.getTom() );
            } catch ( JMSException jmse ) {
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, "Error during send of completion message. [JMSException]" );
                if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_EVENT, jmse );
                FFDCFilter.processException( jmse, location, "1397" );
                
                // Map to error exception
                throw new UnexpectedFailureException( null, jmse );
            }
        }
        
        if ( TraceLog.isTracing ) TraceLog.exit();
    }
}
