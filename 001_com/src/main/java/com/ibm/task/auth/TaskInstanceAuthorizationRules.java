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
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.ETaskInstanceAction;
import com.ibm.task.core.ETaskInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TaskInstanceProperty;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class implements the methods to determine whether a specific action on a task instance
 * may be performed or not by a specific user.
 */
public class TaskInstanceAuthorizationRules extends
    InstanceAuthorizationRules<ETaskInstanceAction, ETaskInstanceUserRole, TaskInstanceProperty>
{
  public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";

  private static final String TYPE_ELEMENT = "taskInstance";

  // active task actions for which a specific role must be set
  private Set<ETaskInstanceAction> _actionsAllowedForAdministrator;
  private Set<ETaskInstanceAction> _actionsAllowedForEditor;
  private Set<ETaskInstanceAction> _actionsAllowedForOriginator;
  private Set<ETaskInstanceAction> _actionsAllowedForOwner;
  private Set<ETaskInstanceAction> _actionsAllowedForPotentialOwner;
  private Set<ETaskInstanceAction> _actionsAllowedForPotentialStarter;
  private Set<ETaskInstanceAction> _actionsAllowedForReader;
  private Set<ETaskInstanceAction> _actionsAllowedForStarter;

  /**
   * Creates a new empty instance of the class {@link TaskInstanceAuthorizationRules}.
   */
  public TaskInstanceAuthorizationRules()
  {
    super();
    // TaskInstance sets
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
   * {@inheritDoc}
   */
  @Override
  protected void addActionAndAuthorizedRole(ETaskInstanceAction aTaskInstanceAction,
      ETaskInstanceUserRole anAuthorizedRole)
  {
    Assert.precondition(aTaskInstanceAction != null, "taskInstanceAction is null");
    Assert.precondition(anAuthorizedRole != null, "authorizedRole is null");
    // Each role maps to exactly one set. A role with no case is ignored without error, so that
    // role will never be granted the action.
    switch (anAuthorizedRole) {
    case ADMINISTRATOR:
      _actionsAllowedForAdministrator.add(aTaskInstanceAction);
      break;
    case EDITOR:
      _actionsAllowedForEditor.add(aTaskInstanceAction);
      break;
    case ORIGINATOR:
      _actionsAllowedForOriginator.add(aTaskInstanceAction);
      break;
    case OWNER:
      _actionsAllowedForOwner.add(aTaskInstanceAction);
      break;
    case POTENTIAL_OWNER:
      _actionsAllowedForPotentialOwner.add(aTaskInstanceAction);
      break;
    case POTENTIAL_STARTER:
      _actionsAllowedForPotentialStarter.add(aTaskInstanceAction);
      break;
    case READER:
      _actionsAllowedForReader.add(aTaskInstanceAction);
      break;
    case STARTER:
      _actionsAllowedForStarter.add(aTaskInstanceAction);
      break;
    // The system administrator and system monitor sets come from the superclass and are not
    // declared in this class.
    case SYSTEM_ADMINISTRATOR:
      _actionsAllowedForSystemAdministrator.add(aTaskInstanceAction);
    break;
    case SYSTEM_MONITOR:
        _actionsAllowedForSystemMonitor.add(aTaskInstanceAction);
    break;
    default:
      // Don't do anything
    }
  }

  /**
   * Adds a user role than may update all types of properties.
   * 
   * @param anAuthorizedRole
   *            the additional authorized role
   */
  protected void addAuthorizedRoleToUpdateAllProperties(ETaskInstanceUserRole anAuthorizedRole)
  {
    Assert.precondition(anAuthorizedRole != null, "authorizedRole is null");
    // update rule => role may update all properties that may be updated
    for (TaskInstanceProperty aProperty : TaskInstanceProperty.values())
    {
      // Properties that cannot be updated are skipped, so even a role authorized without
      // restrictions never gains rights to them.
      if (aProperty.isUpdateable())
      {
        addPropertyAndAuthorizedRoleForUpdate(aProperty, anAuthorizedRole);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected int[] convertToReasons(Set<ETaskInstanceUserRole> roles)
  {
    return ETaskInstanceUserRole.convertToReasons(roles);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ETaskInstanceAction getAction(String actionValue)
  {
    // Enum valueOf throws IllegalArgumentException for unknown names and NullPointerException for
    // null; it does not return null.
    return ETaskInstanceAction.valueOf(actionValue);
  }

  /**
   * Returns a set of actions for which the given user role is allowed.
   * 
   * @param aUserRole
   *            the user role
   * @param includeEverybodyActions
   *            determines whether actions the everybody is authorized for shall be included in the
   *            result or not
   * @return the actions allowed for the given user role, never <code>null</code>
   */
  @Override
  public Set<ETaskInstanceAction> getAuthorizedActions(ETaskInstanceUserRole aUserRole,
      boolean includeEverybodyActions)
  {
    // The null check runs before tracing, so a null role is never passed to TraceLog.entry.
    if (aUserRole == null)
    {
      Assert.precondition(false, "userRole is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(aUserRole, Boolean.toString(includeEverybodyActions));
    }
    // create a sorted list of all authorized actions
    Set<ETaskInstanceAction> allAuthorizedActions = new TreeSet<ETaskInstanceAction>();
    // return all actions that everybody is authorized for
    if (includeEverybodyActions)
    {
      // Everybody actions come first. The role's own actions are merged in after, and duplicates
      // collapse in the set.
      allAuthorizedActions.addAll(getEverybodyActions());
    }
    // add role specific actions to list
    switch (aUserRole)
    {
    case ADMINISTRATOR:
      allAuthorizedActions.addAll(_actionsAllowedForAdministrator);
      break;
    case EDITOR:
      allAuthorizedActions.addAll(_actionsAllowedForEditor);
      break;
    case ORIGINATOR:
      allAuthorizedActions.addAll(_actionsAllowedForOriginator);
      break;
    case OWNER:
      allAuthorizedActions.addAll(_actionsAllowedForOwner);
      break;
    case POTENTIAL_OWNER:
      allAuthorizedActions.addAll(_actionsAllowedForPotentialOwner);
      break;
    case POTENTIAL_STARTER:
      allAuthorizedActions.addAll(_actionsAllowedForPotentialStarter);
      break;
    case READER:
      allAuthorizedActions.addAll(_actionsAllowedForReader);
      break;
    case STARTER:
      allAuthorizedActions.addAll(_actionsAllowedForStarter);
      break;
    case SYSTEM_ADMINISTRATOR:
      allAuthorizedActions.addAll(_actionsAllowedForSystemAdministrator);
    break;
    case SYSTEM_MONITOR:
      allAuthorizedActions.addAll(_actionsAllowedForSystemMonitor);
    break;
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(allAuthorizedActions);
    }
    return allAuthorizedActions;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getElementType()
  {
    return TYPE_ELEMENT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ETaskInstanceUserRole getRole(String value)
  {
    // This fails the same way as getAction when the value is not an exact constant name.
    return ETaskInstanceUserRole.valueOf(value);
  }

  /**
   * Determines whether it is allowed to transfer a work item with EAssignmentReason the provided one.
   * Given the set of user roles of the user who wants to perform the action.
   * 
   * @param roles
   *          the set of user roles
   * @param reason
   *          the assignment reason of the work item
   * @return <code>true</code> if authorized, otherwise <code>false</code>
   */
  public boolean isAuthorizedToTransferWorkItemToEverybody(Set<ETaskInstanceUserRole> roles,
      EAssignmentReason reason)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(roles, reason);
    }
    // This delegates to the inherited check, with the action fixed to TRANSFERWORKITEM.
    boolean authorized = isAuthorizedToTransferWorkItemToEverybody(
        ETaskInstanceAction.TRANSFERWORKITEM, roles, reason);
    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.toString(authorized));
    }
    return authorized;
  }

  /**
   * Determines whether a user is authorized to update all updatable properties. Given the set of user roles of the user who wants to perform
   * the action.
   * 
   * @param roles
   *            the set of user roles
   * @return <code>true</code> if authorized, otherwise <code>false</code>
   */
  @Override
  public boolean isAuthorizedToUpdateAllProperties(Set<ETaskInstanceUserRole> roles)
  {
    if (roles == null)
    {
      Assert.precondition(false, "userRoles is null");
    }
    if (TraceLog.isTracing)
    {
      TraceLog.entry(roles);
    }
    // When UPDATE needs no check, the roles are not looked at at all, so even an empty set returns
    // true.
    if (!isAuthorizationCheckRequired(ETaskInstanceAction.UPDATE))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "no authorization check is required => anybody may update all properties");
      }
      return true;
    }
    // find out whether one of the user roles is authorized to update all
    // properties that may be updated
    if (isAuthorizedWithoutRestrictions(ETaskInstanceAction.UPDATE, roles))
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "one of the user roles is authorized to update all properties");
      }
      return true;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void parseAuthorizationDetails(ETaskInstanceAction action,
      Set<ETaskInstanceUserRole> roles,
      ActionAuthorizationRule<ETaskInstanceAction, ETaskInstanceUserRole> actionAuthorizationRule)
  {
    // check preconditions
    Assert.precondition(action != null, "action is null");
    Assert.precondition(roles != null, "roles is null");
    Assert.precondition(actionAuthorizationRule != null, "actionAuthorizationRule is null");
    // loop all roles that are authorized for this action and add them
    for (ETaskInstanceUserRole role : roles)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());
      }
      // The handlers and addUserWithoutRestrictions declare NotAuthorizedException, but the role
      // is already listed as authorized here, so any such exception is recorded through FFDC and
      // then treated as a broken assertion.
      try
      {
        // get authorization details of user role
        if (actionAuthorizationRule.containsAuthorizationDetails(role))
        {
          UserAuthorizationDetails authDetails =
              actionAuthorizationRule.getAuthorizationDetails(role);
          // Each action expects its own details subtype, so the cast must match the action. An
          // action not listed here but carrying details reaches the default branch and fails the
          // assertion.
          switch (action)
          {
          case CREATEWORKITEM:
            handleCreateWIAuthorizationDetails(role, (CreateWIAuthorizationDetails) authDetails);
            break;
          case DELETEWORKITEM:
            handleDeleteWIAuthorizationDetails(role, (DeleteWIAuthorizationDetails) authDetails);
            break;
          case TRANSFERWORKITEM:
            handleTransferWIAuthorizationDetails(role,
                (TaskInstanceTransferWIAuthorizationDetails) authDetails);
            break;
          case UPDATE:
            handleUpdateAuthorizationDetails(role,
                (TaskInstanceUpdateAuthorizationDetails) authDetails);
            break;
          default:
            Assert
                .assertion(false, "The UserAuthorizationDetails type has not been handled: "
                    + authDetails.getClass().getName());
            break;
          }
        }
        else
        {
          // The role is authorized without restrictions
          addUserWithoutRestrictions(action, role);
          // Make sure that the role may update all properties that may be updated
          switch (action)
          {
          // Granting UPDATE without restriction must also register the role for every updatable
          // property, or property-level checks would still refuse it.
          case UPDATE:
            addAuthorizedRoleToUpdateAllProperties(role);
            break;
          default:
            // Don't do anything special
          }
        }
      }
      catch (NotAuthorizedException e)
      {
        // FFDC in case of a NotAuthorizedException
        FFDCFilter.processException(
            e,
            TaskInstanceAuthorizationRules.class.getName() + ".parseAuthorizationDetails",
            "398", actionAuthorizationRule);
        // The code in this section is not expected to throw NotAuthorizedException.
        Assert.assertion(false, "role is in list of authorized, exception shouldn't have been thrown");
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void createUnmodifiableData()
  {
    // The base class freezes its own data first. These role sets are then wrapped, so any later
    // addActionAndAuthorizedRole call on them would throw UnsupportedOperationException. All rules
    // must therefore be added before this runs.
    super.createUnmodifiableData();
    // sets
    _actionsAllowedForAdministrator = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
    _actionsAllowedForEditor = Collections.unmodifiableSet(_actionsAllowedForEditor);
    _actionsAllowedForOriginator = Collections.unmodifiableSet(_actionsAllowedForOriginator);
    _actionsAllowedForOwner = Collections.unmodifiableSet(_actionsAllowedForOwner);
    _actionsAllowedForPotentialOwner = Collections.unmodifiableSet(_actionsAllowedForPotentialOwner);
    _actionsAllowedForPotentialStarter = Collections.unmodifiableSet(_actionsAllowedForPotentialStarter);
    _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
    _actionsAllowedForStarter = Collections.unmodifiableSet(_actionsAllowedForStarter);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void validateRules()
  {
    // No validation of the rules for task instances.
  }
}
