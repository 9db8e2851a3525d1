/*
 * Configures the system plug-in once with no properties and checks its verbs, group work items,
 * variable substitution, remove, and the rules on which queries may follow each other. Group work
 * items are a global setting. Tests switch it on inside and the after-each method switches it off
 * again, so the tests do not depend on their order.
 */
package com.ibm.bpe.staff;

import static com.ibm.bpe.staff.example.PeopleResolutionExample.configure;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.resolve;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.verb;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.plugins.StaffPluginGroupWINotEnabledException;
import com.ibm.bpe.plugins.StaffPluginMultiValueNotSupportedException;
import com.ibm.bpe.plugins.StaffPluginNoFurtherStaffQueryAllowedException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.CommonHTMEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The system plug-in configured and called as the staff support service and the task manager call it. */
class SystemStaffResolutionPluginTest {

  static final String NS = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";

  static String jndiName;

  @BeforeAll
  static void server() throws Exception {
    PeopleResolutionExample.startStaffService();
    jndiName = configure("system", Collections.<String, String>emptyMap());
  }

  @AfterEach
  void groupsOff() {
    CommonHTMEnvironment.setGroupWorkItemsEnabled(false, null);
  }

  @Test
  void usersByIdThroughTheStaffSupportService() throws Exception {
    List<String[]> ids = Arrays.asList(new String[] { "UserID", "anna" }, new String[] { "UserID", "bob" });
    // Each UserID pair adds one user to the result.
    assertArrayEquals(new String[] { "anna", "bob" }, PluginQueries.users(resolve(jndiName, verb("Users by user ID", ids), 0)));
    // Everybody and Nobody give no user list but a result type, 1 and 0 respectively.
    assertEquals(1, resolve(jndiName, verb("Everybody", Collections.<String[]>emptyList()), 0).getResultType());
    assertEquals(0, resolve(jndiName, verb("Nobody", Collections.<String[]>emptyList()), 0).getResultType());
    // a verb the transformation maps to no query
    assertThrows(TaskDeploymentException.class, () -> resolve(jndiName, verb("Group Members", ids), 0));
  }

  @Test
  void groupNeedsGroupWorkItems() throws Exception {
    List<String[]> group = Collections.singletonList(new String[] { "GroupID", "cn=Managers" });
    // With group work items off, the Group verb fails at deployment, and the plug-in's own
    // exception is found in the cause chain.
    TaskDeploymentException e = assertThrows(TaskDeploymentException.class, () -> resolve(jndiName, verb("Group", group), 0));
    assertTrue(PluginQueries.causedBy(e, StaffPluginGroupWINotEnabledException.class), e.toString());
    CommonHTMEnvironment.setGroupWorkItemsEnabled(true, null);
    com.ibm.bpe.api.StaffQueryResult result = resolve(jndiName, verb("Group", group), 0);
    // With group work items on, the result has type 4 and carries the group ID instead of users.
    assertEquals(4, result.getResultType());
    assertArrayEquals(new String[] { "cn=Managers" }, result.getGroupIDs());
  }

  @Test
  void variablesRemoveAndQueryRules() throws Exception {
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    Map values = new HashMap();
    // A raw HashMap holds the variable values; %owners% in a query stands for all three IDs.
    values.put("owners", new String[] { "anna", "bob", "carla" });
    String queries = "<q:userID name='%owners%'/><q:remove value='bob'/>";
    assertArrayEquals(new String[] { "anna", "carla" }, PluginQueries.users(PluginQueries.resolve(plugin, NS, queries, 0, values)));
    // The plug-in writes the removed users back into the caller's map under HTM_REMOVED_USERS, so
    // resolving changes that map.
    assertArrayEquals(new String[] { "bob" }, (String[]) values.get("HTM_REMOVED_USERS"));
    // everybody after a user, a second group, a group ID that a variable makes two
    assertThrows(StaffPluginNoFurtherStaffQueryAllowedException.class,
        () -> PluginQueries.resolve(plugin, NS, "<q:userID name='anna'/><q:everybody/>", 0, null));
    // This allows groupID queries at all; the after-each method turns it off again.
    CommonHTMEnvironment.setGroupWorkItemsEnabled(true, null);
    Map groups = Collections.singletonMap("g", new String[] { "g1", "g2" });
    // The variable g holds two IDs, g1 and g2, but a groupID query takes a single group.
    assertThrows(StaffPluginMultiValueNotSupportedException.class, () -> PluginQueries.resolve(plugin, NS, "<q:groupID name='%g%'/>", 0, groups));
  }

  @Test
  void removeAppliesAfterThreshold() throws Exception {
    // the root with threshold='2': the threshold is reached by the two users, the remove after them still applies
    String queries = "<q:userID name='anna'/><q:userID name='bob'/><q:remove value='bob'/>";
    // NS plus ' threshold='2 closes the xmlns quote and adds a threshold attribute to the
    // generated root.
    assertArrayEquals(new String[] { "anna" }, PluginQueries.users(PluginQueries.resolve(PluginQueries.plugin(jndiName), NS + "' threshold='2", queries, 0, null)));
  }
}
