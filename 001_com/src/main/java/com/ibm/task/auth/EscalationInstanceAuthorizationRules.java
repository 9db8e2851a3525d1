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
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.EEscalationInstanceAction;
import com.ibm.task.core.EEscalationInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.EscalationInstanceProperty;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stores escalation instance authorization rules (see
 * {@link AuthorizationChecker}). Specialization of InstanceAuthorizationRules
 * implementing the abstract methods found in the generic class.
 */
public class EscalationInstanceAuthorizationRules 
  extends 
    InstanceAuthorizationRules
      <EEscalationInstanceAction, EEscalationInstanceUserRole, EscalationInstanceProperty> 
{

  // to stay on top ;)
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Holdings 2009, 2010.\n\n"; 

  /**
   * The element name of the 
   * escalation instance authorization section.
   */
  private static final String TYPE_ELEMENT = "escalationInstance"; 

  /** 
   * Actions allowed for the escalation administrator.
   */
  private Set<EEscalationInstanceAction> _actionsAllowedForAdministrator =
    new TreeSet<EEscalationInstanceAction>();
    
  /** 
   * Actions allowed for the escalation receiver.
   */
  private Set<EEscalationInstanceAction> _actionsAllowedForEscalationReceiver = 
    new TreeSet<EEscalationInstanceAction>();

  /** 
   * Actions allowed for the escalation reader.
   */
  private Set<EEscalationInstanceAction> _actionsAllowedForReader = 
    new TreeSet<EEscalationInstanceAction>();

  /**
   * Adds an authorized action to the internal data structures.
   *
   * @param escalationInstanceAction escalation instance action
   * @param authorizedRole authorized escalation instance user role
   */
  @Override
  protected void addActionAndAuthorizedRole(
      EEscalationInstanceAction escalationInstanceAction, 
      EEscalationInstanceUserRole authorizedRole) {

    // Rule parsing must supply both values; the role then selects which per-role set receives the
    // action.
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

    // System role sets are inherited fields, shared with the superclass's system-role checks.
    case SYSTEM_ADMINISTRATOR:

      _actionsAllowedForSystemAdministrator.add(escalationInstanceAction);
      break;

    case SYSTEM_MONITOR:

      _actionsAllowedForSystemMonitor.add(escalationInstanceAction);
      break;

    // Roles with no case here are ignored, so their actions are not recorded in any set of this
    // class.
    default:
        
      break;
    }
  }

  /** Convenience method which calls EEscalationInstanceUserRole.convertToReasons().
   * @see com.ibm.task.auth.InstanceAuthorizationRules#convertToReasons(java.util.Set)
   * @param userRoles user roles to convert
   * @return the converted assignment reasons
   */
  @Override
  protected int[] convertToReasons(Set<EEscalationInstanceUserRole> userRoles) {
    return EEscalationInstanceUserRole.convertToReasons(userRoles);
  }

  /**
   * @see com.ibm.task.auth.InstanceAuthorizationRules#getAction(String)
   * @param xmlEscalationInstanceAuthorizationAction action found in the XML
   * @return the EEscalationInstanceAction of the given name
   */
  @Override
  public EEscalationInstanceAction getAction(String xmlEscalationInstanceAuthorizationAction) {
      // valueOf throws IllegalArgumentException for a name that is not an enum constant, and the
      // match is case-sensitive.
      return EEscalationInstanceAction.valueOf(xmlEscalationInstanceAuthorizationAction);
  }

  /**
   * Returns the escalation instance actions which are authorized by the 
   * given escalation instance user role. Actions authorized for 
   * everybody will be included only if 
   * <code>includeEverybodyActions</code> is <code>true</code>.
   *
   * @param userRole escalation instance user role to return the authorized
   *        escalation instance actions of
   * @param includeEverybodyActions flag determining whether actions authorized
   *        for everybody should be included in the
   *        returned set of authorized actions
   * @return Escalation instance actions which are authorized by the given
   *         escalation instance user role.
   */
  @Override
  public Set<EEscalationInstanceAction> getAuthorizedActions(
    EEscalationInstanceUserRole userRole, 
    boolean includeEverybodyActions) {

    // The precondition runs only when userRole is null, avoiding the assertion call on the normal
    // path.
    if (userRole == null) Assert.precondition(false, "userRole is null");
    
    if (TraceLog.isTracing) {
    
      TraceLog.entry(userRole, Boolean.toString(includeEverybodyActions));
    }
    
    // A fresh TreeSet is built on every call, so callers may modify the result without affecting
    // the stored rules.
    Set<EEscalationInstanceAction> actions = new TreeSet<EEscalationInstanceAction>();

    // Everybody actions are added first; the set removes any duplicates that the role's own
    // actions bring in.
    if (includeEverybodyActions) {
      actions.addAll(getEverybodyActions());
    }
    
    switch (userRole) {

    case ADMINISTRATOR:

      actions.addAll(_actionsAllowedForAdministrator);
      break;

    case ESCALATION_RECEIVER:

      actions.addAll(_actionsAllowedForEscalationReceiver);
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
    default:
    	//nothing
    }
        
    if (TraceLog.isTracing) {
      
      TraceLog.exit(actions);
    }

    return actions;
  }

  /**
   * @see com.ibm.task.auth.AuthorizationRules#getElementType()
   * @return element name of the escalation instance authorization section
   */
  @Override
  public String getElementType() {
    
    return TYPE_ELEMENT;
  }

  /**
   * Returns the mapped representation of the given string.
   * 
   * @see com.ibm.task.auth.InstanceAuthorizationRules#getRole(String)
   * @param xmlEscalationInstanceAuthorizationRole authorization role as found in the XML
   * @return the EEscalationInstanceUserRole of the given name
   */
  @Override
  public EEscalationInstanceUserRole getRole(
      String xmlEscalationInstanceAuthorizationRole) {

    // valueOf throws IllegalArgumentException for an unknown name, and the match is
    // case-sensitive.
    return EEscalationInstanceUserRole.valueOf(xmlEscalationInstanceAuthorizationRole);
  }

  /**
   * Returns whether the call context user is authorized to transfer the work 
   * item with assignment reason <code>assignmentReason</code> to everybody.
   * 
   * @param userRoles call context user's escalation instance user roles 
   * @param assignmentReason assignment reason of the work item
   *        to be transferred to everybody
   * @return <code>true</code> if and only if the call context user is authorized
   *        to transfer the work item to everybody
   */
  public boolean isAuthorizedToTransferWorkItemToEverybody(
    Set<EEscalationInstanceUserRole> userRoles, 
    EAssignmentReason  assignmentReason) {

    if (TraceLog.isTracing) {

      TraceLog.entry(userRoles, assignmentReason);
    }

    // This delegates to the inherited generic overload with the action fixed to TRANSFERWORKITEM.
    boolean isAuthorizedToTransferWorkItemToEverybody =
      isAuthorizedToTransferWorkItemToEverybody(
        EEscalationInstanceAction.TRANSFERWORKITEM, 
        userRoles,
        assignmentReason);

    if (TraceLog.isTracing) {

      TraceLog.exit(Boolean.toString(isAuthorizedToTransferWorkItemToEverybody));
    }

    return isAuthorizedToTransferWorkItemToEverybody;
  }

  /**
   * Determines whether it is authorized to update all properties of an
   * escalation instance according to authorization rules.
   *
   * @param userRoles user roles for which the authorization rules are checked
   * @return <code>true</code> if and only if all properties
   *         are authorized to be updated according to authorization rules
   */
  @Override
  public boolean isAuthorizedToUpdateAllProperties(
      Set<EEscalationInstanceUserRole> userRoles) {

    if (userRoles == null) Assert.precondition(false, "userRoles is null");

    if (TraceLog.isTracing) {

      TraceLog.entry(userRoles);
    }

    // Only an unrestricted UPDATE grant counts; a role restricted to some properties returns false
    // here.
    if (isAuthorizedWithoutRestrictions(EEscalationInstanceAction.UPDATE, userRoles)) {

      if (TraceLog.isTracing) {

        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "one of the user roles is authorized to update all properties");
      }
      return true;
    }

    return false;
  }
  
  /*
   * No additional validation of the rules is done.
   * 
   *  @see com.ibm.task.auth.InstanceAuthorizationRules#validateRules()
   */
  @Override
  protected void validateRules() { }

  /** {@inheritDoc} */
  @Override
  protected void parseAuthorizationDetails(
      EEscalationInstanceAction action,
      Set<EEscalationInstanceUserRole> authorizedRoles, 
      ActionAuthorizationRule<EEscalationInstanceAction, EEscalationInstanceUserRole> aar) {

    // Each role either has details, which restrict it through a per-action handler, or has none,
    // which grants the action without restriction.
    for (EEscalationInstanceUserRole role : authorizedRoles) {

      if (TraceLog.isTracing) {

        TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());
      }

      try {

        if (aar.containsAuthorizationDetails(role)) {

          UserAuthorizationDetails aud = aar.getAuthorizationDetails(role);

          // Each cast assumes the parsed details type matches the action; a mismatch throws
          // ClassCastException, which this catch block does not handle.
          switch(action) {

          case CREATEWORKITEM: 

            handleCreateWIAuthorizationDetails(role, (CreateWIAuthorizationDetails) aud);
            break;

          case DELETEWORKITEM: 

            handleDeleteWIAuthorizationDetails(role, (DeleteWIAuthorizationDetails) aud);
            break;

          case TRANSFERWORKITEM: 

            handleTransferWIAuthorizationDetails(role, (TaskInstanceTransferWIAuthorizationDetails) aud);
            break;

          case UPDATE:

            handleUpdateAuthorizationDetails(role, (UpdateAuthorizationDetails) aud);
            break;
            
          default:
        	  
            Assert.assertion(false, 
              "The UserAuthorizationDetails type has not been handled: " + aud.getClass().getName());
            break;
          }
        }
        // no details included for this role
        else {

          // the role is authorized for the action without restrictions
          addUserWithoutRestrictions(action, role);
        }
      }
      catch (NotAuthorizedException e) {
        // The rule object is passed along so the failing rule appears in the diagnostic output.
        FFDCFilter.processException(
            e,
            EscalationInstanceAuthorizationRules.class.getName() + ".parseAuthorizationDetails",
            "561",
            aar);

        // the role is one of the authorized roles, so this is not expected
        Assert.assertion(false, "role is in list of authorized, exception shouldn't have been thrown");
      }
    }
  }
  
  /**
   * Creates the unmodifiable data structures of the super class as well as the internal ones.
   */
  @Override
  protected void createUnmodifiableData() {
    
    // Must run after all parsing, because add methods fail on the unmodifiable sets once the
    // wrappers are installed.
    super.createUnmodifiableData();
    
    _actionsAllowedForAdministrator = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
    _actionsAllowedForEscalationReceiver = Collections.unmodifiableSet(_actionsAllowedForEscalationReceiver);
    _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
  }
}
