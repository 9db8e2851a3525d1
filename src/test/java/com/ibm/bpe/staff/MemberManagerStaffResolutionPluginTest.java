/*
 * Runs the member manager plug-in, configured as wmm, against a repository filled once from the
 * people directory, and checks both verb-based and raw query resolution. Only an authentication
 * alias is configured.
 */
package com.ibm.bpe.staff;

import static com.ibm.bpe.staff.example.PeopleResolutionExample.configure;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.resolve;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.verb;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The member manager plug-in on the member manager's repository filled from the people directory. */
class MemberManagerStaffResolutionPluginTest {

  static final String NS = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/membermanager";

  static final String MANAGERS = "cn=Managers,ou=groups,dc=example,dc=org";

  static String jndiName;

  @BeforeAll
  static void server() throws Exception {
    PeopleResolutionExample.startStaffService();
    // The repository must be filled before configuring and querying. The tests rely on anna and
    // carla being in Managers and bob being outside it.
    PeopleResolutionExample.fillMemberManager();
    jndiName = configure("wmm", Collections.singletonMap("AuthenticationAlias", "node1/peopleDirectory"));
  }

  @Test
  void groupMembersThroughTheStaffSupportService() throws Exception {
    assertArrayEquals(new String[] { "anna", "carla" },
        PluginQueries.users(resolve(jndiName, verb("Group Members", Arrays.<String[]>asList(new String[] { "GroupName", MANAGERS })), 0)));
  }

  @Test
  void userMembersOfGroupAndSearch() throws Exception {
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    // The same user is found by DN here and by WAS user ID with uid returned in the next query.
    assertArrayEquals(new String[] { "bob" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:user id='uid=bob,ou=people,dc=example,dc=org'/>", 0, null)));
    assertArrayEquals(new String[] { "bob" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:user id='bob' idType='WASUserID' attribute='uid'/>", 0, null)));
    assertArrayEquals(new String[] { "anna@example.org" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:membersOfGroup id='" + MANAGERS + "' recursive='no'><q:returnType name='person' attribute='mail'/></q:membersOfGroup>", 0, null)));
    // notEqual on preferredLanguage with es leaves out carla and keeps anna and bob.
    assertArrayEquals(new String[] { "anna", "bob" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:search searchAttribute='preferredLanguage' operator='notEqual' referenceValue='es' referenceType='String'/>", 0, null)));
  }

  @Test
  void removeTakesOutAUserResolvedBefore() throws Exception {
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    // remove drops anna from the users collected by the query before it, leaving carla.
    assertArrayEquals(new String[] { "carla" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:usersOfGroup id='" + MANAGERS + "'/><q:remove value='anna'/>", 0, null)));
  }

  @Test
  void unknownMembers() throws Exception {
    StaffResolutionPlugin plugin = PluginQueries.plugin(jndiName);
    // Unknown user and group IDs give empty results, not errors.
    assertArrayEquals(new String[0], PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:user id='uid=zoe,ou=people,dc=example,dc=org'/>", 0, null)));
    assertArrayEquals(new String[0], PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:usersOfGroup id='cn=Nobody,ou=groups,dc=example,dc=org'/>", 0, null)));
  }
}
