package com.ibm.task.core.auth;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * List constants used for one task template rule.<br>
 * Similar to authorization rules which use constants for matching the input instances.
 */
class TaskTemplateAuthorizationCase extends AuthorizationCase
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

	// members	
	private int[] _taskkinds;
	private int[] _instancebases;
	private int[] _inclusiontypes;
	private int[] _states;
	private int _exception;


	/**
	 * Plain constructor for this class based on a list of constant values.
	 */
	public TaskTemplateAuthorizationCase(
			int[] taskkinds, int[] instancebases,
			int[] inclusiontypes,
			int[] userroles, int[] states,
			int exception,
			String signature) {
		super(userroles, signature);

		_taskkinds = taskkinds;
		_instancebases = instancebases;
		_inclusiontypes = inclusiontypes;
		_states = states;
		_exception = exception;
	}


	/**
	 * Helper to find the matching task kind constant of this case.<br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.
	 * 
	 * @param taskTemplate
	 * @param context
	 * @return the matched constant kind or -1234567 if no match
	 */
	public int findMatchingTaskkind(TaskTemplate taskTemplate, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_taskkinds, matched)) {
			// try to convert the input, the task kind variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForKind(taskTemplate);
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
	 * @param taskTemplate
	 * @param context
	 * @return the matched constant instance base or -1234567 if no match
	 */
	public int findMatchingInstancebase(TaskTemplate taskTemplate, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_instancebases, matched)) {
			// try to convert the input, the task instancebase variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForInstanceBase(taskTemplate);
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
	 * @param taskTemplate
	 * @param context
	 * @return the matched constant inclusion or -1234567 if no match
	 */
	public int findMatchingInclusiontype(TaskTemplate taskTemplate, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_inclusiontypes, matched)) {
			// try to convert the input, the task inclusion variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForInclusion(taskTemplate);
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
	 * @param taskTemplate
	 * @param context
	 * @return the matched constant state or -1234567 if no match
	 */
	public int findMatchingState(TaskTemplate taskTemplate, CallContext context) {
		int matched = -1;

		// first check what we know before decoding
		if (!isValueOK(_states, matched)) {
			// try to convert the input, the task state variable is converted to the right constant
			matched = AuthorizationConverter.getConstantForState(taskTemplate);
			if (!isValueOK(_states, matched)) {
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
	 * @param taskTemplate
	 * @param context
	 * @return the matched constant user role or -1234567 if no match
	 */
	public int findMatchingUserrole(TaskTemplate taskTemplate, CallContext context) {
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
		int wimUserrole;

		// get all authorized user roles
		for (int i = 0; i < userroles.length; ++i) {
			wimUserrole = AuthorizationConverter.getWIMConstantForUserrole(userroles[i]);
			QTID qtid = AuthorizationConverter.getQTID(taskTemplate, wimUserrole);

			// A role whose query id is null is granted at once unless its converted value is 7;
			// for value 7 the staff check still runs with a null query id.
			if ((qtid == null) && (wimUserrole != 7)) {
				return userroles[i];
			}

			try {
				// check whether the user belongs to the staff of this role
				if (wim.isUserInStaff(qtid, null, userInfo, taskTemplate.getTKTID(), 6, wimUserrole)) {
					return userroles[i];
				}
			}
			catch (WorkItemManagerException wfme) {
				FFDCFilter
						.processException(
								wfme,
								getClass().getName() + ".isUserroleOK", //$NON-NLS-1$
								"170", //$NON-NLS-1$
								this,
								new Object[] { taskTemplate,
										Integer.valueOf(wimUserrole),
										qtid,
										userInfo });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, wfme);
				}
			}
		}

		return -1234567;
	}


	/**
	 * @return the exception code of this case
	 */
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


	@Override
	public int getSize() {
		// For example 2 roles, 1 kind, 1 base, 2 inclusions and 3 states give 12 combinations; any
		// null list throws.
		return super.getSize() * _taskkinds.length * _instancebases.length * _inclusiontypes.length * _states.length * 1;
	}

}
