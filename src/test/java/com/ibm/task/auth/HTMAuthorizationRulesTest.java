/*
 * Loads the authorization rules through AuthorizationChecker.createInstance and checks each rule
 * set: task instance, task template, escalation instance, escalation template, work basket and
 * business category. The granted helper compares, for each named action, the full set of
 * authorized role names with an expected list. An extra role fails as surely as a missing one.
 * Afterwards every enum action must be known to its rules, and the system administrator must be
 * authorized for every work-basket action. The checker is deleted after each test so the next
 * createInstance starts afresh.
 */
package com.ibm.task.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.EEscalationTemplateAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskInstanceUserRole;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.EWorkBasketAction;
import java.util.EnumSet;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The shipped rules file, as the task manager loads it, grants each action of the task API's documented role tables to
 * exactly the roles listed there, the others to the roles its statement names ("NotAuthorizedException ... if the current
 * person is not ..."), the system administrator every task and escalation action, the system monitor every reading one.
 */
class HTMAuthorizationRulesTest {

  /**
   * The eight task-instance roles apart from the two system roles. Rows for actions open to any
   * task role append SYSTEM_ADMINISTRATOR to this list, and reading rows also append
   * SYSTEM_MONITOR.
   */
  static final String ANY_TASK_ROLE = "ADMINISTRATOR EDITOR ORIGINATOR OWNER POTENTIAL_OWNER POTENTIAL_STARTER READER STARTER";

  @AfterEach
  void forget() {
    // createInstance builds the checker that deleteInstance removes here, so no test reuses
    // another's instance.
    AuthorizationChecker.deleteInstance();
  }

  /**
   * Roles are given as one space-separated string and compared as sorted sets of enum names, so
   * their order in the string does not matter. Each action must also require a check; otherwise
   * its role set is not examined.
   */
  static <A extends Enum<A>, R extends Enum<R>> void granted(AuthorizationRules<A, R> rules, String roles, String... actions) {
    for (String name : actions) {
      A action = rules.getAction(name);
      assertTrue(rules.isAuthorizationCheckRequired(action), name);
      // For example, "ADMINISTRATOR OWNER SYSTEM_ADMINISTRATOR" becomes a set of three names.
      Set<String> expected = new TreeSet<String>(java.util.Arrays.asList(roles.split(" ")));
      Set<String> found = new TreeSet<String>();
      for (R role : rules.getAuthorizedRoles(action))
        found.add(role.name());
      // The action name is the failure message, so a report says which action's roles differ.
      assertEquals(expected, found, name);
    }
  }

  @Test
  void eachDocumentedActionIsGrantedToTheRolesItsStatementNames() throws Exception {
    AuthorizationChecker checker = AuthorizationChecker.createInstance();
    TaskInstanceAuthorizationRules task = checker.getTaskInstanceAuthorizationRules();
    // the documented rows: exactly the roles listed
    granted(task, "ADMINISTRATOR POTENTIAL_STARTER SYSTEM_ADMINISTRATOR", "CALLTASK");
    granted(task, "ADMINISTRATOR POTENTIAL_OWNER SYSTEM_ADMINISTRATOR", "CLAIM");
    granted(task, "ADMINISTRATOR OWNER SYSTEM_ADMINISTRATOR", "CANCELCLAIM", "COMPLETE", "COMPLETEWITHFOLLOWONTASK");
    granted(task, "ADMINISTRATOR ORIGINATOR SYSTEM_ADMINISTRATOR", "CREATEWORKITEM", "DELETE", "DELETEWORKITEM");
    // CREATEMESSAGE goes to every task role except STARTER, plus both system roles.
    granted(task, "ADMINISTRATOR EDITOR ORIGINATOR OWNER POTENTIAL_OWNER POTENTIAL_STARTER READER SYSTEM_ADMINISTRATOR SYSTEM_MONITOR",
        "CREATEMESSAGE");
    granted(task, ANY_TASK_ROLE + " SYSTEM_ADMINISTRATOR SYSTEM_MONITOR", "GETCUSTOMPROPERTY", "GETTASK", "GETROLEINFO", "GETFAULTNAMES");
    granted(task, "ADMINISTRATOR EDITOR OWNER SYSTEM_ADMINISTRATOR", "SETOUTPUTMESSAGE", "SETFAULTMESSAGE");
    granted(task, "ADMINISTRATOR ORIGINATOR OWNER SYSTEM_ADMINISTRATOR", "SUSPEND", "RESUME");
    // CREATEINPUTMESSAGE requires no check, so it is asserted here rather than passed to granted,
    // which would fail on isAuthorizationCheckRequired.
    assertFalse(task.isAuthorizationCheckRequired(ETaskInstanceAction.CREATEINPUTMESSAGE));
    // the rest as the API's statements give it, the system administrator added
    granted(task, ANY_TASK_ROLE + " SYSTEM_ADMINISTRATOR", "SETCUSTOMPROPERTY");
    granted(task, "ADMINISTRATOR SYSTEM_ADMINISTRATOR", "TERMINATE", "STARTTASKASSUBTASK", "TRANSFERWORKITEM");
    // SETTASKREAD belongs to the system administrator alone; the complement check below asserts
    // that no other role has it.
    granted(task, "SYSTEM_ADMINISTRATOR", "SETTASKREAD");
    TaskTemplateAuthorizationRules template = checker.getTaskTemplateAuthorizationRules();
    granted(template, "ADMINISTRATOR POTENTIAL_INSTANCE_CREATOR SYSTEM_ADMINISTRATOR", "CREATETASK", "CREATEANDSTARTTASK",
        "CREATEANDCALLTASK", "CREATEANDSTARTTASKASSUBTASK", "COMPLETEWITHNEWFOLLOWONTASK");
    granted(template, "ADMINISTRATOR SYSTEM_ADMINISTRATOR", "DELETETEMPLATE", "STARTTEMPLATE", "STOPTEMPLATE");
    granted(template, "ADMINISTRATOR POTENTIAL_INSTANCE_CREATOR READER SYSTEM_ADMINISTRATOR SYSTEM_MONITOR", "GETCUSTOMPROPERTY",
        "GETDOCUMENTATION", "GETFAULTNAMES", "GETROLEINFO", "GETTEMPLATE", "GETUISETTINGS");
    granted(checker.getEscalationInstanceAuthorizationRules(), "ADMINISTRATOR ESCALATION_RECEIVER READER SYSTEM_ADMINISTRATOR SYSTEM_MONITOR",
        "GETESCALATION", "GETCUSTOMPROPERTY", "GETROLEINFO");
    granted(checker.getEscalationInstanceAuthorizationRules(), "ADMINISTRATOR ESCALATION_RECEIVER SYSTEM_ADMINISTRATOR", "SETCUSTOMPROPERTY");
    granted(checker.getEscalationInstanceAuthorizationRules(), "ADMINISTRATOR SYSTEM_ADMINISTRATOR", "CREATEWORKITEM", "TRIGGERESCALATION", "UPDATE");
    granted(checker.getEscalationTemplateAuthorizationRules(), "ADMINISTRATOR POTENTIAL_INSTANCE_CREATOR READER SYSTEM_ADMINISTRATOR SYSTEM_MONITOR",
        "GETESCALATIONTEMPLATE", "GETTASKTEMPLATE");
    // Unlike the other template reading rows, this one omits ADMINISTRATOR.
    granted(checker.getEscalationTemplateAuthorizationRules(), "POTENTIAL_INSTANCE_CREATOR READER SYSTEM_ADMINISTRATOR SYSTEM_MONITOR",
        "GETCUSTOMPROPERTY", "GETDOCUMENTATION");
    granted(checker.getWorkBasketAuthorizationRules(), "DISTRIBUTOR SYSTEM_ADMINISTRATOR", "DISTRIBUTE", "GETDISTRIBUTIONTARGETS");
    granted(checker.getWorkBasketAuthorizationRules(), "CUSTOMROLE7 SYSTEM_ADMINISTRATOR", "CUSTOMACTION7");
    // UPDATE and OPEN on a work basket go to the system administrator only.
    granted(checker.getWorkBasketAuthorizationRules(), "SYSTEM_ADMINISTRATOR", "UPDATE", "OPEN");
    granted(checker.getBusinessCategoryAuthorizationRules(), "READER SYSTEM_ADMINISTRATOR", "GETBUSINESSCATEGORY", "GETROLEINFO");
    granted(checker.getBusinessCategoryAuthorizationRules(), "SYSTEM_ADMINISTRATOR", "CREATEBUSINESSCATEGORY", "UPDATE");

    // every action the task manager checks is known to the rules; one that no document states is the system administrator's
    for (ETaskInstanceAction action : ETaskInstanceAction.values())
      assertTrue(task.isKnownAction(action), action.name());
    for (ETaskTemplateAction action : ETaskTemplateAction.values())
      assertTrue(template.isKnownAction(action), action.name());
    for (EEscalationInstanceAction action : EEscalationInstanceAction.values())
      assertTrue(checker.getEscalationInstanceAuthorizationRules().isKnownAction(action), action.name());
    for (EEscalationTemplateAction action : EEscalationTemplateAction.values())
      assertTrue(checker.getEscalationTemplateAuthorizationRules().isKnownAction(action), action.name());
    // OPEN must be known to the work-basket rules. The loop below then requires the system
    // administrator to be authorized for every work-basket action, including ones no row above
    // names.
    assertTrue(checker.getWorkBasketAuthorizationRules().isKnownAction(EWorkBasketAction.OPEN));
    for (EWorkBasketAction action : EWorkBasketAction.values())
      assertTrue(checker.getWorkBasketAuthorizationRules().isSystemAdministratorAuthorized(action), action.name());
    // complementOf yields every task-instance role except SYSTEM_ADMINISTRATOR, and none of them
    // may perform SETTASKREAD.
    assertFalse(task.isAtLeastOneRoleAuthorized(ETaskInstanceAction.SETTASKREAD,
        EnumSet.complementOf(EnumSet.of(ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR))));
    // a potential owner may claim but not complete; a reader may not claim; the owner completes
    assertFalse(task.isAtLeastOneRoleAuthorized(ETaskInstanceAction.COMPLETE, EnumSet.of(ETaskInstanceUserRole.POTENTIAL_OWNER)));
    assertFalse(task.isAtLeastOneRoleAuthorized(ETaskInstanceAction.CLAIM, EnumSet.of(ETaskInstanceUserRole.READER)));
  }
}
