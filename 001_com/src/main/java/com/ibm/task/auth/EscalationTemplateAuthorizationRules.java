package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.core.EEscalationTemplateAction;
import com.ibm.task.core.EEscalationTemplateUserRole;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Authorization Rules for escalation templates.
 * 
 */
public class EscalationTemplateAuthorizationRules extends TemplateAuthorizationRules<EEscalationTemplateAction, EEscalationTemplateUserRole> {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2009, 2010.\n\n";

	/**
	 * Returned by getElementType to select which XML element these rules are read from.
	 */
	private static final String TYPE_ELEMENT = "escalationTemplate";

	/** Escalation template actions to which the admin is authorized for */
	private Set<EEscalationTemplateAction> _actionsAllowedForAdministrator = new TreeSet<EEscalationTemplateAction>();

	/** Escalation template actions to which a potential instance creator is authorized for */
	private Set<EEscalationTemplateAction> _actionsAllowedForPotentialInstanceCreator = new TreeSet<EEscalationTemplateAction>();

	/** Escalation template actions to which a reader is authorized for */
	private Set<EEscalationTemplateAction> _actionsAllowedForReader = new TreeSet<EEscalationTemplateAction>();

	/**
	 * Adds the action-role combination to the {@link TemplateAuthorizationRules}.
	 * @param action
	 *            action to add, may not be <code>null</code>.
	 * @param authorizedRole
	 *            role the action should be authorized for, may not be <code>null</code>.
	 */
	@Override
	protected void addActionAndAuthorizedRole(final EEscalationTemplateAction action, final EEscalationTemplateUserRole authorizedRole) {
		// Both arguments are checked separately, unlike the other methods, so each null gets its
		// own message.
		Assert.precondition(action != null, "escalationTemplateAction is null");
		Assert.precondition(authorizedRole != null, "authorizedRole is null");

		// The two system role sets are inherited fields; only the three template-specific sets are
		// declared in this class.
		switch (authorizedRole) {
		case ADMINISTRATOR:
			_actionsAllowedForAdministrator.add(action);
			break;
		case POTENTIAL_INSTANCE_CREATOR:
			_actionsAllowedForPotentialInstanceCreator.add(action);
			break;
		case READER:
			_actionsAllowedForReader.add(action);
			break;
		case SYSTEM_ADMINISTRATOR:
			_actionsAllowedForSystemAdministrator.add(action);
			break;
		case SYSTEM_MONITOR:
			_actionsAllowedForSystemMonitor.add(action);
			break;
		}
	}

	/**
	 * Returns an {@link EEscalationTemplateAction} with the specified name.
	 * 
	 * @param name
	 *            name of the action.
	 * @return {@link EEscalationTemplateAction} with that name.
	 */
	@Override
	public EEscalationTemplateAction getAction(final String name) {
		// Enum valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException for null, so a misspelled action in the rules fails loudly.
		return EEscalationTemplateAction.valueOf(name);
	}

	/**
	 * Returns the {@link Set} of {@link EEscalationTemplateAction}s the user is authorized for.
	 * <p>
	 * Note: the actions for everybody may optionally be included.
	 * 
	 * @param userRole
	 *            user role to get the authorized actions for, may not be <code>null</code>.
	 * @param includeEveryoneActions
	 *            determines, if actions for everybody should be included in the result.
	 * @return {@link Set} of {@link EEscalationTemplateAction}s the user is authorized for, will never be <code>null</code>. Allowed to be empty.
	 */
	@Override
	public Set<EEscalationTemplateAction> getAuthorizedActions(final EEscalationTemplateUserRole userRole, final boolean includeEveryoneActions) {
		if (userRole == null) {
			Assert.precondition(false, "userRole is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(userRole, Boolean.toString(includeEveryoneActions));
		}

		// A new set is built for every call, so callers may modify it without affecting the stored
		// rules.
		final Set<EEscalationTemplateAction> actions = new TreeSet<EEscalationTemplateAction>();

		if (includeEveryoneActions) {
			// Everybody actions go in first; the TreeSet removes any that the role also grants.
			actions.addAll(getEverybodyActions());
		}

		// add actions, that are allowed for the user role
		switch (userRole) {
		case ADMINISTRATOR:
			actions.addAll(_actionsAllowedForAdministrator);
			break;
		case POTENTIAL_INSTANCE_CREATOR:
			actions.addAll(_actionsAllowedForPotentialInstanceCreator);
			break;
		case READER:
			actions.addAll(_actionsAllowedForReader);
			break;
		case SYSTEM_ADMINISTRATOR:
			actions.addAll(_actionsAllowedForSystemAdministrator);
			break;
		case SYSTEM_MONITOR:
			actions.addAll(_actionsAllowedForSystemMonitor);
			break;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(actions);
		}

		return actions;
	}

	/**
	 * Returns the XML element type of the authorization rules.
	 * 
	 * @return XML element type of the authorization rules.
	 */
	@Override
	public String getElementType() {
		return TYPE_ELEMENT;
	}

	/**
	 * Returns an {@link EEscalationTemplateUserRole} with the specified name.
	 * 
	 * @param name
	 *            name of the role.
	 * @return {@link EEscalationTemplateUserRole} with that name.
	 */
	@Override
	public EEscalationTemplateUserRole getRole(final String name) {
		// Same valueOf behaviour as getAction: an unknown role name throws instead of being
		// ignored.
		return EEscalationTemplateUserRole.valueOf(name);
	}

	/**
	 * Makes the action sets unmodifiable.
	 */
	@Override
	protected void createUnmodifiableData() {
		// call super-function
		super.createUnmodifiableData();

		// make sets unmodifiable
		_actionsAllowedForAdministrator = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
		// After these assignments any further addActionAndAuthorizedRole call throws
		// UnsupportedOperationException, so all rules must be added before this runs.
		_actionsAllowedForPotentialInstanceCreator = Collections.unmodifiableSet(_actionsAllowedForPotentialInstanceCreator);
		_actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
	}

}
