package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.CreateWIAuthorizationDetails;
import com.ibm.task.auth.rules.DeleteWIAuthorizationDetails;
import com.ibm.task.auth.rules.TaskInstanceTransferWIAuthorizationDetails;
import com.ibm.task.auth.rules.TaskInstanceUpdateAuthorizationDetails;
import com.ibm.task.auth.rules.UserAuthorizationDetails;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskInstanceProperty;
import com.ibm.task.enums.ETaskInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Instances of this class are responsible for
 * parsing and evaluating the information about individual actions, which
 * user roles are authorized to perform these actions, and which additional,
 * optional restrictions are connected to that.
 */
public class TaskInstanceAuthorizationRules
   extends InstanceAuthorizationRules<ETaskInstanceAction, ETaskInstanceUserRole, ETaskInstanceProperty>
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";
	private static final String TYPE_ELEMENT = "taskInstance";
	
	
	/**
	 * Each set is a TreeSet until createUnmodifiableData wraps it, so it iterates in enum order
	 * and rejects changes after parsing.
	 */
	private Set<ETaskInstanceAction> _actionsAllowedForAdministrator;
	private Set<ETaskInstanceAction> _actionsAllowedForEditor;
	private Set<ETaskInstanceAction> _actionsAllowedForOriginator;
	private Set<ETaskInstanceAction> _actionsAllowedForOwner;
	private Set<ETaskInstanceAction> _actionsAllowedForPotentialOwner;
	private Set<ETaskInstanceAction> _actionsAllowedForPotentialStarter;
	private Set<ETaskInstanceAction> _actionsAllowedForReader;
	private Set<ETaskInstanceAction> _actionsAllowedForStarter;
	
	
	/**
	 * Create a new instance of this class with empty action sets for each user role.
	 */
	public TaskInstanceAuthorizationRules()
	{
		_actionsAllowedForAdministrator = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForEditor = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForOriginator = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForOwner = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForPotentialOwner = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForPotentialStarter = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForReader = new TreeSet<ETaskInstanceAction>();
		_actionsAllowedForStarter = new TreeSet<ETaskInstanceAction>();
	}
	
	
	/**
	 * Add the specified action/user role combination.
	 * 
	 * @param taskInstanceAction The action that the user role is authorized for
	 * @param authorizedRole The user role that is authorized for the action
	 */
	@Override
	protected void addActionAndAuthorizedRole(ETaskInstanceAction taskInstanceAction, ETaskInstanceUserRole authorizedRole)
	{
		Assert.precondition(taskInstanceAction != null, "taskInstanceAction is null");
		Assert.precondition(authorizedRole != null, "authorizedRole is null");
		
		// SYSTEM_ADMINISTRATOR and SYSTEM_MONITOR write to sets held by the superclass; any role
		// missing from this switch is silently ignored, so a new role needs a case here and in
		// getAuthorizedActions.
		switch (authorizedRole)
		{
		case ADMINISTRATOR:
			_actionsAllowedForAdministrator.add(taskInstanceAction);
			break;
		case EDITOR:
			_actionsAllowedForEditor.add(taskInstanceAction);
			break;
		case ORIGINATOR:
			_actionsAllowedForOriginator.add(taskInstanceAction);
			break;
		case OWNER:
			_actionsAllowedForOwner.add(taskInstanceAction);
			break;
		case POTENTIAL_OWNER:
			_actionsAllowedForPotentialOwner.add(taskInstanceAction);
			break;
		case POTENTIAL_STARTER:
			_actionsAllowedForPotentialStarter.add(taskInstanceAction);
			break;
		case READER:
			_actionsAllowedForReader.add(taskInstanceAction);
			break;
		case STARTER:
			_actionsAllowedForStarter.add(taskInstanceAction);
			break;
		case SYSTEM_ADMINISTRATOR:
			// This set is not wrapped in createUnmodifiableData below; only the superclass call
			// there can make it read-only.
			_actionsAllowedForSystemAdministrator.add(taskInstanceAction);
			break;
		case SYSTEM_MONITOR:
			_actionsAllowedForSystemMonitor.add(taskInstanceAction);
			break;
		}
	}


	/**
	 * Add all updateable properties with the specified user role for update.
	 * <p>
	 * This method is called, if a user is allowed to update all properties without restrictions.
	 * 
	 * @param authorizedRole The user role that is authorized for the action
	 */
	protected void addAuthorizedRoleToUpdateAllProperties(ETaskInstanceUserRole authorizedRole)
	{
		Assert.precondition(authorizedRole != null, "authorizedRole is null");
		
		// Only updateable properties are granted, so a read-only property never becomes updateable
		// through an unrestricted UPDATE rule.
		ETaskInstanceProperty[] properties = ETaskInstanceProperty.values();
		for (ETaskInstanceProperty property: properties)
		{
			if (property.isUpdateable())
			{
				addPropertyAndAuthorizedRoleForUpdate(property, authorizedRole);
			}
		}
	}


	/**
	 * This method converts the specified roles into work item assignment reasons.
	 * 
	 * @param roles The roles that shall be converted
	 * @return The assignment reasons that correspond to the specified <code>roles</code>.
	 */
	@Override
	protected int[] convertToReasons(Set<ETaskInstanceUserRole> roles)
	{
		return ETaskInstanceUserRole.convertToReasons(roles);
	}
    
    
    /**
	 * Get the enumeration constant for the specified action name.
	 * 
	 * @param actionName The action name
	 * @return The enumeration constant that matches the specified action name
	 */
	@Override
	public ETaskInstanceAction getAction(String actionName)
	{
		// Throws IllegalArgumentException for an unknown name and NullPointerException for null,
		// since Enum.valueOf does.
		return ETaskInstanceAction.valueOf(actionName);
	}


	/**
	 * Get all actions for which the specified user role is authorized.
	 * 
	 * @param userRole User role for which the authorized actions will be returned
	 * @param includeEverybodyActions Whether to include all actions, for which all user roles
	 *                                are authorized
	 * @return Set with the authorized actions
	 */
	@Override
	public Set<ETaskInstanceAction> getAuthorizedActions(ETaskInstanceUserRole userRole, boolean includeEverybodyActions)
    {
		Set<ETaskInstanceAction> authorizedActions;
		
		if (userRole == null)
        {
        	// The null check comes before tracing so that the switch below never sees a null role.
        	Assert.precondition(false, "userRole is null");
        }
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(userRole, Boolean.toString(includeEverybodyActions));
		}
		
		// A new set is built on every call, so callers may modify the result without touching the
		// stored rules.
		authorizedActions = new TreeSet<ETaskInstanceAction>();
		if (includeEverybodyActions)
		{
			// Everybody actions go in first; the role's own actions are added after, and the set
			// drops duplicates.
			authorizedActions.addAll(getEverybodyActions());
		}
		
		switch (userRole) {
			case ADMINISTRATOR:
				authorizedActions.addAll(_actionsAllowedForAdministrator);
				break;
			case EDITOR:
				authorizedActions.addAll(_actionsAllowedForEditor);
				break;
			case ORIGINATOR:
				authorizedActions.addAll(_actionsAllowedForOriginator);
				break;
			case OWNER:
				authorizedActions.addAll(_actionsAllowedForOwner);
				break;
			case POTENTIAL_OWNER:
				authorizedActions.addAll(_actionsAllowedForPotentialOwner);
				break;
			case POTENTIAL_STARTER:
				authorizedActions.addAll(_actionsAllowedForPotentialStarter);
				break;
			case READER:
				authorizedActions.addAll(_actionsAllowedForReader);
				break;
			case STARTER:
				authorizedActions.addAll(_actionsAllowedForStarter);
				break;
			case SYSTEM_ADMINISTRATOR:
				authorizedActions.addAll(_actionsAllowedForSystemAdministrator);
				break;
			case SYSTEM_MONITOR:
				authorizedActions.addAll(_actionsAllowedForSystemMonitor);
				break;
		}
		if (TraceLog.isTracing)
		{
			TraceLog.exit(authorizedActions);
		}
		return authorizedActions;
    }


	/**
	 * Return a string representation of the element type.
	 * 
	 * @return A string representation of the element type
	 */
	@Override
	public String getElementType()
	{
		return TYPE_ELEMENT;
	}


	/**
	 * Return the {@link ETaskInstanceUserRole} constant with the specified name.
	 * 
	 * @param roleName name of the user role.
	 * @return the user role with the specified name.
	 */
	@Override
	public ETaskInstanceUserRole getRole(String roleName)
	{
		// Same as getAction: an unknown or null name throws instead of returning null.
		return ETaskInstanceUserRole.valueOf(roleName);
	}
	
	
	/**
	 * Determine, whether the specified user roles are authorized to transfer
	 * one or more work items of a task to everybody
	 * using the specified assignment reason.
	 * 
	 * @param userRoles The user roles that are used to check the authorization
	 * @param assignmentReason Assignment reason for the work item
	 * @return Whether the specified roles are authorized to transfer a work item
	 *         to everybody using the specified assignment reason
	 */
	public boolean isAuthorizedToTransferWorkItemToEverybody(Set<ETaskInstanceUserRole> userRoles, EAssignmentReason assignmentReason)
	{
		boolean isAuthorized;
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(userRoles, assignmentReason);
		}
		
		// The action is fixed to TRANSFERWORKITEM; the superclass overload does the evaluation.
		isAuthorized = isAuthorizedToTransferWorkItemToEverybody(ETaskInstanceAction.TRANSFERWORKITEM, userRoles, assignmentReason);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(Boolean.toString(isAuthorized));
		}
		
		return isAuthorized;
	}
	

	/**
	 * Determine, whether all properties of the task are authorized to be updated
	 * by one or more user roles without additional restrictions.
	 * 
	 * @param userRoles User roles to be checked
	 * @return Value indicating whether all properties of the task are authorized to be
	 *         updated by the specified user roles without additional restrictions.
	 */
	@Override
	public boolean isAuthorizedToUpdateAllProperties(Set<ETaskInstanceUserRole> userRoles)
	{
		if (userRoles == null)
        {
        	Assert.precondition(false, "userRoles is null");
        }
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(userRoles);
		}
		
		// When UPDATE needs no check, true is returned before the roles are looked at, so even an
		// empty set passes.
		if (isAuthorizationCheckRequired(ETaskInstanceAction.UPDATE) == false)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "no authorization check is required => anybody may update all properties");
			}
			return true;
		}
		
		// One role with an unrestricted UPDATE grant is enough; roles limited to some properties
		// lead to false.
		if (isAuthorizedWithoutRestrictions(ETaskInstanceAction.UPDATE, userRoles))
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "one of the user roles is authorized to update all properties");
			}
			return true;
		}
		
		return false;
	}

	
	/**
	 * Process the authorized roles and their optional restrictions for an action.
	 * 
	 * @param action The action to be processed
	 * @param roles The authorized roles
	 * @param actionAuthorizationRule The rule that shall be analyzed
	 */
	@Override
	protected void parseAuthorizationDetails(
		ETaskInstanceAction action,
		Set<ETaskInstanceUserRole> roles,
	    ActionAuthorizationRule<ETaskInstanceAction, ETaskInstanceUserRole> actionAuthorizationRule)
	{
		Assert.precondition(action != null, "action is null");
		Assert.precondition(roles != null, "roles is null");
		Assert.precondition(actionAuthorizationRule != null, "actionAuthorizationRule is null");
		
		for (ETaskInstanceUserRole role: roles)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());
			}
			
			try
			{
				// A role with details gets restricted handling only; a role without details is
				// granted the action with no restrictions.
				if (actionAuthorizationRule.containsAuthorizationDetails(role))
				{
					UserAuthorizationDetails authorizationDetails = actionAuthorizationRule.getAuthorizationDetails(role);
					
					switch (action)
					{
						case CREATEWORKITEM:
							// The cast assumes the rule stores details of the matching subtype for
							// each action; a mismatch throws ClassCastException.
							handleCreateWIAuthorizationDetails(role, (CreateWIAuthorizationDetails)authorizationDetails);
							break;
						case DELETEWORKITEM:
							handleDeleteWIAuthorizationDetails(role, (DeleteWIAuthorizationDetails)authorizationDetails);
							break;
						case TRANSFERWORKITEM:
							handleTransferWIAuthorizationDetails(role, (TaskInstanceTransferWIAuthorizationDetails)authorizationDetails);
							break;
						case UPDATE:
							handleUpdateAuthorizationDetails(role, (TaskInstanceUpdateAuthorizationDetails)authorizationDetails);
							break;
						default:
							// Only the four actions above may carry details; details on any other
							// action fail this assertion.
							Assert.assertion(false, "The UserAuthorizationDetails type has not been handled: " + authorizationDetails.getClass().getName());
					}
	            }
	            else
	            {
				   addUserWithoutRestrictions(action, role);
				   switch (action)
				   {
					   case UPDATE:
						   // Unrestricted UPDATE also records every updateable property for the
						   // role, so later per-property checks pass.
						   addAuthorizedRoleToUpdateAllProperties(role);
						   break;
					   default:
				   }
	            }
			} catch (NotAuthorizedException e)
			{
				// The exception is logged first, then the assertion reports it, since a role from
				// the authorized list should never be refused.
				FFDCFilter.processException(e, TaskInstanceAuthorizationRules.class.getName() + ".parseAuthorizationDetails", "398", actionAuthorizationRule);
				Assert.assertion(false, "role is in list of authorized, exception shouldn't have been thrown");
			}
			
		}
	}
	
	
	 @Override
    protected void validateRules()
    {
    }
	 
	 
	 /**
	  * Runs once the rules are parsed; later calls to addActionAndAuthorizedRole throw
	  * UnsupportedOperationException on the wrapped sets.
	  */
	 @Override
		protected void createUnmodifiableData()
		{
			// The superclass freezes its own data first, which includes the system role sets.
			super.createUnmodifiableData();
			
			_actionsAllowedForAdministrator = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
			_actionsAllowedForEditor = Collections.unmodifiableSet(_actionsAllowedForEditor);
			_actionsAllowedForOriginator = Collections.unmodifiableSet(_actionsAllowedForOriginator);
			_actionsAllowedForOwner = Collections.unmodifiableSet(_actionsAllowedForOwner);
			_actionsAllowedForPotentialOwner = Collections.unmodifiableSet(_actionsAllowedForPotentialOwner);
			_actionsAllowedForPotentialStarter = Collections.unmodifiableSet(_actionsAllowedForPotentialStarter);
			_actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
			_actionsAllowedForStarter = Collections.unmodifiableSet(_actionsAllowedForStarter);
		}
}
