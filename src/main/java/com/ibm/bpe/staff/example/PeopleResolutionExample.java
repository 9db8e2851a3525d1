package com.ibm.bpe.staff.example;

import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.models.config.staffplugin.StaffPluginConfiguration;
import com.ibm.websphere.models.config.staffplugin.StaffPluginProvider;
import com.ibm.websphere.models.config.staffservice.StaffService;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.ws.runtime.component.binder.ResourceBinder;
import com.ibm.ws.runtime.service.ResourceMgr;
import com.ibm.ws.staffsupport.StaffServiceImpl;
import com.ibm.ws.wmm.MemberRepository;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldif.LDIFReader;
import commonj.sdo.DataObject;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Referenceable;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Resolves a staff verb through a people-resolution plug-in as the task manager does: the server's part first (its
 * configuration, the staff support service started as the server starts it, the people directory the plug-in reads),
 * then a staff plug-in configuration bound through the staff service's resource binder, the verb deployed through the
 * staff support service ({@link StaffPluginUtil#deployTaskStaffVerb(String, String, int, boolean)}: the configuration's
 * transformation maps the verb to the plug-in's query) and resolved ({@link StaffPluginUtil#resolveStaff}).
 * <p>
 * Usage: <code>PeopleResolutionExample system|ldap|vmm|wmm &lt;verb&gt; [&lt;parameter id&gt;=&lt;value&gt; ...]
 * [substitution=&lt;policy&gt;]</code>. The people directory is <code>people.ldif</code> beside this class: an LDAP
 * directory in memory on the loopback address (ldap), the virtual member manager's repository (vmm) or the member
 * manager's (wmm); the system plug-in reads none.
 */
public class PeopleResolutionExample {

  /** The people directory of the examples. */
  static final String LDIF = "people.ldif";

  /** The authentication alias of the directory's bind user (the cell's security.xml). */
  static final String BIND_ALIAS = "node1/peopleDirectory";

  /** The staff service's resource binders that the server's resource manager got. */
  static final List<ResourceBinder> BINDERS = new ArrayList<ResourceBinder>();

  public static void main(String[] args) throws Exception {
    // The first argument picks the plug-in and must be one of the four names; the second is the
    // verb.
    if (args.length < 2 || !Arrays.asList("system", "ldap", "vmm", "wmm").contains(args[0])) {
      System.err.println("usage: java " + PeopleResolutionExample.class.getName()
          + " system|ldap|vmm|wmm <verb> [<parameter id>=<value> ...] [substitution=<policy>]");
      System.exit(1);
    }
    int policy = 0;
    List<String[]> parameters = new ArrayList<String[]>();
    for (int i = 2; i < args.length; i++) {
      // Splitting at the first '=' only keeps later ones in the value: "a=b=c" gives id "a" and
      // value "b=c".
      String[] p = args[i].split("=", 2);
      // The substitution argument is not passed on as a verb parameter; if it is given twice the
      // last one wins, and a value that is not a number throws NumberFormatException.
      if (p[0].equals("substitution"))
        policy = Integer.parseInt(p[1]);
      else
        parameters.add(p);
    }
    // This must run before configure, which binds the configuration through the binders the
    // resource manager collects here; without them nothing is bound under the returned name.
    startStaffService();
    // The task manager's staff resolution settings (its container's configuration): substitution on when a policy asks for it,
    // group work items on (a people assignment may yield a group: the verb Group).
    CommonHTMEnvironment.setSubstitutionEnabled(policy != 0);
    CommonHTMEnvironment.setGroupWorkItemsEnabled(true, null);
    InMemoryDirectoryServer directory = null;
    Map<String, String> properties = new LinkedHashMap<String, String>();
    if (args[0].equals("ldap")) {
      directory = startDirectory();
      // The listen port is known only after the directory has started on a free port, so the URL
      // is built afterwards.
      properties.put("ProviderURL", "ldap://localhost:" + directory.getListenPort());
      properties.put("BaseDN", "dc=example,dc=org");
      properties.put("ContextFactory", "com.sun.jndi.ldap.LdapCtxFactory");
      properties.put("SearchScope", "subtreeScope");
      properties.put("AuthenticationAlias", BIND_ALIAS);
    } else if (args[0].equals("vmm")) {
      fillVirtualMemberManager();
    } else if (args[0].equals("wmm")) {
      fillMemberManager();
      // The member manager plug-in needs the bind user's alias too, but no provider URL.
      properties.put("AuthenticationAlias", BIND_ALIAS);
    }
    String jndiName = configure(args[0], properties);
    try {
      StaffQueryResult result = resolve(jndiName, verb(args[1], parameters), policy);
      System.out.println("result type: " + result.getResultType());
      System.out.println("user IDs: " + Arrays.toString(result.getUserIDs()));
      System.out.println("group IDs: " + Arrays.toString(result.getGroupIDs()));
      List<String> addresses = new ArrayList<String>(); // the users' e-mail addresses, where the plug-in answers them
      if (((com.ibm.bpe.staff.StaffQueryResultImpl) result).getUserDataCollection() != null) // a group result has no user data
        for (Object user : ((com.ibm.bpe.staff.StaffQueryResultImpl) result).getUserDataCollection())
          if (((com.ibm.task.spi.UserData) user).getEMailAddress() != null)
            addresses.add(((com.ibm.task.spi.UserData) user).getEMailAddress());
      if (!addresses.isEmpty())
        System.out.println("e-mail addresses: " + addresses);
    } finally {
      if (directory != null)
        directory.shutDown(true);
      StaffServiceImpl.getInstance().stop();
    }
  }

  /**
   * The server's part for the staff support service, as the start does it: the naming service, the server's
   * configuration (server1 of the shipped config folder) and admin service, its extension helper (transaction
   * control), the resource manager, and the staff
   * service component initialized on its (enabled) configuration and started.
   */
  public static void startStaffService() throws Exception {
    // This has to be set before the first InitialContext is created, in the rebind below.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
    File config = new File(PeopleResolutionExample.class.getResource("/config").toURI());
    // The config folder must be a directory on the file system, since File accepts only file:
    // URIs.
    WsServiceRegistry.addService(ConfigServiceFactory.createConfigService(config.getAbsolutePath(), "cell1", "node1", "server1"), ConfigService.class);
    // The cell, node and process names must match those the configuration service was created
    // with.
    AdminServiceFactory.setAdminService(new AdminService() {
      public String getCellName() { return "cell1"; }
      public String getNodeName() { return "node1"; }
      public String getProcessName() { return "server1"; }
      public String getProcessType() { return "UnManagedProcess"; }
    });
    new InitialContext().rebind("services:websphere/ExtensionHelper", new ExtensionHelper()); // the plug-ins' transaction control
    // Cleared so that a second start does not keep the binders of an earlier staff service.
    BINDERS.clear();
    // The resource manager is a lambda that only records each binder it is given; it must be
    // registered before the staff service starts and hands its binders over.
    WsServiceRegistry.addService((ResourceMgr) BINDERS::add, ResourceMgr.class);
    StaffServiceImpl staffService = new StaffServiceImpl();
    staffService.initialize((StaffService) () -> true);
    staffService.start();
    // The server's login configuration (its WSLogin entry), which the member manager's clients log in with.
    System.setProperty("java.security.auth.login.config", PeopleResolutionExample.class.getResource("/wsjaas.conf").toString());
  }

  /** An LDAP directory in memory on a free port of the loopback address, holding the people directory. */
  public static InMemoryDirectoryServer startDirectory() throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=org");
    // Port 0 lets the system pick a free port on the loopback address.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("loopback", InetAddress.getLoopbackAddress(), 0, null));
    config.setSchema(null); // the entries carry the substitution attributes too
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    try (InputStream in = PeopleResolutionExample.class.getResourceAsStream(LDIF)) {
      // The import first clears any existing entries, then loads the file; listening starts only
      // afterwards, so clients never see a partly loaded directory.
      server.importFromLDIF(true, new LDIFReader(in));
    }
    server.startListening();
    return server;
  }

  /** The people directory's entries. */
  static List<Entry> entries() throws Exception {
    List<Entry> entries = new ArrayList<Entry>();
    try (LDIFReader reader = new LDIFReader(PeopleResolutionExample.class.getResourceAsStream(LDIF))) {
      // readEntry answers null at the end of the file.
      for (Entry e = reader.readEntry(); e != null; e = reader.readEntry())
        entries.add(e);
    }
    return entries;
  }

  /**
   * Creates the people (PersonAccount: principalName and uid from uid, cn, sn, mail, preferredLanguage, the
   * substitution attributes) and groups (Group: cn and members) of the people directory in the virtual member
   * manager's repository, through its service's create.
   */
  public static void fillVirtualMemberManager() throws Exception {
    DataObject root = SDOHelper.createRootDataObject();
    for (Entry e : entries()) {
      // groupOfNames is tested first, so an entry of both classes becomes a Group; entries of
      // neither class are skipped.
      String type = e.hasObjectClass("groupOfNames") ? "Group" : e.hasObjectClass("inetOrgPerson") ? "PersonAccount" : null;
      if (type == null)
        continue;
      DataObject entity = SDOHelper.createEntityDataObject(root, null, type);
      entity.createDataObject("identifier").setString("uniqueName", e.getDN());
      for (Attribute a : e.getAttributes()) {
        String name = a.getName();
        // A group's member values become member entities identified by DN instead of a property.
        if (type.equals("Group") && name.equals("member")) {
          for (String dn : a.getValues())
            entity.createDataObject("members", null, "Entity").createDataObject("identifier").setString("uniqueName", dn);
        } else if (entity.getType().getProperty(name) != null) {
          // A many-valued property gets every value, a single-valued one only the first.
          entity.set(name, entity.getType().getProperty(name).isMany() ? Arrays.asList(a.getValues()) : a.getValue());
        }
      }
      if (type.equals("PersonAccount"))
        entity.setString("principalName", e.getAttributeValue("uid"));
    }
    // Nothing is stored until this single create call for the whole root.
    new LocalServiceProvider().create(root);
  }

  /**
   * Adds the people (person: accountName from uid, uid, cn, sn, mail, preferredLanguage) and groups (their members) of the people
   * directory to the member manager's repository, and binds its bean's home where the member manager's clients look
   * it up (ejb/MemberServiceHome).
   */
  public static void fillMemberManager() throws Exception {
    MemberRepository repository = new MemberRepository();
    // Memberships are added only after every person and group is in the repository, whatever their
    // order in the file.
    List<Entry> groups = new ArrayList<Entry>();
    for (Entry e : entries()) {
      boolean group = e.hasObjectClass("groupOfNames");
      if (!group && !e.hasObjectClass("inetOrgPerson"))
        continue;
      Map<String, List<String>> attributes = new LinkedHashMap<String, List<String>>();
      for (Attribute a : e.getAttributes())
        if (!a.getName().equals("member") && !a.getName().equals("objectClass") && !a.getName().equals("userPassword"))
          attributes.put(a.getName(), Arrays.asList(a.getValues()));
      if (!group)
        attributes.put("accountName", Arrays.asList(e.getAttributeValue("uid")));
      // Type 1 marks a group, 0 a person.
      repository.add((short) (group ? 1 : 0), e.getDN(), attributes);
      if (group)
        groups.add(e);
    }
    for (Entry g : groups)
      for (String member : g.getAttributeValues("member"))
        repository.addToGroup(g.getDN(), member);
    new InitialContext().rebind("ejb/MemberServiceHome", repository);
  }

  /**
   * Configures the plug-in as an administrator does (a staff plug-in provider: its class and jar; a configuration:
   * its JNDI name, transformation file and properties) and has the server's resource manager bind it through the
   * staff service's binder. Returns the configuration's JNDI name.
   */
  public static String configure(String plugin, Map<String, String> properties) throws Exception {
    // Rows of four: key, label, plug-in class, transformation file. The key's index gives the
    // rest, e.g. "vmm" is at 8, so its class is at 10 and its transformation at 11. The key must
    // be one of the four, which main ensures.
    String[] names = {
      "system", "System", "com.ibm.bpe.staff.SystemStaffResolutionPlugin", "SystemTransformation.xsl",
      "ldap", "LDAP", "com.ibm.bpe.staff.LDAPStaffResolutionPlugin", "LDAPTransformation.xsl",
      "vmm", "VMM", "com.ibm.bpe.staff.VMMStaffResolutionPlugin", "VMMTransformation.xsl",
      "wmm", "WMM", "com.ibm.bpe.staff.MemberManagerStaffResolutionPlugin", "WMMTransformation.xsl" };
    int i = Arrays.asList(names).indexOf(plugin);
    // The jar is empty and is deleted when the JVM exits.
    File jar = Files.createTempFile("task" + plugin, ".jar").toFile();
    jar.deleteOnExit();
    new JarOutputStream(Files.newOutputStream(jar.toPath()), new Manifest()).close(); // its classes are on the server's class path
    // E.g. "ldap" gives the JNDI name "bpe/staff/ldapconfiguration".
    final String className = names[i + 2], jarFile = jar.getAbsolutePath(), jndiName = "bpe/staff/" + plugin + "configuration";
    final String transformation = new File(PeopleResolutionExample.class.getResource("/ProcessChoreographer/Staff/" + names[i + 3]).toURI()).getAbsolutePath();
    // E.g. "LDAP People Directory Configuration".
    final String name = names[i + 1] + " People Directory Configuration";
    final J2EEResourcePropertySet set = ResourcesPackage.eINSTANCE.getResourcesFactory().createJ2EEResourcePropertySet();
    for (Map.Entry<String, String> p : properties.entrySet()) {
      J2EEResourceProperty property = ResourcesPackage.eINSTANCE.getResourcesFactory().createJ2EEResourceProperty();
      property.setName(p.getKey());
      property.setType("java.lang.String");
      property.setValue(p.getValue());
      property.setRequired(true);
      set.getResourceProperties().add(property);
    }
    final StaffPluginProvider provider = new StaffPluginProvider() {
      final EList factories = new BasicEList();
      public String getName() { return name; }
      public EList getFactories() { return factories; }
      public String getClassName() { return className; }
      public String getJarFile() { return jarFile; }
      public String getJarHash() { return null; }
    };
    StaffPluginConfiguration configuration = new StaffPluginConfiguration() {
      public String getName() { return name; }
      public String getJndiName() { return jndiName; }
      public J2EEResourcePropertySet getPropertySet() { return set; }
      public StaffPluginProvider getProvider() { return provider; }
      public String getTransformationFile() { return transformation; }
    };
    // The provider lists the configuration among its factories, just as the configuration names
    // its provider.
    provider.getFactories().add(configuration);
    // Every binder that claims the configuration binds it under the same name, so the last one
    // wins; if none claims it, nothing is bound.
    for (ResourceBinder binder : BINDERS) {
      if (binder.isUsedFor(configuration)) {
        Object bound = binder.getBindingObject(configuration);
        // A Referenceable is bound as its Reference, other objects as they are.
        new InitialContext().rebind(jndiName, bound instanceof Referenceable ? ((Referenceable) bound).getReference() : bound);
      }
    }
    return jndiName;
  }

  /** A staff verb: its name and parameters (id, value). */
  public static String verb(String name, List<String[]> parameters) {
    // Names and values are inserted as given, so they must already be valid XML text.
    StringBuilder b = new StringBuilder("<staff:verb xmlns:staff=\"http://www.ibm.com/schemas/workflow/wswf/plugins/staff\"><staff:name>");
    b.append(name).append("</staff:name>");
    for (String[] p : parameters)
      b.append("<staff:parameter id=\"").append(p[0]).append("\">").append(p[1]).append("</staff:parameter>");
    return b.append("</staff:verb>").toString();
  }

  /**
   * Deploys the verb with the configuration's plug-in through the staff support service and resolves it, as the task
   * manager does: with group work items as the task manager's staff resolution settings (set in main) have them.
   */
  public static StaffQueryResult resolve(String jndiName, String verb, int substitutionPolicy) throws Exception {
    // The group work items setting is read from the task manager's environment that main set, not
    // passed in.
    DeployedStaffQuery query = StaffPluginUtil.deployTaskStaffVerb(jndiName, verb, substitutionPolicy, CommonHTMEnvironment.isGroupWorkItemsEnabled());
    // The query is resolved with an empty map of context values.
    return StaffPluginUtil.resolveStaff(query, new HashMap());
  }
}
