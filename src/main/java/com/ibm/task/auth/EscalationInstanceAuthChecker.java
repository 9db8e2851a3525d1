/*
 * Decides whether the caller described by a CallContext may act on one escalation instance, by
 * combining the loaded EscalationInstanceAuthorizationRules with the caller's roles. Every check
 * method first fetches the rules through getAuthorizationRules and asks whether the action needs a
 * check at all; when it does not, access is granted without looking at roles. Otherwise roles come
 * from two sources: per-instance roles that AssignmentHandler reports as int assignment reasons,
 * and the system administrator and system monitor flags of the CallContext.
 * authorizeTransferWIRequest throws when access is denied, while the other checks return a boolean
 * or the set of allowed actions.
 */
package com.ibm.task.auth;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.EEscalationInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Set;
import java.util.TreeSet;

/**
 * Holds only static methods and a constant and keeps no state of its own, so every check fetches
 * the shared rules again instead of caching them.
 */
public class EscalationInstanceAuthChecker {

  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

  /**
   * Checks whether the caller may transfer a work item of the escalation instance and throws
   * an EscalationNotAuthorizedException if not.
   */
  public static void authorizeTransferWIRequest(EscalationInstance escalationInstance,
      EAssignmentReason assignmentReason, String fromID, String toID, CallContext callContext)
                  throws EscalationNotAuthorizedException {
    // The combined test lets the common all-non-null case skip every precondition call; inside,
    // each argument is asserted on its own so the message names the argument that was null.
    if (escalationInstance == null || assignmentReason == null || fromID == null || toID == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(fromID != null, "fromID is null");
      Assert.precondition(toID != null, "toID is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { escalationInstance.getESIID(), assignmentReason, fromID, toID });
    }
    boolean isAuthorized = false;
    // Fetched through the static helper below; if loading the rules failed and the assertion there
    // returns, this is null.
    EscalationInstanceAuthorizationRules authorizationRules = EscalationInstanceAuthChecker.getAuthorizationRules();

    Assert.assertion(authorizationRules.isKnownAction(EEscalationInstanceAction.TRANSFERWORKITEM),
        "TRANSFERWORKITEM is not known within the authorization rules");

    // When the rules require no check for TRANSFERWORKITEM, the else branch authorizes everyone
    // and the caller's roles are never looked up.
    if (authorizationRules.isAuthorizationCheckRequired(EEscalationInstanceAction.TRANSFERWORKITEM)) {
      // These roles include SYSTEM_ADMINISTRATOR and SYSTEM_MONITOR when the context carries those
      // flags, so system users are judged by the same role rules as instance roles here.
      Set<EEscalationInstanceUserRole> userRoles = getRolesForUser(escalationInstance.getESIID(), callContext);

      if (!authorizationRules.isAtLeastOneRoleAuthorized(EEscalationInstanceAction.TRANSFERWORKITEM, userRoles)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
              "User is not authorized => has no roles authorized to transfer escalation work items");
        }
        isAuthorized = false;
      } else {
        // A role authorized without restrictions may transfer to anyone; only when no role is
        // unrestricted is the narrower transfer-to-everybody rule for this assignment reason
        // consulted.
        if (authorizationRules.isAuthorizedWithoutRestrictions(EEscalationInstanceAction.TRANSFERWORKITEM, userRoles)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(
                TraceLogger.LEVEL_FINE,
                "One of the user roles is authorized without restrictions => authorized to transfer work item to anybody");
          }
          isAuthorized = true;
        } else {
          if (authorizationRules.isAuthorizedToTransferWorkItemToEverybody(userRoles, assignmentReason)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "One of the user roles is authorized to transfer the work item to everybody");
            }
            isAuthorized = true;
          } else {
            // Reached when a role is authorized for transfer but neither unrestricted nor allowed
            // to transfer to everybody; isAuthorized stays false, so if the assertion returns the
            // call ends in the exception below.
            Assert.assertion(false,
                "Invalid code path - we currently only support transfer escalation WI to everybody");
          }
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
            "An authorization check is not required => all users are authorized to transfer all work items to everybody");
      }
      isAuthorized = true;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }
    // The trace exit is written before the throw so a denied request still records its outcome;
    // the exception carries the escalation id and the caller's principal.
    if (!isAuthorized) {
      throw ExceptionSupportUtil.createEscalationNotAuthException(escalationInstance.getESIID(),
          callContext.getPrincipal(), callContext, null);
    }
  }

  /**
   * Returns the actions the caller may perform on the escalation by passing the full role set from
   * getRolesForUser, system roles included, to the rules, with true so actions open to everybody
   * are added. Unlike isAuthorized it never asks AssignmentHandler whether a work item exists, so
   * the answer rests on role membership alone.
   */
  public static Set<EEscalationInstanceAction> getAuthorizedActions(EscalationInstance escalationInstance,
      CallContext callContext) {
    if (escalationInstance == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID());
    }
    Set<EEscalationInstanceUserRole> userRoles = getRolesForUser(escalationInstance.getESIID(), callContext);

    EscalationInstanceAuthorizationRules authorizationRules = getAuthorizationRules();

    Set<EEscalationInstanceAction> authorizedActions = authorizationRules.getAuthorizedActions(userRoles, true);

    if (TraceLog.isTracing) {
      TraceLog.exit(authorizedActions);
    }
    return authorizedActions;
  }

  /**
   * Gets the shared rules from the AuthorizationChecker singleton. If loading them failed, the
   * exception is recorded through FFDCFilter and an assertion is raised; should that assertion
   * return, null is returned to the caller.
   */
  public static EscalationInstanceAuthorizationRules getAuthorizationRules() {
    EscalationInstanceAuthorizationRules rules = null;

    try {
      rules = AuthorizationChecker.getInstance().getEscalationInstanceAuthorizationRules();
    } catch (LoadingAuthorizationRulesFailedException e) {
      FFDCFilter.processException(e, EscalationInstanceAuthChecker.class.getName() + ".getAuthorizationRules", "195",
          EscalationInstanceAuthChecker.class);
      Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed.");
    }
    return rules;
  }

  /**
   * Builds the caller's role set for one escalation: AssignmentHandler yields int assignment
   * reasons, which are converted to roles and copied into a TreeSet so the system roles from the
   * context can be added. For example, a caller whose reasons convert to READER and who is also a
   * system monitor gets a set holding READER and SYSTEM_MONITOR.
   */
  public static Set<EEscalationInstanceUserRole> getRolesForUser(ESIID esiid, CallContext callContext) {
    if (esiid == null || callContext == null) {
      Assert.precondition(esiid != null, "esiid is null.");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(esiid);
    }

    int[] reasons = AssignmentHandler.getRolesForUser(esiid, callContext.getUserInformation(), callContext);
    // A null array is treated as a precondition failure; a caller without roles on the escalation
    // is expected to get an empty array, which converts to an empty role set.
    if (reasons == null) {
      Assert.precondition(false, "reasons is null => use empty instead");
    }

    Set<EEscalationInstanceUserRole> userRoles = EEscalationInstanceUserRole.convertFromReasons(reasons);

    // Copying gives a mutable set ordered by the enum, whatever set type convertFromReasons
    // returns, so the additions below do not change that set.
    final Set<EEscalationInstanceUserRole> rolesForUser = new TreeSet<EEscalationInstanceUserRole>(userRoles);

    if (callContext.isSystemAdministrator()) {
      rolesForUser.add(EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR);
    }

    if (callContext.isSystemMonitor()) {
      rolesForUser.add(EEscalationInstanceUserRole.SYSTEM_MONITOR);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(rolesForUser);
    }
    return rolesForUser;
  }

  /**
   * Generic check for any known action, tried in this order: no check required grants access; a
   * system administrator flag with an administrator grant for the action grants access; a system
   * monitor flag with a monitor grant grants access; otherwise the result is what
   * AssignmentHandler.existsWorkItem says for this escalation and the reasons of the roles
   * authorized for the action.
   */
  public static boolean isAuthorized(EscalationInstance escalationInstance,
      EEscalationInstanceAction escalationInstanceAction, CallContext callContext) {
    if (escalationInstance == null || escalationInstanceAction == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(escalationInstanceAction != null, "escalationInstanceAction is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { escalationInstance.getESIID(), escalationInstanceAction, callContext });
    }

    boolean isAuthorized = false;
    EscalationInstanceAuthorizationRules authorizationRules = getAuthorizationRules();

    Assert.assertion(authorizationRules.isKnownAction(escalationInstanceAction), escalationInstanceAction
        + " is not known within the authorization rules");

    if (authorizationRules.isAuthorizationCheckRequired(escalationInstanceAction)) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
            "authorization check is required => checking user's roles against the authorized roles");
      }

      // The system roles are tested from the CallContext flags before the work item lookup, so a
      // system administrator granted the action never reaches existsWorkItem.
      if (callContext.isSystemAdministrator()
          && authorizationRules.isSystemAdministratorAuthorized(escalationInstanceAction)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "User is SystemAdministrator and is authorized to perform action");
        }
        isAuthorized = true;
      } else {
        if (callContext.isSystemMonitor() && authorizationRules.isSystemMonitorAuthorized(escalationInstanceAction)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                "User is SystemMonitor and is authorized to perform action");
          }
          isAuthorized = true;
        } else {
          // The authorized roles for the action, expressed as assignment reasons so they can be
          // matched against work items of the escalation.
          int[] reasons = authorizationRules.getAuthorizedRolesAsReasons(escalationInstanceAction);

          if (reasons == null) {
            Assert.assertion(false,
                "reasons is null => the isAuthorizationCheckRequired check above should have prevented this.");
          } else {
            // An empty array means the action is restricted but granted to no instance role, so
            // isAuthorized stays false and no lookup is made.
            if (reasons.length == 0) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, escalationInstanceAction
                    + " does not have any authorized users");
              }
            } else {
              isAuthorized = AssignmentHandler.existsWorkItem(escalationInstance.getESIID(), reasons, callContext);
            }
          }
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE,
            "authorization check is not required => all users are authorized to perform action");
      }
      isAuthorized = true;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }
    return isAuthorized;
  }

  /**
   * Decides whether the caller may create a work item with the given assignment reason on this
   * escalation. The cascade follows isAuthorized, but every grant is tested against the assignment
   * reason, and instance roles come straight from AssignmentHandler without the system roles that
   * getRolesForUser would add, since those were already tested above.
   */
  public static boolean isAuthorizedCreateWI(EscalationInstance escalationInstance,
      EAssignmentReason assignmentReason, CallContext callContext) {
    if (escalationInstance == null || assignmentReason == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID(), assignmentReason);
    }

    boolean isAuthorized = false;
    EscalationInstanceAuthorizationRules authorizationRules = getAuthorizationRules();

    Assert.assertion(authorizationRules.isKnownAction(EEscalationInstanceAction.CREATEWORKITEM),
        "CREATEWORKITEM is not known within the authorization rules");

    if (authorizationRules.isAuthorizationCheckRequired(EEscalationInstanceAction.CREATEWORKITEM)) {

      // The system administrator is authorized only if its role may create work items for this
      // particular assignment reason; otherwise the monitor and instance-role checks still run.
      if (callContext.isSystemAdministrator()
          && authorizationRules.isAuthorizedToCreateWI(EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR,
              assignmentReason)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "User is SystemAdministrator and is authorized to create WI " + assignmentReason);
        }
        isAuthorized = true;
      } else {
        if (callContext.isSystemMonitor()
            && authorizationRules.isAuthorizedToCreateWI(EEscalationInstanceUserRole.SYSTEM_MONITOR, assignmentReason)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                "User is SystemMonitor and is authorized to to create WI " + assignmentReason);
          }
          isAuthorized = true;
        } else {
          // The reasons array is converted without the null precondition that getRolesForUser
          // applies.
          int[] reasons = AssignmentHandler.getRolesForUser(escalationInstance.getESIID(), callContext
              .getUserInformation(), callContext);
          Set<EEscalationInstanceUserRole> userRoles = EEscalationInstanceUserRole.convertFromReasons(reasons);
  
          // A caller with no roles on the escalation is denied without consulting the rules.
          if (userRoles.isEmpty()) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.getPrincipal()
                  + " does not have any roles on escalation: " + escalationInstance.getESIID());
            }
          } else {
            isAuthorized = authorizationRules.isAuthorizedToCreateWI(userRoles, assignmentReason);
          }
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required - all users may create WIs");
      }
      isAuthorized = true;
    }

    // The principal and assignment reason are traced only on denial, to show which request was
    // refused.
    if (!isAuthorized) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, callContext.getPrincipal() + " is not authorized to create work item.");
        TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + assignmentReason);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }
    return isAuthorized;
  }

  /**
   * Mirrors isAuthorizedCreateWI step by step, using DELETEWORKITEM and the rules' delete checks
   * for the given assignment reason; the two methods only stay consistent if both are edited
   * together.
   */
  public static boolean isAuthorizedDeleteWI(EscalationInstance escalationInstance,
      EAssignmentReason assignmentReason, CallContext callContext) {
    if (escalationInstance == null || assignmentReason == null || callContext == null) {
      Assert.precondition(escalationInstance != null, "escalationInstance is null.");
      Assert.precondition(assignmentReason != null, "assignmentReason is null");
      Assert.precondition(callContext != null, "callContext is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(escalationInstance.getESIID(), assignmentReason);
    }

    boolean isAuthorized = false;
    EscalationInstanceAuthorizationRules authorizationRules = getAuthorizationRules();

    Assert.assertion(authorizationRules.isKnownAction(EEscalationInstanceAction.DELETEWORKITEM),
        "DELETEWORKITEM is not known within the authorization rules");

    if (authorizationRules.isAuthorizationCheckRequired(EEscalationInstanceAction.DELETEWORKITEM)) {
      // As with creation, the system role grants are tested for this assignment reason before
      // instance roles are fetched.
      if (callContext.isSystemAdministrator()
          && authorizationRules.isAuthorizedToDeleteWI(EEscalationInstanceUserRole.SYSTEM_ADMINISTRATOR,
              assignmentReason)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "User is SystemAdministrator and is authorized to delete WI " + assignmentReason);
        }
        isAuthorized = true;
      } else {
        if (callContext.isSystemMonitor()
            && authorizationRules.isAuthorizedToDeleteWI(EEscalationInstanceUserRole.SYSTEM_MONITOR, assignmentReason)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                "User is SystemMonitor and is authorized to to delete WI " + assignmentReason);
          }
          isAuthorized = true;
        } else {
          int[] reasons = AssignmentHandler.getRolesForUser(escalationInstance.getESIID(), callContext
              .getUserInformation(), callContext);
          Set<EEscalationInstanceUserRole> userRoles = EEscalationInstanceUserRole.convertFromReasons(reasons);
  
          // An empty role set denies the delete without asking the rules.
          if (userRoles.isEmpty()) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.getPrincipal()
                  + " does not have any roles on escalation: " + escalationInstance.getESIID());
            }
          } else {
            isAuthorized = authorizationRules.isAuthorizedToDeleteWI(userRoles, assignmentReason);
          }
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "all users are authorized to delete work items");
      }
      isAuthorized = true;
    }

    if (!isAuthorized) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, callContext.getPrincipal() + " not authorized to delete work item.");
        TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + assignmentReason);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isAuthorized));
    }
    return isAuthorized;
  }
}
