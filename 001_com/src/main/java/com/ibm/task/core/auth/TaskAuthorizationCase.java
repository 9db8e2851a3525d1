package com.ibm.task.core.auth;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.core.CallContext;

/**
 * List of constants used for one authorization rule.<br>
 * Some of this constants are a set of possible alternatives which map to one
 * variable.
 */
public class TaskAuthorizationCase extends AuthorizationCase
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

	// members
	private int[] _taskkinds;
	private int[] _instancebases;
	private int[] _inclusiontypes;
	private int[] _states;
	private int[] _substates;
	private int _exception;


	/**
	 * Plain constructor for this class based on a list of constant values.
	 * 
	 * @param taskkinds
	 * @param instancebases
	 * @param inclusiontypes
	 * @param userroles
	 * @param states
	 * @param substates
	 * @param exception
	 * @param signature
	 */
	public TaskAuthorizationCase(
			int[] taskkinds, int[] instancebases, int[] inclusiontypes,
			int[] userroles, int[] states, int[] substates,
			int exception,
			String signature) {
		super(userroles, signature);

		_taskkinds = taskkinds;
		_instancebases = instancebases;
		_inclusiontypes = inclusiontypes;
		_states = states;
		_substates = substates;
		_exception = exception;
	}


	/**
	 * Helper to find the matching task kind constant of this case.<br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.<br>
	 * Special cases are handled here:
	 * <ul>
	 * <li>Any</li>
	 * </ul>
	 * 
	 * @param taskInstance
	 * @param context
	 * @return the matched constant kind or -1234567 if no match
	 */
	public int findMatchingTaskkind(TaskInstance taskInstance, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_taskkinds, matched)) {
			// try to convert the input, the task kind variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForKind(taskInstance);
			if (!isValueOK(_taskkinds, matched)) {
				matched = -1234567;
			}
		}

		return matched;
	}


	/**
	 * Helper to find the matching instance base constant of this case.<br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.<br>
	 * Special cases are handled here:
	 * <ul>
	 * <li>Any</li>
	 * </ul>
	 * 
	 * @param taskInstance
	 * @param context
	 * @return the matched constant instance base or -1234567 if no match
	 */
	public int findMatchingInstancebase(TaskInstance taskInstance, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_instancebases, matched)) {
			// try to convert the input, the task instancebase variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForInstanceBase(taskInstance);
			if (!isValueOK(_instancebases, matched)) {
				matched = -1234567;
			}
		}

		return matched;
	}


	/**
	 * Helper to find the matching inclusion constant of this case.<br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.<br>
	 * Special cases are handled here:
	 * <ul>
	 * <li>Any</li>
	 * </ul>
	 * 
	 * @param taskInstance
	 * @param context
	 * @return the matched constant inclusion or -1234567 if no match
	 */
	public int findMatchingInclusiontype(TaskInstance taskInstance, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_inclusiontypes, matched)) {
			// try to convert the input, the task inclusion variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForInclusion(taskInstance);
			if (!isValueOK(_inclusiontypes, matched)) {
				matched = -1234567;
			}
		}

		return matched;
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
	 * @param taskInstance
	 * @param context
	 * @return the matched constant state or -1234567 if no match
	 */
	public int findMatchingState(TaskInstance taskInstance, CallContext context) {
		int matched = -1;

		// the standard case is that the constant is found here
		if (!isValueOK(_states, matched)) {
			// try to convert the input, the task state variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForState(taskInstance);
			if (!isValueOK(_states, matched)) {
				matched = -1234567;
			}
		}

		return matched;
	}


	/**
	 * Helper to find the matching substate constant of this case.<br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.<br>
	 * Special cases are handled here:
	 * <ul>
	 * <li>Any</li>
	 * </ul>
	 * 
	 * @param task
	 * @param context
	 * @return the matched constant substate or -1234567 if no match
	 */
	public int findMatchingSubstate(TaskInstance task, CallContext context) {
		int matched = -1;

		// the standard case is that the constant is found here
		if (!isValueOK(_substates, matched)) {
			// check the configured substates one by one until one matches the task
			for (int i = 0; i < _substates.length; i++) {
				int state = _substates[i];

				if (isSubstateOk(state, task)) {
					return state;
				}
			}
			matched = -1234567;
		}

		return matched;
	}


	/**
	 * Helper to check if one rule constant matches to the real value of the
	 * instance.
	 * 
	 * @param authConstant
	 * @param instance
	 */
	private boolean isSubstateOk(int authConstant, TaskInstance instance) {
		switch (authConstant) {
			// Each constant stands for one combination of the claim suspended, waiting for subtask
			// and suspended flags; all listed flags must hold.
			case -11:
				return !instance.getSupportsClaimSuspended() && !instance.getIsSuspended();

			case -10:
				return instance.getSupportsClaimSuspended();

			case -9:
				return !instance.getSupportsClaimSuspended() && !instance.getIsWaitingForSubtask() && !instance.getIsSuspended();

			case -8:
				return instance.getSupportsClaimSuspended() && !instance.getIsWaitingForSubtask();

			case -7:
				return instance.getSupportsClaimSuspended() && !instance.getIsSuspended();

			case -6:
				return !instance.getIsWaitingForSubtask() && !instance.getIsSuspended();

			case -5:
				return !instance.getIsSuspended();

			case -4:
				return !instance.getIsWaitingForSubtask();

			case -3:
				return instance.getIsSuspended();

			case -2:
				return instance.getIsWaitingForSubtask();

			default:
		}

		// Any other constant breaks a precondition; if the assertion does not throw, the substate
		// simply does not match.
		Assert
				.precondition(
						false,
						"Unsupported substate defined in rule set: " + authConstant); //$NON-NLS-1$
		return false;
	}


	/**
	 * Helper to find the first user role which is OK to execute this
	 * operation. <br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.
	 * 
	 * @param task
	 * @param context
	 * @return the matched constant user role or -1234567 if no match
	 */
	public int findMatchingUserrole(TaskInstance task, CallContext context) {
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

			// Check if a work item exists for this user on the task instance
			if (wim.existWorkItem(5, task.getTKIID(), userInfo, wimUserroles)) {
				return userroles[i];
			}
		}

		return -1234567;
	}


	/**
	 * Builds a trace line for a matching rule: the dotted constants followed by
	 * the rule method, parameter and the readable names of the constants.
	 * 
	 * @param rule
	 * @param constants
	 * @return the trace line
	 */
	public String matchingRuleToTraceString(AuthorizationRule rule, int[] constants) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Matching Authorization rule: "); //$NON-NLS-1$
		// With no constants, no numbers are written, and reading constants[0] below throws; that
		// exception is caught and its message appended.
		if (constants.length > 0) {
			buffer.append(constants[0]);
			for (int i = 1; i < constants.length; i++) {
				buffer.append('.').append(constants[i]);
			}
		}
		buffer.append(" -"); //$NON-NLS-1$
		try {
			buffer.append(' ').append(rule.getMethod());
			buffer.append(' ').append(rule.getParam());
			// Constants are read in the order kind, instance base, inclusion, user role, state,
			// substate; fewer than six values end the line with the exception message.
			buffer.append(' ').append(AuthorizationConstants.Taskkind.getName(constants[0]));
			buffer.append(' ').append(AuthorizationConstants.Instancebase.getName(constants[1]));
			buffer.append(' ').append(AuthorizationConstants.Inclusion.getName(constants[2]));
			buffer.append(' ').append(AuthorizationConstants.Userrole.getName(constants[3]));
			buffer.append(' ').append(AuthorizationConstants.Taskstate.getName(constants[4]));
			buffer.append(' ').append(AuthorizationConstants.Tasksubstate.getName(constants[5]));
		}
		catch (Exception ex) {
			buffer.append(ex.getMessage());
		}
		return buffer.toString();
	}


	protected int getException() {
		return _exception;
	}


	protected int[] getTaskkinds() {
		return _taskkinds;
	}


	protected int[] getInstancebases() {
		return _instancebases;
	}


	protected int[] getInclusiontypes() {
		return _inclusiontypes;
	}


	protected int[] getStates() {
		return _states;
	}


	protected int[] getSubstates() {
		return _substates;
	}


	@Override
	public int getSize() {
		// For example 1 role, 2 kinds, 1 base, 1 inclusion, 3 states and 2 substates give 12
		// combinations; a null list throws.
		return super.getSize()
				* _taskkinds.length
				* _instancebases.length
				* _inclusiontypes.length
				* _states.length
				* _substates.length
				* 1;
	}


	@Override
	public String getSignature() {
		// List lengths follow in the same order as the constructor arguments, after the base
		// signature.
		return super.getSignature()
				+ "." + Integer.toString(_taskkinds.length) //$NON-NLS-1$
				+ "." + Integer.toString(_instancebases.length) //$NON-NLS-1$
				+ "." + Integer.toString(_inclusiontypes.length) //$NON-NLS-1$
				+ "." + Integer.toString(_states.length) //$NON-NLS-1$
				+ "." + Integer.toString(_substates.length); //$NON-NLS-1$
	}

}
