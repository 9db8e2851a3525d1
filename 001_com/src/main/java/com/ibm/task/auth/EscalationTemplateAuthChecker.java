package com.ibm.task.auth;

import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EEscalationTemplateAction;
import com.ibm.task.core.EEscalationTemplateUserRole;
import com.ibm.task.core.ETaskTemplateUserRole;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * Authorization checker for escalation template operations.
 * 
 */
public class EscalationTemplateAuthChecker extends TaskTemplateAuthChecker {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2009, 2010.\n\n";

	/**
	 * Converts a {@link Set} of {@link ETaskTemplateUserRole} to a {@link Set} of {@link EEscalationTemplateUserRole}.
	 * <p>
	 * If there is no role that exists in both of the {@link ETaskTemplateUserRole} and {@link EEscalationTemplateUserRole} enums, none will be added to
	 * the returned {@link Set}. 
	 * <p>
	 * Note: the returned {@link Set} is allowed to be modified.
	 * 
	 * @param taskTemplateUserRoles
	 *            {@link Set} to convert.
	 * @return converted {@link Set}, will never be <code>null</code>. Allowed to be empty.
	 */
	protected static Set<EEscalationTemplateUserRole> convertTaskTemplateToEscalationTemplateUserRoles(Set<ETaskTemplateUserRole> taskTemplateUserRoles) {
		// A null set violates the contract; callers must pass an empty set, which yields an empty
		// result.
		if (taskTemplateUserRoles == null) {
			Assert.precondition(false, "taskTemplateUserRoles is null => should be empty instead");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplateUserRoles);
		}

		// TreeSet keeps the result ordered by enum declaration order and drops duplicates, so the
		// trace output and later iteration are stable; the caller owns the returned set and may
		// modify it.
		Set<EEscalationTemplateUserRole> escalationTemplateUserRoles = new TreeSet<EEscalationTemplateUserRole>();
		for (ETaskTemplateUserRole role : taskTemplateUserRoles) {
			// A task template role with no case here is silently dropped, so a role added to
			// ETaskTemplateUserRole grants nothing on escalation templates until it is mapped
			// here.
			switch (role) {
			case ADMINISTRATOR:
				escalationTemplateUserRoles.add(EEscalationTemplateUserRole.ADMINISTRATOR);
				break;
			case POTENTIAL_INSTANCE_CREATOR:
				escalationTemplateUserRoles.add(EEscalationTemplateUserRole.POTENTIAL_INSTANCE_CREATOR);
				break;
			case READER:
				escalationTemplateUserRoles.add(EEscalationTemplateUserRole.READER);
				break;
			case SYSTEM_ADMINISTRATOR:
				escalationTemplateUserRoles.add(EEscalationTemplateUserRole.SYSTEM_ADMINISTRATOR);
				break;
			case SYSTEM_MONITOR:
				escalationTemplateUserRoles.add(EEscalationTemplateUserRole.SYSTEM_MONITOR);
				break;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(escalationTemplateUserRoles);
		}

		return escalationTemplateUserRoles;
	}

	/**
	 * Converts a {@link Set} of {@link EEscalationTemplateUserRole} to a {@link Set} of {@link ETaskTemplateUserRole}.
	 * <p>
	 * If there is no role that exists in both of the {@link EEscalationTemplateUserRole} and {@link ETaskTemplateUserRole} enums, none will be added to
	 * the returned {@link Set}. 
	 * <p>
	 * Note: the returned {@link Set} is allowed to be modified.
	 * 
	 * @param escalationTemplateUserRoles
	 *            {@link Set} to convert.
	 * @return converted {@link Set}, will never be <code>null</code>. Allowed to be empty.
	 */
	protected static Set<ETaskTemplateUserRole> convertEscalationTemplateToTaskTemplateUserRoles(Set<EEscalationTemplateUserRole> escalationTemplateUserRoles) {
		if (escalationTemplateUserRoles == null) {
			Assert.precondition(false, "escalationTemplateUserRoles is null => should be empty instead");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationTemplateUserRoles);
		}

		// Same ordering and ownership rules as the opposite conversion: sorted by enum order, no
		// duplicates, free for the caller to modify.
		Set<ETaskTemplateUserRole> taskTemplateUserRoles = new TreeSet<ETaskTemplateUserRole>();
		for (EEscalationTemplateUserRole role : escalationTemplateUserRoles) {
			// Escalation template roles without a case are dropped, so an action authorized only
			// for such a role can never be granted by isAuthorized.
			switch (role) {
			case ADMINISTRATOR:
				taskTemplateUserRoles.add(ETaskTemplateUserRole.ADMINISTRATOR);
				break;
			case POTENTIAL_INSTANCE_CREATOR:
				taskTemplateUserRoles.add(ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR);
				break;
			case READER:
				taskTemplateUserRoles.add(ETaskTemplateUserRole.READER);
				break;
			case SYSTEM_ADMINISTRATOR:
				taskTemplateUserRoles.add(ETaskTemplateUserRole.SYSTEM_ADMINISTRATOR);
				break;
			case SYSTEM_MONITOR:
				taskTemplateUserRoles.add(ETaskTemplateUserRole.SYSTEM_MONITOR);
				break;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(taskTemplateUserRoles);
		}

		return taskTemplateUserRoles;
	}

	/**
	 * Returns a {@link Set} of {@link EEscalationTemplateAction}s the user is authorized for.
	 * 
	 * @param escalationTemplate
	 *            get list of authorized actions for this escalation template, may not be <code>null</code>.
	 * @param callContext
	 *            context of the called API, may not be <code>null</code>.
	 * @return set of escalation template actions the user is authorized for.
	 * @throws WorkItemManagerException
	 *             if the persistence layer fails.
	 */
	public static Set<EEscalationTemplateAction> getAuthorizedActions(final EscalationTemplate escalationTemplate, final CallContext callContext)
	    throws WorkItemManagerException {
		if (escalationTemplate == null || callContext == null) {
			Assert.precondition(escalationTemplate != null, "escalationTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationTemplate.getESTID());
		}

		// Roles are not stored per escalation template; they are resolved through the owning task
		// template, so the task template must be loaded first.
		final TaskTemplate taskTemplate = escalationTemplate.getTaskTemplate(callContext.getTom());
		if (taskTemplate == null) {
			// an escalation template is expected to always belong to a task template
			Assert.assertion(false, "Escalation template has no Task template");
		}

		// first get authorized user roles in task template domain
		final Set<ETaskTemplateUserRole> authorizedUserRolesInTaskDomain = findAuthorizedRoles(taskTemplate, callContext);

		// and then convert to user roles in escalation template domain
		final Set<EEscalationTemplateUserRole> authorizedUserRoles = convertTaskTemplateToEscalationTemplateUserRoles(authorizedUserRolesInTaskDomain);
		// Passing true adds the actions open to everybody, so a user with no role still gets those
		// actions back.
		final Set<EEscalationTemplateAction> authorizedActions = getAuthorizationRules().getAuthorizedActions(authorizedUserRoles, true);

		if (TraceLog.isTracing) {
			TraceLog.exit(authorizedActions);
		}

		return authorizedActions;
	}

	/**
	 * Retrieves the {@link EscalationTemplateAuthorizationRules}.
	 * 
	 * @return {@link EscalationTemplateAuthorizationRules}.
	 */
	protected static EscalationTemplateAuthorizationRules getAuthorizationRules() {
		EscalationTemplateAuthorizationRules rules = null;
		try {
			// Rules are expected to be loaded at container start; a failure here is reported and
			// then treated as an assertion, leaving rules null for the caller.
			rules = AuthorizationChecker.getInstance().getEscalationTemplateAuthorizationRules();
		} catch (LoadingAuthorizationRulesFailedException e) {
			FFDCFilter.processException(e, EscalationTemplateAuthChecker.class.getName() + ".getAuthorizationRules", "119");

			Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed.");
		}

		// Callers dereference the result without a null check, so this relies on the assertion
		// above not returning normally.
		return rules;
	}

	/**
	 * Checks, if the user is authorized for an action on an escalation template.
	 * 
	 * @param escalationTemplate
	 *            check authorization for this escalation template, may not be <code>null</code>.
	 * @param action
	 *            action, cannot be <code>null</code>.
	 * @param callContext
	 *            context of the called API, may not be <code>null</code>.
	 * @return <code>true</code>, if user is authorized, otherwise <code>false</code>.
	 * @throws EscalationTemplateNotAuthorizedException
	 *             if the persistence layer fails.
	 */
	public static boolean isAuthorized(final EscalationTemplate escalationTemplate, final EEscalationTemplateAction action, final CallContext callContext)
	    throws EscalationTemplateNotAuthorizedException {
		if (escalationTemplate == null || action == null || callContext == null) {
			Assert.precondition(escalationTemplate != null, "escalationTemplate is null.");
			Assert.precondition(action != null, "escalationTemplateAction is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationTemplate.getESTID(), action);
		}

		boolean isAuthorized = false;
		EscalationTemplateAuthorizationRules authorizationRules = getAuthorizationRules();
		// Actions that need no check skip the task template lookup and the role checks entirely.
		if (authorizationRules.isAuthorizationCheckRequired(action)) {

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles");
			}

			final Set<EEscalationTemplateUserRole> authorizedEscalationTemplateUserRoles = authorizationRules.getAuthorizedRoles(action);
			// The authorized roles are mapped into the task template domain because the role
			// checks below work on task template roles.
			final Set<ETaskTemplateUserRole> authorizedTaskTemplateUserRoles = convertEscalationTemplateToTaskTemplateUserRoles(authorizedEscalationTemplateUserRoles);
			final TaskTemplate taskTemplate = escalationTemplate.getTaskTemplate(callContext.getTom());
			if (taskTemplate == null) {
				// an escalation template is expected to always belong to a task template
				Assert.assertion(false, "Escalation template has no Task template");
			}

			// The checks stop at the first match; the two system-wide roles come first and need no
			// task template, so the template-specific lookups run only when they fail.
			try {
				// check, which of the roles the user is in
				isAuthorized = isAuthorizedAsSystemAdministrator(authorizedTaskTemplateUserRoles, callContext)
				        || isAuthorizedAsSystemMonitor(authorizedTaskTemplateUserRoles, callContext)
				        || isAuthorizedAsAdministrator(taskTemplate, authorizedTaskTemplateUserRoles, callContext)
				        || isAuthorizedAsPotentialInstanceCreator(taskTemplate, authorizedTaskTemplateUserRoles, callContext)
				        || isAuthorizedAsReader(taskTemplate, authorizedTaskTemplateUserRoles, callContext);
			} catch (WorkItemManagerException e) {
				// Persistence failures are rethrown as a not-authorized exception carrying the
				// template id and principal, not reported as a plain false.
				throw ExceptionSupportUtil.createEscalationTemplateNotAuthException(escalationTemplate.getESTID(), callContext.getPrincipal(), callContext, e);
			}
		} else {

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action");
			}
			// With no check required, every caller, including one with no role, is authorized.
			isAuthorized = true; // no check required => everybody can do
		}

		if (TraceLog.isTracing) {
			if (isAuthorized) {
				TraceLog.exit(callContext.getPrincipal() + " is authorized for " + action);
			} else {
				TraceLog.exit(callContext.getPrincipal() + " is NOT authorized for " + action);
			}
		}

		return isAuthorized;
	}
}
