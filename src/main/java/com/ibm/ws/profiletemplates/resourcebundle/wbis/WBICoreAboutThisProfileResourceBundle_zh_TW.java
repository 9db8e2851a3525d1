/*
 * Holds the Taiwan-locale label text for the same kind of profile settings, one key/value row per
 * setting, for lookup through java.util.ResourceBundle. When getBundle is asked for Locale("zh",
 * "TW"), it tries the _zh_TW class name before the _zh name, so this class is chosen first.
 * ListResourceBundle then fills its map from getContents, and getString returns the value for keys
 * like "profileName.description". The table is constant and shared by every instance.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The constructor must stay public and take no arguments, because the bundle is instantiated
 * reflectively. getBundle makes the next candidate for the same base name, such as the _zh bundle
 * when it loads, this bundle's parent. As a result, a key left out of this table would resolve to
 * that parent's text rather than throw.
 */
public class WBICoreAboutThisProfileResourceBundle_zh_TW extends
    ListResourceBundle {

  /**
   * The lookup map is filled from this method only once, on the first getString, getObject or
   * getKeys call for this instance. If any key or value were null, that first lookup would throw
   * NullPointerException. A duplicated key would keep only its last row's value.
   */
  public Object[][] getContents() {
    // Hands back the static array itself. Because ListResourceBundle copies the rows into its own
    // map once per instance, each instance reads the array a single time.
    return resources;
  }

  private static final Object[][] resources = {
      { "adminPassword.description", "\u7ba1\u7406\u5b89\u5168\u5bc6\u78bc\uff1a" },
      { "adminUserName.description", "\u7ba1\u7406\u5b89\u5168\u4f7f\u7528\u8005\u540d\u7a31\uff1a" },
      { "bspaceAlreadyConfigured.description", "\u5167\u90e8\u65d7\u6a19\uff0cbspace db \u5df2\u914d\u7f6e\uff1a" },
      { "bspaceAlreadyDeployed.description", "\u5167\u90e8\u65d7\u6a19\uff0cbspace db \u5df2\u90e8\u7f72\uff1a" },
      { "cbeServerName.description", "\u4f3a\u670d\u5668\u540d\u7a31\uff1a" },
      { "ceiAlreadyDeployed.description", "\u5167\u90e8\u65d7\u6a19\uff0ccei \u5df2\u90e8\u7f72\uff1a" },
      { "ceiBufferPool16K.description", "\u7de9\u885d\u6c60 16K\uff1a" },
      { "ceiBufferPool4K.description", "\u7de9\u885d\u6c60 4K\uff1a" },
      { "ceiBufferPool8K.description", "\u7de9\u885d\u6c60 8K\uff1a" },
      { "ceiCacheSizeInMB.description", "\u5feb\u53d6\u5927\u5c0f (\u4ee5 MB \u70ba\u55ae\u4f4d)\uff1a" },
      { "ceiCollection.description", "\u96c6\u5408\uff1a" },
      { "ceiCreateLogin.description", "\u5efa\u7acb\u767b\u5165\uff1a" },
      { "ceiDbAliasName.description", "DB2 \u7528\u6236\u7aef\u6a5f\u5668\u4e0a\u7684\u7de8\u76ee\u8cc7\u6599\u5eab\u540d\u7a31\uff1a" },
      { "ceiDbAlreadyConfigured.description", "\u5167\u90e8\u65d7\u6a19\uff0ccei db \u5df2\u914d\u7f6e\uff1a" },
      { "ceiDbExecuteScripts.description", "\u5efa\u7acb CEI \u7684\u8cc7\u6599\u5eab\uff1a" },
      { "ceiDbHostName.description", "\u8cc7\u6599\u5eab\u4e3b\u6a5f\u540d\u7a31\uff1a" },
      { "ceiDbInformixDir.description", "\u8cc7\u6599\u5eab Informix \u76ee\u9304\uff1a" },
      { "ceiDbInstallDir.description", "\u8cc7\u6599\u5eab\u5b89\u88dd\u76ee\u9304\uff1a" },
      { "ceiDbName.description", "CEI DB \u540d\u7a31\uff1a" },
      { "ceiDbNodeName.description", "DB \u7bc0\u9ede\u540d\u7a31\uff1a" },
      { "ceiDbPassword.description", "DB \u5bc6\u78bc\uff1a" },
      { "ceiDbPort.description", "\u8cc7\u6599\u5eab\u57e0\uff1a" },
      { "ceiDbProduct.description", "\u7528\u65bc CEI \u7684\u8cc7\u6599\u5eab\u7522\u54c1\uff1a" },
      { "ceiDbServerName.description", "\u8cc7\u6599\u5eab\u4f3a\u670d\u5668\u540d\u7a31\uff1a" },
      { "ceiDbSubSystemName.description", "DB2 z/OS \u5b50\u7cfb\u7d71\u540d\u7a31\uff1a" },
      { "ceiDbSysPassword.description", "\u8cc7\u6599\u5eab Sys \u5bc6\u78bc\uff1a" },
      { "ceiDbSysUser.description", "\u8cc7\u6599\u5eab Sys \u4f7f\u7528\u8005\uff1a" },
      { "ceiDbUser.description", "DB \u4f7f\u7528\u8005 ID\uff1a" },
      { "ceiDiskSizeInMB.description", "\u78c1\u789f\u5927\u5c0f (\u4ee5 MB \u70ba\u55ae\u4f4d)\uff1a" },
      { "ceiEventCatalogDBName.description", "\u4e8b\u4ef6\u578b\u9304\u8cc7\u6599\u5eab\u540d\u7a31\uff1a" },
      { "ceiFindDeviceNumber.description", "\u5c0b\u627e\u88dd\u7f6e\u865f\u78bc\uff1a" },
      { "ceiInstancePrefix.description", "\u5be6\u4f8b\u5b57\u9996\uff1a" },
      { "ceiJdbcClassPath.description", "CEI \u7684 JDBC \u985e\u5225\u8def\u5f91\uff1a" },
      { "ceiNativeJdbcClassPath.description", "\u539f\u751f JDBC \u985e\u5225\u8def\u5f91\uff1a" },
      { "ceiOracleHome.description", "Oracle \u8d77\u59cb\u76ee\u9304\uff1a" },
      { "ceiOutputScriptDir.description", "\u8f38\u51fa\u8cc7\u6599\u5eab Script \u7684\u76ee\u9304\uff1a" },
      { "ceiOverrideDataSource.description", "\u6539\u5beb\u8cc7\u6599\u4f86\u6e90\uff1a" },
      { "ceiSaPassword.description", "Sybase sa \u4f7f\u7528\u8005 ID \u7684\u5bc6\u78bc\uff1a" },
      { "ceiSaUser.description", "Sybase sa \u4f7f\u7528\u8005 ID\uff1a" },
      { "ceiServerName.description", "\u4f3a\u670d\u5668\u540d\u7a31\uff1a" },
      { "ceiStorageGroup.description", "\u5132\u5b58\u9ad4\u7fa4\u7d44\uff1a" },
      { "ceiToolboxJdbcClassPath.description", "\u5de5\u5177\u7bb1 JDBC \u985e\u5225\u8def\u5f91\uff1a" },
      { "cellName.description", "Cell \u540d\u7a31\uff1a" },
      { "configureBSpace.description", "\u82e5\u8981\u914d\u7f6e BSpace\uff1a" },
      { "dbAlreadyConfigured.description", "\u5167\u90e8\u65d7\u6a19\uff0ccommon db \u5df2\u914d\u7f6e\uff1a" },
      { "dbCeiPassword.description", "CEI \u4f7f\u7528\u8005\u5bc6\u78bc\uff1a" },
      { "dbCeiUserId.description", "CEI \u4f7f\u7528\u8005 ID\uff1a" },
      { "dbCommonPassword.description", "CommonDB \u4f7f\u7528\u8005\u5bc6\u78bc\uff1a" },
      { "dbCommonUserId.description", "CommonDB \u4f7f\u7528\u8005 ID\uff1a" },
      { "dbConnectionLocation.description", "\u8cc7\u6599\u5eab\u9023\u7dda\u4f4d\u7f6e\uff1a" },
      { "dbCreateNew.description", "\u5efa\u7acb\u65b0\u8cc7\u6599\u5eab\uff1a" },
      { "dbDelayConfig.description", "\u5ef6\u9072\u8cc7\u6599\u5eab\u914d\u7f6e\uff1a" },
      { "dbDriverType.description", "\u8cc7\u6599\u5eab\u9a45\u52d5\u7a0b\u5f0f\u985e\u578b\uff1a" },
      { "dbHostName.description", "\u8cc7\u6599\u5eab\u4e3b\u6a5f\u540d\u7a31\uff1a" },
      { "dbInstance.description", "\u8cc7\u6599\u5eab\u5be6\u4f8b\uff1a" },
      { "dbJDBCClasspath.description", "\u8cc7\u6599\u5eab JDBC \u985e\u5225\u8def\u5f91\uff1a" },
      { "dbLocation.description", "\u8cc7\u6599\u5eab\u4f4d\u7f6e\uff1a" },
      { "dbName.description", "\u8cc7\u6599\u5eab\u540d\u7a31\uff1a" },
      { "dbOutputScriptDir.description", "\u8f38\u51fa\u8cc7\u6599\u5eab Script \u7684\u76ee\u9304\uff1a" },
      { "dbPassword.description", "\u8cc7\u6599\u5eab\u5bc6\u78bc\uff1a" },
      { "dbSchemaName.description", "\u8cc7\u6599\u5eab\u7db1\u76ee\u540d\u7a31\uff1a" },
      { "dbServerPort.description", "\u8cc7\u6599\u5eab\u4f3a\u670d\u5668\u57e0\uff1a" },
      { "dbStorageGroup.description", "\u8cc7\u6599\u5eab\u5132\u5b58\u9ad4\u7fa4\u7d44\uff1a" },
      { "dbSysPassword.description", "Oracle \u7cfb\u7d71\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a" },
      { "dbSysUserId.description", "Oracle \u7cfb\u7d71\u4f7f\u7528\u8005 ID\uff1a" },
      { "dbType.description", "\u8cc7\u6599\u5eab\u985e\u578b\uff1a" },
      { "dbUserId.description", "\u8cc7\u6599\u5eab\u4f7f\u7528\u8005 ID\uff1a" },
      { "dmgrAdminPassword.description", "\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u7ba1\u7406\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a" },
      { "dmgrAdminUserName.description", "\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u7ba1\u7406\u4f7f\u7528\u8005 ID\uff1a" },
      { "dmgrHost.description", "Dmgr \u4e3b\u6a5f\uff1a" },
      { "dmgrPort.description", "Dmgr \u57e0\uff1a" },
      { "enableAdminSecurity.description", "\u555f\u7528\u7ba1\u7406\u5b89\u5168 (\u5efa\u8b70)\uff1a" },
      { "federateLater.description", "\u4ee5\u5f8c\u806f\u5408\uff1a" },
      { "federateLaterSOACore.description", "\u4ee5\u5f8c\u806f\u5408 (SOACore)\uff1a" },
      { "nodeName.description", "\u7bc0\u9ede\u540d\u7a31\uff1a" },
      { "portsFile.description", "\u57e0\u6a94\u540d\uff1a" },
      { "profileName.description", "\u8a2d\u5b9a\u6a94\u540d\u7a31\uff1a" },
      { "profilePath.description", "\u8a2d\u5b9a\u6a94\u8def\u5f91\uff1a" },
      { "serverName.description", "\u4f3a\u670d\u5668\u540d\u7a31\uff1a" },
      { "soaCoreAugmentType.description", "\u5167\u90e8\u65d7\u6a19\uff0csoacore \u5f15\u6578\u985e\u578b\uff1a" },
      { "winserviceAccountType.description", "Windows \u670d\u52d9\u5e33\u6236\u985e\u578b\uff1a" },
      { "winserviceCheck.description", "\u7576\u4f5c Windows \u670d\u52d9\u4f86\u57f7\u884c\uff1a" },
      { "winservicePassword.description", "Windows \u670d\u52d9\u4f7f\u7528\u8005\u5bc6\u78bc\uff1a" },
      { "winserviceStartupType.description", "Windows \u670d\u52d9\u555f\u52d5\u985e\u578b\uff1a" },
      { "winserviceUserName.description", "Windows \u670d\u52d9\u4f7f\u7528\u8005 ID\uff1a" } };

}
