/*
 * Builds database upgrade settings for each deployment target of every application in the cell
 * whose name starts with BPCECollector. getComponentDatabaseConfig scans the applications once and
 * caches the result in ecConfigs. addDeploymentTargetConfigs walks each deployment's targets,
 * keeping every cluster target and only those server targets whose type is APPLICATION_SERVER.
 * addDeploymentTargetConfig reads the collector's EJB descriptors with XPath to find the observer
 * schema and data source JNDI name, resolves the database name and provider type, then appends a
 * config to the shared list. When no config is found, null is returned.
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

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

public class BPCReportingDatabaseUpgradeHelper implements DatabaseUpgradeHelper {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2012.\n\n";
	
	private static final String CLASS = BPCReportingDatabaseUpgradeHelper.class.getSimpleName();
	
	/**
	 * Cached result, null until the first getComponentDatabaseConfig call.
	 * addDeploymentTargetConfig appends to it, so that call must run only after this list is
	 * created.
	 */
	private List<DeploymentTargetConfig> ecConfigs = null;
	
	/**
	 * Maps only the prefix j2ee to the J2EE namespace; any other prefix resolves to the empty
	 * string, meaning no namespace. Reverse lookups throw because the XPath expressions here only
	 * need prefix-to-URI resolution.
	 */
	static class J2EENamespaceContext implements NamespaceContext {
		public String getNamespaceURI(String prefix) {
		    if ("j2ee".equals(prefix)) return "http://java.sun.com/xml/ns/j2ee";
		    return "";
		}
		public String getPrefix(String uri) {
		    throw new UnsupportedOperationException();
		}
		public Iterator<String> getPrefixes(String uri) {
		    throw new UnsupportedOperationException();
		}
	}

	public String getComponentName() {
		return "BPCReporting";
	}
	
	public List<DeploymentTargetConfig> getComponentDatabaseConfig() throws MigrationException {
		if (ecConfigs == null) {
			ecConfigs = new ArrayList<DeploymentTargetConfig>();
			
			try {
				String cellName = DatabaseUpgradeUtilities.getCellName();
				// A level-1 scope for the cell; listing it with a null path yields the application
				// names.
				final ConfigScope appScope = DatabaseUpgradeUtilities.createScope(1, cellName, null, null, null);
				final String[] applications = appScope.list(null);
				for (int i=0; applications!=null && i<applications.length; i++) {
					String application = applications[i];
					// The regex matches any name beginning with BPCECollector, for example
					// BPCECollector_node1_server1.
					if (application.matches("BPCECollector.*")) {
						MigrationLogger.logp(Level.FINER, CLASS, "getComponentDatabaseConfig",  "Found BPC infrastructure application: " + application + '.');
						addDeploymentTargetConfigs(cellName, appScope, application);
					}
				}
			} catch (Exception xcpt) {
				MigrationLogger.logp(Level.SEVERE, CLASS, "getComponentDatabaseConfig",  "Error occured:", xcpt);
				FFDCFilter.processException(xcpt, "getComponentDatabaseConfig()", "80", this, new Object[0]);
				// A MigrationException is rethrown unchanged; any other failure is wrapped so
				// callers see a single exception type.
				if (xcpt instanceof MigrationException) {
					throw (MigrationException)xcpt;
				}
				throw new MigrationException(xcpt);
			} 
		}
		// An empty list is reported as null, so callers get null when no collector application
		// exists.
		if (ecConfigs.size() == 0) return null;
		return ecConfigs;
	}

	private void addDeploymentTargetConfigs(final String cellName, final ConfigScope appScope, String appName) throws MigrationException {
		// Narrows the caller's shared appScope to this application, so that listing deployments is
		// relative to it.
		appScope.set(1, appName);
		final String[] deployments = appScope.list("deployments");
		for (int j=0; deployments!=null && j<deployments.length; j++) {
			// A fresh scope per deployment, pointing at <app>/deployments/<name>. It is used both
			// to read deployment.xml and, later, to resolve descriptor file paths.
			final ConfigScope appDeployment = DatabaseUpgradeUtilities.createScope(1, cellName, null, null, null);
			appDeployment.set(1, appName + "/deployments/" + deployments[j]);
			final ConfigObject deployment = DatabaseUpgradeUtilities.getDocumentObjects(appDeployment, 1, "deployment.xml");
			final Iterator<ConfigObject> targets = deployment.getObjectList("deploymentTargets").iterator();
			while (targets.hasNext()) {
				final ConfigObject target = targets.next();
				String serverName = null;
				String nodeName = null;
				String clusterName = null;
				// A target without nodeName is treated as a cluster; serverName and nodeName then
				// stay null.
				if (! target.isSet("nodeName")) {
					clusterName = target.getString("name", null);
					MigrationLogger.logp(Level.FINER, CLASS, "addDeploymentTargetConfigs",  appName + " is deployed on cluster " + clusterName + '.');
					addDeploymentTargetConfig(cellName, serverName, nodeName, clusterName, appDeployment);
				} else {
					nodeName = target.getString("nodeName", null);
					serverName = target.getString("name", null);
					// check server type
					final ConfigScope scope = DatabaseUpgradeUtilities.createScope(3, cellName, nodeName, null, null);
					// serverindex.xml of the target's node gives the type of each server, which
					// decides whether this target qualifies.
					final ConfigObject serverIndex = DatabaseUpgradeUtilities.getDocumentObjects(scope, 3, "serverindex.xml");
					final Iterator<?> serverEntries = serverIndex.getObjectList("serverEntries").iterator();
					while (serverEntries.hasNext()) {
						final ConfigObject serverEntry = (ConfigObject)serverEntries.next();
						// The first entry with a matching serverName decides, and break ends the
						// search. If no entry matches, no config is added for that server.
						if (serverName.equals(serverEntry.getString("serverName", null))) {
							final String serverType = serverEntry.getString("serverType", null);
							MigrationLogger.logp(Level.FINER, CLASS, "addDeploymentTargetConfigs",  appName + " is deployed on " + serverType + " " + serverName + " of node " + nodeName + '.');
							if ("APPLICATION_SERVER".equals(serverType)) {
								addDeploymentTargetConfig(cellName, serverName, nodeName, clusterName, appDeployment);
							}
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * The cluster name wins whenever it is non-null. Otherwise the name joins node and server, for
	 * example node1 and server1 give node1_server1.
	 */
	protected void addDeploymentTargetConfig(final String cellName, String serverName, String nodeName, String clusterName, final ConfigScope appDeployment) throws MigrationException {
		DeploymentTargetConfig dtConfig = new DeploymentTargetConfig();
		if (clusterName != null) {
			dtConfig.setType(TYPE.ServerCluster);
			dtConfig.setName(clusterName);
		} else {
			dtConfig.setType(TYPE.Server);
			dtConfig.setName(nodeName + '_' + serverName);
		}
		final HashMap<String,String> map = new HashMap<String,String>();
		// Every config gets the same scenario and the same SQL file pattern; schemaName and
		// databaseName are added below.
		map.put("scenario", "Removal");
		map.put("sqlFilePattern", "drop*_Observer.sql");
			
		try {
			final DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			domFactory.setNamespaceAware(true);
			// do not resolve external entities in the parsed descriptors
			domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			final DocumentBuilder builder = domFactory.newDocumentBuilder();
			final XPath xpath = XPathFactory.newInstance().newXPath();
			xpath.setNamespaceContext(new J2EENamespaceContext());
			String eventConsumerMDB;
			final String ejb_jar_file = appDeployment.getAbsolutePath("collector.jar/META-INF/ejb-jar.xml");
			MigrationLogger.logp(Level.FINEST, CLASS, "addDeploymentTargetConfig",  "About to read " + ejb_jar_file);
			Document ejb_jar = builder.parse(ejb_jar_file);
			// Selects the message-driven bean element whose ejb-name is EventConsumer, as a base
			// path for the two lookups below.
			eventConsumerMDB = "//j2ee:message-driven/j2ee:ejb-name[text() = 'EventConsumer']/..";
			// XPath.evaluate returns an empty string when nothing matches, so schemaName is put
			// into the map only when the env-entry exists and is non-empty.
			final String schemaName = xpath.evaluate(
					eventConsumerMDB + "/j2ee:env-entry/j2ee:env-entry-name[text() = 'observerSchemaName']/../j2ee:env-entry-value/text()",
					ejb_jar);
			// The id of the jdbc/OBSERVERDB resource-ref joins the two descriptors: the binding
			// file refers to it as META-INF/ejb-jar.xml#<id>.
			final String resRefId = xpath.evaluate(
					eventConsumerMDB + "/j2ee:resource-ref/j2ee:res-ref-name[text() = 'jdbc/OBSERVERDB']/../@id",
					ejb_jar);
			MigrationLogger.logp(Level.FINER, CLASS, "addDeploymentTargetConfig",  "Schema name: " + schemaName + '.');
			if (schemaName != null && schemaName.length() > 0) {
				map.put("schemaName", schemaName);
			}

			final String ibm_ejb_jar_bnd_file = appDeployment.getAbsolutePath("collector.jar/META-INF/ibm-ejb-jar-bnd.xmi");
			MigrationLogger.logp(Level.FINEST, CLASS, "addDeploymentTargetConfig",  "About to read " + ibm_ejb_jar_bnd_file);
			Document ibm_ejb_jar_bnd = builder.parse(ibm_ejb_jar_bnd_file);
			// Reads jndiName from the parent of the bindingResourceRef whose href points at that
			// resource-ref id.
			final String jndiName = xpath.evaluate(
					"//bindingResourceRef[@href='META-INF/ejb-jar.xml#" + resRefId + "']/../@jndiName",
					ibm_ejb_jar_bnd);
			MigrationLogger.logp(Level.FINER, CLASS, "addDeploymentTargetConfig",  "Data source JNDI name: " + jndiName + '.');

			// The database and its JDBC provider are looked up from the target's cell, node,
			// server or cluster and the data source JNDI name.
			final String dbName = DatabaseUpgradeUtilities.getDatabaseName(cellName, nodeName, serverName, clusterName, jndiName);
			MigrationLogger.logp(Level.FINER, CLASS, "addDeploymentTargetConfig",  "Database name: " + dbName + '.');
			map.put("databaseName", dbName);
			final String providerType = DatabaseUpgradeUtilities.getProviderType(cellName, nodeName, serverName, clusterName, jndiName);
			MigrationLogger.logp(Level.FINER, CLASS, "addDeploymentTargetConfig",  "JDBC provider used: " + providerType + '.');
			dtConfig.setProviderType(providerType);
		} catch (Exception xcpt) {
			// Any parse, XPath or lookup failure is wrapped, and no config is added for this
			// target.
			FFDCFilter.processException(xcpt, "addDeploymentTargetConfig()", "226", this, new Object[]{appDeployment});
			throw new MigrationException(xcpt);
		} 
		// The map is attached and the config is appended only after every lookup has succeeded.
		dtConfig.setPropertiesMap(map);
		ecConfigs.add(dtConfig);
	}

}
