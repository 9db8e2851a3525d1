package com.ibm.task.auth;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.EEscalationInstanceAction;
import com.ibm.task.core.EEscalationInstanceUserRole;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Set;
import java.util.TreeSet;

/**
 * Class checking instance-level authorization for escalation instance 
 * operations according to the escalation instance authorization rules.
 */
public class EscalationInstanceAuthChecker {

  // to stay on top ;)
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Holdings 2009, 2010.\n\n";

  /**
   * Checks whether the call context user is authorized to transfer the escalation
   * work item of <code>escalationInstance</code> for the assignment
   * reason <code>reason</code> from user <code>fromID</code> to user
   * <code>toID</code>.
   * 
   * @param escalationInstance escalation instance for which a work item is transferred
   * @param reason assignment reason for which the work item is transferred
   * @param fromID user from which the work item is transferred
   * @param toID user to which the work item is transferred
   * @param callContext call context of the requesting user
   * 
   * @throws EscalationNotAuthorizedException if the call context user is not
   *          authorized
   */
  public static void authorizeTransferWIRequest(
    EscalationInstance escalationInstance, 
    EAssignmentReason reason, 
    String fromID, String toID,
    CallContext callContext)
    throws EscalationNotAuthorizedException {

    // The outer null test only gates the precondition calls, so the common non-null path pays for
    // one combined check; each precondition then names the specific argument that was null.
    if ((escalationInstance == null) || 
        (reason == null) || 
        (fromID == null) ||
        (toID == null) ||
        (callContext == null)) {

      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(reason != null, "assignmentReason is null");
      Assert.precondition(fromID != null, "fromID is null");
      Assert.precondition(toID != null, "toID is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
  
      // Only the instance ID is traced, not the whole escalation instance object.
      TraceLog.entry(new Object[]{escalationInstance.getESIID(), reason, fromID, toID});
    }

    // by default deny the authorization
    boolean isAuthorized = false;
    
    // Rules are fetched on every call rather than cached here, so this method sees whatever rule
    // set the AuthorizationChecker currently holds.
    EscalationInstanceAuthorizationRules escalInstAuthRules =
      getAuthorizationRules();

    // Callers must only pass actions that the loaded rules know; an unknown action fails this
    // assertion rather than being silently denied or allowed.
    Assert.assertion(
      escalInstAuthRules.isKnownAction(EEscalationInstanceAction.TRANSFERWORKITEM),
      "TRANSFERWORKITEM is not known within the authorization rules");
      
    // When no check is required for TRANSFERWORKITEM, role lookup is skipped entirely and every
    // caller is authorized.
    if (escalInstAuthRules.isAuthorizationCheckRequired(EEscalationInstanceAction.TRANSFERWORKITEM)) {

      // Roles include SYSTEM_ADMINISTRATOR and SYSTEM_MONITOR when the caller has those system
      // roles, so the rule checks below cover them too.
      Set<EEscalationInstanceUserRole> roles =
        getRolesForUser(
          escalationInstance.getESIID(),
          callContext);

      // The order of the branches matters: a denial for having no authorized role is decided
      // first, then an unrestricted grant, then the restricted "transfer to everybody" grant.
      if (!escalInstAuthRules.isAtLeastOneRoleAuthorized(
            EEscalationInstanceAction.TRANSFERWORKITEM, 
            roles)) {

        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "User is not authorized " +
            "=> has no roles authorized to transfer escalation work items");
        }
      
        // User does not have any role authorized to transfer
        // escalation work items => not authorized
        isAuthorized = false;    
      }
      else if (escalInstAuthRules.isAuthorizedWithoutRestrictions(
                 EEscalationInstanceAction.TRANSFERWORKITEM, 
                 roles)) {

        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "One of the user roles is authorized without restrictions " +
            "=> authorized to transfer work item to anybody");
        }
      
        // User is at least authorized for one role without any restrictions
        // => is authorized
        isAuthorized = true;    
      }
      else if (escalInstAuthRules.isAuthorizedToTransferWorkItemToEverybody(
                 roles,
                 reason)) {

        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "One of the user roles is authorized to transfer the work item to everybody");
        }
      
        isAuthorized = true;
      }
      else {

        // transferring escalation work items is only supported to everybody,
        // so no other restricted access case can occur here.
        Assert.assertion(
          false, 
          "Invalid code path - we currently only support transfer " +
            "escalation WI to everybody");
      } 
    }
    else {

      if (TraceLog.isTracing) {
  
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
          "An authorization check is not required " + 
          "=> all users are authorized to transfer all work items to everybody");
      }
      
      // no authorization check is required => everybody is authorized
      isAuthorized = true;
    }
    
    if (TraceLog.isTracing) {
  
      TraceLog.exit(Boolean.toString(isAuthorized));
    }
    
    // Denial is signalled by an exception rather than a return value; the exception carries the
    // instance ID and the caller's principal.
    if (!isAuthorized) {
  
      throw ExceptionSupportUtil.createEscalationNotAuthException(
        escalationInstance.getESIID(),
        callContext.getPrincipal(),
        callContext,
        null);
    }
  }

  /**
   * Returns the escalation instance actions which the call context user is 
   * authorized to execute on the given escalation instance
   * according to the escalation instance authorization rules.
   * 
   * @param escalationInstance escalation instance to be tested whether the call context user
   *   is authorized to execute escalation instance actions on
   * @param callContext call context of the requesting user
   * @return set of EEscalationInstanceAction which the call context user is authorized
   *   to execute on the escalation instance
   */
  public static Set<EEscalationInstanceAction> getAuthorizedActions(
    EscalationInstance escalationInstance, 
    CallContext callContext) {

    // Same null-gating pattern as the other entry points: the preconditions run only when some
    // argument is null.
    if ((escalationInstance == null) || (callContext == null)) {

      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }
    
    if (TraceLog.isTracing) {
    
      TraceLog.entry(escalationInstance.getESIID());
    }
    
    Set<EEscalationInstanceUserRole> roles =
      getRolesForUser(
        escalationInstance.getESIID(),
        callContext);

    // Passing true includes actions allowed for everybody, so a user with no roles still gets
    // those actions back.
    Set<EEscalationInstanceAction> authorizedActions =
      getAuthorizationRules().
        getAuthorizedActions(roles, true);
        
    if (TraceLog.isTracing) {

      TraceLog.exit(authorizedActions);
    }

    return authorizedActions;
  }
  
  /**
   * Retrieves the escalation instance authorization rules from the 
   * AuthorizationChecker.
   *
   * @return Escalation instance authorization rules. 
   */
  public static EscalationInstanceAuthorizationRules getAuthorizationRules(){

    EscalationInstanceAuthorizationRules authRules = null;
    try {
      // The rule set is expected to be loaded before the container starts; if loading fails
      // anyway, the exception is recorded and the assertion fires.
      authRules = AuthorizationChecker.getInstance().getEscalationInstanceAuthorizationRules();
    } catch(LoadingAuthorizationRulesFailedException e) {
      FFDCFilter.processException( e, EscalationInstanceAuthChecker.class.getName() + ".getAuthorizationRules", "195");
      
      Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed.");
    }
    // Returns null if the rules failed to load and the assertion does not throw; callers
    // dereference the result without checking.
    return authRules;
  }

  /**
   * Returns the set of escalation instance user roles the call context user
   * has in terms of the escalation instance identified by
   * <code>escalationInstanceID</code>.
   * 
   * <p>The user roles are derived from the assignment reasons of the user;
   * reasons that are not associated with any escalation user role are
   * filtered out.
   * 
   * <p>Additionally, the method adds EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR
   * or EEscalationInstanceUserRole.SYSTEM_MONITOR depending on whether the call
   * context user has the corresponding system role.
   * 
   * @param escalationInstanceID escalation instance for which the user roles shall be returned
   * @param callContext call context of the requesting user
   * @return set of EEscalationInstanceUserRole, i.e., the escalation instance user roles 
   *   which the call context user has in terms of the given escalation instance
   */
  public static Set<EEscalationInstanceUserRole> getRolesForUser(ESIID escalationInstanceID, CallContext callContext) {

    // Either argument being null fails its own precondition before any lookup is attempted.
    if ((escalationInstanceID == null) || (callContext == null)) {

      Assert.precondition(escalationInstanceID != null, "esiid is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
    
      TraceLog.entry(escalationInstanceID);
    }
    
    // Retrieve the user's assignment reasons in terms of the given escalation instance
    int[] reasons =
      AssignmentHandler.getRolesForUser(
        escalationInstanceID,
        callContext.getUserInformation(),
        callContext);

    // AssignmentHandler must return an empty array rather than null when the user has no reasons.
    if (reasons == null) {
      Assert.precondition(false, "reasons is null => use empty instead");
    }

    // Convert the reasons to escalation user roles
    Set<EEscalationInstanceUserRole> roles = 
      EEscalationInstanceUserRole.convertFromReasons(reasons);

    // Copy into a sorted set to which the system roles can be added
    Set<EEscalationInstanceUserRole> sortedRoles =
      new TreeSet<EEscalationInstanceUserRole>(roles);

    // map the system administrator to
    // EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR
    if (callContext.isSystemAdministrator()) {
      
      // System roles are added from the call context rather than derived from assignment reasons,
      // so they apply even with no work items on this instance.
      sortedRoles.add(EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR);
    }

    // map the system monitor to
    // EEscalationInstanceUserRole.SYSTEM_MONITOR
    if (callContext.isSystemMonitor()) {
      
      sortedRoles.add(EEscalationInstanceUserRole.SYSTEM_MONITOR);
    }

    if (TraceLog.isTracing) {
      
      TraceLog.exit(sortedRoles);
    }
    
    return sortedRoles;
  }

  /**
   * Returns whether the call context user is authorized to execute the action 
   * <code>escalationInstanceAction</code> on the given escalation instance
   * according to the escalation instance authorization rules.
   * 
   * @param escalationInstance escalation instance to be tested whether the call context user
   *   is authorized to execute the action <code>escalationInstanceAction</code>
   *   on the escalation instance
   * @param escalationInstanceAction escalation instance action for which the call context
   *   user authorization is checked
   * @param callContext call context of the requesting user
   * @return <code>true</code> if and only if the call context user is authorized
   *   to execute the escalation instance action on the escalation instance
   */
  public static boolean isAuthorized(
    EscalationInstance escalationInstance, 
    EEscalationInstanceAction escalationInstanceAction, 
    CallContext callContext) {

    if ((escalationInstance == null) || 
        (escalationInstanceAction == null) || 
        (callContext == null)) {

      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(escalationInstanceAction != null, "escalationInstanceAction is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {

      TraceLog.entry(new Object[]{escalationInstance.getESIID(), escalationInstanceAction, callContext});
    }

    // by default deny the authorization
    boolean isAuthorized = false;
    
    EscalationInstanceAuthorizationRules escalInstAuthRules =
      getAuthorizationRules();

    Assert.assertion(escalInstAuthRules.isKnownAction(escalationInstanceAction),
                     escalationInstanceAction + " is not known within the authorization rules");
    
    // As in the transfer check, if no check is required the system-role tests and the work-item
    // query are skipped.
    if (escalInstAuthRules.isAuthorizationCheckRequired(escalationInstanceAction)) {

      if (TraceLog.isTracing) {
  
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required " +
                       "=> checking user's roles against the authorized roles");
      }

      // System roles are tested before the database query so that administrators and monitors can
      // be authorized without a work-item lookup.
      if (callContext.isSystemAdministrator() && 
        escalInstAuthRules.isSystemAdministratorAuthorized(escalationInstanceAction)) {
        
        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
                         "User is SystemAdministrator " +
                         "and is authorized to perform action");
        }

        isAuthorized = true;
      }
      else if (callContext.isSystemMonitor() && 
        escalInstAuthRules.isSystemMonitorAuthorized(escalationInstanceAction)) {
        
        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemMonitor and is authorized to perform action");
        }

        isAuthorized = true;
      }
      else {

        // Check whether one of the user's roles is authorized to 
        // execute the action
        
        int[] reasons = escalInstAuthRules.getAuthorizedRolesAsReasons(
          escalationInstanceAction);
        
        // A required check implies a non-null reason list; a null here means the rules disagree
        // with themselves.
        if (reasons == null) {

          Assert.assertion(
            false,
            "reasons is null => the isAuthorizationCheckRequired " + 
              "check above should have prevented this.");

        }
        else if (reasons.length == 0) {

          if (TraceLog.isTracing) {
  
            TraceLog.trace(TraceLogger.LEVEL_FINEST, 
              escalationInstanceAction + " does not have any authorized users");
          }

          isAuthorized = false;
        }
        else {
      
          // Authorized if a work item of the user exists for one of the
          // authorized reasons.
          
          boolean containsAuthorizedWorkItems =
            AssignmentHandler.existsWorkItem(
              escalationInstance.getESIID(), 
              reasons, 
              callContext);
          
          isAuthorized = containsAuthorizedWorkItems;
        }
      }
    }
    else {

      if (TraceLog.isTracing) {

        TraceLog.trace(TraceLogger.LEVEL_FINE, 
          "authorization check is not required " + 
          "=> all users are authorized to perform action");
      }
      
      isAuthorized = true;
    }

    if (TraceLog.isTracing) {

      TraceLog.exit(Boolean.toString(isAuthorized));
    }

    return isAuthorized;
  }

  /**
   * Checks whether the call context user is authorized to create a work item
   * for <code>assignReason</code> on an escalation instance.
   * @param escalationInstance the escalation instance on which the work item is to be created
   * @param assignReason the assignment reason for the work item to create
   * @param callContext call context of the requesting user
   * @return true if the call context user is authorized to create a work item.
   */
  public static boolean isAuthorizedCreateWI( 
    EscalationInstance escalationInstance, 
    EAssignmentReason assignReason, 
    CallContext callContext) {
    
    if (escalationInstance == null ||
        assignReason == null ||
        callContext == null){
      
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(assignReason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {

      TraceLog.entry(escalationInstance.getESIID(), assignReason);
    }

    // by default deny the authorization
    boolean isAuthorized = false;
    
    EscalationInstanceAuthorizationRules escalInstAuthRules = getAuthorizationRules();

    Assert.assertion(
      escalInstAuthRules.isKnownAction(EEscalationInstanceAction.CREATEWORKITEM),
      "CREATEWORKITEM is not known within the authorization rules");
      
    if (escalInstAuthRules.isAuthorizationCheckRequired(EEscalationInstanceAction.CREATEWORKITEM)) {

      // Check whether system administrator or monitor is authorized
      if (callContext.isSystemAdministrator() 
            && escalInstAuthRules.isAuthorizedToCreateWI(EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR, assignReason)) {
        
        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
            "User is SystemAdministrator and is authorized to create WI " + assignReason);
        }

        isAuthorized = true;
      }
      else if (callContext.isSystemMonitor() 
                 && escalInstAuthRules.isAuthorizedToCreateWI(EEscalationInstanceUserRole.SYSTEM_MONITOR,assignReason)) {
        
        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
            "User is SystemMonitor and is authorized to to create WI " + assignReason);
        }

        isAuthorized = true;
      }
      else {

        // get Roles for User for the given EscalationInstance
        int[] retrievedRolesAsReasons =
          AssignmentHandler.getRolesForUser(
            escalationInstance.getESIID(),
            callContext.getUserInformation(),
            callContext);

        // Convert the reasons to escalation roles
        Set<EEscalationInstanceUserRole> roles =
          EEscalationInstanceUserRole.convertFromReasons(retrievedRolesAsReasons);

        // A user with no instance roles is denied without consulting the per-reason rules.
        if (roles.isEmpty()) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.getPrincipal() + " does not have any roles on escalation: " + escalationInstance.getESIID());
          }
          isAuthorized = false;
        } else {
          // call helper method to check if user is authorized
          isAuthorized = escalInstAuthRules.isAuthorizedToCreateWI(roles, assignReason);
        }
      }
    }
    else {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required - all users may create WIs");
        }
        isAuthorized = true;
    }
    
    // The principal and reason of a denied request are traced together so the refused request can
    // be identified.
    if (!isAuthorized) {
      if (TraceLog.isTracing) {   
        TraceLog.trace(TraceLogger.LEVEL_FINER, 
           callContext.getPrincipal() + " is not authorized to create work item.");

        TraceLog.trace(TraceLogger.LEVEL_FINER, 
           "AssignmentReason = " + assignReason);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }

    return isAuthorized;
  }

  /**
   * Checks whether the call context user is authorized to delete a work item
   * for <code>assignReason</code> on an escalation instance.
   * @param escalationInstance the escalation instance from which the work item is to be deleted
   * @param assignReason the assignment reason for the work item to delete
   * @param callContext call context of the requesting user
   * @return true if the call context user is authorized to delete a work item
   */
  public static boolean isAuthorizedDeleteWI( 
    EscalationInstance escalationInstance, 
    EAssignmentReason assignReason, 
    CallContext callContext) {

    if (escalationInstance == null || assignReason == null || callContext == null){
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(assignReason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
    
      TraceLog.entry(escalationInstance.getESIID(), assignReason);
    }

    // by default deny the authorization
    boolean isAuthorized = false;
    
    EscalationInstanceAuthorizationRules escalInstAuthRules = getAuthorizationRules();

    Assert.assertion(
      escalInstAuthRules.isKnownAction(EEscalationInstanceAction.DELETEWORKITEM),
      "DELETEWORKITEM is not known within the authorization rules");

    if (escalInstAuthRules.isAuthorizationCheckRequired(EEscalationInstanceAction.DELETEWORKITEM)) {

      // Check whether system administrator or monitor is authorized
      if (callContext.isSystemAdministrator() 
            && escalInstAuthRules.isAuthorizedToDeleteWI(EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR, assignReason)) {
        
        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemAdministrator and is authorized to delete WI " + assignReason);
        }

        isAuthorized = true;
      }
      else if (callContext.isSystemMonitor() 
                 && escalInstAuthRules.isAuthorizedToDeleteWI(EEscalationInstanceUserRole.SYSTEM_MONITOR,assignReason)) {
        
        if (TraceLog.isTracing) {
    
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "User is SystemMonitor and is authorized to to delete WI " + assignReason);
        }

        isAuthorized = true;
      }
      else {

        // get Roles for User for the given EscalationInstance
        int[] retrievedRolesAsReasons =
          AssignmentHandler.getRolesForUser(
            escalationInstance.getESIID(),
            callContext.getUserInformation(),
            callContext);

        // Convert the reasons to escalation roles
        Set<EEscalationInstanceUserRole> roles =
          EEscalationInstanceUserRole.convertFromReasons(retrievedRolesAsReasons);

        // A user with no instance roles is denied without consulting the per-reason rules.
        if (roles.isEmpty()) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.getPrincipal() + " does not have any roles on escalation: " + escalationInstance.getESIID());
          }
          isAuthorized = false;
        } else {
          // call helper method to check if user is authorized
          isAuthorized = escalInstAuthRules.isAuthorizedToDeleteWI(roles, assignReason);        
        }
      }
    }
    else {

      if (TraceLog.isTracing) {
    
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
          "all users are authorized to delete work items");
      }

      // authorization not required => all users are authorized
      isAuthorized = true;
    }

    if (!isAuthorized) {
      if (TraceLog.isTracing) {   
        TraceLog.trace(TraceLogger.LEVEL_FINER, 
          callContext.getPrincipal() + " not authorized to delete work item.");

        TraceLog.trace(TraceLogger.LEVEL_FINER, 
          "AssignmentReason = " + assignReason);
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }

    return isAuthorized;
  }
}
