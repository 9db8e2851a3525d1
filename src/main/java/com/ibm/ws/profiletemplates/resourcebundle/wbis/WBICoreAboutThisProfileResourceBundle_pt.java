/*
 * Supplies fixed label strings for the "_pt" locale through Java's ResourceBundle machinery, keyed
 * by "<setting>.description" names. The JDK's ListResourceBundle calls getContents the first time
 * any key is requested. It copies each two-element row into a lookup map, and then answers
 * getString or getObject from that map. This class adds no state or logic of its own. Every value
 * is a label string that ends in a colon.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the base name plus the "_pt" suffix. A request for
 * the pt_BR locale checks the "_pt_BR" class first, falls back here for any key that class lacks,
 * and then falls back to the base bundle. The class must stay public with a no-argument
 * constructor (implicit here), because getBundle instantiates it reflectively.
 */
public class WBICoreAboutThisProfileResourceBundle_pt extends ListResourceBundle {

	/*
	 * The contents must be an array of pairs of keys and values.
	 */

	public Object[][] getContents() {
		// Returns the static table itself and does no work per call. ListResourceBundle reads it
		// only while building its lookup map on first use, so later lookups never come back
		// through this method.
		return resources;
	}

	/**
	 * Each row must be exactly {String key, value}. The first element is cast to String, and a
	 * null key or null value makes ListResourceBundle throw NullPointerException when it builds
	 * its map. Rows sit in alphabetical key order only for readability, since lookup goes through
	 * a hash map. If a key appeared twice, the later row would replace the earlier one. A pt_BR
	 * lookup reaches a row here only when the "_pt_BR" bundle does not define that key.
	 */
	private static final Object[][] resources = {

	{ "adminPassword.description", "Administrative security password:" },

	{ "adminUserName.description", "Administrative security user name:" },

	{ "bspaceAlreadyConfigured.description", "Internal flag, bspace db already configured:" },

	{ "bspaceAlreadyDeployed.description", "Internal flag, bspace db already deployed:" },

	{ "cbeServerName.description", "Server Name:" },

	{ "ceiAlreadyDeployed.description", "Internal Flag, cei already deployed:" },

	{ "ceiBufferPool16K.description", "Buffer Pool 16K:" },

	{ "ceiBufferPool4K.description", "Buffer Pool 4K:" },

	{ "ceiBufferPool8K.description", "Buffer Pool 8K:" },

	{ "ceiCacheSizeInMB.description", "Cache Size in MB:" },

	{ "ceiCollection.description", "Collection:" },

	{ "ceiCreateLogin.description", "create login:" },

	{ "ceiDbAliasName.description", "Name of cataloged database on the DB2 client machine:" },

	{ "ceiDbAlreadyConfigured.description", "Internal flag, cei db already configured:" },

	{ "ceiDbExecuteScripts.description", "Create database for CEI:" },

	{ "ceiDbHostName.description", "Database hostname:" },

	{ "ceiDbInformixDir.description", "Database Informix Directory:" },

	{ "ceiDbInstallDir.description", "Database install directory:" },

	{ "ceiDbName.description", "CEI DB Name:" },

	{ "ceiDbNodeName.description", "DB Node Name:" },

	{ "ceiDbPassword.description", "DB Password:" },

	{ "ceiDbPort.description", "Database Port:" },

	{ "ceiDbProduct.description", "Database product to use for CEI:" },

	{ "ceiDbServerName.description", "Database Server Name:" },

	{ "ceiDbSubSystemName.description", "DB2 z/OS subsystem name:" },

	{ "ceiDbSysPassword.description", "Database Sys Password:" },

	{ "ceiDbSysUser.description", "Database Sys user:" },

	{ "ceiDbUser.description", "DB User id:" },

	{ "ceiDiskSizeInMB.description", "Disk Size in MB:" },

	{ "ceiEventCatalogDBName.description", "Event Catalog Database Name:" },

	{ "ceiFindDeviceNumber.description", "Find device number:" },

	{ "ceiInstancePrefix.description", "Instance Prefix:" },

	{ "ceiJdbcClassPath.description", "JDBC classpath for CEI:" },

	{ "ceiNativeJdbcClassPath.description", "Native JDBC ClassPath:" },

	{ "ceiOracleHome.description", "Oracle Home:" },

	{ "ceiOutputScriptDir.description", "Directory to output database scripts:" },

	{ "ceiOverrideDataSource.description", "Overwrite data source:" },

	{ "ceiSaPassword.description", "Password of the Sybase sa user id:" },

	{ "ceiSaUser.description", "Sybase sa user id:" },

	{ "ceiServerName.description", "Server Name:" },

	{ "ceiStorageGroup.description", "Storage Group:" },

	{ "ceiToolboxJdbcClassPath.description", "Toolbox JDBC ClassPath:" },

	{ "cellName.description", "Cell Name:" },

	{ "configureBSpace.description", "To configure BSpace:" },

	{ "dbAlreadyConfigured.description", "Internal flag, common db already configured:" },

	{ "dbCeiPassword.description", "CEI User Password:" },

	{ "dbCeiUserId.description", "CEI User ID:" },

	{ "dbCommonPassword.description", "CommonDB User Password:" },

	{ "dbCommonUserId.description", "CommonDB User ID:" },

	{ "dbConnectionLocation.description", "Database Connection Location:" },

	{ "dbCreateNew.description", "Create New Database:" },

	{ "dbDelayConfig.description", "Delay Configuration of Database:" },

	{ "dbDriverType.description", "Database Driver Type:" },

	{ "dbHostName.description", "Database host name:" },

	{ "dbInstance.description", "Database instance:" },

	{ "dbJDBCClasspath.description", "Database JDBC Classpath:" },

	{ "dbLocation.description", "Database location:" },

	{ "dbName.description", "Database Name:" },

	{ "dbOutputScriptDir.description", "Directory to output database scripts:" },

	{ "dbPassword.description", "Database password:" },

	{ "dbSchemaName.description", "Database SchemaName:" },

	{ "dbServerPort.description", "Database server port:" },

	{ "dbStorageGroup.description", "Database Storage Group:" },

	{ "dbSysPassword.description", "Oracle System User Password:" },

	{ "dbSysUserId.description", "Oracle System User ID:" },

	{ "dbType.description", "Database Type:" },

	{ "dbUserId.description", "Database user id:" },

	{ "dmgrAdminPassword.description", "Deployment Manager Administrative User Password:" },

	{ "dmgrAdminUserName.description", "Deployment Manager Administrative User ID:" },

	{ "dmgrHost.description", "Dmgr Host:" },

	{ "dmgrPort.description", "Dmgr Port:" },

	{ "enableAdminSecurity.description", "Enable administrative security (recommended):" },

	{ "federateLater.description", "Federate Later:" },

	{ "federateLaterSOACore.description", "Federate Later (SOACore):" },

	{ "nodeName.description", "Node Name:" },

	{ "portsFile.description", "Ports Filename:" },

	{ "profileName.description", "Profile Name:" },

	{ "profilePath.description", "Profile Path:" },

	{ "serverName.description", "Server Name:" },

	{ "soaCoreAugmentType.description", "Internal Flag, soacore augment type:" },

	{ "winserviceAccountType.description", "Windows Service Account Type:" },

	{ "winserviceCheck.description", "Run as Windows Service:" },

	{ "winservicePassword.description", "Windows Service User Password:" },

	{ "winserviceStartupType.description", "Windows Service Startup Type:" },

	{ "winserviceUserName.description", "Windows Service User ID:" },

	};

}
