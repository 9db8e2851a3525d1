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
 * S5: the shipped rules file, as the task manager loads it, grants each action that the task API documents to the
 * roles its statement names ("NotAuthorizedException ... if the current person is not ..."), and no other.
 */
class HTMAuthorizationRulesTest {

  static final String ANY_TASK_ROLE = "ADMINISTRATOR EDITOR ORIGINATOR OWNER POTENTIAL_OWNER POTENTIAL_STARTER READER STARTER";

  @AfterEach
  void forget() {
    AuthorizationChecker.deleteInstance();
  }

  static <A extends Enum<A>, R extends Enum<R>> void granted(AuthorizationRules<A, R> rules, String roles, String... actions) {
    for (String name : actions) {
      A action = rules.getAction(name);
      assertTrue(rules.isAuthorizationCheckRequired(action), name);
      Set<String> expected = new TreeSet<String>(java.util.Arrays.asList(roles.split(" ")));
      Set<String> found = new TreeSet<String>();
      for (R role : rules.getAuthorizedRoles(action))
        found.add(role.name());
      assertEquals(expected, found, name);
    }
  }

  @Test
  void eachDocumentedActionIsGrantedToTheRolesItsStatementNames() throws Exception {
    AuthorizationChecker checker = AuthorizationChecker.createInstance();
    TaskInstanceAuthorizationRules task = checker.getTaskInstanceAuthorizationRules();
    granted(task, ANY_TASK_ROLE, "CALLTASK", "CLAIM", "DELETE", "GETTASK", "GETCUSTOMPROPERTY", "SETCUSTOMPROPERTY",
        "SETOUTPUTMESSAGE", "SETFAULTMESSAGE", "GETUISETTINGS", "GETFAULTNAMES");
    granted(task, "OWNER", "CANCELCLAIM", "SUSPEND");
    granted(task, "ADMINISTRATOR OWNER", "SUSPENDWITHCANCELCLAIM", "RESUME", "UPDATE", "COMPLETE");
    granted(task, "ADMINISTRATOR", "TERMINATE", "STARTTASKASSUBTASK", "GETROLEINFO", "CREATEWORKITEM", "DELETEWORKITEM",
        "TRANSFERWORKITEM");
    TaskTemplateAuthorizationRules template = checker.getTaskTemplateAuthorizationRules();
    granted(template, "ADMINISTRATOR SYSTEM_ADMINISTRATOR", "CREATETASK", "CREATEANDSTARTTASKASSUBTASK");
    granted(template, "ADMINISTRATOR POTENTIAL_INSTANCE_CREATOR SYSTEM_ADMINISTRATOR", "CREATEANDSTARTTASK");
    granted(template, "ADMINISTRATOR", "DELETETEMPLATE", "STARTTEMPLATE", "STOPTEMPLATE", "GETROLEINFO");
    granted(template, "ADMINISTRATOR POTENTIAL_INSTANCE_CREATOR READER", "GETCUSTOMPROPERTY", "GETUISETTINGS", "GETFAULTNAMES");
    granted(checker.getEscalationInstanceAuthorizationRules(), "ADMINISTRATOR ESCALATION_RECEIVER READER", "GETESCALATION",
        "GETCUSTOMPROPERTY", "SETCUSTOMPROPERTY");
    granted(checker.getEscalationInstanceAuthorizationRules(), "ADMINISTRATOR", "GETROLEINFO", "CREATEWORKITEM", "TRANSFERWORKITEM");
    granted(checker.getEscalationTemplateAuthorizationRules(), "ADMINISTRATOR POTENTIAL_INSTANCE_CREATOR READER",
        "GETESCALATIONTEMPLATE", "GETCUSTOMPROPERTY");
    granted(checker.getWorkBasketAuthorizationRules(), "DISTRIBUTOR", "DISTRIBUTE", "GETDISTRIBUTIONTARGETS");
    granted(checker.getWorkBasketAuthorizationRules(), "SYSTEM_ADMINISTRATOR", "UPDATE");

    // every action the task manager checks is known to the rules; one that no document states is granted to no role
    for (ETaskInstanceAction action : ETaskInstanceAction.values())
      assertTrue(task.isKnownAction(action), action.name());
    for (ETaskTemplateAction action : ETaskTemplateAction.values())
      assertTrue(template.isKnownAction(action), action.name());
    for (EEscalationInstanceAction action : EEscalationInstanceAction.values())
      assertTrue(checker.getEscalationInstanceAuthorizationRules().isKnownAction(action), action.name());
    for (EEscalationTemplateAction action : EEscalationTemplateAction.values())
      assertTrue(checker.getEscalationTemplateAuthorizationRules().isKnownAction(action), action.name());
    assertTrue(checker.getWorkBasketAuthorizationRules().isKnownAction(EWorkBasketAction.OPEN));
    assertFalse(task.isAtLeastOneRoleAuthorized(ETaskInstanceAction.SETTASKREAD, EnumSet.allOf(ETaskInstanceUserRole.class)));
    // a potential owner may claim but not complete; the owner completes
    assertFalse(task.isAtLeastOneRoleAuthorized(ETaskInstanceAction.COMPLETE, EnumSet.of(ETaskInstanceUserRole.POTENTIAL_OWNER)));
    assertTrue(task.isAtLeastOneRoleAuthorized(ETaskInstanceAction.CLAIM, EnumSet.of(ETaskInstanceUserRole.POTENTIAL_OWNER)));
  }
}
