/*
 * Finds application server profiles through the profile registry under an install home, and
 * answers questions about one profile by reading the XML documents in its config directory. Static
 * factory methods look up one profile by name, by directory or as the default, or list every valid
 * profile sorted by node type. Each of them wraps the result, which may be null, in a helper. A
 * helper lazily resolves and caches the single cell first, then the local node, the node type, the
 * deployment manager entry and the security document. Connection details come from the deployment
 * manager's special endpoints, and credentials come from the active user registry in security.xml.
 * Most instance methods assume a non-null profile, but a helper built on a null profile can still
 * report isValid, getName, getPath and getTemplates.
 */
package com.ibm.bpe.config.util;

import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.registry.Profile;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.variable.UndefinedVariableException;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class extracts information about a profile from the file system.
 */
public class ProfileHelper {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Widgets 2006, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Server types as read from serverindex entries; getNodeType maps each one onto the node type of
   * the same name below.
   */
  public static final String SERVER_TYPE_DEPLOYMENT_MANAGER = "DEPLOYMENT_MANAGER"; //$NON-NLS-1$

  public static final String SERVER_TYPE_ADMIN_AGENT = "ADMIN_AGENT"; //$NON-NLS-1$

  public static final String SERVER_TYPE_JOB_MANAGER = "JOB_MANAGER"; //$NON-NLS-1$

  /**
   * Node types returned by getNodeType; the three manager types share their string values with the
   * server types above.
   */
  public static final String NODE_TYPE_UNMANAGED = "UNMANAGED"; //$NON-NLS-1$

  public static final String NODE_TYPE_DEPLOYMENT_MANAGER = "DEPLOYMENT_MANAGER"; //$NON-NLS-1$

  public static final String NODE_TYPE_ADMIN_AGENT = "ADMIN_AGENT"; //$NON-NLS-1$

  public static final String NODE_TYPE_JOB_MANAGER = "JOB_MANAGER"; //$NON-NLS-1$

  public static final String NODE_TYPE_MANAGED = "MANAGED"; //$NON-NLS-1$

  /**
   * Values of the cell document's cellType attribute; STANDALONE maps to UNMANAGED and DISTRIBUTED
   * maps to MANAGED.
   */
  public static final String CELL_TYPE_STANDALONE = "STANDALONE"; //$NON-NLS-1$

  public static final String CELL_TYPE_DISTRIBUTED = "DISTRIBUTED"; //$NON-NLS-1$

  /**
   * Sort order used by getProfiles: unmanaged nodes first, then admin agent, deployment manager
   * and job manager, with managed nodes last.
   */
  public static final String DEFAULT_ORDER = NODE_TYPE_UNMANAGED + "," //$NON-NLS-1$
      + NODE_TYPE_ADMIN_AGENT + "," //$NON-NLS-1$
      + NODE_TYPE_DEPLOYMENT_MANAGER + "," //$NON-NLS-1$
      + NODE_TYPE_JOB_MANAGER + "," //$NON-NLS-1$
      + NODE_TYPE_MANAGED;


  /**
   * Orders helpers by the position of their node type in a comma-separated list. Equal types
   * compare as 0, so Arrays.sort, being stable for objects, keeps their registry order.
   */
  private static class ProfileComparator implements Comparator<ProfileHelper> {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Widgets 2006, 2010.\n\n"; //$NON-NLS-1$

    private final String[] _order;


    public ProfileComparator(String order) {
      // Split does not trim, so a name written with a blank after a comma never matches any node
      // type.
      _order = order.split(","); //$NON-NLS-1$
    }


    /**
     * Calls getNodeType on both helpers, which may read their configuration on first use and throw
     * IllegalStateException. The subtraction cannot overflow, because both ranks lie between 0 and
     * the list length.
     */
    public int compare(ProfileHelper ph1, ProfileHelper ph2) {
      String type1 = ph1.getNodeType();
      String type2 = ph2.getNodeType();
      return sortOrderOf(type1) - sortOrderOf(type2);
    }


    /**
     * The rank is the index of the first equal entry, and any type not in the list, null included,
     * ranks after all of them. With order "UNMANAGED,MANAGED", UNMANAGED gives 0, MANAGED gives 1
     * and ADMIN_AGENT gives 2.
     */
    private int sortOrderOf(String name) {
      for (int i = 0; i < _order.length; i++) {
        if (_order[i].equals(name)) {
          return i;
        }
      }
      return _order.length;
    }
  }


  // --------------------------------------------------------------
  //
  // Factory methods
  //
  // --------------------------------------------------------------

  private static File getProfileRegistry(String wasHome) throws WSProfileException {
    // Resolves the registry file for the install home; failures are logged with the home and
    // rethrown unchanged. The returned file may not exist, so callers check exists() themselves.
    try {
      return WSProfile.getRegistryFile(wasHome);
    } catch (WSProfileException xcpt) {
      ConfigLogger.log("Error reading profile registry for '" + wasHome + "'.", xcpt); //$NON-NLS-1$ //$NON-NLS-2$
      throw xcpt;
    }
  }


  /**
   * Returns null instead of throwing when either the registry file or the profile directory is
   * missing; otherwise it maps the directory to its registered name and loads that profile.
   */
  private static Profile getWSProfileByLocation(String wasHome, String profileRoot) throws Exception {
    File profileRegistry = getProfileRegistry(wasHome);
    File profileDirFile = new File(profileRoot);
    if (profileRegistry.exists() && profileDirFile.exists()) {
      String profileName = WSProfile.getProfileName(profileDirFile, profileRegistry);
      return WSProfile.getProfile(profileName, profileRegistry);
    }
    return null;
  }


  /**
   * A missing registry yields a helper around a null profile, which isValid then reports as false.
   */
  static ProfileHelper getProfile(String wasHome, String profileName) throws Exception {
    File profileRegistry = getProfileRegistry(wasHome);
    return new ProfileHelper(profileRegistry.exists() ? WSProfile.getProfile(profileName, profileRegistry) : null);
  }


  /**
   * Wraps whatever the directory lookup returns, so the helper may hold a null profile.
   */
  public static ProfileHelper getProfileByLocation(String wasHome, String profileRoot) throws Exception {
    return new ProfileHelper(getWSProfileByLocation(wasHome, profileRoot));
  }


  /**
   * Uses the same null handling as getProfile, but asks the registry for its default profile.
   */
  static ProfileHelper getDefaultProfile(String wasHome) throws Exception {
    File profileRegistry = getProfileRegistry(wasHome);
    return new ProfileHelper(profileRegistry.exists() ? WSProfile.getDefaultProfile(profileRegistry) : null);
  }


  /**
   * Returns an empty array when the registry file is missing; read errors are logged and rethrown
   * to the caller.
   */
  static ProfileHelper[] getProfiles(String wasHome, String order) throws Exception {
    // Get all profiles registered in the profile registry file
    Iterator<?> profiles = null;
    List<ProfileHelper> helpers = new ArrayList<ProfileHelper>();
    try {
      File profileRegistry = getProfileRegistry(wasHome);
      if (!profileRegistry.exists()) {
        ConfigLogger.log("Profile registry '" + profileRegistry + "' does not exist, skipping.");
        return (new ProfileHelper[0]);
      }
      ConfigLogger.log("Reading profile registry + " + profileRegistry + "."); //$NON-NLS-1$ //$NON-NLS-2$
      profiles = WSProfile.getProfileList(profileRegistry).iterator();
    } catch (Exception xcpt) {
      ConfigLogger.log("Error reading profile registry", xcpt); //$NON-NLS-1$
      throw xcpt;
    }

    // Filter valid profiles and instantiate helpers
    while (profiles.hasNext()) {
      Profile profile = (Profile) profiles.next();
      // Invalid profiles are only logged and left out, so the result can be shorter than the
      // registry list.
      if (!profile.isProfileValid()) {
        ConfigLogger.log("Skipping invalid profile '" + profile.getName() + "'", 1); //$NON-NLS-1$ //$NON-NLS-2$
        continue;
      }
      helpers.add(new ProfileHelper(profile));
    }

    // Sort profiles according to their type and return them.
    ProfileHelper[] rc = helpers.toArray(new ProfileHelper[helpers.size()]);
    // Sorting triggers node type detection on each helper, which reads its config files and caches
    // the type. A profile with an unrecognised cell type makes the whole call throw.
    Arrays.sort(rc, new ProfileComparator(order));
    return rc;
  }


  // --------------------------------------------------------------
  //
  // Fields
  //
  // --------------------------------------------------------------

  private final ConfigService _configService;
  /**
   * Null when the helper was built for a missing profile.
   */
  private final Profile _profile;
  /**
   * These caches start null and are filled on first use by the matching lookup. Null means not yet
   * resolved, so a lookup that found nothing runs again on the next call.
   */
  private ConfigObject _cell;
  private ConfigObject _node;
  private ConfigObject _dmgr;
  private ConfigObject _security;
  /**
   * Name of the single directory under the cells scope; it is set together with _cell.
   */
  private String _celldir;
  private String _nodeType;


  // --------------------------------------------------------------
  //
  // Constructor(s)
  //
  // --------------------------------------------------------------

  private ProfileHelper(Profile profile) {
    _profile = profile;
    // Every helper reads its configuration from the "config" directory under the profile path.
    // A null profile leaves the helper without a configuration service.
    if (profile == null) {
      _configService = null;
      return;
    }
    // The service is rooted at the absolute path of the profile's config directory, with no cell,
    // node or server set. Scoped services are created separately wherever they are needed.
    _configService = ConfigServiceFactory.createConfigService(new File(profile.getPath(), "config") //$NON-NLS-1$
        .getAbsolutePath(), null, null, null);
    ConfigLogger.log(profile.getName() + " configURI = " + _configService.getPath() + "."); //$NON-NLS-1$
  }


  public ProfileHelper(String wasHome, String configURI) throws Exception {
    // The profile root is the canonical parent of configURI, so a URI ending in p1/config looks up
    // the profile registered at p1. getCanonicalPath can throw IOException.
    this(getWSProfileByLocation(wasHome, new File(configURI).getParentFile().getCanonicalPath()));
    // When the registry or directory is missing, the helper is built with a null profile. Both a
    // null and an invalid profile are reported here.
    if (!isValid()) {
      throw new IOException("Profile at '" + configURI + "' is not valid.");
    }
  }


  // --------------------------------------------------------------
  //
  // Public methods
  //
  // --------------------------------------------------------------

  public boolean isValid() {
    return _profile == null ? false : _profile.isProfileValid();
  }


  public String getName() {
    return (_profile == null) ? null : _profile.getName();
  }


  public File getPath() {
    return (_profile == null) ? null : _profile.getPath();
  }


  public String[] getTemplates() {
    if (_profile == null) {
      return null;
    }
    // Concatenate the profile template and the augmentation templates paths into one array
    List<WSProfileTemplate> augmentors = _profile.getAugmentationTemplatesRelaxed();
    // One slot holds the base template and one more holds each augmentation. With two augmentation
    // templates the array has 3 entries: the base first, then the augmentations in list order.
    String[] names = new String[1 + (augmentors == null ? 0 : augmentors.size())];
    names[0] = _profile.getWSProfileTemplateRelaxed().getProfileTemplatePath().getPath();
    // The null test in the loop condition lets a null augmentation list produce only the base
    // entry.
    for (int i = 0; augmentors != null && i < augmentors.size(); i++) {
      names[i + 1] = augmentors.get(i).getProfileTemplatePath().getPath();
    }
    return names;
  }


  /**
   * Builds a new service on the same config root, scoped to the local cell directory and the
   * resolved local node name, so calling it triggers cell and node resolution.
   */
  public ConfigService getNodeConfigService() {
    return ConfigServiceFactory.createConfigService(_configService.getPath(), getLocalCellScopeName(), getLocalNode("name"),
        null);
  }


  /**
   * Only managed nodes need a connection; unmanaged, admin agent, deployment manager and job
   * manager nodes all return false.
   */
  public boolean needsConnection() {
    String nodeType = getNodeType();
    // Identity comparison holds here because getNodeType only ever stores and returns these same
    // constant references.
    if (nodeType == NODE_TYPE_UNMANAGED) {
      ConfigLogger.log(getLocalCell("name") + "@" + _profile.getName() + " is a standalone cell, no connection needed."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      return false;
    }
    String nodeName = getLocalNode("name"); //$NON-NLS-1$
    if (nodeType != NODE_TYPE_MANAGED) {
      ConfigLogger.log(nodeName + "@" + _profile.getName() + " is a " + nodeType //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          + " node, no connection needed."); //$NON-NLS-1$
      return false;
    }
    ConfigLogger.log(nodeName + "@" + _profile.getName() + " is a managed node, connection needed."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    return true;
  }


  /**
   * The connector type is the endpoint name up to its first underscore, so SOAP_CONNECTOR_ADDRESS
   * gives SOAP and RMI_CONNECTOR_ADDRESS gives RMI. NONE is returned when there is no deployment
   * manager or no such endpoint.
   */
  public String getConntype() throws Exception {
    ConfigObject endpoint = getEndPoint(getDeploymentManager());
    if (endpoint == null) {
      return "NONE"; //$NON-NLS-1$
    }
    String name = getStringAttribute(endpoint, "endPointName"); //$NON-NLS-1$
    return name.substring(0, name.indexOf('_'));
  }


  /**
   * Returns the host of the preferred deployment manager endpoint, or null when none is found.
   */
  public String getHost() {
    ConfigObject endpoint = getEndPoint(getDeploymentManager());
    return (endpoint == null) ? null : getStringAttribute(endpoint.getObject("endPoint"), "host"); //$NON-NLS-1$ //$NON-NLS-2$
  }


  public String getPort() {
    ConfigObject endpoint = getEndPoint(getDeploymentManager());
    // An unset port attribute reads as 0 and is returned as the string "0".
    return (endpoint == null) ? null : Integer.toString(endpoint.getObject("endPoint").getInt("port", 0)); //$NON-NLS-1$ //$NON-NLS-2$
  }


  /**
   * Reads the enabled flag from the cell's security document; an unset attribute counts as false.
   */
  public boolean isSecurityEnabled() throws Exception {
    return (getSecurity().getBoolean("enabled", false)); //$NON-NLS-1$
  }


  /**
   * This method and the credential getters below read the activeUserRegistry object of the cached
   * security document. They consult it only when security is enabled and otherwise return null or
   * false.
   */
  public String getPrimaryAdminUser() throws Exception {
    if (isSecurityEnabled()) {
      return getStringAttribute(getSecurity().getObject("activeUserRegistry"), "primaryAdminId");
    } else {
      return null;
    }
  }


  /**
   * An unset useRegistryServerId attribute counts as false.
   */
  public boolean useURServerUser() throws Exception {
    if (isSecurityEnabled())
      return getSecurity().getObject("activeUserRegistry").getBoolean("useRegistryServerId", false);
    else
      return false;
  }


  public String getServerUser() throws Exception {
    if (isSecurityEnabled()) {
      return getStringAttribute(getSecurity().getObject("activeUserRegistry"), "serverId");
    } else {
      return null;
    }
  }


  public String getServerPassword() throws Exception {
    if (isSecurityEnabled()) {
      return getStringAttribute(getSecurity().getObject("activeUserRegistry"), "serverPassword");
    } else {
      return null;
    }
  }


  /**
   * Only a deployment manager profile may ask; any other type throws IllegalStateException. A
   * managed profile belongs to this one when both resolve the same endpoint host and port, each
   * read from the deployment manager entry in its own cell configuration.
   */
  public boolean manages(ProfileHelper profile) {
    if (getNodeType() != NODE_TYPE_DEPLOYMENT_MANAGER) {
      throw new IllegalStateException("Profile " + _profile.getName() + " is not " + "a dmgr node");
    }

    if (profile == null) {
      return (false);
    }

    if (profile.getNodeType() != NODE_TYPE_MANAGED) {
      return (false);
    }

    // Host and port are compared as plain strings, so a host name and an IP address for the same
    // machine do not match.
    if (!(getHost().equals((profile).getHost()))) {
      return false;
    }

    if (!(getPort().equals((profile).getPort()))) {
      return false;
    }

    return true;
  }


  // --------------------------------------------------------------
  //
  // Private methods
  //
  // --------------------------------------------------------------

  private ConfigObject getSecurity() throws Exception {
    // Read once from the cell directory and cached. If security.xml is missing, this stays null
    // and is looked up again on the next call.
    if (_security == null) {
      ConfigScope scope = createScope(0, getLocalCellScopeName(), null, null, null);
      // Read the document.
      _security = getDocumentObjects(scope, 0, "security.xml"); //$NON-NLS-1$
    }
    return (_security);
  }


  /**
   * A server index entry on the local node naming any manager type decides first; only without one
   * does the cell type decide. For example, no manager entry with cellType STANDALONE gives
   * UNMANAGED, while a DEPLOYMENT_MANAGER entry gives DEPLOYMENT_MANAGER whatever the cell type
   * is.
   */
  public String getNodeType() {
    if (_nodeType == null) {
      // Try for a special node
      String nodeName = getLocalNode("name");
      ConfigObject entry = findManager(getLocalCellScopeName(), nodeName, null);
      if (entry != null) {
        String serverType = getStringAttribute(entry, "serverType"); //$NON-NLS-1$
        ConfigLogger.log("Found a(n) " + serverType + " in " + _profile.getName() + "."); //$NON-NLS-1$
        if (SERVER_TYPE_ADMIN_AGENT.equals(serverType)) {
          _nodeType = NODE_TYPE_ADMIN_AGENT;
        } else if (SERVER_TYPE_DEPLOYMENT_MANAGER.equals(serverType)) {
          _nodeType = NODE_TYPE_DEPLOYMENT_MANAGER;
        } else if (SERVER_TYPE_JOB_MANAGER.equals(serverType)) {
          _nodeType = NODE_TYPE_JOB_MANAGER;
        } else {
          // With a null type, findManager returns only entries of the three types above, so this
          // branch is reached only if those two lists differ.
          throw new IllegalStateException("serverType=" + serverType);
        }
      } else {
        // If not a special node then based on cell type
        String cellType = getLocalCell("cellType"); //$NON-NLS-1$
        ConfigLogger.log("Cell type of " + _profile.getName() + " is " + cellType + "."); //$NON-NLS-1$
        if (CELL_TYPE_STANDALONE.equals(cellType)) {
          _nodeType = NODE_TYPE_UNMANAGED;
        } else if (CELL_TYPE_DISTRIBUTED.equals(cellType)) {
          _nodeType = NODE_TYPE_MANAGED;
        } else {
          ConfigLogger.log("Error: Unrecognized cell type for " + _profile.getName() + ": " //$NON-NLS-1$ //$NON-NLS-2$
              + cellType + "."); //$NON-NLS-1$
          // Any other or missing cellType is logged and fails the lookup without caching, so later
          // calls retry and throw again.
          throw new IllegalStateException("cellType=" + cellType);
        }
      }
      ConfigLogger.log("Node type of " + _profile.getName() + " is " + _nodeType + "."); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return (_nodeType);
  }


  /**
   * Picks the one node directory of the cell that belongs to this profile, caches its node.xml
   * root object, and reads attr from it. Candidates are narrowed in three passes, each run only
   * while no single node is chosen: nodes with a node.xml, then nodes whose USER_INSTALL_ROOT
   * equals the profile path, then nodes whose serverindex host resolves to a local address.
   */
  public String getLocalNode(String attr) {
    if (_node == null) {
      ConfigLogger.log("Searching for local node of " + _profile.getName() + "."); //$NON-NLS-1$ //$NON-NLS-2$

      // Get a ConfigScope pointing to the nodes directory.
      ConfigScope nodeScope = createScope(3, getLocalCellScopeName(), null, null, null);

      // Read the names of the nodes available under nodes directory.
      String[] nodeNames = nodeScope.list(null);

      // Create a map of the node documents under these names.
      HashMap<String, ConfigObject> nodes = new HashMap<String, ConfigObject>();
      for (int i = 0; nodeNames != null && i < nodeNames.length; i++) {
        // The same scope object is reused for each node by overwriting its node name before every
        // read.
        nodeScope.set(ConfigScope.NODE, nodeNames[i]);
        ConfigObject node = getDocumentObjects(nodeScope, 3, "node.xml"); //$NON-NLS-1$
        if (node != null) {
          // Directories without a node.xml never become candidates.
          nodes.put(nodeNames[i], node);
          ConfigLogger.log("Found candidate node " + nodeNames[i] + "."); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      Set<Map.Entry<String, ConfigObject>> nodeSet = nodes.entrySet();

      // If only one candidate, take this one.
      if (nodeSet.size() == 1) {
        Iterator<Map.Entry<String, ConfigObject>> nodeEntries = nodeSet.iterator();
        _node = nodeEntries.next().getValue();
      }

      // If still more than one node, determine matching USER_INSTALL_ROOT
      if (_node == null) {
        File localUserRoot = _profile.getPath();
        Iterator<Map.Entry<String, ConfigObject>> nodeEntries = nodeSet.iterator();
        for (; localUserRoot != null && nodeEntries.hasNext();) {
          // Discard node if it has no variables.xml - this indicates an unmanaged node.
          String nodeName = nodeEntries.next().getKey();
          nodeScope.set(ConfigScope.NODE, nodeName);
          File variablesXML = new File(nodeScope.getAbsolutePath("variables.xml")); //$NON-NLS-1$
          // A node without variables.xml is dropped before its install root is checked.
          if (!variablesXML.exists()) {
            nodeEntries.remove();
            ConfigLogger.log("Excluded unmanaged node " + nodeName + " (" //$NON-NLS-1$ //$NON-NLS-2$
                + variablesXML + " doesn't exist)."); //$NON-NLS-1$
            continue;
          }

          // Otherwise, if the node's USER_INSTALL_ROOT is not the same as
          // the current profile's path, discard it.
          File userRoot = null;
          try {
            // Get USER_INSTALL_ROOT.
            ConfigService configService = ConfigServiceFactory.createConfigService(_configService.getPath(),
                getLocalCellScopeName(), nodeName, "", "");
            VariableMap vmap = VariableMapFactory.createVariableMap(configService);
            vmap.refresh();
            // Get the install root of this node.
            String userRootString = vmap.expand("${USER_INSTALL_ROOT}");
            userRoot = new File(userRootString);
            ConfigLogger.log("USER_INSTALL_ROOT of " + nodeName + " is " + userRootString + ".");
          } catch (UndefinedVariableException xcpt) {
            ConfigLogger.log("Error getting USER_INSTALL_ROOT for " + nodeName + ": ", xcpt); //$NON-NLS-1$ //$NON-NLS-2$
          } finally {
            // If variable not found or if root does not match,
            // exclude the current node from the list of candidates.
            if (localUserRoot.equals(userRoot) == false) {
              nodeEntries.remove();
              ConfigLogger.log("Excluded candidate node " + nodeName + " (userRoot = "
                  + userRoot + ").");
            }
          }
        }

        // If only one candidate left, take this one.
        if (nodeSet.size() == 1) {
          Iterator<Map.Entry<String, ConfigObject>> nodeEntries1 = nodeSet.iterator();
          _node = nodeEntries1.next().getValue();
        }
      }

      // If still more than one node, determine matching internet address
      if (_node == null) {
        InetAddress[] localAddresses = null;
        try {
          // Collects every address of the local host's canonical name. If that lookup fails, the
          // list stays null and the whole address pass is skipped.
          localAddresses = InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
          for (int i = 0; localAddresses != null && i < localAddresses.length; i++) {
            ConfigLogger.log("Local internet address (#" + (i + 1) + " of "
                + localAddresses.length + ") is " + localAddresses[i] + "."); //$NON-NLS-1$
          }
        } catch (UnknownHostException xcpt) {
          ConfigLogger.log("Error getting internet address for local host: ", xcpt); //$NON-NLS-1$
        }
        Iterator<Map.Entry<String, ConfigObject>> nodeEntries = nodeSet.iterator();
        for (; localAddresses != null && nodeEntries.hasNext();) {
          // Discard node if its host name does not match the current one
          String nodeName = nodeEntries.next().getKey();
          nodeScope.set(ConfigScope.NODE, nodeName);
          ConfigObject serverIndex = getDocumentObjects(nodeScope, 3, "serverindex.xml"); //$NON-NLS-1$
          // Resolves the node's serverindex host name; the node is kept only if the result equals
          // one of the local addresses.
          String hostName = getStringAttribute(serverIndex, "hostName"); //$NON-NLS-1$
          try {
            InetAddress address = InetAddress.getByName(hostName);
            ConfigLogger.log("Internet address for " + nodeName + " is " + address + "."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            int i = 0;
            // Walks the local addresses and stops at the first match; only a mismatch on the last
            // address removes the node. For example, with local addresses A and B and node address
            // B, A misses and B matches, so the node stays. An empty local list keeps every node.
            for (i = 0; i < localAddresses.length; i++) {
              boolean breakloop = false;
              if (localAddresses[i].equals(address)) {
                ConfigLogger.log("Matched candidate node " + nodeName + "."); //$NON-NLS-1$ //$NON-NLS-2$
                breakloop = true;
              } else {
                // if it's the last item then no match; therefore remove node
                if ((i + 1) == localAddresses.length) {
                  nodeEntries.remove();
                  ConfigLogger.log("Excluded candidate node " + nodeName + "."); //$NON-NLS-1$ //$NON-NLS-2$
                  breakloop = true;
                }
              }
              if (breakloop) {
                break;
              }
            }
          } catch (UnknownHostException xcpt) {
            // A host name that cannot be resolved leaves the node among the candidates.
            ConfigLogger.log("Error getting internet address for " //$NON-NLS-1$
                + hostName + ": ", xcpt); //$NON-NLS-1$
          }
        }

        // If only one candidate left, take this one.
        if (nodeSet.size() == 1) {
          Iterator<Map.Entry<String, ConfigObject>> nodeEntries1 = nodeSet.iterator();
          _node = nodeEntries1.next().getValue();
        }
      }

      // If really not able to determine a unique node, give up.
      if (_node == null) {
        // Zero or several candidates remain; nothing is cached, so each later call repeats the
        // whole search.
        throw new IllegalStateException("Local node in " + getLocalCell("name") //$NON-NLS-1$ //$NON-NLS-2$
            + "@" + _profile.getName() + " not found (" + nodeSet.size() //$NON-NLS-1$ //$NON-NLS-2$
            + " candidate nodes)."); //$NON-NLS-1$
      }
      ConfigLogger.log("Local node of profile " + _profile.getName() //$NON-NLS-1$
          + ": " + getStringAttribute(_node, "name") + "."); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // An unset attribute comes back as null.
    return getStringAttribute(_node, attr);
  }


  /**
   * Scans the cell's node directories in listing order and caches the first deployment manager
   * server entry found. If there is none, null is returned and the scan repeats on the next call.
   */
  private ConfigObject getDeploymentManager() {
    if (_dmgr == null) {
      ConfigScope scope = createScope(3, getLocalCellScopeName(), null, null, null);
      String[] nodeNames = scope.list(null);
      ConfigLogger.log("Searching for deployment manager of " + _profile.getName() + "."); //$NON-NLS-1$ //$NON-NLS-2$
      for (int i = 0; nodeNames != null && i < nodeNames.length; i++) {
        _dmgr = findManager(getLocalCellScopeName(), nodeNames[i], SERVER_TYPE_DEPLOYMENT_MANAGER);
        if (_dmgr != null) {
          ConfigLogger.log("Deployment manager node of " + _profile.getName() + ": " //$NON-NLS-1$ //$NON-NLS-2$
              + nodeNames[i] + "."); //$NON-NLS-1$
          break;
        }
      }
    }
    return _dmgr;
  }


  /**
   * With a non-null serverType, the first entry of exactly that type is returned. With null, the
   * first admin agent, deployment manager or job manager entry is returned. Returns null when no
   * entry matches.
   */
  private ConfigObject findManager(String cellScopeName, String nodeName, String serverType) {
    // Get a ConfigScope pointing the node server index document.
    ConfigScope scope = createScope(3, cellScopeName, nodeName, null, null);

    // Read the document.
    ConfigObject serverIndex = getDocumentObjects(scope, 3, "serverindex.xml"); //$NON-NLS-1$
    for (Iterator<?> entries = serverIndex.getObjectList("serverEntries").iterator(); entries.hasNext();) { //$NON-NLS-1$
      ConfigObject entry = (ConfigObject) entries.next();
      String type = getStringAttribute(entry, "serverType"); //$NON-NLS-1$
      // When serverType is null this equality test is always false, so only the check below can
      // match.
      if (type.equals(serverType)) {
        return entry;
      }

      // if searching for any manager. specially check for job manager and admin agent
      if (serverType == null) {
        if (SERVER_TYPE_ADMIN_AGENT.equals(type) || SERVER_TYPE_DEPLOYMENT_MANAGER.equals(type)
            || SERVER_TYPE_JOB_MANAGER.equals(type)) {
          return entry;
        }
      }
    }
    return null;
  }


  /**
   * A SOAP_CONNECTOR_ADDRESS endpoint wins whatever its position, because it overwrites rc
   * unconditionally. An RMI_CONNECTOR_ADDRESS endpoint is kept only while nothing has been chosen,
   * so with RMI listed before SOAP, SOAP is still returned.
   */
  private ConfigObject getEndPoint(ConfigObject entry) {
    // If no manager found, can't return an endpoint.
    if (entry == null) {
      return null;
    }

    // Prefer the SOAP endpoint, fall back to RMI.
    ConfigObject rc = null;
    for (Iterator<?> endpoints = entry.getObjectList("specialEndpoints").iterator(); endpoints.hasNext();) { //$NON-NLS-1$
      ConfigObject endpoint = (ConfigObject) endpoints.next();
      if ("SOAP_CONNECTOR_ADDRESS".equals(getStringAttribute(endpoint, //$NON-NLS-1$
          "endPointName"))) { //$NON-NLS-1$
        rc = endpoint;
      }
      if (rc == null) {
        if ("RMI_CONNECTOR_ADDRESS".equals(getStringAttribute(endpoint, //$NON-NLS-1$
            "endPointName"))) { //$NON-NLS-1$
          rc = endpoint;
        }
      }
    }
    return rc;
  }


  /**
   * The config root must hold exactly one cell directory; zero or several throw
   * IllegalStateException. The directory name is returned, and its cell.xml is read and cached as
   * _cell.
   */
  public String getLocalCellScopeName() {
    if (_cell == null) {

      // Get a ConfigScope pointing to the cells directory.
      ConfigScope scope = createScope(0, null, null, null, null);

      // There should only be one directory under /cells -- read its name.
      String[] cellNames = scope.list(null);
      if (cellNames.length != 1) {
        throw new IllegalStateException("Unique cell in " + _configService.getPath() //$NON-NLS-1$
            + " not found (" + cellNames.length + " cells)."); //$NON-NLS-1$
      }
      _celldir = cellNames[0];
      // Points the scope at that cell so that cell.xml is read from its directory.
      scope.set(ConfigScope.CELL, _celldir);

      // Read the cell document.
      _cell = getDocumentObjects(scope, 0, "cell.xml"); //$NON-NLS-1$
      ConfigLogger.log("Cell name is " + getStringAttribute(_cell, "name") //$NON-NLS-1$ //$NON-NLS-2$
          + ", cell directory is " + _celldir + "."); //$NON-NLS-1$
    }
    // If cell.xml is missing, _cell stays null and the directory is listed again on the next call.
    return _celldir;
  }


  /**
   * Ensures the cell is resolved first; getStringAttribute then throws NullPointerException if
   * cell.xml was missing.
   */
  public String getLocalCell(String attr) {
    if (_cell == null) {
      getLocalCellScopeName();
    }
    return getStringAttribute(_cell, attr);
  }


  /**
   * Creates a scope of the given depth on the shared config service and sets only the non-null
   * names, so null arguments leave those levels unset.
   */
  private ConfigScope createScope(int depth, String cellScopeName, String nodeName, String serverName,
      String clusterName) {
    ConfigScope scope = _configService.createScope(depth);
    if (cellScopeName != null) {
      scope.set(ConfigScope.CELL, cellScopeName);
    }
    if (nodeName != null) {
      scope.set(ConfigScope.NODE, nodeName);
    }
    if (serverName != null) {
      scope.set(ConfigScope.SERVER, serverName);
    }
    if (clusterName != null) {
      scope.set(ConfigScope.CLUSTER, clusterName);
    }
    return scope;
  }


  /**
   * Changes the depth of the passed scope, and the caller keeps seeing that change afterwards. A
   * missing file is logged and yields null. A read failure is logged and rethrown wrapped in
   * Error, so no checked exception escapes. Only the document's first root object is returned.
   */
  private ConfigObject getDocumentObjects(ConfigScope scope, int depth, String relativePath) {
    scope.setDepth(depth);
    File file = new File(scope.getAbsolutePath(relativePath));
    if (file.exists()) {
      ConfigLogger.log("About to read " + file + "."); //$NON-NLS-1$ //$NON-NLS-2$
      try {
        List<?> objects = _configService.getDocumentObjects(scope, relativePath);
        return objects == null ? null : (ConfigObject) objects.get(0);
      } catch (Exception xcpt) {
        ConfigLogger.log("Error reading " + (scope.getAbsolutePath(relativePath)) + ": ", xcpt); //$NON-NLS-2$
        throw new Error(xcpt);
      }
    } else {
      ConfigLogger.log("File " + file + " doesn't exist, skipping."); //$NON-NLS-2$
    }
    return null;
  }


  /**
   * Tells an unset attribute, returned as null, apart from a missing object, which is rejected
   * with NullPointerException.
   */
  private String getStringAttribute(ConfigObject obj, String attr) {
    if (obj == null) {
      throw new NullPointerException("Parameter 'obj' must not be null");
    }
    return obj.isSet(attr) ? obj.getString(attr, null) : null;
  }
}
