/*
 * A UnboundID directory is started in memory once for the whole class, along with the staff
 * support service, and the plug-in properties are pointed at the directory's port. The tests then
 * resolve staff queries in two ways. Some use the configure, verb and resolve helpers of
 * PeopleResolutionExample through the JNDI name. Others fetch the plug-in and send raw LDAP query
 * XML in the plug-in's namespace through PluginQueries. The shared properties map is never changed
 * after setup: the one test that needs a different alias works on a copy.
 */
package com.ibm.bpe.staff;

import static com.ibm.bpe.staff.example.PeopleResolutionExample.configure;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.resolve;
import static com.ibm.bpe.staff.example.PeopleResolutionExample.verb;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.plugins.StaffPluginLDAPConfigErrorAuthAliasException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The LDAP plug-in on an LDAP directory in memory (UnboundID), reached through JNDI as written. */
class LDAPStaffResolutionPluginTest {

  /**
   * The namespace of the LDAP staff query elements; each raw query sent through
   * PluginQueries.resolve is read against it.
   */
  static final String NS = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/ldap";

  static final String MANAGERS = "cn=Managers,ou=groups,dc=example,dc=org";

  /**
   * One directory is shared by every test; it is started in server and shut down in stop.
   */
  static InMemoryDirectoryServer directory;

  /**
   * A LinkedHashMap, so the properties reach configure in the order they were put.
   */
  static Map<String, String> properties = new LinkedHashMap<String, String>();

  @BeforeAll
  static void server() throws Exception {
    PeopleResolutionExample.startStaffService();
    directory = PeopleResolutionExample.startDirectory();
    // Built from the port the running directory reports, so no fixed port is assumed.
    properties.put("ProviderURL", "ldap://localhost:" + directory.getListenPort());
    properties.put("BaseDN", "dc=example,dc=org");
    properties.put("ContextFactory", "com.sun.jndi.ldap.LdapCtxFactory");
    properties.put("SearchScope", "subtreeScope");
    // unknownAuthenticationAlias swaps this for node1/none and expects a configuration error, so
    // the tests depend on the staff service knowing this alias.
    properties.put("AuthenticationAlias", "node1/peopleDirectory");
  }

  @AfterAll
  static void stop() {
    // The true argument also closes connections that are still open.
    directory.shutDown(true);
  }

  @Test
  void groupMembersThroughTheStaffSupportService() throws Exception {
    String jndiName = configure("ldap", properties);
    // Taken together, the two checks show that by default the result holds anna and carla, but
    // with IncludeSubgroups false it holds only anna. So carla belongs to Managers only through a
    // subgroup.
    assertArrayEquals(new String[] { "anna", "carla" },
        PluginQueries.users(resolve(jndiName, verb("Group Members", Arrays.<String[]>asList(new String[] { "GroupName", MANAGERS })), 0)));
    assertArrayEquals(new String[] { "anna" }, PluginQueries.users(resolve(jndiName,
        verb("Group Members", Arrays.asList(new String[] { "GroupName", MANAGERS }, new String[] { "IncludeSubgroups", "false" })), 0)));
  }

  @Test
  void userSearchAndUnknownEntries() throws Exception {
    StaffResolutionPlugin plugin = PluginQueries.plugin(configure("ldap", properties));
    String person = "<q:resultObject objectclass='inetOrgPerson' usage='simple'><q:resultAttribute name='uid' destination='userID'/></q:resultObject>";
    // A user query by DN returns the entry's uid as its only user.
    assertArrayEquals(new String[] { "bob" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:user dn='uid=bob,ou=people,dc=example,dc=org' attribute='uid' objectclass='inetOrgPerson'/>", 0, null)));
    // The filter matches three people. The resultObject maps each uid into userID, and the users
    // come back in the order anna, bob, carla.
    assertArrayEquals(new String[] { "anna", "bob", "carla" }, PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:search filter='(mail=*@example.org)'>" + person + "</q:search>", 0, null)));
    // A group that does not exist resolves to an empty array, not to an exception; the same holds
    // for the unknown user below.
    assertArrayEquals(new String[0], PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:usersOfGroup groupDN='cn=Nobody,ou=groups,dc=example,dc=org'>" + person + "</q:usersOfGroup>", 0, null)));
    assertArrayEquals(new String[0], PluginQueries.users(PluginQueries.resolve(plugin, NS,
        "<q:user dn='uid=zoe,ou=people,dc=example,dc=org' attribute='uid' objectclass='inetOrgPerson'/>", 0, null)));
  }

  @Test
  void intermediateResultsOfOtherAttributesDiffer() throws Exception {
    // The two searches are the same except for the attribute they return: mail in this one, uid in
    // the other.
    DeployedLDAPStaffQuery.SearchQuery mail = new DeployedLDAPStaffQuery.SearchQuery(null, "(uid=*)", null, "no", true, "people", null,
        Arrays.asList(new DeployedLDAPStaffQuery.LDAPAttribute("mail", "inetOrgPerson", false)));
    DeployedLDAPStaffQuery.SearchQuery uid = new DeployedLDAPStaffQuery.SearchQuery(null, "(uid=*)", null, "no", true, "people", null,
        Arrays.asList(new DeployedLDAPStaffQuery.LDAPAttribute("uid", "inetOrgPerson", false)));
    // Equality must take the result attribute into account, so that the intermediate result of one
    // search is not taken for the other's.
    assertNotEquals(mail, uid);
  }

  @Test
  void unknownAuthenticationAlias() throws Exception {
    // A copy, so the shared properties keep the alias the other tests use.
    Map<String, String> other = new LinkedHashMap<String, String>(properties);
    other.put("AuthenticationAlias", "node1/none");
    String jndiName = configure("ldap", other);
    // Any exception type is accepted here; the assertion below then checks its cause chain for the
    // configuration error.
    Exception e = assertThrows(Exception.class,
        () -> resolve(jndiName, verb("Group Members", Arrays.<String[]>asList(new String[] { "GroupName", MANAGERS })), 0));
    assertTrue(PluginQueries.causedBy(e, StaffPluginLDAPConfigErrorAuthAliasException.class), e.toString());
  }
}
