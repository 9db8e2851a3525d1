package com.ibm.task.core.auth;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.core.CallContext;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * List constants used for one escalation template rule.<br>
 * Similar to authorization rules which use constants for matching the input instances.
 */
class EscalationTemplateAuthorizationCase extends AuthorizationCase
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

	// members
	private int _exception;


	/**
	 * Plain constructor for this class based on a list of constant values.
	 */
	EscalationTemplateAuthorizationCase(
			int[] userroles,
			int exception,
			String signature) {
		super(userroles, signature);

		_exception = exception;
	}


	/**
	 * Helper to find the first user role which is OK to execute this
	 * operation. <br>
	 * If -1234567 is returned, all entries in the ruleset did not match the
	 * condition.<br>
	 * 
	 * @param escalTemplate
	 * @param context
	 * @return the matched constant user role or -1234567 if no match
	 */
	public int findMatchingUserrole(EscalationTemplate escalTemplate, CallContext context) {
		int[] userroles = super.getUserroles();

		// handle this special case of everybody which matches any user role
		if (isValueOK(userroles, -1)) {
			return -1;
		}

		// Administrator: always OK
		if (context.isSystemAdministrator()) {
			return -4;
		}

		// Monitor: only if the monitor role is allowed by the rule
		if (context.isSystemMonitor() && isValueOK(userroles, 3)) {
			return -5;
		}

		WorkItemManager wim = context.getWIM();
		UserInformation userInfo = context.getUserInformation();
		int wimUserrole;

		// get all authorized user roles
		for (int i = 0; i < userroles.length; ++i) {
			wimUserrole = AuthorizationConverter.getWIMConstantForUserrole(userroles[i]);
			QTID qtid = AuthorizationConverter.getQTID(escalTemplate, wimUserrole);

			// A role whose query id is null is granted straight away unless its converted value is
			// 7; for value 7 the staff check runs with a null query id.
			if ((qtid == null) && (wimUserrole != 7)) {
				return userroles[i];
			}

			try {
				if (wim.isUserInStaff(qtid, null, userInfo, escalTemplate.getTKTID(), 8, wimUserrole)) {
					return userroles[i];
				}
			}
			catch (WorkItemManagerException wfme) {
				FFDCFilter
						.processException(
								wfme,
								getClass().getName() + ".isUserroleOK", //$NON-NLS-1$
								"104", //$NON-NLS-1$
								this,
								new Object[] { escalTemplate,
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


	@Override
	public int getSize() {
		// Only the user roles add combinations here, since this case has no other lists.
		return super.getSize() * 1;
	}

}
