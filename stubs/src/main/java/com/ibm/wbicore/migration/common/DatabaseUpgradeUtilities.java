// Stand-in for the server's database upgrade tool: its helpers over the configuration folder of the profile
// being upgraded (-Dwas.repository.root, else ${user.install.root}/config).
package com.ibm.wbicore.migration.common;

import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wbicore.migration.MigrationException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class DatabaseUpgradeUtilities {
	/** The database products a JDBC provider serves. */
	public enum DBType {
		DB2, DB2zOS, ORACLE, SQLSERVER, DERBY
	}

	private static ConfigService service() {
		String root = System.getProperty("was.repository.root");
		if (root == null)
			root = new File(System.getProperty("user.install.root", "."), "config").getPath();
		return ConfigServiceFactory.createConfigService(root, null, null, null);
	}

	/** The one cell of the configuration. */
	public static String getCellName() {
		String[] cells = createScope(ConfigScope.CELL, null, null, null, null).list(null);
		if (cells.length != 1)
			throw new IllegalStateException(cells.length + " cells in " + service().getPath());
		return cells[0];
	}

	/** A scope of that level for the names given. */
	public static ConfigScope createScope(int depth, String cellName, String nodeName, String serverName, String clusterName) {
		ConfigScope scope = service().createScope(depth);
		scope.set(ConfigScope.CELL, cellName);
		scope.set(ConfigScope.NODE, nodeName);
		scope.set(ConfigScope.SERVER, serverName);
		scope.set(ConfigScope.CLUSTER, clusterName);
		return scope;
	}

	/** The first object of the scope's document at that level, or null when the document is not there. */
	public static ConfigObject getDocumentObjects(ConfigScope scope, int depth, String document) throws MigrationException {
		scope.setDepth(depth);
		try {
			List objects = service().getDocumentObjects(scope, document);
			return objects.isEmpty() ? null : (ConfigObject) objects.get(0);
		} catch (IOException e) {
			throw new MigrationException(e);
		}
	}

	public static String getStringAttribute(ConfigObject object, String name) {
		return object.getString(name, null);
	}

	/** The provider type of the JDBC provider of the data source with that JNDI name. */
	public static String getProviderType(String cellName, String nodeName, String serverName, String clusterName, String jndiName) throws MigrationException {
		ConfigObject[] found = findDataSource(cellName, nodeName, serverName, clusterName, jndiName);
		return found == null ? null : found[0].getString("providerType", null);
	}

	/** The databaseName property of the data source with that JNDI name. */
	public static String getDatabaseName(String cellName, String nodeName, String serverName, String clusterName, String jndiName) throws MigrationException {
		ConfigObject[] found = findDataSource(cellName, nodeName, serverName, clusterName, jndiName);
		if (found == null || found[1].getObject("propertySet") == null)
			return null;
		for (ConfigObject p : found[1].getObject("propertySet").getObjectList("resourceProperties"))
			if ("databaseName".equals(p.getString("name", null)))
				return p.getString("value", null);
		return null;
	}

	public static DBType getDBTypeForProviderType(String providerType) {
		String t = providerType == null ? "" : providerType.toUpperCase(Locale.ENGLISH);
		if (t.contains("DB2"))
			return t.contains("Z/OS") || t.contains("ZOS") ? DBType.DB2zOS : DBType.DB2;
		if (t.contains("ORACLE"))
			return DBType.ORACLE;
		if (t.contains("SQL SERVER"))
			return DBType.SQLSERVER;
		if (t.contains("DERBY") || t.contains("CLOUDSCAPE"))
			return DBType.DERBY;
		throw new IllegalArgumentException("Unknown JDBC provider type " + providerType);
	}

	/** The provider and the data source of that JNDI name in resources.xml, narrowest scope first (server, cluster, node, cell). */
	private static ConfigObject[] findDataSource(String cellName, String nodeName, String serverName, String clusterName, String jndiName) throws MigrationException {
		int[] levels = { ConfigScope.SERVER, ConfigScope.CLUSTER, ConfigScope.NODE, ConfigScope.CELL };
		for (int level : levels) {
			if ((level == ConfigScope.SERVER && (serverName == null || nodeName == null)) || (level == ConfigScope.CLUSTER && clusterName == null)
					|| (level == ConfigScope.NODE && nodeName == null))
				continue;
			ConfigScope scope = createScope(level, cellName, nodeName, serverName, clusterName);
			List objects;
			try {
				objects = service().getDocumentObjects(scope, "resources.xml");
			} catch (IOException e) {
				throw new MigrationException(e);
			}
			for (Object o : objects)
				for (ConfigObject ds : ((ConfigObject) o).getObjectList("factories"))
					if (jndiName.equals(ds.getString("jndiName", null)))
						return new ConfigObject[] { (ConfigObject) o, ds };
		}
		return null;
	}
}
