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
 * The handler for microflow compensation.
 * 
 * <p>This class provides static methods to open compensation spheres, register undo
 * actions, compensate a microflow and run, skip or stop single undo actions.
 */
public class MicroflowCompensationHandler {
    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

    private final static String _className = MicroflowCompensationHandler.class.getName(); 
        
	/** 
	 * This method is called when a microflow is invoked from a long-running parent process.
	 * <p>
	 * It creates a new compensation stack element filled with the given parent params,
	 * registers a ProcessCompleteCompensator if none is registered yet and pushes the
	 * element onto the compensation stack (creating the stack if needed).
	 * @param process the running process
	 * @param parentPIID of the parent
	 * @param parentAIID of the parent
	 * @param parentATID of the parent
	 * @param parentEHIID of the parent's enclosing event handler
	 * @param enclosingFEIID of the parent's enclosing scope feiid
	 * @exception EngineUnsupportedCompensationSphereNestingException is thrown if an
	 *                               unsupported nested compensation sphere is detected.
	 */
	public static void open(ProcessInstanceB process, 
							PIID parentPIID,
							AIID parentAIID,
							ATID parentATID,
							EHIID parentEHIID,
							FEIID enclosingFEIID) 
							throws EngineUnsupportedCompensationSphereNestingException {
		Assert.precondition(process != null, "process != null");
		Assert.precondition(parentPIID != null, "parentPIID != null");
		Assert.precondition(parentATID != null, "parentATID != null");
		Assert.precondition(parentAIID != null, "parentAIID != null");

		if(TraceLog.isTracing) {
			TraceLog.entry("Microflow invoked from parent long-running case.");
		}
		CScope cscope = null;
		Stack stack = null;
			
		//create new element
		CompensationStackElement newStackElement = 
			new CompensationStackElement(process.getName(),
										 process.getPTID(),
										 2,
										 parentPIID,
										 parentATID,
										 parentAIID,
										 parentEHIID,
										 enclosingFEIID);
		
		// Validation runs before anything is registered or pushed, so an unsupported nesting
		// throws and leaves the stack and the CScope unchanged.
		CompensationStack.validateCompensationStack(newStackElement);

		cscope = CompensationUtilities.getCScope();
		newStackElement.setCScopeId(cscope.getId());

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "We are in root scope. Find out if a " +
					"ProcessCompleteCompensator is already registered. If not register one.");
		}
		
		// Only one ProcessCompleteCompensator is added per CScope, even when several microflows
		// are invoked within it.
		if (!CompensationStack.isProcessCompleteCompensatorRegistered(cscope)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Register ProcessCompleteCompensator.");
			}
			ProcessCompleteCompensator processCompleteCompensator =
					new ProcessCompleteCompensator(process.getName(),
												   process.getPTID(),
												   parentPIID,
												   parentAIID,
												   parentATID,
												   parentEHIID,
												   enclosingFEIID,
												   cscope.getId());
			
			// Passed false here, while undo compensators pass their doIsTransactional flag.
			cscope.addCompensator(processCompleteCompensator, false);
			CompensationStack.registerProcessCompleteCompensator(cscope, processCompleteCompensator);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set Compensation Work Pending state.");
			}
			
			try {
				LocalTxHelper txhelper = TxHelperServiceImpl.getInstance();
				// The pending entry is written through the LocalTxHelper so the parent can see the
				// compensation state from another transaction.
				txhelper.setCompensationStatePending(parentPIID,
												     parentATID,
													 parentEHIID,
													 enclosingFEIID,
													 cscope.getId());
			} catch(UnexpectedFailureException e) {
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Could not set pending flag.");
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException( 
						e, _className + ".setCompensationWorkPending", "199");
			}
		}
	
		stack = CompensationStack.getCompensationStack();
		if (stack == null) { //ok, need a new one
			stack = CompensationStack.createCompensationStack();
		}
		stack.push(newStackElement);
		CompensationStack.setCompensationStack(stack);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/** 
	 * This method is called when a scope with a compensation sphere is entered.
	 * <p>
	 * If there is no compensation stack yet and the descriptor is 4 (supports), no
	 * compensation sphere is opened. Otherwise a new stack element is validated and pushed
	 * onto the compensation stack; in the root scope a ProcessCompleteCompensator is
	 * registered if none is registered yet.
	 * @param process the running process
	 * @param compensationSphereDescriptor the new opening scope's compensation sphere descriptor
	 * @param engine a reference to a microflow engine context
	 * @exception EngineUnsupportedCompensationSphereNestingException is thrown if a nesting
	 *                               which is unsupported is detected.
	 */
	public static void open(ProcessInstanceB process,
	                        int compensationSphereDescriptor,
							EngineNavigationContext engine)
		throws EngineUnsupportedCompensationSphereNestingException {

		Assert.precondition(process != null, "process != null");
		Assert.precondition(engine != null, "engine != null");

		if (TraceLog.isTracing) {
			TraceLog.entry("[compensationSphereDescriptor]: " 
							+ compensationSphereDescriptor);
		}
		
		CScope cscope = null;
		Stack stack = null;

		stack = CompensationStack.getCompensationStack();

		// A missing stack means this is the outermost sphere of the current thread; this must be
		// read before the push below.
		boolean inRootScope = (stack == null);
		
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got compensation stack. " +
				"[in root scope]: " + inRootScope);
		}
		// special treatment if this is the root scope and it is supposed to be 
		// ignored (therefore we return immediately)
		if((compensationSphereDescriptor == 4) &&
			inRootScope) {
			if (TraceLog.isTracing) {
				TraceLog.exit("Root scope and compensation sphere description = supports: " +
					"will not open compensation sphere.");
			}
			return;
		}
			
		//create new element
		CompensationStackElement newStackElement = 
			new CompensationStackElement(process.getName(),
										 process.getPTID(),
										 compensationSphereDescriptor);
		
		CompensationStack.validateCompensationStack(newStackElement);

		//get the cscope id and assign it to the compensation stack element
		cscope = CompensationUtilities.getCScope();
		newStackElement.setCScopeId(cscope.getId());
		
		String processName = process.getProcessTemplate(engine.getTom()).getName();
		// The CScope id must be set before this check, because it compares CScopes.
		CompensationStack.validateCScopes(newStackElement, processName);

		if (stack == null) { //ok, need a new one
			stack = CompensationStack.createCompensationStack();
		}
		stack.push(newStackElement);
		CompensationStack.setCompensationStack(stack);

		// If this is the first scope, register the ProcessCompleteCompensator
		if(inRootScope) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "We are in root scope. Find out if a " +
						"PCC is already registered. If not register one.");
			}
			if (!CompensationStack.isProcessCompleteCompensatorRegistered(cscope)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Register ProcessCompleteCompensator.");
				}
				ProcessCompleteCompensator processCompleteCompensator =
						new ProcessCompleteCompensator(process.getName(),
													   process.getPTID(),
													   cscope.getId());
				
				cscope.addCompensator(processCompleteCompensator, false);
				CompensationStack.registerProcessCompleteCompensator(cscope,
																	 processCompleteCompensator);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/** 
	 * Registers an undo action for the given activity.
	 * <p>
	 * If there is no compensation stack, nothing is done. Otherwise an UndoCompensator
	 * is added to the current CScope; if the root stack element was invoked from a
	 * long-running parent process, the compensator carries the parent information and is
	 * also registered at the compensation stack.
	 * <p>
	 * @param activity the activity that should be saved as undo action 
	 *                 with all its params
	 * @param process the running process
	 * @param doIsTransactional if true the registration of the undo will be done transactional
	 * @param undoInMessage the input message for the undo operation
	 */
	public static void registerUndo(ActivityTemplateB activity,
							        ProcessInstanceB process,
									boolean doIsTransactional,
									Serializable undoInMessage) {

		if(TraceLog.isTracing) {
			TraceLog.entry();
		}
		Assert.precondition(activity != null, "activity != null");
		Assert.precondition(process != null, "process != null");

		Stack stack = CompensationStack.getCompensationStack();

		// special case: we have a a SUPPORTS interpreted for standalone microflow
		if(stack == null) {
			if(TraceLog.isTracing) {
				TraceLog.exit("Compensation stack is null, standalone microflow case with " +
					"SUPPORTS, nothing to do.");
			}
			return;
		}
		
		//ok we do have a compensation stack, pick the first (root) element
		CompensationStackElement root = (CompensationStackElement) stack.firstElement();
		
		if(root.wasInvokedFromLongRunningProcess()) { // undo invoked from a long running parent
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Root element was invoked from a " +
					"long-running parent process. " +
					"Register UndoCompensator.");
			}
			UndoCompensator undoCompensator =
				new UndoCompensator(process.getName(),
								  	process.getPTID(),
								  	activity.getATID(),
								  	process.getName(), 
								  	process.getStarter(), 
									activity.getName(), //clientProcess name is here activity's name
									doIsTransactional,
									new ClientObjectWrapper(undoInMessage),
									root.getParentPiid(),
									root.getParentAtid(),
									root.getParentAiid(),
									root.getParentEhiid(),
									root.getEnclosingFeiid());
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Register UndoCompensator [isDoTransactional]: " + doIsTransactional);
			}
			CompensationUtilities.getCScope().addCompensator(undoCompensator, doIsTransactional);
			// Only compensators with a long-running parent are recorded in the stack, which
			// areUndoActionsRegistered asks later.
			CompensationStack.registerUndoCompensator(undoCompensator);
		} else { // undo invoked from a standalone microflow
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Root element was invoked from a " +
					"standalone microflow. "+
					"Register UndoCompensator.");
			}
			UndoCompensator undoCompensator =
				new UndoCompensator(process.getName(),
								  	process.getPTID(),
								  	activity.getATID(),
								  	process.getName(), 
								  	process.getStarter(), 
									activity.getName(), //clientProcess name is here activity's name
									doIsTransactional,
									new ClientObjectWrapper(undoInMessage));
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Register UndoCompensator [isDoTransactional]: " + doIsTransactional);
			}
			CompensationUtilities.getCScope().addCompensator(undoCompensator, doIsTransactional);
		}
		if(TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/** 
	 * Returns true if undo actions that are not yet converted remain for the given
	 * parent activity.
	 * <p>
	 * This method can be used to decide if compensateMicroflow should
	 * be called or if it will do no work.
	 */
	public static boolean existsCompensationWork(ProcessInstanceB parentProcess,
											     com.ibm.bpe.api.AIID parentAIID,
											     EngineNavigationContext engine) {
		
		if(TraceLog.isTracing) {
			TraceLog.entry();
		}
		Assert.precondition(parentProcess != null, "process != null");
		Assert.precondition(parentAIID != null, "parentAIID != null");
		Assert.precondition(engine != null, "engine != null");
		
		Tom tom = engine.getTom();
		Assert.assertion(tom != null, "tom != null");

		List undoActionList =
			tom.getUndoActionsBNotAlreadyConverted(parentAIID);

		
		boolean existsCompensationWork = !undoActionList.isEmpty();
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(existsCompensationWork));
		}
		return existsCompensationWork;
	}
	
	/** 
	 * This method compensates the microflow.
	 * Undo actions of the given parent activity are run one after another until one
	 * fails or none is left. Returns <code>true</code> if no compensation work remains
	 * afterwards.
	 * <p>
	 * <strong>Exceptions</strong>
	 * <dl>
	 * <dd>EngineCompensationOperationError is thrown if an unexpected failure occurs.
	 * </dl>
	 * <p>
	 * 
	 * @param parentProcess the parent's enclosing process
	 * @param parentAIID the parent's aiid of the activity
	 * @return true if it was possible to compensate the microflow, false otherwise.
	 */
	public static boolean compensateMicroflow(ProcessInstanceB parentProcess,
											  AIID parentAIID,
											  EngineNavigationContext engine) {
		if(TraceLog.isTracing) {
			TraceLog.entry("parentAIID: " + parentAIID);
		}
		Assert.precondition(parentProcess != null, "process != null");
		Assert.precondition(parentAIID != null, "parentAIID != null");
		Assert.precondition(engine != null, "engine != null");

		LocalTxHelper localTxHelpher = null;
		boolean success = true;
		boolean undoAvailable = true;

		try {
			localTxHelpher = TxHelperServiceImpl.getInstance();
		} catch(UnexpectedFailureException e) {
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw EngineCompensationOperationError.");
			}
			throw new EngineCompensationOperationError(null, e);
		}

		try {
			// Runs undo actions one at a time until one fails or none is left. Each run and its
			// finalize go through the LocalTxHelper, so an action already done stays recorded even
			// when a later one fails.
			do {
				UndoInvocationResult result = localTxHelpher.runNextUndoAction(parentAIID);
				success = result.wasSuccessful();
				undoAvailable = result.wasUndoAvailable();

				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Undo invocation was successful: <" + 
						success + ">, undo was available: <" + undoAvailable + ">.");
				}
				
				// write success or failure into the undo action.
				if (undoAvailable)
					localTxHelpher.finalizeUndoAction(result.getPKID(), success, result.getReason());

			} while(success && undoAvailable);
		} catch(UnexpectedFailureException e) {
			if(TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_EVENT, "Error: unexpected error during execute of undo action."+
					" [UnexpectedFailureException]");
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			FFDCFilter.processException( 
				e, _className + ".compensateMicroflow", "576");
		
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw EngineCompensationOperationError.");
			}
			throw new EngineCompensationOperationError(null, e);
		}
		
		// The result comes from a fresh query rather than from the loop flags, so an undo that
		// failed and stays in the database makes this return false.
		boolean compFailed = existsCompensationWork(parentProcess, parentAIID, engine);
		
		if(TraceLog.isTracing) {
			TraceLog.exit("Compensation failed: " + compFailed);
		}
		return !compFailed;
	}
		
	/**
	 * Checks the arguments for a microflow repair of the given parent's enclosing scope;
	 * no further work is done here.
	 * @param parentProcess the parent's enclosing process
	 * @param parentAIID the parent's aiid of the activity
	 */
	public static void createAndStartRepairProcess(com.ibm.bpe.database.ProcessInstanceB parentProcess, 
												   com.ibm.bpe.api.AIID parentAIID,
												   EngineNavigationContext engine) {
		if(TraceLog.isTracing) {
			TraceLog.entry("parentAIID: " + parentAIID);
		}
		Assert.precondition(parentProcess != null, "process != null");
		Assert.precondition(parentAIID != null, "parentAIID != null");
		Assert.precondition(engine != null, "engine != null");

		if(TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Decides if compensation work is pending for the given parent's enclosing scope.
	 * <p>
	 * Uncommitted CompWorkPending entries are read first if supported; if needed, the
	 * pending state is then queried in a separate transaction.
	 * <p>
	 * @return true if compensation work is pending for the given parent's enclosing scope.
	 */
	public static boolean isCompensationWorkPending(ProcessInstanceB parentProcess,
		                                            ATID parentATID,
		                                            EHIID parentEHIID,
		                                            FEIID enclosingFEIID,
											        EngineNavigationContext engine) {
		if(TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		Assert.precondition((parentProcess != null) && (parentATID != null),
			"parentProcess != null && parentATID != null");
		Assert.precondition(engine != null, "engine != null");
		
		Tom tom = engine.getTom();

		String currentCScopeId = CompensationUtilities.getCScope().getId();

		boolean workPending = false;
		boolean doDatabaseQueryWithSeparateTransaction = false;

		// Reading uncommitted rows lets entries written by the current transaction be seen. Only
		// if some entry can count as pending is the authoritative query in a separate transaction
		// run; an empty list means no work is pending.
		if (tom.isUncommittedReadSupported()) {
			
			List listCompWorkPending =
					tom.getCompWorkPendingsBUncommitted(parentProcess.getPIID(), 
														parentATID,
														parentEHIID,
														enclosingFEIID);
			
			if (!listCompWorkPending.isEmpty()) {
				
				Iterator iteratorCompWorkPending = listCompWorkPending.iterator();
				
				while (iteratorCompWorkPending.hasNext() && 
					   !doDatabaseQueryWithSeparateTransaction) {
					
					CompWorkPendingB comp = (CompWorkPendingB)iteratorCompWorkPending.next();
					int status =  comp.getState();
					// State 0 never forces the query. State 1 forces it only when it belongs to
					// another CScope, and any other state always forces it. Inside
					// isCompensationStatePending, an entry of the current CScope never
					// counts as pending.
					switch (status) {
						case 0:
							break;
						case 1: // work pending
							if (!comp.getCscopeId().equals(currentCScopeId)) {
								doDatabaseQueryWithSeparateTransaction = true;
							}
							break;
						case 2:
							doDatabaseQueryWithSeparateTransaction = true;
							break;
						default:
							doDatabaseQueryWithSeparateTransaction = true;
					}
					
				}
			} else {
				// Nothing was found even with uncommitted reads, so the separate query is skipped
				// and workPending stays false.
				doDatabaseQueryWithSeparateTransaction = false;
			}
				
		} else {
			
			doDatabaseQueryWithSeparateTransaction = true;
			
		}
		
		if (doDatabaseQueryWithSeparateTransaction) {
			try {
				LocalTxHelper txhelper = TxHelperServiceImpl.getInstance();
				workPending = txhelper.isCompensationStatePending(parentProcess.getPIID(),
					 				parentATID,
									parentEHIID,
									enclosingFEIID,
									currentCScopeId);
			} catch (UnexpectedFailureException e) {
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Could not query pending flag.");
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException( 
						e, _className + ".isCompensationWorkPending", "687");
			}	
		}
		
		if(TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(workPending));
		}
		return workPending;
	}
		
	/**
	 * <p>
	 * This method decides if undo actions are registered for the enclosing
	 * scope of the parent.
	 * </p>
	 * @param parentProcess the parent's enclosing process
	 * @param parentAIID - An AIID for the parent activity
	 * @return true if an undo compensator is registered for the parent,
	 *         false otherwise.
	 */
	public static boolean areUndoActionsRegistered(ProcessInstanceB parentProcess,
		                                           AIID parentAIID,
												   EHIID parentEHIID,
												   FEIID enclosingFEIID) {
		Assert.precondition((parentProcess != null) && (parentAIID != null),
			"parentProcess != null && parentAIID != null");

		boolean result = CompensationStack.isUndoCompensatorRegistered(parentProcess.getPIID(),
			parentAIID, 
			parentEHIID,
			enclosingFEIID);
		
		if(TraceLog.isTracing) {
			TraceLog.exit("Undo actions are registered: " + result);
		}
		return result;
	}

	protected static void setCompensationStatePending(PIID parentPIID, 
													  ATID parentATID, 
													  EHIID parentEHIID,
													  FEIID enclosingFEIID,
													  String cscopeId,
													  Tom tom) 
													  throws InvalidLengthException {
		if (TraceLog.isTracing) {
			TraceLog.entry("Set Compensation state to Pending.");
		}
		
		CompWorkPendingB compPending = tom.newCompWorkPendingB(parentPIID);
		
		compPending.setParentATID(parentATID);
		compPending.setParentEHIID(parentEHIID);
		compPending.setParentFEIID(enclosingFEIID);
		// State 1 means work pending; the entry is tied to the CScope so the same sphere does not
		// block itself.
		compPending.setState(1);
		compPending.setCscopeId(cscopeId);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	protected static boolean isCompensationStatePending(PIID parentPIID, 
														ATID parentATID, 
														EHIID parentEHIID,
														FEIID enclosingFEIID,
														String cscopeId,
														Tom tom) {
		boolean workPending = false;
		List compWorkPendings = tom.getCompWorkPendingsB(parentPIID, 
														 parentATID, 
														 parentEHIID, 
														 enclosingFEIID,
														 false);
		if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found <" + compWorkPendings.size() + 
				"> CompWorkPending Entries.");
		}
		Iterator compWorkPending = compWorkPendings.iterator();
		while(compWorkPending.hasNext() && 
			!workPending) {
			CompWorkPendingB comp = (CompWorkPendingB) compWorkPending.next();
			// only entries in state work pending (1) that run in a different CScope
			// than the caller count as pending work
			if(comp.getState() == 1) {
				// An entry from the caller's own CScope is that sphere's own work and does not
				// count as pending.
				if(!comp.getCscopeId().equals(cscopeId)) {
					if(TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found entry with STATE_WORK_PENDING," +
							" NOT running in same CScope -> Work IS pending.");
					}
					workPending = true;
				}
				else {
					if(TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found entry with STATE_WORK_PENDING," +
							" but running in same CScope.");
					}
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(workPending));
		}
		return workPending;
	}
	
	protected static UndoInvocationResult runNextUndoAction(AIID parentAIID, Tom tom) {

		if(TraceLog.isTracing) {
			TraceLog.entry("parentAIID: " + parentAIID);
		}
		Assert.precondition(tom != null, "tom != null");

		UndoInvocationResult result = null;
		List undoList = tom.getUndoActionsBNotAlreadyConverted(parentAIID);
		
		if (!undoList.isEmpty()) {
			// The last element of the list is the next undo to run, so undo actions run in reverse
			// order of registration.
			UndoActionB undo = (UndoActionB)undoList.get(undoList.size() - 1); 
			// re-read the undo action by its PKID
			undo = tom.getUndoActionB(undo.getPKID(), true);
			result = runThisUndoAction(undo, tom);
		
		} else {
			result = new UndoInvocationResult(false);
		}

		if (TraceLog.isTracing) {
			if( result.wasUndoAvailable() ) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo result was successful: " + 
					Boolean.toString( result.wasSuccessful()));
			} else {			
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No remaining undo actions available");
			}
		}

		if(TraceLog.isTracing) {
			TraceLog.exit();
		}
		return result;
	}

	protected static void finalizeUndoAction(PKID pkid, boolean wasSuccessful, Serializable reason, Tom tom) {

		if(TraceLog.isTracing) {
			TraceLog.entry("Undo PKID: <" + pkid + "> wasSuccessful: <"+ wasSuccessful +">.");
		}
		Assert.precondition(tom != null, "tom != null");

		UndoActionB undo = tom.getUndoActionB(pkid, true);

		// A missing action is ignored, so finalizing twice does no harm.
		if (undo == null) {
			// the undo is not available anymore
			if(TraceLog.isTracing) {
				TraceLog.entry("Could not find Undo with PKID: " + pkid + " - will do nothing.");
			}
			return;

		} else if (wasSuccessful) {
			// remove successfully completed undo action
			if(TraceLog.isTracing) {
				TraceLog.entry("Delete the undo.");
			}
			tom.deleteUndoActionB(pkid);

		} else {
			if(TraceLog.isTracing) {
				TraceLog.entry("Set Undo visible and add reason for failing.");
			}
			// A failed undo is kept and made visible with its fault, so it can be run, skipped or
			// stopped later.
			undo.setIsVisible(true);
			undo.setFaultData(reason);
		}
	}

	private static UndoInvocationResult runThisUndoAction(UndoActionB undo, Tom tom) {

		if(TraceLog.isTracing) {
			TraceLog.entry();
		}
		UndoInvocationResult result = null;

		try {
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke ExecuteUndoWork [ATID] ", undo.getATID());
			}
			ExecuteUndoWork executeUndo = new ExecuteUndoWork(undo.getATID(),
															   undo.getInputData(),
															   null);
			executeUndo.run();

			if (!executeUndo.wasSuccessful()) {
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during undo execution. See previous exception stack.");
				}
				Serializable undoFault = executeUndo.getException();
				// A fault is wrapped only when there is one; a failed result may carry a null
				// reason.
				if (undoFault != null)
					undoFault = new ClientObjectWrapper(undoFault);
				result = new UndoInvocationResult(false, undoFault, undo.getPKID());
			} else {
				InvocationResultB invocationResult = 
					executeUndo.getInvocationResult();
				Assert.assertion(invocationResult != null, "invocationResult != null");
				// Any state other than 10 counts as a failed undo. The fault message is preferred
				// over the exception as the stored reason, and either may be absent.
				if (invocationResult.state() != InvocationResultB.OUTPUT) {
					if(TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation of Undo returned with a faultMsg: ");
						if (invocationResult.getFaultName() != null)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Name]: " + 
								invocationResult.getFaultName().toString());
						else
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Name]: <null>");

						if (invocationResult.getFaultMessage() != null)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Msg]: " + 
								invocationResult.getFaultMessage().toString());
						else
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Msg]: <null>");

						if (invocationResult.getException() != null)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Exc]: " + 
								invocationResult.getException().toString());
						else
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Exc]: <null>");
					}
						
					Serializable undoFault = null;
					if (invocationResult.getFaultMessage() != null)  {
						undoFault = new ClientObjectWrapper(invocationResult.getFaultMessage());
					} else if (invocationResult.getException() != null) {
						undoFault = new ClientObjectWrapper(invocationResult.getException());
					}
		
					result = new UndoInvocationResult(false, undoFault, undo.getPKID());
				} else {
					if(TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation of Undo was successful.");
					}
					result = new UndoInvocationResult(true, null, undo.getPKID());
				}
			}
		} finally {
			if(TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		return result;
	}

	protected static PKID skipUndoOperation(PKID pkid, EngineNavigationContext engine)
											throws EngineWrongStateException,
											ObjectDoesNotExistException,
											UnexpectedFailureException {

		if(TraceLog.isTracing) {
			TraceLog.entry(pkid);
		}
		String methodName =	 _className + ".skipAndRunNextUndoOperation";
		Tom tom = engine.getTom();
		
		UndoActionB undo = tom.getUndoActionB(pkid, true);
		PKID next = null;

		if(undo == null) {
			throw new ObjectDoesNotExistException(new Object[]{pkid});
		}
		if(undo.getState() != 1) {
			throw new EngineWrongStateException((Object[])null);
		}

		AIID parentAIID = undo.getParentAIID();
		PIID parentPIID = undo.getParentPIID();
		ATID parentATID = undo.getParentATID();
		EHIID parentEHIID = undo.getParentEHIID();
		FEIID enclosingFEIID = undo.getParentFEIID();
		String cscopeID = undo.getCscopeId();
		
		List undoList = null;
		// A created value of 2 marks an action registered under a long-running parent, so it is
		// found by parentAIID; a value of 1 is found by its CScope id. Any other value leaves
		// undoList null, and the isEmpty call that follows would then throw a
		// NullPointerException.
		if(undo.getCreated() == 2) {
			undoList = tom.getUndoActionsBNotAlreadyConverted(parentAIID);
		} else if(undo.getCreated() == 1) {
			undoList = tom.getUndoActionsBNotAlreadyConverted(cscopeID);
		}
		if (!undoList.isEmpty()) {
			UndoActionB first = (UndoActionB) undoList.get(undoList.size() - 1);
			Assert.assertion(first != null, "first != null");
			// The undo must be the last element of the list, that is the next one to run; an undo
			// further down the list cannot be skipped out of order.
			Assert.assertion(first.getPKID() == undo.getPKID(), "first == undo");
			tom.deleteUndoActionB(undo.getPKID());
			// The local list is shortened as well so the emptiness check below sees the state
			// after the delete.
			undoList.remove(undoList.size() - 1);
			// get the next one
			if(undoList.size() > 0) {
				undo = (UndoActionB) undoList.get(undoList.size() - 1);
				next = undo.getPKID();
				undo = tom.getUndoActionB(next,  true);
				// The next action is made visible so it can be acted on in the next repair step.
				undo.setIsVisible(true);
			}
		}

		// if list of undo actions is empty, notify for completion
		if( ( (undoList == null) || (undoList.size() == 0) ) && parentAIID != null) {
			List compWorkPendingList =
				tom.getCompWorkPendingsB(parentPIID,
						parentATID,
						parentEHIID,
						enclosingFEIID,
						cscopeID,
						true);
			if(!compWorkPendingList.isEmpty()) {
				Iterator iter = compWorkPendingList.iterator();
				while(iter.hasNext()) {
					CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
					// State 2 marks the entry as no longer pending; isCompensationStatePending
					// only counts state 1.
					compWorkPending.setState(2);
				}
			}
					
			try {
				BpelMicroflowCompensationCompletedEngineMessage2
					engineCompletionMsg = 
						new BpelMicroflowCompensationCompletedEngineMessage2(parentPIID,
							  	  parentATID,
							  	  parentEHIID,
							  	  enclosingFEIID,
							  	  parentAIID);

				NavigationMessageHandler.sendInternalMessage(engineCompletionMsg, engine.getTom());
	
			} catch (JMSException e) {
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, 
							"Error during send of completion message. [JMSException]");
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException( 
						e, methodName, "1168");
				// A failed send must not be swallowed, because without the message the parent
				// would wait for a completion that never comes.
				throw new UnexpectedFailureException(null, e);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(next);
		}
		return next;
	}

	protected static RepairUndoInvocationResult runUndoOperation(PKID pkid,
	                                           					 EngineNavigationContext engine)
																 throws EngineWrongStateException,
																 ObjectDoesNotExistException,
																 UnexpectedFailureException {

		if(TraceLog.isTracing) {
			TraceLog.entry(pkid);
		}
		String methodName =	 _className + ".runUndoOperation";
		RepairUndoInvocationResult result = null;
		Tom tom = engine.getTom();
		
		UndoActionB undo = tom.getUndoActionB(pkid, true);
		PKID next = null;

		if(undo == null) {
			throw new ObjectDoesNotExistException(new Object[]{pkid});
		}
		if(undo.getState() != 1) {
			throw new EngineWrongStateException((Object[])null);
		}

		AIID parentAIID = undo.getParentAIID();
		PIID parentPIID = undo.getParentPIID();
		ATID parentATID = undo.getParentATID();
		EHIID parentEHIID = undo.getParentEHIID();
		FEIID enclosingFEIID = undo.getParentFEIID();
		String cscopeID = undo.getCscopeId();
		boolean undoHasRunOkay = true;
		
		List undoList = null;
		if(undo.getCreated() == 2) {
			undoList = tom.getUndoActionsBNotAlreadyConverted(parentAIID);
		} else if(undo.getCreated() == 1) {
			undoList = tom.getUndoActionsBNotAlreadyConverted(cscopeID);
		}
		
		if (!undoList.isEmpty()) {
			UndoActionB first = (UndoActionB) undoList.get(undoList.size() - 1);
			Assert.assertion(first != null, "first != null");
			Assert.assertion(first.getPKID() == undo.getPKID(), "first == undo");
			// first run the undo
			result = new RepairUndoInvocationResult(runThisUndoAction(undo, tom));
			// check if undo has run okay
			undoHasRunOkay = result.wasSuccessful();
			// On failure nothing is deleted and nextPKID stays unset, so the same undo stays first
			// and can be run again, skipped or stopped.
			if (undoHasRunOkay) {
				// delete the undo
				finalizeUndoAction(result.getPKID(), true, result.getReason(), tom);
				// Removed by object rather than index; this is the same element that was just run,
				// because of the assertion above.
				undoList.remove(first);
				// get the next one
				if(undoList.size() > 0) {
					undo = (UndoActionB) undoList.get(undoList.size() - 1);
					next = undo.getPKID();
					undo = tom.getUndoActionB(next,  true);
					undo.setIsVisible(true);
					result.setNextPKID(next);
				}
			}
		}

		// if list of undo actions is empty, notify for completion
		if( ( (undoList == null) || (undoList.size() == 0) ) && parentAIID != null) {
			List compWorkPendingList =
				tom.getCompWorkPendingsB(parentPIID,
						parentATID,
						parentEHIID,
						enclosingFEIID,
						cscopeID,
						true);
			if(!compWorkPendingList.isEmpty()) {
				Iterator iter = compWorkPendingList.iterator();
				while(iter.hasNext()) {
					CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
					compWorkPending.setState(2);
				}
			}
					
			try {
				BpelMicroflowCompensationCompletedEngineMessage2
					engineCompletionMsg = 
						new BpelMicroflowCompensationCompletedEngineMessage2(parentPIID,
							  	  parentATID,
							  	  parentEHIID,
							  	  enclosingFEIID,
							  	  parentAIID);

				NavigationMessageHandler.sendInternalMessage(engineCompletionMsg, engine.getTom());
	
			} catch (JMSException e) {
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, 
							"Error during send of completion message. [JMSException]");
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException( 
						e, methodName, "1294");
				throw new UnexpectedFailureException(null, e);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}

	protected static void stopUndoOperation(PKID pkid,
											EngineNavigationContext engine)
											throws EngineWrongStateException,
											ObjectDoesNotExistException,
											UnexpectedFailureException {
		if(TraceLog.isTracing) {
			TraceLog.entry(pkid);
		}
		String methodName =	 _className + ".stopUndoOperation";
		Tom tom = engine.getTom();

		UndoActionB undo = tom.getUndoActionB(pkid, true);
		if(undo == null) {
			throw new ObjectDoesNotExistException(new Object[]{pkid});
		}
		if(undo.getState() != 1) {
			throw new EngineWrongStateException((Object[])null);
		}
		
		AIID parentAIID = undo.getParentAIID();
		// The parent fields stay null unless the list is non-empty; with an empty list the
		// completion message is still sent, built from these null parent fields, whenever
		// parentAIID is set.
		PIID parentPIID = null;
		ATID parentATID = null;
		EHIID parentEHIID = null;
		FEIID enclosingFEIID = null;
		String cscopeID = undo.getCscopeId();

		List undoList = null;
		if(undo.getCreated() == 2) {
			undoList = tom.getUndoActionsBNotAlreadyConverted(parentAIID);
		} else if(undo.getCreated() == 1) {
			undoList = tom.getUndoActionsBNotAlreadyConverted(cscopeID);
		}
		if (!undoList.isEmpty()) {
			UndoActionB first = (UndoActionB) undoList.get(undoList.size() - 1);
			Assert.assertion(first != null, "first != null");
			// The list runs oldest first, so the last element is the next undo to run; the caller
			// may only act on that one, so stopping or skipping from the middle is not allowed.
			Assert.assertion(first.getPKID() == undo.getPKID(), "first == undo");
			// we need the parent information for sending the completion message
			UndoActionB theLast = (UndoActionB) undoList.get(0);
			parentAIID = theLast.getParentAIID();
			parentPIID = theLast.getParentPIID();
			parentATID = theLast.getParentATID();
			parentEHIID = theLast.getParentEHIID();
			enclosingFEIID = theLast.getParentFEIID();
			cscopeID = theLast.getCscopeId();
			// Stopping deletes every remaining undo action of the scope, not only the one given,
			// so none of them will run afterwards.
			Iterator iter = undoList.iterator();
			while(iter.hasNext()) {
				UndoActionB deleteMe = (UndoActionB) iter.next();
				tom.deleteUndoActionB(deleteMe.getPKID());
			}
		}

		// Mark the pending entries as finished and send the completion message
		// to complete the repair sequence.
		if( parentAIID != null ) {
			List compWorkPendingList =
				tom.getCompWorkPendingsB(parentPIID,
						parentATID,
						parentEHIID,
						enclosingFEIID,
						cscopeID,
						true);
			// The stored pending state is changed through the objects returned by the query with
			// the last argument true.
			if(!compWorkPendingList.isEmpty()) {
				Iterator iter = compWorkPendingList.iterator();
				while(iter.hasNext()) {
					CompWorkPendingB compWorkPending = (CompWorkPendingB) iter.next();
					compWorkPending.setState(2);
				}
			}
					
			try {
				BpelMicroflowCompensationCompletedEngineMessage2
					engineCompletionMsg = 
						new BpelMicroflowCompensationCompletedEngineMessage2(parentPIID,
							  	  parentATID,
							  	  parentEHIID,
							  	  enclosingFEIID,
							  	  parentAIID);

				NavigationMessageHandler.sendInternalMessage(engineCompletionMsg, engine.getTom());
	
			} catch (JMSException e) {
				if(TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, 
							"Error during send of completion message. [JMSException]");
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException( 
						e, methodName, "1397");
				throw new UnexpectedFailureException(null, e);
			}
		}			
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	
}
