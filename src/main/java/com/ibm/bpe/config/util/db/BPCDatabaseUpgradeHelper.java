/*
 * Collects database upgrade settings for the BPC component by scanning the cell's installed
 * applications for names matching BPEContainer or BPArchiveMgr and walking each one's deployments
 * to its cluster or server targets. getComponentDatabaseConfig drives the scan once per instance
 * and caches the result in bpcConfigs. addDeploymentTargetConfigs resolves each target, keeping
 * clusters and only servers whose serverindex.xml type is APPLICATION_SERVER.
 * addDeploymentTargetConfig then builds one DeploymentTargetConfig per kept target from the
 * jdbc/BPEDB data source and config-bpc.xml, and appends it to that shared list.
 */
package com.ibm.bpe.config.util.db;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.wbicore.migration.MigrationException;
import com.ibm.wbicore.migration.common.DatabaseUpgradeHelper;
import com.ibm.wbicore.migration.common.DatabaseUpgradeUtilities;
import com.ibm.wbicore.migration.common.DeploymentTargetConfig;
import com.ibm.wbicore.migration.internal.common.MigrationLogger;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Helper class for common database upgrade tool to get migration related
 * information for BPC component.
 */
public class BPCDatabaseUpgradeHelper implements DatabaseUpgradeHelper {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Ltd 2010, 2011.\n\n";

  /**
   * Simple class name passed as the source class to every MigrationLogger.logp call in this class.
   */
  private static final String CLASS = BPCDatabaseUpgradeHelper.class.getSimpleName();;

  /**
   * Lazily built cache of upgrade targets; stays null until the first getComponentDatabaseConfig
   * call, which creates it before any addDeploymentTargetConfig call appends to it.
   */
  private List<DeploymentTargetConfig> bpcConfigs = null;

  public BPCDatabaseUpgradeHelper() {
    super();
  }

  @Override
  public String getComponentName() {
    return "BPC";
  }

  @Override
  public List<DeploymentTargetConfig> getComponentDatabaseConfig()
    throws MigrationException {
    // The scan runs only on the first call; later calls reuse the cached list, including an empty
    // one.
    if (bpcConfigs == null) {
      bpcConfigs = new ArrayList<DeploymentTargetConfig>();
      // String.matches needs the whole name to match, so "BPEContainer_n1_s1" qualifies but
      // "MyBPEContainer" does not.
      String pattern = "BPEContainer.*|BPArchiveMgr.*";
      try {
        String cellName = DatabaseUpgradeUtilities.getCellName();
        // The same scope object is handed to addDeploymentTargetConfigs, which overwrites its
        // level 1 value with each matching application name; the names are listed here first, so
        // the loop is not affected.
        ConfigScope appScope =
          DatabaseUpgradeUtilities.createScope(1,
                                               cellName,
                                               null,
                                               null,
                                               null);
        // check if installed applications contain BPC infrastructure
        // applications (BPEContainer* or BPArchiveMgr*)
        String[] applications = appScope.list(null);
        // The null check lets a cell with no listable applications fall through to the
        // empty-result case instead of failing.
        for (int i = 0; applications != null && i < applications.length; i++) {
          String application = applications[i];
          if (application.matches(pattern)) {
            MigrationLogger.logp(Level.FINER,
                                 CLASS,
                                 "getComponentDatabaseConfig",
                                 "Found BPC infrastructure application: " +
                                     application + ".");
            // for each BPC infrastructure application check the deployment
            // targets, which may be a specific server (node_server) or a
            // cluster
            addDeploymentTargetConfigs(cellName, appScope, application);
          }
        }
      } catch (Exception xcpt) {
        MigrationLogger.logp(Level.SEVERE,
                             CLASS,
                             "getComponentDatabaseConfig",
                             "Error occured:",
                             xcpt);
        FFDCFilter.processException(xcpt,
                                    "getComponentDatabaseConfig()",
                                    "80",
                                    this,
                                    new Object[] {});
        // Every failure is logged and reported to FFDC first; a MigrationException is rethrown
        // unchanged, and any other exception is wrapped so callers see one exception type.
        if (xcpt instanceof MigrationException)
          throw (MigrationException) xcpt;
        throw new MigrationException(xcpt);
      }
    }
    // An empty result is reported as null, not as an empty list, so callers must handle null when
    // no target qualifies.
    if (bpcConfigs.size() == 0)
      return null;

    return bpcConfigs;
  }

  /**
   * Resolves every deployment target of one application and adds a config for each cluster target,
   * and for each server target whose type is APPLICATION_SERVER.
   */
  private void addDeploymentTargetConfigs(String cellName,
                                          ConfigScope appScope,
                                          String appName)
    throws MigrationException {
    // check for BPC infrastructure application if deployed on one
    // or more servers (node_server) or clusters
    appScope.set(1, appName);
    // Lists the deployments under the application scope that was just narrowed to appName.
    String[] deployments = appScope.list("deployments");
    for (int j = 0; deployments != null && j < deployments.length; j++) {
      // A fresh scope per deployment keeps each deployment path separate from the shared
      // application scope.
      ConfigScope deployedApplication =
        DatabaseUpgradeUtilities.createScope(1,
                                             cellName,
                                             null,
                                             null,
                                             null);
      // Builds the path appName/deployments/deploymentName, for example
      // "BPEContainer_n1_s1/deployments/BPEContainer_n1_s1", to reach that deployment's
      // deployment.xml.
      deployedApplication.set(1, appName +
                                 "/deployments/" +
                                 deployments[j]);
      // get deployment targets, as there may be multiple targets
      // (e.g. server, cluster, ...) for a deployment
      ConfigObject deployment =
        DatabaseUpgradeUtilities.getDocumentObjects(deployedApplication,
                                                    1,
                                                    "deployment.xml");
      Iterator<ConfigObject> targets =
        deployment.getObjectList("deploymentTargets").iterator();
      while (targets.hasNext()) {
        ConfigObject target = targets.next();
        // "name" attribute of deployment target gives server name
        // for server targets, and a nodeName attribute is set
        // for cluster targets, "name" attribute gives cluster name
        // and a nodeName attribute is not set
        String serverName = null;
        String nodeName = null;
        String clusterName = null;
        // Whether nodeName is set is the only test that separates cluster targets from server
        // targets.
        if (!target.isSet("nodeName")) {
          clusterName = target.getString("name", null);
          MigrationLogger.logp(Level.FINER,
                               CLASS,
                               "addDeploymentTargetConfigs",
                               appName + " is deployed on cluster " +
                                   clusterName + ".");
          // Server and node names are still null here, so addDeploymentTargetConfig records the
          // target as a cluster.
          addDeploymentTargetConfig(cellName,
                                    serverName,
                                    nodeName,
                                    clusterName);
        } else {
          // for server targets, "name" attribute has the server name,
          // and "nodeName" attribute has the node name
          nodeName = target.getString("nodeName", null);
          serverName = target.getString("name", null);
          // A node-level scope is needed because serverindex.xml is read per node.
          ConfigScope scope =
            DatabaseUpgradeUtilities.createScope(3,
                                                 cellName,
                                                 nodeName,
                                                 null,
                                                 null);
          // use serverindex.xml as it contains the server type
          ConfigObject serverIndex =
            DatabaseUpgradeUtilities.getDocumentObjects(scope,
                                                        3,
                                                        "serverindex.xml");
          Iterator<?> serverEntries =
            serverIndex.getObjectList("serverEntries").iterator();
          while (serverEntries.hasNext()) {
            ConfigObject serverEntry = (ConfigObject) serverEntries.next();
            // Finds the entry whose serverName equals the target's name attribute.
            if (serverName.equals(serverEntry.getString("serverName", null))) {
              String serverType = serverEntry.getString("serverType", null);
              MigrationLogger.logp(Level.FINER,
                                   CLASS,
                                   "addDeploymentTargetConfigs",
                                   appName + " is deployed on " + serverType +
                                       " " + serverName + " of node " +
                                       nodeName + ".");
              // Other server types are logged above but produce no config.
              if ("APPLICATION_SERVER".equals(serverType)) {
                addDeploymentTargetConfig(cellName,
                                          serverName,
                                          nodeName,
                                          clusterName);
              }
              // Stops at the first entry with a matching name, whether or not a config was added
              // for it.
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Builds one DeploymentTargetConfig and appends it to bpcConfigs, so bpcConfigs must already
   * exist. A non-null clusterName yields type ServerCluster named after the cluster, e.g. "C1";
   * otherwise the type is Server and the name joins node and server, e.g. node "n1" and server
   * "s1" give "n1_s1".
   */
  protected void addDeploymentTargetConfig(String cellName,
                                           String serverName,
                                           String nodeName,
                                           String clusterName)
    throws MigrationException {
    DeploymentTargetConfig dtConfig = new DeploymentTargetConfig();
    if (clusterName != null) {
      dtConfig.setType(DatabaseUpgradeHelper.TYPE.ServerCluster);
      dtConfig.setName(clusterName);
    } else {
      dtConfig.setType(DatabaseUpgradeHelper.TYPE.Server);
      dtConfig.setName(nodeName + "_" + serverName);
    }
    // The provider type and database name are both looked up for the jdbc/BPEDB data source at the
    // target's own scope.
    String providerType =
      DatabaseUpgradeUtilities.getProviderType(cellName,
                                               nodeName,
                                               serverName,
                                               clusterName,
                                               "jdbc/BPEDB");
    MigrationLogger.logp(Level.FINER,
                         CLASS,
                         "addDeploymentTargetConfig",
                         "JDBC provider used: " + providerType + ".");
    dtConfig.setProviderType(providerType);

    // Properties handed on through the map: scenario is always "Migration", databaseName is always
    // put, and schemaName is put only when present.
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("scenario", "Migration");
    String dbName =
      DatabaseUpgradeUtilities.getDatabaseName(cellName,
                                               nodeName,
                                               serverName,
                                               clusterName,
                                               "jdbc/BPEDB");
    MigrationLogger.logp(Level.FINER,
                         CLASS,
                         "addDeploymentTargetConfig",
                         "Database name: " + dbName + ".");
    map.put("databaseName", dbName);

    // read the schema name from the dataStore element in config-bpc.xml
    // of the deployment target (server or cluster scope)
    int depth =
      clusterName == null ? 4 : 2;
    ConfigScope dtScope =
      DatabaseUpgradeUtilities.createScope(depth,
                                           cellName,
                                           nodeName,
                                           serverName,
                                           clusterName);
    ConfigObject configBPC =
      DatabaseUpgradeUtilities.getDocumentObjects(dtScope,
                                                  depth,
                                                  "config-bpc.xml");
    ConfigObject dataStore =
      configBPC.getObject("bpcContainer").getObject("dataStore");
    String schemaName =
      DatabaseUpgradeUtilities.getStringAttribute(dataStore, "schemaName");
    MigrationLogger.logp(Level.FINER,
                         CLASS,
                         "addDeploymentTargetConfig",
                         "Schema name: " + schemaName + ".");
    // A null or empty schema name leaves the schemaName key out of the map.
    if (schemaName != null && schemaName.length() > 0) {
      map.put("schemaName", schemaName);
    }
    dtConfig.setPropertiesMap(map);
    bpcConfigs.add(dtConfig);
  }
}
