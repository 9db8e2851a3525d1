package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.util.List;

public class EscalationStateManager {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n"; //$NON-NLS-1$

	/**
	 * Test for task's and activation state
	 */
	static boolean isActivationStateReached(EscalationInstance ei, TaskInstance ti, boolean isPrivate, CallContext ctx){
		if (ei == null || ctx == null) {
			Assert.assertion(ei != null, "escalation instance is null");
			Assert.assertion(ctx != null, "call context is null");
		}
		boolean tstate = false;
		try {
			if (ti == null)
				ti = HTMUtils.getTaskInstance(ei, false, ctx.getTom());
						
			if (TraceLog.isTracing) {
				TraceLog.entry(ei.getName() + " / " + ei.getESIID()); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.LEVEL_FINE, ti.getTKIID() + " : task's state = " + ti.getStateAsString() + " : waiting for subtask = " + ti.getIsWaitingForSubtask() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						+ " : activationState = " + ei.getActivationStateAsString()); //$NON-NLS-1$
			}
			
			int tstate_val = ti.getState();
			
	        // Task state 1 never counts as reached, whatever the activation state; the result then
	        // stays false.
	        if (tstate_val != 1) {
				switch (ei.getActivationState()) {
				// Activation state 2 is reached by task state 2, and also by task state 8 when the
				// check is not private.
				case 2:					
					if (tstate_val == 2) 
						tstate = true;

				    // if not exclusive, task state 8 also counts
			        if (!tstate && !isPrivate && (tstate_val == 8))
			            tstate = true;
					break;

				case 3:
					if (tstate_val == 3) 
						tstate = true;
					break;
					
				case 8:
					if (tstate_val == 8)
						tstate = true;
					break;

				// Activation state 20 ignores the task state and depends only on whether the task
				// waits for a subtask.
				case 20:
					if (ti.getIsWaitingForSubtask()) 
						tstate = true;
					break;
					
				// An unknown activation state fails the assertion; if assertions do not throw, the
				// result stays false.
				default:
					Assert.assertion(false, "InvalidBranchError (activationState): " + ei.getActivationStateAsString() + " / " + ei.getActivationState()); //$NON-NLS-1$ //$NON-NLS-2$
				}

			}
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(ei.getESIID() + " : reached = " + tstate); //$NON-NLS-1$
			}
		}

		return tstate;
	}

	public static boolean isAtLeastExpectedStateReached(EscalationInstance ei, TaskInstance ti, CallContext ctx) {
		if (ei == null || ctx == null) {
			Assert.assertion(ei != null, "escalation instance is null");
			Assert.assertion(ctx != null, "call context is null");
		}
		// Starts as true, so a case that sets nothing means the expected state counts as reached.
		boolean estate = true;
		try {
			if (ti == null) 
				ti = HTMUtils.getTaskInstance(ei, false, ctx.getTom());	
			if (TraceLog.isTracing) {
				TraceLog.entry(ei.getName()+ " / " + ei.getESIID()); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.LEVEL_FINE, ti.getTKIID() + " : task's state = " + ti.getStateAsString() //$NON-NLS-1$
						+ " : waiting for subtask = " + ti.getIsWaitingForSubtask() //$NON-NLS-1$
						+ " : expected state = " + ei.getAtLeastExpectedStateAsString()); //$NON-NLS-1$
			}
			
			switch (ei.getAtLeastExpectedState()) {
				// For expected state 8 only task states 1 and 2 count as not reached; every other
				// task state counts as reached.
				case 8:
					// task states 1 and 2 have not yet reached the expected state
					switch (ti.getState()) {
				        case 1:
				        case 2:
							estate = false;
				            break;

				        default:
				            break;
				    }
					break;
				
				case 20:
					estate = TaskStateManager.isTaskInEndState(ti, ctx);
					break;
					
				// Expected state 21 counts as reached unless the task is still waiting for a
				// subtask.
				case 21:
					if (ti.getIsWaitingForSubtask() == true) {
						estate = false;
					}
					break;
					
				default:
					Assert.assertion(false, "InvalidBranchError (atLeastExpecteState): " + ei.getAtLeastExpectedState()); //$NON-NLS-1$
				}
		
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(ei.getESIID() + " : " + estate); //$NON-NLS-1$
			}
		}

		return estate;
	}
	
	
	/**
	 * Checks if the escalation is in the right state to handle the specified action.
	 * 
	 */
	static boolean isStateValidForHandleWorkItem(final EscalationInstance ei, final int action, final Tom tom) {
		// True means the escalation state lets the action proceed; false blocks it.
		boolean intoBreak = false;
		switch (ei.getState()) {
			// States 1 and 4 always block; states 2 and 3 never block, and the action and tom are
			// not consulted.
			case 1:
			case 4:
				break;
			
			case 2:
			case 3:
				intoBreak = true;
				break;
				
			default:
				Assert.assertion(false, "Escalation state " + ei.getStateAsString() + " is invalid."); //$NON-NLS-1$ //$NON-NLS-2$
				break;
		}
		
		return intoBreak;
	}
	
	
	/**
	 * Checks for appropriate state(s) when a new escalation work item shall be created or removed.
	 * 
	 */
	static boolean isStateValidForCreateDeleteWorkItem(final EscalationInstance ei, final int reason) {
		if(ei == null) {
			Assert.precondition(false, "escalation instance is null.");  //$NON-NLS-1$
		}
		boolean intoBreak = false;
		switch (ei.getState()) {
			case 1:
			case 4:
				break;
			
			// In state 2 every reason but 10 may proceed, and state 3 lets every reason proceed.
			case 2:
				// if reason != escalation receiver
				if(reason != 10) {
					intoBreak = true;
				}				
				break;
			
			case 3:
				intoBreak = true;
				break;

			default:
				Assert.assertion(false, "Escalation state " + ei.getStateAsString() + " is invalid."); //$NON-NLS-1$ //$NON-NLS-2$
				break;
		}
		return intoBreak;
	}
	
	
	/**
	 * Checks for appropriate state(s) when an escalation work item is transferred.
	 * 
	 */
	static boolean isStateValidForTransferWorkItem(final EscalationInstance ei, final EAssignmentReason assignmentReason) {		
		if (ei == null || assignmentReason == null) {
			Assert.precondition(ei != null, "escalationInstance is null.");  //$NON-NLS-1$
			Assert.precondition(assignmentReason != null, "assignmentReason is null"); //$NON-NLS-1$
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(ei.getESIID(), assignmentReason);
		}
		
		boolean intoBreak = false;
		switch (ei.getState()) {
			case 1:
			case 4:
				break;
			
			// Mirrors the create/delete check, with ESCALATION_RECEIVER as the only reason blocked
			// in state 2.
			case 2:
				if(assignmentReason != EAssignmentReason.ESCALATION_RECEIVER) {
					intoBreak = true;
				}
				break;
				
			case 3:
				intoBreak = true;
				break;
			
			default:
				Assert.assertion(false, "Escalation state " + ei.getStateAsString() + " is invalid."); //$NON-NLS-1$ //$NON-NLS-2$
				break;
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(intoBreak));
		}
		
		return intoBreak;
	}
	
	
	/**
	 * Checks whether an escalation in state 3 can repeat, i.e. whether
	 * the expected task state has not been reached yet.
	 * 
	 */
	static boolean isStateValidForRepeating(EscalationInstance ei, CallContext ctx) {
		boolean reps = false;

		// Only state 3 can repeat; any other state returns false without looking up the task.
		if (ei.getState() == 3) {
			reps = !isAtLeastExpectedStateReached(ei, null, ctx);
		}
		
		return reps;
	}
	
	
	/**
	 * Checks whether an escalation can be rescheduled: the activation state
	 * must be reached and the expected state must not be reached yet.
	 */
	static boolean isStateValidForReschedule(EscalationInstance ei, CallContext ctx) {
		if (ei == null || ctx == null) {
			Assert.precondition(ei != null, "escalationInstance is null");  //$NON-NLS-1$
			Assert.precondition(ctx != null, "callContext is null"); //$NON-NLS-1$
		}
		boolean state = false;
		// The task is loaded once and passed to both checks so that each does not fetch it again.
		TaskInstance ti = HTMUtils.getTaskInstance(ei, false, ctx.getTom());
		
		// Rescheduling needs the activation state reached (non-private rule, so task state 8 also
		// counts for activation state 2) and the expected state not yet reached.
		if (isActivationStateReached(ei, ti, false, ctx)) {
			if (!isAtLeastExpectedStateReached(ei, ti, ctx)) {
				state = true;
			}
		}

		return state;
	}

	
	/**
	 * Checks whether the escalation has the right state for processing an update request
	 * 
	 */
	static boolean isStateValidForUpdate(EscalationInstance ei) {
		if (ei == null) {
			Assert.assertion(false, "escalation instance is null"); //$NON-NLS-1$
		}
		boolean itemstate = false;
		// States 1, 2 and 3 accept updates; every other state, including 4, rejects them.
		switch (ei.getState()) {
			case 1:
			case 2:
			case 3:
				itemstate = true;
				break;
				
			default:
				break;
		}
		
		return itemstate;
	}
	
	
	/**
	 * Checks whether the escalation is able to be triggered or not. 
	 */
	static boolean isStateValidForTriggerEscalation(EscalationInstance ei) {
		if (ei == null) {
			Assert.assertion(false, "escalation instance is null"); //$NON-NLS-1$
		}
		return ei.getState() == 2;
	}
	
	
	/**
	 * Checks whether the escalation has the appropriate state for processing the given action.
	 */
	protected static boolean isValidState(final EscalationInstance ei, final int action, final CallContext ctx) {
		if(ei == null || ctx == null) {
			Assert.precondition(ei != null, "escalationInstance is null."); //$NON-NLS-1$
			Assert.precondition(ctx != null, "callContext is null."); //$NON-NLS-1$
		}
		// Starts as true, so if a nested check throws, the trace in the finally block does not
		// report the action as invalid.
		boolean isvalid = true;
		try {
			if (TraceLog.isTracing) {
			    TraceLog.entry(ei.getName() + " / " + ei.getESIID()); //$NON-NLS-1$
			}

			switch (action) {
			
				// For these actions the helper returns true when the state lets the action
				// proceed, so in states 2 and 3 this method reports them as valid.
				case 10401:
				case 10412:
				case 10414:
					isvalid = isStateValidForHandleWorkItem(ei, action, ctx.getTom());
					break;
		
				// These actions are accepted in every escalation state.
				case 10404:
				case 10406:
				case 10407:
				case 10408:
				case 10410:
				case 10415:
					isvalid = true;
					break;
					
				case 10409:
					isvalid = isStateValidForUpdate(ei); 
					break;
					
				case 10416:
					isvalid = isStateValidForTriggerEscalation(ei);
					break;
		
				// default
				default:
				{
					final String curExcptText = "Invalid action: " + String.valueOf(action); //$NON-NLS-1$
					if (TraceLog.isTracing) {
					    TraceLog.trace(TraceLogger.LEVEL_FINE, curExcptText);
					}
					Assert.assertion(false, "InvalidBranchError: " + curExcptText);  //$NON-NLS-1$
					isvalid = false;
				}
			}  	
		
		} finally {
			if (TraceLog.isTracing) {
	        	if (!isvalid) {
	        		TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation state '" + ei.getStateAsString() + "' is not valid for action '" + EscalationActions.getActionAsString(action) + "'!!");  //$NON-NLS-1$ //$NON-NLS-2$
				}
	            TraceLog.exit(ei.getESIID());
	        }
		}
		
		return isvalid;
	}

	/**
	 * Sets the escalation state of the given escalation.
	 *  
	 */
	public static final void setState(EscalationInstance ei, int state, Tom tom, UTCDate atime) {
		if (ei == null || tom == null) {
			Assert.precondition(ei != null, "escalation instance is null."); //$NON-NLS-1$
			Assert.precondition(tom != null, "Tom instance is null."); //$NON-NLS-1$
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry(new Object[] {ei.traceString(), EscalationInstance.getStateAsString(state), atime});
		}
		// The current state is read before any change, so the guards below test the state before
		// this call.
		int c_state = ei.getState(); 
		switch (state) {
			// Entering state 1 clears the activation time.
			case 1:
				 ei.setActivationTime(null);
				 ei.setState(state);
				 break;
					
			case 2:
				// An escalation in state 3 is never moved back to 2 or 4 here; such a call is
				// silently ignored.
				if (c_state != 3) {
					 // Without a given time, activation is stamped with the current time.
					 if (atime == null) {
						 atime = new UTCDate();
					 }
					 ei.setActivationTime(atime);
					 ei.setState(state);
				 }
				 break;
					
			case 3:
				ei.setState(state);
				break;						

			case 4:
				if (c_state != 3) {
					 ei.setState(state);
				}
				break;						
		}
		
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}

	// same for a list of escalations
	public static final void setState(List<EscalationInstance> eis, int state, Tom tom, UTCDate atime) {
		if (eis == null || tom == null) {
			Assert.precondition(eis != null, "escalation instances list is null."); //$NON-NLS-1$
			Assert.precondition(tom != null, "Tom instance is null."); //$NON-NLS-1$
		}
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.entry("No of Escalations = " + eis.size()); //$NON-NLS-1$
		}
				
		// Each entry gets no explicit time, so any entry that moves to state 2 is stamped with the
		// current time. The caller's atime is not used. An empty list changes nothing.
		for(EscalationInstance ei : eis) {
			setState(ei, state, tom, null);
		}
		
		if (CoreBasicTraceLogger.isTracing) {
			CoreBasicTraceLogger.exit();
		}
	}
	
}
