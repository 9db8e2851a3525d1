/*
 * Holds the authorization rules for escalation instances, specializing InstanceAuthorizationRules
 * for escalation actions, user roles and properties. While rules are loaded,
 * addActionAndAuthorizedRole sorts each granted action into a per-role set, and
 * parseAuthorizationDetails sends each role's detail object to the handler for its action or
 * grants the action without restrictions. createUnmodifiableData then wraps the sets as
 * unmodifiable, after which adding to them throws UnsupportedOperationException. Queries such as
 * getAuthorizedActions read these per-role sets, and the transfer and update checks delegate to
 * inherited logic with a fixed action.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.CreateWIAuthorizationDetails;
import com.ibm.task.auth.rules.DeleteWIAuthorizationDetails;
import com.ibm.task.auth.rules.TaskInstanceTransferWIAuthorizationDetails;
import com.ibm.task.auth.rules.UpdateAuthorizationDetails;
import com.ibm.task.auth.rules.UserAuthorizationDetails;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.EEscalationInstanceProperty;
import com.ibm.task.enums.EEscalationInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class EscalationInstanceAuthorizationRules extends
    InstanceAuthorizationRules<EEscalationInstanceAction, EEscalationInstanceUserRole, EEscalationInstanceProperty> {

  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

  /**
   * Returned by getElementType to name the kind of instance these rules cover.
   */
  private static final String TYPE_ELEMENT = "escalationInstance";

  // list of actions authorized for the administrator
  private Set<EEscalationInstanceAction> _actionsAllowedForAdministrator = new TreeSet<EEscalationInstanceAction>();

  // list of actions authorized for the escalation receiver
  private Set<EEscalationInstanceAction> _actionsAllowedForEscalationReceiver = new TreeSet<EEscalationInstanceAction>();

  // list of actions authorized for the reader
  private Set<EEscalationInstanceAction> _actionsAllowedForReader = new TreeSet<EEscalationInstanceAction>();

  /**
   * Records one grant of an action to a role; system administrator and system monitor grants go
   * into sets declared in the superclass. A grant repeated for the same role has no effect because
   * the targets are sets, and grants for this class's roles must arrive before
   * createUnmodifiableData wraps the sets.
   */
  @Override
  protected void addActionAndAuthorizedRole(EEscalationInstanceAction escalationInstanceAction,
      EEscalationInstanceUserRole authorizedRole) {
    Assert.precondition(escalationInstanceAction != null, "escalationInstanceAction is null");
    Assert.precondition(authorizedRole != null, "authorizedRole is null");

    switch (authorizedRole) {
    case ADMINISTRATOR:
      _actionsAllowedForAdministrator.add(escalationInstanceAction);
      break;
    case ESCALATION_RECEIVER:
      _actionsAllowedForEscalationReceiver.add(escalationInstanceAction);
      break;
    case READER:
      _actionsAllowedForReader.add(escalationInstanceAction);
      break;
    case SYSTEM_ADMINISTRATOR:
      _actionsAllowedForSystemAdministrator.add(escalationInstanceAction);
      break;
    case SYSTEM_MONITOR:
      _actionsAllowedForSystemMonitor.add(escalationInstanceAction);
      break;
    }
  }

  @Override
  protected int[] convertToReasons(Set<EEscalationInstanceUserRole> roles) {
    return EEscalationInstanceUserRole.convertToReasons(roles);
  }

  /**
   * Enum valueOf throws IllegalArgumentException for a name that matches no action and
   * NullPointerException for a null name.
   */
  @Override
  public EEscalationInstanceAction getAction(String actionName) {
    return EEscalationInstanceAction.valueOf(actionName);
  }

  /**
   * Builds a new TreeSet on each call, so callers may change the result without touching the rule
   * sets. For example, with includeEverybodyActions true a READER gets the actions open to
   * everybody plus the reader set, with any action in both appearing once.
   */
  @Override
  public Set<EEscalationInstanceAction> getAuthorizedActions(EEscalationInstanceUserRole userRole,
      boolean includeEverybodyActions) {
    if (userRole == null) {
      Assert.precondition(false, "userRole is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(userRole, Boolean.toString(includeEverybodyActions));
    }

    Set<EEscalationInstanceAction> authorizedActions = new TreeSet<EEscalationInstanceAction>();

    if (includeEverybodyActions) {
      authorizedActions.addAll(getEverybodyActions());
    }
    switch (userRole) {
    case ADMINISTRATOR:
      authorizedActions.addAll(_actionsAllowedForAdministrator);
      break;
    case ESCALATION_RECEIVER:
      authorizedActions.addAll(_actionsAllowedForEscalationReceiver);
      break;
    case READER:
      authorizedActions.addAll(_actionsAllowedForReader);
      break;
    case SYSTEM_ADMINISTRATOR:
      authorizedActions.addAll(_actionsAllowedForSystemAdministrator);
      break;
    case SYSTEM_MONITOR:
      authorizedActions.addAll(_actionsAllowedForSystemMonitor);
      break;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(authorizedActions);
    }
    return authorizedActions;
  }

  @Override
  public String getElementType() {
    return TYPE_ELEMENT;
  }

  @Override
  public EEscalationInstanceUserRole getRole(String roleName) {
    return EEscalationInstanceUserRole.valueOf(roleName);
  }

  /**
   * Fixes the action to TRANSFERWORKITEM and delegates to the inherited overload that takes the
   * action explicitly.
   */
  public boolean isAuthorizedToTransferWorkItemToEverybody(Set<EEscalationInstanceUserRole> userRoles,
      EAssignmentReason assignmentReason) {
    if (TraceLog.isTracing) {
      TraceLog.entry(userRoles, assignmentReason);
    }
    boolean isAuthorized = isAuthorizedToTransferWorkItemToEverybody(EEscalationInstanceAction.TRANSFERWORKITEM,
        userRoles, assignmentReason);

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }
    return isAuthorized;
  }

  /**
   * Only an unrestricted grant of UPDATE counts here; any other form of update grant held by the
   * roles yields false.
   */
  @Override
  public boolean isAuthorizedToUpdateAllProperties(Set<EEscalationInstanceUserRole> userRoles) {
    if (userRoles == null) {
      Assert.precondition(false, "userRoles is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(userRoles);
    }

    if (isAuthorizedWithoutRestrictions(EEscalationInstanceAction.UPDATE, userRoles)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "one of the user roles is authorized to update all properties");
      }
      return true;
    }
    return false;
  }

  /**
   * For each role granted the action, a role with detail entries has its details cast to the type
   * that action uses and passed to the matching handler, while a role without details is granted
   * the action without restrictions.
   */
  @Override
  protected void parseAuthorizationDetails(EEscalationInstanceAction escalationInstanceAction,
      Set<EEscalationInstanceUserRole> roles,
      ActionAuthorizationRule<EEscalationInstanceAction, EEscalationInstanceUserRole> actionAuthorizationRule) {
    UserAuthorizationDetails authorizationDetails = null;

    for (EEscalationInstanceUserRole role : roles) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());
      }

      try {
        if (actionAuthorizationRule.containsAuthorizationDetails(role)) {
          authorizationDetails = actionAuthorizationRule.getAuthorizationDetails(role);

          switch (escalationInstanceAction) {
          case CREATEWORKITEM:
            handleCreateWIAuthorizationDetails(role, (CreateWIAuthorizationDetails) authorizationDetails);
            break;
          case DELETEWORKITEM:
            handleDeleteWIAuthorizationDetails(role, (DeleteWIAuthorizationDetails) authorizationDetails);
            break;
          case TRANSFERWORKITEM:
            handleTransferWIAuthorizationDetails(role,
                (TaskInstanceTransferWIAuthorizationDetails) authorizationDetails);
            break;
          case UPDATE:
            handleUpdateAuthorizationDetails(role, (UpdateAuthorizationDetails) authorizationDetails);
            break;
          // Actions other than the four handled are not expected to carry details for any role.
          default:
            Assert.assertion(false, "The UserAuthorizationDetails type has not been handled: "
                + authorizationDetails.getClass().getName());
          }
        } else {
          addUserWithoutRestrictions(escalationInstanceAction, role);
        }
      } catch (NotAuthorizedException e) {
        FFDCFilter.processException(e, EscalationInstanceAuthorizationRules.class.getName()
            + ".parseAuthorizationDetails", "561", actionAuthorizationRule);
        // this shouldn't happen; we have specifically checked for the authorization details
        Assert.assertion(false, "role is in list of authorized, exception shouldn't have been thrown");
      }
    }
  }

  @Override
  protected void validateRules() {
    // There is no validation that we want to do so leave this implementation of the method empty.
  }
  
  /**
   * Runs the superclass step first, then wraps this class's three role sets so they can no longer
   * be changed once loading is done.
   */
  @Override
  protected void createUnmodifiableData() {
    super.createUnmodifiableData();
    
    _actionsAllowedForAdministrator                = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
    _actionsAllowedForEscalationReceiver                = Collections.unmodifiableSet(_actionsAllowedForEscalationReceiver);
    _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
  }
}
