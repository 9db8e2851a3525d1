/*
 * Configures the virtual member manager plug-in over a filled repository, with substitution
 * switched on for the whole class. It checks how the substitution policy given at deployment
 * changes user resolution. It also covers group members, searches, a malformed search expression
 * and the equality of deployed queries. The users helper turns a list of IDs into a Users by user
 * ID verb and returns the sorted result.
 */
package com.ibm.bpe.staff;

import static com.ibm.bpe.staff.example.PeopleResolutionExample.configure;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.resolve;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.verb;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.plugins.StaffPluginVMMSearchExpressionNotApplicableException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.task.util.CommonHTMEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The virtual member manager plug-in on the member repository filled from the people directory (anna absent,
 * substitute bob present; carla absent, substitute anna absent).
 */
class VMMStaffResolutionPluginTest {

  static final String NS = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/vmm";

  static String jndiName;

  @BeforeAll
  static void server() throws Exception {
    PeopleResolutionExample.startStaffService();
    PeopleResolutionExample.fillVirtualMemberManager();
    // Substitution is a global switch set before configuring and turned off after all tests, so
    // other test classes see it off.
    CommonHTMEnvironment.setSubstitutionEnabled(true);
    jndiName = configure("vmm", Collections.<String, String>emptyMap());
  }

  @AfterAll
  static void off() {
    CommonHTMEnvironment.setSubstitutionEnabled(false);
  }

  static String[] users(int policy, String... ids) throws Exception {
    List<String[]> parameters = new ArrayList<String[]>();
    for (String id : ids)
      parameters.add(new String[] { "UserID", id });
    // The policy goes to deployment. As the tests below show, 0 returns IDs unchanged, 1 replaces
    // absent users by their substitutes, and 2 keeps only present users.
    return PluginQueries.users(resolve(jndiName, verb("Users by user ID", parameters), policy));
  }

  @Test
  void substituteOfAnAbsentUser() throws Exception {
    // anna is absent, so policy 1 returns her substitute bob.
    assertArrayEquals(new String[] { "bob" }, users(1, "anna"));
    assertArrayEquals(new String[] { "bob" }, users(1, "bob")); // present: kept
    assertArrayEquals(new String[0], users(1, "carla")); // her substitute is absent too: nobody
    assertArrayEquals(new String[] { "anna", "carla" }, users(0, "anna", "carla")); // no substitution
  }

  @Test
  void selectUsersWhoArePresent() throws Exception {
    // Policy 2 drops anna and carla, who are absent, and keeps only bob.
    assertArrayEquals(new String[] { "bob" }, users(2, "anna", "bob", "carla"));
  }

  @Test
  void groupMembersAndSearch() throws Exception {
    String managers = "cn=Managers,ou=groups,dc=example,dc=org";
    // The verb includes nested members, while the recursive='no' query below limits the result to
    // the direct member anna.
    assertArrayEquals(new String[] { "anna", "carla" },
        PluginQueries.users(resolve(jndiName, verb("Group Members", Arrays.<String[]>asList(new String[] { "GroupName", managers })), 0)));
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    String person = "<q:resultEntity type='PersonAccount'><q:attribute name='principalName' destination='userID'/></q:resultEntity>";
    assertArrayEquals(new String[] { "anna" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:usersOfGroup id='" + managers + "' recursive='no'>" + person + "</q:usersOfGroup>", 0, null)));
    // The expression matches every PersonAccount with an example.org mail, and principalName is
    // mapped to userID.
    assertArrayEquals(new String[] { "anna", "bob", "carla" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:search searchExpression=\"//entities[@xsi:type='PersonAccount' and mail='*@example.org']\">" + person + "</q:search>", 0, null)));
    // mail== is not an applicable search expression, and the plug-in's specific exception sits
    // somewhere in the cause chain.
    Exception e = assertThrows(Exception.class, () -> PluginQueries.resolve(plugin, NS,
        "<q:search searchExpression='mail=='>" + person + "</q:search>", 0, null));
    assertTrue(PluginQueries.causedBy(e, StaffPluginVMMSearchExpressionNotApplicableException.class), e.toString());
  }

  @Test
  void theSameSearchDeploysToEqualQueries() throws Exception {
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    String search = "<q:search searchExpression=\"//entities[@xsi:type='PersonAccount']\"><q:resultEntity type='PersonAccount'>"
        + "<q:attribute name='principalName' destination='userID'/></q:resultEntity></q:search>";
    // Two separate deployments of the same search must compare equal with equals.
    assertEquals(PluginQueries.deploy(plugin, NS, search, 0), PluginQueries.deploy(plugin, NS, search, 0));
  }

  @Test
  void unknownUserAndGroup() throws Exception {
    // Under policy 1 an unknown user also resolves to nobody rather than raising an error.
    assertArrayEquals(new String[0], users(1, "zoe"));
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    assertArrayEquals(new String[0], PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:usersOfGroup id='cn=Nobody,ou=groups,dc=example,dc=org'><q:resultEntity type='PersonAccount'>"
            + "<q:attribute name='principalName' destination='userID'/></q:resultEntity></q:usersOfGroup>", 0, null)));
  }
}
