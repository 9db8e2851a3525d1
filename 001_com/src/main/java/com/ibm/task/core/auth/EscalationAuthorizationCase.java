package com.ibm.task.core.auth;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.core.CallContext;

/**
 * List constants used for one escalation rule.<br>
 * Similar to authorization rules which use constants for matching the input instances.
 */
class EscalationAuthorizationCase extends AuthorizationCase
{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

	// members
	private int[] _states;
	private int _exception;


	/**
	 * Plain constructor for this class based on a list of constant values.
	 * 
	 * @param userroles
	 * @param states
	 * @param exception
	 * @param signature
	 */
	public EscalationAuthorizationCase(
			int[] userroles,
			int[] states,
			int exception,
			String signature) {
		super(userroles, signature);

		_states = states;
		_exception = exception;
	}


	/**
	 * Helper to find the matching state constant of this case.<br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.<br>
	 * Special cases are handled here:
	 * <ul>
	 * <li>Any</li>
	 * </ul>
	 * 
	 * @param escalationInstance
	 * @param context
	 * @return the matched constant state or -1234567 if no match
	 */
	public int findMatchingState(EscalationInstance escalationInstance, CallContext context) {
		// -1 in the state list acts as a wildcard and matches any instance without converting it.
		int matched = -1;

		// the standard case is that the constant is found here
		if (!isValueOK(_states, matched)) {
			// try to convert the input, the state variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForState(escalationInstance);
			if (!isValueOK(_states, matched)) {
				// -1234567 is the common no-match result of all matching helpers in these cases.
				matched = -1234567;
			}
		}

		return matched;
	}


	/**
	 * Helper to find the first user role which is OK to execute this
	 * operation. <br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.
	 * 
	 * @param escalationInstance
	 * @param context
	 * @return the matched constant user role or -1234567 if no match
	 */
	public int findMatchingUserrole(EscalationInstance escalationInstance, CallContext context) {
		int[] userroles = super.getUserroles();

		// handle this special case of everybody which matches any user role
		if (isValueOK(userroles, -1)) {
			return -1;
		}

		// Administrator: always OK
		if (context.isSystemAdministrator()) {
			return -4;
		}

		// System Monitor: only if the monitor role is allowed by the rule
		if (context.isSystemMonitor() && isValueOK(userroles, 3)) {
			return -5;
		}

		WorkItemManager wim = context.getWIM();
		UserInformation userInfo = context.getUserInformation();
		int[] wimUserroles;

		// Get all authorized user roles
		for (int i = 0; i < userroles.length; ++i) {
			// Convert any user roles to the WIM user role
			wimUserroles = new int[1];
			wimUserroles[0] = AuthorizationConverter.getWIMConstantForUserrole(userroles[i]);
			
			// Check if a work item exists for this user on the escalation instance
			if (wim.existWorkItem(7, escalationInstance.getESIID(), userInfo, wimUserroles)) {
				return userroles[i];
			}
		}

		return -1234567;
	}


	public int getException() {
		return _exception;
	}


	protected int[] getStates() {
		return _states;
	}


	@Override
	public int getSize() {
		// The number of combinations is the user role count times the state count; an empty state
		// list gives 0, and a null one throws.
		return super.getSize() * _states.length * 1;
	}

}
