/*
 * Maps profile setting keys to English labels covering the profile name and path, common and event
 * infrastructure database options, Deployment Manager and administrative security credentials, and
 * Windows service settings. ResourceBundle.getBundle selects this class by its _en suffix for an
 * English locale, and the inherited lookup reads the static table through getContents. Each key
 * has the form "<setting>.description" and each value is a label ending in a colon. The sibling
 * locale bundles hold the same keys with translated text, so a key added here needs a matching row
 * in each of them.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 *  Common About This Profile resource bundle for En locale.
 */

public class WBICoreAboutThisProfileResourceBundle_en extends ListResourceBundle
{
   /**
    *  Returns resources
    */

   public Object[][] getContents()
   {
      // Invoked by ListResourceBundle on the first lookup, which then caches the pairs in its own
      // map, so later calls to getString do not come back here. Keys are case-sensitive exact
      // matches; asking for "profileName" without the ".description" ending finds nothing, and
      // getString throws MissingResourceException unless a parent bundle supplies it. Some labels
      // repeat across keys, for example "Server Name:" for ceiServerName, cbeServerName and
      // serverName, and "Directory to output database scripts:" for both output directory keys.
      // Changing one of them does not change the others.
      return resources;
   }

   /**
    * Resources.
    */
   
   private static final Object[][] resources = {

      {"profileName.description"                      , "Profile Name:"},
      {"profilePath.description"                      , "Profile Path:"},
      {"portsFile.description"                        , "Ports Filename:"},
      {"configureBSpace.description"                  , "To configure BSpace:"},
      {"ceiFindDeviceNumber.description"              , "Find device number:"},

      {"dbCommonUserId.description"                   , "CommonDB User ID:"},
      {"dbCommonPassword.description"                 , "CommonDB User Password:"},

      {"federateLater.description"                    , "Federate Later:"},
      {"federateLaterSOACore.description"             , "Federate Later (SOACore):"},
      {"ceiCreateLogin.description"                   , "create login:"},
      {"ceiOutputScriptDir.description"               , "Directory to output database scripts:"},
      {"ceiInstancePrefix.description"                , "Instance Prefix:"},
      {"ceiCollection.description"                    , "Collection:"},
      {"ceiDiskSizeInMB.description"                  , "Disk Size in MB:"},
      {"ceiCacheSizeInMB.description"                 , "Cache Size in MB:"},
      {"ceiStorageGroup.description"                  , "Storage Group:"},
      {"ceiBufferPool4K.description"                  , "Buffer Pool 4K:"},
      {"ceiBufferPool8K.description"                  , "Buffer Pool 8K:"},
      {"ceiBufferPool16K.description"                 , "Buffer Pool 16K:"},

      {"dbDriverType.description"                     , "Database Driver Type:"},
      {"dbHostName.description"                       , "Database host name:"},
      {"dbInstance.description"                       , "Database instance:"},
      {"dbServerPort.description"                     , "Database server port:"},
      {"dbUserId.description"                         , "Database user id:"},
      {"dbPassword.description"                       , "Database password:"},
      {"dbOutputScriptDir.description"                , "Directory to output database scripts:"},
      {"dbAlreadyConfigured.description"              , "Internal flag, common db already configured:"},
      {"dbDelayConfig.description"                    , "Delay Configuration of Database:"},
      {"dbSysUserId.description"                      , "Oracle System User ID:"},
      {"dbSysPassword.description"                    , "Oracle System User Password:"},
      {"dbJDBCClasspath.description"                  , "Database JDBC Classpath:"},
      {"dbStorageGroup.description"                   , "Database Storage Group:"},


      {"bspaceAlreadyConfigured.description"          , "Internal flag, bspace db already configured:"},
      {"bspaceAlreadyDeployed.description"            , "Internal flag, bspace db already deployed:"},
      {"ceiServerName.description"                    , "Server Name:"},
      {"ceiJdbcClassPath.description"                 , "JDBC classpath for CEI:"},
      {"ceiNativeJdbcClassPath.description"           , "Native JDBC ClassPath:"},
      {"ceiToolboxJdbcClassPath.description"          , "Toolbox JDBC ClassPath:"},
      {"ceiDbName.description"                        , "CEI DB Name:"},
      {"ceiDbAliasName.description"                   , "Name of cataloged database on the DB2 client machine:"},
      {"ceiDbAlreadyConfigured.description"           , "Internal flag, cei db already configured:"},
      {"ceiDbHostName.description"                    , "Database hostname:"},
      {"ceiDbPort.description"                        , "Database Port:"},
      {"ceiDbProduct.description"                     , "Database product to use for CEI:"},
      {"ceiDbInstallDir.description"                  , "Database install directory:"},
      {"ceiDbInformixDir.description"                 , "Database Informix Directory:"},
      {"ceiDbPassword.description"                    , "DB Password:"},
      {"ceiDbSysUser.description"                     , "Database Sys user:"},
      {"ceiDbSysPassword.description"                 , "Database Sys Password:"},
      {"ceiAlreadyDeployed.description"               , "Internal Flag, cei already deployed:"},
      {"ceiDbExecuteScripts.description"              , "Create database for CEI:"},
      {"ceiEventCatalogDBName.description"            , "Event Catalog Database Name:"},
      {"ceiSaUser.description"                        , "Sybase sa user id:"},
      {"ceiSaPassword.description"                    , "Password of the Sybase sa user id:"},
      {"dmgrHost.description"                         , "Dmgr Host:"},
      {"dmgrPort.description"                         , "Dmgr Port:"},
      {"cellName.description"                         , "Cell Name:"},
      {"enableAdminSecurity.description"              , "Enable administrative security (recommended):"},
      {"adminUserName.description"                    , "Administrative security user name:"},
      {"adminPassword.description"                    , "Administrative security password:"},
      {"cbeServerName.description"                    , "Server Name:"},
      {"dmgrAdminUserName.description"                , "Deployment Manager Administrative User ID:"},
      {"dmgrAdminPassword.description"                , "Deployment Manager Administrative User Password:"},
      {"winserviceAccountType.description"            , "Windows Service Account Type:"},
      {"winserviceCheck.description"                  , "Run as Windows Service:"},
      {"winserviceUserName.description"               , "Windows Service User ID:"},
      {"winservicePassword.description"               , "Windows Service User Password:"},
      {"winserviceStartupType.description"            , "Windows Service Startup Type:"},
      {"dbConnectionLocation.description"             , "Database Connection Location:"},
      {"dbLocation.description"                       , "Database location:"},
      {"dbCreateNew.description"                      , "Create New Database:"},
      {"dbName.description"                           , "Database Name:"},
      {"dbSchemaName.description"                     , "Database SchemaName:"},
      {"dbType.description"                           , "Database Type:"},
      {"ceiDbNodeName.description"                    , "DB Node Name:"},
      {"ceiDbServerName.description"                  , "Database Server Name:"},
      {"nodeName.description"                         , "Node Name:"},
      {"serverName.description"                       , "Server Name:"},
      {"soaCoreAugmentType.description"               , "Internal Flag, soacore augment type:"},
      {"ceiOracleHome.description"                    , "Oracle Home:"},
      {"ceiOverrideDataSource.description"            , "Overwrite data source:"},
      {"ceiDbUser.description"                        , "DB User id:"},
      {"ceiDbSubSystemName.description"               , "DB2 z/OS subsystem name:"},
      {"dbCeiUserId.description"                      , "CEI User ID:"},
      {"dbCeiPassword.description"                    , "CEI User Password:"},
};

}
