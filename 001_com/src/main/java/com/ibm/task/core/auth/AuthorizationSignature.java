package com.ibm.task.core.auth;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * Helper class, to produce a signature for the set of rules, and for FFDC
 * exceptions, a signature for one checked parameter.
 */
class AuthorizationSignature
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

	// members
	private AuthorizationRule[] _authRules = null;
	private String _rulesSignature = null;


	/**
	 * Create a fingerprint for the complete rules object, but not for each
	 * rule.
	 * 
	 * @param authRules
	 */
	public AuthorizationSignature(AuthorizationRule[] authRules) {
		_authRules = authRules;

		// compute the rule signature
		_rulesSignature = computeSignature(_authRules);
	}


	/**
	 * Aggregate all input arguments into a signature that can be logged with
	 * FFDC exceptions.
	 * 
	 * @param ruleNumber
	 * @param caseNumber
	 * @param taskkind
	 * @param instancebase
	 * @param inclusion
	 * @param userrole
	 * @param state
	 * @param substate
	 * @param exceptionNumbert
	 * @return the signature for one input data record.
	 */
	public String getSignature(int ruleNumber,
			int caseNumber, int taskkind, int instancebase,
			int inclusion, int userrole,
			int state, int substate,
			int exceptionNumbert) {
		StringBuffer b = new StringBuffer();
		// Values are joined with dots in a fixed order; for example rule 2, case 0 and seven
		// further zeros give 2.0.0.0.0.0.0.0.0.
		b.append(ruleNumber).append('.');
		b.append(caseNumber).append('.');
		b.append(taskkind).append('.');
		b.append(instancebase).append('.');
		b.append(inclusion).append('.');
		b.append(userrole).append('.');
		b.append(state).append('.');
		b.append(substate).append('.');
		b.append(exceptionNumbert);
		return b.toString();
	}


	/**
	 * Helper to trace one rule.<br>
	 * All codes are translated into human readable strings. Each string is put
	 * into a new line.
	 * 
	 * @param ruleNumber
	 * @param caseNumber
	 * @param taskkind
	 * @param instancebase
	 * @param inclusion
	 * @param userrole
	 * @param state
	 * @param substate
	 * @param exceptionNumber
	 * @return a descriptive pasable rule
	 */
	public String traceString(int ruleNumber,
			int caseNumber, int taskkind, int instancebase,
			int inclusion, int userrole,
			int state, int substate,
			int exceptionNumber) {

		// The platform line separator is used, so traced lines break the same way as other output
		// on the host.
		String separator = System.getProperty("line.separator"); //$NON-NLS-1$
		StringBuffer buffer = new StringBuffer();

		// get the rule
		AuthorizationRule rule = _authRules[ruleNumber];
		if (rule == null) {
			return "unknown rule: " + ruleNumber; //$NON-NLS-1$
		}

		// empty rules
		if (rule.getAuthcases() == null) {
			buffer.append(addLine("Rule", rule.getMethod() + " " + rule.getParam())).append(separator); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(addLine("Condition", Integer.toString(caseNumber))).append(separator); //$NON-NLS-1$
			return buffer.toString();
		}

		// get the condition
		AuthorizationCase authorizationCase = rule.getAuthcases()[caseNumber];

		try {
			buffer.append(addLine("Rule", rule.getMethod() + " " + rule.getParam())).append(separator); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(addLine("Condition", Integer.toString(caseNumber))).append(separator); //$NON-NLS-1$

			// These checks are independent ifs, so a case that is an instance of more than one of
			// these classes would get several blocks of lines.
			if (authorizationCase instanceof TaskTemplateAuthorizationCase) {
				buffer.append(addLine("Kind", AuthorizationConstants.Taskkind.getName(taskkind))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Instance", AuthorizationConstants.Instancebase.getName(instancebase))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Inclusion", AuthorizationConstants.Inclusion.getName(inclusion))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Userrole", AuthorizationConstants.Userrole.getName(userrole))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("State", AuthorizationConstants.Tasktemplatestate.getName(state))).append(separator); //$NON-NLS-1$
				// The last line of each block carries no separator, so the result does not end
				// with a line break.
				buffer.append(addLine("Exception", AuthorizationConstants.TaskTemplateException.getName(exceptionNumber))); //$NON-NLS-1$
			}
			if (authorizationCase instanceof TaskAuthorizationCase) {
				buffer.append(addLine("Kind", AuthorizationConstants.Taskkind.getName(taskkind))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Instance", AuthorizationConstants.Instancebase.getName(instancebase))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Inclusion", AuthorizationConstants.Inclusion.getName(inclusion))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Userrole", AuthorizationConstants.Userrole.getName(userrole))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("State", AuthorizationConstants.Taskstate.getName(state))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Substate", AuthorizationConstants.Tasksubstate.getName(substate))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Exception", AuthorizationConstants.TaskException.getName(exceptionNumber))); //$NON-NLS-1$
			}
			if (authorizationCase instanceof EscalationTemplateAuthorizationCase) {
				buffer.append(addLine("Userrole", AuthorizationConstants.Userrole.getName(userrole))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Exception", AuthorizationConstants.EscalationTemplateException.getName(exceptionNumber))); //$NON-NLS-1$
			}
			if (authorizationCase instanceof EscalationAuthorizationCase) {
				buffer.append(addLine("Userrole", AuthorizationConstants.Userrole.getName(userrole))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("State", AuthorizationConstants.Taskstate.getName(state))).append(separator); //$NON-NLS-1$
				buffer.append(addLine("Exception", AuthorizationConstants.EscalationException.getName(exceptionNumber))); //$NON-NLS-1$
			}

			if (authorizationCase instanceof ApplicationComponentAuthorizationCase) {
				buffer.append(addLine("Exception", AuthorizationConstants.ApplicationComponentException.getName(exceptionNumber))); //$NON-NLS-1$
			}
		}
		catch (Exception ex) {
			// A failure while decoding keeps the lines built so far and attaches the dotted
			// signature of the raw input to the FFDC record.
			FFDCFilter
					.processException(
							ex,
							"AuthorizationSignature.traceString", //$NON-NLS-1$
							"80", //$NON-NLS-1$
							this,
							new Object[] { getSignature(ruleNumber,
									caseNumber, taskkind, instancebase,
									inclusion, userrole,
									state, substate,
									exceptionNumber) });

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
			}
		}

		return buffer.toString();
	}


	/**
	 * Pads the label to 20 characters and appends the value.
	 * 
	 * @param label
	 * @param value
	 * @return a line to be traced
	 */
	private String addLine(String label, String value) {
		StringBuffer b = new StringBuffer();
		b.append(label);
		// Labels shorter than 20 characters are padded; longer ones are kept whole. For example
		// "Kind" gets 16 spaces, then "= " and the value.
		while (b.length() < 20) {
			b.append(' ');
		}
		b.append("= ").append(value); //$NON-NLS-1$
		return b.toString();
	}


	/**
	 * Summarize all rules into a small signature.
	 * <ul>
	 * <li>First position: The complete size of the number of authorization
	 * rules</li>
	 * <li>Next position: The total complete number (sum) of entrance
	 * conditions</li>
	 * <li>Next position: The total complete size (sum) of conditions for
	 * authorization checks</li>
	 * </ul>
	 * 
	 * @param authRules
	 * @return the computed signature
	 */
	private String computeSignature(AuthorizationRule[] authRules) {

		// A null rule array throws here; null entries inside it are allowed and skipped by both
		// counters.
		int authorizationRules = authRules.length;
		int authorizationCases = countAuthCases(authRules);
		int authorizationConditions = countConditions(authRules);

		// create the signature out of this
		StringBuffer b = new StringBuffer();
		// For example 3 rules with 5 cases in total and 40 combinations give the signature 3.5.40.
		b.append(authorizationRules).append('.');
		b.append(authorizationCases).append('.');
		b.append(authorizationConditions);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINE, "The rule set contains " + authorizationRules + " rules."); //$NON-NLS-1$ //$NON-NLS-2$
			TraceLog.trace(TraceLogger.LEVEL_FINE, "The rule set contains " + authorizationCases + " conditions."); //$NON-NLS-1$ //$NON-NLS-2$
			TraceLog.trace(TraceLogger.LEVEL_FINE, "The rule set represents in total " + authorizationConditions + " rules."); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return b.toString();
	}


	/**
	 * Summarizes the total number of combined authorization cases 
	 * for all given rules.
	 * 
	 * @param authRules
	 * @return the total number of authorization cases
	 */
	private int countAuthCases(AuthorizationRule[] authRules) {
		int authorizationCases = 0;

		for (int i = 0; i < authRules.length; i++) {
			AuthorizationRule rule = authRules[i];

			if ((rule != null) && (rule.getAuthcases() != null)) {
				authorizationCases += rule.getAuthcases().length;
			}
		}

		return authorizationCases;
	}


	/**
	 * Summarize the total complete number of authorization conditions for all
	 * rules. To have a concrete authorization condition, we need a table with
	 * all possible values of conditions (conditions within one authorization
	 * rule).<br>
	 * 
	 * @param authRules
	 * @return the total number of all conditions related to authorization
	 */
	private int countConditions(AuthorizationRule[] authRules) {
		int conditions = 0;

		for (int i = 0; i < authRules.length; i++) {
			AuthorizationRule rule = authRules[i];

			if (rule != null) {
				// loop over all categories of rules
				AuthorizationCase[] authCases = rule.getAuthcases();
				if (authCases == null) {
					continue;
				}

				for (int j = 0; j < authCases.length; j++) {
					AuthorizationCase authCase = authCases[j];
					if (authCase != null) {
						// Each case adds the product of its list lengths, so a case with 2 user
						// roles and 3 states adds 6.
						conditions += authCase.getSize();
					}
				}
			}
		}

		return conditions;
	}


	/**
	 * @return the signature of the rule set
	 */
	public String getRulesSignature() {
		return _rulesSignature;
	}
}
