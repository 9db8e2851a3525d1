/*
 * Maps a task-instance or escalation-instance action to a new, empty UserAuthorizationDetails
 * object of the matching kind, which the caller then fills through loadAndParse. The public
 * generic newActionRule checks the runtime type of its argument and forwards to one of two
 * protected overloads. Each overload is a switch over four actions. The two switches differ only
 * for UPDATE: task actions get TaskInstanceUpdateAuthorizationDetails and escalation actions get
 * EscalationInstanceUpdateAuthorizationDetails. The factory has no fields, so instances hold no
 * state.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.core.EEscalationInstanceAction;
import com.ibm.task.core.ETaskInstanceAction;

/**
 * AuthorizationDetailsFactory
 */
public class AuthorizationDetailsFactory {

	/**
	 * ctor
	 */
	private AuthorizationDetailsFactory() {
	}

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";

	/**
	 * creates a new factory
	 */
	public static AuthorizationDetailsFactory newInstance() {
		// Each call returns a new object, but since the class has no fields, any two instances
		// behave the same.
		return new AuthorizationDetailsFactory();
	}

	/**
	 * @param action
	 * @return UserAuthorizationDetails, or null for an unsupported action type
	 */
	public <A> UserAuthorizationDetails newActionRule(A action) {
		UserAuthorizationDetails rule = null;
		// The casts make the compiler pick the typed overloads below. Any other argument type,
		// null included, matches neither branch, so the method returns null.
		if (action instanceof ETaskInstanceAction) {
			rule = newActionRule((ETaskInstanceAction) action);
		} else if (action instanceof EEscalationInstanceAction) {
			rule = newActionRule((EEscalationInstanceAction) action);
		}
		return rule;
	}

	protected UserAuthorizationDetails newActionRule(ETaskInstanceAction action) {
		if (action == null) {
			Assert.precondition(false, "taskInstanceAction is null"); //$NON-NLS-1$
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(action);
		}

		UserAuthorizationDetails rule = null;
		// Actions outside the four listed cases reach the default branch, which raises an
		// assertion and otherwise leaves rule null.
		switch (action) {

		case CREATEWORKITEM: {
			rule = new CreateWIAuthorizationDetails();
			break;
		}
		case DELETEWORKITEM: {
			rule = new DeleteWIAuthorizationDetails();
			break;
		}
		case TRANSFERWORKITEM: {
			rule = new TaskInstanceTransferWIAuthorizationDetails();
			break;
		}
		case UPDATE: {
			rule = new TaskInstanceUpdateAuthorizationDetails();
			break;
		}
		default: {
			Assert.assertion(false, "There are no UserAuthorizationDetails for action: " + action);
			break;
		}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(rule);
		}
		return rule;

	}

	protected <R> UserAuthorizationDetails newActionRule(EEscalationInstanceAction action) {
		if (action == null) {
			Assert.precondition(false, "escalationInstanceAction is null"); //$NON-NLS-1$
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(action);
		}

		UserAuthorizationDetails rule = null;
		switch (action) {
			case CREATEWORKITEM: {
				rule = new CreateWIAuthorizationDetails();
				break;
			}
			case DELETEWORKITEM: {
				rule = new DeleteWIAuthorizationDetails();
				break;
			}
			// Escalation transfers use the same task-instance transfer details class that task
			// actions use.
			case TRANSFERWORKITEM: {
				rule = new TaskInstanceTransferWIAuthorizationDetails();
				break;
			}
			case UPDATE: {
				rule = new EscalationInstanceUpdateAuthorizationDetails();
				break;
			}
			default: {
				Assert.assertion(false, "There are no UserAuthorizationDetails for action: " + action);
				break;
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(rule);
		}
		
		return rule;
	}

}
